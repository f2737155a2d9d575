package com.braronix.commonres.widget;

/**
 * Holds only int constants in the nested class styleable and has no methods. Each field is public
 * static final with a literal value, so it is a compile-time constant: javac copies the number
 * itself into every class that reads it. If a value here changes, every class that uses it must be
 * recompiled too, or it keeps the old number.
 */
public final class R2 {
  /**
   * Values run from 9619 to 9944 with no gaps and no repeats, so there are 326 names and 326
   * numbers (9944 - 9619 + 1 = 326). Because they are constant expressions, they can be used in
   * annotation arguments and in switch case labels. Because no two are equal, any of them can
   * share one switch; two equal values would be rejected as duplicate case labels.
   */
  public static final class styleable {
    /**
     * Names with the same prefix before the first underscore get consecutive numbers in the order
     * they are listed. ActionBar_ runs from 9619 here to 9647 at titleTextStyle, which is 29
     * entries (9647 - 9619 + 1).
     */
    public static final int ActionBar_background = 9619;

    public static final int ActionBar_backgroundSplit = 9620;

    public static final int ActionBar_backgroundStacked = 9621;

    public static final int ActionBar_contentInsetEnd = 9622;

    public static final int ActionBar_contentInsetEndWithActions = 9623;

    public static final int ActionBar_contentInsetLeft = 9624;

    public static final int ActionBar_contentInsetRight = 9625;

    public static final int ActionBar_contentInsetStart = 9626;

    public static final int ActionBar_contentInsetStartWithNavigation = 9627;

    public static final int ActionBar_customNavigationLayout = 9628;

    public static final int ActionBar_displayOptions = 9629;

    public static final int ActionBar_divider = 9630;

    /**
     * The part after the prefix does not identify a value on its own. The elevation suffix is 9631
     * here, 9686 under AppBarLayout_, 9876 under BottomAppBar_ and 9887 under
     * BottomNavigationView_. Always pick the name with the matching prefix.
     */
    public static final int ActionBar_elevation = 9631;

    public static final int ActionBar_height = 9632;

    public static final int ActionBar_hideOnContentScroll = 9633;

    /**
     * AppCompatTheme_homeAsUpIndicator is a different value, 9805. Swapping one for the other
     * compiles without complaint but points at the wrong entry.
     */
    public static final int ActionBar_homeAsUpIndicator = 9634;

    public static final int ActionBar_homeLayout = 9635;

    public static final int ActionBar_icon = 9636;

    public static final int ActionBar_indeterminateProgressStyle = 9637;

    public static final int ActionBar_itemPadding = 9638;

    public static final int ActionBar_logo = 9639;

    public static final int ActionBar_navigationMode = 9640;

    public static final int ActionBar_popupTheme = 9641;

    public static final int ActionBar_progressBarPadding = 9642;

    public static final int ActionBar_progressBarStyle = 9643;

    public static final int ActionBar_subtitle = 9644;

    public static final int ActionBar_subtitleTextStyle = 9645;

    public static final int ActionBar_title = 9646;

    public static final int ActionBar_titleTextStyle = 9647;

    /**
     * ActionBarLayout_ is its own one-entry group, even though it shares the ActionBar stem. It
     * takes 9648, the number right after the last ActionBar_ value.
     */
    public static final int ActionBarLayout_android_layout_gravity = 9648;

    /**
     * This is also a one-entry group, at 9649. It sits between ActionBarLayout_ (9648) and
     * ActionMode_ (9650-9655).
     */
    public static final int ActionMenuItemView_android_minWidth = 9649;

    public static final int ActionMode_background = 9650;

    public static final int ActionMode_backgroundSplit = 9651;

    public static final int ActionMode_closeItemLayout = 9652;

    public static final int ActionMode_height = 9653;

    public static final int ActionMode_subtitleTextStyle = 9654;

    public static final int ActionMode_titleTextStyle = 9655;

    public static final int ActivityChooserView_expandActivityOverflowButtonDrawable = 9656;

    public static final int ActivityChooserView_initialActivityCount = 9657;

