package com.braronix.library_component_study;

/**
 * Holds only compile-time int constants and no behaviour. Code that reads these names needs no
 * instance and no initialisation of this class.
 */
public final class R2 {
  /**
   * Each name has the form Group_attribute, and group names can themselves contain underscores, as
   * in CoordinatorLayout_Layout_layout_anchor. The values rise by exactly one in declaration order
   * and no two are equal. Keeping them distinct matters because a switch whose case labels use two
   * equal constants does not compile. Every field is static final with a literal initialiser, so
   * each is a compile-time constant. Java copies that number into any class that refers to it, so
   * after changing a value here, every referring class must be recompiled or it keeps the old
   * number. The same property lets these names appear in annotation elements and case labels.
   * Dropping final, or assigning from a non-constant expression, would make those uses fail to
   * compile.
   */
  public static final class styleable {
    /**
     * This is the first value of the block, 11301. The last, MenuItem_alphabeticModifiers, is
     * 11634, giving 334 constants in one unbroken run. A new entry placed mid-run must either take
     * an unused number or shift every later value. Shifting means recompiling every class that
     * reads any of the shifted names.
     */
    public static final int ConstraintSet_layout_editor_absoluteY = 11301;

    public static final int ConstraintSet_layout_goneMarginBottom = 11302;

    public static final int ConstraintSet_layout_goneMarginEnd = 11303;

    public static final int ConstraintSet_layout_goneMarginLeft = 11304;

    public static final int ConstraintSet_layout_goneMarginRight = 11305;

    public static final int ConstraintSet_layout_goneMarginStart = 11306;

    public static final int ConstraintSet_layout_goneMarginTop = 11307;

    public static final int CoordinatorLayout_keylines = 11308;

    public static final int CoordinatorLayout_statusBarBackground = 11309;

    /**
     * Names in this Group_Layout_ form are separate constants from the plain group's own names.
     * CoordinatorLayout_keylines is 11308 while CoordinatorLayout_Layout_layout_keyline is 11316.
     * Look them up by full name, not by attribute suffix.
     */
    public static final int CoordinatorLayout_Layout_android_layout_gravity = 11310;

    public static final int CoordinatorLayout_Layout_layout_anchor = 11311;

    public static final int CoordinatorLayout_Layout_layout_anchorGravity = 11312;

    public static final int CoordinatorLayout_Layout_layout_behavior = 11313;

    public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 11314;

    public static final int CoordinatorLayout_Layout_layout_insetEdge = 11315;

    public static final int CoordinatorLayout_Layout_layout_keyline = 11316;

    public static final int DesignTheme_bottomSheetDialogTheme = 11317;

    public static final int DesignTheme_bottomSheetStyle = 11318;

    public static final int DialogFragmentNavigator_android_name = 11319;

    public static final int DiscussionAvatarView_isLastComplete = 11320;

    public static final int DiscussionAvatarView_isShowAnimation = 11321;

    public static final int DiscussionAvatarView_maxCount = 11322;

    public static final int DiscussionAvatarView_radius = 11323;

    public static final int DiscussionAvatarView_space = 11324;

    public static final int DrawerArrowToggle_arrowHeadLength = 11325;

    public static final int DrawerArrowToggle_arrowShaftLength = 11326;

    public static final int DrawerArrowToggle_barLength = 11327;

    public static final int DrawerArrowToggle_color = 11328;

    public static final int DrawerArrowToggle_drawableSize = 11329;

    public static final int DrawerArrowToggle_gapBetweenBars = 11330;

    public static final int DrawerArrowToggle_spinBars = 11331;

    public static final int DrawerArrowToggle_thickness = 11332;

    public static final int DrawerLayout_elevation = 11333;

    public static final int ExpandableTextView_animAlphaStart = 11334;

    public static final int ExpandableTextView_animDuration = 11335;

    public static final int ExpandableTextView_collapseDrawable = 11336;

    public static final int ExpandableTextView_expandDrawable = 11337;

    public static final int ExpandableTextView_maxCollapsedLines = 11338;

    /**
     * The same attribute suffix gets a different number in each group.
     * ExtendedFloatingActionButton_elevation is 11339, FloatingActionButton_elevation is 11372,
     * and MaterialButton_elevation is 11537. Code that handles one attribute for several groups
     * must test each group's constant. Comparing against a single one matches only that group.
     */
    public static final int ExtendedFloatingActionButton_elevation = 11339;

