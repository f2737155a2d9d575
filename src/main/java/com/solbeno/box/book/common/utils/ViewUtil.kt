/*
 * Adds View extensions that read a view's screen position, filter clicks through
 * OnSingleClickListener, and give press feedback that shifts the view down and can play a shared
 * click sound.
 */
package com.solbeno.box.book.common.utils

import android.view.MotionEvent
import android.view.View
import cn.ralneza.android.core.base.audio.TinyAudio
import cn.ralneza.android.core.base.audio.interfaces.Music
import com.solbeno.box.book.common.R
import com.solbeno.box.book.common.listener.OnSingleClickListener
import com.solbeno.box.book.common.model.data.Location

object ViewUtil {

    /**
     * Created on the first press that plays sound, then shared by every view that uses
     * setTouchEffect.
     */
    private val clickMusic: Music by lazy {
        TinyAudio.newMusic(R.raw.feat_home_btn_click_sound)
    }

    /**
     * 获取在屏幕中的坐标
     */
    val View.location: Location
        get() {
            val locationOnScreen = IntArray(2)
            this.getLocationOnScreen(locationOnScreen)
            return Location(locationOnScreen[0], locationOnScreen[1])
        }

    fun View.setOnSingleClickListener(delay: Int = 500, block: (View) -> Unit) {
        setOnClickListener(object : OnSingleClickListener(delay) {
            override fun onSingleClick(view: View?) {
                // A null view returns early, so block is never called with null.
                block.invoke(view ?: return)
            }
        })
    }

    fun View.OnClickListener.toSingle(): OnSingleClickListener {
        return object : OnSingleClickListener() {
            override fun onSingleClick(view: View?) {
                this@toSingle.onClick(view)
            }
        }
    }

    /**
     * 添加触摸效果
     */
    fun View.setTouchEffect(withMusic: Boolean = true) {
        isClickable = true
        // Replaces any touch listener already on the view; ACTION_MOVE and other actions leave the
        // offset unchanged.
        setOnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_UP,
                MotionEvent.ACTION_CANCEL -> {
                    v.translationY = 0f
                }
                MotionEvent.ACTION_DOWN -> {
                    if (withMusic) {
                        clickMusic.play()
                    }
                    v.translationY = 3f
                }
            }
            // Returning false leaves the event unconsumed, so normal click handling still runs.
            false
        }
    }

}
