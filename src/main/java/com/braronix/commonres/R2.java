/*
 * Maps resource names to int numbers, with one nested static class per resource kind: styleable,
 * style, plurals, menu, layout, integer, id, string, dimen, color, anim, array and attr. Every
 * member is a public static final int set from a literal, so each is a compile-time constant. Java
 * copies the number into any class that reads it, which lets these names appear in switch case
 * labels and annotation values. A caller keeps the number it was compiled with until it is
 * compiled again. Each kind occupies its own band of numbers, and no band overlaps another. There
 * are no methods and no changing state.
 */
package com.braronix.commonres;


/**
 * The outer class declares nothing but the nested classes, so its only job is to qualify them.
 * Code writes R2.layout.toast_layout, and the compiler puts 7214 in its place. Being final, the
 * class cannot be subclassed. It declares no constructor, so Java gives it a default public one,
 * which nothing in this file calls.
 */
public final class R2 {





  /**
   * Holds one number per component-and-attribute pair, named as the component, an underscore, then
   * the attribute, for example CardView_cardCornerRadius. The numbers run from 9637 to 9951 and
   * then from 10287 to 10994. They are not the same as the attr class's number for the same
   * attribute. QMUITopBar_qmui_topbar_title_color is 10600 here, while
   * attr.qmui_topbar_title_color is 1140, so the two kinds of constant cannot stand in for each
   * other as plain ints.
   */
  public static final class styleable {

    /**
     * The BubbleSeekBar_ constants take 9637 through 9643, one number per suffix in the order
     * listed. Code that turns one of these into something else should switch on the names, not do
     * arithmetic on the numbers. ButtonBarLayout_allowStacking takes 9644 right after this block,
     * so a range test such as value <= 9643 holds only for this exact listing.
     */
    public static final int BubbleSeekBar_bsb_thumb_radius = 9637;
    public static final int BubbleSeekBar_bsb_thumb_radius_on_dragging = 9638;
    public static final int BubbleSeekBar_bsb_thumb_text_color = 9639;
    public static final int BubbleSeekBar_bsb_thumb_text_size = 9640;
    public static final int BubbleSeekBar_bsb_touch_to_seek = 9641;
    public static final int BubbleSeekBar_bsb_track_color = 9642;
    public static final int BubbleSeekBar_bsb_track_size = 9643;

    /**
     * This block has a single entry, 9644, between BubbleSeekBar_bsb_track_size (9643) and
     * CameraView_captureMode (9645). A one-attribute block still takes exactly one number from the
     * running sequence.
     */
    public static final int ButtonBarLayout_allowStacking = 9644;
    /**
     * CameraView_ runs from 9645 to 9649 across five attributes. The blank lines between some
     * entries do not affect the numbers, which still rise by one per declaration.
     */
    public static final int CameraView_captureMode = 9645;
    public static final int CameraView_flash = 9646;

    public static final int CameraView_lensFacing = 9647;

    public static final int CameraView_pinchToZoomEnabled = 9648;
    /**
     * CameraView_scaleType (9649), PreviewView_scaleType (10371) and attr.scaleType (1169) share a
     * suffix but hold three different numbers. A value read under one of these names matches only
     * that name, never the others.
     */
    public static final int CameraView_scaleType = 9649;

    /**
     * Capability_queryPatterns is 9650 and Capability_shortcutMatchRequired is 9651. In the attr
     * class the same words are 1151 and 1189, which sit far apart because attr numbers follow
     * attr's own name order, not the grouping used here.
     */
    public static final int Capability_queryPatterns = 9650;
    public static final int Capability_shortcutMatchRequired = 9651;

    /**
     * CardView_ spans 9652 to 9664, thirteen constants. The two android_ entries come first
     * because the other suffixes start with c, which sorts after a. style.CardView (0x2121, which
     * is 8481) is a separate constant under the same word and belongs to another band.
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
    /**
     * CheckedTextView_ holds 9665 to 9668. android_checkMark (9665) and checkMarkCompat (9666) are
     * separate constants even though both name a check mark, so code must use the exact one it
     * reads.
     */
    public static final int CheckedTextView_android_checkMark = 9665;
    public static final int CheckedTextView_checkMarkCompat = 9666;
    public static final int CheckedTextView_checkMarkTint = 9667;
    public static final int CheckedTextView_checkMarkTintMode = 9668;


    /**
     * Chip_ is the widest block in this stretch: 9669 to 9709, forty-one entries. It ends just
     * before ChipGroup_checkedChip at 9710, although plain character order would put every
     * ChipGroup_ name ahead of the Chip_ names, since G (0x47) precedes underscore (0x5F). The
     * numbers therefore group by the component part of the name first, then by attribute.
     */
    public static final int Chip_android_checkable = 9669;
    public static final int Chip_android_ellipsize = 9670;
    public static final int Chip_android_maxWidth = 9671;
    public static final int Chip_android_text = 9672;
    public static final int Chip_android_textAppearance = 9673;
    public static final int Chip_android_textColor = 9674;
    /**
     * The checkedIcon family takes four separate numbers: checkedIcon 9675, checkedIconEnabled
     * 9676, checkedIconTint 9677 and checkedIconVisible 9678. The shorter name comes first, and
     * the chipIcon family (9682 to 9686) and closeIcon family (9693 onward) follow the same
     * pattern.
     */
    public static final int Chip_checkedIcon = 9675;
    public static final int Chip_checkedIconEnabled = 9676;
    public static final int Chip_checkedIconTint = 9677;
    public static final int Chip_checkedIconVisible = 9678;
    public static final int Chip_chipBackgroundColor = 9679;
    public static final int Chip_chipCornerRadius = 9680;
    public static final int Chip_chipEndPadding = 9681;
    /**
     * chipIcon is 9682 and chipIconVisible is 9686. Each variant between them is its own attribute
     * with its own number, and none is an offset of chipIcon.
     */
    public static final int Chip_chipIcon = 9682;
    public static final int Chip_chipIconEnabled = 9683;
    public static final int Chip_chipIconSize = 9684;
    public static final int Chip_chipIconTint = 9685;
    public static final int Chip_chipIconVisible = 9686;
    /**
     * Chip_chipMinTouchTargetSize (9688) and Chip_ensureMinTouchTargetSize (9700) both mention a
     * minimum touch target, yet they are separate constants twelve numbers apart. Their names
     * differ in the word before Min, so neither one stands for the other.
     */
    public static final int Chip_chipMinHeight = 9687;
    public static final int Chip_chipMinTouchTargetSize = 9688;
    public static final int Chip_chipStartPadding = 9689;
    public static final int Chip_chipStrokeColor = 9690;
    public static final int Chip_chipStrokeWidth = 9691;
    public static final int Chip_chipSurfaceColor = 9692;
    /**
     * The closeIcon family runs 9693 to 9699: closeIcon, closeIconEnabled, closeIconEndPadding,
     * closeIconSize, closeIconStartPadding, closeIconTint and closeIconVisible. Within the family,
     * shorter names and names that compare lower come first.
     */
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
    /**
     * Chip_rippleColor is 9704. The plain attribute rippleColor in the attr class is 1166, and
     * TabLayout_tabRippleColor is 10791, so three related-looking names carry three unrelated
     * numbers.
     */
    public static final int Chip_rippleColor = 9704;
    /**
     * Chip_shapeAppearance is 9705 and Chip_shapeAppearanceOverlay is 9706.
     * ShapeableImageView_shapeAppearance is 10661, TextInputLayout_shapeAppearance is 10865 and
     * attr.shapeAppearance is 1183, so each owner has its own constant for the same attribute
     * name.
     */
    public static final int Chip_shapeAppearance = 9705;
    public static final int Chip_shapeAppearanceOverlay = 9706;
    public static final int Chip_showMotionSpec = 9707;
    public static final int Chip_textEndPadding = 9708;
    public static final int Chip_textStartPadding = 9709;

    /**
     * ChipGroup_ takes 9710 to 9716, directly after Chip_textStartPadding at 9709. Its
     * selectionRequired (9714), singleLine (9715) and singleSelection (9716) have attr
     * counterparts at 1181, 1200 and 1201, which are different numbers.
     */
    public static final int ChipGroup_checkedChip = 9710;
    public static final int ChipGroup_chipSpacing = 9711;
    public static final int ChipGroup_chipSpacingHorizontal = 9712;
    public static final int ChipGroup_chipSpacingVertical = 9713;
    public static final int ChipGroup_selectionRequired = 9714;
    public static final int ChipGroup_singleLine = 9715;
    public static final int ChipGroup_singleSelection = 9716;
    /**
     * CircleImageView_ uses 9717 to 9720 for four civ_ attributes. The suffixes keep their prefix
     * exactly as written in the name.
     */
    public static final int CircleImageView_civ_border_color = 9717;
    public static final int CircleImageView_civ_border_overlay = 9718;
    public static final int CircleImageView_civ_border_width = 9719;
    public static final int CircleImageView_civ_circle_background_color = 9720;

    /**
     * CircleProgressView_ runs 9721 to 9736, sixteen constants in the order of their cpv suffixes.
     * For example, cpvMax (9727) comes before cpvNormalColor (9728) because M sorts before N.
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
     * ClassicsFooter_ spans 9737 to 9754, eighteen entries. srlAccentColor shows how one attribute
     * name spreads across owners: ClassicsFooter_ has 9737, ClassicsHeader_ has 9755,
     * SmartRefreshLayout_ has 10691, and attr.srlAccentColor is 1215.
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

    /**
     * srlTextNothing (9750) appears in the footer block but not in the header block, so the two
     * blocks do not line up index for index. Matching footer and header entries must be paired by
     * name.
     */
    public static final int ClassicsFooter_srlTextNothing = 9750;
    public static final int ClassicsFooter_srlTextPulling = 9751;
    public static final int ClassicsFooter_srlTextRefreshing = 9752;
    public static final int ClassicsFooter_srlTextRelease = 9753;
    public static final int ClassicsFooter_srlTextSizeTitle = 9754;
    /**
     * ClassicsHeader_ spans 9755 to 9776, twenty-two entries. It has five suffixes the footer
     * lacks (srlEnableLastTime, srlTextSecondary, srlTextSizeTime, srlTextTimeMarginTop,
     * srlTextUpdate) and lacks srlTextNothing. That accounts for 18 − 1 + 5 = 22.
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
     * CollapsingToolbarLayout_ takes 9777 to 9793. Entries that differ only at the end, such as
     * expandedTitleMargin (9781) and expandedTitleMarginBottom (9782), are listed shortest first.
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
     * The CollapsingToolbarLayout_Layout_ entries (9794, 9795) follow the last plain
     * CollapsingToolbarLayout_ entry (9793). The longer component name, with _Layout, forms its
     * own group placed after the shorter one. QMUICollapsingTopBarLayout_ and its _Layout group
     * later repeat this pattern at 10372 to 10389.
     */
    public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 9794;

    public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 9795;
    /**
     * ColorStateListItem_ uses 9796 to 9800. alpha (9796) and android_alpha (9797) are separate
     * constants, and so are lStar (9800) and android_lStar (9799). An android_ prefix never merges
     * two entries into one number.
     */
    public static final int ColorStateListItem_alpha = 9796;
    public static final int ColorStateListItem_android_alpha = 9797;
    public static final int ColorStateListItem_android_color = 9798;
    public static final int ColorStateListItem_android_lStar = 9799;
    public static final int ColorStateListItem_lStar = 9800;
    /**
     * CompoundButton_ takes 9801 to 9804. android_button (9801) and buttonCompat (9802) are
     * separate, and the blank lines between the entries do not affect the count.
     */
    public static final int CompoundButton_android_button = 9801;

    public static final int CompoundButton_buttonCompat = 9802;

    public static final int CompoundButton_buttonTint = 9803;

    public static final int CompoundButton_buttonTintMode = 9804;

    /**
     * ConsecutiveScrollerLayout_ takes 9805 to 9809. Its _Layout_ group follows at 9810 to 9816,
     * the same split as CollapsingToolbarLayout_ above.
     */
    public static final int ConsecutiveScrollerLayout_adjustHeightOffset = 9805;
    public static final int ConsecutiveScrollerLayout_autoAdjustHeightAtBottomView = 9806;
    public static final int ConsecutiveScrollerLayout_disableChildHorizontalScroll = 9807;
    public static final int ConsecutiveScrollerLayout_isPermanent = 9808;
    public static final int ConsecutiveScrollerLayout_stickyOffset = 9809;
    /**
     * This _Layout_ block runs 9810 to 9816 with seven layout_ suffixes. scrollChild, at 9816, is
     * the last because s comes after the i in the isX names.
     */
    public static final int ConsecutiveScrollerLayout_Layout_layout_align = 9810;
    public static final int ConsecutiveScrollerLayout_Layout_layout_isConsecutive = 9811;
    public static final int ConsecutiveScrollerLayout_Layout_layout_isNestedScroll = 9812;
    public static final int ConsecutiveScrollerLayout_Layout_layout_isSink = 9813;
    public static final int ConsecutiveScrollerLayout_Layout_layout_isSticky = 9814;
    public static final int ConsecutiveScrollerLayout_Layout_layout_isTriggerScroll = 9815;
    public static final int ConsecutiveScrollerLayout_Layout_layout_scrollChild = 9816;
    /**
     * ConstraintLayout_Layout_ spans 9817 to 9876, sixty entries. It starts with five android_
     * entries, then barrier and chain names, then the long run of layout_constraint names.
     * ConstraintSet_ repeats many of the same suffixes later under different numbers.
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
    /**
     * Every constraint side has its own creator constant, for example Baseline 9829, Bottom 9831,
     * Left 9850, Right 9853 and Top 9858. Each side's creator sorts before its toXOf names because
     * c precedes t.
     */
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
    /**
     * The Guide_begin, Guide_end and Guide_percent entries take 9840 to 9842, in alphabetical
     * order of their last word. The Height_ group (9843 to 9846) follows, because Guide sorts
     * before Height.
     */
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
    /**
     * layout_editor_absoluteX (9868) and layout_editor_absoluteY (9869) sit after the constraint
     * entries because e sorts after c. ConstraintSet_layout_editor_absoluteX is 9951, a different
     * number.
     */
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
     * ConstraintLayout_placeholder_ (9877, 9878) follows ConstraintLayout_Layout_ because
     * uppercase L (0x4C) sorts before lowercase p (0x70). The component name here is
     * ConstraintLayout_placeholder, a sibling group, not part of the _Layout group.
     */
    public static final int ConstraintLayout_placeholder_content = 9877;
    public static final int ConstraintLayout_placeholder_emptyVisibility = 9878;
    /**
     * ConstraintSet_ runs 9879 to 9951. It opens with twenty-six android_ entries, 9879 through
     * 9904 and then android_visibility at 9905. The suffixes that also appear under
     * ConstraintLayout_Layout_ cannot be reached by a fixed offset: constraintCircle is 9834 there
     * and 9917 here, 83 apart, while barrierDirection is 9823 and 9907, 84 apart.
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

    /**
     * android_scaleX (9898) and android_scaleY (9899) come after android_rotationY (9897) and
     * before android_transformPivotX (9900). Each axis is its own constant, and X always precedes
     * Y in the pairs in this block.
     */
    public static final int ConstraintSet_android_scaleX = 9898;
    public static final int ConstraintSet_android_scaleY = 9899;
    public static final int ConstraintSet_android_transformPivotX = 9900;
    public static final int ConstraintSet_android_transformPivotY = 9901;


    public static final int ConstraintSet_android_translationX = 9902;
    public static final int ConstraintSet_android_translationY = 9903;
    public static final int ConstraintSet_android_translationZ = 9904;

    public static final int ConstraintSet_android_visibility = 9905;
    /**
     * barrierAllowsGoneWidgets here is 9906, against 9822 in ConstraintLayout_Layout_, an offset
     * of 84. constraint_referenced_ids is 9909 against 9826, an offset of 83. Any mapping between
     * the two blocks has to be written name by name.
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

    /**
     * constraintVertical_weight (9946) closes the Vertical_ group, and constraintWidth_default
     * (9947) opens the Width_ group that continues to 9950. The blank lines here do not affect
     * numbering.
     */
    public static final int ConstraintSet_layout_constraintVertical_weight = 9946;

    public static final int ConstraintSet_layout_constraintWidth_default = 9947;

    public static final int ConstraintSet_layout_constraintWidth_max = 9948;

    public static final int ConstraintSet_layout_constraintWidth_min = 9949;

    public static final int ConstraintSet_layout_constraintWidth_percent = 9950;

