package com.braronix.library_component_study.service

/** Told the widest answer option's width once the material fill answers are measured. */
interface OnAnswerMeasureListener {
    fun onMeasureMaxAnswerData(measureWidth: Int)
}
