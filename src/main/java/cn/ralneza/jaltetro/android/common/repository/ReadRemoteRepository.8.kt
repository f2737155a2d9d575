package cn.ralneza.jaltetro.android.common.repository

import android.os.Build
import cn.ralneza.android.core.base.util.AppChannelUtils
import cn.ralneza.jaltetro.android.common.repository.basic.data.info.Av1GrayConfig
import cn.ralneza.jaltetro.android.common.repository.basic.data.info.ConfigData
import cn.ralneza.jaltetro.android.common.repository.basic.data.info.config.ChannelCheckConfig
import cn.ralneza.jaltetro.android.common.repository.basic.data.info.config.VideoRecordConfig
import cn.ralneza.jaltetro.android.common.repository.basic.data.info.emotionrecognition.EmotionGreyConfig
import cn.ralneza.jaltetro.android.common.repository.basic.network.rx.BaseResponseRxMapper
import cn.ralneza.jaltetro.android.common.repository.basic.storage.Av1GrayStorage
import cn.ralneza.jaltetro.android.common.repository.data.info.CourseRewardInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.FeatureHomeBubbleInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.JoJoAdInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.companionstudy.SignInBean
import cn.ralneza.jaltetro.android.common.repository.data.info.course.FeatureCourseSettlement
import cn.ralneza.jaltetro.android.common.repository.data.info.course.map.CourseMapTotalInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.developmode.DebugInstruction
import cn.ralneza.jaltetro.android.common.repository.data.info.miniapp.MiniAppConfig
import cn.ralneza.jaltetro.android.common.repository.data.info.story.StoryColumnBean
import cn.ralneza.jaltetro.android.common.repository.data.info.story.StoryRadioStationTabContentInfo
import cn.ralneza.jaltetro.android.common.repository.network.api.CommonApiService
import cn.ralneza.jaltetro.android.common.repository.network.api.CourseApiService
import cn.ralneza.jaltetro.android.common.repository.network.api.ReadApiService
import cn.ralneza.jaltetro.android.common.repository.network.api.StoryApiService
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.JsonUtils
import com.blankj.utilcode.util.Utils
import com.google.gson.reflect.TypeToken

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.RequestBody

class ReadRemoteRepository private constructor() : IReadRepository {
    private val api: ReadApiService = RemoteNewNetwork.getApi(ReadApiService::class.java)
    private val courseApi: CourseApiService = RemoteNewNetwork.getApi(CourseApiService::class.java)
    private val storyApi: StoryApiService = RemoteNewNetwork.getApi(StoryApiService::class.java)
    private val commonApi: CommonApiService = RemoteNewNetwork.getApi(CommonApiService::class.java)


    /**
     * Every failure, from the network, the mapper or the list access, ends as an empty string
     * rather than an error.
     */
    fun getEffectLicBag(): Observable<String> = commonApi
        .getDomainInfoByObject()
        .map(BaseResponseRxMapper())
        .map {
            val licenseFile = it.configValue?.license_file
            if (!licenseFile.isNullOrEmpty()) {
                try {
                    licenseFile[0].url
                } catch (e: Exception) {
                    e.printStackTrace()
                    ""
                }
            } else ""
        }
        .onErrorReturn { "" }

    /**
     * The fallback is 2 * 60 * 1000 = 120000 ms, which is two minutes. It applies when the key is
     * missing, the value is zero or negative, or toLong throws on a non-numeric value.
     */
    fun getCmsDialogTime(): Observable<Long> = getConfigs("COMEEVJVDPM")
        .map { it.configValue?.get("minimumTimelnterval")?.toLong() ?: (2 * 60 * 1000L) }
        .map { if (it > 0L) it else 2 * 60 * 1000L }
        .onErrorReturn { 2 * 60 * 1000L }

    /**
     * A missing "data" entry is sent as an error, not as an empty list.
     */
    fun getDevelopsConfig(): Observable<List<DebugInstruction>> = getConfigs("COPNPV9RJ2Z")
        .map { t ->
            if (t.configValue?.get("data") != null) {
                GsonUtils.fromJson<List<DebugInstruction>>(
                    t.configValue?.get("data"),
                    object : TypeToken<List<DebugInstruction>>() {}.type
                )
            } else throw RuntimeException("no data")
        }

