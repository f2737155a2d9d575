package com.braronix.commonres.widget;

/**
 * Every field here is a static final int with a literal initializer, so it is a compile-time
 * constant. Java copies the value into each class that reads it, and annotation arguments and
 * switch case labels may use it. Changing a number has no effect on a class that reads it until
 * that class is recompiled too.
 */
public final class R2 {

    /**
     * The numbers run in step with the field names in alphabetical order, one apart, from 8370 to
     * 8519. That is 150 entries with no gaps. Adding or removing a name partway through would
     * shift every later number by one.
     */
    public final static class string {
        /**
         * This is the lowest number in the string block. Nothing in this file uses 8369, and the
         * menu and plurals values sit lower still, at 7476 to 7478.
         */
        public final static int rx_ex_util_request_address_not_exist = 8370;
        
        public final static int rx_ex_util_request_redirect_other = 8371;
        
        public final static int rx_ex_util_server_can_not_handle_request = 8372;
        
        public final static int rx_ex_util_server_deny = 8373;
        
        public final static int rx_ex_util_server_error = 8374;
        
        public final static int rx_ex_util_server_handle_request_error = 8375;
        
        public final static int rx_ex_util_unauthorized = 8376;
        
        public final static int save = 8377;
        
        public final static int save_failed = 8378;
        
        public final static int save_succeed = 8379;
        
        public final static int saving = 8380;
        
        public final static int scene_ai_jiaojiao_microphone_desc = 8381;
        
        public final static int scene_ai_jiaojiao_microphone_name = 8382;
        
        public final static int scene_brith_day_dialog_desc = 8383;
        
        public final static int scene_brith_day_dialog_name = 8384;
        
        public final static int scene_emotion_recognition_desc = 8385;
        
        public final static int scene_emotion_recognition_left_button = 8386;
        
        public final static int scene_emotion_recognition_name = 8387;
        
        public final static int scene_emotion_recognition_right_button = 8388;
        
        public final static int scene_emotion_recognition_title = 8389;
        
        public final static int scene_eye_protection_mode_desc = 8390;
        
        public final static int scene_eye_protection_mode_name = 8391;
        
        public final static int scene_fun_dubbing_companion_desc = 8392;
        
        public final static int scene_fun_dubbing_companion_name = 8393;
        
        public final static int scene_fun_dubbing_companion_storage_desc = 8394;
        
        public final static int scene_fun_dubbing_companion_storage_name = 8395;
        
        public final static int scene_fun_shot_companion_camera_desc = 8396;
        
        public final static int scene_fun_shot_companion_microphone_desc = 8397;
        
        public final static int scene_fun_shot_companion_name = 8398;
        
        public final static int scene_fun_shot_companion_storage_desc = 8399;
        
        public final static int scene_game_launcher_use_camera_desc = 8400;
        
        public final static int scene_game_launcher_use_camera_name = 8401;
        
        public final static int scene_game_launcher_use_microphone_desc = 8402;
        
        public final static int scene_game_launcher_use_microphone_name = 8403;
        
        public final static int scene_game_launcher_use_storage_desc = 8404;
        
        public final static int scene_game_launcher_use_storage_name = 8405;
        
        public final static int scene_game_use_microphone_desc = 8406;
        
        public final static int scene_game_use_microphone_name = 8407;
        
        public final static int scene_game_use_storage_desc_1 = 8408;
        
        public final static int scene_game_use_storage_name_1 = 8409;
        
        public final static int scene_h5_calendar_desc = 8410;
        
        public final static int scene_h5_camera_desc = 8411;
        
        public final static int scene_h5_camera_name = 8412;
        
        public final static int scene_h5_storage_desc = 8413;
        
        public final static int scene_h5_storage_name = 8414;
        
        public final static int scene_image_select_camera_desc = 8415;
        
        public final static int scene_image_select_camera_name = 8416;
        
        public final static int scene_image_select_microphone_desc = 8417;
        
        public final static int scene_image_select_storage_desc = 8418;
        
        public final static int scene_image_select_storage_name = 8419;
        
        public final static int scene_interactive_learning_camera_desc = 8420;
        
        public final static int scene_interactive_learning_camera_name = 8421;
        
        public final static int scene_interactive_learning_microphone_desc = 8422;
        
        public final static int scene_interactive_learning_storage_desc = 8423;
        
        public final static int scene_knowledge_card_desc = 8424;
        
        public final static int scene_knowledge_card_name = 8425;
        
        public final static int scene_prepare_class_camera_desc = 8426;
        
        public final static int scene_prepare_class_camera_name = 8427;
        
        public final static int scene_prepare_class_mic_desc = 8428;
        
        public final static int scene_prepare_class_mic_name = 8429;
        
        public final static int scene_prepare_class_storage_desc = 8430;
        
        public final static int scene_prepare_class_storage_name = 8431;
        
        public final static int scene_read_tool_mic_desc = 8432;
        
        public final static int scene_read_tool_mic_name = 8433;
        
        public final static int scene_read_tool_storage_desc = 8434;
        
        public final static int scene_read_tool_storage_name = 8435;
        
        public final static int scene_speech_draft_desc = 8436;
        
        public final static int scene_speech_draft_name = 8437;
        
        public final static int scene_upload_job_desc = 8438;
        
        public final static int scene_upload_job_name = 8439;
        
        public final static int scene_write_class_camera_desc = 8440;
        
