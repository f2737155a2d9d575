// Stand-in for uCrop (com.yalantis:ucrop, not on Maven Central): the image view that is cropped. It
// decodes the input file, keeps rotation, scale and the target aspect ratio, and on cropAndSaveImage
// writes the largest centred rectangle of that ratio of the rotated image to the output file.
package com.yalantis.ucrop.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.widget.ImageView;

import com.yalantis.ucrop.callback.BitmapCropCallback;

import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.IOException;
import java.io.OutputStream;

public class GestureCropImageView extends ImageView {
    private Bitmap mBitmap;
    private Uri mOutputUri;
    private float mAngle;
    private float mScale = 1f;
    private float mTargetAspectRatio;
    private boolean mRotateEnabled = true;

    public GestureCropImageView(Context context) {
        super(context);
    }

    public void setImageUri(Uri imageUri, Uri outputUri) throws Exception {
        Bitmap bitmap;
        try (InputStream in = getContext().getContentResolver().openInputStream(imageUri)) {
            bitmap = BitmapFactory.decodeStream(in);
        }
        if (bitmap == null) {
            throw new IOException("cannot decode " + imageUri);
        }
        mBitmap = bitmap;
        mOutputUri = outputUri;
        mAngle = 0f;
        mScale = 1f;
        setImageBitmap(bitmap);
    }

    public void setRotateEnabled(boolean rotateEnabled) {
        mRotateEnabled = rotateEnabled;
    }

    public float getTargetAspectRatio() {
        return mTargetAspectRatio;
    }

    public void setTargetAspectRatio(float targetAspectRatio) {
        mTargetAspectRatio = targetAspectRatio;
    }

    public void postRotate(float deltaAngle) {
        mAngle = (mAngle + deltaAngle) % 360f;
    }

    /**
     * Ignores the pivot and only multiplies a factor the crop never reads; uCrop scales the image
     * around px, py.
     */
    public void postScale(float deltaScale, float px, float py) {
        mScale *= deltaScale;
    }

    public float getCurrentScale() {
        return mScale;
    }

    /**
     * Fixed at 1 here; uCrop derives it from the image and crop bounds.
     */
    public float getMinScale() {
        return 1f;
    }

    public void setImageToWrapCropBounds() {
        setImageToWrapCropBounds(true);
    }

    public void setImageToWrapCropBounds(boolean animate) {
        if (mScale < getMinScale()) {
            mScale = getMinScale();
        }
    }

    /**
     * Crops on the calling thread, ignoring scale; uCrop crops the framed area in a background
     * task.
     */
    public void cropAndSaveImage(Bitmap.CompressFormat format, int quality, BitmapCropCallback callback) {
        if (mBitmap == null || mOutputUri == null) {
            callback.onCropFailure(new IllegalStateException("no image"));
            return;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(mAngle);
        Bitmap rotated = Bitmap.createBitmap(mBitmap, 0, 0, mBitmap.getWidth(), mBitmap.getHeight(), matrix, true);
        int w = rotated.getWidth();
        int h = rotated.getHeight();
        if (mTargetAspectRatio > 0) {
            if (w / (float) h > mTargetAspectRatio) {
                w = Math.round(h * mTargetAspectRatio);
            } else {
                h = Math.round(w / mTargetAspectRatio);
            }
        }
        int x = (rotated.getWidth() - w) / 2;
        int y = (rotated.getHeight() - h) / 2;
        Bitmap cropped = Bitmap.createBitmap(rotated, x, y, w, h);
        try (OutputStream out = new FileOutputStream(mOutputUri.getPath())) {
            cropped.compress(format, quality, out);
        } catch (IOException e) {
            callback.onCropFailure(e);
            return;
        }
        callback.onBitmapCropped(mOutputUri, x, y, w, h);
    }
}
