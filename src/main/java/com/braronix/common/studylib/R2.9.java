package com.braronix.common.studylib;

/**
 * Every field below is a static final int set from a literal, so each one is a compile-time
 * constant. Java copies its value into any class that uses it at compile time. Changing a number
 * here therefore has no effect on callers that were already compiled until they are compiled
 * again.
 */
public final class R2 {

  /**
   * Values in this class run from 111 to 274 with no gaps, which makes 164 names. The values
   * follow the names in character-code order, so the numbers only stay consecutive if that order
   * is kept.
   */
  public static final class attr {
    /**
     * Uppercase letters sort before lowercase ones in character-code order. That is why the QMUI
     * names come first here, ahead of action at 123.
     */
    public static final int QMUIButtonStyle = 111;
    public static final int QMUICommonListItemViewStyle = 112;
    public static final int QMUIGroupListSectionViewStyle = 113;
    public static final int QMUIGroupListViewStyle = 114;
    public static final int QMUILoadingStyle = 115;
    public static final int QMUIPullRefreshLayoutStyle = 116;
    public static final int QMUIQQFaceStyle = 117;
    public static final int QMUIRadiusImageViewStyle = 118;
    public static final int QMUITabSegmentStyle = 119;
    public static final int QMUITipNewStyle = 120;
    public static final int QMUITipPointStyle = 121;
    public static final int QMUITopBarStyle = 122;
    /**
     * A name that is a prefix of another sorts first. So action (123) comes before
     * actionBarDivider (124).
     */
    public static final int action = 123;
    public static final int actionBarDivider = 124;
    public static final int actionBarItemBackground = 125;
    public static final int actionBarPopupTheme = 126;
    public static final int actionBarSize = 127;
    public static final int actionBarSplitStyle = 128;
    public static final int actionBarStyle = 129;
    public static final int actionBarTabBarStyle = 130;
    public static final int actionBarTabStyle = 131;
    public static final int actionBarTabTextStyle = 132;
    public static final int actionBarTheme = 133;
    public static final int actionBarWidgetTheme = 134;
    public static final int actionButtonStyle = 135;
    public static final int actionDropDownStyle = 136;
    public static final int actionLayout = 137;
    public static final int actionMenuTextAppearance = 138;
    public static final int actionMenuTextColor = 139;
    public static final int actionModeBackground = 140;
    public static final int actionModeCloseButtonStyle = 141;
    public static final int actionModeCloseContentDescription = 142;
    public static final int actionModeCloseDrawable = 143;
    public static final int actionModeCopyDrawable = 144;
    public static final int actionModeCutDrawable = 145;
    public static final int actionModeFindDrawable = 146;
    public static final int actionModePasteDrawable = 147;
    public static final int actionModePopupWindowStyle = 148;
    public static final int actionModeSelectAllDrawable = 149;
    public static final int actionModeShareDrawable = 150;
    public static final int actionModeSplitBackground = 151;
    public static final int actionModeStyle = 152;
    public static final int actionModeTheme = 153;
    public static final int actionModeWebSearchDrawable = 154;
    public static final int actionOverflowButtonStyle = 155;
    public static final int actionOverflowMenuStyle = 156;
    public static final int actionProviderClass = 157;
    public static final int actionTextColorAlpha = 158;
    /**
     * actionViewClass (159) comes before activityChooserViewStyle (160) because the fifth
     * characters compare as o before v.
     */
    public static final int actionViewClass = 159;
    public static final int activityChooserViewStyle = 160;
    public static final int adjustHeightOffset = 161;
    public static final int alertDialogButtonGroupStyle = 162;
    public static final int alertDialogCenterButtons = 163;
    public static final int alertDialogStyle = 164;
    public static final int alertDialogTheme = 165;
    public static final int alignContent = 166;
    public static final int alignItems = 167;
    public static final int allowStacking = 168;
    public static final int alpha = 169;
    public static final int alphabeticModifiers = 170;
    public static final int animAlphaStart = 171;
    public static final int animDuration = 172;
    public static final int animFileName = 173;
    public static final int animationMode = 174;
    public static final int antiAlias = 175;
    public static final int appBarLayoutStyle = 176;
    public static final int argType = 177;
    public static final int arrowHeadLength = 178;
    public static final int arrowShaftLength = 179;
    public static final int autoAdjustHeightAtBottomView = 180;
    public static final int autoCompleteTextViewStyle = 181;
    public static final int autoPlay = 182;
    public static final int autoSizeMaxTextSize = 183;
    public static final int autoSizeMinTextSize = 184;
    public static final int autoSizePresetSizes = 185;
    public static final int autoSizeStepGranularity = 186;
    public static final int autoSizeTextType = 187;
    public static final int background = 188;
    public static final int backgroundColor = 189;
    public static final int backgroundInsetBottom = 190;
    public static final int backgroundInsetEnd = 191;
    public static final int backgroundInsetStart = 192;
    public static final int backgroundInsetTop = 193;
    public static final int backgroundOverlayColorAlpha = 194;
    public static final int backgroundSplit = 195;
    public static final int backgroundStacked = 196;
    public static final int backgroundTint = 197;
    public static final int backgroundTintMode = 198;
    public static final int badgeGravity = 199;
    public static final int badgeStyle = 200;
    public static final int badgeTextColor = 201;
    public static final int barLength = 202;
    public static final int barrierAllowsGoneWidgets = 203;
    public static final int barrierDirection = 204;
    public static final int behavior_autoHide = 205;
    public static final int behavior_autoShrink = 206;
    public static final int behavior_draggable = 207;
    public static final int behavior_expandedOffset = 208;
    public static final int behavior_fitToContents = 209;
    public static final int behavior_halfExpandedRatio = 210;
    public static final int behavior_hideable = 211;
    public static final int behavior_overlapTop = 212;
    public static final int behavior_peekHeight = 213;
    public static final int behavior_saveFlags = 214;
    public static final int behavior_skipCollapsed = 215;
    /**
     * borderWidth (216) comes before borderlessButtonStyle (217) because uppercase W has a lower
     * code than lowercase l. Sorting without regard to case would reverse these two and shift both
     * values.
     */
    public static final int borderWidth = 216;
    public static final int borderlessButtonStyle = 217;
    public static final int bottomAppBarStyle = 218;
    public static final int bottomNavigationStyle = 219;
    public static final int bottomNavigationView = 220;
    public static final int bottomNavigationViewColored = 221;
    public static final int bottomSheetDialogTheme = 222;
    public static final int bottomSheetStyle = 223;
    public static final int boxBackgroundColor = 224;
    public static final int boxBackgroundMode = 225;
    public static final int boxCollapsedPaddingTop = 226;
    public static final int boxCornerRadiusBottomEnd = 227;
    public static final int boxCornerRadiusBottomStart = 228;
    public static final int boxCornerRadiusTopEnd = 229;
    public static final int boxCornerRadiusTopStart = 230;
    public static final int boxStrokeColor = 231;
    public static final int boxStrokeErrorColor = 232;
    public static final int boxStrokeWidth = 233;
    public static final int boxStrokeWidthFocused = 234;
    /**
     * The bsb_ names sort after box because s follows o, and the underscore keeps them together as
     * one block from 235 to 270.
     */
    public static final int bsb_always_show_bubble = 235;
    public static final int bsb_always_show_bubble_delay = 236;
    public static final int bsb_anim_duration = 237;
    public static final int bsb_auto_adjust_section_mark = 238;
    public static final int bsb_bubble_color = 239;
    public static final int bsb_bubble_margin_bottom = 240;
    public static final int bsb_bubble_radio_size = 241;
    public static final int bsb_bubble_text_color = 242;
    public static final int bsb_bubble_text_size = 243;
    public static final int bsb_hide_bubble = 244;
    public static final int bsb_is_float_type = 245;
    public static final int bsb_max = 246;
    public static final int bsb_min = 247;
    public static final int bsb_progress = 248;
    public static final int bsb_rtl = 249;
    public static final int bsb_second_track_color = 250;
    public static final int bsb_second_track_size = 251;
    public static final int bsb_section_count = 252;
    public static final int bsb_section_text_color = 253;
    public static final int bsb_section_text_interval = 254;
    public static final int bsb_section_text_position = 255;
    public static final int bsb_section_text_size = 256;
    public static final int bsb_seek_by_section = 257;
    public static final int bsb_seek_step_section = 258;
    public static final int bsb_show_progress_in_float = 259;
    public static final int bsb_show_section_mark = 260;
    public static final int bsb_show_section_text = 261;
    public static final int bsb_show_thumb_text = 262;
    public static final int bsb_thumb_color = 263;
    public static final int bsb_thumb_radius = 264;
    public static final int bsb_thumb_radius_on_dragging = 265;
    public static final int bsb_thumb_text_color = 266;
    public static final int bsb_thumb_text_size = 267;
    public static final int bsb_touch_to_seek = 268;
    public static final int bsb_track_color = 269;
    public static final int bsb_track_size = 270;
    public static final int buttonBarButtonStyle = 271;
    public static final int buttonBarNegativeButtonStyle = 272;
    public static final int buttonBarNeutralButtonStyle = 273;
    public static final int buttonBarPositiveButtonStyle = 274;
  }

