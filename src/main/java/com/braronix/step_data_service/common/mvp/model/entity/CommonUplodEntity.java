/*
 * Collects the values sent for one step submission: class and lesson keys, step id and type,
 * scores, a batch id, a string-to-string checkpoint map, and several nested objects. It has no
 * logic, and every accessor reads or writes one field directly.
 */
package com.braronix.step_data_service.common.mvp.model.entity;

import java.util.Map;

/**
 * 提交容器
 */
public class CommonUplodEntity {

    private EndPageData endPageData;
    /**
     * A boxed Integer, unlike the int scores, so it can stay null when unset instead of defaulting
     * to 0.
     */
    private Integer seriesRightCount;
    private String classKey;
    private String lessonKey;
    /**
     * score and totalScore are independent ints that default to 0. Nothing here checks that score
     * does not exceed totalScore.
     */
    private int score;
    private int totalScore;
    private int stepType;
    /**
     * The setter stores the caller's map reference without copying it, so later changes made by
     * the caller show through getCheckpointDetail.
     */
    private Map<String, String> checkpointDetail;
    private int stepId;
    private String batchId;


    /**
     * userPkDetail, extend and endPageData stay null until set, so code that reads them must
     * expect null.
     */
    private UserPKDetailBean userPkDetail;
    private String testGrade;
    private Extend extend;


    public EndPageData getEndPageData() {
        return endPageData;
    }

    public void setEndPageData(EndPageData endPageData) {
        this.endPageData = endPageData;
    }

    public Integer getSeriesRightCount() {
        return seriesRightCount;
    }

    public void setSeriesRightCount(Integer seriesRightCount) {
        this.seriesRightCount = seriesRightCount;
    }

    public String getTestGrade() {
        return testGrade;
    }

    public void setTestGrade(String testGrade) {
        this.testGrade = testGrade;
    }

    public Extend getExtend() {
        return extend;
    }

    public void setExtend(Extend extend) {
        this.extend = extend;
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

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public int getTotalScore() {
        return totalScore;
    }

    public void setTotalScore(int totalScore) {
        this.totalScore = totalScore;
    }

    public int getStepId() {
        return stepId;
    }

    public void setStepId(int stepId) {
        this.stepId = stepId;
    }

    public void setUserPkDetail(UserPKDetailBean userPkDetail) {
        this.userPkDetail = userPkDetail;
    }

    public UserPKDetailBean getUserPkDetail() {
        return userPkDetail;
    }

    public Map<String, String> getCheckpointDetail() {
        return checkpointDetail;
    }

    public void setCheckpointDetail(Map<String, String> checkpointDetail) {
        this.checkpointDetail = checkpointDetail;
    }
}
