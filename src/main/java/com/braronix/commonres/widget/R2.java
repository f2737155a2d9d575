/*
 * Maps names to fixed int constants held in nested static final classes called anim, array, attr,
 * color, dimen, drawable, id, menu, plurals, string and styleable. There are no methods and no
 * mutable state, so callers need no call order and no setup. Every field is public static final
 * int with a literal initializer, which makes it a compile-time constant: javac copies the number
 * into each class that reads it, so a changed value reaches a reader only after that reader is
 * recompiled. The shown classes use number ranges that never overlap, and the ranges rise in
 * alphabetical order of the class names, from anim (1 to 103) to styleable (9619 to 10919), even
 * though the classes are declared in a different order. Decimal and hexadecimal literals are
 * mixed, and Java reads both as the same kind of int.
 */
package com.braronix.commonres.widget;


/**
 * R2 has no fields or methods of its own. Every constant sits in one of eleven nested classes, so
 * a reader names both levels, as in R2.id.toolbar or R2.anim.abc_fade_in. The class is final, so
 * it cannot be subclassed. No constructor is written, so Java supplies a default public one, but
 * an instance would carry nothing. Because the values are constant expressions, Java accepts them
 * where it demands compile-time constants, such as annotation arguments and switch case labels.
 */
public final class R2 {




  /**
   * Holds only int fields and no int arrays: 1301 fields, matching the 1301 numbers from 9619 to
   * 10919. Field names share prefixes up to an underscore, such as ActionBar_ or Chip_. The same
   * suffix under two prefixes gets two unrelated numbers. The order in the text and the numeric
   * order disagree at several marked places, so the field written next is not always the next
   * number.
   */
  public static final class styleable {
    /**
     * The ActionBar_ fields run from 9619 to 9647, 29 fields, rising by one in the order written.
     * Their suffixes recur under other prefixes with their own values: ActionBar_height is 9632
     * while ActionMode_height is 9653, and ActionBar_elevation is 9631 while
     * AppBarLayout_elevation is 9686.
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

    public static final int ActionBar_elevation = 9631;

    public static final int ActionBar_height = 9632;

    public static final int ActionBar_hideOnContentScroll = 9633;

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
     * ActionBarLayout_ and ActionMenuItemView_ each hold a single field, 9648 and 9649. They keep
     * the run unbroken between ActionBar_titleTextStyle (9647) and ActionMode_background (9650).
     */
    public static final int ActionBarLayout_android_layout_gravity = 9648;

    public static final int ActionMenuItemView_android_minWidth = 9649;

    /**
     * The ActionMode_ fields run from 9650 to 9655. Five of the six suffixes repeat ActionBar_
     * names, but each keeps its own number: ActionBar_background is 9619 and ActionMode_background
     * is 9650.
     */
    public static final int ActionMode_background = 9650;

    public static final int ActionMode_backgroundSplit = 9651;

    public static final int ActionMode_closeItemLayout = 9652;

    public static final int ActionMode_height = 9653;

    public static final int ActionMode_subtitleTextStyle = 9654;

    public static final int ActionMode_titleTextStyle = 9655;

    /**
     * The two ActivityChooserView_ fields are 9656 and 9657.
     */
    public static final int ActivityChooserView_expandActivityOverflowButtonDrawable = 9656;

    public static final int ActivityChooserView_initialActivityCount = 9657;

    /**
     * The ActivityNavigator_ fields run from 9658 to 9662. The suffix android_name comes back
     * under DialogFragmentNavigator_ as 0x282f (10287) and under FragmentNavigator_ as 0x2890
     * (10384): one suffix, three separate numbers.
     */
    public static final int ActivityNavigator_action = 9658;

    public static final int ActivityNavigator_android_name = 9659;

    public static final int ActivityNavigator_data = 9660;

    public static final int ActivityNavigator_dataPattern = 9661;

    public static final int ActivityNavigator_targetPackage = 9662;

    /**
     * The AlertDialog_ fields run from 9663 to 9670, eight fields in written and numeric order
     * alike.
     */
    public static final int AlertDialog_android_layout = 9663;

    public static final int AlertDialog_buttonIconDimen = 9664;

    public static final int AlertDialog_buttonPanelSideLayout = 9665;

    public static final int AlertDialog_listItemLayout = 9666;

    public static final int AlertDialog_listLayout = 9667;

    public static final int AlertDialog_multiChoiceItemLayout = 9668;

    public static final int AlertDialog_showTitle = 9669;

    public static final int AlertDialog_singleChoiceItemLayout = 9670;

    /**
     * Three related prefixes follow in a row: the Compat fields run 9671 to 9676, the Item fields
     * 9677 and 9678, and the Transition fields 9679 to 9682. Item and Transition each have an
     * android_drawable field, 9677 and 9679, which are distinct constants.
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
     * The first place where written order and numeric order part. AppBarLayoutStates_ (9691 to
     * 9694) and AppBarLayout_Layout_ (9695, 9696) appear before the plain AppBarLayout_ fields,
     * which hold 9683 to 9690. The number after AnimatedStateListDrawableTransition_android_toId
     * (9682) is therefore AppBarLayout_android_background further down, not this field.
     * AppBarLayoutStates_state_lifted and the others match attr names such as state_lifted (1332),
     * but with unrelated values.
     */
    public static final int AppBarLayoutStates_state_collapsed = 9691;

    public static final int AppBarLayoutStates_state_collapsible = 9692;

    public static final int AppBarLayoutStates_state_liftable = 9693;

    public static final int AppBarLayoutStates_state_lifted = 9694;

    /**
     * The AppBarLayout_Layout_ fields hold 9695 and 9696, the top of the 9683 to 9696 block. The
     * next number, 9697, is AppCompatImageView_android_src below.
     */
    public static final int AppBarLayout_Layout_layout_scrollFlags = 9695;

    public static final int AppBarLayout_Layout_layout_scrollInterpolator = 9696;

    /**
     * The plain AppBarLayout_ fields begin at 9683, one above 9682. They run to
     * AppBarLayout_statusBarForeground at 9690, and 9691 then continues up at
     * AppBarLayoutStates_state_collapsed. AppBarLayout_elevation (9686) is not the same constant
     * as ActionBar_elevation (9631) or BottomAppBar_elevation (9876).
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
     * From here written and numeric order line up again. The AppCompatImageView_ fields run from
     * 9697 to 9700.
     */
    public static final int AppCompatImageView_android_src = 9697;

    public static final int AppCompatImageView_srcCompat = 9698;

    public static final int AppCompatImageView_tint = 9699;

    public static final int AppCompatImageView_tintMode = 9700;

    /**
     * The AppCompatSeekBar_ fields run from 9701 to 9704.
     */
    public static final int AppCompatSeekBar_android_thumb = 9701;

    public static final int AppCompatSeekBar_tickMark = 9702;

    public static final int AppCompatSeekBar_tickMarkTint = 9703;

    public static final int AppCompatSeekBar_tickMarkTintMode = 9704;

    /**
     * The AppCompatTextHelper_ fields run from 9705 to 9711. Its last field,
     * android_textAppearance (9711), sits next to AppCompatTextView_android_textAppearance (9712),
     * but the two are separate constants with the same suffix.
     */
    public static final int AppCompatTextHelper_android_drawableBottom = 9705;

    public static final int AppCompatTextHelper_android_drawableEnd = 9706;

    public static final int AppCompatTextHelper_android_drawableLeft = 9707;

    public static final int AppCompatTextHelper_android_drawableRight = 9708;

    public static final int AppCompatTextHelper_android_drawableStart = 9709;

    public static final int AppCompatTextHelper_android_drawableTop = 9710;

    public static final int AppCompatTextHelper_android_textAppearance = 9711;

    /**
     * The AppCompatTextView_ fields run from 9712 to 9733, 22 fields. AppCompatTextView_lineHeight
     * (9731) is distinct from MaterialTextView_lineHeight (0x2956, 10582) and
     * MaterialTextAppearance_lineHeight (0x2953, 10579).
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
     * AppCompatTheme_ is the largest prefix here: 127 fields from 9734 to 9860. Its two android_
     * fields, 9771 and 9772, sit in the middle where their names fall alphabetically, not at the
     * front. Several suffixes come back under MaterialComponentsTheme_ with other numbers;
     * colorAccent, for example, is 9784 here and 0x2933 (10547) there.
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
     * A single field, 9861. The suffix resize_mode also appears as PlayerView_resize_mode (10718)
     * and attr.resize_mode (1189), three unrelated values.
     */
    public static final int AspectRatioFrameLayout_resize_mode = 9861;

    /**
     * The Badge_ fields run from 9862 to 9868.
     */
    public static final int Badge_backgroundColor = 9862;

    public static final int Badge_badgeGravity = 9863;

    public static final int Badge_badgeTextColor = 9864;

    public static final int Badge_horizontalOffset = 9865;

    public static final int Badge_maxCharacterCount = 9866;

    public static final int Badge_number = 9867;

    public static final int Badge_verticalOffset = 9868;

    /**
     * The BallPulseFooter_ fields run from 9869 to 9871. The suffix srlClassicsSpinnerStyle is
     * 9870 here, 10042 under ClassicsFooter_ and 10060 under ClassicsHeader_.
     */
    public static final int BallPulseFooter_srlAnimatingColor = 9869;

    public static final int BallPulseFooter_srlClassicsSpinnerStyle = 9870;

    public static final int BallPulseFooter_srlNormalColor = 9871;

    /**
     * The BezierRadarHeader_ fields run from 9872 to 9874. BezierRadarHeader_srlAccentColor (9872)
     * differs from attr.srlAccentColor (1252).
     */
    public static final int BezierRadarHeader_srlAccentColor = 9872;

    public static final int BezierRadarHeader_srlEnableHorizontalDrag = 9873;

    public static final int BezierRadarHeader_srlPrimaryColor = 9874;

