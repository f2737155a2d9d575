// Stand-in for YImagePicker (com.ypx.yimagepicker): builder of an album pick. The stand-in has no album
// screen: pick() hands over the newest images of the device's media store that match the filters
// (at most maxCount), or reports MEDIA_NOT_FOUND.
package com.ypx.imagepicker.builder;

import android.app.Activity;
import android.database.Cursor;
import android.provider.MediaStore;
import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.MimeType;
import com.ypx.imagepicker.bean.PickerError;
import com.ypx.imagepicker.bean.selectconfig.BaseSelectConfig;
import com.ypx.imagepicker.data.OnImagePickCompleteListener;
import com.ypx.imagepicker.data.OnImagePickCompleteListener2;
import com.ypx.imagepicker.presenter.IPickerPresenter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public class MultiPickerBuilder {
    private final IPickerPresenter presenter;
    private final BaseSelectConfig config = new BaseSelectConfig();
    private final Set<MimeType> filtered = new HashSet<>();
    private String permissionScene;
    private boolean landscape;

    public MultiPickerBuilder(IPickerPresenter presenter) { this.presenter = presenter; }

    public MultiPickerBuilder setMaxCount(int count) { config.setMaxCount(count); return this; }

    public MultiPickerBuilder showCamera(boolean show) { config.setShowCamera(show); return this; }

    public MultiPickerBuilder setColumnCount(int count) { config.setColumnCount(count); return this; }

    public MultiPickerBuilder setPermissionScene(String scene) { permissionScene = scene; return this; }

    public MultiPickerBuilder setLandscape(boolean isLandscape) { landscape = isLandscape; return this; }

    public MultiPickerBuilder mimeTypes(Set<MimeType> types) { config.setMimeTypes(new HashSet<>(types)); return this; }

    public MultiPickerBuilder filterMimeTypes(MimeType... types) { filtered.addAll(Arrays.asList(types)); return this; }

    /**
     * Unlike the library's album screen, this returns at once with no UI; permissionScene,
     * landscape, showCamera, columnCount and presenter change nothing.
     */
    public void pick(Activity activity, OnImagePickCompleteListener listener) {
        ArrayList<ImageItem> items = new ArrayList<>();
        String[] cols = {MediaStore.Images.Media.DATA, MediaStore.Images.Media.MIME_TYPE};
        // Only the images table is queried, so MP4 never comes back here, though the library lists
        // videos too.
        try (Cursor c = activity.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, cols, null, null,
                MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            while (c != null && c.moveToNext() && items.size() < config.getMaxCount()) {
                String mime = c.getString(1);
                if (!accepts(mime)) continue;
                ImageItem item = new ImageItem(c.getString(0));
                item.mimeType = mime;
                items.add(item);
            }
        } catch (RuntimeException e) {
            items.clear();
        }
        if (!items.isEmpty()) {
            listener.onImagePickComplete(items);
        } else if (listener instanceof OnImagePickCompleteListener2) {
            ((OnImagePickCompleteListener2) listener).onPickFailed(PickerError.MEDIA_NOT_FOUND);
        }
    }

    private boolean accepts(String mime) {
        for (MimeType t : filtered) if (t.toString().equals(mime)) return false;
        if (config.getMimeTypes().isEmpty()) return true;
        for (MimeType t : config.getMimeTypes()) if (t.toString().equals(mime)) return true;
        return false;
    }
}
