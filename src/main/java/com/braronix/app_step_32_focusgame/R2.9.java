package com.braronix.app_step_32_focusgame;

// Resource id constants, grouped by resource type.
public final class R2 {

    /**
     * Each field here is a static final int with a constant initializer, so it is a compile-time
     * constant. javac copies the number itself into every class that reads it. That is what lets
     * these ids serve as switch case labels or annotation values. It also means a changed number
     * reaches already compiled users only after they are rebuilt.
     */
    public static final class drawable {
        /**
         * Values in this class form one unbroken run from 0x17f0 to 0x1914, one step per name in
         * sorted name order. That gives 293 names (0x1914 − 0x17f0 = 0x124 = 292, plus the first).
         * No two names in the class share a value.
         */
        public static final int public_color_5_19 = 0x17f0;
        public static final int public_color_6_9_12_15 = 0x17f1;
        public static final int public_color_7_11 = 0x17f2;
        public static final int public_color_c = 0x17f3;
        public static final int public_common_top_gradual_bg = 0x17f4;
        public static final int public_dot_red_message = 0x17f5;
        public static final int public_drawable_hand_writing_view_bg_land = 0x17f6;
        public static final int public_edit_ic_go = 0x17f7;
        public static final int public_edit_ic_remake = 0x17f8;
        public static final int public_edit_ic_reset = 0x17f9;
        public static final int public_edit_ic_rotation = 0x17fa;
        public static final int public_face_video_record = 0x17fb;
        public static final int public_hand_writing = 0x17fc;
        public static final int public_ic_arrow_gray = 0x17fd;
        public static final int public_ic_avatar_boy = 0x17fe;
        public static final int public_ic_avatar_girl = 0x17ff;
        public static final int public_ic_back = 0x1800;
        public static final int public_ic_btn_next2 = 0x1801;
        public static final int public_ic_change_camera = 0x1802;
        public static final int public_ic_close = 0x1803;
        public static final int public_ic_close_curve = 0x1804;
        public static final int public_ic_comment_red_dot = 0x1805;
        public static final int public_ic_emoji_pressed = 0x1806;
        public static final int public_ic_end = 0x1807;
        public static final int public_ic_end_image = 0x1808;
        public static final int public_ic_icon_check = 0x1809;
        public static final int public_ic_music = 0x180a;
        public static final int public_ic_pause = 0x180b;
        public static final int public_ic_pen_normal = 0x180c;
        public static final int public_ic_qr_placeholder = 0x180d;
        public static final int public_ic_question_mark = 0x180e;
        public static final int public_ic_record = 0x180f;
        public static final int public_ic_recorder_red = 0x1810;
        public static final int public_ic_rotate_gray = 0x1811;
        public static final int public_ic_setting_right_arrow = 0x1812;
        public static final int public_ic_star_active = 0x1813;
        public static final int public_ic_star_noactive = 0x1814;
        public static final int public_ic_swipe = 0x1815;
        public static final int public_ic_upload_fail = 0x1816;
        public static final int public_ic_upload_success = 0x1817;
        public static final int public_ic_zhuangshi = 0x1818;
        /**
         * Names are sorted as text, character by character, not by the numbers inside them. '_'
         * sorts after every digit, so public_icon_1_13_16 (0x181c) lands after public_icon_18
         * (0x181b). Of this group, public_icon_11 (0x1819) comes first.
         */
        public static final int public_icon_11 = 0x1819;
        public static final int public_icon_12_15 = 0x181a;
        public static final int public_icon_18 = 0x181b;
        public static final int public_icon_1_13_16 = 0x181c;
        public static final int public_icon_2 = 0x181d;
        public static final int public_icon_3_14 = 0x181e;
        public static final int public_icon_4_10_17 = 0x181f;
        public static final int public_icon_5_19 = 0x1820;
        public static final int public_icon_6 = 0x1821;
        public static final int public_icon_7 = 0x1822;
        public static final int public_icon_9 = 0x1823;
        /**
         * Adding a name in its sorted place while keeping the run unbroken moves every later value
         * up by one. For example, a name sorting between public_icon_9 and public_icon_default
         * would take 0x1824, and public_icon_default would become 0x1825. Each shifted value
         * reaches compiled readers only after they are rebuilt.
         */
        public static final int public_icon_default = 0x1824;
        public static final int public_icon_skip = 0x1825;
        public static final int public_img_login_lite = 0x1826;
        public static final int public_imgpicker_enable = 0x1827;
        public static final int public_imgpicker_no_enable = 0x1828;
        public static final int public_jojo_imgpicker_choose = 0x1829;
        public static final int public_jojo_player_bottom_bg = 0x182a;
        public static final int public_jojo_player_view_close = 0x182b;
        public static final int public_jojoloading_gif_no_text = 0x182c;
        public static final int public_jojoup_progressbar = 0x182d;
        public static final int public_jojoup_progressbar_bg = 0x182e;
        public static final int public_keyboard_collapse = 0x182f;
        public static final int public_keyboard_input_cursor = 0x1830;
        public static final int public_loading_img_gif = 0x1831;
        public static final int public_logout_agree_check = 0x1832;
        public static final int public_logout_agree_uncheck = 0x1833;
        public static final int public_player_icon_arrow_down = 0x1834;
        public static final int public_round_orange_fade = 0x1835;
        public static final int public_round_white_20dp = 0x1836;
        public static final int public_round_yellow = 0x1837;
        public static final int public_seekbar_thumb = 0x1838;
        public static final int public_seekbar_thumb_transparency = 0x1839;
        public static final int public_shape_symbol_interval = 0x183a;
        public static final int public_tabs_select = 0x183b;
        public static final int public_tabs_unselect = 0x183c;
        public static final int public_teacher_wrong_view = 0x183d;
        public static final int public_title_back_new = 0x183e;
        public static final int public_toast_bg = 0x183f;
        public static final int public_toast_error = 0x1840;
        public static final int public_toast_loading = 0x1841;
        public static final int public_toast_success = 0x1842;
        public static final int public_toast_video = 0x1843;
        public static final int public_video_back2 = 0x1844;
        public static final int public_video_dns_bottom = 0x1845;
        public static final int public_video_dns_top = 0x1846;
        public static final int public_video_embed_back = 0x1847;
        public static final int public_video_embed_exit_full_screen = 0x1848;
        public static final int public_video_embed_full_screen = 0x1849;
        public static final int public_video_embed_rotate = 0x184a;
        public static final int public_video_enlarge = 0x184b;
        public static final int public_video_full_screen_selector = 0x184c;
        public static final int public_video_pause = 0x184d;
        public static final int public_video_play = 0x184e;
        public static final int public_video_play_selector = 0x184f;
        public static final int public_video_progress = 0x1850;
        public static final int public_video_seek_progress = 0x1851;
        public static final int public_writing_result_success = 0x1852;
        public static final int public_writing_result_wrong = 0x1853;
        /**
         * The run does not restart per name prefix. qmui_dialog_bg (0x1854) follows
         * public_writing_result_wrong (0x1853) directly, so prefix groups are not separate ranges.
         */
        public static final int qmui_dialog_bg = 0x1854;
        public static final int qmui_divider = 0x1855;
        public static final int qmui_divider_bottom_bitmap = 0x1856;
        public static final int qmui_divider_top_bitmap = 0x1857;
        public static final int qmui_edittext_bg_border_bottom = 0x1858;
        public static final int qmui_icon_checkbox_checked = 0x1859;
        public static final int qmui_icon_checkbox_normal = 0x185a;
        public static final int qmui_icon_checkmark = 0x185b;
        public static final int qmui_icon_chevron = 0x185c;
        public static final int qmui_icon_notify_done = 0x185d;
        public static final int qmui_icon_notify_error = 0x185e;
        public static final int qmui_icon_notify_info = 0x185f;
        public static final int qmui_icon_scroll_bar = 0x1860;
        public static final int qmui_icon_switch_checked = 0x1861;
        public static final int qmui_icon_switch_normal = 0x1862;
        public static final int qmui_icon_tip_new = 0x1863;
        public static final int qmui_icon_topbar_back = 0x1864;
        public static final int qmui_list_item_bg_with_border_bottom = 0x1865;
        public static final int qmui_list_item_bg_with_border_bottom_inset = 0x1866;
        public static final int qmui_list_item_bg_with_border_bottom_inset_left = 0x1867;
        public static final int qmui_list_item_bg_with_border_bottom_inset_left_pressed = 0x1868;
        public static final int qmui_list_item_bg_with_border_bottom_inset_pressed = 0x1869;
        public static final int qmui_list_item_bg_with_border_bottom_pressed = 0x186a;
        public static final int qmui_list_item_bg_with_border_top = 0x186b;
        public static final int qmui_list_item_bg_with_border_top_inset = 0x186c;
        public static final int qmui_list_item_bg_with_border_top_inset_left = 0x186d;
        public static final int qmui_list_item_bg_with_border_top_inset_left_pressed = 0x186e;
        public static final int qmui_list_item_bg_with_border_top_inset_pressed = 0x186f;
        public static final int qmui_list_item_bg_with_border_top_pressed = 0x1870;
        public static final int qmui_list_item_bg_with_double_border = 0x1871;
        public static final int qmui_list_item_bg_with_double_border_pressed = 0x1872;
        public static final int qmui_popup_arrow_down = 0x1873;
        public static final int qmui_popup_arrow_up = 0x1874;
        public static final int qmui_popup_bg = 0x1875;
        public static final int qmui_s_checkbox = 0x1876;
        public static final int qmui_s_dialog_check_mark = 0x1877;
        public static final int qmui_s_icon_switch = 0x1878;
        public static final int qmui_s_list_item_bg_with_border_bottom = 0x1879;
        public static final int qmui_s_list_item_bg_with_border_bottom_inset = 0x187a;
        public static final int qmui_s_list_item_bg_with_border_bottom_inset_left = 0x187b;
        public static final int qmui_s_list_item_bg_with_border_double = 0x187c;
        public static final int qmui_s_list_item_bg_with_border_none = 0x187d;
        public static final int qmui_s_list_item_bg_with_border_top = 0x187e;
        public static final int qmui_s_list_item_bg_with_border_top_inset = 0x187f;
        public static final int qmui_s_list_item_bg_with_border_top_inset_left = 0x1880;
        public static final int qmui_s_switch_thumb = 0x1881;
        public static final int qmui_s_switch_track = 0x1882;
        public static final int qmui_sign_count_view_bg = 0x1883;
        public static final int qmui_switch_thumb = 0x1884;
        public static final int qmui_switch_thumb_checked = 0x1885;
        public static final int qmui_switch_track = 0x1886;
        public static final int qmui_switch_track_checked = 0x1887;
        public static final int qmui_tip_dialog_bg = 0x1888;
        public static final int qmui_tips_point = 0x1889;
        /**
         * Ordering runs across the whole name, so all read_ names (0x188a to 0x1893) sit between
         * the qmui_ names and round_answer_normal (0x1894).
         */
        public static final int read_bubble_arror = 0x188a;
        public static final int read_bubble_bg = 0x188b;
        public static final int read_complete_card_bg = 0x188c;
        public static final int read_complete_content_bg = 0x188d;
        public static final int read_complete_layout_bg = 0x188e;
        public static final int read_guide_part_1_button = 0x188f;
        public static final int read_guide_part_1_content = 0x1890;
        public static final int read_guide_part_2_button = 0x1891;
        public static final int read_guide_part_2_content = 0x1892;
        public static final int read_size_icon = 0x1893;
        public static final int round_answer_normal = 0x1894;
        public static final int round_answer_sel = 0x1895;
        public static final int round_answer_unsel = 0x1896;
        public static final int rounded_border_tv = 0x1897;
        /**
         * sdk_ names come after rounded_border_tv (0x1897) and before selector_ names, since 'd'
         * sorts before 'e' in the second letter.
         */
        public static final int sdk_ic_back = 0x1898;
        public static final int sdk_ic_black = 0x1899;
        public static final int sdk_ic_placeholder = 0x189a;
        public static final int sdk_ic_placeholder_rect = 0x189b;
        public static final int selector_account_btn = 0x189c;
        public static final int selector_account_btn_color = 0x189d;
        public static final int selector_btn_pencil = 0x189e;
        public static final int selector_btn_rectangle = 0x189f;
        public static final int selector_clean = 0x18a0;
        public static final int selector_color_template_1 = 0x18a1;
        public static final int selector_color_template_2 = 0x18a2;
        public static final int selector_color_template_3 = 0x18a3;
        public static final int selector_color_template_4 = 0x18a4;
        public static final int selector_color_template_5 = 0x18a5;
        public static final int selector_commit_btn = 0x18a6;
        public static final int selector_label_bg = 0x18a7;
        public static final int selector_pause2_text_bg = 0x18a8;
        public static final int selector_pickerview_btn = 0x18a9;
        public static final int selector_redo = 0x18aa;
        public static final int selector_undo = 0x18ab;
        public static final int shape_account_btn_disable = 0x18ac;
        public static final int shape_account_btn_normal = 0x18ad;
        public static final int shape_account_dialog_bg = 0x18ae;
        public static final int shape_account_dialog_input_bg = 0x18af;
        public static final int shape_btn_open_photos_bg = 0x18b0;
        public static final int shape_close_btn_bg = 0x18b1;
        public static final int shape_commit_btn_disable = 0x18b2;
        public static final int shape_commit_btn_normal = 0x18b3;
        public static final int shape_commit_result_card_bg = 0x18b4;
        public static final int shape_dash_line = 0x18b5;
        public static final int shape_dialog_desc_panel = 0x18b6;
        public static final int shape_dialog_negative_button = 0x18b7;
        public static final int shape_dialog_panel = 0x18b8;
        public static final int shape_dialog_positive_button = 0x18b9;
        public static final int shape_examine_floating_view_attached_left = 0x18ba;
        public static final int shape_examine_floating_view_attached_right = 0x18bb;
        public static final int shape_examine_floating_view_normal = 0x18bc;
        public static final int shape_expandable = 0x18bd;
        public static final int shape_label_bg = 0x18be;
        public static final int shape_label_bg_unselected = 0x18bf;
        public static final int shape_next_btn_bg = 0x18c0;
        public static final int shape_pause2_no_ready = 0x18c1;
        public static final int shape_pause2_radio = 0x18c2;
        public static final int shape_pause2_ready = 0x18c3;
        public static final int shape_tips_dialog_bg = 0x18c4;
        public static final int shape_toast_bg = 0x18c5;
        public static final int splash_bg_icon = 0x18c6;
        public static final int study_btn_replay = 0x18c7;
        public static final int study_component_ui_fill_default_img = 0x18c8;
        public static final int study_component_ui_title_npc_voice_animator = 0x18c9;
        public static final int study_component_ui_title_voice_0 = 0x18ca;
        public static final int study_component_ui_title_voice_1 = 0x18cb;
        public static final int study_component_ui_title_voice_2 = 0x18cc;
        public static final int study_component_ui_title_voice_3 = 0x18cd;
        public static final int study_component_ui_title_voice_animator = 0x18ce;
        public static final int study_component_ui_title_voice_npc_0 = 0x18cf;
        public static final int study_component_ui_title_voice_npc_1 = 0x18d0;
        public static final int study_component_ui_title_voice_npc_2 = 0x18d1;
        public static final int study_lib_option_error = 0x18d2;
        public static final int study_lib_option_norma = 0x18d3;
        public static final int study_lib_option_succ = 0x18d4;
        public static final int study_lib_option_succ1 = 0x18d5;
        public static final int submit_succeed = 0x18d6;
        public static final int teacher_arrow_down_gray = 0x18d7;
        public static final int teacher_arrow_up_white = 0x18d8;
        public static final int teacher_bg_comment = 0x18d9;
        public static final int teacher_bg_view = 0x18da;
        public static final int teacher_cup_gold = 0x18db;
        public static final int teacher_cup_silver = 0x18dc;
        public static final int teacher_ic_active = 0x18dd;
        public static final int teacher_ic_bubble_arrow = 0x18de;
        public static final int teacher_ic_grade = 0x18df;
        public static final int teacher_ic_mail_readed = 0x18e0;
        public static final int teacher_ic_mail_unread = 0x18e1;
        public static final int teacher_ic_report_1 = 0x18e2;
        public static final int teacher_ic_report_month = 0x18e3;
        public static final int teacher_ic_report_unread = 0x18e4;
        public static final int teacher_ic_report_week = 0x18e5;
        public static final int test_custom_background = 0x18e6;
        public static final int test_level_drawable = 0x18e7;
        public static final int toast_frame = 0x18e8;
        public static final int tooltip_frame_dark = 0x18e9;
        public static final int tooltip_frame_light = 0x18ea;
        public static final int ucrop_crop = 0x18eb;
        public static final int ucrop_ic_angle = 0x18ec;
        public static final int ucrop_ic_crop = 0x18ed;
        public static final int ucrop_ic_crop_unselected = 0x18ee;
        public static final int ucrop_ic_cross = 0x18ef;
        public static final int ucrop_ic_done = 0x18f0;
        public static final int ucrop_ic_next = 0x18f1;
        public static final int ucrop_ic_reset = 0x18f2;
        public static final int ucrop_ic_rotate = 0x18f3;
        public static final int ucrop_ic_rotate_unselected = 0x18f4;
        public static final int ucrop_ic_scale = 0x18f5;
        public static final int ucrop_ic_scale_unselected = 0x18f6;
        public static final int ucrop_rotate = 0x18f7;
        public static final int ucrop_scale = 0x18f8;
        public static final int ucrop_shadow_upside = 0x18f9;
        public static final int ucrop_vector_ic_crop = 0x18fa;
        public static final int ucrop_vector_loader = 0x18fb;
        public static final int ucrop_vector_loader_animated = 0x18fc;
        public static final int ucrop_wrapper_controls_shape = 0x18fd;
        /**
         * Each universal_ name keeps its single value across its whole prefix group, 0x18fe
         * through 0x1907, with user_ names following at 0x1908.
         */
        public static final int universal_error_feature_btn_bg_primary_dark = 0x18fe;
        public static final int universal_error_feature_button_select = 0x18ff;
        public static final int universal_error_template_find = 0x1900;
        public static final int universal_error_template_phone = 0x1901;
        public static final int universal_error_template_question = 0x1902;
        public static final int universal_error_template_rest = 0x1903;
        public static final int universal_error_template_sleep = 0x1904;
        public static final int universal_loading_error_default = 0x1905;
        public static final int universal_loading_progress_bg = 0x1906;
        public static final int universal_retry_btn_bg = 0x1907;
        public static final int user_camer_default = 0x1908;
        public static final int user_edit_gray = 0x1909;
        public static final int user_edit_gray_focus = 0x190a;
        public static final int user_ic_recommend = 0x190b;
        public static final int user_ic_store = 0x190c;
        public static final int utils_toast_bg = 0x190d;
        public static final int video_pause_normal_view_play = 0x190e;
        public static final int worryanswerbg = 0x190f;
        public static final int worryanswerbg_land = 0x1910;
        public static final int wrong_view_cancel_btn_bg = 0x1911;
        public static final int wrong_view_cancel_large_btn_bg = 0x1912;
        public static final int wrong_view_start_btn_bg = 0x1913;
        /**
         * 0x1914 is the top of the drawable run. Giving a new name 0x1915 keeps the run in step
         * with name order only if that name also sorts after wrong_view_start_large_btn_bg.
         */
        public static final int wrong_view_start_large_btn_bg = 0x1914;
    }

