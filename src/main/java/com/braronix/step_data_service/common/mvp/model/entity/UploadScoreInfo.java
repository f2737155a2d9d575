package com.braronix.step_data_service.common.mvp.model.entity;

/**
 * One entry of a score upload (UploadScoreBean.data): type "score" and the step's score record.
 */
public class UploadScoreInfo {

    private String type;
    private CommonUplodEntity data;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public CommonUplodEntity getData() {
        return data;
    }

    public void setData(CommonUplodEntity data) {
        this.data = data;
    }
}
