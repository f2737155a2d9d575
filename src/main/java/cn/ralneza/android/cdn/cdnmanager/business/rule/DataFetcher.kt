/*
 * Singleton that passes rule fetches to the IDataFetcher set by the host, and returns an empty
 * RuleOrigin when no delegate has been set.
 */
package cn.ralneza.android.cdn.cdnmanager.business.rule

import cn.ralneza.android.cdn.cdnmanager.business.rule.data.RuleOrigin
import cn.ralneza.android.cdn.cdnmanager.business.rule.interfaces.IDataFetcher

class DataFetcher private constructor(): IDataFetcher {

    companion object {
        val instance : DataFetcher by lazy {
            DataFetcher()
        }
    }

    /**
     * Null until setDelegate is called; each call replaces the one before.
     */
    private var delegate: IDataFetcher? = null

    override fun setDelegate(delegate: IDataFetcher) {
        this.delegate = delegate
    }

    override fun fetchRule(): RuleOrigin {
        return this.delegate?.fetchRule() ?: RuleOrigin()
    }

}
