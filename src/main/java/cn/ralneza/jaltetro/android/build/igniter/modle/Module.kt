/*
 * Records a module's direct dependencies and its depth; dependsOn places each dependency at least
 * one level below the module that needs it.
 */
package cn.ralneza.jaltetro.android.build.igniter.modle

import cn.ralneza.jaltetro.android.build.igniter.base.ModuleLifecycle

/**
 * 描述依赖关系模块
 *
 */
internal class Module(val name: String, val instance: ModuleLifecycle) {

    /**
     * 依赖集合
     */
    val dependencies = ArrayList<Module>()

    /**
     * 路径深度
     * - 从被依赖开始，越往下，层级越大
     */
    var dependencyLevel = 0

    /**
     * 依赖关系
     */
    fun dependsOn(module: Module) {
        dependencies.add(module)
        module.checkLevel(dependencyLevel)
    }

    private fun checkLevel(level: Int) {
        // Levels only rise and propagate: A at 0 depending on B sets B to 1, and B's dependencies
        // to at least 2.
        if (dependencyLevel <= level) {
            dependencyLevel = level + 1
            dependencies.forEach {
                it.checkLevel(dependencyLevel)
            }
        }
    }
}
