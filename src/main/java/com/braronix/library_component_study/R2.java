/*
 * Groups plain int constants by resource kind into nested static classes: anim, array, attr, bool,
 * color, drawable, id, string, style and styleable. The file has no methods and computes nothing
 * at run time; callers read a field such as R2.color.white and pass the number on. Every field is
 * a compile-time constant, so the Java compiler copies its value into each class that reads it,
 * and a changed number here reaches only callers that are recompiled. Values run from 1 in anim up
 * to 12375 at the end of styleable, mostly one higher per line, written in decimal in some blocks
 * and hexadecimal in others.
 */
package com.braronix.library_component_study;

/**
 * Being final, R2 cannot be subclassed. It declares no constructor, so the compiler supplies a
 * public no-argument one, but every member is static and no instance is ever needed. Because each
 * field is a constant expression, it can be used directly as a switch case label or an annotation
 * value. A computed or non-final int could not be used that way.
 */
public final class R2 {
    /**
     * In this block the values rise by exactly one per line, from 1 on the first field to 105 on
     * the last. As a result, the order of the lines matches the numeric order throughout anim.
     */
    public static final class anim {
        /**
         * Value 1 is the smallest number in the whole file. No field anywhere is set to 0.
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
        public static final int grow_from_bottom = 51;
        public static final int grow_from_bottomleft_to_topright = 52;
        public static final int grow_from_bottomright_to_topleft = 53;
        public static final int grow_from_top = 54;
        public static final int grow_from_topleft_to_bottomright = 55;
        public static final int grow_from_topright_to_bottomleft = 56;
        public static final int h_fragment_enter = 57;
        public static final int h_fragment_exit = 58;
        public static final int h_fragment_pop_enter = 59;
        public static final int h_fragment_pop_exit = 60;
        public static final int mtrl_bottom_sheet_slide_in = 61;
        public static final int mtrl_bottom_sheet_slide_out = 62;
        public static final int mtrl_card_lowers_interpolator = 63;
        public static final int nav_default_enter_anim = 64;
        public static final int nav_default_exit_anim = 65;
        public static final int nav_default_pop_enter_anim = 66;
        public static final int nav_default_pop_exit_anim = 67;
        public static final int no_anim = 68;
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
        public static final int study_component_ui_image_answer_dialog_in = 98;
        public static final int study_component_ui_image_answer_dialog_out = 99;
        public static final int ucrop_loader_circle_path = 100;
        public static final int ucrop_loader_circle_scale = 101;
        public static final int v_fragment_enter = 102;
        public static final int v_fragment_exit = 103;
        public static final int v_fragment_pop_enter = 104;
        public static final int v_fragment_pop_exit = 105;

    }
    /**
     * Array constants continue directly after anim: 106 here follows the last anim value of 105.
     * The block then runs without a break to 112.
     */
    public static final class array {
        public static final int mtrl_palettes_content_description = 106;
        public static final int mtrl_primary_palettes = 107;
        public static final int mtrl_secondary_palettes = 108;
        public static final int reply_entries = 109;
        public static final int reply_values = 110;
        public static final int rmonitor_app_launch_monitor_activity_before_landing = 111;
        public static final int rmonitor_app_launch_monitor_landing_activity = 112;
    }
    /**
     * Attr values start at 113, one above the last array value of 112. They climb by one per line
     * to 242 at the bsb_bubble_margin_bottom field. In this first run the fields are indented at
     * the class-body level with blank lines between them. That layout has no effect on the values
     * or on how the class compiles.
     */
    public static final class attr {
    /**
     * Names such as QMUIButtonStyle keep their capital letters as written. Java field names are
     * case-sensitive, so a caller must match this spelling exactly.
     */
    public static final int QMUIButtonStyle = 113;

    public static final int QMUICommonListItemViewStyle = 114;

    public static final int QMUIGroupListSectionViewStyle = 115;

    public static final int QMUIGroupListViewStyle = 116;

    public static final int QMUILoadingStyle = 117;

    public static final int QMUIPullRefreshLayoutStyle = 118;

    public static final int QMUIQQFaceStyle = 119;

    public static final int QMUIRadiusImageViewStyle = 120;

    public static final int QMUITabSegmentStyle = 121;

    public static final int QMUITipNewStyle = 122;

    public static final int QMUITipPointStyle = 123;

    public static final int QMUITopBarStyle = 124;

    public static final int action = 125;

    public static final int actionBarDivider = 126;

    public static final int actionBarItemBackground = 127;

    public static final int actionBarPopupTheme = 128;

    public static final int actionBarSize = 129;

    public static final int actionBarSplitStyle = 130;

    public static final int actionBarStyle = 131;

    public static final int actionBarTabBarStyle = 132;

    public static final int actionBarTabStyle = 133;

    public static final int actionBarTabTextStyle = 134;

    public static final int actionBarTheme = 135;

    public static final int actionBarWidgetTheme = 136;

    public static final int actionButtonStyle = 137;

    public static final int actionDropDownStyle = 138;

    public static final int actionLayout = 139;

    public static final int actionMenuTextAppearance = 140;

    public static final int actionMenuTextColor = 141;

    public static final int actionModeBackground = 142;

    public static final int actionModeCloseButtonStyle = 143;

    public static final int actionModeCloseContentDescription = 144;

    public static final int actionModeCloseDrawable = 145;

    public static final int actionModeCopyDrawable = 146;

    public static final int actionModeCutDrawable = 147;

    public static final int actionModeFindDrawable = 148;

    public static final int actionModePasteDrawable = 149;

    public static final int actionModePopupWindowStyle = 150;

    public static final int actionModeSelectAllDrawable = 151;

    public static final int actionModeShareDrawable = 152;

    public static final int actionModeSplitBackground = 153;

    public static final int actionModeStyle = 154;

    public static final int actionModeTheme = 155;

    public static final int actionModeWebSearchDrawable = 156;

    public static final int actionOverflowButtonStyle = 157;

    public static final int actionOverflowMenuStyle = 158;

    public static final int actionProviderClass = 159;

    public static final int actionTextColorAlpha = 160;

    public static final int actionViewClass = 161;

    public static final int activityChooserViewStyle = 162;

    public static final int adjustHeightOffset = 163;

    public static final int alertDialogButtonGroupStyle = 164;

    public static final int alertDialogCenterButtons = 165;

    public static final int alertDialogStyle = 166;

    public static final int alertDialogTheme = 167;

    public static final int alignContent = 168;

    public static final int alignItems = 169;

    public static final int allowStacking = 170;

    public static final int alpha = 171;

    public static final int alphabeticModifiers = 172;

    public static final int animAlphaStart = 173;

    public static final int animDuration = 174;

    public static final int animFileName = 175;

    public static final int animationMode = 176;

    public static final int antiAlias = 177;

    public static final int appBarLayoutStyle = 178;

    public static final int argType = 179;

    public static final int arrowHeadLength = 180;

    public static final int arrowShaftLength = 181;

    public static final int autoAdjustHeightAtBottomView = 182;

    public static final int autoCompleteTextViewStyle = 183;

    public static final int autoPlay = 184;

    public static final int autoSizeMaxTextSize = 185;

    public static final int autoSizeMinTextSize = 186;

    public static final int autoSizePresetSizes = 187;

    public static final int autoSizeStepGranularity = 188;

    public static final int autoSizeTextType = 189;

    public static final int background = 190;

    public static final int backgroundColor = 191;

    public static final int backgroundInsetBottom = 192;

    public static final int backgroundInsetEnd = 193;

    public static final int backgroundInsetStart = 194;

    public static final int backgroundInsetTop = 195;

    public static final int backgroundOverlayColorAlpha = 196;

    public static final int backgroundSplit = 197;

    public static final int backgroundStacked = 198;

    public static final int backgroundTint = 199;

    public static final int backgroundTintMode = 200;

    public static final int badgeGravity = 201;

    public static final int badgeStyle = 202;

    public static final int badgeTextColor = 203;

    public static final int barLength = 204;

    public static final int barrierAllowsGoneWidgets = 205;

    public static final int barrierDirection = 206;

    public static final int behavior_autoHide = 207;

    public static final int behavior_autoShrink = 208;

    public static final int behavior_draggable = 209;

    public static final int behavior_expandedOffset = 210;

    public static final int behavior_fitToContents = 211;

    public static final int behavior_halfExpandedRatio = 212;

    public static final int behavior_hideable = 213;

    public static final int behavior_overlapTop = 214;

    public static final int behavior_peekHeight = 215;

    public static final int behavior_saveFlags = 216;

    public static final int behavior_skipCollapsed = 217;

    public static final int borderWidth = 218;

    public static final int borderlessButtonStyle = 219;

    public static final int bottomAppBarStyle = 220;

    public static final int bottomNavigationStyle = 221;

    public static final int bottomNavigationView = 222;

    public static final int bottomNavigationViewColored = 223;

    public static final int bottomSheetDialogTheme = 224;

    public static final int bottomSheetStyle = 225;

    public static final int boxBackgroundColor = 226;

    public static final int boxBackgroundMode = 227;

    public static final int boxCollapsedPaddingTop = 228;

    public static final int boxCornerRadiusBottomEnd = 229;

    public static final int boxCornerRadiusBottomStart = 230;

    public static final int boxCornerRadiusTopEnd = 231;

    public static final int boxCornerRadiusTopStart = 232;

    public static final int boxStrokeColor = 233;

    public static final int boxStrokeErrorColor = 234;

    public static final int boxStrokeWidth = 235;

    public static final int boxStrokeWidthFocused = 236;

    public static final int bsb_always_show_bubble = 237;

    public static final int bsb_always_show_bubble_delay = 238;

    public static final int bsb_anim_duration = 239;

    public static final int bsb_auto_adjust_section_mark = 240;

    public static final int bsb_bubble_color = 241;

    public static final int bsb_bubble_margin_bottom = 242;
        /**
         * The value jumps here, from 242 on the line above to 1163. Code that derives one attr id
         * from a neighbour by adding or subtracting would get the wrong number across this step,
         * so always refer to the field by name. From this line on, the indentation changes and the
         * blank lines stop, and the values again rise by one per line up to 1510.
         */
        public static final int qmui_topbar_title_text_size = 1163;
        public static final int qmui_topbar_title_text_size_with_subtitle = 1164;
        public static final int qmui_type = 1165;
        public static final int qmui_useThemeGeneralShadowElevation = 1166;
        public static final int qmui_value = 1167;
        public static final int queryBackground = 1168;
        public static final int queryHint = 1169;
        public static final int queryPatterns = 1170;
        public static final int radioButtonStyle = 1171;
        /**
         * The same simple name can appear in several nested classes. This field is R2.attr.radius,
         * holding 1172, while the styleable class has its own differently named field for a radius
         * with an unrelated value. Qualify the name with its class when reading it.
         */
        public static final int radius = 1172;
        public static final int rangeFillColor = 1173;
        public static final int ratingBarStyle = 1174;
        public static final int ratingBarStyleIndicator = 1175;
        public static final int ratingBarStyleSmall = 1176;
        public static final int record_border_color = 1177;
        public static final int record_strokes_color = 1178;
        public static final int record_strokes_fill_color = 1179;
        public static final int record_strokes_width = 1180;
        public static final int recyclerViewStyle = 1181;
        public static final int reverseLayout = 1182;
        public static final int rightBottomRadius = 1183;
        public static final int rightTopRadius = 1184;
        public static final int rippleColor = 1185;
        public static final int round_radius = 1186;
        public static final int rowSpace = 1187;
        public static final int scaleType = 1188;
        public static final int scrimAnimationDuration = 1189;
        public static final int scrimBackground = 1190;
        public static final int scrimVisibleHeightTrigger = 1191;
        public static final int searchHintIcon = 1192;
        public static final int searchIcon = 1193;
        public static final int searchViewStyle = 1194;
        public static final int seekBarStyle = 1195;
        public static final int selectSize = 1196;
        public static final int selectSrc = 1197;
        public static final int selectableItemBackground = 1198;
        public static final int selectableItemBackgroundBorderless = 1199;
        public static final int selectionRequired = 1200;
        public static final int separatorStyle = 1201;
        public static final int shapeAppearance = 1202;
        public static final int shapeAppearanceLargeComponent = 1203;
        public static final int shapeAppearanceMediumComponent = 1204;
        public static final int shapeAppearanceOverlay = 1205;
        public static final int shapeAppearanceSmallComponent = 1206;
        public static final int shape_mode = 1207;
        public static final int shortcutMatchRequired = 1208;
        public static final int showAsAction = 1209;
        public static final int showDivider = 1210;
        public static final int showDividerHorizontal = 1211;
        public static final int showDividerVertical = 1212;
        public static final int showDividers = 1213;
        public static final int showMotionSpec = 1214;
        public static final int showText = 1215;
        public static final int showTitle = 1216;
        public static final int showTouch = 1217;
        public static final int shrinkMotionSpec = 1218;
        public static final int singleChoiceItemLayout = 1219;
        public static final int singleLine = 1220;
        public static final int singleSelection = 1221;
        public static final int size = 1222;
        public static final int sliderStyle = 1223;
        public static final int snackbarButtonStyle = 1224;
        public static final int snackbarStyle = 1225;
        public static final int snackbarTextViewStyle = 1226;
        public static final int source = 1227;
        public static final int space = 1228;
        public static final int spaceAnswer = 1229;
        public static final int spaceQuestion = 1230;
        public static final int spanCount = 1231;
        public static final int spbBgBarHeight = 1232;
        public static final int spbBgCircleRadius = 1233;
        public static final int spbBgColor = 1234;
        public static final int spbFlagIcon = 1235;
        public static final int spbFlagIconPadding = 1236;
        public static final int spbSegmentBarBgColor = 1237;
        public static final int spbSegmentBarHeight = 1238;
        public static final int spbSegmentBarSpacing = 1239;
        public static final int spinBars = 1240;
        public static final int spinnerDropDownItemStyle = 1241;
        public static final int spinnerStyle = 1242;
        public static final int splitTrack = 1243;
        public static final int srcCompat = 1244;
        public static final int srlAccentColor = 1245;
        public static final int srlAnimatingColor = 1246;
        public static final int srlClassicsSpinnerStyle = 1247;
        public static final int srlDisableContentWhenLoading = 1248;
        public static final int srlDisableContentWhenRefresh = 1249;
        public static final int srlDragRate = 1250;
        public static final int srlDrawableArrow = 1251;
        public static final int srlDrawableArrowSize = 1252;
        public static final int srlDrawableMarginRight = 1253;
        public static final int srlDrawableProgress = 1254;
        public static final int srlDrawableProgressSize = 1255;
        public static final int srlDrawableSize = 1256;
        public static final int srlEnableAutoLoadMore = 1257;
        public static final int srlEnableClipFooterWhenFixedBehind = 1258;
        public static final int srlEnableClipHeaderWhenFixedBehind = 1259;
        public static final int srlEnableFooterFollowWhenLoadFinished = 1260;
        public static final int srlEnableFooterFollowWhenNoMoreData = 1261;
        public static final int srlEnableFooterTranslationContent = 1262;
        public static final int srlEnableHeaderTranslationContent = 1263;
        public static final int srlEnableHorizontalDrag = 1264;
        public static final int srlEnableLastTime = 1265;
        public static final int srlEnableLoadMore = 1266;
        public static final int srlEnableLoadMoreWhenContentNotFull = 1267;
        public static final int srlEnableNestedScrolling = 1268;
        public static final int srlEnableOverScrollBounce = 1269;
        public static final int srlEnableOverScrollDrag = 1270;
        public static final int srlEnablePreviewInEditMode = 1271;
        public static final int srlEnablePullToCloseTwoLevel = 1272;
        public static final int srlEnablePureScrollMode = 1273;
        public static final int srlEnableRefresh = 1274;
        public static final int srlEnableScrollContentWhenLoaded = 1275;
        public static final int srlEnableScrollContentWhenRefreshed = 1276;
        public static final int srlEnableTwoLevel = 1277;
        public static final int srlFinishDuration = 1278;
        public static final int srlFixedFooterViewId = 1279;
        public static final int srlFixedHeaderViewId = 1280;
        public static final int srlFloorDuration = 1281;
        public static final int srlFloorRage = 1282;
        public static final int srlFloorRate = 1283;
        public static final int srlFooterHeight = 1284;
        public static final int srlFooterInsetStart = 1285;
        public static final int srlFooterMaxDragRate = 1286;
        public static final int srlFooterTranslationViewId = 1287;
        public static final int srlFooterTriggerRate = 1288;
        public static final int srlHeaderHeight = 1289;
        public static final int srlHeaderInsetStart = 1290;
        public static final int srlHeaderMaxDragRate = 1291;
        public static final int srlHeaderTranslationViewId = 1292;
        public static final int srlHeaderTriggerRate = 1293;
        public static final int srlMaxRage = 1294;
        public static final int srlMaxRate = 1295;
        public static final int srlNormalColor = 1296;
        public static final int srlPrimaryColor = 1297;
        public static final int srlReboundDuration = 1298;
        public static final int srlRefreshRage = 1299;
        public static final int srlRefreshRate = 1300;
        public static final int srlTextFailed = 1301;
        public static final int srlTextFinish = 1302;
        public static final int srlTextLoading = 1303;
        public static final int srlTextNothing = 1304;
        public static final int srlTextPulling = 1305;
        public static final int srlTextRefreshing = 1306;
        public static final int srlTextRelease = 1307;
        public static final int srlTextSecondary = 1308;
        public static final int srlTextSizeTime = 1309;
        public static final int srlTextSizeTitle = 1310;
        public static final int srlTextTimeMarginTop = 1311;
        public static final int srlTextUpdate = 1312;
        public static final int stackFromEnd = 1313;
        public static final int startDestination = 1314;
        public static final int startIconCheckable = 1315;
        public static final int startIconContentDescription = 1316;
        public static final int startIconDrawable = 1317;
        public static final int startIconTint = 1318;
        public static final int startIconTintMode = 1319;
        public static final int state_above_anchor = 1320;
        public static final int state_collapsed = 1321;
        public static final int state_collapsible = 1322;
        public static final int state_dragged = 1323;
        public static final int state_liftable = 1324;
        public static final int state_lifted = 1325;
        public static final int statusBarBackground = 1326;
        public static final int statusBarForeground = 1327;
        public static final int statusBarScrim = 1328;
        public static final int stickyOffset = 1329;
        public static final int strokeColor = 1330;
        public static final int strokeWidth = 1331;
        public static final int stroke_color = 1332;
        public static final int stroke_width = 1333;
        public static final int subMenuArrow = 1334;
        public static final int submitBackground = 1335;
        public static final int subtitle = 1336;
        public static final int subtitleTextAppearance = 1337;
        public static final int subtitleTextColor = 1338;
        public static final int subtitleTextStyle = 1339;
        public static final int suffixText = 1340;
        public static final int suffixTextAppearance = 1341;
        public static final int suffixTextColor = 1342;
        public static final int suggestionRowLayout = 1343;
        public static final int switchMinWidth = 1344;
        public static final int switchPadding = 1345;
        public static final int switchStyle = 1346;
        public static final int switchTextAppearance = 1347;
        public static final int tabBackground = 1348;
        public static final int tabContentStart = 1349;
        public static final int tabGravity = 1350;
        public static final int tabIconTint = 1351;
        public static final int tabIconTintMode = 1352;
        public static final int tabIndicator = 1353;
        public static final int tabIndicatorAnimationDuration = 1354;
        public static final int tabIndicatorColor = 1355;
        public static final int tabIndicatorFullWidth = 1356;
        public static final int tabIndicatorGravity = 1357;
        public static final int tabIndicatorHeight = 1358;
        public static final int tabInlineLabel = 1359;
        public static final int tabMaxWidth = 1360;
        public static final int tabMinWidth = 1361;
        public static final int tabMode = 1362;
        public static final int tabPadding = 1363;
        public static final int tabPaddingBottom = 1364;
        public static final int tabPaddingEnd = 1365;
        public static final int tabPaddingStart = 1366;
        public static final int tabPaddingTop = 1367;
        public static final int tabRippleColor = 1368;
        public static final int tabSelectedTextColor = 1369;
        public static final int tabStyle = 1370;
        public static final int tabTextAppearance = 1371;
        public static final int tabTextColor = 1372;
        public static final int tabUnboundedRipple = 1373;
        public static final int targetPackage = 1374;
        public static final int textAllCaps = 1375;
        public static final int textAppearanceBody1 = 1376;
        public static final int textAppearanceBody2 = 1377;
        public static final int textAppearanceButton = 1378;
        public static final int textAppearanceCaption = 1379;
        public static final int textAppearanceHeadline1 = 1380;
        public static final int textAppearanceHeadline2 = 1381;
        public static final int textAppearanceHeadline3 = 1382;
        public static final int textAppearanceHeadline4 = 1383;
        public static final int textAppearanceHeadline5 = 1384;
        public static final int textAppearanceHeadline6 = 1385;
        public static final int textAppearanceLargePopupMenu = 1386;
        public static final int textAppearanceLineHeightEnabled = 1387;
        public static final int textAppearanceListItem = 1388;
        public static final int textAppearanceListItemSecondary = 1389;
        public static final int textAppearanceListItemSmall = 1390;
        public static final int textAppearanceOverline = 1391;
        public static final int textAppearancePopupMenuHeader = 1392;
        public static final int textAppearanceSearchResultSubtitle = 1393;
        public static final int textAppearanceSearchResultTitle = 1394;
        public static final int textAppearanceSmallPopupMenu = 1395;
        public static final int textAppearanceSubtitle1 = 1396;
        public static final int textAppearanceSubtitle2 = 1397;
        public static final int textColor = 1398;
        public static final int textColorAlertDialogListItem = 1399;
        public static final int textColorSearchUrl = 1400;
        public static final int textEndPadding = 1401;
        public static final int textIndent = 1402;
        public static final int textInputLayoutFocusedRectEnabled = 1403;
        public static final int textInputStyle = 1404;
        public static final int textLocale = 1405;
        public static final int textSize = 1406;
        public static final int textStartPadding = 1407;
        public static final int theme = 1408;
        public static final int themeLineHeight = 1409;
        public static final int thickness = 1410;
        public static final int thumbColor = 1411;
        public static final int thumbElevation = 1412;
        public static final int thumbRadius = 1413;
        public static final int thumbTextPadding = 1414;
        public static final int thumbTint = 1415;
        public static final int thumbTintMode = 1416;
        public static final int tickColor = 1417;
        public static final int tickColorActive = 1418;
        public static final int tickColorInactive = 1419;
        public static final int tickMark = 1420;
        public static final int tickMarkTint = 1421;
        public static final int tickMarkTintMode = 1422;
        public static final int tint = 1423;
        public static final int tintMode = 1424;
        /**
         * R2.attr.title (1425) and R2.id.title (7724) are two separate fields that happen to share
         * a simple name. A static import of both classes' members would make an unqualified title
         * ambiguous, so write the class name in front.
         */
        public static final int title = 1425;
        public static final int titleEnabled = 1426;
        public static final int titleMargin = 1427;
        public static final int titleMarginBottom = 1428;
        public static final int titleMarginEnd = 1429;
        public static final int titleMarginStart = 1430;
        public static final int titleMarginTop = 1431;
        public static final int titleMargins = 1432;
        public static final int titleTextAppearance = 1433;
        public static final int titleTextColor = 1434;
        public static final int titleTextStyle = 1435;
        public static final int toolbarId = 1436;
        public static final int toolbarNavigationButtonStyle = 1437;
        public static final int toolbarStyle = 1438;
        public static final int tooltipForegroundColor = 1439;
        public static final int tooltipFrameBackground = 1440;
        public static final int tooltipStyle = 1441;
        public static final int tooltipText = 1442;
        public static final int touchAlpha = 1443;
        public static final int touchColor = 1444;
        public static final int touchWidth = 1445;
        public static final int track = 1446;
        public static final int trackColor = 1447;
        public static final int trackColorActive = 1448;
        public static final int trackColorInactive = 1449;
        public static final int trackHeight = 1450;
        public static final int trackTint = 1451;
        public static final int trackTintMode = 1452;
        public static final int transitionShapeAppearance = 1453;
        public static final int ttcIndex = 1454;
        public static final int ucrop_artv_ratio_title = 1455;
        public static final int ucrop_artv_ratio_x = 1456;
        public static final int ucrop_artv_ratio_y = 1457;
        public static final int ucrop_aspect_ratio_x = 1458;
        public static final int ucrop_aspect_ratio_y = 1459;
        public static final int ucrop_circle_dimmed_layer = 1460;
        public static final int ucrop_dimmed_color = 1461;
        public static final int ucrop_frame_color = 1462;
        public static final int ucrop_frame_stroke_size = 1463;
        public static final int ucrop_grid_color = 1464;
        public static final int ucrop_grid_column_count = 1465;
        public static final int ucrop_grid_row_count = 1466;
        public static final int ucrop_grid_stroke_size = 1467;
        public static final int ucrop_show_frame = 1468;
        public static final int ucrop_show_grid = 1469;
        public static final int ucrop_show_oval_crop_frame = 1470;
        public static final int underLine = 1471;
        public static final int underLineColor = 1472;
        public static final int underLineSolid = 1473;
        public static final int underLineVerticalSpace = 1474;
        public static final int underLineWidth = 1475;
        public static final int underlineColor = 1476;
        public static final int underlineHeight = 1477;
        public static final int underlineTopMargin = 1478;
        public static final int underlineVisible = 1479;
        public static final int underlineWidth = 1480;
        public static final int uri = 1481;
        public static final int useCompatPadding = 1482;
        public static final int useMaterialThemeColors = 1483;
        public static final int useReadFont = 1484;
        public static final int values = 1485;
        public static final int verticalOffset = 1486;
        public static final int verticalSpace = 1487;
        public static final int viewInflaterClass = 1488;
        public static final int view_content = 1489;
        public static final int voiceIcon = 1490;
        public static final int wheelview_dividerColor = 1491;
        public static final int wheelview_dividerWidth = 1492;
        public static final int wheelview_gravity = 1493;
        public static final int wheelview_lineSpacingMultiplier = 1494;
        public static final int wheelview_textColorCenter = 1495;
        public static final int wheelview_textColorOut = 1496;
        public static final int wheelview_textSize = 1497;
        public static final int windowActionBar = 1498;
        public static final int windowActionBarOverlay = 1499;
        public static final int windowActionModeOverlay = 1500;
        public static final int windowFixedHeightMajor = 1501;
        public static final int windowFixedHeightMinor = 1502;
        public static final int windowFixedWidthMajor = 1503;
        public static final int windowFixedWidthMinor = 1504;
        public static final int windowMinWidthMajor = 1505;
        public static final int windowMinWidthMinor = 1506;
        public static final int windowNoTitle = 1507;
        public static final int yearSelectedStyle = 1508;
        public static final int yearStyle = 1509;
        /**
         * This is the last attr value, 1510. The bool class picks up at 1511.
         */
        public static final int yearTodayStyle = 1510;

    }
    /**
     * The bool block holds ten fields, 1511 through 1520, one per line with no break. It begins
     * immediately after the last attr value.
     */
    public static final class bool {
    public static final int abc_action_bar_embed_tabs = 1511;

    public static final int abc_action_bar_embed_tabs_pre_jb = 1512;

    public static final int abc_action_bar_expanded_action_views_exclusive = 1513;

    public static final int abc_allow_stacked_button_bar = 1514;

    public static final int abc_config_actionMenuItemAllCaps = 1515;

    public static final int abc_config_allowActionMenuItemTextWithIcon = 1516;

    public static final int abc_config_closeDialogWhenTouchOutside = 1517;

    public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 1518;

    public static final int mtrl_btn_textappearance_all_caps = 1519;

    public static final int tbrest_test = 1520;
    }
    /**
     * Color values do not continue from bool's 1520; they start at 1873. From there they rise by
     * one per line to 2185 on the final field, which makes 313 fields with no break inside the
     * block.
     */
    public static final class color {
    public static final int mtrl_on_primary_text_btn_text_color_selector = 1873;

    public static final int mtrl_outlined_icon_tint = 1874;

    public static final int mtrl_outlined_stroke_color = 1875;

    public static final int mtrl_popupmenu_overlay_color = 1876;

    public static final int mtrl_scrim_color = 1877;

    public static final int mtrl_tabs_colored_ripple_color = 1878;

    public static final int mtrl_tabs_icon_color_selector = 1879;

    public static final int mtrl_tabs_icon_color_selector_colored = 1880;

    public static final int mtrl_tabs_legacy_text_color_selector = 1881;

    public static final int mtrl_tabs_ripple_color = 1882;

