/*
 * Holds a table of named int constants inside the nested styleable class, with no methods, shared
 * state or call order to respect. Every field is public static final and set from an int literal,
 * so each is a compile-time constant: the compiler copies the literal into any class that reads
 * it, and the names can serve as switch case labels and annotation arguments. The 314 values are
 * distinct and form one unbroken run from 11272 to 11585. Groups are numbered one after another in
 * name order. Within a group the numbers follow the alphabetical order of the part after the group
 * prefix, not the order in which the fields are declared.
 */
package com.braronix.lib_component_group;

/**
 * Declared final, so it cannot be subclassed. Its only member is the nested styleable class, and
 * nothing here reads or needs an R2 instance.
 */
public final class R2 {
  /**
   * A static nested class, so its constants are read as R2.styleable.NAME with no enclosing
   * instance. All of its fields share one numbering sequence rather than restarting at each name
   * prefix. Because the values are inlined into readers, a changed number reaches other classes
   * only when they are recompiled.
   */
  public static final class styleable {
    /**
     * The BubbleSeekBar_ entries run from 11272 to 11282, each one more than the field before.
     * Here declaration order and alphabetical order of the suffixes agree: bsb_thumb_color is
     * 11275 and directly follows bsb_show_thumb_text at 11274, and bsb_thumb_radius_on_dragging
     * (11277) follows bsb_thumb_radius (11276), because a name that is a prefix of another sorts
     * first.
     */
    public static final int BubbleSeekBar_bsb_show_section_mark = 11272;

    public static final int BubbleSeekBar_bsb_show_section_text = 11273;

    public static final int BubbleSeekBar_bsb_show_thumb_text = 11274;

    public static final int BubbleSeekBar_bsb_thumb_color = 11275;

    public static final int BubbleSeekBar_bsb_thumb_radius = 11276;

    public static final int BubbleSeekBar_bsb_thumb_radius_on_dragging = 11277;

    public static final int BubbleSeekBar_bsb_thumb_text_color = 11278;

    public static final int BubbleSeekBar_bsb_thumb_text_size = 11279;

    public static final int BubbleSeekBar_bsb_touch_to_seek = 11280;

    public static final int BubbleSeekBar_bsb_track_color = 11281;

    public static final int BubbleSeekBar_bsb_track_size = 11282;

    /**
     * This single ButtonBarLayout_ entry takes 11283. That places it between BubbleSeekBar's last
     * value, 11282, and CameraView's first, 11284, which matches "Bubble", "Button" and "Camera"
     * in name order.
     */
    public static final int ButtonBarLayout_allowStacking = 11283;

    /**
     * The five CameraView_ entries take 11284 to 11288, one apart, with captureMode first and
     * scaleType last in alphabetical order.
     */
    public static final int CameraView_captureMode = 11284;

    public static final int CameraView_flash = 11285;

    public static final int CameraView_lensFacing = 11286;

    public static final int CameraView_pinchToZoomEnabled = 11287;

    public static final int CameraView_scaleType = 11288;

    /**
     * The Capability_ group follows CameraView because "Cap" sorts after "Cam". Its two entries
     * take 11289 and 11290.
     */
    public static final int Capability_queryPatterns = 11289;

    public static final int Capability_shortcutMatchRequired = 11290;

    /**
     * This is the first place where declaration order and numbering diverge. android_minWidth is
     * declared first but holds 11292, while android_minHeight is declared second and holds 11291,
     * because "minHeight" sorts before "minWidth". Code that walks these fields by value must not
     * assume declaration order. The remaining CardView_ entries continue from 11293 to 11303 in
     * declaration order.
     */
    public static final int CardView_android_minWidth = 11292;

    public static final int CardView_android_minHeight = 11291;

    public static final int CardView_cardBackgroundColor = 11293;

    public static final int CardView_cardCornerRadius = 11294;

    public static final int CardView_cardElevation = 11295;

    public static final int CardView_cardMaxElevation = 11296;

    public static final int CardView_cardPreventCornerOverlap = 11297;

    public static final int CardView_cardUseCompatPadding = 11298;

    public static final int CardView_contentPadding = 11299;

    public static final int CardView_contentPaddingBottom = 11300;

    public static final int CardView_contentPaddingLeft = 11301;

    public static final int CardView_contentPaddingRight = 11302;

    public static final int CardView_contentPaddingTop = 11303;