    /**
     * The BottomAppBar_ fields run from 9875 to 9885, eleven fields. Its three
     * padding...SystemWindowInsets suffixes (9883 to 9885) recur under Insets_ as 0x28b2 to 0x28b4
     * (10418 to 10420).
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

    /**
     * The BottomNavigationView_ fields run from 9886 to 9897, twelve fields.
     * BottomNavigationView_menu (9897) and NavigationView_menu (10662) are separate constants.
     */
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
     * The BottomSheetBehavior_Layout_ fields run from 9898 to 9910, thirteen fields.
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
     * The BubbleSeekBar_ fields run from 9911 to 9947, 37 fields. The indentation and blank-line
     * spacing change partway through, which Java ignores. The numbers keep rising by one across
     * the change: bsb_thumb_text_size is 9944 and bsb_touch_to_seek is 9945.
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
        public static final int BubbleSeekBar_bsb_touch_to_seek = 9945;
        public static final int BubbleSeekBar_bsb_track_color = 9946;
        public static final int BubbleSeekBar_bsb_track_size = 9947;
        /**
         * ButtonBarLayout_allowStacking is 9948, a single field between BubbleSeekBar_ (ending
         * 9947) and CameraView_ (starting 9949).
         */
        public static final int ButtonBarLayout_allowStacking = 9948;
        /**
         * The CameraView_ fields run from 9949 to 9953. CameraView_scaleType (9953),
         * PreviewView_scaleType (10740) and attr.scaleType (1197) are three unrelated numbers for
         * one suffix.
         */
        public static final int CameraView_captureMode = 9949;
        public static final int CameraView_flash = 9950;
        public static final int CameraView_lensFacing = 9951;
        public static final int CameraView_pinchToZoomEnabled = 9952;
        public static final int CameraView_scaleType = 9953;
        /**
         * The two Capability_ fields are 9954 and 9955. Their suffixes match attr.queryPatterns
         * (1176) and attr.shortcutMatchRequired (1222), with different values.
         */
        public static final int Capability_queryPatterns = 9954;
        public static final int Capability_shortcutMatchRequired = 9955;
        /**
         * The CardView_ fields run from 9956 to 9968, thirteen fields.
         */
        public static final int CardView_android_minHeight = 9956;
        public static final int CardView_android_minWidth = 9957;
        public static final int CardView_cardBackgroundColor = 9958;
        public static final int CardView_cardCornerRadius = 9959;
        public static final int CardView_cardElevation = 9960;
        public static final int CardView_cardMaxElevation = 9961;
        public static final int CardView_cardPreventCornerOverlap = 9962;
        public static final int CardView_cardUseCompatPadding = 9963;
        public static final int CardView_contentPadding = 9964;
        public static final int CardView_contentPaddingBottom = 9965;
        public static final int CardView_contentPaddingLeft = 9966;
        public static final int CardView_contentPaddingRight = 9967;
        public static final int CardView_contentPaddingTop = 9968;
        /**
         * The CheckedTextView_ fields run from 9969 to 9972.
         */
        public static final int CheckedTextView_android_checkMark = 9969;
        public static final int CheckedTextView_checkMarkCompat = 9970;
        public static final int CheckedTextView_checkMarkTint = 9971;
        public static final int CheckedTextView_checkMarkTintMode = 9972;
        /**
         * The Chip_ fields run from 9973 to 10013, 41 fields. The values reach five digits at
         * Chip_closeIconSize (10000); nothing about the field changes there. Chip_rippleColor
         * (10008) differs from FloatingActionButton_rippleColor (0x286c) and
         * MaterialButton_rippleColor (0x2907).
         */
        public static final int Chip_android_checkable = 9973;
        public static final int Chip_android_ellipsize = 9974;
        public static final int Chip_android_maxWidth = 9975;
        public static final int Chip_android_text = 9976;
        public static final int Chip_android_textAppearance = 9977;
        public static final int Chip_android_textColor = 9978;
        public static final int Chip_checkedIcon = 9979;
        public static final int Chip_checkedIconEnabled = 9980;
        public static final int Chip_checkedIconTint = 9981;
        public static final int Chip_checkedIconVisible = 9982;
        public static final int Chip_chipBackgroundColor = 9983;
        public static final int Chip_chipCornerRadius = 9984;
        public static final int Chip_chipEndPadding = 9985;
        public static final int Chip_chipIcon = 9986;
        public static final int Chip_chipIconEnabled = 9987;
        public static final int Chip_chipIconSize = 9988;
        public static final int Chip_chipIconTint = 9989;
        public static final int Chip_chipIconVisible = 9990;
        public static final int Chip_chipMinHeight = 9991;
        public static final int Chip_chipMinTouchTargetSize = 9992;
        public static final int Chip_chipStartPadding = 9993;
        public static final int Chip_chipStrokeColor = 9994;
        public static final int Chip_chipStrokeWidth = 9995;
        public static final int Chip_chipSurfaceColor = 9996;
        public static final int Chip_closeIcon = 9997;
        public static final int Chip_closeIconEnabled = 9998;
        public static final int Chip_closeIconEndPadding = 9999;
        public static final int Chip_closeIconSize = 10000;
        public static final int Chip_closeIconStartPadding = 10001;
        public static final int Chip_closeIconTint = 10002;
        public static final int Chip_closeIconVisible = 10003;
        public static final int Chip_ensureMinTouchTargetSize = 10004;
        public static final int Chip_hideMotionSpec = 10005;
        public static final int Chip_iconEndPadding = 10006;
        public static final int Chip_iconStartPadding = 10007;
        public static final int Chip_rippleColor = 10008;
        public static final int Chip_shapeAppearance = 10009;
        public static final int Chip_shapeAppearanceOverlay = 10010;
        public static final int Chip_showMotionSpec = 10011;
        public static final int Chip_textEndPadding = 10012;
        public static final int Chip_textStartPadding = 10013;
        /**
         * The ChipGroup_ fields run from 9014 to 10020. The suffixes selectionRequired and
         * singleSelection recur as MaterialButtonToggleGroup_ 0x290d (10509) and 0x290e (10510),
         * and as attr 1214 and 1238.
         */
        public static final int ChipGroup_checkedChip = 10014;
        public static final int ChipGroup_chipSpacing = 10015;
        public static final int ChipGroup_chipSpacingHorizontal = 10016;
        public static final int ChipGroup_chipSpacingVertical = 10017;
        public static final int ChipGroup_selectionRequired = 10018;
        public static final int ChipGroup_singleLine = 10019;
        public static final int ChipGroup_singleSelection = 10020;
        /**
         * The CircleImageView_ fields run from 10021 to 10024.
         */
        public static final int CircleImageView_civ_border_color = 10021;
        public static final int CircleImageView_civ_border_overlay = 10022;
        public static final int CircleImageView_civ_border_width = 10023;
        public static final int CircleImageView_civ_circle_background_color = 10024;
        /**
         * The CircleProgressView_ fields run from 10025 to 10040, sixteen fields.
         */
        public static final int CircleProgressView_cpvBlockAngle = 10025;
        public static final int CircleProgressView_cpvCirclePadding = 10026;
        public static final int CircleProgressView_cpvDuration = 10027;
        public static final int CircleProgressView_cpvLabelText = 10028;
        public static final int CircleProgressView_cpvLabelTextColor = 10029;
        public static final int CircleProgressView_cpvLabelTextSize = 10030;
        public static final int CircleProgressView_cpvMax = 10031;
        public static final int CircleProgressView_cpvNormalColor = 10032;
        public static final int CircleProgressView_cpvProgress = 10033;
        public static final int CircleProgressView_cpvProgressColor = 10034;
        public static final int CircleProgressView_cpvShowLabel = 10035;
        public static final int CircleProgressView_cpvStartAngle = 10036;
        public static final int CircleProgressView_cpvStrokeWidth = 10037;
        public static final int CircleProgressView_cpvSweepAngle = 10038;
        public static final int CircleProgressView_cpvTickSplitAngle = 10039;
        public static final int CircleProgressView_cpvTurn = 10040;
        /**
         * The ClassicsFooter_ fields run from 10041 to 10058, eighteen fields. They share many
         * suffixes with ClassicsHeader_ below: srlTextFailed is 10051 here, 10070 under
         * ClassicsHeader_ and 1308 in attr.
         */
        public static final int ClassicsFooter_srlAccentColor = 10041;
        public static final int ClassicsFooter_srlClassicsSpinnerStyle = 10042;
        public static final int ClassicsFooter_srlDrawableArrow = 10043;
        public static final int ClassicsFooter_srlDrawableArrowSize = 10044;
        public static final int ClassicsFooter_srlDrawableMarginRight = 10045;
        public static final int ClassicsFooter_srlDrawableProgress = 10046;
        public static final int ClassicsFooter_srlDrawableProgressSize = 10047;
        public static final int ClassicsFooter_srlDrawableSize = 10048;
        public static final int ClassicsFooter_srlFinishDuration = 10049;
        public static final int ClassicsFooter_srlPrimaryColor = 10050;
        public static final int ClassicsFooter_srlTextFailed = 10051;
        public static final int ClassicsFooter_srlTextFinish = 10052;
        public static final int ClassicsFooter_srlTextLoading = 10053;
        public static final int ClassicsFooter_srlTextNothing = 10054;
        public static final int ClassicsFooter_srlTextPulling = 10055;
        public static final int ClassicsFooter_srlTextRefreshing = 10056;
        public static final int ClassicsFooter_srlTextRelease = 10057;
        public static final int ClassicsFooter_srlTextSizeTitle = 10058;
        /**
         * The ClassicsHeader_ fields run from 10059 to 10080, 22 fields. Some suffixes, such as
         * srlEnableLastTime and srlTextUpdate, appear here but not under ClassicsFooter_.
         */
        public static final int ClassicsHeader_srlAccentColor = 10059;
        public static final int ClassicsHeader_srlClassicsSpinnerStyle = 10060;
        public static final int ClassicsHeader_srlDrawableArrow = 10061;
        public static final int ClassicsHeader_srlDrawableArrowSize = 10062;
        public static final int ClassicsHeader_srlDrawableMarginRight = 10063;
        public static final int ClassicsHeader_srlDrawableProgress = 10064;
        public static final int ClassicsHeader_srlDrawableProgressSize = 10065;
        public static final int ClassicsHeader_srlDrawableSize = 10066;
        public static final int ClassicsHeader_srlEnableLastTime = 10067;
        public static final int ClassicsHeader_srlFinishDuration = 10068;
        public static final int ClassicsHeader_srlPrimaryColor = 10069;
        public static final int ClassicsHeader_srlTextFailed = 10070;
        public static final int ClassicsHeader_srlTextFinish = 10071;
        public static final int ClassicsHeader_srlTextLoading = 10072;
        public static final int ClassicsHeader_srlTextPulling = 10073;
        public static final int ClassicsHeader_srlTextRefreshing = 10074;
        public static final int ClassicsHeader_srlTextRelease = 10075;
        public static final int ClassicsHeader_srlTextSecondary = 10076;
        public static final int ClassicsHeader_srlTextSizeTime = 10077;
        public static final int ClassicsHeader_srlTextSizeTitle = 10078;
        public static final int ClassicsHeader_srlTextTimeMarginTop = 10079;
        public static final int ClassicsHeader_srlTextUpdate = 10080;
        /**
         * Written and numeric order part again. The CollapsingToolbarLayout_Layout_ fields hold
         * 10098 and 10099 but come before the plain CollapsingToolbarLayout_ fields, which hold
         * 10081 to 10097. The number after ClassicsHeader_srlTextUpdate (10080) is
         * CollapsingToolbarLayout_collapsedTitleGravity below.
         */
        public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 10098;
        public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 10099;
        /**
         * The plain CollapsingToolbarLayout_ fields run from 10081 to 10097, seventeen fields. The
         * count then goes on to 10098 at the _Layout_ fields above, and to 10100 at
         * ColorStateListItem_alpha. The QMUICollapsingTopBarLayout_ fields further down reuse many
         * of these suffixes with a qmui_ prefix, at 10741 onward.
         */
        public static final int CollapsingToolbarLayout_collapsedTitleGravity = 10081;
        public static final int CollapsingToolbarLayout_collapsedTitleTextAppearance = 10082;
        public static final int CollapsingToolbarLayout_contentScrim = 10083;
        public static final int CollapsingToolbarLayout_expandedTitleGravity = 10084;
        public static final int CollapsingToolbarLayout_expandedTitleMargin = 10085;
        public static final int CollapsingToolbarLayout_expandedTitleMarginBottom = 10086;
        public static final int CollapsingToolbarLayout_expandedTitleMarginEnd = 10087;
        public static final int CollapsingToolbarLayout_expandedTitleMarginStart = 10088;
        public static final int CollapsingToolbarLayout_expandedTitleMarginTop = 10089;
        public static final int CollapsingToolbarLayout_expandedTitleTextAppearance = 10090;
        public static final int CollapsingToolbarLayout_maxLines = 10091;
        public static final int CollapsingToolbarLayout_scrimAnimationDuration = 10092;
        public static final int CollapsingToolbarLayout_scrimVisibleHeightTrigger = 10093;
        public static final int CollapsingToolbarLayout_statusBarScrim = 10094;
        public static final int CollapsingToolbarLayout_title = 10095;
        public static final int CollapsingToolbarLayout_titleEnabled = 10096;
        public static final int CollapsingToolbarLayout_toolbarId = 10097;
        /**
         * The ColorStateListItem_ fields run from 10100 to 10104. alpha (10100) and android_alpha
         * (10101) are separate fields, and so are lStar (10104) and android_lStar (10103).
         */
        public static final int ColorStateListItem_alpha = 10100;
        public static final int ColorStateListItem_android_alpha = 10101;
        public static final int ColorStateListItem_android_color = 10102;
        public static final int ColorStateListItem_android_lStar = 10103;
        public static final int ColorStateListItem_lStar = 10104;
        /**
         * The CompoundButton_ fields run from 10105 to 10108.
         */
        public static final int CompoundButton_android_button = 10105;
        public static final int CompoundButton_buttonCompat = 10106;
        public static final int CompoundButton_buttonTint = 10107;
        public static final int CompoundButton_buttonTintMode = 10108;
        /**
         * A third place where the orders part. The ConsecutiveScrollerLayout_Layout_ fields hold
         * 10114 to 10120 but come before the plain fields, which hold 10109 to 10113. The number
         * after CompoundButton_buttonTintMode (10108) is
         * ConsecutiveScrollerLayout_adjustHeightOffset below.
         */
        public static final int ConsecutiveScrollerLayout_Layout_layout_align = 10114;
        public static final int ConsecutiveScrollerLayout_Layout_layout_isConsecutive = 10115;
        public static final int ConsecutiveScrollerLayout_Layout_layout_isNestedScroll = 10116;
        public static final int ConsecutiveScrollerLayout_Layout_layout_isSink = 10117;
        public static final int ConsecutiveScrollerLayout_Layout_layout_isSticky = 10118;
        public static final int ConsecutiveScrollerLayout_Layout_layout_isTriggerScroll = 10119;
        public static final int ConsecutiveScrollerLayout_Layout_layout_scrollChild = 10120;
        /**
         * The plain ConsecutiveScrollerLayout_ fields run from 10109 to 10113. After 10113 the
         * count goes back up to the _Layout_ fields, and then past 10120 to
         * ConstraintLayout_Layout_android_maxHeight (10121).
         */
        public static final int ConsecutiveScrollerLayout_adjustHeightOffset = 10109;
        public static final int ConsecutiveScrollerLayout_autoAdjustHeightAtBottomView = 10110;
        public static final int ConsecutiveScrollerLayout_disableChildHorizontalScroll = 10111;
        public static final int ConsecutiveScrollerLayout_isPermanent = 10112;
        public static final int ConsecutiveScrollerLayout_stickyOffset = 10113;
        /**
         * The ConstraintLayout_Layout_ fields run from 10121 to 10180, sixty fields. The two
         * ConstraintLayout_placeholder_ fields (10181, 10182) follow them.
         */
        public static final int ConstraintLayout_Layout_android_maxHeight = 10121;
        public static final int ConstraintLayout_Layout_android_maxWidth = 10122;
        public static final int ConstraintLayout_Layout_android_minHeight = 10123;
        public static final int ConstraintLayout_Layout_android_minWidth = 10124;
        public static final int ConstraintLayout_Layout_android_orientation = 10125;
        public static final int ConstraintLayout_Layout_barrierAllowsGoneWidgets = 10126;
        public static final int ConstraintLayout_Layout_barrierDirection = 10127;
        public static final int ConstraintLayout_Layout_chainUseRtl = 10128;
        public static final int ConstraintLayout_Layout_constraintSet = 10129;
        public static final int ConstraintLayout_Layout_constraint_referenced_ids = 10130;
        public static final int ConstraintLayout_Layout_layout_constrainedHeight = 10131;
        public static final int ConstraintLayout_Layout_layout_constrainedWidth = 10132;
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_creator = 10133;
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_toBaselineOf = 10134;
        public static final int ConstraintLayout_Layout_layout_constraintBottom_creator = 10135;
        public static final int ConstraintLayout_Layout_layout_constraintBottom_toBottomOf = 10136;
        public static final int ConstraintLayout_Layout_layout_constraintBottom_toTopOf = 10137;
        public static final int ConstraintLayout_Layout_layout_constraintCircle = 10138;
        public static final int ConstraintLayout_Layout_layout_constraintCircleAngle = 10139;
        public static final int ConstraintLayout_Layout_layout_constraintCircleRadius = 10140;
        public static final int ConstraintLayout_Layout_layout_constraintDimensionRatio = 10141;
        public static final int ConstraintLayout_Layout_layout_constraintEnd_toEndOf = 10142;
        public static final int ConstraintLayout_Layout_layout_constraintEnd_toStartOf = 10143;
        public static final int ConstraintLayout_Layout_layout_constraintGuide_begin = 10144;
        public static final int ConstraintLayout_Layout_layout_constraintGuide_end = 10145;
        public static final int ConstraintLayout_Layout_layout_constraintGuide_percent = 10146;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_default = 10147;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_max = 10148;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_min = 10149;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_percent = 10150;
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_bias = 10151;
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_chainStyle = 10152;
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_weight = 10153;
        public static final int ConstraintLayout_Layout_layout_constraintLeft_creator = 10154;
        public static final int ConstraintLayout_Layout_layout_constraintLeft_toLeftOf = 10155;
        public static final int ConstraintLayout_Layout_layout_constraintLeft_toRightOf = 10156;
        public static final int ConstraintLayout_Layout_layout_constraintRight_creator = 10157;
        public static final int ConstraintLayout_Layout_layout_constraintRight_toLeftOf = 10158;
        public static final int ConstraintLayout_Layout_layout_constraintRight_toRightOf = 10159;
        public static final int ConstraintLayout_Layout_layout_constraintStart_toEndOf = 10160;
        public static final int ConstraintLayout_Layout_layout_constraintStart_toStartOf = 10161;
        public static final int ConstraintLayout_Layout_layout_constraintTop_creator = 10162;
        public static final int ConstraintLayout_Layout_layout_constraintTop_toBottomOf = 10163;
        public static final int ConstraintLayout_Layout_layout_constraintTop_toTopOf = 10164;
        public static final int ConstraintLayout_Layout_layout_constraintVertical_bias = 10165;
        public static final int ConstraintLayout_Layout_layout_constraintVertical_chainStyle = 10166;
        public static final int ConstraintLayout_Layout_layout_constraintVertical_weight = 10167;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_default = 10168;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_max = 10169;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_min = 10170;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_percent = 10171;
        public static final int ConstraintLayout_Layout_layout_editor_absoluteX = 10172;
        public static final int ConstraintLayout_Layout_layout_editor_absoluteY = 10173;
        public static final int ConstraintLayout_Layout_layout_goneMarginBottom = 10174;
        public static final int ConstraintLayout_Layout_layout_goneMarginEnd = 10175;
        public static final int ConstraintLayout_Layout_layout_goneMarginLeft = 10176;
        public static final int ConstraintLayout_Layout_layout_goneMarginRight = 10177;
        public static final int ConstraintLayout_Layout_layout_goneMarginStart = 10178;
        public static final int ConstraintLayout_Layout_layout_goneMarginTop = 10179;
        public static final int ConstraintLayout_Layout_layout_optimizationLevel = 10180;
        public static final int ConstraintLayout_placeholder_content = 10181;
        public static final int ConstraintLayout_placeholder_emptyVisibility = 10182;
        /**
         * The ConstraintSet_ fields run from 10183 to 10262, eighty fields. Many suffixes match
         * ConstraintLayout_Layout_ names without the Layout_ part, each with its own number. For
         * example, ConstraintLayout_Layout_layout_goneMarginTop is 10179 and
         * ConstraintSet_layout_goneMarginTop is 10262.
         */
        public static final int ConstraintSet_android_alpha = 10183;
        public static final int ConstraintSet_android_elevation = 10184;
        public static final int ConstraintSet_android_id = 10185;
        public static final int ConstraintSet_android_layout_height = 10186;
        public static final int ConstraintSet_android_layout_marginBottom = 10187;
        public static final int ConstraintSet_android_layout_marginEnd = 10188;
        public static final int ConstraintSet_android_layout_marginLeft = 10189;
        public static final int ConstraintSet_android_layout_marginRight = 10190;
        public static final int ConstraintSet_android_layout_marginStart = 10191;
        public static final int ConstraintSet_android_layout_marginTop = 10192;
        public static final int ConstraintSet_android_layout_width = 10193;
        public static final int ConstraintSet_android_maxHeight = 10194;
        public static final int ConstraintSet_android_maxWidth = 10195;
        public static final int ConstraintSet_android_minHeight = 10196;
        public static final int ConstraintSet_android_minWidth = 10197;
        public static final int ConstraintSet_android_orientation = 10198;
        public static final int ConstraintSet_android_rotation = 10199;
        public static final int ConstraintSet_android_rotationX = 10200;
        public static final int ConstraintSet_android_rotationY = 10201;
        public static final int ConstraintSet_android_scaleX = 10202;
        public static final int ConstraintSet_android_scaleY = 10203;
        public static final int ConstraintSet_android_transformPivotX = 10204;
        public static final int ConstraintSet_android_transformPivotY = 10205;
        public static final int ConstraintSet_android_translationX = 10206;
        public static final int ConstraintSet_android_translationY = 10207;
        public static final int ConstraintSet_android_translationZ = 10208;
        public static final int ConstraintSet_android_visibility = 10209;
        public static final int ConstraintSet_barrierAllowsGoneWidgets = 10210;
        public static final int ConstraintSet_barrierDirection = 10211;
        public static final int ConstraintSet_chainUseRtl = 10212;
        public static final int ConstraintSet_constraint_referenced_ids = 10213;
        public static final int ConstraintSet_layout_constrainedHeight = 10214;
        public static final int ConstraintSet_layout_constrainedWidth = 10215;
        public static final int ConstraintSet_layout_constraintBaseline_creator = 10216;
        public static final int ConstraintSet_layout_constraintBaseline_toBaselineOf = 10217;
        public static final int ConstraintSet_layout_constraintBottom_creator = 10218;
        public static final int ConstraintSet_layout_constraintBottom_toBottomOf = 10219;
        public static final int ConstraintSet_layout_constraintBottom_toTopOf = 10220;
        public static final int ConstraintSet_layout_constraintCircle = 10221;
        public static final int ConstraintSet_layout_constraintCircleAngle = 10222;
        public static final int ConstraintSet_layout_constraintCircleRadius = 10223;
        public static final int ConstraintSet_layout_constraintDimensionRatio = 10224;
        public static final int ConstraintSet_layout_constraintEnd_toEndOf = 10225;
        public static final int ConstraintSet_layout_constraintEnd_toStartOf = 10226;
        public static final int ConstraintSet_layout_constraintGuide_begin = 10227;
        public static final int ConstraintSet_layout_constraintGuide_end = 10228;
        public static final int ConstraintSet_layout_constraintGuide_percent = 10229;
        public static final int ConstraintSet_layout_constraintHeight_default = 10230;
        public static final int ConstraintSet_layout_constraintHeight_max = 10231;
        public static final int ConstraintSet_layout_constraintHeight_min = 10232;
        public static final int ConstraintSet_layout_constraintHeight_percent = 10233;
        public static final int ConstraintSet_layout_constraintHorizontal_bias = 10234;
        public static final int ConstraintSet_layout_constraintHorizontal_chainStyle = 10235;
        public static final int ConstraintSet_layout_constraintHorizontal_weight = 10236;
        public static final int ConstraintSet_layout_constraintLeft_creator = 10237;
        public static final int ConstraintSet_layout_constraintLeft_toLeftOf = 10238;
        public static final int ConstraintSet_layout_constraintLeft_toRightOf = 10239;
        public static final int ConstraintSet_layout_constraintRight_creator = 10240;
        public static final int ConstraintSet_layout_constraintRight_toLeftOf = 10241;
        public static final int ConstraintSet_layout_constraintRight_toRightOf = 10242;
        public static final int ConstraintSet_layout_constraintStart_toEndOf = 10243;
        public static final int ConstraintSet_layout_constraintStart_toStartOf = 10244;
        public static final int ConstraintSet_layout_constraintTop_creator = 10245;
        public static final int ConstraintSet_layout_constraintTop_toBottomOf = 10246;
        public static final int ConstraintSet_layout_constraintTop_toTopOf = 10247;
        public static final int ConstraintSet_layout_constraintVertical_bias = 10248;
        public static final int ConstraintSet_layout_constraintVertical_chainStyle = 10249;
        public static final int ConstraintSet_layout_constraintVertical_weight = 10250;
        public static final int ConstraintSet_layout_constraintWidth_default = 10251;
        public static final int ConstraintSet_layout_constraintWidth_max = 10252;
        public static final int ConstraintSet_layout_constraintWidth_min = 10253;
        public static final int ConstraintSet_layout_constraintWidth_percent = 10254;
        public static final int ConstraintSet_layout_editor_absoluteX = 10255;
        public static final int ConstraintSet_layout_editor_absoluteY = 10256;
        public static final int ConstraintSet_layout_goneMarginBottom = 10257;
        public static final int ConstraintSet_layout_goneMarginEnd = 10258;
        public static final int ConstraintSet_layout_goneMarginLeft = 10259;
        public static final int ConstraintSet_layout_goneMarginRight = 10260;
        public static final int ConstraintSet_layout_goneMarginStart = 10261;
        public static final int ConstraintSet_layout_goneMarginTop = 10262;
        /**
         * The CoordinatorLayout_Layout_ fields start at 10265. That skips 10263 and 10264, which
         * belong to CoordinatorLayout_keylines and CoordinatorLayout_statusBarBackground, written
         * a few fields later in hex.
         */
        public static final int CoordinatorLayout_Layout_android_layout_gravity = 10265;
        public static final int CoordinatorLayout_Layout_layout_anchor = 10266;
        public static final int CoordinatorLayout_Layout_layout_anchorGravity = 10267;
    /**
     * From here until MenuItem_iconTintMode the literals are hexadecimal. Java reads them as
     * ordinary ints, so 0x281c is 10268, one above 10267 just before it. A handy anchor for
     * converting: 0x2800 is 10240, so 0x281c is 10240 + 28.
     */
    public static final int CoordinatorLayout_Layout_layout_behavior=0x281c;
    public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges=0x281d;
    public static final int CoordinatorLayout_Layout_layout_insetEdge=0x281e;
    public static final int CoordinatorLayout_Layout_layout_keyline=0x281f;
    /**
     * 0x2817 is 10263 and 0x2818 is 10264, filling the two numbers between
     * ConstraintSet_layout_goneMarginTop (10262) and
     * CoordinatorLayout_Layout_android_layout_gravity (10265). They are written after the _Layout_
     * fields but are numerically lower.
     */
    public static final int CoordinatorLayout_keylines=0x2817;
    public static final int CoordinatorLayout_statusBarBackground=0x2818;
    /**
     * The DefaultTimeBar_ fields run from 0x2820 to 0x282c, which is 10272 to 10284, thirteen
     * fields. PlayerControlView_ and PlayerView_ repeat many of these suffixes with their own
     * numbers: ad_marker_color is 10272 here, 10683 and 10703 there, and 1201 is
     * attr.scrubber_color.
     */
    public static final int DefaultTimeBar_ad_marker_color=0x2820;
    public static final int DefaultTimeBar_ad_marker_width=0x2821;
    public static final int DefaultTimeBar_bar_height=0x2822;
    public static final int DefaultTimeBar_buffered_color=0x2823;
    public static final int DefaultTimeBar_played_ad_marker_color=0x2824;
    public static final int DefaultTimeBar_played_color=0x2825;
    public static final int DefaultTimeBar_scrubber_color=0x2826;
    public static final int DefaultTimeBar_scrubber_disabled_size=0x2827;
    public static final int DefaultTimeBar_scrubber_dragged_size=0x2828;
    public static final int DefaultTimeBar_scrubber_drawable=0x2829;
    public static final int DefaultTimeBar_scrubber_enabled_size=0x282a;
    public static final int DefaultTimeBar_touch_target_height=0x282b;
    public static final int DefaultTimeBar_unplayed_color=0x282c;
    /**
     * The two DesignTheme_ fields are 0x282d (10285) and 0x282e (10286). MaterialComponentsTheme_
     * uses the same two suffixes at 0x292e (10542) and 0x292f (10543).
     */
    public static final int DesignTheme_bottomSheetDialogTheme=0x282d;
    public static final int DesignTheme_bottomSheetStyle=0x282e;
    /**
     * 0x282f is 10287, a single field.
     */
    public static final int DialogFragmentNavigator_android_name=0x282f;
    /**
     * The DiscussionAvatarView_ fields run from 0x2830 to 0x2834, which is 10288 to 10292. Its
     * suffixes radius and space also exist as attr.radius (1178) and attr.space (1245), with
     * unrelated values.
     */
    public static final int DiscussionAvatarView_isLastComplete=0x2830;
    public static final int DiscussionAvatarView_isShowAnimation=0x2831;
    public static final int DiscussionAvatarView_maxCount=0x2832;
    public static final int DiscussionAvatarView_radius=0x2833;
    public static final int DiscussionAvatarView_space=0x2834;
    /**
     * The DrawerArrowToggle_ fields run from 0x2835 to 0x283c, which is 10293 to 10300.
     * DrawerArrowToggle_spinBars and DrawerArrowToggle_thickness differ from attr.spinBars (1247)
     * and attr.thickness (1418).
     */
    public static final int DrawerArrowToggle_arrowHeadLength=0x2835;
    public static final int DrawerArrowToggle_arrowShaftLength=0x2836;
    public static final int DrawerArrowToggle_barLength=0x2837;
    public static final int DrawerArrowToggle_color=0x2838;
    public static final int DrawerArrowToggle_drawableSize=0x2839;
    public static final int DrawerArrowToggle_gapBetweenBars=0x283a;
    public static final int DrawerArrowToggle_spinBars=0x283b;
    public static final int DrawerArrowToggle_thickness=0x283c;
    /**
     * 0x283d is 10301. The ExpandableTextView_ fields that follow run from 0x283e to 0x2842 (10302
     * to 10306).
     */
    public static final int DrawerLayout_elevation=0x283d;
    public static final int ExpandableTextView_animAlphaStart=0x283e;
    public static final int ExpandableTextView_animDuration=0x283f;
    public static final int ExpandableTextView_collapseDrawable=0x2840;
    public static final int ExpandableTextView_expandDrawable=0x2841;
    public static final int ExpandableTextView_maxCollapsedLines=0x2842;
    /**
     * The two ExtendedFloatingActionButton_Behavior_Layout_ fields are 0x2848 and 0x2849 (10312,
     * 10313). They come before the plain ExtendedFloatingActionButton_ fields, which hold 0x2843
     * to 0x2847 (10307 to 10311). The number after 0x2842 is therefore
     * ExtendedFloatingActionButton_elevation below.
     */
    public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoHide=0x2848;
    public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoShrink=0x2849;
    public static final int ExtendedFloatingActionButton_elevation=0x2843;
    public static final int ExtendedFloatingActionButton_extendMotionSpec=0x2844;
    public static final int ExtendedFloatingActionButton_hideMotionSpec=0x2845;
    public static final int ExtendedFloatingActionButton_showMotionSpec=0x2846;
    public static final int ExtendedFloatingActionButton_shrinkMotionSpec=0x2847;
    /**
     * The FlexboxLayout_Layout_ fields run from 0x2856 to 0x285f (10326 to 10335) and come before
     * the plain FlexboxLayout_ fields at 0x284a to 0x2855 (10314 to 10325). The number after
     * 0x2849 is FlexboxLayout_alignContent below.
     */
    public static final int FlexboxLayout_Layout_layout_alignSelf=0x2856;
    public static final int FlexboxLayout_Layout_layout_flexBasisPercent=0x2857;
    public static final int FlexboxLayout_Layout_layout_flexGrow=0x2858;
    public static final int FlexboxLayout_Layout_layout_flexShrink=0x2859;
    public static final int FlexboxLayout_Layout_layout_maxHeight=0x285a;
    public static final int FlexboxLayout_Layout_layout_maxWidth=0x285b;
    public static final int FlexboxLayout_Layout_layout_minHeight=0x285c;
    public static final int FlexboxLayout_Layout_layout_minWidth=0x285d;
    public static final int FlexboxLayout_Layout_layout_order=0x285e;
    public static final int FlexboxLayout_Layout_layout_wrapBefore=0x285f;
    /**
     * The plain FlexboxLayout_ fields run from 0x284a to 0x2855. After 0x2855 the count goes back
     * up to 0x2856 at FlexboxLayout_Layout_layout_alignSelf. FlexboxLayout_maxLine (0x2852, 10322)
     * differs from HighLightTextView_maxLine (0x28af, 10415).
     */
    public static final int FlexboxLayout_alignContent=0x284a;
    public static final int FlexboxLayout_alignItems=0x284b;
    public static final int FlexboxLayout_dividerDrawable=0x284c;
    public static final int FlexboxLayout_dividerDrawableHorizontal=0x284d;
    public static final int FlexboxLayout_dividerDrawableVertical=0x284e;
    public static final int FlexboxLayout_flexDirection=0x284f;
    public static final int FlexboxLayout_flexWrap=0x2850;
    public static final int FlexboxLayout_justifyContent=0x2851;
    public static final int FlexboxLayout_maxLine=0x2852;
    public static final int FlexboxLayout_showDivider=0x2853;
    public static final int FlexboxLayout_showDividerHorizontal=0x2854;
    public static final int FlexboxLayout_showDividerVertical=0x2855;
    /**
     * 0x2871 (10353) is the highest number in this group but is written first. The plain
     * FloatingActionButton_ fields below hold 0x2860 to 0x2870 (10336 to 10352), so the number
     * after 0x285f is FloatingActionButton_android_enabled. Its suffix behavior_autoHide is 0x2848
     * under the extended prefix.
     */
    public static final int FloatingActionButton_Behavior_Layout_behavior_autoHide=0x2871;
    public static final int FloatingActionButton_android_enabled=0x2860;
    public static final int FloatingActionButton_backgroundTint=0x2861;
    public static final int FloatingActionButton_backgroundTintMode=0x2862;
    public static final int FloatingActionButton_borderWidth=0x2863;
    public static final int FloatingActionButton_elevation=0x2864;
    public static final int FloatingActionButton_ensureMinTouchTargetSize=0x2865;
    public static final int FloatingActionButton_fabCustomSize=0x2866;
    public static final int FloatingActionButton_fabSize=0x2867;
    public static final int FloatingActionButton_hideMotionSpec=0x2868;
    public static final int FloatingActionButton_hoveredFocusedTranslationZ=0x2869;
    public static final int FloatingActionButton_maxImageSize=0x286a;
    public static final int FloatingActionButton_pressedTranslationZ=0x286b;
    public static final int FloatingActionButton_rippleColor=0x286c;
    public static final int FloatingActionButton_shapeAppearance=0x286d;
    public static final int FloatingActionButton_shapeAppearanceOverlay=0x286e;
    public static final int FloatingActionButton_showMotionSpec=0x286f;
    public static final int FloatingActionButton_useCompatPadding=0x2870;
    /**
     * The two FlowLayout_ fields are 0x2872 and 0x2873 (10354, 10355). The FocusImageView_ fields
     * follow at 0x2874 to 0x2876 (10356 to 10358).
     */
    public static final int FlowLayout_itemSpacing=0x2872;
    public static final int FlowLayout_lineSpacing=0x2873;
    public static final int FocusImageView_focus_fail_id=0x2874;
    public static final int FocusImageView_focus_focusing_id=0x2875;
    public static final int FocusImageView_focus_success_id=0x2876;
    /**
     * The FontFamilyFont_ fields run from 0x287e to 0x2887 (10366 to 10375) and come before the
     * FontFamily_ fields at 0x2877 to 0x287d (10359 to 10365). The android_ and plain variants of
     * each suffix are separate: android_font is 0x287e and font is 0x2883.
     */
    public static final int FontFamilyFont_android_font=0x287e;
    public static final int FontFamilyFont_android_fontStyle=0x287f;
    public static final int FontFamilyFont_android_fontVariationSettings=0x2880;
    public static final int FontFamilyFont_android_fontWeight=0x2881;
    public static final int FontFamilyFont_android_ttcIndex=0x2882;
    public static final int FontFamilyFont_font=0x2883;
    public static final int FontFamilyFont_fontStyle=0x2884;
    public static final int FontFamilyFont_fontVariationSettings=0x2885;
    public static final int FontFamilyFont_fontWeight=0x2886;
    public static final int FontFamilyFont_ttcIndex=0x2887;
    /**
     * The FontFamily_ fields run from 0x2877 to 0x287d, which is 10359 to 10365. The number after
     * them, 0x287e, is FontFamilyFont_android_font above.
     */
    public static final int FontFamily_fontProviderAuthority=0x2877;
    public static final int FontFamily_fontProviderCerts=0x2878;
    public static final int FontFamily_fontProviderFetchStrategy=0x2879;
    public static final int FontFamily_fontProviderFetchTimeout=0x287a;
    public static final int FontFamily_fontProviderPackage=0x287b;
    public static final int FontFamily_fontProviderQuery=0x287c;
    public static final int FontFamily_fontProviderSystemFontFamily=0x287d;
    /**
     * The ForegroundLinearLayout_ fields run from 0x2888 to 0x288a, which is 10376 to 10378.
     */
    public static final int ForegroundLinearLayout_android_foreground=0x2888;
    public static final int ForegroundLinearLayout_android_foregroundGravity=0x2889;
    public static final int ForegroundLinearLayout_foregroundInsidePadding=0x288a;
    /**
     * FragmentContainerView_ (0x288e, 0x288f) and FragmentNavigator_ (0x2890) come before the
     * Fragment_ fields, which hold 0x288b to 0x288d (10379 to 10381). The number after 0x288a is
     * therefore Fragment_android_id below.
     */
    public static final int FragmentContainerView_android_name=0x288e;
    public static final int FragmentContainerView_android_tag=0x288f;
    public static final int FragmentNavigator_android_name=0x2890;
    /**
     * The Fragment_ fields run from 0x288b to 0x288d, which is 10379 to 10381. The count then
     * continues at 0x288e, FragmentContainerView_android_name above.
     */
    public static final int Fragment_android_id=0x288b;
    public static final int Fragment_android_name=0x288c;
    public static final int Fragment_android_tag=0x288d;
    /**
     * These five fields run from 0x2891 to 0x2895, which is 10385 to 10389, across three prefixes.
     */
    public static final int GestureView_gesture_mode=0x2891;
    public static final int GifTextureView_gifSource=0x2892;
    public static final int GifTextureView_isOpaque=0x2893;
    public static final int GifView_freezesAnimation=0x2894;
    public static final int GifView_loopCount=0x2895;
    /**
     * The GradientColorItem_ fields are 0x28a2 and 0x28a3 (10402, 10403). They come before the
     * GradientColor_ fields at 0x2896 to 0x28a1 (10390 to 10401). GradientColorItem_android_color
     * differs from ColorStateListItem_android_color (10102).
     */
    public static final int GradientColorItem_android_color=0x28a2;
    public static final int GradientColorItem_android_offset=0x28a3;
    /**
     * The GradientColor_ fields run from 0x2896 to 0x28a1, twelve fields. 0x28a1 is 10240 + 161 =
     * 10401.
     */
    public static final int GradientColor_android_centerColor=0x2896;
    public static final int GradientColor_android_centerX=0x2897;
    public static final int GradientColor_android_centerY=0x2898;
    public static final int GradientColor_android_endColor=0x2899;
    public static final int GradientColor_android_endX=0x289a;
    public static final int GradientColor_android_endY=0x289b;
    public static final int GradientColor_android_gradientRadius=0x289c;
    public static final int GradientColor_android_startColor=0x289d;
    public static final int GradientColor_android_startX=0x289e;
    public static final int GradientColor_android_startY=0x289f;
    public static final int GradientColor_android_tileMode=0x28a0;
    public static final int GradientColor_android_type=0x28a1;
    /**
     * The HandWritingView_ fields run from 0x28a4 to 0x28a8, which is 10404 to 10408.
     */
    public static final int HandWritingView_public_auto_clear_time=0x28a4;
    public static final int HandWritingView_public_drawing_board_color=0x28a5;
    public static final int HandWritingView_public_frame_ms=0x28a6;
    public static final int HandWritingView_public_strokes_color=0x28a7;
    public static final int HandWritingView_public_strokes_width=0x28a8;
    /**
     * The HighLightTextView_ fields run from 0x28a9 to 0x28b1, which is 10409 to 10417.
     */
    public static final int HighLightTextView_center=0x28a9;
    public static final int HighLightTextView_color_off=0x28aa;
    public static final int HighLightTextView_color_on=0x28ab;
    public static final int HighLightTextView_content_interval=0x28ac;
    public static final int HighLightTextView_content_margin=0x28ad;
    public static final int HighLightTextView_content_space=0x28ae;
    public static final int HighLightTextView_maxLine=0x28af;
    public static final int HighLightTextView_size=0x28b0;
    public static final int HighLightTextView_useReadFont=0x28b1;
    /**
     * The Insets_ fields run from 0x28b2 to 0x28b4 (10418 to 10420). They have the same three
     * suffixes as BottomAppBar_ at 9883 to 9885.
     */
    public static final int Insets_paddingBottomSystemWindowInsets=0x28b2;
    public static final int Insets_paddingLeftSystemWindowInsets=0x28b3;
    public static final int Insets_paddingRightSystemWindowInsets=0x28b4;
    /**
     * These four fields run from 0x28b5 to 0x28b8, which is 10421 to 10424. Their suffixes
     * selectSize and selectSrc match attr.selectSize (1210) and attr.selectSrc (1211), with
     * unrelated values.
     */
    public static final int JoJoNavigationItemImageView_normalSize=0x28b5;
    public static final int JoJoNavigationItemImageView_normalSrc=0x28b6;
    public static final int JoJoNavigationItemImageView_selectSize=0x28b7;
    public static final int JoJoNavigationItemImageView_selectSrc=0x28b8;
    /**
     * These four fields run from 0x28b9 to 0x28bc, which is 10425 to 10428. Two of their suffixes
     * match attr.rightBottomRadius (1192) and attr.rightTopRadius (1193).
     */
    public static final int JoJoRadiusCardView_leftBottomRadius=0x28b9;
    public static final int JoJoRadiusCardView_leftTopRadius=0x28ba;
    public static final int JoJoRadiusCardView_rightBottomRadius=0x28bb;
    public static final int JoJoRadiusCardView_rightTopRadius=0x28bc;
    /**
     * 0x28bd is 10429, a single field.
     */
    public static final int JoJoRefreshHead_animFileName=0x28bd;
    /**
     * These ten fields run from 0x28be to 0x28c7, which is 10430 to 10439. Their names keep the
     * spellings they are written with.
     */
    public static final int JojoToolbar_public_background=0x28be;
    public static final int JojoToolbar_public_navigation=0x28bf;
    public static final int JojoToolbar_public_right_icon=0x28c0;
    public static final int JojoToolbar_public_right_icon_size=0x28c1;
    public static final int JojoToolbar_public_show_navigation=0x28c2;
    public static final int JojoToolbar_public_show_right_icon=0x28c3;
    public static final int JojoToolbar_public_show_titile=0x28c4;
    public static final int JojoToolbar_public_style_white=0x28c5;
    public static final int JojoToolbar_public_title_color=0x28c6;
    public static final int JojoToolbar_public_toolbar_title=0x28c7;
    /**
     * 0x28c8 is 10440. Its android_orientation suffix also appears as 0x28cc (10444) under
     * LinearLayoutCompat_, as 10125 under ConstraintLayout_Layout_ and as 10198 under
     * ConstraintSet_.
     */
    public static final int LinearConstraintLayout_android_orientation=0x28c8;
    /**
     * The LinearLayoutCompat_Layout_ fields run from 0x28d2 to 0x28d5 (10450 to 10453). They come
     * before the plain LinearLayoutCompat_ fields at 0x28c9 to 0x28d1 (10441 to 10449), so the
     * number after 0x28c8 is LinearLayoutCompat_android_baselineAligned below.
     */
    public static final int LinearLayoutCompat_Layout_android_layout_gravity=0x28d2;
    public static final int LinearLayoutCompat_Layout_android_layout_height=0x28d3;
    public static final int LinearLayoutCompat_Layout_android_layout_weight=0x28d4;
    public static final int LinearLayoutCompat_Layout_android_layout_width=0x28d5;
    /**
     * The plain LinearLayoutCompat_ fields run from 0x28c9 to 0x28d1, nine fields. The count then
     * goes back up to 0x28d2 at the _Layout_ fields.
     */
    public static final int LinearLayoutCompat_android_baselineAligned=0x28c9;
    public static final int LinearLayoutCompat_android_baselineAlignedChildIndex=0x28ca;
    public static final int LinearLayoutCompat_android_gravity=0x28cb;
    public static final int LinearLayoutCompat_android_orientation=0x28cc;
    public static final int LinearLayoutCompat_android_weightSum=0x28cd;
    public static final int LinearLayoutCompat_divider=0x28ce;
    public static final int LinearLayoutCompat_dividerPadding=0x28cf;
    public static final int LinearLayoutCompat_measureWithLargestChild=0x28d0;
    public static final int LinearLayoutCompat_showDividers=0x28d1;
    /**
     * The two ListPopupWindow_ fields are 0x28d6 and 0x28d7, which is 10454 and 10455.
     */
    public static final int ListPopupWindow_android_dropDownHorizontalOffset=0x28d6;
    public static final int ListPopupWindow_android_dropDownVerticalOffset=0x28d7;
    /**
     * The LivingView_ fields run from 0x28d8 to 0x28dc, which is 10456 to 10460.
     */
    public static final int LivingView_lv_background=0x28d8;
    public static final int LivingView_lv_is_living=0x28d9;
    public static final int LivingView_lv_text=0x28da;
    public static final int LivingView_lv_textColor=0x28db;
    public static final int LivingView_lv_textSize=0x28dc;
    /**
     * The LottieAnimationView_ fields run from 0x28dd to 0x28ec, which is 10461 to 10476, sixteen
     * fields.
     */
    public static final int LottieAnimationView_lottie_autoPlay=0x28dd;
    public static final int LottieAnimationView_lottie_cacheComposition=0x28de;
    public static final int LottieAnimationView_lottie_colorFilter=0x28df;
    public static final int LottieAnimationView_lottie_enableMergePathsForKitKatAndAbove=0x28e0;
    public static final int LottieAnimationView_lottie_fallbackRes=0x28e1;
    public static final int LottieAnimationView_lottie_fileName=0x28e2;
    public static final int LottieAnimationView_lottie_imageAssetsFolder=0x28e3;
    public static final int LottieAnimationView_lottie_loop=0x28e4;
    public static final int LottieAnimationView_lottie_progress=0x28e5;
    public static final int LottieAnimationView_lottie_rawRes=0x28e6;
    public static final int LottieAnimationView_lottie_renderMode=0x28e7;
    public static final int LottieAnimationView_lottie_repeatCount=0x28e8;
    public static final int LottieAnimationView_lottie_repeatMode=0x28e9;
    public static final int LottieAnimationView_lottie_scale=0x28ea;
    public static final int LottieAnimationView_lottie_speed=0x28eb;
    public static final int LottieAnimationView_lottie_url=0x28ec;
    /**
     * The MaterialAlertDialogTheme_ fields run from 0x28f1 to 0x28f5 (10481 to 10485). They come
     * before the MaterialAlertDialog_ fields at 0x28ed to 0x28f0 (10477 to 10480), so the number
     * after 0x28ec is MaterialAlertDialog_backgroundInsetBottom below.
     */
    public static final int MaterialAlertDialogTheme_materialAlertDialogBodyTextStyle=0x28f1;
    public static final int MaterialAlertDialogTheme_materialAlertDialogTheme=0x28f2;
    public static final int MaterialAlertDialogTheme_materialAlertDialogTitleIconStyle=0x28f3;
    public static final int MaterialAlertDialogTheme_materialAlertDialogTitlePanelStyle=0x28f4;
    public static final int MaterialAlertDialogTheme_materialAlertDialogTitleTextStyle=0x28f5;
    public static final int MaterialAlertDialog_backgroundInsetBottom=0x28ed;
    public static final int MaterialAlertDialog_backgroundInsetEnd=0x28ee;
    public static final int MaterialAlertDialog_backgroundInsetStart=0x28ef;
    public static final int MaterialAlertDialog_backgroundInsetTop=0x28f0;
    /**
     * 0x28f6 is 10486, a single field.
     */
    public static final int MaterialAutoCompleteTextView_android_inputType=0x28f6;
    /**
     * The MaterialButtonToggleGroup_ fields run from 0x290c to 0x290e (10508 to 10510). They come
     * before the MaterialButton_ fields at 0x28f7 to 0x290b (10487 to 10507, 21 fields). The
     * number after 0x28f6 is MaterialButton_android_background below.
     */
    public static final int MaterialButtonToggleGroup_checkedButton=0x290c;
    public static final int MaterialButtonToggleGroup_selectionRequired=0x290d;
    public static final int MaterialButtonToggleGroup_singleSelection=0x290e;
    /**
     * The MaterialButton_ fields run from 0x28f7 (10487) to 0x290b (10507). The count then goes
     * back up to 0x290c at MaterialButtonToggleGroup_checkedButton. This group crosses from 0x28ff
     * to 0x2900, and 0x2900 is 10496.
     */
    public static final int MaterialButton_android_background=0x28f7;
    public static final int MaterialButton_android_checkable=0x28f8;
    public static final int MaterialButton_android_insetBottom=0x28f9;
    public static final int MaterialButton_android_insetLeft=0x28fa;
    public static final int MaterialButton_android_insetRight=0x28fb;
    public static final int MaterialButton_android_insetTop=0x28fc;
    public static final int MaterialButton_backgroundTint=0x28fd;
    public static final int MaterialButton_backgroundTintMode=0x28fe;
    public static final int MaterialButton_cornerRadius=0x28ff;
    public static final int MaterialButton_elevation=0x2900;
    public static final int MaterialButton_icon=0x2901;
    public static final int MaterialButton_iconGravity=0x2902;
    public static final int MaterialButton_iconPadding=0x2903;
    public static final int MaterialButton_iconSize=0x2904;
    public static final int MaterialButton_iconTint=0x2905;
    public static final int MaterialButton_iconTintMode=0x2906;
    public static final int MaterialButton_rippleColor=0x2907;
    public static final int MaterialButton_shapeAppearance=0x2908;
    public static final int MaterialButton_shapeAppearanceOverlay=0x2909;
    public static final int MaterialButton_strokeColor=0x290a;
    public static final int MaterialButton_strokeWidth=0x290b;
    /**
     * The MaterialCalendarItem_ fields run from 0x2918 to 0x2921 (10520 to 10529). They come
     * before the MaterialCalendar_ fields at 0x290f to 0x2917 (10511 to 10519). The number after
     * 0x290e is MaterialCalendar_android_windowFullscreen below.
     */
    public static final int MaterialCalendarItem_android_insetBottom=0x2918;
    public static final int MaterialCalendarItem_android_insetLeft=0x2919;
    public static final int MaterialCalendarItem_android_insetRight=0x291a;
    public static final int MaterialCalendarItem_android_insetTop=0x291b;
    public static final int MaterialCalendarItem_itemFillColor=0x291c;
    public static final int MaterialCalendarItem_itemShapeAppearance=0x291d;
    public static final int MaterialCalendarItem_itemShapeAppearanceOverlay=0x291e;
    public static final int MaterialCalendarItem_itemStrokeColor=0x291f;
    public static final int MaterialCalendarItem_itemStrokeWidth=0x2920;
    public static final int MaterialCalendarItem_itemTextColor=0x2921;
    public static final int MaterialCalendar_android_windowFullscreen=0x290f;
    public static final int MaterialCalendar_dayInvalidStyle=0x2910;
    public static final int MaterialCalendar_daySelectedStyle=0x2911;
    public static final int MaterialCalendar_dayStyle=0x2912;
    public static final int MaterialCalendar_dayTodayStyle=0x2913;
    public static final int MaterialCalendar_rangeFillColor=0x2914;
    public static final int MaterialCalendar_yearSelectedStyle=0x2915;
    public static final int MaterialCalendar_yearStyle=0x2916;
    public static final int MaterialCalendar_yearTodayStyle=0x2917;
    /**
     * The MaterialCardView_ fields run from 0x2922 to 0x292b, which is 10530 to 10539.
     * MaterialCardView_state_dragged (0x2929) differs from attr.state_dragged (1330).
     */
    public static final int MaterialCardView_android_checkable=0x2922;
    public static final int MaterialCardView_cardForegroundColor=0x2923;
    public static final int MaterialCardView_checkedIcon=0x2924;
    public static final int MaterialCardView_checkedIconTint=0x2925;
    public static final int MaterialCardView_rippleColor=0x2926;
    public static final int MaterialCardView_shapeAppearance=0x2927;
    public static final int MaterialCardView_shapeAppearanceOverlay=0x2928;
    public static final int MaterialCardView_state_dragged=0x2929;
    public static final int MaterialCardView_strokeColor=0x292a;
    public static final int MaterialCardView_strokeWidth=0x292b;
    /**
     * The two MaterialCheckBox_ fields are 0x292c and 0x292d. MaterialRadioButton_ uses the same
     * two suffixes at 0x294e and 0x294f (10574, 10575).
     */
    public static final int MaterialCheckBox_buttonTint=0x292c;
    public static final int MaterialCheckBox_useMaterialThemeColors=0x292d;
    /**
     * The MaterialComponentsTheme_ fields run from 0x292e to 0x294d, which is 10542 to 10573, 32
     * fields. Several suffixes match AppCompatTheme_ fields, with separate numbers: colorPrimary
     * is 9791 there and 0x2935 (10549) here.
     */
    public static final int MaterialComponentsTheme_bottomSheetDialogTheme=0x292e;
    public static final int MaterialComponentsTheme_bottomSheetStyle=0x292f;
    public static final int MaterialComponentsTheme_chipGroupStyle=0x2930;
    public static final int MaterialComponentsTheme_chipStandaloneStyle=0x2931;
    public static final int MaterialComponentsTheme_chipStyle=0x2932;
    public static final int MaterialComponentsTheme_colorAccent=0x2933;
    public static final int MaterialComponentsTheme_colorBackgroundFloating=0x2934;
    public static final int MaterialComponentsTheme_colorPrimary=0x2935;
    public static final int MaterialComponentsTheme_colorPrimaryDark=0x2936;
    public static final int MaterialComponentsTheme_colorSecondary=0x2937;
    public static final int MaterialComponentsTheme_editTextStyle=0x2938;
    public static final int MaterialComponentsTheme_floatingActionButtonStyle=0x2939;
    public static final int MaterialComponentsTheme_materialButtonStyle=0x293a;
    public static final int MaterialComponentsTheme_materialCardViewStyle=0x293b;
    public static final int MaterialComponentsTheme_navigationViewStyle=0x293c;
    public static final int MaterialComponentsTheme_scrimBackground=0x293d;
    public static final int MaterialComponentsTheme_snackbarButtonStyle=0x293e;
    public static final int MaterialComponentsTheme_tabStyle=0x293f;
    public static final int MaterialComponentsTheme_textAppearanceBody1=0x2940;
    public static final int MaterialComponentsTheme_textAppearanceBody2=0x2941;
    public static final int MaterialComponentsTheme_textAppearanceButton=0x2942;
    public static final int MaterialComponentsTheme_textAppearanceCaption=0x2943;
    public static final int MaterialComponentsTheme_textAppearanceHeadline1=0x2944;
    public static final int MaterialComponentsTheme_textAppearanceHeadline2=0x2945;
    public static final int MaterialComponentsTheme_textAppearanceHeadline3=0x2946;
    public static final int MaterialComponentsTheme_textAppearanceHeadline4=0x2947;
    public static final int MaterialComponentsTheme_textAppearanceHeadline5=0x2948;
    public static final int MaterialComponentsTheme_textAppearanceHeadline6=0x2949;
    public static final int MaterialComponentsTheme_textAppearanceOverline=0x294a;
    public static final int MaterialComponentsTheme_textAppearanceSubtitle1=0x294b;
    public static final int MaterialComponentsTheme_textAppearanceSubtitle2=0x294c;
    public static final int MaterialComponentsTheme_textInputStyle=0x294d;
    public static final int MaterialRadioButton_buttonTint=0x294e;
    public static final int MaterialRadioButton_useMaterialThemeColors=0x294f;
    /**
     * The two MaterialShape_ fields are 0x2950 and 0x2951 (10576, 10577). Their suffix
     * shapeAppearance also appears as Chip_shapeAppearance (10009), MaterialButton_shapeAppearance
     * (0x2908) and attr.shapeAppearance (1216).
     */
    public static final int MaterialShape_shapeAppearance=0x2950;
    public static final int MaterialShape_shapeAppearanceOverlay=0x2951;
    /**
     * The android_lineHeight and lineHeight fields are distinct, at 0x2952 and 0x2953 (10578,
     * 10579). The three MaterialTextView_ fields that follow run from 0x2954 to 0x2956 (10580 to
     * 10582).
     */
    public static final int MaterialTextAppearance_android_lineHeight=0x2952;
    public static final int MaterialTextAppearance_lineHeight=0x2953;
    public static final int MaterialTextView_android_lineHeight=0x2954;
    public static final int MaterialTextView_android_textAppearance=0x2955;
    public static final int MaterialTextView_lineHeight=0x2956;
    /**
     * The MenuGroup_ fields run from 0x2957 to 0x295c, which is 10583 to 10588.
     */
    public static final int MenuGroup_android_checkableBehavior=0x2957;
    public static final int MenuGroup_android_enabled=0x2958;
    public static final int MenuGroup_android_id=0x2959;
    public static final int MenuGroup_android_menuCategory=0x295a;
    public static final int MenuGroup_android_orderInCategory=0x295b;
    public static final int MenuGroup_android_visible=0x295c;
    /**
     * The MenuItem_ fields span both literal styles: 0x295d to 0x2970 (10589 to 10608) in hex,
     * then 10609 to 10611 in decimal. Suffixes shared with attr, such as showAsAction (attr 1223)
     * and tooltipText (attr 1451), carry unrelated values.
     */
    public static final int MenuItem_actionLayout=0x295d;
    public static final int MenuItem_actionProviderClass=0x295e;
    public static final int MenuItem_actionViewClass=0x295f;
    public static final int MenuItem_alphabeticModifiers=0x2960;
    public static final int MenuItem_android_alphabeticShortcut=0x2961;
    public static final int MenuItem_android_checkable=0x2962;
    public static final int MenuItem_android_checked=0x2963;
    public static final int MenuItem_android_enabled=0x2964;
    public static final int MenuItem_android_icon=0x2965;
    public static final int MenuItem_android_id=0x2966;
    public static final int MenuItem_android_menuCategory=0x2967;
    public static final int MenuItem_android_numericShortcut=0x2968;
    public static final int MenuItem_android_onClick=0x2969;
    public static final int MenuItem_android_orderInCategory=0x296a;
    public static final int MenuItem_android_title=0x296b;
    public static final int MenuItem_android_titleCondensed=0x296c;
    public static final int MenuItem_android_visible=0x296d;
    public static final int MenuItem_contentDescription=0x296e;
    public static final int MenuItem_iconTint=0x296f;
    public static final int MenuItem_iconTintMode=0x2970;
        /**
         * Decimal literals resume here. 10609 is one above 0x2970 (10608), the field just before,
         * so the change of notation does not break the count.
         */
        public static final int MenuItem_numericModifiers = 10609;
        public static final int MenuItem_showAsAction = 10610;
        public static final int MenuItem_tooltipText = 10611;
        /**
         * The MenuView_ fields run from 10612 to 10620. MenuView_subMenuArrow (10620) differs from
         * attr.subMenuArrow (1341).
         */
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
         * The NavAction_ fields run from 10621 to 10629, the NavArgument_ fields from 10630 to
         * 10633 and the NavDeepLink_ fields from 10634 to 10637. NavDeepLink_action (10634) is not
         * ActivityNavigator_action (9658).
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
        /**
         * Four single-field prefixes hold 10638 to 10641. NavGraphNavigator_startDestination
         * (10638) differs from attr.startDestination (1321).
         */
        public static final int NavGraphNavigator_startDestination = 10638;
        public static final int NavHost_navGraph = 10639;
        public static final int NavHostFragment_defaultNavHost = 10640;
        public static final int NavInclude_graph = 10641;
        /**
         * The NavigationView_ fields run from 10642 to 10662, 21 fields.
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
        /**
         * The two Navigator_ fields are 10663 and 10664. PhotoEditorView_photo_src, next, is
         * 10665.
         */
        public static final int Navigator_android_id = 10663;
        public static final int Navigator_android_label = 10664;
        public static final int PhotoEditorView_photo_src = 10665;
        /**
         * The PinyinTextView_ fields run from 10666 to 10682, seventeen fields.
         * PinyinTextView_textColor (10674) and PinyinTextView_textSize (10676) differ from
         * attr.textColor (1406) and attr.textSize (1414).
         */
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
         * The PlayerControlView_ fields run from 10683 to 10702, twenty fields. Many of their
         * suffixes match DefaultTimeBar_ and PlayerView_ fields with separate numbers.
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
         * The PlayerView_ fields run from 10703 to 10734, 32 fields. PlayerView_show_timeout
         * (10727) differs from PlayerControlView_show_timeout (10699) and attr.show_timeout
         * (1233).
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
        /**
         * The PopupWindow_ fields run from 10735 to 10737.
         * PopupWindowBackgroundState_state_above_anchor is 10738, unrelated to
         * attr.state_above_anchor (1327).
         */
        public static final int PopupWindow_android_popupAnimationStyle = 10735;
        public static final int PopupWindow_android_popupBackground = 10736;
        public static final int PopupWindow_overlapAnchor = 10737;
        public static final int PopupWindowBackgroundState_state_above_anchor = 10738;
        /**
         * The two PreviewView_ fields are 10739 and 10740.
         */
        public static final int PreviewView_implementationMode = 10739;
        public static final int PreviewView_scaleType = 10740;
        /**
         * The QMUICollapsingTopBarLayout_ fields run from 10741 to 10756, and its _Layout_ fields
         * follow at 10757 and 10758. Here the _Layout_ fields come after the plain ones in the
         * text as well as in number, unlike the CollapsingToolbarLayout_ pair above.
         */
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
        public static final int QMUICollapsingTopBarLayout_Layout_qmui_layout_collapseMode = 10757;
        public static final int QMUICollapsingTopBarLayout_Layout_qmui_layout_collapseParallaxMultiplier = 10758;
        /**
         * The QMUICommonListItemView_ fields run from 10759 to 10762.
         */
        public static final int QMUICommonListItemView_qmui_accessory_type = 10759;
        public static final int QMUICommonListItemView_qmui_commonList_detailColor = 10760;
        public static final int QMUICommonListItemView_qmui_commonList_titleColor = 10761;
        public static final int QMUICommonListItemView_qmui_orientation = 10762;
        /**
         * These four fields run from 10763 to 10766.
         */
        public static final int QMUIDialogActionContainerCustomDef_qmui_dialog_action_container_custom_space_index = 10763;
        public static final int QMUIDialogActionContainerCustomDef_qmui_dialog_action_container_justify_content = 10764;
        public static final int QMUIDialogActionContainerCustomDef_qmui_dialog_action_height = 10765;
        public static final int QMUIDialogActionContainerCustomDef_qmui_dialog_action_space = 10766;
        /**
         * These ten fields run from 10767 to 10776. Their android_ suffixes, such as
         * android_textColor (10770), differ from the fields of the same name under the menu-text
         * prefix below (10788).
         */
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
         * Six dialog-menu and dialog-text prefixes hold 10777 to 10791. The suffix
         * qmui_dialog_menu_item_check_mark_margin_hor appears twice, as 10778 and 10785, which are
         * two separate constants.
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
        public static final int QMUIDialogMenuTextStyleDef_android_gravity = 10787;
        public static final int QMUIDialogMenuTextStyleDef_android_textColor = 10788;
        public static final int QMUIDialogMenuTextStyleDef_android_textSize = 10789;
        public static final int QMUIDialogMessageTvCustomDef_qmui_paddingTopWhenNotTitle = 10790;
        public static final int QMUIDialogTitleTvCustomDef_qmui_paddingBottomWhenNotContent = 10791;
        /**
         * The QMUIEmptyView_ fields run from 10792 to 10795.
         */
        public static final int QMUIEmptyView_qmui_btn_text = 10792;
        public static final int QMUIEmptyView_qmui_detail_text = 10793;
        public static final int QMUIEmptyView_qmui_show_loading = 10794;
        public static final int QMUIEmptyView_qmui_title_text = 10795;
        /**
         * The QMUIFloatLayout_ fields run from 10796 to 10800.
         */
        public static final int QMUIFloatLayout_android_gravity = 10796;
        public static final int QMUIFloatLayout_android_maxLines = 10797;
        public static final int QMUIFloatLayout_qmui_childHorizontalSpacing = 10798;
        public static final int QMUIFloatLayout_qmui_childVerticalSpacing = 10799;
        public static final int QMUIFloatLayout_qmui_maxNumber = 10800;
        /**
         * The two QMUIFontFitTextView_ fields are 10801 and 10802.
         * QMUIGroupListView_separatorStyle is 10803, unrelated to attr.separatorStyle (1215).
         */
        public static final int QMUIFontFitTextView_qmui_maxTextSize = 10801;
        public static final int QMUIFontFitTextView_qmui_minTextSize = 10802;
        public static final int QMUIGroupListView_separatorStyle = 10803;
        /**
         * The QMUILayout_ fields run from 10804 to 10837, 34 fields. Its
         * qmui_useThemeGeneralShadowElevation (10837) differs from
         * attr.qmui_useThemeGeneralShadowElevation (1172).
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
        /**
         * Three small prefixes hold 10838 to 10843, two fields each.
         */
        public static final int QMUILinkTextView_qmui_linkBackgroundColor = 10838;
        public static final int QMUILinkTextView_qmui_linkTextColor = 10839;
        public static final int QMUILoadingView_android_color = 10840;
        public static final int QMUILoadingView_qmui_loading_view_size = 10841;
        public static final int QMUIPriorityLinearLayout_Layout_qmui_layout_miniContentProtectionSize = 10842;
        public static final int QMUIPriorityLinearLayout_Layout_qmui_layout_priority = 10843;
        /**
         * The QMUIProgressBar_ fields run from 10844 to 10852. QMUIProgressBar_qmui_type (10851)
         * and QMUIProgressBar_qmui_value (10852) differ from attr.qmui_type (1171) and
         * attr.qmui_value (1173).
         */
        public static final int QMUIProgressBar_android_textColor = 10844;
        public static final int QMUIProgressBar_android_textSize = 10845;
        public static final int QMUIProgressBar_qmui_background_color = 10846;
        public static final int QMUIProgressBar_qmui_max_value = 10847;
        public static final int QMUIProgressBar_qmui_progress_color = 10848;
        public static final int QMUIProgressBar_qmui_stroke_round_cap = 10849;
        public static final int QMUIProgressBar_qmui_stroke_width = 10850;
        public static final int QMUIProgressBar_qmui_type = 10851;
        public static final int QMUIProgressBar_qmui_value = 10852;
        /**
         * The QMUIPullRefreshLayout_ fields run from 10853 to 10859.
         */
        public static final int QMUIPullRefreshLayout_qmui_auto_calculate_refresh_end_offset = 10853;
        public static final int QMUIPullRefreshLayout_qmui_auto_calculate_refresh_init_offset = 10854;
        public static final int QMUIPullRefreshLayout_qmui_equal_target_refresh_offset_to_refresh_view_height = 10855;
        public static final int QMUIPullRefreshLayout_qmui_refresh_end_offset = 10856;
        public static final int QMUIPullRefreshLayout_qmui_refresh_init_offset = 10857;
        public static final int QMUIPullRefreshLayout_qmui_target_init_offset = 10858;
        public static final int QMUIPullRefreshLayout_qmui_target_refresh_offset = 10859;
        /**
         * The QMUIQQFaceView_ fields run from 10860 to 10870.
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
         * The QMUIRadiusImageView_ fields run from 10871 to 10879, nine fields. The
         * QMUIRadiusImageView2_ fields below run from 10880 to 10887, eight fields, with no
         * qmui_is_oval among them.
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
         * The QMUIRoundButton_ fields run from 10888 to 10896. The next two prefixes repeat its
         * nine suffixes in the same order, so matching fields are nine apart. For example,
         * qmui_radius is 10892 here, 10901 under QMUIRoundFrameLayout_ and 10910 under
         * QMUIRoundLinearLayout_.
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
        /**
         * These five fields run from 10915 to 10919. The last, qmui_radius at 10919, is the
         * highest value in styleable and in the whole file.
         */
        public static final int QMUIRoundRelativeLayout_qmui_backgroundColor = 10915;
        public static final int QMUIRoundRelativeLayout_qmui_borderColor = 10916;
        public static final int QMUIRoundRelativeLayout_qmui_borderWidth = 10917;
        public static final int QMUIRoundRelativeLayout_qmui_isRadiusAdjustBounds = 10918;
        public static final int QMUIRoundRelativeLayout_qmui_radius = 10919;
  }


