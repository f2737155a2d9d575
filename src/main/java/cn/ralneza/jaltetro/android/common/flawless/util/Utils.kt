/*
 * Groups helpers for the draw-over-other-apps (overlay) permission, saving bitmaps, and reading
 * screen metrics. The permission check reports through one of two callbacks. The request path
 * shows a tips dialog unless ConfigStorage says not to ask again. From there the user either goes
 * to the system overlay settings page or refuses, and the refusal is recorded through
 * ConfigStorage. Bitmap saving makes sure the file exists, then compresses into a buffered stream
 * that is closed in every case.
 */
package cn.ralneza.jaltetro.android.common.flawless.util

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.provider.Settings
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager

import androidx.appcompat.app.AlertDialog

import cn.ralneza.jaltetro.android.common.flawless.R
import cn.ralneza.jaltetro.android.common.flawless.storage.ConfigStorage

import com.blankj.utilcode.util.FileUtils
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream

object Utils {
    /**
     * 检查悬浮窗权限
     */
    fun checkFloatingWindowPermission(
        context: Context,
        granted: () -> Unit,
        denied: () -> Unit
    ) {
        // Exactly one of the two callbacks runs, synchronously, on the calling thread.
        val hasPermission = hasSystemAlertWindowPermission(context)
        if (hasPermission) {
            granted()
        } else {
            denied()
        }
    }

    private fun hasSystemAlertWindowPermission(context: Context): Boolean {
        return Settings.canDrawOverlays(context)
    }

    /**
     * 向用户申请悬浮窗权限
     */
    fun askForFloatingWindowPermission(
        context: Context,
        cancel: (() -> Unit)? = null,
    ) {
        // If the permission is already granted, nothing is shown and no callback runs.
        if (!Settings.canDrawOverlays(context)) {
            if (!ConfigStorage.shouldAskForOverlayPermission()) {
                return
            }
            val dialogView = LayoutInflater.from(context)
                .inflate(R.layout.dialog_permission_tips, null)
            val btnCancel = dialogView.findViewById<View>(R.id.btn_cancel)
            val btnEnter = dialogView.findViewById<View>(R.id.btn_confirm)
            // The dialog is not cancelable, so it closes only through one of the two buttons.
            val dialog = AlertDialog.Builder(context)
                .setCancelable(false)
                .setView(dialogView)
                .show()
            btnEnter?.setOnClickListener {
                // The settings page is opened without waiting for a result, so the user's choice
                // is seen only by a later permission check.
                jumpToOverlayPermissionSettingPage(context)
                if (dialog.isShowing) {
                    dialog.dismiss()
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
            btnCancel?.setOnClickListener {
                // The refusal is recorded through ConfigStorage before the caller's optional
                // cancel callback runs.
                ConfigStorage.overlayPermissionDenied()
                cancel?.invoke()
                if (dialog.isShowing) {
                    dialog.dismiss()
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }
    }

    private fun jumpToOverlayPermissionSettingPage(context: Context) {
        val intent = Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION")
        intent.data = Uri.parse("package:" + context.packageName)
        context.startActivity(intent)
    }

    /**
     * 保存bitmap到文件
     */
    @Throws(IOException::class)
    fun saveBitmapToFile(
        src: Bitmap,
        filePath: String,
        format: Bitmap.CompressFormat = Bitmap.CompressFormat.PNG,
        quality: Int = 80): Boolean {
        val file = File(filePath)
        // The file and its missing parent directories are created first; FileOutputStream then
        // overwrites any existing content.
        FileUtils.createOrExistsFile(file)
        var os: OutputStream? = null
        var result = false
        try {
            os = BufferedOutputStream(FileOutputStream(file))
            // Bitmap.compress ignores quality for the lossless PNG format, so the default of 80
            // matters only for lossy formats such as JPEG.
            result = src.compress(format, quality, os)
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            // An IOException thrown by close is not caught here and propagates, as @Throws
            // declares. A failed compress instead returns false.
            os?.close()
        }
        return result
    }

    /**
     * 获取系统屏幕信息
     */
    fun getAppDisplayMetrics(): DisplayMetrics? {
        // Returns null only when the application's window service is not a WindowManager.
        // Otherwise the metrics come from the default display.
        val wm = com.blankj.utilcode.util.Utils.getApp().getSystemService(Context.WINDOW_SERVICE) as? WindowManager
            ?: return null
        val displayMetrics = DisplayMetrics()
        wm.defaultDisplay.getMetrics(displayMetrics)
        return displayMetrics
    }
}
