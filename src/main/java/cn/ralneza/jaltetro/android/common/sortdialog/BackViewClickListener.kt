/*
 * Single callback for a tap on the dialog's background mask.
 */
package cn.ralneza.jaltetro.android.common.sortdialog

/**
 * 蒙层（背景）点击回调
 */
interface BackViewClickListener {
    fun backViewClick()
}
