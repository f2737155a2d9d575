/*
 * Connects a CicadaPlayer instance to a Unity scene. Unity drives it through the IUnityPlayer
 * methods, and player callbacks are turned into JSON and sent back with
 * UnityPlayer.UnitySendMessage to the game object named in createPlayer. The expected call order
 * is: initialize() fetches the QoE and cache delegates; createPlayer() builds the player,
 * registers its listeners, the downgrade callback and the cache service; configMidSource() loads
 * mid metadata and requests DRM results; open() resolves the final URL through DRM, IP-direct, CDN
 * 302 and cache-proxy choices and sets it as data source; prepared() sets the off-screen surface
 * and prepares; playback controls follow, and dispose() releases. The fields dataSource,
 * startTime, bufferPosition and currentPosition carry state between open() and the player
 * callbacks.
 */
package com.braronix.cicadaplayer;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;

import cn.ralneza.android.third_party.videoplayer_downgrade.DowngradeCallback;
import cn.ralneza.android.third_party.videoplayer_downgrade.DowngradeConst;
import cn.ralneza.android.third_party.videoplayer_downgrade.DowngradeManager;
import cn.ralneza.videocache.log.LogCallback;

import com.renvovan.player.CicadaPlayer;
import com.renvovan.player.CicadaPlayerFactory;
import com.renvovan.player.bean.ErrorInfo;
import com.renvovan.player.bean.InfoBean;
import com.renvovan.player.bean.InfoCode;
import com.renvovan.player.nativeclass.MediaInfo;
import com.renvovan.player.nativeclass.PlayerConfig;
import com.renvovan.player.nativeclass.TrackInfo;
import com.renvovan.player.utils.quality.MediaQualityHelper;
import com.renvovan.player.utils.quality.entity.MediaQualityExtraInfo;
import com.renvovan.player.utils.quality.entity.MediaQualityInfo;
import com.braronix.cicadaplayer.bean.CdnRuleParams;
import com.braronix.cicadaplayer.bean.DrmInfoBean;
import com.braronix.cicadaplayer.bean.DrmInfoResultBean;
import com.braronix.cicadaplayer.bean.DrmItemResultBean;
import com.braronix.cicadaplayer.bean.DropFrameBean;
import com.braronix.cicadaplayer.bean.ErrorMsgBean;
import com.braronix.cicadaplayer.bean.EventGeneralBean;
import com.braronix.cicadaplayer.bean.EventTypeBean;
import com.braronix.cicadaplayer.bean.FboTextureIdBean;
import com.braronix.cicadaplayer.bean.LoadProgressBean;
import com.braronix.cicadaplayer.bean.LogInfoBean;
import com.braronix.cicadaplayer.bean.SourceLineBean;
import com.braronix.cicadaplayer.bean.VideoMidItemBean;
import com.braronix.cicadaplayer.bean.VideoSizeBean;
import com.braronix.cicadaplayer.cache.IVideoCacheService;
import com.braronix.cicadaplayer.cache.JJUnityPlayerCacheManager;
import com.braronix.cicadaplayer.log.ULog;
import com.braronix.cicadaplayer.manager.CicadaUnityPlayerCache;
import com.braronix.cicadaplayer.manager.CicadaUnityPlayerManager;
import com.braronix.cicadaplayer.manager.CicadaUnityPlayerQoE;
import com.braronix.cicadaplayer.util.DrmUtil;
import com.braronix.cicadaplayer.util.FastJsonUtils;
import com.braronix.cicadaplayer.util.FileUtil;
import com.braronix.cicadaplayer.util.MQUtil;
import com.braronix.cicadaplayer.util.QoEConst;
import com.braronix.cicadaplayer.util.UrlUtil;
import com.braronix.drm.JJDrmManager;
import com.braronix.videocache.bean.JJ302NodeBean;
import com.braronix.videocache.bean.JJ302TrackInfoBean;
import com.braronix.videocache.bean.JJTimeInfoBean;
import com.braronix.videocache.config.JJProxyConfig;
import com.braronix.videocache.enums.JJCacheKey;
import com.braronix.videocache.service.JJHttpProxyCacheService;
import com.braronix.videocache.watch.IJJCacheWatch;
import com.unity3d.player.UnityPlayer;

import java.io.File;
import java.net.InetAddress;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import kotlin.Pair;

import okhttp3.HttpUrl;

import org.json.JSONObject;

public class CicadaUnityPlayer implements IUnityPlayer {
    static {
        System.loadLibrary("UnityPlayerAndroid");
    }

    /**
     * LogInfoBean levels sent to Unity. The player log listener maps only its level 2 to
     * LEVEL_ERROR, while both cache watchers map their level 1 to LEVEL_ERROR; every other level
     * becomes LEVEL_INFO.
     */
    private static final int LEVEL_INFO = 1;    // 普通日志
    private static final int LEVEL_ERROR = 2;    // 错误日志
    /**
     * Business tag passed to DowngradeManager in open, to the downgrade enable check, and to the
     * cache user data in initVideoCache.
     */
    private static final String businessType = "Course-Unity";
    private Context context;
    private String unityPlayerName = "";
    /**
     * Last buffered position in milliseconds, updated only by InfoCode.BufferedPosition events;
     * getBufferPosition and getBufferTime divide it by 1000.
     */
    private long bufferPosition = 0;
    /**
     * Last positive playback position in milliseconds, cached so getCurrentPosition can fall back
     * to it; open resets it to 0 for each new source.
     */
    private long currentPosition = 0;

    private CicadaPlayer cicadaPlayer;
    private String cicadaPlayerVersion = "";
    private MediaQualityHelper mediaQualityHelper;
    private CicadaUnityPlayerQoE playerQoEDelegate;
    private CicadaUnityPlayerCache playerVideoCache;


    // 下载缓存相关
    private String cacheDir = "";
    /**
     * 1024 * 1024 * 1024 = 1,073,741,824 bytes, which still fits in int arithmetic before widening
     * to long; initVideoCache passes it to the cache service config.
     */
    private long cacheSize = 1024 * 1024 * 1024;     // 默认1G
    /**
     * 24 * 1000 * 3600 * 2 = 172,800,000 ms (48 hours), computed in int without overflow;
     * configCache replaces it.
     */
    private long cacheDuration = 24 * 1000 * 3600 * 2; // 默认两天
    /**
     * Set by initVideoCache to cacheType != 0 and used as the default by open(path, autoPlay).
     */
    private boolean enableCache = false;

    // mid 数据存储
    private List<VideoMidItemBean> videoMidInfos = null;
    /**
     * Filled asynchronously by the configMidSource callback, so it is null until the DRM lookup
     * returns; filterDefinition then yields "".
     */
    private List<DrmInfoResultBean> videoDrmResultInfos;
    /**
     * Wall-clock time set at the end of open; onRenderingStart subtracts it to get the first-frame
     * delay, e.g. open at 1000 and first render at 1850 gives 850 ms.
     */
    private long startTime = 0;


    /**
     * Read by initMediaQuality: a null item yields an empty mid (useMid false) and step type -1 in
     * the quality overlay.
     */
    VideoMidItemBean currentMidItem = null;

    /**
     * URL actually handed to the player after every rewrite in open; onError also uses it as the
     * key for proxy metrics.
     */
    private String dataSource = "";

    private IVideoCacheService cacheService = IVideoCacheService.Factory.create(0); // 先创建默认实例，initVideoCache 中会重新创建
    /**
     * Cache mode from playerVideoCache.getCacheType; 0 disables caching, and open logs any nonzero
     * value other than 3 as an unsupported cache type when no playerVideoCache is present.
     */
    private int cacheType = 0;


    /**
     * Only logs; the delegates come from initialize and the player from createPlayer.
     */
    public CicadaUnityPlayer() {
        ULog.d("CicadaUnityPlayer init<>");
    }