    /**
     * The CheckedTextView_ entries take 11304 to 11307. android_checkMark comes first at 11304
     * because "android" sorts before "checkMark".
     */
    public static final int CheckedTextView_android_checkMark = 11304;

    public static final int CheckedTextView_checkMarkCompat = 11305;

    public static final int CheckedTextView_checkMarkTint = 11306;

    public static final int CheckedTextView_checkMarkTintMode = 11307;

    /**
     * These six Chip_ android_ entries are numbered alphabetically, not in declared order. Traced
     * by value: checkable 11308, ellipsize 11309, maxWidth 11310, text 11311, textAppearance
     * 11312, textColor 11313. The declared sequence is textAppearance, text, ellipsize, checkable,
     * maxWidth, textColor. "text" gets a lower number than "textAppearance" because a prefix sorts
     * first.
     */
    public static final int Chip_android_textAppearance = 11312;

    public static final int Chip_android_text = 11311;

    public static final int Chip_android_ellipsize = 11309;

    public static final int Chip_android_checkable = 11308;

    public static final int Chip_android_maxWidth = 11310;

    public static final int Chip_android_textColor = 11313;

    /**
     * From checkedIcon onward the Chip_ entries are consecutive in declaration order, from 11314
     * to 11348, which is 35 values. For example, chipIcon is 11321 and chipIconEnabled is 11322,
     * and closeIcon (11332) follows chipSurfaceColor (11331) because "cl" sorts after "ch".
     */
    public static final int Chip_checkedIcon = 11314;

    public static final int Chip_checkedIconEnabled = 11315;

    public static final int Chip_checkedIconTint = 11316;

    public static final int Chip_checkedIconVisible = 11317;

    public static final int Chip_chipBackgroundColor = 11318;

    public static final int Chip_chipCornerRadius = 11319;

    public static final int Chip_chipEndPadding = 11320;

    public static final int Chip_chipIcon = 11321;

    public static final int Chip_chipIconEnabled = 11322;

    public static final int Chip_chipIconSize = 11323;

    public static final int Chip_chipIconTint = 11324;

    public static final int Chip_chipIconVisible = 11325;

    public static final int Chip_chipMinHeight = 11326;

    public static final int Chip_chipMinTouchTargetSize = 11327;

    public static final int Chip_chipStartPadding = 11328;

    public static final int Chip_chipStrokeColor = 11329;

    public static final int Chip_chipStrokeWidth = 11330;

    public static final int Chip_chipSurfaceColor = 11331;

    public static final int Chip_closeIcon = 11332;

    public static final int Chip_closeIconEnabled = 11333;

    public static final int Chip_closeIconEndPadding = 11334;

    public static final int Chip_closeIconSize = 11335;

    public static final int Chip_closeIconStartPadding = 11336;

    public static final int Chip_closeIconTint = 11337;

    public static final int Chip_closeIconVisible = 11338;

    public static final int Chip_ensureMinTouchTargetSize = 11339;

    public static final int Chip_hideMotionSpec = 11340;

    public static final int Chip_iconEndPadding = 11341;

    public static final int Chip_iconStartPadding = 11342;

    public static final int Chip_rippleColor = 11343;

    public static final int Chip_shapeAppearance = 11344;

    public static final int Chip_shapeAppearanceOverlay = 11345;

    public static final int Chip_showMotionSpec = 11346;

    public static final int Chip_textEndPadding = 11347;

    public static final int Chip_textStartPadding = 11348;

    /**
     * ChipGroup_ values begin only after the last Chip_ value, 11348, and run from 11349 to 11355.
     * A group whose name extends a shorter group's name is numbered after that whole group rather
     * than interleaved with it.
     */
    public static final int ChipGroup_checkedChip = 11349;

    public static final int ChipGroup_chipSpacing = 11350;

    public static final int ChipGroup_chipSpacingHorizontal = 11351;

    public static final int ChipGroup_chipSpacingVertical = 11352;

    public static final int ChipGroup_selectionRequired = 11353;

    public static final int ChipGroup_singleLine = 11354;

    public static final int ChipGroup_singleSelection = 11355;

    /**
     * The CircleImageView_ entries take four consecutive values, 11356 to 11359, in alphabetical
     * suffix order.
     */
    public static final int CircleImageView_civ_border_color = 11356;

    public static final int CircleImageView_civ_border_overlay = 11357;

    public static final int CircleImageView_civ_border_width = 11358;

