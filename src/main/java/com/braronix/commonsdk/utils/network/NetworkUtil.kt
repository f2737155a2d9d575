/*
 * Runs a network check and keeps its results as one list of name/message rows in networkModels.
 * startNetPing rebuilds the rows and starts three groups at once: pings of the type-1 rows, the
 * DNS lookup in dNSData, and either the CDN speed test or one download test per video. Each answer
 * is written back into the row of the same name, and the whole list is pushed to the listener.
 * Each group adds one to endCount when it ends, and once that equals getNetWorkAllCount the
 * listener gets netWorkEnd and the text from getCopyData. stop cancels the speed tests, and the
 * returned CompositeDisposable owns the two Rx subscriptions.
 */
package com.braronix.commonsdk.utils.network

import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.StatFs

import cn.ralneza.android.common.speedtest.SpeedTest
import cn.ralneza.android.common.speedtest.bean.SpeedTestResult
import cn.ralneza.android.common.speedtest.bean.SpeedTestTask
import cn.ralneza.android.common.speedtest.callback.SpeedTestCallBack
import cn.ralneza.jaltetro.client.feat.resourcemanager.export.ResourceManager
import cn.ralneza.jaltetro.client.feat.resourcemanager.export.ResourceTester
import cn.ralneza.jaltetro.client.feat.resourcemanager.export.bean.SpeedTestReport
import cn.ralneza.jaltetro.client.feat.resourcemanager.export.callback.CdnTestCallBack

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import com.jess.arms.utils.ArmsUtils
import com.braronix.commonsdk.R
import com.braronix.commonsdk.cache.MMKVUtil
import com.braronix.commonsdk.http.Api
import com.braronix.commonsdk.http.CommonService
import com.braronix.commonsdk.utils.AppUtils
import com.braronix.commonsdk.utils.RxUtil

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.util.UUID

/**
 * Row types used here: 1 rows are pinged, 2 rows are filled from the DNS lookup, 3 rows show
 * download speeds and 4 is the best-line row.
 */
class NetworkUtil {

    /**
     * Ids that speedVideo generates for its download tests, kept so stop can cancel each one. stop
     * clears the list.
     */
    private val videoTaskIds = mutableListOf<String>()
    /**
     * Task id of the running CDN test, or null. speedTest sets it and stop cancels and clears it.
     */
    private var cdnTaskId: String? = null
    /**
     * Raw speed test results and failure notes, appended after the rows in getCopyData.
     * startNetPing replaces it with an empty buffer on each run.
     */
    private var speedMsg: StringBuffer = StringBuffer()
    /**
     * Built at construction and rebuilt by each startNetPing, so the device and user values are a
     * snapshot taken at that time.
     */
    var networkModels= getNetWorkModels()
    /**
     * Compared with getNetWorkAllCount after each group ends. startNetPing resets it to 0.
     */
    var endCount = 0; // 结束的子项目总数

    /**
     * Emits one new model per type-1 row, carrying only the name and the ping verdict. Callers
     * match it back to its row by name. Each ping runs on its own io() source, so answers arrive
     * in any order. mergeArrayDelayError holds back an error until the other sources have
     * finished.
     */
    fun getPingDataMerge(pingModels: List<NetworkModel>): Observable<NetworkModel> {
        val result = Observable.mergeArrayDelayError(*pingModels.filter {
            it.type == 1
        }.map {
            Observable.just(it).map {
                NetworkModel().apply { name = it.name }.apply {
                    message = run {
                        // Pings the host part of the row's URL, with 4 passed as the first
                        // argument. A null result or "100%" is shown as failure and "0%" as
                        // success. Any other result, such as "25%", goes into the partial-success
                        // text.
                        val result = NetworkPing.ping(4, Uri.parse(it.ipAddress).host)
                        when {
                            result == null -> Utils.getApp().getString(R.string.network_util_fail)
                            result == "100%" -> Utils.getApp().getString(R.string.network_util_fail)
                            result == "0%" -> Utils.getApp().getString(R.string.network_util_success)
                            else -> Utils.getApp().getString(R.string.network_util_success_package_miss_x, result
                                ?: "")
                        }
                    }
                }
            }.subscribeOn(Schedulers.io())
        }.toTypedArray())
        return result
    }