    /**
     * The comparison is strictly greater. With the default of 23, SDK 23 yields false and SDK 24
     * yields true.
     */
    fun checkEyesModelSupportConfigs(): Observable<Boolean> = getConfigs("CTQCZGV2RG3")
        .map {
            val eyesProtectGuide = it.configValue?.get("eyesProtectGuide")
            JsonUtils.getInt(eyesProtectGuide, "minSdkInt", 23)
        }
        .map {
            Build.VERSION.SDK_INT > it
        }

    fun getEmotionConfigs(): Observable<EmotionGreyConfig?> = getConfigs("COYZFWFQXSB")
        .map {
            val paramsValueSrc = it.configValue?.get("paramsValue")
            if (!paramsValueSrc.isNullOrEmpty()) {
                GsonUtils.fromJson(paramsValueSrc, EmotionGreyConfig::class.java)
            } else null
        }

    /**
     * A stored config is returned without any request. Otherwise the config is fetched, parsed and
     * stored. On failure a default Av1GrayConfig is stored, but the error still reaches the
     * subscriber, because doOnError does not consume it.
     */
    fun getAv1Config(): Observable<Av1GrayConfig> {
        val config = Av1GrayStorage.me.av1Config
        return if (config != null) {
            return Observable.just(config)
        } else {
            api.getDomainInfoByObject()
                .map(BaseResponseRxMapper())
                .map(::parseAv1Config)
                .map(::saveAv1Config)
                .doOnError(::resetAv1Config)
        }
    }

    /**
     * No scheduler is set here, so callers of these config methods choose the threads themselves.
     */
    private fun getConfigs(configKey: String): Observable<ConfigData<LinkedHashMap<String, String>>> =
        commonApi.getDomainInfo(configKey).map(BaseResponseRxMapper())

    fun getNuwaInterestShotSDKConfigs(): Observable<ConfigData<LinkedHashMap<String, String>>> {
        return getConfigs("CHEMERASDKG")
    }

    // First non-empty value of the config map, or null
    fun getNuwaHemeraSDKConfigs(): Observable<String> {
        return getConfigs("COYZFWFEKKK")
            .map {
                // An empty map gives null, the same as a map whose values are all null or empty.
                it.configValue?.takeIf {
                    it.isNotEmpty()
                }?.values?.firstOrNull {
                    !it.isNullOrEmpty()
                }
            }
    }

    private fun handleEx(ex: Exception) = ex.printStackTrace()

    /**
     * The schedulers are applied before map, so BaseResponseRxMapper runs on the main thread.
     */
    fun getNuwaConfig(configKey: String) = commonApi.getNuwaConfig(configKey)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .map(BaseResponseRxMapper())

    fun getAppletInfo(appId: String) = commonApi.getAppletInfo(appId)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .map(BaseResponseRxMapper())

    /**
     * If cacheTime is not numeric, the whole result falls back to a default MiniAppConfig, so a
     * valid canMin is dropped as well. Kotlin's toBoolean does not throw; it yields true only for
     * "true", ignoring case.
     */
    fun getAppletConfig(): Observable<MiniAppConfig> =
        commonApi.getDomainInfo("CFXIDFMAMXD")
            .map(BaseResponseRxMapper())
            .map {
                try {
                    MiniAppConfig().apply {
                        cacheTime = it.configValue?.get("cacheTime")?.toLong() ?: 0L
                        canMin = it.configValue?.get("canMin")?.toBoolean() ?: false
                    }
                } catch (ex: Exception) {
                    handleEx(ex)
                    MiniAppConfig()
                }
            }

    override fun findAd(key: String, hubId: Int?): Observable<JoJoAdInfo> = api.findAd(key, hubId)
        .map(BaseResponseRxMapper())

    /**
     * A null configValue makes !! throw, so the subscriber receives a NullPointerException.
     */
    override fun getDeviceRecordBestParameter(): Observable<VideoRecordConfig> =
        getConfigs("CVS3DQGD4UA")
            .map {
                GsonUtils.fromJson(
                    it.configValue!!["data"],
                    VideoRecordConfig::class.java
                )
            }

