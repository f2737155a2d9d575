/*
 * An entry activity that takes all its behavior from WXEntryBaseActivity.
 */
package com.solbeno.box.book.wxapi

import cn.ralneza.jaltetro.android.common.wechat.ui.WXEntryBaseActivity

class WXEntryActivity : WXEntryBaseActivity()
