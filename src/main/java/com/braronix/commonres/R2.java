package com.braronix.commonres;

/**
 * Holds only int constants and no behaviour. Every field is public static final with a literal
 * initializer, so each is a compile-time constant that javac copies into the class files that read
 * it. Changing a value here does not reach code already compiled against the old value until that
 * code is rebuilt.
 */
public final class R2 {

  /**
   * The lowercase nested class name is kept as it stands, because callers refer to it as
   * R2.styleable. Each field name is a group prefix, an underscore, then an attribute name. Every
   * value in this class is distinct, and each line is exactly one more than the line before it,
   * from 9637 to 9951. Keep the values unique: as compile-time constants they can serve as switch
   * case labels or annotation values, and two equal case labels in one switch fail to compile.
   */
  public static final class styleable {

    public static final int BubbleSeekBar_bsb_thumb_radius = 9637;
    public static final int BubbleSeekBar_bsb_thumb_radius_on_dragging = 9638;
    public static final int BubbleSeekBar_bsb_thumb_text_color = 9639;
    public static final int BubbleSeekBar_bsb_thumb_text_size = 9640;
    public static final int BubbleSeekBar_bsb_touch_to_seek = 9641;
    public static final int BubbleSeekBar_bsb_track_color = 9642;
    public static final int BubbleSeekBar_bsb_track_size = 9643;

    public static final int ButtonBarLayout_allowStacking = 9644;
    public static final int CameraView_captureMode = 9645;
    public static final int CameraView_flash = 9646;

    public static final int CameraView_lensFacing = 9647;

    public static final int CameraView_pinchToZoomEnabled = 9648;
    public static final int CameraView_scaleType = 9649;

    public static final int Capability_queryPatterns = 9650;
    public static final int Capability_shortcutMatchRequired = 9651;

    /**
     * android_minHeight (9652) and android_minWidth (9653) here are separate from the same-named
     * entries under ConstraintLayout_Layout (9819, 9820) and ConstraintSet (9892, 9893). Use the
     * constant whose prefix matches the group being read.
     */
    public static final int CardView_android_minHeight = 9652;
    public static final int CardView_android_minWidth = 9653;
    public static final int CardView_cardBackgroundColor = 9654;
    public static final int CardView_cardCornerRadius = 9655;
    public static final int CardView_cardElevation = 9656;
    public static final int CardView_cardMaxElevation = 9657;
    public static final int CardView_cardPreventCornerOverlap = 9658;
    public static final int CardView_cardUseCompatPadding = 9659;
    public static final int CardView_contentPadding = 9660;
    public static final int CardView_contentPaddingBottom = 9661;
    public static final int CardView_contentPaddingLeft = 9662;
    public static final int CardView_contentPaddingRight = 9663;
    public static final int CardView_contentPaddingTop = 9664;
    public static final int CheckedTextView_android_checkMark = 9665;
    public static final int CheckedTextView_checkMarkCompat = 9666;
    public static final int CheckedTextView_checkMarkTint = 9667;
    public static final int CheckedTextView_checkMarkTintMode = 9668;


    /**
     * The Chip group spans 9669 to 9709, which is 41 consecutive values. Its android_ entries come
     * first within the group.
     */
    public static final int Chip_android_checkable = 9669;
    public static final int Chip_android_ellipsize = 9670;
    public static final int Chip_android_maxWidth = 9671;
    public static final int Chip_android_text = 9672;
    public static final int Chip_android_textAppearance = 9673;
    public static final int Chip_android_textColor = 9674;
    public static final int Chip_checkedIcon = 9675;
    public static final int Chip_checkedIconEnabled = 9676;
    public static final int Chip_checkedIconTint = 9677;
    public static final int Chip_checkedIconVisible = 9678;
    public static final int Chip_chipBackgroundColor = 9679;
    public static final int Chip_chipCornerRadius = 9680;
    public static final int Chip_chipEndPadding = 9681;
    public static final int Chip_chipIcon = 9682;
    public static final int Chip_chipIconEnabled = 9683;
    public static final int Chip_chipIconSize = 9684;
    public static final int Chip_chipIconTint = 9685;
    public static final int Chip_chipIconVisible = 9686;
    public static final int Chip_chipMinHeight = 9687;
    public static final int Chip_chipMinTouchTargetSize = 9688;
    public static final int Chip_chipStartPadding = 9689;
    public static final int Chip_chipStrokeColor = 9690;
    public static final int Chip_chipStrokeWidth = 9691;
    public static final int Chip_chipSurfaceColor = 9692;
    public static final int Chip_closeIcon = 9693;
    public static final int Chip_closeIconEnabled = 9694;
    public static final int Chip_closeIconEndPadding = 9695;
    public static final int Chip_closeIconSize = 9696;
    public static final int Chip_closeIconStartPadding = 9697;
    public static final int Chip_closeIconTint = 9698;
    public static final int Chip_closeIconVisible = 9699;
    public static final int Chip_ensureMinTouchTargetSize = 9700;
    public static final int Chip_hideMotionSpec = 9701;
    public static final int Chip_iconEndPadding = 9702;
    public static final int Chip_iconStartPadding = 9703;
    public static final int Chip_rippleColor = 9704;
    public static final int Chip_shapeAppearance = 9705;
    public static final int Chip_shapeAppearanceOverlay = 9706;
    public static final int Chip_showMotionSpec = 9707;
    public static final int Chip_textEndPadding = 9708;
    public static final int Chip_textStartPadding = 9709;

