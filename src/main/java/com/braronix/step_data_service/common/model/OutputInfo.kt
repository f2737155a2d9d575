/*
 * Wraps a single mutable output value of any type, null by default.
 */
package com.braronix.step_data_service.common.model

import androidx.annotation.Keep

/**
 * Keep tells code shrinkers to retain this class.
 */
@Keep
data class OutputInfo(
    var outputData:Any?=null
) {
}