        public final static int scene_write_class_microphone_desc = 8441;
        
        public final static int scene_write_class_name = 8442;
        
        public final static int scene_write_class_storage_desc = 8443;
        
        public final static int scene_zxing_album_desc = 8444;
        
        public final static int scene_zxing_desc = 8445;
        
        public final static int scene_zxing_name = 8446;
        
        /**
         * Names such as this one are kept exactly as spelled. Code that refers to a field must use
         * the same spelling, so correcting one here also means changing every place that reads it.
         */
        public final static int schedu_is_no_class = 8447;
        
        public final static int screen_capture_denied = 8448;
        
        public final static int screen_capture_failed = 8449;
        
        public final static int search_menu_title = 8450;
        
        public final static int single_class_user = 8451;
        
        public final static int skip = 8452;
        
        public final static int srl_component_falsify = 8453;
        
        public final static int srl_content_empty = 8454;
        
        public final static int srl_footer_failed = 8455;
        
        public final static int srl_footer_finish = 8456;
        
        public final static int srl_footer_loading = 8457;
        
        public final static int srl_footer_nothing = 8458;
        
        public final static int srl_footer_pulling = 8459;
        
        public final static int srl_footer_refreshing = 8460;
        
        public final static int srl_footer_release = 8461;
        
        public final static int srl_header_failed = 8462;
        
        public final static int srl_header_finish = 8463;
        
        public final static int srl_header_loading = 8464;
        
        public final static int srl_header_pulling = 8465;
        
        public final static int srl_header_refreshing = 8466;
        
        public final static int srl_header_release = 8467;
        
        public final static int srl_header_secondary = 8468;
        
        public final static int srl_header_update = 8469;
        
        public final static int status_bar_notification_info_overflow = 8470;
        
        public final static int submit = 8471;
        
        public final static int submit_audit_results = 8472;
        
        public final static int submit_details = 8473;
        
        public final static int submit_failed = 8474;
        
        public final static int submit_results = 8475;
        
        public final static int submit_succeed = 8476;
        
        public final static int submitting = 8477;
        
        public final static int sure = 8478;
        
        public final static int system_dns_parse_failed = 8479;
        
        public final static int system_error = 8480;
        
        public final static int temporarily_no_copy_curriculum = 8481;
        
        /**
         * This name is kept exactly as spelled, for the same reason as above.
         */
        public final static int test_touter = 8482;
        
        public final static int time_format = 8483;
        
        public final static int tips = 8484;
        
        public final static int tips_not_wifi = 8485;
        
        public final static int tips_not_wifi_cancel = 8486;
        
        public final static int tips_not_wifi_confirm = 8487;
        
        public final static int to_open = 8488;
        
        public final static int tx_dns_parse_failed = 8489;
        
        public final static int ucrop_crop = 8490;
        
        public final static int ucrop_error_input_data_is_absent = 8491;
        
        public final static int ucrop_label_edit_photo = 8492;
        
        public final static int ucrop_label_original = 8493;
        
        public final static int ucrop_menu_crop = 8494;
        
        public final static int ucrop_mutate_exception_hint = 8495;
        
        public final static int ucrop_rotate = 8496;
        
        public final static int ucrop_scale = 8497;
        
        public final static int unknown_class_link_types = 8498;
        
        public final static int unknown_error = 8499;
        
        public final static int upgrade_notify = 8500;
        
        public final static int user_does_not_exist = 8501;
        
        public final static int user_has_not_completed_courses = 8502;
        
        public final static int user_has_to_receive_course = 8503;
        
        public final static int user_has_to_unlock = 8504;
        
        public final static int user_information_is_wrong = 8505;
        
        public final static int user_information_overdue = 8506;
        
        public final static int user_is_offline = 8507;
        
        public final static int user_message_does_not_exist = 8508;
        
        public final static int user_training_camp = 8509;
        
        public final static int users_receive_coupons_failure = 8510;
        
        public final static int video_no_support = 8511;
        
        public final static int voice_manager_already_pause = 8512;
        
        public final static int voice_manager_file_not_exist = 8513;
        
        public final static int voice_manager_time_too_short = 8514;
        
        public final static int voice_time_utils_day = 8515;
        
        public final static int voice_time_utils_hour = 8516;
        
        public final static int voice_time_utils_minute = 8517;
        
        public final static int wechat_friends = 8518;
        
        /**
         * This is the highest number in the string block. Any string added after it in
         * alphabetical order would take 8520, so that value must not already be used by another
         * nested class.
         */
        public final static int whole_link_setting = 8519;
    }
    
    /**
     * This block has only one entry. Its number, 7478, comes right after the two menu numbers,
     * 7476 and 7477, even though the menu block appears below it in this file. The order of the
     * classes in the file does not follow the numbers.
     */
    public final static class plurals {
        public final static int mtrl_badge_content_description = 7478;
    }
    
    /**
     * The two entries are consecutive and follow name order: menu is 7476 and ucrop_menu_activity
     * is 7477. Across the three nested classes no two fields share a number. That keeps a lookup
     * by number unambiguous when only the number is known.
     */
    public final static class menu {
        /**
         * A field may share its name with the class that holds it. Code reaches it as
         * R2.menu.menu, and an unqualified menu inside this class means the nested class, not the
         * field.
         */
        public final static int menu = 7476;
        
        public final static int ucrop_menu_activity = 7477;
    }
    
}
