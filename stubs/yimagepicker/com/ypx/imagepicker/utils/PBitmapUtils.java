// Stand-in for YImagePicker (com.ypx.yimagepicker): the picker's file directory.
package com.ypx.imagepicker.utils;

import android.content.Context;

import java.io.File;

public class PBitmapUtils {
    public static File getPickerFileDirectory(Context context) {
        File root = context.getExternalFilesDir(null);
        File dir = new File(root != null ? root : context.getFilesDir(), "Picker");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }
}
