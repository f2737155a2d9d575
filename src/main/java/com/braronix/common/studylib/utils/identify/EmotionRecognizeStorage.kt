/*
 * Keeps emotion records per class, lesson and step in a process-wide map. It hands out a fresh
 * list only when the lesson step has emotion discrimination on, and later returns that list as
 * serialized chunks; getRecord removes the entry, so a second call for the same key returns null.
 */
package com.braronix.common.studylib.utils.identify

import cn.ralneza.jaltetro.android.common.repository.step.storage.LessonDataStorage

object EmotionRecognizeStorage {

    private val storageMap = mutableMapOf<Triple<String?, String?, Int>, MutableList<Array<String>>>()

    fun newStorage(classKey: String?, lessonKey: String?, step: Int): MutableList<Array<String>>? {
        if (enableEmotion(lessonKey, step)) {
            return mutableListOf<Array<String>>().also {
                // Replaces any list already stored under the same key.
                storageMap[Triple(classKey, lessonKey, step)] = it
            }
        } else {
            return null
        }
    }

    fun getRecord(classKey: String?, lessonKey: String?, step: Int): List<String>? {
        if (!enableEmotion(lessonKey, step)) {
            return null
        }
        val storage = storageMap.remove(Triple(classKey, lessonKey, step))
            ?: return null
        // Drop the oldest records until the total size is below the limit
        while (storage.map { it.size }.sum() >= 127000) {
            storage.removeAt(0)
        }
        // Each code gets a "0" prefix and records are joined with "|", so [["1","2"],["3"]]
        // becomes "0102|03", which is then split into strings of at most 255 characters.
        return storage.joinToString(separator = "|") { it.joinToString(separator = "") { "0".plus(it) } }
            .chunked(255)
    }

    private fun enableEmotion(lessonKey: String?, stepType: Int): Boolean {
        val repo = LessonDataStorage.me
        return repo.getLessonStepInfo(lessonKey, stepType)?.isEmotionDiscriminate?.let { it == 1 } ?: false
    }
}
