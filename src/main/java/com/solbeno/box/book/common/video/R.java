package com.solbeno.box.book.common.video;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static int ic_video_back_jojoup = 2131231508;

        private drawable() {
        }
    }

    public static final class layout {
        public static int player_loading_step = 2131558809;
        public static int view_home_guide_control = 2131559013;

        private layout() {
        }
    }

    public static final class id {
        public static int control_speed_view = 2131362206;
        public static int control_vod_dns_view = 2131362208;
        public static int loading_content = 2131362797;
        public static int loading_progress = 2131362799;
        public static int player_back = 2131363065;
        public static int player_bottom_layout = 2131363066;
        public static int player_duration = 2131363070;
        public static int player_lock = 2131363072;
        public static int player_play = 2131363073;
        public static int player_position = 2131363074;
        public static int player_progress = 2131363075;
        public static int player_progress_lock = 2131363076;
        public static int player_seekbar = 2131363080;
        public static int player_setting_bg = 2131363082;

        private id() {
        }
    }

    public static final class string {
        public static int common_video_loading = 2131952070;

        private string() {
        }
    }
}
