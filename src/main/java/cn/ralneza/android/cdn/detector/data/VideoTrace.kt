/*
 * Collects one playback's measurements, including a list of CDNNode entries, and converts them
 * into a CDNSensorData record. The conversion first merges the node data into one JSON string per
 * key, each with an array indexed by node position. That merge also sets locationInfo as a side
 * effect.
 */
package cn.ralneza.android.cdn.detector.data

import com.google.gson.Gson

class VideoTrace {

    // CDNSensorData 的组装数据
    var videoSource: String? = null
    var videoLength: Long = 0
    var videoResolution: String? = null
    var videoBitrate: Long = 0
    var videoDuration: Long = 0
    var cdnInfo: ArrayList<CDNNode> = arrayListOf()
    var localDnsIp: String? = null
    var downloadSpeed: Long = 0
    var renderCost: Long = 0
    var cdnCost: Long = 0
    var videoLoadingCost: Long = 0
    var serverCost302: Long = 0
    var lag: Int = 0
    var completeVideo: Boolean = false
    var done: Boolean = false

    // 计算后的结果
    var timeLength: Long = 1
    var dataLength: Long = 1
    var cdnType: String = ""
    var locationInfo: String = ""
    var videoDownloadTotalLength : Long = 1

    /**
     * The merge runs before the record is built, so the locationInfo argument already holds the
     * merged Location entry.
     */
    fun trans2SensorData(): CDNSensorData {
        val mergeCDNInfo = mergeCDNInfo()

        return CDNSensorData(
            videoSource,    // 视频链接地址
            videoLength,    // 视频总长度
            videoResolution,    // "分辨率"
            videoBitrate,    // 码率
            videoDuration,   // 视频时长（毫秒）
            mergeCDNInfo,   // CDN 信息
            localDnsIp,    // LocalDNS IP
            downloadSpeed,    // 下载平均速率
            renderCost,
            cdnCost,    // 获取到的所有非302逆向请求耗时总和
            videoLoadingCost,
            serverCost302,    // 获取到所有302的逆向请求耗时总和（毫秒）
            lag,    // 是否卡顿，bufferCount
            completeVideo,    // 是否完播，例如由于误操作提前退出播放，则为false
            cdnType,
            locationInfo,
            videoDownloadTotalLength    //    视频下载总长度
        )
    }

    /**
     * Gson writes this as an object with k and v fields, where v is an array with one slot per
     * node.
     */
    data class Node(var k: String, var v: Array<Any?>) {
        fun toJson(): String {
            return Gson().toJson(this)
        }
    }

    // 按 key 合并各节点的数据，每个 key 对应一个按节点下标排列的数组
    private fun mergeCDNInfo(): MutableList<String> {
        val merges: MutableList<String> = arrayListOf()
        val ret: HashMap<String, Array<Any?>> = HashMap()
        // Cost and code get a slot for every node, so their indices line up with cdnInfo.
        ret["cost"] = cdnInfo.map { it.cost }.toTypedArray()
        ret["code"] = cdnInfo.map { it.code }.toTypedArray()
        // A raw key named cost or code would overwrite that node's slot in those arrays.
        cdnInfo.forEachIndexed { idx, it ->
            it.raw?.forEach { (k, v) ->
                if (ret.containsKey(k))
                    ret[k]!![idx] = v
                else {
                    // A key first seen on a later node still gets a full-size array: with 3 nodes
                    // and the key only on node 1, it becomes [null, list, null].
                    ret[k] = arrayOfNulls(cdnInfo.size)
                    ret[k]!![idx] = v
                }
            }
        }
        // Iteration order follows the HashMap, so the order of the returned list is not fixed.
        ret.forEach {
            // Location is kept out of the list and stored in locationInfo instead.
            if (it.key == "Location")
                locationInfo = Node(it.key, it.value).toJson()
            else merges += Node(it.key, it.value).toJson()
        }
        return merges
    }
}