    /**
     * ChipGroup follows straight on from the last Chip entry (9709 to 9710). A new Chip attribute
     * therefore cannot take the next number without clashing with ChipGroup_checkedChip.
     */
    public static final int ChipGroup_checkedChip = 9710;
    public static final int ChipGroup_chipSpacing = 9711;
    public static final int ChipGroup_chipSpacingHorizontal = 9712;
    public static final int ChipGroup_chipSpacingVertical = 9713;
    public static final int ChipGroup_selectionRequired = 9714;
    public static final int ChipGroup_singleLine = 9715;
    public static final int ChipGroup_singleSelection = 9716;
    public static final int CircleImageView_civ_border_color = 9717;
    public static final int CircleImageView_civ_border_overlay = 9718;
    public static final int CircleImageView_civ_border_width = 9719;
    public static final int CircleImageView_civ_circle_background_color = 9720;

    /**
     * This group covers 9721 to 9736, which is 16 entries in one unbroken run.
     */
    public static final int CircleProgressView_cpvBlockAngle = 9721;
    public static final int CircleProgressView_cpvCirclePadding = 9722;
    public static final int CircleProgressView_cpvDuration = 9723;
    public static final int CircleProgressView_cpvLabelText = 9724;
    public static final int CircleProgressView_cpvLabelTextColor = 9725;
    public static final int CircleProgressView_cpvLabelTextSize = 9726;
    public static final int CircleProgressView_cpvMax = 9727;
    public static final int CircleProgressView_cpvNormalColor = 9728;
    public static final int CircleProgressView_cpvProgress = 9729;
    public static final int CircleProgressView_cpvProgressColor = 9730;
    public static final int CircleProgressView_cpvShowLabel = 9731;
    public static final int CircleProgressView_cpvStartAngle = 9732;
    public static final int CircleProgressView_cpvStrokeWidth = 9733;
    public static final int CircleProgressView_cpvSweepAngle = 9734;
    public static final int CircleProgressView_cpvTickSplitAngle = 9735;
    public static final int CircleProgressView_cpvTurn = 9736;
    /**
     * Footer and header share many attribute names but not the same set. Only the footer has
     * srlTextNothing, and only the header has srlEnableLastTime, srlTextSecondary,
     * srlTextSizeTime, srlTextTimeMarginTop and srlTextUpdate. So the gap between matching names
     * is not fixed: srlAccentColor is 9737 vs 9755 (18 apart), while srlTextFailed is 9747 vs 9766
     * (19 apart). Neither group's value can be derived from the other by adding an offset.
     */
    public static final int ClassicsFooter_srlAccentColor = 9737;

    public static final int ClassicsFooter_srlClassicsSpinnerStyle = 9738;
    public static final int ClassicsFooter_srlDrawableArrow = 9739;
    public static final int ClassicsFooter_srlDrawableArrowSize = 9740;
    public static final int ClassicsFooter_srlDrawableMarginRight = 9741;
    public static final int ClassicsFooter_srlDrawableProgress = 9742;
    public static final int ClassicsFooter_srlDrawableProgressSize = 9743;
    public static final int ClassicsFooter_srlDrawableSize = 9744;
    public static final int ClassicsFooter_srlFinishDuration = 9745;
    public static final int ClassicsFooter_srlPrimaryColor = 9746;
    public static final int ClassicsFooter_srlTextFailed = 9747;

    public static final int ClassicsFooter_srlTextFinish = 9748;
    public static final int ClassicsFooter_srlTextLoading = 9749;

