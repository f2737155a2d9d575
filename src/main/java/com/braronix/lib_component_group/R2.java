package com.braronix.lib_component_group;

/*
 * Holds 321 named int constants, all inside the nested styleable class. Each name has a group part
 * and an attribute part, such as ActionBar and title. Every constant is static final with a
 * literal value, so it is a compile-time constant. It can be used in annotations and switch case
 * labels, and Java inlines the value into each referencing class. A changed value therefore only
 * reaches code that is recompiled. The values run without a gap from 10951 to 11271, one step per
 * constant in the order listed, so no two are equal. There is no method and no mutable state, so
 * nothing depends on call order.
 */
/**
 * Final, so it cannot be subclassed. Its only member is the nested styleable class, so it works
 * purely as a namespace and carries no instance state.
 */
public final class R2 {
    /*
 * Declares integer constants, each a static final int with a literal value, sorted into three
 * nested holder classes so callers reach them as R2.attr.x, R2.bool.x or R2.color.x without
 * creating any object. The fields are compile-time constants, so javac copies each value into
 * every class that reads it, and a changed value only takes effect once those readers are
 * recompiled. Within each holder the values climb by exactly one in the order the names are
 * listed, and the three shown ranges never overlap.
 */
    // Holds a slice of the resource ID constants grouped by type (color, bool, attr);
    // the rest of the class is in other files.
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
  /**
   * Static nested, so its constants are reached as R2.styleable.Name without an R2 instance. A
   * group part can itself contain an underscore, as in AppBarLayout_Layout and
   * BottomSheetBehavior_Layout, and an attribute part can start with android_. Read names by the
   * group as listed, not by splitting at the first underscore.
   */
    /*
 * Holds a table of named int constants inside the nested styleable class, with no methods, shared
 * state or call order to respect. Every field is public static final and set from an int literal,
 * so each is a compile-time constant: the compiler copies the literal into any class that reads
 * it, and the names can serve as switch case labels and annotation arguments. The 314 values are
 * distinct and form one unbroken run from 11272 to 11585. Groups are numbered one after another in
 * name order. Within a group the numbers follow the alphabetical order of the part after the group
 * prefix, not the order in which the fields are declared.
 */
    /**
 * Declared final, so it cannot be subclassed. Its only member is the nested styleable class, and
 * nothing here reads or needs an R2 instance.
 */
  /**
   * A static nested class, so its constants are read as R2.styleable.NAME with no enclosing
   * instance. All of its fields share one numbering sequence rather than restarting at each name
   * prefix. Because the values are inlined into readers, a changed number reaches other classes
   * only when they are recompiled.
   */
    /*
 * Holds a table of int constants under the nested styleable class, all public static final and set
 * from literals, grouped by the name prefix before the first underscore. There are no methods, no
 * mutable state and no call order to respect. Each field is a constant variable, so the compiler
 * copies its value into every class that reads it. That makes the fields legal in switch case
 * labels and annotation elements, but it also means a caller compiled earlier keeps the old number
 * until it is rebuilt. The 317 values run from 11916 to 12232 without gaps, one per field, so no
 * two fields share a value.
 */
    /**
 * Final, so it cannot be subclassed, but no constructor is declared, so the compiler supplies a
 * public no-argument one. Every member is static, so an instance would carry no state anyway.
 */
    /**
     * A static nested class, so its fields are reached as R2.styleable.Name without any R2
     * instance. Reading one of them does not even trigger initialization of either class, because
     * the value is inlined where it is used.
     */
    /*
 * Holds a fixed table of named int constants inside the nested styleable class, which other code
 * reads as R2.styleable.NAME. Every entry is a public static final int with a literal value, so
 * each one is a compile-time constant that Java copies into every class that reads it. There are
 * no methods, no mutable state and no call order to respect. Each name joins a group prefix to an
 * attribute suffix. The values rise by exactly one per line, from 12233 on the first entry to
 * 12554 on the last, so there are 322 distinct values.
 */
    /**
 * R2 has no members of its own apart from the nested styleable class. Being final, it cannot be
 * subclassed, so no subclass can add or hide constants under the same qualified names.
 */
    /**
     * Because styleable is a static nested class, callers reach its constants with no instance of
     * R2 or styleable. Since every field is a constant expression, the names can appear anywhere
     * Java requires one, such as annotation arguments and switch case labels. Callers compiled
     * against this table keep the old numbers until they are recompiled, because the values are
     * inlined. If a value here changes, every reader must be rebuilt, or it will silently compare
     * against the stale number.
     */
    public static final class styleable {
    /**
     * The ActionBar group takes 10951 through 10979, 29 values, and opens the whole table. The
     * value of any constant is 10951 plus its position in the list. ActionBar_title sits at index
     * 27, so it is 10951 + 27 = 10978.
     */
    public static final int ActionBar_background = 10951;

    public static final int ActionBar_backgroundSplit = 10952;

    public static final int ActionBar_backgroundStacked = 10953;

    public static final int ActionBar_contentInsetEnd = 10954;

    public static final int ActionBar_contentInsetEndWithActions = 10955;

    public static final int ActionBar_contentInsetLeft = 10956;

    public static final int ActionBar_contentInsetRight = 10957;

    public static final int ActionBar_contentInsetStart = 10958;

    public static final int ActionBar_contentInsetStartWithNavigation = 10959;

    public static final int ActionBar_customNavigationLayout = 10960;

    public static final int ActionBar_displayOptions = 10961;

    public static final int ActionBar_divider = 10962;

    /**
     * The attribute part elevation also appears as AppBarLayout_elevation (11018),
     * BottomAppBar_elevation (11208) and BottomNavigationView_elevation (11219), and each has its
     * own value. Choose the constant by its full group-qualified name, never by the suffix alone.
     */
    public static final int ActionBar_elevation = 10963;

    public static final int ActionBar_height = 10964;

    public static final int ActionBar_hideOnContentScroll = 10965;

    /**
     * AppCompatTheme_homeAsUpIndicator shares this attribute part but is 11137, which is 171
     * higher. The two are not interchangeable.
     */
    public static final int ActionBar_homeAsUpIndicator = 10966;

    public static final int ActionBar_homeLayout = 10967;

    public static final int ActionBar_icon = 10968;

    public static final int ActionBar_indeterminateProgressStyle = 10969;

    public static final int ActionBar_itemPadding = 10970;

    public static final int ActionBar_logo = 10971;

    public static final int ActionBar_navigationMode = 10972;

    public static final int ActionBar_popupTheme = 10973;

    public static final int ActionBar_progressBarPadding = 10974;

    public static final int ActionBar_progressBarStyle = 10975;

    public static final int ActionBar_subtitle = 10976;

    public static final int ActionBar_subtitleTextStyle = 10977;

    public static final int ActionBar_title = 10978;

    public static final int ActionBar_titleTextStyle = 10979;

    /**
     * This group comes after every ActionBar_ entry, even though a plain character sort of full
     * names would not put it there, since 'L' sorts before '_'. The list orders by group name
     * first, and a group whose name is a prefix of another comes first. It holds one value, 10980.
     */
    public static final int ActionBarLayout_android_layout_gravity = 10980;

    /**
     * A one-entry group still takes exactly one slot, 10981, which keeps the sequence free of
     * gaps.
     */
    public static final int ActionMenuItemView_android_minWidth = 10981;

    /**
     * The ActionMode group covers 10982 to 10987, six values. Its background, backgroundSplit,
     * height and text-style entries share attribute parts with ActionBar_ entries.
     * ActionMode_background is 10982 and ActionBar_background is 10951, so they are 31 apart.
     */
    public static final int ActionMode_background = 10982;

    public static final int ActionMode_backgroundSplit = 10983;

    public static final int ActionMode_closeItemLayout = 10984;

    public static final int ActionMode_height = 10985;

    public static final int ActionMode_subtitleTextStyle = 10986;

    public static final int ActionMode_titleTextStyle = 10987;

    /**
     * The ActivityChooserView group takes two values, 10988 and 10989.
     */
    public static final int ActivityChooserView_expandActivityOverflowButtonDrawable = 10988;

    public static final int ActivityChooserView_initialActivityCount = 10989;

    /**
     * The ActivityNavigator group covers 10990 to 10994. android_name sits between action and data
     * because attribute parts sort as written, including the android_ prefix: "action" <
     * "android_name" < "data".
     */
    public static final int ActivityNavigator_action = 10990;

    public static final int ActivityNavigator_android_name = 10991;

    public static final int ActivityNavigator_data = 10992;

    public static final int ActivityNavigator_dataPattern = 10993;

    public static final int ActivityNavigator_targetPackage = 10994;

    /**
     * The AlertDialog group covers 10995 to 11002, eight values. android_layout leads because
     * "android_layout" sorts before "buttonIconDimen".
     */
    public static final int AlertDialog_android_layout = 10995;

    public static final int AlertDialog_buttonIconDimen = 10996;

    public static final int AlertDialog_buttonPanelSideLayout = 10997;

    public static final int AlertDialog_listItemLayout = 10998;

    public static final int AlertDialog_listLayout = 10999;

    public static final int AlertDialog_multiChoiceItemLayout = 11000;

    public static final int AlertDialog_showTitle = 11001;

    public static final int AlertDialog_singleChoiceItemLayout = 11002;

    /**
     * Three groups sharing the AnimatedStateListDrawable stem follow in the order Compat, Item,
     * Transition. This one covers 11003 to 11008, and every attribute part here begins with
     * android_.
     */
    public static final int AnimatedStateListDrawableCompat_android_constantSize = 11003;

    public static final int AnimatedStateListDrawableCompat_android_dither = 11004;

    public static final int AnimatedStateListDrawableCompat_android_enterFadeDuration = 11005;

    public static final int AnimatedStateListDrawableCompat_android_exitFadeDuration = 11006;

    public static final int AnimatedStateListDrawableCompat_android_variablePadding = 11007;

    public static final int AnimatedStateListDrawableCompat_android_visible = 11008;

    /**
     * The Item group is 11009 to 11010. Its android_drawable (11009) is a different constant from
     * the Transition group's android_drawable (11011).
     */
    public static final int AnimatedStateListDrawableItem_android_drawable = 11009;

    public static final int AnimatedStateListDrawableItem_android_id = 11010;

    /**
     * The Transition group covers 11011 to 11014. fromId precedes reversible and toId because
     * attribute parts sort character by character.
     */
    public static final int AnimatedStateListDrawableTransition_android_drawable = 11011;

    public static final int AnimatedStateListDrawableTransition_android_fromId = 11012;

    public static final int AnimatedStateListDrawableTransition_android_reversible = 11013;

    public static final int AnimatedStateListDrawableTransition_android_toId = 11014;

    /**
     * The AppBarLayout group covers 11015 to 11022, eight values. It comes before
     * AppBarLayoutStates and AppBarLayout_Layout because its group name is a prefix of both.
     */
    public static final int AppBarLayout_android_background = 11015;

    public static final int AppBarLayout_android_keyboardNavigationCluster = 11016;

    public static final int AppBarLayout_android_touchscreenBlocksFocus = 11017;

    public static final int AppBarLayout_elevation = 11018;

    public static final int AppBarLayout_expanded = 11019;

    public static final int AppBarLayout_liftOnScroll = 11020;

    public static final int AppBarLayout_liftOnScrollTargetViewId = 11021;

    public static final int AppBarLayout_statusBarForeground = 11022;

    /**
     * The AppBarLayoutStates group covers 11023 to 11026. It precedes AppBarLayout_Layout because
     * 'S' sorts before '_'.
     */
    public static final int AppBarLayoutStates_state_collapsed = 11023;

    public static final int AppBarLayoutStates_state_collapsible = 11024;

    public static final int AppBarLayoutStates_state_liftable = 11025;

    public static final int AppBarLayoutStates_state_lifted = 11026;

    /**
     * The group here is AppBarLayout_Layout, with attribute layout_scrollFlags, not AppBarLayout
     * with attribute Layout_layout_scrollFlags. It takes 11027 and 11028.
     */
    public static final int AppBarLayout_Layout_layout_scrollFlags = 11027;

    public static final int AppBarLayout_Layout_layout_scrollInterpolator = 11028;

    /**
     * The AppCompatImageView group covers 11029 to 11032. android_src leads because "android_src"
     * sorts before "srcCompat" and "tint".
     */
    public static final int AppCompatImageView_android_src = 11029;

    public static final int AppCompatImageView_srcCompat = 11030;

    public static final int AppCompatImageView_tint = 11031;

    public static final int AppCompatImageView_tintMode = 11032;

    /**
     * The AppCompatSeekBar group covers 11033 to 11036. The shorter name tickMark comes before
     * tickMarkTint and tickMarkTintMode, since a prefix sorts first.
     */
    public static final int AppCompatSeekBar_android_thumb = 11033;

    public static final int AppCompatSeekBar_tickMark = 11034;

    public static final int AppCompatSeekBar_tickMarkTint = 11035;

    public static final int AppCompatSeekBar_tickMarkTintMode = 11036;

    /**
     * The AppCompatTextHelper group covers 11037 to 11043, seven values. Its last entry,
     * android_textAppearance (11043), and the first AppCompatTextView entry (11044) share an
     * attribute part but differ by one. Swapping the two group names gives a neighbouring value
     * that nothing here would flag.
     */
    public static final int AppCompatTextHelper_android_drawableBottom = 11037;

    public static final int AppCompatTextHelper_android_drawableEnd = 11038;

    public static final int AppCompatTextHelper_android_drawableLeft = 11039;

    public static final int AppCompatTextHelper_android_drawableRight = 11040;

    public static final int AppCompatTextHelper_android_drawableStart = 11041;

    public static final int AppCompatTextHelper_android_drawableTop = 11042;

    public static final int AppCompatTextHelper_android_textAppearance = 11043;

    /**
     * The AppCompatTextView group covers 11044 to 11065, 22 values, in the same ascending order as
     * the rest.
     */
    public static final int AppCompatTextView_android_textAppearance = 11044;

    public static final int AppCompatTextView_autoSizeMaxTextSize = 11045;

    public static final int AppCompatTextView_autoSizeMinTextSize = 11046;

    public static final int AppCompatTextView_autoSizePresetSizes = 11047;

    public static final int AppCompatTextView_autoSizeStepGranularity = 11048;

    public static final int AppCompatTextView_autoSizeTextType = 11049;

    public static final int AppCompatTextView_drawableBottomCompat = 11050;

    public static final int AppCompatTextView_drawableEndCompat = 11051;

    public static final int AppCompatTextView_drawableLeftCompat = 11052;

    public static final int AppCompatTextView_drawableRightCompat = 11053;

    public static final int AppCompatTextView_drawableStartCompat = 11054;

    public static final int AppCompatTextView_drawableTint = 11055;

    public static final int AppCompatTextView_drawableTintMode = 11056;

    public static final int AppCompatTextView_drawableTopCompat = 11057;

    public static final int AppCompatTextView_emojiCompatEnabled = 11058;

    public static final int AppCompatTextView_firstBaselineToTopHeight = 11059;

    public static final int AppCompatTextView_fontFamily = 11060;