  public static final class string {
        /**
         * Holds 150 fields, 8370 to 8519, each one above the field before it. A name here may
         * equal a name in another nested class without clashing, because each class has its own
         * scope. For example, string.submit is 8471 while id.submit is 0x1b22 (6946).
         */
        public final static int rx_ex_util_request_address_not_exist = 8370;
        
        public final static int rx_ex_util_request_redirect_other = 8371;
        
        public final static int rx_ex_util_server_can_not_handle_request = 8372;
        
        public final static int rx_ex_util_server_deny = 8373;
        
        public final static int rx_ex_util_server_error = 8374;
        
        public final static int rx_ex_util_server_handle_request_error = 8375;
        
        public final static int rx_ex_util_unauthorized = 8376;
        
        public final static int save = 8377;
        
        public final static int save_failed = 8378;
        
        public final static int save_succeed = 8379;
        
        public final static int saving = 8380;
        
        /**
         * The scene_ fields run from 8381 to 8446, 66 fields in name order. Their names keep the
         * spellings they are written with.
         */
        public final static int scene_ai_jiaojiao_microphone_desc = 8381;
        
        public final static int scene_ai_jiaojiao_microphone_name = 8382;
        
        public final static int scene_brith_day_dialog_desc = 8383;
        
        public final static int scene_brith_day_dialog_name = 8384;
        
