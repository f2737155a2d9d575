package com.braronix.common.studylib;

/**
 * Every field in this file is a static final int with a literal value, which makes it a
 * compile-time constant. Such a field can appear in an annotation attribute or as a switch case
 * label, where a non-final field would not compile. javac also copies the number into each class
 * that reads it. Changing a value here therefore has no effect on callers that are already
 * compiled until they are rebuilt as well.
 */
public final class R2 {

    /**
     * This class holds 310 entries, from 8069 through 8378 (8378 - 8069 + 1 = 310). Sorted by
     * character code, the names are in exactly the order shown, and each value is one more than
     * the one before. So no two fields here share a value, and a switch that lists any set of them
     * as case labels cannot hit a duplicate-label compile error. A field inserted in name order
     * without renumbering every entry after it would break that one-to-one sequence. A reused
     * value would make any switch that names both fields fail to compile.
     */
    public static final class string {
        /**
         * This is the lowest value in the class. The ordering counts '_' (95) as lower than any
         * lowercase letter. That is why abc_activity_chooser_view_see_all (8075) comes before
         * abc_activitychooserview_choose_application (8076).
         */
        public static final int abc_action_bar_home_description = 8069;
        public static final int abc_action_bar_home_description_format = 8070;
        public static final int abc_action_bar_home_subtitle_description_format = 8071;
        public static final int abc_action_bar_up_description = 8072;
        public static final int abc_action_menu_overflow_description = 8073;
        public static final int abc_action_mode_done = 8074;
        public static final int abc_activity_chooser_view_see_all = 8075;
        public static final int abc_activitychooserview_choose_application = 8076;
        public static final int abc_capital_off = 8077;
        public static final int abc_capital_on = 8078;
        public static final int abc_font_family_body_1_material = 8079;
        public static final int abc_font_family_body_2_material = 8080;
        public static final int abc_font_family_button_material = 8081;
        public static final int abc_font_family_caption_material = 8082;
        public static final int abc_font_family_display_1_material = 8083;
        public static final int abc_font_family_display_2_material = 8084;
        public static final int abc_font_family_display_3_material = 8085;
        public static final int abc_font_family_display_4_material = 8086;
        public static final int abc_font_family_headline_material = 8087;
        public static final int abc_font_family_menu_material = 8088;
        public static final int abc_font_family_subhead_material = 8089;
        public static final int abc_font_family_title_material = 8090;
        public static final int abc_menu_alt_shortcut_label = 8091;
        public static final int abc_menu_ctrl_shortcut_label = 8092;
        public static final int abc_menu_delete_shortcut_label = 8093;
        public static final int abc_menu_enter_shortcut_label = 8094;
        public static final int abc_menu_function_shortcut_label = 8095;
        public static final int abc_menu_meta_shortcut_label = 8096;
        public static final int abc_menu_shift_shortcut_label = 8097;
        public static final int abc_menu_space_shortcut_label = 8098;
        public static final int abc_menu_sym_shortcut_label = 8099;
        public static final int abc_prepend_shortcut_label = 8100;
        public static final int abc_search_hint = 8101;
        public static final int abc_searchview_description_clear = 8102;
        public static final int abc_searchview_description_query = 8103;
        public static final int abc_searchview_description_search = 8104;
        public static final int abc_searchview_description_submit = 8105;
        public static final int abc_searchview_description_voice = 8106;
        public static final int abc_shareactionprovider_share_with = 8107;
        public static final int abc_shareactionprovider_share_with_application = 8108;
        public static final int abc_toolbar_collapse_description = 8109;
        public static final int acc_format_converter_acc_encode_exception_x = 8110;
        public static final int acc_format_converter_close_acc_encode_exception_x = 8111;
        public static final int acc_format_converter_encoder_thread_must_first_stop = 8112;
        public static final int acc_format_converter_init_audio_encoder_fail = 8113;
        /**
         * A name that is a prefix of another sorts first. Here account is 8114 and
         * account_cannot_buy is 8115; the same holds for error and error_gif, and for login and
         * login_out.
         */
        public static final int account = 8114;
        public static final int account_cannot_buy = 8115;
        public static final int account_does_not_exist = 8116;
        public static final int account_external = 8117;
        public static final int account_info_text = 8118;
        public static final int account_jojo = 8119;
        public static final int account_page_title = 8120;
        public static final int address_information_is_invalid = 8121;
        public static final int ali_dns_parse_failed = 8122;
        public static final int all_camera_can_not_use = 8123;
        public static final int android_animations_lib_name = 8124;
        public static final int androidx_camera_default_config_provider = 8125;
        public static final int androidx_startup = 8126;
        public static final int api_and_resource_environment = 8127;
        public static final int app_is_upgrading_click_later = 8128;
        public static final int app_name = 8129;
        public static final int appbar_scrolling_view_behavior = 8130;
        public static final int aria_create_download_task_fail = 8131;
        public static final int aria_download_engine_download_fail_x = 8132;
        public static final int aria_downloader_check_download_config_fail = 8133;
        public static final int aria_downloader_download_fail = 8134;
        public static final int auth_login = 8135;
        public static final int back = 8136;
        public static final int base_video_player_loading = 8137;
        public static final int base_video_player_time_default = 8138;
        public static final int beyond_score_can_only_support_720_definition = 8139;
        public static final int bind_screen_capture_service_failed = 8140;
        public static final int bottom_sheet_behavior = 8141;
        public static final int bridge_camera_flashlight = 8142;
        public static final int bridge_camera_full_line = 8143;
        public static final int bridge_camera_full_mask = 8144;
        public static final int bridge_camera_keep_level = 8145;
        public static final int bridge_camera_picker = 8146;
        public static final int bridge_camera_retake = 8147;
        public static final int bridge_camera_scroll = 8148;
        public static final int bridge_enable_emotion_identify_error = 8149;
        public static final int brvah_app_name = 8150;
        public static final int brvah_load_end = 8151;
        public static final int brvah_load_failed = 8152;
        public static final int brvah_loading = 8153;
        public static final int cancel = 8154;
        public static final int capture_fail = 8155;
        public static final int capture_save_failed = 8156;
        public static final int change_code_has_been_used = 8157;
        public static final int character_counter_content_description = 8158;
        public static final int character_counter_overflowed_content_description = 8159;
        public static final int character_counter_pattern = 8160;
        public static final int check_md5_fail = 8161;
        public static final int check_review = 8162;
        public static final int check_total_size_fail = 8163;
        public static final int chip_text = 8164;
        public static final int choose = 8165;
        public static final int choose_count = 8166;
        public static final int choose_max_num = 8167;
        public static final int choose_picture_from_photos = 8168;
        public static final int choose_production = 8169;
        public static final int choose_production_none = 8170;
        public static final int choose_topic = 8171;
        public static final int circle_friends = 8172;
        public static final int class_does_not_exist = 8173;
        public static final int class_link_does_not_exist = 8174;
        public static final int clear_text_end_icon_content_description = 8175;
        public static final int close = 8176;
        public static final int close_success = 8177;
        public static final int commit = 8178;
        public static final int commit_bug = 8179;
        public static final int commit_bug_count_tips = 8180;
        public static final int commit_succeed_tips = 8181;
        public static final int commit_total_count = 8182;
        public static final int commodity_information_is_invalid = 8183;
        public static final int common_finished = 8184;
        public static final int common_nav_tab = 8185;
        public static final int common_permission_storage = 8186;
        public static final int common_repo_no_setting_data = 8187;
        public static final int common_router_path_not_match = 8188;
        public static final int common_story_update = 8189;
        public static final int common_study_complete = 8190;
        public static final int common_study_data_upload_fail_exit = 8191;
        public static final int common_study_data_uploading_exit = 8192;
        public static final int common_study_data_uploading_fail_retry = 8193;
        public static final int common_study_end_energy_stone_error_count_tips = 8194;
        public static final int common_study_end_info_accumulate_correct = 8195;
        public static final int common_study_end_info_accumulate_right = 8196;
        public static final int common_study_input_hint = 8197;
        public static final int common_study_input_send = 8198;
        public static final int common_study_lesson_end_accumulate_right = 8199;
        public static final int common_study_lesson_end_continuous_right_unit = 8200;
        public static final int common_study_lesson_end_duration = 8201;
        public static final int common_study_lesson_end_duration_unit = 8202;
        public static final int common_study_lesson_end_max_continuous_right = 8203;
        public static final int common_study_lesson_end_question_unit = 8204;
        public static final int common_study_retry = 8205;
        public static final int common_study_retry_lesson_end_accumulate_amend = 8206;
        public static final int common_study_retry_lesson_end_accumulate_error = 8207;
        public static final int common_study_step_load_complete = 8208;
        public static final int common_study_step_setting_name = 8209;
        public static final int common_study_step_setting_value = 8210;
        public static final int common_study_step_setting_vod = 8211;
        public static final int common_study_step_setting_vod_value = 8212;
        public static final int common_study_step_video_error = 8213;
        public static final int common_study_video_point_all_right = 8214;
        public static final int common_study_video_point_destroyer_error = 8215;
        public static final int common_study_video_point_eliminate_wrong_3 = 8216;
        public static final int common_study_video_point_no = 8217;
        public static final int common_study_video_point_question_end_4 = 8218;
        public static final int common_study_video_point_un_all_right = 8219;
        public static final int common_study_video_point_yes = 8220;
        public static final int common_study_voice_draft_upload_record_voice_fail = 8221;
        public static final int common_to_be_activated = 8222;
        public static final int config_params_error = 8223;
        public static final int configuration_does_not_exist = 8224;
        public static final int configure = 8225;
        public static final int confirm = 8226;
        public static final int connection_error = 8227;
        public static final int continue_mark = 8228;
        public static final int conversion_code_already_is_invalid = 8229;
        public static final int conversion_code_does_not_support = 8230;
        public static final int conversion_code_is_already_in_use = 8231;
        public static final int conversion_code_is_invalid = 8232;
        public static final int copy = 8233;
        public static final int copy_temp_file_error = 8234;
        public static final int course_number = 8235;
        public static final int course_section_does_not_exist = 8236;
        public static final int create_download_file_parent_dir_fail = 8237;
        public static final int current_environment_info = 8238;
        public static final int date_utils_age_one_month = 8239;
        public static final int date_utils_day_before = 8240;
        /**
         * The plain name and its _1 twin are separate constants with consecutive values, for
         * example 8241 and 8242 here. A comparison against one never matches the other.
         */
        public static final int date_utils_friday = 8241;
        public static final int date_utils_friday_1 = 8242;
        public static final int date_utils_hour = 8243;
        public static final int date_utils_hour_before = 8244;
        public static final int date_utils_minute = 8245;
        public static final int date_utils_minute_before = 8246;
        public static final int date_utils_monday = 8247;
        public static final int date_utils_monday_1 = 8248;
        public static final int date_utils_one_year_before = 8249;
        public static final int date_utils_per_month = 8250;
        public static final int date_utils_saturday = 8251;
        public static final int date_utils_saturday_1 = 8252;
        public static final int date_utils_second = 8253;
        public static final int date_utils_second_before = 8254;
        public static final int date_utils_sunday = 8255;
        public static final int date_utils_sunday_1 = 8256;
        public static final int date_utils_the_age = 8257;
        public static final int date_utils_thursday = 8258;
        public static final int date_utils_thursday_1 = 8259;
        public static final int date_utils_tuesday = 8260;
        public static final int date_utils_tuesday_1 = 8261;
        public static final int date_utils_wednesday = 8262;
        public static final int date_utils_wednesday_1 = 8263;
        public static final int date_utils_week_before = 8264;
        public static final int date_utils_zero_second = 8265;
        public static final int default_upgrade_message = 8266;
        public static final int default_upgrade_title = 8267;
        public static final int delete_pre_file_fail = 8268;
        public static final int delete_this_data = 8269;
        public static final int device_not_support_eye_protect = 8270;
        public static final int dialog_loading = 8271;
        public static final int dialog_title = 8272;
        public static final int done = 8273;
        public static final int dont_worry_try_refreshing_page = 8274;
        public static final int download_to_temp_file_fail = 8275;
        public static final int drop_down_began_to_refresh = 8276;
        /**
         * e_mail (8277) sorts ahead of emotion_recognize (8278) because '_' is lower than 'm'. The
         * order is strictly by character code, not by word.
         */
        public static final int e_mail = 8277;
        public static final int emotion_recognize = 8278;
        public static final int emotion_recognize_no_camera_permission = 8279;
        public static final int encode_init_error_contact_teacher_tips = 8280;
        public static final int environment_switch = 8281;
        public static final int error = 8282;
        public static final int error_gif = 8283;
        public static final int error_icon_content_description = 8284;
        public static final int examine_level_1 = 8285;
        public static final int examine_level_2 = 8286;
        public static final int examine_level_3 = 8287;
        public static final int examine_level_4 = 8288;
        public static final int exchange_encounters_an_error = 8289;
        public static final int exo_download_completed = 8290;
        public static final int exo_download_description = 8291;
        public static final int exo_download_downloading = 8292;
        public static final int exo_download_failed = 8293;
        public static final int exo_download_notification_channel_name = 8294;
        public static final int exo_download_paused = 8295;
        public static final int exo_download_paused_for_network = 8296;
        public static final int exo_download_paused_for_wifi = 8297;
        public static final int exo_download_removing = 8298;
        public static final int explain_video_again = 8299;
        public static final int explain_video_answer_again = 8300;
        public static final int explain_video_done = 8301;
        public static final int explain_video_next_question = 8302;
        public static final int explain_video_watch_again = 8303;
        public static final int exposed_dropdown_menu_content_description = 8304;
        public static final int fab_transformation_scrim_behavior = 8305;
        public static final int fab_transformation_sheet_behavior = 8306;
        public static final int file_util_pcm_file_missing = 8307;
        public static final int file_util_pcm_merge_file_create_fail = 8308;
        public static final int flawless_screen_shot_acting = 8309;
        public static final int flawless_system_error = 8310;
        public static final int fragmentation_stack_help = 8311;
        public static final int fragmentation_stack_view = 8312;
        public static final int fuc_util_get_result_error_jump_tips = 8313;
        public static final int fuc_util_lower_version_tips = 8314;
        public static final int fuc_util_no_dictation_resource_jump_tips = 8315;
        public static final int game_upgrade_desc_default = 8316;
        public static final int game_view_content_description = 8317;
        public static final int get_failed = 8318;
        public static final int get_ip_by_ali_cdn = 8319;
        public static final int get_ip_by_tx_cdn = 8320;
        public static final int get_latest_address_error = 8321;
        public static final int get_network_data_fail = 8322;
        public static final int gift_has_been_offline = 8323;
        public static final int go_to_system_settings = 8324;
        public static final int hide_bottom_view_on_scroll_behavior = 8325;
        public static final int hint_course_dir_id = 8326;
        public static final int hint_lesson_dir_id = 8327;
        public static final int http_error_code_address_invalid = 8328;
        public static final int http_error_code_child_account_can_not_buy = 8329;
        public static final int http_error_code_class_course_arrange_not_exist = 8330;
        public static final int http_error_code_class_hour_not_exist = 8331;
        public static final int http_error_code_class_not_exist = 8332;
        public static final int http_error_code_config_not_exist = 8333;
        public static final int http_error_code_course_not_exist = 8334;
        public static final int http_error_code_course_section_not_exist = 8335;
        public static final int http_error_code_course_step_not_exist = 8336;
        public static final int http_error_code_decode_upload_group_info_fail = 8337;
        public static final int http_error_code_exchange_code_already_invalid = 8338;
        public static final int http_error_code_exchange_code_invalid = 8339;
        /**
         * The two similarly named exchange-code entries are distinct, at 8340 and 8341. The
         * ordering is by character: "already_used" sorts before "used" because 'a' is lower than
         * 'u'.
         */
        public static final int http_error_code_exchange_code_is_already_used = 8340;
        public static final int http_error_code_exchange_code_is_used = 8341;
        public static final int http_error_code_exchange_code_not_support = 8342;
        public static final int http_error_code_exchange_error = 8343;
        public static final int http_error_code_gift_info_invalid = 8344;
        public static final int http_error_code_gift_is_off_line = 8345;
        public static final int http_error_code_integral_not_enough = 8346;
        public static final int http_error_code_invalid_package_name = 8347;
        public static final int http_error_code_link_error = 8348;
        public static final int http_error_code_main_account_not_exist = 8349;
        public static final int http_error_code_net_request_fail = 8350;
        public static final int http_error_code_parameter_error = 8351;
        public static final int http_error_code_product_info_invalid = 8352;
        public static final int http_error_code_request_method_not_support = 8353;
        public static final int http_error_code_system_error = 8354;
        public static final int http_error_code_unknown_course_step_type = 8355;
        public static final int http_error_code_user_get_coupon_fail = 8356;
        public static final int http_error_code_user_have_already_receive_course = 8357;
        public static final int http_error_code_user_have_no_finish_course = 8358;
        public static final int http_error_code_user_info_has_error = 8359;
        public static final int http_error_code_user_info_overdue = 8360;
        public static final int http_error_code_user_is_kicked_off = 8361;
        public static final int http_error_code_user_message_not_exist = 8362;
        public static final int http_error_code_user_not_exist = 8363;
        public static final int http_error_code_user_unlock_course = 8364;
        public static final int icon_content_description = 8365;
        public static final int in_class_user = 8366;
        public static final int init_emotion_identify_failure = 8367;
        public static final int input_course_dir_id = 8368;
        public static final int input_hint_annotation = 8369;
        public static final int input_lesson_dir_id = 8370;
        public static final int invalid_package_name = 8371;
        public static final int item_view_role_description = 8372;
        public static final int know = 8373;
        public static final int lack_integral = 8374;
        public static final int live_in = 8375;
        public static final int local_file_not_exist = 8376;
        public static final int login = 8377;
        /**
         * This is the highest value in this class. The next one used anywhere in the file is
         * 10236, in the style class. The two ranges do not overlap, so a switch may mix fields
         * from both classes without a duplicate case label.
         */
        public static final int login_out = 8378;
    }