    public static final int ClassicsFooter_srlTextNothing = 9750;
    public static final int ClassicsFooter_srlTextPulling = 9751;
    public static final int ClassicsFooter_srlTextRefreshing = 9752;
    public static final int ClassicsFooter_srlTextRelease = 9753;
    public static final int ClassicsFooter_srlTextSizeTitle = 9754;
    /**
     * These carry the same names as the ClassicsFooter entries above but different numbers, so a
     * footer constant and its header namesake are never interchangeable.
     */
    public static final int ClassicsHeader_srlAccentColor = 9755;
    public static final int ClassicsHeader_srlClassicsSpinnerStyle = 9756;
    public static final int ClassicsHeader_srlDrawableArrow = 9757;
    public static final int ClassicsHeader_srlDrawableArrowSize = 9758;
    public static final int ClassicsHeader_srlDrawableMarginRight = 9759;
    public static final int ClassicsHeader_srlDrawableProgress = 9760;
    public static final int ClassicsHeader_srlDrawableProgressSize = 9761;
    public static final int ClassicsHeader_srlDrawableSize = 9762;
    public static final int ClassicsHeader_srlEnableLastTime = 9763;
    public static final int ClassicsHeader_srlFinishDuration = 9764;
    public static final int ClassicsHeader_srlPrimaryColor = 9765;
    public static final int ClassicsHeader_srlTextFailed = 9766;
    public static final int ClassicsHeader_srlTextFinish = 9767;
    public static final int ClassicsHeader_srlTextLoading = 9768;
    public static final int ClassicsHeader_srlTextPulling = 9769;
    public static final int ClassicsHeader_srlTextRefreshing = 9770;
    public static final int ClassicsHeader_srlTextRelease = 9771;
    public static final int ClassicsHeader_srlTextSecondary = 9772;
    public static final int ClassicsHeader_srlTextSizeTime = 9773;
    public static final int ClassicsHeader_srlTextSizeTitle = 9774;
    public static final int ClassicsHeader_srlTextTimeMarginTop = 9775;
    public static final int ClassicsHeader_srlTextUpdate = 9776;
    /**
     * The CollapsingToolbarLayout entries run from 9777 to 9793, which is 17 values. The group's
     * "_Layout" entries continue immediately after at 9794.
     */
    public static final int CollapsingToolbarLayout_collapsedTitleGravity = 9777;
    public static final int CollapsingToolbarLayout_collapsedTitleTextAppearance = 9778;
    public static final int CollapsingToolbarLayout_contentScrim = 9779;
    public static final int CollapsingToolbarLayout_expandedTitleGravity = 9780;
    public static final int CollapsingToolbarLayout_expandedTitleMargin = 9781;
    public static final int CollapsingToolbarLayout_expandedTitleMarginBottom = 9782;
    public static final int CollapsingToolbarLayout_expandedTitleMarginEnd = 9783;
    public static final int CollapsingToolbarLayout_expandedTitleMarginStart = 9784;
    public static final int CollapsingToolbarLayout_expandedTitleMarginTop = 9785;
    public static final int CollapsingToolbarLayout_expandedTitleTextAppearance = 9786;
    public static final int CollapsingToolbarLayout_maxLines = 9787;
    public static final int CollapsingToolbarLayout_scrimAnimationDuration = 9788;
    public static final int CollapsingToolbarLayout_scrimVisibleHeightTrigger = 9789;
    public static final int CollapsingToolbarLayout_statusBarScrim = 9790;
    public static final int CollapsingToolbarLayout_title = 9791;
    public static final int CollapsingToolbarLayout_titleEnabled = 9792;
    public static final int CollapsingToolbarLayout_toolbarId = 9793;
    /**
     * This starts a separate prefix group, CollapsingToolbarLayout_Layout, with just these two
     * values (9794, 9795). It is distinct from the CollapsingToolbarLayout entries directly above,
     * even though the names begin the same way.
     */
    public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 9794;

    public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 9795;
    /**
     * alpha and android_alpha (9796, 9797), and android_lStar and lStar (9799, 9800), are separate
     * constants with different values, not aliases of one another.
     */
    public static final int ColorStateListItem_alpha = 9796;
    public static final int ColorStateListItem_android_alpha = 9797;
    public static final int ColorStateListItem_android_color = 9798;
    public static final int ColorStateListItem_android_lStar = 9799;
    public static final int ColorStateListItem_lStar = 9800;
    public static final int CompoundButton_android_button = 9801;

