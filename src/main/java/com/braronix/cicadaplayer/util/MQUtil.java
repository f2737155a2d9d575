/*
 * Builds MediaQualityExtraInfo records: each static method creates a new record tagged with one
 * ExtraInfoType, sets one or two of its fields from the arguments, and returns it. Nothing is
 * stored in this class, so the set names describe the record's content rather than any state
 * change, and callers must pass the result on themselves.
 */
package com.braronix.cicadaplayer.util;

import com.renvovan.player.utils.quality.entity.ExtraInfoType;
import com.renvovan.player.utils.quality.entity.MediaQualityExtraInfo;

public class MQUtil {

    /**
     * Private constructor, since the class only offers static builders.
     */
    private MQUtil() {

    }

    public static MediaQualityExtraInfo setUrl(String url) {
        MediaQualityExtraInfo extraInfo = new MediaQualityExtraInfo(ExtraInfoType.EXTRA_INFO_URL);
        extraInfo.url = url;
        return extraInfo;
    }

    public static MediaQualityExtraInfo setCurrentStatus(String status){
        MediaQualityExtraInfo extraInfo = new MediaQualityExtraInfo(ExtraInfoType.EXTRA_INFO_CURRENT_STATUS);
        extraInfo.currentStatus = status;
        return extraInfo;
    }

    /**
     * One record carries both whether the cache was used and which cache type, so the two values
     * travel together.
     */
    public static MediaQualityExtraInfo setCacheInfo(boolean useCache, String cacheType) {
        MediaQualityExtraInfo extraInfo = new MediaQualityExtraInfo(ExtraInfoType.EXTRA_INFO_USE_CACHE);
        extraInfo.usedCache = useCache;
        extraInfo.cacheType = cacheType;
        return extraInfo;
    }

    public static MediaQualityExtraInfo setUseMid(boolean useMid) {
        MediaQualityExtraInfo extraInfo = new MediaQualityExtraInfo(ExtraInfoType.EXTRA_INFO_USED_MID);
        extraInfo.usedMid = useMid;
        return extraInfo;
    }

    public static MediaQualityExtraInfo setUseEncrypt(boolean encrypt) {
        MediaQualityExtraInfo extraInfo = new MediaQualityExtraInfo(ExtraInfoType.EXTRA_INFO_USED_ENCRYPT);
        extraInfo.usedEncrypt = encrypt;
        return extraInfo;
    }

    public static MediaQualityExtraInfo setUsedSwitchClarity(boolean usedSwitchClarity){
        MediaQualityExtraInfo extraInfo = new MediaQualityExtraInfo(ExtraInfoType.EXTRA_INFO_USED_SWITCH_CLARITY);
        extraInfo.usedSwitchClarity = usedSwitchClarity;
        return extraInfo;
    }

    /**
     * The speed is stored as given, with no unit conversion here.
     */
    public static MediaQualityExtraInfo setCacheDownloadSpeed(long speed){
        MediaQualityExtraInfo extraInfo = new MediaQualityExtraInfo(ExtraInfoType.EXTRA_INFO_USED_CACHE_DOWNLOAD_SPEED);
        extraInfo.cacheDownloadSpeed = speed;
        return extraInfo;
    }

    public static MediaQualityExtraInfo setStepType(int stepType){
        MediaQualityExtraInfo extraInfo = new MediaQualityExtraInfo(ExtraInfoType.EXTRA_INFO_USED_STEP_TYPE);
        // Keeps the last four decimal digits as a string: 20103 becomes "103" and 5 stays "5"; a
        // negative input keeps its sign, so -20103 gives "-103".
        extraInfo.stepType = String.valueOf(stepType%10000);
        return extraInfo;
    }

    public static MediaQualityExtraInfo setBusinessType(String businessType){
        MediaQualityExtraInfo extraInfo = new MediaQualityExtraInfo(ExtraInfoType.EXTRA_INFO_USED_STEP_TYPE);
        extraInfo.businessType = businessType;
        return extraInfo;
    }


}