    public static final int CircleImageView_civ_circle_background_color = 11359;

    /**
     * The CircleProgressView_ entries take 11360 to 11375, sixteen values in declaration order.
     * cpvLabelText (11363) precedes cpvLabelTextColor (11364) and cpvLabelTextSize (11365), and
     * cpvProgress (11368) precedes cpvProgressColor (11369), again with the prefix sorting first.
     */
    public static final int CircleProgressView_cpvBlockAngle = 11360;

    public static final int CircleProgressView_cpvCirclePadding = 11361;

    public static final int CircleProgressView_cpvDuration = 11362;

    public static final int CircleProgressView_cpvLabelText = 11363;

    public static final int CircleProgressView_cpvLabelTextColor = 11364;

    public static final int CircleProgressView_cpvLabelTextSize = 11365;

    public static final int CircleProgressView_cpvMax = 11366;

    public static final int CircleProgressView_cpvNormalColor = 11367;

    public static final int CircleProgressView_cpvProgress = 11368;

    public static final int CircleProgressView_cpvProgressColor = 11369;

    public static final int CircleProgressView_cpvShowLabel = 11370;

    public static final int CircleProgressView_cpvStartAngle = 11371;

    public static final int CircleProgressView_cpvStrokeWidth = 11372;

    public static final int CircleProgressView_cpvSweepAngle = 11373;

    public static final int CircleProgressView_cpvTickSplitAngle = 11374;

    public static final int CircleProgressView_cpvTurn = 11375;

    /**
     * The ClassicsFooter_ entries take 11376 to 11393, eighteen values. Many suffixes reappear
     * under ClassicsHeader_, but no number is reused across groups. srlAccentColor is 11376 here
     * and 11394 in the header group, so code must use the constant of the matching group.
     */
    public static final int ClassicsFooter_srlAccentColor = 11376;

    public static final int ClassicsFooter_srlClassicsSpinnerStyle = 11377;

    public static final int ClassicsFooter_srlDrawableArrow = 11378;

    public static final int ClassicsFooter_srlDrawableArrowSize = 11379;

    public static final int ClassicsFooter_srlDrawableMarginRight = 11380;

    public static final int ClassicsFooter_srlDrawableProgress = 11381;

    public static final int ClassicsFooter_srlDrawableProgressSize = 11382;

    public static final int ClassicsFooter_srlDrawableSize = 11383;

    public static final int ClassicsFooter_srlFinishDuration = 11384;

    public static final int ClassicsFooter_srlPrimaryColor = 11385;

    public static final int ClassicsFooter_srlTextFailed = 11386;

    public static final int ClassicsFooter_srlTextFinish = 11387;

    public static final int ClassicsFooter_srlTextLoading = 11388;

    public static final int ClassicsFooter_srlTextNothing = 11389;

    public static final int ClassicsFooter_srlTextPulling = 11390;

    public static final int ClassicsFooter_srlTextRefreshing = 11391;

    public static final int ClassicsFooter_srlTextRelease = 11392;

    public static final int ClassicsFooter_srlTextSizeTitle = 11393;

    /**
     * The ClassicsHeader_ entries take 11394 to 11415, twenty-two values. The header group has
     * srlEnableLastTime, srlTextSecondary, srlTextSizeTime, srlTextTimeMarginTop and
     * srlTextUpdate, and it lacks the footer's srlTextNothing. As a result, the distance between
     * matching names is not fixed: srlAccentColor moves by 18 (11376 to 11394), but
     * srlFinishDuration moves by 19 (11384 to 11403) because srlEnableLastTime sorts in before it.
     */
    public static final int ClassicsHeader_srlAccentColor = 11394;

    public static final int ClassicsHeader_srlClassicsSpinnerStyle = 11395;

    public static final int ClassicsHeader_srlDrawableArrow = 11396;

    public static final int ClassicsHeader_srlDrawableArrowSize = 11397;

    public static final int ClassicsHeader_srlDrawableMarginRight = 11398;

    public static final int ClassicsHeader_srlDrawableProgress = 11399;

    public static final int ClassicsHeader_srlDrawableProgressSize = 11400;

    public static final int ClassicsHeader_srlDrawableSize = 11401;

    public static final int ClassicsHeader_srlEnableLastTime = 11402;

    public static final int ClassicsHeader_srlFinishDuration = 11403;

    public static final int ClassicsHeader_srlPrimaryColor = 11404;

