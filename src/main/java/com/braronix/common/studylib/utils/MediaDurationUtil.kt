/*
 * Measures the playback length of each audio path with one reused MediaPlayer and returns the
 * lengths as formatted strings in the same order.
 */
package com.braronix.common.studylib.utils

import android.media.MediaPlayer
import com.blankj.utilcode.util.LogUtils
import io.reactivex.Observable

object MediaDurationUtil {

    fun getDuration(audios: ArrayList<String?>): Observable<ArrayList<String?>> {

        return Observable.just(audios)
            .map {
                val list = ArrayList<String?>()
                // A single player is reused: reset clears it after each file, and the finally
                // block releases it even when a source fails to load, which errors the Observable.
                val mediaPlayer = MediaPlayer()

                try {
                it.forEach { e ->
                    if (e == null) {
                        // 给空位置，使下标一致
                        list.add(null)
                    } else {
                        mediaPlayer.setDataSource(e)
                        mediaPlayer.prepare()
                        val time = mediaPlayer.duration
                        LogUtils.e("====time==$time")
                        list.add(formatTime(time))
                        mediaPlayer.reset()
                    }
                }
                } finally {
                    mediaPlayer.release()
                }
                list
            }
    }

    fun formatTime(time: Int?): String? {
        if (time == null) return null
        // Splits milliseconds into minutes and leftover seconds, e.g. 125000 gives m=2, s=5 and
        // "2′5″", while 45000 gives just "45″".
        val m = time / 60000
        val s = (time - m * 60000) / 1000
        val mString = if (m > 0) "${m}′" else ""
        return mString + s + "″"
    }
}