    public static final int ActivityNavigator_action = 9658;

    public static final int ActivityNavigator_android_name = 9659;

    public static final int ActivityNavigator_data = 9660;

    public static final int ActivityNavigator_dataPattern = 9661;

    public static final int ActivityNavigator_targetPackage = 9662;

    public static final int AlertDialog_android_layout = 9663;

    public static final int AlertDialog_buttonIconDimen = 9664;

    public static final int AlertDialog_buttonPanelSideLayout = 9665;

    public static final int AlertDialog_listItemLayout = 9666;

    public static final int AlertDialog_listLayout = 9667;

    public static final int AlertDialog_multiChoiceItemLayout = 9668;

    public static final int AlertDialog_showTitle = 9669;

    public static final int AlertDialog_singleChoiceItemLayout = 9670;

    /**
     * The three AnimatedStateListDrawable groups are separate prefixes with consecutive blocks:
     * Compat is 9671-9676, Item is 9677-9678 and Transition is 9679-9682.
     */
    public static final int AnimatedStateListDrawableCompat_android_constantSize = 9671;

    public static final int AnimatedStateListDrawableCompat_android_dither = 9672;

    public static final int AnimatedStateListDrawableCompat_android_enterFadeDuration = 9673;

    public static final int AnimatedStateListDrawableCompat_android_exitFadeDuration = 9674;

    public static final int AnimatedStateListDrawableCompat_android_variablePadding = 9675;

    public static final int AnimatedStateListDrawableCompat_android_visible = 9676;

    public static final int AnimatedStateListDrawableItem_android_drawable = 9677;

    public static final int AnimatedStateListDrawableItem_android_id = 9678;

    public static final int AnimatedStateListDrawableTransition_android_drawable = 9679;

    public static final int AnimatedStateListDrawableTransition_android_fromId = 9680;

    public static final int AnimatedStateListDrawableTransition_android_reversible = 9681;

    public static final int AnimatedStateListDrawableTransition_android_toId = 9682;

    /**
     * Source order does not match numeric order here. AppBarLayoutStates_ (9691-9694) and
     * AppBarLayout_Layout_ (9695-9696) are declared before AppBarLayout_ (9683-9690), yet they
     * hold higher numbers. The range 9683-9696 is still fully used, with no gaps. Do not infer
     * group bounds or the next number from source position.
     */
    public static final int AppBarLayoutStates_state_collapsed = 9691;

    public static final int AppBarLayoutStates_state_collapsible = 9692;

    public static final int AppBarLayoutStates_state_liftable = 9693;

    public static final int AppBarLayoutStates_state_lifted = 9694;

    /**
     * The prefix here is AppBarLayout_Layout, not AppBarLayout. These two entries (9695-9696) are
     * kept apart from the AppBarLayout_ block that is declared below them.
     */
    public static final int AppBarLayout_Layout_layout_scrollFlags = 9695;

    public static final int AppBarLayout_Layout_layout_scrollInterpolator = 9696;

    /**
     * This is the AppBarLayout_ group itself, 8 entries from 9683 to 9690. It fills the numbers
     * skipped between AnimatedStateListDrawableTransition_android_toId (9682) and
     * AppBarLayoutStates_state_collapsed (9691).
     */
    public static final int AppBarLayout_android_background = 9683;

    public static final int AppBarLayout_android_keyboardNavigationCluster = 9684;

    public static final int AppBarLayout_android_touchscreenBlocksFocus = 9685;

    public static final int AppBarLayout_elevation = 9686;

    public static final int AppBarLayout_expanded = 9687;

    public static final int AppBarLayout_liftOnScroll = 9688;

    public static final int AppBarLayout_liftOnScrollTargetViewId = 9689;

    public static final int AppBarLayout_statusBarForeground = 9690;

    /**
     * From here to the end of the class, source order and numeric order agree again. Each line is
     * one more than the line before it, starting at 9697.
     */
    public static final int AppCompatImageView_android_src = 9697;

