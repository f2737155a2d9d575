@file:JvmName("ExtrasJson")

package com.braronix.step_data_service.provider

import com.blankj.utilcode.util.GsonUtils

/**
 * The Extras as the JSON that travels in the XCacheControl header of a step request, where
 * StepRequestInterceptor reads it back. Null extras give a null header, which Retrofit leaves out.
 */
fun Extras?.toJson(): String? = this?.let { GsonUtils.toJson(it) }
