package com.braronix.library_component_study;

/**
 * Holds resource identifiers as compile-time int constants, grouped into nested classes named
 * after resource types. Each field is `static final` with a literal initializer, so it is a
 * constant expression. javac copies the value into every class that reads it. If a number here
 * changes, any dependent compiled against the old value keeps the old number until it is
 * recompiled. Being constant expressions also lets these fields appear where Java requires
 * constants, such as annotation arguments and `switch` case labels.
 */
public final class R2 {
  /**
   * Attribute identifiers, numbered 113 through 242 with no gaps. Names are sorted in plain
   * character-code order, so every upper-case name (the QMUI entries) comes before every
   * lower-case one. Adding a name anywhere but the end of that order would renumber every field
   * after it. Those new numbers only reach classes that are recompiled.
   */
  public static final class attr {
    /**
     * The first attribute takes 113. Each following field adds exactly one, so a field's value is
     * 113 plus its position in the list, counting from zero. For example, `action` is at position
     * 12, giving 113 + 12 = 125.
     */
    public static final int QMUIButtonStyle = 113;

    public static final int QMUICommonListItemViewStyle = 114;

    public static final int QMUIGroupListSectionViewStyle = 115;

    public static final int QMUIGroupListViewStyle = 116;

    public static final int QMUILoadingStyle = 117;

    public static final int QMUIPullRefreshLayoutStyle = 118;

    public static final int QMUIQQFaceStyle = 119;

    public static final int QMUIRadiusImageViewStyle = 120;

    public static final int QMUITabSegmentStyle = 121;

    public static final int QMUITipNewStyle = 122;

    public static final int QMUITipPointStyle = 123;

    public static final int QMUITopBarStyle = 124;

    /**
     * Lower-case names begin here, right after the last upper-case one, because sorting is by
     * character code rather than case-insensitive.
     */
    public static final int action = 125;

    public static final int actionBarDivider = 126;

    public static final int actionBarItemBackground = 127;

    public static final int actionBarPopupTheme = 128;

    public static final int actionBarSize = 129;

    public static final int actionBarSplitStyle = 130;

    public static final int actionBarStyle = 131;

    public static final int actionBarTabBarStyle = 132;

    public static final int actionBarTabStyle = 133;

    public static final int actionBarTabTextStyle = 134;

    public static final int actionBarTheme = 135;

    public static final int actionBarWidgetTheme = 136;

    public static final int actionButtonStyle = 137;

    public static final int actionDropDownStyle = 138;

    public static final int actionLayout = 139;

    public static final int actionMenuTextAppearance = 140;

    public static final int actionMenuTextColor = 141;

    public static final int actionModeBackground = 142;

    public static final int actionModeCloseButtonStyle = 143;

    public static final int actionModeCloseContentDescription = 144;

    public static final int actionModeCloseDrawable = 145;

    public static final int actionModeCopyDrawable = 146;

    public static final int actionModeCutDrawable = 147;

    public static final int actionModeFindDrawable = 148;

    public static final int actionModePasteDrawable = 149;

    public static final int actionModePopupWindowStyle = 150;

    public static final int actionModeSelectAllDrawable = 151;

    public static final int actionModeShareDrawable = 152;

    public static final int actionModeSplitBackground = 153;

    public static final int actionModeStyle = 154;

    public static final int actionModeTheme = 155;

    public static final int actionModeWebSearchDrawable = 156;

    public static final int actionOverflowButtonStyle = 157;

    public static final int actionOverflowMenuStyle = 158;

    public static final int actionProviderClass = 159;

    public static final int actionTextColorAlpha = 160;

    public static final int actionViewClass = 161;

    public static final int activityChooserViewStyle = 162;

    public static final int adjustHeightOffset = 163;

    public static final int alertDialogButtonGroupStyle = 164;

    public static final int alertDialogCenterButtons = 165;

    public static final int alertDialogStyle = 166;

    public static final int alertDialogTheme = 167;

