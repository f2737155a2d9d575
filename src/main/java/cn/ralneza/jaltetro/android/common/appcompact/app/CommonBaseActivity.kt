package cn.ralneza.jaltetro.android.common.appcompact.app

import cn.ralneza.android.core.base.appcompact.app.BaseActivity

/**
 * [BaseActivity] of the app's common pages: the layout comes from [bindLayoutId], texts follow
 * the locale of [getLocale].
 */
abstract class CommonBaseActivity : BaseActivity()
