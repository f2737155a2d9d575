/*
 * An immutable pair of video width and height, with data-class equality.
 */
package cn.ralneza.android.core.videoplayer.core

data class VideoSize(val width: Int, val height: Int)
