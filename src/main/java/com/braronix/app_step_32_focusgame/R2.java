package com.braronix.app_step_32_focusgame;

/**
 * Holds the nested styleable class, which declares integer ids for the styleable
 * attributes of several view libraries.
 */
public final class R2 {
    /**
 * Every field is a static final int set from a literal, so each is a compile-time constant. Java
 * copies such values into any class that uses them when that class is compiled. If a number here
 * changes, every user must be recompiled, or it keeps the old number. Because they are constants,
 * they can be used as switch case labels and annotation arguments, which a plain static int could
 * not be.
 */
  /**
   * Animation names are listed in alphabetical order and numbered consecutively from 1 in that
   * order. There are 103 entries, so the last one is 103. Adding a name in the middle would shift
   * every number after it by one, and any class compiled against the old numbers would disagree
   * with the new ones.
   */
    public static final class anim {

    /**
     * Numbering starts at 1, so no constant in this file is 0. Code that treats 0 as "no value"
     * will not collide with any name here.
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
     * Spellings such as fragment_slide_nomal are part of the name and must match exactly wherever
     * the name is referenced.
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

    public static final int ucrop_loader_circle_path = 98;

    public static final int ucrop_loader_circle_scale = 99;

    public static final int v_fragment_enter = 100;

    public static final int v_fragment_exit = 101;

    public static final int v_fragment_pop_enter = 102;

    public static final int v_fragment_pop_exit = 103;
    }
  /**
   * This class continues the sequence from anim, starting at 104 right after anim's 103. Its seven
   * entries run from 104 to 110 (110 - 104 + 1 = 7). Adding an entry here without renumbering
   * would clash with nothing in this file, but it would break the consecutive run.
   */
    public static final class array {

    public static final int mtrl_palettes_content_description = 104;

    public static final int mtrl_primary_palettes = 105;

    public static final int mtrl_secondary_palettes = 106;

    public static final int reply_entries = 107;

    public static final int reply_values = 108;

    public static final int rmonitor_app_launch_monitor_activity_before_landing = 109;

    public static final int rmonitor_app_launch_monitor_landing_activity = 110;
    }
  /**
   * Attribute numbers start at 1168 and do not follow on from array's 110. A number cannot be
   * worked out from a name's position across classes. Within this class, the run is unbroken from
   * 1168 to 1508, which makes 1508 - 1168 + 1 = 341 entries in alphabetical order.
   */
    public static final class attr {

    /**
     * The order is case-sensitive by character code, not by word. For example,
     * shapeAppearanceSmallComponent (1204) comes before shape_mode (1205), and stroke_color (1330)
     * comes after strokeWidth (1329). Inserting a name by eye may land it in a different slot than
     * the sorted order gives.
     */
    public static final int queryPatterns = 1168;

    public static final int radioButtonStyle = 1169;

    public static final int radius = 1170;

    public static final int rangeFillColor = 1171;

    public static final int ratingBarStyle = 1172;

    public static final int ratingBarStyleIndicator = 1173;

    public static final int ratingBarStyleSmall = 1174;

    public static final int record_border_color = 1175;

    public static final int record_strokes_color = 1176;

    public static final int record_strokes_fill_color = 1177;

    public static final int record_strokes_width = 1178;

    public static final int recyclerViewStyle = 1179;

    public static final int reverseLayout = 1180;

    public static final int rightBottomRadius = 1181;

    public static final int rightTopRadius = 1182;

    public static final int rippleColor = 1183;

    public static final int round_radius = 1184;

    public static final int rowSpace = 1185;

    public static final int scaleType = 1186;

    public static final int scrimAnimationDuration = 1187;

    public static final int scrimBackground = 1188;

    public static final int scrimVisibleHeightTrigger = 1189;

    public static final int searchHintIcon = 1190;

    public static final int searchIcon = 1191;

    public static final int searchViewStyle = 1192;

    public static final int seekBarStyle = 1193;

    public static final int selectSize = 1194;

    public static final int selectSrc = 1195;

    public static final int selectableItemBackground = 1196;

    public static final int selectableItemBackgroundBorderless = 1197;

    public static final int selectionRequired = 1198;

    public static final int separatorStyle = 1199;

    public static final int shapeAppearance = 1200;

    public static final int shapeAppearanceLargeComponent = 1201;

    public static final int shapeAppearanceMediumComponent = 1202;

    public static final int shapeAppearanceOverlay = 1203;

    public static final int shapeAppearanceSmallComponent = 1204;

    public static final int shape_mode = 1205;

    public static final int shortcutMatchRequired = 1206;

    public static final int showAsAction = 1207;

    public static final int showDivider = 1208;

    public static final int showDividerHorizontal = 1209;

    public static final int showDividerVertical = 1210;

    public static final int showDividers = 1211;

    public static final int showMotionSpec = 1212;

    public static final int showText = 1213;

    public static final int showTitle = 1214;

    public static final int showTouch = 1215;

    public static final int shrinkMotionSpec = 1216;

    public static final int singleChoiceItemLayout = 1217;

    public static final int singleLine = 1218;

    public static final int singleSelection = 1219;

    public static final int size = 1220;

    public static final int sliderStyle = 1221;

    public static final int snackbarButtonStyle = 1222;

    public static final int snackbarStyle = 1223;

    public static final int snackbarTextViewStyle = 1224;

    public static final int source = 1225;

    public static final int space = 1226;

    public static final int spaceAnswer = 1227;

    public static final int spaceQuestion = 1228;

    public static final int spanCount = 1229;

    public static final int spbBgBarHeight = 1230;

    public static final int spbBgCircleRadius = 1231;

    public static final int spbBgColor = 1232;

    public static final int spbFlagIcon = 1233;

    public static final int spbFlagIconPadding = 1234;

    public static final int spbSegmentBarBgColor = 1235;

    public static final int spbSegmentBarHeight = 1236;

    public static final int spbSegmentBarSpacing = 1237;

    public static final int spinBars = 1238;

    public static final int spinnerDropDownItemStyle = 1239;

    public static final int spinnerStyle = 1240;

    public static final int splitTrack = 1241;

    public static final int srcCompat = 1242;

    public static final int srlAccentColor = 1243;

    public static final int srlAnimatingColor = 1244;

    public static final int srlClassicsSpinnerStyle = 1245;

    public static final int srlDisableContentWhenLoading = 1246;

    public static final int srlDisableContentWhenRefresh = 1247;

    public static final int srlDragRate = 1248;

    public static final int srlDrawableArrow = 1249;

    public static final int srlDrawableArrowSize = 1250;

    public static final int srlDrawableMarginRight = 1251;

    public static final int srlDrawableProgress = 1252;

    public static final int srlDrawableProgressSize = 1253;

    public static final int srlDrawableSize = 1254;

    public static final int srlEnableAutoLoadMore = 1255;

    public static final int srlEnableClipFooterWhenFixedBehind = 1256;

    public static final int srlEnableClipHeaderWhenFixedBehind = 1257;

    public static final int srlEnableFooterFollowWhenLoadFinished = 1258;

    public static final int srlEnableFooterFollowWhenNoMoreData = 1259;

    public static final int srlEnableFooterTranslationContent = 1260;

    public static final int srlEnableHeaderTranslationContent = 1261;

    public static final int srlEnableHorizontalDrag = 1262;

    public static final int srlEnableLastTime = 1263;

    public static final int srlEnableLoadMore = 1264;

    public static final int srlEnableLoadMoreWhenContentNotFull = 1265;

    public static final int srlEnableNestedScrolling = 1266;

    public static final int srlEnableOverScrollBounce = 1267;

    public static final int srlEnableOverScrollDrag = 1268;

    public static final int srlEnablePreviewInEditMode = 1269;

    public static final int srlEnablePullToCloseTwoLevel = 1270;

    public static final int srlEnablePureScrollMode = 1271;

    public static final int srlEnableRefresh = 1272;

    public static final int srlEnableScrollContentWhenLoaded = 1273;

    public static final int srlEnableScrollContentWhenRefreshed = 1274;

    public static final int srlEnableTwoLevel = 1275;

    public static final int srlFinishDuration = 1276;

    public static final int srlFixedFooterViewId = 1277;

    public static final int srlFixedHeaderViewId = 1278;

    /**
     * srlFloorRage and srlFloorRate are separate names with separate numbers (1280 and 1281). The
     * same holds for srlMaxRage and srlMaxRate, and for srlRefreshRage and srlRefreshRate.
     * Replacing one with the other in a reference picks a different constant without any compile
     * error.
     */
    public static final int srlFloorDuration = 1279;

    public static final int srlFloorRage = 1280;

    public static final int srlFloorRate = 1281;

    public static final int srlFooterHeight = 1282;

    public static final int srlFooterInsetStart = 1283;

    public static final int srlFooterMaxDragRate = 1284;

    public static final int srlFooterTranslationViewId = 1285;

    public static final int srlFooterTriggerRate = 1286;

    public static final int srlHeaderHeight = 1287;

    public static final int srlHeaderInsetStart = 1288;

    public static final int srlHeaderMaxDragRate = 1289;

    public static final int srlHeaderTranslationViewId = 1290;

    public static final int srlHeaderTriggerRate = 1291;

    public static final int srlMaxRage = 1292;

    public static final int srlMaxRate = 1293;

    public static final int srlNormalColor = 1294;

    public static final int srlPrimaryColor = 1295;

    public static final int srlReboundDuration = 1296;

    public static final int srlRefreshRage = 1297;

    public static final int srlRefreshRate = 1298;

    public static final int srlTextFailed = 1299;

    public static final int srlTextFinish = 1300;

    public static final int srlTextLoading = 1301;

    public static final int srlTextNothing = 1302;

    public static final int srlTextPulling = 1303;

    public static final int srlTextRefreshing = 1304;

    public static final int srlTextRelease = 1305;

    public static final int srlTextSecondary = 1306;

    public static final int srlTextSizeTime = 1307;

    public static final int srlTextSizeTitle = 1308;

    public static final int srlTextTimeMarginTop = 1309;

    public static final int srlTextUpdate = 1310;

    public static final int stackFromEnd = 1311;

    public static final int startDestination = 1312;

    public static final int startIconCheckable = 1313;

    public static final int startIconContentDescription = 1314;

    public static final int startIconDrawable = 1315;

    public static final int startIconTint = 1316;

    public static final int startIconTintMode = 1317;

    public static final int state_above_anchor = 1318;

    public static final int state_collapsed = 1319;

    public static final int state_collapsible = 1320;

    public static final int state_dragged = 1321;

    public static final int state_liftable = 1322;

    public static final int state_lifted = 1323;

    public static final int statusBarBackground = 1324;

    public static final int statusBarForeground = 1325;

    public static final int statusBarScrim = 1326;

    public static final int stickyOffset = 1327;

    public static final int strokeColor = 1328;

    public static final int strokeWidth = 1329;

    /**
     * stroke_color and strokeColor, and stroke_width and strokeWidth, are distinct constants (1330
     * versus 1328, and 1331 versus 1329). The same is true of underlineColor and underLineColor,
     * and of underlineWidth and underLineWidth. Names that differ only by case or an underscore do
     * not share a value.
     */
    public static final int stroke_color = 1330;

    public static final int stroke_width = 1331;

    public static final int subMenuArrow = 1332;

    public static final int submitBackground = 1333;

    public static final int subtitle = 1334;

    public static final int subtitleTextAppearance = 1335;

    public static final int subtitleTextColor = 1336;

    public static final int subtitleTextStyle = 1337;

    public static final int suffixText = 1338;

    public static final int suffixTextAppearance = 1339;

    public static final int suffixTextColor = 1340;

    public static final int suggestionRowLayout = 1341;

    public static final int switchMinWidth = 1342;

    public static final int switchPadding = 1343;

    public static final int switchStyle = 1344;

    public static final int switchTextAppearance = 1345;

    public static final int tabBackground = 1346;

    public static final int tabContentStart = 1347;

    public static final int tabGravity = 1348;

    public static final int tabIconTint = 1349;

    public static final int tabIconTintMode = 1350;

    public static final int tabIndicator = 1351;

    public static final int tabIndicatorAnimationDuration = 1352;

    public static final int tabIndicatorColor = 1353;

    public static final int tabIndicatorFullWidth = 1354;

    public static final int tabIndicatorGravity = 1355;

    public static final int tabIndicatorHeight = 1356;

    public static final int tabInlineLabel = 1357;

    public static final int tabMaxWidth = 1358;

    public static final int tabMinWidth = 1359;

    public static final int tabMode = 1360;

    public static final int tabPadding = 1361;

    public static final int tabPaddingBottom = 1362;

    public static final int tabPaddingEnd = 1363;

    public static final int tabPaddingStart = 1364;

    public static final int tabPaddingTop = 1365;

    public static final int tabRippleColor = 1366;

    public static final int tabSelectedTextColor = 1367;

    public static final int tabStyle = 1368;

    public static final int tabTextAppearance = 1369;

    public static final int tabTextColor = 1370;

    public static final int tabUnboundedRipple = 1371;

    public static final int targetPackage = 1372;

    public static final int textAllCaps = 1373;

    public static final int textAppearanceBody1 = 1374;

    public static final int textAppearanceBody2 = 1375;

    public static final int textAppearanceButton = 1376;

    public static final int textAppearanceCaption = 1377;

    public static final int textAppearanceHeadline1 = 1378;

    public static final int textAppearanceHeadline2 = 1379;

    public static final int textAppearanceHeadline3 = 1380;

    public static final int textAppearanceHeadline4 = 1381;

    public static final int textAppearanceHeadline5 = 1382;

    public static final int textAppearanceHeadline6 = 1383;

    public static final int textAppearanceLargePopupMenu = 1384;

    public static final int textAppearanceLineHeightEnabled = 1385;

    public static final int textAppearanceListItem = 1386;

    public static final int textAppearanceListItemSecondary = 1387;

    public static final int textAppearanceListItemSmall = 1388;

    public static final int textAppearanceOverline = 1389;

    public static final int textAppearancePopupMenuHeader = 1390;

    public static final int textAppearanceSearchResultSubtitle = 1391;

    public static final int textAppearanceSearchResultTitle = 1392;

    public static final int textAppearanceSmallPopupMenu = 1393;

    public static final int textAppearanceSubtitle1 = 1394;

    public static final int textAppearanceSubtitle2 = 1395;

    public static final int textColor = 1396;

    public static final int textColorAlertDialogListItem = 1397;

    public static final int textColorSearchUrl = 1398;

    public static final int textEndPadding = 1399;

    public static final int textIndent = 1400;

    public static final int textInputLayoutFocusedRectEnabled = 1401;

    public static final int textInputStyle = 1402;

    public static final int textLocale = 1403;

    public static final int textSize = 1404;

    public static final int textStartPadding = 1405;

    public static final int theme = 1406;

    public static final int themeLineHeight = 1407;

    public static final int thickness = 1408;

    public static final int thumbColor = 1409;

    public static final int thumbElevation = 1410;

    public static final int thumbRadius = 1411;

    public static final int thumbTextPadding = 1412;

    public static final int thumbTint = 1413;

    public static final int thumbTintMode = 1414;

    public static final int tickColor = 1415;

    public static final int tickColorActive = 1416;

    public static final int tickColorInactive = 1417;

    public static final int tickMark = 1418;

    public static final int tickMarkTint = 1419;

    public static final int tickMarkTintMode = 1420;

    public static final int tint = 1421;

    public static final int tintMode = 1422;

    public static final int title = 1423;

    public static final int titleEnabled = 1424;

    public static final int titleMargin = 1425;

    public static final int titleMarginBottom = 1426;

    public static final int titleMarginEnd = 1427;

    public static final int titleMarginStart = 1428;

    public static final int titleMarginTop = 1429;

    public static final int titleMargins = 1430;

    public static final int titleTextAppearance = 1431;

    public static final int titleTextColor = 1432;

    public static final int titleTextStyle = 1433;

    public static final int toolbarId = 1434;

    public static final int toolbarNavigationButtonStyle = 1435;

    public static final int toolbarStyle = 1436;

    public static final int tooltipForegroundColor = 1437;

    public static final int tooltipFrameBackground = 1438;

    public static final int tooltipStyle = 1439;

    public static final int tooltipText = 1440;

    public static final int touchAlpha = 1441;

    public static final int touchColor = 1442;

    public static final int touchWidth = 1443;

    public static final int track = 1444;

    public static final int trackColor = 1445;

    public static final int trackColorActive = 1446;

    public static final int trackColorInactive = 1447;

    public static final int trackHeight = 1448;

    public static final int trackTint = 1449;

    public static final int trackTintMode = 1450;

    public static final int transitionShapeAppearance = 1451;

    public static final int ttcIndex = 1452;

    public static final int ucrop_artv_ratio_title = 1453;

    public static final int ucrop_artv_ratio_x = 1454;

    public static final int ucrop_artv_ratio_y = 1455;

    public static final int ucrop_aspect_ratio_x = 1456;

    public static final int ucrop_aspect_ratio_y = 1457;

    public static final int ucrop_circle_dimmed_layer = 1458;

    public static final int ucrop_dimmed_color = 1459;

    public static final int ucrop_frame_color = 1460;

    public static final int ucrop_frame_stroke_size = 1461;

    public static final int ucrop_grid_color = 1462;

    public static final int ucrop_grid_column_count = 1463;

    public static final int ucrop_grid_row_count = 1464;

    public static final int ucrop_grid_stroke_size = 1465;

    public static final int ucrop_show_frame = 1466;

    public static final int ucrop_show_grid = 1467;

    public static final int ucrop_show_oval_crop_frame = 1468;

    public static final int underLine = 1469;

    public static final int underLineColor = 1470;

    public static final int underLineSolid = 1471;

    public static final int underLineVerticalSpace = 1472;

    public static final int underLineWidth = 1473;

    public static final int underlineColor = 1474;

    public static final int underlineHeight = 1475;

    public static final int underlineTopMargin = 1476;

    public static final int underlineVisible = 1477;

    public static final int underlineWidth = 1478;

    public static final int uri = 1479;

    public static final int useCompatPadding = 1480;

    public static final int useMaterialThemeColors = 1481;

    public static final int useReadFont = 1482;

    public static final int values = 1483;

    public static final int verticalOffset = 1484;

    public static final int verticalSpace = 1485;

    public static final int viewInflaterClass = 1486;

    public static final int view_content = 1487;

    public static final int voiceIcon = 1488;

    public static final int wheelview_dividerColor = 1489;

    public static final int wheelview_dividerWidth = 1490;

    public static final int wheelview_gravity = 1491;

    public static final int wheelview_lineSpacingMultiplier = 1492;

    public static final int wheelview_textColorCenter = 1493;

    public static final int wheelview_textColorOut = 1494;

    public static final int wheelview_textSize = 1495;

    public static final int windowActionBar = 1496;

    public static final int windowActionBarOverlay = 1497;

    public static final int windowActionModeOverlay = 1498;

    public static final int windowFixedHeightMajor = 1499;

    public static final int windowFixedHeightMinor = 1500;

    public static final int windowFixedWidthMajor = 1501;

    public static final int windowFixedWidthMinor = 1502;

    public static final int windowMinWidthMajor = 1503;

    public static final int windowMinWidthMinor = 1504;

    public static final int windowNoTitle = 1505;

    public static final int yearSelectedStyle = 1506;

    public static final int yearStyle = 1507;

    /**
     * 1508 is the largest number in this file. A new constant placed after it without renumbering
     * would get 1509 and leave the alphabetical order intact only if its name sorts last.
     */
    public static final int yearTodayStyle = 1508;
    }
    /**
 * Nested resource holders for dimen and color values, which map resource names to their
 * integer identifiers.
 */
  /**
   * Every field here is a static final int set from a literal, so it is a compile-time constant.
   * Java inlines such constants into any class that reads them, so changing a number here has no
   * effect on those classes until they are recompiled. Being constants, the fields can also serve
   * as annotation arguments and switch case labels.
   */
    public static final class color {
    /**
     * Color identifiers run without gaps from 1519 here to 1880 on the last field, which gives 362
     * entries. Field names follow ASCII order, and each value is one more than the value before
     * it. Keep both patterns when editing, because a gap or reordering breaks the one-to-one match
     * between position and number.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 1519;

    public static final int abc_background_cache_hint_selector_material_light = 1520;

    public static final int abc_btn_colored_borderless_text_material = 1521;

    public static final int abc_btn_colored_text_material = 1522;

    public static final int abc_color_highlight_material = 1523;

    public static final int abc_decor_view_status_guard = 1524;

    public static final int abc_decor_view_status_guard_light = 1525;

    public static final int abc_hint_foreground_material_dark = 1526;

    public static final int abc_hint_foreground_material_light = 1527;

    public static final int abc_input_method_navigation_guard = 1528;

    public static final int abc_primary_text_disable_only_material_dark = 1529;

    public static final int abc_primary_text_disable_only_material_light = 1530;

    public static final int abc_primary_text_material_dark = 1531;

    public static final int abc_primary_text_material_light = 1532;

    public static final int abc_search_url_text = 1533;

    public static final int abc_search_url_text_normal = 1534;

    public static final int abc_search_url_text_pressed = 1535;

    public static final int abc_search_url_text_selected = 1536;

    public static final int abc_secondary_text_material_dark = 1537;

    public static final int abc_secondary_text_material_light = 1538;

    public static final int abc_tint_btn_checkable = 1539;

    public static final int abc_tint_default = 1540;

    public static final int abc_tint_edittext = 1541;

    public static final int abc_tint_seek_thumb = 1542;

    public static final int abc_tint_spinner = 1543;

    public static final int abc_tint_switch_thumb = 1544;

    public static final int abc_tint_switch_track = 1545;

    public static final int accent_material_dark = 1546;

    public static final int accent_material_light = 1547;

    public static final int account_btn_bg_color_selector = 1548;

    public static final int account_btn_text_color_selector = 1549;

    public static final int addteacher_back_color = 1550;

    public static final int addteacher_bt_back_color = 1551;

    public static final int addteacher_circle_back = 1552;

    public static final int addteacher_text_color = 1553;

    public static final int androidx_core_ripple_material_light = 1554;

    public static final int androidx_core_secondary_text_default_material_light = 1555;

    public static final int background_color = 1556;

    public static final int background_floating_material_dark = 1557;

    public static final int background_floating_material_light = 1558;

    public static final int background_material_dark = 1559;

    public static final int background_material_light = 1560;

    public static final int background_white = 1561;

    public static final int black = 1562;

    public static final int black_1 = 1563;

    public static final int black_66 = 1564;

    public static final int black_9516 = 1565;

    public static final int blue = 1566;

    public static final int blue_light = 1567;

    public static final int bright_foreground_disabled_material_dark = 1568;

    public static final int bright_foreground_disabled_material_light = 1569;

    public static final int bright_foreground_inverse_material_dark = 1570;

    public static final int bright_foreground_inverse_material_light = 1571;

    public static final int bright_foreground_material_dark = 1572;

    public static final int bright_foreground_material_light = 1573;

    public static final int brown_1 = 1574;

    public static final int btn_filled_blue_bg_disabled = 1575;

    public static final int btn_filled_blue_bg_normal = 1576;

    public static final int btn_filled_blue_bg_pressed = 1577;

    public static final int btn_ghost_blue_border_disabled = 1578;

    public static final int btn_ghost_blue_border_normal = 1579;

    public static final int btn_ghost_blue_border_pressed = 1580;

    public static final int btn_ghost_blue_text_disabled = 1581;

    public static final int btn_ghost_blue_text_normal = 1582;

    public static final int btn_ghost_blue_text_pressed = 1583;

    public static final int btn_open_photos = 1584;

    public static final int button_material_dark = 1585;

    public static final int button_material_light = 1586;

    public static final int cardview_dark_background = 1587;

    public static final int cardview_light_background = 1588;

    public static final int cardview_shadow_end_color = 1589;

    public static final int cardview_shadow_start_color = 1590;

    public static final int checkbox_themeable_attribute_color = 1591;

    /**
     * ASCII order puts uppercase letters before '_', so colorAccent (1592) through
     * colorPrimaryDark (1595) come before color_20_black (1596). This works because 'A' and 'P'
     * sort below '_'.
     */
    public static final int colorAccent = 1592;

    public static final int colorOnPrimary = 1593;

    public static final int colorPrimary = 1594;

    public static final int colorPrimaryDark = 1595;

    /**
     * Each field holds an identifier, not a color. Reading color_20_black gives 1596, whatever the
     * name suggests.
     */
    public static final int color_20_black = 1596;

    /**
     * Java identifiers are case-sensitive, so color_2B323C (1597) and color_2b323c (1598) are two
     * separate constants. They compare unequal, and merging or renaming one does not affect the
     * other. The uppercase spelling comes first because 'B' (66) sorts before 'b' (98).
     */
    public static final int color_2B323C = 1597;

    public static final int color_2b323c = 1598;

    public static final int color_4DBD60 = 1599;

    /**
     * color_5AC849 (1600) and color_5ac849 (1602) form another case-only pair. As distinct fields
     * they hold distinct identifiers, and color_5EB42B (1601) sits between them in ASCII order.
     */
    public static final int color_5AC849 = 1600;

    public static final int color_5EB42B = 1601;

    public static final int color_5ac849 = 1602;

    public static final int color_60_2B323C = 1603;

    public static final int color_616161 = 1604;

    public static final int color_6B430B = 1605;

    public static final int color_ACB2BB = 1606;

    public static final int color_C7D440 = 1607;

    public static final int color_D7FFD0 = 1608;

    public static final int color_D8D8D8 = 1609;

    public static final int color_E1FFE6 = 1610;

    public static final int color_E9ECF0 = 1611;

    public static final int color_F8F8FA = 1612;

    public static final int color_FE6D6D = 1613;

    public static final int color_FEC70F = 1614;

    public static final int color_FF6B6B = 1615;

    /**
     * color_FF9500 (1616) and color_FFFF9500 (1622) are unrelated fields with different
     * identifiers. The longer name sorts after color_FFF7ED because 'F' (70) follows '7' (55).
     */
    public static final int color_FF9500 = 1616;

    public static final int color_FFD738 = 1617;

    public static final int color_FFE465 = 1618;

    public static final int color_FFECEC = 1619;

    public static final int color_FFF7ED = 1620;

    public static final int color_FFFCEF = 1621;

    public static final int color_FFFF9500 = 1622;

    /**
     * Lowercase names such as color_account_btn_text_disable (1623) follow all uppercase-suffixed
     * color_ names. This is because 'a' sorts after 'F' in ASCII order.
     */
    public static final int color_account_btn_text_disable = 1623;

    public static final int color_account_title = 1624;

    public static final int color_black_68 = 1625;

    public static final int color_black_70 = 1626;

    public static final int color_btn_disable = 1627;

    public static final int color_btn_secondary = 1628;

    public static final int color_btn_text = 1629;

    public static final int color_btn_text_disable = 1630;

    public static final int color_btn_text_secondary = 1631;

    public static final int color_cc2f16 = 1632;

    public static final int color_dark_gray = 1633;

    public static final int color_e5e5e5 = 1634;

    /**
     * Lowercase hex-style suffixes like color_ff2b323c (1635) are separate from the uppercase
     * spellings above them. Each one has its own identifier.
     */
    public static final int color_ff2b323c = 1635;

    public static final int color_ff644d = 1636;

    public static final int color_ff6b430b = 1637;

    public static final int color_ffacb2bb = 1638;

    public static final int color_fff6bc = 1639;

    public static final int color_primary = 1640;

    public static final int color_text_account_input_bg = 1641;

    public static final int color_text_close = 1642;

    public static final int color_text_label = 1643;

    public static final int color_text_primary = 1644;

    public static final int color_text_sub = 1645;

    public static final int color_white_50 = 1646;

    public static final int common_6B410B = 1647;

    /**
     * common_6B430B (1648) and color_6B430B (1605), like color_ff6b430b (1637), are three distinct
     * constants that share a suffix. Code comparing identifiers treats them as different entries.
     */
    public static final int common_6B430B = 1648;

    public static final int common_7A7F84 = 1649;

    public static final int common_ACB2BB = 1650;

    public static final int common_E4E9F2 = 1651;

    public static final int common_E9ECF0 = 1652;

    public static final int common_F0F3F5 = 1653;

    public static final int common_F8F8FA = 1654;

    public static final int common_FFD738 = 1655;

    public static final int common_back_wechat = 1656;

    public static final int common_bbk_bg_color = 1657;

    public static final int common_bg_yellow = 1658;

    public static final int common_black = 1659;

    public static final int common_black_70 = 1660;

    public static final int common_black_80 = 1661;

    public static final int common_border = 1662;

    public static final int common_button_back = 1663;

    public static final int common_checked_text_color = 1664;

    public static final int common_content_textcolor = 1665;

    public static final int common_content_textcolor_line = 1666;

    public static final int common_content_textcolor_unsel = 1667;

    public static final int common_dialog_button = 1668;

    public static final int common_dialog_title = 1669;

    public static final int common_disenable_text_color = 1670;

    public static final int common_divider = 1671;

    public static final int common_enable_text_color = 1672;

    public static final int common_ff2b323c = 1673;

    public static final int common_ff41474f = 1674;

    public static final int common_font_button = 1675;

    public static final int common_item_tab_tip_color = 1676;

    public static final int common_line = 1677;

    public static final int common_line2 = 1678;

    public static final int common_line_setting = 1679;

    public static final int common_ltext_bg = 1680;

    public static final int common_ltext_color = 1681;

    public static final int common_orange = 1682;

    public static final int common_orange_per_15 = 1683;

    public static final int common_point_red = 1684;

    public static final int common_red = 1685;

    public static final int common_selector_btn_bg = 1686;

    public static final int common_selector_btn_bg_enable = 1687;

    public static final int common_story_list_bg = 1688;

    public static final int common_story_notify_orange = 1689;

    public static final int common_story_notify_text_orange = 1690;

    public static final int common_tab_bt1 = 1691;

    public static final int common_tab_noclass_reason = 1692;

    public static final int common_tab_text1 = 1693;

    public static final int common_text_bg = 1694;

    public static final int common_text_coupon_red = 1695;

    public static final int common_text_grey = 1696;

    public static final int common_text_net_error = 1697;

    public static final int common_text_title_color = 1698;

    public static final int common_text_white = 1699;

    public static final int common_unchecked_text_color = 1700;

    public static final int common_white = 1701;

