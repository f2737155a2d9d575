/*
 * Groups a book's name and picture URL with its list of reading annotations.
 */
package com.braronix.step_data_service.common.mvp.model.entity

import java.util.ArrayList

data class Read4UserNoteList(//书本笔记的数据
        val name: String,
        val pictureUrl: String, //书本插图
        val readingAnnotationList: ArrayList<ReadingAnnotation>)//笔记的数据的集合
