// Stand-in for the Cicada player SDK (com.renvovan.player): extra lines of the quality overlay.
package com.renvovan.player.utils.quality.entity;

public class MediaQualityExtraInfo implements Cloneable {
    public final ExtraInfoType type;
    public String url;
    public String currentStatus;
    public boolean usedCache;
    public String cacheType;
    public boolean usedMid;
    public boolean usedEncrypt;
    public boolean usedSwitchClarity;
    public long cacheDownloadSpeed;
    public String stepType;
    public String businessType;
    public String stepTypeResult;

    public MediaQualityExtraInfo(ExtraInfoType type) {
        this.type = type;
    }

    /** A copy to read while the original keeps changing. */
    @Override
    public MediaQualityExtraInfo clone() {
        try {
            return (MediaQualityExtraInfo) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    /** Copies the field(s) that the update's type names. */
    public void updateExtraInfo(MediaQualityExtraInfo update) {
        switch (update.type) {
            case EXTRA_INFO_URL: url = update.url; break;
            case EXTRA_INFO_CURRENT_STATUS: currentStatus = update.currentStatus; break;
            case EXTRA_INFO_USE_CACHE: usedCache = update.usedCache; cacheType = update.cacheType; break;
            case EXTRA_INFO_USED_MID: usedMid = update.usedMid; break;
            case EXTRA_INFO_USED_ENCRYPT: usedEncrypt = update.usedEncrypt; break;
            case EXTRA_INFO_USED_SWITCH_CLARITY: usedSwitchClarity = update.usedSwitchClarity; break;
            case EXTRA_INFO_USED_CACHE_DOWNLOAD_SPEED: cacheDownloadSpeed = update.cacheDownloadSpeed; break;
            case EXTRA_INFO_USED_STEP_TYPE:
                if (update.stepType != null) stepType = update.stepType;
                if (update.businessType != null) businessType = update.businessType;
                stepTypeResult = (businessType == null ? "" : businessType) + (stepType == null ? "" : "-" + stepType);
                break;
            default: break;
        }
    }
}
