/*
 * Replaces MaterialToolbar's title with its own centered single-line TextView, which is created on
 * the first non-empty title and removed again on an empty one. The text appearance and color are
 * cached in fields, so a title view created later picks them up, and a view that already exists
 * gets them at once. getTitle returns the cached text, not the superclass title.
 */
package cn.ralneza.jaltetro.android.common.appcompact.widget

import android.content.Context
import android.content.res.ColorStateList
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.TintTypedArray
import androidx.appcompat.widget.Toolbar
import androidx.core.widget.TextViewCompat
import com.google.android.material.R
import com.google.android.material.appbar.MaterialToolbar

class JoJoToolbar : MaterialToolbar {
    /**
     * Null whenever no non-empty title is showing.
     */
    private var _titleTextView: TextView? = null
    private var _titleText: CharSequence? = null
    private var _titleTextAppearance = 0
    private var _titleTextColor: ColorStateList? = null

    constructor(context: Context) : super(context)
    /**
     * Passes toolbarStyle as the default style attribute so theme toolbar styling applies.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, R.attr.toolbarStyle)
    /**
     * Reads titleTextAppearance and titleTextColor from the Toolbar styleable and routes both
     * through the overridden setters, so they land in the cache fields.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        val typedArray = TintTypedArray.obtainStyledAttributes(
            getContext(), attrs,
            androidx.appcompat.R.styleable.Toolbar,
            defStyleAttr, 0
        )
        // Yields 0 when the attribute is unset; setTitle treats 0 as no appearance to apply.
        _titleTextAppearance = typedArray.getResourceId(androidx.appcompat.R.styleable.Toolbar_titleTextAppearance, 0)
        setTitleTextAppearance(context, _titleTextAppearance)
        if (typedArray.hasValue(androidx.appcompat.R.styleable.Toolbar_titleTextColor)) {
            val titleTextColor: ColorStateList = typedArray.getColorStateList(androidx.appcompat.R.styleable.Toolbar_titleTextColor)
            setTitleTextColor(titleTextColor)
        }

        typedArray.recycle()

    }

    override fun setTitle(title: CharSequence?) {
        // isEmpty is true for both null and "", so either value removes the title view; a first
        // non-empty title like "Home" creates it.
        if (!TextUtils.isEmpty(title)) {
            if (_titleTextView == null) {
                val _titleTextView = AppCompatTextView(context)
                this._titleTextView = _titleTextView
                _titleTextView.setSingleLine()
                _titleTextView.gravity = Gravity.CENTER
                _titleTextView.ellipsize = TextUtils.TruncateAt.END
                // Toolbar.LayoutParams with CENTER gravity centers the view across the whole
                // toolbar width.
                val layoutParams = Toolbar.LayoutParams(
                    LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT
                )
                layoutParams.gravity = Gravity.CENTER
                _titleTextView.layoutParams = layoutParams
                if (_titleTextAppearance != 0) {
                    TextViewCompat.setTextAppearance(_titleTextView, _titleTextAppearance)
                }
                if (_titleTextColor != null) {
                    _titleTextView.setTextColor(_titleTextColor)
                }
                addView(_titleTextView)
            }
            _titleTextView!!.text = title
        } else {
            // Removes the view only while it is still a child of this toolbar.
            if (_titleTextView?.parent === this) {
                removeView(_titleTextView)
                _titleTextView = null
            }
        }

        // Stored even when empty, so getTitle returns exactly the value last passed in.
        _titleText = title
    }

    override fun getTitle(): CharSequence? {
        return _titleText
    }

    /**
     * The context argument is not used; the id is kept for a title view created later.
     */
    override fun setTitleTextAppearance(context: Context?, resId: Int) {
        _titleTextAppearance = resId
        if (_titleTextView != null) {
            TextViewCompat.setTextAppearance(_titleTextView!!, resId)
        }
    }

    /**
     * Wraps the single color in a ColorStateList so both overloads share one cache path.
     */
    override fun setTitleTextColor(color: Int) {
        setTitleTextColor(ColorStateList.valueOf(color))
    }

    override fun setTitleTextColor(color: ColorStateList) {
        _titleTextColor = color
        if (_titleTextView != null) {
            _titleTextView!!.setTextColor(color)
        }
    }

    /**
     * INVISIBLE keeps the title's space in the layout; this does nothing when no title view
     * exists.
     */
    fun setTitleVisible(visible: Boolean) {
        _titleTextView?.visibility = if (visible) View.VISIBLE else View.INVISIBLE
    }

    fun getTitleTextView(): TextView? {
        return _titleTextView
    }

}
