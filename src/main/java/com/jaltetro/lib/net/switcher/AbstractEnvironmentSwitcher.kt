package com.jaltetro.lib.net.switcher

/** A switcher with one base URL per environment; keeps the environment it was switched to. */
abstract class AbstractEnvironmentSwitcher : EnvironmentSwitcher {
    @Volatile
    var currentEnv = 0
        private set

    abstract fun getDevUrl(): String
    abstract fun getFatUrl(): String
    abstract fun getUatUrl(): String
    abstract fun getReleaseUrl(): String

    override fun switcherEnvironment(env: Int) {
        currentEnv = env
    }

}
