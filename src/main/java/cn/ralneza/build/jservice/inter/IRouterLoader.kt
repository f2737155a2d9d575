package cn.ralneza.build.jservice.inter

/**
 * Fills the route table: path to "class/path.method.-param=type-...".
 */
interface IRouterLoader {
    fun load(map: MutableMap<String, String>)
}
