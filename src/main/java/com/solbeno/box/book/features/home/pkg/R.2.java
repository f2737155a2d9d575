package com.solbeno.box.book.features.home.pkg;

public final class R {
  private R() {}

  public static final class attr {
    public static final int desc = 0x7f0401b0;

    public static final int icon_src = 0x7f040246;

    public static final int left_title = 0x7f0402d3;

    public static final int option_title = 0x7f04034c;

    public static final int right_content = 0x7f0404bc;

    private attr() {}
  }

  public static final class color {
    public static final int all_plane_teacher_packer_course_key_color = 0x7f060049;

    public static final int home_color_2B323C = 0x7f06015a;

    public static final int home_color_544300 = 0x7f06015b;

    public static final int home_color_55CC3D = 0x7f06015c;

    public static final int home_color_664314 = 0x7f06015d;

    public static final int home_color_986C31 = 0x7f06015e;

    public static final int home_color_ACB2BB = 0x7f06015f;

    public static final int home_color_C09660 = 0x7f060160;

    public static final int home_color_D5D8DD = 0x7f060161;

    public static final int home_color_E0BF94 = 0x7f060162;

    public static final int home_color_F2FCF0 = 0x7f060163;

    public static final int home_color_F8F8FA = 0x7f060164;

    public static final int home_color_FAE9D2 = 0x7f060165;

    public static final int home_color_FCDA00 = 0x7f060166;

    public static final int home_color_FF2B323C = 0x7f060167;

    public static final int home_color_FF404040 = 0x7f060168;

    public static final int home_color_FF715C = 0x7f060169;

    public static final int home_color_FFC09660 = 0x7f06016a;

    public static final int home_color_FFE0DFDF = 0x7f06016b;

    public static final int home_color_FFF2F0 = 0x7f06016c;

    public static final int home_color_FFF7E4 = 0x7f06016d;

    public static final int home_color_FFF8F8FA = 0x7f06016e;

    private color() {}
  }

  public static final class dimen {
    public static final int all_plane_teacher_packer_course_key_margin_top = 0x7f07004f;

    public static final int all_plane_teacher_packer_course_key_padding = 0x7f070050;

    public static final int all_plane_teacher_packer_course_key_text_size = 0x7f070051;

    public static final int home_cms_dialog_close_size = 0x7f0703cd;

    public static final int home_cms_dialog_img_land_w = 0x7f0703ce;

    public static final int home_cms_dialog_img_w = 0x7f0703cf;

    public static final int home_course_card_h = 0x7f0703d0;

    public static final int home_course_card_w = 0x7f0703d1;

    public static final int home_guide_card_h = 0x7f0703d2;

    public static final int home_guide_card_w = 0x7f0703d3;

    public static final int home_login_card_h = 0x7f0703d4;

    public static final int home_login_card_w = 0x7f0703d5;

    public static final int home_setting_margin_hor = 0x7f0703d6;

    private dimen() {}
  }

  public static final class drawable {
    public static final int bg_20dp_fef7e5 = 0x7f0800a5;

    public static final int bg_6dp_f2fcf0 = 0x7f0800a6;

    public static final int bg_6dp_fae9d2 = 0x7f0800a7;

    public static final int bg_6dp_fff2f0 = 0x7f0800a8;

    public static final int bg_8dp_f8f8fa = 0x7f0800a9;

    public static final int bg_8dp_ffffff_solid = 0x7f0800aa;

    public static final int bg_8dp_stroke_544300_solid_fcda00 = 0x7f0800ab;

    public static final int bg_8dp_stroke_986c31 = 0x7f0800ac;

    public static final int bg_8dp_stroke_986c31_ffff7e4 = 0x7f0800ad;

    public static final int bg_all_plane_course_card_course_key = 0x7f0800ae;

    public static final int bg_app_info_card = 0x7f0800af;

    public static final int bg_app_info_new_version = 0x7f0800b0;

    public static final int bg_avatar_stroke = 0x7f0800b1;

    public static final int bg_btn_ffd738_8 = 0x7f0800b4;

    public static final int bg_course_card_not_purchased = 0x7f0800b8;

    public static final int bg_course_card_purchased = 0x7f0800b9;

    public static final int bg_dialog_ffffff_20 = 0x7f0800ba;

    public static final int bg_edit_nickname = 0x7f0800bb;

    public static final int bg_home = 0x7f0800be;

