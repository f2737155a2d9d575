/*
 * Holds a user's live-session history: records keyed by int, a rank, a start time, and two
 * int-to-int maps for trophies and score. Each value has a plain getter and setter.
 */
package com.braronix.common.studylib.mvp.model.entity;

import com.braronix.step_data_service.common.mvp.model.entity.UploadPageRecordInfo;

import java.util.Map;

public class LiveHistoryEntity {
    /**
     * Keyed by an int; nothing here ties these keys to the keys of mTopTrophy or score.
     */
    private   Map<Integer,UploadPageRecordInfo> recordInfoMap;
    public Map<Integer, UploadPageRecordInfo> getRecordInfoMap() {
        return recordInfoMap;
    }

    public void setRecordInfoMap(Map<Integer, UploadPageRecordInfo> recordInfoMap) {
        this.recordInfoMap = recordInfoMap;
    }
    /**
     * 我的排名
     */
    private int mySort;

    public int getMySort() {
        return mySort;
    }

    public void setMySort(int mySort) {
        this.mySort = mySort;
    }
    /**
     * 开始时间
     */
    private int  startTime;

    public int getStartTime() {
        return startTime;
    }

    public void setStartTime(int startTime) {
        this.startTime = startTime;
    }
    /**
     * 我的奖杯
     */
    private Map<Integer, Integer> mTopTrophy;

    /**
     * The accessor names keep the m prefix of the field, as in getmTopTrophy.
     */
    public Map<Integer, Integer> getmTopTrophy() {
        return mTopTrophy;
    }

    public void setmTopTrophy(Map<Integer, Integer> mTopTrophy) {
        this.mTopTrophy = mTopTrophy;
    }
    private Map<Integer, Integer> score;

    public Map<Integer, Integer> getScore() {
        return score;
    }

    public void setScore(Map<Integer, Integer> score) {
        this.score = score;
    }
}
