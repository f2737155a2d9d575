/*
 * Holds one selectable question: a key, its display text and a mutable selected flag.
 */
package cn.ralneza.jaltetro.android.common.flawless.bean

data class QuestionInfo(
        val questionKey: String,
        val contentText: String,
        var  isSelect:Boolean = false
)
