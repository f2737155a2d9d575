/*
 * Describes one downloaded page: its page id, an int data type, a nested PageData, a score and
 * total score, and childPageData kept as a raw String.
 */
package com.braronix.step_data_service.common.mvp.model.entity;

public class DownloadPageDataList {

    private int pageId;
    private int dataType;
    /**
     * Holds structured answer data, while childPageData stays an unparsed String, so any decoding
     * of it is left to callers.
     */
    private PageData pageData;
    private int score;
    private int totalScore;
    private String childPageData;

    public int getPageId() {
        return pageId;
    }

    public void setPageId(int pageId) {
        this.pageId = pageId;
    }

    public int getDataType() {
        return dataType;
    }

    public void setDataType(int dataType) {
        this.dataType = dataType;
    }

    public PageData getPageData() {
        return pageData;
    }

    public void setPageData(PageData pageData) {
        this.pageData = pageData;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public int getTotalScore() {
        return totalScore;
    }

    public void setTotalScore(int totalScore) {
        this.totalScore = totalScore;
    }

    public String getChildPageData() {
        return childPageData;
    }

    public void setChildPageData(String childPageData) {
        this.childPageData = childPageData;
    }
}
