/*
 * Holds one group's answer inside a page upload: a group id, the selected option value, a count, a
 * correctness flag, raw data text, a media track string and nested sub-page details. It can be
 * parceled, but writeToParcel and the Parcel constructor cover only the first five of these
 * fields, in matching order.
 */
package com.braronix.step_data_service.common.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class UploadPageGroupAnswerData implements Parcelable {
    private int groupId;
    private String optionValue;//答案
    private int count;
    private int isCorrect;//是否作对0否1是
    private String data;
    /**
     * mediaTrackList and subPageDetailList are not parceled, so both are null on an instance
     * rebuilt from a Parcel; they still reach JSON through their getters.
     */
    private String mediaTrackList;
    private List<UploadSubPageDetailList> subPageDetailList;


    public UploadPageGroupAnswerData() {
    }

    public int getGroupId() {
        return groupId;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public String getOptionValue() {
        return optionValue;
    }

    public void setOptionValue(String optionValue) {
        this.optionValue = optionValue;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getIsCorrect() {
        return isCorrect;
    }

    public void setIsCorrect(int isCorrect) {
        this.isCorrect = isCorrect;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public List<UploadSubPageDetailList> getSubPageDetailList() {
        return subPageDetailList;
    }

    public void setSubPageDetailList(List<UploadSubPageDetailList> subPageDetailList) {
        this.subPageDetailList = subPageDetailList;
    }

    public String getMediaTrackList() {
        return mediaTrackList;
    }

    public void setMediaTrackList(String mediaTrackList) {
        this.mediaTrackList = mediaTrackList;
    }

    /**
     * The read order groupId, optionValue, count, isCorrect, data must match writeToParcel
     * exactly. A change to one method needs the same change in the other, because UploadPageData's
     * createTypedArrayList relies on this CREATOR.
     */
    protected UploadPageGroupAnswerData(Parcel in) {
        groupId = in.readInt();
        optionValue = in.readString();
        count = in.readInt();
        isCorrect = in.readInt();
        data = in.readString();
    }

    public static final Creator<UploadPageGroupAnswerData> CREATOR = new Creator<UploadPageGroupAnswerData>() {
        @Override
        public UploadPageGroupAnswerData createFromParcel(Parcel in) {
            return new UploadPageGroupAnswerData(in);
        }

        @Override
        public UploadPageGroupAnswerData[] newArray(int size) {
            return new UploadPageGroupAnswerData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(groupId);
        dest.writeString(optionValue);
        dest.writeInt(count);
        dest.writeInt(isCorrect);
        dest.writeString(data);
    }
}
