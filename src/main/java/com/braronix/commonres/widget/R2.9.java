package com.braronix.commonres.widget;

/**
 * Every field is a static final int with a literal initializer, so each is a compile-time
 * constant. That lets these fields appear in annotation arguments and switch case labels. It also
 * means javac copies the number into every class that reads it, so a changed value here only
 * reaches callers once they are recompiled.
 */
public final class R2 {
  /**
   * Values here run from 1 to 103 with no gaps and no repeats, in the same character-code order of
   * names as attr. For example, picker_top_out (76) comes before pickerview_dialog_scale_in (77)
   * because '_' sorts before 'v'.
   */
  public static final class anim {
    /**
     * Numbering starts at 1, so no constant anywhere in this file equals 0.
     */
    public static final int abc_fade_in=1;

    public static final int abc_fade_out=2;

    public static final int abc_grow_fade_in_from_bottom=3;

    public static final int abc_popup_enter=4;

    public static final int abc_popup_exit=5;

    public static final int abc_shrink_fade_out_from_bottom=6;

    public static final int abc_slide_in_bottom=7;

    public static final int abc_slide_in_top=8;

    public static final int abc_slide_out_bottom=9;

    public static final int abc_slide_out_top=10;

    public static final int abc_tooltip_enter=11;

    public static final int abc_tooltip_exit=12;

    public static final int btn_checkbox_to_checked_box_inner_merged_animation=13;

    public static final int btn_checkbox_to_checked_box_outer_merged_animation=14;

    public static final int btn_checkbox_to_checked_icon_null_animation=15;

    public static final int btn_checkbox_to_unchecked_box_inner_merged_animation=16;

    public static final int btn_checkbox_to_unchecked_check_path_merged_animation=17;

    public static final int btn_checkbox_to_unchecked_icon_null_animation=18;

    public static final int btn_radio_to_off_mtrl_dot_group_animation=19;

    public static final int btn_radio_to_off_mtrl_ring_outer_animation=20;

    public static final int btn_radio_to_off_mtrl_ring_outer_path_animation=21;

    public static final int btn_radio_to_on_mtrl_dot_group_animation=22;

    public static final int btn_radio_to_on_mtrl_ring_outer_animation=23;

    public static final int btn_radio_to_on_mtrl_ring_outer_path_animation=24;

    public static final int decelerate_cubic=25;

    public static final int decelerate_factor_interpolator=26;

    public static final int decelerate_low_factor_interpolator=27;

    public static final int design_bottom_sheet_slide_in=28;

    public static final int design_bottom_sheet_slide_out=29;

    public static final int design_snackbar_in=30;

    public static final int design_snackbar_out=31;

    public static final int focusview_show=32;

    public static final int fragment_close_enter=33;

    public static final int fragment_close_exit=34;

    public static final int fragment_fade_enter=35;

    public static final int fragment_fade_exit=36;

    public static final int fragment_fade_in=37;

    public static final int fragment_fade_out=38;

    public static final int fragment_fast_out_extra_slow_in=39;

    public static final int fragment_open_enter=40;

    public static final int fragment_open_exit=41;

    public static final int fragment_slide_bottom_in=42;

    public static final int fragment_slide_bottom_out=43;

    public static final int fragment_slide_left_in=44;

    public static final int fragment_slide_left_out=45;

    public static final int fragment_slide_nomal=46;

    public static final int fragment_slide_right_in=47;

    public static final int fragment_slide_right_out=48;

    public static final int fragment_slide_up_in=49;

    public static final int fragment_slide_up_out=50;

    public static final int grow_from_bottom=51;

    public static final int grow_from_bottomleft_to_topright=52;

    public static final int grow_from_bottomright_to_topleft=53;

    public static final int grow_from_top=54;

    public static final int grow_from_topleft_to_bottomright=55;

    public static final int grow_from_topright_to_bottomleft=56;

    public static final int h_fragment_enter=57;

    public static final int h_fragment_exit=58;

    public static final int h_fragment_pop_enter=59;

    public static final int h_fragment_pop_exit=60;

    public static final int mtrl_bottom_sheet_slide_in=61;

