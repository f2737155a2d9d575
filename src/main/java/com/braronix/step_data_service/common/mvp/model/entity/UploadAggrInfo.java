package com.braronix.step_data_service.common.mvp.model.entity;

/**
 * One item of the aggregate study-data upload (lessonDataAggrUpload): item names what data holds
 * ("lessonScore", "lessonData" or "lessonTime"), data is that payload as a JSON string, and
 * localData is the Gson form of a lessonData payload, which the local step cache reads first.
 */
public class UploadAggrInfo {

    private String taskId;
    private String item;
    private int version;
    private String data;
    private String localData;

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public String getItem() {
        return item;
    }

    public void setItem(String item) {
        this.item = item;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getLocalData() {
        return localData;
    }

    public void setLocalData(String localData) {
        this.localData = localData;
    }
}
