/*
 * Keeps a single flag in its own store that decides whether the emotion recognition statistics
 * dialog is still shown.
 */
package cn.ralneza.jaltetro.android.common.repository.storage

import cn.ralneza.jaltetro.android.common.repository.basic.storage.BaseStandardStorage

/**
 * @desc 情绪识别统计 弹框是否仍要展示
 */
class EmotionRecognitionDialogStorage : BaseStandardStorage() {

    companion object {
        // 是否仍要展示
        private const val KEY_NEED_SHOW_DIALOG = "needShowDialog"
        val me by lazy { EmotionRecognitionDialogStorage() }
    }

    override fun mmapId(): String = "mmkvEmotionRecognitionDialogStorage"

    /**
     * Defaults to true, so the dialog keeps showing until unableShowDialog runs once; nothing here
     * sets the flag back to true.
     */
    fun needShow() = kv.getBoolean(KEY_NEED_SHOW_DIALOG, true)

    fun unableShowDialog() {
        kv.put(KEY_NEED_SHOW_DIALOG, false)
    }

}
