/*
 * Shows one of several placeholder layouts in place of a screen's content: empty, loading,
 * download progress with speed, error with retry, and error with feedback. Each layout is inflated
 * on first use into the StateView's own parent at its position. showView then makes that layout
 * visible and hideViews hides the others. showLoading and updateProgress can be deferred by 500 ms
 * after enableLoadingDelay; the pending kind is kept in delayType and cleared by
 * cancelLoadingDelay, which the other show methods and detaching run first. The loading type picks
 * layouts and animation assets, so set it before the loading views are first inflated.
 */
package com.braronix.commonres.widget.stateview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.IntDef;
import androidx.constraintlayout.widget.ConstraintLayout;

import cn.ralneza.jaltetro.android.common.logger.JoJoLogger;
import cn.ralneza.jaltetro.android.common.repository.basic.storage.UserStorage;
import cn.ralneza.jaltetro.client.feat.resourcemanager.MsgException;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.braronix.commonres.R;
import com.braronix.commonres.widget.dialog.CustomDialog;
import com.braronix.commonres.widget.toast.ToastUtil;
import com.braronix.commonsdk.core.BaseResponseRxMapper;
import com.braronix.commonsdk.utils.ClipboardUtils;
import com.braronix.commonsdk.utils.RxExceptionUtil;

import io.reactivex.exceptions.CompositeException;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Locale;
import java.util.WeakHashMap;

import pl.droidsonroids.gif.GifImageView;

/**
 * Measures to zero and draws nothing; the state views it inflates are added as its siblings in a
 * RelativeLayout, ConstraintLayout or other ViewGroup.
 */
public class StateView extends View {

    /**
     * State ids; they are also the keys of weakLayoutParams and the viewType passed to inflate and
     * to OnInflateListener.
     */
    public static final int EMPTY = 0;
    public static final int LOADING = 2;
    public static final int ERROR = 3;
    //没有课程
    public static final int NULLCOURSE = 4;
    //有活动课程
    public static final int ACTIVECOURSE = 5;
    public static final int PROGRESS_LOADING = 6;

    public static final int ERROR_FEEDBACK = 7;

    /**
     * Values for loadingType; they choose the layout showLoading inflates and the animation
     * setLoadingType applies.
     */
    public static final int LOADING_TYPE_DEFAULT = 0;
    public static final int LOADING_TYPE_FOREST = 1;

    public static final int LOADING_TYPE_RANK = 2;

    public static final int LOADING_TYPE_ENGLISH = 3;

    public static final int LOADING_TYPE_JOJOUP = 5;

    /**
     * NO_DELAY means no deferred show is pending; DELAY_LOADING and DELAY_PEOCESS record which
     * call the callback posted by startDelay replays.
     */
    public static final int NO_DELAY = 8;
    public static final int DELAY_LOADING = 9;
    public static final int DELAY_PEOCESS = 16;

    @IntDef({EMPTY, LOADING, ERROR, NULLCOURSE, ACTIVECOURSE, PROGRESS_LOADING, ERROR_FEEDBACK})
    @Retention(RetentionPolicy.SOURCE)
    public @interface ViewType {
    }
    /**
     * Every state id, walked by generateParamsConstraint so each state gets its own
     * ConstraintLayout params entry.
     */
    private static final int[] viewTypes = {
            EMPTY,
            LOADING ,
            ERROR ,
            NULLCOURSE,
            ACTIVECOURSE,
            PROGRESS_LOADING,
            ERROR_FEEDBACK
    };

    /**
     * Layout resource ids per state, read from XML or defaulted in the constructor; inflate throws
     * on a zero id.
     */
    private @ViewType int emptyResource;
    private @ViewType int loadingResource;
    private @ViewType int errorResource;
    private @ViewType int nullCourseResource;
    private @ViewType int activeCourseResource;
    private @ViewType int errFeedbackResource;

    private @ViewType int progressLoadingResource;

    private @ViewType int loadingType = LOADING_TYPE_DEFAULT;

    /**
     * Set by enableLoadingDelay; while true, showLoading and updateProgress defer instead of
     * showing. Cleared when the delayed callback runs or by cancelLoadingDelay.
     */
    private boolean isLoadingDelayToShow = false;

    private int delayType = NO_DELAY;

