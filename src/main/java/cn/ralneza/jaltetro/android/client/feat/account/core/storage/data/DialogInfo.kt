/*
 * Holds the content of the tenant-authorisation prompt: text, links and two buttons. The kotlinx
 * plugin parcelizes every nested type, so the whole tree can travel in a Bundle.
 */
package cn.ralneza.jaltetro.android.client.feat.account.core.storage.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 租户授权弹框内容
 */
@Parcelize
data class DialogInfo(
    val title: String? = null,
    val descText: String? = null,
    val content: String? = null,
    val links: List<DialogLink>? = null,
    val leftButton: DialogButton? = null,
    val rightButton: DialogButton? = null
) : Parcelable

/**
 * Both fields default to empty strings, so a link never holds null values.
 */
@Parcelize
data class DialogLink(
    val name: String = "",
    val url: String = ""
) : Parcelable

@Parcelize
data class DialogButton(
    val title: String? = null,
    val action: String? = null
) : Parcelable
