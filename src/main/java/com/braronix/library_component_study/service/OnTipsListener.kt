package com.braronix.library_component_study.service

/** Told when the board's hint has finished. */
interface OnTipsListener {
    fun tipsComplete() {}
}
