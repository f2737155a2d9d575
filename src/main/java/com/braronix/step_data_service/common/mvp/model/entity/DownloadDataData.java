/*
 * Top-level holder for downloaded data: a list of DownloadDataInfo entries, each carrying a lesson
 * key, plus two int flags, approvalStatus and allowDelete.
 */
package com.braronix.step_data_service.common.mvp.model.entity;

import java.util.List;

public class DownloadDataData {

    private List<DownloadDataInfo> dataList;
    /**
     * Both flags are raw ints that default to 0, and their allowed values are not checked here.
     */
    private int approvalStatus;
    private int allowDelete;

    public List<DownloadDataInfo> getDataList() {
        return dataList;
    }

    public void setDataList(List<DownloadDataInfo> dataList) {
        this.dataList = dataList;
    }

    public int getApprovalStatus() {
        return approvalStatus;
    }

    public void setApprovalStatus(int approvalStatus) {
        this.approvalStatus = approvalStatus;
    }

    public int getAllowDelete() {
        return allowDelete;
    }

    public void setAllowDelete(int allowDelete) {
        this.allowDelete = allowDelete;
    }
}
