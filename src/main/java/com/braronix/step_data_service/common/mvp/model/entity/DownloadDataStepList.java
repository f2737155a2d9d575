package com.braronix.step_data_service.common.mvp.model.entity;

import java.util.List;

/**
 * One step of downloaded lesson data (DownloadDataInfo.stepList): its step type and the pages the
 * user answered in it.
 */
public class DownloadDataStepList {

    private String stepType;
    private List<DownloadPageDataList> pageDataList;

    public String getStepType() {
        return stepType;
    }

    public void setStepType(String stepType) {
        this.stepType = stepType;
    }

    public List<DownloadPageDataList> getPageDataList() {
        return pageDataList;
    }

    public void setPageDataList(List<DownloadPageDataList> pageDataList) {
        this.pageDataList = pageDataList;
    }
}