    /**
     * At 9951, this is the highest number in the first styleable stretch. The next constant
     * listed, MenuItem_android_titleCondensed, is 10287, so code must not assume that consecutive
     * lines hold consecutive numbers across this point.
     */
    public static final int ConstraintSet_layout_editor_absoluteX = 9951;
    /**
     * Numbering resumes at 10287. MenuItem_ entries run to 10294, and MenuView_ follows at 10295,
     * so the jump before this entry only separates the two stretches and does not change how
     * numbers grow within one.
     */
    public static final int MenuItem_android_titleCondensed = 10287;
    public static final int MenuItem_android_visible = 10288;
    public static final int MenuItem_contentDescription = 10289;
    public static final int MenuItem_iconTint = 10290;
    public static final int MenuItem_iconTintMode = 10291;
    public static final int MenuItem_numericModifiers = 10292;
    public static final int MenuItem_showAsAction = 10293;
    public static final int MenuItem_tooltipText = 10294;
    /**
     * MenuView_ takes 10295 to 10303. Its seven android_ entries precede preserveIconSpacing and
     * subMenuArrow, which take 10302 and 10303. attr.subMenuArrow is 1304, a different number.
     */
    public static final int MenuView_android_headerBackground = 10295;
    public static final int MenuView_android_horizontalDivider = 10296;
    public static final int MenuView_android_itemBackground = 10297;
    public static final int MenuView_android_itemIconDisabledAlpha = 10298;
    public static final int MenuView_android_itemTextAppearance = 10299;
    public static final int MenuView_android_verticalDivider = 10300;
    public static final int MenuView_android_windowAnimationStyle = 10301;
    public static final int MenuView_preserveIconSpacing = 10302;
    public static final int MenuView_subMenuArrow = 10303;
    /**
     * NavAction_ runs 10304 to 10312 across nine suffixes. The anim entries it pairs with
     * (enterAnim, exitAnim, popEnterAnim, popExitAnim) are in alphabetical order, not in the order
     * a transition plays.
     */
    public static final int NavAction_android_id = 10304;
    public static final int NavAction_destination = 10305;
    public static final int NavAction_enterAnim = 10306;
    public static final int NavAction_exitAnim = 10307;
    public static final int NavAction_launchSingleTop = 10308;
    public static final int NavAction_popEnterAnim = 10309;
    public static final int NavAction_popExitAnim = 10310;
    public static final int NavAction_popUpTo = 10311;
    public static final int NavAction_popUpToInclusive = 10312;
    /**
     * NavArgument_ holds 10313 to 10316 and NavDeepLink_ holds 10317 to 10320. In each block, the
     * android_ entries sit among the others in plain letter order; for example, NavDeepLink_action
     * (10317) comes before NavDeepLink_android_autoVerify (10318).
     */
    public static final int NavArgument_android_defaultValue = 10313;
    public static final int NavArgument_android_name = 10314;
    public static final int NavArgument_argType = 10315;
    public static final int NavArgument_nullable = 10316;
    public static final int NavDeepLink_action = 10317;
    public static final int NavDeepLink_android_autoVerify = 10318;
    public static final int NavDeepLink_mimeType = 10319;
    public static final int NavDeepLink_uri = 10320;
    /**
     * NavGraphNavigator_startDestination is 10321. attr.startDestination is 1284, so a styleable
     * index and an attribute number with the same final word are not equal.
     */
    public static final int NavGraphNavigator_startDestination = 10321;
    /**
     * The NavHost_navGraph line below holds 10322, while this entry holds 10323. The line order
     * does not match the number order: the component NavHost sorts before NavHostFragment, even
     * though NavHostFragment_ would come first if whole names were compared. Code must not read
     * numbers from line position.
     */
    public static final int NavHostFragment_defaultNavHost = 10323;
    public static final int NavHost_navGraph = 10322;
    /**
     * NavInclude_graph (10324) sorts before NavigationView_ (10325) because uppercase I (0x49)
     * precedes lowercase i (0x69). Navigator_ (10346, 10347) then follows NavigationView_, since
     * Navigation beats Navigator at the eighth letter (i before o).
     */
    public static final int NavInclude_graph = 10324;
    /**
     * NavigationView_ spans 10325 to 10345, twenty-one entries. The itemShape group (10336 to
     * 10342) keeps its Inset suffixes in the order Bottom, End, Start, Top.
     */
    public static final int NavigationView_android_background = 10325;
    public static final int NavigationView_android_fitsSystemWindows = 10326;
    public static final int NavigationView_android_maxWidth = 10327;
    public static final int NavigationView_elevation = 10328;
    public static final int NavigationView_headerLayout = 10329;
    public static final int NavigationView_itemBackground = 10330;
    public static final int NavigationView_itemHorizontalPadding = 10331;
    public static final int NavigationView_itemIconPadding = 10332;
    public static final int NavigationView_itemIconSize = 10333;
    public static final int NavigationView_itemIconTint = 10334;
    public static final int NavigationView_itemMaxLines = 10335;
    public static final int NavigationView_itemShapeAppearance = 10336;
    public static final int NavigationView_itemShapeAppearanceOverlay = 10337;
    public static final int NavigationView_itemShapeFillColor = 10338;
    public static final int NavigationView_itemShapeInsetBottom = 10339;
    public static final int NavigationView_itemShapeInsetEnd = 10340;
    public static final int NavigationView_itemShapeInsetStart = 10341;
    public static final int NavigationView_itemShapeInsetTop = 10342;
    public static final int NavigationView_itemTextAppearance = 10343;
    public static final int NavigationView_itemTextColor = 10344;
    public static final int NavigationView_menu = 10345;
    public static final int Navigator_android_id = 10346;
    public static final int Navigator_android_label = 10347;
    /**
     * PhotoEditorView_photo_src is a single entry at 10348, between Navigator_android_label
     * (10347) and PinyinTextView_hanZiBackGround (10349).
     */
    public static final int PhotoEditorView_photo_src = 10348;
    /**
     * PinyinTextView_ takes 10349 to 10365, seventeen entries. hanZiBackGround (10349) comes
     * before hanZiBackGroundSpace (10350), since a name that is a prefix of another comes first.
     */
    public static final int PinyinTextView_hanZiBackGround = 10349;
    public static final int PinyinTextView_hanZiBackGroundSpace = 10350;
    public static final int PinyinTextView_horizontalSpace = 10351;
    public static final int PinyinTextView_lineSpace = 10352;
    public static final int PinyinTextView_pinyinColor = 10353;
    public static final int PinyinTextView_pinyinTextRatio = 10354;
    public static final int PinyinTextView_pinyinTextSize = 10355;
    public static final int PinyinTextView_pinyinTextSpace = 10356;
    /**
     * PinyinTextView_textColor (10357) and PinyinTextView_textSize (10359) have attr counterparts,
     * textColor at 1368 and textSize at 1376. Which constant a call needs depends on which class
     * it names.
     */
    public static final int PinyinTextView_textColor = 10357;
    public static final int PinyinTextView_textIndent = 10358;
    public static final int PinyinTextView_textSize = 10359;
    public static final int PinyinTextView_underLine = 10360;
    public static final int PinyinTextView_underLineColor = 10361;
    public static final int PinyinTextView_underLineSolid = 10362;
    public static final int PinyinTextView_underLineVerticalSpace = 10363;
    public static final int PinyinTextView_underLineWidth = 10364;
    public static final int PinyinTextView_verticalSpace = 10365;
    /**
     * PopupWindow_ holds 10366 to 10368. PopupWindowBackgroundState_state_above_anchor follows at
     * 10369 as its own component group; attr.state_above_anchor is 1290.
     */
    public static final int PopupWindow_android_popupAnimationStyle = 10366;
    public static final int PopupWindow_android_popupBackground = 10367;
    public static final int PopupWindow_overlapAnchor = 10368;
    public static final int PopupWindowBackgroundState_state_above_anchor = 10369;
    /**
     * PreviewView_ has two entries, implementationMode (10370) and scaleType (10371). The
     * scaleType constant is separate from CameraView_scaleType (9649).
     */
    public static final int PreviewView_implementationMode = 10370;
    public static final int PreviewView_scaleType = 10371;
    /**
     * QMUICollapsingTopBarLayout_ spans 10372 to 10387 and mirrors CollapsingToolbarLayout_ with a
     * qmui_ prefix on each suffix. qmui_title here is 10385, while CollapsingToolbarLayout_title
     * is 9791. The last entry is qmui_topBarId, matching toolbarId there.
     */
    public static final int QMUICollapsingTopBarLayout_qmui_collapsedTitleGravity = 10372;
    public static final int QMUICollapsingTopBarLayout_qmui_collapsedTitleTextAppearance = 10373;
    public static final int QMUICollapsingTopBarLayout_qmui_contentScrim = 10374;
    public static final int QMUICollapsingTopBarLayout_qmui_expandedTitleGravity = 10375;
    public static final int QMUICollapsingTopBarLayout_qmui_expandedTitleMargin = 10376;
    public static final int QMUICollapsingTopBarLayout_qmui_expandedTitleMarginBottom = 10377;
    public static final int QMUICollapsingTopBarLayout_qmui_expandedTitleMarginEnd = 10378;
    public static final int QMUICollapsingTopBarLayout_qmui_expandedTitleMarginStart = 10379;
    public static final int QMUICollapsingTopBarLayout_qmui_expandedTitleMarginTop = 10380;
    public static final int QMUICollapsingTopBarLayout_qmui_expandedTitleTextAppearance = 10381;
    public static final int QMUICollapsingTopBarLayout_qmui_scrimAnimationDuration = 10382;
    public static final int QMUICollapsingTopBarLayout_qmui_scrimVisibleHeightTrigger = 10383;
    public static final int QMUICollapsingTopBarLayout_qmui_statusBarScrim = 10384;
    public static final int QMUICollapsingTopBarLayout_qmui_title = 10385;
    public static final int QMUICollapsingTopBarLayout_qmui_titleEnabled = 10386;
    public static final int QMUICollapsingTopBarLayout_qmui_topBarId = 10387;
    /**
     * The _Layout_ entries 10388 and 10389 follow 10387, the same arrangement as
     * CollapsingToolbarLayout_Layout_ at 9794 and 9795, but with their own numbers.
     */
    public static final int QMUICollapsingTopBarLayout_Layout_qmui_layout_collapseMode = 10388;
    public static final int QMUICollapsingTopBarLayout_Layout_qmui_layout_collapseParallaxMultiplier = 10389;
    /**
     * QMUICommonListItemView_ holds 10390 to 10393. The two qmui_commonList_ entries sit between
     * qmui_accessory_type and qmui_orientation in letter order.
     */
    public static final int QMUICommonListItemView_qmui_accessory_type = 10390;
    public static final int QMUICommonListItemView_qmui_commonList_detailColor = 10391;
    public static final int QMUICommonListItemView_qmui_commonList_titleColor = 10392;
    public static final int QMUICommonListItemView_qmui_orientation = 10393;
    /**
     * The QMUIDialog…Def blocks run back to back from 10394 to 10422, one component group after
     * another. QMUIDialogActionContainerCustomDef_ (10394 to 10397) comes first because Container
     * sorts before Style.
     */
    public static final int QMUIDialogActionContainerCustomDef_qmui_dialog_action_container_custom_space_index = 10394;
    public static final int QMUIDialogActionContainerCustomDef_qmui_dialog_action_container_justify_content = 10395;
    public static final int QMUIDialogActionContainerCustomDef_qmui_dialog_action_height = 10396;
    public static final int QMUIDialogActionContainerCustomDef_qmui_dialog_action_space = 10397;
    public static final int QMUIDialogActionStyleDef_android_background = 10398;
    public static final int QMUIDialogActionStyleDef_android_gravity = 10399;
    public static final int QMUIDialogActionStyleDef_android_minWidth = 10400;
    public static final int QMUIDialogActionStyleDef_android_textColor = 10401;
    public static final int QMUIDialogActionStyleDef_android_textSize = 10402;
    public static final int QMUIDialogActionStyleDef_android_textStyle = 10403;
    public static final int QMUIDialogActionStyleDef_qmui_dialog_action_button_padding_horizontal = 10404;
    public static final int QMUIDialogActionStyleDef_qmui_dialog_action_icon_space = 10405;
    public static final int QMUIDialogActionStyleDef_qmui_dialog_negative_action_text_color = 10406;
    public static final int QMUIDialogActionStyleDef_qmui_dialog_positive_action_text_color = 10407;
    /**
     * QMUIDialogMenuCheckDef_qmui_dialog_menu_item_check_mark_margin_hor is 10409. The same suffix
     * under QMUIDialogMenuMarkDef_ is 10416, so the two blocks each own a constant for it.
     */
    public static final int QMUIDialogMenuCheckDef_qmui_dialog_menu_item_check_drawable = 10408;
    public static final int QMUIDialogMenuCheckDef_qmui_dialog_menu_item_check_mark_margin_hor = 10409;
    /**
     * QMUIDialogMenuContainerStyleDef_ spans 10410 to 10415. Its android_paddingBottom and
     * android_paddingTop come first, then the four qmui_dialog_menu_ entries in letter order.
     */
    public static final int QMUIDialogMenuContainerStyleDef_android_paddingBottom = 10410;
    public static final int QMUIDialogMenuContainerStyleDef_android_paddingTop = 10411;
    public static final int QMUIDialogMenuContainerStyleDef_qmui_dialog_menu_container_padding_bottom_when_action_exist = 10412;
    public static final int QMUIDialogMenuContainerStyleDef_qmui_dialog_menu_container_padding_top_when_title_exist = 10413;
    public static final int QMUIDialogMenuContainerStyleDef_qmui_dialog_menu_container_single_padding_vertical = 10414;
    public static final int QMUIDialogMenuContainerStyleDef_qmui_dialog_menu_item_height = 10415;
    public static final int QMUIDialogMenuMarkDef_qmui_dialog_menu_item_check_mark_margin_hor = 10416;
    public static final int QMUIDialogMenuMarkDef_qmui_dialog_menu_item_mark_drawable = 10417;
    public static final int QMUIDialogMenuTextStyleDef_android_gravity = 10418;
    public static final int QMUIDialogMenuTextStyleDef_android_textColor = 10419;
    public static final int QMUIDialogMenuTextStyleDef_android_textSize = 10420;
    /**
     * QMUIDialogMessageTvCustomDef_ (10421) and QMUIDialogTitleTvCustomDef_ (10422) each hold a
     * single entry.
     */
    public static final int QMUIDialogMessageTvCustomDef_qmui_paddingTopWhenNotTitle = 10421;
    public static final int QMUIDialogTitleTvCustomDef_qmui_paddingBottomWhenNotContent = 10422;
    /**
     * QMUIEmptyView_ takes 10423 to 10426. QMUIFloatLayout_ follows at 10427, because E sorts
     * before F.
     */
    public static final int QMUIEmptyView_qmui_btn_text = 10423;
    public static final int QMUIEmptyView_qmui_detail_text = 10424;
    public static final int QMUIEmptyView_qmui_show_loading = 10425;
    public static final int QMUIEmptyView_qmui_title_text = 10426;
    public static final int QMUIFloatLayout_android_gravity = 10427;
    public static final int QMUIFloatLayout_android_maxLines = 10428;
    public static final int QMUIFloatLayout_qmui_childHorizontalSpacing = 10429;
    public static final int QMUIFloatLayout_qmui_childVerticalSpacing = 10430;
    public static final int QMUIFloatLayout_qmui_maxNumber = 10431;
    /**
     * QMUIFontFitTextView_ has qmui_maxTextSize (10432) and qmui_minTextSize (10433).
     * QMUIGroupListView_separatorStyle at 10434 differs from attr.separatorStyle at 1182.
     */
    public static final int QMUIFontFitTextView_qmui_maxTextSize = 10432;
    public static final int QMUIFontFitTextView_qmui_minTextSize = 10433;
    public static final int QMUIGroupListView_separatorStyle = 10434;
    /**
     * QMUILayout_ is a large block, 10435 to 10468, thirty-four entries: four android_ size limits
     * first, then qmui_ border, divider, outline, radius and shadow attributes in letter order.
     */
    public static final int QMUILayout_android_maxHeight = 10435;
    public static final int QMUILayout_android_maxWidth = 10436;
    public static final int QMUILayout_android_minHeight = 10437;
    public static final int QMUILayout_android_minWidth = 10438;
    public static final int QMUILayout_qmui_borderColor = 10439;
    public static final int QMUILayout_qmui_borderWidth = 10440;
    /**
     * The four divider groups use the same word order, Bottom, Left, Right and Top, within letter
     * order. Each group takes a run of numbers: bottom 10441 to 10444, left 10446 to 10449, right
     * 10457 to 10460, top 10464 to 10467.
     */
    public static final int QMUILayout_qmui_bottomDividerColor = 10441;
    public static final int QMUILayout_qmui_bottomDividerHeight = 10442;
    public static final int QMUILayout_qmui_bottomDividerInsetLeft = 10443;
    public static final int QMUILayout_qmui_bottomDividerInsetRight = 10444;
    public static final int QMUILayout_qmui_hideRadiusSide = 10445;
    public static final int QMUILayout_qmui_leftDividerColor = 10446;
    public static final int QMUILayout_qmui_leftDividerInsetBottom = 10447;
    public static final int QMUILayout_qmui_leftDividerInsetTop = 10448;
    public static final int QMUILayout_qmui_leftDividerWidth = 10449;
    public static final int QMUILayout_qmui_outerNormalColor = 10450;
    public static final int QMUILayout_qmui_outlineExcludePadding = 10451;
    public static final int QMUILayout_qmui_outlineInsetBottom = 10452;
    public static final int QMUILayout_qmui_outlineInsetLeft = 10453;
    public static final int QMUILayout_qmui_outlineInsetRight = 10454;
    public static final int QMUILayout_qmui_outlineInsetTop = 10455;
    /**
     * QMUILayout_qmui_radius is 10456. The four QMUIRound…_qmui_radius entries are 10523, 10532,
     * 10541 and 10550, so an identical suffix gets a different number in each component.
     */
    public static final int QMUILayout_qmui_radius = 10456;
    public static final int QMUILayout_qmui_rightDividerColor = 10457;
    public static final int QMUILayout_qmui_rightDividerInsetBottom = 10458;
    public static final int QMUILayout_qmui_rightDividerInsetTop = 10459;
    public static final int QMUILayout_qmui_rightDividerWidth = 10460;
    public static final int QMUILayout_qmui_shadowAlpha = 10461;
    public static final int QMUILayout_qmui_shadowElevation = 10462;
    public static final int QMUILayout_qmui_showBorderOnlyBeforeL = 10463;
    public static final int QMUILayout_qmui_topDividerColor = 10464;
    public static final int QMUILayout_qmui_topDividerHeight = 10465;
    public static final int QMUILayout_qmui_topDividerInsetLeft = 10466;
    public static final int QMUILayout_qmui_topDividerInsetRight = 10467;
    public static final int QMUILayout_qmui_useThemeGeneralShadowElevation = 10468;
    /**
     * QMUILinkTextView_ holds 10469 and 10470. QMUILoadingView_ holds 10471 and 10472, with
     * android_color before qmui_loading_view_size.
     */
    public static final int QMUILinkTextView_qmui_linkBackgroundColor = 10469;
    public static final int QMUILinkTextView_qmui_linkTextColor = 10470;
    public static final int QMUILoadingView_android_color = 10471;
    public static final int QMUILoadingView_qmui_loading_view_size = 10472;
    /**
     * QMUIPriorityLinearLayout_Layout_ takes 10473 and 10474. It comes before QMUIProgressBar_
     * because Pri sorts before Pro.
     */
    public static final int QMUIPriorityLinearLayout_Layout_qmui_layout_miniContentProtectionSize = 10473;
    public static final int QMUIPriorityLinearLayout_Layout_qmui_layout_priority = 10474;
    /**
     * QMUIProgressBar_ spans 10475 to 10483. qmui_type (10482) and qmui_value (10483) have attr
     * counterparts at 1146 and 1148.
     */
    public static final int QMUIProgressBar_android_textColor = 10475;
    public static final int QMUIProgressBar_android_textSize = 10476;
    public static final int QMUIProgressBar_qmui_background_color = 10477;
    public static final int QMUIProgressBar_qmui_max_value = 10478;
    public static final int QMUIProgressBar_qmui_progress_color = 10479;
    public static final int QMUIProgressBar_qmui_stroke_round_cap = 10480;
    public static final int QMUIProgressBar_qmui_stroke_width = 10481;
    public static final int QMUIProgressBar_qmui_type = 10482;
    public static final int QMUIProgressBar_qmui_value = 10483;
    /**
     * QMUIPullRefreshLayout_ takes 10484 to 10490. The two qmui_auto_calculate_ entries come
     * first, then qmui_equal_…, then the offset entries.
     */
    public static final int QMUIPullRefreshLayout_qmui_auto_calculate_refresh_end_offset = 10484;
    public static final int QMUIPullRefreshLayout_qmui_auto_calculate_refresh_init_offset = 10485;
    public static final int QMUIPullRefreshLayout_qmui_equal_target_refresh_offset_to_refresh_view_height = 10486;
    public static final int QMUIPullRefreshLayout_qmui_refresh_end_offset = 10487;
    public static final int QMUIPullRefreshLayout_qmui_refresh_init_offset = 10488;
    public static final int QMUIPullRefreshLayout_qmui_target_init_offset = 10489;
    public static final int QMUIPullRefreshLayout_qmui_target_refresh_offset = 10490;
    /**
     * QMUIQQFaceView_ spans 10491 to 10501. Its eight android_ entries (10491 to 10498) precede
     * its three qmui_ entries.
     */
    public static final int QMUIQQFaceView_android_ellipsize = 10491;
    public static final int QMUIQQFaceView_android_lineSpacingExtra = 10492;
    public static final int QMUIQQFaceView_android_maxLines = 10493;
    public static final int QMUIQQFaceView_android_maxWidth = 10494;
    public static final int QMUIQQFaceView_android_singleLine = 10495;
    public static final int QMUIQQFaceView_android_text = 10496;
    public static final int QMUIQQFaceView_android_textColor = 10497;
    public static final int QMUIQQFaceView_android_textSize = 10498;
    public static final int QMUIQQFaceView_qmui_more_action_color = 10499;
    public static final int QMUIQQFaceView_qmui_more_action_text = 10500;
    public static final int QMUIQQFaceView_qmui_special_drawable_padding = 10501;
    /**
     * QMUIRadiusImageView_ spans 10502 to 10510, nine entries. QMUIRadiusImageView2_ spans 10511
     * to 10518, eight entries, and has no qmui_is_oval line. For example,
     * qmui_is_touch_select_mode_enabled is 10507 in the first block and 10512 + 3 = 10515 in the
     * second, so matching suffixes are not a fixed distance apart.
     */
    public static final int QMUIRadiusImageView_qmui_border_color = 10502;
    public static final int QMUIRadiusImageView_qmui_border_width = 10503;
    public static final int QMUIRadiusImageView_qmui_corner_radius = 10504;
    public static final int QMUIRadiusImageView_qmui_is_circle = 10505;
    public static final int QMUIRadiusImageView_qmui_is_oval = 10506;
    public static final int QMUIRadiusImageView_qmui_is_touch_select_mode_enabled = 10507;
    public static final int QMUIRadiusImageView_qmui_selected_border_color = 10508;
    public static final int QMUIRadiusImageView_qmui_selected_border_width = 10509;
    public static final int QMUIRadiusImageView_qmui_selected_mask_color = 10510;
    public static final int QMUIRadiusImageView2_qmui_border_color = 10511;
    public static final int QMUIRadiusImageView2_qmui_border_width = 10512;
    public static final int QMUIRadiusImageView2_qmui_corner_radius = 10513;
    public static final int QMUIRadiusImageView2_qmui_is_circle = 10514;
    public static final int QMUIRadiusImageView2_qmui_is_touch_select_mode_enabled = 10515;
    public static final int QMUIRadiusImageView2_qmui_selected_border_color = 10516;
    public static final int QMUIRadiusImageView2_qmui_selected_border_width = 10517;
    public static final int QMUIRadiusImageView2_qmui_selected_mask_color = 10518;
    /**
     * QMUIRoundButton_, QMUIRoundFrameLayout_, QMUIRoundLinearLayout_ and QMUIRoundRelativeLayout_
     * each list the same nine suffixes in the same order. Matching entries are therefore exactly 9
     * apart: qmui_radius is 10523, 10532, 10541 and 10550. This holds only while all four blocks
     * keep those nine names.
     */
    public static final int QMUIRoundButton_qmui_backgroundColor = 10519;
    public static final int QMUIRoundButton_qmui_borderColor = 10520;
    public static final int QMUIRoundButton_qmui_borderWidth = 10521;
    public static final int QMUIRoundButton_qmui_isRadiusAdjustBounds = 10522;
    public static final int QMUIRoundButton_qmui_radius = 10523;
    public static final int QMUIRoundButton_qmui_radiusBottomLeft = 10524;
    public static final int QMUIRoundButton_qmui_radiusBottomRight = 10525;
    public static final int QMUIRoundButton_qmui_radiusTopLeft = 10526;
    public static final int QMUIRoundButton_qmui_radiusTopRight = 10527;
    /**
     * The QMUIRoundFrameLayout_ block runs 10528 to 10536. Its qmui_backgroundColor (10528) is the
     * previous block's 10519 plus nine.
     */
    public static final int QMUIRoundFrameLayout_qmui_backgroundColor = 10528;
    public static final int QMUIRoundFrameLayout_qmui_borderColor = 10529;
    public static final int QMUIRoundFrameLayout_qmui_borderWidth = 10530;
    public static final int QMUIRoundFrameLayout_qmui_isRadiusAdjustBounds = 10531;
    public static final int QMUIRoundFrameLayout_qmui_radius = 10532;
    public static final int QMUIRoundFrameLayout_qmui_radiusBottomLeft = 10533;
    public static final int QMUIRoundFrameLayout_qmui_radiusBottomRight = 10534;
    public static final int QMUIRoundFrameLayout_qmui_radiusTopLeft = 10535;
    public static final int QMUIRoundFrameLayout_qmui_radiusTopRight = 10536;
    /**
     * The QMUIRoundLinearLayout_ block runs 10537 to 10545. The component order Button,
     * FrameLayout, LinearLayout, RelativeLayout is plain letter order of the word after QMUIRound.
     */
    public static final int QMUIRoundLinearLayout_qmui_backgroundColor = 10537;
    public static final int QMUIRoundLinearLayout_qmui_borderColor = 10538;
    public static final int QMUIRoundLinearLayout_qmui_borderWidth = 10539;
    public static final int QMUIRoundLinearLayout_qmui_isRadiusAdjustBounds = 10540;
    public static final int QMUIRoundLinearLayout_qmui_radius = 10541;
    public static final int QMUIRoundLinearLayout_qmui_radiusBottomLeft = 10542;
    public static final int QMUIRoundLinearLayout_qmui_radiusBottomRight = 10543;
    public static final int QMUIRoundLinearLayout_qmui_radiusTopLeft = 10544;
    public static final int QMUIRoundLinearLayout_qmui_radiusTopRight = 10545;
    /**
     * The QMUIRoundRelativeLayout_ block runs 10546 to 10554, and qmui_radiusTopRight (10554) is
     * its last entry.
     */
    public static final int QMUIRoundRelativeLayout_qmui_backgroundColor = 10546;
    public static final int QMUIRoundRelativeLayout_qmui_borderColor = 10547;
    public static final int QMUIRoundRelativeLayout_qmui_borderWidth = 10548;
    public static final int QMUIRoundRelativeLayout_qmui_isRadiusAdjustBounds = 10549;
    public static final int QMUIRoundRelativeLayout_qmui_radius = 10550;
    public static final int QMUIRoundRelativeLayout_qmui_radiusBottomLeft = 10551;
    public static final int QMUIRoundRelativeLayout_qmui_radiusBottomRight = 10552;
    public static final int QMUIRoundRelativeLayout_qmui_radiusTopLeft = 10553;
    public static final int QMUIRoundRelativeLayout_qmui_radiusTopRight = 10554;
    /**
     * QMUITabSegment_ holds 10555 to 10562. Its single android_ entry, textSize, comes before the
     * qmui_tab_ entries.
     */
    public static final int QMUITabSegment_android_textSize = 10555;
    public static final int QMUITabSegment_qmui_tab_has_indicator = 10556;
    public static final int QMUITabSegment_qmui_tab_icon_position = 10557;
    public static final int QMUITabSegment_qmui_tab_indicator_height = 10558;
    public static final int QMUITabSegment_qmui_tab_indicator_top = 10559;
    public static final int QMUITabSegment_qmui_tab_mode = 10560;
    public static final int QMUITabSegment_qmui_tab_space = 10561;
    public static final int QMUITabSegment_qmui_tab_typeface_provider = 10562;
    /**
     * QMUITextAppearance_ spans 10563 to 10572. QMUITextAppearance_android_textColor is 10567,
     * while TextAppearance_android_textColor further on is 10801, so the two appearance blocks
     * never share numbers.
     */
    public static final int QMUITextAppearance_android_shadowColor = 10563;
    public static final int QMUITextAppearance_android_shadowDx = 10564;
    public static final int QMUITextAppearance_android_shadowDy = 10565;
    public static final int QMUITextAppearance_android_shadowRadius = 10566;
    public static final int QMUITextAppearance_android_textColor = 10567;
    public static final int QMUITextAppearance_android_textColorHint = 10568;
    public static final int QMUITextAppearance_android_textSize = 10569;
    public static final int QMUITextAppearance_android_textStyle = 10570;
    public static final int QMUITextAppearance_android_typeface = 10571;
    public static final int QMUITextAppearance_textAllCaps = 10572;
    /**
     * QMUITextCommonStyleDef_ spans 10573 to 10587, fifteen android_ entries in letter order, from
     * android_background to android_textStyle.
     */
    public static final int QMUITextCommonStyleDef_android_background = 10573;
    public static final int QMUITextCommonStyleDef_android_drawablePadding = 10574;
    public static final int QMUITextCommonStyleDef_android_ellipsize = 10575;
    public static final int QMUITextCommonStyleDef_android_gravity = 10576;
    public static final int QMUITextCommonStyleDef_android_lineSpacingExtra = 10577;
    public static final int QMUITextCommonStyleDef_android_maxLines = 10578;
    public static final int QMUITextCommonStyleDef_android_paddingBottom = 10579;
    public static final int QMUITextCommonStyleDef_android_paddingLeft = 10580;
    public static final int QMUITextCommonStyleDef_android_paddingRight = 10581;
    public static final int QMUITextCommonStyleDef_android_paddingTop = 10582;
    public static final int QMUITextCommonStyleDef_android_singleLine = 10583;
        /**
         * The deeper indentation from here on has no effect on the values, which keep rising by
         * one per line: 10584, 10585 and onward.
         */
        public static final int QMUITextCommonStyleDef_android_textColor = 10584;
        public static final int QMUITextCommonStyleDef_android_textColorHint = 10585;
        public static final int QMUITextCommonStyleDef_android_textSize = 10586;
        public static final int QMUITextCommonStyleDef_android_textStyle = 10587;
        /**
         * QMUITopBar_ spans 10588 to 10605. Each suffix also appears in the attr class, for
         * example qmui_topbar_separator_height, which is 10594 here and 1134 there.
         */
        public static final int QMUITopBar_qmui_topbar_bg_color = 10588;
        public static final int QMUITopBar_qmui_topbar_image_btn_height = 10589;
        public static final int QMUITopBar_qmui_topbar_image_btn_width = 10590;
        public static final int QMUITopBar_qmui_topbar_left_back_drawable_id = 10591;
        public static final int QMUITopBar_qmui_topbar_need_separator = 10592;
        public static final int QMUITopBar_qmui_topbar_separator_color = 10593;
        public static final int QMUITopBar_qmui_topbar_separator_height = 10594;
        public static final int QMUITopBar_qmui_topbar_subtitle_color = 10595;
        public static final int QMUITopBar_qmui_topbar_subtitle_text_size = 10596;
        public static final int QMUITopBar_qmui_topbar_text_btn_color_state_list = 10597;
        public static final int QMUITopBar_qmui_topbar_text_btn_padding_horizontal = 10598;
        public static final int QMUITopBar_qmui_topbar_text_btn_text_size = 10599;
        public static final int QMUITopBar_qmui_topbar_title_color = 10600;
        public static final int QMUITopBar_qmui_topbar_title_container_padding_horizontal = 10601;
        public static final int QMUITopBar_qmui_topbar_title_gravity = 10602;
        public static final int QMUITopBar_qmui_topbar_title_margin_horizontal_when_no_btn_aside = 10603;
        public static final int QMUITopBar_qmui_topbar_title_text_size = 10604;
        public static final int QMUITopBar_qmui_topbar_title_text_size_with_subtitle = 10605;
        /**
         * RangeSlider_values is 10606 and attr.values is 1452. This styleable entry is a
         * single-entry group between QMUITopBar_ and RecordButtonView_.
         */
        public static final int RangeSlider_values = 10606;
        /**
         * RecordButtonView_ holds 10607 to 10610. Its suffixes match attr entries 1158 to 1161 by
         * name, for example record_border_color is 10607 here and 1158 there.
         */
        public static final int RecordButtonView_record_border_color = 10607;
        public static final int RecordButtonView_record_strokes_color = 10608;
        public static final int RecordButtonView_record_strokes_fill_color = 10609;
        public static final int RecordButtonView_record_strokes_width = 10610;
        /**
         * RecycleListView_ (10611, 10612) comes before RecyclerView_ (10613 onward) because
         * Recycle is a prefix of Recycler, and a prefix group sorts first.
         */
        public static final int RecycleListView_paddingBottomNoButtons = 10611;
        public static final int RecycleListView_paddingTopNoTitle = 10612;
        /**
         * RecyclerView_ takes 10613 to 10624. spanCount (10623), reverseLayout (10622) and
         * stackFromEnd (10624) match attr spanCount (1209), reverseLayout (1163) and stackFromEnd
         * (1283) by name only.
         */
        public static final int RecyclerView_android_clipToPadding = 10613;
        public static final int RecyclerView_android_descendantFocusability = 10614;
        public static final int RecyclerView_android_orientation = 10615;
        public static final int RecyclerView_fastScrollEnabled = 10616;
        public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 10617;
        public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 10618;
        public static final int RecyclerView_fastScrollVerticalThumbDrawable = 10619;
        public static final int RecyclerView_fastScrollVerticalTrackDrawable = 10620;
        public static final int RecyclerView_layoutManager = 10621;
        public static final int RecyclerView_reverseLayout = 10622;
        public static final int RecyclerView_spanCount = 10623;
        public static final int RecyclerView_stackFromEnd = 10624;
        /**
         * SVGAImageView_ (10625 to 10631) comes before ScrimInsetsFrameLayout_ (10632) because
         * uppercase V (0x56) sorts before lowercase c (0x63).
         */
        public static final int SVGAImageView_antiAlias = 10625;
        public static final int SVGAImageView_autoPlay = 10626;
        public static final int SVGAImageView_clearsAfterDetached = 10627;
        public static final int SVGAImageView_clearsAfterStop = 10628;
        public static final int SVGAImageView_fillMode = 10629;
        public static final int SVGAImageView_loopCount = 10630;
        public static final int SVGAImageView_source = 10631;
        public static final int ScrimInsetsFrameLayout_insetForeground = 10632;
        /**
         * ScrollingViewBehavior_Layout_behavior_overlapTop is 10633, a single-entry _Layout_
         * group. SearchView_ starts right after it at 10634.
         */
        public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 10633;
        /**
         * SearchView_ spans 10634 to 10650. SearchView_layout (10643) is an ordinary int field in
         * this block; it does not refer to the nested layout class.
         */
        public static final int SearchView_android_focusable = 10634;
        public static final int SearchView_android_imeOptions = 10635;
        public static final int SearchView_android_inputType = 10636;
        public static final int SearchView_android_maxWidth = 10637;
        public static final int SearchView_closeIcon = 10638;
        public static final int SearchView_commitIcon = 10639;
        public static final int SearchView_defaultQueryHint = 10640;
        public static final int SearchView_goIcon = 10641;
        public static final int SearchView_iconifiedByDefault = 10642;
        public static final int SearchView_layout = 10643;
        public static final int SearchView_queryBackground = 10644;
        public static final int SearchView_queryHint = 10645;
        public static final int SearchView_searchHintIcon = 10646;
        public static final int SearchView_searchIcon = 10647;
        public static final int SearchView_submitBackground = 10648;
        public static final int SearchView_suggestionRowLayout = 10649;
        public static final int SearchView_voiceIcon = 10650;
        /**
         * ShapeAppearance_ takes 10651 to 10660. The cornerFamily entries (10651 to 10655) come
         * before the cornerSize entries (10656 to 10660), each in the order plain, BottomLeft,
         * BottomRight, TopLeft, TopRight.
         */
        public static final int ShapeAppearance_cornerFamily = 10651;
        public static final int ShapeAppearance_cornerFamilyBottomLeft = 10652;
        public static final int ShapeAppearance_cornerFamilyBottomRight = 10653;
        public static final int ShapeAppearance_cornerFamilyTopLeft = 10654;
        public static final int ShapeAppearance_cornerFamilyTopRight = 10655;
        public static final int ShapeAppearance_cornerSize = 10656;
        public static final int ShapeAppearance_cornerSizeBottomLeft = 10657;
        public static final int ShapeAppearance_cornerSizeBottomRight = 10658;
        public static final int ShapeAppearance_cornerSizeTopLeft = 10659;
        public static final int ShapeAppearance_cornerSizeTopRight = 10660;
        /**
         * ShapeableImageView_ holds 10661 to 10664. Its strokeColor (10663) and strokeWidth
         * (10664) are separate from ShapedImageView_stroke_color (10668) and stroke_width (10669).
         */
        public static final int ShapeableImageView_shapeAppearance = 10661;
        public static final int ShapeableImageView_shapeAppearanceOverlay = 10662;
        public static final int ShapeableImageView_strokeColor = 10663;
        public static final int ShapeableImageView_strokeWidth = 10664;
        /**
         * ShapedImageView_ follows ShapeableImageView_ because, in the sixth letter, d comes after
         * a. Its stroke_color (10668) and attr.stroke_color (1302) are different numbers.
         */
        public static final int ShapedImageView_inner_radius = 10665;
        public static final int ShapedImageView_round_radius = 10666;
        public static final int ShapedImageView_shape_mode = 10667;
        public static final int ShapedImageView_stroke_color = 10668;
        public static final int ShapedImageView_stroke_width = 10669;
        /**
         * Slider_ spans 10670 to 10688, nineteen entries. Its five android_ entries come first,
         * then halo, label, thumb, tick and track attributes in letter order.
         */
        public static final int Slider_android_enabled = 10670;
        public static final int Slider_android_stepSize = 10671;
        public static final int Slider_android_value = 10672;
        public static final int Slider_android_valueFrom = 10673;
        public static final int Slider_android_valueTo = 10674;
        public static final int Slider_haloColor = 10675;
        public static final int Slider_haloRadius = 10676;
        public static final int Slider_labelBehavior = 10677;
        public static final int Slider_labelStyle = 10678;
        public static final int Slider_thumbColor = 10679;
        public static final int Slider_thumbElevation = 10680;
        public static final int Slider_thumbRadius = 10681;
        public static final int Slider_tickColor = 10682;
        public static final int Slider_tickColorActive = 10683;
        public static final int Slider_tickColorInactive = 10684;
        public static final int Slider_trackColor = 10685;
        public static final int Slider_trackColorActive = 10686;
        public static final int Slider_trackColorInactive = 10687;
        public static final int Slider_trackHeight = 10688;
        /**
         * This entry and the next hold 10726 and 10727, yet they are listed before
         * SmartRefreshLayout_android_clipChildren (10689). The numbers place the
         * SmartRefreshLayout_Layout group after the plain SmartRefreshLayout group, as happens
         * with NavHost and NavHostFragment. Code must read each number from its name, never from
         * its line position.
         */
        public static final int SmartRefreshLayout_Layout_layout_srlBackgroundColor = 10726;
        public static final int SmartRefreshLayout_Layout_layout_srlSpinnerStyle = 10727;
        /**
         * SmartRefreshLayout_ spans 10689 to 10725, thirty-seven entries. It opens with its two
         * android_ entries, then goes through the srl suffixes in letter order.
         */
        public static final int SmartRefreshLayout_android_clipChildren = 10689;
        public static final int SmartRefreshLayout_android_clipToPadding = 10690;
        public static final int SmartRefreshLayout_srlAccentColor = 10691;
        /**
         * The many srlEnable… entries run from 10695 to 10711. Each is a separate attribute; a
         * name that extends another, such as srlEnableLoadMore (10702) and
         * srlEnableLoadMoreWhenContentNotFull (10703), comes right after it.
         */
        public static final int SmartRefreshLayout_srlDisableContentWhenLoading = 10692;
        public static final int SmartRefreshLayout_srlDisableContentWhenRefresh = 10693;
        public static final int SmartRefreshLayout_srlDragRate = 10694;
        public static final int SmartRefreshLayout_srlEnableAutoLoadMore = 10695;
        public static final int SmartRefreshLayout_srlEnableClipFooterWhenFixedBehind = 10696;
        public static final int SmartRefreshLayout_srlEnableClipHeaderWhenFixedBehind = 10697;
        public static final int SmartRefreshLayout_srlEnableFooterFollowWhenLoadFinished = 10698;
        public static final int SmartRefreshLayout_srlEnableFooterFollowWhenNoMoreData = 10699;
        public static final int SmartRefreshLayout_srlEnableFooterTranslationContent = 10700;
        public static final int SmartRefreshLayout_srlEnableHeaderTranslationContent = 10701;
        public static final int SmartRefreshLayout_srlEnableLoadMore = 10702;
        public static final int SmartRefreshLayout_srlEnableLoadMoreWhenContentNotFull = 10703;
        public static final int SmartRefreshLayout_srlEnableNestedScrolling = 10704;
        public static final int SmartRefreshLayout_srlEnableOverScrollBounce = 10705;
        public static final int SmartRefreshLayout_srlEnableOverScrollDrag = 10706;
        public static final int SmartRefreshLayout_srlEnablePreviewInEditMode = 10707;
        public static final int SmartRefreshLayout_srlEnablePureScrollMode = 10708;
        public static final int SmartRefreshLayout_srlEnableRefresh = 10709;
        public static final int SmartRefreshLayout_srlEnableScrollContentWhenLoaded = 10710;
        public static final int SmartRefreshLayout_srlEnableScrollContentWhenRefreshed = 10711;
        /**
         * The srlFixed…, srlFooter… and srlHeader… entries take 10712 to 10723. Footer and header
         * groups list the same kinds of suffix in the same order.
         */
        public static final int SmartRefreshLayout_srlFixedFooterViewId = 10712;
        public static final int SmartRefreshLayout_srlFixedHeaderViewId = 10713;
        public static final int SmartRefreshLayout_srlFooterHeight = 10714;
        public static final int SmartRefreshLayout_srlFooterInsetStart = 10715;
        public static final int SmartRefreshLayout_srlFooterMaxDragRate = 10716;
        public static final int SmartRefreshLayout_srlFooterTranslationViewId = 10717;
        public static final int SmartRefreshLayout_srlFooterTriggerRate = 10718;
        public static final int SmartRefreshLayout_srlHeaderHeight = 10719;
        public static final int SmartRefreshLayout_srlHeaderInsetStart = 10720;
        public static final int SmartRefreshLayout_srlHeaderMaxDragRate = 10721;
        public static final int SmartRefreshLayout_srlHeaderTranslationViewId = 10722;
        public static final int SmartRefreshLayout_srlHeaderTriggerRate = 10723;
        public static final int SmartRefreshLayout_srlPrimaryColor = 10724;
        public static final int SmartRefreshLayout_srlReboundDuration = 10725;
        /**
         * Snackbar_ holds 10728 to 10730, right after
         * SmartRefreshLayout_Layout_layout_srlSpinnerStyle at 10727. SnackbarLayout_ follows at
         * 10731, because the shorter component name sorts first.
         */
        public static final int Snackbar_snackbarButtonStyle = 10728;
        public static final int Snackbar_snackbarStyle = 10729;
        public static final int Snackbar_snackbarTextViewStyle = 10730;
        public static final int SnackbarLayout_actionTextColorAlpha = 10731;
        public static final int SnackbarLayout_android_maxWidth = 10732;
        public static final int SnackbarLayout_animationMode = 10733;
        public static final int SnackbarLayout_backgroundOverlayColorAlpha = 10734;
        public static final int SnackbarLayout_backgroundTint = 10735;
        public static final int SnackbarLayout_backgroundTintMode = 10736;
        public static final int SnackbarLayout_elevation = 10737;
        public static final int SnackbarLayout_maxActionInlineWidth = 10738;
        /**
         * Spinner_ holds 10739 to 10743. Spinner_android_popupBackground (10741) and
         * PopupWindow_android_popupBackground (10367) are separate constants.
         */
        public static final int Spinner_android_dropDownWidth = 10739;
        public static final int Spinner_android_entries = 10740;
        public static final int Spinner_android_popupBackground = 10741;
        public static final int Spinner_android_prompt = 10742;
        public static final int Spinner_popupTheme = 10743;
        /**
         * StateListDrawable_ holds 10744 to 10749 and StateListDrawableItem_ holds 10750, another
         * prefix-first pair of components.
         */
        public static final int StateListDrawable_android_constantSize = 10744;
        public static final int StateListDrawable_android_dither = 10745;
        public static final int StateListDrawable_android_enterFadeDuration = 10746;
        public static final int StateListDrawable_android_exitFadeDuration = 10747;
        public static final int StateListDrawable_android_variablePadding = 10748;
        public static final int StateListDrawable_android_visible = 10749;
        public static final int StateListDrawableItem_android_drawable = 10750;
        /**
         * SwitchCompat_ spans 10751 to 10764. Its three android_ entries (textOff, textOn, thumb)
         * come first, then the rest in letter order, ending with the track entries.
         */
        public static final int SwitchCompat_android_textOff = 10751;
        public static final int SwitchCompat_android_textOn = 10752;
        public static final int SwitchCompat_android_thumb = 10753;
        public static final int SwitchCompat_showText = 10754;
        public static final int SwitchCompat_splitTrack = 10755;
        public static final int SwitchCompat_switchMinWidth = 10756;
        public static final int SwitchCompat_switchPadding = 10757;
        public static final int SwitchCompat_switchTextAppearance = 10758;
        public static final int SwitchCompat_thumbTextPadding = 10759;
        public static final int SwitchCompat_thumbTint = 10760;
        public static final int SwitchCompat_thumbTintMode = 10761;
        public static final int SwitchCompat_track = 10762;
        public static final int SwitchCompat_trackTint = 10763;
        public static final int SwitchCompat_trackTintMode = 10764;
        /**
         * SwitchMaterial_useMaterialThemeColors is 10765, a single entry.
         * attr.useMaterialThemeColors is 1450.
         */
        public static final int SwitchMaterial_useMaterialThemeColors = 10765;
        /**
         * SystemBarLightMode_ holds two entries, isLightNavigationBar (10766) and isLightStatusBar
         * (10767), in letter order.
         */
        public static final int SystemBarLightMode_isLightNavigationBar = 10766;
        public static final int SystemBarLightMode_isLightStatusBar = 10767;
        public static final int TabItem_android_icon = 10768;
        public static final int TabItem_android_layout = 10769;
        public static final int TabItem_android_text = 10770;
        /**
         * TabLayout_ spans 10771 to 10795. Each suffix also exists in attr, where the same names
         * run from 1318 to 1343, but in attr tabStyle (1340) sits among them while TabLayout_ has
         * no tabStyle line.
         */
        public static final int TabLayout_tabBackground = 10771;
        public static final int TabLayout_tabContentStart = 10772;
        public static final int TabLayout_tabGravity = 10773;
        public static final int TabLayout_tabIconTint = 10774;
        public static final int TabLayout_tabIconTintMode = 10775;
        public static final int TabLayout_tabIndicator = 10776;
        public static final int TabLayout_tabIndicatorAnimationDuration = 10777;
        public static final int TabLayout_tabIndicatorColor = 10778;
        public static final int TabLayout_tabIndicatorFullWidth = 10779;
        public static final int TabLayout_tabIndicatorGravity = 10780;
        public static final int TabLayout_tabIndicatorHeight = 10781;
        public static final int TabLayout_tabInlineLabel = 10782;
        public static final int TabLayout_tabMaxWidth = 10783;
        public static final int TabLayout_tabMinWidth = 10784;
        public static final int TabLayout_tabMode = 10785;
        public static final int TabLayout_tabPadding = 10786;
        public static final int TabLayout_tabPaddingBottom = 10787;
        public static final int TabLayout_tabPaddingEnd = 10788;
        public static final int TabLayout_tabPaddingStart = 10789;
        public static final int TabLayout_tabPaddingTop = 10790;
        public static final int TabLayout_tabRippleColor = 10791;
        public static final int TabLayout_tabSelectedTextColor = 10792;
        public static final int TabLayout_tabTextAppearance = 10793;
        public static final int TabLayout_tabTextColor = 10794;
        public static final int TabLayout_tabUnboundedRipple = 10795;
        /**
         * TextAppearance_ spans 10796 to 10811. Its twelve android_ entries (10796 to 10807) come
         * first, then fontFamily, fontVariationSettings, textAllCaps and textLocale.
         * TextAppearance_android_fontFamily (10796) and TextAppearance_fontFamily (10808) are
         * distinct.
         */
        public static final int TextAppearance_android_fontFamily = 10796;
        public static final int TextAppearance_android_shadowColor = 10797;
        public static final int TextAppearance_android_shadowDx = 10798;
        public static final int TextAppearance_android_shadowDy = 10799;
        public static final int TextAppearance_android_shadowRadius = 10800;
        public static final int TextAppearance_android_textColor = 10801;
        public static final int TextAppearance_android_textColorHint = 10802;
        public static final int TextAppearance_android_textColorLink = 10803;
        public static final int TextAppearance_android_textFontWeight = 10804;
        public static final int TextAppearance_android_textSize = 10805;
        public static final int TextAppearance_android_textStyle = 10806;
        public static final int TextAppearance_android_typeface = 10807;
        public static final int TextAppearance_fontFamily = 10808;
        public static final int TextAppearance_fontVariationSettings = 10809;
        public static final int TextAppearance_textAllCaps = 10810;
        public static final int TextAppearance_textLocale = 10811;
        /**
         * TextInputEditText_textInputLayoutFocusedRectEnabled is 10812, a single entry right
         * before the TextInputLayout_ block, since the shorter component name comes first.
         */
        public static final int TextInputEditText_textInputLayoutFocusedRectEnabled = 10812;
        /**
         * TextInputLayout_ is the largest block in this stretch: 10813 to 10874, sixty-two
         * entries. After three android_ entries it covers box, counter, endIcon, error, helper,
         * hint, passwordToggle, placeholder, prefix, shape, startIcon and suffix names in letter
         * order.
         */
        public static final int TextInputLayout_android_enabled = 10813;
        public static final int TextInputLayout_android_hint = 10814;
        public static final int TextInputLayout_android_textColorHint = 10815;
        public static final int TextInputLayout_boxBackgroundColor = 10816;
        public static final int TextInputLayout_boxBackgroundMode = 10817;
        public static final int TextInputLayout_boxCollapsedPaddingTop = 10818;
        public static final int TextInputLayout_boxCornerRadiusBottomEnd = 10819;
        public static final int TextInputLayout_boxCornerRadiusBottomStart = 10820;
        public static final int TextInputLayout_boxCornerRadiusTopEnd = 10821;
        public static final int TextInputLayout_boxCornerRadiusTopStart = 10822;
        public static final int TextInputLayout_boxStrokeColor = 10823;
        public static final int TextInputLayout_boxStrokeErrorColor = 10824;
        public static final int TextInputLayout_boxStrokeWidth = 10825;
        public static final int TextInputLayout_boxStrokeWidthFocused = 10826;
        public static final int TextInputLayout_counterEnabled = 10827;
        public static final int TextInputLayout_counterMaxLength = 10828;
        public static final int TextInputLayout_counterOverflowTextAppearance = 10829;
        public static final int TextInputLayout_counterOverflowTextColor = 10830;
        public static final int TextInputLayout_counterTextAppearance = 10831;
        public static final int TextInputLayout_counterTextColor = 10832;
        /**
         * The endIcon entries take 10833 to 10838 and the startIcon entries take 10867 to 10871.
         * endIcon has one more entry, endIconMode, so position offsets between the two families do
         * not match.
         */
        public static final int TextInputLayout_endIconCheckable = 10833;
        public static final int TextInputLayout_endIconContentDescription = 10834;
        public static final int TextInputLayout_endIconDrawable = 10835;
        public static final int TextInputLayout_endIconMode = 10836;
        public static final int TextInputLayout_endIconTint = 10837;
        public static final int TextInputLayout_endIconTintMode = 10838;
        public static final int TextInputLayout_errorContentDescription = 10839;
        public static final int TextInputLayout_errorEnabled = 10840;
        public static final int TextInputLayout_errorIconDrawable = 10841;
        public static final int TextInputLayout_errorIconTint = 10842;
        public static final int TextInputLayout_errorIconTintMode = 10843;
        public static final int TextInputLayout_errorTextAppearance = 10844;
        public static final int TextInputLayout_errorTextColor = 10845;
        public static final int TextInputLayout_helperText = 10846;
        public static final int TextInputLayout_helperTextEnabled = 10847;
        public static final int TextInputLayout_helperTextTextAppearance = 10848;
        public static final int TextInputLayout_helperTextTextColor = 10849;
        public static final int TextInputLayout_hintAnimationEnabled = 10850;
        public static final int TextInputLayout_hintEnabled = 10851;
        public static final int TextInputLayout_hintTextAppearance = 10852;
        public static final int TextInputLayout_hintTextColor = 10853;
        /**
         * The passwordToggle entries (10854 to 10858) sit between hintTextColor (10853) and
         * placeholderText (10859), in letter order.
         */
        public static final int TextInputLayout_passwordToggleContentDescription = 10854;
        public static final int TextInputLayout_passwordToggleDrawable = 10855;
        public static final int TextInputLayout_passwordToggleEnabled = 10856;
        public static final int TextInputLayout_passwordToggleTint = 10857;
        public static final int TextInputLayout_passwordToggleTintMode = 10858;
        public static final int TextInputLayout_placeholderText = 10859;
        public static final int TextInputLayout_placeholderTextAppearance = 10860;
        public static final int TextInputLayout_placeholderTextColor = 10861;
        public static final int TextInputLayout_prefixText = 10862;
        public static final int TextInputLayout_prefixTextAppearance = 10863;
        public static final int TextInputLayout_prefixTextColor = 10864;
        public static final int TextInputLayout_shapeAppearance = 10865;
        public static final int TextInputLayout_shapeAppearanceOverlay = 10866;
        public static final int TextInputLayout_startIconCheckable = 10867;
        public static final int TextInputLayout_startIconContentDescription = 10868;
        public static final int TextInputLayout_startIconDrawable = 10869;
        public static final int TextInputLayout_startIconTint = 10870;
        public static final int TextInputLayout_startIconTintMode = 10871;
        public static final int TextInputLayout_suffixText = 10872;
        public static final int TextInputLayout_suffixTextAppearance = 10873;
        public static final int TextInputLayout_suffixTextColor = 10874;
        /**
         * ThemeEnforcement_ holds 10875 to 10877. Its android_textAppearance is separate from
         * Chip_android_textAppearance (9673) and Tooltip_android_textAppearance (10913).
         */
        public static final int ThemeEnforcement_android_textAppearance = 10875;
        public static final int ThemeEnforcement_enforceMaterialTheme = 10876;
        public static final int ThemeEnforcement_enforceTextAppearance = 10877;
        /**
         * Toolbar_ spans 10878 to 10907. titleMargin (10897 + 5 = 10902? no: 10900) comes before
         * titleMarginBottom (10901) and titleMargins (10905); the s form follows the MarginTop
         * entry because T (0x54) sorts before s (0x73).
         */
        public static final int Toolbar_android_gravity = 10878;
        public static final int Toolbar_android_minHeight = 10879;
        public static final int Toolbar_buttonGravity = 10880;
        public static final int Toolbar_collapseContentDescription = 10881;
        public static final int Toolbar_collapseIcon = 10882;
        public static final int Toolbar_contentInsetEnd = 10883;
        public static final int Toolbar_contentInsetEndWithActions = 10884;
        public static final int Toolbar_contentInsetLeft = 10885;
        public static final int Toolbar_contentInsetRight = 10886;
        public static final int Toolbar_contentInsetStart = 10887;
        public static final int Toolbar_contentInsetStartWithNavigation = 10888;
        public static final int Toolbar_logo = 10889;
        public static final int Toolbar_logoDescription = 10890;
        public static final int Toolbar_maxButtonHeight = 10891;
        public static final int Toolbar_menu = 10892;
        public static final int Toolbar_navigationContentDescription = 10893;
        public static final int Toolbar_navigationIcon = 10894;
        public static final int Toolbar_popupTheme = 10895;
        public static final int Toolbar_subtitle = 10896;
        public static final int Toolbar_subtitleTextAppearance = 10897;
        public static final int Toolbar_subtitleTextColor = 10898;
        public static final int Toolbar_title = 10899;
        public static final int Toolbar_titleMargin = 10900;
        public static final int Toolbar_titleMarginBottom = 10901;
        public static final int Toolbar_titleMarginEnd = 10902;
        public static final int Toolbar_titleMarginStart = 10903;
        public static final int Toolbar_titleMarginTop = 10904;
        public static final int Toolbar_titleMargins = 10905;
        public static final int Toolbar_titleTextAppearance = 10906;
        public static final int Toolbar_titleTextColor = 10907;
        /**
         * Tooltip_ holds 10908 to 10914. Its six android_ entries precede backgroundTint, which is
         * 10914 here and a different number in SnackbarLayout_ (10735) and ViewBackgroundHelper_
         * (10933).
         */
        public static final int Tooltip_android_layout_margin = 10908;
        public static final int Tooltip_android_minHeight = 10909;
        public static final int Tooltip_android_minWidth = 10910;
        public static final int Tooltip_android_padding = 10911;
        public static final int Tooltip_android_text = 10912;
        public static final int Tooltip_android_textAppearance = 10913;
        public static final int Tooltip_backgroundTint = 10914;
        /**
         * TwoLevelHeader_ spans 10915 to 10924. The names ending in Rage and Rate are distinct
         * entries with their own numbers; for example, srlFloorRage is 10919 and srlFloorRate is
         * 10920.
         */
        public static final int TwoLevelHeader_srlEnablePullToCloseTwoLevel = 10915;
        public static final int TwoLevelHeader_srlEnableRefresh = 10916;
        public static final int TwoLevelHeader_srlEnableTwoLevel = 10917;
        public static final int TwoLevelHeader_srlFloorDuration = 10918;
        public static final int TwoLevelHeader_srlFloorRage = 10919;
        public static final int TwoLevelHeader_srlFloorRate = 10920;
        public static final int TwoLevelHeader_srlMaxRage = 10921;
        public static final int TwoLevelHeader_srlMaxRate = 10922;
        public static final int TwoLevelHeader_srlRefreshRage = 10923;
        public static final int TwoLevelHeader_srlRefreshRate = 10924;
        /**
         * UnderlinedTextView_ holds 10925 and 10926. The attr entries underlineTopMargin and
         * underlineWidth are 1445 and 1447.
         */
        public static final int UnderlinedTextView_underlineTopMargin = 10925;
    public static final int UnderlinedTextView_underlineWidth = 10926;

