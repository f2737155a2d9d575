package cn.ralneza.jaltetro.android.client.feat.resourcemanager.pkg.check

/**
 * 不同场景的有效性检测，可能存在过期的记录，用此类进行过滤
 */
interface IValidChecker {

    /**
     * 记录资源存在的当前时间
     */
    fun recordTime(key: String)

    /**
     * 记录资源存在的当前时间
     */
    fun recordTime(keys: List<String>)

    /**
     * 移除资源存在当前时间的记录，标记过期
     */
    fun removeTime(keys: List<String>)

    /**
     * 检测当前下载的资源是否有效
     */
    fun isValid(key: String): Boolean

    /**
     * 过滤需要重新下载的的资源
     */
    fun getValidRecords(keys: List<String>): List<String>
}