    public static final int CompoundButton_buttonCompat = 9802;

    public static final int CompoundButton_buttonTint = 9803;

    public static final int CompoundButton_buttonTintMode = 9804;

    public static final int ConsecutiveScrollerLayout_adjustHeightOffset = 9805;
    public static final int ConsecutiveScrollerLayout_autoAdjustHeightAtBottomView = 9806;
    public static final int ConsecutiveScrollerLayout_disableChildHorizontalScroll = 9807;
    public static final int ConsecutiveScrollerLayout_isPermanent = 9808;
    public static final int ConsecutiveScrollerLayout_stickyOffset = 9809;
    /**
     * As with the collapsing toolbar, the "_Layout" prefix marks its own group (9810 to 9816),
     * separate from the five ConsecutiveScrollerLayout entries (9805 to 9809) before it.
     */
    public static final int ConsecutiveScrollerLayout_Layout_layout_align = 9810;
    public static final int ConsecutiveScrollerLayout_Layout_layout_isConsecutive = 9811;
    public static final int ConsecutiveScrollerLayout_Layout_layout_isNestedScroll = 9812;
    public static final int ConsecutiveScrollerLayout_Layout_layout_isSink = 9813;
    public static final int ConsecutiveScrollerLayout_Layout_layout_isSticky = 9814;
    public static final int ConsecutiveScrollerLayout_Layout_layout_isTriggerScroll = 9815;
    public static final int ConsecutiveScrollerLayout_Layout_layout_scrollChild = 9816;
    /**
     * ConstraintLayout_Layout_* and ConstraintSet_* repeat many attribute names under different
     * prefixes, with no constant offset between them. For example, constraintCircle is 9834 here
     * and 9917 under ConstraintSet (83 apart), while barrierDirection is 9823 here and 9907 there
     * (84 apart). The reason is that ConstraintSet has more android_ entries ahead of its other
     * names.
     */
    public static final int ConstraintLayout_Layout_android_maxHeight = 9817;
    public static final int ConstraintLayout_Layout_android_maxWidth = 9818;
    public static final int ConstraintLayout_Layout_android_minHeight = 9819;
    public static final int ConstraintLayout_Layout_android_minWidth = 9820;
    public static final int ConstraintLayout_Layout_android_orientation = 9821;
    public static final int ConstraintLayout_Layout_barrierAllowsGoneWidgets = 9822;
    public static final int ConstraintLayout_Layout_barrierDirection = 9823;
    public static final int ConstraintLayout_Layout_chainUseRtl = 9824;
    public static final int ConstraintLayout_Layout_constraintSet = 9825;
    public static final int ConstraintLayout_Layout_constraint_referenced_ids = 9826;
    public static final int ConstraintLayout_Layout_layout_constrainedHeight = 9827;
    public static final int ConstraintLayout_Layout_layout_constrainedWidth = 9828;
    public static final int ConstraintLayout_Layout_layout_constraintBaseline_creator = 9829;
    public static final int ConstraintLayout_Layout_layout_constraintBaseline_toBaselineOf = 9830;
    public static final int ConstraintLayout_Layout_layout_constraintBottom_creator = 9831;
    public static final int ConstraintLayout_Layout_layout_constraintBottom_toBottomOf = 9832;
    public static final int ConstraintLayout_Layout_layout_constraintBottom_toTopOf = 9833;
    public static final int ConstraintLayout_Layout_layout_constraintCircle = 9834;
    public static final int ConstraintLayout_Layout_layout_constraintCircleAngle = 9835;
    public static final int ConstraintLayout_Layout_layout_constraintCircleRadius = 9836;
    public static final int ConstraintLayout_Layout_layout_constraintDimensionRatio = 9837;
    public static final int ConstraintLayout_Layout_layout_constraintEnd_toEndOf = 9838;
    public static final int ConstraintLayout_Layout_layout_constraintEnd_toStartOf = 9839;
    public static final int ConstraintLayout_Layout_layout_constraintGuide_begin = 9840;
    public static final int ConstraintLayout_Layout_layout_constraintGuide_end = 9841;
    public static final int ConstraintLayout_Layout_layout_constraintGuide_percent = 9842;
    public static final int ConstraintLayout_Layout_layout_constraintHeight_default = 9843;
    public static final int ConstraintLayout_Layout_layout_constraintHeight_max = 9844;
    public static final int ConstraintLayout_Layout_layout_constraintHeight_min = 9845;
    public static final int ConstraintLayout_Layout_layout_constraintHeight_percent = 9846;
    public static final int ConstraintLayout_Layout_layout_constraintHorizontal_bias = 9847;
    public static final int ConstraintLayout_Layout_layout_constraintHorizontal_chainStyle = 9848;
    public static final int ConstraintLayout_Layout_layout_constraintHorizontal_weight = 9849;
    public static final int ConstraintLayout_Layout_layout_constraintLeft_creator = 9850;
    public static final int ConstraintLayout_Layout_layout_constraintLeft_toLeftOf = 9851;
    public static final int ConstraintLayout_Layout_layout_constraintLeft_toRightOf = 9852;
    public static final int ConstraintLayout_Layout_layout_constraintRight_creator = 9853;
    public static final int ConstraintLayout_Layout_layout_constraintRight_toLeftOf = 9854;
    public static final int ConstraintLayout_Layout_layout_constraintRight_toRightOf = 9855;
    public static final int ConstraintLayout_Layout_layout_constraintStart_toEndOf = 9856;
    public static final int ConstraintLayout_Layout_layout_constraintStart_toStartOf = 9857;
    public static final int ConstraintLayout_Layout_layout_constraintTop_creator = 9858;
    public static final int ConstraintLayout_Layout_layout_constraintTop_toBottomOf = 9859;
    public static final int ConstraintLayout_Layout_layout_constraintTop_toTopOf = 9860;
    public static final int ConstraintLayout_Layout_layout_constraintVertical_bias = 9861;
    public static final int ConstraintLayout_Layout_layout_constraintVertical_chainStyle = 9862;
    public static final int ConstraintLayout_Layout_layout_constraintVertical_weight = 9863;
    public static final int ConstraintLayout_Layout_layout_constraintWidth_default = 9864;
    public static final int ConstraintLayout_Layout_layout_constraintWidth_max = 9865;
    public static final int ConstraintLayout_Layout_layout_constraintWidth_min = 9866;
    public static final int ConstraintLayout_Layout_layout_constraintWidth_percent = 9867;
    public static final int ConstraintLayout_Layout_layout_editor_absoluteX = 9868;
    public static final int ConstraintLayout_Layout_layout_editor_absoluteY = 9869;
    public static final int ConstraintLayout_Layout_layout_goneMarginBottom = 9870;
    public static final int ConstraintLayout_Layout_layout_goneMarginEnd = 9871;
    public static final int ConstraintLayout_Layout_layout_goneMarginLeft = 9872;
    public static final int ConstraintLayout_Layout_layout_goneMarginRight = 9873;

