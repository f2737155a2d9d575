/*
 * Obtains screen-capture permission and passes it to ScreenCaptureService to take a screenshot,
 * then closes itself. It only acts when its intent carries event 1022, as start sets. The granted
 * result code and data intent are kept in the companion object. Because of this, later screenshots
 * in the same process below Android 14 skip the consent dialog, while from Android 14 on the
 * dialog is shown every time.
 */
package cn.ralneza.jaltetro.android.common.flawless.view.activity

import android.content.Context
import android.content.Intent
import android.media.projection.MediaProjectionManager
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import cn.ralneza.jaltetro.android.common.flawless.R
import cn.ralneza.jaltetro.android.common.flawless.service.ScreenCaptureService
import cn.ralneza.jaltetro.android.common.flawless.util.ToastUtil
import java.io.Serializable

class CaptureStartActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_capture_start)
        // Any launch without event 1022 finishes at once without capturing.
        if (intent.getIntExtra("event", 0) == 1022) {
            takeScreenShot()
        } else {
            finish()
        }
    }

    private fun takeScreenShot() {
        //  maybe has get permission, and then not need authorization
        if (resultData != null && Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            startService(false)
            return
        }
        val mediaProjectionManager = getSystemService(MEDIA_PROJECTION_SERVICE) as MediaProjectionManager
        // Registered on the onCreate path, before the activity is started, as the androidx result
        // API requires.
        val activityResultLaunch = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            // Only the presence of returned data is checked, not the result code; no data counts
            // as a denial.
            if (it.data != null) {
                // Read before resultData is overwritten, so isFirst is true only for the first
                // grant in this process.
                val isFirst = resultData == null
                resultCode = it.resultCode
                resultData = it.data
                startService(isFirst)
            } else {
                failed(getString(R.string.screen_capture_denied))
            }
        }
        activityResultLaunch.launch(mediaProjectionManager.createScreenCaptureIntent())
    }

    private fun startService(isFirst: Boolean) {
        val intent = Intent(this, ScreenCaptureService::class.java)
        intent.putExtra("cmd", "screen_shot")
        intent.putExtra("screenCaptureCode", resultCode as Serializable?)
        intent.putExtra("screenCaptureIntent", resultData as Parcelable?)
        // Only a first grant on Android 8 or later uses startForegroundService; reused or repeated
        // grants go through plain startService.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && isFirst) {
            startForegroundService(intent)
        } else {
            startService(intent)
        }
        finish()
    }

    private fun failed(toastStr: String) {
        ToastUtil.showToast(toastStr)
        finish()
    }

    companion object {

        /**
         * Static, so they outlive this activity and are reused by the next instance in the same
         * process.
         */
        private var resultCode: Int? = null
        private var resultData: Intent? = null

        fun start(context: Context) {
            val intent = Intent(context, CaptureStartActivity::class.java)
            intent.putExtra("event", 1022)
            context.startActivity(intent)
        }
    }
}
