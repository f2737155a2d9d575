package cn.ralneza.jaltetro.android.client.feat.account.core.storage.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 接口 tenant-authorizations 返回：是否需要弹租户授权框与弹框内容
 */
@Parcelize
data class AuthDialogInfo(
    var showDialog: Boolean? = null,
    var dialogInfo: DialogInfo? = null,
    var info: String? = null
) : Parcelable