        public final static int scene_emotion_recognition_desc = 8385;
        
        public final static int scene_emotion_recognition_left_button = 8386;
        
        public final static int scene_emotion_recognition_name = 8387;
        
        public final static int scene_emotion_recognition_right_button = 8388;
        
        public final static int scene_emotion_recognition_title = 8389;
        
        public final static int scene_eye_protection_mode_desc = 8390;
        
        public final static int scene_eye_protection_mode_name = 8391;
        
        public final static int scene_fun_dubbing_companion_desc = 8392;
        
        public final static int scene_fun_dubbing_companion_name = 8393;
        
        public final static int scene_fun_dubbing_companion_storage_desc = 8394;
        
        public final static int scene_fun_dubbing_companion_storage_name = 8395;
        
        public final static int scene_fun_shot_companion_camera_desc = 8396;
        
        public final static int scene_fun_shot_companion_microphone_desc = 8397;
        
        public final static int scene_fun_shot_companion_name = 8398;
        
        public final static int scene_fun_shot_companion_storage_desc = 8399;
        
        public final static int scene_game_launcher_use_camera_desc = 8400;
        
        public final static int scene_game_launcher_use_camera_name = 8401;
        
        public final static int scene_game_launcher_use_microphone_desc = 8402;
        
        public final static int scene_game_launcher_use_microphone_name = 8403;
        
        public final static int scene_game_launcher_use_storage_desc = 8404;
        
        public final static int scene_game_launcher_use_storage_name = 8405;
        
        public final static int scene_game_use_microphone_desc = 8406;
        
        public final static int scene_game_use_microphone_name = 8407;
        
        public final static int scene_game_use_storage_desc_1 = 8408;
        
        public final static int scene_game_use_storage_name_1 = 8409;
        
        public final static int scene_h5_calendar_desc = 8410;
        
        public final static int scene_h5_camera_desc = 8411;
        
        public final static int scene_h5_camera_name = 8412;
        
        public final static int scene_h5_storage_desc = 8413;
        
        public final static int scene_h5_storage_name = 8414;
        
        public final static int scene_image_select_camera_desc = 8415;
        
        public final static int scene_image_select_camera_name = 8416;
        
        public final static int scene_image_select_microphone_desc = 8417;
        
        public final static int scene_image_select_storage_desc = 8418;
        
        public final static int scene_image_select_storage_name = 8419;
        
        public final static int scene_interactive_learning_camera_desc = 8420;
        
        public final static int scene_interactive_learning_camera_name = 8421;
        
        public final static int scene_interactive_learning_microphone_desc = 8422;
        
        public final static int scene_interactive_learning_storage_desc = 8423;
        
        public final static int scene_knowledge_card_desc = 8424;
        
        public final static int scene_knowledge_card_name = 8425;
        
        public final static int scene_prepare_class_camera_desc = 8426;
        
        public final static int scene_prepare_class_camera_name = 8427;
        
        public final static int scene_prepare_class_mic_desc = 8428;
        
        public final static int scene_prepare_class_mic_name = 8429;
        
        public final static int scene_prepare_class_storage_desc = 8430;
        
        public final static int scene_prepare_class_storage_name = 8431;
        
        public final static int scene_read_tool_mic_desc = 8432;
        
        public final static int scene_read_tool_mic_name = 8433;
        
        public final static int scene_read_tool_storage_desc = 8434;
        
        public final static int scene_read_tool_storage_name = 8435;
        
        public final static int scene_speech_draft_desc = 8436;
        
        public final static int scene_speech_draft_name = 8437;
        
        public final static int scene_upload_job_desc = 8438;
        
        public final static int scene_upload_job_name = 8439;
        
        public final static int scene_write_class_camera_desc = 8440;
        
        public final static int scene_write_class_microphone_desc = 8441;
        
        public final static int scene_write_class_name = 8442;
        
        public final static int scene_write_class_storage_desc = 8443;
        
        public final static int scene_zxing_album_desc = 8444;
        
        public final static int scene_zxing_desc = 8445;
        
        public final static int scene_zxing_name = 8446;
        
        public final static int schedu_is_no_class = 8447;
        
        public final static int screen_capture_denied = 8448;
        
        public final static int screen_capture_failed = 8449;
        
        public final static int search_menu_title = 8450;
        
        public final static int single_class_user = 8451;
        
        public final static int skip = 8452;
        
        /**
         * The srl_ string fields run from 8453 to 8469. They are independent of the styleable
         * srlText... fields: srl_footer_failed is 8455, while ClassicsFooter_srlTextFailed is
         * 10051.
         */
        public final static int srl_component_falsify = 8453;
        
        public final static int srl_content_empty = 8454;
        
        public final static int srl_footer_failed = 8455;
        
        public final static int srl_footer_finish = 8456;
        
        public final static int srl_footer_loading = 8457;
        
        public final static int srl_footer_nothing = 8458;
        
        public final static int srl_footer_pulling = 8459;
        
        public final static int srl_footer_refreshing = 8460;
        
        public final static int srl_footer_release = 8461;
        
        public final static int srl_header_failed = 8462;
        
        public final static int srl_header_finish = 8463;
        
        public final static int srl_header_loading = 8464;
        
        public final static int srl_header_pulling = 8465;
        
        public final static int srl_header_refreshing = 8466;
        
        public final static int srl_header_release = 8467;
        
        public final static int srl_header_secondary = 8468;
        
        public final static int srl_header_update = 8469;
        
        public final static int status_bar_notification_info_overflow = 8470;
        
        public final static int submit = 8471;
        
        public final static int submit_audit_results = 8472;
        
        public final static int submit_details = 8473;
        
        public final static int submit_failed = 8474;
        
        public final static int submit_results = 8475;
        
        public final static int submit_succeed = 8476;
        
        public final static int submitting = 8477;
        
        /**
         * string.sure is 8478 and id.sure is 0x1b25 (6949). They are two constants that share a
         * name across classes.
         */
        public final static int sure = 8478;
        
        public final static int system_dns_parse_failed = 8479;
        
        public final static int system_error = 8480;
        
        public final static int temporarily_no_copy_curriculum = 8481;
        
        public final static int test_touter = 8482;
        
        public final static int time_format = 8483;
        
        /**
         * string.tips is 8484 and id.tips is 0x1b5a (7002).
         */
        public final static int tips = 8484;
        
        public final static int tips_not_wifi = 8485;
        
        public final static int tips_not_wifi_cancel = 8486;
        
        public final static int tips_not_wifi_confirm = 8487;
        
        public final static int to_open = 8488;
        
        public final static int tx_dns_parse_failed = 8489;
        
        /**
         * The ucrop_ string fields run from 8490 to 8497. string.ucrop_menu_crop (8494) differs
         * from menu.ucrop_menu_activity (7477).
         */
        public final static int ucrop_crop = 8490;
        
        public final static int ucrop_error_input_data_is_absent = 8491;
        
        public final static int ucrop_label_edit_photo = 8492;
        
        public final static int ucrop_label_original = 8493;
        
        public final static int ucrop_menu_crop = 8494;
        
        public final static int ucrop_mutate_exception_hint = 8495;
        
        public final static int ucrop_rotate = 8496;
        
        public final static int ucrop_scale = 8497;
        
        public final static int unknown_class_link_types = 8498;
        
        public final static int unknown_error = 8499;
        
        public final static int upgrade_notify = 8500;
        
        public final static int user_does_not_exist = 8501;
        
        public final static int user_has_not_completed_courses = 8502;
        
        public final static int user_has_to_receive_course = 8503;
        
        public final static int user_has_to_unlock = 8504;
        
        public final static int user_information_is_wrong = 8505;
        
        public final static int user_information_overdue = 8506;
        
        public final static int user_is_offline = 8507;
        
        public final static int user_message_does_not_exist = 8508;
        
        public final static int user_training_camp = 8509;
        
        public final static int users_receive_coupons_failure = 8510;
        
        public final static int video_no_support = 8511;
        
        public final static int voice_manager_already_pause = 8512;
        
        public final static int voice_manager_file_not_exist = 8513;
        
        public final static int voice_manager_time_too_short = 8514;
        
        public final static int voice_time_utils_day = 8515;
        
        public final static int voice_time_utils_hour = 8516;
        
        public final static int voice_time_utils_minute = 8517;
        
        public final static int wechat_friends = 8518;
        
        /**
         * 8519 is the highest string value. styleable starts well above it, at 9619.
         */
        public final static int whole_link_setting = 8519;
  }
    
  public static final class plurals {
        /**
         * The single plurals field is 7478, one above the highest menu value (7477), even though
         * plurals is declared before menu.
         */
        public final static int mtrl_badge_content_description = 7478;
  }
    
  public static final class menu {
        /**
         * A field named menu inside a class named menu is legal Java. Fields and types live in
         * separate namespaces, and the rule against sharing a name applies only to a nested class
         * and its enclosing class. R2.menu.menu is 7476.
         */
        public final static int menu = 7476;
        
        public final static int ucrop_menu_activity = 7477;
  }

