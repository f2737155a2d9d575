/*
 * Builds MediaQualityExtraInfo objects, one new object per call, each created with an
 * ExtraInfoType tag and with the matching field filled in through apply. The object holds no state
 * between calls, so callers can build and send each piece of extra info on its own.
 */
package cn.ralneza.android.core.playerpartner.quality

import com.renvovan.player.utils.quality.entity.ExtraInfoType
import com.renvovan.player.utils.quality.entity.MediaQualityExtraInfo

object MediaQualityHelperExtraInfoUtil {

    //EXTRA_INFO_URL
    fun setUrl(url: String): MediaQualityExtraInfo {
        return MediaQualityExtraInfo(ExtraInfoType.EXTRA_INFO_URL).apply {
            this.url = url
        }
    }

    //播放器状态
    fun setCurrentStatus(status: String): MediaQualityExtraInfo {
        return MediaQualityExtraInfo(ExtraInfoType.EXTRA_INFO_CURRENT_STATUS).apply {
            currentStatus = status
        }
    }

    /**
     * One object carries both the cache flag and the cache type under the EXTRA_INFO_USE_CACHE
     * tag.
     */
    fun setCacheInfo(useCache: Boolean, cacheType: String): MediaQualityExtraInfo {
        return MediaQualityExtraInfo(ExtraInfoType.EXTRA_INFO_USE_CACHE).apply {
            usedCache = useCache
            this.cacheType = cacheType
        }
    }

    //EXTRA_INFO_USED_MID
    fun setUseMid(useMid: Boolean): MediaQualityExtraInfo {
        return MediaQualityExtraInfo(ExtraInfoType.EXTRA_INFO_USED_MID).apply {
            usedMid = useMid
        }
    }

//EXTRA_INFO_USED_ENCRYPT
    fun setUseEncrypt(useEncrypt: Boolean): MediaQualityExtraInfo {
        return MediaQualityExtraInfo(ExtraInfoType.EXTRA_INFO_USED_ENCRYPT).apply {
            usedEncrypt = useEncrypt
        }
    }

    //EXTRA_INFO_USED_SWITCH_CLARITY
    fun setUsedSwitchClarity(usedSwitchClarity: Boolean): MediaQualityExtraInfo {
        return MediaQualityExtraInfo(ExtraInfoType.EXTRA_INFO_USED_SWITCH_CLARITY).apply {
            this.usedSwitchClarity = usedSwitchClarity
        }
    }

    //EXTRA_INFO_USED_CACHE_DOWNLOAD_SPEED
    fun setCacheDownloadSpeed(cacheDownloadSpeed: Long): MediaQualityExtraInfo {
        return MediaQualityExtraInfo(ExtraInfoType.EXTRA_INFO_USED_CACHE_DOWNLOAD_SPEED).apply {
            this.cacheDownloadSpeed = cacheDownloadSpeed
        }
    }

    //EXTRA_INFO_USED_STEP_TYPE
    fun setStepType(stepType: Int): MediaQualityExtraInfo {
        return MediaQualityExtraInfo(ExtraInfoType.EXTRA_INFO_USED_STEP_TYPE).apply {
            // Taking the value modulo 10000 keeps the last four decimal digits, so 123456 becomes
            // "3456". Kotlin's % keeps the sign, so -12345 becomes "-2345".
            this.stepType = (stepType % 10000).toString()
        }
    }

    fun setBusinessType(businessType: String): MediaQualityExtraInfo {
        // This object is tagged EXTRA_INFO_USED_STEP_TYPE, the same as setStepType, but it fills
        // businessType instead of stepType.
        return MediaQualityExtraInfo(ExtraInfoType.EXTRA_INFO_USED_STEP_TYPE).apply {
            this.businessType = businessType
        }
    }
}
