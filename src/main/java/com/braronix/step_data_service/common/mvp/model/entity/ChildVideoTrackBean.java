/*
 * Wraps a list of MediaTrackClipListBean clips so it can be passed through an Android Parcel.
 * writeToParcel and the Parcel constructor are the two halves of one round trip and must stay
 * symmetric.
 */
package com.braronix.step_data_service.common.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ChildVideoTrackBean implements Parcelable {


    private List<MediaTrackClipListBean> mediaTrackClipList;

    public ChildVideoTrackBean() {
    }

    protected ChildVideoTrackBean(Parcel in) {
        // Rebuilds each element with the clip type's own CREATOR. A list written as null comes
        // back as null, not as an empty list.
        mediaTrackClipList = in.createTypedArrayList(MediaTrackClipListBean.CREATOR);
    }

    public static final Creator<ChildVideoTrackBean> CREATOR = new Creator<ChildVideoTrackBean>() {
        @Override
        public ChildVideoTrackBean createFromParcel(Parcel in) {
            return new ChildVideoTrackBean(in);
        }

        @Override
        public ChildVideoTrackBean[] newArray(int size) {
            return new ChildVideoTrackBean[size];
        }
    };

    public List<MediaTrackClipListBean> getMediaTrackClipList() {
        return mediaTrackClipList;
    }

    public void setMediaTrackClipList(List<MediaTrackClipListBean> mediaTrackClipList) {
        this.mediaTrackClipList = mediaTrackClipList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes only the list. Each clip writes its own fields through its own writeToParcel.
        dest.writeTypedList(mediaTrackClipList);
    }
}