    /**
     * Must run before createPlayer: createPlayer, its listeners and initVideoCache read these two
     * fields, and the downgrade callback calls playerVideoCache without a null check.
     */
    @Override
    public void initialize() {
        playerQoEDelegate = CicadaUnityPlayerManager.getPlayerQoE();
        playerVideoCache = CicadaUnityPlayerManager.getPlayerVideoCache();
    }

    /**
     * Stores the Unity object name and context, creates the player, reports it to QoE, and
     * registers every player listener. The listeners send to the captured name parameter, while
     * the log helpers use the unityPlayerName field; these match as long as createPlayer is called
     * once. The downgrade callback and cache service are set up last.
     */
    @Override
    public void createPlayer(String name, Context context) {
        ULog.d("call createPlayer :" + name+" c:"+context);
        this.context = context;
        this.unityPlayerName = name;
        this.cicadaPlayerVersion = CicadaPlayerFactory.getSdkVersion();
        this.cicadaPlayer = CicadaPlayerFactory.createCicadaPlayer(context);
        if (playerQoEDelegate != null) {
            playerQoEDelegate.onCreatePlayer(cicadaPlayer);
            playerQoEDelegate.onField(this.cicadaPlayer, QoEConst.KEY_PLAYER_TYPE, QoEConst.VALUE_CICADA_PLAYER);
        }

        // MetaDataReady is sent before ReadyToPlay, and both are sent from the one prepared
        // callback.
        cicadaPlayer.setOnPreparedListener(new CicadaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared() {
                callUnity(name, "OnVideoEvent", FastJsonUtils.objectToJson(new EventTypeBean(VideoEvent.MetaDataReady)));
                callUnity(name, "OnVideoEvent", FastJsonUtils.objectToJson(new EventTypeBean(VideoEvent.ReadyToPlay)));
            }
        });

        // Sends the new texture id together with the player's current video width and height as
        // one JSON object.
        cicadaPlayer.setOnFboTextureIdListener(new CicadaPlayer.OnFboTextureIdListener() {
            @Override
            public void onFboTextureId(int fboTextureId) {
                String fboTextureIdBean = FastJsonUtils.objectToJson(new FboTextureIdBean(fboTextureId,
                        cicadaPlayer.getVideoWidth(), cicadaPlayer.getVideoHeight()));
                callUnity(name, "OnTexturePtrChange", fboTextureIdBean);
            }
        });
        // Forwards the reached pause point as a plain decimal string, in the same units passed to
        // setPausePoints.
        cicadaPlayer.setOnPausePointReachedListener(new CicadaPlayer.OnPausePointReachedListener() {
            @Override
            public void onPausePointReached(long point) {
                callUnity(name, "OnPausePointReached", String.valueOf(point));
            }
        });
        // Only three info codes are handled: AutoPlayStart becomes a Started event,
        // BufferedPosition only updates the field without notifying Unity, and
        // CurrentDownloadSpeed is forwarded; every other code is ignored.
        cicadaPlayer.setOnInfoListener(new CicadaPlayer.OnInfoListener() {
            @Override
            public void onInfo(InfoBean infoBean) {
                // 播放信息的事件回调。
                if (infoBean.getCode() == InfoCode.AutoPlayStart) {
                    // 自动播放开始事件
                    callUnity(name, "OnVideoEvent", FastJsonUtils.objectToJson(new EventTypeBean(VideoEvent.Started)));
                } else if (infoBean.getCode() == InfoCode.BufferedPosition) {
                    // 更新当前缓冲位置
                    bufferPosition = infoBean.getExtraValue();
                } else if (infoBean.getCode() == InfoCode.CurrentDownloadSpeed) {
                    // 当前视频资源下载速度
                    Map<String, Object> currentSpeed = new HashMap<>();
                    // The speed value is wrapped in a map under "currentSpeed" inside an
                    // EventGeneralBean named VideoDownloadSpeed, then written to the video-ip log
                    // and also sent to Unity as a general event.
                    currentSpeed.put("currentSpeed", infoBean.getExtraValue());

                    String jstring = FastJsonUtils.objectToJson(new EventGeneralBean(VideoEvent.VideoDownloadSpeed.name(), currentSpeed));
                    callVideoIpLog("OnVideoGeneralFunc currentSpeed, data=" + jstring);
                    callUnity(name, "OnVideoGeneralFunc", jstring);
                }
            }
        });

        // On error, QoE is told first, then a downgrade error is registered so a later open can
        // switch strategy, then Unity gets the code and message, and finally any proxy metrics for
        // the current source are logged.
        cicadaPlayer.setOnErrorListener(new CicadaPlayer.OnErrorListener() {
            @Override
            public void onError(ErrorInfo errorInfo) {
                // 出错事件。
                if (playerQoEDelegate != null) {
                    playerQoEDelegate.onError(cicadaPlayer, errorInfo);
                }
                // 播放失败时触发降级
                DowngradeManager.triggerDowngradeError("CicadaPlayer");

                // The error enum is sent as its numeric value so Unity receives a plain integer
                // code.
                ErrorMsgBean errorMsgBean = new ErrorMsgBean(errorInfo.getCode().getValue(), errorInfo.getMsg());
                callUnity(name, "OnVideoError", FastJsonUtils.objectToJson(errorMsgBean));

                // Metrics are looked up by dataSource, which after open may be a proxy, IP or CDN
                // URL rather than the path Unity passed in.
                String metrics = playerVideoCache != null ? playerVideoCache.getProxyMetrics(dataSource) : null;
                if (!TextUtils.isEmpty(metrics)) callMetricsLog(metrics);
            }
        });
        // 注册播放完成事件。
        cicadaPlayer.setOnCompletionListener(new CicadaPlayer.OnCompletionListener() {
            // QoE completion is recorded before Unity hears FinishedPlaying.
            @Override
            public void onCompletion() {
                if (playerQoEDelegate != null) {
                    playerQoEDelegate.onComplete(cicadaPlayer);
                }
                callUnity(name, "OnVideoEvent", FastJsonUtils.objectToJson(new EventTypeBean(VideoEvent.FinishedPlaying)));
            }
        });

        // Each completed seek, accurate or inaccurate, produces the same FinishedSeeking event.
        cicadaPlayer.setOnSeekCompleteListener(new CicadaPlayer.OnSeekCompleteListener() {
            @Override
            public void onSeekComplete() {
                // 跳转完成
                callUnity(name, "OnVideoEvent", FastJsonUtils.objectToJson(new EventTypeBean(VideoEvent.FinishedSeeking)));
            }
        });
        // Loading begin and end each set a QoE lag flag and are paired with Stalled and Unstalled
        // events; progress updates carry only percent and net speed.
        cicadaPlayer.setOnLoadingStatusListener(new CicadaPlayer.OnLoadingStatusListener() {
            @Override
            public void onLoadingBegin() {
                // 开始缓冲
                if (playerQoEDelegate != null) {
                    playerQoEDelegate.onField(cicadaPlayer, QoEConst.KEY_LAG_START, true);
                }
                callUnity(name, "OnVideoEvent", FastJsonUtils.objectToJson(new EventTypeBean(VideoEvent.Stalled)));
            }

            @Override
            public void onLoadingProgress(int percent, float netSpeed) {
                // 缓冲进度回调
                callUnity(name, "OnVideoEvent", FastJsonUtils.objectToJson(new LoadProgressBean(percent, netSpeed)));
            }

            @Override
            public void onLoadingEnd() {
                // 结束缓冲
                if (playerQoEDelegate != null) {
                    playerQoEDelegate.onField(cicadaPlayer, QoEConst.KEY_LAG_END, true);
                }
                callUnity(name, "OnVideoEvent", FastJsonUtils.objectToJson(new EventTypeBean(VideoEvent.Unstalled)));
            }
        });

