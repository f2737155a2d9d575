/*
 * Declares the contract, fetched through ARouter as an IProvider, for building and showing
 * knowledge-card dialogs and for starting and stopping the card service.
 */
package cn.ralneza.jaltetro.client.feat.featureknowledgecard.export

import android.app.Activity
import android.view.View

import cn.ralneza.jaltetro.android.common.repository.basic.data.info.story.KnowledgeCardDetailInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.knowledge.PlayType
import cn.ralneza.jaltetro.android.common.sortdialog.SortDialogBaseDialog

import com.alibaba.android.arouter.facade.template.IProvider

interface CardDialogService : IProvider {
    /**
     * The return type is nullable, so callers must handle getting no dialog; cardDetailInfo and
     * fromPage default to null and 0.
     */
    fun getKnowledgeCardDialog(
        activity: Activity,
        dialogTag: Any,
        position: Int,
        lightView: View,
        cardDetailInfo: KnowledgeCardDetailInfo? = null,
        fromPage: Int = 0
    ): SortDialogBaseDialog?

    fun startCardService(
        isLandScreen: Boolean = false,
        type: PlayType
    )

    fun stopCardService()
    fun showKnowledgeCardDialog(
        cardId: String,
        fromPage: Int,
        showAgainBtn: Boolean = false
    )
}
