package com.braronix.library_component_study;

/**
 * Every field here is a static final int with a literal initializer, so each is a compile-time
 * constant. Java copies such values into the classes that read them when those classes are
 * compiled. Changing a number here has no effect on already-compiled callers until they are
 * rebuilt. Because they are constants, the fields can also serve as annotation element values and
 * switch case labels. Dropping final or computing a value at run time would make those uses fail
 * to compile.
 */
public final class R2 {

  /**
   * Values run from 5508 to 5698 with no gaps, one per field: 5698 - 5508 + 1 = 191 fields. Field
   * order is ordinal character order of the names, and each value equals 5508 plus the field's
   * position. Adding or removing a name in the middle shifts every later value by one. Any code
   * that stored or compared a raw number instead of the field name would then point at a different
   * entry.
   */
  public static final class drawable {
    /**
     * This is the lowest value in the drawable block, with position 0. The highest id value is
     * 7925 and the lowest drawable value is 5508, so the two blocks cannot overlap.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 5508;

    public static final int abc_action_bar_item_background_material = 5509;

    public static final int abc_btn_borderless_material = 5510;

    public static final int abc_btn_check_material = 5511;

    public static final int abc_btn_check_material_anim = 5512;

    public static final int abc_btn_check_to_on_mtrl_000 = 5513;

    public static final int abc_btn_check_to_on_mtrl_015 = 5514;

    public static final int abc_btn_colored_material = 5515;

    public static final int abc_btn_default_mtrl_shape = 5516;

    public static final int abc_btn_radio_material = 5517;

    public static final int abc_btn_radio_material_anim = 5518;

    public static final int abc_btn_radio_to_on_mtrl_000 = 5519;

    public static final int abc_btn_radio_to_on_mtrl_015 = 5520;

    public static final int abc_btn_rating_star_off_mtrl_alpha = 5521;

    public static final int abc_btn_rating_star_on_mtrl_alpha = 5522;

    public static final int abc_btn_switch_to_on_mtrl_00001 = 5523;

    public static final int abc_btn_switch_to_on_mtrl_00012 = 5524;

    public static final int abc_cab_background_internal_bg = 5525;

    public static final int abc_cab_background_top_material = 5526;

    public static final int abc_cab_background_top_mtrl_alpha = 5527;

    public static final int abc_control_background_material = 5528;

    public static final int abc_dialog_material_background = 5529;

    public static final int abc_dialog_material_background_dark = 5530;

    public static final int abc_dialog_material_background_light = 5531;

    public static final int abc_edit_text_material = 5532;

    public static final int abc_ic_ab_back_material = 5533;

    public static final int abc_ic_ab_back_mtrl_am_alpha = 5534;

    public static final int abc_ic_arrow_drop_right_black_24dp = 5535;

    public static final int abc_ic_clear_material = 5536;

    public static final int abc_ic_clear_mtrl_alpha = 5537;

    public static final int abc_ic_commit_search_api_mtrl_alpha = 5538;

    public static final int abc_ic_go_search_api_material = 5539;

    public static final int abc_ic_go_search_api_mtrl_alpha = 5540;

    public static final int abc_ic_menu_copy_mtrl_am_alpha = 5541;

    public static final int abc_ic_menu_cut_mtrl_alpha = 5542;

    public static final int abc_ic_menu_moreoverflow_mtrl_alpha = 5543;

    public static final int abc_ic_menu_overflow_material = 5544;

    public static final int abc_ic_menu_paste_mtrl_am_alpha = 5545;

    public static final int abc_ic_menu_selectall_mtrl_alpha = 5546;

    public static final int abc_ic_menu_share_mtrl_alpha = 5547;

    public static final int abc_ic_search_api_material = 5548;

    public static final int abc_ic_search_api_mtrl_alpha = 5549;

    public static final int abc_ic_star_black_16dp = 5550;

    public static final int abc_ic_star_black_36dp = 5551;

    public static final int abc_ic_star_black_48dp = 5552;

    public static final int abc_ic_star_half_black_16dp = 5553;

    public static final int abc_ic_star_half_black_36dp = 5554;

    public static final int abc_ic_star_half_black_48dp = 5555;

    public static final int abc_ic_voice_search_api_material = 5556;

    public static final int abc_ic_voice_search_api_mtrl_alpha = 5557;

    public static final int abc_item_background_holo_dark = 5558;

    public static final int abc_item_background_holo_light = 5559;

    public static final int abc_list_divider_material = 5560;

    public static final int abc_list_divider_mtrl_alpha = 5561;

    public static final int abc_list_focused_holo = 5562;

    public static final int abc_list_longpressed_holo = 5563;

    public static final int abc_list_pressed_holo_dark = 5564;

    public static final int abc_list_pressed_holo_light = 5565;

    public static final int abc_list_selector_background_transition_holo_dark = 5566;

    public static final int abc_list_selector_background_transition_holo_light = 5567;

    public static final int abc_list_selector_disabled_holo_dark = 5568;

    public static final int abc_list_selector_disabled_holo_light = 5569;

    public static final int abc_list_selector_holo_dark = 5570;

    public static final int abc_list_selector_holo_light = 5571;

    public static final int abc_menu_hardkey_panel_mtrl_mult = 5572;

    public static final int abc_popup_background_mtrl_mult = 5573;

    public static final int abc_ratingbar_full_material = 5574;

    public static final int abc_ratingbar_indicator_material = 5575;

    public static final int abc_ratingbar_material = 5576;

    public static final int abc_ratingbar_small_material = 5577;

    public static final int abc_scrubber_control_off_mtrl_alpha = 5578;

    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 5579;

    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 5580;

    public static final int abc_scrubber_primary_mtrl_alpha = 5581;

    public static final int abc_scrubber_track_mtrl_alpha = 5582;

    public static final int abc_seekbar_thumb_material = 5583;

    public static final int abc_seekbar_tick_mark_material = 5584;

    public static final int abc_seekbar_track_material = 5585;

    public static final int abc_spinner_mtrl_am_alpha = 5586;

    public static final int abc_spinner_textfield_background_material = 5587;

    public static final int abc_star_black_48dp = 5588;

    public static final int abc_star_half_black_48dp = 5589;

    public static final int abc_switch_thumb_material = 5590;

    public static final int abc_switch_track_mtrl_alpha = 5591;

    public static final int abc_tab_indicator_material = 5592;

    public static final int abc_tab_indicator_mtrl_alpha = 5593;

    public static final int abc_text_cursor_material = 5594;

    public static final int abc_text_select_handle_left_mtrl = 5595;

    public static final int abc_text_select_handle_left_mtrl_dark = 5596;

    public static final int abc_text_select_handle_left_mtrl_light = 5597;

    public static final int abc_text_select_handle_middle_mtrl = 5598;

    public static final int abc_text_select_handle_middle_mtrl_dark = 5599;

    public static final int abc_text_select_handle_middle_mtrl_light = 5600;

    public static final int abc_text_select_handle_right_mtrl = 5601;

    public static final int abc_text_select_handle_right_mtrl_dark = 5602;

    public static final int abc_text_select_handle_right_mtrl_light = 5603;

    public static final int abc_textfield_activated_mtrl_alpha = 5604;

    public static final int abc_textfield_default_mtrl_alpha = 5605;

    public static final int abc_textfield_search_activated_mtrl_alpha = 5606;

    public static final int abc_textfield_search_default_mtrl_alpha = 5607;

    public static final int abc_textfield_search_material = 5608;

    public static final int abc_vector_test = 5609;

    public static final int actionbar_shadow_up = 5610;

    public static final int app_banner = 5611;

    public static final int app_component_study_bg_slice_video = 5612;

    public static final int app_component_study_item_video_slice_bg_select = 5613;

    public static final int app_component_study_item_video_slice_bg_unselect = 5614;

    public static final int app_step_10_shape_item = 5615;

    public static final int arrow_right2 = 5616;

    public static final int avd_hide_password = 5617;

    public static final int avd_show_password = 5618;

    public static final int bg_bridge_camera = 5619;

    public static final int bg_bridge_camera_full_text_tip = 5620;

    public static final int bg_fill = 5621;

    public static final int bg_gacha_game = 5622;

    public static final int bg_lesson_end_correction_progress_bar = 5623;

    public static final int bg_lesson_end_right_progress_bar = 5624;

    public static final int bg_player_loading = 5625;

    public static final int bg_production_select = 5626;

    public static final int bg_study_end_energy_stone_total = 5627;

    public static final int bg_study_lesson_end_finished_btn_selector = 5628;

    public static final int bg_toolbar_with_bottom_line = 5629;

    public static final int bg_white_login_10dp = 5630;

    public static final int border_2 = 5631;

    public static final int brvah_sample_footer_loading = 5632;

    public static final int brvah_sample_footer_loading_progress = 5633;

    public static final int btn_checkbox_checked_mtrl = 5634;

    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 5635;

    public static final int btn_checkbox_unchecked_mtrl = 5636;

    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 5637;

    public static final int btn_radio_off_mtrl = 5638;

    public static final int btn_radio_off_to_on_mtrl_animation = 5639;

    public static final int btn_radio_on_mtrl = 5640;

    public static final int btn_radio_on_to_off_mtrl_animation = 5641;

    /**
     * This sorts before the common_ entries because 'm' comes before 'n'. It takes 5642, and the
     * common_ run starts at 5643. Renaming it to the common_ spelling would move it into that run
     * and renumber the fields between.
     */
    public static final int commom_s3camera_confirm = 5642;

