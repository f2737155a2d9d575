package com.braronix.commonres.widget.gapfillingview

import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.EditorInfo

/**
 * The soft keyboard's connection to a GapFillingView: committed text goes to [listener] (unless
 * the filter refuses it), composed text when the keyboard finishes it, a delete before the cursor
 * and the done key. The delete key itself reaches the view as a key event, which the view's key
 * listener handles.
 */
class GapFillingInputConnection(
    targetView: View,
    fullEditor: Boolean,
    private val listener: InputListener,
) : BaseInputConnection(targetView, fullEditor) {

    /** Returns true for text the gap may take. */
    private var filter: ((text: CharSequence) -> Boolean)? = null

    fun setFilter(filter: (text: CharSequence) -> Boolean) {
        this.filter = filter
    }

    override fun commitText(text: CharSequence?, newCursorPosition: Int): Boolean {
        // Committed text replaces whatever the keyboard was still composing.
        editable?.clear()
        if (text.isNullOrEmpty()) return true
        if (filter?.invoke(text) == false) return true
        listener.onInput(text)
        return true
    }

    /** Text the keyboard was composing (say, a word with suggestions) goes in when it finishes. */
    override fun finishComposingText(): Boolean {
        val composing = editable?.toString().orEmpty()
        if (composing.isNotEmpty()) commitText(composing, 1)
        return super.finishComposingText()
    }

    override fun deleteSurroundingText(beforeLength: Int, afterLength: Int): Boolean {
        repeat(beforeLength) { listener.onDelete() }
        return true
    }

    override fun performEditorAction(actionCode: Int): Boolean {
        if (actionCode == EditorInfo.IME_ACTION_DONE) {
            listener.hideInput()
            return true
        }
        return super.performEditorAction(actionCode)
    }
}
