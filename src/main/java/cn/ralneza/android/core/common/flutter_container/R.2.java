package cn.ralneza.android.core.common.flutter_container;

public final class R {

  private R() {}

  public static final class anim {

    public static final int translate_center_to_left = 2130772072;
    public static final int translate_center_to_right = 2130772073;
    public static final int translate_left_to_center = 2130772074;
    public static final int translate_right_to_center = 2130772075;

    private anim() {}
  }

  public static final class style {

    public static final int AnimationTheme_Translate = 2131951628;
    public static final int Animation_Flutter_Container_Activity = 2131951629;

    private style() {}
  }
}