    public static final int bg_home_bottom_func = 0x7f0800bf;

    public static final int bg_home_card_about_us = 0x7f0800c0;

    public static final int bg_home_card_king_of_war = 0x7f0800c1;

    public static final int bg_home_card_outline = 0x7f0800c2;

    public static final int bg_home_dialog_btn_cancel = 0x7f0800c3;

    public static final int bg_home_dialog_btn_confirm = 0x7f0800c4;

    public static final int bg_home_error_question_btn = 0x7f0800c5;

    public static final int bg_home_header = 0x7f0800c6;

    public static final int bg_home_note_btn = 0x7f0800c7;

    public static final int bg_permission_dialog_btn_cancel = 0x7f0800cc;

    public static final int bg_permission_dialog_btn_confirm = 0x7f0800cd;

    public static final int bg_stroke_8dp_986c31_solid_fff = 0x7f0800cf;

    public static final int bg_user_grade_value = 0x7f0800d3;

    public static final int bg_user_info_card = 0x7f0800d4;

    public static final int btn_common_cancel = 0x7f0800dc;

    public static final int btn_common_confirm = 0x7f0800dd;

    public static final int btn_home_refresh = 0x7f0800de;

    public static final int button_course_activities = 0x7f0800e3;

    public static final int feat_home_card_pin = 0x7f080240;

    public static final int feat_home_course_card_bg = 0x7f080241;

    public static final int feat_home_course_card_cover_placeholder = 0x7f080242;

    public static final int feat_home_course_card_placeholder = 0x7f080243;

    public static final int feat_home_error_question_left_icon_off = 0x7f080244;

    public static final int feat_home_error_question_left_icon_on = 0x7f080245;

    public static final int feat_home_ic_default_header = 0x7f080246;

    public static final int feat_home_ic_default_header1 = 0x7f080247;

    public static final int feat_home_ic_default_header2 = 0x7f080248;

    public static final int feat_home_ic_default_header3 = 0x7f080249;

    public static final int feat_home_ic_enable_active_icon = 0x7f08024a;

    public static final int feat_home_ic_select_avatar = 0x7f08024b;

    public static final int feat_home_note_left_icon_off = 0x7f08024c;

    public static final int feat_home_note_left_icon_on = 0x7f08024d;

    public static final int feat_home_pk_left_icon = 0x7f08024e;

    public static final int feat_home_pk_right_icon = 0x7f08024f;

    public static final int feat_home_switch_thumb = 0x7f080250;

    public static final int feat_home_switch_thumb_selected = 0x7f080251;

    public static final int feat_home_switch_track = 0x7f080252;

    public static final int feat_home_unable_active_icon = 0x7f080253;

    public static final int feature_about_version_icon = 0x7f080254;

    public static final int feature_home_button_mine = 0x7f080256;

    public static final int feature_home_mine_item_bg = 0x7f080257;

    public static final int home_card_npc_speak_bg = 0x7f080274;

    public static final int ic_auth_manager_camera = 0x7f08027d;

    public static final int ic_auth_manager_mic = 0x7f08027e;

    public static final int ic_auth_manager_photo = 0x7f08027f;

    public static final int ic_feat_home_all_plan = 0x7f0802b5;

    public static final int ic_feat_home_customer_service = 0x7f0802b6;

    public static final int ic_guest_back = 0x7f0802bb;

    public static final int ic_guest_course_card = 0x7f0802bc;

    public static final int ic_guest_login_card = 0x7f0802bd;

    public static final int ic_guest_step_list_title = 0x7f0802be;

    public static final int ic_home_arrow_right = 0x7f0802bf;

    public static final int ic_home_card_tip_disable = 0x7f0802c0;

    public static final int ic_home_card_tip_enable = 0x7f0802c1;

    public static final int ic_home_card_tip_finish = 0x7f0802c2;

    public static final int ic_home_cms_dialog_close = 0x7f0802c3;

    public static final int ic_home_cms_dialog_error_holder = 0x7f0802c4;

    public static final int ic_home_cms_flutter_dialog_close = 0x7f0802c5;

    public static final int ic_home_mine_close = 0x7f0802c6;

    public static final int ic_home_my_item_about = 0x7f0802c7;

    public static final int ic_home_my_item_clear_cache = 0x7f0802c8;

    public static final int ic_home_my_item_logout = 0x7f0802c9;

    public static final int ic_home_right_guide = 0x7f0802ca;

