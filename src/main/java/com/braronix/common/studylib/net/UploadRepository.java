/*
 * Exposes the study-data network calls as RxJava Observables. Reads of lesson data, study status,
 * course configuration, scores, robot strategy and cards go through the StepDataProvider
 * singleton. Uploads obtain StudyCommonService from the app component's repository manager and
 * post bodies built by UploadManager, building those bodies when the method is called. Aggregate
 * uploads pass the same UploadAggrInfo list they sent to StepDataProvider.updateCache once a
 * response is emitted. Error questions are fetched page by page and merged into one result.
 */
package com.braronix.common.studylib.net;

import com.alibaba.fastjson.JSON;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.jess.arms.utils.ArmsUtils;
import com.braronix.common.studylib.mvp.model.api.service.StudyCommonService;
import com.braronix.common.studylib.mvp.model.entity.DownloadScoreInfo;
import com.braronix.common.studylib.mvp.model.entity.ErrorQuestion;
import com.braronix.common.studylib.mvp.model.entity.LessonExtraData;
import com.braronix.common.studylib.mvp.model.entity.TestDataUploadResult;
import com.braronix.common.studylib.mvp.model.provider.StepDataProvider;
import com.braronix.commonsdk.config.StepTypeUtil;
import com.braronix.commonsdk.core.BaseResponseRxMapper;
import com.braronix.commonsdk.entity.BaseResponse;
import com.braronix.commonsdk.http.entity.BaseBodyRequest;
import com.braronix.commonsdk.utils.AppUtils;
import com.braronix.step_data_service.common.model.step.ArtCardInfo;
import com.braronix.step_data_service.common.model.step.RankList;
import com.braronix.step_data_service.common.mvp.model.entity.DownloadDataData;
import com.braronix.step_data_service.common.mvp.model.entity.DownloadPageDataList;
import com.braronix.step_data_service.common.mvp.model.entity.StudyCourseConfigInfo;
import com.braronix.step_data_service.common.mvp.model.entity.StudyStatusInfo;
import com.braronix.step_data_service.common.mvp.model.entity.UploadAggrInfo;
import com.braronix.step_data_service.common.mvp.model.entity.UploadDataImageInfo;
import com.braronix.step_data_service.common.mvp.model.entity.UploadPageRecordInfo;
import com.braronix.step_data_service.common.mvp.model.score.LessonScoreEntity;
import com.braronix.step_data_service.provider.Extras;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

/**
 * Description 整个系统的数据上传下载
 */
public class UploadRepository {

    /**
     * 课节数据：各activity通用下载接口
     */
    public static Observable<DownloadDataData> downloadData(int stepType, String classKey, String lessonKey) {
        return StepDataProvider.INSTANCE.getDownloadData(classKey, lessonKey, stepType, null);
    }

    /**
     * 课节数据：各activity通用下载接口
     */
    public static Observable<List<DownloadPageDataList>> downloadDataList(int stepType, String classKey, String lessonKey) {
        return StepDataProvider.INSTANCE.getDownloadData(classKey, lessonKey, stepType, null)
                .map(downloadData -> {
                    List<DownloadPageDataList> dataList = new ArrayList<>();
                    // Only the page list of the first step of the first data entry is used. A null
                    // or empty list at any level, or a null first entry, yields an empty list
                    // instead of an error; for example dataList [{stepList: []}] maps to [].
                    if (downloadData.getDataList() != null && !downloadData.getDataList().isEmpty() && downloadData.getDataList().get(0) != null && downloadData.getDataList().get(0).getStepList() != null && !downloadData.getDataList().get(0).getStepList().isEmpty() && downloadData.getDataList().get(0).getStepList().get(0).getPageDataList() != null && !downloadData.getDataList().get(0).getStepList().get(0).getPageDataList().isEmpty()) {
                        dataList = downloadData.getDataList().get(0).getStepList().get(0).getPageDataList();
                    }
                    return dataList;
                });
    }


    /**
     * 获取上一次答案 及状态
     *
     * @param stepType           步骤类型
     * @param classKey           班级key
     * @param lessonKey          课节key
     */
    public static Observable<StudyStatusInfo> getStudyStatus(int stepType, String classKey, String lessonKey, int lastPageCommonType) {
        return StepDataProvider.INSTANCE.getStudyStatus(classKey, lessonKey, stepType, lastPageCommonType, null);
    }

    /**
     * 获取课程配置
     */
    public static Observable<StudyCourseConfigInfo> getCourseConfig(int stepType, String classKey, String lessonKey) {
        return StepDataProvider.INSTANCE.getCourseConfig(classKey, lessonKey, stepType, null);
    }

