package cn.ralneza.jaltetro.android.client.feat.account.ui

/**
 * 按钮动作在桶内的 key（方法名，如 GET、POST、logout、loginSuccess）
 */
data class FunctionInfo(val name: String?)
