/*
 * Keeps one boolean flag, starting true through the base storage's BoolField delegate, that
 * callers read to decide whether the emotion recognition dialog may show and clear to stop it.
 */
package com.solbeno.box.book.features.home.pkg.model.storage

import com.solbeno.box.book.common.model.storage.BaseFieldStorage

object EmotionRecognitionStorage : BaseFieldStorage() {

    override val mMapId: String get() = "mmkvEmotionRecognition"

    private var emotionRecognitionDialogNeedShow: Boolean by BoolField(true)


    fun setUnableShowEmotionRecognitionDialog() {
        emotionRecognitionDialogNeedShow = false
    }

    fun enableShowEmotionRecognitionDialog(): Boolean {
        return emotionRecognitionDialogNeedShow
    }
}
