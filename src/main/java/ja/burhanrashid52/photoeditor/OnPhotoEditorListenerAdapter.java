package ja.burhanrashid52.photoeditor;

import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * An OnPhotoEditorListener whose callbacks do nothing, so a caller overrides only the ones it
 * needs (CaptureEditActivity: add and remove). Java, so the callers may take ViewType as nullable.
 */
public class OnPhotoEditorListenerAdapter implements OnPhotoEditorListener {

    @Override
    public void onEditTextChangeListener(View rootView, String text, int colorCode) {
    }

    @Override
    public void onAddViewListener(@Nullable ViewType viewType, int numberOfAddedViews) {
    }

    @Override
    public void onRemoveViewListener(@Nullable ViewType viewType, int numberOfAddedViews) {
    }

    @Override
    public void onStartViewChangeListener(@Nullable ViewType viewType) {
    }

    @Override
    public void onStopViewChangeListener(@Nullable ViewType viewType) {
    }

    @Override
    public void onTouchSourceImage(MotionEvent event) {
    }
}
