package com.braronix.app_step_32_focusgame;

/**
 * Holds the nested styleable class, which declares integer ids for the styleable
 * attributes of several view libraries.
 */
public final class R2 {
  /**
   * Each constant is a compile-time constant, so Java copies its value into every class that reads
   * it. Renumbering an entry leaves already-built callers holding the old number until they are
   * rebuilt as well. Because they are constant expressions, these fields can also be used as
   * switch case labels and annotation arguments.
   */
  public static final class styleable {
    /**
     * Ids start at 10650 and rise by exactly one per entry with no gaps, ending at 10958, which
     * makes 309 entries. Inserting an entry in the middle shifts every later value by one, so
     * anything that stored a raw number instead of the field name would then point at a different
     * attribute.
     */
    public static final int BubbleSeekBar_bsb_section_text_position=10650;

    public static final int BubbleSeekBar_bsb_section_text_size=10651;

    public static final int BubbleSeekBar_bsb_seek_by_section=10652;

    public static final int BubbleSeekBar_bsb_seek_step_section=10653;

    public static final int BubbleSeekBar_bsb_show_progress_in_float=10654;

    public static final int BubbleSeekBar_bsb_show_section_mark=10655;

    public static final int BubbleSeekBar_bsb_show_section_text=10656;

    public static final int BubbleSeekBar_bsb_show_thumb_text=10657;

    public static final int BubbleSeekBar_bsb_thumb_color=10658;

    public static final int BubbleSeekBar_bsb_thumb_radius=10659;

    public static final int BubbleSeekBar_bsb_thumb_radius_on_dragging=10660;

    public static final int BubbleSeekBar_bsb_thumb_text_color=10661;

    public static final int BubbleSeekBar_bsb_thumb_text_size=10662;

    public static final int BubbleSeekBar_bsb_touch_to_seek=10663;

    public static final int BubbleSeekBar_bsb_track_color=10664;

    public static final int BubbleSeekBar_bsb_track_size=10665;

    /**
     * A group can hold a single attribute. This one sits alone between the BubbleSeekBar block,
     * which ends at 10665, and the CameraView block, which starts at 10667.
     */
    public static final int ButtonBarLayout_allowStacking=10666;

    public static final int CameraView_captureMode=10667;

    public static final int CameraView_flash=10668;

    public static final int CameraView_lensFacing=10669;

    public static final int CameraView_pinchToZoomEnabled=10670;

    public static final int CameraView_scaleType=10671;

    public static final int Capability_queryPatterns=10672;

    public static final int Capability_shortcutMatchRequired=10673;

    /**
     * The part before the first underscore names the owning view. An android_ segment marks an
     * attribute from the platform namespace, so CardView_android_minHeight (10674) and
     * CardView_cardCornerRadius (10677) belong to the same CardView group.
     */
    public static final int CardView_android_minHeight=10674;

    public static final int CardView_android_minWidth=10675;

    public static final int CardView_cardBackgroundColor=10676;

    public static final int CardView_cardCornerRadius=10677;

    public static final int CardView_cardElevation=10678;

    public static final int CardView_cardMaxElevation=10679;

    public static final int CardView_cardPreventCornerOverlap=10680;

    public static final int CardView_cardUseCompatPadding=10681;

    public static final int CardView_contentPadding=10682;

    public static final int CardView_contentPaddingBottom=10683;

    public static final int CardView_contentPaddingLeft=10684;

    public static final int CardView_contentPaddingRight=10685;

    public static final int CardView_contentPaddingTop=10686;

    public static final int CheckedTextView_android_checkMark=10687;

    public static final int CheckedTextView_checkMarkCompat=10688;

    public static final int CheckedTextView_checkMarkTint=10689;

    public static final int CheckedTextView_checkMarkTintMode=10690;

    /**
     * The Chip block runs from 10691 to 10731, which is 41 ids. That covers both platform
     * attributes such as android_text and library attributes such as chipIcon.
     */
    public static final int Chip_android_checkable=10691;

    public static final int Chip_android_ellipsize=10692;

    public static final int Chip_android_maxWidth=10693;

    public static final int Chip_android_text=10694;

    public static final int Chip_android_textAppearance=10695;

    public static final int Chip_android_textColor=10696;