    public static final int ic_home_right_login = 0x7f0802cb;

    public static final int ic_home_upload_log = 0x7f0802cc;

    public static final int ic_mine = 0x7f0802d1;

    public static final int ic_mine_case_number = 0x7f0802d2;

    public static final int ic_mine_default_avatar = 0x7f0802d3;

    public static final int ic_new_guest_course_card = 0x7f0802d9;

    public static final int ic_personal_info_detail_info_item_arrow_right = 0x7f0802dc;

    public static final int ic_user_center_edit_personal_info_arrow_right = 0x7f08030e;

    public static final int ic_user_center_option_item_arrow_right = 0x7f08030f;

    public static final int shadow_text_button_bg_normal = 0x7f080462;

    public static final int shadow_text_button_bg_pressed = 0x7f080463;

    public static final int upgrade_progress = 0x7f080500;

    private drawable() {}
  }

  public static final class id {
    public static final int base_setting_container = 0x7f0a00a7;

    public static final int btn_agree = 0x7f0a00d4;

    public static final int btn_cancel = 0x7f0a00dd;

    public static final int btn_cancel_down = 0x7f0a00de;

    public static final int btn_cancel_install = 0x7f0a00df;

    public static final int btn_choose_enviroment = 0x7f0a00e2;

    public static final int btn_confirm = 0x7f0a00e4;

    public static final int btn_content = 0x7f0a00e5;

    public static final int btn_layout = 0x7f0a00ee;

    public static final int btn_left = 0x7f0a00ef;

    public static final int btn_logout = 0x7f0a00f2;

    public static final int btn_refuse = 0x7f0a00fc;

    public static final int btn_right = 0x7f0a00ff;

    public static final int btn_switch = 0x7f0a0101;

    public static final int btn_upgrade_force = 0x7f0a0106;

    public static final int btn_upgrade_not_force = 0x7f0a0107;

    public static final int circle = 0x7f0a0136;

    public static final int consMicrophone = 0x7f0a016b;

    public static final int content_holder = 0x7f0a0176;

    public static final int course_card = 0x7f0a0194;

    public static final int et_nickname = 0x7f0a01ed;

    public static final int fl_container = 0x7f0a0240;

    public static final int fl_left_container = 0x7f0a0241;

    public static final int fragment_container = 0x7f0a024a;

    public static final int ic_left_icon = 0x7f0a0287;

    public static final int imageAuthRight = 0x7f0a028c;

    public static final int imageTitleLeftBg = 0x7f0a028f;

    public static final int imageTitleRightBg = 0x7f0a0290;

    public static final int include_fore_container = 0x7f0a02a9;

    public static final int include_not_fore_container = 0x7f0a02aa;

    public static final int include_progress = 0x7f0a02ab;

    public static final int ivGoBackDown = 0x7f0a02c1;

    public static final int ivIcon = 0x7f0a02c2;

    public static final int iv_active_status_icon = 0x7f0a02d8;

    public static final int iv_arrow = 0x7f0a02da;

    public static final int iv_arrow_right = 0x7f0a02db;

    public static final int iv_auth_item_icon = 0x7f0a02dc;

    public static final int iv_avatar = 0x7f0a02dd;

    public static final int iv_back = 0x7f0a02de;

    public static final int iv_bg = 0x7f0a02df;

    public static final int iv_bg_header = 0x7f0a02e0;

    public static final int iv_card_bg = 0x7f0a02e3;

    public static final int iv_close = 0x7f0a02e6;

    public static final int iv_content = 0x7f0a02e9;

    public static final int iv_course_card = 0x7f0a02ea;

    public static final int iv_course_cover = 0x7f0a02eb;

    public static final int iv_func_icon = 0x7f0a02ef;

    public static final int iv_guest_login_card = 0x7f0a02f1;

    public static final int iv_guide = 0x7f0a02f2;

    public static final int iv_header = 0x7f0a02f3;

    public static final int iv_header_default1 = 0x7f0a02f4;

    public static final int iv_header_default2 = 0x7f0a02f5;

    public static final int iv_header_default3 = 0x7f0a02f6;

    public static final int iv_home_guest_course_card = 0x7f0a02f7;

    public static final int iv_icon = 0x7f0a02f8;

    public static final int iv_item = 0x7f0a02fa;

    public static final int iv_jump = 0x7f0a02fb;

