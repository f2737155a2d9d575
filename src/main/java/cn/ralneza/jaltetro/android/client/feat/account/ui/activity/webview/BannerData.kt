/*
 * Banner settings passed to getOneKeyLoginGray's success callback; every field may be null.
 */
package cn.ralneza.jaltetro.android.client.feat.account.ui.activity.webview

import java.io.Serializable

data class BannerData (
        val imageIntervalTime: Int?,
        val loginPageStyle: Int?,
        val loginPageMaterials: ArrayList<Materials>?
) : Serializable
