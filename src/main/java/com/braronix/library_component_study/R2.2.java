package com.braronix.library_component_study;

/**
 * Every field is a static final int with a literal initializer, so Java treats each as a
 * compile-time constant. The compiler copies the number into each class that reads it, so a
 * changed value reaches a caller only after that caller is recompiled. Being constant expressions,
 * these names can also be used as switch case labels and annotation arguments.
 */
public final class R2 {
  /**
   * The values rise by exactly one per line in the order listed, from 10985 to 11300, which gives
   * 316 constants with no two sharing a number. A new entry must not reuse any of these numbers.
   * Otherwise two names would compare equal, and a switch that lists both as cases would fail to
   * compile with a duplicate label.
   */
  public static final class styleable {
    /**
     * Names are grouped by their leading prefix, such as BubbleSeekBar_ or Chip_. Within a group,
     * entries with an android_ segment come before the others, as the Chip_ and ConstraintSet_
     * groups show.
     */
    public static final int BubbleSeekBar_bsb_thumb_color = 10985;
    public static final int BubbleSeekBar_bsb_thumb_radius = 10986;
    public static final int BubbleSeekBar_bsb_thumb_radius_on_dragging = 10987;
    public static final int BubbleSeekBar_bsb_thumb_text_color = 10988;
    public static final int BubbleSeekBar_bsb_thumb_text_size = 10989;
    public static final int BubbleSeekBar_bsb_touch_to_seek = 10990;
    public static final int BubbleSeekBar_bsb_track_color = 10991;
    public static final int BubbleSeekBar_bsb_track_size = 10992;
    /**
     * A group can hold a single entry. ButtonBarLayout_allowStacking is the only one with that
     * prefix and simply takes the next number after the previous group.
     */
    public static final int ButtonBarLayout_allowStacking = 10993;
    public static final int CameraView_captureMode = 10994;
    public static final int CameraView_flash = 10995;
    public static final int CameraView_lensFacing = 10996;
    public static final int CameraView_pinchToZoomEnabled = 10997;
    public static final int CameraView_scaleType = 10998;
    public static final int Capability_queryPatterns = 10999;
    public static final int Capability_shortcutMatchRequired = 11000;
    public static final int CardView_android_minHeight = 11001;
    public static final int CardView_android_minWidth = 11002;
    public static final int CardView_cardBackgroundColor = 11003;
    public static final int CardView_cardCornerRadius = 11004;
    public static final int CardView_cardElevation = 11005;
    public static final int CardView_cardMaxElevation = 11006;
    public static final int CardView_cardPreventCornerOverlap = 11007;
    public static final int CardView_cardUseCompatPadding = 11008;
    public static final int CardView_contentPadding = 11009;
    public static final int CardView_contentPaddingBottom = 11010;
    public static final int CardView_contentPaddingLeft = 11011;
    public static final int CardView_contentPaddingRight = 11012;
    public static final int CardView_contentPaddingTop = 11013;
    public static final int CheckedTextView_android_checkMark = 11014;
    public static final int CheckedTextView_checkMarkCompat = 11015;
    public static final int CheckedTextView_checkMarkTint = 11016;
    public static final int CheckedTextView_checkMarkTintMode = 11017;
    public static final int Chip_android_checkable = 11018;
    public static final int Chip_android_ellipsize = 11019;
    public static final int Chip_android_maxWidth = 11020;
    public static final int Chip_android_text = 11021;
    public static final int Chip_android_textAppearance = 11022;
    public static final int Chip_android_textColor = 11023;
    public static final int Chip_checkedIcon = 11024;
    public static final int Chip_checkedIconEnabled = 11025;
    public static final int Chip_checkedIconTint = 11026;
    public static final int Chip_checkedIconVisible = 11027;
    public static final int Chip_chipBackgroundColor = 11028;
    public static final int Chip_chipCornerRadius = 11029;
    public static final int Chip_chipEndPadding = 11030;
    public static final int Chip_chipIcon = 11031;
    public static final int Chip_chipIconEnabled = 11032;
    public static final int Chip_chipIconSize = 11033;
    public static final int Chip_chipIconTint = 11034;
    public static final int Chip_chipIconVisible = 11035;
    public static final int Chip_chipMinHeight = 11036;
    public static final int Chip_chipMinTouchTargetSize = 11037;
    public static final int Chip_chipStartPadding = 11038;
    public static final int Chip_chipStrokeColor = 11039;
    public static final int Chip_chipStrokeWidth = 11040;
    public static final int Chip_chipSurfaceColor = 11041;
    public static final int Chip_closeIcon = 11042;
    public static final int Chip_closeIconEnabled = 11043;
    public static final int Chip_closeIconEndPadding = 11044;
    public static final int Chip_closeIconSize = 11045;
    public static final int Chip_closeIconStartPadding = 11046;
    public static final int Chip_closeIconTint = 11047;
    public static final int Chip_closeIconVisible = 11048;
    public static final int Chip_ensureMinTouchTargetSize = 11049;
    public static final int Chip_hideMotionSpec = 11050;
    public static final int Chip_iconEndPadding = 11051;
    public static final int Chip_iconStartPadding = 11052;
    public static final int Chip_rippleColor = 11053;
    public static final int Chip_shapeAppearance = 11054;
    public static final int Chip_shapeAppearanceOverlay = 11055;
    public static final int Chip_showMotionSpec = 11056;
    public static final int Chip_textEndPadding = 11057;
    public static final int Chip_textStartPadding = 11058;
    /**
     * ChipGroup_ is its own group with its own numbers and shares none with Chip_. Chip_ ends at
     * 11058, and ChipGroup_ starts at 11059.
     */
    public static final int ChipGroup_checkedChip = 11059;
    public static final int ChipGroup_chipSpacing = 11060;
    public static final int ChipGroup_chipSpacingHorizontal = 11061;
    public static final int ChipGroup_chipSpacingVertical = 11062;
    public static final int ChipGroup_selectionRequired = 11063;
    public static final int ChipGroup_singleLine = 11064;
    public static final int ChipGroup_singleSelection = 11065;
    public static final int CircleImageView_civ_border_color = 11066;
    public static final int CircleImageView_civ_border_overlay = 11067;
    public static final int CircleImageView_civ_border_width = 11068;
    public static final int CircleImageView_civ_circle_background_color = 11069;
    public static final int CircleProgressView_cpvBlockAngle = 11070;
    public static final int CircleProgressView_cpvCirclePadding = 11071;
    public static final int CircleProgressView_cpvDuration = 11072;
    public static final int CircleProgressView_cpvLabelText = 11073;
    public static final int CircleProgressView_cpvLabelTextColor = 11074;
    public static final int CircleProgressView_cpvLabelTextSize = 11075;
    public static final int CircleProgressView_cpvMax = 11076;
    public static final int CircleProgressView_cpvNormalColor = 11077;
    public static final int CircleProgressView_cpvProgress = 11078;
    public static final int CircleProgressView_cpvProgressColor = 11079;
    public static final int CircleProgressView_cpvShowLabel = 11080;
    public static final int CircleProgressView_cpvStartAngle = 11081;
    public static final int CircleProgressView_cpvStrokeWidth = 11082;
    public static final int CircleProgressView_cpvSweepAngle = 11083;
    public static final int CircleProgressView_cpvTickSplitAngle = 11084;
    public static final int CircleProgressView_cpvTurn = 11085;
    /**
     * ClassicsFooter_ and ClassicsHeader_ repeat many attribute suffixes with different numbers.
     * For example, srlAccentColor is 11086 for the footer and 11104 for the header, so a value
     * from one group must not be tested against a name from the other. The header also has entries
     * the footer lacks, such as srlEnableLastTime, so the gap between matching suffixes is not the
     * same throughout: it is 18 for srlAccentColor and 19 for srlFinishDuration.
     */
    public static final int ClassicsFooter_srlAccentColor = 11086;
    public static final int ClassicsFooter_srlClassicsSpinnerStyle = 11087;
    public static final int ClassicsFooter_srlDrawableArrow = 11088;
    public static final int ClassicsFooter_srlDrawableArrowSize = 11089;
    public static final int ClassicsFooter_srlDrawableMarginRight = 11090;
    public static final int ClassicsFooter_srlDrawableProgress = 11091;
    public static final int ClassicsFooter_srlDrawableProgressSize = 11092;
    public static final int ClassicsFooter_srlDrawableSize = 11093;
    public static final int ClassicsFooter_srlFinishDuration = 11094;
    public static final int ClassicsFooter_srlPrimaryColor = 11095;
    public static final int ClassicsFooter_srlTextFailed = 11096;
    public static final int ClassicsFooter_srlTextFinish = 11097;
    public static final int ClassicsFooter_srlTextLoading = 11098;
    public static final int ClassicsFooter_srlTextNothing = 11099;
    public static final int ClassicsFooter_srlTextPulling = 11100;
    public static final int ClassicsFooter_srlTextRefreshing = 11101;
    public static final int ClassicsFooter_srlTextRelease = 11102;
    public static final int ClassicsFooter_srlTextSizeTitle = 11103;
    public static final int ClassicsHeader_srlAccentColor = 11104;
    public static final int ClassicsHeader_srlClassicsSpinnerStyle = 11105;
    public static final int ClassicsHeader_srlDrawableArrow = 11106;
    public static final int ClassicsHeader_srlDrawableArrowSize = 11107;
    public static final int ClassicsHeader_srlDrawableMarginRight = 11108;
    public static final int ClassicsHeader_srlDrawableProgress = 11109;
    public static final int ClassicsHeader_srlDrawableProgressSize = 11110;
    public static final int ClassicsHeader_srlDrawableSize = 11111;
    public static final int ClassicsHeader_srlEnableLastTime = 11112;
    public static final int ClassicsHeader_srlFinishDuration = 11113;
    public static final int ClassicsHeader_srlPrimaryColor = 11114;
    public static final int ClassicsHeader_srlTextFailed = 11115;
    public static final int ClassicsHeader_srlTextFinish = 11116;
    public static final int ClassicsHeader_srlTextLoading = 11117;
    public static final int ClassicsHeader_srlTextPulling = 11118;
    public static final int ClassicsHeader_srlTextRefreshing = 11119;
    public static final int ClassicsHeader_srlTextRelease = 11120;
    public static final int ClassicsHeader_srlTextSecondary = 11121;
    public static final int ClassicsHeader_srlTextSizeTime = 11122;
    public static final int ClassicsHeader_srlTextSizeTitle = 11123;
    public static final int ClassicsHeader_srlTextTimeMarginTop = 11124;
    public static final int ClassicsHeader_srlTextUpdate = 11125;
    public static final int CollapsingToolbarLayout_collapsedTitleGravity = 11126;
    public static final int CollapsingToolbarLayout_collapsedTitleTextAppearance = 11127;
    public static final int CollapsingToolbarLayout_contentScrim = 11128;
    public static final int CollapsingToolbarLayout_expandedTitleGravity = 11129;
    public static final int CollapsingToolbarLayout_expandedTitleMargin = 11130;
    public static final int CollapsingToolbarLayout_expandedTitleMarginBottom = 11131;
    public static final int CollapsingToolbarLayout_expandedTitleMarginEnd = 11132;
    public static final int CollapsingToolbarLayout_expandedTitleMarginStart = 11133;
    public static final int CollapsingToolbarLayout_expandedTitleMarginTop = 11134;
    public static final int CollapsingToolbarLayout_expandedTitleTextAppearance = 11135;
    public static final int CollapsingToolbarLayout_maxLines = 11136;
    public static final int CollapsingToolbarLayout_scrimAnimationDuration = 11137;
    public static final int CollapsingToolbarLayout_scrimVisibleHeightTrigger = 11138;
    public static final int CollapsingToolbarLayout_statusBarScrim = 11139;
    public static final int CollapsingToolbarLayout_title = 11140;
    public static final int CollapsingToolbarLayout_titleEnabled = 11141;
    public static final int CollapsingToolbarLayout_toolbarId = 11142;
    /**
     * Names with the extra Layout segment come right after their base group and continue its
     * numbering without a gap, here from 11142 to 11143.
     */
    public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 11143;
    public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 11144;
    /**
     * alpha and android_alpha are separate constants, 11145 and 11146, so code checking for one
     * does not match the other. The same holds for lStar and android_lStar, 11149 and 11148.
     */
    public static final int ColorStateListItem_alpha = 11145;
    public static final int ColorStateListItem_android_alpha = 11146;
    public static final int ColorStateListItem_android_color = 11147;
    public static final int ColorStateListItem_android_lStar = 11148;
    public static final int ColorStateListItem_lStar = 11149;
    public static final int CompoundButton_android_button = 11150;
    public static final int CompoundButton_buttonCompat = 11151;
    public static final int CompoundButton_buttonTint = 11152;
    public static final int CompoundButton_buttonTintMode = 11153;
    public static final int ConsecutiveScrollerLayout_adjustHeightOffset = 11154;
    public static final int ConsecutiveScrollerLayout_autoAdjustHeightAtBottomView = 11155;
    public static final int ConsecutiveScrollerLayout_disableChildHorizontalScroll = 11156;
    public static final int ConsecutiveScrollerLayout_isPermanent = 11157;
    public static final int ConsecutiveScrollerLayout_stickyOffset = 11158;
    /**
     * As with CollapsingToolbarLayout, the Layout-segment group follows its base group directly,
     * here from 11158 to 11159.
     */
    public static final int ConsecutiveScrollerLayout_Layout_layout_align = 11159;
    public static final int ConsecutiveScrollerLayout_Layout_layout_isConsecutive = 11160;
    public static final int ConsecutiveScrollerLayout_Layout_layout_isNestedScroll = 11161;
    public static final int ConsecutiveScrollerLayout_Layout_layout_isSink = 11162;
    public static final int ConsecutiveScrollerLayout_Layout_layout_isSticky = 11163;
    public static final int ConsecutiveScrollerLayout_Layout_layout_isTriggerScroll = 11164;
    public static final int ConsecutiveScrollerLayout_Layout_layout_scrollChild = 11165;
    /**
     * ConstraintLayout_Layout_ and ConstraintSet_ share many suffixes but never a value. For
     * example, layout_constraintTop_toTopOf is 11209 here and 11292 in ConstraintSet_, a gap of
     * 83. That gap is not the same across all shared suffixes: barrierAllowsGoneWidgets is 11171
     * here and 11255 there, a gap of 84, because ConstraintSet_ has more android_ entries in front
     * of it.
     */
    public static final int ConstraintLayout_Layout_android_maxHeight = 11166;
    public static final int ConstraintLayout_Layout_android_maxWidth = 11167;
    public static final int ConstraintLayout_Layout_android_minHeight = 11168;
    public static final int ConstraintLayout_Layout_android_minWidth = 11169;
    public static final int ConstraintLayout_Layout_android_orientation = 11170;
    public static final int ConstraintLayout_Layout_barrierAllowsGoneWidgets = 11171;
    public static final int ConstraintLayout_Layout_barrierDirection = 11172;
    public static final int ConstraintLayout_Layout_chainUseRtl = 11173;
    public static final int ConstraintLayout_Layout_constraintSet = 11174;
    public static final int ConstraintLayout_Layout_constraint_referenced_ids = 11175;
    public static final int ConstraintLayout_Layout_layout_constrainedHeight = 11176;
    public static final int ConstraintLayout_Layout_layout_constrainedWidth = 11177;
    public static final int ConstraintLayout_Layout_layout_constraintBaseline_creator = 11178;
    public static final int ConstraintLayout_Layout_layout_constraintBaseline_toBaselineOf = 11179;
    public static final int ConstraintLayout_Layout_layout_constraintBottom_creator = 11180;
    public static final int ConstraintLayout_Layout_layout_constraintBottom_toBottomOf = 11181;
    public static final int ConstraintLayout_Layout_layout_constraintBottom_toTopOf = 11182;
    public static final int ConstraintLayout_Layout_layout_constraintCircle = 11183;
    public static final int ConstraintLayout_Layout_layout_constraintCircleAngle = 11184;
    public static final int ConstraintLayout_Layout_layout_constraintCircleRadius = 11185;
    public static final int ConstraintLayout_Layout_layout_constraintDimensionRatio = 11186;
    public static final int ConstraintLayout_Layout_layout_constraintEnd_toEndOf = 11187;
    public static final int ConstraintLayout_Layout_layout_constraintEnd_toStartOf = 11188;
    public static final int ConstraintLayout_Layout_layout_constraintGuide_begin = 11189;
    public static final int ConstraintLayout_Layout_layout_constraintGuide_end = 11190;
    public static final int ConstraintLayout_Layout_layout_constraintGuide_percent = 11191;
    public static final int ConstraintLayout_Layout_layout_constraintHeight_default = 11192;
    public static final int ConstraintLayout_Layout_layout_constraintHeight_max = 11193;
    public static final int ConstraintLayout_Layout_layout_constraintHeight_min = 11194;
    public static final int ConstraintLayout_Layout_layout_constraintHeight_percent = 11195;
    public static final int ConstraintLayout_Layout_layout_constraintHorizontal_bias = 11196;
    public static final int ConstraintLayout_Layout_layout_constraintHorizontal_chainStyle = 11197;
    public static final int ConstraintLayout_Layout_layout_constraintHorizontal_weight = 11198;
    public static final int ConstraintLayout_Layout_layout_constraintLeft_creator = 11199;
    public static final int ConstraintLayout_Layout_layout_constraintLeft_toLeftOf = 11200;
    public static final int ConstraintLayout_Layout_layout_constraintLeft_toRightOf = 11201;
    public static final int ConstraintLayout_Layout_layout_constraintRight_creator = 11202;
    public static final int ConstraintLayout_Layout_layout_constraintRight_toLeftOf = 11203;
    public static final int ConstraintLayout_Layout_layout_constraintRight_toRightOf = 11204;
    public static final int ConstraintLayout_Layout_layout_constraintStart_toEndOf = 11205;
    public static final int ConstraintLayout_Layout_layout_constraintStart_toStartOf = 11206;
    public static final int ConstraintLayout_Layout_layout_constraintTop_creator = 11207;
    public static final int ConstraintLayout_Layout_layout_constraintTop_toBottomOf = 11208;
    public static final int ConstraintLayout_Layout_layout_constraintTop_toTopOf = 11209;
    public static final int ConstraintLayout_Layout_layout_constraintVertical_bias = 11210;
    public static final int ConstraintLayout_Layout_layout_constraintVertical_chainStyle = 11211;
    public static final int ConstraintLayout_Layout_layout_constraintVertical_weight = 11212;
    public static final int ConstraintLayout_Layout_layout_constraintWidth_default = 11213;
    public static final int ConstraintLayout_Layout_layout_constraintWidth_max = 11214;
    public static final int ConstraintLayout_Layout_layout_constraintWidth_min = 11215;
    public static final int ConstraintLayout_Layout_layout_constraintWidth_percent = 11216;
    public static final int ConstraintLayout_Layout_layout_editor_absoluteX = 11217;
    public static final int ConstraintLayout_Layout_layout_editor_absoluteY = 11218;
    public static final int ConstraintLayout_Layout_layout_goneMarginBottom = 11219;
    public static final int ConstraintLayout_Layout_layout_goneMarginEnd = 11220;
    public static final int ConstraintLayout_Layout_layout_goneMarginLeft = 11221;
    public static final int ConstraintLayout_Layout_layout_goneMarginRight = 11222;
    public static final int ConstraintLayout_Layout_layout_goneMarginStart = 11223;
    public static final int ConstraintLayout_Layout_layout_goneMarginTop = 11224;
    public static final int ConstraintLayout_Layout_layout_optimizationLevel = 11225;
    /**
     * These two entries have the ConstraintLayout_placeholder prefix, not ConstraintLayout_Layout,
     * and they keep the running count going from 11225 to 11226.
     */
    public static final int ConstraintLayout_placeholder_content = 11226;
    public static final int ConstraintLayout_placeholder_emptyVisibility = 11227;
    /**
     * ConstraintSet_ begins with the android_ entries, 11228 through 11254, and only then moves to
     * the unprefixed ones starting at 11255.
     */
    public static final int ConstraintSet_android_alpha = 11228;
    public static final int ConstraintSet_android_elevation = 11229;
    public static final int ConstraintSet_android_id = 11230;
    public static final int ConstraintSet_android_layout_height = 11231;
    public static final int ConstraintSet_android_layout_marginBottom = 11232;
    public static final int ConstraintSet_android_layout_marginEnd = 11233;
    public static final int ConstraintSet_android_layout_marginLeft = 11234;
    public static final int ConstraintSet_android_layout_marginRight = 11235;
    public static final int ConstraintSet_android_layout_marginStart = 11236;
    public static final int ConstraintSet_android_layout_marginTop = 11237;
    public static final int ConstraintSet_android_layout_width = 11238;
    public static final int ConstraintSet_android_maxHeight = 11239;
    public static final int ConstraintSet_android_maxWidth = 11240;
    public static final int ConstraintSet_android_minHeight = 11241;
    public static final int ConstraintSet_android_minWidth = 11242;
    public static final int ConstraintSet_android_orientation = 11243;
    public static final int ConstraintSet_android_rotation = 11244;
    public static final int ConstraintSet_android_rotationX = 11245;
    public static final int ConstraintSet_android_rotationY = 11246;
    public static final int ConstraintSet_android_scaleX = 11247;
    public static final int ConstraintSet_android_scaleY = 11248;
    public static final int ConstraintSet_android_transformPivotX = 11249;
    public static final int ConstraintSet_android_transformPivotY = 11250;
    public static final int ConstraintSet_android_translationX = 11251;
    public static final int ConstraintSet_android_translationY = 11252;
    public static final int ConstraintSet_android_translationZ = 11253;
    public static final int ConstraintSet_android_visibility = 11254;
    public static final int ConstraintSet_barrierAllowsGoneWidgets = 11255;
    public static final int ConstraintSet_barrierDirection = 11256;
    public static final int ConstraintSet_chainUseRtl = 11257;
    public static final int ConstraintSet_constraint_referenced_ids = 11258;
    public static final int ConstraintSet_layout_constrainedHeight = 11259;
    public static final int ConstraintSet_layout_constrainedWidth = 11260;
    public static final int ConstraintSet_layout_constraintBaseline_creator = 11261;
    public static final int ConstraintSet_layout_constraintBaseline_toBaselineOf = 11262;
    public static final int ConstraintSet_layout_constraintBottom_creator = 11263;
    public static final int ConstraintSet_layout_constraintBottom_toBottomOf = 11264;
    public static final int ConstraintSet_layout_constraintBottom_toTopOf = 11265;
    public static final int ConstraintSet_layout_constraintCircle = 11266;
    public static final int ConstraintSet_layout_constraintCircleAngle = 11267;
    public static final int ConstraintSet_layout_constraintCircleRadius = 11268;
    public static final int ConstraintSet_layout_constraintDimensionRatio = 11269;
    public static final int ConstraintSet_layout_constraintEnd_toEndOf = 11270;
    public static final int ConstraintSet_layout_constraintEnd_toStartOf = 11271;
    public static final int ConstraintSet_layout_constraintGuide_begin = 11272;
    public static final int ConstraintSet_layout_constraintGuide_end = 11273;
    public static final int ConstraintSet_layout_constraintGuide_percent = 11274;
    public static final int ConstraintSet_layout_constraintHeight_default = 11275;
    public static final int ConstraintSet_layout_constraintHeight_max = 11276;
    public static final int ConstraintSet_layout_constraintHeight_min = 11277;
    public static final int ConstraintSet_layout_constraintHeight_percent = 11278;
    public static final int ConstraintSet_layout_constraintHorizontal_bias = 11279;
    public static final int ConstraintSet_layout_constraintHorizontal_chainStyle = 11280;
    public static final int ConstraintSet_layout_constraintHorizontal_weight = 11281;
    public static final int ConstraintSet_layout_constraintLeft_creator = 11282;
    public static final int ConstraintSet_layout_constraintLeft_toLeftOf = 11283;
    public static final int ConstraintSet_layout_constraintLeft_toRightOf = 11284;
    public static final int ConstraintSet_layout_constraintRight_creator = 11285;
    public static final int ConstraintSet_layout_constraintRight_toLeftOf = 11286;
    public static final int ConstraintSet_layout_constraintRight_toRightOf = 11287;
    public static final int ConstraintSet_layout_constraintStart_toEndOf = 11288;
    public static final int ConstraintSet_layout_constraintStart_toStartOf = 11289;
    public static final int ConstraintSet_layout_constraintTop_creator = 11290;
    public static final int ConstraintSet_layout_constraintTop_toBottomOf = 11291;
    public static final int ConstraintSet_layout_constraintTop_toTopOf = 11292;
    public static final int ConstraintSet_layout_constraintVertical_bias = 11293;
    public static final int ConstraintSet_layout_constraintVertical_chainStyle = 11294;
    public static final int ConstraintSet_layout_constraintVertical_weight = 11295;
    public static final int ConstraintSet_layout_constraintWidth_default = 11296;
    public static final int ConstraintSet_layout_constraintWidth_max = 11297;
    public static final int ConstraintSet_layout_constraintWidth_min = 11298;
    public static final int ConstraintSet_layout_constraintWidth_percent = 11299;
    /**
     * This is the highest value in the list. Any name added in the middle of the sequence needs a
     * number not already used above, or every later value has to move up. Moving values changes
     * the constants that other classes have compiled in.
     */
    public static final int ConstraintSet_layout_editor_absoluteX = 11300;
  }
}
