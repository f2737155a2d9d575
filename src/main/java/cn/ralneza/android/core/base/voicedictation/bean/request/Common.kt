/*
 * Holds the application identifier that request frames send in their common section.
 */
package cn.ralneza.android.core.base.voicedictation.bean.request

data class Common (
    val app_id : String
        )