    public static final int mtrl_bottom_sheet_slide_out=62;

    public static final int mtrl_card_lowers_interpolator=63;

    public static final int nav_default_enter_anim=64;

    public static final int nav_default_exit_anim=65;

    public static final int nav_default_pop_enter_anim=66;

    public static final int nav_default_pop_exit_anim=67;

    public static final int no_anim=68;

    public static final int picker_anim_in=69;

    public static final int picker_anim_up=70;

    public static final int picker_fade_in=71;

    public static final int picker_fade_out=72;

    public static final int picker_hide2bottom=73;

    public static final int picker_show2bottom=74;

    public static final int picker_top_in=75;

    public static final int picker_top_out=76;

    public static final int pickerview_dialog_scale_in=77;

    public static final int pickerview_dialog_scale_out=78;

    public static final int pickerview_slide_in_bottom=79;

    public static final int pickerview_slide_out_bottom=80;

    public static final int popup_enter=81;

    public static final int popup_exit=82;

    public static final int public_answer_alpha_enter=83;

    public static final int public_answer_alpha_exit=84;

    public static final int public_answer_trans_exit=85;

    public static final int public_dialog_enter=86;

    public static final int public_dialog_exit=87;

    public static final int public_translate_center_to_left=88;

    public static final int public_translate_center_to_right=89;

    public static final int public_translate_left_to_center=90;

    public static final int public_translate_right_to_center=91;

    public static final int shrink_from_bottom=92;

    public static final int shrink_from_bottomleft_to_topright=93;

    public static final int shrink_from_bottomright_to_topleft=94;

    public static final int shrink_from_top=95;

    public static final int shrink_from_topleft_to_bottomright=96;

    public static final int shrink_from_topright_to_bottomleft=97;

    public static final int ucrop_loader_circle_path=98;

    public static final int ucrop_loader_circle_scale=99;

    public static final int v_fragment_enter=100;

    public static final int v_fragment_exit=101;

    public static final int v_fragment_pop_enter=102;

    public static final int v_fragment_pop_exit=103;
  }

  /**
   * Picks up right after anim, from 104 to 110, so none of these values repeats one in anim.
   */
  public static final class array {
    public static final int mtrl_palettes_content_description=104;

    public static final int mtrl_primary_palettes=105;

    public static final int mtrl_secondary_palettes=106;

    public static final int reply_entries=107;

    public static final int reply_values=108;

    public static final int rmonitor_app_launch_monitor_activity_before_landing=109;

    public static final int rmonitor_app_launch_monitor_landing_activity=110;
  }

  /**
   * Numbering here starts at 1164, not at 111 where array ends, and then runs without gaps up to
   * 1520. A new entry must take a number not already used anywhere in this file. A switch that
   * mixes constants from anim, array and attr relies on that, since duplicate case labels do not
   * compile.
   */
  public static final class attr {
    public static final int qmui_topbar_text_btn_text_size=1164;

    public static final int qmui_topbar_title_color=1165;

    public static final int qmui_topbar_title_container_padding_horizontal=1166;

    public static final int qmui_topbar_title_gravity=1167;

    public static final int qmui_topbar_title_margin_horizontal_when_no_btn_aside=1168;

    public static final int qmui_topbar_title_text_size=1169;

    public static final int qmui_topbar_title_text_size_with_subtitle=1170;

    public static final int qmui_type=1171;

    public static final int qmui_useThemeGeneralShadowElevation=1172;

    public static final int qmui_value=1173;

    public static final int queryBackground=1174;

    public static final int queryHint=1175;

    public static final int queryPatterns=1176;

    public static final int radioButtonStyle=1177;

    public static final int radius=1178;

    public static final int rangeFillColor=1179;

    public static final int ratingBarStyle=1180;

    public static final int ratingBarStyleIndicator=1181;

    public static final int ratingBarStyleSmall=1182;

    public static final int record_border_color=1183;

    public static final int record_strokes_color=1184;

    public static final int record_strokes_fill_color=1185;

    public static final int record_strokes_width=1186;