        // Runs on the first rendered frame. It rebuilds the quality overlay, records the
        // first-frame delay, the encryption type and decode and render stats in QoE, sends video
        // info to Unity, and signals FirstFrameReady last.
        cicadaPlayer.setOnRenderingStartListener(new CicadaPlayer.OnRenderingStartListener() {
            @Override
            public void onRenderingStart() {
                // 已经开始渲染视频首帧画面。
                ULog.d("onRenderingStart:"+cicadaPlayer.getEncryptType());

                //tips 日志。
                initMediaQuality();
                //计算首帧
                long duration = System.currentTimeMillis() - startTime;
                // The duration is measured from startTime set in open, so the delay covers URL
                // resolution, prepare and decoding.
                if (playerQoEDelegate != null) {
                    playerQoEDelegate.onField(cicadaPlayer, QoEConst.KEY_FIRST_FRAME_DELAY, duration);
                    String encryptType = cicadaPlayer.getEncryptType();
                    // An empty or null encryption type is reported as "raw".
                    playerQoEDelegate.onField(cicadaPlayer, QoEConst.KEY_ENCRYPTION_TYPE, TextUtils.isEmpty(encryptType) ? "raw" : encryptType);
                }

                // The quality info may be null; it is still serialized and sent to Unity, but the
                // QoE stats below are written only when it is present.
                MediaQualityInfo mediaQualityInfo = cicadaPlayer.getMediaQualityInfo();

                Map<String, Object> videoInfo = new HashMap<>();
                // The info is serialized twice, so Unity receives videoInfo as a JSON string
                // nested inside the outer JSON.
                videoInfo.put("videoInfo", FastJsonUtils.objectToJson(mediaQualityInfo));

                String jstring = FastJsonUtils.objectToJson(new EventGeneralBean(VideoEvent.VideoInfo.name(), videoInfo));
                callVideoIpLog("OnVideoGeneralFunc videoInfo, data=" + jstring);
                callUnity(name, "OnVideoGeneralFunc", jstring);

                if (playerQoEDelegate != null && mediaQualityInfo != null) {
                    long decodeCost = mediaQualityInfo.videoInfo.firstDecodeTime;
                    long firstRenderTime = mediaQualityInfo.videoInfo.firstRenderTime;
                    double videoFrameRate = mediaQualityInfo.videoInfo.frameRate;
                    int videoBitRate = mediaQualityInfo.videoInfo.videoBitRate;

                    playerQoEDelegate.onField(cicadaPlayer, QoEConst.KEY_DECODE_COST, decodeCost);
                    playerQoEDelegate.onField(cicadaPlayer, QoEConst.KEY_RENDER_COST, firstRenderTime);
                    playerQoEDelegate.onField(cicadaPlayer, QoEConst.KEY_VIDEO_BITRATE, videoBitRate);
                    playerQoEDelegate.onField(cicadaPlayer, QoEConst.KEY_VIDEO_FRAME_RATE, videoFrameRate);
                }
                //获取首帧开始渲染
                if (playerQoEDelegate != null) {
                    // onFirstRender is called after all first-frame fields are set, so those
                    // fields are already in place when it runs.
                    playerQoEDelegate.onFirstRender(cicadaPlayer);
                }
                callUnity(name, "OnVideoEvent", FastJsonUtils.objectToJson(new EventTypeBean(VideoEvent.FirstFrameReady)));
            }
        });

        // Forwards native player logs with "_unity" appended to the tag and a prefix of
        // pid-timestamp-sdkVersion, e.g. "pid-timestamp-version content".
        cicadaPlayer.setOnLogInfoListener(new CicadaPlayer.OnLogInfoListener() {
            @Override
            public void onInfo(String logTag, int level, String content, String threadName, int id, long timestamp, String pid) {
                LogInfoBean logInfo;
                if (level == LEVEL_ERROR) {
                    logInfo = new LogInfoBean(LEVEL_ERROR, logTag + "_unity", pid + "-" + timestamp + "-" + cicadaPlayerVersion + " " + content);
                } else {
                    logInfo = new LogInfoBean(LEVEL_INFO, logTag + "_unity", pid + "-" + timestamp + "-" + cicadaPlayerVersion + " " + content);
                }
                callUnity(name, "OnVideoLog", FastJsonUtils.objectToJson(logInfo));
            }
        });
        // Forwards frame-drop reports (display lag flag, message, fps) to Unity unchanged.
        cicadaPlayer.setOnDropFrameCatchListener(new CicadaPlayer.OnDropFrameCatchListener() {
            @Override
            public void onDropFrameCatch(boolean isDisplayLagging, String msg, double fps) {
                DropFrameBean bean = new DropFrameBean(isDisplayLagging, msg, fps);
                callUnity(name, "OnVideoDropFrame", FastJsonUtils.objectToJson(bean));
            }
        });

