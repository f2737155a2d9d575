package com.braronix.commonres;

/**
 * Holds only compile-time int constants. Each field is static final with a literal initializer, so
 * javac copies the value into every class that reads it. A changed number here therefore reaches
 * already-compiled callers only after they are rebuilt too.
 */
public final class R2 {
    /**
     * Names follow the StyleableName_attributeName pattern. An "android_" segment marks an
     * attribute from the platform namespace, for example QMUITextCommonStyleDef_android_textColor
     * for android:textColor. These fields are constant expressions, so they can appear in
     * annotation arguments and in switch case labels.
     */
    public static final class styleable {
        /**
         * The values shown run contiguously from 10584 to 10925 with no repeats. Keep them unique:
         * a switch that uses two fields with the same value as case labels will not compile.
         */
        public static final int QMUITextCommonStyleDef_android_textColor = 10584;
        public static final int QMUITextCommonStyleDef_android_textColorHint = 10585;
        public static final int QMUITextCommonStyleDef_android_textSize = 10586;
        public static final int QMUITextCommonStyleDef_android_textStyle = 10587;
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
        public static final int RangeSlider_values = 10606;
        public static final int RecordButtonView_record_border_color = 10607;
        public static final int RecordButtonView_record_strokes_color = 10608;
        public static final int RecordButtonView_record_strokes_fill_color = 10609;
        public static final int RecordButtonView_record_strokes_width = 10610;
        public static final int RecycleListView_paddingBottomNoButtons = 10611;
        public static final int RecycleListView_paddingTopNoTitle = 10612;
        /**
         * The same attribute under different styleables gets its own constant.
         * RecyclerView_android_clipToPadding is 10613 and SmartRefreshLayout_android_clipToPadding
         * is 10690, so pick the constant that matches the styleable actually being read.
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
        public static final int SVGAImageView_antiAlias = 10625;
        public static final int SVGAImageView_autoPlay = 10626;
        public static final int SVGAImageView_clearsAfterDetached = 10627;
        public static final int SVGAImageView_clearsAfterStop = 10628;
        public static final int SVGAImageView_fillMode = 10629;
        public static final int SVGAImageView_loopCount = 10630;
        public static final int SVGAImageView_source = 10631;
        public static final int ScrimInsetsFrameLayout_insetForeground = 10632;
        public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 10633;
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
        public static final int ShapeableImageView_shapeAppearance = 10661;
        public static final int ShapeableImageView_shapeAppearanceOverlay = 10662;
        public static final int ShapeableImageView_strokeColor = 10663;
        public static final int ShapeableImageView_strokeWidth = 10664;
        /**
         * ShapedImageView_stroke_color (10668) and ShapeableImageView_strokeColor (10663) differ
         * only by naming style. They are separate constants with separate values and cannot stand
         * in for each other.
         */
        public static final int ShapedImageView_inner_radius = 10665;
        public static final int ShapedImageView_round_radius = 10666;
        public static final int ShapedImageView_shape_mode = 10667;
        public static final int ShapedImageView_stroke_color = 10668;
        public static final int ShapedImageView_stroke_width = 10669;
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
         * By name, these two entries sort ahead of SmartRefreshLayout_android_clipChildren, since
         * uppercase 'L' orders before lowercase 'a'. Their values, 10726 and 10727, come after
         * SmartRefreshLayout_srlReboundDuration at 10725. Name order and value order differ here,
         * so a field's number cannot be inferred from its place in the listing.
         */
        public static final int SmartRefreshLayout_Layout_layout_srlBackgroundColor = 10726;
        public static final int SmartRefreshLayout_Layout_layout_srlSpinnerStyle = 10727;
        /**
         * The plain SmartRefreshLayout entries start at 10689, one after Slider_trackHeight at
         * 10688. The block ends at 10725 before the two SmartRefreshLayout_Layout values.
         */
        public static final int SmartRefreshLayout_android_clipChildren = 10689;
        public static final int SmartRefreshLayout_android_clipToPadding = 10690;
        public static final int SmartRefreshLayout_srlAccentColor = 10691;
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
         * Snackbar starts at 10728 rather than 10726 because the two SmartRefreshLayout_Layout
         * entries listed above already hold 10726 and 10727.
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
        public static final int Spinner_android_dropDownWidth = 10739;
        public static final int Spinner_android_entries = 10740;
        public static final int Spinner_android_popupBackground = 10741;
        public static final int Spinner_android_prompt = 10742;
        public static final int Spinner_popupTheme = 10743;
        public static final int StateListDrawable_android_constantSize = 10744;
        public static final int StateListDrawable_android_dither = 10745;
        public static final int StateListDrawable_android_enterFadeDuration = 10746;
        public static final int StateListDrawable_android_exitFadeDuration = 10747;
        public static final int StateListDrawable_android_variablePadding = 10748;
        public static final int StateListDrawable_android_visible = 10749;
        public static final int StateListDrawableItem_android_drawable = 10750;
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
        public static final int SwitchMaterial_useMaterialThemeColors = 10765;
        public static final int SystemBarLightMode_isLightNavigationBar = 10766;
        public static final int SystemBarLightMode_isLightStatusBar = 10767;
        public static final int TabItem_android_icon = 10768;
        public static final int TabItem_android_layout = 10769;
        public static final int TabItem_android_text = 10770;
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
         * TextAppearance_android_fontFamily (10796) and TextAppearance_fontFamily (10808) are both
         * kept. One names the platform attribute and the other the non-namespaced one, so code
         * reading one does not see the other.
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
        public static final int TextInputEditText_textInputLayoutFocusedRectEnabled = 10812;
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
        public static final int ThemeEnforcement_android_textAppearance = 10875;
        public static final int ThemeEnforcement_enforceMaterialTheme = 10876;
        public static final int ThemeEnforcement_enforceTextAppearance = 10877;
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
        public static final int Tooltip_android_layout_margin = 10908;
        public static final int Tooltip_android_minHeight = 10909;
        public static final int Tooltip_android_minWidth = 10910;
        public static final int Tooltip_android_padding = 10911;
        public static final int Tooltip_android_text = 10912;
        public static final int Tooltip_android_textAppearance = 10913;
        public static final int Tooltip_backgroundTint = 10914;
        /**
         * TwoLevelHeader_srlEnableRefresh (10916) is distinct from
         * SmartRefreshLayout_srlEnableRefresh (10709) even though the attribute name is the same.
         */
        public static final int TwoLevelHeader_srlEnablePullToCloseTwoLevel = 10915;
        public static final int TwoLevelHeader_srlEnableRefresh = 10916;
        public static final int TwoLevelHeader_srlEnableTwoLevel = 10917;
        public static final int TwoLevelHeader_srlFloorDuration = 10918;
        /**
         * Each "Rage" field sits next to a "Rate" field with its own value: 10919 and 10920 for
         * floor, 10921 and 10922 for max, 10923 and 10924 for refresh. They are separate
         * constants, and reading one gives nothing about the other.
         */
        public static final int TwoLevelHeader_srlFloorRage = 10919;
        public static final int TwoLevelHeader_srlFloorRate = 10920;
        public static final int TwoLevelHeader_srlMaxRage = 10921;
        public static final int TwoLevelHeader_srlMaxRate = 10922;
        public static final int TwoLevelHeader_srlRefreshRage = 10923;
        public static final int TwoLevelHeader_srlRefreshRate = 10924;
        /**
         * This is the highest value shown, 10925. Any entry added to this class must take a number
         * not already used above, or the uniqueness that switch case labels depend on no longer
         * holds.
         */
        public static final int UnderlinedTextView_underlineTopMargin = 10925;
    }
}
