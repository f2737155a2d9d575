package cn.ralneza.android.core.common.flutter_container;

public final class R {
    private R() {
    }

    public static final class anim {

        public static int translate_center_to_left = 2130772077;

        public static int translate_center_to_right = 2130772078;

        public static int translate_left_to_center = 2130772079;

        public static int translate_right_to_center = 2130772080;

        private anim() {
        }
    }

    public static final class style {

        public static int AnimationTheme_Translate = 2132017166;

        public static int Animation_Flutter_Container_Activity = 2132017167;

        private style() {
        }
    }
}
