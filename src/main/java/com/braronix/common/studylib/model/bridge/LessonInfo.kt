/*
 * Immutable holder of a nullable step type, class key and lesson key.
 */
package com.braronix.common.studylib.model.bridge

data class LessonInfo(val stepType: Int?, val classKey: String?, val lessonKey: String?)
