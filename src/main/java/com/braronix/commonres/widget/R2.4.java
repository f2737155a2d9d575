package com.braronix.commonres.widget;

/**
 * Holds int constants grouped by nested class. The class is final, so nothing can subclass it to
 * add or shadow entries. Every field is a compile-time constant, which is why callers can use
 * these values as annotation arguments and switch labels, where a plain static field would be
 * rejected.
 */
public final class R2 {
    /**
     * Each name joins a component prefix and an attribute name with underscores, for example
     * PlayerView plus show_timeout. The values here run from 10609 to 10919 without gaps, rising
     * by one per line in declaration order, so the 311 fields hold 311 distinct values. Because
     * Java inlines constant fields into the classes that read them, changing a value here has no
     * effect on an already built caller until that caller is recompiled.
     */
    public static final class styleable {
        /**
         * The sequence is ordered by the full name, prefix first, then attribute. An entry added
         * out of order or with a reused number breaks the one-value-per-name rule. Two equal
         * values used as labels in one switch fail to compile as duplicate case labels.
         */
        public static final int MenuItem_numericModifiers = 10609;
        public static final int MenuItem_showAsAction = 10610;
        public static final int MenuItem_tooltipText = 10611;
        public static final int MenuView_android_headerBackground = 10612;
        public static final int MenuView_android_horizontalDivider = 10613;
        public static final int MenuView_android_itemBackground = 10614;
        public static final int MenuView_android_itemIconDisabledAlpha = 10615;
        public static final int MenuView_android_itemTextAppearance = 10616;
        public static final int MenuView_android_verticalDivider = 10617;
        public static final int MenuView_android_windowAnimationStyle = 10618;
        public static final int MenuView_preserveIconSpacing = 10619;
        public static final int MenuView_subMenuArrow = 10620;
        /**
         * Names with an android_ segment refer to attributes in the platform namespace.
         * NavAction_android_id and Navigator_android_id sit apart from their app-level neighbours
         * and have different values, so one cannot stand in for the other.
         */
        public static final int NavAction_android_id = 10621;
        public static final int NavAction_destination = 10622;
        public static final int NavAction_enterAnim = 10623;
        public static final int NavAction_exitAnim = 10624;
        public static final int NavAction_launchSingleTop = 10625;
        public static final int NavAction_popEnterAnim = 10626;
        public static final int NavAction_popExitAnim = 10627;
        public static final int NavAction_popUpTo = 10628;
        public static final int NavAction_popUpToInclusive = 10629;
        public static final int NavArgument_android_defaultValue = 10630;
        public static final int NavArgument_android_name = 10631;
        public static final int NavArgument_argType = 10632;
        public static final int NavArgument_nullable = 10633;
        public static final int NavDeepLink_action = 10634;
        public static final int NavDeepLink_android_autoVerify = 10635;
        public static final int NavDeepLink_mimeType = 10636;
        public static final int NavDeepLink_uri = 10637;
        public static final int NavGraphNavigator_startDestination = 10638;
        public static final int NavHost_navGraph = 10639;
        public static final int NavHostFragment_defaultNavHost = 10640;
        public static final int NavInclude_graph = 10641;
        /**
         * NavigationView_android_background and NavigationView_itemBackground both concern
         * backgrounds but are separate entries, 10642 and 10647. Picking the wrong one reads a
         * different attribute without any compile error, because both are plain ints.
         */
        public static final int NavigationView_android_background = 10642;
        public static final int NavigationView_android_fitsSystemWindows = 10643;
        public static final int NavigationView_android_maxWidth = 10644;
        public static final int NavigationView_elevation = 10645;
        public static final int NavigationView_headerLayout = 10646;
        public static final int NavigationView_itemBackground = 10647;
        public static final int NavigationView_itemHorizontalPadding = 10648;
        public static final int NavigationView_itemIconPadding = 10649;
        public static final int NavigationView_itemIconSize = 10650;
        public static final int NavigationView_itemIconTint = 10651;
        public static final int NavigationView_itemMaxLines = 10652;
        public static final int NavigationView_itemShapeAppearance = 10653;
        public static final int NavigationView_itemShapeAppearanceOverlay = 10654;
        public static final int NavigationView_itemShapeFillColor = 10655;
        public static final int NavigationView_itemShapeInsetBottom = 10656;
        public static final int NavigationView_itemShapeInsetEnd = 10657;
        public static final int NavigationView_itemShapeInsetStart = 10658;
        public static final int NavigationView_itemShapeInsetTop = 10659;
        public static final int NavigationView_itemTextAppearance = 10660;
        public static final int NavigationView_itemTextColor = 10661;
        public static final int NavigationView_menu = 10662;
        public static final int Navigator_android_id = 10663;
        public static final int Navigator_android_label = 10664;
        public static final int PhotoEditorView_photo_src = 10665;
        public static final int PinyinTextView_hanZiBackGround = 10666;
        public static final int PinyinTextView_hanZiBackGroundSpace = 10667;
        public static final int PinyinTextView_horizontalSpace = 10668;
        public static final int PinyinTextView_lineSpace = 10669;
        public static final int PinyinTextView_pinyinColor = 10670;
        public static final int PinyinTextView_pinyinTextRatio = 10671;
        public static final int PinyinTextView_pinyinTextSize = 10672;
        public static final int PinyinTextView_pinyinTextSpace = 10673;
        public static final int PinyinTextView_textColor = 10674;
        public static final int PinyinTextView_textIndent = 10675;
        public static final int PinyinTextView_textSize = 10676;
        public static final int PinyinTextView_underLine = 10677;
        public static final int PinyinTextView_underLineColor = 10678;
        public static final int PinyinTextView_underLineSolid = 10679;
        public static final int PinyinTextView_underLineVerticalSpace = 10680;
        public static final int PinyinTextView_underLineWidth = 10681;
        public static final int PinyinTextView_verticalSpace = 10682;
        /**
         * PlayerControlView and PlayerView share many attribute names, such as show_timeout (10699
         * and 10727) and bar_height (10685 and 10706). The values differ, so code that reads the
         * controller's attributes has to use the PlayerControlView_ names even when it runs inside
         * a PlayerView.
         */
        public static final int PlayerControlView_ad_marker_color = 10683;
        public static final int PlayerControlView_ad_marker_width = 10684;
        public static final int PlayerControlView_bar_height = 10685;
        public static final int PlayerControlView_buffered_color = 10686;
        public static final int PlayerControlView_controller_layout_id = 10687;
        public static final int PlayerControlView_fastforward_increment = 10688;
        public static final int PlayerControlView_played_ad_marker_color = 10689;
        public static final int PlayerControlView_played_color = 10690;
        public static final int PlayerControlView_repeat_toggle_modes = 10691;
        public static final int PlayerControlView_rewind_increment = 10692;
        public static final int PlayerControlView_scrubber_color = 10693;
        public static final int PlayerControlView_scrubber_disabled_size = 10694;
        public static final int PlayerControlView_scrubber_dragged_size = 10695;
        public static final int PlayerControlView_scrubber_drawable = 10696;
        public static final int PlayerControlView_scrubber_enabled_size = 10697;
        public static final int PlayerControlView_show_shuffle_button = 10698;
        public static final int PlayerControlView_show_timeout = 10699;
        public static final int PlayerControlView_time_bar_min_update_interval = 10700;
        public static final int PlayerControlView_touch_target_height = 10701;
        public static final int PlayerControlView_unplayed_color = 10702;
        /**
         * PlayerView repeats the controller attributes and adds its own, such as surface_type,
         * use_controller and resize_mode. Only these prefixed fields are valid for the PlayerView
         * group.
         */
        public static final int PlayerView_ad_marker_color = 10703;
        public static final int PlayerView_ad_marker_width = 10704;
        public static final int PlayerView_auto_show = 10705;
        public static final int PlayerView_bar_height = 10706;
        public static final int PlayerView_buffered_color = 10707;
        public static final int PlayerView_controller_layout_id = 10708;
        public static final int PlayerView_default_artwork = 10709;
        public static final int PlayerView_fastforward_increment = 10710;
        public static final int PlayerView_hide_during_ads = 10711;
        public static final int PlayerView_hide_on_touch = 10712;
        public static final int PlayerView_keep_content_on_player_reset = 10713;
        public static final int PlayerView_played_ad_marker_color = 10714;
        public static final int PlayerView_played_color = 10715;
        public static final int PlayerView_player_layout_id = 10716;
        public static final int PlayerView_repeat_toggle_modes = 10717;
        public static final int PlayerView_resize_mode = 10718;
        public static final int PlayerView_rewind_increment = 10719;
        public static final int PlayerView_scrubber_color = 10720;
        public static final int PlayerView_scrubber_disabled_size = 10721;
        public static final int PlayerView_scrubber_dragged_size = 10722;
        public static final int PlayerView_scrubber_drawable = 10723;
        public static final int PlayerView_scrubber_enabled_size = 10724;
        public static final int PlayerView_show_buffering = 10725;
        public static final int PlayerView_show_shuffle_button = 10726;
        public static final int PlayerView_show_timeout = 10727;
        public static final int PlayerView_shutter_background_color = 10728;
        public static final int PlayerView_surface_type = 10729;
        public static final int PlayerView_time_bar_min_update_interval = 10730;
        public static final int PlayerView_touch_target_height = 10731;
        public static final int PlayerView_unplayed_color = 10732;
        public static final int PlayerView_use_artwork = 10733;
        public static final int PlayerView_use_controller = 10734;
        public static final int PopupWindow_android_popupAnimationStyle = 10735;
        public static final int PopupWindow_android_popupBackground = 10736;
        public static final int PopupWindow_overlapAnchor = 10737;
        /**
         * This group has only one entry. The attribute name begins with state_, and it is kept
         * under its own prefix, separate from the PopupWindow entries above.
         */
        public static final int PopupWindowBackgroundState_state_above_anchor = 10738;
        public static final int PreviewView_implementationMode = 10739;
        public static final int PreviewView_scaleType = 10740;
        public static final int QMUICollapsingTopBarLayout_qmui_collapsedTitleGravity = 10741;
        public static final int QMUICollapsingTopBarLayout_qmui_collapsedTitleTextAppearance = 10742;
        public static final int QMUICollapsingTopBarLayout_qmui_contentScrim = 10743;
        public static final int QMUICollapsingTopBarLayout_qmui_expandedTitleGravity = 10744;
        public static final int QMUICollapsingTopBarLayout_qmui_expandedTitleMargin = 10745;
        public static final int QMUICollapsingTopBarLayout_qmui_expandedTitleMarginBottom = 10746;
        public static final int QMUICollapsingTopBarLayout_qmui_expandedTitleMarginEnd = 10747;
        public static final int QMUICollapsingTopBarLayout_qmui_expandedTitleMarginStart = 10748;
        public static final int QMUICollapsingTopBarLayout_qmui_expandedTitleMarginTop = 10749;
        public static final int QMUICollapsingTopBarLayout_qmui_expandedTitleTextAppearance = 10750;
        public static final int QMUICollapsingTopBarLayout_qmui_scrimAnimationDuration = 10751;
        public static final int QMUICollapsingTopBarLayout_qmui_scrimVisibleHeightTrigger = 10752;
        public static final int QMUICollapsingTopBarLayout_qmui_statusBarScrim = 10753;
        public static final int QMUICollapsingTopBarLayout_qmui_title = 10754;
        public static final int QMUICollapsingTopBarLayout_qmui_titleEnabled = 10755;
        public static final int QMUICollapsingTopBarLayout_qmui_topBarId = 10756;
        /**
         * The _Layout_ prefixes mark a separate group from the view's own attributes.
         * QMUICollapsingTopBarLayout_Layout_qmui_layout_collapseMode (10757) belongs to a
         * different set than the QMUICollapsingTopBarLayout_ entries before it, even though the
         * prefixes start the same.
         */
        public static final int QMUICollapsingTopBarLayout_Layout_qmui_layout_collapseMode = 10757;
        public static final int QMUICollapsingTopBarLayout_Layout_qmui_layout_collapseParallaxMultiplier = 10758;
        public static final int QMUICommonListItemView_qmui_accessory_type = 10759;
        public static final int QMUICommonListItemView_qmui_commonList_detailColor = 10760;
        public static final int QMUICommonListItemView_qmui_commonList_titleColor = 10761;
        public static final int QMUICommonListItemView_qmui_orientation = 10762;
        public static final int QMUIDialogActionContainerCustomDef_qmui_dialog_action_container_custom_space_index = 10763;
        public static final int QMUIDialogActionContainerCustomDef_qmui_dialog_action_container_justify_content = 10764;
        public static final int QMUIDialogActionContainerCustomDef_qmui_dialog_action_height = 10765;
        public static final int QMUIDialogActionContainerCustomDef_qmui_dialog_action_space = 10766;
        public static final int QMUIDialogActionStyleDef_android_background = 10767;
        public static final int QMUIDialogActionStyleDef_android_gravity = 10768;
        public static final int QMUIDialogActionStyleDef_android_minWidth = 10769;
        public static final int QMUIDialogActionStyleDef_android_textColor = 10770;
        public static final int QMUIDialogActionStyleDef_android_textSize = 10771;
        public static final int QMUIDialogActionStyleDef_android_textStyle = 10772;
        public static final int QMUIDialogActionStyleDef_qmui_dialog_action_button_padding_horizontal = 10773;
        public static final int QMUIDialogActionStyleDef_qmui_dialog_action_icon_space = 10774;
        public static final int QMUIDialogActionStyleDef_qmui_dialog_negative_action_text_color = 10775;
        public static final int QMUIDialogActionStyleDef_qmui_dialog_positive_action_text_color = 10776;
        /**
         * qmui_dialog_menu_item_check_mark_margin_hor appears under both QMUIDialogMenuCheckDef
         * (10778) and QMUIDialogMenuMarkDef (10785). Each value is valid only with its own prefix.
         */
        public static final int QMUIDialogMenuCheckDef_qmui_dialog_menu_item_check_drawable = 10777;
        public static final int QMUIDialogMenuCheckDef_qmui_dialog_menu_item_check_mark_margin_hor = 10778;
        public static final int QMUIDialogMenuContainerStyleDef_android_paddingBottom = 10779;
        public static final int QMUIDialogMenuContainerStyleDef_android_paddingTop = 10780;
        public static final int QMUIDialogMenuContainerStyleDef_qmui_dialog_menu_container_padding_bottom_when_action_exist = 10781;
        public static final int QMUIDialogMenuContainerStyleDef_qmui_dialog_menu_container_padding_top_when_title_exist = 10782;
        public static final int QMUIDialogMenuContainerStyleDef_qmui_dialog_menu_container_single_padding_vertical = 10783;
        public static final int QMUIDialogMenuContainerStyleDef_qmui_dialog_menu_item_height = 10784;
        public static final int QMUIDialogMenuMarkDef_qmui_dialog_menu_item_check_mark_margin_hor = 10785;
        public static final int QMUIDialogMenuMarkDef_qmui_dialog_menu_item_mark_drawable = 10786;
        /**
         * QMUIDialogMenuTextStyleDef_android_gravity (10787) and
         * QMUIDialogActionStyleDef_android_gravity (10768) name the same platform attribute under
         * different groups. They are not interchangeable.
         */
        public static final int QMUIDialogMenuTextStyleDef_android_gravity = 10787;
        public static final int QMUIDialogMenuTextStyleDef_android_textColor = 10788;
        public static final int QMUIDialogMenuTextStyleDef_android_textSize = 10789;
        public static final int QMUIDialogMessageTvCustomDef_qmui_paddingTopWhenNotTitle = 10790;
        public static final int QMUIDialogTitleTvCustomDef_qmui_paddingBottomWhenNotContent = 10791;
        public static final int QMUIEmptyView_qmui_btn_text = 10792;
        public static final int QMUIEmptyView_qmui_detail_text = 10793;
        public static final int QMUIEmptyView_qmui_show_loading = 10794;
        public static final int QMUIEmptyView_qmui_title_text = 10795;
        public static final int QMUIFloatLayout_android_gravity = 10796;
        public static final int QMUIFloatLayout_android_maxLines = 10797;
        public static final int QMUIFloatLayout_qmui_childHorizontalSpacing = 10798;
        public static final int QMUIFloatLayout_qmui_childVerticalSpacing = 10799;
        public static final int QMUIFloatLayout_qmui_maxNumber = 10800;
        public static final int QMUIFontFitTextView_qmui_maxTextSize = 10801;
        public static final int QMUIFontFitTextView_qmui_minTextSize = 10802;
        public static final int QMUIGroupListView_separatorStyle = 10803;
        /**
         * The QMUILayout_ group mixes platform size bounds (android_maxHeight to android_minWidth)
         * with qmui_ border, divider, outline and shadow entries. The order is alphabetical within
         * the prefix, so the platform entries come first.
         */
        public static final int QMUILayout_android_maxHeight = 10804;
        public static final int QMUILayout_android_maxWidth = 10805;
        public static final int QMUILayout_android_minHeight = 10806;
        public static final int QMUILayout_android_minWidth = 10807;
        public static final int QMUILayout_qmui_borderColor = 10808;
        public static final int QMUILayout_qmui_borderWidth = 10809;
        public static final int QMUILayout_qmui_bottomDividerColor = 10810;
        public static final int QMUILayout_qmui_bottomDividerHeight = 10811;
        public static final int QMUILayout_qmui_bottomDividerInsetLeft = 10812;
        public static final int QMUILayout_qmui_bottomDividerInsetRight = 10813;
        public static final int QMUILayout_qmui_hideRadiusSide = 10814;
        public static final int QMUILayout_qmui_leftDividerColor = 10815;
        public static final int QMUILayout_qmui_leftDividerInsetBottom = 10816;
        public static final int QMUILayout_qmui_leftDividerInsetTop = 10817;
        public static final int QMUILayout_qmui_leftDividerWidth = 10818;
        public static final int QMUILayout_qmui_outerNormalColor = 10819;
        public static final int QMUILayout_qmui_outlineExcludePadding = 10820;
        public static final int QMUILayout_qmui_outlineInsetBottom = 10821;
        public static final int QMUILayout_qmui_outlineInsetLeft = 10822;
        public static final int QMUILayout_qmui_outlineInsetRight = 10823;
        public static final int QMUILayout_qmui_outlineInsetTop = 10824;
        public static final int QMUILayout_qmui_radius = 10825;
        public static final int QMUILayout_qmui_rightDividerColor = 10826;
        public static final int QMUILayout_qmui_rightDividerInsetBottom = 10827;
        public static final int QMUILayout_qmui_rightDividerInsetTop = 10828;
        public static final int QMUILayout_qmui_rightDividerWidth = 10829;
        public static final int QMUILayout_qmui_shadowAlpha = 10830;
        public static final int QMUILayout_qmui_shadowElevation = 10831;
        public static final int QMUILayout_qmui_showBorderOnlyBeforeL = 10832;
        public static final int QMUILayout_qmui_topDividerColor = 10833;
        public static final int QMUILayout_qmui_topDividerHeight = 10834;
        public static final int QMUILayout_qmui_topDividerInsetLeft = 10835;
        public static final int QMUILayout_qmui_topDividerInsetRight = 10836;
        public static final int QMUILayout_qmui_useThemeGeneralShadowElevation = 10837;
        public static final int QMUILinkTextView_qmui_linkBackgroundColor = 10838;
        public static final int QMUILinkTextView_qmui_linkTextColor = 10839;
        public static final int QMUILoadingView_android_color = 10840;
        public static final int QMUILoadingView_qmui_loading_view_size = 10841;
        /**
         * This is another _Layout_ group, separate from any QMUIPriorityLinearLayout view
         * attributes.
         */
        public static final int QMUIPriorityLinearLayout_Layout_qmui_layout_miniContentProtectionSize = 10842;
        public static final int QMUIPriorityLinearLayout_Layout_qmui_layout_priority = 10843;
        public static final int QMUIProgressBar_android_textColor = 10844;
        public static final int QMUIProgressBar_android_textSize = 10845;
        public static final int QMUIProgressBar_qmui_background_color = 10846;
        public static final int QMUIProgressBar_qmui_max_value = 10847;
        public static final int QMUIProgressBar_qmui_progress_color = 10848;
        public static final int QMUIProgressBar_qmui_stroke_round_cap = 10849;
        public static final int QMUIProgressBar_qmui_stroke_width = 10850;
        public static final int QMUIProgressBar_qmui_type = 10851;
        public static final int QMUIProgressBar_qmui_value = 10852;
        public static final int QMUIPullRefreshLayout_qmui_auto_calculate_refresh_end_offset = 10853;
        public static final int QMUIPullRefreshLayout_qmui_auto_calculate_refresh_init_offset = 10854;
        public static final int QMUIPullRefreshLayout_qmui_equal_target_refresh_offset_to_refresh_view_height = 10855;
        public static final int QMUIPullRefreshLayout_qmui_refresh_end_offset = 10856;
        public static final int QMUIPullRefreshLayout_qmui_refresh_init_offset = 10857;
        public static final int QMUIPullRefreshLayout_qmui_target_init_offset = 10858;
        public static final int QMUIPullRefreshLayout_qmui_target_refresh_offset = 10859;
        /**
         * QMUIQQFaceView lists platform text attributes such as android_text and android_textSize
         * next to its qmui_ ones. The android_ form must be used for the platform attributes,
         * because no unprefixed twin exists in this group.
         */
        public static final int QMUIQQFaceView_android_ellipsize = 10860;
        public static final int QMUIQQFaceView_android_lineSpacingExtra = 10861;
        public static final int QMUIQQFaceView_android_maxLines = 10862;
        public static final int QMUIQQFaceView_android_maxWidth = 10863;
        public static final int QMUIQQFaceView_android_singleLine = 10864;
        public static final int QMUIQQFaceView_android_text = 10865;
        public static final int QMUIQQFaceView_android_textColor = 10866;
        public static final int QMUIQQFaceView_android_textSize = 10867;
        public static final int QMUIQQFaceView_qmui_more_action_color = 10868;
        public static final int QMUIQQFaceView_qmui_more_action_text = 10869;
        public static final int QMUIQQFaceView_qmui_special_drawable_padding = 10870;
        /**
         * QMUIRadiusImageView and QMUIRadiusImageView2 share most attribute names, but only the
         * first has qmui_is_oval (10875). Code that moves between the two classes cannot rely on
         * that entry existing for QMUIRadiusImageView2.
         */
        public static final int QMUIRadiusImageView_qmui_border_color = 10871;
        public static final int QMUIRadiusImageView_qmui_border_width = 10872;
        public static final int QMUIRadiusImageView_qmui_corner_radius = 10873;
        public static final int QMUIRadiusImageView_qmui_is_circle = 10874;
        public static final int QMUIRadiusImageView_qmui_is_oval = 10875;
        public static final int QMUIRadiusImageView_qmui_is_touch_select_mode_enabled = 10876;
        public static final int QMUIRadiusImageView_qmui_selected_border_color = 10877;
        public static final int QMUIRadiusImageView_qmui_selected_border_width = 10878;
        public static final int QMUIRadiusImageView_qmui_selected_mask_color = 10879;
        public static final int QMUIRadiusImageView2_qmui_border_color = 10880;
        public static final int QMUIRadiusImageView2_qmui_border_width = 10881;
        public static final int QMUIRadiusImageView2_qmui_corner_radius = 10882;
        public static final int QMUIRadiusImageView2_qmui_is_circle = 10883;
        public static final int QMUIRadiusImageView2_qmui_is_touch_select_mode_enabled = 10884;
        public static final int QMUIRadiusImageView2_qmui_selected_border_color = 10885;
        public static final int QMUIRadiusImageView2_qmui_selected_border_width = 10886;
        public static final int QMUIRadiusImageView2_qmui_selected_mask_color = 10887;
        /**
         * The four QMUIRound families (Button, FrameLayout, LinearLayout, RelativeLayout) repeat
         * the same attribute names with different values. Each family's qmui_radius is separate:
         * 10892, 10901, 10910 and 10919.
         */
        public static final int QMUIRoundButton_qmui_backgroundColor = 10888;
        public static final int QMUIRoundButton_qmui_borderColor = 10889;
        public static final int QMUIRoundButton_qmui_borderWidth = 10890;
        public static final int QMUIRoundButton_qmui_isRadiusAdjustBounds = 10891;
        public static final int QMUIRoundButton_qmui_radius = 10892;
        public static final int QMUIRoundButton_qmui_radiusBottomLeft = 10893;
        public static final int QMUIRoundButton_qmui_radiusBottomRight = 10894;
        public static final int QMUIRoundButton_qmui_radiusTopLeft = 10895;
        public static final int QMUIRoundButton_qmui_radiusTopRight = 10896;
        public static final int QMUIRoundFrameLayout_qmui_backgroundColor = 10897;
        public static final int QMUIRoundFrameLayout_qmui_borderColor = 10898;
        public static final int QMUIRoundFrameLayout_qmui_borderWidth = 10899;
        public static final int QMUIRoundFrameLayout_qmui_isRadiusAdjustBounds = 10900;
        public static final int QMUIRoundFrameLayout_qmui_radius = 10901;
        public static final int QMUIRoundFrameLayout_qmui_radiusBottomLeft = 10902;
        public static final int QMUIRoundFrameLayout_qmui_radiusBottomRight = 10903;
        public static final int QMUIRoundFrameLayout_qmui_radiusTopLeft = 10904;
        public static final int QMUIRoundFrameLayout_qmui_radiusTopRight = 10905;
        public static final int QMUIRoundLinearLayout_qmui_backgroundColor = 10906;
        public static final int QMUIRoundLinearLayout_qmui_borderColor = 10907;
        public static final int QMUIRoundLinearLayout_qmui_borderWidth = 10908;
        public static final int QMUIRoundLinearLayout_qmui_isRadiusAdjustBounds = 10909;
        public static final int QMUIRoundLinearLayout_qmui_radius = 10910;
        public static final int QMUIRoundLinearLayout_qmui_radiusBottomLeft = 10911;
        public static final int QMUIRoundLinearLayout_qmui_radiusBottomRight = 10912;
        public static final int QMUIRoundLinearLayout_qmui_radiusTopLeft = 10913;
        public static final int QMUIRoundLinearLayout_qmui_radiusTopRight = 10914;
        public static final int QMUIRoundRelativeLayout_qmui_backgroundColor = 10915;
        public static final int QMUIRoundRelativeLayout_qmui_borderColor = 10916;
        public static final int QMUIRoundRelativeLayout_qmui_borderWidth = 10917;
        public static final int QMUIRoundRelativeLayout_qmui_isRadiusAdjustBounds = 10918;
        /**
         * This is the highest value in this class. A new entry that follows the pattern would take
         * the next unused number, with its name kept in prefix order.
         */
        public static final int QMUIRoundRelativeLayout_qmui_radius = 10919;
    }
}
