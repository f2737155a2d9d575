/*
 * Declares the Retrofit endpoints for stories, albums, radio columns, favourites, companion-study
 * pages, read-aloud themes and related tips. Each returns an RxJava 2 Observable that the caller
 * subscribes to, and every payload except the lyric download comes wrapped in BaseResponse. Each
 * method picks its backend in one of three ways: a static Domain-Name header, the ServiceMarker
 * annotation, or neither, in which case only the Retrofit base URL applies. Retrofit resolves
 * paths that start with a slash against the base host root, and resolves the two paths without one
 * relative to the base URL path. A null query argument drops that parameter, and a List query
 * repeats it once per element.
 */
package cn.ralneza.jaltetro.android.common.repository.network.api

import cn.ralneza.jaltetro.android.base.domainswitcher.annotation.ServiceMarker
import cn.ralneza.jaltetro.android.common.repository.basic.data.BaseResponse
import cn.ralneza.jaltetro.android.common.repository.basic.data.info.story.KnowledgeCardDetailInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.companionstudy.CompanionStudyAgeInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.companionstudy.CompanionStudyInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.companionstudy.CompanionStudyTabInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.companionstudy.CompanionWechatOfficialInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.companionstudy.FeatureReadBean
import cn.ralneza.jaltetro.android.common.repository.data.info.companionstudy.FeatureReadContentBean
import cn.ralneza.jaltetro.android.common.repository.data.info.companionstudy.FeatureReadToolAlbumBean
import cn.ralneza.jaltetro.android.common.repository.data.info.companionstudy.LevelItemListBean
import cn.ralneza.jaltetro.android.common.repository.data.info.companionstudy.LevelTabBean
import cn.ralneza.jaltetro.android.common.repository.data.info.companionstudy.SignInBean
import cn.ralneza.jaltetro.android.common.repository.data.info.story.FeatureAlbumSpecialInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.story.ResStoryListInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.story.StoryAlbumDetailAlbumInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.story.StoryAlbumDetailInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.story.StoryAlbumPullNewPageTipsInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.story.StoryAlbumSubscribedInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.story.StoryAllExclusiveInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.story.StoryAllInClassInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.story.StoryColumnBean
import cn.ralneza.jaltetro.android.common.repository.data.info.story.StoryCourseExpandAlbumInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.story.StoryCourseExpandSegmentInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.story.StoryHistoryInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.story.StoryLoopListContentInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.story.StoryLrcInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.story.StoryMyCollectStoryDataInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.story.StoryNewAllExclusiveInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.story.StoryNotifyMsgClickInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.story.StoryNotifyMsgInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.story.StoryPublicDialogTipsInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.story.StoryRadioInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.story.StoryRadioStationTabContentInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.story.StoryScenesInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.story.StoryStoryDetailInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.story.StoryYearClassAlbumDetailsInfo

import io.reactivex.Observable

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Streaming
import retrofit2.http.Url

/**
 * Favourites come in two separate families. One is the fantasy/user-album calls under the JoJoEdu
 * header, the other is the jaguar/plate calls under the JoJoFb header, and each has its own paged
 * list and its own add and delete pair. The two favourite list calls default pageSize to 10.
 * Kotlin fills that in through the interface's default-argument helper before Retrofit sees the
 * call, so Java callers must pass it explicitly.
 */
interface StoryApiService {

    /**
     * 用户收藏的系列
     */
    @Headers("Domain-Name: JoJoFb")
    @GET("/api/jaguar/plate/getAllFavorAlbum")
    fun getAllFavorAlbum(@Query("pageNum") pageNum: Int,
                         @Query("pageSize") pageSize: Int = 10): Observable<BaseResponse<ResStoryListInfo<StoryAlbumDetailAlbumInfo>>>

    /**
     * 用户收藏的故事
     */
    @Headers("Domain-Name: JoJoEdu")
    @GET("/api/fantasy/user-album/getAllFavorStory")
    fun getAllFavorStory(@Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: Int = 10): Observable<BaseResponse<ResStoryListInfo<StoryMyCollectStoryDataInfo>>>

    /**
     * 通过channelKey/columnKey 获取内容
     */
    @ServiceMarker(serviceName = "jojoglobal")
    @GET("/api/dourm/radioStation/channelPageInfo")
    fun channelPageInfo(@Query("channelKey") channelKey: String,
                        @Query("columnKey") columnKey: String?): Observable<BaseResponse<StoryRadioStationTabContentInfo>>

