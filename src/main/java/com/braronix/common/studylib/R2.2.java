package com.braronix.common.studylib;

// Styleable constant table for the QMUI, Record, RecyclerView, Slider,
// SmartRefreshLayout, SwitchCompat, TabLayout and TextInput views.
public final class R2 {

  /**
   * Every field is a static final int set from a literal, so Java treats it as a compile-time
   * constant. Its value is copied into each class that reads it, and a changed number reaches a
   * caller only after that caller is recompiled. Being constant expressions, these fields also
   * work as switch case labels and annotation arguments, where a non-final field would not
   * compile.
   */
  public static final class styleable {
    /**
     * Fields in this first run hold 11630 through 11892, rising by one per field with no gaps.
     * That is 263 values for the 263 fields down to TextInputLayout_hintTextColor. Inserting or
     * renumbering a field means checking that no other field in the class already holds the new
     * value.
     */
    public static final int RecordButtonView_record_border_color = 11630;

    public static final int RecordButtonView_record_strokes_color = 11631;

    public static final int RecordButtonView_record_strokes_fill_color = 11632;

    public static final int RecordButtonView_record_strokes_width = 11633;

    public static final int RecordDbWavesView_centerSpace = 11634;

    public static final int RecordDbWavesView_lineRatio = 11635;

    public static final int RecordDbWavesView_lineSpace = 11636;

    public static final int RecordDbWavesView_lineWidth = 11637;

    public static final int RecordDbWavesView_maxLineHeight = 11638;

    public static final int RecycleListView_paddingBottomNoButtons = 11639;

    public static final int RecycleListView_paddingTopNoTitle = 11640;

    /**
     * The number belongs to the owner-plus-attribute pair, not to the attribute alone.
     * RecyclerView_android_clipToPadding is 11641, while SmartRefreshLayout_android_clipToPadding
     * is 11726, so a lookup must use the constant of the matching owner.
     */
    public static final int RecyclerView_android_clipToPadding = 11641;

    public static final int RecyclerView_android_descendantFocusability = 11642;

    public static final int RecyclerView_android_orientation = 11643;

    public static final int RecyclerView_fastScrollEnabled = 11644;

    public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 11645;

    public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 11646;

    public static final int RecyclerView_fastScrollVerticalThumbDrawable = 11647;

    public static final int RecyclerView_fastScrollVerticalTrackDrawable = 11648;

    public static final int RecyclerView_layoutManager = 11649;

    public static final int RecyclerView_reverseLayout = 11650;

    public static final int RecyclerView_spanCount = 11651;

    public static final int RecyclerView_stackFromEnd = 11652;

    public static final int SVGAImageView_antiAlias = 11653;

    public static final int SVGAImageView_autoPlay = 11654;

    public static final int SVGAImageView_clearsAfterDetached = 11655;

    public static final int SVGAImageView_clearsAfterStop = 11656;

    public static final int SVGAImageView_fillMode = 11657;

    public static final int SVGAImageView_loopCount = 11658;

    public static final int SVGAImageView_source = 11659;

    public static final int ScrimInsetsFrameLayout_insetForeground = 11660;

    /**
     * The owner prefix here is two words joined by an underscore, ScrollingViewBehavior_Layout.
     * Splitting a name at its first underscore would therefore give the wrong owner.
     */
    public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 11661;

    public static final int SearchView_android_focusable = 11662;

    public static final int SearchView_android_imeOptions = 11663;

    public static final int SearchView_android_inputType = 11664;

    public static final int SearchView_android_maxWidth = 11665;

    public static final int SearchView_closeIcon = 11666;

    public static final int SearchView_commitIcon = 11667;

    public static final int SearchView_defaultQueryHint = 11668;

    public static final int SearchView_goIcon = 11669;

    public static final int SearchView_iconifiedByDefault = 11670;

    public static final int SearchView_layout = 11671;

    public static final int SearchView_queryBackground = 11672;

    public static final int SearchView_queryHint = 11673;

    public static final int SearchView_searchHintIcon = 11674;

    public static final int SearchView_searchIcon = 11675;

    public static final int SearchView_submitBackground = 11676;

    public static final int SearchView_suggestionRowLayout = 11677;

    public static final int SearchView_voiceIcon = 11678;

    public static final int SegmentProgressBar_spbBgBarHeight = 11679;

