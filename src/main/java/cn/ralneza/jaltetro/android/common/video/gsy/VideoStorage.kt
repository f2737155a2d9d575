/*
 * Keeps one shared key-value store, reached through the lazily created singleton me and bound to
 * the id from mmapId, and uses it to save and read the course video playback speed.
 */
package cn.ralneza.jaltetro.android.common.video.gsy

import cn.ralneza.android.core.base.kv.KVStorage

class VideoStorage {
    val kv: KVStorage by lazy {
        object : KVStorage() {
            override fun mmapId(): String = this@VideoStorage.mmapId()
        }
    }

    companion object {
        private const val COURSE_VIDEO_SPEED = "courseVideoSpeed"

        val me: VideoStorage by lazy { VideoStorage() }
    }

    private fun mmapId(): String {
        return "VideoStorage"
    }

    fun clean() {
        kv.clean()
    }

    /**
     * 包含
     */
    fun containsKey(key: String): Boolean {
        return kv.containsKey(key)
    }

    fun setVideoSpeed(speed: Float?) {
        var tmp = speed
        // A null, zero or negative speed is saved as 1.0f, the same as the getter's default, so a
        // stored speed is always positive.
        if (speed == null || speed <= 0f) {
            tmp = 1.0f
        }
        kv.put(COURSE_VIDEO_SPEED, tmp!!)
    }

    fun getVideoSpeed(): Float {
        return kv.getFloat(COURSE_VIDEO_SPEED, 1.0f)
    }

}
