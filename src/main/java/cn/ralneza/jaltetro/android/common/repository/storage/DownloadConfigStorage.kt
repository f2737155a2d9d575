/*
 * Keeps download settings and per-process records under fixed keys, reached through the shared
 * instance me. setDownloadConfig stores a download configuration as a JSON string, and every
 * accessor parses that string again into a DownloadConfig. Each accessor therefore reflects the
 * latest string written. Boolean switches read true only when the parsed field is exactly true, so
 * with no config or an unparseable one they all read false. Numeric and list getters instead
 * return null or a fixed fallback. Process records are kept as one JSON list, unique by process
 * name.
 */
package cn.ralneza.jaltetro.android.common.repository.storage

import cn.ralneza.jaltetro.android.common.repository.basic.storage.BaseStandardStorage
import cn.ralneza.jaltetro.android.common.repository.data.info.download.DownloadConfig
import cn.ralneza.jaltetro.android.common.repository.data.info.download.DownloadProcessInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.download.MinLowSpeedThreshold

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils

class DownloadConfigStorage : BaseStandardStorage() {
    companion object {
        /**
         * Built on first access; Kotlin's default lazy is synchronized, so all callers in a
         * process share one instance.
         */
        val me: DownloadConfigStorage by lazy {
            DownloadConfigStorage()
        }
        private const val lastAutoChangeTime = "key_last_auto_change_time"
        private const val lastAutoChangeGroup = "key_last_auto_change_group"
        private const val downloadConfigKey = "key_download_config"
        private const val downloadProcessInfo = "key_download_process_info"
        private const val downloadConfigGroup = "key_download_config_group"
    }


    override fun mmapId(): String {
        return "mmkvDownloadConfigStorage"
    }

