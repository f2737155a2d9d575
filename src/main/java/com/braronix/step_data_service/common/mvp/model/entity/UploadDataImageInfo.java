/*
 * Groups a list of UploadDataImageDataInfo screenshot entries under a shared class key, lesson
 * key, step type, batch id, step id and correctness flag. It only stores values, and the list is
 * kept as passed rather than copied.
 */
package com.braronix.step_data_service.common.mvp.model.entity;

import java.util.List;

public class UploadDataImageInfo {

    private String classKey;
    private String lessonKey;
    private int stepType;
    private String batchId;
    /**
     * stepId and isCorrect are boxed here, so they can be null at this level while stepType stays
     * an int defaulting to 0. Each entry in the list also carries its own stepId and isCorrect.
     */
    private Integer stepId;
    private Integer isCorrect;
    private List<UploadDataImageDataInfo> screenShotDataList;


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

    public int getStepType() {
        return stepType;
    }

    public void setStepType(int stepType) {
        this.stepType = stepType;
    }

    public String getBatchId() {
        return batchId;
    }

    public void setBatchId(String batchId) {
        this.batchId = batchId;
    }

    public List<UploadDataImageDataInfo> getScreenShotDataList() {
        return screenShotDataList;
    }

    public void setScreenShotDataList(List<UploadDataImageDataInfo> screenShotDataList) {
        this.screenShotDataList = screenShotDataList;
    }

    public Integer getIsCorrect() {
        return isCorrect;
    }

    public void setIsCorrect(Integer isCorrect) {
        this.isCorrect = isCorrect;
    }

    public Integer getStepId() {
        return stepId;
    }

    public void setStepId(Integer stepId) {
        this.stepId = stepId;
    }
}
