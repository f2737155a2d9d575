/*
 * A singleton that gives the shared environment-switcher framework one base URL for each
 * environment: dev, fat, uat and release.
 */
package com.jaltetro.biz.hpm

import com.jaltetro.lib.net.switcher.AbstractEnvironmentSwitcher
import com.jaltetro.lib.net.switcher.EnvironmentManager

object HpmEnvironmentSwitcher : AbstractEnvironmentSwitcher() {
    private const val ENVIRONMENT_NAME = "HpmEnvironmentSwitcher"

    /**
     * Registration runs once, on first access to the object, so EnvironmentManager does not know
     * this switcher until something touches it.
     */
    init {
        EnvironmentManager.register(this)
    }

    override fun getDevUrl(): String {
        return "https://api.dev.sample-app.example"
    }

    override fun getFatUrl(): String {
        return "https://api.fat.sample-app.example"
    }

    override fun getUatUrl(): String {
        return "https://api.uat.sample-app.example"
    }

    override fun getReleaseUrl(): String {
        return "https://api.sample-app.example"
    }

    override fun getSwitcherName(): String {
        return ENVIRONMENT_NAME
    }
}