    /**
     * View_ holds 10927 to 10931. View_android_theme (10928) and View_theme (10931) are different
     * constants for similarly named attributes.
     */
    public static final int View_android_focusable = 10927;

    public static final int View_android_theme = 10928;

    public static final int View_paddingEnd = 10929;

    public static final int View_paddingStart = 10930;

    public static final int View_theme = 10931;

    /**
     * ViewBackgroundHelper_ holds 10932 to 10934, after View_ because the shorter component name
     * sorts first.
     */
    public static final int ViewBackgroundHelper_android_background = 10932;

    public static final int ViewBackgroundHelper_backgroundTint = 10933;

    public static final int ViewBackgroundHelper_backgroundTintMode = 10934;

    /**
     * ViewPager2_android_orientation is 10935. It comes after ViewBackgroundHelper_ because P
     * sorts after B, and before ViewStubCompat_ because P sorts before S.
     */
    public static final int ViewPager2_android_orientation = 10935;

    /**
     * ViewStubCompat_ holds 10936 to 10938, three android_ entries in letter order.
     */
    public static final int ViewStubCompat_android_id = 10936;

    public static final int ViewStubCompat_android_inflatedId = 10937;

    public static final int ViewStubCompat_android_layout = 10938;

    /**
     * gap_filling_view_ starts at 10939. It sorts after every component that starts with an
     * uppercase letter, because lowercase letters have higher character codes. Its thirteen
     * entries run to 10951.
     */
    public static final int gap_filling_view_contentSize = 10939;

    public static final int gap_filling_view_cursorColor = 10940;

    public static final int gap_filling_view_cursorVisible = 10941;

    public static final int gap_filling_view_cursorWidth = 10942;

    public static final int gap_filling_view_fillMaxLength = 10943;

    public static final int gap_filling_view_gapDefaultLength = 10944;

    public static final int gap_filling_view_gapFillingColor = 10945;

    public static final int gap_filling_view_normalTextColor = 10946;

    public static final int gap_filling_view_rowSpace = 10947;

    public static final int gap_filling_view_underlineColor = 10948;

    public static final int gap_filling_view_underlineHeight = 10949;

    public static final int gap_filling_view_underlineVisible = 10950;

    /**
     * gap_filling_view_view_content is 10951 and attr.view_content is 1456. The doubled view_ in
     * the name is part of the field name as written.
     */
    public static final int gap_filling_view_view_content = 10951;

    /**
     * pickerview_wheelview_ holds 10952 to 10958. The attr entries with the same suffixes,
     * wheelview_dividerColor through wheelview_textSize, are 1458 to 1464.
     */
    public static final int pickerview_wheelview_dividerColor = 10952;

    public static final int pickerview_wheelview_dividerWidth = 10953;

    public static final int pickerview_wheelview_gravity = 10954;

    public static final int pickerview_wheelview_lineSpacingMultiplier = 10955;

    public static final int pickerview_wheelview_textColorCenter = 10956;

    public static final int pickerview_wheelview_textColorOut = 10957;

    public static final int pickerview_wheelview_textSize = 10958;

    /**
     * public_ShadowFrameLayout_ (10959 to 10961) and public_ShadowLinearLayout_ (10962 to 10964)
     * list the same three suffixes, so matching entries are 3 apart: public_radius is 10959 and
     * 10962.
     */
    public static final int public_ShadowFrameLayout_public_radius = 10959;

    public static final int public_ShadowFrameLayout_public_shadowAlpha = 10960;

    public static final int public_ShadowFrameLayout_public_shadowElevation = 10961;

    public static final int public_ShadowLinearLayout_public_radius = 10962;

    public static final int public_ShadowLinearLayout_public_shadowAlpha = 10963;

    public static final int public_ShadowLinearLayout_public_shadowElevation = 10964;

    /**
     * public_actionitem_ takes 10965 to 10969. It sorts after public_ShadowLinearLayout_ because
     * lowercase a (0x61) follows uppercase S (0x53).
     */
    public static final int public_actionitem_public_content = 10965;

    public static final int public_actionitem_public_image = 10966;

    public static final int public_actionitem_public_show_divider = 10967;

    public static final int public_actionitem_public_show_img = 10968;

    public static final int public_actionitem_public_title = 10969;

    /**
     * public_bubble_public_bubble_img (10970) is the only entry in its group. public_camera_
     * (10971 to 10975) follows.
     */
    public static final int public_bubble_public_bubble_img = 10970;

    public static final int public_camera_public_interactiveViewColor = 10971;

    public static final int public_camera_public_interactiveViewMaskColor = 10972;

    public static final int public_camera_public_recognizeRectHeightInDp = 10973;

    public static final int public_camera_public_recognizeRectWidthInDp = 10974;

    public static final int public_camera_public_useDefaultInteractiveView = 10975;

    /**
     * public_stateView_ holds 10976 to 10978. Its emptyResource, errorResource and loadingResource
     * entries are in letter order.
     */
    public static final int public_stateView_public_emptyResource = 10976;

    public static final int public_stateView_public_errorResource = 10977;

    public static final int public_stateView_public_loadingResource = 10978;

    /**
     * ucrop_AspectRatioTextView_ holds 10979 to 10981. attr.ucrop_artv_ratio_title and its two
     * siblings are 1422 to 1424.
     */
    public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_title = 10979;

    public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_x = 10980;

    public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_y = 10981;

    /**
     * ucrop_UCropView_ spans 10982 to 10994. Each suffix matches an attr entry from 1425 to 1437
     * by name; for example, ucrop_grid_color is 10988 here and 1431 there.
     */
    public static final int ucrop_UCropView_ucrop_aspect_ratio_x = 10982;

    public static final int ucrop_UCropView_ucrop_aspect_ratio_y = 10983;

    public static final int ucrop_UCropView_ucrop_circle_dimmed_layer = 10984;

    public static final int ucrop_UCropView_ucrop_dimmed_color = 10985;

    public static final int ucrop_UCropView_ucrop_frame_color = 10986;

    public static final int ucrop_UCropView_ucrop_frame_stroke_size = 10987;

    public static final int ucrop_UCropView_ucrop_grid_color = 10988;

    public static final int ucrop_UCropView_ucrop_grid_column_count = 10989;

    public static final int ucrop_UCropView_ucrop_grid_row_count = 10990;

    public static final int ucrop_UCropView_ucrop_grid_stroke_size = 10991;

    public static final int ucrop_UCropView_ucrop_show_frame = 10992;

    public static final int ucrop_UCropView_ucrop_show_grid = 10993;

    /**
     * At 10994, this is the highest number in the class. The numbers in the id class ending the
     * file start at 10995, directly above it.
     */
    public static final int ucrop_UCropView_ucrop_show_oval_crop_frame = 10994;
  }


  /**
   * Each constant names a style. Dots in a style name are written as underscores in the field
   * name, which is how Android forms these names. Numbers run from 8228 to 8762, right after the
   * string class's last value, 8227.
   */
  public static final class style {
    /**
     * ActionBarBase is 8228, the first style number. ActionBarTitleTextBase follows at 8229,
     * because Base is a prefix group of ActionBar and the comparison reaches the differing letter
     * B versus T.
     */
    public static final int ActionBarBase = 8228;

    public static final int ActionBarTitleTextBase = 8229;

    public static final int ActivityTranslucent = 8230;

    public static final int AlertDialog_AppCompat = 8231;

    public static final int AlertDialog_AppCompat_Light = 8232;

    public static final int AndroidThemeColorAccentYellow = 8233;

    public static final int Animation_AppCompat_Dialog = 8234;

    public static final int Animation_AppCompat_DropDownUp = 8235;

    public static final int Animation_AppCompat_Tooltip = 8236;

    public static final int Animation_Design_BottomSheetDialog = 8237;

    public static final int Animation_MaterialComponents_BottomSheetDialog = 8238;

    /**
     * AppBaseTheme and AppBaseTheme_Compat (8239, 8240) are a pair, and so are AppConfigTheme
     * (8241, 8242) and AppRootTheme (8243, 8244). In each pair the plain name comes first because
     * it is a prefix of the _Compat name.
     */
    public static final int AppBaseTheme = 8239;

    public static final int AppBaseTheme_Compat = 8240;

    public static final int AppConfigTheme = 8241;

    public static final int AppConfigTheme_Compat = 8242;

    public static final int AppRootTheme = 8243;

    public static final int AppRootTheme_Compat = 8244;

    public static final int AppTheme = 8245;

    /**
     * AutoCompleteTextView (8246), AutoCompleteTextViewBase (8247),
     * AutoCompleteTextViewBase_Compat (8248), AutoCompleteTextView_Compat (8249). The Base names
     * come before AutoCompleteTextView_Compat because B (0x42) sorts before underscore (0x5F).
     * Button, DropDownListView, EditText, GridView, ImageButton and ListView follow the same
     * four-step pattern later.
     */
    public static final int AutoCompleteTextView = 8246;

    public static final int AutoCompleteTextViewBase = 8247;

    public static final int AutoCompleteTextViewBase_Compat = 8248;

    public static final int AutoCompleteTextView_Compat = 8249;

    /**
     * BaseDialog (8250) precedes Base_AlertDialog_AppCompat (8251) for the same reason: D sorts
     * before underscore. Many Base_ styles follow from here.
     */
    public static final int BaseDialog = 8250;

    public static final int Base_AlertDialog_AppCompat = 8251;

    public static final int Base_AlertDialog_AppCompat_Light = 8252;

    public static final int Base_Animation_AppCompat_Dialog = 8253;

    public static final int Base_Animation_AppCompat_DropDownUp = 8254;

    public static final int Base_Animation_AppCompat_Tooltip = 8255;

    /**
     * Base_CardView is 8256. CardView in this class is 0x2121 (8481), and the styleable block
     * CardView_ starts at 9652, so the word CardView carries three unrelated sets of numbers.
     */
    public static final int Base_CardView = 8256;

    public static final int Base_DialogWindowTitleBackground_AppCompat = 8257;

    public static final int Base_DialogWindowTitle_AppCompat = 8258;

    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon = 8259;

    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel = 8260;

    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text = 8261;

    /**
     * The Base_TextAppearance_AppCompat styles run from 8262 to 8306. Body1 (8263) and Body2
     * (8264) come before Button (8265) because o sorts before u.
     */
    public static final int Base_TextAppearance_AppCompat = 8262;

    public static final int Base_TextAppearance_AppCompat_Body1 = 8263;

    public static final int Base_TextAppearance_AppCompat_Body2 = 8264;

    public static final int Base_TextAppearance_AppCompat_Button = 8265;

    public static final int Base_TextAppearance_AppCompat_Caption = 8266;

    public static final int Base_TextAppearance_AppCompat_Display1 = 8267;

    public static final int Base_TextAppearance_AppCompat_Display2 = 8268;

    public static final int Base_TextAppearance_AppCompat_Display3 = 8269;

    public static final int Base_TextAppearance_AppCompat_Display4 = 8270;

    public static final int Base_TextAppearance_AppCompat_Headline = 8271;

    public static final int Base_TextAppearance_AppCompat_Inverse = 8272;

    public static final int Base_TextAppearance_AppCompat_Large = 8273;

    public static final int Base_TextAppearance_AppCompat_Large_Inverse = 8274;

    /**
     * Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large (8275) sits between Large_Inverse
     * (8274) and Medium (8277). It is filed under Light, not under Widget, because of character
     * order.
     */
    public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 8275;

    public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 8276;

    public static final int Base_TextAppearance_AppCompat_Medium = 8277;

    public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 8278;

    public static final int Base_TextAppearance_AppCompat_Menu = 8279;

    public static final int Base_TextAppearance_AppCompat_SearchResult = 8280;

    public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 8281;

    public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 8282;

    public static final int Base_TextAppearance_AppCompat_Small = 8283;

    public static final int Base_TextAppearance_AppCompat_Small_Inverse = 8284;

    public static final int Base_TextAppearance_AppCompat_Subhead = 8285;

    public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 8286;

    public static final int Base_TextAppearance_AppCompat_Title = 8287;

    public static final int Base_TextAppearance_AppCompat_Title_Inverse = 8288;