    public static final int ClassicsHeader_srlTextFailed = 11405;

    public static final int ClassicsHeader_srlTextFinish = 11406;

    public static final int ClassicsHeader_srlTextLoading = 11407;

    public static final int ClassicsHeader_srlTextPulling = 11408;

    public static final int ClassicsHeader_srlTextRefreshing = 11409;

    public static final int ClassicsHeader_srlTextRelease = 11410;

    public static final int ClassicsHeader_srlTextSecondary = 11411;

    public static final int ClassicsHeader_srlTextSizeTime = 11412;

    public static final int ClassicsHeader_srlTextSizeTitle = 11413;

    public static final int ClassicsHeader_srlTextTimeMarginTop = 11414;

    public static final int ClassicsHeader_srlTextUpdate = 11415;

    /**
     * The CollapsingToolbarLayout_ entries take 11416 to 11432, ending with toolbarId.
     * expandedTitleMargin (11420) comes before its Bottom, End, Start and Top variants (11421 to
     * 11424).
     */
    public static final int CollapsingToolbarLayout_collapsedTitleGravity = 11416;

    public static final int CollapsingToolbarLayout_collapsedTitleTextAppearance = 11417;

    public static final int CollapsingToolbarLayout_contentScrim = 11418;

    public static final int CollapsingToolbarLayout_expandedTitleGravity = 11419;

    public static final int CollapsingToolbarLayout_expandedTitleMargin = 11420;

    public static final int CollapsingToolbarLayout_expandedTitleMarginBottom = 11421;

    public static final int CollapsingToolbarLayout_expandedTitleMarginEnd = 11422;

    public static final int CollapsingToolbarLayout_expandedTitleMarginStart = 11423;

    public static final int CollapsingToolbarLayout_expandedTitleMarginTop = 11424;

    public static final int CollapsingToolbarLayout_expandedTitleTextAppearance = 11425;

    public static final int CollapsingToolbarLayout_maxLines = 11426;

    public static final int CollapsingToolbarLayout_scrimAnimationDuration = 11427;

    public static final int CollapsingToolbarLayout_scrimVisibleHeightTrigger = 11428;

    public static final int CollapsingToolbarLayout_statusBarScrim = 11429;

    public static final int CollapsingToolbarLayout_title = 11430;

    public static final int CollapsingToolbarLayout_titleEnabled = 11431;

    public static final int CollapsingToolbarLayout_toolbarId = 11432;

    /**
     * These two CollapsingToolbarLayout_Layout_ entries, 11433 and 11434, come after toolbarId
     * rather than among the parent group's suffixes. This is another case of a longer group name
     * being numbered after the shorter one.
     */
    public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 11433;

    public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 11434;

    /**
     * The ColorStateListItem_ entries take 11435 to 11439. The plain alpha (11435) precedes
     * android_alpha (11436) because "al" sorts before "an". lStar (11439) comes after
     * android_lStar (11438), so a plain suffix and its android_ form are separate constants with
     * different values.
     */
    public static final int ColorStateListItem_alpha = 11435;

    public static final int ColorStateListItem_android_alpha = 11436;

    public static final int ColorStateListItem_android_color = 11437;

    public static final int ColorStateListItem_android_lStar = 11438;

    public static final int ColorStateListItem_lStar = 11439;

    /**
     * The CompoundButton_ entries take 11440 to 11443. android_button is first at 11440, ahead of
     * buttonCompat, buttonTint and buttonTintMode.
     */
    public static final int CompoundButton_android_button = 11440;

    public static final int CompoundButton_buttonCompat = 11441;

    public static final int CompoundButton_buttonTint = 11442;

    public static final int CompoundButton_buttonTintMode = 11443;

    /**
     * The five ConsecutiveScrollerLayout_ entries take 11444 to 11448, one apart in declaration
     * order. The group sorts before ConstraintLayout because "Conse" precedes "Const".
     */
    public static final int ConsecutiveScrollerLayout_adjustHeightOffset = 11444;

    public static final int ConsecutiveScrollerLayout_autoAdjustHeightAtBottomView = 11445;

    public static final int ConsecutiveScrollerLayout_disableChildHorizontalScroll = 11446;

    public static final int ConsecutiveScrollerLayout_isPermanent = 11447;

    public static final int ConsecutiveScrollerLayout_stickyOffset = 11448;

