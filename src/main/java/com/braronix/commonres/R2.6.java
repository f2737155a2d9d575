package com.braronix.commonres;

// Generated resource-ID class: its nested classes map resource names to integer IDs for
// strings, plurals, menus, layouts, integers and view IDs.
public final class R2 {

  /**
   * Every field in this file is a static final int set to a literal, so each is a compile-time
   * constant. The compiler copies the number into every class that reads it, and the field may be
   * used as a switch case label or an annotation value. A changed number reaches other classes
   * only once they are recompiled too, so an edit here and its callers have to be built together.
   */
  public static final class plurals {
    /**
     * This is the only plural entry. Across the nested classes the ranges do not overlap: integer
     * holds 6927–6953, layout 6954–7230, menu 7231–7232 and plurals 7233, each run starting right
     * after the last one ends. The id class holds 6029–6069 and string holds 8134–8227. Within
     * this file, a number therefore matches exactly one field in exactly one class.
     */
    public static final int mtrl_badge_content_description = 7233;
  }

  /**
   * One field in this class shares the class's own name, so R2.menu.menu refers to the ID 7231,
   * while ucrop_menu_activity is 7232.
   */
  public static final class menu {
    public static final int menu = 7231;

    public static final int ucrop_menu_activity = 7232;
  }

  /**
   * This class has 277 layout IDs, from 6954 to 7230, numbered consecutively in ASCII name order.
   * A value minus 6954 gives the entry's position: activity_account is 6983, which is 29 places
   * after abc_action_bar_title_item. Because the numbers follow name order and carry no meaning of
   * their own, code should refer to the field, never to a copied literal.
   */
  public static final class layout {
    public static final int abc_action_bar_title_item = 6954;

    public static final int abc_action_bar_up_container = 6955;

    public static final int abc_action_bar_view_list_nav_layout = 6956;

    public static final int abc_action_menu_item_layout = 6957;

    public static final int abc_action_menu_layout = 6958;

    public static final int abc_action_mode_bar = 6959;

    public static final int abc_action_mode_close_item_material = 6960;

    public static final int abc_activity_chooser_view = 6961;

    public static final int abc_activity_chooser_view_list_item = 6962;

    public static final int abc_alert_dialog_button_bar_material = 6963;

    public static final int abc_alert_dialog_material = 6964;

    public static final int abc_alert_dialog_title_material = 6965;

    public static final int abc_cascading_menu_item_layout = 6966;

    public static final int abc_dialog_title_material = 6967;

    public static final int abc_expanded_menu_layout = 6968;

    public static final int abc_list_menu_item_checkbox = 6969;

    public static final int abc_list_menu_item_icon = 6970;

    public static final int abc_list_menu_item_layout = 6971;

    public static final int abc_list_menu_item_radio = 6972;

    public static final int abc_popup_menu_header_item_layout = 6973;

    public static final int abc_popup_menu_item_layout = 6974;

    public static final int abc_screen_content_include = 6975;

    public static final int abc_screen_simple = 6976;

    public static final int abc_screen_simple_overlay_action_mode = 6977;

    public static final int abc_screen_toolbar = 6978;

    public static final int abc_search_dropdown_item_icons_2line = 6979;

    public static final int abc_search_view = 6980;

    public static final int abc_select_dialog_material = 6981;

    public static final int abc_tooltip = 6982;

    public static final int activity_account = 6983;

    public static final int activity_account_info = 6984;

    public static final int activity_auth_login = 6985;

    public static final int activity_auth_web = 6986;

    public static final int activity_capture_edit = 6987;

    public static final int activity_capture_start = 6988;

    public static final int activity_commit_details = 6989;

    public static final int activity_commit_result = 6990;

    public static final int activity_editinfo = 6991;

    /**
     * activity_enviroment_switch (6992) and activity_environment_switcher (6993) are two
     * separately numbered layouts whose names differ by a few letters. Choosing one for the other
     * compiles without error but points at a different layout.
     */
    public static final int activity_enviroment_switch = 6992;

