/*
 * Groups up to three ChildVideoTrackBean tracks (left, right and cover) with a content string and
 * parcels them in a fixed order. Static helpers compare a size-type string against two named
 * constants.
 */
package com.braronix.step_data_service.common.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class VideoTrackBean implements Parcelable {
    /**
     * Public, non-final static strings; isNewSizeFaceVideo and isOldSizeFaceVideo read their
     * current value on each call.
     */
    public static String newSizeFaceVideo = "newSizeFaceVideo";
    public static String oldSizeFaceVideo = "oldSizeFaceVideo";

    /**
     * Calls equals on the constant, so a null sizeType returns false instead of throwing; the
     * comparison is exact and case-sensitive, so "newsizefacevideo" gives false.
     */
    public static boolean isNewSizeFaceVideo(String sizeType) {
        return newSizeFaceVideo.equals(sizeType);
    }

    public static boolean isOldSizeFaceVideo(String sizeType) {
        return oldSizeFaceVideo.equals(sizeType);
    }

    /**
     * Reads the left, right and cover tracks and then content, the same order writeToParcel uses;
     * a track written as null comes back null. Changing the order on only one side misaligns the
     * parcel.
     */
    protected VideoTrackBean(Parcel in) {
        leftVideoTrack = in.readParcelable(ChildVideoTrackBean.class.getClassLoader());
        rightVideoTrack = in.readParcelable(ChildVideoTrackBean.class.getClassLoader());
        coverVideoTrack = in.readParcelable(ChildVideoTrackBean.class.getClassLoader());
        content = in.readString();
    }

    public VideoTrackBean() {
    }

    public static final Creator<VideoTrackBean> CREATOR = new Creator<VideoTrackBean>() {
        @Override
        public VideoTrackBean createFromParcel(Parcel in) {
            return new VideoTrackBean(in);
        }

        @Override
        public VideoTrackBean[] newArray(int size) {
            return new VideoTrackBean[size];
        }
    };

    public ChildVideoTrackBean getCoverVideoTrack() {
        return coverVideoTrack;
    }

    public void setCoverVideoTrack(ChildVideoTrackBean coverVideoTrack) {
        this.coverVideoTrack = coverVideoTrack;
    }

    /**
     * Declared after the constructor that assigns them; the order of fields in the source does not
     * affect the parcel, whose order is fixed by writeToParcel.
     */
    private ChildVideoTrackBean leftVideoTrack;
    private ChildVideoTrackBean rightVideoTrack;

    private ChildVideoTrackBean coverVideoTrack;
    private String content;

    public ChildVideoTrackBean getLeftVideoTrack() {
        return leftVideoTrack;
    }

    public void setLeftVideoTrack(ChildVideoTrackBean leftVideoTrack) {
        this.leftVideoTrack = leftVideoTrack;
    }

    public ChildVideoTrackBean getRightVideoTrack() {
        return rightVideoTrack;
    }

    public void setRightVideoTrack(ChildVideoTrackBean rightVideoTrack) {
        this.rightVideoTrack = rightVideoTrack;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(leftVideoTrack, flags);
        dest.writeParcelable(rightVideoTrack, flags);
        dest.writeParcelable(coverVideoTrack, flags);
        dest.writeString(content);
    }
}