    /**
     * The ConsecutiveScrollerLayout_Layout_ entries take 11449 to 11455. They follow the parent
     * group's last value, 11448, starting with layout_align and ending with layout_scrollChild.
     */
    public static final int ConsecutiveScrollerLayout_Layout_layout_align = 11449;

    public static final int ConsecutiveScrollerLayout_Layout_layout_isConsecutive = 11450;

    public static final int ConsecutiveScrollerLayout_Layout_layout_isNestedScroll = 11451;

    public static final int ConsecutiveScrollerLayout_Layout_layout_isSink = 11452;

    public static final int ConsecutiveScrollerLayout_Layout_layout_isSticky = 11453;

    public static final int ConsecutiveScrollerLayout_Layout_layout_isTriggerScroll = 11454;

    public static final int ConsecutiveScrollerLayout_Layout_layout_scrollChild = 11455;

    /**
     * These five ConstraintLayout_Layout_ android_ entries are declared out of numeric order.
     * orientation is declared first but holds 11460, the highest of the five. By value the order
     * is maxHeight 11456, maxWidth 11457, minHeight 11458, minWidth 11459, orientation 11460.
     */
    public static final int ConstraintLayout_Layout_android_orientation = 11460;

    public static final int ConstraintLayout_Layout_android_maxWidth = 11457;

    public static final int ConstraintLayout_Layout_android_maxHeight = 11456;

    public static final int ConstraintLayout_Layout_android_minWidth = 11459;

    public static final int ConstraintLayout_Layout_android_minHeight = 11458;

    /**
     * From barrierAllowsGoneWidgets (11461) to layout_optimizationLevel (11515) the values are
     * consecutive in declaration order. constraintSet (11464) precedes constraint_referenced_ids
     * (11465), and layout_constrainedHeight (11466) precedes the layout_constraint names because
     * "constrained" sorts before "constraintB".
     */
    public static final int ConstraintLayout_Layout_barrierAllowsGoneWidgets = 11461;

    public static final int ConstraintLayout_Layout_barrierDirection = 11462;

    public static final int ConstraintLayout_Layout_chainUseRtl = 11463;

    public static final int ConstraintLayout_Layout_constraintSet = 11464;

    public static final int ConstraintLayout_Layout_constraint_referenced_ids = 11465;

    public static final int ConstraintLayout_Layout_layout_constrainedHeight = 11466;

    public static final int ConstraintLayout_Layout_layout_constrainedWidth = 11467;

    public static final int ConstraintLayout_Layout_layout_constraintBaseline_creator = 11468;

    public static final int ConstraintLayout_Layout_layout_constraintBaseline_toBaselineOf = 11469;

    public static final int ConstraintLayout_Layout_layout_constraintBottom_creator = 11470;

    public static final int ConstraintLayout_Layout_layout_constraintBottom_toBottomOf = 11471;

    public static final int ConstraintLayout_Layout_layout_constraintBottom_toTopOf = 11472;

    public static final int ConstraintLayout_Layout_layout_constraintCircle = 11473;

    public static final int ConstraintLayout_Layout_layout_constraintCircleAngle = 11474;

    public static final int ConstraintLayout_Layout_layout_constraintCircleRadius = 11475;

    public static final int ConstraintLayout_Layout_layout_constraintDimensionRatio = 11476;

    public static final int ConstraintLayout_Layout_layout_constraintEnd_toEndOf = 11477;

    public static final int ConstraintLayout_Layout_layout_constraintEnd_toStartOf = 11478;

    public static final int ConstraintLayout_Layout_layout_constraintGuide_begin = 11479;

    public static final int ConstraintLayout_Layout_layout_constraintGuide_end = 11480;

    public static final int ConstraintLayout_Layout_layout_constraintGuide_percent = 11481;

    public static final int ConstraintLayout_Layout_layout_constraintHeight_default = 11482;

    public static final int ConstraintLayout_Layout_layout_constraintHeight_max = 11483;

    public static final int ConstraintLayout_Layout_layout_constraintHeight_min = 11484;

    public static final int ConstraintLayout_Layout_layout_constraintHeight_percent = 11485;

    public static final int ConstraintLayout_Layout_layout_constraintHorizontal_bias = 11486;

    public static final int ConstraintLayout_Layout_layout_constraintHorizontal_chainStyle = 11487;

    public static final int ConstraintLayout_Layout_layout_constraintHorizontal_weight = 11488;