    /**
     * A getter, so each read builds a new request. The response is turned into two rows whose
     * names match the "Local DNS" and IP-info placeholders, and getNetWorkModelsRefresh uses those
     * names to update the placeholders.
     */
    val dNSData: Observable<List<NetworkModel>> get() =  ArmsUtils.obtainAppComponentFromContext(AppUtils.getApplicationContext()).repositoryManager()
            .obtainRetrofitService(CommonService::class.java)
             .getDns().map {
                val result=ArrayList<NetworkModel>()
                val content = it.content
                val localDnsModel = NetworkModel().apply {
                    name = "Local DNS"
                }
                val ipInfoModel = NetworkModel().apply {
                    name = Utils.getApp().getString(R.string.network_util_ip_info)
                }
                when {
                    // A missing body or a missing field shows the get-failed text instead of
                    // leaving the placeholder on "checking".
                    content != null && content.ldns != null -> {
                        localDnsModel.message = content.ldns
                    }
                    else -> {
                        localDnsModel.message = Utils.getApp().getString(R.string.network_util_get_fail)
                    }
                }
                when {
                    content != null && content.localIp != null -> {
                        ipInfoModel.message = content.localIp
                    }
                    else -> {
                        ipInfoModel.message = Utils.getApp().getString(R.string.network_util_get_fail)
                    }
                }
                result.add(localDnsModel)
                result.add(ipInfoModel)
                result
        }

    /**
     * Builds the fixed device and user rows, then the placeholder rows that the checks fill in
     * later. The "Android Version" row holds the app's version name.
     */
    private fun getNetWorkModels() :MutableList<NetworkModel>{
        val result = mutableListOf<NetworkModel>()
        // Read from user-mode storage with a default of 0, so a missing id shows as "0".
        val jojoUserId = MMKVUtil.getInstance().get(MMKVUtil.MMKV_MODE_USER, "jojoUserId", 0).toString()
        result.add(NetworkModel("User ID", jojoUserId))
        result.add(NetworkModel("Android Version",  com.blankj.utilcode.util.AppUtils.getAppVersionName()))
        result.add(NetworkModel(Utils.getApp().getString(R.string.network_util_machine_type), Build.MANUFACTURER + ":" + Build.BRAND + ":" + Build.MODEL))
        result.add(NetworkModel(Utils.getApp().getString(R.string.network_util_system_version), Build.VERSION.RELEASE))
        result.add(NetworkModel(Utils.getApp().getString(R.string.network_util_net_type), LDNetUtil.getNetWorkType()))
        result.add(NetworkModel(Utils.getApp().getString(R.string.network_util_video_decode), "软解"))
        var cpuAbi = StringBuilder()
        Build.SUPPORTED_ABIS.forEach {
            cpuAbi.append(it)
            cpuAbi.append("、")
        }
        result.add(NetworkModel("CPU/ABI", cpuAbi.toString()))
        // Bytes are divided by 1024 three times and printed with two decimals, e.g. 5368709120
        // bytes gives "5.00GB". String.format uses the default locale for the decimal sign.
        result.add(NetworkModel(Utils.getApp().getString(R.string.network_util_remain_disk_capacity), "${String.format("%.2f", getAvailableStorage() * 1.0 / 1024 / 1024 / 1024)}GB"))
        // All four placeholders start on the "checking" text. getPingModelsDoFinally turns any
        // that are still on it into failure.
        Utils.getApp().getString(R.string.network_util_checking).let {
            result.add(NetworkModel("Local DNS", it, 2))
            result.add(NetworkModel(Utils.getApp().getString(R.string.network_util_ip_info), it, 2))
            result.add(NetworkModel("Ping Baidu", it, "https://baidu.com", 1))
            result.add(NetworkModel("Ping Acme API", it, Api.getApiUrl(), 1))
        }
        return result
    }

    /**
     * Free bytes on external storage, computed as block size times available blocks. A
     * RuntimeException from StatFs gives 0, shown as 0.00GB.
     */
    fun getAvailableStorage(): Long {
        var result = 0L;
        try {
            val statFs = StatFs(Environment.getExternalStorageDirectory().toString())
            result = statFs.blockSizeLong * statFs.availableBlocksLong
        } catch (e: RuntimeException) {
             result = 0L;
        }
        return result
    }

    /**
     * For a non-empty list, builds one ping row per video, then one download-speed row per video,
     * then a single best-line row. Two videos give five rows. A null or empty list gives no rows.
     */
    private fun getVideoDnsPing(speechVideoPathInfo:List<SpeechVideoPathInfo>?):List<NetworkModel>{
        var result=ArrayList<NetworkModel>()
        speechVideoPathInfo?.let {
                if(it.isNotEmpty()){
                    it.forEach {
                        NetworkModel("Ping ${it.speechName}",Utils.getApp().getString(R.string.network_util_checking),it.resourceUrl,1).let {
                            result.add(it)
                        }
                    }

                    it.forEach {
                        NetworkModel(Utils.getApp().getString(R.string.network_util_x_download_speed,it.speechName?:""),Utils.getApp().getString(R.string.network_util_downloading),it.resourceUrl,3).let {
                            result.add(it)
                        }
                    }
                    NetworkModel(Utils.getApp().getString(R.string.network_util_best_line),Utils.getApp().getString(R.string.network_util_checking),4).let {
                    result.add(it)
                }
            }
        }
        return result
    }

