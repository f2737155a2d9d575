/*
 * Contract returning the chosen mini-program environment string, which may be null.
 */
package cn.ralneza.jaltetro.android.common.environment.miniprogramswitcher

/**
 * 小程序环境（MiniProgramEnvironment 取值）。
 */
interface MiniProgramSwitcher {
    fun miniProgramType(): String?
}
