/*
 * Shows a dialog telling the user they have hit an upload limit. build() creates it and setData
 * stores the limit. initData later formats that limit into the message and turns off closing by an
 * outside touch, so setData has to run before the dialog initializes its views. Tapping the
 * acknowledge text closes it.
 */
package com.braronix.commonres.widget.imagepicker;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.braronix.commonres.R;
import com.braronix.commonres.R2;
import com.braronix.commonres.widget.dialog.JojoBaseDialog;

public class JojoImgPickerBeyondMaxDialog extends JojoBaseDialog {
    private int mMaxNumber;
    @BindView(R2.id.homeWork_beyondMax_txt)
    TextView homeWorkBeyondMaxTxt;

    @Override
    public void initData() {
        homeWorkBeyondMaxTxt.setText(homeWorkBeyondMaxTxt.getResources().getString(R.string.public_at_most_upload_x_count, mMaxNumber));
        getDialog().setCanceledOnTouchOutside(false);
    }
    @Override
    public int getLayoutId() {
        return R.layout.homework_choose_max;
    }
    @OnClick(R2.id.homeWork_kown_txt)
    public void onViewClicked(View view) {
        // The check keeps dismissal tied to that one view even if more ids get routed to this
        // handler.
        if (view.getId() == R.id.homeWork_kown_txt) {
            dismiss();
        }
    }

    /**
     * Returns this so the call can be chained, as in build().setData(n).
     */
    public JojoImgPickerBeyondMaxDialog setData(int maxNum) {
        this.mMaxNumber = maxNum;
        return this;
    }

    public static JojoImgPickerBeyondMaxDialog build() {
        return new JojoImgPickerBeyondMaxDialog();
    }
}