    public static final int mtrl_text_btn_text_color_selector = 1883;

    public static final int mtrl_textinput_default_box_stroke_color = 1884;

    public static final int mtrl_textinput_disabled_color = 1885;

    public static final int mtrl_textinput_filled_box_default_background_color = 1886;

    public static final int mtrl_textinput_focused_box_stroke_color = 1887;

    public static final int mtrl_textinput_hovered_box_stroke_color = 1888;

    public static final int notification_action_color_filter = 1889;

    public static final int notification_icon_bg_color = 1890;

    public static final int notification_material_background_media_default_color = 1891;

    public static final int orange_1 = 1892;

    public static final int pickerview_bgColor_default = 1893;

    public static final int pickerview_bgColor_overlay = 1894;

    public static final int pickerview_bg_topbar = 1895;

    public static final int pickerview_timebtn_nor = 1896;

    public static final int pickerview_timebtn_pre = 1897;

    public static final int pickerview_topbar_title = 1898;

    public static final int pickerview_wheelview_textcolor_center = 1899;

    public static final int pickerview_wheelview_textcolor_divider = 1900;

    public static final int pickerview_wheelview_textcolor_out = 1901;

    public static final int pink_live = 1902;

    public static final int primary_dark_material_dark = 1903;

    public static final int primary_dark_material_light = 1904;

    public static final int primary_material_dark = 1905;

    public static final int primary_material_light = 1906;

    public static final int primary_text_default_material_dark = 1907;

    public static final int primary_text_default_material_light = 1908;

    public static final int primary_text_disabled_material_dark = 1909;

    public static final int primary_text_disabled_material_light = 1910;

    /**
     * Every field in this class is an int identifier, not a colour value itself. The number
     * assigned to each public_ field says nothing about the colour its name suggests.
     */
    public static final int public_backspace_interval = 1911;

    public static final int public_bg_yellow = 1912;

    public static final int public_black = 1913;

    public static final int public_black_0 = 1914;

    public static final int public_black_1 = 1915;

    public static final int public_black_10 = 1916;

    public static final int public_black_100 = 1917;

    public static final int public_black_15 = 1918;

    public static final int public_black_16 = 1919;

    public static final int public_black_1E = 1920;

    public static final int public_black_2 = 1921;

    public static final int public_black_20 = 1922;

    public static final int public_black_25 = 1923;

    public static final int public_black_2b313d = 1924;

    public static final int public_black_30 = 1925;

    public static final int public_black_35 = 1926;

    public static final int public_black_40 = 1927;

    public static final int public_black_45 = 1928;

    public static final int public_black_4c = 1929;

    public static final int public_black_5 = 1930;

    public static final int public_black_50 = 1931;

    public static final int public_black_54 = 1932;

    public static final int public_black_55 = 1933;

    public static final int public_black_60 = 1934;

    public static final int public_black_65 = 1935;

    public static final int public_black_70 = 1936;

    public static final int public_black_75 = 1937;

    public static final int public_black_80 = 1938;

    public static final int public_black_85 = 1939;

    public static final int public_black_90 = 1940;

    public static final int public_black_95 = 1941;

    public static final int public_blue = 1942;

    public static final int public_blue_0 = 1943;

    public static final int public_blue_0_light = 1944;

    public static final int public_blue_dark = 1945;

    public static final int public_blue_light = 1946;

    public static final int public_border = 1947;

    public static final int public_bottom_tab = 1948;

    public static final int public_brown = 1949;

    public static final int public_brown_1 = 1950;

    public static final int public_brown_2 = 1951;

    public static final int public_brown_3 = 1952;

    public static final int public_brown_4 = 1953;

    public static final int public_brown_5 = 1954;

    public static final int public_brown_6 = 1955;

    public static final int public_brown_7 = 1956;

    public static final int public_brown_dark = 1957;

    public static final int public_brown_dark2 = 1958;

    public static final int public_brown_yello = 1959;

    public static final int public_btn_style_color = 1960;

    public static final int public_buke_words = 1961;

    public static final int public_colorAccent = 1962;

    public static final int public_colorPrimary = 1963;

    public static final int public_colorPrimaryDark = 1964;

    public static final int public_colorUnSelect = 1965;

    public static final int public_color_course_bg = 1966;

    public static final int public_common_base_color = 1967;

    public static final int public_common_base_select_color = 1968;

    public static final int public_course_head = 1969;

    public static final int public_course_link_line = 1970;

    public static final int public_course_link_text = 1971;

    public static final int public_divider = 1972;

    public static final int public_exit_color = 1973;

    public static final int public_gray = 1974;

    public static final int public_gray_0 = 1975;

    public static final int public_gray_1 = 1976;

    public static final int public_gray_2 = 1977;

    public static final int public_gray_3 = 1978;

    public static final int public_gray_4 = 1979;

    public static final int public_gray_5 = 1980;

    public static final int public_gray_6 = 1981;

    public static final int public_gray_7 = 1982;

    public static final int public_green = 1983;

    public static final int public_green_23A557 = 1984;

    public static final int public_green_FF532A = 1985;

    public static final int public_green_dark = 1986;

    public static final int public_green_read = 1987;

    public static final int public_hand_writing_bg = 1988;

    public static final int public_hand_writing_land_bg = 1989;

    public static final int public_hand_writing_shadow = 1990;

    public static final int public_hand_writing_white = 1991;

    public static final int public_hand_writing_yellow = 1992;

    public static final int public_homework_head = 1993;

    public static final int public_homework_math_head = 1994;

    public static final int public_jojo_scanner_angle = 1995;

    public static final int public_jojo_scanner_shadow = 1996;

    public static final int public_loading_tips_ACB2BB = 1997;

    public static final int public_math000000_readFFFFFF = 1998;

    public static final int public_math0FB7FF_read000000 = 1999;

    public static final int public_math0FB7FF_read4A4A4A = 2000;

    public static final int public_math0FB7FF_readF7DC56 = 2001;

    public static final int public_math0FB7FF_readFF9500 = 2002;

    public static final int public_math0FB7FF_readFFD738 = 2003;

    public static final int public_math343434_read4A4A4A = 2004;

    public static final int public_math57CCFF_readFFD738 = 2005;

    public static final int public_math8DAEC0_readB77814 = 2006;

    public static final int public_mathFFFFFF_read000000 = 2007;

    public static final int public_mathFFFFFF_read4A4A4A = 2008;

    public static final int public_mathFFFFFF_readA57100 = 2009;

    public static final int public_mathFFFFFF_readAE7C00 = 2010;

    public static final int public_mathFFFFFF_readFF9500 = 2011;

    public static final int public_my_course_vp = 2012;

    public static final int public_orange = 2013;

    public static final int public_pop_submit_color = 2014;

    public static final int public_purple = 2015;

    public static final int public_read_bg = 2016;

    public static final int public_read_color = 2017;

    public static final int public_red = 2018;

    public static final int public_red_1 = 2019;

    public static final int public_red_dark = 2020;

    public static final int public_score_bg = 2021;

    public static final int public_score_line = 2022;

    public static final int public_scrollbar_color = 2023;

    public static final int public_split_color = 2024;

    public static final int public_symbol_end = 2025;

    public static final int public_symbol_start = 2026;

    public static final int public_tab_selected_color = 2027;

    public static final int public_teacher_textview2_color = 2028;

    public static final int public_text1 = 2029;

    public static final int public_text_title_color = 2030;

    public static final int public_title = 2031;

    public static final int public_toast_defaultTextColor = 2032;

    public static final int public_toast_errorColor = 2033;

    public static final int public_toast_infoColor = 2034;

    public static final int public_toast_normalColor = 2035;

    public static final int public_toast_successColor = 2036;

    public static final int public_toast_warningColor = 2037;

    public static final int public_transparent = 2038;

    public static final int public_white = 2039;

    public static final int public_white_e8 = 2040;

    public static final int public_word_color = 2041;

    public static final int public_yellow = 2042;

    public static final int public_yellow_answer_bg_normal = 2043;

    public static final int public_yellow_bg = 2044;

    public static final int public_yellow_border = 2045;

    public static final int public_yellow_dark = 2046;

    public static final int public_yellow_fade = 2047;

    public static final int public_yellow_light = 2048;

    public static final int public_yellow_phonecall = 2049;

    public static final int public_yellow_tips = 2050;

    public static final int purple_200 = 2051;

    public static final int purple_500 = 2052;

    public static final int purple_700 = 2053;

    public static final int qmui_btn_blue_bg = 2054;

    public static final int qmui_btn_blue_border = 2055;

    public static final int qmui_btn_blue_text = 2056;

    public static final int qmui_common_list_item_text_color = 2057;

    public static final int qmui_config_color_10_pure_black = 2058;

    public static final int qmui_config_color_10_white = 2059;

    public static final int qmui_config_color_15_pure_black = 2060;

    public static final int qmui_config_color_15_white = 2061;

    public static final int qmui_config_color_25_pure_black = 2062;

    public static final int qmui_config_color_25_white = 2063;

    public static final int qmui_config_color_50_blue = 2064;

    public static final int qmui_config_color_50_pure_black = 2065;

    public static final int qmui_config_color_50_white = 2066;

    public static final int qmui_config_color_60_pure_black = 2067;

    public static final int qmui_config_color_75_pure_black = 2068;

    public static final int qmui_config_color_75_white = 2069;

    public static final int qmui_config_color_background = 2070;

    public static final int qmui_config_color_background_pressed = 2071;

    public static final int qmui_config_color_black = 2072;

    public static final int qmui_config_color_blue = 2073;

    public static final int qmui_config_color_gray_1 = 2074;

    public static final int qmui_config_color_gray_2 = 2075;

    public static final int qmui_config_color_gray_3 = 2076;

    public static final int qmui_config_color_gray_4 = 2077;

    public static final int qmui_config_color_gray_5 = 2078;

    public static final int qmui_config_color_gray_6 = 2079;

    public static final int qmui_config_color_gray_7 = 2080;

    public static final int qmui_config_color_gray_8 = 2081;

    public static final int qmui_config_color_gray_9 = 2082;

    public static final int qmui_config_color_link = 2083;

    public static final int qmui_config_color_pressed = 2084;

    public static final int qmui_config_color_pure_black = 2085;

    public static final int qmui_config_color_red = 2086;

    public static final int qmui_config_color_separator = 2087;

    public static final int qmui_config_color_separator_darken = 2088;

    public static final int qmui_config_color_transparent = 2089;

    public static final int qmui_config_color_white = 2090;

    public static final int qmui_drawable_color_list_pressed = 2091;

    public static final int qmui_drawable_color_list_separator = 2092;

    public static final int qmui_group_list_section_header_text_color = 2093;

    public static final int qmui_s_link_color = 2094;

    public static final int qmui_s_list_item_text_color = 2095;

    public static final int qmui_s_switch_text_color = 2096;

    public static final int qmui_s_transparent = 2097;

    public static final int qmui_tab_segment_bottom_line_color = 2098;

    public static final int qmui_tab_segment_text_color = 2099;

    public static final int qmui_topbar_text_color = 2100;

    public static final int radiobutton_themeable_attribute_color = 2101;

    public static final int rainbow_bottom_nav_item_tint_with_accent = 2102;

    public static final int read_bubble_bg = 2103;

    public static final int red_1 = 2104;

    public static final int red_2 = 2105;

    public static final int red_light = 2106;

    public static final int ripple_material_dark = 2107;

    public static final int ripple_material_light = 2108;

    public static final int secondary_text_default_material_dark = 2109;

    public static final int secondary_text_default_material_light = 2110;

    public static final int secondary_text_disabled_material_dark = 2111;

    public static final int secondary_text_disabled_material_light = 2112;

    public static final int story_album_list_bg = 2113;

    public static final int story_pull_new_back = 2114;

    public static final int story_pull_new_dialog_title = 2115;

    public static final int story_read_green = 2116;

    public static final int story_read_is_read = 2117;

    public static final int study_story_album_title_bg_l = 2118;

    public static final int study_story_album_title_bg_s = 2119;

    public static final int study_story_later_bg_color = 2120;

    public static final int study_story_later_button_color = 2121;

    public static final int study_story_later_button_text_color = 2122;

    public static final int style_color = 2123;

    public static final int switch_thumb_disabled_material_dark = 2124;

    public static final int switch_thumb_disabled_material_light = 2125;

    public static final int switch_thumb_material_dark = 2126;

    public static final int switch_thumb_material_light = 2127;

    public static final int switch_thumb_normal_material_dark = 2128;

    public static final int switch_thumb_normal_material_light = 2129;

    public static final int take_photo_jump = 2130;

    public static final int teal_200 = 2131;

    public static final int teal_700 = 2132;

    public static final int test_mtrl_calendar_day = 2133;

    public static final int test_mtrl_calendar_day_selected = 2134;

    public static final int text_grey_translate_40 = 2135;

    public static final int text_main = 2136;

    public static final int text_sub = 2137;

    public static final int toast_progress_color = 2138;

    public static final int toast_text = 2139;

    public static final int tooltip_background_dark = 2140;

    public static final int tooltip_background_light = 2141;

    /**
     * transparent (2142), public_transparent (2038) and qmui_config_color_transparent (2089) are
     * three distinct fields with three distinct values. Swapping one for another changes which
     * resource a caller refers to.
     */
    public static final int transparent = 2142;

    public static final int ucrop_color_active_aspect_ratio = 2143;

    public static final int ucrop_color_active_controls_color = 2144;

    public static final int ucrop_color_black = 2145;

    public static final int ucrop_color_blaze_orange = 2146;

    public static final int ucrop_color_crop_background = 2147;

    public static final int ucrop_color_default_crop_frame = 2148;

    public static final int ucrop_color_default_crop_grid = 2149;

    public static final int ucrop_color_default_dimmed = 2150;

    public static final int ucrop_color_default_logo = 2151;

    public static final int ucrop_color_ebony_clay = 2152;

    public static final int ucrop_color_heather = 2153;

    public static final int ucrop_color_inactive_aspect_ratio = 2154;

    public static final int ucrop_color_inactive_controls_color = 2155;

    public static final int ucrop_color_progress_wheel_line = 2156;

    public static final int ucrop_color_statusbar = 2157;

    public static final int ucrop_color_toolbar = 2158;

    public static final int ucrop_color_toolbar_widget = 2159;

    public static final int ucrop_color_white = 2160;

    public static final int ucrop_color_widget = 2161;

    public static final int ucrop_color_widget_active = 2162;

    public static final int ucrop_color_widget_background = 2163;

    public static final int ucrop_color_widget_rotate_angle = 2164;

    public static final int ucrop_color_widget_rotate_mid_line = 2165;

    public static final int ucrop_color_widget_text = 2166;

    public static final int ucrop_scale_text_view_selector = 2167;

    public static final int view_color_ff2b323c = 2168;

    public static final int view_color_ff41474f = 2169;

    public static final int white = 2170;

    public static final int white_1 = 2171;

    public static final int white_60 = 2172;

    public static final int white_75 = 2173;

    public static final int white_80 = 2174;

    public static final int white_F5 = 2175;

    public static final int white_alpha50 = 2176;

    public static final int yellow = 2177;

    public static final int yellow_1 = 2178;

    public static final int yellow_2 = 2179;

    public static final int yellow_3 = 2180;

    public static final int yellow_4 = 2181;

    public static final int yellow_bg = 2182;

    public static final int yellow_light = 2183;

    public static final int yellow_stroke = 2184;

    /**
     * This is the last color value, 2185. The drawable block does not continue from it.
     */
    public static final int yellow_white = 2185;
    }
    /**
     * Drawable values start at 5508 and rise by one per line to 5698, giving 191 fields in an
     * unbroken run. The block sits well above the color range, so the two kinds never share a
     * number.
     */
    public static final class drawable {
    public static final int abc_ab_share_pack_mtrl_alpha = 5508;

    public static final int abc_action_bar_item_background_material = 5509;

    public static final int abc_btn_borderless_material = 5510;

    public static final int abc_btn_check_material = 5511;

    public static final int abc_btn_check_material_anim = 5512;

    public static final int abc_btn_check_to_on_mtrl_000 = 5513;

    public static final int abc_btn_check_to_on_mtrl_015 = 5514;

    public static final int abc_btn_colored_material = 5515;

    public static final int abc_btn_default_mtrl_shape = 5516;

    public static final int abc_btn_radio_material = 5517;

    public static final int abc_btn_radio_material_anim = 5518;

    public static final int abc_btn_radio_to_on_mtrl_000 = 5519;

    public static final int abc_btn_radio_to_on_mtrl_015 = 5520;

    public static final int abc_btn_rating_star_off_mtrl_alpha = 5521;

    public static final int abc_btn_rating_star_on_mtrl_alpha = 5522;

    public static final int abc_btn_switch_to_on_mtrl_00001 = 5523;

    public static final int abc_btn_switch_to_on_mtrl_00012 = 5524;

    public static final int abc_cab_background_internal_bg = 5525;

    public static final int abc_cab_background_top_material = 5526;

    public static final int abc_cab_background_top_mtrl_alpha = 5527;

    public static final int abc_control_background_material = 5528;

    public static final int abc_dialog_material_background = 5529;

    public static final int abc_dialog_material_background_dark = 5530;

    public static final int abc_dialog_material_background_light = 5531;

    public static final int abc_edit_text_material = 5532;

    public static final int abc_ic_ab_back_material = 5533;

    public static final int abc_ic_ab_back_mtrl_am_alpha = 5534;

    public static final int abc_ic_arrow_drop_right_black_24dp = 5535;

    public static final int abc_ic_clear_material = 5536;

    public static final int abc_ic_clear_mtrl_alpha = 5537;

    public static final int abc_ic_commit_search_api_mtrl_alpha = 5538;

    public static final int abc_ic_go_search_api_material = 5539;

    public static final int abc_ic_go_search_api_mtrl_alpha = 5540;

    public static final int abc_ic_menu_copy_mtrl_am_alpha = 5541;

    public static final int abc_ic_menu_cut_mtrl_alpha = 5542;

    public static final int abc_ic_menu_moreoverflow_mtrl_alpha = 5543;

    public static final int abc_ic_menu_overflow_material = 5544;

    public static final int abc_ic_menu_paste_mtrl_am_alpha = 5545;

    public static final int abc_ic_menu_selectall_mtrl_alpha = 5546;

    public static final int abc_ic_menu_share_mtrl_alpha = 5547;

    public static final int abc_ic_search_api_material = 5548;

    public static final int abc_ic_search_api_mtrl_alpha = 5549;

    public static final int abc_ic_star_black_16dp = 5550;

    public static final int abc_ic_star_black_36dp = 5551;

    public static final int abc_ic_star_black_48dp = 5552;

    public static final int abc_ic_star_half_black_16dp = 5553;

    public static final int abc_ic_star_half_black_36dp = 5554;

    public static final int abc_ic_star_half_black_48dp = 5555;

    public static final int abc_ic_voice_search_api_material = 5556;

    public static final int abc_ic_voice_search_api_mtrl_alpha = 5557;

    public static final int abc_item_background_holo_dark = 5558;

    public static final int abc_item_background_holo_light = 5559;

    public static final int abc_list_divider_material = 5560;

    public static final int abc_list_divider_mtrl_alpha = 5561;

    public static final int abc_list_focused_holo = 5562;

    public static final int abc_list_longpressed_holo = 5563;

    public static final int abc_list_pressed_holo_dark = 5564;

    public static final int abc_list_pressed_holo_light = 5565;

    public static final int abc_list_selector_background_transition_holo_dark = 5566;

    public static final int abc_list_selector_background_transition_holo_light = 5567;

    public static final int abc_list_selector_disabled_holo_dark = 5568;

    public static final int abc_list_selector_disabled_holo_light = 5569;

    public static final int abc_list_selector_holo_dark = 5570;

    public static final int abc_list_selector_holo_light = 5571;

    public static final int abc_menu_hardkey_panel_mtrl_mult = 5572;

    public static final int abc_popup_background_mtrl_mult = 5573;

    public static final int abc_ratingbar_full_material = 5574;

    public static final int abc_ratingbar_indicator_material = 5575;

    public static final int abc_ratingbar_material = 5576;

    public static final int abc_ratingbar_small_material = 5577;

    public static final int abc_scrubber_control_off_mtrl_alpha = 5578;

    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 5579;

    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 5580;

    public static final int abc_scrubber_primary_mtrl_alpha = 5581;

    public static final int abc_scrubber_track_mtrl_alpha = 5582;

    public static final int abc_seekbar_thumb_material = 5583;

    public static final int abc_seekbar_tick_mark_material = 5584;

    public static final int abc_seekbar_track_material = 5585;

    public static final int abc_spinner_mtrl_am_alpha = 5586;

    public static final int abc_spinner_textfield_background_material = 5587;

    public static final int abc_star_black_48dp = 5588;

    public static final int abc_star_half_black_48dp = 5589;

    public static final int abc_switch_thumb_material = 5590;

    public static final int abc_switch_track_mtrl_alpha = 5591;

    public static final int abc_tab_indicator_material = 5592;

    public static final int abc_tab_indicator_mtrl_alpha = 5593;

    public static final int abc_text_cursor_material = 5594;

    public static final int abc_text_select_handle_left_mtrl = 5595;

    public static final int abc_text_select_handle_left_mtrl_dark = 5596;

    public static final int abc_text_select_handle_left_mtrl_light = 5597;

    public static final int abc_text_select_handle_middle_mtrl = 5598;

    public static final int abc_text_select_handle_middle_mtrl_dark = 5599;

    public static final int abc_text_select_handle_middle_mtrl_light = 5600;

    public static final int abc_text_select_handle_right_mtrl = 5601;

    public static final int abc_text_select_handle_right_mtrl_dark = 5602;

    public static final int abc_text_select_handle_right_mtrl_light = 5603;

    public static final int abc_textfield_activated_mtrl_alpha = 5604;

    public static final int abc_textfield_default_mtrl_alpha = 5605;

    public static final int abc_textfield_search_activated_mtrl_alpha = 5606;

    public static final int abc_textfield_search_default_mtrl_alpha = 5607;

    public static final int abc_textfield_search_material = 5608;

    public static final int abc_vector_test = 5609;

    public static final int actionbar_shadow_up = 5610;

    public static final int app_banner = 5611;

    public static final int app_component_study_bg_slice_video = 5612;

    public static final int app_component_study_item_video_slice_bg_select = 5613;

    public static final int app_component_study_item_video_slice_bg_unselect = 5614;

    public static final int app_step_10_shape_item = 5615;

    public static final int arrow_right2 = 5616;

    public static final int avd_hide_password = 5617;

    public static final int avd_show_password = 5618;

    public static final int bg_bridge_camera = 5619;

    public static final int bg_bridge_camera_full_text_tip = 5620;

    public static final int bg_fill = 5621;

    public static final int bg_gacha_game = 5622;

    public static final int bg_lesson_end_correction_progress_bar = 5623;

    public static final int bg_lesson_end_right_progress_bar = 5624;

    public static final int bg_player_loading = 5625;

    public static final int bg_production_select = 5626;

    public static final int bg_study_end_energy_stone_total = 5627;

    public static final int bg_study_lesson_end_finished_btn_selector = 5628;

    public static final int bg_toolbar_with_bottom_line = 5629;

    public static final int bg_white_login_10dp = 5630;

    public static final int border_2 = 5631;

    public static final int brvah_sample_footer_loading = 5632;

    public static final int brvah_sample_footer_loading_progress = 5633;

    public static final int btn_checkbox_checked_mtrl = 5634;

    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 5635;

    public static final int btn_checkbox_unchecked_mtrl = 5636;

    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 5637;

    public static final int btn_radio_off_mtrl = 5638;

    public static final int btn_radio_off_to_on_mtrl_animation = 5639;

    public static final int btn_radio_on_mtrl = 5640;

    public static final int btn_radio_on_to_off_mtrl_animation = 5641;

    public static final int commom_s3camera_confirm = 5642;

    public static final int common_bg_activity_dialog = 5643;

    public static final int common_bg_blank_question = 5644;

    public static final int common_bg_button_black15 = 5645;

    public static final int common_bg_button_black20 = 5646;

    public static final int common_bg_button_black30 = 5647;

    public static final int common_bg_button_blak = 5648;

    public static final int common_bg_button_skip = 5649;

    public static final int common_bg_button_white = 5650;

    public static final int common_bg_button_yellow = 5651;

    public static final int common_bg_button_yellow_with_white_border = 5652;

    public static final int common_bg_circle_white = 5653;

    public static final int common_bg_common_dialog = 5654;

    public static final int common_bg_dialog_bottom_24 = 5655;

    public static final int common_bg_dialog_share = 5656;

    public static final int common_bg_end = 5657;

    public static final int common_bg_floating_audio = 5658;

    public static final int common_bg_light_yellow = 5659;

    public static final int common_bg_permission_toast = 5660;

    public static final int common_bg_play_segment = 5661;

    public static final int common_bg_rank_name = 5662;

    public static final int common_bg_splash_bg = 5663;

    public static final int common_bg_study_end_continuous_right = 5664;

    public static final int common_bg_study_end_continuous_right_land = 5665;

    public static final int common_bg_testing_end = 5666;

    public static final int common_bg_testing_progress = 5667;

    public static final int common_bg_toast = 5668;

    public static final int common_bg_wipe_out_error_btn = 5669;

    public static final int common_bg_wipe_out_next_btn = 5670;

    public static final int common_bg_wrong_list_item = 5671;

    public static final int common_board_bg = 5672;

    public static final int common_btn_again = 5673;

    public static final int common_btn_last = 5674;

    public static final int common_btn_next = 5675;

    public static final int common_btn_next_disable = 5676;

    public static final int common_btn_start = 5677;

    public static final int common_btn_testing_check_analysis = 5678;

    public static final int common_btn_testing_check_analysis_land = 5679;

    public static final int common_btn_testing_check_report = 5680;

    public static final int common_btn_testing_check_report_land = 5681;

    public static final int common_btn_testing_continue = 5682;

    public static final int common_btn_testing_continue_land = 5683;

    public static final int common_column_shape_item_bottom = 5684;

    public static final int common_companion_page_loading = 5685;

    public static final int common_drag_view = 5686;

    public static final int common_ecorder_pattern_left = 5687;

    public static final int common_ecorder_pattern_r = 5688;

    public static final int common_ecorder_pattern_top = 5689;

    public static final int common_end_successful = 5690;

    public static final int common_explain_video_again = 5691;

    public static final int common_explain_video_again_white = 5692;

    public static final int common_explain_video_next = 5693;

    public static final int common_explain_video_next_yellow = 5694;

    public static final int common_eye_protect_icon_distance_eye_project_tips = 5695;

    public static final int common_gif_dialog_loading = 5696;

    public static final int common_gif_page_loading = 5697;

    /**
     * 5698 is the final drawable value. The id block that follows starts at 7664.
     */
    public static final int common_ic_answer_right = 5698;
    }
    /**
     * Id values run from 7664 to 7925, one higher per line, giving 262 fields in all. Several
     * simple names here also exist in other nested classes with different numbers, title and
     * toast_text among them.
     */
    public static final class id {
    public static final int svga_loading = 7664;

    public static final int svga_view = 7665;

    public static final int svgjojo = 7666;

    public static final int switcher = 7667;

    public static final int t1 = 7668;

    public static final int t1_frist = 7669;

    public static final int t3 = 7670;

    public static final int t3_frist = 7671;

    public static final int tabMode = 7672;

    public static final int tag_accessibility_actions = 7673;

    public static final int tag_accessibility_clickable_spans = 7674;

    public static final int tag_accessibility_heading = 7675;

    public static final int tag_accessibility_pane_title = 7676;

    public static final int tag_jojowindow_id = 7677;

    public static final int tag_navigation_destination_id = 7678;

    public static final int tag_on_apply_window_listener = 7679;

    public static final int tag_on_receive_content_listener = 7680;

    public static final int tag_on_receive_content_mime_types = 7681;

    public static final int tag_screen_reader_focusable = 7682;

    public static final int tag_state_description = 7683;

    public static final int tag_transition_group = 7684;

    public static final int tag_unhandled_key_event_manager = 7685;

    public static final int tag_unhandled_key_listeners = 7686;

    public static final int tag_window_insets_animation_callback = 7687;

    public static final int teacher_cl_bg = 7688;

    public static final int test_checkbox_android_button_tint = 7689;

    public static final int test_checkbox_app_button_tint = 7690;

    public static final int test_radiobutton_android_button_tint = 7691;

    public static final int test_radiobutton_app_button_tint = 7692;

    public static final int text = 7693;

    public static final int text2 = 7694;

