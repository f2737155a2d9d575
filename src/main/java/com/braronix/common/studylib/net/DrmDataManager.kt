/*
 * Fetches DRM play data for video mids and hands it back through RxJava chains. getDrmData reads
 * course and step-type switches from DrmStorage and either asks JJDrmManager for media info or
 * emits an empty JJMediaInfoEntity. getDrmObservableCallBack registers course info with
 * DrmDataProvider and, on success, stores the converted lines and adds query parameters to each
 * play URL; it then emits the caller's entity instead of the data. getDrmInfoFromUnity builds one
 * such chain per item that has a mid, runs the chains one after another, and reports the collected
 * result beans to the listener once.
 */
package com.braronix.common.studylib.net

import android.net.Uri
import cn.ralneza.android.core.playerpartner.data.DrmDataProvider
import cn.ralneza.jaltetro.android.common.repository.data.info.drm.DrmPlatForm
import cn.ralneza.jaltetro.android.common.repository.storage.DrmStorage
import com.blankj.utilcode.util.StringUtils
import com.braronix.cicadaplayer.bean.DrmInfoResultBean
import com.braronix.cicadaplayer.bean.DrmItemResultBean
import com.braronix.cicadaplayer.bean.VideoMidItemBean
import com.braronix.cicadaplayer.listener.OnGetDrmResultListener
import com.braronix.cicadaplayer.util.DrmMidUtil
import com.braronix.commonsdk.config.StepTypeUtil
import com.braronix.drm.JJDrmManager
import com.braronix.drm.entity.JJLineEntity
import com.braronix.drm.entity.JJMediaInfoEntity
import com.braronix.drm.entity.JJMediaInfoType
import com.braronix.drm.entity.JJVideoInfoEntity
import com.braronix.drm.util.JJDataUtil
import io.reactivex.Observable

object DrmDataManager {

    /**
     加密，获取加密视频数据
     */
    fun getDrmInfoFromUnity(
        midItemBeans: List<VideoMidItemBean>,
        resultListener: OnGetDrmResultListener
    ) {
        // list holds one chain per item with a non-null mid, and ret is filled by the callbacks
        // while those chains run.
        val list = arrayListOf<Observable<VideoMidItemBean>>()
        val ret = arrayListOf<DrmInfoResultBean>()
        midItemBeans.forEach { item ->
            val mid = item.mid
            if (mid != null) {
                val observable = getDrmObservableCallBack(
                    item.stepType,
                    item.classKey,
                    item.courseKey,
                    item.lessonKey,
                    mid,
                    item,
                    DrmPlatForm.UNITY,
                    { videoInfo ->
                        val bean = DrmInfoResultBean(mid, "", item.definition ?: "")
                        ret.add(bean)
                        videoInfo.playInfo.forEach {
                            val info = DrmItemResultBean(
                                it.sourceId,
                                it.playUrl,
                                it.width,
                                it.height,
                                it.definitionDesc,
                                it.definition,
                                it.codec,
                                it.firstKeyFrame
                            )
                            // The bean is added to ret before its urls, and each line's playUrl
                            // already carries the added query parameters.
                            bean.urls.add(info)
                        }

                    },
                    item.sceneKey
                )
                    .doOnNext {
                        // Runs after the callback has filled ret for this mid; onErrorResumeNext
                        // then turns any error in this chain into completion, so one failing mid
                        // does not stop the later ones.
                        val urls = DrmMidUtil.getUrlsFromMidInfos(it)
                        DrmDataProvider.getInstance()
                            .mappingVodInfo(mid, urls)
                    }.onErrorResumeNext(Observable.empty())
                list.add(observable)
            }

        }
        if (list.isNotEmpty()) {
            // concatMap subscribes to each chain only after the previous one completes, so ret
            // follows input order. doFinally calls onResult once at the end, and the empty
            // subscribe handlers drop all items and errors.
            Observable.fromIterable(list).concatMap { it }.doFinally {
                resultListener.onResult(ret)
            }.subscribe({}, {})
        } else {
            // With no usable items, for example when every mid is null, the listener gets an empty
            // list at once.
            resultListener.onResult(ret)
        }

    }

