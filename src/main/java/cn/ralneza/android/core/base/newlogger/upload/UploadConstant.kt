package cn.ralneza.android.core.base.newlogger.upload

object UploadConstant {
    /** The upload service environment logs go to. */
    enum class UploadEnv {
        ENV_RELEASE,
        ENV_DEV,
        ENV_UAT,
        ENV_FAT
    }
}
