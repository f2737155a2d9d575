package com.braronix.library_component_study;

/**
 * Every field here is a static final int set to a literal, so javac copies the number into each
 * class that reads it. After changing any value, every class that uses it must be recompiled, or
 * it keeps the old number. Because they are constants, these fields can also serve as annotation
 * arguments and as switch case labels.
 */
public final class R2 {
    /**
     * Values 1 through 105 run in alphabetical order of the names, with no gaps. Adding a name in
     * the middle would collide with its neighbour unless every later value moves up by one.
     */
    public static final class anim {
        /**
         * No value in this class repeats, and none matches a value in array or attr. A switch that
         * used two of these constants with equal values would fail to compile with a duplicate
         * case label.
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
        /**
         * The name fragment_slide_nomal is spelled as it stands, so callers must use this exact
         * spelling.
         */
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
        /**
         * The h_fragment_ constants take 57 to 60, and the v_fragment_ constants take 102 to 105.
         * Because sorting is alphabetical, these two sets of four sit apart.
         */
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
        /**
         * ucrop_loader_circle_path and ucrop_loader_circle_scale take 100 and 101. They are the
         * only ucrop_ constants in anim; the rest are in attr.
         */
        public static final int ucrop_loader_circle_path = 100;
        public static final int ucrop_loader_circle_scale = 101;
        public static final int v_fragment_enter = 102;
        public static final int v_fragment_exit = 103;
        public static final int v_fragment_pop_enter = 104;
        public static final int v_fragment_pop_exit = 105;

    }
    /**
     * The array constants carry on straight from anim: 106 follows 105, and this class ends at
     * 112. Adding an anim constant would need these values moved up to keep the two classes from
     * overlapping.
     */
    public static final class array {
        public static final int mtrl_palettes_content_description = 106;
        public static final int mtrl_primary_palettes = 107;
        public static final int mtrl_secondary_palettes = 108;
        public static final int reply_entries = 109;
        public static final int reply_values = 110;
        /**
         * The two rmonitor_ constants take 111 and 112, so they are the last values before the
         * jump to attr.
         */
        public static final int rmonitor_app_launch_monitor_activity_before_landing = 111;
        public static final int rmonitor_app_launch_monitor_landing_activity = 112;
    }
    /**
     * The attr values start at 1163, not at 113. So the numbers between 112 and 1163 are not used
     * by any constant in this file. Inside attr, values again rise by one in alphabetical order,
     * up to 1510.
     */
    public static final class attr {
        /**
         * Sorting is case-sensitive: lowercase qmui_ names come before queryBackground only
         * because the letters after q decide the order. As a result, snake_case and camelCase
         * names mix freely in this sequence.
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
        /**
         * The srl-prefixed constants fill the unbroken block 1245 to 1312, which is 68 values.
         * Renaming any of them can move it out of this block under alphabetical order.
         */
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
        /**
         * srlFloorRage (1282) and srlFloorRate (1283) are separate constants. Likewise
         * srlMaxRage/srlMaxRate and srlRefreshRage/srlRefreshRate each hold distinct adjacent
         * values. Mixing up the two spellings compiles without error and quietly yields the
         * neighbouring number.
         */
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
        /**
         * strokeColor/strokeWidth (1330, 1331) and stroke_color/stroke_width (1332, 1333) are four
         * distinct constants. The two spellings are not interchangeable.
         */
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
        /**
         * The ucrop_ attr constants fill 1455 to 1470, which is 16 values. Among them are both
         * ucrop_artv_ratio_x/y (1456, 1457) and ucrop_aspect_ratio_x/y (1458, 1459), and these
         * pairs are different numbers.
         */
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
        /**
         * underLine* (1471 to 1475) and underline* (1476 to 1480) differ only by letter case. They
         * are separate constants; uppercase L sorts first, which puts the camel-cased set ahead.
         */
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
        /**
         * The wheelview_ constants fill 1491 to 1497, which is 7 values, all consecutive.
         */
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
         * yearTodayStyle holds 1510, the highest value in this file. A constant added after it
         * alphabetically would take 1511.
         */
        public static final int yearTodayStyle = 1510;

    }
}