    public static final int AppCompatImageView_srcCompat = 9698;

    public static final int AppCompatImageView_tint = 9699;

    public static final int AppCompatImageView_tintMode = 9700;

    public static final int AppCompatSeekBar_android_thumb = 9701;

    public static final int AppCompatSeekBar_tickMark = 9702;

    public static final int AppCompatSeekBar_tickMarkTint = 9703;

    public static final int AppCompatSeekBar_tickMarkTintMode = 9704;

    /**
     * AppCompatTextHelper_ and AppCompatTextView_ both have an android_textAppearance entry, at
     * 9711 and 9712. The two are adjacent but not interchangeable.
     */
    public static final int AppCompatTextHelper_android_drawableBottom = 9705;

    public static final int AppCompatTextHelper_android_drawableEnd = 9706;

    public static final int AppCompatTextHelper_android_drawableLeft = 9707;

    public static final int AppCompatTextHelper_android_drawableRight = 9708;

    public static final int AppCompatTextHelper_android_drawableStart = 9709;

    public static final int AppCompatTextHelper_android_drawableTop = 9710;

    public static final int AppCompatTextHelper_android_textAppearance = 9711;

    /**
     * The AppCompatTextView_ group runs from 9712 to 9733, which is 22 entries.
     */
    public static final int AppCompatTextView_android_textAppearance = 9712;

    public static final int AppCompatTextView_autoSizeMaxTextSize = 9713;

    public static final int AppCompatTextView_autoSizeMinTextSize = 9714;

    public static final int AppCompatTextView_autoSizePresetSizes = 9715;

    public static final int AppCompatTextView_autoSizeStepGranularity = 9716;

    public static final int AppCompatTextView_autoSizeTextType = 9717;

    public static final int AppCompatTextView_drawableBottomCompat = 9718;

    public static final int AppCompatTextView_drawableEndCompat = 9719;

    public static final int AppCompatTextView_drawableLeftCompat = 9720;

    public static final int AppCompatTextView_drawableRightCompat = 9721;

    public static final int AppCompatTextView_drawableStartCompat = 9722;

    public static final int AppCompatTextView_drawableTint = 9723;

    public static final int AppCompatTextView_drawableTintMode = 9724;

    public static final int AppCompatTextView_drawableTopCompat = 9725;

    public static final int AppCompatTextView_emojiCompatEnabled = 9726;

    public static final int AppCompatTextView_firstBaselineToTopHeight = 9727;

    public static final int AppCompatTextView_fontFamily = 9728;

    public static final int AppCompatTextView_fontVariationSettings = 9729;

    public static final int AppCompatTextView_lastBaselineToBottomHeight = 9730;

    public static final int AppCompatTextView_lineHeight = 9731;

    public static final int AppCompatTextView_textAllCaps = 9732;

    public static final int AppCompatTextView_textLocale = 9733;

    /**
     * AppCompatTheme_ is the largest group: 127 entries from 9734 to 9860 (9860 - 9734 + 1). Its
     * names mix plain attributes with two android_ entries, at 9771 and 9772, which are numbered
     * in place, in alphabetical order.
     */
    public static final int AppCompatTheme_actionBarDivider = 9734;

    public static final int AppCompatTheme_actionBarItemBackground = 9735;

    public static final int AppCompatTheme_actionBarPopupTheme = 9736;

    public static final int AppCompatTheme_actionBarSize = 9737;

    public static final int AppCompatTheme_actionBarSplitStyle = 9738;

    public static final int AppCompatTheme_actionBarStyle = 9739;

    public static final int AppCompatTheme_actionBarTabBarStyle = 9740;

    public static final int AppCompatTheme_actionBarTabStyle = 9741;

    public static final int AppCompatTheme_actionBarTabTextStyle = 9742;

    public static final int AppCompatTheme_actionBarTheme = 9743;

    public static final int AppCompatTheme_actionBarWidgetTheme = 9744;

    public static final int AppCompatTheme_actionButtonStyle = 9745;

    public static final int AppCompatTheme_actionDropDownStyle = 9746;

