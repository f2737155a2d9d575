package cn.ralneza.android.core.common.permission.manager;

public final class R {
    private R() {
    }

    public static final class color {

        public static int background_color = 2131099744;

        public static int highlight_text_color = 2131099988;

        public static int text_main = 2131100929;

        public static int text_sub = 2131100930;

        public static int transparent = 2131100936;

        public static int white = 2131100968;

        private color() {
        }
    }

    public static final class drawable {

        public static int ic_calender = 2131231361;

        public static int ic_calender_detail = 2131231362;

        public static int ic_camera = 2131231363;

        public static int ic_camera_detail = 2131231364;

        public static int ic_empty = 2131231401;

        public static int ic_microphone = 2131231436;

        public static int ic_microphone_detail = 2131231437;

        public static int ic_permission_more = 2131231449;

        public static int ic_storage = 2131231492;

        public static int ic_storage_detail = 2131231493;

        public static int shape_dialog_desc_panel = 2131231907;

        public static int shape_dialog_negative_button = 2131231908;

        public static int shape_dialog_panel = 2131231909;

        public static int shape_dialog_positive_button = 2131231910;

        private drawable() {
        }
    }

    public static final class id {

        public static int background = 2131361966;

        public static int container = 2131362190;

        public static int desc_icon = 2131362260;

        public static int desc_text = 2131362262;

        public static int dialog_content = 2131362271;

        public static int dialog_negative = 2131362273;

        public static int dialog_panel = 2131362274;

        public static int dialog_positive = 2131362275;

        public static int dialog_title = 2131362276;

        public static int empty_icon = 2131362310;

        public static int empty_notice = 2131362311;

        public static int feature_desc = 2131362401;

        public static int feature_list = 2131362402;

        public static int feature_name = 2131362404;

        public static int feature_permission_switch = 2131362405;

        public static int header_panel = 2131362484;

        public static int navigation_bar = 2131362959;

        public static int overview_item_desc = 2131363025;

        public static int overview_item_icon = 2131363026;

        public static int overview_item_more = 2131363027;

        public static int overview_item_name = 2131363028;

        public static int permission_desc = 2131363051;

        public static int permission_icon = 2131363052;

        public static int permission_list = 2131363053;

        public static int split_line = 2131363404;

        public static int tips = 2131363551;

        public static int tips_desc = 2131363553;

        public static int to_system_setting = 2131363561;

        public static int user_privacy = 2131363797;

        private id() {
        }
    }

    public static final class layout {

        public static int activity_permission_manage = 2131558496;

        public static int activity_permission_overview = 2131558497;

        public static int activity_permission_request = 2131558498;

        public static int dialog_base = 2131558626;

        public static int list_item_empty = 2131558698;

        public static int list_item_feature_permission = 2131558699;

        public static int list_item_feature_permission_header = 2131558700;

        public static int list_item_overview = 2131558701;

        private layout() {
        }
    }

    public static final class string {

        public static int go_to_system_settings = 2131952368;

        public static int permission_empty_notice = 2131952690;

        public static int permission_go_system_setting_go = 2131952691;

        public static int permission_go_system_setting_not = 2131952692;

        public static int permission_go_system_setting_ok = 2131952693;

        public static int permission_go_system_setting_title = 2131952694;

        public static int permission_manage_activity_title = 2131952695;

        public static int permission_overview_activity_title = 2131952708;

        public static int permission_request_agree = 2131952709;

        public static int permission_request_disagree = 2131952710;

        public static int permission_request_title = 2131952711;

        public static int privacy_tip = 2131952777;

        private string() {
        }
    }

    public static final class style {

        public static int TransparentTheme = 2132018269;

        private style() {
        }
    }
}