    public static final int SegmentProgressBar_spbBgCircleRadius = 11680;

    public static final int SegmentProgressBar_spbBgColor = 11681;

    public static final int SegmentProgressBar_spbFlagIcon = 11682;

    public static final int SegmentProgressBar_spbFlagIconPadding = 11683;

    public static final int SegmentProgressBar_spbSegmentBarBgColor = 11684;

    public static final int SegmentProgressBar_spbSegmentBarHeight = 11685;

    public static final int SegmentProgressBar_spbSegmentBarSpacing = 11686;

    public static final int ShapeAppearance_cornerFamily = 11687;

    public static final int ShapeAppearance_cornerFamilyBottomLeft = 11688;

    public static final int ShapeAppearance_cornerFamilyBottomRight = 11689;

    public static final int ShapeAppearance_cornerFamilyTopLeft = 11690;

    public static final int ShapeAppearance_cornerFamilyTopRight = 11691;

    public static final int ShapeAppearance_cornerSize = 11692;

    public static final int ShapeAppearance_cornerSizeBottomLeft = 11693;

    public static final int ShapeAppearance_cornerSizeBottomRight = 11694;

    public static final int ShapeAppearance_cornerSizeTopLeft = 11695;

    public static final int ShapeAppearance_cornerSizeTopRight = 11696;

    public static final int ShapeableImageView_shapeAppearance = 11697;

    public static final int ShapeableImageView_shapeAppearanceOverlay = 11698;

    public static final int ShapeableImageView_strokeColor = 11699;

    public static final int ShapeableImageView_strokeWidth = 11700;

    public static final int ShapedImageView_inner_radius = 11701;

    public static final int ShapedImageView_round_radius = 11702;

    public static final int ShapedImageView_shape_mode = 11703;

    public static final int ShapedImageView_stroke_color = 11704;

    public static final int ShapedImageView_stroke_width = 11705;

    /**
     * Slider_android_value and the other android_-prefixed Slider entries are separate constants
     * from the unprefixed ones such as Slider_thumbColor. Both kinds are numbered in the same run,
     * from 11706 to 11724.
     */
    public static final int Slider_android_enabled = 11706;

    public static final int Slider_android_stepSize = 11707;

    public static final int Slider_android_value = 11708;

    public static final int Slider_android_valueFrom = 11709;

    public static final int Slider_android_valueTo = 11710;

    public static final int Slider_haloColor = 11711;

    public static final int Slider_haloRadius = 11712;

    public static final int Slider_labelBehavior = 11713;

    public static final int Slider_labelStyle = 11714;

    public static final int Slider_thumbColor = 11715;

    public static final int Slider_thumbElevation = 11716;

    public static final int Slider_thumbRadius = 11717;

    public static final int Slider_tickColor = 11718;

    public static final int Slider_tickColorActive = 11719;

    public static final int Slider_tickColorInactive = 11720;

    public static final int Slider_trackColor = 11721;

    public static final int Slider_trackColorActive = 11722;

    public static final int Slider_trackColorInactive = 11723;

    public static final int Slider_trackHeight = 11724;

    /**
     * The SmartRefreshLayout block takes the 37 values 11725 to 11761. The two
     * SmartRefreshLayout_Layout entries after it form a separate owner with a longer prefix and
     * continue at 11762 and 11763.
     */
    public static final int SmartRefreshLayout_android_clipChildren = 11725;

    public static final int SmartRefreshLayout_android_clipToPadding = 11726;

    public static final int SmartRefreshLayout_srlAccentColor = 11727;

    public static final int SmartRefreshLayout_srlDisableContentWhenLoading = 11728;

    public static final int SmartRefreshLayout_srlDisableContentWhenRefresh = 11729;

    public static final int SmartRefreshLayout_srlDragRate = 11730;

    public static final int SmartRefreshLayout_srlEnableAutoLoadMore = 11731;

    public static final int SmartRefreshLayout_srlEnableClipFooterWhenFixedBehind = 11732;

    public static final int SmartRefreshLayout_srlEnableClipHeaderWhenFixedBehind = 11733;

    public static final int SmartRefreshLayout_srlEnableFooterFollowWhenLoadFinished = 11734;

    public static final int SmartRefreshLayout_srlEnableFooterFollowWhenNoMoreData = 11735;

    public static final int SmartRefreshLayout_srlEnableFooterTranslationContent = 11736;