    public static final int ConstraintLayout_Layout_layout_goneMarginStart = 9874;
    public static final int ConstraintLayout_Layout_layout_goneMarginTop = 9875;
    public static final int ConstraintLayout_Layout_layout_optimizationLevel = 9876;
    /**
     * The placeholder_ entries belong to their own group, not to ConstraintLayout_Layout. They
     * follow directly in numbering (9877 after 9876) only because of where their names fall.
     */
    public static final int ConstraintLayout_placeholder_content = 9877;
    public static final int ConstraintLayout_placeholder_emptyVisibility = 9878;
    /**
     * ConstraintSet begins at 9879, right after the last ConstraintLayout placeholder value, and
     * keeps counting up by one through the end of this class.
     */
    public static final int ConstraintSet_android_alpha = 9879;
    public static final int ConstraintSet_android_elevation = 9880;
    public static final int ConstraintSet_android_id = 9881;
    public static final int ConstraintSet_android_layout_height = 9882;
    public static final int ConstraintSet_android_layout_marginBottom = 9883;
    public static final int ConstraintSet_android_layout_marginEnd = 9884;
    public static final int ConstraintSet_android_layout_marginLeft = 9885;
    public static final int ConstraintSet_android_layout_marginRight = 9886;
    public static final int ConstraintSet_android_layout_marginStart = 9887;

    public static final int ConstraintSet_android_layout_marginTop = 9888;
    public static final int ConstraintSet_android_layout_width = 9889;
    public static final int ConstraintSet_android_maxHeight = 9890;
    public static final int ConstraintSet_android_maxWidth = 9891;
    public static final int ConstraintSet_android_minHeight = 9892;
    public static final int ConstraintSet_android_minWidth = 9893;
    public static final int ConstraintSet_android_orientation = 9894;
    public static final int ConstraintSet_android_rotation = 9895;
    public static final int ConstraintSet_android_rotationX = 9896;
    public static final int ConstraintSet_android_rotationY = 9897;