    /**
     * 通过channelKey/columnKey 获取内容
     */
    @ServiceMarker(serviceName = "jojoglobal")
    @GET("/api/dourm/radioStation/columnList")
    fun columnList(@Query("channelKey") channelKey: String,
                   @Query("columnKey") columnKey: String): Observable<BaseResponse<StoryRadioStationTabContentInfo>>

    /**
     * Unlike channelPageInfo and columnList, this reads the channelInfo path and returns a plain
     * list of StoryColumnBean. Both keys are non-null here, so every request sends both channelKey
     * and columnKey.
     */
    @ServiceMarker(serviceName = "jojoglobal")
    @GET("/api/dourm/radioStation/channelInfo")
    fun radioColumnsInfo(@Query("channelKey") channelKey: String,
                         @Query("columnKey") columnKey: String): Observable<BaseResponse<List<StoryColumnBean>>>

    /**
     * The caller builds the RequestBody, including its content type and fields, and Retrofit sends
     * it as is without a converter. The outcome comes back as a BaseResponse of Boolean.
     */
    @Headers("Domain-Name: JoJoEdu")
    @POST("/api/fantasy/user-album/addUserFavor")
    fun addUserFavor(@Body body: RequestBody): Observable<BaseResponse<Boolean>>

    /**
     * Counterpart of addUserFavor on the same fantasy/user-album prefix and JoJoEdu header. The
     * body is again built by the caller and passed through unchanged.
     */
    @Headers("Domain-Name: JoJoEdu")
    @POST("/api/fantasy/user-album/delUserFavors")
    fun delUserFavors(@Body body: RequestBody): Observable<BaseResponse<Boolean>>

    /**
     * Level-order favourites use the jaguar/plate path under the JoJoFb header, apart from the
     * fantasy/user-album pair above. The RequestBody is passed through unchanged.
     */
    @Headers("Domain-Name: JoJoFb")
    @POST("/api/jaguar/plate/addUserFavors")
    fun addLevelOrderUserFavors(@Body body: RequestBody): Observable<BaseResponse<Boolean>>

    /**
     * Removes level-order favourites. Pairs with addLevelOrderUserFavors on the same path prefix
     * and header.
     */
    @Headers("Domain-Name: JoJoFb")
    @POST("/api/jaguar/plate/delUserFavors")
    fun delLevelOrderUserFavors(@Body body: RequestBody): Observable<BaseResponse<Boolean>>

    /**
     * 分页获取专辑数据
     */
    @Headers("Domain-Name: JoJoFb")
    @GET("/api/jaguar/plate/findPlatePaged")
    fun findPlatePaged(@Query("pageNum") pageNum: Int, @Query("delaminationPageId") delaminationPageId: Int?): Observable<BaseResponse<CompanionStudyInfo>>

    /**
     * Pages the moreRanking list by pageNum for one materialId and one rankingCardId. The card id
     * is sent as a Long while materialId is an Int, the same key getLevelOrderTabs takes.
     */
    @Headers("Domain-Name: JoJoFb")
    @GET("/api/jaguar/plate/moreRanking")
    fun getLevelOrderList(@Query("materialId") materialId: Int,
                          @Query("pageNum") pageNum: Int, @Query("rankingCardId") rankingCardId: Long): Observable<BaseResponse<LevelItemListBean>>

    /**
     * Reads the rankingConfig tab list for a materialId. getLevelOrderList sends the same
     * materialId key.
     */
    @Headers("Domain-Name: JoJoFb")
    @GET("/api/jaguar/plate/rankingConfig")
    fun getLevelOrderTabs(@Query("materialId") materialId: Int): Observable<BaseResponse<List<LevelTabBean>>>

    /**
     * 无年级陪学导航
     */
    @Headers("Domain-Name: JoJoFb")
    @GET("/api/jaguar/delamination/page")
    fun getCompanionTabList(@Query("delaminationId") delaminationId: Int): Observable<BaseResponse<CompanionStudyTabInfo>>

    /**
     * Pages pastResources by pageNum for one materialId and returns a FeatureAlbumSpecialInfo
     * object rather than a list.
     */
    @Headers("Domain-Name: JoJoFb")
    @GET("/api/jaguar/plate/pastResources")
    fun getAlbumHistoryList(@Query("pageNum") pageNum: Int, @Query("materialId") materialId: Int): Observable<BaseResponse<FeatureAlbumSpecialInfo>>