    public static final int SmartRefreshLayout_srlEnableHeaderTranslationContent = 11737;

    public static final int SmartRefreshLayout_srlEnableLoadMore = 11738;

    public static final int SmartRefreshLayout_srlEnableLoadMoreWhenContentNotFull = 11739;

    public static final int SmartRefreshLayout_srlEnableNestedScrolling = 11740;

    public static final int SmartRefreshLayout_srlEnableOverScrollBounce = 11741;

    public static final int SmartRefreshLayout_srlEnableOverScrollDrag = 11742;

    public static final int SmartRefreshLayout_srlEnablePreviewInEditMode = 11743;

    public static final int SmartRefreshLayout_srlEnablePureScrollMode = 11744;

    public static final int SmartRefreshLayout_srlEnableRefresh = 11745;

    public static final int SmartRefreshLayout_srlEnableScrollContentWhenLoaded = 11746;

    public static final int SmartRefreshLayout_srlEnableScrollContentWhenRefreshed = 11747;

    public static final int SmartRefreshLayout_srlFixedFooterViewId = 11748;

    public static final int SmartRefreshLayout_srlFixedHeaderViewId = 11749;

    public static final int SmartRefreshLayout_srlFooterHeight = 11750;

    public static final int SmartRefreshLayout_srlFooterInsetStart = 11751;

    public static final int SmartRefreshLayout_srlFooterMaxDragRate = 11752;

    public static final int SmartRefreshLayout_srlFooterTranslationViewId = 11753;

    public static final int SmartRefreshLayout_srlFooterTriggerRate = 11754;

    public static final int SmartRefreshLayout_srlHeaderHeight = 11755;

    public static final int SmartRefreshLayout_srlHeaderInsetStart = 11756;

    public static final int SmartRefreshLayout_srlHeaderMaxDragRate = 11757;

    public static final int SmartRefreshLayout_srlHeaderTranslationViewId = 11758;

    public static final int SmartRefreshLayout_srlHeaderTriggerRate = 11759;

    public static final int SmartRefreshLayout_srlPrimaryColor = 11760;

    public static final int SmartRefreshLayout_srlReboundDuration = 11761;

    /**
     * Owner here is SmartRefreshLayout_Layout, not SmartRefreshLayout. Code that groups fields by
     * the text before the first underscore would wrongly merge this with the block above.
     */
    public static final int SmartRefreshLayout_Layout_layout_srlBackgroundColor = 11762;

    public static final int SmartRefreshLayout_Layout_layout_srlSpinnerStyle = 11763;

    public static final int Snackbar_snackbarButtonStyle = 11764;

    public static final int Snackbar_snackbarStyle = 11765;

    public static final int Snackbar_snackbarTextViewStyle = 11766;

    public static final int SnackbarLayout_actionTextColorAlpha = 11767;

    public static final int SnackbarLayout_android_maxWidth = 11768;

    public static final int SnackbarLayout_animationMode = 11769;

    public static final int SnackbarLayout_backgroundOverlayColorAlpha = 11770;

    public static final int SnackbarLayout_backgroundTint = 11771;

    public static final int SnackbarLayout_backgroundTintMode = 11772;

    public static final int SnackbarLayout_elevation = 11773;

    public static final int SnackbarLayout_maxActionInlineWidth = 11774;

    public static final int Spinner_android_dropDownWidth = 11775;

    public static final int Spinner_android_entries = 11776;

    public static final int Spinner_android_popupBackground = 11777;

    public static final int Spinner_android_prompt = 11778;

    public static final int Spinner_popupTheme = 11779;

    public static final int StateListDrawable_android_constantSize = 11780;

    public static final int StateListDrawable_android_dither = 11781;

    public static final int StateListDrawable_android_enterFadeDuration = 11782;

    public static final int StateListDrawable_android_exitFadeDuration = 11783;

    public static final int StateListDrawable_android_variablePadding = 11784;

    public static final int StateListDrawable_android_visible = 11785;

    public static final int StateListDrawableItem_android_drawable = 11786;

    public static final int Step2SupportLayout_offset = 11787;

    public static final int Step2SupportLayout_spaceAnswer = 11788;

    public static final int Step2SupportLayout_spaceQuestion = 11789;

    public static final int SwitchCompat_android_textOff = 11790;