    /**
     * A no-argument Handler binds to the Looper of the thread that builds the view, so delayed
     * callbacks run there; cancelLoadingDelay removes all of them at once.
     */
    private final Handler delayHandler = new Handler();

    private LayoutInflater inflater;
    private AnimatorProvider animatorProvider = null;
    private OnRetryClickListener retryClickListener;
    /**
     * One params object shared by every state view added to a RelativeLayout parent; inflate
     * overwrites its margins from this view's margins each time.
     */
    private RelativeLayout.LayoutParams layoutParamsRelative;
    /**
     * Per-state ConstraintLayout params keyed by state id; getConstraintParams falls back to
     * match-parent when a key has no entry.
     */
    private WeakHashMap<Integer, ConstraintLayout.LayoutParams> weakLayoutParams;
    private OnNoCourseLinkListener onNoCourseLinkClickListener;
    private View emptyView;
    private ConstraintLayout emptyCl;
    private TextView textView;
    private View loadingView;
    private View errorView;
    private View nullCourseView;
    private View activeCourseView;


    /**
     * Progress widgets looked up once from the progress view and then reused; progressbar may
     * instead come from the English loading layout.
     */
    private TextView tvProcess = null;
    private View progressLoadingView;
    private View errFeedbackView;

    private ProgressBar progressbar = null;
    private TextView tvDownloadDesc = null;

    public StateView(Context context) {
        this(context, null);
    }

