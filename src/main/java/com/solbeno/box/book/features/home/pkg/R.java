package com.solbeno.box.book.features.home.pkg;

public final class R {
  private R() {}

  public static final class attr {
    private attr() {}

    public static int desc = 2130969159;

    public static int icon_src = 2130969390;

    public static int left_title = 2130969567;

    public static int option_title = 2130969798;

    public static int right_content = 2130970191;
  }

  public static final class color {
    private color() {}

    public static int all_plane_teacher_packer_course_key_color = 2131099722;

    public static int home_color_2B323C = 2131099991;

    public static int home_color_544300 = 2131099992;

    public static int home_color_55CC3D = 2131099993;

    public static int home_color_664314 = 2131099994;

    public static int home_color_986C31 = 2131099995;

    public static int home_color_ACB2BB = 2131099996;

    public static int home_color_C09660 = 2131099997;

    public static int home_color_D5D8DD = 2131099998;

    public static int home_color_E0BF94 = 2131099999;

    public static int home_color_F2FCF0 = 2131100000;

    public static int home_color_F8F8FA = 2131100001;

    public static int home_color_FAE9D2 = 2131100002;

    public static int home_color_FCDA00 = 2131100003;

    public static int home_color_FF2B323C = 2131100004;

    public static int home_color_FF404040 = 2131100005;

    public static int home_color_FF715C = 2131100006;

    public static int home_color_FFC09660 = 2131100007;

    public static int home_color_FFE0DFDF = 2131100008;

    public static int home_color_FFF2F0 = 2131100009;

    public static int home_color_FFF7E4 = 2131100010;

    public static int home_color_FFF8F8FA = 2131100011;

    public static int user_privacy_link_color = 2131100962;
  }

  public static final class dimen {
    private dimen() {}

    public static int all_plane_teacher_packer_course_key_margin_top = 2131165265;

    public static int all_plane_teacher_packer_course_key_padding = 2131165266;

    public static int all_plane_teacher_packer_course_key_text_size = 2131165267;

    public static int home_cms_dialog_close_size = 2131167056;

    public static int home_cms_dialog_img_land_w = 2131167057;

    public static int home_cms_dialog_img_w = 2131167058;

    public static int home_course_card_h = 2131167059;

    public static int home_course_card_w = 2131167060;

    public static int home_guide_card_h = 2131167061;

    public static int home_guide_card_w = 2131167062;

    public static int home_login_card_h = 2131167063;

    public static int home_login_card_w = 2131167064;

    public static int home_setting_margin_hor = 2131167065;
  }

  public static final class drawable {
    private drawable() {}

    public static int bg_20dp_fef7e5 = 2131230903;

    public static int bg_6dp_f2fcf0 = 2131230904;

    public static int bg_6dp_fae9d2 = 2131230905;

    public static int bg_6dp_fff2f0 = 2131230906;

    public static int bg_8dp_f8f8fa = 2131230907;

    public static int bg_8dp_ffffff_solid = 2131230908;

    public static int bg_8dp_stroke_544300_solid_fcda00 = 2131230909;

    public static int bg_8dp_stroke_986c31 = 2131230910;

    public static int bg_8dp_stroke_986c31_ffff7e4 = 2131230911;

    public static int bg_all_plane_course_card_course_key = 2131230912;

    public static int bg_app_info_card = 2131230913;

    public static int bg_app_info_new_version = 2131230914;

    public static int bg_avatar_stroke = 2131230915;

    public static int bg_btn_ffd738_8 = 2131230918;

    public static int bg_course_card_not_purchased = 2131230923;

    public static int bg_course_card_purchased = 2131230924;

    public static int bg_dialog_ffffff_20 = 2131230926;

    public static int bg_edit_nickname = 2131230929;

    public static int bg_home = 2131230933;

    public static int bg_home_bottom_func = 2131230934;

    public static int bg_home_card_about_us = 2131230935;

    public static int bg_home_card_king_of_war = 2131230936;

    public static int bg_home_card_outline = 2131230937;

    public static int bg_home_dialog_btn_cancel = 2131230938;

    public static int bg_home_dialog_btn_confirm = 2131230939;

    public static int bg_home_error_question_btn = 2131230940;