    public static final int SwitchCompat_android_textOn = 11791;

    public static final int SwitchCompat_android_thumb = 11792;

    public static final int SwitchCompat_showText = 11793;

    public static final int SwitchCompat_splitTrack = 11794;

    public static final int SwitchCompat_switchMinWidth = 11795;

    public static final int SwitchCompat_switchPadding = 11796;

    public static final int SwitchCompat_switchTextAppearance = 11797;

    public static final int SwitchCompat_thumbTextPadding = 11798;

    public static final int SwitchCompat_thumbTint = 11799;

    public static final int SwitchCompat_thumbTintMode = 11800;

    public static final int SwitchCompat_track = 11801;

    public static final int SwitchCompat_trackTint = 11802;

    public static final int SwitchCompat_trackTintMode = 11803;

    public static final int SwitchMaterial_useMaterialThemeColors = 11804;

    public static final int SystemBarLightMode_isLightNavigationBar = 11805;

    public static final int SystemBarLightMode_isLightStatusBar = 11806;

    public static final int TabItem_android_icon = 11807;

    public static final int TabItem_android_layout = 11808;

    public static final int TabItem_android_text = 11809;

    public static final int TabLayout_tabBackground = 11810;

    public static final int TabLayout_tabContentStart = 11811;

    public static final int TabLayout_tabGravity = 11812;

    public static final int TabLayout_tabIconTint = 11813;

    public static final int TabLayout_tabIconTintMode = 11814;

    public static final int TabLayout_tabIndicator = 11815;

    public static final int TabLayout_tabIndicatorAnimationDuration = 11816;

    public static final int TabLayout_tabIndicatorColor = 11817;

    public static final int TabLayout_tabIndicatorFullWidth = 11818;

    public static final int TabLayout_tabIndicatorGravity = 11819;

    public static final int TabLayout_tabIndicatorHeight = 11820;

    public static final int TabLayout_tabInlineLabel = 11821;

    public static final int TabLayout_tabMaxWidth = 11822;

    public static final int TabLayout_tabMinWidth = 11823;

    public static final int TabLayout_tabMode = 11824;

    public static final int TabLayout_tabPadding = 11825;

    public static final int TabLayout_tabPaddingBottom = 11826;

    public static final int TabLayout_tabPaddingEnd = 11827;

    public static final int TabLayout_tabPaddingStart = 11828;

    public static final int TabLayout_tabPaddingTop = 11829;

    public static final int TabLayout_tabRippleColor = 11830;

    public static final int TabLayout_tabSelectedTextColor = 11831;

    public static final int TabLayout_tabTextAppearance = 11832;

    public static final int TabLayout_tabTextColor = 11833;

    public static final int TabLayout_tabUnboundedRipple = 11834;

    /**
     * TextAppearance has both TextAppearance_android_fontFamily (11835) and
     * TextAppearance_fontFamily (11847). They are two distinct fields with distinct values, so
     * picking one does not cover the other.
     */
    public static final int TextAppearance_android_fontFamily = 11835;

    public static final int TextAppearance_android_shadowColor = 11836;

    public static final int TextAppearance_android_shadowDx = 11837;

    public static final int TextAppearance_android_shadowDy = 11838;

    public static final int TextAppearance_android_shadowRadius = 11839;

    public static final int TextAppearance_android_textColor = 11840;

    public static final int TextAppearance_android_textColorHint = 11841;

    public static final int TextAppearance_android_textColorLink = 11842;

    public static final int TextAppearance_android_textFontWeight = 11843;

    public static final int TextAppearance_android_textSize = 11844;

    public static final int TextAppearance_android_textStyle = 11845;

    public static final int TextAppearance_android_typeface = 11846;

    public static final int TextAppearance_fontFamily = 11847;

    public static final int TextAppearance_fontVariationSettings = 11848;

    public static final int TextAppearance_textAllCaps = 11849;

    public static final int TextAppearance_textLocale = 11850;

    /**
     * TextInputEditText and TextInputLayout are different owners despite the shared start of their
     * names. The single TextInputEditText entry is 11851, and TextInputLayout begins at 11852.
     */
    public static final int TextInputEditText_textInputLayoutFocusedRectEnabled = 11851;

    public static final int TextInputLayout_android_enabled = 11852;

    public static final int TextInputLayout_android_hint = 11853;

    public static final int TextInputLayout_android_textColorHint = 11854;

