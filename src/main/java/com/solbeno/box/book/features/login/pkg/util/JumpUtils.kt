/*
 * Opens a URL in an external app through an ACTION_VIEW intent and reports whether the launch
 * started.
 */
package com.solbeno.box.book.features.login.pkg.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.URLUtil

object JumpUtils {

    /**
     * 使用浏览器打开url
     */
    fun jumpToBrowser(context: Context, url: String?): Boolean {
        // A null or malformed URL returns false without building an intent.
        return if (URLUtil.isValidUrl(url)) {
            try {
                val uri: Uri = Uri.parse(url)
                val intent = Intent(Intent.ACTION_VIEW, uri)
                // NEW_TASK lets a non-activity context start the intent.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                context.startActivity(intent)
                true
            } catch (e: java.lang.Exception) {
                handleException(e)
                false
            }
        } else {
            false
        }
    }

    private fun handleException(e: Exception) {
        e.printStackTrace()
    }

}
