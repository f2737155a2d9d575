/*
 * Runs a process-wide singleton that uses a JSON cache strategy to decide whether video URLs are
 * rewritten to go through a local proxy cache server. A caller first passes a Callback to init,
 * which supplies logging, persistence and an HTTP client. The caller then calls setup with the
 * strategy and a directory, then start, which only launches the third-party proxy server. Strategy
 * JSON, cache type and port are mirrored into the callback's storage. getStrategy, getCacheType
 * and getPort reload them lazily while the in-memory value is unset, so getProxyUrl can build a
 * proxy URL even where this instance holds no server object.
 */
package cn.ralneza.android.third_party.videoplayer_common;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import cn.ralneza.android.third_party.videoplayer_downgrade.DowngradeManager;
import cn.ralneza.videocache.HttpProxyCacheServer;
import cn.ralneza.videocache.ProxyCacheServerBuilder;
import cn.ralneza.videocache.ProxyCacheServerFactory;
import cn.ralneza.videocache.ProxyCacheServerType;
import cn.ralneza.videocache.StorageUtils;
import cn.ralneza.videocache.VideoCacheUtils;
import cn.ralneza.videocache.log.LogCallback;
import cn.ralneza.videocache.metrics.ProxySessionMetrics;
import cn.ralneza.videocache.metrics.ProxyTimingStrategy;
import cn.ralneza.videocache.provider.ProxyCacheManager;
import cn.ralneza.videocache.provider.ProxyCacheMetricsProvider;

import com.blankj.utilcode.util.GsonUtils;
import com.braronix.videocache.bean.JJ302TrackInfoBean;
import com.braronix.videocache.bean.JJTimeInfoBean;
import com.braronix.videocache.config.JJProxyConfig;
import com.braronix.videocache.service.JJHttpProxyCacheService;
import com.braronix.videocache.watch.IJJCacheWatch;

import java.io.File;

import okhttp3.OkHttpClient;

public class JJVideoCacheManager {

    /**
     * The Callback is the only way this class logs or persists anything. With no callback set, log
     * output is dropped, saved values are lost and reads of unset values stay at -1 or null.
     */
    public interface Callback {
        void log(int level, String tag, String msg);
        String getJson(String key, String defaultValue);
        void saveJson(String key, String json);

        int getInt(String key, int defaultValue);
        void saveInt(String key, int value);

        OkHttpClient getJJOkHttpClient();
    }

    /**
     * cacheType is compared against these values, and only CACHE_TYPE_THIRD_PARTY leads to a
     * started server or a rewritten URL. The value -1 is used separately to mean unknown or not
     * yet loaded.
     */
    public static final int CACHE_TYPE_NONE = 0;
    public static final int CACHE_TYPE_NEW = 1;
    public static final int CACHE_TYPE_OLD = 2;
    public static final int CACHE_TYPE_THIRD_PARTY = 3;

    public static final String TAG = "JJVideoCacheManager";

    private static final String KEY_CACHE_STRATEGY = "KEY_CACHE_STRATEGY";
    private static final String KEY_CACHE_TYPE = "KEY_CACHE_TYPE";
    private static final String KEY_CACHE_PORT = "KEY_CACHE_PORT";

    private Callback callback;
    private JJVideoCacheStrategy strategy;

    // 当前参数
    private int cacheType = -1;
    /**
     * -1 means no known port. setup resets it in memory only, while setPort also writes the value
     * to storage.
     */
    private int port = -1;
    private String cacheDir = "";

    private static final class SINGLETON {
        private static final JJVideoCacheManager INSTANCE = new JJVideoCacheManager();
    }

    public static JJVideoCacheManager getInstance() {
        return JJVideoCacheManager.SINGLETON.INSTANCE;
    }

    /**
     * Passing clear=true wipes the stored port and strategy. setStrategy("") parses to null and
     * persists the empty string, so a later getStrategy finds nothing to reload.
     */
    public void init(boolean clear, Callback callback) {
        this.callback = callback;
        if (clear) {
            setPort(-1);
            setStrategy("");
        }
    }

