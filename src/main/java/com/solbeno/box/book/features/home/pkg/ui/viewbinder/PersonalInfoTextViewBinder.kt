/*
 * Binds one profile info row that shows a left label and a right text value in a multitype
 * RecyclerView list. The layout is inflated in onCreateViewHolder, and onBindViewHolder delegates
 * to ViewHolder.bindData. bindData fills both texts and forwards clicks to the optional listener.
 * An empty value is replaced by a placeholder string in a lighter colour.
 */
package com.solbeno.box.book.features.home.pkg.ui.viewbinder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.Utils
import com.solbeno.box.book.common.utils.ViewUtil
import com.solbeno.box.book.features.home.pkg.R
import com.solbeno.box.book.features.home.pkg.model.bean.PersonalInfoTextItemBean

import me.drakeet.multitype.ItemViewBinder

/**
 * @description : 个人主页-非输入类信息-文字类型卡片
 */
class PersonalInfoTextViewBinder(val itemClickListener: ItemClickListener?) :
    ItemViewBinder<PersonalInfoTextItemBean, PersonalInfoTextViewBinder.ViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        // attachToRoot is false because the RecyclerView adds the row to the list itself.
        val root = inflater.inflate(R.layout.view_personal_info_text_info_item, parent, false)
        return ViewHolder(root)
    }

    override fun onBindViewHolder(holder: ViewHolder, bean: PersonalInfoTextItemBean) {
        holder.bindData(bean)
    }

    /**
     * The class is inner so that bindData can call the binder's itemClickListener.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val leftText: TextView = itemView.findViewById(R.id.tv_left_text)!!
        private val rightText: TextView = itemView.findViewById(R.id.tv_right_text)!!

        fun bindData(bean: PersonalInfoTextItemBean) {
            with(ViewUtil) {
                // The listener is set again on every bind so that a reused holder passes the bean
                // it is currently bound to.
                itemView.setOnSingleClickListener {
                    itemClickListener?.onClick(bean)
                }
            }

            leftText.text = bean.leftText
            // For example, a rightText of null or "" shows the feat_home_not_filled string, while
            // "abc" shows "abc".
            if (!bean.rightText.isNullOrEmpty()) {
                rightText.text = bean.rightText
                // Both branches set the colour, because a recycled row may still carry the
                // placeholder colour from a previous bind.
                rightText.setTextColor(Utils.getApp().resources.getColor(R.color.home_color_FF404040))
            } else {
                rightText.text = Utils.getApp().resources.getString(R.string.feat_home_not_filled)
                rightText.setTextColor(Utils.getApp().resources.getColor(R.color.home_color_FFE0DFDF))
            }
        }
    }

    /**
     * item条目点击的监听
     */
    interface ItemClickListener {
        fun onClick(bean: PersonalInfoTextItemBean)
    }
}
