/*
 * One entry of BannerData.loginPageMaterials; every field is nullable, so readers must handle
 * missing ids, names or URLs.
 */
package cn.ralneza.jaltetro.android.client.feat.account.ui.activity.webview

import java.io.Serializable

data class Materials(
        val materialGroupId: Int?,
        val materialName: String?,
        val materialId: Int?,
        val pictureUrl: String?, //手机
        val padPictureUrl: String?//平板
) : Serializable