    public static final int AppCompatTextView_fontVariationSettings = 11061;

    public static final int AppCompatTextView_lastBaselineToBottomHeight = 11062;

    public static final int AppCompatTextView_lineHeight = 11063;

    public static final int AppCompatTextView_textAllCaps = 11064;

    public static final int AppCompatTextView_textLocale = 11065;

    /**
     * The AppCompatTheme group spans 11066 to 11192, 127 values. It is the largest group, about 40
     * percent of the 321 constants. To place an entry, add its index in the group to 11066. For
     * AppCompatTheme_colorPrimary the index is 57, so it is 11066 + 57 = 11123.
     */
    public static final int AppCompatTheme_actionBarDivider = 11066;

    public static final int AppCompatTheme_actionBarItemBackground = 11067;

    public static final int AppCompatTheme_actionBarPopupTheme = 11068;

    public static final int AppCompatTheme_actionBarSize = 11069;

    public static final int AppCompatTheme_actionBarSplitStyle = 11070;

    public static final int AppCompatTheme_actionBarStyle = 11071;

    public static final int AppCompatTheme_actionBarTabBarStyle = 11072;

    public static final int AppCompatTheme_actionBarTabStyle = 11073;

    public static final int AppCompatTheme_actionBarTabTextStyle = 11074;

    public static final int AppCompatTheme_actionBarTheme = 11075;

    public static final int AppCompatTheme_actionBarWidgetTheme = 11076;

    public static final int AppCompatTheme_actionButtonStyle = 11077;

    public static final int AppCompatTheme_actionDropDownStyle = 11078;

    public static final int AppCompatTheme_actionMenuTextAppearance = 11079;

    public static final int AppCompatTheme_actionMenuTextColor = 11080;

    public static final int AppCompatTheme_actionModeBackground = 11081;

    public static final int AppCompatTheme_actionModeCloseButtonStyle = 11082;

    public static final int AppCompatTheme_actionModeCloseContentDescription = 11083;

    public static final int AppCompatTheme_actionModeCloseDrawable = 11084;

    public static final int AppCompatTheme_actionModeCopyDrawable = 11085;

    public static final int AppCompatTheme_actionModeCutDrawable = 11086;

    public static final int AppCompatTheme_actionModeFindDrawable = 11087;

    public static final int AppCompatTheme_actionModePasteDrawable = 11088;

    public static final int AppCompatTheme_actionModePopupWindowStyle = 11089;

    public static final int AppCompatTheme_actionModeSelectAllDrawable = 11090;

    public static final int AppCompatTheme_actionModeShareDrawable = 11091;

    public static final int AppCompatTheme_actionModeSplitBackground = 11092;

    public static final int AppCompatTheme_actionModeStyle = 11093;

    public static final int AppCompatTheme_actionModeTheme = 11094;

    public static final int AppCompatTheme_actionModeWebSearchDrawable = 11095;

    public static final int AppCompatTheme_actionOverflowButtonStyle = 11096;

    public static final int AppCompatTheme_actionOverflowMenuStyle = 11097;

    public static final int AppCompatTheme_activityChooserViewStyle = 11098;

    public static final int AppCompatTheme_alertDialogButtonGroupStyle = 11099;

    public static final int AppCompatTheme_alertDialogCenterButtons = 11100;

    public static final int AppCompatTheme_alertDialogStyle = 11101;

    public static final int AppCompatTheme_alertDialogTheme = 11102;

    /**
     * The two android_ entries fall after alertDialogTheme and before autoCompleteTextViewStyle,
     * following the character order "al" < "an" < "au".
     */
    public static final int AppCompatTheme_android_windowAnimationStyle = 11103;

    public static final int AppCompatTheme_android_windowIsFloating = 11104;

    public static final int AppCompatTheme_autoCompleteTextViewStyle = 11105;

    public static final int AppCompatTheme_borderlessButtonStyle = 11106;

    public static final int AppCompatTheme_buttonBarButtonStyle = 11107;

    public static final int AppCompatTheme_buttonBarNegativeButtonStyle = 11108;

    public static final int AppCompatTheme_buttonBarNeutralButtonStyle = 11109;

    public static final int AppCompatTheme_buttonBarPositiveButtonStyle = 11110;

    public static final int AppCompatTheme_buttonBarStyle = 11111;

    public static final int AppCompatTheme_buttonStyle = 11112;

    public static final int AppCompatTheme_buttonStyleSmall = 11113;

    public static final int AppCompatTheme_checkboxStyle = 11114;

    public static final int AppCompatTheme_checkedTextViewStyle = 11115;

    public static final int AppCompatTheme_colorAccent = 11116;

    public static final int AppCompatTheme_colorBackgroundFloating = 11117;

    public static final int AppCompatTheme_colorButtonNormal = 11118;

    public static final int AppCompatTheme_colorControlActivated = 11119;

    public static final int AppCompatTheme_colorControlHighlight = 11120;

    public static final int AppCompatTheme_colorControlNormal = 11121;

    public static final int AppCompatTheme_colorError = 11122;

    public static final int AppCompatTheme_colorPrimary = 11123;

    public static final int AppCompatTheme_colorPrimaryDark = 11124;

    public static final int AppCompatTheme_colorSwitchThumbNormal = 11125;

    public static final int AppCompatTheme_controlBackground = 11126;

    public static final int AppCompatTheme_dialogCornerRadius = 11127;

    public static final int AppCompatTheme_dialogPreferredPadding = 11128;

    public static final int AppCompatTheme_dialogTheme = 11129;

    public static final int AppCompatTheme_dividerHorizontal = 11130;

    public static final int AppCompatTheme_dividerVertical = 11131;

    public static final int AppCompatTheme_dropDownListViewStyle = 11132;

    public static final int AppCompatTheme_dropdownListPreferredItemHeight = 11133;

    public static final int AppCompatTheme_editTextBackground = 11134;

    public static final int AppCompatTheme_editTextColor = 11135;

    public static final int AppCompatTheme_editTextStyle = 11136;

    public static final int AppCompatTheme_homeAsUpIndicator = 11137;

    public static final int AppCompatTheme_imageButtonStyle = 11138;

    public static final int AppCompatTheme_listChoiceBackgroundIndicator = 11139;

    public static final int AppCompatTheme_listChoiceIndicatorMultipleAnimated = 11140;

    public static final int AppCompatTheme_listChoiceIndicatorSingleAnimated = 11141;

    public static final int AppCompatTheme_listDividerAlertDialog = 11142;

    public static final int AppCompatTheme_listMenuViewStyle = 11143;

    public static final int AppCompatTheme_listPopupWindowStyle = 11144;

    public static final int AppCompatTheme_listPreferredItemHeight = 11145;

    public static final int AppCompatTheme_listPreferredItemHeightLarge = 11146;

    public static final int AppCompatTheme_listPreferredItemHeightSmall = 11147;

    public static final int AppCompatTheme_listPreferredItemPaddingEnd = 11148;

    public static final int AppCompatTheme_listPreferredItemPaddingLeft = 11149;

    public static final int AppCompatTheme_listPreferredItemPaddingRight = 11150;

    public static final int AppCompatTheme_listPreferredItemPaddingStart = 11151;

    public static final int AppCompatTheme_panelBackground = 11152;

    public static final int AppCompatTheme_panelMenuListTheme = 11153;

    public static final int AppCompatTheme_panelMenuListWidth = 11154;

    public static final int AppCompatTheme_popupMenuStyle = 11155;

    public static final int AppCompatTheme_popupWindowStyle = 11156;

    public static final int AppCompatTheme_radioButtonStyle = 11157;

    public static final int AppCompatTheme_ratingBarStyle = 11158;

    public static final int AppCompatTheme_ratingBarStyleIndicator = 11159;

    public static final int AppCompatTheme_ratingBarStyleSmall = 11160;

    public static final int AppCompatTheme_searchViewStyle = 11161;

    public static final int AppCompatTheme_seekBarStyle = 11162;

    public static final int AppCompatTheme_selectableItemBackground = 11163;

    public static final int AppCompatTheme_selectableItemBackgroundBorderless = 11164;

    public static final int AppCompatTheme_spinnerDropDownItemStyle = 11165;

    public static final int AppCompatTheme_spinnerStyle = 11166;

    public static final int AppCompatTheme_switchStyle = 11167;

    public static final int AppCompatTheme_textAppearanceLargePopupMenu = 11168;

    public static final int AppCompatTheme_textAppearanceListItem = 11169;

    public static final int AppCompatTheme_textAppearanceListItemSecondary = 11170;

    public static final int AppCompatTheme_textAppearanceListItemSmall = 11171;

    public static final int AppCompatTheme_textAppearancePopupMenuHeader = 11172;

    public static final int AppCompatTheme_textAppearanceSearchResultSubtitle = 11173;

    public static final int AppCompatTheme_textAppearanceSearchResultTitle = 11174;

    public static final int AppCompatTheme_textAppearanceSmallPopupMenu = 11175;

    public static final int AppCompatTheme_textColorAlertDialogListItem = 11176;

    public static final int AppCompatTheme_textColorSearchUrl = 11177;

    public static final int AppCompatTheme_toolbarNavigationButtonStyle = 11178;

    public static final int AppCompatTheme_toolbarStyle = 11179;

    public static final int AppCompatTheme_tooltipForegroundColor = 11180;

    public static final int AppCompatTheme_tooltipFrameBackground = 11181;

    public static final int AppCompatTheme_viewInflaterClass = 11182;

    public static final int AppCompatTheme_windowActionBar = 11183;

    public static final int AppCompatTheme_windowActionBarOverlay = 11184;

    public static final int AppCompatTheme_windowActionModeOverlay = 11185;

    public static final int AppCompatTheme_windowFixedHeightMajor = 11186;

    public static final int AppCompatTheme_windowFixedHeightMinor = 11187;

    public static final int AppCompatTheme_windowFixedWidthMajor = 11188;

    public static final int AppCompatTheme_windowFixedWidthMinor = 11189;

    public static final int AppCompatTheme_windowMinWidthMajor = 11190;

    public static final int AppCompatTheme_windowMinWidthMinor = 11191;

    public static final int AppCompatTheme_windowNoTitle = 11192;

    /**
     * The AspectRatioFrameLayout group has one value, 11193. It ends the run of groups starting
     * with A; the B groups begin right after.
     */
    public static final int AspectRatioFrameLayout_resize_mode = 11193;

    /**
     * The Badge group covers 11194 to 11200, seven values.
     */
    public static final int Badge_backgroundColor = 11194;

    public static final int Badge_badgeGravity = 11195;

    public static final int Badge_badgeTextColor = 11196;

    public static final int Badge_horizontalOffset = 11197;

    public static final int Badge_maxCharacterCount = 11198;

    public static final int Badge_number = 11199;

    public static final int Badge_verticalOffset = 11200;

    /**
     * The BallPulseFooter group covers 11201 to 11203. Its attribute parts all begin with srl, as
     * do those of the next group, yet each group keeps its own values.
     */
    public static final int BallPulseFooter_srlAnimatingColor = 11201;

    public static final int BallPulseFooter_srlClassicsSpinnerStyle = 11202;

    public static final int BallPulseFooter_srlNormalColor = 11203;

    /**
     * The BezierRadarHeader group covers 11204 to 11206. srlAccentColor here is a separate
     * constant from anything in BallPulseFooter.
     */
    public static final int BezierRadarHeader_srlAccentColor = 11204;

    public static final int BezierRadarHeader_srlEnableHorizontalDrag = 11205;

    public static final int BezierRadarHeader_srlPrimaryColor = 11206;

    /**
     * The BottomAppBar group covers 11207 to 11217, eleven values. backgroundTint here also
     * appears in the next two groups: BottomNavigationView_backgroundTint is 11218 and
     * BottomSheetBehavior_Layout_backgroundTint is 11231.
     */
    public static final int BottomAppBar_backgroundTint = 11207;

    public static final int BottomAppBar_elevation = 11208;

    public static final int BottomAppBar_fabAlignmentMode = 11209;

    public static final int BottomAppBar_fabAnimationMode = 11210;

    public static final int BottomAppBar_fabCradleMargin = 11211;

    public static final int BottomAppBar_fabCradleRoundedCornerRadius = 11212;

    public static final int BottomAppBar_fabCradleVerticalOffset = 11213;

    public static final int BottomAppBar_hideOnScroll = 11214;

    /**
     * The three SystemWindowInsets entries take consecutive values, 11215 to 11217, ordered
     * Bottom, Left, Right by their first differing letter.
     */
    public static final int BottomAppBar_paddingBottomSystemWindowInsets = 11215;

    public static final int BottomAppBar_paddingLeftSystemWindowInsets = 11216;

    public static final int BottomAppBar_paddingRightSystemWindowInsets = 11217;

    /**
     * The BottomNavigationView group covers 11218 to 11229, twelve values.
     * itemTextAppearanceActive sorts before itemTextAppearanceInactive because 'A' comes before
     * 'I'.
     */
    public static final int BottomNavigationView_backgroundTint = 11218;

    public static final int BottomNavigationView_elevation = 11219;

    public static final int BottomNavigationView_itemBackground = 11220;

    public static final int BottomNavigationView_itemHorizontalTranslationEnabled = 11221;

    public static final int BottomNavigationView_itemIconSize = 11222;

    public static final int BottomNavigationView_itemIconTint = 11223;

    public static final int BottomNavigationView_itemRippleColor = 11224;

    public static final int BottomNavigationView_itemTextAppearanceActive = 11225;

    public static final int BottomNavigationView_itemTextAppearanceInactive = 11226;

    public static final int BottomNavigationView_itemTextColor = 11227;

    public static final int BottomNavigationView_labelVisibilityMode = 11228;

    public static final int BottomNavigationView_menu = 11229;

    /**
     * The group name BottomSheetBehavior_Layout contains an underscore, like AppBarLayout_Layout.
     * It covers 11230 to 11242, thirteen values, with android_elevation first.
     */
    public static final int BottomSheetBehavior_Layout_android_elevation = 11230;

    public static final int BottomSheetBehavior_Layout_backgroundTint = 11231;

    public static final int BottomSheetBehavior_Layout_behavior_draggable = 11232;

    public static final int BottomSheetBehavior_Layout_behavior_expandedOffset = 11233;

    public static final int BottomSheetBehavior_Layout_behavior_fitToContents = 11234;

    public static final int BottomSheetBehavior_Layout_behavior_halfExpandedRatio = 11235;

    public static final int BottomSheetBehavior_Layout_behavior_hideable = 11236;

    public static final int BottomSheetBehavior_Layout_behavior_peekHeight = 11237;

    public static final int BottomSheetBehavior_Layout_behavior_saveFlags = 11238;

    public static final int BottomSheetBehavior_Layout_behavior_skipCollapsed = 11239;

    public static final int BottomSheetBehavior_Layout_gestureInsetBottomIgnored = 11240;

    public static final int BottomSheetBehavior_Layout_shapeAppearance = 11241;

    public static final int BottomSheetBehavior_Layout_shapeAppearanceOverlay = 11242;

    /**
     * The BridgeCameraMaskView group covers 11243 to 11245. light_height precedes light_shape and
     * light_width by character order.
     */
    public static final int BridgeCameraMaskView_light_height = 11243;

