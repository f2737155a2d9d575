package com.braronix.commonres.widget.imagepicker;

import com.ypx.imagepicker.bean.MimeType;

import java.util.Set;

/**
 * The image picker's shared settings: which media types an album pick offers.
 */
public class JojoImgPickerHelper {

    /** Still images only (callers filter GIF out on top). */
    public static Set<MimeType> getPicMimeTypes() {
        return MimeType.ofImage();
    }
}
