package cn.ralneza.jaltetro.android.common.upgrade.worker

/**
 * Thrown by NewVersionChecker when the installed version is not below the server's, so the
 * check ends with weAreAlreadyUpToDate instead of error.
 */
class NotUploadLogException(message: String) : Exception(message)
