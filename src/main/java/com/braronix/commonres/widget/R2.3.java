package com.braronix.commonres.widget;

/**
 * Every field is a static final int set from a literal, so it is a compile-time constant. It can
 * appear in annotation values and switch case labels, and javac copies the number into each class
 * that reads it. After a value changes, every user must be recompiled, or it keeps the old number.
 */
public final class R2 {
  /**
   * Callers spell these as R2.styleable.Name, so the lowercase nested class name is part of every
   * reference. All values in this class are distinct. Two of them as case labels in one switch
   * still compile, and a duplicated value would be rejected there.
   */
  public static final class styleable {
    /**
     * Field order and value order differ. The fields are sorted by name, but the values are
     * numbered per styleable. CoordinatorLayout's own attributes get 0x2817 and 0x2818, and its
     * Layout_ entries follow from 0x281c. Code must not assume that a field listed later has a
     * larger value.
     */
    public static final int CoordinatorLayout_Layout_layout_behavior=0x281c;
    public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges=0x281d;
    public static final int CoordinatorLayout_Layout_layout_insetEdge=0x281e;
    public static final int CoordinatorLayout_Layout_layout_keyline=0x281f;
    /**
     * These two are listed after the Layout_ fields but hold the lower numbers, 0x2817 and 0x2818.
     */
    public static final int CoordinatorLayout_keylines=0x2817;
    public static final int CoordinatorLayout_statusBarBackground=0x2818;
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
    public static final int DesignTheme_bottomSheetDialogTheme=0x282d;
    public static final int DesignTheme_bottomSheetStyle=0x282e;
    public static final int DialogFragmentNavigator_android_name=0x282f;
    public static final int DiscussionAvatarView_isLastComplete=0x2830;
    public static final int DiscussionAvatarView_isShowAnimation=0x2831;
    public static final int DiscussionAvatarView_maxCount=0x2832;
    public static final int DiscussionAvatarView_radius=0x2833;
    public static final int DiscussionAvatarView_space=0x2834;
    public static final int DrawerArrowToggle_arrowHeadLength=0x2835;
    public static final int DrawerArrowToggle_arrowShaftLength=0x2836;
    public static final int DrawerArrowToggle_barLength=0x2837;
    public static final int DrawerArrowToggle_color=0x2838;
    public static final int DrawerArrowToggle_drawableSize=0x2839;
    public static final int DrawerArrowToggle_gapBetweenBars=0x283a;
    public static final int DrawerArrowToggle_spinBars=0x283b;
    public static final int DrawerArrowToggle_thickness=0x283c;
    /**
     * The same attribute name under different styleables gets its own constant.
     * DrawerLayout_elevation is 0x283d, ExtendedFloatingActionButton_elevation is 0x2843,
     * FloatingActionButton_elevation is 0x2864 and MaterialButton_elevation is 0x2900. Always use
     * the constant of the styleable being read.
     */
    public static final int DrawerLayout_elevation=0x283d;
    public static final int ExpandableTextView_animAlphaStart=0x283e;
    public static final int ExpandableTextView_animDuration=0x283f;
    public static final int ExpandableTextView_collapseDrawable=0x2840;
    public static final int ExpandableTextView_expandDrawable=0x2841;
    public static final int ExpandableTextView_maxCollapsedLines=0x2842;
    /**
     * The Behavior_Layout pair continues after the parent's last value. shrinkMotionSpec is
     * 0x2847, so autoHide is 0x2848 and autoShrink is 0x2849, even though these fields come first
     * by name.
     */
    public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoHide=0x2848;
    public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoShrink=0x2849;
    public static final int ExtendedFloatingActionButton_elevation=0x2843;
    public static final int ExtendedFloatingActionButton_extendMotionSpec=0x2844;
    public static final int ExtendedFloatingActionButton_hideMotionSpec=0x2845;
    public static final int ExtendedFloatingActionButton_showMotionSpec=0x2846;
    public static final int ExtendedFloatingActionButton_shrinkMotionSpec=0x2847;
    /**
     * The child Layout_ block runs 0x2856 to 0x285f. It comes right after FlexboxLayout's own
     * block, 0x284a to 0x2855, listed below.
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
     * FlexboxLayout's own attributes take twelve consecutive values, 0x284a to 0x2855, in
     * field-name order.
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
     * FloatingActionButton_Behavior_Layout_behavior_autoHide is listed first but holds the highest
     * value of this group, 0x2871. That is one past useCompatPadding at 0x2870.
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
     * From here the numbering resumes in name order. FlowLayout follows FloatingActionButton, with
     * 0x2872 and 0x2873.
     */
    public static final int FlowLayout_itemSpacing=0x2872;
    public static final int FlowLayout_lineSpacing=0x2873;
    public static final int FocusImageView_focus_fail_id=0x2874;
    public static final int FocusImageView_focus_focusing_id=0x2875;
    public static final int FocusImageView_focus_success_id=0x2876;
    /**
     * FontFamilyFont sorts before FontFamily by field name but is numbered after it. FontFamily
     * ends at 0x287d and FontFamilyFont starts at 0x287e.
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
    public static final int FontFamily_fontProviderAuthority=0x2877;
    public static final int FontFamily_fontProviderCerts=0x2878;
    public static final int FontFamily_fontProviderFetchStrategy=0x2879;
    public static final int FontFamily_fontProviderFetchTimeout=0x287a;
    public static final int FontFamily_fontProviderPackage=0x287b;
    public static final int FontFamily_fontProviderQuery=0x287c;
    public static final int FontFamily_fontProviderSystemFontFamily=0x287d;
    public static final int ForegroundLinearLayout_android_foreground=0x2888;
    public static final int ForegroundLinearLayout_android_foregroundGravity=0x2889;
    public static final int ForegroundLinearLayout_foregroundInsidePadding=0x288a;
    /**
     * The fragment-related groups are numbered Fragment 0x288b to 0x288d, then
     * FragmentContainerView 0x288e to 0x288f, then FragmentNavigator 0x2890. Their field order
     * differs.
     */
    public static final int FragmentContainerView_android_name=0x288e;
    public static final int FragmentContainerView_android_tag=0x288f;
    public static final int FragmentNavigator_android_name=0x2890;
    public static final int Fragment_android_id=0x288b;
    public static final int Fragment_android_name=0x288c;
    public static final int Fragment_android_tag=0x288d;
    public static final int GestureView_gesture_mode=0x2891;
    public static final int GifTextureView_gifSource=0x2892;
    public static final int GifTextureView_isOpaque=0x2893;
    public static final int GifView_freezesAnimation=0x2894;
    public static final int GifView_loopCount=0x2895;
    /**
     * GradientColorItem is listed before GradientColor, but its values 0x28a2 and 0x28a3 follow
     * GradientColor's last value, tileMode/type at 0x28a1.
     */
    public static final int GradientColorItem_android_color=0x28a2;
    public static final int GradientColorItem_android_offset=0x28a3;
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
    public static final int HandWritingView_public_auto_clear_time=0x28a4;
    public static final int HandWritingView_public_drawing_board_color=0x28a5;
    public static final int HandWritingView_public_frame_ms=0x28a6;
    public static final int HandWritingView_public_strokes_color=0x28a7;
    public static final int HandWritingView_public_strokes_width=0x28a8;
    public static final int HighLightTextView_center=0x28a9;
    public static final int HighLightTextView_color_off=0x28aa;
    public static final int HighLightTextView_color_on=0x28ab;
    public static final int HighLightTextView_content_interval=0x28ac;
    public static final int HighLightTextView_content_margin=0x28ad;
    public static final int HighLightTextView_content_space=0x28ae;
    public static final int HighLightTextView_maxLine=0x28af;
    public static final int HighLightTextView_size=0x28b0;
    public static final int HighLightTextView_useReadFont=0x28b1;
    public static final int Insets_paddingBottomSystemWindowInsets=0x28b2;
    public static final int Insets_paddingLeftSystemWindowInsets=0x28b3;
    public static final int Insets_paddingRightSystemWindowInsets=0x28b4;
    public static final int JoJoNavigationItemImageView_normalSize=0x28b5;
    public static final int JoJoNavigationItemImageView_normalSrc=0x28b6;
    public static final int JoJoNavigationItemImageView_selectSize=0x28b7;
    public static final int JoJoNavigationItemImageView_selectSrc=0x28b8;
    public static final int JoJoRadiusCardView_leftBottomRadius=0x28b9;
    public static final int JoJoRadiusCardView_leftTopRadius=0x28ba;
    public static final int JoJoRadiusCardView_rightBottomRadius=0x28bb;
    public static final int JoJoRadiusCardView_rightTopRadius=0x28bc;
    public static final int JoJoRefreshHead_animFileName=0x28bd;
    /**
     * Field names are used exactly as spelled. A reference must match letter for letter, including
     * case differences between styleables such as JoJo and Jojo.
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
    public static final int LinearConstraintLayout_android_orientation=0x28c8;
    /**
     * The LinearLayoutCompat_Layout entries take 0x28d2 to 0x28d5. They follow
     * LinearLayoutCompat's own attributes at 0x28c9 to 0x28d1, listed below.
     */
    public static final int LinearLayoutCompat_Layout_android_layout_gravity=0x28d2;
    public static final int LinearLayoutCompat_Layout_android_layout_height=0x28d3;
    public static final int LinearLayoutCompat_Layout_android_layout_weight=0x28d4;
    public static final int LinearLayoutCompat_Layout_android_layout_width=0x28d5;
    public static final int LinearLayoutCompat_android_baselineAligned=0x28c9;
    public static final int LinearLayoutCompat_android_baselineAlignedChildIndex=0x28ca;
    public static final int LinearLayoutCompat_android_gravity=0x28cb;
    public static final int LinearLayoutCompat_android_orientation=0x28cc;
    public static final int LinearLayoutCompat_android_weightSum=0x28cd;
    public static final int LinearLayoutCompat_divider=0x28ce;
    public static final int LinearLayoutCompat_dividerPadding=0x28cf;
    public static final int LinearLayoutCompat_measureWithLargestChild=0x28d0;
    public static final int LinearLayoutCompat_showDividers=0x28d1;
    public static final int ListPopupWindow_android_dropDownHorizontalOffset=0x28d6;
    public static final int ListPopupWindow_android_dropDownVerticalOffset=0x28d7;
    public static final int LivingView_lv_background=0x28d8;
    public static final int LivingView_lv_is_living=0x28d9;
    public static final int LivingView_lv_text=0x28da;
    public static final int LivingView_lv_textColor=0x28db;
    public static final int LivingView_lv_textSize=0x28dc;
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
     * MaterialAlertDialogTheme sorts first but is numbered after MaterialAlertDialog.
     * MaterialAlertDialog runs 0x28ed to 0x28f0, and the theme entries start at 0x28f1.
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
    public static final int MaterialAutoCompleteTextView_android_inputType=0x28f6;
    /**
     * MaterialButtonToggleGroup continues after MaterialButton's last value, strokeWidth at
     * 0x290b. Its entries are 0x290c to 0x290e.
     */
    public static final int MaterialButtonToggleGroup_checkedButton=0x290c;
    public static final int MaterialButtonToggleGroup_selectionRequired=0x290d;
    public static final int MaterialButtonToggleGroup_singleSelection=0x290e;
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
     * MaterialCalendarItem continues after MaterialCalendar's last value, yearTodayStyle at
     * 0x2917. Its entries are 0x2918 to 0x2921.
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
    public static final int MaterialCheckBox_buttonTint=0x292c;
    public static final int MaterialCheckBox_useMaterialThemeColors=0x292d;
    /**
     * MaterialComponentsTheme reuses names that also appear under DesignTheme, for example
     * bottomSheetDialogTheme: 0x282d there and 0x292e here. The two constants are not
     * interchangeable.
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
    public static final int MaterialShape_shapeAppearance=0x2950;
    public static final int MaterialShape_shapeAppearanceOverlay=0x2951;
    public static final int MaterialTextAppearance_android_lineHeight=0x2952;
    public static final int MaterialTextAppearance_lineHeight=0x2953;
    public static final int MaterialTextView_android_lineHeight=0x2954;
    public static final int MaterialTextView_android_textAppearance=0x2955;
    public static final int MaterialTextView_lineHeight=0x2956;
    public static final int MenuGroup_android_checkableBehavior=0x2957;
    public static final int MenuGroup_android_enabled=0x2958;
    public static final int MenuGroup_android_id=0x2959;
    public static final int MenuGroup_android_menuCategory=0x295a;
    public static final int MenuGroup_android_orderInCategory=0x295b;
    public static final int MenuGroup_android_visible=0x295c;
    /**
     * MenuItem mixes android_ and plain attribute names in one contiguous block, 0x295d to 0x2970,
     * ordered by full field name.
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
  }
}
