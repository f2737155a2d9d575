/*
 * Extends the standard video player with this app's skin and control logic: it binds extra views
 * from the layout, shows or hides the top bar, skip, close, track, camera, play and lock controls,
 * and forwards clicks and touches to listeners set from outside. The base player reports state
 * changes through the changeUiTo* overrides. These read shared flags (lock state, answer-question
 * pause, seek and loading markers, fullscreen display) before choosing what to show, and most of
 * them route visibility through setViewShowState, which can animate the change. A self-reposting
 * runnable refreshes progress, and the buffer level can start a pre-download callback. Track
 * switches restart playback at the saved position through changedPlayUrl. When fullscreen opens,
 * startWindowFullscreen copies this instance's settings and listeners onto the new player
 * instance.
 */
package com.braronix.commonres.widget.video;

import cn.ralneza.jaltetro.android.common.video.bean.VideoVodDns;
import cn.ralneza.jaltetro.android.common.video.bean.VideoVodPath;
import android.Manifest;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;

import cn.ralneza.jaltetro.android.common.permission.util.JoJoPermissionUtils;
import cn.ralneza.jaltetro.android.common.permission.util.PermissionSimpleCallback;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.qmuiteam.qmui.layout.QMUIFrameLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.braronix.commonres.widget.R;
import com.braronix.commonsdk.video.OnStartPreDownloadListener;
import com.braronix.commonsdk.video.VideoPlayerStatusListener;
import com.braronix.library_camera.TinyCamera;
import com.braronix.library_camera.weight.TinyCameraView;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.utils.Debuger;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

import java.util.List;

import moe.codeest.enviews.ENDownloadView;
import moe.codeest.enviews.ENPlayView;

/**
 * 视频播放器
 */

public class JojoVideoPlayerView extends StandardGSYVideoPlayer {
    /**
     * Milliseconds of playback that must remain for a full buffer to start pre-download.
     * setProgressAndTime compares totalTime minus currentTime against it.
     */
    private static int MINIMUM_TIME_REMAIN_ENABLE_PRE_DOWNLOAD = 20 * 1000;//最小剩余时长可用于下载的触发
    /*视频类型*/
    public static final int VIDEO_TYPE_NORMAL = 0;         //普通播放，无皮肤
    public static final int VIDEO_TYPE_SKIN = 1;           //普通播放，有皮肤
    public static final int VIDEO_TYPE_SKIN_18 = 2;        //普通播放,有皮肤 18 岁
    public static final int VIDEO_TYPE_MULTI = 3;          //多清晰度支持
    public static final int VIDEO_TYPE_LOCAL = 4;          //本地视频
    public static final int VIDEO_TYPE_NO_SKIN = 5;        //无皮肤，播放器外部控制
    public static final int VIDEO_TYPE_EMBED = 6;          //播放器内嵌
    public static final int VIDEO_TYPE_SLICE = 7;          //视频切片播放
    public static final int VIDEO_TYPE_NORMAL_MULTI = 8;   // 普通多清晰度播放

    private String playUrl;            //当前视频播放地址

    /**
     * Resume position in milliseconds that changedPlayUrl keeps. It is only overwritten by a
     * positive position, so a switch made at time zero reuses the previous value.
     */
    private int startTime;             //开始播放时间
    /**
     * Position in milliseconds from the last seek-bar release, set in onStopTrackingAction.
     * changedPlayUrl uses it when the player reports position 0.
     */
    private int seekTime;              //拖动视频的时间
    private OnTrackChangedListener listener;
    private View.OnClickListener onClickListener;

    /**
     * Also copied onto the fullscreen instance. When it is false, loadCoverImage returns before
     * storing the cover url, so no cover is reloaded in fullscreen.
     */
    public boolean isShowThumb; // 是否显示缩略图的蒙层

    public void setVideoLockStateListener(VideoLockStateListener mVideoLockStateListener) {
        this.mVideoLockStateListener = mVideoLockStateListener;
    }
    private VideoLockStateListener mVideoLockStateListener;

    public void setOnStartPreDownloadListener(OnStartPreDownloadListener onStartPreDownloadListener) {
        this.onStartPreDownloadListener = onStartPreDownloadListener;
    }
    private OnStartPreDownloadListener onStartPreDownloadListener = null;

    // 封面数据
    private String mCoverOriginUrl;
    private int mDefaultRes;