    /**
     * Sets cacheType from the strategy and resets the in-memory port to -1;
     * startThirdPartyCacheServer needs both. For example, a strategy with cache.cacheType 3 gives
     * cacheType 3, while a strategy without a cache object, or unparsable JSON, gives -1.
     */
    public void setup(String strategy, String cacheDir) {
        this.setStrategy(strategy);
        if (null == this.strategy || null == this.strategy.getCache()) {
            this.cacheType = -1;
        } else {
            this.cacheType = this.strategy.getCache().getCacheType();
        }
        this.port = -1;
        this.cacheDir = cacheDir;
    }

    /**
     * The raw string is persisted even when it fails to parse, so the stored copy can differ from
     * the in-memory null.
     */
    private void setStrategy(String strategy) {
        this.strategy = JJGsonUtils.fromJson(strategy, JJVideoCacheStrategy.class);
        if (null != callback) {
            callback.saveJson(KEY_CACHE_STRATEGY, strategy);
        }
    }
    public JJVideoCacheStrategy getStrategy() {
        // The lazy reload lets a caller that never ran setup use the strategy saved earlier
        // through the callback. An empty stored value leaves strategy null.
        if (null == strategy && null != callback) {
            String ss = callback.getJson(KEY_CACHE_STRATEGY, "");
            if (!TextUtils.isEmpty(ss)) {
                strategy = JJGsonUtils.fromJson(ss, JJVideoCacheStrategy.class);
            }
        }
        return strategy;
    }

    public boolean start(Context context) {
        if (cacheType != CACHE_TYPE_THIRD_PARTY) {
            log("only third party server is available, your cacheType is %d", cacheType);
            return false;
        }
        return startThirdPartyCacheServer(context);
    }
    private boolean startThirdPartyCacheServer(Context context) {
        // A successful start sets port, so calling this again without a new setup returns false at
        // this check.
        if (cacheType == -1 ||
                port != -1) {
            log("third-party cache start failed cacheType: %d port: %d",
                    cacheType,
                    port);
            return false;
        }

        log("enable third-party cache, cacheType=" + this.cacheType);
        if (null != strategy) {
            // A strategy whose JSON lacked timing gets a default ProxyTimingStrategy written into
            // it, so later getProxyMetrics calls see that same object.
            if (strategy.getTiming() == null) {
                log( "Timing strategy is null , will use default strategy!");
                strategy.setTiming(new ProxyTimingStrategy());
            }
            log("Timing strategy: " + GsonUtils.toJson(strategy.getTiming()));
        }

        if (httpProxyCacheServer != null) {
            // 代理服务进程存活，就代表服务已在运行中；否则重新创建
            if (httpProxyCacheServer.isAlive()) {
                return true;
            }
            httpProxyCacheServer = null;
        }

        // The directory comes from StorageUtils, not from the cacheDir passed to setup; that field
        // is read only by startOldCacheServer.
        File cacheDir = StorageUtils.getDefaultCacheDir(context);
        if (cacheDir == null || !cacheDir.exists() || !cacheDir.isDirectory()) {
            log("Fail to create third-party cacheDir");
            return false;
        }

        // eg: 1024 * 1024 * 1024L
        long maxCacheSize = 1 * 1024 * 1024 * 1024L;
        ProxyCacheServerBuilder proxyCacheServerBuilder = new ProxyCacheServerBuilder(context)
                .serverType(ProxyCacheServerType.VIDEO_THIRD)
                .maxCacheSize(maxCacheSize)
                .cacheDirectory(cacheDir)
                .timingStrategy(null != strategy ? strategy.getTiming() : new ProxyTimingStrategy());
        httpProxyCacheServer = proxyCacheServerBuilder.logCallback(new LogCallback() {
            @Override
            public void onLog(int level, String tag, String message, Throwable e) {
                // The throwable's toString is appended so that its type and message reach the
                // callback log.
                String msg = message;
                if (e != null) {
                    msg += ", " + e.toString();
                }
                // Passing the text as a %s argument keeps any % characters in it, such as those in
                // URLs, from being read as format specifiers.
                log(level, TAG, "%s", msg);
            }

            @Override
            public void onDowngradeError() {
                DowngradeManager.triggerDowngradeError("VideoCache");
            }
        }).build();
        // The port is kept both in memory and through the callback, so later getPort calls,
        // including those after the in-memory value is reset, can find it.
        this.port = httpProxyCacheServer.getPort();
        log("third-party cache server port: %d", this.port);
        setPort(this.port);
        // The result reports whether the server is alive right after build, not merely that it was
        // created.
        return httpProxyCacheServer.isAlive();
    }
    /**
     * Builds the older JJHttpProxyCacheService from the setup directory. cacheType and port are
     * persisted only once the service reports onServerCreated.
     */
    private boolean startOldCacheServer() {
        if (cacheType == -1 ||
                port != -1 ||
                TextUtils.isEmpty(cacheDir)) {
            log("start failed cacheType: %d port: %d cacheDir: %s",
                    cacheType,
                    port,
                    cacheDir);
            return false;
        }

        log("enable old cache, cacheType=" + this.cacheType);

        if (null != impl) {
            log( "cache server is already started");
            return true;
        }
        // The in-memory port was already checked to be -1, so getPort here reads the stored port.
        // Any stored value above -1 is treated as a server that already exists.
        if (getPort() > -1) {
            log( "cache server is already exist");
            return true;
        }

        // 确保缓存目录存在，否则创建
        if (!ensureCacheDir(cacheDir)) {
            log("Cannot ensure cacheDir: %s", cacheDir);
            return false;
        }

        // 构建配置
        JJProxyConfig config = new JJProxyConfig(
                this.cacheDir,
                this.cacheDir,
                1024 * 1024 * 1024L,
                2 * 24 * 3600 * 1000L,
                30000,
                30000,
                null != callback ? callback.getJJOkHttpClient() : null);

        // 创建代理服务
        impl = new JJHttpProxyCacheService(config, cacheWatch, new JJHttpProxyCacheService.Callback() {
            @Override
            public void onServerCreated(int port) {
                // cacheType here is the outer field, so the type chosen by setup is persisted
                // together with the new port.
                setCacheType(cacheType);
                setPort(port);
                log( "onServerCreated port: %d", port);
            }

            @Override
            public void onServerDestroyed() {
                // port here is the outer field, so the log shows its value before it is reset to
                // -1 below.
                log( "onServerDestroyed port: %d", port);
                setCacheType(-1);
                setPort(-1);
            }
        });

        return true;
    }