    public static final int Base_TextAppearance_AppCompat_Tooltip = 8289;

    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 8290;

    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 8291;

    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 8292;

    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 8293;

    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 8294;

    public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 8295;

    public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 8296;

    public static final int Base_TextAppearance_AppCompat_Widget_Button = 8297;

    public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 8298;

    public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = 8299;

    public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 8300;

    public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 8301;

    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 8302;

    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 8303;

    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 8304;

    public static final int Base_TextAppearance_AppCompat_Widget_Switch = 8305;

    public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 8306;

    /**
     * The Base_TextAppearance_MaterialComponents styles take 8307 to 8310, after the AppCompat
     * group ends at 8306.
     */
    public static final int Base_TextAppearance_MaterialComponents_Badge = 8307;

    public static final int Base_TextAppearance_MaterialComponents_Button = 8308;

    public static final int Base_TextAppearance_MaterialComponents_Headline6 = 8309;

    public static final int Base_TextAppearance_MaterialComponents_Subtitle2 = 8310;

    public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 8311;

    public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 8312;

    public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 8313;

    /**
     * The Base_ThemeOverlay styles span 8314 to 8326. Base_ThemeOverlay_PrimaryPalette (8326)
     * closes the group; the Base_Theme_ styles start at 8327 because O sorts before the underscore
     * that follows Theme.
     */
    public static final int Base_ThemeOverlay_AppCompat = 8314;

    public static final int Base_ThemeOverlay_AppCompat_ActionBar = 8315;

    public static final int Base_ThemeOverlay_AppCompat_Dark = 8316;

    public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 8317;

    public static final int Base_ThemeOverlay_AppCompat_Dialog = 8318;

    public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 8319;

    public static final int Base_ThemeOverlay_AppCompat_Light = 8320;

    public static final int Base_ThemeOverlay_MaterialComponents_Dialog = 8321;

    public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert = 8322;

    public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert_Framework = 8323;

    public static final int Base_ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework = 8324;

    public static final int Base_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 8325;

    public static final int Base_ThemeOverlay_PrimaryPalette = 8326;

    /**
     * The Base_Theme_ styles span 8327 to 8361, with the AppCompat variants first, then Camera,
     * one other entry and the MaterialComponents variants.
     */
    public static final int Base_Theme_AppCompat = 8327;

    public static final int Base_Theme_AppCompat_CompactMenu = 8328;

    public static final int Base_Theme_AppCompat_Dialog = 8329;

    public static final int Base_Theme_AppCompat_DialogWhenLarge = 8330;

    public static final int Base_Theme_AppCompat_Dialog_Alert = 8331;

    public static final int Base_Theme_AppCompat_Dialog_FixedSize = 8332;

    public static final int Base_Theme_AppCompat_Dialog_MinWidth = 8333;

    public static final int Base_Theme_AppCompat_Light = 8334;

    public static final int Base_Theme_AppCompat_Light_DarkActionBar = 8335;

    public static final int Base_Theme_AppCompat_Light_Dialog = 8336;

    public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 8337;

    public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 8338;

    public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 8339;

    public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 8340;

    public static final int Base_Theme_Camera = 8341;

    public static final int Base_Theme_JoJo = 8342;

    public static final int Base_Theme_MaterialComponents = 8343;

    public static final int Base_Theme_MaterialComponents_Bridge = 8344;

    public static final int Base_Theme_MaterialComponents_CompactMenu = 8345;

    public static final int Base_Theme_MaterialComponents_Dialog = 8346;

    public static final int Base_Theme_MaterialComponents_DialogWhenLarge = 8347;

    public static final int Base_Theme_MaterialComponents_Dialog_Alert = 8348;

    public static final int Base_Theme_MaterialComponents_Dialog_Bridge = 8349;

    public static final int Base_Theme_MaterialComponents_Dialog_FixedSize = 8350;

    public static final int Base_Theme_MaterialComponents_Dialog_MinWidth = 8351;

    public static final int Base_Theme_MaterialComponents_Light = 8352;

    public static final int Base_Theme_MaterialComponents_Light_Bridge = 8353;

    public static final int Base_Theme_MaterialComponents_Light_DarkActionBar = 8354;

    public static final int Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 8355;

    public static final int Base_Theme_MaterialComponents_Light_Dialog = 8356;

    public static final int Base_Theme_MaterialComponents_Light_DialogWhenLarge = 8357;

    public static final int Base_Theme_MaterialComponents_Light_Dialog_Alert = 8358;

    public static final int Base_Theme_MaterialComponents_Light_Dialog_Bridge = 8359;

    public static final int Base_Theme_MaterialComponents_Light_Dialog_FixedSize = 8360;

    public static final int Base_Theme_MaterialComponents_Light_Dialog_MinWidth = 8361;

    /**
     * The Base_V styles are ordered by comparing digits one at a time. Base_V11 to Base_V28 come
     * first (8362 to 8396), and the Base_V7 styles (8397 to 8404) follow Base_V28 because 7 sorts
     * after 2, even though 7 is the smaller number.
     */
    public static final int Base_V11_ThemeOverlay_AppCompat_Dialog = 8362;

    public static final int Base_V11_Theme_AppCompat_Dialog = 8363;

    public static final int Base_V11_Theme_AppCompat_Light_Dialog = 8364;

    public static final int Base_V12_Widget_AppCompat_AutoCompleteTextView = 8365;

    public static final int Base_V12_Widget_AppCompat_EditText = 8366;

    public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog = 8367;

    public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert = 8368;

    public static final int Base_V14_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 8369;

    public static final int Base_V14_Theme_MaterialComponents = 8370;

    public static final int Base_V14_Theme_MaterialComponents_Bridge = 8371;

    public static final int Base_V14_Theme_MaterialComponents_Dialog = 8372;

    public static final int Base_V14_Theme_MaterialComponents_Dialog_Bridge = 8373;

    public static final int Base_V14_Theme_MaterialComponents_Light = 8374;

    public static final int Base_V14_Theme_MaterialComponents_Light_Bridge = 8375;

    public static final int Base_V14_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 8376;

    public static final int Base_V14_Theme_MaterialComponents_Light_Dialog = 8377;

    public static final int Base_V14_Theme_MaterialComponents_Light_Dialog_Bridge = 8378;

    public static final int Base_V21_ThemeOverlay_AppCompat_Dialog = 8379;

    public static final int Base_V21_Theme_AppCompat = 8380;

    public static final int Base_V21_Theme_AppCompat_Dialog = 8381;

    public static final int Base_V21_Theme_AppCompat_Light = 8382;

    public static final int Base_V21_Theme_AppCompat_Light_Dialog = 8383;

    public static final int Base_V21_Theme_MaterialComponents = 8384;

    public static final int Base_V21_Theme_MaterialComponents_Dialog = 8385;

    public static final int Base_V21_Theme_MaterialComponents_Light = 8386;

    public static final int Base_V21_Theme_MaterialComponents_Light_Dialog = 8387;

    public static final int Base_V22_Theme_AppCompat = 8388;

    public static final int Base_V22_Theme_AppCompat_Light = 8389;

    public static final int Base_V23_Theme_AppCompat = 8390;

    public static final int Base_V23_Theme_AppCompat_Light = 8391;

    public static final int Base_V26_Theme_AppCompat = 8392;

    public static final int Base_V26_Theme_AppCompat_Light = 8393;

    public static final int Base_V26_Widget_AppCompat_Toolbar = 8394;

    public static final int Base_V28_Theme_AppCompat = 8395;

    public static final int Base_V28_Theme_AppCompat_Light = 8396;

    /**
     * Base_V7_ThemeOverlay_AppCompat_Dialog is 8397. It is the first Base_V7 entry, placed after
     * Base_V28_Theme_AppCompat_Light at 8396.
     */
    public static final int Base_V7_ThemeOverlay_AppCompat_Dialog = 8397;

    public static final int Base_V7_Theme_AppCompat = 8398;

    public static final int Base_V7_Theme_AppCompat_Dialog = 8399;

    public static final int Base_V7_Theme_AppCompat_Light = 8400;

    public static final int Base_V7_Theme_AppCompat_Light_Dialog = 8401;

    public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView = 8402;

    public static final int Base_V7_Widget_AppCompat_EditText = 8403;

    public static final int Base_V7_Widget_AppCompat_Toolbar = 8404;

    /**
     * The Base_Widget_AppCompat styles start at 8405 and continue past the switch to hexadecimal
     * below, up to 0x210e (8462).
     */
    public static final int Base_Widget_AppCompat_ActionBar = 8405;

    public static final int Base_Widget_AppCompat_ActionBar_Solid = 8406;

    public static final int Base_Widget_AppCompat_ActionBar_TabBar = 8407;

    public static final int Base_Widget_AppCompat_ActionBar_TabText = 8408;

    public static final int Base_Widget_AppCompat_ActionBar_TabView = 8409;

    public static final int Base_Widget_AppCompat_ActionButton = 8410;

    public static final int Base_Widget_AppCompat_ActionButton_CloseMode = 8411;

    public static final int Base_Widget_AppCompat_ActionButton_Overflow = 8412;

    public static final int Base_Widget_AppCompat_ActionMode = 8413;

    public static final int Base_Widget_AppCompat_ActivityChooserView = 8414;

    public static final int Base_Widget_AppCompat_AutoCompleteTextView = 8415;

    public static final int Base_Widget_AppCompat_Button = 8416;

    public static final int Base_Widget_AppCompat_ButtonBar = 8417;

    public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog = 8418;

    public static final int Base_Widget_AppCompat_Button_Borderless = 8419;

    public static final int Base_Widget_AppCompat_Button_Borderless_Colored = 8420;

    public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog = 8421;

    public static final int Base_Widget_AppCompat_Button_Colored = 8422;

    public static final int Base_Widget_AppCompat_Button_Small = 8423;

    public static final int Base_Widget_AppCompat_CompoundButton_CheckBox = 8424;

    public static final int Base_Widget_AppCompat_CompoundButton_RadioButton = 8425;

    public static final int Base_Widget_AppCompat_CompoundButton_Switch = 8426;

    public static final int Base_Widget_AppCompat_DrawerArrowToggle = 8427;

    public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common = 8428;

    public static final int Base_Widget_AppCompat_DropDownItem_Spinner = 8429;

    public static final int Base_Widget_AppCompat_EditText = 8430;

    public static final int Base_Widget_AppCompat_ImageButton = 8431;

    public static final int Base_Widget_AppCompat_Light_ActionBar = 8432;

    public static final int Base_Widget_AppCompat_Light_ActionBar_Solid = 8433;

    public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar = 8434;

    public static final int Base_Widget_AppCompat_Light_ActionBar_TabText = 8435;

    public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse = 8436;

    public static final int Base_Widget_AppCompat_Light_ActionBar_TabView = 8437;

    public static final int Base_Widget_AppCompat_Light_PopupMenu = 8438;

    public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow = 8439;

    public static final int Base_Widget_AppCompat_ListMenuView = 8440;

    public static final int Base_Widget_AppCompat_ListPopupWindow = 8441;

    public static final int Base_Widget_AppCompat_ListView = 8442;

    public static final int Base_Widget_AppCompat_ListView_DropDown = 8443;

    public static final int Base_Widget_AppCompat_ListView_Menu = 8444;

    public static final int Base_Widget_AppCompat_PopupMenu = 8445;

    public static final int Base_Widget_AppCompat_PopupMenu_Overflow = 8446;

    public static final int Base_Widget_AppCompat_PopupWindow = 8447;

    public static final int Base_Widget_AppCompat_ProgressBar = 8448;

    public static final int Base_Widget_AppCompat_ProgressBar_Horizontal = 8449;

    public static final int Base_Widget_AppCompat_RatingBar = 8450;

    public static final int Base_Widget_AppCompat_RatingBar_Indicator = 8451;

    public static final int Base_Widget_AppCompat_RatingBar_Small = 8452;

    public static final int Base_Widget_AppCompat_SearchView = 8453;
    /**
     * From here on the literals are written in hexadecimal, but the count simply continues: 0x2106
     * equals 8454, one more than Base_Widget_AppCompat_SearchView at 8453. The written base has no
     * effect on the int or on how callers use it.
     */
    public static final int Base_Widget_AppCompat_SearchView_ActionBar=0x2106;
    public static final int Base_Widget_AppCompat_SeekBar=0x2107;
    public static final int Base_Widget_AppCompat_SeekBar_Discrete=0x2108;
    public static final int Base_Widget_AppCompat_Spinner=0x2109;
    public static final int Base_Widget_AppCompat_Spinner_Underlined=0x210a;
    public static final int Base_Widget_AppCompat_TextView=0x210b;
    public static final int Base_Widget_AppCompat_TextView_SpinnerItem=0x210c;
    public static final int Base_Widget_AppCompat_Toolbar=0x210d;
    public static final int Base_Widget_AppCompat_Toolbar_Button_Navigation=0x210e;
    /**
     * Base_Widget_Design_TabLayout is 0x210f (8463). The Base_Widget_MaterialComponents styles
     * follow at 0x2110 to 0x211a (8464 to 8474).
     */
    public static final int Base_Widget_Design_TabLayout=0x210f;
    public static final int Base_Widget_MaterialComponents_AutoCompleteTextView=0x2110;
    public static final int Base_Widget_MaterialComponents_CheckedTextView=0x2111;
    public static final int Base_Widget_MaterialComponents_Chip=0x2112;
    public static final int Base_Widget_MaterialComponents_PopupMenu=0x2113;
    public static final int Base_Widget_MaterialComponents_PopupMenu_ContextMenu=0x2114;
    public static final int Base_Widget_MaterialComponents_PopupMenu_ListPopupWindow=0x2115;
    public static final int Base_Widget_MaterialComponents_PopupMenu_Overflow=0x2116;
    public static final int Base_Widget_MaterialComponents_Slider=0x2117;
    public static final int Base_Widget_MaterialComponents_TextInputEditText=0x2118;
    public static final int Base_Widget_MaterialComponents_TextInputLayout=0x2119;
    public static final int Base_Widget_MaterialComponents_TextView=0x211a;
    /**
     * BottomSheetDialog is 0x211b (8475). Bottom_up_Activity_Animation comes next at 0x211c
     * because S sorts before underscore.
     */
    public static final int BottomSheetDialog=0x211b;
    public static final int Bottom_up_Activity_Animation=0x211c;
    /**
     * Button (0x211d), ButtonBase (0x211e), ButtonBase_Compat (0x211f) and Button_Compat (0x2120)
     * repeat the four-step order of the AutoCompleteTextView styles, which are four lines apart in
     * decimal.
     */
    public static final int Button=0x211d;
    public static final int ButtonBase=0x211e;
    public static final int ButtonBase_Compat=0x211f;
    public static final int Button_Compat=0x2120;
    /**
     * CardView, CardView_Dark and CardView_Light are 8481, 8482 and 8483. The plain name comes
     * first as the shared prefix.
     */
    public static final int CardView=0x2121;
    public static final int CardView_Dark=0x2122;
    public static final int CardView_Light=0x2123;
    public static final int DialogActivity=0x2124;
    public static final int DropDownListView=0x2125;
    public static final int DropDownListViewBase=0x2126;
    public static final int DropDownListViewBase_Compat=0x2127;
    public static final int DropDownListView_Compat=0x2128;
    /**
     * EditText, EditTextBase, EditTextBase_Compat and EditText_Compat are 0x2129 to 0x212c (8489
     * to 8492), the same four-step pattern as Button.
     */
    public static final int EditText=0x2129;
    public static final int EditTextBase=0x212a;
    public static final int EditTextBase_Compat=0x212b;
    public static final int EditText_Compat=0x212c;
    /**
     * EmptyTheme (0x212d) and Fade_Activity_Animation (0x212e) sit between the EditText and
     * GridView groups in plain letter order.
     */
    public static final int EmptyTheme=0x212d;
    public static final int Fade_Activity_Animation=0x212e;
    public static final int GridView=0x212f;
    public static final int GridViewBase=0x2130;
    public static final int GridViewBase_Compat=0x2131;
    public static final int GridView_Compat=0x2132;
    public static final int ImageButton=0x2133;
    public static final int ImageButtonBase=0x2134;
    public static final int ImageButtonBase_Compat=0x2135;
    public static final int ImageButton_Compat=0x2136;
    public static final int ListView=0x2137;
    public static final int ListViewBase=0x2138;
    public static final int ListViewBase_Compat=0x2139;
    public static final int ListView_Compat=0x213a;
    /**
     * The MD_ styles take 0x213b to 0x2146 (8507 to 8518). MD_ListItem precedes MD_ListItemText,
     * and MD_ListItemText_Choice precedes MD_ListItem_Choice, because T sorts before underscore.
     */
    public static final int MD_ActionButton=0x213b;
    public static final int MD_Dark=0x213c;
    public static final int MD_Dialog_Message=0x213d;
    public static final int MD_Dialog_ScrollView_FrameContent=0x213e;
    public static final int MD_Dialog_Title_Text=0x213f;
    public static final int MD_Light=0x2140;
    public static final int MD_ListItem=0x2141;
    public static final int MD_ListItemText=0x2142;
    public static final int MD_ListItemText_Choice=0x2143;
    public static final int MD_ListItem_Choice=0x2144;
    public static final int MD_ListItem_Control=0x2145;
    public static final int MD_WindowAnimation=0x2146;
    /**
     * The MaterialAlertDialog_MaterialComponents styles take 0x2147 to 0x2150 (8519 to 8528). Each
     * _CenterStacked variant directly follows its plain form.
     */
    public static final int MaterialAlertDialog_MaterialComponents=0x2147;
    public static final int MaterialAlertDialog_MaterialComponents_Body_Text=0x2148;
    public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Calendar=0x2149;
    public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Spinner=0x214a;
    public static final int MaterialAlertDialog_MaterialComponents_Title_Icon=0x214b;
    public static final int MaterialAlertDialog_MaterialComponents_Title_Icon_CenterStacked=0x214c;
    public static final int MaterialAlertDialog_MaterialComponents_Title_Panel=0x214d;
    public static final int MaterialAlertDialog_MaterialComponents_Title_Panel_CenterStacked=0x214e;
    public static final int MaterialAlertDialog_MaterialComponents_Title_Text=0x214f;
    public static final int MaterialAlertDialog_MaterialComponents_Title_Text_CenterStacked=0x2150;
    /**
     * The Platform_ styles take 0x2151 to 0x2162 (8529 to 8546). Platform_V11 to Platform_V25 are
     * in increasing digit order here only because every version has two digits.
     */
    public static final int Platform_AppCompat=0x2151;
    public static final int Platform_AppCompat_Light=0x2152;
    public static final int Platform_MaterialComponents=0x2153;
    public static final int Platform_MaterialComponents_Dialog=0x2154;
    public static final int Platform_MaterialComponents_Light=0x2155;
    public static final int Platform_MaterialComponents_Light_Dialog=0x2156;
    public static final int Platform_ThemeOverlay_AppCompat=0x2157;
    public static final int Platform_ThemeOverlay_AppCompat_Dark=0x2158;
    public static final int Platform_ThemeOverlay_AppCompat_Light=0x2159;
    public static final int Platform_V11_AppCompat=0x215a;
    public static final int Platform_V11_AppCompat_Light=0x215b;
    public static final int Platform_V14_AppCompat=0x215c;
    public static final int Platform_V14_AppCompat_Light=0x215d;
    public static final int Platform_V21_AppCompat=0x215e;
    public static final int Platform_V21_AppCompat_Light=0x215f;
    public static final int Platform_V25_AppCompat=0x2160;
    public static final int Platform_V25_AppCompat_Light=0x2161;
    public static final int Platform_Widget_AppCompat_Spinner=0x2162;
    /**
     * QMUI is 0x2163 (8547). The QMUITextAppearance styles come before QMUI_Animation (0x216b)
     * because T (0x54) sorts before underscore (0x5F).
     */
    public static final int QMUI=0x2163;
    public static final int QMUITextAppearance=0x2164;
    public static final int QMUITextAppearance_GridItem=0x2165;
    public static final int QMUITextAppearance_GridItem_Small=0x2166;
    public static final int QMUITextAppearance_ListItem=0x2167;
    public static final int QMUITextAppearance_Title=0x2168;
    public static final int QMUITextAppearance_Title_Gray=0x2169;
    public static final int QMUITextAppearance_Title_Large=0x216a;
    public static final int QMUI_Animation=0x216b;
    public static final int QMUI_Animation_PopDownMenu=0x216c;
    public static final int QMUI_Animation_PopDownMenu_Center=0x216d;
    public static final int QMUI_Animation_PopDownMenu_Left=0x216e;
    public static final int QMUI_Animation_PopDownMenu_Right=0x216f;
    public static final int QMUI_Animation_PopUpMenu=0x2170;
    public static final int QMUI_Animation_PopUpMenu_Center=0x2171;
    public static final int QMUI_Animation_PopUpMenu_Left=0x2172;
    public static final int QMUI_Animation_PopUpMenu_Right=0x2173;
    public static final int QMUI_BottomSheet=0x2174;
    public static final int QMUI_CollapsingTopBarLayoutCollapsed=0x2175;
    public static final int QMUI_CollapsingTopBarLayoutExpanded=0x2176;
    public static final int QMUI_CommonListItemView=0x2177;
    public static final int QMUI_Compat=0x2178;
    public static final int QMUI_Compat_NoActionBar=0x2179;
    /**
     * The QMUI_Dialog styles run from 0x217a to 0x2185 (8570 to 8581).
     * Dialog_FullWidth_NoAnimation and Dialog_Wrapper_FullScreen each follow their base style as
     * prefix-first names.
     */
    public static final int QMUI_Dialog=0x217a;
    public static final int QMUI_Dialog_Action=0x217b;
    public static final int QMUI_Dialog_ActionContainer=0x217c;
    public static final int QMUI_Dialog_EditContent=0x217d;
    public static final int QMUI_Dialog_FullWidth=0x217e;
    public static final int QMUI_Dialog_FullWidth_NoAnimation=0x217f;
    public static final int QMUI_Dialog_MenuContainer=0x2180;
    public static final int QMUI_Dialog_MenuItem=0x2181;
    public static final int QMUI_Dialog_MessageContent=0x2182;
    public static final int QMUI_Dialog_Title=0x2183;
    public static final int QMUI_Dialog_Wrapper=0x2184;
    public static final int QMUI_Dialog_Wrapper_FullScreen=0x2185;
    public static final int QMUI_GroupListSectionView=0x2186;
    public static final int QMUI_GroupListView=0x2187;
    public static final int QMUI_Loading=0x2188;
    public static final int QMUI_Loading_White=0x2189;
    public static final int QMUI_NoActionBar=0x218a;
    public static final int QMUI_PullRefreshLayout=0x218b;
    public static final int QMUI_QQFaceView=0x218c;
    public static final int QMUI_RadiusImageView=0x218d;
    public static final int QMUI_RoundButton=0x218e;
    public static final int QMUI_TabSegment=0x218f;
    public static final int QMUI_TipDialog=0x2190;
    public static final int QMUI_TipNew=0x2191;
    public static final int QMUI_TipPoint=0x2192;
    public static final int QMUI_TopBar=0x2193;
    /**
     * The RtlOverlay styles take 0x2194 to 0x21a2 (8596 to 8610) and the RtlUnderlay styles take
     * 0x21a3 and 0x21a4. Overlay comes first because O sorts before U.
     */
    public static final int RtlOverlay_DialogWindowTitle_AppCompat=0x2194;
    public static final int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem=0x2195;
    public static final int RtlOverlay_Widget_AppCompat_DialogTitle_Icon=0x2196;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem=0x2197;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup=0x2198;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Shortcut=0x2199;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_SubmenuArrow=0x219a;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text=0x219b;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Title=0x219c;
    public static final int RtlOverlay_Widget_AppCompat_SearchView_MagIcon=0x219d;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown=0x219e;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1=0x219f;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2=0x21a0;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Query=0x21a1;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Text=0x21a2;
    public static final int RtlUnderlay_Widget_AppCompat_ActionButton=0x21a3;
    public static final int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow=0x21a4;
    /**
     * The ShapeAppearanceOverlay styles take 0x21a5 to 0x21b3 (8613 to 8627). The ShapeAppearance_
     * styles follow at 0x21b4, since O sorts before underscore. All of them are distinct from
     * styleable ShapeAppearance_ entries, which start at 10651.
     */
    public static final int ShapeAppearanceOverlay=0x21a5;
    public static final int ShapeAppearanceOverlay_BottomLeftDifferentCornerSize=0x21a6;
    public static final int ShapeAppearanceOverlay_BottomRightCut=0x21a7;
    public static final int ShapeAppearanceOverlay_Cut=0x21a8;
    public static final int ShapeAppearanceOverlay_DifferentCornerSize=0x21a9;
    public static final int ShapeAppearanceOverlay_MaterialComponents_BottomSheet=0x21aa;
    public static final int ShapeAppearanceOverlay_MaterialComponents_Chip=0x21ab;
    public static final int ShapeAppearanceOverlay_MaterialComponents_ExtendedFloatingActionButton=0x21ac;
    public static final int ShapeAppearanceOverlay_MaterialComponents_FloatingActionButton=0x21ad;
    public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day=0x21ae;
    public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Window_Fullscreen=0x21af;
    public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Year=0x21b0;
    public static final int ShapeAppearanceOverlay_MaterialComponents_TextInputLayout_FilledBox=0x21b1;
    public static final int ShapeAppearanceOverlay_TopLeftCut=0x21b2;
    public static final int ShapeAppearanceOverlay_TopRightDifferentCornerSize=0x21b3;
    /**
     * The ShapeAppearance_ component styles run from 0x21b4 to 0x21bf (8628 to 8639), with
     * LargeComponent, MediumComponent and SmallComponent in that order within each group.
     */
    public static final int ShapeAppearance_Flawless_LargeComponent=0x21b4;
    public static final int ShapeAppearance_Flawless_MediumComponent=0x21b5;
    public static final int ShapeAppearance_Flawless_SmallComponent=0x21b6;
    public static final int ShapeAppearance_JoJo_LargeComponent=0x21b7;
    public static final int ShapeAppearance_JoJo_MediumComponent=0x21b8;
    public static final int ShapeAppearance_JoJo_SmallComponent=0x21b9;
    public static final int ShapeAppearance_MaterialComponents=0x21ba;
    public static final int ShapeAppearance_MaterialComponents_LargeComponent=0x21bb;
    public static final int ShapeAppearance_MaterialComponents_MediumComponent=0x21bc;
    public static final int ShapeAppearance_MaterialComponents_SmallComponent=0x21bd;
    public static final int ShapeAppearance_MaterialComponents_Test=0x21be;
    public static final int ShapeAppearance_MaterialComponents_Tooltip=0x21bf;
    /**
     * SplashTheme is 0x21c0 (8640), between the ShapeAppearance styles and the Test styles.
     */
    public static final int SplashTheme=0x21c0;
    /**
     * The Test styles take 0x21c1 to 0x21cb (8641 to 8651). TestStyle… and TestTheme… come before
     * Test_… because S and T sort before underscore.
     */
    public static final int TestStyleWithLineHeight=0x21c1;
    public static final int TestStyleWithLineHeightAppearance=0x21c2;
    public static final int TestStyleWithThemeLineHeightAttribute=0x21c3;
    public static final int TestStyleWithoutLineHeight=0x21c4;
    public static final int TestThemeWithLineHeight=0x21c5;
    public static final int TestThemeWithLineHeightDisabled=0x21c6;
    public static final int Test_ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day=0x21c7;
    public static final int Test_Theme_MaterialComponents_MaterialCalendar=0x21c8;
    public static final int Test_Widget_MaterialComponents_MaterialCalendar=0x21c9;
    public static final int Test_Widget_MaterialComponents_MaterialCalendar_Day=0x21ca;
    public static final int Test_Widget_MaterialComponents_MaterialCalendar_Day_Selected=0x21cb;
    /**
     * TextAppearanceBase is 0x21cc (8652). TextAppearance_AppCompat follows at 0x21cd (8653), the
     * same prefix-first rule as above.
     */
    public static final int TextAppearanceBase=0x21cc;
    public static final int TextAppearance_AppCompat=0x21cd;
    public static final int TextAppearance_AppCompat_Body1=0x21ce;
    public static final int TextAppearance_AppCompat_Body2=0x21cf;
    public static final int TextAppearance_AppCompat_Button=0x21d0;
    public static final int TextAppearance_AppCompat_Caption=0x21d1;
    public static final int TextAppearance_AppCompat_Display1=0x21d2;
    public static final int TextAppearance_AppCompat_Display2=0x21d3;
    public static final int TextAppearance_AppCompat_Display3=0x21d4;
    public static final int TextAppearance_AppCompat_Display4=0x21d5;
    public static final int TextAppearance_AppCompat_Headline=0x21d6;
    public static final int TextAppearance_AppCompat_Inverse=0x21d7;
    public static final int TextAppearance_AppCompat_Large=0x21d8;
    public static final int TextAppearance_AppCompat_Large_Inverse=0x21d9;
    public static final int TextAppearance_AppCompat_Light_SearchResult_Subtitle=0x21da;
    public static final int TextAppearance_AppCompat_Light_SearchResult_Title=0x21db;
    public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large=0x21dc;
    public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small=0x21dd;
    public static final int TextAppearance_AppCompat_Medium=0x21de;
    public static final int TextAppearance_AppCompat_Medium_Inverse=0x21df;
    public static final int TextAppearance_AppCompat_Menu=0x21e0;
    /**
     * The TextAppearance_AppCompat_Notification styles run from 0x21e1 to 0x21ea. Their
     * TextAppearance_Compat_Notification counterparts are 0x2207 to 0x2210 (8711 to 8720), so the
     * AppCompat and Compat forms never share a number.
     */
    public static final int TextAppearance_AppCompat_Notification=0x21e1;
    public static final int TextAppearance_AppCompat_Notification_Info=0x21e2;
    public static final int TextAppearance_AppCompat_Notification_Info_Media=0x21e3;
    public static final int TextAppearance_AppCompat_Notification_Line2=0x21e4;
    public static final int TextAppearance_AppCompat_Notification_Line2_Media=0x21e5;
    public static final int TextAppearance_AppCompat_Notification_Media=0x21e6;
    public static final int TextAppearance_AppCompat_Notification_Time=0x21e7;
    public static final int TextAppearance_AppCompat_Notification_Time_Media=0x21e8;
    public static final int TextAppearance_AppCompat_Notification_Title=0x21e9;
    public static final int TextAppearance_AppCompat_Notification_Title_Media=0x21ea;
    public static final int TextAppearance_AppCompat_SearchResult_Subtitle=0x21eb;
    public static final int TextAppearance_AppCompat_SearchResult_Title=0x21ec;
    public static final int TextAppearance_AppCompat_Small=0x21ed;
    public static final int TextAppearance_AppCompat_Small_Inverse=0x21ee;
    public static final int TextAppearance_AppCompat_Subhead=0x21ef;
    public static final int TextAppearance_AppCompat_Subhead_Inverse=0x21f0;
    public static final int TextAppearance_AppCompat_Title=0x21f1;
    public static final int TextAppearance_AppCompat_Title_Inverse=0x21f2;
    public static final int TextAppearance_AppCompat_Tooltip=0x21f3;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Menu=0x21f4;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle=0x21f5;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse=0x21f6;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Title=0x21f7;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse=0x21f8;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle=0x21f9;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse=0x21fa;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Title=0x21fb;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse=0x21fc;
    public static final int TextAppearance_AppCompat_Widget_Button=0x21fd;
    public static final int TextAppearance_AppCompat_Widget_Button_Borderless_Colored=0x21fe;
    public static final int TextAppearance_AppCompat_Widget_Button_Colored=0x21ff;
    public static final int TextAppearance_AppCompat_Widget_Button_Inverse=0x2200;
    public static final int TextAppearance_AppCompat_Widget_DropDownItem=0x2201;
    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Header=0x2202;
    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Large=0x2203;
    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Small=0x2204;
    public static final int TextAppearance_AppCompat_Widget_Switch=0x2205;
    public static final int TextAppearance_AppCompat_Widget_TextView_SpinnerItem=0x2206;
    /**
     * The TextAppearance_Compat styles start at 0x2207 (8711). Each _Media variant comes right
     * after its base style.
     */
    public static final int TextAppearance_Compat_Notification=0x2207;
    public static final int TextAppearance_Compat_Notification_Info=0x2208;
    public static final int TextAppearance_Compat_Notification_Info_Media=0x2209;
    public static final int TextAppearance_Compat_Notification_Line2=0x220a;
    public static final int TextAppearance_Compat_Notification_Line2_Media=0x220b;
    public static final int TextAppearance_Compat_Notification_Media=0x220c;
    public static final int TextAppearance_Compat_Notification_Time=0x220d;
    public static final int TextAppearance_Compat_Notification_Time_Media=0x220e;
    public static final int TextAppearance_Compat_Notification_Title=0x220f;
    public static final int TextAppearance_Compat_Notification_Title_Media=0x2210;
    /**
     * The TextAppearance_Design styles take 0x2211 to 0x221b (8721 to 8731). Counter precedes
     * Counter_Overflow as its prefix.
     */
    public static final int TextAppearance_Design_CollapsingToolbar_Expanded=0x2211;
    public static final int TextAppearance_Design_Counter=0x2212;
    public static final int TextAppearance_Design_Counter_Overflow=0x2213;
    public static final int TextAppearance_Design_Error=0x2214;
    public static final int TextAppearance_Design_HelperText=0x2215;
    public static final int TextAppearance_Design_Hint=0x2216;
    public static final int TextAppearance_Design_Placeholder=0x2217;
    public static final int TextAppearance_Design_Prefix=0x2218;
    public static final int TextAppearance_Design_Snackbar_Message=0x2219;
    public static final int TextAppearance_Design_Suffix=0x221a;
    public static final int TextAppearance_Design_Tab=0x221b;
    /**
     * From 0x221c (8732) to the end of the class, the entries are app-specific TextAppearance
     * styles. They still follow character order: for example, Body_1 variants come before Bold
     * because y sorts after l… no: d sorts before y, so Bold (0x222f) follows the Body_1 group.
     */
    public static final int TextAppearance_Flawless_BaseOutlineButton=0x221c;
    public static final int TextAppearance_JoJo_BaseButton=0x221d;
    public static final int TextAppearance_JoJo_BaseButton_WeChat=0x221e;
    public static final int TextAppearance_JoJo_BaseOutlineButton=0x221f;
    public static final int TextAppearance_JoJo_BaseText=0x2220;
    public static final int TextAppearance_JoJo_BaseTextButton=0x2221;
    public static final int TextAppearance_JoJo_BaseTextButton_Wechat=0x2222;
    public static final int TextAppearance_JoJo_BaseText_BrownOne=0x2223;
    public static final int TextAppearance_JoJo_BaseText_TextView=0x2224;
    public static final int TextAppearance_JoJo_BaseText_TextView_Black=0x2225;
    public static final int TextAppearance_JoJo_BaseText_TextView_Black_One=0x2226;
    public static final int TextAppearance_JoJo_BaseText_TextView_Blue=0x2227;
    public static final int TextAppearance_JoJo_BaseText_TextView_Body_1=0x2228;
    public static final int TextAppearance_JoJo_BaseText_TextView_Body_1_BlackOne=0x2229;
    public static final int TextAppearance_JoJo_BaseText_TextView_Body_1_BrownOne=0x222a;
    public static final int TextAppearance_JoJo_BaseText_TextView_Body_1_Gray1=0x222b;
    public static final int TextAppearance_JoJo_BaseText_TextView_Body_1_Gray3=0x222c;
    public static final int TextAppearance_JoJo_BaseText_TextView_Body_1_White=0x222d;
    public static final int TextAppearance_JoJo_BaseText_TextView_Body_1_Yellow=0x222e;
    public static final int TextAppearance_JoJo_BaseText_TextView_Bold=0x222f;
    public static final int TextAppearance_JoJo_BaseText_TextView_Bold_Big=0x2230;
    public static final int TextAppearance_JoJo_BaseText_TextView_Bold_Big_Black=0x2231;
    public static final int TextAppearance_JoJo_BaseText_TextView_Bold_Big_Brown=0x2232;
    public static final int TextAppearance_JoJo_BaseText_TextView_Bold_Black1=0x2233;
    public static final int TextAppearance_JoJo_BaseText_TextView_Bold_Brown=0x2234;
    public static final int TextAppearance_JoJo_BaseText_TextView_Bold_Content=0x2235;
    public static final int TextAppearance_JoJo_BaseText_TextView_Bold_Content_Red=0x2236;
    public static final int TextAppearance_JoJo_BaseText_TextView_Bold_DialogTitle=0x2237;
    public static final int TextAppearance_JoJo_BaseText_TextView_Bold_DialogTitleLight=0x2238;
    public static final int TextAppearance_JoJo_BaseText_TextView_Bold_HeadLine=0x2239;
    /**
     * 0x223a equals 8762, the last style number. Nothing in this class goes above it.
     */
    public static final int TextAppearance_JoJo_BaseText_TextView_Bold_HeadLine2=0x223a;
  }
  // Generated resource-ID class: its nested classes map resource names to integer IDs for
  // strings, plurals, menus, layouts, integers and view IDs.


