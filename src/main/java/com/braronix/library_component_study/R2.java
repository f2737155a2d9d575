package com.braronix.library_component_study;

/**
 * Every field below is a public static final int set from a literal, so Java treats it as a
 * compile-time constant. That lets it appear in switch case labels and annotation values, where a
 * non-final field would not compile. It also means each value is copied into every class that
 * reads it at compile time. Renumbering a field here therefore changes nothing in already-compiled
 * callers until they are rebuilt.
 */
public final class R2 {

  /**
   * Each name is a group name, an underscore, then an attribute name. A field identifies the pair,
   * not the attribute alone. The same attribute under different groups gets different numbers:
   * background is 10662 under ActionBar and 10693 under ActionMode, and elevation is 10674, 10729,
   * 10918 and 10929 under four groups. Look fields up by the full name, never by the part after
   * the last underscore.
   */
  public static final class styleable {
    /**
     * Source order and value order do not always agree. This field sits first but holds 10691, one
     * past ActionBar_titleTextStyle (10690) further down, while the ActionBar_ fields start at
     * 10662. Do not work out a value from its neighbours in the listing, and do not assume a
     * field's position tells which group comes first numerically.
     */
    public static final int ActionBarLayout_android_layout_gravity = 10691;
    /**
     * The ActionBar_ group spans 10662 to 10690, so 10690 - 10662 + 1 = 29 fields, all in source
     * order. Any code that walks a group by adding an offset to its first value only holds for
     * runs like this one. It does not hold across the out-of-order entries elsewhere in the class.
     */
    public static final int ActionBar_background = 10662;
    public static final int ActionBar_backgroundSplit = 10663;
    public static final int ActionBar_backgroundStacked = 10664;
    public static final int ActionBar_contentInsetEnd = 10665;
    public static final int ActionBar_contentInsetEndWithActions = 10666;
    public static final int ActionBar_contentInsetLeft = 10667;
    public static final int ActionBar_contentInsetRight = 10668;
    public static final int ActionBar_contentInsetStart = 10669;
    public static final int ActionBar_contentInsetStartWithNavigation = 10670;
    public static final int ActionBar_customNavigationLayout = 10671;
    public static final int ActionBar_displayOptions = 10672;
    public static final int ActionBar_divider = 10673;
    public static final int ActionBar_elevation = 10674;
    public static final int ActionBar_height = 10675;
    public static final int ActionBar_hideOnContentScroll = 10676;
    public static final int ActionBar_homeAsUpIndicator = 10677;
    public static final int ActionBar_homeLayout = 10678;
    public static final int ActionBar_icon = 10679;
    public static final int ActionBar_indeterminateProgressStyle = 10680;
    public static final int ActionBar_itemPadding = 10681;
    public static final int ActionBar_logo = 10682;
    public static final int ActionBar_navigationMode = 10683;
    public static final int ActionBar_popupTheme = 10684;
    public static final int ActionBar_progressBarPadding = 10685;
    public static final int ActionBar_progressBarStyle = 10686;
    public static final int ActionBar_subtitle = 10687;
    public static final int ActionBar_subtitleTextStyle = 10688;
    public static final int ActionBar_title = 10689;
    public static final int ActionBar_titleTextStyle = 10690;
    /**
     * A group may have a single field, as here at 10692. That sits between the ActionBarLayout_
     * entry (10691) and the ActionMode_ group (10693).
     */
    public static final int ActionMenuItemView_android_minWidth = 10692;
    public static final int ActionMode_background = 10693;
    public static final int ActionMode_backgroundSplit = 10694;
    public static final int ActionMode_closeItemLayout = 10695;
    public static final int ActionMode_height = 10696;
    public static final int ActionMode_subtitleTextStyle = 10697;
    public static final int ActionMode_titleTextStyle = 10698;
    public static final int ActivityChooserView_expandActivityOverflowButtonDrawable = 10699;
    public static final int ActivityChooserView_initialActivityCount = 10700;
    public static final int ActivityNavigator_action = 10701;
    /**
     * The android_ segment marks an attribute from the platform's own namespace, written
     * android:name in layout XML. The other fields in this group name attributes without that
     * prefix. The segment is part of the field name, so it must be kept when matching names.
     */
    public static final int ActivityNavigator_android_name = 10702;
    public static final int ActivityNavigator_data = 10703;
    public static final int ActivityNavigator_dataPattern = 10704;
    public static final int ActivityNavigator_targetPackage = 10705;
    public static final int AlertDialog_android_layout = 10706;
    public static final int AlertDialog_buttonIconDimen = 10707;
    public static final int AlertDialog_buttonPanelSideLayout = 10708;
    public static final int AlertDialog_listItemLayout = 10709;
    public static final int AlertDialog_listLayout = 10710;
    public static final int AlertDialog_multiChoiceItemLayout = 10711;
    public static final int AlertDialog_showTitle = 10712;
    public static final int AlertDialog_singleChoiceItemLayout = 10713;
    public static final int AnimatedStateListDrawableCompat_android_constantSize = 10714;
    public static final int AnimatedStateListDrawableCompat_android_dither = 10715;
    public static final int AnimatedStateListDrawableCompat_android_enterFadeDuration = 10716;
    public static final int AnimatedStateListDrawableCompat_android_exitFadeDuration = 10717;
    public static final int AnimatedStateListDrawableCompat_android_variablePadding = 10718;
    public static final int AnimatedStateListDrawableCompat_android_visible = 10719;
    public static final int AnimatedStateListDrawableItem_android_drawable = 10720;
    public static final int AnimatedStateListDrawableItem_android_id = 10721;
    public static final int AnimatedStateListDrawableTransition_android_drawable = 10722;
    public static final int AnimatedStateListDrawableTransition_android_fromId = 10723;
    public static final int AnimatedStateListDrawableTransition_android_reversible = 10724;
    public static final int AnimatedStateListDrawableTransition_android_toId = 10725;
    public static final int AppBarLayout_android_background = 10726;
    public static final int AppBarLayout_android_keyboardNavigationCluster = 10727;
    public static final int AppBarLayout_android_touchscreenBlocksFocus = 10728;
    public static final int AppBarLayout_elevation = 10729;
    public static final int AppBarLayout_expanded = 10730;
    public static final int AppBarLayout_liftOnScroll = 10731;
    public static final int AppBarLayout_liftOnScrollTargetViewId = 10732;
    public static final int AppBarLayout_statusBarForeground = 10733;
    /**
     * The AppBarLayoutStates_ fields (10734 to 10737) are a separate group from AppBarLayout_
     * (10726 to 10733). A lookup that only checks whether a name starts with AppBarLayout will
     * wrongly pull these in.
     */
    public static final int AppBarLayoutStates_state_collapsed = 10734;
    public static final int AppBarLayoutStates_state_collapsible = 10735;
    public static final int AppBarLayoutStates_state_liftable = 10736;
    public static final int AppBarLayoutStates_state_lifted = 10737;
    /**
     * Here the group name itself contains an underscore: the group is AppBarLayout_Layout and the
     * attribute is layout_scrollFlags. Splitting a field name at the first underscore gives the
     * wrong group and attribute. BottomSheetBehavior_Layout below follows the same pattern.
     */
    public static final int AppBarLayout_Layout_layout_scrollFlags = 10738;
    public static final int AppBarLayout_Layout_layout_scrollInterpolator = 10739;
    public static final int AppCompatImageView_android_src = 10740;
    public static final int AppCompatImageView_srcCompat = 10741;
    public static final int AppCompatImageView_tint = 10742;
    public static final int AppCompatImageView_tintMode = 10743;
    public static final int AppCompatSeekBar_android_thumb = 10744;
    public static final int AppCompatSeekBar_tickMark = 10745;
    public static final int AppCompatSeekBar_tickMarkTint = 10746;
    public static final int AppCompatSeekBar_tickMarkTintMode = 10747;
    /**
     * AppCompatTextHelper_android_textAppearance (10754) and
     * AppCompatTextView_android_textAppearance (10755) name the same attribute under two groups.
     * They are distinct values and are not interchangeable.
     */
    public static final int AppCompatTextHelper_android_drawableBottom = 10748;
    public static final int AppCompatTextHelper_android_drawableEnd = 10749;
    public static final int AppCompatTextHelper_android_drawableLeft = 10750;
    public static final int AppCompatTextHelper_android_drawableRight = 10751;
    public static final int AppCompatTextHelper_android_drawableStart = 10752;
    public static final int AppCompatTextHelper_android_drawableTop = 10753;
    public static final int AppCompatTextHelper_android_textAppearance = 10754;
    public static final int AppCompatTextView_android_textAppearance = 10755;
    public static final int AppCompatTextView_autoSizeMaxTextSize = 10756;
    public static final int AppCompatTextView_autoSizeMinTextSize = 10757;
    public static final int AppCompatTextView_autoSizePresetSizes = 10758;
    public static final int AppCompatTextView_autoSizeStepGranularity = 10759;
    public static final int AppCompatTextView_autoSizeTextType = 10760;
    public static final int AppCompatTextView_drawableBottomCompat = 10761;
    public static final int AppCompatTextView_drawableEndCompat = 10762;
    public static final int AppCompatTextView_drawableLeftCompat = 10763;
    public static final int AppCompatTextView_drawableRightCompat = 10764;
    public static final int AppCompatTextView_drawableStartCompat = 10765;
    /**
     * This field holds 10768 but is listed before drawableTint (10766) and drawableTintMode
     * (10767). In value order it comes after both. Code that expects increasing values when
     * reading this group top to bottom will see them drop here.
     */
    public static final int AppCompatTextView_drawableTopCompat = 10768;
    public static final int AppCompatTextView_drawableTint = 10766;
    public static final int AppCompatTextView_drawableTintMode = 10767;
    public static final int AppCompatTextView_emojiCompatEnabled = 10769;
    public static final int AppCompatTextView_firstBaselineToTopHeight = 10770;
    public static final int AppCompatTextView_fontFamily = 10771;
    public static final int AppCompatTextView_fontVariationSettings = 10772;
    public static final int AppCompatTextView_lastBaselineToBottomHeight = 10773;
    public static final int AppCompatTextView_lineHeight = 10774;
    public static final int AppCompatTextView_textAllCaps = 10775;
    public static final int AppCompatTextView_textLocale = 10776;
    /**
     * AppCompatTheme_ is the largest group, from 10777 to 10903, which is 10903 - 10777 + 1 = 127
     * fields in source order. Its homeAsUpIndicator (10848) is a different value from
     * ActionBar_homeAsUpIndicator (10677).
     */
    public static final int AppCompatTheme_actionBarDivider = 10777;
    public static final int AppCompatTheme_actionBarItemBackground = 10778;
    public static final int AppCompatTheme_actionBarPopupTheme = 10779;
    public static final int AppCompatTheme_actionBarSize = 10780;
    public static final int AppCompatTheme_actionBarSplitStyle = 10781;
    public static final int AppCompatTheme_actionBarStyle = 10782;
    public static final int AppCompatTheme_actionBarTabBarStyle = 10783;
    public static final int AppCompatTheme_actionBarTabStyle = 10784;
    public static final int AppCompatTheme_actionBarTabTextStyle = 10785;
    public static final int AppCompatTheme_actionBarTheme = 10786;
    public static final int AppCompatTheme_actionBarWidgetTheme = 10787;
    public static final int AppCompatTheme_actionButtonStyle = 10788;
    public static final int AppCompatTheme_actionDropDownStyle = 10789;
    public static final int AppCompatTheme_actionMenuTextAppearance = 10790;
    public static final int AppCompatTheme_actionMenuTextColor = 10791;
    public static final int AppCompatTheme_actionModeBackground = 10792;
    public static final int AppCompatTheme_actionModeCloseButtonStyle = 10793;
    public static final int AppCompatTheme_actionModeCloseContentDescription = 10794;
    public static final int AppCompatTheme_actionModeCloseDrawable = 10795;
    public static final int AppCompatTheme_actionModeCopyDrawable = 10796;
    public static final int AppCompatTheme_actionModeCutDrawable = 10797;
    public static final int AppCompatTheme_actionModeFindDrawable = 10798;
    public static final int AppCompatTheme_actionModePasteDrawable = 10799;
    public static final int AppCompatTheme_actionModePopupWindowStyle = 10800;
    public static final int AppCompatTheme_actionModeSelectAllDrawable = 10801;
    public static final int AppCompatTheme_actionModeShareDrawable = 10802;
    public static final int AppCompatTheme_actionModeSplitBackground = 10803;
    public static final int AppCompatTheme_actionModeStyle = 10804;
    public static final int AppCompatTheme_actionModeTheme = 10805;
    public static final int AppCompatTheme_actionModeWebSearchDrawable = 10806;
    public static final int AppCompatTheme_actionOverflowButtonStyle = 10807;
    public static final int AppCompatTheme_actionOverflowMenuStyle = 10808;
    public static final int AppCompatTheme_activityChooserViewStyle = 10809;
    public static final int AppCompatTheme_alertDialogButtonGroupStyle = 10810;
    public static final int AppCompatTheme_alertDialogCenterButtons = 10811;
    public static final int AppCompatTheme_alertDialogStyle = 10812;
    public static final int AppCompatTheme_alertDialogTheme = 10813;
    public static final int AppCompatTheme_android_windowAnimationStyle = 10814;
    public static final int AppCompatTheme_android_windowIsFloating = 10815;
    public static final int AppCompatTheme_autoCompleteTextViewStyle = 10816;
    public static final int AppCompatTheme_borderlessButtonStyle = 10817;
    public static final int AppCompatTheme_buttonBarButtonStyle = 10818;
    public static final int AppCompatTheme_buttonBarNegativeButtonStyle = 10819;
    public static final int AppCompatTheme_buttonBarNeutralButtonStyle = 10820;
    public static final int AppCompatTheme_buttonBarPositiveButtonStyle = 10821;
    public static final int AppCompatTheme_buttonBarStyle = 10822;
    public static final int AppCompatTheme_buttonStyle = 10823;
    public static final int AppCompatTheme_buttonStyleSmall = 10824;
    public static final int AppCompatTheme_checkboxStyle = 10825;
    public static final int AppCompatTheme_checkedTextViewStyle = 10826;
    public static final int AppCompatTheme_colorAccent = 10827;
    public static final int AppCompatTheme_colorBackgroundFloating = 10828;
    public static final int AppCompatTheme_colorButtonNormal = 10829;
    public static final int AppCompatTheme_colorControlActivated = 10830;
    public static final int AppCompatTheme_colorControlHighlight = 10831;
    public static final int AppCompatTheme_colorControlNormal = 10832;
    public static final int AppCompatTheme_colorError = 10833;
    public static final int AppCompatTheme_colorPrimary = 10834;
    public static final int AppCompatTheme_colorPrimaryDark = 10835;
    public static final int AppCompatTheme_colorSwitchThumbNormal = 10836;
    public static final int AppCompatTheme_controlBackground = 10837;
    public static final int AppCompatTheme_dialogCornerRadius = 10838;
    public static final int AppCompatTheme_dialogPreferredPadding = 10839;
    public static final int AppCompatTheme_dialogTheme = 10840;
    public static final int AppCompatTheme_dividerHorizontal = 10841;
    public static final int AppCompatTheme_dividerVertical = 10842;
    public static final int AppCompatTheme_dropDownListViewStyle = 10843;
    public static final int AppCompatTheme_dropdownListPreferredItemHeight = 10844;
    public static final int AppCompatTheme_editTextBackground = 10845;
    public static final int AppCompatTheme_editTextColor = 10846;
    public static final int AppCompatTheme_editTextStyle = 10847;
    public static final int AppCompatTheme_homeAsUpIndicator = 10848;
    public static final int AppCompatTheme_imageButtonStyle = 10849;
    public static final int AppCompatTheme_listChoiceBackgroundIndicator = 10850;
    public static final int AppCompatTheme_listChoiceIndicatorMultipleAnimated = 10851;
    public static final int AppCompatTheme_listChoiceIndicatorSingleAnimated = 10852;
    public static final int AppCompatTheme_listDividerAlertDialog = 10853;
    public static final int AppCompatTheme_listMenuViewStyle = 10854;
    public static final int AppCompatTheme_listPopupWindowStyle = 10855;
    public static final int AppCompatTheme_listPreferredItemHeight = 10856;
    public static final int AppCompatTheme_listPreferredItemHeightLarge = 10857;
    public static final int AppCompatTheme_listPreferredItemHeightSmall = 10858;
    public static final int AppCompatTheme_listPreferredItemPaddingEnd = 10859;
    public static final int AppCompatTheme_listPreferredItemPaddingLeft = 10860;
    public static final int AppCompatTheme_listPreferredItemPaddingRight = 10861;
    public static final int AppCompatTheme_listPreferredItemPaddingStart = 10862;
    public static final int AppCompatTheme_panelBackground = 10863;
    public static final int AppCompatTheme_panelMenuListTheme = 10864;
    public static final int AppCompatTheme_panelMenuListWidth = 10865;
    public static final int AppCompatTheme_popupMenuStyle = 10866;
    public static final int AppCompatTheme_popupWindowStyle = 10867;
    public static final int AppCompatTheme_radioButtonStyle = 10868;
    public static final int AppCompatTheme_ratingBarStyle = 10869;
    public static final int AppCompatTheme_ratingBarStyleIndicator = 10870;
    public static final int AppCompatTheme_ratingBarStyleSmall = 10871;
    public static final int AppCompatTheme_searchViewStyle = 10872;
    public static final int AppCompatTheme_seekBarStyle = 10873;
    public static final int AppCompatTheme_selectableItemBackground = 10874;
    public static final int AppCompatTheme_selectableItemBackgroundBorderless = 10875;
    public static final int AppCompatTheme_spinnerDropDownItemStyle = 10876;
    public static final int AppCompatTheme_spinnerStyle = 10877;
    public static final int AppCompatTheme_switchStyle = 10878;
    public static final int AppCompatTheme_textAppearanceLargePopupMenu = 10879;
    public static final int AppCompatTheme_textAppearanceListItem = 10880;
    public static final int AppCompatTheme_textAppearanceListItemSecondary = 10881;
    public static final int AppCompatTheme_textAppearanceListItemSmall = 10882;
    public static final int AppCompatTheme_textAppearancePopupMenuHeader = 10883;
    public static final int AppCompatTheme_textAppearanceSearchResultSubtitle = 10884;
    public static final int AppCompatTheme_textAppearanceSearchResultTitle = 10885;
    public static final int AppCompatTheme_textAppearanceSmallPopupMenu = 10886;
    public static final int AppCompatTheme_textColorAlertDialogListItem = 10887;
    public static final int AppCompatTheme_textColorSearchUrl = 10888;
    public static final int AppCompatTheme_toolbarNavigationButtonStyle = 10889;
    public static final int AppCompatTheme_toolbarStyle = 10890;
    public static final int AppCompatTheme_tooltipForegroundColor = 10891;
    public static final int AppCompatTheme_tooltipFrameBackground = 10892;
    public static final int AppCompatTheme_viewInflaterClass = 10893;
    public static final int AppCompatTheme_windowActionBar = 10894;
    public static final int AppCompatTheme_windowActionBarOverlay = 10895;
    public static final int AppCompatTheme_windowActionModeOverlay = 10896;
    public static final int AppCompatTheme_windowFixedHeightMajor = 10897;
    public static final int AppCompatTheme_windowFixedHeightMinor = 10898;
    public static final int AppCompatTheme_windowFixedWidthMajor = 10899;
    public static final int AppCompatTheme_windowFixedWidthMinor = 10900;
    public static final int AppCompatTheme_windowMinWidthMajor = 10901;
    public static final int AppCompatTheme_windowMinWidthMinor = 10902;
    public static final int AppCompatTheme_windowNoTitle = 10903;
    public static final int Badge_backgroundColor = 10904;
    public static final int Badge_badgeGravity = 10905;
    public static final int Badge_badgeTextColor = 10906;
    public static final int Badge_horizontalOffset = 10907;
    public static final int Badge_maxCharacterCount = 10908;
    public static final int Badge_number = 10909;
    public static final int Badge_verticalOffset = 10910;
    public static final int BallPulseFooter_srlAnimatingColor = 10911;
    public static final int BallPulseFooter_srlClassicsSpinnerStyle = 10912;
    public static final int BallPulseFooter_srlNormalColor = 10913;
    public static final int BezierRadarHeader_srlAccentColor = 10914;
    public static final int BezierRadarHeader_srlEnableHorizontalDrag = 10915;
    public static final int BezierRadarHeader_srlPrimaryColor = 10916;
    public static final int BottomAppBar_backgroundTint = 10917;
    public static final int BottomAppBar_elevation = 10918;
    public static final int BottomAppBar_fabAlignmentMode = 10919;
    public static final int BottomAppBar_fabAnimationMode = 10920;
    public static final int BottomAppBar_fabCradleMargin = 10921;
    public static final int BottomAppBar_fabCradleRoundedCornerRadius = 10922;
    public static final int BottomAppBar_fabCradleVerticalOffset = 10923;
    public static final int BottomAppBar_hideOnScroll = 10924;
    public static final int BottomAppBar_paddingBottomSystemWindowInsets = 10925;
    public static final int BottomAppBar_paddingLeftSystemWindowInsets = 10926;
    public static final int BottomAppBar_paddingRightSystemWindowInsets = 10927;
    public static final int BottomNavigationView_backgroundTint = 10928;
    public static final int BottomNavigationView_elevation = 10929;
    public static final int BottomNavigationView_itemBackground = 10930;
    public static final int BottomNavigationView_itemHorizontalTranslationEnabled = 10931;
    public static final int BottomNavigationView_itemIconSize = 10932;
    public static final int BottomNavigationView_itemIconTint = 10933;
    public static final int BottomNavigationView_itemRippleColor = 10934;
    public static final int BottomNavigationView_itemTextAppearanceActive = 10935;
    public static final int BottomNavigationView_itemTextAppearanceInactive = 10936;
    public static final int BottomNavigationView_itemTextColor = 10937;
    public static final int BottomNavigationView_labelVisibilityMode = 10938;
    public static final int BottomNavigationView_menu = 10939;
    /**
     * The android_elevation field (10940) and the plain elevation fields in other groups are
     * different attributes with different values. Match on the full field name.
     */
    public static final int BottomSheetBehavior_Layout_android_elevation = 10940;
    public static final int BottomSheetBehavior_Layout_backgroundTint = 10941;
    public static final int BottomSheetBehavior_Layout_behavior_draggable = 10942;
    public static final int BottomSheetBehavior_Layout_behavior_expandedOffset = 10943;
    public static final int BottomSheetBehavior_Layout_behavior_fitToContents = 10944;
    public static final int BottomSheetBehavior_Layout_behavior_halfExpandedRatio = 10945;
    public static final int BottomSheetBehavior_Layout_behavior_hideable = 10946;
    public static final int BottomSheetBehavior_Layout_behavior_peekHeight = 10947;
    public static final int BottomSheetBehavior_Layout_behavior_saveFlags = 10948;
    public static final int BottomSheetBehavior_Layout_behavior_skipCollapsed = 10949;
    public static final int BottomSheetBehavior_Layout_gestureInsetBottomIgnored = 10950;
    public static final int BottomSheetBehavior_Layout_shapeAppearance = 10951;
    public static final int BottomSheetBehavior_Layout_shapeAppearanceOverlay = 10952;
    public static final int BridgeCameraMaskView_light_height = 10953;
    public static final int BridgeCameraMaskView_light_shape = 10954;
    public static final int BridgeCameraMaskView_light_width = 10955;
    /**
     * The BubbleSeekBar_ group runs from 10956 to 10984, which is 29 fields. Its last field holds
     * the highest value in the class.
     */
    public static final int BubbleSeekBar_android_enabled = 10956;
    public static final int BubbleSeekBar_bsb_always_show_bubble = 10957;
    public static final int BubbleSeekBar_bsb_always_show_bubble_delay = 10958;
    public static final int BubbleSeekBar_bsb_anim_duration = 10959;
    public static final int BubbleSeekBar_bsb_auto_adjust_section_mark = 10960;
    public static final int BubbleSeekBar_bsb_bubble_color = 10961;
    public static final int BubbleSeekBar_bsb_bubble_margin_bottom = 10962;
    public static final int BubbleSeekBar_bsb_bubble_radio_size = 10963;
    public static final int BubbleSeekBar_bsb_bubble_text_color = 10964;
    public static final int BubbleSeekBar_bsb_bubble_text_size = 10965;
    public static final int BubbleSeekBar_bsb_hide_bubble = 10966;
    public static final int BubbleSeekBar_bsb_is_float_type = 10967;
    public static final int BubbleSeekBar_bsb_max = 10968;
    public static final int BubbleSeekBar_bsb_min = 10969;
    public static final int BubbleSeekBar_bsb_progress = 10970;
    public static final int BubbleSeekBar_bsb_rtl = 10971;
    public static final int BubbleSeekBar_bsb_second_track_color = 10972;
    public static final int BubbleSeekBar_bsb_second_track_size = 10973;
    public static final int BubbleSeekBar_bsb_section_count = 10974;
    public static final int BubbleSeekBar_bsb_section_text_color = 10975;
    public static final int BubbleSeekBar_bsb_section_text_interval = 10976;
    public static final int BubbleSeekBar_bsb_section_text_position = 10977;
    public static final int BubbleSeekBar_bsb_section_text_size = 10978;
    public static final int BubbleSeekBar_bsb_seek_by_section = 10979;
    public static final int BubbleSeekBar_bsb_seek_step_section = 10980;
    public static final int BubbleSeekBar_bsb_show_progress_in_float = 10981;
    public static final int BubbleSeekBar_bsb_show_section_mark = 10982;
    public static final int BubbleSeekBar_bsb_show_section_text = 10983;
    /**
     * This is the upper end of the contiguous range. A field added after it would take 10985 only
     * if no other field already uses that value.
     */
    public static final int BubbleSeekBar_bsb_show_thumb_text = 10984;
  }
}
