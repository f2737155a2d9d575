/*
 * Lists questions as text rows and marks each item whose isSelect is set with a visible background
 * view. A tap only passes the row position to the ItemClickListener; the adapter never changes
 * isSelect itself. A new selection therefore shows only after the flags change and the rows are
 * rebound, for example through setDatas, and getSelectQuestionInfo reads those same flags.
 */
package cn.ralneza.jaltetro.android.common.flawless.view.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import cn.ralneza.jaltetro.android.common.flawless.R
import cn.ralneza.jaltetro.android.common.flawless.bean.QuestionInfo

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class QuestionAdapter(
    private val context: Context,
    val itemClickListener: ItemClickListener
) : RecyclerView.Adapter<QuestionAdapter.QuestionViewHolder>() {

    /**
     * Holds the list passed to setDatas by reference, so changes made to its items show on the
     * next bind.
     */
    private var questionList = listOf<QuestionInfo>()

    inner class QuestionViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val viewBg = itemView.findViewById<View>(R.id.view_bg)
        private val tvContent = itemView.findViewById<TextView>(R.id.tv_content)

        fun bindData(questionInfo: QuestionInfo, position: Int) {
            tvContent.text = questionInfo.contentText
            // GONE rather than INVISIBLE, so the background view takes no space on unselected
            // rows.
            viewBg.visibility = if (questionInfo.isSelect) View.VISIBLE else View.GONE
            itemView.setOnClickListener {
                // Passes the position captured when this row was bound.
                itemClickListener.questionItemClick(position)
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuestionViewHolder {
        val view =
            LayoutInflater
                .from(context).inflate(R.layout.item_production, parent, false)
        return QuestionViewHolder(view)
    }

    override fun onBindViewHolder(holder: QuestionViewHolder, position: Int) {
        holder.bindData(questionList[position], position)
    }

    override fun getItemCount(): Int = questionList.size

    @SuppressLint("NotifyDataSetChanged")
    fun setDatas(list: List<QuestionInfo>) {
        // Replaces the reference and redraws every row.
        questionList = list
        notifyDataSetChanged()
    }

    /**
     * Scans in list order and returns the first item with isSelect set, or null when none is set
     * or the list is empty; flags false, true, true give the second item.
     */
    fun getSelectQuestionInfo(): QuestionInfo? {
        questionList.forEach {
            if (it.isSelect) {
                return it
            }
        }
        return null
    }

    interface ItemClickListener {
        fun questionItemClick(position: Int)
    }
}