  public static final class plurals {
    /**
     * mtrl_badge_content_description is 7233, the next number after menu.ucrop_menu_activity
     * (7232). It is the only plurals constant.
     */
    public static final int mtrl_badge_content_description = 7233;
  }

  /**
   * menu holds two numbers, 7231 and 7232, just after the last layout number, 7230. A field may
   * share its enclosing class's simple name, so R2.menu.menu is legal and refers to 7231.
   */
  public static final class menu {
    public static final int menu = 7231;

    public static final int ucrop_menu_activity = 7232;
  }

  /**
   * Each constant names a layout. The numbers run from 6954 to 7230 in character order of the
   * name, directly after the integer class's 6953.
   */
  public static final class layout {
    /**
     * The abc_ layouts take 6954 to 6982. Names sharing a prefix come shortest first, for example
     * abc_screen_simple (6976) before abc_screen_simple_overlay_action_mode (6977).
     */
    public static final int abc_action_bar_title_item = 6954;

    public static final int abc_action_bar_up_container = 6955;

    public static final int abc_action_bar_view_list_nav_layout = 6956;

    public static final int abc_action_menu_item_layout = 6957;

    public static final int abc_action_menu_layout = 6958;

    public static final int abc_action_mode_bar = 6959;

    public static final int abc_action_mode_close_item_material = 6960;

    public static final int abc_activity_chooser_view = 6961;

    public static final int abc_activity_chooser_view_list_item = 6962;

    public static final int abc_alert_dialog_button_bar_material = 6963;

    public static final int abc_alert_dialog_material = 6964;

    public static final int abc_alert_dialog_title_material = 6965;

    public static final int abc_cascading_menu_item_layout = 6966;

    public static final int abc_dialog_title_material = 6967;

    public static final int abc_expanded_menu_layout = 6968;

    public static final int abc_list_menu_item_checkbox = 6969;

    public static final int abc_list_menu_item_icon = 6970;

    public static final int abc_list_menu_item_layout = 6971;

    public static final int abc_list_menu_item_radio = 6972;

    public static final int abc_popup_menu_header_item_layout = 6973;

    public static final int abc_popup_menu_item_layout = 6974;

    public static final int abc_screen_content_include = 6975;

    public static final int abc_screen_simple = 6976;

    public static final int abc_screen_simple_overlay_action_mode = 6977;

    public static final int abc_screen_toolbar = 6978;

    public static final int abc_search_dropdown_item_icons_2line = 6979;

    public static final int abc_search_view = 6980;

    public static final int abc_select_dialog_material = 6981;

    public static final int abc_tooltip = 6982;

    /**
     * The activity_ layouts take 6983 to 7001. activity_picker_crop (6998) and
     * activity_picker_crop2 (6999) are separate layouts with separate numbers.
     */
    public static final int activity_account = 6983;

    public static final int activity_account_info = 6984;

    public static final int activity_auth_login = 6985;

    public static final int activity_auth_web = 6986;

    public static final int activity_capture_edit = 6987;

    public static final int activity_capture_start = 6988;

    public static final int activity_commit_details = 6989;

    public static final int activity_commit_result = 6990;

    public static final int activity_editinfo = 6991;

    public static final int activity_enviroment_switch = 6992;

    public static final int activity_environment_switcher = 6993;

    public static final int activity_permission_manage = 6994;

    public static final int activity_permission_overview = 6995;

    public static final int activity_permission_request = 6996;

    public static final int activity_phtos = 6997;

    public static final int activity_picker_crop = 6998;

    public static final int activity_picker_crop2 = 6999;

    public static final int activity_submit = 7000;

    public static final int activity_upload = 7001;

    /**
     * brvah_quick_view_load_more is 7002. common_configurable_map_view follows at 7003 and opens
     * the common_ group, which runs to 7023.
     */
    public static final int brvah_quick_view_load_more = 7002;

    public static final int common_configurable_map_view = 7003;

    public static final int common_dialog_jojo_custom = 7004;

    public static final int common_dialog_jojo_loading = 7005;

    public static final int common_dialog_jojo_single_svga = 7006;

    public static final int common_dialog_share = 7007;

    public static final int common_dialog_svga = 7008;

    public static final int common_fragment_base_lce = 7009;

    public static final int common_layout_empty = 7010;

    public static final int common_layout_error = 7011;

    public static final int common_layout_gallery = 7012;

    public static final int common_layout_gallery_item = 7013;

    public static final int common_layout_loading = 7014;

    public static final int common_layout_refresh_head = 7015;

    public static final int common_living_layout = 7016;

    public static final int common_permission_acvivity_dialog = 7017;

    public static final int common_toast_layout = 7018;

    public static final int common_view_binder_permission_toast = 7019;

    public static final int common_view_permission_toast = 7020;

    public static final int common_view_sub_item_error = 7021;

    public static final int common_view_sub_item_loading = 7022;

    public static final int common_viewpager_defult_tab_layout = 7023;

    /**
     * course_dialog_qrcode (7024) and custom_dialog (7025) are single entries between the common_
     * and design_ groups.
     */
    public static final int course_dialog_qrcode = 7024;

    public static final int custom_dialog = 7025;

    /**
     * The design_ layouts take 7026 to 7041. The three design_text_input_ icons are in letter
     * order: end, password, start.
     */
    public static final int design_bottom_navigation_item = 7026;

    public static final int design_bottom_sheet_dialog = 7027;

    public static final int design_layout_snackbar = 7028;

    public static final int design_layout_snackbar_include = 7029;

    public static final int design_layout_tab_icon = 7030;

    public static final int design_layout_tab_text = 7031;

    public static final int design_menu_item_action_area = 7032;

    public static final int design_navigation_item = 7033;

    public static final int design_navigation_item_header = 7034;

    public static final int design_navigation_item_separator = 7035;

    public static final int design_navigation_item_subheader = 7036;

    public static final int design_navigation_menu = 7037;

    public static final int design_navigation_menu_item = 7038;

    public static final int design_text_input_end_icon = 7039;

    public static final int design_text_input_password_icon = 7040;

    public static final int design_text_input_start_icon = 7041;

    /**
     * The dialog_ layouts take 7042 to 7047. dialog_base (7042) is different from md_dialog_base
     * (7068).
     */
    public static final int dialog_base = 7042;

    public static final int dialog_loading = 7043;

    public static final int dialog_permission_tips = 7044;

    public static final int dialog_submit_succeed = 7045;

    public static final int dialog_tips = 7046;

    public static final int dialog_upload_succeed = 7047;

    public static final int floating_view_examine = 7048;

    public static final int fragment_switcher = 7049;

    public static final int homework_choose_max = 7050;

    public static final int include_pickerview_topbar = 7051;

    public static final int item_gray_test = 7052;

    public static final int item_production = 7053;

    public static final int item_theme_value_chip = 7054;

    /**
     * The layout_ layouts take 7055 to 7063, after include_… and item_… entries, in plain letter
     * order.
     */
    public static final int layout_basepickerview = 7055;

    public static final int layout_camera_glsurfaceview = 7056;

    public static final int layout_camera_view = 7057;

    public static final int layout_commit_details_item = 7058;

    public static final int layout_commit_result_item = 7059;

    public static final int layout_face_camera_view = 7060;

    public static final int layout_facegame_uploading = 7061;

    public static final int layout_photos_item = 7062;

    public static final int layout_upload_item = 7063;

    /**
     * The list_item_ layouts take 7064 to 7067. list_item_feature_permission (7065) and its
     * _header variant (7066) are adjacent because one is the other's prefix.
     */
    public static final int list_item_empty = 7064;

    public static final int list_item_feature_permission = 7065;

    public static final int list_item_feature_permission_header = 7066;

    public static final int list_item_overview = 7067;

    /**
     * The md_ layouts take 7068 to 7074, including three md_dialog_stub_ entries that are separate
     * layouts.
     */
    public static final int md_dialog_base = 7068;

    public static final int md_dialog_stub_message = 7069;

    public static final int md_dialog_stub_recyclerview = 7070;

    public static final int md_dialog_stub_scrollview = 7071;

    public static final int md_listitem = 7072;

    public static final int md_listitem_multichoice = 7073;

    public static final int md_listitem_singlechoice = 7074;

    /**
     * The mtrl_ layouts take 7075 to 7102. mtrl_layout_snackbar and mtrl_layout_snackbar_include
     * are 7091 and 7092; the design_ versions are 7028 and 7029.
     */
    public static final int mtrl_alert_dialog = 7075;

    public static final int mtrl_alert_dialog_actions = 7076;

    public static final int mtrl_alert_dialog_title = 7077;

    public static final int mtrl_alert_select_dialog_item = 7078;

    public static final int mtrl_alert_select_dialog_multichoice = 7079;

    public static final int mtrl_alert_select_dialog_singlechoice = 7080;

    public static final int mtrl_calendar_day = 7081;

    public static final int mtrl_calendar_day_of_week = 7082;

    public static final int mtrl_calendar_days_of_week = 7083;

    public static final int mtrl_calendar_horizontal = 7084;

    public static final int mtrl_calendar_month = 7085;

    public static final int mtrl_calendar_month_labeled = 7086;

    public static final int mtrl_calendar_month_navigation = 7087;

    public static final int mtrl_calendar_months = 7088;

    public static final int mtrl_calendar_vertical = 7089;

    public static final int mtrl_calendar_year = 7090;

    public static final int mtrl_layout_snackbar = 7091;

    public static final int mtrl_layout_snackbar_include = 7092;

    public static final int mtrl_picker_actions = 7093;

    public static final int mtrl_picker_dialog = 7094;

    public static final int mtrl_picker_fullscreen = 7095;

    public static final int mtrl_picker_header_dialog = 7096;

    public static final int mtrl_picker_header_fullscreen = 7097;

    public static final int mtrl_picker_header_selection_text = 7098;

    public static final int mtrl_picker_header_title_text = 7099;

    public static final int mtrl_picker_header_toggle = 7100;

    public static final int mtrl_picker_text_input_date = 7101;

    public static final int mtrl_picker_text_input_date_range = 7102;

    /**
     * The notification_ layouts take 7103 to 7118. The notification_template_ group starts at
     * 7107.
     */
    public static final int notification_action = 7103;

    public static final int notification_action_tombstone = 7104;

    public static final int notification_media_action = 7105;

    public static final int notification_media_cancel_action = 7106;

    public static final int notification_template_big_media = 7107;

    public static final int notification_template_big_media_custom = 7108;

    public static final int notification_template_big_media_narrow = 7109;

    public static final int notification_template_big_media_narrow_custom = 7110;

    public static final int notification_template_custom_big = 7111;

    public static final int notification_template_icon_group = 7112;

    public static final int notification_template_lines = 7113;

    public static final int notification_template_lines_media = 7114;

    public static final int notification_template_media = 7115;

    public static final int notification_template_media_custom = 7116;

    public static final int notification_template_part_chronometer = 7117;

    public static final int notification_template_part_time = 7118;

    public static final int pager_navigator_layout = 7119;

    public static final int pager_navigator_layout_no_scroll = 7120;

    /**
     * The picker_ layouts take 7121 to 7136. pickerview_options and pickerview_time (7137, 7138)
     * come after them, because underscore (0x5F) sorts before v (0x76).
     */
    public static final int picker_activity_crop = 7121;

    public static final int picker_activity_crop_cover = 7122;

    public static final int picker_activity_fragment_wrapper = 7123;

    public static final int picker_activity_multi_crop = 7124;

    public static final int picker_activity_multipick = 7125;

    public static final int picker_activity_preview = 7126;

    public static final int picker_default_bottombar = 7127;

    public static final int picker_default_titlebar = 7128;

    public static final int picker_folder_item = 7129;

    public static final int picker_image_grid_item = 7130;

    public static final int picker_item = 7131;

    public static final int picker_item_camera = 7132;

    public static final int picker_item_root = 7133;

    public static final int picker_redbook_titlebar = 7134;

    public static final int picker_wx_crop_titlebar = 7135;

    public static final int picker_wx_preview_bottombar = 7136;

    public static final int pickerview_options = 7137;

    public static final int pickerview_time = 7138;

    /**
     * The public_ layouts are the largest group here, 7139 to 7179. public_layout_loading (7165)
     * and public_layout_loading_progress (7166) follow the prefix-first rule.
     */
    public static final int public_activity_scanner = 7139;

    public static final int public_avatar = 7140;

    public static final int public_bubble_imageview = 7141;

    public static final int public_custom_dialog = 7142;

    public static final int public_dialog = 7143;

    public static final int public_dialog_loading = 7144;

    public static final int public_item_action = 7145;

    public static final int public_item_course_name = 7146;

    public static final int public_item_video_network = 7147;

    public static final int public_jojo_hand_writing = 7148;

    public static final int public_jojo_track_item = 7149;

    public static final int public_jojo_track_view = 7150;

    public static final int public_layout_activecourse = 7151;

    public static final int public_layout_ad = 7152;

    public static final int public_layout_art_crop = 7153;

    public static final int public_layout_content = 7154;

    public static final int public_layout_custom_crop = 7155;

    public static final int public_layout_custom_item = 7156;

    public static final int public_layout_custom_preview = 7157;

    public static final int public_layout_empty = 7158;

    public static final int public_layout_english_k2_loading_progress = 7159;

    public static final int public_layout_err_feedback = 7160;

    public static final int public_layout_error = 7161;

    public static final int public_layout_gesture_click = 7162;

    public static final int public_layout_jojoupp_loading = 7163;

    public static final int public_layout_jojoupp_loading_progress = 7164;

    public static final int public_layout_loading = 7165;

    public static final int public_layout_loading_progress = 7166;

    public static final int public_layout_nullcourse = 7167;

    public static final int public_layout_recyclerview = 7168;

    public static final int public_layout_recyclerview_new = 7169;

    public static final int public_layout_tab = 7170;

    public static final int public_layout_toolbar = 7171;

    public static final int public_list_candidate = 7172;

    public static final int public_list_symbol = 7173;

    public static final int public_picker_custom_bottombar = 7174;

    public static final int public_picker_custom_titlebar = 7175;

    public static final int public_refresh_head = 7176;

    public static final int public_toast_layout = 7177;

    public static final int public_vido_network_dialog = 7178;

    public static final int public_view_expandable = 7179;

    /**
     * The qmui_ layouts take 7180 to 7192. The bottom sheet grid and list items (7180 to 7185)
     * come before qmui_common_list_item.
     */
    public static final int qmui_bottom_sheet_grid = 7180;

    public static final int qmui_bottom_sheet_grid_item = 7181;

    public static final int qmui_bottom_sheet_grid_item_subscript = 7182;

    public static final int qmui_bottom_sheet_list = 7183;

    public static final int qmui_bottom_sheet_list_item = 7184;

    public static final int qmui_bottom_sheet_list_item_mark = 7185;

    public static final int qmui_common_list_item = 7186;

    public static final int qmui_common_list_item_tip_new_layout = 7187;

    public static final int qmui_dialog_layout = 7188;

    public static final int qmui_empty_view = 7189;

    public static final int qmui_group_list_section_layout = 7190;

    public static final int qmui_popup_layout = 7191;

    public static final int qmui_tip_dialog_layout = 7192;

    /**
     * The select_dialog_ layouts (7193 to 7195), srl_classics_footer and srl_classics_header
     * (7196, 7197), state_loading_feature_layout (7198) and support_simple_spinner_dropdown_item
     * (7199) follow in letter order.
     */
    public static final int select_dialog_item_material = 7193;

    public static final int select_dialog_multichoice_material = 7194;

    public static final int select_dialog_singlechoice_material = 7195;

    public static final int srl_classics_footer = 7196;

    public static final int srl_classics_header = 7197;

    public static final int state_loading_feature_layout = 7198;

    public static final int support_simple_spinner_dropdown_item = 7199;

    /**
     * The test_ layouts take 7200 to 7208 and the text_view_ layouts take 7209 to 7213. test_
     * sorts before text_ because s sorts before x.
     */
    public static final int test_action_chip = 7200;

    public static final int test_chip_zero_corner_radius = 7201;

    public static final int test_design_checkbox = 7202;

    public static final int test_design_radiobutton = 7203;

    public static final int test_reflow_chipgroup = 7204;

    public static final int test_toolbar = 7205;

    public static final int test_toolbar_custom_background = 7206;

    public static final int test_toolbar_elevation = 7207;

    public static final int test_toolbar_surface = 7208;

    public static final int text_view_with_line_height_from_appearance = 7209;

    public static final int text_view_with_line_height_from_layout = 7210;

    public static final int text_view_with_line_height_from_style = 7211;

    public static final int text_view_with_theme_line_height = 7212;

    public static final int text_view_without_line_height = 7213;

    public static final int toast_layout = 7214;

    /**
     * The ucrop_ layouts take 7215 to 7221, after toast_layout at 7214.
     */
    public static final int ucrop_activity_photobox = 7215;

    public static final int ucrop_aspect_ratio = 7216;

    public static final int ucrop_controls = 7217;

    public static final int ucrop_fragment_photobox = 7218;

    public static final int ucrop_layout_rotate_wheel = 7219;

    public static final int ucrop_layout_scale_wheel = 7220;

    public static final int ucrop_view = 7221;

    /**
     * The user_pickerview_ layouts take 7222 to 7224. utils_toast_view (7225) and the view_
     * layouts (7226 to 7230) close the class.
     */
    public static final int user_pickerview_custom = 7222;

    public static final int user_pickerview_family = 7223;

    public static final int user_pickerview_top = 7224;

    public static final int utils_toast_view = 7225;

    public static final int view_examine_level_item = 7226;

    public static final int view_photo_editor_image = 7227;

    public static final int view_photo_editor_text = 7228;

    public static final int view_switch_entrance = 7229;

    public static final int view_switch_ui = 7230;
  }

  /**
   * Each constant names an integer resource. The field's own value is its position in the run from
   * 6927 to 6953, not the integer the resource holds.
   */
  public static final class integer {
    public static final int abc_config_activityDefaultDur = 6927;

    public static final int abc_config_activityShortDur = 6928;

    public static final int abc_max_action_buttons = 6929;

    /**
     * animation_default_duration is 6930. Like every field here, the value is an identifier;
     * reading it as a length of time would use 6930 by mistake.
     */
    public static final int animation_default_duration = 6930;

    public static final int app_bar_elevation_anim_duration = 6931;

    public static final int bottom_sheet_slide_duration = 6932;

    public static final int cancel_button_image_alpha = 6933;

    public static final int config_navAnimTime = 6934;

    public static final int config_tooltipAnimTime = 6935;

    public static final int design_snackbar_text_max_lines = 6936;

    /**
     * design_tab_indicator_anim_duration_ms is 6937 and mtrl_tab_indicator_anim_duration_ms is
     * 6950. The _ms suffix belongs to the name; each field still holds only its place in the
     * sequence.
     */
    public static final int design_tab_indicator_anim_duration_ms = 6937;

    public static final int hide_password_duration = 6938;

    public static final int lce_content_view_show_animation_time = 6939;

    public static final int lce_error_view_show_animation_time = 6940;

    public static final int mtrl_badge_max_character_count = 6941;

    public static final int mtrl_btn_anim_delay_ms = 6942;

    public static final int mtrl_btn_anim_duration_ms = 6943;

    public static final int mtrl_calendar_header_orientation = 6944;

    public static final int mtrl_calendar_selection_text_lines = 6945;

    public static final int mtrl_calendar_year_selector_span = 6946;

    public static final int mtrl_card_anim_delay_ms = 6947;

    public static final int mtrl_card_anim_duration_ms = 6948;

    public static final int mtrl_chip_anim_duration = 6949;

    public static final int mtrl_tab_indicator_anim_duration_ms = 6950;

    /**
     * show_password_duration (6951) and hide_password_duration (6938) are far apart because the
     * names start with different letters.
     */
    public static final int show_password_duration = 6951;

    public static final int status_bar_notification_info_maxnum = 6952;

    public static final int ucrop_progress_loading_anim_time = 6953;
  }

  /**
   * Each constant names a view id. The numbers run from 6029 to 6069 and then from 10995 to 11004.
   * These are constant variables, so reading one does not even load this nested class at run time.
   */
  public static final class id {
    /**
     * BOTTOM_END (6029) and BOTTOM_START (6030) come first: names made only of uppercase letters
     * and underscores sort before every lowercase name. MatchLayout (6045) and Scale (6047) fall
     * among them by their first letter.
     */
    public static final int BOTTOM_END = 6029;

    public static final int BOTTOM_START = 6030;

    public static final int Backward = 6031;

    /**
     * The four BaseQuickAdapter_ ids take 6032 to 6035, ordered by the word after the underscore:
     * databinding, dragging, swiping, viewholder.
     */
    public static final int BaseQuickAdapter_databinding_support = 6032;

    public static final int BaseQuickAdapter_dragging_support = 6033;

    public static final int BaseQuickAdapter_swiping_support = 6034;

    public static final int BaseQuickAdapter_viewholder_support = 6035;

    public static final int CENTER = 6036;

    public static final int CLICK = 6037;

    public static final int Clear = 6038;

    public static final int DOWN = 6039;

    public static final int FixedBehind = 6040;

    public static final int FixedFront = 6041;

    public static final int Forward = 6042;

    public static final int LEFT = 6043;

    public static final int LottieAnimationView = 6044;

    public static final int MatchLayout = 6045;

    public static final int RIGHT = 6046;

    public static final int Scale = 6047;

    public static final int TOP_END = 6048;

    public static final int TOP_START = 6049;

    public static final int Translate = 6050;

    public static final int UP = 6051;