    /**
     *
     * 获取加密视频数据
     *
     * @param type  步骤类型
     * @param classKey 班级ID
     * @param courseKey 课程ID
     * @param lessonKey  小节ID
     * @param mid 视频ID
     * @param sceneKey 场次ID
     * @return Observable<E>  泛型E
     */
    fun <E> getDrmObservableCallBack(
        type: Int,
        classKey: String?,
        courseKey: String?,
        lessonKey: String?,
        mid: String?,
        entity: E,
        platForm: DrmPlatForm = DrmPlatForm.NATIVE,
        callback: ((JJVideoInfoEntity) -> Unit)? = null,
        sceneKey: String? = ""
    ): Observable<E> {
        // Runs when the method is called, before anyone subscribes to the returned chain.
        DrmDataProvider.getInstance().mappingDrmCourseInfo(
            mid = mid,
            courseKey = courseKey,
            classKey = classKey,
            lessonKey = lessonKey,
            stepType = type
        )
        return getDrmData(
            mid = mid,
            stepType = type,
            courseKey = courseKey,
            classKey = classKey,
            lessonKey = lessonKey,
            senseKey = sceneKey
        ).map {
            // In RxJava 2, map may not return null, so a null lineItems becomes an error that
            // onErrorReturn below turns into entity.
            var lineItems: List<JJLineEntity>? = null
            // The empty JJMediaInfoEntity that getDrmData emits on skip or error does not pass
            // this check.
            if (it.type == JJMediaInfoType.DRM_MSG_SUCCESS && it.obj != null) {
                val video = it.obj as JJVideoInfoEntity
                lineItems = JJDataUtil.convertDrmToLines(mid, video)

                DrmDataProvider.getInstance().mappingMidInfo(mid, lineItems)
                // Each URL keeps its own query and gains sourceId, mid and encrypt, e.g. a URL
                // with no query ends as url?sourceId=<id>&mid=<mid>&encrypt=<flag>.
                video.playInfo.forEach { line ->
                    line.playUrl = Uri.parse(line.playUrl).buildUpon()
                        .appendQueryParameter("sourceId", line.sourceId)
                        .appendQueryParameter("mid", mid)
                        .appendQueryParameter("encrypt", line.sourceEncrypt.toString())
                        .build().toString()

                }

                // Called after the loop, so the callback sees the rewritten URLs.
                callback?.invoke(video)
            }
            lineItems
        }
            .flatMap {
                // The line data is dropped here and the caller's entity is emitted in its place,
                // so callers get their own item back on success and on failure alike.
                Observable.just(entity)
            }.onErrorReturn {
                entity
            }


    }

    /**
     * 获取加密视频信息
     * @param mid 视频id
     * @param stepType 步骤类型
     * @param courseKey 课程id
     * @param classKey 班级id
     * @param lessonKey 小节id

     */
    private fun getDrmData(
        mid: String?,
        stepType: Int,
        courseKey: String?,
        classKey: String?,
        lessonKey: String?,
        senseKey: String? = ""
    ): Observable<JJMediaInfoEntity> {

        // The mapped step type, as a string, is the key for both JJDrmManager and the DrmStorage
        // checks below.
        val realStepType = StepTypeUtil.getRealStepType(stepType)
        val stepTypeS = "$realStepType"
        JJDrmManager.getInstance().setStepInfo(stepTypeS, courseKey, lessonKey, classKey, senseKey)

        JJDrmManager.getInstance().onLogInfo("get drm data mid:$mid type:$stepTypeS course:$courseKey classKey:$classKey lessonKey:$lessonKey")

        var enableMidCourse = DrmStorage.getMe().checkMidCourse(courseKey)
        var enableMidType = DrmStorage.getMe().checkMidType(stepTypeS)
        var pullUnEncrypt =
            DrmStorage.getMe().checkEncryptCourse(courseKey) && DrmStorage.getMe()
                .checkEncryptType(stepTypeS)

        // pullUnEncrypt is false only when both the encrypt course check and the encrypt type
        // check pass; for example, if the course passes and the type fails, false is negated to
        // true.
        pullUnEncrypt = !pullUnEncrypt

        // DRM is requested only when both mid switches pass and mid is non-empty, which is what
        // lets mid!! below hold.
        if (enableMidCourse && enableMidType && !StringUtils.isEmpty(mid)) {
            JJDrmManager.getInstance()
                .onLogInfo("step $stepTypeS check ab ok and use drm enableMidCourse:$enableMidCourse enableMidType:$enableMidType pullUnEncrypt:$pullUnEncrypt mid:$mid")
            val reportParams = mutableMapOf(
                "classKey" to "$classKey",
                "lessonKey" to "$lessonKey",
                "stepType" to "$stepTypeS"
            )
            // Errors become an empty JJMediaInfoEntity, so callers see a non-success entity
            // instead of an error.
            return JJDrmManager.getInstance().getMediaObservable(mid!!, pullUnEncrypt, reportParams)
                .flatMap {
                    Observable.just(it)
                }.onErrorReturn {
                    JJMediaInfoEntity()
                }

        } else {
            JJDrmManager.getInstance()
                .onLogInfo("step $stepTypeS check ab fail and not use drm enableMidCourse:$enableMidCourse enableMidType:$enableMidType pullUnEncrypt:$pullUnEncrypt mid:$mid")
            return Observable.just(JJMediaInfoEntity())
        }

    }
}
