package com.solbeno.box.book.common.flutter;

public final class R {
    private R() {
    }

    public static final class layout {
        public static int activity_bjy_web = 2131558471;

        private layout() {
        }
    }

    public static final class drawable {
        public static int ic_back = 2131231343;

        private drawable() {
        }
    }

    public static final class id {
        public static int rootLayout = 2131363249;
        public static int titleBar = 2131363555;
        public static int btnBack = 2131362018;
        public static int webView = 2131363880;
        public static int tvTitle = 2131363642;

        private id() {
        }
    }
}