    public static final int activity_environment_switcher = 6993;

    public static final int activity_permission_manage = 6994;

    public static final int activity_permission_overview = 6995;

    public static final int activity_permission_request = 6996;

    public static final int activity_phtos = 6997;

    public static final int activity_picker_crop = 6998;

    /**
     * A name that is a prefix of another sorts first, so activity_picker_crop (6998) comes
     * directly before activity_picker_crop2 (6999).
     */
    public static final int activity_picker_crop2 = 6999;

    public static final int activity_submit = 7000;

    public static final int activity_upload = 7001;

    public static final int brvah_quick_view_load_more = 7002;

    public static final int common_configurable_map_view = 7003;

    public static final int common_dialog_jojo_custom = 7004;

    public static final int common_dialog_jojo_loading = 7005;

    public static final int common_dialog_jojo_single_svga = 7006;

    public static final int common_dialog_share = 7007;

    public static final int common_dialog_svga = 7008;

    public static final int common_fragment_base_lce = 7009;

    /**
     * Several layouts have "empty" in their names and are all distinct IDs: common_layout_empty is
     * 7010, list_item_empty is 7064 and public_layout_empty is 7158.
     */
    public static final int common_layout_empty = 7010;

    public static final int common_layout_error = 7011;

    public static final int common_layout_gallery = 7012;

    public static final int common_layout_gallery_item = 7013;

    public static final int common_layout_loading = 7014;

    public static final int common_layout_refresh_head = 7015;

    public static final int common_living_layout = 7016;

    public static final int common_permission_acvivity_dialog = 7017;

    /**
     * Toast layouts likewise appear under four separate fields with separate IDs:
     * common_toast_layout (7018), public_toast_layout (7177), toast_layout (7214) and
     * utils_toast_view (7225).
     */
    public static final int common_toast_layout = 7018;

    public static final int common_view_binder_permission_toast = 7019;

    public static final int common_view_permission_toast = 7020;

    public static final int common_view_sub_item_error = 7021;

    public static final int common_view_sub_item_loading = 7022;

    public static final int common_viewpager_defult_tab_layout = 7023;

    public static final int course_dialog_qrcode = 7024;

    public static final int custom_dialog = 7025;

    public static final int design_bottom_navigation_item = 7026;

    public static final int design_bottom_sheet_dialog = 7027;

    public static final int design_layout_snackbar = 7028;

    public static final int design_layout_snackbar_include = 7029;

    public static final int design_layout_tab_icon = 7030;

    public static final int design_layout_tab_text = 7031;

    public static final int design_menu_item_action_area = 7032;

    public static final int design_navigation_item = 7033;

    public static final int design_navigation_item_header = 7034;

    public static final int design_navigation_item_separator = 7035;

    public static final int design_navigation_item_subheader = 7036;

    public static final int design_navigation_menu = 7037;

    public static final int design_navigation_menu_item = 7038;

    public static final int design_text_input_end_icon = 7039;

    public static final int design_text_input_password_icon = 7040;

    public static final int design_text_input_start_icon = 7041;

    public static final int dialog_base = 7042;

    public static final int dialog_loading = 7043;

    public static final int dialog_permission_tips = 7044;

    public static final int dialog_submit_succeed = 7045;

    public static final int dialog_tips = 7046;

    public static final int dialog_upload_succeed = 7047;

    public static final int floating_view_examine = 7048;

    public static final int fragment_switcher = 7049;

    public static final int homework_choose_max = 7050;

    public static final int include_pickerview_topbar = 7051;

    public static final int item_gray_test = 7052;

    public static final int item_production = 7053;

    public static final int item_theme_value_chip = 7054;

    public static final int layout_basepickerview = 7055;

    public static final int layout_camera_glsurfaceview = 7056;

    public static final int layout_camera_view = 7057;

    public static final int layout_commit_details_item = 7058;

    public static final int layout_commit_result_item = 7059;