    public static final int common_yellow_normal = 1702;

    public static final int companion_btn_content_other_color = 1703;

    public static final int companion_btn_content_sys_color = 1704;

    public static final int companion_expire_time_other_color = 1705;

    public static final int companion_expire_time_sys_color = 1706;

    public static final int companion_rights_msg_other_color = 1707;

    public static final int companion_rights_msg_sys_color = 1708;

    public static final int companion_user_name_other_color = 1709;

    public static final int companion_user_name_sys_color = 1710;

    public static final int design_bottom_navigation_shadow_color = 1711;

    public static final int design_box_stroke_color = 1712;

    public static final int design_dark_default_color_background = 1713;

    public static final int design_dark_default_color_error = 1714;

    public static final int design_dark_default_color_on_background = 1715;

    public static final int design_dark_default_color_on_error = 1716;

    public static final int design_dark_default_color_on_primary = 1717;

    public static final int design_dark_default_color_on_secondary = 1718;

    public static final int design_dark_default_color_on_surface = 1719;

    public static final int design_dark_default_color_primary = 1720;

    public static final int design_dark_default_color_primary_dark = 1721;

    public static final int design_dark_default_color_primary_variant = 1722;

    public static final int design_dark_default_color_secondary = 1723;

    public static final int design_dark_default_color_secondary_variant = 1724;

    public static final int design_dark_default_color_surface = 1725;

    public static final int design_default_color_background = 1726;

    public static final int design_default_color_error = 1727;

    public static final int design_default_color_on_background = 1728;

    public static final int design_default_color_on_error = 1729;

    public static final int design_default_color_on_primary = 1730;

    public static final int design_default_color_on_secondary = 1731;

    public static final int design_default_color_on_surface = 1732;

    public static final int design_default_color_primary = 1733;

    public static final int design_default_color_primary_dark = 1734;

    public static final int design_default_color_primary_variant = 1735;

    public static final int design_default_color_secondary = 1736;

    public static final int design_default_color_secondary_variant = 1737;

    public static final int design_default_color_surface = 1738;

    public static final int design_error = 1739;

    public static final int design_fab_shadow_end_color = 1740;

    public static final int design_fab_shadow_mid_color = 1741;

    public static final int design_fab_shadow_start_color = 1742;

    public static final int design_fab_stroke_end_inner_color = 1743;

    public static final int design_fab_stroke_end_outer_color = 1744;

    public static final int design_fab_stroke_top_inner_color = 1745;

    public static final int design_fab_stroke_top_outer_color = 1746;

    public static final int design_icon_tint = 1747;

    public static final int design_snackbar_background_color = 1748;

    public static final int design_tint_password_toggle = 1749;

    public static final int dim_foreground_disabled_material_dark = 1750;

    public static final int dim_foreground_disabled_material_light = 1751;

    public static final int dim_foreground_material_dark = 1752;

    public static final int dim_foreground_material_light = 1753;

    public static final int empty_text_tips_color = 1754;

    public static final int error_color_material_dark = 1755;

    public static final int error_color_material_light = 1756;

    public static final int floating_button_text_color = 1757;

    public static final int foreground_material_dark = 1758;

    public static final int foreground_material_light = 1759;

    public static final int green = 1760;

    public static final int green_1 = 1761;

    public static final int green_light = 1762;

    public static final int grey_1 = 1763;

    public static final int grey_2 = 1764;

    public static final int grey_3 = 1765;

    public static final int grey_50 = 1766;

    public static final int grey_bg = 1767;

    public static final int grey_stroke = 1768;

    public static final int highlight_text_color = 1769;

    public static final int highlighted_text_material_dark = 1770;

    public static final int highlighted_text_material_light = 1771;

    public static final int hint_foreground_material_dark = 1772;

    public static final int hint_foreground_material_light = 1773;

    public static final int knowledge_button_back_color = 1774;

    public static final int line_grey = 1775;

    public static final int material_blue_grey_800 = 1776;

    public static final int material_blue_grey_900 = 1777;

    public static final int material_blue_grey_950 = 1778;

    public static final int material_deep_teal_200 = 1779;

    public static final int material_deep_teal_500 = 1780;

    public static final int material_grey_100 = 1781;

    public static final int material_grey_300 = 1782;

    public static final int material_grey_50 = 1783;

    public static final int material_grey_600 = 1784;

    public static final int material_grey_800 = 1785;

    public static final int material_grey_850 = 1786;

    public static final int material_grey_900 = 1787;

    public static final int material_on_background_disabled = 1788;

    public static final int material_on_background_emphasis_high_type = 1789;

    public static final int material_on_background_emphasis_medium = 1790;

    public static final int material_on_primary_disabled = 1791;

    public static final int material_on_primary_emphasis_high_type = 1792;

    public static final int material_on_primary_emphasis_medium = 1793;

    public static final int material_on_surface_disabled = 1794;

    public static final int material_on_surface_emphasis_high_type = 1795;

    public static final int material_on_surface_emphasis_medium = 1796;

    public static final int material_on_surface_stroke = 1797;

    public static final int material_slider_active_tick_marks_color = 1798;

    public static final int material_slider_active_track_color = 1799;

    public static final int material_slider_halo_color = 1800;

    public static final int material_slider_inactive_tick_marks_color = 1801;

    public static final int material_slider_inactive_track_color = 1802;

    public static final int material_slider_thumb_color = 1803;

    public static final int md_btn_selected = 1804;

    public static final int md_btn_selected_dark = 1805;

    public static final int md_disabled_text_dark_theme = 1806;

    public static final int md_disabled_text_light_theme = 1807;

    public static final int md_divider_dark_theme = 1808;

    public static final int md_divider_light_theme = 1809;

    public static final int md_list_item_textcolor = 1810;

    public static final int mtrl_bottom_nav_colored_item_tint = 1811;

    public static final int mtrl_bottom_nav_colored_ripple_color = 1812;

    public static final int mtrl_bottom_nav_item_tint = 1813;

    public static final int mtrl_bottom_nav_ripple_color = 1814;

    public static final int mtrl_btn_bg_color_disabled = 1815;

    public static final int mtrl_btn_bg_color_selector = 1816;

    public static final int mtrl_btn_ripple_color = 1817;

    public static final int mtrl_btn_stroke_color_selector = 1818;

    public static final int mtrl_btn_text_btn_bg_color_selector = 1819;

    public static final int mtrl_btn_text_btn_ripple_color = 1820;

    public static final int mtrl_btn_text_color_disabled = 1821;

    public static final int mtrl_btn_text_color_selector = 1822;

    public static final int mtrl_btn_transparent_bg_color = 1823;

    public static final int mtrl_calendar_item_stroke_color = 1824;

    public static final int mtrl_calendar_selected_range = 1825;

    public static final int mtrl_card_view_foreground = 1826;

    public static final int mtrl_card_view_ripple = 1827;

    public static final int mtrl_chip_background_color = 1828;

    public static final int mtrl_chip_close_icon_tint = 1829;

    public static final int mtrl_chip_ripple_color = 1830;

    public static final int mtrl_chip_surface_color = 1831;

    public static final int mtrl_chip_text_color = 1832;

    public static final int mtrl_choice_chip_background_color = 1833;

    public static final int mtrl_choice_chip_ripple_color = 1834;

    public static final int mtrl_choice_chip_text_color = 1835;

    public static final int mtrl_error = 1836;

    public static final int mtrl_extended_fab_bg_color_selector = 1837;

    public static final int mtrl_extended_fab_ripple_color = 1838;

    public static final int mtrl_extended_fab_text_color_selector = 1839;

    public static final int mtrl_fab_bg_color_selector = 1840;

    public static final int mtrl_fab_icon_text_color_selector = 1841;

    public static final int mtrl_fab_ripple_color = 1842;

    public static final int mtrl_filled_background_color = 1843;

    public static final int mtrl_filled_icon_tint = 1844;

    public static final int mtrl_filled_stroke_color = 1845;

    public static final int mtrl_indicator_text_color = 1846;

    public static final int mtrl_navigation_item_background_color = 1847;

    public static final int mtrl_navigation_item_icon_tint = 1848;

    public static final int mtrl_navigation_item_text_color = 1849;

    public static final int mtrl_on_primary_text_btn_text_color_selector = 1850;

    public static final int mtrl_outlined_icon_tint = 1851;

    public static final int mtrl_outlined_stroke_color = 1852;

    public static final int mtrl_popupmenu_overlay_color = 1853;

    public static final int mtrl_scrim_color = 1854;

    public static final int mtrl_tabs_colored_ripple_color = 1855;

    public static final int mtrl_tabs_icon_color_selector = 1856;

    public static final int mtrl_tabs_icon_color_selector_colored = 1857;

    public static final int mtrl_tabs_legacy_text_color_selector = 1858;

    public static final int mtrl_tabs_ripple_color = 1859;

    public static final int mtrl_text_btn_text_color_selector = 1860;

    public static final int mtrl_textinput_default_box_stroke_color = 1861;

    public static final int mtrl_textinput_disabled_color = 1862;

    public static final int mtrl_textinput_filled_box_default_background_color = 1863;

    public static final int mtrl_textinput_focused_box_stroke_color = 1864;

    public static final int mtrl_textinput_hovered_box_stroke_color = 1865;

    public static final int notification_action_color_filter = 1866;

    public static final int notification_icon_bg_color = 1867;

    public static final int notification_material_background_media_default_color = 1868;

    public static final int orange_1 = 1869;

    public static final int pickerview_bgColor_default = 1870;

    public static final int pickerview_bgColor_overlay = 1871;

    public static final int pickerview_bg_topbar = 1872;

    public static final int pickerview_timebtn_nor = 1873;

    public static final int pickerview_timebtn_pre = 1874;

    public static final int pickerview_topbar_title = 1875;

    public static final int pickerview_wheelview_textcolor_center = 1876;

    public static final int pickerview_wheelview_textcolor_divider = 1877;

    public static final int pickerview_wheelview_textcolor_out = 1878;

    public static final int pink_live = 1879;

    /**
     * This is the last color identifier. Values from 1881 up to 5421 belong to neither nested
     * class, so a number in that range matches no field here.
     */
    public static final int primary_dark_material_dark = 1880;
    }
  /**
   * Dimension identifiers form their own contiguous block, from 5422 to 5479 (58 entries), ordered
   * by name like the color block. The two ranges do not overlap, so any shown identifier can be
   * matched to exactly one field.
   */
    public static final class dimen {
        /**
         * dimen values form their own unbroken run from 0x0870 to 0x08df, 112 names in the same
         * text order. The whole run lies below the drawable run starting at 0x17f0, so a dimen id
         * never equals a drawable id.
         */
        public static final int abc_action_bar_content_inset_material = 0x0870;
        public static final int abc_action_bar_content_inset_with_nav = 0x0871;
        public static final int abc_action_bar_default_height_material = 0x0872;
        public static final int abc_action_bar_default_padding_end_material = 0x0873;
        public static final int abc_action_bar_default_padding_start_material = 0x0874;
        public static final int abc_action_bar_elevation_material = 0x0875;
        public static final int abc_action_bar_icon_vertical_padding_material = 0x0876;
        public static final int abc_action_bar_overflow_padding_end_material = 0x0877;
        public static final int abc_action_bar_overflow_padding_start_material = 0x0878;
        public static final int abc_action_bar_progress_bar_size = 0x0879;
        public static final int abc_action_bar_stacked_max_height = 0x087a;
        public static final int abc_action_bar_stacked_tab_max_width = 0x087b;
        public static final int abc_action_bar_subtitle_bottom_margin_material = 0x087c;
        public static final int abc_action_bar_subtitle_top_margin_material = 0x087d;
        public static final int abc_action_button_min_height_material = 0x087e;
        public static final int abc_action_button_min_width_material = 0x087f;
        public static final int abc_action_button_min_width_overflow_material = 0x0880;
        public static final int abc_alert_dialog_button_bar_height = 0x0881;
        public static final int abc_alert_dialog_button_dimen = 0x0882;
        public static final int abc_button_inset_horizontal_material = 0x0883;
        public static final int abc_button_inset_vertical_material = 0x0884;
        public static final int abc_button_padding_horizontal_material = 0x0885;
        public static final int abc_button_padding_vertical_material = 0x0886;
        public static final int abc_cascading_menus_min_smallest_width = 0x0887;
        /**
         * This is the only name here with capital letters. Capitals sort before lowercase letters
         * in character order, but that only matters against a name that matches this one up to
         * that letter. Its place after abc_config_ and before abc_control_ is settled by 'f' <
         * 't'.
         */
        public static final int abc_config_prefDialogWidth = 0x0888;
        public static final int abc_control_corner_material = 0x0889;
        public static final int abc_control_inset_material = 0x088a;
        public static final int abc_control_padding_material = 0x088b;
        public static final int abc_dialog_corner_radius_material = 0x088c;
        public static final int abc_dialog_fixed_height_major = 0x088d;
        public static final int abc_dialog_fixed_height_minor = 0x088e;
        public static final int abc_dialog_fixed_width_major = 0x088f;
        public static final int abc_dialog_fixed_width_minor = 0x0890;
        public static final int abc_dialog_list_padding_bottom_no_buttons = 0x0891;
        public static final int abc_dialog_list_padding_top_no_title = 0x0892;
        public static final int abc_dialog_list_padding_vertical_material = 0x0893;
        public static final int abc_dialog_min_width_major = 0x0894;
        public static final int abc_dialog_min_width_minor = 0x0895;
        public static final int abc_dialog_padding_material = 0x0896;
        public static final int abc_dialog_padding_top_material = 0x0897;
        public static final int abc_dialog_title_divider_material = 0x0898;
        public static final int abc_disabled_alpha_material_dark = 0x0899;
        public static final int abc_disabled_alpha_material_light = 0x089a;
        public static final int abc_dropdownitem_icon_width = 0x089b;
        public static final int abc_dropdownitem_text_padding_left = 0x089c;
        public static final int abc_dropdownitem_text_padding_right = 0x089d;
        public static final int abc_edit_text_inset_bottom_material = 0x089e;
        public static final int abc_edit_text_inset_horizontal_material = 0x089f;
        public static final int abc_edit_text_inset_top_material = 0x08a0;
        public static final int abc_floating_window_z = 0x08a1;
        public static final int abc_list_item_height_large_material = 0x08a2;
        public static final int abc_list_item_height_material = 0x08a3;
        public static final int abc_list_item_height_small_material = 0x08a4;
        public static final int abc_list_item_padding_horizontal_material = 0x08a5;
        public static final int abc_panel_menu_list_width = 0x08a6;
        public static final int abc_progress_bar_height_material = 0x08a7;
        public static final int abc_search_view_preferred_height = 0x08a8;
        public static final int abc_search_view_preferred_width = 0x08a9;
        public static final int abc_search_view_text_min_width = 0x08aa;
        public static final int abc_seekbar_track_background_height_material = 0x08ab;
        public static final int abc_seekbar_track_progress_height_material = 0x08ac;
        public static final int abc_select_dialog_padding_start_material = 0x08ad;
        public static final int abc_star_big = 0x08ae;
        public static final int abc_star_medium = 0x08af;
        public static final int abc_star_small = 0x08b0;
        public static final int abc_switch_padding = 0x08b1;
        public static final int abc_text_size_body_1_material = 0x08b2;
        public static final int abc_text_size_body_2_material = 0x08b3;
        public static final int abc_text_size_button_material = 0x08b4;
        public static final int abc_text_size_caption_material = 0x08b5;
        public static final int abc_text_size_display_1_material = 0x08b6;
        public static final int abc_text_size_display_2_material = 0x08b7;
        public static final int abc_text_size_display_3_material = 0x08b8;
        public static final int abc_text_size_display_4_material = 0x08b9;
        public static final int abc_text_size_headline_material = 0x08ba;
        public static final int abc_text_size_large_material = 0x08bb;
        public static final int abc_text_size_medium_material = 0x08bc;
        public static final int abc_text_size_menu_header_material = 0x08bd;
        public static final int abc_text_size_menu_material = 0x08be;
        public static final int abc_text_size_small_material = 0x08bf;
        public static final int abc_text_size_subhead_material = 0x08c0;
        public static final int abc_text_size_subtitle_material_toolbar = 0x08c1;
        public static final int abc_text_size_title_material = 0x08c2;
        public static final int abc_text_size_title_material_toolbar = 0x08c3;
        public static final int action_bar_size = 0x08c4;
        public static final int appcompat_dialog_background_inset = 0x08c5;
        /**
         * The digits at the end of these names are part of the name, not the value. base_land_dp_0
         * is 0x08c6, and base_land_dp_100 is 0x08c9, not 100.
         */
        public static final int base_land_dp_0 = 0x08c6;
        public static final int base_land_dp_1 = 0x08c7;
        /**
         * Text ordering again: base_land_dp_10 (0x08c8) and base_land_dp_100 (0x08c9) both come
         * before base_land_dp_11 (0x08d3). The digits in a name never say where its value sits in
         * the run, so look a constant up by name and never compute it.
         */
        public static final int base_land_dp_10 = 0x08c8;
        public static final int base_land_dp_100 = 0x08c9;
        public static final int base_land_dp_101 = 0x08ca;
        public static final int base_land_dp_102 = 0x08cb;
        public static final int base_land_dp_103 = 0x08cc;
        public static final int base_land_dp_104 = 0x08cd;
        public static final int base_land_dp_105 = 0x08ce;
        public static final int base_land_dp_106 = 0x08cf;
        public static final int base_land_dp_107 = 0x08d0;
        public static final int base_land_dp_108 = 0x08d1;
        public static final int base_land_dp_109 = 0x08d2;
        public static final int base_land_dp_11 = 0x08d3;
        public static final int base_land_dp_110 = 0x08d4;
        public static final int base_land_dp_111 = 0x08d5;
        public static final int base_land_dp_112 = 0x08d6;
        public static final int base_land_dp_113 = 0x08d7;
        public static final int base_land_dp_114 = 0x08d8;
        public static final int base_land_dp_115 = 0x08d9;
        public static final int base_land_dp_116 = 0x08da;
        public static final int base_land_dp_117 = 0x08db;
        public static final int base_land_dp_118 = 0x08dc;
        public static final int base_land_dp_119 = 0x08dd;
        public static final int base_land_dp_12 = 0x08de;
        /**
         * base_land_dp_12 (0x08de) sits just before base_land_dp_120 (0x08df) because "12" is a
         * prefix of "120", and a shorter prefix sorts first.
         */
        public static final int base_land_dp_120 = 0x08df;
    /**
     * The first dimension value is 5422. Each later field adds one, so a field's offset within the
     * class is its value minus 5422; for example, sp_14 is 5429, which is offset 7.
     */
    public static final int qmui_list_item_inset_left = 5422;

    public static final int qmui_switch_size = 5423;

    public static final int qmui_tab_segment_indicator_height = 5424;

    public static final int qmui_tab_segment_text_size = 5425;

    public static final int qmui_tab_sign_count_view_minSize = 5426;

    /**
     * A name that is a prefix of another sorts first. That places qmui_tab_sign_count_view_minSize
     * (5426) just before qmui_tab_sign_count_view_minSize_with_text (5427).
     */
    public static final int qmui_tab_sign_count_view_minSize_with_text = 5427;

    public static final int qmui_tips_point_size = 5428;

    public static final int sp_14 = 5429;

    public static final int subtitle_corner_radius = 5430;

    public static final int subtitle_outline_width = 5431;

    public static final int subtitle_shadow_offset = 5432;

    public static final int subtitle_shadow_radius = 5433;

    public static final int test_mtrl_calendar_day_cornerSize = 5434;

    /**
     * text_size_body_middle (5438) follows text_size_body_3 (5437) because '3' sorts before 'm'.
     * Appending a numbered body size would therefore not simply take the next value.
     */
    public static final int text_size_body_1 = 5435;

    public static final int text_size_body_2 = 5436;

    public static final int text_size_body_3 = 5437;

    public static final int text_size_body_middle = 5438;

    public static final int text_size_button = 5439;

    public static final int text_size_headline = 5440;

    public static final int text_size_headline2 = 5441;

    public static final int text_size_large = 5442;

    public static final int text_size_large1 = 5443;

    public static final int text_size_menu = 5444;

    public static final int text_size_middle = 5445;

    public static final int text_size_min = 5446;

    public static final int text_size_tip = 5447;

    public static final int text_size_tip_big = 5448;

    public static final int text_size_title_toolbar = 5449;

    public static final int tooltip_corner_radius = 5450;

    public static final int tooltip_horizontal_padding = 5451;

    public static final int tooltip_margin = 5452;

    public static final int tooltip_precise_anchor_extra_offset = 5453;

    public static final int tooltip_precise_anchor_threshold = 5454;

    public static final int tooltip_vertical_padding = 5455;

    public static final int tooltip_y_offset_non_touch = 5456;

    public static final int tooltip_y_offset_touch = 5457;

    /**
     * The spelling "stoke" in these two names is part of the identifier, and callers must use it
     * as written. Correcting it here without updating every reference stops those references from
     * compiling.
     */
    public static final int ucrop_default_crop_frame_stoke_width = 5458;

    public static final int ucrop_default_crop_grid_stoke_width = 5459;

    public static final int ucrop_default_crop_logo_size = 5460;

    public static final int ucrop_default_crop_rect_corner_touch_area_line_length = 5461;

    public static final int ucrop_default_crop_rect_corner_touch_threshold = 5462;

    public static final int ucrop_default_crop_rect_min_size = 5463;

    public static final int ucrop_height_crop_aspect_ratio_text = 5464;

    public static final int ucrop_height_divider_shadow = 5465;

    public static final int ucrop_height_horizontal_wheel_progress_line = 5466;

    public static final int ucrop_height_wrapper_controls = 5467;

    public static final int ucrop_height_wrapper_states = 5468;

    public static final int ucrop_margin_horizontal_wheel_progress_line = 5469;

    public static final int ucrop_margin_top_controls_text = 5470;

    public static final int ucrop_margin_top_widget_text = 5471;

    public static final int ucrop_padding_crop_frame = 5472;

    public static final int ucrop_progress_size = 5473;

    public static final int ucrop_size_dot_scale_text_view = 5474;

    public static final int ucrop_size_wrapper_rotate_button = 5475;

    public static final int ucrop_text_size_controls_text = 5476;

    public static final int ucrop_text_size_widget_text = 5477;

    public static final int ucrop_width_horizontal_wheel_progress_line = 5478;

