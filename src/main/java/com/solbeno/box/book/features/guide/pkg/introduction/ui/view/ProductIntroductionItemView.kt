/*
 * A full-size page view that inflates its binding into itself in every constructor and fills it
 * from one item. setData sets the image only when an id is present and shows the start button only
 * when the flag is true. It also always replaces the button's click listener, which clears the
 * listener when the item has none.
 */
package com.solbeno.box.book.features.guide.pkg.introduction.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.solbeno.box.book.features.guide.pkg.databinding.ItemProductIntroductionPageBinding
import com.solbeno.box.book.features.guide.pkg.introduction.bean.ProductIntroductionItemInfo

class ProductIntroductionItemView : FrameLayout {

    /**
     * Assigned in each of the three constructors. Each one inflates with attachToRoot true, so the
     * layout's views become children of this frame.
     */
    private val binding: ItemProductIntroductionPageBinding

    constructor(context: Context) : super(context) {
        binding = ItemProductIntroductionPageBinding.inflate(LayoutInflater.from(getContext()), this, true)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = ItemProductIntroductionPageBinding.inflate(LayoutInflater.from(getContext()), this, true)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        binding = ItemProductIntroductionPageBinding.inflate(LayoutInflater.from(getContext()), this, true)
    }

    fun setData(data: ProductIntroductionItemInfo?) {
        data?.apply {
            // A null image id leaves the image that was shown before, which matters when a
            // recycled view is rebound.
            this.imgId?.let { binding.imageView.setImageResource(it) }
        }
        // Null data and a false flag both hide the button with GONE, so it takes no space.
        binding.startBtn.visibility = if (data?.showStartBtn == true) View.VISIBLE else View.GONE
        val listener = data?.startBtnOnClickListener
        // Passing null removes any listener left over from an earlier item.
        binding.startBtn.setOnClickListener(listener)
    }
}
