/*
 * Holds a table of int constants under the nested styleable class, all public static final and set
 * from literals, grouped by the name prefix before the first underscore. There are no methods, no
 * mutable state and no call order to respect. Each field is a constant variable, so the compiler
 * copies its value into every class that reads it. That makes the fields legal in switch case
 * labels and annotation elements, but it also means a caller compiled earlier keeps the old number
 * until it is rebuilt. The 317 values run from 11916 to 12232 without gaps, one per field, so no
 * two fields share a value.
 */
package com.braronix.lib_component_group;

/**
 * Final, so it cannot be subclassed, but no constructor is declared, so the compiler supplies a
 * public no-argument one. Every member is static, so an instance would carry no state anyway.
 */
public final class R2 {
    /**
     * A static nested class, so its fields are reached as R2.styleable.Name without any R2
     * instance. Reading one of them does not even trigger initialization of either class, because
     * the value is inlined where it is used.
     */
    public static final class styleable {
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
    }
}
