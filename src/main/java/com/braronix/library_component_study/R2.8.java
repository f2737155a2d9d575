package com.braronix.library_component_study;

/**
 * Every field in this class is a static final int with a constant initializer, so javac treats
 * each one as a compile-time constant. That lets the values appear in annotation arguments and
 * switch case labels. It also means they are copied into each class that reads them at compile
 * time. If a value here changes, any class compiled against the old value keeps the old number
 * until it is recompiled too.
 */
public  final class R2 {

    /**
     * Style ids run in steps of one from 0x2996 to 0x29a5, sixteen entries with no gaps. The
     * numbering is separate from the string block below, which ends at 0x2268, so the two nested
     * classes share no value.
     */
    public static  final class style {
        /**
         * Within this nested class, values rise by exactly one per line in the order listed. A new
         * entry that reuses a value already here would give two style names the same id, and a
         * switch over them would not compile.
         */
        public static  final int public_keyboard_button = 0x2996;
        public static  final int public_math_blue_read_white_text = 0x2997;
        public static  final int public_math_white_read_black_text = 0x2998;
        public static  final int public_video_dialog = 0x2999;
        public static  final int qmui_dialog_wrap = 0x299a;
        public static  final int qmui_tab_sign_count_view = 0x299b;
        public static  final int qmui_tip_dialog_wrap = 0x299c;
        /**
         * This name is in camel case while its neighbours use underscores. It is used exactly as
         * written, and renaming it changes the field that callers must reference.
         */
        public static  final int roundedCornerImageStyle = 0x299d;
        public static  final int study_component_ui_imageAnswerDialogAnim = 0x299e;
        public static  final int theme_settings = 0x299f;
        public static  final int ucrop_ImageViewWidgetIcon = 0x29a0;
        public static  final int ucrop_TextViewCropAspectRatio = 0x29a1;
        public static  final int ucrop_TextViewWidget = 0x29a2;
        public static  final int ucrop_TextViewWidgetText = 0x29a3;
        public static  final int ucrop_WrapperIconState = 0x29a4;
        /**
         * This is the last style id, 0x29a5. A further entry continuing the sequence would take
         * 0x29a6.
         */
        public static  final int ucrop_WrapperRotateButton = 0x29a5;
    }

