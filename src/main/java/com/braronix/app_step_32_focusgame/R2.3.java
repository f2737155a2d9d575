package com.braronix.app_step_32_focusgame;

/**
 * Resource index constants, including the styleable attribute indexes for the theme and view
 * attributes from MaterialComponentsTheme through QMUIRoundRelativeLayout.
 */
public final class R2 {
  /**
   * Every field here is a static final int set from a literal, so each is a compile-time constant.
   * It can serve as a switch case label or an annotation value, and javac copies the number into
   * each class that reads it. A changed value therefore reaches only the callers that are
   * recompiled. The values run from 11282 to 11578 with no gaps or repeats: 11578 - 11282 + 1 =
   * 297 constants, one per field. Two fields with the same value would make duplicate case labels,
   * which do not compile.
   */
  public static final class styleable {
    /**
     * First and lowest value in this block. Each later field is one higher than the one before it,
     * except for the NavHost pair further down.
     */
    public static final int MaterialComponentsTheme_textAppearanceHeadline5 = 11282;

    public static final int MaterialComponentsTheme_textAppearanceHeadline6 = 11283;

    public static final int MaterialComponentsTheme_textAppearanceOverline = 11284;

    public static final int MaterialComponentsTheme_textAppearanceSubtitle1 = 11285;

    public static final int MaterialComponentsTheme_textAppearanceSubtitle2 = 11286;

    public static final int MaterialComponentsTheme_textInputStyle = 11287;

    public static final int MaterialRadioButton_buttonTint = 11288;

    public static final int MaterialRadioButton_useMaterialThemeColors = 11289;

    public static final int MaterialShape_shapeAppearance = 11290;

    public static final int MaterialShape_shapeAppearanceOverlay = 11291;

    /**
     * The android_ prefix marks an attribute from the platform namespace.
     * MaterialTextAppearance_lineHeight below is a separate attribute with its own value (11292
     * against 11293). Reading one in place of the other gets a different attribute.
     */
    public static final int MaterialTextAppearance_android_lineHeight = 11292;

    public static final int MaterialTextAppearance_lineHeight = 11293;

    /**
     * Same split as in MaterialTextAppearance: android_lineHeight (11294) and lineHeight (11296)
     * are distinct constants in this styleable too.
     */
    public static final int MaterialTextView_android_lineHeight = 11294;

    public static final int MaterialTextView_android_textAppearance = 11295;

    public static final int MaterialTextView_lineHeight = 11296;

    /**
     * This is only for MaxHeightRecyclerView. QMUILayout_android_maxHeight (11467) is a different
     * constant for a different attribute and namespace.
     */
    public static final int MaxHeightRecyclerView_maxHeight = 11297;

    public static final int MenuGroup_android_checkableBehavior = 11298;

    public static final int MenuGroup_android_enabled = 11299;

    public static final int MenuGroup_android_id = 11300;

    public static final int MenuGroup_android_menuCategory = 11301;

    public static final int MenuGroup_android_orderInCategory = 11302;

    public static final int MenuGroup_android_visible = 11303;

    public static final int MenuItem_actionLayout = 11304;

    public static final int MenuItem_actionProviderClass = 11305;

    public static final int MenuItem_actionViewClass = 11306;

    public static final int MenuItem_alphabeticModifiers = 11307;

    public static final int MenuItem_android_alphabeticShortcut = 11308;

    public static final int MenuItem_android_checkable = 11309;

    public static final int MenuItem_android_checked = 11310;

    public static final int MenuItem_android_enabled = 11311;

    public static final int MenuItem_android_icon = 11312;

    public static final int MenuItem_android_id = 11313;

    public static final int MenuItem_android_menuCategory = 11314;

    public static final int MenuItem_android_numericShortcut = 11315;

    public static final int MenuItem_android_onClick = 11316;

    public static final int MenuItem_android_orderInCategory = 11317;

    public static final int MenuItem_android_title = 11318;

    public static final int MenuItem_android_titleCondensed = 11319;

    public static final int MenuItem_android_visible = 11320;

    public static final int MenuItem_contentDescription = 11321;

    public static final int MenuItem_iconTint = 11322;

    public static final int MenuItem_iconTintMode = 11323;

    public static final int MenuItem_numericModifiers = 11324;

    public static final int MenuItem_showAsAction = 11325;

    public static final int MenuItem_tooltipText = 11326;

    public static final int MenuView_android_headerBackground = 11327;

