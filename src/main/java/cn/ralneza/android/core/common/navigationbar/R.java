package cn.ralneza.android.core.common.navigationbar;

public final class R {
    private R() {
    }

    public static final class attr {

        public static int showBack = 2130970244;

        public static int showClose = 2130970245;

        public static int title = 2130970559;

        private attr() {
        }
    }

    public static final class color {

        public static int drop_down_menu_panel_shadow = 2131099964;

        private color() {
        }
    }

    public static final class dimen {

        public static int drop_down_menu_panel_arrow = 2131167035;

        public static int drop_down_menu_panel_radius = 2131167036;

        private dimen() {
        }
    }

    public static final class drawable {

        public static int navigation_back = 2131231612;

        public static int navigation_back_white = 2131231613;

        public static int navigation_close = 2131231614;

        public static int navigation_close_white = 2131231615;

        public static int navigation_more = 2131231617;

        public static int navigation_more_white = 2131231618;

        private drawable() {
        }
    }

    public static final class id {

        public static int menu_container = 2131362906;

        public static int menu_item_icon = 2131362908;

        public static int menu_item_text = 2131362909;

        public static int menu_left = 2131362910;

        public static int menu_panel = 2131362912;

        public static int menu_right = 2131362913;

        public static int navigation_back = 2131362958;

        public static int navigation_close = 2131362966;

        public static int title = 2131363554;

        private id() {
        }
    }

    public static final class layout {

        public static int navigation_bar = 2131558765;

        public static int navigation_drop_down_menu = 2131558766;

        public static int navigation_drop_down_menu_item = 2131558767;

        private layout() {
        }
    }

    public static final class styleable {

        public static int JoJoNavigationBar_showBack = 0;

        public static int JoJoNavigationBar_showClose = 1;

        public static int JoJoNavigationBar_title = 2;

        public static int[] JoJoNavigationBar = new int[]{
                2130970244,
                2130970245,
                2130970559
        };

        private styleable() {
        }
    }
}
