/*
 * Implements the feature share service by handing each share request unchanged to ShareUtil; init
 * does nothing, so no setup call is needed first.
 */
package cn.ralneza.jaltetro.android.client.feat.share.pkg.impl

import android.app.Activity
import android.content.Context

import cn.ralneza.jaltetro.android.client.feat.share.pkg.ShareUtil
import cn.ralneza.jaltetro.client.feat.share.export.IFeatureShareService

class FeatureShareServiceImpl : IFeatureShareService {

    override fun init(context: Context?) {
    }

    override fun share(activity: Activity, businessId: Int, businessType: Int, title: String?) {
        ShareUtil.share(activity, businessId, businessType, title)
    }
}