    public static int bg_home_header = 2131230941;

    public static int bg_home_note_btn = 2131230942;

    public static int bg_permission_dialog_btn_cancel = 2131230947;

    public static int bg_permission_dialog_btn_confirm = 2131230948;

    public static int bg_stroke_8dp_986c31_solid_fff = 2131230951;

    public static int bg_user_grade_value = 2131230955;

    public static int bg_user_info_card = 2131230956;

    public static int btn_common_cancel = 2131230965;

    public static int btn_common_confirm = 2131230966;

    public static int btn_home_refresh = 2131230967;

    public static int button_course_activities = 2131230972;

    public static int feat_home_card_pin = 2131231278;

    public static int feat_home_course_card_bg = 2131231279;

    public static int feat_home_course_card_cover_placeholder = 2131231280;

    public static int feat_home_course_card_placeholder = 2131231281;

    public static int feat_home_error_question_left_icon_off = 2131231282;

    public static int feat_home_error_question_left_icon_on = 2131231283;

    public static int feat_home_ic_default_header = 2131231284;

    public static int feat_home_ic_default_header1 = 2131231285;

    public static int feat_home_ic_default_header2 = 2131231286;

    public static int feat_home_ic_default_header3 = 2131231287;

    public static int feat_home_ic_enable_active_icon = 2131231288;

    public static int feat_home_ic_select_avatar = 2131231289;

    public static int feat_home_note_left_icon_off = 2131231290;

    public static int feat_home_note_left_icon_on = 2131231291;

    public static int feat_home_pk_left_icon = 2131231292;

    public static int feat_home_pk_right_icon = 2131231293;

    public static int feat_home_switch_thumb = 2131231294;

    public static int feat_home_switch_thumb_selected = 2131231295;

    public static int feat_home_switch_track = 2131231296;

    public static int feat_home_unable_active_icon = 2131231297;

    public static int feature_about_version_icon = 2131231298;

    public static int feature_home_button_mine = 2131231300;

    public static int feature_home_mine_item_bg = 2131231301;

    public static int home_card_npc_speak_bg = 2131231330;

    public static int ic_auth_manager_camera = 2131231340;

    public static int ic_auth_manager_mic = 2131231341;

    public static int ic_auth_manager_photo = 2131231342;

    public static int ic_feat_home_all_plan = 2131231404;

    public static int ic_feat_home_customer_service = 2131231405;

    public static int ic_guest_back = 2131231410;

    public static int ic_guest_course_card = 2131231411;

    public static int ic_guest_login_card = 2131231412;

    public static int ic_guest_step_list_title = 2131231413;

    public static int ic_home_arrow_right = 2131231414;

    public static int ic_home_card_tip_disable = 2131231415;

    public static int ic_home_card_tip_enable = 2131231416;

    public static int ic_home_card_tip_finish = 2131231417;

    public static int ic_home_cms_dialog_close = 2131231418;

    public static int ic_home_cms_dialog_error_holder = 2131231419;

    public static int ic_home_cms_flutter_dialog_close = 2131231420;

    public static int ic_home_mine_close = 2131231421;

    public static int ic_home_my_item_about = 2131231422;

    public static int ic_home_my_item_clear_cache = 2131231423;

    public static int ic_home_my_item_logout = 2131231424;

    public static int ic_home_right_guide = 2131231425;

    public static int ic_home_right_login = 2131231426;

    public static int ic_home_upload_log = 2131231427;

    public static int ic_mine = 2131231438;

    public static int ic_mine_case_number = 2131231439;

    public static int ic_mine_default_avatar = 2131231440;

    public static int ic_new_guest_course_card = 2131231446;

    public static int ic_personal_info_detail_info_item_arrow_right = 2131231450;

    public static int ic_user_center_edit_personal_info_arrow_right = 2131231503;

    public static int ic_user_center_option_item_arrow_right = 2131231504;

    public static int shadow_text_button_bg_normal = 2131231895;

    public static int shadow_text_button_bg_pressed = 2131231896;

    public static int upgrade_progress = 2131232076;
  }

  public static final class id {
    private id() {}

    public static int base_setting_container = 2131361971;

    public static int btn_agree = 2131362026;

    public static int btn_cancel = 2131362035;