    /**
     * This is the last dimension identifier, 5479. Any field added with 5480 or above would sit
     * outside the current contiguous block.
     */
    public static final int ucrop_width_middle_wheel_progress_line = 5479;
    }
    /**
 * Holds int constants grouped by resource kind, read statically, for example R2.id.toolbar. Each
 * field is static final with a literal value, so it is a compile-time constant. It can therefore
 * appear in annotation arguments and switch case labels. It is also copied into every class that
 * reads it, so a changed value only reaches a user class after that class is recompiled.
 */
  /**
   * Values here run from 5480 to 5716 and rise by one per field: 5716 - 5480 + 1 = 237 fields. The
   * names run in ASCII order, so a new name placed in its sorted slot either breaks the step of
   * one or shifts every later value. None of these values falls inside the id range of 7489 to
   * 7679, so among the shown fields a drawable value never equals an id value.
   */
    // Resource id constants, grouped by resource type.
    /**
     * Each field here is a static final int with a constant initializer, so it is a compile-time
     * constant. javac copies the number itself into every class that reads it. That is what lets
     * these ids serve as switch case labels or annotation values. It also means a changed number
     * reaches already compiled users only after they are rebuilt.
     */
    public static final class drawable {
    /**
     * The lowest value in this group. Lookups use the number alone, not the name, so two fields
     * sharing a value would be indistinguishable to any code that switches on it.
     */
    public static final int abc_ab_share_pack_mtrl_alpha=5480;
    public static final int abc_action_bar_item_background_material=5481;
    public static final int abc_btn_borderless_material=5482;
    public static final int abc_btn_check_material=5483;
    public static final int abc_btn_check_material_anim=5484;
    public static final int abc_btn_check_to_on_mtrl_000=5485;
    public static final int abc_btn_check_to_on_mtrl_015=5486;
    public static final int abc_btn_colored_material=5487;
    public static final int abc_btn_default_mtrl_shape=5488;
    public static final int abc_btn_radio_material=5489;
    public static final int abc_btn_radio_material_anim=5490;
    public static final int abc_btn_radio_to_on_mtrl_000=5491;
    public static final int abc_btn_radio_to_on_mtrl_015=5492;
    public static final int abc_btn_rating_star_off_mtrl_alpha=5493;
    public static final int abc_btn_rating_star_on_mtrl_alpha=5494;
    public static final int abc_btn_switch_to_on_mtrl_00001=5495;
    public static final int abc_btn_switch_to_on_mtrl_00012=5496;
    public static final int abc_cab_background_internal_bg=5497;
    public static final int abc_cab_background_top_material=5498;
    public static final int abc_cab_background_top_mtrl_alpha=5499;
    public static final int abc_control_background_material=5500;
    public static final int abc_dialog_material_background=5501;
    public static final int abc_dialog_material_background_dark=5502;
    public static final int abc_dialog_material_background_light=5503;
    public static final int abc_edit_text_material=5504;
    public static final int abc_ic_ab_back_material=5505;
    public static final int abc_ic_ab_back_mtrl_am_alpha=5506;
    public static final int abc_ic_arrow_drop_right_black_24dp=5507;
    public static final int abc_ic_clear_material=5508;
    public static final int abc_ic_clear_mtrl_alpha=5509;
    public static final int abc_ic_commit_search_api_mtrl_alpha=5510;
    public static final int abc_ic_go_search_api_material=5511;
    public static final int abc_ic_go_search_api_mtrl_alpha=5512;
    public static final int abc_ic_menu_copy_mtrl_am_alpha=5513;
    public static final int abc_ic_menu_cut_mtrl_alpha=5514;
    public static final int abc_ic_menu_moreoverflow_mtrl_alpha=5515;
    public static final int abc_ic_menu_overflow_material=5516;
    public static final int abc_ic_menu_paste_mtrl_am_alpha=5517;
    public static final int abc_ic_menu_selectall_mtrl_alpha=5518;
    public static final int abc_ic_menu_share_mtrl_alpha=5519;
    public static final int abc_ic_search_api_material=5520;
    public static final int abc_ic_search_api_mtrl_alpha=5521;
    public static final int abc_ic_star_black_16dp=5522;
    public static final int abc_ic_star_black_36dp=5523;
    public static final int abc_ic_star_black_48dp=5524;
    public static final int abc_ic_star_half_black_16dp=5525;
    public static final int abc_ic_star_half_black_36dp=5526;
    public static final int abc_ic_star_half_black_48dp=5527;
    public static final int abc_ic_voice_search_api_material=5528;
    public static final int abc_ic_voice_search_api_mtrl_alpha=5529;
    public static final int abc_item_background_holo_dark=5530;
    public static final int abc_item_background_holo_light=5531;
    public static final int abc_list_divider_material=5532;
    public static final int abc_list_divider_mtrl_alpha=5533;
    public static final int abc_list_focused_holo=5534;
    public static final int abc_list_longpressed_holo=5535;
    public static final int abc_list_pressed_holo_dark=5536;
    public static final int abc_list_pressed_holo_light=5537;
    public static final int abc_list_selector_background_transition_holo_dark=5538;
    public static final int abc_list_selector_background_transition_holo_light=5539;
    public static final int abc_list_selector_disabled_holo_dark=5540;
    public static final int abc_list_selector_disabled_holo_light=5541;
    public static final int abc_list_selector_holo_dark=5542;
    public static final int abc_list_selector_holo_light=5543;
    public static final int abc_menu_hardkey_panel_mtrl_mult=5544;
    public static final int abc_popup_background_mtrl_mult=5545;
    public static final int abc_ratingbar_full_material=5546;
    public static final int abc_ratingbar_indicator_material=5547;
    public static final int abc_ratingbar_material=5548;
    public static final int abc_ratingbar_small_material=5549;
    public static final int abc_scrubber_control_off_mtrl_alpha=5550;
    public static final int abc_scrubber_control_to_pressed_mtrl_000=5551;
    public static final int abc_scrubber_control_to_pressed_mtrl_005=5552;
    public static final int abc_scrubber_primary_mtrl_alpha=5553;
    public static final int abc_scrubber_track_mtrl_alpha=5554;
    public static final int abc_seekbar_thumb_material=5555;
    public static final int abc_seekbar_tick_mark_material=5556;
    public static final int abc_seekbar_track_material=5557;
    public static final int abc_spinner_mtrl_am_alpha=5558;
    public static final int abc_spinner_textfield_background_material=5559;
    public static final int abc_star_black_48dp=5560;
    public static final int abc_star_half_black_48dp=5561;
    public static final int abc_switch_thumb_material=5562;
    public static final int abc_switch_track_mtrl_alpha=5563;
    public static final int abc_tab_indicator_material=5564;
    public static final int abc_tab_indicator_mtrl_alpha=5565;
    public static final int abc_text_cursor_material=5566;
    public static final int abc_text_select_handle_left_mtrl=5567;
    public static final int abc_text_select_handle_left_mtrl_dark=5568;
    public static final int abc_text_select_handle_left_mtrl_light=5569;
    public static final int abc_text_select_handle_middle_mtrl=5570;
    public static final int abc_text_select_handle_middle_mtrl_dark=5571;
    public static final int abc_text_select_handle_middle_mtrl_light=5572;
    public static final int abc_text_select_handle_right_mtrl=5573;
    public static final int abc_text_select_handle_right_mtrl_dark=5574;
    public static final int abc_text_select_handle_right_mtrl_light=5575;
    public static final int abc_textfield_activated_mtrl_alpha=5576;
    public static final int abc_textfield_default_mtrl_alpha=5577;
    public static final int abc_textfield_search_activated_mtrl_alpha=5578;
    public static final int abc_textfield_search_default_mtrl_alpha=5579;
    public static final int abc_textfield_search_material=5580;
    public static final int abc_vector_test=5581;
    public static final int actionbar_shadow_up=5582;
    public static final int app_banner=5583;
    public static final int app_component_study_bg_slice_video=5584;
    public static final int app_component_study_item_video_slice_bg_select=5585;
    public static final int app_component_study_item_video_slice_bg_unselect=5586;
    public static final int app_step_10_shape_item=5587;
    public static final int arrow_right2=5588;
    public static final int avd_hide_password=5589;
    public static final int avd_show_password=5590;
    public static final int bg_bridge_camera=5591;
    public static final int bg_bridge_camera_full_text_tip=5592;
    public static final int bg_fill=5593;
    public static final int bg_lesson_end_correction_progress_bar=5594;
    public static final int bg_lesson_end_right_progress_bar=5595;
    public static final int bg_player_loading=5596;
    public static final int bg_production_select=5597;
    public static final int bg_study_end_energy_stone_total=5598;
    public static final int bg_study_lesson_end_finished_btn_selector=5599;
    public static final int bg_toolbar_with_bottom_line=5600;
    public static final int bg_white_login_10dp=5601;
    public static final int border_2=5602;
    public static final int brvah_sample_footer_loading=5603;
    public static final int brvah_sample_footer_loading_progress=5604;
    public static final int btn_checkbox_checked_mtrl=5605;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation=5606;
    public static final int btn_checkbox_unchecked_mtrl=5607;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation=5608;
    public static final int btn_radio_off_mtrl=5609;
    public static final int btn_radio_off_to_on_mtrl_animation=5610;
    public static final int btn_radio_on_mtrl=5611;
    public static final int btn_radio_on_to_off_mtrl_animation=5612;
    /**
     * Kept under this exact spelling. It sorts ahead of every common_ entry because "commom" is
     * less than "common" ('m' before 'n'), which is why it takes 5613 and the common_ run starts
     * at 5614.
     */
    public static final int commom_s3camera_confirm=5613;
    public static final int common_bg_activity_dialog=5614;
    public static final int common_bg_blank_question=5615;
    public static final int common_bg_button_black15=5616;
    public static final int common_bg_button_black20=5617;
    public static final int common_bg_button_black30=5618;
    /**
     * Sits after common_bg_button_black30 (5618) because "blac" sorts before "blak" ('c' before
     * 'k'). Code refers to it by this spelling, so renaming it means changing every reference.
     */
    public static final int common_bg_button_blak=5619;
    public static final int common_bg_button_skip=5620;
    public static final int common_bg_button_white=5621;
    public static final int common_bg_button_yellow=5622;
    public static final int common_bg_button_yellow_with_white_border=5623;
    public static final int common_bg_circle_white=5624;
    public static final int common_bg_common_dialog=5625;
    public static final int common_bg_dialog_bottom_24=5626;
    public static final int common_bg_dialog_share=5627;
    public static final int common_bg_end=5628;
    public static final int common_bg_floating_audio=5629;
    public static final int common_bg_light_yellow=5630;
    public static final int common_bg_permission_toast=5631;
    public static final int common_bg_play_segment=5632;
    public static final int common_bg_rank_name=5633;
    public static final int common_bg_splash_bg=5634;
    public static final int common_bg_study_end_continuous_right=5635;
    public static final int common_bg_study_end_continuous_right_land=5636;
    public static final int common_bg_testing_end=5637;
    public static final int common_bg_testing_progress=5638;
    public static final int common_bg_toast=5639;
    public static final int common_bg_wipe_out_error_btn=5640;
    public static final int common_bg_wipe_out_next_btn=5641;
    public static final int common_bg_wrong_list_item=5642;
    public static final int common_board_bg=5643;
    public static final int common_btn_again=5644;
    public static final int common_btn_last=5645;
    public static final int common_btn_next=5646;
    public static final int common_btn_next_disable=5647;
    public static final int common_btn_start=5648;
    public static final int common_btn_testing_check_analysis=5649;
    public static final int common_btn_testing_check_analysis_land=5650;
    public static final int common_btn_testing_check_report=5651;
    public static final int common_btn_testing_check_report_land=5652;
    public static final int common_btn_testing_continue=5653;
    public static final int common_btn_testing_continue_land=5654;
    public static final int common_column_shape_item_bottom=5655;
    public static final int common_companion_page_loading=5656;
    public static final int common_drag_view=5657;
    public static final int common_ecorder_pattern_left=5658;
    public static final int common_ecorder_pattern_r=5659;
    public static final int common_ecorder_pattern_top=5660;
    public static final int common_end_successful=5661;
    public static final int common_explain_video_again=5662;
    public static final int common_explain_video_again_white=5663;
    public static final int common_explain_video_next=5664;
    public static final int common_explain_video_next_yellow=5665;
    public static final int common_eye_protect_icon_distance_eye_project_tips=5666;
    public static final int common_gif_dialog_loading=5667;
    public static final int common_gif_page_loading=5668;
    public static final int common_ic_answer_right=5669;
    public static final int common_ic_answer_wrong=5670;
    public static final int common_ic_black_close=5671;
    public static final int common_ic_blank_pencil=5672;
    public static final int common_ic_blank_wrong=5673;
    public static final int common_ic_camera=5674;
    public static final int common_ic_empty=5675;
    public static final int common_ic_error=5676;
    public static final int common_ic_image_err_120_80=5677;
    public static final int common_ic_image_err_300_120=5678;
    public static final int common_ic_image_err_343_194=5679;
    public static final int common_ic_image_err_60_60=5680;
    public static final int common_ic_image_placeholder_120_80=5681;
    public static final int common_ic_image_placeholder_300_120=5682;
    public static final int common_ic_image_placeholder_343_194=5683;
    public static final int common_ic_image_placeholder_60_60=5684;
    public static final int common_ic_question=5685;
    /**
     * The _0 to _4 fields take consecutive values 5686 to 5690, with _animate at 5691. Code that
     * steps from _0 by adding an index relies on that run staying unbroken and in order.
     */
    public static final int common_ic_read_voice_mark_0=5686;
    public static final int common_ic_read_voice_mark_1=5687;
    public static final int common_ic_read_voice_mark_2=5688;
    public static final int common_ic_read_voice_mark_3=5689;
    public static final int common_ic_read_voice_mark_4=5690;
    public static final int common_ic_read_voice_mark_animate=5691;
    public static final int common_ic_record_open_header=5692;
    /**
     * This run has only _0 to _3 (5693 to 5696) before _animate at 5697, one step shorter than the
     * read_voice_mark run above. An index of 4 added to 5693 lands on _animate, not on a fifth
     * mark.
     */
    public static final int common_ic_record_voice_mark_0=5693;
    public static final int common_ic_record_voice_mark_1=5694;
    public static final int common_ic_record_voice_mark_2=5695;
    public static final int common_ic_record_voice_mark_3=5696;
    public static final int common_ic_record_voice_mark_animate=5697;
    public static final int common_ic_share_moments=5698;
    public static final int common_ic_share_wechat=5699;
    public static final int common_ic_skip=5700;
    public static final int common_ic_splash_icon=5701;
    public static final int common_ic_star_disable=5702;
    public static final int common_ic_star_normal=5703;
    public static final int common_ic_star_select=5704;
    public static final int common_ic_testing_result_a=5705;
    public static final int common_ic_testing_result_a_neg=5706;
    public static final int common_ic_testing_result_a_plus=5707;
    public static final int common_ic_testing_result_b=5708;
    public static final int common_ic_voice_mark_0=5709;
    public static final int common_ic_voice_mark_1=5710;
    public static final int common_ic_voice_mark_2=5711;
    public static final int common_ic_voice_mark_3=5712;
    public static final int common_ic_voice_mark_animate=5713;
    public static final int common_icon_answer_err=5714;
    public static final int common_icon_answer_right=5715;
    /**
     * The highest drawable value. A field appended after this name would take 5717 only if it also
     * sorts after "common_jojo_english_k2_progress".
     */
    public static final int common_jojo_english_k2_progress=5716;
        /**
         * Values in this class form one unbroken run from 0x17f0 to 0x1914, one step per name in
         * sorted name order. That gives 293 names (0x1914 − 0x17f0 = 0x124 = 292, plus the first).
         * No two names in the class share a value.
         */
        public static final int public_color_5_19 = 0x17f0;
        public static final int public_color_6_9_12_15 = 0x17f1;
        public static final int public_color_7_11 = 0x17f2;
        public static final int public_color_c = 0x17f3;
        public static final int public_common_top_gradual_bg = 0x17f4;
        public static final int public_dot_red_message = 0x17f5;
        public static final int public_drawable_hand_writing_view_bg_land = 0x17f6;
        public static final int public_edit_ic_go = 0x17f7;
        public static final int public_edit_ic_remake = 0x17f8;
        public static final int public_edit_ic_reset = 0x17f9;
        public static final int public_edit_ic_rotation = 0x17fa;
        public static final int public_face_video_record = 0x17fb;
        public static final int public_hand_writing = 0x17fc;
        public static final int public_ic_arrow_gray = 0x17fd;
        public static final int public_ic_avatar_boy = 0x17fe;
        public static final int public_ic_avatar_girl = 0x17ff;
        public static final int public_ic_back = 0x1800;
        public static final int public_ic_btn_next2 = 0x1801;
        public static final int public_ic_change_camera = 0x1802;
        public static final int public_ic_close = 0x1803;
        public static final int public_ic_close_curve = 0x1804;
        public static final int public_ic_comment_red_dot = 0x1805;
        public static final int public_ic_emoji_pressed = 0x1806;
        public static final int public_ic_end = 0x1807;
        public static final int public_ic_end_image = 0x1808;
        public static final int public_ic_icon_check = 0x1809;
        public static final int public_ic_music = 0x180a;
        public static final int public_ic_pause = 0x180b;
        public static final int public_ic_pen_normal = 0x180c;
        public static final int public_ic_qr_placeholder = 0x180d;
        public static final int public_ic_question_mark = 0x180e;
        public static final int public_ic_record = 0x180f;
        public static final int public_ic_recorder_red = 0x1810;
        public static final int public_ic_rotate_gray = 0x1811;
        public static final int public_ic_setting_right_arrow = 0x1812;
        public static final int public_ic_star_active = 0x1813;
        public static final int public_ic_star_noactive = 0x1814;
        public static final int public_ic_swipe = 0x1815;
        public static final int public_ic_upload_fail = 0x1816;
        public static final int public_ic_upload_success = 0x1817;
        public static final int public_ic_zhuangshi = 0x1818;
        /**
         * Names are sorted as text, character by character, not by the numbers inside them. '_'
         * sorts after every digit, so public_icon_1_13_16 (0x181c) lands after public_icon_18
         * (0x181b). Of this group, public_icon_11 (0x1819) comes first.
         */
        public static final int public_icon_11 = 0x1819;
        public static final int public_icon_12_15 = 0x181a;
        public static final int public_icon_18 = 0x181b;
        public static final int public_icon_1_13_16 = 0x181c;
        public static final int public_icon_2 = 0x181d;
        public static final int public_icon_3_14 = 0x181e;
        public static final int public_icon_4_10_17 = 0x181f;
        public static final int public_icon_5_19 = 0x1820;
        public static final int public_icon_6 = 0x1821;
        public static final int public_icon_7 = 0x1822;
        public static final int public_icon_9 = 0x1823;
        /**
         * Adding a name in its sorted place while keeping the run unbroken moves every later value
         * up by one. For example, a name sorting between public_icon_9 and public_icon_default
         * would take 0x1824, and public_icon_default would become 0x1825. Each shifted value
         * reaches compiled readers only after they are rebuilt.
         */
        public static final int public_icon_default = 0x1824;
        public static final int public_icon_skip = 0x1825;
        public static final int public_img_login_lite = 0x1826;
        public static final int public_imgpicker_enable = 0x1827;
        public static final int public_imgpicker_no_enable = 0x1828;
        public static final int public_jojo_imgpicker_choose = 0x1829;
        public static final int public_jojo_player_bottom_bg = 0x182a;
        public static final int public_jojo_player_view_close = 0x182b;
        public static final int public_jojoloading_gif_no_text = 0x182c;
        public static final int public_jojoup_progressbar = 0x182d;
        public static final int public_jojoup_progressbar_bg = 0x182e;
        public static final int public_keyboard_collapse = 0x182f;
        public static final int public_keyboard_input_cursor = 0x1830;
        public static final int public_loading_img_gif = 0x1831;
        public static final int public_logout_agree_check = 0x1832;
        public static final int public_logout_agree_uncheck = 0x1833;
        public static final int public_player_icon_arrow_down = 0x1834;
        public static final int public_round_orange_fade = 0x1835;
        public static final int public_round_white_20dp = 0x1836;
        public static final int public_round_yellow = 0x1837;
        public static final int public_seekbar_thumb = 0x1838;
        public static final int public_seekbar_thumb_transparency = 0x1839;
        public static final int public_shape_symbol_interval = 0x183a;
        public static final int public_tabs_select = 0x183b;
        public static final int public_tabs_unselect = 0x183c;
        public static final int public_teacher_wrong_view = 0x183d;
        public static final int public_title_back_new = 0x183e;
        public static final int public_toast_bg = 0x183f;
        public static final int public_toast_error = 0x1840;
        public static final int public_toast_loading = 0x1841;
        public static final int public_toast_success = 0x1842;
        public static final int public_toast_video = 0x1843;
        public static final int public_video_back2 = 0x1844;
        public static final int public_video_dns_bottom = 0x1845;
        public static final int public_video_dns_top = 0x1846;
        public static final int public_video_embed_back = 0x1847;
        public static final int public_video_embed_exit_full_screen = 0x1848;
        public static final int public_video_embed_full_screen = 0x1849;
        public static final int public_video_embed_rotate = 0x184a;
        public static final int public_video_enlarge = 0x184b;
        public static final int public_video_full_screen_selector = 0x184c;
        public static final int public_video_pause = 0x184d;
        public static final int public_video_play = 0x184e;
        public static final int public_video_play_selector = 0x184f;
        public static final int public_video_progress = 0x1850;
        public static final int public_video_seek_progress = 0x1851;
        public static final int public_writing_result_success = 0x1852;
        public static final int public_writing_result_wrong = 0x1853;
        /**
         * The run does not restart per name prefix. qmui_dialog_bg (0x1854) follows
         * public_writing_result_wrong (0x1853) directly, so prefix groups are not separate ranges.
         */
        public static final int qmui_dialog_bg = 0x1854;
        public static final int qmui_divider = 0x1855;
        public static final int qmui_divider_bottom_bitmap = 0x1856;
        public static final int qmui_divider_top_bitmap = 0x1857;
        public static final int qmui_edittext_bg_border_bottom = 0x1858;
        public static final int qmui_icon_checkbox_checked = 0x1859;
        public static final int qmui_icon_checkbox_normal = 0x185a;
        public static final int qmui_icon_checkmark = 0x185b;
        public static final int qmui_icon_chevron = 0x185c;
        public static final int qmui_icon_notify_done = 0x185d;
        public static final int qmui_icon_notify_error = 0x185e;
        public static final int qmui_icon_notify_info = 0x185f;
        public static final int qmui_icon_scroll_bar = 0x1860;
        public static final int qmui_icon_switch_checked = 0x1861;
        public static final int qmui_icon_switch_normal = 0x1862;
        public static final int qmui_icon_tip_new = 0x1863;
        public static final int qmui_icon_topbar_back = 0x1864;
        public static final int qmui_list_item_bg_with_border_bottom = 0x1865;
        public static final int qmui_list_item_bg_with_border_bottom_inset = 0x1866;
        public static final int qmui_list_item_bg_with_border_bottom_inset_left = 0x1867;
        public static final int qmui_list_item_bg_with_border_bottom_inset_left_pressed = 0x1868;
        public static final int qmui_list_item_bg_with_border_bottom_inset_pressed = 0x1869;
        public static final int qmui_list_item_bg_with_border_bottom_pressed = 0x186a;
        public static final int qmui_list_item_bg_with_border_top = 0x186b;
        public static final int qmui_list_item_bg_with_border_top_inset = 0x186c;
        public static final int qmui_list_item_bg_with_border_top_inset_left = 0x186d;
        public static final int qmui_list_item_bg_with_border_top_inset_left_pressed = 0x186e;
        public static final int qmui_list_item_bg_with_border_top_inset_pressed = 0x186f;
        public static final int qmui_list_item_bg_with_border_top_pressed = 0x1870;
        public static final int qmui_list_item_bg_with_double_border = 0x1871;
        public static final int qmui_list_item_bg_with_double_border_pressed = 0x1872;
        public static final int qmui_popup_arrow_down = 0x1873;
        public static final int qmui_popup_arrow_up = 0x1874;
        public static final int qmui_popup_bg = 0x1875;
        public static final int qmui_s_checkbox = 0x1876;
        public static final int qmui_s_dialog_check_mark = 0x1877;
        public static final int qmui_s_icon_switch = 0x1878;
        public static final int qmui_s_list_item_bg_with_border_bottom = 0x1879;
        public static final int qmui_s_list_item_bg_with_border_bottom_inset = 0x187a;
        public static final int qmui_s_list_item_bg_with_border_bottom_inset_left = 0x187b;
        public static final int qmui_s_list_item_bg_with_border_double = 0x187c;
        public static final int qmui_s_list_item_bg_with_border_none = 0x187d;
        public static final int qmui_s_list_item_bg_with_border_top = 0x187e;
        public static final int qmui_s_list_item_bg_with_border_top_inset = 0x187f;
        public static final int qmui_s_list_item_bg_with_border_top_inset_left = 0x1880;
        public static final int qmui_s_switch_thumb = 0x1881;
        public static final int qmui_s_switch_track = 0x1882;
        public static final int qmui_sign_count_view_bg = 0x1883;
        public static final int qmui_switch_thumb = 0x1884;
        public static final int qmui_switch_thumb_checked = 0x1885;
        public static final int qmui_switch_track = 0x1886;
        public static final int qmui_switch_track_checked = 0x1887;
        public static final int qmui_tip_dialog_bg = 0x1888;
        public static final int qmui_tips_point = 0x1889;
        /**
         * Ordering runs across the whole name, so all read_ names (0x188a to 0x1893) sit between
         * the qmui_ names and round_answer_normal (0x1894).
         */
        public static final int read_bubble_arror = 0x188a;
        public static final int read_bubble_bg = 0x188b;
        public static final int read_complete_card_bg = 0x188c;
        public static final int read_complete_content_bg = 0x188d;
        public static final int read_complete_layout_bg = 0x188e;
        public static final int read_guide_part_1_button = 0x188f;
        public static final int read_guide_part_1_content = 0x1890;
        public static final int read_guide_part_2_button = 0x1891;
        public static final int read_guide_part_2_content = 0x1892;
        public static final int read_size_icon = 0x1893;
        public static final int round_answer_normal = 0x1894;
        public static final int round_answer_sel = 0x1895;
        public static final int round_answer_unsel = 0x1896;
        public static final int rounded_border_tv = 0x1897;
        /**
         * sdk_ names come after rounded_border_tv (0x1897) and before selector_ names, since 'd'
         * sorts before 'e' in the second letter.
         */
        public static final int sdk_ic_back = 0x1898;
        public static final int sdk_ic_black = 0x1899;
        public static final int sdk_ic_placeholder = 0x189a;
        public static final int sdk_ic_placeholder_rect = 0x189b;
        public static final int selector_account_btn = 0x189c;
        public static final int selector_account_btn_color = 0x189d;
        public static final int selector_btn_pencil = 0x189e;
        public static final int selector_btn_rectangle = 0x189f;
        public static final int selector_clean = 0x18a0;
        public static final int selector_color_template_1 = 0x18a1;
        public static final int selector_color_template_2 = 0x18a2;
        public static final int selector_color_template_3 = 0x18a3;
        public static final int selector_color_template_4 = 0x18a4;
        public static final int selector_color_template_5 = 0x18a5;
        public static final int selector_commit_btn = 0x18a6;
        public static final int selector_label_bg = 0x18a7;
        public static final int selector_pause2_text_bg = 0x18a8;
        public static final int selector_pickerview_btn = 0x18a9;
        public static final int selector_redo = 0x18aa;
        public static final int selector_undo = 0x18ab;
        public static final int shape_account_btn_disable = 0x18ac;
        public static final int shape_account_btn_normal = 0x18ad;
        public static final int shape_account_dialog_bg = 0x18ae;
        public static final int shape_account_dialog_input_bg = 0x18af;
        public static final int shape_btn_open_photos_bg = 0x18b0;
        public static final int shape_close_btn_bg = 0x18b1;
        public static final int shape_commit_btn_disable = 0x18b2;
        public static final int shape_commit_btn_normal = 0x18b3;
        public static final int shape_commit_result_card_bg = 0x18b4;
        public static final int shape_dash_line = 0x18b5;
        public static final int shape_dialog_desc_panel = 0x18b6;
        public static final int shape_dialog_negative_button = 0x18b7;
        public static final int shape_dialog_panel = 0x18b8;
        public static final int shape_dialog_positive_button = 0x18b9;
        public static final int shape_examine_floating_view_attached_left = 0x18ba;
        public static final int shape_examine_floating_view_attached_right = 0x18bb;
        public static final int shape_examine_floating_view_normal = 0x18bc;
        public static final int shape_expandable = 0x18bd;
        public static final int shape_label_bg = 0x18be;
        public static final int shape_label_bg_unselected = 0x18bf;
        public static final int shape_next_btn_bg = 0x18c0;
        public static final int shape_pause2_no_ready = 0x18c1;
        public static final int shape_pause2_radio = 0x18c2;
        public static final int shape_pause2_ready = 0x18c3;
        public static final int shape_tips_dialog_bg = 0x18c4;
        public static final int shape_toast_bg = 0x18c5;
        public static final int splash_bg_icon = 0x18c6;
        public static final int study_btn_replay = 0x18c7;
        public static final int study_component_ui_fill_default_img = 0x18c8;
        public static final int study_component_ui_title_npc_voice_animator = 0x18c9;
        public static final int study_component_ui_title_voice_0 = 0x18ca;
        public static final int study_component_ui_title_voice_1 = 0x18cb;
        public static final int study_component_ui_title_voice_2 = 0x18cc;
        public static final int study_component_ui_title_voice_3 = 0x18cd;
        public static final int study_component_ui_title_voice_animator = 0x18ce;
        public static final int study_component_ui_title_voice_npc_0 = 0x18cf;
        public static final int study_component_ui_title_voice_npc_1 = 0x18d0;
        public static final int study_component_ui_title_voice_npc_2 = 0x18d1;
        public static final int study_lib_option_error = 0x18d2;
        public static final int study_lib_option_norma = 0x18d3;
        public static final int study_lib_option_succ = 0x18d4;
        public static final int study_lib_option_succ1 = 0x18d5;
        public static final int submit_succeed = 0x18d6;
        public static final int teacher_arrow_down_gray = 0x18d7;
        public static final int teacher_arrow_up_white = 0x18d8;
        public static final int teacher_bg_comment = 0x18d9;
        public static final int teacher_bg_view = 0x18da;
        public static final int teacher_cup_gold = 0x18db;
        public static final int teacher_cup_silver = 0x18dc;
        public static final int teacher_ic_active = 0x18dd;
        public static final int teacher_ic_bubble_arrow = 0x18de;
        public static final int teacher_ic_grade = 0x18df;
        public static final int teacher_ic_mail_readed = 0x18e0;
        public static final int teacher_ic_mail_unread = 0x18e1;
        public static final int teacher_ic_report_1 = 0x18e2;
        public static final int teacher_ic_report_month = 0x18e3;
        public static final int teacher_ic_report_unread = 0x18e4;
        public static final int teacher_ic_report_week = 0x18e5;
        public static final int test_custom_background = 0x18e6;
        public static final int test_level_drawable = 0x18e7;
        public static final int toast_frame = 0x18e8;
        public static final int tooltip_frame_dark = 0x18e9;
        public static final int tooltip_frame_light = 0x18ea;
        public static final int ucrop_crop = 0x18eb;
        public static final int ucrop_ic_angle = 0x18ec;
        public static final int ucrop_ic_crop = 0x18ed;
        public static final int ucrop_ic_crop_unselected = 0x18ee;
        public static final int ucrop_ic_cross = 0x18ef;
        public static final int ucrop_ic_done = 0x18f0;
        public static final int ucrop_ic_next = 0x18f1;
        public static final int ucrop_ic_reset = 0x18f2;
        public static final int ucrop_ic_rotate = 0x18f3;
        public static final int ucrop_ic_rotate_unselected = 0x18f4;
        public static final int ucrop_ic_scale = 0x18f5;
        public static final int ucrop_ic_scale_unselected = 0x18f6;
        public static final int ucrop_rotate = 0x18f7;
        public static final int ucrop_scale = 0x18f8;
        public static final int ucrop_shadow_upside = 0x18f9;
        public static final int ucrop_vector_ic_crop = 0x18fa;
        public static final int ucrop_vector_loader = 0x18fb;
        public static final int ucrop_vector_loader_animated = 0x18fc;
        public static final int ucrop_wrapper_controls_shape = 0x18fd;
        /**
         * Each universal_ name keeps its single value across its whole prefix group, 0x18fe
         * through 0x1907, with user_ names following at 0x1908.
         */
        public static final int universal_error_feature_btn_bg_primary_dark = 0x18fe;
        public static final int universal_error_feature_button_select = 0x18ff;
        public static final int universal_error_template_find = 0x1900;
        public static final int universal_error_template_phone = 0x1901;
        public static final int universal_error_template_question = 0x1902;
        public static final int universal_error_template_rest = 0x1903;
        public static final int universal_error_template_sleep = 0x1904;
        public static final int universal_loading_error_default = 0x1905;
        public static final int universal_loading_progress_bg = 0x1906;
        public static final int universal_retry_btn_bg = 0x1907;
        public static final int user_camer_default = 0x1908;
        public static final int user_edit_gray = 0x1909;
        public static final int user_edit_gray_focus = 0x190a;
        public static final int user_ic_recommend = 0x190b;
        public static final int user_ic_store = 0x190c;
        public static final int utils_toast_bg = 0x190d;
        public static final int video_pause_normal_view_play = 0x190e;
        public static final int worryanswerbg = 0x190f;
        public static final int worryanswerbg_land = 0x1910;
        public static final int wrong_view_cancel_btn_bg = 0x1911;
        public static final int wrong_view_cancel_large_btn_bg = 0x1912;
        public static final int wrong_view_start_btn_bg = 0x1913;
        /**
         * 0x1914 is the top of the drawable run. Giving a new name 0x1915 keeps the run in step
         * with name order only if that name also sorts after wrong_view_start_large_btn_bg.
         */
        public static final int wrong_view_start_large_btn_bg = 0x1914;
    }
  /**
   * Values here run from 7489 to 7679, one per field: 7679 - 7489 + 1 = 191 fields. The same ASCII
   * ordering applies, so upper-case letters ('A' to 'Z') sort before '_' and '_' sorts before
   * lower-case letters. Being compile-time constants, these can label switch cases; two fields
   * with the same value could not both be case labels in one switch.
   */
    public static final class id {
    /**
     * titleBarContainer (7489) and titleBarContainer2 (7490) are distinct constants. The longer
     * name sorts after its own prefix.
     */
    public static final int titleBarContainer=7489;
    public static final int titleBarContainer2=7490;
    public static final int titleDividerNoCustom=7491;
    public static final int title_container=7492;
    public static final int title_template=7493;
    public static final int to_system_setting=7494;
    public static final int toast_icon=7495;
    public static final int toast_root=7496;
    public static final int toast_text=7497;
    public static final int toolbar=7498;
    public static final int toolbar_title=7499;
    public static final int top=7500;
    public static final int topPanel=7501;
    public static final int topView=7502;
    public static final int top_bar=7503;
    public static final int touch_outside=7504;
    public static final int track_view_ll=7505;
    public static final int transition_button=7506;
    public static final int transition_current_scene=7507;
    public static final int transition_desc=7508;
    public static final int transition_icon=7509;
    public static final int transition_layout_save=7510;
    public static final int transition_position=7511;
    public static final int transition_scene_layoutid_cache=7512;
    public static final int transition_star=7513;
    public static final int transition_transform=7514;
    /**
     * The tvBtn to tvWriteTip names (7515 to 7543) come before every tv_ name, because 'B' to 'W'
     * sort below '_'. The first tv_ entry therefore takes 7544.
     */
    public static final int tvBtn=7515;
    public static final int tvCandidate=7516;
    public static final int tvChallenge=7517;
    public static final int tvContent=7518;
    public static final int tvCurrentPage=7519;
    public static final int tvFeature=7520;
    public static final int tvFullTip=7521;
    public static final int tvJojoUpTip=7522;
    public static final int tvLeft=7523;
    public static final int tvLight=7524;
    public static final int tvName=7525;
    public static final int tvNext=7526;
    public static final int tvOutsideClarity=7527;
    public static final int tvOutsideSpeed=7528;
    public static final int tvPhotoEditorText=7529;
    public static final int tvPicker=7530;
    public static final int tvProgress=7531;
    public static final int tvRetake=7532;
    public static final int tvRetry=7533;
    public static final int tvRight=7534;
    public static final int tvRotate=7535;
    public static final int tvSkip=7536;
    public static final int tvSpeed=7537;
    public static final int tvSymbol=7538;
    public static final int tvTip=7539;
    public static final int tvTips=7540;
    public static final int tvTitle=7541;
    public static final int tvTotalPage=7542;
    public static final int tvWriteTip=7543;
    public static final int tv_accumulate_correct_title=7544;
    public static final int tv_accumulate_correct_value=7545;
    public static final int tv_accumulate_right_title=7546;
    public static final int tv_accumulate_right_value=7547;
    public static final int tv_add_num=7548;
    public static final int tv_back=7549;
    public static final int tv_birthday=7550;
    public static final int tv_camera=7551;
    public static final int tv_cancel=7552;
    public static final int tv_choose=7553;
    public static final int tv_content=7554;
    public static final int tv_continuous_right_value=7555;
    public static final int tv_count=7556;
    public static final int tv_details_author=7557;
    public static final int tv_details_desc=7558;
    public static final int tv_details_error_info=7559;
    public static final int tv_details_title=7560;
    public static final int tv_dialog_content=7561;
    public static final int tv_dialog_title=7562;
    public static final int tv_environment_message=7563;
    public static final int tv_error_code=7564;
    public static final int tv_error_tips=7565;
    public static final int tv_examine_level=7566;
    public static final int tv_failed_count=7567;
    public static final int tv_function_complete=7568;
    public static final int tv_function_complete_grey=7569;
    public static final int tv_function_retry=7570;
    public static final int tv_key=7571;
    public static final int tv_live=7572;
    public static final int tv_mode_auto=7573;
    public static final int tv_mode_manual=7574;
    public static final int tv_page_mode=7575;
    public static final int tv_production=7576;
    public static final int tv_production_none=7577;
    public static final int tv_progress=7578;
    public static final int tv_prompt=7579;
    public static final int tv_question=7580;
    public static final int tv_read_speed=7581;
    public static final int tv_record_tips=7582;
    public static final int tv_rightBtn=7583;
    public static final int tv_secondary=7584;
    public static final int tv_services=7585;
    public static final int tv_succeed_count=7586;
    public static final int tv_time=7587;
    public static final int tv_tips=7588;
    public static final int tv_tips_content=7589;
    public static final int tv_tips_title=7590;
    public static final int tv_title=7591;
    public static final int tv_title_wrong=7592;
    public static final int tv_total_correct=7593;
    public static final int tv_total_duration=7594;
    public static final int tv_total_num=7595;
    public static final int tv_total_right=7596;
    public static final int tv_uid=7597;
    public static final int tv_upload_author=7598;
    public static final int tv_upload_desc=7599;
    public static final int tv_upload_num=7600;
    public static final int tv_upload_title=7601;
    /**
     * Referenced by this exact spelling; any reader must use tv_vaule as written.
     */
    public static final int tv_vaule=7602;
    public static final int tv_version=7603;
    public static final int tv_wrong_err_number=7604;
    public static final int tv_wrong_right_number=7605;
    public static final int type_circle=7606;
    public static final int type_rect=7607;
    /**
     * uCrop (7608) and ucrop (7609) are separate fields, because Java names are case-sensitive.
     * They carry different values, so the two cannot stand in for each other. uCrop sorts first
     * because 'C' is less than 'c'.
     */
    public static final int uCrop=7608;
    public static final int ucrop=7609;
    public static final int ucrop_frame=7610;
    public static final int ucrop_photobox=7611;
    public static final int unchecked=7612;
    public static final int undo=7613;
    public static final int uniform=7614;
    public static final int unit=7615;
    public static final int unitySurfaceView=7616;
    public static final int unity_view=7617;
    public static final int unlabeled=7618;
    public static final int up=7619;
    public static final int upper=7620;
    public static final int useLogo=7621;
    public static final int user_avatar=7622;
    public static final int user_grade=7623;
    public static final int user_info_confirm=7624;
    public static final int user_name=7625;
    public static final int user_note_count=7626;
    public static final int user_note_des=7627;
    public static final int user_note_unit=7628;
    public static final int user_privacy=7629;
    public static final int user_sex_man=7630;
    public static final int user_sex_woman=7631;
    public static final int utvBottomIconView=7632;
    public static final int utvLeftIconView=7633;
    public static final int utvRightIconView=7634;
    public static final int utvTopIconView=7635;
    public static final int v_mask=7636;
    public static final int v_masker=7637;
    public static final int v_select=7638;
    public static final int vertical=7639;
    public static final int video=7640;
    public static final int video_ready_Img=7641;
    public static final int video_ready_txt=7642;
    public static final int video_skip=7643;
    public static final int video_view=7644;
    /**
     * viewPager (7645) and viewpager (7658) are likewise distinct fields with different values.
     * The twelve view_ entries fall between them, because 'P' < '_' < 'p'.
     */
    public static final int viewPager=7645;
    public static final int view_bg=7646;
    public static final int view_item=7647;
    public static final int view_offset_helper=7648;
    public static final int view_overlay=7649;
    public static final int view_report=7650;
    public static final int view_stone_energy_info=7651;
    public static final int view_tree_lifecycle_owner=7652;
    public static final int view_tree_on_back_pressed_dispatcher_owner=7653;
    public static final int view_tree_saved_state_registry_owner=7654;
    public static final int view_tree_view_model_store_owner=7655;
    public static final int view_tv_total_duration_left_divider=7656;
    public static final int view_tv_total_duration_right_divider=7657;
    public static final int viewpager=7658;
    public static final int visible=7659;
    public static final int visible_removing_fragment_view_tag=7660;
    public static final int wait_me=7661;
    public static final int wait_me_guide=7662;
    public static final int wait_me_guide_hand=7663;
    public static final int wait_me_guide_lav=7664;
    public static final int wait_me_guide_space=7665;
    public static final int waiting=7666;
    public static final int withText=7667;
    public static final int withinBounds=7668;
    public static final int word_count=7669;
    public static final int word_count_des=7670;
    public static final int wrap=7671;
    public static final int wrap_content=7672;
    public static final int wrap_reverse=7673;
    public static final int wrapper_controls=7674;
    public static final int wrapper_reset_rotate=7675;
    public static final int wrapper_rotate_by_angle=7676;
    public static final int wrapper_states=7677;
    public static final int year=7678;
    /**
     * The highest id value. With the drawable block topping out at 5716, the two blocks shown
     * leave the values between them unused.
     */
    public static final int zero_corner_chip=7679;
    }
    /**
     * The string values run from 8074 to 8383, which is 310 names with no gaps. Each name is
     * exactly one above the one before it in character-code order. All fields here are static
     * final ints with constant initializers, so they are compile-time constants. The compiler
     * copies each value into every class that reads it, and a changed value only reaches those
     * classes once they are recompiled. Compile-time constants may also serve as switch case
     * labels. Two constants sharing a value could not both label cases in the same switch, so each
     * value stays unique within its group.
     */
    public static final class string {
        /**
         * The abc_ names hold the lowest string values because "abc" is the smallest prefix in
         * this group.
         */
        public static final int abc_action_bar_home_description=8074;
        public static final int abc_action_bar_home_description_format=8075;
        public static final int abc_action_bar_home_subtitle_description_format=8076;
        public static final int abc_action_bar_up_description=8077;
        public static final int abc_action_menu_overflow_description=8078;
        public static final int abc_action_mode_done=8079;
        /**
         * An underscore (95) sorts before a lowercase letter. So
         * abc_activity_chooser_view_see_all=8080 comes before
         * abc_activitychooserview_choose_application=8081.
         */
        public static final int abc_activity_chooser_view_see_all=8080;
        public static final int abc_activitychooserview_choose_application=8081;
        public static final int abc_capital_off=8082;
        public static final int abc_capital_on=8083;
        public static final int abc_font_family_body_1_material=8084;
        public static final int abc_font_family_body_2_material=8085;
        public static final int abc_font_family_button_material=8086;
        public static final int abc_font_family_caption_material=8087;
        public static final int abc_font_family_display_1_material=8088;
        public static final int abc_font_family_display_2_material=8089;
        public static final int abc_font_family_display_3_material=8090;
        public static final int abc_font_family_display_4_material=8091;
        public static final int abc_font_family_headline_material=8092;
        public static final int abc_font_family_menu_material=8093;
        public static final int abc_font_family_subhead_material=8094;
        public static final int abc_font_family_title_material=8095;
        public static final int abc_menu_alt_shortcut_label=8096;
        public static final int abc_menu_ctrl_shortcut_label=8097;
        public static final int abc_menu_delete_shortcut_label=8098;
        public static final int abc_menu_enter_shortcut_label=8099;
        public static final int abc_menu_function_shortcut_label=8100;
        public static final int abc_menu_meta_shortcut_label=8101;
        public static final int abc_menu_shift_shortcut_label=8102;
        public static final int abc_menu_space_shortcut_label=8103;
        public static final int abc_menu_sym_shortcut_label=8104;
        public static final int abc_prepend_shortcut_label=8105;
        public static final int abc_search_hint=8106;
        public static final int abc_searchview_description_clear=8107;
        public static final int abc_searchview_description_query=8108;
        public static final int abc_searchview_description_search=8109;
        public static final int abc_searchview_description_submit=8110;
        public static final int abc_searchview_description_voice=8111;
        public static final int abc_shareactionprovider_share_with=8112;
        public static final int abc_shareactionprovider_share_with_application=8113;
        public static final int abc_toolbar_collapse_description=8114;
        /**
         * The acc_ names follow abc_ because 'c' sorts after 'b'.
         */
        public static final int acc_format_converter_acc_encode_exception_x=8115;
        public static final int acc_format_converter_close_acc_encode_exception_x=8116;
        public static final int acc_format_converter_encoder_thread_must_first_stop=8117;
        public static final int acc_format_converter_init_audio_encoder_fail=8118;
        /**
         * A name that is a whole prefix of another sorts first. Here that gives account=8119, then
         * account_cannot_buy=8120.
         */
        public static final int account=8119;
        public static final int account_cannot_buy=8120;
        public static final int account_does_not_exist=8121;
        public static final int account_external=8122;
        public static final int account_info_text=8123;
        public static final int account_jojo=8124;
        public static final int account_page_title=8125;
        public static final int address_information_is_invalid=8126;
        public static final int ali_dns_parse_failed=8127;
        public static final int all_camera_can_not_use=8128;
        public static final int android_animations_lib_name=8129;
        public static final int androidx_camera_default_config_provider=8130;
        public static final int androidx_startup=8131;
        public static final int api_and_resource_environment=8132;
        public static final int app_is_upgrading_click_later=8133;
        /**
         * app_name=8134 precedes appbar_scrolling_view_behavior=8135 because the underscore in
         * app_ sorts before 'b'.
         */
        public static final int app_name=8134;
        public static final int appbar_scrolling_view_behavior=8135;
        public static final int aria_create_download_task_fail=8136;
        public static final int aria_download_engine_download_fail_x=8137;
        public static final int aria_downloader_check_download_config_fail=8138;
        public static final int aria_downloader_download_fail=8139;
        public static final int auth_login=8140;
        public static final int back=8141;
        public static final int base_video_player_loading=8142;
        public static final int base_video_player_time_default=8143;
        public static final int beyond_score_can_only_support_720_definition=8144;
        public static final int bind_screen_capture_service_failed=8145;
        public static final int bottom_sheet_behavior=8146;
        public static final int bridge_camera_flashlight=8147;
        public static final int bridge_camera_full_line=8148;
        public static final int bridge_camera_full_mask=8149;
        public static final int bridge_camera_keep_level=8150;
        public static final int bridge_camera_picker=8151;
        public static final int bridge_camera_retake=8152;
        public static final int bridge_camera_scroll=8153;
        public static final int bridge_enable_emotion_identify_error=8154;
        public static final int brvah_app_name=8155;
        public static final int brvah_load_end=8156;
        public static final int brvah_load_failed=8157;
        public static final int brvah_loading=8158;
        /**
         * cancel=8159 sorts after brvah_loading=8158 because 'c' follows 'b'. Names that start
         * with c continue up to connection_error=8232 and beyond.
         */
        public static final int cancel=8159;
        public static final int capture_fail=8160;
        public static final int capture_save_failed=8161;
        public static final int change_code_has_been_used=8162;
        public static final int character_counter_content_description=8163;
        public static final int character_counter_overflowed_content_description=8164;
        public static final int character_counter_pattern=8165;
        public static final int check_md5_fail=8166;
        public static final int check_review=8167;
        public static final int check_total_size_fail=8168;
        public static final int chip_text=8169;
        public static final int choose=8170;
        public static final int choose_count=8171;
        public static final int choose_max_num=8172;
        public static final int choose_picture_from_photos=8173;
        public static final int choose_production=8174;
        public static final int choose_production_none=8175;
        public static final int choose_topic=8176;
        public static final int circle_friends=8177;
        public static final int class_does_not_exist=8178;
        public static final int class_link_does_not_exist=8179;
        public static final int clear_text_end_icon_content_description=8180;
        public static final int close=8181;
        public static final int close_success=8182;
        public static final int commit=8183;
        public static final int commit_bug=8184;
        public static final int commit_bug_count_tips=8185;
        public static final int commit_succeed_tips=8186;
        public static final int commit_total_count=8187;
        public static final int commodity_information_is_invalid=8188;
        public static final int common_finished=8189;
        public static final int common_nav_tab=8190;
        public static final int common_permission_storage=8191;
        public static final int common_repo_no_setting_data=8192;
        public static final int common_router_path_not_match=8193;
        public static final int common_story_update=8194;
        public static final int common_study_complete=8195;
        public static final int common_study_data_upload_fail_exit=8196;
        public static final int common_study_data_uploading_exit=8197;
        public static final int common_study_data_uploading_fail_retry=8198;
        public static final int common_study_end_energy_stone_error_count_tips=8199;
        public static final int common_study_end_info_accumulate_correct=8200;
        public static final int common_study_end_info_accumulate_right=8201;
        public static final int common_study_input_hint=8202;
        public static final int common_study_input_send=8203;
        public static final int common_study_lesson_end_accumulate_right=8204;
        public static final int common_study_lesson_end_continuous_right_unit=8205;
        public static final int common_study_lesson_end_duration=8206;
        public static final int common_study_lesson_end_duration_unit=8207;
        public static final int common_study_lesson_end_max_continuous_right=8208;
        public static final int common_study_lesson_end_question_unit=8209;
        public static final int common_study_retry=8210;
        public static final int common_study_retry_lesson_end_accumulate_amend=8211;
        public static final int common_study_retry_lesson_end_accumulate_error=8212;
        public static final int common_study_step_load_complete=8213;
        public static final int common_study_step_setting_name=8214;
        public static final int common_study_step_setting_value=8215;
        public static final int common_study_step_setting_vod=8216;
        public static final int common_study_step_setting_vod_value=8217;
        public static final int common_study_step_video_error=8218;
        public static final int common_study_video_point_all_right=8219;
        public static final int common_study_video_point_destroyer_error=8220;
        public static final int common_study_video_point_eliminate_wrong_3=8221;
        /**
         * Each weekday name has a variant with a _1 suffix that sorts directly after it. Examples
         * are date_utils_friday=8246 and date_utils_friday_1=8247.
         */
        public static final int common_study_video_point_no=8222;
        public static final int common_study_video_point_question_end_4=8223;
        public static final int common_study_video_point_un_all_right=8224;
        public static final int common_study_video_point_yes=8225;
        public static final int common_study_voice_draft_upload_record_voice_fail=8226;
        public static final int common_to_be_activated=8227;
        public static final int config_params_error=8228;
        public static final int configuration_does_not_exist=8229;
        public static final int configure=8230;
        public static final int confirm=8231;
        public static final int connection_error=8232;
        public static final int continue_mark=8233;
        public static final int conversion_code_already_is_invalid=8234;
        public static final int conversion_code_does_not_support=8235;
        public static final int conversion_code_is_already_in_use=8236;
        public static final int conversion_code_is_invalid=8237;
        public static final int copy=8238;
        public static final int copy_temp_file_error=8239;
        public static final int course_number=8240;
        public static final int course_section_does_not_exist=8241;
        public static final int create_download_file_parent_dir_fail=8242;
        public static final int current_environment_info=8243;
        public static final int date_utils_age_one_month=8244;
        public static final int date_utils_day_before=8245;
        public static final int date_utils_friday=8246;
        public static final int date_utils_friday_1=8247;
        public static final int date_utils_hour=8248;
        public static final int date_utils_hour_before=8249;
        public static final int date_utils_minute=8250;
        public static final int date_utils_minute_before=8251;
        public static final int date_utils_monday=8252;
        public static final int date_utils_monday_1=8253;
        public static final int date_utils_one_year_before=8254;
        public static final int date_utils_per_month=8255;
        public static final int date_utils_saturday=8256;
        public static final int date_utils_saturday_1=8257;
        public static final int date_utils_second=8258;
        public static final int date_utils_second_before=8259;
        public static final int date_utils_sunday=8260;
        public static final int date_utils_sunday_1=8261;
        public static final int date_utils_the_age=8262;
        public static final int date_utils_thursday=8263;
        public static final int date_utils_thursday_1=8264;
        public static final int date_utils_tuesday=8265;
        public static final int date_utils_tuesday_1=8266;
        public static final int date_utils_wednesday=8267;
        public static final int date_utils_wednesday_1=8268;
        public static final int date_utils_week_before=8269;
        public static final int date_utils_zero_second=8270;
        public static final int default_upgrade_message=8271;
        public static final int default_upgrade_title=8272;
        public static final int delete_pre_file_fail=8273;
        public static final int delete_this_data=8274;
        public static final int device_not_support_eye_protect=8275;
        public static final int dialog_loading=8276;
        public static final int dialog_title=8277;
        public static final int done=8278;
        public static final int dont_worry_try_refreshing_page=8279;
        public static final int download_to_temp_file_fail=8280;
        public static final int drop_down_began_to_refresh=8281;
        /**
         * e_mail=8282 comes before emotion_recognize=8283 because the underscore sorts before 'm'.
         */
        public static final int e_mail=8282;
        public static final int emotion_recognize=8283;
        public static final int emotion_recognize_no_camera_permission=8284;
        public static final int encode_init_error_contact_teacher_tips=8285;
        public static final int environment_switch=8286;
        public static final int error=8287;
        public static final int error_gif=8288;
        public static final int error_icon_content_description=8289;
        public static final int examine_level_1=8290;
        public static final int examine_level_2=8291;
        public static final int examine_level_3=8292;
        public static final int examine_level_4=8293;
        /**
         * exchange_encounters_an_error=8294 falls between examine_level_4=8293 and
         * exo_download_completed=8295. The letters after "ex" decide the order: a < c < o.
         */
        public static final int exchange_encounters_an_error=8294;
        public static final int exo_download_completed=8295;
        public static final int exo_download_description=8296;
        public static final int exo_download_downloading=8297;
        public static final int exo_download_failed=8298;
        public static final int exo_download_notification_channel_name=8299;
        public static final int exo_download_paused=8300;
        public static final int exo_download_paused_for_network=8301;
        public static final int exo_download_paused_for_wifi=8302;
        public static final int exo_download_removing=8303;
        public static final int explain_video_again=8304;
        public static final int explain_video_answer_again=8305;
        public static final int explain_video_done=8306;
        public static final int explain_video_next_question=8307;
        public static final int explain_video_watch_again=8308;
        public static final int exposed_dropdown_menu_content_description=8309;
        public static final int fab_transformation_scrim_behavior=8310;
        public static final int fab_transformation_sheet_behavior=8311;
        public static final int file_util_pcm_file_missing=8312;
        public static final int file_util_pcm_merge_file_create_fail=8313;
        public static final int flawless_screen_shot_acting=8314;
        public static final int flawless_system_error=8315;
        public static final int focus_game_so_download_fail=8316;
        public static final int focus_game_so_lib_load_error=8317;
        public static final int focus_game_so_not_found=8318;
        public static final int fragmentation_stack_help=8319;
        public static final int fragmentation_stack_view=8320;
        public static final int fuc_util_get_result_error_jump_tips=8321;
        public static final int fuc_util_lower_version_tips=8322;
        public static final int fuc_util_no_dictation_resource_jump_tips=8323;
        public static final int game_upgrade_desc_default=8324;
        public static final int game_view_content_description=8325;
        public static final int get_failed=8326;
        public static final int get_ip_by_ali_cdn=8327;
        public static final int get_ip_by_tx_cdn=8328;
        public static final int get_latest_address_error=8329;
        public static final int get_network_data_fail=8330;
        public static final int gift_has_been_offline=8331;
        public static final int go_to_system_settings=8332;
        public static final int hide_bottom_view_on_scroll_behavior=8333;
        public static final int hint_course_dir_id=8334;
        public static final int hint_lesson_dir_id=8335;
        /**
         * The http_error_code_ names form one unbroken run from 8336 to 8372, which is 37 values.
         */
        public static final int http_error_code_address_invalid=8336;
        public static final int http_error_code_child_account_can_not_buy=8337;
        public static final int http_error_code_class_course_arrange_not_exist=8338;
        public static final int http_error_code_class_hour_not_exist=8339;
        public static final int http_error_code_class_not_exist=8340;
        public static final int http_error_code_config_not_exist=8341;
        public static final int http_error_code_course_not_exist=8342;
        public static final int http_error_code_course_section_not_exist=8343;
        public static final int http_error_code_course_step_not_exist=8344;
        public static final int http_error_code_decode_upload_group_info_fail=8345;
        public static final int http_error_code_exchange_code_already_invalid=8346;
        public static final int http_error_code_exchange_code_invalid=8347;
        /**
         * http_error_code_exchange_code_is_already_used=8348 precedes
         * http_error_code_exchange_code_is_used=8349 because 'a' sorts before 'u'.
         */
        public static final int http_error_code_exchange_code_is_already_used=8348;
        public static final int http_error_code_exchange_code_is_used=8349;
        public static final int http_error_code_exchange_code_not_support=8350;
        public static final int http_error_code_exchange_error=8351;
        public static final int http_error_code_gift_info_invalid=8352;
        public static final int http_error_code_gift_is_off_line=8353;
        public static final int http_error_code_integral_not_enough=8354;
        public static final int http_error_code_invalid_package_name=8355;
        public static final int http_error_code_link_error=8356;
        public static final int http_error_code_main_account_not_exist=8357;
        public static final int http_error_code_net_request_fail=8358;
        public static final int http_error_code_parameter_error=8359;
        public static final int http_error_code_product_info_invalid=8360;
        public static final int http_error_code_request_method_not_support=8361;
        public static final int http_error_code_system_error=8362;
        public static final int http_error_code_unknown_course_step_type=8363;
        public static final int http_error_code_user_get_coupon_fail=8364;
        public static final int http_error_code_user_have_already_receive_course=8365;
        public static final int http_error_code_user_have_no_finish_course=8366;
        public static final int http_error_code_user_info_has_error=8367;
        public static final int http_error_code_user_info_overdue=8368;
        public static final int http_error_code_user_is_kicked_off=8369;
        public static final int http_error_code_user_message_not_exist=8370;
        public static final int http_error_code_user_not_exist=8371;
        public static final int http_error_code_user_unlock_course=8372;
        public static final int icon_content_description=8373;
        public static final int in_class_user=8374;
        public static final int init_emotion_identify_failure=8375;
        public static final int input_course_dir_id=8376;
        public static final int input_hint_annotation=8377;
        public static final int input_lesson_dir_id=8378;
        public static final int invalid_package_name=8379;
        public static final int item_view_role_description=8380;
        public static final int know=8381;
        public static final int lack_integral=8382;
        /**
         * live_in=8383 sorts last and holds the highest string value.
         */
        public static final int live_in=8383;
    }
    /**
 * Every field is static final with a literal initializer, so javac copies the number into each
 * class that reads it. Editing a value here changes nothing in already compiled callers until they
 * are rebuilt as well. These are also constant expressions, so they are accepted in annotation
 * arguments and switch case labels, where a non-final field would be rejected.
 */
    /**
     * No two names in this class share a value. A duplicate would make two case labels in one
     * switch collide and the switch would fail to compile. The 158 entries run without gaps from
     * 0x2418 (9240) to 0x24b5 (9397): 0x24b5 minus 0x2418 is 0x9d, or 157, plus one for the first
     * entry.
     */
    /**
 * This class holds only int constants, and every member is static. Callers read a value as
 * R2.style.NAME and never need an instance of R2.
 */
  /**
   * Each field here is a static final int with a constant initializer, so Java treats it as a
   * compile-time constant. javac copies the literal value into every class that uses it, so a
   * changed value only reaches those classes once they are recompiled as well. The same property
   * lets these fields appear in switch case labels and annotation arguments, where a non-constant
   * expression would not compile.
   */
    /**
 * Every field in this class is a static final int with a constant initializer, so Java copies the
 * value into each class that reads it when that class is compiled. Changing a value here without
 * recompiling every user leaves the old number in place elsewhere, with no error at run time.
 */
  /**
   * Each name holds one int, and within this listing no two names share a value. Keep it that way:
   * because these are compile-time constants, users may put them in switch case labels or
   * annotation arguments, and two equal values would make the same switch fail to compile with a
   * duplicate label.
   */
    // The R2 class holds resource ID constants, grouped by resource type.
    /**
     * Each style name has its own value, and together they cover 10246 to 10334 with no gaps. The
     * values rise with the names in character-code order. In that order uppercase letters come
     * before lowercase ones, so the Widget_ names hold the lowest values even though they are
     * declared below the public_ names.
     */
    public static final class style {
        /**
         * First style value; each later entry is exactly one more than the line above it.
         */
        public static final int ActionBarBase=0x00002418;
        public static final int ActionBarTitleTextBase=0x00002419;
        public static final int ActivityTranslucent=0x0000241a;
        public static final int AlertDialog_AppCompat=0x0000241b;
        public static final int AlertDialog_AppCompat_Light=0x0000241c;
        public static final int AndroidThemeColorAccentYellow=0x0000241d;
        public static final int Animation_AppCompat_Dialog=0x0000241e;
        public static final int Animation_AppCompat_DropDownUp=0x0000241f;
        public static final int Animation_AppCompat_Tooltip=0x00002420;
        public static final int Animation_Design_BottomSheetDialog=0x00002421;
        public static final int Animation_MaterialComponents_BottomSheetDialog=0x00002422;
        public static final int AppBaseTheme=0x00002423;
        public static final int AppBaseTheme_Compat=0x00002424;
        public static final int AppConfigTheme=0x00002425;
        public static final int AppConfigTheme_Compat=0x00002426;
        public static final int AppRootTheme=0x00002427;
        public static final int AppRootTheme_Compat=0x00002428;
        public static final int AppTheme=0x00002429;
        public static final int AutoCompleteTextView=0x0000242a;
        /**
         * This class, by contrast, follows a plain character sort of the whole name.
         * AutoCompleteTextViewBase_Compat therefore sits before AutoCompleteTextView_Compat, since
         * 'B' sorts below '_'. Base_ThemeOverlay likewise precedes Base_Theme_AppCompat because
         * 'O' sorts below '_'.
         */
        public static final int AutoCompleteTextViewBase=0x0000242b;
        public static final int AutoCompleteTextViewBase_Compat=0x0000242c;
        public static final int AutoCompleteTextView_Compat=0x0000242d;
        public static final int BaseDialog=0x0000242e;
        public static final int BaseUnityTheme=0x0000242f;
        public static final int Base_AlertDialog_AppCompat=0x00002430;
        public static final int Base_AlertDialog_AppCompat_Light=0x00002431;
        public static final int Base_Animation_AppCompat_Dialog=0x00002432;
        public static final int Base_Animation_AppCompat_DropDownUp=0x00002433;
        public static final int Base_Animation_AppCompat_Tooltip=0x00002434;
        public static final int Base_CardView=0x00002435;
        public static final int Base_DialogWindowTitleBackground_AppCompat=0x00002436;
        public static final int Base_DialogWindowTitle_AppCompat=0x00002437;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon=0x00002438;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel=0x00002439;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text=0x0000243a;
        public static final int Base_TextAppearance_AppCompat=0x0000243b;
        public static final int Base_TextAppearance_AppCompat_Body1=0x0000243c;
        public static final int Base_TextAppearance_AppCompat_Body2=0x0000243d;
        public static final int Base_TextAppearance_AppCompat_Button=0x0000243e;
        public static final int Base_TextAppearance_AppCompat_Caption=0x0000243f;
        public static final int Base_TextAppearance_AppCompat_Display1=0x00002440;
        public static final int Base_TextAppearance_AppCompat_Display2=0x00002441;
        public static final int Base_TextAppearance_AppCompat_Display3=0x00002442;
        public static final int Base_TextAppearance_AppCompat_Display4=0x00002443;
        public static final int Base_TextAppearance_AppCompat_Headline=0x00002444;
        public static final int Base_TextAppearance_AppCompat_Inverse=0x00002445;
        public static final int Base_TextAppearance_AppCompat_Large=0x00002446;
        public static final int Base_TextAppearance_AppCompat_Large_Inverse=0x00002447;
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large=0x00002448;
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small=0x00002449;
        public static final int Base_TextAppearance_AppCompat_Medium=0x0000244a;
        public static final int Base_TextAppearance_AppCompat_Medium_Inverse=0x0000244b;
        public static final int Base_TextAppearance_AppCompat_Menu=0x0000244c;
        public static final int Base_TextAppearance_AppCompat_SearchResult=0x0000244d;
        public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle=0x0000244e;
        public static final int Base_TextAppearance_AppCompat_SearchResult_Title=0x0000244f;
        public static final int Base_TextAppearance_AppCompat_Small=0x00002450;
        public static final int Base_TextAppearance_AppCompat_Small_Inverse=0x00002451;
        public static final int Base_TextAppearance_AppCompat_Subhead=0x00002452;
        public static final int Base_TextAppearance_AppCompat_Subhead_Inverse=0x00002453;
        public static final int Base_TextAppearance_AppCompat_Title=0x00002454;
        public static final int Base_TextAppearance_AppCompat_Title_Inverse=0x00002455;
        public static final int Base_TextAppearance_AppCompat_Tooltip=0x00002456;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu=0x00002457;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle=0x00002458;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse=0x00002459;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title=0x0000245a;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse=0x0000245b;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle=0x0000245c;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title=0x0000245d;
        public static final int Base_TextAppearance_AppCompat_Widget_Button=0x0000245e;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored=0x0000245f;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored=0x00002460;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse=0x00002461;
        public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem=0x00002462;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header=0x00002463;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large=0x00002464;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small=0x00002465;
        public static final int Base_TextAppearance_AppCompat_Widget_Switch=0x00002466;
        public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem=0x00002467;
        public static final int Base_TextAppearance_MaterialComponents_Badge=0x00002468;
        public static final int Base_TextAppearance_MaterialComponents_Button=0x00002469;
        public static final int Base_TextAppearance_MaterialComponents_Headline6=0x0000246a;
        public static final int Base_TextAppearance_MaterialComponents_Subtitle2=0x0000246b;
        public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item=0x0000246c;
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle=0x0000246d;
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title=0x0000246e;
        public static final int Base_ThemeOverlay_AppCompat=0x0000246f;
        public static final int Base_ThemeOverlay_AppCompat_ActionBar=0x00002470;
        public static final int Base_ThemeOverlay_AppCompat_Dark=0x00002471;
        public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar=0x00002472;
        public static final int Base_ThemeOverlay_AppCompat_Dialog=0x00002473;
        public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert=0x00002474;
        public static final int Base_ThemeOverlay_AppCompat_Light=0x00002475;
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog=0x00002476;
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert=0x00002477;
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert_Framework=0x00002478;
        public static final int Base_ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework=0x00002479;
        public static final int Base_ThemeOverlay_MaterialComponents_MaterialAlertDialog=0x0000247a;
        public static final int Base_ThemeOverlay_PrimaryPalette=0x0000247b;
        public static final int Base_Theme_AppCompat=0x0000247c;
        public static final int Base_Theme_AppCompat_CompactMenu=0x0000247d;
        public static final int Base_Theme_AppCompat_Dialog=0x0000247e;
        public static final int Base_Theme_AppCompat_DialogWhenLarge=0x0000247f;
        public static final int Base_Theme_AppCompat_Dialog_Alert=0x00002480;
        public static final int Base_Theme_AppCompat_Dialog_FixedSize=0x00002481;
        public static final int Base_Theme_AppCompat_Dialog_MinWidth=0x00002482;
        public static final int Base_Theme_AppCompat_Light=0x00002483;
        public static final int Base_Theme_AppCompat_Light_DarkActionBar=0x00002484;
        public static final int Base_Theme_AppCompat_Light_Dialog=0x00002485;
        public static final int Base_Theme_AppCompat_Light_DialogWhenLarge=0x00002486;
        public static final int Base_Theme_AppCompat_Light_Dialog_Alert=0x00002487;
        public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize=0x00002488;
        public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth=0x00002489;
        public static final int Base_Theme_Camera=0x0000248a;
        public static final int Base_Theme_JoJo=0x0000248b;
        public static final int Base_Theme_MaterialComponents=0x0000248c;
        public static final int Base_Theme_MaterialComponents_Bridge=0x0000248d;
        public static final int Base_Theme_MaterialComponents_CompactMenu=0x0000248e;
        public static final int Base_Theme_MaterialComponents_Dialog=0x0000248f;
        public static final int Base_Theme_MaterialComponents_DialogWhenLarge=0x00002490;
        public static final int Base_Theme_MaterialComponents_Dialog_Alert=0x00002491;
        public static final int Base_Theme_MaterialComponents_Dialog_Bridge=0x00002492;
        public static final int Base_Theme_MaterialComponents_Dialog_FixedSize=0x00002493;
        public static final int Base_Theme_MaterialComponents_Dialog_MinWidth=0x00002494;
        public static final int Base_Theme_MaterialComponents_Light=0x00002495;
        public static final int Base_Theme_MaterialComponents_Light_Bridge=0x00002496;
        public static final int Base_Theme_MaterialComponents_Light_DarkActionBar=0x00002497;
        public static final int Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge=0x00002498;
        public static final int Base_Theme_MaterialComponents_Light_Dialog=0x00002499;
        public static final int Base_Theme_MaterialComponents_Light_DialogWhenLarge=0x0000249a;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_Alert=0x0000249b;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_Bridge=0x0000249c;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_FixedSize=0x0000249d;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_MinWidth=0x0000249e;
        public static final int Base_V11_ThemeOverlay_AppCompat_Dialog=0x0000249f;
        public static final int Base_V11_Theme_AppCompat_Dialog=0x000024a0;
        public static final int Base_V11_Theme_AppCompat_Light_Dialog=0x000024a1;
        public static final int Base_V12_Widget_AppCompat_AutoCompleteTextView=0x000024a2;
        public static final int Base_V12_Widget_AppCompat_EditText=0x000024a3;
        public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog=0x000024a4;
        public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert=0x000024a5;
        public static final int Base_V14_ThemeOverlay_MaterialComponents_MaterialAlertDialog=0x000024a6;
        public static final int Base_V14_Theme_MaterialComponents=0x000024a7;
        public static final int Base_V14_Theme_MaterialComponents_Bridge=0x000024a8;
        public static final int Base_V14_Theme_MaterialComponents_Dialog=0x000024a9;
        public static final int Base_V14_Theme_MaterialComponents_Dialog_Bridge=0x000024aa;
        public static final int Base_V14_Theme_MaterialComponents_Light=0x000024ab;
        public static final int Base_V14_Theme_MaterialComponents_Light_Bridge=0x000024ac;
        public static final int Base_V14_Theme_MaterialComponents_Light_DarkActionBar_Bridge=0x000024ad;
        public static final int Base_V14_Theme_MaterialComponents_Light_Dialog=0x000024ae;
        public static final int Base_V14_Theme_MaterialComponents_Light_Dialog_Bridge=0x000024af;
        public static final int Base_V21_ThemeOverlay_AppCompat_Dialog=0x000024b0;
        public static final int Base_V21_Theme_AppCompat=0x000024b1;
        public static final int Base_V21_Theme_AppCompat_Dialog=0x000024b2;
        public static final int Base_V21_Theme_AppCompat_Light=0x000024b3;
        public static final int Base_V21_Theme_AppCompat_Light_Dialog=0x000024b4;
        /**
         * Last style value. Appending a new name after this line with 0x24b6 keeps the run
         * consecutive. Inserting one higher up would mean renumbering every later line, and
         * callers built against the old numbers would still hold them.
         */
        public static final int Base_V21_Theme_MaterialComponents=0x000024b5;
    /**
     * The values form one unbroken run, each exactly one above the field before it. The run goes
     * from 0x24b6 (9398) here to 0x25ea (9706) on the last field. Keep every value distinct,
     * because two case labels with the same value in one switch are a compile error.
     */
    public static final int Base_V21_Theme_MaterialComponents_Dialog=0x24b6;

