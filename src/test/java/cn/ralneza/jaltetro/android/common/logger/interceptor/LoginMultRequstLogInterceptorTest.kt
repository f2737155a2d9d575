/*
 * Checks LoginMultRequstLogInterceptor's duplicate detection. Passing logErrorWhenEquals the same
 * body twice must yield exactly one error through JoJoLogger's listener, and that error names the
 * body by its hashCode.
 */
package cn.ralneza.jaltetro.android.common.logger.interceptor

import android.app.Application
import cn.ralneza.jaltetro.android.common.logger.JoJoLogger
import cn.ralneza.jaltetro.android.common.logger.JoJoLoggerListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The WeChat login body sent twice in a row is reported once as an error. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LoginMultRequstLogInterceptorTest {

    @Test
    fun theSameLoginBodyTwiceIsLoggedOnce() {
        val errors = mutableListOf<String>()
        // Only e() records anything, so the count reflects error reports alone.
        JoJoLogger.setLogListener(object : JoJoLoggerListener {
            override fun d(tag: String, message: String) {}
            override fun i(tag: String, message: String) {}
            override fun w(tag: String, message: String) {}
            override fun e(tag: String, message: String) { errors.add(message) }
        })
        val interceptor = LoginMultRequstLogInterceptor()

        // Two equal bodies in a row must give one error in total.
        interceptor.logErrorWhenEquals(interceptor, "code=c1", "login")
        interceptor.logErrorWhenEquals(interceptor, "code=c1", "login")

        assertEquals(1, errors.size)
        // The key is String.hashCode of the body, matched as a substring of the error message.
        assertTrue(errors[0].contains("LoginMultRequstLogInterceptor key ${"code=c1".hashCode()}"))
    }
}
