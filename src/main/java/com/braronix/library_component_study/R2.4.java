package com.braronix.library_component_study;

/**
 * This class holds only static members, so it is never instantiated to read a constant, and being
 * final it cannot be subclassed. Every value below is a compile-time constant under Java rules.
 * Any class that reads one gets the number copied into its own bytecode, so changing a value here
 * has no effect on callers until they are recompiled too.
 */
public final class R2 {
    /**
     * Because this nested class is static, its constants are read as R2.styleable.Name with no
     * outer instance. Each initializer is a plain int literal, so the constants can serve as
     * switch case labels and as annotation element values, which a value computed at run time
     * could not.
     */
    public static final class styleable {
        /**
         * The values form one unbroken run from 11936 here to 12274 on the last line: 339
         * constants, each used exactly once. Keep every value distinct. If two constants that
         * share a switch ended up equal, it would fail to compile with a duplicate case label. Two
         * equal constants in a lookup keyed by value would also silently collide.
         */
        public static final int QMUITextCommonStyleDef_android_lineSpacingExtra = 11936;
        public static final int QMUITextCommonStyleDef_android_maxLines = 11937;
        public static final int QMUITextCommonStyleDef_android_paddingBottom = 11938;
        public static final int QMUITextCommonStyleDef_android_paddingLeft = 11939;
        public static final int QMUITextCommonStyleDef_android_paddingRight = 11940;
        public static final int QMUITextCommonStyleDef_android_paddingTop = 11941;
        public static final int QMUITextCommonStyleDef_android_singleLine = 11942;
        public static final int QMUITextCommonStyleDef_android_textColor = 11943;
        public static final int QMUITextCommonStyleDef_android_textColorHint = 11944;
        public static final int QMUITextCommonStyleDef_android_textSize = 11945;
        public static final int QMUITextCommonStyleDef_android_textStyle = 11946;
        /**
         * Listing order follows the names alphabetically, and up to here the numbers rise by one
         * per line along with it. Code that relies on numeric order should compare the values
         * themselves rather than assume the source order matches.
         */
        public static final int QMUITopBar_qmui_topbar_bg_color = 11947;
        public static final int QMUITopBar_qmui_topbar_image_btn_height = 11948;
        public static final int QMUITopBar_qmui_topbar_image_btn_width = 11949;
        public static final int QMUITopBar_qmui_topbar_left_back_drawable_id = 11950;
        public static final int QMUITopBar_qmui_topbar_need_separator = 11951;
        public static final int QMUITopBar_qmui_topbar_separator_color = 11952;
        public static final int QMUITopBar_qmui_topbar_separator_height = 11953;
        public static final int QMUITopBar_qmui_topbar_subtitle_color = 11954;
        public static final int QMUITopBar_qmui_topbar_subtitle_text_size = 11955;
        public static final int QMUITopBar_qmui_topbar_text_btn_color_state_list = 11956;
        public static final int QMUITopBar_qmui_topbar_text_btn_padding_horizontal = 11957;
        public static final int QMUITopBar_qmui_topbar_text_btn_text_size = 11958;
        public static final int QMUITopBar_qmui_topbar_title_color = 11959;
        public static final int QMUITopBar_qmui_topbar_title_container_padding_horizontal = 11960;
        public static final int QMUITopBar_qmui_topbar_title_gravity = 11961;
        public static final int QMUITopBar_qmui_topbar_title_margin_horizontal_when_no_btn_aside = 11962;
        public static final int QMUITopBar_qmui_topbar_title_text_size = 11963;
        public static final int QMUITopBar_qmui_topbar_title_text_size_with_subtitle = 11964;
        public static final int RangeSlider_values = 11965;
        public static final int RecordButtonView_record_border_color = 11966;
        public static final int RecordButtonView_record_strokes_color = 11967;
        public static final int RecordButtonView_record_strokes_fill_color = 11968;
        public static final int RecordButtonView_record_strokes_width = 11969;
        public static final int RecordDbWavesView_centerSpace = 11970;
        public static final int RecordDbWavesView_lineRatio = 11971;
        public static final int RecordDbWavesView_lineSpace = 11972;
        public static final int RecordDbWavesView_lineWidth = 11973;
        public static final int RecordDbWavesView_maxLineHeight = 11974;
        public static final int RecycleListView_paddingBottomNoButtons = 11975;
        public static final int RecycleListView_paddingTopNoTitle = 11976;
        public static final int RecyclerView_android_clipToPadding = 11977;
        public static final int RecyclerView_android_descendantFocusability = 11978;
        public static final int RecyclerView_android_orientation = 11979;
        public static final int RecyclerView_fastScrollEnabled = 11980;
        public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 11981;
        public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 11982;
        public static final int RecyclerView_fastScrollVerticalThumbDrawable = 11983;
        public static final int RecyclerView_fastScrollVerticalTrackDrawable = 11984;
        public static final int RecyclerView_layoutManager = 11985;
        public static final int RecyclerView_reverseLayout = 11986;
        public static final int RecyclerView_spanCount = 11987;
        public static final int RecyclerView_stackFromEnd = 11988;
        public static final int SVGAImageView_antiAlias = 11989;
        public static final int SVGAImageView_autoPlay = 11990;
        public static final int SVGAImageView_clearsAfterDetached = 11991;
        public static final int SVGAImageView_clearsAfterStop = 11992;
        public static final int SVGAImageView_fillMode = 11993;
        public static final int SVGAImageView_loopCount = 11994;
        public static final int SVGAImageView_source = 11995;
        public static final int ScrimInsetsFrameLayout_insetForeground = 11996;
        public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 11997;
        public static final int SearchView_android_focusable = 11998;
        public static final int SearchView_android_imeOptions = 11999;
        public static final int SearchView_android_inputType = 12000;
        public static final int SearchView_android_maxWidth = 12001;
        public static final int SearchView_closeIcon = 12002;
        public static final int SearchView_commitIcon = 12003;
        public static final int SearchView_defaultQueryHint = 12004;
        public static final int SearchView_goIcon = 12005;
        public static final int SearchView_iconifiedByDefault = 12006;
        public static final int SearchView_layout = 12007;
        public static final int SearchView_queryBackground = 12008;
        public static final int SearchView_queryHint = 12009;
        public static final int SearchView_searchHintIcon = 12010;
        public static final int SearchView_searchIcon = 12011;
        public static final int SearchView_submitBackground = 12012;
        public static final int SearchView_suggestionRowLayout = 12013;
        public static final int SearchView_voiceIcon = 12014;
        public static final int SegmentProgressBar_spbBgBarHeight = 12015;
        public static final int SegmentProgressBar_spbBgCircleRadius = 12016;
        public static final int SegmentProgressBar_spbBgColor = 12017;
        public static final int SegmentProgressBar_spbFlagIcon = 12018;
        public static final int SegmentProgressBar_spbFlagIconPadding = 12019;
        public static final int SegmentProgressBar_spbSegmentBarBgColor = 12020;
        public static final int SegmentProgressBar_spbSegmentBarHeight = 12021;
        public static final int SegmentProgressBar_spbSegmentBarSpacing = 12022;
        public static final int ShapeAppearance_cornerFamily = 12023;
        public static final int ShapeAppearance_cornerFamilyBottomLeft = 12024;
        public static final int ShapeAppearance_cornerFamilyBottomRight = 12025;
        public static final int ShapeAppearance_cornerFamilyTopLeft = 12026;
        public static final int ShapeAppearance_cornerFamilyTopRight = 12027;
        public static final int ShapeAppearance_cornerSize = 12028;
        public static final int ShapeAppearance_cornerSizeBottomLeft = 12029;
        public static final int ShapeAppearance_cornerSizeBottomRight = 12030;
        public static final int ShapeAppearance_cornerSizeTopLeft = 12031;
        public static final int ShapeAppearance_cornerSizeTopRight = 12032;
        public static final int ShapeableImageView_shapeAppearance = 12033;
        public static final int ShapeableImageView_shapeAppearanceOverlay = 12034;
        public static final int ShapeableImageView_strokeColor = 12035;
        public static final int ShapeableImageView_strokeWidth = 12036;
        public static final int ShapedImageView_inner_radius = 12037;
        public static final int ShapedImageView_round_radius = 12038;
        public static final int ShapedImageView_shape_mode = 12039;
        public static final int ShapedImageView_stroke_color = 12040;
        public static final int ShapedImageView_stroke_width = 12041;
        public static final int Slider_android_enabled = 12042;
        public static final int Slider_android_stepSize = 12043;
        public static final int Slider_android_value = 12044;
        public static final int Slider_android_valueFrom = 12045;
        public static final int Slider_android_valueTo = 12046;
        public static final int Slider_haloColor = 12047;
        public static final int Slider_haloRadius = 12048;
        public static final int Slider_labelBehavior = 12049;
        public static final int Slider_labelStyle = 12050;
        public static final int Slider_thumbColor = 12051;
        public static final int Slider_thumbElevation = 12052;
        public static final int Slider_thumbRadius = 12053;
        public static final int Slider_tickColor = 12054;
        public static final int Slider_tickColorActive = 12055;
        public static final int Slider_tickColorInactive = 12056;
        public static final int Slider_trackColor = 12057;
        public static final int Slider_trackColorActive = 12058;
        public static final int Slider_trackColorInactive = 12059;
        public static final int Slider_trackHeight = 12060;
        /**
         * These two constants are listed first in the group by name, but their values, 12098 and
         * 12099, sit after the rest of the group's range. This is the one place where source order
         * and numeric order disagree. A new entry added by hand here must not reuse a number from
         * the 12061 to 12097 run below.
         */
        public static final int SmartRefreshLayout_Layout_layout_srlBackgroundColor = 12098;
        public static final int SmartRefreshLayout_Layout_layout_srlSpinnerStyle = 12099;
        /**
         * The numbering resumes at 12061, one past the last Slider value, and climbs to 12097. The
         * two constants just above fill the gap left at the top of this group.
         */
        public static final int SmartRefreshLayout_android_clipChildren = 12061;
        public static final int SmartRefreshLayout_android_clipToPadding = 12062;
        public static final int SmartRefreshLayout_srlAccentColor = 12063;
        public static final int SmartRefreshLayout_srlDisableContentWhenLoading = 12064;
        public static final int SmartRefreshLayout_srlDisableContentWhenRefresh = 12065;
        public static final int SmartRefreshLayout_srlDragRate = 12066;
        public static final int SmartRefreshLayout_srlEnableAutoLoadMore = 12067;
        public static final int SmartRefreshLayout_srlEnableClipFooterWhenFixedBehind = 12068;
        public static final int SmartRefreshLayout_srlEnableClipHeaderWhenFixedBehind = 12069;
        public static final int SmartRefreshLayout_srlEnableFooterFollowWhenLoadFinished = 12070;
        public static final int SmartRefreshLayout_srlEnableFooterFollowWhenNoMoreData = 12071;
        public static final int SmartRefreshLayout_srlEnableFooterTranslationContent = 12072;
        public static final int SmartRefreshLayout_srlEnableHeaderTranslationContent = 12073;
        public static final int SmartRefreshLayout_srlEnableLoadMore = 12074;
        public static final int SmartRefreshLayout_srlEnableLoadMoreWhenContentNotFull = 12075;
        public static final int SmartRefreshLayout_srlEnableNestedScrolling = 12076;
        public static final int SmartRefreshLayout_srlEnableOverScrollBounce = 12077;
        public static final int SmartRefreshLayout_srlEnableOverScrollDrag = 12078;
        public static final int SmartRefreshLayout_srlEnablePreviewInEditMode = 12079;
        public static final int SmartRefreshLayout_srlEnablePureScrollMode = 12080;
        public static final int SmartRefreshLayout_srlEnableRefresh = 12081;
        public static final int SmartRefreshLayout_srlEnableScrollContentWhenLoaded = 12082;
        public static final int SmartRefreshLayout_srlEnableScrollContentWhenRefreshed = 12083;
        public static final int SmartRefreshLayout_srlFixedFooterViewId = 12084;
        public static final int SmartRefreshLayout_srlFixedHeaderViewId = 12085;
        public static final int SmartRefreshLayout_srlFooterHeight = 12086;
        public static final int SmartRefreshLayout_srlFooterInsetStart = 12087;
        public static final int SmartRefreshLayout_srlFooterMaxDragRate = 12088;
        public static final int SmartRefreshLayout_srlFooterTranslationViewId = 12089;
        public static final int SmartRefreshLayout_srlFooterTriggerRate = 12090;
        public static final int SmartRefreshLayout_srlHeaderHeight = 12091;
        public static final int SmartRefreshLayout_srlHeaderInsetStart = 12092;
        public static final int SmartRefreshLayout_srlHeaderMaxDragRate = 12093;
        public static final int SmartRefreshLayout_srlHeaderTranslationViewId = 12094;
        public static final int SmartRefreshLayout_srlHeaderTriggerRate = 12095;
        public static final int SmartRefreshLayout_srlPrimaryColor = 12096;
        public static final int SmartRefreshLayout_srlReboundDuration = 12097;
        /**
         * Numbering continues at 12100, directly after 12099 from the block above. From here to
         * the end, source order and numeric order agree again.
         */
        public static final int Snackbar_snackbarButtonStyle = 12100;
        public static final int Snackbar_snackbarStyle = 12101;
        public static final int Snackbar_snackbarTextViewStyle = 12102;
        public static final int SnackbarLayout_actionTextColorAlpha = 12103;
        public static final int SnackbarLayout_android_maxWidth = 12104;
        public static final int SnackbarLayout_animationMode = 12105;
        public static final int SnackbarLayout_backgroundOverlayColorAlpha = 12106;
        public static final int SnackbarLayout_backgroundTint = 12107;
        public static final int SnackbarLayout_backgroundTintMode = 12108;
        public static final int SnackbarLayout_elevation = 12109;
        public static final int SnackbarLayout_maxActionInlineWidth = 12110;
        public static final int Spinner_android_dropDownWidth = 12111;
        public static final int Spinner_android_entries = 12112;
        public static final int Spinner_android_popupBackground = 12113;
        public static final int Spinner_android_prompt = 12114;
        public static final int Spinner_popupTheme = 12115;
        public static final int StateListDrawable_android_constantSize = 12116;
        public static final int StateListDrawable_android_dither = 12117;
        public static final int StateListDrawable_android_enterFadeDuration = 12118;
        public static final int StateListDrawable_android_exitFadeDuration = 12119;
        public static final int StateListDrawable_android_variablePadding = 12120;
        public static final int StateListDrawable_android_visible = 12121;
        public static final int StateListDrawableItem_android_drawable = 12122;
        public static final int Step2SupportLayout_offset = 12123;
        public static final int Step2SupportLayout_spaceAnswer = 12124;
        public static final int Step2SupportLayout_spaceQuestion = 12125;
        public static final int SwitchCompat_android_textOff = 12126;
        public static final int SwitchCompat_android_textOn = 12127;
        public static final int SwitchCompat_android_thumb = 12128;
        public static final int SwitchCompat_showText = 12129;
        public static final int SwitchCompat_splitTrack = 12130;
        public static final int SwitchCompat_switchMinWidth = 12131;
        public static final int SwitchCompat_switchPadding = 12132;
        public static final int SwitchCompat_switchTextAppearance = 12133;
        public static final int SwitchCompat_thumbTextPadding = 12134;
        public static final int SwitchCompat_thumbTint = 12135;
        public static final int SwitchCompat_thumbTintMode = 12136;
        public static final int SwitchCompat_track = 12137;
        public static final int SwitchCompat_trackTint = 12138;
        public static final int SwitchCompat_trackTintMode = 12139;
        public static final int SwitchMaterial_useMaterialThemeColors = 12140;
        public static final int SystemBarLightMode_isLightNavigationBar = 12141;
        public static final int SystemBarLightMode_isLightStatusBar = 12142;
        public static final int TabItem_android_icon = 12143;
        public static final int TabItem_android_layout = 12144;
        public static final int TabItem_android_text = 12145;
        public static final int TabLayout_tabBackground = 12146;
        public static final int TabLayout_tabContentStart = 12147;
        public static final int TabLayout_tabGravity = 12148;
        public static final int TabLayout_tabIconTint = 12149;
        public static final int TabLayout_tabIconTintMode = 12150;
        public static final int TabLayout_tabIndicator = 12151;
        public static final int TabLayout_tabIndicatorAnimationDuration = 12152;
        public static final int TabLayout_tabIndicatorColor = 12153;
        public static final int TabLayout_tabIndicatorFullWidth = 12154;
        public static final int TabLayout_tabIndicatorGravity = 12155;
        public static final int TabLayout_tabIndicatorHeight = 12156;
        public static final int TabLayout_tabInlineLabel = 12157;
        public static final int TabLayout_tabMaxWidth = 12158;
        public static final int TabLayout_tabMinWidth = 12159;
        public static final int TabLayout_tabMode = 12160;
        public static final int TabLayout_tabPadding = 12161;
        public static final int TabLayout_tabPaddingBottom = 12162;
        public static final int TabLayout_tabPaddingEnd = 12163;
        public static final int TabLayout_tabPaddingStart = 12164;
        public static final int TabLayout_tabPaddingTop = 12165;
        public static final int TabLayout_tabRippleColor = 12166;
        public static final int TabLayout_tabSelectedTextColor = 12167;
        public static final int TabLayout_tabTextAppearance = 12168;
        public static final int TabLayout_tabTextColor = 12169;
        public static final int TabLayout_tabUnboundedRipple = 12170;
        public static final int TextAppearance_android_fontFamily = 12171;
        public static final int TextAppearance_android_shadowColor = 12172;
        public static final int TextAppearance_android_shadowDx = 12173;
        public static final int TextAppearance_android_shadowDy = 12174;
        public static final int TextAppearance_android_shadowRadius = 12175;
        public static final int TextAppearance_android_textColor = 12176;
        public static final int TextAppearance_android_textColorHint = 12177;
        public static final int TextAppearance_android_textColorLink = 12178;
        public static final int TextAppearance_android_textFontWeight = 12179;
        public static final int TextAppearance_android_textSize = 12180;
        public static final int TextAppearance_android_textStyle = 12181;
        public static final int TextAppearance_android_typeface = 12182;
        public static final int TextAppearance_fontFamily = 12183;
        public static final int TextAppearance_fontVariationSettings = 12184;
        public static final int TextAppearance_textAllCaps = 12185;
        public static final int TextAppearance_textLocale = 12186;
        public static final int TextInputEditText_textInputLayoutFocusedRectEnabled = 12187;
        public static final int TextInputLayout_android_enabled = 12188;
        public static final int TextInputLayout_android_hint = 12189;
        public static final int TextInputLayout_android_textColorHint = 12190;
        public static final int TextInputLayout_boxBackgroundColor = 12191;
        public static final int TextInputLayout_boxBackgroundMode = 12192;
        public static final int TextInputLayout_boxCollapsedPaddingTop = 12193;
        public static final int TextInputLayout_boxCornerRadiusBottomEnd = 12194;
        public static final int TextInputLayout_boxCornerRadiusBottomStart = 12195;
        public static final int TextInputLayout_boxCornerRadiusTopEnd = 12196;
        public static final int TextInputLayout_boxCornerRadiusTopStart = 12197;
        public static final int TextInputLayout_boxStrokeColor = 12198;
        public static final int TextInputLayout_boxStrokeErrorColor = 12199;
        public static final int TextInputLayout_boxStrokeWidth = 12200;
        public static final int TextInputLayout_boxStrokeWidthFocused = 12201;
        public static final int TextInputLayout_counterEnabled = 12202;
        public static final int TextInputLayout_counterMaxLength = 12203;
        public static final int TextInputLayout_counterOverflowTextAppearance = 12204;
        public static final int TextInputLayout_counterOverflowTextColor = 12205;
        public static final int TextInputLayout_counterTextAppearance = 12206;
        public static final int TextInputLayout_counterTextColor = 12207;
        public static final int TextInputLayout_endIconCheckable = 12208;
        public static final int TextInputLayout_endIconContentDescription = 12209;
        public static final int TextInputLayout_endIconDrawable = 12210;
        public static final int TextInputLayout_endIconMode = 12211;
        public static final int TextInputLayout_endIconTint = 12212;
        public static final int TextInputLayout_endIconTintMode = 12213;
        public static final int TextInputLayout_errorContentDescription = 12214;
        public static final int TextInputLayout_errorEnabled = 12215;
        public static final int TextInputLayout_errorIconDrawable = 12216;
        public static final int TextInputLayout_errorIconTint = 12217;
        public static final int TextInputLayout_errorIconTintMode = 12218;
        public static final int TextInputLayout_errorTextAppearance = 12219;
        public static final int TextInputLayout_errorTextColor = 12220;
        public static final int TextInputLayout_helperText = 12221;
        public static final int TextInputLayout_helperTextEnabled = 12222;
        public static final int TextInputLayout_helperTextTextAppearance = 12223;
        public static final int TextInputLayout_helperTextTextColor = 12224;
        public static final int TextInputLayout_hintAnimationEnabled = 12225;
        public static final int TextInputLayout_hintEnabled = 12226;
        public static final int TextInputLayout_hintTextAppearance = 12227;
        public static final int TextInputLayout_hintTextColor = 12228;
        public static final int TextInputLayout_passwordToggleContentDescription = 12229;
        public static final int TextInputLayout_passwordToggleDrawable = 12230;
        public static final int TextInputLayout_passwordToggleEnabled = 12231;
        public static final int TextInputLayout_passwordToggleTint = 12232;
        public static final int TextInputLayout_passwordToggleTintMode = 12233;
        public static final int TextInputLayout_placeholderText = 12234;
        public static final int TextInputLayout_placeholderTextAppearance = 12235;
        public static final int TextInputLayout_placeholderTextColor = 12236;
        public static final int TextInputLayout_prefixText = 12237;
        public static final int TextInputLayout_prefixTextAppearance = 12238;
        public static final int TextInputLayout_prefixTextColor = 12239;
        public static final int TextInputLayout_shapeAppearance = 12240;
        public static final int TextInputLayout_shapeAppearanceOverlay = 12241;
        public static final int TextInputLayout_startIconCheckable = 12242;
        public static final int TextInputLayout_startIconContentDescription = 12243;
        public static final int TextInputLayout_startIconDrawable = 12244;
        public static final int TextInputLayout_startIconTint = 12245;
        public static final int TextInputLayout_startIconTintMode = 12246;
        public static final int TextInputLayout_suffixText = 12247;
        public static final int TextInputLayout_suffixTextAppearance = 12248;
        public static final int TextInputLayout_suffixTextColor = 12249;
        public static final int ThemeEnforcement_android_textAppearance = 12250;
        public static final int ThemeEnforcement_enforceMaterialTheme = 12251;
        public static final int ThemeEnforcement_enforceTextAppearance = 12252;
        public static final int Toolbar_android_gravity = 12253;
        public static final int Toolbar_android_minHeight = 12254;
        public static final int Toolbar_buttonGravity = 12255;
        public static final int Toolbar_collapseContentDescription = 12256;
        public static final int Toolbar_collapseIcon = 12257;
        public static final int Toolbar_contentInsetEnd = 12258;
        public static final int Toolbar_contentInsetEndWithActions = 12259;
        public static final int Toolbar_contentInsetLeft = 12260;
        public static final int Toolbar_contentInsetRight = 12261;
        public static final int Toolbar_contentInsetStart = 12262;
        public static final int Toolbar_contentInsetStartWithNavigation = 12263;
        public static final int Toolbar_logo = 12264;
        public static final int Toolbar_logoDescription = 12265;
        public static final int Toolbar_maxButtonHeight = 12266;
        public static final int Toolbar_menu = 12267;
        public static final int Toolbar_navigationContentDescription = 12268;
        public static final int Toolbar_navigationIcon = 12269;
        public static final int Toolbar_popupTheme = 12270;
        public static final int Toolbar_subtitle = 12271;
        public static final int Toolbar_subtitleTextAppearance = 12272;
        public static final int Toolbar_subtitleTextColor = 12273;
        /**
         * This is the highest value in the class, at 12274. Any constant added after it needs a
         * number not used above so that all the values stay unique.
         */
        public static final int Toolbar_title = 12274;
    }
}