    public static final int ExtendedFloatingActionButton_extendMotionSpec = 11340;

    public static final int ExtendedFloatingActionButton_hideMotionSpec = 11341;

    public static final int ExtendedFloatingActionButton_showMotionSpec = 11342;

    public static final int ExtendedFloatingActionButton_shrinkMotionSpec = 11343;

    public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoHide = 11344;

    public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoShrink = 11345;

    public static final int FlexboxLayout_alignContent = 11346;

    /**
     * FlexboxLayout_maxLine is 11354 and HighLightTextView_maxLine is 11447. A shared suffix never
     * means a shared value in this block.
     */
    public static final int FlexboxLayout_alignItems = 11347;

    public static final int FlexboxLayout_dividerDrawable = 11348;

    public static final int FlexboxLayout_dividerDrawableHorizontal = 11349;

    public static final int FlexboxLayout_dividerDrawableVertical = 11350;

    public static final int FlexboxLayout_flexDirection = 11351;

    public static final int FlexboxLayout_flexWrap = 11352;

    public static final int FlexboxLayout_justifyContent = 11353;

    public static final int FlexboxLayout_maxLine = 11354;

    public static final int FlexboxLayout_showDivider = 11355;

    public static final int FlexboxLayout_showDividerHorizontal = 11356;

    public static final int FlexboxLayout_showDividerVertical = 11357;

    public static final int FlexboxLayout_Layout_layout_alignSelf = 11358;

    public static final int FlexboxLayout_Layout_layout_flexBasisPercent = 11359;

    public static final int FlexboxLayout_Layout_layout_flexGrow = 11360;

    public static final int FlexboxLayout_Layout_layout_flexShrink = 11361;

    public static final int FlexboxLayout_Layout_layout_maxHeight = 11362;

    public static final int FlexboxLayout_Layout_layout_maxWidth = 11363;

    public static final int FlexboxLayout_Layout_layout_minHeight = 11364;

    public static final int FlexboxLayout_Layout_layout_minWidth = 11365;

    public static final int FlexboxLayout_Layout_layout_order = 11366;

    public static final int FlexboxLayout_Layout_layout_wrapBefore = 11367;

    public static final int FloatingActionButton_android_enabled = 11368;

    public static final int FloatingActionButton_backgroundTint = 11369;

    public static final int FloatingActionButton_backgroundTintMode = 11370;

    public static final int FloatingActionButton_borderWidth = 11371;

    public static final int FloatingActionButton_elevation = 11372;

    public static final int FloatingActionButton_ensureMinTouchTargetSize = 11373;

    public static final int FloatingActionButton_fabCustomSize = 11374;

    public static final int FloatingActionButton_fabSize = 11375;

    public static final int FloatingActionButton_hideMotionSpec = 11376;

    public static final int FloatingActionButton_hoveredFocusedTranslationZ = 11377;

    public static final int FloatingActionButton_maxImageSize = 11378;

    public static final int FloatingActionButton_pressedTranslationZ = 11379;

    public static final int FloatingActionButton_rippleColor = 11380;

    public static final int FloatingActionButton_shapeAppearance = 11381;

    public static final int FloatingActionButton_shapeAppearanceOverlay = 11382;

    public static final int FloatingActionButton_showMotionSpec = 11383;

    public static final int FloatingActionButton_useCompatPadding = 11384;

    public static final int FloatingActionButton_Behavior_Layout_behavior_autoHide = 11385;

    public static final int FlowLayout_itemSpacing = 11386;

    public static final int FlowLayout_lineSpacing = 11387;

    public static final int FocusImageView_focus_fail_id = 11388;

    public static final int FocusImageView_focus_focusing_id = 11389;

    public static final int FocusImageView_focus_success_id = 11390;

    public static final int FontFamily_fontProviderAuthority = 11391;

    public static final int FontFamily_fontProviderCerts = 11392;

    public static final int FontFamily_fontProviderFetchStrategy = 11393;

    public static final int FontFamily_fontProviderFetchTimeout = 11394;

    public static final int FontFamily_fontProviderPackage = 11395;

    public static final int FontFamily_fontProviderQuery = 11396;

    public static final int FontFamily_fontProviderSystemFontFamily = 11397;

