// Stand-in for YImagePicker (com.ypx.yimagepicker).
package com.ypx.imagepicker.data;

public interface ICameraExecutor {
    void takePhoto();
}
