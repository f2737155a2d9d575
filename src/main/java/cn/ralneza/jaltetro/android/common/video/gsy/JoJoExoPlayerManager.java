package cn.ralneza.jaltetro.android.common.video.gsy;

/** The app's Exo player manager for GSYVideoPlayer; VideoCoreSwitch names only its class. Written from that caller. */
public class JoJoExoPlayerManager {
}
