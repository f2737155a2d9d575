/*
 * A confirm-style dialog with an optional title, a content line, left and right buttons and a
 * close icon. It can be configured in two ways. DialogBuilder writes straight into the pending
 * fields, with no view access, before the dialog exists. The instance setters write the field and
 * update the view at once, so they need onCreate to have looked up the views first. onCreate
 * styles and sizes the window, inflates the layout, binds the views and calls build(), which
 * replays every stored field through the instance setters so builder values reach the screen.
 */
package com.braronix.commonres.widget.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.braronix.commonres.R;
import com.braronix.commonsdk.utils.JojoSizeUtils;
import com.braronix.commonsdk.utils.WindowUtils;

/**
 * 弹窗
 */
@Deprecated
public class CustomDialog extends androidx.appcompat.app.AppCompatDialog {

    protected AppCompatTextView tvDialogTitle;
    protected TextView publicBtnLeft;
    protected TextView publicBtnRight;

    private Context mContext;
    private String mTvDialogTitle;
    private String mTvDialogContent;
    private String mLeftText;
    private String mRightText;
    /**
     * Pending settings that build() replays onto the views; the defaults here apply when neither
     * builder nor setter touched them.
     */
    private int mTVContentDefaultGravity = Gravity.CENTER_HORIZONTAL;
    private boolean isVisibleTitle = true;
    private boolean singleButton = false;
    private boolean close = false;
    private boolean outSide = false;
    private AppCompatImageView ivDialogClose;
    /**
     * Listeners are kept as fields so build() can reattach them after the views exist.
     */
    private DialogInterface.OnClickListener onCloseClick;
    private View.OnClickListener onLeftBtnClick;
    private View.OnClickListener onRightBtnClick;
    private DialogInterface.OnClickListener onDialogLeftBtnClick;
    private DialogInterface.OnClickListener onDialogRightBtnClick;
    private DialogInterface.OnDismissListener onDismissListener;
    /**
     * When true, onKeyDown swallows the back key so the dialog is not cancelled by it.
     */
    private boolean onBackPressed;
    private AppCompatTextView tvDialogContent;

    public CustomDialog(@NonNull Context context) {
        super(context, R.style.public_custom_dialog);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView because Window.requestFeature must be called before any
        // content is added to the window.
        initDialog();
        setContentView(getLayoutId());
        initView();

    }

    public int getLayoutId() {
        return R.layout.public_custom_dialog;
    }

    protected void initView() {
        tvDialogTitle = findViewById(R.id.tv_dialog_title);
        ivDialogClose = findViewById(R.id.iv_dialog_close);
        tvDialogContent = findViewById(R.id.tv_dialog_content);
        publicBtnLeft = findViewById(R.id.public_btn_left);
        publicBtnRight = findViewById(R.id.public_btn_right);
        // Replays builder-set fields onto the freshly found views; without it a dialog configured
        // through DialogBuilder would show the layout's defaults.
        build();
    }

    /**
     * 设置 title
     *
     * @param title
     * @return
     */
    public CustomDialog setTitle(String title) {
        this.mTvDialogTitle = title;
        tvDialogTitle.setText(title);
        return this;
    }

    /**
     * 设置content
     *
     * @param content
     * @return
     */
    public CustomDialog setContent(String content) {
        this.mTvDialogContent = content;
        tvDialogContent.setText(content);
        return this;
    }

    /**
     * 设置内容文字的对齐方式
     *
     * @param gravity
     * @return
     */
    public CustomDialog setContentGravity(int gravity) {
        mTVContentDefaultGravity = gravity;
        tvDialogContent.setGravity(gravity);
        return this;
    }

    /**
     * 是否显示标题
     *
     * @param title true 显示，false 不显示
     * @return
     */
    public CustomDialog setTitleVisible(boolean title) {
        isVisibleTitle = title;
        if (isVisibleTitle) {
            tvDialogTitle.setVisibility(View.VISIBLE);
        } else {
            tvDialogTitle.setVisibility(View.GONE);
        }
        return this;
    }

    /**
     * 是否只显示单个按钮
     *
     * @param flag true 隐藏左边按钮；false 显示左边按钮
     * @return
     */
    public CustomDialog setSingleButton(boolean flag) {
        singleButton = flag;

        if (singleButton) {
            publicBtnLeft.setVisibility(View.GONE);
        } else {
            publicBtnLeft.setVisibility(View.VISIBLE);
        }
        return this;
    }

    public CustomDialog setRightText(String text) {
        mRightText = text;
        // Unlike the other setters, this one tolerates running before onCreate: the text is only
        // stored and reaches the button when build() replays it.
        if (publicBtnRight != null)
            publicBtnRight.setText(text);
        return this;
    }

    public CustomDialog setLeftText(String text) {
        mLeftText = text;
        publicBtnLeft.setText(text);
        return this;
    }

