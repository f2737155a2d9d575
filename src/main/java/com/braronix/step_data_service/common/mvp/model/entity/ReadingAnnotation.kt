/*
 * Pairs an annotation's raw JSON text with a Long id.
 */
package com.braronix.step_data_service.common.mvp.model.entity

data class ReadingAnnotation(//笔记的数据
        val annotationJsonData: String,//笔记的数据
        val id: Long //书本编号
)