    public static final int MenuView_android_horizontalDivider = 11328;

    public static final int MenuView_android_itemBackground = 11329;

    public static final int MenuView_android_itemIconDisabledAlpha = 11330;

    public static final int MenuView_android_itemTextAppearance = 11331;

    public static final int MenuView_android_verticalDivider = 11332;

    public static final int MenuView_android_windowAnimationStyle = 11333;

    public static final int MenuView_preserveIconSpacing = 11334;

    public static final int MenuView_subMenuArrow = 11335;

    public static final int NavAction_android_id = 11336;

    public static final int NavAction_destination = 11337;

    public static final int NavAction_enterAnim = 11338;

    public static final int NavAction_exitAnim = 11339;

    public static final int NavAction_launchSingleTop = 11340;

    public static final int NavAction_popEnterAnim = 11341;

    public static final int NavAction_popExitAnim = 11342;

    public static final int NavAction_popUpTo = 11343;

    public static final int NavAction_popUpToInclusive = 11344;

    public static final int NavArgument_android_defaultValue = 11345;

    public static final int NavArgument_android_name = 11346;

    public static final int NavArgument_argType = 11347;

    public static final int NavArgument_nullable = 11348;

    public static final int NavDeepLink_action = 11349;

    public static final int NavDeepLink_android_autoVerify = 11350;

    public static final int NavDeepLink_mimeType = 11351;

    public static final int NavDeepLink_uri = 11352;

    /**
     * The numbers follow a sort that puts NavHost before NavHostFragment. The text lists them the
     * other way round, so the next two values are 11355 and then 11354.
     */
    public static final int NavGraphNavigator_startDestination = 11353;

    /**
     * 11355 sits one above NavHost_navGraph (11354) even though it is listed first. Each number
     * stays tied to its name, so do not renumber these two to match the text order.
     */
    public static final int NavHostFragment_defaultNavHost = 11355;

    /**
     * The lower value of the swapped pair. The run goes back to strict increase from
     * NavInclude_graph at 11356.
     */
    public static final int NavHost_navGraph = 11354;

    public static final int NavInclude_graph = 11356;

    public static final int NavigationView_android_background = 11357;

    public static final int NavigationView_android_fitsSystemWindows = 11358;

    public static final int NavigationView_android_maxWidth = 11359;

    public static final int NavigationView_elevation = 11360;

    public static final int NavigationView_headerLayout = 11361;

    public static final int NavigationView_itemBackground = 11362;

    public static final int NavigationView_itemHorizontalPadding = 11363;

    public static final int NavigationView_itemIconPadding = 11364;

    public static final int NavigationView_itemIconSize = 11365;

    public static final int NavigationView_itemIconTint = 11366;

    public static final int NavigationView_itemMaxLines = 11367;

    public static final int NavigationView_itemShapeAppearance = 11368;

    public static final int NavigationView_itemShapeAppearanceOverlay = 11369;

    public static final int NavigationView_itemShapeFillColor = 11370;

    public static final int NavigationView_itemShapeInsetBottom = 11371;

    public static final int NavigationView_itemShapeInsetEnd = 11372;

    public static final int NavigationView_itemShapeInsetStart = 11373;

    public static final int NavigationView_itemShapeInsetTop = 11374;

    public static final int NavigationView_itemTextAppearance = 11375;

    public static final int NavigationView_itemTextColor = 11376;

    public static final int NavigationView_menu = 11377;

    public static final int Navigator_android_id = 11378;

    public static final int Navigator_android_label = 11379;

    public static final int PhotoEditorView_photo_src = 11380;

    public static final int PinyinTextView_hanZiBackGround = 11381;

    public static final int PinyinTextView_hanZiBackGroundSpace = 11382;

    public static final int PinyinTextView_horizontalSpace = 11383;

    public static final int PinyinTextView_lineSpace = 11384;

    public static final int PinyinTextView_pinyinColor = 11385;

    public static final int PinyinTextView_pinyinTextRatio = 11386;

    public static final int PinyinTextView_pinyinTextSize = 11387;

    public static final int PinyinTextView_pinyinTextSpace = 11388;

    public static final int PinyinTextView_textColor = 11389;

    public static final int PinyinTextView_textIndent = 11390;

    public static final int PinyinTextView_textSize = 11391;

    public static final int PinyinTextView_underLine = 11392;

    public static final int PinyinTextView_underLineColor = 11393;

    public static final int PinyinTextView_underLineSolid = 11394;