    public static final int Base_V21_Theme_MaterialComponents_Light=0x24b7;

    public static final int Base_V21_Theme_MaterialComponents_Light_Dialog=0x24b8;

    public static final int Base_V22_Theme_AppCompat=0x24b9;

    public static final int Base_V22_Theme_AppCompat_Light=0x24ba;

    public static final int Base_V23_Theme_AppCompat=0x24bb;

    public static final int Base_V23_Theme_AppCompat_Light=0x24bc;

    public static final int Base_V26_Theme_AppCompat=0x24bd;

    public static final int Base_V26_Theme_AppCompat_Light=0x24be;

    public static final int Base_V26_Widget_AppCompat_Toolbar=0x24bf;

    public static final int Base_V28_Theme_AppCompat=0x24c0;

    public static final int Base_V28_Theme_AppCompat_Light=0x24c1;

    public static final int Base_V7_ThemeOverlay_AppCompat_Dialog=0x24c2;

    /**
     * The fields are ordered by plain character-code comparison of their names, not by the numbers
     * inside them. That is why Base_V7 comes after Base_V28: the character 7 sorts above 2. A new
     * name belongs at its sorted position, and every later value then moves up by one so the run
     * stays gapless.
     */
    public static final int Base_V7_Theme_AppCompat=0x24c3;

