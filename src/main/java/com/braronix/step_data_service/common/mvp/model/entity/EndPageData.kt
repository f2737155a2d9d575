/*
 * Groups nullable Int counters and an optional PropertyInfo list. Every field defaults to null, so
 * a missing value stays distinct from zero.
 */
package com.braronix.step_data_service.common.mvp.model.entity

data class EndPageData(var studyTime: Int? = null,//总的学习时长
                       var viewComment: Int? = null,
                       var sketchSentence: Int? = null,
                       var continuousRight: Int? = null,
                       var readBookType: Int? = null,
                       var property: List<PropertyInfo>? = null)