    public static final int AppCompatTheme_actionMenuTextAppearance = 9747;

    public static final int AppCompatTheme_actionMenuTextColor = 9748;

    public static final int AppCompatTheme_actionModeBackground = 9749;

    public static final int AppCompatTheme_actionModeCloseButtonStyle = 9750;

    public static final int AppCompatTheme_actionModeCloseContentDescription = 9751;

    public static final int AppCompatTheme_actionModeCloseDrawable = 9752;

    public static final int AppCompatTheme_actionModeCopyDrawable = 9753;

    public static final int AppCompatTheme_actionModeCutDrawable = 9754;

    public static final int AppCompatTheme_actionModeFindDrawable = 9755;

    public static final int AppCompatTheme_actionModePasteDrawable = 9756;

    public static final int AppCompatTheme_actionModePopupWindowStyle = 9757;

    public static final int AppCompatTheme_actionModeSelectAllDrawable = 9758;

    public static final int AppCompatTheme_actionModeShareDrawable = 9759;

    public static final int AppCompatTheme_actionModeSplitBackground = 9760;

    public static final int AppCompatTheme_actionModeStyle = 9761;

    public static final int AppCompatTheme_actionModeTheme = 9762;

    public static final int AppCompatTheme_actionModeWebSearchDrawable = 9763;

    public static final int AppCompatTheme_actionOverflowButtonStyle = 9764;

    public static final int AppCompatTheme_actionOverflowMenuStyle = 9765;

    public static final int AppCompatTheme_activityChooserViewStyle = 9766;

    public static final int AppCompatTheme_alertDialogButtonGroupStyle = 9767;

    public static final int AppCompatTheme_alertDialogCenterButtons = 9768;

    public static final int AppCompatTheme_alertDialogStyle = 9769;

    public static final int AppCompatTheme_alertDialogTheme = 9770;

    public static final int AppCompatTheme_android_windowAnimationStyle = 9771;

    public static final int AppCompatTheme_android_windowIsFloating = 9772;

    public static final int AppCompatTheme_autoCompleteTextViewStyle = 9773;

    public static final int AppCompatTheme_borderlessButtonStyle = 9774;

    public static final int AppCompatTheme_buttonBarButtonStyle = 9775;

    public static final int AppCompatTheme_buttonBarNegativeButtonStyle = 9776;

    public static final int AppCompatTheme_buttonBarNeutralButtonStyle = 9777;

    public static final int AppCompatTheme_buttonBarPositiveButtonStyle = 9778;

    public static final int AppCompatTheme_buttonBarStyle = 9779;

    public static final int AppCompatTheme_buttonStyle = 9780;

    public static final int AppCompatTheme_buttonStyleSmall = 9781;

    public static final int AppCompatTheme_checkboxStyle = 9782;

    public static final int AppCompatTheme_checkedTextViewStyle = 9783;

    public static final int AppCompatTheme_colorAccent = 9784;

    public static final int AppCompatTheme_colorBackgroundFloating = 9785;

    public static final int AppCompatTheme_colorButtonNormal = 9786;

    public static final int AppCompatTheme_colorControlActivated = 9787;

    public static final int AppCompatTheme_colorControlHighlight = 9788;

    public static final int AppCompatTheme_colorControlNormal = 9789;

    public static final int AppCompatTheme_colorError = 9790;

    public static final int AppCompatTheme_colorPrimary = 9791;

    public static final int AppCompatTheme_colorPrimaryDark = 9792;

    public static final int AppCompatTheme_colorSwitchThumbNormal = 9793;

    public static final int AppCompatTheme_controlBackground = 9794;

    public static final int AppCompatTheme_dialogCornerRadius = 9795;

    public static final int AppCompatTheme_dialogPreferredPadding = 9796;

    public static final int AppCompatTheme_dialogTheme = 9797;

    public static final int AppCompatTheme_dividerHorizontal = 9798;

    public static final int AppCompatTheme_dividerVertical = 9799;

    public static final int AppCompatTheme_dropDownListViewStyle = 9800;