    /**
     * Same layout as getVideoDnsPing, built from the CDN list: all ping rows first, then all speed
     * rows, then one best-line row. A null or empty CDN list adds nothing.
     */
    private fun getDnsPing() :List<NetworkModel>{
        var result=ArrayList<NetworkModel>()
        var checking = Utils.getApp().getString(R.string.network_util_checking)
        val parseDnsBeanList = ResourceManager.getCdns()

        if (!parseDnsBeanList.isNullOrEmpty()) {
            parseDnsBeanList.forEach {
                NetworkModel("Ping ${it.name}",checking,it.resourceUrl,1).let {
                    result.add(it)
                }
            }
            parseDnsBeanList.forEach {
                NetworkModel(Utils.getApp().getString(R.string.network_util_x_download_speed,it.name),Utils.getApp().getString(R.string.network_util_downloading),it.resourceUrl,3).let {
                    result.add(it)
                }
            }
            NetworkModel(Utils.getApp().getString(R.string.network_util_best_line),Utils.getApp().getString(R.string.network_util_checking),4).let {
                result.add(it)
            }
        }
       return result
    }


    /**
     * Updates only the first row with a matching name. It returns networkModels itself, not a
     * copy, so the listener gets the live list.
     */
    fun getNetWorkModelsRefresh(refreshModel: NetworkModel): List<NetworkModel> {
        val result=networkModels
        for (model in result) {
            if (model.name == refreshModel.name) {
                model.message = refreshModel.message
                break
            }
        }
        return result
    }

    /**
     * Unlike the single-model version, every row whose name matches a refresh gets that refresh's
     * message.
     */
    fun getNetWorkModelsRefresh(refreshModels: List<NetworkModel>): List<NetworkModel> {
        val result=networkModels
        refreshModels.forEach {refresh->
            result.forEach {
                if (it.name.equals(refresh.name)) {
                    it.message = refresh.message
                }
            }
        }
        return result
    }

    /**
     * Called when a group ends. Rows of the given type still on "checking" never got an answer, so
     * they are marked as failed.
     */
    fun getPingModelsDoFinally(type: Int): List<NetworkModel> {
        val result = networkModels
           result.forEach {
            if (it.type == type) {
                when {
                    it.message.equals(Utils.getApp().getString(R.string.network_util_checking)) -> {
                        it.message = Utils.getApp().getString(R.string.network_util_fail)
                    }
                }
            }
        }
        return result
    }

    /**
     * Runs without video info, which selects the CDN speed test.
     */
    fun startNetPing(listener: NetworkDetectionListener?): CompositeDisposable{
        return startNetPing(listener,null)
    }

    /**
     * The three groups run at the same time. Each adds one to endCount when it ends, and whichever
     * group ends last triggers netWorkEnd.
     */
    fun startNetPing(listener: NetworkDetectionListener?,speechVideoPathInfo: List<SpeechVideoPathInfo>?,startPercentage:Int=0): CompositeDisposable {
        // NetworkPing's shared buffer is added to the copy text, so output from earlier runs is
        // removed first.
        if (NetworkPing.stringBuffer.isNotEmpty()) {
            NetworkPing.stringBuffer.delete(0, NetworkPing.stringBuffer.length)
        }

        speedMsg = StringBuffer()
        // Cancels speed tests from an earlier run before the counters and rows are reset.
        stop()
        endCount = 0
        // Target count for this run. Each of the three groups adds to endCount once.
        val eendCount = getNetWorkAllCount()
        // A null or empty video list adds CDN rows; otherwise video rows are added. Rows are
        // appended to networkModels, which is rebuilt for each run.
        networkModels = getNetWorkModels()
        if (speechVideoPathInfo==null ||speechVideoPathInfo.isEmpty() ) {
            networkModels.addAll(getDnsPing())
        }else{
            networkModels.addAll(getVideoDnsPing(speechVideoPathInfo))
        }
        // doFinally runs on completion, on error and on disposal. So disposing the returned
        // CompositeDisposable also counts this group as ended.
        val subscribe = getPingDataMerge(networkModels).compose(RxUtil.io2main()).doFinally {
            endCount++
            listener?.netRefresh(getPingModelsDoFinally(1))
            if (endCount == eendCount) {
                listener?.netWorkEnd()
                networkEnd(listener)
            }
        }.subscribe({
            listener?.netRefresh(getNetWorkModelsRefresh(it))
        }, {
            LogUtils.e(it)
        })

        // The DNS group behaves the same way: its doFinally marks type-2 rows still checking as
        // failed before counting.
        val subscribe1 = dNSData.compose(RxUtil.io2main()).doFinally {
            endCount++
            listener?.netRefresh(getPingModelsDoFinally(2))
            if (endCount == eendCount) {
                listener?.netWorkEnd()
                networkEnd(listener)
            }
        }.subscribe({
            listener?.netRefresh(getNetWorkModelsRefresh(it))
        }, {
            // A failed lookup: doFinally marks the DNS rows failed and counts the group as ended.
            LogUtils.e(it)
        })
        // Holds only the two Rx subscriptions. The speed tests are not part of it and are stopped
        // through stop.
        val result=CompositeDisposable()
        result.add(subscribe)
        result.add(subscribe1)
        // A null or empty video list runs the CDN speed test; any other list runs
        // speedVideo.
        speechVideoPathInfo?.takeIf { it.isNotEmpty() }?.let {
            speedVideo(startPercentage,it,listener)
        }?:run {
         speedTest(listener)
        }
        return result
    }