    public static final int textSpacerNoButtons = 7695;

    public static final int textSpacerNoTitle = 7696;

    public static final int textView = 7697;

    public static final int textView1 = 7698;

    public static final int textView11 = 7699;

    public static final int textView3 = 7700;

    public static final int textView4 = 7701;

    public static final int textView8 = 7702;

    public static final int text_click_bg = 7703;

    public static final int text_input_end_icon = 7704;

    public static final int text_input_password_toggle = 7705;

    public static final int text_input_start_icon = 7706;

    public static final int text_view_crop = 7707;

    public static final int text_view_rotate = 7708;

    public static final int text_view_scale = 7709;

    public static final int textinput_counter = 7710;

    public static final int textinput_error = 7711;

    public static final int textinput_helper_text = 7712;

    public static final int textinput_placeholder = 7713;

    public static final int textinput_prefix_text = 7714;

    public static final int textinput_suffix_text = 7715;

    public static final int textlink = 7716;

    public static final int time = 7717;

    public static final int time_layout = 7718;

    public static final int time_tex = 7719;

    public static final int timepicker = 7720;

    public static final int tips = 7721;

    public static final int tipsLayout = 7722;

    public static final int tips_desc = 7723;

    /**
     * This is R2.id.title with value 7724. It is unrelated to R2.attr.title, which holds 1425.
     */
    public static final int title = 7724;

    public static final int titleBar = 7725;

    public static final int titleBarContainer = 7726;

    public static final int titleBarContainer2 = 7727;

    public static final int titleDividerNoCustom = 7728;

    public static final int title_container = 7729;

    public static final int title_template = 7730;

    public static final int to_system_setting = 7731;

    public static final int toast_icon = 7732;

    public static final int toast_root = 7733;

    /**
     * R2.id.toast_text (7734) and R2.color.toast_text (2139) share a simple name but are different
     * fields. A caller that means the view id must qualify the name with id.
     */
    public static final int toast_text = 7734;

    public static final int toolbar = 7735;

    public static final int toolbar_title = 7736;

    public static final int top = 7737;

    public static final int topPanel = 7738;

    public static final int topSpacer = 7739;

    public static final int topView = 7740;

    public static final int top_bar = 7741;

    public static final int top_margin = 7742;

    public static final int touch_outside = 7743;

    public static final int track_view_ll = 7744;

    public static final int transition_button = 7745;

    public static final int transition_current_scene = 7746;

    public static final int transition_desc = 7747;

    public static final int transition_icon = 7748;

    public static final int transition_layout_save = 7749;

    public static final int transition_position = 7750;

    public static final int transition_scene_layoutid_cache = 7751;

    public static final int transition_star = 7752;

    public static final int transition_transform = 7753;

    public static final int tvBtn = 7754;

    public static final int tvCandidate = 7755;

    public static final int tvChallenge = 7756;

    public static final int tvContent = 7757;

    public static final int tvCurrentPage = 7758;

    public static final int tvDialogTitle = 7759;

    public static final int tvExamName = 7760;

    public static final int tvFeature = 7761;

    public static final int tvFullTip = 7762;

    public static final int tvJojoUpTip = 7763;

    public static final int tvLeft = 7764;

    public static final int tvLight = 7765;

    public static final int tvName = 7766;

    public static final int tvNext = 7767;

    public static final int tvOutsideClarity = 7768;

    public static final int tvOutsideSpeed = 7769;

    public static final int tvPhotoEditorText = 7770;

    public static final int tvPicker = 7771;

    public static final int tvProgress = 7772;

    public static final int tvRetake = 7773;

    public static final int tvRetry = 7774;

    public static final int tvRight = 7775;

    public static final int tvRotate = 7776;

    public static final int tvSkip = 7777;

    public static final int tvSpeed = 7778;

    public static final int tvSymbol = 7779;

    public static final int tvTip = 7780;

    public static final int tvTips = 7781;

    public static final int tvTitle = 7782;

    public static final int tvTotalPage = 7783;

    public static final int tvWriteTip = 7784;

    public static final int tv_accumulate_correct_title = 7785;

    public static final int tv_accumulate_correct_value = 7786;

    public static final int tv_accumulate_right_title = 7787;

    public static final int tv_accumulate_right_value = 7788;

    public static final int tv_add_num = 7789;

    public static final int tv_back = 7790;

    public static final int tv_birthday = 7791;

    public static final int tv_camera = 7792;

    public static final int tv_cancel = 7793;

    public static final int tv_choose = 7794;

    public static final int tv_content = 7795;

    public static final int tv_content_combine_text = 7796;

    public static final int tv_content_combine_title = 7797;

    public static final int tv_continuous_right_value = 7798;

    public static final int tv_count = 7799;

    public static final int tv_details_author = 7800;

    public static final int tv_details_desc = 7801;

    public static final int tv_details_error_info = 7802;

    public static final int tv_details_title = 7803;

    public static final int tv_dialog_content = 7804;

    public static final int tv_dialog_title = 7805;

    public static final int tv_environment_message = 7806;

    public static final int tv_error_code = 7807;

    public static final int tv_error_tips = 7808;

    public static final int tv_examine_level = 7809;

    public static final int tv_failed_count = 7810;

    public static final int tv_function_complete = 7811;

    public static final int tv_function_complete_grey = 7812;

    public static final int tv_function_retry = 7813;

    public static final int tv_key = 7814;

    public static final int tv_live = 7815;

    public static final int tv_mode_auto = 7816;

    public static final int tv_mode_manual = 7817;

    public static final int tv_page_mode = 7818;

    public static final int tv_production = 7819;

    public static final int tv_production_none = 7820;

    public static final int tv_progress = 7821;

    public static final int tv_prompt = 7822;

    public static final int tv_question = 7823;

    public static final int tv_read_speed = 7824;

    public static final int tv_record_tips = 7825;

    public static final int tv_rightBtn = 7826;

    public static final int tv_secondary = 7827;

    public static final int tv_senior_npc_title = 7828;

    public static final int tv_services = 7829;

    public static final int tv_succeed_count = 7830;

    public static final int tv_time = 7831;

    public static final int tv_tips = 7832;

    public static final int tv_tips_content = 7833;

    public static final int tv_tips_title = 7834;

    public static final int tv_title = 7835;

    public static final int tv_title_wrong = 7836;

    public static final int tv_total_correct = 7837;

    public static final int tv_total_duration = 7838;

    public static final int tv_total_num = 7839;

    public static final int tv_total_right = 7840;

    public static final int tv_uid = 7841;

    public static final int tv_upload_author = 7842;

    public static final int tv_upload_desc = 7843;

    public static final int tv_upload_num = 7844;

    public static final int tv_upload_title = 7845;

    public static final int tv_vaule = 7846;

    public static final int tv_version = 7847;

    public static final int tv_wrong_err_number = 7848;

    public static final int tv_wrong_right_number = 7849;

    public static final int type_circle = 7850;

    public static final int type_rect = 7851;

    public static final int uCrop = 7852;

    public static final int ucrop = 7853;

    public static final int ucrop_frame = 7854;

    public static final int ucrop_photobox = 7855;

    public static final int unchecked = 7856;

    public static final int undo = 7857;

    public static final int uniform = 7858;

    public static final int unit = 7859;

    public static final int unitySurfaceView = 7860;

    public static final int unlabeled = 7861;

    public static final int up = 7862;

    public static final int upper = 7863;

    public static final int useLogo = 7864;

    public static final int user_avatar = 7865;

    public static final int user_grade = 7866;

    public static final int user_info_confirm = 7867;

    public static final int user_name = 7868;

    public static final int user_note_count = 7869;

    public static final int user_note_des = 7870;

    public static final int user_note_unit = 7871;

    public static final int user_privacy = 7872;

    public static final int user_sex_man = 7873;

    public static final int user_sex_woman = 7874;

    public static final int utvBottomIconView = 7875;

    public static final int utvLeftIconView = 7876;

    public static final int utvRightIconView = 7877;

    public static final int utvTopIconView = 7878;

    public static final int v_mask = 7879;

    public static final int v_masker = 7880;

    public static final int v_select = 7881;

    public static final int vertical = 7882;

    public static final int video = 7883;

    public static final int video_ready_Img = 7884;

    public static final int video_ready_txt = 7885;

    public static final int video_skip = 7886;

    public static final int video_view = 7887;

    public static final int viewBlank = 7888;

    public static final int viewPager = 7889;

    public static final int view_bg = 7890;

    public static final int view_front_material_fill = 7891;

    public static final int view_item = 7892;

    public static final int view_offset_helper = 7893;

    public static final int view_overlay = 7894;

    public static final int view_report = 7895;

    public static final int view_stone_energy_info = 7896;

    public static final int view_stub = 7897;

    public static final int view_tree_lifecycle_owner = 7898;

    public static final int view_tree_on_back_pressed_dispatcher_owner = 7899;

    public static final int view_tree_saved_state_registry_owner = 7900;

    public static final int view_tree_view_model_store_owner = 7901;

    public static final int view_tv_total_duration_left_divider = 7902;

    public static final int view_tv_total_duration_right_divider = 7903;

    public static final int viewpager = 7904;

    public static final int visible = 7905;

    public static final int visible_removing_fragment_view_tag = 7906;

    public static final int wait_me = 7907;

    public static final int wait_me_guide = 7908;

    public static final int wait_me_guide_hand = 7909;

    public static final int wait_me_guide_lav = 7910;

    public static final int wait_me_guide_space = 7911;

    public static final int waiting = 7912;

    public static final int withText = 7913;

    public static final int withinBounds = 7914;

    public static final int word_count = 7915;

    public static final int word_count_des = 7916;

    public static final int wrap = 7917;

    public static final int wrap_content = 7918;

    public static final int wrap_reverse = 7919;

    public static final int wrapper_controls = 7920;

    public static final int wrapper_reset_rotate = 7921;

    public static final int wrapper_rotate_by_angle = 7922;

    public static final int wrapper_states = 7923;

    public static final int year = 7924;

