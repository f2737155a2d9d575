/*
 * Serves video bytes to a local proxy socket by mixing a disk cache with network fetches.
 * processData sends mp4 sources to readDataMp4, optionally swapping the URL for a resolved 302
 * location first, and sends m3u8 and ts sources to readDataM3U8. Each path writes a hand-built
 * HTTP response header from getHeader, then streams the body from diskUsage or from a network
 * body, writing network bytes back to disk. In shared-client mode, syncSocket guards lastSocket
 * and jjOkHttpClient, so each new request closes the previous socket and body, and shareOkHttp
 * keeps a body only while its socket is still current. Per-uniKey state in cacheInfos carries
 * speed tracking and 302 track info across requests.
 */
package com.braronix.videocache.client;

import android.text.TextUtils;

import com.braronix.videocache.bean.JJ302TrackInfoBean;
import com.braronix.videocache.bean.JJCacheInfoBean;
import com.braronix.videocache.bean.JJOkHttpResponseHeaderBean;
import com.braronix.videocache.bean.JJReadCacheInfoBean;
import com.braronix.videocache.bean.JJTimeInfoBean;
import com.braronix.videocache.config.JJProxyConfig;
import com.braronix.videocache.disk.IJJDiskUsage;
import com.braronix.videocache.file.JJ302Util;
import com.braronix.videocache.http.JJGetRequest;
import com.braronix.videocache.http.JJOkHttpConnection;
import com.braronix.videocache.http.JJSourceInfo;
import com.braronix.videocache.util.JJLogUtil;
import com.braronix.videocache.util.JJStringUtil;
import com.braronix.videocache.util.JJUrlUtil;
import com.braronix.videocache.watch.IJJCacheWatch;