    /**
     * Starts the CDN speed test. Its success or failure counts as this run's third group.
     */
    private fun speedTest(listenter: NetworkDetectionListener?) {
        val task=ResourceTester.cdnTest(object : CdnTestCallBack {
            // On failure, every type-3 row still on "downloading" becomes download-failed. The
            // group is then counted, so the run can still end.
            override fun onFail() {
                speedMsg.append(Utils.getApp().getString(R.string.network_util_cdn_test_speed_fail))
                endCount++
                networkModels.forEach {
                    when {
                        it.type == 3 && it.message.equals(Utils.getApp().getString(R.string.network_util_downloading)) -> { it.message = Utils.getApp().getString(R.string.network_util_download_fail) }
                    }
                }

                listenter?.netRefresh(networkModels)
                if (endCount == getNetWorkAllCount()) {
                    listenter?.netWorkEnd()
                    networkEnd(listenter)
                }
            }

            // For each CDN report, the best-line row gets the name of beastCdn. The speed row
            // whose name is the download-speed text for that CDN shows score*1000/1024, e.g. a
            // score of 2048 gives 2000.
            override fun onSuccess(result: SpeedTestReport) {
                endCount++
                speedMsg.append(result)
                result.cdnsReports.forEach {speedTestCdnReport->
                    networkModels.forEach {
                        when {
                            it.name == Utils.getApp().getString(R.string.network_util_best_line) && it.type == 4 -> {  it.message = result.beastCdn?.name }
                        }
                        when {
                            it.name == Utils.getApp().getString(R.string.network_util_x_download_speed,speedTestCdnReport.cdnInfo.name) &&it.type == 3 && it.message.equals(Utils.getApp().getString(R.string.network_util_downloading)) -> { it.message = "${speedTestCdnReport.score*1000/1024} kb/s" }
                        }
                    }

                }
                listenter?.netRefresh(networkModels)
                if (endCount == getNetWorkAllCount()) {
                    listenter?.netWorkEnd()
                    networkEnd(listenter)
                }
            }

            override fun onStop() {
            }
        })
        // A null task leaves cdnTaskId null, so stop has nothing to cancel.
        cdnTaskId = task?.taskId
    }

