/*
 * Copies plain text to the system clipboard and reads the first item back through the application
 * context, so callers need no activity; each call fetches the clipboard service again.
 */
package cn.ralneza.android.core.base.util

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import com.blankj.utilcode.util.Utils

object ClipboardUtils {

    private fun manager(): ClipboardManager? =
        Utils.getApp().getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager

    @JvmStatic
    fun copyText(text: CharSequence?) {
        // A null text is copied as empty text, and the package name is the clip's label.
        manager()?.setPrimaryClip(ClipData.newPlainText(Utils.getApp().packageName, text ?: ""))
    }

    /** The first item of the clipboard as text, or null when it is empty. */
    @JvmStatic
    fun getText(): CharSequence? {
        val clip = manager()?.primaryClip ?: return null
        if (clip.itemCount <= 0) return null
        return clip.getItemAt(0).coerceToText(Utils.getApp())
    }
}