    /**
     * The accessibility ids are numbered by comparing digits one at a time, not by numeric size.
     * accessibility_custom_action_10 is 6055 while accessibility_custom_action_2 is 6065, so no
     * formula in the action's number gives its id.
     */
    public static final int accessibility_action_clickable_span = 6052;

    public static final int accessibility_custom_action_0 = 6053;

    public static final int accessibility_custom_action_1 = 6054;

    public static final int accessibility_custom_action_10 = 6055;

    public static final int accessibility_custom_action_11 = 6056;

    public static final int accessibility_custom_action_12 = 6057;

    public static final int accessibility_custom_action_13 = 6058;

    public static final int accessibility_custom_action_14 = 6059;

    public static final int accessibility_custom_action_15 = 6060;

    public static final int accessibility_custom_action_16 = 6061;

    public static final int accessibility_custom_action_17 = 6062;

    public static final int accessibility_custom_action_18 = 6063;

    public static final int accessibility_custom_action_19 = 6064;

    /**
     * accessibility_custom_action_2 (6065) follows _19 (6064) and precedes _20 (6066). The same
     * digit-by-digit ordering applies to the dimen entries.
     */
    public static final int accessibility_custom_action_2 = 6065;

    public static final int accessibility_custom_action_20 = 6066;

    public static final int accessibility_custom_action_21 = 6067;

    public static final int accessibility_custom_action_22 = 6068;

    public static final int accessibility_custom_action_23 = 6069;

    // ids the ButterKnife dialogs of this package bind (QrCodeDialog, JojoDialogFragment,
    // JojoImgPickerBeyondMaxDialog); numbered after the highest value above.
    public static final int homeWork_beyondMax_txt = 10995;
    /**
     * homeWork_kown_txt is 10996, one after homeWork_beyondMax_txt. Both names start with
     * homeWork_, and b sorts before k.
     */
    public static final int homeWork_kown_txt = 10996;
    /**
     * iv_close (10997), iv_dialog_close (10998) and iv_qr_code (10999) keep letter order, so the
     * similar-looking close ids differ by exactly one.
     */
    public static final int iv_close = 10997;
    public static final int iv_dialog_close = 10998;
    public static final int iv_qr_code = 10999;
    /**
     * public_btn_left (11000) and public_btn_right (11001) are separate ids and must not be
     * swapped when a click handler tells the buttons apart.
     */
    public static final int public_btn_left = 11000;
    public static final int public_btn_right = 11001;
    /**
     * tv_dialog_content (11002), tv_dialog_title (11003) and tv_title (11004) are the highest
     * numbers in the file. tv_dialog_title and tv_title are distinct ids even though both end in
     * title.
     */
    public static final int tv_dialog_content = 11002;
    public static final int tv_dialog_title = 11003;
    public static final int tv_title = 11004;
  }

  /**
   * Each constant names a string resource. The numbers run from 8134 to 8227, directly below the
   * first style number, 8228. A field's value is an identifier, not the text.
   */
  public static final class string {
    /**
     * The scene_ strings take 8134 to 8157. Most come as _desc and _name pairs, and each pair
     * places _desc first because d sorts before n.
     */
    public static final int scene_interactive_learning_storage_desc = 8134;

    public static final int scene_knowledge_card_desc = 8135;

    public static final int scene_knowledge_card_name = 8136;

    public static final int scene_prepare_class_camera_desc = 8137;

    public static final int scene_prepare_class_camera_name = 8138;

    public static final int scene_prepare_class_mic_desc = 8139;

    public static final int scene_prepare_class_mic_name = 8140;

    public static final int scene_prepare_class_storage_desc = 8141;

    public static final int scene_prepare_class_storage_name = 8142;

    public static final int scene_read_tool_mic_desc = 8143;

    public static final int scene_read_tool_mic_name = 8144;

    public static final int scene_read_tool_storage_desc = 8145;

    public static final int scene_read_tool_storage_name = 8146;

    public static final int scene_speech_draft_desc = 8147;

    public static final int scene_speech_draft_name = 8148;

    public static final int scene_upload_job_desc = 8149;

    public static final int scene_upload_job_name = 8150;

    public static final int scene_write_class_camera_desc = 8151;

    public static final int scene_write_class_microphone_desc = 8152;

    public static final int scene_write_class_name = 8153;

    public static final int scene_write_class_storage_desc = 8154;

    public static final int scene_zxing_album_desc = 8155;

    public static final int scene_zxing_desc = 8156;

    public static final int scene_zxing_name = 8157;

    /**
     * schedu_is_no_class (8158) through skip (8163) follow scene_ in plain letter order.
     * single_class_user comes before skip because n sorts before k… no: i sorts before k, so
     * single precedes skip.
     */
    public static final int schedu_is_no_class = 8158;

    public static final int screen_capture_denied = 8159;

    public static final int screen_capture_failed = 8160;

    public static final int search_menu_title = 8161;

    public static final int single_class_user = 8162;

    public static final int skip = 8163;

    /**
     * The srl_ strings take 8164 to 8180. The footer group (8166 to 8172) and header group (8173
     * to 8180) share most suffixes, but the header also has loading, secondary and update entries.
     */
    public static final int srl_component_falsify = 8164;

    public static final int srl_content_empty = 8165;

    public static final int srl_footer_failed = 8166;

    public static final int srl_footer_finish = 8167;

    public static final int srl_footer_loading = 8168;

    public static final int srl_footer_nothing = 8169;

    public static final int srl_footer_pulling = 8170;

    public static final int srl_footer_refreshing = 8171;

    public static final int srl_footer_release = 8172;

    public static final int srl_header_failed = 8173;

    public static final int srl_header_finish = 8174;

    public static final int srl_header_loading = 8175;

    public static final int srl_header_pulling = 8176;

    public static final int srl_header_refreshing = 8177;

    public static final int srl_header_release = 8178;

    public static final int srl_header_secondary = 8179;

    public static final int srl_header_update = 8180;

    public static final int status_bar_notification_info_overflow = 8181;

    /**
     * submit (8182) comes before submit_audit_results (8183), and submitting (8188) comes after
     * submit_succeed (8187). Underscore (0x5F) sorts before t (0x74), so all the submit_ names
     * precede submitting.
     */
    public static final int submit = 8182;

    public static final int submit_audit_results = 8183;

    public static final int submit_details = 8184;

    public static final int submit_failed = 8185;

    public static final int submit_results = 8186;

    public static final int submit_succeed = 8187;

    public static final int submitting = 8188;

    public static final int sure = 8189;

    public static final int system_dns_parse_failed = 8190;

    public static final int system_error = 8191;

    public static final int temporarily_no_copy_curriculum = 8192;

    public static final int test_touter = 8193;

    /**
     * time_format is 8194. The value names the resource only; any format pattern has to be fetched
     * through it.
     */
    public static final int time_format = 8194;

    public static final int tips = 8195;

    public static final int to_open = 8196;

    public static final int tx_dns_parse_failed = 8197;

    /**
     * The ucrop_ strings take 8198 to 8205, between tx_dns_parse_failed (8197) and
     * unknown_class_link_types (8206).
     */
    public static final int ucrop_crop = 8198;

    public static final int ucrop_error_input_data_is_absent = 8199;

    public static final int ucrop_label_edit_photo = 8200;

    public static final int ucrop_label_original = 8201;

    public static final int ucrop_menu_crop = 8202;

    public static final int ucrop_mutate_exception_hint = 8203;

    public static final int ucrop_rotate = 8204;

    public static final int ucrop_scale = 8205;

    public static final int unknown_class_link_types = 8206;

    public static final int unknown_error = 8207;

    public static final int upgrade_notify = 8208;

    /**
     * The user_ strings take 8209 to 8217. users_receive_coupons_failure (8218) comes after
     * user_training_camp (8217) because underscore (0x5F) sorts before s (0x73).
     */
    public static final int user_does_not_exist = 8209;

    public static final int user_has_not_completed_courses = 8210;

    public static final int user_has_to_receive_course = 8211;

    public static final int user_has_to_unlock = 8212;

    public static final int user_information_is_wrong = 8213;

    public static final int user_information_overdue = 8214;

    public static final int user_is_offline = 8215;

    public static final int user_message_does_not_exist = 8216;

    public static final int user_training_camp = 8217;

    public static final int users_receive_coupons_failure = 8218;

    public static final int video_no_support = 8219;

    /**
     * The voice_manager_ strings (8220 to 8222) come before voice_time_utils_ (8223 to 8225)
     * because m sorts before t.
     */
    public static final int voice_manager_already_pause = 8220;

    public static final int voice_manager_file_not_exist = 8221;

    public static final int voice_manager_time_too_short = 8222;

    public static final int voice_time_utils_day = 8223;

    public static final int voice_time_utils_hour = 8224;

    public static final int voice_time_utils_minute = 8225;

    /**
     * wechat_friends (8226) and whole_link_setting (8227) end the class. ActionBarBase in the
     * style class continues the count at 8228.
     */
    public static final int wechat_friends = 8226;

    public static final int whole_link_setting = 8227;
  }
  /**
   * Resource id constants; the nested dimen class holds the base_sw_dp entries.
   */



  public static final class dimen {
    /**
     * The base_sw_dp numbers come from digit-by-digit order of the name, not numeric order.
     * base_sw_dp_4 is 3440, between base_sw_dp_399 (3439) and base_sw_dp_40 (3441). The number in
     * a name never tells where its constant falls.
     */
    public static final int base_sw_dp_4 = 3440;
    public static final int base_sw_dp_5 = 3551;
    public static final int base_sw_dp_6 = 3662;
    public static final int base_sw_dp_7 = 3773;
    public static final int base_sw_dp_8 = 3805;
    public static final int base_sw_dp_9 = 3816;
    /**
     * base_sw_dp_36 is 3396, which sits between base_sw_dp_359 (3395) and base_sw_dp_360 (3397).
     * base_sw_dp_357 at 3393 is the lowest number in the class.
     */
    public static final int base_sw_dp_36 = 3396;
    public static final int base_sw_dp_37 = 3407;
    public static final int base_sw_dp_38 = 3418;
    public static final int base_sw_dp_39 = 3429;
    public static final int base_sw_dp_40 = 3441;
    public static final int base_sw_dp_41 = 3452;
    public static final int base_sw_dp_42 = 3463;
    public static final int base_sw_dp_43 = 3474;
    public static final int base_sw_dp_44 = 3485;
    public static final int base_sw_dp_45 = 3496;
    public static final int base_sw_dp_46 = 3507;
    public static final int base_sw_dp_47 = 3518;
    public static final int base_sw_dp_48 = 3529;
    public static final int base_sw_dp_49 = 3540;
    /**
     * base_sw_dp_50 (3552) is one above base_sw_dp_5 (3551), with base_sw_dp_499 (3550) just
     * below. Each single-digit name sits just ahead of its two-digit followers.
     */
    public static final int base_sw_dp_50 = 3552;
    public static final int base_sw_dp_51 = 3563;
    public static final int base_sw_dp_52 = 3574;
    public static final int base_sw_dp_53 = 3585;
    public static final int base_sw_dp_54 = 3596;
    public static final int base_sw_dp_55 = 3607;
    public static final int base_sw_dp_56 = 3618;
    public static final int base_sw_dp_57 = 3629;
    public static final int base_sw_dp_58 = 3640;
    public static final int base_sw_dp_59 = 3651;
    public static final int base_sw_dp_60 = 3663;
    public static final int base_sw_dp_61 = 3674;
    public static final int base_sw_dp_62 = 3685;
    public static final int base_sw_dp_63 = 3696;
    public static final int base_sw_dp_64 = 3707;
    public static final int base_sw_dp_65 = 3718;
    public static final int base_sw_dp_66 = 3729;
    public static final int base_sw_dp_67 = 3740;
    public static final int base_sw_dp_68 = 3751;
    public static final int base_sw_dp_69 = 3762;
    public static final int base_sw_dp_70 = 3774;
    public static final int base_sw_dp_71 = 3785;
    /**
     * base_sw_dp_72 is 3796, base_sw_dp_720 is 3797 and base_sw_dp_73 is 3798. The three-digit
     * names run out at 720, so base_sw_dp_73 through _79 take 3798 to 3804 with no three-digit
     * names between them.
     */
    public static final int base_sw_dp_72 = 3796;
    public static final int base_sw_dp_73 = 3798;
    public static final int base_sw_dp_74 = 3799;
    public static final int base_sw_dp_75 = 3800;
    public static final int base_sw_dp_76 = 3801;
    public static final int base_sw_dp_77 = 3802;
    public static final int base_sw_dp_78 = 3803;
    public static final int base_sw_dp_79 = 3804;
    /**
     * base_sw_dp_80 is 3806, one above base_sw_dp_8 (3805). The eighties and nineties then run
     * without interruption up to base_sw_dp_99 at 3826.
     */
    public static final int base_sw_dp_80 = 3806;
    public static final int base_sw_dp_81 = 3807;
    public static final int base_sw_dp_82 = 3808;
    public static final int base_sw_dp_83 = 3809;
    public static final int base_sw_dp_84 = 3810;
    public static final int base_sw_dp_85 = 3811;
    public static final int base_sw_dp_86 = 3812;
    public static final int base_sw_dp_87 = 3813;
    public static final int base_sw_dp_88 = 3814;
    public static final int base_sw_dp_89 = 3815;
    public static final int base_sw_dp_90 = 3817;
    public static final int base_sw_dp_91 = 3818;
    public static final int base_sw_dp_92 = 3819;
    public static final int base_sw_dp_93 = 3820;
    public static final int base_sw_dp_94 = 3821;
    public static final int base_sw_dp_95 = 3822;
    public static final int base_sw_dp_96 = 3823;
    public static final int base_sw_dp_97 = 3824;
    public static final int base_sw_dp_98 = 3825;
    public static final int base_sw_dp_99 = 3826;
    /**
     * The three-digit base_sw_dp entries listed here, from 357 to 720, each take the number their
     * name's place in digit order gives them. For example, base_sw_dp_400 is 3442 because
     * base_sw_dp_40 holds 3441.
     */
    public static final int base_sw_dp_357 = 3393;
    public static final int base_sw_dp_358 = 3394;
    public static final int base_sw_dp_359 = 3395;
    public static final int base_sw_dp_360 = 3397;
    public static final int base_sw_dp_361 = 3398;
    public static final int base_sw_dp_362 = 3399;
    public static final int base_sw_dp_363 = 3400;
    public static final int base_sw_dp_364 = 3401;
    public static final int base_sw_dp_365 = 3402;
    public static final int base_sw_dp_366 = 3403;
    public static final int base_sw_dp_367 = 3404;
    public static final int base_sw_dp_368 = 3405;
    public static final int base_sw_dp_369 = 3406;
    public static final int base_sw_dp_370 = 3408;
    public static final int base_sw_dp_371 = 3409;
    public static final int base_sw_dp_372 = 3410;
    public static final int base_sw_dp_373 = 3411;
    public static final int base_sw_dp_374 = 3412;
    public static final int base_sw_dp_375 = 3413;
    public static final int base_sw_dp_376 = 3414;
    public static final int base_sw_dp_377 = 3415;
    public static final int base_sw_dp_378 = 3416;
    public static final int base_sw_dp_379 = 3417;
    public static final int base_sw_dp_380 = 3419;
    public static final int base_sw_dp_381 = 3420;
    public static final int base_sw_dp_382 = 3421;
    public static final int base_sw_dp_383 = 3422;
    public static final int base_sw_dp_384 = 3423;
    public static final int base_sw_dp_385 = 3424;
    public static final int base_sw_dp_386 = 3425;
    public static final int base_sw_dp_387 = 3426;
    public static final int base_sw_dp_388 = 3427;
    public static final int base_sw_dp_389 = 3428;
    public static final int base_sw_dp_390 = 3430;
    public static final int base_sw_dp_391 = 3431;
    public static final int base_sw_dp_392 = 3432;
    public static final int base_sw_dp_393 = 3433;
    public static final int base_sw_dp_394 = 3434;
    public static final int base_sw_dp_395 = 3435;
    public static final int base_sw_dp_396 = 3436;
    public static final int base_sw_dp_397 = 3437;
    public static final int base_sw_dp_398 = 3438;
    public static final int base_sw_dp_399 = 3439;
    /**
     * base_sw_dp_400 (3442) comes after base_sw_dp_40 (3441), which comes after base_sw_dp_4
     * (3440). The same shorter-first rule gives base_sw_dp_50 before base_sw_dp_500 (3553).
     */
    public static final int base_sw_dp_400 = 3442;
    public static final int base_sw_dp_401 = 3443;
    public static final int base_sw_dp_402 = 3444;
    public static final int base_sw_dp_403 = 3445;
    public static final int base_sw_dp_404 = 3446;
    public static final int base_sw_dp_405 = 3447;
    public static final int base_sw_dp_406 = 3448;
    public static final int base_sw_dp_407 = 3449;
    public static final int base_sw_dp_408 = 3450;
    public static final int base_sw_dp_409 = 3451;
    public static final int base_sw_dp_410 = 3453;
    public static final int base_sw_dp_411 = 3454;
    public static final int base_sw_dp_412 = 3455;
    public static final int base_sw_dp_413 = 3456;
    public static final int base_sw_dp_414 = 3457;
    public static final int base_sw_dp_415 = 3458;
    public static final int base_sw_dp_416 = 3459;
    public static final int base_sw_dp_417 = 3460;
    public static final int base_sw_dp_418 = 3461;
    public static final int base_sw_dp_419 = 3462;
    public static final int base_sw_dp_420 = 3464;
    public static final int base_sw_dp_421 = 3465;
    public static final int base_sw_dp_422 = 3466;
    public static final int base_sw_dp_423 = 3467;
    public static final int base_sw_dp_424 = 3468;
    public static final int base_sw_dp_425 = 3469;
    public static final int base_sw_dp_426 = 3470;
    public static final int base_sw_dp_427 = 3471;
    public static final int base_sw_dp_428 = 3472;
    public static final int base_sw_dp_429 = 3473;
    public static final int base_sw_dp_430 = 3475;
    public static final int base_sw_dp_431 = 3476;
    public static final int base_sw_dp_432 = 3477;
    public static final int base_sw_dp_433 = 3478;
    public static final int base_sw_dp_434 = 3479;
    public static final int base_sw_dp_435 = 3480;
    public static final int base_sw_dp_436 = 3481;
    public static final int base_sw_dp_437 = 3482;
    public static final int base_sw_dp_438 = 3483;
    public static final int base_sw_dp_439 = 3484;
    public static final int base_sw_dp_440 = 3486;
    public static final int base_sw_dp_441 = 3487;
    public static final int base_sw_dp_442 = 3488;
    public static final int base_sw_dp_443 = 3489;
    public static final int base_sw_dp_444 = 3490;
    public static final int base_sw_dp_445 = 3491;
    public static final int base_sw_dp_446 = 3492;
    public static final int base_sw_dp_447 = 3493;
    public static final int base_sw_dp_448 = 3494;
    public static final int base_sw_dp_449 = 3495;
    public static final int base_sw_dp_450 = 3497;
    public static final int base_sw_dp_451 = 3498;
    public static final int base_sw_dp_452 = 3499;
    public static final int base_sw_dp_453 = 3500;
    public static final int base_sw_dp_454 = 3501;
    public static final int base_sw_dp_455 = 3502;
    public static final int base_sw_dp_456 = 3503;
    public static final int base_sw_dp_457 = 3504;
    public static final int base_sw_dp_458 = 3505;
    public static final int base_sw_dp_459 = 3506;
    public static final int base_sw_dp_460 = 3508;
    public static final int base_sw_dp_461 = 3509;
    public static final int base_sw_dp_462 = 3510;
    public static final int base_sw_dp_463 = 3511;
    public static final int base_sw_dp_464 = 3512;
    public static final int base_sw_dp_465 = 3513;
    public static final int base_sw_dp_466 = 3514;
    public static final int base_sw_dp_467 = 3515;
    public static final int base_sw_dp_468 = 3516;
    public static final int base_sw_dp_469 = 3517;
    public static final int base_sw_dp_470 = 3519;
    public static final int base_sw_dp_471 = 3520;
    public static final int base_sw_dp_472 = 3521;
    public static final int base_sw_dp_473 = 3522;
    public static final int base_sw_dp_474 = 3523;
    public static final int base_sw_dp_475 = 3524;
    public static final int base_sw_dp_476 = 3525;
    public static final int base_sw_dp_477 = 3526;
    public static final int base_sw_dp_478 = 3527;
    public static final int base_sw_dp_479 = 3528;
    public static final int base_sw_dp_480 = 3530;
    public static final int base_sw_dp_481 = 3531;
    public static final int base_sw_dp_482 = 3532;
    public static final int base_sw_dp_483 = 3533;
    public static final int base_sw_dp_484 = 3534;
    public static final int base_sw_dp_485 = 3535;
    public static final int base_sw_dp_486 = 3536;
    public static final int base_sw_dp_487 = 3537;
    public static final int base_sw_dp_488 = 3538;
    public static final int base_sw_dp_489 = 3539;
    public static final int base_sw_dp_490 = 3541;
    public static final int base_sw_dp_491 = 3542;
    public static final int base_sw_dp_492 = 3543;
    public static final int base_sw_dp_493 = 3544;
    public static final int base_sw_dp_494 = 3545;
    public static final int base_sw_dp_495 = 3546;
    public static final int base_sw_dp_496 = 3547;
    public static final int base_sw_dp_497 = 3548;
    public static final int base_sw_dp_498 = 3549;
    public static final int base_sw_dp_499 = 3550;
    /**
     * base_sw_dp_500 is 3553, two above base_sw_dp_5 (3551) because base_sw_dp_50 takes 3552
     * between them.
     */
    public static final int base_sw_dp_500 = 3553;
    public static final int base_sw_dp_501 = 3554;
    public static final int base_sw_dp_502 = 3555;
    public static final int base_sw_dp_503 = 3556;
    public static final int base_sw_dp_504 = 3557;
    public static final int base_sw_dp_505 = 3558;
    public static final int base_sw_dp_506 = 3559;
    public static final int base_sw_dp_507 = 3560;
    public static final int base_sw_dp_508 = 3561;
    public static final int base_sw_dp_509 = 3562;
    public static final int base_sw_dp_510 = 3564;
    public static final int base_sw_dp_511 = 3565;
    public static final int base_sw_dp_512 = 3566;
    public static final int base_sw_dp_513 = 3567;
    public static final int base_sw_dp_514 = 3568;
    public static final int base_sw_dp_515 = 3569;
    public static final int base_sw_dp_516 = 3570;
    public static final int base_sw_dp_517 = 3571;
    public static final int base_sw_dp_518 = 3572;
    public static final int base_sw_dp_519 = 3573;
    public static final int base_sw_dp_520 = 3575;
    public static final int base_sw_dp_521 = 3576;
    public static final int base_sw_dp_522 = 3577;
    public static final int base_sw_dp_523 = 3578;
    public static final int base_sw_dp_524 = 3579;
    public static final int base_sw_dp_525 = 3580;
    public static final int base_sw_dp_526 = 3581;
    public static final int base_sw_dp_527 = 3582;
    public static final int base_sw_dp_528 = 3583;
    public static final int base_sw_dp_529 = 3584;
    public static final int base_sw_dp_530 = 3586;
    public static final int base_sw_dp_531 = 3587;
    public static final int base_sw_dp_532 = 3588;
    public static final int base_sw_dp_533 = 3589;
    public static final int base_sw_dp_534 = 3590;
    public static final int base_sw_dp_535 = 3591;
    public static final int base_sw_dp_536 = 3592;
    public static final int base_sw_dp_537 = 3593;
    public static final int base_sw_dp_538 = 3594;
    public static final int base_sw_dp_539 = 3595;
    public static final int base_sw_dp_540 = 3597;
    public static final int base_sw_dp_541 = 3598;
    public static final int base_sw_dp_542 = 3599;
    public static final int base_sw_dp_543 = 3600;
    public static final int base_sw_dp_544 = 3601;
    public static final int base_sw_dp_545 = 3602;
    public static final int base_sw_dp_546 = 3603;
    public static final int base_sw_dp_547 = 3604;
    public static final int base_sw_dp_548 = 3605;
    public static final int base_sw_dp_549 = 3606;
    public static final int base_sw_dp_550 = 3608;
    public static final int base_sw_dp_551 = 3609;
    public static final int base_sw_dp_552 = 3610;
    public static final int base_sw_dp_553 = 3611;
    public static final int base_sw_dp_554 = 3612;
    public static final int base_sw_dp_555 = 3613;
    public static final int base_sw_dp_556 = 3614;
    public static final int base_sw_dp_557 = 3615;
    public static final int base_sw_dp_558 = 3616;
    public static final int base_sw_dp_559 = 3617;
    public static final int base_sw_dp_560 = 3619;
    public static final int base_sw_dp_561 = 3620;
    public static final int base_sw_dp_562 = 3621;
    public static final int base_sw_dp_563 = 3622;
    public static final int base_sw_dp_564 = 3623;
    public static final int base_sw_dp_565 = 3624;
    public static final int base_sw_dp_566 = 3625;
    public static final int base_sw_dp_567 = 3626;
    public static final int base_sw_dp_568 = 3627;
    public static final int base_sw_dp_569 = 3628;
    public static final int base_sw_dp_570 = 3630;
    public static final int base_sw_dp_571 = 3631;
    public static final int base_sw_dp_572 = 3632;
    public static final int base_sw_dp_573 = 3633;
    public static final int base_sw_dp_574 = 3634;
    public static final int base_sw_dp_575 = 3635;
    public static final int base_sw_dp_576 = 3636;
    public static final int base_sw_dp_577 = 3637;
    public static final int base_sw_dp_578 = 3638;
    public static final int base_sw_dp_579 = 3639;
    public static final int base_sw_dp_580 = 3641;
    public static final int base_sw_dp_581 = 3642;
    public static final int base_sw_dp_582 = 3643;
    public static final int base_sw_dp_583 = 3644;
    public static final int base_sw_dp_584 = 3645;
    public static final int base_sw_dp_585 = 3646;
    public static final int base_sw_dp_586 = 3647;
    public static final int base_sw_dp_587 = 3648;
    public static final int base_sw_dp_588 = 3649;
    public static final int base_sw_dp_589 = 3650;
    public static final int base_sw_dp_590 = 3652;
    public static final int base_sw_dp_591 = 3653;
    public static final int base_sw_dp_592 = 3654;
    public static final int base_sw_dp_593 = 3655;
    public static final int base_sw_dp_594 = 3656;
    public static final int base_sw_dp_595 = 3657;
    public static final int base_sw_dp_596 = 3658;
    public static final int base_sw_dp_597 = 3659;
    public static final int base_sw_dp_598 = 3660;
    public static final int base_sw_dp_599 = 3661;
    /**
     * base_sw_dp_600 is 3664, preceded by base_sw_dp_6 (3662) and base_sw_dp_60 (3663), the same
     * three-step order as 400 and 500.
     */
    public static final int base_sw_dp_600 = 3664;
    public static final int base_sw_dp_601 = 3665;
    public static final int base_sw_dp_602 = 3666;
    public static final int base_sw_dp_603 = 3667;
    public static final int base_sw_dp_604 = 3668;
    public static final int base_sw_dp_605 = 3669;
    public static final int base_sw_dp_606 = 3670;
    public static final int base_sw_dp_607 = 3671;
    public static final int base_sw_dp_608 = 3672;
    public static final int base_sw_dp_609 = 3673;
    public static final int base_sw_dp_610 = 3675;
    public static final int base_sw_dp_611 = 3676;
    public static final int base_sw_dp_612 = 3677;
    public static final int base_sw_dp_613 = 3678;
    public static final int base_sw_dp_614 = 3679;
    public static final int base_sw_dp_615 = 3680;
    public static final int base_sw_dp_616 = 3681;
    public static final int base_sw_dp_617 = 3682;
    public static final int base_sw_dp_618 = 3683;
    public static final int base_sw_dp_619 = 3684;
    public static final int base_sw_dp_620 = 3686;
    public static final int base_sw_dp_621 = 3687;
    public static final int base_sw_dp_622 = 3688;
    public static final int base_sw_dp_623 = 3689;
    public static final int base_sw_dp_624 = 3690;
    public static final int base_sw_dp_625 = 3691;
    public static final int base_sw_dp_626 = 3692;
    public static final int base_sw_dp_627 = 3693;
    public static final int base_sw_dp_628 = 3694;
    public static final int base_sw_dp_629 = 3695;
    public static final int base_sw_dp_630 = 3697;
    public static final int base_sw_dp_631 = 3698;
    public static final int base_sw_dp_632 = 3699;
    public static final int base_sw_dp_633 = 3700;
    public static final int base_sw_dp_634 = 3701;
    public static final int base_sw_dp_635 = 3702;
    public static final int base_sw_dp_636 = 3703;
    public static final int base_sw_dp_637 = 3704;
    public static final int base_sw_dp_638 = 3705;
    public static final int base_sw_dp_639 = 3706;
    public static final int base_sw_dp_640 = 3708;
    public static final int base_sw_dp_641 = 3709;
    public static final int base_sw_dp_642 = 3710;
    public static final int base_sw_dp_643 = 3711;
    public static final int base_sw_dp_644 = 3712;
    public static final int base_sw_dp_645 = 3713;
    public static final int base_sw_dp_646 = 3714;
    public static final int base_sw_dp_647 = 3715;
    public static final int base_sw_dp_648 = 3716;
    public static final int base_sw_dp_649 = 3717;
    public static final int base_sw_dp_650 = 3719;
    public static final int base_sw_dp_651 = 3720;
    public static final int base_sw_dp_652 = 3721;
    public static final int base_sw_dp_653 = 3722;
    public static final int base_sw_dp_654 = 3723;
    public static final int base_sw_dp_655 = 3724;
    public static final int base_sw_dp_656 = 3725;
    public static final int base_sw_dp_657 = 3726;
    public static final int base_sw_dp_658 = 3727;
    public static final int base_sw_dp_659 = 3728;
    public static final int base_sw_dp_660 = 3730;
    public static final int base_sw_dp_661 = 3731;
    public static final int base_sw_dp_662 = 3732;
    public static final int base_sw_dp_663 = 3733;
    public static final int base_sw_dp_664 = 3734;
    public static final int base_sw_dp_665 = 3735;
    public static final int base_sw_dp_666 = 3736;
    public static final int base_sw_dp_667 = 3737;
    public static final int base_sw_dp_668 = 3738;
    public static final int base_sw_dp_669 = 3739;
    public static final int base_sw_dp_670 = 3741;
    public static final int base_sw_dp_671 = 3742;
    public static final int base_sw_dp_672 = 3743;
    public static final int base_sw_dp_673 = 3744;
    public static final int base_sw_dp_674 = 3745;
    public static final int base_sw_dp_675 = 3746;
    public static final int base_sw_dp_676 = 3747;
    public static final int base_sw_dp_677 = 3748;
    public static final int base_sw_dp_678 = 3749;
    public static final int base_sw_dp_679 = 3750;
    public static final int base_sw_dp_680 = 3752;
    public static final int base_sw_dp_681 = 3753;
    public static final int base_sw_dp_682 = 3754;
    public static final int base_sw_dp_683 = 3755;
    public static final int base_sw_dp_684 = 3756;
    public static final int base_sw_dp_685 = 3757;
    public static final int base_sw_dp_686 = 3758;
    public static final int base_sw_dp_687 = 3759;
    public static final int base_sw_dp_688 = 3760;
    public static final int base_sw_dp_689 = 3761;
    public static final int base_sw_dp_690 = 3763;
    public static final int base_sw_dp_691 = 3764;
    public static final int base_sw_dp_692 = 3765;
    public static final int base_sw_dp_693 = 3766;
    public static final int base_sw_dp_694 = 3767;
    public static final int base_sw_dp_695 = 3768;
    public static final int base_sw_dp_696 = 3769;
    public static final int base_sw_dp_697 = 3770;
    public static final int base_sw_dp_698 = 3771;
    public static final int base_sw_dp_699 = 3772;
    /**
     * base_sw_dp_700 is 3775, after base_sw_dp_7 (3773) and base_sw_dp_70 (3774).
     */
    public static final int base_sw_dp_700 = 3775;
    public static final int base_sw_dp_701 = 3776;
    public static final int base_sw_dp_702 = 3777;
    public static final int base_sw_dp_703 = 3778;
    public static final int base_sw_dp_704 = 3779;
    public static final int base_sw_dp_705 = 3780;
    public static final int base_sw_dp_706 = 3781;
    public static final int base_sw_dp_707 = 3782;
    public static final int base_sw_dp_708 = 3783;
    public static final int base_sw_dp_709 = 3784;
    public static final int base_sw_dp_710 = 3786;
    public static final int base_sw_dp_711 = 3787;
    public static final int base_sw_dp_712 = 3788;
    public static final int base_sw_dp_713 = 3789;
    public static final int base_sw_dp_714 = 3790;
    public static final int base_sw_dp_715 = 3791;
    public static final int base_sw_dp_716 = 3792;
    public static final int base_sw_dp_717 = 3793;
    public static final int base_sw_dp_718 = 3794;
    public static final int base_sw_dp_719 = 3795;
    /**
     * base_sw_dp_720, at 3797, is the largest name with three digits. It sits between
     * base_sw_dp_72 (3796) and base_sw_dp_73 (3798).
     */
    public static final int base_sw_dp_720 = 3797;
    /**
     * The base_sw_dp_m_ entries follow digit order too: m_1 is 3827, m_10 is 3828, m_12 is 3829,
     * m_2 is 3830 and m_20 is 3831. These are the highest numbers in this run.
     */
    public static final int base_sw_dp_m_1 = 3827;
    public static final int base_sw_dp_m_2 = 3830;
    public static final int base_sw_dp_m_10 = 3828;
    public static final int base_sw_dp_m_12 = 3829;
    public static final int base_sw_dp_m_20 = 3831;
        /**
         * The numbers resume at 5240. public_pt_540 comes before public_pt_55 (5241) for the same
         * digit-by-digit reason as the base_sw_dp entries.
         */
        public static final int public_pt_540 = 5240;
        public static final int public_pt_55 = 5241;
        public static final int public_pt_56 = 5242;
        public static final int public_pt_57 = 5243;
        public static final int public_pt_58 = 5244;
        public static final int public_pt_59 = 5245;
        /**
         * public_pt_6 is 5246, between public_pt_59 (5245) and public_pt_60 (5247). public_pt_600
         * (5248) then precedes public_pt_61 (5249).
         */
        public static final int public_pt_6 = 5246;
        public static final int public_pt_60 = 5247;
        public static final int public_pt_600 = 5248;
        public static final int public_pt_61 = 5249;
        public static final int public_pt_62 = 5250;
        public static final int public_pt_63 = 5251;
        public static final int public_pt_64 = 5252;
        public static final int public_pt_640 = 5253;
        public static final int public_pt_65 = 5254;
        public static final int public_pt_66 = 5255;
        public static final int public_pt_67 = 5256;
        public static final int public_pt_68 = 5257;
        public static final int public_pt_69 = 5258;
        public static final int public_pt_7 = 5259;
        public static final int public_pt_70 = 5260;
        public static final int public_pt_71 = 5261;
        public static final int public_pt_72 = 5262;
        /**
         * public_pt_720 (5263) and public_pt_721 (5264) sit between public_pt_72 (5262) and
         * public_pt_73 (5265). Those are the only three-digit names starting with 72.
         */
        public static final int public_pt_720 = 5263;
        public static final int public_pt_721 = 5264;
        public static final int public_pt_73 = 5265;
        public static final int public_pt_74 = 5266;
        public static final int public_pt_75 = 5267;
        public static final int public_pt_76 = 5268;
        public static final int public_pt_77 = 5269;
        public static final int public_pt_78 = 5270;
        public static final int public_pt_79 = 5271;
        public static final int public_pt_8 = 5272;
        public static final int public_pt_80 = 5273;
        public static final int public_pt_81 = 5274;
        public static final int public_pt_82 = 5275;
        public static final int public_pt_83 = 5276;
        public static final int public_pt_84 = 5277;
        public static final int public_pt_85 = 5278;
        public static final int public_pt_86 = 5279;
        public static final int public_pt_87 = 5280;
        public static final int public_pt_88 = 5281;
        public static final int public_pt_89 = 5282;
        public static final int public_pt_9 = 5283;
        public static final int public_pt_90 = 5284;
        public static final int public_pt_91 = 5285;
        public static final int public_pt_92 = 5286;
        public static final int public_pt_93 = 5287;
        public static final int public_pt_94 = 5288;
        public static final int public_pt_95 = 5289;
        public static final int public_pt_96 = 5290;
        public static final int public_pt_97 = 5291;
        public static final int public_pt_98 = 5292;
        public static final int public_pt_99 = 5293;
        /**
         * The public_pt_m_ entries take 5294 to 5302 in the order m_1, m_10, m_12, m_2, m_20,
         * m_30, m_5, m_60, m_8.
         */
        public static final int public_pt_m_1 = 5294;
        public static final int public_pt_m_10 = 5295;
        public static final int public_pt_m_12 = 5296;
        public static final int public_pt_m_2 = 5297;
        public static final int public_pt_m_20 = 5298;
        public static final int public_pt_m_30 = 5299;
        public static final int public_pt_m_5 = 5300;
        public static final int public_pt_m_60 = 5301;
        public static final int public_pt_m_8 = 5302;
        /**
         * public_read_sp_22 (5303) and the two public_recite_dp_ entries (5304, 5305) come after
         * the public_pt_ group because r sorts after p.
         */
        public static final int public_read_sp_22 = 5303;
        public static final int public_recite_dp_30 = 5304;
        public static final int public_recite_dp_40 = 5305;
        /**
         * The public_sp_ entries take 5306 to 5338 in digit order. public_sp_48 is 5333,
         * public_sp_6 is 5334, public_sp_7 is 5335, public_sp_70 is 5336, public_sp_8 is 5337 and
         * public_sp_9 is 5338.
         */
        public static final int public_sp_10 = 5306;
        public static final int public_sp_11 = 5307;
        public static final int public_sp_12 = 5308;
        public static final int public_sp_13 = 5309;
        public static final int public_sp_14 = 5310;
        public static final int public_sp_15 = 5311;
        public static final int public_sp_16 = 5312;
        public static final int public_sp_17 = 5313;
        public static final int public_sp_18 = 5314;
        public static final int public_sp_19 = 5315;
        public static final int public_sp_20 = 5316;
        public static final int public_sp_21 = 5317;
        public static final int public_sp_22 = 5318;
        public static final int public_sp_23 = 5319;
        public static final int public_sp_24 = 5320;
        public static final int public_sp_25 = 5321;
        public static final int public_sp_26 = 5322;
        public static final int public_sp_28 = 5323;
        public static final int public_sp_30 = 5324;
        public static final int public_sp_32 = 5325;
        public static final int public_sp_34 = 5326;
        public static final int public_sp_35 = 5327;
        public static final int public_sp_36 = 5328;
        public static final int public_sp_38 = 5329;
        public static final int public_sp_40 = 5330;
        public static final int public_sp_42 = 5331;
        public static final int public_sp_45 = 5332;
        public static final int public_sp_48 = 5333;
        public static final int public_sp_6 = 5334;
        public static final int public_sp_7 = 5335;
        public static final int public_sp_70 = 5336;
        public static final int public_sp_8 = 5337;
        public static final int public_sp_9 = 5338;
        /**
         * The qmui_ dimens take 5339 to 5357. qmui_group_list_section_header_footer_textSize
         * (5345) precedes …_text_size (5346) because S (0x53) sorts before underscore (0x5F).
         */
        public static final int qmui_btn_border_width = 5339;
        public static final int qmui_btn_text_size = 5340;
        public static final int qmui_content_padding_horizontal = 5341;
        public static final int qmui_content_spacing_horizontal = 5342;
        public static final int qmui_dialog_radius = 5343;
        public static final int qmui_group_list_section_header_footer_padding_vertical = 5344;
        public static final int qmui_group_list_section_header_footer_textSize = 5345;
        public static final int qmui_group_list_section_header_footer_text_size = 5346;
        public static final int qmui_list_divider_height = 5347;
        public static final int qmui_list_divider_height_negative = 5348;
        public static final int qmui_list_item_height = 5349;
        public static final int qmui_list_item_height_higher = 5350;
        public static final int qmui_list_item_inset_left = 5351;
        public static final int qmui_switch_size = 5352;
        public static final int qmui_tab_segment_indicator_height = 5353;
        public static final int qmui_tab_segment_text_size = 5354;
        public static final int qmui_tab_sign_count_view_minSize = 5355;
        public static final int qmui_tab_sign_count_view_minSize_with_text = 5356;
        public static final int qmui_tips_point_size = 5357;
        /**
         * sp_14 is 5358, a different constant from public_sp_14 (5310). The two names are separate
         * resources.
         */
        public static final int sp_14 = 5358;
        /**
         * The subtitle_ dimens take 5359 to 5362, followed by test_mtrl_calendar_day_cornerSize at
         * 5363.
         */
        public static final int subtitle_corner_radius = 5359;
        public static final int subtitle_outline_width = 5360;
        public static final int subtitle_shadow_offset = 5361;
        public static final int subtitle_shadow_radius = 5362;
        public static final int test_mtrl_calendar_day_cornerSize = 5363;
        /**
         * The text_size_ dimens take 5364 to 5378. text_size_body_1 to text_size_body_3 come
         * before text_size_body_middle because digits sort before letters.
         */
        public static final int text_size_body_1 = 5364;
        public static final int text_size_body_2 = 5365;
        public static final int text_size_body_3 = 5366;
        public static final int text_size_body_middle = 5367;
        public static final int text_size_button = 5368;
        public static final int text_size_headline = 5369;
        public static final int text_size_headline2 = 5370;
        public static final int text_size_large = 5371;
        public static final int text_size_large1 = 5372;
        public static final int text_size_menu = 5373;
        public static final int text_size_middle = 5374;
        public static final int text_size_min = 5375;
        public static final int text_size_tip = 5376;
        public static final int text_size_tip_big = 5377;
        public static final int text_size_title_toolbar = 5378;
        /**
         * The tooltip_ dimens take 5379 to 5386. The two tooltip_precise_anchor_ entries sort
         * before the tooltip_vertical_ and tooltip_y_offset_ entries.
         */
        public static final int tooltip_corner_radius = 5379;
        public static final int tooltip_horizontal_padding = 5380;
        public static final int tooltip_margin = 5381;
        public static final int tooltip_precise_anchor_extra_offset = 5382;
        public static final int tooltip_precise_anchor_threshold = 5383;
        public static final int tooltip_vertical_padding = 5384;
        public static final int tooltip_y_offset_non_touch = 5385;
        public static final int tooltip_y_offset_touch = 5386;
        /**
         * The ucrop_ dimens take 5387 to 5408. ucrop_width_middle_wheel_progress_line, at 5408, is
         * the last number in this class.
         */
        public static final int ucrop_default_crop_frame_stoke_width = 5387;
        public static final int ucrop_default_crop_grid_stoke_width = 5388;
        public static final int ucrop_default_crop_logo_size = 5389;
        public static final int ucrop_default_crop_rect_corner_touch_area_line_length = 5390;
        public static final int ucrop_default_crop_rect_corner_touch_threshold = 5391;
        public static final int ucrop_default_crop_rect_min_size = 5392;
        public static final int ucrop_height_crop_aspect_ratio_text = 5393;
        public static final int ucrop_height_divider_shadow = 5394;
        public static final int ucrop_height_horizontal_wheel_progress_line = 5395;
        public static final int ucrop_height_wrapper_controls = 5396;
        public static final int ucrop_height_wrapper_states = 5397;
        public static final int ucrop_margin_horizontal_wheel_progress_line = 5398;
        public static final int ucrop_margin_top_controls_text = 5399;
        public static final int ucrop_margin_top_widget_text = 5400;
        public static final int ucrop_padding_crop_frame = 5401;
        public static final int ucrop_progress_size = 5402;
        public static final int ucrop_size_dot_scale_text_view = 5403;
        public static final int ucrop_size_wrapper_rotate_button = 5404;
        public static final int ucrop_text_size_controls_text = 5405;
        public static final int ucrop_text_size_widget_text = 5406;
        public static final int ucrop_width_horizontal_wheel_progress_line = 5407;
        public static final int ucrop_width_middle_wheel_progress_line = 5408;
  }
  /**
   * Generated resource id constants for dimensions and colours.
   */


