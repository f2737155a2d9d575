/*
 * Reports attribution data and keeps the returned task ID and ad channel for later use. getTaskId
 * reads the app channel. For "huawei" it first tries the track ID from local OCPD info, and any
 * failure there falls back to getObservableByRequest. That fallback builds a device list and a
 * request body with install times, then asks the remote repository for attribution. The work runs
 * on the IO scheduler and the result is handled on the main thread, where it is written to
 * CommonConfigStorage and registered as super properties on BuriedPoint.marker. An error from
 * either path is logged once and nothing is stored.
 */
package com.solbeno.box.book.features.home.pkg.utils

import android.content.Context

import cn.ralneza.android.core.base.util.AppChannelUtils
import cn.ralneza.jaltetro.android.common.buriedpoint.BuriedPoint
import cn.ralneza.jaltetro.android.common.logger.JoJoLogger
import cn.ralneza.jaltetro.android.common.repository.basic.data.database.PrivacyPolicyRepository
import cn.ralneza.jaltetro.android.common.repository.basic.storage.LaunchStorage
import cn.ralneza.tools.uniquedeviceid.DeviceIdHelper

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.Utils
import com.solbeno.box.book.common.ocpd.utils.TrackIdUtils
import com.solbeno.box.book.common.retrofit.ICommonRemoteRepository
import com.solbeno.box.book.common.retrofit.model.AttributionInfo
import com.solbeno.box.book.common.retrofit.model.CampaignsDeviceInfo
import com.solbeno.box.book.common.retrofit.model.CampaignsRequestBody
import com.solbeno.box.book.common.storage.storage.CommonConfigStorage

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import org.json.JSONObject

object TaskIdGetter {

    private const val TAG: String = "TaskIdGetter"

    fun getTaskId(context: Context) {
        JoJoLogger.setTag(TAG).i("上报归因数据")
        Observable.just(AppChannelUtils.getChannel(context))
            .flatMap {
                if (it == "huawei") {
                    getHuaweiObservable(context, it)
                } else {
                    getObservableByRequest()
                }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                val taskId = it.taskId
                // A null task ID is stored as an empty string, so this write never puts null into
                // storage; adChannelEncode is stored exactly as returned.
                CommonConfigStorage.taskId = if (taskId == null) "" else taskId
                CommonConfigStorage.adChannelId = it.adChannelEncode
                // 注册超级属性参数
                val jsonObject = JSONObject().apply {
                    put("channel_name", it.adChannelEncode)
                    put("\$channel_campaign_id", it.taskId)
                }
                BuriedPoint.marker.registerSuperProperties(jsonObject)
            }, {
                JoJoLogger.setTag(TAG).e("上报归因数据报错，message = ${it.message ?: ""}")
            })
    }

    private fun getHuaweiObservable(
        context: Context,
        channel: String
    ): Observable<AttributionInfo> {
        // Exceptions thrown inside create reach the stream as errors, so both checks below make
        // onErrorResumeNext switch to the server request path.
        return Observable.create<AttributionInfo> { emitter ->
            val packageName = AppUtils.getAppPackageName()
            val ocpdInfo = TrackIdUtils.getOcpdInfo(context, packageName)
            val trackId = ocpdInfo?.trackId
            if (trackId.isNullOrEmpty()) {
                throw RuntimeException("trackId is null")
            }
            // Track IDs longer than 2048 characters are rejected the same way as missing ones, so
            // they also fall back to the server request.
            if (trackId.length > 2048) {
                throw RuntimeException("trackId is too long")
            }
            // The track ID and channel name are wrapped in an AttributionInfo, which the
            // subscriber in getTaskId handles like a server result.
            emitter.onNext(
                AttributionInfo(trackId, channel)
            )
        }.onErrorResumeNext(getObservableByRequest())
    }

    // 通过接口请求归因数据
    private fun getObservableByRequest(): Observable<AttributionInfo> {
        return Observable.create<List<CampaignsDeviceInfo>> {
            val oaid = getDeviceUniqueIdentifier()
            val uuid = getDeviceUUID()
            // Two entries are always sent: the OAID typed as oaid, sent as an empty string when
            // getDeviceUniqueIdentifier returns null, and the UUID typed as other.
            val deviceInfoList: MutableList<CampaignsDeviceInfo> = arrayListOf(
                CampaignsDeviceInfo(deviceId = oaid ?: "", deviceIdType = "oaid"),
                CampaignsDeviceInfo(deviceId = uuid, deviceIdType = "other"),
            )
            it.onNext(deviceInfoList)
        }.flatMap { deviceInfoList ->
            val currentTimeMillis = System.currentTimeMillis()
            val appInstallDate = AppInstallDataHelper.instance.getAppInstallDate()
            // A nonzero install date is treated as a first install and is sent with the request;
            // zero sends false and 0L instead.
            if (appInstallDate != 0L) {
                JoJoLogger.setTag(TAG).i("首次安装")
                Observable.create<CampaignsRequestBody> {
                    // New install means within 30 minutes of the install date: installed 10
                    // minutes ago gives 600000 < 1800000, so true; 45 minutes ago gives 2700000,
                    // so false, though the install date is still sent.
                    val isNewInstall = currentTimeMillis - appInstallDate < 30 * 60 * 1000L
                    val ua2 = BuriedPointMarkerJojoUp.instance.getUA2()
                    it.onNext(
                        CampaignsRequestBody(
                            deviceInfoList,
                            isNewInstall,
                            appInstallDate,
                            currentTimeMillis,
                            ua2
                        )
                    )
                }
            } else {
                JoJoLogger.setTag(TAG).i("非首次安装")
                Observable.create<CampaignsRequestBody> {
                    val ua2 = BuriedPointMarkerJojoUp.instance.getUA2()
                    it.onNext(
                        CampaignsRequestBody(
                            deviceInfoList,
                            false,
                            0L,
                            currentTimeMillis,
                            ua2
                        )
                    )
                }
            }
        }.flatMap {
            ICommonRemoteRepository.instance.getAttributionInfo(it)
        }.map {
            // Only the first returned entry is used; an empty list becomes an error, which is
            // logged below and then passed on.
            it.firstOrNull() ?: throw RuntimeException("接口没有返回数据")
        }.doOnError {
            JoJoLogger.setTag(TAG).e("请求归因接口报错，message = ${it.message}")
        }
    }

    /**
     * 获取设备唯一标识
     * 安全策略：没有展示过隐私协议，返回 null
     */
    private fun getDeviceUniqueIdentifier(): String? {
        val context = Utils.getApp() ?: return null
        // 展示过隐私协议才能获取唯一标识
        val show = PrivacyPolicyRepository.getInstance(context).getPrivacyPolicyShown()
        // The OAID is read only when either store records that the privacy policy was shown;
        // otherwise null is returned.
        if (!show && !LaunchStorage.getMe().getPrivacyPolicyShown()) {
            return null
        }
        val oaid: String = DeviceIdHelper.getOAID(context)
        if (oaid.isNotEmpty()) {
            return oaid
        }
        // An empty OAID is also reported as null.
        return null
    }

    private fun getDeviceUUID(): String {
        return Utils.getApp()?.let {
            DeviceIdHelper.getUUID(it)
        } ?: ""
    }

}
