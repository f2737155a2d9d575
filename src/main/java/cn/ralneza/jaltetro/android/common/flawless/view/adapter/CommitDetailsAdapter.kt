/*
 * Renders stored commit details, one card per record, from a private copy of the list that
 * updateData refills. Each bind loads the record's local image, builds a course/lesson/step line,
 * adds an "@" before the author and shows the failure message only when there is one.
 * onBindViewHolder reads the copy by position, so the list can only change through updateData,
 * which clears it, copies the new items and redraws every row.
 */
package cn.ralneza.jaltetro.android.common.flawless.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import cn.ralneza.android.core.base.util.ktx.gone
import cn.ralneza.android.core.base.util.ktx.visible
import cn.ralneza.android.core.titian.Titian
import cn.ralneza.jaltetro.android.common.flawless.R
import cn.ralneza.jaltetro.android.common.flawless.room.bean.CommitDetails

import com.google.android.material.imageview.ShapeableImageView

class CommitDetailsAdapter(val context:Context) : RecyclerView.Adapter<CommitDetailsAdapter.CommitDetailsViewHolder>() {

    /**
     * Owned by the adapter, so later changes to the caller's list do not reach it until updateData
     * is called again.
     */
    private val listDetails = mutableListOf<CommitDetails>()

    inner class CommitDetailsViewHolder(view:View):RecyclerView.ViewHolder(view){
        private val ivDetailsItem:ShapeableImageView = itemView.findViewById(R.id.iv_details_item)
        private val tvDetailsTitle:AppCompatTextView = itemView.findViewById(R.id.tv_details_title)
        private val tvDetailsDesc:AppCompatTextView = itemView.findViewById(R.id.tv_details_desc)
        private val tvDetailsAuthor:AppCompatTextView = itemView.findViewById(R.id.tv_details_author)
        private val tvDetailsErrorInfo:AppCompatTextView = itemView.findViewById(R.id.tv_details_error_info)

        fun setData(data:CommitDetails){
            // Passes the image view and the record's local file name to Titian.loadImage.
            Titian.loadImage(ivDetailsItem, data.localFileName)
            tvDetailsTitle.text = data.bugDescribe
            // Joins the three names with a middle dot, for example courseName "A", lessonName "B"
            // and stepName "C" give "A·B·C".
            tvDetailsDesc.text = "${data.courseName}·${data.lessonName}·${data.stepName}"
            tvDetailsAuthor.text = "@" + data.authorName
            // The error view must be hidden explicitly on the empty branch, because a recycled
            // holder may still show an earlier record's message.
            if(data.failMsg.isNotEmpty()){
                tvDetailsErrorInfo.text = data.failMsg
                tvDetailsErrorInfo.visible()
            } else{
                tvDetailsErrorInfo.gone()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommitDetailsViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.layout_commit_details_item, parent, false)
        return CommitDetailsViewHolder(view)
    }

    override fun onBindViewHolder(holder: CommitDetailsViewHolder, position: Int) {
        holder.setData(listDetails[position])
    }

    override fun getItemCount(): Int = listDetails.size

    /**
     * Clearing before addAll means the new list replaces the old one rather than being appended to
     * it.
     */
    fun updateData(list:List<CommitDetails>){
        listDetails.clear()
        listDetails.addAll(list)
        notifyDataSetChanged()
    }
}