    public static final class dimen {
        /**
         * dimen values form their own unbroken run from 0x0870 to 0x08df, 112 names in the same
         * text order. The whole run lies below the drawable run starting at 0x17f0, so a dimen id
         * never equals a drawable id.
         */
        public static final int abc_action_bar_content_inset_material = 0x0870;
        public static final int abc_action_bar_content_inset_with_nav = 0x0871;
        public static final int abc_action_bar_default_height_material = 0x0872;
        public static final int abc_action_bar_default_padding_end_material = 0x0873;
        public static final int abc_action_bar_default_padding_start_material = 0x0874;
        public static final int abc_action_bar_elevation_material = 0x0875;
        public static final int abc_action_bar_icon_vertical_padding_material = 0x0876;
        public static final int abc_action_bar_overflow_padding_end_material = 0x0877;
        public static final int abc_action_bar_overflow_padding_start_material = 0x0878;
        public static final int abc_action_bar_progress_bar_size = 0x0879;
        public static final int abc_action_bar_stacked_max_height = 0x087a;
        public static final int abc_action_bar_stacked_tab_max_width = 0x087b;
        public static final int abc_action_bar_subtitle_bottom_margin_material = 0x087c;
        public static final int abc_action_bar_subtitle_top_margin_material = 0x087d;
        public static final int abc_action_button_min_height_material = 0x087e;
        public static final int abc_action_button_min_width_material = 0x087f;
        public static final int abc_action_button_min_width_overflow_material = 0x0880;
        public static final int abc_alert_dialog_button_bar_height = 0x0881;
        public static final int abc_alert_dialog_button_dimen = 0x0882;
        public static final int abc_button_inset_horizontal_material = 0x0883;
        public static final int abc_button_inset_vertical_material = 0x0884;
        public static final int abc_button_padding_horizontal_material = 0x0885;
        public static final int abc_button_padding_vertical_material = 0x0886;
        public static final int abc_cascading_menus_min_smallest_width = 0x0887;
        /**
         * This is the only name here with capital letters. Capitals sort before lowercase letters
         * in character order, but that only matters against a name that matches this one up to
         * that letter. Its place after abc_config_ and before abc_control_ is settled by 'f' <
         * 't'.
         */
        public static final int abc_config_prefDialogWidth = 0x0888;
        public static final int abc_control_corner_material = 0x0889;
        public static final int abc_control_inset_material = 0x088a;
        public static final int abc_control_padding_material = 0x088b;
        public static final int abc_dialog_corner_radius_material = 0x088c;
        public static final int abc_dialog_fixed_height_major = 0x088d;
        public static final int abc_dialog_fixed_height_minor = 0x088e;
        public static final int abc_dialog_fixed_width_major = 0x088f;
        public static final int abc_dialog_fixed_width_minor = 0x0890;
        public static final int abc_dialog_list_padding_bottom_no_buttons = 0x0891;
        public static final int abc_dialog_list_padding_top_no_title = 0x0892;
        public static final int abc_dialog_list_padding_vertical_material = 0x0893;
        public static final int abc_dialog_min_width_major = 0x0894;
        public static final int abc_dialog_min_width_minor = 0x0895;
        public static final int abc_dialog_padding_material = 0x0896;
        public static final int abc_dialog_padding_top_material = 0x0897;
        public static final int abc_dialog_title_divider_material = 0x0898;
        public static final int abc_disabled_alpha_material_dark = 0x0899;
        public static final int abc_disabled_alpha_material_light = 0x089a;
        public static final int abc_dropdownitem_icon_width = 0x089b;
        public static final int abc_dropdownitem_text_padding_left = 0x089c;
        public static final int abc_dropdownitem_text_padding_right = 0x089d;
        public static final int abc_edit_text_inset_bottom_material = 0x089e;
        public static final int abc_edit_text_inset_horizontal_material = 0x089f;
        public static final int abc_edit_text_inset_top_material = 0x08a0;
        public static final int abc_floating_window_z = 0x08a1;
        public static final int abc_list_item_height_large_material = 0x08a2;
        public static final int abc_list_item_height_material = 0x08a3;
        public static final int abc_list_item_height_small_material = 0x08a4;
        public static final int abc_list_item_padding_horizontal_material = 0x08a5;
        public static final int abc_panel_menu_list_width = 0x08a6;
        public static final int abc_progress_bar_height_material = 0x08a7;
        public static final int abc_search_view_preferred_height = 0x08a8;
        public static final int abc_search_view_preferred_width = 0x08a9;
        public static final int abc_search_view_text_min_width = 0x08aa;
        public static final int abc_seekbar_track_background_height_material = 0x08ab;
        public static final int abc_seekbar_track_progress_height_material = 0x08ac;
        public static final int abc_select_dialog_padding_start_material = 0x08ad;
        public static final int abc_star_big = 0x08ae;
        public static final int abc_star_medium = 0x08af;
        public static final int abc_star_small = 0x08b0;
        public static final int abc_switch_padding = 0x08b1;
        public static final int abc_text_size_body_1_material = 0x08b2;
        public static final int abc_text_size_body_2_material = 0x08b3;
        public static final int abc_text_size_button_material = 0x08b4;
        public static final int abc_text_size_caption_material = 0x08b5;
        public static final int abc_text_size_display_1_material = 0x08b6;
        public static final int abc_text_size_display_2_material = 0x08b7;
        public static final int abc_text_size_display_3_material = 0x08b8;
        public static final int abc_text_size_display_4_material = 0x08b9;
        public static final int abc_text_size_headline_material = 0x08ba;
        public static final int abc_text_size_large_material = 0x08bb;
        public static final int abc_text_size_medium_material = 0x08bc;
        public static final int abc_text_size_menu_header_material = 0x08bd;
        public static final int abc_text_size_menu_material = 0x08be;
        public static final int abc_text_size_small_material = 0x08bf;
        public static final int abc_text_size_subhead_material = 0x08c0;
        public static final int abc_text_size_subtitle_material_toolbar = 0x08c1;
        public static final int abc_text_size_title_material = 0x08c2;
        public static final int abc_text_size_title_material_toolbar = 0x08c3;
        public static final int action_bar_size = 0x08c4;
        public static final int appcompat_dialog_background_inset = 0x08c5;
        /**
         * The digits at the end of these names are part of the name, not the value. base_land_dp_0
         * is 0x08c6, and base_land_dp_100 is 0x08c9, not 100.
         */
        public static final int base_land_dp_0 = 0x08c6;
        public static final int base_land_dp_1 = 0x08c7;
        /**
         * Text ordering again: base_land_dp_10 (0x08c8) and base_land_dp_100 (0x08c9) both come
         * before base_land_dp_11 (0x08d3). The digits in a name never say where its value sits in
         * the run, so look a constant up by name and never compute it.
         */
        public static final int base_land_dp_10 = 0x08c8;
        public static final int base_land_dp_100 = 0x08c9;
        public static final int base_land_dp_101 = 0x08ca;
        public static final int base_land_dp_102 = 0x08cb;
        public static final int base_land_dp_103 = 0x08cc;
        public static final int base_land_dp_104 = 0x08cd;
        public static final int base_land_dp_105 = 0x08ce;
        public static final int base_land_dp_106 = 0x08cf;
        public static final int base_land_dp_107 = 0x08d0;
        public static final int base_land_dp_108 = 0x08d1;
        public static final int base_land_dp_109 = 0x08d2;
        public static final int base_land_dp_11 = 0x08d3;
        public static final int base_land_dp_110 = 0x08d4;
        public static final int base_land_dp_111 = 0x08d5;
        public static final int base_land_dp_112 = 0x08d6;
        public static final int base_land_dp_113 = 0x08d7;
        public static final int base_land_dp_114 = 0x08d8;
        public static final int base_land_dp_115 = 0x08d9;
        public static final int base_land_dp_116 = 0x08da;
        public static final int base_land_dp_117 = 0x08db;
        public static final int base_land_dp_118 = 0x08dc;
        public static final int base_land_dp_119 = 0x08dd;
        public static final int base_land_dp_12 = 0x08de;
        /**
         * base_land_dp_12 (0x08de) sits just before base_land_dp_120 (0x08df) because "12" is a
         * prefix of "120", and a shorter prefix sorts first.
         */
        public static final int base_land_dp_120 = 0x08df;
    }
}
