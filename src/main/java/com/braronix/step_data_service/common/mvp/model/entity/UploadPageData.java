/*
 * Carries one page's answer payload for upload: the selected answer or answers, a correctness
 * flag, scores, media URLs, text and nested detail objects, set through the constructors or
 * setters. Instances are turned into JSON with fastjson and passed between Android components as
 * Parcelables. writeToParcel and the Parcel constructor must handle the same fields in the same
 * order, and each nullable Integer is preceded by a presence byte.
 */
package com.braronix.step_data_service.common.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.ArrayList;
import java.util.List;

public class UploadPageData implements Parcelable {

    /**
     * Nullable single-choice answer id; null means no single answer was set, which the parcel code
     * records as a 0 presence byte.
     */
    private Integer answer;

    /**
     * Starts at 1 for objects built without an isCorrect argument, including the no-arg and
     * URL-only constructors; the Parcel constructor overwrites it with the stored value.
     */
    private int isCorrect = 1;
    private List<Integer> answers;
    private Integer subjectiveScore;//主观题的分数

    private String recordUrl;
    /**
     * Excluded from fastjson serialization, so it never appears in the uploaded JSON, but it is
     * still written to and read from the parcel.
     */
    @JSONField(serialize = false)
    private String localUrl;
    private int score;

    private String imageUrl;

    private String videoUrl;

    private String content;
    private UploadPKInfo pkInfo;

    private List<UploadCard> cards;

    /**
     * outputData, answerData and errorIndexList are not written by writeToParcel, so each is null
     * on an object rebuilt from a parcel.
     */
    private Object outputData;

    //奖励等级
    private int prizeLevel;
    private String studyDataId;
    private VideoTrackBean videoTrack;
    private ReciteAnswerDetail reciteAnswerDetail;
    private List<UploadPageGroupAnswerData> groupAnswerDetailList;
    private List<PropertyInfo> property;

    public ReciteAnswerDetail getReciteAnswerDetail() {
        return reciteAnswerDetail;
    }

    public void setReciteAnswerDetail(ReciteAnswerDetail reciteAnswerDetail) {
        this.reciteAnswerDetail = reciteAnswerDetail;
    }

    private List<Integer> errorIndexList;


    public List<Integer> getErrorIndexList() {
        return errorIndexList;
    }

    public void setErrorIndexList(List<Integer> errorIndexList) {
        this.errorIndexList = errorIndexList;
    }

    /**
     * Stores the given list by reference; score stays 0 and answer stays null.
     */
    public UploadPageData(int isCorrect, List<Integer> answers) {
        this.isCorrect = isCorrect;
        this.answers = answers;
    }

    public UploadPageData(int isCorrect, List<Integer> answers, int score) {
        this.isCorrect = isCorrect;
        this.answers = answers;
        this.score = score;
    }


    //单选时参数构造
    public UploadPageData(int isCorrect, int answerId) {
        this.isCorrect = isCorrect;
        // answers becomes an empty list rather than staying null, so getAnswers returns something
        // to iterate even for a single choice; the chosen id is autoboxed into answer.
        this.answers = new ArrayList<>();
        this.answer = answerId;
    }

    public Integer getAnswer() {
        return answer;
    }

