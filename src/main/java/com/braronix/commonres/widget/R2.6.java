package com.braronix.commonres.widget;

/**
 * Holds int constants grouped by kind in nested classes, read statically as R2.id.name or
 * R2.drawable.name. Each field is a static final int set from a literal, so it is a compile-time
 * constant. It can serve as a switch case label or an annotation argument. The compiler also
 * copies the number into every class that reads it, so any code built against an old value keeps
 * that old value until it is recompiled.
 */
public final class R2 {
    /**
     * Within this class the values run from 0x1aa2 to 0x1be5 and rise by exactly one per field. No
     * two fields here share a number.
     */
    public static final class id {
        /**
         * The first value of the id range. Each later field is this value plus its position, so
         * the field 100 places further down holds 0x1aa2 + 100 = 0x1b06.
         */
        public static final int public_tiv_close = 0x1aa2;
        public static final int public_toolbar = 0x1aa3;
        public static final int public_tv_error_details = 0x1aa4;
        public static final int public_tv_error_tips = 0x1aa5;
        public static final int public_tv_name = 0x1aa6;
        public static final int public_tv_no_tips = 0x1aa7;
        public static final int public_tv_state_active = 0x1aa8;
        public static final int public_tv_state_empty = 0x1aa9;
        public static final int public_tv_state_nullcourse = 0x1aaa;
        public static final int public_tv_switch_hand = 0x1aab;
        public static final int public_tv_tab1 = 0x1aac;
        public static final int public_tv_tab2 = 0x1aad;
        public static final int public_tv_waiting = 0x1aae;
        /**
         * The prefix is spelled publiv, not public, unlike the lines above. Code refers to the
         * field by this exact identifier, so renaming it breaks every reference at compile time.
         */
        public static final int publiv_view_tab1 = 0x1aaf;
        public static final int publiv_view_tab2 = 0x1ab0;
        public static final int push_topic_reviewer = 0x1ab1;
        public static final int qmui_dialog_edit_input = 0x1ab2;
        public static final int qmui_dialog_edit_right_icon = 0x1ab3;
        public static final int qmui_tab_segment_item_id = 0x1ab4;
        public static final int qmui_topbar_item_left_back = 0x1ab5;
        public static final int qmui_view_can_not_cache_tag = 0x1ab6;
        public static final int qmui_view_offset_helper = 0x1ab7;
        public static final int qmui_window_inset_keyboard_area_consumer = 0x1ab8;
        public static final int radio = 0x1ab9;
        public static final int radio_button_check = 0x1aba;
        public static final int radio_dev = 0x1abb;
        public static final int radio_fat = 0x1abc;
        public static final int radio_group_api = 0x1abd;
        public static final int radio_group_mini_program = 0x1abe;
        public static final int radio_mini_preview = 0x1abf;
        public static final int radio_mini_release = 0x1ac0;
        public static final int radio_mini_test = 0x1ac1;
        public static final int radio_release = 0x1ac2;
        public static final int radio_uat = 0x1ac3;
        public static final int rcy_gray = 0x1ac4;
        /**
         * This constant sits next to rcy_gray and redo only because of name order. The number
         * carries no meaning beyond being distinct within this class.
         */
        public static final int recyclerview = 0x1ac5;
        public static final int redo = 0x1ac6;
        public static final int restart = 0x1ac7;
        public static final int reverse = 0x1ac8;
        public static final int right = 0x1ac9;
        public static final int right_icon = 0x1aca;
        public static final int right_side = 0x1acb;
        public static final int rly_title = 0x1acc;
        public static final int rootView = 0x1acd;
        public static final int rotate_scroll_wheel = 0x1ace;
        public static final int round_rect = 0x1acf;
        public static final int rounded = 0x1ad0;
        public static final int row = 0x1ad1;
        public static final int row_index_key = 0x1ad2;
        public static final int row_reverse = 0x1ad3;
        public static final int rvContent = 0x1ad4;
        public static final int rv_choose_photos = 0x1ad5;
        public static final int rv_commit_details = 0x1ad6;
        public static final int rv_commit_result = 0x1ad7;
        public static final int rv_examine_level = 0x1ad8;
        public static final int rv_photos = 0x1ad9;
        public static final int rv_production = 0x1ada;
        public static final int rv_question = 0x1adb;
        public static final int rv_topbar = 0x1adc;
        public static final int save_image_matrix = 0x1add;
        public static final int save_non_transition_alpha = 0x1ade;
        public static final int save_overlay_view = 0x1adf;
        public static final int save_scale_type = 0x1ae0;
        /**
         * Fields are ordered by plain character code, not dictionary order. Inserting a new name
         * keeps the one-step pattern only if every later value is bumped. Each bump changes a
         * constant that callers have inlined.
         */
        public static final int scale = 0x1ae1;
        public static final int scale_scroll_wheel = 0x1ae2;
        public static final int screen = 0x1ae3;
        /**
         * Uppercase letters sort before the underscore, which sorts before lowercase letters. So
         * scrollIndicatorDown (0x1ae4) and scrollView (0x1ae6) come before scroll_view (0x1ae7),
         * and all three come before scrollable (0x1ae8).
         */
        public static final int scrollIndicatorDown = 0x1ae4;
        public static final int scrollIndicatorUp = 0x1ae5;
        /**
         * scrollView and scroll_view on the next line are two separate fields with different
         * values, 0x1ae6 and 0x1ae7. Swapping one for the other still compiles but yields the
         * other number.
         */
        public static final int scrollView = 0x1ae6;
        public static final int scroll_view = 0x1ae7;
        public static final int scrollable = 0x1ae8;
        public static final int search_badge = 0x1ae9;
        public static final int search_bar = 0x1aea;
        public static final int search_button = 0x1aeb;
        public static final int search_close_btn = 0x1aec;
        public static final int search_edit_frame = 0x1aed;
        public static final int search_go_btn = 0x1aee;
        public static final int search_mag_icon = 0x1aef;
        public static final int search_plate = 0x1af0;
        public static final int search_src_text = 0x1af1;
        public static final int search_voice_btn = 0x1af2;
        public static final int second = 0x1af3;
        public static final int select_dialog_listview = 0x1af4;
        public static final int selected = 0x1af5;
        public static final int shortcut = 0x1af6;
        public static final int showCustom = 0x1af7;
        public static final int showFold_ll = 0x1af8;
        public static final int showHome = 0x1af9;
        public static final int showTitle = 0x1afa;
        public static final int sides = 0x1afb;
        public static final int size = 0x1afc;
        public static final int slide = 0x1afd;
        public static final int smallLabel = 0x1afe;
        public static final int small_close = 0x1aff;
        /**
         * The value here reaches 0x1b00 only by counting up from 0x1aa2. Neither the name nor the
         * round number marks any boundary.
         */
        public static final int small_id = 0x1b00;
        public static final int snackbar_action = 0x1b01;
        public static final int snackbar_text = 0x1b02;
        public static final int software = 0x1b03;
        public static final int spTop = 0x1b04;
        public static final int space_around = 0x1b05;
        public static final int space_between = 0x1b06;
        public static final int space_evenly = 0x1b07;
        public static final int spacer = 0x1b08;
        public static final int special_effects_controller_view_tag = 0x1b09;
        public static final int spherical_gl_surface_view = 0x1b0a;
        public static final int split_action_bar = 0x1b0b;
        public static final int split_line = 0x1b0c;
        public static final int spread = 0x1b0d;
        public static final int spread_inside = 0x1b0e;
        public static final int src_atop = 0x1b0f;
        public static final int src_in = 0x1b10;
        public static final int src_over = 0x1b11;
        public static final int srl_classics_arrow = 0x1b12;
        public static final int srl_classics_center = 0x1b13;
        public static final int srl_classics_progress = 0x1b14;
        public static final int srl_classics_title = 0x1b15;
        public static final int srl_classics_update = 0x1b16;
        public static final int start = 0x1b17;
        public static final int startHolderView = 0x1b18;
        public static final int stateBtn = 0x1b19;
        public static final int state_aspect_ratio = 0x1b1a;
        public static final int state_rotate = 0x1b1b;
        public static final int state_scale = 0x1b1c;
        public static final int state_view = 0x1b1d;
        public static final int status_bar_latest_event_content = 0x1b1e;
        public static final int stretch = 0x1b1f;
        public static final int sub_constraint = 0x1b20;
        public static final int submenuarrow = 0x1b21;
        public static final int submit = 0x1b22;
        public static final int submit_area = 0x1b23;
        public static final int submit_btn = 0x1b24;
        public static final int sure = 0x1b25;
        public static final int surface_container = 0x1b26;
        public static final int surface_view = 0x1b27;
        public static final int svga_view = 0x1b28;
        public static final int switcher = 0x1b29;
        public static final int tabMode = 0x1b2a;
        public static final int tag_accessibility_actions = 0x1b2b;
        public static final int tag_accessibility_clickable_spans = 0x1b2c;
        public static final int tag_accessibility_heading = 0x1b2d;
        public static final int tag_accessibility_pane_title = 0x1b2e;
        /**
         * The name follows the tag_ group it sorts into. Like every other field, its only fixed
         * property is a value unique within id.
         */
        public static final int tag_jojowindow_id = 0x1b2f;
        public static final int tag_navigation_destination_id = 0x1b30;
        public static final int tag_on_apply_window_listener = 0x1b31;
        public static final int tag_on_receive_content_listener = 0x1b32;
        public static final int tag_on_receive_content_mime_types = 0x1b33;
        public static final int tag_screen_reader_focusable = 0x1b34;
        public static final int tag_state_description = 0x1b35;
        public static final int tag_transition_group = 0x1b36;
        public static final int tag_unhandled_key_event_manager = 0x1b37;
        public static final int tag_unhandled_key_listeners = 0x1b38;
        public static final int tag_window_insets_animation_callback = 0x1b39;
        public static final int teacher_cl_bg = 0x1b3a;
        public static final int test_checkbox_android_button_tint = 0x1b3b;
        public static final int test_checkbox_app_button_tint = 0x1b3c;
        public static final int test_radiobutton_android_button_tint = 0x1b3d;
        public static final int test_radiobutton_app_button_tint = 0x1b3e;
        public static final int text = 0x1b3f;
        public static final int text2 = 0x1b40;
        public static final int textSpacerNoButtons = 0x1b41;
        public static final int textSpacerNoTitle = 0x1b42;
        public static final int textView = 0x1b43;
        /**
         * Digits in names sort as text, not as numbers. textView1 (0x1b44) comes before textView11
         * (0x1b45), which comes before textView3 (0x1b46).
         */
        public static final int textView1 = 0x1b44;
        public static final int textView11 = 0x1b45;
        public static final int textView3 = 0x1b46;
        public static final int textView4 = 0x1b47;
        public static final int textView8 = 0x1b48;
        public static final int text_input_end_icon = 0x1b49;
        public static final int text_input_password_toggle = 0x1b4a;
        public static final int text_input_start_icon = 0x1b4b;
        public static final int text_view_crop = 0x1b4c;
        public static final int text_view_rotate = 0x1b4d;
        public static final int text_view_scale = 0x1b4e;
        public static final int textinput_counter = 0x1b4f;
        public static final int textinput_error = 0x1b50;
        public static final int textinput_helper_text = 0x1b51;
        public static final int textinput_placeholder = 0x1b52;
        public static final int textinput_prefix_text = 0x1b53;
        public static final int textinput_suffix_text = 0x1b54;
        public static final int texture_view = 0x1b55;
        public static final int thumb = 0x1b56;
        public static final int thumbImage = 0x1b57;
        public static final int time = 0x1b58;
        public static final int timepicker = 0x1b59;
        public static final int tips = 0x1b5a;
        public static final int tips_desc = 0x1b5b;
        public static final int title = 0x1b5c;
        public static final int titleBar = 0x1b5d;
        public static final int titleBarContainer = 0x1b5e;
        public static final int titleBarContainer2 = 0x1b5f;
        public static final int titleDividerNoCustom = 0x1b60;
        public static final int title_container = 0x1b61;
        public static final int title_template = 0x1b62;
        public static final int to_system_setting = 0x1b63;
        public static final int toast_icon = 0x1b64;
        public static final int toast_root = 0x1b65;
        public static final int toast_text = 0x1b66;
        public static final int toolbar = 0x1b67;
        public static final int toolbar_title = 0x1b68;
        public static final int top = 0x1b69;
        public static final int topPanel = 0x1b6a;
        public static final int topView = 0x1b6b;
        public static final int top_bar = 0x1b6c;
        public static final int total = 0x1b6d;
        public static final int total0 = 0x1b6e;
        public static final int touch_outside = 0x1b6f;
        public static final int track_view_ll = 0x1b70;
        public static final int transition_current_scene = 0x1b71;
        public static final int transition_layout_save = 0x1b72;
        public static final int transition_position = 0x1b73;
        public static final int transition_scene_layoutid_cache = 0x1b74;
        public static final int transition_transform = 0x1b75;
        /**
         * tvCandidate through tvWriteTip (0x1b76 to 0x1b7d) all precede tv_back (0x1b7e), because
         * uppercase letters sort before the underscore.
         */
        public static final int tvCandidate = 0x1b76;
        public static final int tvContent = 0x1b77;
        public static final int tvJojoUpTip = 0x1b78;
        public static final int tvPhotoEditorText = 0x1b79;
        public static final int tvSkip = 0x1b7a;
        public static final int tvSymbol = 0x1b7b;
        public static final int tvTitle = 0x1b7c;
        public static final int tvWriteTip = 0x1b7d;
        public static final int tv_back = 0x1b7e;
        public static final int tv_birthday = 0x1b7f;
        public static final int tv_camera = 0x1b80;
        public static final int tv_cancel = 0x1b81;
        public static final int tv_choose = 0x1b82;
        public static final int tv_content = 0x1b83;
        public static final int tv_count = 0x1b84;
        public static final int tv_current = 0x1b85;
        public static final int tv_details_author = 0x1b86;
        public static final int tv_details_desc = 0x1b87;
        public static final int tv_details_error_info = 0x1b88;
        public static final int tv_details_title = 0x1b89;
        public static final int tv_dialog_content = 0x1b8a;
        public static final int tv_dialog_title = 0x1b8b;
        public static final int tv_duration = 0x1b8c;
        public static final int tv_environment_message = 0x1b8d;
        public static final int tv_examine_level = 0x1b8e;
        public static final int tv_failed_count = 0x1b8f;
        public static final int tv_key = 0x1b90;
        public static final int tv_live = 0x1b91;
        public static final int tv_production = 0x1b92;
        public static final int tv_production_none = 0x1b93;
        public static final int tv_progress = 0x1b94;
        public static final int tv_prompt = 0x1b95;
        public static final int tv_question = 0x1b96;
        public static final int tv_rightBtn = 0x1b97;
        public static final int tv_secondary = 0x1b98;
        public static final int tv_services = 0x1b99;
        public static final int tv_succeed_count = 0x1b9a;
        public static final int tv_time = 0x1b9b;
        public static final int tv_tips = 0x1b9c;
        public static final int tv_tips_content = 0x1b9d;
        public static final int tv_tips_title = 0x1b9e;
        public static final int tv_title = 0x1b9f;
        public static final int tv_upload_author = 0x1ba0;
        public static final int tv_upload_desc = 0x1ba1;
        public static final int tv_upload_num = 0x1ba2;
        public static final int tv_upload_title = 0x1ba3;
        /**
         * The name is spelled tv_vaule. References must use this exact spelling, and it has no
         * link to any field spelled otherwise.
         */
        public static final int tv_vaule = 0x1ba4;
        public static final int type_circle = 0x1ba5;
        public static final int type_rect = 0x1ba6;
        public static final int ucrop = 0x1ba7;
        public static final int ucrop_frame = 0x1ba8;
        public static final int ucrop_photobox = 0x1ba9;
        public static final int unchecked = 0x1baa;
        public static final int undo = 0x1bab;
        public static final int uniform = 0x1bac;
        public static final int unlabeled = 0x1bad;
        public static final int up = 0x1bae;
        public static final int upper = 0x1baf;
        public static final int useLogo = 0x1bb0;
        public static final int user_avatar = 0x1bb1;
        public static final int user_grade = 0x1bb2;
        public static final int user_info_confirm = 0x1bb3;
        public static final int user_name = 0x1bb4;
        public static final int user_privacy = 0x1bb5;
        public static final int user_sex_man = 0x1bb6;
        public static final int user_sex_woman = 0x1bb7;
        public static final int utvBottomIconView = 0x1bb8;
        public static final int utvLeftIconView = 0x1bb9;
        public static final int utvRightIconView = 0x1bba;
        public static final int utvTopIconView = 0x1bbb;
        public static final int v_mask = 0x1bbc;
        public static final int v_masker = 0x1bbd;
        public static final int v_select = 0x1bbe;
        public static final int vertical = 0x1bbf;
        public static final int video = 0x1bc0;
        public static final int video_back = 0x1bc1;
        public static final int video_bottom_skip = 0x1bc2;
        public static final int video_close = 0x1bc3;
        public static final int video_decoder_gl_surface_view = 0x1bc4;
        public static final int video_layout_top = 0x1bc5;
        public static final int video_network_process = 0x1bc6;
        public static final int video_network_seep = 0x1bc7;
        public static final int video_skip = 0x1bc8;
        public static final int video_track_item = 0x1bc9;
        public static final int video_view = 0x1bca;
        /**
         * Identifiers are case sensitive, so viewPager (0x1bcb) and viewpager further down
         * (0x1bd4) are separate constants. Using the wrong one compiles without error but yields a
         * different number.
         */
        public static final int viewPager = 0x1bcb;
        public static final int view_bg = 0x1bcc;
        public static final int view_offset_helper = 0x1bcd;
        public static final int view_overlay = 0x1bce;
        public static final int view_report = 0x1bcf;
        public static final int view_tree_lifecycle_owner = 0x1bd0;
        public static final int view_tree_on_back_pressed_dispatcher_owner = 0x1bd1;
        public static final int view_tree_saved_state_registry_owner = 0x1bd2;
        public static final int view_tree_view_model_store_owner = 0x1bd3;
        /**
         * This is the lowercase twin of viewPager above. It sits nine places later, 0x1bd4 -
         * 0x1bcb = 9, because lowercase p sorts after uppercase P.
         */
        public static final int viewpager = 0x1bd4;
        public static final int visible = 0x1bd5;
        public static final int visible_removing_fragment_view_tag = 0x1bd6;
        public static final int volume_progressbar = 0x1bd7;
        public static final int when_playing = 0x1bd8;
        public static final int widget_container = 0x1bd9;
        public static final int withText = 0x1bda;
        public static final int withinBounds = 0x1bdb;
        public static final int wrap = 0x1bdc;
        public static final int wrap_content = 0x1bdd;
        public static final int wrap_reverse = 0x1bde;
        public static final int wrapper_controls = 0x1bdf;
        public static final int wrapper_reset_rotate = 0x1be0;
        public static final int wrapper_rotate_by_angle = 0x1be1;
        public static final int wrapper_states = 0x1be2;
        public static final int year = 0x1be3;
        public static final int zero_corner_chip = 0x1be4;
        /**
         * The last id value. The class holds 0x1be5 - 0x1aa2 + 1 = 324 fields, one per line from
         * public_tiv_close to zoom. Keeping that count equal to the value span is what shows no
         * number was skipped or reused.
         */
        public static final int zoom = 0x1be5;
    }

