package com.solbeno.box.book.common.push;

public final class R {
    private R() {
    }

    public static final class anim {
        public static int common_push_fragment_slide_left_in = 2130771992;
        public static int common_push_fragment_slide_right_out = 2130771993;

        private anim() {
        }
    }

    public static final class drawable {
        public static int common_push_notification_small_icon = 2131231087;

        private drawable() {
        }
    }

    public static final class string {
        public static int common_push_notification_channel_name = 2131952027;

        private string() {
        }
    }
}