    public static final int alignContent = 168;

    public static final int alignItems = 169;

    public static final int allowStacking = 170;

    public static final int alpha = 171;

    public static final int alphabeticModifiers = 172;

    public static final int animAlphaStart = 173;

    public static final int animDuration = 174;

    public static final int animFileName = 175;

    public static final int animationMode = 176;

    public static final int antiAlias = 177;

    public static final int appBarLayoutStyle = 178;

    public static final int argType = 179;

    public static final int arrowHeadLength = 180;

    public static final int arrowShaftLength = 181;

    public static final int autoAdjustHeightAtBottomView = 182;

    public static final int autoCompleteTextViewStyle = 183;

    public static final int autoPlay = 184;

    public static final int autoSizeMaxTextSize = 185;

    public static final int autoSizeMinTextSize = 186;

    public static final int autoSizePresetSizes = 187;

    public static final int autoSizeStepGranularity = 188;

    public static final int autoSizeTextType = 189;

    public static final int background = 190;

    public static final int backgroundColor = 191;

    public static final int backgroundInsetBottom = 192;

    public static final int backgroundInsetEnd = 193;

    public static final int backgroundInsetStart = 194;

    public static final int backgroundInsetTop = 195;

    public static final int backgroundOverlayColorAlpha = 196;

    public static final int backgroundSplit = 197;

    public static final int backgroundStacked = 198;

    public static final int backgroundTint = 199;

    public static final int backgroundTintMode = 200;

    public static final int badgeGravity = 201;

    public static final int badgeStyle = 202;

    public static final int badgeTextColor = 203;

    public static final int barLength = 204;

    public static final int barrierAllowsGoneWidgets = 205;

    public static final int barrierDirection = 206;

    public static final int behavior_autoHide = 207;

    public static final int behavior_autoShrink = 208;

    public static final int behavior_draggable = 209;

    public static final int behavior_expandedOffset = 210;

    public static final int behavior_fitToContents = 211;

    public static final int behavior_halfExpandedRatio = 212;

    public static final int behavior_hideable = 213;

    public static final int behavior_overlapTop = 214;

    public static final int behavior_peekHeight = 215;

    public static final int behavior_saveFlags = 216;

    public static final int behavior_skipCollapsed = 217;

    public static final int borderWidth = 218;

    public static final int borderlessButtonStyle = 219;

    public static final int bottomAppBarStyle = 220;

    public static final int bottomNavigationStyle = 221;

    public static final int bottomNavigationView = 222;

    public static final int bottomNavigationViewColored = 223;

    public static final int bottomSheetDialogTheme = 224;

    public static final int bottomSheetStyle = 225;

    public static final int boxBackgroundColor = 226;

    public static final int boxBackgroundMode = 227;

    public static final int boxCollapsedPaddingTop = 228;

    public static final int boxCornerRadiusBottomEnd = 229;

    public static final int boxCornerRadiusBottomStart = 230;

    public static final int boxCornerRadiusTopEnd = 231;

    public static final int boxCornerRadiusTopStart = 232;

    public static final int boxStrokeColor = 233;

    public static final int boxStrokeErrorColor = 234;

    public static final int boxStrokeWidth = 235;

    public static final int boxStrokeWidthFocused = 236;

    /**
     * The `bsb_` entries sort after `boxStrokeWidthFocused` because 's' has a higher character
     * code than 'o'. They continue the count without a break.
     */
    public static final int bsb_always_show_bubble = 237;

    public static final int bsb_always_show_bubble_delay = 238;

    public static final int bsb_anim_duration = 239;

    public static final int bsb_auto_adjust_section_mark = 240;

    public static final int bsb_bubble_color = 241;

    /**
     * This is the highest attribute value, 242. The next group starts at 1511, so the ranges of
     * the two groups never overlap.
     */
    public static final int bsb_bubble_margin_bottom = 242;
  }

