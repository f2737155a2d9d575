package cn.ralneza.jaltetro.android.common.repository

import cn.ralneza.android.core.base.screencompat.ScreenCompatConfig
import cn.ralneza.jaltetro.android.base.domainswitcher.bean.DomainConfig
import cn.ralneza.jaltetro.android.common.repository.basic.data.info.Av1GrayConfig
import cn.ralneza.jaltetro.android.common.repository.basic.network.rx.BaseResponseRxMapper
import cn.ralneza.jaltetro.android.common.repository.basic.storage.CommonStorage
import cn.ralneza.jaltetro.android.common.repository.data.info.ReadToolGreyConfig
import cn.ralneza.jaltetro.android.common.repository.data.info.companionstudy.CompanionStudyConsumeInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.companionstudy.CompanionStudyNotifyInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.companionstudy.CompanionWechatOfficialInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.companionstudy.LevelItemListBean
import cn.ralneza.jaltetro.android.common.repository.data.info.companionstudy.LevelTabBean
import cn.ralneza.jaltetro.android.common.repository.data.info.story.FeatureAlbumSpecialInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.story.StoryCourseExpandAlbumInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.story.StoryCourseExpandSegmentInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.story.StoryHistoryInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.story.StoryRadioInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.work.EffectResourceBean
import cn.ralneza.jaltetro.android.common.repository.data.info.work.IShotList
import cn.ralneza.jaltetro.android.common.repository.data.info.work.LeaClassInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.work.ShootResourceBean
import cn.ralneza.jaltetro.android.common.repository.data.info.work.ShootResourceListBean
import cn.ralneza.jaltetro.android.common.repository.data.info.work.UploadSuccessBean
import cn.ralneza.jaltetro.android.common.repository.data.info.work.UserWorkShareBean
import cn.ralneza.jaltetro.android.common.repository.data.info.work.UserWorkShareV2Bean
import cn.ralneza.jaltetro.android.common.repository.data.info.work.WorkShareNotice
import cn.ralneza.jaltetro.android.common.repository.network.api.CommonApiService
import cn.ralneza.jaltetro.android.common.repository.network.api.ReadApiService
import cn.ralneza.jaltetro.android.common.repository.network.api.StoryApiService
import cn.ralneza.jaltetro.android.common.repository.network.api.WorkApiService
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.RequestBody

