/*
 * Finds module implementation class names through a loader, creates each by reflection, links
 * modules by their declared dependencies, calls every module's configure step, and then hands the
 * modules to a dependency graph that runs them with a main-thread executor and an async executor.
 * The steps in initModules depend on each other: names must be loaded before instantiation, and
 * every instance must exist before dependencies are resolved, because dependencies are looked up
 * by class name in the initializers map. The callback passed to DependencyGraph clears the
 * companion singleton, so a later me() builds a fresh manager.
 */
package cn.ralneza.jaltetro.android.build.igniter

import android.util.Log
import cn.ralneza.jaltetro.android.build.igniter.base.ModuleLifecycle
import cn.ralneza.jaltetro.android.build.igniter.executor.AsyncExecutor
import cn.ralneza.jaltetro.android.build.igniter.executor.MainThreadExecutor
import cn.ralneza.jaltetro.android.build.igniter.loader.IgniterLoader
import cn.ralneza.jaltetro.android.build.igniter.modle.DependencyGraph
import cn.ralneza.jaltetro.android.build.igniter.modle.Module

class IgniterManager private constructor() {
    private val tag = "IgniterManager"

    private val initializerClassInfoList = ArrayList<String>()//存储所有Module实现类名

    /**
     * Keyed by fully qualified class name, the same form as Class.name, which generateDependency
     * uses to find declared dependencies.
     */
    private val initializers =
        HashMap<String, Module>()//以Map形式存储所有实例化，即 [ClassName to ModuleInstance]

    /**
     * Resetting instance means the next me() call starts with an empty name list, map and graph.
     */
    private val dependencyGraph = DependencyGraph {
        IgniterManager.release()//释放单例
    }

    companion object {
        private var instance: IgniterManager? = null
        @Synchronized
        fun me(): IgniterManager {
            val instance = instance
            return instance ?: IgniterManager().also { Companion.instance = it }
        }

        private fun release() {
            instance = null
        }
    }

    fun initModules() {
        loadInitializerInfo()//加载所有Module实现类类型
        instantiateInitializers()//实例化所有Module
        generateDependency()//分析及生成所有Module间的依赖关系
        generateConfigure()//执行所有Module的配置方法
        generateExecute()//按依赖关系执行所有Module
    }

    private fun loadInitializerInfo() {
        val igniterLoader = IgniterLoader()
        igniterLoader.loadInitializerInfo(initializerClassInfoList)
    }

    private fun instantiateInitializers() {
        initializerClassInfoList.forEach {
            // A failure for one class is logged and skipped, such as a missing class, a class not
            // implementing the interface, or one without an accessible no-arg constructor, so that
            // class never enters initializers.
            try {
                //1、获取类型
                val clazz = Class.forName(it)
                //2、检查类是否继承自ModuleLifecycle接口
                checkInterface(clazz)
                //3、实例Module实现类
                val initializer: ModuleLifecycle = clazz.newInstance() as ModuleLifecycle
                val module = Module(it, initializer)

                //4、保存到字典
                initializers[it] = module
                Log.i(tag, "实例化完成: $it")
            } catch (e: Exception) {
                Log.e(tag, "实例化失败: $it", e)
            }
        }
    }

    private fun generateDependency() {
        initializers.values.forEach { module ->
            val dependencies = ArrayList<Class<out ModuleLifecycle>>()
            //通过dependency获取所有依赖模块类型，并与实例字典进行比较，将依赖关系保存到Module
            module.instance.dependency(dependencies)
            // A dependency whose class is not in the map, for example one that failed to
            // instantiate, is skipped without error, and the module is added to the graph without
            // that edge.
            dependencies.forEach { dependency ->
                val moduleInstance = initializers[dependency.name]
                moduleInstance?.let {
                    module.dependsOn(it)
                }
            }
            addToGraph(module)
        }
    }

    private fun generateConfigure() {
        // Runs in HashMap iteration order, not in dependency order.
        initializers.values.forEach { module ->
            module.instance.configure()
        }
    }

    private fun generateExecute() {
        val executor = MainThreadExecutor()
        val asyncExecutor = AsyncExecutor()
        dependencyGraph.execute(executor, asyncExecutor)
    }

    private fun addToGraph(module: Module) {
        dependencyGraph.addModule(module)
    }

    /**
     * The RuntimeException thrown here is caught in instantiateInitializers, so an invalid class
     * is logged there rather than stopping the other modules.
     */
    private fun checkInterface(clazz: Class<*>) {
        // Accepts any class assignable to ModuleLifecycle, including through a superclass or a
        // sub-interface; directly declared interfaces are also compared by name.
        if (ModuleLifecycle::class.java.isAssignableFrom(clazz)) {
            return
        }
        val interfaces = clazz.interfaces
        interfaces.forEach { interfaceClazz ->
            if (interfaceClazz.name == ModuleLifecycle::class.java.name) {
                return
            }
        }
        throw RuntimeException("class: " + clazz.name + " must be implements of " + ModuleLifecycle::class.java.name)
    }
}
