package cn.ralneza.android.core.base.webview;

public final class R {
    private R() {
    }

    public static final class style {

        public static int ActivityTranslucent = 2132017154;

        private style() {
        }
    }

    public static final class xml {

        public static int util_code_provider_paths = 2132148228;

        private xml() {
        }
    }
}