  public static final class id {
        /**
         * Holds 324 fields from 0x1aa2 (6818) to 0x1be5 (7141), each one above the field before
         * it. This range lies above the highest drawable value (6048) and below the lowest menu
         * value (7476). Names here often match names elsewhere with other numbers: id.title is
         * 0x1b5c (7004) while attr.title is 1434.
         */
        public static final int public_tiv_close = 0x1aa2;
        public static final int public_toolbar = 0x1aa3;
        public static final int public_tv_error_details = 0x1aa4;
        public static final int public_tv_error_tips = 0x1aa5;
        public static final int public_tv_name = 0x1aa6;
        public static final int public_tv_no_tips = 0x1aa7;
        public static final int public_tv_state_active = 0x1aa8;
        public static final int public_tv_state_empty = 0x1aa9;
        public static final int public_tv_state_nullcourse = 0x1aaa;
        public static final int public_tv_switch_hand = 0x1aab;
        public static final int public_tv_tab1 = 0x1aac;
        public static final int public_tv_tab2 = 0x1aad;
        public static final int public_tv_waiting = 0x1aae;
        public static final int publiv_view_tab1 = 0x1aaf;
        public static final int publiv_view_tab2 = 0x1ab0;
        public static final int push_topic_reviewer = 0x1ab1;
        public static final int qmui_dialog_edit_input = 0x1ab2;
        public static final int qmui_dialog_edit_right_icon = 0x1ab3;
        public static final int qmui_tab_segment_item_id = 0x1ab4;
        public static final int qmui_topbar_item_left_back = 0x1ab5;
        public static final int qmui_view_can_not_cache_tag = 0x1ab6;
        public static final int qmui_view_offset_helper = 0x1ab7;
        public static final int qmui_window_inset_keyboard_area_consumer = 0x1ab8;
        public static final int radio = 0x1ab9;
        public static final int radio_button_check = 0x1aba;
        public static final int radio_dev = 0x1abb;
        public static final int radio_fat = 0x1abc;
        public static final int radio_group_api = 0x1abd;
        public static final int radio_group_mini_program = 0x1abe;
        public static final int radio_mini_preview = 0x1abf;
        public static final int radio_mini_release = 0x1ac0;
        public static final int radio_mini_test = 0x1ac1;
        public static final int radio_release = 0x1ac2;
        public static final int radio_uat = 0x1ac3;
        public static final int rcy_gray = 0x1ac4;
        public static final int recyclerview = 0x1ac5;
        public static final int redo = 0x1ac6;
        public static final int restart = 0x1ac7;
        public static final int reverse = 0x1ac8;
        public static final int right = 0x1ac9;
        public static final int right_icon = 0x1aca;
        public static final int right_side = 0x1acb;
        public static final int rly_title = 0x1acc;
        public static final int rootView = 0x1acd;
        public static final int rotate_scroll_wheel = 0x1ace;
        public static final int round_rect = 0x1acf;
        public static final int rounded = 0x1ad0;
        public static final int row = 0x1ad1;
        public static final int row_index_key = 0x1ad2;
        public static final int row_reverse = 0x1ad3;
        public static final int rvContent = 0x1ad4;
        public static final int rv_choose_photos = 0x1ad5;
        public static final int rv_commit_details = 0x1ad6;
        public static final int rv_commit_result = 0x1ad7;
        public static final int rv_examine_level = 0x1ad8;
        public static final int rv_photos = 0x1ad9;
        public static final int rv_production = 0x1ada;
        public static final int rv_question = 0x1adb;
        public static final int rv_topbar = 0x1adc;
        public static final int save_image_matrix = 0x1add;
        public static final int save_non_transition_alpha = 0x1ade;
        public static final int save_overlay_view = 0x1adf;
        public static final int save_scale_type = 0x1ae0;
        public static final int scale = 0x1ae1;
        public static final int scale_scroll_wheel = 0x1ae2;
        public static final int screen = 0x1ae3;
        public static final int scrollIndicatorDown = 0x1ae4;
        public static final int scrollIndicatorUp = 0x1ae5;
        public static final int scrollView = 0x1ae6;
        public static final int scroll_view = 0x1ae7;
        public static final int scrollable = 0x1ae8;
        public static final int search_badge = 0x1ae9;
        public static final int search_bar = 0x1aea;
        public static final int search_button = 0x1aeb;
        public static final int search_close_btn = 0x1aec;
        public static final int search_edit_frame = 0x1aed;
        public static final int search_go_btn = 0x1aee;
        public static final int search_mag_icon = 0x1aef;
        public static final int search_plate = 0x1af0;
        public static final int search_src_text = 0x1af1;
        public static final int search_voice_btn = 0x1af2;
        public static final int second = 0x1af3;
        public static final int select_dialog_listview = 0x1af4;
        public static final int selected = 0x1af5;
        public static final int shortcut = 0x1af6;
        public static final int showCustom = 0x1af7;
        public static final int showFold_ll = 0x1af8;
        public static final int showHome = 0x1af9;
        public static final int showTitle = 0x1afa;
        public static final int sides = 0x1afb;
        public static final int size = 0x1afc;
        public static final int slide = 0x1afd;
        public static final int smallLabel = 0x1afe;
        public static final int small_close = 0x1aff;
        /**
         * 0x1b00 is 6912. Each id from here on has the 0x1b prefix, up to 0x1be5 at the end.
         */
        public static final int small_id = 0x1b00;
        public static final int snackbar_action = 0x1b01;
        public static final int snackbar_text = 0x1b02;
        public static final int software = 0x1b03;
        public static final int spTop = 0x1b04;
        public static final int space_around = 0x1b05;
        public static final int space_between = 0x1b06;
        public static final int space_evenly = 0x1b07;
        public static final int spacer = 0x1b08;
        public static final int special_effects_controller_view_tag = 0x1b09;
        public static final int spherical_gl_surface_view = 0x1b0a;
        public static final int split_action_bar = 0x1b0b;
        public static final int split_line = 0x1b0c;
        public static final int spread = 0x1b0d;
        public static final int spread_inside = 0x1b0e;
        public static final int src_atop = 0x1b0f;
        public static final int src_in = 0x1b10;
        public static final int src_over = 0x1b11;
        public static final int srl_classics_arrow = 0x1b12;
        public static final int srl_classics_center = 0x1b13;
        public static final int srl_classics_progress = 0x1b14;
        public static final int srl_classics_title = 0x1b15;
        public static final int srl_classics_update = 0x1b16;
        public static final int start = 0x1b17;
        public static final int startHolderView = 0x1b18;
        public static final int stateBtn = 0x1b19;
        public static final int state_aspect_ratio = 0x1b1a;
        public static final int state_rotate = 0x1b1b;
        public static final int state_scale = 0x1b1c;
        public static final int state_view = 0x1b1d;
        public static final int status_bar_latest_event_content = 0x1b1e;
        public static final int stretch = 0x1b1f;
        public static final int sub_constraint = 0x1b20;
        public static final int submenuarrow = 0x1b21;
        public static final int submit = 0x1b22;
        public static final int submit_area = 0x1b23;
        public static final int submit_btn = 0x1b24;
        public static final int sure = 0x1b25;
        public static final int surface_container = 0x1b26;
        public static final int surface_view = 0x1b27;
        public static final int svga_view = 0x1b28;
        public static final int switcher = 0x1b29;
        public static final int tabMode = 0x1b2a;
        public static final int tag_accessibility_actions = 0x1b2b;
        public static final int tag_accessibility_clickable_spans = 0x1b2c;
        public static final int tag_accessibility_heading = 0x1b2d;
        public static final int tag_accessibility_pane_title = 0x1b2e;
        public static final int tag_jojowindow_id = 0x1b2f;
        public static final int tag_navigation_destination_id = 0x1b30;
        public static final int tag_on_apply_window_listener = 0x1b31;
        public static final int tag_on_receive_content_listener = 0x1b32;
        public static final int tag_on_receive_content_mime_types = 0x1b33;
        public static final int tag_screen_reader_focusable = 0x1b34;
        public static final int tag_state_description = 0x1b35;
        public static final int tag_transition_group = 0x1b36;
        public static final int tag_unhandled_key_event_manager = 0x1b37;
        public static final int tag_unhandled_key_listeners = 0x1b38;
        public static final int tag_window_insets_animation_callback = 0x1b39;
        public static final int teacher_cl_bg = 0x1b3a;
        public static final int test_checkbox_android_button_tint = 0x1b3b;
        public static final int test_checkbox_app_button_tint = 0x1b3c;
        public static final int test_radiobutton_android_button_tint = 0x1b3d;
        public static final int test_radiobutton_app_button_tint = 0x1b3e;
        public static final int text = 0x1b3f;
        public static final int text2 = 0x1b40;
        public static final int textSpacerNoButtons = 0x1b41;
        public static final int textSpacerNoTitle = 0x1b42;
        public static final int textView = 0x1b43;
        public static final int textView1 = 0x1b44;
        public static final int textView11 = 0x1b45;
        public static final int textView3 = 0x1b46;
        public static final int textView4 = 0x1b47;
        public static final int textView8 = 0x1b48;
        public static final int text_input_end_icon = 0x1b49;
        public static final int text_input_password_toggle = 0x1b4a;
        public static final int text_input_start_icon = 0x1b4b;
        public static final int text_view_crop = 0x1b4c;
        public static final int text_view_rotate = 0x1b4d;
        public static final int text_view_scale = 0x1b4e;
        public static final int textinput_counter = 0x1b4f;
        public static final int textinput_error = 0x1b50;
        public static final int textinput_helper_text = 0x1b51;
        public static final int textinput_placeholder = 0x1b52;
        public static final int textinput_prefix_text = 0x1b53;
        public static final int textinput_suffix_text = 0x1b54;
        public static final int texture_view = 0x1b55;
        public static final int thumb = 0x1b56;
        public static final int thumbImage = 0x1b57;
        public static final int time = 0x1b58;
        public static final int timepicker = 0x1b59;
        public static final int tips = 0x1b5a;
        public static final int tips_desc = 0x1b5b;
        /**
         * id.title is 0x1b5c, which is 6912 + 92 = 7004. It is not attr.title (1434),
         * ActionBar_title (9646) or CollapsingToolbarLayout_title (10095).
         */
        public static final int title = 0x1b5c;
        public static final int titleBar = 0x1b5d;
        public static final int titleBarContainer = 0x1b5e;
        public static final int titleBarContainer2 = 0x1b5f;
        public static final int titleDividerNoCustom = 0x1b60;
        public static final int title_container = 0x1b61;
        public static final int title_template = 0x1b62;
        public static final int to_system_setting = 0x1b63;
        public static final int toast_icon = 0x1b64;
        public static final int toast_root = 0x1b65;
        public static final int toast_text = 0x1b66;
        public static final int toolbar = 0x1b67;
        public static final int toolbar_title = 0x1b68;
        public static final int top = 0x1b69;
        public static final int topPanel = 0x1b6a;
        public static final int topView = 0x1b6b;
        public static final int top_bar = 0x1b6c;
        public static final int total = 0x1b6d;
        public static final int total0 = 0x1b6e;
        public static final int touch_outside = 0x1b6f;
        public static final int track_view_ll = 0x1b70;
        public static final int transition_current_scene = 0x1b71;
        public static final int transition_layout_save = 0x1b72;
        public static final int transition_position = 0x1b73;
        public static final int transition_scene_layoutid_cache = 0x1b74;
        public static final int transition_transform = 0x1b75;
        public static final int tvCandidate = 0x1b76;
        public static final int tvContent = 0x1b77;
        public static final int tvJojoUpTip = 0x1b78;
        public static final int tvPhotoEditorText = 0x1b79;
        public static final int tvSkip = 0x1b7a;
        public static final int tvSymbol = 0x1b7b;
        public static final int tvTitle = 0x1b7c;
        public static final int tvWriteTip = 0x1b7d;
        public static final int tv_back = 0x1b7e;
        public static final int tv_birthday = 0x1b7f;
        public static final int tv_camera = 0x1b80;
        public static final int tv_cancel = 0x1b81;
        public static final int tv_choose = 0x1b82;
        public static final int tv_content = 0x1b83;
        public static final int tv_count = 0x1b84;
        public static final int tv_current = 0x1b85;
        public static final int tv_details_author = 0x1b86;
        public static final int tv_details_desc = 0x1b87;
        public static final int tv_details_error_info = 0x1b88;
        public static final int tv_details_title = 0x1b89;
        public static final int tv_dialog_content = 0x1b8a;
        public static final int tv_dialog_title = 0x1b8b;
        public static final int tv_duration = 0x1b8c;
        public static final int tv_environment_message = 0x1b8d;
        public static final int tv_examine_level = 0x1b8e;
        public static final int tv_failed_count = 0x1b8f;
        public static final int tv_key = 0x1b90;
        public static final int tv_live = 0x1b91;
        public static final int tv_production = 0x1b92;
        public static final int tv_production_none = 0x1b93;
        public static final int tv_progress = 0x1b94;
        public static final int tv_prompt = 0x1b95;
        public static final int tv_question = 0x1b96;
        public static final int tv_rightBtn = 0x1b97;
        public static final int tv_secondary = 0x1b98;
        public static final int tv_services = 0x1b99;
        public static final int tv_succeed_count = 0x1b9a;
        public static final int tv_time = 0x1b9b;
        public static final int tv_tips = 0x1b9c;
        public static final int tv_tips_content = 0x1b9d;
        public static final int tv_tips_title = 0x1b9e;
        public static final int tv_title = 0x1b9f;
        public static final int tv_upload_author = 0x1ba0;
        public static final int tv_upload_desc = 0x1ba1;
        public static final int tv_upload_num = 0x1ba2;
        public static final int tv_upload_title = 0x1ba3;
        public static final int tv_vaule = 0x1ba4;
        public static final int type_circle = 0x1ba5;
        public static final int type_rect = 0x1ba6;
        public static final int ucrop = 0x1ba7;
        public static final int ucrop_frame = 0x1ba8;
        public static final int ucrop_photobox = 0x1ba9;
        public static final int unchecked = 0x1baa;
        public static final int undo = 0x1bab;
        public static final int uniform = 0x1bac;
        public static final int unlabeled = 0x1bad;
        public static final int up = 0x1bae;
        public static final int upper = 0x1baf;
        public static final int useLogo = 0x1bb0;
        public static final int user_avatar = 0x1bb1;
        public static final int user_grade = 0x1bb2;
        public static final int user_info_confirm = 0x1bb3;
        public static final int user_name = 0x1bb4;
        public static final int user_privacy = 0x1bb5;
        public static final int user_sex_man = 0x1bb6;
        public static final int user_sex_woman = 0x1bb7;
        public static final int utvBottomIconView = 0x1bb8;
        public static final int utvLeftIconView = 0x1bb9;
        public static final int utvRightIconView = 0x1bba;
        public static final int utvTopIconView = 0x1bbb;
        public static final int v_mask = 0x1bbc;
        public static final int v_masker = 0x1bbd;
        public static final int v_select = 0x1bbe;
        public static final int vertical = 0x1bbf;
        public static final int video = 0x1bc0;
        public static final int video_back = 0x1bc1;
        public static final int video_bottom_skip = 0x1bc2;
        public static final int video_close = 0x1bc3;
        public static final int video_decoder_gl_surface_view = 0x1bc4;
        public static final int video_layout_top = 0x1bc5;
        public static final int video_network_process = 0x1bc6;
        public static final int video_network_seep = 0x1bc7;
        public static final int video_skip = 0x1bc8;
        public static final int video_track_item = 0x1bc9;
        public static final int video_view = 0x1bca;
        public static final int viewPager = 0x1bcb;
        public static final int view_bg = 0x1bcc;
        public static final int view_offset_helper = 0x1bcd;
        public static final int view_overlay = 0x1bce;
        public static final int view_report = 0x1bcf;
        public static final int view_tree_lifecycle_owner = 0x1bd0;
        public static final int view_tree_on_back_pressed_dispatcher_owner = 0x1bd1;
        public static final int view_tree_saved_state_registry_owner = 0x1bd2;
        public static final int view_tree_view_model_store_owner = 0x1bd3;
        public static final int viewpager = 0x1bd4;
        public static final int visible = 0x1bd5;
        public static final int visible_removing_fragment_view_tag = 0x1bd6;
        public static final int volume_progressbar = 0x1bd7;
        public static final int when_playing = 0x1bd8;
        public static final int widget_container = 0x1bd9;
        public static final int withText = 0x1bda;
        public static final int withinBounds = 0x1bdb;
        public static final int wrap = 0x1bdc;
        public static final int wrap_content = 0x1bdd;
        public static final int wrap_reverse = 0x1bde;
        public static final int wrapper_controls = 0x1bdf;
        public static final int wrapper_reset_rotate = 0x1be0;
        public static final int wrapper_rotate_by_angle = 0x1be1;
        public static final int wrapper_states = 0x1be2;
        public static final int year = 0x1be3;
        public static final int zero_corner_chip = 0x1be4;
        /**
         * 0x1be5 is 6912 + 229 = 7141, the highest id value.
         */
        public static final int zoom = 0x1be5;
  }



  public static final class drawable {
        /**
         * Holds 588 fields over the numbers from 5461 to 6048, written in three runs. The first
         * run is hex, 0x1555 to 0x15ec (5461 to 5612). The second is sixteen decimal fields, 6033
         * to 6048. The third is decimal, 5613 to 6032. The lowest value, 5461, is one above the
         * highest dimen value (5460).
         */
        public static final int abc_ab_share_pack_mtrl_alpha = 0x1555;
        public static final int abc_action_bar_item_background_material = 0x1556;
        public static final int abc_btn_borderless_material = 0x1557;
        public static final int abc_btn_check_material = 0x1558;
        public static final int abc_btn_check_material_anim = 0x1559;
        public static final int abc_btn_check_to_on_mtrl_000 = 0x155a;
        public static final int abc_btn_check_to_on_mtrl_015 = 0x155b;
        public static final int abc_btn_colored_material = 0x155c;
        public static final int abc_btn_default_mtrl_shape = 0x155d;
        public static final int abc_btn_radio_material = 0x155e;
        public static final int abc_btn_radio_material_anim = 0x155f;
        public static final int abc_btn_radio_to_on_mtrl_000 = 0x1560;
        public static final int abc_btn_radio_to_on_mtrl_015 = 0x1561;
        public static final int abc_btn_rating_star_off_mtrl_alpha = 0x1562;
        public static final int abc_btn_rating_star_on_mtrl_alpha = 0x1563;
        public static final int abc_btn_switch_to_on_mtrl_00001 = 0x1564;
        public static final int abc_btn_switch_to_on_mtrl_00012 = 0x1565;
        public static final int abc_cab_background_internal_bg = 0x1566;
        public static final int abc_cab_background_top_material = 0x1567;
        public static final int abc_cab_background_top_mtrl_alpha = 0x1568;
        public static final int abc_control_background_material = 0x1569;
        public static final int abc_dialog_material_background = 0x156a;
        public static final int abc_dialog_material_background_dark = 0x156b;
        public static final int abc_dialog_material_background_light = 0x156c;
        public static final int abc_edit_text_material = 0x156d;
        public static final int abc_ic_ab_back_material = 0x156e;
        public static final int abc_ic_ab_back_mtrl_am_alpha = 0x156f;
        public static final int abc_ic_arrow_drop_right_black_24dp = 0x1570;
        public static final int abc_ic_clear_material = 0x1571;
        public static final int abc_ic_clear_mtrl_alpha = 0x1572;
        public static final int abc_ic_commit_search_api_mtrl_alpha = 0x1573;
        public static final int abc_ic_go_search_api_material = 0x1574;
        public static final int abc_ic_go_search_api_mtrl_alpha = 0x1575;
        public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x1576;
        public static final int abc_ic_menu_cut_mtrl_alpha = 0x1577;
        public static final int abc_ic_menu_moreoverflow_mtrl_alpha = 0x1578;
        public static final int abc_ic_menu_overflow_material = 0x1579;
        public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x157a;
        public static final int abc_ic_menu_selectall_mtrl_alpha = 0x157b;
        public static final int abc_ic_menu_share_mtrl_alpha = 0x157c;
        public static final int abc_ic_search_api_material = 0x157d;
        public static final int abc_ic_search_api_mtrl_alpha = 0x157e;
        public static final int abc_ic_star_black_16dp = 0x157f;
        public static final int abc_ic_star_black_36dp = 0x1580;
        public static final int abc_ic_star_black_48dp = 0x1581;
        public static final int abc_ic_star_half_black_16dp = 0x1582;
        public static final int abc_ic_star_half_black_36dp = 0x1583;
        public static final int abc_ic_star_half_black_48dp = 0x1584;
        public static final int abc_ic_voice_search_api_material = 0x1585;
        public static final int abc_ic_voice_search_api_mtrl_alpha = 0x1586;
        public static final int abc_item_background_holo_dark = 0x1587;
        public static final int abc_item_background_holo_light = 0x1588;
        public static final int abc_list_divider_material = 0x1589;
        public static final int abc_list_divider_mtrl_alpha = 0x158a;
        public static final int abc_list_focused_holo = 0x158b;
        public static final int abc_list_longpressed_holo = 0x158c;
        public static final int abc_list_pressed_holo_dark = 0x158d;
        public static final int abc_list_pressed_holo_light = 0x158e;
        public static final int abc_list_selector_background_transition_holo_dark = 0x158f;
        public static final int abc_list_selector_background_transition_holo_light = 0x1590;
        public static final int abc_list_selector_disabled_holo_dark = 0x1591;
        public static final int abc_list_selector_disabled_holo_light = 0x1592;
        public static final int abc_list_selector_holo_dark = 0x1593;
        public static final int abc_list_selector_holo_light = 0x1594;
        public static final int abc_menu_hardkey_panel_mtrl_mult = 0x1595;
        public static final int abc_popup_background_mtrl_mult = 0x1596;
        public static final int abc_ratingbar_full_material = 0x1597;
        public static final int abc_ratingbar_indicator_material = 0x1598;
        public static final int abc_ratingbar_material = 0x1599;
        public static final int abc_ratingbar_small_material = 0x159a;
        public static final int abc_scrubber_control_off_mtrl_alpha = 0x159b;
        public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x159c;
        public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x159d;
        public static final int abc_scrubber_primary_mtrl_alpha = 0x159e;
        public static final int abc_scrubber_track_mtrl_alpha = 0x159f;
        public static final int abc_seekbar_thumb_material = 0x15a0;
        public static final int abc_seekbar_tick_mark_material = 0x15a1;
        public static final int abc_seekbar_track_material = 0x15a2;
        public static final int abc_spinner_mtrl_am_alpha = 0x15a3;
        public static final int abc_spinner_textfield_background_material = 0x15a4;
        public static final int abc_star_black_48dp = 0x15a5;
        public static final int abc_star_half_black_48dp = 0x15a6;
        public static final int abc_switch_thumb_material = 0x15a7;
        public static final int abc_switch_track_mtrl_alpha = 0x15a8;
        public static final int abc_tab_indicator_material = 0x15a9;
        public static final int abc_tab_indicator_mtrl_alpha = 0x15aa;
        public static final int abc_text_cursor_material = 0x15ab;
        public static final int abc_text_select_handle_left_mtrl = 0x15ac;
        public static final int abc_text_select_handle_left_mtrl_dark = 0x15ad;
        public static final int abc_text_select_handle_left_mtrl_light = 0x15ae;
        public static final int abc_text_select_handle_middle_mtrl = 0x15af;
        public static final int abc_text_select_handle_middle_mtrl_dark = 0x15b0;
        public static final int abc_text_select_handle_middle_mtrl_light = 0x15b1;
        public static final int abc_text_select_handle_right_mtrl = 0x15b2;
        public static final int abc_text_select_handle_right_mtrl_dark = 0x15b3;
        public static final int abc_text_select_handle_right_mtrl_light = 0x15b4;
        public static final int abc_textfield_activated_mtrl_alpha = 0x15b5;
        public static final int abc_textfield_default_mtrl_alpha = 0x15b6;
        public static final int abc_textfield_search_activated_mtrl_alpha = 0x15b7;
        public static final int abc_textfield_search_default_mtrl_alpha = 0x15b8;
        public static final int abc_textfield_search_material = 0x15b9;
        public static final int abc_vector_test = 0x15ba;
        public static final int actionbar_shadow_up = 0x15bb;
        public static final int arrow_right2 = 0x15bc;
        public static final int avd_hide_password = 0x15bd;
        public static final int avd_show_password = 0x15be;
        public static final int bg_production_select = 0x15bf;
        public static final int bg_toolbar_with_bottom_line = 0x15c0;
        public static final int bg_white_login_10dp = 0x15c1;
        public static final int border_2 = 0x15c2;
        public static final int brvah_sample_footer_loading = 0x15c3;
        public static final int brvah_sample_footer_loading_progress = 0x15c4;
        public static final int btn_checkbox_checked_mtrl = 0x15c5;
        public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x15c6;
        public static final int btn_checkbox_unchecked_mtrl = 0x15c7;
        public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x15c8;
        public static final int btn_radio_off_mtrl = 0x15c9;
        public static final int btn_radio_off_to_on_mtrl_animation = 0x15ca;
        public static final int btn_radio_on_mtrl = 0x15cb;
        public static final int btn_radio_on_to_off_mtrl_animation = 0x15cc;
        public static final int common_bg_activity_dialog = 0x15cd;
        public static final int common_bg_button_black15 = 0x15ce;
        public static final int common_bg_button_black20 = 0x15cf;
        public static final int common_bg_button_black30 = 0x15d0;
        public static final int common_bg_button_blak = 0x15d1;
        public static final int common_bg_button_skip = 0x15d2;
        public static final int common_bg_button_white = 0x15d3;
        public static final int common_bg_button_yellow = 0x15d4;
        public static final int common_bg_button_yellow_with_white_border = 0x15d5;
        public static final int common_bg_circle_white = 0x15d6;
        public static final int common_bg_common_dialog = 0x15d7;
        public static final int common_bg_dialog_bottom_24 = 0x15d8;
        public static final int common_bg_dialog_share = 0x15d9;
        public static final int common_bg_floating_audio = 0x15da;
        public static final int common_bg_light_yellow = 0x15db;
        public static final int common_bg_permission_toast = 0x15dc;
        public static final int common_bg_splash_bg = 0x15dd;
        public static final int common_bg_toast = 0x15de;
        public static final int common_column_shape_item_bottom = 0x15df;
        public static final int common_companion_page_loading = 0x15e0;
        public static final int common_gif_dialog_loading = 0x15e1;
        public static final int common_gif_page_loading = 0x15e2;
        public static final int common_ic_black_close = 0x15e3;
        public static final int common_ic_empty = 0x15e4;
        public static final int common_ic_error = 0x15e5;
        public static final int common_ic_image_err_120_80 = 0x15e6;
        public static final int common_ic_image_err_300_120 = 0x15e7;
        public static final int common_ic_image_err_343_194 = 0x15e8;
        public static final int common_ic_image_err_60_60 = 0x15e9;
        public static final int common_ic_image_placeholder_120_80 = 0x15ea;
        public static final int common_ic_image_placeholder_300_120 = 0x15eb;
        public static final int common_ic_image_placeholder_343_194 = 0x15ec;
        /**
         * Decimal literals start here at 6033, which is not the number after 0x15ec (5612). It
         * follows rounded_border_tv (6032), the last field of this class. These sixteen sdk_ and
         * selector_ fields, 6033 to 6048, stand apart from the numeric order.
         */
        public static final int sdk_ic_back = 6033;
        public static final int sdk_ic_black = 6034;
        public static final int sdk_ic_placeholder = 6035;
        public static final int sdk_ic_placeholder_rect = 6036;
        public static final int selector_account_btn = 6037;
        public static final int selector_account_btn_color = 6038;
        public static final int selector_btn_pencil = 6039;
        public static final int selector_btn_rectangle = 6040;
        public static final int selector_clean = 6041;
        public static final int selector_color_template_1 = 6042;
        public static final int selector_color_template_2 = 6043;
        public static final int selector_color_template_3 = 6044;
        public static final int selector_color_template_4 = 6045;
        public static final int selector_color_template_5 = 6046;
        public static final int selector_commit_btn = 6047;
        public static final int selector_label_bg = 6048;