    public static final int AppCompatTheme_dropdownListPreferredItemHeight = 9801;

    public static final int AppCompatTheme_editTextBackground = 9802;

    public static final int AppCompatTheme_editTextColor = 9803;

    public static final int AppCompatTheme_editTextStyle = 9804;

    public static final int AppCompatTheme_homeAsUpIndicator = 9805;

    public static final int AppCompatTheme_imageButtonStyle = 9806;

    public static final int AppCompatTheme_listChoiceBackgroundIndicator = 9807;

    public static final int AppCompatTheme_listChoiceIndicatorMultipleAnimated = 9808;

    public static final int AppCompatTheme_listChoiceIndicatorSingleAnimated = 9809;

    public static final int AppCompatTheme_listDividerAlertDialog = 9810;

    public static final int AppCompatTheme_listMenuViewStyle = 9811;

    public static final int AppCompatTheme_listPopupWindowStyle = 9812;

    public static final int AppCompatTheme_listPreferredItemHeight = 9813;

    public static final int AppCompatTheme_listPreferredItemHeightLarge = 9814;

    public static final int AppCompatTheme_listPreferredItemHeightSmall = 9815;

    public static final int AppCompatTheme_listPreferredItemPaddingEnd = 9816;

    public static final int AppCompatTheme_listPreferredItemPaddingLeft = 9817;

    public static final int AppCompatTheme_listPreferredItemPaddingRight = 9818;

    public static final int AppCompatTheme_listPreferredItemPaddingStart = 9819;

    public static final int AppCompatTheme_panelBackground = 9820;

    public static final int AppCompatTheme_panelMenuListTheme = 9821;

    public static final int AppCompatTheme_panelMenuListWidth = 9822;

    public static final int AppCompatTheme_popupMenuStyle = 9823;

    public static final int AppCompatTheme_popupWindowStyle = 9824;

    public static final int AppCompatTheme_radioButtonStyle = 9825;

    public static final int AppCompatTheme_ratingBarStyle = 9826;

    public static final int AppCompatTheme_ratingBarStyleIndicator = 9827;

    public static final int AppCompatTheme_ratingBarStyleSmall = 9828;

    public static final int AppCompatTheme_searchViewStyle = 9829;

    public static final int AppCompatTheme_seekBarStyle = 9830;

    public static final int AppCompatTheme_selectableItemBackground = 9831;

    public static final int AppCompatTheme_selectableItemBackgroundBorderless = 9832;

    public static final int AppCompatTheme_spinnerDropDownItemStyle = 9833;

    public static final int AppCompatTheme_spinnerStyle = 9834;

    public static final int AppCompatTheme_switchStyle = 9835;

    public static final int AppCompatTheme_textAppearanceLargePopupMenu = 9836;

    public static final int AppCompatTheme_textAppearanceListItem = 9837;

    public static final int AppCompatTheme_textAppearanceListItemSecondary = 9838;

    public static final int AppCompatTheme_textAppearanceListItemSmall = 9839;

    public static final int AppCompatTheme_textAppearancePopupMenuHeader = 9840;

    public static final int AppCompatTheme_textAppearanceSearchResultSubtitle = 9841;

    public static final int AppCompatTheme_textAppearanceSearchResultTitle = 9842;

    public static final int AppCompatTheme_textAppearanceSmallPopupMenu = 9843;

    public static final int AppCompatTheme_textColorAlertDialogListItem = 9844;

    public static final int AppCompatTheme_textColorSearchUrl = 9845;

    public static final int AppCompatTheme_toolbarNavigationButtonStyle = 9846;

    public static final int AppCompatTheme_toolbarStyle = 9847;

    public static final int AppCompatTheme_tooltipForegroundColor = 9848;

    public static final int AppCompatTheme_tooltipFrameBackground = 9849;

    public static final int AppCompatTheme_viewInflaterClass = 9850;

    public static final int AppCompatTheme_windowActionBar = 9851;

    public static final int AppCompatTheme_windowActionBarOverlay = 9852;