    /**
     * This class holds 90 entries, from 10236 through 10325 (10325 - 10236 + 1 = 90). It follows
     * the same rule as the string class: names in character-code order, values rising by exactly
     * one, and no shared values.
     */
    public static final class style {
        /**
         * The three Year entries differ only by suffix, and each has its own value. The bare name
         * takes the lowest one because a name that is a prefix of another sorts first.
         */
        public static final int Widget_MaterialComponents_MaterialCalendar_Year = 10236;
        public static final int Widget_MaterialComponents_MaterialCalendar_Year_Selected = 10237;
        public static final int Widget_MaterialComponents_MaterialCalendar_Year_Today = 10238;
        public static final int Widget_MaterialComponents_NavigationView = 10239;
        public static final int Widget_MaterialComponents_PopupMenu = 10240;
        public static final int Widget_MaterialComponents_PopupMenu_ContextMenu = 10241;
        public static final int Widget_MaterialComponents_PopupMenu_ListPopupWindow = 10242;
        public static final int Widget_MaterialComponents_PopupMenu_Overflow = 10243;
        public static final int Widget_MaterialComponents_ShapeableImageView = 10244;
        public static final int Widget_MaterialComponents_Slider = 10245;
        public static final int Widget_MaterialComponents_Snackbar = 10246;
        public static final int Widget_MaterialComponents_Snackbar_FullWidth = 10247;
        public static final int Widget_MaterialComponents_Snackbar_TextView = 10248;
        public static final int Widget_MaterialComponents_TabLayout = 10249;
        public static final int Widget_MaterialComponents_TabLayout_Colored = 10250;
        public static final int Widget_MaterialComponents_TabLayout_PrimarySurface = 10251;
        public static final int Widget_MaterialComponents_TextInputEditText_FilledBox = 10252;
        public static final int Widget_MaterialComponents_TextInputEditText_FilledBox_Dense = 10253;
        public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox = 10254;
        public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 10255;
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox = 10256;
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense = 10257;
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense_ExposedDropdownMenu = 10258;
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_ExposedDropdownMenu = 10259;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox = 10260;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense = 10261;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense_ExposedDropdownMenu = 10262;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_ExposedDropdownMenu = 10263;
        public static final int Widget_MaterialComponents_TextView = 10264;
        public static final int Widget_MaterialComponents_Toolbar = 10265;
        public static final int Widget_MaterialComponents_Toolbar_Primary = 10266;
        public static final int Widget_MaterialComponents_Toolbar_PrimarySurface = 10267;
        public static final int Widget_MaterialComponents_Toolbar_Surface = 10268;
        public static final int Widget_MaterialComponents_Tooltip = 10269;
        /**
         * Widget_Rainbow follows Widget_MaterialComponents_Tooltip because 'R' is higher than 'M'.
         * The numbering carries straight on from 10269 to 10270 across the change of prefix.
         */
        public static final int Widget_Rainbow_BottomNavigationView_Colored_White = 10270;
        public static final int Widget_Rainbow_BottomNavigationView_White = 10271;
        public static final int Widget_Rainbow_Toolbar_Dark = 10272;
        public static final int Widget_Rainbow_Toolbar_Dark_BottomLine = 10273;
        public static final int Widget_Rainbow_Toolbar_Light = 10274;
        public static final int Widget_Rainbow_Toolbar_Light_BottomLine = 10275;
        public static final int Widget_Support_CoordinatorLayout = 10276;
        /**
         * Every name above this line starts with an uppercase letter, and every name from here
         * down starts with a lowercase one. Uppercase letters sort below lowercase ones by
         * character code. So Widget_Support_CoordinatorLayout ends the first group at 10276, and
         * bottomSheetStyleWrapper starts the second at 10277.
         */
        public static final int bottomSheetStyleWrapper = 10277;
        public static final int branch_video = 10278;
        public static final int custom_dialog2 = 10279;
        public static final int fade_Theme = 10280;
        public static final int horizontal_gray_divider = 10281;
        public static final int inputDialog = 10282;
        public static final int listpopstyle = 10283;
        public static final int picker_view_scale_anim = 10284;
        public static final int picker_view_slide_anim = 10285;
        /**
         * Within the public_ group, names with an uppercase letter after the underscore come first
         * (10286 to 10289), ahead of public_black_0_text at 10290. The same character-code rule
         * applies inside a shared prefix.
         */
        public static final int public_Activity_Animation = 10286;
        public static final int public_AppTheme = 10287;
        public static final int public_Full_AppTheme = 10288;
        public static final int public_JojoToolbar_Theme = 10289;
        /**
         * Digits sort below letters. So public_black_0_text (10290) and public_black_1_text
         * (10291) come before public_black_text (10292).
         */
        public static final int public_black_0_text = 10290;
        public static final int public_black_1_text = 10291;
        public static final int public_black_text = 10292;
        public static final int public_black_text_12sp = 10293;
        public static final int public_black_text_14sp = 10294;
        public static final int public_black_text_16sp = 10295;
        public static final int public_btn_bg = 10296;
        public static final int public_btn_bg_dark = 10297;
        public static final int public_btn_yellow = 10298;
        public static final int public_custom_dialog = 10299;
        public static final int public_custom_dialog_2 = 10300;
        public static final int public_custom_dialog_3 = 10301;
        public static final int public_dialog_answer_anim = 10302;
        public static final int public_dialog_answer_anim_alpha = 10303;
        public static final int public_dialog_inout_anim = 10304;
        public static final int public_gray_state_text = 10305;
        public static final int public_gray_text = 10306;
        public static final int public_gray_text_12sp = 10307;
        public static final int public_gray_text_14sp = 10308;
        public static final int public_gray_text_16sp = 10309;
        public static final int public_jojoloading_dialog = 10310;
        public static final int public_keyboard_button = 10311;
        public static final int public_math_blue_read_white_text = 10312;
        public static final int public_math_white_read_black_text = 10313;
        public static final int public_video_dialog = 10314;
        public static final int qmui_dialog_wrap = 10315;
        public static final int qmui_tab_sign_count_view = 10316;
        public static final int qmui_tip_dialog_wrap = 10317;
        public static final int roundedCornerImageStyle = 10318;
        public static final int theme_settings = 10319;
        /**
         * The ucrop_ entries end the file in character-code order: ImageView, then TextView, then
         * Wrapper. They give the highest value in the file, 10325.
         */
        public static final int ucrop_ImageViewWidgetIcon = 10320;
        public static final int ucrop_TextViewCropAspectRatio = 10321;
        public static final int ucrop_TextViewWidget = 10322;
        public static final int ucrop_TextViewWidgetText = 10323;
        public static final int ucrop_WrapperIconState = 10324;
        public static final int ucrop_WrapperRotateButton = 10325;
    }
}