    /**
     * An underscore (0x5F) sorts before every lowercase letter. That is why
     * layout_face_camera_view (7060) comes before layout_facegame_uploading (7061), even though
     * "facegame" reads as the shorter word.
     */
    public static final int layout_face_camera_view = 7060;

    public static final int layout_facegame_uploading = 7061;

    public static final int layout_photos_item = 7062;

    public static final int layout_upload_item = 7063;

    public static final int list_item_empty = 7064;

    public static final int list_item_feature_permission = 7065;

    public static final int list_item_feature_permission_header = 7066;

    public static final int list_item_overview = 7067;

    public static final int md_dialog_base = 7068;

    public static final int md_dialog_stub_message = 7069;

    public static final int md_dialog_stub_recyclerview = 7070;

    public static final int md_dialog_stub_scrollview = 7071;

    public static final int md_listitem = 7072;

    public static final int md_listitem_multichoice = 7073;

    public static final int md_listitem_singlechoice = 7074;

    public static final int mtrl_alert_dialog = 7075;

    public static final int mtrl_alert_dialog_actions = 7076;

    public static final int mtrl_alert_dialog_title = 7077;

    public static final int mtrl_alert_select_dialog_item = 7078;

    public static final int mtrl_alert_select_dialog_multichoice = 7079;

    public static final int mtrl_alert_select_dialog_singlechoice = 7080;

    public static final int mtrl_calendar_day = 7081;

    public static final int mtrl_calendar_day_of_week = 7082;

    public static final int mtrl_calendar_days_of_week = 7083;

    public static final int mtrl_calendar_horizontal = 7084;

    public static final int mtrl_calendar_month = 7085;

    public static final int mtrl_calendar_month_labeled = 7086;

    public static final int mtrl_calendar_month_navigation = 7087;

    public static final int mtrl_calendar_months = 7088;

    public static final int mtrl_calendar_vertical = 7089;

    public static final int mtrl_calendar_year = 7090;

    public static final int mtrl_layout_snackbar = 7091;

    public static final int mtrl_layout_snackbar_include = 7092;

    public static final int mtrl_picker_actions = 7093;

    public static final int mtrl_picker_dialog = 7094;

    public static final int mtrl_picker_fullscreen = 7095;

    public static final int mtrl_picker_header_dialog = 7096;

    public static final int mtrl_picker_header_fullscreen = 7097;

    public static final int mtrl_picker_header_selection_text = 7098;

    public static final int mtrl_picker_header_title_text = 7099;

    public static final int mtrl_picker_header_toggle = 7100;

    public static final int mtrl_picker_text_input_date = 7101;

    public static final int mtrl_picker_text_input_date_range = 7102;

    public static final int notification_action = 7103;

    public static final int notification_action_tombstone = 7104;

    public static final int notification_media_action = 7105;

    public static final int notification_media_cancel_action = 7106;

    public static final int notification_template_big_media = 7107;

    public static final int notification_template_big_media_custom = 7108;

    public static final int notification_template_big_media_narrow = 7109;

    public static final int notification_template_big_media_narrow_custom = 7110;

    public static final int notification_template_custom_big = 7111;

    public static final int notification_template_icon_group = 7112;

    public static final int notification_template_lines = 7113;

    public static final int notification_template_lines_media = 7114;

    public static final int notification_template_media = 7115;

    public static final int notification_template_media_custom = 7116;

    public static final int notification_template_part_chronometer = 7117;

    public static final int notification_template_part_time = 7118;

    public static final int pager_navigator_layout = 7119;

    public static final int pager_navigator_layout_no_scroll = 7120;

    public static final int picker_activity_crop = 7121;

    public static final int picker_activity_crop_cover = 7122;

    public static final int picker_activity_fragment_wrapper = 7123;

    public static final int picker_activity_multi_crop = 7124;

    public static final int picker_activity_multipick = 7125;

    public static final int picker_activity_preview = 7126;