    public CustomDialog onLeftBtnClick(View.OnClickListener onLeftBtnClick) {
        this.onLeftBtnClick = onLeftBtnClick;
        // During build() this is set first and then replaced if a DialogInterface listener for the
        // same button is also stored.
        publicBtnLeft.setOnClickListener(onLeftBtnClick);
        return this;
    }

    public CustomDialog onRightBtnClick(View.OnClickListener onRightBtnClick) {
        this.onRightBtnClick = onRightBtnClick;
        publicBtnRight.setOnClickListener(onRightBtnClick);
        return this;
    }

    /**
     * 设置关闭按钮是否可见
     *
     * @param b true 可见
     * @return
     */
    public CustomDialog setClose(boolean b) {
        this.close = b;
        if (close) {
            ivDialogClose.setVisibility(View.VISIBLE);
        } else {
            ivDialogClose.setVisibility(View.GONE);
        }
        return this;
    }

    /**
     * 关闭按钮点击事件
     *
     * @param onCloseClick
     * @return
     */
    public CustomDialog onCloseBtnClick(final DialogInterface.OnClickListener onCloseClick) {
        this.onCloseClick = onCloseClick;
        // The wrapper reads the field at click time and is installed even when the listener is
        // null, so a click then only records the analytics event; the dialog is not dismissed
        // here, so the listener must call dismiss itself.
        ivDialogClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CustomDialog.this.onCloseClick != null) {
                    CustomDialog.this.onCloseClick.onClick(CustomDialog.this, 0);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        return this;
    }

    /**
     * 点击左边按钮
     *
     * @param onCloseClick
     * @return
     */
    public CustomDialog onLeftBtnClick(final DialogInterface.OnClickListener onCloseClick) {
        // A null listener returns early and leaves any View.OnClickListener already on the button
        // in place, which build() relies on when only the View variant was set.
        if (onCloseClick == null) {
            return this;
        }
        this.onDialogLeftBtnClick = onCloseClick;
        publicBtnLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports which = 0 for the left button; the right button reports 1. Neither
                // wrapper dismisses the dialog.
                CustomDialog.this.onDialogLeftBtnClick.onClick(CustomDialog.this, 0);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        return this;
    }

    /**
     * 点击右边按钮
     *
     * @param onCloseClick
     * @return
     */
    public CustomDialog onRightBtnClick(final DialogInterface.OnClickListener onCloseClick) {
        if (onCloseClick == null) {
            return this;
        }
        this.onDialogRightBtnClick = onCloseClick;
        publicBtnRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CustomDialog.this.onDialogRightBtnClick.onClick(CustomDialog.this, 1);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        return this;
    }

