/*
 * Holds 321 named int constants, all inside the nested styleable class. Each name has a group part
 * and an attribute part, such as ActionBar and title. Every constant is static final with a
 * literal value, so it is a compile-time constant. It can be used in annotations and switch case
 * labels, and Java inlines the value into each referencing class. A changed value therefore only
 * reaches code that is recompiled. The values run without a gap from 10951 to 11271, one step per
 * constant in the order listed, so no two are equal. There is no method and no mutable state, so
 * nothing depends on call order.
 */
package com.braronix.lib_component_group;

/**
 * Final, so it cannot be subclassed. Its only member is the nested styleable class, so it works
 * purely as a namespace and carries no instance state.
 */
public final class R2 {
  /**
   * Static nested, so its constants are reached as R2.styleable.Name without an R2 instance. A
   * group part can itself contain an underscore, as in AppBarLayout_Layout and
   * BottomSheetBehavior_Layout, and an attribute part can start with android_. Read names by the
   * group as listed, not by splitting at the first underscore.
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
  }
}