    public static int btn_cancel_down = 2131362036;

    public static int btn_cancel_install = 2131362037;

    public static int btn_choose_enviroment = 2131362040;

    public static int btn_confirm = 2131362042;

    public static int btn_content = 2131362043;

    public static int btn_layout = 2131362052;

    public static int btn_left = 2131362053;

    public static int btn_logout = 2131362056;

    public static int btn_refuse = 2131362065;

    public static int btn_right = 2131362068;

    public static int btn_switch = 2131362070;

    public static int btn_upgrade_force = 2131362075;

    public static int btn_upgrade_not_force = 2131362076;

    public static int circle = 2131362128;

    public static int consMicrophone = 2131362187;

    public static int content_holder = 2131362199;

    public static int course_card = 2131362234;

    public static int et_nickname = 2131362365;

    public static int fl_container = 2131362423;

    public static int fl_left_container = 2131362424;

    public static int fragment_container = 2131362435;

    public static int ic_left_icon = 2131362505;

    public static int imageAuthRight = 2131362512;

    public static int imageTitleLeftBg = 2131362515;

    public static int imageTitleRightBg = 2131362516;

    public static int include_fore_container = 2131362542;

    public static int include_not_fore_container = 2131362543;

    public static int include_progress = 2131362544;

    public static int ivGoBackDown = 2131362570;

    public static int ivIcon = 2131362571;

    public static int iv_active_status_icon = 2131362593;

    public static int iv_arrow = 2131362595;

    public static int iv_arrow_right = 2131362596;

    public static int iv_auth_item_icon = 2131362597;

    public static int iv_avatar = 2131362598;

    public static int iv_back = 2131362599;

    public static int iv_bg = 2131362600;

    public static int iv_bg_header = 2131362601;

    public static int iv_card_bg = 2131362604;

    public static int iv_close = 2131362607;

    public static int iv_content = 2131362610;

    public static int iv_course_card = 2131362611;

    public static int iv_course_cover = 2131362612;

    public static int iv_func_icon = 2131362616;

    public static int iv_guest_login_card = 2131362618;

    public static int iv_guide = 2131362619;

    public static int iv_header = 2131362620;

    public static int iv_header_default1 = 2131362621;

    public static int iv_header_default2 = 2131362622;

    public static int iv_header_default3 = 2131362623;

    public static int iv_home_guest_course_card = 2131362624;

    public static int iv_icon = 2131362625;

    public static int iv_item = 2131362627;

    public static int iv_jump = 2131362628;

    public static int iv_left_icon = 2131362630;

    public static int iv_login = 2131362632;

    public static int iv_pin = 2131362640;

    public static int iv_placeholder = 2131362641;

    public static int iv_right_icon = 2131362649;

    public static int iv_right_img = 2131362650;

    public static int iv_tip = 2131362657;

    public static int iv_title = 2131362658;

    public static int jojo_custom_dialog_cancel = 2131362663;

    public static int jojo_custom_dialog_tv = 2131362664;

    public static int jojo_custom_dialog_tv_scroll = 2131362665;

    public static int jojo_custom_dialog_yes = 2131362666;

    public static int linearLayout2 = 2131362737;

    public static int linearUpgradeContentContainer = 2131362739;

    public static int linear_btn_upgrade_force = 2131362742;

    public static int linear_btn_upgrade_install = 2131362743;

    public static int linear_btn_upgrade_not_force = 2131362744;

    public static int ll_active_status_desc = 2131362765;

    public static int ll_btn_jump = 2131362767;

    public static int ll_content = 2131362770;

    public static int ll_desc_container = 2131362771;

    public static int ll_detail_info = 2131362772;

    public static int ll_mine = 2131362776;

    public static int ll_switch_entranceView = 2131362783;

    public static int ll_uid_info = 2131362786;

    public static int menu_left = 2131362910;

    public static int menu_right = 2131362913;

    public static int navigation_back = 2131362958;

    public static int navigation_close = 2131362966;

    public static int npc_view = 2131362988;

    public static int pag_npc = 2131363030;

    public static int progress_download = 2131363098;

    public static int recyclerUpGradeContent = 2131363232;

    public static int rv_content = 2131363264;

    public static int rv_course_all_plan = 2131363265;