    public static final int picker_default_bottombar = 7127;

    public static final int picker_default_titlebar = 7128;

    public static final int picker_folder_item = 7129;

    public static final int picker_image_grid_item = 7130;

    public static final int picker_item = 7131;

    public static final int picker_item_camera = 7132;

    public static final int picker_item_root = 7133;

    public static final int picker_redbook_titlebar = 7134;

    public static final int picker_wx_crop_titlebar = 7135;

    public static final int picker_wx_preview_bottombar = 7136;

    public static final int pickerview_options = 7137;

    public static final int pickerview_time = 7138;

    public static final int public_activity_scanner = 7139;

    public static final int public_avatar = 7140;

    public static final int public_bubble_imageview = 7141;

    public static final int public_custom_dialog = 7142;

    public static final int public_dialog = 7143;

    public static final int public_dialog_loading = 7144;

    public static final int public_item_action = 7145;

    public static final int public_item_course_name = 7146;

    public static final int public_item_video_network = 7147;

    public static final int public_jojo_hand_writing = 7148;

    public static final int public_jojo_track_item = 7149;

    public static final int public_jojo_track_view = 7150;

    public static final int public_layout_activecourse = 7151;

    public static final int public_layout_ad = 7152;

    public static final int public_layout_art_crop = 7153;

    public static final int public_layout_content = 7154;

    public static final int public_layout_custom_crop = 7155;

    public static final int public_layout_custom_item = 7156;

    public static final int public_layout_custom_preview = 7157;

    public static final int public_layout_empty = 7158;

    public static final int public_layout_english_k2_loading_progress = 7159;

    public static final int public_layout_err_feedback = 7160;

    public static final int public_layout_error = 7161;

    public static final int public_layout_gesture_click = 7162;

    public static final int public_layout_jojoupp_loading = 7163;

    public static final int public_layout_jojoupp_loading_progress = 7164;

    public static final int public_layout_loading = 7165;

    public static final int public_layout_loading_progress = 7166;

    public static final int public_layout_nullcourse = 7167;

    public static final int public_layout_recyclerview = 7168;

    public static final int public_layout_recyclerview_new = 7169;

    public static final int public_layout_tab = 7170;

    public static final int public_layout_toolbar = 7171;

    public static final int public_list_candidate = 7172;

    public static final int public_list_symbol = 7173;

    public static final int public_picker_custom_bottombar = 7174;

    public static final int public_picker_custom_titlebar = 7175;

    public static final int public_refresh_head = 7176;

    public static final int public_toast_layout = 7177;

    public static final int public_vido_network_dialog = 7178;

    public static final int public_view_expandable = 7179;

    public static final int qmui_bottom_sheet_grid = 7180;

    public static final int qmui_bottom_sheet_grid_item = 7181;

    public static final int qmui_bottom_sheet_grid_item_subscript = 7182;

    public static final int qmui_bottom_sheet_list = 7183;

    public static final int qmui_bottom_sheet_list_item = 7184;

    public static final int qmui_bottom_sheet_list_item_mark = 7185;

    public static final int qmui_common_list_item = 7186;

    public static final int qmui_common_list_item_tip_new_layout = 7187;

    public static final int qmui_dialog_layout = 7188;

    public static final int qmui_empty_view = 7189;

    public static final int qmui_group_list_section_layout = 7190;

    public static final int qmui_popup_layout = 7191;

    public static final int qmui_tip_dialog_layout = 7192;

    public static final int select_dialog_item_material = 7193;

    public static final int select_dialog_multichoice_material = 7194;

    public static final int select_dialog_singlechoice_material = 7195;

    public static final int srl_classics_footer = 7196;

    public static final int srl_classics_header = 7197;

    public static final int state_loading_feature_layout = 7198;

    public static final int support_simple_spinner_dropdown_item = 7199;

    public static final int test_action_chip = 7200;

    public static final int test_chip_zero_corner_radius = 7201;

    public static final int test_design_checkbox = 7202;

