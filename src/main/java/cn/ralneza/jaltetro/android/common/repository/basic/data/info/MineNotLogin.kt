package cn.ralneza.jaltetro.android.common.repository.basic.data.info

/**
 * 未登录
 */
class MineNotLogin : MineBaseData()