    public static int rv_func_list = 2131363268;

    public static int rv_grade = 2131363269;

    public static int rv_home_bottom_service = 2131363270;

    public static int rv_menu = 2131363271;

    public static int rv_right_tool = 2131363275;

    public static int rv_step = 2131363276;

    public static int scrollView = 2131363288;

    public static int shadow_text_view = 2131363338;

    public static int state_view = 2131363431;

    public static int sv_detail_info = 2131363474;

    public static int title = 2131363554;

    public static int top_fl = 2131363575;

    public static int tvAuthStatus = 2131363598;

    public static int tvContent = 2131363604;

    public static int tvDownProgressTitle = 2131363608;

    public static int tvGoBackDown = 2131363612;

    public static int tvTitle = 2131363642;

    public static int tvUpGradeContentTitle = 2131363644;

    public static int tvUpgradeVersion = 2131363645;

    public static int tvUserPrivacy1 = 2131363646;

    public static int tvUserPrivacy2 = 2131363647;

    public static int tv_active_desc = 2131363653;

    public static int tv_active_status_tips = 2131363654;

    public static int tv_auth_manager_privacy_tip = 2131363659;

    public static int tv_auth_sub_title = 2131363660;

    public static int tv_auth_title = 2131363661;

    public static int tv_btn_name = 2131363664;

    public static int tv_cancel = 2131363669;

    public static int tv_case_number = 2131363671;

    public static int tv_content = 2131363674;

    public static int tv_copy_uid = 2131363678;

    public static int tv_course_key = 2131363680;

    public static int tv_course_name = 2131363681;

    public static int tv_course_type = 2131363682;

    public static int tv_desc = 2131363685;

    public static int tv_desc_title = 2131363686;

    public static int tv_edit_personal_info = 2131363694;

    public static int tv_func_desc = 2131363701;

    public static int tv_go_to_system_set = 2131363705;

    public static int tv_grade_name = 2131363706;

    public static int tv_grade_tips = 2131363707;

    public static int tv_left_text = 2131363709;

    public static int tv_lesson_name = 2131363710;

    public static int tv_lesson_num = 2131363711;

    public static int tv_merge_tip = 2131363713;

    public static int tv_name = 2131363718;

    public static int tv_new_version = 2131363719;

    public static int tv_nickname = 2131363720;

    public static int tv_privacy_tips = 2131363727;

    public static int tv_progress = 2131363730;

    public static int tv_right_text = 2131363740;

    public static int tv_speak = 2131363744;

    public static int tv_start_date_desc = 2131363746;

    public static int tv_title = 2131363753;

    public static int tv_uid = 2131363759;

    public static int tv_upload_log = 2131363762;

    public static int tv_upload_log_help_tips = 2131363763;

    public static int tv_version = 2131363767;

    public static int v_left = 2131363804;

    public static int v_right = 2131363808;

    public static int viewFly = 2131363832;

    public static int view_about_menu = 2131363835;

    public static int view_about_toolbar = 2131363836;

    public static int view_all_plan_toolbar = 2131363837;

    public static int view_auth_menu = 2131363838;

    public static int view_authorization_management_toolbar = 2131363839;

    public static int view_bg = 2131363840;

    public static int view_border = 2131363841;

    public static int view_build_info = 2131363842;

    public static int view_channel_info = 2131363843;

    public static int view_divider_line = 2131363845;

    public static int view_personal_info_rv = 2131363852;

    public static int view_personal_info_toolbar = 2131363853;

    public static int view_setting_toolbar = 2131363855;

    public static int view_upload_log_toolbar = 2131363866;

    public static int view_user_center_menu = 2131363867;

    public static int view_user_center_toolbar = 2131363868;

    public static int view_user_info_card = 2131363869;

    public static int wait_install = 2131363874;

    public static int web_content = 2131363881;
  }

  public static final class layout {
    private layout() {}

    public static int activity_feature_about = 2131558481;

    public static int activity_feature_auth_manager = 2131558482;

    public static int activity_feature_course_all_plan = 2131558483;

    public static int activity_feature_free_course = 2131558484;

    public static int activity_feature_guest_step_list = 2131558485;

    public static int activity_feature_home2 = 2131558487;

