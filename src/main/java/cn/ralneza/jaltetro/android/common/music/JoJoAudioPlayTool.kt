/*
 * Fetches a story's detail from the remote repository on the IO scheduler, handles it on the main
 * thread, and then either starts playback or hands the data to callbacks. playStory returns early
 * when the data manager reports the same story, album and hub as current; otherwise it keeps the
 * activity weakly and calls loadStoryData with autoPlay set. In auto-play mode, a successful bean
 * with a usable URL goes to initStoryPlay, which registers media metadata and the current detail
 * before starting and connecting the play service. loadPlayListData turns the loop-list response
 * into playlist beans for a caller-supplied action. Each request kind keeps one Disposable, and a
 * new request of that kind disposes the previous one.
 */
package cn.ralneza.jaltetro.android.common.music

import android.app.Activity
import android.content.Intent
import android.support.v4.media.MediaMetadataCompat
import android.text.TextUtils

import androidx.core.content.ContextCompat

import cn.ralneza.jaltetro.android.common.repository.ReadRemoteRepository
import cn.ralneza.jaltetro.android.common.repository.data.info.story.StoryStoryDetailInfo

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.lang.ref.WeakReference

/**
 * The optional callback receives results only for loads that do not auto-play, plus every failed
 * detail request.
 */
class JoJoAudioPlayTool(val callback: StoryDataDownloadCallBack? = null) {

    /**
     * Held weakly so a pending request does not keep the activity alive; initStoryPlay reads it
     * when the response arrives, and playback is skipped if it is gone by then.
     */
    private var activityRef: WeakReference<Activity>? = null

    /**
     * The in-flight detail request; loadStoryData disposes it before starting another, so only the
     * latest response is handled.
     */
    private var requestStoryDisposable: Disposable? = null

    /**
     * The in-flight playlist request, replaced the same way by loadPlayListData.
     */
    private var requestListDisposable: Disposable? = null

    /**
     * 播放故事
     */
    fun playStory(
        storyId: Int,
        albumId: Int,
        hubId: Int,
        activity: Activity,
        playServiceClass: Class<*>,
        playCallBack: StoryAutoPlayCallBack? = null
    ) {
        //判断是否是当前故事
        if (JoJoAudioDataManager.getInstance()
                .checkIsCurrentPlayStory(storyId.toString(), albumId.toString(), hubId.toString())
        ) {
            // Same story already current: nothing is fetched and playCallBack is never invoked.
            return
        }
        activityRef?.clear()
        activityRef = null
        // Replaces any earlier activity; the success handler of loadStoryData reads it later.
        activityRef = WeakReference(activity)

        loadStoryData(
            storyId,
            albumId,
            hubId,
            true,
            playCallBack = playCallBack,
            playServiceClass = playServiceClass
        )
    }

