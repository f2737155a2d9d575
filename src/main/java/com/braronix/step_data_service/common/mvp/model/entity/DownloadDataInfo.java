/*
 * Groups DownloadDataStepList entries under one lesson key, forming the middle level between
 * DownloadDataData's list and the individual step entries.
 */
package com.braronix.step_data_service.common.mvp.model.entity;

import java.util.List;

public class DownloadDataInfo {

    private String lessonKey;
    private List<DownloadDataStepList> stepList;

    public String getLessonKey() {
        return lessonKey;
    }

    public void setLessonKey(String lessonKey) {
        this.lessonKey = lessonKey;
    }

    public List<DownloadDataStepList> getStepList() {
        return stepList;
    }

    public void setStepList(List<DownloadDataStepList> stepList) {
        this.stepList = stepList;
    }
}