    /**
     * 获取专辑详情
     */
    @Headers("Domain-Name: JoJoGlobal")
    @GET("/api/dourm/album/album-detail")
    fun getAlbumDetail(@Query("albumId") albumId: Int,
                       @Query("pageNum") pageNum: Int,
                       @Query("pageSize") pageSize: Int,
                       @Query("hubId") hubId: Int,
                       @Query("hubType") hubType: Int): Observable<BaseResponse<StoryAlbumDetailInfo>>

    /**
     * 获取专辑详情
     */
    @Headers("Domain-Name: JoJoGlobal")
    @GET("api/dourm/hub/hub-detail")
    fun getHubDetail(@Query("hubId") hubId: Int,
                     @Query("hubType") hubType: Int): Observable<BaseResponse<StoryYearClassAlbumDetailsInfo>>

    /**
     * 获取支持浏览记录的列表数据
     */
    @Headers("Domain-Name: JoJoFb")
    @GET("/api/jaguar/plate/history")
    fun getUserHistoryList(@Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: Int): Observable<BaseResponse<StoryHistoryInfo>>

    /**
     * 获取全部推荐歌歌单
     */
    @Headers("Domain-Name: JoJoEdu")
    @GET("/api/fantasy/user-album/getAllCourseSegmentAlbum")
    fun getAllCourseSegmentAlbum(): Observable<BaseResponse<List<StoryAllInClassInfo>>>

    /**
     * 获取绘本馆维度列表
     */
    @Headers("Domain-Name: JoJoFb")
    @GET("/api/jaguar/delamination/group")
    fun getCompanionAgeList(@Query("firstEnter") firstEnter: Boolean): Observable<BaseResponse<CompanionStudyAgeInfo>>

    @Headers("Domain-Name: JoJoEdu")
    @POST("/api/fantasy/user-album/consumeStoryPageMsg")
    fun consumeStoryPageMsg(): Observable<BaseResponse<StoryNotifyMsgClickInfo>>

    /**
     * 获取全部专属歌单
     */
    @Headers("Domain-Name: JoJoEdu")
    @GET("/api/fantasy/user-album/getUserHub")
    fun getUserHub(): Observable<BaseResponse<List<StoryAllExclusiveInfo>>>

    /**
     * 获取全部专属歌单
     */
    @Headers("Domain-Name: JoJoGlobal")
    @GET("/api/dourm/user-hub/userHubs")
    fun getUserHubs(): Observable<BaseResponse<List<StoryNewAllExclusiveInfo>>>

    /**
     * Reads the story page message as StoryNotifyMsgInfo. The matching write call is
     * consumeStoryPageMsg.
     */
    @Headers("Domain-Name: JoJoEdu")
    @GET("/api/fantasy/user-album/pullStoryPageMsg")
    fun pullStoryPageMsg(): Observable<BaseResponse<StoryNotifyMsgInfo>>

    /**
     * 获取用户收听广播数据
     */
    @GET("/api/college/radio/getUserRadioInfo")
    fun getUserRadioInfo(): Observable<BaseResponse<StoryRadioInfo>>

    @GET
    @Streaming
    fun storyLrcDownload(@Url url: String): Observable<StoryLrcInfo>


    /**
     * 系列订阅
     */
    @GET("/api/dourm/subscribe/subscribe")
    @Headers("Domain-Name: JoJoGlobal")
    fun subscribe(@Query("hubId") hubId: Long): Observable<BaseResponse<StoryAlbumSubscribedInfo>>

    /**
     * Unsubscribe is a POST with a caller-built body, while subscribe sends hubId as a Long query
     * over GET. Both return StoryAlbumSubscribedInfo under the JoJoGlobal header.
     */
    @Headers("Domain-Name: JoJoGlobal")
    @POST("/api/dourm/subscribe/unsubscribe")
    fun unSubscribe(@Body body: RequestBody): Observable<BaseResponse<StoryAlbumSubscribedInfo>>

    /**
     * A parameterless GET under the JoJoGlobal header, and the only call in this service on the
     * north-star path.
     */
    @Headers("Domain-Name: JoJoGlobal")
    @GET("/api/dourm/north-star/wechatMp/subscribeTips")
    fun getCompanionWechatFollowInfo(): Observable<BaseResponse<CompanionWechatOfficialInfo>>

