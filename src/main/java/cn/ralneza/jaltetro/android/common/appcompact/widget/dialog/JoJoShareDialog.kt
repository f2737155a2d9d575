/*
 * Shows a bottom sheet with two share rows and a cancel row, inflating its layout once and
 * attaching it in init. Each share row forwards its click to shareListener, which callers assign
 * after construction, and the cancel row only dismisses.
 */
package cn.ralneza.jaltetro.android.common.appcompact.widget.dialog

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import cn.ralneza.jaltetro.android.common.appcompact.R
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 *分享弹窗
 */

class JoJoShareDialog(context: Context) : BottomSheetDialog(context, R.style.BottomSheetDialog) {

    interface ShareListener {
        //分享到微信
        fun onShareToWechat()

        //分享到微信朋友圈
        fun onShareToWechatMoment()

    }

    private val contentView:View by lazy { View.inflate(context, R.layout.common_dialog_share, null) }
    private fun initShare() {
        contentView.apply {
            // Lookups go through the dialog, so they work only after setContentView in init, and a
            // missing id throws from the !! operator.
            this@JoJoShareDialog.findViewById<LinearLayout>(R.id.ll_share_wechat)!!.setOnClickListener {
                // Clicks that arrive before a listener is assigned are dropped rather than
                // touching the uninitialized lateinit.
                if (!::shareListener.isInitialized) {
                    return@setOnClickListener
                }
                shareListener.onShareToWechat()
            }

            this@JoJoShareDialog.findViewById<LinearLayout>(R.id.ll_share_wechat_moment)!!.setOnClickListener {
                if (!::shareListener.isInitialized) {
                    return@setOnClickListener
                }
                shareListener.onShareToWechatMoment()
            }

            this@JoJoShareDialog.findViewById<TextView>(R.id.tv_cancel)!!.setOnClickListener {
                dismiss()
            }
        }

    }
    lateinit var shareListener: ShareListener

    init {
        setContentView(contentView)
        initShare()
    }

}