    override fun getScheduleMapTotalInfo(classKey: String): Observable<CourseMapTotalInfo> {
        return courseApi.getScheduleMapTotalInfo(classKey)
            .map(BaseResponseRxMapper())
    }

    // True if any entry for the current app channel has auditing switched on
    override fun getCheckModel(key: String): Observable<Boolean> =
        commonApi.getMisConfig(key)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map(BaseResponseRxMapper())
            .map {
                GsonUtils.fromJson(
                    it.paramsList?.first()?.paramsValue,
                    ChannelCheckConfig::class.java
                )
            }
            .map { config ->
                var open = false
                config.openChannel?.let {
                    for (data in it) {
                        if (AppChannelUtils.getChannel(Utils.getApp()) == data.channel) {
                            if (data.isOpenAudit == 1) {
                                open = true
                                break
                            }
                        }
                    }
                }
                open
            }

    override fun getCourseRewardInfo(): Observable<CourseRewardInfo> = api.getCourseRewardInfo()
        .map(BaseResponseRxMapper())

    override fun requestServiceByGet(url: String): Observable<String> = api.requestServiceByGet(url)
        .map(BaseResponseRxMapper())

    override fun requestServiceByPost(url: String, body: RequestBody): Observable<String> {
        return api.requestServiceByPost(url, body)
            .map(BaseResponseRxMapper())
    }

    override fun getHomeBubbles(homeTabKeys: Array<Int>): Observable<FeatureHomeBubbleInfo> {
        return api.getHomeBubbles(homeTabKeys)
            .map(BaseResponseRxMapper())
    }

    override fun signSubmit(): Observable<SignInBean> {
        return storyApi.signSubmit()
            .map(BaseResponseRxMapper())
    }

    override fun radioColumnsInfo(channelKey: String, columnKey: String): Observable<List<StoryColumnBean>> {
        return storyApi.radioColumnsInfo(channelKey, columnKey)
            .map(BaseResponseRxMapper())
    }

    override fun channelPageInfo(channelKey: String, columnKey: String): Observable<StoryRadioStationTabContentInfo> {
        return storyApi.channelPageInfo(channelKey, columnKey)
            .map(BaseResponseRxMapper())
    }

    override fun columnList(channelKey: String, columnKey: String): Observable<StoryRadioStationTabContentInfo> {
        return storyApi.columnList(channelKey, columnKey)
            .map(BaseResponseRxMapper())
    }

    override fun collectMmslEnergy(url: String, body: RequestBody): Observable<Void> {
        return courseApi.collectMmsl(url, body)
            .map(BaseResponseRxMapper())
    }

    override fun lessonSummary(classKey: String?, lessonKey: String?, userId: String?): Observable<FeatureCourseSettlement> {
        return courseApi.lessonSummary(classKey, lessonKey, userId)
            .map(BaseResponseRxMapper())
    }

    /**
     * Only the exact string "false" turns the new player off. A missing key or any other value,
     * such as "False", keeps it on.
     */
    override fun getVideoPlayerConfigs(): Observable<Boolean> = getConfigs("C83TVB5SQA6")
        .map {
            it.configValue?.get("new_player_enable") != "false"
        }

    companion object {

        /**
         * Any failure here returns a default Av1GrayConfig, so saveAv1Config stores that default
         * instead of the error reaching the subscriber. This covers a configValue that is not a
         * LinkedHashMap and a paramsValue that is not a String.
         */
        private fun parseAv1Config(it: ConfigData<*>): Av1GrayConfig {
            return try {
                val configValueMap = it.configValue as LinkedHashMap<*, *>?
                val paramsValueSrc = configValueMap?.get("paramsValue") as String?
                GsonUtils.fromJson(paramsValueSrc, Av1GrayConfig::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
                Av1GrayConfig()
            }
        }

        private fun saveAv1Config(it: Av1GrayConfig): Av1GrayConfig {
            Av1GrayStorage.me.av1Config = it
            return it
        }

        private fun resetAv1Config(e: Throwable) {
            Av1GrayStorage.me.av1Config = Av1GrayConfig()
        }
    }
}
