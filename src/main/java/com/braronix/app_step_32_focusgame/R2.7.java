package com.braronix.app_step_32_focusgame;

// The R2 class holds resource ID constants, grouped by resource type.
public final class R2 {
    /**
     * Each style name has its own value, and together they cover 10246 to 10334 with no gaps. The
     * values rise with the names in character-code order. In that order uppercase letters come
     * before lowercase ones, so the Widget_ names hold the lowest values even though they are
     * declared below the public_ names.
     */
    public static final class style {
        /**
         * This run starts at 10295, one above picker_view_slide_anim=10294 further down.
         * public_Activity_Animation sorts first among the public_ names because uppercase A
         * precedes lowercase b.
         */
        public static final int public_Activity_Animation=10295;
        public static final int public_AppTheme=10296;
        public static final int public_Full_AppTheme=10297;
        public static final int public_JojoToolbar_Theme=10298;
        /**
         * Digits sort before lowercase letters. So public_black_0_text=10299 and
         * public_black_1_text=10300 come before public_black_text=10301.
         */
        public static final int public_black_0_text=10299;
        public static final int public_black_1_text=10300;
        public static final int public_black_text=10301;
        /**
         * A name that extends another with an underscore suffix sorts right after it, so
         * public_black_text_12sp=10302 follows public_black_text=10301. The 12sp, 14sp and 16sp
         * entries then follow digit order.
         */
        public static final int public_black_text_12sp=10302;
        public static final int public_black_text_14sp=10303;
        public static final int public_black_text_16sp=10304;
        public static final int public_btn_bg=10305;
        public static final int public_btn_bg_dark=10306;
        public static final int public_btn_yellow=10307;
        /**
         * public_custom_dialog=10308 comes before its _2 and _3 variants because the shorter name
         * is a prefix of the longer ones.
         */
        public static final int public_custom_dialog=10308;
        public static final int public_custom_dialog_2=10309;
        public static final int public_custom_dialog_3=10310;
        public static final int public_dialog_answer_anim=10311;
        public static final int public_dialog_answer_anim_alpha=10312;
        public static final int public_dialog_inout_anim=10313;
        /**
         * public_gray_state_text=10314 precedes public_gray_text=10315 because 's' sorts before
         * 't'.
         */
        public static final int public_gray_state_text=10314;
        public static final int public_gray_text=10315;
        public static final int public_gray_text_12sp=10316;
        public static final int public_gray_text_14sp=10317;
        public static final int public_gray_text_16sp=10318;
        public static final int public_jojoloading_dialog=10319;
        public static final int public_keyboard_button=10320;
        public static final int public_math_blue_read_white_text=10321;
        public static final int public_math_white_read_black_text=10322;
        public static final int public_video_dialog=10323;
        /**
         * The qmui_ names follow all public_ names because 'q' sorts after 'p'.
         */
        public static final int qmui_dialog_wrap=10324;
        public static final int qmui_tab_sign_count_view=10325;
        public static final int qmui_tip_dialog_wrap=10326;
        /**
         * Only the leading characters decide the position here. The capitals inside
         * roundedCornerImageStyle do not move it out of the 'r' slot.
         */
        public static final int roundedCornerImageStyle=10327;
        public static final int theme_settings=10328;
        /**
         * The ucrop_ names end the style group, and ucrop_WrapperRotateButton=10334 is its highest
         * value. Inside this run the capitals after the prefix decide the order: I, then T, then
         * W. Also, ucrop_TextViewCropAspectRatio precedes ucrop_TextViewWidget because 'C'
         * precedes 'W'.
         */
        public static final int ucrop_ImageViewWidgetIcon=10329;
        public static final int ucrop_TextViewCropAspectRatio=10330;
        public static final int ucrop_TextViewWidget=10331;
        public static final int ucrop_TextViewWidgetText=10332;
        public static final int ucrop_WrapperIconState=10333;
        public static final int ucrop_WrapperRotateButton=10334;
        /**
         * 10246 is the lowest style value, although it is declared in the middle of the class.
         * Java gives declaration order no meaning for these fields. Only the assigned number
         * identifies a style.
         */
        public static final int Widget_MaterialComponents_MaterialCalendar_Year_Selected=10246;
        public static final int Widget_MaterialComponents_MaterialCalendar_Year_Today=10247;
        public static final int Widget_MaterialComponents_NavigationView=10248;
        public static final int Widget_MaterialComponents_PopupMenu=10249;
        public static final int Widget_MaterialComponents_PopupMenu_ContextMenu=10250;
        public static final int Widget_MaterialComponents_PopupMenu_ListPopupWindow=10251;
        public static final int Widget_MaterialComponents_PopupMenu_Overflow=10252;
        public static final int Widget_MaterialComponents_ShapeableImageView=10253;
        public static final int Widget_MaterialComponents_Slider=10254;
        public static final int Widget_MaterialComponents_Snackbar=10255;
        public static final int Widget_MaterialComponents_Snackbar_FullWidth=10256;
        public static final int Widget_MaterialComponents_Snackbar_TextView=10257;
        public static final int Widget_MaterialComponents_TabLayout=10258;
        public static final int Widget_MaterialComponents_TabLayout_Colored=10259;
        public static final int Widget_MaterialComponents_TabLayout_PrimarySurface=10260;
        public static final int Widget_MaterialComponents_TextInputEditText_FilledBox=10261;
        public static final int Widget_MaterialComponents_TextInputEditText_FilledBox_Dense=10262;
        public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox=10263;
        public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox_Dense=10264;
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox=10265;
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense=10266;
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense_ExposedDropdownMenu=10267;
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_ExposedDropdownMenu=10268;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox=10269;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense=10270;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense_ExposedDropdownMenu=10271;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_ExposedDropdownMenu=10272;
        public static final int Widget_MaterialComponents_TextView=10273;
        public static final int Widget_MaterialComponents_Toolbar=10274;
        public static final int Widget_MaterialComponents_Toolbar_Primary=10275;
        public static final int Widget_MaterialComponents_Toolbar_PrimarySurface=10276;
        public static final int Widget_MaterialComponents_Toolbar_Surface=10277;
        public static final int Widget_MaterialComponents_Tooltip=10278;
        /**
         * The Widget_Rainbow_ names sit between the Widget_MaterialComponents_ and Widget_Support_
         * names, since M < R < S.
         */
        public static final int Widget_Rainbow_BottomNavigationView_Colored_White=10279;
        public static final int Widget_Rainbow_BottomNavigationView_White=10280;
        public static final int Widget_Rainbow_Toolbar_Dark=10281;
        public static final int Widget_Rainbow_Toolbar_Dark_BottomLine=10282;
        public static final int Widget_Rainbow_Toolbar_Light=10283;
        public static final int Widget_Rainbow_Toolbar_Light_BottomLine=10284;
        public static final int Widget_Support_CoordinatorLayout=10285;
        /**
         * bottomSheetStyleWrapper=10286 follows Widget_Support_CoordinatorLayout=10285. Every
         * lowercase-initial name sorts after every uppercase-initial one.
         */
        public static final int bottomSheetStyleWrapper=10286;
        public static final int branch_video=10287;
        public static final int custom_dialog2=10288;
        public static final int fade_Theme=10289;
        public static final int horizontal_gray_divider=10290;
        public static final int inputDialog=10291;
        public static final int listpopstyle=10292;
        /**
         * picker_view_ names come before the public_ run because 'i' sorts before 'u'. That is why
         * picker_view_slide_anim=10294 sits directly below public_Activity_Animation=10295.
         */
        public static final int picker_view_scale_anim=10293;
        public static final int picker_view_slide_anim=10294;
    }