    public static final int recyclerViewStyle=1187;

    public static final int repeat_toggle_modes=1188;

    public static final int resize_mode=1189;

    public static final int reverseLayout=1190;

    public static final int rewind_increment=1191;

    public static final int rightBottomRadius=1192;

    public static final int rightTopRadius=1193;

    public static final int rippleColor=1194;

    public static final int round_radius=1195;

    public static final int rowSpace=1196;

    public static final int scaleType=1197;

    public static final int scrimAnimationDuration=1198;

    public static final int scrimBackground=1199;

    public static final int scrimVisibleHeightTrigger=1200;

    public static final int scrubber_color=1201;

    public static final int scrubber_disabled_size=1202;

    public static final int scrubber_dragged_size=1203;

    public static final int scrubber_drawable=1204;

    public static final int scrubber_enabled_size=1205;

    public static final int searchHintIcon=1206;

    public static final int searchIcon=1207;

    public static final int searchViewStyle=1208;

    public static final int seekBarStyle=1209;

    public static final int selectSize=1210;

    public static final int selectSrc=1211;

    public static final int selectableItemBackground=1212;

    public static final int selectableItemBackgroundBorderless=1213;

    public static final int selectionRequired=1214;

    public static final int separatorStyle=1215;

    public static final int shapeAppearance=1216;

    public static final int shapeAppearanceLargeComponent=1217;

    public static final int shapeAppearanceMediumComponent=1218;

    public static final int shapeAppearanceOverlay=1219;

    public static final int shapeAppearanceSmallComponent=1220;

    public static final int shape_mode=1221;

    public static final int shortcutMatchRequired=1222;

    public static final int showAsAction=1223;

    public static final int showDivider=1224;

    public static final int showDividerHorizontal=1225;

    public static final int showDividerVertical=1226;

    public static final int showDividers=1227;

    public static final int showMotionSpec=1228;

    public static final int showText=1229;

    public static final int showTitle=1230;

    public static final int show_buffering=1231;

    public static final int show_shuffle_button=1232;

    public static final int show_timeout=1233;

    public static final int shrinkMotionSpec=1234;

    public static final int shutter_background_color=1235;

    public static final int singleChoiceItemLayout=1236;

    public static final int singleLine=1237;

    public static final int singleSelection=1238;

    public static final int size=1239;

    public static final int sliderStyle=1240;

    public static final int snackbarButtonStyle=1241;

    public static final int snackbarStyle=1242;

    public static final int snackbarTextViewStyle=1243;

    public static final int source=1244;

    public static final int space=1245;

    public static final int spanCount=1246;

    public static final int spinBars=1247;

    public static final int spinnerDropDownItemStyle=1248;

    public static final int spinnerStyle=1249;

    public static final int splitTrack=1250;

    public static final int srcCompat=1251;

    public static final int srlAccentColor=1252;

    public static final int srlAnimatingColor=1253;

    public static final int srlClassicsSpinnerStyle=1254;

    public static final int srlDisableContentWhenLoading=1255;

    public static final int srlDisableContentWhenRefresh=1256;

    public static final int srlDragRate=1257;

    public static final int srlDrawableArrow=1258;

    public static final int srlDrawableArrowSize=1259;

    public static final int srlDrawableMarginRight=1260;

    public static final int srlDrawableProgress=1261;

    public static final int srlDrawableProgressSize=1262;

    public static final int srlDrawableSize=1263;

    public static final int srlEnableAutoLoadMore=1264;

    public static final int srlEnableClipFooterWhenFixedBehind=1265;

    public static final int srlEnableClipHeaderWhenFixedBehind=1266;

    public static final int srlEnableFooterFollowWhenLoadFinished=1267;

    public static final int srlEnableFooterFollowWhenNoMoreData=1268;

    public static final int srlEnableFooterTranslationContent=1269;

    public static final int srlEnableHeaderTranslationContent=1270;

    public static final int srlEnableHorizontalDrag=1271;

    public static final int srlEnableLastTime=1272;

    public static final int srlEnableLoadMore=1273;

    public static final int srlEnableLoadMoreWhenContentNotFull=1274;

