/*
 * Keeps handlers in named buckets, each a map from FunctionInfo to IFunctionActionInvoke. The
 * register methods fill a bucket and create it on first use, and getFunction resolves a bucket
 * name and a method name to a handler or null.
 */
package cn.ralneza.jaltetro.android.client.feat.account.ui

import java.util.HashMap

class BtnActionHandlerRegister {

    companion object {

        const val BUCKET_HTTP = "http"
        const val METHOD_GET = "GET"
        const val METHOD_POST = "POST"

        const val BUCKET_FUNCTION = "function"
        const val METHOD_LOGOUT = "logout"
        const val METHOD_NOTIFY_LOGIN_SUCCESS = "loginSuccess"


        const val BUCKET_ROUTER = "router"
    }

    /**
     * The outer key is the bucket name, and a bucket exists only once something has been
     * registered into it.
     */
    private val functionMap = HashMap<String?, HashMap<FunctionInfo, IFunctionActionInvoke>>()

     /**
     * 注册不同 "http"桶   内的方法 ，如：GET、POST等
     * @param functionInfo key
     * @param actionInvoke 执行行为
     *
     */
    fun registerHttpBucket(functionInfo: FunctionInfo, actionInvoke: IFunctionActionInvoke) {
        // Registering an equal FunctionInfo again replaces the earlier handler.
        getBucketFunctions(BUCKET_HTTP)?.put(functionInfo, actionInvoke)
    }

    /**
     * 注册不同  "function"桶   内的行为
     * @param functionInfo key
     * @param actionInvoke 执行行为
     *
     */
    fun registerFunctionBucket(functionInfo: FunctionInfo, actionInvoke: IFunctionActionInvoke) {
        getBucketFunctions(BUCKET_FUNCTION)?.put(functionInfo, actionInvoke)
    }

     /**
     * 注册不同  "router"桶   内的行为
     * @param functionInfo key
     * @param actionInvoke 执行行为
     *
     */
    fun registerRouterBucket(functionInfo: FunctionInfo, actionInvoke: IFunctionActionInvoke) {
        getBucketFunctions(BUCKET_ROUTER)?.put(functionInfo, actionInvoke)
    }
    /**
     * 获取不同扩展点内的桶，不存在时创建
     * @param bucket 桶名
     *
     */
    private fun getBucketFunctions(bucket: String?): HashMap<FunctionInfo, IFunctionActionInvoke>? {
        var bucketFunctions: HashMap<FunctionInfo, IFunctionActionInvoke>? = functionMap[bucket]
        // A null or empty bucket name never gets a bucket, so null is returned and the caller's
        // put is skipped.
        if ((null == bucketFunctions) && (null != bucket && bucket.isNotEmpty())) {
            bucketFunctions = HashMap()
            functionMap[bucket] = bucketFunctions
        }
        return bucketFunctions
    }

    /**
     * 获取指定桶内的可执行方法
     * @param bucket 桶名
     * @param name String
     *
     */
    fun getFunction(bucket: String?, name: String?) : IFunctionActionInvoke? {
        // The name is wrapped in a new FunctionInfo, so a handler is found only when that key
        // equals the one used at registration; a missing bucket or name gives null.
        return functionMap[bucket]?.get(FunctionInfo(name))
    }


}
