/*
 * Keeps a millisecond timestamp for each caller-chosen key in one shared store object, and a key
 * that was never set reads as 0.
 */
package cn.ralneza.jaltetro.android.common.repository.basic.storage

/**
 * 资源检查存储对象
 */
object ResourceCheckStorage : BaseStandardStorage() {


    override fun mmapId(): String = "resource_check_storage"

    fun getRecordTime(key: String): Long = kv.getLong(key, 0L)

    fun putRecordTime(key: String) {
        kv.put(key, System.currentTimeMillis())
    }

    fun removeTime(key: String) {
        kv.remove(key)
    }


    /**
     * Calls the base clean() and then also clears the store's in-memory cache.
     */
    fun cleanAll(){
        clean()
        kv.clearMemory()
    }


}