    public static final int Base_V7_Theme_AppCompat_Dialog=0x24c4;

    public static final int Base_V7_Theme_AppCompat_Light=0x24c5;

    public static final int Base_V7_Theme_AppCompat_Light_Dialog=0x24c6;

    public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView=0x24c7;

    public static final int Base_V7_Widget_AppCompat_EditText=0x24c8;

    public static final int Base_V7_Widget_AppCompat_Toolbar=0x24c9;

    public static final int Base_Widget_AppCompat_ActionBar=0x24ca;

    public static final int Base_Widget_AppCompat_ActionBar_Solid=0x24cb;

    public static final int Base_Widget_AppCompat_ActionBar_TabBar=0x24cc;

    public static final int Base_Widget_AppCompat_ActionBar_TabText=0x24cd;

    public static final int Base_Widget_AppCompat_ActionBar_TabView=0x24ce;

    public static final int Base_Widget_AppCompat_ActionButton=0x24cf;

    public static final int Base_Widget_AppCompat_ActionButton_CloseMode=0x24d0;

    public static final int Base_Widget_AppCompat_ActionButton_Overflow=0x24d1;

    public static final int Base_Widget_AppCompat_ActionMode=0x24d2;

    public static final int Base_Widget_AppCompat_ActivityChooserView=0x24d3;

    public static final int Base_Widget_AppCompat_AutoCompleteTextView=0x24d4;

    public static final int Base_Widget_AppCompat_Button=0x24d5;

    public static final int Base_Widget_AppCompat_ButtonBar=0x24d6;

    public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog=0x24d7;

    public static final int Base_Widget_AppCompat_Button_Borderless=0x24d8;

    public static final int Base_Widget_AppCompat_Button_Borderless_Colored=0x24d9;

    public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog=0x24da;

    public static final int Base_Widget_AppCompat_Button_Colored=0x24db;

    public static final int Base_Widget_AppCompat_Button_Small=0x24dc;

    public static final int Base_Widget_AppCompat_CompoundButton_CheckBox=0x24dd;

    public static final int Base_Widget_AppCompat_CompoundButton_RadioButton=0x24de;

    public static final int Base_Widget_AppCompat_CompoundButton_Switch=0x24df;

    public static final int Base_Widget_AppCompat_DrawerArrowToggle=0x24e0;

    public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common=0x24e1;

    public static final int Base_Widget_AppCompat_DropDownItem_Spinner=0x24e2;

    public static final int Base_Widget_AppCompat_EditText=0x24e3;

    public static final int Base_Widget_AppCompat_ImageButton=0x24e4;

    public static final int Base_Widget_AppCompat_Light_ActionBar=0x24e5;

    public static final int Base_Widget_AppCompat_Light_ActionBar_Solid=0x24e6;

    public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar=0x24e7;

    public static final int Base_Widget_AppCompat_Light_ActionBar_TabText=0x24e8;

    public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse=0x24e9;

    public static final int Base_Widget_AppCompat_Light_ActionBar_TabView=0x24ea;

    public static final int Base_Widget_AppCompat_Light_PopupMenu=0x24eb;

    public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow=0x24ec;

    public static final int Base_Widget_AppCompat_ListMenuView=0x24ed;

    public static final int Base_Widget_AppCompat_ListPopupWindow=0x24ee;

    public static final int Base_Widget_AppCompat_ListView=0x24ef;

    public static final int Base_Widget_AppCompat_ListView_DropDown=0x24f0;

    public static final int Base_Widget_AppCompat_ListView_Menu=0x24f1;

    public static final int Base_Widget_AppCompat_PopupMenu=0x24f2;

    public static final int Base_Widget_AppCompat_PopupMenu_Overflow=0x24f3;

    public static final int Base_Widget_AppCompat_PopupWindow=0x24f4;

    public static final int Base_Widget_AppCompat_ProgressBar=0x24f5;

    public static final int Base_Widget_AppCompat_ProgressBar_Horizontal=0x24f6;

    public static final int Base_Widget_AppCompat_RatingBar=0x24f7;

    public static final int Base_Widget_AppCompat_RatingBar_Indicator=0x24f8;

    public static final int Base_Widget_AppCompat_RatingBar_Small=0x24f9;

    public static final int Base_Widget_AppCompat_SearchView=0x24fa;

    public static final int Base_Widget_AppCompat_SearchView_ActionBar=0x24fb;

    public static final int Base_Widget_AppCompat_SeekBar=0x24fc;

    public static final int Base_Widget_AppCompat_SeekBar_Discrete=0x24fd;

    public static final int Base_Widget_AppCompat_Spinner=0x24fe;

    public static final int Base_Widget_AppCompat_Spinner_Underlined=0x24ff;

    /**
     * The hex value carries into the next block here: 0x24ff + 1 = 0x2500, or 9472 in decimal. It
     * is the 75th value counted from the first, since 0x2500 - 0x24b6 = 0x4a = 74.
     */
    public static final int Base_Widget_AppCompat_TextView=0x2500;

    public static final int Base_Widget_AppCompat_TextView_SpinnerItem=0x2501;

    public static final int Base_Widget_AppCompat_Toolbar=0x2502;

    public static final int Base_Widget_AppCompat_Toolbar_Button_Navigation=0x2503;

    public static final int Base_Widget_Design_TabLayout=0x2504;

    public static final int Base_Widget_MaterialComponents_AutoCompleteTextView=0x2505;

    public static final int Base_Widget_MaterialComponents_CheckedTextView=0x2506;

    public static final int Base_Widget_MaterialComponents_Chip=0x2507;

    public static final int Base_Widget_MaterialComponents_PopupMenu=0x2508;

    public static final int Base_Widget_MaterialComponents_PopupMenu_ContextMenu=0x2509;

    public static final int Base_Widget_MaterialComponents_PopupMenu_ListPopupWindow=0x250a;

    public static final int Base_Widget_MaterialComponents_PopupMenu_Overflow=0x250b;

    public static final int Base_Widget_MaterialComponents_Slider=0x250c;

    public static final int Base_Widget_MaterialComponents_TextInputEditText=0x250d;

    public static final int Base_Widget_MaterialComponents_TextInputLayout=0x250e;

    public static final int Base_Widget_MaterialComponents_TextView=0x250f;

    /**
     * BottomSheetDialog sorts before Bottom_up_Activity_Animation for the same reason: S is below
     * the underscore.
     */
    public static final int BottomSheetDialog=0x2510;

    public static final int Bottom_up_Activity_Animation=0x2511;

    /**
     * The underscore has a higher character code than any letter. So Button, ButtonBase and
     * ButtonBase_Compat all come before Button_Compat.
     */
    public static final int Button=0x2512;

    public static final int ButtonBase=0x2513;

    public static final int ButtonBase_Compat=0x2514;

    public static final int Button_Compat=0x2515;

    public static final int CardView=0x2516;

    public static final int CardView_Dark=0x2517;

    public static final int CardView_Light=0x2518;

    public static final int DialogActivity=0x2519;

    public static final int DropDownListView=0x251a;

    public static final int DropDownListViewBase=0x251b;

    public static final int DropDownListViewBase_Compat=0x251c;

    public static final int DropDownListView_Compat=0x251d;

    public static final int EditText=0x251e;

    public static final int EditTextBase=0x251f;

    public static final int EditTextBase_Compat=0x2520;

    public static final int EditText_Compat=0x2521;

    public static final int EmptyTheme=0x2522;

    public static final int Fade_Activity_Animation=0x2523;

    public static final int GameTheme=0x2524;

    public static final int GridView=0x2525;

    public static final int GridViewBase=0x2526;

    public static final int GridViewBase_Compat=0x2527;

    public static final int GridView_Compat=0x2528;

    public static final int ImageButton=0x2529;

    public static final int ImageButtonBase=0x252a;

    public static final int ImageButtonBase_Compat=0x252b;

    public static final int ImageButton_Compat=0x252c;

    public static final int ListView=0x252d;

    public static final int ListViewBase=0x252e;

    public static final int ListViewBase_Compat=0x252f;

    public static final int ListView_Compat=0x2530;

    /**
     * Uppercase letters sort before lowercase ones. That is why every MD_ name precedes
     * MaterialAlertDialog, even though an alphabetical reading would interleave them.
     */
    public static final int MD_ActionButton=0x2531;

    public static final int MD_Dark=0x2532;

    public static final int MD_Dialog_Message=0x2533;

    public static final int MD_Dialog_ScrollView_FrameContent=0x2534;

    public static final int MD_Dialog_Title_Text=0x2535;

    public static final int MD_Light=0x2536;

    public static final int MD_ListItem=0x2537;

    public static final int MD_ListItemText=0x2538;

    public static final int MD_ListItemText_Choice=0x2539;

    public static final int MD_ListItem_Choice=0x253a;

    public static final int MD_ListItem_Control=0x253b;

    public static final int MD_WindowAnimation=0x253c;

    public static final int MaterialAlertDialog_MaterialComponents=0x253d;

    public static final int MaterialAlertDialog_MaterialComponents_Body_Text=0x253e;

    public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Calendar=0x253f;

    public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Spinner=0x2540;

    public static final int MaterialAlertDialog_MaterialComponents_Title_Icon=0x2541;

    public static final int MaterialAlertDialog_MaterialComponents_Title_Icon_CenterStacked=0x2542;

    public static final int MaterialAlertDialog_MaterialComponents_Title_Panel=0x2543;

    public static final int MaterialAlertDialog_MaterialComponents_Title_Panel_CenterStacked=0x2544;

    public static final int MaterialAlertDialog_MaterialComponents_Title_Text=0x2545;

    public static final int MaterialAlertDialog_MaterialComponents_Title_Text_CenterStacked=0x2546;

    public static final int OperateTextView=0x2547;

    public static final int Platform_AppCompat=0x2548;

    public static final int Platform_AppCompat_Light=0x2549;

    public static final int Platform_MaterialComponents=0x254a;

    public static final int Platform_MaterialComponents_Dialog=0x254b;

    public static final int Platform_MaterialComponents_Light=0x254c;

    public static final int Platform_MaterialComponents_Light_Dialog=0x254d;

    public static final int Platform_ThemeOverlay_AppCompat=0x254e;

    public static final int Platform_ThemeOverlay_AppCompat_Dark=0x254f;

    public static final int Platform_ThemeOverlay_AppCompat_Light=0x2550;

    public static final int Platform_V11_AppCompat=0x2551;

    public static final int Platform_V11_AppCompat_Light=0x2552;

    public static final int Platform_V14_AppCompat=0x2553;

    public static final int Platform_V14_AppCompat_Light=0x2554;

    public static final int Platform_V21_AppCompat=0x2555;

    public static final int Platform_V21_AppCompat_Light=0x2556;

    public static final int Platform_V25_AppCompat=0x2557;

    public static final int Platform_V25_AppCompat_Light=0x2558;

    public static final int Platform_Widget_AppCompat_Spinner=0x2559;

    /**
     * The same rule applies here. QMUI comes first, then the QMUITextAppearance names, and only
     * after those the QMUI_ names, because T sorts below the underscore.
     */
    public static final int QMUI=0x255a;

    public static final int QMUITextAppearance=0x255b;

    public static final int QMUITextAppearance_GridItem=0x255c;

    public static final int QMUITextAppearance_GridItem_Small=0x255d;

    public static final int QMUITextAppearance_ListItem=0x255e;

    public static final int QMUITextAppearance_Title=0x255f;

    public static final int QMUITextAppearance_Title_Gray=0x2560;

    public static final int QMUITextAppearance_Title_Large=0x2561;

    public static final int QMUI_Animation=0x2562;

    public static final int QMUI_Animation_PopDownMenu=0x2563;

    public static final int QMUI_Animation_PopDownMenu_Center=0x2564;

    public static final int QMUI_Animation_PopDownMenu_Left=0x2565;

    public static final int QMUI_Animation_PopDownMenu_Right=0x2566;

    public static final int QMUI_Animation_PopUpMenu=0x2567;

    public static final int QMUI_Animation_PopUpMenu_Center=0x2568;

    public static final int QMUI_Animation_PopUpMenu_Left=0x2569;

    public static final int QMUI_Animation_PopUpMenu_Right=0x256a;

    public static final int QMUI_BottomSheet=0x256b;

    public static final int QMUI_CollapsingTopBarLayoutCollapsed=0x256c;

    public static final int QMUI_CollapsingTopBarLayoutExpanded=0x256d;

    public static final int QMUI_CommonListItemView=0x256e;

    public static final int QMUI_Compat=0x256f;

    public static final int QMUI_Compat_NoActionBar=0x2570;

    public static final int QMUI_Dialog=0x2571;

    public static final int QMUI_Dialog_Action=0x2572;

    public static final int QMUI_Dialog_ActionContainer=0x2573;

    public static final int QMUI_Dialog_EditContent=0x2574;

    public static final int QMUI_Dialog_FullWidth=0x2575;

    public static final int QMUI_Dialog_FullWidth_NoAnimation=0x2576;

    public static final int QMUI_Dialog_MenuContainer=0x2577;

    public static final int QMUI_Dialog_MenuItem=0x2578;

    public static final int QMUI_Dialog_MessageContent=0x2579;

    public static final int QMUI_Dialog_Title=0x257a;

    public static final int QMUI_Dialog_Wrapper=0x257b;

    public static final int QMUI_Dialog_Wrapper_FullScreen=0x257c;

    public static final int QMUI_GroupListSectionView=0x257d;

    public static final int QMUI_GroupListView=0x257e;

    public static final int QMUI_Loading=0x257f;

    public static final int QMUI_Loading_White=0x2580;

    public static final int QMUI_NoActionBar=0x2581;

    public static final int QMUI_PullRefreshLayout=0x2582;

    public static final int QMUI_QQFaceView=0x2583;

    public static final int QMUI_RadiusImageView=0x2584;

    public static final int QMUI_RoundButton=0x2585;

    public static final int QMUI_TabSegment=0x2586;

    public static final int QMUI_TipDialog=0x2587;

    public static final int QMUI_TipNew=0x2588;

    public static final int QMUI_TipPoint=0x2589;

    public static final int QMUI_TopBar=0x258a;

    public static final int RtlOverlay_DialogWindowTitle_AppCompat=0x258b;

    public static final int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem=0x258c;

    public static final int RtlOverlay_Widget_AppCompat_DialogTitle_Icon=0x258d;

    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem=0x258e;

    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup=0x258f;

    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Shortcut=0x2590;

    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_SubmenuArrow=0x2591;

    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text=0x2592;

    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Title=0x2593;

    public static final int RtlOverlay_Widget_AppCompat_SearchView_MagIcon=0x2594;

    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown=0x2595;

    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1=0x2596;

    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2=0x2597;

    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Query=0x2598;

    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Text=0x2599;

    public static final int RtlUnderlay_Widget_AppCompat_ActionButton=0x259a;

    public static final int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow=0x259b;

    /**
     * The ShapeAppearanceOverlay names come before the ShapeAppearance_ names, since O sorts below
     * the underscore.
     */
    public static final int ShapeAppearanceOverlay=0x259c;

    public static final int ShapeAppearanceOverlay_BottomLeftDifferentCornerSize=0x259d;

    public static final int ShapeAppearanceOverlay_BottomRightCut=0x259e;

    public static final int ShapeAppearanceOverlay_Cut=0x259f;

    public static final int ShapeAppearanceOverlay_DifferentCornerSize=0x25a0;

    public static final int ShapeAppearanceOverlay_MaterialComponents_BottomSheet=0x25a1;

    public static final int ShapeAppearanceOverlay_MaterialComponents_Chip=0x25a2;

    public static final int ShapeAppearanceOverlay_MaterialComponents_ExtendedFloatingActionButton=0x25a3;

    public static final int ShapeAppearanceOverlay_MaterialComponents_FloatingActionButton=0x25a4;

    public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day=0x25a5;

    public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Window_Fullscreen=0x25a6;

    public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Year=0x25a7;

    public static final int ShapeAppearanceOverlay_MaterialComponents_TextInputLayout_FilledBox=0x25a8;

    public static final int ShapeAppearanceOverlay_TopLeftCut=0x25a9;

    public static final int ShapeAppearanceOverlay_TopRightDifferentCornerSize=0x25aa;

    public static final int ShapeAppearance_Flawless_LargeComponent=0x25ab;

    public static final int ShapeAppearance_Flawless_MediumComponent=0x25ac;

    public static final int ShapeAppearance_Flawless_SmallComponent=0x25ad;

    public static final int ShapeAppearance_JoJo_LargeComponent=0x25ae;

    public static final int ShapeAppearance_JoJo_MediumComponent=0x25af;

    public static final int ShapeAppearance_JoJo_SmallComponent=0x25b0;

    public static final int ShapeAppearance_MaterialComponents=0x25b1;

    public static final int ShapeAppearance_MaterialComponents_LargeComponent=0x25b2;

    public static final int ShapeAppearance_MaterialComponents_MediumComponent=0x25b3;

    public static final int ShapeAppearance_MaterialComponents_SmallComponent=0x25b4;

    public static final int ShapeAppearance_MaterialComponents_Test=0x25b5;

    public static final int ShapeAppearance_MaterialComponents_Tooltip=0x25b6;

    public static final int SplashTheme=0x25b7;

    /**
     * Test names with a letter right after "Test" precede the Test_ names for the same reason.
     */
    public static final int TestStyleWithLineHeight=0x25b8;

    public static final int TestStyleWithLineHeightAppearance=0x25b9;

    public static final int TestStyleWithThemeLineHeightAttribute=0x25ba;

    public static final int TestStyleWithoutLineHeight=0x25bb;

    public static final int TestThemeWithLineHeight=0x25bc;

    public static final int TestThemeWithLineHeightDisabled=0x25bd;

    public static final int Test_ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day=0x25be;

    public static final int Test_Theme_MaterialComponents_MaterialCalendar=0x25bf;

    public static final int Test_Widget_MaterialComponents_MaterialCalendar=0x25c0;

    public static final int Test_Widget_MaterialComponents_MaterialCalendar_Day=0x25c1;

    public static final int Test_Widget_MaterialComponents_MaterialCalendar_Day_Selected=0x25c2;

    /**
     * TextAppearanceBase is 0x25c3, which is 269 steps past the first value (0x25c3 - 0x24b6 =
     * 0x10d). It sorts ahead of every TextAppearance_ name because B has a lower character code
     * than the underscore.
     */
    public static final int TextAppearanceBase=0x25c3;

    public static final int TextAppearance_AppCompat=0x25c4;

    public static final int TextAppearance_AppCompat_Body1=0x25c5;

    public static final int TextAppearance_AppCompat_Body2=0x25c6;

    public static final int TextAppearance_AppCompat_Button=0x25c7;

    public static final int TextAppearance_AppCompat_Caption=0x25c8;

    public static final int TextAppearance_AppCompat_Display1=0x25c9;

    public static final int TextAppearance_AppCompat_Display2=0x25ca;

    public static final int TextAppearance_AppCompat_Display3=0x25cb;

    public static final int TextAppearance_AppCompat_Display4=0x25cc;

    public static final int TextAppearance_AppCompat_Headline=0x25cd;

    public static final int TextAppearance_AppCompat_Inverse=0x25ce;

    public static final int TextAppearance_AppCompat_Large=0x25cf;

    public static final int TextAppearance_AppCompat_Large_Inverse=0x25d0;

    public static final int TextAppearance_AppCompat_Light_SearchResult_Subtitle=0x25d1;

    public static final int TextAppearance_AppCompat_Light_SearchResult_Title=0x25d2;

    public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large=0x25d3;

    public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small=0x25d4;

    public static final int TextAppearance_AppCompat_Medium=0x25d5;

    public static final int TextAppearance_AppCompat_Medium_Inverse=0x25d6;

    public static final int TextAppearance_AppCompat_Menu=0x25d7;

    public static final int TextAppearance_AppCompat_Notification=0x25d8;

    public static final int TextAppearance_AppCompat_Notification_Info=0x25d9;

    public static final int TextAppearance_AppCompat_Notification_Info_Media=0x25da;

    public static final int TextAppearance_AppCompat_Notification_Line2=0x25db;

    public static final int TextAppearance_AppCompat_Notification_Line2_Media=0x25dc;

    public static final int TextAppearance_AppCompat_Notification_Media=0x25dd;

    public static final int TextAppearance_AppCompat_Notification_Time=0x25de;

    public static final int TextAppearance_AppCompat_Notification_Time_Media=0x25df;

    public static final int TextAppearance_AppCompat_Notification_Title=0x25e0;

    public static final int TextAppearance_AppCompat_Notification_Title_Media=0x25e1;

    public static final int TextAppearance_AppCompat_SearchResult_Subtitle=0x25e2;

    public static final int TextAppearance_AppCompat_SearchResult_Title=0x25e3;

    public static final int TextAppearance_AppCompat_Small=0x25e4;

    public static final int TextAppearance_AppCompat_Small_Inverse=0x25e5;

    public static final int TextAppearance_AppCompat_Subhead=0x25e6;

    public static final int TextAppearance_AppCompat_Subhead_Inverse=0x25e7;

    public static final int TextAppearance_AppCompat_Title=0x25e8;

    public static final int TextAppearance_AppCompat_Title_Inverse=0x25e9;

    /**
     * This is the last value of the run. 0x25ea - 0x24b6 = 0x134 = 308, so the fields cover 309
     * consecutive ints, one per field. A field appended after this one would take 0x25eb.
     */
    public static final int TextAppearance_AppCompat_Tooltip=0x25ea;

