/*
 * Inflates a header row for a grade group and shows the GradeDictList name, or empty text when the
 * name is null so a recycled row does not keep an old title.
 */
package com.solbeno.box.book.features.home.pkg.ui.viewbinder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.solbeno.box.book.common.storage.data.GradeDictList
import com.solbeno.box.book.features.home.pkg.R

import me.drakeet.multitype.ItemViewBinder

class GradeListItemTitleViewBinder() :
    ItemViewBinder<GradeDictList, GradeListItemTitleViewBinder.ViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        return ViewHolder(inflater.inflate(R.layout.item_grade_list_title, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, item: GradeDictList) {
        holder.bindData(item)
    }


    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * Looked up once per holder; the !! throws at creation if the layout lacks tv_name.
         */
        private val tvName = itemView.findViewById<TextView>(R.id.tv_name)!!

        fun bindData(item: GradeDictList) {
            tvName.text = item.name ?: ""
        }

    }

}
