/*
 * Shows a grid of photos with checkboxes and keeps the set of checked photos in step with the rows
 * and with a label supplied by the caller. updateData replaces the rows, sorts them newest first
 * by lastModified and rebuilds chooseList from each item's checked flag. After that, each row tap
 * flips that item's flag and adds it to or removes it from chooseList. After every change the
 * label shows either the plain choose text or the count of chosen photos, and a tap that would
 * push the count past 20 is rolled back with a warning toast.
 */
package cn.ralneza.jaltetro.android.common.flawless.view.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import cn.ralneza.android.core.titian.Titian
import cn.ralneza.jaltetro.android.common.flawless.R
import cn.ralneza.jaltetro.android.common.flawless.bean.PhotosInfo
import cn.ralneza.jaltetro.android.common.flawless.util.AlertType
import cn.ralneza.jaltetro.android.common.flawless.util.ToastUtil

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

/**
 * tvChoose is written by both updateData and row taps, so its text matches chooseList.size after
 * either path.
 */
class PhotosAdapter(
    val context: Context,
    val tvChoose: AppCompatTextView
) :
    RecyclerView.Adapter<PhotosAdapter.PhotosViewHolder>() {

    /**
     * Rows in display order; only updateData changes this list, while taps change only the items'
     * checked flags.
     */
    private val listPhotos = mutableListOf<PhotosInfo>()

    /**
     * Public, so the selection can be read from outside; it holds the same objects as listPhotos,
     * and each tap changes an item's checked flag and its presence here together.
     */
    val chooseList = mutableListOf<PhotosInfo>()

    inner class PhotosViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private var ivPhotosItem: AppCompatImageView =
            itemView.findViewById(R.id.iv_photos_item)

        private var cb: AppCompatCheckBox = itemView.findViewById(R.id.cb)

        fun setData(data: PhotosInfo) {
            // The checkbox is set from the item's flag, so a recycled view does not keep the tick
            // of the row it showed before.
            Titian.loadImage(ivPhotosItem, data.key)
            cb.isChecked = data.checked

            // The listener is replaced on each bind so it acts on the item now shown; the flipped
            // checkbox state decides whether the item is added or removed.
            itemView.setOnClickListener {
                cb.isChecked = !cb.isChecked
                if (cb.isChecked) {
                    data.checked = true
                    chooseList.add(data)
                } else {
                    data.checked = false
                    chooseList.remove(data)
                }
                // 选择后图片数量大于0更新text文字
                if (chooseList.size > 0) {
                    tvChoose.text = String.format(
                        context.resources.getString(R.string.choose_count),
                        chooseList.size
                    )
                } else {
                    tvChoose.text = context.resources.getString(R.string.choose)
                }
                // 图片不能大于20张
                if (chooseList.size > 20) {
                    cb.isChecked = false
                    data.checked = false
                    chooseList.remove(data)
                    tvChoose.text = String.format(
                        context.resources.getString(R.string.choose_count),
                        chooseList.size
                    )
                    ToastUtil.showToast(
                        context.resources.getString(R.string.choose_max_num),
                        AlertType.Warn
                    )
                }
                // Reports the click to the Sensors Data tracker once the selection logic has run.
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotosViewHolder {
        val view =
            LayoutInflater.from(context)
                .inflate(R.layout.layout_photos_item, parent, false)
        return PhotosViewHolder(view)
    }

    override fun onBindViewHolder(holder: PhotosViewHolder, position: Int) {
        holder.setData(listPhotos[position])
    }

    override fun getItemCount(): Int {
        return listPhotos.size
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateData(list: List<PhotosInfo>) {
        // Clearing chooseList means the selection is rebuilt only from the checked flags of the
        // incoming items, so picks that are not in the new list are dropped.
        listPhotos.clear()
        //清除缓存的已选择照片
        chooseList.clear()
        listPhotos.addAll(list)
        // Sorts newest first by lastModified; the size guard only skips sorting for zero or one
        // item.
        if (listPhotos.size > 1) {
            listPhotos.sortByDescending {
                it.lastModified
            }
        }
        // Runs after sorting, so chooseList follows the newest-first row order.
        listPhotos.forEach { photosInfo ->
            if (photosInfo.checked) {
                chooseList.add(photosInfo)
            }
        }
        // 选择后图片数量大于0更新text文字
        if (chooseList.size > 0) {
            tvChoose.text = String.format(
                context.resources.getString(R.string.choose_count),
                chooseList.size
            )
        } else {
            tvChoose.text = context.resources.getString(R.string.choose)
        }
        // A full refresh is used because both the rows and their order may have changed.
        notifyDataSetChanged()
    }
}