  /**
   * Boolean resource identifiers, contiguous from 1511 to 1520. Ten names fill ten consecutive
   * values, so the group holds no duplicates. A duplicate value would stop two of these constants
   * from sharing one `switch`, because Java rejects repeated case labels.
   */
  public static final class bool {
    /**
     * The `abc_` names sort first since 'a' is the lowest leading letter in this group. The value
     * 1511 is the base for the other nine entries.
     */
    public static final int abc_action_bar_embed_tabs = 1511;

    public static final int abc_action_bar_embed_tabs_pre_jb = 1512;

    public static final int abc_action_bar_expanded_action_views_exclusive = 1513;

    public static final int abc_allow_stacked_button_bar = 1514;

    public static final int abc_config_actionMenuItemAllCaps = 1515;

    public static final int abc_config_allowActionMenuItemTextWithIcon = 1516;

    public static final int abc_config_closeDialogWhenTouchOutside = 1517;

    public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 1518;

    public static final int mtrl_btn_textappearance_all_caps = 1519;

    /**
     * This is the last boolean, 1520. The color group below starts higher still, at 1873, so every
     * value in the file is unique across all groups.
     */
    public static final int tbrest_test = 1520;
  }

  /**
   * Color resource identifiers, running from 1873 to 2185 in steps of one, which is 313 names.
   * Like the other groups, entries are sorted by character code, and each value is the group base
   * plus the entry's index. Renaming or inserting a color shifts every later value by one. Classes
   * compiled against the old numbers keep them until rebuilt.
   */
  public static final class color {
    /**
     * The color numbering starts here at 1873. Because the entries are consecutive, the last
     * field, `yellow_white`, is 1873 + 312 = 2185.
     */
    public static final int mtrl_on_primary_text_btn_text_color_selector = 1873;

    public static final int mtrl_outlined_icon_tint = 1874;

    public static final int mtrl_outlined_stroke_color = 1875;

    public static final int mtrl_popupmenu_overlay_color = 1876;

    public static final int mtrl_scrim_color = 1877;

    public static final int mtrl_tabs_colored_ripple_color = 1878;

    public static final int mtrl_tabs_icon_color_selector = 1879;

    public static final int mtrl_tabs_icon_color_selector_colored = 1880;

    public static final int mtrl_tabs_legacy_text_color_selector = 1881;

    public static final int mtrl_tabs_ripple_color = 1882;

    public static final int mtrl_text_btn_text_color_selector = 1883;

    public static final int mtrl_textinput_default_box_stroke_color = 1884;

    public static final int mtrl_textinput_disabled_color = 1885;

    public static final int mtrl_textinput_filled_box_default_background_color = 1886;

    public static final int mtrl_textinput_focused_box_stroke_color = 1887;

    public static final int mtrl_textinput_hovered_box_stroke_color = 1888;

    public static final int notification_action_color_filter = 1889;

    public static final int notification_icon_bg_color = 1890;

    public static final int notification_material_background_media_default_color = 1891;

    public static final int orange_1 = 1892;

    public static final int pickerview_bgColor_default = 1893;

    public static final int pickerview_bgColor_overlay = 1894;

    public static final int pickerview_bg_topbar = 1895;

    public static final int pickerview_timebtn_nor = 1896;

    public static final int pickerview_timebtn_pre = 1897;

    public static final int pickerview_topbar_title = 1898;

    public static final int pickerview_wheelview_textcolor_center = 1899;

    public static final int pickerview_wheelview_textcolor_divider = 1900;

    public static final int pickerview_wheelview_textcolor_out = 1901;

    public static final int pink_live = 1902;

    public static final int primary_dark_material_dark = 1903;

    public static final int primary_dark_material_light = 1904;

    public static final int primary_material_dark = 1905;

    public static final int primary_material_light = 1906;

    public static final int primary_text_default_material_dark = 1907;

    public static final int primary_text_default_material_light = 1908;

    public static final int primary_text_disabled_material_dark = 1909;

    public static final int primary_text_disabled_material_light = 1910;

    public static final int public_backspace_interval = 1911;

