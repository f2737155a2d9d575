/*
 * Declares integer constants, each a static final int with a literal value, sorted into three
 * nested holder classes so callers reach them as R2.attr.x, R2.bool.x or R2.color.x without
 * creating any object. The fields are compile-time constants, so javac copies each value into
 * every class that reads it, and a changed value only takes effect once those readers are
 * recompiled. Within each holder the values climb by exactly one in the order the names are
 * listed, and the three shown ranges never overlap.
 */
package com.braronix.lib_component_group;

// Holds a slice of the resource ID constants grouped by type (color, bool, attr);
// the rest of the class is in other files.
public final class R2 {
  /**
   * Holder for the attr group. Being static it needs no enclosing R2 instance, and being final it
   * cannot be subclassed to add or shadow entries. The shown entries run from 113 to 293
   * inclusive, which is 293 - 113 + 1 = 181 names, each with its own value and no gaps or repeats.
   */
  public static final class attr {
    /**
     * Names are ordered by plain character code, not case-insensitively, which is why the
     * capitalised entries sit above action: 'Q' is 81 and 'a' is 97. Each value follows the name's
     * position, so this first listed entry takes the lowest number, 113.
     */
    public static final int QMUIButtonStyle=113;
    public static final int QMUICommonListItemViewStyle=114;
    public static final int QMUIGroupListSectionViewStyle=115;
    public static final int QMUIGroupListViewStyle=116;
    public static final int QMUILoadingStyle=117;
    public static final int QMUIPullRefreshLayoutStyle=118;
    public static final int QMUIQQFaceStyle=119;
    public static final int QMUIRadiusImageViewStyle=120;
    public static final int QMUITabSegmentStyle=121;
    public static final int QMUITipNewStyle=122;
    public static final int QMUITipPointStyle=123;
    public static final int QMUITopBarStyle=124;
    /**
     * First lowercase name. Its value 125 is 113 + 12, because the twelve capitalised entries
     * above took 113 through 124.
     */
    public static final int action=125;
    public static final int actionBarDivider=126;
    public static final int actionBarItemBackground=127;
    public static final int actionBarPopupTheme=128;
    public static final int actionBarSize=129;
    public static final int actionBarSplitStyle=130;
    public static final int actionBarStyle=131;
    /**
     * actionBarTabBarStyle comes before actionBarTabStyle because, after the shared prefix, 'B'
     * (66) sorts before 'S' (83). Swapping the two lines would break the rule that value order
     * matches name order.
     */
    public static final int actionBarTabBarStyle=132;
    public static final int actionBarTabStyle=133;
    public static final int actionBarTabTextStyle=134;
    public static final int actionBarTheme=135;
    public static final int actionBarWidgetTheme=136;
    public static final int actionButtonStyle=137;
    public static final int actionDropDownStyle=138;
    public static final int actionLayout=139;
    public static final int actionMenuTextAppearance=140;
    public static final int actionMenuTextColor=141;
    public static final int actionModeBackground=142;
    public static final int actionModeCloseButtonStyle=143;
    public static final int actionModeCloseContentDescription=144;
    public static final int actionModeCloseDrawable=145;
    public static final int actionModeCopyDrawable=146;
    public static final int actionModeCutDrawable=147;
    public static final int actionModeFindDrawable=148;
    public static final int actionModePasteDrawable=149;
    public static final int actionModePopupWindowStyle=150;
    public static final int actionModeSelectAllDrawable=151;
    public static final int actionModeShareDrawable=152;
    public static final int actionModeSplitBackground=153;
    public static final int actionModeStyle=154;
    public static final int actionModeTheme=155;
    public static final int actionModeWebSearchDrawable=156;
    public static final int actionOverflowButtonStyle=157;
    public static final int actionOverflowMenuStyle=158;
    public static final int actionProviderClass=159;
    public static final int actionTextColorAlpha=160;
    public static final int actionViewClass=161;
    public static final int activityChooserViewStyle=162;
    /**
     * ad_marker_color lands after activityChooserViewStyle because the second characters differ,
     * 'c' (99) before 'd' (100). The underscore only matters further along the name.
     */
    public static final int ad_marker_color=163;
    public static final int ad_marker_width=164;
    public static final int adjustHeightOffset=165;
    public static final int alertDialogButtonGroupStyle=166;
    public static final int alertDialogCenterButtons=167;
    public static final int alertDialogStyle=168;
    public static final int alertDialogTheme=169;
    /**
     * Inserting a new name between two neighbours, such as between alertDialogTheme (169) and
     * alignContent (170), leaves no free number. Either every later value in this holder moves up
     * by one, or the name-to-value order stops matching. Classes compiled against the old values
     * keep the old numbers until they are rebuilt.
     */
    public static final int alignContent=170;
    public static final int alignItems=171;
    public static final int allowStacking=172;
    public static final int alpha=173;
    public static final int alphabeticModifiers=174;
    public static final int animAlphaStart=175;
    public static final int animDuration=176;
    public static final int animFileName=177;
    public static final int animationMode=178;
    public static final int antiAlias=179;
    public static final int appBarLayoutStyle=180;
    public static final int argType=181;
    public static final int arrowHeadLength=182;
    public static final int arrowShaftLength=183;
    public static final int autoAdjustHeightAtBottomView=184;
    public static final int autoCompleteTextViewStyle=185;
    public static final int autoPlay=186;
    public static final int autoSizeMaxTextSize=187;
    public static final int autoSizeMinTextSize=188;
    public static final int autoSizePresetSizes=189;
    public static final int autoSizeStepGranularity=190;
    public static final int autoSizeTextType=191;
    /**
     * auto_show comes after every autoSize entry because '_' is 95 and 'S' is 83. An underscore
     * therefore sorts after any capital letter but before any lowercase one.
     */
    public static final int auto_show=192;
    public static final int background=193;
    public static final int backgroundColor=194;
    public static final int backgroundInsetBottom=195;
    public static final int backgroundInsetEnd=196;
    public static final int backgroundInsetStart=197;
    public static final int backgroundInsetTop=198;
    public static final int backgroundOverlayColorAlpha=199;
    public static final int backgroundSplit=200;
    public static final int backgroundStacked=201;
    public static final int backgroundTint=202;
    public static final int backgroundTintMode=203;
    public static final int badgeGravity=204;
    public static final int badgeStyle=205;
    public static final int badgeTextColor=206;
    public static final int barLength=207;
    public static final int bar_height=208;
    /**
     * barrierAllowsGoneWidgets follows bar_height, which follows barLength. At the fourth
     * character 'L' (76) < '_' (95) < 'r' (114), which is the same rule applied twice.
     */
    public static final int barrierAllowsGoneWidgets=209;
    public static final int barrierDirection=210;
    public static final int behavior_autoHide=211;
    public static final int behavior_autoShrink=212;
    public static final int behavior_draggable=213;
    public static final int behavior_expandedOffset=214;
    public static final int behavior_fitToContents=215;
    public static final int behavior_halfExpandedRatio=216;
    public static final int behavior_hideable=217;
    public static final int behavior_overlapTop=218;
    public static final int behavior_peekHeight=219;
    public static final int behavior_saveFlags=220;
    public static final int behavior_skipCollapsed=221;
    public static final int borderWidth=222;
    public static final int borderlessButtonStyle=223;
    public static final int bottomAppBarStyle=224;
    public static final int bottomNavigationStyle=225;
    public static final int bottomNavigationView=226;
    public static final int bottomNavigationViewColored=227;
    public static final int bottomSheetDialogTheme=228;
    public static final int bottomSheetStyle=229;
    public static final int boxBackgroundColor=230;
    public static final int boxBackgroundMode=231;
    public static final int boxCollapsedPaddingTop=232;
    public static final int boxCornerRadiusBottomEnd=233;
    public static final int boxCornerRadiusBottomStart=234;
    public static final int boxCornerRadiusTopEnd=235;
    public static final int boxCornerRadiusTopStart=236;
    public static final int boxStrokeColor=237;
    public static final int boxStrokeErrorColor=238;
    public static final int boxStrokeWidth=239;
    public static final int boxStrokeWidthFocused=240;
    /**
     * A run of 36 bsb_ entries fills 241 through 276 (276 - 241 + 1 = 36). They stay together
     * because 'bs' sorts after every 'bo' name and before 'bu'.
     */
    public static final int bsb_always_show_bubble=241;
    public static final int bsb_always_show_bubble_delay=242;
    public static final int bsb_anim_duration=243;
    public static final int bsb_auto_adjust_section_mark=244;
    public static final int bsb_bubble_color=245;
    public static final int bsb_bubble_margin_bottom=246;
    public static final int bsb_bubble_radio_size=247;
    public static final int bsb_bubble_text_color=248;
    public static final int bsb_bubble_text_size=249;
    public static final int bsb_hide_bubble=250;
    public static final int bsb_is_float_type=251;
    public static final int bsb_max=252;
    public static final int bsb_min=253;
    public static final int bsb_progress=254;
    public static final int bsb_rtl=255;
    public static final int bsb_second_track_color=256;
    public static final int bsb_second_track_size=257;
    public static final int bsb_section_count=258;
    public static final int bsb_section_text_color=259;
    public static final int bsb_section_text_interval=260;
    public static final int bsb_section_text_position=261;
    public static final int bsb_section_text_size=262;
    public static final int bsb_seek_by_section=263;
    public static final int bsb_seek_step_section=264;
    public static final int bsb_show_progress_in_float=265;
    public static final int bsb_show_section_mark=266;
    public static final int bsb_show_section_text=267;
    public static final int bsb_show_thumb_text=268;
    public static final int bsb_thumb_color=269;
    public static final int bsb_thumb_radius=270;
    public static final int bsb_thumb_radius_on_dragging=271;
    public static final int bsb_thumb_text_color=272;
    public static final int bsb_thumb_text_size=273;
    public static final int bsb_touch_to_seek=274;
    public static final int bsb_track_color=275;
    public static final int bsb_track_size=276;
    /**
     * The value resumes one past the last bsb_ entry, 276 + 1 = 277, so a prefix group gets no
     * reserved block of numbers of its own.
     */
    public static final int buffered_color=277;
    public static final int buttonBarButtonStyle=278;
    public static final int buttonBarNegativeButtonStyle=279;
    public static final int buttonBarNeutralButtonStyle=280;
    public static final int buttonBarPositiveButtonStyle=281;
    public static final int buttonBarStyle=282;
    public static final int buttonCompat=283;
    public static final int buttonGravity=284;
    public static final int buttonIconDimen=285;
    public static final int buttonPanelSideLayout=286;
    public static final int buttonStyle=287;
    public static final int buttonStyleSmall=288;
    public static final int buttonTint=289;
    public static final int buttonTintMode=290;
    public static final int captureMode=291;
    public static final int cardBackgroundColor=292;
    /**
     * Last shown attr value, 293. A new field added by hand must take a number that no other field
     * uses, because int constants used as switch case labels must be distinct or the switch fails
     * to compile.
     */
    public static final int cardCornerRadius=293;
  }
  /**
   * bool holder with ten entries, 1554 through 1563 (1563 - 1554 + 1 = 10). Its range starts far
   * above the attr values shown, so no number here equals an attr number, and a value alone tells
   * which shown holder it belongs to.
   */
  public static final class bool {
    /**
     * The abc_ names come first because 'a' precedes 'm' and 't'. abc_action_bar_embed_tabs comes
     * before abc_action_bar_embed_tabs_pre_jb because a name that is a prefix of another sorts
     * ahead of it.
     */
    public static final int abc_action_bar_embed_tabs=1554;
    public static final int abc_action_bar_embed_tabs_pre_jb=1555;
    public static final int abc_action_bar_expanded_action_views_exclusive=1556;
    public static final int abc_allow_stacked_button_bar=1557;
    public static final int abc_config_actionMenuItemAllCaps=1558;
    public static final int abc_config_allowActionMenuItemTextWithIcon=1559;
    public static final int abc_config_closeDialogWhenTouchOutside=1560;
    public static final int abc_config_showMenuShortcutsWhenKeyboardPresent=1561;
    /**
     * mtrl_btn_textappearance_all_caps takes 1562, which is 1554 + 8, because the eight abc_
     * entries above used 1554 through 1561.
     */
    public static final int mtrl_btn_textappearance_all_caps=1562;
    /**
     * Last shown bool value. Like every field here it is a constant expression, so it can appear
     * as an annotation element value or a case label, which a non-final or computed field could
     * not.
     */
    public static final int tbrest_test=1563;
  }
  /**
   * color holder with 269 entries, 1963 through 2231 (2231 - 1963 + 1 = 269). It is the largest of
   * the three shown groups and stays clear of both other ranges.
   */
  public static final class color {
    /**
     * public_black_100 comes before public_black_15 because the suffixes compare as text, not as
     * numbers. At the first differing character, '0' (48) is less than '5' (53).
     */
    public static final int public_black_100=1963;
    public static final int public_black_15=1964;
    public static final int public_black_16=1965;
    /**
     * public_black_1E sorts after public_black_16 because '6' (54) is below 'E' (69). Digits
     * always come before capitals in this order.
     */
    public static final int public_black_1E=1966;
    public static final int public_black_2=1967;
    /**
     * public_black_2 comes before public_black_20 because the shorter name is a prefix of the
     * longer one, so 1967 and 1968 keep the one-step pattern.
     */
    public static final int public_black_20=1968;
    public static final int public_black_25=1969;
    public static final int public_black_2b313d=1970;
    public static final int public_black_30=1971;
    public static final int public_black_35=1972;
    public static final int public_black_40=1973;
    public static final int public_black_45=1974;
    public static final int public_black_4c=1975;
    public static final int public_black_5=1976;
    public static final int public_black_50=1977;
    public static final int public_black_54=1978;
    public static final int public_black_55=1979;
    public static final int public_black_60=1980;
    public static final int public_black_65=1981;
    public static final int public_black_70=1982;
    public static final int public_black_75=1983;
    public static final int public_black_80=1984;
    public static final int public_black_85=1985;
    public static final int public_black_90=1986;
    public static final int public_black_95=1987;
    public static final int public_blue=1988;
    public static final int public_blue_0=1989;
    public static final int public_blue_0_light=1990;
    public static final int public_blue_dark=1991;
    public static final int public_blue_light=1992;
    public static final int public_border=1993;
    public static final int public_bottom_tab=1994;
    public static final int public_brown=1995;
    public static final int public_brown_1=1996;
    public static final int public_brown_2=1997;
    public static final int public_brown_3=1998;
    public static final int public_brown_4=1999;
    public static final int public_brown_5=2000;
    public static final int public_brown_6=2001;
    public static final int public_brown_7=2002;
    public static final int public_brown_dark=2003;
    public static final int public_brown_dark2=2004;
    public static final int public_brown_yello=2005;
    public static final int public_btn_style_color=2006;
    public static final int public_buke_words=2007;
    public static final int public_colorAccent=2008;
    public static final int public_colorPrimary=2009;
    public static final int public_colorPrimaryDark=2010;
    public static final int public_colorUnSelect=2011;
    public static final int public_color_course_bg=2012;
    public static final int public_common_base_color=2013;
    public static final int public_common_base_select_color=2014;
    public static final int public_course_head=2015;
    public static final int public_course_link_line=2016;
    public static final int public_course_link_text=2017;
    public static final int public_divider=2018;
    public static final int public_exit_color=2019;
    public static final int public_gray=2020;
    public static final int public_gray_0=2021;
    public static final int public_gray_1=2022;
    public static final int public_gray_2=2023;
    public static final int public_gray_3=2024;
    public static final int public_gray_4=2025;
    public static final int public_gray_5=2026;
    public static final int public_gray_6=2027;
    public static final int public_gray_7=2028;
    public static final int public_green=2029;
    /**
     * The three public_green_ names with suffixes follow digit, then capital, then lowercase order
     * ('2' is 50, 'F' is 70, 'd' is 100), which gives them 2030, 2031 and 2032.
     */
    public static final int public_green_23A557=2030;
    public static final int public_green_FF532A=2031;
    public static final int public_green_dark=2032;
    public static final int public_green_read=2033;
    public static final int public_hand_writing_bg=2034;
    public static final int public_hand_writing_land_bg=2035;
    public static final int public_hand_writing_shadow=2036;
    public static final int public_hand_writing_white=2037;
    public static final int public_hand_writing_yellow=2038;
    public static final int public_homework_head=2039;
    public static final int public_homework_math_head=2040;
    public static final int public_jojo_scanner_angle=2041;
    public static final int public_jojo_scanner_shadow=2042;
    public static final int public_loading_tips_ACB2BB=2043;
    /**
     * The public_math entries run from 2044 through 2057, fourteen values. They keep the same text
     * ordering on their mixed digit-and-letter suffixes.
     */
    public static final int public_math000000_readFFFFFF=2044;
    public static final int public_math0FB7FF_read000000=2045;
    public static final int public_math0FB7FF_read4A4A4A=2046;
    public static final int public_math0FB7FF_readF7DC56=2047;
    public static final int public_math0FB7FF_readFF9500=2048;
    public static final int public_math0FB7FF_readFFD738=2049;
    public static final int public_math343434_read4A4A4A=2050;
    public static final int public_math57CCFF_readFFD738=2051;
    public static final int public_math8DAEC0_readB77814=2052;
    public static final int public_mathFFFFFF_read000000=2053;
    public static final int public_mathFFFFFF_read4A4A4A=2054;
    public static final int public_mathFFFFFF_readA57100=2055;
    public static final int public_mathFFFFFF_readAE7C00=2056;
    public static final int public_mathFFFFFF_readFF9500=2057;
    public static final int public_my_course_vp=2058;
    public static final int public_orange=2059;
    public static final int public_pop_submit_color=2060;
    public static final int public_purple=2061;
    public static final int public_read_bg=2062;
    public static final int public_read_color=2063;
    public static final int public_red=2064;
    public static final int public_red_1=2065;
    public static final int public_red_dark=2066;
    public static final int public_score_bg=2067;
    public static final int public_score_line=2068;
    public static final int public_scrollbar_color=2069;
    public static final int public_split_color=2070;
    public static final int public_symbol_end=2071;
    public static final int public_symbol_start=2072;
    public static final int public_tab_selected_color=2073;
    public static final int public_teacher_textview2_color=2074;
    public static final int public_text1=2075;
    public static final int public_text_title_color=2076;
    public static final int public_title=2077;
    public static final int public_toast_defaultTextColor=2078;
    public static final int public_toast_errorColor=2079;
    public static final int public_toast_infoColor=2080;
    public static final int public_toast_normalColor=2081;
    public static final int public_toast_successColor=2082;
    public static final int public_toast_warningColor=2083;
    public static final int public_transparent=2084;
    public static final int public_white=2085;
    public static final int public_white_e8=2086;
    public static final int public_word_color=2087;
    public static final int public_yellow=2088;
    public static final int public_yellow_answer_bg_normal=2089;
    public static final int public_yellow_bg=2090;
    public static final int public_yellow_border=2091;
    public static final int public_yellow_dark=2092;
    public static final int public_yellow_fade=2093;
    public static final int public_yellow_light=2094;
    public static final int public_yellow_phonecall=2095;
    public static final int public_yellow_tips=2096;
    /**
     * purple_200 at 2097 comes straight after the last public_ entry at 2096, because 'pub' sorts
     * before 'pur' ('b' is 98, 'r' is 114).
     */
    public static final int purple_200=2097;
    public static final int purple_500=2098;
    public static final int purple_700=2099;
    /**
     * The qmui_ entries fill 2100 through 2146, 47 values. The qmui_config_color_ names sit
     * together in the middle of that run because they share the longest common prefix.
     */
    public static final int qmui_btn_blue_bg=2100;
    public static final int qmui_btn_blue_border=2101;
    public static final int qmui_btn_blue_text=2102;
    public static final int qmui_common_list_item_text_color=2103;
    public static final int qmui_config_color_10_pure_black=2104;
    public static final int qmui_config_color_10_white=2105;
    public static final int qmui_config_color_15_pure_black=2106;
    public static final int qmui_config_color_15_white=2107;
    public static final int qmui_config_color_25_pure_black=2108;
    public static final int qmui_config_color_25_white=2109;
    public static final int qmui_config_color_50_blue=2110;
    public static final int qmui_config_color_50_pure_black=2111;
    public static final int qmui_config_color_50_white=2112;
    public static final int qmui_config_color_60_pure_black=2113;
    public static final int qmui_config_color_75_pure_black=2114;
    public static final int qmui_config_color_75_white=2115;
    public static final int qmui_config_color_background=2116;
    public static final int qmui_config_color_background_pressed=2117;
    public static final int qmui_config_color_black=2118;
    public static final int qmui_config_color_blue=2119;
    public static final int qmui_config_color_gray_1=2120;
    public static final int qmui_config_color_gray_2=2121;
    public static final int qmui_config_color_gray_3=2122;
    public static final int qmui_config_color_gray_4=2123;
    public static final int qmui_config_color_gray_5=2124;
    public static final int qmui_config_color_gray_6=2125;
    public static final int qmui_config_color_gray_7=2126;
    public static final int qmui_config_color_gray_8=2127;
    public static final int qmui_config_color_gray_9=2128;
    public static final int qmui_config_color_link=2129;
    public static final int qmui_config_color_pressed=2130;
    public static final int qmui_config_color_pure_black=2131;
    public static final int qmui_config_color_red=2132;
    public static final int qmui_config_color_separator=2133;
    public static final int qmui_config_color_separator_darken=2134;
    public static final int qmui_config_color_transparent=2135;
    public static final int qmui_config_color_white=2136;
    public static final int qmui_drawable_color_list_pressed=2137;
    public static final int qmui_drawable_color_list_separator=2138;
    public static final int qmui_group_list_section_header_text_color=2139;
    public static final int qmui_s_link_color=2140;
    public static final int qmui_s_list_item_text_color=2141;
    public static final int qmui_s_switch_text_color=2142;
    public static final int qmui_s_transparent=2143;
    public static final int qmui_tab_segment_bottom_line_color=2144;
    public static final int qmui_tab_segment_text_color=2145;
    public static final int qmui_topbar_text_color=2146;
    /**
     * radiobutton_themeable_attribute_color takes 2147, one past qmui_topbar_text_color. Nothing
     * marks where a prefix group ends, so the name order is the only boundary.
     */
    public static final int radiobutton_themeable_attribute_color=2147;
    public static final int rainbow_bottom_nav_item_tint_with_accent=2148;
    public static final int read_bubble_bg=2149;
    public static final int red_1=2150;
    public static final int red_2=2151;
    public static final int red_light=2152;
    public static final int ripple_material_dark=2153;
    public static final int ripple_material_light=2154;
    public static final int secondary_text_default_material_dark=2155;
    public static final int secondary_text_default_material_light=2156;
    public static final int secondary_text_disabled_material_dark=2157;
    public static final int secondary_text_disabled_material_light=2158;
    public static final int story_album_list_bg=2159;
    public static final int story_pull_new_back=2160;
    public static final int story_pull_new_dialog_title=2161;
    public static final int story_read_green=2162;
    public static final int story_read_is_read=2163;
    /**
     * study_story_album_title_bg_l follows story_read_is_read because, at the third character, 'o'
     * (111) sorts before 'u' (117).
     */
    public static final int study_story_album_title_bg_l=2164;
    public static final int study_story_album_title_bg_s=2165;
    public static final int study_story_later_bg_color=2166;
    public static final int study_story_later_button_color=2167;
    public static final int study_story_later_button_text_color=2168;
    public static final int style_color=2169;
    public static final int switch_thumb_disabled_material_dark=2170;
    public static final int switch_thumb_disabled_material_light=2171;
    public static final int switch_thumb_material_dark=2172;
    public static final int switch_thumb_material_light=2173;
    public static final int switch_thumb_normal_material_dark=2174;
    public static final int switch_thumb_normal_material_light=2175;
    public static final int take_photo_jump=2176;
    public static final int teal_200=2177;
    public static final int teal_700=2178;
    public static final int test_mtrl_calendar_day=2179;
    public static final int test_mtrl_calendar_day_selected=2180;
    public static final int text_grey_translate_40=2181;
    public static final int text_main=2182;
    public static final int text_sub=2183;
    public static final int toast_progress_color=2184;
    public static final int toast_text=2185;
    public static final int tooltip_background_dark=2186;
    public static final int tooltip_background_light=2187;
    /**
     * transparent (2188) is a separate field from public_transparent (2084) and qmui_s_transparent
     * (2143). Names with the same ending do not share a value; each name gets its own number.
     */
    public static final int transparent=2188;
    /**
     * The ucrop_ entries span 2189 through 2213, 25 consecutive values.
     */
    public static final int ucrop_color_active_aspect_ratio=2189;
    public static final int ucrop_color_active_controls_color=2190;
    public static final int ucrop_color_black=2191;
    public static final int ucrop_color_blaze_orange=2192;
    public static final int ucrop_color_crop_background=2193;
    public static final int ucrop_color_default_crop_frame=2194;
    public static final int ucrop_color_default_crop_grid=2195;
    public static final int ucrop_color_default_dimmed=2196;
    public static final int ucrop_color_default_logo=2197;
    public static final int ucrop_color_ebony_clay=2198;
    public static final int ucrop_color_heather=2199;
    public static final int ucrop_color_inactive_aspect_ratio=2200;
    public static final int ucrop_color_inactive_controls_color=2201;
    public static final int ucrop_color_progress_wheel_line=2202;
    public static final int ucrop_color_statusbar=2203;
    public static final int ucrop_color_toolbar=2204;
    public static final int ucrop_color_toolbar_widget=2205;
    public static final int ucrop_color_white=2206;
    public static final int ucrop_color_widget=2207;
    public static final int ucrop_color_widget_active=2208;
    public static final int ucrop_color_widget_background=2209;
    public static final int ucrop_color_widget_rotate_angle=2210;
    public static final int ucrop_color_widget_rotate_mid_line=2211;
    public static final int ucrop_color_widget_text=2212;
    public static final int ucrop_scale_text_view_selector=2213;
    /**
     * view_color_ff2b323c comes before view_color_ff41474f because their first differing character
     * is '2' (50) against '4' (52).
     */
    public static final int view_color_ff2b323c=2214;
    public static final int view_color_ff41474f=2215;
    /**
     * white comes before white_1 and the other white_ names because it is their prefix. white_80
     * (2220), white_F5 (2221) and white_alpha50 (2222) then follow digit, capital, lowercase
     * order.
     */
    public static final int white=2216;
    public static final int white_1=2217;
    public static final int white_60=2218;
    public static final int white_75=2219;
    public static final int white_80=2220;
    public static final int white_F5=2221;
    public static final int white_alpha50=2222;
    public static final int yellow=2223;
    public static final int yellow_1=2224;
    public static final int yellow_2=2225;
    public static final int yellow_3=2226;
    public static final int yellow_4=2227;
    public static final int yellow_bg=2228;
    public static final int yellow_light=2229;
    public static final int yellow_stroke=2230;
    /**
     * Highest shown value, 2231. Under the one-step pattern, a color entry added after it would
     * take 2232, provided no other holder already uses that number.
     */
    public static final int yellow_white=2231;
  }
}
