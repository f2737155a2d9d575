// Stand-in for the Cicada player SDK (com.renvovan.player): which field of the quality overlay an update sets.
package com.renvovan.player.utils.quality.entity;

public enum ExtraInfoType {
    EXTRA_INFO_NONE, EXTRA_INFO_URL, EXTRA_INFO_CURRENT_STATUS, EXTRA_INFO_USE_CACHE, EXTRA_INFO_USED_MID,
    EXTRA_INFO_USED_ENCRYPT, EXTRA_INFO_USED_SWITCH_CLARITY, EXTRA_INFO_USED_CACHE_DOWNLOAD_SPEED,
    EXTRA_INFO_USED_STEP_TYPE
}
