package com.braronix.common.studylib.widget.wrongAnswer

import android.widget.TextView
import cn.ralneza.jaltetro.android.common.appcompact.viewbinder.BaseItemViewBinder
import com.braronix.common.studylib.R
import com.braronix.common.studylib.model.wrongAnswer.WrongAnswerItem

/**
 * One row of the wrong-answer list in WrongAnswerView: the question's name and its score out of
 * the total. Status 1 is a right answer (green), any other status a wrong one (red).
 */
class WrongAnswerViewBinder : BaseItemViewBinder<WrongAnswerItem>() {

    override fun bindViewId(): Int = R.layout.common_study_wrong_answer_item

    override fun onBindViewHolder(holder: ViewHolder, item: WrongAnswerItem) {
        holder.itemView.findViewById<TextView>(R.id.wrong_answer_item_name).text = item.questionName
        holder.itemView.findViewById<TextView>(R.id.wrong_answer_item_score).apply {
            text = "${item.score}/${item.totalScore}"
            setTextColor(if (item.status == 1) 0xFF4CAF50.toInt() else 0xFFF44336.toInt())
        }
    }
}