    public static final int AppCompatTheme_windowActionModeOverlay = 9853;

    public static final int AppCompatTheme_windowFixedHeightMajor = 9854;

    public static final int AppCompatTheme_windowFixedHeightMinor = 9855;

    public static final int AppCompatTheme_windowFixedWidthMajor = 9856;

    public static final int AppCompatTheme_windowFixedWidthMinor = 9857;

    public static final int AppCompatTheme_windowMinWidthMajor = 9858;

    public static final int AppCompatTheme_windowMinWidthMinor = 9859;

    public static final int AppCompatTheme_windowNoTitle = 9860;

    /**
     * This is a one-entry group at 9861, placed between the last AppCompatTheme_ value (9860) and
     * the first Badge_ value (9862).
     */
    public static final int AspectRatioFrameLayout_resize_mode = 9861;

    /**
     * The Badge_ group has 7 entries, from 9862 to 9868.
     */
    public static final int Badge_backgroundColor = 9862;

    public static final int Badge_badgeGravity = 9863;

    public static final int Badge_badgeTextColor = 9864;

    public static final int Badge_horizontalOffset = 9865;

    public static final int Badge_maxCharacterCount = 9866;

    public static final int Badge_number = 9867;

    public static final int Badge_verticalOffset = 9868;

    /**
     * BallPulseFooter_ (9869-9871) and BezierRadarHeader_ (9872-9874) each have three entries.
     * Their srl names repeat under other prefixes in the same way as elevation does, so the prefix
     * decides the value.
     */
    public static final int BallPulseFooter_srlAnimatingColor = 9869;

    public static final int BallPulseFooter_srlClassicsSpinnerStyle = 9870;

    public static final int BallPulseFooter_srlNormalColor = 9871;

    public static final int BezierRadarHeader_srlAccentColor = 9872;

    public static final int BezierRadarHeader_srlEnableHorizontalDrag = 9873;

    public static final int BezierRadarHeader_srlPrimaryColor = 9874;

    /**
     * BottomAppBar_ has 11 entries, from 9875 to 9885. Its backgroundTint and elevation entries
     * differ from the same suffixes under BottomNavigationView_ (9886 and 9887).
     */
    public static final int BottomAppBar_backgroundTint = 9875;

    public static final int BottomAppBar_elevation = 9876;

    public static final int BottomAppBar_fabAlignmentMode = 9877;

    public static final int BottomAppBar_fabAnimationMode = 9878;

    public static final int BottomAppBar_fabCradleMargin = 9879;

    public static final int BottomAppBar_fabCradleRoundedCornerRadius = 9880;

    public static final int BottomAppBar_fabCradleVerticalOffset = 9881;

    public static final int BottomAppBar_hideOnScroll = 9882;

    public static final int BottomAppBar_paddingBottomSystemWindowInsets = 9883;

    public static final int BottomAppBar_paddingLeftSystemWindowInsets = 9884;

    public static final int BottomAppBar_paddingRightSystemWindowInsets = 9885;

    public static final int BottomNavigationView_backgroundTint = 9886;

    public static final int BottomNavigationView_elevation = 9887;

    public static final int BottomNavigationView_itemBackground = 9888;

    public static final int BottomNavigationView_itemHorizontalTranslationEnabled = 9889;

    public static final int BottomNavigationView_itemIconSize = 9890;

    public static final int BottomNavigationView_itemIconTint = 9891;

    public static final int BottomNavigationView_itemRippleColor = 9892;

    public static final int BottomNavigationView_itemTextAppearanceActive = 9893;

    public static final int BottomNavigationView_itemTextAppearanceInactive = 9894;

    public static final int BottomNavigationView_itemTextColor = 9895;

    public static final int BottomNavigationView_labelVisibilityMode = 9896;

    public static final int BottomNavigationView_menu = 9897;

    /**
     * The prefix is BottomSheetBehavior_Layout, and it has 13 entries from 9898 to 9910.
     * android_elevation here (9898) is not the same value as any plain elevation entry.
     */
    public static final int BottomSheetBehavior_Layout_android_elevation = 9898;