    public static final int test_design_radiobutton = 7203;

    public static final int test_reflow_chipgroup = 7204;

    public static final int test_toolbar = 7205;

    public static final int test_toolbar_custom_background = 7206;

    public static final int test_toolbar_elevation = 7207;

    public static final int test_toolbar_surface = 7208;

    public static final int text_view_with_line_height_from_appearance = 7209;

    public static final int text_view_with_line_height_from_layout = 7210;

    public static final int text_view_with_line_height_from_style = 7211;

    public static final int text_view_with_theme_line_height = 7212;

    public static final int text_view_without_line_height = 7213;

    public static final int toast_layout = 7214;

    public static final int ucrop_activity_photobox = 7215;

    public static final int ucrop_aspect_ratio = 7216;

    public static final int ucrop_controls = 7217;

    public static final int ucrop_fragment_photobox = 7218;

    public static final int ucrop_layout_rotate_wheel = 7219;

    public static final int ucrop_layout_scale_wheel = 7220;

    public static final int ucrop_view = 7221;

    public static final int user_pickerview_custom = 7222;

    public static final int user_pickerview_family = 7223;

    public static final int user_pickerview_top = 7224;

    public static final int utils_toast_view = 7225;

    public static final int view_examine_level_item = 7226;

    public static final int view_photo_editor_image = 7227;

    public static final int view_photo_editor_text = 7228;

    public static final int view_switch_entrance = 7229;

    public static final int view_switch_ui = 7230;
  }

  /**
   * These are IDs of integer resources, not the integer values those resources hold. For example,
   * animation_default_duration here is 6930, which is an ID and not a duration. The class has 27
   * entries, numbered consecutively from 6927 to 6953.
   */
  public static final class integer {
    /**
     * Names in camel case sort by their ASCII characters as well: activityDefaultDur (6927) comes
     * before activityShortDur (6928) because 'D' sorts before 'S'.
     */
    public static final int abc_config_activityDefaultDur = 6927;

    public static final int abc_config_activityShortDur = 6928;

    public static final int abc_max_action_buttons = 6929;

    public static final int animation_default_duration = 6930;

    public static final int app_bar_elevation_anim_duration = 6931;

    public static final int bottom_sheet_slide_duration = 6932;

    public static final int cancel_button_image_alpha = 6933;

    public static final int config_navAnimTime = 6934;

    public static final int config_tooltipAnimTime = 6935;

    public static final int design_snackbar_text_max_lines = 6936;

    public static final int design_tab_indicator_anim_duration_ms = 6937;

    public static final int hide_password_duration = 6938;

    public static final int lce_content_view_show_animation_time = 6939;

    public static final int lce_error_view_show_animation_time = 6940;

    public static final int mtrl_badge_max_character_count = 6941;

    public static final int mtrl_btn_anim_delay_ms = 6942;

    public static final int mtrl_btn_anim_duration_ms = 6943;

    public static final int mtrl_calendar_header_orientation = 6944;

    public static final int mtrl_calendar_selection_text_lines = 6945;

    public static final int mtrl_calendar_year_selector_span = 6946;

    public static final int mtrl_card_anim_delay_ms = 6947;

    public static final int mtrl_card_anim_duration_ms = 6948;

    public static final int mtrl_chip_anim_duration = 6949;

    public static final int mtrl_tab_indicator_anim_duration_ms = 6950;

    public static final int show_password_duration = 6951;

    public static final int status_bar_notification_info_maxnum = 6952;

    public static final int ucrop_progress_loading_anim_time = 6953;
  }

  /**
   * There are 41 view IDs, numbered consecutively from 6029 to 6069. Names starting with an
   * uppercase letter come first, because ASCII uppercase sorts before lowercase. UP at 6051 is the
   * last of them, and accessibility_action_clickable_span at 6052 is the first lowercase name.
   */
  public static final class id {
    public static final int BOTTOM_END = 6029;

    public static final int BOTTOM_START = 6030;