    /**
     * 是否首次学习
     *
     * @return true 是首次学习
     */
    public static Observable<Boolean> isFirstStudy(int stepType, String classKey, String lessonKey) {
        return StepDataProvider.INSTANCE.getLessonScore(classKey, lessonKey, Extras.Companion.stepInfo(classKey,lessonKey,stepType)).map(commonData -> {
            // No score data at all, or a missing or empty step list in the first entry, counts as
            // a first study.
            if (commonData.getDataList() == null || commonData.getDataList().isEmpty() ||
                commonData.getDataList().get(0).getStepList()== null || commonData.getDataList().get(0).getStepList().isEmpty()
            ){
                return true;
            }
            //有的话看是否有这一步
            List<LessonScoreEntity> stepData =  commonData.getDataList().get(0).getStepList();
            // Only the first data entry's step list is searched, and one entry whose stepType
            // equals the argument is enough. The comparison uses the raw stepType, not
            // getRealStepType.
            for(LessonScoreEntity entity : stepData){
                if (entity.getStepType() == stepType){
                    // 有值, 所以不是首次学习
                        return false;
                }
            }
            // 虽然有值但是没这个步骤的值, 所以是首次学习
                return true;
        });
    }

    /**
     * 获取机器人的策略模式
     */
    public static Observable<RankList> getRobotStrategy(String classKey, String lessonKey, int stepType) {
        // 只有步骤类型 21 才请求机器人策略
        if (StepTypeUtil.getRealStepType(stepType) != 21) {
            // Any other step type gets an empty RankList emitted at once, without calling the
            // provider.
            return Observable.just(new RankList());
        }
        return StepDataProvider.INSTANCE.getRobotStrategy(Extras.Companion.stepInfo(classKey, lessonKey, stepType));
    }


    public static Observable<List<ArtCardInfo>> getCardInfo(String classKey, String cardList, String lessonKey, int stepType) {
        // cardList is passed to the provider unchanged; the step info built from classKey,
        // lessonKey and stepType goes as the last argument.
        return StepDataProvider.INSTANCE.getCardInfo(classKey, cardList, Extras.Companion.stepInfo(classKey, lessonKey, stepType));
    }

    /**
     * 所有学习数据上报Repository
     *
     * @param stepType              步骤类型
     * @param stepId                 步骤id
     * @param batchId                data 批次id
     * @param classKey               课程key
     * @param lessonKey              课节key
     * @param score                  分数  小于 0 表示不传
     * @param recordInfoList         记录事件流的  传 null 或空表示不传
     */
    public static Observable<BaseResponse<DownloadScoreInfo>> uploadAggreData(int stepType, int stepId, String batchId, String classKey, String lessonKey,
                                                                              int score, int totalScore, List<UploadPageRecordInfo> recordInfoList, LessonExtraData extraData) {
        //aggreData 包括了两部分一个分数, 一个记录, 此处要分开组装. 组装好了之后进行上传. 这里直接进行上传
        ArrayList<UploadAggrInfo> uploadAggreData = UploadManager.getUploadAggreData(stepType, stepId, batchId, classKey, lessonKey, score, totalScore, recordInfoList, extraData);
        // The list is built once, at call time, and used twice: serialized into the request body,
        // and later handed to updateCache. Because an ArrayList is passed, the ArrayList overload
        // of getUploadAggreDataBody is called. A negative score with no records gives an empty
        // list, and {"data":[]} is still posted.
        return ArmsUtils.obtainAppComponentFromContext(AppUtils.getApplicationContext())
                .repositoryManager()
                .obtainRetrofitService(StudyCommonService.class)
                .uploadlessonAggrData(UploadManager.getUploadAggreDataBody(uploadAggreData))
                .map(response -> {
                    // updateCache runs inside map, so it runs for every emitted response whatever
                    // its result code. When the request itself errors, map is skipped and the
                    // cache stays as it was.
                    StepDataProvider.INSTANCE.updateCache(uploadAggreData);
                    return response;
                });
    }

    /**
     * 所有学习数据上报Repository
     */
    public static Observable<BaseResponse<DownloadScoreInfo>> uploadAggreData(List<UploadAggrInfo> uploadAggrInfos) {
        // Uploads entries built by the caller, such as the lessonTime entry from
        // UploadManager.getLessonTime; the List argument binds to the List overload of the body
        // builder.
        return ArmsUtils.obtainAppComponentFromContext(AppUtils.getApplicationContext())
                .repositoryManager()
                .obtainRetrofitService(StudyCommonService.class)
                .uploadlessonAggrData(UploadManager.getUploadAggreDataBody(uploadAggrInfos))
                .map(response -> {
                    // Mirrors the other overload: every emitted response updates the cache with
                    // the entries sent, and an error skips the update.
                    StepDataProvider.INSTANCE.updateCache(uploadAggrInfos);
                    return response;
                });
    }

    /**
     * 考试数据上报
     */
    public static Observable<BaseResponse<TestDataUploadResult>> uploadTestData(String batchId, String classKey, String testKey, long durationTime, List<UploadPageRecordInfo> pageRecordInfos) {
        // Test data is sent with stepType 0 and an empty lessonKey, without aggregate wrapping.
        // The response is returned unmapped as BaseResponse<TestDataUploadResult>.
        return ArmsUtils.obtainAppComponentFromContext(AppUtils.getApplicationContext())
                .repositoryManager()
                .obtainRetrofitService(StudyCommonService.class)
                .uploadTestData(UploadManager.getTestingUploadBody(0, batchId, classKey, "", testKey, durationTime, pageRecordInfos));
    }


