/*
 * Singleton that passes rule storage to the IDataStorage set by the host; while no delegate is
 * set, reads return an empty RuleOrigin and writes and clears do nothing.
 */
package cn.ralneza.android.cdn.cdnmanager.business.rule

import cn.ralneza.android.cdn.cdnmanager.business.rule.data.RuleOrigin
import cn.ralneza.android.cdn.cdnmanager.business.rule.interfaces.IDataStorage

class DataStorage private constructor(): IDataStorage {

    companion object {
        val instance : DataStorage by lazy {
            DataStorage()
        }
    }

    private var delegate: IDataStorage? = null

    override fun setDelegate(delegate: IDataStorage) {
        this.delegate = delegate
    }

    override fun getRule(): RuleOrigin {
        return this.delegate?.getRule() ?: RuleOrigin()
    }

    /**
     * A rule saved before setDelegate is lost, and a later getRule returns an empty RuleOrigin.
     */
    override fun setRule(ruleOrigin: RuleOrigin) {
        this.delegate?.setRule(ruleOrigin)
    }

    override fun clearStorage() {
        this.delegate?.clearStorage()
    }

}
