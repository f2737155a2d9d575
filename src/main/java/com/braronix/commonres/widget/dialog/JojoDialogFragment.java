/*
 * A dialog fragment on JojoBaseDialog with a title, content, two buttons and a close icon. Its
 * setters and appendData only store strings and flags. initData copies them onto the
 * ButterKnife-bound views, and onResume applies the width given to newInstance. Clicks arrive
 * through onViewClicked and are forwarded to the OnClickListener; the close icon and the left
 * button also dismiss.
 */
package com.braronix.commonres.widget.dialog;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.braronix.commonres.R;
import com.braronix.commonres.R2;
import com.braronix.commonsdk.utils.JojoSizeUtils;
import com.braronix.commonsdk.utils.PopBean;

public class JojoDialogFragment
        extends JojoBaseDialog {

    @BindView(R2.id.tv_dialog_title)
    AppCompatTextView tvDialogTitle;
    @BindView(R2.id.iv_dialog_close)
    AppCompatImageView ivDialogClose;
    @BindView(R2.id.tv_dialog_content)
    AppCompatTextView tvDialogContent;
    @BindView(R2.id.public_btn_left)
    AppCompatButton publicBtnLeft;
    @BindView(R2.id.public_btn_right)
    AppCompatButton publicBtnRight;
    private String mTvDialogTitle;
    private String mTvDialogContent;
    private String mLeftText;
    private String mRightText;
    private boolean singleButton = false;
    private boolean close = false;
    private OnClickListener mOnClickListener;

    /**
     * The close icon reports through onLeftBtnClick, so implementers cannot tell close from left.
     */
    public interface OnClickListener {
        void onLeftBtnClick();

        void onRightBtnClick();
    }

    public JojoDialogFragment setTitle(String content) {
        this.mTvDialogTitle = content;
        return this;
    }

    public JojoDialogFragment setContent(String content) {
        this.mTvDialogContent = content;
        return this;
    }

    /**
     * 单按钮
     *
     * @param flag true 隐藏左边按钮；false 显示左边按钮
     * @return
     */
    public JojoDialogFragment setSingleButton(boolean flag) {
        this.singleButton = flag;
        return this;
    }

    /**
     * 设置 右边按钮文本
     *
     * @param text
     * @return
     */
    public JojoDialogFragment setRightText(String text) {
        this.mRightText = text;
        return this;
    }

    /**
     * 设置 左边按钮文本
     *
     * @param text
     * @return
     */
    public JojoDialogFragment setLeftText(String text) {
        this.mLeftText = text;
        return this;
    }

    /**
     * 设置 关闭按钮
     *
     * @param b true 隐藏
     * @return
     */
    public JojoDialogFragment setClose(boolean b) {
        this.close = b;
        return this;
    }

    /**
     * The width in dp is kept in the fragment arguments under "width", which onResume reads back.
     */
    public static JojoDialogFragment newInstance(int widthDpValue) {
        Bundle args = new Bundle();
        args.putInt("width", widthDpValue);
        JojoDialogFragment fragment = new JojoDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getDialog() != null && getDialog().getWindow() != null) {
            // For example, newInstance(300) gives dp2px(300). A fragment built without arguments
            // falls back to 330 dp. The height always wraps content, and the width is reapplied on
            // every resume.
            int w = getArguments() != null ? JojoSizeUtils.dp2px(getArguments().getInt("width")) : JojoSizeUtils.dp2px(330);
            getDialog().getWindow().setLayout(w, ViewGroup.LayoutParams.WRAP_CONTENT);

        }
    }

    @OnClick({R2.id.iv_dialog_close, R2.id.public_btn_right, R2.id.public_btn_left})
    public void onViewClicked(View view) {
        // Close and left both call onLeftBtnClick and then dismiss. Right only notifies and leaves
        // the dialog open, so its listener must dismiss if needed.
        if (view.getId() == R.id.iv_dialog_close) {
            if (mOnClickListener != null) {
                mOnClickListener.onLeftBtnClick();
            }
            dismiss();
        } else if (view.getId() == R.id.public_btn_left) {
            if (mOnClickListener != null) {
                mOnClickListener.onLeftBtnClick();
            }
            dismiss();
        } else if (view.getId() == R.id.public_btn_right) {
            if (mOnClickListener != null) {
                mOnClickListener.onRightBtnClick();
            }
        }
    }

    public JojoDialogFragment setClickListener(OnClickListener onCloseClick) {
        this.mOnClickListener = onCloseClick;
        return this;
    }

    @Override
    public void initData() {
        tvDialogTitle.setText(mTvDialogTitle);
        tvDialogContent.setText(mTvDialogContent);
        // singleButton hides the left button. close = true hides the icon, which is the opposite
        // sense to CustomDialog.setClose.
        publicBtnLeft.setVisibility(singleButton ? View.GONE : View.VISIBLE);
        ivDialogClose.setVisibility(close ? View.GONE : View.VISIBLE);
        publicBtnLeft.setText(mLeftText);
        publicBtnRight.setText(mRightText);
    }

    @Override
    public int getLayoutId() {
        return R.layout.public_dialog;
    }

    @Override
    public void appendData(PopBean popBean) {
        // Overwrites the four texts from the PopBean but leaves the singleButton and close flags
        // unchanged; it takes effect only if it runs before initData.
        mTvDialogContent = popBean.getContent();
        mTvDialogTitle = popBean.getTitle();
        mLeftText = popBean.getLeftMsg();
        mRightText = popBean.getRightMsg();
    }
}