    /**
     * Inside one group, an android_ name and the plain name with the same suffix are separate
     * constants. FontFamilyFont_android_font is 11398 and FontFamilyFont_font is 11403. Likewise,
     * FontFamilyFont_android_fontWeight is 11401 and FontFamilyFont_fontWeight is 11406. Reading
     * one does not cover the other.
     */
    public static final int FontFamilyFont_android_font = 11398;

    public static final int FontFamilyFont_android_fontStyle = 11399;

    public static final int FontFamilyFont_android_fontVariationSettings = 11400;

    public static final int FontFamilyFont_android_fontWeight = 11401;

    public static final int FontFamilyFont_android_ttcIndex = 11402;

    public static final int FontFamilyFont_font = 11403;

    public static final int FontFamilyFont_fontStyle = 11404;

    public static final int FontFamilyFont_fontVariationSettings = 11405;

    public static final int FontFamilyFont_fontWeight = 11406;

    public static final int FontFamilyFont_ttcIndex = 11407;

    public static final int ForegroundLinearLayout_android_foreground = 11408;

    public static final int ForegroundLinearLayout_android_foregroundGravity = 11409;

    public static final int ForegroundLinearLayout_foregroundInsidePadding = 11410;

    public static final int Fragment_android_id = 11411;

    public static final int Fragment_android_name = 11412;

    public static final int Fragment_android_tag = 11413;

    public static final int FragmentContainerView_android_name = 11414;

    public static final int FragmentContainerView_android_tag = 11415;

    public static final int FragmentNavigator_android_name = 11416;

    public static final int GestureView_gesture_mode = 11417;

    public static final int GifTextureView_gifSource = 11418;

    public static final int GifTextureView_isOpaque = 11419;

    public static final int GifView_freezesAnimation = 11420;

    public static final int GifView_loopCount = 11421;

    public static final int GradientColor_android_centerColor = 11422;

    public static final int GradientColor_android_centerX = 11423;

    public static final int GradientColor_android_centerY = 11424;

    public static final int GradientColor_android_endColor = 11425;

    public static final int GradientColor_android_endX = 11426;

    public static final int GradientColor_android_endY = 11427;

    public static final int GradientColor_android_gradientRadius = 11428;

    public static final int GradientColor_android_startColor = 11429;

    public static final int GradientColor_android_startX = 11430;

    public static final int GradientColor_android_startY = 11431;

    public static final int GradientColor_android_tileMode = 11432;

    public static final int GradientColor_android_type = 11433;

    public static final int GradientColorItem_android_color = 11434;

    public static final int GradientColorItem_android_offset = 11435;

    public static final int HandWritingView_public_auto_clear_time = 11436;

    public static final int HandWritingView_public_drawing_board_color = 11437;

    public static final int HandWritingView_public_frame_ms = 11438;

    public static final int HandWritingView_public_strokes_color = 11439;

    public static final int HandWritingView_public_strokes_width = 11440;

    public static final int HighLightTextView_center = 11441;

    public static final int HighLightTextView_color_off = 11442;

    public static final int HighLightTextView_color_on = 11443;

    public static final int HighLightTextView_content_interval = 11444;

    public static final int HighLightTextView_content_margin = 11445;

    public static final int HighLightTextView_content_space = 11446;

    public static final int HighLightTextView_maxLine = 11447;

    public static final int HighLightTextView_size = 11448;

    public static final int HighLightTextView_useReadFont = 11449;

    public static final int Insets_paddingBottomSystemWindowInsets = 11450;

    public static final int Insets_paddingLeftSystemWindowInsets = 11451;

    public static final int Insets_paddingRightSystemWindowInsets = 11452;

    public static final int JoJoNavigationItemImageView_normalSize = 11453;

    public static final int JoJoNavigationItemImageView_normalSrc = 11454;

    public static final int JoJoNavigationItemImageView_selectSize = 11455;

    public static final int JoJoNavigationItemImageView_selectSrc = 11456;

    public static final int JoJoProgressBar_android_textColor = 11457;

    public static final int JoJoProgressBar_android_textSize = 11458;

    public static final int JoJoProgressBar_jojo_background_color = 11459;

    public static final int JoJoProgressBar_jojo_max_value = 11460;

    public static final int JoJoProgressBar_jojo_progress_color = 11461;

