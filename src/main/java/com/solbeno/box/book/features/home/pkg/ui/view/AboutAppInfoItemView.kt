/*
 * A two-text row view that inflates its layout, caches the title and content TextViews, then fills
 * both from XML attributes. The title and content properties write straight through to those
 * TextViews, so setting either from code or from XML updates the screen at once.
 */
package com.solbeno.box.book.features.home.pkg.ui.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import com.solbeno.box.book.features.home.pkg.R

class AboutAppInfoItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var tvTitle: TextView
    private var tvContent: TextView

    var title: String? = null
        set(value) {
            field = value
            tvTitle.text = value
        }

    var content: String? = null
        set(value) {
            field = value
            tvContent.text = value
        }

    init {
        inflate(context, R.layout.view_about_detail_info_item, this)
        // These lookups must happen after inflate and before initAttr, because the property
        // setters dereference these fields.
        tvTitle = findViewById(R.id.tv_title)!!
        tvContent = findViewById(R.id.tv_content)!!
        initAttr(attrs)
        initData()
    }

    private fun initAttr(attrs: AttributeSet?) {
        if (attrs == null) {
            return
        }
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.AboutAppInfoItemView)
        title = typedArray.getString(R.styleable.AboutAppInfoItemView_left_title)
        content = typedArray.getString(R.styleable.AboutAppInfoItemView_right_content)
        typedArray.recycle()
    }

    private fun initData() {
        // Assigning each property to itself runs its setter again, which pushes the current value
        // into the TextView (null when no attributes were given).
        title = title
        content = content
    }
}
