/*
 * Wraps a list of UploadDataInfo entries under a single data field, with a plain getter and
 * setter.
 */
package com.braronix.step_data_service.common.mvp.model.entity;

import java.util.List;

public class UploadDataBean {

    private List<UploadDataInfo> data;

    public List<UploadDataInfo> getData() {
        return data;
    }

    public void setData(List<UploadDataInfo> data) {
        this.data = data;
    }
}
