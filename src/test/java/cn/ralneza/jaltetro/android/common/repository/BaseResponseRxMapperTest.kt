/*
 * Checks BaseResponseRxMapper and the BaseResponse extension checks. apply returns the data on
 * success. Otherwise it throws BaseResponseError, which carries the status as its code and a
 * message taken from subMessage or, when that is absent, from HttpErrorCode.convertStatus.
 * isSuccess and isTokenError read the same envelope fields.
 */
package cn.ralneza.jaltetro.android.common.repository

import android.app.Application
import cn.ralneza.jaltetro.android.common.repository.basic.data.BaseResponse
import cn.ralneza.jaltetro.android.common.repository.basic.data.HttpErrorCode
import cn.ralneza.jaltetro.android.common.repository.basic.ktx.isSuccess
import cn.ralneza.jaltetro.android.common.repository.basic.ktx.isTokenError
import cn.ralneza.jaltetro.android.common.repository.basic.network.rx.BaseResponseRxMapper
import com.blankj.utilcode.util.Utils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The response envelope: data unwrapped on success, errors mapped to the server's or the local text. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BaseResponseRxMapperTest {

    @Before
    fun setUp() {
        Utils.init(RuntimeEnvironment.getApplication())
    }

    /**
     * Builds an envelope with only data, status, code and subMessage set. The other constructor
     * arguments stay null, and the positions follow BaseResponse's constructor order.
     */
    private fun <T> response(data: T, status: Int?, code: String?, subMessage: String? = null) =
        BaseResponse(data, status, null, subMessage, null, null, code, null)

    @Test
    fun successUnwrapsTheData() {
        // Status 200 with code SUCCESS and non-null data comes back as the data itself.
        assertEquals("payload", BaseResponseRxMapper<String>().apply(response("payload", 200, "SUCCESS")))
        // An empty code falls back to the status.
        assertTrue(response("x", 200, null).isSuccess())
        // With no code, status 500 is not a success.
        assertFalse(response("x", 500, null).isSuccess())
    }

    @Test
    fun serverSubMessageWins() {
        try {
            // For status 1301, subMessage is used in preference to the local text, and the error
            // code is the status.
            BaseResponseRxMapper<String?>().apply(response(null, 1301, "FAIL", "sold out"))
            fail()
        } catch (e: BaseResponseRxMapper.BaseResponseError) {
            assertEquals(1301, e.code)
            assertEquals("sold out", e.errorMsg)
        }
    }

    @Test
    fun statusWithoutMessageIsMappedLocally() {
        try {
            BaseResponseRxMapper<String?>().apply(response(null, 1301, "FAIL"))
            fail()
        } catch (e: BaseResponseRxMapper.BaseResponseError) {
            // Without a subMessage, the text is HttpErrorCode's mapping of the status.
            assertEquals(HttpErrorCode.convertStatus(1301), e.errorMsg)
        }
        // Success with no data is still a failure.
        try {
            BaseResponseRxMapper<String?>().apply(response(null, 200, "SUCCESS"))
            fail()
        } catch (e: BaseResponseRxMapper.BaseResponseError) {
            // The error's code is the status, even when that status itself means success.
            assertEquals(200, e.code)
        }
    }

    @Test
    fun tokenErrorsAreRecognised() {
        // Status 1002 alone marks a token error. With no status, subCode 1005 does the same, set
        // here through the data class's copy.
        assertTrue(response(null, 1002, "FAIL").isTokenError())
        assertTrue(response(null, null, "FAIL").copy(subCode = "1005").isTokenError())
        // Status 1301 is an ordinary business error, not a token error.
        assertFalse(response(null, 1301, "FAIL").isTokenError())
    }
}
