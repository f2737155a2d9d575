package cn.ralneza.jaltetro.android.build.igniter.loader

/**
 * The index of the module initializers: the classes marked @ModuleInitializer in the app, by name
 * (IgniterManager instantiates them by reflection).
 */
class IgniterLoader {

    fun loadInitializerInfo(list: ArrayList<String>) {
        list.add("com.solbeno.box.book.app.AppInitializer")
        list.add("com.solbeno.box.book.features.web.pkg.FeatureWebInitializer")
        list.add("com.solbeno.box.book.features.video.pkg.FeatureGuideVideoInitializer")
    }
}