    public static final int TextInputLayout_boxBackgroundColor = 11855;

    public static final int TextInputLayout_boxBackgroundMode = 11856;

    public static final int TextInputLayout_boxCollapsedPaddingTop = 11857;

    public static final int TextInputLayout_boxCornerRadiusBottomEnd = 11858;

    public static final int TextInputLayout_boxCornerRadiusBottomStart = 11859;

    public static final int TextInputLayout_boxCornerRadiusTopEnd = 11860;

    public static final int TextInputLayout_boxCornerRadiusTopStart = 11861;

    public static final int TextInputLayout_boxStrokeColor = 11862;

    public static final int TextInputLayout_boxStrokeErrorColor = 11863;

    public static final int TextInputLayout_boxStrokeWidth = 11864;

    public static final int TextInputLayout_boxStrokeWidthFocused = 11865;

    public static final int TextInputLayout_counterEnabled = 11866;

    public static final int TextInputLayout_counterMaxLength = 11867;

    public static final int TextInputLayout_counterOverflowTextAppearance = 11868;

    public static final int TextInputLayout_counterOverflowTextColor = 11869;

    public static final int TextInputLayout_counterTextAppearance = 11870;

    public static final int TextInputLayout_counterTextColor = 11871;

    public static final int TextInputLayout_endIconCheckable = 11872;

    public static final int TextInputLayout_endIconContentDescription = 11873;

    public static final int TextInputLayout_endIconDrawable = 11874;

    public static final int TextInputLayout_endIconMode = 11875;

    public static final int TextInputLayout_endIconTint = 11876;

    public static final int TextInputLayout_endIconTintMode = 11877;

    public static final int TextInputLayout_errorContentDescription = 11878;

    public static final int TextInputLayout_errorEnabled = 11879;

    public static final int TextInputLayout_errorIconDrawable = 11880;

    public static final int TextInputLayout_errorIconTint = 11881;

    public static final int TextInputLayout_errorIconTintMode = 11882;

    public static final int TextInputLayout_errorTextAppearance = 11883;

    public static final int TextInputLayout_errorTextColor = 11884;

    public static final int TextInputLayout_helperText = 11885;

    public static final int TextInputLayout_helperTextEnabled = 11886;

    public static final int TextInputLayout_helperTextTextAppearance = 11887;

    public static final int TextInputLayout_helperTextTextColor = 11888;

    public static final int TextInputLayout_hintAnimationEnabled = 11889;

    public static final int TextInputLayout_hintEnabled = 11890;

    public static final int TextInputLayout_hintTextAppearance = 11891;

    public static final int TextInputLayout_hintTextColor = 11892;

    /**
     * This second run sits below the first in the file but holds lower numbers, 11570 through
     * 11629. Source order is therefore not numeric order, and code or tooling that assumes the
     * last field holds the largest value would be wrong here.
     */
    public static final int QMUIRoundRelativeLayout_qmui_borderColor = 11570;

    public static final int QMUIRoundRelativeLayout_qmui_borderWidth = 11571;

    public static final int QMUIRoundRelativeLayout_qmui_isRadiusAdjustBounds = 11572;

    public static final int QMUIRoundRelativeLayout_qmui_radius = 11573;

    public static final int QMUIRoundRelativeLayout_qmui_radiusBottomLeft = 11574;

    public static final int QMUIRoundRelativeLayout_qmui_radiusBottomRight = 11575;

    public static final int QMUIRoundRelativeLayout_qmui_radiusTopLeft = 11576;

    public static final int QMUIRoundRelativeLayout_qmui_radiusTopRight = 11577;

    /**
     * The same attribute name under different owners gets separate values.
     * QMUITabSegment_android_textSize is 11578, QMUITextAppearance_android_textSize is 11592,
     * QMUITextCommonStyleDef_android_textSize is 11609 and TextAppearance_android_textSize is
     * 11844.
     */
    public static final int QMUITabSegment_android_textSize = 11578;

    public static final int QMUITabSegment_qmui_tab_has_indicator = 11579;

    public static final int QMUITabSegment_qmui_tab_icon_position = 11580;

    public static final int QMUITabSegment_qmui_tab_indicator_height = 11581;

    public static final int QMUITabSegment_qmui_tab_indicator_top = 11582;

    public static final int QMUITabSegment_qmui_tab_mode = 11583;

