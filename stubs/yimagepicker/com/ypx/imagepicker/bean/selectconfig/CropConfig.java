// Stand-in for YImagePicker (com.ypx.yimagepicker): crop settings.
package com.ypx.imagepicker.bean.selectconfig;

public class CropConfig extends BaseSelectConfig {
    private boolean isCircle;

    public boolean isCircle() { return isCircle; }

    public void setCircle(boolean circle) { isCircle = circle; }
}