    /**
     * 7925 ends the id range. The string block that follows is written in hexadecimal and starts
     * higher.
     */
    public static final int zero_corner_chip = 7925;
    }
    /**
     * String values are written in hexadecimal, with a double space between static and final that
     * has no effect. The first, 0x20c9, is 8192 + 201 = 8393 in decimal. The last, 0x2268 on the
     * parsing_upload_information_failure field, is 8808. That makes 416 consecutive values for 416
     * lines.
     */
    public static final class string {
        /**
         * The literal 0x20c9 equals decimal 8393. The radix of a literal changes only how the
         * number is spelled, not the int the compiler stores.
         */
        public static  final int abc_action_bar_home_description = 0x20c9;
        public static  final int abc_action_bar_home_description_format = 0x20ca;
        public static  final int abc_action_bar_home_subtitle_description_format = 0x20cb;
        public static  final int abc_action_bar_up_description = 0x20cc;
        public static  final int abc_action_menu_overflow_description = 0x20cd;
        public static  final int abc_action_mode_done = 0x20ce;
        public static  final int abc_activity_chooser_view_see_all = 0x20cf;
        public static  final int abc_activitychooserview_choose_application = 0x20d0;
        public static  final int abc_capital_off = 0x20d1;
        public static  final int abc_capital_on = 0x20d2;
        public static  final int abc_font_family_body_1_material = 0x20d3;
        public static  final int abc_font_family_body_2_material = 0x20d4;
        public static  final int abc_font_family_button_material = 0x20d5;
        public static  final int abc_font_family_caption_material = 0x20d6;
        public static  final int abc_font_family_display_1_material = 0x20d7;
        public static  final int abc_font_family_display_2_material = 0x20d8;
        public static  final int abc_font_family_display_3_material = 0x20d9;
        public static  final int abc_font_family_display_4_material = 0x20da;
        public static  final int abc_font_family_headline_material = 0x20db;
        public static  final int abc_font_family_menu_material = 0x20dc;
        public static  final int abc_font_family_subhead_material = 0x20dd;
        public static  final int abc_font_family_title_material = 0x20de;
        public static  final int abc_menu_alt_shortcut_label = 0x20df;
        public static  final int abc_menu_ctrl_shortcut_label = 0x20e0;
        public static  final int abc_menu_delete_shortcut_label = 0x20e1;
        public static  final int abc_menu_enter_shortcut_label = 0x20e2;
        public static  final int abc_menu_function_shortcut_label = 0x20e3;
        public static  final int abc_menu_meta_shortcut_label = 0x20e4;
        public static  final int abc_menu_shift_shortcut_label = 0x20e5;
        public static  final int abc_menu_space_shortcut_label = 0x20e6;
        public static  final int abc_menu_sym_shortcut_label = 0x20e7;
        public static  final int abc_prepend_shortcut_label = 0x20e8;
        public static  final int abc_search_hint = 0x20e9;
        public static  final int abc_searchview_description_clear = 0x20ea;
        public static  final int abc_searchview_description_query = 0x20eb;
        public static  final int abc_searchview_description_search = 0x20ec;
        public static  final int abc_searchview_description_submit = 0x20ed;
        public static  final int abc_searchview_description_voice = 0x20ee;
        public static  final int abc_shareactionprovider_share_with = 0x20ef;
        public static  final int abc_shareactionprovider_share_with_application = 0x20f0;
        public static  final int abc_toolbar_collapse_description = 0x20f1;
        public static  final int acc_format_converter_acc_encode_exception_x = 0x20f2;
        public static  final int acc_format_converter_close_acc_encode_exception_x = 0x20f3;
        public static  final int acc_format_converter_encoder_thread_must_first_stop = 0x20f4;
        public static  final int acc_format_converter_init_audio_encoder_fail = 0x20f5;
        public static  final int account = 0x20f6;
        public static  final int account_cannot_buy = 0x20f7;
        public static  final int account_does_not_exist = 0x20f8;
        public static  final int account_external = 0x20f9;
        public static  final int account_info_text = 0x20fa;
        public static  final int account_jojo = 0x20fb;
        public static  final int account_page_title = 0x20fc;
        public static  final int address_information_is_invalid = 0x20fd;
        public static  final int ali_dns_parse_failed = 0x20fe;
        public static  final int all_camera_can_not_use = 0x20ff;
        public static  final int android_animations_lib_name = 0x2100;
        public static  final int androidx_camera_default_config_provider = 0x2101;
        public static  final int androidx_startup = 0x2102;
        public static  final int api_and_resource_environment = 0x2103;
        public static  final int app_is_upgrading_click_later = 0x2104;
        public static  final int app_name = 0x2105;
        public static  final int appbar_scrolling_view_behavior = 0x2106;
        public static  final int aria_create_download_task_fail = 0x2107;
        public static  final int aria_download_engine_download_fail_x = 0x2108;
        public static  final int aria_downloader_check_download_config_fail = 0x2109;
        public static  final int aria_downloader_download_fail = 0x210a;
        public static  final int auth_login = 0x210b;
        public static  final int back = 0x210c;
        public static  final int base_video_player_loading = 0x210d;
        public static  final int base_video_player_time_default = 0x210e;
        public static  final int beyond_score_can_only_support_720_definition = 0x210f;
        public static  final int bind_screen_capture_service_failed = 0x2110;
        public static  final int bottom_sheet_behavior = 0x2111;
        public static  final int bridge_camera_flashlight = 0x2112;
        public static  final int bridge_camera_full_line = 0x2113;
        public static  final int bridge_camera_full_mask = 0x2114;
        public static  final int bridge_camera_keep_level = 0x2115;
        public static  final int bridge_camera_picker = 0x2116;
        public static  final int bridge_camera_retake = 0x2117;
        public static  final int bridge_camera_scroll = 0x2118;
        public static  final int bridge_enable_emotion_identify_error = 0x2119;
        public static  final int brvah_app_name = 0x211a;
        public static  final int brvah_load_end = 0x211b;
        public static  final int brvah_load_failed = 0x211c;
        public static  final int brvah_loading = 0x211d;
        public static  final int cancel = 0x211e;
        public static  final int capture_fail = 0x211f;
        public static  final int capture_save_failed = 0x2120;
        public static  final int change_code_has_been_used = 0x2121;
        public static  final int character_counter_content_description = 0x2122;
        public static  final int character_counter_overflowed_content_description = 0x2123;
        public static  final int character_counter_pattern = 0x2124;
        public static  final int check_md5_fail = 0x2125;
        public static  final int check_review = 0x2126;
        public static  final int check_total_size_fail = 0x2127;
        public static  final int chip_text = 0x2128;
        public static  final int choose = 0x2129;
        public static  final int choose_count = 0x212a;
        public static  final int choose_max_num = 0x212b;
        public static  final int choose_picture_from_photos = 0x212c;
        public static  final int choose_production = 0x212d;
        public static  final int choose_production_none = 0x212e;
        public static  final int choose_topic = 0x212f;
        public static  final int circle_friends = 0x2130;
        public static  final int class_does_not_exist = 0x2131;
        public static  final int class_link_does_not_exist = 0x2132;
        public static  final int clear_text_end_icon_content_description = 0x2133;
        public static  final int close = 0x2134;
        public static  final int close_success = 0x2135;
        public static  final int commit = 0x2136;
        public static  final int commit_bug = 0x2137;
        public static  final int commit_bug_count_tips = 0x2138;
        public static  final int commit_succeed_tips = 0x2139;
        public static  final int commit_total_count = 0x213a;
        public static  final int commodity_information_is_invalid = 0x213b;
        public static  final int common_finished = 0x213c;
        public static  final int common_nav_tab = 0x213d;
        public static  final int common_permission_storage = 0x213e;
        public static  final int common_repo_no_setting_data = 0x213f;
        public static  final int common_router_path_not_match = 0x2140;
        public static  final int common_story_update = 0x2141;
        public static  final int common_study_complete = 0x2142;
        public static  final int common_study_data_upload_fail_exit = 0x2143;
        public static  final int common_study_data_uploading_exit = 0x2144;
        public static  final int common_study_data_uploading_fail_retry = 0x2145;
        public static  final int common_study_end_energy_stone_error_count_tips = 0x2146;
        public static  final int common_study_end_info_accumulate_correct = 0x2147;
        public static  final int common_study_end_info_accumulate_right = 0x2148;
        public static  final int common_study_input_hint = 0x2149;
        public static  final int common_study_input_send = 0x214a;
        public static  final int common_study_lesson_end_accumulate_right = 0x214b;
        public static  final int common_study_lesson_end_continuous_right_unit = 0x214c;
        public static  final int common_study_lesson_end_duration = 0x214d;
        public static  final int common_study_lesson_end_duration_unit = 0x214e;
        public static  final int common_study_lesson_end_max_continuous_right = 0x214f;
        public static  final int common_study_lesson_end_question_unit = 0x2150;
        public static  final int common_study_retry = 0x2151;
        public static  final int common_study_retry_lesson_end_accumulate_amend = 0x2152;
        public static  final int common_study_retry_lesson_end_accumulate_error = 0x2153;
        public static  final int common_study_step_load_complete = 0x2154;
        public static  final int common_study_step_setting_name = 0x2155;
        public static  final int common_study_step_setting_value = 0x2156;
        public static  final int common_study_step_setting_vod = 0x2157;
        public static  final int common_study_step_setting_vod_value = 0x2158;
        public static  final int common_study_step_video_error = 0x2159;
        public static  final int common_study_video_point_all_right = 0x215a;
        public static  final int common_study_video_point_destroyer_error = 0x215b;
        public static  final int common_study_video_point_eliminate_wrong_3 = 0x215c;
        public static  final int common_study_video_point_no = 0x215d;
        public static  final int common_study_video_point_question_end_4 = 0x215e;
        public static  final int common_study_video_point_un_all_right = 0x215f;
        public static  final int common_study_video_point_yes = 0x2160;
        public static  final int common_study_voice_draft_upload_record_voice_fail = 0x2161;
        public static  final int common_to_be_activated = 0x2162;
        public static  final int config_params_error = 0x2163;
        public static  final int configuration_does_not_exist = 0x2164;
        public static  final int configure = 0x2165;
        public static  final int confirm = 0x2166;
        public static  final int connection_error = 0x2167;
        public static  final int continue_mark = 0x2168;
        public static  final int conversion_code_already_is_invalid = 0x2169;
        public static  final int conversion_code_does_not_support = 0x216a;
        public static  final int conversion_code_is_already_in_use = 0x216b;
        public static  final int conversion_code_is_invalid = 0x216c;
        public static  final int copy = 0x216d;
        public static  final int copy_temp_file_error = 0x216e;
        public static  final int course_number = 0x216f;
        public static  final int course_section_does_not_exist = 0x2170;
        public static  final int create_download_file_parent_dir_fail = 0x2171;
        public static  final int current_environment_info = 0x2172;
        public static  final int date_utils_age_one_month = 0x2173;
        public static  final int date_utils_day_before = 0x2174;
        public static  final int date_utils_friday = 0x2175;
        public static  final int date_utils_friday_1 = 0x2176;
        public static  final int date_utils_hour = 0x2177;
        public static  final int date_utils_hour_before = 0x2178;
        public static  final int date_utils_minute = 0x2179;
        public static  final int date_utils_minute_before = 0x217a;
        public static  final int date_utils_monday = 0x217b;
        public static  final int date_utils_monday_1 = 0x217c;
        public static  final int date_utils_one_year_before = 0x217d;
        public static  final int date_utils_per_month = 0x217e;
        public static  final int date_utils_saturday = 0x217f;
        public static  final int date_utils_saturday_1 = 0x2180;
        public static  final int date_utils_second = 0x2181;
        public static  final int date_utils_second_before = 0x2182;
        public static  final int date_utils_sunday = 0x2183;
        public static  final int date_utils_sunday_1 = 0x2184;
        public static  final int date_utils_the_age = 0x2185;
        public static  final int date_utils_thursday = 0x2186;
        public static  final int date_utils_thursday_1 = 0x2187;
        public static  final int date_utils_tuesday = 0x2188;
        public static  final int date_utils_tuesday_1 = 0x2189;
        public static  final int date_utils_wednesday = 0x218a;
        public static  final int date_utils_wednesday_1 = 0x218b;
        public static  final int date_utils_week_before = 0x218c;
        public static  final int date_utils_zero_second = 0x218d;
        public static  final int default_upgrade_message = 0x218e;
        public static  final int default_upgrade_title = 0x218f;
        public static  final int delete_pre_file_fail = 0x2190;
        public static  final int delete_this_data = 0x2191;
        public static  final int device_not_support_eye_protect = 0x2192;
        public static  final int dialog_loading = 0x2193;
        public static  final int dialog_title = 0x2194;
        public static  final int done = 0x2195;
        public static  final int dont_worry_try_refreshing_page = 0x2196;
        public static  final int download_to_temp_file_fail = 0x2197;
        public static  final int drop_down_began_to_refresh = 0x2198;
        public static  final int e_mail = 0x2199;
        public static  final int emotion_recognize = 0x219a;
        public static  final int emotion_recognize_no_camera_permission = 0x219b;
        public static  final int encode_init_error_contact_teacher_tips = 0x219c;
        public static  final int environment_switch = 0x219d;
        public static  final int error = 0x219e;
        public static  final int error_gif = 0x219f;
        public static  final int error_icon_content_description = 0x21a0;
        public static  final int examine_level_1 = 0x21a1;
        public static  final int examine_level_2 = 0x21a2;
        public static  final int examine_level_3 = 0x21a3;
        public static  final int examine_level_4 = 0x21a4;
        public static  final int exchange_encounters_an_error = 0x21a5;
        public static  final int exo_download_completed = 0x21a6;
        public static  final int exo_download_description = 0x21a7;
        public static  final int exo_download_downloading = 0x21a8;
        public static  final int exo_download_failed = 0x21a9;
        public static  final int exo_download_notification_channel_name = 0x21aa;
        public static  final int exo_download_paused = 0x21ab;
        public static  final int exo_download_paused_for_network = 0x21ac;
        public static  final int exo_download_paused_for_wifi = 0x21ad;
        public static  final int exo_download_removing = 0x21ae;
        public static  final int explain_video_again = 0x21af;
        public static  final int explain_video_answer_again = 0x21b0;
        public static  final int explain_video_done = 0x21b1;
        public static  final int explain_video_next_question = 0x21b2;
        public static  final int explain_video_watch_again = 0x21b3;
        public static  final int exposed_dropdown_menu_content_description = 0x21b4;
        public static  final int fab_transformation_scrim_behavior = 0x21b5;
        public static  final int fab_transformation_sheet_behavior = 0x21b6;
        public static  final int file_util_pcm_file_missing = 0x21b7;
        public static  final int file_util_pcm_merge_file_create_fail = 0x21b8;
        public static  final int flawless_screen_shot_acting = 0x21b9;
        public static  final int flawless_system_error = 0x21ba;
        public static  final int fragmentation_stack_help = 0x21bb;
        public static  final int fragmentation_stack_view = 0x21bc;
        public static  final int fuc_util_get_result_error_jump_tips = 0x21bd;
        public static  final int fuc_util_lower_version_tips = 0x21be;
        public static  final int fuc_util_no_dictation_resource_jump_tips = 0x21bf;
        public static  final int game_upgrade_desc_default = 0x21c0;
        public static  final int game_view_content_description = 0x21c1;
        public static  final int get_failed = 0x21c2;
        public static  final int get_ip_by_ali_cdn = 0x21c3;
        public static  final int get_ip_by_tx_cdn = 0x21c4;
        public static  final int get_latest_address_error = 0x21c5;
        public static  final int get_network_data_fail = 0x21c6;
        public static  final int gift_has_been_offline = 0x21c7;
        public static  final int go_to_system_settings = 0x21c8;
        public static  final int hide_bottom_view_on_scroll_behavior = 0x21c9;
        public static  final int hint_course_dir_id = 0x21ca;
        public static  final int hint_lesson_dir_id = 0x21cb;
        public static  final int http_error_code_address_invalid = 0x21cc;
        public static  final int http_error_code_child_account_can_not_buy = 0x21cd;
        public static  final int http_error_code_class_course_arrange_not_exist = 0x21ce;
        public static  final int http_error_code_class_hour_not_exist = 0x21cf;
        public static  final int http_error_code_class_not_exist = 0x21d0;
        public static  final int http_error_code_config_not_exist = 0x21d1;
        public static  final int http_error_code_course_not_exist = 0x21d2;
        public static  final int http_error_code_course_section_not_exist = 0x21d3;
        public static  final int http_error_code_course_step_not_exist = 0x21d4;
        public static  final int http_error_code_decode_upload_group_info_fail = 0x21d5;
        public static  final int http_error_code_exchange_code_already_invalid = 0x21d6;
        public static  final int http_error_code_exchange_code_invalid = 0x21d7;
        public static  final int http_error_code_exchange_code_is_already_used = 0x21d8;
        public static  final int http_error_code_exchange_code_is_used = 0x21d9;
        public static  final int http_error_code_exchange_code_not_support = 0x21da;
        public static  final int http_error_code_exchange_error = 0x21db;
        public static  final int http_error_code_gift_info_invalid = 0x21dc;
        public static  final int http_error_code_gift_is_off_line = 0x21dd;
        public static  final int http_error_code_integral_not_enough = 0x21de;
        public static  final int http_error_code_invalid_package_name = 0x21df;
        public static  final int http_error_code_link_error = 0x21e0;
        public static  final int http_error_code_main_account_not_exist = 0x21e1;
        public static  final int http_error_code_net_request_fail = 0x21e2;
        public static  final int http_error_code_parameter_error = 0x21e3;
        public static  final int http_error_code_product_info_invalid = 0x21e4;
        public static  final int http_error_code_request_method_not_support = 0x21e5;
        public static  final int http_error_code_system_error = 0x21e6;
        public static  final int http_error_code_unknown_course_step_type = 0x21e7;
        public static  final int http_error_code_user_get_coupon_fail = 0x21e8;
        public static  final int http_error_code_user_have_already_receive_course = 0x21e9;
        public static  final int http_error_code_user_have_no_finish_course = 0x21ea;
        public static  final int http_error_code_user_info_has_error = 0x21eb;
        public static  final int http_error_code_user_info_overdue = 0x21ec;
        public static  final int http_error_code_user_is_kicked_off = 0x21ed;
        public static  final int http_error_code_user_message_not_exist = 0x21ee;
        public static  final int http_error_code_user_not_exist = 0x21ef;
        public static  final int http_error_code_user_unlock_course = 0x21f0;
        public static  final int icon_content_description = 0x21f1;
        public static  final int in_class_user = 0x21f2;
        public static  final int init_emotion_identify_failure = 0x21f3;
        public static  final int input_course_dir_id = 0x21f4;
        public static  final int input_hint_annotation = 0x21f5;
        public static  final int input_lesson_dir_id = 0x21f6;
        public static  final int invalid_package_name = 0x21f7;
        public static  final int item_view_role_description = 0x21f8;
        public static  final int know = 0x21f9;
        public static  final int lack_integral = 0x21fa;
        public static  final int live_in = 0x21fb;
        public static  final int local_file_not_exist = 0x21fc;
        public static  final int login = 0x21fd;
        public static  final int login_out = 0x21fe;
        public static  final int login_please = 0x21ff;
        public static  final int mark_bug = 0x2200;
        public static  final int material_slider_range_end = 0x2201;
        public static  final int material_slider_range_start = 0x2202;
        public static  final int mini_program_environment = 0x2203;
        public static  final int mp3_recorder_cur_device_not_support_recording = 0x2204;
        public static  final int mp3_recorder_illegal_file_storage_path = 0x2205;
        public static  final int mp3_recorder_log_tips_instance_x_state_x = 0x2206;
        public static  final int mp3_recorder_please_check_permissions_open = 0x2207;
        public static  final int mp3_recorder_record_setting_time_too_short = 0x2208;
        public static  final int mp3_recorder_recording = 0x2209;
        public static  final int mtrl_Amber = 0x220a;
        public static  final int mtrl_badge_numberless_content_description = 0x220b;
        public static  final int mtrl_blue = 0x220c;
        public static  final int mtrl_blue_grey = 0x220d;
        public static  final int mtrl_brown = 0x220e;
        public static  final int mtrl_chip_close_icon_content_description = 0x220f;
        public static  final int mtrl_cyan = 0x2210;
        public static  final int mtrl_deep_orange = 0x2211;
        public static  final int mtrl_deep_purple = 0x2212;
        public static  final int mtrl_exceed_max_badge_number_content_description = 0x2213;
        public static  final int mtrl_exceed_max_badge_number_suffix = 0x2214;
        public static  final int mtrl_green = 0x2215;
        public static  final int mtrl_grey = 0x2216;
        public static  final int mtrl_indigo = 0x2217;
        public static  final int mtrl_light_blue = 0x2218;
        public static  final int mtrl_light_green = 0x2219;
        public static  final int mtrl_lime = 0x221a;
        public static  final int mtrl_orange = 0x221b;
        public static  final int mtrl_picker_a11y_next_month = 0x221c;
        public static  final int mtrl_picker_a11y_prev_month = 0x221d;
        public static  final int mtrl_picker_announce_current_selection = 0x221e;
        public static  final int mtrl_picker_cancel = 0x221f;
        public static  final int mtrl_picker_confirm = 0x2220;
        public static  final int mtrl_picker_date_header_selected = 0x2221;
        public static  final int mtrl_picker_date_header_title = 0x2222;
        public static  final int mtrl_picker_date_header_unselected = 0x2223;
        public static  final int mtrl_picker_day_of_week_column_header = 0x2224;
        public static  final int mtrl_picker_invalid_format = 0x2225;
        public static  final int mtrl_picker_invalid_format_example = 0x2226;
        public static  final int mtrl_picker_invalid_format_use = 0x2227;
        public static  final int mtrl_picker_invalid_range = 0x2228;
        public static  final int mtrl_picker_navigate_to_year_description = 0x2229;
        public static  final int mtrl_picker_out_of_range = 0x222a;
        public static  final int mtrl_picker_range_header_only_end_selected = 0x222b;
        public static  final int mtrl_picker_range_header_only_start_selected = 0x222c;
        public static  final int mtrl_picker_range_header_selected = 0x222d;
        public static  final int mtrl_picker_range_header_title = 0x222e;
        public static  final int mtrl_picker_range_header_unselected = 0x222f;
        public static  final int mtrl_picker_save = 0x2230;
        public static  final int mtrl_picker_text_input_date_hint = 0x2231;
        public static  final int mtrl_picker_text_input_date_range_end_hint = 0x2232;
        public static  final int mtrl_picker_text_input_date_range_start_hint = 0x2233;
        public static  final int mtrl_picker_text_input_day_abbr = 0x2234;
        public static  final int mtrl_picker_text_input_month_abbr = 0x2235;
        public static  final int mtrl_picker_text_input_year_abbr = 0x2236;
        public static  final int mtrl_picker_toggle_to_calendar_input_mode = 0x2237;
        public static  final int mtrl_picker_toggle_to_day_selection = 0x2238;
        public static  final int mtrl_picker_toggle_to_text_input_mode = 0x2239;
        public static  final int mtrl_picker_toggle_to_year_selection = 0x223a;
        public static  final int mtrl_pink = 0x223b;
        public static  final int mtrl_purple = 0x223c;
        public static  final int mtrl_red = 0x223d;
        public static  final int mtrl_teal = 0x223e;
        public static  final int mtrl_white = 0x223f;
        public static  final int mtrl_yellow = 0x2240;
        public static  final int name = 0x2241;
        public static  final int nav_app_bar_navigate_up_description = 0x2242;
        public static  final int nav_app_bar_open_drawer_description = 0x2243;
        public static  final int network_err = 0x2244;
        public static  final int network_error = 0x2245;
        public static  final int network_unexpectedly_collapsed = 0x2246;
        public static  final int network_util_best_line = 0x2247;
        public static  final int network_util_cdn_test_speed_fail = 0x2248;
        public static  final int network_util_checking = 0x2249;
        public static  final int network_util_download_fail = 0x224a;
        public static  final int network_util_downloading = 0x224b;
        public static  final int network_util_fail = 0x224c;
        public static  final int network_util_get_fail = 0x224d;
        public static  final int network_util_ip_info = 0x224e;
        public static  final int network_util_machine_type = 0x224f;
        public static  final int network_util_net_type = 0x2250;
        public static  final int network_util_remain_disk_capacity = 0x2251;
        public static  final int network_util_success = 0x2252;
        public static  final int network_util_success_package_miss_x = 0x2253;
        public static  final int network_util_system_version = 0x2254;
        public static  final int network_util_video_decode = 0x2255;
        public static  final int network_util_x_download_speed = 0x2256;
        public static  final int network_util_x_fail = 0x2257;
        public static  final int next = 0x2258;
        public static  final int no_camera_permission = 0x2259;
        public static  final int no_class = 0x225a;
        public static  final int no_class_user = 0x225b;
        public static  final int no_course = 0x225c;
        public static  final int not_same_as_local_file = 0x225d;
        public static  final int not_support_action = 0x225e;
        public static  final int not_support_feature = 0x225f;
        public static  final int online_formal = 0x2260;
        public static  final int open_eyes_protect_but_no_camera_permission = 0x2261;
        public static  final int open_failure_callback_is_empty = 0x2262;
        public static  final int open_photos = 0x2263;
        public static  final int open_success = 0x2264;
        public static  final int parameter_error = 0x2265;
        public static  final int parse_failure = 0x2266;
        public static  final int parse_failure_tips = 0x2267;
        /**
         * 0x2268 (8808) is the last string value. The style block opens at 9567 in decimal.
         */
        public static  final int parsing_upload_information_failure = 0x2268;
    }
    /**
     * Style values start in decimal at 9567 and rise by one per line to 9768 at
     * Base_Widget_AppCompat_DrawerArrowToggle_Common. After a blank line the same block switches
     * to hexadecimal and carries on without breaking the sequence.
     */
    public static final class style {
    public static final int ActionBarBase = 9567;
    public static final int ActionBarTitleTextBase = 9568;
    public static final int ActivityTranslucent = 9569;
    public static final int AlertDialog_AppCompat = 9570;
    public static final int AlertDialog_AppCompat_Light = 9571;
    public static final int AndroidThemeColorAccentYellow = 9572;
    public static final int Animation_AppCompat_Dialog = 9573;
    public static final int Animation_AppCompat_DropDownUp = 9574;
    public static final int Animation_AppCompat_Tooltip = 9575;
    public static final int Animation_Design_BottomSheetDialog = 9576;
    public static final int Animation_MaterialComponents_BottomSheetDialog = 9577;
    public static final int AppBaseTheme = 9578;
    public static final int AppBaseTheme_Compat = 9579;
    public static final int AppConfigTheme = 9580;
    public static final int AppConfigTheme_Compat = 9581;
    public static final int AppRootTheme = 9582;
    public static final int AppRootTheme_Compat = 9583;
    public static final int AppTheme = 9584;
    public static final int AutoCompleteTextView = 9585;
    public static final int AutoCompleteTextViewBase = 9586;
    public static final int AutoCompleteTextViewBase_Compat = 9587;
    public static final int AutoCompleteTextView_Compat = 9588;
    public static final int BaseDialog = 9589;
    public static final int BaseUnityTheme = 9590;
    public static final int Base_AlertDialog_AppCompat = 9591;
    public static final int Base_AlertDialog_AppCompat_Light = 9592;
    public static final int Base_Animation_AppCompat_Dialog = 9593;
    public static final int Base_Animation_AppCompat_DropDownUp = 9594;
    public static final int Base_Animation_AppCompat_Tooltip = 9595;
    public static final int Base_CardView = 9596;
    public static final int Base_DialogWindowTitleBackground_AppCompat = 9597;
    public static final int Base_DialogWindowTitle_AppCompat = 9598;
    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon = 9599;
    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel = 9600;
    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text = 9601;
    public static final int Base_TextAppearance_AppCompat = 9602;
    public static final int Base_TextAppearance_AppCompat_Body1 = 9603;
    public static final int Base_TextAppearance_AppCompat_Body2 = 9604;
    public static final int Base_TextAppearance_AppCompat_Button = 9605;
    public static final int Base_TextAppearance_AppCompat_Caption = 9606;
    public static final int Base_TextAppearance_AppCompat_Display1 = 9607;
    public static final int Base_TextAppearance_AppCompat_Display2 = 9608;
    public static final int Base_TextAppearance_AppCompat_Display3 = 9609;
    public static final int Base_TextAppearance_AppCompat_Display4 = 9610;
    public static final int Base_TextAppearance_AppCompat_Headline = 9611;
    public static final int Base_TextAppearance_AppCompat_Inverse = 9612;
    public static final int Base_TextAppearance_AppCompat_Large = 9613;
    public static final int Base_TextAppearance_AppCompat_Large_Inverse = 9614;
    public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 9615;
    public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 9616;
    public static final int Base_TextAppearance_AppCompat_Medium = 9617;
    public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 9618;
    public static final int Base_TextAppearance_AppCompat_Menu = 9619;
    public static final int Base_TextAppearance_AppCompat_SearchResult = 9620;
    public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 9621;
    public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 9622;
    public static final int Base_TextAppearance_AppCompat_Small = 9623;
    public static final int Base_TextAppearance_AppCompat_Small_Inverse = 9624;
    public static final int Base_TextAppearance_AppCompat_Subhead = 9625;
    public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 9626;
    public static final int Base_TextAppearance_AppCompat_Title = 9627;
    public static final int Base_TextAppearance_AppCompat_Title_Inverse = 9628;
    public static final int Base_TextAppearance_AppCompat_Tooltip = 9629;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 9630;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 9631;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 9632;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 9633;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 9634;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 9635;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 9636;
    public static final int Base_TextAppearance_AppCompat_Widget_Button = 9637;
    public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 9638;
    public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = 9639;
    public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 9640;
    public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 9641;
    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 9642;
    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 9643;
    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 9644;
    public static final int Base_TextAppearance_AppCompat_Widget_Switch = 9645;
    public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 9646;
    public static final int Base_TextAppearance_MaterialComponents_Badge = 9647;
    public static final int Base_TextAppearance_MaterialComponents_Button = 9648;
    public static final int Base_TextAppearance_MaterialComponents_Headline6 = 9649;
    public static final int Base_TextAppearance_MaterialComponents_Subtitle2 = 9650;
    public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 9651;
    public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 9652;
    public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 9653;
    public static final int Base_ThemeOverlay_AppCompat = 9654;
    public static final int Base_ThemeOverlay_AppCompat_ActionBar = 9655;
    public static final int Base_ThemeOverlay_AppCompat_Dark = 9656;
    public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 9657;
    public static final int Base_ThemeOverlay_AppCompat_Dialog = 9658;
    public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 9659;
    public static final int Base_ThemeOverlay_AppCompat_Light = 9660;
    public static final int Base_ThemeOverlay_MaterialComponents_Dialog = 9661;
    public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert = 9662;
    public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert_Framework = 9663;
    public static final int Base_ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework = 9664;
    public static final int Base_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 9665;
    public static final int Base_ThemeOverlay_PrimaryPalette = 9666;
    public static final int Base_Theme_AppCompat = 9667;
    public static final int Base_Theme_AppCompat_CompactMenu = 9668;
    public static final int Base_Theme_AppCompat_Dialog = 9669;
    public static final int Base_Theme_AppCompat_DialogWhenLarge = 9670;
    public static final int Base_Theme_AppCompat_Dialog_Alert = 9671;
    public static final int Base_Theme_AppCompat_Dialog_FixedSize = 9672;
    public static final int Base_Theme_AppCompat_Dialog_MinWidth = 9673;
    public static final int Base_Theme_AppCompat_Light = 9674;
    public static final int Base_Theme_AppCompat_Light_DarkActionBar = 9675;
    public static final int Base_Theme_AppCompat_Light_Dialog = 9676;
    public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 9677;
    public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 9678;
    public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 9679;
    public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 9680;
    public static final int Base_Theme_Camera = 9681;
    public static final int Base_Theme_JoJo = 9682;
    public static final int Base_Theme_MaterialComponents = 9683;
    public static final int Base_Theme_MaterialComponents_Bridge = 9684;
    public static final int Base_Theme_MaterialComponents_CompactMenu = 9685;
    public static final int Base_Theme_MaterialComponents_Dialog = 9686;
    public static final int Base_Theme_MaterialComponents_DialogWhenLarge = 9687;
    public static final int Base_Theme_MaterialComponents_Dialog_Alert = 9688;
    public static final int Base_Theme_MaterialComponents_Dialog_Bridge = 9689;
    public static final int Base_Theme_MaterialComponents_Dialog_FixedSize = 9690;
    public static final int Base_Theme_MaterialComponents_Dialog_MinWidth = 9691;
    public static final int Base_Theme_MaterialComponents_Light = 9692;
    public static final int Base_Theme_MaterialComponents_Light_Bridge = 9693;
    public static final int Base_Theme_MaterialComponents_Light_DarkActionBar = 9694;
    public static final int Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 9695;
    public static final int Base_Theme_MaterialComponents_Light_Dialog = 9696;
    public static final int Base_Theme_MaterialComponents_Light_DialogWhenLarge = 9697;
    public static final int Base_Theme_MaterialComponents_Light_Dialog_Alert = 9698;
    public static final int Base_Theme_MaterialComponents_Light_Dialog_Bridge = 9699;
    public static final int Base_Theme_MaterialComponents_Light_Dialog_FixedSize = 9700;
    public static final int Base_Theme_MaterialComponents_Light_Dialog_MinWidth = 9701;
    public static final int Base_V11_ThemeOverlay_AppCompat_Dialog = 9702;
    public static final int Base_V11_Theme_AppCompat_Dialog = 9703;
    public static final int Base_V11_Theme_AppCompat_Light_Dialog = 9704;
    public static final int Base_V12_Widget_AppCompat_AutoCompleteTextView = 9705;
    public static final int Base_V12_Widget_AppCompat_EditText = 9706;
    public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog = 9707;
    public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert = 9708;
    public static final int Base_V14_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 9709;
    public static final int Base_V14_Theme_MaterialComponents = 9710;
    public static final int Base_V14_Theme_MaterialComponents_Bridge = 9711;
    public static final int Base_V14_Theme_MaterialComponents_Dialog = 9712;
    public static final int Base_V14_Theme_MaterialComponents_Dialog_Bridge = 9713;
    public static final int Base_V14_Theme_MaterialComponents_Light = 9714;
    public static final int Base_V14_Theme_MaterialComponents_Light_Bridge = 9715;
    public static final int Base_V14_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 9716;
    public static final int Base_V14_Theme_MaterialComponents_Light_Dialog = 9717;
    public static final int Base_V14_Theme_MaterialComponents_Light_Dialog_Bridge = 9718;
    public static final int Base_V21_ThemeOverlay_AppCompat_Dialog = 9719;
    public static final int Base_V21_Theme_AppCompat = 9720;
    public static final int Base_V21_Theme_AppCompat_Dialog = 9721;
    public static final int Base_V21_Theme_AppCompat_Light = 9722;
    public static final int Base_V21_Theme_AppCompat_Light_Dialog = 9723;
    public static final int Base_V21_Theme_MaterialComponents = 9724;
    public static final int Base_V21_Theme_MaterialComponents_Dialog = 9725;
    public static final int Base_V21_Theme_MaterialComponents_Light = 9726;
    public static final int Base_V21_Theme_MaterialComponents_Light_Dialog = 9727;
    public static final int Base_V22_Theme_AppCompat = 9728;
    public static final int Base_V22_Theme_AppCompat_Light = 9729;
    public static final int Base_V23_Theme_AppCompat = 9730;
    public static final int Base_V23_Theme_AppCompat_Light = 9731;
    public static final int Base_V26_Theme_AppCompat = 9732;
    public static final int Base_V26_Theme_AppCompat_Light = 9733;
    public static final int Base_V26_Widget_AppCompat_Toolbar = 9734;
    public static final int Base_V28_Theme_AppCompat = 9735;
    public static final int Base_V28_Theme_AppCompat_Light = 9736;
    public static final int Base_V7_ThemeOverlay_AppCompat_Dialog = 9737;
    public static final int Base_V7_Theme_AppCompat = 9738;
    public static final int Base_V7_Theme_AppCompat_Dialog = 9739;
    public static final int Base_V7_Theme_AppCompat_Light = 9740;
    public static final int Base_V7_Theme_AppCompat_Light_Dialog = 9741;
    public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView = 9742;
    public static final int Base_V7_Widget_AppCompat_EditText = 9743;
    public static final int Base_V7_Widget_AppCompat_Toolbar = 9744;
    public static final int Base_Widget_AppCompat_ActionBar = 9745;
    public static final int Base_Widget_AppCompat_ActionBar_Solid = 9746;
    public static final int Base_Widget_AppCompat_ActionBar_TabBar = 9747;
    public static final int Base_Widget_AppCompat_ActionBar_TabText = 9748;
    public static final int Base_Widget_AppCompat_ActionBar_TabView = 9749;
    public static final int Base_Widget_AppCompat_ActionButton = 9750;
    public static final int Base_Widget_AppCompat_ActionButton_CloseMode = 9751;
    public static final int Base_Widget_AppCompat_ActionButton_Overflow = 9752;
    public static final int Base_Widget_AppCompat_ActionMode = 9753;
    public static final int Base_Widget_AppCompat_ActivityChooserView = 9754;
    public static final int Base_Widget_AppCompat_AutoCompleteTextView = 9755;
    public static final int Base_Widget_AppCompat_Button = 9756;
    public static final int Base_Widget_AppCompat_ButtonBar = 9757;
    public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog = 9758;
    public static final int Base_Widget_AppCompat_Button_Borderless = 9759;
    public static final int Base_Widget_AppCompat_Button_Borderless_Colored = 9760;
    public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog = 9761;
    public static final int Base_Widget_AppCompat_Button_Colored = 9762;
    public static final int Base_Widget_AppCompat_Button_Small = 9763;
    public static final int Base_Widget_AppCompat_CompoundButton_CheckBox = 9764;
    public static final int Base_Widget_AppCompat_CompoundButton_RadioButton = 9765;
    public static final int Base_Widget_AppCompat_CompoundButton_Switch = 9766;
    public static final int Base_Widget_AppCompat_DrawerArrowToggle = 9767;
    public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common = 9768;

