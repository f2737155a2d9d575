/*
 * Sends a lesson step's behaviour records and scores to the server through
 * UploadRepository.uploadAggreData and keeps each record in a map keyed by page id until its
 * upload succeeds. Every public upload overload funnels into the nine-argument uploadInfo with the
 * stored class key, lesson key, step type and batch id, and stepId 0 unless a caller supplies one.
 * Subscriptions collect in a CompositeDisposable that dispose cancels. Records still pending stay
 * readable through getRecordInfos.
 */
package com.braronix.common.studylib.net;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.braronix.common.studylib.mvp.model.entity.LessonExtraData;
import com.braronix.commonsdk.config.StepTypeUtil;
import com.braronix.commonsdk.core.BaseResponseRxMapper;
import com.braronix.commonsdk.utils.RxUtil;
import com.braronix.step_data_service.common.mvp.model.entity.UploadPageRecordInfo;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * <pre>
 *     @description  ：  上传操作类
 * </pre>
 */
public class UploadDataManager {

    private final int stepType;
    private String batchId;
    private final String classKey;
    private final String lessonKey;
    private int totalScore;
    /**
     * Maps each page id to the latest record sent for that page; an entry leaves only when that
     * same record's upload succeeds.
     */
    private final Map<Integer, UploadPageRecordInfo> recordInfoMaps;
    private final String TAG = "UploadDataManager";
    private CompositeDisposable mCompositeDisposable;
    /**
     * Set only through the six-argument constructor; when non-empty, records are stored but no
     * request is sent.
     */
    private String testKey;

    public UploadDataManager( int stepType, String batchId, String classKey, String lessonKey,int totalScore) {
        this.stepType = stepType;
        this.batchId = batchId;
        this.classKey = classKey;
        this.lessonKey = lessonKey;
        this.totalScore = totalScore;
        recordInfoMaps = new HashMap<>();

    }

    public void setTotalScore(int totalScore) {
        this.totalScore = totalScore;
    }

    public UploadDataManager( int stepType, String batchId, String classKey, String lessonKey, String testKey,int totalScore) {
        this(stepType,batchId,classKey,lessonKey,totalScore);
        this.testKey = testKey;
    }

    public void setBatchId(String batchId) {
        this.batchId = batchId;
    }

    /**
     * 上传数据
     *
     * @param uploadPageRecordInfo 行为数据
     */
    public void uploadInfo(UploadPageRecordInfo uploadPageRecordInfo) {
        // Unlike the other overloads, a null record is dropped here; elsewhere a null list still
        // sends a score-only request. The score sent from this overload is -1.
        if (uploadPageRecordInfo == null) return;
        uploadInfo(uploadPageRecordInfo, -1);
    }


    public void uploadInfo(UploadPageRecordInfo uploadPageRecordInfo, int score) {
        uploadInfo(getRecordInfoList(uploadPageRecordInfo), score, totalScore,null);
    }

    public void uploadInfo(UploadPageRecordInfo uploadPageRecordInfo, int score, LessonExtraData lessonExtraData) {
        uploadInfo(getRecordInfoList(uploadPageRecordInfo), score, totalScore, lessonExtraData);
    }

    public void uploadScore(int score, LessonExtraData lessonExtraData) {
        uploadInfo(null, score, totalScore, lessonExtraData);
    }

    public void uploadScore(int score) {
        uploadInfo(null, score, totalScore, null);
    }

    /**
     * Only step types that StepTypeUtil maps to 30 take the current batch id from UploadManager;
     * the argument is checked, not the stepType field, and all other types keep their batch id.
     */
    public void updateBatchId(int stepType) {
        if (StepTypeUtil.getRealStepType(stepType) == 30) {
            //切换了batchId
            batchId = UploadManager.getBatchId();
        }
    }