    public static final int PinyinTextView_underLineVerticalSpace = 11395;

    public static final int PinyinTextView_underLineWidth = 11396;

    public static final int PinyinTextView_verticalSpace = 11397;

    public static final int PopupWindow_android_popupAnimationStyle = 11398;

    public static final int PopupWindow_android_popupBackground = 11399;

    public static final int PopupWindow_overlapAnchor = 11400;

    public static final int PopupWindowBackgroundState_state_above_anchor = 11401;

    public static final int PreviewView_implementationMode = 11402;

    public static final int PreviewView_scaleType = 11403;

    public static final int QMUICollapsingTopBarLayout_qmui_collapsedTitleGravity = 11404;

    public static final int QMUICollapsingTopBarLayout_qmui_collapsedTitleTextAppearance = 11405;

    public static final int QMUICollapsingTopBarLayout_qmui_contentScrim = 11406;

    public static final int QMUICollapsingTopBarLayout_qmui_expandedTitleGravity = 11407;

    public static final int QMUICollapsingTopBarLayout_qmui_expandedTitleMargin = 11408;

    public static final int QMUICollapsingTopBarLayout_qmui_expandedTitleMarginBottom = 11409;

    public static final int QMUICollapsingTopBarLayout_qmui_expandedTitleMarginEnd = 11410;

    public static final int QMUICollapsingTopBarLayout_qmui_expandedTitleMarginStart = 11411;

    public static final int QMUICollapsingTopBarLayout_qmui_expandedTitleMarginTop = 11412;

    public static final int QMUICollapsingTopBarLayout_qmui_expandedTitleTextAppearance = 11413;

    public static final int QMUICollapsingTopBarLayout_qmui_scrimAnimationDuration = 11414;

    public static final int QMUICollapsingTopBarLayout_qmui_scrimVisibleHeightTrigger = 11415;

    public static final int QMUICollapsingTopBarLayout_qmui_statusBarScrim = 11416;

    public static final int QMUICollapsingTopBarLayout_qmui_title = 11417;

    public static final int QMUICollapsingTopBarLayout_qmui_titleEnabled = 11418;

    public static final int QMUICollapsingTopBarLayout_qmui_topBarId = 11419;

    /**
     * Constants for the QMUICollapsingTopBarLayout_Layout styleable sort after all of the parent's
     * own attributes. 11420 follows the parent's last value, 11419.
     */
    public static final int QMUICollapsingTopBarLayout_Layout_qmui_layout_collapseMode = 11420;

    public static final int QMUICollapsingTopBarLayout_Layout_qmui_layout_collapseParallaxMultiplier = 11421;

    public static final int QMUICommonListItemView_qmui_accessory_type = 11422;

    public static final int QMUICommonListItemView_qmui_commonList_detailColor = 11423;

    public static final int QMUICommonListItemView_qmui_commonList_titleColor = 11424;

    public static final int QMUICommonListItemView_qmui_orientation = 11425;

    public static final int QMUIDialogActionContainerCustomDef_qmui_dialog_action_container_custom_space_index = 11426;

    public static final int QMUIDialogActionContainerCustomDef_qmui_dialog_action_container_justify_content = 11427;

    public static final int QMUIDialogActionContainerCustomDef_qmui_dialog_action_height = 11428;

    public static final int QMUIDialogActionContainerCustomDef_qmui_dialog_action_space = 11429;

    public static final int QMUIDialogActionStyleDef_android_background = 11430;

    public static final int QMUIDialogActionStyleDef_android_gravity = 11431;

    public static final int QMUIDialogActionStyleDef_android_minWidth = 11432;

    public static final int QMUIDialogActionStyleDef_android_textColor = 11433;

    public static final int QMUIDialogActionStyleDef_android_textSize = 11434;

    public static final int QMUIDialogActionStyleDef_android_textStyle = 11435;

    public static final int QMUIDialogActionStyleDef_qmui_dialog_action_button_padding_horizontal = 11436;

    public static final int QMUIDialogActionStyleDef_qmui_dialog_action_icon_space = 11437;

    public static final int QMUIDialogActionStyleDef_qmui_dialog_negative_action_text_color = 11438;

    public static final int QMUIDialogActionStyleDef_qmui_dialog_positive_action_text_color = 11439;