    public JojoVideoPlayerView(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public JojoVideoPlayerView(Context context) {
        super(context);
    }

    public JojoVideoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Binds the extra views immediately after the base player has inflated and set up its layout,
     * so initView can find them by id.
     */
    @Override
    protected void init(Context context) {
        super.init(context);
        initView();
    }

    /**
     * Any of these ids may be absent from the layout in use, so each view found here can be null
     * and is null-checked wherever it is used.
     */
    private void initView() {
        tvNetSpeed = findViewById(R.id.video_network_seep);
        mCoverImage = findViewById(R.id.thumbImage);
        itemBack = findViewById(R.id.layout_top);
        ivBack = findViewById(R.id.video_back);
        itemTrack = findViewById(R.id.video_track_item);
        tvSkip = findViewById(R.id.video_skip);
        tvBottomSkip = findViewById(R.id.video_bottom_skip);
        itemCamera = findViewById(R.id.ll_video_camera);
        ivClose = findViewById(R.id.video_close);
        ivPlay = findViewById(R.id.jojo_play);

        // Both back views run the same path: first the external listener from setBackOnclick,
        // looked up at click time so a later setter call still applies, then click tracking.
        if (mBackButton != null) {
            mBackButton.setOnClickListener(v -> {
                if (onClickListener != null) {
                    onClickListener.onClick(v);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }

        if (ivBack != null) {
            ivBack.setOnClickListener(v -> {
                if (onClickListener != null) {
                    onClickListener.onClick(v);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }

        // tvTrack is never assigned here, so this branch runs only if tvTrack was set before this
        // method.
        if (tvTrack != null) {
            tvTrack.setOnClickListener(v -> {
                showJojoTrackView();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
        // The play overlay notifies the element listener first, then toggles playback through
        // clickStartIcon, which also clears the answer-question pause flag, and then hides itself.
        if (ivPlay != null) {
            ivPlay.setOnClickListener(v -> {
                if (onElementClickListener != null) {
                    onElementClickListener.playVideoClick();
                }
                clickStartIcon();
                ivPlay.setVisibility(GONE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
        if (mLockScreen != null) {
            mLockScreen.setOnClickListener(this);
        }
        // Applies the stored fullscreen-button and center-first flags to the freshly bound views,
        // so the controls start in step with the fields.
        setNeedAutoAdaptation(true);
        setShowFullScreen(showFullScreen);
        applyCenterFirst();
    }

    protected OnElementClickListener onElementClickListener;

    public void setOnElementClickListener(OnElementClickListener onElementClickListener) {
        this.onElementClickListener = onElementClickListener;
    }

    private TextView tvNetSpeed;
    private ImageView mCoverImage;
    private int bufferPer = 0;

    //加载封面
    public void loadCoverImage(String url, int res, boolean isShowThumb) {
        // The flag is stored before the early return, so calling with false still records the
        // choice, but the url and placeholder stay as they were.
        this.isShowThumb = isShowThumb;
        if (!isShowThumb) return;
        mCoverOriginUrl = url;
        mDefaultRes = res;
        // The application context ties the image request to the app rather than to an activity.
        // The frame option asks Glide for the video frame at the given time in microseconds,
        // 1,000,000 here, so a video url can serve as its own cover. The placeholder shows while
        // it loads and a fixed drawable shows on error.
        Glide.with(getContext().getApplicationContext())
                .load(url)
                .apply(new RequestOptions()
                        .frame(1000000)
                        .centerCrop()
                        .error(R.drawable.public_bg_step_c)
                        .placeholder(res))
                .into(mCoverImage);
    }

    /**
     * With ratioType false nothing changes. With true, the show type is picked from the container
     * size and the size of the decoded video.
     */
    public void setScreenRatioType(boolean ratioType) {
        if (ratioType) {
            int videoHeight = getCurrentVideoHeight();
            int videoWidth = getCurrentVideoWidth();
            int viewHeight = mTextureViewContainer.getHeight();
            int viewWidth = mTextureViewContainer.getWidth();
            // On tablets the aspect check is skipped and the default show type is used even when
            // the video size is not yet known.
            if (DeviceUtils.isTablet()) { //平板充满黑边
                resolveTypeUI(GSYVideoType.SCREEN_TYPE_DEFAULT);
            } else {
                // Nothing happens until the video size and the view width are known. Aspect ratios
                // are compared by cross-multiplying, without division. For a 1080x1920 portrait
                // view and a 1920x1080 video, 1920*1920 >= 1080*1080, so the default type is used.
                if (videoHeight > 0 && videoWidth > 0 && viewWidth > 0) {
                    //非全屏
                    if (!mIfCurrentIsFullscreen && !ScreenUtils.isLandscape()) {
                        if (viewHeight * videoWidth >= viewWidth * videoHeight) {
                            resolveTypeUI(GSYVideoType.SCREEN_TYPE_DEFAULT);
                        } else {
                            resolveTypeUI(4);
                        }
                    } else {
                        // In fullscreen or landscape the comparison is reversed, so the shape that
                        // gets the default type in portrait gets type 4 here.
                        if (viewHeight * videoWidth < viewWidth * videoHeight) {
                            resolveTypeUI(GSYVideoType.SCREEN_TYPE_DEFAULT);
                        } else {
                            resolveTypeUI(4);
                        }
                    }
                }
            }
        }
    }

    public void startButton() {
        startAfterPrepared();
    }

    private int layoutType = -1;  //布局类型

    public void setLayoutType(int layoutType) {
        this.layoutType = layoutType;
    }

    private boolean centerFirst = false;

    /**
     * Applies at once to the container, so it can be called before or after the video starts.
     */
    public void setCenterFirst(boolean centerFirst) { //设置优先显示 重要提示
        this.centerFirst = centerFirst;
        applyCenterFirst();
    }

    /**
     * Takes effect only when the texture container is the custom center-first layout. With any
     * other container the flag is kept but has no effect.
     */
    public void applyCenterFirst() {
        if (mTextureViewContainer instanceof JojoVideoCenterFirstLayout) {
            ((JojoVideoCenterFirstLayout) mTextureViewContainer).setCenterFirst(centerFirst);
        }
    }


    /**
     * Delay in milliseconds between progress refreshes. jojoProgressTask reads it on every repost,
     * so a change applies from the next tick.
     */
    private int progressTime = 250; // 设置进度条刷新频率
    public void setProgressTime(int progressTime) {
        this.progressTime = progressTime;
    }

    /**
     * Refreshes time and progress only while playing or paused, then posts itself again after
     * progressTime ms. It stops when cancelProgressTimer clears mPostProgress, and the pending
     * post is removed when the view detaches.
     */
    private final Runnable jojoProgressTask = new Runnable() {
        @Override
        public void run() {
            if (mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PAUSE) {
                setTextAndProgress(0);
            }
            if (mPostProgress) {
                postDelayed(this, progressTime);
            }
        }
    };

    private ImageView ivPlay;
    private ImageView ivBack, ivClose;
    private TextView tvTrack, tvSkip, tvBottomSkip;
    private QMUIFrameLayout itemCamera;
    private LinearLayout itemTrack;
    private ViewGroup itemBack;
    boolean showTopBar;
    private boolean showCloseView;

    public void setNeedSpeed() {
        if (tvNetSpeed == null) return;
        tvNetSpeed.setVisibility(View.VISIBLE);
        // The speed suffix is left empty when the player has no speed text or reports a speed of 0
        // or below, so only the loading label shows.
        String speed = getNetSpeedText() == null || getNetSpeed() <= 0 ? "" : getNetSpeedText();
        tvNetSpeed.setText(getResources().getString(R.string.public_video_loading) + speed);
    }

    public void hideTopBar() {
        if (itemBack != null) {
            itemBack.setVisibility(View.GONE);
        }
        if (mBackButton != null) {
            mBackButton.setVisibility(View.GONE);
        }
        if (ivBack != null) {
            ivBack.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the container and the library back button, but unlike hideTopBar it leaves ivBack as
     * it is.
     */
    public void realShowTopBar() {
        if (itemBack != null) {
            itemBack.setVisibility(View.VISIBLE);
        }
        if (mBackButton != null) {
            mBackButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Callers get the library back button when the layout has one, otherwise the custom ivBack,
     * which may also be null.
     */
    public ImageView getIvBack() {
        if (mBackButton != null) {
            return mBackButton;
        }
        return ivBack;
    }

    public View getSkipBtn() {
        return tvSkip;
    }

    public ImageView getCloseBack() {
        return ivClose;
    }

    private boolean isFirstLockScreen = true;

    public void setFirstLockScreen(boolean isFirstLockScreen) {
        this.isFirstLockScreen = isFirstLockScreen;
    }

    /**
     * Only makes the close view visible and never hides it. This flag must be true before
     * setCloseOnclick, or the listener is not attached.
     */
    public void setShowCloseView(boolean showCloseView) {
        this.showCloseView = showCloseView;
        if (ivClose != null && showCloseView) {
            ivClose.setVisibility(View.VISIBLE);
        }
    }

    private boolean showFullScreen, showSkip, showBottomSkip;

    /**
     * The button is looked up on each call. Fullscreen setup calls this again so the new instance
     * matches.
     */
    public void setShowFullScreen(boolean showFullScreen) {
        this.showFullScreen = showFullScreen;
        if (getFullscreenButton() != null) {
            if (showFullScreen) {
                getFullscreenButton().setVisibility(View.VISIBLE);
            } else {
                getFullscreenButton().setVisibility(View.GONE);
            }
        }
    }

    public void showSkip(boolean showSkip) {
        this.showSkip = showSkip;
    }

    // 跳过按钮可点击事件监听
    private VideoPlayerUtil.OnSkipBtnStatusListener onSkipBtnStatusListener;
    public void setOnSkipBtnStatusListener(VideoPlayerUtil.OnSkipBtnStatusListener onSkipBtnStatusListener) {
        this.onSkipBtnStatusListener = onSkipBtnStatusListener;
    }

    /**
     * Called on taps and on error. onSkipBtnShown fires only when the skip view goes from not
     * visible to visible, so repeated taps while it is showing do not report it again.
     */
    private void setSkipVisibility() {
        if (tvSkip == null) return;
        if (showSkip) {
            if (tvSkip.getVisibility() != VISIBLE && null != onSkipBtnStatusListener) {
                onSkipBtnStatusListener.onSkipBtnShown();
            }
            tvSkip.setVisibility(View.VISIBLE);
        } else {
            tvSkip.setVisibility(View.GONE);
        }
    }

    /**
     * Unlike showSkip, this updates the view immediately as well as the flag that setSkipOnclick
     * checks.
     */
    public void setShowBottomSkip(boolean showBottomSkip) {
        this.showBottomSkip = showBottomSkip;
        if (tvBottomSkip == null) return;
        if (showBottomSkip) {
            tvBottomSkip.setVisibility(View.VISIBLE);
        } else {
            tvBottomSkip.setVisibility(View.GONE);
        }
    }

    /**
     * 设置返回键的监听
     */
    public void setBackOnclick(View.OnClickListener clickListener) {
        onClickListener = clickListener;
    }

    /**
     * Must come after setShowCloseView(true). Otherwise the listener is dropped and not kept for
     * later.
     */
    public void setCloseOnclick(View.OnClickListener clickListener) {
        if (ivClose != null && showCloseView) {
            ivClose.setOnClickListener(clickListener);
        }
    }

    /**
     * Exactly one skip view gets the listener: the top skip if showSkip is true, otherwise the
     * bottom skip if showBottomSkip is true. If neither is set the listener is dropped, so the
     * flags must be set before this call.
     */
    public void setSkipOnclick(View.OnClickListener clickListener) {
        if (tvSkip != null && showSkip) { //展示跳过  不展示底部的跳过按钮
            // The delegate returns false for every accessibility action, so accessibility services
            // cannot activate the skip view.
            tvSkip.setAccessibilityDelegate(new AccessibilityDelegate() {//去掉跳过按钮可读
                @Override
                public boolean performAccessibilityAction(View host, int action, Bundle args) {
                    return false;
                }
            });
            // The status listener runs before the caller's listener, which may reset the skip
            // view's state.
            tvSkip.setOnClickListener((v) -> {
                // 该调用的地方先调用，避免被后面设置 listener 的逻辑给重置 gone 了
                if (null != onSkipBtnStatusListener) {
                    onSkipBtnStatusListener.onSkipBtnClick();
                }
                clickListener.onClick(v);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        } else if (showBottomSkip && tvBottomSkip != null) {
            tvBottomSkip.setOnClickListener(clickListener);
        }
    }

    public ViewGroup getItemBack() {
        return itemBack;
    }

    /**
     * Stores the flag that showAllView later checks and applies it at once to the top container
     * and back buttons.
     */
    public void showTopbar(boolean showTopBar) { //是否显示顶部topbar
        this.showTopBar = showTopBar;
        if (showTopBar) {
            realShowTopBar();
        } else {
            hideTopBar();
        }
    }

    public String getPlayUrl() {
        return playUrl;
    }

    public void setPlayUrl(String playUrl) {
        this.playUrl = playUrl;
    }

    /**
     * Restarts playback on a new url at the current position. If the player reports 0, the last
     * seek time is used, or failing that the stored start time. Example: position 0, seekTime
     * 15000, startTime 5000 gives 15000, which becomes the new startTime and the seek-on-start
     * point.
     */
    public void changedPlayUrl(String url) {
        this.playUrl = url;
        int currentTime = getCurrentPositionWhenPlaying();//获取当前播放进度
        LogUtils.e("====position===" + currentTime / 1000 + "====seektime==" + seekTime);
        if (currentTime == 0) {
            currentTime = seekTime > 0 ? seekTime : startTime;//拖动后获取seektime
        }
        if (currentTime > 0) {
            startTime = currentTime;
        }
        // Set before setUp so that, once prepared, the new source plays without a separate start
        // call.
        mStartAfterPrepared = true;
        setUp(url, true, "");
        setSeekOnStart(currentTime);
        startPlayLogic();
    }

    public void setOnTrackChangedListener(OnTrackChangedListener clickListener) {
        listener = clickListener;
    }

    private JojoVideoTrackView mTrackView;

    /**
     * The track view is built once with the vodDns list current at that time. Replacing the list
     * later through setVodDns does not rebuild it.
     */
    public void showJojoTrackView() {
        if (mTrackView == null) {
            mTrackView = new JojoVideoTrackView(mContext, vodDns);

            // On selection the view closes, the chosen path becomes the current track and label,
            // playback switches to its url at the current position, and the external track
            // listener is told.
            mTrackView.setChangedListener(video -> {  //用户点击的地址
                mTrackView.dismiss();
                track = video;
                setTvTrack(video);
                changedPlayUrl(video.getPath());
                if (listener != null) {
                    listener.onChangeListener(video);
                }
            });
        }
        // With a null or empty dns list the view is created but not shown, so a tap on the track
        // label does nothing visible.
        if (vodDns != null && vodDns.size() != 0) {
            mTrackView.show(); // 数组有值
        }
    }

    //更新地址
    public void switchPath(String url) {
        // Looks for a dns entry whose resource string occurs in url. Each matching entry is marked
        // default, becomes the global request resource and drives a switch to its first path.
        // Every other entry is marked non-default.
        if (vodDns == null) return;
        for (int i = 0; i < vodDns.size(); i++) {
            VideoVodDns item = vodDns.get(i);
            String apiResource = item.getApiResource();
            // A matching entry needs at least one path, because element 0 of its path list is read
            // without a size check.
            if (!StringUtils.isEmpty(apiResource) && url.contains(apiResource)) {
                item.setDefaultPath(true);
                VideoRequest.setVideoApiResource(apiResource);

                if (mTrackView != null) {
                    mTrackView.setLastVodPath(item.getVideoVodPaths().get(0));
                    mTrackView.setCurrentItem(i);
                }
                track = item.getVideoVodPaths().get(0);
                setTvTrack(track);
                changedPlayUrl(track.getPath());
                if (listener != null) {
                    listener.onChangeListener(track);
                }
            } else {
                item.setDefaultPath(false);
            }
        }

    }

    private VideoVodPath track;
    private List<VideoVodPath> vodPaths;
    private List<VideoVodDns> vodDns;

    public void setVodPaths(List<VideoVodPath> vodPaths) {
        this.vodPaths = vodPaths;
    }

    public void setVodDns(List<VideoVodDns> vodDns) {
        this.vodDns = vodDns;
    }

    /**
     * Also stops the loading animation, resetting it if it is the download-style view, and hides
     * the loading indicator, so the UI is not left spinning after the picker closes.
     */
    public void dismissJojoTrackView() {  //隐藏清晰度选择
        if (mTrackView != null && mTrackView.isShowing()) {
            mTrackView.dismiss();
        }
        if (mLoadingProgressBar != null && mLoadingProgressBar.isShown()) {
            if (mLoadingProgressBar instanceof ENDownloadView) {
                ((ENDownloadView) mLoadingProgressBar).reset();
            }
        }
        setViewShowState(mLoadingProgressBar, INVISIBLE);
    }

    public void startPlayPOP() {
        netWorkErrorLogic();
    }

    private boolean showFullBack = true;

    public void showFullBack(boolean showFullBack) {
        this.showFullBack = showFullBack;
        // The back container changes only while the player is fullscreen. Otherwise only the flag
        // is stored, and startWindowFullscreen passes it to the fullscreen instance.
        if (itemBack != null && mIfCurrentIsFullscreen) {
            itemBack.setVisibility(showFullBack ? View.VISIBLE : View.GONE);
        }
    }

    public void setTvTrack(VideoVodPath v) {  //清晰度
        if (tvTrack == null) return;
        tvTrack.setText(v.getDesc() + "");
    }

    private boolean showTrack;

    public void showTrack(boolean showTrack) {
        this.showTrack = showTrack;
        if (itemTrack == null) return;
        // The flag is also read by showAllView, which shows the track item again only when it is
        // true.
        if (showTrack) {
            itemTrack.setVisibility(View.VISIBLE);
        } else {
            itemTrack.setVisibility(View.GONE);
        }
    }

    /**
     * Returns the total width of the empty side bands when the video is narrower than the
     * container, and 0 for any show type other than 0 or a missing container. Example: container
     * 1000x500, video 400x400: 500*400 < 1000*400, so the bands are 1000 - 500*400/400 = 500 px.
     */
    public int getViewWidth() { //可视宽度
        int w = 0;
        if (GSYVideoType.getShowType() != 0 || mTextureViewContainer == null) return w;
        int videoHeight = getCurrentVideoHeight();
        int videoWidth = getCurrentVideoWidth();
        int viewHeight = mTextureViewContainer.getHeight();
        int viewWidth = mTextureViewContainer.getWidth();

        // The cross-multiplied check ensures videoHeight is nonzero before it is used as a
        // divisor, since with 0 both products would be equal.
        if (viewHeight * videoWidth < viewWidth * videoHeight) {
            w = viewWidth - (viewHeight * videoWidth / videoHeight);
        }
        return w;
    }

    /**
     * Mirrors getViewWidth for top and bottom bands. Example: container 500x1000, video 400x400:
     * 1000*400 > 500*400, so the bands are 1000 - 500*400/400 = 500 px.
     */
    public int getViewHeight() { //可视高度
        int h = 0;
        if (GSYVideoType.getShowType() != 0 || mTextureViewContainer == null) return h;
        int videoHeight = getCurrentVideoHeight();
        int videoWidth = getCurrentVideoWidth();
        int viewHeight = mTextureViewContainer.getHeight();
        int viewWidth = mTextureViewContainer.getWidth();

        if (viewHeight * videoWidth > viewWidth * videoHeight) {
            h = viewHeight - (viewWidth * videoHeight / videoWidth);
        }
        return h;
    }

    public void setCameraLayout() { //相机开始位置
        if (itemCamera == null) return;
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ConvertUtils.dp2px(100), ConvertUtils.dp2px(100));
        lp.addRule(RelativeLayout.ALIGN_PARENT_END);
        // Half the band width is the band on one side, so the 100dp camera box sits 15dp inside
        // the visible picture rather than over the empty band.
        int w = (getViewWidth() / 2) + ConvertUtils.dp2px(15);
        lp.setMargins(0, ConvertUtils.dp2px(15), w, 0);
        itemCamera.setLayoutParams(lp);
    }

    public void setSkipLayout() {//跳过按钮位置
        if (tvSkip == null) return;
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ConvertUtils.dp2px(36));
        lp.addRule(RelativeLayout.ALIGN_PARENT_END);
        lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        // Like the camera, the skip button is inset from the bottom-right corner of the visible
        // picture by half of each band plus 20dp.
        int w = (getViewWidth() / 2) + ConvertUtils.dp2px(20);
        int h = (getViewHeight() / 2) + ConvertUtils.dp2px(20);
        lp.setMargins(0, 0, w, h);
        tvSkip.setLayoutParams(lp);
    }

    private int showCameraType;//是否显示相机view
    public void showCameraView(int showCameraType){
        this.showCameraType = showCameraType;
    }

    /**
     * Does nothing when the camera type is 0. Without the camera permission it asks for it and
     * returns, and the grant callback calls this method again.
     */
    public void startItemCamera() {
        if (itemCamera == null || showCameraType == 0) return;
        if (!PermissionUtils.isGranted(Manifest.permission.CAMERA)) {  //未申请
            requestCamera();
            return;
        }
        if (mCameraView == null) {
            mCameraView = new TinyCameraView(mContext);
        }
        Context context = getContext();
        // The camera is bound only when the context is a lifecycle owner, yet the camera view is
        // still added to the container either way.
        if (context instanceof LifecycleOwner) {
            TinyCamera.Companion.Builder()
                    .bindLifecycleView((LifecycleOwner) context)
                    .setLensFacing(0) // 前置摄像头
                    .setTargetView(mCameraView)
                    .build();
        }
        // Clearing first keeps repeated calls from stacking copies of the same camera view.
        itemCamera.removeAllViews();
        itemCamera.addView(mCameraView);
    }

    private boolean isAnswerQuestionPause = false;  //答题中暂停  点击播放按钮触发

    public void setAnswerQuestionPause(boolean answerQuestionPause) {
        isAnswerQuestionPause = answerQuestionPause;
    }

    /**
     * Requests camera together with storage and microphone. A denial does nothing, so the camera
     * box stays empty.
     */
    private void requestCamera() {   //申请camera
        JoJoPermissionUtils.INSTANCE.permission(
                "CAMERA",
                "STORAGE",
                "MICROPHONE")
                .callback(new PermissionSimpleCallback() {
                    @Override
                    public void onGranted() {
                        startItemCamera();
                    }

                    @Override
                    public void onDenied() {

                    }
                }).request();
    }

    private TinyCameraView mCameraView;

    public void setClearPlayingUi(boolean clearPlayingUi) {
        this.clearPlayingUi = clearPlayingUi;
    }

    private boolean clearPlayingUi = false;    //拖动播放完了

    /**
     * Only drops the camera view reference. The next startItemCamera builds a new one.
     */
    public void onDestroy() {
        if (mCameraView != null) {
            mCameraView = null;
        }
    }

    private boolean haveViewNowShowing = false;   //控制栏当前是否显示

    private boolean mDefaultLockScreen = true;//是否显示锁屏按钮

    /**
     * Setting true also marks the player fullscreen and calls lockTouchLogic. That method toggles,
     * so calling this while already locked unlocks the screen.
     */
    public void setDefaultLockScreen(boolean defaultLockScreen) {
        mDefaultLockScreen = defaultLockScreen;
        if (defaultLockScreen) {
            setNeedLockFull(true);
            setIfCurrentIsFullscreen(true);
            lockTouchLogic();
        }
    }

    // 是否自动切换状态的动画效果
    public void setAutoShowAnim(boolean autoShowAnim) {
        isAutoShowAnim = autoShowAnim;
    }

    protected boolean isAutoShowAnim = false;

    public void setVideoPlayerStatusListenerListener(VideoPlayerStatusListener listener) {
        videoStatusListener = listener;
    }

    private VideoPlayerStatusListener videoStatusListener;

    public void setUiChangeListener(VideoUiChangeListener uiChangeListener) {
        this.uiChangeListener = uiChangeListener;
    }

    protected VideoUiChangeListener uiChangeListener;

    private boolean showIconPlay;

    public void showIconPlay(boolean showIconPlay) {
        this.showIconPlay = showIconPlay;
    }

    /**
     * Sets the global show type, then asks the base player to reapply it and re-lays out the
     * texture so the new scaling shows at once.
     */
    public void resolveTypeUI(int showType) {
        GSYVideoType.setShowType(showType);
        changeTextureViewShowType();
        if (mTextureView != null) {
            mTextureView.requestLayout();
        }
    }

    // 只移除全屏窗口的布局
    public void removeFullWindowViewOnly() {
        // Removes the wrapper holding the fullscreen player from the activity content view. The
        // view with the fullscreen id is looked up, and its parent is the one removed.
        ViewGroup vp = (ViewGroup) CommonUtil.scanForActivity(getContext()).findViewById(android.R.id.content);
        View old = vp.findViewById(getFullId());
        if (old != null && old.getParent() != null) {
            vp.removeView((ViewGroup) old.getParent());
        }
    }

    /**
     * Replaces the base timer with jojoProgressTask. The first tick comes after 200 ms, and later
     * ticks use progressTime.
     */
    @Override
    protected void startProgressTimer() {
        cancelProgressTimer();
        mPostProgress = true;
        postDelayed(jojoProgressTask, 200);
    }

    /**
     * Only clears the flag. A tick already posted still runs once and then does not repost.
     */
    @Override
    protected void cancelProgressTimer() {
        mPostProgress = false;
    }

    /**
     * Removes a pending tick so the runnable does not keep running against a detached view.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeCallbacks(jojoProgressTask);
    }

    /**
     * Unlike onCompletion, this keeps the manager listener and the stored video size, and clears
     * only the last listener when not fullscreen. It resets saved positions and releases the
     * texture, audio focus and network monitoring.
     */
    @Override
    public void onAutoCompletion() {
        setStateAndUi(CURRENT_STATE_AUTO_COMPLETE);

        mSaveChangeViewTIme = 0;
        mCurrentPosition = 0;

        if (mTextureViewContainer.getChildCount() > 0) {
            mTextureViewContainer.removeAllViews();
        }
        if (!mIfCurrentIsFullscreen) {
            getGSYVideoManager().setLastListener(null);
        }

        mAudioManager.abandonAudioFocus(onAudioFocusChangeListener);

        releaseNetWorkState();

        if (mVideoAllCallBack != null && isCurrentMediaListener()) {
            Debuger.printfLog("onAutoComplete");
            mVideoAllCallBack.onAutoComplete(mOriginUrl, mTitle, this);
        }
        // If the screen was locked when playback ended, lockTouchLogic unlocks it and the lock
        // button is then hidden.
        if (mLockCurScreen) {
            lockTouchLogic();
            mLockScreen.setVisibility(GONE);
        }
    }

    /**
     * A full reset to the normal state: when not fullscreen both listeners are detached, and the
     * stored video size is zeroed so the next ratio checks wait for new dimensions.
     */
    @Override
    public void onCompletion() {
        setStateAndUi(CURRENT_STATE_NORMAL);

        mSaveChangeViewTIme = 0;
        mCurrentPosition = 0;

        if (mTextureViewContainer.getChildCount() > 0) {
            mTextureViewContainer.removeAllViews();
        }
        if (!mIfCurrentIsFullscreen) {
            getGSYVideoManager().setListener(null);
            getGSYVideoManager().setLastListener(null);
        }
        getGSYVideoManager().setCurrentVideoHeight(0);
        getGSYVideoManager().setCurrentVideoWidth(0);
        mAudioManager.abandonAudioFocus(onAudioFocusChangeListener);

        releaseNetWorkState();
    }

    @Override
    protected void onLossTransientAudio() {
        // 短暂失去音频焦点时不做处理
    }

    @Override
    protected void touchDoubleUp() {
        //Do not pause audio after double click
    }

    @Override
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        // The base class creates the fullscreen player. Each setting and listener below must be
        // copied, or the fullscreen player falls back to its defaults. Fields set both directly
        // and through a setter have the view applied as well as the value stored.
        JojoVideoPlayerView jojoVideoPlayerView = (JojoVideoPlayerView) super.startWindowFullscreen(context, actionBar, statusBar);
        jojoVideoPlayerView.isShowThumb = this.isShowThumb; // 是否显示背后封面
        // The cover is reloaded only if one was stored, which happens only when isShowThumb was
        // true at load time.
        if (mCoverOriginUrl != null) {
            jojoVideoPlayerView.loadCoverImage(mCoverOriginUrl, mDefaultRes, isShowThumb);
        }
        jojoVideoPlayerView.onClickListener = this.onClickListener;
        jojoVideoPlayerView.mVideoLockStateListener = this.mVideoLockStateListener;
        jojoVideoPlayerView.onStartPreDownloadListener = this.onStartPreDownloadListener;
        jojoVideoPlayerView.onSkipBtnStatusListener = this.onSkipBtnStatusListener;
        jojoVideoPlayerView.onElementClickListener = this.onElementClickListener;
        jojoVideoPlayerView.progressTime = this.progressTime;
        jojoVideoPlayerView.setProgressTime(this.progressTime);
        jojoVideoPlayerView.showFullScreen = this.showFullScreen;
        jojoVideoPlayerView.setShowFullScreen(this.showFullScreen);
        jojoVideoPlayerView.track = this.track;
        jojoVideoPlayerView.showTrack = this.showTrack;
        jojoVideoPlayerView.showTrack(this.showTrack);
        jojoVideoPlayerView.vodPaths = this.vodPaths;
        jojoVideoPlayerView.vodDns = this.vodDns;
        jojoVideoPlayerView.listener = this.listener;
        // The track picker instance is shared, so a selection made in fullscreen uses the listener
        // registered in the picker when it was first built.
        jojoVideoPlayerView.mTrackView = this.mTrackView;
        jojoVideoPlayerView.uiChangeListener = this.uiChangeListener;
        jojoVideoPlayerView.videoStatusListener = this.videoStatusListener;
        jojoVideoPlayerView.playUrl = this.playUrl;
        jojoVideoPlayerView.showSkip = this.showSkip;
        jojoVideoPlayerView.showSkip(this.showSkip);
        jojoVideoPlayerView.showBottomSkip = this.showBottomSkip;
        jojoVideoPlayerView.setShowBottomSkip(this.showBottomSkip);
        jojoVideoPlayerView.showCameraType = this.showCameraType;
        jojoVideoPlayerView.showFullBack(this.showFullBack);
        jojoVideoPlayerView.setShowCloseView(this.showCloseView);
        jojoVideoPlayerView.showIconPlay = this.showIconPlay;
        // 需要注意防止漏改
        return jojoVideoPlayerView;
    }


    @Override
    public int getShrinkImageRes() {
        return R.drawable.public_video_enlarge;
    }

    @Override
    public void onVideoPause() {
        super.onVideoPause();
        // The play overlay comes back on pause only when showIconPlay is enabled. The status
        // listener gets the current url either way.
        if (ivPlay != null && showIconPlay) {
            ivPlay.setVisibility(VISIBLE);
        }

        if (videoStatusListener != null) {
            videoStatusListener.videoPause(playUrl);
        }
    }

    // 播放器带可播放按钮时，恢复播放需要手动隐藏按钮
    @Override
    public void onVideoResume() {
        // Keeps the play overlay on screen after an error, so the user still has a way to retry.
        super.onVideoResume();
        if (ivPlay != null && mCurrentState != CURRENT_STATE_ERROR) {
            ivPlay.setVisibility(GONE);
        }
    }

    @Override
    public void onVideoResume(boolean seek) {
        super.onVideoResume(seek);
        if (ivPlay != null && mCurrentState != CURRENT_STATE_ERROR) {
            ivPlay.setVisibility(GONE);
        }
    }

    @Override
    public void onSurfaceUpdated(Surface surface) {
        super.onSurfaceUpdated(surface);
        // Hides the thumbnail once frames reach the surface. This direct call bypasses
        // setViewShowState, which drops hide requests for the thumbnail.
        if (mThumbImageViewLayout != null && mThumbImageViewLayout.getVisibility() == VISIBLE) {
            mThumbImageViewLayout.setVisibility(INVISIBLE);
        }
    }

    @Override
    public void onSurfaceAvailable(Surface surface) {
        super.onSurfaceAvailable(surface);
        // RenderType 0 代表 TEXTURE 播放，其他渲染模式下 Surface 可用时隐藏底图 Thumb
        if (GSYVideoType.getRenderType() != 0 && mThumbImageViewLayout != null && mThumbImageViewLayout.getVisibility() == VISIBLE) {
            mThumbImageViewLayout.setVisibility(INVISIBLE);
        }
    }

    @Override
    public void startAfterPrepared() {
        super.startAfterPrepared();
    }

    private boolean isSeek;

    /**
     * isSeek tells the next changeUiToPauseShow to clear the controls once. The controller is
     * hidden right away as well.
     */
    public void onSeekComplete() {
        super.onSeekComplete();
        isSeek = true;
        hideControllerView();
    }

    /**
     * Sets the start button and the play overlay from the state: the pause icon while playing, the
     * play icon in every other state, error included.
     */
    protected void updateStartImage() { //播放按钮样式
        if (mStartButton instanceof ENPlayView) {
            ENPlayView enPlayView = (ENPlayView) mStartButton;
            enPlayView.setDuration(500);
            if (mCurrentState == CURRENT_STATE_PLAYING) {
                enPlayView.play();
            } else if (mCurrentState == CURRENT_STATE_ERROR) {
                enPlayView.pause();
            } else {
                enPlayView.pause();
            }
        } else if (mStartButton instanceof ImageView) {
            ImageView imageView = (ImageView) mStartButton;
            if (mCurrentState == CURRENT_STATE_PLAYING) {
                imageView.setImageResource(R.drawable.public_video_pause);
            } else if (mCurrentState == CURRENT_STATE_ERROR) {
                imageView.setImageResource(R.drawable.public_video_play);
            } else {
                imageView.setImageResource(R.drawable.public_video_play);
            }
        }

        if (ivPlay != null) {
            if (mCurrentState == CURRENT_STATE_PLAYING) {
                ivPlay.setImageResource(R.drawable.public_video_pause);
            } else if (mCurrentState == CURRENT_STATE_ERROR) {
                ivPlay.setImageResource(R.drawable.public_video_play);
            } else {
                ivPlay.setImageResource(R.drawable.public_video_play);
            }
        }
    }

    private int startTrackTime = -1;
    private long startClickTime = 0;

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        super.onStartTrackingTouch(seekBar);
        // Converts the 0-100 seek position into milliseconds so onStopTrackingAction can report
        // where the drag started.
        startTrackTime = seekBar.getProgress() * getDuration() / 100; //开始拖动时的时间
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        super.onStopTrackingTouch(seekBar);
        onStopTrackingAction(seekBar);
    }

    protected void onStopTrackingAction(SeekBar seekBar) {
        // Example: progress 40 with a 90000 ms duration gives 36000 ms, which is reported to the
        // listener and reused by changedPlayUrl.
        seekTime = seekBar.getProgress() * getDuration() / 100;
        if (videoStatusListener != null) {
            videoStatusListener.onTouchSeekTime(seekTime);
        }
        LogUtils.e("===========seektime==" + seekTime);
        if (videoStatusListener != null) {
            // Direction label: "direction" when the drag ended later than it began, and "back"
            // otherwise, equal times included.
            videoStatusListener.recordTrackSeekBarEvent(startTrackTime, seekTime,
                    startTrackTime < seekTime ? "direction" : "back");
        }
        // Clearing the base seek-touch flag lets normal progress updates move the bar again.
        mHadSeekTouch = false;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        super.onProgressChanged(seekBar, progress, fromUser);
        // Updates the elapsed-time text live as the bar moves, before any seek is made.
        int time = seekBar.getProgress() * getDuration() / 100;
        if (mCurrentTimeTextView != null) {
            mCurrentTimeTextView.setText(CommonUtil.stringForTime(time));
        }
    }

    /**
     * 收到点击事件
     *
     * @param v
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Hides the navigation keys again in fullscreen, since taps can bring them back.
        if (mHideKey && mIfCurrentIsFullscreen) {
            CommonUtil.hideNavKey(mContext);
        }
        if (id == R.id.start) {
            clickStartIcon();
        } else if (id == R.id.lock_screen) {
            lockTouchLogic();
        } else if (id == R.id.surface_container && mCurrentState == CURRENT_STATE_ERROR) {
            setViewShowState(mBottomContainer, VISIBLE);
            setSkipVisibility();
            if (mVideoAllCallBack != null) {
                Debuger.printfLog("onClickStartError");
                mVideoAllCallBack.onClickStartError(mOriginUrl, mTitle, JojoVideoPlayerView.this);
            }
            prepareVideo();
        } else if (id == R.id.thumb) {
            setSkipVisibility();
            startDismissControlViewTimer();
            dealShowState();
            if (!mThumbPlay) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            if (TextUtils.isEmpty(mUrl)) {
                Debuger.printfError("********" + getResources().getString(R.string.no_url));
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            if (mCurrentState == CURRENT_STATE_NORMAL) {
                // On a metered network the confirmation dialog comes first, and playback starts
                // only through that dialog.
                if (isShowNetConfirm()) {
                    showWifiDialog();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                startPlayLogic();
            } else if (mCurrentState == CURRENT_STATE_AUTO_COMPLETE) {
                onClickUiToggle();
            }
        } else if (id == R.id.surface_container) {
            // Blank-area callbacks go only to the player that currently owns the media listener,
            // and say whether it is fullscreen.
            if (mVideoAllCallBack != null && isCurrentMediaListener()) {
                if (mIfCurrentIsFullscreen) {
                    Debuger.printfLog("onClickBlankFullscreen");
                    mVideoAllCallBack.onClickBlankFullscreen(mOriginUrl, mTitle, this);
                } else {
                    Debuger.printfLog("onClickBlank");
                    mVideoAllCallBack.onClickBlank(mOriginUrl, mTitle, this);
                }
            }
            startDismissControlViewTimer();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 出错、准备中、缓冲中时显示控制栏（锁屏时只显示锁屏布局）
     */
    private void dealShowState() {
        // Takes effect only in the error, preparing and buffering states. When locked, only the
        // reduced lock layout is shown.
        if (mCurrentState == CURRENT_STATE_ERROR || mCurrentState == CURRENT_STATE_PREPAREING || mCurrentState == CURRENT_STATE_PLAYING_BUFFERING_START) {
            if (!mLockCurScreen) {
                showAllView();
            } else {
                hideLockView(false);
            }
        }
    }

    /**
     * 锁屏逻辑
     */
    protected void lockTouchLogic() {
        cancelDismissControlViewTimer(); //关闭计时器
        // Rotation is set from the lock state before the toggle: unlocking restores auto-rotate,
        // and locking turns rotation off.
        if (!mLockCurScreen) { //横竖屏
            if (mOrientationUtils != null) {
                mOrientationUtils.setEnable(isRotateViewAuto());
            }
        } else {
            if (mOrientationUtils != null) {
                mOrientationUtils.setEnable(false);
            }
        }
        // Toggles the lock. When isFirstLockScreen is false an unlocked player stays unlocked, yet
        // the icon and listener below still report the state.
        if (mLockCurScreen) {
            showAllView();
            mLockCurScreen = false;
        } else {
            if (isFirstLockScreen) {
                mLockCurScreen = true;
                hideLockView(false);
            }
        }

        if (mLockScreen != null) {
            if (mLockCurScreen) {
                mLockScreen.setImageResource(R.drawable.ic_video_lock);
            } else {
                mLockScreen.setImageResource(R.drawable.ic_video_unlock);
            }
        }
        startDismissControlViewTimer();  //启动计时器
        if (mVideoLockStateListener != null) {
            if (mLockCurScreen) {
                mVideoLockStateListener.lockState(true);
            } else {
                mVideoLockStateListener.lockState(false);
            }
        }
    }


    @Override
    protected void onClickUiToggle() {
        // Debounces UI toggles to one per 300 ms. The timestamp is updated even when a call is
        // ignored, so taps at 1000, 1200 and 1450 ms toggle only once.
        long clickTime = System.currentTimeMillis();
        if (clickTime - startClickTime < 300) {
            startClickTime = clickTime;
            return;
        }
        startClickTime = clickTime;
        super.onClickUiToggle();
        // haveViewNowShowing is taken from the bottom bar in onTouch before this call. When locked
        // the toggle moves between the fully cleared UI and the lock layout. When unlocked it
        // hides or shows all controls and reports the change through the lock listener.
        if (mLockCurScreen) {//锁屏
            if (haveViewNowShowing) {
                hideAllView();
            } else {
                hideLockView(false);
            }
        } else {
            if (haveViewNowShowing) {
                hideAllWidget();
                if (mVideoLockStateListener != null) {
                    mVideoLockStateListener.lockState(true);
                }
            } else {
                showAllView();
                if (mVideoLockStateListener != null) {
                    mVideoLockStateListener.lockState(false);
                }
            }
        }
    }

    /**
     * The reduced layout used while locked: the bottom bar, lock button and progress bar with a
     * transparent thumb, so the bar shows but offers no visible grip. Time texts, the track item
     * and the start button are removed.
     */
    private void hideLockView(boolean isShowLoading) {
        setViewShowState(mTopContainer, INVISIBLE);
        setViewShowState(mBottomProgressBar, VISIBLE);  //底盘

        // The start button is first made invisible and then gone. Both go through
        // setViewShowState, so the animation rules still apply to it.
        setViewShowState(mStartButton, INVISIBLE);
        if (!isShowLoading) {
            if (mBottomContainer != null) {
                setViewShowState(mBottomContainer, VISIBLE);
            }
            if (mLockScreen != null && mLockScreen.getVisibility() != View.VISIBLE) {
                setViewShowState(mLockScreen, VISIBLE);
            }
            if (mProgressBar != null) {
                setViewShowState(mProgressBar, VISIBLE);
                mProgressBar.setThumb(getResources().getDrawable(R.drawable.public_seekbar_thumb_transparency));
            }
        }
        if (mStartButton != null) {
            setViewShowState(mStartButton, GONE);
        }
        if (itemTrack != null) {
            setViewShowState(itemTrack, GONE);
        }

        if (mCurrentTimeTextView != null) {
            setViewShowState(mCurrentTimeTextView, GONE);
        }
        if (mTotalTimeTextView != null) {
            setViewShowState(mTotalTimeTextView, GONE);
        }
    }

    // 点击屏幕后调用此方法
    public void showAllView() {
        if (mBottomContainer != null) {
            setViewShowState(mBottomContainer, VISIBLE);
        }
        if (mProgressBar != null) {
            setViewShowState(mProgressBar, VISIBLE);
            mProgressBar.setThumb(getResources().getDrawable(R.drawable.public_seekbar_thumb));
        }
        if (mStartButton != null) {
            setViewShowState(mStartButton, VISIBLE);
        }
        // The track item comes back only if showTrack allows it, so hidden track selection stays
        // hidden after a tap.
        if (itemTrack != null && showTrack) {
            setViewShowState(itemTrack, VISIBLE);
        }

        if (mCurrentTimeTextView != null) {
            setViewShowState(mCurrentTimeTextView, VISIBLE);
        }
        if (mTotalTimeTextView != null) {
            setViewShowState(mTotalTimeTextView, VISIBLE);
        }

        // 展示顶部 topbar 按钮
        if (showTopBar) {
            if (mTopContainer != null) {
                setViewShowState(mTopContainer, VISIBLE);
            }
            if (mBackButton != null) {
                setViewShowState(mBackButton, VISIBLE);
            }
        }

        // The lock button shows only when the default lock is enabled, independent of showTopBar.
        if (mLockScreen != null && mDefaultLockScreen) {
            setViewShowState(mLockScreen, VISIBLE);  //中间显示的锁 不影藏触摸
        }

    }

    /**
     * Cancels the auto-hide timer before clearing, so a pending timer cannot run after the UI is
     * cleared.
     */
    public void hideAllView() {
        cancelDismissControlViewTimer();
        changeUiToClear();
    }

    /**
     * Used after a seek completes. The thumbnail hide here is dropped by setViewShowState, and the
     * loading animation is reset.
     */
    public void hideControllerView() {
        cancelDismissControlViewTimer();
        setViewShowState(mTopContainer, INVISIBLE);
        setViewShowState(mBottomContainer, INVISIBLE);
        setViewShowState(mStartButton, INVISIBLE);
        setViewShowState(mThumbImageViewLayout, INVISIBLE);
        setViewShowState(mBottomProgressBar, INVISIBLE);
        setViewShowState(mLockScreen, GONE);

        if (mLoadingProgressBar instanceof ENDownloadView) {
            ((ENDownloadView) mLoadingProgressBar).reset();
        }
    }

    @Override
    protected void changeUiToPauseShow() {
        if (uiChangeListener != null) {
            uiChangeListener.uiChangeHide();
        }

        // While answering a question, only the icons are synced and the loading indicator hidden.
        // The base pause UI is skipped until clickStartIcon clears the flag.
        if (isAnswerQuestionPause) {  //答题点击视频逻辑
            updateStartImage();
            setViewShowState(mLoadingProgressBar, INVISIBLE);
            return;
        }

        super.changeUiToPauseShow();
        // In fullscreen display mode the lock is cleared and landscape lock released, then the
        // back button is shown and the rest of the pause handling is skipped.
        if (showFullScreen) {
            mLockCurScreen = false;
            setNeedLockFull(false);
            setLockLand(false);
            setViewShowState(mBackButton, VISIBLE);
            return;
        }
        if (mCurrentTimeTextView != null) {
            setViewShowState(mCurrentTimeTextView, VISIBLE);
        }
        if (mTotalTimeTextView != null) {
            setViewShowState(mTotalTimeTextView, VISIBLE);
        }
        // isShowLoading is set by the buffering handler, so a pause that follows buffering is
        // reported to the status listener and the flag is then cleared.
        if (isShowLoading && videoStatusListener != null) {
            videoStatusListener.videoPause(playUrl);
        }
        if (mProgressBar != null) {
            mProgressBar.setThumb(getResources().getDrawable(R.drawable.public_seekbar_thumb));
        }
        isShowLoading = false;
        // One pause following a completed seek clears the controls instead of leaving them shown,
        // and the marker is then reset.
        if (isSeek) {  //拖动
            isSeek = false;
            changeUiToPauseClear();
        }
    }

    @Override
    public void changeUiToPauseClear() {
        super.changeUiToPauseClear();
    }

    @Override
    protected void changeUiToPlayingShow() {
        if (uiChangeListener != null) {
            uiChangeListener.uiChangeHide();
        }

        // Same answer-question short circuit as the pause handler, so questions stay on screen
        // without controls.
        if (isAnswerQuestionPause) {
            updateStartImage();
            setViewShowState(mLoadingProgressBar, INVISIBLE);
            return;
        }

        super.changeUiToPlayingShow();
        if (showFullScreen) { //全屏展示
            mLockCurScreen = false;
            setNeedLockFull(false);
            setLockLand(false);
            setViewShowState(mBackButton, VISIBLE);
            return;
        }
        if (mCurrentTimeTextView != null) {
            setViewShowState(mCurrentTimeTextView, VISIBLE);
        }
        if (mTotalTimeTextView != null) {
            setViewShowState(mTotalTimeTextView, VISIBLE);
        }
        //锁屏不展示进度条
        if (!mLockCurScreen) {
            if (null != mProgressBar) {
                setViewShowState(mProgressBar, VISIBLE);
                mProgressBar.setThumb(getResources().getDrawable(R.drawable.public_seekbar_thumb));
            }
        }
        isShowLoading = false;
        // A one-shot request from setClearPlayingUi: the first playing UI after it is cleared, and
        // later ones show normally.
        if (clearPlayingUi) {   //拖动播放完了
            clearPlayingUi = false;
            changeUiToPlayingClear();
        }
        // While locked, all widgets and the lock button are hidden after the base layout, so
        // playback looks clear until the user taps.
        if (mLockCurScreen) {
            super.hideAllWidget();
            if (mLockScreen != null) {
                setViewShowState(mLockScreen, INVISIBLE);
            }
        }

    }

    @Override
    protected void changeUiToCompleteShow() {
        super.changeUiToCompleteShow();
        if (uiChangeListener != null) {
            uiChangeListener.uiChangeHide();
        }
    }

    @Override
    public void changeUiToClear() {
        super.changeUiToClear();
        if (uiChangeListener != null) {
            uiChangeListener.uiChangeHide();
        }
    }

    @Override
    protected void changeUiToPreparingShow() {
        // The base preparing UI is not called. This override builds its own, starting the loading
        // animation only from its initial state so repeated calls do not restart it.
        setViewShowState(mLoadingProgressBar, VISIBLE);  //加载中动画

        if (uiChangeListener != null) {
            uiChangeListener.uiChangeShow();
        }
        if (mLoadingProgressBar instanceof ENDownloadView) {
            ENDownloadView enDownloadView = (ENDownloadView) mLoadingProgressBar;
            if (enDownloadView.getCurrentState() == 0) { // 初始状态时开始加载动画
                enDownloadView.start();
            }
        }
        if (ivPlay != null) {
            ivPlay.setVisibility(GONE);
        }

        // Locked players show the full bar set while preparing, without time texts and with the
        // lock button removed.
        if (mLockCurScreen) {
            setViewShowState(mCurrentTimeTextView, INVISIBLE);
            setViewShowState(mTotalTimeTextView, INVISIBLE);
            setViewShowState(mTopContainer, VISIBLE);
            setViewShowState(mBottomContainer, VISIBLE);
            setViewShowState(mStartButton, VISIBLE);
            setViewShowState(mLoadingProgressBar, VISIBLE); // 加载进度
            setViewShowState(mThumbImageViewLayout, VISIBLE);
            setViewShowState(mBottomProgressBar, VISIBLE);
            if (mLockScreen != null) {
                setViewShowState(mLockScreen, GONE);
            }
        }
    }

    private boolean isShowLoading; //非拖动展示loading

    @Override
    protected void changeUiToPlayingBufferingShow() {
        // Marks the loading as coming from buffering rather than dragging, so the next pause is
        // reported to the status listener.
        isShowLoading = true;
        if (uiChangeListener != null) {
            uiChangeListener.uiChangeShow();
        }
        // Locked and unlocked buffering both show the bottom bar and loading. The top bar and
        // start button appear only when unlocked.
        if (!mLockCurScreen) { //非锁
            setViewShowState(mTopContainer, VISIBLE);
            setViewShowState(mBottomContainer, VISIBLE);
            setViewShowState(mStartButton, VISIBLE);
            setViewShowState(mLoadingProgressBar, VISIBLE); // 加载进度
            setViewShowState(mThumbImageViewLayout, INVISIBLE);
        } else {
            setViewShowState(mTopContainer, INVISIBLE);
            setViewShowState(mBottomContainer, VISIBLE);
            setViewShowState(mStartButton, INVISIBLE);
            setViewShowState(mLoadingProgressBar, VISIBLE); // 加载进度
            setViewShowState(mThumbImageViewLayout, INVISIBLE);
        }
        setViewShowState(mBottomProgressBar, VISIBLE);
        if (mLockScreen != null && mDefaultLockScreen) {
            setViewShowState(mLockScreen, VISIBLE);  //中间显示的锁 不影藏触摸
        }
        if (mLoadingProgressBar instanceof ENDownloadView) {
            ENDownloadView enDownloadView = (ENDownloadView) mLoadingProgressBar;
            if (enDownloadView.getCurrentState() == 0) { // 初始状态时开始加载动画
                enDownloadView.start();
            }
        }
    }

    @Override
    protected void changeUiToPlayingBufferingClear() {
        super.changeUiToPlayingBufferingClear();
        if (uiChangeListener != null) {
            uiChangeListener.uiChangeHide();
        }
    }

    @Override
    protected void setProgressAndTime(int progress, int secProgress, int currentTime, int totalTime, boolean forceChange) {
        super.setProgressAndTime(progress, secProgress, currentTime, totalTime, forceChange);
        // 考虑播放器 置为无响应状态
        if (getGSYVideoManager() == null){
            return;
        }
        // Only a change in buffered percent is handled. Example: at 100 percent with total 120000
        // and current 90000, 30000 ms remain, which is over the minimum, so pre-download starts.
        // At current 110000 only 10000 remain and nothing happens.
        int buferProgess = getGSYVideoManager().getBufferedPercentage();//缓存百分比
        if (buferProgess == bufferPer) {  //多次进入
            return;
        }
        bufferPer = buferProgess;
        int t = totalTime - currentTime;
        if (buferProgess == 100 && onStartPreDownloadListener != null) {
            if (t > MINIMUM_TIME_REMAIN_ENABLE_PRE_DOWNLOAD) {
                onStartPreDownloadListener.onStartPreDownload();
            }
        }
    }

    @Override
    protected void changeUiToError() {
        // Clears loading and progress, resets the loading animation and shows the play overlay,
        // then dealShowState brings the controls back for a retry.
        setViewShowState(mLoadingProgressBar, INVISIBLE);
        setViewShowState(mThumbImageViewLayout, INVISIBLE);
        setViewShowState(mBottomProgressBar, INVISIBLE);

        if (mLoadingProgressBar instanceof ENDownloadView) {
            ((ENDownloadView) mLoadingProgressBar).reset();
        }
        updateStartImage();

        if (uiChangeListener != null) {
            uiChangeListener.uiChangeHide();
        }
        if (ivPlay != null) {
            ivPlay.setVisibility(VISIBLE);
        }
        dealShowState();
    }

    @Override
    protected void changeUiToNormal() {
        super.changeUiToNormal();
        if (uiChangeListener != null) {
            uiChangeListener.uiChangeHide();
        }
    }


    @Override
    protected void setViewShowState(View view, int visibility) {
        // A null view is ignored, so callers can pass views the layout may lack.
        if (view == null) {
            return;
        }
        // Hide requests for the thumbnail layer are dropped here. It is hidden only by direct
        // setVisibility calls such as in the surface callbacks.
        if (view == mThumbImageViewLayout && visibility != VISIBLE) {
            return;
        }

        // With animation on, the top bar and lock button slide to the left and the bottom bar and
        // start button slide downward. Show animations run only when the view is not already
        // visible.
        if (isAutoShowAnim) {
            if (view == mTopContainer) {
                if (visibility == GONE || visibility == INVISIBLE) {
                    PlayAnimatorUtils.leftHide(view);
                } else if (view.getVisibility() != View.VISIBLE) {
                    PlayAnimatorUtils.leftShow(view);
                } else {
                    view.setVisibility(visibility);
                }
            } else if (view == mLockScreen) {
                if (visibility == GONE || visibility == INVISIBLE) {
                    PlayAnimatorUtils.leftHide(view);
                } else if (view.getVisibility() != View.VISIBLE) {
                    PlayAnimatorUtils.leftShow(view);
                } else {
                    view.setVisibility(visibility);
                }
            } else if (view == mBottomContainer) {
                // An already visible bottom bar gets no call at all when asked to be visible
                // again.
                if (visibility == GONE || visibility == INVISIBLE) {
                    PlayAnimatorUtils.bottomHide(view);
                } else if (view.getVisibility() != View.VISIBLE) {
                    PlayAnimatorUtils.bottomShow(view);
                }
            } else if (view == mStartButton) {
                // While locked, the start button skips animation, and both hide values become
                // GONE.
                if (!mLockCurScreen) {
                    if (visibility == View.GONE || visibility == View.INVISIBLE) {
                        PlayAnimatorUtils.bottomHide(view);
                    } else if (view.getVisibility() != View.VISIBLE) {
                        PlayAnimatorUtils.bottomShow(view);
                    }
                } else {
                    if (visibility == View.GONE || visibility == View.INVISIBLE) {
                        view.setVisibility(GONE);
                    } else {
                        view.setVisibility(visibility);
                    }
                }
            } else {
                view.setVisibility(visibility);
            }
        } else {
            // Without animation the bottom bar is moved down by its height when hidden and moved
            // back to 0 when shown, undoing any offset left by the slide animations.
            if (view == mBottomContainer && visibility != VISIBLE) {
                mBottomContainer.setTranslationY(mBottomContainer.getMeasuredHeight());
                mBottomContainer.setVisibility(visibility);
            } else {
                if (view == mBottomContainer) {
                    mBottomContainer.setTranslationY(0);
                }
                view.setVisibility(visibility);
            }
        }
    }

    /**
     * 触摸显示
     *
     * @param v
     * @param event
     * @return
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Any touch turns animation on for later visibility changes, whatever setAutoShowAnim set.
        isAutoShowAnim = true;
        int id = v.getId();
        float x = event.getX();
        float y = event.getY();

        if (mBottomContainer == null) {
            return false;
        }
        // Samples whether controls are showing before the toggle below, which onClickUiToggle uses
        // to decide between showing and hiding.
        haveViewNowShowing = mBottomContainer.getVisibility() == VISIBLE;

        // While locked in fullscreen every touch is consumed. The touching flag lets only the
        // first event of a gesture toggle the UI, and ACTION_UP resets it for the next gesture.
        if (mIfCurrentIsFullscreen && mLockCurScreen && mNeedLockFull) { //锁屏
            if (!touching) {
                touching = true;
                onClickUiToggle();
                startDismissControlViewTimer();
            }
            if (event.getAction() == MotionEvent.ACTION_UP) {
                touching = false;
            }
            return true;
        }

        if (id == R.id.fullscreen) {
            return false;
        } else if (id == R.id.surface_container) {
            int action = event.getAction();
            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    touchSurfaceDown(x, y);
                    break;
                case MotionEvent.ACTION_MOVE:
                    float deltaX = x - mDownX;
                    float deltaY = y - mDownY;
                    float absDeltaX = Math.abs(deltaX);
                    float absDeltaY = Math.abs(deltaY);

                    // Gesture detection runs only if touch gestures are enabled for the current
                    // mode and no position, volume or brightness change has started yet.
                    if ((mIfCurrentIsFullscreen && mIsTouchWigetFull) || (mIsTouchWiget && !mIfCurrentIsFullscreen)) {
                        if (!mChangePosition && !mChangeVolume && !mBrightness) {
                            touchSurfaceMoveFullLogic(absDeltaX, absDeltaY);
                        }
                    }
                    touchSurfaceMove(deltaX, deltaY, y);
                    break;
                // Lifting a finger after a tap or gesture refreshes the skip view, restarts the
                // auto-hide and progress timers, and toggles the controls through the debounced
                // onClickUiToggle.
                case MotionEvent.ACTION_UP:
                    setSkipVisibility();
                    startDismissControlViewTimer();
                    touchSurfaceUp();
                    startProgressTimer();

                    onClickUiToggle();
                    if (mHideKey && mShowVKey) {
                        return true;
                    }
                    break;
            }
        } else if (id == R.id.progress) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN: //按下时取消自动隐藏，并继续执行拖动的逻辑
                    cancelDismissControlViewTimer();
                // ACTION_DOWN falls through into this case, so pressing the bar also stops
                // progress updates and claims the touch.
                case MotionEvent.ACTION_MOVE:
                    cancelProgressTimer();
                    // Every ancestor up the chain is told not to intercept, so scrolling parents
                    // cannot take the drag. ACTION_UP releases them again.
                    ViewParent vpdown = getParent();
                    while (vpdown != null) {
                        vpdown.requestDisallowInterceptTouchEvent(true);
                        vpdown = vpdown.getParent();
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    startDismissControlViewTimer();
                    startProgressTimer();
                    ViewParent vpup = getParent();
                    while (vpup != null) {
                        vpup.requestDisallowInterceptTouchEvent(false);
                        vpup = vpup.getParent();
                    }
                    // -1 clears the stored brightness start, so the next brightness gesture reads
                    // a fresh value.
                    mBrightnessData = -1f;
                    break;
            }
        }
        return false;
    }


    /**
     * 模拟surface的点击，不使用surface自带的，防止和双击起冲突
     */
    public void surfacePerformClick() {
        if (mTextureViewContainer == null) {
            return;
        }
        mTextureViewContainer.performClick();
    }

    @Override
    protected void clickStartIcon() {
        // Any start-icon press leaves answer-question mode first, so the base toggle's UI changes
        // are no longer blocked.
        isAnswerQuestionPause = false;  //答题点击视频逻辑
        super.clickStartIcon();
    }

    private boolean touching = false;   //锁屏  逻辑

    @Override
    protected void hideAllWidget() {
        // Also stops the auto-hide timer, so hidden controls are not hidden again by a pending
        // tick.
        super.hideAllWidget();
        cancelDismissControlViewTimer();
    }


}
