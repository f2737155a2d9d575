package cn.ralneza.build.jservice.loader

import cn.ralneza.build.jservice.inter.IRouterLoader

/** The method routes of the plugin "TestPlugin" that JServiceRouteTest registers. */
class ComponentMethodLoaderTestPlugin : IRouterLoader {
    override fun load(map: MutableMap<String, String>) {
        map["pluginDevTool/settings"] =
            "com/solbeno/box/book/features/devtool/pkg/FeatureDevToolPageService.toDevSetting.-context=android.content.Context"
    }
}
