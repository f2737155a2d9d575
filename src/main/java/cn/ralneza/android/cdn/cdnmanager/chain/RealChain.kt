/*
 * Runs interceptors in the order they were added, with each proceed call advancing one shared
 * index, and ends with a response built from the last request.
 */
package cn.ralneza.android.cdn.cdnmanager.chain

// 显式实现责任链模式
internal class RealChain : Chain {
    private var interceptors: MutableList<Interceptor> = mutableListOf()
    private var size = 0
    private var index = -1

    fun add(interceptor: Interceptor) {
        interceptors.add(interceptor)
        size += 1
    }

    private lateinit var currentReq:Req
    override fun proceed(req: Req): Resp {
        // 此请求有可能是经过责任链中其他link处理后的req
        this.currentReq = req
        // Because index starts at -1, the first call picks interceptor 0; with two interceptors,
        // the third call falls through here and copies the request, turning a null url or cdnType
        // into an empty string.
        if (++index >= size) {
            return Resp(
                url = req.url ?: "",
                cdnType = req.cdnType ?: "",
                supposedCollect = req.supposedCollect
            )
        }
        val interceptor = interceptors[index]
        return interceptor.intercept(this)
    }
    override fun request(): Req {
        return currentReq
    }
}