    public static final int BridgeCameraMaskView_light_shape = 11244;

    public static final int BridgeCameraMaskView_light_width = 11245;

    /**
     * The BubbleSeekBar group, the last one, covers 11246 to 11271, 26 values. Every entry after
     * android_enabled has an attribute part starting with bsb_, so they sort together after it.
     */
    public static final int BubbleSeekBar_android_enabled = 11246;

    /**
     * bsb_always_show_bubble (11247) precedes bsb_always_show_bubble_delay (11248) because a name
     * that is a prefix of another sorts first.
     */
    public static final int BubbleSeekBar_bsb_always_show_bubble = 11247;

    public static final int BubbleSeekBar_bsb_always_show_bubble_delay = 11248;

    public static final int BubbleSeekBar_bsb_anim_duration = 11249;

    public static final int BubbleSeekBar_bsb_auto_adjust_section_mark = 11250;

    public static final int BubbleSeekBar_bsb_bubble_color = 11251;

    public static final int BubbleSeekBar_bsb_bubble_margin_bottom = 11252;

    public static final int BubbleSeekBar_bsb_bubble_radio_size = 11253;

    public static final int BubbleSeekBar_bsb_bubble_text_color = 11254;

    public static final int BubbleSeekBar_bsb_bubble_text_size = 11255;

    public static final int BubbleSeekBar_bsb_hide_bubble = 11256;

    public static final int BubbleSeekBar_bsb_is_float_type = 11257;

    /**
     * bsb_max is 11258 and bsb_min is 11259, so max comes before min because "max" < "min". Their
     * order follows the names, not their meaning.
     */
    public static final int BubbleSeekBar_bsb_max = 11258;

    public static final int BubbleSeekBar_bsb_min = 11259;

    public static final int BubbleSeekBar_bsb_progress = 11260;

    public static final int BubbleSeekBar_bsb_rtl = 11261;

    public static final int BubbleSeekBar_bsb_second_track_color = 11262;

    public static final int BubbleSeekBar_bsb_second_track_size = 11263;

    public static final int BubbleSeekBar_bsb_section_count = 11264;

    public static final int BubbleSeekBar_bsb_section_text_color = 11265;

    public static final int BubbleSeekBar_bsb_section_text_interval = 11266;

    public static final int BubbleSeekBar_bsb_section_text_position = 11267;

    public static final int BubbleSeekBar_bsb_section_text_size = 11268;

    public static final int BubbleSeekBar_bsb_seek_by_section = 11269;

    public static final int BubbleSeekBar_bsb_seek_step_section = 11270;

    /**
     * This is the final and highest value. The table size follows as 11271 − 10951 + 1 = 321.
     * Referencing classes hold inlined copies of these numbers, so renumbering any existing entry
     * means recompiling every class that uses it.
     */
    public static final int BubbleSeekBar_bsb_show_progress_in_float = 11271;
    /**
     * The BubbleSeekBar_ entries run from 11272 to 11282, each one more than the field before.
     * Here declaration order and alphabetical order of the suffixes agree: bsb_thumb_color is
     * 11275 and directly follows bsb_show_thumb_text at 11274, and bsb_thumb_radius_on_dragging
     * (11277) follows bsb_thumb_radius (11276), because a name that is a prefix of another sorts
     * first.
     */
    public static final int BubbleSeekBar_bsb_show_section_mark = 11272;

    public static final int BubbleSeekBar_bsb_show_section_text = 11273;

    public static final int BubbleSeekBar_bsb_show_thumb_text = 11274;

    public static final int BubbleSeekBar_bsb_thumb_color = 11275;

    public static final int BubbleSeekBar_bsb_thumb_radius = 11276;

    public static final int BubbleSeekBar_bsb_thumb_radius_on_dragging = 11277;

    public static final int BubbleSeekBar_bsb_thumb_text_color = 11278;

    public static final int BubbleSeekBar_bsb_thumb_text_size = 11279;

    public static final int BubbleSeekBar_bsb_touch_to_seek = 11280;

    public static final int BubbleSeekBar_bsb_track_color = 11281;

    public static final int BubbleSeekBar_bsb_track_size = 11282;

    /**
     * This single ButtonBarLayout_ entry takes 11283. That places it between BubbleSeekBar's last
     * value, 11282, and CameraView's first, 11284, which matches "Bubble", "Button" and "Camera"
     * in name order.
     */
    public static final int ButtonBarLayout_allowStacking = 11283;

    /**
     * The five CameraView_ entries take 11284 to 11288, one apart, with captureMode first and
     * scaleType last in alphabetical order.
     */
    public static final int CameraView_captureMode = 11284;

    public static final int CameraView_flash = 11285;

    public static final int CameraView_lensFacing = 11286;

    public static final int CameraView_pinchToZoomEnabled = 11287;

    public static final int CameraView_scaleType = 11288;

    /**
     * The Capability_ group follows CameraView because "Cap" sorts after "Cam". Its two entries
     * take 11289 and 11290.
     */
    public static final int Capability_queryPatterns = 11289;

    public static final int Capability_shortcutMatchRequired = 11290;

    /**
     * This is the first place where declaration order and numbering diverge. android_minWidth is
     * declared first but holds 11292, while android_minHeight is declared second and holds 11291,
     * because "minHeight" sorts before "minWidth". Code that walks these fields by value must not
     * assume declaration order. The remaining CardView_ entries continue from 11293 to 11303 in
     * declaration order.
     */
    public static final int CardView_android_minWidth = 11292;

    public static final int CardView_android_minHeight = 11291;

    public static final int CardView_cardBackgroundColor = 11293;

    public static final int CardView_cardCornerRadius = 11294;

    public static final int CardView_cardElevation = 11295;

    public static final int CardView_cardMaxElevation = 11296;

    public static final int CardView_cardPreventCornerOverlap = 11297;

    public static final int CardView_cardUseCompatPadding = 11298;

    public static final int CardView_contentPadding = 11299;

    public static final int CardView_contentPaddingBottom = 11300;

    public static final int CardView_contentPaddingLeft = 11301;

    public static final int CardView_contentPaddingRight = 11302;

    public static final int CardView_contentPaddingTop = 11303;

    /**
     * The CheckedTextView_ entries take 11304 to 11307. android_checkMark comes first at 11304
     * because "android" sorts before "checkMark".
     */
    public static final int CheckedTextView_android_checkMark = 11304;

    public static final int CheckedTextView_checkMarkCompat = 11305;

    public static final int CheckedTextView_checkMarkTint = 11306;

    public static final int CheckedTextView_checkMarkTintMode = 11307;

    /**
     * These six Chip_ android_ entries are numbered alphabetically, not in declared order. Traced
     * by value: checkable 11308, ellipsize 11309, maxWidth 11310, text 11311, textAppearance
     * 11312, textColor 11313. The declared sequence is textAppearance, text, ellipsize, checkable,
     * maxWidth, textColor. "text" gets a lower number than "textAppearance" because a prefix sorts
     * first.
     */
    public static final int Chip_android_textAppearance = 11312;

    public static final int Chip_android_text = 11311;

    public static final int Chip_android_ellipsize = 11309;

    public static final int Chip_android_checkable = 11308;

    public static final int Chip_android_maxWidth = 11310;

    public static final int Chip_android_textColor = 11313;

    /**
     * From checkedIcon onward the Chip_ entries are consecutive in declaration order, from 11314
     * to 11348, which is 35 values. For example, chipIcon is 11321 and chipIconEnabled is 11322,
     * and closeIcon (11332) follows chipSurfaceColor (11331) because "cl" sorts after "ch".
     */
    public static final int Chip_checkedIcon = 11314;

    public static final int Chip_checkedIconEnabled = 11315;

    public static final int Chip_checkedIconTint = 11316;

    public static final int Chip_checkedIconVisible = 11317;

    public static final int Chip_chipBackgroundColor = 11318;

    public static final int Chip_chipCornerRadius = 11319;

    public static final int Chip_chipEndPadding = 11320;

    public static final int Chip_chipIcon = 11321;

    public static final int Chip_chipIconEnabled = 11322;

    public static final int Chip_chipIconSize = 11323;

    public static final int Chip_chipIconTint = 11324;

    public static final int Chip_chipIconVisible = 11325;

    public static final int Chip_chipMinHeight = 11326;

    public static final int Chip_chipMinTouchTargetSize = 11327;

    public static final int Chip_chipStartPadding = 11328;

    public static final int Chip_chipStrokeColor = 11329;

    public static final int Chip_chipStrokeWidth = 11330;

    public static final int Chip_chipSurfaceColor = 11331;

    public static final int Chip_closeIcon = 11332;

    public static final int Chip_closeIconEnabled = 11333;

    public static final int Chip_closeIconEndPadding = 11334;

    public static final int Chip_closeIconSize = 11335;

    public static final int Chip_closeIconStartPadding = 11336;

    public static final int Chip_closeIconTint = 11337;

    public static final int Chip_closeIconVisible = 11338;

    public static final int Chip_ensureMinTouchTargetSize = 11339;

    public static final int Chip_hideMotionSpec = 11340;

    public static final int Chip_iconEndPadding = 11341;

    public static final int Chip_iconStartPadding = 11342;

    public static final int Chip_rippleColor = 11343;

    public static final int Chip_shapeAppearance = 11344;

    public static final int Chip_shapeAppearanceOverlay = 11345;

    public static final int Chip_showMotionSpec = 11346;

    public static final int Chip_textEndPadding = 11347;

    public static final int Chip_textStartPadding = 11348;

    /**
     * ChipGroup_ values begin only after the last Chip_ value, 11348, and run from 11349 to 11355.
     * A group whose name extends a shorter group's name is numbered after that whole group rather
     * than interleaved with it.
     */
    public static final int ChipGroup_checkedChip = 11349;

    public static final int ChipGroup_chipSpacing = 11350;

    public static final int ChipGroup_chipSpacingHorizontal = 11351;

    public static final int ChipGroup_chipSpacingVertical = 11352;

    public static final int ChipGroup_selectionRequired = 11353;

    public static final int ChipGroup_singleLine = 11354;

    public static final int ChipGroup_singleSelection = 11355;

    /**
     * The CircleImageView_ entries take four consecutive values, 11356 to 11359, in alphabetical
     * suffix order.
     */
    public static final int CircleImageView_civ_border_color = 11356;

    public static final int CircleImageView_civ_border_overlay = 11357;

    public static final int CircleImageView_civ_border_width = 11358;

    public static final int CircleImageView_civ_circle_background_color = 11359;

    /**
     * The CircleProgressView_ entries take 11360 to 11375, sixteen values in declaration order.
     * cpvLabelText (11363) precedes cpvLabelTextColor (11364) and cpvLabelTextSize (11365), and
     * cpvProgress (11368) precedes cpvProgressColor (11369), again with the prefix sorting first.
     */
    public static final int CircleProgressView_cpvBlockAngle = 11360;

    public static final int CircleProgressView_cpvCirclePadding = 11361;

    public static final int CircleProgressView_cpvDuration = 11362;

    public static final int CircleProgressView_cpvLabelText = 11363;

    public static final int CircleProgressView_cpvLabelTextColor = 11364;

    public static final int CircleProgressView_cpvLabelTextSize = 11365;

    public static final int CircleProgressView_cpvMax = 11366;

    public static final int CircleProgressView_cpvNormalColor = 11367;

    public static final int CircleProgressView_cpvProgress = 11368;

    public static final int CircleProgressView_cpvProgressColor = 11369;

    public static final int CircleProgressView_cpvShowLabel = 11370;

    public static final int CircleProgressView_cpvStartAngle = 11371;

    public static final int CircleProgressView_cpvStrokeWidth = 11372;

    public static final int CircleProgressView_cpvSweepAngle = 11373;

    public static final int CircleProgressView_cpvTickSplitAngle = 11374;

    public static final int CircleProgressView_cpvTurn = 11375;

    /**
     * The ClassicsFooter_ entries take 11376 to 11393, eighteen values. Many suffixes reappear
     * under ClassicsHeader_, but no number is reused across groups. srlAccentColor is 11376 here
     * and 11394 in the header group, so code must use the constant of the matching group.
     */
    public static final int ClassicsFooter_srlAccentColor = 11376;

    public static final int ClassicsFooter_srlClassicsSpinnerStyle = 11377;

    public static final int ClassicsFooter_srlDrawableArrow = 11378;

    public static final int ClassicsFooter_srlDrawableArrowSize = 11379;

    public static final int ClassicsFooter_srlDrawableMarginRight = 11380;

    public static final int ClassicsFooter_srlDrawableProgress = 11381;

    public static final int ClassicsFooter_srlDrawableProgressSize = 11382;

    public static final int ClassicsFooter_srlDrawableSize = 11383;

    public static final int ClassicsFooter_srlFinishDuration = 11384;

    public static final int ClassicsFooter_srlPrimaryColor = 11385;

    public static final int ClassicsFooter_srlTextFailed = 11386;

    public static final int ClassicsFooter_srlTextFinish = 11387;

    public static final int ClassicsFooter_srlTextLoading = 11388;

    public static final int ClassicsFooter_srlTextNothing = 11389;

    public static final int ClassicsFooter_srlTextPulling = 11390;

    public static final int ClassicsFooter_srlTextRefreshing = 11391;

    public static final int ClassicsFooter_srlTextRelease = 11392;

    public static final int ClassicsFooter_srlTextSizeTitle = 11393;

    /**
     * The ClassicsHeader_ entries take 11394 to 11415, twenty-two values. The header group has
     * srlEnableLastTime, srlTextSecondary, srlTextSizeTime, srlTextTimeMarginTop and
     * srlTextUpdate, and it lacks the footer's srlTextNothing. As a result, the distance between
     * matching names is not fixed: srlAccentColor moves by 18 (11376 to 11394), but
     * srlFinishDuration moves by 19 (11384 to 11403) because srlEnableLastTime sorts in before it.
     */
    public static final int ClassicsHeader_srlAccentColor = 11394;

    public static final int ClassicsHeader_srlClassicsSpinnerStyle = 11395;

    public static final int ClassicsHeader_srlDrawableArrow = 11396;

    public static final int ClassicsHeader_srlDrawableArrowSize = 11397;

    public static final int ClassicsHeader_srlDrawableMarginRight = 11398;

    public static final int ClassicsHeader_srlDrawableProgress = 11399;

    public static final int ClassicsHeader_srlDrawableProgressSize = 11400;

    public static final int ClassicsHeader_srlDrawableSize = 11401;

    public static final int ClassicsHeader_srlEnableLastTime = 11402;

    public static final int ClassicsHeader_srlFinishDuration = 11403;

    public static final int ClassicsHeader_srlPrimaryColor = 11404;

    public static final int ClassicsHeader_srlTextFailed = 11405;

    public static final int ClassicsHeader_srlTextFinish = 11406;

    public static final int ClassicsHeader_srlTextLoading = 11407;

    public static final int ClassicsHeader_srlTextPulling = 11408;

    public static final int ClassicsHeader_srlTextRefreshing = 11409;

