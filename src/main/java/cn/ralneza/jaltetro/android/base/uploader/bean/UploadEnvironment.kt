/*
 * Allowed server environment names for the upload strategy service. The annotation is kept only in
 * source.
 */
package cn.ralneza.jaltetro.android.base.uploader.bean

/**
 * 上传策略服务的环境取值。
 */
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.PROPERTY, AnnotationTarget.FIELD)
annotation class UploadEnvironment {
    companion object {
        const val SERVER_ENV_DEV = "DEV"
        const val SERVER_ENV_FAT = "FAT"
        const val SERVER_ENV_UAT = "UAT"
        const val SERVER_ENV_RELEASE = "RELEASE"
    }
}