    public static final int public_bg_yellow = 1912;

    public static final int public_black = 1913;

    public static final int public_black_0 = 1914;

    public static final int public_black_1 = 1915;

    /**
     * Digits in names sort as characters, not as numbers. So `public_black_10` (1916) and
     * `public_black_100` (1917) come before `public_black_15` (1918). Code that looks up these
     * constants by name is unaffected, but a reader scanning for numeric order will not find it.
     */
    public static final int public_black_10 = 1916;

    public static final int public_black_100 = 1917;

    public static final int public_black_15 = 1918;

    public static final int public_black_16 = 1919;

    /**
     * `public_black_1E` sorts after `public_black_16` and before `public_black_2`, because 'E'
     * follows every digit in character-code order.
     */
    public static final int public_black_1E = 1920;

    public static final int public_black_2 = 1921;

    public static final int public_black_20 = 1922;

    public static final int public_black_25 = 1923;

    /**
     * The suffix `2b313d` starts with '2', so this name falls between `public_black_25` and
     * `public_black_30`, not among the other letter-suffixed names.
     */
    public static final int public_black_2b313d = 1924;

    public static final int public_black_30 = 1925;

    public static final int public_black_35 = 1926;

    public static final int public_black_40 = 1927;

    public static final int public_black_45 = 1928;

    public static final int public_black_4c = 1929;

    public static final int public_black_5 = 1930;

    public static final int public_black_50 = 1931;

    public static final int public_black_54 = 1932;

    public static final int public_black_55 = 1933;

    public static final int public_black_60 = 1934;

    public static final int public_black_65 = 1935;

    public static final int public_black_70 = 1936;

    public static final int public_black_75 = 1937;

    public static final int public_black_80 = 1938;

    public static final int public_black_85 = 1939;

    public static final int public_black_90 = 1940;

    public static final int public_black_95 = 1941;

    public static final int public_blue = 1942;

    public static final int public_blue_0 = 1943;

    public static final int public_blue_0_light = 1944;

    public static final int public_blue_dark = 1945;

    public static final int public_blue_light = 1946;

    public static final int public_border = 1947;

    public static final int public_bottom_tab = 1948;

    public static final int public_brown = 1949;

    public static final int public_brown_1 = 1950;

    public static final int public_brown_2 = 1951;

    public static final int public_brown_3 = 1952;

    public static final int public_brown_4 = 1953;

    public static final int public_brown_5 = 1954;

    public static final int public_brown_6 = 1955;

    public static final int public_brown_7 = 1956;

    public static final int public_brown_dark = 1957;

    public static final int public_brown_dark2 = 1958;

    public static final int public_brown_yello = 1959;

    public static final int public_btn_style_color = 1960;

    public static final int public_buke_words = 1961;

    public static final int public_colorAccent = 1962;

    public static final int public_colorPrimary = 1963;

    public static final int public_colorPrimaryDark = 1964;

    public static final int public_colorUnSelect = 1965;

    public static final int public_color_course_bg = 1966;

    public static final int public_common_base_color = 1967;

    public static final int public_common_base_select_color = 1968;

    public static final int public_course_head = 1969;

    public static final int public_course_link_line = 1970;

    public static final int public_course_link_text = 1971;

    public static final int public_divider = 1972;

    public static final int public_exit_color = 1973;

    public static final int public_gray = 1974;

    public static final int public_gray_0 = 1975;

    public static final int public_gray_1 = 1976;

    public static final int public_gray_2 = 1977;

    public static final int public_gray_3 = 1978;

    public static final int public_gray_4 = 1979;

    public static final int public_gray_5 = 1980;

    public static final int public_gray_6 = 1981;

    public static final int public_gray_7 = 1982;

    public static final int public_green = 1983;

    /**
     * Among the green entries, the suffixes `23A557` and `FF532A` sort before `dark` and `read`.
     * Digits and upper-case letters have lower character codes than lower-case letters. The name
     * is used as it stands when it is referenced.
     */
    public static final int public_green_23A557 = 1984;

