package com.braronix.commonres.widget.imagepicker;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;

import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.PickerError;
import com.ypx.imagepicker.bean.selectconfig.CropConfig;
import com.ypx.imagepicker.data.OnImagePickCompleteListener2;
import com.ypx.imagepicker.presenter.IPickerPresenter;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

/**
 * Crop step after a pick. intentCrop crops the first picked image to its centred square (masked to a
 * circle when the config asks for one), saves it as PNG in the cache folder and hands the item back with
 * its cropUrl set; an image that cannot be read or written is reported as a failed pick.
 */
public class HomeWorkCropActivity2 {

    public static void intentCrop(Activity activity, IPickerPresenter presenter, CropConfig config,
                                  ArrayList<ImageItem> items, OnImagePickCompleteListener2 listener) {
        ImageItem item = items.get(0);
        Bitmap src = BitmapFactory.decodeFile(item.path);
        if (src == null) {
            listener.onPickFailed(PickerError.MEDIA_NOT_FOUND);
            return;
        }
        int size = Math.min(src.getWidth(), src.getHeight());
        Bitmap out = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        if (config != null && config.isCircle()) {
            canvas.drawCircle(size / 2f, size / 2f, size / 2f, paint);
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        }
        int left = (src.getWidth() - size) / 2;
        int top = (src.getHeight() - size) / 2;
        canvas.drawBitmap(src, -left, -top, paint);
        File file = new File(activity.getCacheDir(), "crop_" + System.currentTimeMillis() + ".png");
        try (FileOutputStream os = new FileOutputStream(file)) {
            out.compress(Bitmap.CompressFormat.PNG, 100, os);
        } catch (Exception e) {
            listener.onPickFailed(PickerError.OTHER);
            return;
        }
        item.cropUrl = file.getAbsolutePath();
        ArrayList<ImageItem> result = new ArrayList<>();
        result.add(item);
        listener.onImagePickComplete(result);
    }
}