    public static final int iv_left_icon = 0x7f0a02fd;

    public static final int iv_login = 0x7f0a02ff;

    public static final int iv_pin = 0x7f0a0307;

    public static final int iv_placeholder = 0x7f0a0308;

    public static final int iv_right_icon = 0x7f0a0310;

    public static final int iv_right_img = 0x7f0a0311;

    public static final int iv_tip = 0x7f0a0318;

    public static final int iv_title = 0x7f0a0319;

    public static final int jojo_custom_dialog_cancel = 0x7f0a031e;

    public static final int jojo_custom_dialog_tv = 0x7f0a031f;

    public static final int jojo_custom_dialog_tv_scroll = 0x7f0a0320;

    public static final int jojo_custom_dialog_yes = 0x7f0a0321;

    public static final int linearLayout2 = 0x7f0a0363;

    public static final int linearUpgradeContentContainer = 0x7f0a0365;

    public static final int linear_btn_upgrade_force = 0x7f0a0368;

    public static final int linear_btn_upgrade_install = 0x7f0a0369;

    public static final int linear_btn_upgrade_not_force = 0x7f0a036a;

    public static final int ll_active_status_desc = 0x7f0a037f;

    public static final int ll_btn_jump = 0x7f0a0381;

    public static final int ll_content = 0x7f0a0385;

    public static final int ll_desc_container = 0x7f0a0386;

    public static final int ll_detail_info = 0x7f0a0387;

    public static final int ll_mine = 0x7f0a038b;

    public static final int ll_switch_entranceView = 0x7f0a0392;

    public static final int ll_uid_info = 0x7f0a0395;

    public static final int npc_view = 0x7f0a042d;

    public static final int pag_npc = 0x7f0a0440;

    public static final int progress_download = 0x7f0a0480;

    public static final int recyclerUpGradeContent = 0x7f0a0503;

    public static final int rv_content = 0x7f0a0520;

    public static final int rv_course_all_plan = 0x7f0a0521;

    public static final int rv_func_list = 0x7f0a0522;

    public static final int rv_grade = 0x7f0a0523;

    public static final int rv_home_bottom_service = 0x7f0a0524;

    public static final int rv_menu = 0x7f0a0525;

    public static final int rv_right_tool = 0x7f0a0527;

    public static final int rv_step = 0x7f0a0528;

    public static final int scrollView = 0x7f0a0533;

    public static final int shadow_text_view = 0x7f0a0562;

    public static final int state_view = 0x7f0a0598;

    public static final int sv_detail_info = 0x7f0a05be;

    public static final int top_fl = 0x7f0a0620;

    public static final int tvAuthStatus = 0x7f0a0630;

    public static final int tvContent = 0x7f0a0636;

    public static final int tvDownProgressTitle = 0x7f0a063a;

    public static final int tvGoBackDown = 0x7f0a063d;

    public static final int tvTitle = 0x7f0a0658;

    public static final int tvUpGradeContentTitle = 0x7f0a065a;

    public static final int tvUpgradeVersion = 0x7f0a065b;

    public static final int tvUserPrivacy1 = 0x7f0a065c;

    public static final int tvUserPrivacy2 = 0x7f0a065d;

    public static final int tv_active_desc = 0x7f0a0663;

    public static final int tv_active_status_tips = 0x7f0a0664;

    public static final int tv_auth_manager_privacy_tip = 0x7f0a0669;

    public static final int tv_auth_sub_title = 0x7f0a066a;

    public static final int tv_auth_title = 0x7f0a066b;

    public static final int tv_btn_name = 0x7f0a066e;

    public static final int tv_cancel = 0x7f0a0673;

    public static final int tv_case_number = 0x7f0a0675;

    public static final int tv_content = 0x7f0a0677;

    public static final int tv_copy_uid = 0x7f0a067b;

    public static final int tv_course_key = 0x7f0a067d;

    public static final int tv_course_name = 0x7f0a067e;

    public static final int tv_course_type = 0x7f0a067f;

    public static final int tv_desc = 0x7f0a0682;

    public static final int tv_desc_title = 0x7f0a0683;

    public static final int tv_edit_personal_info = 0x7f0a068b;

    public static final int tv_func_desc = 0x7f0a068e;

    public static final int tv_go_to_system_set = 0x7f0a0692;

    public static final int tv_grade_name = 0x7f0a0693;

    public static final int tv_grade_tips = 0x7f0a0694;