    public static int activity_feature_home_flutter = 2131558488;

    public static int activity_feature_mine = 2131558489;

    public static int activity_feature_personal_info = 2131558490;

    public static int activity_feature_setting = 2131558491;

    public static int activity_feature_upload_log = 2131558492;

    public static int activity_upgrade = 2131558504;

    public static int activty_router = 2131558508;

    public static int common_permission_acvivity_dialog = 2131558560;

    public static int dialog_emotion_recognition_tip = 2131558628;

    public static int dialog_grade_select = 2131558629;

    public static int dialog_home_cms = 2131558630;

    public static int dialog_nickname_edit = 2131558633;

    public static int dialog_user_center_header_select = 2131558642;

    public static int home_dialog_authorization = 2131558657;

    public static int item_auth_manger_option_view = 2131558661;

    public static int item_grade_list_title = 2131558662;

    public static int item_grade_list_value = 2131558663;

    public static int item_guest_step = 2131558665;

    public static int item_home_card_about_us = 2131558666;

    public static int item_home_card_activity = 2131558667;

    public static int item_home_card_course = 2131558668;

    public static int item_home_card_npc_holder = 2131558669;

    public static int item_home_my_click_view = 2131558670;

    public static int item_home_right_tool = 2131558671;

    public static int item_upgrade_layout = 2131558678;

    public static int item_user_center_option_switch_view = 2131558679;

    public static int item_user_center_option_view = 2131558680;

    public static int navigation_bar = 2131558765;

    public static int user_dialog_privacy_agreement_revocation = 2131558979;

    public static int view_about_detail_info_item = 2131558992;

    public static int view_common_shadow_text_view = 2131558993;

    public static int view_course_card = 2131558994;

    public static int view_course_card_base = 2131558995;

    public static int view_course_card_cover_image = 2131558996;

    public static int view_course_card_doing_content = 2131558997;

    public static int view_course_card_done_content = 2131558998;

    public static int view_course_card_wait_active_content = 2131558999;

    public static int view_course_card_wait_start_content = 2131559000;

    public static int view_force_layout = 2131559002;

    public static int view_guest_course_card = 2131559003;

    public static int view_home_bottom_service = 2131559004;

    public static int view_home_bottom_service_double_btn = 2131559005;

    public static int view_home_bottom_service_single_btn_one = 2131559006;

    public static int view_home_card_course = 2131559007;

    public static int view_home_card_course_bottom_type_1 = 2131559008;

    public static int view_home_card_course_bottom_type_2 = 2131559009;

    public static int view_home_card_course_bottom_type_3 = 2131559010;

    public static int view_home_error_question_button = 2131559011;

    public static int view_home_guest = 2131559012;

    public static int view_home_note_button = 2131559014;

    public static int view_home_npc = 2131559015;

    public static int view_home_pk_button = 2131559016;

    public static int view_home_top_func = 2131559017;

    public static int view_home_top_func_list = 2131559018;

    public static int view_not_force_layout = 2131559021;

    public static int view_personal_info_img_info_item = 2131559022;

    public static int view_personal_info_text_info_item = 2131559023;

    public static int view_switch_entrance = 2131559027;

    public static int view_upgrade_process = 2131559029;

    public static int view_user_center_menu = 2131559030;

    public static int view_user_info_card = 2131559031;

    public static int view_wait_install = 2131559032;
  }

  public static final class string {
    private string() {}

    public static int app_build = 2131951928;

    public static int app_channel = 2131951929;

    public static int auth_manager_camera = 2131951941;

    public static int auth_manager_go_to_set = 2131951942;

    public static int auth_manager_go_to_system_settings = 2131951943;

    public static int auth_manager_has_open = 2131951944;

    public static int auth_manager_microphone = 2131951945;

    public static int auth_manager_microphone_function = 2131951946;

    public static int auth_manager_photo = 2131951947;

    public static int auth_manager_privacy_agreement = 2131951948;

    public static int auth_manager_privacy_agreement_summary = 2131951949;

    public static int auth_manager_privacy_tip = 2131951950;

    public static int auth_manager_shoot_works_scan_and_other_functions = 2131951951;

    public static int auth_manager_upload_works_and_save_works = 2131951952;

