package com.braronix.jojo.read.featureUpgrade.export

import cn.ralneza.android.core.base.routerfit.annotation.RouterArgName
import cn.ralneza.android.core.base.routerfit.annotation.RouterPath

/**
 * Routes into the upgrade feature (Routerfit): the upgrade screen, given the new version's info
 * as JSON (NewVersionInfo), which UpgradeActivity reads from the "upgradeInfoJson" extra.
 */
interface FeatureUpgradeRouter {
    companion object {
        const val UPGRADE_ACTIVITY = "/featureUpgrade/upgrade"
    }

    @RouterPath(path = UPGRADE_ACTIVITY)
    fun launchUpgradeActivity(@RouterArgName(name = "upgradeInfoJson") upgradeInfoJson: String?)
}
