/*
 * Parcelable applet record whose fields all have defaults, so a no-argument instance has null
 * strings, a zero timestamp and fromRemote set to true.
 */
package cn.ralneza.jaltetro.android.common.repository.data.info

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AppletInfo(
    var appId: String? = null,
    var code: String? = null,
    var url: String? = null,
    var md5: String? = null,
    var timeStamp: Long = 0L,
    var fromRemote: Boolean = true
) : Parcelable