    /**
     * Adds or replaces the record for a non-main process; the app's package name, which Android
     * uses as the main process name, is skipped. Any earlier record with the same name is removed
     * before the new one is appended, so names stay unique and the newest sits last. Example:
     * stored [a:100, b:200], calling (a, 300) gives [b:200, a:300]. Exceptions are printed rather
     * than thrown.
     */
    fun setDownloadProcessInfo(processName: String, processPid: Int) {
        try {
            if (processName == Utils.getApp().packageName) {
                return
            }
            // A null from the getter (nothing stored, cleared, or unparseable) starts a fresh
            // list, so a bad stored value gets overwritten instead of blocking writes.
            val infos = getDownloadProcessInfo() ?: mutableListOf()
            val old = infos.find { it.processName == processName }
            old?.let {
                infos.remove(it)
            }
            val info = DownloadProcessInfo(processName, processPid)
            infos.add(info)
            val json = GsonUtils.toJson(infos)
            kv.put(downloadProcessInfo, json)
        } catch (e : Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Returns null, not an empty list, when nothing is stored, after clearDownloadProcessInfo
     * writes an empty string, or when parsing fails.
     */
    fun getDownloadProcessInfo(): MutableList<DownloadProcessInfo>? {
        return try {
            val infoString = kv.getString(downloadProcessInfo) ?: return null
            if (infoString.isEmpty()) {
                return null
            }
            GsonUtils.fromJson(infoString, GsonUtils.getListType(DownloadProcessInfo::class.java))
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    fun clearDownloadProcessInfo() {
        try {
            kv.put(downloadProcessInfo, "")
        }catch (e: Exception){
            e.printStackTrace()
        }
    }

    /**
     * -1 marks that no auto change time has been recorded yet.
     */
    fun getLastAutoChangeTime(): Long {
        return kv.getLong(lastAutoChangeTime, -1)
    }

    fun setLastAutoChangeTime(time: Long) {
        kv.put(lastAutoChangeTime, time)
    }

    fun getLastAutoChangeGroup(): String? {
        return kv.getString(lastAutoChangeGroup)
    }

    /**
     * A null group is stored as an empty string, so a later read can give empty rather than null.
     */
    fun setLastAutoChangeGroup(group: String?) {
        kv.put(lastAutoChangeGroup, group ?: "")
    }

    fun enableUseTest(): Boolean {
        return getDownloadConfig()?.testConfig?.enabled == true
    }

    /**
     * A missing, empty or malformed stored value yields null, which each accessor below maps to
     * false, null or its own fallback.
     */
    private fun getDownloadConfig(): DownloadConfig? {
        val optConfig = kv.getString(downloadConfigKey) ?: return null
        if (optConfig.isEmpty()) {
            return null
        }
        return try {
            GsonUtils.fromJson(optConfig, DownloadConfig::class.java)
        } catch (e: Exception) {
            LogUtils.d(" getDownloadConfig error: $e")
            null
        }
    }

    /**
     * Null is stored as an empty string, which getDownloadConfig treats as no config, so passing
     * null turns every switch off.
     */
    fun setDownloadConfig(config: String?) {
        kv.put(downloadConfigKey, config ?: "")
    }


    fun getDownloadConfigGroup(): String? {
        return kv.getString(downloadConfigGroup)
    }

    fun setDownloadConfigGroup(group: String?) {
        kv.put(downloadConfigGroup, group ?: "")
    }

    /**
     * download
     */

    fun supportResume(): Boolean {
        return getDownloadConfig()?.download?.supportsResume == true
    }

    // 下载检测区间
    fun getDownloadSpeedWindowSize(): Int? {
        return getDownloadConfig()?.lowSpeedReconnect?.windowSize
    }
    // 间隔时间内最小接受字节
    fun getDownloadLowSpeedThreshold(): MinLowSpeedThreshold? {
        return getDownloadConfig()?.lowSpeedReconnect?.condition?.minLowSpeedThreshold
    }

    // 下载速度检测到重连最大次数
    fun getDownloadMaxRetries(): Int? {
        return getDownloadConfig()?.lowSpeedReconnect?.reconnectCount
    }

    // 下载速度检测停止下载时长
    fun getDownloadLowSpeedDuration(): Long? {
        return getDownloadConfig()?.lowSpeedReconnect?.lowSpeedDuration
    }

    // 低速重连开关
    fun getDownloadLowSpeedReconnectEnabled(): Boolean {
        return getDownloadConfig()?.lowSpeedReconnect?.enabled == true
    }

    fun getDownloadConditionSupportFileType(): List<String>?{
        return getDownloadConfig()?.lowSpeedReconnect?.condition?.supportFileType
    }
    fun getDownloadConditionMinFileSize(): Long?{
        return getDownloadConfig()?.lowSpeedReconnect?.condition?.minFileSize
    }

    // 判断是否需要上传下载详情
    fun enableReportDownloadDetail(): Boolean {
        return getDownloadConfig()?.download?.reportDownloadDetail == true
    }

    // 判断是否需要上报下载埋点统计
    fun enableReportDownloadBuriedPoint(): Boolean {
        return getDownloadConfig()?.download?.dataReport == true
    }

    fun enableLargeFileChunk(): Boolean{
        return getDownloadConfig()?.largeFileChunk?.enabled == true
    }

    fun getLargeFilBaseChunkSize(): Long? {
        return getDownloadConfig()?.largeFileChunk?.baseChunkSize
    }

    fun getCheckExistNewEnable(): Boolean {
        return getDownloadConfig()?.checkExistNew?.enabled == true
    }

    fun enablePreDownload(): Boolean{
        return getDownloadConfig()?.preDownloadConfig?.enabled == true
    }

    fun getPreDownloadAutoStopList(): List<String>?{
        return getDownloadConfig()?.preDownloadConfig?.autoStopList
    }

    fun getPreDownloadAutoStartList(): List<String>?{
        return getDownloadConfig()?.preDownloadConfig?.autoStartList
    }

    /**
     * Gives 0 retries when no config or no retryCount is present.
     */
    fun getChunkDownloadRetryCount(): Long{
        return getDownloadConfig()?.largeFileChunk?.retryCount ?: 0
    }

    /**
     * Falls back to 10 when no interval is configured or the value is below 4: 3 returns 10, 4
     * returns 4, 30 returns 30.
     */
    fun getChunkDownloadTimeoutInterval(): Long{
        val timeoutInterval = getDownloadConfig()?.largeFileChunk?.timeoutInterval ?: return 10
        return if (timeoutInterval < 4) {
            10
        } else{
            timeoutInterval
        }
    }

    /**
     * Needs the master pre-download switch as well as enabledVideo. enableDownloadUseResourceList
     * and enableApiPreload follow the same rule, while enableNewPreDownload and
     * enableActivePreload check only their own flag.
     */
    fun enablePreDownloadVideo(): Boolean{
        return enablePreDownload() && getDownloadConfig()?.preDownloadConfig?.enabledVideo == true
    }

    fun getPreDownloadVideoPreTime(): Long{
        return getDownloadConfig()?.preDownloadConfig?.videoPreTime ?: 0
    }

    fun enableDownloadUseResourceList(): Boolean{
        return enablePreDownload() && getDownloadConfig()?.preDownloadConfig?.enabledResourceList == true
    }

    fun enableApiPreload(): Boolean{
        return enablePreDownload() && getDownloadConfig()?.preDownloadConfig?.enabledApiPreload == true
    }

    /**
     * Returns an empty list, never null, when no step list is configured.
     */
    fun getEnableApiPreloadStepList(): List<Int> {
        return getDownloadConfig()?.preDownloadConfig?.enabledStepList ?: emptyList()
    }

    fun enableNewPreDownload(): Boolean {
        return getDownloadConfig()?.preDownloadConfig?.enabledNewPreload == true
    }

    fun enableActivePreload(): Boolean {
        return getDownloadConfig()?.preDownloadConfig?.enabledActivePreload == true
    }

}
