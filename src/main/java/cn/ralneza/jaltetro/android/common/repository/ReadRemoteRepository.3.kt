package cn.ralneza.jaltetro.android.common.repository

import cn.ralneza.jaltetro.android.common.repository.basic.network.rx.BaseResponseRxMapper
import cn.ralneza.jaltetro.android.common.repository.data.info.course.study.CourseLessonDataInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.course.study.CourseLinkReviewData
import cn.ralneza.jaltetro.android.common.repository.data.info.course.study.bean.CourseLessonBean
import cn.ralneza.jaltetro.android.common.repository.data.info.story.ResStoryListInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.story.StoryAlbumDetailAlbumInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.story.StoryAlbumPullNewPageTipsInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.story.StoryAllInClassInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.story.StoryLoopListContentInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.story.StoryMyCollectStoryDataInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.story.StoryNewAllExclusiveInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.story.StoryScenesInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.story.StoryStoryDetailInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.story.StoryYearClassAlbumDetailsInfo
import cn.ralneza.jaltetro.android.common.repository.network.api.CourseApiService
import cn.ralneza.jaltetro.android.common.repository.network.api.StoryApiService
import io.reactivex.Observable
import okhttp3.RequestBody

/**
 * 阅读网络请求数据源
 */
class ReadRemoteRepository(
    private val courseService: CourseApiService,
    private val storyService: StoryApiService,
) : IReadRepository {
    override fun getUserHubs(): Observable<List<StoryNewAllExclusiveInfo>> {
        // Each call here is mapped through BaseResponseRxMapper, which yields the payload type the
        // method declares.
        return storyService.getUserHubs()
            .map(BaseResponseRxMapper())
    }
    override fun getSceneConfig(): Observable<List<StoryScenesInfo>> {
        // The scene config is always requested for the single key SUBSCRIBE_ROUTER.
        return storyService.getSceneConfig(arrayListOf<String>().apply { add("SUBSCRIBE_ROUTER") })
            .map(BaseResponseRxMapper())
    }

    override fun expiringTips(): Observable<StoryAlbumPullNewPageTipsInfo> {
        // Expiring tips are always requested for the READ type.
        return storyService.expiringTips("READ")
            .map(BaseResponseRxMapper())
    }

    /**
     * 获取绘本/年级切换筛选器列表
     * @return List<StoryAllInClassInfo>
     */
    override fun getAllCourseSegmentAlbum(): Observable<List<StoryAllInClassInfo>> {
        return storyService.getAllCourseSegmentAlbum()
            .map(BaseResponseRxMapper())
    }

    /**
     * 获取已收藏故事列表
     * @return ResStoryListInfo<StoryMyCollectStoryDataInfo>
     */
    override fun getAllFavorStory(pageNum: Int): Observable<ResStoryListInfo<StoryMyCollectStoryDataInfo>> {
        return storyService.getAllFavorStory(pageNum)
            .map(BaseResponseRxMapper())
    }

    /**
     * 获取已收藏绘本列表
     * @return ResStoryListInfo<StoryAlbumDetailAlbumInfo>
     */
    override fun getAllFavorAlbum(pageNum: Int): Observable<ResStoryListInfo<StoryAlbumDetailAlbumInfo>> {
        return storyService.getAllFavorAlbum(pageNum)
            .map(BaseResponseRxMapper())
    }

    /**
     * 添加收藏
     * @param body Body
     * @return Observable<Boolean>
     */
    override fun addUserFavor(body: RequestBody): Observable<Boolean> {
        return storyService.addUserFavor(body)
            .map(BaseResponseRxMapper())
    }

    /**
     * 取消收藏
     * @param body Body
     * @return Observable<Boolean>
     */
    override fun delUserFavors(body: RequestBody): Observable<Boolean> {
        return storyService.delUserFavors(body)
            .map(BaseResponseRxMapper())
    }

    override fun getHubDetail(hubId: Int, hubType: Int): Observable<StoryYearClassAlbumDetailsInfo> {
        return storyService.getHubDetail(hubId, hubType).map(BaseResponseRxMapper())
    }

    override fun getStoryDetail(
        albumId: Int?, hubId: Int?, storyId: Int?
    ): Observable<StoryStoryDetailInfo> {
        return storyService.getStoryDetail(albumId, hubId, storyId).map(BaseResponseRxMapper())
    }

    override fun getStoryLoopList(
        albumId: Int?, hubId: Int?
    ): Observable<List<StoryLoopListContentInfo>> {
        return storyService.getStoryLoopList(albumId, hubId).map(BaseResponseRxMapper())
    }

    override fun getL4Banner(
        classKey: String, lessonKey: String, params: MutableMap<String, String?>?
    ): Observable<CourseLinkReviewData> {
        // The query map is built the same way as in getLessonInfo. After the response is mapped, a
        // non-null reviewInfo has its lessonKey set to the requested lessonKey. When reviewInfo is
        // null, the result passes through unchanged.
        return courseService.getLessonBanner(
            (params ?: mutableMapOf()).apply {
                put("classKey", classKey)
                put("lessonKey", lessonKey)
            }.filter { it.value != null }
        )
            .map(BaseResponseRxMapper())
            .map {
                (it as CourseLinkReviewData).apply { reviewInfo?.lessonKey = lessonKey }
            }
    }

    override fun getLessonInfo(
        classKey: String, lessonKey: String, params: MutableMap<String, String?>?,                 body : CourseLessonDataInfo?
    ): Observable<CourseLessonBean> {
        // A non-null body skips the network call and is used as the lesson data; only when body is
        // null is the lesson fetched with the query built below. Both paths pass through the same
        // conversion with lessonKey and classKey.
        return (body?.let { Observable.just(it) }?:courseService.getLessonInfo(
            (params ?: mutableMapOf()).apply {
                put("classKey", classKey)
                put("lessonKey", lessonKey)
            }.filter { it.value != null }
        ).map(BaseResponseRxMapper())).map {
            getLessonInfoLambda39(lessonKey, classKey, it as CourseLessonDataInfo)
        }
    }

}