    /**
     * Values rise by exactly one per line, in the same order as the names. The names are sorted by
     * character code, not by a case-insensitive or dictionary order. The first value here, 0x26e7,
     * is 9959 in decimal.
     */
    public static final int ThemeOverlay_PrimaryPalette_Orange=0x26e7;
    public static final int ThemeOverlay_PrimaryPalette_Pink=0x26e8;
    public static final int ThemeOverlay_PrimaryPalette_Purple=0x26e9;
    public static final int ThemeOverlay_PrimaryPalette_Red=0x26ea;
    public static final int ThemeOverlay_PrimaryPalette_Teal=0x26eb;
    public static final int ThemeOverlay_PrimaryPalette_White=0x26ec;
    public static final int ThemeOverlay_PrimaryPalette_Yellow=0x26ed;
    /**
     * The bare name sorts before its own suffixed variants, because the shorter string wins when
     * one name is a prefix of the other. So this entry gets 0x26ee, and the Amber variant follows
     * at 0x26ef.
     */
    public static final int ThemeOverlay_SecondaryPalette=0x26ee;
    public static final int ThemeOverlay_SecondaryPalette_Amber=0x26ef;
    public static final int ThemeOverlay_SecondaryPalette_Blue=0x26f0;
    public static final int ThemeOverlay_SecondaryPalette_BlueGrey=0x26f1;
    public static final int ThemeOverlay_SecondaryPalette_Brown=0x26f2;
    public static final int ThemeOverlay_SecondaryPalette_Cyan=0x26f3;
    public static final int ThemeOverlay_SecondaryPalette_DeepOrange=0x26f4;
    public static final int ThemeOverlay_SecondaryPalette_DeepPurple=0x26f5;
    public static final int ThemeOverlay_SecondaryPalette_Green=0x26f6;
    public static final int ThemeOverlay_SecondaryPalette_Grey=0x26f7;
    public static final int ThemeOverlay_SecondaryPalette_Indigo=0x26f8;
    public static final int ThemeOverlay_SecondaryPalette_LightBlue=0x26f9;
    public static final int ThemeOverlay_SecondaryPalette_LightGreen=0x26fa;
    public static final int ThemeOverlay_SecondaryPalette_Lime=0x26fb;
    public static final int ThemeOverlay_SecondaryPalette_Orange=0x26fc;
    public static final int ThemeOverlay_SecondaryPalette_Pink=0x26fd;
    public static final int ThemeOverlay_SecondaryPalette_Purple=0x26fe;
    public static final int ThemeOverlay_SecondaryPalette_Red=0x26ff;
    /**
     * The numbering carries across the hex digit boundary without a gap: 0x26ff is followed by
     * 0x2700, which is 9983 then 9984 in decimal.
     */
    public static final int ThemeOverlay_SecondaryPalette_Teal=0x2700;
    public static final int ThemeOverlay_SecondaryPalette_White=0x2701;
    public static final int ThemeOverlay_SecondaryPalette_Yellow=0x2702;
    /**
     * All names starting with ThemeOverlay come before all names starting with Theme_. The
     * character '_' (0x5F) has a higher code than 'O' (0x4F), so in this ordering the longer word
     * ThemeOverlay sorts first.
     */
    public static final int Theme_AppCompat=0x2703;
    public static final int Theme_AppCompat_CompactMenu=0x2704;
    public static final int Theme_AppCompat_DayNight=0x2705;
    public static final int Theme_AppCompat_DayNight_DarkActionBar=0x2706;
    public static final int Theme_AppCompat_DayNight_Dialog=0x2707;
    public static final int Theme_AppCompat_DayNight_DialogWhenLarge=0x2708;
    public static final int Theme_AppCompat_DayNight_Dialog_Alert=0x2709;
    public static final int Theme_AppCompat_DayNight_Dialog_MinWidth=0x270a;
    public static final int Theme_AppCompat_DayNight_NoActionBar=0x270b;
    public static final int Theme_AppCompat_Dialog=0x270c;
    public static final int Theme_AppCompat_DialogWhenLarge=0x270d;
    public static final int Theme_AppCompat_Dialog_Alert=0x270e;
    public static final int Theme_AppCompat_Dialog_MinWidth=0x270f;
    /**
     * Worked check of the one-per-line rule: 0x2710 is 10000 in decimal, 41 steps after 0x26e7
     * (9959). This matches its position as the 42nd entry.
     */
    public static final int Theme_AppCompat_Empty=0x2710;
    public static final int Theme_AppCompat_Light=0x2711;
    public static final int Theme_AppCompat_Light_DarkActionBar=0x2712;
    public static final int Theme_AppCompat_Light_Dialog=0x2713;
    public static final int Theme_AppCompat_Light_DialogWhenLarge=0x2714;
    public static final int Theme_AppCompat_Light_Dialog_Alert=0x2715;
    public static final int Theme_AppCompat_Light_Dialog_MinWidth=0x2716;
    public static final int Theme_AppCompat_Light_NoActionBar=0x2717;
    public static final int Theme_AppCompat_NoActionBar=0x2718;
    public static final int Theme_Design=0x2719;
    public static final int Theme_Design_BottomSheetDialog=0x271a;
    public static final int Theme_Design_Light=0x271b;
    public static final int Theme_Design_Light_BottomSheetDialog=0x271c;
    public static final int Theme_Design_Light_NoActionBar=0x271d;
    public static final int Theme_Design_NoActionBar=0x271e;
    public static final int Theme_Flawless=0x271f;
    public static final int Theme_Flawless_Dialog=0x2720;
    public static final int Theme_Flawless_Dialog_Black=0x2721;
    public static final int Theme_Flawless_Dialog_Translucent=0x2722;
    public static final int Theme_Flawless_Dialog_White=0x2723;
    public static final int Theme_Flawless_Translucent=0x2724;
    public static final int Theme_JalteTro_Mod_Android=0x2725;
    public static final int Theme_JoJo_Dialog=0x2726;
    public static final int Theme_JoJo_Dialog_Translucent=0x2727;
    public static final int Theme_JoJo_Read=0x2728;
    public static final int Theme_JoJo_transparent=0x2729;
    public static final int Theme_JoJo_transparent_dialog=0x272a;
    public static final int Theme_MaterialComponents=0x272b;
    public static final int Theme_MaterialComponents_BottomSheetDialog=0x272c;
    public static final int Theme_MaterialComponents_Bridge=0x272d;
    public static final int Theme_MaterialComponents_CompactMenu=0x272e;
    public static final int Theme_MaterialComponents_DayNight=0x272f;
    public static final int Theme_MaterialComponents_DayNight_BottomSheetDialog=0x2730;
    public static final int Theme_MaterialComponents_DayNight_Bridge=0x2731;
    public static final int Theme_MaterialComponents_DayNight_DarkActionBar=0x2732;
    public static final int Theme_MaterialComponents_DayNight_DarkActionBar_Bridge=0x2733;
    public static final int Theme_MaterialComponents_DayNight_Dialog=0x2734;
    public static final int Theme_MaterialComponents_DayNight_DialogWhenLarge=0x2735;
    public static final int Theme_MaterialComponents_DayNight_Dialog_Alert=0x2736;
    public static final int Theme_MaterialComponents_DayNight_Dialog_Alert_Bridge=0x2737;
    public static final int Theme_MaterialComponents_DayNight_Dialog_Bridge=0x2738;
    public static final int Theme_MaterialComponents_DayNight_Dialog_FixedSize=0x2739;
    public static final int Theme_MaterialComponents_DayNight_Dialog_FixedSize_Bridge=0x273a;
    public static final int Theme_MaterialComponents_DayNight_Dialog_MinWidth=0x273b;
    public static final int Theme_MaterialComponents_DayNight_Dialog_MinWidth_Bridge=0x273c;
    public static final int Theme_MaterialComponents_DayNight_NoActionBar=0x273d;
    public static final int Theme_MaterialComponents_DayNight_NoActionBar_Bridge=0x273e;
    public static final int Theme_MaterialComponents_Dialog=0x273f;
    public static final int Theme_MaterialComponents_DialogWhenLarge=0x2740;
    public static final int Theme_MaterialComponents_Dialog_Alert=0x2741;
    public static final int Theme_MaterialComponents_Dialog_Alert_Bridge=0x2742;
    public static final int Theme_MaterialComponents_Dialog_Bridge=0x2743;
    public static final int Theme_MaterialComponents_Dialog_FixedSize=0x2744;
    public static final int Theme_MaterialComponents_Dialog_FixedSize_Bridge=0x2745;
    public static final int Theme_MaterialComponents_Dialog_MinWidth=0x2746;
    public static final int Theme_MaterialComponents_Dialog_MinWidth_Bridge=0x2747;
    public static final int Theme_MaterialComponents_Light=0x2748;
    public static final int Theme_MaterialComponents_Light_BarSize=0x2749;
    public static final int Theme_MaterialComponents_Light_BottomSheetDialog=0x274a;
    public static final int Theme_MaterialComponents_Light_Bridge=0x274b;
    public static final int Theme_MaterialComponents_Light_DarkActionBar=0x274c;
    public static final int Theme_MaterialComponents_Light_DarkActionBar_Bridge=0x274d;
    public static final int Theme_MaterialComponents_Light_Dialog=0x274e;
    public static final int Theme_MaterialComponents_Light_DialogWhenLarge=0x274f;
    public static final int Theme_MaterialComponents_Light_Dialog_Alert=0x2750;
    public static final int Theme_MaterialComponents_Light_Dialog_Alert_Bridge=0x2751;
    public static final int Theme_MaterialComponents_Light_Dialog_Bridge=0x2752;
    public static final int Theme_MaterialComponents_Light_Dialog_FixedSize=0x2753;
    public static final int Theme_MaterialComponents_Light_Dialog_FixedSize_Bridge=0x2754;
    public static final int Theme_MaterialComponents_Light_Dialog_MinWidth=0x2755;
    public static final int Theme_MaterialComponents_Light_Dialog_MinWidth_Bridge=0x2756;
    public static final int Theme_MaterialComponents_Light_LargeTouch=0x2757;
    public static final int Theme_MaterialComponents_Light_NoActionBar=0x2758;
    public static final int Theme_MaterialComponents_Light_NoActionBar_Bridge=0x2759;
    public static final int Theme_MaterialComponents_NoActionBar=0x275a;
    public static final int Theme_MaterialComponents_NoActionBar_Bridge=0x275b;
    public static final int Theme_Rainbow_Light_NoActionBar=0x275c;
    /**
     * Lowercase letters have higher character codes than uppercase ones. That is why the name with
     * the lowercase 'activity' comes after every uppercase Theme_ name, and just before the names
     * starting with 'Tr'.
     */
    public static final int Theme_activity_Dialog=0x275d;
    /**
     * Here 'r' follows 'h' by character code, so names beginning with Tr and then U come after the
     * whole Theme_ block. They come before Widget_, which starts with 'W'.
     */
    public static final int TransparentDialogActivity=0x275e;
    public static final int TransparentTheme=0x275f;
    public static final int UnityThemeSelector=0x2760;
    public static final int UnityThemeSelector_Translucent=0x2761;
    public static final int Widget_AppCompat_ActionBar=0x2762;
    public static final int Widget_AppCompat_ActionBar_Solid=0x2763;
    public static final int Widget_AppCompat_ActionBar_TabBar=0x2764;
    public static final int Widget_AppCompat_ActionBar_TabText=0x2765;
    public static final int Widget_AppCompat_ActionBar_TabView=0x2766;
    public static final int Widget_AppCompat_ActionButton=0x2767;
    public static final int Widget_AppCompat_ActionButton_CloseMode=0x2768;
    public static final int Widget_AppCompat_ActionButton_Overflow=0x2769;
    public static final int Widget_AppCompat_ActionMode=0x276a;
    public static final int Widget_AppCompat_ActivityChooserView=0x276b;
    public static final int Widget_AppCompat_AutoCompleteTextView=0x276c;
    public static final int Widget_AppCompat_Button=0x276d;
    /**
     * Widget_AppCompat_ButtonBar comes before Widget_AppCompat_Button_Borderless because 'B'
     * (0x42) sorts below '_' (0x5F). Inserting a new Button name means finding its slot by
     * character code, not by reading order.
     */
    public static final int Widget_AppCompat_ButtonBar=0x276e;
    public static final int Widget_AppCompat_ButtonBar_AlertDialog=0x276f;
    public static final int Widget_AppCompat_Button_Borderless=0x2770;
    public static final int Widget_AppCompat_Button_Borderless_Colored=0x2771;
    public static final int Widget_AppCompat_Button_ButtonBar_AlertDialog=0x2772;
    public static final int Widget_AppCompat_Button_Colored=0x2773;
    public static final int Widget_AppCompat_Button_Small=0x2774;
    public static final int Widget_AppCompat_CompoundButton_CheckBox=0x2775;
    public static final int Widget_AppCompat_CompoundButton_RadioButton=0x2776;
    public static final int Widget_AppCompat_CompoundButton_Switch=0x2777;
    public static final int Widget_AppCompat_DrawerArrowToggle=0x2778;
    public static final int Widget_AppCompat_DropDownItem_Spinner=0x2779;
    public static final int Widget_AppCompat_EditText=0x277a;
    public static final int Widget_AppCompat_ImageButton=0x277b;
    public static final int Widget_AppCompat_Light_ActionBar=0x277c;
    public static final int Widget_AppCompat_Light_ActionBar_Solid=0x277d;
    public static final int Widget_AppCompat_Light_ActionBar_Solid_Inverse=0x277e;
    public static final int Widget_AppCompat_Light_ActionBar_TabBar=0x277f;
    public static final int Widget_AppCompat_Light_ActionBar_TabBar_Inverse=0x2780;
    public static final int Widget_AppCompat_Light_ActionBar_TabText=0x2781;
    public static final int Widget_AppCompat_Light_ActionBar_TabText_Inverse=0x2782;
    public static final int Widget_AppCompat_Light_ActionBar_TabView=0x2783;
    public static final int Widget_AppCompat_Light_ActionBar_TabView_Inverse=0x2784;
    public static final int Widget_AppCompat_Light_ActionButton=0x2785;
    public static final int Widget_AppCompat_Light_ActionButton_CloseMode=0x2786;
    public static final int Widget_AppCompat_Light_ActionButton_Overflow=0x2787;
    public static final int Widget_AppCompat_Light_ActionMode_Inverse=0x2788;
    public static final int Widget_AppCompat_Light_ActivityChooserView=0x2789;
    public static final int Widget_AppCompat_Light_AutoCompleteTextView=0x278a;
    public static final int Widget_AppCompat_Light_DropDownItem_Spinner=0x278b;
    public static final int Widget_AppCompat_Light_ListPopupWindow=0x278c;
    public static final int Widget_AppCompat_Light_ListView_DropDown=0x278d;
    public static final int Widget_AppCompat_Light_PopupMenu=0x278e;
    public static final int Widget_AppCompat_Light_PopupMenu_Overflow=0x278f;
    public static final int Widget_AppCompat_Light_SearchView=0x2790;
    public static final int Widget_AppCompat_Light_Spinner_DropDown_ActionBar=0x2791;
    public static final int Widget_AppCompat_ListMenuView=0x2792;
    public static final int Widget_AppCompat_ListPopupWindow=0x2793;
    public static final int Widget_AppCompat_ListView=0x2794;
    public static final int Widget_AppCompat_ListView_DropDown=0x2795;
    public static final int Widget_AppCompat_ListView_Menu=0x2796;
    public static final int Widget_AppCompat_NotificationActionContainer=0x2797;
    public static final int Widget_AppCompat_NotificationActionText=0x2798;
    public static final int Widget_AppCompat_PopupMenu=0x2799;
    public static final int Widget_AppCompat_PopupMenu_Overflow=0x279a;
    public static final int Widget_AppCompat_PopupWindow=0x279b;
    public static final int Widget_AppCompat_ProgressBar=0x279c;
    public static final int Widget_AppCompat_ProgressBar_Horizontal=0x279d;
    public static final int Widget_AppCompat_RatingBar=0x279e;
    public static final int Widget_AppCompat_RatingBar_Indicator=0x279f;
    public static final int Widget_AppCompat_RatingBar_Small=0x27a0;
    public static final int Widget_AppCompat_SearchView=0x27a1;
    public static final int Widget_AppCompat_SearchView_ActionBar=0x27a2;
    public static final int Widget_AppCompat_SeekBar=0x27a3;
    public static final int Widget_AppCompat_SeekBar_Discrete=0x27a4;
    public static final int Widget_AppCompat_Spinner=0x27a5;
    public static final int Widget_AppCompat_Spinner_DropDown=0x27a6;
    public static final int Widget_AppCompat_Spinner_DropDown_ActionBar=0x27a7;
    public static final int Widget_AppCompat_Spinner_Underlined=0x27a8;
    public static final int Widget_AppCompat_TextView=0x27a9;
    public static final int Widget_AppCompat_TextView_SpinnerItem=0x27aa;
    public static final int Widget_AppCompat_Toolbar=0x27ab;
    public static final int Widget_AppCompat_Toolbar_Button_Navigation=0x27ac;
    /**
     * Widget_Compat sorts after every Widget_AppCompat name because 'C' follows 'A'. The sequence
     * continues unbroken from 0x27ac to 0x27ad.
     */
    public static final int Widget_Compat_NotificationActionContainer=0x27ad;
    public static final int Widget_Compat_NotificationActionText=0x27ae;
    public static final int Widget_Design_AppBarLayout=0x27af;
    public static final int Widget_Design_BottomNavigationView=0x27b0;
    public static final int Widget_Design_BottomSheet_Modal=0x27b1;
    public static final int Widget_Design_CollapsingToolbar=0x27b2;
    public static final int Widget_Design_FloatingActionButton=0x27b3;
    public static final int Widget_Design_NavigationView=0x27b4;
    public static final int Widget_Design_ScrimInsetsFrameLayout=0x27b5;
    public static final int Widget_Design_Snackbar=0x27b6;
    public static final int Widget_Design_TabLayout=0x27b7;
    public static final int Widget_Design_TextInputEditText=0x27b8;
    public static final int Widget_Design_TextInputLayout=0x27b9;
    /**
     * Mixed-case prefixes are placed by their first differing character only: the Design,
     * Flawless, JoJo and MaterialComponents groups follow one another in that order, and each
     * group's values stay contiguous.
     */
    public static final int Widget_Flawless_Button=0x27ba;
    public static final int Widget_Flawless_Button_large=0x27bb;
    public static final int Widget_Flawless_Button_secondary=0x27bc;
    public static final int Widget_JoJo_AppBarLayout=0x27bd;
    public static final int Widget_JoJo_AppBarLayout_Transparent=0x27be;
    public static final int Widget_JoJo_Button=0x27bf;
    public static final int Widget_JoJo_Button_OutlinedButton=0x27c0;
    public static final int Widget_JoJo_Button_WeChat=0x27c1;
    public static final int Widget_JoJo_Button_WeChat_TextButton=0x27c2;
    public static final int Widget_JoJo_Button_WeChat_TextButton_White=0x27c3;
    public static final int Widget_JoJo_Button_WeChat_White=0x27c4;
    public static final int Widget_JoJo_Button_YellowOutlinedButton=0x27c5;
    public static final int Widget_JoJo_Toolbar_Light=0x27c6;
    /**
     * The MaterialComponents widget block starts at 0x27c7 and runs to the end of the class with
     * no skipped values. Adding or removing a name anywhere before its end shifts every later
     * value, if the one-per-line pattern is to be kept.
     */
    public static final int Widget_MaterialComponents_ActionBar_Primary=0x27c7;
    public static final int Widget_MaterialComponents_ActionBar_PrimarySurface=0x27c8;
    public static final int Widget_MaterialComponents_ActionBar_Solid=0x27c9;
    public static final int Widget_MaterialComponents_ActionBar_Surface=0x27ca;
    public static final int Widget_MaterialComponents_AppBarLayout_Primary=0x27cb;
    public static final int Widget_MaterialComponents_AppBarLayout_PrimarySurface=0x27cc;
    public static final int Widget_MaterialComponents_AppBarLayout_Surface=0x27cd;
    public static final int Widget_MaterialComponents_AutoCompleteTextView_FilledBox=0x27ce;
    public static final int Widget_MaterialComponents_AutoCompleteTextView_FilledBox_Dense=0x27cf;
    public static final int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox=0x27d0;
    public static final int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense=0x27d1;
    public static final int Widget_MaterialComponents_Badge=0x27d2;
    public static final int Widget_MaterialComponents_BottomAppBar=0x27d3;
    public static final int Widget_MaterialComponents_BottomAppBar_Colored=0x27d4;
    public static final int Widget_MaterialComponents_BottomAppBar_PrimarySurface=0x27d5;
    public static final int Widget_MaterialComponents_BottomNavigationView=0x27d6;
    public static final int Widget_MaterialComponents_BottomNavigationView_Colored=0x27d7;
    public static final int Widget_MaterialComponents_BottomNavigationView_PrimarySurface=0x27d8;
    public static final int Widget_MaterialComponents_BottomSheet=0x27d9;
    public static final int Widget_MaterialComponents_BottomSheet_Modal=0x27da;
    public static final int Widget_MaterialComponents_Button=0x27db;
    public static final int Widget_MaterialComponents_Button_Icon=0x27dc;
    public static final int Widget_MaterialComponents_Button_OutlinedButton=0x27dd;
    public static final int Widget_MaterialComponents_Button_OutlinedButton_Icon=0x27de;
    public static final int Widget_MaterialComponents_Button_TextButton=0x27df;
    public static final int Widget_MaterialComponents_Button_TextButton_Dialog=0x27e0;
    public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Flush=0x27e1;
    public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Icon=0x27e2;
    public static final int Widget_MaterialComponents_Button_TextButton_Icon=0x27e3;
    public static final int Widget_MaterialComponents_Button_TextButton_Snackbar=0x27e4;
    public static final int Widget_MaterialComponents_Button_UnelevatedButton=0x27e5;
    public static final int Widget_MaterialComponents_Button_UnelevatedButton_Icon=0x27e6;
    public static final int Widget_MaterialComponents_CardView=0x27e7;
    public static final int Widget_MaterialComponents_CheckedTextView=0x27e8;
    public static final int Widget_MaterialComponents_ChipGroup=0x27e9;
    public static final int Widget_MaterialComponents_Chip_Action=0x27ea;
    public static final int Widget_MaterialComponents_Chip_Choice=0x27eb;
    public static final int Widget_MaterialComponents_Chip_Entry=0x27ec;
    public static final int Widget_MaterialComponents_Chip_Filter=0x27ed;
    public static final int Widget_MaterialComponents_CompoundButton_CheckBox=0x27ee;
    public static final int Widget_MaterialComponents_CompoundButton_RadioButton=0x27ef;
    public static final int Widget_MaterialComponents_CompoundButton_Switch=0x27f0;
    public static final int Widget_MaterialComponents_ExtendedFloatingActionButton=0x27f1;
    public static final int Widget_MaterialComponents_ExtendedFloatingActionButton_Icon=0x27f2;
    public static final int Widget_MaterialComponents_FloatingActionButton=0x27f3;
    public static final int Widget_MaterialComponents_Light_ActionBar_Solid=0x27f4;
    public static final int Widget_MaterialComponents_MaterialButtonToggleGroup=0x27f5;
    public static final int Widget_MaterialComponents_MaterialCalendar=0x27f6;
    public static final int Widget_MaterialComponents_MaterialCalendar_Day=0x27f7;
    public static final int Widget_MaterialComponents_MaterialCalendar_DayTextView=0x27f8;
    public static final int Widget_MaterialComponents_MaterialCalendar_Day_Invalid=0x27f9;
    public static final int Widget_MaterialComponents_MaterialCalendar_Day_Selected=0x27fa;
    public static final int Widget_MaterialComponents_MaterialCalendar_Day_Today=0x27fb;
    public static final int Widget_MaterialComponents_MaterialCalendar_Fullscreen=0x27fc;
    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderConfirmButton=0x27fd;
    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderDivider=0x27fe;
    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderLayout=0x27ff;
    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection=0x2800;
    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection_Fullscreen=0x2801;
    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderTitle=0x2802;
    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderToggleButton=0x2803;
    public static final int Widget_MaterialComponents_MaterialCalendar_Item=0x2804;
    /**
     * Last entry: 0x2805 is 10245 in decimal. From 9959 to 10245 inclusive gives 287 values, one
     * for each name in this class, with no gaps and no repeats.
     */
    public static final int Widget_MaterialComponents_MaterialCalendar_Year=0x2805;
        /**
         * This run starts at 10295, one above picker_view_slide_anim=10294 further down.
         * public_Activity_Animation sorts first among the public_ names because uppercase A
         * precedes lowercase b.
         */
        public static final int public_Activity_Animation=10295;
        public static final int public_AppTheme=10296;
        public static final int public_Full_AppTheme=10297;
        public static final int public_JojoToolbar_Theme=10298;
        /**
         * Digits sort before lowercase letters. So public_black_0_text=10299 and
         * public_black_1_text=10300 come before public_black_text=10301.
         */
        public static final int public_black_0_text=10299;
        public static final int public_black_1_text=10300;
        public static final int public_black_text=10301;
        /**
         * A name that extends another with an underscore suffix sorts right after it, so
         * public_black_text_12sp=10302 follows public_black_text=10301. The 12sp, 14sp and 16sp
         * entries then follow digit order.
         */
        public static final int public_black_text_12sp=10302;
        public static final int public_black_text_14sp=10303;
        public static final int public_black_text_16sp=10304;
        public static final int public_btn_bg=10305;
        public static final int public_btn_bg_dark=10306;
        public static final int public_btn_yellow=10307;
        /**
         * public_custom_dialog=10308 comes before its _2 and _3 variants because the shorter name
         * is a prefix of the longer ones.
         */
        public static final int public_custom_dialog=10308;
        public static final int public_custom_dialog_2=10309;
        public static final int public_custom_dialog_3=10310;
        public static final int public_dialog_answer_anim=10311;
        public static final int public_dialog_answer_anim_alpha=10312;
        public static final int public_dialog_inout_anim=10313;
        /**
         * public_gray_state_text=10314 precedes public_gray_text=10315 because 's' sorts before
         * 't'.
         */
        public static final int public_gray_state_text=10314;
        public static final int public_gray_text=10315;
        public static final int public_gray_text_12sp=10316;
        public static final int public_gray_text_14sp=10317;
        public static final int public_gray_text_16sp=10318;
        public static final int public_jojoloading_dialog=10319;
        public static final int public_keyboard_button=10320;
        public static final int public_math_blue_read_white_text=10321;
        public static final int public_math_white_read_black_text=10322;
        public static final int public_video_dialog=10323;
        /**
         * The qmui_ names follow all public_ names because 'q' sorts after 'p'.
         */
        public static final int qmui_dialog_wrap=10324;
        public static final int qmui_tab_sign_count_view=10325;
        public static final int qmui_tip_dialog_wrap=10326;
        /**
         * Only the leading characters decide the position here. The capitals inside
         * roundedCornerImageStyle do not move it out of the 'r' slot.
         */
        public static final int roundedCornerImageStyle=10327;
        public static final int theme_settings=10328;
        /**
         * The ucrop_ names end the style group, and ucrop_WrapperRotateButton=10334 is its highest
         * value. Inside this run the capitals after the prefix decide the order: I, then T, then
         * W. Also, ucrop_TextViewCropAspectRatio precedes ucrop_TextViewWidget because 'C'
         * precedes 'W'.
         */
        public static final int ucrop_ImageViewWidgetIcon=10329;
        public static final int ucrop_TextViewCropAspectRatio=10330;
        public static final int ucrop_TextViewWidget=10331;
        public static final int ucrop_TextViewWidgetText=10332;
        public static final int ucrop_WrapperIconState=10333;
        public static final int ucrop_WrapperRotateButton=10334;
        /**
         * 10246 is the lowest style value, although it is declared in the middle of the class.
         * Java gives declaration order no meaning for these fields. Only the assigned number
         * identifies a style.
         */
        public static final int Widget_MaterialComponents_MaterialCalendar_Year_Selected=10246;
        public static final int Widget_MaterialComponents_MaterialCalendar_Year_Today=10247;
        public static final int Widget_MaterialComponents_NavigationView=10248;
        public static final int Widget_MaterialComponents_PopupMenu=10249;
        public static final int Widget_MaterialComponents_PopupMenu_ContextMenu=10250;
        public static final int Widget_MaterialComponents_PopupMenu_ListPopupWindow=10251;
        public static final int Widget_MaterialComponents_PopupMenu_Overflow=10252;
        public static final int Widget_MaterialComponents_ShapeableImageView=10253;
        public static final int Widget_MaterialComponents_Slider=10254;
        public static final int Widget_MaterialComponents_Snackbar=10255;
        public static final int Widget_MaterialComponents_Snackbar_FullWidth=10256;
        public static final int Widget_MaterialComponents_Snackbar_TextView=10257;
        public static final int Widget_MaterialComponents_TabLayout=10258;
        public static final int Widget_MaterialComponents_TabLayout_Colored=10259;
        public static final int Widget_MaterialComponents_TabLayout_PrimarySurface=10260;
        public static final int Widget_MaterialComponents_TextInputEditText_FilledBox=10261;
        public static final int Widget_MaterialComponents_TextInputEditText_FilledBox_Dense=10262;
        public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox=10263;
        public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox_Dense=10264;
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox=10265;
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense=10266;
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense_ExposedDropdownMenu=10267;
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_ExposedDropdownMenu=10268;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox=10269;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense=10270;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense_ExposedDropdownMenu=10271;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_ExposedDropdownMenu=10272;
        public static final int Widget_MaterialComponents_TextView=10273;
        public static final int Widget_MaterialComponents_Toolbar=10274;
        public static final int Widget_MaterialComponents_Toolbar_Primary=10275;
        public static final int Widget_MaterialComponents_Toolbar_PrimarySurface=10276;
        public static final int Widget_MaterialComponents_Toolbar_Surface=10277;
        public static final int Widget_MaterialComponents_Tooltip=10278;
        /**
         * The Widget_Rainbow_ names sit between the Widget_MaterialComponents_ and Widget_Support_
         * names, since M < R < S.
         */
        public static final int Widget_Rainbow_BottomNavigationView_Colored_White=10279;
        public static final int Widget_Rainbow_BottomNavigationView_White=10280;
        public static final int Widget_Rainbow_Toolbar_Dark=10281;
        public static final int Widget_Rainbow_Toolbar_Dark_BottomLine=10282;
        public static final int Widget_Rainbow_Toolbar_Light=10283;
        public static final int Widget_Rainbow_Toolbar_Light_BottomLine=10284;
        public static final int Widget_Support_CoordinatorLayout=10285;
        /**
         * bottomSheetStyleWrapper=10286 follows Widget_Support_CoordinatorLayout=10285. Every
         * lowercase-initial name sorts after every uppercase-initial one.
         */
        public static final int bottomSheetStyleWrapper=10286;
        public static final int branch_video=10287;
        public static final int custom_dialog2=10288;
        public static final int fade_Theme=10289;
        public static final int horizontal_gray_divider=10290;
        public static final int inputDialog=10291;
        public static final int listpopstyle=10292;
        /**
         * picker_view_ names come before the public_ run because 'i' sorts before 'u'. That is why
         * picker_view_slide_anim=10294 sits directly below public_Activity_Animation=10295.
         */
        public static final int picker_view_scale_anim=10293;
        public static final int picker_view_slide_anim=10294;
    }
  /**
   * Each constant is a compile-time constant, so Java copies its value into every class that reads
   * it. Renumbering an entry leaves already-built callers holding the old number until they are
   * rebuilt as well. Because they are constant expressions, these fields can also be used as
   * switch case labels and annotation arguments.
   */
    /**
 * Every field is a static final int with a literal value, so each is a compile-time constant. Such
 * constants can appear in annotation arguments and switch case labels, and javac copies the number
 * into every class that reads it. Changing a value here has no effect on an already-built caller
 * until that caller is recompiled.
 */
    /**
     * Names follow the Android styleable form <Styleable>_<attribute>. An android_ segment marks
     * an attribute from the platform namespace, as in FloatingActionButton_android_enabled, while
     * the bare form is an app-namespace attribute. The values run from 10959 to 11281 with no gaps
     * and no repeats, so each number identifies exactly one name in this class.
     */
    /**
 * Resource index constants, including the styleable attribute indexes for the theme and view
 * attributes from MaterialComponentsTheme through QMUIRoundRelativeLayout.
 */
  /**
   * Every field here is a static final int set from a literal, so each is a compile-time constant.
   * It can serve as a switch case label or an annotation value, and javac copies the number into
   * each class that reads it. A changed value therefore reaches only the callers that are
   * recompiled. The values run from 11282 to 11578 with no gaps or repeats: 11578 - 11282 + 1 =
   * 297 constants, one per field. Two fields with the same value would make duplicate case labels,
   * which do not compile.
   */
    /**
     * The 147 entries run without gaps from 0x2e7e (11902) to 0x2f10 (12048): the difference is
     * 0x92, or 146, plus one for the first entry. The whole range lies above the last style value,
     * so no number here equals any number in the style class.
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

        /**
         * The source order is alphabetical by full name, but the numbers are not. They group each
         * base styleable first and its nested or suffixed variants after it. Anything that steps
         * through these values in ascending order will visit them in a different order than they
         * appear here.
         */
        public static final int ConstraintSet_layout_constraintRight_toLeftOf = 10959;
        public static final int ConstraintSet_layout_constraintRight_toRightOf = 10960;
        public static final int ConstraintSet_layout_constraintStart_toEndOf = 10961;
        public static final int ConstraintSet_layout_constraintStart_toStartOf = 10962;
        public static final int ConstraintSet_layout_constraintTop_creator = 10963;
        public static final int ConstraintSet_layout_constraintTop_toBottomOf = 10964;
        public static final int ConstraintSet_layout_constraintTop_toTopOf = 10965;
        public static final int ConstraintSet_layout_constraintVertical_bias = 10966;
        public static final int ConstraintSet_layout_constraintVertical_chainStyle = 10967;
        public static final int ConstraintSet_layout_constraintVertical_weight = 10968;
        public static final int ConstraintSet_layout_constraintWidth_default = 10969;
        public static final int ConstraintSet_layout_constraintWidth_max = 10970;
        public static final int ConstraintSet_layout_constraintWidth_min = 10971;
        public static final int ConstraintSet_layout_constraintWidth_percent = 10972;
        public static final int ConstraintSet_layout_editor_absoluteX = 10973;
        public static final int ConstraintSet_layout_editor_absoluteY = 10974;
        public static final int ConstraintSet_layout_goneMarginBottom = 10975;
        public static final int ConstraintSet_layout_goneMarginEnd = 10976;
        public static final int ConstraintSet_layout_goneMarginLeft = 10977;
        public static final int ConstraintSet_layout_goneMarginRight = 10978;
        public static final int ConstraintSet_layout_goneMarginStart = 10979;
        public static final int ConstraintSet_layout_goneMarginTop = 10980;
        /**
         * These Layout entries are listed before CoordinatorLayout_keylines but numbered after it.
         * keylines is 10981 and statusBarBackground is 10982, then the Layout attributes take
         * 10983 to 10989. The base styleable's own attributes always come first in the numbering.
         */
        public static final int CoordinatorLayout_Layout_android_layout_gravity = 10983;
        public static final int CoordinatorLayout_Layout_layout_anchor = 10984;
        public static final int CoordinatorLayout_Layout_layout_anchorGravity = 10985;
        public static final int CoordinatorLayout_Layout_layout_behavior = 10986;
        public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 10987;
        public static final int CoordinatorLayout_Layout_layout_insetEdge = 10988;
        public static final int CoordinatorLayout_Layout_layout_keyline = 10989;
        public static final int CoordinatorLayout_keylines = 10981;
        public static final int CoordinatorLayout_statusBarBackground = 10982;
        public static final int DesignTheme_bottomSheetDialogTheme = 10990;
        public static final int DesignTheme_bottomSheetStyle = 10991;
        public static final int DialogFragmentNavigator_android_name = 10992;
        public static final int DiscussionAvatarView_isLastComplete = 10993;
        public static final int DiscussionAvatarView_isShowAnimation = 10994;
        public static final int DiscussionAvatarView_maxCount = 10995;
        public static final int DiscussionAvatarView_radius = 10996;
        public static final int DiscussionAvatarView_space = 10997;
        public static final int DrawerArrowToggle_arrowHeadLength = 10998;
        public static final int DrawerArrowToggle_arrowShaftLength = 10999;
        public static final int DrawerArrowToggle_barLength = 11000;
        public static final int DrawerArrowToggle_color = 11001;
        public static final int DrawerArrowToggle_drawableSize = 11002;
        public static final int DrawerArrowToggle_gapBetweenBars = 11003;
        public static final int DrawerArrowToggle_spinBars = 11004;
        public static final int DrawerArrowToggle_thickness = 11005;
        public static final int DrawerLayout_elevation = 11006;
        public static final int ExpandableTextView_animAlphaStart = 11007;
        public static final int ExpandableTextView_animDuration = 11008;
        public static final int ExpandableTextView_collapseDrawable = 11009;
        public static final int ExpandableTextView_expandDrawable = 11010;
        public static final int ExpandableTextView_maxCollapsedLines = 11011;
        /**
         * Same pattern. ExtendedFloatingActionButton's own attributes hold 11012 to 11016, and
         * these two Behavior_Layout entries follow at 11017 and 11018 even though they sort
         * earlier by name.
         */
        public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoHide = 11017;
        public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoShrink = 11018;
        public static final int ExtendedFloatingActionButton_elevation = 11012;
        public static final int ExtendedFloatingActionButton_extendMotionSpec = 11013;
        public static final int ExtendedFloatingActionButton_hideMotionSpec = 11014;
        public static final int ExtendedFloatingActionButton_showMotionSpec = 11015;
        public static final int ExtendedFloatingActionButton_shrinkMotionSpec = 11016;
        /**
         * The FlexboxLayout_Layout child attributes are 11031 to 11040. The FlexboxLayout entries
         * below them in the listing are lower, at 11019 to 11030.
         */
        public static final int FlexboxLayout_Layout_layout_alignSelf = 11031;
        public static final int FlexboxLayout_Layout_layout_flexBasisPercent = 11032;
        public static final int FlexboxLayout_Layout_layout_flexGrow = 11033;
        public static final int FlexboxLayout_Layout_layout_flexShrink = 11034;
        public static final int FlexboxLayout_Layout_layout_maxHeight = 11035;
        public static final int FlexboxLayout_Layout_layout_maxWidth = 11036;
        public static final int FlexboxLayout_Layout_layout_minHeight = 11037;
        public static final int FlexboxLayout_Layout_layout_minWidth = 11038;
        public static final int FlexboxLayout_Layout_layout_order = 11039;
        public static final int FlexboxLayout_Layout_layout_wrapBefore = 11040;
        public static final int FlexboxLayout_alignContent = 11019;
        public static final int FlexboxLayout_alignItems = 11020;
        public static final int FlexboxLayout_dividerDrawable = 11021;
        public static final int FlexboxLayout_dividerDrawableHorizontal = 11022;
        public static final int FlexboxLayout_dividerDrawableVertical = 11023;
        public static final int FlexboxLayout_flexDirection = 11024;
        public static final int FlexboxLayout_flexWrap = 11025;
        public static final int FlexboxLayout_justifyContent = 11026;
        public static final int FlexboxLayout_maxLine = 11027;
        public static final int FlexboxLayout_showDivider = 11028;
        public static final int FlexboxLayout_showDividerHorizontal = 11029;
        public static final int FlexboxLayout_showDividerVertical = 11030;
        /**
         * The single Behavior_Layout entry, 11058, is numbered after all seventeen
         * FloatingActionButton attributes, which hold 11041 to 11057.
         */
        public static final int FloatingActionButton_Behavior_Layout_behavior_autoHide = 11058;
        /**
         * Within one styleable the android_ attributes sort ahead of app attributes, because
         * "android" precedes the other names alphabetically. That puts 11041 first here, and the
         * same holds for MaterialButton (11201 to 11206) and FontFamilyFont (11071 to 11075).
         */
        public static final int FloatingActionButton_android_enabled = 11041;
        public static final int FloatingActionButton_backgroundTint = 11042;
        public static final int FloatingActionButton_backgroundTintMode = 11043;
        public static final int FloatingActionButton_borderWidth = 11044;
        public static final int FloatingActionButton_elevation = 11045;
        public static final int FloatingActionButton_ensureMinTouchTargetSize = 11046;
        public static final int FloatingActionButton_fabCustomSize = 11047;
        public static final int FloatingActionButton_fabSize = 11048;
        public static final int FloatingActionButton_hideMotionSpec = 11049;
        public static final int FloatingActionButton_hoveredFocusedTranslationZ = 11050;
        public static final int FloatingActionButton_maxImageSize = 11051;
        public static final int FloatingActionButton_pressedTranslationZ = 11052;
        public static final int FloatingActionButton_rippleColor = 11053;
        public static final int FloatingActionButton_shapeAppearance = 11054;
        public static final int FloatingActionButton_shapeAppearanceOverlay = 11055;
        public static final int FloatingActionButton_showMotionSpec = 11056;
        public static final int FloatingActionButton_useCompatPadding = 11057;
        public static final int FlowLayout_itemSpacing = 11059;
        public static final int FlowLayout_lineSpacing = 11060;
        public static final int FocusImageView_focus_fail_id = 11061;
        public static final int FocusImageView_focus_focusing_id = 11062;
        public static final int FocusImageView_focus_success_id = 11063;
        /**
         * FontFamilyFont, 11071 to 11080, is listed before FontFamily but numbered after it.
         * FontFamily holds 11064 to 11070.
         */
        public static final int FontFamilyFont_android_font = 11071;
        public static final int FontFamilyFont_android_fontStyle = 11072;
        public static final int FontFamilyFont_android_fontVariationSettings = 11073;
        public static final int FontFamilyFont_android_fontWeight = 11074;
        public static final int FontFamilyFont_android_ttcIndex = 11075;
        public static final int FontFamilyFont_font = 11076;
        public static final int FontFamilyFont_fontStyle = 11077;
        public static final int FontFamilyFont_fontVariationSettings = 11078;
        public static final int FontFamilyFont_fontWeight = 11079;
        public static final int FontFamilyFont_ttcIndex = 11080;
        public static final int FontFamily_fontProviderAuthority = 11064;
        public static final int FontFamily_fontProviderCerts = 11065;
        public static final int FontFamily_fontProviderFetchStrategy = 11066;
        public static final int FontFamily_fontProviderFetchTimeout = 11067;
        public static final int FontFamily_fontProviderPackage = 11068;
        public static final int FontFamily_fontProviderQuery = 11069;
        public static final int FontFamily_fontProviderSystemFontFamily = 11070;
        public static final int ForegroundLinearLayout_android_foreground = 11081;
        public static final int ForegroundLinearLayout_android_foregroundGravity = 11082;
        public static final int ForegroundLinearLayout_foregroundInsidePadding = 11083;
        /**
         * FragmentContainerView (11087, 11088) and FragmentNavigator (11089) follow Fragment's
         * three entries (11084 to 11086) in the numbering, though they precede them in the text.
         */
        public static final int FragmentContainerView_android_name = 11087;
        public static final int FragmentContainerView_android_tag = 11088;
        public static final int FragmentNavigator_android_name = 11089;
        public static final int Fragment_android_id = 11084;
        public static final int Fragment_android_name = 11085;
        public static final int Fragment_android_tag = 11086;
        public static final int GestureView_gesture_mode = 11090;
        public static final int GifTextureView_gifSource = 11091;
        public static final int GifTextureView_isOpaque = 11092;
        public static final int GifView_freezesAnimation = 11093;
        public static final int GifView_loopCount = 11094;
        /**
         * GradientColorItem, at 11107 and 11108, follows the twelve GradientColor attributes,
         * which run from 11095 to 11106.
         */
        public static final int GradientColorItem_android_color = 11107;
        public static final int GradientColorItem_android_offset = 11108;
        public static final int GradientColor_android_centerColor = 11095;
        public static final int GradientColor_android_centerX = 11096;
        public static final int GradientColor_android_centerY = 11097;
        public static final int GradientColor_android_endColor = 11098;
        public static final int GradientColor_android_endX = 11099;
        public static final int GradientColor_android_endY = 11100;
        public static final int GradientColor_android_gradientRadius = 11101;
        public static final int GradientColor_android_startColor = 11102;
        public static final int GradientColor_android_startX = 11103;
        public static final int GradientColor_android_startY = 11104;
        public static final int GradientColor_android_tileMode = 11105;
        public static final int GradientColor_android_type = 11106;
        public static final int HandWritingView_public_auto_clear_time = 11109;
        public static final int HandWritingView_public_drawing_board_color = 11110;
        public static final int HandWritingView_public_frame_ms = 11111;
        public static final int HandWritingView_public_strokes_color = 11112;
        public static final int HandWritingView_public_strokes_width = 11113;
        public static final int HighLightTextView_center = 11114;
        public static final int HighLightTextView_color_off = 11115;
        public static final int HighLightTextView_color_on = 11116;
        public static final int HighLightTextView_content_interval = 11117;
        public static final int HighLightTextView_content_margin = 11118;
        public static final int HighLightTextView_content_space = 11119;
        public static final int HighLightTextView_maxLine = 11120;
        public static final int HighLightTextView_size = 11121;
        public static final int HighLightTextView_useReadFont = 11122;
        public static final int Insets_paddingBottomSystemWindowInsets = 11123;
        public static final int Insets_paddingLeftSystemWindowInsets = 11124;
        public static final int Insets_paddingRightSystemWindowInsets = 11125;
        public static final int JoJoNavigationItemImageView_normalSize = 11126;
        public static final int JoJoNavigationItemImageView_normalSrc = 11127;
        public static final int JoJoNavigationItemImageView_selectSize = 11128;
        public static final int JoJoNavigationItemImageView_selectSrc = 11129;
        public static final int JoJoProgressBar_android_textColor = 11130;
        public static final int JoJoProgressBar_android_textSize = 11131;
        public static final int JoJoProgressBar_jojo_background_color = 11132;
        public static final int JoJoProgressBar_jojo_max_value = 11133;
        public static final int JoJoProgressBar_jojo_progress_color = 11134;
        public static final int JoJoProgressBar_jojo_stroke_round_cap = 11135;
        public static final int JoJoProgressBar_jojo_stroke_width = 11136;
        public static final int JoJoProgressBar_jojo_type = 11137;
        public static final int JoJoProgressBar_jojo_value = 11138;
        public static final int JoJoRadiusCardView_leftBottomRadius = 11139;
        public static final int JoJoRadiusCardView_leftTopRadius = 11140;
        public static final int JoJoRadiusCardView_rightBottomRadius = 11141;
        public static final int JoJoRadiusCardView_rightTopRadius = 11142;
        public static final int JoJoRefreshHead_animFileName = 11143;
        public static final int JojoToolbar_public_background = 11144;
        public static final int JojoToolbar_public_navigation = 11145;
        public static final int JojoToolbar_public_right_icon = 11146;
        public static final int JojoToolbar_public_right_icon_size = 11147;
        public static final int JojoToolbar_public_show_navigation = 11148;
        public static final int JojoToolbar_public_show_right_icon = 11149;
        public static final int JojoToolbar_public_show_titile = 11150;
        public static final int JojoToolbar_public_style_white = 11151;
        public static final int JojoToolbar_public_title_color = 11152;
        public static final int JojoToolbar_public_toolbar_title = 11153;
        public static final int LinearConstraintLayout_android_orientation = 11154;
        /**
         * The Layout child attributes, 11164 to 11167, come after the nine base LinearLayoutCompat
         * attributes, which hold 11155 to 11163.
         */
        public static final int LinearLayoutCompat_Layout_android_layout_gravity = 11164;
        public static final int LinearLayoutCompat_Layout_android_layout_height = 11165;
        public static final int LinearLayoutCompat_Layout_android_layout_weight = 11166;
        public static final int LinearLayoutCompat_Layout_android_layout_width = 11167;
        public static final int LinearLayoutCompat_android_baselineAligned = 11155;
        public static final int LinearLayoutCompat_android_baselineAlignedChildIndex = 11156;
        public static final int LinearLayoutCompat_android_gravity = 11157;
        public static final int LinearLayoutCompat_android_orientation = 11158;
        public static final int LinearLayoutCompat_android_weightSum = 11159;
        public static final int LinearLayoutCompat_divider = 11160;
        public static final int LinearLayoutCompat_dividerPadding = 11161;
        public static final int LinearLayoutCompat_measureWithLargestChild = 11162;
        public static final int LinearLayoutCompat_showDividers = 11163;
        public static final int ListPopupWindow_android_dropDownHorizontalOffset = 11168;
        public static final int ListPopupWindow_android_dropDownVerticalOffset = 11169;
        public static final int LivingView_lv_background = 11170;
        public static final int LivingView_lv_is_living = 11171;
        public static final int LivingView_lv_text = 11172;
        public static final int LivingView_lv_textColor = 11173;
        public static final int LivingView_lv_textSize = 11174;
        public static final int LottieAnimationView_lottie_autoPlay = 11175;
        public static final int LottieAnimationView_lottie_cacheComposition = 11176;
        public static final int LottieAnimationView_lottie_colorFilter = 11177;
        public static final int LottieAnimationView_lottie_enableMergePathsForKitKatAndAbove = 11178;
        public static final int LottieAnimationView_lottie_fallbackRes = 11179;
        public static final int LottieAnimationView_lottie_fileName = 11180;
        public static final int LottieAnimationView_lottie_imageAssetsFolder = 11181;
        public static final int LottieAnimationView_lottie_loop = 11182;
        public static final int LottieAnimationView_lottie_progress = 11183;
        public static final int LottieAnimationView_lottie_rawRes = 11184;
        public static final int LottieAnimationView_lottie_renderMode = 11185;
        public static final int LottieAnimationView_lottie_repeatCount = 11186;
        public static final int LottieAnimationView_lottie_repeatMode = 11187;
        public static final int LottieAnimationView_lottie_scale = 11188;
        public static final int LottieAnimationView_lottie_speed = 11189;
        public static final int LottieAnimationView_lottie_url = 11190;
        /**
         * MaterialAlertDialogTheme is numbered 11195 to 11199, after MaterialAlertDialog's four
         * inset attributes at 11191 to 11194.
         */
        public static final int MaterialAlertDialogTheme_materialAlertDialogBodyTextStyle = 11195;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTheme = 11196;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTitleIconStyle = 11197;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTitlePanelStyle = 11198;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTitleTextStyle = 11199;
        public static final int MaterialAlertDialog_backgroundInsetBottom = 11191;
        public static final int MaterialAlertDialog_backgroundInsetEnd = 11192;
        public static final int MaterialAlertDialog_backgroundInsetStart = 11193;
        public static final int MaterialAlertDialog_backgroundInsetTop = 11194;
        public static final int MaterialAutoCompleteTextView_android_inputType = 11200;
        /**
         * MaterialButtonToggleGroup's 11222 to 11224 follow the last MaterialButton attribute,
         * 11221, so the button group keeps one contiguous range from 11201.
         */
        public static final int MaterialButtonToggleGroup_checkedButton = 11222;
        public static final int MaterialButtonToggleGroup_selectionRequired = 11223;
        public static final int MaterialButtonToggleGroup_singleSelection = 11224;
        public static final int MaterialButton_android_background = 11201;
        public static final int MaterialButton_android_checkable = 11202;
        public static final int MaterialButton_android_insetBottom = 11203;
        public static final int MaterialButton_android_insetLeft = 11204;
        public static final int MaterialButton_android_insetRight = 11205;
        public static final int MaterialButton_android_insetTop = 11206;
        public static final int MaterialButton_backgroundTint = 11207;
        public static final int MaterialButton_backgroundTintMode = 11208;
        public static final int MaterialButton_cornerRadius = 11209;
        public static final int MaterialButton_elevation = 11210;
        public static final int MaterialButton_icon = 11211;
        public static final int MaterialButton_iconGravity = 11212;
        public static final int MaterialButton_iconPadding = 11213;
        public static final int MaterialButton_iconSize = 11214;
        public static final int MaterialButton_iconTint = 11215;
        public static final int MaterialButton_iconTintMode = 11216;
        public static final int MaterialButton_rippleColor = 11217;
        public static final int MaterialButton_shapeAppearance = 11218;
        public static final int MaterialButton_shapeAppearanceOverlay = 11219;
        public static final int MaterialButton_strokeColor = 11220;
        public static final int MaterialButton_strokeWidth = 11221;
        public static final int MaterialCalendar_android_windowFullscreen = 11225;
        public static final int MaterialCalendar_dayInvalidStyle = 11226;
        public static final int MaterialCalendar_daySelectedStyle = 11227;
        public static final int MaterialCalendar_dayStyle = 11228;
        public static final int MaterialCalendar_dayTodayStyle = 11229;
        public static final int MaterialCalendar_rangeFillColor = 11230;
        public static final int MaterialCalendar_yearSelectedStyle = 11231;
        public static final int MaterialCalendar_yearStyle = 11232;
        public static final int MaterialCalendar_yearTodayStyle = 11233;
        /**
         * MaterialCalendarItem is listed after MaterialCalendar here and also numbered after it.
         * Its ten attributes, 11234 to 11243, directly follow MaterialCalendar's last entry at
         * 11233.
         */
        public static final int MaterialCalendarItem_android_insetBottom = 11234;
        public static final int MaterialCalendarItem_android_insetLeft = 11235;
        public static final int MaterialCalendarItem_android_insetRight = 11236;
        public static final int MaterialCalendarItem_android_insetTop = 11237;
        public static final int MaterialCalendarItem_itemFillColor = 11238;
        public static final int MaterialCalendarItem_itemShapeAppearance = 11239;
        public static final int MaterialCalendarItem_itemShapeAppearanceOverlay = 11240;
        public static final int MaterialCalendarItem_itemStrokeColor = 11241;
        public static final int MaterialCalendarItem_itemStrokeWidth = 11242;
        public static final int MaterialCalendarItem_itemTextColor = 11243;
        public static final int MaterialCardView_android_checkable = 11244;
        public static final int MaterialCardView_cardForegroundColor = 11245;
        public static final int MaterialCardView_checkedIcon = 11246;
        public static final int MaterialCardView_checkedIconTint = 11247;
        public static final int MaterialCardView_rippleColor = 11248;
        public static final int MaterialCardView_shapeAppearance = 11249;
        public static final int MaterialCardView_shapeAppearanceOverlay = 11250;
        public static final int MaterialCardView_state_dragged = 11251;
        public static final int MaterialCardView_strokeColor = 11252;
        public static final int MaterialCardView_strokeWidth = 11253;
        public static final int MaterialCheckBox_buttonTint = 11254;
        public static final int MaterialCheckBox_useMaterialThemeColors = 11255;
        /**
         * This block continues without a break from 11256. Its last entry,
         * textAppearanceHeadline4, takes 11281, the highest value in the class.
         */
        public static final int MaterialComponentsTheme_bottomSheetDialogTheme = 11256;
        public static final int MaterialComponentsTheme_bottomSheetStyle = 11257;
        public static final int MaterialComponentsTheme_chipGroupStyle = 11258;
        public static final int MaterialComponentsTheme_chipStandaloneStyle = 11259;
        public static final int MaterialComponentsTheme_chipStyle = 11260;
        public static final int MaterialComponentsTheme_colorAccent = 11261;
        public static final int MaterialComponentsTheme_colorBackgroundFloating = 11262;
        public static final int MaterialComponentsTheme_colorPrimary = 11263;
        public static final int MaterialComponentsTheme_colorPrimaryDark = 11264;
        public static final int MaterialComponentsTheme_colorSecondary = 11265;
        public static final int MaterialComponentsTheme_editTextStyle = 11266;
        public static final int MaterialComponentsTheme_floatingActionButtonStyle = 11267;
        public static final int MaterialComponentsTheme_materialButtonStyle = 11268;
        public static final int MaterialComponentsTheme_materialCardViewStyle = 11269;
        public static final int MaterialComponentsTheme_navigationViewStyle = 11270;
        public static final int MaterialComponentsTheme_scrimBackground = 11271;
        public static final int MaterialComponentsTheme_snackbarButtonStyle = 11272;
        public static final int MaterialComponentsTheme_tabStyle = 11273;
        public static final int MaterialComponentsTheme_textAppearanceBody1 = 11274;
        public static final int MaterialComponentsTheme_textAppearanceBody2 = 11275;
        public static final int MaterialComponentsTheme_textAppearanceButton = 11276;
        public static final int MaterialComponentsTheme_textAppearanceCaption = 11277;
        public static final int MaterialComponentsTheme_textAppearanceHeadline1 = 11278;
        public static final int MaterialComponentsTheme_textAppearanceHeadline2 = 11279;
        public static final int MaterialComponentsTheme_textAppearanceHeadline3 = 11280;
        public static final int MaterialComponentsTheme_textAppearanceHeadline4 = 11281;
    /**
     * First and lowest value in this block. Each later field is one higher than the one before it,
     * except for the NavHost pair further down.
     */
    public static final int MaterialComponentsTheme_textAppearanceHeadline5 = 11282;