    public static final int BottomSheetBehavior_Layout_backgroundTint = 9899;

    public static final int BottomSheetBehavior_Layout_behavior_draggable = 9900;

    public static final int BottomSheetBehavior_Layout_behavior_expandedOffset = 9901;

    public static final int BottomSheetBehavior_Layout_behavior_fitToContents = 9902;

    public static final int BottomSheetBehavior_Layout_behavior_halfExpandedRatio = 9903;

    public static final int BottomSheetBehavior_Layout_behavior_hideable = 9904;

    public static final int BottomSheetBehavior_Layout_behavior_peekHeight = 9905;

    public static final int BottomSheetBehavior_Layout_behavior_saveFlags = 9906;

    public static final int BottomSheetBehavior_Layout_behavior_skipCollapsed = 9907;

    public static final int BottomSheetBehavior_Layout_gestureInsetBottomIgnored = 9908;

    public static final int BottomSheetBehavior_Layout_shapeAppearance = 9909;

    public static final int BottomSheetBehavior_Layout_shapeAppearanceOverlay = 9910;

    /**
     * BubbleSeekBar_ is the last group, 34 entries from 9911 to 9944. The bsb_ part belongs to the
     * names as written. 9944 is the highest value in the class, so nothing in this file uses a
     * number above it.
     */
    public static final int BubbleSeekBar_android_enabled = 9911;

    public static final int BubbleSeekBar_bsb_always_show_bubble = 9912;

    public static final int BubbleSeekBar_bsb_always_show_bubble_delay = 9913;

    public static final int BubbleSeekBar_bsb_anim_duration = 9914;

    public static final int BubbleSeekBar_bsb_auto_adjust_section_mark = 9915;

    public static final int BubbleSeekBar_bsb_bubble_color = 9916;

    public static final int BubbleSeekBar_bsb_bubble_margin_bottom = 9917;

    public static final int BubbleSeekBar_bsb_bubble_radio_size = 9918;

    public static final int BubbleSeekBar_bsb_bubble_text_color = 9919;

    public static final int BubbleSeekBar_bsb_bubble_text_size = 9920;

    public static final int BubbleSeekBar_bsb_hide_bubble = 9921;

    public static final int BubbleSeekBar_bsb_is_float_type = 9922;

    public static final int BubbleSeekBar_bsb_max = 9923;

    public static final int BubbleSeekBar_bsb_min = 9924;

    public static final int BubbleSeekBar_bsb_progress = 9925;

    public static final int BubbleSeekBar_bsb_rtl = 9926;

    public static final int BubbleSeekBar_bsb_second_track_color = 9927;

    public static final int BubbleSeekBar_bsb_second_track_size = 9928;

    public static final int BubbleSeekBar_bsb_section_count = 9929;

    public static final int BubbleSeekBar_bsb_section_text_color = 9930;

    public static final int BubbleSeekBar_bsb_section_text_interval = 9931;

    public static final int BubbleSeekBar_bsb_section_text_position = 9932;

    public static final int BubbleSeekBar_bsb_section_text_size = 9933;

    public static final int BubbleSeekBar_bsb_seek_by_section = 9934;

    public static final int BubbleSeekBar_bsb_seek_step_section = 9935;

    public static final int BubbleSeekBar_bsb_show_progress_in_float = 9936;

    public static final int BubbleSeekBar_bsb_show_section_mark = 9937;

    public static final int BubbleSeekBar_bsb_show_section_text = 9938;

    public static final int BubbleSeekBar_bsb_show_thumb_text = 9939;

    public static final int BubbleSeekBar_bsb_thumb_color = 9940;

    public static final int BubbleSeekBar_bsb_thumb_radius = 9941;

    public static final int BubbleSeekBar_bsb_thumb_radius_on_dragging = 9942;

    public static final int BubbleSeekBar_bsb_thumb_text_color = 9943;

    public static final int BubbleSeekBar_bsb_thumb_text_size = 9944;
  }
}
