/*
 * Guards a critical section with two locks at once: an in-process ReentrantLock and a PLock bound
 * to a file in the app's files directory. A lazily created singleton builds the lock file and the
 * PLock in its constructor. lock and tryLock take tokenLock first and then pLock, and unlock
 * releases them in reverse order. Both acquire paths first check that initialization finished.
 * Callers must pair each lock, or each tryLock that returned true, with an unlock on the same
 * thread.
 */
package cn.ralneza.jaltetro.android.client.feat.account.manager

import android.content.Context

import cn.ralneza.jaltetro.android.client.feat.account.core.log.AccountLogger

import java.io.File
import java.util.concurrent.locks.ReentrantLock

import me.pqpo.plocklib.PLock

/**
 * 进程锁帮助类
 * <p>
 * 同时持有线程锁和进程锁
 */
class MultProgressLockHelper private constructor(context: Context) {

    companion object {
        /**
         * Volatile makes an instance published inside the monitor visible to threads that read it
         * on the unsynchronized fast path.
         */
        @Volatile
        private var instance: MultProgressLockHelper? = null

        /**
         * 获取单例实例
         *
         * @param context 上下文
         * @return 锁帮助类实例
         */
        @JvmStatic
        fun getInstance(context: Context): MultProgressLockHelper {
            // The second null check inside the monitor stops two threads that both saw null from
            // each constructing a helper.
            return instance ?: synchronized(MultProgressLockHelper::class.java) {
                instance ?: try {
                    AccountLogger.d(":JWT刷新", "创建MultProgressLockHelper单例实例")
                    // The constructor uses the context only to resolve packageName and filesDir.
                    MultProgressLockHelper(context.applicationContext).also {
                        instance = it
                    }
                } catch (e: Exception) {
                    // A failed construction leaves instance null, so a later getInstance call
                    // tries again instead of caching a broken helper.
                    AccountLogger.e(":JWT刷新", "创建MultProgressLockHelper实例失败: ${e.message}")
                    throw RuntimeException("无法创建MultProgressLockHelper实例", e)
                }
            }
        }
    }

    /**
     * Reentrant, so a thread that locks twice must also unlock twice.
     */
    private val tokenLock = ReentrantLock()
    /**
     * Assigned only in initLockHelper, which is why unlock checks whether it is initialized before
     * using it.
     */
    private lateinit var pLock: PLock

    /**
     * Set to true only after pLock has been assigned, so a true value means pLock is usable.
     */
    @Volatile
    private var isInitialized = false

    init {
        initLockHelper(context)
    }

    /**
     * 初始化锁帮助类
     *
     * @param context 上下文
     */
    private fun initLockHelper(context: Context) {
        try {
            AccountLogger.i(":JWT刷新", "开始初始化MultProgressLockHelper")
            // For package "com.example.app" this gives "com.example.app.PLockDefault". Every
            // process of the same package builds the same path and so contends on the same file.
            val lockFileName = context.packageName + ".PLockDefault"

            // 确保锁文件目录存在
            val lockFile = File(context.filesDir, lockFileName)
            val parentDir = lockFile.parentFile
            if (parentDir != null && !parentDir.exists()) {
                parentDir.mkdirs()
                AccountLogger.d(":JWT刷新", "创建锁文件目录: ${parentDir.absolutePath}")
            }

            // 确保锁文件存在
            if (!lockFile.exists()) {
                // createNewFile returns false if the file appeared in the meantime. The result is
                // only logged.
                val created = lockFile.createNewFile()
                AccountLogger.d(":JWT刷新", "创建锁文件: ${lockFile.absolutePath}, 结果: $created")
            }

            pLock = PLock(lockFile.absolutePath)
            isInitialized = true
            AccountLogger.i(":JWT刷新", "MultProgressLockHelper初始化成功: ${lockFile.absolutePath}")
        } catch (e: Exception) {
            isInitialized = false
            AccountLogger.e(":JWT刷新", "MultProgressLockHelper初始化失败: ${e.message}")
            // Rethrowing makes the constructor fail, so no half-initialized instance is published.
            throw RuntimeException("MultProgressLockHelper初始化失败", e)
        }
    }

