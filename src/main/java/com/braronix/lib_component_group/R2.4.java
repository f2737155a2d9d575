/*
 * Holds a fixed table of named int constants inside the nested styleable class, which other code
 * reads as R2.styleable.NAME. Every entry is a public static final int with a literal value, so
 * each one is a compile-time constant that Java copies into every class that reads it. There are
 * no methods, no mutable state and no call order to respect. Each name joins a group prefix to an
 * attribute suffix. The values rise by exactly one per line, from 12233 on the first entry to
 * 12554 on the last, so there are 322 distinct values.
 */
package com.braronix.lib_component_group;

/**
 * R2 has no members of its own apart from the nested styleable class. Being final, it cannot be
 * subclassed, so no subclass can add or hide constants under the same qualified names.
 */
public final class R2 {
    /**
     * Because styleable is a static nested class, callers reach its constants with no instance of
     * R2 or styleable. Since every field is a constant expression, the names can appear anywhere
     * Java requires one, such as annotation arguments and switch case labels. Callers compiled
     * against this table keep the old numbers until they are recompiled, because the values are
     * inlined. If a value here changes, every reader must be rebuilt, or it will silently compare
     * against the stale number.
     */
    public final static class styleable {
    	/**
    	 * This is the lowest value in the table, 12233. The QMUIRoundButton group holds nine
    	 * entries, running from 12233 here to 12241 at its radiusTopRight entry. Each later value
    	 * is derived by adding one to the line before, which is why no two constants in the table
    	 * are equal.
    	 */
    	public static final int QMUIRoundButton_qmui_backgroundColor = 12233;
    	public static final int QMUIRoundButton_qmui_borderColor = 12234;
    	public static final int QMUIRoundButton_qmui_borderWidth = 12235;
    	public static final int QMUIRoundButton_qmui_isRadiusAdjustBounds = 12236;
    	public static final int QMUIRoundButton_qmui_radius = 12237;
    	public static final int QMUIRoundButton_qmui_radiusBottomLeft = 12238;
    	public static final int QMUIRoundButton_qmui_radiusBottomRight = 12239;
    	public static final int QMUIRoundButton_qmui_radiusTopLeft = 12240;
    	public static final int QMUIRoundButton_qmui_radiusTopRight = 12241;
    	/**
    	 * The same nine suffixes repeat for each QMUIRound group, but each group has its own
    	 * numbers. For example, QMUIRoundButton_qmui_radius is 12237 while
    	 * QMUIRoundFrameLayout_qmui_radius is 12246. Code must therefore use the constant of the
    	 * matching group, because a same-suffix constant from another group never compares equal.
    	 */
    	public static final int QMUIRoundFrameLayout_qmui_backgroundColor = 12242;
    	public static final int QMUIRoundFrameLayout_qmui_borderColor = 12243;
    	public static final int QMUIRoundFrameLayout_qmui_borderWidth = 12244;
    	public static final int QMUIRoundFrameLayout_qmui_isRadiusAdjustBounds = 12245;
    	public static final int QMUIRoundFrameLayout_qmui_radius = 12246;
    	public static final int QMUIRoundFrameLayout_qmui_radiusBottomLeft = 12247;
    	public static final int QMUIRoundFrameLayout_qmui_radiusBottomRight = 12248;
    	public static final int QMUIRoundFrameLayout_qmui_radiusTopLeft = 12249;
    	public static final int QMUIRoundFrameLayout_qmui_radiusTopRight = 12250;
    	/**
    	 * QMUIRoundLinearLayout covers 12251 through 12259. Because each QMUIRound group has nine
    	 * entries in the same suffix order, same-suffix entries in neighbouring groups differ by
    	 * nine: radius goes 12246, 12255, 12264. Arithmetic that relies on that gap holds only
    	 * while every group keeps the same nine suffixes in the same order.
    	 */
    	public static final int QMUIRoundLinearLayout_qmui_backgroundColor = 12251;
    	public static final int QMUIRoundLinearLayout_qmui_borderColor = 12252;
    	public static final int QMUIRoundLinearLayout_qmui_borderWidth = 12253;
    	public static final int QMUIRoundLinearLayout_qmui_isRadiusAdjustBounds = 12254;
    	public static final int QMUIRoundLinearLayout_qmui_radius = 12255;
    	public static final int QMUIRoundLinearLayout_qmui_radiusBottomLeft = 12256;
    	public static final int QMUIRoundLinearLayout_qmui_radiusBottomRight = 12257;
    	public static final int QMUIRoundLinearLayout_qmui_radiusTopLeft = 12258;
    	public static final int QMUIRoundLinearLayout_qmui_radiusTopRight = 12259;
    	/**
    	 * QMUIRoundRelativeLayout is the last of the four QMUIRound groups and ends at 12268. The
    	 * next group, QMUITabSegment, therefore starts at 12269 with no gap.
    	 */
    	public static final int QMUIRoundRelativeLayout_qmui_backgroundColor = 12260;
    	public static final int QMUIRoundRelativeLayout_qmui_borderColor = 12261;
    	public static final int QMUIRoundRelativeLayout_qmui_borderWidth = 12262;
    	public static final int QMUIRoundRelativeLayout_qmui_isRadiusAdjustBounds = 12263;
    	public static final int QMUIRoundRelativeLayout_qmui_radius = 12264;
    	public static final int QMUIRoundRelativeLayout_qmui_radiusBottomLeft = 12265;
    	public static final int QMUIRoundRelativeLayout_qmui_radiusBottomRight = 12266;
    	public static final int QMUIRoundRelativeLayout_qmui_radiusTopLeft = 12267;
    	public static final int QMUIRoundRelativeLayout_qmui_radiusTopRight = 12268;
    	/**
    	 * Within a group, entries appear sorted by attribute suffix in character order. Here
    	 * android_textSize at 12269 precedes every qmui_tab_ entry because a sorts before q. The
    	 * same holds in later groups, where android_ suffixes come ahead of lowercase suffixes
    	 * that start later in the alphabet.
    	 */
    	public static final int QMUITabSegment_android_textSize = 12269;
    	public static final int QMUITabSegment_qmui_tab_has_indicator = 12270;
    	public static final int QMUITabSegment_qmui_tab_icon_position = 12271;
    	public static final int QMUITabSegment_qmui_tab_indicator_height = 12272;
    	public static final int QMUITabSegment_qmui_tab_indicator_top = 12273;
    	public static final int QMUITabSegment_qmui_tab_mode = 12274;
    	public static final int QMUITabSegment_qmui_tab_space = 12275;
    	public static final int QMUITabSegment_qmui_tab_typeface_provider = 12276;
    	/**
    	 * QMUITextAppearance and the later TextAppearance group share many suffixes yet never
    	 * share a value. For example, QMUITextAppearance_android_textSize is 12283 and
    	 * TextAppearance_android_textSize is 12536. Code that looks up one group's entry with the
    	 * other group's constant gets a different number.
    	 */
    	public static final int QMUITextAppearance_android_shadowColor = 12277;
    	public static final int QMUITextAppearance_android_shadowDx = 12278;
    	public static final int QMUITextAppearance_android_shadowDy = 12279;
    	public static final int QMUITextAppearance_android_shadowRadius = 12280;
    	public static final int QMUITextAppearance_android_textColor = 12281;
    	public static final int QMUITextAppearance_android_textColorHint = 12282;
    	public static final int QMUITextAppearance_android_textSize = 12283;
    	public static final int QMUITextAppearance_android_textStyle = 12284;
    	public static final int QMUITextAppearance_android_typeface = 12285;
    	public static final int QMUITextAppearance_textAllCaps = 12286;
    	/**
    	 * QMUITextCommonStyleDef holds fifteen entries, 12287 through 12301, all with android_
    	 * suffixes. They are sorted by the part after android_, which is why paddingBottom,
    	 * paddingLeft, paddingRight and paddingTop sit in that order at 12293 to 12296.
    	 */
    	public static final int QMUITextCommonStyleDef_android_background = 12287;
    	public static final int QMUITextCommonStyleDef_android_drawablePadding = 12288;
    	public static final int QMUITextCommonStyleDef_android_ellipsize = 12289;
    	public static final int QMUITextCommonStyleDef_android_gravity = 12290;
    	public static final int QMUITextCommonStyleDef_android_lineSpacingExtra = 12291;
    	public static final int QMUITextCommonStyleDef_android_maxLines = 12292;
    	public static final int QMUITextCommonStyleDef_android_paddingBottom = 12293;
    	public static final int QMUITextCommonStyleDef_android_paddingLeft = 12294;
    	public static final int QMUITextCommonStyleDef_android_paddingRight = 12295;
    	public static final int QMUITextCommonStyleDef_android_paddingTop = 12296;
    	public static final int QMUITextCommonStyleDef_android_singleLine = 12297;
    	public static final int QMUITextCommonStyleDef_android_textColor = 12298;
    	public static final int QMUITextCommonStyleDef_android_textColorHint = 12299;
    	public static final int QMUITextCommonStyleDef_android_textSize = 12300;
    	public static final int QMUITextCommonStyleDef_android_textStyle = 12301;
    	/**
    	 * QMUITopBar is one of the larger groups, with eighteen entries from 12302 to 12319. Its
    	 * suffixes all begin with qmui_topbar_, so their order is set by the words after that
    	 * shared prefix.
    	 */
    	public static final int QMUITopBar_qmui_topbar_bg_color = 12302;
    	public static final int QMUITopBar_qmui_topbar_image_btn_height = 12303;
    	public static final int QMUITopBar_qmui_topbar_image_btn_width = 12304;
    	public static final int QMUITopBar_qmui_topbar_left_back_drawable_id = 12305;
    	public static final int QMUITopBar_qmui_topbar_need_separator = 12306;
    	public static final int QMUITopBar_qmui_topbar_separator_color = 12307;
    	public static final int QMUITopBar_qmui_topbar_separator_height = 12308;
    	public static final int QMUITopBar_qmui_topbar_subtitle_color = 12309;
    	public static final int QMUITopBar_qmui_topbar_subtitle_text_size = 12310;
    	public static final int QMUITopBar_qmui_topbar_text_btn_color_state_list = 12311;
    	public static final int QMUITopBar_qmui_topbar_text_btn_padding_horizontal = 12312;
    	public static final int QMUITopBar_qmui_topbar_text_btn_text_size = 12313;
    	public static final int QMUITopBar_qmui_topbar_title_color = 12314;
    	public static final int QMUITopBar_qmui_topbar_title_container_padding_horizontal = 12315;
    	public static final int QMUITopBar_qmui_topbar_title_gravity = 12316;
    	public static final int QMUITopBar_qmui_topbar_title_margin_horizontal_when_no_btn_aside = 12317;
    	public static final int QMUITopBar_qmui_topbar_title_text_size = 12318;
    	public static final int QMUITopBar_qmui_topbar_title_text_size_with_subtitle = 12319;
    	/**
    	 * RangeSlider has a single entry, 12320. A one-entry group still takes exactly one value
    	 * in the running sequence, so the next group begins at 12321.
    	 */
    	public static final int RangeSlider_values = 12320;
    	public static final int RecordButtonView_record_border_color = 12321;
    	public static final int RecordButtonView_record_strokes_color = 12322;
    	public static final int RecordButtonView_record_strokes_fill_color = 12323;
    	public static final int RecordButtonView_record_strokes_width = 12324;
    	public static final int RecordDbWavesView_centerSpace = 12325;
    	public static final int RecordDbWavesView_lineRatio = 12326;
    	public static final int RecordDbWavesView_lineSpace = 12327;
    	public static final int RecordDbWavesView_lineWidth = 12328;
    	public static final int RecordDbWavesView_maxLineHeight = 12329;
    	/**
    	 * RecycleListView, at 12330 and 12331, is a separate group from RecyclerView, which starts
    	 * at 12332. The two prefixes differ only after Recycl, and the shorter group sorts first
    	 * because L precedes r in character order.
    	 */
    	public static final int RecycleListView_paddingBottomNoButtons = 12330;
    	public static final int RecycleListView_paddingTopNoTitle = 12331;
    	public static final int RecyclerView_android_clipToPadding = 12332;
    	public static final int RecyclerView_android_descendantFocusability = 12333;
    	public static final int RecyclerView_android_orientation = 12334;
    	public static final int RecyclerView_fastScrollEnabled = 12335;
    	public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 12336;
    	public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 12337;
    	public static final int RecyclerView_fastScrollVerticalThumbDrawable = 12338;
    	public static final int RecyclerView_fastScrollVerticalTrackDrawable = 12339;
    	public static final int RecyclerView_layoutManager = 12340;
    	public static final int RecyclerView_reverseLayout = 12341;
    	public static final int RecyclerView_spanCount = 12342;
    	public static final int RecyclerView_stackFromEnd = 12343;
    	/**
    	 * SVGAImageView, at 12344 to 12350, is placed before Scale at 12351. Group names appear to
    	 * be compared by character code, where the uppercase V sorts ahead of the lowercase c in
    	 * Scale. A group's position, and thus its numbers, follows from that order rather than
    	 * from case-insensitive alphabetical order.
    	 */
    	public static final int SVGAImageView_antiAlias = 12344;
    	public static final int SVGAImageView_autoPlay = 12345;
    	public static final int SVGAImageView_clearsAfterDetached = 12346;
    	public static final int SVGAImageView_clearsAfterStop = 12347;
    	public static final int SVGAImageView_fillMode = 12348;
    	public static final int SVGAImageView_loopCount = 12349;
    	public static final int SVGAImageView_source = 12350;
    	public static final int Scale_disappearedScale = 12351;
    	public static final int ScrimInsetsFrameLayout_insetForeground = 12352;
    	public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 12353;
    	/**
    	 * SearchView lists its four android_ entries first, from 12354 to 12357. Its remaining
    	 * entries follow in suffix order from closeIcon at 12358 to voiceIcon at 12370, giving
    	 * seventeen entries in all.
    	 */
    	public static final int SearchView_android_focusable = 12354;
    	public static final int SearchView_android_imeOptions = 12355;
    	public static final int SearchView_android_inputType = 12356;
    	public static final int SearchView_android_maxWidth = 12357;
    	public static final int SearchView_closeIcon = 12358;
    	public static final int SearchView_commitIcon = 12359;
    	public static final int SearchView_defaultQueryHint = 12360;
    	public static final int SearchView_goIcon = 12361;
    	public static final int SearchView_iconifiedByDefault = 12362;
    	public static final int SearchView_layout = 12363;
    	public static final int SearchView_queryBackground = 12364;
    	public static final int SearchView_queryHint = 12365;
    	public static final int SearchView_searchHintIcon = 12366;
    	public static final int SearchView_searchIcon = 12367;
    	public static final int SearchView_submitBackground = 12368;
    	public static final int SearchView_suggestionRowLayout = 12369;
    	public static final int SearchView_voiceIcon = 12370;
    	public static final int SegmentProgressBar_spbBgBarHeight = 12371;
    	public static final int SegmentProgressBar_spbBgCircleRadius = 12372;
    	public static final int SegmentProgressBar_spbBgColor = 12373;
    	public static final int SegmentProgressBar_spbFlagIcon = 12374;
    	public static final int SegmentProgressBar_spbFlagIconPadding = 12375;
    	public static final int SegmentProgressBar_spbSegmentBarBgColor = 12376;
    	public static final int SegmentProgressBar_spbSegmentBarHeight = 12377;
    	public static final int SegmentProgressBar_spbSegmentBarSpacing = 12378;
    	/**
    	 * ShapeAppearance keeps the shared cornerFamily and cornerSize entries ahead of their
    	 * per-corner variants. This is because a shorter name that is a prefix of a longer one
    	 * sorts first: cornerFamily is 12379 and cornerFamilyBottomLeft is 12380.
    	 */
    	public static final int ShapeAppearance_cornerFamily = 12379;
    	public static final int ShapeAppearance_cornerFamilyBottomLeft = 12380;
    	public static final int ShapeAppearance_cornerFamilyBottomRight = 12381;
    	public static final int ShapeAppearance_cornerFamilyTopLeft = 12382;
    	public static final int ShapeAppearance_cornerFamilyTopRight = 12383;
    	public static final int ShapeAppearance_cornerSize = 12384;
    	public static final int ShapeAppearance_cornerSizeBottomLeft = 12385;
    	public static final int ShapeAppearance_cornerSizeBottomRight = 12386;
    	public static final int ShapeAppearance_cornerSizeTopLeft = 12387;
    	public static final int ShapeAppearance_cornerSizeTopRight = 12388;
    	public static final int ShapeableImageView_shapeAppearance = 12389;
    	public static final int ShapeableImageView_shapeAppearanceOverlay = 12390;
    	public static final int ShapeableImageView_strokeColor = 12391;
    	public static final int ShapeableImageView_strokeWidth = 12392;
    	/**
    	 * ShapedImageView is a different group from ShapeableImageView just above it, with
    	 * distinct values from 12393 to 12397. Its stroke_color and stroke_width never equal
    	 * ShapeableImageView_strokeColor (12391) or ShapeableImageView_strokeWidth (12392).
    	 */
    	public static final int ShapedImageView_inner_radius = 12393;
    	public static final int ShapedImageView_round_radius = 12394;
    	public static final int ShapedImageView_shape_mode = 12395;
    	public static final int ShapedImageView_stroke_color = 12396;
    	public static final int ShapedImageView_stroke_width = 12397;
    	/**
    	 * Slider's android_ entries come first, and value precedes valueFrom and valueTo because
    	 * it is their prefix. That gives 12400, 12401 and 12402 in that order.
    	 */
    	public static final int Slider_android_enabled = 12398;
    	public static final int Slider_android_stepSize = 12399;
    	public static final int Slider_android_value = 12400;
    	public static final int Slider_android_valueFrom = 12401;
    	public static final int Slider_android_valueTo = 12402;
    	public static final int Slider_haloColor = 12403;
    	public static final int Slider_haloRadius = 12404;
    	public static final int Slider_labelBehavior = 12405;
    	public static final int Slider_labelStyle = 12406;
    	public static final int Slider_thumbColor = 12407;
    	public static final int Slider_thumbElevation = 12408;
    	public static final int Slider_thumbRadius = 12409;
    	public static final int Slider_tickColor = 12410;
    	public static final int Slider_tickColorActive = 12411;
    	public static final int Slider_tickColorInactive = 12412;
    	public static final int Slider_trackColor = 12413;
    	public static final int Slider_trackColorActive = 12414;
    	public static final int Slider_trackColorInactive = 12415;
    	public static final int Slider_trackHeight = 12416;
    	/**
    	 * SmartRefreshLayout is the largest group shown, with 37 entries from 12417 to 12453
    	 * (12453 minus 12417, plus one). Nearly all suffixes start with srl, so their order is
    	 * decided by the letters that follow.
    	 */
    	public static final int SmartRefreshLayout_android_clipChildren = 12417;
    	public static final int SmartRefreshLayout_android_clipToPadding = 12418;
    	public static final int SmartRefreshLayout_srlAccentColor = 12419;
    	public static final int SmartRefreshLayout_srlDisableContentWhenLoading = 12420;
    	public static final int SmartRefreshLayout_srlDisableContentWhenRefresh = 12421;
    	public static final int SmartRefreshLayout_srlDragRate = 12422;
    	public static final int SmartRefreshLayout_srlEnableAutoLoadMore = 12423;
    	public static final int SmartRefreshLayout_srlEnableClipFooterWhenFixedBehind = 12424;
    	public static final int SmartRefreshLayout_srlEnableClipHeaderWhenFixedBehind = 12425;
    	public static final int SmartRefreshLayout_srlEnableFooterFollowWhenLoadFinished = 12426;
    	public static final int SmartRefreshLayout_srlEnableFooterFollowWhenNoMoreData = 12427;
    	public static final int SmartRefreshLayout_srlEnableFooterTranslationContent = 12428;
    	public static final int SmartRefreshLayout_srlEnableHeaderTranslationContent = 12429;
    	public static final int SmartRefreshLayout_srlEnableLoadMore = 12430;
    	public static final int SmartRefreshLayout_srlEnableLoadMoreWhenContentNotFull = 12431;
    	public static final int SmartRefreshLayout_srlEnableNestedScrolling = 12432;
    	public static final int SmartRefreshLayout_srlEnableOverScrollBounce = 12433;
    	public static final int SmartRefreshLayout_srlEnableOverScrollDrag = 12434;
    	public static final int SmartRefreshLayout_srlEnablePreviewInEditMode = 12435;
    	public static final int SmartRefreshLayout_srlEnablePureScrollMode = 12436;
    	public static final int SmartRefreshLayout_srlEnableRefresh = 12437;
    	public static final int SmartRefreshLayout_srlEnableScrollContentWhenLoaded = 12438;
    	public static final int SmartRefreshLayout_srlEnableScrollContentWhenRefreshed = 12439;
    	public static final int SmartRefreshLayout_srlFixedFooterViewId = 12440;
    	public static final int SmartRefreshLayout_srlFixedHeaderViewId = 12441;
    	public static final int SmartRefreshLayout_srlFooterHeight = 12442;
    	public static final int SmartRefreshLayout_srlFooterInsetStart = 12443;
    	public static final int SmartRefreshLayout_srlFooterMaxDragRate = 12444;
    	public static final int SmartRefreshLayout_srlFooterTranslationViewId = 12445;
    	public static final int SmartRefreshLayout_srlFooterTriggerRate = 12446;
    	public static final int SmartRefreshLayout_srlHeaderHeight = 12447;
    	public static final int SmartRefreshLayout_srlHeaderInsetStart = 12448;
    	public static final int SmartRefreshLayout_srlHeaderMaxDragRate = 12449;
    	public static final int SmartRefreshLayout_srlHeaderTranslationViewId = 12450;
    	public static final int SmartRefreshLayout_srlHeaderTriggerRate = 12451;
    	public static final int SmartRefreshLayout_srlPrimaryColor = 12452;
    	public static final int SmartRefreshLayout_srlReboundDuration = 12453;
    	/**
    	 * SmartRefreshLayout_Layout is its own group and follows the whole SmartRefreshLayout
    	 * group at 12454. Sorting entry by entry would put the uppercase L ahead of srl, so
    	 * ordering here is by full group name first and by suffix second.
    	 */
    	public static final int SmartRefreshLayout_Layout_layout_srlBackgroundColor = 12454;
    	public static final int SmartRefreshLayout_Layout_layout_srlSpinnerStyle = 12455;
    	/**
    	 * Snackbar and SnackbarLayout are separate groups. Snackbar's three entries end at 12458,
    	 * and SnackbarLayout starts at 12459, just as with SmartRefreshLayout and
    	 * SmartRefreshLayout_Layout above.
    	 */
    	public static final int Snackbar_snackbarButtonStyle = 12456;
    	public static final int Snackbar_snackbarStyle = 12457;
    	public static final int Snackbar_snackbarTextViewStyle = 12458;
    	public static final int SnackbarLayout_actionTextColorAlpha = 12459;
    	public static final int SnackbarLayout_android_maxWidth = 12460;
    	public static final int SnackbarLayout_animationMode = 12461;
    	public static final int SnackbarLayout_backgroundOverlayColorAlpha = 12462;
    	public static final int SnackbarLayout_backgroundTint = 12463;
    	public static final int SnackbarLayout_backgroundTintMode = 12464;
    	public static final int SnackbarLayout_elevation = 12465;
    	public static final int SnackbarLayout_maxActionInlineWidth = 12466;
    	public static final int Spinner_android_dropDownWidth = 12467;
    	public static final int Spinner_android_entries = 12468;
    	public static final int Spinner_android_popupBackground = 12469;
    	public static final int Spinner_android_prompt = 12470;
    	public static final int Spinner_popupTheme = 12471;
    	/**
    	 * StateListDrawable (12472 to 12477) and StateListDrawableItem (12478) are separate
    	 * groups. The item group follows because its name extends the other.
    	 */
    	public static final int StateListDrawable_android_constantSize = 12472;
    	public static final int StateListDrawable_android_dither = 12473;
    	public static final int StateListDrawable_android_enterFadeDuration = 12474;
    	public static final int StateListDrawable_android_exitFadeDuration = 12475;
    	public static final int StateListDrawable_android_variablePadding = 12476;
    	public static final int StateListDrawable_android_visible = 12477;
    	public static final int StateListDrawableItem_android_drawable = 12478;
    	/**
    	 * Step2SupportLayout has three entries, 12479 to 12481, in suffix order: offset,
    	 * spaceAnswer, spaceQuestion.
    	 */
    	public static final int Step2SupportLayout_offset = 12479;
    	public static final int Step2SupportLayout_spaceAnswer = 12480;
    	public static final int Step2SupportLayout_spaceQuestion = 12481;
    	/**
    	 * SwitchCompat holds fourteen entries from 12482 to 12495. Paired names such as thumbTint
    	 * and thumbTintMode, or trackTint and trackTintMode, sit next to each other because the
    	 * shorter name is a prefix of the longer.
    	 */
    	public static final int SwitchCompat_android_textOff = 12482;
    	public static final int SwitchCompat_android_textOn = 12483;
    	public static final int SwitchCompat_android_thumb = 12484;
    	public static final int SwitchCompat_showText = 12485;
    	public static final int SwitchCompat_splitTrack = 12486;
    	public static final int SwitchCompat_switchMinWidth = 12487;
    	public static final int SwitchCompat_switchPadding = 12488;
    	public static final int SwitchCompat_switchTextAppearance = 12489;
    	public static final int SwitchCompat_thumbTextPadding = 12490;
    	public static final int SwitchCompat_thumbTint = 12491;
    	public static final int SwitchCompat_thumbTintMode = 12492;
    	public static final int SwitchCompat_track = 12493;
    	public static final int SwitchCompat_trackTint = 12494;
    	public static final int SwitchCompat_trackTintMode = 12495;
    	public static final int SwitchMaterial_useMaterialThemeColors = 12496;
    	public static final int SystemBarLightMode_isLightNavigationBar = 12497;
    	public static final int SystemBarLightMode_isLightStatusBar = 12498;
    	/**
    	 * TabItem's three android_ entries, 12499 to 12501, come before TabLayout because Item
    	 * sorts ahead of Layout.
    	 */
    	public static final int TabItem_android_icon = 12499;
    	public static final int TabItem_android_layout = 12500;
    	public static final int TabItem_android_text = 12501;
    	/**
    	 * TabLayout runs from 12502 to 12526. Its tabIndicator family and its tabPadding family
    	 * each start with the bare name, followed by the longer names that extend it.
    	 */
    	public static final int TabLayout_tabBackground = 12502;
    	public static final int TabLayout_tabContentStart = 12503;
    	public static final int TabLayout_tabGravity = 12504;
    	public static final int TabLayout_tabIconTint = 12505;
    	public static final int TabLayout_tabIconTintMode = 12506;
    	public static final int TabLayout_tabIndicator = 12507;
    	public static final int TabLayout_tabIndicatorAnimationDuration = 12508;
    	public static final int TabLayout_tabIndicatorColor = 12509;
    	public static final int TabLayout_tabIndicatorFullWidth = 12510;
    	public static final int TabLayout_tabIndicatorGravity = 12511;
    	public static final int TabLayout_tabIndicatorHeight = 12512;
    	public static final int TabLayout_tabInlineLabel = 12513;
    	public static final int TabLayout_tabMaxWidth = 12514;
    	public static final int TabLayout_tabMinWidth = 12515;
    	public static final int TabLayout_tabMode = 12516;
    	public static final int TabLayout_tabPadding = 12517;
    	public static final int TabLayout_tabPaddingBottom = 12518;
    	public static final int TabLayout_tabPaddingEnd = 12519;
    	public static final int TabLayout_tabPaddingStart = 12520;
    	public static final int TabLayout_tabPaddingTop = 12521;
    	public static final int TabLayout_tabRippleColor = 12522;
    	public static final int TabLayout_tabSelectedTextColor = 12523;
    	public static final int TabLayout_tabTextAppearance = 12524;
    	public static final int TabLayout_tabTextColor = 12525;
    	public static final int TabLayout_tabUnboundedRipple = 12526;
    	/**
    	 * TextAppearance, at 12527 to 12542, places its android_ entries before fontFamily. As a
    	 * result, TextAppearance_android_fontFamily (12527) and TextAppearance_fontFamily (12539)
    	 * are two separate constants with different values.
    	 */
    	public static final int TextAppearance_android_fontFamily = 12527;
    	public static final int TextAppearance_android_shadowColor = 12528;
    	public static final int TextAppearance_android_shadowDx = 12529;
    	public static final int TextAppearance_android_shadowDy = 12530;
    	public static final int TextAppearance_android_shadowRadius = 12531;
    	public static final int TextAppearance_android_textColor = 12532;
    	public static final int TextAppearance_android_textColorHint = 12533;
    	public static final int TextAppearance_android_textColorLink = 12534;
    	public static final int TextAppearance_android_textFontWeight = 12535;
    	public static final int TextAppearance_android_textSize = 12536;
    	public static final int TextAppearance_android_textStyle = 12537;
    	public static final int TextAppearance_android_typeface = 12538;
    	public static final int TextAppearance_fontFamily = 12539;
    	public static final int TextAppearance_fontVariationSettings = 12540;
    	public static final int TextAppearance_textAllCaps = 12541;
    	public static final int TextAppearance_textLocale = 12542;
    	/**
    	 * TextInputEditText, with a single entry at 12543, comes before TextInputLayout because E
    	 * sorts ahead of L.
    	 */
    	public static final int TextInputEditText_textInputLayoutFocusedRectEnabled = 12543;
    	/**
    	 * TextInputLayout starts at 12544. Its last shown entry, boxStrokeColor at 12554, is also
    	 * the highest value in the table: 321 above the first value, 12233, which matches the 322
    	 * lines of constants.
    	 */
    	public static final int TextInputLayout_android_enabled = 12544;
    	public static final int TextInputLayout_android_hint = 12545;
    	public static final int TextInputLayout_android_textColorHint = 12546;
    	public static final int TextInputLayout_boxBackgroundColor = 12547;
    	public static final int TextInputLayout_boxBackgroundMode = 12548;
    	public static final int TextInputLayout_boxCollapsedPaddingTop = 12549;
    	public static final int TextInputLayout_boxCornerRadiusBottomEnd = 12550;
    	public static final int TextInputLayout_boxCornerRadiusBottomStart = 12551;
    	public static final int TextInputLayout_boxCornerRadiusTopEnd = 12552;
    	public static final int TextInputLayout_boxCornerRadiusTopStart = 12553;
    	public static final int TextInputLayout_boxStrokeColor = 12554;
    };
}
