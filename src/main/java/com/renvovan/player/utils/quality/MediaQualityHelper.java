/*
 * Shows a live text overlay of playback, device and network statistics for a CicadaPlayer. show
 * turns on the player's quality reporting at a 500 ms interval, starts the CPU sampler and
 * installs a listener; each JSON report goes to a private HandlerThread, where getContent parses
 * it, adds an extra-info snapshot and device figures, and hands the text to the view. hide undoes
 * the config, sampler and listener steps, and release shuts down the worker thread, view and
 * sampler.
 */
package com.renvovan.player.utils.quality;

import android.Manifest;
import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Build;
import android.os.Debug;
import android.os.Handler;
import android.os.HandlerThread;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.renvovan.player.CicadaPlayer;
import com.renvovan.player.nativeclass.PlayerConfig;
import com.renvovan.player.utils.JsonUtil;
import com.renvovan.player.utils.quality.entity.ExtraInfoType;
import com.renvovan.player.utils.quality.entity.MediaQualityAudio;
import com.renvovan.player.utils.quality.entity.MediaQualityExtraInfo;
import com.renvovan.player.utils.quality.entity.MediaQualityInfo;
import com.renvovan.player.utils.quality.entity.MediaQualityVideo;
import com.renvovan.player.utils.quality.view.IMediaQualityView;
import com.renvovan.player.utils.quality.view.MediaQualityGLImpl;
import com.renvovan.player.utils.quality.view.MediaQualityViewImpl;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class MediaQualityHelper {
    private static final String TAG = "MediaQualityHelper";

    private final CicadaPlayer player;
    private final Context context;
    private final IMediaQualityView view;
    private final CpuUsageHelper cpuUsageHelper;
    /**
     * Shared between threads: updateMediaQualityExtraInfo writes into it and the worker thread
     * reads a clone, both locking on this object.
     */
    private final MediaQualityExtraInfo extraInfo =
            new MediaQualityExtraInfo(ExtraInfoType.EXTRA_INFO_NONE);

    /**
     * Runs JSON parsing and text building away from the thread that delivers quality reports; its
     * thread starts in the constructor and only release stops it.
     */
    private final Handler workHandler;

    public MediaQualityHelper(Context context, Object player) {
        this(context, player, false);
    }

    public MediaQualityHelper(Context context, Object player, boolean glMode) {
        this.context = context;
        HandlerThread handlerThread = new HandlerThread(TAG);
        handlerThread.start();
        this.workHandler = new Handler(handlerThread.getLooper());

        // Anything other than a CicadaPlayer, including null, is stored as null, which makes
        // attach, show and hide return without doing anything.
        if (player instanceof CicadaPlayer) {
            this.player = (CicadaPlayer) player;
        } else {
            this.player = null;
        }
        cpuUsageHelper = new CpuUsageHelper();
        // Only the plain view gets a hidden callback; it calls hide, so dismissing that view from
        // its own side also turns reporting off and stops the CPU sampler.
        if (glMode) {
            this.view = new MediaQualityGLImpl();
        } else {
            MediaQualityViewImpl impl = new MediaQualityViewImpl();
            impl.setOnHiddenCallback(
                    new Runnable() {
                        @Override
                        public void run() {
                            hide();
                        }
                    });
            this.view = impl;
        }
    }

    public void attach(ViewGroup container) {
        if (container == null || player == null) {
            return;
        }
        view.attach(container);
    }

    public void show() {
        if (player == null) {
            return;
        }
        view.show();
        _show();
    }

    private void _show() {
        if (view != null && player != null) {
            // The config is read, changed and written back whole; when getConfig returns null the
            // quality flag stays as it was, yet the sampler and listener are still installed.
            PlayerConfig config = player.getConfig();
            if (config != null) {
                config.enableQuality = true;
                config.qualityTimerInterval = 500;
                player.setConfig(config);
            }
            cpuUsageHelper.start();
            player.setOnMediaQualityListener(
                    new CicadaPlayer.OnMediaQualityListener() {
                        @Override
                        public void onMediaQuality(String json) {
                            // Each report is handed to the worker thread instead of being
                            // formatted on the delivering thread, and the time getContent takes is
                            // measured and passed to log.
                            workHandler.post(
                                    new Runnable() {
                                        @Override
                                        public void run() {
                                            long start = System.currentTimeMillis();
                                            String content = getContent(json);
                                            long end = System.currentTimeMillis();
                                            log("onMediaQuality costMs: %dms", end - start);
                                            // setText is called on the worker thread, so the view
                                            // receives updates off the thread that called show.
                                            view.setText(content, null);
                                        }
                                    });
                        }
                    });
        }
    }

    public boolean isShowing() {
        return view.isShowing();
    }

    public void hide() {
        if (player == null) return;
        view.hide();
        _hide();
    }

    /**
     * Mirrors _show but leaves qualityTimerInterval untouched; clearing the listener stops new
     * reports, though tasks already posted to workHandler still run and call setText.
     */
    private void _hide() {
        if (view != null && player != null) {
            PlayerConfig config = player.getConfig();
            if (config != null) {
                config.enableQuality = false;
                player.setConfig(config);
            }
            cpuUsageHelper.stop();
            player.setOnMediaQualityListener(null);
        }
    }

    /**
     * Drops queued tasks before quitting the worker looper, then releases the view and sampler; it
     * neither clears the player listener nor resets the config, so the quality flag and listener
     * set by show stay on the player unless hide ran first.
     */
    public void release() {
        workHandler.removeCallbacksAndMessages(null);
        workHandler.getLooper().quit();
        view.release();
        cpuUsageHelper.stop();
    }

    /**
     * Returns an empty string when the JSON does not map or any step throws, for example when a
     * report lacks its audioInfo or videoInfo section and a field read meets null.
     */
    private String getContent(String json) {
        try {
            MediaQualityInfo info = JsonUtil.toObject(json, MediaQualityInfo.class);
            if (info == null) {
                return "";
            }

            long downloadSpeed = info.downloadSpeed;
            MediaQualityAudio audioInfo = info.audioInfo;
            MediaQualityVideo videoInfo = info.videoInfo;

            int videoWidth = videoInfo.width;
            int videoHeight = videoInfo.height;
            int videoBitRate = videoInfo.videoBitRate;
            int frameRate = (int) videoInfo.frameRate;
            String videoCodecProfile = videoInfo.videoCodecFormat;
            // Hardware decoding and mute arrive as strings and count as true only when exactly
            // "true"; any other value, null included, reads as false.
            boolean isHardwareDecoding = TextUtils.equals(videoInfo.isHardwareDecoding, "true");
            String videoCurrentBufferDuration = videoInfo.currentBufferDuration;
            int frameCount = videoInfo.currentFrameCount;
            int droppedFrameCount = videoInfo.droppedFrameCount;
            double playbackSpeed = videoInfo.playbackSpeed;
            int firstFrameLatency = videoInfo.firstFrameLatency;
            String videoDuration = videoInfo.totalDuration;
            String videoCurrentRenderTime = videoInfo.currentRenderTime;

            String audioCodecProfile = audioInfo.audioCodecFormat;
            int sampleRate = audioInfo.sampleRate;
            int channels = audioInfo.channels;
            int bitDepth = audioInfo.bitDepth;
            int sampleFormat = audioInfo.sampleFormat;
            int bitRate = audioInfo.bitRate;
            int volume = audioInfo.currentVolume;
            boolean muted = TextUtils.equals(audioInfo.isMuted, "true");
            String audioCurrentBufferDuration = audioInfo.currentBufferDuration;
            int audioRenderFrameCount = audioInfo.currentRenderFrameCount;
            String audioCurrentRenderTime = audioInfo.currentRenderTime;

            // Reads from a clone taken under the lock, so a concurrent update cannot change these
            // fields partway through.
            MediaQualityExtraInfo mediaQualityExtraInfo = getMediaQualityExtraInfo();

            String stepTypeResult = mediaQualityExtraInfo.stepTypeResult;
            String url = mediaQualityExtraInfo.url;
            long cacheDownloadSpeed = mediaQualityExtraInfo.cacheDownloadSpeed;
            String currentStatus = mediaQualityExtraInfo.currentStatus;
            boolean usedCache = mediaQualityExtraInfo.usedCache;
            String cacheType = mediaQualityExtraInfo.cacheType;
            boolean usedMid = mediaQualityExtraInfo.usedMid;
            boolean usedEncrypt = mediaQualityExtraInfo.usedEncrypt;
            boolean usedSwitchClarity = mediaQualityExtraInfo.usedSwitchClarity;

            String mobileBrand = getDeviceBrand();
            String mobileModel = getDeviceModel();
            String networkType = getNetType();
            // Used memory in bytes is cut to whole megabytes by integer division, and total device
            // memory becomes gigabytes as a float printed with two decimals; for example
            // 8589934592 bytes shows as "8.00".
            long memory = getUsedMemory() / 1024 / 1024;
            float maxMemory = (float) getTotalMemoryUsage() * 1.0f / 1024 / 1024 / 1024;
            String mM = String.format(Locale.getDefault(), "%.2f", maxMemory);
            // Index 0 is the sampler's latest reading and index 1 the ceiling, both truncated to
            // int when printed, for example "CPU: 37%/800%" with eight cores.
            float[] cpuInfo = getCPUUsage();

            // Builds one multi-line block with common, device, video and audio sections; download
            // speed is multiplied by 8 before the kbps label, so a reported 250 shows as
            // "download:2000 kbps", and the date line uses a new formatter in the default locale
            // on each call.
            String content =
                    "      - - - - common["
                            + stepTypeResult
                            + "] - - - -"
                            + "\nurl:"
                            + url
                            + "\ncacheDownloadSpeed:"
                            + cacheDownloadSpeed
                            + " kbps"
                            + " currentStatus:"
                            + currentStatus
                            + "\nusedCache:"
                            + usedCache
                            + " cacheType:"
                            + cacheType
                            + "\nusedMid:"
                            + usedMid
                            + " usedEncrypt:"
                            + usedEncrypt
                            + " usedSwitchClarity:"
                            + usedSwitchClarity
                            + "\n      - - - - device - - - -"
                            + "\n"
                            + mobileBrand
                            + " "
                            + mobileModel
                            + " "
                            + networkType
                            + "\nCPU: "
                            + (int) cpuInfo[0]
                            + "%"
                            + "/"
                            + (int) cpuInfo[1]
                            + "% "
                            + memory
                            + "MB"
                            + "/"
                            + mM
                            + "GB"
                            + "\ndate: "
                            + new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                                    .format(new Date())
                            + "\n- - - - video["
                            + videoCodecProfile
                            + " "
                            + isHardwareDecoding
                            + "] - - - -"
                            + "\ndownload:"
                            + (8 * downloadSpeed)
                            + " kbps"
                            + " bitrate:"
                            + videoBitRate
                            + " kbps"
                            + "\nduration: "
                            + videoDuration
                            + " ("
                            + videoCurrentRenderTime
                            + "/"
                            + videoCurrentBufferDuration
                            + ")"
                            + "\nsize:"
                            + videoWidth
                            + "x"
                            + videoHeight
                            + " fps:"
                            + frameRate
                            + "\nrender:+"
                            + frameCount
                            + " -"
                            + droppedFrameCount
                            + "\nplay_speed:"
                            + playbackSpeed
                            + " first_latency:"
                            + firstFrameLatency
                            + "ms"
                            + "\n- - - - audio["
                            + audioCodecProfile
                            + "] - - - -"
                            + "\nduration:"
                            + audioCurrentRenderTime
                            + "/"
                            + audioCurrentBufferDuration
                            + " render: "
                            + audioRenderFrameCount
                            + "\nsample_rate:"
                            + sampleRate
                            + "/"
                            + channels
                            + "/"
                            + bitDepth
                            + "("
                            + sampleFormat
                            + ")"
                            + "\nbitrate:"
                            + bitRate
                            + "kbps volume:"
                            + volume
                            + " muted:"
                            + muted;
            return content;
        } catch (Exception ex) {
            return "";
        }
    }

    /**
     * Without READ_PHONE_STATE only the transport is checked, giving WIFI, Mobile or None; with
     * it, getNetworkClass can also name the cellular generation, since
     * TelephonyManager.getNetworkType needs that permission.
     */
    private String getNetType() {
        int result = ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE);
        if (result != PackageManager.PERMISSION_GRANTED) {
            // Both fallback checks also need ACCESS_NETWORK_STATE and return false without it, so
            // that missing permission reports None.
            if (isConnectedViaWifi(context)) {
                return "WIFI";
            } else if (isConnectedViaMobile(context)) {
                return "Mobile";
            } else {
                return "None";
            }
        } else {
            return getNetworkClass(context);
        }
    }

    private String getNetworkClass(Context context) {
        ConnectivityManager cm =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        TelephonyManager telephonyManager =
                (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        Network activeNetwork = cm.getActiveNetwork();

        // No active network, or no capabilities for it, both give "No Network", a different string
        // from the "None" of the fallback path.
        if (activeNetwork == null) {
            return "No Network";
        }

        NetworkCapabilities networkCapabilities = cm.getNetworkCapabilities(activeNetwork);
        if (networkCapabilities == null) {
            return "No Network";
        }
        // Wi-Fi is tested before cellular, so a network that reports both transports shows as
        // WIFI.
        if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
            return "WIFI";
        } else if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
            int networkType = telephonyManager.getNetworkType();
            // Maps the radio technology to a generation label; any type not listed here falls
            // through to "UNKNOWN".
            switch (networkType) {
                case TelephonyManager.NETWORK_TYPE_GPRS:
                case TelephonyManager.NETWORK_TYPE_EDGE:
                case TelephonyManager.NETWORK_TYPE_CDMA:
                case TelephonyManager.NETWORK_TYPE_1xRTT:
                case TelephonyManager.NETWORK_TYPE_IDEN:
                    return "2G";
                case TelephonyManager.NETWORK_TYPE_UMTS:
                case TelephonyManager.NETWORK_TYPE_EVDO_0:
                case TelephonyManager.NETWORK_TYPE_EVDO_A:
                case TelephonyManager.NETWORK_TYPE_HSDPA:
                case TelephonyManager.NETWORK_TYPE_HSUPA:
                case TelephonyManager.NETWORK_TYPE_HSPA:
                case TelephonyManager.NETWORK_TYPE_EVDO_B:
                case TelephonyManager.NETWORK_TYPE_EHRPD:
                case TelephonyManager.NETWORK_TYPE_HSPAP:
                    return "3G";
                case TelephonyManager.NETWORK_TYPE_LTE:
                    return "4G";
                case TelephonyManager.NETWORK_TYPE_NR:
                    return "5G";
                default:
                    return "UNKNOWN";
            }
        } else if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
            return "ETHERNET";
        } else {
            return "OTHER";
        }
    }

    /**
     * Shares its permission and null checks with isConnectedViaMobile and differs only in the
     * transport tested.
     */
    private boolean isConnectedViaWifi(Context context) {
        ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_NETWORK_STATE)
                == PackageManager.PERMISSION_GRANTED) {
            Network network = connectivityManager.getActiveNetwork();
            if (network != null) {
                NetworkCapabilities capabilities =
                        connectivityManager.getNetworkCapabilities(network);
                if (capabilities != null) {
                    return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI);
                }
            }
        }
        return false;
    }

    private boolean isConnectedViaMobile(Context context) {
        ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_NETWORK_STATE)
                == PackageManager.PERMISSION_GRANTED) {
            Network network = connectivityManager.getActiveNetwork();
            if (network != null) {
                NetworkCapabilities capabilities =
                        connectivityManager.getNetworkCapabilities(network);
                if (capabilities != null) {
                    return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR);
                }
            }
        }
        return false;
    }

    private String getDeviceBrand() {
        return Build.BRAND;
    }

    private String getDeviceModel() {
        return Build.MODEL;
    }

    /**
     * The ceiling is 100 per core, matching the sampler's figure, which can exceed 100 when
     * several cores are busy; for example four cores give 400.
     */
    private float[] getCPUUsage() {

        float currentUsage = cpuUsageHelper.getUsage();
        int numberOfCores = Runtime.getRuntime().availableProcessors();
        float maxLoad = numberOfCores * 100f;
        return new float[] {currentUsage, maxLoad};
    }

    /**
     * Returns total device RAM in bytes from MemoryInfo.totalMem, not this process's usage.
     */
    private long getTotalMemoryUsage() {
        ActivityManager activityManager =
                (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        activityManager.getMemoryInfo(memoryInfo);
        return memoryInfo.totalMem;
    }

    private long getUsedMemory() {
        // 获取当前进程的内存使用
        ActivityManager activityManager =
                (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // The array holds one entry per pid passed, so index 0 below is this process.
        Debug.MemoryInfo[] memoryInfoArray =
                activityManager.getProcessMemoryInfo(new int[] {android.os.Process.myPid()});

        // 获取私有与共享脏页的内存使用量
        long usedMemoryInBytes =
                memoryInfoArray[0].getTotalPrivateDirty() * 1024L
                        + memoryInfoArray[0].getTotalSharedDirty() * 1024L; // 返回的是KB，转换为字节
        // For example 120000 KB private and 30000 KB shared give 153600000 bytes, which getContent
        // divides down to 146MB.
        return usedMemoryInBytes;
    }

    /**
     * A null update is ignored; otherwise the merge into the shared instance runs under the same
     * lock getMediaQualityExtraInfo takes, so the worker thread never clones a half-applied
     * update.
     */
    public void updateMediaQualityExtraInfo(MediaQualityExtraInfo update) {
        synchronized (extraInfo) {
            if (update != null) {
                extraInfo.updateExtraInfo(update);
            }
        }
    }

    /**
     * Returns a copy so the caller can read it after the lock is released.
     */
    private MediaQualityExtraInfo getMediaQualityExtraInfo() {
        synchronized (extraInfo) {
            return extraInfo.clone();
        }
    }

    private void log(String msg, Object... args) {}
}
