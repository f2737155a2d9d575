/*
 * Shows a frameless loading dialog with a waiting message. build creates an instance, setContent
 * stores the text and returns the same dialog for chaining, and initData turns off
 * cancel-on-outside-touch and copies the stored text into the bound TextView.
 */
package com.braronix.commonres.widget.dialog;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.braronix.commonres.R;

public class JojoLoadingDialog extends JojoBaseDialog {
    private String mWaitingContent;

    @BindView(R.id.public_tv_waiting)
    TextView publicTvWaiting;

    @Override
    public int getLayoutId() {
        return R.layout.public_dialog_loading;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style is set in onCreate so it applies when the dialog is created.
        setStyle(STYLE_NO_FRAME,R.style.public_jojoloading_dialog);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public JojoLoadingDialog setContent(String content){
        mWaitingContent = content;
        return this;
    }

    public static JojoLoadingDialog build(){
        return new JojoLoadingDialog();
    }
    @Override
    public void initData() {
        // getDialog must already exist here, so initData has to run after the dialog is created.
        getDialog().setCanceledOnTouchOutside(false);
        // If setContent was never called the text is null and the label shows nothing.
        publicTvWaiting.setText(mWaitingContent);
    }

}
