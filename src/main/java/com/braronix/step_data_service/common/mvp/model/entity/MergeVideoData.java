/*
 * Holds four plain fields (fileUrl, an int synthesisStatus, defaultImageUrl and defaultText) with
 * direct getters and setters.
 */
package com.braronix.step_data_service.common.mvp.model.entity;

public class MergeVideoData {

    private String fileUrl;
    /**
     * A raw int that defaults to 0. The meaning of each status value is not defined in this class.
     */
    private int synthesisStatus;
    private String defaultImageUrl;
    private String defaultText;

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public int getSynthesisStatus() {
        return synthesisStatus;
    }

    public void setSynthesisStatus(int synthesisStatus) {
        this.synthesisStatus = synthesisStatus;
    }

    public String getDefaultImageUrl() {
        return defaultImageUrl;
    }

    public void setDefaultImageUrl(String defaultImageUrl) {
        this.defaultImageUrl = defaultImageUrl;
    }

    public String getDefaultText() {
        return defaultText;
    }

    public void setDefaultText(String defaultText) {
        this.defaultText = defaultText;
    }
}
