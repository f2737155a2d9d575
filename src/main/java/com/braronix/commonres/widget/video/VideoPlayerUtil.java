/*
 * Wraps a GSY-based player view behind a Builder: build() checks that the host FrameLayout and the
 * status listener are set, and init(Context) picks a JojoVideoPlayerView subclass by layoutType,
 * puts it in the container and pushes every option onto it. videoBuilder then attaches progress
 * and lifecycle callbacks that record the playback position, seek back to it after an error, and
 * open retry or network-check dialogs. A one-second Rx timer runs while the player reports its UI
 * shown; at tick 10 it logs a timeout and may offer a track switch, and past 15 it opens the same
 * dialogs. Calls must come in this order: build, init, videoBuilder, startPlay. onDestroy releases
 * the player, the timers, the dialogs and the listeners.
 */
package com.braronix.commonres.widget.video;

import cn.ralneza.jaltetro.android.common.video.bean.VideoVodDns;
import cn.ralneza.jaltetro.android.common.video.bean.VideoVodPath;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.braronix.commonres.widget.R;
import com.braronix.commonres.widget.dialog.CustomDialog;
import com.braronix.commonres.widget.toast.ToastUtil;
import com.braronix.commonsdk.utils.CacheCleanManager;
import com.braronix.commonsdk.utils.Constant;
import com.braronix.commonsdk.utils.RxUtil;
import com.braronix.commonsdk.video.OnStartPreDownloadListener;
import com.braronix.commonsdk.video.VideoPlayerStatusListener;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class VideoPlayerUtil implements OnTrackChangedListener, VideoUiChangeListener {
    private Context mContext;
    private FrameLayout videoView;
    private JojoVideoPlayerView mVideoPlayer;
    private OrientationUtils orientationUtils;
    private VideoPlayerStatusListener statusListener;
    /**
     * Raised by the retry button of the error dialog. While it equals 1, a play error or timeout
     * opens the network-check prompt instead of the retry dialog. It goes back to 0 on that
     * prompt's cancel and when the network dialog is dismissed.
     */
    private int netRetryCount; //进入线路选择界面出现错误并且没播放成功---弹框请求网络状态
    /**
     * Last position reported by the progress listener, and the resume point after an error. It is
     * updated only while statusListener is non-null, and it is reset to 0 by startPlay and on
     * completion.
     */
    private long errTime = 0;
    private String coverImage;
    private boolean isShowAnswer;
    private String videoPath;
    /**
     * Set by onChangeListener and cleared by the next onPrepared, which then shows the "clarity
     * changed" toast once.
     */
    private boolean isChangeTrack;

    private int layoutType;
    private boolean showFullScreen;
    private boolean showTopBar, screenRatio, showFullBack, resectShowType;
    private List<VideoVodPath> vodPaths;
    private List<VideoVodDns> vodDns;
    private CustomDialog errDialog;
    private CustomDialog mNetworkDialog;
    private CustomDialog mToastNetDialog;
    private boolean showVideoTypeFull = false;
    private boolean showTrack;
    private boolean isRatioFirst = true;
    /**
     * True until the first progress callback, which lays out the camera and skip views a single
     * time.
     */
    private boolean loadFirst = true;
    private boolean isFirstLockScreen = true;
    /**
     * True after a play error; set false when the timeout path opens the network prompt. The
     * network dialog restarts the timer on dismissal only when this is false.
     */
    private boolean isErrorNet;
    private String playType = "successed";
    private String playId = "oss";
    /**
     * Position and duration from the last progress callback, used by getPercentage for the network
     * dialog.
     */
    private int progressTime = 0;
    private int totalTime = 0;
    /**
     * Counts track changes. The tick-10 timeout offers the track view only while this is still 0.
     */
    private int changeTrackCount = 0;
    private boolean centerFirst;
    private boolean showSkip;
    private boolean showBottomSkip;
    private OnSkipBtnStatusListener onSkipBtnStatusListener;
    private OnCancelBtnClickListener mOnCancelBtnClickListener;
    private int showCameraType;
    private boolean showCloseView;
    private boolean showIconPlay;
    private boolean showThumb;
    private boolean defaultLockScreen = false;

    private VideoLockStateListener mVideoLockStateListener;
    private int screenType;
    /**
     * Set by a play error or by seekTime. The next onPrepared then seeks to errTime once and
     * clears it.
     */
    private boolean needSeek;

    private OnStartPreDownloadListener onStartPreDownloadListener;

    private String playTag;
    private int playPosition;
    /**
     * Lets the host react to the skip button being clicked or shown; the listener is handed
     * straight to the player view in init.
     */
    public interface OnSkipBtnStatusListener {
        void onSkipBtnClick();
        void onSkipBtnShown();
    }

    /**
     * Notified when the user cancels the retry dialog or the network-check prompt, after the
     * dialog has been dismissed.
     */
    public interface OnCancelBtnClickListener {
        void onErrDialogCancelClick();

        void onToastNetDialogCancelClick();
    }

    private boolean isAutoShowAnim;
    private int playerProgressTime;
    /**
     * Copies each builder value. The scale type is also applied at once through GSYVideoType's
     * static setting, so it affects GSY globally and not only this instance.
     */
    private VideoPlayerUtil(Builder builder) {
        this.screenType = builder.screenTYpe;
        this.centerFirst = builder.center_first;
        GSYVideoType.setShowType(screenType);
        this.videoView = builder.videoView;
        this.statusListener = builder.listener;
        this.coverImage = builder.coverImage;
        this.layoutType = builder.layoutType;
        this.showTopBar = builder.showTopBar;
        this.showFullBack = builder.showFullBack;
        this.screenRatio = builder.screenRatio;
        this.resectShowType = builder.resectShowType;
        this.showFullScreen = builder.showFullScreen;
        this.vodPaths = builder.vodPaths;
        this.vodDns = builder.videoVodDns;
        this.isFirstLockScreen = builder.mFirstLockScreen;
        this.showTrack = builder.showTrack;
        this.showVideoTypeFull = builder.showVideoTypeFull;
        this.showSkip = builder.showSkip;
        this.onSkipBtnStatusListener = builder.onSkipBtnStatusListener;
        this.mOnCancelBtnClickListener = builder.mOnCancelBtnClickListener;
        this.showBottomSkip = builder.showBottomSkip;
        this.showCameraType = builder.showCameraType;
        this.showCloseView = builder.showCloseView;
        this.showIconPlay = builder.showIconPlay;
        this.showThumb = builder.showThumb;
        this.defaultLockScreen = builder.defaultLockScreen;
        this.mVideoLockStateListener = builder.mVideoLockStateListener;
        this.onStartPreDownloadListener = builder.onStartPreDownloadListener;
        this.playerProgressTime = builder.playerProgressTime;
        this.playTag = builder.playTag;
        this.playPosition = builder.playPosition;
        this.isAutoShowAnim = builder.isAutoShowAnim;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Collects the options before a player exists. The defaults are a progress interval of 250,
     * the fullscreen back button shown and the default GSY screen type; everything else starts
     * false, 0 or null.
     */
    public static final class Builder {
        private FrameLayout videoView;
        private VideoPlayerStatusListener listener;
        private String coverImage;
        private int playerProgressTime = 250;
        private int layoutType;
        private boolean showTopBar;
        private boolean screenRatio;
        private boolean showIconPlay;
        private boolean showFullBack = true;
        private boolean defaultLockScreen = false;
        private boolean resectShowType;
        private boolean showFullScreen;
        private List<VideoVodPath> vodPaths;
        private List<VideoVodDns> videoVodDns;
        private boolean mFirstLockScreen;
        private boolean showTrack;
        private boolean showVideoTypeFull;
        private boolean showSkip;
        private boolean showBottomSkip;
        private OnSkipBtnStatusListener onSkipBtnStatusListener;
        private OnCancelBtnClickListener mOnCancelBtnClickListener;
        private int showCameraType;
        private boolean showCloseView;
        private boolean showThumb;
        private int screenTYpe = GSYVideoType.SCREEN_TYPE_DEFAULT;
        private boolean center_first = false;
        private boolean isAutoShowAnim;
        private VideoLockStateListener mVideoLockStateListener;
        private OnStartPreDownloadListener onStartPreDownloadListener;

        private String playTag;
        private int playPosition;
        public Builder() {
        }

        public Builder setOnStartPreDownloadListener(OnStartPreDownloadListener onStartPreDownloadListener) {
            this.onStartPreDownloadListener = onStartPreDownloadListener;
            return this;
        }

        public Builder setVideoLockStateListener(VideoLockStateListener videoLockStateListener) {
            this.mVideoLockStateListener = videoLockStateListener;
            return this;
        }

        public Builder setVideoView(FrameLayout videoView) {
            this.videoView = videoView;
            return this;
        }

        public Builder setAutoAnim(boolean isAutoShowAnim) {
            this.isAutoShowAnim = isAutoShowAnim;
            return this;
        }

        public Builder setListener(VideoPlayerStatusListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder setCoverImage(String coverImage) {
            this.coverImage = coverImage;
            return this;
        }

        public Builder setPlayerProgressTime(int playerProgressTime) {
            this.playerProgressTime = playerProgressTime;
            return this;
        }

        public Builder setLayoutType(int layoutType) {
            this.layoutType = layoutType;
            return this;
        }

        public Builder setShowTopBar(boolean showTopBar) {
            this.showTopBar = showTopBar;
            return this;
        }

        public Builder setScreenRatio(boolean screenRatio) {
            this.screenRatio = screenRatio;
            return this;
        }

        public Builder setResectShowType(boolean resectShowType) {
            this.resectShowType = resectShowType;
            return this;
        }

        public Builder setShowFullScreen(boolean showFullScreen) {
            this.showFullScreen = showFullScreen;
            return this;
        }

        public Builder showTrack(boolean showTrack) {
            this.showTrack = showTrack;
            return this;
        }

        public Builder setVodPaths(List<VideoVodPath> vodPaths) {
            this.vodPaths = vodPaths;
            return this;
        }

        public Builder setVideoVodDns(List<VideoVodDns> videoVodDns) {
            this.videoVodDns = videoVodDns;
            return this;
        }

        public Builder showVideoTypeFull(boolean showVideoTypeFull) {
            this.showVideoTypeFull = showVideoTypeFull;
            return this;
        }

        public Builder showSkip(boolean showSkip) {
            this.showSkip = showSkip;
            return this;
        }

        public Builder setOnSkipBtnStatusListener(OnSkipBtnStatusListener onSkipBtnStatusListener) {
            this.onSkipBtnStatusListener = onSkipBtnStatusListener;
            return this;
        }

        public Builder setOnCancelBtnClickListener(OnCancelBtnClickListener onCancelBtnClickListener) {
            this.mOnCancelBtnClickListener = onCancelBtnClickListener;
            return this;
        }


        public Builder showBottomSkip(boolean showBottomSkip) {
            this.showBottomSkip = showBottomSkip;
            return this;
        }

        public Builder showCameraType(int showCameraType) {
            this.showCameraType = showCameraType;
            return this;
        }

        public Builder showFullBack(boolean showFullBack) {
            this.showFullBack = showFullBack;
            return this;
        }

        public Builder showCloseView(boolean showCloseView) {
            this.showCloseView = showCloseView;
            return this;
        }

        public Builder showIconPlay(boolean showIconPlay) {
            this.showIconPlay = showIconPlay;
            return this;
        }

        public Builder showThumb(boolean showThumb) {
            this.showThumb = showThumb;
            return this;
        }

        public Builder setScreenTYpe(int screenTYpe) {
            this.screenTYpe = screenTYpe;
            return this;
        }

        /**
         * Chooses screen type and centerFirst together: 1 gives type 4 with centerFirst false, 2
         * gives the default type with centerFirst true, and any other value gives the default type
         * with false. It overwrites setScreenTYpe, so whichever of the two is called last wins.
         */
        public Builder setScaleType(int scaleType) {
            if (scaleType == 1) {
                center_first = false;
                screenTYpe = 4;
            } else if (scaleType == 2) {
                center_first = true;
                screenTYpe = GSYVideoType.SCREEN_TYPE_DEFAULT;
            } else {
                center_first = false;
                screenTYpe = GSYVideoType.SCREEN_TYPE_DEFAULT;
            }

            return this;
        }

        public Builder setDefaultLockScreen(boolean defaultLockScreen) {
            this.defaultLockScreen = defaultLockScreen;
            return this;
        }

        public Builder setFirstLockScreen(boolean firstLockScreen) {
            this.mFirstLockScreen = firstLockScreen;
            return this;
        }

        public Builder setPlayTag(String mPlayTag) {
            this.playTag = mPlayTag;
            return this;
        }

        public Builder setPlayPosition(int playPosition) {
            this.playPosition = playPosition;
            return this;
        }

        /**
         * Only the container and the status listener are checked. Other values may stay null; for
         * example, a null DNS list makes isShowTrack return false.
         */
        public VideoPlayerUtil build() {
            if (videoView == null) {
                throw new IllegalStateException("videoView is required");
            }
            if (listener == null) {
                throw new IllegalStateException("VideoPlayerStatusListener is required");
            }
            return new VideoPlayerUtil(this);
        }
    }
    /**
     * Must run before any call that touches mVideoPlayer or orientationUtils. The context is cast
     * to Activity, so a non-Activity context throws ClassCastException here.
     */
    public VideoPlayerUtil init(Context context) {
        mContext = context;
        // layoutType 1–8 pick the matching view class, and any other value, including the default
        // 0, gives JojoVideoNormalPlayer. Only types 3, 4 and 8 also receive playTag and
        // playPosition.
        if (layoutType == 1) {
            mVideoPlayer = new JojoVideoSkinPlayer(context);
        } else if (layoutType == 2) {
            mVideoPlayer = new JojoVideoSkinPortraitPlayer(context);
        } else if (layoutType == 3) {
            mVideoPlayer = new JoJoVideoMultiPlayerView(context);
            mVideoPlayer.setPlayTag(playTag);
            mVideoPlayer.setPlayPosition(playPosition);
        } else if (layoutType == 4) {
            mVideoPlayer = new JoJoVideoLocalPlayerView(context);
            mVideoPlayer.setPlayTag(playTag);
            mVideoPlayer.setPlayPosition(playPosition);
        } else if (layoutType == 5) {
            mVideoPlayer = new JojoVideoNoSkinPlayer(context);
        } else if (layoutType == 6) {
            mVideoPlayer = new JojoVideoEmbedView(context);
        } else if (layoutType == 7) {
            mVideoPlayer = new JojoVideoSlicePlayer(context);
        } else if (layoutType == 8) {
            mVideoPlayer = new JoJoVideoNormalMultiPlayerView(context);
            mVideoPlayer.setPlayTag(playTag);
            mVideoPlayer.setPlayPosition(playPosition);
        } else {
            mVideoPlayer = new JojoVideoNormalPlayer(context);
        }
        // The lambda reads the builder's listener field each time it fires. A later
        // setOnStartPreDownloadListener replaces this lambda on the player.
        mVideoPlayer.setOnStartPreDownloadListener(() -> {
            if (onStartPreDownloadListener != null) {
                onStartPreDownloadListener.onStartPreDownload();
            }
        });
        mVideoPlayer.setLayoutType(layoutType);
        mVideoPlayer.setCenterFirst(centerFirst);
        orientationUtils = new OrientationUtils((Activity) mContext, mVideoPlayer);
        // Clears the container first, so a repeated init leaves only the new player inside it.
        videoView.removeAllViews();
        videoView.addView(mVideoPlayer);
        mVideoPlayer.showTopbar(showTopBar);
        mVideoPlayer.loadCoverImage(coverImage, 0, showThumb);
        // Sensor-driven rotation is off; orientation changes come only from resolveByClick calls.
        orientationUtils.setEnable(false);
        mVideoPlayer.setShowFullScreen(showFullScreen);
        mVideoPlayer.setVodPaths(vodPaths);
        mVideoPlayer.setVodDns(vodDns);
        mVideoPlayer.showSkip(showSkip);
        mVideoPlayer.setOnSkipBtnStatusListener(onSkipBtnStatusListener);
        mVideoPlayer.setShowBottomSkip(showBottomSkip);
        mVideoPlayer.setUiChangeListener(this);
        mVideoPlayer.setVideoPlayerStatusListenerListener(statusListener);
        mVideoPlayer.showCameraView(showCameraType);
        mVideoPlayer.showFullBack(showFullBack);
        mVideoPlayer.setShowCloseView(showCloseView);
        mVideoPlayer.setFirstLockScreen(isFirstLockScreen);
        mVideoPlayer.showIconPlay(showIconPlay);
        mVideoPlayer.setDefaultLockScreen(defaultLockScreen);
        mVideoPlayer.setVideoLockStateListener(mVideoLockStateListener);
        mVideoPlayer.setProgressTime(playerProgressTime);
        mVideoPlayer.setAutoShowAnim(isAutoShowAnim);

        // On devices matched by isBbkT1 the pause cover is not shown; getCommonBuilder applies the
        // same rule to the options.
        if (isBbkT1()) {
            mVideoPlayer.setShowPauseCover(false);
        }
        mVideoPlayer.showTrack(isShowTrack(showTrack));
        // Binds the fullscreen button here, so hosts don't need to call setFullScreen themselves.
        setFullScreen();
        mVideoPlayer.setOnTrackChangedListener(this);
        return this;
    }

    /**
     * 机型过滤不好
     */
    private boolean isBbkT1() {
        // Joins manufacturer and model, then matches "t1" or "T1" anywhere in the result, not as a
        // whole model name.
        String deviceName = DeviceUtils.getManufacturer() + " " + DeviceUtils.getModel();
        return deviceName.contains("t1") || deviceName.contains("T1");
    }

    /**
     * 切换按钮显示与否
     */
    private boolean isShowTrack(boolean isShowTrack) {
        // Shows the switch button only if it was requested and either there are at least two DNS
        // entries, or the first entry has at least two paths. The loop returns on its first
        // element, so with one entry holding three paths the result is true. A null path list or
        // an empty DNS list gives false.
        if (!isShowTrack) {
            return false;
        } else {
            if (vodDns == null) {
                return false;
            } else if (vodDns.size() >= 2) {
                return true;
            } else {
                for (VideoVodDns it : vodDns) {
                    if (it.getVideoVodPaths() == null)
                        return false;
                    return it.getVideoVodPaths().size() >= 2;
                }
                return false;
            }
        }
    }

    /**
     * Attaches the listeners, then build(mVideoPlayer) applies every option to the player, so init
     * must already have run. Call this or the course variant, not both.
     */
    public VideoPlayerUtil videoBuilder(GSYVideoOptionBuilder gsyBuilder) {
        gsyBuilder.setGSYVideoProgressListener(new GSYVideoProgressListener() {
            @Override
            public void onProgress(int progress, int secProgress, int currentPosition, int duration) {
                // errTime below tracks the latest position only while statusListener is set;
                // onDestroy nulls it, so the value is frozen from then on.
                progressTime = currentPosition;
                totalTime = duration;
                if (loadFirst && getPlayer() != null) {
                    getPlayer().setCameraLayout();
                    getPlayer().setSkipLayout();
                    getPlayer().startItemCamera();
                    loadFirst = false;
                }
                if (statusListener != null) {
                    statusListener.videoProgress(progress, secProgress, currentPosition, duration);
                    errTime = currentPosition;
                }
            }
        }).setVideoAllCallBack(new GSYSampleCallBack() {
            @Override
            public void onStartPrepared(String url, Object... objects) {
                super.onStartPrepared(url, objects);
                LogUtils.e("========onStartPrepared===MMMMMMMMMM=");

            }

            @Override
            public void onPrepared(String url, Object... objects) {
                super.onPrepared(url, objects);
                LogUtils.e("========onPrepared===MMMMMMMMMM=");

                // A track change set isChangeTrack, so this preparation is the new track's, and
                // the success toast is shown once.
                if (isChangeTrack) {
                    isChangeTrack = false;
                    ToastUtil.showLoading(Utils.getApp().getString(R.string.public_clarity_change_success), R.drawable.public_toast_video);
                }
                if (statusListener != null) {
                    statusListener.videoStart(url, objects);
                }
                // Resumes where the failure or the seekTime call happened. errTime 0 means "from
                // the start", so nothing is sought then.
                if (errTime > 0 && needSeek && mVideoPlayer != null) {
                    mVideoPlayer.seekTo(errTime);
                    needSeek = false;
                }
            }

            @Override
            public void onAutoComplete(String url, Object... objects) {
                super.onAutoComplete(url, objects);
                if (statusListener != null) {
                    statusListener.videoEnd(url, objects);
                }
                // A finished video must not resume near its end on the next error, so the resume
                // point is cleared.
                errTime = 0;
            }

            @Override
            public void onPlayError(String url, Object... objects) {
                super.onPlayError(url, objects);
                LogUtils.e("========onPrepared====onPlayError");
                // The next onPrepared will seek back to errTime.
                needSeek = true;
                if (statusListener != null) {
                    statusListener.videoError(url, objects);
                }
                // Also stops the timeout timer and closes any open dialog, so the dialog opened
                // below is the only one on screen.
                dismissJojoTrackView();
                isErrorNet = true;
                // After one retry has been tried (count 1), the user is pointed to the network
                // check instead of another plain retry.
                if (netRetryCount == 1) {
                    showToastNetDialog();
                } else {
                    showErrDialog(url);
                }
                getGeneralLoggerRx("Fail"); //失败
            }

            @Override
            public void onEnterFullscreen(String url, Object... objects) {
                super.onEnterFullscreen(url, objects);
                // getPlayer() is resolved when the runnable runs 300 ms later, so the ratio goes
                // to whichever player is current then. The Handler binds to the calling thread's
                // looper.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (getPlayer() != null) {
                            getPlayer().setScreenRatioType(screenRatio);
                        }
                    }
                }, 300);
            }

            @Override
            public void onQuitFullscreen(String url, Object... objects) {
                super.onQuitFullscreen(url, objects);
                // Returns the orientation to portrait, and when resectShowType is set, restores
                // the UI to type 4.
                if (orientationUtils != null) {
                    orientationUtils.backToProtVideo();
                }
                if (resectShowType) {
                    if (mVideoPlayer != null) {
                        mVideoPlayer.resolveTypeUI(4); //切换还原
                    }
                }

            }
        }).build(mVideoPlayer);
        return this;
    }


    /**
     * Same wiring as videoBuilder, except that the first progress callback doesn't call
     * setSkipLayout.
     */
    public VideoPlayerUtil videoBuilderForCourseVideoPlayActivity(GSYVideoOptionBuilder gsyBuilder) {
        gsyBuilder.setGSYVideoProgressListener(new GSYVideoProgressListener() {
            @Override
            public void onProgress(int progress, int secProgress, int currentPosition, int duration) {
                progressTime = currentPosition;
                totalTime = duration;
                if (loadFirst && getPlayer() != null) {
                    getPlayer().setCameraLayout();
                    getPlayer().startItemCamera();
                    loadFirst = false;
                }
                if (statusListener != null) {
                    statusListener.videoProgress(progress, secProgress, currentPosition, duration);
                    errTime = currentPosition;
                }
            }
        }).setVideoAllCallBack(new GSYSampleCallBack() {
            @Override
            public void onStartPrepared(String url, Object... objects) {
                super.onStartPrepared(url, objects);
                LogUtils.e("========onStartPrepared===MMMMMMMMMM=");
            }

            @Override
            public void onPrepared(String url, Object... objects) {
                super.onPrepared(url, objects);
                LogUtils.e("========onPrepared===MMMMMMMMMM=");
                if (isChangeTrack) {
                    isChangeTrack = false;
                    ToastUtil.showLoading(Utils.getApp().getString(R.string.public_clarity_change_success), R.drawable.public_toast_video);
                }
                if (statusListener != null) {
                    statusListener.videoStart(url, objects);
                }
                if (errTime > 0 && needSeek && mVideoPlayer != null) {
                    mVideoPlayer.seekTo(errTime);
                    needSeek = false;
                }
            }

            @Override
            public void onAutoComplete(String url, Object... objects) {
                super.onAutoComplete(url, objects);
                if (statusListener != null) {
                    statusListener.videoEnd(url, objects);
                }
                errTime = 0;
            }

            @Override
            public void onPlayError(String url, Object... objects) {
                super.onPlayError(url, objects);
                LogUtils.e("========onPrepared====onPlayError");
                needSeek = true;
                if (statusListener != null) {
                    statusListener.videoError(url, objects);
                }
                dismissJojoTrackView();
                isErrorNet = true;
                if (netRetryCount == 1) {
                    showToastNetDialog();
                } else {
                    showErrDialog(url);
                }
                getGeneralLoggerRx("Fail"); //失败
            }

            @Override
            public void onEnterFullscreen(String url, Object... objects) {
                super.onEnterFullscreen(url, objects);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (getPlayer() != null) {
                            getPlayer().setScreenRatioType(screenRatio);

                        }
                    }
                }, 300);
            }

            @Override
            public void onQuitFullscreen(String url, Object... objects) {
                super.onQuitFullscreen(url, objects);
                if (orientationUtils != null) {
                    orientationUtils.backToProtVideo();
                }
                if (resectShowType) {
                    if (mVideoPlayer != null) {
                        mVideoPlayer.resolveTypeUI(4); //切换还原
                    }
                }

            }
        }).build(mVideoPlayer);
        return this;
    }

    private String getPlayerName() {
        return Utils.getApp().getString(R.string.public_hard_decode);
    }

    /**
     * 非播放器状态下动态切换全屏铺满的样式（全部布局）
     */
    public void resolveTypeUI(int type) {
        if (getPlayer() != null) {
            getPlayer().resolveTypeUI(type);
        }
    }

    /**
     * No null check: valid only between init and onDestroy.
     */
    public View getSkipView() {
        return getPlayer().getSkipBtn();
    }

    /**
     * Each call returns a new builder. It caches while playing into Constant.ExoCache, turns off
     * touch gestures and every automatic rotation, hides controls after 3000 ms and plays at speed
     * 1.
     */
    public GSYVideoOptionBuilder getCommonBuilder() {
        GSYVideoOptionBuilder mGSYVideoOptionBuilder = new GSYVideoOptionBuilder();
        if (isBbkT1()) {
            mGSYVideoOptionBuilder.setShowPauseCover(false);
        }
        mGSYVideoOptionBuilder.setCacheWithPlay(true)//边缓存边播放
                .setVideoTitle(" ")
                .setFullHideActionBar(true)
                .setFullHideStatusBar(true)
                .setIsTouchWiget(false)//非全屏是否可以滑动调整
                .setIsTouchWigetFull(false)//全屏是否可以滑动调整
                .setRotateViewAuto(false)//自动旋转
                .setNeedShowWifiTip(false)
                .setRotateWithSystem(false)//系统旋转 用横竖屏
                .setLockLand(false)//横向
                .setCachePath(new File(Constant.ExoCache))
                .setShowFullAnimation(false)//关掉过渡
                .setAutoFullWithSize(false)
                .setNeedLockFull(true)
                .setReleaseWhenLossAudio(false)
                .setDismissControlTime(3000)
                .setThumbPlay(false)
                .setSpeed(1)
        ;
        return mGSYVideoOptionBuilder;
    }

    /**
     * Same options as the no-argument overload, plus setLooping with the given flag.
     */
    public GSYVideoOptionBuilder getCommonBuilder(boolean needLooping) {
        GSYVideoOptionBuilder mGSYVideoOptionBuilder = new GSYVideoOptionBuilder();
        if (isBbkT1()) {
            mGSYVideoOptionBuilder.setShowPauseCover(false);
        }
        mGSYVideoOptionBuilder.setCacheWithPlay(true)//边缓存边播放
                .setVideoTitle(" ")
                .setFullHideActionBar(true)
                .setFullHideStatusBar(true)
                .setIsTouchWiget(false)//非全屏是否可以滑动调整
                .setIsTouchWigetFull(false)//全屏是否可以滑动调整
                .setRotateViewAuto(false)//自动旋转
                .setNeedShowWifiTip(false)
                .setLooping(needLooping)
                .setRotateWithSystem(false)//系统旋转 用横竖屏
                .setLockLand(false)//横向
                .setCachePath(new File(Constant.ExoCache))
                .setShowFullAnimation(false)//关掉过渡
                .setAutoFullWithSize(false)
                .setNeedLockFull(true)
                .setReleaseWhenLossAudio(false)
                .setDismissControlTime(3000)
                .setThumbPlay(false)
                .setSpeed(1)
        ;
        return mGSYVideoOptionBuilder;
    }

    /**
     * 设置
     * {@link com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder#setStartAfterPrepared }
     */
    public void setStartAfterPrepared(boolean startAfterPrepared) {
        if (mVideoPlayer != null) {
            mVideoPlayer.setStartAfterPrepared(startAfterPrepared);
        }
    }

    /**
     * Replaces the listener that init wrapped around the builder's one, so that builder listener
     * stops being called.
     */
    public void setOnStartPreDownloadListener(OnStartPreDownloadListener onStartPreDownloadListener) {
        if (mVideoPlayer != null) {
            mVideoPlayer.setOnStartPreDownloadListener(onStartPreDownloadListener);
        }
    }

    /**
     * Switches the source while keeping the position. A negative current position falls back to
     * errTime; for example, a player not yet playing resumes from the last reported 42000. It acts
     * on the current player, which may be the fullscreen one.
     */
    public void changedPlayUrl(String url) {
        if (mVideoPlayer != null) {
            long duration = mVideoPlayer.getCurrentPlayer().getCurrentPositionWhenPlaying();
            if (duration < 0) duration = errTime;
            mVideoPlayer.getCurrentPlayer().setUp(url, true, "");
            mVideoPlayer.getCurrentPlayer().setSeekOnStart(duration);
            mVideoPlayer.getCurrentPlayer().startPlayLogic();

        }
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }

    /**
     * Sets up the current player with the new path but does not start it; playback needs a later
     * start call.
     */
    public void setPlayerVideoPath(String videoPath) {
        this.videoPath = videoPath;
        mVideoPlayer.getCurrentPlayer().setUp(videoPath, true, "");
    }


    /**
     * Starts a new source from position 0 and resets errTime so an old resume point isn't reused.
     * The URL is also used as the cover image. setPlayUrl stores the URL that the timeout dialog
     * and the logger read back through getPlayUrl.
     */
    public void startPlay(String playUrl) {
        if (null != mVideoPlayer) {
            LogUtils.e("====playUrl======" + playUrl);
            errTime = 0;
            coverImage = playUrl;
            mVideoPlayer.loadCoverImage(playUrl, 0, showThumb);
            mVideoPlayer.setUp(playUrl, true, "");
            mVideoPlayer.setSeekOnStart(0);
            mVideoPlayer.startPlayLogic();
            mVideoPlayer.setPlayUrl(playUrl);
        }
    }

    /**
     * Restarts the current player's existing setup from errTime.
     */
    public void startPlayErr(String playUrl) {
        if (getPlayer() != null) {
            getPlayer().setSeekOnStart(errTime);
            getPlayer().startPlayLogic();
        }

    }

    public void startAfterPrepared() {
        if (mVideoPlayer != null) {
            mVideoPlayer.startPlayPOP();
        }
    }

    /**
     * Also sets the player's clear-playing-UI flag on resume.
     */
    public void onResume() {
        if (getPlayer() != null) {
            getPlayer().onVideoResume(false);
            mVideoPlayer.setClearPlayingUi(true);
        }
    }

    /**
     * Marks the pause as an answer-question pause before pausing the current player, then switches
     * to the clear paused UI.
     */
    public void onPause() {
        if (mVideoPlayer != null) {
            mVideoPlayer.setAnswerQuestionPause(true);
            mVideoPlayer.getCurrentPlayer().onVideoPause();
            mVideoPlayer.changeUiToPauseClear();
        }

    }

    /**
     * Only CURRENT_STATE_PLAYING counts, so preparing, buffering or paused all give false.
     */
    public boolean isInPlayingState() {
        if (getPlayer() == null) {
            return false;
        }
        if (getPlayer().getCurrentState() == GSYBaseVideoPlayer.CURRENT_STATE_PLAYING) {
            return true;
        }
        return false;
    }

    /**
     * When scaleType isn't 1 and orientationUtils reports screen type 1, it toggles back once. It
     * never opens the fullscreen window; setScreen does.
     */
    public VideoPlayerUtil setScreen1(int scaleType) {
        if (scaleType != 1) {
            if (orientationUtils.getScreenType() == 1) {
                orientationUtils.resolveByClick();
            }
        }
        return this;
    }

    /**
     * Like setScreen1, but for any scaleType other than 1 it also opens the fullscreen window.
     * Requires init.
     */
    public VideoPlayerUtil setScreen(int scaleType) {
        if (scaleType != 1) {
            if (orientationUtils.getScreenType() == 1) {
                orientationUtils.resolveByClick();
            }
            mVideoPlayer.startWindowFullscreen(mContext, true, true);
        }


        return this;

    }

    /**
     * 全屏/半屏切换按钮
     */
    public void resolveByClick() {
        orientationUtils.resolveByClick();
    }

    /**
     * Does nothing if the layout has no fullscreen button. A click toggles the orientation, then
     * opens the fullscreen window.
     */
    public void setFullScreen() {

        if (mVideoPlayer.getFullscreenButton() == null) return;
        mVideoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                orientationUtils.resolveByClick();
                mVideoPlayer.startWindowFullscreen(mContext, true, true);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * No null check on mVideoPlayer: valid only between init and onDestroy.
     */
    public void hideFullScreen() {
        if (mVideoPlayer.getFullscreenButton() != null) {
            mVideoPlayer.getFullscreenButton().setVisibility(View.GONE);
        }
    }

    /**
     * 设置返回键
     */
    public void setBack(boolean needSmall) {
        if (mVideoPlayer != null && mVideoPlayer.getIvBack() != null) {
            mVideoPlayer.setBackOnclick(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (needSmall && GSYVideoManager.isFullState((Activity) mContext)) {
                        if (orientationUtils != null) {
                            orientationUtils.backToProtVideo();
                        }
                    } else {
                        ((Activity) mContext).finish();
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }

    public void setCloseOnclick(View.OnClickListener onClickListener) {
        if (getPlayer() != null) {
            getPlayer().setCloseOnclick(onClickListener);
        }
    }

    public void setSkipOnclick(View.OnClickListener onClickListener) {
        if (getPlayer() != null) {
            getPlayer().setSkipOnclick(onClickListener);
        }
    }

    /**
     * Also stores the target as errTime and sets needSeek, so if preparation or an error follows,
     * onPrepared seeks to it again.
     */
    public void seekTime(long time) {
        if (mVideoPlayer != null) {
            needSeek = true;
            errTime = time;
            mVideoPlayer.seekTo(time);
            LogUtils.e("=====seekTo======" + time);
        }
    }


    public void setBackListener(View.OnClickListener onClickListener) {
        if (getPlayer() != null && getPlayer().getIvBack() != null) {
            getPlayer().setBackOnclick(onClickListener);
        }
    }

    public ImageView getCloseView() {
        if (getPlayer() == null) {
            return null;
        }
        return getPlayer().getCloseBack();
    }

    public ImageView getIvBack() {
        if (getPlayer() == null) {
            return null;
        }
        return getPlayer().getIvBack();
    }

    /**
     * The network dialog is nulled so showNetworkDialog builds a fresh one; the other two dialogs
     * are kept and reused.
     */
    private void dismissDialog() {
        if (mToastNetDialog != null && mToastNetDialog.isShowing()) {
            mToastNetDialog.dismiss();
        }
        if (mNetworkDialog != null && mNetworkDialog.isShowing()) {
            mNetworkDialog.dismiss();
            mNetworkDialog = null;
        }
        if (errDialog != null && errDialog.isShowing()) {
            errDialog.dismiss();
        }
    }

    /**
     * Requires init, since orientationUtils is read without a null check. After this, mVideoPlayer
     * is null: null-checked methods become no-ops, but the unchecked ones (hideAllView,
     * onConfigurationChanged, setScreen, getSkipView) throw.
     */
    public void onDestroy() {
        if (getPlayer() != null) {
            getPlayer().onDestroy();
        }
        dismissJojoTrackView();
        dismissDialog();
        mobEvent();
        stopEndTime();
        disPosedLogger();
        if (orientationUtils.getScreenType() == 0) {
            if (mVideoPlayer != null) {
                mVideoPlayer.removeFullWindowViewOnly();
            }
        }
        // Nulled before release, so callbacks that still fire during teardown don't reach the
        // host.
        statusListener = null;
        if (mVideoPlayer != null) {
            mVideoPlayer.release();
            //清空回调处理
            mVideoPlayer.setVideoAllCallBack(null);
            mVideoPlayer.setGSYVideoProgressListener(null);

        }
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
        videoView.removeAllViews();
        mVideoPlayer = null;

    }


    public boolean isPlaying() {
        if (mVideoPlayer != null) {
            return mVideoPlayer.isInPlayingState();
        } else {
            return false;
        }

    }

    /**
     * Records a user track change: the next onPrepared shows the success toast, and the count
     * stops the timer from offering the track view again.
     */
    @Override
    public void onChangeListener(VideoVodPath value) {
        isChangeTrack = true;
        changeTrackCount++;
    }

    /**
     * The player reports UI changes through these two callbacks; they start and stop the
     * one-second timeout timer.
     */
    @Override
    public void uiChangeShow() {
        startEndTime();
    }

    @Override
    public void uiChangeHide() {
        stopEndTime();
    }


    /**
     * Drives the player through its completion calls as though playback had reached the end.
     */
    public void setEnd() {
        if (mVideoPlayer != null) {
            mVideoPlayer.onAutoCompletion();
            mVideoPlayer.onCompletion();
        }
    }

    /**
     * Forwards the change along with orientationUtils; valid only between init and onDestroy.
     */
    public void onConfigurationChanged(Activity activity, Configuration newConfig) {
        mVideoPlayer.onConfigurationChanged(activity, newConfig, orientationUtils, true, true);
    }

    private Disposable disposable;

    /**
     * Stops any running timer first, so at most one interval is active. Ticks are 0, 1, 2… one
     * second apart. While isShowAnswer is true, ticks are skipped but the count still advances; if
     * an answer is showing at tick 10, that branch is missed for the whole run.
     */
    private void startEndTime() {
        LogUtils.e("======sssssss=======star");
        stopEndTime();
        timesStart = true;
        Observable.interval(0, 1, TimeUnit.SECONDS).compose(RxUtil.io2main()).subscribe(new Observer<Object>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                VideoPlayerUtil.this.disposable = disposable;
            }

            @Override
            public void onNext(Object tick) {
                if (getPlayer() == null) return;
                if (tick == null) return;
                if (isShowAnswer) return;
                getPlayer().setNeedSpeed();
                Long time = (Long) tick;
                LogUtils.e("======sssssss=======" + time);
                // Logs TimeOut at most once per run (timesStart guard). It offers the track view
                // only if switching is enabled, there is more than one DNS entry and no track
                // change has happened yet.
                if (time == 10) {
                    playType = "failed";
                    if (timesStart) {
                        getGeneralLoggerRx("TimeOut"); //超时
                        timesStart = false;
                    }
                    if (showTrack && vodDns != null && vodDns.size() > 1 && changeTrackCount == 0) {
                        showJojoTrackView();
                    }
                }
                // The first tick above 15 is tick 16. It stops the timer, then opens the network
                // prompt if one retry was already made, or else the retry dialog with the player's
                // current URL.
                if (time > 15) {
                    stopEndTime();
                    if (netRetryCount == 1) {
                        isErrorNet = false;
                        showToastNetDialog();
                    } else if (getPlayer() != null) {
                        dismissJojoTrackView();
                        showErrDialog(getPlayer().getPlayUrl());
                    }
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * True from startEndTime until stopEndTime disposes a live timer; it keeps the tick-10 TimeOut
     * log to one per run.
     */
    private boolean timesStart;

    private void stopEndTime() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
            timesStart = false;
        }
    }

    /**
     * Holds the latest logging request; getGeneralLoggerRx disposes it before sending another, and
     * onDestroy disposes it.
     */
    private Disposable loggrDisposable;

    private void disPosedLogger() {
        if (loggrDisposable != null && !loggrDisposable.isDisposed()) {
            loggrDisposable.dispose();
            loggrDisposable = null;
        }
    }

    /**
     * Returns 0 when no player exists.
     */
    public int getViewWidth() {
        if (getPlayer() != null) {
            return getPlayer().getViewWidth();
        }
        return 0;

    }

    /**
     * The dialog is created on first use and then reused. Retry raises netRetryCount, so the next
     * failure leads to the network prompt; it then clears the video cache and restarts from
     * errTime.
     */
    private void showErrDialog(String playurl) {
        if (errDialog == null) {
            errDialog = new CustomDialog.DialogBuilder(mContext)
                    .setTitle(Utils.getApp().getString(R.string.public_prompt))
                    .setContent(Utils.getApp().getString(R.string.public_play_meet_problem_please_click_to_retry))
                    .setLeftText(Utils.getApp().getString(R.string.public_cancel))
                    .setRightText(Utils.getApp().getString(R.string.public_just_retry))
                    .onLeftBtnClick(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            errDialog.dismiss();
                            if (mOnCancelBtnClickListener != null) {
                                mOnCancelBtnClickListener.onErrDialogCancelClick();
                            }
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    })
                    .onRightBtnClick(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            netRetryCount++;
                            errDialog.dismiss();
                            onErrorPlay(playurl);
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    })
                    .create();
        }
        // Closes any other dialog, including this one if already open, before showing it again.
        dismissDialog();
        errDialog.show();
    }

    private void clearCache() {
        CacheCleanManager.clearVideoCache();
    }

    /**
     * The cache is cleared before restarting, so the new attempt doesn't start from cached data.
     */
    private void onErrorPlay(String playurl) {
        clearCache();
        startPlayErr(playurl);
    }


    /**
     * Casts the view's current player, which GSY returns as the full-window instance while
     * fullscreen. That instance must also be a JojoVideoPlayerView.
     */
    public JojoVideoPlayerView getPlayer() {
        if (mVideoPlayer == null) {
            return null;
        }
        return (JojoVideoPlayerView) mVideoPlayer.getCurrentPlayer();
    }


    /**
     * Besides hiding the track view, it stops the timeout timer and closes all dialogs;
     * onPlayError and the timeout path rely on this.
     */
    public void dismissJojoTrackView() {
        if (getPlayer() != null) {
            getPlayer().dismissJojoTrackView();
        }
        stopEndTime();
        dismissDialog();
    }

    public void showJojoTrackView() {
        if (getPlayer() != null) {
            getPlayer().showJojoTrackView();
        }
    }

    public long getCurrentPosition() {
        if (null != getPlayer()) {
            return getPlayer().getCurrentPositionWhenPlaying();
        }
        return 0;
    }

    public void showIconPlay(boolean show) {
        if (getPlayer() != null) {
            getPlayer().showIconPlay(show);
        }
    }

    public void hideAllView() {
        mVideoPlayer.hideAllView();
    }

    public void setShowAnswer(boolean answer) {
        isShowAnswer = answer;
    }


    /**
     * Closes other dialogs first. Cancel resets netRetryCount to 0, so the next failure shows the
     * plain retry dialog again. The right button opens the network dialog.
     */
    private void showToastNetDialog() {
        dismissDialog();
        if (mToastNetDialog == null) {
            mToastNetDialog = new CustomDialog.DialogBuilder(mContext)
                    .setTitle(Utils.getApp().getString(R.string.public_prompt))
                    .setContent(Utils.getApp().getString(R.string.public_replay_error_check_network_tips))
                    .setLeftText(Utils.getApp().getString(R.string.public_cancel))
                    .setRightText(Utils.getApp().getString(R.string.public_network_test))
                    .onLeftBtnClick(new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            netRetryCount = 0;
                            dialog.dismiss();
                            if (mOnCancelBtnClickListener != null) {
                                mOnCancelBtnClickListener.onToastNetDialogCancelClick();
                            }
                            SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                        }
                    })
                    .onRightBtnClick(new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            showNetworkDialog();
                            SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                        }
                    })
                    .create();

        }
        mToastNetDialog.show();
    }

    /**
     * A new dialog is built each time, since dismissDialog nulls the old one. The cast below
     * assumes create() returns the NetworkDialog passed in. On dismissal the retry count is reset,
     * and the timer restarts only when the prompt came from the timeout path (isErrorNet false).
     */
    private void showNetworkDialog() {
        dismissDialog();
        mNetworkDialog = new CustomDialog.DialogBuilder(new NetworkDialog(mContext))
                .setClose(true)
                .setCloseOnclick((dialog, which) -> {
                    dialog.dismiss();
                    SensorsDataAutoTrackHelper.trackDialog(dialog, which);

                })
                .setOnDismissListener(dialog -> {
                    netRetryCount = 0;
                    if (!isErrorNet) {
                        startEndTime();
                    }
                })
                .setSingleButton(true)
                .setRightText(Utils.getApp().getString(R.string.public_a_key_to_copy))
                .create();

        mNetworkDialog.show();
        NetworkDialog networkDialog = (NetworkDialog) mNetworkDialog;
        // Runs the speed test over the DNS list with the watched percentage, and switches the
        // current player to the path it returns, ignoring a null result.
        networkDialog.startSpeed(vodDns, this.getPercentage(), path -> {
            if (path == null) {
                return;
            }
            if (getPlayer() != null) {
                getPlayer().switchPath(path);
            }
        });
    }
    public void surfacePerformClick(){
        if (null != mVideoPlayer)
            mVideoPlayer.performClick();
    }

    /**
     * Integer percent watched. For example, 45000 of 180000 gives 4500000 / 180000 = 25, and a
     * duration of 0 gives 0 rather than dividing by zero.
     */
    private int getPercentage() {
        if (totalTime == 0) return 0;
        return progressTime * 100 / totalTime;
    }

    /**
     * Sends the current player's URL, or "" when there is no player, together with the status
     * ("Fail" or "TimeOut"), after disposing any earlier request.
     */
    private void getGeneralLoggerRx(String errStatus) {
        disPosedLogger();
        loggrDisposable = VideoLoggerUtil.videoLogger(""
                + (getPlayer() != null ? getPlayer().getPlayUrl() : ""), errStatus)
                .compose(RxUtil.all2io()).subscribe();
    }

    public void hideUIView() {
        if (getPlayer() != null) {
            getPlayer().changeUiToClear();
        }
    }

    private void mobEvent() {
    }

}
