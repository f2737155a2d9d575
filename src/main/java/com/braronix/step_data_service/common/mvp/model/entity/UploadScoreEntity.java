/*
 * Plain holder for one score submission keyed by batch, class and lesson, with a step type and an
 * integer score. It does no validation, so unset strings stay null and unset ints stay 0, and a
 * caller that skips a setter sends those defaults.
 */
package com.braronix.step_data_service.common.mvp.model.entity;

public class UploadScoreEntity {
    private String batchId;
    private String classKey;
    private String lessonKey;
    private int score;
    private int stepType;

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

    public String getBatchId() {
        return batchId;
    }

    public void setBatchId(String batchId) {
        this.batchId = batchId;
    }
}
