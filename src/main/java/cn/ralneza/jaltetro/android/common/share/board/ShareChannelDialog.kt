/*
 * Shows a bottom sheet grid of share channels, either a caller-chosen set or four defaults. On a
 * tap it dismisses itself, reports the channel to the callback and starts sharing through the
 * share builder. The chained setters only store values, and onCreate reads them to build the
 * adapter, so they must be called before the dialog is first shown. The label type is copied onto
 * every item and also decides how badges are hidden. A label type of SHARE_DOUBLE also opens the
 * sheet fully expanded.
 */
package cn.ralneza.jaltetro.android.common.share.board

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.ralneza.android.code.base.share.share_channel.builder.ShareBuilder
import cn.ralneza.android.core.base.appcompact.widget.extension.setOnSingleClickListener
import cn.ralneza.jaltetro.android.common.share.R
import cn.ralneza.jaltetro.android.common.share.ShareAPIChannelType
import cn.ralneza.jaltetro.android.common.share.ShareChannelTypeTransform

import com.blankj.utilcode.util.StringUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class ShareChannelDialog(context: Context) :
    BottomSheetDialog(context, R.style.shareDialog) {

    companion object {
        /**
         * This is the same value the adapter checks as shareLabel 1 to show the moments badge, so
         * this type both shows that badge and expands the sheet.
         */
        const val SHARE_DOUBLE = 1
    }

    // 自定义渠道
    private var panel: Array<out ShareAPIChannelType>? = null
    /**
     * Null means badgeless cells drop the badge with GONE.
     */
    private var shareLabelType: Int? = null
    private var shareBuilder: ShareBuilder? = null
    private var itemClickCallback: BoardItemClickCallback? = null

    init {
        // Back press and outside taps close the sheet without calling itemClickCallback.cancel().
        // In this class only the cancel button makes that call.
        setCancelable(true)
        setCanceledOnTouchOutside(true)
    }

    fun setShareBuilder(shareBuilder: ShareBuilder?): ShareChannelDialog {
        this.shareBuilder = shareBuilder
        return this
    }

    fun setShareApiPanel(vararg panel: ShareAPIChannelType): ShareChannelDialog {
        this.panel = panel
        return this
    }

    fun setLabelShareType(shareLabelType: Int?): ShareChannelDialog {
        this.shareLabelType = shareLabelType
        return this
    }

    fun setItemClickCallback(itemClickCallback: BoardItemClickCallback?): ShareChannelDialog {
        this.itemClickCallback = itemClickCallback
        return this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val contentView = LayoutInflater.from(context).inflate(R.layout.share_board_layout, null)
        setContentView(contentView)
        super.onCreate(savedInstanceState)

        if (window != null) {
            window!!.setWindowAnimations(R.style.share_dialog_anim)//添加动画
        }
        val lp = if (window != null) window!!.attributes else null
        lp?.width = WindowManager.LayoutParams.MATCH_PARENT //设置宽度
        lp?.gravity = Gravity.BOTTOM
        initView(contentView)

    }

    private fun initView(view: View) {
        // Any non-null label type, even one that shows no badge, makes badgeless cells keep the
        // badge's space with INVISIBLE.
        val boardAdapter = ShareBoardAdapter(shareLabelType != null)
        view.findViewById<RecyclerView>(R.id.list).layoutManager = getLayoutManager()
        view.findViewById<RecyclerView>(R.id.list).adapter = boardAdapter
        // The dialog is dismissed before the callback and the share call run.
        boardAdapter.itemOnClick = {
            dismiss()
            itemClickCallback?.itemClick(it)
            shareBuilder?.share(ShareChannelTypeTransform.transformType(it))
        }
        boardAdapter.setListData(getList())
        view.findViewById<TextView>(R.id.cancel).setOnSingleClickListener {
            itemClickCallback?.cancel()
            dismiss()
        }

    }

    private fun getLayoutManager(): RecyclerView.LayoutManager {
        return when {
            // An empty or unset panel gives four columns, and so do more than three channels;
            // otherwise there is one column per channel. For example, two channels give two
            // columns, and six give four columns over two rows. The else branch never sees zero,
            // because an empty panel is handled here first.
            panel.isNullOrEmpty() -> {
                GridLayoutManager(context, 4)
            }
            (panel?.size ?: 0) > 3 -> {
                GridLayoutManager(context, 4)
            }
            else -> {
                GridLayoutManager(context, (panel?.size ?: 0))
            }
        }
    }

    private fun getList(): ArrayList<BoardItemBean> {
        val list = arrayListOf<BoardItemBean>()
        // Without a custom panel, the four default channels are listed in this fixed order.
        if (panel.isNullOrEmpty()) {
            list.add(getItemBean(ShareAPIChannelType.WEIXIN))
            list.add(getItemBean(ShareAPIChannelType.WEIXIN_CIRCLE))
            list.add(getItemBean(ShareAPIChannelType.QQ))
            list.add(getItemBean(ShareAPIChannelType.QZONE))
        } else {
            panel?.forEach {
                list.add(getItemBean(it))
            }
        }
        // Every item gets the same label type, null included, and the adapter shows a badge only
        // on the moments item when that type equals 1.
        list.forEach {
            it.shareLabel = shareLabelType
        }
        return list
    }

    private fun getItemBean(type: ShareAPIChannelType): BoardItemBean {
        return when (type) {
            ShareAPIChannelType.WEIXIN -> {
                BoardItemBean(
                    R.drawable.share_wx_ic,
                    StringUtils.getString(R.string.common_share_wechat_friends),
                    type
                )
            }
            ShareAPIChannelType.WEIXIN_CIRCLE -> {
                BoardItemBean(
                    R.drawable.share_circle_ic,
                    StringUtils.getString(R.string.common_share_wechat_moments),
                    type
                )
            }
            ShareAPIChannelType.QQ -> {
                BoardItemBean(
                    R.drawable.share_qq_ic,
                    StringUtils.getString(R.string.common_share_qq_friends),
                    type
                )
            }
            ShareAPIChannelType.QZONE -> {
                BoardItemBean(
                    R.drawable.share_qzone_ic,
                    StringUtils.getString(R.string.common_share_qzone),
                    type
                )
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // This check runs on every start, so the sheet expands each time it is shown with
        // SHARE_DOUBLE.
        if (shareLabelType == SHARE_DOUBLE) {
            this.getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }
}
