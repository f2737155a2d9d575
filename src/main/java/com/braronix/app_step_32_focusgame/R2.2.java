package com.braronix.app_step_32_focusgame;

/**
 * Every field is a static final int with a literal value, so each is a compile-time constant. Such
 * constants can appear in annotation arguments and switch case labels, and javac copies the number
 * into every class that reads it. Changing a value here has no effect on an already-built caller
 * until that caller is recompiled.
 */
public final class R2 {
    /**
     * Names follow the Android styleable form <Styleable>_<attribute>. An android_ segment marks
     * an attribute from the platform namespace, as in FloatingActionButton_android_enabled, while
     * the bare form is an app-namespace attribute. The values run from 10959 to 11281 with no gaps
     * and no repeats, so each number identifies exactly one name in this class.
     */
    public static final class styleable {
        /**
         * The source order is alphabetical by full name, but the numbers are not. They group each
         * base styleable first and its nested or suffixed variants after it. Anything that steps
         * through these values in ascending order will visit them in a different order than they
         * appear here.
         */
        public static final int ConstraintSet_layout_constraintRight_toLeftOf = 10959;
        public static final int ConstraintSet_layout_constraintRight_toRightOf = 10960;
        public static final int ConstraintSet_layout_constraintStart_toEndOf = 10961;
        public static final int ConstraintSet_layout_constraintStart_toStartOf = 10962;
        public static final int ConstraintSet_layout_constraintTop_creator = 10963;
        public static final int ConstraintSet_layout_constraintTop_toBottomOf = 10964;
        public static final int ConstraintSet_layout_constraintTop_toTopOf = 10965;
        public static final int ConstraintSet_layout_constraintVertical_bias = 10966;
        public static final int ConstraintSet_layout_constraintVertical_chainStyle = 10967;
        public static final int ConstraintSet_layout_constraintVertical_weight = 10968;
        public static final int ConstraintSet_layout_constraintWidth_default = 10969;
        public static final int ConstraintSet_layout_constraintWidth_max = 10970;
        public static final int ConstraintSet_layout_constraintWidth_min = 10971;
        public static final int ConstraintSet_layout_constraintWidth_percent = 10972;
        public static final int ConstraintSet_layout_editor_absoluteX = 10973;
        public static final int ConstraintSet_layout_editor_absoluteY = 10974;
        public static final int ConstraintSet_layout_goneMarginBottom = 10975;
        public static final int ConstraintSet_layout_goneMarginEnd = 10976;
        public static final int ConstraintSet_layout_goneMarginLeft = 10977;
        public static final int ConstraintSet_layout_goneMarginRight = 10978;
        public static final int ConstraintSet_layout_goneMarginStart = 10979;
        public static final int ConstraintSet_layout_goneMarginTop = 10980;
        /**
         * These Layout entries are listed before CoordinatorLayout_keylines but numbered after it.
         * keylines is 10981 and statusBarBackground is 10982, then the Layout attributes take
         * 10983 to 10989. The base styleable's own attributes always come first in the numbering.
         */
        public static final int CoordinatorLayout_Layout_android_layout_gravity = 10983;
        public static final int CoordinatorLayout_Layout_layout_anchor = 10984;
        public static final int CoordinatorLayout_Layout_layout_anchorGravity = 10985;
        public static final int CoordinatorLayout_Layout_layout_behavior = 10986;
        public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 10987;
        public static final int CoordinatorLayout_Layout_layout_insetEdge = 10988;
        public static final int CoordinatorLayout_Layout_layout_keyline = 10989;
        public static final int CoordinatorLayout_keylines = 10981;
        public static final int CoordinatorLayout_statusBarBackground = 10982;
        public static final int DesignTheme_bottomSheetDialogTheme = 10990;
        public static final int DesignTheme_bottomSheetStyle = 10991;
        public static final int DialogFragmentNavigator_android_name = 10992;
        public static final int DiscussionAvatarView_isLastComplete = 10993;
        public static final int DiscussionAvatarView_isShowAnimation = 10994;
        public static final int DiscussionAvatarView_maxCount = 10995;
        public static final int DiscussionAvatarView_radius = 10996;
        public static final int DiscussionAvatarView_space = 10997;
        public static final int DrawerArrowToggle_arrowHeadLength = 10998;
        public static final int DrawerArrowToggle_arrowShaftLength = 10999;
        public static final int DrawerArrowToggle_barLength = 11000;
        public static final int DrawerArrowToggle_color = 11001;
        public static final int DrawerArrowToggle_drawableSize = 11002;
        public static final int DrawerArrowToggle_gapBetweenBars = 11003;
        public static final int DrawerArrowToggle_spinBars = 11004;
        public static final int DrawerArrowToggle_thickness = 11005;
        public static final int DrawerLayout_elevation = 11006;
        public static final int ExpandableTextView_animAlphaStart = 11007;
        public static final int ExpandableTextView_animDuration = 11008;
        public static final int ExpandableTextView_collapseDrawable = 11009;
        public static final int ExpandableTextView_expandDrawable = 11010;
        public static final int ExpandableTextView_maxCollapsedLines = 11011;
        /**
         * Same pattern. ExtendedFloatingActionButton's own attributes hold 11012 to 11016, and
         * these two Behavior_Layout entries follow at 11017 and 11018 even though they sort
         * earlier by name.
         */
        public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoHide = 11017;
        public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoShrink = 11018;
        public static final int ExtendedFloatingActionButton_elevation = 11012;
        public static final int ExtendedFloatingActionButton_extendMotionSpec = 11013;
        public static final int ExtendedFloatingActionButton_hideMotionSpec = 11014;
        public static final int ExtendedFloatingActionButton_showMotionSpec = 11015;
        public static final int ExtendedFloatingActionButton_shrinkMotionSpec = 11016;
        /**
         * The FlexboxLayout_Layout child attributes are 11031 to 11040. The FlexboxLayout entries
         * below them in the listing are lower, at 11019 to 11030.
         */
        public static final int FlexboxLayout_Layout_layout_alignSelf = 11031;
        public static final int FlexboxLayout_Layout_layout_flexBasisPercent = 11032;
        public static final int FlexboxLayout_Layout_layout_flexGrow = 11033;
        public static final int FlexboxLayout_Layout_layout_flexShrink = 11034;
        public static final int FlexboxLayout_Layout_layout_maxHeight = 11035;
        public static final int FlexboxLayout_Layout_layout_maxWidth = 11036;
        public static final int FlexboxLayout_Layout_layout_minHeight = 11037;
        public static final int FlexboxLayout_Layout_layout_minWidth = 11038;
        public static final int FlexboxLayout_Layout_layout_order = 11039;
        public static final int FlexboxLayout_Layout_layout_wrapBefore = 11040;
        public static final int FlexboxLayout_alignContent = 11019;
        public static final int FlexboxLayout_alignItems = 11020;
        public static final int FlexboxLayout_dividerDrawable = 11021;
        public static final int FlexboxLayout_dividerDrawableHorizontal = 11022;
        public static final int FlexboxLayout_dividerDrawableVertical = 11023;
        public static final int FlexboxLayout_flexDirection = 11024;
        public static final int FlexboxLayout_flexWrap = 11025;
        public static final int FlexboxLayout_justifyContent = 11026;
        public static final int FlexboxLayout_maxLine = 11027;
        public static final int FlexboxLayout_showDivider = 11028;
        public static final int FlexboxLayout_showDividerHorizontal = 11029;
        public static final int FlexboxLayout_showDividerVertical = 11030;
        /**
         * The single Behavior_Layout entry, 11058, is numbered after all seventeen
         * FloatingActionButton attributes, which hold 11041 to 11057.
         */
        public static final int FloatingActionButton_Behavior_Layout_behavior_autoHide = 11058;
        /**
         * Within one styleable the android_ attributes sort ahead of app attributes, because
         * "android" precedes the other names alphabetically. That puts 11041 first here, and the
         * same holds for MaterialButton (11201 to 11206) and FontFamilyFont (11071 to 11075).
         */
        public static final int FloatingActionButton_android_enabled = 11041;
        public static final int FloatingActionButton_backgroundTint = 11042;
        public static final int FloatingActionButton_backgroundTintMode = 11043;
        public static final int FloatingActionButton_borderWidth = 11044;
        public static final int FloatingActionButton_elevation = 11045;
        public static final int FloatingActionButton_ensureMinTouchTargetSize = 11046;
        public static final int FloatingActionButton_fabCustomSize = 11047;
        public static final int FloatingActionButton_fabSize = 11048;
        public static final int FloatingActionButton_hideMotionSpec = 11049;
        public static final int FloatingActionButton_hoveredFocusedTranslationZ = 11050;
        public static final int FloatingActionButton_maxImageSize = 11051;
        public static final int FloatingActionButton_pressedTranslationZ = 11052;
        public static final int FloatingActionButton_rippleColor = 11053;
        public static final int FloatingActionButton_shapeAppearance = 11054;
        public static final int FloatingActionButton_shapeAppearanceOverlay = 11055;
        public static final int FloatingActionButton_showMotionSpec = 11056;
        public static final int FloatingActionButton_useCompatPadding = 11057;
        public static final int FlowLayout_itemSpacing = 11059;
        public static final int FlowLayout_lineSpacing = 11060;
        public static final int FocusImageView_focus_fail_id = 11061;
        public static final int FocusImageView_focus_focusing_id = 11062;
        public static final int FocusImageView_focus_success_id = 11063;
        /**
         * FontFamilyFont, 11071 to 11080, is listed before FontFamily but numbered after it.
         * FontFamily holds 11064 to 11070.
         */
        public static final int FontFamilyFont_android_font = 11071;
        public static final int FontFamilyFont_android_fontStyle = 11072;
        public static final int FontFamilyFont_android_fontVariationSettings = 11073;
        public static final int FontFamilyFont_android_fontWeight = 11074;
        public static final int FontFamilyFont_android_ttcIndex = 11075;
        public static final int FontFamilyFont_font = 11076;
        public static final int FontFamilyFont_fontStyle = 11077;
        public static final int FontFamilyFont_fontVariationSettings = 11078;
        public static final int FontFamilyFont_fontWeight = 11079;
        public static final int FontFamilyFont_ttcIndex = 11080;
        public static final int FontFamily_fontProviderAuthority = 11064;
        public static final int FontFamily_fontProviderCerts = 11065;
        public static final int FontFamily_fontProviderFetchStrategy = 11066;
        public static final int FontFamily_fontProviderFetchTimeout = 11067;
        public static final int FontFamily_fontProviderPackage = 11068;
        public static final int FontFamily_fontProviderQuery = 11069;
        public static final int FontFamily_fontProviderSystemFontFamily = 11070;
        public static final int ForegroundLinearLayout_android_foreground = 11081;
        public static final int ForegroundLinearLayout_android_foregroundGravity = 11082;
        public static final int ForegroundLinearLayout_foregroundInsidePadding = 11083;
        /**
         * FragmentContainerView (11087, 11088) and FragmentNavigator (11089) follow Fragment's
         * three entries (11084 to 11086) in the numbering, though they precede them in the text.
         */
        public static final int FragmentContainerView_android_name = 11087;
        public static final int FragmentContainerView_android_tag = 11088;
        public static final int FragmentNavigator_android_name = 11089;
        public static final int Fragment_android_id = 11084;
        public static final int Fragment_android_name = 11085;
        public static final int Fragment_android_tag = 11086;
        public static final int GestureView_gesture_mode = 11090;
        public static final int GifTextureView_gifSource = 11091;
        public static final int GifTextureView_isOpaque = 11092;
        public static final int GifView_freezesAnimation = 11093;
        public static final int GifView_loopCount = 11094;
        /**
         * GradientColorItem, at 11107 and 11108, follows the twelve GradientColor attributes,
         * which run from 11095 to 11106.
         */
        public static final int GradientColorItem_android_color = 11107;
        public static final int GradientColorItem_android_offset = 11108;
        public static final int GradientColor_android_centerColor = 11095;
        public static final int GradientColor_android_centerX = 11096;
        public static final int GradientColor_android_centerY = 11097;
        public static final int GradientColor_android_endColor = 11098;
        public static final int GradientColor_android_endX = 11099;
        public static final int GradientColor_android_endY = 11100;
        public static final int GradientColor_android_gradientRadius = 11101;
        public static final int GradientColor_android_startColor = 11102;
        public static final int GradientColor_android_startX = 11103;
        public static final int GradientColor_android_startY = 11104;
        public static final int GradientColor_android_tileMode = 11105;
        public static final int GradientColor_android_type = 11106;
        public static final int HandWritingView_public_auto_clear_time = 11109;
        public static final int HandWritingView_public_drawing_board_color = 11110;
        public static final int HandWritingView_public_frame_ms = 11111;
        public static final int HandWritingView_public_strokes_color = 11112;
        public static final int HandWritingView_public_strokes_width = 11113;
        public static final int HighLightTextView_center = 11114;
        public static final int HighLightTextView_color_off = 11115;
        public static final int HighLightTextView_color_on = 11116;
        public static final int HighLightTextView_content_interval = 11117;
        public static final int HighLightTextView_content_margin = 11118;
        public static final int HighLightTextView_content_space = 11119;
        public static final int HighLightTextView_maxLine = 11120;
        public static final int HighLightTextView_size = 11121;
        public static final int HighLightTextView_useReadFont = 11122;
        public static final int Insets_paddingBottomSystemWindowInsets = 11123;
        public static final int Insets_paddingLeftSystemWindowInsets = 11124;
        public static final int Insets_paddingRightSystemWindowInsets = 11125;
        public static final int JoJoNavigationItemImageView_normalSize = 11126;
        public static final int JoJoNavigationItemImageView_normalSrc = 11127;
        public static final int JoJoNavigationItemImageView_selectSize = 11128;
        public static final int JoJoNavigationItemImageView_selectSrc = 11129;
        public static final int JoJoProgressBar_android_textColor = 11130;
        public static final int JoJoProgressBar_android_textSize = 11131;
        public static final int JoJoProgressBar_jojo_background_color = 11132;
        public static final int JoJoProgressBar_jojo_max_value = 11133;
        public static final int JoJoProgressBar_jojo_progress_color = 11134;
        public static final int JoJoProgressBar_jojo_stroke_round_cap = 11135;
        public static final int JoJoProgressBar_jojo_stroke_width = 11136;
        public static final int JoJoProgressBar_jojo_type = 11137;
        public static final int JoJoProgressBar_jojo_value = 11138;
        public static final int JoJoRadiusCardView_leftBottomRadius = 11139;
        public static final int JoJoRadiusCardView_leftTopRadius = 11140;
        public static final int JoJoRadiusCardView_rightBottomRadius = 11141;
        public static final int JoJoRadiusCardView_rightTopRadius = 11142;
        public static final int JoJoRefreshHead_animFileName = 11143;
        public static final int JojoToolbar_public_background = 11144;
        public static final int JojoToolbar_public_navigation = 11145;
        public static final int JojoToolbar_public_right_icon = 11146;
        public static final int JojoToolbar_public_right_icon_size = 11147;
        public static final int JojoToolbar_public_show_navigation = 11148;
        public static final int JojoToolbar_public_show_right_icon = 11149;
        public static final int JojoToolbar_public_show_titile = 11150;
        public static final int JojoToolbar_public_style_white = 11151;
        public static final int JojoToolbar_public_title_color = 11152;
        public static final int JojoToolbar_public_toolbar_title = 11153;
        public static final int LinearConstraintLayout_android_orientation = 11154;
        /**
         * The Layout child attributes, 11164 to 11167, come after the nine base LinearLayoutCompat
         * attributes, which hold 11155 to 11163.
         */
        public static final int LinearLayoutCompat_Layout_android_layout_gravity = 11164;
        public static final int LinearLayoutCompat_Layout_android_layout_height = 11165;
        public static final int LinearLayoutCompat_Layout_android_layout_weight = 11166;
        public static final int LinearLayoutCompat_Layout_android_layout_width = 11167;
        public static final int LinearLayoutCompat_android_baselineAligned = 11155;
        public static final int LinearLayoutCompat_android_baselineAlignedChildIndex = 11156;
        public static final int LinearLayoutCompat_android_gravity = 11157;
        public static final int LinearLayoutCompat_android_orientation = 11158;
        public static final int LinearLayoutCompat_android_weightSum = 11159;
        public static final int LinearLayoutCompat_divider = 11160;
        public static final int LinearLayoutCompat_dividerPadding = 11161;
        public static final int LinearLayoutCompat_measureWithLargestChild = 11162;
        public static final int LinearLayoutCompat_showDividers = 11163;
        public static final int ListPopupWindow_android_dropDownHorizontalOffset = 11168;
        public static final int ListPopupWindow_android_dropDownVerticalOffset = 11169;
        public static final int LivingView_lv_background = 11170;
        public static final int LivingView_lv_is_living = 11171;
        public static final int LivingView_lv_text = 11172;
        public static final int LivingView_lv_textColor = 11173;
        public static final int LivingView_lv_textSize = 11174;
        public static final int LottieAnimationView_lottie_autoPlay = 11175;
        public static final int LottieAnimationView_lottie_cacheComposition = 11176;
        public static final int LottieAnimationView_lottie_colorFilter = 11177;
        public static final int LottieAnimationView_lottie_enableMergePathsForKitKatAndAbove = 11178;
        public static final int LottieAnimationView_lottie_fallbackRes = 11179;
        public static final int LottieAnimationView_lottie_fileName = 11180;
        public static final int LottieAnimationView_lottie_imageAssetsFolder = 11181;
        public static final int LottieAnimationView_lottie_loop = 11182;
        public static final int LottieAnimationView_lottie_progress = 11183;
        public static final int LottieAnimationView_lottie_rawRes = 11184;
        public static final int LottieAnimationView_lottie_renderMode = 11185;
        public static final int LottieAnimationView_lottie_repeatCount = 11186;
        public static final int LottieAnimationView_lottie_repeatMode = 11187;
        public static final int LottieAnimationView_lottie_scale = 11188;
        public static final int LottieAnimationView_lottie_speed = 11189;
        public static final int LottieAnimationView_lottie_url = 11190;
        /**
         * MaterialAlertDialogTheme is numbered 11195 to 11199, after MaterialAlertDialog's four
         * inset attributes at 11191 to 11194.
         */
        public static final int MaterialAlertDialogTheme_materialAlertDialogBodyTextStyle = 11195;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTheme = 11196;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTitleIconStyle = 11197;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTitlePanelStyle = 11198;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTitleTextStyle = 11199;
        public static final int MaterialAlertDialog_backgroundInsetBottom = 11191;
        public static final int MaterialAlertDialog_backgroundInsetEnd = 11192;
        public static final int MaterialAlertDialog_backgroundInsetStart = 11193;
        public static final int MaterialAlertDialog_backgroundInsetTop = 11194;
        public static final int MaterialAutoCompleteTextView_android_inputType = 11200;
        /**
         * MaterialButtonToggleGroup's 11222 to 11224 follow the last MaterialButton attribute,
         * 11221, so the button group keeps one contiguous range from 11201.
         */
        public static final int MaterialButtonToggleGroup_checkedButton = 11222;
        public static final int MaterialButtonToggleGroup_selectionRequired = 11223;
        public static final int MaterialButtonToggleGroup_singleSelection = 11224;
        public static final int MaterialButton_android_background = 11201;
        public static final int MaterialButton_android_checkable = 11202;
        public static final int MaterialButton_android_insetBottom = 11203;
        public static final int MaterialButton_android_insetLeft = 11204;
        public static final int MaterialButton_android_insetRight = 11205;
        public static final int MaterialButton_android_insetTop = 11206;
        public static final int MaterialButton_backgroundTint = 11207;
        public static final int MaterialButton_backgroundTintMode = 11208;
        public static final int MaterialButton_cornerRadius = 11209;
        public static final int MaterialButton_elevation = 11210;
        public static final int MaterialButton_icon = 11211;
        public static final int MaterialButton_iconGravity = 11212;
        public static final int MaterialButton_iconPadding = 11213;
        public static final int MaterialButton_iconSize = 11214;
        public static final int MaterialButton_iconTint = 11215;
        public static final int MaterialButton_iconTintMode = 11216;
        public static final int MaterialButton_rippleColor = 11217;
        public static final int MaterialButton_shapeAppearance = 11218;
        public static final int MaterialButton_shapeAppearanceOverlay = 11219;
        public static final int MaterialButton_strokeColor = 11220;
        public static final int MaterialButton_strokeWidth = 11221;
        public static final int MaterialCalendar_android_windowFullscreen = 11225;
        public static final int MaterialCalendar_dayInvalidStyle = 11226;
        public static final int MaterialCalendar_daySelectedStyle = 11227;
        public static final int MaterialCalendar_dayStyle = 11228;
        public static final int MaterialCalendar_dayTodayStyle = 11229;
        public static final int MaterialCalendar_rangeFillColor = 11230;
        public static final int MaterialCalendar_yearSelectedStyle = 11231;
        public static final int MaterialCalendar_yearStyle = 11232;
        public static final int MaterialCalendar_yearTodayStyle = 11233;
        /**
         * MaterialCalendarItem is listed after MaterialCalendar here and also numbered after it.
         * Its ten attributes, 11234 to 11243, directly follow MaterialCalendar's last entry at
         * 11233.
         */
        public static final int MaterialCalendarItem_android_insetBottom = 11234;
        public static final int MaterialCalendarItem_android_insetLeft = 11235;
        public static final int MaterialCalendarItem_android_insetRight = 11236;
        public static final int MaterialCalendarItem_android_insetTop = 11237;
        public static final int MaterialCalendarItem_itemFillColor = 11238;
        public static final int MaterialCalendarItem_itemShapeAppearance = 11239;
        public static final int MaterialCalendarItem_itemShapeAppearanceOverlay = 11240;
        public static final int MaterialCalendarItem_itemStrokeColor = 11241;
        public static final int MaterialCalendarItem_itemStrokeWidth = 11242;
        public static final int MaterialCalendarItem_itemTextColor = 11243;
        public static final int MaterialCardView_android_checkable = 11244;
        public static final int MaterialCardView_cardForegroundColor = 11245;
        public static final int MaterialCardView_checkedIcon = 11246;
        public static final int MaterialCardView_checkedIconTint = 11247;
        public static final int MaterialCardView_rippleColor = 11248;
        public static final int MaterialCardView_shapeAppearance = 11249;
        public static final int MaterialCardView_shapeAppearanceOverlay = 11250;
        public static final int MaterialCardView_state_dragged = 11251;
        public static final int MaterialCardView_strokeColor = 11252;
        public static final int MaterialCardView_strokeWidth = 11253;
        public static final int MaterialCheckBox_buttonTint = 11254;
        public static final int MaterialCheckBox_useMaterialThemeColors = 11255;
        /**
         * This block continues without a break from 11256. Its last entry,
         * textAppearanceHeadline4, takes 11281, the highest value in the class.
         */
        public static final int MaterialComponentsTheme_bottomSheetDialogTheme = 11256;
        public static final int MaterialComponentsTheme_bottomSheetStyle = 11257;
        public static final int MaterialComponentsTheme_chipGroupStyle = 11258;
        public static final int MaterialComponentsTheme_chipStandaloneStyle = 11259;
        public static final int MaterialComponentsTheme_chipStyle = 11260;
        public static final int MaterialComponentsTheme_colorAccent = 11261;
        public static final int MaterialComponentsTheme_colorBackgroundFloating = 11262;
        public static final int MaterialComponentsTheme_colorPrimary = 11263;
        public static final int MaterialComponentsTheme_colorPrimaryDark = 11264;
        public static final int MaterialComponentsTheme_colorSecondary = 11265;
        public static final int MaterialComponentsTheme_editTextStyle = 11266;
        public static final int MaterialComponentsTheme_floatingActionButtonStyle = 11267;
        public static final int MaterialComponentsTheme_materialButtonStyle = 11268;
        public static final int MaterialComponentsTheme_materialCardViewStyle = 11269;
        public static final int MaterialComponentsTheme_navigationViewStyle = 11270;
        public static final int MaterialComponentsTheme_scrimBackground = 11271;
        public static final int MaterialComponentsTheme_snackbarButtonStyle = 11272;
        public static final int MaterialComponentsTheme_tabStyle = 11273;
        public static final int MaterialComponentsTheme_textAppearanceBody1 = 11274;
        public static final int MaterialComponentsTheme_textAppearanceBody2 = 11275;
        public static final int MaterialComponentsTheme_textAppearanceButton = 11276;
        public static final int MaterialComponentsTheme_textAppearanceCaption = 11277;
        public static final int MaterialComponentsTheme_textAppearanceHeadline1 = 11278;
        public static final int MaterialComponentsTheme_textAppearanceHeadline2 = 11279;
        public static final int MaterialComponentsTheme_textAppearanceHeadline3 = 11280;
        public static final int MaterialComponentsTheme_textAppearanceHeadline4 = 11281;
    }
}