    public static final int ClassicsHeader_srlTextRelease = 11410;

    public static final int ClassicsHeader_srlTextSecondary = 11411;

    public static final int ClassicsHeader_srlTextSizeTime = 11412;

    public static final int ClassicsHeader_srlTextSizeTitle = 11413;

    public static final int ClassicsHeader_srlTextTimeMarginTop = 11414;

    public static final int ClassicsHeader_srlTextUpdate = 11415;

    /**
     * The CollapsingToolbarLayout_ entries take 11416 to 11432, ending with toolbarId.
     * expandedTitleMargin (11420) comes before its Bottom, End, Start and Top variants (11421 to
     * 11424).
     */
    public static final int CollapsingToolbarLayout_collapsedTitleGravity = 11416;

    public static final int CollapsingToolbarLayout_collapsedTitleTextAppearance = 11417;

    public static final int CollapsingToolbarLayout_contentScrim = 11418;

    public static final int CollapsingToolbarLayout_expandedTitleGravity = 11419;

    public static final int CollapsingToolbarLayout_expandedTitleMargin = 11420;

    public static final int CollapsingToolbarLayout_expandedTitleMarginBottom = 11421;

    public static final int CollapsingToolbarLayout_expandedTitleMarginEnd = 11422;

    public static final int CollapsingToolbarLayout_expandedTitleMarginStart = 11423;

    public static final int CollapsingToolbarLayout_expandedTitleMarginTop = 11424;

    public static final int CollapsingToolbarLayout_expandedTitleTextAppearance = 11425;

    public static final int CollapsingToolbarLayout_maxLines = 11426;

    public static final int CollapsingToolbarLayout_scrimAnimationDuration = 11427;

    public static final int CollapsingToolbarLayout_scrimVisibleHeightTrigger = 11428;

    public static final int CollapsingToolbarLayout_statusBarScrim = 11429;

    public static final int CollapsingToolbarLayout_title = 11430;

    public static final int CollapsingToolbarLayout_titleEnabled = 11431;

    public static final int CollapsingToolbarLayout_toolbarId = 11432;

    /**
     * These two CollapsingToolbarLayout_Layout_ entries, 11433 and 11434, come after toolbarId
     * rather than among the parent group's suffixes. This is another case of a longer group name
     * being numbered after the shorter one.
     */
    public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 11433;

    public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 11434;

    /**
     * The ColorStateListItem_ entries take 11435 to 11439. The plain alpha (11435) precedes
     * android_alpha (11436) because "al" sorts before "an". lStar (11439) comes after
     * android_lStar (11438), so a plain suffix and its android_ form are separate constants with
     * different values.
     */
    public static final int ColorStateListItem_alpha = 11435;

    public static final int ColorStateListItem_android_alpha = 11436;

    public static final int ColorStateListItem_android_color = 11437;

    public static final int ColorStateListItem_android_lStar = 11438;

    public static final int ColorStateListItem_lStar = 11439;

    /**
     * The CompoundButton_ entries take 11440 to 11443. android_button is first at 11440, ahead of
     * buttonCompat, buttonTint and buttonTintMode.
     */
    public static final int CompoundButton_android_button = 11440;

    public static final int CompoundButton_buttonCompat = 11441;

    public static final int CompoundButton_buttonTint = 11442;

    public static final int CompoundButton_buttonTintMode = 11443;

    /**
     * The five ConsecutiveScrollerLayout_ entries take 11444 to 11448, one apart in declaration
     * order. The group sorts before ConstraintLayout because "Conse" precedes "Const".
     */
    public static final int ConsecutiveScrollerLayout_adjustHeightOffset = 11444;

    public static final int ConsecutiveScrollerLayout_autoAdjustHeightAtBottomView = 11445;

    public static final int ConsecutiveScrollerLayout_disableChildHorizontalScroll = 11446;

    public static final int ConsecutiveScrollerLayout_isPermanent = 11447;

    public static final int ConsecutiveScrollerLayout_stickyOffset = 11448;

    /**
     * The ConsecutiveScrollerLayout_Layout_ entries take 11449 to 11455. They follow the parent
     * group's last value, 11448, starting with layout_align and ending with layout_scrollChild.
     */
    public static final int ConsecutiveScrollerLayout_Layout_layout_align = 11449;

    public static final int ConsecutiveScrollerLayout_Layout_layout_isConsecutive = 11450;

    public static final int ConsecutiveScrollerLayout_Layout_layout_isNestedScroll = 11451;

    public static final int ConsecutiveScrollerLayout_Layout_layout_isSink = 11452;

    public static final int ConsecutiveScrollerLayout_Layout_layout_isSticky = 11453;

    public static final int ConsecutiveScrollerLayout_Layout_layout_isTriggerScroll = 11454;

    public static final int ConsecutiveScrollerLayout_Layout_layout_scrollChild = 11455;

    /**
     * These five ConstraintLayout_Layout_ android_ entries are declared out of numeric order.
     * orientation is declared first but holds 11460, the highest of the five. By value the order
     * is maxHeight 11456, maxWidth 11457, minHeight 11458, minWidth 11459, orientation 11460.
     */
    public static final int ConstraintLayout_Layout_android_orientation = 11460;

    public static final int ConstraintLayout_Layout_android_maxWidth = 11457;

    public static final int ConstraintLayout_Layout_android_maxHeight = 11456;

    public static final int ConstraintLayout_Layout_android_minWidth = 11459;

    public static final int ConstraintLayout_Layout_android_minHeight = 11458;

    /**
     * From barrierAllowsGoneWidgets (11461) to layout_optimizationLevel (11515) the values are
     * consecutive in declaration order. constraintSet (11464) precedes constraint_referenced_ids
     * (11465), and layout_constrainedHeight (11466) precedes the layout_constraint names because
     * "constrained" sorts before "constraintB".
     */
    public static final int ConstraintLayout_Layout_barrierAllowsGoneWidgets = 11461;

    public static final int ConstraintLayout_Layout_barrierDirection = 11462;

    public static final int ConstraintLayout_Layout_chainUseRtl = 11463;

    public static final int ConstraintLayout_Layout_constraintSet = 11464;

    public static final int ConstraintLayout_Layout_constraint_referenced_ids = 11465;

    public static final int ConstraintLayout_Layout_layout_constrainedHeight = 11466;

    public static final int ConstraintLayout_Layout_layout_constrainedWidth = 11467;

    public static final int ConstraintLayout_Layout_layout_constraintBaseline_creator = 11468;

    public static final int ConstraintLayout_Layout_layout_constraintBaseline_toBaselineOf = 11469;

    public static final int ConstraintLayout_Layout_layout_constraintBottom_creator = 11470;

    public static final int ConstraintLayout_Layout_layout_constraintBottom_toBottomOf = 11471;

    public static final int ConstraintLayout_Layout_layout_constraintBottom_toTopOf = 11472;

    public static final int ConstraintLayout_Layout_layout_constraintCircle = 11473;

    public static final int ConstraintLayout_Layout_layout_constraintCircleAngle = 11474;

    public static final int ConstraintLayout_Layout_layout_constraintCircleRadius = 11475;

    public static final int ConstraintLayout_Layout_layout_constraintDimensionRatio = 11476;

    public static final int ConstraintLayout_Layout_layout_constraintEnd_toEndOf = 11477;

    public static final int ConstraintLayout_Layout_layout_constraintEnd_toStartOf = 11478;

    public static final int ConstraintLayout_Layout_layout_constraintGuide_begin = 11479;

    public static final int ConstraintLayout_Layout_layout_constraintGuide_end = 11480;

    public static final int ConstraintLayout_Layout_layout_constraintGuide_percent = 11481;

    public static final int ConstraintLayout_Layout_layout_constraintHeight_default = 11482;

    public static final int ConstraintLayout_Layout_layout_constraintHeight_max = 11483;

    public static final int ConstraintLayout_Layout_layout_constraintHeight_min = 11484;

    public static final int ConstraintLayout_Layout_layout_constraintHeight_percent = 11485;

    public static final int ConstraintLayout_Layout_layout_constraintHorizontal_bias = 11486;

    public static final int ConstraintLayout_Layout_layout_constraintHorizontal_chainStyle = 11487;

    public static final int ConstraintLayout_Layout_layout_constraintHorizontal_weight = 11488;

    public static final int ConstraintLayout_Layout_layout_constraintLeft_creator = 11489;

    public static final int ConstraintLayout_Layout_layout_constraintLeft_toLeftOf = 11490;

    public static final int ConstraintLayout_Layout_layout_constraintLeft_toRightOf = 11491;

    public static final int ConstraintLayout_Layout_layout_constraintRight_creator = 11492;

    public static final int ConstraintLayout_Layout_layout_constraintRight_toLeftOf = 11493;

    public static final int ConstraintLayout_Layout_layout_constraintRight_toRightOf = 11494;

    public static final int ConstraintLayout_Layout_layout_constraintStart_toEndOf = 11495;

    public static final int ConstraintLayout_Layout_layout_constraintStart_toStartOf = 11496;

    public static final int ConstraintLayout_Layout_layout_constraintTop_creator = 11497;

    public static final int ConstraintLayout_Layout_layout_constraintTop_toBottomOf = 11498;

    public static final int ConstraintLayout_Layout_layout_constraintTop_toTopOf = 11499;

    public static final int ConstraintLayout_Layout_layout_constraintVertical_bias = 11500;

    public static final int ConstraintLayout_Layout_layout_constraintVertical_chainStyle = 11501;

    public static final int ConstraintLayout_Layout_layout_constraintVertical_weight = 11502;

    public static final int ConstraintLayout_Layout_layout_constraintWidth_default = 11503;

    public static final int ConstraintLayout_Layout_layout_constraintWidth_max = 11504;

    public static final int ConstraintLayout_Layout_layout_constraintWidth_min = 11505;

    public static final int ConstraintLayout_Layout_layout_constraintWidth_percent = 11506;

    public static final int ConstraintLayout_Layout_layout_editor_absoluteX = 11507;

    public static final int ConstraintLayout_Layout_layout_editor_absoluteY = 11508;

    public static final int ConstraintLayout_Layout_layout_goneMarginBottom = 11509;

    public static final int ConstraintLayout_Layout_layout_goneMarginEnd = 11510;

    public static final int ConstraintLayout_Layout_layout_goneMarginLeft = 11511;

    public static final int ConstraintLayout_Layout_layout_goneMarginRight = 11512;

    public static final int ConstraintLayout_Layout_layout_goneMarginStart = 11513;

    public static final int ConstraintLayout_Layout_layout_goneMarginTop = 11514;

    public static final int ConstraintLayout_Layout_layout_optimizationLevel = 11515;

    /**
     * The two ConstraintLayout_placeholder_ entries, 11516 and 11517, follow the Layout group.
     * This matches "Layout" sorting before "placeholder".
     */
    public static final int ConstraintLayout_placeholder_content = 11516;

    public static final int ConstraintLayout_placeholder_emptyVisibility = 11517;

    /**
     * These ConstraintSet_ android_ entries cover 11518 to 11544 but are scattered in declaration.
     * elevation is declared before alpha yet holds 11519 against alpha's 11518. layout_height
     * (11521) sits far from layout_width (11528) because the six layout_margin names, 11522
     * (marginBottom) through 11527 (marginTop), sort between them.
     */
    public static final int ConstraintSet_android_elevation = 11519;

    public static final int ConstraintSet_android_alpha = 11518;

    public static final int ConstraintSet_android_id = 11520;

    public static final int ConstraintSet_android_orientation = 11533;

    public static final int ConstraintSet_android_translationX = 11541;

    public static final int ConstraintSet_android_translationY = 11542;

    public static final int ConstraintSet_android_translationZ = 11543;

    public static final int ConstraintSet_android_minWidth = 11532;

    public static final int ConstraintSet_android_minHeight = 11531;

    public static final int ConstraintSet_android_layout_width = 11528;

    public static final int ConstraintSet_android_layout_height = 11521;

    public static final int ConstraintSet_android_rotationX = 11535;

    public static final int ConstraintSet_android_rotationY = 11536;

    public static final int ConstraintSet_android_rotation = 11534;

    public static final int ConstraintSet_android_scaleX = 11537;

    public static final int ConstraintSet_android_scaleY = 11538;

    public static final int ConstraintSet_android_transformPivotX = 11539;

    public static final int ConstraintSet_android_transformPivotY = 11540;

    public static final int ConstraintSet_android_maxWidth = 11530;

    public static final int ConstraintSet_android_maxHeight = 11529;

    public static final int ConstraintSet_android_layout_marginLeft = 11524;

    public static final int ConstraintSet_android_layout_marginTop = 11527;

    public static final int ConstraintSet_android_layout_marginRight = 11525;

    public static final int ConstraintSet_android_layout_marginBottom = 11522;

    public static final int ConstraintSet_android_layout_marginStart = 11526;

    public static final int ConstraintSet_android_layout_marginEnd = 11523;

    public static final int ConstraintSet_android_visibility = 11544;

    /**
     * From barrierAllowsGoneWidgets (11545) onward the ConstraintSet_ values are again consecutive
     * in declaration order. They reuse ConstraintLayout_Layout_ suffixes with different numbers,
     * and the offset shifts. barrierAllowsGoneWidgets and chainUseRtl are 84 higher than their
     * Layout counterparts (11461 to 11545, 11463 to 11547). constraint_referenced_ids is only 83
     * higher (11465 to 11548) because this group has no constraintSet entry.
     */
    public static final int ConstraintSet_barrierAllowsGoneWidgets = 11545;

    public static final int ConstraintSet_barrierDirection = 11546;

    public static final int ConstraintSet_chainUseRtl = 11547;

    public static final int ConstraintSet_constraint_referenced_ids = 11548;

    public static final int ConstraintSet_layout_constrainedHeight = 11549;

    public static final int ConstraintSet_layout_constrainedWidth = 11550;

    public static final int ConstraintSet_layout_constraintBaseline_creator = 11551;

    public static final int ConstraintSet_layout_constraintBaseline_toBaselineOf = 11552;

    public static final int ConstraintSet_layout_constraintBottom_creator = 11553;

    public static final int ConstraintSet_layout_constraintBottom_toBottomOf = 11554;

    public static final int ConstraintSet_layout_constraintBottom_toTopOf = 11555;

    public static final int ConstraintSet_layout_constraintCircle = 11556;

    public static final int ConstraintSet_layout_constraintCircleAngle = 11557;

    public static final int ConstraintSet_layout_constraintCircleRadius = 11558;

    public static final int ConstraintSet_layout_constraintDimensionRatio = 11559;

    public static final int ConstraintSet_layout_constraintEnd_toEndOf = 11560;

    public static final int ConstraintSet_layout_constraintEnd_toStartOf = 11561;

    public static final int ConstraintSet_layout_constraintGuide_begin = 11562;

    public static final int ConstraintSet_layout_constraintGuide_end = 11563;

    public static final int ConstraintSet_layout_constraintGuide_percent = 11564;

    public static final int ConstraintSet_layout_constraintHeight_default = 11565;

    public static final int ConstraintSet_layout_constraintHeight_max = 11566;

    public static final int ConstraintSet_layout_constraintHeight_min = 11567;