    public static final int tv_left_text = 0x7f0a0696;

    public static final int tv_lesson_name = 0x7f0a0698;

    public static final int tv_lesson_num = 0x7f0a0699;

    public static final int tv_merge_tip = 0x7f0a069b;

    public static final int tv_name = 0x7f0a069f;

    public static final int tv_new_version = 0x7f0a06a0;

    public static final int tv_nickname = 0x7f0a06a1;

    public static final int tv_privacy_tips = 0x7f0a06a8;

    public static final int tv_progress = 0x7f0a06a9;

    public static final int tv_right_text = 0x7f0a06b3;

    public static final int tv_speak = 0x7f0a06b7;

    public static final int tv_start_date_desc = 0x7f0a06b9;

    public static final int tv_title = 0x7f0a06c0;

    public static final int tv_uid = 0x7f0a06c6;

    public static final int tv_upload_log = 0x7f0a06c9;

    public static final int tv_upload_log_help_tips = 0x7f0a06ca;

    public static final int tv_version = 0x7f0a06ce;

    public static final int v_left = 0x7f0a06ee;

    public static final int v_right = 0x7f0a06f2;

    public static final int viewFly = 0x7f0a0709;

    public static final int view_about_menu = 0x7f0a070c;

    public static final int view_about_toolbar = 0x7f0a070d;

    public static final int view_all_plan_toolbar = 0x7f0a070e;

    public static final int view_auth_menu = 0x7f0a070f;

    public static final int view_authorization_management_toolbar = 0x7f0a0710;

    public static final int view_bg = 0x7f0a0711;

    public static final int view_border = 0x7f0a0712;

    public static final int view_build_info = 0x7f0a0713;

    public static final int view_channel_info = 0x7f0a0714;

    public static final int view_divider_line = 0x7f0a0716;

    public static final int view_personal_info_rv = 0x7f0a071d;

    public static final int view_personal_info_toolbar = 0x7f0a071e;

    public static final int view_setting_toolbar = 0x7f0a0720;

    public static final int view_upload_log_toolbar = 0x7f0a0726;

    public static final int view_user_center_menu = 0x7f0a0727;

    public static final int view_user_center_toolbar = 0x7f0a0728;

    public static final int view_user_info_card = 0x7f0a0729;

    public static final int wait_install = 0x7f0a072e;

    public static final int web_content = 0x7f0a0735;

    private id() {}
  }

  public static final class layout {
    public static final int activity_feature_about = 0x7f0d0051;

    public static final int activity_feature_auth_manager = 0x7f0d0052;

    public static final int activity_feature_course_all_plan = 0x7f0d0053;

    public static final int activity_feature_free_course = 0x7f0d0054;

    public static final int activity_feature_guest_step_list = 0x7f0d0055;

    public static final int activity_feature_home2 = 0x7f0d0057;

    public static final int activity_feature_home_flutter = 0x7f0d0058;

    public static final int activity_feature_mine = 0x7f0d0059;

    public static final int activity_feature_personal_info = 0x7f0d005a;

    public static final int activity_feature_setting = 0x7f0d005b;

    public static final int activity_feature_upload_log = 0x7f0d005c;

    public static final int activity_upgrade = 0x7f0d0065;

    public static final int activty_router = 0x7f0d0069;

    public static final int common_permission_acvivity_dialog = 0x7f0d009f;

    public static final int dialog_emotion_recognition_tip = 0x7f0d00e2;

    public static final int dialog_grade_select = 0x7f0d00e3;

    public static final int dialog_home_cms = 0x7f0d00e4;

    public static final int dialog_nickname_edit = 0x7f0d00e7;

    public static final int dialog_user_center_header_select = 0x7f0d00ec;

    public static final int home_dialog_authorization = 0x7f0d0100;

    public static final int item_auth_manger_option_view = 0x7f0d0104;

    public static final int item_grade_list_title = 0x7f0d0105;

    public static final int item_grade_list_value = 0x7f0d0106;

    public static final int item_guest_step = 0x7f0d0108;

    public static final int item_home_card_about_us = 0x7f0d0109;

    public static final int item_home_card_activity = 0x7f0d010a;

    public static final int item_home_card_course = 0x7f0d010b;

    public static final int item_home_card_npc_holder = 0x7f0d010c;

    public static final int item_home_my_click_view = 0x7f0d010d;

