/*
 * Links the page item type to its view for the multitype adapter. It creates a
 * ProductIntroductionItemView for each holder and forwards each bound item to that view's setData.
 * The introduction activity registers this binder for ProductIntroductionItemInfo.
 */
package com.solbeno.box.book.features.guide.pkg.introduction.ui.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.solbeno.box.book.features.guide.pkg.introduction.bean.ProductIntroductionItemInfo
import me.drakeet.multitype.ItemViewBinder

class ProductIntroductionItemViewBinder : ItemViewBinder<ProductIntroductionItemInfo, ProductIntroductionItemViewBinder.ViewHolder>() {

  override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
    // The inflater argument is not used, because the view inflates its own layout from the
    // parent's context.
    val view = ProductIntroductionItemView(parent.context)
    // ViewPager2 rejects pages that do not fill it in both directions, so both sides are
    // match_parent.
    view.layoutParams = FrameLayout.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT
    )
    return ViewHolder(view)
  }

  override fun onBindViewHolder(holder: ViewHolder, item: ProductIntroductionItemInfo) {
    holder.bindData(item)
  }


  inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * The cast holds because onCreateViewHolder creates every holder with a
     * ProductIntroductionItemView.
     */
    fun bindData(item: ProductIntroductionItemInfo) {
      (itemView as ProductIntroductionItemView).setData(item)
    }
  }
}
