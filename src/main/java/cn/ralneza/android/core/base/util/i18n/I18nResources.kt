package cn.ralneza.android.core.base.util.i18n

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import java.util.Locale

/**
 * The resources of [context] in another locale, one set per locale, made on first request.
 */
class I18nResources(private val base: Resources?, private val context: Context) {

    private val cache = HashMap<Locale, Resources>()

    fun getResource(locale: Locale): Resources? {
        cache[locale]?.let { return it }
        val source = base ?: return null
        val config = Configuration(source.configuration)
        config.setLocale(locale)
        val resources = context.createConfigurationContext(config).resources
        cache[locale] = resources
        return resources
    }
}