    /**
     * The same attribute name under two styleables gets two values.
     * qmui_dialog_menu_item_check_mark_margin_hor is 11441 here and 11448 under
     * QMUIDialogMenuMarkDef, so choose the constant by its styleable prefix.
     */
    public static final int QMUIDialogMenuCheckDef_qmui_dialog_menu_item_check_drawable = 11440;

    public static final int QMUIDialogMenuCheckDef_qmui_dialog_menu_item_check_mark_margin_hor = 11441;

    public static final int QMUIDialogMenuContainerStyleDef_android_paddingBottom = 11442;

    public static final int QMUIDialogMenuContainerStyleDef_android_paddingTop = 11443;

    public static final int QMUIDialogMenuContainerStyleDef_qmui_dialog_menu_container_padding_bottom_when_action_exist = 11444;

    public static final int QMUIDialogMenuContainerStyleDef_qmui_dialog_menu_container_padding_top_when_title_exist = 11445;

    public static final int QMUIDialogMenuContainerStyleDef_qmui_dialog_menu_container_single_padding_vertical = 11446;

    public static final int QMUIDialogMenuContainerStyleDef_qmui_dialog_menu_item_height = 11447;

    /**
     * Same attribute name as QMUIDialogMenuCheckDef_qmui_dialog_menu_item_check_mark_margin_hor,
     * but a different value (11448, not 11441).
     */
    public static final int QMUIDialogMenuMarkDef_qmui_dialog_menu_item_check_mark_margin_hor = 11448;

    public static final int QMUIDialogMenuMarkDef_qmui_dialog_menu_item_mark_drawable = 11449;

    public static final int QMUIDialogMenuTextStyleDef_android_gravity = 11450;

    public static final int QMUIDialogMenuTextStyleDef_android_textColor = 11451;

    public static final int QMUIDialogMenuTextStyleDef_android_textSize = 11452;

    public static final int QMUIDialogMessageTvCustomDef_qmui_paddingTopWhenNotTitle = 11453;

    public static final int QMUIDialogTitleTvCustomDef_qmui_paddingBottomWhenNotContent = 11454;

    public static final int QMUIEmptyView_qmui_btn_text = 11455;

    public static final int QMUIEmptyView_qmui_detail_text = 11456;

    public static final int QMUIEmptyView_qmui_show_loading = 11457;

    public static final int QMUIEmptyView_qmui_title_text = 11458;

    public static final int QMUIFloatLayout_android_gravity = 11459;

    public static final int QMUIFloatLayout_android_maxLines = 11460;

    public static final int QMUIFloatLayout_qmui_childHorizontalSpacing = 11461;

    public static final int QMUIFloatLayout_qmui_childVerticalSpacing = 11462;

    public static final int QMUIFloatLayout_qmui_maxNumber = 11463;

    public static final int QMUIFontFitTextView_qmui_maxTextSize = 11464;

    public static final int QMUIFontFitTextView_qmui_minTextSize = 11465;

    public static final int QMUIGroupListView_separatorStyle = 11466;

    /**
     * The QMUILayout block runs from 11467 to 11500: 11500 - 11467 + 1 = 34 consecutive constants.
     * Its qmui_radius (11488) and qmui_borderColor (11471) differ from the fields with the same
     * attribute names under QMUIRoundButton and the Round layouts.
     */
    public static final int QMUILayout_android_maxHeight = 11467;

    public static final int QMUILayout_android_maxWidth = 11468;

    public static final int QMUILayout_android_minHeight = 11469;

    public static final int QMUILayout_android_minWidth = 11470;

    public static final int QMUILayout_qmui_borderColor = 11471;

    public static final int QMUILayout_qmui_borderWidth = 11472;

    public static final int QMUILayout_qmui_bottomDividerColor = 11473;

    public static final int QMUILayout_qmui_bottomDividerHeight = 11474;

    public static final int QMUILayout_qmui_bottomDividerInsetLeft = 11475;

    public static final int QMUILayout_qmui_bottomDividerInsetRight = 11476;

    public static final int QMUILayout_qmui_hideRadiusSide = 11477;

    public static final int QMUILayout_qmui_leftDividerColor = 11478;

    public static final int QMUILayout_qmui_leftDividerInsetBottom = 11479;

    public static final int QMUILayout_qmui_leftDividerInsetTop = 11480;

    public static final int QMUILayout_qmui_leftDividerWidth = 11481;

    public static final int QMUILayout_qmui_outerNormalColor = 11482;

    public static final int QMUILayout_qmui_outlineExcludePadding = 11483;

    public static final int QMUILayout_qmui_outlineInsetBottom = 11484;