    public static final int public_green_FF532A = 1985;

    public static final int public_green_dark = 1986;

    public static final int public_green_read = 1987;

    public static final int public_hand_writing_bg = 1988;

    public static final int public_hand_writing_land_bg = 1989;

    public static final int public_hand_writing_shadow = 1990;

    public static final int public_hand_writing_white = 1991;

    public static final int public_hand_writing_yellow = 1992;

    public static final int public_homework_head = 1993;

    public static final int public_homework_math_head = 1994;

    public static final int public_jojo_scanner_angle = 1995;

    public static final int public_jojo_scanner_shadow = 1996;

    public static final int public_loading_tips_ACB2BB = 1997;

    /**
     * The `public_math…_read…` names sort after `public_loading_tips_ACB2BB` and before
     * `public_my_course_vp`. Within the group, the character right after `math` sets the order,
     * which is why 000000 precedes 0FB7FF, then 343434, 57CCFF and 8DAEC0, with FFFFFF last.
     */
    public static final int public_math000000_readFFFFFF = 1998;

    public static final int public_math0FB7FF_read000000 = 1999;

    public static final int public_math0FB7FF_read4A4A4A = 2000;

    public static final int public_math0FB7FF_readF7DC56 = 2001;

    public static final int public_math0FB7FF_readFF9500 = 2002;

    public static final int public_math0FB7FF_readFFD738 = 2003;

    public static final int public_math343434_read4A4A4A = 2004;

    public static final int public_math57CCFF_readFFD738 = 2005;

    public static final int public_math8DAEC0_readB77814 = 2006;

    public static final int public_mathFFFFFF_read000000 = 2007;

    public static final int public_mathFFFFFF_read4A4A4A = 2008;

    public static final int public_mathFFFFFF_readA57100 = 2009;

    public static final int public_mathFFFFFF_readAE7C00 = 2010;

    public static final int public_mathFFFFFF_readFF9500 = 2011;

    public static final int public_my_course_vp = 2012;

    public static final int public_orange = 2013;

    public static final int public_pop_submit_color = 2014;

    public static final int public_purple = 2015;

    public static final int public_read_bg = 2016;

    public static final int public_read_color = 2017;

    public static final int public_red = 2018;

    public static final int public_red_1 = 2019;

    public static final int public_red_dark = 2020;

    public static final int public_score_bg = 2021;

    public static final int public_score_line = 2022;

    public static final int public_scrollbar_color = 2023;

    public static final int public_split_color = 2024;

    public static final int public_symbol_end = 2025;

    public static final int public_symbol_start = 2026;

    public static final int public_tab_selected_color = 2027;

    public static final int public_teacher_textview2_color = 2028;

    public static final int public_text1 = 2029;

    public static final int public_text_title_color = 2030;

    public static final int public_title = 2031;

    public static final int public_toast_defaultTextColor = 2032;

    public static final int public_toast_errorColor = 2033;

    public static final int public_toast_infoColor = 2034;

    public static final int public_toast_normalColor = 2035;

    public static final int public_toast_successColor = 2036;

    public static final int public_toast_warningColor = 2037;

    public static final int public_transparent = 2038;

    public static final int public_white = 2039;

    public static final int public_white_e8 = 2040;

    public static final int public_word_color = 2041;

    public static final int public_yellow = 2042;

    public static final int public_yellow_answer_bg_normal = 2043;

    public static final int public_yellow_bg = 2044;

    public static final int public_yellow_border = 2045;

    public static final int public_yellow_dark = 2046;

    public static final int public_yellow_fade = 2047;

    public static final int public_yellow_light = 2048;

    public static final int public_yellow_phonecall = 2049;

    public static final int public_yellow_tips = 2050;

    /**
     * Names without the `public_` prefix pick up again here, because `purple` sorts after `public`
     * at the third letter.
     */
    public static final int purple_200 = 2051;