    public static final int JoJoProgressBar_jojo_stroke_round_cap = 11462;

    public static final int JoJoProgressBar_jojo_stroke_width = 11463;

    public static final int JoJoProgressBar_jojo_type = 11464;

    public static final int JoJoProgressBar_jojo_value = 11465;

    public static final int JoJoRadiusCardView_leftBottomRadius = 11466;

    public static final int JoJoRadiusCardView_leftTopRadius = 11467;

    public static final int JoJoRadiusCardView_rightBottomRadius = 11468;

    public static final int JoJoRadiusCardView_rightTopRadius = 11469;

    public static final int JoJoRefreshHead_animFileName = 11470;

    public static final int JojoToolbar_public_background = 11471;

    public static final int JojoToolbar_public_navigation = 11472;

    public static final int JojoToolbar_public_right_icon = 11473;

    public static final int JojoToolbar_public_right_icon_size = 11474;

    public static final int JojoToolbar_public_show_navigation = 11475;

    public static final int JojoToolbar_public_show_right_icon = 11476;

    public static final int JojoToolbar_public_show_titile = 11477;

    public static final int JojoToolbar_public_style_white = 11478;

    public static final int JojoToolbar_public_title_color = 11479;

    public static final int JojoToolbar_public_toolbar_title = 11480;

    public static final int LinearConstraintLayout_android_orientation = 11481;

    public static final int LinearLayoutCompat_android_baselineAligned = 11482;

    public static final int LinearLayoutCompat_android_baselineAlignedChildIndex = 11483;

    public static final int LinearLayoutCompat_android_gravity = 11484;

    public static final int LinearLayoutCompat_android_orientation = 11485;

    public static final int LinearLayoutCompat_android_weightSum = 11486;

    public static final int LinearLayoutCompat_divider = 11487;

    public static final int LinearLayoutCompat_dividerPadding = 11488;

    public static final int LinearLayoutCompat_measureWithLargestChild = 11489;

    public static final int LinearLayoutCompat_showDividers = 11490;

    public static final int LinearLayoutCompat_Layout_android_layout_gravity = 11491;

    public static final int LinearLayoutCompat_Layout_android_layout_height = 11492;

    public static final int LinearLayoutCompat_Layout_android_layout_weight = 11493;

    public static final int LinearLayoutCompat_Layout_android_layout_width = 11494;

    public static final int ListPopupWindow_android_dropDownHorizontalOffset = 11495;

    public static final int ListPopupWindow_android_dropDownVerticalOffset = 11496;

    public static final int LivingView_lv_background = 11497;

    public static final int LivingView_lv_is_living = 11498;

    public static final int LivingView_lv_text = 11499;

    public static final int LivingView_lv_textColor = 11500;

    public static final int LivingView_lv_textSize = 11501;

    public static final int LottieAnimationView_lottie_autoPlay = 11502;

    public static final int LottieAnimationView_lottie_cacheComposition = 11503;

    public static final int LottieAnimationView_lottie_colorFilter = 11504;

    public static final int LottieAnimationView_lottie_enableMergePathsForKitKatAndAbove = 11505;

    public static final int LottieAnimationView_lottie_fallbackRes = 11506;

    public static final int LottieAnimationView_lottie_fileName = 11507;

    public static final int LottieAnimationView_lottie_imageAssetsFolder = 11508;

    public static final int LottieAnimationView_lottie_loop = 11509;

    public static final int LottieAnimationView_lottie_progress = 11510;

    public static final int LottieAnimationView_lottie_rawRes = 11511;

    public static final int LottieAnimationView_lottie_renderMode = 11512;

    public static final int LottieAnimationView_lottie_repeatCount = 11513;

    public static final int LottieAnimationView_lottie_repeatMode = 11514;

    public static final int LottieAnimationView_lottie_scale = 11515;

    public static final int LottieAnimationView_lottie_speed = 11516;

    public static final int LottieAnimationView_lottie_url = 11517;

    public static final int MaterialAlertDialog_backgroundInsetBottom = 11518;

    public static final int MaterialAlertDialog_backgroundInsetEnd = 11519;

    public static final int MaterialAlertDialog_backgroundInsetStart = 11520;

    public static final int MaterialAlertDialog_backgroundInsetTop = 11521;

    public static final int MaterialAlertDialogTheme_materialAlertDialogBodyTextStyle = 11522;

