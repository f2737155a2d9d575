/*
 * Runs module boot tasks level by level, from the deepest dependency level down to 0. execute has
 * every module submit tasks into per-level lists, then dispatches the highest level; an async
 * polling loop waits until a level's tasks are all marked complete before dispatching the next
 * lower one, and calls completeCallback after level 0.
 */
package cn.ralneza.jaltetro.android.build.igniter.modle

import cn.ralneza.jaltetro.android.build.igniter.base.ExecuteTask
import cn.ralneza.jaltetro.android.build.igniter.base.ExecuteTaskPool
import cn.ralneza.jaltetro.android.build.igniter.base.ExecuteThread
import cn.ralneza.jaltetro.android.build.igniter.executor.Executor

/**
 * 依赖图
 *
 */
internal class DependencyGraph(private val completeCallback: () -> Unit) {

    /**
     * 全部模块集合
     */
    private var modules = HashMap<String, Module>()

    /**
     * 异步线程执行器
     */
    private lateinit var asyncExecutor: Executor

    /**
     * 主线程执行器
     */
    private lateinit var mainExecutor: Executor

    /**
     * 分层级的任务池
     */
    private val taskPoolMap = HashMap<Int, ArrayList<ExecuteTask>>()

    fun addModule(module: Module) {
        // A name already present is skipped, while direct dependencies of an added module are
        // stored as well, replacing any entry with the same name.
        if (modules.keys.contains(module.name)) {
            return //已经存在了，不做处理
        }
        addModuleAndDependencies(module)
    }

    /**
     * 把一个模块和他的依赖模块存入集合中
     */
    private fun addModuleAndDependencies(module: Module) {
        modules[module.name] = module
        module.dependencies.forEach {
            modules[it.name] = it
        }
    }

    /**
     * 获取最高的层级
     */
    private fun getMaxLevel(): Int {
        // Starts at 0, so an empty task map yields level 0.
        var count = 0
        taskPoolMap.keys.forEach {
            if (it > count) {
                count = it
            }
        }
        return count
    }

    /**
     * 在一些级别上执行的任务是否执行完毕
     *
     * @param currentLevel 依赖关系级别
     * @return true：执行完毕，否则：等待任务执行完成
     */
    private fun checkLevelTask(currentLevel: Int): Boolean {
        // A level with no task list counts as finished.
        val tasks = taskPoolMap[currentLevel] ?: return true

        return !tasks.any { it.isCompleted.not() }
    }

    /**
     * 监听当前所有层级的任务是否执行完毕，执行完毕后，跳下一层级
     * - 此方法采用尾递归的方式进行延时检测当前级别的任务是否执行完毕。
     *
     * @param currentLevel 当前级别
     */
    private fun nextWhenTaskCompleted(currentLevel: Int) {
        // Polls every 2 ms by re-queueing itself instead of blocking; for example, with max level
        // 2 it waits on 2, dispatches 1, waits on 1, dispatches 0, waits on 0, then calls
        // completeCallback.
        asyncExecutor.put {
            Thread.sleep(2)
            if (checkLevelTask(currentLevel)) {
                if (currentLevel >= 1) {
                    dispatchTask(currentLevel - 1)
                    nextWhenTaskCompleted(currentLevel - 1)
                } else {
                    completeCallback()
                }
            } else {
                nextWhenTaskCompleted(currentLevel)
            }
        }
    }

    /**
     * 依赖关系任务分发
     * - 需要运行在异步线程
     * - 调用前需要初始化主线程和异步线程任务执行者
     *
     * @param currentLevel 当前依赖级别
     */
    private fun dispatchTask(currentLevel: Int) {
        // A level without tasks falls through to the next lower level, so dispatching stops at the
        // first level that has tasks, or at 0.
        val tasks = taskPoolMap[currentLevel] ?: let {
            if (currentLevel >= 1) {
                dispatchTask(currentLevel - 1)
            }
            return
        }

        tasks.forEach {
            when (it.thread) {
                // completed is set only after task returns normally, and that flag is what
                // checkLevelTask polls for.
                ExecuteThread.MainThread -> mainExecutor.put {
                    it.task()
                    it.completed()
                }
                ExecuteThread.NewThread -> asyncExecutor.put {
                    it.task()
                    it.completed()
                }
            }
        }

    }

    /**
     * 执行依赖关系的任务
     *
     * @param mainExecutor 主线程操作
     * @param asyncExecutor 异步线程操作
     */
    fun execute(mainExecutor: Executor, asyncExecutor: Executor) {
        this.mainExecutor = mainExecutor
        this.asyncExecutor = asyncExecutor

        // Dispatch is queued only after every module has submitted its tasks, so getMaxLevel sees
        // all levels.
        mainExecutor.put {
            modules.values.forEach { module ->
                val taskPool = taskPoolMap[module.dependencyLevel] ?: ArrayList()
                taskPool.also { module.instance.submitTask(ExecuteTaskPool(it)) }
                taskPoolMap[module.dependencyLevel] = taskPool
            }

            asyncExecutor.put {
                val currentLevel = getMaxLevel()
                dispatchTask(currentLevel)
                nextWhenTaskCompleted(currentLevel)
            }
        }

    }
}
