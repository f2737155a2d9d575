// Stand-in for YImagePicker (com.ypx.yimagepicker).
package com.ypx.imagepicker.data;

public interface IReloadExecutor {
    void reloadPickerWithList();
}
