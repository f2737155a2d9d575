package com.braronix.commonres.widget.gapfillingview

import android.graphics.Rect

/** Where a gap was drawn on one row (its touch area) and the part of its text on that row. */
data class EditPosInfo(val rect: Rect, val text: String)
