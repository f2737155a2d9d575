package cn.ralneza.jaltetro.android.common.environment

import cn.ralneza.jaltetro.android.common.environment.netswitcher.FatNetworkSwitcher
import cn.ralneza.jaltetro.android.common.environment.netswitcher.NetWorkSwitcher
import cn.ralneza.jaltetro.android.common.environment.repository.EnvironmentStorage

/**
 * The network switcher of the stored environment (EnvironmentStorage.environment); an unknown
 * name falls back to FAT, the debug default.
 */
internal fun DebugEnvironmentSwitcher.environmentSwitcherInitializer(): NetWorkSwitcher {
    return envMap[EnvironmentStorage.me.environment] ?: FatNetworkSwitcher
}