    public static final int ConstraintLayout_Layout_layout_constraintLeft_creator = 11489;

    public static final int ConstraintLayout_Layout_layout_constraintLeft_toLeftOf = 11490;

    public static final int ConstraintLayout_Layout_layout_constraintLeft_toRightOf = 11491;

    public static final int ConstraintLayout_Layout_layout_constraintRight_creator = 11492;

    public static final int ConstraintLayout_Layout_layout_constraintRight_toLeftOf = 11493;

    public static final int ConstraintLayout_Layout_layout_constraintRight_toRightOf = 11494;

    public static final int ConstraintLayout_Layout_layout_constraintStart_toEndOf = 11495;

    public static final int ConstraintLayout_Layout_layout_constraintStart_toStartOf = 11496;

    public static final int ConstraintLayout_Layout_layout_constraintTop_creator = 11497;

    public static final int ConstraintLayout_Layout_layout_constraintTop_toBottomOf = 11498;

    public static final int ConstraintLayout_Layout_layout_constraintTop_toTopOf = 11499;

    public static final int ConstraintLayout_Layout_layout_constraintVertical_bias = 11500;

    public static final int ConstraintLayout_Layout_layout_constraintVertical_chainStyle = 11501;

    public static final int ConstraintLayout_Layout_layout_constraintVertical_weight = 11502;

    public static final int ConstraintLayout_Layout_layout_constraintWidth_default = 11503;

    public static final int ConstraintLayout_Layout_layout_constraintWidth_max = 11504;

    public static final int ConstraintLayout_Layout_layout_constraintWidth_min = 11505;

    public static final int ConstraintLayout_Layout_layout_constraintWidth_percent = 11506;

    public static final int ConstraintLayout_Layout_layout_editor_absoluteX = 11507;

    public static final int ConstraintLayout_Layout_layout_editor_absoluteY = 11508;

    public static final int ConstraintLayout_Layout_layout_goneMarginBottom = 11509;

    public static final int ConstraintLayout_Layout_layout_goneMarginEnd = 11510;

    public static final int ConstraintLayout_Layout_layout_goneMarginLeft = 11511;

    public static final int ConstraintLayout_Layout_layout_goneMarginRight = 11512;

    public static final int ConstraintLayout_Layout_layout_goneMarginStart = 11513;

    public static final int ConstraintLayout_Layout_layout_goneMarginTop = 11514;

    public static final int ConstraintLayout_Layout_layout_optimizationLevel = 11515;

    /**
     * The two ConstraintLayout_placeholder_ entries, 11516 and 11517, follow the Layout group.
     * This matches "Layout" sorting before "placeholder".
     */
    public static final int ConstraintLayout_placeholder_content = 11516;

    public static final int ConstraintLayout_placeholder_emptyVisibility = 11517;

    /**
     * These ConstraintSet_ android_ entries cover 11518 to 11544 but are scattered in declaration.
     * elevation is declared before alpha yet holds 11519 against alpha's 11518. layout_height
     * (11521) sits far from layout_width (11528) because the six layout_margin names, 11522
     * (marginBottom) through 11527 (marginTop), sort between them.
     */
    public static final int ConstraintSet_android_elevation = 11519;

    public static final int ConstraintSet_android_alpha = 11518;

    public static final int ConstraintSet_android_id = 11520;

    public static final int ConstraintSet_android_orientation = 11533;

    public static final int ConstraintSet_android_translationX = 11541;

    public static final int ConstraintSet_android_translationY = 11542;

    public static final int ConstraintSet_android_translationZ = 11543;

    public static final int ConstraintSet_android_minWidth = 11532;

    public static final int ConstraintSet_android_minHeight = 11531;

    public static final int ConstraintSet_android_layout_width = 11528;

    public static final int ConstraintSet_android_layout_height = 11521;

    public static final int ConstraintSet_android_rotationX = 11535;

    public static final int ConstraintSet_android_rotationY = 11536;

    public static final int ConstraintSet_android_rotation = 11534;

    public static final int ConstraintSet_android_scaleX = 11537;

    public static final int ConstraintSet_android_scaleY = 11538;

    public static final int ConstraintSet_android_transformPivotX = 11539;

    public static final int ConstraintSet_android_transformPivotY = 11540;

    public static final int ConstraintSet_android_maxWidth = 11530;

    public static final int ConstraintSet_android_maxHeight = 11529;