    public static final int Chip_checkedIcon=10697;

    public static final int Chip_checkedIconEnabled=10698;

    public static final int Chip_checkedIconTint=10699;

    public static final int Chip_checkedIconVisible=10700;

    public static final int Chip_chipBackgroundColor=10701;

    public static final int Chip_chipCornerRadius=10702;

    public static final int Chip_chipEndPadding=10703;

    public static final int Chip_chipIcon=10704;

    public static final int Chip_chipIconEnabled=10705;

    public static final int Chip_chipIconSize=10706;

    public static final int Chip_chipIconTint=10707;

    public static final int Chip_chipIconVisible=10708;

    public static final int Chip_chipMinHeight=10709;

    public static final int Chip_chipMinTouchTargetSize=10710;

    public static final int Chip_chipStartPadding=10711;

    public static final int Chip_chipStrokeColor=10712;

    public static final int Chip_chipStrokeWidth=10713;

    public static final int Chip_chipSurfaceColor=10714;

    public static final int Chip_closeIcon=10715;

    public static final int Chip_closeIconEnabled=10716;

    public static final int Chip_closeIconEndPadding=10717;

    public static final int Chip_closeIconSize=10718;

    public static final int Chip_closeIconStartPadding=10719;

    public static final int Chip_closeIconTint=10720;

    public static final int Chip_closeIconVisible=10721;

    public static final int Chip_ensureMinTouchTargetSize=10722;

    public static final int Chip_hideMotionSpec=10723;

    public static final int Chip_iconEndPadding=10724;

    public static final int Chip_iconStartPadding=10725;

    public static final int Chip_rippleColor=10726;

    public static final int Chip_shapeAppearance=10727;

    public static final int Chip_shapeAppearanceOverlay=10728;

    public static final int Chip_showMotionSpec=10729;

    public static final int Chip_textEndPadding=10730;

    public static final int Chip_textStartPadding=10731;

    /**
     * ChipGroup is its own group even though its name starts with Chip. Its ids (10732 to 10738)
     * follow straight after Chip_textStartPadding, and no id is shared between the two groups.
     */
    public static final int ChipGroup_checkedChip=10732;

    public static final int ChipGroup_chipSpacing=10733;

    public static final int ChipGroup_chipSpacingHorizontal=10734;

    public static final int ChipGroup_chipSpacingVertical=10735;

    public static final int ChipGroup_selectionRequired=10736;

    public static final int ChipGroup_singleLine=10737;

    public static final int ChipGroup_singleSelection=10738;

    public static final int CircleImageView_civ_border_color=10739;

    public static final int CircleImageView_civ_border_overlay=10740;

    public static final int CircleImageView_civ_border_width=10741;

    public static final int CircleImageView_civ_circle_background_color=10742;

    public static final int CircleProgressView_cpvBlockAngle=10743;

    public static final int CircleProgressView_cpvCirclePadding=10744;

    public static final int CircleProgressView_cpvDuration=10745;

    public static final int CircleProgressView_cpvLabelText=10746;

    public static final int CircleProgressView_cpvLabelTextColor=10747;

    public static final int CircleProgressView_cpvLabelTextSize=10748;

    public static final int CircleProgressView_cpvMax=10749;

    public static final int CircleProgressView_cpvNormalColor=10750;

    public static final int CircleProgressView_cpvProgress=10751;

    public static final int CircleProgressView_cpvProgressColor=10752;

    public static final int CircleProgressView_cpvShowLabel=10753;

    public static final int CircleProgressView_cpvStartAngle=10754;

    public static final int CircleProgressView_cpvStrokeWidth=10755;

    public static final int CircleProgressView_cpvSweepAngle=10756;

    public static final int CircleProgressView_cpvTickSplitAngle=10757;

    public static final int CircleProgressView_cpvTurn=10758;

    /**
     * ClassicsFooter and ClassicsHeader declare many of the same attribute names. Each owner still
     * gets its own id, for example srlAccentColor is 10759 here and 10777 in the header block. An
     * id therefore identifies the owner and attribute together, and the two should not be swapped.
     */
    public static final int ClassicsFooter_srlAccentColor=10759;

    public static final int ClassicsFooter_srlClassicsSpinnerStyle=10760;