    /**
     * String ids run in steps of one from 0x20c9 to 0x2268. That is 0x2268 - 0x20c9 + 1 = 416
     * entries, matching the 416 fields listed, so no value is skipped or repeated.
     */
    public static  final class string {
        /**
         * The first string id is 0x20c9. Each later field is exactly one higher than the field
         * before it, and the file keeps that ordering throughout.
         */
        public static  final int abc_action_bar_home_description = 0x20c9;
        public static  final int abc_action_bar_home_description_format = 0x20ca;
        public static  final int abc_action_bar_home_subtitle_description_format = 0x20cb;
        public static  final int abc_action_bar_up_description = 0x20cc;
        public static  final int abc_action_menu_overflow_description = 0x20cd;
        public static  final int abc_action_mode_done = 0x20ce;
        public static  final int abc_activity_chooser_view_see_all = 0x20cf;
        public static  final int abc_activitychooserview_choose_application = 0x20d0;
        public static  final int abc_capital_off = 0x20d1;
        public static  final int abc_capital_on = 0x20d2;
        public static  final int abc_font_family_body_1_material = 0x20d3;
        public static  final int abc_font_family_body_2_material = 0x20d4;
        public static  final int abc_font_family_button_material = 0x20d5;
        public static  final int abc_font_family_caption_material = 0x20d6;
        public static  final int abc_font_family_display_1_material = 0x20d7;
        public static  final int abc_font_family_display_2_material = 0x20d8;
        public static  final int abc_font_family_display_3_material = 0x20d9;
        public static  final int abc_font_family_display_4_material = 0x20da;
        public static  final int abc_font_family_headline_material = 0x20db;
        public static  final int abc_font_family_menu_material = 0x20dc;
        public static  final int abc_font_family_subhead_material = 0x20dd;
        public static  final int abc_font_family_title_material = 0x20de;
        public static  final int abc_menu_alt_shortcut_label = 0x20df;
        public static  final int abc_menu_ctrl_shortcut_label = 0x20e0;
        public static  final int abc_menu_delete_shortcut_label = 0x20e1;
        public static  final int abc_menu_enter_shortcut_label = 0x20e2;
        public static  final int abc_menu_function_shortcut_label = 0x20e3;
        public static  final int abc_menu_meta_shortcut_label = 0x20e4;
        public static  final int abc_menu_shift_shortcut_label = 0x20e5;
        public static  final int abc_menu_space_shortcut_label = 0x20e6;
        public static  final int abc_menu_sym_shortcut_label = 0x20e7;
        public static  final int abc_prepend_shortcut_label = 0x20e8;
        public static  final int abc_search_hint = 0x20e9;
        public static  final int abc_searchview_description_clear = 0x20ea;
        public static  final int abc_searchview_description_query = 0x20eb;
        public static  final int abc_searchview_description_search = 0x20ec;
        public static  final int abc_searchview_description_submit = 0x20ed;
        public static  final int abc_searchview_description_voice = 0x20ee;
        public static  final int abc_shareactionprovider_share_with = 0x20ef;
        public static  final int abc_shareactionprovider_share_with_application = 0x20f0;
        public static  final int abc_toolbar_collapse_description = 0x20f1;
        /**
         * The acc_format_converter entries, like other names ending in _x, are plain int ids.
         * Nothing in this class says what text they resolve to or how many arguments that text
         * takes.
         */
        public static  final int acc_format_converter_acc_encode_exception_x = 0x20f2;
        public static  final int acc_format_converter_close_acc_encode_exception_x = 0x20f3;
        public static  final int acc_format_converter_encoder_thread_must_first_stop = 0x20f4;
        public static  final int acc_format_converter_init_audio_encoder_fail = 0x20f5;
        public static  final int account = 0x20f6;
        public static  final int account_cannot_buy = 0x20f7;
        public static  final int account_does_not_exist = 0x20f8;
        public static  final int account_external = 0x20f9;
        public static  final int account_info_text = 0x20fa;
        public static  final int account_jojo = 0x20fb;
        public static  final int account_page_title = 0x20fc;
        public static  final int address_information_is_invalid = 0x20fd;
        public static  final int ali_dns_parse_failed = 0x20fe;
        public static  final int all_camera_can_not_use = 0x20ff;
        public static  final int android_animations_lib_name = 0x2100;
        public static  final int androidx_camera_default_config_provider = 0x2101;
        public static  final int androidx_startup = 0x2102;
        public static  final int api_and_resource_environment = 0x2103;
        public static  final int app_is_upgrading_click_later = 0x2104;
        public static  final int app_name = 0x2105;
        public static  final int appbar_scrolling_view_behavior = 0x2106;
        public static  final int aria_create_download_task_fail = 0x2107;
        public static  final int aria_download_engine_download_fail_x = 0x2108;
        public static  final int aria_downloader_check_download_config_fail = 0x2109;
        public static  final int aria_downloader_download_fail = 0x210a;
        public static  final int auth_login = 0x210b;
        public static  final int back = 0x210c;
        public static  final int base_video_player_loading = 0x210d;
        public static  final int base_video_player_time_default = 0x210e;
        public static  final int beyond_score_can_only_support_720_definition = 0x210f;
        public static  final int bind_screen_capture_service_failed = 0x2110;
        public static  final int bottom_sheet_behavior = 0x2111;
        public static  final int bridge_camera_flashlight = 0x2112;
        public static  final int bridge_camera_full_line = 0x2113;
        public static  final int bridge_camera_full_mask = 0x2114;
        public static  final int bridge_camera_keep_level = 0x2115;
        public static  final int bridge_camera_picker = 0x2116;
        public static  final int bridge_camera_retake = 0x2117;
        public static  final int bridge_camera_scroll = 0x2118;
        public static  final int bridge_enable_emotion_identify_error = 0x2119;
        public static  final int brvah_app_name = 0x211a;
        public static  final int brvah_load_end = 0x211b;
        public static  final int brvah_load_failed = 0x211c;
        public static  final int brvah_loading = 0x211d;
        public static  final int cancel = 0x211e;
        public static  final int capture_fail = 0x211f;
        public static  final int capture_save_failed = 0x2120;
        public static  final int change_code_has_been_used = 0x2121;
        public static  final int character_counter_content_description = 0x2122;
        public static  final int character_counter_overflowed_content_description = 0x2123;
        public static  final int character_counter_pattern = 0x2124;
        public static  final int check_md5_fail = 0x2125;
        public static  final int check_review = 0x2126;
        public static  final int check_total_size_fail = 0x2127;
        public static  final int chip_text = 0x2128;
        public static  final int choose = 0x2129;
        public static  final int choose_count = 0x212a;
        public static  final int choose_max_num = 0x212b;
        public static  final int choose_picture_from_photos = 0x212c;
        public static  final int choose_production = 0x212d;
        public static  final int choose_production_none = 0x212e;
        public static  final int choose_topic = 0x212f;
        public static  final int circle_friends = 0x2130;
        public static  final int class_does_not_exist = 0x2131;
        public static  final int class_link_does_not_exist = 0x2132;
        public static  final int clear_text_end_icon_content_description = 0x2133;
        public static  final int close = 0x2134;
        public static  final int close_success = 0x2135;
        public static  final int commit = 0x2136;
        public static  final int commit_bug = 0x2137;
        public static  final int commit_bug_count_tips = 0x2138;
        public static  final int commit_succeed_tips = 0x2139;
        public static  final int commit_total_count = 0x213a;
        public static  final int commodity_information_is_invalid = 0x213b;
        public static  final int common_finished = 0x213c;
        public static  final int common_nav_tab = 0x213d;
        public static  final int common_permission_storage = 0x213e;
        public static  final int common_repo_no_setting_data = 0x213f;
        public static  final int common_router_path_not_match = 0x2140;
        public static  final int common_story_update = 0x2141;
        public static  final int common_study_complete = 0x2142;
        public static  final int common_study_data_upload_fail_exit = 0x2143;
        public static  final int common_study_data_uploading_exit = 0x2144;
        public static  final int common_study_data_uploading_fail_retry = 0x2145;
        public static  final int common_study_end_energy_stone_error_count_tips = 0x2146;
        public static  final int common_study_end_info_accumulate_correct = 0x2147;
        public static  final int common_study_end_info_accumulate_right = 0x2148;
        public static  final int common_study_input_hint = 0x2149;
        public static  final int common_study_input_send = 0x214a;
        public static  final int common_study_lesson_end_accumulate_right = 0x214b;
        public static  final int common_study_lesson_end_continuous_right_unit = 0x214c;
        public static  final int common_study_lesson_end_duration = 0x214d;
        public static  final int common_study_lesson_end_duration_unit = 0x214e;
        public static  final int common_study_lesson_end_max_continuous_right = 0x214f;
        public static  final int common_study_lesson_end_question_unit = 0x2150;
        public static  final int common_study_retry = 0x2151;
        public static  final int common_study_retry_lesson_end_accumulate_amend = 0x2152;
        public static  final int common_study_retry_lesson_end_accumulate_error = 0x2153;
        public static  final int common_study_step_load_complete = 0x2154;
        public static  final int common_study_step_setting_name = 0x2155;
        public static  final int common_study_step_setting_value = 0x2156;
        public static  final int common_study_step_setting_vod = 0x2157;
        public static  final int common_study_step_setting_vod_value = 0x2158;
        public static  final int common_study_step_video_error = 0x2159;
        public static  final int common_study_video_point_all_right = 0x215a;
        public static  final int common_study_video_point_destroyer_error = 0x215b;
        public static  final int common_study_video_point_eliminate_wrong_3 = 0x215c;
        public static  final int common_study_video_point_no = 0x215d;
        public static  final int common_study_video_point_question_end_4 = 0x215e;
        public static  final int common_study_video_point_un_all_right = 0x215f;
        public static  final int common_study_video_point_yes = 0x2160;
        public static  final int common_study_voice_draft_upload_record_voice_fail = 0x2161;
        public static  final int common_to_be_activated = 0x2162;
        public static  final int config_params_error = 0x2163;
        public static  final int configuration_does_not_exist = 0x2164;
        public static  final int configure = 0x2165;
        public static  final int confirm = 0x2166;
        public static  final int connection_error = 0x2167;
        public static  final int continue_mark = 0x2168;
        /**
         * These conversion_code entries and the http_error_code_exchange_code entries further down
         * have similar names but separate ids. Code that compares ids treats each one as a
         * different resource, so one cannot stand in for another in a switch or equality check.
         */
        public static  final int conversion_code_already_is_invalid = 0x2169;
        public static  final int conversion_code_does_not_support = 0x216a;
        public static  final int conversion_code_is_already_in_use = 0x216b;
        public static  final int conversion_code_is_invalid = 0x216c;
        public static  final int copy = 0x216d;
        public static  final int copy_temp_file_error = 0x216e;
        public static  final int course_number = 0x216f;
        public static  final int course_section_does_not_exist = 0x2170;
        public static  final int create_download_file_parent_dir_fail = 0x2171;
        public static  final int current_environment_info = 0x2172;
        public static  final int date_utils_age_one_month = 0x2173;
        public static  final int date_utils_day_before = 0x2174;
        /**
         * Each weekday appears twice, once plain and once with a _1 suffix, and each has its own
         * id. Swapping one for the other in a caller changes which resource is used, even though
         * nothing in the compiled code would flag it.
         */
        public static  final int date_utils_friday = 0x2175;
        public static  final int date_utils_friday_1 = 0x2176;
        public static  final int date_utils_hour = 0x2177;
        public static  final int date_utils_hour_before = 0x2178;
        public static  final int date_utils_minute = 0x2179;
        public static  final int date_utils_minute_before = 0x217a;
        public static  final int date_utils_monday = 0x217b;
        public static  final int date_utils_monday_1 = 0x217c;
        public static  final int date_utils_one_year_before = 0x217d;
        public static  final int date_utils_per_month = 0x217e;
        public static  final int date_utils_saturday = 0x217f;
        public static  final int date_utils_saturday_1 = 0x2180;
        public static  final int date_utils_second = 0x2181;
        public static  final int date_utils_second_before = 0x2182;
        public static  final int date_utils_sunday = 0x2183;
        public static  final int date_utils_sunday_1 = 0x2184;
        public static  final int date_utils_the_age = 0x2185;
        public static  final int date_utils_thursday = 0x2186;
        public static  final int date_utils_thursday_1 = 0x2187;
        public static  final int date_utils_tuesday = 0x2188;
        public static  final int date_utils_tuesday_1 = 0x2189;
        public static  final int date_utils_wednesday = 0x218a;
        public static  final int date_utils_wednesday_1 = 0x218b;
        public static  final int date_utils_week_before = 0x218c;
        public static  final int date_utils_zero_second = 0x218d;
        public static  final int default_upgrade_message = 0x218e;
        public static  final int default_upgrade_title = 0x218f;
        public static  final int delete_pre_file_fail = 0x2190;
        public static  final int delete_this_data = 0x2191;
        public static  final int device_not_support_eye_protect = 0x2192;
        public static  final int dialog_loading = 0x2193;
        public static  final int dialog_title = 0x2194;
        public static  final int done = 0x2195;
        public static  final int dont_worry_try_refreshing_page = 0x2196;
        public static  final int download_to_temp_file_fail = 0x2197;
        public static  final int drop_down_began_to_refresh = 0x2198;
        public static  final int e_mail = 0x2199;
        public static  final int emotion_recognize = 0x219a;
        public static  final int emotion_recognize_no_camera_permission = 0x219b;
        public static  final int encode_init_error_contact_teacher_tips = 0x219c;
        public static  final int environment_switch = 0x219d;
        public static  final int error = 0x219e;
        public static  final int error_gif = 0x219f;
        public static  final int error_icon_content_description = 0x21a0;
        public static  final int examine_level_1 = 0x21a1;
        public static  final int examine_level_2 = 0x21a2;
        public static  final int examine_level_3 = 0x21a3;
        public static  final int examine_level_4 = 0x21a4;
        public static  final int exchange_encounters_an_error = 0x21a5;
        public static  final int exo_download_completed = 0x21a6;
        public static  final int exo_download_description = 0x21a7;
        public static  final int exo_download_downloading = 0x21a8;
        public static  final int exo_download_failed = 0x21a9;
        public static  final int exo_download_notification_channel_name = 0x21aa;
        public static  final int exo_download_paused = 0x21ab;
        public static  final int exo_download_paused_for_network = 0x21ac;
        public static  final int exo_download_paused_for_wifi = 0x21ad;
        public static  final int exo_download_removing = 0x21ae;
        public static  final int explain_video_again = 0x21af;
        public static  final int explain_video_answer_again = 0x21b0;
        public static  final int explain_video_done = 0x21b1;
        public static  final int explain_video_next_question = 0x21b2;
        public static  final int explain_video_watch_again = 0x21b3;
        public static  final int exposed_dropdown_menu_content_description = 0x21b4;
        public static  final int fab_transformation_scrim_behavior = 0x21b5;
        public static  final int fab_transformation_sheet_behavior = 0x21b6;
        public static  final int file_util_pcm_file_missing = 0x21b7;
        public static  final int file_util_pcm_merge_file_create_fail = 0x21b8;
        public static  final int flawless_screen_shot_acting = 0x21b9;
        public static  final int flawless_system_error = 0x21ba;
        public static  final int fragmentation_stack_help = 0x21bb;
        public static  final int fragmentation_stack_view = 0x21bc;
        public static  final int fuc_util_get_result_error_jump_tips = 0x21bd;
        public static  final int fuc_util_lower_version_tips = 0x21be;
        public static  final int fuc_util_no_dictation_resource_jump_tips = 0x21bf;
        public static  final int game_upgrade_desc_default = 0x21c0;
        public static  final int game_view_content_description = 0x21c1;
        public static  final int get_failed = 0x21c2;
        public static  final int get_ip_by_ali_cdn = 0x21c3;
        public static  final int get_ip_by_tx_cdn = 0x21c4;
        public static  final int get_latest_address_error = 0x21c5;
        public static  final int get_network_data_fail = 0x21c6;
        public static  final int gift_has_been_offline = 0x21c7;
        public static  final int go_to_system_settings = 0x21c8;
        public static  final int hide_bottom_view_on_scroll_behavior = 0x21c9;
        public static  final int hint_course_dir_id = 0x21ca;
        public static  final int hint_lesson_dir_id = 0x21cb;
        /**
         * The http_error_code block spans 0x21cc to 0x21f0, thirty-seven consecutive ids. Any
         * mapping from server error codes to these fields lives outside this class, and the ids
         * themselves carry no server code.
         */
        public static  final int http_error_code_address_invalid = 0x21cc;
        public static  final int http_error_code_child_account_can_not_buy = 0x21cd;
        public static  final int http_error_code_class_course_arrange_not_exist = 0x21ce;
        public static  final int http_error_code_class_hour_not_exist = 0x21cf;
        public static  final int http_error_code_class_not_exist = 0x21d0;
        public static  final int http_error_code_config_not_exist = 0x21d1;
        public static  final int http_error_code_course_not_exist = 0x21d2;
        public static  final int http_error_code_course_section_not_exist = 0x21d3;
        public static  final int http_error_code_course_step_not_exist = 0x21d4;
        public static  final int http_error_code_decode_upload_group_info_fail = 0x21d5;
        public static  final int http_error_code_exchange_code_already_invalid = 0x21d6;
        public static  final int http_error_code_exchange_code_invalid = 0x21d7;
        public static  final int http_error_code_exchange_code_is_already_used = 0x21d8;
        public static  final int http_error_code_exchange_code_is_used = 0x21d9;
        public static  final int http_error_code_exchange_code_not_support = 0x21da;
        public static  final int http_error_code_exchange_error = 0x21db;
        public static  final int http_error_code_gift_info_invalid = 0x21dc;
        public static  final int http_error_code_gift_is_off_line = 0x21dd;
        public static  final int http_error_code_integral_not_enough = 0x21de;
        public static  final int http_error_code_invalid_package_name = 0x21df;
        public static  final int http_error_code_link_error = 0x21e0;
        public static  final int http_error_code_main_account_not_exist = 0x21e1;
        public static  final int http_error_code_net_request_fail = 0x21e2;
        public static  final int http_error_code_parameter_error = 0x21e3;
        public static  final int http_error_code_product_info_invalid = 0x21e4;
        public static  final int http_error_code_request_method_not_support = 0x21e5;
        public static  final int http_error_code_system_error = 0x21e6;
        public static  final int http_error_code_unknown_course_step_type = 0x21e7;
        public static  final int http_error_code_user_get_coupon_fail = 0x21e8;
        public static  final int http_error_code_user_have_already_receive_course = 0x21e9;
        public static  final int http_error_code_user_have_no_finish_course = 0x21ea;
        public static  final int http_error_code_user_info_has_error = 0x21eb;
        public static  final int http_error_code_user_info_overdue = 0x21ec;
        public static  final int http_error_code_user_is_kicked_off = 0x21ed;
        public static  final int http_error_code_user_message_not_exist = 0x21ee;
        public static  final int http_error_code_user_not_exist = 0x21ef;
        public static  final int http_error_code_user_unlock_course = 0x21f0;
        public static  final int icon_content_description = 0x21f1;
        public static  final int in_class_user = 0x21f2;
        public static  final int init_emotion_identify_failure = 0x21f3;
        public static  final int input_course_dir_id = 0x21f4;
        public static  final int input_hint_annotation = 0x21f5;
        public static  final int input_lesson_dir_id = 0x21f6;
        public static  final int invalid_package_name = 0x21f7;
        public static  final int item_view_role_description = 0x21f8;
        public static  final int know = 0x21f9;
        public static  final int lack_integral = 0x21fa;
        public static  final int live_in = 0x21fb;
        public static  final int local_file_not_exist = 0x21fc;
        public static  final int login = 0x21fd;
        public static  final int login_out = 0x21fe;
        public static  final int login_please = 0x21ff;
        public static  final int mark_bug = 0x2200;
        public static  final int material_slider_range_end = 0x2201;
        public static  final int material_slider_range_start = 0x2202;
        public static  final int mini_program_environment = 0x2203;
        public static  final int mp3_recorder_cur_device_not_support_recording = 0x2204;
        public static  final int mp3_recorder_illegal_file_storage_path = 0x2205;
        public static  final int mp3_recorder_log_tips_instance_x_state_x = 0x2206;
        public static  final int mp3_recorder_please_check_permissions_open = 0x2207;
        public static  final int mp3_recorder_record_setting_time_too_short = 0x2208;
        public static  final int mp3_recorder_recording = 0x2209;
        /**
         * mtrl_Amber begins with an upper-case letter, unlike the other mtrl colour names. Field
         * names are case sensitive in Java, so callers must use this exact spelling.
         */
        public static  final int mtrl_Amber = 0x220a;
        public static  final int mtrl_badge_numberless_content_description = 0x220b;
        public static  final int mtrl_blue = 0x220c;
        public static  final int mtrl_blue_grey = 0x220d;
        public static  final int mtrl_brown = 0x220e;
        public static  final int mtrl_chip_close_icon_content_description = 0x220f;
        public static  final int mtrl_cyan = 0x2210;
        public static  final int mtrl_deep_orange = 0x2211;
        public static  final int mtrl_deep_purple = 0x2212;
        public static  final int mtrl_exceed_max_badge_number_content_description = 0x2213;
        public static  final int mtrl_exceed_max_badge_number_suffix = 0x2214;
        public static  final int mtrl_green = 0x2215;
        public static  final int mtrl_grey = 0x2216;
        public static  final int mtrl_indigo = 0x2217;
        public static  final int mtrl_light_blue = 0x2218;
        public static  final int mtrl_light_green = 0x2219;
        public static  final int mtrl_lime = 0x221a;
        public static  final int mtrl_orange = 0x221b;
        public static  final int mtrl_picker_a11y_next_month = 0x221c;
        public static  final int mtrl_picker_a11y_prev_month = 0x221d;
        public static  final int mtrl_picker_announce_current_selection = 0x221e;
        public static  final int mtrl_picker_cancel = 0x221f;
        public static  final int mtrl_picker_confirm = 0x2220;
        public static  final int mtrl_picker_date_header_selected = 0x2221;
        public static  final int mtrl_picker_date_header_title = 0x2222;
        public static  final int mtrl_picker_date_header_unselected = 0x2223;
        public static  final int mtrl_picker_day_of_week_column_header = 0x2224;
        public static  final int mtrl_picker_invalid_format = 0x2225;
        public static  final int mtrl_picker_invalid_format_example = 0x2226;
        public static  final int mtrl_picker_invalid_format_use = 0x2227;
        public static  final int mtrl_picker_invalid_range = 0x2228;
        public static  final int mtrl_picker_navigate_to_year_description = 0x2229;
        public static  final int mtrl_picker_out_of_range = 0x222a;
        public static  final int mtrl_picker_range_header_only_end_selected = 0x222b;
        public static  final int mtrl_picker_range_header_only_start_selected = 0x222c;
        public static  final int mtrl_picker_range_header_selected = 0x222d;
        public static  final int mtrl_picker_range_header_title = 0x222e;
        public static  final int mtrl_picker_range_header_unselected = 0x222f;
        public static  final int mtrl_picker_save = 0x2230;
        public static  final int mtrl_picker_text_input_date_hint = 0x2231;
        public static  final int mtrl_picker_text_input_date_range_end_hint = 0x2232;
        public static  final int mtrl_picker_text_input_date_range_start_hint = 0x2233;
        public static  final int mtrl_picker_text_input_day_abbr = 0x2234;
        public static  final int mtrl_picker_text_input_month_abbr = 0x2235;
        public static  final int mtrl_picker_text_input_year_abbr = 0x2236;
        public static  final int mtrl_picker_toggle_to_calendar_input_mode = 0x2237;
        public static  final int mtrl_picker_toggle_to_day_selection = 0x2238;
        public static  final int mtrl_picker_toggle_to_text_input_mode = 0x2239;
        public static  final int mtrl_picker_toggle_to_year_selection = 0x223a;
        public static  final int mtrl_pink = 0x223b;
        public static  final int mtrl_purple = 0x223c;
        public static  final int mtrl_red = 0x223d;
        public static  final int mtrl_teal = 0x223e;
        public static  final int mtrl_white = 0x223f;
        public static  final int mtrl_yellow = 0x2240;
        public static  final int name = 0x2241;
        public static  final int nav_app_bar_navigate_up_description = 0x2242;
        public static  final int nav_app_bar_open_drawer_description = 0x2243;
        /**
         * network_err and network_error are distinct fields with ids 0x2244 and 0x2245. Choosing
         * one over the other picks a different resource even though the names look alike.
         */
        public static  final int network_err = 0x2244;
        public static  final int network_error = 0x2245;
        public static  final int network_unexpectedly_collapsed = 0x2246;
        public static  final int network_util_best_line = 0x2247;
        public static  final int network_util_cdn_test_speed_fail = 0x2248;
        public static  final int network_util_checking = 0x2249;
        public static  final int network_util_download_fail = 0x224a;
        public static  final int network_util_downloading = 0x224b;
        public static  final int network_util_fail = 0x224c;
        public static  final int network_util_get_fail = 0x224d;
        public static  final int network_util_ip_info = 0x224e;
        public static  final int network_util_machine_type = 0x224f;
        public static  final int network_util_net_type = 0x2250;
        public static  final int network_util_remain_disk_capacity = 0x2251;
        public static  final int network_util_success = 0x2252;
        /**
         * Names ending in _x are kept as they stand. The suffix is part of the field name and has
         * no effect on the id's value.
         */
        public static  final int network_util_success_package_miss_x = 0x2253;
        public static  final int network_util_system_version = 0x2254;
        public static  final int network_util_video_decode = 0x2255;
        public static  final int network_util_x_download_speed = 0x2256;
        public static  final int network_util_x_fail = 0x2257;
        public static  final int next = 0x2258;
        public static  final int no_camera_permission = 0x2259;
        public static  final int no_class = 0x225a;
        public static  final int no_class_user = 0x225b;
        public static  final int no_course = 0x225c;
        public static  final int not_same_as_local_file = 0x225d;
        public static  final int not_support_action = 0x225e;
        public static  final int not_support_feature = 0x225f;
        public static  final int online_formal = 0x2260;
        public static  final int open_eyes_protect_but_no_camera_permission = 0x2261;
        public static  final int open_failure_callback_is_empty = 0x2262;
        public static  final int open_photos = 0x2263;
        public static  final int open_success = 0x2264;
        public static  final int parameter_error = 0x2265;
        public static  final int parse_failure = 0x2266;
        public static  final int parse_failure_tips = 0x2267;
        /**
         * This is the last string id, 0x2268. Since every field is a constant, adding entries here
         * does not change code that was already compiled unless that code is rebuilt.
         */
        public static  final int parsing_upload_information_failure = 0x2268;
    }
}
