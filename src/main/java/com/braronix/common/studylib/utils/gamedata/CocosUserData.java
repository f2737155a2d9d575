/*
 * Holds what one game page reports, such as page id, timing, score and page data, and converts it
 * into an UploadPageRecordInfo for upload. Buried point data is kept as an arbitrary object and
 * only turned into a JSONObject when read.
 */
package com.braronix.common.studylib.utils.gamedata;

import com.blankj.utilcode.util.GsonUtils;
import com.braronix.step_data_service.common.mvp.model.entity.UploadPageRecordInfo;

import org.json.JSONObject;

public class CocosUserData {

    private int pageId; // 页面id
    private int time = 0; //页面答题用时
    private int dataType; //页面类型
    private int score; // 得分
    private int totalScore; // 题目总分
    private CocosPageData pageData;// 页面数据
    private String questionKey; // 题目key
    private String childPageData; //子页面数据
    private long gameDuration = 0L; //游戏持续时间
    private String testGrade; //分级测试标签
    private String studyLevelTag; //分级学习中学习标签
    private Object buriedPointData; //埋点数据

    /**
     * Never returns null: an unset grade reads as an empty string.
     */
    public String getTestGrade() {
        return testGrade == null ? "" : testGrade;
    }

    public void setTestGrade(String testGrade) {
        this.testGrade = testGrade;
    }

    public int getPageId() {
        return pageId;
    }

    public void setPageId(int pageId) {
        this.pageId = pageId;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public int getDataType() {
        return dataType;
    }

    public void setDataType(int dataType) {
        this.dataType = dataType;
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

    public String getQuestionKey() {
        return questionKey;
    }

    public void setQuestionKey(String questionKey) {
        this.questionKey = questionKey;
    }

    public CocosPageData getPageData() {
        return pageData;
    }

    public void setPageData(CocosPageData pageData) {
        this.pageData = pageData;
    }

    public long getGameDuration() {
        return gameDuration;
    }

    public void setGameDuration(long gameDuration) {
        this.gameDuration = gameDuration;
    }

    public String getStudyLevelTag() {
        return studyLevelTag;
    }

    public void setStudyLevelTag(String studyLevelTag) {
        this.studyLevelTag = studyLevelTag;
    }

    public String getChildPageData() {
        return childPageData;
    }

    public void setChildPageData(String childPageData) {
        this.childPageData = childPageData;
    }

    /**
     * Serializes the stored object to JSON with Gson, then parses that text into a new JSONObject
     * on each call, so edits to the result do not reach the stored object. Returns null when
     * nothing is stored or when either step throws. For example, an object that serializes to a
     * JSON array makes the JSONObject constructor throw, giving null.
     */
    public JSONObject getBuriedPointData() {
        if (buriedPointData == null) {
            return null;
        }
        try {
            return new JSONObject(GsonUtils.toJson(buriedPointData));
        } catch (Exception e) {
            return null;
        }
    }

    public void setBuriedPointData(Object buriedPointData) {
        this.buriedPointData = buriedPointData;
    }

    /**
     * Returns null for null input. Copies eight fields: data type, page id, time, total score,
     * page data, score, question key and child page data. Game duration, test grade, study level
     * tag and buried point data are not carried over.
     */
    public static UploadPageRecordInfo toUploadPageRecordInfo(CocosUserData cocosUserData) {
        if (cocosUserData == null) {
            return null;
        }
        UploadPageRecordInfo pageRecordInfo = new UploadPageRecordInfo();
        pageRecordInfo.setDataType(cocosUserData.getDataType());
        pageRecordInfo.setPageId(cocosUserData.getPageId());
        pageRecordInfo.setTime(cocosUserData.getTime());
        pageRecordInfo.setTotalScore(cocosUserData.getTotalScore());
        pageRecordInfo.setPageData(cocosUserData.getPageData());
        pageRecordInfo.setScore(cocosUserData.getScore());
        pageRecordInfo.setQuestionKey(cocosUserData.getQuestionKey());
        pageRecordInfo.setChildPageData(cocosUserData.getChildPageData());
        return pageRecordInfo;
    }

}