    public static final int Backward = 6031;

    public static final int BaseQuickAdapter_databinding_support = 6032;

    public static final int BaseQuickAdapter_dragging_support = 6033;

    public static final int BaseQuickAdapter_swiping_support = 6034;

    public static final int BaseQuickAdapter_viewholder_support = 6035;

    public static final int CENTER = 6036;

    public static final int CLICK = 6037;

    /**
     * CLICK (6037) and Clear (6038) are distinct fields that differ only in case. The all-caps
     * name sorts first because 'L' is 76 in ASCII and 'l' is 108.
     */
    public static final int Clear = 6038;

    public static final int DOWN = 6039;

    public static final int FixedBehind = 6040;

    public static final int FixedFront = 6041;

    public static final int Forward = 6042;

    public static final int LEFT = 6043;

    public static final int LottieAnimationView = 6044;

    public static final int MatchLayout = 6045;

    public static final int RIGHT = 6046;

    public static final int Scale = 6047;

    public static final int TOP_END = 6048;

    public static final int TOP_START = 6049;

    public static final int Translate = 6050;

    public static final int UP = 6051;

    public static final int accessibility_action_clickable_span = 6052;

    /**
     * Numeric suffixes sort as text, not as numbers: _0 is 6053, _1 is 6054, _10 is 6055 through
     * _19 at 6064, then _2 is 6065 and _20 is 6066. The suffix is therefore not an offset from _0,
     * and an ID such as _2 cannot be computed as 6053 + 2 (that gives 6055, which is _10).
     */
    public static final int accessibility_custom_action_0 = 6053;

    public static final int accessibility_custom_action_1 = 6054;

    public static final int accessibility_custom_action_10 = 6055;

    public static final int accessibility_custom_action_11 = 6056;

    public static final int accessibility_custom_action_12 = 6057;

    public static final int accessibility_custom_action_13 = 6058;

    public static final int accessibility_custom_action_14 = 6059;

    public static final int accessibility_custom_action_15 = 6060;

    public static final int accessibility_custom_action_16 = 6061;

    public static final int accessibility_custom_action_17 = 6062;

    public static final int accessibility_custom_action_18 = 6063;

    public static final int accessibility_custom_action_19 = 6064;

    public static final int accessibility_custom_action_2 = 6065;

    public static final int accessibility_custom_action_20 = 6066;

    public static final int accessibility_custom_action_21 = 6067;

    public static final int accessibility_custom_action_22 = 6068;

    public static final int accessibility_custom_action_23 = 6069;
  }

  /**
   * The string class has 94 entries, numbered consecutively from 8134 to 8227 in ASCII name order.
   */
  public static final class string {
    public static final int scene_interactive_learning_storage_desc = 8134;

    public static final int scene_knowledge_card_desc = 8135;

    public static final int scene_knowledge_card_name = 8136;

    public static final int scene_prepare_class_camera_desc = 8137;

    public static final int scene_prepare_class_camera_name = 8138;

    public static final int scene_prepare_class_mic_desc = 8139;

    public static final int scene_prepare_class_mic_name = 8140;

    public static final int scene_prepare_class_storage_desc = 8141;

    public static final int scene_prepare_class_storage_name = 8142;

    public static final int scene_read_tool_mic_desc = 8143;

    public static final int scene_read_tool_mic_name = 8144;

    public static final int scene_read_tool_storage_desc = 8145;

    public static final int scene_read_tool_storage_name = 8146;

    public static final int scene_speech_draft_desc = 8147;

    public static final int scene_speech_draft_name = 8148;

    public static final int scene_upload_job_desc = 8149;

    public static final int scene_upload_job_name = 8150;

    public static final int scene_write_class_camera_desc = 8151;

    public static final int scene_write_class_microphone_desc = 8152;

    public static final int scene_write_class_name = 8153;

    public static final int scene_write_class_storage_desc = 8154;