        /**
         * Here 0x2629 is 9728 + 41 = 9769, exactly one above the decimal 9768 two lines up. The
         * change of notation leaves the numbering unbroken.
         */
        public static final int Base_Widget_AppCompat_DropDownItem_Spinner = 0x2629;
        public static final int Base_Widget_AppCompat_EditText = 0x262a;
        public static final int Base_Widget_AppCompat_ImageButton = 0x262b;
        public static final int Base_Widget_AppCompat_Light_ActionBar = 0x262c;
        public static final int Base_Widget_AppCompat_Light_ActionBar_Solid = 0x262d;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar = 0x262e;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabText = 0x262f;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse = 0x2630;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabView = 0x2631;
        public static final int Base_Widget_AppCompat_Light_PopupMenu = 0x2632;
        public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow = 0x2633;
        public static final int Base_Widget_AppCompat_ListMenuView = 0x2634;
        public static final int Base_Widget_AppCompat_ListPopupWindow = 0x2635;
        public static final int Base_Widget_AppCompat_ListView = 0x2636;
        public static final int Base_Widget_AppCompat_ListView_DropDown = 0x2637;
        public static final int Base_Widget_AppCompat_ListView_Menu = 0x2638;
        public static final int Base_Widget_AppCompat_PopupMenu = 0x2639;
        public static final int Base_Widget_AppCompat_PopupMenu_Overflow = 0x263a;
        public static final int Base_Widget_AppCompat_PopupWindow = 0x263b;
        public static final int Base_Widget_AppCompat_ProgressBar = 0x263c;
        public static final int Base_Widget_AppCompat_ProgressBar_Horizontal = 0x263d;
        public static final int Base_Widget_AppCompat_RatingBar = 0x263e;
        public static final int Base_Widget_AppCompat_RatingBar_Indicator = 0x263f;
        public static final int Base_Widget_AppCompat_RatingBar_Small = 0x2640;
        public static final int Base_Widget_AppCompat_SearchView = 0x2641;
        public static final int Base_Widget_AppCompat_SearchView_ActionBar = 0x2642;
        public static final int Base_Widget_AppCompat_SeekBar = 0x2643;
        public static final int Base_Widget_AppCompat_SeekBar_Discrete = 0x2644;
        public static final int Base_Widget_AppCompat_Spinner = 0x2645;
        public static final int Base_Widget_AppCompat_Spinner_Underlined = 0x2646;
        public static final int Base_Widget_AppCompat_TextView = 0x2647;
        public static final int Base_Widget_AppCompat_TextView_SpinnerItem = 0x2648;
        public static final int Base_Widget_AppCompat_Toolbar = 0x2649;
        public static final int Base_Widget_AppCompat_Toolbar_Button_Navigation = 0x264a;
        public static final int Base_Widget_Design_TabLayout = 0x264b;
        public static final int Base_Widget_MaterialComponents_AutoCompleteTextView = 0x264c;
        public static final int Base_Widget_MaterialComponents_CheckedTextView = 0x264d;
        public static final int Base_Widget_MaterialComponents_Chip = 0x264e;
        public static final int Base_Widget_MaterialComponents_PopupMenu = 0x264f;
        public static final int Base_Widget_MaterialComponents_PopupMenu_ContextMenu = 0x2650;
        public static final int Base_Widget_MaterialComponents_PopupMenu_ListPopupWindow = 0x2651;
        public static final int Base_Widget_MaterialComponents_PopupMenu_Overflow = 0x2652;
        public static final int Base_Widget_MaterialComponents_Slider = 0x2653;
        public static final int Base_Widget_MaterialComponents_TextInputEditText = 0x2654;
        public static final int Base_Widget_MaterialComponents_TextInputLayout = 0x2655;
        public static final int Base_Widget_MaterialComponents_TextView = 0x2656;
        public static final int BottomSheetDialog = 0x2657;
        public static final int Bottom_up_Activity_Animation = 0x2658;
        public static final int Button = 0x2659;
        public static final int ButtonBase = 0x265a;
        public static final int ButtonBase_Compat = 0x265b;
        public static final int Button_Compat = 0x265c;
        public static final int CardView = 0x265d;
        public static final int CardView_Dark = 0x265e;
        public static final int CardView_Light = 0x265f;
        public static final int DialogActivity = 0x2660;
        public static final int DropDownListView = 0x2661;
        public static final int DropDownListViewBase = 0x2662;
        public static final int DropDownListViewBase_Compat = 0x2663;
        public static final int DropDownListView_Compat = 0x2664;
        public static final int EditText = 0x2665;
        public static final int EditTextBase = 0x2666;
        public static final int EditTextBase_Compat = 0x2667;
        public static final int EditText_Compat = 0x2668;
        public static final int EmptyTheme = 0x2669;
        public static final int Fade_Activity_Animation = 0x266a;
        public static final int GridView = 0x266b;
        public static final int GridViewBase = 0x266c;
        public static final int GridViewBase_Compat = 0x266d;
        public static final int GridView_Compat = 0x266e;
        public static final int ImageButton = 0x266f;
        public static final int ImageButtonBase = 0x2670;
        public static final int ImageButtonBase_Compat = 0x2671;
        public static final int ImageButton_Compat = 0x2672;
        public static final int ListView = 0x2673;
        public static final int ListViewBase = 0x2674;
        public static final int ListViewBase_Compat = 0x2675;
        public static final int ListView_Compat = 0x2676;
        public static final int MD_ActionButton = 0x2677;
        public static final int MD_Dark = 0x2678;
        public static final int MD_Dialog_Message = 0x2679;
        public static final int MD_Dialog_ScrollView_FrameContent = 0x267a;
        public static final int MD_Dialog_Title_Text = 0x267b;
        public static final int MD_Light = 0x267c;
        public static final int MD_ListItem = 0x267d;
        public static final int MD_ListItemText = 0x267e;
        public static final int MD_ListItemText_Choice = 0x267f;
        public static final int MD_ListItem_Choice = 0x2680;
        public static final int MD_ListItem_Control = 0x2681;
        public static final int MD_WindowAnimation = 0x2682;
        public static final int MaterialAlertDialog_MaterialComponents = 0x2683;
        public static final int MaterialAlertDialog_MaterialComponents_Body_Text = 0x2684;
        public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Calendar = 0x2685;
        public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Spinner = 0x2686;
        public static final int MaterialAlertDialog_MaterialComponents_Title_Icon = 0x2687;
        public static final int MaterialAlertDialog_MaterialComponents_Title_Icon_CenterStacked = 0x2688;
        public static final int MaterialAlertDialog_MaterialComponents_Title_Panel = 0x2689;
        public static final int MaterialAlertDialog_MaterialComponents_Title_Panel_CenterStacked = 0x268a;
        public static final int MaterialAlertDialog_MaterialComponents_Title_Text = 0x268b;
        public static final int MaterialAlertDialog_MaterialComponents_Title_Text_CenterStacked = 0x268c;
        public static final int OperateTextView = 0x268d;
        public static final int Platform_AppCompat = 0x268e;
        public static final int Platform_AppCompat_Light = 0x268f;
        public static final int Platform_MaterialComponents = 0x2690;
        public static final int Platform_MaterialComponents_Dialog = 0x2691;
        public static final int Platform_MaterialComponents_Light = 0x2692;
        public static final int Platform_MaterialComponents_Light_Dialog = 0x2693;
        public static final int Platform_ThemeOverlay_AppCompat = 0x2694;
        public static final int Platform_ThemeOverlay_AppCompat_Dark = 0x2695;
        public static final int Platform_ThemeOverlay_AppCompat_Light = 0x2696;
        public static final int Platform_V11_AppCompat = 0x2697;
        public static final int Platform_V11_AppCompat_Light = 0x2698;
        public static final int Platform_V14_AppCompat = 0x2699;
        public static final int Platform_V14_AppCompat_Light = 0x269a;
        public static final int Platform_V21_AppCompat = 0x269b;
        public static final int Platform_V21_AppCompat_Light = 0x269c;
        public static final int Platform_V25_AppCompat = 0x269d;
        public static final int Platform_V25_AppCompat_Light = 0x269e;
        public static final int Platform_Widget_AppCompat_Spinner = 0x269f;
        public static final int QMUI = 0x26a0;
        public static final int QMUITextAppearance = 0x26a1;
        public static final int QMUITextAppearance_GridItem = 0x26a2;
        public static final int QMUITextAppearance_GridItem_Small = 0x26a3;
        public static final int QMUITextAppearance_ListItem = 0x26a4;
        public static final int QMUITextAppearance_Title = 0x26a5;
        public static final int QMUITextAppearance_Title_Gray = 0x26a6;
        public static final int QMUITextAppearance_Title_Large = 0x26a7;
        public static final int QMUI_Animation = 0x26a8;
        public static final int QMUI_Animation_PopDownMenu = 0x26a9;
        public static final int QMUI_Animation_PopDownMenu_Center = 0x26aa;
        public static final int QMUI_Animation_PopDownMenu_Left = 0x26ab;
        public static final int QMUI_Animation_PopDownMenu_Right = 0x26ac;
        public static final int QMUI_Animation_PopUpMenu = 0x26ad;
        public static final int QMUI_Animation_PopUpMenu_Center = 0x26ae;
        public static final int QMUI_Animation_PopUpMenu_Left = 0x26af;
        public static final int QMUI_Animation_PopUpMenu_Right = 0x26b0;
        public static final int QMUI_BottomSheet = 0x26b1;
        public static final int QMUI_CollapsingTopBarLayoutCollapsed = 0x26b2;
        public static final int QMUI_CollapsingTopBarLayoutExpanded = 0x26b3;
        public static final int QMUI_CommonListItemView = 0x26b4;
        public static final int QMUI_Compat = 0x26b5;
        public static final int QMUI_Compat_NoActionBar = 0x26b6;
        public static final int QMUI_Dialog = 0x26b7;
        public static final int QMUI_Dialog_Action = 0x26b8;
        public static final int QMUI_Dialog_ActionContainer = 0x26b9;
        public static final int QMUI_Dialog_EditContent = 0x26ba;
        public static final int QMUI_Dialog_FullWidth = 0x26bb;
        public static final int QMUI_Dialog_FullWidth_NoAnimation = 0x26bc;
        public static final int QMUI_Dialog_MenuContainer = 0x26bd;
        public static final int QMUI_Dialog_MenuItem = 0x26be;
        public static final int QMUI_Dialog_MessageContent = 0x26bf;
        public static final int QMUI_Dialog_Title = 0x26c0;
        public static final int QMUI_Dialog_Wrapper = 0x26c1;
        public static final int QMUI_Dialog_Wrapper_FullScreen = 0x26c2;
        public static final int QMUI_GroupListSectionView = 0x26c3;
        public static final int QMUI_GroupListView = 0x26c4;
        public static final int QMUI_Loading = 0x26c5;
        public static final int QMUI_Loading_White = 0x26c6;
        public static final int QMUI_NoActionBar = 0x26c7;
        public static final int QMUI_PullRefreshLayout = 0x26c8;
        public static final int QMUI_QQFaceView = 0x26c9;
        public static final int QMUI_RadiusImageView = 0x26ca;
        public static final int QMUI_RoundButton = 0x26cb;
        public static final int QMUI_TabSegment = 0x26cc;
        public static final int QMUI_TipDialog = 0x26cd;
        public static final int QMUI_TipNew = 0x26ce;
        public static final int QMUI_TipPoint = 0x26cf;
        public static final int QMUI_TopBar = 0x26d0;
        public static final int RtlOverlay_DialogWindowTitle_AppCompat = 0x26d1;
        public static final int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem = 0x26d2;
        public static final int RtlOverlay_Widget_AppCompat_DialogTitle_Icon = 0x26d3;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem = 0x26d4;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup = 0x26d5;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Shortcut = 0x26d6;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_SubmenuArrow = 0x26d7;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text = 0x26d8;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Title = 0x26d9;
        public static final int RtlOverlay_Widget_AppCompat_SearchView_MagIcon = 0x26da;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown = 0x26db;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1 = 0x26dc;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2 = 0x26dd;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Query = 0x26de;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Text = 0x26df;
        public static final int RtlUnderlay_Widget_AppCompat_ActionButton = 0x26e0;
        public static final int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow = 0x26e1;
        public static final int ShapeAppearanceOverlay = 0x26e2;
        public static final int ShapeAppearanceOverlay_BottomLeftDifferentCornerSize = 0x26e3;
        public static final int ShapeAppearanceOverlay_BottomRightCut = 0x26e4;
        public static final int ShapeAppearanceOverlay_Cut = 0x26e5;
        public static final int ShapeAppearanceOverlay_DifferentCornerSize = 0x26e6;
        public static final int ShapeAppearanceOverlay_MaterialComponents_BottomSheet = 0x26e7;
        public static final int ShapeAppearanceOverlay_MaterialComponents_Chip = 0x26e8;
        public static final int ShapeAppearanceOverlay_MaterialComponents_ExtendedFloatingActionButton = 0x26e9;
        public static final int ShapeAppearanceOverlay_MaterialComponents_FloatingActionButton = 0x26ea;
        public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day = 0x26eb;
        public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Window_Fullscreen = 0x26ec;
        public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Year = 0x26ed;
        public static final int ShapeAppearanceOverlay_MaterialComponents_TextInputLayout_FilledBox = 0x26ee;
        public static final int ShapeAppearanceOverlay_TopLeftCut = 0x26ef;
        public static final int ShapeAppearanceOverlay_TopRightDifferentCornerSize = 0x26f0;
        public static final int ShapeAppearance_Flawless_LargeComponent = 0x26f1;
        public static final int ShapeAppearance_Flawless_MediumComponent = 0x26f2;
        public static final int ShapeAppearance_Flawless_SmallComponent = 0x26f3;
        public static final int ShapeAppearance_JoJo_LargeComponent = 0x26f4;
        public static final int ShapeAppearance_JoJo_MediumComponent = 0x26f5;
        public static final int ShapeAppearance_JoJo_SmallComponent = 0x26f6;
        public static final int ShapeAppearance_MaterialComponents = 0x26f7;
        public static final int ShapeAppearance_MaterialComponents_LargeComponent = 0x26f8;
        public static final int ShapeAppearance_MaterialComponents_MediumComponent = 0x26f9;
        public static final int ShapeAppearance_MaterialComponents_SmallComponent = 0x26fa;
        public static final int ShapeAppearance_MaterialComponents_Test = 0x26fb;
        public static final int ShapeAppearance_MaterialComponents_Tooltip = 0x26fc;
        public static final int SplashTheme = 0x26fd;
        public static final int TestStyleWithLineHeight = 0x26fe;
        public static final int TestStyleWithLineHeightAppearance = 0x26ff;
        public static final int TestStyleWithThemeLineHeightAttribute = 0x2700;
        public static final int TestStyleWithoutLineHeight = 0x2701;
        public static final int TestThemeWithLineHeight = 0x2702;
        public static final int TestThemeWithLineHeightDisabled = 0x2703;
        public static final int Test_ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day = 0x2704;
        public static final int Test_Theme_MaterialComponents_MaterialCalendar = 0x2705;
        public static final int Test_Widget_MaterialComponents_MaterialCalendar = 0x2706;
        public static final int Test_Widget_MaterialComponents_MaterialCalendar_Day = 0x2707;
        public static final int Test_Widget_MaterialComponents_MaterialCalendar_Day_Selected = 0x2708;
        public static final int TextAppearanceBase = 0x2709;
        public static final int TextAppearance_AppCompat = 0x270a;
        public static final int TextAppearance_AppCompat_Body1 = 0x270b;
        public static final int TextAppearance_AppCompat_Body2 = 0x270c;
        public static final int TextAppearance_AppCompat_Button = 0x270d;
        public static final int TextAppearance_AppCompat_Caption = 0x270e;
        public static final int TextAppearance_AppCompat_Display1 = 0x270f;
        public static final int TextAppearance_AppCompat_Display2 = 0x2710;
        public static final int TextAppearance_AppCompat_Display3 = 0x2711;
        public static final int TextAppearance_AppCompat_Display4 = 0x2712;
        public static final int TextAppearance_AppCompat_Headline = 0x2713;
        public static final int TextAppearance_AppCompat_Inverse = 0x2714;
        public static final int TextAppearance_AppCompat_Large = 0x2715;
        public static final int TextAppearance_AppCompat_Large_Inverse = 0x2716;
        public static final int TextAppearance_AppCompat_Light_SearchResult_Subtitle = 0x2717;
        public static final int TextAppearance_AppCompat_Light_SearchResult_Title = 0x2718;
        public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 0x2719;
        public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 0x271a;
        public static final int TextAppearance_AppCompat_Medium = 0x271b;
        public static final int TextAppearance_AppCompat_Medium_Inverse = 0x271c;
        public static final int TextAppearance_AppCompat_Menu = 0x271d;
        public static final int TextAppearance_AppCompat_Notification = 0x271e;
        public static final int TextAppearance_AppCompat_Notification_Info = 0x271f;
        public static final int TextAppearance_AppCompat_Notification_Info_Media = 0x2720;
        public static final int TextAppearance_AppCompat_Notification_Line2 = 0x2721;
        public static final int TextAppearance_AppCompat_Notification_Line2_Media = 0x2722;
        public static final int TextAppearance_AppCompat_Notification_Media = 0x2723;
        public static final int TextAppearance_AppCompat_Notification_Time = 0x2724;
        public static final int TextAppearance_AppCompat_Notification_Time_Media = 0x2725;
        public static final int TextAppearance_AppCompat_Notification_Title = 0x2726;
        public static final int TextAppearance_AppCompat_Notification_Title_Media = 0x2727;
        public static final int TextAppearance_AppCompat_SearchResult_Subtitle = 0x2728;
        public static final int TextAppearance_AppCompat_SearchResult_Title = 0x2729;
        public static final int TextAppearance_AppCompat_Small = 0x272a;
        public static final int TextAppearance_AppCompat_Small_Inverse = 0x272b;
        public static final int TextAppearance_AppCompat_Subhead = 0x272c;
        public static final int TextAppearance_AppCompat_Subhead_Inverse = 0x272d;
        public static final int TextAppearance_AppCompat_Title = 0x272e;
        public static final int TextAppearance_AppCompat_Title_Inverse = 0x272f;
        public static final int TextAppearance_AppCompat_Tooltip = 0x2730;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Menu = 0x2731;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 0x2732;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 0x2733;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Title = 0x2734;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 0x2735;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 0x2736;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse = 0x2737;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Title = 0x2738;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse = 0x2739;
        public static final int TextAppearance_AppCompat_Widget_Button = 0x273a;
        public static final int TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 0x273b;
        public static final int TextAppearance_AppCompat_Widget_Button_Colored = 0x273c;
        public static final int TextAppearance_AppCompat_Widget_Button_Inverse = 0x273d;
        public static final int TextAppearance_AppCompat_Widget_DropDownItem = 0x273e;
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Header = 0x273f;
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Large = 0x2740;
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Small = 0x2741;
        public static final int TextAppearance_AppCompat_Widget_Switch = 0x2742;
        public static final int TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 0x2743;
        public static final int TextAppearance_Compat_Notification = 0x2744;
        public static final int TextAppearance_Compat_Notification_Info = 0x2745;
        public static final int TextAppearance_Compat_Notification_Info_Media = 0x2746;
        public static final int TextAppearance_Compat_Notification_Line2 = 0x2747;
        public static final int TextAppearance_Compat_Notification_Line2_Media = 0x2748;
        public static final int TextAppearance_Compat_Notification_Media = 0x2749;
        public static final int TextAppearance_Compat_Notification_Time = 0x274a;
        public static final int TextAppearance_Compat_Notification_Time_Media = 0x274b;
        public static final int TextAppearance_Compat_Notification_Title = 0x274c;
        public static final int TextAppearance_Compat_Notification_Title_Media = 0x274d;
        public static final int TextAppearance_Design_CollapsingToolbar_Expanded = 0x274e;
        public static final int TextAppearance_Design_Counter = 0x274f;
        public static final int TextAppearance_Design_Counter_Overflow = 0x2750;
        public static final int TextAppearance_Design_Error = 0x2751;
        public static final int TextAppearance_Design_HelperText = 0x2752;
        public static final int TextAppearance_Design_Hint = 0x2753;
        public static final int TextAppearance_Design_Placeholder = 0x2754;
        public static final int TextAppearance_Design_Prefix = 0x2755;
        public static final int TextAppearance_Design_Snackbar_Message = 0x2756;
        public static final int TextAppearance_Design_Suffix = 0x2757;
        public static final int TextAppearance_Design_Tab = 0x2758;
        public static final int TextAppearance_Flawless_BaseOutlineButton = 0x2759;
        public static final int TextAppearance_JoJo_BaseButton = 0x275a;
        public static final int TextAppearance_JoJo_BaseButton_WeChat = 0x275b;
        public static final int TextAppearance_JoJo_BaseOutlineButton = 0x275c;
        public static final int TextAppearance_JoJo_BaseText = 0x275d;
        public static final int TextAppearance_JoJo_BaseTextButton = 0x275e;
        public static final int TextAppearance_JoJo_BaseTextButton_Wechat = 0x275f;
        public static final int TextAppearance_JoJo_BaseText_BrownOne = 0x2760;
        public static final int TextAppearance_JoJo_BaseText_TextView = 0x2761;
        public static final int TextAppearance_JoJo_BaseText_TextView_Black = 0x2762;
        /**
         * 0x2763 equals decimal 10083. The next field continues at 10084, though it is spelled
         * differently.
         */
        public static final int TextAppearance_JoJo_BaseText_TextView_Black_One = 0x2763;

