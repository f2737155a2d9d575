package com.braronix.app_step_32_focusgame;

/**
 * Holds int constants grouped by resource kind, read statically, for example R2.id.toolbar. Each
 * field is static final with a literal value, so it is a compile-time constant. It can therefore
 * appear in annotation arguments and switch case labels. It is also copied into every class that
 * reads it, so a changed value only reaches a user class after that class is recompiled.
 */
public final class R2 {
  /**
   * Values here run from 5480 to 5716 and rise by one per field: 5716 - 5480 + 1 = 237 fields. The
   * names run in ASCII order, so a new name placed in its sorted slot either breaks the step of
   * one or shifts every later value. None of these values falls inside the id range of 7489 to
   * 7679, so among the shown fields a drawable value never equals an id value.
   */
  public static final class drawable {
    /**
     * The lowest value in this group. Lookups use the number alone, not the name, so two fields
     * sharing a value would be indistinguishable to any code that switches on it.
     */
    public static final int abc_ab_share_pack_mtrl_alpha=5480;
    public static final int abc_action_bar_item_background_material=5481;
    public static final int abc_btn_borderless_material=5482;
    public static final int abc_btn_check_material=5483;
    public static final int abc_btn_check_material_anim=5484;
    public static final int abc_btn_check_to_on_mtrl_000=5485;
    public static final int abc_btn_check_to_on_mtrl_015=5486;
    public static final int abc_btn_colored_material=5487;
    public static final int abc_btn_default_mtrl_shape=5488;
    public static final int abc_btn_radio_material=5489;
    public static final int abc_btn_radio_material_anim=5490;
    public static final int abc_btn_radio_to_on_mtrl_000=5491;
    public static final int abc_btn_radio_to_on_mtrl_015=5492;
    public static final int abc_btn_rating_star_off_mtrl_alpha=5493;
    public static final int abc_btn_rating_star_on_mtrl_alpha=5494;
    public static final int abc_btn_switch_to_on_mtrl_00001=5495;
    public static final int abc_btn_switch_to_on_mtrl_00012=5496;
    public static final int abc_cab_background_internal_bg=5497;
    public static final int abc_cab_background_top_material=5498;
    public static final int abc_cab_background_top_mtrl_alpha=5499;
    public static final int abc_control_background_material=5500;
    public static final int abc_dialog_material_background=5501;
    public static final int abc_dialog_material_background_dark=5502;
    public static final int abc_dialog_material_background_light=5503;
    public static final int abc_edit_text_material=5504;
    public static final int abc_ic_ab_back_material=5505;
    public static final int abc_ic_ab_back_mtrl_am_alpha=5506;
    public static final int abc_ic_arrow_drop_right_black_24dp=5507;
    public static final int abc_ic_clear_material=5508;
    public static final int abc_ic_clear_mtrl_alpha=5509;
    public static final int abc_ic_commit_search_api_mtrl_alpha=5510;
    public static final int abc_ic_go_search_api_material=5511;
    public static final int abc_ic_go_search_api_mtrl_alpha=5512;
    public static final int abc_ic_menu_copy_mtrl_am_alpha=5513;
    public static final int abc_ic_menu_cut_mtrl_alpha=5514;
    public static final int abc_ic_menu_moreoverflow_mtrl_alpha=5515;
    public static final int abc_ic_menu_overflow_material=5516;
    public static final int abc_ic_menu_paste_mtrl_am_alpha=5517;
    public static final int abc_ic_menu_selectall_mtrl_alpha=5518;
    public static final int abc_ic_menu_share_mtrl_alpha=5519;
    public static final int abc_ic_search_api_material=5520;
    public static final int abc_ic_search_api_mtrl_alpha=5521;
    public static final int abc_ic_star_black_16dp=5522;
    public static final int abc_ic_star_black_36dp=5523;
    public static final int abc_ic_star_black_48dp=5524;
    public static final int abc_ic_star_half_black_16dp=5525;
    public static final int abc_ic_star_half_black_36dp=5526;
    public static final int abc_ic_star_half_black_48dp=5527;
    public static final int abc_ic_voice_search_api_material=5528;
    public static final int abc_ic_voice_search_api_mtrl_alpha=5529;
    public static final int abc_item_background_holo_dark=5530;
    public static final int abc_item_background_holo_light=5531;
    public static final int abc_list_divider_material=5532;
    public static final int abc_list_divider_mtrl_alpha=5533;
    public static final int abc_list_focused_holo=5534;
    public static final int abc_list_longpressed_holo=5535;
    public static final int abc_list_pressed_holo_dark=5536;
    public static final int abc_list_pressed_holo_light=5537;
    public static final int abc_list_selector_background_transition_holo_dark=5538;
    public static final int abc_list_selector_background_transition_holo_light=5539;
    public static final int abc_list_selector_disabled_holo_dark=5540;
    public static final int abc_list_selector_disabled_holo_light=5541;
    public static final int abc_list_selector_holo_dark=5542;
    public static final int abc_list_selector_holo_light=5543;
    public static final int abc_menu_hardkey_panel_mtrl_mult=5544;
    public static final int abc_popup_background_mtrl_mult=5545;
    public static final int abc_ratingbar_full_material=5546;
    public static final int abc_ratingbar_indicator_material=5547;
    public static final int abc_ratingbar_material=5548;
    public static final int abc_ratingbar_small_material=5549;
    public static final int abc_scrubber_control_off_mtrl_alpha=5550;
    public static final int abc_scrubber_control_to_pressed_mtrl_000=5551;
    public static final int abc_scrubber_control_to_pressed_mtrl_005=5552;
    public static final int abc_scrubber_primary_mtrl_alpha=5553;
    public static final int abc_scrubber_track_mtrl_alpha=5554;
    public static final int abc_seekbar_thumb_material=5555;
    public static final int abc_seekbar_tick_mark_material=5556;
    public static final int abc_seekbar_track_material=5557;
    public static final int abc_spinner_mtrl_am_alpha=5558;
    public static final int abc_spinner_textfield_background_material=5559;
    public static final int abc_star_black_48dp=5560;
    public static final int abc_star_half_black_48dp=5561;
    public static final int abc_switch_thumb_material=5562;
    public static final int abc_switch_track_mtrl_alpha=5563;
    public static final int abc_tab_indicator_material=5564;
    public static final int abc_tab_indicator_mtrl_alpha=5565;
    public static final int abc_text_cursor_material=5566;
    public static final int abc_text_select_handle_left_mtrl=5567;
    public static final int abc_text_select_handle_left_mtrl_dark=5568;
    public static final int abc_text_select_handle_left_mtrl_light=5569;
    public static final int abc_text_select_handle_middle_mtrl=5570;
    public static final int abc_text_select_handle_middle_mtrl_dark=5571;
    public static final int abc_text_select_handle_middle_mtrl_light=5572;
    public static final int abc_text_select_handle_right_mtrl=5573;
    public static final int abc_text_select_handle_right_mtrl_dark=5574;
    public static final int abc_text_select_handle_right_mtrl_light=5575;
    public static final int abc_textfield_activated_mtrl_alpha=5576;
    public static final int abc_textfield_default_mtrl_alpha=5577;
    public static final int abc_textfield_search_activated_mtrl_alpha=5578;
    public static final int abc_textfield_search_default_mtrl_alpha=5579;
    public static final int abc_textfield_search_material=5580;
    public static final int abc_vector_test=5581;
    public static final int actionbar_shadow_up=5582;
    public static final int app_banner=5583;
    public static final int app_component_study_bg_slice_video=5584;
    public static final int app_component_study_item_video_slice_bg_select=5585;
    public static final int app_component_study_item_video_slice_bg_unselect=5586;
    public static final int app_step_10_shape_item=5587;
    public static final int arrow_right2=5588;
    public static final int avd_hide_password=5589;
    public static final int avd_show_password=5590;
    public static final int bg_bridge_camera=5591;
    public static final int bg_bridge_camera_full_text_tip=5592;
    public static final int bg_fill=5593;
    public static final int bg_lesson_end_correction_progress_bar=5594;
    public static final int bg_lesson_end_right_progress_bar=5595;
    public static final int bg_player_loading=5596;
    public static final int bg_production_select=5597;
    public static final int bg_study_end_energy_stone_total=5598;
    public static final int bg_study_lesson_end_finished_btn_selector=5599;
    public static final int bg_toolbar_with_bottom_line=5600;
    public static final int bg_white_login_10dp=5601;
    public static final int border_2=5602;
    public static final int brvah_sample_footer_loading=5603;
    public static final int brvah_sample_footer_loading_progress=5604;
    public static final int btn_checkbox_checked_mtrl=5605;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation=5606;
    public static final int btn_checkbox_unchecked_mtrl=5607;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation=5608;
    public static final int btn_radio_off_mtrl=5609;
    public static final int btn_radio_off_to_on_mtrl_animation=5610;
    public static final int btn_radio_on_mtrl=5611;
    public static final int btn_radio_on_to_off_mtrl_animation=5612;
    /**
     * Kept under this exact spelling. It sorts ahead of every common_ entry because "commom" is
     * less than "common" ('m' before 'n'), which is why it takes 5613 and the common_ run starts
     * at 5614.
     */
    public static final int commom_s3camera_confirm=5613;
    public static final int common_bg_activity_dialog=5614;
    public static final int common_bg_blank_question=5615;
    public static final int common_bg_button_black15=5616;
    public static final int common_bg_button_black20=5617;
    public static final int common_bg_button_black30=5618;
    /**
     * Sits after common_bg_button_black30 (5618) because "blac" sorts before "blak" ('c' before
     * 'k'). Code refers to it by this spelling, so renaming it means changing every reference.
     */
    public static final int common_bg_button_blak=5619;
    public static final int common_bg_button_skip=5620;
    public static final int common_bg_button_white=5621;
    public static final int common_bg_button_yellow=5622;
    public static final int common_bg_button_yellow_with_white_border=5623;
    public static final int common_bg_circle_white=5624;
    public static final int common_bg_common_dialog=5625;
    public static final int common_bg_dialog_bottom_24=5626;
    public static final int common_bg_dialog_share=5627;
    public static final int common_bg_end=5628;
    public static final int common_bg_floating_audio=5629;
    public static final int common_bg_light_yellow=5630;
    public static final int common_bg_permission_toast=5631;
    public static final int common_bg_play_segment=5632;
    public static final int common_bg_rank_name=5633;
    public static final int common_bg_splash_bg=5634;
    public static final int common_bg_study_end_continuous_right=5635;
    public static final int common_bg_study_end_continuous_right_land=5636;
    public static final int common_bg_testing_end=5637;
    public static final int common_bg_testing_progress=5638;
    public static final int common_bg_toast=5639;
    public static final int common_bg_wipe_out_error_btn=5640;
    public static final int common_bg_wipe_out_next_btn=5641;
    public static final int common_bg_wrong_list_item=5642;
    public static final int common_board_bg=5643;
    public static final int common_btn_again=5644;
    public static final int common_btn_last=5645;
    public static final int common_btn_next=5646;
    public static final int common_btn_next_disable=5647;
    public static final int common_btn_start=5648;
    public static final int common_btn_testing_check_analysis=5649;
    public static final int common_btn_testing_check_analysis_land=5650;
    public static final int common_btn_testing_check_report=5651;
    public static final int common_btn_testing_check_report_land=5652;
    public static final int common_btn_testing_continue=5653;
    public static final int common_btn_testing_continue_land=5654;
    public static final int common_column_shape_item_bottom=5655;
    public static final int common_companion_page_loading=5656;
    public static final int common_drag_view=5657;
    public static final int common_ecorder_pattern_left=5658;
    public static final int common_ecorder_pattern_r=5659;
    public static final int common_ecorder_pattern_top=5660;
    public static final int common_end_successful=5661;
    public static final int common_explain_video_again=5662;
    public static final int common_explain_video_again_white=5663;
    public static final int common_explain_video_next=5664;
    public static final int common_explain_video_next_yellow=5665;
    public static final int common_eye_protect_icon_distance_eye_project_tips=5666;
    public static final int common_gif_dialog_loading=5667;
    public static final int common_gif_page_loading=5668;
    public static final int common_ic_answer_right=5669;
    public static final int common_ic_answer_wrong=5670;
    public static final int common_ic_black_close=5671;
    public static final int common_ic_blank_pencil=5672;
    public static final int common_ic_blank_wrong=5673;
    public static final int common_ic_camera=5674;
    public static final int common_ic_empty=5675;
    public static final int common_ic_error=5676;
    public static final int common_ic_image_err_120_80=5677;
    public static final int common_ic_image_err_300_120=5678;
    public static final int common_ic_image_err_343_194=5679;
    public static final int common_ic_image_err_60_60=5680;
    public static final int common_ic_image_placeholder_120_80=5681;
    public static final int common_ic_image_placeholder_300_120=5682;
    public static final int common_ic_image_placeholder_343_194=5683;
    public static final int common_ic_image_placeholder_60_60=5684;
    public static final int common_ic_question=5685;
    /**
     * The _0 to _4 fields take consecutive values 5686 to 5690, with _animate at 5691. Code that
     * steps from _0 by adding an index relies on that run staying unbroken and in order.
     */
    public static final int common_ic_read_voice_mark_0=5686;
    public static final int common_ic_read_voice_mark_1=5687;
    public static final int common_ic_read_voice_mark_2=5688;
    public static final int common_ic_read_voice_mark_3=5689;
    public static final int common_ic_read_voice_mark_4=5690;
    public static final int common_ic_read_voice_mark_animate=5691;
    public static final int common_ic_record_open_header=5692;
    /**
     * This run has only _0 to _3 (5693 to 5696) before _animate at 5697, one step shorter than the
     * read_voice_mark run above. An index of 4 added to 5693 lands on _animate, not on a fifth
     * mark.
     */
    public static final int common_ic_record_voice_mark_0=5693;
    public static final int common_ic_record_voice_mark_1=5694;
    public static final int common_ic_record_voice_mark_2=5695;
    public static final int common_ic_record_voice_mark_3=5696;
    public static final int common_ic_record_voice_mark_animate=5697;
    public static final int common_ic_share_moments=5698;
    public static final int common_ic_share_wechat=5699;
    public static final int common_ic_skip=5700;
    public static final int common_ic_splash_icon=5701;
    public static final int common_ic_star_disable=5702;
    public static final int common_ic_star_normal=5703;
    public static final int common_ic_star_select=5704;
    public static final int common_ic_testing_result_a=5705;
    public static final int common_ic_testing_result_a_neg=5706;
    public static final int common_ic_testing_result_a_plus=5707;
    public static final int common_ic_testing_result_b=5708;
    public static final int common_ic_voice_mark_0=5709;
    public static final int common_ic_voice_mark_1=5710;
    public static final int common_ic_voice_mark_2=5711;
    public static final int common_ic_voice_mark_3=5712;
    public static final int common_ic_voice_mark_animate=5713;
    public static final int common_icon_answer_err=5714;
    public static final int common_icon_answer_right=5715;
    /**
     * The highest drawable value. A field appended after this name would take 5717 only if it also
     * sorts after "common_jojo_english_k2_progress".
     */
    public static final int common_jojo_english_k2_progress=5716;
  }
  /**
   * Values here run from 7489 to 7679, one per field: 7679 - 7489 + 1 = 191 fields. The same ASCII
   * ordering applies, so upper-case letters ('A' to 'Z') sort before '_' and '_' sorts before
   * lower-case letters. Being compile-time constants, these can label switch cases; two fields
   * with the same value could not both be case labels in one switch.
   */
  public static final class id {
    /**
     * titleBarContainer (7489) and titleBarContainer2 (7490) are distinct constants. The longer
     * name sorts after its own prefix.
     */
    public static final int titleBarContainer=7489;
    public static final int titleBarContainer2=7490;
    public static final int titleDividerNoCustom=7491;
    public static final int title_container=7492;
    public static final int title_template=7493;
    public static final int to_system_setting=7494;
    public static final int toast_icon=7495;
    public static final int toast_root=7496;
    public static final int toast_text=7497;
    public static final int toolbar=7498;
    public static final int toolbar_title=7499;
    public static final int top=7500;
    public static final int topPanel=7501;
    public static final int topView=7502;
    public static final int top_bar=7503;
    public static final int touch_outside=7504;
    public static final int track_view_ll=7505;
    public static final int transition_button=7506;
    public static final int transition_current_scene=7507;
    public static final int transition_desc=7508;
    public static final int transition_icon=7509;
    public static final int transition_layout_save=7510;
    public static final int transition_position=7511;
    public static final int transition_scene_layoutid_cache=7512;
    public static final int transition_star=7513;
    public static final int transition_transform=7514;
    /**
     * The tvBtn to tvWriteTip names (7515 to 7543) come before every tv_ name, because 'B' to 'W'
     * sort below '_'. The first tv_ entry therefore takes 7544.
     */
    public static final int tvBtn=7515;
    public static final int tvCandidate=7516;
    public static final int tvChallenge=7517;
    public static final int tvContent=7518;
    public static final int tvCurrentPage=7519;
    public static final int tvFeature=7520;
    public static final int tvFullTip=7521;
    public static final int tvJojoUpTip=7522;
    public static final int tvLeft=7523;
    public static final int tvLight=7524;
    public static final int tvName=7525;
    public static final int tvNext=7526;
    public static final int tvOutsideClarity=7527;
    public static final int tvOutsideSpeed=7528;
    public static final int tvPhotoEditorText=7529;
    public static final int tvPicker=7530;
    public static final int tvProgress=7531;
    public static final int tvRetake=7532;
    public static final int tvRetry=7533;
    public static final int tvRight=7534;
    public static final int tvRotate=7535;
    public static final int tvSkip=7536;
    public static final int tvSpeed=7537;
    public static final int tvSymbol=7538;
    public static final int tvTip=7539;
    public static final int tvTips=7540;
    public static final int tvTitle=7541;
    public static final int tvTotalPage=7542;
    public static final int tvWriteTip=7543;
    public static final int tv_accumulate_correct_title=7544;
    public static final int tv_accumulate_correct_value=7545;
    public static final int tv_accumulate_right_title=7546;
    public static final int tv_accumulate_right_value=7547;
    public static final int tv_add_num=7548;
    public static final int tv_back=7549;
    public static final int tv_birthday=7550;
    public static final int tv_camera=7551;
    public static final int tv_cancel=7552;
    public static final int tv_choose=7553;
    public static final int tv_content=7554;
    public static final int tv_continuous_right_value=7555;
    public static final int tv_count=7556;
    public static final int tv_details_author=7557;
    public static final int tv_details_desc=7558;
    public static final int tv_details_error_info=7559;
    public static final int tv_details_title=7560;
    public static final int tv_dialog_content=7561;
    public static final int tv_dialog_title=7562;
    public static final int tv_environment_message=7563;
    public static final int tv_error_code=7564;
    public static final int tv_error_tips=7565;
    public static final int tv_examine_level=7566;
    public static final int tv_failed_count=7567;
    public static final int tv_function_complete=7568;
    public static final int tv_function_complete_grey=7569;
    public static final int tv_function_retry=7570;
    public static final int tv_key=7571;
    public static final int tv_live=7572;
    public static final int tv_mode_auto=7573;
    public static final int tv_mode_manual=7574;
    public static final int tv_page_mode=7575;
    public static final int tv_production=7576;
    public static final int tv_production_none=7577;
    public static final int tv_progress=7578;
    public static final int tv_prompt=7579;
    public static final int tv_question=7580;
    public static final int tv_read_speed=7581;
    public static final int tv_record_tips=7582;
    public static final int tv_rightBtn=7583;
    public static final int tv_secondary=7584;
    public static final int tv_services=7585;
    public static final int tv_succeed_count=7586;
    public static final int tv_time=7587;
    public static final int tv_tips=7588;
    public static final int tv_tips_content=7589;
    public static final int tv_tips_title=7590;
    public static final int tv_title=7591;
    public static final int tv_title_wrong=7592;
    public static final int tv_total_correct=7593;
    public static final int tv_total_duration=7594;
    public static final int tv_total_num=7595;
    public static final int tv_total_right=7596;
    public static final int tv_uid=7597;
    public static final int tv_upload_author=7598;
    public static final int tv_upload_desc=7599;
    public static final int tv_upload_num=7600;
    public static final int tv_upload_title=7601;
    /**
     * Referenced by this exact spelling; any reader must use tv_vaule as written.
     */
    public static final int tv_vaule=7602;
    public static final int tv_version=7603;
    public static final int tv_wrong_err_number=7604;
    public static final int tv_wrong_right_number=7605;
    public static final int type_circle=7606;
    public static final int type_rect=7607;
    /**
     * uCrop (7608) and ucrop (7609) are separate fields, because Java names are case-sensitive.
     * They carry different values, so the two cannot stand in for each other. uCrop sorts first
     * because 'C' is less than 'c'.
     */
    public static final int uCrop=7608;
    public static final int ucrop=7609;
    public static final int ucrop_frame=7610;
    public static final int ucrop_photobox=7611;
    public static final int unchecked=7612;
    public static final int undo=7613;
    public static final int uniform=7614;
    public static final int unit=7615;
    public static final int unitySurfaceView=7616;
    public static final int unity_view=7617;
    public static final int unlabeled=7618;
    public static final int up=7619;
    public static final int upper=7620;
    public static final int useLogo=7621;
    public static final int user_avatar=7622;
    public static final int user_grade=7623;
    public static final int user_info_confirm=7624;
    public static final int user_name=7625;
    public static final int user_note_count=7626;
    public static final int user_note_des=7627;
    public static final int user_note_unit=7628;
    public static final int user_privacy=7629;
    public static final int user_sex_man=7630;
    public static final int user_sex_woman=7631;
    public static final int utvBottomIconView=7632;
    public static final int utvLeftIconView=7633;
    public static final int utvRightIconView=7634;
    public static final int utvTopIconView=7635;
    public static final int v_mask=7636;
    public static final int v_masker=7637;
    public static final int v_select=7638;
    public static final int vertical=7639;
    public static final int video=7640;
    public static final int video_ready_Img=7641;
    public static final int video_ready_txt=7642;
    public static final int video_skip=7643;
    public static final int video_view=7644;
    /**
     * viewPager (7645) and viewpager (7658) are likewise distinct fields with different values.
     * The twelve view_ entries fall between them, because 'P' < '_' < 'p'.
     */
    public static final int viewPager=7645;
    public static final int view_bg=7646;
    public static final int view_item=7647;
    public static final int view_offset_helper=7648;
    public static final int view_overlay=7649;
    public static final int view_report=7650;
    public static final int view_stone_energy_info=7651;
    public static final int view_tree_lifecycle_owner=7652;
    public static final int view_tree_on_back_pressed_dispatcher_owner=7653;
    public static final int view_tree_saved_state_registry_owner=7654;
    public static final int view_tree_view_model_store_owner=7655;
    public static final int view_tv_total_duration_left_divider=7656;
    public static final int view_tv_total_duration_right_divider=7657;
    public static final int viewpager=7658;
    public static final int visible=7659;
    public static final int visible_removing_fragment_view_tag=7660;
    public static final int wait_me=7661;
    public static final int wait_me_guide=7662;
    public static final int wait_me_guide_hand=7663;
    public static final int wait_me_guide_lav=7664;
    public static final int wait_me_guide_space=7665;
    public static final int waiting=7666;
    public static final int withText=7667;
    public static final int withinBounds=7668;
    public static final int word_count=7669;
    public static final int word_count_des=7670;
    public static final int wrap=7671;
    public static final int wrap_content=7672;
    public static final int wrap_reverse=7673;
    public static final int wrapper_controls=7674;
    public static final int wrapper_reset_rotate=7675;
    public static final int wrapper_rotate_by_angle=7676;
    public static final int wrapper_states=7677;
    public static final int year=7678;
    /**
     * The highest id value. With the drawable block topping out at 5716, the two blocks shown
     * leave the values between them unused.
     */
    public static final int zero_corner_chip=7679;
  }
}