    public static final int common_bg_activity_dialog = 5643;

    public static final int common_bg_blank_question = 5644;

    /**
     * Ordering is by character, not by number inside the name. black15, black20 and black30 happen
     * to line up here, but the next field, common_bg_button_blak, still follows black30 because
     * 'c' sorts before 'k'.
     */
    public static final int common_bg_button_black15 = 5645;

    public static final int common_bg_button_black20 = 5646;

    public static final int common_bg_button_black30 = 5647;

    public static final int common_bg_button_blak = 5648;

    public static final int common_bg_button_skip = 5649;

    public static final int common_bg_button_white = 5650;

    public static final int common_bg_button_yellow = 5651;

    public static final int common_bg_button_yellow_with_white_border = 5652;

    public static final int common_bg_circle_white = 5653;

    public static final int common_bg_common_dialog = 5654;

    public static final int common_bg_dialog_bottom_24 = 5655;

    public static final int common_bg_dialog_share = 5656;

    public static final int common_bg_end = 5657;

    public static final int common_bg_floating_audio = 5658;

    public static final int common_bg_light_yellow = 5659;

    public static final int common_bg_permission_toast = 5660;

    public static final int common_bg_play_segment = 5661;

    public static final int common_bg_rank_name = 5662;

    public static final int common_bg_splash_bg = 5663;

