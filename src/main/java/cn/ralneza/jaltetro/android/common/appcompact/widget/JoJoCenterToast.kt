/*
 * Shows toasts centred on screen with the common toast layout, taking the text from a string
 * resource or a plain string. Every toast shown is also kept in a list, so cancelAllToast can
 * cancel all of them at once; the list is emptied only there.
 */
package cn.ralneza.jaltetro.android.common.appcompact.widget

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast

import cn.ralneza.jaltetro.android.common.appcompact.R

object JoJoCenterToast {

    /**
     * Every shown toast is added here. cancelAllToast cancels them and clears the list.
     */
    private val toastList = mutableListOf<Toast>()

    fun makeText(context: Context?, contentId: Int, mDuration: Int): Toast? {
        // A null context shows nothing and returns null.
        if (null == context) return null

        val toast = Toast.makeText(context.applicationContext, context.resources.getString(contentId), mDuration)
        // Inflated without a parent, so layout params on the layout's root element are not
        // applied.
        val mView = LayoutInflater.from(context).inflate(R.layout.common_toast_layout, null)
        mView.findViewById<TextView>(R.id.jojo_toast_text).text =  context.resources.getString(contentId)
        // The custom view replaces the default one, so the text shown is the one set on
        // jojo_toast_text.
        toast.setView(mView)
        toast.setGravity(Gravity.CENTER, 0, 0)
        toastList.add(toast)
        toast.show()
        return toast
    }

    fun makeText(context: Context?, content: String, mDuration: Int): Toast? {
        if (null == context) return null

        val toast = Toast.makeText(context.applicationContext, content, mDuration)
        val mView = LayoutInflater.from(context).inflate(R.layout.common_toast_layout, null)
        mView.findViewById<TextView>(R.id.jojo_toast_text).text =  content

        toast.setView(mView)
        toast.setGravity(Gravity.CENTER, 0, 0)
        toastList.add(toast)
        toast.show()

        return toast
    }

    fun cancelAllToast() {
        for (toast in toastList) {
            toast.cancel()
        }
        toastList.clear()
    }

}
