/*
 * Fixed string values for the DEV, FAT, UAT and RELEASE environments. The StringDef annotation
 * lets lint check that an annotated String takes one of them.
 */
package com.braronix.JalteTro.jojo_teenage_plug.callback.type

import androidx.annotation.StringDef

@StringDef(
    TeenEnvironment.DEV,
    TeenEnvironment.FAT,
    TeenEnvironment.UAT,
    TeenEnvironment.RELEASE
)
@Retention(AnnotationRetention.RUNTIME)
annotation class TeenEnvironment {

    companion object {
        //开发环境
        const val DEV = "DEV"

        //测试环境
        const val FAT = "FAT"

        //预发环境
        const val UAT = "UAT"

        //正式环境
        const val RELEASE = "RELEASE"
    }
}