    public static final int common_bg_study_end_continuous_right = 5664;

    public static final int common_bg_study_end_continuous_right_land = 5665;

    public static final int common_bg_testing_end = 5666;

    public static final int common_bg_testing_progress = 5667;

    public static final int common_bg_toast = 5668;

    public static final int common_bg_wipe_out_error_btn = 5669;

    public static final int common_bg_wipe_out_next_btn = 5670;

    public static final int common_bg_wrong_list_item = 5671;

    public static final int common_board_bg = 5672;

    public static final int common_btn_again = 5673;

    public static final int common_btn_last = 5674;

    public static final int common_btn_next = 5675;

    public static final int common_btn_next_disable = 5676;

    public static final int common_btn_start = 5677;

    public static final int common_btn_testing_check_analysis = 5678;

    public static final int common_btn_testing_check_analysis_land = 5679;

    public static final int common_btn_testing_check_report = 5680;

    public static final int common_btn_testing_check_report_land = 5681;

    public static final int common_btn_testing_continue = 5682;

    public static final int common_btn_testing_continue_land = 5683;

    public static final int common_column_shape_item_bottom = 5684;

    public static final int common_companion_page_loading = 5685;

    public static final int common_drag_view = 5686;

    public static final int common_ecorder_pattern_left = 5687;

    public static final int common_ecorder_pattern_r = 5688;

    public static final int common_ecorder_pattern_top = 5689;

    public static final int common_end_successful = 5690;

    public static final int common_explain_video_again = 5691;

    public static final int common_explain_video_again_white = 5692;

    public static final int common_explain_video_next = 5693;

    public static final int common_explain_video_next_yellow = 5694;

    public static final int common_eye_protect_icon_distance_eye_project_tips = 5695;

    public static final int common_gif_dialog_loading = 5696;

    public static final int common_gif_page_loading = 5697;

    /**
     * This is the highest drawable value, 5508 + 190. A new name sorting after it would take 5699.
     * That is still below the id block's first value of 7664.
     */
    public static final int common_ic_answer_right = 5698;
  }

  /**
   * This block is numbered independently of drawable. It runs from 7664 to 7925 inclusive, 262
   * fields, again one per field in ordinal name order. The same rule applies: inserting a name
   * shifts all later values. Java names are case-sensitive, so names differing only in case are
   * separate fields with separate values.
   */
  public static final class id {
    /**
     * This is the lowest id value, at position 0. Values below it belong to no field in this
     * block.
     */
    public static final int svga_loading = 7664;

