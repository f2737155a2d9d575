package com.braronix.commonres.widget;

/**
 * Every field here is a static final int with a constant initializer, so the Java compiler inlines
 * these numbers into any class that reads them. A change to a value does nothing in already
 * compiled callers until they are rebuilt too. Because they are constant expressions, they can
 * also serve as switch case labels and as annotation arguments.
 */
public final class R2 {

    /**
     * Names follow the pattern Owner_attribute, with Owner being the styleable group. A name of
     * the form Owner_android_attr names the platform attribute android:attr inside that group.
     * Every value in this class is distinct, so one number maps back to one name and code can
     * branch on it.
     */
    public static final class styleable {
        /**
         * Values here are plain sequential ints, one apart. Neither the number itself nor its
         * distance from another entry carries meaning. Only equality against the same named
         * constant is reliable.
         */
        public static final int BubbleSeekBar_bsb_touch_to_seek = 9945;
        public static final int BubbleSeekBar_bsb_track_color = 9946;
        public static final int BubbleSeekBar_bsb_track_size = 9947;
        public static final int ButtonBarLayout_allowStacking = 9948;
        public static final int CameraView_captureMode = 9949;
        public static final int CameraView_flash = 9950;
        public static final int CameraView_lensFacing = 9951;
        public static final int CameraView_pinchToZoomEnabled = 9952;
        public static final int CameraView_scaleType = 9953;
        public static final int Capability_queryPatterns = 9954;
        public static final int Capability_shortcutMatchRequired = 9955;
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
        public static final int CheckedTextView_android_checkMark = 9969;
        public static final int CheckedTextView_checkMarkCompat = 9970;
        public static final int CheckedTextView_checkMarkTint = 9971;
        public static final int CheckedTextView_checkMarkTintMode = 9972;
        /**
         * Chip_android_* and the unprefixed Chip_* entries belong to one numbering run, 9973
         * through 10013. The android_ entries simply sort first by name.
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
        /**
         * Crossing into five digits here has no special role. The sequence just continues from
         * 9999.
         */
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
        public static final int ChipGroup_checkedChip = 10014;
        public static final int ChipGroup_chipSpacing = 10015;
        public static final int ChipGroup_chipSpacingHorizontal = 10016;
        public static final int ChipGroup_chipSpacingVertical = 10017;
        public static final int ChipGroup_selectionRequired = 10018;
        public static final int ChipGroup_singleLine = 10019;
        public static final int ChipGroup_singleSelection = 10020;
        public static final int CircleImageView_civ_border_color = 10021;
        public static final int CircleImageView_civ_border_overlay = 10022;
        public static final int CircleImageView_civ_border_width = 10023;
        public static final int CircleImageView_civ_circle_background_color = 10024;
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
         * ClassicsFooter and ClassicsHeader declare attributes with the same suffix but receive
         * different numbers. For example, srlAccentColor is 10041 in the footer and 10059 in the
         * header. Pick the constant by its full name, never by attribute name alone.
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
         * This group has 22 entries (10059 to 10080), while the footer has 18. Do not assume the
         * two groups line up one to one by offset from their first entry.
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
         * Source order is sorted by name, and uppercase letters sort before lowercase ones. So the
         * nested Layout group is listed first even though its numbers are higher: 10098 and 10099
         * follow the parent's last value, 10097. A scan that assumes values rise in source order
         * breaks at this point.
         */
        public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 10098;
        public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 10099;
        /**
         * The parent CollapsingToolbarLayout run starts here at 10081 and runs to 10097, which is
         * 17 entries. Its Layout child comes after it at 10098.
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
         * Both ColorStateListItem_alpha and ColorStateListItem_android_alpha exist with separate
         * values, 10100 and 10101. They name different attributes, and one cannot stand in for the
         * other.
         */
        public static final int ColorStateListItem_alpha = 10100;
        public static final int ColorStateListItem_android_alpha = 10101;
        public static final int ColorStateListItem_android_color = 10102;
        public static final int ColorStateListItem_android_lStar = 10103;
        public static final int ColorStateListItem_lStar = 10104;
        public static final int CompoundButton_android_button = 10105;
        public static final int CompoundButton_buttonCompat = 10106;
        public static final int CompoundButton_buttonTint = 10107;
        public static final int CompoundButton_buttonTintMode = 10108;
        /**
         * Same ordering as the CollapsingToolbarLayout block. The Layout child group sorts first
         * by name but holds 10114 to 10120, after the parent's 10109 to 10113.
         */
        public static final int ConsecutiveScrollerLayout_Layout_layout_align = 10114;
        public static final int ConsecutiveScrollerLayout_Layout_layout_isConsecutive = 10115;
        public static final int ConsecutiveScrollerLayout_Layout_layout_isNestedScroll = 10116;
        public static final int ConsecutiveScrollerLayout_Layout_layout_isSink = 10117;
        public static final int ConsecutiveScrollerLayout_Layout_layout_isSticky = 10118;
        public static final int ConsecutiveScrollerLayout_Layout_layout_isTriggerScroll = 10119;
        public static final int ConsecutiveScrollerLayout_Layout_layout_scrollChild = 10120;
        /**
         * The parent ConsecutiveScrollerLayout run begins here at 10109, lower than the entries
         * listed just above it.
         */
        public static final int ConsecutiveScrollerLayout_adjustHeightOffset = 10109;
        public static final int ConsecutiveScrollerLayout_autoAdjustHeightAtBottomView = 10110;
        public static final int ConsecutiveScrollerLayout_disableChildHorizontalScroll = 10111;
        public static final int ConsecutiveScrollerLayout_isPermanent = 10112;
        public static final int ConsecutiveScrollerLayout_stickyOffset = 10113;
        /**
         * In this family, the Layout child group holds the lowest numbers (10121 to 10180). It
         * sorts ahead of placeholder and ConstraintSet both by name and by value, so here source
         * order and numeric order agree.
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
        /**
         * The ConstraintLayout_placeholder group continues straight on from the Layout group, at
         * 10181 and 10182.
         */
        public static final int ConstraintLayout_placeholder_content = 10181;
        public static final int ConstraintLayout_placeholder_emptyVisibility = 10182;
        /**
         * ConstraintSet repeats many attribute names from ConstraintLayout_Layout, for example
         * layout_constraintTop_toTopOf, which is 10164 there and 10247 here. Each styleable group
         * has its own constant, so code that reads ConstraintSet attributes has to use the
         * ConstraintSet_ names.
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
         * CoordinatorLayout_Layout_android_layout_gravity and ConstraintSet_android_layout_height
         * both point to platform attributes. Their values still come from this class's own
         * numbering and say nothing about the platform's attribute ids.
         */
        public static final int CoordinatorLayout_Layout_android_layout_gravity = 10265;
        public static final int CoordinatorLayout_Layout_layout_anchor = 10266;
        public static final int CoordinatorLayout_Layout_layout_anchorGravity = 10267;
    }
}
