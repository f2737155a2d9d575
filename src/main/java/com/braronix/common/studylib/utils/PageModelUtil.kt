package com.braronix.common.studylib.utils

import com.braronix.commonsdk.cache.MMKVUtil

/**
 * The reading page mode (automatic or manual page turning) that the reading controls show and
 * change, kept in MMKV like the controls' other settings. Until the mode menu is opened once, the
 * controls show their "page mode" label instead of the mode.
 */
object PageModelUtil {
    private const val PAGE_AUTO_KEY = "read_page_model_auto"
    private const val FIRST_SHOW_PAGE_MODEL_KEY = "read_page_model_first_show"

    fun isPageAuto(): Boolean = MMKVUtil.getInstance().get(PAGE_AUTO_KEY, false)

    fun setPageAuto(isAuto: Boolean) {
        MMKVUtil.getInstance().put(PAGE_AUTO_KEY, isAuto)
    }

    fun isFirstShowPageModel(): Boolean = MMKVUtil.getInstance().get(FIRST_SHOW_PAGE_MODEL_KEY, true)

    fun disableFirstShowPageModel() {
        MMKVUtil.getInstance().put(FIRST_SHOW_PAGE_MODEL_KEY, false)
    }
}