    public static final int svga_view = 7665;

    public static final int svgjojo = 7666;

    public static final int switcher = 7667;

    public static final int t1 = 7668;

    public static final int t1_frist = 7669;

    public static final int t3 = 7670;

    public static final int t3_frist = 7671;

    public static final int tabMode = 7672;

    public static final int tag_accessibility_actions = 7673;

    public static final int tag_accessibility_clickable_spans = 7674;

    public static final int tag_accessibility_heading = 7675;

    public static final int tag_accessibility_pane_title = 7676;

    public static final int tag_jojowindow_id = 7677;

    public static final int tag_navigation_destination_id = 7678;

    public static final int tag_on_apply_window_listener = 7679;

    public static final int tag_on_receive_content_listener = 7680;

    public static final int tag_on_receive_content_mime_types = 7681;

    public static final int tag_screen_reader_focusable = 7682;

    public static final int tag_state_description = 7683;

    public static final int tag_transition_group = 7684;

    public static final int tag_unhandled_key_event_manager = 7685;

    public static final int tag_unhandled_key_listeners = 7686;

    public static final int tag_window_insets_animation_callback = 7687;

    public static final int teacher_cl_bg = 7688;

    public static final int test_checkbox_android_button_tint = 7689;

    public static final int test_checkbox_app_button_tint = 7690;

    public static final int test_radiobutton_android_button_tint = 7691;

    public static final int test_radiobutton_app_button_tint = 7692;

    public static final int text = 7693;

    public static final int text2 = 7694;

    public static final int textSpacerNoButtons = 7695;

    public static final int textSpacerNoTitle = 7696;

    /**
     * textView (7697) is a prefix of the next names, so it sorts first. textView11 (7699) comes
     * before textView3 (7700) because the comparison is character by character, and '1' < '3'.
     */
    public static final int textView = 7697;

    public static final int textView1 = 7698;

    public static final int textView11 = 7699;

    public static final int textView3 = 7700;

    public static final int textView4 = 7701;

    public static final int textView8 = 7702;

    public static final int text_click_bg = 7703;

    public static final int text_input_end_icon = 7704;

    public static final int text_input_password_toggle = 7705;

    public static final int text_input_start_icon = 7706;

    public static final int text_view_crop = 7707;

    public static final int text_view_rotate = 7708;

    public static final int text_view_scale = 7709;

    public static final int textinput_counter = 7710;

    public static final int textinput_error = 7711;

    public static final int textinput_helper_text = 7712;

    public static final int textinput_placeholder = 7713;

    public static final int textinput_prefix_text = 7714;

    public static final int textinput_suffix_text = 7715;

    public static final int textlink = 7716;

    public static final int time = 7717;

    /**
     * time, time_layout and time_tex are consecutive, 7717 to 7719. A shorter name that is a
     * prefix of another always sorts and numbers first.
     */
    public static final int time_layout = 7718;

    public static final int time_tex = 7719;

    public static final int timepicker = 7720;

    public static final int tips = 7721;

    public static final int tipsLayout = 7722;

    public static final int tips_desc = 7723;

    public static final int title = 7724;

    public static final int titleBar = 7725;

    public static final int titleBarContainer = 7726;

    public static final int titleBarContainer2 = 7727;

    public static final int titleDividerNoCustom = 7728;

    public static final int title_container = 7729;

    public static final int title_template = 7730;

    public static final int to_system_setting = 7731;

    public static final int toast_icon = 7732;

    public static final int toast_root = 7733;

    public static final int toast_text = 7734;

    public static final int toolbar = 7735;

    public static final int toolbar_title = 7736;

    public static final int top = 7737;

    public static final int topPanel = 7738;

    public static final int topSpacer = 7739;

    public static final int topView = 7740;

    public static final int top_bar = 7741;

    public static final int top_margin = 7742;

    public static final int touch_outside = 7743;

    public static final int track_view_ll = 7744;

    public static final int transition_button = 7745;

    public static final int transition_current_scene = 7746;

    public static final int transition_desc = 7747;

    public static final int transition_icon = 7748;

    public static final int transition_layout_save = 7749;

    public static final int transition_position = 7750;

    public static final int transition_scene_layoutid_cache = 7751;

    public static final int transition_star = 7752;