    public static final int QMUITabSegment_qmui_tab_space = 11584;

    public static final int QMUITabSegment_qmui_tab_typeface_provider = 11585;

    /**
     * QMUITextAppearance and TextAppearance are separate owners whose attribute names partly
     * overlap, for example both have android_shadowColor. Their values do not: 11586 here against
     * 11836 in the TextAppearance block.
     */
    public static final int QMUITextAppearance_android_shadowColor = 11586;

    public static final int QMUITextAppearance_android_shadowDx = 11587;

    public static final int QMUITextAppearance_android_shadowDy = 11588;

    public static final int QMUITextAppearance_android_shadowRadius = 11589;

    public static final int QMUITextAppearance_android_textColor = 11590;

    public static final int QMUITextAppearance_android_textColorHint = 11591;

    public static final int QMUITextAppearance_android_textSize = 11592;

    public static final int QMUITextAppearance_android_textStyle = 11593;

    public static final int QMUITextAppearance_android_typeface = 11594;

    public static final int QMUITextAppearance_textAllCaps = 11595;

    public static final int QMUITextCommonStyleDef_android_background = 11596;

    public static final int QMUITextCommonStyleDef_android_drawablePadding = 11597;

    public static final int QMUITextCommonStyleDef_android_ellipsize = 11598;

    public static final int QMUITextCommonStyleDef_android_gravity = 11599;

    public static final int QMUITextCommonStyleDef_android_lineSpacingExtra = 11600;

    public static final int QMUITextCommonStyleDef_android_maxLines = 11601;

    public static final int QMUITextCommonStyleDef_android_paddingBottom = 11602;

    public static final int QMUITextCommonStyleDef_android_paddingLeft = 11603;

    public static final int QMUITextCommonStyleDef_android_paddingRight = 11604;

    public static final int QMUITextCommonStyleDef_android_paddingTop = 11605;

    public static final int QMUITextCommonStyleDef_android_singleLine = 11606;

    public static final int QMUITextCommonStyleDef_android_textColor = 11607;

    public static final int QMUITextCommonStyleDef_android_textColorHint = 11608;

    public static final int QMUITextCommonStyleDef_android_textSize = 11609;

    public static final int QMUITextCommonStyleDef_android_textStyle = 11610;

    /**
     * QMUITopBar takes eighteen consecutive values, 11611 to 11628. The last of them,
     * QMUITopBar_qmui_topbar_title_text_size_with_subtitle, is one below RangeSlider_values.
     */
    public static final int QMUITopBar_qmui_topbar_bg_color = 11611;

    public static final int QMUITopBar_qmui_topbar_image_btn_height = 11612;

    public static final int QMUITopBar_qmui_topbar_image_btn_width = 11613;

    public static final int QMUITopBar_qmui_topbar_left_back_drawable_id = 11614;

    public static final int QMUITopBar_qmui_topbar_need_separator = 11615;

    public static final int QMUITopBar_qmui_topbar_separator_color = 11616;

    public static final int QMUITopBar_qmui_topbar_separator_height = 11617;

    public static final int QMUITopBar_qmui_topbar_subtitle_color = 11618;

    public static final int QMUITopBar_qmui_topbar_subtitle_text_size = 11619;

    public static final int QMUITopBar_qmui_topbar_text_btn_color_state_list = 11620;

    public static final int QMUITopBar_qmui_topbar_text_btn_padding_horizontal = 11621;

    public static final int QMUITopBar_qmui_topbar_text_btn_text_size = 11622;

    public static final int QMUITopBar_qmui_topbar_title_color = 11623;

    public static final int QMUITopBar_qmui_topbar_title_container_padding_horizontal = 11624;

    public static final int QMUITopBar_qmui_topbar_title_gravity = 11625;

    public static final int QMUITopBar_qmui_topbar_title_margin_horizontal_when_no_btn_aside = 11626;

    public static final int QMUITopBar_qmui_topbar_title_text_size = 11627;

    public static final int QMUITopBar_qmui_topbar_title_text_size_with_subtitle = 11628;

    /**
     * At 11629 this is exactly one below RecordButtonView_record_border_color (11630). The two
     * runs therefore join into one unbroken range, 11570 to 11892, and any new value inside that
     * range would collide with an existing field.
     */
    public static final int RangeSlider_values = 11629;
  }
}
