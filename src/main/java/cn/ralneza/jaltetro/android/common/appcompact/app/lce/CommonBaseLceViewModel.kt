package cn.ralneza.jaltetro.android.common.appcompact.app.lce

import cn.ralneza.android.core.base.appcompact.app.lce.BaseLceViewModel

/**
 * [BaseLceViewModel] whose error data is an Int (the error drawable), as
 * [CommonBaseLceActivity] and [CommonBaseLceFragment] use it.
 */
abstract class CommonBaseLceViewModel<C> : BaseLceViewModel<C, Int>()
