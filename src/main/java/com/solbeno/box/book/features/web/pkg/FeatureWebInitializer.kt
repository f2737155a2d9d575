/*
 * Provides a ModuleLifecycle implementation, marked with ModuleInitializer, whose three hooks have
 * empty bodies.
 */
package com.solbeno.box.book.features.web.pkg

import cn.ralneza.jaltetro.android.build.igniter.annotation.ModuleInitializer
import cn.ralneza.jaltetro.android.build.igniter.base.ExecuteTaskPool
import cn.ralneza.jaltetro.android.build.igniter.base.ModuleLifecycle

import java.util.ArrayList

@ModuleInitializer
class FeatureWebInitializer : ModuleLifecycle {
    override fun configure() {

    }

    /**
     * Leaves the given list unchanged, adding no ModuleLifecycle classes to it.
     */
    override fun dependency(dependencies: ArrayList<Class<out ModuleLifecycle>>) {
    }

    /**
     * Submits nothing to the given pool.
     */
    override fun submitTask(pool: ExecuteTaskPool) {
    }

}
