/*
 * Lists past commit records, each row showing the total count, the record time, and the failed and
 * succeeded counts. The Activity passed in serves for inflating rows and for reading the format
 * strings. Each bind also attaches a fresh click listener that carries the adapter and the bound
 * record. Records live in a private copy that updateData replaces as a whole before redrawing.
 */
package cn.ralneza.jaltetro.android.common.flawless.view.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import cn.ralneza.jaltetro.android.common.flawless.R
import cn.ralneza.jaltetro.android.common.flawless.room.bean.CommitRecord
import cn.ralneza.jaltetro.android.common.flawless.util.setOnSingleClickListener

import com.blankj.utilcode.util.TimeUtils

import java.text.SimpleDateFormat

class CommitResultAdapter(val context: Activity) : RecyclerView.Adapter<CommitResultAdapter.CommitResultViewHolder>() {

    private val listRecord = mutableListOf<CommitRecord>()

    inner class CommitResultViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val tvCount:AppCompatTextView = itemView.findViewById(R.id.tv_count)
        private val tvTime:AppCompatTextView = itemView.findViewById(R.id.tv_time)
        private val tvFailedCount:AppCompatTextView = itemView.findViewById(R.id.tv_failed_count)
        private val tvSucceedCount:AppCompatTextView = itemView.findViewById(R.id.tv_succeed_count)

        fun setData(data:CommitRecord){
            // The total is the sum of both counts; with failCnt 3 and successCnt 5, the value 8 is
            // put into the commit_total_count format string.
            tvCount.text = String.format( context.resources.getString(R.string.commit_total_count),data.failCnt+data.successCnt)
            // recordTime is read as epoch milliseconds and formatted with the pattern in the
            // time_format resource, using a new SimpleDateFormat on every bind.
            tvTime.text = TimeUtils.millis2String(data.recordTime, SimpleDateFormat(context.resources.getString(R.string.time_format)))
            tvFailedCount.text = data.failCnt.toString()
            tvSucceedCount.text = data.successCnt.toString()
            // The listener is rebuilt on every bind, so a recycled row refers to the record it now
            // shows, not the one it showed before.
            itemView.setOnSingleClickListener(SetDataClickListener(this@CommitResultAdapter,data))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommitResultViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.layout_commit_result_item, parent, false)
        return CommitResultViewHolder(view)
    }

    override fun onBindViewHolder(holder: CommitResultViewHolder, position: Int) {
        holder.setData(listRecord[position])
    }

    override fun getItemCount(): Int = listRecord.size

    /**
     * Clears before copying, so the adapter holds exactly the given records.
     */
    fun updateData(list:List<CommitRecord>){
        listRecord.clear()
        listRecord.addAll(list)
        notifyDataSetChanged()
    }
}