    public static final int MaterialAlertDialogTheme_materialAlertDialogTheme = 11523;

    public static final int MaterialAlertDialogTheme_materialAlertDialogTitleIconStyle = 11524;

    public static final int MaterialAlertDialogTheme_materialAlertDialogTitlePanelStyle = 11525;

    public static final int MaterialAlertDialogTheme_materialAlertDialogTitleTextStyle = 11526;

    public static final int MaterialAutoCompleteTextView_android_inputType = 11527;

    public static final int MaterialButton_android_background = 11528;

    public static final int MaterialButton_android_checkable = 11529;

    public static final int MaterialButton_android_insetBottom = 11530;

    public static final int MaterialButton_android_insetLeft = 11531;

    public static final int MaterialButton_android_insetRight = 11532;

    public static final int MaterialButton_android_insetTop = 11533;

    public static final int MaterialButton_backgroundTint = 11534;

    public static final int MaterialButton_backgroundTintMode = 11535;

    public static final int MaterialButton_cornerRadius = 11536;

    public static final int MaterialButton_elevation = 11537;

    public static final int MaterialButton_icon = 11538;

    public static final int MaterialButton_iconGravity = 11539;

    public static final int MaterialButton_iconPadding = 11540;

    public static final int MaterialButton_iconSize = 11541;

    public static final int MaterialButton_iconTint = 11542;

    public static final int MaterialButton_iconTintMode = 11543;

    public static final int MaterialButton_rippleColor = 11544;

    public static final int MaterialButton_shapeAppearance = 11545;

    public static final int MaterialButton_shapeAppearanceOverlay = 11546;

    public static final int MaterialButton_strokeColor = 11547;

    public static final int MaterialButton_strokeWidth = 11548;

    public static final int MaterialButtonToggleGroup_checkedButton = 11549;

    public static final int MaterialButtonToggleGroup_selectionRequired = 11550;

    public static final int MaterialButtonToggleGroup_singleSelection = 11551;

    public static final int MaterialCalendar_android_windowFullscreen = 11552;

    public static final int MaterialCalendar_dayInvalidStyle = 11553;

    public static final int MaterialCalendar_daySelectedStyle = 11554;

    public static final int MaterialCalendar_dayStyle = 11555;

    public static final int MaterialCalendar_dayTodayStyle = 11556;

    public static final int MaterialCalendar_rangeFillColor = 11557;

    public static final int MaterialCalendar_yearSelectedStyle = 11558;

    public static final int MaterialCalendar_yearStyle = 11559;

    public static final int MaterialCalendar_yearTodayStyle = 11560;

    public static final int MaterialCalendarItem_android_insetBottom = 11561;

    public static final int MaterialCalendarItem_android_insetLeft = 11562;

    public static final int MaterialCalendarItem_android_insetRight = 11563;

    public static final int MaterialCalendarItem_android_insetTop = 11564;

    public static final int MaterialCalendarItem_itemFillColor = 11565;

    public static final int MaterialCalendarItem_itemShapeAppearance = 11566;

    public static final int MaterialCalendarItem_itemShapeAppearanceOverlay = 11567;

    public static final int MaterialCalendarItem_itemStrokeColor = 11568;

    public static final int MaterialCalendarItem_itemStrokeWidth = 11569;

    public static final int MaterialCalendarItem_itemTextColor = 11570;

    public static final int MaterialCardView_android_checkable = 11571;

    public static final int MaterialCardView_cardForegroundColor = 11572;

    public static final int MaterialCardView_checkedIcon = 11573;

    public static final int MaterialCardView_checkedIconTint = 11574;

    public static final int MaterialCardView_rippleColor = 11575;

    public static final int MaterialCardView_shapeAppearance = 11576;

    public static final int MaterialCardView_shapeAppearanceOverlay = 11577;

    public static final int MaterialCardView_state_dragged = 11578;

    public static final int MaterialCardView_strokeColor = 11579;

    public static final int MaterialCardView_strokeWidth = 11580;

    public static final int MaterialCheckBox_buttonTint = 11581;

    public static final int MaterialCheckBox_useMaterialThemeColors = 11582;

    public static final int MaterialComponentsTheme_bottomSheetDialogTheme = 11583;

    public static final int MaterialComponentsTheme_bottomSheetStyle = 11584;

