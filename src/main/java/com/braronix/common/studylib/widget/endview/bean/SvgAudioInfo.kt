/*
 * Reads the first audio entry of an SVGA animation entity by reflection and copies its values into
 * a plain holder. parseAudioInfo fetches the entity's private audioList, then reads each named
 * field of the list's first element through reflectField. reflectField logs any failure and yields
 * null, so the result can be a holder with only some fields filled, or null when the list is
 * missing or empty.
 */
package com.braronix.common.studylib.widget.endview.bean

import cn.ralneza.jaltetro.android.common.logger.JoJoLogger
import com.opensource.svgaplayer.SVGAVideoEntity

class SvgAudioInfo {
    companion object {
        private const val TAG = "SvgAudioInfo:"

        /**
         * Looks up the field only on the given class itself, not its superclasses, makes it
         * accessible and returns its value; a missing field or any other failure is logged and
         * gives null.
         */
        private fun reflectField(fieldName: String, clazz: Class<*>, obj: Any?): Any? {
            var result: Any? = null
            try {
                val declaredField = clazz.getDeclaredField(fieldName)
                declaredField.isAccessible = true
                result = declaredField.get(obj)
            } catch (e: Exception) {
                e.printStackTrace()
                JoJoLogger.d("${TAG}reflectField:$e")
            }
            return result
        }

        fun parseAudioInfo(videoItem: SVGAVideoEntity): SvgAudioInfo? {
            var result: SvgAudioInfo? = null
            try {
                val clazz = videoItem::class.java
                // A missing field, or a value that is not a List, gives null here, so the method
                // returns null.
                val audioList = reflectField("audioList", clazz, videoItem) as? List<*>
                if (audioList?.isNotEmpty() == true) {
                    // Only the first entry is read; any further audio entries are ignored.
                    val clzz = audioList[0]?.javaClass
                    val obj = audioList[0]
                    if (null != clzz && null != obj) {
                        val info = SvgAudioInfo()
                        info.audioKey = reflectField("audioKey", clzz, obj) as? String
                        // The safe cast leaves a field null when its value is not a boxed Int, for
                        // example when it holds a Long.
                        info.startFrame = reflectField("startFrame", clzz, obj) as? Int
                        info.endFrame = reflectField("endFrame", clzz, obj) as? Int
                        info.startTime = reflectField("startTime", clzz, obj) as? Int
                        info.totalTime = reflectField("totalTime", clzz, obj) as? Int
                        info.soundID = reflectField("soundID", clzz, obj) as? Int
                        info.playID = reflectField("playID", clzz, obj) as? Int
                        result = info
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                JoJoLogger.i("${TAG}parseAudioInfo:parse audio info failure -> $e")
            }
            return result
        }
    }

    var audioKey: String? = null
    var startFrame: Int? = null
    var endFrame: Int? = null
    var startTime: Int? = null
    var totalTime: Int? = null
    var soundID: Int? = null
    var playID: Int? = null
    override fun toString(): String {
        return "SvgAudioInfo(audioKey=$audioKey, startFrame=$startFrame, endFrame=$endFrame, startTime=$startTime, totalTime=$totalTime, soundID=$soundID, playID=$playID)"
    }


}