    public static final int ClassicsFooter_srlDrawableArrow=10761;

    public static final int ClassicsFooter_srlDrawableArrowSize=10762;

    public static final int ClassicsFooter_srlDrawableMarginRight=10763;

    public static final int ClassicsFooter_srlDrawableProgress=10764;

    public static final int ClassicsFooter_srlDrawableProgressSize=10765;

    public static final int ClassicsFooter_srlDrawableSize=10766;

    public static final int ClassicsFooter_srlFinishDuration=10767;

    public static final int ClassicsFooter_srlPrimaryColor=10768;

    public static final int ClassicsFooter_srlTextFailed=10769;

    public static final int ClassicsFooter_srlTextFinish=10770;

    public static final int ClassicsFooter_srlTextLoading=10771;

    public static final int ClassicsFooter_srlTextNothing=10772;

    public static final int ClassicsFooter_srlTextPulling=10773;

    public static final int ClassicsFooter_srlTextRefreshing=10774;

    public static final int ClassicsFooter_srlTextRelease=10775;

    public static final int ClassicsFooter_srlTextSizeTitle=10776;

    /**
     * The header block has entries the footer lacks, such as srlEnableLastTime and
     * srlTextSizeTime. It also lacks srlTextNothing, which the footer has. So the two blocks
     * differ in length: 18 footer ids and 22 header ids.
     */
    public static final int ClassicsHeader_srlAccentColor=10777;

    public static final int ClassicsHeader_srlClassicsSpinnerStyle=10778;

    public static final int ClassicsHeader_srlDrawableArrow=10779;

    public static final int ClassicsHeader_srlDrawableArrowSize=10780;

    public static final int ClassicsHeader_srlDrawableMarginRight=10781;

    public static final int ClassicsHeader_srlDrawableProgress=10782;

    public static final int ClassicsHeader_srlDrawableProgressSize=10783;

    public static final int ClassicsHeader_srlDrawableSize=10784;

    public static final int ClassicsHeader_srlEnableLastTime=10785;

    public static final int ClassicsHeader_srlFinishDuration=10786;

    public static final int ClassicsHeader_srlPrimaryColor=10787;

    public static final int ClassicsHeader_srlTextFailed=10788;

    public static final int ClassicsHeader_srlTextFinish=10789;

    public static final int ClassicsHeader_srlTextLoading=10790;

    public static final int ClassicsHeader_srlTextPulling=10791;

    public static final int ClassicsHeader_srlTextRefreshing=10792;

    public static final int ClassicsHeader_srlTextRelease=10793;

    public static final int ClassicsHeader_srlTextSecondary=10794;

    public static final int ClassicsHeader_srlTextSizeTime=10795;

    public static final int ClassicsHeader_srlTextSizeTitle=10796;

    public static final int ClassicsHeader_srlTextTimeMarginTop=10797;

    public static final int ClassicsHeader_srlTextUpdate=10798;

    public static final int CollapsingToolbarLayout_collapsedTitleGravity=10799;

    public static final int CollapsingToolbarLayout_collapsedTitleTextAppearance=10800;

    public static final int CollapsingToolbarLayout_contentScrim=10801;

    public static final int CollapsingToolbarLayout_expandedTitleGravity=10802;

    public static final int CollapsingToolbarLayout_expandedTitleMargin=10803;

    public static final int CollapsingToolbarLayout_expandedTitleMarginBottom=10804;

    public static final int CollapsingToolbarLayout_expandedTitleMarginEnd=10805;

    public static final int CollapsingToolbarLayout_expandedTitleMarginStart=10806;

    public static final int CollapsingToolbarLayout_expandedTitleMarginTop=10807;

    public static final int CollapsingToolbarLayout_expandedTitleTextAppearance=10808;

    public static final int CollapsingToolbarLayout_maxLines=10809;

    public static final int CollapsingToolbarLayout_scrimAnimationDuration=10810;

    public static final int CollapsingToolbarLayout_scrimVisibleHeightTrigger=10811;

    public static final int CollapsingToolbarLayout_statusBarScrim=10812;

    public static final int CollapsingToolbarLayout_title=10813;

    public static final int CollapsingToolbarLayout_titleEnabled=10814;

    public static final int CollapsingToolbarLayout_toolbarId=10815;

