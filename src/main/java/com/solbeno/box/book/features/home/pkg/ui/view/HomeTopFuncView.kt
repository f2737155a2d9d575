/*
 * A single icon-and-label shortcut view. Its first icon and text come from XML attributes. setData
 * later replaces them with a RightTool's remote icon and text, and makes the whole view clickable
 * so it opens that tool's route and records a click event.
 */
package com.solbeno.box.book.features.home.pkg.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import cn.ralneza.jaltetro.android.client.feat.account.ui.click.setOnSingleClickListener
import com.solbeno.box.book.common.storage.data.RightTool
import com.solbeno.box.book.common.utils.ImageLoaderUtils
import com.solbeno.box.book.common.utils.ViewUtil
import com.solbeno.box.book.features.home.pkg.R
import com.solbeno.box.book.features.home.pkg.databinding.ViewHomeTopFuncBinding
import com.solbeno.box.book.features.home.pkg.model.bean.HomeClickBuriedProperties
import com.solbeno.box.book.features.home.pkg.utils.HomeBuriedPointUtils
import com.solbeno.box.book.features.home.pkg.utils.JServiceUtils

class HomeTopFuncView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private lateinit var binding: ViewHomeTopFuncBinding

    init {
        binding = ViewHomeTopFuncBinding.inflate(LayoutInflater.from(context), this, true)
        val typeArray = context.obtainStyledAttributes(attrs, R.styleable.HomeTopFuncView)
        val iconSrc = typeArray.getDrawable(R.styleable.HomeTopFuncView_icon_src)
        val desc = typeArray.getString(R.styleable.HomeTopFuncView_desc)
        // Without an icon attribute the layout's own image stays, and a missing desc becomes an
        // empty label.
        if (iconSrc != null) {
            binding.ivFuncIcon.setImageDrawable(iconSrc)
        }
        binding.tvFuncDesc.text = desc ?: ""
        typeArray.recycle()
        with(ViewUtil) { this@HomeTopFuncView.setTouchEffect() }
    }

    private fun refreshUI(icon: String?, text: String?) {
        // A null icon keeps whatever image is currently shown, while a null text clears the label.
        icon?.let { with(ImageLoaderUtils) { binding.ivFuncIcon.loadImage(it) } }
        binding.tvFuncDesc.text = text ?: ""
    }

    fun setData(data: RightTool?) {
        // A null RightTool leaves the view and any earlier listener untouched. Each non-null call
        // replaces the listener, and the new listener captures that call's data.
        data?.let {
            refreshUI(it.icon, it.text)
            setOnSingleClickListener {
                JServiceUtils.jumpTo(
                    context,
                    data.route
                )
                //点击投点
                HomeBuriedPointUtils.buriedHomeAppClick(
                    HomeClickBuriedProperties(data.text)
                )
            }
        }
    }
}
