package com.braronix.commonres.widget.gapfillingview

/** What GapFillingInputConnection hands to the view: typed text, a delete, the IME's done key. */
interface InputListener {
    fun onInput(text: CharSequence)
    fun onDelete()
    fun hideInput()
}