    /**
     * dismiss 监听
     *
     * @param onDismissListener
     * @return
     */
    public CustomDialog OnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
        // Stores the listener for build() and also registers it with the dialog so it fires on
        // dismiss.
        this.setOnDismissListener(onDismissListener);
        return this;
    }

    /**
     * 设置点击弹窗外部是否能取消
     *
     * @param f false 不可以
     * @return
     */
    public CustomDialog setCancleOutSide(boolean f) {
        outSide = f;
        setCanceledOnTouchOutside(f);
        return this;
    }

    /**
     * 建造
     *
     * @return
     */
    public CustomDialog build() {
        // Call order sets precedence. The View listeners are attached first, then the
        // DialogInterface ones, which skip null. For example, if a builder set both
        // onLeftBtnClick(View) and onLeftBtnClick(DialogInterface), a left click reaches only the
        // DialogInterface listener with which = 0. setSingleButton runs after setLeftText, so the
        // hidden state wins regardless of the text.
        setTitle(mTvDialogTitle);
        setTitleVisible(isVisibleTitle);
        setContentGravity(mTVContentDefaultGravity);
        setContent(mTvDialogContent);
        setLeftText(mLeftText);
        setRightText(mRightText);
        onLeftBtnClick(onLeftBtnClick);
        onRightBtnClick(onRightBtnClick);
        onLeftBtnClick(onDialogLeftBtnClick);
        onRightBtnClick(onDialogRightBtnClick);
        OnDismissListener(onDismissListener);
        setCancleOutSide(outSide);
        setSingleButton(singleButton);
        setClose(close);
        onCloseBtnClick(onCloseClick);
        return this;
    }

    /**
     * 初始化 dialog 大小
     */
    protected void initDialog() {
        // Only acts when a window exists. It removes the title bar, makes the background a
        // transparent ColorDrawable, fixes the size at 330 by 230 dp converted to pixels, and
        // passes the window to WindowUtils.hideSystemUI.
        if (this.getWindow() != null) {
            this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            this.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            this.getWindow().setLayout(JojoSizeUtils.dp2px(330), JojoSizeUtils.dp2px(230));
            WindowUtils.hideSystemUI(this.getWindow());
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key only when the flag is set; every other key, and
        // back without the flag, goes to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (onBackPressed) {
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void show() {
        // A null context makes show() a silent no-op.
        if (mContext == null) {
            return;
        }
        Activity activity = (Activity) mContext;
        // The context is treated as an Activity, and the dialog is skipped when that activity is
        // finishing or destroyed, so no window is attached to an activity that is going away.
        if (!activity.isDestroyed() && !activity.isFinishing()) {
            super.show();
        }

    }


    /**
     * Fills the dialog's fields directly, so it can be used before the dialog has views. The
     * values appear only when onCreate runs build() on first show. When wrapping an already
     * created dialog, builder changes stay in the fields until build() is called again.
     */
    public static class DialogBuilder {
        private CustomDialog mCustomDialog;

        public DialogBuilder(Context context) {
            mCustomDialog = new CustomDialog(context);
        }

        public DialogBuilder(CustomDialog customDialog) {
            mCustomDialog = customDialog;
        }

        /**
         * 设置 title
         *
         * @param title
         * @return
         */
        public DialogBuilder setTitle(String title) {
            mCustomDialog.mTvDialogTitle = title;
            return this;
        }

        /**
         * 是否显示标题
         *
         * @param title true 显示，false 不显示
         * @return
         */
        public DialogBuilder setTitleVisible(boolean title) {
            mCustomDialog.isVisibleTitle = title;
            return this;
        }

        /**
         * 设置 content
         *
         * @param content
         * @return
         */
        public DialogBuilder setContent(String content) {
            mCustomDialog.mTvDialogContent = content;
            return this;
        }

        /**
         * 设置内容文字的对齐方式
         *
         * @param gravity
         * @return
         */
        public DialogBuilder setContentGravity(int gravity) {
            mCustomDialog.mTVContentDefaultGravity = gravity;
            return this;
        }

        /**
         * 单按钮
         *
         * @param flag true 隐藏左边按钮；false 显示左边按钮
         * @return
         */
        public DialogBuilder setSingleButton(boolean flag) {
            mCustomDialog.singleButton = flag;
            return this;
        }

        /**
         * 设置 右边按钮文本
         *
         * @param text
         * @return
         */
        public DialogBuilder setRightText(String text) {
            mCustomDialog.mRightText = text;
            return this;
        }

        /**
         * 设置 左边按钮文本
         *
         * @param text
         * @return
         */
        public DialogBuilder setLeftText(String text) {
            mCustomDialog.mLeftText = text;
            return this;
        }

        /**
         * 设置 关闭按钮
         *
         * @param b true 可见
         * @return
         */
        public DialogBuilder setClose(boolean b) {
            mCustomDialog.close = b;
            return this;
        }

        /**
         * 关闭按钮点击事件
         *
         * @param onCloseClick
         * @return
         */
        public DialogBuilder setCloseOnclick(DialogInterface.OnClickListener onCloseClick) {
            mCustomDialog.onCloseClick = onCloseClick;
            return this;
        }

        public DialogBuilder setCancleOutSide(boolean f) {
            mCustomDialog.outSide = f;
            return this;
        }

        /**
         * 左边按钮点击事件
         *
         * @param onLeftBtnClick
         * @return
         */
        public DialogBuilder onLeftBtnClick(View.OnClickListener onLeftBtnClick) {
            mCustomDialog.onLeftBtnClick = onLeftBtnClick;
            return this;
        }

        /**
         * 左边按钮点击事件
         *
         * @param onDialogLeftBtnClick
         * @return
         */
        public DialogBuilder onLeftBtnClick(final DialogInterface.OnClickListener onDialogLeftBtnClick) {
            mCustomDialog.onDialogLeftBtnClick = onDialogLeftBtnClick;
            return this;
        }

        /**
         * 右边按钮点击事件
         *
         * @param onRightBtnClick
         * @return
         */
        public DialogBuilder onRightBtnClick(View.OnClickListener onRightBtnClick) {
            mCustomDialog.onRightBtnClick = onRightBtnClick;
            return this;
        }

        /**
         * 右边按钮点击事件
         *
         * @param onDialogRightBtnClick
         * @return
         */
        public DialogBuilder onRightBtnClick(final DialogInterface.OnClickListener onDialogRightBtnClick) {
            mCustomDialog.onDialogRightBtnClick = onDialogRightBtnClick;
            return this;
        }

        /**
         * dismiss 监听
         *
         * @param onDismissListener
         * @return
         */
        public DialogBuilder setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
            mCustomDialog.onDismissListener = onDismissListener;
            return this;
        }

        /**
         * onBackPressed
         *
         * @param backPressed true 拦截返回键
         * @return
         */
        public DialogBuilder onBackPressed(boolean backPressed) {
            // Sets the flag onKeyDown checks; true blocks the back key.
            mCustomDialog.onBackPressed = backPressed;
            return this;
        }

        /**
         * 弹窗
         *
         * @return
         */
        public CustomDialog create() {
            // Returns the same dialog instance without touching views; call show() to trigger
            // onCreate and apply the stored settings.
            return mCustomDialog;
        }
    }
}
