// Stand-in for YImagePicker (com.ypx.yimagepicker): the grid adapter type (passed through only).
package com.ypx.imagepicker.adapter;

public class PickerItemAdapter {
}
