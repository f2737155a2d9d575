/*
 * Runs a foreground service that takes single screenshots through MediaProjection and saves them
 * to captureSavePath. Each start builds a notification when needed and promotes the service to the
 * foreground, then acts on the "cmd" extra. Only "screen_shot" starts a capture. A capture needs a
 * projection grant stored earlier through onGranted; without one, the service opens
 * CaptureStartActivity on the top activity instead. When a capture saves, CaptureEditActivity is
 * opened; when it fails, a toast is shown.
 */
package cn.ralneza.jaltetro.android.common.flawless.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.PixelFormat
import android.hardware.display.DisplayManager
import android.hardware.display.VirtualDisplay
import android.media.Image
import android.media.ImageReader
import android.media.projection.MediaProjection
import android.media.projection.MediaProjectionManager
import android.os.Binder
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.util.DisplayMetrics
import cn.ralneza.jaltetro.android.common.flawless.R
import cn.ralneza.jaltetro.android.common.flawless.constant.captureSavePath
import cn.ralneza.jaltetro.android.common.flawless.util.ToastUtil
import cn.ralneza.jaltetro.android.common.flawless.util.Utils
import cn.ralneza.jaltetro.android.common.flawless.view.activity.CaptureEditActivity
import cn.ralneza.jaltetro.android.common.flawless.view.activity.CaptureStartActivity
import cn.ralneza.jaltetro.android.common.flawless.view.floatingwindow.base.BaseFloatingWindow
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper

class ScreenCaptureService : Service() {
	override fun onBind(intent: Intent): IBinder {
		return ServiceBinder()
	}

