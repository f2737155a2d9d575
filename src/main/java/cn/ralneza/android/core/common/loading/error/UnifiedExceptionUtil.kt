/*
 * Maps thrown exceptions and business codes to UnifiedExceptionData, which holds a numeric code, a
 * display message and a reason string. exceptionHandler classifies the throwable through
 * convertExceptionCode, which tests types in a fixed order and passes HTTP statuses to
 * convertStatusCode. It then looks up the message for the resulting code, while
 * codeConvertExceptionData uses the given code directly.
 */
package cn.ralneza.android.core.common.loading.error

import cn.ralneza.android.common.downloader.bean.DownloaderException
import cn.ralneza.android.common.downloader.bean.MultiDownloaderException
import cn.ralneza.android.core.base.appcompact.data.UnifiedExceptionData
import cn.ralneza.jaltetro.client.feat.resourcemanager.MsgException

import com.braronix.commonsdk.core.BaseResponseRxMapper
import com.braronix.commonsdk.utils.HttpUrlException

import java.io.IOException
import java.io.InterruptedIOException
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.security.cert.CertPathValidatorException

import javax.net.ssl.SSLHandshakeException

import retrofit2.HttpException

object UnifiedExceptionUtil {

    /**
     * Response code string that marks a business error in BaseResponseError.
     */
    private const val BIZ_ERROR = "BIZ_ERROR"

    /*
     * 将业务code转为统一异常显示数据类（用于LCE的切换展示）
     * @param exceptionCode
     * @param exceptionReason 目前业务线logger及埋点相关信息 */
    fun codeConvertExceptionData(exceptionCode: Int, exceptionReason: String?): UnifiedExceptionData {
        // A code without a registered message gets an empty message instead of null.
        return UnifiedExceptionData(exceptionCode,
            UnifiedExceptionShowConvertUtil.getCodeMessage(exceptionCode) ?: "",
            exceptionReason)
    }

    /*
     * @param e 传进来的异常
     * @param isGame  是否是游戏
     * @return 通过异常转化为异常code和异常code的提示信息（用于LCE的切换展示）
     */
    fun exceptionHandler(e: Throwable, isGame: Boolean = false): UnifiedExceptionData {
        val exceptionCode = convertExceptionCode(e, isGame)
        // The reason is the throwable's toString (class name and message), not the mapped display
        // message.
        val exceptionReason = e.toString()
        var message = UnifiedExceptionShowConvertUtil.getCodeMessage(exceptionCode)
        if (e is HttpUrlException) {
            message += "\n" + e.url//有httpUrl的异常，讲url也拼接在提示信息中
        }
        return UnifiedExceptionData(exceptionCode, message ?: "", exceptionReason)
    }

    //将异常数据转换乘对应的异常code
    private fun convertExceptionCode(throwable: Throwable, isGame: Boolean = false): Int {
        // 999999 is returned for any throwable that matches none of the branches below.
        var exceptionCode = 999999
        // SocketTimeoutException extends InterruptedIOException, so it must be tested first;
        // swapping the two branches would report timeouts as 101002.
        if (throwable is SocketTimeoutException) {
            exceptionCode = 101001
        } else if (throwable is InterruptedIOException) {
            exceptionCode = 101002
        } else if (throwable is ConnectException) {
            exceptionCode = 101003
        } else if (throwable is UnknownHostException) {
            exceptionCode = 101004
        } else if (throwable is SSLHandshakeException
            || throwable is CertPathValidatorException
        ) {
            exceptionCode = 101005
        } else if (throwable is MsgException) {
            // A 401 maps to 201002 in a game and to 201001 otherwise; any other MsgException code
            // becomes 299999.
            exceptionCode = if (throwable.code == 401) {
                if (isGame) {
                    201002
                } else {
                    201001
                }
            } else {
                299999
            }
        } else if (throwable is HttpUrlException) {
            exceptionCode = convertStatusCode(throwable.code())
        } else if (throwable is HttpException) {
            exceptionCode = convertStatusCode(throwable.code())
        } else if (throwable is DownloaderException) {
            // Downloads pass isDownload, so an unmatched status such as 200 becomes 101006 instead
            // of 102009.
            exceptionCode = convertStatusCode(throwable.httpCode, true)
        } else if (throwable is MultiDownloaderException) {
            // Only an IOException cause together with a message that mentions md5 counts as a
            // checksum failure; a null message falls through to 101006.
            exceptionCode = if (throwable.cause is IOException
                && (throwable.message?.contains("md5") == true)
            ) {
                if (isGame) {
                    201012
                } else {
                    201011
                }
            } else {
                101006
            }
        } else if (throwable is BaseResponseRxMapper.BaseResponseError) {
            // BIZ_ERROR responses map to 202002, and any other response code maps to 199999.
            exceptionCode = if (throwable.response.code == BIZ_ERROR) {
                202002
            } else {
                199999
            }
        }
        return exceptionCode
    }

    /**
     * Exact statuses are tested before ranges: 500 gives 102001 but 503 gives 102006 from the 5xx
     * range, and 307 gives 102005 but 302 gives 102008.
     */
    private fun convertStatusCode(code: Int, isDownload: Boolean = false): Int {
        return if (code == HttpURLConnection.HTTP_INTERNAL_ERROR) {
            102001
        } else if (code == HttpURLConnection.HTTP_NOT_FOUND) {
            102002
        } else if (code == HttpURLConnection.HTTP_FORBIDDEN) {
            102003
        } else if (code == HttpURLConnection.HTTP_UNAUTHORIZED) {
            102004
        } else if (code == 307) {
            102005
        } else if (code >= 500 && code < 600) {
            102006
        } else if (code >= 400 && code < 500) {
            102007
        } else if (code >= 300 && code < 400) {
            102008
        } else {
            if (isDownload) {
                101006
            } else {
                102009
            }
        }
    }

}
