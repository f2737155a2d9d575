/*
 * Resolves the CardDialogService implementation through ARouter by its interface class, so callers
 * never reference the implementing class.
 */
package cn.ralneza.jaltetro.client.feat.featureknowledgecard.export

import com.alibaba.android.arouter.launcher.ARouter

object FeatureKnowledgeCardServiceProvider {
    fun getCardDialogService(): CardDialogService {
        return ARouter.getInstance().navigation(
            cn.ralneza.jaltetro.client.feat.featureknowledgecard.export.CardDialogService::class.java)
    }
}
