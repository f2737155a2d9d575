/*
 * Holds a nullable question list that defaults to empty.
 */
package cn.ralneza.jaltetro.android.common.flawless.bean

data class QuestionData(val questions : List<QuestionInfo>? = emptyList()
)