    public static final int transition_transform = 7753;

    /**
     * Mixed-case tv names start here at 7754 and run to tvWriteTip at 7784. Uppercase letters sort
     * before '_', so all of them precede the tv_ names starting at 7785.
     */
    public static final int tvBtn = 7754;

    public static final int tvCandidate = 7755;

    public static final int tvChallenge = 7756;

    public static final int tvContent = 7757;

    public static final int tvCurrentPage = 7758;

    public static final int tvDialogTitle = 7759;

    public static final int tvExamName = 7760;

    public static final int tvFeature = 7761;

    public static final int tvFullTip = 7762;

    public static final int tvJojoUpTip = 7763;

    public static final int tvLeft = 7764;

    public static final int tvLight = 7765;

    public static final int tvName = 7766;

    public static final int tvNext = 7767;

    public static final int tvOutsideClarity = 7768;

    public static final int tvOutsideSpeed = 7769;

    public static final int tvPhotoEditorText = 7770;

    public static final int tvPicker = 7771;

    public static final int tvProgress = 7772;

    public static final int tvRetake = 7773;

    public static final int tvRetry = 7774;

    public static final int tvRight = 7775;

    public static final int tvRotate = 7776;

    public static final int tvSkip = 7777;

    public static final int tvSpeed = 7778;

    public static final int tvSymbol = 7779;

    public static final int tvTip = 7780;

    public static final int tvTips = 7781;

    public static final int tvTitle = 7782;

    public static final int tvTotalPage = 7783;

    /**
     * tvWriteTip is 7784 and tv_accumulate_correct_title is 7785. They are adjacent because 'W'
     * (code 87) sorts before '_' (code 95).
     */
    public static final int tvWriteTip = 7784;

    /**
     * The tv_ names occupy 7785 through 7849, 65 consecutive values. Both tvTitle (7782) and
     * tv_title (7835) exist as distinct fields. A caller must use the exact spelling to get the
     * intended value.
     */
    public static final int tv_accumulate_correct_title = 7785;

    public static final int tv_accumulate_correct_value = 7786;

    public static final int tv_accumulate_right_title = 7787;

    public static final int tv_accumulate_right_value = 7788;

    public static final int tv_add_num = 7789;

    public static final int tv_back = 7790;

    public static final int tv_birthday = 7791;

    public static final int tv_camera = 7792;

    public static final int tv_cancel = 7793;

    public static final int tv_choose = 7794;

    public static final int tv_content = 7795;

    public static final int tv_content_combine_text = 7796;

    public static final int tv_content_combine_title = 7797;

    public static final int tv_continuous_right_value = 7798;

    public static final int tv_count = 7799;

    public static final int tv_details_author = 7800;

    public static final int tv_details_desc = 7801;

    public static final int tv_details_error_info = 7802;

    public static final int tv_details_title = 7803;

    public static final int tv_dialog_content = 7804;

    public static final int tv_dialog_title = 7805;

    public static final int tv_environment_message = 7806;

    public static final int tv_error_code = 7807;

    public static final int tv_error_tips = 7808;

    public static final int tv_examine_level = 7809;

    public static final int tv_failed_count = 7810;

    public static final int tv_function_complete = 7811;

    public static final int tv_function_complete_grey = 7812;

    public static final int tv_function_retry = 7813;

    public static final int tv_key = 7814;

    public static final int tv_live = 7815;

    public static final int tv_mode_auto = 7816;

    public static final int tv_mode_manual = 7817;

    public static final int tv_page_mode = 7818;

    public static final int tv_production = 7819;

    public static final int tv_production_none = 7820;

    public static final int tv_progress = 7821;

    public static final int tv_prompt = 7822;

    public static final int tv_question = 7823;

    public static final int tv_read_speed = 7824;

    public static final int tv_record_tips = 7825;

    public static final int tv_rightBtn = 7826;

    public static final int tv_secondary = 7827;

    public static final int tv_senior_npc_title = 7828;

    public static final int tv_services = 7829;

    public static final int tv_succeed_count = 7830;

    public static final int tv_time = 7831;

    public static final int tv_tips = 7832;

    public static final int tv_tips_content = 7833;

    public static final int tv_tips_title = 7834;

    public static final int tv_title = 7835;

    public static final int tv_title_wrong = 7836;

    public static final int tv_total_correct = 7837;

    public static final int tv_total_duration = 7838;

    public static final int tv_total_num = 7839;