    public static final int srlEnableNestedScrolling=1275;

    public static final int srlEnableOverScrollBounce=1276;

    public static final int srlEnableOverScrollDrag=1277;

    public static final int srlEnablePreviewInEditMode=1278;

    public static final int srlEnablePullToCloseTwoLevel=1279;

    public static final int srlEnablePureScrollMode=1280;

    public static final int srlEnableRefresh=1281;

    public static final int srlEnableScrollContentWhenLoaded=1282;

    public static final int srlEnableScrollContentWhenRefreshed=1283;

    public static final int srlEnableTwoLevel=1284;

    public static final int srlFinishDuration=1285;

    public static final int srlFixedFooterViewId=1286;

    public static final int srlFixedHeaderViewId=1287;

    public static final int srlFloorDuration=1288;

    /**
     * srlFloorRage (1289) and srlFloorRate (1290) differ by one letter but are distinct fields;
     * code reading one never gets the other's value. The same holds for srlMaxRage/srlMaxRate
     * (1301/1302) and srlRefreshRage/srlRefreshRate (1306/1307).
     */
    public static final int srlFloorRage=1289;

    public static final int srlFloorRate=1290;

    public static final int srlFooterHeight=1291;

    public static final int srlFooterInsetStart=1292;

    public static final int srlFooterMaxDragRate=1293;

    public static final int srlFooterTranslationViewId=1294;

    public static final int srlFooterTriggerRate=1295;

    public static final int srlHeaderHeight=1296;

    public static final int srlHeaderInsetStart=1297;

    public static final int srlHeaderMaxDragRate=1298;

    public static final int srlHeaderTranslationViewId=1299;

    public static final int srlHeaderTriggerRate=1300;

    public static final int srlMaxRage=1301;

    public static final int srlMaxRate=1302;

    public static final int srlNormalColor=1303;

    public static final int srlPrimaryColor=1304;

    public static final int srlReboundDuration=1305;

    public static final int srlRefreshRage=1306;

    public static final int srlRefreshRate=1307;

    public static final int srlTextFailed=1308;

    public static final int srlTextFinish=1309;

    public static final int srlTextLoading=1310;

    public static final int srlTextNothing=1311;

    public static final int srlTextPulling=1312;

    public static final int srlTextRefreshing=1313;

    public static final int srlTextRelease=1314;

    public static final int srlTextSecondary=1315;

    public static final int srlTextSizeTime=1316;

    public static final int srlTextSizeTitle=1317;

    public static final int srlTextTimeMarginTop=1318;

    public static final int srlTextUpdate=1319;

    public static final int stackFromEnd=1320;

    public static final int startDestination=1321;

    public static final int startIconCheckable=1322;

    public static final int startIconContentDescription=1323;

    public static final int startIconDrawable=1324;

    public static final int startIconTint=1325;

    public static final int startIconTintMode=1326;

    public static final int state_above_anchor=1327;

    public static final int state_collapsed=1328;

    public static final int state_collapsible=1329;

    public static final int state_dragged=1330;

    public static final int state_liftable=1331;

    public static final int state_lifted=1332;

    public static final int statusBarBackground=1333;

    public static final int statusBarForeground=1334;

    public static final int statusBarScrim=1335;

    public static final int stickyOffset=1336;

    public static final int strokeColor=1337;

    public static final int strokeWidth=1338;

    /**
     * stroke_color (1339) and strokeColor (1337) are separate fields, as are stroke_width (1340)
     * and strokeWidth (1338). Each keeps its own number, so switching a caller from one spelling
     * to the other changes the value it gets.
     */
    public static final int stroke_color=1339;

    public static final int stroke_width=1340;

    public static final int subMenuArrow=1341;

    public static final int submitBackground=1342;

    public static final int subtitle=1343;

    public static final int subtitleTextAppearance=1344;

    public static final int subtitleTextColor=1345;

    public static final int subtitleTextStyle=1346;

    public static final int suffixText=1347;

    public static final int suffixTextAppearance=1348;

    public static final int suffixTextColor=1349;

    public static final int suggestionRowLayout=1350;