    public static final int MaterialComponentsTheme_chipGroupStyle = 11585;

    public static final int MaterialComponentsTheme_chipStandaloneStyle = 11586;

    public static final int MaterialComponentsTheme_chipStyle = 11587;

    public static final int MaterialComponentsTheme_colorAccent = 11588;

    public static final int MaterialComponentsTheme_colorBackgroundFloating = 11589;

    public static final int MaterialComponentsTheme_colorPrimary = 11590;

    public static final int MaterialComponentsTheme_colorPrimaryDark = 11591;

    public static final int MaterialComponentsTheme_colorSecondary = 11592;

    public static final int MaterialComponentsTheme_editTextStyle = 11593;

    public static final int MaterialComponentsTheme_floatingActionButtonStyle = 11594;

    public static final int MaterialComponentsTheme_materialButtonStyle = 11595;

    public static final int MaterialComponentsTheme_materialCardViewStyle = 11596;

    public static final int MaterialComponentsTheme_navigationViewStyle = 11597;

    public static final int MaterialComponentsTheme_scrimBackground = 11598;

    public static final int MaterialComponentsTheme_snackbarButtonStyle = 11599;

    public static final int MaterialComponentsTheme_tabStyle = 11600;

    public static final int MaterialComponentsTheme_textAppearanceBody1 = 11601;

    public static final int MaterialComponentsTheme_textAppearanceBody2 = 11602;

    public static final int MaterialComponentsTheme_textAppearanceButton = 11603;

    public static final int MaterialComponentsTheme_textAppearanceCaption = 11604;

    public static final int MaterialComponentsTheme_textAppearanceHeadline1 = 11605;

    public static final int MaterialComponentsTheme_textAppearanceHeadline2 = 11606;

    public static final int MaterialComponentsTheme_textAppearanceHeadline3 = 11607;

    public static final int MaterialComponentsTheme_textAppearanceHeadline4 = 11608;

    public static final int MaterialComponentsTheme_textAppearanceHeadline5 = 11609;

    public static final int MaterialComponentsTheme_textAppearanceHeadline6 = 11610;

    public static final int MaterialComponentsTheme_textAppearanceOverline = 11611;

    public static final int MaterialComponentsTheme_textAppearanceSubtitle1 = 11612;

    public static final int MaterialComponentsTheme_textAppearanceSubtitle2 = 11613;

    public static final int MaterialComponentsTheme_textInputStyle = 11614;

    public static final int MaterialRadioButton_buttonTint = 11615;

    public static final int MaterialRadioButton_useMaterialThemeColors = 11616;

    public static final int MaterialShape_shapeAppearance = 11617;

    public static final int MaterialShape_shapeAppearanceOverlay = 11618;

    /**
     * MaterialTextAppearance_android_lineHeight, 11619, and MaterialTextAppearance_lineHeight,
     * 11620, differ by one only because they are declared next to each other. Nothing here relates
     * their values beyond declaration order.
     */
    public static final int MaterialTextAppearance_android_lineHeight = 11619;

    public static final int MaterialTextAppearance_lineHeight = 11620;

    /**
     * MaterialTextView repeats the lineHeight pair with its own numbers, 11621 and 11623, and
     * places MaterialTextView_android_textAppearance between them. Neighbouring values in one
     * group need not belong to the same suffix.
     */
    public static final int MaterialTextView_android_lineHeight = 11621;

    public static final int MaterialTextView_android_textAppearance = 11622;

    public static final int MaterialTextView_lineHeight = 11623;

    public static final int MaxHeightRecyclerView_maxHeight = 11624;

    public static final int MenuGroup_android_checkableBehavior = 11625;

    public static final int MenuGroup_android_enabled = 11626;

    public static final int MenuGroup_android_id = 11627;

    public static final int MenuGroup_android_menuCategory = 11628;

    public static final int MenuGroup_android_orderInCategory = 11629;

    public static final int MenuGroup_android_visible = 11630;

    public static final int MenuItem_actionLayout = 11631;

    public static final int MenuItem_actionProviderClass = 11632;

    public static final int MenuItem_actionViewClass = 11633;

    /**
     * This is the highest value in the block, 11634. A constant appended after it should take
     * 11635 to keep the run unbroken and free of duplicates.
     */
    public static final int MenuItem_alphabeticModifiers = 11634;
  }
}
