/*
 * Declares a source that fetches a RuleOrigin, possibly null, and can be given another fetcher as
 * its delegate.
 */
package cn.ralneza.android.cdn.cdnmanager.business.rule.interfaces

import cn.ralneza.android.cdn.cdnmanager.business.rule.data.RuleOrigin

interface IDataFetcher {
    fun setDelegate(delegate: IDataFetcher)
    fun fetchRule(): RuleOrigin?
}
