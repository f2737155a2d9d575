/*
 * Checks a CDN list and video path for presence, clamps a start progress, and builds a one-entry
 * speech video path list from a CDN picked by CdnUtil.
 */
package com.braronix.common.studylib.model

import android.text.TextUtils

import com.braronix.commonsdk.utils.CdnUtil
import com.braronix.commonsdk.utils.network.SpeechVideoPathInfo

import java.util.ArrayList

class GameCheckNetworkParam {
    private var cdnList: MutableList<String>? = null
    private var videoHalfURL: String? = ""
    private var videoProgress: Int? = 0

    fun isInvalidCdnList(): Boolean {
        return cdnList.isNullOrEmpty()
    }

    /**
     * Null and empty text both count as invalid.
     */
    fun isInvalidVideoHalfURL(): Boolean {
        if (videoHalfURL == null) {
            return true
        }
        return TextUtils.isEmpty(videoHalfURL)
    }

    /**
     * Gives the progress only inside 0..100, so 40 stays 40 while null, 150 or -5 give 0.
     */
    fun obtainStartPercentage(): Int {
        if (videoProgress == null) {
            return 0
        }

        return if (videoProgress!!.toInt() in 0..100) {
            videoProgress!!.toInt()
        } else {
            0
        }
    }

    fun obtainSpeechVideoPathList(): List<SpeechVideoPathInfo> {
        val list = ArrayList<SpeechVideoPathInfo>()
        // One line: the video at videoHalfURL on the chosen CDN, which is also the host pinged.
        val cdn = CdnUtil.getResourceCdn(cdnList?.toMutableList())
        // The path is plain concatenation, so any separator must already sit in the CDN prefix or
        // videoHalfURL.
        list.add(SpeechVideoPathInfo().apply { path = cdn + videoHalfURL; resourceUrl = cdn; pathName = cdn; speechName = cdn })
        return list
    }
}
