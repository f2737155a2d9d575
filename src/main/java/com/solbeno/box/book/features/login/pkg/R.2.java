package com.solbeno.box.book.features.login.pkg;

public final class R {
    private R() {
    }

    public static final class color {
        public static final int account_button_bg = 2131099682;
        public static final int account_dialog_btn_outline_text_color = 2131099691;
        public static final int account_dialog_btn_text_color = 2131099692;
        public static final int account_login_privacy_agreement_text_color = 2131099701;
        public static final int account_login_privacy_agreement_text_link_color = 2131099702;
        public static final int account_one_key_btn_text_color = 2131099704;
        public static final int box_account_btn_common_bg_color_selector = 2131099758;
        public static final int box_account_colorPrimary = 2131099759;
        public static final int box_account_login_privacy_agreement_text_color = 2131099760;
        public static final int feature_login_account_btn_text_color = 2131099977;

        private color() {
        }
    }

    public static final class drawable {
        public static final int account_login_ic_checkbox_checked = 2131230852;
        public static final int account_login_ic_checkbox_selector = 2131230854;
        public static final int feature_login_account_button_bg = 2131231320;
        public static final int feature_login_bg_wechat_qr = 2131231321;
        public static final int feature_login_ic_title = 2131231322;

        private drawable() {
        }
    }

    public static final class id {
        public static final int btn_bind_wechat = 2131362010;
        public static final int btn_bind_wechat_scan = 2131362011;
        public static final int btn_customer_service = 2131362023;
        public static final int btn_left = 2131362031;
        public static final int btn_onkey_login = 2131362036;
        public static final int btn_other_phone_login = 2131362040;
        public static final int btn_right = 2131362047;
        public static final int btn_visitor_mode = 2131362056;
        public static final int iv_black = 2131362529;
        public static final int iv_logo = 2131362560;
        public static final int layout_other_login = 2131362622;
        public static final int ll_code = 2131362692;
        public static final int ll_phone = 2131362700;
        public static final int ll_title = 2131362707;
        public static final int sc_desc = 2131363116;
        public static final int tvBindWeChat = 2131363377;
        public static final int tvQrBindWeChat = 2131363405;
        public static final int tv_button = 2131363439;
        public static final int tv_desc = 2131363458;
        public static final int tv_message = 2131363484;
        public static final int tv_notice = 2131363490;
        public static final int tv_phone = 2131363493;
        public static final int tv_provider = 2131363500;
        public static final int tv_read = 2131363502;
        public static final int tv_title = 2131363520;

        private id() {
        }
    }

    public static final class layout {
        public static final int account_activity_onkey_login = 2131558438;
        public static final int account_activity_phone_login = 2131558444;
        public static final int account_activity_wechat_bind = 2131558451;
        public static final int feature_login_fragment_privacy_policy = 2131558650;
        public static final int feature_login_service_dialog_common = 2131558651;

        private layout() {
        }
    }

    public static final class string {
        public static final int account_dialog_privacy_agree = 2131886147;
        public static final int account_dialog_privacy_agree_and_continue = 2131886148;
        public static final int account_dialog_privacy_cancel_bind = 2131886149;
        public static final int account_dialog_privacy_cancel_login = 2131886150;
        public static final int account_privacy_agree_with = 2131886205;
        public static final int feature_login_agree = 2131886734;
        public static final int feature_login_child_privacy_agreement = 2131886735;
        public static final int feature_login_disagree_and_exit = 2131886736;
        public static final int feature_login_login_failure = 2131886737;
        public static final int feature_login_permissions_explain = 2131886738;
        public static final int feature_login_privacy_policy_agree = 2131886739;
        public static final int feature_login_privacy_policy_dialog_4 = 2131886740;
        public static final int feature_login_privacy_policy_dialog_content_1 = 2131886741;
        public static final int feature_login_privacy_policy_dialog_content_2 = 2131886742;
        public static final int feature_login_privacy_policy_dialog_content_3 = 2131886743;
        public static final int feature_login_privacy_policy_dialog_content_4 = 2131886744;
        public static final int feature_login_read = 2131886745;
        public static final int feature_login_three_sdk_explain = 2131886746;
        public static final int feature_login_user_personal_information_collection_checklist = 2131886747;
        public static final int feature_login_user_privacy_agreement = 2131886748;
        public static final int feature_login_user_privacy_agreement_summary = 2131886749;
        public static final int feature_login_user_privacy_policy = 2131886750;
        public static final int feature_login_user_service_agreement = 2131886751;
        public static final int login_dialog_privacy_agreement = 2131886924;
        public static final int phone_login_title_JOJOUP = 2131887075;

        private string() {
        }

    }

    public static final class style {
        public static final int JOJOUPApp = 2131951935;

        public static final int TextAppearance_Account_BaseButton = 2131952089;
        public static final int TextAppearance_Account_BaseOutlineButton = 2131952090;

        private style() {
        }
    }
}
