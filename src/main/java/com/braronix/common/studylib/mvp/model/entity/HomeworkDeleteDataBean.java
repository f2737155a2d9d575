package com.braronix.common.studylib.mvp.model.entity;

/**
 * The reply to deleting a step's homework data (POST userStudyData/learnDataDelete): whether it
 * was deleted.
 */
public class HomeworkDeleteDataBean {

    private boolean result;

    public boolean isResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }
}
