/*
 * Describes one clip in a media track: its url, in and out points, timeline in and out points, and
 * a localUrl, all Strings. It is Parcelable for passing between Android components, and it is also
 * mapped by fastjson, which skips localUrl when serializing.
 */
package com.braronix.step_data_service.common.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

public class MediaTrackClipListBean implements Parcelable {

    /**
     * timelineIn :
     * url :
     * in :
     * out :
     * timelineOut :
     */

    private String timelineIn;
    private String url;
    private String in;
    private String out;
    private String timelineOut;
    /**
     * serialize = false keeps localUrl out of fastjson output. writeToParcel still writes it, so
     * it survives a Parcel round trip but not JSON.
     */
    @JSONField(serialize = false)
    private String localUrl;

    /**
     * Reads the six Strings in exactly the order writeToParcel writes them. Changing the order on
     * only one side would shift every later field.
     */
    protected MediaTrackClipListBean(Parcel in) {
        timelineIn = in.readString();
        url = in.readString();
        // "this." is needed here because the constructor parameter named in hides the field of the
        // same name.
        this.in = in.readString();
        out = in.readString();
        timelineOut = in.readString();
        localUrl = in.readString();
    }

    public static final Creator<MediaTrackClipListBean> CREATOR = new Creator<MediaTrackClipListBean>() {
        @Override
        public MediaTrackClipListBean createFromParcel(Parcel in) {
            return new MediaTrackClipListBean(in);
        }

        @Override
        public MediaTrackClipListBean[] newArray(int size) {
            return new MediaTrackClipListBean[size];
        }
    };

    public String getTimelineIn() {
        return timelineIn;
    }

    public void setTimelineIn(String timelineIn) {
        this.timelineIn = timelineIn;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getIn() {
        return in;
    }

    public void setIn(String in) {
        this.in = in;
    }

    public String getOut() {
        return out;
    }

    public void setOut(String out) {
        this.out = out;
    }

    public String getTimelineOut() {
        return timelineOut;
    }

    public void setTimelineOut(String timelineOut) {
        this.timelineOut = timelineOut;
    }

    public MediaTrackClipListBean() {
    }


    public String getLocalUrl() {
        return localUrl;
    }

    public void setLocalUrl(String localUrl) {
        this.localUrl = localUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(timelineIn);
        dest.writeString(url);
        dest.writeString(in);
        dest.writeString(out);
        dest.writeString(timelineOut);
        dest.writeString(localUrl);
    }
}