  public static final class color {
        /**
         * The abc_ colors take 1488 to 1514. Each _dark variant comes right before its _light
         * variant because d sorts before l.
         */
        public static final int abc_background_cache_hint_selector_material_dark = 1488;
        public static final int abc_background_cache_hint_selector_material_light = 1489;
        public static final int abc_btn_colored_borderless_text_material = 1490;
        public static final int abc_btn_colored_text_material = 1491;
        public static final int abc_color_highlight_material = 1492;
        public static final int abc_decor_view_status_guard = 1493;
        public static final int abc_decor_view_status_guard_light = 1494;
        public static final int abc_hint_foreground_material_dark = 1495;
        public static final int abc_hint_foreground_material_light = 1496;
        public static final int abc_input_method_navigation_guard = 1497;
        public static final int abc_primary_text_disable_only_material_dark = 1498;
        public static final int abc_primary_text_disable_only_material_light = 1499;
        public static final int abc_primary_text_material_dark = 1500;
        public static final int abc_primary_text_material_light = 1501;
        public static final int abc_search_url_text = 1502;
        public static final int abc_search_url_text_normal = 1503;
        public static final int abc_search_url_text_pressed = 1504;
        public static final int abc_search_url_text_selected = 1505;
        public static final int abc_secondary_text_material_dark = 1506;
        public static final int abc_secondary_text_material_light = 1507;
        public static final int abc_tint_btn_checkable = 1508;
        public static final int abc_tint_default = 1509;
        public static final int abc_tint_edittext = 1510;
        public static final int abc_tint_seek_thumb = 1511;
        public static final int abc_tint_spinner = 1512;
        public static final int abc_tint_switch_thumb = 1513;
        public static final int abc_tint_switch_track = 1514;
        /**
         * accent_material_dark and accent_material_light (1515, 1516) come before account_ (1517,
         * 1518) because e sorts before o at the fourth letter.
         */
        public static final int accent_material_dark = 1515;
        public static final int accent_material_light = 1516;
        public static final int account_btn_bg_color_selector = 1517;
        public static final int account_btn_text_color_selector = 1518;
        public static final int addteacher_back_color = 1519;
        public static final int addteacher_bt_back_color = 1520;
        public static final int addteacher_circle_back = 1521;
        public static final int addteacher_text_color = 1522;
        public static final int androidx_core_ripple_material_light = 1523;
        public static final int androidx_core_secondary_text_default_material_light = 1524;
        public static final int background_color = 1525;
        public static final int background_floating_material_dark = 1526;
        public static final int background_floating_material_light = 1527;
        public static final int background_material_dark = 1528;
        public static final int background_material_light = 1529;
        public static final int background_white = 1530;
        /**
         * black (1531) precedes black_1, black_66 and black_9516 (1532 to 1534). The digits are
         * part of the name, and none of them is the field's value.
         */
        public static final int black = 1531;
        public static final int black_1 = 1532;
        public static final int black_66 = 1533;
        public static final int black_9516 = 1534;
        public static final int blue = 1535;
        public static final int blue_light = 1536;
        public static final int bright_foreground_disabled_material_dark = 1537;
        public static final int bright_foreground_disabled_material_light = 1538;
        public static final int bright_foreground_inverse_material_dark = 1539;
        public static final int bright_foreground_inverse_material_light = 1540;
        public static final int bright_foreground_material_dark = 1541;
        public static final int bright_foreground_material_light = 1542;
        public static final int brown_1 = 1543;
        /**
         * The btn_ colors take 1544 to 1553. The filled and ghost groups list the states in the
         * order disabled, normal, pressed.
         */
        public static final int btn_filled_blue_bg_disabled = 1544;
        public static final int btn_filled_blue_bg_normal = 1545;
        public static final int btn_filled_blue_bg_pressed = 1546;
        public static final int btn_ghost_blue_border_disabled = 1547;
        public static final int btn_ghost_blue_border_normal = 1548;
        public static final int btn_ghost_blue_border_pressed = 1549;
        public static final int btn_ghost_blue_text_disabled = 1550;
        public static final int btn_ghost_blue_text_normal = 1551;
        public static final int btn_ghost_blue_text_pressed = 1552;
        public static final int btn_open_photos = 1553;
        public static final int button_material_dark = 1554;
        public static final int button_material_light = 1555;
        public static final int cardview_dark_background = 1556;
        public static final int cardview_light_background = 1557;
        public static final int cardview_shadow_end_color = 1558;
        public static final int cardview_shadow_start_color = 1559;
        public static final int checkbox_themeable_attribute_color = 1560;
        /**
         * colorAccent, colorOnPrimary, colorPrimary and colorPrimaryDark (1561 to 1564) precede
         * color_2b323c (1565) because uppercase letters sort before underscore. color_2b323c holds
         * the resource number 1565, not anything formed from its name.
         */
        public static final int colorAccent = 1561;
        public static final int colorOnPrimary = 1562;
        public static final int colorPrimary = 1563;
        public static final int colorPrimaryDark = 1564;
        public static final int color_2b323c = 1565;
        public static final int color_616161 = 1566;
        public static final int color_account_btn_text_disable = 1567;
        public static final int color_account_title = 1568;
        public static final int color_btn_disable = 1569;
        public static final int color_btn_secondary = 1570;
        public static final int color_btn_text = 1571;
        public static final int color_btn_text_disable = 1572;
        public static final int color_btn_text_secondary = 1573;
        public static final int color_cc2f16 = 1574;
        public static final int color_dark_gray = 1575;
        public static final int color_e5e5e5 = 1576;
        public static final int color_ff644d = 1577;
        public static final int color_primary = 1578;
        public static final int color_text_account_input_bg = 1579;
        public static final int color_text_close = 1580;
        public static final int color_text_label = 1581;
        public static final int color_text_primary = 1582;
        public static final int color_text_sub = 1583;
        /**
         * The common_ colors take 1584 to 1639. Names whose next characters are digits or
         * uppercase letters, common_6B410B through common_FFD738 (1584 to 1592), come before
         * lowercase ones such as common_back_wechat (1593).
         */
        public static final int common_6B410B = 1584;
        public static final int common_6B430B = 1585;
        public static final int common_7A7F84 = 1586;
        public static final int common_ACB2BB = 1587;
        public static final int common_E4E9F2 = 1588;
        public static final int common_E9ECF0 = 1589;
        public static final int common_F0F3F5 = 1590;
        public static final int common_F8F8FA = 1591;
        public static final int common_FFD738 = 1592;
        public static final int common_back_wechat = 1593;
        public static final int common_bbk_bg_color = 1594;
        public static final int common_bg_yellow = 1595;
        public static final int common_black = 1596;
        public static final int common_black_70 = 1597;
        public static final int common_black_80 = 1598;
        public static final int common_border = 1599;
        public static final int common_button_back = 1600;
        public static final int common_checked_text_color = 1601;
        public static final int common_content_textcolor = 1602;
        public static final int common_content_textcolor_line = 1603;
        public static final int common_content_textcolor_unsel = 1604;
        public static final int common_dialog_button = 1605;
        public static final int common_dialog_title = 1606;
        public static final int common_disenable_text_color = 1607;
        public static final int common_divider = 1608;
        public static final int common_enable_text_color = 1609;
        public static final int common_ff2b323c = 1610;
        public static final int common_ff41474f = 1611;
        public static final int common_font_button = 1612;
        public static final int common_item_tab_tip_color = 1613;
        public static final int common_line = 1614;
        public static final int common_line2 = 1615;
        public static final int common_line_setting = 1616;
        public static final int common_ltext_bg = 1617;
        public static final int common_ltext_color = 1618;
        public static final int common_orange = 1619;
        public static final int common_orange_per_15 = 1620;
        public static final int common_point_red = 1621;
        public static final int common_red = 1622;
        public static final int common_selector_btn_bg = 1623;
        public static final int common_selector_btn_bg_enable = 1624;
        public static final int common_story_list_bg = 1625;
        public static final int common_story_notify_orange = 1626;
        public static final int common_story_notify_text_orange = 1627;
        public static final int common_tab_bt1 = 1628;
        public static final int common_tab_noclass_reason = 1629;
        public static final int common_tab_text1 = 1630;
        public static final int common_text_bg = 1631;
        public static final int common_text_coupon_red = 1632;
        public static final int common_text_grey = 1633;
        public static final int common_text_net_error = 1634;
        public static final int common_text_title_color = 1635;
        public static final int common_text_white = 1636;
        public static final int common_unchecked_text_color = 1637;
        public static final int common_white = 1638;
        public static final int common_yellow_normal = 1639;
        /**
         * The companion_ colors take 1640 to 1647 as four _other/_sys pairs. In each pair _other
         * comes first because o sorts before s.
         */
        public static final int companion_btn_content_other_color = 1640;
        public static final int companion_btn_content_sys_color = 1641;
        public static final int companion_expire_time_other_color = 1642;
        public static final int companion_expire_time_sys_color = 1643;
        public static final int companion_rights_msg_other_color = 1644;
        public static final int companion_rights_msg_sys_color = 1645;
        public static final int companion_user_name_other_color = 1646;
        public static final int companion_user_name_sys_color = 1647;
        /**
         * The design_ colors take 1648 to 1686. design_dark_default_color_ (1650 to 1662) and
         * design_default_color_ (1663 to 1675) list the same thirteen suffixes, so matching
         * entries are exactly 13 apart; for example, the primary colors are 1657 and 1670.
         */
        public static final int design_bottom_navigation_shadow_color = 1648;
        public static final int design_box_stroke_color = 1649;
        public static final int design_dark_default_color_background = 1650;
        public static final int design_dark_default_color_error = 1651;
        public static final int design_dark_default_color_on_background = 1652;
        public static final int design_dark_default_color_on_error = 1653;
        public static final int design_dark_default_color_on_primary = 1654;
        public static final int design_dark_default_color_on_secondary = 1655;
        public static final int design_dark_default_color_on_surface = 1656;
        public static final int design_dark_default_color_primary = 1657;
        public static final int design_dark_default_color_primary_dark = 1658;
        public static final int design_dark_default_color_primary_variant = 1659;
        public static final int design_dark_default_color_secondary = 1660;
        public static final int design_dark_default_color_secondary_variant = 1661;
        public static final int design_dark_default_color_surface = 1662;
        public static final int design_default_color_background = 1663;
        public static final int design_default_color_error = 1664;
        public static final int design_default_color_on_background = 1665;
        public static final int design_default_color_on_error = 1666;
        public static final int design_default_color_on_primary = 1667;
        public static final int design_default_color_on_secondary = 1668;
        public static final int design_default_color_on_surface = 1669;
        public static final int design_default_color_primary = 1670;
        public static final int design_default_color_primary_dark = 1671;
        public static final int design_default_color_primary_variant = 1672;
        public static final int design_default_color_secondary = 1673;
        public static final int design_default_color_secondary_variant = 1674;
        public static final int design_default_color_surface = 1675;
        public static final int design_error = 1676;
        public static final int design_fab_shadow_end_color = 1677;
        public static final int design_fab_shadow_mid_color = 1678;
        public static final int design_fab_shadow_start_color = 1679;
        public static final int design_fab_stroke_end_inner_color = 1680;
        public static final int design_fab_stroke_end_outer_color = 1681;
        public static final int design_fab_stroke_top_inner_color = 1682;
        public static final int design_fab_stroke_top_outer_color = 1683;
        public static final int design_icon_tint = 1684;
        public static final int design_snackbar_background_color = 1685;
        public static final int design_tint_password_toggle = 1686;
        public static final int dim_foreground_disabled_material_dark = 1687;
        public static final int dim_foreground_disabled_material_light = 1688;
        public static final int dim_foreground_material_dark = 1689;
        public static final int dim_foreground_material_light = 1690;
        public static final int empty_text_tips_color = 1691;
        public static final int error_color_material_dark = 1692;
        public static final int error_color_material_light = 1693;
        public static final int floating_button_text_color = 1694;
        public static final int foreground_material_dark = 1695;
        public static final int foreground_material_light = 1696;
        public static final int green = 1697;
        public static final int green_1 = 1698;
        public static final int green_light = 1699;
        public static final int grey_1 = 1700;
        public static final int grey_2 = 1701;
        public static final int grey_3 = 1702;
        public static final int grey_50 = 1703;
        public static final int grey_bg = 1704;
        public static final int grey_stroke = 1705;
        public static final int highlight_text_color = 1706;
        public static final int highlighted_text_material_dark = 1707;
        public static final int highlighted_text_material_light = 1708;
        public static final int hint_foreground_material_dark = 1709;
        public static final int hint_foreground_material_light = 1710;
        public static final int knowledge_button_back_color = 1711;
        public static final int line_grey = 1712;
        /**
         * The material_ colors take 1713 to 1740. material_grey_100 (1718) precedes
         * material_grey_50 (1720) because the digits are compared one at a time.
         */
        public static final int material_blue_grey_800 = 1713;
        public static final int material_blue_grey_900 = 1714;
        public static final int material_blue_grey_950 = 1715;
        public static final int material_deep_teal_200 = 1716;
        public static final int material_deep_teal_500 = 1717;
        public static final int material_grey_100 = 1718;
        public static final int material_grey_300 = 1719;
        public static final int material_grey_50 = 1720;
        public static final int material_grey_600 = 1721;
        public static final int material_grey_800 = 1722;
        public static final int material_grey_850 = 1723;
        public static final int material_grey_900 = 1724;
        public static final int material_on_background_disabled = 1725;
        public static final int material_on_background_emphasis_high_type = 1726;
        public static final int material_on_background_emphasis_medium = 1727;
        public static final int material_on_primary_disabled = 1728;
        public static final int material_on_primary_emphasis_high_type = 1729;
        public static final int material_on_primary_emphasis_medium = 1730;
        public static final int material_on_surface_disabled = 1731;
        public static final int material_on_surface_emphasis_high_type = 1732;
        public static final int material_on_surface_emphasis_medium = 1733;
        public static final int material_on_surface_stroke = 1734;
        public static final int material_slider_active_tick_marks_color = 1735;
        public static final int material_slider_active_track_color = 1736;
        public static final int material_slider_halo_color = 1737;
        public static final int material_slider_inactive_tick_marks_color = 1738;
        public static final int material_slider_inactive_track_color = 1739;
        public static final int material_slider_thumb_color = 1740;
        /**
         * The md_ colors take 1741 to 1747, followed by the mtrl_ colors from 1748.
         * mtrl_card_view_ripple, at 1764, is the highest number in this class.
         */
        public static final int md_btn_selected = 1741;
        public static final int md_btn_selected_dark = 1742;
        public static final int md_disabled_text_dark_theme = 1743;
        public static final int md_disabled_text_light_theme = 1744;
        public static final int md_divider_dark_theme = 1745;
        public static final int md_divider_light_theme = 1746;
        public static final int md_list_item_textcolor = 1747;
        public static final int mtrl_bottom_nav_colored_item_tint = 1748;
        public static final int mtrl_bottom_nav_colored_ripple_color = 1749;
        public static final int mtrl_bottom_nav_item_tint = 1750;
        public static final int mtrl_bottom_nav_ripple_color = 1751;
        public static final int mtrl_btn_bg_color_disabled = 1752;
        public static final int mtrl_btn_bg_color_selector = 1753;
        public static final int mtrl_btn_ripple_color = 1754;
        public static final int mtrl_btn_stroke_color_selector = 1755;
        public static final int mtrl_btn_text_btn_bg_color_selector = 1756;
        public static final int mtrl_btn_text_btn_ripple_color = 1757;
        public static final int mtrl_btn_text_color_disabled = 1758;
        public static final int mtrl_btn_text_color_selector = 1759;
        public static final int mtrl_btn_transparent_bg_color = 1760;
        public static final int mtrl_calendar_item_stroke_color = 1761;
        public static final int mtrl_calendar_selected_range = 1762;
        public static final int mtrl_card_view_foreground = 1763;
        public static final int mtrl_card_view_ripple = 1764;
  }

