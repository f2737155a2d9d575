package cn.ralneza.jaltetro.android.common.appcompact.app

import cn.ralneza.android.core.base.appcompact.app.BaseFragment

/**
 * @description 基础Fragment
 */
abstract class CommonBaseFragment : BaseFragment()
