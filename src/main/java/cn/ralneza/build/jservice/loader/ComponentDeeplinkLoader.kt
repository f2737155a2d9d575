package cn.ralneza.build.jservice.loader

/**
 * The deeplink table (JServiceConstant.Deeplink.DEEPLINK_KEYWWORD to the activity that receives
 * deeplinks). No component of this app declares one, so it stays empty.
 */
class ComponentDeeplinkLoader {
    fun load(map: MutableMap<String, Class<*>>) {}
}
