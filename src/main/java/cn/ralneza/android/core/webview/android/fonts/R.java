package cn.ralneza.android.core.webview.android.fonts;

public final class R {
    private R() {}
}