    public static final int item_home_right_tool = 0x7f0d010e;

    public static final int item_upgrade_layout = 0x7f0d0113;

    public static final int item_user_center_option_switch_view = 0x7f0d0114;

    public static final int item_user_center_option_view = 0x7f0d0115;

    public static final int user_dialog_privacy_agreement_revocation = 0x7f0d0228;

    public static final int view_about_detail_info_item = 0x7f0d0234;

    public static final int view_common_shadow_text_view = 0x7f0d0235;

    public static final int view_course_card = 0x7f0d0236;

    public static final int view_course_card_base = 0x7f0d0237;

    public static final int view_course_card_cover_image = 0x7f0d0238;

    public static final int view_course_card_doing_content = 0x7f0d0239;

    public static final int view_course_card_done_content = 0x7f0d023a;

    public static final int view_course_card_wait_active_content = 0x7f0d023b;

    public static final int view_course_card_wait_start_content = 0x7f0d023c;

    public static final int view_force_layout = 0x7f0d023d;

    public static final int view_guest_course_card = 0x7f0d023e;

    public static final int view_home_bottom_service = 0x7f0d023f;

    public static final int view_home_bottom_service_double_btn = 0x7f0d0240;

    public static final int view_home_bottom_service_single_btn_one = 0x7f0d0241;

    public static final int view_home_card_course = 0x7f0d0242;

    public static final int view_home_card_course_bottom_type_1 = 0x7f0d0243;

    public static final int view_home_card_course_bottom_type_2 = 0x7f0d0244;

    public static final int view_home_card_course_bottom_type_3 = 0x7f0d0245;

    public static final int view_home_error_question_button = 0x7f0d0246;

    public static final int view_home_guest = 0x7f0d0247;

    public static final int view_home_note_button = 0x7f0d0249;

    public static final int view_home_npc = 0x7f0d024a;

    public static final int view_home_pk_button = 0x7f0d024b;

    public static final int view_home_top_func = 0x7f0d024c;

    public static final int view_home_top_func_list = 0x7f0d024d;

    public static final int view_not_force_layout = 0x7f0d0250;

    public static final int view_personal_info_img_info_item = 0x7f0d0251;

    public static final int view_personal_info_text_info_item = 0x7f0d0252;

    public static final int view_switch_entrance = 0x7f0d0256;

    public static final int view_upgrade_process = 0x7f0d0258;

    public static final int view_user_center_menu = 0x7f0d0259;

    public static final int view_user_info_card = 0x7f0d025a;

    public static final int view_wait_install = 0x7f0d025b;

    private layout() {}
  }

  public static final class string {
    public static final int app_build = 0x7f12012e;

    public static final int app_channel = 0x7f12012f;

    public static final int auth_manager_camera = 0x7f12013a;

    public static final int auth_manager_go_to_set = 0x7f12013b;

    public static final int auth_manager_go_to_system_settings = 0x7f12013c;

    public static final int auth_manager_has_open = 0x7f12013d;

    public static final int auth_manager_microphone = 0x7f12013e;

    public static final int auth_manager_microphone_function = 0x7f12013f;

    public static final int auth_manager_photo = 0x7f120140;

    public static final int auth_manager_privacy_agreement = 0x7f120141;

    public static final int auth_manager_privacy_agreement_summary = 0x7f120142;

    public static final int auth_manager_privacy_tip = 0x7f120143;

    public static final int auth_manager_shoot_works_scan_and_other_functions = 0x7f120144;

    public static final int auth_manager_upload_works_and_save_works = 0x7f120145;

    public static final int child_privacy_policy = 0x7f120166;

    public static final int feat_free_course_title = 0x7f120245;

    public static final int feat_home_about_to_start = 0x7f120246;

    public static final int feat_home_account_manae = 0x7f120247;

    public static final int feat_home_active_enable = 0x7f120248;

    public static final int feat_home_active_unenable = 0x7f120249;

    public static final int feat_home_agree = 0x7f12024a;

    public static final int feat_home_all_plan = 0x7f12024b;

    public static final int feat_home_area_dot = 0x7f12024c;

    public static final int feat_home_avatar = 0x7f12024d;

    public static final int feat_home_bg = 0x7f12024e;

    public static final int feat_home_birthday_dot = 0x7f12024f;

    public static final int feat_home_cancel = 0x7f120250;

    public static final int feat_home_companion_relatives = 0x7f120251;

