package cn.ralneza.jaltetro.android.common.authtoken;

public final class R {
  private R() {}

  public static final class array {
    public static int reply_entries=0x7f030003;

    public static int reply_values=0x7f030004;

    private array() {}
  }

  public static final class color {
    public static int black=0x7f060067;

    public static int purple_200=0x7f0604ac;

    public static int purple_500=0x7f0604ad;

    public static int purple_700=0x7f0604ae;

    public static int teal_200=0x7f0604fe;

    public static int teal_700=0x7f0604ff;

    public static int white=0x7f060528;

    private color() {}
  }

  public static final class dimen {
    public static int fab_margin=0x7f070741;

    private dimen() {}
  }

  public static final class drawable {
    public static int ic_launcher_background=0x7f0802c6;

    public static int ic_launcher_foreground=0x7f0802c7;

    public static int oa_auth_web_back=0x7f08038f;

    private drawable() {}
  }

  public static final class id {
    public static int auth_web_view=0x7f0a00a4;

    public static int content_progress=0x7f0a0198;

    public static int toolbar=0x7f0a06ee;

    private id() {}
  }

  public static final class layout {
    public static int activity_auth_web=0x7f0d0046;

    private layout() {}
  }

  public static final class mipmap {
    public static int ic_launcher=0x7f100002;

    public static int ic_launcher_round=0x7f100006;

    private mipmap() {}
  }

  public static final class string {
    public static int app_name=0x7f13013c;

    public static int auth_login=0x7f130144;

    private string() {}
  }
}
