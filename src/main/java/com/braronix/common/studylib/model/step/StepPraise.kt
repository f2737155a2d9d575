/*
 * Pairs a typed native praise with an untyped cocos one; both default to null.
 */
package com.braronix.common.studylib.model.step

import com.braronix.common.studylib.model.NativePraise

data class StepPraise(var `native`: NativePraise? = null, var cocos: Any? = null)
