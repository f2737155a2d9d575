// Stand-in for YImagePicker (com.ypx.yimagepicker): what a pick may select.
package com.ypx.imagepicker.bean.selectconfig;

import com.ypx.imagepicker.bean.MimeType;
import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

public class BaseSelectConfig implements Serializable {
    private int maxCount = 1;
    private boolean showCamera;
    private int columnCount = 4;
    private boolean onlyShowVideo;
    private boolean singlePickAutoComplete;
    private boolean videoSinglePickAndAutoComplete;
    private Set<MimeType> mimeTypes = new HashSet<>();

    public int getMaxCount() { return maxCount; }
    public void setMaxCount(int maxCount) { this.maxCount = maxCount; }
    public boolean isShowCamera() { return showCamera; }
    public void setShowCamera(boolean showCamera) { this.showCamera = showCamera; }
    public int getColumnCount() { return columnCount; }
    public void setColumnCount(int columnCount) { this.columnCount = columnCount; }
    public boolean isOnlyShowVideo() { return onlyShowVideo; }
    public boolean isSinglePickAutoComplete() { return singlePickAutoComplete; }
    public boolean isVideoSinglePickAndAutoComplete() { return videoSinglePickAndAutoComplete; }
    public Set<MimeType> getMimeTypes() { return mimeTypes; }
    public void setMimeTypes(Set<MimeType> mimeTypes) { this.mimeTypes = mimeTypes; }
}