    /**
     * Records are stored before the testKey check, so with a testKey they stay in the map and show
     * up in getRecordInfos even though nothing is sent. A failed upload is only logged, which
     * leaves its records in the map for a caller to collect.
     */
    public void uploadInfo(List<UploadPageRecordInfo> uploadPageRecordInfos, String classKey, String lessonKey, int stepType, int stepId, String batchId, int score, int totalRate, LessonExtraData lessonExtraData) {
        addRecordInfoMaps(uploadPageRecordInfos);
        if (!StringUtils.isEmpty(testKey)) return;
        Disposable disposable = UploadRepository.uploadAggreData(stepType, stepId, batchId, classKey, lessonKey, score, totalRate, uploadPageRecordInfos, lessonExtraData)
                .compose(RxUtil.io2main())
                .map(new BaseResponseRxMapper<>())
                .subscribe(data -> {
                    removeRecordInfoMaps(uploadPageRecordInfos);
                    LogUtils.d(TAG, "上传数据成功");
                }, e -> LogUtils.d(TAG, "上传数据失败"));
        addDispose(disposable);
    }

    public void uploadInfo(List<UploadPageRecordInfo> uploadPageRecordInfos, int score, int totalRate, LessonExtraData lessonExtraData) {
        uploadInfo(uploadPageRecordInfos, classKey, lessonKey, stepType, 0, batchId, score, totalRate,lessonExtraData);
    }

    private void addRecordInfoMaps(List<UploadPageRecordInfo> uploadPageRecordInfo) {
        if (recordInfoMaps != null && uploadPageRecordInfo != null && !uploadPageRecordInfo.isEmpty()) {
            for (UploadPageRecordInfo recordInfo : uploadPageRecordInfo
            ) {
                recordInfoMaps.put(recordInfo.getPageId(), recordInfo);
            }
        }
    }

    private void removeRecordInfoMaps(List<UploadPageRecordInfo> uploadPageRecordInfo) {
        if (recordInfoMaps != null && uploadPageRecordInfo != null && !uploadPageRecordInfo.isEmpty()) {
            for (UploadPageRecordInfo recordInfo : uploadPageRecordInfo
            ) {
                // Compares references, not page ids alone: if record A for page 3 is replaced by
                // record B before A's upload succeeds, A's success leaves B in the map for its own
                // upload.
                if (recordInfoMaps.get(recordInfo.getPageId()) == recordInfo) {
                    recordInfoMaps.remove(recordInfo.getPageId());
                }
            }
        }
    }

    /**
     * Wraps one record in an immutable single-item list, or returns null so that score-only
     * uploads send no records.
     */
    private List<UploadPageRecordInfo> getRecordInfoList(UploadPageRecordInfo recordInfo) {
        if (recordInfo == null) return null;
        return Collections.singletonList(recordInfo);
    }

    /**
     * Creates the container lazily, including after dispose has set it to null, so the manager can
     * keep uploading after a dispose.
     */
    public void addDispose(Disposable disposable) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disposable);
    }

    /**
     * clear cancels every running upload, so the records of those uploads are never removed from
     * the map; setting the field to null makes the next addDispose start a fresh container.
     */
    public void dispose() {
        if (mCompositeDisposable != null) {
            mCompositeDisposable.clear();
        }
        mCompositeDisposable = null;
    }

    /**
     * Returns a new list in HashMap iteration order, which is not page order; changing the list
     * does not change the stored records.
     */
    public ArrayList<UploadPageRecordInfo> getRecordInfos() {
        ArrayList<UploadPageRecordInfo> infos = new ArrayList<>();
        for (Integer key : recordInfoMaps.keySet()
        ) {
            UploadPageRecordInfo recordInfo = recordInfoMaps.get(key);
            infos.add(recordInfo);
        }
        return infos;
    }

    public int getStepType() {
        return stepType;
    }

    public String getBatchId() {
        return batchId;
    }

    public String getClassKey() {
        return classKey;
    }

    public String getLessonKey() {
        return lessonKey;
    }

    public int getTotalScore() {
        return totalScore;
    }


}