    public void setProxyCacheMetricsProvider(ProxyCacheMetricsProvider impl) {
        // A null provider is ignored rather than passed on.
        if (null != impl) {
            ProxyCacheManager.setProxyCacheMetricsProvider(impl);
        }
    }
    /**
     * Returns "" for null or empty input. Otherwise it returns the original URL, unless the
     * strategy (possibly reloaded from storage) selects the third-party cache and a port is known.
     * Example: a stored cacheType of 3 and a stored port of 8080, with no server object here,
     * yields ProxyCacheServerFactory.formatProxyUrl(8080, origin, VIDEO_THIRD). A cacheType of 1
     * or 2 logs an error and returns the original URL.
     */
    public String getProxyUrl(String origin) {
        if (null == origin || TextUtils.isEmpty(origin)) {
            return "";
        }

        // This local cacheType comes from the strategy, not from the field or from getCacheType.
        int cacheType = CACHE_TYPE_NONE;
        JJVideoCacheStrategy strategy = getStrategy();
        if (null != strategy && null != strategy.getCache()) {
            cacheType = strategy.getCache().getCacheType();
        }
        if (cacheType == CACHE_TYPE_THIRD_PARTY) {
            int port = getPort();
            if (port == -1) {
                log(Log.ERROR, TAG, "%s", "getProxyUrl, cache server is not exist");
                return origin;
            }

            log("getProxyUrl, third-party cache server port: %d", port);
            String proxyUrl;
            if (null != httpProxyCacheServer) {
                proxyUrl = httpProxyCacheServer.getProxyUrl(origin);
            } else {
                proxyUrl = ProxyCacheServerFactory.formatProxyUrl(port, origin, ProxyCacheServerType.VIDEO_THIRD);
            }
            log("getProxyUrl, third-party cache proxyUrl: %s", proxyUrl);
            return proxyUrl;
        } else if (cacheType != CACHE_TYPE_NONE) {
            // Passing the text as %s keeps % characters in the original URL from breaking
            // String.format.
            log(Log.ERROR, TAG, "%s", "多进程共用一个缓存库触发到非三方缓存: cacheType=" + cacheType + ", 将继续使用原链接: url=" + origin);
        }

        return origin;
    }



