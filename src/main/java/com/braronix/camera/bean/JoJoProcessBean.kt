/*
 * Pairs an optional RectF with an optional integer id as one immutable value.
 */
package com.braronix.camera.bean

import android.graphics.RectF

/**
 * Equality and hashCode come from both fields, either of which may be null.
 */
data class JoJoProcessBean(
    val rectF: RectF?,
    val id: Int?,
)