    public void setAnswer(Integer answer) {
        this.answer = answer;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getRecordUrl() {
        return recordUrl;
    }

    public void setRecordUrl(String recordUrl) {
        this.recordUrl = recordUrl;
    }

    public String getLocalUrl() {
        return localUrl;
    }

    public void setLocalUrl(String localUrl) {
        this.localUrl = localUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public int getIsCorrect() {
        return isCorrect;
    }

    public void setIsCorrect(int isCorrect) {
        this.isCorrect = isCorrect;
    }

    public List<Integer> getAnswers() {
        return answers;
    }

    public void setAnswers(List<Integer> answers) {
        this.answers = answers;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    private Object answerData;

    public Object getAnswerData() {
        return answerData;
    }

    public void setAnswerData(Object answerData) {
        this.answerData = answerData;
    }

    public List<UploadPageGroupAnswerData> getGroupAnswerDetailList() {
        return groupAnswerDetailList;
    }

    public void setGroupAnswerDetailList(List<UploadPageGroupAnswerData> groupAnswerDetailList) {
        this.groupAnswerDetailList = groupAnswerDetailList;
    }

    public int getPrizeLevel() {
        return prizeLevel;
    }

    public void setPrizeLevel(int prizeLevel) {
        this.prizeLevel = prizeLevel;
    }

    public Object getOutputData() {
        return outputData;
    }

    public void setOutputData(Object outputData) {
        this.outputData = outputData;
    }

    public String getStudyDataId() {
        return studyDataId;
    }

    public void setStudyDataId(String studyDataId) {
        this.studyDataId = studyDataId;
    }

    public List<PropertyInfo> getProperty() {
        return property;
    }

    public void setProperty(List<PropertyInfo> property) {
        this.property = property;
    }

    public Integer getSubjectiveScore() {
        return subjectiveScore;
    }

    public void setSubjectiveScore(Integer subjectiveScore) {
        this.subjectiveScore = subjectiveScore;
    }

    public UploadPageData(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public UploadPageData(String recordUrl, String imageUrl) {
        this.recordUrl = recordUrl;
        this.imageUrl = imageUrl;
    }

    public UploadPageData(){}

    /**
     * Reads fields in exactly the order writeToParcel writes them; adding, removing or reordering
     * a field on only one side shifts every later read and corrupts the object.
     */
    protected UploadPageData(Parcel in) {
        // A 0 byte means answer was null; otherwise the int follows, mirroring the flag written in
        // writeToParcel.
        if (in.readByte() == 0) {
            answer = null;
        } else {
            answer = in.readInt();
        }
        isCorrect = in.readInt();
        // Rebuilds the list written by writeList into a new ArrayList, and a null list written
        // there comes back null.
        answers = in.readArrayList(Integer.class.getClassLoader());
        recordUrl = in.readString();
        localUrl = in.readString();
        imageUrl = in.readString();
        videoUrl = in.readString();
        score = in.readInt();
        content = in.readString();
        prizeLevel = in.readInt();
        studyDataId = in.readString();
        // Typed lists are rebuilt through each element type's CREATOR; for group answers, that
        // CREATOR restores only the fields UploadPageGroupAnswerData itself writes.
        groupAnswerDetailList = in.createTypedArrayList(UploadPageGroupAnswerData.CREATOR);
        reciteAnswerDetail = in.readParcelable(ReciteAnswerDetail.class.getClassLoader());
        videoTrack = in.readParcelable(VideoTrackBean.class.getClassLoader());
        cards = in.createTypedArrayList(UploadCard.CREATOR);
        property = in.createTypedArrayList(PropertyInfo.CREATOR);
        pkInfo = in.readParcelable(UploadPKInfo.class.getClassLoader());
        // subjectiveScore is written last, so its presence byte must stay the final read to match
        // the end of writeToParcel.
        if (in.readByte() == 0) {
            subjectiveScore = null;
        } else {
            subjectiveScore = in.readInt();
        }
    }

    public static final Creator<UploadPageData> CREATOR = new Creator<UploadPageData>() {
        @Override
        public UploadPageData createFromParcel(Parcel in) {
            return new UploadPageData(in);
        }

        @Override
        public UploadPageData[] newArray(int size) {
            return new UploadPageData[size];
        }
    };

    public VideoTrackBean getVideoTrack() {
        return videoTrack;
    }

    public void setVideoTrack(VideoTrackBean videoTrack) {
        this.videoTrack = videoTrack;
    }

    public UploadPKInfo getPkInfo() {
        return pkInfo;
    }

    public void setPkInfo(UploadPKInfo pkInfo) {
        this.pkInfo = pkInfo;
    }

    public List<UploadCard> getCards() {
        return cards;
    }

    public void setCards(List<UploadCard> cards) {
        this.cards = cards;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A primitive int cannot hold null, so a flag byte comes before the value; for example,
        // answer = 5 writes 1 and then 5, while answer = null writes only 0.
        if (answer == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(answer);
        }
        dest.writeInt(isCorrect);
        dest.writeList(answers);
        dest.writeString(recordUrl);
        dest.writeString(localUrl);
        dest.writeString(imageUrl);
        dest.writeString(videoUrl);
        dest.writeInt(score);
        dest.writeString(content);
        dest.writeInt(prizeLevel);
        dest.writeString(studyDataId);
        // writeTypedList writes a marker for a null list, and createTypedArrayList reads that
        // marker back as null.
        dest.writeTypedList(groupAnswerDetailList);
        // writeParcelable records the class name before the object, which is why the reader passes
        // a class loader to readParcelable; a null object writes a null marker.
        dest.writeParcelable(reciteAnswerDetail, flags);
        dest.writeParcelable(videoTrack, flags);
        dest.writeTypedList(cards);
        dest.writeTypedList(property);
        dest.writeParcelable(pkInfo, flags);
        if (subjectiveScore == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(subjectiveScore);
        }
    }
}
