/*
 * Checks that the phone authorizer rejects an incomplete PhoneAuthInfo before it sends any
 * request. No server or SDK setup exists here. Each case calls startPhoneLogin and reads the
 * callback's stored error straight away, so these rejections must be reported synchronously, with
 * code 10001.
 */
package cn.ralneza.jaltetro.android.client.feat.account

import android.app.Application
import cn.ralneza.jaltetro.android.client.feat.account.core.authorizer.phone.bean.PhoneAuthInfo
import cn.ralneza.jaltetro.android.client.feat.account.core.callback.OperationCallBack
import cn.ralneza.jaltetro.android.client.feat.account.core.callback.OperationError
import cn.ralneza.jaltetro.android.client.feat.account.manager.AccountCoreManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** SMS phone login: the authorizer's own checks of the number and code, before any request. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PhoneLoginChecksTest {

    /**
     * Stores whichever callback fires. It has no done flag, since the tests read it immediately
     * after the call.
     */
    private class Result : OperationCallBack<String>(AccountCoreManager.longTimeOwner) {
        var data: String? = null
        var error: OperationError? = null
        override fun onOperateSucceed(data: String) {
            this.data = data
        }

        override fun onOperateFailed(error: OperationError) {
            this.error = error
        }
    }

    /**
     * Returns the callback after startPhoneLogin, so a test can inspect its stored data or error.
     */
    private fun login(info: PhoneAuthInfo): Result {
        val result = Result()
        AccountCoreManager.me.startPhoneLogin(result, info)
        return result
    }

    @Test
    fun emptyNumberIsRejectedWith10001() {
        // The only field missing is an empty number, and both the code and the exact message are
        // checked.
        val result = login(PhoneAuthInfo("", "86", "CN", "1234"))
        assertNull(result.data)
        assertEquals(10001, result.error?.code)
        assertEquals("Illegal PhoneAuthInfo data!", result.error?.message)
    }

    @Test
    fun missingNumberOrCodeIsRejected() {
        // Three more cases, each with one field left out: a null number, an empty verification
        // code, and an empty national code. Each must give 10001.
        assertEquals(10001, login(PhoneAuthInfo(null, "86", "CN", "1234")).error?.code)
        assertEquals(10001, login(PhoneAuthInfo("13800000000", "86", "CN", "")).error?.code)
        assertEquals(10001, login(PhoneAuthInfo("13800000000", "", "CN", "1234")).error?.code)
    }
}
