/*
 * Wraps one page's upload record: a page id, a time value, a data type, total and earned scores,
 * the nested UploadPageData payload, a question key and a child-page string. UploadDataInfo
 * collects these records in its pageRecord list, and the Parcelable methods nest UploadPageData
 * through its own CREATOR.
 */
package com.braronix.step_data_service.common.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

/*
 * data class used for uploading data of questions
 * */
public class UploadPageRecordInfo implements Parcelable {
    private int pageId;
    /**
     * Explicitly starts at 0, the same as the implicit default; every constructor except the
     * Parcel one leaves it at 0 until setTime is called.
     */
    private long time = 0;

    private int dataType;
    private int totalScore;
    private int score;
    private UploadPageData pageData;

    private String questionKey;
    private String childPageData;

    public UploadPageRecordInfo() {
    }

    /**
     * Stores pageData by reference; questionKey stays null.
     */
    public UploadPageRecordInfo(int pageId, int dataType, UploadPageData pageData) {
        this.pageId = pageId;
        this.dataType = dataType;
        this.pageData = pageData;
    }

    /**
     * Like the three-argument constructor, but also stores questionKey; totalScore, score, time
     * and childPageData keep their defaults.
     */
    public UploadPageRecordInfo(int pageId, String questionKey, int dataType, UploadPageData pageData) {
        this.pageId = pageId;
        this.questionKey = questionKey;
        this.dataType = dataType;
        this.pageData = pageData;
    }

    /**
     * Fields are read in the same order writeToParcel writes them; questionKey is not in that
     * sequence, so it is null after a parcel round trip.
     */
    protected UploadPageRecordInfo(Parcel in) {
        pageId = in.readInt();
        time = in.readLong();
        dataType = in.readInt();
        totalScore = in.readInt();
        score = in.readInt();
        // readParcelable uses the class name stored by writeParcelable together with
        // UploadPageData's CREATOR; a null pageData written on the other side comes back null.
        pageData = in.readParcelable(UploadPageData.class.getClassLoader());
        childPageData = in.readString();
    }

    public static final Creator<UploadPageRecordInfo> CREATOR = new Creator<UploadPageRecordInfo>() {
        @Override
        public UploadPageRecordInfo createFromParcel(Parcel in) {
            return new UploadPageRecordInfo(in);
        }

        @Override
        public UploadPageRecordInfo[] newArray(int size) {
            return new UploadPageRecordInfo[size];
        }
    };

    public int getPageId() {
        return pageId;
    }

    public void setPageId(int pageId) {
        this.pageId = pageId;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public int getDataType() {
        return dataType;
    }

    public void setDataType(int dataType) {
        this.dataType = dataType;
    }

    public UploadPageData getPageData() {
        return pageData;
    }

    public void setPageData(UploadPageData pageData) {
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

    public String getQuestionKey() {
        return questionKey;
    }

    public void setQuestionKey(String questionKey) {
        this.questionKey = questionKey;
    }

    public String getChildPageData() {
        return childPageData;
    }

    public void setChildPageData(String childPageData) {
        this.childPageData = childPageData;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(pageId);
        dest.writeLong(time);
        dest.writeInt(dataType);
        dest.writeInt(totalScore);
        dest.writeInt(score);
        dest.writeParcelable(pageData, flags);
        dest.writeString(childPageData);
    }
}