    /**
     * whyLoad is copied onto the bean and passed to storyDataDownloadSuccessInfo unchanged; on a
     * failed request both storyDataDownloadError and autoPlayError(null) fire, whatever autoPlay
     * is; calling with autoPlay true without a prior playStory leaves activityRef null, so
     * initStoryPlay returns without any callback.
     */
    fun loadStoryData(
        storyId: Int,
        albumId: Int,
        hubId: Int,
        autoPlay: Boolean = false,
        playCallBack: StoryAutoPlayCallBack? = null,
        playServiceClass: Class<*>? = null,
        whyLoad: Int? = null,
    ) {
        // Disposing the older subscription drops its result, so a slow earlier response cannot
        // override a newer one.
        requestStoryDisposable?.dispose()
        requestStoryDisposable = null
        // Subscribed on Schedulers.io, observed on the main thread, so callbacks and the service
        // start run on the UI thread.
        requestStoryDisposable = ReadRemoteRepository.getMe().getStoryDetail(albumId, hubId, storyId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ detailInfo ->
                //构造详情数据
                val storyDetailBean = JoJoStoryDetailBean()
                //故事数据
                storyDetailBean.dealContent(detailInfo)
                //其他数据
                storyDetailBean.dealOther(albumId, hubId, detailInfo.album?.hubType)

                storyDetailBean.whyLoad = whyLoad
                //判断音频地址是否是http开头的地址，如果不是，则清空音频地址并去掉歌词
                if (!checkAudioUrl(storyDetailBean.audioUrl)) {
                    storyDetailBean.hasLrc = false
                    storyDetailBean.audioUrl = null
                }

                //判断是否需要自动播放
                if (autoPlay) {
                    //自动播放
                    if (storyDetailBean.isSuccess == true && !TextUtils.isEmpty(storyDetailBean.audioUrl)) {
                        //构造播放数据
                        initStoryPlay(storyDetailBean, activityRef?.get(), playServiceClass, playCallBack)
                    } else {
                        //不可播放
                        playCallBack?.autoPlayError(storyDetailBean)
                    }
                } else {
                    //不播放，数据保存
                    if (storyDetailBean.isSuccess == true) {
                        // Stored only when isSuccess is exactly true; false or null leaves the
                        // current detail unchanged.
                        JoJoAudioDataManager.getInstance().setCurrentPlayStoryDetail(storyDetailBean)
                    }
                    // The info callback fires before the bean callback, and both fire even when
                    // isSuccess is false or null.
                    callback?.storyDataDownloadSuccessInfo(detailInfo, whyLoad = whyLoad)
                    //故事数据回调
                    callback?.storyDataDownloadSuccess(storyDetailBean)
                }
            }, {
                //接口报错
                callback?.storyDataDownloadError(it)
                //错误回调
                playCallBack?.autoPlayError(null)
            })
    }

    /**
     * 播放数据配置
     */
    private fun initStoryPlay(
        storyDetailBean: JoJoStoryDetailBean,
        actionActivity: Activity?,
        playService: Class<*>?,
        playCallBack: StoryAutoPlayCallBack? = null
    ) {
        // Any missing id, activity or service class ends here silently, with neither
        // autoPlaySuccess nor autoPlayError called.
        val storyId = storyDetailBean.storyId ?: return
        val albumId = storyDetailBean.albumId ?: return
        val hubId = storyDetailBean.hubId ?: return
        val activity = actionActivity ?: return
        val playClz = playService ?: return
        //判断当前播放故事是否是当前故事
        if (!JoJoAudioDataManager.getInstance()
                .checkIsCurrentPlayStory(storyId.toString(), albumId.toString(), hubId.toString())
        ) {
            // The audio URL is stored under the album-art URI key, and custom string keys carry
            // the album id, hub id and two extra image URLs.
            val mediaMetaData = MediaMetadataCompat.Builder()
                .putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, storyDetailBean.storyId.toString())
                .putString(
                    MediaMetadataCompat.METADATA_KEY_ALBUM,
                    storyDetailBean.albumTitle
                )
                .putString(MediaMetadataCompat.METADATA_KEY_ARTIST, storyDetailBean.albumTitle)
                .putString(MediaMetadataCompat.METADATA_KEY_GENRE, storyDetailBean.albumContent)
                .putString(
                    "android.media.metadata.DISPLAY_ALBUMID",
                    storyDetailBean.albumId.toString()
                )
                .putString("android.media.metadata.DISPLAY_HUBID", storyDetailBean.hubId.toString())
                .putString(
                    MediaMetadataCompat.METADATA_KEY_ALBUM_ART_URI,
                    storyDetailBean.audioUrl
                ) // 歌曲的url
                .putString(
                    MediaMetadataCompat.METADATA_KEY_DISPLAY_ICON_URI,
                    storyDetailBean.storyImg
                )
                .putString(
                    "android.media.metadata.DISPLAY_ICON_URI2",
                    storyDetailBean.storyImgAliYun
                )
                .putString(
                    "android.media.metadata.DISPLAY_ICON_URI3",
                    storyDetailBean.storyImgQcloud
                )
                .putString(
                    MediaMetadataCompat.METADATA_KEY_TITLE,
                    storyDetailBean.storyName
                ) // 歌曲名字
                .build()
            // Metadata and the current detail are registered before the service is started and
            // connected.
            JoJoAudioDataManager.getInstance().apply {
                addMetadata(mediaMetaData)
            }
            JoJoAudioDataManager.getInstance()
                .setCurrentPlayStoryDetail(storyDetailBean)
            // Started as a foreground service first, then connected through JoJoAudioManager.
            ContextCompat.startForegroundService(activity, Intent(activity, playClz))
            JoJoAudioManager.getInstance()
                .connectAudioService(activity, playClz, true)
            // Reported only when the story was not already current; if it became current while
            // loading, no callback fires at all.
            playCallBack?.autoPlaySuccess()
        }
    }

    /**
     * 检查地址是否合法
     */
    private fun checkAudioUrl(audioUrl: String?): Boolean {
        if (audioUrl != null && (audioUrl.startsWith("https") || audioUrl.startsWith("http"))) {
            return true
        }
        return false
    }

    /**
     * Overload with a no-op action; it still disposes and replaces any pending list request.
     */
    fun loadPlayListData(albumId: Int? = null, hubId: Int? = null) {
        loadPlayListData(albumId, hubId) {}
    }

    fun loadPlayListData(
        albumId: Int? = null, hubId: Int? = null,
        action: (List<JoJoCommonPlayListContentBean>) -> Unit
    ) {
        // Drops the previous list request so its action never runs.
        requestListDisposable?.dispose()
        requestListDisposable = null
        requestListDisposable = ReadRemoteRepository.getMe().getStoryLoopList(albumId, hubId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                val playListData = ArrayList<JoJoCommonPlayListContentBean>()
                it.forEach { loopListContent ->
                    playListData.add(JoJoCommonPlayListContentBean().apply {
                        storyId = loopListContent.storyId
                        storyName = loopListContent.storyName
                        this.albumId = loopListContent.albumId
                        this.hubId = loopListContent.hubId
                        // isUnlock is true only when the raw value equals 1; 0 or 2 give false.
                        isUnlock = loopListContent.isUnlock == 1
                        activityId = loopListContent.activityId
                        resHubId = loopListContent.resHubId
                        this.hubId = loopListContent.hubId
                    })
                }
                // The action runs on the main thread with entries in response order; on error
                // nothing is delivered and the action is not called.
                action(playListData)
            }, {

            })
    }

    /**
     * 释放请求
     */
    fun disposeRequest() {
        // Cancels both pending requests so no further callbacks arrive; the activity reference
        // stays until release.
        requestStoryDisposable?.dispose()
        requestListDisposable?.dispose()
    }

    /**
     * 释放数据
     */
    fun release() {
        // Only the activity is dropped; a detail request still running finds no activity
        // afterwards and skips playback.
        activityRef?.clear()
        activityRef = null
    }

    /**
     * 故事数据下载回调
     */
    interface StoryDataDownloadCallBack {
        /**
         * Called for any failed detail request, auto-play or not.
         */
        fun storyDataDownloadError(it: Throwable)
        fun storyDataDownloadSuccess(storyDetailBean: JoJoStoryDetailBean)
        fun storyDataDownloadSuccessInfo(
            storyDetailInfo: StoryStoryDetailInfo,
            whyLoad: Int? = null
        )
    }

    /**
     * 故事自动播放回调
     */
    interface StoryAutoPlayCallBack {
        /**
         * Receives null when the request failed, and the bean when it loaded but was unsuccessful
         * or had no usable audio URL.
         */
        fun autoPlayError(storyDetailBean: JoJoStoryDetailBean?)
        fun autoPlaySuccess()
    }
}
