/*
 * Carries details of an app release; the parcelize plugin makes it Parcelable, so it can be put
 * into a Bundle or Intent.
 */
package cn.ralneza.jaltetro.android.common.repository.data.info.setting

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class NewVersionRes(
    var appVersion: String? = null,
    var channel: String? = null,
    var packageName: String? = null,
    var platform: String? = null,
    var url: String? = null,
    var versionCode: Int? = null,
) : Parcelable