        // Registers the downgrade callback first, then sets up the cache service, whose log
        // callback can trigger downgrade errors.
        initCacheDowngradeListener();
        initVideoCache(context);
    }

    /**
     * Routes DowngradeManager's key-value storage and its enable check to playerVideoCache, and
     * its tracking events to QoE. The fields are read when each callback fires, not when it is
     * registered.
     */
    private void initCacheDowngradeListener() {

        DowngradeManager.setDowngradeCallback(new DowngradeCallback() {
            @Override
            public void setDowngradeValue(String key, Object value) {
                playerVideoCache.setDowngradeValue(key, value);
            }

            @Override
            public Object getDowngradeValue(String key, Object defaultValue) {
                return playerVideoCache.getDowngradeValue(key, defaultValue);
            }

            @Override
            public Pair<Boolean, String> enableDowngrade() {
                // The Pair's first value is the flag open reads through
                // DowngradeManager.enableDowngrade().getFirst().
                return playerVideoCache.enableDowngrade(businessType);
            }

            @Override
            public void onDowngradeTracking(String eventId, JSONObject jsonObject) {
                playerQoEDelegate.onTrack(eventId, jsonObject);
            }
        });
    }

    @Override
    public void enableCache(boolean enable) {
    }

    /**
     * Releases any previous overlay so each first frame leaves at most one attached. A new overlay
     * is created only when the manager enables it and the context is an Activity. The current URL,
     * mid use and step type are then pushed into the overlay.
     */
    private void initMediaQuality() {
        if (mediaQualityHelper != null) {
            mediaQualityHelper.release();
            mediaQualityHelper = null;
        }
        // 初始化tips显示
        if (CicadaUnityPlayerManager.showMediaQuality() && context instanceof Activity) {
            ViewGroup decorView = (ViewGroup) ((Activity) context).getWindow().getDecorView();
            mediaQualityHelper = new MediaQualityHelper(context, cicadaPlayer, true);
            mediaQualityHelper.attach(decorView);
            mediaQualityHelper.show();
        }

        // With no overlay nothing is pushed; e.g. a null currentMidItem gives useMid false and
        // step type -1.
        if (mediaQualityHelper != null) {
            String mid = currentMidItem != null ? currentMidItem.getMid() : "";
            setMQInfo(MQUtil.setUrl(dataSource));
            if (TextUtils.isEmpty(mid)){
                setMQInfo(MQUtil.setUseMid(false));
            }else {
                setMQInfo(MQUtil.setUseMid(true));
            }
            setMQInfo(MQUtil.setStepType(currentMidItem == null ? -1 : currentMidItem.getStepType()));
        }
    }

    /**
     * Does nothing for a null context. When a cache delegate exists, it asks for the cache type
     * with step 0 and enables caching for any nonzero type. The service is configured only if the
     * cache directory can be ensured. cacheSize and cacheDuration are read here, so configCache
     * must run before createPlayer to change them.
     */
    private void initVideoCache(Context context) {
        if (context == null) return;
        if (playerVideoCache != null) {
            CicadaUnityPlayerCache.UserData userData = new CicadaUnityPlayerCache.UserData();
            userData.businessType = businessType;
            userData.step = 0; // 此处尚不知道当前步骤，先填写 0
            cacheService = IVideoCacheService.Factory.create(0);
            // enableCache becomes the default for open(path, autoPlay); a type of 0 turns caching
            // off.
            cacheType = playerVideoCache.getCacheType(userData);
            enableCache = cacheType != 0;
        }

        String filesDir = CicadaUnityPlayerManager.getCurrentCacheDir(context);
        // If the directory cannot be created, setup and the log callback are skipped and the
        // service keeps its unconfigured state.
        if (FileUtil.INSTANCE.ensureDir(filesDir)) {
            IVideoCacheService.Config config = new IVideoCacheService.Config();
            config.cacheDir = filesDir;
            config.cacheSize = cacheSize;
            config.cacheDuration = cacheDuration;
            config.watch = getIJJCacheWatch();
            cacheService.setup(context, config);
            // 转发缓存日志，并在缓存出错时触发降级
            cacheService.setLogCallback(new LogCallback() {
                @Override
                public void onLog(int level, String tag, String message, Throwable throwable) {
                    // Cache log lines are forwarded to Unity through callCacheLog, which appends
                    // any throwable to the message.
                    callCacheLog(level, tag, message, throwable);
                }

                @Override
                public void onDowngradeError() {
                    // A cache failure is reported to the downgrade manager under the "VideoCache"
                    // source.
                    DowngradeManager.triggerDowngradeError("VideoCache");
                }
            });
        }
    }

    /**
     * Appends a fixed subdirectory, e.g. "a/b" becomes "a/b/jjUnityCache"; size and duration are
     * stored as given.
     */
    @Override
    public void configCache(String cacheDir, long cacheSize, long cacheDuration) {
        this.cacheDir = cacheDir + File.separator + "jjUnityCache";
        this.cacheSize = cacheSize;
        this.cacheDuration = cacheDuration;
    }

    /**
     * Builds the watcher given to the cache service. Watch level 1 becomes an error log for Unity,
     * and 302 tracking data is written to QoE only for keys marked supported.
     */
    private IJJCacheWatch getIJJCacheWatch() {
        return new IJJCacheWatch() {
            @Override
            public void onWatch(String TAG, int level, String message) {
                LogInfoBean logInfo;
                if (level == 1) {
                    logInfo = new LogInfoBean(LEVEL_ERROR, TAG + "_unity", message);
                } else {
                    logInfo = new LogInfoBean(LEVEL_INFO, TAG + "_unity", message);
                }
                callUnity(unityPlayerName, "OnVideoLog", FastJsonUtils.objectToJson(logInfo));
            }

            @Override
            public void onSpeedInfo(String key, JJTimeInfoBean value) {

            }

            @Override
            public void on302TrackInfo(String key, JJ302TrackInfoBean jj302TrackInfoBean) {
                try {
                    if (CicadaUnityPlayerManager.supportCollect(key)) {
                        // Only keys that process302Cdn marked as rewritten by CDN scheduling
                        // record 302 cost, hop count and CDN pick time; any exception is reported
                        // to Unity as an error log under the method name "on302TrackInfo".
                        playerQoEDelegate.onField(cicadaPlayer, QoEConst.KEY_SERVER_COST_302, jj302TrackInfoBean.getRequestTime302());

                        List<JJ302NodeBean> nodes = jj302TrackInfoBean.getNodes();
                        int locationCount = nodes == null ? 0 : nodes.size();
                        // Hop count is the node count minus one when there are more than one: 3
                        // nodes give 2, 1 node gives 1, and null gives 0.
                        if (locationCount > 1) locationCount = locationCount - 1; // 要减一个
                        playerQoEDelegate.onField(cicadaPlayer, QoEConst.KEY_LOCATION_COUNT, locationCount);

                        playerQoEDelegate.onField(cicadaPlayer, QoEConst.KEY_CDN_COST, jj302TrackInfoBean.getFirstPickTime());
                    }
                } catch (Exception ex) {
                    callUnity(unityPlayerName, "on302TrackInfo", FastJsonUtils.objectToJson(new LogInfoBean(LEVEL_ERROR, "CicadaUnityPlayer", "on302TrackInfo error:" + ex)));
                }
            }
        };
    }

    /**
     * QoE onPlay is recorded only when a player exists, right after start.
     */
    @Override
    public void play() {
        if (cicadaPlayer != null) {
            cicadaPlayer.start();
            if (playerQoEDelegate != null) {
                playerQoEDelegate.onPlay(cicadaPlayer);
            }
        }
    }

    /**
     * Uses enableCache as computed by initVideoCache.
     */
    @Override
    public void open(String path, boolean autoPlay) {
        open(path, autoPlay, enableCache);
    }

    /**
     * Resolves the playable URL and starts loading. The steps are: mid lookup, DRM URL rewrite,
     * QoE tagging, then either IP-direct connection or CDN resolution plus optional cache proxy,
     * and finally headers, config and data source. path must be non-null, since contains is called
     * on it.
     */
    public void open(String path, boolean autoPlay, boolean enableVideoCache) {
        callVideoIpLog("1 aliplayer unity source path is :" + path);

        // The mid lookup uses the path exactly as Unity passed it, before any rewrite.
        VideoMidItemBean midBean = getMidInfoByUrl(path);

        // This local value shadows the field, and every branch below reads it.
        boolean enableCache = enableVideoCache;
        // Only paths without a mid query key are swapped for a DRM URL chosen by the looked-up
        // definition, or by "" when no mid item was found.
        if (!path.contains(QoEConst.KEY_MID)) {
            // 不含 mid 时，按清晰度获取 DRM 播放链接
            path = CicadaUnityPlayerManager.getDrmUrlByUrl(path, midBean != null ? midBean.getDefinition() : "");
        }
        callVideoIpLog("2 aliplayer unity source path is :" + path);

        // DRM info is parsed from the possibly rewritten path.
        DrmInfoBean drmInfoBean = DrmUtil.INSTANCE.getDrmInfoFromUrl(path);

        ULog.d("1 call open :" + unityPlayerName+" "+path);
        // The lookups and logs above still run without a player; the return happens before
        // dataSource or QoE are touched.
        if (cicadaPlayer == null) {
            callErrorLog("cicadaPlayer is null?");
            return;
        }
        dataSource = path;
        // QoE receives the DRM-level URL, before any IP, CDN or proxy rewrite.
        setQoE(midBean, drmInfoBean, dataSource);

        boolean enableVideoIp = CicadaUnityPlayerManager.isEnableVideoIp();
        // The host is taken before any rewrite; it is used for the DNS lookup and sent as the Host
        // header even after the URL switches to an IP.
        Uri rawUri = Uri.parse(dataSource);
        String host = "";
        if (rawUri != null && rawUri.getHost() != null) {
            host = rawUri.getHost();
        }
        // Fresh per-open key used as process302Cdn's collect key and, through generateHeader, as
        // the unique-key header, so 302 tracking can be tied to this open.
        String uniqueKey = UUID.randomUUID().toString();

        // --- 各种兜底降级 —— 开始 ---
        DowngradeManager.setDowngradeBusiness(businessType);
        // Lets the manager evaluate this source before its status is read on the next line.
        DowngradeManager.checkTriggerDowngrade(dataSource);
        int downgradeStatus = DowngradeManager.getDowngradeStatus();
        String downgradeCacheStatus;
        boolean forceIp = downgradeStatus == DowngradeConst.DOWNGRADE_STATUS_IP; // 是否是强制走降级IP直连
        Pair<Boolean, String> enableDowngrade = DowngradeManager.enableDowngrade();
        // IP-direct is chosen when the gray flag is on, or when downgrade is enabled and its
        // status is already IP; otherwise the CDN and cache path runs.
        if (enableVideoIp || (enableDowngrade.getFirst() && forceIp)) { // 灰度走IP，或者触发降级及走IP直连
            // The user-state label separates gray-flag IP, cache-enabled downgrade IP and
            // cache-disabled downgrade IP.
            if (playerQoEDelegate != null) playerQoEDelegate.onField(cicadaPlayer, QoEConst.KEY_USER_STATE, enableVideoIp ? "灰度走IP直连" : enableCache ? "启用缓存降级走IP直连" : "未启用缓存降级走IP直连");
            // The status is set to IP even when the gray flag alone chose this branch.
            DowngradeManager.setDowngradeStatus(DowngradeConst.DOWNGRADE_STATUS_IP);
            callVideoIpLog("aliplayer unity enable video ip: true");
            callVideoIpLog("aliplayer unity enable video ip, real url " + dataSource);
            List<InetAddress> lookup = CicadaUnityPlayerManager.lookup(host);
            // Only the first IPv4 result is used; with none, the domain URL is kept and an error
            // is logged.
            InetAddress iPv4Address = UrlUtil.INSTANCE.getFirstIPv4Address(lookup);
            if (iPv4Address != null) {
                callVideoIpLog("aliplayer unity getFirstIPv4Address:" + iPv4Address);
                dataSource = UrlUtil.INSTANCE.replaceHostWithIPv4(dataSource, iPv4Address);
                callVideoIpLog("aliplayer unity enable video ip convert host to ip" + " host:" + host + " url:" + dataSource);
            } else {
                callErrorLog("UnityCicada" + (enableVideoIp ? "灰度" : "降级") + "走IP直连，但未找到域名对应的 IP，将继续使用域名，需排查httpDns域名解析失败的原因, host:" + host + " url:" + dataSource);
            }
        } else {
            callVideoIpLog("aliplayer unity enable video ip, false path:" + dataSource);
            // CDN 调度解析出真实播放链接
            String playUrl = process302Cdn(uniqueKey, dataSource, midBean);
            // With cache on and a cache delegate: if downgrade is enabled, the proxy URL is used
            // only when the downgrade status is CACHE; if it is disabled, the proxy URL is always
            // used.
            if (enableCache) {
                if (playerQoEDelegate != null) playerQoEDelegate.onField(cicadaPlayer, QoEConst.KEY_USER_STATE, "启用缓存未降级");
                if (playerVideoCache != null) {
                    if (enableDowngrade.getFirst()) { // 使用播放端的降级策略
                        downgradeCacheStatus = DowngradeManager.getDowngradeCacheStatus(downgradeStatus);
                        if (playerQoEDelegate != null) playerQoEDelegate.onField(cicadaPlayer, QoEConst.KEY_USER_STATE, downgradeCacheStatus);
                        if (downgradeStatus == DowngradeConst.DOWNGRADE_STATUS_CACHE) {
                            playUrl = playerVideoCache.getProxyUrl(playUrl);
                        }
                    } else { // 不使用降级策略，直接走代理
                        playUrl = playerVideoCache.getProxyUrl(playUrl);
                    }
                } else {
                    if (cacheType == 3) {
                        if (enableDowngrade.getFirst()) { // 使用播放端的降级策略
                            downgradeCacheStatus = DowngradeManager.getDowngradeCacheStatus(downgradeStatus);
                            if (playerQoEDelegate != null) playerQoEDelegate.onField(cicadaPlayer, QoEConst.KEY_USER_STATE, downgradeCacheStatus);
                            if (downgradeStatus == DowngradeConst.DOWNGRADE_STATUS_CACHE) {
                                playUrl = playerVideoCache.getProxyUrl(playUrl);
                            }
                        }
                    } else if (cacheType != 0) {
                        // Other nonzero cache types are only logged; the resolved URL is kept.
                        callErrorLog("UnityCicada 触发到非三方缓存: cacheType=" + cacheType + ", 将继续使用原链接: path=" + playUrl);
                    }
                }
                // An empty result leaves dataSource as is; otherwise the resolved or proxied URL
                // replaces it and is recorded as the proxy URL in QoE.
                if (!TextUtils.isEmpty(playUrl)) {
                    dataSource = playUrl;
                    if (playerQoEDelegate != null) {
                        playerQoEDelegate.onField(cicadaPlayer, QoEConst.KEY_VIDEO_PROXY_URL, playUrl);
                    }
                }
            } else {  // 灰度不走缓存
                if (playerQoEDelegate != null) playerQoEDelegate.onField(cicadaPlayer, QoEConst.KEY_USER_STATE, "灰度不走缓存");
                // With caching off, the downgrade status is set to the domain path.
                DowngradeManager.setDowngradeStatus(DowngradeConst.DOWNGRADE_STATUS_DOMAIN);
            }
        }
        // --- 各种兜底降级 —— 结束 ---

        LogInfoBean logInfo = new LogInfoBean(LEVEL_INFO, "CicadaPlayer_unity", "enable cache net: " + enableCache + ", url=" + dataSource);
        callUnity(unityPlayerName, "OnVideoLog", FastJsonUtils.objectToJson(logInfo));
        // Reset so getCurrentPosition does not report the previous source's position before the
        // player reports a positive value.
        currentPosition = 0;

        // The config is changed and written back; if it is null, headers and Unity flags are not
        // applied.
        PlayerConfig config = cicadaPlayer.getConfig();
        if (config != null) {
            config.forUnity = true;
            config.enableFastLog = true;
            // The player's hashCode identifies this instance in the headers, and host keeps the
            // original domain when dataSource now holds an IP.
            config.setCustomHeaders(generateHeader(uniqueKey, host, enableCache, String.valueOf(cicadaPlayer.hashCode())));
            cicadaPlayer.setConfig(config);
        }

        // Autoplay and the GL filter are set before setDataSource, so they apply to this source.
        cicadaPlayer.setAutoPlay(autoPlay);

        cicadaPlayer.setGLMinFilterLinear(CicadaUnityPlayerManager.enableGlMinFilterLinear());

        cicadaPlayer.setDataSource(dataSource);

        ULog.d("open dataSource:" + dataSource);

        // startTime is set just before Unity is told the source is ready for prepared(width,
        // height).
        startTime = System.currentTimeMillis();
        callUnity(unityPlayerName, "OnAndroidPrepared", "");
    }

    /**
     * Asks the manager for a CDN-scheduled URL using the mid item's course, step type and class,
     * and marks the key for 302 collection only when the URL changed.
     */
    private String process302Cdn(String key, String urlStr, VideoMidItemBean midBean) {
        if (midBean == null) {
            return urlStr;
        }
        try {
            CdnRuleParams params = new CdnRuleParams("Course", "unity", midBean.getCourseKey(), midBean.getStepType(), midBean.getClassKey());
            String realUrl = CicadaUnityPlayerManager.resolveCdnUrl(urlStr, params);

            // isSupport is false for a null or unchanged result; realUrl itself is returned even
            // when null.
            boolean isSupport = realUrl != null && !realUrl.equals(urlStr);
            // 仅当 CDN 调度改写了链接时才收集
            CicadaUnityPlayerManager.updateSupportCollect(key, isSupport);
            return realUrl;
        } catch (Exception e) {
            callUnity(unityPlayerName, "process302Cdn", FastJsonUtils.objectToJson(new LogInfoBean(LEVEL_ERROR, "CicadaPlayer_unity", "process302Cdn error:" + e)));
            return urlStr;
        }
    }

    /**
     * Builds "Name:value" header strings. Every request gets the cache flag, player hash and Host;
     * keys marked supported also get the unique key and the CDN-check flag, making five entries
     * instead of three, e.g. "JJUSECACHE:true".
     */
    private String[] generateHeader(String key, String host, boolean enableCache, String playerHash) {
        if (CicadaUnityPlayerManager.supportCollect(key)) {
            return new String[]{"JJUSECACHE:" + enableCache,
                    "JJUNIURL:" + playerHash, "Host:" + host,
                    JJCacheKey.JJ_CACHE_KEY_UNI_KEY.getValue() + ":" + key,
                    JJCacheKey.JJ_CACHE_KEY_CHECK_CDN.getValue() + ":true"};
        }
        return new String[]{"JJUSECACHE:" + enableCache, "JJUNIURL:" + playerHash, "Host:" + host};
    }

    // 设置埋点信息
    private void setQoE(VideoMidItemBean midBean, DrmInfoBean drmInfoBean, String originUrl) {
        if (midBean == null) {
            return;
        }

        if (playerQoEDelegate == null) return;

        playerQoEDelegate.onUrl(cicadaPlayer, originUrl);
        // 配置步骤类型
        playerQoEDelegate.onStepType(cicadaPlayer, midBean.getStepType());
        playerQoEDelegate.onField(cicadaPlayer, QoEConst.KEY_COURSE_KEY, midBean.getCourseKey() == null ? "" : midBean.getCourseKey());
        playerQoEDelegate.onField(cicadaPlayer, QoEConst.KEY_LESSON_KEY, midBean.getLessonKey() == null ? "" : midBean.getLessonKey());
        playerQoEDelegate.onField(cicadaPlayer, QoEConst.KEY_CLASS_KEY, midBean.getClassKey() == null ? "" : midBean.getClassKey());
        playerQoEDelegate.onField(cicadaPlayer, QoEConst.KEY_LEARN_STEP_TYPE, midBean.getStepType());
        playerQoEDelegate.onField(cicadaPlayer, QoEConst.KEY_VIDEO_RESOLUTION, midBean.getDefinition() == null ? "" : midBean.getDefinition());
        String videoId = drmInfoBean == null ? "" : drmInfoBean.getVideo_id();
        playerQoEDelegate.onField(cicadaPlayer, QoEConst.KEY_VIDEO_ID, videoId == null ? "" : videoId);

        String state = drmInfoBean == null ? "0" : drmInfoBean.getCustom_state();
        playerQoEDelegate.onField(cicadaPlayer, QoEConst.KEY_CUSTOM_STATE, state == null ? "0" : state);
        boolean isSuccess = drmInfoBean != null && Boolean.TRUE.equals(drmInfoBean.is_success());
        playerQoEDelegate.onField(cicadaPlayer, QoEConst.KEY_IS_SUCCESS, isSuccess);
        String mid = midBean.getMid();
        playerQoEDelegate.onField(cicadaPlayer, QoEConst.KEY_MID, mid != null ? mid : "");
        setMQInfo(MQUtil.setUseEncrypt(isSuccess));
    }

    /**
     * Safe to call before the first frame; it is a no-op until an overlay exists.
     */
    private void setMQInfo(MediaQualityExtraInfo mqInfo) {
        if (mediaQualityHelper != null) {
            mediaQualityHelper.updateMediaQualityExtraInfo(mqInfo);
        }
    }

    /**
     * Unity supplies the off-screen surface size; this must follow open, which has already set the
     * data source that prepare loads.
     */
    @Override
    public void prepared(int width, int height) {
        ULog.d("call prepared : " + unityPlayerName+" "+width+" "+height);
        if (cicadaPlayer != null) {
            cicadaPlayer.setOffScreenSurface(width, height);
            cicadaPlayer.prepare();
        }
    }

    @Override
    public void pause() {
        if (cicadaPlayer != null) {
            cicadaPlayer.pause();
        }
    }

    @Override
    public void stop() {
        if (cicadaPlayer != null) {
            cicadaPlayer.stop();
        }
    }

    @Override
    public void setAutoPlay(boolean autoPlay) {
        // 配置自动播放。
        if (cicadaPlayer != null) {
            cicadaPlayer.setAutoPlay(autoPlay);
        }
    }

    @Override
    public void setLoop(boolean loop) {
        if (cicadaPlayer != null) {
            //  配置循环播放。
            cicadaPlayer.setLoop(loop);
        }
    }

    /**
     * Seconds become whole milliseconds by truncation, e.g. 12.3456 gives 12345, and the seek is
     * accurate.
     */
    @Override
    public void seekTo(double seconds) {
        if (cicadaPlayer != null) {
            // 更新当前要跳转的位置。
            long time = (long) (seconds * 1000);
            cicadaPlayer.seekTo(time, CicadaPlayer.SeekMode.Accurate);
        }
    }

    /**
     * Same conversion as seekTo, but with the inaccurate seek mode.
     */
    @Override
    public void seekFastTo(double seconds) {
        if (cicadaPlayer != null) {
            // 更新当前要跳转的位置。
            long time = (long) (seconds * 1000);
            cicadaPlayer.seekTo(time, CicadaPlayer.SeekMode.Inaccurate);
        }
    }

    @Override
    public void setVolume(float volume) {
        if (cicadaPlayer != null) {
            // 设置音量范围为 0 ~ 1。
            cicadaPlayer.setVolume(volume);
        }
    }

    @Override
    public float getVolume() {
        // 返回播放器当前的播放音量，范围为 0 ~ 1。
        return cicadaPlayer != null ? cicadaPlayer.getVolume() : 0;
    }

    @Override
    public boolean isLoop() {
        // 查询当前的播放器是否打开了循环播放功能。
        return cicadaPlayer == null ? false : cicadaPlayer.isLoop();
    }

    @Override
    public boolean isAutoPlay() {
        // 查询当前播放器是否在 onPrepared 以后就立即进入播放。
        return cicadaPlayer == null ? false : cicadaPlayer.isAutoPlay();
    }

    @Override
    public boolean isMute() {
        // 查询当前的音量是否是设置过的静音。
        return cicadaPlayer == null ? false : cicadaPlayer.isMute();
    }

    @Override
    public void setMute(boolean mute) {
        if (cicadaPlayer != null) {
            // 设置是否静音。
            cicadaPlayer.setMute(mute);
        }
    }

    @Override
    public boolean isPaused() {
        return false;
    }

    @Override
    public boolean isStalled() {
        return false;
    }

    /**
     * Converts the player's milliseconds to seconds, e.g. 90500 gives 90.5; 0 without a player.
     */
    @Override
    public double getDuration() {
        // 查询当前播放源的总时长。
        return cicadaPlayer == null ? 0 : cicadaPlayer.getDuration() / 1000.0;
    }

    @Override
    public boolean isSeeking() {
        return false;
    }

    /**
     * A reading of 0 or less keeps the last positive value, e.g. 42000 then 0 still returns 42.0;
     * the result is clamped at 0.
     */
    @Override
    public double getCurrentPosition() {
        long currentPos = cicadaPlayer != null ? cicadaPlayer.getCurrentPosition() : 0;
        if (currentPos > 0) {
            currentPosition = currentPos;
        }
        double seconds = currentPosition / 1000.0;
        return seconds >= 0 ? seconds : 0.0;
    }

    /**
     * Returns the same value as getBufferTime: the last BufferedPosition in seconds.
     */
    @Override
    public double getBufferPosition() {
        return bufferPosition / 1000.0;
    }

    @Override
    public double getBufferTime() {
        return bufferPosition / 1000.0;
    }

    @Override
    public double getSeekableTime() {
        return 0;
    }

    @Override
    public double getMaxSeekableTime() {
        return 0;
    }

    /**
     * Returns width and height as JSON, or null when there is no player.
     */
    @Override
    public String getVideoSize() {
        if (cicadaPlayer != null) {
            String videoSizeBeanStr = FastJsonUtils.objectToJson(new VideoSizeBean(cicadaPlayer.getVideoWidth(), cicadaPlayer.getVideoHeight()));
            ULog.d("video size " + videoSizeBeanStr);
            return videoSizeBeanStr;
        }
        return null;
    }

    @Override
    public void setSpeed(float speed) {
        if (cicadaPlayer != null) {
            cicadaPlayer.setSpeed(speed);
        }
    }

    /**
     * Releases the overlay first, then stops and releases the player before QoE records the
     * release.
     */
    @Override
    public void dispose() {
        if (mediaQualityHelper != null) {
            mediaQualityHelper.release();
            mediaQualityHelper = null;
        }
        if (cicadaPlayer != null) {
            cicadaPlayer.stop();
            cicadaPlayer.release();
            if (playerQoEDelegate != null) {
                playerQoEDelegate.onRelease(cicadaPlayer);
            }
        }
    }

    @Override
    public boolean getMediaInfo() {
        return false;
    }

    /**
     * Every Unity notification in this class passes through here and is also written to the debug
     * log.
     */
    @Override
    public void callUnity(String obj, String method, String data) {
        ULog.d("callUnity:"+method+" => " + data);
        UnityPlayer.UnitySendMessage(obj, method, data);
    }

    /**
     * True as soon as any track reports the audio type; false without a player or track list.
     */
    @Override
    public boolean hasAudio() {
        if (cicadaPlayer != null) {
            MediaInfo mediaInfo = cicadaPlayer.getMediaInfo();
            if (mediaInfo.getTrackInfos() != null) {
                for (TrackInfo trackInfo : mediaInfo.getTrackInfos()) {
                    if (trackInfo.getType() == TrackInfo.Type.TYPE_AUDIO) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Override
    public String getVersion() {
        // Fixed version of this bridge, separate from cicadaPlayerVersion, which comes from the
        // player SDK.
        return "1.0.16";
    }

    /**
     * Parses the JSON array into videoMidInfos at once, then requests DRM info for those mids. The
     * callback stores the results and sends them to Unity, sending "" when they are null or empty.
     * An open before the callback fires finds no DRM definitions.
     */
    @Override
    public void configMidSource(String content) {
        callDrmLog("configMidSource json:" + content);
        videoMidInfos = FastJsonUtils.jsonToArray(content, VideoMidItemBean.class);
        CicadaUnityPlayerManager.getDrmInfosByMid(videoMidInfos, results -> {
            videoDrmResultInfos = results;
            String jstring = FastJsonUtils.objectToJson(results);
            if (results == null || results.isEmpty()) {
                jstring = "";
            }
            callDrmLog("configMidSource get result:" + jstring);
            callUnity(unityPlayerName, "OnMidDataSourceComplete", jstring);
        });
    }

    /**
     * Expects comma-separated integers, e.g. "1000,5000" gives [1000, 5000]; an empty string is
     * logged and ignored. Parsing runs even without a player, and an entry with spaces or
     * non-digits throws NumberFormatException.
     */
    @Override
    public void setPausePoints(String points) {
        if (TextUtils.isEmpty(points)) {
            callDrmLog("setPausePoints, pausePoints is Empty");
            return;
        }
        String[] split = points.split(",");
        long[] pausePoints = new long[split.length];
        for (int i = 0; i < split.length; i++) {
            pausePoints[i] = Long.parseLong(split[i]);
        }
        callDrmLog("setPausePoints, pausePoints: " + points + ", points length:" + pausePoints.length);
        if (cicadaPlayer != null) {
            cicadaPlayer.setPausePoints(pausePoints);
        }
    }

    /**
     * Initializes the shared cache manager only when it has no proxy yet, so later calls return
     * that first proxy whatever arguments they pass.
     */
    private JJHttpProxyCacheService getCacheProxy(String cacheDir, long cacheSize, long cacheDuration) {
        FileUtil.INSTANCE.checkDir(cacheDir);

        JJUnityPlayerCacheManager cacheManager = JJUnityPlayerCacheManager.INSTANCE;
        if (cacheManager.getJJProxy() == null) {
            JJProxyConfig config = new JJProxyConfig(cacheDir, cacheDir, cacheSize, cacheDuration,
                    30 * 1000, 30 * 1000, CicadaUnityPlayerManager.getJJOkHttpClient());
            IJJCacheWatch cacheWatch = new IJJCacheWatch() {
                @Override
                public void onWatch(String TAG, int level, String message) {
                    LogInfoBean logInfo;
                    if (level == 1) {
                        logInfo = new LogInfoBean(LEVEL_ERROR, TAG + "_unity", message);
                    } else {
                        logInfo = new LogInfoBean(LEVEL_INFO, TAG + "_unity", message);
                    }
                    callUnity(unityPlayerName, "OnVideoLog", FastJsonUtils.objectToJson(logInfo));
                }

                @Override
                public void onSpeedInfo(String key, JJTimeInfoBean value) {

                }

                @Override
                public void on302TrackInfo(String key, JJ302TrackInfoBean jj302TrackInfoBean) {
                    try {
                        if (CicadaUnityPlayerManager.supportCollect(key)) {
                            playerQoEDelegate.onField(cicadaPlayer, QoEConst.KEY_SERVER_COST_302, jj302TrackInfoBean.getRequestTime302());

                            List<JJ302NodeBean> nodes = jj302TrackInfoBean.getNodes();
                            int locationCount = nodes == null ? 0 : nodes.size();
                            if (locationCount > 1) locationCount = locationCount - 1; // 要减一个
                            playerQoEDelegate.onField(cicadaPlayer, QoEConst.KEY_LOCATION_COUNT, locationCount);

                            playerQoEDelegate.onField(cicadaPlayer, QoEConst.KEY_CDN_COST, jj302TrackInfoBean.getFirstPickTime());
                        }
                    } catch (Exception ex) {
                        // Unlike the watcher in getIJJCacheWatch, errors here are sent through
                        // OnVideoLog.
                        callUnity(unityPlayerName, "OnVideoLog", FastJsonUtils.objectToJson(new LogInfoBean(LEVEL_ERROR, "CicadaUnityPlayer", "on302TrackInfo error:" + ex)));
                    }
                }
            };
            cacheManager.init(config, cacheWatch);
        }
        return cacheManager.getJJProxy();
    }

    /**
     * @param url = 配置的，或者预置的，播放链接，包含 MID 或者 预置的播放链接
     */
    private VideoMidItemBean getMidInfoByUrl(String url) {
        // Empty or null URLs have no item.
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        if (videoMidInfos != null) {
            // For the first bean whose mid equals the query value, the definition comes from the
            // DRM results for this exact URL, or "" if they are missing.
            if (url.contains(QoEConst.KEY_MID)) {
                String mid = Uri.parse(url).getQueryParameter(QoEConst.KEY_MID);
                for (VideoMidItemBean bean : videoMidInfos) {
                    if (bean.getMid() != null && bean.getMid().equals(mid)) {
                        return getVideoMidItemBean(true, bean, url, filterDefinition(mid, url, videoDrmResultInfos));
                    }
                }
            } else {
                // The first bean with a source line whose URL equals the path wins, and that
                // line's definition is used.
                for (VideoMidItemBean bean : videoMidInfos) {
                    List<SourceLineBean> sourceList = bean.getSourceList();
                    if (sourceList != null) {
                        for (SourceLineBean line : sourceList) {
                            if (url.equals(line.getUrl())) {
                                return getVideoMidItemBean(false, bean, url, line.getDefinition());
                            }
                        }
                    }
                }
            }
        } else {
            // Without a configured list a bean is always returned, possibly with an empty mid.
            Uri rawUri = Uri.parse(url);
            String mid = rawUri.getQueryParameter(QoEConst.KEY_MID);
            VideoMidItemBean midBean = new VideoMidItemBean();
            midBean.setMid(TextUtils.isEmpty(mid) ? "" : mid);

            JJDrmManager drmManager = JJDrmManager.Companion.getInstance();
            if (!TextUtils.isEmpty(mid)) {
                midBean.setClassKey(drmManager.getClassKey(mid));
                midBean.setCourseKey(drmManager.getCourseKey(mid));
                midBean.setLessonKey(drmManager.getLessonKey(mid));
                // An empty DRM step type counts as 0; a non-numeric one throws. Values are reduced
                // modulo 10000, e.g. 20003 gives 3.
                int stepType = TextUtils.isEmpty(drmManager.getStepType(mid)) ? 0 : Integer.parseInt(drmManager.getStepType(mid));
                callDrmLog("from drm stepType=" + drmManager.getStepType(mid) + ", turn stepType=" + stepType);
                midBean.setStepType(midBean.getStepType() <= 0 ? stepType % 10000 : midBean.getStepType());
                HttpUrl httpUrl = HttpUrl.parse(url);
                String sourceId = "";
                if (httpUrl != null) {
                    sourceId = httpUrl.queryParameter("sourceId");
                    if (sourceId == null) {
                        sourceId = "";
                    }
                }
                String definition = drmManager.getResolution(mid, sourceId);
                callDrmLog("from drm sourceId=" + sourceId + ", resolution=" + definition);
                midBean.setDefinition(definition);
            } else {
                midBean.setClassKey(drmManager.getClassKeyWithUrl(url));
                midBean.setCourseKey(drmManager.getCourseKeyWithUrl(url));
                midBean.setLessonKey(drmManager.getLessonKeyWithUrl(url));
                String stepTypeStr = drmManager.getStepTypeWithUrl(url);
                int stepType = TextUtils.isEmpty(stepTypeStr) ? 0 : Integer.parseInt(stepTypeStr);
                callDrmLog("from drm stepType=" + stepTypeStr + ", turn stepType=" + stepType);
                midBean.setStepType(midBean.getStepType() <= 0 ? stepType % 10000 : midBean.getStepType());

                HttpUrl httpUrl = HttpUrl.parse(url);
                String sourceId = "";
                if (httpUrl != null) {
                    // String.valueOf turns a missing parameter into "null", which the next line
                    // maps back to "".
                    sourceId = String.valueOf(httpUrl.queryParameter("sourceId"));
                    sourceId = "null".equals(sourceId) ? "" : sourceId;
                }
                String definitionWithUrl = drmManager.getResolutionWithUrl(url);
                callDrmLog("from drm sourceId=" + sourceId + ", resolution=" + definitionWithUrl);
                midBean.setDefinition(definitionWithUrl);
            }

            return midBean;
        }
        return null;
    }

    /**
     * Returns the definition of the first URL entry matching both mid and exact URL, or "" when
     * the DRM results are absent or nothing matches.
     */
    private String filterDefinition(String mid, String originUrl, List<DrmInfoResultBean> videoDrmResultInfos) {
        // DRM 信息可能尚未返回或查询失败
        if (videoDrmResultInfos == null) {
            return "";
        }
        for (DrmInfoResultBean resultBean : videoDrmResultInfos) {
            if (mid.equals(resultBean.getMid())) {
                for (DrmItemResultBean itemResultBean : resultBean.getUrls()) {
                    if (originUrl.equals(itemResultBean.getUrl())) {
                        return itemResultBean.getDefinition();
                    }
                }
            }
        }
        return "";
    }

    /**
     * Copies a configured item. For mid URLs, blank class, course and lesson keys are filled from
     * JJDrmManager, a positive configured step type wins over the DRM value modulo 10000, and an
     * empty definition is looked up by mid and sourceId. Source-line items are copied as they are,
     * with the line's definition.
     */
    private VideoMidItemBean getVideoMidItemBean(boolean isMid, VideoMidItemBean originBean, String originUrl, String definition) {
        String mid = originBean.getMid();
        VideoMidItemBean midBean = new VideoMidItemBean();
        midBean.setMid(originBean.getMid());
        if (isMid) {
            JJDrmManager drmManager = JJDrmManager.Companion.getInstance();
            midBean.setClassKey(TextUtils.isEmpty(originBean.getClassKey()) ? drmManager.getClassKey(mid) : originBean.getClassKey());
            midBean.setCourseKey(TextUtils.isEmpty(originBean.getCourseKey()) ? drmManager.getCourseKey(mid) : originBean.getCourseKey());
            midBean.setLessonKey(TextUtils.isEmpty(originBean.getLessonKey()) ? drmManager.getLessonKey(mid) : originBean.getLessonKey());

            int stepType = TextUtils.isEmpty(drmManager.getStepType(mid)) ? 0 : Integer.parseInt(drmManager.getStepType(mid));
            callDrmLog("from drm stepType=" + drmManager.getStepType(mid) + ", turn stepType=" + stepType);
            // e.g. a configured step type of 0 and a DRM value "10002" give 2; a configured 5
            // stays 5.
            midBean.setStepType(originBean.getStepType() <= 0 ? stepType % 10000 : originBean.getStepType());

            HttpUrl httpUrl = HttpUrl.parse(originUrl);
            // When the DRM results gave no definition, it is resolved from the mid and the URL's
            // sourceId ("" if absent).
            if (TextUtils.isEmpty(definition)) {
                String sourceId = "";
                if (httpUrl != null) {
                    sourceId = httpUrl.queryParameter("sourceId");
                    if (sourceId == null) {
                        sourceId = "";
                    }
                }
                definition = drmManager.getResolution(mid, sourceId);
                callDrmLog("from drm sourceId=" + sourceId + ", resolution=" + definition);
                midBean.setDefinition(definition);
            } else {
                midBean.setDefinition(definition);
            }
        } else {
            midBean.setClassKey(originBean.getClassKey());
            midBean.setCourseKey(originBean.getCourseKey());
            midBean.setLessonKey(originBean.getLessonKey());
            midBean.setStepType(originBean.getStepType());
            midBean.setDefinition(definition);
        }
        return midBean;
    }

    /**
     * Info-level log tagged as video-ip, used to trace each URL rewrite in open.
     */
    private void callVideoIpLog(String data) {
        LogInfoBean logInfo = new LogInfoBean(LEVEL_INFO, "VideoIp_unity", data);
        callUnity(unityPlayerName, "OnVideoLog", FastJsonUtils.objectToJson(logInfo));
    }

    /**
     * Info-level log tagged as DRM, used for mid, step type and definition lookups.
     */
    private void callDrmLog(String data) {
        LogInfoBean logInfo = new LogInfoBean(LEVEL_INFO, "AEGIS-DRM_unity", data);
        callUnity(unityPlayerName, "OnVideoLog", FastJsonUtils.objectToJson(logInfo));
    }

    /**
     * Error-level log under the player tag, sent to Unity's OnVideoLog.
     */
    private void callErrorLog(String data) {
        LogInfoBean logInfo = new LogInfoBean(LEVEL_ERROR, "CicadaPlayer_unity", data);
        callUnity(unityPlayerName, "OnVideoLog", FastJsonUtils.objectToJson(logInfo));
    }

    /**
     * Android Log.ERROR maps to LEVEL_ERROR and any other level to LEVEL_INFO; a throwable is
     * appended as ", " plus its toString.
     */
    private void callCacheLog(int level, String TAG, String message, Throwable throwable) {
        if (throwable != null) {
            message = message + ", " + throwable.toString();
        }
        LogInfoBean logInfo = new LogInfoBean(level == Log.ERROR ? LEVEL_ERROR : LEVEL_INFO, TAG + "_unity", message);
        callUnity(unityPlayerName, "OnVideoLog", FastJsonUtils.objectToJson(logInfo));
    }

    /**
     * Proxy metrics are always sent at error level, under their own timing tag.
     */
    private void callMetricsLog(String metrics) {
        LogInfoBean logInfo = new LogInfoBean(LEVEL_ERROR, "AndroidVideoTiming", metrics);
        String json = FastJsonUtils.objectToJson(logInfo);
        callUnity(unityPlayerName, "OnVideoLog", json);
    }
}