        /**
         * The literal 0x00002764 has leading zeros but is the same int as 0x2764, decimal 10084.
         * It follows 0x2763 on the previous field. The spaces around the equals sign are also
         * dropped from here on, which changes nothing.
         */
        public static final int TextAppearance_JoJo_BaseText_TextView_Blue=0x00002764;
        public static final int TextAppearance_JoJo_BaseText_TextView_Body_1=0x00002765;
        public static final int TextAppearance_JoJo_BaseText_TextView_Body_1_BlackOne=0x00002766;
        public static final int TextAppearance_JoJo_BaseText_TextView_Body_1_BrownOne=0x00002767;
        public static final int TextAppearance_JoJo_BaseText_TextView_Body_1_Gray1=0x00002768;
        public static final int TextAppearance_JoJo_BaseText_TextView_Body_1_Gray3=0x00002769;
        public static final int TextAppearance_JoJo_BaseText_TextView_Body_1_White=0x0000276a;
        public static final int TextAppearance_JoJo_BaseText_TextView_Body_1_Yellow=0x0000276b;
        public static final int TextAppearance_JoJo_BaseText_TextView_Bold=0x0000276c;
        public static final int TextAppearance_JoJo_BaseText_TextView_Bold_Big=0x0000276d;
        public static final int TextAppearance_JoJo_BaseText_TextView_Bold_Big_Black=0x0000276e;
        public static final int TextAppearance_JoJo_BaseText_TextView_Bold_Big_Brown=0x0000276f;
        public static final int TextAppearance_JoJo_BaseText_TextView_Bold_Black1=0x00002770;
        public static final int TextAppearance_JoJo_BaseText_TextView_Bold_Brown=0x00002771;
        public static final int TextAppearance_JoJo_BaseText_TextView_Bold_Content=0x00002772;
        public static final int TextAppearance_JoJo_BaseText_TextView_Bold_Content_Red=0x00002773;
        public static final int TextAppearance_JoJo_BaseText_TextView_Bold_DialogTitle=0x00002774;
        public static final int TextAppearance_JoJo_BaseText_TextView_Bold_DialogTitleLight=0x00002775;
        public static final int TextAppearance_JoJo_BaseText_TextView_Bold_HeadLine=0x00002776;
        public static final int TextAppearance_JoJo_BaseText_TextView_Bold_HeadLine2=0x00002777;
        public static final int TextAppearance_JoJo_BaseText_TextView_Bold_HeadLine_Couponred=0x00002778;
        public static final int TextAppearance_JoJo_BaseText_TextView_Bold_Large=0x00002779;
        public static final int TextAppearance_JoJo_BaseText_TextView_Bold_Large1=0x0000277a;
        public static final int TextAppearance_JoJo_BaseText_TextView_Bold_Large_Black=0x0000277b;
        public static final int TextAppearance_JoJo_BaseText_TextView_Bold_Large_White=0x0000277c;
        public static final int TextAppearance_JoJo_BaseText_TextView_Bold_Light=0x0000277d;
        public static final int TextAppearance_JoJo_BaseText_TextView_Bold_Min=0x0000277e;
        public static final int TextAppearance_JoJo_BaseText_TextView_Bold_Min_Couponred=0x0000277f;
        public static final int TextAppearance_JoJo_BaseText_TextView_Bold_Orange=0x00002780;
        public static final int TextAppearance_JoJo_BaseText_TextView_Bold_Origin=0x00002781;
        public static final int TextAppearance_JoJo_BaseText_TextView_Bold_Red=0x00002782;
        public static final int TextAppearance_JoJo_BaseText_TextView_Bold_Red2=0x00002783;
        public static final int TextAppearance_JoJo_BaseText_TextView_Bold_Small=0x00002784;
        public static final int TextAppearance_JoJo_BaseText_TextView_Bold_Small_Light=0x00002785;
        public static final int TextAppearance_JoJo_BaseText_TextView_Bold_Small_Orange=0x00002786;
        public static final int TextAppearance_JoJo_BaseText_TextView_Bold_Small_White=0x00002787;
        public static final int TextAppearance_JoJo_BaseText_TextView_Bold_Tip=0x00002788;
        public static final int TextAppearance_JoJo_BaseText_TextView_Bold_Tip_Brown=0x00002789;
        public static final int TextAppearance_JoJo_BaseText_TextView_Bold_Tip_Brown2=0x0000278a;
        public static final int TextAppearance_JoJo_BaseText_TextView_Bold_Tip_Couponred=0x0000278b;
        public static final int TextAppearance_JoJo_BaseText_TextView_Bold_Tip_Grey=0x0000278c;
        public static final int TextAppearance_JoJo_BaseText_TextView_Bold_Tip_Light=0x0000278d;
        public static final int TextAppearance_JoJo_BaseText_TextView_Bold_Tip_Red=0x0000278e;
        public static final int TextAppearance_JoJo_BaseText_TextView_Bold_Tip_white=0x0000278f;
        public static final int TextAppearance_JoJo_BaseText_TextView_Bold_White=0x00002790;
        public static final int TextAppearance_JoJo_BaseText_TextView_Bold_body_1=0x00002791;
        public static final int TextAppearance_JoJo_BaseText_TextView_Bold_body_1_Empty=0x00002792;
        public static final int TextAppearance_JoJo_BaseText_TextView_Bold_body_1_White=0x00002793;
        public static final int TextAppearance_JoJo_BaseText_TextView_Bold_body_2=0x00002794;
        public static final int TextAppearance_JoJo_BaseText_TextView_Bold_body_2_Brown=0x00002795;
        public static final int TextAppearance_JoJo_BaseText_TextView_Bold_body_2_White=0x00002796;
        public static final int TextAppearance_JoJo_BaseText_TextView_Bold_body_3=0x00002797;
        public static final int TextAppearance_JoJo_BaseText_TextView_Brown=0x00002798;
        public static final int TextAppearance_JoJo_BaseText_TextView_Error=0x00002799;
        public static final int TextAppearance_JoJo_BaseText_TextView_Gray1=0x0000279a;
        public static final int TextAppearance_JoJo_BaseText_TextView_Gray3=0x0000279b;
        public static final int TextAppearance_JoJo_BaseText_TextView_Grey=0x0000279c;
        public static final int TextAppearance_JoJo_BaseText_TextView_HeadLine2=0x0000279d;
        public static final int TextAppearance_JoJo_BaseText_TextView_Large=0x0000279e;
        public static final int TextAppearance_JoJo_BaseText_TextView_Large2=0x0000279f;
        public static final int TextAppearance_JoJo_BaseText_TextView_Large2_Error=0x000027a0;
        public static final int TextAppearance_JoJo_BaseText_TextView_Large_Brow=0x000027a1;
        public static final int TextAppearance_JoJo_BaseText_TextView_Large_Brown=0x000027a2;
        public static final int TextAppearance_JoJo_BaseText_TextView_Large_Gay=0x000027a3;
        public static final int TextAppearance_JoJo_BaseText_TextView_Large_Light=0x000027a4;
        public static final int TextAppearance_JoJo_BaseText_TextView_Large_White=0x000027a5;
        public static final int TextAppearance_JoJo_BaseText_TextView_Light=0x000027a6;
        public static final int TextAppearance_JoJo_BaseText_TextView_Min=0x000027a7;
        public static final int TextAppearance_JoJo_BaseText_TextView_Min_Couponred=0x000027a8;
        public static final int TextAppearance_JoJo_BaseText_TextView_Red=0x000027a9;
        public static final int TextAppearance_JoJo_BaseText_TextView_Red_Body_One=0x000027aa;
        public static final int TextAppearance_JoJo_BaseText_TextView_Small=0x000027ab;
        public static final int TextAppearance_JoJo_BaseText_TextView_Small_Brown=0x000027ac;
        public static final int TextAppearance_JoJo_BaseText_TextView_Tip=0x000027ad;
        public static final int TextAppearance_JoJo_BaseText_TextView_Tip_Brown=0x000027ae;
        public static final int TextAppearance_JoJo_BaseText_TextView_Tip_BrownNew=0x000027af;
        public static final int TextAppearance_JoJo_BaseText_TextView_Tip_Gay=0x000027b0;
        public static final int TextAppearance_JoJo_BaseText_TextView_Tip_Green=0x000027b1;
        public static final int TextAppearance_JoJo_BaseText_TextView_Tip_Green2=0x000027b2;
        public static final int TextAppearance_JoJo_BaseText_TextView_Tip_Grey_1=0x000027b3;
        public static final int TextAppearance_JoJo_BaseText_TextView_Tip_Hui=0x000027b4;
        public static final int TextAppearance_JoJo_BaseText_TextView_Tip_Light=0x000027b5;
        public static final int TextAppearance_JoJo_BaseText_TextView_Tip_Orange=0x000027b6;
        public static final int TextAppearance_JoJo_BaseText_TextView_Tip_Time=0x000027b7;
        public static final int TextAppearance_JoJo_BaseText_TextView_Tip_White=0x000027b8;
        public static final int TextAppearance_JoJo_BaseText_TextView_Tip_White_title=0x000027b9;
        public static final int TextAppearance_JoJo_BaseText_TextView_Tip_grey=0x000027ba;
        public static final int TextAppearance_JoJo_BaseText_TextView_Tip_grey2=0x000027bb;
        public static final int TextAppearance_JoJo_BaseText_TextView_Tip_grey_big=0x000027bc;
        public static final int TextAppearance_JoJo_BaseText_TextView_Tip_grey_body_1=0x000027bd;
        public static final int TextAppearance_JoJo_BaseText_TextView_Title=0x000027be;
        public static final int TextAppearance_JoJo_BaseText_TextView_Title_Brow=0x000027bf;
        public static final int TextAppearance_JoJo_BaseText_TextView_Title_Brown=0x000027c0;
        public static final int TextAppearance_JoJo_BaseText_TextView_Title_DarkYellow=0x000027c1;
        public static final int TextAppearance_JoJo_BaseText_TextView_Title_Light=0x000027c2;
        public static final int TextAppearance_JoJo_BaseText_TextView_Title_Orange=0x000027c3;
        public static final int TextAppearance_JoJo_BaseText_TextView_Title_Orange2=0x000027c4;
        public static final int TextAppearance_JoJo_BaseText_TextView_Title_Red=0x000027c5;
        public static final int TextAppearance_JoJo_BaseText_TextView_Title_Red_Large=0x000027c6;
        public static final int TextAppearance_JoJo_BaseText_TextView_Title_Red_small=0x000027c7;
        public static final int TextAppearance_JoJo_BaseText_TextView_White=0x000027c8;
        public static final int TextAppearance_JoJo_Headline1=0x000027c9;
        public static final int TextAppearance_JoJo_Headline2=0x000027ca;
        public static final int TextAppearance_JoJo_Headline20=0x000027cb;
        public static final int TextAppearance_JoJo_Headline3=0x000027cc;
        public static final int TextAppearance_JoJo_Headline4=0x000027cd;
        public static final int TextAppearance_JoJo_Headline5=0x000027ce;
        public static final int TextAppearance_JoJo_NewVersionOutlineButton=0x000027cf;
        public static final int TextAppearance_JoJo_Toolbar=0x000027d0;
        public static final int TextAppearance_JoJo_UpGradeOutlineButton=0x000027d1;
        public static final int TextAppearance_MaterialComponents_Badge=0x000027d2;
        public static final int TextAppearance_MaterialComponents_Body1=0x000027d3;
        public static final int TextAppearance_MaterialComponents_Body2=0x000027d4;
        public static final int TextAppearance_MaterialComponents_Button=0x000027d5;
        public static final int TextAppearance_MaterialComponents_Caption=0x000027d6;
        public static final int TextAppearance_MaterialComponents_Chip=0x000027d7;
        public static final int TextAppearance_MaterialComponents_Headline1=0x000027d8;
        public static final int TextAppearance_MaterialComponents_Headline2=0x000027d9;
        public static final int TextAppearance_MaterialComponents_Headline3=0x000027da;
        public static final int TextAppearance_MaterialComponents_Headline4=0x000027db;
        public static final int TextAppearance_MaterialComponents_Headline5=0x000027dc;
        public static final int TextAppearance_MaterialComponents_Headline6=0x000027dd;
        public static final int TextAppearance_MaterialComponents_Overline=0x000027de;
        public static final int TextAppearance_MaterialComponents_Subtitle1=0x000027df;
        public static final int TextAppearance_MaterialComponents_Subtitle2=0x000027e0;
        public static final int TextAppearance_MaterialComponents_Tab=0x000027e1;
        public static final int TextAppearance_MaterialComponents_Tooltip=0x000027e2;
        public static final int TextAppearance_StatusBar_EventContent=0x000027e3;
        public static final int TextAppearance_StatusBar_EventContent_Info=0x000027e4;
        public static final int TextAppearance_StatusBar_EventContent_Line2=0x000027e5;
        public static final int TextAppearance_StatusBar_EventContent_Time=0x000027e6;
        public static final int TextAppearance_StatusBar_EventContent_Title=0x000027e7;
        public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item=0x000027e8;
        public static final int TextAppearance_Widget_AppCompat_Toolbar_Subtitle=0x000027e9;
        public static final int TextAppearance_Widget_AppCompat_Toolbar_Title=0x000027ea;
        public static final int TextView=0x000027eb;
        public static final int TextView_Compat=0x000027ec;
        public static final int ThemeOverlayColorAccentRed=0x000027ed;
        public static final int ThemeOverlay_AppCompat=0x000027ee;
        public static final int ThemeOverlay_AppCompat_ActionBar=0x000027ef;
        public static final int ThemeOverlay_AppCompat_Dark=0x000027f0;
        public static final int ThemeOverlay_AppCompat_Dark_ActionBar=0x000027f1;
        public static final int ThemeOverlay_AppCompat_DayNight=0x000027f2;
        public static final int ThemeOverlay_AppCompat_DayNight_ActionBar=0x000027f3;
        public static final int ThemeOverlay_AppCompat_Dialog=0x000027f4;
        public static final int ThemeOverlay_AppCompat_Dialog_Alert=0x000027f5;
        public static final int ThemeOverlay_AppCompat_Light=0x000027f6;
        public static final int ThemeOverlay_Design_TextInputEditText=0x000027f7;
        public static final int ThemeOverlay_JoJo_PrimaryPalette_Read=0x000027f8;
        public static final int ThemeOverlay_JoJo_SecondaryPalette_Read=0x000027f9;
        public static final int ThemeOverlay_MaterialComponents=0x000027fa;
        public static final int ThemeOverlay_MaterialComponents_ActionBar=0x000027fb;
        public static final int ThemeOverlay_MaterialComponents_ActionBar_Primary=0x000027fc;
        public static final int ThemeOverlay_MaterialComponents_ActionBar_Surface=0x000027fd;
        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView=0x000027fe;
        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox=0x000027ff;
        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox_Dense=0x00002800;
        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox=0x00002801;
        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense=0x00002802;
        public static final int ThemeOverlay_MaterialComponents_BottomAppBar_Primary=0x00002803;
        public static final int ThemeOverlay_MaterialComponents_BottomAppBar_Surface=0x00002804;
        public static final int ThemeOverlay_MaterialComponents_BottomSheetDialog=0x00002805;
        public static final int ThemeOverlay_MaterialComponents_Dark=0x00002806;
        public static final int ThemeOverlay_MaterialComponents_Dark_ActionBar=0x00002807;
        public static final int ThemeOverlay_MaterialComponents_DayNight_BottomSheetDialog=0x00002808;
        public static final int ThemeOverlay_MaterialComponents_Dialog=0x00002809;
        public static final int ThemeOverlay_MaterialComponents_Dialog_Alert=0x0000280a;
        public static final int ThemeOverlay_MaterialComponents_Dialog_Alert_Framework=0x0000280b;
        public static final int ThemeOverlay_MaterialComponents_Light=0x0000280c;
        public static final int ThemeOverlay_MaterialComponents_Light_BottomSheetDialog=0x0000280d;
        public static final int ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework=0x0000280e;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog=0x0000280f;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Centered=0x00002810;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date=0x00002811;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Calendar=0x00002812;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text=0x00002813;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text_Day=0x00002814;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Spinner=0x00002815;
        public static final int ThemeOverlay_MaterialComponents_MaterialCalendar=0x00002816;
        public static final int ThemeOverlay_MaterialComponents_MaterialCalendar_Fullscreen=0x00002817;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText=0x00002818;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox=0x00002819;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox_Dense=0x0000281a;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox=0x0000281b;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox_Dense=0x0000281c;
        public static final int ThemeOverlay_MaterialComponents_Toolbar_Primary=0x0000281d;
        public static final int ThemeOverlay_MaterialComponents_Toolbar_Surface=0x0000281e;
        public static final int ThemeOverlay_PrimaryPalette=0x0000281f;
        public static final int ThemeOverlay_PrimaryPalette_Amber=0x00002820;
        public static final int ThemeOverlay_PrimaryPalette_Blue=0x00002821;
        public static final int ThemeOverlay_PrimaryPalette_BlueGrey=0x00002822;
        public static final int ThemeOverlay_PrimaryPalette_Brown=0x00002823;
        public static final int ThemeOverlay_PrimaryPalette_Cyan=0x00002824;
        public static final int ThemeOverlay_PrimaryPalette_DeepOrange=0x00002825;
        public static final int ThemeOverlay_PrimaryPalette_DeepPurple=0x00002826;
        public static final int ThemeOverlay_PrimaryPalette_Green=0x00002827;
        public static final int ThemeOverlay_PrimaryPalette_Grey=0x00002828;
        public static final int ThemeOverlay_PrimaryPalette_Indigo=0x00002829;
        public static final int ThemeOverlay_PrimaryPalette_LightBlue=0x0000282a;
        public static final int ThemeOverlay_PrimaryPalette_LightGreen=0x0000282b;
        public static final int ThemeOverlay_PrimaryPalette_Lime=0x0000282c;
        public static final int ThemeOverlay_PrimaryPalette_Orange=0x0000282d;
        public static final int ThemeOverlay_PrimaryPalette_Pink=0x0000282e;
        public static final int ThemeOverlay_PrimaryPalette_Purple=0x0000282f;
        public static final int ThemeOverlay_PrimaryPalette_Red=0x00002830;
        public static final int ThemeOverlay_PrimaryPalette_Teal=0x00002831;
        public static final int ThemeOverlay_PrimaryPalette_White=0x00002832;
        public static final int ThemeOverlay_PrimaryPalette_Yellow=0x00002833;
        public static final int ThemeOverlay_SecondaryPalette=0x00002834;
        public static final int ThemeOverlay_SecondaryPalette_Amber=0x00002835;
        public static final int ThemeOverlay_SecondaryPalette_Blue=0x00002836;
        public static final int ThemeOverlay_SecondaryPalette_BlueGrey=0x00002837;
        public static final int ThemeOverlay_SecondaryPalette_Brown=0x00002838;
        public static final int ThemeOverlay_SecondaryPalette_Cyan=0x00002839;
        public static final int ThemeOverlay_SecondaryPalette_DeepOrange=0x0000283a;
        public static final int ThemeOverlay_SecondaryPalette_DeepPurple=0x0000283b;
        public static final int ThemeOverlay_SecondaryPalette_Green=0x0000283c;
        public static final int ThemeOverlay_SecondaryPalette_Grey=0x0000283d;
        public static final int ThemeOverlay_SecondaryPalette_Indigo=0x0000283e;
        public static final int ThemeOverlay_SecondaryPalette_LightBlue=0x0000283f;
        public static final int ThemeOverlay_SecondaryPalette_LightGreen=0x00002840;
        public static final int ThemeOverlay_SecondaryPalette_Lime=0x00002841;
        public static final int ThemeOverlay_SecondaryPalette_Orange=0x00002842;
        public static final int ThemeOverlay_SecondaryPalette_Pink=0x00002843;
        public static final int ThemeOverlay_SecondaryPalette_Purple=0x00002844;
        public static final int ThemeOverlay_SecondaryPalette_Red=0x00002845;
        public static final int ThemeOverlay_SecondaryPalette_Teal=0x00002846;
        public static final int ThemeOverlay_SecondaryPalette_White=0x00002847;
        public static final int ThemeOverlay_SecondaryPalette_Yellow=0x00002848;
        public static final int Theme_AppCompat=0x00002849;
        public static final int Theme_AppCompat_CompactMenu=0x0000284a;
        public static final int Theme_AppCompat_DayNight=0x0000284b;
        public static final int Theme_AppCompat_DayNight_DarkActionBar=0x0000284c;
        public static final int Theme_AppCompat_DayNight_Dialog=0x0000284d;
        public static final int Theme_AppCompat_DayNight_DialogWhenLarge=0x0000284e;
        public static final int Theme_AppCompat_DayNight_Dialog_Alert=0x0000284f;
        public static final int Theme_AppCompat_DayNight_Dialog_MinWidth=0x00002850;
        public static final int Theme_AppCompat_DayNight_NoActionBar=0x00002851;
        public static final int Theme_AppCompat_Dialog=0x00002852;
        public static final int Theme_AppCompat_DialogWhenLarge=0x00002853;
        public static final int Theme_AppCompat_Dialog_Alert=0x00002854;
        public static final int Theme_AppCompat_Dialog_MinWidth=0x00002855;
        public static final int Theme_AppCompat_Empty=0x00002856;
        public static final int Theme_AppCompat_Light=0x00002857;
        public static final int Theme_AppCompat_Light_DarkActionBar=0x00002858;
        public static final int Theme_AppCompat_Light_Dialog=0x00002859;
        public static final int Theme_AppCompat_Light_DialogWhenLarge=0x0000285a;
        public static final int Theme_AppCompat_Light_Dialog_Alert=0x0000285b;
        public static final int Theme_AppCompat_Light_Dialog_MinWidth=0x0000285c;
        public static final int Theme_AppCompat_Light_NoActionBar=0x0000285d;
        public static final int Theme_AppCompat_NoActionBar=0x0000285e;
        public static final int Theme_Design=0x0000285f;
        public static final int Theme_Design_BottomSheetDialog=0x00002860;
        public static final int Theme_Design_Light=0x00002861;
        public static final int Theme_Design_Light_BottomSheetDialog=0x00002862;
        public static final int Theme_Design_Light_NoActionBar=0x00002863;
        public static final int Theme_Design_NoActionBar=0x00002864;
        public static final int Theme_Flawless=0x00002865;
        public static final int Theme_Flawless_Dialog=0x00002866;
        public static final int Theme_Flawless_Dialog_Black=0x00002867;
        public static final int Theme_Flawless_Dialog_Translucent=0x00002868;
        public static final int Theme_Flawless_Dialog_White=0x00002869;
        /**
         * 0x286a equals 10240 + 106 = 10346. The next field does not follow on by one.
         */
        public static final int Theme_Flawless_Translucent=0x0000286a;
        /**
         * The value jumps from 0x286a (10346) to 0x2996 (10496 + 150 = 10646), a step of 300. From
         * here to the end of the class the values again rise by one per line, up to 0x29a5 =
         * 10661.
         */
        public static  final int public_keyboard_button = 0x2996;
        public static  final int public_math_blue_read_white_text = 0x2997;
        public static  final int public_math_white_read_black_text = 0x2998;
        public static  final int public_video_dialog = 0x2999;
        public static  final int qmui_dialog_wrap = 0x299a;
        public static  final int qmui_tab_sign_count_view = 0x299b;
        public static  final int qmui_tip_dialog_wrap = 0x299c;
        public static  final int roundedCornerImageStyle = 0x299d;
        public static  final int study_component_ui_imageAnswerDialogAnim = 0x299e;
        public static  final int theme_settings = 0x299f;
        public static  final int ucrop_ImageViewWidgetIcon = 0x29a0;
        public static  final int ucrop_TextViewCropAspectRatio = 0x29a1;
        public static  final int ucrop_TextViewWidget = 0x29a2;
        public static  final int ucrop_TextViewWidgetText = 0x29a3;
        public static  final int ucrop_WrapperIconState = 0x29a4;
        /**
         * 0x29a5, decimal 10661, is the highest style value. The first styleable number after it
         * in numeric terms is 10662, on ActionBar_background.
         */
        public static  final int ucrop_WrapperRotateButton = 0x29a5;
    }
    /**
     * Styleable values continue from the style block, starting at 10662, and end at 12375 on the
     * last field. Line order does not always match numeric order in this class. A few fields sit
     * earlier in the file than their values would place them, so do not assume the list is sorted
     * by number.
     */
    public static final class styleable {
    /**
     * This field holds 10691, yet it is listed before ActionBar_background (10662). Numerically it
     * falls between ActionBar_titleTextStyle (10690) and ActionMenuItemView_android_minWidth
     * (10692), so reading the neighbouring lines gives the wrong idea of its place in the
     * sequence.
     */
    public static final int ActionBarLayout_android_layout_gravity = 10691;
    /**
     * ActionBar_background through ActionBar_titleTextStyle take the 29 values 10662 to 10690 in
     * line order. 10662 is the first number after the last style value, 10661.
     */
    public static final int ActionBar_background = 10662;
    public static final int ActionBar_backgroundSplit = 10663;
    public static final int ActionBar_backgroundStacked = 10664;
    public static final int ActionBar_contentInsetEnd = 10665;
    public static final int ActionBar_contentInsetEndWithActions = 10666;
    public static final int ActionBar_contentInsetLeft = 10667;
    public static final int ActionBar_contentInsetRight = 10668;
    public static final int ActionBar_contentInsetStart = 10669;
    public static final int ActionBar_contentInsetStartWithNavigation = 10670;
    public static final int ActionBar_customNavigationLayout = 10671;
    public static final int ActionBar_displayOptions = 10672;
    public static final int ActionBar_divider = 10673;
    public static final int ActionBar_elevation = 10674;
    public static final int ActionBar_height = 10675;
    public static final int ActionBar_hideOnContentScroll = 10676;
    public static final int ActionBar_homeAsUpIndicator = 10677;
    public static final int ActionBar_homeLayout = 10678;
    public static final int ActionBar_icon = 10679;
    public static final int ActionBar_indeterminateProgressStyle = 10680;
    public static final int ActionBar_itemPadding = 10681;
    public static final int ActionBar_logo = 10682;
    public static final int ActionBar_navigationMode = 10683;
    public static final int ActionBar_popupTheme = 10684;
    public static final int ActionBar_progressBarPadding = 10685;
    public static final int ActionBar_progressBarStyle = 10686;
    public static final int ActionBar_subtitle = 10687;
    public static final int ActionBar_subtitleTextStyle = 10688;
    public static final int ActionBar_title = 10689;
    public static final int ActionBar_titleTextStyle = 10690;
    /**
     * 10692 resumes the rising run after the ActionBar fields. It skips 10691 because that value
     * belongs to the ActionBarLayout field at the top of the class.
     */
    public static final int ActionMenuItemView_android_minWidth = 10692;
    public static final int ActionMode_background = 10693;
    public static final int ActionMode_backgroundSplit = 10694;
    public static final int ActionMode_closeItemLayout = 10695;
    public static final int ActionMode_height = 10696;
    public static final int ActionMode_subtitleTextStyle = 10697;
    public static final int ActionMode_titleTextStyle = 10698;
    public static final int ActivityChooserView_expandActivityOverflowButtonDrawable = 10699;
    public static final int ActivityChooserView_initialActivityCount = 10700;
    public static final int ActivityNavigator_action = 10701;
    public static final int ActivityNavigator_android_name = 10702;
    public static final int ActivityNavigator_data = 10703;
    public static final int ActivityNavigator_dataPattern = 10704;
    public static final int ActivityNavigator_targetPackage = 10705;
    public static final int AlertDialog_android_layout = 10706;
    public static final int AlertDialog_buttonIconDimen = 10707;
    public static final int AlertDialog_buttonPanelSideLayout = 10708;
    public static final int AlertDialog_listItemLayout = 10709;
    public static final int AlertDialog_listLayout = 10710;
    public static final int AlertDialog_multiChoiceItemLayout = 10711;
    public static final int AlertDialog_showTitle = 10712;
    public static final int AlertDialog_singleChoiceItemLayout = 10713;
    public static final int AnimatedStateListDrawableCompat_android_constantSize = 10714;
    public static final int AnimatedStateListDrawableCompat_android_dither = 10715;
    public static final int AnimatedStateListDrawableCompat_android_enterFadeDuration = 10716;
    public static final int AnimatedStateListDrawableCompat_android_exitFadeDuration = 10717;
    public static final int AnimatedStateListDrawableCompat_android_variablePadding = 10718;
    public static final int AnimatedStateListDrawableCompat_android_visible = 10719;
    public static final int AnimatedStateListDrawableItem_android_drawable = 10720;
    public static final int AnimatedStateListDrawableItem_android_id = 10721;
    public static final int AnimatedStateListDrawableTransition_android_drawable = 10722;
    public static final int AnimatedStateListDrawableTransition_android_fromId = 10723;
    public static final int AnimatedStateListDrawableTransition_android_reversible = 10724;
    public static final int AnimatedStateListDrawableTransition_android_toId = 10725;
    public static final int AppBarLayout_android_background = 10726;
    public static final int AppBarLayout_android_keyboardNavigationCluster = 10727;
    public static final int AppBarLayout_android_touchscreenBlocksFocus = 10728;
    public static final int AppBarLayout_elevation = 10729;
    public static final int AppBarLayout_expanded = 10730;
    public static final int AppBarLayout_liftOnScroll = 10731;
    public static final int AppBarLayout_liftOnScrollTargetViewId = 10732;
    public static final int AppBarLayout_statusBarForeground = 10733;
    /**
     * The AppBarLayoutStates fields (10734 to 10737) sit between AppBarLayout_statusBarForeground
     * (10733) and AppBarLayout_Layout_layout_scrollFlags (10738). Despite the interleaved names,
     * the numbering stays unbroken.
     */
    public static final int AppBarLayoutStates_state_collapsed = 10734;
    public static final int AppBarLayoutStates_state_collapsible = 10735;
    public static final int AppBarLayoutStates_state_liftable = 10736;
    public static final int AppBarLayoutStates_state_lifted = 10737;
    public static final int AppBarLayout_Layout_layout_scrollFlags = 10738;
    public static final int AppBarLayout_Layout_layout_scrollInterpolator = 10739;
    public static final int AppCompatImageView_android_src = 10740;
    public static final int AppCompatImageView_srcCompat = 10741;
    public static final int AppCompatImageView_tint = 10742;
    public static final int AppCompatImageView_tintMode = 10743;
    public static final int AppCompatSeekBar_android_thumb = 10744;
    public static final int AppCompatSeekBar_tickMark = 10745;
    public static final int AppCompatSeekBar_tickMarkTint = 10746;
    public static final int AppCompatSeekBar_tickMarkTintMode = 10747;
    public static final int AppCompatTextHelper_android_drawableBottom = 10748;
    public static final int AppCompatTextHelper_android_drawableEnd = 10749;
    public static final int AppCompatTextHelper_android_drawableLeft = 10750;
    public static final int AppCompatTextHelper_android_drawableRight = 10751;
    public static final int AppCompatTextHelper_android_drawableStart = 10752;
    public static final int AppCompatTextHelper_android_drawableTop = 10753;
    public static final int AppCompatTextHelper_android_textAppearance = 10754;
    public static final int AppCompatTextView_android_textAppearance = 10755;
    public static final int AppCompatTextView_autoSizeMaxTextSize = 10756;
    public static final int AppCompatTextView_autoSizeMinTextSize = 10757;
    public static final int AppCompatTextView_autoSizePresetSizes = 10758;
    public static final int AppCompatTextView_autoSizeStepGranularity = 10759;
    public static final int AppCompatTextView_autoSizeTextType = 10760;
    public static final int AppCompatTextView_drawableBottomCompat = 10761;
    public static final int AppCompatTextView_drawableEndCompat = 10762;
    public static final int AppCompatTextView_drawableLeftCompat = 10763;
    public static final int AppCompatTextView_drawableRightCompat = 10764;
    public static final int AppCompatTextView_drawableStartCompat = 10765;
    /**
     * drawableTopCompat holds 10768 but is listed before drawableTint (10766) and drawableTintMode
     * (10767). The three values are distinct, but a reader scanning for the next number after
     * 10765 must look two lines further down.
     */
    public static final int AppCompatTextView_drawableTopCompat = 10768;
    public static final int AppCompatTextView_drawableTint = 10766;
    public static final int AppCompatTextView_drawableTintMode = 10767;
    /**
     * emojiCompatEnabled at 10769 resumes line order after the three out-of-order
     * AppCompatTextView fields above.
     */
    public static final int AppCompatTextView_emojiCompatEnabled = 10769;
    public static final int AppCompatTextView_firstBaselineToTopHeight = 10770;
    public static final int AppCompatTextView_fontFamily = 10771;
    public static final int AppCompatTextView_fontVariationSettings = 10772;
    public static final int AppCompatTextView_lastBaselineToBottomHeight = 10773;
    public static final int AppCompatTextView_lineHeight = 10774;
    public static final int AppCompatTextView_textAllCaps = 10775;
    public static final int AppCompatTextView_textLocale = 10776;
    public static final int AppCompatTheme_actionBarDivider = 10777;
    public static final int AppCompatTheme_actionBarItemBackground = 10778;
    public static final int AppCompatTheme_actionBarPopupTheme = 10779;
    public static final int AppCompatTheme_actionBarSize = 10780;
    public static final int AppCompatTheme_actionBarSplitStyle = 10781;
    public static final int AppCompatTheme_actionBarStyle = 10782;
    public static final int AppCompatTheme_actionBarTabBarStyle = 10783;
    public static final int AppCompatTheme_actionBarTabStyle = 10784;
    public static final int AppCompatTheme_actionBarTabTextStyle = 10785;
    public static final int AppCompatTheme_actionBarTheme = 10786;
    public static final int AppCompatTheme_actionBarWidgetTheme = 10787;
    public static final int AppCompatTheme_actionButtonStyle = 10788;
    public static final int AppCompatTheme_actionDropDownStyle = 10789;
    public static final int AppCompatTheme_actionMenuTextAppearance = 10790;
    public static final int AppCompatTheme_actionMenuTextColor = 10791;
    public static final int AppCompatTheme_actionModeBackground = 10792;
    public static final int AppCompatTheme_actionModeCloseButtonStyle = 10793;
    public static final int AppCompatTheme_actionModeCloseContentDescription = 10794;
    public static final int AppCompatTheme_actionModeCloseDrawable = 10795;
    public static final int AppCompatTheme_actionModeCopyDrawable = 10796;
    public static final int AppCompatTheme_actionModeCutDrawable = 10797;
    public static final int AppCompatTheme_actionModeFindDrawable = 10798;
    public static final int AppCompatTheme_actionModePasteDrawable = 10799;
    public static final int AppCompatTheme_actionModePopupWindowStyle = 10800;
    public static final int AppCompatTheme_actionModeSelectAllDrawable = 10801;
    public static final int AppCompatTheme_actionModeShareDrawable = 10802;
    public static final int AppCompatTheme_actionModeSplitBackground = 10803;
    public static final int AppCompatTheme_actionModeStyle = 10804;
    public static final int AppCompatTheme_actionModeTheme = 10805;
    public static final int AppCompatTheme_actionModeWebSearchDrawable = 10806;
    public static final int AppCompatTheme_actionOverflowButtonStyle = 10807;
    public static final int AppCompatTheme_actionOverflowMenuStyle = 10808;
    public static final int AppCompatTheme_activityChooserViewStyle = 10809;
    public static final int AppCompatTheme_alertDialogButtonGroupStyle = 10810;
    public static final int AppCompatTheme_alertDialogCenterButtons = 10811;
    public static final int AppCompatTheme_alertDialogStyle = 10812;
    public static final int AppCompatTheme_alertDialogTheme = 10813;
    public static final int AppCompatTheme_android_windowAnimationStyle = 10814;
    public static final int AppCompatTheme_android_windowIsFloating = 10815;
    public static final int AppCompatTheme_autoCompleteTextViewStyle = 10816;
    public static final int AppCompatTheme_borderlessButtonStyle = 10817;
    public static final int AppCompatTheme_buttonBarButtonStyle = 10818;
    public static final int AppCompatTheme_buttonBarNegativeButtonStyle = 10819;
    public static final int AppCompatTheme_buttonBarNeutralButtonStyle = 10820;
    public static final int AppCompatTheme_buttonBarPositiveButtonStyle = 10821;
    public static final int AppCompatTheme_buttonBarStyle = 10822;
    public static final int AppCompatTheme_buttonStyle = 10823;
    public static final int AppCompatTheme_buttonStyleSmall = 10824;
    public static final int AppCompatTheme_checkboxStyle = 10825;
    public static final int AppCompatTheme_checkedTextViewStyle = 10826;
    public static final int AppCompatTheme_colorAccent = 10827;
    public static final int AppCompatTheme_colorBackgroundFloating = 10828;
    public static final int AppCompatTheme_colorButtonNormal = 10829;
    public static final int AppCompatTheme_colorControlActivated = 10830;
    public static final int AppCompatTheme_colorControlHighlight = 10831;
    public static final int AppCompatTheme_colorControlNormal = 10832;
    public static final int AppCompatTheme_colorError = 10833;
    public static final int AppCompatTheme_colorPrimary = 10834;
    public static final int AppCompatTheme_colorPrimaryDark = 10835;
    public static final int AppCompatTheme_colorSwitchThumbNormal = 10836;
    public static final int AppCompatTheme_controlBackground = 10837;
    public static final int AppCompatTheme_dialogCornerRadius = 10838;
    public static final int AppCompatTheme_dialogPreferredPadding = 10839;
    public static final int AppCompatTheme_dialogTheme = 10840;
    public static final int AppCompatTheme_dividerHorizontal = 10841;
    public static final int AppCompatTheme_dividerVertical = 10842;
    public static final int AppCompatTheme_dropDownListViewStyle = 10843;
    public static final int AppCompatTheme_dropdownListPreferredItemHeight = 10844;
    public static final int AppCompatTheme_editTextBackground = 10845;
    public static final int AppCompatTheme_editTextColor = 10846;
    public static final int AppCompatTheme_editTextStyle = 10847;
    public static final int AppCompatTheme_homeAsUpIndicator = 10848;
    public static final int AppCompatTheme_imageButtonStyle = 10849;
    public static final int AppCompatTheme_listChoiceBackgroundIndicator = 10850;
    public static final int AppCompatTheme_listChoiceIndicatorMultipleAnimated = 10851;
    public static final int AppCompatTheme_listChoiceIndicatorSingleAnimated = 10852;
    public static final int AppCompatTheme_listDividerAlertDialog = 10853;
    public static final int AppCompatTheme_listMenuViewStyle = 10854;
    public static final int AppCompatTheme_listPopupWindowStyle = 10855;
    public static final int AppCompatTheme_listPreferredItemHeight = 10856;
    public static final int AppCompatTheme_listPreferredItemHeightLarge = 10857;
    public static final int AppCompatTheme_listPreferredItemHeightSmall = 10858;
    public static final int AppCompatTheme_listPreferredItemPaddingEnd = 10859;
    public static final int AppCompatTheme_listPreferredItemPaddingLeft = 10860;
    public static final int AppCompatTheme_listPreferredItemPaddingRight = 10861;
    public static final int AppCompatTheme_listPreferredItemPaddingStart = 10862;
    public static final int AppCompatTheme_panelBackground = 10863;
    public static final int AppCompatTheme_panelMenuListTheme = 10864;
    public static final int AppCompatTheme_panelMenuListWidth = 10865;
    public static final int AppCompatTheme_popupMenuStyle = 10866;
    public static final int AppCompatTheme_popupWindowStyle = 10867;
    public static final int AppCompatTheme_radioButtonStyle = 10868;
    public static final int AppCompatTheme_ratingBarStyle = 10869;
    public static final int AppCompatTheme_ratingBarStyleIndicator = 10870;
    public static final int AppCompatTheme_ratingBarStyleSmall = 10871;
    public static final int AppCompatTheme_searchViewStyle = 10872;
    public static final int AppCompatTheme_seekBarStyle = 10873;
    public static final int AppCompatTheme_selectableItemBackground = 10874;
    public static final int AppCompatTheme_selectableItemBackgroundBorderless = 10875;
    public static final int AppCompatTheme_spinnerDropDownItemStyle = 10876;
    public static final int AppCompatTheme_spinnerStyle = 10877;
    public static final int AppCompatTheme_switchStyle = 10878;
    public static final int AppCompatTheme_textAppearanceLargePopupMenu = 10879;
    public static final int AppCompatTheme_textAppearanceListItem = 10880;
    public static final int AppCompatTheme_textAppearanceListItemSecondary = 10881;
    public static final int AppCompatTheme_textAppearanceListItemSmall = 10882;
    public static final int AppCompatTheme_textAppearancePopupMenuHeader = 10883;
    public static final int AppCompatTheme_textAppearanceSearchResultSubtitle = 10884;
    public static final int AppCompatTheme_textAppearanceSearchResultTitle = 10885;
    public static final int AppCompatTheme_textAppearanceSmallPopupMenu = 10886;
    public static final int AppCompatTheme_textColorAlertDialogListItem = 10887;
    public static final int AppCompatTheme_textColorSearchUrl = 10888;
    public static final int AppCompatTheme_toolbarNavigationButtonStyle = 10889;
    public static final int AppCompatTheme_toolbarStyle = 10890;
    public static final int AppCompatTheme_tooltipForegroundColor = 10891;
    public static final int AppCompatTheme_tooltipFrameBackground = 10892;
    public static final int AppCompatTheme_viewInflaterClass = 10893;
    public static final int AppCompatTheme_windowActionBar = 10894;
    public static final int AppCompatTheme_windowActionBarOverlay = 10895;
    public static final int AppCompatTheme_windowActionModeOverlay = 10896;
    public static final int AppCompatTheme_windowFixedHeightMajor = 10897;
    public static final int AppCompatTheme_windowFixedHeightMinor = 10898;
    public static final int AppCompatTheme_windowFixedWidthMajor = 10899;
    public static final int AppCompatTheme_windowFixedWidthMinor = 10900;
    public static final int AppCompatTheme_windowMinWidthMajor = 10901;
    public static final int AppCompatTheme_windowMinWidthMinor = 10902;
    public static final int AppCompatTheme_windowNoTitle = 10903;
    public static final int Badge_backgroundColor = 10904;
    public static final int Badge_badgeGravity = 10905;
    public static final int Badge_badgeTextColor = 10906;
    public static final int Badge_horizontalOffset = 10907;
    public static final int Badge_maxCharacterCount = 10908;
    public static final int Badge_number = 10909;
    public static final int Badge_verticalOffset = 10910;
    public static final int BallPulseFooter_srlAnimatingColor = 10911;
    public static final int BallPulseFooter_srlClassicsSpinnerStyle = 10912;
    public static final int BallPulseFooter_srlNormalColor = 10913;
    public static final int BezierRadarHeader_srlAccentColor = 10914;
    public static final int BezierRadarHeader_srlEnableHorizontalDrag = 10915;
    public static final int BezierRadarHeader_srlPrimaryColor = 10916;
    public static final int BottomAppBar_backgroundTint = 10917;
    public static final int BottomAppBar_elevation = 10918;
    public static final int BottomAppBar_fabAlignmentMode = 10919;
    public static final int BottomAppBar_fabAnimationMode = 10920;
    public static final int BottomAppBar_fabCradleMargin = 10921;
    public static final int BottomAppBar_fabCradleRoundedCornerRadius = 10922;
    public static final int BottomAppBar_fabCradleVerticalOffset = 10923;
    public static final int BottomAppBar_hideOnScroll = 10924;
    public static final int BottomAppBar_paddingBottomSystemWindowInsets = 10925;
    public static final int BottomAppBar_paddingLeftSystemWindowInsets = 10926;
    public static final int BottomAppBar_paddingRightSystemWindowInsets = 10927;
    public static final int BottomNavigationView_backgroundTint = 10928;
    public static final int BottomNavigationView_elevation = 10929;
    public static final int BottomNavigationView_itemBackground = 10930;
    public static final int BottomNavigationView_itemHorizontalTranslationEnabled = 10931;
    public static final int BottomNavigationView_itemIconSize = 10932;
    public static final int BottomNavigationView_itemIconTint = 10933;
    public static final int BottomNavigationView_itemRippleColor = 10934;
    public static final int BottomNavigationView_itemTextAppearanceActive = 10935;
    public static final int BottomNavigationView_itemTextAppearanceInactive = 10936;
    public static final int BottomNavigationView_itemTextColor = 10937;
    public static final int BottomNavigationView_labelVisibilityMode = 10938;
    public static final int BottomNavigationView_menu = 10939;
    public static final int BottomSheetBehavior_Layout_android_elevation = 10940;
    public static final int BottomSheetBehavior_Layout_backgroundTint = 10941;
    public static final int BottomSheetBehavior_Layout_behavior_draggable = 10942;
    public static final int BottomSheetBehavior_Layout_behavior_expandedOffset = 10943;
    public static final int BottomSheetBehavior_Layout_behavior_fitToContents = 10944;
    public static final int BottomSheetBehavior_Layout_behavior_halfExpandedRatio = 10945;
    public static final int BottomSheetBehavior_Layout_behavior_hideable = 10946;
    public static final int BottomSheetBehavior_Layout_behavior_peekHeight = 10947;
    public static final int BottomSheetBehavior_Layout_behavior_saveFlags = 10948;
    public static final int BottomSheetBehavior_Layout_behavior_skipCollapsed = 10949;
    public static final int BottomSheetBehavior_Layout_gestureInsetBottomIgnored = 10950;
    public static final int BottomSheetBehavior_Layout_shapeAppearance = 10951;
    public static final int BottomSheetBehavior_Layout_shapeAppearanceOverlay = 10952;
    public static final int BridgeCameraMaskView_light_height = 10953;
    public static final int BridgeCameraMaskView_light_shape = 10954;
    public static final int BridgeCameraMaskView_light_width = 10955;
    public static final int BubbleSeekBar_android_enabled = 10956;
    /**
     * The styleable field BubbleSeekBar_bsb_always_show_bubble (10957) and the attr field
     * bsb_always_show_bubble (237) share a suffix but hold different numbers. Passing one where
     * the other is expected refers to a different constant.
     */
    public static final int BubbleSeekBar_bsb_always_show_bubble = 10957;
    public static final int BubbleSeekBar_bsb_always_show_bubble_delay = 10958;
    public static final int BubbleSeekBar_bsb_anim_duration = 10959;
    public static final int BubbleSeekBar_bsb_auto_adjust_section_mark = 10960;
    public static final int BubbleSeekBar_bsb_bubble_color = 10961;
    public static final int BubbleSeekBar_bsb_bubble_margin_bottom = 10962;
    public static final int BubbleSeekBar_bsb_bubble_radio_size = 10963;
    public static final int BubbleSeekBar_bsb_bubble_text_color = 10964;
    public static final int BubbleSeekBar_bsb_bubble_text_size = 10965;
    public static final int BubbleSeekBar_bsb_hide_bubble = 10966;
    public static final int BubbleSeekBar_bsb_is_float_type = 10967;
    public static final int BubbleSeekBar_bsb_max = 10968;
    public static final int BubbleSeekBar_bsb_min = 10969;
    public static final int BubbleSeekBar_bsb_progress = 10970;
    public static final int BubbleSeekBar_bsb_rtl = 10971;
    public static final int BubbleSeekBar_bsb_second_track_color = 10972;
    public static final int BubbleSeekBar_bsb_second_track_size = 10973;
    public static final int BubbleSeekBar_bsb_section_count = 10974;
    public static final int BubbleSeekBar_bsb_section_text_color = 10975;
    public static final int BubbleSeekBar_bsb_section_text_interval = 10976;
    public static final int BubbleSeekBar_bsb_section_text_position = 10977;
    public static final int BubbleSeekBar_bsb_section_text_size = 10978;
    public static final int BubbleSeekBar_bsb_seek_by_section = 10979;
    public static final int BubbleSeekBar_bsb_seek_step_section = 10980;
    public static final int BubbleSeekBar_bsb_show_progress_in_float = 10981;
    public static final int BubbleSeekBar_bsb_show_section_mark = 10982;
    public static final int BubbleSeekBar_bsb_show_section_text = 10983;
    public static final int BubbleSeekBar_bsb_show_thumb_text = 10984;
    public static final int BubbleSeekBar_bsb_thumb_color = 10985;
    public static final int BubbleSeekBar_bsb_thumb_radius = 10986;
    public static final int BubbleSeekBar_bsb_thumb_radius_on_dragging = 10987;
    public static final int BubbleSeekBar_bsb_thumb_text_color = 10988;
    public static final int BubbleSeekBar_bsb_thumb_text_size = 10989;
    public static final int BubbleSeekBar_bsb_touch_to_seek = 10990;
    public static final int BubbleSeekBar_bsb_track_color = 10991;
    public static final int BubbleSeekBar_bsb_track_size = 10992;
    public static final int ButtonBarLayout_allowStacking = 10993;
    public static final int CameraView_captureMode = 10994;
    public static final int CameraView_flash = 10995;
    public static final int CameraView_lensFacing = 10996;
    public static final int CameraView_pinchToZoomEnabled = 10997;
    public static final int CameraView_scaleType = 10998;
    public static final int Capability_queryPatterns = 10999;
    public static final int Capability_shortcutMatchRequired = 11000;
    public static final int CardView_android_minHeight = 11001;
    public static final int CardView_android_minWidth = 11002;
    public static final int CardView_cardBackgroundColor = 11003;
    public static final int CardView_cardCornerRadius = 11004;
    public static final int CardView_cardElevation = 11005;
    public static final int CardView_cardMaxElevation = 11006;
    public static final int CardView_cardPreventCornerOverlap = 11007;
    public static final int CardView_cardUseCompatPadding = 11008;
    public static final int CardView_contentPadding = 11009;
    public static final int CardView_contentPaddingBottom = 11010;
    public static final int CardView_contentPaddingLeft = 11011;
    public static final int CardView_contentPaddingRight = 11012;
    public static final int CardView_contentPaddingTop = 11013;
    public static final int CheckedTextView_android_checkMark = 11014;
    public static final int CheckedTextView_checkMarkCompat = 11015;
    public static final int CheckedTextView_checkMarkTint = 11016;
    public static final int CheckedTextView_checkMarkTintMode = 11017;
    public static final int Chip_android_checkable = 11018;
    public static final int Chip_android_ellipsize = 11019;
    public static final int Chip_android_maxWidth = 11020;
    public static final int Chip_android_text = 11021;
    public static final int Chip_android_textAppearance = 11022;
    public static final int Chip_android_textColor = 11023;
    public static final int Chip_checkedIcon = 11024;
    public static final int Chip_checkedIconEnabled = 11025;
    public static final int Chip_checkedIconTint = 11026;
    public static final int Chip_checkedIconVisible = 11027;
    public static final int Chip_chipBackgroundColor = 11028;
    public static final int Chip_chipCornerRadius = 11029;
    public static final int Chip_chipEndPadding = 11030;
    public static final int Chip_chipIcon = 11031;
    public static final int Chip_chipIconEnabled = 11032;
    public static final int Chip_chipIconSize = 11033;
    public static final int Chip_chipIconTint = 11034;
    public static final int Chip_chipIconVisible = 11035;
    public static final int Chip_chipMinHeight = 11036;
    public static final int Chip_chipMinTouchTargetSize = 11037;
    public static final int Chip_chipStartPadding = 11038;
    public static final int Chip_chipStrokeColor = 11039;
    public static final int Chip_chipStrokeWidth = 11040;
    public static final int Chip_chipSurfaceColor = 11041;
    public static final int Chip_closeIcon = 11042;
    public static final int Chip_closeIconEnabled = 11043;
    public static final int Chip_closeIconEndPadding = 11044;
    public static final int Chip_closeIconSize = 11045;
    public static final int Chip_closeIconStartPadding = 11046;
    public static final int Chip_closeIconTint = 11047;
    public static final int Chip_closeIconVisible = 11048;
    public static final int Chip_ensureMinTouchTargetSize = 11049;
    public static final int Chip_hideMotionSpec = 11050;
    public static final int Chip_iconEndPadding = 11051;
    public static final int Chip_iconStartPadding = 11052;
    public static final int Chip_rippleColor = 11053;
    public static final int Chip_shapeAppearance = 11054;
    public static final int Chip_shapeAppearanceOverlay = 11055;
    public static final int Chip_showMotionSpec = 11056;
    public static final int Chip_textEndPadding = 11057;
    public static final int Chip_textStartPadding = 11058;
    public static final int ChipGroup_checkedChip = 11059;
    public static final int ChipGroup_chipSpacing = 11060;
    public static final int ChipGroup_chipSpacingHorizontal = 11061;
    public static final int ChipGroup_chipSpacingVertical = 11062;
    public static final int ChipGroup_selectionRequired = 11063;
    public static final int ChipGroup_singleLine = 11064;
    public static final int ChipGroup_singleSelection = 11065;
    public static final int CircleImageView_civ_border_color = 11066;
    public static final int CircleImageView_civ_border_overlay = 11067;
    public static final int CircleImageView_civ_border_width = 11068;
    public static final int CircleImageView_civ_circle_background_color = 11069;
    public static final int CircleProgressView_cpvBlockAngle = 11070;
    public static final int CircleProgressView_cpvCirclePadding = 11071;
    public static final int CircleProgressView_cpvDuration = 11072;
    public static final int CircleProgressView_cpvLabelText = 11073;
    public static final int CircleProgressView_cpvLabelTextColor = 11074;
    public static final int CircleProgressView_cpvLabelTextSize = 11075;
    public static final int CircleProgressView_cpvMax = 11076;
    public static final int CircleProgressView_cpvNormalColor = 11077;
    public static final int CircleProgressView_cpvProgress = 11078;
    public static final int CircleProgressView_cpvProgressColor = 11079;
    public static final int CircleProgressView_cpvShowLabel = 11080;
    public static final int CircleProgressView_cpvStartAngle = 11081;
    public static final int CircleProgressView_cpvStrokeWidth = 11082;
    public static final int CircleProgressView_cpvSweepAngle = 11083;
    public static final int CircleProgressView_cpvTickSplitAngle = 11084;
    public static final int CircleProgressView_cpvTurn = 11085;
    public static final int ClassicsFooter_srlAccentColor = 11086;
    public static final int ClassicsFooter_srlClassicsSpinnerStyle = 11087;
    public static final int ClassicsFooter_srlDrawableArrow = 11088;
    public static final int ClassicsFooter_srlDrawableArrowSize = 11089;
    public static final int ClassicsFooter_srlDrawableMarginRight = 11090;
    public static final int ClassicsFooter_srlDrawableProgress = 11091;
    public static final int ClassicsFooter_srlDrawableProgressSize = 11092;
    public static final int ClassicsFooter_srlDrawableSize = 11093;
    public static final int ClassicsFooter_srlFinishDuration = 11094;
    public static final int ClassicsFooter_srlPrimaryColor = 11095;
    public static final int ClassicsFooter_srlTextFailed = 11096;
    public static final int ClassicsFooter_srlTextFinish = 11097;
    public static final int ClassicsFooter_srlTextLoading = 11098;
    public static final int ClassicsFooter_srlTextNothing = 11099;
    public static final int ClassicsFooter_srlTextPulling = 11100;
    public static final int ClassicsFooter_srlTextRefreshing = 11101;
    public static final int ClassicsFooter_srlTextRelease = 11102;
    public static final int ClassicsFooter_srlTextSizeTitle = 11103;
    public static final int ClassicsHeader_srlAccentColor = 11104;
    public static final int ClassicsHeader_srlClassicsSpinnerStyle = 11105;
    public static final int ClassicsHeader_srlDrawableArrow = 11106;
    public static final int ClassicsHeader_srlDrawableArrowSize = 11107;
    public static final int ClassicsHeader_srlDrawableMarginRight = 11108;
    public static final int ClassicsHeader_srlDrawableProgress = 11109;
    public static final int ClassicsHeader_srlDrawableProgressSize = 11110;
    public static final int ClassicsHeader_srlDrawableSize = 11111;
    public static final int ClassicsHeader_srlEnableLastTime = 11112;
    public static final int ClassicsHeader_srlFinishDuration = 11113;
    public static final int ClassicsHeader_srlPrimaryColor = 11114;
    public static final int ClassicsHeader_srlTextFailed = 11115;
    public static final int ClassicsHeader_srlTextFinish = 11116;
    public static final int ClassicsHeader_srlTextLoading = 11117;
    public static final int ClassicsHeader_srlTextPulling = 11118;
    public static final int ClassicsHeader_srlTextRefreshing = 11119;
    public static final int ClassicsHeader_srlTextRelease = 11120;
    public static final int ClassicsHeader_srlTextSecondary = 11121;
    public static final int ClassicsHeader_srlTextSizeTime = 11122;
    public static final int ClassicsHeader_srlTextSizeTitle = 11123;
    public static final int ClassicsHeader_srlTextTimeMarginTop = 11124;
    public static final int ClassicsHeader_srlTextUpdate = 11125;
    public static final int CollapsingToolbarLayout_collapsedTitleGravity = 11126;
    public static final int CollapsingToolbarLayout_collapsedTitleTextAppearance = 11127;
    public static final int CollapsingToolbarLayout_contentScrim = 11128;
    public static final int CollapsingToolbarLayout_expandedTitleGravity = 11129;
    public static final int CollapsingToolbarLayout_expandedTitleMargin = 11130;
    public static final int CollapsingToolbarLayout_expandedTitleMarginBottom = 11131;
    public static final int CollapsingToolbarLayout_expandedTitleMarginEnd = 11132;
    public static final int CollapsingToolbarLayout_expandedTitleMarginStart = 11133;
    public static final int CollapsingToolbarLayout_expandedTitleMarginTop = 11134;
    public static final int CollapsingToolbarLayout_expandedTitleTextAppearance = 11135;
    public static final int CollapsingToolbarLayout_maxLines = 11136;
    public static final int CollapsingToolbarLayout_scrimAnimationDuration = 11137;
    public static final int CollapsingToolbarLayout_scrimVisibleHeightTrigger = 11138;
    public static final int CollapsingToolbarLayout_statusBarScrim = 11139;
    public static final int CollapsingToolbarLayout_title = 11140;
    public static final int CollapsingToolbarLayout_titleEnabled = 11141;
    public static final int CollapsingToolbarLayout_toolbarId = 11142;
    public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 11143;
    public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 11144;
    public static final int ColorStateListItem_alpha = 11145;
    public static final int ColorStateListItem_android_alpha = 11146;
    public static final int ColorStateListItem_android_color = 11147;
    public static final int ColorStateListItem_android_lStar = 11148;
    public static final int ColorStateListItem_lStar = 11149;
    public static final int CompoundButton_android_button = 11150;
    public static final int CompoundButton_buttonCompat = 11151;
    public static final int CompoundButton_buttonTint = 11152;
    public static final int CompoundButton_buttonTintMode = 11153;
    public static final int ConsecutiveScrollerLayout_adjustHeightOffset = 11154;
    public static final int ConsecutiveScrollerLayout_autoAdjustHeightAtBottomView = 11155;
    public static final int ConsecutiveScrollerLayout_disableChildHorizontalScroll = 11156;
    public static final int ConsecutiveScrollerLayout_isPermanent = 11157;
    public static final int ConsecutiveScrollerLayout_stickyOffset = 11158;
    public static final int ConsecutiveScrollerLayout_Layout_layout_align = 11159;
    public static final int ConsecutiveScrollerLayout_Layout_layout_isConsecutive = 11160;
    public static final int ConsecutiveScrollerLayout_Layout_layout_isNestedScroll = 11161;
    public static final int ConsecutiveScrollerLayout_Layout_layout_isSink = 11162;
    public static final int ConsecutiveScrollerLayout_Layout_layout_isSticky = 11163;
    public static final int ConsecutiveScrollerLayout_Layout_layout_isTriggerScroll = 11164;
    public static final int ConsecutiveScrollerLayout_Layout_layout_scrollChild = 11165;
    public static final int ConstraintLayout_Layout_android_maxHeight = 11166;
    public static final int ConstraintLayout_Layout_android_maxWidth = 11167;
    public static final int ConstraintLayout_Layout_android_minHeight = 11168;
    public static final int ConstraintLayout_Layout_android_minWidth = 11169;
    public static final int ConstraintLayout_Layout_android_orientation = 11170;
    public static final int ConstraintLayout_Layout_barrierAllowsGoneWidgets = 11171;
    public static final int ConstraintLayout_Layout_barrierDirection = 11172;
    public static final int ConstraintLayout_Layout_chainUseRtl = 11173;
    public static final int ConstraintLayout_Layout_constraintSet = 11174;
    public static final int ConstraintLayout_Layout_constraint_referenced_ids = 11175;
    public static final int ConstraintLayout_Layout_layout_constrainedHeight = 11176;
    public static final int ConstraintLayout_Layout_layout_constrainedWidth = 11177;
    public static final int ConstraintLayout_Layout_layout_constraintBaseline_creator = 11178;
    public static final int ConstraintLayout_Layout_layout_constraintBaseline_toBaselineOf = 11179;
    public static final int ConstraintLayout_Layout_layout_constraintBottom_creator = 11180;
    public static final int ConstraintLayout_Layout_layout_constraintBottom_toBottomOf = 11181;
    public static final int ConstraintLayout_Layout_layout_constraintBottom_toTopOf = 11182;
    public static final int ConstraintLayout_Layout_layout_constraintCircle = 11183;
    public static final int ConstraintLayout_Layout_layout_constraintCircleAngle = 11184;
    public static final int ConstraintLayout_Layout_layout_constraintCircleRadius = 11185;
    public static final int ConstraintLayout_Layout_layout_constraintDimensionRatio = 11186;
    public static final int ConstraintLayout_Layout_layout_constraintEnd_toEndOf = 11187;
    public static final int ConstraintLayout_Layout_layout_constraintEnd_toStartOf = 11188;
    public static final int ConstraintLayout_Layout_layout_constraintGuide_begin = 11189;
    public static final int ConstraintLayout_Layout_layout_constraintGuide_end = 11190;
    public static final int ConstraintLayout_Layout_layout_constraintGuide_percent = 11191;
    public static final int ConstraintLayout_Layout_layout_constraintHeight_default = 11192;
    public static final int ConstraintLayout_Layout_layout_constraintHeight_max = 11193;
    public static final int ConstraintLayout_Layout_layout_constraintHeight_min = 11194;
    public static final int ConstraintLayout_Layout_layout_constraintHeight_percent = 11195;
    public static final int ConstraintLayout_Layout_layout_constraintHorizontal_bias = 11196;
    public static final int ConstraintLayout_Layout_layout_constraintHorizontal_chainStyle = 11197;
    public static final int ConstraintLayout_Layout_layout_constraintHorizontal_weight = 11198;
    public static final int ConstraintLayout_Layout_layout_constraintLeft_creator = 11199;
    public static final int ConstraintLayout_Layout_layout_constraintLeft_toLeftOf = 11200;
    public static final int ConstraintLayout_Layout_layout_constraintLeft_toRightOf = 11201;
    public static final int ConstraintLayout_Layout_layout_constraintRight_creator = 11202;
    public static final int ConstraintLayout_Layout_layout_constraintRight_toLeftOf = 11203;
    public static final int ConstraintLayout_Layout_layout_constraintRight_toRightOf = 11204;
    public static final int ConstraintLayout_Layout_layout_constraintStart_toEndOf = 11205;
    public static final int ConstraintLayout_Layout_layout_constraintStart_toStartOf = 11206;
    public static final int ConstraintLayout_Layout_layout_constraintTop_creator = 11207;
    public static final int ConstraintLayout_Layout_layout_constraintTop_toBottomOf = 11208;
    public static final int ConstraintLayout_Layout_layout_constraintTop_toTopOf = 11209;
    public static final int ConstraintLayout_Layout_layout_constraintVertical_bias = 11210;
    public static final int ConstraintLayout_Layout_layout_constraintVertical_chainStyle = 11211;
    public static final int ConstraintLayout_Layout_layout_constraintVertical_weight = 11212;
    public static final int ConstraintLayout_Layout_layout_constraintWidth_default = 11213;
    public static final int ConstraintLayout_Layout_layout_constraintWidth_max = 11214;
    public static final int ConstraintLayout_Layout_layout_constraintWidth_min = 11215;
    public static final int ConstraintLayout_Layout_layout_constraintWidth_percent = 11216;
    public static final int ConstraintLayout_Layout_layout_editor_absoluteX = 11217;
    public static final int ConstraintLayout_Layout_layout_editor_absoluteY = 11218;
    public static final int ConstraintLayout_Layout_layout_goneMarginBottom = 11219;
    public static final int ConstraintLayout_Layout_layout_goneMarginEnd = 11220;
    public static final int ConstraintLayout_Layout_layout_goneMarginLeft = 11221;
    public static final int ConstraintLayout_Layout_layout_goneMarginRight = 11222;
    public static final int ConstraintLayout_Layout_layout_goneMarginStart = 11223;
    public static final int ConstraintLayout_Layout_layout_goneMarginTop = 11224;
    public static final int ConstraintLayout_Layout_layout_optimizationLevel = 11225;
    public static final int ConstraintLayout_placeholder_content = 11226;
    public static final int ConstraintLayout_placeholder_emptyVisibility = 11227;
    public static final int ConstraintSet_android_alpha = 11228;
    public static final int ConstraintSet_android_elevation = 11229;
    public static final int ConstraintSet_android_id = 11230;
    public static final int ConstraintSet_android_layout_height = 11231;
    public static final int ConstraintSet_android_layout_marginBottom = 11232;
    public static final int ConstraintSet_android_layout_marginEnd = 11233;
    public static final int ConstraintSet_android_layout_marginLeft = 11234;
    public static final int ConstraintSet_android_layout_marginRight = 11235;
    public static final int ConstraintSet_android_layout_marginStart = 11236;
    public static final int ConstraintSet_android_layout_marginTop = 11237;
    public static final int ConstraintSet_android_layout_width = 11238;
    public static final int ConstraintSet_android_maxHeight = 11239;
    public static final int ConstraintSet_android_maxWidth = 11240;
    public static final int ConstraintSet_android_minHeight = 11241;
    public static final int ConstraintSet_android_minWidth = 11242;
    public static final int ConstraintSet_android_orientation = 11243;
    public static final int ConstraintSet_android_rotation = 11244;
    public static final int ConstraintSet_android_rotationX = 11245;
    public static final int ConstraintSet_android_rotationY = 11246;
    public static final int ConstraintSet_android_scaleX = 11247;
    public static final int ConstraintSet_android_scaleY = 11248;
    public static final int ConstraintSet_android_transformPivotX = 11249;
    public static final int ConstraintSet_android_transformPivotY = 11250;
    public static final int ConstraintSet_android_translationX = 11251;
    public static final int ConstraintSet_android_translationY = 11252;
    public static final int ConstraintSet_android_translationZ = 11253;
    public static final int ConstraintSet_android_visibility = 11254;
    public static final int ConstraintSet_barrierAllowsGoneWidgets = 11255;
    public static final int ConstraintSet_barrierDirection = 11256;
    public static final int ConstraintSet_chainUseRtl = 11257;
    public static final int ConstraintSet_constraint_referenced_ids = 11258;
    public static final int ConstraintSet_layout_constrainedHeight = 11259;
    public static final int ConstraintSet_layout_constrainedWidth = 11260;
    public static final int ConstraintSet_layout_constraintBaseline_creator = 11261;
    public static final int ConstraintSet_layout_constraintBaseline_toBaselineOf = 11262;
    public static final int ConstraintSet_layout_constraintBottom_creator = 11263;
    public static final int ConstraintSet_layout_constraintBottom_toBottomOf = 11264;
    public static final int ConstraintSet_layout_constraintBottom_toTopOf = 11265;
    public static final int ConstraintSet_layout_constraintCircle = 11266;
    public static final int ConstraintSet_layout_constraintCircleAngle = 11267;
    public static final int ConstraintSet_layout_constraintCircleRadius = 11268;
    public static final int ConstraintSet_layout_constraintDimensionRatio = 11269;
    public static final int ConstraintSet_layout_constraintEnd_toEndOf = 11270;
    public static final int ConstraintSet_layout_constraintEnd_toStartOf = 11271;
    public static final int ConstraintSet_layout_constraintGuide_begin = 11272;
    public static final int ConstraintSet_layout_constraintGuide_end = 11273;
    public static final int ConstraintSet_layout_constraintGuide_percent = 11274;
    public static final int ConstraintSet_layout_constraintHeight_default = 11275;
    public static final int ConstraintSet_layout_constraintHeight_max = 11276;
    public static final int ConstraintSet_layout_constraintHeight_min = 11277;
    public static final int ConstraintSet_layout_constraintHeight_percent = 11278;
    public static final int ConstraintSet_layout_constraintHorizontal_bias = 11279;
    public static final int ConstraintSet_layout_constraintHorizontal_chainStyle = 11280;
    public static final int ConstraintSet_layout_constraintHorizontal_weight = 11281;
    public static final int ConstraintSet_layout_constraintLeft_creator = 11282;
    public static final int ConstraintSet_layout_constraintLeft_toLeftOf = 11283;
    public static final int ConstraintSet_layout_constraintLeft_toRightOf = 11284;
    public static final int ConstraintSet_layout_constraintRight_creator = 11285;
    public static final int ConstraintSet_layout_constraintRight_toLeftOf = 11286;
    public static final int ConstraintSet_layout_constraintRight_toRightOf = 11287;
    public static final int ConstraintSet_layout_constraintStart_toEndOf = 11288;
    public static final int ConstraintSet_layout_constraintStart_toStartOf = 11289;
    public static final int ConstraintSet_layout_constraintTop_creator = 11290;
    public static final int ConstraintSet_layout_constraintTop_toBottomOf = 11291;
    public static final int ConstraintSet_layout_constraintTop_toTopOf = 11292;
    public static final int ConstraintSet_layout_constraintVertical_bias = 11293;
    public static final int ConstraintSet_layout_constraintVertical_chainStyle = 11294;
    public static final int ConstraintSet_layout_constraintVertical_weight = 11295;
    public static final int ConstraintSet_layout_constraintWidth_default = 11296;
    public static final int ConstraintSet_layout_constraintWidth_max = 11297;
    public static final int ConstraintSet_layout_constraintWidth_min = 11298;
    public static final int ConstraintSet_layout_constraintWidth_percent = 11299;
    public static final int ConstraintSet_layout_editor_absoluteX = 11300;
    /**
     * ConstraintSet_layout_editor_absoluteY, at 11301, is the last field before the blank-line
     * layout starts. The numbering continues at 11302 on the next field.
     */
    public static final int ConstraintSet_layout_editor_absoluteY = 11301;