    public static final int feat_home_companion_relatives_father = 0x7f120252;

    public static final int feat_home_companion_relatives_mother = 0x7f120253;

    public static final int feat_home_companion_relatives_self = 0x7f120254;

    public static final int feat_home_complaint = 0x7f120255;

    public static final int feat_home_complaints_report = 0x7f120256;

    public static final int feat_home_confirm = 0x7f120257;

    public static final int feat_home_copy = 0x7f120258;

    public static final int feat_home_course_card_course_start_time = 0x7f120259;

    public static final int feat_home_course_card_course_start_time_count_down = 0x7f12025a;

    public static final int feat_home_course_card_date_format = 0x7f12025b;

    public static final int feat_home_course_card_latest_class_num = 0x7f12025c;

    public static final int feat_home_customer_service = 0x7f12025d;

    public static final int feat_home_edit_nickname = 0x7f12025e;

    public static final int feat_home_emotion_recognize = 0x7f12025f;

    public static final int feat_home_emotion_recognize_no_camera_permission = 0x7f120260;

    public static final int feat_home_error_question = 0x7f120261;

    public static final int feat_home_finished = 0x7f120262;

    public static final int feat_home_gender_dot = 0x7f120263;

    public static final int feat_home_gender_female = 0x7f120264;

    public static final int feat_home_gender_male = 0x7f120265;

    public static final int feat_home_grade_dot = 0x7f120266;

    public static final int feat_home_guest_without_login = 0x7f120267;

    public static final int feat_home_img_content_desc_tips = 0x7f120268;

    public static final int feat_home_img_desc_course_cover = 0x7f120269;

    public static final int feat_home_img_desc_icon = 0x7f12026a;

    public static final int feat_home_input_your_nickname = 0x7f12026b;

    public static final int feat_home_insufficient_strorage_space_content = 0x7f12026c;

    public static final int feat_home_insufficient_strorage_space_title = 0x7f12026d;

    public static final int feat_home_lesson_order = 0x7f12026e;

    public static final int feat_home_log_out = 0x7f12026f;

    public static final int feat_home_need_camear_permission = 0x7f120270;

    public static final int feat_home_need_storage_permission = 0x7f120271;

    public static final int feat_home_nickname = 0x7f120272;

    public static final int feat_home_not_filled = 0x7f120273;

    public static final int feat_home_note = 0x7f120274;

    public static final int feat_home_order_manage = 0x7f120275;

    public static final int feat_home_permission_message_storage_explain_emotion = 0x7f120276;

    public static final int feat_home_pk_name = 0x7f120277;

    public static final int feat_home_please_input = 0x7f120278;

    public static final int feat_home_please_input_nickname = 0x7f120279;

    public static final int feat_home_please_wait = 0x7f12027a;

    public static final int feat_home_refuse = 0x7f12027b;

    public static final int feat_home_retry = 0x7f12027c;

    public static final int feat_home_select_birthday = 0x7f12027d;

    public static final int feat_home_select_gender = 0x7f12027e;

    public static final int feat_home_select_grade = 0x7f12027f;

    public static final int feat_home_setting = 0x7f120280;

    public static final int feat_home_upgrade_content = 0x7f120281;

    public static final int feat_home_user_center_click_upload = 0x7f120282;

    public static final int feat_home_user_center_edit_header = 0x7f120283;

    public static final int feat_home_user_info_complete_tip = 0x7f120284;

    public static final int feat_home_user_info_save_fail = 0x7f120285;

    public static final int feat_home_user_nickname_default = 0x7f120286;

    public static final int feat_home_user_warm_prompt = 0x7f120287;

    public static final int feature_home_case_number = 0x7f120288;

    public static final int feature_home_default_nickname = 0x7f120289;

    public static final int feature_home_edit_personal_info = 0x7f12028a;

    public static final int feature_home_new_version = 0x7f12028b;

    public static final int feature_home_personal_info = 0x7f12028c;

    public static final int feature_home_user_center = 0x7f12028d;

    public static final int home_card_btn_about = 0x7f1202f1;

    public static final int home_card_btn_king = 0x7f1202f2;

    public static final int home_card_course_active_time_format = 0x7f1202f3;

    public static final int home_card_course_class_time_full_format = 0x7f1202f4;

    public static final int home_card_course_class_time_pre_active_format = 0x7f1202f5;

    public static final int home_card_course_class_time_short_format = 0x7f1202f6;

