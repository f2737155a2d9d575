/*
 * Shows photos waiting for upload, each with its bug description, course path and author, and lets
 * the user delete one with a long press. A long press opens TipsDialog. Only the dialog's onSure
 * callback removes the item from listPhotos, refreshes the list and calls onUpdate so the owner
 * can react. updateData replaces the whole list. Items whose description equals "-1" are shown as
 * parse failures instead of normal details.
 */
package cn.ralneza.jaltetro.android.common.flawless.view.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView

import cn.ralneza.android.core.base.util.ktx.gone
import cn.ralneza.android.core.base.util.ktx.visible
import cn.ralneza.android.core.titian.Titian
import cn.ralneza.jaltetro.android.common.flawless.R
import cn.ralneza.jaltetro.android.common.flawless.bean.PhotosInfo
import cn.ralneza.jaltetro.android.common.flawless.view.dialog.TipsDialog

import com.google.android.material.imageview.ShapeableImageView

class UploadAdapter(
    private val context: Context,
    private val fragmentManager: FragmentManager,
    private val onUpdate: () -> Unit
) : RecyclerView.Adapter<UploadAdapter.UploadViewHolder>() {

    /**
     * Public and mutable; the long-press delete edits it directly, so when onUpdate runs it
     * already holds only the remaining photos.
     */
    val listPhotos = mutableListOf<PhotosInfo>()

    inner class UploadViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val ivUploadItem = itemView.findViewById<ShapeableImageView>(R.id.iv_upload_item)
        private val title = itemView.findViewById<AppCompatTextView>(R.id.tv_upload_title)
        private val desc = itemView.findViewById<AppCompatTextView>(R.id.tv_upload_desc)
        private val author = itemView.findViewById<AppCompatTextView>(R.id.tv_upload_author)
        @SuppressLint("NotifyDataSetChanged")
        fun setData(data: PhotosInfo) {
            Titian.loadImage(
                ivUploadItem,
                data.key
            )

            // A bugDescribe of "-1" is treated as a failed parse: the title shows the failure text
            // in the warning colour, the description shows the failure tips and the author is
            // hidden.
            if (data.stepBug.bugDescribe == "-1") {
                title.text = context.getString(R.string.parse_failure)
                title.setTextColor(context.resources.getColor(R.color.color_ff644d))
                desc.text = context.getString(R.string.parse_failure_tips)
                author.gone()
            } else {
                // Both branches set the title colour and the author visibility, so a recycled row
                // that showed a failure does not keep the red title or the hidden author.
                title.setTextColor(context.resources.getColor(R.color.color_btn_secondary))
                title.text = data.stepBug.bugDescribe
                // Joins the course, lesson and step names with a middle dot, giving for example
                // A·B·C.
                desc.text =
                    "${data.stepBug.courseName}·${data.stepBug.lessonName}·${data.stepBug.stepName}"
                author.visible()
                author.text = "@${data.stepBug.name}"
            }

            // onSure captures this row's item, so the delete removes that object through
            // remove(data) rather than the row at a position.
            itemView.setOnLongClickListener {
                TipsDialog.show(
                    fragmentManager,
                    true,
                    onSure = {
                        listPhotos.remove(data)
                        notifyDataSetChanged()
                        onUpdate()
                    }
                )
                return@setOnLongClickListener false
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UploadViewHolder {
        val view =
            LayoutInflater.from(context)
                .inflate(R.layout.layout_upload_item, parent, false)
        return UploadViewHolder(view)
    }

    override fun onBindViewHolder(holder: UploadViewHolder, position: Int) {
        holder.setData(listPhotos[position])
    }

    override fun getItemCount(): Int {
        return listPhotos.size
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateData(list: List<PhotosInfo>) {
        listPhotos.clear()
        listPhotos.addAll(list)
        notifyDataSetChanged()
    }
}
