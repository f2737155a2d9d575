/*
 * Runtime-retained annotation whose companion holds four string constants naming the deployment
 * environments DEV, FAT, UAT and RELEASE.
 */
package com.braronix.JalteTro.jojo_teenage_plug.network.environment

/**
 * 上传环境
 */
@Retention(AnnotationRetention.RUNTIME)
annotation class UploadEnvironment{
    companion object{
        const val DEV = "DEV"//开发环境
        const val FAT = "FAT"//测试环境
        const val UAT = "UAT"//验收环境
        const val RELEASE = "RELEASE"//线上环境
    }

}
