/*
 * Keeps the player kernel choice and the render mode in the VideoStorage key-value store and
 * applies them to the GSY player's global factories. switchVideoCore saves a kernel code and then
 * installs the matching player and cache managers. initVideoRender passes the stored or
 * device-forced render mode through setVideoRender. isExo and isForceKernel first read the kernel
 * value from Av1GrayStorage and turn to the stored user setting only when that value is 0.
 */
package cn.ralneza.jaltetro.android.common.video.gsy;

import cn.ralneza.android.core.base.util.DevicesUtil;
import cn.ralneza.jaltetro.android.common.repository.basic.storage.Av1GrayStorage;

import com.shuyu.gsyvideoplayer.cache.CacheFactory;
import com.shuyu.gsyvideoplayer.cache.ProxyCacheManager;
import com.shuyu.gsyvideoplayer.player.IjkPlayerManager;
import com.shuyu.gsyvideoplayer.player.PlayerFactory;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;

import tv.danmaku.ijk.media.exo2.ExoPlayerCacheManager;

/**
 * 视频内核切换逻辑：
 * 根据KV判断是否需要切换为ijk视频内核，否则使用ExoPlayer内核
 */
public class VideoCoreSwitch {
    /**
     * Exo视频播放器
     */
    public static final int VIDEO_SCORE_EXO = 0;

    /**
     * Ijk视频播放器
     */
    public static final int VIDEO_SCORE_IJK = 1;

    public static final int VIDEO_SCORE_DEFAULT = -1;

    /**
     * 视频内核的存储key
     */
    private static final String VIDEO_SCORE_CACHE = "VideoScoreCacheJoJo";

    /**
     * 视频渲染模式的存储key（包括TextureView和SurfaceView）
     */
    private static final String VIDEO_SCORE_CACHE_RENDER = "VideoScoreCacheJoJoRender";

    /**
     * SurfaceView
     */
    public static final int VIDEO_RENDER_SURFACE = 0;

    /**
     * TextureView
     */
    public static final int VIDEO_RENDER_TEXTURE = 1;

    /**
     * Exo视频播放器
     */
    public static final int PLAYER_KERNEL_EXO = 1;

    /**
     * Ali视频播放器
     */
    public static final int PLAYER_KERNEL_ALI = 2;

    /**
     * Kernel value 0 means nothing is forced: isForceKernel returns false and isExo falls back to
     * the stored user choice.
     */
    public static final int PLAYER_KERNEL_SETTING = 0;

    /**
     * 获得视频内核
     */
    public static int getVideoCore() {
        //获取视频内核 默认EXO
        return VideoStorage.Companion.getMe().getKv().getInt(VIDEO_SCORE_CACHE, VIDEO_SCORE_EXO);
    }

    /**
     * 获得视频渲染模式
     */
    public static int getVideoRenderType() {
        //希沃设备固定使用TextureView
        if (DevicesUtil.INSTANCE.isSeewoDevices()) {
            // On devices for which DevicesUtil reports true, the stored render key is ignored, so
            // isTexture is true there whatever setVideoRender saved.
            return VIDEO_RENDER_TEXTURE;
        } else {
            //获取渲染模式 默认SurfaceView
            return VideoStorage.Companion.getMe().getKv().getInt(VIDEO_SCORE_CACHE_RENDER, VIDEO_RENDER_SURFACE);
        }
    }

    /**
     * 切换播放器内核
     */
    public static void switchVideoCore(int videoCore) {
        // The code is saved before the factories change so that getVideoCore reports it; any code
        // other than VIDEO_SCORE_IJK (1), such as -1, takes the Exo branch.
        VideoStorage.Companion.getMe().getKv().put(VIDEO_SCORE_CACHE, videoCore);
        if (VIDEO_SCORE_IJK == videoCore) {
            playIjk();
        } else {
            playExo();
        }
    }

    private static void playExo() {
        // Both factories are global, so every player created afterwards uses this manager pair.
        PlayerFactory.setPlayManager(JoJoExoPlayerManager.class);//EXOPlayer内核
        CacheFactory.setCacheManager(ExoPlayerCacheManager.class);//支持缓存
    }

    private static void playIjk() {
        PlayerFactory.setPlayManager(IjkPlayerManager.class);//ijk内核
        CacheFactory.setCacheManager(ProxyCacheManager.class);//支持缓存
    }

    /**
     * 设置视频渲染模式
     */
    public static void setVideoRender(int type) {
        // The raw type is stored first, so on devices that are not forced, getVideoRenderType
        // later returns exactly this argument.
        VideoStorage.Companion.getMe().getKv().put(VIDEO_SCORE_CACHE_RENDER, type);
        if (type == VIDEO_RENDER_TEXTURE) {
            GSYVideoType.setRenderType(VIDEO_RENDER_SURFACE);
        } else {
            GSYVideoType.setRenderType(VIDEO_RENDER_TEXTURE);
        }
    }

    /**
     * 初始化视频渲染类型
     */
    public static void initVideoRender() {
        setVideoRender(getVideoRenderType());
    }

    public static boolean isTexture() {
        return getVideoRenderType() == VIDEO_RENDER_TEXTURE;
    }

    /**
     * 判断内核是否为EXO，默认为EXO内核
     */
    public static boolean isExo() {
        // Example: kernel 1 returns true and kernel 2 returns false without reading the user
        // setting. Any other kernel value uses getVideoCore, which gives VIDEO_SCORE_EXO when
        // nothing was stored, so the result is true.
        int kernel = Av1GrayStorage.Companion.getMe().getKernel();
        if (kernel == VideoCoreSwitch.PLAYER_KERNEL_EXO) {
            // EXO内核
            return true;
        } else if (kernel == VideoCoreSwitch.PLAYER_KERNEL_ALI) {
            // ALI内核
            return false;
        } else {
            // 0内核，查询用户的设置值
            int videoCore = VideoCoreSwitch.getVideoCore();
            return videoCore == VideoCoreSwitch.VIDEO_SCORE_EXO;
        }
    }

    /**
     * Any kernel value other than 0 counts as forced, including unlisted codes such as 3.
     */
    public static boolean isForceKernel() {
        //非0内核即为强制内核
        if (Av1GrayStorage.Companion.getMe().getKernel() != VideoCoreSwitch.PLAYER_KERNEL_SETTING) {
            return true;
        } else {
            return false;
        }
    }
}
