package com.solbeno.box.book.features.login.pkg;

public final class R {
  private R() {
  }

  public static final class color {
    public static int account_button_bg = 2131099683;

    public static int account_dialog_btn_outline_text_color = 2131099692;

    public static int account_dialog_btn_text_color = 2131099693;

    public static int account_login_privacy_agreement_text_color = 2131099702;

    public static int account_login_privacy_agreement_text_link_color = 2131099703;

    public static int account_one_key_btn_text_color = 2131099705;

    public static int box_account_btn_common_bg_color_selector = 2131099760;

    public static int box_account_colorPrimary = 2131099761;

    public static int box_account_login_privacy_agreement_text_color = 2131099762;

    public static int feature_login_account_btn_text_color = 2131099973;

    private color() {
    }
  }

  public static final class drawable {
    public static int account_login_ic_checkbox_checked = 2131230880;

    public static int account_login_ic_checkbox_selector = 2131230882;

    public static int feature_login_account_button_bg = 2131231302;

    public static int feature_login_bg_wechat_qr = 2131231303;

    public static int feature_login_ic_title = 2131231304;

    private drawable() {
    }
  }

  public static final class id {
    public static int btn_bind_wechat = 2131362032;

    public static int btn_bind_wechat_scan = 2131362033;

    public static int btn_customer_service = 2131362045;

    public static int btn_left = 2131362053;

    public static int btn_onkey_login = 2131362058;

    public static int btn_other_phone_login = 2131362061;

    public static int btn_right = 2131362068;

    public static int btn_visitor_mode = 2131362077;

    public static int iv_black = 2131362602;

    public static int iv_logo = 2131362633;

    public static int layout_other_login = 2131362697;

    public static int ll_code = 2131362769;

    public static int ll_phone = 2131362777;

    public static int ll_title = 2131362784;

    public static int sc_desc = 2131363281;

    public static int tvBindWeChat = 2131363599;

    public static int tvQrBindWeChat = 2131363629;

    public static int tv_button = 2131363665;

    public static int tv_desc = 2131363685;

    public static int tv_message = 2131363714;

    public static int tv_notice = 2131363721;

    public static int tv_phone = 2131363724;

    public static int tv_provider = 2131363733;

    public static int tv_read = 2131363735;

    public static int tv_title = 2131363753;

    private id() {
    }
  }

  public static final class layout {
    public static int account_activity_onkey_login = 2131558437;

    public static int account_activity_phone_login = 2131558442;

    public static int account_activity_wechat_bind = 2131558447;

    public static int feature_login_fragment_privacy_policy = 2131558651;

    public static int feature_login_service_dialog_common = 2131558652;

    private layout() {
    }
  }

  public static final class string {
    public static int account_dialog_privacy_agree = 2131951686;

    public static int account_dialog_privacy_agree_and_continue = 2131951687;

    public static int account_dialog_privacy_cancel_bind = 2131951688;

    public static int account_dialog_privacy_cancel_login = 2131951689;

    public static int account_privacy_agree_with = 2131951750;

    public static int feature_login_agree = 2131952279;

    public static int feature_login_child_privacy_agreement = 2131952280;

    public static int feature_login_disagree_and_exit = 2131952281;

    public static int feature_login_login_failure = 2131952282;

    public static int feature_login_permissions_explain = 2131952283;

    public static int feature_login_privacy_policy_agree = 2131952284;

    public static int feature_login_privacy_policy_dialog_4 = 2131952285;

    public static int feature_login_privacy_policy_dialog_content_1 = 2131952286;

    public static int feature_login_privacy_policy_dialog_content_2 = 2131952287;

    public static int feature_login_privacy_policy_dialog_content_3 = 2131952288;

    public static int feature_login_privacy_policy_dialog_content_4 = 2131952289;

    public static int feature_login_read = 2131952290;

    public static int feature_login_three_sdk_explain = 2131952291;

    public static int feature_login_user_personal_information_collection_checklist = 2131952292;

    public static int feature_login_user_privacy_agreement = 2131952293;

    public static int feature_login_user_privacy_agreement_summary = 2131952294;

    public static int feature_login_user_privacy_policy = 2131952295;

    public static int feature_login_user_service_agreement = 2131952296;

    public static int login_dialog_privacy_agreement = 2131952472;

    public static int phone_login_title_JOJOUP = 2131952715;

    private string() {
    }
  }

  public static final class style {
    public static int JOJOUPApp = 2132017507;

    public static int TextAppearance_Account_BaseButton = 2132017704;

    public static int TextAppearance_Account_BaseOutlineButton = 2132017705;

    private style() {
    }
  }
}