    /**
     * The string values run from 8074 to 8383, which is 310 names with no gaps. Each name is
     * exactly one above the one before it in character-code order. All fields here are static
     * final ints with constant initializers, so they are compile-time constants. The compiler
     * copies each value into every class that reads it, and a changed value only reaches those
     * classes once they are recompiled. Compile-time constants may also serve as switch case
     * labels. Two constants sharing a value could not both label cases in the same switch, so each
     * value stays unique within its group.
     */
    public static final class string {
        /**
         * The abc_ names hold the lowest string values because "abc" is the smallest prefix in
         * this group.
         */
        public static final int abc_action_bar_home_description=8074;
        public static final int abc_action_bar_home_description_format=8075;
        public static final int abc_action_bar_home_subtitle_description_format=8076;
        public static final int abc_action_bar_up_description=8077;
        public static final int abc_action_menu_overflow_description=8078;
        public static final int abc_action_mode_done=8079;
        /**
         * An underscore (95) sorts before a lowercase letter. So
         * abc_activity_chooser_view_see_all=8080 comes before
         * abc_activitychooserview_choose_application=8081.
         */
        public static final int abc_activity_chooser_view_see_all=8080;
        public static final int abc_activitychooserview_choose_application=8081;
        public static final int abc_capital_off=8082;
        public static final int abc_capital_on=8083;
        public static final int abc_font_family_body_1_material=8084;
        public static final int abc_font_family_body_2_material=8085;
        public static final int abc_font_family_button_material=8086;
        public static final int abc_font_family_caption_material=8087;
        public static final int abc_font_family_display_1_material=8088;
        public static final int abc_font_family_display_2_material=8089;
        public static final int abc_font_family_display_3_material=8090;
        public static final int abc_font_family_display_4_material=8091;
        public static final int abc_font_family_headline_material=8092;
        public static final int abc_font_family_menu_material=8093;
        public static final int abc_font_family_subhead_material=8094;
        public static final int abc_font_family_title_material=8095;
        public static final int abc_menu_alt_shortcut_label=8096;
        public static final int abc_menu_ctrl_shortcut_label=8097;
        public static final int abc_menu_delete_shortcut_label=8098;
        public static final int abc_menu_enter_shortcut_label=8099;
        public static final int abc_menu_function_shortcut_label=8100;
        public static final int abc_menu_meta_shortcut_label=8101;
        public static final int abc_menu_shift_shortcut_label=8102;
        public static final int abc_menu_space_shortcut_label=8103;
        public static final int abc_menu_sym_shortcut_label=8104;
        public static final int abc_prepend_shortcut_label=8105;
        public static final int abc_search_hint=8106;
        public static final int abc_searchview_description_clear=8107;
        public static final int abc_searchview_description_query=8108;
        public static final int abc_searchview_description_search=8109;
        public static final int abc_searchview_description_submit=8110;
        public static final int abc_searchview_description_voice=8111;
        public static final int abc_shareactionprovider_share_with=8112;
        public static final int abc_shareactionprovider_share_with_application=8113;
        public static final int abc_toolbar_collapse_description=8114;
        /**
         * The acc_ names follow abc_ because 'c' sorts after 'b'.
         */
        public static final int acc_format_converter_acc_encode_exception_x=8115;
        public static final int acc_format_converter_close_acc_encode_exception_x=8116;
        public static final int acc_format_converter_encoder_thread_must_first_stop=8117;
        public static final int acc_format_converter_init_audio_encoder_fail=8118;
        /**
         * A name that is a whole prefix of another sorts first. Here that gives account=8119, then
         * account_cannot_buy=8120.
         */
        public static final int account=8119;
        public static final int account_cannot_buy=8120;
        public static final int account_does_not_exist=8121;
        public static final int account_external=8122;
        public static final int account_info_text=8123;
        public static final int account_jojo=8124;
        public static final int account_page_title=8125;
        public static final int address_information_is_invalid=8126;
        public static final int ali_dns_parse_failed=8127;
        public static final int all_camera_can_not_use=8128;
        public static final int android_animations_lib_name=8129;
        public static final int androidx_camera_default_config_provider=8130;
        public static final int androidx_startup=8131;
        public static final int api_and_resource_environment=8132;
        public static final int app_is_upgrading_click_later=8133;
        /**
         * app_name=8134 precedes appbar_scrolling_view_behavior=8135 because the underscore in
         * app_ sorts before 'b'.
         */
        public static final int app_name=8134;
        public static final int appbar_scrolling_view_behavior=8135;
        public static final int aria_create_download_task_fail=8136;
        public static final int aria_download_engine_download_fail_x=8137;
        public static final int aria_downloader_check_download_config_fail=8138;
        public static final int aria_downloader_download_fail=8139;
        public static final int auth_login=8140;
        public static final int back=8141;
        public static final int base_video_player_loading=8142;
        public static final int base_video_player_time_default=8143;
        public static final int beyond_score_can_only_support_720_definition=8144;
        public static final int bind_screen_capture_service_failed=8145;
        public static final int bottom_sheet_behavior=8146;
        public static final int bridge_camera_flashlight=8147;
        public static final int bridge_camera_full_line=8148;
        public static final int bridge_camera_full_mask=8149;
        public static final int bridge_camera_keep_level=8150;
        public static final int bridge_camera_picker=8151;
        public static final int bridge_camera_retake=8152;
        public static final int bridge_camera_scroll=8153;
        public static final int bridge_enable_emotion_identify_error=8154;
        public static final int brvah_app_name=8155;
        public static final int brvah_load_end=8156;
        public static final int brvah_load_failed=8157;
        public static final int brvah_loading=8158;
        /**
         * cancel=8159 sorts after brvah_loading=8158 because 'c' follows 'b'. Names that start
         * with c continue up to connection_error=8232 and beyond.
         */
        public static final int cancel=8159;
        public static final int capture_fail=8160;
        public static final int capture_save_failed=8161;
        public static final int change_code_has_been_used=8162;
        public static final int character_counter_content_description=8163;
        public static final int character_counter_overflowed_content_description=8164;
        public static final int character_counter_pattern=8165;
        public static final int check_md5_fail=8166;
        public static final int check_review=8167;
        public static final int check_total_size_fail=8168;
        public static final int chip_text=8169;
        public static final int choose=8170;
        public static final int choose_count=8171;
        public static final int choose_max_num=8172;
        public static final int choose_picture_from_photos=8173;
        public static final int choose_production=8174;
        public static final int choose_production_none=8175;
        public static final int choose_topic=8176;
        public static final int circle_friends=8177;
        public static final int class_does_not_exist=8178;
        public static final int class_link_does_not_exist=8179;
        public static final int clear_text_end_icon_content_description=8180;
        public static final int close=8181;
        public static final int close_success=8182;
        public static final int commit=8183;
        public static final int commit_bug=8184;
        public static final int commit_bug_count_tips=8185;
        public static final int commit_succeed_tips=8186;
        public static final int commit_total_count=8187;
        public static final int commodity_information_is_invalid=8188;
        public static final int common_finished=8189;
        public static final int common_nav_tab=8190;
        public static final int common_permission_storage=8191;
        public static final int common_repo_no_setting_data=8192;
        public static final int common_router_path_not_match=8193;
        public static final int common_story_update=8194;
        public static final int common_study_complete=8195;
        public static final int common_study_data_upload_fail_exit=8196;
        public static final int common_study_data_uploading_exit=8197;
        public static final int common_study_data_uploading_fail_retry=8198;
        public static final int common_study_end_energy_stone_error_count_tips=8199;
        public static final int common_study_end_info_accumulate_correct=8200;
        public static final int common_study_end_info_accumulate_right=8201;
        public static final int common_study_input_hint=8202;
        public static final int common_study_input_send=8203;
        public static final int common_study_lesson_end_accumulate_right=8204;
        public static final int common_study_lesson_end_continuous_right_unit=8205;
        public static final int common_study_lesson_end_duration=8206;
        public static final int common_study_lesson_end_duration_unit=8207;
        public static final int common_study_lesson_end_max_continuous_right=8208;
        public static final int common_study_lesson_end_question_unit=8209;
        public static final int common_study_retry=8210;
        public static final int common_study_retry_lesson_end_accumulate_amend=8211;
        public static final int common_study_retry_lesson_end_accumulate_error=8212;
        public static final int common_study_step_load_complete=8213;
        public static final int common_study_step_setting_name=8214;
        public static final int common_study_step_setting_value=8215;
        public static final int common_study_step_setting_vod=8216;
        public static final int common_study_step_setting_vod_value=8217;
        public static final int common_study_step_video_error=8218;
        public static final int common_study_video_point_all_right=8219;
        public static final int common_study_video_point_destroyer_error=8220;
        public static final int common_study_video_point_eliminate_wrong_3=8221;
        /**
         * Each weekday name has a variant with a _1 suffix that sorts directly after it. Examples
         * are date_utils_friday=8246 and date_utils_friday_1=8247.
         */
        public static final int common_study_video_point_no=8222;
        public static final int common_study_video_point_question_end_4=8223;
        public static final int common_study_video_point_un_all_right=8224;
        public static final int common_study_video_point_yes=8225;
        public static final int common_study_voice_draft_upload_record_voice_fail=8226;
        public static final int common_to_be_activated=8227;
        public static final int config_params_error=8228;
        public static final int configuration_does_not_exist=8229;
        public static final int configure=8230;
        public static final int confirm=8231;
        public static final int connection_error=8232;
        public static final int continue_mark=8233;
        public static final int conversion_code_already_is_invalid=8234;
        public static final int conversion_code_does_not_support=8235;
        public static final int conversion_code_is_already_in_use=8236;
        public static final int conversion_code_is_invalid=8237;
        public static final int copy=8238;
        public static final int copy_temp_file_error=8239;
        public static final int course_number=8240;
        public static final int course_section_does_not_exist=8241;
        public static final int create_download_file_parent_dir_fail=8242;
        public static final int current_environment_info=8243;
        public static final int date_utils_age_one_month=8244;
        public static final int date_utils_day_before=8245;
        public static final int date_utils_friday=8246;
        public static final int date_utils_friday_1=8247;
        public static final int date_utils_hour=8248;
        public static final int date_utils_hour_before=8249;
        public static final int date_utils_minute=8250;
        public static final int date_utils_minute_before=8251;
        public static final int date_utils_monday=8252;
        public static final int date_utils_monday_1=8253;
        public static final int date_utils_one_year_before=8254;
        public static final int date_utils_per_month=8255;
        public static final int date_utils_saturday=8256;
        public static final int date_utils_saturday_1=8257;
        public static final int date_utils_second=8258;
        public static final int date_utils_second_before=8259;
        public static final int date_utils_sunday=8260;
        public static final int date_utils_sunday_1=8261;
        public static final int date_utils_the_age=8262;
        public static final int date_utils_thursday=8263;
        public static final int date_utils_thursday_1=8264;
        public static final int date_utils_tuesday=8265;
        public static final int date_utils_tuesday_1=8266;
        public static final int date_utils_wednesday=8267;
        public static final int date_utils_wednesday_1=8268;
        public static final int date_utils_week_before=8269;
        public static final int date_utils_zero_second=8270;
        public static final int default_upgrade_message=8271;
        public static final int default_upgrade_title=8272;
        public static final int delete_pre_file_fail=8273;
        public static final int delete_this_data=8274;
        public static final int device_not_support_eye_protect=8275;
        public static final int dialog_loading=8276;
        public static final int dialog_title=8277;
        public static final int done=8278;
        public static final int dont_worry_try_refreshing_page=8279;
        public static final int download_to_temp_file_fail=8280;
        public static final int drop_down_began_to_refresh=8281;
        /**
         * e_mail=8282 comes before emotion_recognize=8283 because the underscore sorts before 'm'.
         */
        public static final int e_mail=8282;
        public static final int emotion_recognize=8283;
        public static final int emotion_recognize_no_camera_permission=8284;
        public static final int encode_init_error_contact_teacher_tips=8285;
        public static final int environment_switch=8286;
        public static final int error=8287;
        public static final int error_gif=8288;
        public static final int error_icon_content_description=8289;
        public static final int examine_level_1=8290;
        public static final int examine_level_2=8291;
        public static final int examine_level_3=8292;
        public static final int examine_level_4=8293;
        /**
         * exchange_encounters_an_error=8294 falls between examine_level_4=8293 and
         * exo_download_completed=8295. The letters after "ex" decide the order: a < c < o.
         */
        public static final int exchange_encounters_an_error=8294;
        public static final int exo_download_completed=8295;
        public static final int exo_download_description=8296;
        public static final int exo_download_downloading=8297;
        public static final int exo_download_failed=8298;
        public static final int exo_download_notification_channel_name=8299;
        public static final int exo_download_paused=8300;
        public static final int exo_download_paused_for_network=8301;
        public static final int exo_download_paused_for_wifi=8302;
        public static final int exo_download_removing=8303;
        public static final int explain_video_again=8304;
        public static final int explain_video_answer_again=8305;
        public static final int explain_video_done=8306;
        public static final int explain_video_next_question=8307;
        public static final int explain_video_watch_again=8308;
        public static final int exposed_dropdown_menu_content_description=8309;
        public static final int fab_transformation_scrim_behavior=8310;
        public static final int fab_transformation_sheet_behavior=8311;
        public static final int file_util_pcm_file_missing=8312;
        public static final int file_util_pcm_merge_file_create_fail=8313;
        public static final int flawless_screen_shot_acting=8314;
        public static final int flawless_system_error=8315;
        public static final int focus_game_so_download_fail=8316;
        public static final int focus_game_so_lib_load_error=8317;
        public static final int focus_game_so_not_found=8318;
        public static final int fragmentation_stack_help=8319;
        public static final int fragmentation_stack_view=8320;
        public static final int fuc_util_get_result_error_jump_tips=8321;
        public static final int fuc_util_lower_version_tips=8322;
        public static final int fuc_util_no_dictation_resource_jump_tips=8323;
        public static final int game_upgrade_desc_default=8324;
        public static final int game_view_content_description=8325;
        public static final int get_failed=8326;
        public static final int get_ip_by_ali_cdn=8327;
        public static final int get_ip_by_tx_cdn=8328;
        public static final int get_latest_address_error=8329;
        public static final int get_network_data_fail=8330;
        public static final int gift_has_been_offline=8331;
        public static final int go_to_system_settings=8332;
        public static final int hide_bottom_view_on_scroll_behavior=8333;
        public static final int hint_course_dir_id=8334;
        public static final int hint_lesson_dir_id=8335;
        /**
         * The http_error_code_ names form one unbroken run from 8336 to 8372, which is 37 values.
         */
        public static final int http_error_code_address_invalid=8336;
        public static final int http_error_code_child_account_can_not_buy=8337;
        public static final int http_error_code_class_course_arrange_not_exist=8338;
        public static final int http_error_code_class_hour_not_exist=8339;
        public static final int http_error_code_class_not_exist=8340;
        public static final int http_error_code_config_not_exist=8341;
        public static final int http_error_code_course_not_exist=8342;
        public static final int http_error_code_course_section_not_exist=8343;
        public static final int http_error_code_course_step_not_exist=8344;
        public static final int http_error_code_decode_upload_group_info_fail=8345;
        public static final int http_error_code_exchange_code_already_invalid=8346;
        public static final int http_error_code_exchange_code_invalid=8347;
        /**
         * http_error_code_exchange_code_is_already_used=8348 precedes
         * http_error_code_exchange_code_is_used=8349 because 'a' sorts before 'u'.
         */
        public static final int http_error_code_exchange_code_is_already_used=8348;
        public static final int http_error_code_exchange_code_is_used=8349;
        public static final int http_error_code_exchange_code_not_support=8350;
        public static final int http_error_code_exchange_error=8351;
        public static final int http_error_code_gift_info_invalid=8352;
        public static final int http_error_code_gift_is_off_line=8353;
        public static final int http_error_code_integral_not_enough=8354;
        public static final int http_error_code_invalid_package_name=8355;
        public static final int http_error_code_link_error=8356;
        public static final int http_error_code_main_account_not_exist=8357;
        public static final int http_error_code_net_request_fail=8358;
        public static final int http_error_code_parameter_error=8359;
        public static final int http_error_code_product_info_invalid=8360;
        public static final int http_error_code_request_method_not_support=8361;
        public static final int http_error_code_system_error=8362;
        public static final int http_error_code_unknown_course_step_type=8363;
        public static final int http_error_code_user_get_coupon_fail=8364;
        public static final int http_error_code_user_have_already_receive_course=8365;
        public static final int http_error_code_user_have_no_finish_course=8366;
        public static final int http_error_code_user_info_has_error=8367;
        public static final int http_error_code_user_info_overdue=8368;
        public static final int http_error_code_user_is_kicked_off=8369;
        public static final int http_error_code_user_message_not_exist=8370;
        public static final int http_error_code_user_not_exist=8371;
        public static final int http_error_code_user_unlock_course=8372;
        public static final int icon_content_description=8373;
        public static final int in_class_user=8374;
        public static final int init_emotion_identify_failure=8375;
        public static final int input_course_dir_id=8376;
        public static final int input_hint_annotation=8377;
        public static final int input_lesson_dir_id=8378;
        public static final int invalid_package_name=8379;
        public static final int item_view_role_description=8380;
        public static final int know=8381;
        public static final int lack_integral=8382;
        /**
         * live_in=8383 sorts last and holds the highest string value.
         */
        public static final int live_in=8383;
    }
}
