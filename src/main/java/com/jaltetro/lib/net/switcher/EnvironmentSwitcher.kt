package com.jaltetro.lib.net.switcher

/** A module whose base URL follows the environment chosen in [EnvironmentManager]. */
interface EnvironmentSwitcher {
    fun getSwitcherName(): String?
    fun switcherEnvironment(env: Int)
}