    public static final int QMUILayout_qmui_outlineInsetLeft = 11485;

    public static final int QMUILayout_qmui_outlineInsetRight = 11486;

    public static final int QMUILayout_qmui_outlineInsetTop = 11487;

    public static final int QMUILayout_qmui_radius = 11488;

    public static final int QMUILayout_qmui_rightDividerColor = 11489;

    public static final int QMUILayout_qmui_rightDividerInsetBottom = 11490;

    public static final int QMUILayout_qmui_rightDividerInsetTop = 11491;

    public static final int QMUILayout_qmui_rightDividerWidth = 11492;

    public static final int QMUILayout_qmui_shadowAlpha = 11493;

    public static final int QMUILayout_qmui_shadowElevation = 11494;

    public static final int QMUILayout_qmui_showBorderOnlyBeforeL = 11495;

    public static final int QMUILayout_qmui_topDividerColor = 11496;

    public static final int QMUILayout_qmui_topDividerHeight = 11497;

    public static final int QMUILayout_qmui_topDividerInsetLeft = 11498;

    public static final int QMUILayout_qmui_topDividerInsetRight = 11499;

    public static final int QMUILayout_qmui_useThemeGeneralShadowElevation = 11500;

    public static final int QMUILinkTextView_qmui_linkBackgroundColor = 11501;

    public static final int QMUILinkTextView_qmui_linkTextColor = 11502;

    public static final int QMUILoadingView_android_color = 11503;

    public static final int QMUILoadingView_qmui_loading_view_size = 11504;

    public static final int QMUIPriorityLinearLayout_Layout_qmui_layout_miniContentProtectionSize = 11505;

    public static final int QMUIPriorityLinearLayout_Layout_qmui_layout_priority = 11506;

    public static final int QMUIProgressBar_android_textColor = 11507;

    public static final int QMUIProgressBar_android_textSize = 11508;

    public static final int QMUIProgressBar_qmui_background_color = 11509;

    public static final int QMUIProgressBar_qmui_max_value = 11510;

    public static final int QMUIProgressBar_qmui_progress_color = 11511;

    public static final int QMUIProgressBar_qmui_stroke_round_cap = 11512;

    public static final int QMUIProgressBar_qmui_stroke_width = 11513;

    public static final int QMUIProgressBar_qmui_type = 11514;

    public static final int QMUIProgressBar_qmui_value = 11515;

    public static final int QMUIPullRefreshLayout_qmui_auto_calculate_refresh_end_offset = 11516;

    public static final int QMUIPullRefreshLayout_qmui_auto_calculate_refresh_init_offset = 11517;

    public static final int QMUIPullRefreshLayout_qmui_equal_target_refresh_offset_to_refresh_view_height = 11518;

    public static final int QMUIPullRefreshLayout_qmui_refresh_end_offset = 11519;

    public static final int QMUIPullRefreshLayout_qmui_refresh_init_offset = 11520;

    public static final int QMUIPullRefreshLayout_qmui_target_init_offset = 11521;

    public static final int QMUIPullRefreshLayout_qmui_target_refresh_offset = 11522;

    public static final int QMUIQQFaceView_android_ellipsize = 11523;

    public static final int QMUIQQFaceView_android_lineSpacingExtra = 11524;

    public static final int QMUIQQFaceView_android_maxLines = 11525;

    public static final int QMUIQQFaceView_android_maxWidth = 11526;

    public static final int QMUIQQFaceView_android_singleLine = 11527;

    public static final int QMUIQQFaceView_android_text = 11528;

    public static final int QMUIQQFaceView_android_textColor = 11529;

    public static final int QMUIQQFaceView_android_textSize = 11530;

    public static final int QMUIQQFaceView_qmui_more_action_color = 11531;

    public static final int QMUIQQFaceView_qmui_more_action_text = 11532;

    public static final int QMUIQQFaceView_qmui_special_drawable_padding = 11533;

    public static final int QMUIRadiusImageView_qmui_border_color = 11534;

    public static final int QMUIRadiusImageView_qmui_border_width = 11535;

    public static final int QMUIRadiusImageView_qmui_corner_radius = 11536;

    public static final int QMUIRadiusImageView_qmui_is_circle = 11537;

    public static final int QMUIRadiusImageView_qmui_is_oval = 11538;

    public static final int QMUIRadiusImageView_qmui_is_touch_select_mode_enabled = 11539;

