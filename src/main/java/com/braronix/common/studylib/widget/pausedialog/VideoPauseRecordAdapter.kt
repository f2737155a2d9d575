/*
 * Binds pause-recording rows, each with an optional title, a duration or a no-recording message,
 * and a play or pause icon. playPosition holds the data index of the row that is playing, and -1
 * matches no row. setPlayPosition only stores the index, so rows change only when they are bound
 * again.
 */
package com.braronix.common.studylib.widget.pausedialog

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.braronix.common.studylib.R
import pl.droidsonroids.gif.GifImageView

class VideoPauseRecordAdapter() : BaseQuickAdapter<PauseRecordInfo, BaseViewHolder>(R.layout.common_study_video_pause_item_record) {

    private var playPosition = -1

    /**
     * Does not refresh the list; the caller must notify the adapter before the icons change.
     */
    fun setPlayPosition(position: Int) {
        playPosition = position
    }

    override fun convert(helper: BaseViewHolder, item: PauseRecordInfo) {
        val pause_icon = helper.getView(R.id.pause_icon) as ImageView
        val pause_time = helper.getView(R.id.pause_time) as TextView
        val pause_title = helper.getView(R.id.pause_title) as TextView
        val pause_playing = helper.getView(R.id.pause_playing) as GifImageView
        if (TextUtils.isEmpty(item.title)) {
            pause_title.visibility = View.GONE
        } else {
            pause_title.text = item.title
            pause_title.visibility = View.VISIBLE
        }
        // Reset on every bind, because recycled views may still show the playing state from
        // another row.
        pause_playing.visibility = View.INVISIBLE
        if (item.audio == null) {
            pause_icon.setImageResource(R.drawable.comon_study_voice_play1)
            pause_time.text = pause_time.getResources().getString(R.string.public_no_recording)
        } else {
            // A null time shows an empty label.
            pause_time.text = item.time?:""
            // Subtracting the header count turns the adapter position into a data index: with one
            // header, adapter position 3 matches playPosition 2.
            if (playPosition == helper.getAdapterPosition() - headerLayoutCount) {
                pause_icon.setImageResource(R.drawable.comon_study_voice_pause)
                pause_playing.visibility = View.VISIBLE
            } else {
                pause_icon.setImageResource(R.drawable.comon_study_voice_play)
            }
        }
    }
}