    public static final int MaterialComponentsTheme_textAppearanceHeadline6 = 11283;

    public static final int MaterialComponentsTheme_textAppearanceOverline = 11284;

    public static final int MaterialComponentsTheme_textAppearanceSubtitle1 = 11285;

    public static final int MaterialComponentsTheme_textAppearanceSubtitle2 = 11286;

    public static final int MaterialComponentsTheme_textInputStyle = 11287;

    public static final int MaterialRadioButton_buttonTint = 11288;

    public static final int MaterialRadioButton_useMaterialThemeColors = 11289;

    public static final int MaterialShape_shapeAppearance = 11290;

    public static final int MaterialShape_shapeAppearanceOverlay = 11291;

    /**
     * The android_ prefix marks an attribute from the platform namespace.
     * MaterialTextAppearance_lineHeight below is a separate attribute with its own value (11292
     * against 11293). Reading one in place of the other gets a different attribute.
     */
    public static final int MaterialTextAppearance_android_lineHeight = 11292;

    public static final int MaterialTextAppearance_lineHeight = 11293;

    /**
     * Same split as in MaterialTextAppearance: android_lineHeight (11294) and lineHeight (11296)
     * are distinct constants in this styleable too.
     */
    public static final int MaterialTextView_android_lineHeight = 11294;

    public static final int MaterialTextView_android_textAppearance = 11295;

    public static final int MaterialTextView_lineHeight = 11296;

    /**
     * This is only for MaxHeightRecyclerView. QMUILayout_android_maxHeight (11467) is a different
     * constant for a different attribute and namespace.
     */
    public static final int MaxHeightRecyclerView_maxHeight = 11297;

    public static final int MenuGroup_android_checkableBehavior = 11298;

    public static final int MenuGroup_android_enabled = 11299;

    public static final int MenuGroup_android_id = 11300;

    public static final int MenuGroup_android_menuCategory = 11301;

    public static final int MenuGroup_android_orderInCategory = 11302;

    public static final int MenuGroup_android_visible = 11303;

    public static final int MenuItem_actionLayout = 11304;

    public static final int MenuItem_actionProviderClass = 11305;

    public static final int MenuItem_actionViewClass = 11306;

    public static final int MenuItem_alphabeticModifiers = 11307;

    public static final int MenuItem_android_alphabeticShortcut = 11308;

    public static final int MenuItem_android_checkable = 11309;

    public static final int MenuItem_android_checked = 11310;

    public static final int MenuItem_android_enabled = 11311;

    public static final int MenuItem_android_icon = 11312;

    public static final int MenuItem_android_id = 11313;

    public static final int MenuItem_android_menuCategory = 11314;

    public static final int MenuItem_android_numericShortcut = 11315;

    public static final int MenuItem_android_onClick = 11316;

    public static final int MenuItem_android_orderInCategory = 11317;

    public static final int MenuItem_android_title = 11318;

    public static final int MenuItem_android_titleCondensed = 11319;

    public static final int MenuItem_android_visible = 11320;

    public static final int MenuItem_contentDescription = 11321;

    public static final int MenuItem_iconTint = 11322;

    public static final int MenuItem_iconTintMode = 11323;

    public static final int MenuItem_numericModifiers = 11324;

    public static final int MenuItem_showAsAction = 11325;

    public static final int MenuItem_tooltipText = 11326;

    public static final int MenuView_android_headerBackground = 11327;

    public static final int MenuView_android_horizontalDivider = 11328;

    public static final int MenuView_android_itemBackground = 11329;

    public static final int MenuView_android_itemIconDisabledAlpha = 11330;

    public static final int MenuView_android_itemTextAppearance = 11331;

    public static final int MenuView_android_verticalDivider = 11332;

    public static final int MenuView_android_windowAnimationStyle = 11333;

    public static final int MenuView_preserveIconSpacing = 11334;

    public static final int MenuView_subMenuArrow = 11335;

    public static final int NavAction_android_id = 11336;

    public static final int NavAction_destination = 11337;

    public static final int NavAction_enterAnim = 11338;

    public static final int NavAction_exitAnim = 11339;

    public static final int NavAction_launchSingleTop = 11340;

    public static final int NavAction_popEnterAnim = 11341;

    public static final int NavAction_popExitAnim = 11342;

    public static final int NavAction_popUpTo = 11343;

    public static final int NavAction_popUpToInclusive = 11344;

    public static final int NavArgument_android_defaultValue = 11345;

    public static final int NavArgument_android_name = 11346;

    public static final int NavArgument_argType = 11347;

    public static final int NavArgument_nullable = 11348;

    public static final int NavDeepLink_action = 11349;

    public static final int NavDeepLink_android_autoVerify = 11350;

    public static final int NavDeepLink_mimeType = 11351;

    public static final int NavDeepLink_uri = 11352;

    /**
     * The numbers follow a sort that puts NavHost before NavHostFragment. The text lists them the
     * other way round, so the next two values are 11355 and then 11354.
     */
    public static final int NavGraphNavigator_startDestination = 11353;

    /**
     * 11355 sits one above NavHost_navGraph (11354) even though it is listed first. Each number
     * stays tied to its name, so do not renumber these two to match the text order.
     */
    public static final int NavHostFragment_defaultNavHost = 11355;

    /**
     * The lower value of the swapped pair. The run goes back to strict increase from
     * NavInclude_graph at 11356.
     */
    public static final int NavHost_navGraph = 11354;

    public static final int NavInclude_graph = 11356;

    public static final int NavigationView_android_background = 11357;

    public static final int NavigationView_android_fitsSystemWindows = 11358;

    public static final int NavigationView_android_maxWidth = 11359;

    public static final int NavigationView_elevation = 11360;

    public static final int NavigationView_headerLayout = 11361;

    public static final int NavigationView_itemBackground = 11362;

    public static final int NavigationView_itemHorizontalPadding = 11363;

    public static final int NavigationView_itemIconPadding = 11364;

    public static final int NavigationView_itemIconSize = 11365;

    public static final int NavigationView_itemIconTint = 11366;