    /**
     * 获取锁，同时获取线程锁和进程锁
     * 调用方需要在finally块中确保调用unlock()方法
     */
    fun lock() {
        ensureInitialized()
        val currentThreadName = Thread.currentThread().name

        AccountLogger.d(":JWT刷新", "开始获取锁 - 线程: $currentThreadName")

        // 首先获取线程锁
        tokenLock.lock()

        try {
            // 然后获取进程锁
            pLock.lock()
            AccountLogger.d(":JWT刷新", "成功获取锁 - 线程: $currentThreadName")
        } catch (e: Exception) {
            // 如果获取进程锁失败，释放已获取的线程锁
            tokenLock.unlock()
            AccountLogger.e(":JWT刷新", "获取进程锁失败 - 线程: $currentThreadName, 错误: ${e.message}")
            throw RuntimeException("获取多进程锁失败", e)
        }
    }

    /**
     * 释放锁，同时释放线程锁和进程锁
     * 确保在同一线程中调用
     */
    fun unlock() {
        val currentThreadName = Thread.currentThread().name
        AccountLogger.d(":JWT刷新", "开始释放锁 - 线程: $currentThreadName")

        try {
            // 按照获取锁的相反顺序释放: 先释放进程锁，再释放线程锁
            try {
                // Releasing pLock before tokenLock keeps the two locks in the same nesting order
                // that lock uses.
                if (::pLock.isInitialized) {
                    pLock.unlock()
                    AccountLogger.d(":JWT刷新", "成功释放进程锁 - 线程: $currentThreadName")
                }
            } catch (e: Exception) {
                AccountLogger.e(":JWT刷新", "释放进程锁失败 - 线程: $currentThreadName, 错误: ${e.message}")
                // 继续执行，确保线程锁被释放
            }
        } finally {
            // 无论如何，确保线程锁被释放
            try {
                // If the calling thread does not hold tokenLock, ReentrantLock throws
                // IllegalMonitorStateException. It is logged here and not rethrown.
                tokenLock.unlock()
                AccountLogger.d(":JWT刷新", "成功释放线程锁 - 线程: $currentThreadName")
            } catch (e: Exception) {
                AccountLogger.e(":JWT刷新", "释放线程锁失败 - 线程: $currentThreadName, 错误: ${e.message}")
            }
        }
    }

    /**
     * 尝试获取锁，非阻塞
     *
     * @return 是否成功获取锁
     */
    fun tryLock(): Boolean {
        ensureInitialized()

        val currentThreadName = Thread.currentThread().name
        AccountLogger.d(":JWT刷新", "尝试获取锁 - 线程: $currentThreadName")
        // These flags tell the finally block which locks to undo.
        var tokenLockAcquired = false
        var pLockAcquired = false

        try {
            // 先尝试获取线程锁
            tokenLockAcquired = tokenLock.tryLock()
            if (!tokenLockAcquired) {
                AccountLogger.d(":JWT刷新", "线程锁已被占用 - 线程: $currentThreadName")
                // tokenLockAcquired is false here, so the finally block releases nothing.
                return false
            }

            // 然后尝试获取进程锁
            pLockAcquired = pLock.tryLock()
            if (!pLockAcquired) {
                AccountLogger.d(":JWT刷新", "进程锁已被占用 - 线程: $currentThreadName")
                return false
            }

            AccountLogger.d(":JWT刷新", "成功获取锁 - 线程: $currentThreadName")
            return true
        } catch (e: Exception) {
            AccountLogger.e(":JWT刷新", "尝试获取锁时发生异常 - 线程: $currentThreadName, 错误: ${e.message}")
            return false
        } finally {
            // 如果获取到线程锁但没有获取到进程锁，需要释放线程锁
            if (tokenLockAcquired && !pLockAcquired) {
                try {
                    tokenLock.unlock()
                    AccountLogger.d(":JWT刷新", "释放线程锁（因进程锁获取失败） - 线程: $currentThreadName")
                } catch (e: Exception) {
                    AccountLogger.e(
                        ":JWT刷新",
                        "释放线程锁失败 - 线程: $currentThreadName, 错误: ${e.message}"
                    )
                }
            }
        }
    }

    /**
     * 检查锁帮助类是否已正确初始化
     *
     * @return 如果已初始化返回true，否则返回false
     */
    fun isInitialized(): Boolean {
        return isInitialized
    }

    /**
     * 确保锁帮助类已正确初始化
     *
     * @throws IllegalStateException 如果未初始化
     */
    private fun ensureInitialized() {
        // Stops lock and tryLock from reaching an unassigned pLock.
        if (!isInitialized) {
            throw IllegalStateException("MultProgressLockHelper未正确初始化，请检查初始化过程")
        }
    }
}
