package com.braronix.common.studylib;

/**
 * Styleable attribute index constants for the custom views, from BubbleSeekBar to
 * ConstraintSet.
 */
public final class R2 {
    /**
     * These are static final int compile-time constants, so javac copies each value into every
     * class that uses it. When a value here changes, every class that reads it must be recompiled,
     * or it keeps the old number. Being constants, they can also serve as switch case labels and
     * annotation values.
     */
    public static final class styleable {
        /**
         * Across this class the values run from 10641 to 10949 with no gaps and no repeats. Each
         * name has exactly one number. Two constants sharing a number would make a switch listing
         * both of them fail to compile with a duplicate case label.
         */
        public static final int BubbleSeekBar_bsb_section_text_position = 10641;
        public static final int BubbleSeekBar_bsb_section_text_size = 10642;
        public static final int BubbleSeekBar_bsb_seek_by_section = 10643;
        public static final int BubbleSeekBar_bsb_seek_step_section = 10644;
        public static final int BubbleSeekBar_bsb_show_progress_in_float = 10645;
        public static final int BubbleSeekBar_bsb_show_section_mark = 10646;
        public static final int BubbleSeekBar_bsb_show_section_text = 10647;
        public static final int BubbleSeekBar_bsb_show_thumb_text = 10648;
        public static final int BubbleSeekBar_bsb_thumb_color = 10649;
        public static final int BubbleSeekBar_bsb_thumb_radius = 10650;
        public static final int BubbleSeekBar_bsb_thumb_radius_on_dragging = 10651;
        public static final int BubbleSeekBar_bsb_thumb_text_color = 10652;
        public static final int BubbleSeekBar_bsb_thumb_text_size = 10653;
        public static final int BubbleSeekBar_bsb_touch_to_seek = 10654;
        public static final int BubbleSeekBar_bsb_track_color = 10655;
        public static final int BubbleSeekBar_bsb_track_size = 10656;
        /**
         * This group has a single entry, 10657, which sits between BubbleSeekBar's last value
         * (10656) and CameraView's first (10658).
         */
        public static final int ButtonBarLayout_allowStacking = 10657;
        /**
         * CameraView holds five values, 10658 through 10662.
         */
        public static final int CameraView_captureMode = 10658;
        public static final int CameraView_flash = 10659;
        public static final int CameraView_lensFacing = 10660;
        public static final int CameraView_pinchToZoomEnabled = 10661;
        public static final int CameraView_scaleType = 10662;
        /**
         * Capability holds two values, 10663 and 10664.
         */
        public static final int Capability_queryPatterns = 10663;
        public static final int Capability_shortcutMatchRequired = 10664;
        /**
         * CardView holds 13 values, 10665 through 10677. The four side-specific contentPadding
         * entries follow the general contentPadding at 10673.
         */
        public static final int CardView_android_minHeight = 10665;
        public static final int CardView_android_minWidth = 10666;
        public static final int CardView_cardBackgroundColor = 10667;
        public static final int CardView_cardCornerRadius = 10668;
        public static final int CardView_cardElevation = 10669;
        public static final int CardView_cardMaxElevation = 10670;
        public static final int CardView_cardPreventCornerOverlap = 10671;
        public static final int CardView_cardUseCompatPadding = 10672;
        public static final int CardView_contentPadding = 10673;
        public static final int CardView_contentPaddingBottom = 10674;
        public static final int CardView_contentPaddingLeft = 10675;
        public static final int CardView_contentPaddingRight = 10676;
        public static final int CardView_contentPaddingTop = 10677;
        /**
         * android_checkMark (10678) and checkMarkCompat (10679) are distinct entries. Each has its
         * own value and is read separately.
         */
        public static final int CheckedTextView_android_checkMark = 10678;
        public static final int CheckedTextView_checkMarkCompat = 10679;
        public static final int CheckedTextView_checkMarkTint = 10680;
        public static final int CheckedTextView_checkMarkTintMode = 10681;
        /**
         * Chip's entries fill 10682 through 10722, which is 41 values. The android_* entries come
         * first, at 10682 to 10687.
         */
        public static final int Chip_android_checkable = 10682;
        public static final int Chip_android_ellipsize = 10683;
        public static final int Chip_android_maxWidth = 10684;
        public static final int Chip_android_text = 10685;
        public static final int Chip_android_textAppearance = 10686;
        public static final int Chip_android_textColor = 10687;
        public static final int Chip_checkedIcon = 10688;
        public static final int Chip_checkedIconEnabled = 10689;
        public static final int Chip_checkedIconTint = 10690;
        public static final int Chip_checkedIconVisible = 10691;
        public static final int Chip_chipBackgroundColor = 10692;
        public static final int Chip_chipCornerRadius = 10693;
        public static final int Chip_chipEndPadding = 10694;
        public static final int Chip_chipIcon = 10695;
        public static final int Chip_chipIconEnabled = 10696;
        public static final int Chip_chipIconSize = 10697;
        public static final int Chip_chipIconTint = 10698;
        public static final int Chip_chipIconVisible = 10699;
        public static final int Chip_chipMinHeight = 10700;
        public static final int Chip_chipMinTouchTargetSize = 10701;
        public static final int Chip_chipStartPadding = 10702;
        public static final int Chip_chipStrokeColor = 10703;
        public static final int Chip_chipStrokeWidth = 10704;
        public static final int Chip_chipSurfaceColor = 10705;
        public static final int Chip_closeIcon = 10706;
        public static final int Chip_closeIconEnabled = 10707;
        public static final int Chip_closeIconEndPadding = 10708;
        public static final int Chip_closeIconSize = 10709;
        public static final int Chip_closeIconStartPadding = 10710;
        public static final int Chip_closeIconTint = 10711;
        public static final int Chip_closeIconVisible = 10712;
        public static final int Chip_ensureMinTouchTargetSize = 10713;
        public static final int Chip_hideMotionSpec = 10714;
        public static final int Chip_iconEndPadding = 10715;
        public static final int Chip_iconStartPadding = 10716;
        public static final int Chip_rippleColor = 10717;
        public static final int Chip_shapeAppearance = 10718;
        public static final int Chip_shapeAppearanceOverlay = 10719;
        public static final int Chip_showMotionSpec = 10720;
        public static final int Chip_textEndPadding = 10721;
        public static final int Chip_textStartPadding = 10722;
        /**
         * ChipGroup is its own prefix starting at 10723, right after Chip ends. A Chip value never
         * falls inside this range.
         */
        public static final int ChipGroup_checkedChip = 10723;
        public static final int ChipGroup_chipSpacing = 10724;
        /**
         * chipSpacingHorizontal and chipSpacingVertical are separate entries from chipSpacing, at
         * 10725, 10726 and 10724 respectively.
         */
        public static final int ChipGroup_chipSpacingHorizontal = 10725;
        public static final int ChipGroup_chipSpacingVertical = 10726;
        public static final int ChipGroup_selectionRequired = 10727;
        public static final int ChipGroup_singleLine = 10728;
        public static final int ChipGroup_singleSelection = 10729;
        /**
         * CircleImageView holds four values, 10730 through 10733.
         */
        public static final int CircleImageView_civ_border_color = 10730;
        public static final int CircleImageView_civ_border_overlay = 10731;
        public static final int CircleImageView_civ_border_width = 10732;
        public static final int CircleImageView_civ_circle_background_color = 10733;
        /**
         * CircleProgressView holds 16 values, 10734 through 10749.
         */
        public static final int CircleProgressView_cpvBlockAngle = 10734;
        public static final int CircleProgressView_cpvCirclePadding = 10735;
        public static final int CircleProgressView_cpvDuration = 10736;
        public static final int CircleProgressView_cpvLabelText = 10737;
        public static final int CircleProgressView_cpvLabelTextColor = 10738;
        public static final int CircleProgressView_cpvLabelTextSize = 10739;
        public static final int CircleProgressView_cpvMax = 10740;
        public static final int CircleProgressView_cpvNormalColor = 10741;
        public static final int CircleProgressView_cpvProgress = 10742;
        public static final int CircleProgressView_cpvProgressColor = 10743;
        public static final int CircleProgressView_cpvShowLabel = 10744;
        public static final int CircleProgressView_cpvStartAngle = 10745;
        public static final int CircleProgressView_cpvStrokeWidth = 10746;
        public static final int CircleProgressView_cpvSweepAngle = 10747;
        public static final int CircleProgressView_cpvTickSplitAngle = 10748;
        public static final int CircleProgressView_cpvTurn = 10749;
        /**
         * ClassicsFooter holds 10750 through 10767, 18 values. srlTextNothing exists only in this
         * group and has no header counterpart.
         */
        public static final int ClassicsFooter_srlAccentColor = 10750;
        public static final int ClassicsFooter_srlClassicsSpinnerStyle = 10751;
        public static final int ClassicsFooter_srlDrawableArrow = 10752;
        public static final int ClassicsFooter_srlDrawableArrowSize = 10753;
        public static final int ClassicsFooter_srlDrawableMarginRight = 10754;
        public static final int ClassicsFooter_srlDrawableProgress = 10755;
        public static final int ClassicsFooter_srlDrawableProgressSize = 10756;
        public static final int ClassicsFooter_srlDrawableSize = 10757;
        public static final int ClassicsFooter_srlFinishDuration = 10758;
        public static final int ClassicsFooter_srlPrimaryColor = 10759;
        public static final int ClassicsFooter_srlTextFailed = 10760;
        public static final int ClassicsFooter_srlTextFinish = 10761;
        public static final int ClassicsFooter_srlTextLoading = 10762;
        public static final int ClassicsFooter_srlTextNothing = 10763;
        public static final int ClassicsFooter_srlTextPulling = 10764;
        public static final int ClassicsFooter_srlTextRefreshing = 10765;
        public static final int ClassicsFooter_srlTextRelease = 10766;
        public static final int ClassicsFooter_srlTextSizeTitle = 10767;
        /**
         * ClassicsHeader repeats most ClassicsFooter names, but with its own values. The offset
         * between the two is not fixed: srlAccentColor is 10750 for the footer and 10768 for the
         * header (18 apart), srlTextFailed is 10760 and 10779 (19 apart), and srlTextSizeTitle is
         * 10767 and 10787 (20 apart). The offset grows because the header adds srlEnableLastTime,
         * srlTextSecondary, srlTextSizeTime, srlTextTimeMarginTop and srlTextUpdate, and lacks
         * srlTextNothing.
         */
        public static final int ClassicsHeader_srlAccentColor = 10768;
        public static final int ClassicsHeader_srlClassicsSpinnerStyle = 10769;
        public static final int ClassicsHeader_srlDrawableArrow = 10770;
        public static final int ClassicsHeader_srlDrawableArrowSize = 10771;
        public static final int ClassicsHeader_srlDrawableMarginRight = 10772;
        public static final int ClassicsHeader_srlDrawableProgress = 10773;
        public static final int ClassicsHeader_srlDrawableProgressSize = 10774;
        public static final int ClassicsHeader_srlDrawableSize = 10775;
        public static final int ClassicsHeader_srlEnableLastTime = 10776;
        public static final int ClassicsHeader_srlFinishDuration = 10777;
        public static final int ClassicsHeader_srlPrimaryColor = 10778;
        public static final int ClassicsHeader_srlTextFailed = 10779;
        public static final int ClassicsHeader_srlTextFinish = 10780;
        public static final int ClassicsHeader_srlTextLoading = 10781;
        public static final int ClassicsHeader_srlTextPulling = 10782;
        public static final int ClassicsHeader_srlTextRefreshing = 10783;
        public static final int ClassicsHeader_srlTextRelease = 10784;
        public static final int ClassicsHeader_srlTextSecondary = 10785;
        public static final int ClassicsHeader_srlTextSizeTime = 10786;
        public static final int ClassicsHeader_srlTextSizeTitle = 10787;
        public static final int ClassicsHeader_srlTextTimeMarginTop = 10788;
        public static final int ClassicsHeader_srlTextUpdate = 10789;
        /**
         * These two are declared first but hold 10807 and 10808, after the group's last own
         * attribute at 10806. Declaration order in this file does not always follow numeric order,
         * so a constant cannot be found by adding an offset to the line above it.
         */
        public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 10807;
        public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 10808;
        /**
         * CollapsingToolbarLayout's own attributes run from 10790 to 10806, 17 values. The two
         * Layout child entries declared above follow after them, at 10807 and 10808.
         */
        public static final int CollapsingToolbarLayout_collapsedTitleGravity = 10790;
        public static final int CollapsingToolbarLayout_collapsedTitleTextAppearance = 10791;
        public static final int CollapsingToolbarLayout_contentScrim = 10792;
        public static final int CollapsingToolbarLayout_expandedTitleGravity = 10793;
        public static final int CollapsingToolbarLayout_expandedTitleMargin = 10794;
        public static final int CollapsingToolbarLayout_expandedTitleMarginBottom = 10795;
        public static final int CollapsingToolbarLayout_expandedTitleMarginEnd = 10796;
        public static final int CollapsingToolbarLayout_expandedTitleMarginStart = 10797;
        public static final int CollapsingToolbarLayout_expandedTitleMarginTop = 10798;
        public static final int CollapsingToolbarLayout_expandedTitleTextAppearance = 10799;
        public static final int CollapsingToolbarLayout_maxLines = 10800;
        public static final int CollapsingToolbarLayout_scrimAnimationDuration = 10801;
        public static final int CollapsingToolbarLayout_scrimVisibleHeightTrigger = 10802;
        public static final int CollapsingToolbarLayout_statusBarScrim = 10803;
        public static final int CollapsingToolbarLayout_title = 10804;
        public static final int CollapsingToolbarLayout_titleEnabled = 10805;
        public static final int CollapsingToolbarLayout_toolbarId = 10806;
        /**
         * Both the prefixed and android_-prefixed forms of alpha and lStar appear here as separate
         * entries: 10809 and 10810 for alpha, 10812 and 10813 for lStar. Code that handles one
         * form does not handle the other.
         */
        public static final int ColorStateListItem_alpha = 10809;
        public static final int ColorStateListItem_android_alpha = 10810;
        public static final int ColorStateListItem_android_color = 10811;
        public static final int ColorStateListItem_android_lStar = 10812;
        public static final int ColorStateListItem_lStar = 10813;
        /**
         * android_button (10814) and buttonCompat (10815) are separate entries, following the same
         * pattern as CheckedTextView above.
         */
        public static final int CompoundButton_android_button = 10814;
        public static final int CompoundButton_buttonCompat = 10815;
        public static final int CompoundButton_buttonTint = 10816;
        public static final int CompoundButton_buttonTintMode = 10817;
        /**
         * This is the same split as in CollapsingToolbarLayout. The layout_* child attributes hold
         * 10823 to 10829, while the container's own attributes declared below hold 10818 to 10822.
         * A range check from 10818 to 10829 therefore takes in both groups, not just one.
         */
        public static final int ConsecutiveScrollerLayout_Layout_layout_align = 10823;
        public static final int ConsecutiveScrollerLayout_Layout_layout_isConsecutive = 10824;
        public static final int ConsecutiveScrollerLayout_Layout_layout_isNestedScroll = 10825;
        public static final int ConsecutiveScrollerLayout_Layout_layout_isSink = 10826;
        public static final int ConsecutiveScrollerLayout_Layout_layout_isSticky = 10827;
        public static final int ConsecutiveScrollerLayout_Layout_layout_isTriggerScroll = 10828;
        public static final int ConsecutiveScrollerLayout_Layout_layout_scrollChild = 10829;
        /**
         * The container's own attributes take the lower values, 10818 to 10822, even though they
         * are declared after the child attributes.
         */
        public static final int ConsecutiveScrollerLayout_adjustHeightOffset = 10818;
        public static final int ConsecutiveScrollerLayout_autoAdjustHeightAtBottomView = 10819;
        public static final int ConsecutiveScrollerLayout_disableChildHorizontalScroll = 10820;
        public static final int ConsecutiveScrollerLayout_isPermanent = 10821;
        public static final int ConsecutiveScrollerLayout_stickyOffset = 10822;
        /**
         * These android_* entries share attribute names with the ConstraintSet_android_* entries
         * but not their values. For example, maxHeight is 10830 here and 10903 under
         * ConstraintSet. Each group's attributes have to be looked up with that group's own
         * prefix.
         */
        public static final int ConstraintLayout_Layout_android_maxHeight = 10830;
        public static final int ConstraintLayout_Layout_android_maxWidth = 10831;
        public static final int ConstraintLayout_Layout_android_minHeight = 10832;
        public static final int ConstraintLayout_Layout_android_minWidth = 10833;
        public static final int ConstraintLayout_Layout_android_orientation = 10834;
        public static final int ConstraintLayout_Layout_barrierAllowsGoneWidgets = 10835;
        public static final int ConstraintLayout_Layout_barrierDirection = 10836;
        public static final int ConstraintLayout_Layout_chainUseRtl = 10837;
        public static final int ConstraintLayout_Layout_constraintSet = 10838;
        public static final int ConstraintLayout_Layout_constraint_referenced_ids = 10839;
        public static final int ConstraintLayout_Layout_layout_constrainedHeight = 10840;
        public static final int ConstraintLayout_Layout_layout_constrainedWidth = 10841;
        /**
         * Each edge has a *_creator entry that precedes the edge's other entries, e.g.
         * Baseline_creator 10842 before Baseline_toBaselineOf 10843.
         */
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_creator = 10842;
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_toBaselineOf = 10843;
        public static final int ConstraintLayout_Layout_layout_constraintBottom_creator = 10844;
        public static final int ConstraintLayout_Layout_layout_constraintBottom_toBottomOf = 10845;
        public static final int ConstraintLayout_Layout_layout_constraintBottom_toTopOf = 10846;
        public static final int ConstraintLayout_Layout_layout_constraintCircle = 10847;
        public static final int ConstraintLayout_Layout_layout_constraintCircleAngle = 10848;
        public static final int ConstraintLayout_Layout_layout_constraintCircleRadius = 10849;
        public static final int ConstraintLayout_Layout_layout_constraintDimensionRatio = 10850;
        public static final int ConstraintLayout_Layout_layout_constraintEnd_toEndOf = 10851;
        public static final int ConstraintLayout_Layout_layout_constraintEnd_toStartOf = 10852;
        public static final int ConstraintLayout_Layout_layout_constraintGuide_begin = 10853;
        public static final int ConstraintLayout_Layout_layout_constraintGuide_end = 10854;
        public static final int ConstraintLayout_Layout_layout_constraintGuide_percent = 10855;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_default = 10856;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_max = 10857;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_min = 10858;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_percent = 10859;
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_bias = 10860;
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_chainStyle = 10861;
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_weight = 10862;
        public static final int ConstraintLayout_Layout_layout_constraintLeft_creator = 10863;
        public static final int ConstraintLayout_Layout_layout_constraintLeft_toLeftOf = 10864;
        public static final int ConstraintLayout_Layout_layout_constraintLeft_toRightOf = 10865;
        public static final int ConstraintLayout_Layout_layout_constraintRight_creator = 10866;
        public static final int ConstraintLayout_Layout_layout_constraintRight_toLeftOf = 10867;
        public static final int ConstraintLayout_Layout_layout_constraintRight_toRightOf = 10868;
        public static final int ConstraintLayout_Layout_layout_constraintStart_toEndOf = 10869;
        public static final int ConstraintLayout_Layout_layout_constraintStart_toStartOf = 10870;
        public static final int ConstraintLayout_Layout_layout_constraintTop_creator = 10871;
        public static final int ConstraintLayout_Layout_layout_constraintTop_toBottomOf = 10872;
        public static final int ConstraintLayout_Layout_layout_constraintTop_toTopOf = 10873;
        public static final int ConstraintLayout_Layout_layout_constraintVertical_bias = 10874;
        public static final int ConstraintLayout_Layout_layout_constraintVertical_chainStyle = 10875;
        public static final int ConstraintLayout_Layout_layout_constraintVertical_weight = 10876;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_default = 10877;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_max = 10878;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_min = 10879;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_percent = 10880;
        /**
         * editor_absoluteX and editor_absoluteY, 10881 and 10882, are ordinary entries in the same
         * numeric run as the layout attributes around them.
         */
        public static final int ConstraintLayout_Layout_layout_editor_absoluteX = 10881;
        public static final int ConstraintLayout_Layout_layout_editor_absoluteY = 10882;
        public static final int ConstraintLayout_Layout_layout_goneMarginBottom = 10883;
        public static final int ConstraintLayout_Layout_layout_goneMarginEnd = 10884;
        public static final int ConstraintLayout_Layout_layout_goneMarginLeft = 10885;
        public static final int ConstraintLayout_Layout_layout_goneMarginRight = 10886;
        public static final int ConstraintLayout_Layout_layout_goneMarginStart = 10887;
        public static final int ConstraintLayout_Layout_layout_goneMarginTop = 10888;
        /**
         * optimizationLevel at 10889 is the last ConstraintLayout_Layout value. The placeholder
         * entries follow it.
         */
        public static final int ConstraintLayout_Layout_layout_optimizationLevel = 10889;
        /**
         * The placeholder attributes, 10890 and 10891, sit under the ConstraintLayout prefix but
         * outside ConstraintLayout_Layout, which ends at 10889.
         */
        public static final int ConstraintLayout_placeholder_content = 10890;
        public static final int ConstraintLayout_placeholder_emptyVisibility = 10891;
        /**
         * ConstraintSet starts at 10892, directly after the placeholder entries. Its android_*
         * block runs through 10918, and the layout attributes continue from 10919.
         */
        public static final int ConstraintSet_android_alpha = 10892;
        public static final int ConstraintSet_android_elevation = 10893;
        public static final int ConstraintSet_android_id = 10894;
        public static final int ConstraintSet_android_layout_height = 10895;
        public static final int ConstraintSet_android_layout_marginBottom = 10896;
        public static final int ConstraintSet_android_layout_marginEnd = 10897;
        public static final int ConstraintSet_android_layout_marginLeft = 10898;
        public static final int ConstraintSet_android_layout_marginRight = 10899;
        public static final int ConstraintSet_android_layout_marginStart = 10900;
        public static final int ConstraintSet_android_layout_marginTop = 10901;
        public static final int ConstraintSet_android_layout_width = 10902;
        public static final int ConstraintSet_android_maxHeight = 10903;
        public static final int ConstraintSet_android_maxWidth = 10904;
        public static final int ConstraintSet_android_minHeight = 10905;
        public static final int ConstraintSet_android_minWidth = 10906;
        public static final int ConstraintSet_android_orientation = 10907;
        public static final int ConstraintSet_android_rotation = 10908;
        public static final int ConstraintSet_android_rotationX = 10909;
        public static final int ConstraintSet_android_rotationY = 10910;
        public static final int ConstraintSet_android_scaleX = 10911;
        public static final int ConstraintSet_android_scaleY = 10912;
        public static final int ConstraintSet_android_transformPivotX = 10913;
        public static final int ConstraintSet_android_transformPivotY = 10914;
        public static final int ConstraintSet_android_translationX = 10915;
        public static final int ConstraintSet_android_translationY = 10916;
        public static final int ConstraintSet_android_translationZ = 10917;
        public static final int ConstraintSet_android_visibility = 10918;
        public static final int ConstraintSet_barrierAllowsGoneWidgets = 10919;
        public static final int ConstraintSet_barrierDirection = 10920;
        public static final int ConstraintSet_chainUseRtl = 10921;
        public static final int ConstraintSet_constraint_referenced_ids = 10922;
        public static final int ConstraintSet_layout_constrainedHeight = 10923;
        public static final int ConstraintSet_layout_constrainedWidth = 10924;
        /**
         * The same creator-first order holds in ConstraintSet: Baseline_creator is 10925 and
         * Baseline_toBaselineOf is 10926.
         */
        public static final int ConstraintSet_layout_constraintBaseline_creator = 10925;
        public static final int ConstraintSet_layout_constraintBaseline_toBaselineOf = 10926;
        public static final int ConstraintSet_layout_constraintBottom_creator = 10927;
        public static final int ConstraintSet_layout_constraintBottom_toBottomOf = 10928;
        public static final int ConstraintSet_layout_constraintBottom_toTopOf = 10929;
        public static final int ConstraintSet_layout_constraintCircle = 10930;
        public static final int ConstraintSet_layout_constraintCircleAngle = 10931;
        public static final int ConstraintSet_layout_constraintCircleRadius = 10932;
        public static final int ConstraintSet_layout_constraintDimensionRatio = 10933;
        public static final int ConstraintSet_layout_constraintEnd_toEndOf = 10934;
        public static final int ConstraintSet_layout_constraintEnd_toStartOf = 10935;
        public static final int ConstraintSet_layout_constraintGuide_begin = 10936;
        public static final int ConstraintSet_layout_constraintGuide_end = 10937;
        public static final int ConstraintSet_layout_constraintGuide_percent = 10938;
        public static final int ConstraintSet_layout_constraintHeight_default = 10939;
        public static final int ConstraintSet_layout_constraintHeight_max = 10940;
        public static final int ConstraintSet_layout_constraintHeight_min = 10941;
        public static final int ConstraintSet_layout_constraintHeight_percent = 10942;
        public static final int ConstraintSet_layout_constraintHorizontal_bias = 10943;
        public static final int ConstraintSet_layout_constraintHorizontal_chainStyle = 10944;
        public static final int ConstraintSet_layout_constraintHorizontal_weight = 10945;
        public static final int ConstraintSet_layout_constraintLeft_creator = 10946;
        public static final int ConstraintSet_layout_constraintLeft_toLeftOf = 10947;
        public static final int ConstraintSet_layout_constraintLeft_toRightOf = 10948;
        /**
         * Right_creator at 10949 is the highest value declared in this class.
         */
        public static final int ConstraintSet_layout_constraintRight_creator = 10949;
    }
}
