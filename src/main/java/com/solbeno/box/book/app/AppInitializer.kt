/*
 * Provides a module initializer whose three lifecycle hooks are empty, so it adds no dependencies,
 * submits no tasks and configures nothing.
 */
package com.solbeno.box.book.app

import cn.ralneza.jaltetro.android.build.igniter.annotation.ModuleInitializer
import cn.ralneza.jaltetro.android.build.igniter.base.ExecuteTaskPool
import cn.ralneza.jaltetro.android.build.igniter.base.ModuleLifecycle

import java.util.ArrayList

@ModuleInitializer
class AppInitializer : ModuleLifecycle {
    /**
     * The supplied list is left unchanged.
     */
    override fun dependency(dependencies: ArrayList<Class<out ModuleLifecycle>>) {
    }

    override fun submitTask(pool: ExecuteTaskPool) {
    }

    override fun configure() {
    }
}