    /**
     * Drawable values run from 0x1555 to 0x15ec, again one step per field in character-code name
     * order. This range lies entirely below the id range starting at 0x1aa2, so no number appears
     * in both classes. A field name may still repeat across the two nested classes without
     * clashing.
     */
    public static final class drawable {
        /**
         * The first drawable value. The field n places later holds 0x1555 + n, for example 0x1555
         * + 16 = 0x1565 for abc_btn_switch_to_on_mtrl_00012.
         */
        public static final int abc_ab_share_pack_mtrl_alpha = 0x1555;
        public static final int abc_action_bar_item_background_material = 0x1556;
        public static final int abc_btn_borderless_material = 0x1557;
        public static final int abc_btn_check_material = 0x1558;
        public static final int abc_btn_check_material_anim = 0x1559;
        /**
         * Suffixes such as _000 and _015 are part of the name and sort as text. Their numbers do
         * not feed into the constant's value.
         */
        public static final int abc_btn_check_to_on_mtrl_000 = 0x155a;
        public static final int abc_btn_check_to_on_mtrl_015 = 0x155b;
        public static final int abc_btn_colored_material = 0x155c;
        public static final int abc_btn_default_mtrl_shape = 0x155d;
        public static final int abc_btn_radio_material = 0x155e;
        public static final int abc_btn_radio_material_anim = 0x155f;
        public static final int abc_btn_radio_to_on_mtrl_000 = 0x1560;
        public static final int abc_btn_radio_to_on_mtrl_015 = 0x1561;
        public static final int abc_btn_rating_star_off_mtrl_alpha = 0x1562;
        public static final int abc_btn_rating_star_on_mtrl_alpha = 0x1563;
        /**
         * The suffixes _00001 and _00012 sort as text too. Because the leading zeros keep the
         * lengths equal, that order also matches their numeric order.
         */
        public static final int abc_btn_switch_to_on_mtrl_00001 = 0x1564;
        public static final int abc_btn_switch_to_on_mtrl_00012 = 0x1565;
        public static final int abc_cab_background_internal_bg = 0x1566;
        public static final int abc_cab_background_top_material = 0x1567;
        public static final int abc_cab_background_top_mtrl_alpha = 0x1568;
        public static final int abc_control_background_material = 0x1569;
        public static final int abc_dialog_material_background = 0x156a;
        public static final int abc_dialog_material_background_dark = 0x156b;
        public static final int abc_dialog_material_background_light = 0x156c;
        public static final int abc_edit_text_material = 0x156d;
        public static final int abc_ic_ab_back_material = 0x156e;
        public static final int abc_ic_ab_back_mtrl_am_alpha = 0x156f;
        public static final int abc_ic_arrow_drop_right_black_24dp = 0x1570;
        public static final int abc_ic_clear_material = 0x1571;
        public static final int abc_ic_clear_mtrl_alpha = 0x1572;
        public static final int abc_ic_commit_search_api_mtrl_alpha = 0x1573;
        public static final int abc_ic_go_search_api_material = 0x1574;
        public static final int abc_ic_go_search_api_mtrl_alpha = 0x1575;
        public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x1576;
        public static final int abc_ic_menu_cut_mtrl_alpha = 0x1577;
        public static final int abc_ic_menu_moreoverflow_mtrl_alpha = 0x1578;
        public static final int abc_ic_menu_overflow_material = 0x1579;
        public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x157a;
        public static final int abc_ic_menu_selectall_mtrl_alpha = 0x157b;
        public static final int abc_ic_menu_share_mtrl_alpha = 0x157c;
        public static final int abc_ic_search_api_material = 0x157d;
        public static final int abc_ic_search_api_mtrl_alpha = 0x157e;
        /**
         * The star drawables order by the text after black_. So 16dp, 36dp and 48dp come first
         * (0x157f to 0x1581), then the half variants (0x1582 to 0x1584).
         */
        public static final int abc_ic_star_black_16dp = 0x157f;
        public static final int abc_ic_star_black_36dp = 0x1580;
        public static final int abc_ic_star_black_48dp = 0x1581;
        public static final int abc_ic_star_half_black_16dp = 0x1582;
        public static final int abc_ic_star_half_black_36dp = 0x1583;
        public static final int abc_ic_star_half_black_48dp = 0x1584;
        public static final int abc_ic_voice_search_api_material = 0x1585;
        public static final int abc_ic_voice_search_api_mtrl_alpha = 0x1586;
        public static final int abc_item_background_holo_dark = 0x1587;
        public static final int abc_item_background_holo_light = 0x1588;
        public static final int abc_list_divider_material = 0x1589;
        public static final int abc_list_divider_mtrl_alpha = 0x158a;
        public static final int abc_list_focused_holo = 0x158b;
        public static final int abc_list_longpressed_holo = 0x158c;
        public static final int abc_list_pressed_holo_dark = 0x158d;
        public static final int abc_list_pressed_holo_light = 0x158e;
        public static final int abc_list_selector_background_transition_holo_dark = 0x158f;
        public static final int abc_list_selector_background_transition_holo_light = 0x1590;
        public static final int abc_list_selector_disabled_holo_dark = 0x1591;
        public static final int abc_list_selector_disabled_holo_light = 0x1592;
        public static final int abc_list_selector_holo_dark = 0x1593;
        public static final int abc_list_selector_holo_light = 0x1594;
        public static final int abc_menu_hardkey_panel_mtrl_mult = 0x1595;
        public static final int abc_popup_background_mtrl_mult = 0x1596;
        public static final int abc_ratingbar_full_material = 0x1597;
        public static final int abc_ratingbar_indicator_material = 0x1598;
        public static final int abc_ratingbar_material = 0x1599;
        public static final int abc_ratingbar_small_material = 0x159a;
        public static final int abc_scrubber_control_off_mtrl_alpha = 0x159b;
        public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x159c;
        public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x159d;
        public static final int abc_scrubber_primary_mtrl_alpha = 0x159e;
        public static final int abc_scrubber_track_mtrl_alpha = 0x159f;
        public static final int abc_seekbar_thumb_material = 0x15a0;
        public static final int abc_seekbar_tick_mark_material = 0x15a1;
        public static final int abc_seekbar_track_material = 0x15a2;
        public static final int abc_spinner_mtrl_am_alpha = 0x15a3;
        public static final int abc_spinner_textfield_background_material = 0x15a4;
        /**
         * abc_star_black_48dp is a separate field from abc_ic_star_black_48dp above (0x1581). The
         * two names differ only by the ic_ part and hold different values.
         */
        public static final int abc_star_black_48dp = 0x15a5;
        public static final int abc_star_half_black_48dp = 0x15a6;
        public static final int abc_switch_thumb_material = 0x15a7;
        public static final int abc_switch_track_mtrl_alpha = 0x15a8;
        public static final int abc_tab_indicator_material = 0x15a9;
        public static final int abc_tab_indicator_mtrl_alpha = 0x15aa;
        public static final int abc_text_cursor_material = 0x15ab;
        public static final int abc_text_select_handle_left_mtrl = 0x15ac;
        public static final int abc_text_select_handle_left_mtrl_dark = 0x15ad;
        public static final int abc_text_select_handle_left_mtrl_light = 0x15ae;
        public static final int abc_text_select_handle_middle_mtrl = 0x15af;
        public static final int abc_text_select_handle_middle_mtrl_dark = 0x15b0;
        public static final int abc_text_select_handle_middle_mtrl_light = 0x15b1;
        public static final int abc_text_select_handle_right_mtrl = 0x15b2;
        public static final int abc_text_select_handle_right_mtrl_dark = 0x15b3;
        public static final int abc_text_select_handle_right_mtrl_light = 0x15b4;
        public static final int abc_textfield_activated_mtrl_alpha = 0x15b5;
        public static final int abc_textfield_default_mtrl_alpha = 0x15b6;
        public static final int abc_textfield_search_activated_mtrl_alpha = 0x15b7;
        public static final int abc_textfield_search_default_mtrl_alpha = 0x15b8;
        public static final int abc_textfield_search_material = 0x15b9;
        public static final int abc_vector_test = 0x15ba;
        public static final int actionbar_shadow_up = 0x15bb;
        /**
         * This is where the abc_ block ends and the remaining prefixes begin. The step of one
         * continues across the change in prefix.
         */
        public static final int arrow_right2 = 0x15bc;
        public static final int avd_hide_password = 0x15bd;
        public static final int avd_show_password = 0x15be;
        public static final int bg_production_select = 0x15bf;
        public static final int bg_toolbar_with_bottom_line = 0x15c0;
        public static final int bg_white_login_10dp = 0x15c1;
        public static final int border_2 = 0x15c2;
        public static final int brvah_sample_footer_loading = 0x15c3;
        public static final int brvah_sample_footer_loading_progress = 0x15c4;
        public static final int btn_checkbox_checked_mtrl = 0x15c5;
        public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x15c6;
        public static final int btn_checkbox_unchecked_mtrl = 0x15c7;
        public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x15c8;
        public static final int btn_radio_off_mtrl = 0x15c9;
        public static final int btn_radio_off_to_on_mtrl_animation = 0x15ca;
        public static final int btn_radio_on_mtrl = 0x15cb;
        public static final int btn_radio_on_to_off_mtrl_animation = 0x15cc;
        public static final int common_bg_activity_dialog = 0x15cd;
        public static final int common_bg_button_black15 = 0x15ce;
        public static final int common_bg_button_black20 = 0x15cf;
        public static final int common_bg_button_black30 = 0x15d0;
        /**
         * common_bg_button_blak is spelled as it stands. It is a separate field from the black15
         * to black30 entries above, and references must match this spelling.
         */
        public static final int common_bg_button_blak = 0x15d1;
        public static final int common_bg_button_skip = 0x15d2;
        public static final int common_bg_button_white = 0x15d3;
        public static final int common_bg_button_yellow = 0x15d4;
        public static final int common_bg_button_yellow_with_white_border = 0x15d5;
        public static final int common_bg_circle_white = 0x15d6;
        public static final int common_bg_common_dialog = 0x15d7;
        public static final int common_bg_dialog_bottom_24 = 0x15d8;
        public static final int common_bg_dialog_share = 0x15d9;
        public static final int common_bg_floating_audio = 0x15da;
        public static final int common_bg_light_yellow = 0x15db;
        public static final int common_bg_permission_toast = 0x15dc;
        public static final int common_bg_splash_bg = 0x15dd;
        public static final int common_bg_toast = 0x15de;
        public static final int common_column_shape_item_bottom = 0x15df;
        public static final int common_companion_page_loading = 0x15e0;
        public static final int common_gif_dialog_loading = 0x15e1;
        public static final int common_gif_page_loading = 0x15e2;
        public static final int common_ic_black_close = 0x15e3;
        public static final int common_ic_empty = 0x15e4;
        public static final int common_ic_error = 0x15e5;
        /**
         * The size pairs in these names sort as text. So 120_80 (0x15e6) comes before 300_120 and
         * 343_194, and 60_60 comes last at 0x15e9, because '6' sorts after '3'.
         */
        public static final int common_ic_image_err_120_80 = 0x15e6;
        public static final int common_ic_image_err_300_120 = 0x15e7;
        public static final int common_ic_image_err_343_194 = 0x15e8;
        public static final int common_ic_image_err_60_60 = 0x15e9;
        /**
         * The placeholder group repeats the same four size suffixes as the err group, in the same
         * text order, four values higher each. For example 0x15e6 + 4 = 0x15ea.
         */
        public static final int common_ic_image_placeholder_120_80 = 0x15ea;
        public static final int common_ic_image_placeholder_300_120 = 0x15eb;
        /**
         * The last drawable value. The class holds 0x15ec - 0x1555 + 1 = 152 fields, from
         * abc_ab_share_pack_mtrl_alpha to here. A count that differs from the value span would
         * mean a gap or a repeated number.
         */
        public static final int common_ic_image_placeholder_343_194 = 0x15ec;
    }
}