    /**
     * Names with a _Layout_ segment form a separate group from the plain CollapsingToolbarLayout
     * entries above, even though both start with the same view name. Here that group holds only
     * the two ids 10816 and 10817.
     */
    public static final int CollapsingToolbarLayout_Layout_layout_collapseMode=10816;

    public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier=10817;

    /**
     * alpha and android_alpha are different attributes with different ids (10818 and 10819). The
     * same holds for lStar and android_lStar (10822 and 10821). Dropping the android_ segment when
     * choosing a constant selects the other attribute.
     */
    public static final int ColorStateListItem_alpha=10818;

    public static final int ColorStateListItem_android_alpha=10819;

    public static final int ColorStateListItem_android_color=10820;

    public static final int ColorStateListItem_android_lStar=10821;

    public static final int ColorStateListItem_lStar=10822;

    public static final int CompoundButton_android_button=10823;

    public static final int CompoundButton_buttonCompat=10824;

    public static final int CompoundButton_buttonTint=10825;

    public static final int CompoundButton_buttonTintMode=10826;

    /**
     * ConstraintLayout_Layout, ConstraintLayout_placeholder and ConstraintSet below each repeat
     * attribute names under their own prefix. For example, layout_constraintBottom_toBottomOf is
     * 10854 under ConstraintLayout_Layout and 10937 under ConstraintSet. An id from one group must
     * not be used where the other group's id is expected.
     */
    public static final int ConsecutiveScrollerLayout_adjustHeightOffset=10827;

    public static final int ConsecutiveScrollerLayout_autoAdjustHeightAtBottomView=10828;

    public static final int ConsecutiveScrollerLayout_disableChildHorizontalScroll=10829;

    public static final int ConsecutiveScrollerLayout_isPermanent=10830;

    public static final int ConsecutiveScrollerLayout_stickyOffset=10831;

    public static final int ConsecutiveScrollerLayout_Layout_layout_align=10832;

    public static final int ConsecutiveScrollerLayout_Layout_layout_isConsecutive=10833;

    public static final int ConsecutiveScrollerLayout_Layout_layout_isNestedScroll=10834;

    public static final int ConsecutiveScrollerLayout_Layout_layout_isSink=10835;

    public static final int ConsecutiveScrollerLayout_Layout_layout_isSticky=10836;

    public static final int ConsecutiveScrollerLayout_Layout_layout_isTriggerScroll=10837;

    public static final int ConsecutiveScrollerLayout_Layout_layout_scrollChild=10838;

    /**
     * android_minHeight appears under several owners with a distinct id each: CardView 10674,
     * ConstraintLayout_Layout 10841 and ConstraintSet 10914. The owner prefix, not the attribute
     * name, decides which number applies.
     */
    public static final int ConstraintLayout_Layout_android_maxHeight=10839;

    public static final int ConstraintLayout_Layout_android_maxWidth=10840;

    public static final int ConstraintLayout_Layout_android_minHeight=10841;

    public static final int ConstraintLayout_Layout_android_minWidth=10842;

    public static final int ConstraintLayout_Layout_android_orientation=10843;

    public static final int ConstraintLayout_Layout_barrierAllowsGoneWidgets=10844;

    public static final int ConstraintLayout_Layout_barrierDirection=10845;

    public static final int ConstraintLayout_Layout_chainUseRtl=10846;

    public static final int ConstraintLayout_Layout_constraintSet=10847;

    public static final int ConstraintLayout_Layout_constraint_referenced_ids=10848;

    public static final int ConstraintLayout_Layout_layout_constrainedHeight=10849;

    public static final int ConstraintLayout_Layout_layout_constrainedWidth=10850;

    public static final int ConstraintLayout_Layout_layout_constraintBaseline_creator=10851;

    public static final int ConstraintLayout_Layout_layout_constraintBaseline_toBaselineOf=10852;

    public static final int ConstraintLayout_Layout_layout_constraintBottom_creator=10853;

    public static final int ConstraintLayout_Layout_layout_constraintBottom_toBottomOf=10854;

    public static final int ConstraintLayout_Layout_layout_constraintBottom_toTopOf=10855;

    public static final int ConstraintLayout_Layout_layout_constraintCircle=10856;