    public static final int tv_total_right = 7840;

    public static final int tv_uid = 7841;

    public static final int tv_upload_author = 7842;

    public static final int tv_upload_desc = 7843;

    public static final int tv_upload_num = 7844;

    public static final int tv_upload_title = 7845;

    public static final int tv_vaule = 7846;

    public static final int tv_version = 7847;

    public static final int tv_wrong_err_number = 7848;

    public static final int tv_wrong_right_number = 7849;

    public static final int type_circle = 7850;

    public static final int type_rect = 7851;

    /**
     * uCrop (7852) and ucrop (7853) differ only in the case of one letter. They are separate
     * constants with different values. Merging or renaming one to match the other would be a
     * duplicate-field compile error.
     */
    public static final int uCrop = 7852;

    public static final int ucrop = 7853;

    public static final int ucrop_frame = 7854;

    public static final int ucrop_photobox = 7855;

    public static final int unchecked = 7856;

    public static final int undo = 7857;

    public static final int uniform = 7858;

    public static final int unit = 7859;

    public static final int unitySurfaceView = 7860;

    public static final int unlabeled = 7861;

    public static final int up = 7862;

    public static final int upper = 7863;

    public static final int useLogo = 7864;

    public static final int user_avatar = 7865;

    public static final int user_grade = 7866;

    public static final int user_info_confirm = 7867;

    public static final int user_name = 7868;

    public static final int user_note_count = 7869;

    public static final int user_note_des = 7870;

    public static final int user_note_unit = 7871;

    public static final int user_privacy = 7872;

    public static final int user_sex_man = 7873;

    public static final int user_sex_woman = 7874;

    public static final int utvBottomIconView = 7875;

    public static final int utvLeftIconView = 7876;

    public static final int utvRightIconView = 7877;

    public static final int utvTopIconView = 7878;

    public static final int v_mask = 7879;

    public static final int v_masker = 7880;

    public static final int v_select = 7881;

    public static final int vertical = 7882;

    public static final int video = 7883;

    public static final int video_ready_Img = 7884;

    public static final int video_ready_txt = 7885;

    public static final int video_skip = 7886;

    public static final int video_view = 7887;

    public static final int viewBlank = 7888;

    /**
     * viewPager (7889) and viewpager (7904) are distinct fields, separated by 15 values. Uppercase
     * 'P' sorts before the '_' names that follow, while lowercase 'p' sorts after them.
     */
    public static final int viewPager = 7889;

    public static final int view_bg = 7890;

    public static final int view_front_material_fill = 7891;

    public static final int view_item = 7892;

    public static final int view_offset_helper = 7893;

    public static final int view_overlay = 7894;

    public static final int view_report = 7895;

    public static final int view_stone_energy_info = 7896;

    public static final int view_stub = 7897;

    /**
     * These four view_tree_ fields are consecutive, 7898 to 7901. Their order comes only from the
     * words after the prefix.
     */
    public static final int view_tree_lifecycle_owner = 7898;

    public static final int view_tree_on_back_pressed_dispatcher_owner = 7899;

    public static final int view_tree_saved_state_registry_owner = 7900;

    public static final int view_tree_view_model_store_owner = 7901;

    public static final int view_tv_total_duration_left_divider = 7902;

    public static final int view_tv_total_duration_right_divider = 7903;

    public static final int viewpager = 7904;

    public static final int visible = 7905;

    public static final int visible_removing_fragment_view_tag = 7906;

    public static final int wait_me = 7907;

    public static final int wait_me_guide = 7908;

    public static final int wait_me_guide_hand = 7909;

    public static final int wait_me_guide_lav = 7910;

    public static final int wait_me_guide_space = 7911;

    public static final int waiting = 7912;

    public static final int withText = 7913;

    public static final int withinBounds = 7914;

    public static final int word_count = 7915;

    public static final int word_count_des = 7916;

    public static final int wrap = 7917;

    public static final int wrap_content = 7918;

    public static final int wrap_reverse = 7919;

    public static final int wrapper_controls = 7920;

    public static final int wrapper_reset_rotate = 7921;

    public static final int wrapper_rotate_by_angle = 7922;

    public static final int wrapper_states = 7923;

    public static final int year = 7924;

    /**
     * This is the highest id value, 7664 + 261. A new name sorting after zero_corner_chip would
     * take 7926. A name sorting earlier would renumber every id field after its position.
     */
    public static final int zero_corner_chip = 7925;
  }
}
