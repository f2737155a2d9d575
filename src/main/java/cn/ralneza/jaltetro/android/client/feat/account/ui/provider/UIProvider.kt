package cn.ralneza.jaltetro.android.client.feat.account.ui.provider

import androidx.annotation.LayoutRes

/**
 * 页面 UI 提供者：账号 SDK 的页面从这里取布局，再按各自 Provider 给出的 id 查找控件
 */
interface UIProvider {
    @LayoutRes
    fun getLayoutId(): Int
}
