/*
 * Lets the host wrap an activity's base context and update an activity for the chosen app
 * language.
 */
package cn.ralneza.jaltetro.android.client.feat.account.ui.config

import android.app.Activity
import android.content.Context

interface IAppLanguageSuit {
    /** 应用语言切换 */
    fun wrapAppLanguageAttachContext(activity: Activity, baseContext: Context): Context
    fun updateAppLanguage(activity: Activity)
}
