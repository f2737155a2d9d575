package com.solbeno.box.book.features.video.pkg;

public final class R {
  private R() {
  }

  public static final class id {
    public static int fl_container = 2131362423;

    private id() {
    }
  }

  public static final class layout {
    public static int activity_feature_guide_video = 2131558486;

    private layout() {
    }
  }

  public static final class string {
    public static int feature_video_error = 2131952299;

    public static int feature_video_error_cancel = 2131952300;

    public static int feature_video_error_retry = 2131952301;

    private string() {
    }
  }
}
