/*
 * Writes bitmaps to storage and converts images between forms. NV21 camera bytes become a Bitmap
 * through a JPEG round trip, a View is drawn into a Bitmap, and a Base64 string becomes a JPEG in
 * shared pictures. Every save overload ends in the File-based save. bitmap2Path uses that save to
 * write time-named PNG files under Constant.WORK_CACHE and then recycles the bitmap.
 * saveBase64ImageToGallery gets its stream from getSaveOutputStream, which picks MediaStore on
 * Android 10 and later and a plain file before that, and then asks the media scanner to index the
 * file.
 */
package com.braronix.commonsdk.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.View;

import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.Utils;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class CommonImageUtils {

    /**
     * Resolves the path with CommonFileUtils.getFileByPath and leaves the bitmap unrecycled.
     */
    public static boolean save(final Bitmap src, final String filePath, final Bitmap.CompressFormat format) {
        return save(src, CommonFileUtils.getFileByPath(filePath), format, false);
    }

    public static boolean save(final Bitmap src, final File file, final Bitmap.CompressFormat format) {
        return save(src, file, format, false);
    }

    public static boolean save(final Bitmap src, final String filePath, final Bitmap.CompressFormat format, final boolean recycle) {
        return save(src, CommonFileUtils.getFileByPath(filePath), format, recycle);
    }

    /**
     * Returns false without opening a stream when the bitmap is null or has a zero side, or when
     * the file can't be created; otherwise the result is what compress reports. An IOException
     * while opening the file leaves the result false, and the finally block closes whatever stream
     * was opened.
     */
    public static boolean save(final Bitmap src, final File file, final Bitmap.CompressFormat format, final boolean recycle) {
        if (isEmptyBitmap(src) || !CommonFileUtils.createOrExistsFile(file)) {
            return false;
        }
        System.out.println(src.getWidth() + ", " + src.getHeight());
        OutputStream os = null;
        boolean ret = false;
        try {
            os = new BufferedOutputStream(new FileOutputStream(file));
            // Quality 100 is the highest setting for JPEG or WEBP; PNG is lossless and ignores it.
            ret = src.compress(format, 100, os);
            // Recycling waits until compress has read the pixels, and the isRecycled check keeps a
            // second recycle from running.
            if (recycle && !src.isRecycled()) {
                src.recycle();
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            CommonFileUtils.closeIO(os);
        }
        return ret;
    }

    private static boolean isEmptyBitmap(final Bitmap src) {
        return src == null || src.getWidth() == 0 || src.getHeight() == 0;
    }

    /**
     * temp must hold an NV21 frame of exactly previewWidth by previewHeight. The whole frame is
     * encoded to JPEG at quality 100 and decoded back, giving a Bitmap, or null when the JPEG step
     * fails. The output buffer starts at the input's size only as a capacity hint.
     */
    public static Bitmap getBitmapFromByte(byte[] temp, int previewWidth, int previewHeight) {
        YuvImage yuvimage = new YuvImage(temp, ImageFormat.NV21, previewWidth, previewHeight, null);
        ByteArrayOutputStream baos = new ByteArrayOutputStream(temp.length);
        if (yuvimage.compressToJpeg(new Rect(0, 0, previewWidth, previewHeight), 100, baos)) {
            byte[] rawImage = baos.toByteArray();
            return BitmapFactory.decodeByteArray(rawImage, 0, rawImage.length);
        }
        return null;
    }

    /**
     * 保存图片至相册
     * @param context
     * @param bitmap
     * @return
     */
    public static String saveImageToGallery(Context context, Bitmap bitmap) {

        // 首先保存图片,命名机制是当前时间.jpg
        File appDir = new File(Environment.getExternalStorageDirectory().getAbsolutePath()+ File.separator + "step_5_work");
        // mkdir makes only this last folder, so it relies on the external storage root already
        // existing.
        if (!appDir.exists()) {
            appDir.mkdir();
        }
        // Naming by epoch milliseconds keeps files apart unless two saves land in the same
        // millisecond.
        String fileName = System.currentTimeMillis() + ".jpg";
        File file = new File(appDir, fileName);
        boolean isSave = false;
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            // The stream is flushed and closed before insertImage so MediaStore copies a complete
            // file; closeIO in finally then meets an already closed stream.
            isSave = bitmap.compress(Bitmap.CompressFormat.JPEG, 60, fos);
            fos.flush();
            fos.close();
            // 其次把文件插入到系统图库
            MediaStore.Images.Media.insertImage(context.getContentResolver(),
                    file.getAbsolutePath(), fileName, null);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            CommonFileUtils.closeIO(fos);
        }
        // Success follows only the compress result; what insertImage returns is not checked.
        if (isSave) {
            return file.getAbsolutePath();
        } else {
            return null;
        }
    }

    /**
     * 保存图片至相册
     * @param base64value
     */
    public static void saveBase64ImageToGallery(String base64value) {
        // Null, empty or whitespace-only input writes nothing.
        if (StringUtils.isTrimEmpty(base64value)) {
            return;
        }

        OutputStream os = null;
        try {
            // A data URI such as data:image/jpeg;base64,AAAA has its header cut off. Anything but
            // exactly one comma makes the method return without saving.
            if (base64value.startsWith("data")) {
                String[] split = base64value.split(",");
                if (split.length != 2) {
                    return;
                }
                base64value = split[1].trim();
            }

            // The file is named by the MD5 of the Base64 text, so saving the same image twice
            // targets the same name.
            String md5ToString = EncryptUtils.encryptMD5ToString(base64value);
            File pictureFile = new File(PathUtils.getExternalPicturesPath(), md5ToString + ".jpg");
            // Malformed Base64 throws here and lands in the catch below, before any output is
            // opened.
            byte[] encode = Base64.decode(base64value, Base64.DEFAULT);
            // On Android 10 and later the bytes go to a new MediaStore entry, and pictureFile is
            // only passed on to the scanner.
            os = getSaveOutputStream(md5ToString, pictureFile, "");
            os.write(encode);
            os.flush();

            // The scan runs only after the write succeeded; any earlier exception is printed and
            // the scan is skipped, and the stream is still closed in finally.
            scannerPicture(pictureFile);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (os != null) {
                try {
                    os.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * The caller owns the returned stream and must close it. From Android 10 a row is inserted
     * into external images with the name as title and display name, JPEG type and the Pictures
     * folder as relative path, and a stream to its URI is returned; file is ignored there. Below
     * that, the name and description are ignored and the stream writes straight to file.
     */
    private static OutputStream getSaveOutputStream(String diapayName, File file, String discription) throws FileNotFoundException {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ContentResolver resolver = Utils.getApp().getContentResolver();
            ContentValues contentValues =  new ContentValues();
            contentValues.put(MediaStore.Images.Media.TITLE, diapayName);
            contentValues.put(MediaStore.Images.Media.DISPLAY_NAME, diapayName);
            contentValues.put(MediaStore.Images.Media.DESCRIPTION, discription);
            contentValues.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            contentValues.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/");
            Uri insertUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
            return resolver.openOutputStream(insertUri);
        } else {
            return new FileOutputStream(file);
        }
    }

    /**
     * 通知图库更新
     *
     * @param file 文件
     */
    private static void scannerPicture(File file) {
        // Broadcasts a scan request with the file URI so the gallery picks up the new file.
        Intent scannerIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file));
        Utils.getApp().sendBroadcast(scannerIntent);
    }

    /**
     * Draws the view, then writes it as a PNG named by the current time in WORK_CACHE. Any
     * exception yields null, and a view that can't be drawn also gives null through bitmap2Path.
     */
    public static String view2Path(View view) {
        final String fileName = System.currentTimeMillis() + ".png";
        final File file = new File(Constant.WORK_CACHE, fileName);
        try {
            return bitmap2Path(view2Bitmap(view), file);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Uses the same time-based naming as view2Path for a bitmap already in hand; null input
     * returns null.
     */
    public static String bitmap2Path(Bitmap last) {
        if (last == null) {
            return null;
        }
        final String fileName = System.currentTimeMillis() + ".png";
        final File file = new File(Constant.WORK_CACHE, fileName);
        try {
            return bitmap2Path(last, file);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Writes a PNG through save, then recycles last, so the caller must not draw it afterwards;
     * the returned string is file's path.
     */
    public static String bitmap2Path(Bitmap last, File file) {
        if (last == null) return null;
        save(last, file, Bitmap.CompressFormat.PNG);
        last.recycle();
        return file.getPath();
    }

    /**
     * Uses the view's current laid-out size, so it needs a view that has been laid out. A zero
     * width or height makes createBitmap throw, and that, like running out of memory, is caught by
     * the Throwable handler and turned into null.
     */
    public static Bitmap view2Bitmap(View view) {
        if (view == null) return null;
        Bitmap ret = null;
        try {
            ret = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(ret);
            view.draw(canvas);
        } catch (Throwable e) {
            return null;
        }
        return ret;
    }

}