    public static final int ConstraintSet_android_scaleX = 9898;
    public static final int ConstraintSet_android_scaleY = 9899;
    public static final int ConstraintSet_android_transformPivotX = 9900;
    public static final int ConstraintSet_android_transformPivotY = 9901;


    public static final int ConstraintSet_android_translationX = 9902;
    public static final int ConstraintSet_android_translationY = 9903;
    public static final int ConstraintSet_android_translationZ = 9904;

    public static final int ConstraintSet_android_visibility = 9905;
    /**
     * The ConstraintSet entries after this point use the prefix "ConstraintSet_layout_", not
     * "ConstraintLayout_Layout_layout_". A name copied from the other group must have its prefix
     * rewritten, and its number looked up again rather than shifted.
     */
    public static final int ConstraintSet_barrierAllowsGoneWidgets = 9906;
    public static final int ConstraintSet_barrierDirection = 9907;
    public static final int ConstraintSet_chainUseRtl = 9908;
    public static final int ConstraintSet_constraint_referenced_ids = 9909;
    public static final int ConstraintSet_layout_constrainedHeight = 9910;
    public static final int ConstraintSet_layout_constrainedWidth = 9911;
    public static final int ConstraintSet_layout_constraintBaseline_creator = 9912;
    public static final int ConstraintSet_layout_constraintBaseline_toBaselineOf = 9913;
    public static final int ConstraintSet_layout_constraintBottom_creator = 9914;
    public static final int ConstraintSet_layout_constraintBottom_toBottomOf = 9915;

    public static final int ConstraintSet_layout_constraintBottom_toTopOf = 9916;
    public static final int ConstraintSet_layout_constraintCircle = 9917;

    public static final int ConstraintSet_layout_constraintCircleAngle = 9918;
    public static final int ConstraintSet_layout_constraintCircleRadius = 9919;
    public static final int ConstraintSet_layout_constraintDimensionRatio = 9920;
    public static final int ConstraintSet_layout_constraintEnd_toEndOf = 9921;
    public static final int ConstraintSet_layout_constraintEnd_toStartOf = 9922;
    public static final int ConstraintSet_layout_constraintGuide_begin = 9923;
    public static final int ConstraintSet_layout_constraintGuide_end = 9924;
    public static final int ConstraintSet_layout_constraintGuide_percent = 9925;
    public static final int ConstraintSet_layout_constraintHeight_default = 9926;
    public static final int ConstraintSet_layout_constraintHeight_max = 9927;
    public static final int ConstraintSet_layout_constraintHeight_min = 9928;
    public static final int ConstraintSet_layout_constraintHeight_percent = 9929;
    public static final int ConstraintSet_layout_constraintHorizontal_bias = 9930;
    public static final int ConstraintSet_layout_constraintHorizontal_chainStyle = 9931;
    public static final int ConstraintSet_layout_constraintHorizontal_weight = 9932;
    public static final int ConstraintSet_layout_constraintLeft_creator = 9933;
    public static final int ConstraintSet_layout_constraintLeft_toLeftOf = 9934;
    public static final int ConstraintSet_layout_constraintLeft_toRightOf = 9935;
    public static final int ConstraintSet_layout_constraintRight_creator = 9936;
    public static final int ConstraintSet_layout_constraintRight_toLeftOf = 9937;
    public static final int ConstraintSet_layout_constraintRight_toRightOf = 9938;
    public static final int ConstraintSet_layout_constraintStart_toEndOf = 9939;
    public static final int ConstraintSet_layout_constraintStart_toStartOf = 9940;
    public static final int ConstraintSet_layout_constraintTop_creator = 9941;
    public static final int ConstraintSet_layout_constraintTop_toBottomOf = 9942;
    public static final int ConstraintSet_layout_constraintTop_toTopOf = 9943;
    public static final int ConstraintSet_layout_constraintVertical_bias = 9944;
    public static final int ConstraintSet_layout_constraintVertical_chainStyle = 9945;

    public static final int ConstraintSet_layout_constraintVertical_weight = 9946;

    public static final int ConstraintSet_layout_constraintWidth_default = 9947;

    public static final int ConstraintSet_layout_constraintWidth_max = 9948;

    public static final int ConstraintSet_layout_constraintWidth_min = 9949;

    public static final int ConstraintSet_layout_constraintWidth_percent = 9950;

    /**
     * This is the highest value here, 9951. A new unique value must not reuse any number from 9637
     * to 9951.
     */
    public static final int ConstraintSet_layout_editor_absoluteX = 9951;
  }
}