    public static final int purple_500 = 2052;

    public static final int purple_700 = 2053;

    /**
     * The `qmui_` colors run from 2054 to 2100 as one consecutive block, since they share a prefix
     * and no other name sorts between them.
     */
    public static final int qmui_btn_blue_bg = 2054;

    public static final int qmui_btn_blue_border = 2055;

    public static final int qmui_btn_blue_text = 2056;

    public static final int qmui_common_list_item_text_color = 2057;

    public static final int qmui_config_color_10_pure_black = 2058;

    public static final int qmui_config_color_10_white = 2059;

    public static final int qmui_config_color_15_pure_black = 2060;

    public static final int qmui_config_color_15_white = 2061;

    public static final int qmui_config_color_25_pure_black = 2062;

    public static final int qmui_config_color_25_white = 2063;

    public static final int qmui_config_color_50_blue = 2064;

    public static final int qmui_config_color_50_pure_black = 2065;

    public static final int qmui_config_color_50_white = 2066;

    public static final int qmui_config_color_60_pure_black = 2067;

    public static final int qmui_config_color_75_pure_black = 2068;

    public static final int qmui_config_color_75_white = 2069;

    public static final int qmui_config_color_background = 2070;

    public static final int qmui_config_color_background_pressed = 2071;

    public static final int qmui_config_color_black = 2072;

    public static final int qmui_config_color_blue = 2073;

    public static final int qmui_config_color_gray_1 = 2074;

    public static final int qmui_config_color_gray_2 = 2075;

    public static final int qmui_config_color_gray_3 = 2076;

    public static final int qmui_config_color_gray_4 = 2077;

    public static final int qmui_config_color_gray_5 = 2078;

    public static final int qmui_config_color_gray_6 = 2079;

    public static final int qmui_config_color_gray_7 = 2080;

    public static final int qmui_config_color_gray_8 = 2081;

    public static final int qmui_config_color_gray_9 = 2082;

    public static final int qmui_config_color_link = 2083;

    public static final int qmui_config_color_pressed = 2084;

    public static final int qmui_config_color_pure_black = 2085;

    public static final int qmui_config_color_red = 2086;

    public static final int qmui_config_color_separator = 2087;

    public static final int qmui_config_color_separator_darken = 2088;

    public static final int qmui_config_color_transparent = 2089;

    public static final int qmui_config_color_white = 2090;

    public static final int qmui_drawable_color_list_pressed = 2091;

    public static final int qmui_drawable_color_list_separator = 2092;

    public static final int qmui_group_list_section_header_text_color = 2093;

    public static final int qmui_s_link_color = 2094;

    public static final int qmui_s_list_item_text_color = 2095;

    public static final int qmui_s_switch_text_color = 2096;

    public static final int qmui_s_transparent = 2097;

    public static final int qmui_tab_segment_bottom_line_color = 2098;

    public static final int qmui_tab_segment_text_color = 2099;

    public static final int qmui_topbar_text_color = 2100;

    public static final int radiobutton_themeable_attribute_color = 2101;

    public static final int rainbow_bottom_nav_item_tint_with_accent = 2102;

    public static final int read_bubble_bg = 2103;

    public static final int red_1 = 2104;

    public static final int red_2 = 2105;

    public static final int red_light = 2106;

    public static final int ripple_material_dark = 2107;

    public static final int ripple_material_light = 2108;

    public static final int secondary_text_default_material_dark = 2109;

    public static final int secondary_text_default_material_light = 2110;

    public static final int secondary_text_disabled_material_dark = 2111;

    public static final int secondary_text_disabled_material_light = 2112;

    public static final int story_album_list_bg = 2113;

    public static final int story_pull_new_back = 2114;

    public static final int story_pull_new_dialog_title = 2115;

    public static final int story_read_green = 2116;

    public static final int story_read_is_read = 2117;

    public static final int study_story_album_title_bg_l = 2118;

    public static final int study_story_album_title_bg_s = 2119;