  /**
   * This class covers 1509 to 1518, ten names. That range does not overlap the attr range (111 to
   * 274) or the color range (1885 to 2159), so any value appears in only one nested class here.
   */
  public static final class bool {
    public static final int abc_action_bar_embed_tabs = 1509;
    public static final int abc_action_bar_embed_tabs_pre_jb = 1510;
    public static final int abc_action_bar_expanded_action_views_exclusive = 1511;
    public static final int abc_allow_stacked_button_bar = 1512;
    public static final int abc_config_actionMenuItemAllCaps = 1513;
    public static final int abc_config_allowActionMenuItemTextWithIcon = 1514;
    public static final int abc_config_closeDialogWhenTouchOutside = 1515;
    public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 1516;
    public static final int mtrl_btn_textappearance_all_caps = 1517;
    public static final int tbrest_test = 1518;
  }

  /**
   * Values in this class run from 1885 to 2159 with no gaps, which makes 275 names. They follow
   * the same character-code order of names as attr and bool.
   */
  public static final class color {
    public static final int primary_text_default_material_light = 1885;
    public static final int primary_text_disabled_material_dark = 1886;
    public static final int primary_text_disabled_material_light = 1887;
    public static final int public_backspace_interval = 1888;
    public static final int public_bg_yellow = 1889;
    public static final int public_black = 1890;
    public static final int public_black_0 = 1891;
    public static final int public_black_1 = 1892;
    public static final int public_black_10 = 1893;
    public static final int public_black_100 = 1894;
    public static final int public_black_15 = 1895;
    public static final int public_black_16 = 1896;
    /**
     * Names are compared character by character, not as numbers. So public_black_1E (1897) follows
     * public_black_16 (1896) and comes before public_black_2 (1898), and public_black_100 (1894)
     * sits between public_black_10 and public_black_15.
     */
    public static final int public_black_1E = 1897;
    public static final int public_black_2 = 1898;
    public static final int public_black_20 = 1899;
    public static final int public_black_25 = 1900;
    /**
     * Digits sort before letters, so public_black_2b313d (1901) comes after public_black_25 (1900)
     * and before public_black_30 (1902).
     */
    public static final int public_black_2b313d = 1901;
    public static final int public_black_30 = 1902;
    public static final int public_black_35 = 1903;
    public static final int public_black_40 = 1904;
    public static final int public_black_45 = 1905;
    /**
     * public_black_4c (1906) follows public_black_45 (1905) because c sorts after the digit 5.
     */
    public static final int public_black_4c = 1906;
    public static final int public_black_5 = 1907;
    public static final int public_black_50 = 1908;
    public static final int public_black_54 = 1909;
    public static final int public_black_55 = 1910;
    public static final int public_black_60 = 1911;
    public static final int public_black_65 = 1912;
    public static final int public_black_70 = 1913;
    public static final int public_black_75 = 1914;
    public static final int public_black_80 = 1915;
    public static final int public_black_85 = 1916;
    public static final int public_black_90 = 1917;
    public static final int public_black_95 = 1918;
    public static final int public_blue = 1919;
    public static final int public_blue_0 = 1920;
    public static final int public_blue_0_light = 1921;
    public static final int public_blue_dark = 1922;
    public static final int public_blue_light = 1923;
    public static final int public_border = 1924;
    public static final int public_bottom_tab = 1925;
    public static final int public_brown = 1926;
    public static final int public_brown_1 = 1927;
    public static final int public_brown_2 = 1928;
    public static final int public_brown_3 = 1929;
    public static final int public_brown_4 = 1930;
    public static final int public_brown_5 = 1931;
    public static final int public_brown_6 = 1932;
    public static final int public_brown_7 = 1933;
    public static final int public_brown_dark = 1934;
    public static final int public_brown_dark2 = 1935;
    public static final int public_brown_yello = 1936;
    public static final int public_btn_style_color = 1937;
    public static final int public_buke_words = 1938;
    public static final int public_colorAccent = 1939;
    public static final int public_colorPrimary = 1940;
    public static final int public_colorPrimaryDark = 1941;
    /**
     * The underscore sorts between uppercase and lowercase letters. So public_colorUnSelect (1942)
     * comes before public_color_course_bg (1943), which comes before public_common_base_color
     * (1944).
     */
    public static final int public_colorUnSelect = 1942;
    public static final int public_color_course_bg = 1943;
    public static final int public_common_base_color = 1944;
    public static final int public_common_base_select_color = 1945;
    public static final int public_course_head = 1946;
    public static final int public_course_link_line = 1947;
    public static final int public_course_link_text = 1948;
    public static final int public_divider = 1949;
    public static final int public_exit_color = 1950;
    public static final int public_gray = 1951;
    public static final int public_gray_0 = 1952;
    public static final int public_gray_1 = 1953;
    public static final int public_gray_2 = 1954;
    public static final int public_gray_3 = 1955;
    public static final int public_gray_4 = 1956;
    public static final int public_gray_5 = 1957;
    public static final int public_gray_6 = 1958;
    public static final int public_gray_7 = 1959;
    public static final int public_green = 1960;
    /**
     * These suffixes are ordinary parts of the names and sort like any other characters. The digit
     * in public_green_23A557 puts it before public_green_FF532A, and both come before
     * public_green_dark.
     */
    public static final int public_green_23A557 = 1961;
    public static final int public_green_FF532A = 1962;
    public static final int public_green_dark = 1963;
    public static final int public_green_read = 1964;
    public static final int public_hand_writing_bg = 1965;
    public static final int public_hand_writing_land_bg = 1966;
    public static final int public_hand_writing_shadow = 1967;
    public static final int public_hand_writing_white = 1968;
    public static final int public_hand_writing_yellow = 1969;
    public static final int public_homework_head = 1970;
    public static final int public_homework_math_head = 1971;
    public static final int public_jojo_scanner_angle = 1972;
    public static final int public_jojo_scanner_shadow = 1973;
    public static final int public_loading_tips_ACB2BB = 1974;
    /**
     * Within the math names the character after math decides the order. A 0 sorts before 3, 5, 8
     * and F, which gives 1975 through 1988 in the order shown.
     */
    public static final int public_math000000_readFFFFFF = 1975;
    public static final int public_math0FB7FF_read000000 = 1976;
    public static final int public_math0FB7FF_read4A4A4A = 1977;
    public static final int public_math0FB7FF_readF7DC56 = 1978;
    public static final int public_math0FB7FF_readFF9500 = 1979;
    public static final int public_math0FB7FF_readFFD738 = 1980;
    public static final int public_math343434_read4A4A4A = 1981;
    public static final int public_math57CCFF_readFFD738 = 1982;
    public static final int public_math8DAEC0_readB77814 = 1983;
    public static final int public_mathFFFFFF_read000000 = 1984;
    public static final int public_mathFFFFFF_read4A4A4A = 1985;
    public static final int public_mathFFFFFF_readA57100 = 1986;
    public static final int public_mathFFFFFF_readAE7C00 = 1987;
    public static final int public_mathFFFFFF_readFF9500 = 1988;
    public static final int public_my_course_vp = 1989;
    public static final int public_orange = 1990;
    public static final int public_pop_submit_color = 1991;
    public static final int public_purple = 1992;
    public static final int public_read_bg = 1993;
    public static final int public_read_color = 1994;
    public static final int public_red = 1995;
    public static final int public_red_1 = 1996;
    public static final int public_red_dark = 1997;
    public static final int public_score_bg = 1998;
    public static final int public_score_line = 1999;
    public static final int public_scrollbar_color = 2000;
    public static final int public_split_color = 2001;
    public static final int public_symbol_end = 2002;
    public static final int public_symbol_start = 2003;
    public static final int public_tab_selected_color = 2004;
    public static final int public_teacher_textview2_color = 2005;
    public static final int public_text1 = 2006;
    public static final int public_text_title_color = 2007;
    public static final int public_title = 2008;
    public static final int public_toast_defaultTextColor = 2009;
    public static final int public_toast_errorColor = 2010;
    public static final int public_toast_infoColor = 2011;
    public static final int public_toast_normalColor = 2012;
    public static final int public_toast_successColor = 2013;
    public static final int public_toast_warningColor = 2014;
    public static final int public_transparent = 2015;
    /**
     * public_white (2016) comes before public_white_e8 (2017) because a shorter name that is a
     * prefix of a longer one sorts first.
     */
    public static final int public_white = 2016;
    public static final int public_white_e8 = 2017;
    public static final int public_word_color = 2018;
    public static final int public_yellow = 2019;
    public static final int public_yellow_answer_bg_normal = 2020;
    public static final int public_yellow_bg = 2021;
    public static final int public_yellow_border = 2022;
    public static final int public_yellow_dark = 2023;
    public static final int public_yellow_fade = 2024;
    public static final int public_yellow_light = 2025;
    public static final int public_yellow_phonecall = 2026;
    public static final int public_yellow_tips = 2027;
    public static final int purple_200 = 2028;
    public static final int purple_500 = 2029;
    public static final int purple_700 = 2030;
    public static final int qmui_btn_blue_bg = 2031;
    public static final int qmui_btn_blue_border = 2032;
    public static final int qmui_btn_blue_text = 2033;
    public static final int qmui_common_list_item_text_color = 2034;
    public static final int qmui_config_color_10_pure_black = 2035;
    public static final int qmui_config_color_10_white = 2036;
    public static final int qmui_config_color_15_pure_black = 2037;
    public static final int qmui_config_color_15_white = 2038;
    public static final int qmui_config_color_25_pure_black = 2039;
    public static final int qmui_config_color_25_white = 2040;
    public static final int qmui_config_color_50_blue = 2041;
    public static final int qmui_config_color_50_pure_black = 2042;
    public static final int qmui_config_color_50_white = 2043;
    public static final int qmui_config_color_60_pure_black = 2044;
    public static final int qmui_config_color_75_pure_black = 2045;
    public static final int qmui_config_color_75_white = 2046;
    public static final int qmui_config_color_background = 2047;
    public static final int qmui_config_color_background_pressed = 2048;
    public static final int qmui_config_color_black = 2049;
    public static final int qmui_config_color_blue = 2050;
    public static final int qmui_config_color_gray_1 = 2051;
    public static final int qmui_config_color_gray_2 = 2052;
    public static final int qmui_config_color_gray_3 = 2053;
    public static final int qmui_config_color_gray_4 = 2054;
    public static final int qmui_config_color_gray_5 = 2055;
    public static final int qmui_config_color_gray_6 = 2056;
    public static final int qmui_config_color_gray_7 = 2057;
    public static final int qmui_config_color_gray_8 = 2058;
    public static final int qmui_config_color_gray_9 = 2059;
    public static final int qmui_config_color_link = 2060;
    public static final int qmui_config_color_pressed = 2061;
    public static final int qmui_config_color_pure_black = 2062;
    public static final int qmui_config_color_red = 2063;
    public static final int qmui_config_color_separator = 2064;
    public static final int qmui_config_color_separator_darken = 2065;
    public static final int qmui_config_color_transparent = 2066;
    public static final int qmui_config_color_white = 2067;
    public static final int qmui_drawable_color_list_pressed = 2068;
    public static final int qmui_drawable_color_list_separator = 2069;
    public static final int qmui_group_list_section_header_text_color = 2070;
    public static final int qmui_s_link_color = 2071;
    public static final int qmui_s_list_item_text_color = 2072;
    public static final int qmui_s_switch_text_color = 2073;
    public static final int qmui_s_transparent = 2074;
    public static final int qmui_tab_segment_bottom_line_color = 2075;
    public static final int qmui_tab_segment_text_color = 2076;
    public static final int qmui_topbar_text_color = 2077;
    public static final int radiobutton_themeable_attribute_color = 2078;
    public static final int rainbow_bottom_nav_item_tint_with_accent = 2079;
    /**
     * read_bubble_bg (2080) comes before red_1 (2081) because the third characters compare as a
     * before d. Grouping by meaning instead of by characters would break the consecutive
     * numbering.
     */
    public static final int read_bubble_bg = 2080;
    public static final int red_1 = 2081;
    public static final int red_2 = 2082;
    public static final int red_light = 2083;
    public static final int ripple_material_dark = 2084;
    public static final int ripple_material_light = 2085;
    public static final int secondary_text_default_material_dark = 2086;
    public static final int secondary_text_default_material_light = 2087;
    public static final int secondary_text_disabled_material_dark = 2088;
    public static final int secondary_text_disabled_material_light = 2089;
    public static final int story_album_list_bg = 2090;
    public static final int story_pull_new_back = 2091;
    public static final int story_pull_new_dialog_title = 2092;
    public static final int story_read_green = 2093;
    public static final int story_read_is_read = 2094;
    public static final int study_story_album_title_bg_l = 2095;
    public static final int study_story_album_title_bg_s = 2096;
    public static final int study_story_later_bg_color = 2097;
    public static final int study_story_later_button_color = 2098;
    public static final int study_story_later_button_text_color = 2099;
    public static final int style_color = 2100;
    public static final int switch_thumb_disabled_material_dark = 2101;
    public static final int switch_thumb_disabled_material_light = 2102;
    public static final int switch_thumb_material_dark = 2103;
    public static final int switch_thumb_material_light = 2104;
    public static final int switch_thumb_normal_material_dark = 2105;
    public static final int switch_thumb_normal_material_light = 2106;
    public static final int teal_200 = 2107;
    public static final int teal_700 = 2108;
    public static final int test_mtrl_calendar_day = 2109;
    public static final int test_mtrl_calendar_day_selected = 2110;
    public static final int text_grey_translate_40 = 2111;
    public static final int text_main = 2112;
    public static final int text_sub = 2113;
    public static final int toast_progress_color = 2114;
    public static final int toast_text = 2115;
    public static final int tooltip_background_dark = 2116;
    public static final int tooltip_background_light = 2117;
    public static final int transparent = 2118;
    public static final int ucrop_color_active_aspect_ratio = 2119;
    public static final int ucrop_color_active_controls_color = 2120;
    public static final int ucrop_color_black = 2121;
    public static final int ucrop_color_blaze_orange = 2122;
    public static final int ucrop_color_crop_background = 2123;
    public static final int ucrop_color_default_crop_frame = 2124;
    public static final int ucrop_color_default_crop_grid = 2125;
    public static final int ucrop_color_default_dimmed = 2126;
    public static final int ucrop_color_default_logo = 2127;
    public static final int ucrop_color_ebony_clay = 2128;
    public static final int ucrop_color_heather = 2129;
    public static final int ucrop_color_inactive_aspect_ratio = 2130;
    public static final int ucrop_color_inactive_controls_color = 2131;
    public static final int ucrop_color_progress_wheel_line = 2132;
    public static final int ucrop_color_statusbar = 2133;
    public static final int ucrop_color_toolbar = 2134;
    public static final int ucrop_color_toolbar_widget = 2135;
    public static final int ucrop_color_white = 2136;
    public static final int ucrop_color_widget = 2137;
    public static final int ucrop_color_widget_active = 2138;
    public static final int ucrop_color_widget_background = 2139;
    public static final int ucrop_color_widget_rotate_angle = 2140;
    public static final int ucrop_color_widget_rotate_mid_line = 2141;
    public static final int ucrop_color_widget_text = 2142;
    public static final int ucrop_scale_text_view_selector = 2143;
    public static final int white = 2144;
    public static final int white_1 = 2145;
    public static final int white_60 = 2146;
    public static final int white_75 = 2147;
    public static final int white_80 = 2148;
    /**
     * white_F5 (2149) comes before white_alpha50 (2150) because uppercase F has a lower code than
     * lowercase a.
     */
    public static final int white_F5 = 2149;
    public static final int white_alpha50 = 2150;
    public static final int yellow = 2151;
    public static final int yellow_1 = 2152;
    public static final int yellow_2 = 2153;
    public static final int yellow_3 = 2154;
    public static final int yellow_4 = 2155;
    public static final int yellow_bg = 2156;
    public static final int yellow_light = 2157;
    public static final int yellow_stroke = 2158;
    public static final int yellow_white = 2159;
  }
}
