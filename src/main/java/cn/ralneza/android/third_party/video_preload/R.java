package cn.ralneza.android.third_party.video_preload;

public final class R {
    private R() {
    }
}
