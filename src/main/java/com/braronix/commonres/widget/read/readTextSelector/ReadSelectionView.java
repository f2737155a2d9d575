/*
 * The methods fall into two groups: notices about a selection's life (area change with start and
 * end points, edit mode, cancel, pause, create, refresh, option done) and queries the view answers
 * (menu items, page turns, the rect the menu may use, the layer for overlays).
 */
package com.braronix.commonres.widget.read.readTextSelector;

import android.graphics.PointF;
import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;

import java.util.List;

// Written from its users (ReadTextSelector, MarkingTextView): a text view that ReadTextSelector
// draws a selection on.
public interface ReadSelectionView {
    void onSelectionAreaChange(PointF startPoint, PointF endPoint, SelectionAreaInfo areaInfo);

    boolean onSwitchToEditMode(int startPos, int endPos, PointF point);

    void onSelectionCancel();

    void onSelectionPause();

    View getSelectionView();

    void onSelectionCreate(SelectionResult result);

    void onNotifyRefresh();

    void onOptionDone();

    List<TextSelectorMenuItem> getMenuItems();

    boolean autoTurnNextPage();

    boolean autoTurnPreviousPage();

    Rect getMenuAvailableRect();

    FrameLayout getAttachLayer();
}
