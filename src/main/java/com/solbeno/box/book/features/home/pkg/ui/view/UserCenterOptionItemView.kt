/*
 * A titled option row built from a layout. The title can come from the XML attribute option_title
 * or be changed later with setTitle.
 */
package com.solbeno.box.book.features.home.pkg.ui.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.solbeno.box.book.features.home.pkg.R

class UserCenterOptionItemView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attributeSet, defStyle) {

    var optionTitle: String? = null
        private set

    private var tvTitle: TextView? = null
    private var ivJump: ImageView? = null

    init {
        inflate(context, R.layout.item_user_center_option_view, this)
        tvTitle = findViewById(R.id.tv_title)
        ivJump = findViewById(R.id.iv_jump)
        initAttr(attributeSet)
        initData()
    }

    private fun initAttr(attributeSet: AttributeSet?) {
        // Views created in code have no attribute set, so the title stays null and shows as empty.
        attributeSet ?: return
        val typeArray = context.obtainStyledAttributes(attributeSet, R.styleable.UserCenterOptionItemView)
        optionTitle = typeArray.getString(R.styleable.UserCenterOptionItemView_option_title)
        typeArray.recycle()
    }

    private fun initData() {
        setTitle(optionTitle)
    }

    fun setTitle(title: String?) {
        optionTitle = title
        // A null title is displayed as an empty string, but optionTitle keeps the null.
        tvTitle?.text = title ?: ""
    }
}
