/*
 * Sends each request through a chain of interceptors built fresh on every call, after the host has
 * put its logger, storage and network delegates into shared singletons. Set the delegates before
 * init: in the main process init clears storage and starts interval rule fetching, and then, in
 * any process, it adds the rule interceptor after any interceptor added earlier.
 */
package cn.ralneza.android.cdn.cdnmanager

import cn.ralneza.android.cdn.cdnmanager.business.rule.DataFetcher
import cn.ralneza.android.cdn.cdnmanager.business.rule.DataStorage
import cn.ralneza.android.cdn.cdnmanager.business.rule.IntervalRuleFetcher
import cn.ralneza.android.cdn.cdnmanager.business.rule.RuleInterceptor
import cn.ralneza.android.cdn.cdnmanager.business.rule.interfaces.IDataFetcher
import cn.ralneza.android.cdn.cdnmanager.business.rule.interfaces.IDataStorage
import cn.ralneza.android.cdn.cdnmanager.chain.Interceptor
import cn.ralneza.android.cdn.cdnmanager.chain.RealChain
import cn.ralneza.android.cdn.cdnmanager.chain.Req
import cn.ralneza.android.cdn.cdnmanager.chain.Resp
import cn.ralneza.android.cdn.cdnmanager.log.ILogger
import cn.ralneza.android.cdn.cdnmanager.log.Logger

class CDNManager private constructor() {

    companion object {
        val instance : CDNManager by lazy {
            CDNManager()
        }
    }

    /**
     * Kept in the order added; each init call appends another RuleInterceptor.
     */
    private val interceptors = mutableListOf<Interceptor>()

    fun addInterceptor(interceptor: Interceptor) {
        interceptors.add(interceptor)
    }

    fun setLogger(iLogger: ILogger) {
        Logger.me.logger = iLogger
    }

    fun setStorageDelegate(dataStorageImpl: IDataStorage) {
        DataStorage.instance.setDelegate(dataStorageImpl)
    }

    fun setNetworkDelegate(dataFetcherImpl: IDataFetcher) {
        DataFetcher.instance.setDelegate(dataFetcherImpl)
    }

    /**
     * If the storage delegate is not set yet, clearStorage does nothing and the old rules stay.
     */
    fun init(isMainProcess: Boolean) {
        if (isMainProcess) {
            DataStorage.instance.clearStorage()
            IntervalRuleFetcher.instance.init()
        }
        addInterceptor(RuleInterceptor())
    }

    /**
     * 当有用户信息变化的时候，在回调的接口中调用
     */
    fun updateUserMaybe() {
        DataStorage.instance.clearStorage()
        IntervalRuleFetcher.instance.updateRule()
    }

    fun handleCDN(req: Req): Resp {
        // A null or empty URL skips the chain and returns the request's own values, with a null
        // url or cdnType turned into "".
        if (req.url.isNullOrEmpty()) {
            return Resp(req.url ?: "", req.cdnType ?: "", req.supposedCollect)
        }
        with(RealChain()) {
            // Each call works on a copy of the list, so an addInterceptor call made while a
            // request is handled does not change the list being walked.
            interceptors.toMutableList().forEach {
                this.add(it)
            }
            return this.proceed(req)
        }
    }

}
