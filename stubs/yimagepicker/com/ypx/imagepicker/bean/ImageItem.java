// Stand-in for YImagePicker (com.ypx.yimagepicker): one picked image.
package com.ypx.imagepicker.bean;

import android.net.Uri;
import java.io.File;
import java.io.Serializable;

public class ImageItem implements Serializable {
    public String path;
    public String cropUrl;
    public String mimeType;
    public long duration;
    private transient Uri uri;

    public ImageItem() {}

    public ImageItem(String path) { this.path = path; }

    public Uri getUri() { return uri != null || path == null ? uri : Uri.fromFile(new File(path)); }

    public void setUri(Uri uri) { this.uri = uri; }

    public String getCropUrl() { return cropUrl; }

    public void setCropUrl(String cropUrl) { this.cropUrl = cropUrl; }

    public boolean isVideo() { return mimeType != null && mimeType.startsWith("video"); }

    public String getDurationFormat() {
        long s = duration / 1000;
        return String.format("%02d:%02d", s / 60, s % 60);
    }
}
