/*
 * Declares storage that reads, writes and clears a single RuleOrigin, where reading may yield
 * null, and accepts another storage as its delegate.
 */
package cn.ralneza.android.cdn.cdnmanager.business.rule.interfaces

import cn.ralneza.android.cdn.cdnmanager.business.rule.data.RuleOrigin

interface IDataStorage {
    fun setDelegate(delegate: IDataStorage)
    fun getRule(): RuleOrigin?
    fun setRule(ruleOrigin: RuleOrigin)
    fun clearStorage()
}
