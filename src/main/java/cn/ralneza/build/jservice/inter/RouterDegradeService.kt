package cn.ralneza.build.jservice.inter

/**
 * Registered as a service, it hears every route that could not be served when the caller gave
 * no callback.
 */
interface RouterDegradeService {
    fun onLost(path: String)
}
