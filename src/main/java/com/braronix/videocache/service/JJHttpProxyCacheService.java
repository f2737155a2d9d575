package com.braronix.videocache.service;

import android.text.TextUtils;

import com.braronix.videocache.client.JJCacheClient;
import com.braronix.videocache.config.JJProxyConfig;
import com.braronix.videocache.disk.IJJDiskUsage;
import com.braronix.videocache.disk.JJLruDiskUsage;
import com.braronix.videocache.http.JJGetRequest;
import com.braronix.videocache.http.JJSourceInfo;
import com.braronix.videocache.util.JJLogUtil;
import com.braronix.videocache.util.JJMd5Util;
import com.braronix.videocache.util.JJUrlUtil;
import com.braronix.videocache.watch.IJJCacheWatch;
import com.braronix.videocache.watch.JJCacheWatchDefault;

import java.util.concurrent.ConcurrentHashMap;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 缓存代理服务
 */
public class JJHttpProxyCacheService {

    /**
     * Each accepted socket runs processSocket on one of these 16 workers, so at most 16
     * connections are served at a time and the rest wait in the queue.
     */
    private final ExecutorService socketProcessor = Executors.newFixedThreadPool(16);
    /**
     * Maps a client key to its cache client. Entries are only added in processSocket and are
     * removed all at once by clear in shutdown.
     */
    private final Map<String, JJCacheClient> clientsMap = new ConcurrentHashMap<>();
    private final IJJDiskUsage lruDiskUsage;
    private static final String PROXY_HOST = "127.0.0.1";
    /**
     * Set only by a constructor call made while no instance exists, and cleared by shutdown. Every
     * read and write happens under the class lock.
     */
    private static JJHttpProxyCacheService sInstance;

    private IJJCacheWatch jjCacheWatch = null;
    private JJProxyConfig jjProxyConfig = null;
    private Thread waitConnectionThread;
    private ServerSocket serverSocket;
    /**
     * -1 means there is no usable port: before binding, after a failed bind, and after shutdown.
     */
    private int port = -1;
    /**
     * Volatile because the accept thread writes it while getProxyUrl reads it on caller threads.
     */
    private volatile boolean startSuccess = false;

    private final Callback callback;

    public interface Callback {

        void onServerCreated(int port);

        void onServerDestroyed();
    }

    public JJHttpProxyCacheService(JJProxyConfig jjProxyConfig, IJJCacheWatch jjCacheWatch) {

        this(jjProxyConfig, jjCacheWatch, null);
    }

    public JJHttpProxyCacheService(JJProxyConfig jjProxyConfig, IJJCacheWatch jjCacheWatch,
            Callback callback) {

        // The class lock makes the singleton check and set atomic against shutdown and the accept
        // loop's own check.
        synchronized (JJHttpProxyCacheService.class) {

            this.jjProxyConfig = jjProxyConfig;
            //内部定义一个默认的缓存监听。
            if (null == jjCacheWatch) {
                jjCacheWatch = new JJCacheWatchDefault();
            }
            this.jjCacheWatch = jjCacheWatch;
            this.callback = callback;

            // Every instance builds its own disk usage tracker, even when it does not become the
            // singleton.
            lruDiskUsage = new JJLruDiskUsage(jjProxyConfig, jjCacheWatch);

            if (sInstance == null) {

                sInstance = this;
                //监听端口。
                initServerSocket();

            } else {

                // These values are copied once, so later changes to the singleton's port or
                // started flag do not reach this instance.
                port = sInstance.port;
                startSuccess = sInstance.startSuccess;
            }
        }
    }

    public static JJHttpProxyCacheService getInstance() {

        return sInstance;
    }

    /**
     * Binds on loopback, starts the accept thread and waits until that thread is running, then
     * reports the port through the callback. If a socket already exists, the call does nothing.
     */
    private synchronized void initServerSocket() {

        try {

            if (serverSocket != null) {

                return;
            }

            InetAddress inetAddress = InetAddress.getByName(PROXY_HOST);
            //随机分配端口号，尽量确保端口号唯一。
            this.serverSocket = new ServerSocket(0, 16, inetAddress);
            port = serverSocket.getLocalPort();

            final CountDownLatch startSignal = new CountDownLatch(1);
            waitConnectionThread = new Thread(new Runnable() {

                @Override
                public void run() {

                    startSignal.countDown();
                    waitForHttpClient();
                    // Reached once waitForHttpClient returns, either on interrupt or because this
                    // instance is no longer the singleton.
                    if (callback != null) {

                        callback.onServerDestroyed();
                    }
                }
            });

            waitConnectionThread.start();
            // When this returns, the accept thread has started, but startSuccess may still be
            // false because waitForHttpClient sets it a moment later.
            startSignal.await();
            if (callback != null) {

                callback.onServerCreated(port);
            }

        } catch (Exception e) {

            // startSuccess stays false here, so getProxyUrl falls back to the original URLs.
            port = -1;
            JJLogUtil.onLogError(jjCacheWatch,
                    "start local(" + PROXY_HOST
                            + ") http service loop failed. error:" + e.getMessage());
        }
    }

