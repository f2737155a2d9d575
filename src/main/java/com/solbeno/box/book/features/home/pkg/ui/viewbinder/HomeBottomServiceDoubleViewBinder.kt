/*
 * Shows a HomeBottomServiceDoubleBtnBean as one row holding two service buttons. Each holder wraps
 * a HomeBottomServiceDoubleBtnView built in code. Each bind takes the bean's left and right
 * entries and passes both to that view in one setData call.
 */
package com.solbeno.box.book.features.home.pkg.ui.viewbinder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.solbeno.box.book.features.home.pkg.model.bean.HomeBottomServiceDoubleBtnBean
import com.solbeno.box.book.features.home.pkg.ui.view.bottomservice.HomeBottomServiceDoubleBtnView
import me.drakeet.multitype.ItemViewBinder

class HomeBottomServiceDoubleViewBinder : ItemViewBinder<HomeBottomServiceDoubleBtnBean, HomeBottomServiceDoubleViewBinder.ViewHolder>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        return ViewHolder(HomeBottomServiceDoubleBtnView(parent.context))
    }

    override fun onBindViewHolder(holder: ViewHolder, item: HomeBottomServiceDoubleBtnBean) {
        holder.bindData(item)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The unchecked cast throws ClassCastException if the holder view is of any other type.
         */
        fun bindData(itemData: HomeBottomServiceDoubleBtnBean) {
            (itemView as HomeBottomServiceDoubleBtnView).setData(itemData.left, itemData.right)
        }
    }
}
