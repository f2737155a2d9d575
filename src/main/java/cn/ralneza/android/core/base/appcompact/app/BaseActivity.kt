/*
 * Base activity that inflates the subclass layout in onCreate and serves resources for the locale
 * a subclass returns from getLocale. Every Resources object it hands out goes through
 * constraintFontDisplay first.
 */
package cn.ralneza.android.core.base.appcompact.app

import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle

import cn.ralneza.android.core.base.screencompat.ScreenCompatActivity
import cn.ralneza.android.core.base.util.constraintFontDisplay
import cn.ralneza.android.core.base.util.i18n.I18nResources

import java.util.Locale

abstract class BaseActivity : ScreenCompatActivity() {
    private var i18nResources: I18nResources? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs right after super.onCreate, so subclass code placed after its own super.onCreate
        // already finds the inflated views, as the view lookups in BaseLceActivity rely on.
        setContentView(bindLayoutId())
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Drops the cached wrapper, so the next getResources call builds a new one from the
        // resources of the new configuration.
        i18nResources = null
    }

    abstract fun bindLayoutId(): Int;
    open fun getLocale(): Locale? = null

    override fun getResources(): Resources? {
        return if (intent == null) {
            super.getResources()?.apply {
                constraintFontDisplay(this)
            }
        } else {
            // Without a locale the default resources are used
            val locale = getLocale() ?: return super.getResources()?.apply {
                constraintFontDisplay(this)
            }
            if (i18nResources == null) {
                i18nResources = I18nResources(super.getResources(), this)
            }
            i18nResources?.getResource(locale)?.apply {
                constraintFontDisplay(this)
            }
        }
    }
}