    public static final int surface_type=1351;

    public static final int switchMinWidth=1352;

    public static final int switchPadding=1353;

    public static final int switchStyle=1354;

    public static final int switchTextAppearance=1355;

    public static final int tabBackground=1356;

    public static final int tabContentStart=1357;

    public static final int tabGravity=1358;

    public static final int tabIconTint=1359;

    public static final int tabIconTintMode=1360;

    public static final int tabIndicator=1361;

    public static final int tabIndicatorAnimationDuration=1362;

    public static final int tabIndicatorColor=1363;

    public static final int tabIndicatorFullWidth=1364;

    public static final int tabIndicatorGravity=1365;

    public static final int tabIndicatorHeight=1366;

    public static final int tabInlineLabel=1367;

    public static final int tabMaxWidth=1368;

    public static final int tabMinWidth=1369;

    public static final int tabMode=1370;

    public static final int tabPadding=1371;

    public static final int tabPaddingBottom=1372;

    public static final int tabPaddingEnd=1373;

    public static final int tabPaddingStart=1374;

    public static final int tabPaddingTop=1375;

    public static final int tabRippleColor=1376;

    public static final int tabSelectedTextColor=1377;

    public static final int tabStyle=1378;

    public static final int tabTextAppearance=1379;

    public static final int tabTextColor=1380;

    public static final int tabUnboundedRipple=1381;

    public static final int targetPackage=1382;

    public static final int textAllCaps=1383;

    public static final int textAppearanceBody1=1384;

    public static final int textAppearanceBody2=1385;

    public static final int textAppearanceButton=1386;

    public static final int textAppearanceCaption=1387;

    public static final int textAppearanceHeadline1=1388;

    public static final int textAppearanceHeadline2=1389;

    public static final int textAppearanceHeadline3=1390;

    public static final int textAppearanceHeadline4=1391;

    public static final int textAppearanceHeadline5=1392;

    public static final int textAppearanceHeadline6=1393;

    public static final int textAppearanceLargePopupMenu=1394;

    public static final int textAppearanceLineHeightEnabled=1395;

    public static final int textAppearanceListItem=1396;

    public static final int textAppearanceListItemSecondary=1397;

    public static final int textAppearanceListItemSmall=1398;

    public static final int textAppearanceOverline=1399;

    public static final int textAppearancePopupMenuHeader=1400;

    public static final int textAppearanceSearchResultSubtitle=1401;

    public static final int textAppearanceSearchResultTitle=1402;

    public static final int textAppearanceSmallPopupMenu=1403;

    public static final int textAppearanceSubtitle1=1404;

    public static final int textAppearanceSubtitle2=1405;

    public static final int textColor=1406;

    public static final int textColorAlertDialogListItem=1407;

    public static final int textColorSearchUrl=1408;

    public static final int textEndPadding=1409;

    public static final int textIndent=1410;

    public static final int textInputLayoutFocusedRectEnabled=1411;

    public static final int textInputStyle=1412;

    public static final int textLocale=1413;

    public static final int textSize=1414;

    public static final int textStartPadding=1415;

    public static final int theme=1416;

    public static final int themeLineHeight=1417;

    public static final int thickness=1418;

    public static final int thumbColor=1419;

    public static final int thumbElevation=1420;

    public static final int thumbRadius=1421;

    public static final int thumbTextPadding=1422;

    public static final int thumbTint=1423;

    public static final int thumbTintMode=1424;

    public static final int tickColor=1425;

    public static final int tickColorActive=1426;

    public static final int tickColorInactive=1427;

    public static final int tickMark=1428;

    public static final int tickMarkTint=1429;

    public static final int tickMarkTintMode=1430;

    public static final int time_bar_min_update_interval=1431;

    public static final int tint=1432;

    public static final int tintMode=1433;

    public static final int title=1434;

    public static final int titleEnabled=1435;

    public static final int titleMargin=1436;

    public static final int titleMarginBottom=1437;

    public static final int titleMarginEnd=1438;

    public static final int titleMarginStart=1439;

    public static final int titleMarginTop=1440;

