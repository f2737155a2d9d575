/*
 * Builds and posts one system notification for a MessageWrapper, and tapping it sends the message
 * back into the app. show() picks a path by SDK level. On Android O and later it first registers a
 * channel whose id is the package name. Both paths then build the notification on that same
 * channel id, attach a PendingIntent carrying the message as Gson JSON, and post it. The click
 * intent sets SHOULD_SHOW_NOTIFICATION to false, so a receiver that checks that flag treats the
 * tap as a click instead of posting another notification.
 */
package com.solbeno.box.book.common.push.jojo

import android.annotation.TargetApi
import android.app.Activity
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build

import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

import com.blankj.utilcode.util.Utils
import com.google.gson.Gson
import com.sysaro.push.core.internal.JoJoPushConstant
import com.solbeno.box.book.common.push.R
import com.solbeno.box.book.common.push.entity.MessageWrapper

internal class CustomNotifier(activity: Activity, private val msgWrapper: MessageWrapper) {

    /**
     * Only the application context and package name are kept from the activity, so the notifier
     * does not depend on the activity after construction.
     */
    private val context: Context = activity.application
    private val packageName: String = activity.packageName

    fun show() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotify8(msgWrapper)
        } else {
            createNotify(msgWrapper)
        }
    }

    private fun createNotify(msg: MessageWrapper) {
        createNotifyAndShow(msg)
    }

    @TargetApi(Build.VERSION_CODES.O)
    private fun createNotify8(msg: MessageWrapper) {
        // On O and later a notification posted to a channel that does not exist is not shown, so
        // the channel is created before building. Creating an id that already exists reuses that
        // channel.
        createChannel()
        createNotify(msg)
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    private fun createChannel() {
        val channelName = Utils.getApp().getString(R.string.common_push_notification_channel_name)
        val channelDescription = Utils.getApp().getString(R.string.common_push_notification_channel_name)
        // The channel id is the package name, which is also the channelId given to the builder in
        // createNotifyAndShow.
        val notificationChannel = NotificationChannel(context.packageName, channelName, NotificationManager.IMPORTANCE_DEFAULT)
        notificationChannel.description = channelDescription
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.createNotificationChannel(notificationChannel)
    }

    private fun createNotifyAndShow(msg: MessageWrapper) {
        val builder = NotificationCompat.Builder(context, context.packageName)
                .setSmallIcon(R.drawable.common_push_notification_small_icon)
                .setContentTitle(msg.title)
                .setContentText(msg.body)
        // The whole wrapper is serialized, so the receiver can rebuild the same MessageWrapper
        // from the DATA_KEY extra.
        val payload = Gson().toJson(msg)
        val pendingIntent = createClickAction(payload)
        builder.setContentIntent(pendingIntent)
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setAutoCancel(true)
        // The id is the current time truncated to Int, which may be negative. Ids taken in
        // different milliseconds differ, so each message gets its own notification and does not
        // replace an earlier one.
        NotificationManagerCompat.from(context)
                .notify(System.currentTimeMillis().toInt(), builder.build())
    }


    private fun createClickAction(data: String): PendingIntent {
        val intent = Intent()
        intent.setPackage(packageName)
        intent.data = Uri.parse(JoJoPushConstant.SCHEME)
        intent.putExtra(JoJoPushConstant.DATA_KEY, data)
        // Marks the tap as a click, so the handler routes it to click handling instead of showing
        // a notification again.
        intent.putExtra(JoJoPushConstant.SHOULD_SHOW_NOTIFICATION, false)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        // Android 12 (S) requires PendingIntents to declare mutability, so FLAG_IMMUTABLE is added
        // there.
        val flag = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        } else {
            PendingIntent.FLAG_UPDATE_CURRENT
        }
        // A time-based request code keeps each PendingIntent distinct. Otherwise
        // FLAG_UPDATE_CURRENT would overwrite the payload extra of an earlier notification's
        // intent.
        return PendingIntent.getActivities(
            context, System.currentTimeMillis().toInt(), arrayOf(intent),
            flag
        )
    }

}
