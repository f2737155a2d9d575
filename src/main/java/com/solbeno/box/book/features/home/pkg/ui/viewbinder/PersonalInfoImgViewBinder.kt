/*
 * Binds one profile info row that shows a left label and a right image in a multitype RecyclerView
 * list. onCreateViewHolder inflates the row and wraps it in a ViewHolder. onBindViewHolder hands
 * the bean to ViewHolder.bindData, which sets the text, picks an image source and forwards clicks
 * to the optional listener.
 */
package com.solbeno.box.book.features.home.pkg.ui.viewbinder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.solbeno.box.book.common.utils.ImageLoaderUtils
import com.solbeno.box.book.common.utils.ViewUtil
import com.solbeno.box.book.features.home.pkg.R
import com.solbeno.box.book.features.home.pkg.model.bean.PersonalInfoImgItemBean

import me.drakeet.multitype.ItemViewBinder

/**
 * @description : 个人主页-非输入类信息i-类型卡片
 */
class PersonalInfoImgViewBinder(val itemClickListener: ItemClickListener?) :
    ItemViewBinder<PersonalInfoImgItemBean, PersonalInfoImgViewBinder.ViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        val root = inflater.inflate(R.layout.view_personal_info_img_info_item, parent, false)
        return ViewHolder(root)
    }

    override fun onBindViewHolder(holder: ViewHolder, bean: PersonalInfoImgItemBean) {
        holder.bindData(bean)
    }

    /**
     * The class is inner so that bindData can reach the binder's itemClickListener.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val leftText: TextView = itemView.findViewById(R.id.tv_left_text)!!
        private val rightImg: ImageView = itemView.findViewById(R.id.iv_right_img)!!

        fun bindData(bean: PersonalInfoImgItemBean) {
            with(ViewUtil) {
                // The listener is set again on every bind, so a recycled holder reports the bean
                // it currently shows rather than an earlier one.
                itemView.setOnSingleClickListener {
                    itemClickListener?.onClick(bean)
                }
            }

            leftText.text = bean.leftText

            // A non-empty imgUrl wins over defaultImg; defaultImg is used only when imgUrl is null
            // or "".
            if (!bean.imgUrl.isNullOrEmpty()) {
                with(ImageLoaderUtils) {
                    rightImg.loadImage(bean.imgUrl!!)
                }
            } else if (bean.defaultImg != null) {
                rightImg.setImageResource(bean.defaultImg!!)
            } else {
                // The image is cleared so that a recycled row does not keep the previous bean's
                // picture.
                rightImg.setImageDrawable(null)
            }
        }
    }

    /**
     * item条目点击的监听
     */
    interface ItemClickListener {
        fun onClick(bean: PersonalInfoImgItemBean)
    }
}