import java.util.concurrent.ConcurrentHashMap;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class JJCacheClient {
    private IJJDiskUsage diskUsage;
    private IJJCacheWatch cacheWatch;
    private JJProxyConfig jjProxyConfig;

    /**
     * readCacheLength counts mp4 bytes served from disk, summed across consecutive requests for
     * the same URL; lastReadCacheUrl is never null because it starts as "" and null URLs are
     * stored as "", so the equals call in readDataMp4 cannot fail on it.
     */
    private String lastReadCacheUrl = "";
    private long readCacheLength = 0;

    /**
     * Holds one bean per uniKey, created lazily by getCacheInfo; this class only adds entries and
     * never removes them.
     */
    private final Map<String, JJCacheInfoBean> cacheInfos = new ConcurrentHashMap<>();
    /**
     * Caps consecutive reopen attempts when a body exists but no stream was opened from it for
     * this request; the counter returns to 0 whenever a stream opens.
     */
    private static final int MAX_RECONNECT_COUNT = 3;

    /**
     * Size of each network read; every read allocates a fresh buffer of this size.
     */
    private static final int DEFAULT_BYTE_SIZE = 8192;

    /**
     * In shared-client mode this is the body currently streaming for lastSocket, published by
     * shareOkHttp and closed by processData when the next socket arrives.
     */
    private JJOkHttpClient jjOkHttpClient = null;
    /**
     * Lock for lastSocket and jjOkHttpClient, taken in processData and shareOkHttp so that
     * switching the current socket and publishing a body cannot interleave.
     */
    private volatile Object syncSocket = new Object();
    private Socket lastSocket = null;

    /**
     * Wall-clock milliseconds of the last updateTime() call; 0 until it is first called.
     */
    private long updateTime = 0;

    public JJCacheClient(IJJDiskUsage diskUsage, IJJCacheWatch cacheWatch, JJProxyConfig jjProxyConfig) {
        this.diskUsage = diskUsage;
        this.cacheWatch = cacheWatch;
        this.jjProxyConfig = jjProxyConfig;
    }

    public void updateTime() {
        updateTime = System.currentTimeMillis();
    }

    public long getUpdateTime() {
        return updateTime;
    }

    /**
     * Entry point for one proxied request; only mp4, m3u8 and ts sources are dispatched. In
     * shared-client mode, setting lastSocket marks this socket as the current one, which
     * shareOkHttp later checks before it lets a body be used.
     */
    public void processData(JJSourceInfo sourceInfo, Socket socket, JJGetRequest getRequest) {
        if (jjProxyConfig.isUseOutClient()) {
            JJLogUtil.onLogInfo(cacheWatch, "okhttp gray: true - processData");
            synchronized (syncSocket) {
                if (lastSocket != null) {
                    // Closing the earlier socket makes that request's next write to it fail, which
                    // ends its loop in its catch block.
                    closeSocket(lastSocket);
                }
                lastSocket = socket;
                // The earlier request holds this same body object in a local variable, so closing
                // it here also stops that request's network reads.
                closeJJOkHttp(jjOkHttpClient);
                jjOkHttpClient = null;
            }
        } else {
            JJLogUtil.onLogInfo(cacheWatch, "okhttp gray: false - processData");
        }

        JJLogUtil.onLogInfo(cacheWatch, "a new socket request url=" + sourceInfo.getUrl());

        if (sourceInfo.isMp4()) {
            JJLogUtil.onLogInfo(cacheWatch, sourceInfo.getWatchName() + " is mp4, use cache:" + getRequest.useCache);
            if (getRequest.checkCDN) {
                JJLogUtil.onLogInfo(cacheWatch, sourceInfo.getWatchName() + " go check cdn, url=" + sourceInfo.getUrl());
                //如果不可用，会走原生的逻辑
                String check302Url = checkGet302Info(getRequest.uniKey, sourceInfo.getUrl());
                if (!TextUtils.isEmpty(check302Url)) {
                    //获取成功，走302的url
                    JJLogUtil.onLogInfo(cacheWatch, sourceInfo.getWatchName() + " check cdn result success, use cdn url="
                            + check302Url);
                    // From here on, readDataMp4 opens network requests against the resolved
                    // location and logs it instead of the original URL.
                    sourceInfo.updateUrl(check302Url);
                } else {
                    JJLogUtil.onLogInfo(cacheWatch, sourceInfo.getWatchName() + " no check cdn wrong, use normal url="
                            + sourceInfo.getUrl() + ",uniKey is:" + getRequest.uniKey);
                }
            } else {
                JJLogUtil.onLogInfo(cacheWatch, sourceInfo.getWatchName() + " no check cdn, url=" + sourceInfo.getUrl());
            }
            readDataMp4(sourceInfo, socket, getRequest);
        } else if (sourceInfo.isM3u8() || sourceInfo.isTs()) {
            JJLogUtil.onLogInfo(cacheWatch, sourceInfo.getWatchName() + " is m3u8");
            readDataM3U8(sourceInfo, socket, getRequest);
        }

    }

    /**
     * 读取mp4数据
     */
    private void readDataMp4(JJSourceInfo sourceInfo, Socket socket, JJGetRequest getRequest) {
        // Total file length known from disk; it stays 0 when useCache is false or nothing is
        // stored, which makes getHeader probe the network instead.
        long contentLength = 0;
        long curRange;
        JJOkHttpClient jjOkHttpResponseBody = null;
        BufferedInputStream bufferedInputStream = null;
        BufferedOutputStream bufferedOutputStream = null;
        // Remembers whether the last chunk came from cache (1) or network (-1), only so that each
        // log line is emitted once per switch instead of once per chunk.
        int checkType = 0;
        int reconnectCount = 0;
        if (jjProxyConfig.isUseOutClient()) {
            JJLogUtil.onLogInfo(cacheWatch, "okhttp gray: true - readDataMp4");
            // processData has just cleared this field under the lock, so this is null unless
            // another request published a body in between.
            jjOkHttpResponseBody = jjOkHttpClient;
        } else {
            JJLogUtil.onLogInfo(cacheWatch, "okhttp gray: false - readDataMp4");
        }
        try {
            // Resets the cache counter only when the URL changes. For example, two range requests
            // for the same URL that serve 1000 and then 500 cached bytes report 1500 in total to
            // checkReadCache.
            if (!lastReadCacheUrl.equals(sourceInfo.getUrl())) {
                readCacheLength = 0;
                lastReadCacheUrl = sourceInfo.getUrl() == null ? "" : sourceInfo.getUrl();
            }

            JJLogUtil.onLogInfo(cacheWatch, "send request header:" + getRequest.toString() + " url:" + sourceInfo.getUrl());

            //获取本地缓存的长度
            if (getRequest.useCache) {
                // Reads the stored total length, which getHeader records via
                // setContentLengthForMp4 the first time it probes the network for this directory.
                contentLength = diskUsage.getContentLengthForMp4(sourceInfo.getDirName());
            }

            //记录当前socket发送的消息
            JJLogUtil.onLogInfo(cacheWatch, sourceInfo.getWatchName() + " mp4 content length is " + contentLength + "[" + sourceInfo.getDirName() + "]");

            //返回数据给socket
            bufferedOutputStream = new BufferedOutputStream(socket.getOutputStream());

            //将头文件写回socket
            String headerStr = getHeader(sourceInfo, getRequest, contentLength);
            JJLogUtil.onLogInfo(cacheWatch, "receive response header:" + headerStr + " url:" + sourceInfo.getUrl());
            bufferedOutputStream.write(headerStr.getBytes(StandardCharsets.UTF_8));

            // curRange starts at the requested offset and grows by each chunk, so disk reads, disk
            // writes and network range requests all stay aligned to the next byte the client
            // expects.
            curRange = getRequest.rangeOffset;
            // readCacheFirst is true only when no cached bytes have been served yet for this URL.
            resetSpeed(getRequest, readCacheLength == 0);
            int readLength;

            // Each pass tries disk first at curRange and falls back to network only on a miss, so
            // a partly cached file is served by alternating between cache runs and network runs.
            while (true) {
                byte[] bytes = null;
                if (getRequest.useCache) {
                    //尝试获取本地
                    bytes = diskUsage.readDataForMp4(sourceInfo.getDirName(), curRange);
                }
                if (bytes != null && bytes.length > 0) {
                    if (checkType != 1) {
                        JJLogUtil.onLogInfo(cacheWatch, "cache hit. location:" + sourceInfo.getDirName() + "/" + sourceInfo.getChildName() + " cached content length: " +
                                contentLength + " fileName:" + sourceInfo.getChildName() + " range:" + curRange + ",url:" + sourceInfo.getUrl());
                        checkType = 1;
                    }
                    // A cache hit moves curRange past the network stream's position, so that
                    // stream is closed; a later miss opens a new request at the new offset.
                    closeJJOkHttp(jjOkHttpResponseBody);
                    jjOkHttpResponseBody = null;
                    bufferedInputStream = null;
                    bufferedOutputStream.write(bytes, 0, bytes.length);

                    curRange = curRange + bytes.length;
                    readCacheLength += bytes.length;
                    // The loop stops here only when the stored total is known and reached. For
                    // example, total 5000, offset 4000 and a 1000-byte cache chunk give curRange
                    // 5000 and stop; with total 0 this never matches.
                    if (curRange == contentLength) {
                        break;
                    }
                } else {
                    if (checkType != -1) {
                        JJLogUtil.onLogInfo(cacheWatch, "no local cache file range: " + curRange + " url:" + sourceInfo.getUrl());
                        checkType = -1;
                    }

                    if (jjOkHttpResponseBody == null) {
                        //为了节省数据增长场景，只有数据获取为null的时候，才进行继续网络获取
                        jjOkHttpResponseBody = createOkHttpResponseBody(sourceInfo.getUrl(), curRange);
                        if (jjProxyConfig.isUseOutClient()) {
                            // Returns null if a newer socket replaced this one meanwhile, ending
                            // this loop without streaming to a superseded client.
                            jjOkHttpResponseBody = shareOkHttp(socket, jjOkHttpResponseBody);
                        }
                        if (jjOkHttpResponseBody == null) {
                            break;
                        }
                        InputStream inputStream = jjOkHttpResponseBody.getBodyInputStream();
                        if (inputStream != null) {
                            bufferedInputStream = new BufferedInputStream(inputStream);
                            reconnectCount = 0;
                        } else {
                            // Loops with the body kept and no stream, so the next miss goes to the
                            // reopen branch below.
                            continue;
                        }
                    } else if (bufferedInputStream == null && reconnectCount < MAX_RECONNECT_COUNT) {
                        //这里执行极少，暂时不用方法封装化
                        //如果已经读取到一段数据了，因为读取数据是单个线程，不会同时读取的，所以也不会冲突
                        JJLogUtil.onLogInfo(cacheWatch, "inputStream mp4 is null, retry connect:" + reconnectCount + ", " + sourceInfo.getUrl());
                        reconnectCount++;
                        closeJJOkHttp(jjOkHttpResponseBody);
                        jjOkHttpResponseBody = null;
                        // Waits 100 ms before the next pass reopens the connection.
                        Thread.sleep(100);
                        continue;
                    }

                    byte[] buffer = new byte[DEFAULT_BYTE_SIZE];
                    readLength = bufferedInputStream.read(buffer);
                    // A read of -1 means the body ended; reporting -1 marks the end of the
                    // transfer for speed tracking.
                    if (readLength <= 0) {
                        checkSpeed(getRequest, -1);
                        //到这里有可能文件已经读到底了
                        break;
                    }
                    //上报速度
                    checkSpeed(getRequest, readLength);
                    // Bytes go to disk at curRange before they go to the client, so a later
                    // request for the same range hits the cache.
                    diskUsage.writeDataForMp4(sourceInfo.getDirName(), buffer, readLength, curRange);
                    bufferedOutputStream.write(buffer, 0, readLength);
                    curRange = curRange + readLength;
                }
            }
            // Reports the cumulative cached bytes for this URL against the stored total, which is
            // 0 when no length was cached.
            checkReadCache(getRequest.uniKey, readCacheLength, contentLength);
            bufferedOutputStream.flush();
            // Each response ends by closing the connection, after the buffered bytes are flushed.
            closeSocket(socket);
            closeJJOkHttp(jjOkHttpResponseBody);
        } catch (Exception e) {
            // Any I/O failure, such as the client disconnecting or the socket being closed by a
            // newer request, closes both ends and reports -1 for speed.
            closeSocket(socket);
            closeJJOkHttp(jjOkHttpResponseBody);
            checkSpeed(getRequest, -1);
        }
    }

    /**
     * 读取m3u8数据
     */
    private void readDataM3U8(JJSourceInfo sourceInfo, Socket socket, JJGetRequest getRequest) {
        // Handles three cases: a cached playlist or ts segment is replayed from disk; an uncached
        // ts is streamed from the network and saved; an uncached playlist is downloaded,
        // rewritten, saved and sent.
        long contentLength;
        BufferedOutputStream bufferedOutputStream;
        long curRange;
        JJOkHttpClient jjOkHttpResponseBody = null;
        BufferedInputStream bufferedInputStream = null;
        int reconnectCount = 0;
        if (jjProxyConfig.isUseOutClient()) {
            JJLogUtil.onLogInfo(cacheWatch, "okhttp gray: true - readDataM3U8");
            // Starts from the shared body in shared-client mode, exactly as in readDataMp4.
            jjOkHttpResponseBody = jjOkHttpClient;
        } else {
            JJLogUtil.onLogInfo(cacheWatch, "okhttp gray: false - readDataM3U8");
        }
        try {
            JJLogUtil.onLogInfo(cacheWatch, "send request header:" + getRequest.toString() + " url:" + sourceInfo.getUrl());
            //配置M3U8
            if (sourceInfo.isM3u8()) {
                //m3u8
                //返回数据给socket
                bufferedOutputStream = new BufferedOutputStream(socket.getOutputStream());
                curRange = 0;
                if (getRequest.useCache) {
                    //获取本地的长度
                    contentLength = diskUsage.getM3U8InfoLength(sourceInfo.getDirName(), sourceInfo.getChildName());
                } else {
                    contentLength = 0;
                }
                if (contentLength > 0) {
                    JJLogUtil.onLogInfo(cacheWatch, "cache hit. location:" + sourceInfo.getDirName() + "/" + sourceInfo.getChildName() + " cached content length: " +
                            contentLength + " fileName:" + sourceInfo.getChildName() + "  url:" + sourceInfo.getUrl());
                    //将头文件写回socket
                    String headerStr = getHeader(sourceInfo, getRequest, contentLength);
                    JJLogUtil.onLogInfo(cacheWatch, "receive response header:" + headerStr + " url:" + sourceInfo.getUrl());
                    bufferedOutputStream.write(headerStr.getBytes());
                    while (true) {
                        //读取本地文件，写入socket
                        byte[] bytes = diskUsage.readM3U8Info(sourceInfo.getDirName(), sourceInfo.getChildName(), curRange);
                        if (bytes == null) {
                            break;
                        } else {
                            curRange = curRange + bytes.length;
                            //写入
                            bufferedOutputStream.write(bytes);
                        }
                    }
                    bufferedOutputStream.flush();
                    closeSocket(socket);
                    closeJJOkHttp(jjOkHttpResponseBody);
                    return;
                } else {
                    //没有本地缓存
                    JJLogUtil.onLogInfo(cacheWatch, "no local cache file url:" + sourceInfo.getUrl());
                    // The header is deferred for an uncached playlist because rewriting its lines
                    // changes the length the client must be told.
                    jjOkHttpResponseBody = createOkHttpResponseBody(sourceInfo.getUrl(), 0);
                }
            } else {
                String fileName = sourceInfo.getChildName();
                //ts
                if (getRequest.useCache) {
                    //从本地获取数据写入socket
                    contentLength = diskUsage.getTsLength(sourceInfo.getDirName(), fileName);
                } else {
                    contentLength = 0;
                }
                if (contentLength > 0) {
                    //读取ts文件，如果有本地缓存，就不马上请求网络
                    JJLogUtil.onLogInfo(cacheWatch, "cache hit. location:" + sourceInfo.getDirName() + "/" + sourceInfo.getChildName() + " cached content length: " +
                            contentLength + " fileName:" + sourceInfo.getChildName() + "  url:" + sourceInfo.getUrl());
                    //返回数据给socket
                    bufferedOutputStream = new BufferedOutputStream(socket.getOutputStream());
                    //将头文件写回socket
                    String headerStr = getHeader(sourceInfo, getRequest, contentLength);
                    JJLogUtil.onLogInfo(cacheWatch, "receive response header:" + headerStr + " url:" + sourceInfo.getUrl());
                    bufferedOutputStream.write(headerStr.getBytes(StandardCharsets.UTF_8));
                    curRange = 0;
                    while (true) {
                        //读取本地文件，写入socket
                        byte[] bytes = diskUsage.readTsData(sourceInfo.getDirName(), fileName, curRange);
                        if (bytes == null) {
                            break;
                        } else {
                            curRange = curRange + bytes.length;
                            //写入
                            bufferedOutputStream.write(bytes);
                        }
                    }
                    bufferedOutputStream.flush();
                    closeSocket(socket);
                    closeJJOkHttp(jjOkHttpResponseBody);
                    return;
                }

                //没有本地缓存
                JJLogUtil.onLogInfo(cacheWatch, "no local cache file url:" + sourceInfo.getUrl());
                curRange = 0;
                bufferedOutputStream = new BufferedOutputStream(socket.getOutputStream());
                //将头文件写回socket
                String headerStr = getHeader(sourceInfo, getRequest, contentLength);
                JJLogUtil.onLogInfo(cacheWatch, "receive response header:" + headerStr + " url:" + sourceInfo.getUrl());
                bufferedOutputStream.write(headerStr.getBytes(StandardCharsets.UTF_8));

                int readLength;
                while (true) {
                    //连接网络
                    if (jjOkHttpResponseBody == null) {
                        // Opens a range request at curRange; a null body or null stream ends the
                        // loop with only the header sent.
                        jjOkHttpResponseBody = createOkHttpResponseBody(sourceInfo.getUrl(), curRange);
                        if (jjProxyConfig.isUseOutClient()) {
                            // Drops the body if a newer socket replaced this one, ending the loop.
                            jjOkHttpResponseBody = shareOkHttp(socket, jjOkHttpResponseBody);
                        }
                        if (jjOkHttpResponseBody == null) {
                            break;
                        }
                        // The body length is kept to decide completion. For example, a body of
                        // 188000 bytes read fully leaves curRange at 188000 when the read returns
                        // -1, so the segment is marked complete; a shorter stream is not marked.
                        contentLength = jjOkHttpResponseBody.getBodyLength();
                        InputStream inputStream = jjOkHttpResponseBody.getBodyInputStream();
                        if (inputStream == null) {
                            break;
                        }
                        bufferedInputStream = new BufferedInputStream(inputStream);
                        reconnectCount = 0;
                    } else if (bufferedInputStream == null && reconnectCount < MAX_RECONNECT_COUNT) {
                        //如果已经读取到一段数据了，因为读取数据是单个线程，不会同时读取的，所以也不会冲突
                        JJLogUtil.onLogInfo(cacheWatch, "inputStream m3u8 is null, retry connect:" + reconnectCount + ", " + sourceInfo.getUrl());
                        reconnectCount++;
                        closeJJOkHttp(jjOkHttpResponseBody);
                        jjOkHttpResponseBody = null;
                        //休息100毫秒
                        Thread.sleep(100);
                        continue;
                    }
                    byte[] buffer = new byte[DEFAULT_BYTE_SIZE];
                    readLength = bufferedInputStream.read(buffer);
                    if (readLength > 0) {
                        // Bytes are written to disk at curRange before being sent, so the segment
                        // fills in the same order the client receives it.
                        diskUsage.writeTsData(sourceInfo.getDirName(), fileName, buffer, curRange, readLength);
                        bufferedOutputStream.write(buffer, 0, readLength);
                        curRange = curRange + readLength;
                    } else {
                        if (curRange == contentLength) {
                            //下载完毕
                            diskUsage.writeTsDataComplete(sourceInfo.getDirName(), fileName);
                            JJLogUtil.onLogInfo(cacheWatch, "file download complete  fileLength:" + contentLength + "  location:" + sourceInfo.getDirName() + "/" + sourceInfo.getChildName() + "  url:" + sourceInfo.getUrl());
                        }
                        break;
                    }
                }
                bufferedOutputStream.flush();
                closeSocket(socket);
                closeJJOkHttp(jjOkHttpResponseBody);
                return;
            }
            if (jjProxyConfig.isUseOutClient()) {
                // Discards the playlist body if a newer socket took over, so nothing but the flush
                // and close below is done.
                jjOkHttpResponseBody = shareOkHttp(socket, jjOkHttpResponseBody);
            }
            if (jjOkHttpResponseBody != null) {
                //如果有网络
                InputStream inputStream = jjOkHttpResponseBody.getBodyInputStream();
                if (inputStream != null) {
                    BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
                    String line;
                    List<String> lines = new ArrayList<>();
                    contentLength = 0;
                    // The whole playlist is read into memory first, because the header must carry
                    // the rewritten byte length before any line is sent.
                    while ((line = reader.readLine()) != null) {
                        // Subtitle lines are dropped entirely, so they are neither counted, sent
                        // nor saved.
                        if (line.contains("TYPE=SUBTITLES")) {
                            //字幕，不处理
                            continue;
                        }
                        //保存ts
                        line = JJStringUtil.removeSubTitle(line);
                        // Lines ending in .m3u8 or .ts, compared case-insensitively, are replaced
                        // by one encoded token joining the optional parent playlist name, the md5
                        // name and the base URL plus the original line, separated by "-jj-cache-";
                        // lines with anything after the extension, such as a query string, are
                        // left unchanged.
                        if (line.toLowerCase().endsWith(".m3u8")) {
                            if (TextUtils.isEmpty(sourceInfo.getM3u8Name1())) {
                                line = JJUrlUtil.encode(sourceInfo.getMd5Name() + "-jj-cache-" + sourceInfo.getM3u8BaseUrl() + "/" + line);
                            } else {
                                line = JJUrlUtil.encode(sourceInfo.getM3u8Name1() + "-jj-cache-" + sourceInfo.getMd5Name() + "-jj-cache-" + sourceInfo.getM3u8BaseUrl() + "/" + line);
                            }
                        } else if (line.toLowerCase().endsWith(".ts")) {
                            if (TextUtils.isEmpty(sourceInfo.getM3u8Name1())) {
                                line = JJUrlUtil.encode(sourceInfo.getMd5Name() + "-jj-cache-" + sourceInfo.getM3u8BaseUrl() + "/" + line);
                            } else {
                                line = JJUrlUtil.encode(sourceInfo.getM3u8Name1() + "-jj-cache-" + sourceInfo.getMd5Name() + "-jj-cache-" + sourceInfo.getM3u8BaseUrl() + "/" + line);
                            }
                        }
                        // Adds the UTF-8 byte count of each line plus 1 for the "\n" written below.
                        // For example, "#EXTM3U" adds 8.
                        contentLength = contentLength + line.getBytes(StandardCharsets.UTF_8).length + 1;
                        lines.add(line);
                    }

                    //将头文件写回socket
                    String headerStr = getHeader(sourceInfo, getRequest, contentLength);
                    JJLogUtil.onLogInfo(cacheWatch, "receive response header:" + headerStr + " url:" + sourceInfo.getUrl());
                    bufferedOutputStream.write(headerStr.getBytes());

                    //写入文件
                    for (String s : lines) {
                        bufferedOutputStream.write((s + "\n").getBytes(StandardCharsets.UTF_8));
                    }

                    //保存本地
                    diskUsage.saveM3U8Info(sourceInfo.getDirName(), sourceInfo.getChildName(), lines);
                }
            }

            bufferedOutputStream.flush();
            closeSocket(socket);
            closeJJOkHttp(jjOkHttpResponseBody);
        } catch (Exception e) {
            // Failures close both ends; unlike readDataMp4, no speed is reported here.
            closeJJOkHttp(jjOkHttpResponseBody);
            closeSocket(socket);
        }
    }

    /**
     * In shared-client mode, the body becomes the shared client only while this socket is still
     * the current one. A body opened for a socket that a newer request replaced is closed, and
     * null is returned.
     */
    private JJOkHttpClient shareOkHttp(Socket socket, JJOkHttpClient body) {
        // Sockets are compared by identity, so only the exact socket recorded by processData
        // counts as current.
        synchronized (syncSocket) {
            if (lastSocket == socket) {
                this.jjOkHttpClient = body;
                return body;
            }
        }
        // A superseded body is closed outside the lock, so the close does not block other requests
        // waiting on syncSocket.
        closeJJOkHttp(body);
        return null;
    }

    private JJOkHttpResponseHeaderBean createOkHttpConnection(String sourceStr, long rangeOffset) {
        // Builds a new connection helper on each call with the configured timeouts and client;
        // getHeader uses the result only for the status code and content length.
        JJOkHttpResponseHeaderBean bean = new JJOkHttpConnection().createOkHttpConnection(
                cacheWatch, sourceStr, rangeOffset, jjProxyConfig.getHttpConnectTimeOut(),
                jjProxyConfig.getHttpReadTimeOut(), jjProxyConfig.getOkHttpClient()
        );
        return bean;
    }

    private JJOkHttpClient createOkHttpResponseBody(String sourceStr, long rangeOffset) {
        // Returns a body wrapper positioned at rangeOffset, or null on failure, which the read
        // loops treat as the end of their loop.
        JJOkHttpClient okHttpClient = new JJOkHttpConnection().getResponseBody(
                cacheWatch, sourceStr, rangeOffset, jjProxyConfig.getHttpConnectTimeOut(),
                jjProxyConfig.getHttpReadTimeOut(), jjProxyConfig.getOkHttpClient()
        );
        return okHttpClient;
    }

    /**
     * Builds the raw response header. For example, contentLength 1000, rangeOffset 200 and a
     * partial request give "206 PARTIAL CONTENT", Content-Length 800 and Content-Range bytes
     * 200-999/1000; the status line depends only on getRequest.partial.
     */
    private String getHeader(JJSourceInfo sourceInfo, JJGetRequest getRequest, long contentLength) {
        if (contentLength > 0) {
            //有文件缓存
            return "HTTP/1.1 " + (getRequest.partial ? "206 PARTIAL CONTENT" : "200 OK") + "\r\n" +
                    "Accept-Ranges: bytes\r\n" +
                    "Content-Length: " + (contentLength - getRequest.rangeOffset) + "\r\n" +
                    "Content-Range: bytes " + getRequest.rangeOffset + "-" + (contentLength - 1) + "/" + contentLength + "\r\n" +
                    "Content-Type: application/octet-stream\r\n\r\n";
        }

        //没有本地缓存
        JJLogUtil.onLogInfo(cacheWatch, sourceInfo.getWatchName() + " getHeader createOkHttpConnection begin, url is: " + sourceInfo.getUrl());
        // The probe always requests offset 0, so the reported length is measured from the start of
        // the file rather than from the client's offset.
        JJOkHttpResponseHeaderBean responseHeaderBean = createOkHttpConnection(sourceInfo.getUrl(), 0);
        if (responseHeaderBean != null) {
            try {
                if (responseHeaderBean.getCode() == HttpURLConnection.HTTP_OK || responseHeaderBean.getCode() == HttpURLConnection.HTTP_PARTIAL) {
                    contentLength = responseHeaderBean.getContentLength();
                    if (sourceInfo.isMp4()) {
                        try {
                            // For mp4 the probed length is stored, so later requests for this
                            // directory get it from getContentLengthForMp4 and skip the probe; a
                            // failure to store it is ignored and the header is still returned.
                            diskUsage.setContentLengthForMp4(sourceInfo.getDirName(), contentLength);
                        } catch (Exception e) {
                        }
                    }
                    //使用网络返回的长度
                    return "HTTP/1.1 " + (getRequest.partial ? "206 PARTIAL CONTENT" : "200 OK") + "\r\n" +
                            "Accept-Ranges: bytes\r\n" +
                            "Content-Length: " + (contentLength - getRequest.rangeOffset) + "\r\n" +
                            "Content-Range: bytes " + getRequest.rangeOffset + "-" + (contentLength - 1) + "/" + contentLength + "\r\n" +
                            "Content-Type: application/octet-stream\r\n\r\n";
                } else {
                    JJLogUtil.onLogInfo(cacheWatch, sourceInfo.getWatchName() + " getHeader createOkHttpConnection getResponseCode not match:"
                            + responseHeaderBean.getCode());
                    //不能处理的，返回这个
                    return JJStringUtil.formatHeader(responseHeaderBean.getCode(), "code not match");
                }
            } catch (Exception e) {
                JJLogUtil.onLogInfo(cacheWatch, sourceInfo.getWatchName() + " getHeader createOkHttpConnection catch Exception:" + e.getMessage());
            }
        } else {
            JJLogUtil.onLogInfo(cacheWatch, sourceInfo.getWatchName() + " getHeader createOkHttpConnection return null");
        }
        JJLogUtil.onLogInfo(cacheWatch, sourceInfo.getWatchName() + " getHeader createOkHttpConnection return empty string");
        // On a failed probe the callers write this empty header and go on streaming body bytes.
        return "";
    }

    /**
     * Returns the existing bean for uniKey, or creates and stores a new one.
     */
    private JJCacheInfoBean getCacheInfo(String uniKey) {
        JJCacheInfoBean cacheInfoBean = cacheInfos.get(uniKey);
        if (cacheInfoBean == null) {
            cacheInfoBean = new JJCacheInfoBean();
            cacheInfos.put(uniKey, cacheInfoBean);
        }
        return cacheInfoBean;
    }

    /**
     * Only requests with checkCDN track speed; readCacheFirst tells the bean whether this transfer
     * starts before any cached bytes were served for the URL.
     */
    private void resetSpeed(JJGetRequest getRequest, boolean readCacheFirst) {
        if (!getRequest.checkCDN) {
            return;
        }
        JJCacheInfoBean jjCacheInfoBean = getCacheInfo(getRequest.uniKey);
        if (jjCacheInfoBean != null) {
            jjCacheInfoBean.resetSpeed(readCacheFirst);
        }
    }

    /**
     * readBytes is the size of a network chunk, or -1 at the end of a transfer or on failure; the
     * bean returns timing info only when there is something to report, and that is logged against
     * uniKey.
     */
    private synchronized void checkSpeed(JJGetRequest getRequest, long readBytes) {
        if (!getRequest.checkCDN) {
            return;
        }
        JJCacheInfoBean jjCacheInfoBean = getCacheInfo(getRequest.uniKey);
        if (jjCacheInfoBean != null) {
            JJTimeInfoBean speedStr = jjCacheInfoBean.checkSpeed(readBytes);
            if (speedStr != null) {
                JJLogUtil.onLogSpeed(cacheWatch, getRequest.uniKey, speedStr);
            }
        }
    }

    /**
     * Logs how many bytes came from disk against the total size; an empty uniKey skips the report.
     */
    private synchronized void checkReadCache(String uniKey, long localCacheSize, long totalFileSize) {
        if (TextUtils.isEmpty(uniKey)) {
            return;
        }
        JJReadCacheInfoBean readCacheInfoBean = new JJReadCacheInfoBean(localCacheSize, totalFileSize);

        JJLogUtil.onLogReadCache(cacheWatch, uniKey, readCacheInfoBean);
    }

    /**
     * Resolves the 302 chain once per uniKey and memoizes it in the cache bean; a failed
     * resolution stores nothing, so the next request tries again. Being synchronized, two requests
     * cannot resolve the same key at once.
     */
    private synchronized String checkGet302Info(String uniKey, String sourceId) {
        if (TextUtils.isEmpty(uniKey)) {
            return null;
        }
        JJCacheInfoBean cacheInfoBean = getCacheInfo(uniKey);
        if (cacheInfoBean.getTrackInfoBean() == null) {
            JJ302TrackInfoBean trackInfoBean = JJ302Util.get302LocationFormat(sourceId);
            if (trackInfoBean != null) {
                cacheInfoBean.setTrackInfoBean(trackInfoBean);
                JJLogUtil.onLogTrack(cacheWatch, uniKey, trackInfoBean);
                return trackInfoBean.getFinalLocation302();
            } else {
                return null;
            }

        }
        return cacheInfoBean.getTrackInfoBean().getFinalLocation302();
    }

    /**
     * Accepts null and ignores close failures, so it can be called from both the normal and the
     * exception paths.
     */
    private void closeSocket(Socket socket) {
        try {
            if (socket != null) {
                socket.close();
            }
        } catch (Exception e) {
        }
    }

    /**
     * Accepts null and ignores close failures, so the read loops can close whatever body they hold
     * without checking it first.
     */
    private void closeJJOkHttp(JJOkHttpClient jjOkHttpClient) {
        try {
            if (jjOkHttpClient != null) {
                jjOkHttpClient.close();
            }
        } catch (Exception e) {
        }
    }
}
