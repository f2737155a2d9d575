package com.solbeno.box.book.features.web.pkg;

public final class R {
  private R() {
  }

  public static final class drawable {
    public static int ic_web_close = 2131231517;

    private drawable() {
    }
  }

  public static final class id {
    public static int ivClose = 2131362565;

    public static int webView = 2131363880;

    private id() {
    }
  }

  public static final class layout {
    public static int feat_web_activity_webview = 2131558650;

    private layout() {
    }
  }
}
