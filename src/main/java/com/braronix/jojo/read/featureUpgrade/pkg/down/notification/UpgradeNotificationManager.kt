/*
 * Creates the app-download notification channel and builds one progress notification that a
 * service either uses as its foreground notification or posts as an ordinary tagged notification.
 * startForeground first cancels the tagged copy, and showNotification first leaves foreground, so
 * the two paths replace each other. Tapping the notification starts AppUpgradeService with the
 * version info JSON. State lives in the companion object, so every instance shares the
 * registration flag and the pending version info.
 */
package com.braronix.jojo.read.featureUpgrade.pkg.down.notification

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Build

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

import com.alibaba.android.arouter.facade.template.IProvider
import com.braronix.jojo.read.featureUpgrade.export.FeatureUpgradeChannelRouter
import com.braronix.jojo.read.featureUpgrade.pkg.R
import com.braronix.jojo.read.featureUpgrade.pkg.down.service.AppUpgradeService

/**
 * Exposed as an ARouter provider, and because init does nothing the instance only forwards to
 * companion state.
 */
class UpgradeNotificationManager :
        IProvider,
        FeatureUpgradeChannelRouter {
    @Synchronized
    override fun registerAppDownloadChannel(context: Context) {
        // Channels exist only from Android O, so older versions create nothing, and after the
        // first creation the register flag makes later calls return early.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (register) return
            register = true
            val notificationManager: NotificationManagerCompat = NotificationManagerCompat.from(context)
            val name: String = context.getString(R.string.app_update)
            val channel = NotificationChannel(CHANNEL_ID, name, NotificationManager.IMPORTANCE_DEFAULT)
            notificationManager.createNotificationChannel(channel)
        }
    }

    /**
     * Hands out the stored info once: the value is cleared when read, so a second call returns
     * null until it is set again.
     */
    override fun pendingNewVersionInfo(): String? {
        return pendingNewVersionInfo?.apply {
            pendingNewVersionInfo = null
        }
    }

    override fun init(context: Context) {
    }

    companion object {
        private const val CHANNEL_ID = "jojo_down_app"
        private const val NOTIFICATION_ID = 0x2537
        private const val PROGRESS_MAX = 100
        var pendingNewVersionInfo: String? = null
        private var register = false

        private fun createNotificationBuilder(context: Context, progress: Int, title: String, newVersionInfo: String): NotificationCompat.Builder {
            val intent = Intent(context, AppUpgradeService::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                putExtra("upgradeInfoJson", newVersionInfo)
            }

            // Android 12 and later require a mutability flag, and FLAG_UPDATE_CURRENT swaps in the
            // newest extras for an existing PendingIntent with request code 0.
            val mutability = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_MUTABLE else 0
            val flag = PendingIntent.FLAG_UPDATE_CURRENT or mutability
            val pi = PendingIntent.getService(context, 0, intent, flag)
            return NotificationCompat.Builder(context, CHANNEL_ID).apply {
                setNotificationSilent()
                setContentTitle(title)
                setSmallIcon(R.mipmap.public_ic_launcher)
                priority = NotificationCompat.PRIORITY_DEFAULT
                setContentIntent(pi)
                // Progress at or below 0, or at or above 100, sets auto-cancel and ongoing, while
                // a value such as 42 leaves both unset.
                if (progress >= PROGRESS_MAX || progress <= 0) {
                    setAutoCancel(true)
                    setOngoing(true)
                }
                setProgress(PROGRESS_MAX, progress, false)
            }
        }

        private fun createNotification(builder: NotificationCompat.Builder, ongoing: Boolean): Notification {
            val notification = builder.build()
            if (ongoing) {
                // Adds to the flags the builder set rather than replacing them.
                notification.flags = notification.flags or Notification.FLAG_AUTO_CANCEL or Notification.FLAG_ONGOING_EVENT
            }
            return notification
        }

        fun startForeground(service: Service, title: String, newVersionInfo: String, progress: Int) {
            // Removes the tagged copy posted by showNotification, since the foreground
            // notification has no tag and would otherwise sit beside it.
            cancelNotification(service)

            service.startForeground(
                NOTIFICATION_ID,
                createNotificationBuilder(
                    service,
                    progress,
                    title,
                    newVersionInfo
                ).build()
            )
        }

        fun stopForeground(service: Service) {
            service.stopForeground(true)
        }

        fun cancelNotification(context: Context) {
            NotificationManagerCompat.from(context).cancel(CHANNEL_ID, NOTIFICATION_ID)
        }

        fun showNotification(service: Service, title: String, newVersionInfo: String, progress: Int) {
            // Dropping the foreground notification first leaves only one visible copy, and
            // ongoing=true then forces auto-cancel and ongoing whatever the progress.
            stopForeground(service)

            val notification = createNotification(createNotificationBuilder(service, progress, title, newVersionInfo), true)
            NotificationManagerCompat.from(service).notify(CHANNEL_ID, NOTIFICATION_ID, notification)
        }
    }

}