    public static final int ConstraintLayout_Layout_layout_constraintCircleAngle=10857;

    public static final int ConstraintLayout_Layout_layout_constraintCircleRadius=10858;

    public static final int ConstraintLayout_Layout_layout_constraintDimensionRatio=10859;

    public static final int ConstraintLayout_Layout_layout_constraintEnd_toEndOf=10860;

    public static final int ConstraintLayout_Layout_layout_constraintEnd_toStartOf=10861;

    public static final int ConstraintLayout_Layout_layout_constraintGuide_begin=10862;

    public static final int ConstraintLayout_Layout_layout_constraintGuide_end=10863;

    public static final int ConstraintLayout_Layout_layout_constraintGuide_percent=10864;

    public static final int ConstraintLayout_Layout_layout_constraintHeight_default=10865;

    public static final int ConstraintLayout_Layout_layout_constraintHeight_max=10866;

    public static final int ConstraintLayout_Layout_layout_constraintHeight_min=10867;

    public static final int ConstraintLayout_Layout_layout_constraintHeight_percent=10868;

    public static final int ConstraintLayout_Layout_layout_constraintHorizontal_bias=10869;

    public static final int ConstraintLayout_Layout_layout_constraintHorizontal_chainStyle=10870;

    public static final int ConstraintLayout_Layout_layout_constraintHorizontal_weight=10871;

    public static final int ConstraintLayout_Layout_layout_constraintLeft_creator=10872;

    public static final int ConstraintLayout_Layout_layout_constraintLeft_toLeftOf=10873;

    public static final int ConstraintLayout_Layout_layout_constraintLeft_toRightOf=10874;

    public static final int ConstraintLayout_Layout_layout_constraintRight_creator=10875;

    public static final int ConstraintLayout_Layout_layout_constraintRight_toLeftOf=10876;

    public static final int ConstraintLayout_Layout_layout_constraintRight_toRightOf=10877;

    public static final int ConstraintLayout_Layout_layout_constraintStart_toEndOf=10878;

    public static final int ConstraintLayout_Layout_layout_constraintStart_toStartOf=10879;

    public static final int ConstraintLayout_Layout_layout_constraintTop_creator=10880;

    public static final int ConstraintLayout_Layout_layout_constraintTop_toBottomOf=10881;

    public static final int ConstraintLayout_Layout_layout_constraintTop_toTopOf=10882;

    public static final int ConstraintLayout_Layout_layout_constraintVertical_bias=10883;

    public static final int ConstraintLayout_Layout_layout_constraintVertical_chainStyle=10884;

    public static final int ConstraintLayout_Layout_layout_constraintVertical_weight=10885;

    public static final int ConstraintLayout_Layout_layout_constraintWidth_default=10886;

    public static final int ConstraintLayout_Layout_layout_constraintWidth_max=10887;

    public static final int ConstraintLayout_Layout_layout_constraintWidth_min=10888;

    public static final int ConstraintLayout_Layout_layout_constraintWidth_percent=10889;

    public static final int ConstraintLayout_Layout_layout_editor_absoluteX=10890;

    public static final int ConstraintLayout_Layout_layout_editor_absoluteY=10891;

    public static final int ConstraintLayout_Layout_layout_goneMarginBottom=10892;

    public static final int ConstraintLayout_Layout_layout_goneMarginEnd=10893;

    public static final int ConstraintLayout_Layout_layout_goneMarginLeft=10894;

    public static final int ConstraintLayout_Layout_layout_goneMarginRight=10895;

    public static final int ConstraintLayout_Layout_layout_goneMarginStart=10896;

    public static final int ConstraintLayout_Layout_layout_goneMarginTop=10897;

    public static final int ConstraintLayout_Layout_layout_optimizationLevel=10898;

    /**
     * The placeholder entries share the ConstraintLayout prefix with the _Layout group above but
     * form their own group. They take the next ids, 10899 and 10900, right after
     * layout_optimizationLevel at 10898.
     */
    public static final int ConstraintLayout_placeholder_content=10899;

    public static final int ConstraintLayout_placeholder_emptyVisibility=10900;

    /**
     * ConstraintSet lists many platform attributes, such as android_rotation and
     * android_translationZ, alongside the layout_constraint names. Its block starts at 10901 and
     * continues through the last entry.
     */
    public static final int ConstraintSet_android_alpha=10901;