    public static final int home_card_course_finish = 0x7f1202f7;

    public static final int home_card_course_get = 0x7f1202f8;

    public static final int home_card_course_pre_active_content = 0x7f1202f9;

    public static final int home_card_course_wait_active_disable = 0x7f1202fa;

    public static final int home_card_course_wait_active_enable = 0x7f1202fb;

    public static final int home_card_course_wait_begin = 0x7f1202fc;

    public static final int home_feat_copy_uid_success = 0x7f1202fd;

    public static final int home_mine_about = 0x7f1202fe;

    public static final int home_mine_auth_manager = 0x7f1202ff;

    public static final int home_mine_clear_cache = 0x7f120300;

    public static final int home_mine_close_account = 0x7f120301;

    public static final int home_mine_logout = 0x7f120302;

    public static final int home_mine_nickname_uid_format = 0x7f120303;

    public static final int home_mine_setting = 0x7f120304;

    public static final int home_mine_upload_log = 0x7f120305;

    public static final int home_nav_my = 0x7f120306;

    public static final int me_about_version_format = 0x7f120350;

    public static final int me_clear_cache_cancel = 0x7f120351;

    public static final int me_clear_cache_confirm = 0x7f120352;

    public static final int me_clear_cache_content = 0x7f120353;

    public static final int me_clear_cache_success = 0x7f120354;

    public static final int me_logout_cancel = 0x7f120355;

    public static final int me_logout_confirm = 0x7f120356;

    public static final int me_logout_content = 0x7f120357;

    public static final int me_nike_name_default = 0x7f120358;

    public static final int me_reload_app_content = 0x7f120359;

    public static final int me_reload_cancel = 0x7f12035a;

    public static final int me_reload_confirm = 0x7f12035b;

    public static final int setting_authority_authorization_management = 0x7f120665;

    public static final int setting_reload_app = 0x7f120666;

    public static final int setting_upload_log = 0x7f120667;

    public static final int un_open = 0x7f1206be;

    public static final int upload_log_help_tips = 0x7f1206d0;

    public static final int upload_log_privacy_tips = 0x7f1206d1;

    public static final int upload_log_success = 0x7f1206d2;

    public static final int user_not_revocation = 0x7f1206db;

    public static final int user_permissions_explain = 0x7f1206dc;

    public static final int user_personal_information_collection_checklist = 0x7f1206dd;

    public static final int user_privacy_agreement_revocation = 0x7f1206de;

    public static final int user_privacy_agreement_revocation_des = 0x7f1206df;

    public static final int user_privacy_agreement_summary = 0x7f1206e0;

    public static final int user_privacy_policy = 0x7f1206e1;

    public static final int user_service_agreement = 0x7f1206e2;

    public static final int user_sure_revocation = 0x7f1206e3;

    public static final int user_three_sdk_explain = 0x7f1206e4;

    private string() {}
  }

  public static final class style {
    public static final int DialogActivity = 0x7f130109;

    public static final int app_info_option_text_style = 0x7f13045b;

    public static final int app_info_option_title_style = 0x7f13045c;

    public static final int user_info_option_title_style = 0x7f130499;

    private style() {}
  }

  public static final class styleable {
    public static final int AboutAppInfoItemView_left_title = 0;

    public static final int AboutAppInfoItemView_right_content = 1;

    public static final int[] AboutAppInfoItemView = {
      0x7f0402d3, 0x7f0404bc
    };

    public static final int HomeTopFuncView_desc = 0;

    public static final int HomeTopFuncView_icon_src = 1;

    public static final int[] HomeTopFuncView = {
      0x7f0401b0, 0x7f040246
    };

    public static final int ShadowTextButton_android_text = 2;

    public static final int ShadowTextButton_android_textColor = 1;

    public static final int ShadowTextButton_android_textSize = 0;

    public static final int[] ShadowTextButton = {
      0x1010095, 0x1010098, 0x101014f
    };

    public static final int UserCenterDetailInfoItemView_left_title = 0;

    public static final int UserCenterDetailInfoItemView_right_content = 1;

    public static final int[] UserCenterDetailInfoItemView = {
      0x7f0402d3, 0x7f0404bc
    };

    public static final int UserCenterOptionItemView_option_title = 0;

    public static final int[] UserCenterOptionItemView = {
      0x7f04034c
    };

    private styleable() {}
  }
}