    public int getCacheType() {
        // Only -1 triggers a reload; a loaded value such as 0 is kept and not read again.
        if (cacheType == -1 && null != callback) {
            cacheType = callback.getInt(KEY_CACHE_TYPE, CACHE_TYPE_NONE);
        }
        return cacheType;
    }
    public void setCacheType(int cacheType) {
        this.cacheType = cacheType;
        if (null != callback) {
            callback.saveInt(KEY_CACHE_TYPE, cacheType);
        }
    }

    public int getPort(String key) {
        return null != callback ? callback.getInt(key, -1) : -1;
    }
    public void setPort(String key, int port) {
        if (null != callback) {
            callback.saveInt(key, port);
        }
    }

    public int getPort() {
        // A stored -1, or a missing callback, leaves port at -1, so storage is read again on every
        // call until a port is found.
        if (port == -1) {
            port = getPort(KEY_CACHE_PORT);
        }
        return port;
    }
    public void setPort(int port) {
        this.port = port;
        setPort(KEY_CACHE_PORT, port);
    }

    public void log(int level, String tag, String format, Object... args) {
        // Formatting runs even without a callback, so a malformed format or mismatched arguments
        // still throw here.
        String msg = String.format(format, args);
        if (null != callback) {
            callback.log(level, tag, msg);
        }
    }
    public void log(int level, String format, Object... args) {
        log(level, TAG, format, args);
    }
    public void log(String format, Object... args) {
        log(Log.INFO, format, args);
    }

    /**
     * Returns true only when a directory exists at cacheDir afterwards. A plain file with that
     * name is deleted first, and false is returned if either the delete or mkdirs fails.
     */
    private boolean ensureCacheDir(String cacheDir) {
        File dir = new File(cacheDir);
        if (dir.isDirectory()) {
            // 已存在有效的目录，返回
            return true;
        }

        // 同名文件存在时先删除，再创建目录
        if (dir.exists()) {
            if (!dir.delete()) {
                return false;
            }
        }
        return dir.mkdirs();
    }


    private HttpProxyCacheServer httpProxyCacheServer;

    private JJHttpProxyCacheService impl;
    /**
     * All three watch callbacks are empty, so speed, 302 and watch events from the older service
     * are discarded.
     */
    private final IJJCacheWatch cacheWatch = new IJJCacheWatch() {
        @Override
        public void onSpeedInfo(String url, JJTimeInfoBean timeInfoBean) {
        }
        @Override
        public void on302TrackInfo(String url, JJ302TrackInfoBean trackInfo) {
        }
        @Override
        public void onWatch(String url, int code, String msg) {
        }
    };

    /**
     * Clearing and lookup both pass the URL through VideoCacheUtils.getPlayUrl, so both act on the
     * same derived play URL.
     */
    public void clearProxyMetrics(String url) {
        ProxyCacheServerFactory.clearProxyMetrics(VideoCacheUtils.getPlayUrl(url));
    }

    public ProxySessionMetrics getProxyMetrics(String url) {
        return getProxyMetrics(false, url);
    }

    /**
     * With no strategy, the timing passed on is null. After a third-party start, it is the default
     * filled in there if the strategy lacked one.
     */
    public ProxySessionMetrics getProxyMetrics(boolean isLocal, String url) {
        String playUrl = VideoCacheUtils.getPlayUrl(url);
        JJVideoCacheStrategy strategy = getStrategy();
        ProxyTimingStrategy proxyTimingStrategy = null == strategy ? null : strategy.getTiming();
        return ProxyCacheServerFactory.getProxyMetrics(isLocal, playUrl, proxyTimingStrategy);
    }
}
