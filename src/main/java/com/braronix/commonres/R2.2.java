package com.braronix.commonres;

/**
 * Every field is a static final int set from a literal, so each is a compile-time constant. Java
 * copies such values into every class that reads them. A changed number here only reaches a caller
 * once that caller is recompiled. Classes built earlier keep the old value without any error.
 */
public final class R2 {

  /**
   * Because the fields are constant expressions, they may appear where Java requires a constant,
   * such as annotation arguments and switch case labels. An int read at run time could not be used
   * there. The nested class only groups names and holds no state or methods.
   */
  public static final class styleable {
    /**
     * The values run without gaps from 10287 here to 10583 on the last field. 10583 - 10287 + 1 =
     * 297, which is exactly the number of fields, so each value is used once. A new field needs a
     * value outside that span. Otherwise two names share a number, and any switch using both as
     * case labels stops compiling with a duplicate label.
     */
    public static final int MenuItem_android_titleCondensed = 10287;
    public static final int MenuItem_android_visible = 10288;
    public static final int MenuItem_contentDescription = 10289;
    public static final int MenuItem_iconTint = 10290;
    public static final int MenuItem_iconTintMode = 10291;
    public static final int MenuItem_numericModifiers = 10292;
    public static final int MenuItem_showAsAction = 10293;
    public static final int MenuItem_tooltipText = 10294;
    public static final int MenuView_android_headerBackground = 10295;
    public static final int MenuView_android_horizontalDivider = 10296;
    public static final int MenuView_android_itemBackground = 10297;
    public static final int MenuView_android_itemIconDisabledAlpha = 10298;
    public static final int MenuView_android_itemTextAppearance = 10299;
    public static final int MenuView_android_verticalDivider = 10300;
    public static final int MenuView_android_windowAnimationStyle = 10301;
    public static final int MenuView_preserveIconSpacing = 10302;
    public static final int MenuView_subMenuArrow = 10303;
    public static final int NavAction_android_id = 10304;
    public static final int NavAction_destination = 10305;
    public static final int NavAction_enterAnim = 10306;
    public static final int NavAction_exitAnim = 10307;
    public static final int NavAction_launchSingleTop = 10308;
    public static final int NavAction_popEnterAnim = 10309;
    public static final int NavAction_popExitAnim = 10310;
    public static final int NavAction_popUpTo = 10311;
    public static final int NavAction_popUpToInclusive = 10312;
    /**
     * Names keep the attribute's own spelling after the group name, with android_ marking an
     * attribute from the android: namespace. QMUITextAppearance_android_textColor (10567) and
     * PinyinTextView_textColor (10357) are therefore different attributes. Dropping or adding the
     * android_ part points at another entry or at none.
     */
    public static final int NavArgument_android_defaultValue = 10313;
    public static final int NavArgument_android_name = 10314;
    public static final int NavArgument_argType = 10315;
    public static final int NavArgument_nullable = 10316;
    public static final int NavDeepLink_action = 10317;
    public static final int NavDeepLink_android_autoVerify = 10318;
    public static final int NavDeepLink_mimeType = 10319;
    public static final int NavDeepLink_uri = 10320;
    public static final int NavGraphNavigator_startDestination = 10321;
    /**
     * NavHostFragment_defaultNavHost holds 10323, while the next line, NavHost_navGraph, holds
     * 10322. Declaration order here does not follow value order. Nothing may rely on the fields
     * ascending down the file. Look values up by name, and when adding an entry check the whole
     * range for a clash, not just the neighbouring lines.
     */
    public static final int NavHostFragment_defaultNavHost = 10323;
    public static final int NavHost_navGraph = 10322;
    public static final int NavInclude_graph = 10324;
    public static final int NavigationView_android_background = 10325;
    public static final int NavigationView_android_fitsSystemWindows = 10326;
    public static final int NavigationView_android_maxWidth = 10327;
    public static final int NavigationView_elevation = 10328;
    public static final int NavigationView_headerLayout = 10329;
    public static final int NavigationView_itemBackground = 10330;
    public static final int NavigationView_itemHorizontalPadding = 10331;
    public static final int NavigationView_itemIconPadding = 10332;
    public static final int NavigationView_itemIconSize = 10333;
    public static final int NavigationView_itemIconTint = 10334;
    public static final int NavigationView_itemMaxLines = 10335;
    public static final int NavigationView_itemShapeAppearance = 10336;
    public static final int NavigationView_itemShapeAppearanceOverlay = 10337;
    public static final int NavigationView_itemShapeFillColor = 10338;
    public static final int NavigationView_itemShapeInsetBottom = 10339;
    public static final int NavigationView_itemShapeInsetEnd = 10340;
    public static final int NavigationView_itemShapeInsetStart = 10341;
    public static final int NavigationView_itemShapeInsetTop = 10342;
    public static final int NavigationView_itemTextAppearance = 10343;
    public static final int NavigationView_itemTextColor = 10344;
    public static final int NavigationView_menu = 10345;
    public static final int Navigator_android_id = 10346;
    public static final int Navigator_android_label = 10347;
    public static final int PhotoEditorView_photo_src = 10348;
    public static final int PinyinTextView_hanZiBackGround = 10349;
    public static final int PinyinTextView_hanZiBackGroundSpace = 10350;
    public static final int PinyinTextView_horizontalSpace = 10351;
    public static final int PinyinTextView_lineSpace = 10352;
    public static final int PinyinTextView_pinyinColor = 10353;
    public static final int PinyinTextView_pinyinTextRatio = 10354;
    public static final int PinyinTextView_pinyinTextSize = 10355;
    public static final int PinyinTextView_pinyinTextSpace = 10356;
    public static final int PinyinTextView_textColor = 10357;
    public static final int PinyinTextView_textIndent = 10358;
    public static final int PinyinTextView_textSize = 10359;
    public static final int PinyinTextView_underLine = 10360;
    public static final int PinyinTextView_underLineColor = 10361;
    public static final int PinyinTextView_underLineSolid = 10362;
    public static final int PinyinTextView_underLineVerticalSpace = 10363;
    public static final int PinyinTextView_underLineWidth = 10364;
    public static final int PinyinTextView_verticalSpace = 10365;
    public static final int PopupWindow_android_popupAnimationStyle = 10366;
    public static final int PopupWindow_android_popupBackground = 10367;
    public static final int PopupWindow_overlapAnchor = 10368;
    /**
     * PopupWindowBackgroundState_state_above_anchor belongs to its own group, not to PopupWindow
     * above. Its value, 10369, follows straight on from PopupWindow_overlapAnchor at 10368 only
     * because of where it sorts.
     */
    public static final int PopupWindowBackgroundState_state_above_anchor = 10369;
    public static final int PreviewView_implementationMode = 10370;
    public static final int PreviewView_scaleType = 10371;
    public static final int QMUICollapsingTopBarLayout_qmui_collapsedTitleGravity = 10372;
    public static final int QMUICollapsingTopBarLayout_qmui_collapsedTitleTextAppearance = 10373;
    public static final int QMUICollapsingTopBarLayout_qmui_contentScrim = 10374;
    public static final int QMUICollapsingTopBarLayout_qmui_expandedTitleGravity = 10375;
    public static final int QMUICollapsingTopBarLayout_qmui_expandedTitleMargin = 10376;
    public static final int QMUICollapsingTopBarLayout_qmui_expandedTitleMarginBottom = 10377;
    public static final int QMUICollapsingTopBarLayout_qmui_expandedTitleMarginEnd = 10378;
    public static final int QMUICollapsingTopBarLayout_qmui_expandedTitleMarginStart = 10379;
    public static final int QMUICollapsingTopBarLayout_qmui_expandedTitleMarginTop = 10380;
    public static final int QMUICollapsingTopBarLayout_qmui_expandedTitleTextAppearance = 10381;
    public static final int QMUICollapsingTopBarLayout_qmui_scrimAnimationDuration = 10382;
    public static final int QMUICollapsingTopBarLayout_qmui_scrimVisibleHeightTrigger = 10383;
    public static final int QMUICollapsingTopBarLayout_qmui_statusBarScrim = 10384;
    public static final int QMUICollapsingTopBarLayout_qmui_title = 10385;
    public static final int QMUICollapsingTopBarLayout_qmui_titleEnabled = 10386;
    public static final int QMUICollapsingTopBarLayout_qmui_topBarId = 10387;
    /**
     * Entries with the _Layout_ infix form a group of their own,
     * QMUICollapsingTopBarLayout_Layout. It is distinct from the QMUICollapsingTopBarLayout group
     * just above, even though the names share a start. A search by the shorter prefix matches both
     * groups.
     */
    public static final int QMUICollapsingTopBarLayout_Layout_qmui_layout_collapseMode = 10388;
    public static final int QMUICollapsingTopBarLayout_Layout_qmui_layout_collapseParallaxMultiplier = 10389;
    public static final int QMUICommonListItemView_qmui_accessory_type = 10390;
    public static final int QMUICommonListItemView_qmui_commonList_detailColor = 10391;
    public static final int QMUICommonListItemView_qmui_commonList_titleColor = 10392;
    public static final int QMUICommonListItemView_qmui_orientation = 10393;
    public static final int QMUIDialogActionContainerCustomDef_qmui_dialog_action_container_custom_space_index = 10394;
    public static final int QMUIDialogActionContainerCustomDef_qmui_dialog_action_container_justify_content = 10395;
    public static final int QMUIDialogActionContainerCustomDef_qmui_dialog_action_height = 10396;
    public static final int QMUIDialogActionContainerCustomDef_qmui_dialog_action_space = 10397;
    public static final int QMUIDialogActionStyleDef_android_background = 10398;
    public static final int QMUIDialogActionStyleDef_android_gravity = 10399;
    public static final int QMUIDialogActionStyleDef_android_minWidth = 10400;
    public static final int QMUIDialogActionStyleDef_android_textColor = 10401;
    public static final int QMUIDialogActionStyleDef_android_textSize = 10402;
    public static final int QMUIDialogActionStyleDef_android_textStyle = 10403;
    public static final int QMUIDialogActionStyleDef_qmui_dialog_action_button_padding_horizontal = 10404;
    public static final int QMUIDialogActionStyleDef_qmui_dialog_action_icon_space = 10405;
    public static final int QMUIDialogActionStyleDef_qmui_dialog_negative_action_text_color = 10406;
    public static final int QMUIDialogActionStyleDef_qmui_dialog_positive_action_text_color = 10407;
    public static final int QMUIDialogMenuCheckDef_qmui_dialog_menu_item_check_drawable = 10408;
    public static final int QMUIDialogMenuCheckDef_qmui_dialog_menu_item_check_mark_margin_hor = 10409;
    public static final int QMUIDialogMenuContainerStyleDef_android_paddingBottom = 10410;
    public static final int QMUIDialogMenuContainerStyleDef_android_paddingTop = 10411;
    public static final int QMUIDialogMenuContainerStyleDef_qmui_dialog_menu_container_padding_bottom_when_action_exist = 10412;
    public static final int QMUIDialogMenuContainerStyleDef_qmui_dialog_menu_container_padding_top_when_title_exist = 10413;
    public static final int QMUIDialogMenuContainerStyleDef_qmui_dialog_menu_container_single_padding_vertical = 10414;
    public static final int QMUIDialogMenuContainerStyleDef_qmui_dialog_menu_item_height = 10415;
    /**
     * This name ends the same way as
     * QMUIDialogMenuCheckDef_qmui_dialog_menu_item_check_mark_margin_hor (10409), yet it holds
     * 10416. The group name in front is part of the identity, so code written for one group must
     * not be handed the other group's constant.
     */
    public static final int QMUIDialogMenuMarkDef_qmui_dialog_menu_item_check_mark_margin_hor = 10416;
    public static final int QMUIDialogMenuMarkDef_qmui_dialog_menu_item_mark_drawable = 10417;
    public static final int QMUIDialogMenuTextStyleDef_android_gravity = 10418;
    public static final int QMUIDialogMenuTextStyleDef_android_textColor = 10419;
    public static final int QMUIDialogMenuTextStyleDef_android_textSize = 10420;
    public static final int QMUIDialogMessageTvCustomDef_qmui_paddingTopWhenNotTitle = 10421;
    public static final int QMUIDialogTitleTvCustomDef_qmui_paddingBottomWhenNotContent = 10422;
    public static final int QMUIEmptyView_qmui_btn_text = 10423;
    public static final int QMUIEmptyView_qmui_detail_text = 10424;
    public static final int QMUIEmptyView_qmui_show_loading = 10425;
    public static final int QMUIEmptyView_qmui_title_text = 10426;
    public static final int QMUIFloatLayout_android_gravity = 10427;
    public static final int QMUIFloatLayout_android_maxLines = 10428;
    public static final int QMUIFloatLayout_qmui_childHorizontalSpacing = 10429;
    public static final int QMUIFloatLayout_qmui_childVerticalSpacing = 10430;
    public static final int QMUIFloatLayout_qmui_maxNumber = 10431;
    public static final int QMUIFontFitTextView_qmui_maxTextSize = 10432;
    public static final int QMUIFontFitTextView_qmui_minTextSize = 10433;
    /**
     * QMUIGroupListView has a single entry here, separatorStyle, without the qmui_ prefix its
     * neighbours use. Search by the exact name rather than assuming every QMUI entry starts with
     * qmui_.
     */
    public static final int QMUIGroupListView_separatorStyle = 10434;
    public static final int QMUILayout_android_maxHeight = 10435;
    public static final int QMUILayout_android_maxWidth = 10436;
    public static final int QMUILayout_android_minHeight = 10437;
    public static final int QMUILayout_android_minWidth = 10438;
    public static final int QMUILayout_qmui_borderColor = 10439;
    public static final int QMUILayout_qmui_borderWidth = 10440;
    public static final int QMUILayout_qmui_bottomDividerColor = 10441;
    public static final int QMUILayout_qmui_bottomDividerHeight = 10442;
    public static final int QMUILayout_qmui_bottomDividerInsetLeft = 10443;
    public static final int QMUILayout_qmui_bottomDividerInsetRight = 10444;
    public static final int QMUILayout_qmui_hideRadiusSide = 10445;
    public static final int QMUILayout_qmui_leftDividerColor = 10446;
    public static final int QMUILayout_qmui_leftDividerInsetBottom = 10447;
    public static final int QMUILayout_qmui_leftDividerInsetTop = 10448;
    public static final int QMUILayout_qmui_leftDividerWidth = 10449;
    public static final int QMUILayout_qmui_outerNormalColor = 10450;
    public static final int QMUILayout_qmui_outlineExcludePadding = 10451;
    public static final int QMUILayout_qmui_outlineInsetBottom = 10452;
    public static final int QMUILayout_qmui_outlineInsetLeft = 10453;
    public static final int QMUILayout_qmui_outlineInsetRight = 10454;
    public static final int QMUILayout_qmui_outlineInsetTop = 10455;
    public static final int QMUILayout_qmui_radius = 10456;
    public static final int QMUILayout_qmui_rightDividerColor = 10457;
    public static final int QMUILayout_qmui_rightDividerInsetBottom = 10458;
    public static final int QMUILayout_qmui_rightDividerInsetTop = 10459;
    public static final int QMUILayout_qmui_rightDividerWidth = 10460;
    public static final int QMUILayout_qmui_shadowAlpha = 10461;
    public static final int QMUILayout_qmui_shadowElevation = 10462;
    public static final int QMUILayout_qmui_showBorderOnlyBeforeL = 10463;
    public static final int QMUILayout_qmui_topDividerColor = 10464;
    public static final int QMUILayout_qmui_topDividerHeight = 10465;
    public static final int QMUILayout_qmui_topDividerInsetLeft = 10466;
    public static final int QMUILayout_qmui_topDividerInsetRight = 10467;
    public static final int QMUILayout_qmui_useThemeGeneralShadowElevation = 10468;
    public static final int QMUILinkTextView_qmui_linkBackgroundColor = 10469;
    public static final int QMUILinkTextView_qmui_linkTextColor = 10470;
    public static final int QMUILoadingView_android_color = 10471;
    public static final int QMUILoadingView_qmui_loading_view_size = 10472;
    /**
     * QMUIPriorityLinearLayout_Layout has only these two entries, 10473 and 10474. Like the other
     * _Layout_ groups, it stands apart from any group named without the infix.
     */
    public static final int QMUIPriorityLinearLayout_Layout_qmui_layout_miniContentProtectionSize = 10473;
    public static final int QMUIPriorityLinearLayout_Layout_qmui_layout_priority = 10474;
    public static final int QMUIProgressBar_android_textColor = 10475;
    public static final int QMUIProgressBar_android_textSize = 10476;
    public static final int QMUIProgressBar_qmui_background_color = 10477;
    public static final int QMUIProgressBar_qmui_max_value = 10478;
    public static final int QMUIProgressBar_qmui_progress_color = 10479;
    public static final int QMUIProgressBar_qmui_stroke_round_cap = 10480;
    public static final int QMUIProgressBar_qmui_stroke_width = 10481;
    public static final int QMUIProgressBar_qmui_type = 10482;
    public static final int QMUIProgressBar_qmui_value = 10483;
    public static final int QMUIPullRefreshLayout_qmui_auto_calculate_refresh_end_offset = 10484;
    public static final int QMUIPullRefreshLayout_qmui_auto_calculate_refresh_init_offset = 10485;
    public static final int QMUIPullRefreshLayout_qmui_equal_target_refresh_offset_to_refresh_view_height = 10486;
    public static final int QMUIPullRefreshLayout_qmui_refresh_end_offset = 10487;
    public static final int QMUIPullRefreshLayout_qmui_refresh_init_offset = 10488;
    public static final int QMUIPullRefreshLayout_qmui_target_init_offset = 10489;
    public static final int QMUIPullRefreshLayout_qmui_target_refresh_offset = 10490;
    public static final int QMUIQQFaceView_android_ellipsize = 10491;
    public static final int QMUIQQFaceView_android_lineSpacingExtra = 10492;
    public static final int QMUIQQFaceView_android_maxLines = 10493;
    public static final int QMUIQQFaceView_android_maxWidth = 10494;
    public static final int QMUIQQFaceView_android_singleLine = 10495;
    public static final int QMUIQQFaceView_android_text = 10496;
    public static final int QMUIQQFaceView_android_textColor = 10497;
    public static final int QMUIQQFaceView_android_textSize = 10498;
    public static final int QMUIQQFaceView_qmui_more_action_color = 10499;
    public static final int QMUIQQFaceView_qmui_more_action_text = 10500;
    public static final int QMUIQQFaceView_qmui_special_drawable_padding = 10501;
    public static final int QMUIRadiusImageView_qmui_border_color = 10502;
    public static final int QMUIRadiusImageView_qmui_border_width = 10503;
    public static final int QMUIRadiusImageView_qmui_corner_radius = 10504;
    public static final int QMUIRadiusImageView_qmui_is_circle = 10505;
    public static final int QMUIRadiusImageView_qmui_is_oval = 10506;
    public static final int QMUIRadiusImageView_qmui_is_touch_select_mode_enabled = 10507;
    public static final int QMUIRadiusImageView_qmui_selected_border_color = 10508;
    public static final int QMUIRadiusImageView_qmui_selected_border_width = 10509;
    public static final int QMUIRadiusImageView_qmui_selected_mask_color = 10510;
    /**
     * QMUIRadiusImageView2 has eight entries and no is_oval, while QMUIRadiusImageView above has
     * nine. The two sets are separate, and their values do not line up by a fixed offset. For
     * example, border_color is 10502 there and 10511 here.
     */
    public static final int QMUIRadiusImageView2_qmui_border_color = 10511;
    public static final int QMUIRadiusImageView2_qmui_border_width = 10512;
    public static final int QMUIRadiusImageView2_qmui_corner_radius = 10513;
    public static final int QMUIRadiusImageView2_qmui_is_circle = 10514;
    public static final int QMUIRadiusImageView2_qmui_is_touch_select_mode_enabled = 10515;
    public static final int QMUIRadiusImageView2_qmui_selected_border_color = 10516;
    public static final int QMUIRadiusImageView2_qmui_selected_border_width = 10517;
    public static final int QMUIRadiusImageView2_qmui_selected_mask_color = 10518;
    public static final int QMUIRoundButton_qmui_backgroundColor = 10519;
    public static final int QMUIRoundButton_qmui_borderColor = 10520;
    public static final int QMUIRoundButton_qmui_borderWidth = 10521;
    public static final int QMUIRoundButton_qmui_isRadiusAdjustBounds = 10522;
    public static final int QMUIRoundButton_qmui_radius = 10523;
    public static final int QMUIRoundButton_qmui_radiusBottomLeft = 10524;
    public static final int QMUIRoundButton_qmui_radiusBottomRight = 10525;
    public static final int QMUIRoundButton_qmui_radiusTopLeft = 10526;
    public static final int QMUIRoundButton_qmui_radiusTopRight = 10527;
    public static final int QMUIRoundFrameLayout_qmui_backgroundColor = 10528;
    public static final int QMUIRoundFrameLayout_qmui_borderColor = 10529;
    public static final int QMUIRoundFrameLayout_qmui_borderWidth = 10530;
    public static final int QMUIRoundFrameLayout_qmui_isRadiusAdjustBounds = 10531;
    public static final int QMUIRoundFrameLayout_qmui_radius = 10532;
    public static final int QMUIRoundFrameLayout_qmui_radiusBottomLeft = 10533;
    public static final int QMUIRoundFrameLayout_qmui_radiusBottomRight = 10534;
    public static final int QMUIRoundFrameLayout_qmui_radiusTopLeft = 10535;
    public static final int QMUIRoundFrameLayout_qmui_radiusTopRight = 10536;
    public static final int QMUIRoundLinearLayout_qmui_backgroundColor = 10537;
    public static final int QMUIRoundLinearLayout_qmui_borderColor = 10538;
    public static final int QMUIRoundLinearLayout_qmui_borderWidth = 10539;
    public static final int QMUIRoundLinearLayout_qmui_isRadiusAdjustBounds = 10540;
    public static final int QMUIRoundLinearLayout_qmui_radius = 10541;
    public static final int QMUIRoundLinearLayout_qmui_radiusBottomLeft = 10542;
    public static final int QMUIRoundLinearLayout_qmui_radiusBottomRight = 10543;
    public static final int QMUIRoundLinearLayout_qmui_radiusTopLeft = 10544;
    public static final int QMUIRoundLinearLayout_qmui_radiusTopRight = 10545;
    public static final int QMUIRoundRelativeLayout_qmui_backgroundColor = 10546;
    public static final int QMUIRoundRelativeLayout_qmui_borderColor = 10547;
    public static final int QMUIRoundRelativeLayout_qmui_borderWidth = 10548;
    public static final int QMUIRoundRelativeLayout_qmui_isRadiusAdjustBounds = 10549;
    public static final int QMUIRoundRelativeLayout_qmui_radius = 10550;
    public static final int QMUIRoundRelativeLayout_qmui_radiusBottomLeft = 10551;
    public static final int QMUIRoundRelativeLayout_qmui_radiusBottomRight = 10552;
    public static final int QMUIRoundRelativeLayout_qmui_radiusTopLeft = 10553;
    public static final int QMUIRoundRelativeLayout_qmui_radiusTopRight = 10554;
    public static final int QMUITabSegment_android_textSize = 10555;
    public static final int QMUITabSegment_qmui_tab_has_indicator = 10556;
    public static final int QMUITabSegment_qmui_tab_icon_position = 10557;
    public static final int QMUITabSegment_qmui_tab_indicator_height = 10558;
    public static final int QMUITabSegment_qmui_tab_indicator_top = 10559;
    public static final int QMUITabSegment_qmui_tab_mode = 10560;
    public static final int QMUITabSegment_qmui_tab_space = 10561;
    public static final int QMUITabSegment_qmui_tab_typeface_provider = 10562;
    public static final int QMUITextAppearance_android_shadowColor = 10563;
    public static final int QMUITextAppearance_android_shadowDx = 10564;
    public static final int QMUITextAppearance_android_shadowDy = 10565;
    public static final int QMUITextAppearance_android_shadowRadius = 10566;
    public static final int QMUITextAppearance_android_textColor = 10567;
    public static final int QMUITextAppearance_android_textColorHint = 10568;
    public static final int QMUITextAppearance_android_textSize = 10569;
    public static final int QMUITextAppearance_android_textStyle = 10570;
    public static final int QMUITextAppearance_android_typeface = 10571;
    public static final int QMUITextAppearance_textAllCaps = 10572;
    public static final int QMUITextCommonStyleDef_android_background = 10573;
    public static final int QMUITextCommonStyleDef_android_drawablePadding = 10574;
    public static final int QMUITextCommonStyleDef_android_ellipsize = 10575;
    public static final int QMUITextCommonStyleDef_android_gravity = 10576;
    public static final int QMUITextCommonStyleDef_android_lineSpacingExtra = 10577;
    public static final int QMUITextCommonStyleDef_android_maxLines = 10578;
    public static final int QMUITextCommonStyleDef_android_paddingBottom = 10579;
    public static final int QMUITextCommonStyleDef_android_paddingLeft = 10580;
    public static final int QMUITextCommonStyleDef_android_paddingRight = 10581;
    public static final int QMUITextCommonStyleDef_android_paddingTop = 10582;
    public static final int QMUITextCommonStyleDef_android_singleLine = 10583;
  }
}