    /**
     * 获取待更新的列表
     */
    @GET("/api/dourm/album/exchange/expiringTips")
    @Headers("Domain-Name: JoJoGlobal")
    fun expiringTips(@Query("platformName") platformName: String): Observable<BaseResponse<StoryAlbumPullNewPageTipsInfo>>

    /**
     * 获取公共弹窗的信息
     */
    @ServiceMarker(serviceName = "jojoglobal")
    @GET("/api/dourm/conduction/getPopTips")
    fun getStoryPublicTips(@Query("channel") channel: Int): Observable<BaseResponse<StoryPublicDialogTipsInfo>>

    //获取故事详情
    @ServiceMarker(serviceName = "jojoglobal")
    @GET("/api/dourm/story/detail")
    fun getStoryDetail(@Query("albumId") albumId: Int?,
                       @Query("hubId") hubId: Int?,
                       @Query("storyId") storyId: Int?,
    ): Observable<BaseResponse<StoryStoryDetailInfo>>

    //获取故事循环列表
    @ServiceMarker(serviceName = "jojoglobal")
    @GET("/api/dourm/story/loop-list")
    fun getStoryLoopList(@Query("albumId") albumId: Int?,
                         @Query("hubId") hubId: Int?,
    ): Observable<BaseResponse<List<StoryLoopListContentInfo>>>

    /**
     * 查询朗读列表
     */
    @ServiceMarker(serviceName = "jojoglobal")
    @GET("/api/dourm/read-aloud/list")
    fun readContentInfo(@Query("courseId") courseId: String): Observable<BaseResponse<FeatureReadBean>>

    /**
     * 查询朗读主题标签列表
     */
    @ServiceMarker(serviceName = "jojoglobal")
    @GET("/api/dourm/read-aloud/theme/tabList")
    fun readStoryToolList(@Query("courseId") courseId: String): Observable<BaseResponse<FeatureReadToolAlbumBean>>

    /**
     * 查询朗读主题详情
     */
    @ServiceMarker(serviceName = "jojoglobal")
    @GET("/api/dourm/read-aloud/theme/detail")
    fun readThemeContentInfo(@Query("albumId") albumId: Int?,
                             @Query("hubId") hubId: Int?): Observable<BaseResponse<FeatureReadContentBean>>

    /**
     * 查询知识卡片详情
     */
    @ServiceMarker(serviceName = "jojoglobal")
    @GET("/api/dourm/knowledgeCard/detail")
    fun getKnowledgeCardDetail(@Query("actionType") actionType: Int, @Query("cardIdStr") cardId: String): Observable<BaseResponse<List<KnowledgeCardDetailInfo>>>

    /**
     * Sends inviteCode as a GET query and returns a String payload. It is routed by ServiceMarker
     * rather than a Domain-Name header.
     */
    @ServiceMarker(serviceName = "jojoglobal")
    @GET("/api/dourm/user/action/share-event")
    fun shareEvent(@Query("inviteCode") inviteCode: String): Observable<BaseResponse<String>>

    /**
     * 提交签到
     */
    @GET("/api/jaguar/sign/submit")
    @ServiceMarker(serviceName = "jojofb")
    fun signSubmit(): Observable<BaseResponse<SignInBean>>

    /**
     * 保存用户领取权益记录
     */
    @POST("/api/jaguar/plate/saveUserReceiveRightsRecord")
    @ServiceMarker(serviceName = "jojofb")
    fun getUserEquityPlan(): Observable<BaseResponse<Any>>

    /**
     * 获取场景模式
     */
    @GET("api/dourm/common/scene-config")
    @Headers("Domain-Name: JoJoGlobal")
    fun getSceneConfig(@Query("scenes") scenes: List<String>): Observable<BaseResponse<List<StoryScenesInfo>>>

    /**
     * This call and getCourseExpandAlbumList carry neither a Domain-Name header nor ServiceMarker.
     * Both resolve only against the base URL of the Retrofit instance that creates this service.
     */
    @GET("/api/college/classroomExtensionDetail/getCourseSegment")
    fun getCourseSegment(): Observable<BaseResponse<List<StoryCourseExpandSegmentInfo>>>

    /**
     * Takes courseSegment as a String query and returns a list of StoryCourseExpandAlbumInfo. Like
     * getCourseSegment, it relies on the base URL alone.
     */
    @GET("/api/college/classroomExtensionDetail/getCourseExtensionAlbumList")
    fun getCourseExpandAlbumList(@Query("courseSegment") courseSegment: String): Observable<BaseResponse<List<StoryCourseExpandAlbumInfo>>>

}