    public static final int ConstraintSet_layout_goneMarginBottom = 11302;

    public static final int ConstraintSet_layout_goneMarginEnd = 11303;

    public static final int ConstraintSet_layout_goneMarginLeft = 11304;

    public static final int ConstraintSet_layout_goneMarginRight = 11305;

    public static final int ConstraintSet_layout_goneMarginStart = 11306;

    public static final int ConstraintSet_layout_goneMarginTop = 11307;

    public static final int CoordinatorLayout_keylines = 11308;

    public static final int CoordinatorLayout_statusBarBackground = 11309;

    public static final int CoordinatorLayout_Layout_android_layout_gravity = 11310;

    public static final int CoordinatorLayout_Layout_layout_anchor = 11311;

    public static final int CoordinatorLayout_Layout_layout_anchorGravity = 11312;

    public static final int CoordinatorLayout_Layout_layout_behavior = 11313;

    public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 11314;

    public static final int CoordinatorLayout_Layout_layout_insetEdge = 11315;

    public static final int CoordinatorLayout_Layout_layout_keyline = 11316;

    public static final int DesignTheme_bottomSheetDialogTheme = 11317;

    public static final int DesignTheme_bottomSheetStyle = 11318;

    public static final int DialogFragmentNavigator_android_name = 11319;

    public static final int DiscussionAvatarView_isLastComplete = 11320;

    public static final int DiscussionAvatarView_isShowAnimation = 11321;

    public static final int DiscussionAvatarView_maxCount = 11322;

    public static final int DiscussionAvatarView_radius = 11323;

    public static final int DiscussionAvatarView_space = 11324;

    public static final int DrawerArrowToggle_arrowHeadLength = 11325;

    public static final int DrawerArrowToggle_arrowShaftLength = 11326;

    public static final int DrawerArrowToggle_barLength = 11327;

    public static final int DrawerArrowToggle_color = 11328;

    public static final int DrawerArrowToggle_drawableSize = 11329;

    public static final int DrawerArrowToggle_gapBetweenBars = 11330;

    public static final int DrawerArrowToggle_spinBars = 11331;

