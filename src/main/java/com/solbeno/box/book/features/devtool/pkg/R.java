package com.solbeno.box.book.features.devtool.pkg;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static int feature_dev_tool_item = 2131231299;
        public static int ic_dev_tool_left_arrow_black = 2131231400;
        public static int switch_thumb = 2131232007;
        public static int switch_thumb_selected = 2131232008;
        public static int switch_thumb_unselected = 2131232009;
        public static int switch_track = 2131232010;
        public static int switch_track_selected = 2131232011;
        public static int switch_track_unselected = 2131232012;

        private drawable() {
        }
    }

    public static final class color {
        public static int dev_environment_switcher_bg_bg = 2131099957;
        public static int dev_tool_setting_title = 2131099958;

        private color() {
        }
    }

    public static final class string {
        public static int dev_tool_dns = 2131952123;
        public static int dev_tool_flutter_debug = 2131952124;
        public static int dev_tool_game_dev_mode = 2131952125;
        public static int dev_tool_multi_processes_debug = 2131952126;
        public static int dev_tool_network_encode = 2131952127;
        public static int dev_tool_restart_close = 2131952128;
        public static int dev_tool_setting_title = 2131952129;

        private string() {
        }
    }

    public static final class layout {
        public static int activity_dev_tool = 2131558476;

        private layout() {
        }
    }

    public static final class id {
        public static int btn_java_crash = 2131362051;
        public static int btn_native_crash = 2131362057;
        public static int llOpenGame = 2131362759;
        public static int switch_is_open_dns = 2131363489;
        public static int switch_is_open_flutter_proxy = 2131363490;
        public static int switch_is_open_game_dev_mode = 2131363491;
        public static int switch_is_open_multiple_processes = 2131363492;
        public static int switch_is_open_network_encode = 2131363493;
        public static int switch_mock_memory_full = 2131363494;
        public static int tvInfo = 2131363613;
        public static int view_dev_toolbar = 2131363844;

        private id() {
        }
    }
}