        /**
         * The count resumes at 5613, one above common_ic_image_placeholder_343_194 (0x15ec, 5612),
         * and rises by one to rounded_border_tv at 6032.
         */
        public static final int common_ic_image_placeholder_60_60 = 5613;
        public static final int common_ic_record_open_header = 5614;
        public static final int common_ic_share_moments = 5615;
        public static final int common_ic_share_wechat = 5616;
        public static final int common_ic_skip = 5617;
        public static final int common_ic_splash_icon = 5618;
        public static final int common_jojo_english_k2_progress = 5619;
        public static final int common_jojo_english_k2_progressbar = 5620;
        public static final int common_jojo_english_ke_progressbar_background = 5621;
        public static final int common_jojo_progressbar = 5622;
        public static final int common_live_item_bg = 5623;
        public static final int common_live_step_bg_off = 5624;
        public static final int common_live_step_bg_on = 5625;
        public static final int common_permission_ic_calendar = 5626;
        public static final int common_permission_ic_camera = 5627;
        public static final int common_permission_ic_micro = 5628;
        public static final int common_permission_ic_photo = 5629;
        public static final int common_shape_item_bottom = 5630;
        public static final int common_shape_viewpager_item_pad = 5631;
        public static final int common_shape_white_radius_20 = 5632;
        public static final int common_shape_white_radius_30 = 5633;
        public static final int common_study_question_mark = 5634;
        public static final int common_toolbar_back = 5635;
        public static final int design_bottom_navigation_item_background = 5636;
        public static final int design_fab_background = 5637;
        public static final int design_ic_visibility = 5638;
        public static final int design_ic_visibility_off = 5639;
        public static final int design_password_eye = 5640;
        public static final int design_snackbar_background = 5641;
        public static final int dialog_bg_circle_white = 5642;
        public static final int empty_drawable = 5643;
        /**
         * The exo_ drawables run from 5644 to 5682.
         */
        public static final int exo_controls_fastforward = 5644;
        public static final int exo_controls_fullscreen_enter = 5645;
        public static final int exo_controls_fullscreen_exit = 5646;
        public static final int exo_controls_next = 5647;
        public static final int exo_controls_pause = 5648;
        public static final int exo_controls_play = 5649;
        public static final int exo_controls_previous = 5650;
        public static final int exo_controls_repeat_all = 5651;
        public static final int exo_controls_repeat_off = 5652;
        public static final int exo_controls_repeat_one = 5653;
        public static final int exo_controls_rewind = 5654;
        public static final int exo_controls_shuffle_off = 5655;
        public static final int exo_controls_shuffle_on = 5656;
        public static final int exo_controls_vr = 5657;
        public static final int exo_edit_mode_logo = 5658;
        public static final int exo_icon_circular_play = 5659;
        public static final int exo_icon_fastforward = 5660;
        public static final int exo_icon_fullscreen_enter = 5661;
        public static final int exo_icon_fullscreen_exit = 5662;
        public static final int exo_icon_next = 5663;
        public static final int exo_icon_pause = 5664;
        public static final int exo_icon_play = 5665;
        public static final int exo_icon_previous = 5666;
        public static final int exo_icon_repeat_all = 5667;
        public static final int exo_icon_repeat_off = 5668;
        public static final int exo_icon_repeat_one = 5669;
        public static final int exo_icon_rewind = 5670;
        public static final int exo_icon_shuffle_off = 5671;
        public static final int exo_icon_shuffle_on = 5672;
        public static final int exo_icon_stop = 5673;
        public static final int exo_icon_vr = 5674;
        public static final int exo_notification_fastforward = 5675;
        public static final int exo_notification_next = 5676;
        public static final int exo_notification_pause = 5677;
        public static final int exo_notification_play = 5678;
        public static final int exo_notification_previous = 5679;
        public static final int exo_notification_rewind = 5680;
        public static final int exo_notification_small_icon = 5681;
        public static final int exo_notification_stop = 5682;
        public static final int feature_state_loading_progress = 5683;
        public static final int feature_story_ic_noti_pause = 5684;
        public static final int feature_story_ic_noti_play = 5685;
        public static final int feature_story_ic_noti_skip_next = 5686;
        public static final int feature_story_ic_noti_skip_previous = 5687;
        public static final int feature_story_ic_notify_small = 5688;
        public static final int fragmentation_help = 5689;
        public static final int fragmentation_ic_expandable = 5690;
        public static final int fragmentation_ic_right = 5691;
        public static final int fragmentation_ic_stack = 5692;
        public static final int guide_swipe_down = 5693;
        public static final int guide_swipe_left = 5694;
        public static final int guide_swipe_right = 5695;
        public static final int guide_swipe_up = 5696;
        public static final int html_img_default = 5697;
        public static final int ic_account = 5698;
        public static final int ic_add_photos = 5699;
        public static final int ic_apply_black_24dp = 5700;
        public static final int ic_arrow = 5701;
        public static final int ic_arrow_down = 5702;
        public static final int ic_arrow_up = 5703;
        public static final int ic_backspace = 5704;
        public static final int ic_calendar_black_24dp = 5705;
        public static final int ic_calender = 5706;
        public static final int ic_calender_detail = 5707;
        public static final int ic_camera = 5708;
        public static final int ic_camera_detail = 5709;
        public static final int ic_circle_back = 5710;
        public static final int ic_clean = 5711;
        public static final int ic_clean_disable = 5712;
        public static final int ic_clear_black_24dp = 5713;
        public static final int ic_color_template_1 = 5714;
        public static final int ic_color_template_1_selected = 5715;
        public static final int ic_color_template_2 = 5716;
        public static final int ic_color_template_2_selected = 5717;
        public static final int ic_color_template_3 = 5718;
        public static final int ic_color_template_3_selected = 5719;
        public static final int ic_color_template_4 = 5720;
        public static final int ic_color_template_4_selected = 5721;
        public static final int ic_color_template_5 = 5722;
        public static final int ic_color_template_5_selected = 5723;
        public static final int ic_commit_error = 5724;
        public static final int ic_commit_succeed = 5725;
        public static final int ic_common_floating_close = 5726;
        public static final int ic_edit_black_24dp = 5727;
        public static final int ic_empty = 5728;
        public static final int ic_fail_load_with_feedback = 5729;
        public static final int ic_floating_radio_pause = 5730;
        public static final int ic_floating_radio_play = 5731;
        public static final int ic_floating_tag = 5732;
        public static final int ic_gallery_back = 5733;
        public static final int ic_img_no_photos = 5734;
        public static final int ic_keyboard_arrow_left_black_24dp = 5735;
        public static final int ic_keyboard_arrow_right_black_24dp = 5736;
        public static final int ic_launcher_background = 5737;
        public static final int ic_launcher_foreground = 5738;
        public static final int ic_menu_arrow_down_black_24dp = 5739;
        public static final int ic_menu_arrow_up_black_24dp = 5740;
        public static final int ic_menu_list = 5741;
        public static final int ic_microphone = 5742;
        public static final int ic_microphone_detail = 5743;
        public static final int ic_mtrl_checked_circle = 5744;
        public static final int ic_mtrl_chip_checked_black = 5745;
        public static final int ic_mtrl_chip_checked_circle = 5746;
        public static final int ic_mtrl_chip_close_circle = 5747;
        public static final int ic_pencil_btn = 5748;
        public static final int ic_pencil_btn_selected = 5749;
        public static final int ic_permission_more = 5750;
        public static final int ic_pic_arrow = 5751;
        public static final int ic_picker_drop_down_checked = 5752;
        public static final int ic_player_back = 5753;
        public static final int ic_rank_drawer_bar_bg = 5754;
        public static final int ic_rank_drawer_bar_expand = 5755;
        public static final int ic_rank_drawer_bar_fold = 5756;
        public static final int ic_rectangle_btn = 5757;
        public static final int ic_rectangle_btn_selected = 5758;
        public static final int ic_redo = 5759;
        public static final int ic_redo_disable = 5760;
        public static final int ic_remove = 5761;
        public static final int ic_scanner_radar = 5762;
        public static final int ic_share = 5763;
        public static final int ic_storage = 5764;
        public static final int ic_storage_detail = 5765;
        public static final int ic_title_back = 5766;
        public static final int ic_toast_alert_succeed = 5767;
        public static final int ic_toast_alert_warn = 5768;
        public static final int ic_undo = 5769;
        public static final int ic_undo_disable = 5770;
        public static final int ic_user_editinfo_left = 5771;
        public static final int ic_user_editinfo_right = 5772;
        public static final int ic_video_comment = 5773;
        public static final int ic_video_lock = 5774;
        public static final int ic_video_unlock = 5775;
        public static final int ic_white_back = 5776;
        public static final int ic_work_bg_default = 5777;
        public static final int icon_ic_checkbox_unchecked = 5778;
        public static final int icon_ic_editrotation = 5779;
        public static final int icon_scanner_close = 5780;
        public static final int icon_tuijian = 5781;
        public static final int lock = 5782;
        public static final int material_ic_calendar_black_24dp = 5783;
        public static final int material_ic_clear_black_24dp = 5784;
        public static final int material_ic_edit_black_24dp = 5785;
        public static final int material_ic_keyboard_arrow_left_black_24dp = 5786;
        public static final int material_ic_keyboard_arrow_right_black_24dp = 5787;
        public static final int material_ic_menu_arrow_down_black_24dp = 5788;
        public static final int material_ic_menu_arrow_up_black_24dp = 5789;
        /**
         * drawable.md_btn_selected is 5790 and color.md_btn_selected is 1787. They are two
         * constants that share a name across classes.
         */
        public static final int md_btn_selected = 5790;
        public static final int md_btn_selected_dark = 5791;
        public static final int md_btn_selector = 5792;
        public static final int md_btn_selector_dark = 5793;
        public static final int md_btn_shape = 5794;
        public static final int md_item_selected = 5795;
        public static final int md_item_selected_dark = 5796;
        public static final int md_item_selector = 5797;
        public static final int md_item_selector_dark = 5798;
        public static final int md_item_shape = 5799;
        public static final int md_nav_back = 5800;
        public static final int md_transparent = 5801;
        public static final int msg_bubble_red = 5802;
        public static final int mtrl_dialog_background = 5803;
        public static final int mtrl_dropdown_arrow = 5804;
        public static final int mtrl_ic_arrow_drop_down = 5805;
        public static final int mtrl_ic_arrow_drop_up = 5806;
        public static final int mtrl_ic_cancel = 5807;
        public static final int mtrl_ic_error = 5808;
        public static final int mtrl_popupmenu_background = 5809;
        public static final int mtrl_popupmenu_background_dark = 5810;
        public static final int mtrl_snackbar_background = 5811;
        public static final int mtrl_tabs_default_indicator = 5812;
        public static final int navigation_empty_icon = 5813;
        public static final int notification_action_background = 5814;
        public static final int notification_bg = 5815;
        public static final int notification_bg_low = 5816;
        public static final int notification_bg_low_normal = 5817;
        public static final int notification_bg_low_pressed = 5818;
        public static final int notification_bg_normal = 5819;
        public static final int notification_bg_normal_pressed = 5820;
        public static final int notification_icon_background = 5821;
        public static final int notification_template_icon_bg = 5822;
        public static final int notification_template_icon_low_bg = 5823;
        public static final int notification_tile_bg = 5824;
        public static final int notify_panel_notification_icon_bg = 5825;
        public static final int oa_auth_web_back = 5826;
        public static final int person_bg = 5827;
        public static final int pic_bg_stripe = 5828;
        public static final int pic_curtain_left = 5829;
        public static final int pic_curtain_move = 5830;
        public static final int pic_curtain_right = 5831;
        public static final int pic_guide_circle = 5832;
        public static final int pic_guide_hand = 5833;
        public static final int picker_selector_list_item_bg = 5834;
        public static final int picker_selector_list_item_bg_black = 5835;
        public static final int player_icon_arrow_down = 5836;
        public static final int public_agree_check = 5837;
        public static final int public_agree_uncheck = 5838;
        public static final int public_back_white = 5839;
        public static final int public_bg_blank_top_15dp = 5840;
        public static final int public_bg_btn_dark = 5841;
        public static final int public_bg_btn_gary = 5842;
        public static final int public_bg_btn_green = 5843;
        public static final int public_bg_btn_grey = 5844;
        public static final int public_bg_btn_primary_dark = 5845;
        public static final int public_bg_btn_white = 5846;
        public static final int public_bg_btn_white_oval = 5847;
        public static final int public_bg_btn_white_raduis = 5848;
        public static final int public_bg_btn_yellow = 5849;
        public static final int public_bg_btn_yellow_dark = 5850;
        public static final int public_bg_btn_yellow_dark_25 = 5851;
        public static final int public_bg_btn_yellow_tag = 5852;
        public static final int public_bg_btn_yellow_tips = 5853;
        public static final int public_bg_circular_white = 5854;
        public static final int public_bg_dialog_white = 5855;
        public static final int public_bg_dialog_white_bottom_rect = 5856;
        public static final int public_bg_edit_yellow = 5857;
        public static final int public_bg_edit_yellow_white = 5858;
        public static final int public_bg_empty = 5859;
        public static final int public_bg_face_game = 5860;
        public static final int public_bg_jojo_nullcourse = 5861;
        public static final int public_bg_msg_bubble_red = 5862;
        public static final int public_bg_msg_bubble_red_no_stroke = 5863;
        public static final int public_bg_network_error = 5864;
        public static final int public_bg_step_1_3_13_14_16 = 5865;
        public static final int public_bg_step_2_18 = 5866;
        public static final int public_bg_step_4_10_17 = 5867;
        public static final int public_bg_step_5_19 = 5868;
        public static final int public_bg_step_6_9_12_15 = 5869;
        public static final int public_bg_step_7_11 = 5870;
        public static final int public_bg_step_c = 5871;
        public static final int public_bg_white_top_15dp = 5872;
        public static final int public_btn_close_ad = 5873;
        public static final int public_button_hand_bg_white = 5874;
        public static final int public_button_hand_bg_yellow = 5875;
        public static final int public_color_1_3_13_14_16 = 5876;
        public static final int public_color_2_18 = 5877;
        public static final int public_color_4_10_17 = 5878;
        public static final int public_color_5_19 = 5879;
        public static final int public_color_6_9_12_15 = 5880;
        public static final int public_color_7_11 = 5881;
        public static final int public_color_c = 5882;
        public static final int public_common_top_gradual_bg = 5883;
        public static final int public_dot_red_message = 5884;
        public static final int public_drawable_hand_writing_view_bg_land = 5885;
        public static final int public_edit_ic_go = 5886;
        public static final int public_edit_ic_remake = 5887;
        public static final int public_edit_ic_reset = 5888;
        public static final int public_edit_ic_rotation = 5889;
        public static final int public_face_video_record = 5890;
        public static final int public_hand_writing = 5891;
        public static final int public_ic_arrow_gray = 5892;
        public static final int public_ic_avatar_boy = 5893;
        public static final int public_ic_avatar_girl = 5894;
        public static final int public_ic_back = 5895;
        public static final int public_ic_change_camera = 5896;
        public static final int public_ic_close = 5897;
        public static final int public_ic_close_curve = 5898;
        public static final int public_ic_comment_red_dot = 5899;
        public static final int public_ic_emoji_pressed = 5900;
        public static final int public_ic_end = 5901;
        public static final int public_ic_end_image = 5902;
        public static final int public_ic_icon_check = 5903;
        public static final int public_ic_music = 5904;
        public static final int public_ic_pause = 5905;
        public static final int public_ic_pen_normal = 5906;
        public static final int public_ic_qr_placeholder = 5907;
        public static final int public_ic_question_mark = 5908;
        public static final int public_ic_record = 5909;
        public static final int public_ic_recorder_red = 5910;
        public static final int public_ic_rotate_gray = 5911;
        public static final int public_ic_setting_right_arrow = 5912;
        public static final int public_ic_star_active = 5913;
        public static final int public_ic_star_noactive = 5914;
        public static final int public_ic_swipe = 5915;
        public static final int public_ic_upload_fail = 5916;
        public static final int public_ic_upload_success = 5917;
        public static final int public_ic_zhuangshi = 5918;
        public static final int public_icon_11 = 5919;
        public static final int public_icon_12_15 = 5920;
        public static final int public_icon_18 = 5921;
        public static final int public_icon_1_13_16 = 5922;
        public static final int public_icon_2 = 5923;
        public static final int public_icon_3_14 = 5924;
        public static final int public_icon_4_10_17 = 5925;
        public static final int public_icon_5_19 = 5926;
        public static final int public_icon_6 = 5927;
        public static final int public_icon_7 = 5928;
        public static final int public_icon_9 = 5929;
        public static final int public_icon_default = 5930;
        public static final int public_icon_skip = 5931;
        public static final int public_img_login_lite = 5932;
        public static final int public_imgpicker_enable = 5933;
        public static final int public_imgpicker_no_enable = 5934;
        public static final int public_jojo_imgpicker_choose = 5935;
        public static final int public_jojo_player_bottom_bg = 5936;
        public static final int public_jojo_player_view_close = 5937;
        public static final int public_jojoloading_gif_no_text = 5938;
        public static final int public_jojoup_progressbar = 5939;
        public static final int public_jojoup_progressbar_bg = 5940;
        public static final int public_keyboard_collapse = 5941;
        public static final int public_keyboard_input_cursor = 5942;
        public static final int public_loading_img_gif = 5943;
        public static final int public_logout_agree_check = 5944;
        public static final int public_logout_agree_uncheck = 5945;
        public static final int public_player_icon_arrow_down = 5946;
        public static final int public_round_orange_fade = 5947;
        public static final int public_round_white_20dp = 5948;
        public static final int public_round_yellow = 5949;
        public static final int public_seekbar_thumb = 5950;
        public static final int public_seekbar_thumb_transparency = 5951;
        public static final int public_shape_symbol_interval = 5952;
        public static final int public_tabs_select = 5953;
        public static final int public_tabs_unselect = 5954;
        public static final int public_teacher_wrong_view = 5955;
        public static final int public_title_back_new = 5956;
        public static final int public_toast_bg = 5957;
        public static final int public_toast_error = 5958;
        public static final int public_toast_loading = 5959;
        public static final int public_toast_success = 5960;
        public static final int public_toast_video = 5961;
        public static final int public_video_back2 = 5962;
        public static final int public_video_dns_bottom = 5963;
        public static final int public_video_dns_top = 5964;
        public static final int public_video_embed_back = 5965;
        public static final int public_video_embed_exit_full_screen = 5966;
        public static final int public_video_embed_full_screen = 5967;
        public static final int public_video_embed_rotate = 5968;
        public static final int public_video_enlarge = 5969;
        public static final int public_video_full_screen_selector = 5970;
        public static final int public_video_pause = 5971;
        public static final int public_video_play = 5972;
        public static final int public_video_play_selector = 5973;
        public static final int public_video_progress = 5974;
        public static final int public_video_seek_progress = 5975;
        public static final int public_writing_result_success = 5976;
        public static final int public_writing_result_wrong = 5977;
        /**
         * The qmui_ drawables run from 5978 to 6031.
         */
        public static final int qmui_dialog_bg = 5978;
        public static final int qmui_divider = 5979;
        public static final int qmui_divider_bottom_bitmap = 5980;
        public static final int qmui_divider_top_bitmap = 5981;
        public static final int qmui_edittext_bg_border_bottom = 5982;
        public static final int qmui_icon_checkbox_checked = 5983;
        public static final int qmui_icon_checkbox_normal = 5984;
        public static final int qmui_icon_checkmark = 5985;
        public static final int qmui_icon_chevron = 5986;
        public static final int qmui_icon_notify_done = 5987;
        public static final int qmui_icon_notify_error = 5988;
        public static final int qmui_icon_notify_info = 5989;
        public static final int qmui_icon_scroll_bar = 5990;
        public static final int qmui_icon_switch_checked = 5991;
        public static final int qmui_icon_switch_normal = 5992;
        public static final int qmui_icon_tip_new = 5993;
        public static final int qmui_icon_topbar_back = 5994;
        public static final int qmui_list_item_bg_with_border_bottom = 5995;
        public static final int qmui_list_item_bg_with_border_bottom_inset = 5996;
        public static final int qmui_list_item_bg_with_border_bottom_inset_left = 5997;
        public static final int qmui_list_item_bg_with_border_bottom_inset_left_pressed = 5998;
        public static final int qmui_list_item_bg_with_border_bottom_inset_pressed = 5999;
        public static final int qmui_list_item_bg_with_border_bottom_pressed = 6000;
        public static final int qmui_list_item_bg_with_border_top = 6001;
        public static final int qmui_list_item_bg_with_border_top_inset = 6002;
        public static final int qmui_list_item_bg_with_border_top_inset_left = 6003;
        public static final int qmui_list_item_bg_with_border_top_inset_left_pressed = 6004;
        public static final int qmui_list_item_bg_with_border_top_inset_pressed = 6005;
        public static final int qmui_list_item_bg_with_border_top_pressed = 6006;
        public static final int qmui_list_item_bg_with_double_border = 6007;
        public static final int qmui_list_item_bg_with_double_border_pressed = 6008;
        public static final int qmui_popup_arrow_down = 6009;
        public static final int qmui_popup_arrow_up = 6010;
        public static final int qmui_popup_bg = 6011;
        public static final int qmui_s_checkbox = 6012;
        public static final int qmui_s_dialog_check_mark = 6013;
        public static final int qmui_s_icon_switch = 6014;
        public static final int qmui_s_list_item_bg_with_border_bottom = 6015;
        public static final int qmui_s_list_item_bg_with_border_bottom_inset = 6016;
        public static final int qmui_s_list_item_bg_with_border_bottom_inset_left = 6017;
        public static final int qmui_s_list_item_bg_with_border_double = 6018;
        public static final int qmui_s_list_item_bg_with_border_none = 6019;
        public static final int qmui_s_list_item_bg_with_border_top = 6020;
        public static final int qmui_s_list_item_bg_with_border_top_inset = 6021;
        public static final int qmui_s_list_item_bg_with_border_top_inset_left = 6022;
        public static final int qmui_s_switch_thumb = 6023;
        public static final int qmui_s_switch_track = 6024;
        public static final int qmui_sign_count_view_bg = 6025;
        public static final int qmui_switch_thumb = 6026;
        public static final int qmui_switch_thumb_checked = 6027;
        public static final int qmui_switch_track = 6028;
        public static final int qmui_switch_track_checked = 6029;
        public static final int qmui_tip_dialog_bg = 6030;
        public static final int qmui_tips_point = 6031;
        /**
         * 6032 ends the third run. The next number, 6033, is sdk_ic_back, written earlier in this
         * class.
         */
        public static final int rounded_border_tv = 6032;
  }
  // Holds the nested resource-id classes for dimens and colors.
  @SuppressWarnings("all")

