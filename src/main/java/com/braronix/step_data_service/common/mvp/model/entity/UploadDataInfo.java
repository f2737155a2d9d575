/*
 * Plain mutable holder for one upload batch: test, class, lesson and batch keys, a step type and
 * id, a test timestamp, and the per-page records nested as UploadPageRecordInfo. It has no logic
 * or validation, so every field keeps its Java default (0 or null) until a setter runs, and
 * pageRecord is null rather than empty if it is never set.
 */
package com.braronix.step_data_service.common.mvp.model.entity;

import java.util.List;

public class UploadDataInfo {

    private long testTime;

    private String testKey;
    private String classKey;
    private String lessonKey;
    private String batchId;
    private int stepType;
    private int stepId;

    /**
     * Held by reference: setPageRecord stores the caller's list and getPageRecord returns that
     * same list, so a change made through either side shows up in both.
     */
    private List<UploadPageRecordInfo> pageRecord;

    public long getTestTime() {
        return testTime;
    }

    public void setTestTime(long testTime) {
        this.testTime = testTime;
    }

    public String getTestKey() {
        return testKey;
    }

    public void setTestKey(String testKey) {
        this.testKey = testKey;
    }

    public String getClassKey() {
        return classKey;
    }

    public void setClassKey(String classKey) {
        this.classKey = classKey;
    }

    public String getLessonKey() {
        return lessonKey;
    }

    public void setLessonKey(String lessonKey) {
        this.lessonKey = lessonKey;
    }

    public String getBatchId() {
        return batchId;
    }

    public void setBatchId(String batchId) {
        this.batchId = batchId;
    }

    public int getStepType() {
        return stepType;
    }

    public void setStepType(int stepType) {
        this.stepType = stepType;
    }

    public int getStepId() {
        return stepId;
    }

    public void setStepId(int stepId) {
        this.stepId = stepId;
    }

    public List<UploadPageRecordInfo> getPageRecord() {
        return pageRecord;
    }

    public void setPageRecord(List<UploadPageRecordInfo> pageRecord) {
        this.pageRecord = pageRecord;
    }
}
