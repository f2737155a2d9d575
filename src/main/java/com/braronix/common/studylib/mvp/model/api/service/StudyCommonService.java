/*
 * Declares the Retrofit HTTP endpoints used by the study module: lesson and test data uploads,
 * lesson summaries, error questions, game and Unity resource configs, and file downloads. Upload
 * methods take a prepared RequestBody as the POST body; read methods pass their arguments as query
 * parameters. Most methods return an Observable of a BaseResponse wrapper, while a few return the
 * parsed body directly or a raw Response. Some methods carry a ServiceMarker annotation naming a
 * service, and the rest use the plain paths.
 */
package com.braronix.common.studylib.mvp.model.api.service;

import cn.ralneza.jaltetro.android.base.domainswitcher.annotation.ServiceMarker;
import cn.ralneza.jaltetro.android.common.repository.basic.data.BaseResponse;
import cn.ralneza.jaltetro.android.common.repository.step.course.GameResourcesInfo;

import com.alibaba.fastjson.JSONObject;
import com.braronix.common.studylib.model.StepScoreInfo;
import com.braronix.common.studylib.model.TestInfo;
import com.braronix.common.studylib.model.UnityResourcesInfo;
import com.braronix.common.studylib.model.WrongQuestionBean;
import com.braronix.common.studylib.model.course.CourseLessonEndInfo;
import com.braronix.common.studylib.model.step.RandomUserList;
import com.braronix.common.studylib.mvp.model.bean.TestingInfo;
import com.braronix.common.studylib.mvp.model.entity.DownloadScoreInfo;
import com.braronix.common.studylib.mvp.model.entity.ErrorQuestion;
import com.braronix.common.studylib.mvp.model.entity.HomeworkDeleteDataBean;
import com.braronix.common.studylib.mvp.model.entity.TestDataUploadResult;
import com.braronix.step_data_service.common.model.OutputInfo;
import com.braronix.step_data_service.common.mvp.model.bean.score.CourseLessonData;
import com.braronix.step_data_service.common.mvp.model.entity.DownloadDataData;

import io.reactivex.Maybe;
import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * Two different BaseResponse types are used: deleteHomework uses the repository one imported
 * above, and the rest name the commonsdk one in full, so callers must unwrap each with the
 * matching mapper.
 */
public interface StudyCommonService {

    /**
     * 删除阅读输出内容
     */
    @POST("/api/college/userStudyData/learnDataDelete")
    Observable<BaseResponse<HomeworkDeleteDataBean>> deleteHomework(@Body RequestBody requestBody);

    /**
     * Posts the lesson score body and returns the resulting DownloadScoreInfo inside the response
     * wrapper.
     */
    @POST("/api/wechatMapp/data/lessonScoreUploadV2")
    Observable<com.braronix.commonsdk.entity.BaseResponse<DownloadScoreInfo>> uploadLessonScore(@Body RequestBody requestBody);

    /**
     * Posts lesson data and returns a DownloadDataData result; the JSON layout of the body is
     * decided by the caller.
     */
    @POST("/api/wechatMapp/data/lessonDataUploadV2")
    Observable<com.braronix.commonsdk.entity.BaseResponse<DownloadDataData>> uploadLessonData(@Body RequestBody requestBody);

    /**
     * 上传课程总结数据
     */
    @POST("/api/wechatMapp/data/lessonDataAggrUpload")
    Observable<com.braronix.commonsdk.entity.BaseResponse<DownloadScoreInfo>> uploadlessonAggrData(@Body RequestBody requestBody);

    /**
     * 获取课程总结数据
     */
    @GET("/api/wechatMapp/data/getLessonInfo")
    Observable<CourseLessonData> getLessonInfo(@Query("classKey") String classKey, @Query("lessonKey") String lessonKey);

    /**
     * The data comes back as a fastjson JSONObject with no typed mapping, so callers read its
     * fields by name.
     */
    @GET("/api/wechatMapp/data/getUserReadNotes")
    Observable<com.braronix.commonsdk.entity.BaseResponse<JSONObject>> getReadDayOffset(@Query("classKey") String classKey, @Query("lessonKey") String lessonKey, @Query("chapterKey") String chapterKey);

    /**
     * 获取课程结束数据
     */
    @ServiceMarker(serviceName = "jojopagani")
    @GET("/api/pagani/course/lessonEnd")
    Observable<com.braronix.commonsdk.entity.BaseResponse<CourseLessonEndInfo>> getCourseLessonEnd(@Query("classKey") String classKey, @Query("lessonKey") String lessonKey);