    public static final int DrawerArrowToggle_thickness = 11332;

    public static final int DrawerLayout_elevation = 11333;

    public static final int ExpandableTextView_animAlphaStart = 11334;

    public static final int ExpandableTextView_animDuration = 11335;

    public static final int ExpandableTextView_collapseDrawable = 11336;

    public static final int ExpandableTextView_expandDrawable = 11337;

    public static final int ExpandableTextView_maxCollapsedLines = 11338;

    public static final int ExtendedFloatingActionButton_elevation = 11339;

    public static final int ExtendedFloatingActionButton_extendMotionSpec = 11340;

    public static final int ExtendedFloatingActionButton_hideMotionSpec = 11341;

    public static final int ExtendedFloatingActionButton_showMotionSpec = 11342;

    public static final int ExtendedFloatingActionButton_shrinkMotionSpec = 11343;

    public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoHide = 11344;

    public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoShrink = 11345;

    public static final int FlexboxLayout_alignContent = 11346;

    public static final int FlexboxLayout_alignItems = 11347;

    public static final int FlexboxLayout_dividerDrawable = 11348;

    public static final int FlexboxLayout_dividerDrawableHorizontal = 11349;

    public static final int FlexboxLayout_dividerDrawableVertical = 11350;

    public static final int FlexboxLayout_flexDirection = 11351;

    public static final int FlexboxLayout_flexWrap = 11352;

    public static final int FlexboxLayout_justifyContent = 11353;

    public static final int FlexboxLayout_maxLine = 11354;

    public static final int FlexboxLayout_showDivider = 11355;

    public static final int FlexboxLayout_showDividerHorizontal = 11356;

    public static final int FlexboxLayout_showDividerVertical = 11357;

    public static final int FlexboxLayout_Layout_layout_alignSelf = 11358;

    public static final int FlexboxLayout_Layout_layout_flexBasisPercent = 11359;

    public static final int FlexboxLayout_Layout_layout_flexGrow = 11360;

    public static final int FlexboxLayout_Layout_layout_flexShrink = 11361;

    public static final int FlexboxLayout_Layout_layout_maxHeight = 11362;

    public static final int FlexboxLayout_Layout_layout_maxWidth = 11363;

    public static final int FlexboxLayout_Layout_layout_minHeight = 11364;

    public static final int FlexboxLayout_Layout_layout_minWidth = 11365;

    public static final int FlexboxLayout_Layout_layout_order = 11366;

    public static final int FlexboxLayout_Layout_layout_wrapBefore = 11367;

    public static final int FloatingActionButton_android_enabled = 11368;

    public static final int FloatingActionButton_backgroundTint = 11369;

    public static final int FloatingActionButton_backgroundTintMode = 11370;

    public static final int FloatingActionButton_borderWidth = 11371;

    public static final int FloatingActionButton_elevation = 11372;

    public static final int FloatingActionButton_ensureMinTouchTargetSize = 11373;

    public static final int FloatingActionButton_fabCustomSize = 11374;

    public static final int FloatingActionButton_fabSize = 11375;

    public static final int FloatingActionButton_hideMotionSpec = 11376;

    public static final int FloatingActionButton_hoveredFocusedTranslationZ = 11377;

    public static final int FloatingActionButton_maxImageSize = 11378;

    public static final int FloatingActionButton_pressedTranslationZ = 11379;

    public static final int FloatingActionButton_rippleColor = 11380;

    public static final int FloatingActionButton_shapeAppearance = 11381;

    public static final int FloatingActionButton_shapeAppearanceOverlay = 11382;

    public static final int FloatingActionButton_showMotionSpec = 11383;

    public static final int FloatingActionButton_useCompatPadding = 11384;

    public static final int FloatingActionButton_Behavior_Layout_behavior_autoHide = 11385;

    public static final int FlowLayout_itemSpacing = 11386;

    public static final int FlowLayout_lineSpacing = 11387;

    public static final int FocusImageView_focus_fail_id = 11388;

    public static final int FocusImageView_focus_focusing_id = 11389;

    public static final int FocusImageView_focus_success_id = 11390;

    public static final int FontFamily_fontProviderAuthority = 11391;

    public static final int FontFamily_fontProviderCerts = 11392;

    public static final int FontFamily_fontProviderFetchStrategy = 11393;

    public static final int FontFamily_fontProviderFetchTimeout = 11394;

    public static final int FontFamily_fontProviderPackage = 11395;

    public static final int FontFamily_fontProviderQuery = 11396;

    public static final int FontFamily_fontProviderSystemFontFamily = 11397;

    public static final int FontFamilyFont_android_font = 11398;

    public static final int FontFamilyFont_android_fontStyle = 11399;

    public static final int FontFamilyFont_android_fontVariationSettings = 11400;

    public static final int FontFamilyFont_android_fontWeight = 11401;

    public static final int FontFamilyFont_android_ttcIndex = 11402;

    public static final int FontFamilyFont_font = 11403;

    public static final int FontFamilyFont_fontStyle = 11404;

    public static final int FontFamilyFont_fontVariationSettings = 11405;

    public static final int FontFamilyFont_fontWeight = 11406;

    public static final int FontFamilyFont_ttcIndex = 11407;

    public static final int ForegroundLinearLayout_android_foreground = 11408;

    public static final int ForegroundLinearLayout_android_foregroundGravity = 11409;

    public static final int ForegroundLinearLayout_foregroundInsidePadding = 11410;

    public static final int Fragment_android_id = 11411;

    public static final int Fragment_android_name = 11412;

    public static final int Fragment_android_tag = 11413;

    public static final int FragmentContainerView_android_name = 11414;

    public static final int FragmentContainerView_android_tag = 11415;

    public static final int FragmentNavigator_android_name = 11416;

    public static final int GestureView_gesture_mode = 11417;

    public static final int GifTextureView_gifSource = 11418;

    public static final int GifTextureView_isOpaque = 11419;

    public static final int GifView_freezesAnimation = 11420;

    public static final int GifView_loopCount = 11421;

    public static final int GradientColor_android_centerColor = 11422;

    public static final int GradientColor_android_centerX = 11423;

    public static final int GradientColor_android_centerY = 11424;

    public static final int GradientColor_android_endColor = 11425;

    public static final int GradientColor_android_endX = 11426;

    public static final int GradientColor_android_endY = 11427;

    public static final int GradientColor_android_gradientRadius = 11428;

    public static final int GradientColor_android_startColor = 11429;

    public static final int GradientColor_android_startX = 11430;

    public static final int GradientColor_android_startY = 11431;

    public static final int GradientColor_android_tileMode = 11432;

    public static final int GradientColor_android_type = 11433;

    public static final int GradientColorItem_android_color = 11434;

    public static final int GradientColorItem_android_offset = 11435;

    public static final int HandWritingView_public_auto_clear_time = 11436;

    public static final int HandWritingView_public_drawing_board_color = 11437;

    public static final int HandWritingView_public_frame_ms = 11438;

    public static final int HandWritingView_public_strokes_color = 11439;

    public static final int HandWritingView_public_strokes_width = 11440;

    public static final int HighLightTextView_center = 11441;

    public static final int HighLightTextView_color_off = 11442;

    public static final int HighLightTextView_color_on = 11443;

    public static final int HighLightTextView_content_interval = 11444;

    public static final int HighLightTextView_content_margin = 11445;

    public static final int HighLightTextView_content_space = 11446;

    public static final int HighLightTextView_maxLine = 11447;

    public static final int HighLightTextView_size = 11448;

    public static final int HighLightTextView_useReadFont = 11449;

    public static final int Insets_paddingBottomSystemWindowInsets = 11450;

    public static final int Insets_paddingLeftSystemWindowInsets = 11451;

    public static final int Insets_paddingRightSystemWindowInsets = 11452;

    public static final int JoJoNavigationItemImageView_normalSize = 11453;

    public static final int JoJoNavigationItemImageView_normalSrc = 11454;

    public static final int JoJoNavigationItemImageView_selectSize = 11455;

    public static final int JoJoNavigationItemImageView_selectSrc = 11456;

    public static final int JoJoProgressBar_android_textColor = 11457;

    public static final int JoJoProgressBar_android_textSize = 11458;

    public static final int JoJoProgressBar_jojo_background_color = 11459;

    public static final int JoJoProgressBar_jojo_max_value = 11460;

    public static final int JoJoProgressBar_jojo_progress_color = 11461;

    public static final int JoJoProgressBar_jojo_stroke_round_cap = 11462;

    public static final int JoJoProgressBar_jojo_stroke_width = 11463;

    public static final int JoJoProgressBar_jojo_type = 11464;

    public static final int JoJoProgressBar_jojo_value = 11465;

    public static final int JoJoRadiusCardView_leftBottomRadius = 11466;

    public static final int JoJoRadiusCardView_leftTopRadius = 11467;

    public static final int JoJoRadiusCardView_rightBottomRadius = 11468;

    public static final int JoJoRadiusCardView_rightTopRadius = 11469;

    public static final int JoJoRefreshHead_animFileName = 11470;

    public static final int JojoToolbar_public_background = 11471;

    public static final int JojoToolbar_public_navigation = 11472;

    public static final int JojoToolbar_public_right_icon = 11473;

    public static final int JojoToolbar_public_right_icon_size = 11474;

    public static final int JojoToolbar_public_show_navigation = 11475;

    public static final int JojoToolbar_public_show_right_icon = 11476;

    public static final int JojoToolbar_public_show_titile = 11477;

    public static final int JojoToolbar_public_style_white = 11478;

    public static final int JojoToolbar_public_title_color = 11479;

    public static final int JojoToolbar_public_toolbar_title = 11480;

    public static final int LinearConstraintLayout_android_orientation = 11481;

    public static final int LinearLayoutCompat_android_baselineAligned = 11482;

    public static final int LinearLayoutCompat_android_baselineAlignedChildIndex = 11483;

    public static final int LinearLayoutCompat_android_gravity = 11484;

    public static final int LinearLayoutCompat_android_orientation = 11485;

    public static final int LinearLayoutCompat_android_weightSum = 11486;

    public static final int LinearLayoutCompat_divider = 11487;

    public static final int LinearLayoutCompat_dividerPadding = 11488;

    public static final int LinearLayoutCompat_measureWithLargestChild = 11489;

    public static final int LinearLayoutCompat_showDividers = 11490;

    public static final int LinearLayoutCompat_Layout_android_layout_gravity = 11491;

    public static final int LinearLayoutCompat_Layout_android_layout_height = 11492;

    public static final int LinearLayoutCompat_Layout_android_layout_weight = 11493;

    public static final int LinearLayoutCompat_Layout_android_layout_width = 11494;

    public static final int ListPopupWindow_android_dropDownHorizontalOffset = 11495;

    public static final int ListPopupWindow_android_dropDownVerticalOffset = 11496;

    public static final int LivingView_lv_background = 11497;

    public static final int LivingView_lv_is_living = 11498;

    public static final int LivingView_lv_text = 11499;

    public static final int LivingView_lv_textColor = 11500;

    public static final int LivingView_lv_textSize = 11501;

    public static final int LottieAnimationView_lottie_autoPlay = 11502;

    public static final int LottieAnimationView_lottie_cacheComposition = 11503;

    public static final int LottieAnimationView_lottie_colorFilter = 11504;

    public static final int LottieAnimationView_lottie_enableMergePathsForKitKatAndAbove = 11505;

    public static final int LottieAnimationView_lottie_fallbackRes = 11506;

    public static final int LottieAnimationView_lottie_fileName = 11507;

    public static final int LottieAnimationView_lottie_imageAssetsFolder = 11508;

    public static final int LottieAnimationView_lottie_loop = 11509;

    public static final int LottieAnimationView_lottie_progress = 11510;

    public static final int LottieAnimationView_lottie_rawRes = 11511;

    public static final int LottieAnimationView_lottie_renderMode = 11512;

    public static final int LottieAnimationView_lottie_repeatCount = 11513;

    public static final int LottieAnimationView_lottie_repeatMode = 11514;

    public static final int LottieAnimationView_lottie_scale = 11515;

    public static final int LottieAnimationView_lottie_speed = 11516;

    public static final int LottieAnimationView_lottie_url = 11517;

    public static final int MaterialAlertDialog_backgroundInsetBottom = 11518;

    public static final int MaterialAlertDialog_backgroundInsetEnd = 11519;

    public static final int MaterialAlertDialog_backgroundInsetStart = 11520;

    public static final int MaterialAlertDialog_backgroundInsetTop = 11521;

    public static final int MaterialAlertDialogTheme_materialAlertDialogBodyTextStyle = 11522;

    public static final int MaterialAlertDialogTheme_materialAlertDialogTheme = 11523;

    public static final int MaterialAlertDialogTheme_materialAlertDialogTitleIconStyle = 11524;

    public static final int MaterialAlertDialogTheme_materialAlertDialogTitlePanelStyle = 11525;

    public static final int MaterialAlertDialogTheme_materialAlertDialogTitleTextStyle = 11526;

    public static final int MaterialAutoCompleteTextView_android_inputType = 11527;

    public static final int MaterialButton_android_background = 11528;

    public static final int MaterialButton_android_checkable = 11529;

    public static final int MaterialButton_android_insetBottom = 11530;

    public static final int MaterialButton_android_insetLeft = 11531;

    public static final int MaterialButton_android_insetRight = 11532;

    public static final int MaterialButton_android_insetTop = 11533;

    public static final int MaterialButton_backgroundTint = 11534;

    public static final int MaterialButton_backgroundTintMode = 11535;

    public static final int MaterialButton_cornerRadius = 11536;

    public static final int MaterialButton_elevation = 11537;

    public static final int MaterialButton_icon = 11538;

    public static final int MaterialButton_iconGravity = 11539;

    public static final int MaterialButton_iconPadding = 11540;

    public static final int MaterialButton_iconSize = 11541;

    public static final int MaterialButton_iconTint = 11542;

    public static final int MaterialButton_iconTintMode = 11543;

    public static final int MaterialButton_rippleColor = 11544;

    public static final int MaterialButton_shapeAppearance = 11545;

    public static final int MaterialButton_shapeAppearanceOverlay = 11546;

    public static final int MaterialButton_strokeColor = 11547;

    public static final int MaterialButton_strokeWidth = 11548;

    public static final int MaterialButtonToggleGroup_checkedButton = 11549;

    public static final int MaterialButtonToggleGroup_selectionRequired = 11550;

    public static final int MaterialButtonToggleGroup_singleSelection = 11551;

    public static final int MaterialCalendar_android_windowFullscreen = 11552;

    public static final int MaterialCalendar_dayInvalidStyle = 11553;

    public static final int MaterialCalendar_daySelectedStyle = 11554;

    public static final int MaterialCalendar_dayStyle = 11555;

    public static final int MaterialCalendar_dayTodayStyle = 11556;

    public static final int MaterialCalendar_rangeFillColor = 11557;

    public static final int MaterialCalendar_yearSelectedStyle = 11558;

    public static final int MaterialCalendar_yearStyle = 11559;

    public static final int MaterialCalendar_yearTodayStyle = 11560;

    public static final int MaterialCalendarItem_android_insetBottom = 11561;

    public static final int MaterialCalendarItem_android_insetLeft = 11562;

    public static final int MaterialCalendarItem_android_insetRight = 11563;

    public static final int MaterialCalendarItem_android_insetTop = 11564;

    public static final int MaterialCalendarItem_itemFillColor = 11565;

    public static final int MaterialCalendarItem_itemShapeAppearance = 11566;

    public static final int MaterialCalendarItem_itemShapeAppearanceOverlay = 11567;

    public static final int MaterialCalendarItem_itemStrokeColor = 11568;

    public static final int MaterialCalendarItem_itemStrokeWidth = 11569;

    public static final int MaterialCalendarItem_itemTextColor = 11570;

    public static final int MaterialCardView_android_checkable = 11571;

    public static final int MaterialCardView_cardForegroundColor = 11572;

    public static final int MaterialCardView_checkedIcon = 11573;

    public static final int MaterialCardView_checkedIconTint = 11574;

    public static final int MaterialCardView_rippleColor = 11575;

    public static final int MaterialCardView_shapeAppearance = 11576;

    public static final int MaterialCardView_shapeAppearanceOverlay = 11577;

    public static final int MaterialCardView_state_dragged = 11578;

    public static final int MaterialCardView_strokeColor = 11579;

    public static final int MaterialCardView_strokeWidth = 11580;

    public static final int MaterialCheckBox_buttonTint = 11581;

    public static final int MaterialCheckBox_useMaterialThemeColors = 11582;

    public static final int MaterialComponentsTheme_bottomSheetDialogTheme = 11583;

    public static final int MaterialComponentsTheme_bottomSheetStyle = 11584;

    public static final int MaterialComponentsTheme_chipGroupStyle = 11585;

    public static final int MaterialComponentsTheme_chipStandaloneStyle = 11586;

    public static final int MaterialComponentsTheme_chipStyle = 11587;

    public static final int MaterialComponentsTheme_colorAccent = 11588;

    public static final int MaterialComponentsTheme_colorBackgroundFloating = 11589;

    public static final int MaterialComponentsTheme_colorPrimary = 11590;

    public static final int MaterialComponentsTheme_colorPrimaryDark = 11591;

    public static final int MaterialComponentsTheme_colorSecondary = 11592;

    public static final int MaterialComponentsTheme_editTextStyle = 11593;

    public static final int MaterialComponentsTheme_floatingActionButtonStyle = 11594;

    public static final int MaterialComponentsTheme_materialButtonStyle = 11595;

    public static final int MaterialComponentsTheme_materialCardViewStyle = 11596;

    public static final int MaterialComponentsTheme_navigationViewStyle = 11597;

    public static final int MaterialComponentsTheme_scrimBackground = 11598;

    public static final int MaterialComponentsTheme_snackbarButtonStyle = 11599;

    public static final int MaterialComponentsTheme_tabStyle = 11600;

    public static final int MaterialComponentsTheme_textAppearanceBody1 = 11601;

    public static final int MaterialComponentsTheme_textAppearanceBody2 = 11602;

    public static final int MaterialComponentsTheme_textAppearanceButton = 11603;

    public static final int MaterialComponentsTheme_textAppearanceCaption = 11604;

    public static final int MaterialComponentsTheme_textAppearanceHeadline1 = 11605;

    public static final int MaterialComponentsTheme_textAppearanceHeadline2 = 11606;

    public static final int MaterialComponentsTheme_textAppearanceHeadline3 = 11607;

    public static final int MaterialComponentsTheme_textAppearanceHeadline4 = 11608;

    public static final int MaterialComponentsTheme_textAppearanceHeadline5 = 11609;

    public static final int MaterialComponentsTheme_textAppearanceHeadline6 = 11610;

    public static final int MaterialComponentsTheme_textAppearanceOverline = 11611;

    public static final int MaterialComponentsTheme_textAppearanceSubtitle1 = 11612;

    public static final int MaterialComponentsTheme_textAppearanceSubtitle2 = 11613;

    public static final int MaterialComponentsTheme_textInputStyle = 11614;

    public static final int MaterialRadioButton_buttonTint = 11615;

    public static final int MaterialRadioButton_useMaterialThemeColors = 11616;

    public static final int MaterialShape_shapeAppearance = 11617;

    public static final int MaterialShape_shapeAppearanceOverlay = 11618;

    public static final int MaterialTextAppearance_android_lineHeight = 11619;

    public static final int MaterialTextAppearance_lineHeight = 11620;

    public static final int MaterialTextView_android_lineHeight = 11621;

    public static final int MaterialTextView_android_textAppearance = 11622;

    public static final int MaterialTextView_lineHeight = 11623;

    public static final int MaxHeightRecyclerView_maxHeight = 11624;

    public static final int MenuGroup_android_checkableBehavior = 11625;

    public static final int MenuGroup_android_enabled = 11626;

    public static final int MenuGroup_android_id = 11627;

    public static final int MenuGroup_android_menuCategory = 11628;

    public static final int MenuGroup_android_orderInCategory = 11629;

    public static final int MenuGroup_android_visible = 11630;

    public static final int MenuItem_actionLayout = 11631;

    public static final int MenuItem_actionProviderClass = 11632;

    public static final int MenuItem_actionViewClass = 11633;

    /**
     * MenuItem_alphabeticModifiers holds 11634. The next field jumps to 11936, a step of 302.
     * Values then resume rising by one per line from there.
     */
    public static final int MenuItem_alphabeticModifiers = 11634;
        /**
         * From 11936 here up to 12060 on Slider_trackHeight, the values rise by one per line, 125
         * fields in all. Indentation also changes at this point, with no effect on the values.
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
         * The two SmartRefreshLayout_Layout fields hold 12098 and 12099, but they are listed
         * before SmartRefreshLayout_android_clipChildren (12061). Numerically they belong after
         * SmartRefreshLayout_srlReboundDuration (12097) and before Snackbar_snackbarButtonStyle
         * (12100).
         */
        public static final int SmartRefreshLayout_Layout_layout_srlBackgroundColor = 12098;
        public static final int SmartRefreshLayout_Layout_layout_srlSpinnerStyle = 12099;
        /**
         * From 12061 here, the SmartRefreshLayout fields rise by one per line to 12097 on
         * srlReboundDuration, 37 fields in all. The numbers 12098 and 12099 sit on the two lines
         * just above.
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
         * Snackbar_snackbarButtonStyle at 12100 picks up straight after the two out-of-order
         * SmartRefreshLayout_Layout values. From here, line order and numeric order agree until
         * Toolbar_title at 12274.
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
        public static final int Toolbar_title = 12274;
    /**
     * The indentation shifts back here, but Toolbar_titleMargin at 12275 is one above
     * Toolbar_title on the previous line. The values keep rising by one per line to the end of the
     * class.
     */
    public static final int Toolbar_titleMargin = 12275;
    public static final int Toolbar_titleMarginBottom = 12276;
    public static final int Toolbar_titleMarginEnd = 12277;
    public static final int Toolbar_titleMarginStart = 12278;
    public static final int Toolbar_titleMarginTop = 12279;
    public static final int Toolbar_titleMargins = 12280;
    public static final int Toolbar_titleTextAppearance = 12281;
    public static final int Toolbar_titleTextColor = 12282;
    public static final int Tooltip_android_layout_margin = 12283;
    public static final int Tooltip_android_minHeight = 12284;
    public static final int Tooltip_android_minWidth = 12285;
    public static final int Tooltip_android_padding = 12286;
    public static final int Tooltip_android_text = 12287;
    public static final int Tooltip_android_textAppearance = 12288;
    public static final int Tooltip_backgroundTint = 12289;
    public static final int TwoLevelHeader_srlEnablePullToCloseTwoLevel = 12290;
    public static final int TwoLevelHeader_srlEnableRefresh = 12291;
    public static final int TwoLevelHeader_srlEnableTwoLevel = 12292;
    public static final int TwoLevelHeader_srlFloorDuration = 12293;
    public static final int TwoLevelHeader_srlFloorRage = 12294;
    public static final int TwoLevelHeader_srlFloorRate = 12295;
    public static final int TwoLevelHeader_srlMaxRage = 12296;
    public static final int TwoLevelHeader_srlMaxRate = 12297;
    public static final int TwoLevelHeader_srlRefreshRage = 12298;
    public static final int TwoLevelHeader_srlRefreshRate = 12299;
    public static final int UnderLineTextView_linePaddingTop = 12300;
    public static final int UnderLineTextView_showTouch = 12301;
    public static final int UnderLineTextView_strokeWidth = 12302;
    public static final int UnderLineTextView_touchAlpha = 12303;
    public static final int UnderLineTextView_touchColor = 12304;
    public static final int UnderLineTextView_touchWidth = 12305;
    public static final int UnderlinedTextView_underlineTopMargin = 12306;
    public static final int UnderlinedTextView_underlineWidth = 12307;
    public static final int View_android_focusable = 12308;
    public static final int View_android_theme = 12309;
    public static final int View_paddingEnd = 12310;
    public static final int View_paddingStart = 12311;
    public static final int View_theme = 12312;
    public static final int ViewBackgroundHelper_android_background = 12313;
    public static final int ViewBackgroundHelper_backgroundTint = 12314;
    public static final int ViewBackgroundHelper_backgroundTintMode = 12315;
    public static final int ViewPager2_android_orientation = 12316;
    public static final int ViewStubCompat_android_id = 12317;
    public static final int ViewStubCompat_android_inflatedId = 12318;
    public static final int ViewStubCompat_android_layout = 12319;
    /**
     * The gap_filling_view fields start with a lower-case prefix, unlike most names in this class.
     * Their values still continue the run: 12320 here follows ViewStubCompat_android_layout at
     * 12319.
     */
    public static final int gap_filling_view_contentSize = 12320;
    public static final int gap_filling_view_cursorColor = 12321;
    public static final int gap_filling_view_cursorVisible = 12322;
    public static final int gap_filling_view_cursorWidth = 12323;
    public static final int gap_filling_view_fillMaxLength = 12324;
    public static final int gap_filling_view_gapDefaultLength = 12325;
    public static final int gap_filling_view_gapFillingColor = 12326;
    public static final int gap_filling_view_normalTextColor = 12327;
    public static final int gap_filling_view_rowSpace = 12328;
    public static final int gap_filling_view_underlineColor = 12329;
    public static final int gap_filling_view_underlineHeight = 12330;
    public static final int gap_filling_view_underlineVisible = 12331;
    public static final int gap_filling_view_view_content = 12332;
    public static final int pickerview_wheelview_dividerColor = 12333;
    public static final int pickerview_wheelview_dividerWidth = 12334;
    public static final int pickerview_wheelview_gravity = 12335;
    public static final int pickerview_wheelview_lineSpacingMultiplier = 12336;
    public static final int pickerview_wheelview_textColorCenter = 12337;
    public static final int pickerview_wheelview_textColorOut = 12338;
    public static final int pickerview_wheelview_textSize = 12339;
    /**
     * The public_ShadowFrameLayout and public_ShadowLinearLayout fields share suffixes such as
     * public_radius but hold separate values: 12340 versus 12343. Each one must be read through
     * its own full name.
     */
    public static final int public_ShadowFrameLayout_public_radius = 12340;
    public static final int public_ShadowFrameLayout_public_shadowAlpha = 12341;
    public static final int public_ShadowFrameLayout_public_shadowElevation = 12342;
    public static final int public_ShadowLinearLayout_public_radius = 12343;
    public static final int public_ShadowLinearLayout_public_shadowAlpha = 12344;
    public static final int public_ShadowLinearLayout_public_shadowElevation = 12345;
    public static final int public_actionitem_public_content = 12346;
    public static final int public_actionitem_public_image = 12347;
    public static final int public_actionitem_public_show_divider = 12348;
    public static final int public_actionitem_public_show_img = 12349;
    public static final int public_actionitem_public_title = 12350;
    public static final int public_bubble_public_bubble_img = 12351;
    public static final int public_camera_public_interactiveViewColor = 12352;
    public static final int public_camera_public_interactiveViewMaskColor = 12353;
    public static final int public_camera_public_recognizeRectHeightInDp = 12354;
    public static final int public_camera_public_recognizeRectWidthInDp = 12355;
    public static final int public_camera_public_useDefaultInteractiveView = 12356;
    public static final int public_stateView_public_emptyResource = 12357;
    public static final int public_stateView_public_errorResource = 12358;
    public static final int public_stateView_public_loadingResource = 12359;
    public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_title = 12360;
    public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_x = 12361;
    public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_y = 12362;
    public static final int ucrop_UCropView_ucrop_aspect_ratio_x = 12363;
    public static final int ucrop_UCropView_ucrop_aspect_ratio_y = 12364;
    public static final int ucrop_UCropView_ucrop_circle_dimmed_layer = 12365;
    public static final int ucrop_UCropView_ucrop_dimmed_color = 12366;
    public static final int ucrop_UCropView_ucrop_frame_color = 12367;
    public static final int ucrop_UCropView_ucrop_frame_stroke_size = 12368;
    public static final int ucrop_UCropView_ucrop_grid_color = 12369;
    public static final int ucrop_UCropView_ucrop_grid_column_count = 12370;
    public static final int ucrop_UCropView_ucrop_grid_row_count = 12371;
    public static final int ucrop_UCropView_ucrop_grid_stroke_size = 12372;
    public static final int ucrop_UCropView_ucrop_show_frame = 12373;
    public static final int ucrop_UCropView_ucrop_show_grid = 12374;
    /**
     * 12375 is the last and largest value in the file. Every other field holds a smaller number.
     */
    public static final int ucrop_UCropView_ucrop_show_oval_crop_frame = 12375;
    }
}