    public static int child_privacy_policy = 2131951991;

    public static int feat_free_course_title = 2131952206;

    public static int feat_home_about_to_start = 2131952207;

    public static int feat_home_account_manae = 2131952208;

    public static int feat_home_active_enable = 2131952209;

    public static int feat_home_active_unenable = 2131952210;

    public static int feat_home_agree = 2131952211;

    public static int feat_home_all_plan = 2131952212;

    public static int feat_home_area_dot = 2131952213;

    public static int feat_home_avatar = 2131952214;

    public static int feat_home_bg = 2131952215;

    public static int feat_home_birthday_dot = 2131952216;

    public static int feat_home_cancel = 2131952217;

    public static int feat_home_companion_relatives = 2131952218;

    public static int feat_home_companion_relatives_father = 2131952219;

    public static int feat_home_companion_relatives_mother = 2131952220;

    public static int feat_home_companion_relatives_self = 2131952221;

    public static int feat_home_complaint = 2131952222;

    public static int feat_home_complaints_report = 2131952223;

    public static int feat_home_confirm = 2131952224;

    public static int feat_home_copy = 2131952225;

    public static int feat_home_course_card_course_start_time = 2131952226;

    public static int feat_home_course_card_course_start_time_count_down = 2131952227;

    public static int feat_home_course_card_date_format = 2131952228;

    public static int feat_home_course_card_latest_class_num = 2131952229;

    public static int feat_home_customer_service = 2131952230;

    public static int feat_home_edit_nickname = 2131952231;

    public static int feat_home_emotion_recognize = 2131952232;

    public static int feat_home_emotion_recognize_no_camera_permission = 2131952233;

    public static int feat_home_error_question = 2131952234;

    public static int feat_home_finished = 2131952235;

    public static int feat_home_gender_dot = 2131952236;

    public static int feat_home_gender_female = 2131952237;

    public static int feat_home_gender_male = 2131952238;

    public static int feat_home_grade_dot = 2131952239;

    public static int feat_home_guest_without_login = 2131952240;

    public static int feat_home_img_content_desc_tips = 2131952241;

    public static int feat_home_img_desc_course_cover = 2131952242;

    public static int feat_home_img_desc_icon = 2131952243;

    public static int feat_home_input_your_nickname = 2131952244;

    public static int feat_home_insufficient_strorage_space_content = 2131952245;

    public static int feat_home_insufficient_strorage_space_title = 2131952246;

    public static int feat_home_lesson_order = 2131952247;

    public static int feat_home_log_out = 2131952248;

    public static int feat_home_need_camear_permission = 2131952249;

    public static int feat_home_need_storage_permission = 2131952250;

    public static int feat_home_nickname = 2131952251;

    public static int feat_home_not_filled = 2131952252;

    public static int feat_home_note = 2131952253;

    public static int feat_home_order_manage = 2131952254;

    public static int feat_home_permission_message_storage_explain_emotion = 2131952255;

    public static int feat_home_pk_name = 2131952256;

    public static int feat_home_please_input = 2131952257;

    public static int feat_home_please_input_nickname = 2131952258;

    public static int feat_home_please_wait = 2131952259;

    public static int feat_home_refuse = 2131952260;

    public static int feat_home_retry = 2131952261;

    public static int feat_home_select_birthday = 2131952262;

    public static int feat_home_select_gender = 2131952263;

    public static int feat_home_select_grade = 2131952264;

    public static int feat_home_setting = 2131952265;

    public static int feat_home_upgrade_content = 2131952266;

    public static int feat_home_user_center_click_upload = 2131952267;

    public static int feat_home_user_center_edit_header = 2131952268;

    public static int feat_home_user_info_complete_tip = 2131952269;

    public static int feat_home_user_info_save_fail = 2131952270;

    public static int feat_home_user_nickname_default = 2131952271;

    public static int feat_home_user_warm_prompt = 2131952272;

    public static int feature_home_case_number = 2131952273;

    public static int feature_home_default_nickname = 2131952274;

    public static int feature_home_edit_personal_info = 2131952275;

    public static int feature_home_new_version = 2131952276;

    public static int feature_home_personal_info = 2131952277;

    public static int feature_home_user_center = 2131952278;

