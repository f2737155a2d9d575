// Stand-in for YImagePicker (com.ypx.yimagepicker): the media types a pick can filter.
package com.ypx.imagepicker.bean;

import java.util.EnumSet;
import java.util.Set;

public enum MimeType {
    JPEG("image/jpeg"), PNG("image/png"), GIF("image/gif"), BMP("image/x-ms-bmp"), WEBP("image/webp"),
    MP4("video/mp4");

    private final String mimeTypeName;

    MimeType(String name) { this.mimeTypeName = name; }

    @Override
    public String toString() { return mimeTypeName; }

    public static Set<MimeType> ofImage() { return EnumSet.of(JPEG, PNG, GIF, BMP, WEBP); }

    /**
     * Only these six here; the library's enum has more video types.
     */
    public static Set<MimeType> ofAll() { return EnumSet.allOf(MimeType.class); }
}