  public static final class color {
    public static final int abc_background_cache_hint_selector_material_dark = 1531;

    public static final int abc_background_cache_hint_selector_material_light = 1532;

    public static final int abc_btn_colored_borderless_text_material = 1533;

    public static final int abc_btn_colored_text_material = 1534;

    public static final int abc_color_highlight_material = 1535;

    public static final int abc_decor_view_status_guard = 1536;

    public static final int abc_decor_view_status_guard_light = 1537;

    public static final int abc_hint_foreground_material_dark = 1538;

    public static final int abc_hint_foreground_material_light = 1539;

    public static final int abc_input_method_navigation_guard = 1540;

    public static final int abc_primary_text_disable_only_material_dark = 1541;

    public static final int abc_primary_text_disable_only_material_light = 1542;

    public static final int abc_primary_text_material_dark = 1543;

    public static final int abc_primary_text_material_light = 1544;

    public static final int abc_search_url_text = 1545;

    public static final int abc_search_url_text_normal = 1546;

    public static final int abc_search_url_text_pressed = 1547;

    public static final int abc_search_url_text_selected = 1548;

    public static final int abc_secondary_text_material_dark = 1549;

    public static final int abc_secondary_text_material_light = 1550;

    public static final int abc_tint_btn_checkable = 1551;

    public static final int abc_tint_default = 1552;

    public static final int abc_tint_edittext = 1553;

    public static final int abc_tint_seek_thumb = 1554;

    public static final int abc_tint_spinner = 1555;

    public static final int abc_tint_switch_thumb = 1556;

    public static final int abc_tint_switch_track = 1557;

    public static final int accent_material_dark = 1558;

    public static final int accent_material_light = 1559;

    public static final int account_btn_bg_color_selector = 1560;

    public static final int account_btn_text_color_selector = 1561;

    public static final int addteacher_back_color = 1562;

    public static final int addteacher_bt_back_color = 1563;

    public static final int addteacher_circle_back = 1564;

    public static final int addteacher_text_color = 1565;

    public static final int androidx_core_ripple_material_light = 1566;

    public static final int androidx_core_secondary_text_default_material_light = 1567;

    public static final int background_color = 1568;

    public static final int background_floating_material_dark = 1569;

    public static final int background_floating_material_light = 1570;

    public static final int background_material_dark = 1571;

    public static final int background_material_light = 1572;

    public static final int background_white = 1573;

    public static final int black = 1574;

    public static final int black_1 = 1575;

    public static final int black_66 = 1576;

    public static final int black_9516 = 1577;

    public static final int blue = 1578;

    public static final int blue_light = 1579;

    public static final int bottom_container_bg = 1580;

    public static final int bright_foreground_disabled_material_dark = 1581;

    public static final int bright_foreground_disabled_material_light = 1582;

    public static final int bright_foreground_inverse_material_dark = 1583;

    public static final int bright_foreground_inverse_material_light = 1584;

    public static final int bright_foreground_material_dark = 1585;

    public static final int bright_foreground_material_light = 1586;

    public static final int brown_1 = 1587;

    public static final int btn_filled_blue_bg_disabled = 1588;

    public static final int btn_filled_blue_bg_normal = 1589;

    public static final int btn_filled_blue_bg_pressed = 1590;

    public static final int btn_ghost_blue_border_disabled = 1591;

    public static final int btn_ghost_blue_border_normal = 1592;

    public static final int btn_ghost_blue_border_pressed = 1593;

    public static final int btn_ghost_blue_text_disabled = 1594;

    public static final int btn_ghost_blue_text_normal = 1595;

    public static final int btn_ghost_blue_text_pressed = 1596;

    public static final int btn_open_photos = 1597;

    public static final int button_material_dark = 1598;

    public static final int button_material_light = 1599;

    public static final int cardview_dark_background = 1600;

    public static final int cardview_light_background = 1601;

    public static final int cardview_shadow_end_color = 1602;

    public static final int cardview_shadow_start_color = 1603;

    public static final int checkbox_themeable_attribute_color = 1604;

    /**
     * color.colorAccent is 1605. It is separate from AppCompatTheme_colorAccent (9784) and
     * MaterialComponentsTheme_colorAccent (0x2933, 10547).
     */
    public static final int colorAccent = 1605;

    public static final int colorOnPrimary = 1606;

    public static final int colorPrimary = 1607;

    public static final int colorPrimaryDark = 1608;

    public static final int color_2b323c = 1609;

    public static final int color_616161 = 1610;

    public static final int color_account_btn_text_disable = 1611;

    public static final int color_account_title = 1612;

    public static final int color_btn_disable = 1613;

    public static final int color_btn_secondary = 1614;

    public static final int color_btn_text = 1615;

    public static final int color_btn_text_disable = 1616;

    public static final int color_btn_text_secondary = 1617;

    public static final int color_cc2f16 = 1618;

    public static final int color_dark_gray = 1619;

    public static final int color_e5e5e5 = 1620;

    public static final int color_ff644d = 1621;

    public static final int color_primary = 1622;

    public static final int color_text_account_input_bg = 1623;

    public static final int color_text_close = 1624;

    public static final int color_text_label = 1625;

    public static final int color_text_primary = 1626;

    public static final int color_text_sub = 1627;

    public static final int common_6B410B = 1628;

    public static final int common_6B430B = 1629;

    public static final int common_7A7F84 = 1630;

    public static final int common_ACB2BB = 1631;

    public static final int common_E4E9F2 = 1632;

    public static final int common_E9ECF0 = 1633;

    public static final int common_F0F3F5 = 1634;

    public static final int common_F8F8FA = 1635;

    public static final int common_FFD738 = 1636;

    public static final int common_back_wechat = 1637;

    public static final int common_bbk_bg_color = 1638;

    public static final int common_bg_yellow = 1639;

    public static final int common_black = 1640;

    public static final int common_black_70 = 1641;

    public static final int common_black_80 = 1642;

    public static final int common_border = 1643;

    public static final int common_button_back = 1644;

    public static final int common_checked_text_color = 1645;

    public static final int common_content_textcolor = 1646;

    public static final int common_content_textcolor_line = 1647;

    public static final int common_content_textcolor_unsel = 1648;

    public static final int common_dialog_button = 1649;

    public static final int common_dialog_title = 1650;

    public static final int common_disenable_text_color = 1651;

    public static final int common_divider = 1652;

    public static final int common_enable_text_color = 1653;

    public static final int common_ff2b323c = 1654;

    public static final int common_ff41474f = 1655;

    public static final int common_font_button = 1656;

    public static final int common_item_tab_tip_color = 1657;

    public static final int common_line = 1658;

    public static final int common_line2 = 1659;

    public static final int common_line_setting = 1660;

    public static final int common_ltext_bg = 1661;

    public static final int common_ltext_color = 1662;

    public static final int common_orange = 1663;

    public static final int common_orange_per_15 = 1664;

    public static final int common_point_red = 1665;

    public static final int common_red = 1666;

    public static final int common_selector_btn_bg = 1667;

    public static final int common_selector_btn_bg_enable = 1668;

    public static final int common_story_list_bg = 1669;

    public static final int common_story_notify_orange = 1670;

    public static final int common_story_notify_text_orange = 1671;

    public static final int common_tab_bt1 = 1672;

    public static final int common_tab_noclass_reason = 1673;

    public static final int common_tab_text1 = 1674;

    public static final int common_text_bg = 1675;

    public static final int common_text_coupon_red = 1676;

    public static final int common_text_grey = 1677;

    public static final int common_text_net_error = 1678;

    public static final int common_text_title_color = 1679;

    public static final int common_text_white = 1680;

    public static final int common_unchecked_text_color = 1681;

    public static final int common_white = 1682;

    public static final int common_yellow_normal = 1683;

    public static final int companion_btn_content_other_color = 1684;

    public static final int companion_btn_content_sys_color = 1685;

    public static final int companion_expire_time_other_color = 1686;

    public static final int companion_expire_time_sys_color = 1687;

    public static final int companion_rights_msg_other_color = 1688;

    public static final int companion_rights_msg_sys_color = 1689;

    public static final int companion_user_name_other_color = 1690;

    public static final int companion_user_name_sys_color = 1691;

    public static final int design_bottom_navigation_shadow_color = 1692;

    public static final int design_box_stroke_color = 1693;

    public static final int design_dark_default_color_background = 1694;

    public static final int design_dark_default_color_error = 1695;

    public static final int design_dark_default_color_on_background = 1696;

    public static final int design_dark_default_color_on_error = 1697;

    public static final int design_dark_default_color_on_primary = 1698;

    public static final int design_dark_default_color_on_secondary = 1699;

    public static final int design_dark_default_color_on_surface = 1700;

    public static final int design_dark_default_color_primary = 1701;

    public static final int design_dark_default_color_primary_dark = 1702;

    public static final int design_dark_default_color_primary_variant = 1703;

    public static final int design_dark_default_color_secondary = 1704;

    public static final int design_dark_default_color_secondary_variant = 1705;

    public static final int design_dark_default_color_surface = 1706;

    public static final int design_default_color_background = 1707;

    public static final int design_default_color_error = 1708;

    public static final int design_default_color_on_background = 1709;

    public static final int design_default_color_on_error = 1710;

    public static final int design_default_color_on_primary = 1711;

    public static final int design_default_color_on_secondary = 1712;

    public static final int design_default_color_on_surface = 1713;

    public static final int design_default_color_primary = 1714;

    public static final int design_default_color_primary_dark = 1715;

    public static final int design_default_color_primary_variant = 1716;

    public static final int design_default_color_secondary = 1717;

    public static final int design_default_color_secondary_variant = 1718;

    public static final int design_default_color_surface = 1719;

    public static final int design_error = 1720;

    public static final int design_fab_shadow_end_color = 1721;

    public static final int design_fab_shadow_mid_color = 1722;

    public static final int design_fab_shadow_start_color = 1723;

    public static final int design_fab_stroke_end_inner_color = 1724;

    public static final int design_fab_stroke_end_outer_color = 1725;

    public static final int design_fab_stroke_top_inner_color = 1726;

    public static final int design_fab_stroke_top_outer_color = 1727;

    public static final int design_icon_tint = 1728;

    public static final int design_snackbar_background_color = 1729;

    public static final int design_tint_password_toggle = 1730;

    public static final int dim_foreground_disabled_material_dark = 1731;

    public static final int dim_foreground_disabled_material_light = 1732;

    public static final int dim_foreground_material_dark = 1733;

    public static final int dim_foreground_material_light = 1734;

    public static final int empty_text_tips_color = 1735;

    public static final int error_color_material_dark = 1736;

    public static final int error_color_material_light = 1737;

    public static final int exo_edit_mode_background_color = 1738;

    public static final int exo_error_message_background_color = 1739;

    public static final int floating_button_text_color = 1740;

    public static final int foreground_material_dark = 1741;

    public static final int foreground_material_light = 1742;

    public static final int green = 1743;

    public static final int green_1 = 1744;

    public static final int green_light = 1745;

    public static final int grey_1 = 1746;

    public static final int grey_2 = 1747;

    public static final int grey_3 = 1748;

    public static final int grey_50 = 1749;

    public static final int grey_bg = 1750;

    public static final int grey_stroke = 1751;

    public static final int highlight_text_color = 1752;

    public static final int highlighted_text_material_dark = 1753;

    public static final int highlighted_text_material_light = 1754;

    public static final int hint_foreground_material_dark = 1755;

    public static final int hint_foreground_material_light = 1756;

    public static final int knowledge_button_back_color = 1757;

    public static final int line_grey = 1758;

    public static final int material_blue_grey_800 = 1759;

    public static final int material_blue_grey_900 = 1760;

    public static final int material_blue_grey_950 = 1761;

    public static final int material_deep_teal_200 = 1762;

    public static final int material_deep_teal_500 = 1763;

    public static final int material_grey_100 = 1764;

    public static final int material_grey_300 = 1765;

    public static final int material_grey_50 = 1766;

    public static final int material_grey_600 = 1767;

    public static final int material_grey_800 = 1768;

    public static final int material_grey_850 = 1769;

    public static final int material_grey_900 = 1770;

    public static final int material_on_background_disabled = 1771;

    public static final int material_on_background_emphasis_high_type = 1772;

    public static final int material_on_background_emphasis_medium = 1773;

    public static final int material_on_primary_disabled = 1774;

    public static final int material_on_primary_emphasis_high_type = 1775;

    public static final int material_on_primary_emphasis_medium = 1776;

    public static final int material_on_surface_disabled = 1777;

    public static final int material_on_surface_emphasis_high_type = 1778;

    public static final int material_on_surface_emphasis_medium = 1779;

    public static final int material_on_surface_stroke = 1780;

    public static final int material_slider_active_tick_marks_color = 1781;

    public static final int material_slider_active_track_color = 1782;

    public static final int material_slider_halo_color = 1783;

    public static final int material_slider_inactive_tick_marks_color = 1784;

    public static final int material_slider_inactive_track_color = 1785;

    public static final int material_slider_thumb_color = 1786;

    /**
     * color.md_btn_selected is 1787, while drawable.md_btn_selected is 5790.
     */
    public static final int md_btn_selected = 1787;

    public static final int md_btn_selected_dark = 1788;

    public static final int md_disabled_text_dark_theme = 1789;

    public static final int md_disabled_text_light_theme = 1790;

    public static final int md_divider_dark_theme = 1791;

    public static final int md_divider_light_theme = 1792;

    public static final int md_list_item_textcolor = 1793;

    public static final int mtrl_bottom_nav_colored_item_tint = 1794;

    public static final int mtrl_bottom_nav_colored_ripple_color = 1795;

    public static final int mtrl_bottom_nav_item_tint = 1796;

    public static final int mtrl_bottom_nav_ripple_color = 1797;

    public static final int mtrl_btn_bg_color_disabled = 1798;

    public static final int mtrl_btn_bg_color_selector = 1799;

    public static final int mtrl_btn_ripple_color = 1800;

    public static final int mtrl_btn_stroke_color_selector = 1801;

    public static final int mtrl_btn_text_btn_bg_color_selector = 1802;

    public static final int mtrl_btn_text_btn_ripple_color = 1803;

    public static final int mtrl_btn_text_color_disabled = 1804;

    public static final int mtrl_btn_text_color_selector = 1805;

    public static final int mtrl_btn_transparent_bg_color = 1806;

    public static final int mtrl_calendar_item_stroke_color = 1807;

    public static final int mtrl_calendar_selected_range = 1808;

    public static final int mtrl_card_view_foreground = 1809;

    public static final int mtrl_card_view_ripple = 1810;

    public static final int mtrl_chip_background_color = 1811;

    public static final int mtrl_chip_close_icon_tint = 1812;

    public static final int mtrl_chip_ripple_color = 1813;

    public static final int mtrl_chip_surface_color = 1814;

    /**
     * 1815 is the highest color value.
     */
    public static final int mtrl_chip_text_color = 1815;
  }

  public static final class dimen {
    /**
     * Holds 168 fields from 5293 to 5460, each one above the field before it. The digits in a name
     * are not its value, and names are ordered as text. So public_pt_6 (5295) falls between
     * public_pt_59 (5294) and public_pt_60 (5296), because "59" < "6" < "60" when compared
     * character by character.
     */
    public static final int public_pt_58 = 5293;

    public static final int public_pt_59 = 5294;

    public static final int public_pt_6 = 5295;

    public static final int public_pt_60 = 5296;

    public static final int public_pt_600 = 5297;

    public static final int public_pt_61 = 5298;

    public static final int public_pt_62 = 5299;

    public static final int public_pt_63 = 5300;

    public static final int public_pt_64 = 5301;

    public static final int public_pt_640 = 5302;

    public static final int public_pt_65 = 5303;

    public static final int public_pt_66 = 5304;

    public static final int public_pt_67 = 5305;

    public static final int public_pt_68 = 5306;

    public static final int public_pt_69 = 5307;

    public static final int public_pt_7 = 5308;

    public static final int public_pt_70 = 5309;

    public static final int public_pt_71 = 5310;

    public static final int public_pt_72 = 5311;

    public static final int public_pt_720 = 5312;

    public static final int public_pt_721 = 5313;

    public static final int public_pt_73 = 5314;

    public static final int public_pt_74 = 5315;

    public static final int public_pt_75 = 5316;

    public static final int public_pt_76 = 5317;

    public static final int public_pt_77 = 5318;

    public static final int public_pt_78 = 5319;

    public static final int public_pt_79 = 5320;

    public static final int public_pt_8 = 5321;

    public static final int public_pt_80 = 5322;

    public static final int public_pt_81 = 5323;

    public static final int public_pt_82 = 5324;

    public static final int public_pt_83 = 5325;

    public static final int public_pt_84 = 5326;

    public static final int public_pt_85 = 5327;

    public static final int public_pt_86 = 5328;

    public static final int public_pt_87 = 5329;

    public static final int public_pt_88 = 5330;

    public static final int public_pt_89 = 5331;

    public static final int public_pt_9 = 5332;

    public static final int public_pt_90 = 5333;

    public static final int public_pt_91 = 5334;

    public static final int public_pt_92 = 5335;

    public static final int public_pt_93 = 5336;

    public static final int public_pt_94 = 5337;

    public static final int public_pt_95 = 5338;

    public static final int public_pt_96 = 5339;

    public static final int public_pt_97 = 5340;

    public static final int public_pt_98 = 5341;

    public static final int public_pt_99 = 5342;

    /**
     * The public_pt_m_ fields run from 5343 to 5351 in text order. That is why m_1, m_10 and m_12
     * come before m_2.
     */
    public static final int public_pt_m_1 = 5343;

    public static final int public_pt_m_10 = 5344;

    public static final int public_pt_m_12 = 5345;

    public static final int public_pt_m_2 = 5346;

    public static final int public_pt_m_20 = 5347;

    public static final int public_pt_m_30 = 5348;

    public static final int public_pt_m_5 = 5349;

    public static final int public_pt_m_60 = 5350;

    public static final int public_pt_m_8 = 5351;

    public static final int public_read_sp_22 = 5352;

    public static final int public_recite_dp_30 = 5353;

    public static final int public_recite_dp_40 = 5354;

    /**
     * The public_sp_ fields run from 5355 to 5387, again in text order: public_sp_6 (5383) comes
     * after public_sp_48 (5382).
     */
    public static final int public_sp_10 = 5355;

    public static final int public_sp_11 = 5356;

    public static final int public_sp_12 = 5357;

    public static final int public_sp_13 = 5358;

    public static final int public_sp_14 = 5359;

    public static final int public_sp_15 = 5360;

    public static final int public_sp_16 = 5361;

    public static final int public_sp_17 = 5362;

    public static final int public_sp_18 = 5363;

    public static final int public_sp_19 = 5364;

    public static final int public_sp_20 = 5365;

    public static final int public_sp_21 = 5366;

    public static final int public_sp_22 = 5367;

    public static final int public_sp_23 = 5368;

    public static final int public_sp_24 = 5369;

    public static final int public_sp_25 = 5370;

    public static final int public_sp_26 = 5371;

    public static final int public_sp_28 = 5372;

    public static final int public_sp_30 = 5373;

    public static final int public_sp_32 = 5374;

    public static final int public_sp_34 = 5375;

    public static final int public_sp_35 = 5376;

    public static final int public_sp_36 = 5377;

    public static final int public_sp_38 = 5378;

    public static final int public_sp_40 = 5379;

    public static final int public_sp_42 = 5380;

    public static final int public_sp_45 = 5381;

    public static final int public_sp_48 = 5382;

    public static final int public_sp_6 = 5383;

    public static final int public_sp_7 = 5384;

    public static final int public_sp_70 = 5385;

    public static final int public_sp_8 = 5386;

    public static final int public_sp_9 = 5387;

    /**
     * The qmui_ dimens run from 5388 to 5406.
     */
    public static final int qmui_btn_border_width = 5388;

    public static final int qmui_btn_text_size = 5389;

    public static final int qmui_content_padding_horizontal = 5390;

    public static final int qmui_content_spacing_horizontal = 5391;

    public static final int qmui_dialog_radius = 5392;

    public static final int qmui_group_list_section_header_footer_padding_vertical = 5393;

    public static final int qmui_group_list_section_header_footer_textSize = 5394;

    public static final int qmui_group_list_section_header_footer_text_size = 5395;

    public static final int qmui_list_divider_height = 5396;

    public static final int qmui_list_divider_height_negative = 5397;

    public static final int qmui_list_item_height = 5398;

    public static final int qmui_list_item_height_higher = 5399;

    public static final int qmui_list_item_inset_left = 5400;

    public static final int qmui_switch_size = 5401;

    public static final int qmui_tab_segment_indicator_height = 5402;

    public static final int qmui_tab_segment_text_size = 5403;

    public static final int qmui_tab_sign_count_view_minSize = 5404;

    public static final int qmui_tab_sign_count_view_minSize_with_text = 5405;

    public static final int qmui_tips_point_size = 5406;

    public static final int seek_bar_image = 5407;

    public static final int sp_14 = 5408;

    public static final int subtitle_corner_radius = 5409;

    public static final int subtitle_outline_width = 5410;

    public static final int subtitle_shadow_offset = 5411;

    public static final int subtitle_shadow_radius = 5412;

    public static final int test_mtrl_calendar_day_cornerSize = 5413;

    public static final int text_size_body_1 = 5414;

    public static final int text_size_body_2 = 5415;

    public static final int text_size_body_3 = 5416;

    public static final int text_size_body_middle = 5417;

    public static final int text_size_button = 5418;

    public static final int text_size_headline = 5419;

    public static final int text_size_headline2 = 5420;

    public static final int text_size_large = 5421;

    public static final int text_size_large1 = 5422;

    public static final int text_size_menu = 5423;

    public static final int text_size_middle = 5424;

    public static final int text_size_min = 5425;

    public static final int text_size_tip = 5426;

    public static final int text_size_tip_big = 5427;

    public static final int text_size_title_toolbar = 5428;

    public static final int tooltip_corner_radius = 5429;

    public static final int tooltip_horizontal_padding = 5430;

    public static final int tooltip_margin = 5431;

    public static final int tooltip_precise_anchor_extra_offset = 5432;

    public static final int tooltip_precise_anchor_threshold = 5433;

    public static final int tooltip_vertical_padding = 5434;

    public static final int tooltip_y_offset_non_touch = 5435;

    public static final int tooltip_y_offset_touch = 5436;

    /**
     * The ucrop_ dimens run from 5437 to 5458.
     */
    public static final int ucrop_default_crop_frame_stoke_width = 5437;

    public static final int ucrop_default_crop_grid_stoke_width = 5438;

    public static final int ucrop_default_crop_logo_size = 5439;

    public static final int ucrop_default_crop_rect_corner_touch_area_line_length = 5440;

    public static final int ucrop_default_crop_rect_corner_touch_threshold = 5441;

    public static final int ucrop_default_crop_rect_min_size = 5442;

    public static final int ucrop_height_crop_aspect_ratio_text = 5443;

    public static final int ucrop_height_divider_shadow = 5444;

    public static final int ucrop_height_horizontal_wheel_progress_line = 5445;

    public static final int ucrop_height_wrapper_controls = 5446;

    public static final int ucrop_height_wrapper_states = 5447;

    public static final int ucrop_margin_horizontal_wheel_progress_line = 5448;

    public static final int ucrop_margin_top_controls_text = 5449;

    public static final int ucrop_margin_top_widget_text = 5450;

    public static final int ucrop_padding_crop_frame = 5451;

    public static final int ucrop_progress_size = 5452;

