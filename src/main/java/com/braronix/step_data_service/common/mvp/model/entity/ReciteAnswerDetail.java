/*
 * Holds the result of one recitation attempt: recording and play urls, score and total score, the
 * text, a list of error indexes and four sub-scores. It is Parcelable, so writeToParcel and the
 * Parcel constructor must write and read the same ten fields in the same order, and CREATOR is how
 * Android rebuilds an instance from a Parcel.
 */
package com.braronix.step_data_service.common.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class ReciteAnswerDetail implements Parcelable {

    private String recordUrl;

    private int score;
    private int totalScore;

    private String text;

    /**
     * Integer positions stored as passed. What they index into is not defined here, and the list
     * is null until set on an instance built with the no-argument constructor.
     */
    private List<Integer> errorIndexList;

    //完整度
    private int integrityScore;
    //准确度
    private int pronunciationScore;
    //流畅度
    private int fluencyScore;
    //发音评分
    private int calcScore;

    private String playUrl;

    public int getIntegrityScore() {
        return integrityScore;
    }

    public void setIntegrityScore(int integrityScore) {
        this.integrityScore = integrityScore;
    }

    public int getPronunciationScore() {
        return pronunciationScore;
    }

    public void setPronunciationScore(int pronunciationScore) {
        this.pronunciationScore = pronunciationScore;
    }

    public String getPlayUrl() {
        return playUrl;
    }

    public void setPlayUrl(String playUrl) {
        this.playUrl = playUrl;
    }

    public int getFluencyScore() {
        return fluencyScore;
    }

    public void setFluencyScore(int fluencyScore) {
        this.fluencyScore = fluencyScore;
    }

    public int getCalcScore() {
        return calcScore;
    }

    public void setCalcScore(int calcScore) {
        this.calcScore = calcScore;
    }

    public String getRecordUrl() {
        return recordUrl;
    }

    public void setRecordUrl(String recordUrl) {
        this.recordUrl = recordUrl;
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

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public List<Integer> getErrorIndexList() {
        return errorIndexList;
    }

    public void setErrorIndexList(List<Integer> errorIndexList) {
        this.errorIndexList = errorIndexList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written in this order: recordUrl, score, totalScore, text, errorIndexList, the four
        // sub-scores, then playUrl. Any new parcelled field must be added at the same position on both sides.
        dest.writeString(this.recordUrl);
        dest.writeInt(this.score);
        dest.writeInt(this.totalScore);
        dest.writeString(this.text);
        // writeList writes the list's size and then each element. A null list is written as a size
        // marker with no elements.
        dest.writeList(this.errorIndexList);
        dest.writeInt(this.integrityScore);
        dest.writeInt(this.pronunciationScore);
        dest.writeInt(this.fluencyScore);
        dest.writeInt(this.calcScore);
        dest.writeString(this.playUrl);
    }

    public ReciteAnswerDetail() {
    }

    /**
     * Reads the fields in the same order writeToParcel writes them. Reading an int where a String
     * was written would misalign every later field.
     */
    protected ReciteAnswerDetail(Parcel in) {
        this.recordUrl = in.readString();
        this.score = in.readInt();
        this.totalScore = in.readInt();
        this.text = in.readString();
        // A fresh ArrayList is created first because readList fills an existing list instead of
        // returning one. A list written as null therefore comes back empty, not null.
        this.errorIndexList = new ArrayList<>();
        // Integer's class loader is enough here because the elements are boxed Integers, which
        // Parcel restores without app classes.
        in.readList(this.errorIndexList, Integer.class.getClassLoader());
        this.integrityScore = in.readInt();
        this.pronunciationScore = in.readInt();
        this.fluencyScore = in.readInt();
        this.calcScore = in.readInt();
        this.playUrl = in.readString();
    }

    /**
     * Android finds this static field by name when unparcelling, so it must stay public static
     * final and keep the name CREATOR.
     */
    public static final Parcelable.Creator<ReciteAnswerDetail> CREATOR = new Parcelable.Creator<ReciteAnswerDetail>() {
        @Override
        public ReciteAnswerDetail createFromParcel(Parcel source) {
            return new ReciteAnswerDetail(source);
        }

        @Override
        public ReciteAnswerDetail[] newArray(int size) {
            return new ReciteAnswerDetail[size];
        }
    };
}
