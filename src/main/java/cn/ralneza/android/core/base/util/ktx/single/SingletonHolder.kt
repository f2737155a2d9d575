package cn.ralneza.android.core.base.util.ktx.single

/**
 * One instance made from the first argument passed; later arguments are ignored.
 */
open class SingletonHolder<out T, in A>(creator: (A) -> T) {
    private var creator: ((A) -> T)? = creator
    @Volatile
    private var instance: T? = null

    fun getInstance(arg: A): T {
        instance?.let { return it }
        return synchronized(this) {
            instance ?: creator!!(arg).also {
                instance = it
                creator = null
            }
        }
    }
}

open class SingletonThreeArgsHolder<out T, in A, in B, in C>(creator: (A, B, C) -> T) {
    private var creator: ((A, B, C) -> T)? = creator
    @Volatile
    private var instance: T? = null

    /** The second and third arguments may be null when the creator takes nullable ones. */
    @Suppress("UNCHECKED_CAST")
    fun getInstance(arg0: A, arg1: B?, arg2: C?): T {
        instance?.let { return it }
        return synchronized(this) {
            instance ?: creator!!(arg0, arg1 as B, arg2 as C).also {
                instance = it
                creator = null
            }
        }
    }
}