    public static final int ucrop_size_dot_scale_text_view = 5453;

    public static final int ucrop_size_wrapper_rotate_button = 5454;

    public static final int ucrop_text_size_controls_text = 5455;

    public static final int ucrop_text_size_widget_text = 5456;

    public static final int ucrop_width_horizontal_wheel_progress_line = 5457;

    public static final int ucrop_width_middle_wheel_progress_line = 5458;

    public static final int video_progress_dialog_margin_top = 5459;

    /**
     * 5460 is the highest dimen value. The lowest drawable value, 0x1555, is 5461.
     */
    public static final int video_volume_dialog_margin_left = 5460;
  }

  public static final class anim {
    /**
     * Holds 103 fields from 1 to 103, each one above the field before it. These are the lowest
     * values in the file, and no field here holds 0.
     */
    public static final int abc_fade_in=1;

    public static final int abc_fade_out=2;

    public static final int abc_grow_fade_in_from_bottom=3;

    public static final int abc_popup_enter=4;

    public static final int abc_popup_exit=5;

    public static final int abc_shrink_fade_out_from_bottom=6;

    public static final int abc_slide_in_bottom=7;

    public static final int abc_slide_in_top=8;

    public static final int abc_slide_out_bottom=9;

    public static final int abc_slide_out_top=10;

    public static final int abc_tooltip_enter=11;

    public static final int abc_tooltip_exit=12;

    public static final int btn_checkbox_to_checked_box_inner_merged_animation=13;

    public static final int btn_checkbox_to_checked_box_outer_merged_animation=14;

    public static final int btn_checkbox_to_checked_icon_null_animation=15;

    public static final int btn_checkbox_to_unchecked_box_inner_merged_animation=16;

    public static final int btn_checkbox_to_unchecked_check_path_merged_animation=17;

    public static final int btn_checkbox_to_unchecked_icon_null_animation=18;

    public static final int btn_radio_to_off_mtrl_dot_group_animation=19;

    public static final int btn_radio_to_off_mtrl_ring_outer_animation=20;

    public static final int btn_radio_to_off_mtrl_ring_outer_path_animation=21;

    public static final int btn_radio_to_on_mtrl_dot_group_animation=22;

    public static final int btn_radio_to_on_mtrl_ring_outer_animation=23;

    public static final int btn_radio_to_on_mtrl_ring_outer_path_animation=24;

    public static final int decelerate_cubic=25;

    public static final int decelerate_factor_interpolator=26;

    public static final int decelerate_low_factor_interpolator=27;

    public static final int design_bottom_sheet_slide_in=28;

    public static final int design_bottom_sheet_slide_out=29;

    public static final int design_snackbar_in=30;

    public static final int design_snackbar_out=31;

    public static final int focusview_show=32;

    public static final int fragment_close_enter=33;

    public static final int fragment_close_exit=34;

    public static final int fragment_fade_enter=35;

    public static final int fragment_fade_exit=36;

    public static final int fragment_fade_in=37;

    public static final int fragment_fade_out=38;

    public static final int fragment_fast_out_extra_slow_in=39;

    public static final int fragment_open_enter=40;

    public static final int fragment_open_exit=41;

    public static final int fragment_slide_bottom_in=42;

    public static final int fragment_slide_bottom_out=43;

    public static final int fragment_slide_left_in=44;

    public static final int fragment_slide_left_out=45;

    public static final int fragment_slide_nomal=46;

    public static final int fragment_slide_right_in=47;

    public static final int fragment_slide_right_out=48;

    public static final int fragment_slide_up_in=49;

    public static final int fragment_slide_up_out=50;

    public static final int grow_from_bottom=51;

    public static final int grow_from_bottomleft_to_topright=52;

    public static final int grow_from_bottomright_to_topleft=53;

    public static final int grow_from_top=54;

    public static final int grow_from_topleft_to_bottomright=55;

    public static final int grow_from_topright_to_bottomleft=56;

    /**
     * The h_fragment_ fields (57 to 60) and the v_fragment_ fields (100 to 103) use the same four
     * suffixes, enter, exit, pop_enter and pop_exit, each with its own number.
     */
    public static final int h_fragment_enter=57;

    public static final int h_fragment_exit=58;

    public static final int h_fragment_pop_enter=59;

    public static final int h_fragment_pop_exit=60;

    public static final int mtrl_bottom_sheet_slide_in=61;

    public static final int mtrl_bottom_sheet_slide_out=62;

    public static final int mtrl_card_lowers_interpolator=63;

    public static final int nav_default_enter_anim=64;

    public static final int nav_default_exit_anim=65;

    public static final int nav_default_pop_enter_anim=66;

    public static final int nav_default_pop_exit_anim=67;

    public static final int no_anim=68;

    public static final int picker_anim_in=69;

    public static final int picker_anim_up=70;

    public static final int picker_fade_in=71;

    public static final int picker_fade_out=72;

    public static final int picker_hide2bottom=73;

    public static final int picker_show2bottom=74;

    public static final int picker_top_in=75;

    public static final int picker_top_out=76;

    public static final int pickerview_dialog_scale_in=77;

    public static final int pickerview_dialog_scale_out=78;

    public static final int pickerview_slide_in_bottom=79;

    public static final int pickerview_slide_out_bottom=80;

    public static final int popup_enter=81;

    public static final int popup_exit=82;

    public static final int public_answer_alpha_enter=83;

    public static final int public_answer_alpha_exit=84;

    public static final int public_answer_trans_exit=85;

    public static final int public_dialog_enter=86;

    public static final int public_dialog_exit=87;

    public static final int public_translate_center_to_left=88;

    public static final int public_translate_center_to_right=89;

    public static final int public_translate_left_to_center=90;

    public static final int public_translate_right_to_center=91;

    public static final int shrink_from_bottom=92;

    public static final int shrink_from_bottomleft_to_topright=93;

    public static final int shrink_from_bottomright_to_topleft=94;

    public static final int shrink_from_top=95;

    public static final int shrink_from_topleft_to_bottomright=96;

    public static final int shrink_from_topright_to_bottomleft=97;

    public static final int ucrop_loader_circle_path=98;

    public static final int ucrop_loader_circle_scale=99;

    public static final int v_fragment_enter=100;

    public static final int v_fragment_exit=101;

    public static final int v_fragment_pop_enter=102;

    public static final int v_fragment_pop_exit=103;
  }

  public static final class array {
    /**
     * Holds seven fields from 104 to 110, continuing one past anim's highest value (103).
     */
    public static final int mtrl_palettes_content_description=104;

    public static final int mtrl_primary_palettes=105;

    public static final int mtrl_secondary_palettes=106;

    public static final int reply_entries=107;

    public static final int reply_values=108;

    public static final int rmonitor_app_launch_monitor_activity_before_landing=109;

    public static final int rmonitor_app_launch_monitor_landing_activity=110;
  }

  public static final class attr {
    /**
     * Holds 357 fields from 1164 to 1520, each one above the field before it. Many names here
     * reappear as suffixes of styleable fields with unrelated numbers. For example,
     * attr.srlAccentColor is 1252, while BezierRadarHeader_srlAccentColor is 9872,
     * ClassicsFooter_srlAccentColor is 10041 and ClassicsHeader_srlAccentColor is 10059.
     */
    public static final int qmui_topbar_text_btn_text_size=1164;

    public static final int qmui_topbar_title_color=1165;

    public static final int qmui_topbar_title_container_padding_horizontal=1166;

    public static final int qmui_topbar_title_gravity=1167;

    public static final int qmui_topbar_title_margin_horizontal_when_no_btn_aside=1168;

    public static final int qmui_topbar_title_text_size=1169;

    public static final int qmui_topbar_title_text_size_with_subtitle=1170;

    public static final int qmui_type=1171;

    public static final int qmui_useThemeGeneralShadowElevation=1172;

    public static final int qmui_value=1173;

    public static final int queryBackground=1174;

    public static final int queryHint=1175;

    public static final int queryPatterns=1176;

    public static final int radioButtonStyle=1177;

    public static final int radius=1178;

    public static final int rangeFillColor=1179;

    public static final int ratingBarStyle=1180;

    public static final int ratingBarStyleIndicator=1181;

    public static final int ratingBarStyleSmall=1182;

    public static final int record_border_color=1183;

    public static final int record_strokes_color=1184;

    public static final int record_strokes_fill_color=1185;

    public static final int record_strokes_width=1186;

    public static final int recyclerViewStyle=1187;

    public static final int repeat_toggle_modes=1188;

    public static final int resize_mode=1189;

    public static final int reverseLayout=1190;

    public static final int rewind_increment=1191;

    public static final int rightBottomRadius=1192;

    public static final int rightTopRadius=1193;

    public static final int rippleColor=1194;

    public static final int round_radius=1195;

    public static final int rowSpace=1196;

    public static final int scaleType=1197;

    public static final int scrimAnimationDuration=1198;

    public static final int scrimBackground=1199;

    public static final int scrimVisibleHeightTrigger=1200;

    public static final int scrubber_color=1201;

    public static final int scrubber_disabled_size=1202;

    public static final int scrubber_dragged_size=1203;

    public static final int scrubber_drawable=1204;

    public static final int scrubber_enabled_size=1205;

    public static final int searchHintIcon=1206;

    public static final int searchIcon=1207;

    public static final int searchViewStyle=1208;

    public static final int seekBarStyle=1209;

    public static final int selectSize=1210;

    public static final int selectSrc=1211;

    public static final int selectableItemBackground=1212;

    public static final int selectableItemBackgroundBorderless=1213;

    public static final int selectionRequired=1214;

    public static final int separatorStyle=1215;

    public static final int shapeAppearance=1216;

    public static final int shapeAppearanceLargeComponent=1217;

    public static final int shapeAppearanceMediumComponent=1218;

    public static final int shapeAppearanceOverlay=1219;

    public static final int shapeAppearanceSmallComponent=1220;

    public static final int shape_mode=1221;

    public static final int shortcutMatchRequired=1222;

    public static final int showAsAction=1223;

    public static final int showDivider=1224;

    public static final int showDividerHorizontal=1225;

    public static final int showDividerVertical=1226;

    public static final int showDividers=1227;

    public static final int showMotionSpec=1228;

    public static final int showText=1229;

    public static final int showTitle=1230;

    public static final int show_buffering=1231;

    public static final int show_shuffle_button=1232;

    public static final int show_timeout=1233;

    public static final int shrinkMotionSpec=1234;

    public static final int shutter_background_color=1235;

    public static final int singleChoiceItemLayout=1236;

    public static final int singleLine=1237;

    public static final int singleSelection=1238;

    public static final int size=1239;

    public static final int sliderStyle=1240;

    public static final int snackbarButtonStyle=1241;

    public static final int snackbarStyle=1242;

    public static final int snackbarTextViewStyle=1243;

    public static final int source=1244;

    public static final int space=1245;

    public static final int spanCount=1246;

    public static final int spinBars=1247;

    public static final int spinnerDropDownItemStyle=1248;

    public static final int spinnerStyle=1249;

    public static final int splitTrack=1250;

    public static final int srcCompat=1251;

    /**
     * The srl attrs run from 1252 to 1319, 68 fields. Names such as srlFloorRage and srlFloorRate
     * are separate fields and keep the spellings they are written with.
     */
    public static final int srlAccentColor=1252;

    public static final int srlAnimatingColor=1253;

    public static final int srlClassicsSpinnerStyle=1254;

    public static final int srlDisableContentWhenLoading=1255;

    public static final int srlDisableContentWhenRefresh=1256;

    public static final int srlDragRate=1257;

    public static final int srlDrawableArrow=1258;

    public static final int srlDrawableArrowSize=1259;

    public static final int srlDrawableMarginRight=1260;

    public static final int srlDrawableProgress=1261;

    public static final int srlDrawableProgressSize=1262;

    public static final int srlDrawableSize=1263;

    public static final int srlEnableAutoLoadMore=1264;

    public static final int srlEnableClipFooterWhenFixedBehind=1265;

    public static final int srlEnableClipHeaderWhenFixedBehind=1266;

    public static final int srlEnableFooterFollowWhenLoadFinished=1267;

    public static final int srlEnableFooterFollowWhenNoMoreData=1268;

    public static final int srlEnableFooterTranslationContent=1269;

    public static final int srlEnableHeaderTranslationContent=1270;

    public static final int srlEnableHorizontalDrag=1271;

    public static final int srlEnableLastTime=1272;

    public static final int srlEnableLoadMore=1273;

    public static final int srlEnableLoadMoreWhenContentNotFull=1274;

    public static final int srlEnableNestedScrolling=1275;

    public static final int srlEnableOverScrollBounce=1276;

    public static final int srlEnableOverScrollDrag=1277;

    public static final int srlEnablePreviewInEditMode=1278;

    public static final int srlEnablePullToCloseTwoLevel=1279;

    public static final int srlEnablePureScrollMode=1280;

    public static final int srlEnableRefresh=1281;

    public static final int srlEnableScrollContentWhenLoaded=1282;

    public static final int srlEnableScrollContentWhenRefreshed=1283;

    public static final int srlEnableTwoLevel=1284;

    public static final int srlFinishDuration=1285;

    public static final int srlFixedFooterViewId=1286;

    public static final int srlFixedHeaderViewId=1287;

    public static final int srlFloorDuration=1288;

    public static final int srlFloorRage=1289;

    public static final int srlFloorRate=1290;

    public static final int srlFooterHeight=1291;

    public static final int srlFooterInsetStart=1292;

    public static final int srlFooterMaxDragRate=1293;

    public static final int srlFooterTranslationViewId=1294;

    public static final int srlFooterTriggerRate=1295;

    public static final int srlHeaderHeight=1296;

    public static final int srlHeaderInsetStart=1297;

    public static final int srlHeaderMaxDragRate=1298;

    public static final int srlHeaderTranslationViewId=1299;

    public static final int srlHeaderTriggerRate=1300;

    public static final int srlMaxRage=1301;

    public static final int srlMaxRate=1302;

    public static final int srlNormalColor=1303;

    public static final int srlPrimaryColor=1304;

    public static final int srlReboundDuration=1305;

    public static final int srlRefreshRage=1306;

    public static final int srlRefreshRate=1307;

    public static final int srlTextFailed=1308;

    public static final int srlTextFinish=1309;

    public static final int srlTextLoading=1310;

    public static final int srlTextNothing=1311;

    public static final int srlTextPulling=1312;

    public static final int srlTextRefreshing=1313;

    public static final int srlTextRelease=1314;

    public static final int srlTextSecondary=1315;

    public static final int srlTextSizeTime=1316;

    public static final int srlTextSizeTitle=1317;

    public static final int srlTextTimeMarginTop=1318;

    public static final int srlTextUpdate=1319;

    public static final int stackFromEnd=1320;

    public static final int startDestination=1321;

    public static final int startIconCheckable=1322;

    public static final int startIconContentDescription=1323;

    public static final int startIconDrawable=1324;

    public static final int startIconTint=1325;

    public static final int startIconTintMode=1326;

    public static final int state_above_anchor=1327;

    public static final int state_collapsed=1328;

    public static final int state_collapsible=1329;

    public static final int state_dragged=1330;

    public static final int state_liftable=1331;

    public static final int state_lifted=1332;

    public static final int statusBarBackground=1333;

    public static final int statusBarForeground=1334;

    public static final int statusBarScrim=1335;

    public static final int stickyOffset=1336;

    public static final int strokeColor=1337;

    public static final int strokeWidth=1338;

    public static final int stroke_color=1339;

    public static final int stroke_width=1340;

    public static final int subMenuArrow=1341;

    public static final int submitBackground=1342;

    public static final int subtitle=1343;

    public static final int subtitleTextAppearance=1344;

    public static final int subtitleTextColor=1345;

    public static final int subtitleTextStyle=1346;

    public static final int suffixText=1347;

    public static final int suffixTextAppearance=1348;

    public static final int suffixTextColor=1349;

    public static final int suggestionRowLayout=1350;

    public static final int surface_type=1351;

    public static final int switchMinWidth=1352;

    public static final int switchPadding=1353;

    public static final int switchStyle=1354;

    public static final int switchTextAppearance=1355;

    public static final int tabBackground=1356;

    public static final int tabContentStart=1357;

    public static final int tabGravity=1358;

    public static final int tabIconTint=1359;

    public static final int tabIconTintMode=1360;

    public static final int tabIndicator=1361;

    public static final int tabIndicatorAnimationDuration=1362;

    public static final int tabIndicatorColor=1363;

    public static final int tabIndicatorFullWidth=1364;

    public static final int tabIndicatorGravity=1365;

    public static final int tabIndicatorHeight=1366;

    public static final int tabInlineLabel=1367;

    public static final int tabMaxWidth=1368;

    public static final int tabMinWidth=1369;

    public static final int tabMode=1370;

    public static final int tabPadding=1371;

    public static final int tabPaddingBottom=1372;

    public static final int tabPaddingEnd=1373;

    public static final int tabPaddingStart=1374;

    public static final int tabPaddingTop=1375;

    public static final int tabRippleColor=1376;

    public static final int tabSelectedTextColor=1377;

    public static final int tabStyle=1378;

    public static final int tabTextAppearance=1379;

    public static final int tabTextColor=1380;

    public static final int tabUnboundedRipple=1381;

    public static final int targetPackage=1382;

    public static final int textAllCaps=1383;

    public static final int textAppearanceBody1=1384;

    public static final int textAppearanceBody2=1385;

    public static final int textAppearanceButton=1386;

    public static final int textAppearanceCaption=1387;

    public static final int textAppearanceHeadline1=1388;

    public static final int textAppearanceHeadline2=1389;

    public static final int textAppearanceHeadline3=1390;

    public static final int textAppearanceHeadline4=1391;

    public static final int textAppearanceHeadline5=1392;

    public static final int textAppearanceHeadline6=1393;

    public static final int textAppearanceLargePopupMenu=1394;

    public static final int textAppearanceLineHeightEnabled=1395;

    public static final int textAppearanceListItem=1396;

    public static final int textAppearanceListItemSecondary=1397;

    public static final int textAppearanceListItemSmall=1398;

    public static final int textAppearanceOverline=1399;

    public static final int textAppearancePopupMenuHeader=1400;

    public static final int textAppearanceSearchResultSubtitle=1401;

    public static final int textAppearanceSearchResultTitle=1402;

    public static final int textAppearanceSmallPopupMenu=1403;

    public static final int textAppearanceSubtitle1=1404;

    public static final int textAppearanceSubtitle2=1405;

    public static final int textColor=1406;

    public static final int textColorAlertDialogListItem=1407;

    public static final int textColorSearchUrl=1408;

    public static final int textEndPadding=1409;

    public static final int textIndent=1410;

    public static final int textInputLayoutFocusedRectEnabled=1411;

    public static final int textInputStyle=1412;

    public static final int textLocale=1413;

    public static final int textSize=1414;

    public static final int textStartPadding=1415;

    public static final int theme=1416;

    public static final int themeLineHeight=1417;

    public static final int thickness=1418;

    public static final int thumbColor=1419;

    public static final int thumbElevation=1420;

    public static final int thumbRadius=1421;

    public static final int thumbTextPadding=1422;

    public static final int thumbTint=1423;

    public static final int thumbTintMode=1424;

    public static final int tickColor=1425;

    public static final int tickColorActive=1426;

    public static final int tickColorInactive=1427;

    public static final int tickMark=1428;

    public static final int tickMarkTint=1429;

    public static final int tickMarkTintMode=1430;

    public static final int time_bar_min_update_interval=1431;

    public static final int tint=1432;

    public static final int tintMode=1433;

    public static final int title=1434;

    public static final int titleEnabled=1435;

    public static final int titleMargin=1436;

    public static final int titleMarginBottom=1437;

    public static final int titleMarginEnd=1438;

    public static final int titleMarginStart=1439;

    public static final int titleMarginTop=1440;

    public static final int titleMargins=1441;

    public static final int titleTextAppearance=1442;

    public static final int titleTextColor=1443;

    public static final int titleTextStyle=1444;

    public static final int toolbarId=1445;

    public static final int toolbarNavigationButtonStyle=1446;

    public static final int toolbarStyle=1447;

    public static final int tooltipForegroundColor=1448;

    public static final int tooltipFrameBackground=1449;

    public static final int tooltipStyle=1450;

    public static final int tooltipText=1451;

    public static final int touch_target_height=1452;

    public static final int track=1453;

    public static final int trackColor=1454;

    public static final int trackColorActive=1455;

    public static final int trackColorInactive=1456;

    public static final int trackHeight=1457;

    public static final int trackTint=1458;

    public static final int trackTintMode=1459;

    public static final int transitionShapeAppearance=1460;

    public static final int ttcIndex=1461;

    /**
     * The ucrop_ attrs run from 1462 to 1477.
     */
    public static final int ucrop_artv_ratio_title=1462;

    public static final int ucrop_artv_ratio_x=1463;

    public static final int ucrop_artv_ratio_y=1464;

    public static final int ucrop_aspect_ratio_x=1465;

    public static final int ucrop_aspect_ratio_y=1466;

    public static final int ucrop_circle_dimmed_layer=1467;

    public static final int ucrop_dimmed_color=1468;

    public static final int ucrop_frame_color=1469;

    public static final int ucrop_frame_stroke_size=1470;

    public static final int ucrop_grid_color=1471;

    public static final int ucrop_grid_column_count=1472;

    public static final int ucrop_grid_row_count=1473;

    public static final int ucrop_grid_stroke_size=1474;

    public static final int ucrop_show_frame=1475;

    public static final int ucrop_show_grid=1476;

    public static final int ucrop_show_oval_crop_frame=1477;

    public static final int underLine=1478;

    public static final int underLineColor=1479;

    public static final int underLineSolid=1480;

    public static final int underLineVerticalSpace=1481;

    public static final int underLineWidth=1482;

    public static final int underlineColor=1483;

    public static final int underlineHeight=1484;

    public static final int underlineTopMargin=1485;

    public static final int underlineVisible=1486;

    public static final int underlineWidth=1487;

    public static final int unplayed_color=1488;

    public static final int uri=1489;

    public static final int useCompatPadding=1490;

    public static final int useMaterialThemeColors=1491;

    public static final int useReadFont=1492;

    public static final int use_artwork=1493;

    public static final int use_controller=1494;

    public static final int values=1495;

    public static final int verticalOffset=1496;

    public static final int verticalSpace=1497;

    public static final int viewInflaterClass=1498;

    public static final int view_content=1499;

    public static final int voiceIcon=1500;

    /**
     * The wheelview_ attrs run from 1501 to 1507.
     */
    public static final int wheelview_dividerColor=1501;

    public static final int wheelview_dividerWidth=1502;

    public static final int wheelview_gravity=1503;

    public static final int wheelview_lineSpacingMultiplier=1504;

    public static final int wheelview_textColorCenter=1505;

    public static final int wheelview_textColorOut=1506;

    public static final int wheelview_textSize=1507;

    public static final int windowActionBar=1508;

    public static final int windowActionBarOverlay=1509;

    public static final int windowActionModeOverlay=1510;

    public static final int windowFixedHeightMajor=1511;

    public static final int windowFixedHeightMinor=1512;

    public static final int windowFixedWidthMajor=1513;

    public static final int windowFixedWidthMinor=1514;

    public static final int windowMinWidthMajor=1515;

    public static final int windowMinWidthMinor=1516;

    public static final int windowNoTitle=1517;

    public static final int yearSelectedStyle=1518;

    public static final int yearStyle=1519;

    /**
     * 1520 is the highest attr value. The lowest color value is 1531.
     */
    public static final int yearTodayStyle=1520;
  }
    
}