    public static final int ConstraintSet_android_layout_marginLeft = 11524;

    public static final int ConstraintSet_android_layout_marginTop = 11527;

    public static final int ConstraintSet_android_layout_marginRight = 11525;

    public static final int ConstraintSet_android_layout_marginBottom = 11522;

    public static final int ConstraintSet_android_layout_marginStart = 11526;

    public static final int ConstraintSet_android_layout_marginEnd = 11523;

    public static final int ConstraintSet_android_visibility = 11544;

    /**
     * From barrierAllowsGoneWidgets (11545) onward the ConstraintSet_ values are again consecutive
     * in declaration order. They reuse ConstraintLayout_Layout_ suffixes with different numbers,
     * and the offset shifts. barrierAllowsGoneWidgets and chainUseRtl are 84 higher than their
     * Layout counterparts (11461 to 11545, 11463 to 11547). constraint_referenced_ids is only 83
     * higher (11465 to 11548) because this group has no constraintSet entry.
     */
    public static final int ConstraintSet_barrierAllowsGoneWidgets = 11545;

    public static final int ConstraintSet_barrierDirection = 11546;

    public static final int ConstraintSet_chainUseRtl = 11547;

    public static final int ConstraintSet_constraint_referenced_ids = 11548;

    public static final int ConstraintSet_layout_constrainedHeight = 11549;

    public static final int ConstraintSet_layout_constrainedWidth = 11550;

    public static final int ConstraintSet_layout_constraintBaseline_creator = 11551;

    public static final int ConstraintSet_layout_constraintBaseline_toBaselineOf = 11552;

    public static final int ConstraintSet_layout_constraintBottom_creator = 11553;

    public static final int ConstraintSet_layout_constraintBottom_toBottomOf = 11554;

    public static final int ConstraintSet_layout_constraintBottom_toTopOf = 11555;

    public static final int ConstraintSet_layout_constraintCircle = 11556;

    public static final int ConstraintSet_layout_constraintCircleAngle = 11557;

    public static final int ConstraintSet_layout_constraintCircleRadius = 11558;

    public static final int ConstraintSet_layout_constraintDimensionRatio = 11559;

    public static final int ConstraintSet_layout_constraintEnd_toEndOf = 11560;

    public static final int ConstraintSet_layout_constraintEnd_toStartOf = 11561;

    public static final int ConstraintSet_layout_constraintGuide_begin = 11562;

    public static final int ConstraintSet_layout_constraintGuide_end = 11563;

    public static final int ConstraintSet_layout_constraintGuide_percent = 11564;

    public static final int ConstraintSet_layout_constraintHeight_default = 11565;

    public static final int ConstraintSet_layout_constraintHeight_max = 11566;

    public static final int ConstraintSet_layout_constraintHeight_min = 11567;

    public static final int ConstraintSet_layout_constraintHeight_percent = 11568;

    public static final int ConstraintSet_layout_constraintHorizontal_bias = 11569;

    public static final int ConstraintSet_layout_constraintHorizontal_chainStyle = 11570;

    public static final int ConstraintSet_layout_constraintHorizontal_weight = 11571;

    public static final int ConstraintSet_layout_constraintLeft_creator = 11572;

    public static final int ConstraintSet_layout_constraintLeft_toLeftOf = 11573;

    public static final int ConstraintSet_layout_constraintLeft_toRightOf = 11574;

    public static final int ConstraintSet_layout_constraintRight_creator = 11575;

    public static final int ConstraintSet_layout_constraintRight_toLeftOf = 11576;

    public static final int ConstraintSet_layout_constraintRight_toRightOf = 11577;

    public static final int ConstraintSet_layout_constraintStart_toEndOf = 11578;

    public static final int ConstraintSet_layout_constraintStart_toStartOf = 11579;

    public static final int ConstraintSet_layout_constraintTop_creator = 11580;

    public static final int ConstraintSet_layout_constraintTop_toBottomOf = 11581;

    public static final int ConstraintSet_layout_constraintTop_toTopOf = 11582;

    public static final int ConstraintSet_layout_constraintVertical_bias = 11583;

    public static final int ConstraintSet_layout_constraintVertical_chainStyle = 11584;

    /**
     * This entry holds 11585, the highest value in the class. Together with 11272 as the lowest,
     * that gives 314 values with no gaps and no duplicates.
     */
    public static final int ConstraintSet_layout_constraintVertical_weight = 11585;
  }
}
