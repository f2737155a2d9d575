// Stand-in for YImagePicker (com.ypx.yimagepicker): the picker's look.
package com.ypx.imagepicker.views;

import java.io.Serializable;

public class PickerUiConfig implements Serializable {
    private boolean showStatusBar;
    private int statusBarColor;
    private int pickerBackgroundColor;
    private int folderListOpenDirection;
    private int folderListOpenMaxMargin;
    private PickerUiProvider pickerUiProvider = new PickerUiProvider();

    public void setShowStatusBar(boolean show) { showStatusBar = show; }
    public boolean isShowStatusBar() { return showStatusBar; }
    public void setStatusBarColor(int color) { statusBarColor = color; }
    public int getStatusBarColor() { return statusBarColor; }
    public void setPickerBackgroundColor(int color) { pickerBackgroundColor = color; }
    public int getPickerBackgroundColor() { return pickerBackgroundColor; }
    public void setFolderListOpenDirection(int direction) { folderListOpenDirection = direction; }
    public int getFolderListOpenDirection() { return folderListOpenDirection; }
    public void setFolderListOpenMaxMargin(int margin) { folderListOpenMaxMargin = margin; }
    public int getFolderListOpenMaxMargin() { return folderListOpenMaxMargin; }
    public void setPickerUiProvider(PickerUiProvider provider) { pickerUiProvider = provider; }
    public PickerUiProvider getPickerUiProvider() { return pickerUiProvider; }
}