    /**
     * scene_zxing_album_desc (8155) comes before scene_zxing_desc (8156) because 'a' sorts before
     * 'd' at the first character where the names differ.
     */
    public static final int scene_zxing_album_desc = 8155;

    public static final int scene_zxing_desc = 8156;

    public static final int scene_zxing_name = 8157;

    public static final int schedu_is_no_class = 8158;

    public static final int screen_capture_denied = 8159;

    public static final int screen_capture_failed = 8160;

    public static final int search_menu_title = 8161;

    public static final int single_class_user = 8162;

    public static final int skip = 8163;

    public static final int srl_component_falsify = 8164;

    public static final int srl_content_empty = 8165;

    public static final int srl_footer_failed = 8166;

    public static final int srl_footer_finish = 8167;

    public static final int srl_footer_loading = 8168;

    public static final int srl_footer_nothing = 8169;

    public static final int srl_footer_pulling = 8170;

    public static final int srl_footer_refreshing = 8171;

    public static final int srl_footer_release = 8172;

    public static final int srl_header_failed = 8173;

    public static final int srl_header_finish = 8174;

    public static final int srl_header_loading = 8175;

    public static final int srl_header_pulling = 8176;

    public static final int srl_header_refreshing = 8177;

    public static final int srl_header_release = 8178;

    public static final int srl_header_secondary = 8179;

    public static final int srl_header_update = 8180;

    public static final int status_bar_notification_info_overflow = 8181;

    public static final int submit = 8182;

    public static final int submit_audit_results = 8183;

    public static final int submit_details = 8184;

    public static final int submit_failed = 8185;

    public static final int submit_results = 8186;

    public static final int submit_succeed = 8187;

    public static final int submitting = 8188;

    public static final int sure = 8189;

    public static final int system_dns_parse_failed = 8190;

    public static final int system_error = 8191;

    public static final int temporarily_no_copy_curriculum = 8192;

    public static final int test_touter = 8193;

    public static final int time_format = 8194;

    public static final int tips = 8195;

    public static final int to_open = 8196;

    public static final int tx_dns_parse_failed = 8197;

    public static final int ucrop_crop = 8198;

    public static final int ucrop_error_input_data_is_absent = 8199;

    public static final int ucrop_label_edit_photo = 8200;

    public static final int ucrop_label_original = 8201;

    public static final int ucrop_menu_crop = 8202;

    public static final int ucrop_mutate_exception_hint = 8203;

    public static final int ucrop_rotate = 8204;

    public static final int ucrop_scale = 8205;

    public static final int unknown_class_link_types = 8206;

    public static final int unknown_error = 8207;

    public static final int upgrade_notify = 8208;

    public static final int user_does_not_exist = 8209;

    public static final int user_has_not_completed_courses = 8210;

    public static final int user_has_to_receive_course = 8211;

    public static final int user_has_to_unlock = 8212;

    public static final int user_information_is_wrong = 8213;

    public static final int user_information_overdue = 8214;

    public static final int user_is_offline = 8215;

    public static final int user_message_does_not_exist = 8216;

    /**
     * user_training_camp (8217) comes before users_receive_coupons_failure (8218) because '_'
     * (0x5F) sorts before 's' (0x73).
     */
    public static final int user_training_camp = 8217;

    public static final int users_receive_coupons_failure = 8218;

    public static final int video_no_support = 8219;

    public static final int voice_manager_already_pause = 8220;

    public static final int voice_manager_file_not_exist = 8221;

    public static final int voice_manager_time_too_short = 8222;

    /**
     * voice_time_utils_day, _hour and _minute sit at 8223, 8224 and 8225 only because their names
     * sort that way. Being adjacent says nothing about how the three strings relate, so one ID
     * should not be derived from another by adding or subtracting.
     */
    public static final int voice_time_utils_day = 8223;

    public static final int voice_time_utils_hour = 8224;

    public static final int voice_time_utils_minute = 8225;

    public static final int wechat_friends = 8226;

    public static final int whole_link_setting = 8227;
  }
}