    public static final int study_story_later_bg_color = 2120;

    public static final int study_story_later_button_color = 2121;

    public static final int study_story_later_button_text_color = 2122;

    public static final int style_color = 2123;

    public static final int switch_thumb_disabled_material_dark = 2124;

    public static final int switch_thumb_disabled_material_light = 2125;

    public static final int switch_thumb_material_dark = 2126;

    public static final int switch_thumb_material_light = 2127;

    public static final int switch_thumb_normal_material_dark = 2128;

    public static final int switch_thumb_normal_material_light = 2129;

    public static final int take_photo_jump = 2130;

    public static final int teal_200 = 2131;

    public static final int teal_700 = 2132;

    public static final int test_mtrl_calendar_day = 2133;

    public static final int test_mtrl_calendar_day_selected = 2134;

    public static final int text_grey_translate_40 = 2135;

    public static final int text_main = 2136;

    public static final int text_sub = 2137;

    public static final int toast_progress_color = 2138;

    public static final int toast_text = 2139;

    public static final int tooltip_background_dark = 2140;

    public static final int tooltip_background_light = 2141;

    public static final int transparent = 2142;

    /**
     * The `ucrop_` colors form one consecutive block from 2143 to 2166.
     * `ucrop_scale_text_view_selector` at 2167 closes that prefix, because 's' sorts after 'c'.
     */
    public static final int ucrop_color_active_aspect_ratio = 2143;

    public static final int ucrop_color_active_controls_color = 2144;

    public static final int ucrop_color_black = 2145;

    public static final int ucrop_color_blaze_orange = 2146;

    public static final int ucrop_color_crop_background = 2147;

    public static final int ucrop_color_default_crop_frame = 2148;

    public static final int ucrop_color_default_crop_grid = 2149;

    public static final int ucrop_color_default_dimmed = 2150;

    public static final int ucrop_color_default_logo = 2151;

    public static final int ucrop_color_ebony_clay = 2152;

    public static final int ucrop_color_heather = 2153;

    public static final int ucrop_color_inactive_aspect_ratio = 2154;

    public static final int ucrop_color_inactive_controls_color = 2155;

    public static final int ucrop_color_progress_wheel_line = 2156;

    public static final int ucrop_color_statusbar = 2157;

    public static final int ucrop_color_toolbar = 2158;

    public static final int ucrop_color_toolbar_widget = 2159;

    public static final int ucrop_color_white = 2160;

    public static final int ucrop_color_widget = 2161;

    public static final int ucrop_color_widget_active = 2162;

    public static final int ucrop_color_widget_background = 2163;

    public static final int ucrop_color_widget_rotate_angle = 2164;

    public static final int ucrop_color_widget_rotate_mid_line = 2165;

    public static final int ucrop_color_widget_text = 2166;

    public static final int ucrop_scale_text_view_selector = 2167;

    public static final int view_color_ff2b323c = 2168;

    public static final int view_color_ff41474f = 2169;

    /**
     * `white` (2170) comes before `white_1` because a shorter name that is a prefix of a longer
     * one sorts first. `white_F5` and `white_alpha50` follow the numeric suffixes by the same
     * character-code rule.
     */
    public static final int white = 2170;

    public static final int white_1 = 2171;

    public static final int white_60 = 2172;

    public static final int white_75 = 2173;

    public static final int white_80 = 2174;

    public static final int white_F5 = 2175;

    public static final int white_alpha50 = 2176;

    public static final int yellow = 2177;

    public static final int yellow_1 = 2178;

    public static final int yellow_2 = 2179;

    public static final int yellow_3 = 2180;

    public static final int yellow_4 = 2181;

    public static final int yellow_bg = 2182;

    public static final int yellow_light = 2183;

    public static final int yellow_stroke = 2184;

    /**
     * This is the final constant, 2185. Any name sorting after `yellow_white` could be appended as
     * 2186 without renumbering existing fields.
     */
    public static final int yellow_white = 2185;
  }
}
