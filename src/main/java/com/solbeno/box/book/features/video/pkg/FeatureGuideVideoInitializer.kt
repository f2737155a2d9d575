/*
 * Declares a module lifecycle whose three overridden hooks are all empty, so it adds no
 * dependencies to the list, configures nothing and submits no tasks to the pool.
 */
package com.solbeno.box.book.features.video.pkg

import cn.ralneza.jaltetro.android.build.igniter.annotation.ModuleInitializer
import cn.ralneza.jaltetro.android.build.igniter.base.ExecuteTaskPool
import cn.ralneza.jaltetro.android.build.igniter.base.ModuleLifecycle

import java.util.ArrayList

@ModuleInitializer
class FeatureGuideVideoInitializer : ModuleLifecycle {

    override fun dependency(dependencies: ArrayList<Class<out ModuleLifecycle>>) {
    }

    override fun configure() {
    }

    override fun submitTask(pool: ExecuteTaskPool) {
    }
}
