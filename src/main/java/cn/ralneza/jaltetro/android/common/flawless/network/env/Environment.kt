/*
 * Source-only string annotation. StringDef lets lint flag any argument that is not one of the four
 * constants declared below.
 */
package cn.ralneza.jaltetro.android.common.flawless.network.env

import androidx.annotation.StringDef

/**
 * The env strings Flawless.init accepts; UrlConstant.getByEnv switches on them.
 */
@StringDef(Environment.DEV, Environment.FAT, Environment.UAT, Environment.RELEASE)
@Retention(AnnotationRetention.SOURCE)
annotation class Environment {
    companion object {
        const val DEV = "DEV"
        const val FAT = "FAT"
        const val UAT = "UAT"
        const val RELEASE = "RELEASE"
    }
}