class ReadRemoteRepository(
    private val readService: ReadApiService,
    private val storyService: StoryApiService,
    private val commonService: CommonApiService,
    private val workService: WorkApiService,
) : IReadRepository {


    override fun findCompanionWechatFollowInfo(): Observable<CompanionWechatOfficialInfo> {
        return storyService.getCompanionWechatFollowInfo()
            .map(BaseResponseRxMapper())
    }

    override fun getUserRadioInfo(): Observable<StoryRadioInfo> {
        return storyService.getUserRadioInfo().map(BaseResponseRxMapper())
    }

    /**
     * Builds one list for a paged feed. The spread item leads page 1 only, and every record
     * carries its own next-page flag for the adapter.
     */
    override fun getShootResourcePage(sceneId: Int, hubId: Int, albumId: Int, pageNum: Int, pageSize: Int): Observable<List<IShotList>> {
        return workService.getShootResourcePage(sceneId, hubId, albumId, pageNum, pageSize)
            .map(BaseResponseRxMapper())
            .map {
                val dataList = mutableListOf<IShotList>()
                // Later pages skip the spread so it is not repeated when pages are appended.
                if (pageNum == 1){
                    it.shootSpread?.let { dataList.add(it) }
                }
                // A missing pageCount counts as 1, so page 1 then reports no next page. For
                // example, with pageCount 3, pages 1 and 2 get true and page 3 gets false.
                it.shootResourcePageList?.let { data ->
                    val hasNextPage = pageNum < (data.pageCount ?: 1)
                    data.pageRecords?.let { list ->
                        list.forEach {
                            // Every record on a page gets the same flag, so any item can tell
                            // whether more can be loaded.
                            it.hasNextPage = hasNextPage
                            dataList.add(it)
                        }
                    }
                }
                dataList
            }
    }

    override fun getCoursePopup(): Observable<LeaClassInfo> {
        return workService.getCoursePopup().map(BaseResponseRxMapper())
    }

    override fun getShootResSimpleList(sceneId: Int, hubId: Int): Observable<ArrayList<ShootResourceListBean>> {
        return workService.getShootResSimpleList(sceneId, hubId).map(BaseResponseRxMapper())
    }

    override fun getEffectResource(): Observable<ArrayList<EffectResourceBean>> {
        return workService.getEffectResource().map(BaseResponseRxMapper())
    }

    override fun getEffectHemeraResource(stickerIds:List<String>?): Observable<ArrayList<EffectResourceBean>> {
        // The guard is needed because reduce throws on an empty list. Null or empty ids send an
        // empty string instead.
        val stickers = if(!stickerIds.isNullOrEmpty()){
            // Joins ids with commas and no spaces, so ["a","b","c"] becomes "a,b,c".
            stickerIds.reduce { acc, s -> "$acc,$s"}
        } else {
            ""
        }
        return workService.getEffectHemeraResource(stickers).map(BaseResponseRxMapper())
    }

    override fun getShootResourceDetail(sceneId: Int, hubId: Int, albumId: Int, resId: Int): Observable<ShootResourceBean> {
        return workService.getShootResourceDetails(sceneId, hubId, albumId, resId).map(BaseResponseRxMapper())
    }

    override fun getShareInfo(opusId: Int): Observable<UserWorkShareBean> {
        return workService.getShareInfo(opusId).map(BaseResponseRxMapper())
    }

    override fun getShareInfoV2(opusId: Int, sceneId: Int): Observable<UserWorkShareV2Bean> {
        return workService.getShareInfoV2(opusId, sceneId).map(BaseResponseRxMapper())
    }

    override fun shareNotice(body: RequestBody): Observable<WorkShareNotice> {
        return workService.shareNotice(body).map(BaseResponseRxMapper())
    }

    override fun saveRecord(body: RequestBody): Observable<UploadSuccessBean> {
        return workService.saveRecord(body).map(BaseResponseRxMapper())
    }

    override fun saveSpeak(body: RequestBody): Observable<UploadSuccessBean> {
        return workService.saveSpeak(body).map(BaseResponseRxMapper())
    }

    override fun getCourseSegment(): Observable<List<StoryCourseExpandSegmentInfo>> {
        return storyService.getCourseSegment().map(BaseResponseRxMapper())
    }

    override fun getCompanionStudyNotify(msgType: String): Observable<CompanionStudyNotifyInfo> {
        return readService.getCompanionNotify(msgType).map(BaseResponseRxMapper())
    }

    override fun consumeCompanionStudyNotify(msgType: String): Observable<CompanionStudyConsumeInfo> {
        return readService.consumeNotify(msgType).map(BaseResponseRxMapper())
    }

    override fun getCourseExpandAlbumList(courseSegment: String): Observable<List<StoryCourseExpandAlbumInfo>> {
        return storyService.getCourseExpandAlbumList(courseSegment).map(BaseResponseRxMapper())
    }


    override fun getDomainConfigs(): Observable<List<DomainConfig>> {
        return getConfigs("CMNWTGEGDUS").map {
            // A missing config value or apiInfo key yields an empty list instead of an error.
            val apiInfo = it.configValue?.get("apiInfo") ?: return@map emptyList<DomainConfig>()
            // The TypeToken keeps the List element type that generics would otherwise erase, so
            // Gson builds DomainConfig items.
            val type = object : TypeToken<List<DomainConfig>>() {}.type
            GsonUtils.fromJson<List<DomainConfig>>(apiInfo, type)
        }
    }

    override fun getUserHistoryList(pageNum: Int, pageSize: Int): Observable<StoryHistoryInfo> {
        return storyService.getUserHistoryList(pageNum,pageSize).map(BaseResponseRxMapper())
    }

    override fun getAlbumHistoryList(pageNum: Int, materialId: Int): Observable<FeatureAlbumSpecialInfo> {
        return storyService.getAlbumHistoryList(pageNum, materialId).map(BaseResponseRxMapper())
    }

    override fun getLevelOrderTabs(materialId: Int): Observable<List<LevelTabBean>> {
        return storyService.getLevelOrderTabs(materialId).map(BaseResponseRxMapper())
    }

    override fun getLevelOrderList(
        materialId: Int,
        pageNum: Int,
        rankingCardId: Long,
    ): Observable<LevelItemListBean> {
        return storyService.getLevelOrderList(materialId,pageNum,rankingCardId).map(BaseResponseRxMapper())
    }

    override fun addLevelOrderUserFavors(body: RequestBody): Observable<Boolean> {
        return storyService.addLevelOrderUserFavors(body).map(BaseResponseRxMapper())
    }

    override fun delLevelOrderUserFavors(body: RequestBody): Observable<Boolean> {
        return storyService.delLevelOrderUserFavors(body).map(BaseResponseRxMapper())
    }

    fun getHpmConfigs(): Observable<Boolean> {
        return getConfigs("CFX47FMAHBM").map {
            val value = it.configValue?.get("hpm_enable")
            // Only the exact text "true" enables this. A missing key or any other value gives
            // false.
            value != null && value == "true"
        }
    }

    /**
     * Never errors out. A failed lookup is treated as enabled, and the result is always persisted.
     */
    fun newLogGray(): Observable<Boolean> {
        return getConfigs("CRSZQP0Y25C").map {
            val value = it.configValue?.get("open_new_log")
            value != null && value == "true"
        }
            .onErrorReturn { true }
            .map {
                // This runs after onErrorReturn, so a failed lookup also stores true in
                // CommonStorage.
                CommonStorage.getMe().setNewLogEnable(it)
                it
            }
    }

    fun notFindRouterGray(): Observable<Boolean> {
        // Same rule here: only the exact text "true" under "open" gives true.
        return getConfigs("COYZFWGGAHD").map {
            val value = it.configValue?.get("open")
            value != null && value == "true"
        }
    }

    fun getNewCheckModel(): Observable<Boolean> {
        // The schedulers are set before map, so the map step runs on the main thread.
        return getConfigs("C38QUFT5SEW")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map {
                // A null config or missing key does not equal "true", so it gives false.
                it.configValue?.get("openChannel") == "true"
            }
    }

    fun getReadToolGreyConfig(): Observable<ReadToolGreyConfig> {
        // Only JSON parse failures fall back to defaults here. Errors earlier in the chain still
        // reach the subscriber.
        return commonService.getDomainInfo("COYZFWFEOKL").map(BaseResponseRxMapper()).map {
            val data = it.configValue?.get("data")
            if (!data.isNullOrEmpty()) {
                // Malformed JSON gives a default ReadToolGreyConfig instead of failing the stream.
                try {
                    GsonUtils.fromJson(data, ReadToolGreyConfig::class.java)
                } catch (e: Exception) {
                    e.printStackTrace()
                    ReadToolGreyConfig()
                }
            } else {
                ReadToolGreyConfig()
            }
        }
    }

    fun getScreenCompatDevices(): Observable<ScreenCompatConfig> {
        // An empty or missing "rules" value, or rules that fail to parse, gives a default
        // ScreenCompatConfig.
        return commonService.getDomainInfo("CGVVBQUATPB").map(BaseResponseRxMapper()).map {
            val data = it.configValue?.get("rules")
            if (!data.isNullOrEmpty()) {
                try {
                    GsonUtils.fromJson(data, ScreenCompatConfig::class.java)
                } catch (e: Exception) {
                    e.printStackTrace()
                    ScreenCompatConfig()
                }
            } else {
                ScreenCompatConfig()
            }
        }
    }

    /**
     * Each mapping step runs in order on the unwrapped response.
     */
    fun getAv1Config(): Observable<Av1GrayConfig> {
        // doOnError only observes the failure, so the error still reaches the subscriber after
        // onAv1ConfigError runs.
        return commonService.getDomainInfo("COYZFWFEKAB")
            .map(BaseResponseRxMapper())
            .map(::mapToAv1Config)
            .map(::mapAv1GrayConfig)
            .doOnError(::onAv1ConfigError)
    }

}
