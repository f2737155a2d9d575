/*
 * Wraps a list of UploadScoreInfo under a single data field and has no logic of its own.
 */
package com.braronix.step_data_service.common.mvp.model.entity;

import java.util.List;

public class UploadScoreBean {

    private List<UploadScoreInfo> data;

    public List<UploadScoreInfo> getData() {
        return data;
    }

    public void setData(List<UploadScoreInfo> data) {
        this.data = data;
    }
}
