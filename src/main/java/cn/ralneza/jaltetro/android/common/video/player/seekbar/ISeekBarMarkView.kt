package cn.ralneza.jaltetro.android.common.video.player.seekbar

import android.view.View
import cn.ralneza.jaltetro.android.common.video.bean.SeekBarMarkEntity

/** A seek bar that draws marks and reports clicks on them. Written from its callers. */
interface ISeekBarMarkView {
    fun addMarks(marks: List<SeekBarMarkEntity>?)
    fun updateMarks(id: Int, status: Int)
    fun clearMarks()
    fun setTotalProgress(totalProgress: Int)
    fun setOnClickMaskListener(maskListener: onClickMaskListener?)
    fun getISeekBarMarkView(): View

    fun interface onClickMaskListener {
        fun onClickMark(mark: SeekBarMarkEntity)
    }
}
