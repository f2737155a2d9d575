package cn.ralneza.build.jservice.inter

/** Fills the service table: interface class to implementation. */
interface IServiceLoader {
    fun load(map: MutableMap<Class<*>, Any>)
}