    public static final int ConstraintSet_layout_constraintHeight_percent = 11568;

    public static final int ConstraintSet_layout_constraintHorizontal_bias = 11569;

    public static final int ConstraintSet_layout_constraintHorizontal_chainStyle = 11570;

    public static final int ConstraintSet_layout_constraintHorizontal_weight = 11571;

    public static final int ConstraintSet_layout_constraintLeft_creator = 11572;

    public static final int ConstraintSet_layout_constraintLeft_toLeftOf = 11573;

    public static final int ConstraintSet_layout_constraintLeft_toRightOf = 11574;

    public static final int ConstraintSet_layout_constraintRight_creator = 11575;

    public static final int ConstraintSet_layout_constraintRight_toLeftOf = 11576;

    public static final int ConstraintSet_layout_constraintRight_toRightOf = 11577;

    public static final int ConstraintSet_layout_constraintStart_toEndOf = 11578;

    public static final int ConstraintSet_layout_constraintStart_toStartOf = 11579;

    public static final int ConstraintSet_layout_constraintTop_creator = 11580;

    public static final int ConstraintSet_layout_constraintTop_toBottomOf = 11581;

    public static final int ConstraintSet_layout_constraintTop_toTopOf = 11582;

    public static final int ConstraintSet_layout_constraintVertical_bias = 11583;

    public static final int ConstraintSet_layout_constraintVertical_chainStyle = 11584;