    public static int home_card_btn_about = 2131952380;

    public static int home_card_btn_king = 2131952381;

    public static int home_card_course_active_time_format = 2131952382;

    public static int home_card_course_class_time_full_format = 2131952383;

    public static int home_card_course_class_time_pre_active_format = 2131952384;

    public static int home_card_course_class_time_short_format = 2131952385;

    public static int home_card_course_finish = 2131952386;

    public static int home_card_course_get = 2131952387;

    public static int home_card_course_pre_active_content = 2131952388;

    public static int home_card_course_wait_active_disable = 2131952389;

    public static int home_card_course_wait_active_enable = 2131952390;

    public static int home_card_course_wait_begin = 2131952391;

    public static int home_feat_copy_uid_success = 2131952392;

    public static int home_mine_about = 2131952393;

    public static int home_mine_auth_manager = 2131952394;

    public static int home_mine_clear_cache = 2131952395;

    public static int home_mine_close_account = 2131952396;

    public static int home_mine_logout = 2131952397;

    public static int home_mine_nickname_uid_format = 2131952398;

    public static int home_mine_setting = 2131952399;

    public static int home_mine_upload_log = 2131952400;

    public static int home_nav_my = 2131952401;

    public static int me_about_version_format = 2131952514;

    public static int me_clear_cache_cancel = 2131952515;

    public static int me_clear_cache_confirm = 2131952516;

    public static int me_clear_cache_content = 2131952517;

    public static int me_clear_cache_success = 2131952518;

    public static int me_logout_cancel = 2131952519;

    public static int me_logout_confirm = 2131952520;

    public static int me_logout_content = 2131952521;

    public static int me_nike_name_default = 2131952522;

    public static int me_reload_app_content = 2131952523;

    public static int me_reload_cancel = 2131952524;

    public static int me_reload_confirm = 2131952525;

    public static int setting_authority_authorization_management = 2131953423;

    public static int setting_reload_app = 2131953424;

    public static int setting_upload_log = 2131953425;

    public static int un_open = 2131953513;

    public static int upload_log_help_tips = 2131953541;

    public static int upload_log_privacy_tips = 2131953542;

    public static int upload_log_success = 2131953543;

    public static int user_not_revocation = 2131953552;

    public static int user_permissions_explain = 2131953553;

    public static int user_personal_information_collection_checklist = 2131953554;

    public static int user_privacy_agreement_revocation = 2131953555;

    public static int user_privacy_agreement_revocation_des = 2131953556;

    public static int user_privacy_agreement_summary = 2131953557;

    public static int user_privacy_agreement_summary2 = 2131953558;

    public static int user_privacy_policy = 2131953559;

    public static int user_privacy_policy2 = 2131953560;

    public static int user_service_agreement = 2131953561;

    public static int user_sure_revocation = 2131953562;

    public static int user_three_sdk_explain = 2131953563;
  }

  public static final class style {
    private style() {}

    public static int DialogActivity = 2132017479;

    public static int app_info_option_text_style = 2132018681;

    public static int app_info_option_title_style = 2132018682;

    public static int user_info_option_title_style = 2132018738;
  }

  public static final class styleable {
    private styleable() {}

    public static int[] AboutAppInfoItemView = {
      2130969567, 2130970191
    };

    public static int AboutAppInfoItemView_left_title = 0;

    public static int AboutAppInfoItemView_right_content = 1;

    public static int[] HomeTopFuncView = {
      2130969159, 2130969390
    };

    public static int HomeTopFuncView_desc = 0;

    public static int HomeTopFuncView_icon_src = 1;

    public static int[] ShadowTextButton = {
      16842901, 16842904, 16843087
    };

    public static int ShadowTextButton_android_text = 2;

    public static int ShadowTextButton_android_textColor = 1;

    public static int ShadowTextButton_android_textSize = 0;

    public static int[] UserCenterDetailInfoItemView = {
      2130969567, 2130970191
    };

    public static int UserCenterDetailInfoItemView_left_title = 0;

    public static int UserCenterDetailInfoItemView_right_content = 1;

    public static int[] UserCenterOptionItemView = {
      2130969798
    };

    public static int UserCenterOptionItemView_option_title = 0;
  }
}