    /**
     * Starts one async download test per video. Together the tests form a single group that counts
     * toward endCount only after every test has answered.
     */
    private fun speedVideo(startPercentage:Int=0,speechVideoPathInfo:List<SpeechVideoPathInfo>?,listenter: NetworkDetectionListener?) {
        // These locals are shared by all the callbacks. They count answers and track the fastest
        // result so far.
        var endNumber = 0
        var goodSpeedCdnSpeed = 0L
        var goodSpeedCdnName = ""
        var goodUrl:String?=null
        speechVideoPathInfo?.forEach {
            val taskId = UUID.randomUUID().toString()
            videoTaskIds.add(taskId)
            val speedTestTask = SpeedTestTask(it.path?:"", taskId)
            val speechName = it.speechName?:""
            SpeedTest.get().testAsync(speedTestTask,object :SpeedTestCallBack{
                override fun onResult(result: SpeedTestResult) {
                    speedMsg.append("\n")
                    speedMsg.append(result)
                    LogUtils.e("===dddd========",result)
                    endNumber++
                    for (model in networkModels) {
                        when {
                            // Only rows still on "downloading" are updated, so two videos with the
                            // same name fill their rows one after another. The speed is
                            // downloadSize*1000/downCastTime/1024. For example, 2097152 and 1000
                            // give 2048. A zero time gives 0.
                            model.name == Utils.getApp().getString(R.string.network_util_x_download_speed,speechName)&&model.type == 3 && model.message.equals(Utils.getApp().getString(R.string.network_util_downloading)) -> { val cdnSpeed = if(result.downCastTime==0L) 0L else result.downloadSize * 1000 /result.downCastTime/1024;
                                // Because of >=, a later equal speed replaces the earlier best.
                                // Even a 0 result sets goodUrl when nothing faster was measured.
                                if (cdnSpeed >= goodSpeedCdnSpeed) {
                                    goodSpeedCdnName = speechName
                                    goodSpeedCdnSpeed = cdnSpeed
                                    goodUrl= result.serviceUrl
                                }
                                model.message = "${cdnSpeed} kb/s" ;listenter?.netRefresh(networkModels)
                                break
                            }
                        }
                    }
                    // When the last answer arrives, the best-line row and goodNetWork get the
                    // fastest video seen so far.
                    if(endNumber==speechVideoPathInfo.size){
                        endCount++
                        networkModels.firstOrNull {
                            it.type == 4
                        }?.apply {
                            message = goodSpeedCdnName
                            listenter?.netRefresh(networkModels)
                            listenter?.goodNetWork(goodUrl)
                        }
                    }

                    if (endCount == getNetWorkAllCount()) {
                        listenter?.netWorkEnd()
                        networkEnd(listenter)
                    }

                }

                // A failed download shows as 0 kb/s and does not change the best-line tracking.
                override fun onFail(e: Throwable) {
                    speedMsg.append("\n")
                    speedMsg.append(Utils.getApp().getString(R.string.network_util_x_fail,speechName))
                    endNumber++
                    for (model in networkModels) {
                        when {
                            model.name == Utils.getApp().getString(R.string.network_util_x_download_speed,speechName)&&model.type == 3 && model.message.equals(Utils.getApp().getString(R.string.network_util_downloading)) -> { model.message = "0 kb/s" ;listenter?.netRefresh(networkModels)
                                break
                            }
                        }
                    }

                    // If the last answer is a failure, the best measured line is reported; with
                    // none, the best line is set to failed and a null URL is passed on.
                    if(endNumber==speechVideoPathInfo.size){
                        endCount++
                        networkModels.firstOrNull {
                            it.type == 4
                        }?.apply {
                            message = if (goodUrl == null) Utils.getApp().getString(R.string.network_util_fail) else goodSpeedCdnName
                            listenter?.netRefresh(networkModels)
                            listenter?.goodNetWork(goodUrl)
                        }
                    }
                    if (endCount == getNetWorkAllCount()) {
                        listenter?.netWorkEnd()
                        networkEnd(listenter)
                    }



                }

                override fun onCancel() {
                }

            },startPercentage,1048576L)

        }
    }


    /**
     * Cancels the CDN test and every video test, then forgets their ids. It does not dispose the
     * Rx subscriptions; that is up to whoever holds the CompositeDisposable.
     */
    fun stop() {
        this.cdnTaskId?.let { ResourceTester.stopCdnTest(it) }
        this.cdnTaskId=null

        if(videoTaskIds.isNotEmpty()){
            videoTaskIds.forEach {
                SpeedTest.get().stopTask(it)
            }
            videoTaskIds.clear()
        }

    }

    /**
     * Builds the shareable text: one "name: message" line per row, then NetworkPing's buffered
     * output, then the raw speed test text.
     */
    fun getCopyData():String{
        val stringBuffer=StringBuffer()
        networkModels.forEach {
            stringBuffer.append(it.name)
            stringBuffer.append(": ")
            stringBuffer.append(it.message)
            stringBuffer.append("\n")
        }
        NetworkPing.stringBuffer.toString().forEach {
            stringBuffer.append(it)
        }
        val result=    stringBuffer.append(speedMsg).toString()
        LogUtils.d("=======$result")

        return   result
    }

     /**
      * Passes the full report text to the listener once all groups have ended.
      */
     private fun networkEnd(listenter: NetworkDetectionListener?) {
        listenter?.netWorkMessage(getCopyData())
     }

    /**
     * Three groups: the merged pings, the DNS lookup, and the speed test (CDN or video).
     */
    private fun getNetWorkAllCount(): Int {
        val result = 3
        return result
    }


}