    /**
     * 图画图片上报Repository
     */
    public static Observable<Boolean> uploadImageData(int stepType, String batchId, String classKey, String lessonKey, int questionId, int subQuestionId, String bgImage, String bgColor, String imageUrl, int isCorrect, String studyDataId, int stepId, String parentPageId) {
        // Builds the single-screenshot body through UploadManager and converts the response with
        // BaseResponseRxMapper into a Boolean stream.
        return ArmsUtils.obtainAppComponentFromContext(AppUtils.getApplicationContext())
                .repositoryManager()
                .obtainRetrofitService(StudyCommonService.class)
                .uploadDataImage(UploadManager.getUploadDataImageBody(stepType, batchId, classKey, lessonKey, questionId, subQuestionId, bgImage, bgColor, imageUrl, isCorrect, studyDataId, stepId, parentPageId))
                .map(new BaseResponseRxMapper<>());
    }

    /**
     * 图画图片上报Repository
     */
    public static Observable<Boolean> uploadImageData(UploadDataImageInfo uploadDataImageInfo) {
        // Serializes the caller-built UploadDataImageInfo with fastjson as it stands, so the
        // caller must fill the screenshot list, the step id and every other field.
        return ArmsUtils.obtainAppComponentFromContext(AppUtils.getApplicationContext())
                .repositoryManager()
                .obtainRetrofitService(StudyCommonService.class)
                .uploadDataImage(new BaseBodyRequest<>()
                        .upJson(JSON.toJSONString(uploadDataImageInfo)).generateRequestBody())
                .map(new BaseResponseRxMapper<>());
    }

    /**
     * 直播用，图画图片上报
     */
    public static Observable<Boolean> uploadAllImageData(int stepType, String batchId, String classKey, String lessonKey, int questionId, int subQuestionId, String bgImage, String bgColor, String imageUrl, int isCorrect, String studyDataId, int stepId, String parentPageId) {
        // Builds the same body as uploadImageData but posts it to the uploadLiveDataImage
        // endpoint.
        return ArmsUtils.obtainAppComponentFromContext(AppUtils.getApplicationContext())
                .repositoryManager()
                .obtainRetrofitService(StudyCommonService.class)
                .uploadLiveDataImage(UploadManager.getUploadDataImageBody(stepType, batchId, classKey, lessonKey, questionId, subQuestionId, bgImage, bgColor, imageUrl, isCorrect, studyDataId, stepId, parentPageId))
                .map(new BaseResponseRxMapper<>());
    }

    /**
     * 获取错误习题数据，有下一页时递归获取并合并题目
     */
    public static Observable<ErrorQuestion> getErrorQuestionJson(String lessonKey, String classKey, int stepId, int currentPageNum) {
        return ArmsUtils.obtainAppComponentFromContext(AppUtils.getApplicationContext())
                .repositoryManager()
                .obtainRetrofitService(StudyCommonService.class)
                .getErrorQuestionJson(lessonKey, classKey, stepId, currentPageNum)
                .map(new BaseResponseRxMapper<>())
                .concatMap(firstQuestion -> {
                    // nextPageNum is typed Object, and only a Number instance triggers another
                    // page, so null or any other type ends the chain. A value such as 3.0 becomes
                    // page 3 through intValue.
                    Object nextPageNumObj = firstQuestion.getNextPageNum();
                    if (nextPageNumObj != null && nextPageNumObj instanceof Number) {
                        int questionNextPage = ((Number) nextPageNumObj).intValue();
                        // The next page comes from a recursive call that is zipped with this page,
                        // and because that call merges its own later pages, the result covers
                        // every remaining page. concatMap waits for each page before requesting
                        // the next. Example: page 1 reports next page 2 and page 2 reports none,
                        // so two requests are made and page 1's questions are followed by page
                        // 2's.
                        return Observable.zip(Observable.just(firstQuestion), getErrorQuestionJson(lessonKey, classKey, stepId, questionNextPage),
                                (first, second) -> {
                                    // Both questionJson strings must parse as JSON arrays;
                                    // otherwise getAsJsonArray throws and the error reaches the
                                    // subscriber through zip.
                                    JsonArray questionJson1Array = JsonParser.parseString(first.getQuestionJson()).getAsJsonArray();
                                    JsonArray questionJson2Array = JsonParser.parseString(second.getQuestionJson()).getAsJsonArray();
                                    questionJson1Array.addAll(questionJson2Array);
                                    // The merged array is written back into the first page's
                                    // object, which is returned, so its other fields, nextPageNum
                                    // included, stay those of the first page.
                                    first.setQuestionJson(questionJson1Array.toString());
                                    return first;
                                });
                    }
                    return Observable.just(firstQuestion);
                });

    }
}