  /**
   * Each constant names an animation resource. The numbers start at 1 and run to 103 in letter
   * order. A zero field value never appears here.
   */
  public static final class anim {
    /**
     * The abc_ animations take 1 to 12. abc_popup_enter and abc_popup_exit (4, 5) are separate
     * from popup_enter and popup_exit (81, 82).
     */
    public static final int abc_fade_in = 1;

    public static final int abc_fade_out = 2;

    public static final int abc_grow_fade_in_from_bottom = 3;

    public static final int abc_popup_enter = 4;

    public static final int abc_popup_exit = 5;

    public static final int abc_shrink_fade_out_from_bottom = 6;

    public static final int abc_slide_in_bottom = 7;

    public static final int abc_slide_in_top = 8;

    public static final int abc_slide_out_bottom = 9;

    public static final int abc_slide_out_top = 10;

    public static final int abc_tooltip_enter = 11;

    public static final int abc_tooltip_exit = 12;

    /**
     * The btn_checkbox_ and btn_radio_ animations take 13 to 24. btn_checkbox_to_checked comes
     * before btn_checkbox_to_unchecked because c sorts before u.
     */
    public static final int btn_checkbox_to_checked_box_inner_merged_animation = 13;

    public static final int btn_checkbox_to_checked_box_outer_merged_animation = 14;

    public static final int btn_checkbox_to_checked_icon_null_animation = 15;

    public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 16;

    public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 17;

    public static final int btn_checkbox_to_unchecked_icon_null_animation = 18;

    public static final int btn_radio_to_off_mtrl_dot_group_animation = 19;

    public static final int btn_radio_to_off_mtrl_ring_outer_animation = 20;

    public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 21;

    public static final int btn_radio_to_on_mtrl_dot_group_animation = 22;

    public static final int btn_radio_to_on_mtrl_ring_outer_animation = 23;

    public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 24;

    public static final int decelerate_cubic = 25;

    public static final int decelerate_factor_interpolator = 26;

    public static final int decelerate_low_factor_interpolator = 27;

    public static final int design_bottom_sheet_slide_in = 28;

    public static final int design_bottom_sheet_slide_out = 29;

    public static final int design_snackbar_in = 30;

    public static final int design_snackbar_out = 31;

    public static final int focusview_show = 32;

    /**
     * The fragment_ animations take 33 to 50. fragment_fade_enter (35) and fragment_fade_in (37)
     * are separate entries two apart, with fragment_fade_exit between them.
     */
    public static final int fragment_close_enter = 33;

    public static final int fragment_close_exit = 34;

    public static final int fragment_fade_enter = 35;

    public static final int fragment_fade_exit = 36;

    public static final int fragment_fade_in = 37;

    public static final int fragment_fade_out = 38;

    public static final int fragment_fast_out_extra_slow_in = 39;

    public static final int fragment_open_enter = 40;

    public static final int fragment_open_exit = 41;

    public static final int fragment_slide_bottom_in = 42;

    public static final int fragment_slide_bottom_out = 43;

    public static final int fragment_slide_left_in = 44;

    public static final int fragment_slide_left_out = 45;

    public static final int fragment_slide_nomal = 46;

    public static final int fragment_slide_right_in = 47;

    public static final int fragment_slide_right_out = 48;

    public static final int fragment_slide_up_in = 49;

    public static final int fragment_slide_up_out = 50;

    /**
     * grow_from_ (51 to 56) and shrink_from_ (92 to 97) list the same six direction suffixes in
     * the same order, so matching entries are 41 apart, for example grow_from_top at 54 and
     * shrink_from_top at 95.
     */
    public static final int grow_from_bottom = 51;

    public static final int grow_from_bottomleft_to_topright = 52;

    public static final int grow_from_bottomright_to_topleft = 53;

    public static final int grow_from_top = 54;

    public static final int grow_from_topleft_to_bottomright = 55;

    public static final int grow_from_topright_to_bottomleft = 56;

    /**
     * h_fragment_ (57 to 60) and v_fragment_ (100 to 103) each list enter, exit, pop_enter and
     * pop_exit in that order.
     */
    public static final int h_fragment_enter = 57;

    public static final int h_fragment_exit = 58;

    public static final int h_fragment_pop_enter = 59;

    public static final int h_fragment_pop_exit = 60;

    public static final int mtrl_bottom_sheet_slide_in = 61;

    public static final int mtrl_bottom_sheet_slide_out = 62;

    public static final int mtrl_card_lowers_interpolator = 63;

    /**
     * nav_default_ animations take 64 to 67, and no_anim is 68. These come after mtrl_ because n
     * sorts after m.
     */
    public static final int nav_default_enter_anim = 64;

    public static final int nav_default_exit_anim = 65;

    public static final int nav_default_pop_enter_anim = 66;

    public static final int nav_default_pop_exit_anim = 67;

    public static final int no_anim = 68;

    /**
     * The picker_ animations take 69 to 76 and the pickerview_ animations take 77 to 80, since
     * underscore sorts before v.
     */
    public static final int picker_anim_in = 69;

    public static final int picker_anim_up = 70;

    public static final int picker_fade_in = 71;

    public static final int picker_fade_out = 72;

    public static final int picker_hide2bottom = 73;

    public static final int picker_show2bottom = 74;

    public static final int picker_top_in = 75;

    public static final int picker_top_out = 76;

    public static final int pickerview_dialog_scale_in = 77;

    public static final int pickerview_dialog_scale_out = 78;

    public static final int pickerview_slide_in_bottom = 79;

    public static final int pickerview_slide_out_bottom = 80;

    public static final int popup_enter = 81;

    public static final int popup_exit = 82;

    /**
     * The public_ animations take 83 to 91. The answer, dialog and translate groups each follow
     * letter order.
     */
    public static final int public_answer_alpha_enter = 83;

    public static final int public_answer_alpha_exit = 84;

    public static final int public_answer_trans_exit = 85;

    public static final int public_dialog_enter = 86;

    public static final int public_dialog_exit = 87;

    public static final int public_translate_center_to_left = 88;

    public static final int public_translate_center_to_right = 89;

    public static final int public_translate_left_to_center = 90;

    public static final int public_translate_right_to_center = 91;

    public static final int shrink_from_bottom = 92;

    public static final int shrink_from_bottomleft_to_topright = 93;

    public static final int shrink_from_bottomright_to_topleft = 94;

    public static final int shrink_from_top = 95;

    public static final int shrink_from_topleft_to_bottomright = 96;

    public static final int shrink_from_topright_to_bottomleft = 97;

    /**
     * The ucrop_loader_ animations (98, 99) come before the v_fragment_ entries that end the class
     * at 103.
     */
    public static final int ucrop_loader_circle_path = 98;

    public static final int ucrop_loader_circle_scale = 99;

    public static final int v_fragment_enter = 100;

    public static final int v_fragment_exit = 101;

    public static final int v_fragment_pop_enter = 102;

    public static final int v_fragment_pop_exit = 103;
  }

  /**
   * Each constant names an array resource. The numbers run from 104 to 110, directly after the
   * last animation number, 103.
   */
  public static final class array {
    public static final int mtrl_palettes_content_description = 104;

    public static final int mtrl_primary_palettes = 105;

    public static final int mtrl_secondary_palettes = 106;

    /**
     * reply_entries (107) and reply_values (108) are separate arrays, one number apart in letter
     * order.
     */
    public static final int reply_entries = 107;

    public static final int reply_values = 108;

    /**
     * The two rmonitor_app_launch_monitor_ arrays are 109 and 110. activity_before_landing sorts
     * before landing_activity because a sorts before l.
     */
    public static final int rmonitor_app_launch_monitor_activity_before_landing = 109;

    public static final int rmonitor_app_launch_monitor_landing_activity = 110;
  }

  /**
   * Each constant names an attribute. The numbers run from 1134 to 1477 in character order, where
   * uppercase letters sort before lowercase ones. The styleable constants for these attributes use
   * a separate band, so the two must not be mixed.
   */
  public static final class attr {
    /**
     * The qmui_topbar_ attributes take 1134 to 1145. Each matches a QMUITopBar_ styleable entry by
     * suffix, but not by number; for example, qmui_topbar_title_color is 1140 here and 10600
     * there.
     */
    public static final int qmui_topbar_separator_height = 1134;

    public static final int qmui_topbar_subtitle_color = 1135;

    public static final int qmui_topbar_subtitle_text_size = 1136;

    public static final int qmui_topbar_text_btn_color_state_list = 1137;

    public static final int qmui_topbar_text_btn_padding_horizontal = 1138;

    public static final int qmui_topbar_text_btn_text_size = 1139;

    public static final int qmui_topbar_title_color = 1140;

    public static final int qmui_topbar_title_container_padding_horizontal = 1141;

    public static final int qmui_topbar_title_gravity = 1142;

    public static final int qmui_topbar_title_margin_horizontal_when_no_btn_aside = 1143;

    public static final int qmui_topbar_title_text_size = 1144;

    public static final int qmui_topbar_title_text_size_with_subtitle = 1145;

    /**
     * qmui_type (1146), qmui_useThemeGeneralShadowElevation (1147) and qmui_value (1148) end the
     * qmui_ names. u sorts before v, so useThemeGeneralShadowElevation sits between type and
     * value.
     */
    public static final int qmui_type = 1146;

    public static final int qmui_useThemeGeneralShadowElevation = 1147;

    public static final int qmui_value = 1148;

    /**
     * queryBackground (1149) and queryHint (1150) come before queryPatterns (1151), in letter
     * order of the word after query.
     */
    public static final int queryBackground = 1149;

    public static final int queryHint = 1150;

    public static final int queryPatterns = 1151;

    public static final int radioButtonStyle = 1152;

    public static final int radius = 1153;

    public static final int rangeFillColor = 1154;

    public static final int ratingBarStyle = 1155;

    public static final int ratingBarStyleIndicator = 1156;

    public static final int ratingBarStyleSmall = 1157;

    /**
     * The record_ attributes take 1158 to 1161, in the same order as the RecordButtonView_
     * styleable entries, 10607 to 10610.
     */
    public static final int record_border_color = 1158;

    public static final int record_strokes_color = 1159;

    public static final int record_strokes_fill_color = 1160;

    public static final int record_strokes_width = 1161;

    public static final int recyclerViewStyle = 1162;

    public static final int reverseLayout = 1163;

    public static final int rightBottomRadius = 1164;

    public static final int rightTopRadius = 1165;

    public static final int rippleColor = 1166;

    public static final int round_radius = 1167;

    public static final int rowSpace = 1168;

    public static final int scaleType = 1169;

    public static final int scrimAnimationDuration = 1170;

    public static final int scrimBackground = 1171;

    public static final int scrimVisibleHeightTrigger = 1172;

    public static final int searchHintIcon = 1173;

    public static final int searchIcon = 1174;

    public static final int searchViewStyle = 1175;

    public static final int seekBarStyle = 1176;

    public static final int selectSize = 1177;

    public static final int selectSrc = 1178;

    public static final int selectableItemBackground = 1179;

    public static final int selectableItemBackgroundBorderless = 1180;

    public static final int selectionRequired = 1181;

    public static final int separatorStyle = 1182;

    /**
     * shapeAppearance (1183) comes before shapeAppearanceLargeComponent (1184), and
     * shapeAppearanceOverlay (1186) falls between MediumComponent and SmallComponent in letter
     * order.
     */
    public static final int shapeAppearance = 1183;

    public static final int shapeAppearanceLargeComponent = 1184;

    public static final int shapeAppearanceMediumComponent = 1185;

    public static final int shapeAppearanceOverlay = 1186;

    public static final int shapeAppearanceSmallComponent = 1187;

    /**
     * shape_mode is 1188. It sorts after every shapeAppearance name because underscore (0x5F)
     * follows the uppercase A (0x41).
     */
    public static final int shape_mode = 1188;

    public static final int shortcutMatchRequired = 1189;

    public static final int showAsAction = 1190;

    public static final int showDivider = 1191;

    public static final int showDividerHorizontal = 1192;

    public static final int showDividerVertical = 1193;

    public static final int showDividers = 1194;

    public static final int showMotionSpec = 1195;

    public static final int showText = 1196;

    public static final int showTitle = 1197;

    public static final int shrinkMotionSpec = 1198;

    public static final int singleChoiceItemLayout = 1199;

    public static final int singleLine = 1200;

    public static final int singleSelection = 1201;

    public static final int size = 1202;

    public static final int sliderStyle = 1203;

    public static final int snackbarButtonStyle = 1204;

    public static final int snackbarStyle = 1205;

    public static final int snackbarTextViewStyle = 1206;

    public static final int source = 1207;

    public static final int space = 1208;

    public static final int spanCount = 1209;

    public static final int spinBars = 1210;

    public static final int spinnerDropDownItemStyle = 1211;

    public static final int spinnerStyle = 1212;

    public static final int splitTrack = 1213;

    public static final int srcCompat = 1214;

    /**
     * The srl attributes take 1215 to 1282, right after srcCompat (1214), because c sorts before
     * l.
     */
    public static final int srlAccentColor = 1215;

    public static final int srlAnimatingColor = 1216;

    public static final int srlClassicsSpinnerStyle = 1217;

    public static final int srlDisableContentWhenLoading = 1218;

    public static final int srlDisableContentWhenRefresh = 1219;

    public static final int srlDragRate = 1220;

    public static final int srlDrawableArrow = 1221;

    public static final int srlDrawableArrowSize = 1222;

    public static final int srlDrawableMarginRight = 1223;

    public static final int srlDrawableProgress = 1224;

    public static final int srlDrawableProgressSize = 1225;

    public static final int srlDrawableSize = 1226;

    public static final int srlEnableAutoLoadMore = 1227;

    public static final int srlEnableClipFooterWhenFixedBehind = 1228;

    public static final int srlEnableClipHeaderWhenFixedBehind = 1229;

    public static final int srlEnableFooterFollowWhenLoadFinished = 1230;

    public static final int srlEnableFooterFollowWhenNoMoreData = 1231;

    public static final int srlEnableFooterTranslationContent = 1232;

    public static final int srlEnableHeaderTranslationContent = 1233;

    public static final int srlEnableHorizontalDrag = 1234;

    public static final int srlEnableLastTime = 1235;

    public static final int srlEnableLoadMore = 1236;

    public static final int srlEnableLoadMoreWhenContentNotFull = 1237;

    public static final int srlEnableNestedScrolling = 1238;

    public static final int srlEnableOverScrollBounce = 1239;

    public static final int srlEnableOverScrollDrag = 1240;

    public static final int srlEnablePreviewInEditMode = 1241;

    public static final int srlEnablePullToCloseTwoLevel = 1242;

    public static final int srlEnablePureScrollMode = 1243;

    public static final int srlEnableRefresh = 1244;

    public static final int srlEnableScrollContentWhenLoaded = 1245;

    public static final int srlEnableScrollContentWhenRefreshed = 1246;

    public static final int srlEnableTwoLevel = 1247;

    public static final int srlFinishDuration = 1248;

    public static final int srlFixedFooterViewId = 1249;

    public static final int srlFixedHeaderViewId = 1250;

    public static final int srlFloorDuration = 1251;

    /**
     * srlFloorRage (1252) and srlFloorRate (1253) are separate attributes, as are
     * srlMaxRage/srlMaxRate (1264, 1265) and srlRefreshRage/srlRefreshRate (1269, 1270).
     */
    public static final int srlFloorRage = 1252;

    public static final int srlFloorRate = 1253;

    public static final int srlFooterHeight = 1254;

    public static final int srlFooterInsetStart = 1255;

    public static final int srlFooterMaxDragRate = 1256;

    public static final int srlFooterTranslationViewId = 1257;

    public static final int srlFooterTriggerRate = 1258;

    public static final int srlHeaderHeight = 1259;

    public static final int srlHeaderInsetStart = 1260;

    public static final int srlHeaderMaxDragRate = 1261;

    public static final int srlHeaderTranslationViewId = 1262;

    public static final int srlHeaderTriggerRate = 1263;

    public static final int srlMaxRage = 1264;

    public static final int srlMaxRate = 1265;

    public static final int srlNormalColor = 1266;

    public static final int srlPrimaryColor = 1267;

    public static final int srlReboundDuration = 1268;

    public static final int srlRefreshRage = 1269;

    public static final int srlRefreshRate = 1270;

    public static final int srlTextFailed = 1271;

    public static final int srlTextFinish = 1272;

    public static final int srlTextLoading = 1273;

    public static final int srlTextNothing = 1274;

    public static final int srlTextPulling = 1275;

    public static final int srlTextRefreshing = 1276;

    public static final int srlTextRelease = 1277;

    public static final int srlTextSecondary = 1278;

    public static final int srlTextSizeTime = 1279;

    public static final int srlTextSizeTitle = 1280;

    public static final int srlTextTimeMarginTop = 1281;

    public static final int srlTextUpdate = 1282;

    public static final int stackFromEnd = 1283;

    public static final int startDestination = 1284;

    public static final int startIconCheckable = 1285;

    public static final int startIconContentDescription = 1286;

    public static final int startIconDrawable = 1287;

    public static final int startIconTint = 1288;

    public static final int startIconTintMode = 1289;

    /**
     * The state_ attributes take 1290 to 1295. state_above_anchor is 1290 here and 10369 as
     * PopupWindowBackgroundState_state_above_anchor.
     */
    public static final int state_above_anchor = 1290;

    public static final int state_collapsed = 1291;

    public static final int state_collapsible = 1292;

    public static final int state_dragged = 1293;

    public static final int state_liftable = 1294;

    public static final int state_lifted = 1295;

    public static final int statusBarBackground = 1296;

    public static final int statusBarForeground = 1297;

    public static final int statusBarScrim = 1298;

    public static final int stickyOffset = 1299;

    /**
     * strokeColor (1300) and strokeWidth (1301) precede stroke_color (1302) and stroke_width
     * (1303) because uppercase letters sort before underscore.
     */
    public static final int strokeColor = 1300;

    public static final int strokeWidth = 1301;

    public static final int stroke_color = 1302;

    public static final int stroke_width = 1303;

    public static final int subMenuArrow = 1304;

    public static final int submitBackground = 1305;

    public static final int subtitle = 1306;

    public static final int subtitleTextAppearance = 1307;

    public static final int subtitleTextColor = 1308;

    public static final int subtitleTextStyle = 1309;

    public static final int suffixText = 1310;

    public static final int suffixTextAppearance = 1311;

    public static final int suffixTextColor = 1312;

    public static final int suggestionRowLayout = 1313;

    public static final int switchMinWidth = 1314;

    public static final int switchPadding = 1315;

    public static final int switchStyle = 1316;

    public static final int switchTextAppearance = 1317;

    /**
     * The tab attributes take 1318 to 1343. tabStyle (1340) sits among them, between
     * tabSelectedTextColor and tabTextAppearance.
     */
    public static final int tabBackground = 1318;

    public static final int tabContentStart = 1319;

    public static final int tabGravity = 1320;

    public static final int tabIconTint = 1321;

    public static final int tabIconTintMode = 1322;

    public static final int tabIndicator = 1323;

    public static final int tabIndicatorAnimationDuration = 1324;

    public static final int tabIndicatorColor = 1325;

    public static final int tabIndicatorFullWidth = 1326;

    public static final int tabIndicatorGravity = 1327;

    public static final int tabIndicatorHeight = 1328;

    public static final int tabInlineLabel = 1329;

    public static final int tabMaxWidth = 1330;

    public static final int tabMinWidth = 1331;

    public static final int tabMode = 1332;

    public static final int tabPadding = 1333;

    public static final int tabPaddingBottom = 1334;

    public static final int tabPaddingEnd = 1335;

    public static final int tabPaddingStart = 1336;

    public static final int tabPaddingTop = 1337;

    public static final int tabRippleColor = 1338;

    public static final int tabSelectedTextColor = 1339;

    public static final int tabStyle = 1340;

    public static final int tabTextAppearance = 1341;

    public static final int tabTextColor = 1342;

    public static final int tabUnboundedRipple = 1343;

    public static final int targetPackage = 1344;

    public static final int textAllCaps = 1345;

    /**
     * The textAppearance attributes take 1346 to 1367. textAppearanceHeadline1 through Headline6
     * are consecutive (1350 to 1355) because all have one digit.
     */
    public static final int textAppearanceBody1 = 1346;

    public static final int textAppearanceBody2 = 1347;

    public static final int textAppearanceButton = 1348;

    public static final int textAppearanceCaption = 1349;

    public static final int textAppearanceHeadline1 = 1350;

    public static final int textAppearanceHeadline2 = 1351;

    public static final int textAppearanceHeadline3 = 1352;

    public static final int textAppearanceHeadline4 = 1353;

    public static final int textAppearanceHeadline5 = 1354;

    public static final int textAppearanceHeadline6 = 1355;

    public static final int textAppearanceLargePopupMenu = 1356;

    public static final int textAppearanceLineHeightEnabled = 1357;

    public static final int textAppearanceListItem = 1358;

    public static final int textAppearanceListItemSecondary = 1359;

    public static final int textAppearanceListItemSmall = 1360;

    public static final int textAppearanceOverline = 1361;

    public static final int textAppearancePopupMenuHeader = 1362;

    public static final int textAppearanceSearchResultSubtitle = 1363;

    public static final int textAppearanceSearchResultTitle = 1364;

    public static final int textAppearanceSmallPopupMenu = 1365;

    public static final int textAppearanceSubtitle1 = 1366;

    public static final int textAppearanceSubtitle2 = 1367;

    /**
     * textColor (1368) follows textAppearanceSubtitle2 because C sorts after A. The
     * PinyinTextView_textColor styleable entry (10357) is a separate constant.
     */
    public static final int textColor = 1368;

    public static final int textColorAlertDialogListItem = 1369;

    public static final int textColorSearchUrl = 1370;

    public static final int textEndPadding = 1371;

    public static final int textIndent = 1372;

    public static final int textInputLayoutFocusedRectEnabled = 1373;

    public static final int textInputStyle = 1374;

    public static final int textLocale = 1375;

    public static final int textSize = 1376;

    public static final int textStartPadding = 1377;

    public static final int theme = 1378;

    public static final int themeLineHeight = 1379;

    public static final int thickness = 1380;

    /**
     * The thumb attributes take 1381 to 1386 and the tick attributes take 1387 to 1392; thumb
     * sorts before tick because h comes before i.
     */
    public static final int thumbColor = 1381;

    public static final int thumbElevation = 1382;

    public static final int thumbRadius = 1383;

    public static final int thumbTextPadding = 1384;

    public static final int thumbTint = 1385;

    public static final int thumbTintMode = 1386;

    public static final int tickColor = 1387;

    public static final int tickColorActive = 1388;

    public static final int tickColorInactive = 1389;

    public static final int tickMark = 1390;

    public static final int tickMarkTint = 1391;

    public static final int tickMarkTintMode = 1392;

    public static final int tint = 1393;

    public static final int tintMode = 1394;

    /**
     * title is 1395. titleEnabled, the titleMargin entries and titleTextAppearance follow through
     * 1405, with titleMargins (1402) after titleMarginTop (1401) because T sorts before s.
     */
    public static final int title = 1395;

    public static final int titleEnabled = 1396;

    public static final int titleMargin = 1397;

    public static final int titleMarginBottom = 1398;

    public static final int titleMarginEnd = 1399;

    public static final int titleMarginStart = 1400;

    public static final int titleMarginTop = 1401;

    public static final int titleMargins = 1402;

    public static final int titleTextAppearance = 1403;

    public static final int titleTextColor = 1404;

    public static final int titleTextStyle = 1405;

    public static final int toolbarId = 1406;

    public static final int toolbarNavigationButtonStyle = 1407;

    public static final int toolbarStyle = 1408;

    public static final int tooltipForegroundColor = 1409;

    public static final int tooltipFrameBackground = 1410;

    public static final int tooltipStyle = 1411;

    public static final int tooltipText = 1412;

    /**
     * The track attributes take 1413 to 1419. track (1413) precedes trackColor because it is a
     * prefix of it.
     */
    public static final int track = 1413;

    public static final int trackColor = 1414;

    public static final int trackColorActive = 1415;

    public static final int trackColorInactive = 1416;

    public static final int trackHeight = 1417;

    public static final int trackTint = 1418;

    public static final int trackTintMode = 1419;

    public static final int transitionShapeAppearance = 1420;

    public static final int ttcIndex = 1421;

    /**
     * The ucrop_ attributes take 1422 to 1437. They match the ucrop_ styleable entries by suffix:
     * ucrop_show_oval_crop_frame is 1437 here and 10994 as
     * ucrop_UCropView_ucrop_show_oval_crop_frame.
     */
    public static final int ucrop_artv_ratio_title = 1422;

    public static final int ucrop_artv_ratio_x = 1423;

    public static final int ucrop_artv_ratio_y = 1424;

    public static final int ucrop_aspect_ratio_x = 1425;

    public static final int ucrop_aspect_ratio_y = 1426;

    public static final int ucrop_circle_dimmed_layer = 1427;

    public static final int ucrop_dimmed_color = 1428;

    public static final int ucrop_frame_color = 1429;

    public static final int ucrop_frame_stroke_size = 1430;

    public static final int ucrop_grid_color = 1431;

    public static final int ucrop_grid_column_count = 1432;

    public static final int ucrop_grid_row_count = 1433;

    public static final int ucrop_grid_stroke_size = 1434;

    public static final int ucrop_show_frame = 1435;

    public static final int ucrop_show_grid = 1436;

    public static final int ucrop_show_oval_crop_frame = 1437;

    /**
     * underLine through underLineWidth (1438 to 1442) come before underlineColor (1443) because
     * uppercase L (0x4C) sorts before lowercase l (0x6C). The two spellings are separate
     * attributes.
     */
    public static final int underLine = 1438;

    public static final int underLineColor = 1439;

    public static final int underLineSolid = 1440;

    public static final int underLineVerticalSpace = 1441;

    public static final int underLineWidth = 1442;

    public static final int underlineColor = 1443;

    public static final int underlineHeight = 1444;

    public static final int underlineTopMargin = 1445;

    public static final int underlineVisible = 1446;

    public static final int underlineWidth = 1447;

    public static final int uri = 1448;

    public static final int useCompatPadding = 1449;

    public static final int useMaterialThemeColors = 1450;

    public static final int useReadFont = 1451;

    public static final int values = 1452;

    public static final int verticalOffset = 1453;

    public static final int verticalSpace = 1454;

    public static final int viewInflaterClass = 1455;

    public static final int view_content = 1456;

    public static final int voiceIcon = 1457;

    /**
     * The wheelview_ attributes take 1458 to 1464. Their styleable counterparts under
     * pickerview_wheelview_ are 10952 to 10958.
     */
    public static final int wheelview_dividerColor = 1458;

    public static final int wheelview_dividerWidth = 1459;

    public static final int wheelview_gravity = 1460;

    public static final int wheelview_lineSpacingMultiplier = 1461;

    public static final int wheelview_textColorCenter = 1462;

    public static final int wheelview_textColorOut = 1463;

    public static final int wheelview_textSize = 1464;

    /**
     * The window attributes take 1465 to 1474. windowFixedHeightMajor through
     * windowFixedWidthMinor (1468 to 1471) list Height before Width.
     */
    public static final int windowActionBar = 1465;

    public static final int windowActionBarOverlay = 1466;

    public static final int windowActionModeOverlay = 1467;

    public static final int windowFixedHeightMajor = 1468;

    public static final int windowFixedHeightMinor = 1469;

    public static final int windowFixedWidthMajor = 1470;

    public static final int windowFixedWidthMinor = 1471;

    public static final int windowMinWidthMajor = 1472;

    public static final int windowMinWidthMinor = 1473;

    public static final int windowNoTitle = 1474;

    public static final int yearSelectedStyle = 1475;

    public static final int yearStyle = 1476;

    /**
     * yearTodayStyle, at 1477, is the highest attribute number. yearSelectedStyle and yearStyle
     * (1475, 1476) precede it in letter order.
     */
    public static final int yearTodayStyle = 1477;
  }


}
