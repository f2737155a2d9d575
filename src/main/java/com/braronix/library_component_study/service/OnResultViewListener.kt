package com.braronix.library_component_study.service

/** Told when the board's result animation has finished. */
interface OnResultViewListener {
    fun onResultViewComplete()
}