	override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
		PushAutoTrackHelper.onServiceStartCommand(this, intent, flags, startId)
		initNotification()
		startForegroundIfNeed()
		// Foreground setup above runs even when the intent is null; only the command dispatch is
		// skipped.
		intent ?: return super.onStartCommand(intent, flags, startId)
		disPatchCommand(intent)
		return super.onStartCommand(intent, flags, startId)
	}
	private var notification: Notification? = null
	private val notificationId: Int = 113
	/**
	 * A notification is built only on API 26 and above. Below that, notification stays null, so
	 * both the start and stop foreground helpers do nothing.
	 */
	private fun initNotification(){
		if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.O){
			val notificationIntent = arrayOf(Intent(this, CaptureStartActivity::class.java))
			val pendingIntent = PendingIntent.getActivities(this, 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
			val builder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
				Notification.Builder(applicationContext, "flawless_screen_capture_service")
			} else {
				Notification.Builder(applicationContext);
			}
			builder
				.setContentIntent(pendingIntent)
				.setLargeIcon(
					BitmapFactory.decodeResource(this.resources, R.drawable.ic_clean)
				)
				.setSmallIcon(R.drawable.ic_clean)
				.setContentTitle(getString(R.string.flawless_screen_shot_acting))
				.setWhen(System.currentTimeMillis())

			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
				// The channel id here must match the one passed to the builder, or the
				// notification would not be posted on that channel.
				builder.setChannelId("flawless_screen_capture_service")
				(getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager)?.createNotificationChannel(
					NotificationChannel("flawless_screen_capture_service", "Flawless_notification", NotificationManager.IMPORTANCE_LOW)
				)
			}

			notification = builder.build()
			notification?.defaults =  Notification.DEFAULT_SOUND

		}
	}

	private fun startForegroundIfNeed(){
		val nw = notification ?: return
		startForeground(notificationId, nw)
	}

	private fun stopForegroundIfNeed(){
		if (notification == null) {
			return
		}
		stopForeground(true)
	}

	/**
	 * Any other or missing "cmd" value is ignored.
	 */
	private fun disPatchCommand(intent: Intent){
		when(intent.getStringExtra("cmd")){
			"screen_shot" -> {
				screenShotAndJumpToEditPage()
			}
			else -> {
			}
		}
	}

	/**
	 * These hold the projection grant. A null data value means no grant has been stored yet, which
	 * is the check captureEnable makes.
	 */
	private var resultCode = -1
	private var data: Intent? = null
	/**
	 * This must be called before screenShot can capture. The stored result is reused for every
	 * later capture.
	 */
	fun onGranted(resultCode: Int, data: Intent) {
		this.resultCode = resultCode
		this.data = data
	}

	/**
	 * Without a grant, or when display metrics are unavailable, block is never invoked, so the
	 * caller's callback does not fire.
	 */
	private fun captureEnable(block: (resultCode: Int, data: Intent, displayMetrics: DisplayMetrics) -> Unit){
		val data = this.data
		if(data == null){
			val topActivity = BaseFloatingWindow.getTopActivity()
			if (topActivity != null) {
				CaptureStartActivity.start(topActivity)
			}
		}else{
			val displayMetrics = Utils.getAppDisplayMetrics() ?: return
			block.invoke(resultCode, data, displayMetrics)
		}
	}

	private fun screenShotAndJumpToEditPage(){
		screenShot {
			if(it){
				val topActivity = BaseFloatingWindow.getTopActivity()
				if (topActivity != null) {
					CaptureEditActivity.start(topActivity)
				}
			}else{
				ToastUtil.showToast(getString(R.string.screen_capture_failed))
			}
		}
	}

	/**
	 * These keep the latest capture's resources so onDestroy can release them if the service ends
	 * before the delayed read.
	 */
	var mImageReader: ImageReader? = null
	var mediaProjection: MediaProjection? = null
	var virtualDisplay: VirtualDisplay? = null

	fun screenShot(block: (Boolean) -> Unit){
		captureEnable { resultCode, data, displayMetrics ->
			val reader = ImageReader.newInstance(displayMetrics.widthPixels, displayMetrics.heightPixels, PixelFormat.RGBA_8888, 2)
			mImageReader = reader
			val mediaProjectionMgr = getSystemService(MEDIA_PROJECTION_SERVICE) as MediaProjectionManager
			val projection: MediaProjection? = mediaProjectionMgr.getMediaProjection(resultCode, data)
			mediaProjection = projection
			val display = projection?.createVirtualDisplay(
				"screen-mirror", displayMetrics.widthPixels, displayMetrics.heightPixels, displayMetrics.densityDpi,
				DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR, reader.surface, null, null
			)
			virtualDisplay = display
			// Give the virtual display time to render a frame before grabbing it
			Handler(Looper.getMainLooper()).postDelayed({
				var image: Image? = null
				try {
					image = reader.acquireLatestImage()
					if (image != null) {
						val planes = image.planes
						val buffer = planes[0].buffer
						val pixelStride = planes[0].pixelStride
						// Rows may be padded past width × pixelStride. For example, width 1080
						// with pixelStride 4 and rowStride 4352 gives a rowPadding of 32 bytes.
						// The bitmap is then 1088 pixels wide, so copyPixelsFromBuffer stays
						// aligned row by row.
						val rowPadding: Int = planes[0].rowStride - pixelStride * displayMetrics.widthPixels

						var bitmap = Bitmap.createBitmap(image.width + rowPadding / pixelStride, image.height, Bitmap.Config.ARGB_8888)
						bitmap.copyPixelsFromBuffer(buffer);
						// This crops back to the true image width, dropping the padding columns.
						val bitmap2 = Bitmap.createBitmap(bitmap, 0, 0, image.width, image.height, null, false)
						if (bitmap2 != null) {
							// The callback receives saveBitmapToFile's result, with true meaning
							// the bitmap was saved.
							block.invoke(Utils.saveBitmapToFile(bitmap2, captureSavePath))
							bitmap2.recycle()
						}
						bitmap.recycle()
					}
				} catch (e: Exception) {
					e.printStackTrace()
					block.invoke(false)
				}finally {
					image?.close()
					reader.close()
					reader.setOnImageAvailableListener(null, null)
					display?.release()
					projection?.stop()
				}
			}, 500)
		}
	}

	override fun onDestroy() {
		super.onDestroy()

		virtualDisplay?.release()
		mediaProjection?.stop()

		stopForegroundIfNeed()
	}

	/**
	 * This gives a bound client the service instance, so it can call onGranted and screenShot
	 * directly.
	 */
	inner class ServiceBinder: Binder() {
		fun getService(): ScreenCaptureService {
			return this@ScreenCaptureService
		}
	}
}