    public static final int ConstraintSet_android_elevation=10902;

    public static final int ConstraintSet_android_id=10903;

    public static final int ConstraintSet_android_layout_height=10904;

    public static final int ConstraintSet_android_layout_marginBottom=10905;

    public static final int ConstraintSet_android_layout_marginEnd=10906;

    public static final int ConstraintSet_android_layout_marginLeft=10907;

    public static final int ConstraintSet_android_layout_marginRight=10908;

    public static final int ConstraintSet_android_layout_marginStart=10909;

    public static final int ConstraintSet_android_layout_marginTop=10910;

    public static final int ConstraintSet_android_layout_width=10911;

    public static final int ConstraintSet_android_maxHeight=10912;

    public static final int ConstraintSet_android_maxWidth=10913;

    public static final int ConstraintSet_android_minHeight=10914;

    public static final int ConstraintSet_android_minWidth=10915;

    public static final int ConstraintSet_android_orientation=10916;

    public static final int ConstraintSet_android_rotation=10917;

    public static final int ConstraintSet_android_rotationX=10918;

    public static final int ConstraintSet_android_rotationY=10919;

    public static final int ConstraintSet_android_scaleX=10920;

    public static final int ConstraintSet_android_scaleY=10921;

    public static final int ConstraintSet_android_transformPivotX=10922;

    public static final int ConstraintSet_android_transformPivotY=10923;

    public static final int ConstraintSet_android_translationX=10924;

    public static final int ConstraintSet_android_translationY=10925;

    public static final int ConstraintSet_android_translationZ=10926;

    public static final int ConstraintSet_android_visibility=10927;

    public static final int ConstraintSet_barrierAllowsGoneWidgets=10928;

    public static final int ConstraintSet_barrierDirection=10929;

    public static final int ConstraintSet_chainUseRtl=10930;

    public static final int ConstraintSet_constraint_referenced_ids=10931;

    public static final int ConstraintSet_layout_constrainedHeight=10932;

    public static final int ConstraintSet_layout_constrainedWidth=10933;

    public static final int ConstraintSet_layout_constraintBaseline_creator=10934;

    public static final int ConstraintSet_layout_constraintBaseline_toBaselineOf=10935;

    public static final int ConstraintSet_layout_constraintBottom_creator=10936;

    public static final int ConstraintSet_layout_constraintBottom_toBottomOf=10937;

    public static final int ConstraintSet_layout_constraintBottom_toTopOf=10938;

    public static final int ConstraintSet_layout_constraintCircle=10939;

    public static final int ConstraintSet_layout_constraintCircleAngle=10940;

    public static final int ConstraintSet_layout_constraintCircleRadius=10941;

    public static final int ConstraintSet_layout_constraintDimensionRatio=10942;

    public static final int ConstraintSet_layout_constraintEnd_toEndOf=10943;

    public static final int ConstraintSet_layout_constraintEnd_toStartOf=10944;

    public static final int ConstraintSet_layout_constraintGuide_begin=10945;

    public static final int ConstraintSet_layout_constraintGuide_end=10946;

    public static final int ConstraintSet_layout_constraintGuide_percent=10947;

    public static final int ConstraintSet_layout_constraintHeight_default=10948;

    public static final int ConstraintSet_layout_constraintHeight_max=10949;

    public static final int ConstraintSet_layout_constraintHeight_min=10950;

    public static final int ConstraintSet_layout_constraintHeight_percent=10951;

    public static final int ConstraintSet_layout_constraintHorizontal_bias=10952;

    public static final int ConstraintSet_layout_constraintHorizontal_chainStyle=10953;

    public static final int ConstraintSet_layout_constraintHorizontal_weight=10954;

    public static final int ConstraintSet_layout_constraintLeft_creator=10955;

    public static final int ConstraintSet_layout_constraintLeft_toLeftOf=10956;

    public static final int ConstraintSet_layout_constraintLeft_toRightOf=10957;

    /**
     * This is the highest id here, 10958. Adding an entry after it keeps every earlier value
     * unchanged, while adding one anywhere above shifts all the values that follow.
     */
    public static final int ConstraintSet_layout_constraintRight_creator=10958;

  }

}