    public StateView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.public_stateView);
        emptyResource = a.getResourceId(R.styleable.public_stateView_public_emptyResource,0);
        loadingResource = a.getResourceId(R.styleable.public_stateView_public_loadingResource,0);
        errorResource = a.getResourceId(R.styleable.public_stateView_public_errorResource,0);
        // The progress and feedback layouts cannot be set from XML; setLoadingType may later swap
        // progressLoadingResource for the JOJOUP type.
        progressLoadingResource = R.layout.public_layout_loading_progress;
        errFeedbackResource = R.layout.public_layout_err_feedback;
        a.recycle();

        // A zero id means the attribute was absent, so the library default layout is used.
        if (emptyResource == 0) {
            emptyResource = R.layout.public_layout_empty;
        }
        if (loadingResource == 0) {
            loadingResource = R.layout.public_layout_loading;
        }
        if (errorResource == 0) {
            errorResource = R.layout.public_layout_error;
        }
        // These two ids are never read from attributes, so the defaults always apply here.
        if (nullCourseResource == 0) {
            nullCourseResource = R.layout.public_layout_nullcourse;
        }
        if (activeCourseResource == 0) {
            activeCourseResource = R.layout.public_layout_activecourse;
        }

        // Must exist before generateParamsConstraint fills it.
        weakLayoutParams = new WeakHashMap<>();
        generateParamsRelative(context, attrs);
        generateParamsConstraint(context, attrs);
        // The overridden setVisibility only forwards to the state views, all still null here, so
        // this changes nothing on the StateView itself.
        setVisibility(GONE);
        // Tells the framework this view has no content to draw.
        setWillNotDraw(true);
    }

    private void generateParamsRelative(Context context, AttributeSet attributeset) {
        if (attributeset == null) {
            // Both width and height match the parent when no XML attributes are given.
            layoutParamsRelative = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        } else {
            // Builds the params from the StateView's own XML, so its width, height and
            // RelativeLayout rules carry over to the inflated state views.
            layoutParamsRelative = new RelativeLayout.LayoutParams(context, attributeset);
        }
    }

    /**
     * Each state gets a separate params object built from the same attributes, so constraints
     * declared on the StateView apply to every inflated state view.
     */
    private void generateParamsConstraint(Context context, AttributeSet attributeset) {
        if (attributeset == null) {
            for (int viewType : viewTypes) {
                weakLayoutParams.put(viewType, new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT));
            }
        } else {
            for (int viewType : viewTypes) {
                weakLayoutParams.put(viewType, new ConstraintLayout.LayoutParams(context, attributeset));
            }
        }
    }

    private ConstraintLayout.LayoutParams getConstraintParams(@ViewType int viewType) {
        ConstraintLayout.LayoutParams params = weakLayoutParams.get(viewType);
        if (params == null) {
            return new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT);
        }
        return params;
    }

    // StateView as a placeholder which doesn't take any space;
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Zero size, so the placeholder takes no room in the layout.
        setMeasuredDimension(0, 0);
    }

    /**
     * Empty so that nothing is drawn for the placeholder.
     */
    @Override
    protected void dispatchDraw(Canvas canvas) {
    }

    @Override
    public void draw(Canvas canvas) {
    }

    /**
     * Removes pending delayed callbacks so that none calls showLoading or updateProgress after the
     * view leaves the window.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        cancelLoadingDelay();
    }

    /**
     * Overrides View.setVisibility without calling super and applies the value to each inflated
     * state view; showContent uses this to hide them all.
     */
    public void setVisibility(int visibility) {
        setVisibility(emptyView, visibility);
        setVisibility(errorView, visibility);
        setVisibility(loadingView, visibility);
        setVisibility(nullCourseView, visibility);
        setVisibility(activeCourseView, visibility);
        setVisibility(progressLoadingView, visibility);
        setVisibility(errFeedbackView, visibility);
    }

    /**
     * Skips null views and views already in the requested state. With an animator provider the
     * requested value is not passed on: startAnimation shows a GONE view and hides any other.
     */
    private void setVisibility(View view, int visibility) {
        if (view != null && visibility != view.getVisibility()) {
            if (animatorProvider != null) {
                startAnimation(view);
            } else {
                view.setVisibility(visibility);
            }
        }
    }

    /**
     * loading 动画设置
     */
    public void setLoadingType(int loadingType) {
        this.loadingType = loadingType;
        switch (this.loadingType) {
            // Returns before touching any view; the English layout is chosen in showLoading and
            // only its progress bar is updated.
            case LOADING_TYPE_ENGLISH:
                return;
            case LOADING_TYPE_JOJOUP:
                // Affects only a progress view inflated after this call; an existing one keeps its
                // layout.
                progressLoadingResource = R.layout.public_layout_jojoupp_loading_progress;
                break;
            default:
                break;
        }
        GifImageView progressImageView = null;
        LottieAnimationView lottieAnimationView = null;
        // When both views exist, the progress view is searched, not the loading view.
        if (progressLoadingView != null) {
            progressImageView = progressLoadingView.findViewById(R.id.public_imageview2);
            lottieAnimationView = progressLoadingView.findViewById(R.id.public_lottie_loading);
        } else if (loadingView != null) {
            progressImageView = loadingView.findViewById(R.id.public_iv_state_loading);
            lottieAnimationView = loadingView.findViewById(R.id.public_lottie_loading);

        }

        // The forest type hides the gif and plays a Lottie animation from the assets, sized by
        // setLoadingGifSize.
        if (loadingType == LOADING_TYPE_FOREST && progressImageView != null) {
            if (lottieAnimationView != null) {
                progressImageView.setVisibility(GONE);
                lottieAnimationView.setVisibility(VISIBLE);
                lottieAnimationView.setAnimation("public_loading_mmsl.json");
                setLoadingGifSize(lottieAnimationView);
            }
        }
        // The rank type hides the gif and the progress view and shows the feature animation inside
        // the loading view.
        if (loadingType == LOADING_TYPE_RANK && loadingView!= null) {
            if (progressImageView != null) {
                progressImageView.setVisibility(GONE);
            }
            if(progressLoadingView != null){
                progressLoadingView.setVisibility(GONE);
            }
            LottieAnimationView featureLottieView = loadingView.findViewById(R.id.feature_loading_lottie);
            if (featureLottieView != null) {
                featureLottieView.setAnimation("public_loading_feature.json");
                featureLottieView.setVisibility(VISIBLE);
                setLoadingFeature(featureLottieView);
            }
        }
    }

    /**
     * On tablets the size is density times 202.5 by density times 138; at density 2 that is 405 by
     * 276 px, cast down to int. Other devices use dimension resources.
     */
    private void setLoadingGifSize(LottieAnimationView gifImageView) {
        ViewGroup.LayoutParams layoutParams = gifImageView.getLayoutParams();
        float density = ScreenUtils.getScreenDensity();
        if(DeviceUtils.isTablet()) {
            layoutParams.width = (int) (density * 202.5);
            layoutParams.height = (int) (density * 138f);
        } else {
            layoutParams.width = getResources().getDimensionPixelSize(R.dimen.base_sw_dp_135);
            layoutParams.height = getResources().getDimensionPixelSize(R.dimen.base_sw_dp_92);
        }
        gifImageView.setLayoutParams(layoutParams);
    }

    /**
     * Leaves the size unchanged when the view has no layout params.
     */
    private void setLoadingFeature(View gifImageView) {
        ViewGroup.LayoutParams layoutParams = gifImageView.getLayoutParams();
        if(layoutParams != null){
            layoutParams.width = getResources().getDimensionPixelSize(R.dimen.base_sw_dp_156);
            layoutParams.height = getResources().getDimensionPixelSize(R.dimen.base_sw_dp_120);
            gifImageView.setLayoutParams(layoutParams);
        }
    }

    /**
     * After 500 ms replays the last recorded deferred call: either showLoading, or updateProgress
     * at 0% with speed 0, since the real progress value is not kept.
     */
    private void startDelay() {
        delayHandler.postDelayed(() -> {
            // Cleared first so that the replayed call shows its view instead of deferring again.
            isLoadingDelayToShow = false;
            if(delayType == DELAY_LOADING){
                showLoading();
            } else if (delayType == DELAY_PEOCESS) {
                updateProgress(0, 0L);
            }
            // Resets delayType and drops remaining callbacks, so one enableLoadingDelay defers at
            // most one show.
            cancelLoadingDelay();
        }, 500);
    }

    /**
     * Run by each show method other than showLoading and updateProgress, so a pending delayed
     * loading view never covers a newer state.
     */
    private void cancelLoadingDelay() {
        delayType = NO_DELAY;
        isLoadingDelayToShow = false;
        delayHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Arms the delay for the next showLoading or updateProgress; it is consumed when the delayed
     * callback runs or cancelled by any other show call.
     */
    public void enableLoadingDelay() {
        this.isLoadingDelayToShow = true;
    }

    /**
     * Hides all inflated state views so the real content beneath shows.
     */
    public void showContent() {
        cancelLoadingDelay();
        setVisibility(View.GONE);
    }

    public View showEmpty() {
        cancelLoadingDelay();
        if (emptyView == null) {
            emptyView = inflate(emptyResource, StateView.EMPTY);
        }
        showView(emptyView);
        return emptyView;
    }

    public View showEmpty(String msg) {
        cancelLoadingDelay();
        if (emptyView == null) {
            emptyView = inflate(emptyResource, StateView.EMPTY);
        }
        // The text and container are looked up on every call, so msg is shown even when
        // showEmpty() inflated the empty view first.
        textView = emptyView.findViewById(R.id.public_tv_state_empty);
        // Cached for setEmptyBackGroundColor.
        emptyCl = emptyView.findViewById(R.id.empty_cl);
        if (textView != null) {
            textView.setText(msg);
        }
        showView(emptyView);
        return emptyView;
    }

    /**
     * Logs desc as an error, then shows the error view; desc replaces the tip text only when it is
     * non-empty.
     */
    public View showRetry(String desc) {
        JoJoLogger.INSTANCE.setTag("环节模块").e("环节进入错误:" + desc);
        cancelLoadingDelay();
        if (errorView == null) {
            // The retry listener is set only when the error view is first inflated. The tip text
            // is updated on every call with a non-empty desc.
            errorView = inflate(errorResource, StateView.ERROR);
            // A click shows the loading view at once and calls the retry listener after 400 ms.
            // Without a listener it only records the click.
            errorView.findViewById(R.id.public_btn_refresh).setOnClickListener(v -> {
                if (retryClickListener != null && this.errorView != null) {
                    showLoading();
                    errorView.postDelayed(() -> {
                        if (retryClickListener != null) {
                            retryClickListener.onRetryClick();
                        }
                    }, 400);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
        // This local shadows the textView field, which keeps pointing at the empty view's text.
        TextView textView = errorView.findViewById(R.id.public_tv_error_tips);
        if (textView != null && !TextUtils.isEmpty(desc)) {
            textView.setText(desc + "");
        }
        showView(errorView);
        return errorView;
    }

    //区分异常
    public View showRetry(Throwable throwable) {
        cancelLoadingDelay();
        JoJoLogger.INSTANCE.setTag("环节模块").e("环节进入错误:", throwable);
        return showRetry(RxExceptionUtil.exceptionHandler(throwable));
    }

    /**
     * Name of the Context's class, used only in the text copied by copyMessage; empty when there
     * is no context.
     */
    private String getClassName() {
        if (getContext() != null) {
            return getContext().getClass().getName() + "";
        }
        return "";
    }

    public void updateProgress(final int progress, final Long speed) {
        updateProgress(progress, speed, null);
    }

    /**
     * Checks in order: deferral, rank type (no progress shown), English type (bar only), then the
     * progress view. speed is unboxed, so a null speed throws NullPointerException.
     */
    public void updateProgress(final int progress, final Long speed, String desc) {
        //延时加载
        if (isLoadingDelayToShow) {
            // If a delay is already pending, only the replay target changes; otherwise the 500 ms
            // timer starts.
            if (delayType != NO_DELAY) {
                delayType = DELAY_PEOCESS;
            } else {
                delayType = DELAY_PEOCESS;
                startDelay();
            }
            return;
        }

        if (loadingType == LOADING_TYPE_RANK && loadingView != null) {
            return;
        }
        //英语加载样式只更新进度条
        if (loadingType == LOADING_TYPE_ENGLISH) {
            if (progressbar != null) {
                progressbar.setProgress(progress);
            }
            if(loadingView != null && loadingView.getVisibility() != VISIBLE) {
                showView(loadingView);
            }
            return;
        }
        // Inflates on first use, then reapplies the loading type so the forest animation takes
        // effect on the new view.
        if (progressLoadingView == null) {
            progressLoadingView = inflate(progressLoadingResource, StateView.PROGRESS_LOADING);
            setLoadingType(loadingType);
        }
        if (tvProcess == null) {
            tvProcess = progressLoadingView.findViewById(R.id.public_textview_process);
        }
        if (progressbar == null) {
            progressbar = progressLoadingView.findViewById(R.id.public_progressbar);
        }
        if (tvDownloadDesc == null) {
            tvDownloadDesc = progressLoadingView.findViewById(R.id.public_textview_desc);
        }
        if(progressLoadingView != null && progressLoadingView.getVisibility() != VISIBLE){
            showView(progressLoadingView);;
        }
        if (tvProcess != null && tvProcess.getVisibility() != VISIBLE) {
            tvProcess.setVisibility(VISIBLE);
        }
        if (progressbar != null && progressbar.getVisibility() != VISIBLE) {
            progressbar.setVisibility(VISIBLE);
        }
        String speeds;
        // Thresholds are in bytes per second: 1,572,864 gives "1.50 MB/s"; 1,536 gives "1 KB/s" by
        // integer division; 512 gives "512 B/s"; 0 gives "0 KB/s".
        if (speed > 1024 * 1024L) {
            speeds = String.format(Locale.US, "%.2f MB/s", speed / (1024 * 1024d));
        } else if (speed > 1024L) {
            speeds = String.format(Locale.US, "%d KB/s", speed / 1024);
        } else {
            if(speed == 0L){
                speeds = "0 KB/s";
            } else {
                speeds = speed + " B/s";
            }
        }
        // JOJOUP delegates. Other types rewrite the text while it still holds the download string
        // and afterwards only for nonzero speed, so zero-speed ticks keep the last speed shown.
        if(tvDownloadDesc != null){
            if(loadingType == LOADING_TYPE_JOJOUP){
                updateJoJoUpDownloadDesc(desc, speed, speeds);
            } else if(tvDownloadDesc.getText().toString().contains(getResources().getString(R.string.public_download))){
                //首次设为下载中 speed为0
                tvDownloadDesc.setText(getResources().getString(R.string.public_load_content_now_x_speed,speeds));
            } else if(speed != 0L){
                tvDownloadDesc.setText(getResources().getString(R.string.public_load_content_now_x_speed,speeds));
            }
        }
        if(progressbar != null){
            progressbar.setProgress(progress);
        }
        // Shown as a whole percentage, e.g. 42 becomes "42%".
        if(tvProcess != null){
            tvProcess.setText(progress + "%");
        }
    }

    /**
     * JOJOUP 加载样式专用
     */
    private void updateJoJoUpDownloadDesc(String desc, Long speed, String speeds){
        if(!TextUtils.isEmpty(desc)){
            tvDownloadDesc.setText(desc);
        } else {
            if(speed > 0){
                tvDownloadDesc.setText(getResources().getString(R.string.public_load_content_now_x_speed,speeds));
            }
        }
    }

    /**
     * A MsgException goes to the standard error view, with details text chosen by its message. Any
     * other throwable goes to the feedback view, whose buttons offer copying the error and
     * retrying.
     */
    public void showErrFeedback(Throwable throwable) {
        cancelLoadingDelay();
        if(throwable instanceof MsgException){
            showRetry(throwable.getMessage());
            if (errorView == null) {
                return;
            }
            TextView details = errorView.findViewById(R.id.public_tv_error_details);
            if(details != null){
                // The details depend only on whether the message contains the insufficient-space
                // string resource.
                if(throwable.getMessage().contains(getResources().getString(R.string.public_space_insufficient))){
                    details.setText(getResources().getString(R.string.public_space_insufficient_tips));
                } else {
                    details.setText(getResources().getString(R.string.public_space_sufficient_tips));
                }
            }
            return;
        }
        // Inflated once, but the listeners below are set again on each call, so the feedback
        // dialog copies the latest throwable.
        if(errFeedbackView == null) {
            errFeedbackView = inflate(errFeedbackResource, StateView.ERROR_FEEDBACK);
        }
        // Opens a single-button dialog whose copy button puts the report from copyMessage on the
        // clipboard; the close button and a touch outside both dismiss it.
        errFeedbackView.findViewById(R.id.public_err_feedback_feed).setOnClickListener(v -> {
            //显示弹窗
            new CustomDialog.DialogBuilder(getContext())
                    .setTitle(getResources().getString(R.string.public_feedback_problem))
                    .setContent(getResources().getString(R.string.public_loading_problem_please_copy_and_use_wechat_send_to_teacher))
                    .setSingleButton(true)
                    .setRightText(getResources().getString(R.string.public_copy))
                    .onRightBtnClick((dialog, which) -> {
                        copyMessage(throwable);
                        dialog.dismiss();
                        SensorsDataAutoTrackHelper.trackDialog(dialog,which);
                    })
                    .setCloseOnclick((dialog, which) -> {
                        dialog.dismiss();
                        SensorsDataAutoTrackHelper.trackDialog(dialog,which);
                    })
                    .setClose(true)
                    .setCancleOutSide(true)
                    .create().show();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // Calls the retry listener directly, without first showing the loading view as the error
        // view's button does.
        errFeedbackView.findViewById(R.id.public_err_feedback_retry).setOnClickListener(v -> {
            if(retryClickListener != null){
                retryClickListener.onRetryClick();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        showView(errFeedbackView);
    }

    /**
     * Builds a multiline report: user id, app version name with its code in brackets, and the
     * context class name. Then comes the error text: each inner message of a CompositeException
     * joined with no separator, a response error's code and message, or else the plain message.
     * Any exception falls back to the failure toast.
     */
    private void copyMessage(Throwable throwable) {

        try {
            StringBuilder builder = new StringBuilder();
            builder.append("uid:").append(UserStorage.Companion.getMe().getUserId()).append("\n");
            builder.append("Android Version:").append(AppUtils.getAppVersionName() + "(" + AppUtils.getAppVersionCode() + ")").append("\n");
            builder.append("ClassName:").append(getClassName()).append("\n");
            if(throwable instanceof CompositeException){
                CompositeException compositeException = (CompositeException) throwable;
                for (Throwable inner : compositeException.getExceptions()) {
                    builder.append(inner.getMessage());
                }
            } else if(throwable instanceof BaseResponseRxMapper.BaseResponseError){
                builder.append("code："+((BaseResponseRxMapper.BaseResponseError)throwable).getCode() + "msg: " + ((BaseResponseRxMapper.BaseResponseError)throwable).getErrorMsg());
            } else {
                builder.append(throwable.getMessage());
            }
            ClipboardUtils.copyText(builder.toString());
            ToastUtil.showSuccess(getResources().getString(R.string.public_message_already_copy));
        } catch (Exception e) {
            ToastUtil.showSuccess(getResources().getString(R.string.public_message_copy_fail_please_contact_teacher));
        }
    }

    /**
     * The loading type picks the layout only when the view is first inflated; later type changes
     * do not reinflate it.
     */
    public View showLoading() {
        if (loadingView == null) {
            if (loadingType == LOADING_TYPE_RANK) {
                loadingView = inflate(R.layout.state_loading_feature_layout, StateView.LOADING);
            } else if (loadingType == LOADING_TYPE_ENGLISH) {
                loadingView = inflate(R.layout.public_layout_english_k2_loading_progress, StateView.LOADING);
                // Kept in the shared progressbar field so the English branch of updateProgress can
                // move this bar.
                progressbar = loadingView.findViewById(R.id.public_english_k2_progressbar);
            } else if (loadingType == LOADING_TYPE_JOJOUP){
                loadingView = inflate( R.layout.public_layout_jojoupp_loading, StateView.LOADING);
            } else {
                loadingView = inflate(loadingResource, StateView.LOADING);
            }
            // Applies the forest or rank animation to the new view.
            setLoadingType(loadingType);
        }
        if (isLoadingDelayToShow) {
            if (delayType != NO_DELAY) {
                delayType = DELAY_LOADING;
            } else {
                delayType = DELAY_LOADING;
                startDelay();
            }
            return loadingView;
        }
        showView(loadingView);
        return loadingView;
    }

    /**
     * Shows the target first, then hides the rest, so with animations the show and hide run
     * together.
     */
    private void showView(View view) {
        setVisibility(view, View.VISIBLE);

        hideViews(view);
    }

    /**
     * Each branch hides every other inflated state view; the last branch covers any view not
     * matched earlier and leaves activeCourseView untouched.
     */
    private void hideViews(View remainsView) {
        if (emptyView == remainsView) {
            setVisibility(loadingView, View.GONE);
            setVisibility(errorView, View.GONE);
            setVisibility(nullCourseView, View.GONE);
            setVisibility(activeCourseView, View.GONE);
            setVisibility(progressLoadingView, View.GONE);
            setVisibility(errFeedbackView, View.GONE);
        } else if (loadingView == remainsView) {
            setVisibility(emptyView, View.GONE);
            setVisibility(errorView, View.GONE);
            setVisibility(nullCourseView, View.GONE);
            setVisibility(activeCourseView, View.GONE);
            setVisibility(progressLoadingView, View.GONE);
            setVisibility(errFeedbackView, View.GONE);
        } else if (errorView == remainsView) {
            setVisibility(emptyView, View.GONE);
            setVisibility(loadingView, View.GONE);
            setVisibility(nullCourseView, View.GONE);
            setVisibility(activeCourseView, View.GONE);
            setVisibility(progressLoadingView, View.GONE);
            setVisibility(errFeedbackView, View.GONE);
        } else if (nullCourseView == remainsView) {
            setVisibility(emptyView, View.GONE);
            setVisibility(errorView, View.GONE);
            setVisibility(loadingView, View.GONE);
            setVisibility(activeCourseView, View.GONE);
            setVisibility(progressLoadingView, View.GONE);
            setVisibility(errFeedbackView, View.GONE);
        } else if (progressLoadingView == remainsView) {
            setVisibility(emptyView, View.GONE);
            setVisibility(errorView, View.GONE);
            setVisibility(loadingView, View.GONE);
            setVisibility(activeCourseView, View.GONE);
            setVisibility(nullCourseView, View.GONE);
            setVisibility(errFeedbackView, View.GONE);
        } else if(errFeedbackView == remainsView) {
            setVisibility(emptyView, View.GONE);
            setVisibility(progressLoadingView, View.GONE);
            setVisibility(loadingView, View.GONE);
            setVisibility(activeCourseView, View.GONE);
            setVisibility(nullCourseView, View.GONE);
            setVisibility(errorView, View.GONE);
        } else {
            setVisibility(emptyView, View.GONE);
            setVisibility(errorView, View.GONE);
            setVisibility(loadingView, View.GONE);
            setVisibility(nullCourseView, View.GONE);
            setVisibility(progressLoadingView, View.GONE);
            setVisibility(errFeedbackView, View.GONE);
        }
    }

    /**
     * The direction comes from current visibility: GONE means show. A null animator switches
     * visibility at once. Showing sets VISIBLE when the animation starts and hiding sets GONE when
     * it ends, so both are seen.
     */
    private void startAnimation(final View target) {
        final boolean show = target.getVisibility() == View.GONE;
        Animator animator;
        if (show) {
            animator = animatorProvider.showAnimation(target);
        } else {
            animator = animatorProvider.hideAnimation(target);
        }
        if (animator == null) {
            target.setVisibility(show ? View.VISIBLE : View.GONE);
            return;
        }
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (!show) {
                    target.setVisibility(View.GONE);
                }
            }

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                if (show) {
                    target.setVisibility(View.VISIBLE);
                }
            }
        });
        animator.start();
    }

    public interface OnRetryClickListener {
        void onRetryClick();
    }

    public interface OnNoCourseLinkListener {
        void onLinkClick();
    }

    /**
     * Requires a ViewGroup parent and a non-zero layout id, else throws. attachToRoot is false so
     * the view can be added below with params picked from the parent's type.
     */
    private View inflate(@ViewType int viewResource, @ViewType int viewType) {
        ViewParent viewParent = getParent();
        if (viewParent == null || !(viewParent instanceof ViewGroup)) {
            throw new IllegalStateException("StateView must have a non-null ViewGroup viewParent");
        }
        if (viewResource == 0) {
            throw new IllegalArgumentException("StateView must have a valid layoutResource");
        }

        ViewGroup parent = (ViewGroup) viewParent;
        LayoutInflater temp = inflater;
        if (temp == null) {
            temp = LayoutInflater.from(getContext());
        }
        View view = temp.inflate(viewResource, parent, false);
        // Adding at the StateView's index puts the new view where the placeholder sits and moves
        // the placeholder one position later.
        int index = parent.indexOfChild(StateView.this);
        // Clickable so touches on a state view do not reach the content beneath.
        view.setClickable(true);
        // Starts hidden; the calling show method decides when it appears.
        view.setVisibility(GONE);

        ViewGroup.LayoutParams params = this.getLayoutParams();
        if (params != null) {
            if (parent instanceof RelativeLayout) {
                // RelativeLayout.LayoutParams extends MarginLayoutParams, so the cast holds; the
                // StateView's margins are copied into the shared params.
                ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) params;
                layoutParamsRelative.setMargins(marginLayoutParams.leftMargin, marginLayoutParams.topMargin, marginLayoutParams.rightMargin, marginLayoutParams.bottomMargin);
                parent.addView(view, index, layoutParamsRelative);
            } else if (parent instanceof ConstraintLayout) {
                parent.addView(view, index, getConstraintParams(viewType));
            } else {
                // Other parents get the StateView's own params object.
                parent.addView(view, index, params);
            }
        } else {
            parent.addView(view, index);
        }

        if (loadingView != null && errorView != null && emptyView != null && progressLoadingView != null && errFeedbackView != null) {
            // The placeholder stays in its parent while any state view may still be inflated there.
            parent.removeViewInLayout(StateView.this);
        }
        if (inflateListener != null) {
            inflateListener.onInflate(viewType, view);
        }
        return view;
    }

    public void setEmptyBackGroundColor(@ColorInt int color) {
        // Applies only once the empty view has been inflated; before that the call has no effect.
        if (emptyCl == null && emptyView != null) {
            emptyCl = emptyView.findViewById(R.id.empty_cl);
        }
        if (emptyCl != null) {
            emptyCl.setBackgroundColor(color);
        }
    }

    /**
     * Takes effect only when the empty view is next inflated; an existing empty view is kept.
     */
    public void setEmptyResource(@ViewType int emptyResource) {
        this.emptyResource = emptyResource;
    }

    /**
     * Takes effect only when the error view is next inflated; an existing error view is kept.
     */
    public void setErrorResource(@ViewType int errorResource) {
        this.errorResource = errorResource;
    }

    public void setLoadingResource(@ViewType int loadingResource) {

    }

    public void setOnInflateListener(OnInflateListener inflateListener) {
    }

    public interface OnInflateListener {
        void onInflate(@ViewType int viewType, View view);
    }

    private OnInflateListener inflateListener;

    /**
     * Optional; inflate falls back to LayoutInflater.from(getContext()) when it is null.
     */
    public LayoutInflater getInflater() {
        return inflater;
    }

    public void setInflater(LayoutInflater inflater) {
        this.inflater = inflater;
    }

    /**
     * Used by the retry buttons of both the error view and the feedback view.
     */
    public void setOnRetryClickListener(OnRetryClickListener retryClickListener) {
        this.retryClickListener = retryClickListener;
    }

    public void setOnNoCourseLinkClickListener(OnNoCourseLinkListener onNoCourseLinkClickListener) {
        this.onNoCourseLinkClickListener = onNoCourseLinkClickListener;
    }

    /**
     * Returns null until showLoading or an English-type path has inflated the loading view.
     */
    public View getmLoadingView() {
        return loadingView;
    }
}
