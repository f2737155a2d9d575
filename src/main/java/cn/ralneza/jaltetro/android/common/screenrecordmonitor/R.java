package cn.ralneza.jaltetro.android.common.screenrecordmonitor;

public final class R {
    private R() {
    }

    public static final class layout {
        public static int screen_recording_tip_container_view = 2131558882;

        private layout() {
        }
    }
}