    public static final int titleMargins=1441;

    public static final int titleTextAppearance=1442;

    public static final int titleTextColor=1443;

    public static final int titleTextStyle=1444;

    public static final int toolbarId=1445;

    public static final int toolbarNavigationButtonStyle=1446;

    public static final int toolbarStyle=1447;

    public static final int tooltipForegroundColor=1448;

    public static final int tooltipFrameBackground=1449;

    public static final int tooltipStyle=1450;

    public static final int tooltipText=1451;

    public static final int touch_target_height=1452;

    public static final int track=1453;

    public static final int trackColor=1454;

    public static final int trackColorActive=1455;

    public static final int trackColorInactive=1456;

    public static final int trackHeight=1457;

    public static final int trackTint=1458;

    public static final int trackTintMode=1459;

    public static final int transitionShapeAppearance=1460;

    public static final int ttcIndex=1461;

    public static final int ucrop_artv_ratio_title=1462;

    public static final int ucrop_artv_ratio_x=1463;

    public static final int ucrop_artv_ratio_y=1464;

    public static final int ucrop_aspect_ratio_x=1465;

    public static final int ucrop_aspect_ratio_y=1466;

    public static final int ucrop_circle_dimmed_layer=1467;

    public static final int ucrop_dimmed_color=1468;

    public static final int ucrop_frame_color=1469;

    public static final int ucrop_frame_stroke_size=1470;

    public static final int ucrop_grid_color=1471;

    public static final int ucrop_grid_column_count=1472;

    public static final int ucrop_grid_row_count=1473;

    public static final int ucrop_grid_stroke_size=1474;

    public static final int ucrop_show_frame=1475;

    public static final int ucrop_show_grid=1476;

    public static final int ucrop_show_oval_crop_frame=1477;

    public static final int underLine=1478;

    /**
     * Java names are case-sensitive, so underLineColor (1479) and underlineColor (1483) are
     * separate fields with separate values. The same holds for underLineWidth (1482) and
     * underlineWidth (1487). Renaming either one to the other's spelling would clash with the
     * existing field.
     */
    public static final int underLineColor=1479;

    public static final int underLineSolid=1480;

    public static final int underLineVerticalSpace=1481;

    public static final int underLineWidth=1482;

    public static final int underlineColor=1483;

    public static final int underlineHeight=1484;

    public static final int underlineTopMargin=1485;

    public static final int underlineVisible=1486;

    public static final int underlineWidth=1487;

    public static final int unplayed_color=1488;

    public static final int uri=1489;

    public static final int useCompatPadding=1490;

    public static final int useMaterialThemeColors=1491;

    public static final int useReadFont=1492;

    public static final int use_artwork=1493;

    public static final int use_controller=1494;

    public static final int values=1495;

    public static final int verticalOffset=1496;

    public static final int verticalSpace=1497;

    public static final int viewInflaterClass=1498;

    public static final int view_content=1499;

    public static final int voiceIcon=1500;

    public static final int wheelview_dividerColor=1501;

    public static final int wheelview_dividerWidth=1502;

    public static final int wheelview_gravity=1503;

    public static final int wheelview_lineSpacingMultiplier=1504;

    public static final int wheelview_textColorCenter=1505;

    public static final int wheelview_textColorOut=1506;

    public static final int wheelview_textSize=1507;

    public static final int windowActionBar=1508;

    public static final int windowActionBarOverlay=1509;

    public static final int windowActionModeOverlay=1510;

    public static final int windowFixedHeightMajor=1511;

    public static final int windowFixedHeightMinor=1512;

    public static final int windowFixedWidthMajor=1513;

    public static final int windowFixedWidthMinor=1514;

    public static final int windowMinWidthMajor=1515;

    public static final int windowMinWidthMinor=1516;

    public static final int windowNoTitle=1517;

    public static final int yearSelectedStyle=1518;

    public static final int yearStyle=1519;

    /**
     * This is the largest value in the file. The first number above every existing constant is
     * 1521, while 111 to 1163 stay unused by anything shown here.
     */
    public static final int yearTodayStyle=1520;
  }
}