    /**
     * This entry holds 11585, the highest value in the class. Together with 11272 as the lowest,
     * that gives 314 values with no gaps and no duplicates.
     */
    public static final int ConstraintSet_layout_constraintVertical_weight = 11585;
        /**
         * Each line below adds exactly one to the previous value, so a field equals 11916 plus its
         * zero-based position in this list. For example, MaxHeightRecyclerView_maxHeight sits
         * eleven entries down and holds 11916 + 11 = 11927.
         */
        public static final int MaterialComponentsTheme_textAppearanceSubtitle2 = 11916;
        public static final int MaterialComponentsTheme_textInputStyle = 11917;
        /**
         * The MaterialRadioButton prefix covers just 11918 and 11919, and MaterialShape the next
         * two, 11920 and 11921.
         */
        public static final int MaterialRadioButton_buttonTint = 11918;
        public static final int MaterialRadioButton_useMaterialThemeColors = 11919;
        public static final int MaterialShape_shapeAppearance = 11920;
        public static final int MaterialShape_shapeAppearanceOverlay = 11921;
        /**
         * These two names differ only by the android_ segment (11922 versus 11923). Both are plain
         * ints, so passing one where the other was meant still compiles and only the exact name
         * tells them apart.
         */
        public static final int MaterialTextAppearance_android_lineHeight = 11922;
        public static final int MaterialTextAppearance_lineHeight = 11923;
        /**
         * The lineHeight names repeat here under the MaterialTextView prefix with different
         * numbers: android_lineHeight is 11924 here against 11922 above, and lineHeight is 11926
         * against 11923. A constant therefore can never be chosen by its suffix alone.
         */
        public static final int MaterialTextView_android_lineHeight = 11924;
        public static final int MaterialTextView_android_textAppearance = 11925;
        public static final int MaterialTextView_lineHeight = 11926;
        public static final int MaxHeightRecyclerView_maxHeight = 11927;
        /**
         * The MenuGroup prefix spans 11928 to 11933. Its names android_enabled, android_id,
         * android_menuCategory, android_orderInCategory and android_visible recur under MenuItem
         * as 11941, 11943, 11944, 11947 and 11950, so a MenuGroup value never equals its MenuItem
         * namesake.
         */
        public static final int MenuGroup_android_checkableBehavior = 11928;
        public static final int MenuGroup_android_enabled = 11929;
        public static final int MenuGroup_android_id = 11930;
        public static final int MenuGroup_android_menuCategory = 11931;
        public static final int MenuGroup_android_orderInCategory = 11932;
        public static final int MenuGroup_android_visible = 11933;
        /**
         * The MenuItem prefix is the longest run so far, 23 entries from 11934 to 11956. Names
         * with and without the android_ segment are interleaved, for example alphabeticModifiers
         * at 11937 next to android_alphabeticShortcut at 11938.
         */
        public static final int MenuItem_actionLayout = 11934;
        public static final int MenuItem_actionProviderClass = 11935;
        public static final int MenuItem_actionViewClass = 11936;
        public static final int MenuItem_alphabeticModifiers = 11937;
        public static final int MenuItem_android_alphabeticShortcut = 11938;
        public static final int MenuItem_android_checkable = 11939;
        public static final int MenuItem_android_checked = 11940;
        public static final int MenuItem_android_enabled = 11941;
        public static final int MenuItem_android_icon = 11942;
        public static final int MenuItem_android_id = 11943;
        public static final int MenuItem_android_menuCategory = 11944;
        public static final int MenuItem_android_numericShortcut = 11945;
        public static final int MenuItem_android_onClick = 11946;
        public static final int MenuItem_android_orderInCategory = 11947;
        public static final int MenuItem_android_title = 11948;
        public static final int MenuItem_android_titleCondensed = 11949;
        public static final int MenuItem_android_visible = 11950;
        public static final int MenuItem_contentDescription = 11951;
        public static final int MenuItem_iconTint = 11952;
        public static final int MenuItem_iconTintMode = 11953;
        public static final int MenuItem_numericModifiers = 11954;
        public static final int MenuItem_showAsAction = 11955;
        public static final int MenuItem_tooltipText = 11956;
        /**
         * The MenuView prefix holds nine entries, 11957 to 11965. The android_ names come first
         * and preserveIconSpacing and subMenuArrow close the group.
         */
        public static final int MenuView_android_headerBackground = 11957;
        public static final int MenuView_android_horizontalDivider = 11958;
        public static final int MenuView_android_itemBackground = 11959;
        public static final int MenuView_android_itemIconDisabledAlpha = 11960;
        public static final int MenuView_android_itemTextAppearance = 11961;
        public static final int MenuView_android_verticalDivider = 11962;
        public static final int MenuView_android_windowAnimationStyle = 11963;
        public static final int MenuView_preserveIconSpacing = 11964;
        public static final int MenuView_subMenuArrow = 11965;
        /**
         * The NavAction prefix holds nine entries, 11966 to 11974. Its android_id differs from
         * Navigator_android_id further down (12008), so the two are not interchangeable.
         */
        public static final int NavAction_android_id = 11966;
        public static final int NavAction_destination = 11967;
        public static final int NavAction_enterAnim = 11968;
        public static final int NavAction_exitAnim = 11969;
        public static final int NavAction_launchSingleTop = 11970;
        public static final int NavAction_popEnterAnim = 11971;
        public static final int NavAction_popExitAnim = 11972;
        public static final int NavAction_popUpTo = 11973;
        public static final int NavAction_popUpToInclusive = 11974;
        /**
         * The NavArgument and NavDeepLink prefixes hold four entries each, 11975 to 11978 and
         * 11979 to 11982.
         */
        public static final int NavArgument_android_defaultValue = 11975;
        public static final int NavArgument_android_name = 11976;
        public static final int NavArgument_argType = 11977;
        public static final int NavArgument_nullable = 11978;
        public static final int NavDeepLink_action = 11979;
        public static final int NavDeepLink_android_autoVerify = 11980;
        public static final int NavDeepLink_mimeType = 11981;
        public static final int NavDeepLink_uri = 11982;
        /**
         * Four one-entry prefixes follow in a row, NavGraphNavigator, NavHost, NavHostFragment and
         * NavInclude, taking 11983 to 11986.
         */
        public static final int NavGraphNavigator_startDestination = 11983;
        public static final int NavHost_navGraph = 11984;
        public static final int NavHostFragment_defaultNavHost = 11985;
        public static final int NavInclude_graph = 11986;
        /**
         * The NavigationView prefix holds 21 entries, 11987 to 12007. The four itemShapeInset
         * names run Bottom, End, Start, Top (12001 to 12004), so their numeric order follows no
         * on-screen order and one inset's constant cannot be derived from another's by adding a
         * fixed step.
         */
        public static final int NavigationView_android_background = 11987;
        public static final int NavigationView_android_fitsSystemWindows = 11988;
        public static final int NavigationView_android_maxWidth = 11989;
        public static final int NavigationView_elevation = 11990;
        public static final int NavigationView_headerLayout = 11991;
        public static final int NavigationView_itemBackground = 11992;
        public static final int NavigationView_itemHorizontalPadding = 11993;
        public static final int NavigationView_itemIconPadding = 11994;
        public static final int NavigationView_itemIconSize = 11995;
        public static final int NavigationView_itemIconTint = 11996;
        public static final int NavigationView_itemMaxLines = 11997;
        public static final int NavigationView_itemShapeAppearance = 11998;
        public static final int NavigationView_itemShapeAppearanceOverlay = 11999;
        public static final int NavigationView_itemShapeFillColor = 12000;
        public static final int NavigationView_itemShapeInsetBottom = 12001;
        public static final int NavigationView_itemShapeInsetEnd = 12002;
        public static final int NavigationView_itemShapeInsetStart = 12003;
        public static final int NavigationView_itemShapeInsetTop = 12004;
        public static final int NavigationView_itemTextAppearance = 12005;
        public static final int NavigationView_itemTextColor = 12006;
        public static final int NavigationView_menu = 12007;
        /**
         * The Navigator prefix has two entries, 12008 and 12009, and 12010 is taken by the single
         * PhotoEditorView field that follows.
         */
        public static final int Navigator_android_id = 12008;
        public static final int Navigator_android_label = 12009;
        public static final int PhotoEditorView_photo_src = 12010;
        /**
         * The PinyinTextView prefix holds 17 entries, 12011 to 12027. Its textColor (12019) and
         * textSize (12021) are distinct from the android_textColor and android_textSize fields
         * under the QMUI prefixes below, even though the suffixes look alike.
         */
        public static final int PinyinTextView_hanZiBackGround = 12011;
        public static final int PinyinTextView_hanZiBackGroundSpace = 12012;
        public static final int PinyinTextView_horizontalSpace = 12013;
        public static final int PinyinTextView_lineSpace = 12014;
        public static final int PinyinTextView_pinyinColor = 12015;
        public static final int PinyinTextView_pinyinTextRatio = 12016;
        public static final int PinyinTextView_pinyinTextSize = 12017;
        public static final int PinyinTextView_pinyinTextSpace = 12018;
        public static final int PinyinTextView_textColor = 12019;
        public static final int PinyinTextView_textIndent = 12020;
        public static final int PinyinTextView_textSize = 12021;
        public static final int PinyinTextView_underLine = 12022;
        public static final int PinyinTextView_underLineColor = 12023;
        public static final int PinyinTextView_underLineSolid = 12024;
        public static final int PinyinTextView_underLineVerticalSpace = 12025;
        public static final int PinyinTextView_underLineWidth = 12026;
        public static final int PinyinTextView_verticalSpace = 12027;
        /**
         * The PlayerControlView prefix holds 20 entries, 12028 to 12047, and most of its suffixes
         * recur under PlayerView. The offset between namesakes is not fixed because PlayerView
         * interleaves extra names. ad_marker_color goes 12028 to 12048 (+20), but after
         * PlayerView's auto_show, bar_height goes 12030 to 12051 (+21).
         */
        public static final int PlayerControlView_ad_marker_color = 12028;
        public static final int PlayerControlView_ad_marker_width = 12029;
        public static final int PlayerControlView_bar_height = 12030;
        public static final int PlayerControlView_buffered_color = 12031;
        public static final int PlayerControlView_controller_layout_id = 12032;
        public static final int PlayerControlView_fastforward_increment = 12033;
        public static final int PlayerControlView_played_ad_marker_color = 12034;
        public static final int PlayerControlView_played_color = 12035;
        public static final int PlayerControlView_repeat_toggle_modes = 12036;
        public static final int PlayerControlView_rewind_increment = 12037;
        public static final int PlayerControlView_scrubber_color = 12038;
        public static final int PlayerControlView_scrubber_disabled_size = 12039;
        public static final int PlayerControlView_scrubber_dragged_size = 12040;
        public static final int PlayerControlView_scrubber_drawable = 12041;
        public static final int PlayerControlView_scrubber_enabled_size = 12042;
        public static final int PlayerControlView_show_shuffle_button = 12043;
        public static final int PlayerControlView_show_timeout = 12044;
        public static final int PlayerControlView_time_bar_min_update_interval = 12045;
        public static final int PlayerControlView_touch_target_height = 12046;
        public static final int PlayerControlView_unplayed_color = 12047;
        /**
         * The PlayerView prefix holds 32 entries, 12048 to 12079, the second-largest group here.
         * Names such as auto_show, default_artwork, hide_on_touch and use_controller have no
         * PlayerControlView counterpart in this table.
         */
        public static final int PlayerView_ad_marker_color = 12048;
        public static final int PlayerView_ad_marker_width = 12049;
        public static final int PlayerView_auto_show = 12050;
        public static final int PlayerView_bar_height = 12051;
        public static final int PlayerView_buffered_color = 12052;
        public static final int PlayerView_controller_layout_id = 12053;
        public static final int PlayerView_default_artwork = 12054;
        public static final int PlayerView_fastforward_increment = 12055;
        public static final int PlayerView_hide_during_ads = 12056;
        public static final int PlayerView_hide_on_touch = 12057;
        public static final int PlayerView_keep_content_on_player_reset = 12058;
        public static final int PlayerView_played_ad_marker_color = 12059;
        public static final int PlayerView_played_color = 12060;
        public static final int PlayerView_player_layout_id = 12061;
        public static final int PlayerView_repeat_toggle_modes = 12062;
        public static final int PlayerView_resize_mode = 12063;
        public static final int PlayerView_rewind_increment = 12064;
        public static final int PlayerView_scrubber_color = 12065;
        public static final int PlayerView_scrubber_disabled_size = 12066;
        public static final int PlayerView_scrubber_dragged_size = 12067;
        public static final int PlayerView_scrubber_drawable = 12068;
        public static final int PlayerView_scrubber_enabled_size = 12069;
        public static final int PlayerView_show_buffering = 12070;
        public static final int PlayerView_show_shuffle_button = 12071;
        public static final int PlayerView_show_timeout = 12072;
        public static final int PlayerView_shutter_background_color = 12073;
        public static final int PlayerView_surface_type = 12074;
        public static final int PlayerView_time_bar_min_update_interval = 12075;
        public static final int PlayerView_touch_target_height = 12076;
        public static final int PlayerView_unplayed_color = 12077;
        public static final int PlayerView_use_artwork = 12078;
        public static final int PlayerView_use_controller = 12079;
        /**
         * The PopupWindow prefix covers 12080 to 12082.
         * PopupWindowBackgroundState_state_above_anchor at 12083 is a separate prefix, even though
         * a plain text match on "PopupWindow" would also catch it.
         */
        public static final int PopupWindow_android_popupAnimationStyle = 12080;
        public static final int PopupWindow_android_popupBackground = 12081;
        public static final int PopupWindow_overlapAnchor = 12082;
        public static final int PopupWindowBackgroundState_state_above_anchor = 12083;
        /**
         * The PreviewView prefix has two entries, 12084 and 12085. Its scaleType is unrelated by
         * value to any other field here.
         */
        public static final int PreviewView_implementationMode = 12084;
        public static final int PreviewView_scaleType = 12085;
        /**
         * The QMUICollapsingTopBarLayout prefix holds 16 entries, 12086 to 12101. The two
         * QMUICollapsingTopBarLayout_Layout entries after it (12102, 12103) form their own group,
         * so a text match on "QMUICollapsingTopBarLayout_" picks up 18 fields, not 16.
         */
        public static final int QMUICollapsingTopBarLayout_qmui_collapsedTitleGravity = 12086;
        public static final int QMUICollapsingTopBarLayout_qmui_collapsedTitleTextAppearance = 12087;
        public static final int QMUICollapsingTopBarLayout_qmui_contentScrim = 12088;
        public static final int QMUICollapsingTopBarLayout_qmui_expandedTitleGravity = 12089;
        public static final int QMUICollapsingTopBarLayout_qmui_expandedTitleMargin = 12090;
        public static final int QMUICollapsingTopBarLayout_qmui_expandedTitleMarginBottom = 12091;
        public static final int QMUICollapsingTopBarLayout_qmui_expandedTitleMarginEnd = 12092;
        public static final int QMUICollapsingTopBarLayout_qmui_expandedTitleMarginStart = 12093;
        public static final int QMUICollapsingTopBarLayout_qmui_expandedTitleMarginTop = 12094;
        public static final int QMUICollapsingTopBarLayout_qmui_expandedTitleTextAppearance = 12095;
        public static final int QMUICollapsingTopBarLayout_qmui_scrimAnimationDuration = 12096;
        public static final int QMUICollapsingTopBarLayout_qmui_scrimVisibleHeightTrigger = 12097;
        public static final int QMUICollapsingTopBarLayout_qmui_statusBarScrim = 12098;
        public static final int QMUICollapsingTopBarLayout_qmui_title = 12099;
        public static final int QMUICollapsingTopBarLayout_qmui_titleEnabled = 12100;
        public static final int QMUICollapsingTopBarLayout_qmui_topBarId = 12101;
        public static final int QMUICollapsingTopBarLayout_Layout_qmui_layout_collapseMode = 12102;
        public static final int QMUICollapsingTopBarLayout_Layout_qmui_layout_collapseParallaxMultiplier = 12103;
        /**
         * The QMUICommonListItemView prefix holds four entries, 12104 to 12107. The commonList
         * names carry an extra segment that the accessory_type and orientation names lack.
         */
        public static final int QMUICommonListItemView_qmui_accessory_type = 12104;
        public static final int QMUICommonListItemView_qmui_commonList_detailColor = 12105;
        public static final int QMUICommonListItemView_qmui_commonList_titleColor = 12106;
        public static final int QMUICommonListItemView_qmui_orientation = 12107;
        /**
         * The QMUIDialogActionContainerCustomDef prefix holds four entries, 12108 to 12111. The
         * QMUIDialogActionStyleDef group right after it holds ten, 12112 to 12121.
         */
        public static final int QMUIDialogActionContainerCustomDef_qmui_dialog_action_container_custom_space_index = 12108;
        public static final int QMUIDialogActionContainerCustomDef_qmui_dialog_action_container_justify_content = 12109;
        public static final int QMUIDialogActionContainerCustomDef_qmui_dialog_action_height = 12110;
        public static final int QMUIDialogActionContainerCustomDef_qmui_dialog_action_space = 12111;
        public static final int QMUIDialogActionStyleDef_android_background = 12112;
        public static final int QMUIDialogActionStyleDef_android_gravity = 12113;
        public static final int QMUIDialogActionStyleDef_android_minWidth = 12114;
        public static final int QMUIDialogActionStyleDef_android_textColor = 12115;
        public static final int QMUIDialogActionStyleDef_android_textSize = 12116;
        public static final int QMUIDialogActionStyleDef_android_textStyle = 12117;
        public static final int QMUIDialogActionStyleDef_qmui_dialog_action_button_padding_horizontal = 12118;
        public static final int QMUIDialogActionStyleDef_qmui_dialog_action_icon_space = 12119;
        public static final int QMUIDialogActionStyleDef_qmui_dialog_negative_action_text_color = 12120;
        public static final int QMUIDialogActionStyleDef_qmui_dialog_positive_action_text_color = 12121;
        /**
         * The suffix qmui_dialog_menu_item_check_mark_margin_hor appears under two prefixes: here
         * as 12123 and under QMUIDialogMenuMarkDef as 12130. The seven-step gap shows again that
         * identical suffixes get unrelated values.
         */
        public static final int QMUIDialogMenuCheckDef_qmui_dialog_menu_item_check_drawable = 12122;
        public static final int QMUIDialogMenuCheckDef_qmui_dialog_menu_item_check_mark_margin_hor = 12123;
        /**
         * The QMUIDialogMenuContainerStyleDef prefix holds six entries, 12124 to 12129. Its
         * android_paddingBottom and android_paddingTop come before the qmui_ names, as elsewhere
         * in this table.
         */
        public static final int QMUIDialogMenuContainerStyleDef_android_paddingBottom = 12124;
        public static final int QMUIDialogMenuContainerStyleDef_android_paddingTop = 12125;
        public static final int QMUIDialogMenuContainerStyleDef_qmui_dialog_menu_container_padding_bottom_when_action_exist = 12126;
        public static final int QMUIDialogMenuContainerStyleDef_qmui_dialog_menu_container_padding_top_when_title_exist = 12127;
        public static final int QMUIDialogMenuContainerStyleDef_qmui_dialog_menu_container_single_padding_vertical = 12128;
        public static final int QMUIDialogMenuContainerStyleDef_qmui_dialog_menu_item_height = 12129;
        public static final int QMUIDialogMenuMarkDef_qmui_dialog_menu_item_check_mark_margin_hor = 12130;
        public static final int QMUIDialogMenuMarkDef_qmui_dialog_menu_item_mark_drawable = 12131;
        /**
         * The QMUIDialogMenuTextStyleDef prefix has three entries, 12132 to 12134. The next two
         * lines are one-entry prefixes at 12135 and 12136.
         */
        public static final int QMUIDialogMenuTextStyleDef_android_gravity = 12132;
        public static final int QMUIDialogMenuTextStyleDef_android_textColor = 12133;
        public static final int QMUIDialogMenuTextStyleDef_android_textSize = 12134;
        public static final int QMUIDialogMessageTvCustomDef_qmui_paddingTopWhenNotTitle = 12135;
        public static final int QMUIDialogTitleTvCustomDef_qmui_paddingBottomWhenNotContent = 12136;
        /**
         * The QMUIEmptyView prefix holds four entries, 12137 to 12140. The QMUIFloatLayout group
         * after it holds five, 12141 to 12145.
         */
        public static final int QMUIEmptyView_qmui_btn_text = 12137;
        public static final int QMUIEmptyView_qmui_detail_text = 12138;
        public static final int QMUIEmptyView_qmui_show_loading = 12139;
        public static final int QMUIEmptyView_qmui_title_text = 12140;
        public static final int QMUIFloatLayout_android_gravity = 12141;
        public static final int QMUIFloatLayout_android_maxLines = 12142;
        public static final int QMUIFloatLayout_qmui_childHorizontalSpacing = 12143;
        public static final int QMUIFloatLayout_qmui_childVerticalSpacing = 12144;
        public static final int QMUIFloatLayout_qmui_maxNumber = 12145;
        /**
         * QMUIFontFitTextView covers 12146 and 12147. QMUIGroupListView_separatorStyle at 12148 is
         * the one QMUI field whose attribute part has no qmui_ or android_ segment.
         */
        public static final int QMUIFontFitTextView_qmui_maxTextSize = 12146;
        public static final int QMUIFontFitTextView_qmui_minTextSize = 12147;
        public static final int QMUIGroupListView_separatorStyle = 12148;
        /**
         * The QMUILayout prefix is the largest in the table, 34 entries from 12149 to 12182. Its
         * divider names for the four sides are spread through it alphabetically rather than kept
         * side by side, for example bottomDividerColor at 12155 and topDividerColor at 12178.
         */
        public static final int QMUILayout_android_maxHeight = 12149;
        public static final int QMUILayout_android_maxWidth = 12150;
        public static final int QMUILayout_android_minHeight = 12151;
        public static final int QMUILayout_android_minWidth = 12152;
        public static final int QMUILayout_qmui_borderColor = 12153;
        public static final int QMUILayout_qmui_borderWidth = 12154;
        public static final int QMUILayout_qmui_bottomDividerColor = 12155;
        public static final int QMUILayout_qmui_bottomDividerHeight = 12156;
        public static final int QMUILayout_qmui_bottomDividerInsetLeft = 12157;
        public static final int QMUILayout_qmui_bottomDividerInsetRight = 12158;
        public static final int QMUILayout_qmui_hideRadiusSide = 12159;
        public static final int QMUILayout_qmui_leftDividerColor = 12160;
        public static final int QMUILayout_qmui_leftDividerInsetBottom = 12161;
        public static final int QMUILayout_qmui_leftDividerInsetTop = 12162;
        public static final int QMUILayout_qmui_leftDividerWidth = 12163;
        public static final int QMUILayout_qmui_outerNormalColor = 12164;
        public static final int QMUILayout_qmui_outlineExcludePadding = 12165;
        public static final int QMUILayout_qmui_outlineInsetBottom = 12166;
        public static final int QMUILayout_qmui_outlineInsetLeft = 12167;
        public static final int QMUILayout_qmui_outlineInsetRight = 12168;
        public static final int QMUILayout_qmui_outlineInsetTop = 12169;
        public static final int QMUILayout_qmui_radius = 12170;
        public static final int QMUILayout_qmui_rightDividerColor = 12171;
        public static final int QMUILayout_qmui_rightDividerInsetBottom = 12172;
        public static final int QMUILayout_qmui_rightDividerInsetTop = 12173;
        public static final int QMUILayout_qmui_rightDividerWidth = 12174;
        public static final int QMUILayout_qmui_shadowAlpha = 12175;
        public static final int QMUILayout_qmui_shadowElevation = 12176;
        public static final int QMUILayout_qmui_showBorderOnlyBeforeL = 12177;
        public static final int QMUILayout_qmui_topDividerColor = 12178;
        public static final int QMUILayout_qmui_topDividerHeight = 12179;
        public static final int QMUILayout_qmui_topDividerInsetLeft = 12180;
        public static final int QMUILayout_qmui_topDividerInsetRight = 12181;
        public static final int QMUILayout_qmui_useThemeGeneralShadowElevation = 12182;
        /**
         * QMUILinkTextView and QMUILoadingView take two entries each, 12183 to 12186.
         * QMUIPriorityLinearLayout_Layout follows with 12187 and 12188.
         */
        public static final int QMUILinkTextView_qmui_linkBackgroundColor = 12183;
        public static final int QMUILinkTextView_qmui_linkTextColor = 12184;
        public static final int QMUILoadingView_android_color = 12185;
        public static final int QMUILoadingView_qmui_loading_view_size = 12186;
        public static final int QMUIPriorityLinearLayout_Layout_qmui_layout_miniContentProtectionSize = 12187;
        public static final int QMUIPriorityLinearLayout_Layout_qmui_layout_priority = 12188;
        /**
         * The QMUIProgressBar prefix holds nine entries, 12189 to 12197. The QMUIPullRefreshLayout
         * group that follows holds seven, 12198 to 12204.
         */
        public static final int QMUIProgressBar_android_textColor = 12189;
        public static final int QMUIProgressBar_android_textSize = 12190;
        public static final int QMUIProgressBar_qmui_background_color = 12191;
        public static final int QMUIProgressBar_qmui_max_value = 12192;
        public static final int QMUIProgressBar_qmui_progress_color = 12193;
        public static final int QMUIProgressBar_qmui_stroke_round_cap = 12194;
        public static final int QMUIProgressBar_qmui_stroke_width = 12195;
        public static final int QMUIProgressBar_qmui_type = 12196;
        public static final int QMUIProgressBar_qmui_value = 12197;
        public static final int QMUIPullRefreshLayout_qmui_auto_calculate_refresh_end_offset = 12198;
        public static final int QMUIPullRefreshLayout_qmui_auto_calculate_refresh_init_offset = 12199;
        public static final int QMUIPullRefreshLayout_qmui_equal_target_refresh_offset_to_refresh_view_height = 12200;
        public static final int QMUIPullRefreshLayout_qmui_refresh_end_offset = 12201;
        public static final int QMUIPullRefreshLayout_qmui_refresh_init_offset = 12202;
        public static final int QMUIPullRefreshLayout_qmui_target_init_offset = 12203;
        public static final int QMUIPullRefreshLayout_qmui_target_refresh_offset = 12204;
        /**
         * The QMUIQQFaceView prefix holds eleven entries, 12205 to 12215. Eight carry the android_
         * segment and three the qmui_ segment.
         */
        public static final int QMUIQQFaceView_android_ellipsize = 12205;
        public static final int QMUIQQFaceView_android_lineSpacingExtra = 12206;
        public static final int QMUIQQFaceView_android_maxLines = 12207;
        public static final int QMUIQQFaceView_android_maxWidth = 12208;
        public static final int QMUIQQFaceView_android_singleLine = 12209;
        public static final int QMUIQQFaceView_android_text = 12210;
        public static final int QMUIQQFaceView_android_textColor = 12211;
        public static final int QMUIQQFaceView_android_textSize = 12212;
        public static final int QMUIQQFaceView_qmui_more_action_color = 12213;
        public static final int QMUIQQFaceView_qmui_more_action_text = 12214;
        public static final int QMUIQQFaceView_qmui_special_drawable_padding = 12215;
        /**
         * The QMUIRadiusImageView prefix holds nine entries, 12216 to 12224, including
         * qmui_is_oval at 12220. QMUIRadiusImageView2 below has eight and no is_oval, so its
         * offsets shift: border_color goes 12216 to 12225 (+9) but is_touch_select_mode_enabled
         * goes 12221 to 12229 (+8).
         */
        public static final int QMUIRadiusImageView_qmui_border_color = 12216;
        public static final int QMUIRadiusImageView_qmui_border_width = 12217;
        public static final int QMUIRadiusImageView_qmui_corner_radius = 12218;
        public static final int QMUIRadiusImageView_qmui_is_circle = 12219;
        public static final int QMUIRadiusImageView_qmui_is_oval = 12220;
        public static final int QMUIRadiusImageView_qmui_is_touch_select_mode_enabled = 12221;
        public static final int QMUIRadiusImageView_qmui_selected_border_color = 12222;
        public static final int QMUIRadiusImageView_qmui_selected_border_width = 12223;
        public static final int QMUIRadiusImageView_qmui_selected_mask_color = 12224;
        public static final int QMUIRadiusImageView2_qmui_border_color = 12225;
        public static final int QMUIRadiusImageView2_qmui_border_width = 12226;
        public static final int QMUIRadiusImageView2_qmui_corner_radius = 12227;
        public static final int QMUIRadiusImageView2_qmui_is_circle = 12228;
        public static final int QMUIRadiusImageView2_qmui_is_touch_select_mode_enabled = 12229;
        public static final int QMUIRadiusImageView2_qmui_selected_border_color = 12230;
        public static final int QMUIRadiusImageView2_qmui_selected_border_width = 12231;
        /**
         * 12232 is the largest value in the table. Because every value from 11916 up to it is used
         * exactly once, a switch that lists any of these fields as case labels can never hit a
         * duplicate-label compile error.
         */
        public static final int QMUIRadiusImageView2_qmui_selected_mask_color = 12232;
    	/**
    	 * This is the lowest value in the table, 12233. The QMUIRoundButton group holds nine
    	 * entries, running from 12233 here to 12241 at its radiusTopRight entry. Each later value
    	 * is derived by adding one to the line before, which is why no two constants in the table
    	 * are equal.
    	 */
    	public static final int QMUIRoundButton_qmui_backgroundColor = 12233;
    	public static final int QMUIRoundButton_qmui_borderColor = 12234;
    	public static final int QMUIRoundButton_qmui_borderWidth = 12235;
    	public static final int QMUIRoundButton_qmui_isRadiusAdjustBounds = 12236;
    	public static final int QMUIRoundButton_qmui_radius = 12237;
    	public static final int QMUIRoundButton_qmui_radiusBottomLeft = 12238;
    	public static final int QMUIRoundButton_qmui_radiusBottomRight = 12239;
    	public static final int QMUIRoundButton_qmui_radiusTopLeft = 12240;
    	public static final int QMUIRoundButton_qmui_radiusTopRight = 12241;
    	/**
    	 * The same nine suffixes repeat for each QMUIRound group, but each group has its own
    	 * numbers. For example, QMUIRoundButton_qmui_radius is 12237 while
    	 * QMUIRoundFrameLayout_qmui_radius is 12246. Code must therefore use the constant of the
    	 * matching group, because a same-suffix constant from another group never compares equal.
    	 */
    	public static final int QMUIRoundFrameLayout_qmui_backgroundColor = 12242;
    	public static final int QMUIRoundFrameLayout_qmui_borderColor = 12243;
    	public static final int QMUIRoundFrameLayout_qmui_borderWidth = 12244;
    	public static final int QMUIRoundFrameLayout_qmui_isRadiusAdjustBounds = 12245;
    	public static final int QMUIRoundFrameLayout_qmui_radius = 12246;
    	public static final int QMUIRoundFrameLayout_qmui_radiusBottomLeft = 12247;
    	public static final int QMUIRoundFrameLayout_qmui_radiusBottomRight = 12248;
    	public static final int QMUIRoundFrameLayout_qmui_radiusTopLeft = 12249;
    	public static final int QMUIRoundFrameLayout_qmui_radiusTopRight = 12250;
    	/**
    	 * QMUIRoundLinearLayout covers 12251 through 12259. Because each QMUIRound group has nine
    	 * entries in the same suffix order, same-suffix entries in neighbouring groups differ by
    	 * nine: radius goes 12246, 12255, 12264. Arithmetic that relies on that gap holds only
    	 * while every group keeps the same nine suffixes in the same order.
    	 */
    	public static final int QMUIRoundLinearLayout_qmui_backgroundColor = 12251;
    	public static final int QMUIRoundLinearLayout_qmui_borderColor = 12252;
    	public static final int QMUIRoundLinearLayout_qmui_borderWidth = 12253;
    	public static final int QMUIRoundLinearLayout_qmui_isRadiusAdjustBounds = 12254;
    	public static final int QMUIRoundLinearLayout_qmui_radius = 12255;
    	public static final int QMUIRoundLinearLayout_qmui_radiusBottomLeft = 12256;
    	public static final int QMUIRoundLinearLayout_qmui_radiusBottomRight = 12257;
    	public static final int QMUIRoundLinearLayout_qmui_radiusTopLeft = 12258;
    	public static final int QMUIRoundLinearLayout_qmui_radiusTopRight = 12259;
    	/**
    	 * QMUIRoundRelativeLayout is the last of the four QMUIRound groups and ends at 12268. The
    	 * next group, QMUITabSegment, therefore starts at 12269 with no gap.
    	 */
    	public static final int QMUIRoundRelativeLayout_qmui_backgroundColor = 12260;
    	public static final int QMUIRoundRelativeLayout_qmui_borderColor = 12261;
    	public static final int QMUIRoundRelativeLayout_qmui_borderWidth = 12262;
    	public static final int QMUIRoundRelativeLayout_qmui_isRadiusAdjustBounds = 12263;
    	public static final int QMUIRoundRelativeLayout_qmui_radius = 12264;
    	public static final int QMUIRoundRelativeLayout_qmui_radiusBottomLeft = 12265;
    	public static final int QMUIRoundRelativeLayout_qmui_radiusBottomRight = 12266;
    	public static final int QMUIRoundRelativeLayout_qmui_radiusTopLeft = 12267;
    	public static final int QMUIRoundRelativeLayout_qmui_radiusTopRight = 12268;
    	/**
    	 * Within a group, entries appear sorted by attribute suffix in character order. Here
    	 * android_textSize at 12269 precedes every qmui_tab_ entry because a sorts before q. The
    	 * same holds in later groups, where android_ suffixes come ahead of lowercase suffixes
    	 * that start later in the alphabet.
    	 */
    	public static final int QMUITabSegment_android_textSize = 12269;
    	public static final int QMUITabSegment_qmui_tab_has_indicator = 12270;
    	public static final int QMUITabSegment_qmui_tab_icon_position = 12271;
    	public static final int QMUITabSegment_qmui_tab_indicator_height = 12272;
    	public static final int QMUITabSegment_qmui_tab_indicator_top = 12273;
    	public static final int QMUITabSegment_qmui_tab_mode = 12274;
    	public static final int QMUITabSegment_qmui_tab_space = 12275;
    	public static final int QMUITabSegment_qmui_tab_typeface_provider = 12276;
    	/**
    	 * QMUITextAppearance and the later TextAppearance group share many suffixes yet never
    	 * share a value. For example, QMUITextAppearance_android_textSize is 12283 and
    	 * TextAppearance_android_textSize is 12536. Code that looks up one group's entry with the
    	 * other group's constant gets a different number.
    	 */
    	public static final int QMUITextAppearance_android_shadowColor = 12277;
    	public static final int QMUITextAppearance_android_shadowDx = 12278;
    	public static final int QMUITextAppearance_android_shadowDy = 12279;
    	public static final int QMUITextAppearance_android_shadowRadius = 12280;
    	public static final int QMUITextAppearance_android_textColor = 12281;
    	public static final int QMUITextAppearance_android_textColorHint = 12282;
    	public static final int QMUITextAppearance_android_textSize = 12283;
    	public static final int QMUITextAppearance_android_textStyle = 12284;
    	public static final int QMUITextAppearance_android_typeface = 12285;
    	public static final int QMUITextAppearance_textAllCaps = 12286;
    	/**
    	 * QMUITextCommonStyleDef holds fifteen entries, 12287 through 12301, all with android_
    	 * suffixes. They are sorted by the part after android_, which is why paddingBottom,
    	 * paddingLeft, paddingRight and paddingTop sit in that order at 12293 to 12296.
    	 */
    	public static final int QMUITextCommonStyleDef_android_background = 12287;
    	public static final int QMUITextCommonStyleDef_android_drawablePadding = 12288;
    	public static final int QMUITextCommonStyleDef_android_ellipsize = 12289;
    	public static final int QMUITextCommonStyleDef_android_gravity = 12290;
    	public static final int QMUITextCommonStyleDef_android_lineSpacingExtra = 12291;
    	public static final int QMUITextCommonStyleDef_android_maxLines = 12292;
    	public static final int QMUITextCommonStyleDef_android_paddingBottom = 12293;
    	public static final int QMUITextCommonStyleDef_android_paddingLeft = 12294;
    	public static final int QMUITextCommonStyleDef_android_paddingRight = 12295;
    	public static final int QMUITextCommonStyleDef_android_paddingTop = 12296;
    	public static final int QMUITextCommonStyleDef_android_singleLine = 12297;
    	public static final int QMUITextCommonStyleDef_android_textColor = 12298;
    	public static final int QMUITextCommonStyleDef_android_textColorHint = 12299;
    	public static final int QMUITextCommonStyleDef_android_textSize = 12300;
    	public static final int QMUITextCommonStyleDef_android_textStyle = 12301;
    	/**
    	 * QMUITopBar is one of the larger groups, with eighteen entries from 12302 to 12319. Its
    	 * suffixes all begin with qmui_topbar_, so their order is set by the words after that
    	 * shared prefix.
    	 */
    	public static final int QMUITopBar_qmui_topbar_bg_color = 12302;
    	public static final int QMUITopBar_qmui_topbar_image_btn_height = 12303;
    	public static final int QMUITopBar_qmui_topbar_image_btn_width = 12304;
    	public static final int QMUITopBar_qmui_topbar_left_back_drawable_id = 12305;
    	public static final int QMUITopBar_qmui_topbar_need_separator = 12306;
    	public static final int QMUITopBar_qmui_topbar_separator_color = 12307;
    	public static final int QMUITopBar_qmui_topbar_separator_height = 12308;
    	public static final int QMUITopBar_qmui_topbar_subtitle_color = 12309;
    	public static final int QMUITopBar_qmui_topbar_subtitle_text_size = 12310;
    	public static final int QMUITopBar_qmui_topbar_text_btn_color_state_list = 12311;
    	public static final int QMUITopBar_qmui_topbar_text_btn_padding_horizontal = 12312;
    	public static final int QMUITopBar_qmui_topbar_text_btn_text_size = 12313;
    	public static final int QMUITopBar_qmui_topbar_title_color = 12314;
    	public static final int QMUITopBar_qmui_topbar_title_container_padding_horizontal = 12315;
    	public static final int QMUITopBar_qmui_topbar_title_gravity = 12316;
    	public static final int QMUITopBar_qmui_topbar_title_margin_horizontal_when_no_btn_aside = 12317;
    	public static final int QMUITopBar_qmui_topbar_title_text_size = 12318;
    	public static final int QMUITopBar_qmui_topbar_title_text_size_with_subtitle = 12319;
    	/**
    	 * RangeSlider has a single entry, 12320. A one-entry group still takes exactly one value
    	 * in the running sequence, so the next group begins at 12321.
    	 */
    	public static final int RangeSlider_values = 12320;
    	public static final int RecordButtonView_record_border_color = 12321;
    	public static final int RecordButtonView_record_strokes_color = 12322;
    	public static final int RecordButtonView_record_strokes_fill_color = 12323;
    	public static final int RecordButtonView_record_strokes_width = 12324;
    	public static final int RecordDbWavesView_centerSpace = 12325;
    	public static final int RecordDbWavesView_lineRatio = 12326;
    	public static final int RecordDbWavesView_lineSpace = 12327;
    	public static final int RecordDbWavesView_lineWidth = 12328;
    	public static final int RecordDbWavesView_maxLineHeight = 12329;
    	/**
    	 * RecycleListView, at 12330 and 12331, is a separate group from RecyclerView, which starts
    	 * at 12332. The two prefixes differ only after Recycl, and the shorter group sorts first
    	 * because L precedes r in character order.
    	 */
    	public static final int RecycleListView_paddingBottomNoButtons = 12330;
    	public static final int RecycleListView_paddingTopNoTitle = 12331;
    	public static final int RecyclerView_android_clipToPadding = 12332;
    	public static final int RecyclerView_android_descendantFocusability = 12333;
    	public static final int RecyclerView_android_orientation = 12334;
    	public static final int RecyclerView_fastScrollEnabled = 12335;
    	public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 12336;
    	public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 12337;
    	public static final int RecyclerView_fastScrollVerticalThumbDrawable = 12338;
    	public static final int RecyclerView_fastScrollVerticalTrackDrawable = 12339;
    	public static final int RecyclerView_layoutManager = 12340;
    	public static final int RecyclerView_reverseLayout = 12341;
    	public static final int RecyclerView_spanCount = 12342;
    	public static final int RecyclerView_stackFromEnd = 12343;
    	/**
    	 * SVGAImageView, at 12344 to 12350, is placed before Scale at 12351. Group names appear to
    	 * be compared by character code, where the uppercase V sorts ahead of the lowercase c in
    	 * Scale. A group's position, and thus its numbers, follows from that order rather than
    	 * from case-insensitive alphabetical order.
    	 */
    	public static final int SVGAImageView_antiAlias = 12344;
    	public static final int SVGAImageView_autoPlay = 12345;
    	public static final int SVGAImageView_clearsAfterDetached = 12346;
    	public static final int SVGAImageView_clearsAfterStop = 12347;
    	public static final int SVGAImageView_fillMode = 12348;
    	public static final int SVGAImageView_loopCount = 12349;
    	public static final int SVGAImageView_source = 12350;
    	public static final int Scale_disappearedScale = 12351;
    	public static final int ScrimInsetsFrameLayout_insetForeground = 12352;
    	public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 12353;
    	/**
    	 * SearchView lists its four android_ entries first, from 12354 to 12357. Its remaining
    	 * entries follow in suffix order from closeIcon at 12358 to voiceIcon at 12370, giving
    	 * seventeen entries in all.
    	 */
    	public static final int SearchView_android_focusable = 12354;
    	public static final int SearchView_android_imeOptions = 12355;
    	public static final int SearchView_android_inputType = 12356;
    	public static final int SearchView_android_maxWidth = 12357;
    	public static final int SearchView_closeIcon = 12358;
    	public static final int SearchView_commitIcon = 12359;
    	public static final int SearchView_defaultQueryHint = 12360;
    	public static final int SearchView_goIcon = 12361;
    	public static final int SearchView_iconifiedByDefault = 12362;
    	public static final int SearchView_layout = 12363;
    	public static final int SearchView_queryBackground = 12364;
    	public static final int SearchView_queryHint = 12365;
    	public static final int SearchView_searchHintIcon = 12366;
    	public static final int SearchView_searchIcon = 12367;
    	public static final int SearchView_submitBackground = 12368;
    	public static final int SearchView_suggestionRowLayout = 12369;
    	public static final int SearchView_voiceIcon = 12370;
    	public static final int SegmentProgressBar_spbBgBarHeight = 12371;
    	public static final int SegmentProgressBar_spbBgCircleRadius = 12372;
    	public static final int SegmentProgressBar_spbBgColor = 12373;
    	public static final int SegmentProgressBar_spbFlagIcon = 12374;
    	public static final int SegmentProgressBar_spbFlagIconPadding = 12375;
    	public static final int SegmentProgressBar_spbSegmentBarBgColor = 12376;
    	public static final int SegmentProgressBar_spbSegmentBarHeight = 12377;
    	public static final int SegmentProgressBar_spbSegmentBarSpacing = 12378;
    	/**
    	 * ShapeAppearance keeps the shared cornerFamily and cornerSize entries ahead of their
    	 * per-corner variants. This is because a shorter name that is a prefix of a longer one
    	 * sorts first: cornerFamily is 12379 and cornerFamilyBottomLeft is 12380.
    	 */
    	public static final int ShapeAppearance_cornerFamily = 12379;
    	public static final int ShapeAppearance_cornerFamilyBottomLeft = 12380;
    	public static final int ShapeAppearance_cornerFamilyBottomRight = 12381;
    	public static final int ShapeAppearance_cornerFamilyTopLeft = 12382;
    	public static final int ShapeAppearance_cornerFamilyTopRight = 12383;
    	public static final int ShapeAppearance_cornerSize = 12384;
    	public static final int ShapeAppearance_cornerSizeBottomLeft = 12385;
    	public static final int ShapeAppearance_cornerSizeBottomRight = 12386;
    	public static final int ShapeAppearance_cornerSizeTopLeft = 12387;
    	public static final int ShapeAppearance_cornerSizeTopRight = 12388;
    	public static final int ShapeableImageView_shapeAppearance = 12389;
    	public static final int ShapeableImageView_shapeAppearanceOverlay = 12390;
    	public static final int ShapeableImageView_strokeColor = 12391;
    	public static final int ShapeableImageView_strokeWidth = 12392;
    	/**
    	 * ShapedImageView is a different group from ShapeableImageView just above it, with
    	 * distinct values from 12393 to 12397. Its stroke_color and stroke_width never equal
    	 * ShapeableImageView_strokeColor (12391) or ShapeableImageView_strokeWidth (12392).
    	 */
    	public static final int ShapedImageView_inner_radius = 12393;
    	public static final int ShapedImageView_round_radius = 12394;
    	public static final int ShapedImageView_shape_mode = 12395;
    	public static final int ShapedImageView_stroke_color = 12396;
    	public static final int ShapedImageView_stroke_width = 12397;
    	/**
    	 * Slider's android_ entries come first, and value precedes valueFrom and valueTo because
    	 * it is their prefix. That gives 12400, 12401 and 12402 in that order.
    	 */
    	public static final int Slider_android_enabled = 12398;
    	public static final int Slider_android_stepSize = 12399;
    	public static final int Slider_android_value = 12400;
    	public static final int Slider_android_valueFrom = 12401;
    	public static final int Slider_android_valueTo = 12402;
    	public static final int Slider_haloColor = 12403;
    	public static final int Slider_haloRadius = 12404;
    	public static final int Slider_labelBehavior = 12405;
    	public static final int Slider_labelStyle = 12406;
    	public static final int Slider_thumbColor = 12407;
    	public static final int Slider_thumbElevation = 12408;
    	public static final int Slider_thumbRadius = 12409;
    	public static final int Slider_tickColor = 12410;
    	public static final int Slider_tickColorActive = 12411;
    	public static final int Slider_tickColorInactive = 12412;
    	public static final int Slider_trackColor = 12413;
    	public static final int Slider_trackColorActive = 12414;
    	public static final int Slider_trackColorInactive = 12415;
    	public static final int Slider_trackHeight = 12416;
    	/**
    	 * SmartRefreshLayout is the largest group shown, with 37 entries from 12417 to 12453
    	 * (12453 minus 12417, plus one). Nearly all suffixes start with srl, so their order is
    	 * decided by the letters that follow.
    	 */
    	public static final int SmartRefreshLayout_android_clipChildren = 12417;
    	public static final int SmartRefreshLayout_android_clipToPadding = 12418;
    	public static final int SmartRefreshLayout_srlAccentColor = 12419;
    	public static final int SmartRefreshLayout_srlDisableContentWhenLoading = 12420;
    	public static final int SmartRefreshLayout_srlDisableContentWhenRefresh = 12421;
    	public static final int SmartRefreshLayout_srlDragRate = 12422;
    	public static final int SmartRefreshLayout_srlEnableAutoLoadMore = 12423;
    	public static final int SmartRefreshLayout_srlEnableClipFooterWhenFixedBehind = 12424;
    	public static final int SmartRefreshLayout_srlEnableClipHeaderWhenFixedBehind = 12425;
    	public static final int SmartRefreshLayout_srlEnableFooterFollowWhenLoadFinished = 12426;
    	public static final int SmartRefreshLayout_srlEnableFooterFollowWhenNoMoreData = 12427;
    	public static final int SmartRefreshLayout_srlEnableFooterTranslationContent = 12428;
    	public static final int SmartRefreshLayout_srlEnableHeaderTranslationContent = 12429;
    	public static final int SmartRefreshLayout_srlEnableLoadMore = 12430;
    	public static final int SmartRefreshLayout_srlEnableLoadMoreWhenContentNotFull = 12431;
    	public static final int SmartRefreshLayout_srlEnableNestedScrolling = 12432;
    	public static final int SmartRefreshLayout_srlEnableOverScrollBounce = 12433;
    	public static final int SmartRefreshLayout_srlEnableOverScrollDrag = 12434;
    	public static final int SmartRefreshLayout_srlEnablePreviewInEditMode = 12435;
    	public static final int SmartRefreshLayout_srlEnablePureScrollMode = 12436;
    	public static final int SmartRefreshLayout_srlEnableRefresh = 12437;
    	public static final int SmartRefreshLayout_srlEnableScrollContentWhenLoaded = 12438;
    	public static final int SmartRefreshLayout_srlEnableScrollContentWhenRefreshed = 12439;
    	public static final int SmartRefreshLayout_srlFixedFooterViewId = 12440;
    	public static final int SmartRefreshLayout_srlFixedHeaderViewId = 12441;
    	public static final int SmartRefreshLayout_srlFooterHeight = 12442;
    	public static final int SmartRefreshLayout_srlFooterInsetStart = 12443;
    	public static final int SmartRefreshLayout_srlFooterMaxDragRate = 12444;
    	public static final int SmartRefreshLayout_srlFooterTranslationViewId = 12445;
    	public static final int SmartRefreshLayout_srlFooterTriggerRate = 12446;
    	public static final int SmartRefreshLayout_srlHeaderHeight = 12447;
    	public static final int SmartRefreshLayout_srlHeaderInsetStart = 12448;
    	public static final int SmartRefreshLayout_srlHeaderMaxDragRate = 12449;
    	public static final int SmartRefreshLayout_srlHeaderTranslationViewId = 12450;
    	public static final int SmartRefreshLayout_srlHeaderTriggerRate = 12451;
    	public static final int SmartRefreshLayout_srlPrimaryColor = 12452;
    	public static final int SmartRefreshLayout_srlReboundDuration = 12453;
    	/**
    	 * SmartRefreshLayout_Layout is its own group and follows the whole SmartRefreshLayout
    	 * group at 12454. Sorting entry by entry would put the uppercase L ahead of srl, so
    	 * ordering here is by full group name first and by suffix second.
    	 */
    	public static final int SmartRefreshLayout_Layout_layout_srlBackgroundColor = 12454;
    	public static final int SmartRefreshLayout_Layout_layout_srlSpinnerStyle = 12455;
    	/**
    	 * Snackbar and SnackbarLayout are separate groups. Snackbar's three entries end at 12458,
    	 * and SnackbarLayout starts at 12459, just as with SmartRefreshLayout and
    	 * SmartRefreshLayout_Layout above.
    	 */
    	public static final int Snackbar_snackbarButtonStyle = 12456;
    	public static final int Snackbar_snackbarStyle = 12457;
    	public static final int Snackbar_snackbarTextViewStyle = 12458;
    	public static final int SnackbarLayout_actionTextColorAlpha = 12459;
    	public static final int SnackbarLayout_android_maxWidth = 12460;
    	public static final int SnackbarLayout_animationMode = 12461;
    	public static final int SnackbarLayout_backgroundOverlayColorAlpha = 12462;
    	public static final int SnackbarLayout_backgroundTint = 12463;
    	public static final int SnackbarLayout_backgroundTintMode = 12464;
    	public static final int SnackbarLayout_elevation = 12465;
    	public static final int SnackbarLayout_maxActionInlineWidth = 12466;
    	public static final int Spinner_android_dropDownWidth = 12467;
    	public static final int Spinner_android_entries = 12468;
    	public static final int Spinner_android_popupBackground = 12469;
    	public static final int Spinner_android_prompt = 12470;
    	public static final int Spinner_popupTheme = 12471;
    	/**
    	 * StateListDrawable (12472 to 12477) and StateListDrawableItem (12478) are separate
    	 * groups. The item group follows because its name extends the other.
    	 */
    	public static final int StateListDrawable_android_constantSize = 12472;
    	public static final int StateListDrawable_android_dither = 12473;
    	public static final int StateListDrawable_android_enterFadeDuration = 12474;
    	public static final int StateListDrawable_android_exitFadeDuration = 12475;
    	public static final int StateListDrawable_android_variablePadding = 12476;
    	public static final int StateListDrawable_android_visible = 12477;
    	public static final int StateListDrawableItem_android_drawable = 12478;
    	/**
    	 * Step2SupportLayout has three entries, 12479 to 12481, in suffix order: offset,
    	 * spaceAnswer, spaceQuestion.
    	 */
    	public static final int Step2SupportLayout_offset = 12479;
    	public static final int Step2SupportLayout_spaceAnswer = 12480;
    	public static final int Step2SupportLayout_spaceQuestion = 12481;
    	/**
    	 * SwitchCompat holds fourteen entries from 12482 to 12495. Paired names such as thumbTint
    	 * and thumbTintMode, or trackTint and trackTintMode, sit next to each other because the
    	 * shorter name is a prefix of the longer.
    	 */
    	public static final int SwitchCompat_android_textOff = 12482;
    	public static final int SwitchCompat_android_textOn = 12483;
    	public static final int SwitchCompat_android_thumb = 12484;
    	public static final int SwitchCompat_showText = 12485;
    	public static final int SwitchCompat_splitTrack = 12486;
    	public static final int SwitchCompat_switchMinWidth = 12487;
    	public static final int SwitchCompat_switchPadding = 12488;
    	public static final int SwitchCompat_switchTextAppearance = 12489;
    	public static final int SwitchCompat_thumbTextPadding = 12490;
    	public static final int SwitchCompat_thumbTint = 12491;
    	public static final int SwitchCompat_thumbTintMode = 12492;
    	public static final int SwitchCompat_track = 12493;
    	public static final int SwitchCompat_trackTint = 12494;
    	public static final int SwitchCompat_trackTintMode = 12495;
    	public static final int SwitchMaterial_useMaterialThemeColors = 12496;
    	public static final int SystemBarLightMode_isLightNavigationBar = 12497;
    	public static final int SystemBarLightMode_isLightStatusBar = 12498;
    	/**
    	 * TabItem's three android_ entries, 12499 to 12501, come before TabLayout because Item
    	 * sorts ahead of Layout.
    	 */
    	public static final int TabItem_android_icon = 12499;
    	public static final int TabItem_android_layout = 12500;
    	public static final int TabItem_android_text = 12501;
    	/**
    	 * TabLayout runs from 12502 to 12526. Its tabIndicator family and its tabPadding family
    	 * each start with the bare name, followed by the longer names that extend it.
    	 */
    	public static final int TabLayout_tabBackground = 12502;
    	public static final int TabLayout_tabContentStart = 12503;
    	public static final int TabLayout_tabGravity = 12504;
    	public static final int TabLayout_tabIconTint = 12505;
    	public static final int TabLayout_tabIconTintMode = 12506;
    	public static final int TabLayout_tabIndicator = 12507;
    	public static final int TabLayout_tabIndicatorAnimationDuration = 12508;
    	public static final int TabLayout_tabIndicatorColor = 12509;
    	public static final int TabLayout_tabIndicatorFullWidth = 12510;
    	public static final int TabLayout_tabIndicatorGravity = 12511;
    	public static final int TabLayout_tabIndicatorHeight = 12512;
    	public static final int TabLayout_tabInlineLabel = 12513;
    	public static final int TabLayout_tabMaxWidth = 12514;
    	public static final int TabLayout_tabMinWidth = 12515;
    	public static final int TabLayout_tabMode = 12516;
    	public static final int TabLayout_tabPadding = 12517;
    	public static final int TabLayout_tabPaddingBottom = 12518;
    	public static final int TabLayout_tabPaddingEnd = 12519;
    	public static final int TabLayout_tabPaddingStart = 12520;
    	public static final int TabLayout_tabPaddingTop = 12521;
    	public static final int TabLayout_tabRippleColor = 12522;
    	public static final int TabLayout_tabSelectedTextColor = 12523;
    	public static final int TabLayout_tabTextAppearance = 12524;
    	public static final int TabLayout_tabTextColor = 12525;
    	public static final int TabLayout_tabUnboundedRipple = 12526;
    	/**
    	 * TextAppearance, at 12527 to 12542, places its android_ entries before fontFamily. As a
    	 * result, TextAppearance_android_fontFamily (12527) and TextAppearance_fontFamily (12539)
    	 * are two separate constants with different values.
    	 */
    	public static final int TextAppearance_android_fontFamily = 12527;
    	public static final int TextAppearance_android_shadowColor = 12528;
    	public static final int TextAppearance_android_shadowDx = 12529;
    	public static final int TextAppearance_android_shadowDy = 12530;
    	public static final int TextAppearance_android_shadowRadius = 12531;
    	public static final int TextAppearance_android_textColor = 12532;
    	public static final int TextAppearance_android_textColorHint = 12533;
    	public static final int TextAppearance_android_textColorLink = 12534;
    	public static final int TextAppearance_android_textFontWeight = 12535;
    	public static final int TextAppearance_android_textSize = 12536;
    	public static final int TextAppearance_android_textStyle = 12537;
    	public static final int TextAppearance_android_typeface = 12538;
    	public static final int TextAppearance_fontFamily = 12539;
    	public static final int TextAppearance_fontVariationSettings = 12540;
    	public static final int TextAppearance_textAllCaps = 12541;
    	public static final int TextAppearance_textLocale = 12542;
    	/**
    	 * TextInputEditText, with a single entry at 12543, comes before TextInputLayout because E
    	 * sorts ahead of L.
    	 */
    	public static final int TextInputEditText_textInputLayoutFocusedRectEnabled = 12543;
    	/**
    	 * TextInputLayout starts at 12544. Its last shown entry, boxStrokeColor at 12554, is also
    	 * the highest value in the table: 321 above the first value, 12233, which matches the 322
    	 * lines of constants.
    	 */
    	public static final int TextInputLayout_android_enabled = 12544;
    	public static final int TextInputLayout_android_hint = 12545;
    	public static final int TextInputLayout_android_textColorHint = 12546;
    	public static final int TextInputLayout_boxBackgroundColor = 12547;
    	public static final int TextInputLayout_boxBackgroundMode = 12548;
    	public static final int TextInputLayout_boxCollapsedPaddingTop = 12549;
    	public static final int TextInputLayout_boxCornerRadiusBottomEnd = 12550;
    	public static final int TextInputLayout_boxCornerRadiusBottomStart = 12551;
    	public static final int TextInputLayout_boxCornerRadiusTopEnd = 12552;
    	public static final int TextInputLayout_boxCornerRadiusTopStart = 12553;
    	public static final int TextInputLayout_boxStrokeColor = 12554;
    }
}