    /**
     * 上传阅读和课程分享截图
     */
    @POST("/api/wechatMapp/data/lessonDataScreenUpload")
    Observable<com.braronix.commonsdk.entity.BaseResponse<Boolean>> uploadDataImage(@Body RequestBody requestBody);

    /**
     * 获取底部输出内容
     */
    @POST("/api/college/write/getLessonQuestion")
    Observable<com.braronix.commonsdk.entity.BaseResponse<OutputInfo>> getOutputData(@Body RequestBody requestBody);

    /**
     * 上报私播课课程分享截图
     */
    @POST("/api/college/write/lessonDataScreenUpload")
    Observable<com.braronix.commonsdk.entity.BaseResponse<Boolean>> uploadLiveDataImage(@Body RequestBody requestBody);

    /**
     * 获取单元整体分数
     */
    @GET("/api/college/write/getStepScore")
    Observable<com.braronix.commonsdk.entity.BaseResponse<StepScoreInfo>> getStepScore(@Query("classKey") String classKey, @Query("lessonKey") String lessonKey, @Query("stepType") int stepType);

    /**
     * 上传测试数据
     */
    @POST("/api/courseTest/testDataUpload")
    Observable<com.braronix.commonsdk.entity.BaseResponse<TestDataUploadResult>> uploadTestData(@Body RequestBody requestBody);

    /**
     * 获取 Unity 游戏的资源配置信息
     */
    @GET("/api/college/focus/getUnityResources")
    Observable<com.braronix.commonsdk.entity.BaseResponse<UnityResourcesInfo>> getUnityResources(
            @Query("classKey") String classKey);

    /**
     * 获取测试配置信息
     */
    @GET("/api/courseTest/getTestInfo")
    Observable<com.braronix.commonsdk.entity.BaseResponse<TestInfo>> getTestInfo(@Query("classKey") String classKey, @Query("testKey") String testKey);

    @GET
    Observable<TestingInfo> getTestingConfig(@Url String url);


    /**
     * 上报配音合成视频结果
     */
    @ServiceMarker(serviceName = "jojopagani")
    @POST("/api/pagani/works/compound")
    Observable<com.braronix.commonsdk.entity.BaseResponse<Void>> uploadDubSyntheticVideoData(@Body RequestBody requestBody);

    /**
     * Takes no parameters and returns a RandomUserList inside the response wrapper.
     */
    @GET("/api/college/write/material/randomUserList")
    Observable<com.braronix.commonsdk.entity.BaseResponse<RandomUserList>> randomUserList();

    /**
     * 获取游戏资源配置信息
     */
    @GET("/api/college/common/getGameResource")
    Observable<com.braronix.commonsdk.entity.BaseResponse<GameResourcesInfo>> getGameResources(
            @Query("type") Integer type,
            @Query("debug") Integer debug,
            @Query("classKey") String classKey
    );

    /**
     * Uses the same ServiceMarker service name as the other pagani endpoints and returns no
     * payload (Void), so only success or failure matters.
     */
    @ServiceMarker(serviceName = "jojopagani")
    @POST("/api/pagani/studyBehavior/uploadGoodWords")
    Observable<com.braronix.commonsdk.entity.BaseResponse<Void>> uploadGoodWords(@Body RequestBody requestBody);

    @Streaming
    @GET
    Maybe<Response<ResponseBody>> download(@Url String fileUrl);

    /**
     * The int parameters are primitives, so stepId and pageNum are always sent; Retrofit leaves a
     * String query parameter out of the URL when its value is null.
     */
    @GET("/api/college/lesson/getErrorQuestionJson")
    Observable<com.braronix.commonsdk.entity.BaseResponse<ErrorQuestion>> getErrorQuestionJson(@Query("lessonKey") String lessonKey,
                                                                 @Query("classKey") String classKey,
                                                                 @Query("stepId") int stepId,
                                                                 @Query("pageNum") int pageNum);

    /**
     * 获取错题集
     */
    @GET("/api/college/lesson/getErrorQuestions")
    Observable<com.braronix.commonsdk.entity.BaseResponse<WrongQuestionBean>> getWrongQuestion(@QueryMap Map<String, String> classKey);
    /**
     * Both overloads call the same path: the QueryMap version sends every map entry as a query
     * parameter, and this one sends only classKey and errorLessons.
     */
    @GET("/api/college/lesson/getErrorQuestions")
    Observable<com.braronix.commonsdk.entity.BaseResponse<WrongQuestionBean>> getWrongQuestion(@Query("classKey") String classKey,@Query("errorLessons") String errorLessons);
}
