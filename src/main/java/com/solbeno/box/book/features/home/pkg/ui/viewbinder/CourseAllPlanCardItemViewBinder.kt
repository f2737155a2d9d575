/*
 * Shows course cards in a list and reports card taps to tracking. Each row is a CourseCardView
 * built in code with a fixed width and height from dimension resources. bindData gives the view
 * its CourseCardInfo and a callback whose courseClicked builds and sends a click event for that
 * card.
 */
package com.solbeno.box.book.features.home.pkg.ui.viewbinder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import cn.ralneza.jaltetro.android.common.buriedpoint.BuriedPoint

import com.solbeno.box.book.common.storage.data.CourseCardInfo
import com.solbeno.box.book.features.home.pkg.R
import com.solbeno.box.book.features.home.pkg.ui.view.CourseCardView
import com.solbeno.box.book.features.home.pkg.ui.view.course.CourseCardCallback
import com.solbeno.box.book.features.home.pkg.utils.HomeBuriedPointUtils

import me.drakeet.multitype.ItemViewBinder

/**
 * @desc 课程卡片
 */
class CourseAllPlanCardItemViewBinder :
    ItemViewBinder<CourseCardInfo, CourseAllPlanCardItemViewBinder.ViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val view = CourseCardView(inflater.context)
        // getDimension returns float pixels and toInt truncates them, so 120.7 px becomes 120.
        val viewWidth = view.resources.getDimension(R.dimen.home_course_card_w).toInt()
        val viewHeight = view.resources.getDimension(R.dimen.home_course_card_h).toInt()
        view.layoutParams = ViewGroup.LayoutParams(viewWidth, viewHeight)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: CourseCardInfo) {
        holder.bindData(item)
    }


    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bindData(itemData :CourseCardInfo){
            // The cast holds because onCreateViewHolder only ever creates CourseCardView items.
            var cardView = itemView as CourseCardView
            cardView.setData(itemData)
            // A new callback replaces the old one on each bind, so a tap reports the data of the
            // card now shown.
            cardView.setCourseCardCallback(object : CourseCardCallback {
                override fun courseClicked() {
                    buried(itemData)
                }
            })
        }

    }

    /**
     * Starts from the common properties for the card, adds a page title and an element name, then
     * records the click. The escaped dollar makes each key begin with a literal "$".
     */
    fun buried(itemData : CourseCardInfo){
        var jsonObject = HomeBuriedPointUtils.obtainCommonProperties(itemData)
        jsonObject.put("\$title",  "JOJOUP\u5168\u90e8\u8ba1\u5212\u9875")/*JOJOUP全部计划页*/
        jsonObject.put("\$element_name", "课程卡片_入口点击")
        BuriedPoint.marker.setClick(jsonObject)
    }


}
