/*
 * Feeds URLs to a new TokenErrorUrlChecker as if they were WebView navigations. An https URL whose
 * path ends in user/token-failed sets the token-error flag, even when it has a query string.
 */
package cn.ralneza.jaltetro.android.client.feat.webview.pkg.utils

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TokenErrorUrlCheckerTest {

    @Test
    fun tokenFailedPageOverHttpMarksTheTokenError() {
        val checker = TokenErrorUrlChecker()
        checker.onOverrideUrlLoading("https://h5.example.test/uc/user/token-failed?from=web")
        assertTrue(checker.isTokenErrorStatus())
    }

    @Test
    fun tokenFailedPathOutsideHttpIsIgnored() {
        val checker = TokenErrorUrlChecker()
        // The same path under a non-http scheme, followed by a null URL: neither sets the flag,
        // and the null must not throw.
        checker.onOverrideUrlLoading("box-router://com.solbeno.box.book/user/token-failed")
        checker.onOverrideUrlLoading(null)
        assertFalse(checker.isTokenErrorStatus())
    }
}
