/*
 * Declares an activity that adds nothing to WXEntryBaseActivity, so it inherits all of its
 * behavior.
 */
package com.braronix.JalteTro.wxapi

import cn.ralneza.jaltetro.android.common.wechat.ui.WXEntryBaseActivity

class WXEntryActivity : WXEntryBaseActivity()