    public static final int NavigationView_itemMaxLines = 11367;

    public static final int NavigationView_itemShapeAppearance = 11368;

    public static final int NavigationView_itemShapeAppearanceOverlay = 11369;

    public static final int NavigationView_itemShapeFillColor = 11370;

    public static final int NavigationView_itemShapeInsetBottom = 11371;

    public static final int NavigationView_itemShapeInsetEnd = 11372;

    public static final int NavigationView_itemShapeInsetStart = 11373;

    public static final int NavigationView_itemShapeInsetTop = 11374;

    public static final int NavigationView_itemTextAppearance = 11375;

    public static final int NavigationView_itemTextColor = 11376;

    public static final int NavigationView_menu = 11377;

    public static final int Navigator_android_id = 11378;

    public static final int Navigator_android_label = 11379;

    public static final int PhotoEditorView_photo_src = 11380;

    public static final int PinyinTextView_hanZiBackGround = 11381;

    public static final int PinyinTextView_hanZiBackGroundSpace = 11382;

    public static final int PinyinTextView_horizontalSpace = 11383;

    public static final int PinyinTextView_lineSpace = 11384;

    public static final int PinyinTextView_pinyinColor = 11385;

    public static final int PinyinTextView_pinyinTextRatio = 11386;

    public static final int PinyinTextView_pinyinTextSize = 11387;

    public static final int PinyinTextView_pinyinTextSpace = 11388;

    public static final int PinyinTextView_textColor = 11389;

    public static final int PinyinTextView_textIndent = 11390;

    public static final int PinyinTextView_textSize = 11391;

    public static final int PinyinTextView_underLine = 11392;

    public static final int PinyinTextView_underLineColor = 11393;

    public static final int PinyinTextView_underLineSolid = 11394;

    public static final int PinyinTextView_underLineVerticalSpace = 11395;

    public static final int PinyinTextView_underLineWidth = 11396;

    public static final int PinyinTextView_verticalSpace = 11397;

    public static final int PopupWindow_android_popupAnimationStyle = 11398;

    public static final int PopupWindow_android_popupBackground = 11399;

    public static final int PopupWindow_overlapAnchor = 11400;

    public static final int PopupWindowBackgroundState_state_above_anchor = 11401;

    public static final int PreviewView_implementationMode = 11402;

    public static final int PreviewView_scaleType = 11403;

    public static final int QMUICollapsingTopBarLayout_qmui_collapsedTitleGravity = 11404;

    public static final int QMUICollapsingTopBarLayout_qmui_collapsedTitleTextAppearance = 11405;

    public static final int QMUICollapsingTopBarLayout_qmui_contentScrim = 11406;

    public static final int QMUICollapsingTopBarLayout_qmui_expandedTitleGravity = 11407;

    public static final int QMUICollapsingTopBarLayout_qmui_expandedTitleMargin = 11408;

    public static final int QMUICollapsingTopBarLayout_qmui_expandedTitleMarginBottom = 11409;

    public static final int QMUICollapsingTopBarLayout_qmui_expandedTitleMarginEnd = 11410;

    public static final int QMUICollapsingTopBarLayout_qmui_expandedTitleMarginStart = 11411;

    public static final int QMUICollapsingTopBarLayout_qmui_expandedTitleMarginTop = 11412;

    public static final int QMUICollapsingTopBarLayout_qmui_expandedTitleTextAppearance = 11413;

    public static final int QMUICollapsingTopBarLayout_qmui_scrimAnimationDuration = 11414;

    public static final int QMUICollapsingTopBarLayout_qmui_scrimVisibleHeightTrigger = 11415;

    public static final int QMUICollapsingTopBarLayout_qmui_statusBarScrim = 11416;

    public static final int QMUICollapsingTopBarLayout_qmui_title = 11417;

    public static final int QMUICollapsingTopBarLayout_qmui_titleEnabled = 11418;

    public static final int QMUICollapsingTopBarLayout_qmui_topBarId = 11419;

    /**
     * Constants for the QMUICollapsingTopBarLayout_Layout styleable sort after all of the parent's
     * own attributes. 11420 follows the parent's last value, 11419.
     */
    public static final int QMUICollapsingTopBarLayout_Layout_qmui_layout_collapseMode = 11420;

    public static final int QMUICollapsingTopBarLayout_Layout_qmui_layout_collapseParallaxMultiplier = 11421;

    public static final int QMUICommonListItemView_qmui_accessory_type = 11422;

    public static final int QMUICommonListItemView_qmui_commonList_detailColor = 11423;

    public static final int QMUICommonListItemView_qmui_commonList_titleColor = 11424;

    public static final int QMUICommonListItemView_qmui_orientation = 11425;

    public static final int QMUIDialogActionContainerCustomDef_qmui_dialog_action_container_custom_space_index = 11426;

    public static final int QMUIDialogActionContainerCustomDef_qmui_dialog_action_container_justify_content = 11427;

    public static final int QMUIDialogActionContainerCustomDef_qmui_dialog_action_height = 11428;

    public static final int QMUIDialogActionContainerCustomDef_qmui_dialog_action_space = 11429;

    public static final int QMUIDialogActionStyleDef_android_background = 11430;

    public static final int QMUIDialogActionStyleDef_android_gravity = 11431;

    public static final int QMUIDialogActionStyleDef_android_minWidth = 11432;

    public static final int QMUIDialogActionStyleDef_android_textColor = 11433;

    public static final int QMUIDialogActionStyleDef_android_textSize = 11434;

    public static final int QMUIDialogActionStyleDef_android_textStyle = 11435;

    public static final int QMUIDialogActionStyleDef_qmui_dialog_action_button_padding_horizontal = 11436;

    public static final int QMUIDialogActionStyleDef_qmui_dialog_action_icon_space = 11437;

    public static final int QMUIDialogActionStyleDef_qmui_dialog_negative_action_text_color = 11438;

    public static final int QMUIDialogActionStyleDef_qmui_dialog_positive_action_text_color = 11439;

    /**
     * The same attribute name under two styleables gets two values.
     * qmui_dialog_menu_item_check_mark_margin_hor is 11441 here and 11448 under
     * QMUIDialogMenuMarkDef, so choose the constant by its styleable prefix.
     */
    public static final int QMUIDialogMenuCheckDef_qmui_dialog_menu_item_check_drawable = 11440;

    public static final int QMUIDialogMenuCheckDef_qmui_dialog_menu_item_check_mark_margin_hor = 11441;

    public static final int QMUIDialogMenuContainerStyleDef_android_paddingBottom = 11442;

    public static final int QMUIDialogMenuContainerStyleDef_android_paddingTop = 11443;

    public static final int QMUIDialogMenuContainerStyleDef_qmui_dialog_menu_container_padding_bottom_when_action_exist = 11444;

    public static final int QMUIDialogMenuContainerStyleDef_qmui_dialog_menu_container_padding_top_when_title_exist = 11445;

    public static final int QMUIDialogMenuContainerStyleDef_qmui_dialog_menu_container_single_padding_vertical = 11446;

    public static final int QMUIDialogMenuContainerStyleDef_qmui_dialog_menu_item_height = 11447;

    /**
     * Same attribute name as QMUIDialogMenuCheckDef_qmui_dialog_menu_item_check_mark_margin_hor,
     * but a different value (11448, not 11441).
     */
    public static final int QMUIDialogMenuMarkDef_qmui_dialog_menu_item_check_mark_margin_hor = 11448;

    public static final int QMUIDialogMenuMarkDef_qmui_dialog_menu_item_mark_drawable = 11449;

    public static final int QMUIDialogMenuTextStyleDef_android_gravity = 11450;

    public static final int QMUIDialogMenuTextStyleDef_android_textColor = 11451;

    public static final int QMUIDialogMenuTextStyleDef_android_textSize = 11452;

    public static final int QMUIDialogMessageTvCustomDef_qmui_paddingTopWhenNotTitle = 11453;

    public static final int QMUIDialogTitleTvCustomDef_qmui_paddingBottomWhenNotContent = 11454;

    public static final int QMUIEmptyView_qmui_btn_text = 11455;

    public static final int QMUIEmptyView_qmui_detail_text = 11456;

    public static final int QMUIEmptyView_qmui_show_loading = 11457;

    public static final int QMUIEmptyView_qmui_title_text = 11458;

    public static final int QMUIFloatLayout_android_gravity = 11459;

    public static final int QMUIFloatLayout_android_maxLines = 11460;

    public static final int QMUIFloatLayout_qmui_childHorizontalSpacing = 11461;

    public static final int QMUIFloatLayout_qmui_childVerticalSpacing = 11462;

    public static final int QMUIFloatLayout_qmui_maxNumber = 11463;

    public static final int QMUIFontFitTextView_qmui_maxTextSize = 11464;

    public static final int QMUIFontFitTextView_qmui_minTextSize = 11465;

    public static final int QMUIGroupListView_separatorStyle = 11466;

    /**
     * The QMUILayout block runs from 11467 to 11500: 11500 - 11467 + 1 = 34 consecutive constants.
     * Its qmui_radius (11488) and qmui_borderColor (11471) differ from the fields with the same
     * attribute names under QMUIRoundButton and the Round layouts.
     */
    public static final int QMUILayout_android_maxHeight = 11467;

    public static final int QMUILayout_android_maxWidth = 11468;

    public static final int QMUILayout_android_minHeight = 11469;

    public static final int QMUILayout_android_minWidth = 11470;

    public static final int QMUILayout_qmui_borderColor = 11471;

    public static final int QMUILayout_qmui_borderWidth = 11472;

    public static final int QMUILayout_qmui_bottomDividerColor = 11473;

    public static final int QMUILayout_qmui_bottomDividerHeight = 11474;

    public static final int QMUILayout_qmui_bottomDividerInsetLeft = 11475;

    public static final int QMUILayout_qmui_bottomDividerInsetRight = 11476;

    public static final int QMUILayout_qmui_hideRadiusSide = 11477;

    public static final int QMUILayout_qmui_leftDividerColor = 11478;

    public static final int QMUILayout_qmui_leftDividerInsetBottom = 11479;

    public static final int QMUILayout_qmui_leftDividerInsetTop = 11480;

    public static final int QMUILayout_qmui_leftDividerWidth = 11481;

    public static final int QMUILayout_qmui_outerNormalColor = 11482;

    public static final int QMUILayout_qmui_outlineExcludePadding = 11483;

    public static final int QMUILayout_qmui_outlineInsetBottom = 11484;

    public static final int QMUILayout_qmui_outlineInsetLeft = 11485;

    public static final int QMUILayout_qmui_outlineInsetRight = 11486;

    public static final int QMUILayout_qmui_outlineInsetTop = 11487;

    public static final int QMUILayout_qmui_radius = 11488;

    public static final int QMUILayout_qmui_rightDividerColor = 11489;

    public static final int QMUILayout_qmui_rightDividerInsetBottom = 11490;

    public static final int QMUILayout_qmui_rightDividerInsetTop = 11491;

    public static final int QMUILayout_qmui_rightDividerWidth = 11492;

    public static final int QMUILayout_qmui_shadowAlpha = 11493;

    public static final int QMUILayout_qmui_shadowElevation = 11494;

    public static final int QMUILayout_qmui_showBorderOnlyBeforeL = 11495;

    public static final int QMUILayout_qmui_topDividerColor = 11496;

    public static final int QMUILayout_qmui_topDividerHeight = 11497;

    public static final int QMUILayout_qmui_topDividerInsetLeft = 11498;

    public static final int QMUILayout_qmui_topDividerInsetRight = 11499;

    public static final int QMUILayout_qmui_useThemeGeneralShadowElevation = 11500;

    public static final int QMUILinkTextView_qmui_linkBackgroundColor = 11501;

    public static final int QMUILinkTextView_qmui_linkTextColor = 11502;

    public static final int QMUILoadingView_android_color = 11503;

    public static final int QMUILoadingView_qmui_loading_view_size = 11504;

    public static final int QMUIPriorityLinearLayout_Layout_qmui_layout_miniContentProtectionSize = 11505;

    public static final int QMUIPriorityLinearLayout_Layout_qmui_layout_priority = 11506;

    public static final int QMUIProgressBar_android_textColor = 11507;

    public static final int QMUIProgressBar_android_textSize = 11508;

    public static final int QMUIProgressBar_qmui_background_color = 11509;

    public static final int QMUIProgressBar_qmui_max_value = 11510;

    public static final int QMUIProgressBar_qmui_progress_color = 11511;

    public static final int QMUIProgressBar_qmui_stroke_round_cap = 11512;

    public static final int QMUIProgressBar_qmui_stroke_width = 11513;

    public static final int QMUIProgressBar_qmui_type = 11514;

    public static final int QMUIProgressBar_qmui_value = 11515;

    public static final int QMUIPullRefreshLayout_qmui_auto_calculate_refresh_end_offset = 11516;

    public static final int QMUIPullRefreshLayout_qmui_auto_calculate_refresh_init_offset = 11517;

    public static final int QMUIPullRefreshLayout_qmui_equal_target_refresh_offset_to_refresh_view_height = 11518;

    public static final int QMUIPullRefreshLayout_qmui_refresh_end_offset = 11519;

    public static final int QMUIPullRefreshLayout_qmui_refresh_init_offset = 11520;

    public static final int QMUIPullRefreshLayout_qmui_target_init_offset = 11521;

    public static final int QMUIPullRefreshLayout_qmui_target_refresh_offset = 11522;

    public static final int QMUIQQFaceView_android_ellipsize = 11523;

    public static final int QMUIQQFaceView_android_lineSpacingExtra = 11524;

    public static final int QMUIQQFaceView_android_maxLines = 11525;

    public static final int QMUIQQFaceView_android_maxWidth = 11526;

    public static final int QMUIQQFaceView_android_singleLine = 11527;

    public static final int QMUIQQFaceView_android_text = 11528;

    public static final int QMUIQQFaceView_android_textColor = 11529;

    public static final int QMUIQQFaceView_android_textSize = 11530;

    public static final int QMUIQQFaceView_qmui_more_action_color = 11531;

    public static final int QMUIQQFaceView_qmui_more_action_text = 11532;

    public static final int QMUIQQFaceView_qmui_special_drawable_padding = 11533;

    public static final int QMUIRadiusImageView_qmui_border_color = 11534;

    public static final int QMUIRadiusImageView_qmui_border_width = 11535;

    public static final int QMUIRadiusImageView_qmui_corner_radius = 11536;

    public static final int QMUIRadiusImageView_qmui_is_circle = 11537;

    public static final int QMUIRadiusImageView_qmui_is_oval = 11538;

    public static final int QMUIRadiusImageView_qmui_is_touch_select_mode_enabled = 11539;

    public static final int QMUIRadiusImageView_qmui_selected_border_color = 11540;

    public static final int QMUIRadiusImageView_qmui_selected_border_width = 11541;

    public static final int QMUIRadiusImageView_qmui_selected_mask_color = 11542;

    /**
     * QMUIRadiusImageView2 is its own styleable with its own values. qmui_border_color is 11543
     * here and 11534 under QMUIRadiusImageView, so the two blocks cannot be swapped for each
     * other.
     */
    public static final int QMUIRadiusImageView2_qmui_border_color = 11543;

    public static final int QMUIRadiusImageView2_qmui_border_width = 11544;

    public static final int QMUIRadiusImageView2_qmui_corner_radius = 11545;

    public static final int QMUIRadiusImageView2_qmui_is_circle = 11546;

    public static final int QMUIRadiusImageView2_qmui_is_touch_select_mode_enabled = 11547;

    public static final int QMUIRadiusImageView2_qmui_selected_border_color = 11548;

    public static final int QMUIRadiusImageView2_qmui_selected_border_width = 11549;

    public static final int QMUIRadiusImageView2_qmui_selected_mask_color = 11550;

    /**
     * QMUIRoundButton, QMUIRoundFrameLayout and QMUIRoundLinearLayout each declare the same nine
     * attribute names in the same order. They occupy 11551–11559, 11560–11568 and 11569–11577, so
     * an attribute's value in one block is its value in the previous block plus 9. For example,
     * qmui_radius goes 11555, 11564, 11573.
     */
    public static final int QMUIRoundButton_qmui_backgroundColor = 11551;

    public static final int QMUIRoundButton_qmui_borderColor = 11552;

    public static final int QMUIRoundButton_qmui_borderWidth = 11553;

    public static final int QMUIRoundButton_qmui_isRadiusAdjustBounds = 11554;

    public static final int QMUIRoundButton_qmui_radius = 11555;

    public static final int QMUIRoundButton_qmui_radiusBottomLeft = 11556;

    public static final int QMUIRoundButton_qmui_radiusBottomRight = 11557;

    public static final int QMUIRoundButton_qmui_radiusTopLeft = 11558;

    public static final int QMUIRoundButton_qmui_radiusTopRight = 11559;

    /**
     * Nine higher than the matching QMUIRoundButton field: 11551 + 9 = 11560.
     */
    public static final int QMUIRoundFrameLayout_qmui_backgroundColor = 11560;

    public static final int QMUIRoundFrameLayout_qmui_borderColor = 11561;

    public static final int QMUIRoundFrameLayout_qmui_borderWidth = 11562;

    public static final int QMUIRoundFrameLayout_qmui_isRadiusAdjustBounds = 11563;

    public static final int QMUIRoundFrameLayout_qmui_radius = 11564;

    public static final int QMUIRoundFrameLayout_qmui_radiusBottomLeft = 11565;

    public static final int QMUIRoundFrameLayout_qmui_radiusBottomRight = 11566;

    public static final int QMUIRoundFrameLayout_qmui_radiusTopLeft = 11567;

    public static final int QMUIRoundFrameLayout_qmui_radiusTopRight = 11568;

    /**
     * Nine higher than the matching QMUIRoundFrameLayout field: 11560 + 9 = 11569.
     */
    public static final int QMUIRoundLinearLayout_qmui_backgroundColor = 11569;

    public static final int QMUIRoundLinearLayout_qmui_borderColor = 11570;

    public static final int QMUIRoundLinearLayout_qmui_borderWidth = 11571;

    public static final int QMUIRoundLinearLayout_qmui_isRadiusAdjustBounds = 11572;

    public static final int QMUIRoundLinearLayout_qmui_radius = 11573;

    public static final int QMUIRoundLinearLayout_qmui_radiusBottomLeft = 11574;

    public static final int QMUIRoundLinearLayout_qmui_radiusBottomRight = 11575;

    public static final int QMUIRoundLinearLayout_qmui_radiusTopLeft = 11576;

    public static final int QMUIRoundLinearLayout_qmui_radiusTopRight = 11577;

    /**
     * Highest value in this block. QMUIRoundRelativeLayout_qmui_backgroundColor starts the next
     * run of the same attribute names, nine above QMUIRoundLinearLayout_qmui_backgroundColor
     * (11569 + 9 = 11578).
     */
    public static final int QMUIRoundRelativeLayout_qmui_backgroundColor = 11578;
        /**
         * First styleable value; as in the style class, each later entry adds exactly one.
         */
        public static final int TextInputLayout_passwordToggleContentDescription=0x00002e7e;
        public static final int TextInputLayout_passwordToggleDrawable=0x00002e7f;
        public static final int TextInputLayout_passwordToggleEnabled=0x00002e80;
        public static final int TextInputLayout_passwordToggleTint=0x00002e81;
        public static final int TextInputLayout_passwordToggleTintMode=0x00002e82;
        public static final int TextInputLayout_placeholderText=0x00002e83;
        public static final int TextInputLayout_placeholderTextAppearance=0x00002e84;
        public static final int TextInputLayout_placeholderTextColor=0x00002e85;
        public static final int TextInputLayout_prefixText=0x00002e86;
        public static final int TextInputLayout_prefixTextAppearance=0x00002e87;
        public static final int TextInputLayout_prefixTextColor=0x00002e88;
        public static final int TextInputLayout_shapeAppearance=0x00002e89;
        public static final int TextInputLayout_shapeAppearanceOverlay=0x00002e8a;
        public static final int TextInputLayout_startIconCheckable=0x00002e8b;
        public static final int TextInputLayout_startIconContentDescription=0x00002e8c;
        public static final int TextInputLayout_startIconDrawable=0x00002e8d;
        public static final int TextInputLayout_startIconTint=0x00002e8e;
        public static final int TextInputLayout_startIconTintMode=0x00002e8f;
        public static final int TextInputLayout_suffixText=0x00002e90;
        public static final int TextInputLayout_suffixTextAppearance=0x00002e91;
        public static final int TextInputLayout_suffixTextColor=0x00002e92;
        public static final int ThemeEnforcement_android_textAppearance=0x00002e93;
        public static final int ThemeEnforcement_enforceMaterialTheme=0x00002e94;
        public static final int ThemeEnforcement_enforceTextAppearance=0x00002e95;
        public static final int Toolbar_android_gravity=0x00002e96;
        public static final int Toolbar_android_minHeight=0x00002e97;
        public static final int Toolbar_buttonGravity=0x00002e98;
        public static final int Toolbar_collapseContentDescription=0x00002e99;
        public static final int Toolbar_collapseIcon=0x00002e9a;
        public static final int Toolbar_contentInsetEnd=0x00002e9b;
        public static final int Toolbar_contentInsetEndWithActions=0x00002e9c;
        public static final int Toolbar_contentInsetLeft=0x00002e9d;
        public static final int Toolbar_contentInsetRight=0x00002e9e;
        public static final int Toolbar_contentInsetStart=0x00002e9f;
        public static final int Toolbar_contentInsetStartWithNavigation=0x00002ea0;
        public static final int Toolbar_logo=0x00002ea1;
        public static final int Toolbar_logoDescription=0x00002ea2;
        public static final int Toolbar_maxButtonHeight=0x00002ea3;
        public static final int Toolbar_menu=0x00002ea4;
        public static final int Toolbar_navigationContentDescription=0x00002ea5;
        public static final int Toolbar_navigationIcon=0x00002ea6;
        public static final int Toolbar_popupTheme=0x00002ea7;
        public static final int Toolbar_subtitle=0x00002ea8;
        public static final int Toolbar_subtitleTextAppearance=0x00002ea9;
        public static final int Toolbar_subtitleTextColor=0x00002eaa;
        public static final int Toolbar_title=0x00002eab;
        public static final int Toolbar_titleMargin=0x00002eac;
        public static final int Toolbar_titleMarginBottom=0x00002ead;
        public static final int Toolbar_titleMarginEnd=0x00002eae;
        public static final int Toolbar_titleMarginStart=0x00002eaf;
        public static final int Toolbar_titleMarginTop=0x00002eb0;
        public static final int Toolbar_titleMargins=0x00002eb1;
        public static final int Toolbar_titleTextAppearance=0x00002eb2;
        public static final int Toolbar_titleTextColor=0x00002eb3;
        public static final int Tooltip_android_layout_margin=0x00002eb4;
        public static final int Tooltip_android_minHeight=0x00002eb5;
        public static final int Tooltip_android_minWidth=0x00002eb6;
        public static final int Tooltip_android_padding=0x00002eb7;
        public static final int Tooltip_android_text=0x00002eb8;
        public static final int Tooltip_android_textAppearance=0x00002eb9;
        public static final int Tooltip_backgroundTint=0x00002eba;
        public static final int TwoLevelHeader_srlEnablePullToCloseTwoLevel=0x00002ebb;
        public static final int TwoLevelHeader_srlEnableRefresh=0x00002ebc;
        public static final int TwoLevelHeader_srlEnableTwoLevel=0x00002ebd;
        public static final int TwoLevelHeader_srlFloorDuration=0x00002ebe;
        /**
         * srlFloorRage and srlFloorRate are two separate names with different values, and the same
         * holds for the Max and Refresh pairs below. Using one spelling in place of the other
         * hands the caller a different number.
         */
        public static final int TwoLevelHeader_srlFloorRage=0x00002ebf;
        public static final int TwoLevelHeader_srlFloorRate=0x00002ec0;
        public static final int TwoLevelHeader_srlMaxRage=0x00002ec1;
        public static final int TwoLevelHeader_srlMaxRate=0x00002ec2;
        public static final int TwoLevelHeader_srlRefreshRage=0x00002ec3;
        public static final int TwoLevelHeader_srlRefreshRate=0x00002ec4;
        public static final int UnderLineTextView_linePaddingTop=0x00002ec5;
        public static final int UnderLineTextView_showTouch=0x00002ec6;
        public static final int UnderLineTextView_strokeWidth=0x00002ec7;
        public static final int UnderLineTextView_touchAlpha=0x00002ec8;
        public static final int UnderLineTextView_touchColor=0x00002ec9;
        public static final int UnderLineTextView_touchWidth=0x00002eca;
        /**
         * Uppercase 'L' sorts before lowercase 'l', so UnderLineTextView and UnderlinedTextView
         * form two separate groups with their own numbers. Renaming either would move its entries
         * in the order.
         */
        public static final int UnderlinedTextView_underlineTopMargin=0x00002ecb;
        public static final int UnderlinedTextView_underlineWidth=0x00002ecc;
        public static final int View_android_focusable=0x00002ecd;
        public static final int View_android_theme=0x00002ece;
        public static final int View_paddingEnd=0x00002ecf;
        public static final int View_paddingStart=0x00002ed0;
        public static final int View_theme=0x00002ed1;
        /**
         * Entries that share a leading word stay together, so every View_ name comes before
         * ViewBackgroundHelper_. A plain character-by-character sort of the full names would
         * reverse them, because 'B' sorts below '_'. Numbers here follow that grouped order, not a
         * pure string sort.
         */
        public static final int ViewBackgroundHelper_android_background=0x00002ed2;
        public static final int ViewBackgroundHelper_backgroundTint=0x00002ed3;
        public static final int ViewBackgroundHelper_backgroundTintMode=0x00002ed4;
        public static final int ViewPager2_android_orientation=0x00002ed5;
        public static final int ViewStubCompat_android_id=0x00002ed6;
        public static final int ViewStubCompat_android_inflatedId=0x00002ed7;
        public static final int ViewStubCompat_android_layout=0x00002ed8;
        /**
         * Lowercase names begin here, after every capitalized one, which matches character order
         * where all uppercase letters sort before lowercase ones.
         */
        public static final int gap_filling_view_contentSize=0x00002ed9;
        public static final int gap_filling_view_cursorColor=0x00002eda;
        public static final int gap_filling_view_cursorVisible=0x00002edb;
        public static final int gap_filling_view_cursorWidth=0x00002edc;
        public static final int gap_filling_view_fillMaxLength=0x00002edd;
        public static final int gap_filling_view_gapDefaultLength=0x00002ede;
        public static final int gap_filling_view_gapFillingColor=0x00002edf;
        public static final int gap_filling_view_normalTextColor=0x00002ee0;
        public static final int gap_filling_view_rowSpace=0x00002ee1;
        public static final int gap_filling_view_underlineColor=0x00002ee2;
        public static final int gap_filling_view_underlineHeight=0x00002ee3;
        public static final int gap_filling_view_underlineVisible=0x00002ee4;
        public static final int gap_filling_view_view_content=0x00002ee5;
        public static final int pickerview_wheelview_dividerColor=0x00002ee6;
        public static final int pickerview_wheelview_dividerWidth=0x00002ee7;
        public static final int pickerview_wheelview_gravity=0x00002ee8;
        public static final int pickerview_wheelview_lineSpacingMultiplier=0x00002ee9;
        public static final int pickerview_wheelview_textColorCenter=0x00002eea;
        public static final int pickerview_wheelview_textColorOut=0x00002eeb;
        public static final int pickerview_wheelview_textSize=0x00002eec;
        public static final int public_ShadowFrameLayout_public_radius=0x00002eed;
        public static final int public_ShadowFrameLayout_public_shadowAlpha=0x00002eee;
        public static final int public_ShadowFrameLayout_public_shadowElevation=0x00002eef;
        public static final int public_ShadowLinearLayout_public_radius=0x00002ef0;
        public static final int public_ShadowLinearLayout_public_shadowAlpha=0x00002ef1;
        public static final int public_ShadowLinearLayout_public_shadowElevation=0x00002ef2;
        public static final int public_actionitem_public_content=0x00002ef3;
        public static final int public_actionitem_public_image=0x00002ef4;
        public static final int public_actionitem_public_show_divider=0x00002ef5;
        public static final int public_actionitem_public_show_img=0x00002ef6;
        public static final int public_actionitem_public_title=0x00002ef7;
        public static final int public_bubble_public_bubble_img=0x00002ef8;
        public static final int public_camera_public_interactiveViewColor=0x00002ef9;
        public static final int public_camera_public_interactiveViewMaskColor=0x00002efa;
        public static final int public_camera_public_recognizeRectHeightInDp=0x00002efb;
        public static final int public_camera_public_recognizeRectWidthInDp=0x00002efc;
        public static final int public_camera_public_useDefaultInteractiveView=0x00002efd;
        public static final int public_stateView_public_emptyResource=0x00002efe;
        public static final int public_stateView_public_errorResource=0x00002eff;
        public static final int public_stateView_public_loadingResource=0x00002f00;
        public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_title=0x00002f01;
        public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_x=0x00002f02;
        public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_y=0x00002f03;
        public static final int ucrop_UCropView_ucrop_aspect_ratio_x=0x00002f04;
        public static final int ucrop_UCropView_ucrop_aspect_ratio_y=0x00002f05;
        public static final int ucrop_UCropView_ucrop_circle_dimmed_layer=0x00002f06;
        public static final int ucrop_UCropView_ucrop_dimmed_color=0x00002f07;
        public static final int ucrop_UCropView_ucrop_frame_color=0x00002f08;
        public static final int ucrop_UCropView_ucrop_frame_stroke_size=0x00002f09;
        public static final int ucrop_UCropView_ucrop_grid_color=0x00002f0a;
        public static final int ucrop_UCropView_ucrop_grid_column_count=0x00002f0b;
        public static final int ucrop_UCropView_ucrop_grid_row_count=0x00002f0c;
        public static final int ucrop_UCropView_ucrop_grid_stroke_size=0x00002f0d;
        public static final int ucrop_UCropView_ucrop_show_frame=0x00002f0e;
        public static final int ucrop_UCropView_ucrop_show_grid=0x00002f0f;
        /**
         * Last styleable value. A new name appended after it would take 0x2f11 to keep the run
         * consecutive.
         */
        public static final int ucrop_UCropView_ucrop_show_oval_crop_frame=0x00002f10;
    }
}
