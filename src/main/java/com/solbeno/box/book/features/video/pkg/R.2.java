package com.solbeno.box.book.features.video.pkg;

public final class R {
    private R() {
    }

    public static final class id {
        public static final int fl_container = 2131362368;


        private id() {
        }
    }

    public static final class layout {
        public static final int activity_feature_guide_video = 2131558486;

        private layout() {
        }
    }

    public static final class string {
        public static final int feature_video_error = 2131886754;
        public static final int feature_video_error_cancel = 2131886755;
        public static final int feature_video_error_retry = 2131886756;

        private string() {
        }
    }
}