    public static final int QMUIRadiusImageView_qmui_selected_border_color = 11540;

    public static final int QMUIRadiusImageView_qmui_selected_border_width = 11541;

    public static final int QMUIRadiusImageView_qmui_selected_mask_color = 11542;

    /**
     * QMUIRadiusImageView2 is its own styleable with its own values. qmui_border_color is 11543
     * here and 11534 under QMUIRadiusImageView, so the two blocks cannot be swapped for each
     * other.
     */
    public static final int QMUIRadiusImageView2_qmui_border_color = 11543;

    public static final int QMUIRadiusImageView2_qmui_border_width = 11544;

    public static final int QMUIRadiusImageView2_qmui_corner_radius = 11545;

    public static final int QMUIRadiusImageView2_qmui_is_circle = 11546;

    public static final int QMUIRadiusImageView2_qmui_is_touch_select_mode_enabled = 11547;

    public static final int QMUIRadiusImageView2_qmui_selected_border_color = 11548;

    public static final int QMUIRadiusImageView2_qmui_selected_border_width = 11549;

    public static final int QMUIRadiusImageView2_qmui_selected_mask_color = 11550;

    /**
     * QMUIRoundButton, QMUIRoundFrameLayout and QMUIRoundLinearLayout each declare the same nine
     * attribute names in the same order. They occupy 11551–11559, 11560–11568 and 11569–11577, so
     * an attribute's value in one block is its value in the previous block plus 9. For example,
     * qmui_radius goes 11555, 11564, 11573.
     */
    public static final int QMUIRoundButton_qmui_backgroundColor = 11551;

    public static final int QMUIRoundButton_qmui_borderColor = 11552;

    public static final int QMUIRoundButton_qmui_borderWidth = 11553;

    public static final int QMUIRoundButton_qmui_isRadiusAdjustBounds = 11554;

    public static final int QMUIRoundButton_qmui_radius = 11555;

    public static final int QMUIRoundButton_qmui_radiusBottomLeft = 11556;

    public static final int QMUIRoundButton_qmui_radiusBottomRight = 11557;

    public static final int QMUIRoundButton_qmui_radiusTopLeft = 11558;

    public static final int QMUIRoundButton_qmui_radiusTopRight = 11559;

    /**
     * Nine higher than the matching QMUIRoundButton field: 11551 + 9 = 11560.
     */
    public static final int QMUIRoundFrameLayout_qmui_backgroundColor = 11560;

    public static final int QMUIRoundFrameLayout_qmui_borderColor = 11561;

    public static final int QMUIRoundFrameLayout_qmui_borderWidth = 11562;

    public static final int QMUIRoundFrameLayout_qmui_isRadiusAdjustBounds = 11563;

    public static final int QMUIRoundFrameLayout_qmui_radius = 11564;

    public static final int QMUIRoundFrameLayout_qmui_radiusBottomLeft = 11565;

    public static final int QMUIRoundFrameLayout_qmui_radiusBottomRight = 11566;

    public static final int QMUIRoundFrameLayout_qmui_radiusTopLeft = 11567;

    public static final int QMUIRoundFrameLayout_qmui_radiusTopRight = 11568;

    /**
     * Nine higher than the matching QMUIRoundFrameLayout field: 11560 + 9 = 11569.
     */
    public static final int QMUIRoundLinearLayout_qmui_backgroundColor = 11569;

    public static final int QMUIRoundLinearLayout_qmui_borderColor = 11570;

    public static final int QMUIRoundLinearLayout_qmui_borderWidth = 11571;

    public static final int QMUIRoundLinearLayout_qmui_isRadiusAdjustBounds = 11572;

    public static final int QMUIRoundLinearLayout_qmui_radius = 11573;

    public static final int QMUIRoundLinearLayout_qmui_radiusBottomLeft = 11574;

    public static final int QMUIRoundLinearLayout_qmui_radiusBottomRight = 11575;

    public static final int QMUIRoundLinearLayout_qmui_radiusTopLeft = 11576;

    public static final int QMUIRoundLinearLayout_qmui_radiusTopRight = 11577;

    /**
     * Highest value in this block. QMUIRoundRelativeLayout_qmui_backgroundColor starts the next
     * run of the same attribute names, nine above QMUIRoundLinearLayout_qmui_backgroundColor
     * (11569 + 9 = 11578).
     */
    public static final int QMUIRoundRelativeLayout_qmui_backgroundColor = 11578;
  }
}