    //监听客户端连接。
    private void waitForHttpClient() {

        // The outer loop re-enters accept after any exception. An interrupt or a shutdown ends it,
        // and then onServerDestroyed runs.
        while (!Thread.currentThread().isInterrupted()) {

            try {

                // Checked on every pass of the outer loop. After shutdown clears sInstance, the
                // next pass returns, which ends the thread.
                synchronized (JJHttpProxyCacheService.class) {
                    if (sInstance != this) {
                        return;
                    }
                    startSuccess = true;
                }
                JJLogUtil.onLogInfo(jjCacheWatch,
                        "start local(" + PROXY_HOST
                                + ") http service loop success . listen at port:" + port);

                while (!Thread.currentThread().isInterrupted()) {

                    // Blocks until a client connects. Closing the server socket in shutdown makes
                    // this throw, which unblocks the thread.
                    final Socket socket = serverSocket.accept();
                    //开启一个新的线程处理活动连接。
                    socketProcessor.submit(new SocketProcessorRunnable(socket));
                }

            } catch (Exception e) {

                JJLogUtil.onLogError(jjCacheWatch,
                        "serverSocket.accept catch exception: " + e.getMessage());
            }
        }
    }

    /**
     * 分发处理服务端
     */
    private void processSocket(Socket socket) {

        try {

            // The request URI carries the encoded source URL that formatProxyUrl appended to the
            // proxy address.
            JJGetRequest jjGetRequest = JJGetRequest.read(socket.getInputStream());
            String url = JJUrlUtil.decode(jjGetRequest.uri);
            JJSourceInfo sourceInfo = new JJSourceInfo(url);
            // With an outer client, the key hashes the source's uni name together with the
            // request's uniUrl, so one source with different uniUrl values gets separate clients.
            String clientKey = sourceInfo.getMd5Name();
            if (jjProxyConfig.isUseOutClient()) {
                clientKey = JJMd5Util.md5(sourceInfo.getUniUrlName() + jjGetRequest.uniUrl);
            }
            //线程安全的存储映射关系。
            JJCacheClient client;
            // The get-then-put must be atomic even on a ConcurrentHashMap, or two threads could
            // each create a client for the same key.
            synchronized (clientsMap) {
                client = clientsMap.get(clientKey);
                if (client == null) {

                    client = new JJCacheClient(lruDiskUsage, jjCacheWatch, jjProxyConfig);
                    clientsMap.put(clientKey, client);
                }
            }
            //每次播放最重要的代码。
            client.processData(sourceInfo, socket, jjGetRequest);

        } catch (Exception e) {

            JJLogUtil.onLogError(jjCacheWatch,
                    "process socket error: " + e.getMessage());
            // Only the failure path closes the socket in this method.
            try {
                socket.close();
            } catch (Exception ioException) {

            }
        }
    }

    public String getProxyUrl(final String url) {

        return getProxyUrl(url, true);
    }

    /**
     * 获取url的本地代理地址
     *
     * @param url 播放地址
     * @param allowCacheFile 是否允许使用本地缓存
     * @return 最终播放地址
     */
    public String getProxyUrl(final String url, boolean allowCacheFile) {

        // Null or empty input is returned unchanged.
        if (TextUtils.isEmpty(url)) {

            return url;
        }

        // The proxy is used only when the caller allows the cache and the accept loop has started.
        if (allowCacheFile && startSuccess) {

            return formatProxyUrl(port, url);
        }
        JJLogUtil.onLogInfo(jjCacheWatch, "getProxyUrl not use cache, source url=" + url);
        return url;
    }

    public static String formatProxyUrl(int port, final String url) {

        if (url.startsWith("http") && JJUrlUtil.isMp4OrM3u8(url)) {

            return String.format(Locale.US, "http://%s:%d/%s", PROXY_HOST, port, JJUrlUtil.encode(url));
        }
        return url;
    }

    /**
     * Only the singleton releases the socket, thread and pool, but any instance resets its own
     * port and flag. Closing the socket first unblocks accept, and shutdownNow interrupts running
     * workers.
     */
    public void shutdown() {

        synchronized (JJHttpProxyCacheService.class) {

            if (sInstance == this) {

                try {

                    if (serverSocket != null && !serverSocket.isClosed()) {

                        serverSocket.close();
                        serverSocket = null;
                    }

                    if (waitConnectionThread != null && waitConnectionThread.isAlive()) {

                        waitConnectionThread.interrupt();
                    }

                    socketProcessor.shutdownNow();
                    clientsMap.clear();
                    // After this, the next constructed instance becomes the singleton and binds a
                    // new port.
                    sInstance = null;

                } catch (Exception e) {
                    //防止释放导致异常
                    JJLogUtil.onLogError(jjCacheWatch,
                            "shutdown error: " + e.getMessage());
                }
            }

            port = -1;
            startSuccess = false;
        }
    }

    /**
     * 获取版本信息
     */
    public String getVersion() {

        return "1.2.5";
    }

    /**
     * 获取缓存监听回调
     *
     * @return IJJCacheWatch
     */
    public IJJCacheWatch getCacheWatch() {

        return jjCacheWatch;
    }

    /**
     * 在线程池中处理单个连接
     */
    private final class SocketProcessorRunnable implements Runnable {

        private final Socket socket;

        public SocketProcessorRunnable(Socket socket) {

            this.socket = socket;
        }

        @Override
        public void run() {

            processSocket(socket);
        }
    }
}
