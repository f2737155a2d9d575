package com.braronix.commonres;

/**
 * Every field here is a static final int set from a literal, so Java treats it as a compile-time
 * constant. Any class that reads one gets the number copied into its own bytecode, so a changed
 * value only takes effect after those classes are recompiled. Because they are constants, they can
 * also be used in switch case labels and annotation arguments, which a non-final field could not.
 * The class is final and holds only nested constant holders, so it is never subclassed and carries
 * no state.
 */
public final class R2 {
  /**
   * Values run from 1 to 103 with no gaps, one per name, in alphabetical order of the names. No
   * value in this class, or anywhere in the file, is 0, so a field left at the int default of 0
   * never matches any of these constants.
   */
  public static final class anim {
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

    /**
     * The h_fragment_* and v_fragment_* groups each have four members: enter, exit, pop_enter and
     * pop_exit. They hold distinct values 57 to 60 and 100 to 103, so code that picks one set or
     * the other by prefix gets different ids for the same role.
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

    /**
     * no_anim is an ordinary id (68) like the rest, not 0. A caller that wants a real animation id
     * rather than "no animation" must pass this constant, not a literal zero.
     */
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
   * This group continues the anim numbering: 104 follows anim's last value of 103. That keeps anim
   * and array values unique across both classes, so a value alone identifies its constant. A new
   * anim entry given 104 would collide with mtrl_palettes_content_description.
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
   * Numbering here does not continue from array's 110. It starts at 1134 and rises by one per name
   * up to 1477. Values between 111 and 1133 do not appear in this file, so a new constant placed
   * in that range does not collide with anything shown.
   */
  public static final class attr {
    /**
     * Entries are in alphabetical order of name, so the 1134 to 1477 run follows that order.
     * Inserting a name in sorted position does not renumber its neighbours. Each value is a
     * separate literal, and keeping it unique is up to whoever edits the line.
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

    public static final int qmui_type = 1146;

    public static final int qmui_useThemeGeneralShadowElevation = 1147;

    public static final int qmui_value = 1148;

    public static final int queryBackground = 1149;

    public static final int queryHint = 1150;

    public static final int queryPatterns = 1151;

    public static final int radioButtonStyle = 1152;

    public static final int radius = 1153;

    public static final int rangeFillColor = 1154;

    public static final int ratingBarStyle = 1155;

    public static final int ratingBarStyleIndicator = 1156;

    public static final int ratingBarStyleSmall = 1157;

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

    public static final int shapeAppearance = 1183;

    public static final int shapeAppearanceLargeComponent = 1184;

    public static final int shapeAppearanceMediumComponent = 1185;

    public static final int shapeAppearanceOverlay = 1186;

    public static final int shapeAppearanceSmallComponent = 1187;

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
     * srlFloorRage and srlFloorRate are separate constants with different values (1252 and 1253).
     * The same holds for srlMaxRage/srlMaxRate and srlRefreshRage/srlRefreshRate. Code that reads
     * one does not see the other, so renaming or merging one of a pair changes which id callers
     * get.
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
     * strokeColor/strokeWidth (1300, 1301) and stroke_color/stroke_width (1302, 1303) are four
     * distinct ids, not aliases. Replacing one spelling with the other at a call site changes the
     * value used.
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

    public static final int track = 1413;

    public static final int trackColor = 1414;

    public static final int trackColorActive = 1415;

    public static final int trackColorInactive = 1416;

    public static final int trackHeight = 1417;

    public static final int trackTint = 1418;

    public static final int trackTintMode = 1419;

    public static final int transitionShapeAppearance = 1420;

    public static final int ttcIndex = 1421;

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
     * The underLine* names (1438 to 1442) and the underline* names (1443 to 1447) differ only in
     * case and each has its own value. Java names are case-sensitive, so underLineColor and
     * underlineColor are different constants; swapping them changes the id passed along.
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

    /**
     * useReadFont sits between useMaterialThemeColors and values only because of alphabetical
     * order. Its value 1451 carries no link to the neighbouring names beyond that position.
     */
    public static final int useReadFont = 1451;

    public static final int values = 1452;

    public static final int verticalOffset = 1453;

    public static final int verticalSpace = 1454;

    public static final int viewInflaterClass = 1455;

    public static final int view_content = 1456;

    public static final int voiceIcon = 1457;

    /**
     * The wheelview_* entries form a consecutive block from 1458 to 1464. Code that treats them as
     * a group must still refer to each by name, because nothing in this class enforces the block's
     * bounds.
     */
    public static final int wheelview_dividerColor = 1458;

    public static final int wheelview_dividerWidth = 1459;

    public static final int wheelview_gravity = 1460;

    public static final int wheelview_lineSpacingMultiplier = 1461;

    public static final int wheelview_textColorCenter = 1462;

    public static final int wheelview_textColorOut = 1463;

    public static final int wheelview_textSize = 1464;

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
     * yearTodayStyle at 1477 is the highest value in the file. A new attr name sorting after it
     * would take the next number in sequence, assuming the editor follows the existing pattern.
     */
    public static final int yearTodayStyle = 1477;
  }

}
