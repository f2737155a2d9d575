/*
 * Holds int constants in twelve nested classes, from attr to styleable, and each constant is a
 * public static final field with a literal value. There are no methods, no shared mutable state
 * and no call order to respect: a reader names a field such as R2.layout.common_layout_empty and
 * gets 7787. Within a class, the values rise with the sorted order of the names. In styleable they
 * sort by group name and then by attribute name, so the order of the lines does not decide
 * anything. The value ranges of the nested classes do not overlap: the lowest value is 111 in attr
 * and the highest is 12039 in styleable.
 */
package com.braronix.common.studylib;

/**
 * Styleable attribute index constants for the custom views, from BubbleSeekBar to
 * ConstraintSet.
 */
public final class R2 {
    /**
     * Holds 164 constants valued 111 through 274, one apart, with none skipped. Anything that
     * compares these numbers can tell two names apart only by their values. An added field
     * therefore needs a value that no other field here already holds. Two fields with equal values
     * cannot both be case labels of one switch, because javac rejects duplicate case constants.
     */
    public static final class attr {
    /**
     * 111 is the smallest value that any field in R2 holds.
     */
    public static final int QMUIButtonStyle = 111;
    public static final int QMUICommonListItemViewStyle = 112;
    public static final int QMUIGroupListSectionViewStyle = 113;
    public static final int QMUIGroupListViewStyle = 114;
    public static final int QMUILoadingStyle = 115;
    public static final int QMUIPullRefreshLayoutStyle = 116;
    public static final int QMUIQQFaceStyle = 117;
    public static final int QMUIRadiusImageViewStyle = 118;
    public static final int QMUITabSegmentStyle = 119;
    public static final int QMUITipNewStyle = 120;
    public static final int QMUITipPointStyle = 121;
    public static final int QMUITopBarStyle = 122;
    /**
     * Names sort by character code, and capitals come before lowercase letters. So the QMUI names
     * take 111 through 122, and action, the first lowercase name, takes 123.
     */
    public static final int action = 123;
    public static final int actionBarDivider = 124;
    public static final int actionBarItemBackground = 125;
    public static final int actionBarPopupTheme = 126;
    public static final int actionBarSize = 127;
    public static final int actionBarSplitStyle = 128;
    public static final int actionBarStyle = 129;
    public static final int actionBarTabBarStyle = 130;
    public static final int actionBarTabStyle = 131;
    public static final int actionBarTabTextStyle = 132;
    public static final int actionBarTheme = 133;
    public static final int actionBarWidgetTheme = 134;
    public static final int actionButtonStyle = 135;
    public static final int actionDropDownStyle = 136;
    public static final int actionLayout = 137;
    public static final int actionMenuTextAppearance = 138;
    public static final int actionMenuTextColor = 139;
    public static final int actionModeBackground = 140;
    public static final int actionModeCloseButtonStyle = 141;
    public static final int actionModeCloseContentDescription = 142;
    public static final int actionModeCloseDrawable = 143;
    public static final int actionModeCopyDrawable = 144;
    public static final int actionModeCutDrawable = 145;
    public static final int actionModeFindDrawable = 146;
    public static final int actionModePasteDrawable = 147;
    public static final int actionModePopupWindowStyle = 148;
    public static final int actionModeSelectAllDrawable = 149;
    public static final int actionModeShareDrawable = 150;
    public static final int actionModeSplitBackground = 151;
    public static final int actionModeStyle = 152;
    public static final int actionModeTheme = 153;
    public static final int actionModeWebSearchDrawable = 154;
    public static final int actionOverflowButtonStyle = 155;
    public static final int actionOverflowMenuStyle = 156;
    public static final int actionProviderClass = 157;
    public static final int actionTextColorAlpha = 158;
    public static final int actionViewClass = 159;
    public static final int activityChooserViewStyle = 160;
    /**
     * The same attribute names appear again in styleable under group prefixes, with unrelated
     * values. For example, adjustHeightOffset is 161 here, while
     * ConsecutiveScrollerLayout_adjustHeightOffset is 10818, so one field cannot stand in for the
     * other.
     */
    public static final int adjustHeightOffset = 161;
    public static final int alertDialogButtonGroupStyle = 162;
    public static final int alertDialogCenterButtons = 163;
    public static final int alertDialogStyle = 164;
    public static final int alertDialogTheme = 165;
    public static final int alignContent = 166;
    public static final int alignItems = 167;
    public static final int allowStacking = 168;
    public static final int alpha = 169;
    public static final int alphabeticModifiers = 170;
    public static final int animAlphaStart = 171;
    public static final int animDuration = 172;
    public static final int animFileName = 173;
    public static final int animationMode = 174;
    public static final int antiAlias = 175;
    public static final int appBarLayoutStyle = 176;
    public static final int argType = 177;
    public static final int arrowHeadLength = 178;
    public static final int arrowShaftLength = 179;
    public static final int autoAdjustHeightAtBottomView = 180;
    public static final int autoCompleteTextViewStyle = 181;
    public static final int autoPlay = 182;
    public static final int autoSizeMaxTextSize = 183;
    public static final int autoSizeMinTextSize = 184;
    public static final int autoSizePresetSizes = 185;
    public static final int autoSizeStepGranularity = 186;
    public static final int autoSizeTextType = 187;
    public static final int background = 188;
    public static final int backgroundColor = 189;
    public static final int backgroundInsetBottom = 190;
    public static final int backgroundInsetEnd = 191;
    public static final int backgroundInsetStart = 192;
    public static final int backgroundInsetTop = 193;
    public static final int backgroundOverlayColorAlpha = 194;
    public static final int backgroundSplit = 195;
    public static final int backgroundStacked = 196;
    public static final int backgroundTint = 197;
    public static final int backgroundTintMode = 198;
    public static final int badgeGravity = 199;
    public static final int badgeStyle = 200;
    public static final int badgeTextColor = 201;
    public static final int barLength = 202;
    /**
     * barrierAllowsGoneWidgets is 203 here, ConstraintLayout_Layout_barrierAllowsGoneWidgets is
     * 10835, and ConstraintSet_barrierAllowsGoneWidgets is 10919. That makes one attribute name
     * three separate fields with three values.
     */
    public static final int barrierAllowsGoneWidgets = 203;
    public static final int barrierDirection = 204;
    public static final int behavior_autoHide = 205;
    public static final int behavior_autoShrink = 206;
    public static final int behavior_draggable = 207;
    public static final int behavior_expandedOffset = 208;
    public static final int behavior_fitToContents = 209;
    public static final int behavior_halfExpandedRatio = 210;
    public static final int behavior_hideable = 211;
    public static final int behavior_overlapTop = 212;
    public static final int behavior_peekHeight = 213;
    public static final int behavior_saveFlags = 214;
    public static final int behavior_skipCollapsed = 215;
    public static final int borderWidth = 216;
    public static final int borderlessButtonStyle = 217;
    public static final int bottomAppBarStyle = 218;
    public static final int bottomNavigationStyle = 219;
    public static final int bottomNavigationView = 220;
    public static final int bottomNavigationViewColored = 221;
    public static final int bottomSheetDialogTheme = 222;
    public static final int bottomSheetStyle = 223;
    public static final int boxBackgroundColor = 224;
    public static final int boxBackgroundMode = 225;
    public static final int boxCollapsedPaddingTop = 226;
    public static final int boxCornerRadiusBottomEnd = 227;
    public static final int boxCornerRadiusBottomStart = 228;
    public static final int boxCornerRadiusTopEnd = 229;
    public static final int boxCornerRadiusTopStart = 230;
    public static final int boxStrokeColor = 231;
    public static final int boxStrokeErrorColor = 232;
    public static final int boxStrokeWidth = 233;
    public static final int boxStrokeWidthFocused = 234;
    /**
     * The bsb_ fields run from 235 to 270, which is 36 constants in a row. styleable repeats them
     * as BubbleSeekBar_bsb_..., so bsb_track_size is 270 here but BubbleSeekBar_bsb_track_size is
     * 10656.
     */
    public static final int bsb_always_show_bubble = 235;
    public static final int bsb_always_show_bubble_delay = 236;
    public static final int bsb_anim_duration = 237;
    public static final int bsb_auto_adjust_section_mark = 238;
    public static final int bsb_bubble_color = 239;
    public static final int bsb_bubble_margin_bottom = 240;
    public static final int bsb_bubble_radio_size = 241;
    public static final int bsb_bubble_text_color = 242;
    public static final int bsb_bubble_text_size = 243;
    public static final int bsb_hide_bubble = 244;
    public static final int bsb_is_float_type = 245;
    public static final int bsb_max = 246;
    public static final int bsb_min = 247;
    public static final int bsb_progress = 248;
    public static final int bsb_rtl = 249;
    public static final int bsb_second_track_color = 250;
    public static final int bsb_second_track_size = 251;
    public static final int bsb_section_count = 252;
    public static final int bsb_section_text_color = 253;
    public static final int bsb_section_text_interval = 254;
    public static final int bsb_section_text_position = 255;
    public static final int bsb_section_text_size = 256;
    public static final int bsb_seek_by_section = 257;
    public static final int bsb_seek_step_section = 258;
    public static final int bsb_show_progress_in_float = 259;
    public static final int bsb_show_section_mark = 260;
    public static final int bsb_show_section_text = 261;
    public static final int bsb_show_thumb_text = 262;
    public static final int bsb_thumb_color = 263;
    public static final int bsb_thumb_radius = 264;
    public static final int bsb_thumb_radius_on_dragging = 265;
    public static final int bsb_thumb_text_color = 266;
    public static final int bsb_thumb_text_size = 267;
    public static final int bsb_touch_to_seek = 268;
    public static final int bsb_track_color = 269;
    public static final int bsb_track_size = 270;
    /**
     * The class ends at 274 with buttonBarPositiveButtonStyle. The next value held anywhere in R2
     * is 1509, at the head of bool.
     */
    public static final int buttonBarButtonStyle = 271;
    public static final int buttonBarNegativeButtonStyle = 272;
    public static final int buttonBarNeutralButtonStyle = 273;
    public static final int buttonBarPositiveButtonStyle = 274;
    }
    /**
     * bool is not a reserved word in Java (boolean is), so it is a legal nested class name. Its
     * ten constants run 1509 through 1518, and color carries on at 1519 with no value skipped
     * between them.
     */
    public static final class bool {
    public static final int abc_action_bar_embed_tabs = 1509;
    /**
     * abc_action_bar_embed_tabs is 1509 and abc_action_bar_embed_tabs_pre_jb is 1510. A name that
     * is a prefix of another sorts first, which decides their order.
     */
    public static final int abc_action_bar_embed_tabs_pre_jb = 1510;
    public static final int abc_action_bar_expanded_action_views_exclusive = 1511;
    public static final int abc_allow_stacked_button_bar = 1512;
    public static final int abc_config_actionMenuItemAllCaps = 1513;
    public static final int abc_config_allowActionMenuItemTextWithIcon = 1514;
    public static final int abc_config_closeDialogWhenTouchOutside = 1515;
    public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 1516;
    public static final int mtrl_btn_textappearance_all_caps = 1517;
    public static final int tbrest_test = 1518;
    }
    /**
     * Holds 641 constants covering 1519 to 2159, so no value in that span is skipped or held
     * twice. A field inserted anywhere in the sorted order shifts nothing here, because every
     * value is written as a literal. Only editing a literal changes a number.
     */
    public static final class color {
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
     * colorAccent, colorOnPrimary, colorPrimary and colorPrimaryDark (1592 to 1595) come before
     * color_20_black (1596). The capitals 'A', 'O' and 'P' all sort before '_'.
     */
    public static final int colorAccent = 1592;
    public static final int colorOnPrimary = 1593;
    public static final int colorPrimary = 1594;
    public static final int colorPrimaryDark = 1595;
    public static final int color_20_black = 1596;
    /**
     * color_2B323C (1597) and color_2b323c (1598) differ only in letter case. Java treats them as
     * two fields with two values, so editing or referring to one leaves the other untouched.
     * color_5AC849 (1600) and color_5ac849 (1602) are another such pair.
     */
    public static final int color_2B323C = 1597;
    public static final int color_2b323c = 1598;
    public static final int color_4DBD60 = 1599;
    /**
     * The letters and digits in these names are not their values; color_5AC849 holds 1600. Nothing
     * in this class turns a name into a number other than the literal written beside it.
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
    public static final int color_FF9500 = 1616;
    public static final int color_FFD738 = 1617;
    public static final int color_FFE465 = 1618;
    public static final int color_FFECEC = 1619;
    public static final int color_FFF7ED = 1620;
    public static final int color_FFFCEF = 1621;
    public static final int color_FFFF9500 = 1622;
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
    /**
     * common_6B410B (1647) and common_6B430B (1648) are separate fields whose names differ by one
     * character. Using the wrong one compiles without complaint and yields the other number.
     */
    public static final int common_6B410B = 1647;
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
    public static final int primary_dark_material_dark = 1880;
    public static final int primary_dark_material_light = 1881;
    public static final int primary_material_dark = 1882;
    public static final int primary_material_light = 1883;
    public static final int primary_text_default_material_dark = 1884;
    public static final int primary_text_default_material_light = 1885;
    public static final int primary_text_disabled_material_dark = 1886;
    public static final int primary_text_disabled_material_light = 1887;
    public static final int public_backspace_interval = 1888;
    public static final int public_bg_yellow = 1889;
    public static final int public_black = 1890;
    /**
     * Digit suffixes sort as text, not as numbers. public_black_1 is 1892, public_black_10 is 1893
     * and public_black_100 is 1894. public_black_2 only arrives at 1898, after public_black_1E at
     * 1897.
     */
    public static final int public_black_0 = 1891;
    public static final int public_black_1 = 1892;
    public static final int public_black_10 = 1893;
    public static final int public_black_100 = 1894;
    public static final int public_black_15 = 1895;
    public static final int public_black_16 = 1896;
    public static final int public_black_1E = 1897;
    public static final int public_black_2 = 1898;
    public static final int public_black_20 = 1899;
    public static final int public_black_25 = 1900;
    public static final int public_black_2b313d = 1901;
    public static final int public_black_30 = 1902;
    public static final int public_black_35 = 1903;
    public static final int public_black_40 = 1904;
    public static final int public_black_45 = 1905;
    public static final int public_black_4c = 1906;
    public static final int public_black_5 = 1907;
    public static final int public_black_50 = 1908;
    public static final int public_black_54 = 1909;
    public static final int public_black_55 = 1910;
    public static final int public_black_60 = 1911;
    public static final int public_black_65 = 1912;
    public static final int public_black_70 = 1913;
    public static final int public_black_75 = 1914;
    public static final int public_black_80 = 1915;
    public static final int public_black_85 = 1916;
    public static final int public_black_90 = 1917;
    public static final int public_black_95 = 1918;
    public static final int public_blue = 1919;
    public static final int public_blue_0 = 1920;
    public static final int public_blue_0_light = 1921;
    public static final int public_blue_dark = 1922;
    public static final int public_blue_light = 1923;
    public static final int public_border = 1924;
    public static final int public_bottom_tab = 1925;
    public static final int public_brown = 1926;
    public static final int public_brown_1 = 1927;
    public static final int public_brown_2 = 1928;
    public static final int public_brown_3 = 1929;
    public static final int public_brown_4 = 1930;
    public static final int public_brown_5 = 1931;
    public static final int public_brown_6 = 1932;
    public static final int public_brown_7 = 1933;
    public static final int public_brown_dark = 1934;
    public static final int public_brown_dark2 = 1935;
    public static final int public_brown_yello = 1936;
    public static final int public_btn_style_color = 1937;
    public static final int public_buke_words = 1938;
    public static final int public_colorAccent = 1939;
    public static final int public_colorPrimary = 1940;
    public static final int public_colorPrimaryDark = 1941;
    public static final int public_colorUnSelect = 1942;
    public static final int public_color_course_bg = 1943;
    public static final int public_common_base_color = 1944;
    public static final int public_common_base_select_color = 1945;
    public static final int public_course_head = 1946;
    public static final int public_course_link_line = 1947;
    public static final int public_course_link_text = 1948;
    public static final int public_divider = 1949;
    public static final int public_exit_color = 1950;
    public static final int public_gray = 1951;
    public static final int public_gray_0 = 1952;
    public static final int public_gray_1 = 1953;
    public static final int public_gray_2 = 1954;
    public static final int public_gray_3 = 1955;
    public static final int public_gray_4 = 1956;
    public static final int public_gray_5 = 1957;
    public static final int public_gray_6 = 1958;
    public static final int public_gray_7 = 1959;
    public static final int public_green = 1960;
    public static final int public_green_23A557 = 1961;
    public static final int public_green_FF532A = 1962;
    public static final int public_green_dark = 1963;
    public static final int public_green_read = 1964;
    public static final int public_hand_writing_bg = 1965;
    public static final int public_hand_writing_land_bg = 1966;
    public static final int public_hand_writing_shadow = 1967;
    public static final int public_hand_writing_white = 1968;
    public static final int public_hand_writing_yellow = 1969;
    public static final int public_homework_head = 1970;
    public static final int public_homework_math_head = 1971;
    public static final int public_jojo_scanner_angle = 1972;
    public static final int public_jojo_scanner_shadow = 1973;
    public static final int public_loading_tips_ACB2BB = 1974;
    public static final int public_math000000_readFFFFFF = 1975;
    public static final int public_math0FB7FF_read000000 = 1976;
    public static final int public_math0FB7FF_read4A4A4A = 1977;
    public static final int public_math0FB7FF_readF7DC56 = 1978;
    public static final int public_math0FB7FF_readFF9500 = 1979;
    public static final int public_math0FB7FF_readFFD738 = 1980;
    public static final int public_math343434_read4A4A4A = 1981;
    public static final int public_math57CCFF_readFFD738 = 1982;
    public static final int public_math8DAEC0_readB77814 = 1983;
    public static final int public_mathFFFFFF_read000000 = 1984;
    public static final int public_mathFFFFFF_read4A4A4A = 1985;
    public static final int public_mathFFFFFF_readA57100 = 1986;
    public static final int public_mathFFFFFF_readAE7C00 = 1987;
    public static final int public_mathFFFFFF_readFF9500 = 1988;
    public static final int public_my_course_vp = 1989;
    public static final int public_orange = 1990;
    public static final int public_pop_submit_color = 1991;
    public static final int public_purple = 1992;
    public static final int public_read_bg = 1993;
    public static final int public_read_color = 1994;
    public static final int public_red = 1995;
    public static final int public_red_1 = 1996;
    public static final int public_red_dark = 1997;
    public static final int public_score_bg = 1998;
    public static final int public_score_line = 1999;
    public static final int public_scrollbar_color = 2000;
    public static final int public_split_color = 2001;
    public static final int public_symbol_end = 2002;
    public static final int public_symbol_start = 2003;
    public static final int public_tab_selected_color = 2004;
    public static final int public_teacher_textview2_color = 2005;
    public static final int public_text1 = 2006;
    public static final int public_text_title_color = 2007;
    public static final int public_title = 2008;
    public static final int public_toast_defaultTextColor = 2009;
    public static final int public_toast_errorColor = 2010;
    public static final int public_toast_infoColor = 2011;
    public static final int public_toast_normalColor = 2012;
    public static final int public_toast_successColor = 2013;
    public static final int public_toast_warningColor = 2014;
    public static final int public_transparent = 2015;
    public static final int public_white = 2016;
    public static final int public_white_e8 = 2017;
    public static final int public_word_color = 2018;
    public static final int public_yellow = 2019;
    public static final int public_yellow_answer_bg_normal = 2020;
    public static final int public_yellow_bg = 2021;
    public static final int public_yellow_border = 2022;
    public static final int public_yellow_dark = 2023;
    public static final int public_yellow_fade = 2024;
    public static final int public_yellow_light = 2025;
    public static final int public_yellow_phonecall = 2026;
    public static final int public_yellow_tips = 2027;
    public static final int purple_200 = 2028;
    public static final int purple_500 = 2029;
    public static final int purple_700 = 2030;
    public static final int qmui_btn_blue_bg = 2031;
    public static final int qmui_btn_blue_border = 2032;
    public static final int qmui_btn_blue_text = 2033;
    public static final int qmui_common_list_item_text_color = 2034;
    public static final int qmui_config_color_10_pure_black = 2035;
    public static final int qmui_config_color_10_white = 2036;
    public static final int qmui_config_color_15_pure_black = 2037;
    public static final int qmui_config_color_15_white = 2038;
    public static final int qmui_config_color_25_pure_black = 2039;
    public static final int qmui_config_color_25_white = 2040;
    public static final int qmui_config_color_50_blue = 2041;
    public static final int qmui_config_color_50_pure_black = 2042;
    public static final int qmui_config_color_50_white = 2043;
    public static final int qmui_config_color_60_pure_black = 2044;
    public static final int qmui_config_color_75_pure_black = 2045;
    public static final int qmui_config_color_75_white = 2046;
    public static final int qmui_config_color_background = 2047;
    public static final int qmui_config_color_background_pressed = 2048;
    public static final int qmui_config_color_black = 2049;
    public static final int qmui_config_color_blue = 2050;
    /**
     * Single-digit suffixes do sort in numeric order: qmui_config_color_gray_1 through
     * qmui_config_color_gray_9 take 2051 through 2059.
     */
    public static final int qmui_config_color_gray_1 = 2051;
    public static final int qmui_config_color_gray_2 = 2052;
    public static final int qmui_config_color_gray_3 = 2053;
    public static final int qmui_config_color_gray_4 = 2054;
    public static final int qmui_config_color_gray_5 = 2055;
    public static final int qmui_config_color_gray_6 = 2056;
    public static final int qmui_config_color_gray_7 = 2057;
    public static final int qmui_config_color_gray_8 = 2058;
    public static final int qmui_config_color_gray_9 = 2059;
    public static final int qmui_config_color_link = 2060;
    public static final int qmui_config_color_pressed = 2061;
    public static final int qmui_config_color_pure_black = 2062;
    public static final int qmui_config_color_red = 2063;
    public static final int qmui_config_color_separator = 2064;
    public static final int qmui_config_color_separator_darken = 2065;
    public static final int qmui_config_color_transparent = 2066;
    public static final int qmui_config_color_white = 2067;
    public static final int qmui_drawable_color_list_pressed = 2068;
    public static final int qmui_drawable_color_list_separator = 2069;
    public static final int qmui_group_list_section_header_text_color = 2070;
    public static final int qmui_s_link_color = 2071;
    public static final int qmui_s_list_item_text_color = 2072;
    public static final int qmui_s_switch_text_color = 2073;
    public static final int qmui_s_transparent = 2074;
    public static final int qmui_tab_segment_bottom_line_color = 2075;
    public static final int qmui_tab_segment_text_color = 2076;
    public static final int qmui_topbar_text_color = 2077;
    public static final int radiobutton_themeable_attribute_color = 2078;
    public static final int rainbow_bottom_nav_item_tint_with_accent = 2079;
    public static final int read_bubble_bg = 2080;
    public static final int red_1 = 2081;
    public static final int red_2 = 2082;
    public static final int red_light = 2083;
    public static final int ripple_material_dark = 2084;
    public static final int ripple_material_light = 2085;
    public static final int secondary_text_default_material_dark = 2086;
    public static final int secondary_text_default_material_light = 2087;
    public static final int secondary_text_disabled_material_dark = 2088;
    public static final int secondary_text_disabled_material_light = 2089;
    public static final int story_album_list_bg = 2090;
    public static final int story_pull_new_back = 2091;
    public static final int story_pull_new_dialog_title = 2092;
    public static final int story_read_green = 2093;
    public static final int story_read_is_read = 2094;
    public static final int study_story_album_title_bg_l = 2095;
    public static final int study_story_album_title_bg_s = 2096;
    public static final int study_story_later_bg_color = 2097;
    public static final int study_story_later_button_color = 2098;
    public static final int study_story_later_button_text_color = 2099;
    public static final int style_color = 2100;
    public static final int switch_thumb_disabled_material_dark = 2101;
    public static final int switch_thumb_disabled_material_light = 2102;
    public static final int switch_thumb_material_dark = 2103;
    public static final int switch_thumb_material_light = 2104;
    public static final int switch_thumb_normal_material_dark = 2105;
    public static final int switch_thumb_normal_material_light = 2106;
    public static final int teal_200 = 2107;
    public static final int teal_700 = 2108;
    public static final int test_mtrl_calendar_day = 2109;
    public static final int test_mtrl_calendar_day_selected = 2110;
    public static final int text_grey_translate_40 = 2111;
    public static final int text_main = 2112;
    public static final int text_sub = 2113;
    public static final int toast_progress_color = 2114;
    public static final int toast_text = 2115;
    public static final int tooltip_background_dark = 2116;
    public static final int tooltip_background_light = 2117;
    public static final int transparent = 2118;
    public static final int ucrop_color_active_aspect_ratio = 2119;
    public static final int ucrop_color_active_controls_color = 2120;
    public static final int ucrop_color_black = 2121;
    public static final int ucrop_color_blaze_orange = 2122;
    public static final int ucrop_color_crop_background = 2123;
    public static final int ucrop_color_default_crop_frame = 2124;
    public static final int ucrop_color_default_crop_grid = 2125;
    public static final int ucrop_color_default_dimmed = 2126;
    public static final int ucrop_color_default_logo = 2127;
    public static final int ucrop_color_ebony_clay = 2128;
    public static final int ucrop_color_heather = 2129;
    public static final int ucrop_color_inactive_aspect_ratio = 2130;
    public static final int ucrop_color_inactive_controls_color = 2131;
    public static final int ucrop_color_progress_wheel_line = 2132;
    public static final int ucrop_color_statusbar = 2133;
    public static final int ucrop_color_toolbar = 2134;
    public static final int ucrop_color_toolbar_widget = 2135;
    public static final int ucrop_color_white = 2136;
    public static final int ucrop_color_widget = 2137;
    public static final int ucrop_color_widget_active = 2138;
    public static final int ucrop_color_widget_background = 2139;
    public static final int ucrop_color_widget_rotate_angle = 2140;
    public static final int ucrop_color_widget_rotate_mid_line = 2141;
    public static final int ucrop_color_widget_text = 2142;
    public static final int ucrop_scale_text_view_selector = 2143;
    /**
     * white_F5 (2149) follows white_80 (2148) because letters sort after digits. white_alpha50
     * (2150) follows white_F5 because lowercase sorts after capitals.
     */
    public static final int white = 2144;
    public static final int white_1 = 2145;
    public static final int white_60 = 2146;
    public static final int white_75 = 2147;
    public static final int white_80 = 2148;
    public static final int white_F5 = 2149;
    public static final int white_alpha50 = 2150;
    public static final int yellow = 2151;
    public static final int yellow_1 = 2152;
    public static final int yellow_2 = 2153;
    public static final int yellow_3 = 2154;
    public static final int yellow_4 = 2155;
    public static final int yellow_bg = 2156;
    public static final int yellow_light = 2157;
    public static final int yellow_stroke = 2158;
    /**
     * 2159 is the last color value. No field in R2 holds any value from 2160 to 4431.
     */
    public static final int yellow_white = 2159;
    }
    /**
     * The order of the lines does not follow the values here. The first run, public_dp_600 to
     * public_dp_709, holds 4812 to 4932. The second run, public_dp_262 to public_dp_60, holds 4432
     * to 4811. The two runs meet where public_dp_60 = 4811 sits next to public_dp_600 = 4812. Java
     * puts no meaning on field order, so moving lines changes nothing.
     */
    public static final class dimen {
        /**
         * The number in a name is not the field's value: public_dp_600 holds 4812. Reading the
         * field yields 4812 and nothing else.
         */
        public static final int public_dp_600 = 4812;
        public static final int public_dp_601 = 4813;
        public static final int public_dp_602 = 4814;
        public static final int public_dp_603 = 4815;
        public static final int public_dp_604 = 4816;
        public static final int public_dp_605 = 4817;
        public static final int public_dp_606 = 4818;
        public static final int public_dp_607 = 4819;
        public static final int public_dp_608 = 4820;
        public static final int public_dp_609 = 4821;
        /**
         * Names sort as strings. public_dp_609 is 4821, public_dp_61 is 4822 and public_dp_610 is
         * 4823, so "61" lands between "609" and "610".
         */
        public static final int public_dp_61 = 4822;
        public static final int public_dp_610 = 4823;
        public static final int public_dp_611 = 4824;
        public static final int public_dp_612 = 4825;
        public static final int public_dp_613 = 4826;
        public static final int public_dp_614 = 4827;
        public static final int public_dp_615 = 4828;
        public static final int public_dp_616 = 4829;
        public static final int public_dp_617 = 4830;
        public static final int public_dp_618 = 4831;
        public static final int public_dp_619 = 4832;
        public static final int public_dp_62 = 4833;
        public static final int public_dp_620 = 4834;
        public static final int public_dp_621 = 4835;
        public static final int public_dp_622 = 4836;
        public static final int public_dp_623 = 4837;
        public static final int public_dp_624 = 4838;
        public static final int public_dp_625 = 4839;
        public static final int public_dp_626 = 4840;
        public static final int public_dp_627 = 4841;
        public static final int public_dp_628 = 4842;
        public static final int public_dp_629 = 4843;
        public static final int public_dp_63 = 4844;
        public static final int public_dp_630 = 4845;
        public static final int public_dp_631 = 4846;
        public static final int public_dp_632 = 4847;
        public static final int public_dp_633 = 4848;
        public static final int public_dp_634 = 4849;
        public static final int public_dp_635 = 4850;
        public static final int public_dp_636 = 4851;
        public static final int public_dp_637 = 4852;
        public static final int public_dp_638 = 4853;
        public static final int public_dp_639 = 4854;
        public static final int public_dp_64 = 4855;
        public static final int public_dp_640 = 4856;
        public static final int public_dp_641 = 4857;
        public static final int public_dp_642 = 4858;
        public static final int public_dp_643 = 4859;
        public static final int public_dp_644 = 4860;
        public static final int public_dp_645 = 4861;
        public static final int public_dp_646 = 4862;
        public static final int public_dp_647 = 4863;
        public static final int public_dp_648 = 4864;
        public static final int public_dp_649 = 4865;
        public static final int public_dp_65 = 4866;
        public static final int public_dp_650 = 4867;
        public static final int public_dp_651 = 4868;
        public static final int public_dp_652 = 4869;
        public static final int public_dp_653 = 4870;
        public static final int public_dp_654 = 4871;
        public static final int public_dp_655 = 4872;
        public static final int public_dp_656 = 4873;
        public static final int public_dp_657 = 4874;
        public static final int public_dp_658 = 4875;
        public static final int public_dp_659 = 4876;
        public static final int public_dp_66 = 4877;
        public static final int public_dp_660 = 4878;
        public static final int public_dp_661 = 4879;
        public static final int public_dp_662 = 4880;
        public static final int public_dp_663 = 4881;
        public static final int public_dp_664 = 4882;
        public static final int public_dp_665 = 4883;
        public static final int public_dp_666 = 4884;
        public static final int public_dp_667 = 4885;
        public static final int public_dp_668 = 4886;
        public static final int public_dp_669 = 4887;
        public static final int public_dp_67 = 4888;
        public static final int public_dp_670 = 4889;
        public static final int public_dp_671 = 4890;
        public static final int public_dp_672 = 4891;
        public static final int public_dp_673 = 4892;
        public static final int public_dp_674 = 4893;
        public static final int public_dp_675 = 4894;
        public static final int public_dp_676 = 4895;
        public static final int public_dp_677 = 4896;
        public static final int public_dp_678 = 4897;
        public static final int public_dp_679 = 4898;
        public static final int public_dp_68 = 4899;
        public static final int public_dp_680 = 4900;
        public static final int public_dp_681 = 4901;
        public static final int public_dp_682 = 4902;
        public static final int public_dp_683 = 4903;
        public static final int public_dp_684 = 4904;
        public static final int public_dp_685 = 4905;
        public static final int public_dp_686 = 4906;
        public static final int public_dp_687 = 4907;
        public static final int public_dp_688 = 4908;
        public static final int public_dp_689 = 4909;
        public static final int public_dp_69 = 4910;
        public static final int public_dp_690 = 4911;
        public static final int public_dp_691 = 4912;
        public static final int public_dp_692 = 4913;
        public static final int public_dp_693 = 4914;
        public static final int public_dp_694 = 4915;
        public static final int public_dp_695 = 4916;
        public static final int public_dp_696 = 4917;
        public static final int public_dp_697 = 4918;
        public static final int public_dp_698 = 4919;
        public static final int public_dp_699 = 4920;
        /**
         * public_dp_7 (4921) sits between public_dp_699 (4920) and public_dp_70 (4922). A name
         * that is a prefix of another sorts before it.
         */
        public static final int public_dp_7 = 4921;
        public static final int public_dp_70 = 4922;
        public static final int public_dp_700 = 4923;
        public static final int public_dp_701 = 4924;
        public static final int public_dp_702 = 4925;
        public static final int public_dp_703 = 4926;
        public static final int public_dp_704 = 4927;
        public static final int public_dp_705 = 4928;
        public static final int public_dp_706 = 4929;
        public static final int public_dp_707 = 4930;
        public static final int public_dp_708 = 4931;
        /**
         * 4932 ends the first run and is the highest public_dp_ value. The fields that follow this
         * run start lower again.
         */
        public static final int public_dp_709 = 4932;
        /**
         * This run starts at 4432, the smallest dimen value. Its 380 fields fill 4432 through 4811
         * one apart.
         */
        public static final int public_dp_262 = 4432;
        public static final int public_dp_263 = 4433;
        public static final int public_dp_264 = 4434;
        public static final int public_dp_265 = 4435;
        public static final int public_dp_266 = 4436;
        public static final int public_dp_267 = 4437;
        public static final int public_dp_268 = 4438;
        public static final int public_dp_269 = 4439;
        public static final int public_dp_27 = 4440;
        public static final int public_dp_270 = 4441;
        public static final int public_dp_271 = 4442;
        public static final int public_dp_272 = 4443;
        public static final int public_dp_273 = 4444;
        public static final int public_dp_274 = 4445;
        public static final int public_dp_275 = 4446;
        public static final int public_dp_276 = 4447;
        public static final int public_dp_277 = 4448;
        public static final int public_dp_278 = 4449;
        public static final int public_dp_279 = 4450;
        public static final int public_dp_28 = 4451;
        public static final int public_dp_280 = 4452;
        public static final int public_dp_281 = 4453;
        public static final int public_dp_282 = 4454;
        public static final int public_dp_283 = 4455;
        public static final int public_dp_284 = 4456;
        public static final int public_dp_285 = 4457;
        public static final int public_dp_286 = 4458;
        public static final int public_dp_287 = 4459;
        public static final int public_dp_288 = 4460;
        public static final int public_dp_289 = 4461;
        public static final int public_dp_29 = 4462;
        public static final int public_dp_290 = 4463;
        public static final int public_dp_291 = 4464;
        public static final int public_dp_292 = 4465;
        public static final int public_dp_293 = 4466;
        public static final int public_dp_294 = 4467;
        public static final int public_dp_295 = 4468;
        public static final int public_dp_296 = 4469;
        public static final int public_dp_297 = 4470;
        public static final int public_dp_298 = 4471;
        public static final int public_dp_299 = 4472;
        /**
         * '_' sorts after every digit, so public_dp_2_5 (4473) follows public_dp_299 (4472) and
         * comes before public_dp_3 (4474).
         */
        public static final int public_dp_2_5 = 4473;
        public static final int public_dp_3 = 4474;
        public static final int public_dp_30 = 4475;
        public static final int public_dp_300 = 4476;
        public static final int public_dp_301 = 4477;
        public static final int public_dp_302 = 4478;
        public static final int public_dp_303 = 4479;
        public static final int public_dp_304 = 4480;
        public static final int public_dp_305 = 4481;
        public static final int public_dp_306 = 4482;
        public static final int public_dp_307 = 4483;
        public static final int public_dp_308 = 4484;
        public static final int public_dp_309 = 4485;
        public static final int public_dp_31 = 4486;
        public static final int public_dp_310 = 4487;
        public static final int public_dp_311 = 4488;
        public static final int public_dp_312 = 4489;
        public static final int public_dp_313 = 4490;
        public static final int public_dp_314 = 4491;
        public static final int public_dp_315 = 4492;
        public static final int public_dp_316 = 4493;
        public static final int public_dp_317 = 4494;
        public static final int public_dp_318 = 4495;
        public static final int public_dp_319 = 4496;
        public static final int public_dp_32 = 4497;
        public static final int public_dp_320 = 4498;
        public static final int public_dp_321 = 4499;
        public static final int public_dp_322 = 4500;
        public static final int public_dp_323 = 4501;
        public static final int public_dp_324 = 4502;
        public static final int public_dp_325 = 4503;
        public static final int public_dp_326 = 4504;
        public static final int public_dp_327 = 4505;
        public static final int public_dp_328 = 4506;
        public static final int public_dp_329 = 4507;
        /**
         * public_dp_32_follow (4508) falls between public_dp_329 (4507) and public_dp_33 (4509) by
         * the same rule. A suffix after an underscore places a name after every name that
         * continues with digits.
         */
        public static final int public_dp_32_follow = 4508;
        public static final int public_dp_33 = 4509;
        public static final int public_dp_330 = 4510;
        public static final int public_dp_331 = 4511;
        public static final int public_dp_332 = 4512;
        public static final int public_dp_333 = 4513;
        public static final int public_dp_334 = 4514;
        public static final int public_dp_335 = 4515;
        public static final int public_dp_336 = 4516;
        public static final int public_dp_337 = 4517;
        public static final int public_dp_338 = 4518;
        public static final int public_dp_339 = 4519;
        public static final int public_dp_34 = 4520;
        public static final int public_dp_340 = 4521;
        public static final int public_dp_341 = 4522;
        public static final int public_dp_342 = 4523;
        public static final int public_dp_343 = 4524;
        public static final int public_dp_344 = 4525;
        public static final int public_dp_345 = 4526;
        public static final int public_dp_346 = 4527;
        public static final int public_dp_347 = 4528;
        public static final int public_dp_348 = 4529;
        public static final int public_dp_349 = 4530;
        public static final int public_dp_35 = 4531;
        public static final int public_dp_350 = 4532;
        public static final int public_dp_351 = 4533;
        public static final int public_dp_352 = 4534;
        public static final int public_dp_353 = 4535;
        public static final int public_dp_354 = 4536;
        public static final int public_dp_355 = 4537;
        public static final int public_dp_356 = 4538;
        public static final int public_dp_357 = 4539;
        public static final int public_dp_358 = 4540;
        public static final int public_dp_359 = 4541;
        public static final int public_dp_36 = 4542;
        public static final int public_dp_360 = 4543;
        public static final int public_dp_361 = 4544;
        public static final int public_dp_362 = 4545;
        public static final int public_dp_363 = 4546;
        public static final int public_dp_364 = 4547;
        public static final int public_dp_365 = 4548;
        public static final int public_dp_366 = 4549;
        public static final int public_dp_367 = 4550;
        public static final int public_dp_368 = 4551;
        public static final int public_dp_369 = 4552;
        public static final int public_dp_37 = 4553;
        public static final int public_dp_370 = 4554;
        public static final int public_dp_371 = 4555;
        public static final int public_dp_372 = 4556;
        public static final int public_dp_373 = 4557;
        public static final int public_dp_374 = 4558;
        public static final int public_dp_375 = 4559;
        public static final int public_dp_376 = 4560;
        public static final int public_dp_377 = 4561;
        public static final int public_dp_378 = 4562;
        public static final int public_dp_379 = 4563;
        public static final int public_dp_38 = 4564;
        public static final int public_dp_380 = 4565;
        public static final int public_dp_381 = 4566;
        public static final int public_dp_382 = 4567;
        public static final int public_dp_383 = 4568;
        public static final int public_dp_384 = 4569;
        public static final int public_dp_385 = 4570;
        public static final int public_dp_386 = 4571;
        public static final int public_dp_387 = 4572;
        public static final int public_dp_388 = 4573;
        public static final int public_dp_389 = 4574;
        public static final int public_dp_39 = 4575;
        public static final int public_dp_390 = 4576;
        public static final int public_dp_391 = 4577;
        public static final int public_dp_392 = 4578;
        public static final int public_dp_393 = 4579;
        public static final int public_dp_394 = 4580;
        public static final int public_dp_395 = 4581;
        public static final int public_dp_396 = 4582;
        public static final int public_dp_397 = 4583;
        public static final int public_dp_398 = 4584;
        public static final int public_dp_399 = 4585;
        /**
         * public_dp_3_5 (4586) follows public_dp_399 (4585) and comes before public_dp_4 (4587).
         * Each one-digit name then sits just before its two-digit names, as public_dp_40 at 4588
         * shows.
         */
        public static final int public_dp_3_5 = 4586;
        public static final int public_dp_4 = 4587;
        public static final int public_dp_40 = 4588;
        public static final int public_dp_400 = 4589;
        public static final int public_dp_401 = 4590;
        public static final int public_dp_402 = 4591;
        public static final int public_dp_403 = 4592;
        public static final int public_dp_404 = 4593;
        public static final int public_dp_405 = 4594;
        public static final int public_dp_406 = 4595;
        public static final int public_dp_407 = 4596;
        public static final int public_dp_408 = 4597;
        public static final int public_dp_409 = 4598;
        public static final int public_dp_41 = 4599;
        public static final int public_dp_410 = 4600;
        public static final int public_dp_411 = 4601;
        public static final int public_dp_412 = 4602;
        public static final int public_dp_413 = 4603;
        public static final int public_dp_414 = 4604;
        public static final int public_dp_415 = 4605;
        public static final int public_dp_416 = 4606;
        public static final int public_dp_417 = 4607;
        public static final int public_dp_418 = 4608;
        public static final int public_dp_419 = 4609;
        public static final int public_dp_42 = 4610;
        public static final int public_dp_420 = 4611;
        public static final int public_dp_421 = 4612;
        public static final int public_dp_422 = 4613;
        public static final int public_dp_423 = 4614;
        public static final int public_dp_424 = 4615;
        public static final int public_dp_425 = 4616;
        public static final int public_dp_426 = 4617;
        public static final int public_dp_427 = 4618;
        public static final int public_dp_428 = 4619;
        public static final int public_dp_429 = 4620;
        public static final int public_dp_43 = 4621;
        public static final int public_dp_430 = 4622;
        public static final int public_dp_431 = 4623;
        public static final int public_dp_432 = 4624;
        public static final int public_dp_433 = 4625;
        public static final int public_dp_434 = 4626;
        public static final int public_dp_435 = 4627;
        public static final int public_dp_436 = 4628;
        public static final int public_dp_437 = 4629;
        public static final int public_dp_438 = 4630;
        public static final int public_dp_439 = 4631;
        public static final int public_dp_44 = 4632;
        public static final int public_dp_440 = 4633;
        public static final int public_dp_441 = 4634;
        public static final int public_dp_442 = 4635;
        public static final int public_dp_443 = 4636;
        public static final int public_dp_444 = 4637;
        public static final int public_dp_445 = 4638;
        public static final int public_dp_446 = 4639;
        public static final int public_dp_447 = 4640;
        public static final int public_dp_448 = 4641;
        public static final int public_dp_449 = 4642;
        public static final int public_dp_45 = 4643;
        public static final int public_dp_450 = 4644;
        public static final int public_dp_451 = 4645;
        public static final int public_dp_452 = 4646;
        public static final int public_dp_453 = 4647;
        public static final int public_dp_454 = 4648;
        public static final int public_dp_455 = 4649;
        public static final int public_dp_456 = 4650;
        public static final int public_dp_457 = 4651;
        public static final int public_dp_458 = 4652;
        public static final int public_dp_459 = 4653;
        public static final int public_dp_46 = 4654;
        public static final int public_dp_460 = 4655;
        public static final int public_dp_461 = 4656;
        public static final int public_dp_462 = 4657;
        public static final int public_dp_463 = 4658;
        public static final int public_dp_464 = 4659;
        public static final int public_dp_465 = 4660;
        public static final int public_dp_466 = 4661;
        public static final int public_dp_467 = 4662;
        public static final int public_dp_468 = 4663;
        public static final int public_dp_469 = 4664;
        public static final int public_dp_47 = 4665;
        public static final int public_dp_470 = 4666;
        public static final int public_dp_471 = 4667;
        public static final int public_dp_472 = 4668;
        public static final int public_dp_473 = 4669;
        public static final int public_dp_474 = 4670;
        public static final int public_dp_475 = 4671;
        public static final int public_dp_476 = 4672;
        public static final int public_dp_477 = 4673;
        public static final int public_dp_478 = 4674;
        public static final int public_dp_479 = 4675;
        public static final int public_dp_48 = 4676;
        public static final int public_dp_480 = 4677;
        public static final int public_dp_481 = 4678;
        public static final int public_dp_482 = 4679;
        public static final int public_dp_483 = 4680;
        public static final int public_dp_484 = 4681;
        public static final int public_dp_485 = 4682;
        public static final int public_dp_486 = 4683;
        public static final int public_dp_487 = 4684;
        public static final int public_dp_488 = 4685;
        public static final int public_dp_489 = 4686;
        public static final int public_dp_49 = 4687;
        public static final int public_dp_490 = 4688;
        public static final int public_dp_491 = 4689;
        public static final int public_dp_492 = 4690;
        public static final int public_dp_493 = 4691;
        public static final int public_dp_494 = 4692;
        public static final int public_dp_495 = 4693;
        public static final int public_dp_496 = 4694;
        public static final int public_dp_497 = 4695;
        public static final int public_dp_498 = 4696;
        public static final int public_dp_499 = 4697;
        public static final int public_dp_4_5 = 4698;
        public static final int public_dp_5 = 4699;
        public static final int public_dp_50 = 4700;
        public static final int public_dp_500 = 4701;
        public static final int public_dp_501 = 4702;
        public static final int public_dp_502 = 4703;
        public static final int public_dp_503 = 4704;
        public static final int public_dp_504 = 4705;
        public static final int public_dp_505 = 4706;
        public static final int public_dp_506 = 4707;
        public static final int public_dp_507 = 4708;
        public static final int public_dp_508 = 4709;
        public static final int public_dp_509 = 4710;
        public static final int public_dp_51 = 4711;
        public static final int public_dp_510 = 4712;
        public static final int public_dp_511 = 4713;
        public static final int public_dp_512 = 4714;
        public static final int public_dp_513 = 4715;
        public static final int public_dp_514 = 4716;
        public static final int public_dp_515 = 4717;
        public static final int public_dp_516 = 4718;
        public static final int public_dp_517 = 4719;
        public static final int public_dp_518 = 4720;
        public static final int public_dp_519 = 4721;
        public static final int public_dp_52 = 4722;
        public static final int public_dp_520 = 4723;
        public static final int public_dp_521 = 4724;
        public static final int public_dp_522 = 4725;
        public static final int public_dp_523 = 4726;
        public static final int public_dp_524 = 4727;
        public static final int public_dp_525 = 4728;
        public static final int public_dp_526 = 4729;
        public static final int public_dp_527 = 4730;
        public static final int public_dp_528 = 4731;
        public static final int public_dp_529 = 4732;
        public static final int public_dp_53 = 4733;
        public static final int public_dp_530 = 4734;
        public static final int public_dp_531 = 4735;
        public static final int public_dp_532 = 4736;
        public static final int public_dp_533 = 4737;
        public static final int public_dp_534 = 4738;
        public static final int public_dp_535 = 4739;
        public static final int public_dp_536 = 4740;
        public static final int public_dp_537 = 4741;
        public static final int public_dp_538 = 4742;
        public static final int public_dp_539 = 4743;
        public static final int public_dp_54 = 4744;
        public static final int public_dp_540 = 4745;
        public static final int public_dp_541 = 4746;
        public static final int public_dp_542 = 4747;
        public static final int public_dp_543 = 4748;
        public static final int public_dp_544 = 4749;
        public static final int public_dp_545 = 4750;
        public static final int public_dp_546 = 4751;
        public static final int public_dp_547 = 4752;
        public static final int public_dp_548 = 4753;
        public static final int public_dp_549 = 4754;
        public static final int public_dp_55 = 4755;
        public static final int public_dp_550 = 4756;
        public static final int public_dp_551 = 4757;
        public static final int public_dp_552 = 4758;
        public static final int public_dp_553 = 4759;
        public static final int public_dp_554 = 4760;
        public static final int public_dp_555 = 4761;
        public static final int public_dp_556 = 4762;
        public static final int public_dp_557 = 4763;
        public static final int public_dp_558 = 4764;
        public static final int public_dp_559 = 4765;
        public static final int public_dp_56 = 4766;
        public static final int public_dp_560 = 4767;
        public static final int public_dp_561 = 4768;
        public static final int public_dp_562 = 4769;
        public static final int public_dp_563 = 4770;
        public static final int public_dp_564 = 4771;
        public static final int public_dp_565 = 4772;
        public static final int public_dp_566 = 4773;
        public static final int public_dp_567 = 4774;
        public static final int public_dp_568 = 4775;
        public static final int public_dp_569 = 4776;
        public static final int public_dp_57 = 4777;
        public static final int public_dp_570 = 4778;
        public static final int public_dp_571 = 4779;
        public static final int public_dp_572 = 4780;
        public static final int public_dp_573 = 4781;
        public static final int public_dp_574 = 4782;
        public static final int public_dp_575 = 4783;
        public static final int public_dp_576 = 4784;
        public static final int public_dp_577 = 4785;
        public static final int public_dp_578 = 4786;
        public static final int public_dp_579 = 4787;
        public static final int public_dp_58 = 4788;
        public static final int public_dp_580 = 4789;
        public static final int public_dp_581 = 4790;
        public static final int public_dp_582 = 4791;
        public static final int public_dp_583 = 4792;
        public static final int public_dp_584 = 4793;
        public static final int public_dp_585 = 4794;
        public static final int public_dp_586 = 4795;
        public static final int public_dp_587 = 4796;
        public static final int public_dp_588 = 4797;
        public static final int public_dp_589 = 4798;
        public static final int public_dp_59 = 4799;
        public static final int public_dp_590 = 4800;
        public static final int public_dp_591 = 4801;
        public static final int public_dp_592 = 4802;
        public static final int public_dp_593 = 4803;
        public static final int public_dp_594 = 4804;
        public static final int public_dp_595 = 4805;
        public static final int public_dp_596 = 4806;
        public static final int public_dp_597 = 4807;
        public static final int public_dp_598 = 4808;
        public static final int public_dp_599 = 4809;
        public static final int public_dp_6 = 4810;
        /**
         * 4811 closes the second run one below public_dp_600. Together the two runs fill 4432
         * through 4932, 501 values, with none skipped.
         */
        public static final int public_dp_60 = 4811;
    /**
     * The remaining 54 dimen fields run from 5426 to 5479 without a break. No dimen field holds a
     * value from 4933 to 5425.
     */
    public static final int qmui_tab_sign_count_view_minSize = 5426;
    public static final int qmui_tab_sign_count_view_minSize_with_text = 5427;
    public static final int qmui_tips_point_size = 5428;
    /**
     * sp_14 holds 5429, not 14. As with the public_dp_ names, the digits are only part of the
     * name.
     */
    public static final int sp_14 = 5429;
    public static final int subtitle_corner_radius = 5430;
    public static final int subtitle_outline_width = 5431;
    public static final int subtitle_shadow_offset = 5432;
    public static final int subtitle_shadow_radius = 5433;
    public static final int test_mtrl_calendar_day_cornerSize = 5434;
    public static final int text_size_body_1 = 5435;
    public static final int text_size_body_2 = 5436;
    public static final int text_size_body_3 = 5437;
    public static final int text_size_body_middle = 5438;
    public static final int text_size_button = 5439;
    /**
     * text_size_headline (5440) comes before text_size_headline2 (5441), and text_size_large
     * (5442) before text_size_large1 (5443), because a shorter name sorts first.
     */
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
    public static final int ucrop_width_middle_wheel_progress_line = 5479;
    }
    /**
     * The capitalised names, BOTTOM_END through UP, take 6420 to 6442. The lowercase
     * accessibility_ names start at 6443, because capitals sort first.
     */
    public static final class id {
		public static final int BOTTOM_END = 6420;
		public static final int BOTTOM_START = 6421;
		/**
		 * BOTTOM_START (6421) comes before Backward (6422) because 'O' sorts before 'a'. The order
		 * is by character code, not alphabetical regardless of case.
		 */
		public static final int Backward = 6422;
		public static final int BaseQuickAdapter_databinding_support = 6423;
		public static final int BaseQuickAdapter_dragging_support = 6424;
		public static final int BaseQuickAdapter_swiping_support = 6425;
		public static final int BaseQuickAdapter_viewholder_support = 6426;
		public static final int CENTER = 6427;
		public static final int CLICK = 6428;
		public static final int Clear = 6429;
		public static final int DOWN = 6430;
		public static final int FixedBehind = 6431;
		public static final int FixedFront = 6432;
		public static final int Forward = 6433;
		public static final int LEFT = 6434;
		public static final int LottieAnimationView = 6435;
		public static final int MatchLayout = 6436;
		public static final int RIGHT = 6437;
		public static final int Scale = 6438;
		public static final int TOP_END = 6439;
		public static final int TOP_START = 6440;
		public static final int Translate = 6441;
		public static final int UP = 6442;
		public static final int accessibility_action_clickable_span = 6443;
		public static final int accessibility_custom_action_0 = 6444;
		public static final int accessibility_custom_action_1 = 6445;
		/**
		 * The ids that the ButterKnife annotations of base/ name. Their piece of this class is not in the
		 * tree; these take free numbers in its gap (6446-7675). Only the annotations read them: the
		 * _ViewBinding classes bind through R.id.
		 */
		public static final int common_cl = 6446;
		public static final int common_iv_end = 6447;
		public static final int common_iv_start = 6448;
		/**
		 * common_reyclerview must be written exactly as spelled here. Any other spelling names no
		 * field, and code using it fails to compile.
		 */
		public static final int common_reyclerview = 6449;
		public static final int common_toolbar = 6450;
		public static final int common_tv_continue = 6451;
		public static final int common_tv_readagent = 6452;
		public static final int intro_last = 6453;
		public static final int intro_next = 6454;
		public static final int intro_viewpager = 6455;
		public static final int jojo_toolbar = 6456;
		public static final int ll_view = 6457;
    }
    /**
     * The class named integer does not clash with java.lang.Integer, since Java is case-sensitive.
     * Its 27 constants run 7676 through 7702, and layout begins at 7703.
     */
    public static final class integer {
		public static final int abc_config_activityDefaultDur = 7676;
		public static final int abc_config_activityShortDur = 7677;
		public static final int abc_max_action_buttons = 7678;
		public static final int animation_default_duration = 7679;
		public static final int app_bar_elevation_anim_duration = 7680;
		public static final int bottom_sheet_slide_duration = 7681;
		public static final int cancel_button_image_alpha = 7682;
		public static final int config_navAnimTime = 7683;
		public static final int config_tooltipAnimTime = 7684;
		public static final int design_snackbar_text_max_lines = 7685;
		public static final int design_tab_indicator_anim_duration_ms = 7686;
		public static final int hide_password_duration = 7687;
		public static final int lce_content_view_show_animation_time = 7688;
		public static final int lce_error_view_show_animation_time = 7689;
		public static final int mtrl_badge_max_character_count = 7690;
		public static final int mtrl_btn_anim_delay_ms = 7691;
		/**
		 * The _ms and _duration endings belong to the name only. This field holds 7692, one above
		 * mtrl_btn_anim_delay_ms at 7691, which is its place in the sorted sequence.
		 */
		public static final int mtrl_btn_anim_duration_ms = 7692;
		public static final int mtrl_calendar_header_orientation = 7693;
		public static final int mtrl_calendar_selection_text_lines = 7694;
		public static final int mtrl_calendar_year_selector_span = 7695;
		public static final int mtrl_card_anim_delay_ms = 7696;
		public static final int mtrl_card_anim_duration_ms = 7697;
		public static final int mtrl_chip_anim_duration = 7698;
		public static final int mtrl_tab_indicator_anim_duration_ms = 7699;
		public static final int show_password_duration = 7700;
		public static final int status_bar_notification_info_maxnum = 7701;
		public static final int ucrop_progress_loading_anim_time = 7702;
    }
    /**
     * Holds 361 constants, 7703 through 8063, with none skipped. menu carries on at 8064.
     */
    public static final class layout {
		public static final int abc_action_bar_title_item = 7703;
		public static final int abc_action_bar_up_container = 7704;
		public static final int abc_action_bar_view_list_nav_layout = 7705;
		public static final int abc_action_menu_item_layout = 7706;
		public static final int abc_action_menu_layout = 7707;
		public static final int abc_action_mode_bar = 7708;
		public static final int abc_action_mode_close_item_material = 7709;
		public static final int abc_activity_chooser_view = 7710;
		public static final int abc_activity_chooser_view_list_item = 7711;
		public static final int abc_alert_dialog_button_bar_material = 7712;
		public static final int abc_alert_dialog_material = 7713;
		public static final int abc_alert_dialog_title_material = 7714;
		public static final int abc_cascading_menu_item_layout = 7715;
		public static final int abc_dialog_title_material = 7716;
		public static final int abc_expanded_menu_layout = 7717;
		public static final int abc_list_menu_item_checkbox = 7718;
		public static final int abc_list_menu_item_icon = 7719;
		public static final int abc_list_menu_item_layout = 7720;
		public static final int abc_list_menu_item_radio = 7721;
		public static final int abc_popup_menu_header_item_layout = 7722;
		public static final int abc_popup_menu_item_layout = 7723;
		public static final int abc_screen_content_include = 7724;
		public static final int abc_screen_simple = 7725;
		public static final int abc_screen_simple_overlay_action_mode = 7726;
		public static final int abc_screen_toolbar = 7727;
		public static final int abc_search_dropdown_item_icons_2line = 7728;
		public static final int abc_search_view = 7729;
		public static final int abc_select_dialog_material = 7730;
		public static final int abc_tooltip = 7731;
		public static final int activity_account = 7732;
		public static final int activity_account_info = 7733;
		public static final int activity_auth_login = 7734;
		public static final int activity_auth_web = 7735;
		public static final int activity_capture_edit = 7736;
		public static final int activity_capture_start = 7737;
		public static final int activity_commit_details = 7738;
		public static final int activity_commit_result = 7739;
		public static final int activity_editinfo = 7740;
		public static final int activity_enviroment_switch = 7741;
		public static final int activity_environment_switcher = 7742;
		public static final int activity_permission_manage = 7743;
		public static final int activity_permission_overview = 7744;
		public static final int activity_permission_request = 7745;
		public static final int activity_phtos = 7746;
		public static final int activity_picker_crop = 7747;
		public static final int activity_picker_crop2 = 7748;
		public static final int activity_submit = 7749;
		public static final int activity_upload = 7750;
		public static final int app_component_study_item_video_slice = 7751;
		public static final int app_component_study_video_slice_outside_setting_view = 7752;
		public static final int app_component_study_video_slice_player = 7753;
		public static final int app_step_17_answer_item_image_l2 = 7754;
		public static final int app_step_17_item_answer = 7755;
		public static final int app_step_17_item_answer_image = 7756;
		public static final int base_video_player_control_view = 7757;
		public static final int base_video_player_cover_view = 7758;
		public static final int base_video_player_exo_surface = 7759;
		public static final int base_video_player_exo_texture = 7760;
		public static final int base_video_player_loading_view = 7761;
		public static final int bridge_camera_dialog = 7762;
		public static final int bridge_camera_view = 7763;
		public static final int bridge_camera_view_landscape = 7764;
		public static final int bridge_camera_view_portrait = 7765;
		public static final int bridge_crop_view = 7766;
		public static final int bridge_crop_view_landscape = 7767;
		public static final int bridge_crop_view_portrait = 7768;
		public static final int brvah_quick_view_load_more = 7769;
		/**
		 * commmon_study_correct_animator_view (7770) sorts before common_configurable_map_view
		 * (7771), because the fifth characters are 'm' and 'o'. It has to be written with exactly
		 * these letters wherever it is used.
		 */
		public static final int commmon_study_correct_animator_view = 7770;
		public static final int common_configurable_map_view = 7771;
		public static final int common_dialog_jojo_custom = 7772;
		public static final int common_dialog_jojo_loading = 7773;
		public static final int common_dialog_jojo_single_svga = 7774;
		public static final int common_dialog_share = 7775;
		public static final int common_dialog_svga = 7776;
		public static final int common_explain_video_end_again = 7777;
		public static final int common_explain_video_end_buttons_center = 7778;
		public static final int common_eye_protect_activity_eye_protect_tips = 7779;
		public static final int common_eye_protect_view_protect_tips = 7780;
		public static final int common_fragment_base_lce = 7781;
		public static final int common_item_recycler_star = 7782;
		public static final int common_item_star = 7783;
		public static final int common_item_star_four = 7784;
		public static final int common_item_star_second = 7785;
		public static final int common_item_star_third = 7786;
		public static final int common_layout_empty = 7787;
		public static final int common_layout_error = 7788;
		public static final int common_layout_gallery = 7789;
		public static final int common_layout_gallery_item = 7790;
		public static final int common_layout_loading = 7791;
		public static final int common_layout_refresh_head = 7792;
		public static final int common_lesson_end_property_view = 7793;
		public static final int common_lesson_end_view = 7794;
		public static final int common_living_layout = 7795;
		public static final int common_mind_answer_detail = 7796;
		public static final int common_permission_acvivity_dialog = 7797;
		public static final int common_study_activity_endplay = 7798;
		public static final int common_study_answer_result_view = 7799;
		public static final int common_study_dialog_keyboard_input = 7800;
		public static final int common_study_end_answer_view = 7801;
		public static final int common_study_end_button_view = 7802;
		public static final int common_study_end_continuous_right_view = 7803;
		public static final int common_study_end_count_info_num = 7804;
		public static final int common_study_end_count_num = 7805;
		public static final int common_study_end_count_num_first = 7806;
		public static final int common_study_end_eliminate_wrong_view = 7807;
		public static final int common_study_end_energy_stone_count_view = 7808;
		public static final int common_study_end_energy_stone_view = 7809;
		public static final int common_study_end_rank_view = 7810;
		public static final int common_study_end_read_paper_view = 7811;
		public static final int common_study_end_read_view = 7812;
		public static final int common_study_end_svga_view = 7813;
		public static final int common_study_end_transition = 7814;
		public static final int common_study_explain_dialog = 7815;
		public static final int common_study_fragment_end = 7816;
		public static final int common_study_fragment_endplay = 7817;
		public static final int common_study_fragment_intro = 7818;
		public static final int common_study_fragment_intro_index = 7819;
		public static final int common_study_fragment_startplay = 7820;
		public static final int common_study_gap_item_answer = 7821;
		public static final int common_study_lib_read_control_view = 7822;
		public static final int common_study_record_mark_view = 7823;
		public static final int common_study_record_view = 7824;
		public static final int common_study_video_dialog = 7825;
		public static final int common_study_video_pause_item_record = 7826;
		public static final int common_study_video_pause_record_header = 7827;
		public static final int common_study_video_pause_view_image = 7828;
		public static final int common_study_video_pause_view_record = 7829;
		public static final int common_study_video_step_dialog = 7830;
		public static final int common_study_view_end = 7831;
		public static final int common_study_view_ligature_image = 7832;
		public static final int common_study_view_ligature_text = 7833;
		public static final int common_study_view_wrong_cleared = 7834;
		public static final int common_study_wrong_answer_item = 7835;
		public static final int common_study_wrong_answer_view = 7836;
		public static final int common_testing_end_view = 7837;
		public static final int common_testing_fragment_end = 7838;
		public static final int common_toast_layout = 7839;
		public static final int common_view_binder_permission_toast = 7840;
		public static final int common_view_permission_toast = 7841;
		public static final int common_view_sub_item_error = 7842;
		public static final int common_view_sub_item_loading = 7843;
		public static final int common_viewpager_defult_tab_layout = 7844;
		public static final int course_dialog_qrcode = 7845;
		/**
		 * layout.custom_dialog (7846) and style.custom_dialog2 (10279) sit in different nested
		 * classes. Each is reached through its own class name, so they never collide.
		 */
		public static final int custom_dialog = 7846;
		public static final int design_bottom_navigation_item = 7847;
		public static final int design_bottom_sheet_dialog = 7848;
		public static final int design_layout_snackbar = 7849;
		public static final int design_layout_snackbar_include = 7850;
		public static final int design_layout_tab_icon = 7851;
		public static final int design_layout_tab_text = 7852;
		public static final int design_menu_item_action_area = 7853;
		public static final int design_navigation_item = 7854;
		public static final int design_navigation_item_header = 7855;
		public static final int design_navigation_item_separator = 7856;
		public static final int design_navigation_item_subheader = 7857;
		public static final int design_navigation_menu = 7858;
		public static final int design_navigation_menu_item = 7859;
		public static final int design_text_input_end_icon = 7860;
		public static final int design_text_input_password_icon = 7861;
		public static final int design_text_input_start_icon = 7862;
		public static final int dialog_base = 7863;
		/**
		 * layout.dialog_loading holds 7864 and string.dialog_loading holds 8271. The same simple
		 * name can exist in two nested classes, and the class qualifier decides which number a
		 * reference gets.
		 */
		public static final int dialog_loading = 7864;
		public static final int dialog_permission_tips = 7865;
		public static final int dialog_submit_succeed = 7866;
		public static final int dialog_tips = 7867;
		public static final int dialog_upload_succeed = 7868;
		public static final int floating_view_examine = 7869;
		public static final int fragment_switcher = 7870;
		public static final int homework_choose_max = 7871;
		public static final int include_pickerview_topbar = 7872;
		public static final int item_gray_test = 7873;
		public static final int item_production = 7874;
		public static final int item_study_end_energy_stone_view = 7875;
		public static final int item_theme_value_chip = 7876;
		public static final int item_universal_error_type_unified_feature = 7877;
		public static final int layout_basepickerview = 7878;
		public static final int layout_camera_demo = 7879;
		public static final int layout_camera_glsurfaceview = 7880;
		public static final int layout_camera_view = 7881;
		public static final int layout_commit_details_item = 7882;
		public static final int layout_commit_result_item = 7883;
		public static final int layout_face_camera_view = 7884;
		public static final int layout_facegame_uploading = 7885;
		public static final int layout_msc_recognize = 7886;
		public static final int layout_page_mode = 7887;
		public static final int layout_photos_item = 7888;
		public static final int layout_upload_item = 7889;
		public static final int list_item_empty = 7890;
		public static final int list_item_feature_permission = 7891;
		public static final int list_item_feature_permission_header = 7892;
		public static final int list_item_overview = 7893;
		public static final int md_dialog_base = 7894;
		public static final int md_dialog_stub_message = 7895;
		public static final int md_dialog_stub_recyclerview = 7896;
		public static final int md_dialog_stub_scrollview = 7897;
		public static final int md_listitem = 7898;
		public static final int md_listitem_multichoice = 7899;
		public static final int md_listitem_singlechoice = 7900;
		public static final int mtrl_alert_dialog = 7901;
		public static final int mtrl_alert_dialog_actions = 7902;
		public static final int mtrl_alert_dialog_title = 7903;
		public static final int mtrl_alert_select_dialog_item = 7904;
		public static final int mtrl_alert_select_dialog_multichoice = 7905;
		public static final int mtrl_alert_select_dialog_singlechoice = 7906;
		public static final int mtrl_calendar_day = 7907;
		public static final int mtrl_calendar_day_of_week = 7908;
		public static final int mtrl_calendar_days_of_week = 7909;
		public static final int mtrl_calendar_horizontal = 7910;
		public static final int mtrl_calendar_month = 7911;
		public static final int mtrl_calendar_month_labeled = 7912;
		public static final int mtrl_calendar_month_navigation = 7913;
		public static final int mtrl_calendar_months = 7914;
		public static final int mtrl_calendar_vertical = 7915;
		public static final int mtrl_calendar_year = 7916;
		public static final int mtrl_layout_snackbar = 7917;
		public static final int mtrl_layout_snackbar_include = 7918;
		public static final int mtrl_picker_actions = 7919;
		public static final int mtrl_picker_dialog = 7920;
		public static final int mtrl_picker_fullscreen = 7921;
		public static final int mtrl_picker_header_dialog = 7922;
		public static final int mtrl_picker_header_fullscreen = 7923;
		public static final int mtrl_picker_header_selection_text = 7924;
		public static final int mtrl_picker_header_title_text = 7925;
		public static final int mtrl_picker_header_toggle = 7926;
		public static final int mtrl_picker_text_input_date = 7927;
		public static final int mtrl_picker_text_input_date_range = 7928;
		public static final int notification_action = 7929;
		public static final int notification_action_tombstone = 7930;
		public static final int notification_media_action = 7931;
		public static final int notification_media_cancel_action = 7932;
		public static final int notification_template_big_media = 7933;
		public static final int notification_template_big_media_custom = 7934;
		public static final int notification_template_big_media_narrow = 7935;
		public static final int notification_template_big_media_narrow_custom = 7936;
		public static final int notification_template_custom_big = 7937;
		public static final int notification_template_icon_group = 7938;
		public static final int notification_template_lines = 7939;
		public static final int notification_template_lines_media = 7940;
		public static final int notification_template_media = 7941;
		public static final int notification_template_media_custom = 7942;
		public static final int notification_template_part_chronometer = 7943;
		public static final int notification_template_part_time = 7944;
		public static final int pager_navigator_layout = 7945;
		public static final int pager_navigator_layout_no_scroll = 7946;
		public static final int picker_activity_crop = 7947;
		public static final int picker_activity_crop_cover = 7948;
		public static final int picker_activity_fragment_wrapper = 7949;
		public static final int picker_activity_multi_crop = 7950;
		public static final int picker_activity_multipick = 7951;
		public static final int picker_activity_preview = 7952;
		public static final int picker_default_bottombar = 7953;
		public static final int picker_default_titlebar = 7954;
		public static final int picker_folder_item = 7955;
		public static final int picker_image_grid_item = 7956;
		public static final int picker_item = 7957;
		public static final int picker_item_camera = 7958;
		public static final int picker_item_root = 7959;
		public static final int picker_redbook_titlebar = 7960;
		public static final int picker_wx_crop_titlebar = 7961;
		public static final int picker_wx_preview_bottombar = 7962;
		public static final int pickerview_options = 7963;
		public static final int pickerview_time = 7964;
		public static final int public_activity_scanner = 7965;
		public static final int public_avatar = 7966;
		public static final int public_bubble_imageview = 7967;
		public static final int public_custom_dialog = 7968;
		public static final int public_dialog = 7969;
		public static final int public_dialog_loading = 7970;
		public static final int public_item_action = 7971;
		public static final int public_item_course_name = 7972;
		public static final int public_item_video_network = 7973;
		public static final int public_jojo_hand_writing = 7974;
		public static final int public_jojo_track_item = 7975;
		public static final int public_jojo_track_view = 7976;
		public static final int public_layout_activecourse = 7977;
		public static final int public_layout_ad = 7978;
		public static final int public_layout_art_crop = 7979;
		public static final int public_layout_content = 7980;
		public static final int public_layout_custom_crop = 7981;
		public static final int public_layout_custom_item = 7982;
		public static final int public_layout_custom_preview = 7983;
		public static final int public_layout_empty = 7984;
		public static final int public_layout_english_k2_loading_progress = 7985;
		public static final int public_layout_err_feedback = 7986;
		public static final int public_layout_error = 7987;
		public static final int public_layout_gesture_click = 7988;
		public static final int public_layout_jojoupp_loading = 7989;
		public static final int public_layout_jojoupp_loading_progress = 7990;
		public static final int public_layout_loading = 7991;
		public static final int public_layout_loading_progress = 7992;
		public static final int public_layout_nullcourse = 7993;
		public static final int public_layout_recyclerview = 7994;
		public static final int public_layout_recyclerview_new = 7995;
		public static final int public_layout_tab = 7996;
		public static final int public_layout_toolbar = 7997;
		public static final int public_list_candidate = 7998;
		public static final int public_list_symbol = 7999;
		public static final int public_picker_custom_bottombar = 8000;
		public static final int public_picker_custom_titlebar = 8001;
		public static final int public_refresh_head = 8002;
		public static final int public_study_step_dialog_answer_wrong = 8003;
		public static final int public_toast_layout = 8004;
		public static final int public_vido_network_dialog = 8005;
		public static final int public_view_expandable = 8006;
		public static final int qmui_bottom_sheet_grid = 8007;
		public static final int qmui_bottom_sheet_grid_item = 8008;
		public static final int qmui_bottom_sheet_grid_item_subscript = 8009;
		public static final int qmui_bottom_sheet_list = 8010;
		public static final int qmui_bottom_sheet_list_item = 8011;
		public static final int qmui_bottom_sheet_list_item_mark = 8012;
		public static final int qmui_common_list_item = 8013;
		public static final int qmui_common_list_item_tip_new_layout = 8014;
		public static final int qmui_dialog_layout = 8015;
		public static final int qmui_empty_view = 8016;
		public static final int qmui_group_list_section_layout = 8017;
		public static final int qmui_popup_layout = 8018;
		public static final int qmui_tip_dialog_layout = 8019;
		public static final int read_guide_view = 8020;
		public static final int select_dialog_item_material = 8021;
		public static final int select_dialog_multichoice_material = 8022;
		public static final int select_dialog_singlechoice_material = 8023;
		public static final int srl_classics_footer = 8024;
		public static final int srl_classics_header = 8025;
		public static final int state_loading_feature_layout = 8026;
		public static final int support_simple_spinner_dropdown_item = 8027;
		public static final int test_action_chip = 8028;
		public static final int test_chip_zero_corner_radius = 8029;
		public static final int test_design_checkbox = 8030;
		public static final int test_design_radiobutton = 8031;
		public static final int test_reflow_chipgroup = 8032;
		public static final int test_toolbar = 8033;
		public static final int test_toolbar_custom_background = 8034;
		public static final int test_toolbar_elevation = 8035;
		public static final int test_toolbar_surface = 8036;
		public static final int text_view_with_line_height_from_appearance = 8037;
		public static final int text_view_with_line_height_from_layout = 8038;
		public static final int text_view_with_line_height_from_style = 8039;
		public static final int text_view_with_theme_line_height = 8040;
		public static final int text_view_without_line_height = 8041;
		public static final int toast_layout = 8042;
		public static final int ucrop_activity_photobox = 8043;
		public static final int ucrop_aspect_ratio = 8044;
		public static final int ucrop_controls = 8045;
		public static final int ucrop_fragment_photobox = 8046;
		public static final int ucrop_layout_rotate_wheel = 8047;
		public static final int ucrop_layout_scale_wheel = 8048;
		public static final int ucrop_view = 8049;
		public static final int universal_error_type_unified = 8050;
		public static final int universal_loading_layout = 8051;
		public static final int user_pickerview_custom = 8052;
		public static final int user_pickerview_family = 8053;
		public static final int user_pickerview_top = 8054;
		public static final int utils_toast_view = 8055;
		public static final int view_examine_level_item = 8056;
		public static final int view_photo_editor_image = 8057;
		public static final int view_photo_editor_text = 8058;
		public static final int view_study_end_energy_stone_fly = 8059;
		public static final int view_switch_entrance = 8060;
		public static final int view_switch_ui = 8061;
		public static final int wrong_answer_item_layout = 8062;
		public static final int wrong_answer_title_item_layout = 8063;
    }
    /**
     * Four constants, 8064 through 8067.
     */
    public static final class menu {
		public static final int example_menu = 8064;
		public static final int example_menu2 = 8065;
		/**
		 * A field named menu inside the class named menu is legal Java, because fields and types
		 * live in separate namespaces. R2.menu.menu evaluates to 8066.
		 */
		public static final int menu = 8066;
		public static final int ucrop_menu_activity = 8067;
    }
    /**
     * Holds a single constant, 8068, which lies exactly between menu's last value 8067 and
     * string's first value 8069.
     */
    public static final class plurals {
		public static final int mtrl_badge_content_description = 8068;
    }
    /**
     * The nested class named string does not hide java.lang.String, since Java is case-sensitive.
     * The first run goes from 8069 to 8378, and the class resumes at 9227.
     */
    public static final class string {
        public static final int abc_action_bar_home_description = 8069;
        public static final int abc_action_bar_home_description_format = 8070;
        public static final int abc_action_bar_home_subtitle_description_format = 8071;
        public static final int abc_action_bar_up_description = 8072;
        public static final int abc_action_menu_overflow_description = 8073;
        public static final int abc_action_mode_done = 8074;
        public static final int abc_activity_chooser_view_see_all = 8075;
        public static final int abc_activitychooserview_choose_application = 8076;
        public static final int abc_capital_off = 8077;
        public static final int abc_capital_on = 8078;
        public static final int abc_font_family_body_1_material = 8079;
        public static final int abc_font_family_body_2_material = 8080;
        public static final int abc_font_family_button_material = 8081;
        public static final int abc_font_family_caption_material = 8082;
        public static final int abc_font_family_display_1_material = 8083;
        public static final int abc_font_family_display_2_material = 8084;
        public static final int abc_font_family_display_3_material = 8085;
        public static final int abc_font_family_display_4_material = 8086;
        public static final int abc_font_family_headline_material = 8087;
        public static final int abc_font_family_menu_material = 8088;
        public static final int abc_font_family_subhead_material = 8089;
        public static final int abc_font_family_title_material = 8090;
        public static final int abc_menu_alt_shortcut_label = 8091;
        public static final int abc_menu_ctrl_shortcut_label = 8092;
        public static final int abc_menu_delete_shortcut_label = 8093;
        public static final int abc_menu_enter_shortcut_label = 8094;
        public static final int abc_menu_function_shortcut_label = 8095;
        public static final int abc_menu_meta_shortcut_label = 8096;
        public static final int abc_menu_shift_shortcut_label = 8097;
        public static final int abc_menu_space_shortcut_label = 8098;
        public static final int abc_menu_sym_shortcut_label = 8099;
        public static final int abc_prepend_shortcut_label = 8100;
        public static final int abc_search_hint = 8101;
        public static final int abc_searchview_description_clear = 8102;
        public static final int abc_searchview_description_query = 8103;
        public static final int abc_searchview_description_search = 8104;
        public static final int abc_searchview_description_submit = 8105;
        public static final int abc_searchview_description_voice = 8106;
        public static final int abc_shareactionprovider_share_with = 8107;
        public static final int abc_shareactionprovider_share_with_application = 8108;
        public static final int abc_toolbar_collapse_description = 8109;
        public static final int acc_format_converter_acc_encode_exception_x = 8110;
        public static final int acc_format_converter_close_acc_encode_exception_x = 8111;
        public static final int acc_format_converter_encoder_thread_must_first_stop = 8112;
        public static final int acc_format_converter_init_audio_encoder_fail = 8113;
        public static final int account = 8114;
        public static final int account_cannot_buy = 8115;
        public static final int account_does_not_exist = 8116;
        public static final int account_external = 8117;
        public static final int account_info_text = 8118;
        public static final int account_jojo = 8119;
        public static final int account_page_title = 8120;
        public static final int address_information_is_invalid = 8121;
        public static final int ali_dns_parse_failed = 8122;
        public static final int all_camera_can_not_use = 8123;
        public static final int android_animations_lib_name = 8124;
        public static final int androidx_camera_default_config_provider = 8125;
        public static final int androidx_startup = 8126;
        public static final int api_and_resource_environment = 8127;
        public static final int app_is_upgrading_click_later = 8128;
        public static final int app_name = 8129;
        public static final int appbar_scrolling_view_behavior = 8130;
        public static final int aria_create_download_task_fail = 8131;
        public static final int aria_download_engine_download_fail_x = 8132;
        public static final int aria_downloader_check_download_config_fail = 8133;
        public static final int aria_downloader_download_fail = 8134;
        public static final int auth_login = 8135;
        public static final int back = 8136;
        public static final int base_video_player_loading = 8137;
        public static final int base_video_player_time_default = 8138;
        public static final int beyond_score_can_only_support_720_definition = 8139;
        public static final int bind_screen_capture_service_failed = 8140;
        public static final int bottom_sheet_behavior = 8141;
        public static final int bridge_camera_flashlight = 8142;
        public static final int bridge_camera_full_line = 8143;
        public static final int bridge_camera_full_mask = 8144;
        public static final int bridge_camera_keep_level = 8145;
        public static final int bridge_camera_picker = 8146;
        public static final int bridge_camera_retake = 8147;
        public static final int bridge_camera_scroll = 8148;
        public static final int bridge_enable_emotion_identify_error = 8149;
        public static final int brvah_app_name = 8150;
        public static final int brvah_load_end = 8151;
        public static final int brvah_load_failed = 8152;
        public static final int brvah_loading = 8153;
        public static final int cancel = 8154;
        public static final int capture_fail = 8155;
        public static final int capture_save_failed = 8156;
        public static final int change_code_has_been_used = 8157;
        public static final int character_counter_content_description = 8158;
        public static final int character_counter_overflowed_content_description = 8159;
        public static final int character_counter_pattern = 8160;
        public static final int check_md5_fail = 8161;
        public static final int check_review = 8162;
        public static final int check_total_size_fail = 8163;
        public static final int chip_text = 8164;
        public static final int choose = 8165;
        public static final int choose_count = 8166;
        public static final int choose_max_num = 8167;
        public static final int choose_picture_from_photos = 8168;
        public static final int choose_production = 8169;
        public static final int choose_production_none = 8170;
        public static final int choose_topic = 8171;
        public static final int circle_friends = 8172;
        public static final int class_does_not_exist = 8173;
        public static final int class_link_does_not_exist = 8174;
        public static final int clear_text_end_icon_content_description = 8175;
        public static final int close = 8176;
        public static final int close_success = 8177;
        public static final int commit = 8178;
        public static final int commit_bug = 8179;
        public static final int commit_bug_count_tips = 8180;
        public static final int commit_succeed_tips = 8181;
        public static final int commit_total_count = 8182;
        public static final int commodity_information_is_invalid = 8183;
        public static final int common_finished = 8184;
        public static final int common_nav_tab = 8185;
        public static final int common_permission_storage = 8186;
        public static final int common_repo_no_setting_data = 8187;
        public static final int common_router_path_not_match = 8188;
        public static final int common_story_update = 8189;
        public static final int common_study_complete = 8190;
        public static final int common_study_data_upload_fail_exit = 8191;
        public static final int common_study_data_uploading_exit = 8192;
        public static final int common_study_data_uploading_fail_retry = 8193;
        public static final int common_study_end_energy_stone_error_count_tips = 8194;
        public static final int common_study_end_info_accumulate_correct = 8195;
        public static final int common_study_end_info_accumulate_right = 8196;
        public static final int common_study_input_hint = 8197;
        public static final int common_study_input_send = 8198;
        public static final int common_study_lesson_end_accumulate_right = 8199;
        public static final int common_study_lesson_end_continuous_right_unit = 8200;
        public static final int common_study_lesson_end_duration = 8201;
        public static final int common_study_lesson_end_duration_unit = 8202;
        public static final int common_study_lesson_end_max_continuous_right = 8203;
        public static final int common_study_lesson_end_question_unit = 8204;
        public static final int common_study_retry = 8205;
        public static final int common_study_retry_lesson_end_accumulate_amend = 8206;
        public static final int common_study_retry_lesson_end_accumulate_error = 8207;
        public static final int common_study_step_load_complete = 8208;
        public static final int common_study_step_setting_name = 8209;
        public static final int common_study_step_setting_value = 8210;
        public static final int common_study_step_setting_vod = 8211;
        public static final int common_study_step_setting_vod_value = 8212;
        public static final int common_study_step_video_error = 8213;
        public static final int common_study_video_point_all_right = 8214;
        public static final int common_study_video_point_destroyer_error = 8215;
        public static final int common_study_video_point_eliminate_wrong_3 = 8216;
        public static final int common_study_video_point_no = 8217;
        public static final int common_study_video_point_question_end_4 = 8218;
        public static final int common_study_video_point_un_all_right = 8219;
        public static final int common_study_video_point_yes = 8220;
        public static final int common_study_voice_draft_upload_record_voice_fail = 8221;
        public static final int common_to_be_activated = 8222;
        public static final int config_params_error = 8223;
        public static final int configuration_does_not_exist = 8224;
        public static final int configure = 8225;
        public static final int confirm = 8226;
        public static final int connection_error = 8227;
        public static final int continue_mark = 8228;
        public static final int conversion_code_already_is_invalid = 8229;
        public static final int conversion_code_does_not_support = 8230;
        public static final int conversion_code_is_already_in_use = 8231;
        public static final int conversion_code_is_invalid = 8232;
        public static final int copy = 8233;
        public static final int copy_temp_file_error = 8234;
        public static final int course_number = 8235;
        public static final int course_section_does_not_exist = 8236;
        public static final int create_download_file_parent_dir_fail = 8237;
        public static final int current_environment_info = 8238;
        public static final int date_utils_age_one_month = 8239;
        public static final int date_utils_day_before = 8240;
        /**
         * date_utils_friday (8241) and date_utils_friday_1 (8242) are separate fields. The _1 name
         * sorts immediately after its base name, and the same holds for each weekday pair here.
         */
        public static final int date_utils_friday = 8241;
        public static final int date_utils_friday_1 = 8242;
        public static final int date_utils_hour = 8243;
        public static final int date_utils_hour_before = 8244;
        public static final int date_utils_minute = 8245;
        public static final int date_utils_minute_before = 8246;
        public static final int date_utils_monday = 8247;
        public static final int date_utils_monday_1 = 8248;
        public static final int date_utils_one_year_before = 8249;
        public static final int date_utils_per_month = 8250;
        public static final int date_utils_saturday = 8251;
        public static final int date_utils_saturday_1 = 8252;
        public static final int date_utils_second = 8253;
        public static final int date_utils_second_before = 8254;
        public static final int date_utils_sunday = 8255;
        public static final int date_utils_sunday_1 = 8256;
        public static final int date_utils_the_age = 8257;
        public static final int date_utils_thursday = 8258;
        public static final int date_utils_thursday_1 = 8259;
        public static final int date_utils_tuesday = 8260;
        public static final int date_utils_tuesday_1 = 8261;
        public static final int date_utils_wednesday = 8262;
        public static final int date_utils_wednesday_1 = 8263;
        public static final int date_utils_week_before = 8264;
        public static final int date_utils_zero_second = 8265;
        public static final int default_upgrade_message = 8266;
        public static final int default_upgrade_title = 8267;
        public static final int delete_pre_file_fail = 8268;
        public static final int delete_this_data = 8269;
        public static final int device_not_support_eye_protect = 8270;
        public static final int dialog_loading = 8271;
        public static final int dialog_title = 8272;
        public static final int done = 8273;
        public static final int dont_worry_try_refreshing_page = 8274;
        public static final int download_to_temp_file_fail = 8275;
        public static final int drop_down_began_to_refresh = 8276;
        public static final int e_mail = 8277;
        public static final int emotion_recognize = 8278;
        public static final int emotion_recognize_no_camera_permission = 8279;
        public static final int encode_init_error_contact_teacher_tips = 8280;
        public static final int environment_switch = 8281;
        public static final int error = 8282;
        public static final int error_gif = 8283;
        public static final int error_icon_content_description = 8284;
        public static final int examine_level_1 = 8285;
        public static final int examine_level_2 = 8286;
        public static final int examine_level_3 = 8287;
        public static final int examine_level_4 = 8288;
        public static final int exchange_encounters_an_error = 8289;
        public static final int exo_download_completed = 8290;
        public static final int exo_download_description = 8291;
        public static final int exo_download_downloading = 8292;
        public static final int exo_download_failed = 8293;
        public static final int exo_download_notification_channel_name = 8294;
        public static final int exo_download_paused = 8295;
        public static final int exo_download_paused_for_network = 8296;
        public static final int exo_download_paused_for_wifi = 8297;
        public static final int exo_download_removing = 8298;
        public static final int explain_video_again = 8299;
        public static final int explain_video_answer_again = 8300;
        public static final int explain_video_done = 8301;
        public static final int explain_video_next_question = 8302;
        public static final int explain_video_watch_again = 8303;
        public static final int exposed_dropdown_menu_content_description = 8304;
        public static final int fab_transformation_scrim_behavior = 8305;
        public static final int fab_transformation_sheet_behavior = 8306;
        public static final int file_util_pcm_file_missing = 8307;
        public static final int file_util_pcm_merge_file_create_fail = 8308;
        public static final int flawless_screen_shot_acting = 8309;
        public static final int flawless_system_error = 8310;
        public static final int fragmentation_stack_help = 8311;
        public static final int fragmentation_stack_view = 8312;
        public static final int fuc_util_get_result_error_jump_tips = 8313;
        public static final int fuc_util_lower_version_tips = 8314;
        public static final int fuc_util_no_dictation_resource_jump_tips = 8315;
        public static final int game_upgrade_desc_default = 8316;
        public static final int game_view_content_description = 8317;
        public static final int get_failed = 8318;
        public static final int get_ip_by_ali_cdn = 8319;
        public static final int get_ip_by_tx_cdn = 8320;
        public static final int get_latest_address_error = 8321;
        public static final int get_network_data_fail = 8322;
        public static final int gift_has_been_offline = 8323;
        public static final int go_to_system_settings = 8324;
        public static final int hide_bottom_view_on_scroll_behavior = 8325;
        public static final int hint_course_dir_id = 8326;
        public static final int hint_lesson_dir_id = 8327;
        public static final int http_error_code_address_invalid = 8328;
        public static final int http_error_code_child_account_can_not_buy = 8329;
        public static final int http_error_code_class_course_arrange_not_exist = 8330;
        public static final int http_error_code_class_hour_not_exist = 8331;
        public static final int http_error_code_class_not_exist = 8332;
        public static final int http_error_code_config_not_exist = 8333;
        public static final int http_error_code_course_not_exist = 8334;
        public static final int http_error_code_course_section_not_exist = 8335;
        public static final int http_error_code_course_step_not_exist = 8336;
        public static final int http_error_code_decode_upload_group_info_fail = 8337;
        public static final int http_error_code_exchange_code_already_invalid = 8338;
        public static final int http_error_code_exchange_code_invalid = 8339;
        public static final int http_error_code_exchange_code_is_already_used = 8340;
        public static final int http_error_code_exchange_code_is_used = 8341;
        public static final int http_error_code_exchange_code_not_support = 8342;
        public static final int http_error_code_exchange_error = 8343;
        public static final int http_error_code_gift_info_invalid = 8344;
        public static final int http_error_code_gift_is_off_line = 8345;
        public static final int http_error_code_integral_not_enough = 8346;
        public static final int http_error_code_invalid_package_name = 8347;
        public static final int http_error_code_link_error = 8348;
        public static final int http_error_code_main_account_not_exist = 8349;
        public static final int http_error_code_net_request_fail = 8350;
        public static final int http_error_code_parameter_error = 8351;
        public static final int http_error_code_product_info_invalid = 8352;
        public static final int http_error_code_request_method_not_support = 8353;
        /**
         * The http_error_code_ fields hold string-class sequence numbers (8328 to 8364 here).
         * http_error_code_system_error is 8354, which lies outside the 100 to 599 range of HTTP
         * status codes, so comparing these fields with a response status would never match.
         */
        public static final int http_error_code_system_error = 8354;
        public static final int http_error_code_unknown_course_step_type = 8355;
        public static final int http_error_code_user_get_coupon_fail = 8356;
        public static final int http_error_code_user_have_already_receive_course = 8357;
        public static final int http_error_code_user_have_no_finish_course = 8358;
        public static final int http_error_code_user_info_has_error = 8359;
        public static final int http_error_code_user_info_overdue = 8360;
        public static final int http_error_code_user_is_kicked_off = 8361;
        public static final int http_error_code_user_message_not_exist = 8362;
        public static final int http_error_code_user_not_exist = 8363;
        public static final int http_error_code_user_unlock_course = 8364;
        public static final int icon_content_description = 8365;
        public static final int in_class_user = 8366;
        public static final int init_emotion_identify_failure = 8367;
        public static final int input_course_dir_id = 8368;
        public static final int input_hint_annotation = 8369;
        public static final int input_lesson_dir_id = 8370;
        public static final int invalid_package_name = 8371;
        public static final int item_view_role_description = 8372;
        public static final int know = 8373;
        public static final int lack_integral = 8374;
        public static final int live_in = 8375;
        public static final int local_file_not_exist = 8376;
        public static final int login = 8377;
        /**
         * 8378 ends the first string run.
         */
        public static final int login_out = 8378;
		/**
		 * The string values pick up again at 9227 and end at 9231. style starts at 9232, one
		 * above.
		 */
		public static final int wrong_answer_tv_tips_right = 9227;
		public static final int wrong_answer_tv_tips_wrong = 9228;
		public static final int wrong_cleared_btn = 9229;
		public static final int wrong_cleared_content_first = 9230;
		public static final int wrong_cleared_content_re = 9231;
    }
    /**
     * The class mixes decimal and hexadecimal literals. Both give ordinary int constants, so
     * 0x26dd is 9949 and 0x2710 is 10000. The values rise from 9232 to 10325 with the sorted
     * names, whichever notation a line uses.
     */
    public static final class style {
        public static final int ActionBarBase = 9232;
        public static final int ActionBarTitleTextBase = 9233;
        public static final int ActivityTranslucent = 9234;
        public static final int AlertDialog_AppCompat = 9235;
        public static final int AlertDialog_AppCompat_Light = 9236;
        public static final int AndroidThemeColorAccentYellow = 9237;
        public static final int Animation_AppCompat_Dialog = 9238;
        public static final int Animation_AppCompat_DropDownUp = 9239;
        public static final int Animation_AppCompat_Tooltip = 9240;
        public static final int Animation_Design_BottomSheetDialog = 9241;
        public static final int Animation_MaterialComponents_BottomSheetDialog = 9242;
        public static final int AppBaseTheme = 9243;
        public static final int AppBaseTheme_Compat = 9244;
        public static final int AppConfigTheme = 9245;
        public static final int AppConfigTheme_Compat = 9246;
        public static final int AppRootTheme = 9247;
        public static final int AppRootTheme_Compat = 9248;
        public static final int AppTheme = 9249;
        public static final int AutoCompleteTextView = 9250;
        public static final int AutoCompleteTextViewBase = 9251;
        public static final int AutoCompleteTextViewBase_Compat = 9252;
        public static final int AutoCompleteTextView_Compat = 9253;
        /**
         * BaseDialog (9254) and BaseUnityTheme (9255) come before Base_AlertDialog_AppCompat
         * (9256), because 'D' and 'U' sort before '_'.
         */
        public static final int BaseDialog = 9254;
        public static final int BaseUnityTheme = 9255;
        public static final int Base_AlertDialog_AppCompat = 9256;
        public static final int Base_AlertDialog_AppCompat_Light = 9257;
        public static final int Base_Animation_AppCompat_Dialog = 9258;
        public static final int Base_Animation_AppCompat_DropDownUp = 9259;
        public static final int Base_Animation_AppCompat_Tooltip = 9260;
        public static final int Base_CardView = 9261;
        public static final int Base_DialogWindowTitleBackground_AppCompat = 9262;
        public static final int Base_DialogWindowTitle_AppCompat = 9263;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon = 9264;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel = 9265;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text = 9266;
        public static final int Base_TextAppearance_AppCompat = 9267;
        public static final int Base_TextAppearance_AppCompat_Body1 = 9268;
        public static final int Base_TextAppearance_AppCompat_Body2 = 9269;
        public static final int Base_TextAppearance_AppCompat_Button = 9270;
        public static final int Base_TextAppearance_AppCompat_Caption = 9271;
        public static final int Base_TextAppearance_AppCompat_Display1 = 9272;
        public static final int Base_TextAppearance_AppCompat_Display2 = 9273;
        public static final int Base_TextAppearance_AppCompat_Display3 = 9274;
        public static final int Base_TextAppearance_AppCompat_Display4 = 9275;
        public static final int Base_TextAppearance_AppCompat_Headline = 9276;
        public static final int Base_TextAppearance_AppCompat_Inverse = 9277;
        public static final int Base_TextAppearance_AppCompat_Large = 9278;
        public static final int Base_TextAppearance_AppCompat_Large_Inverse = 9279;
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 9280;
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 9281;
        public static final int Base_TextAppearance_AppCompat_Medium = 9282;
        public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 9283;
        public static final int Base_TextAppearance_AppCompat_Menu = 9284;
        public static final int Base_TextAppearance_AppCompat_SearchResult = 9285;
        public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 9286;
        public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 9287;
        public static final int Base_TextAppearance_AppCompat_Small = 9288;
        public static final int Base_TextAppearance_AppCompat_Small_Inverse = 9289;
        public static final int Base_TextAppearance_AppCompat_Subhead = 9290;
        public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 9291;
        public static final int Base_TextAppearance_AppCompat_Title = 9292;
        public static final int Base_TextAppearance_AppCompat_Title_Inverse = 9293;
        public static final int Base_TextAppearance_AppCompat_Tooltip = 9294;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 9295;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 9296;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 9297;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 9298;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 9299;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 9300;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 9301;
        public static final int Base_TextAppearance_AppCompat_Widget_Button = 9302;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 9303;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = 9304;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 9305;
        public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 9306;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 9307;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 9308;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 9309;
        public static final int Base_TextAppearance_AppCompat_Widget_Switch = 9310;
        public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 9311;
        public static final int Base_TextAppearance_MaterialComponents_Badge = 9312;
        public static final int Base_TextAppearance_MaterialComponents_Button = 9313;
        public static final int Base_TextAppearance_MaterialComponents_Headline6 = 9314;
        public static final int Base_TextAppearance_MaterialComponents_Subtitle2 = 9315;
        public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 9316;
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 9317;
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 9318;
        public static final int Base_ThemeOverlay_AppCompat = 9319;
        public static final int Base_ThemeOverlay_AppCompat_ActionBar = 9320;
        public static final int Base_ThemeOverlay_AppCompat_Dark = 9321;
        public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 9322;
        public static final int Base_ThemeOverlay_AppCompat_Dialog = 9323;
        public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 9324;
        public static final int Base_ThemeOverlay_AppCompat_Light = 9325;
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog = 9326;
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert = 9327;
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert_Framework = 9328;
        public static final int Base_ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework = 9329;
        public static final int Base_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 9330;
        public static final int Base_ThemeOverlay_PrimaryPalette = 9331;
        public static final int Base_Theme_AppCompat = 9332;
        public static final int Base_Theme_AppCompat_CompactMenu = 9333;
        public static final int Base_Theme_AppCompat_Dialog = 9334;
        public static final int Base_Theme_AppCompat_DialogWhenLarge = 9335;
        public static final int Base_Theme_AppCompat_Dialog_Alert = 9336;
        public static final int Base_Theme_AppCompat_Dialog_FixedSize = 9337;
        public static final int Base_Theme_AppCompat_Dialog_MinWidth = 9338;
        public static final int Base_Theme_AppCompat_Light = 9339;
        public static final int Base_Theme_AppCompat_Light_DarkActionBar = 9340;
        public static final int Base_Theme_AppCompat_Light_Dialog = 9341;
        public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 9342;
        public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 9343;
        public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 9344;
        public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 9345;
        public static final int Base_Theme_Camera = 9346;
        public static final int Base_Theme_JoJo = 9347;
        public static final int Base_Theme_MaterialComponents = 9348;
        public static final int Base_Theme_MaterialComponents_Bridge = 9349;
        public static final int Base_Theme_MaterialComponents_CompactMenu = 9350;
        public static final int Base_Theme_MaterialComponents_Dialog = 9351;
        public static final int Base_Theme_MaterialComponents_DialogWhenLarge = 9352;
        public static final int Base_Theme_MaterialComponents_Dialog_Alert = 9353;
        public static final int Base_Theme_MaterialComponents_Dialog_Bridge = 9354;
        public static final int Base_Theme_MaterialComponents_Dialog_FixedSize = 9355;
        public static final int Base_Theme_MaterialComponents_Dialog_MinWidth = 9356;
        public static final int Base_Theme_MaterialComponents_Light = 9357;
        public static final int Base_Theme_MaterialComponents_Light_Bridge = 9358;
        public static final int Base_Theme_MaterialComponents_Light_DarkActionBar = 9359;
        public static final int Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 9360;
        public static final int Base_Theme_MaterialComponents_Light_Dialog = 9361;
        public static final int Base_Theme_MaterialComponents_Light_DialogWhenLarge = 9362;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_Alert = 9363;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_Bridge = 9364;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_FixedSize = 9365;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_MinWidth = 9366;
        /**
         * The Base_V11_ to Base_V21_ names sort after the Base_Theme_ names because 'V' follows
         * 'T'. The digits in them are only characters of the name.
         */
        public static final int Base_V11_ThemeOverlay_AppCompat_Dialog = 9367;
        public static final int Base_V11_Theme_AppCompat_Dialog = 9368;
        public static final int Base_V11_Theme_AppCompat_Light_Dialog = 9369;
        public static final int Base_V12_Widget_AppCompat_AutoCompleteTextView = 9370;
        public static final int Base_V12_Widget_AppCompat_EditText = 9371;
        public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog = 9372;
        public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert = 9373;
        public static final int Base_V14_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 9374;
        public static final int Base_V14_Theme_MaterialComponents = 9375;
        public static final int Base_V14_Theme_MaterialComponents_Bridge = 9376;
        public static final int Base_V14_Theme_MaterialComponents_Dialog = 9377;
        public static final int Base_V14_Theme_MaterialComponents_Dialog_Bridge = 9378;
        public static final int Base_V14_Theme_MaterialComponents_Light = 9379;
        public static final int Base_V14_Theme_MaterialComponents_Light_Bridge = 9380;
        public static final int Base_V14_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 9381;
        public static final int Base_V14_Theme_MaterialComponents_Light_Dialog = 9382;
        public static final int Base_V14_Theme_MaterialComponents_Light_Dialog_Bridge = 9383;
        public static final int Base_V21_ThemeOverlay_AppCompat_Dialog = 9384;
        public static final int Base_V21_Theme_AppCompat = 9385;
        public static final int Base_V21_Theme_AppCompat_Dialog = 9386;
        public static final int Base_V21_Theme_AppCompat_Light = 9387;
        public static final int Base_V21_Theme_AppCompat_Light_Dialog = 9388;
        /**
         * 9389 is the last decimal value before the hex run. The next line reads 0x26dd = 2·4096 +
         * 6·256 + 13·16 + 13 = 9949, so no style field holds any value from 9390 to 9948.
         */
        public static final int Base_V21_Theme_MaterialComponents = 9389;
        public static final int ThemeOverlay_PrimaryPalette_Lime=0x26dd;
        public static final int ThemeOverlay_PrimaryPalette_Orange=0x26de;
        public static final int ThemeOverlay_PrimaryPalette_Pink=0x26df;
        public static final int ThemeOverlay_PrimaryPalette_Purple=0x26e0;
        public static final int ThemeOverlay_PrimaryPalette_Red=0x26e1;
        public static final int ThemeOverlay_PrimaryPalette_Teal=0x26e2;
        public static final int ThemeOverlay_PrimaryPalette_White=0x26e3;
        public static final int ThemeOverlay_PrimaryPalette_Yellow=0x26e4;
        public static final int ThemeOverlay_SecondaryPalette=0x26e5;
        public static final int ThemeOverlay_SecondaryPalette_Amber=0x26e6;
        public static final int ThemeOverlay_SecondaryPalette_Blue=0x26e7;
        public static final int ThemeOverlay_SecondaryPalette_BlueGrey=0x26e8;
        public static final int ThemeOverlay_SecondaryPalette_Brown=0x26e9;
        public static final int ThemeOverlay_SecondaryPalette_Cyan=0x26ea;
        public static final int ThemeOverlay_SecondaryPalette_DeepOrange=0x26eb;
        public static final int ThemeOverlay_SecondaryPalette_DeepPurple=0x26ec;
        public static final int ThemeOverlay_SecondaryPalette_Green=0x26ed;
        public static final int ThemeOverlay_SecondaryPalette_Grey=0x26ee;
        public static final int ThemeOverlay_SecondaryPalette_Indigo=0x26ef;
        public static final int ThemeOverlay_SecondaryPalette_LightBlue=0x26f0;
        public static final int ThemeOverlay_SecondaryPalette_LightGreen=0x26f1;
        public static final int ThemeOverlay_SecondaryPalette_Lime=0x26f2;
        public static final int ThemeOverlay_SecondaryPalette_Orange=0x26f3;
        public static final int ThemeOverlay_SecondaryPalette_Pink=0x26f4;
        public static final int ThemeOverlay_SecondaryPalette_Purple=0x26f5;
        public static final int ThemeOverlay_SecondaryPalette_Red=0x26f6;
        public static final int ThemeOverlay_SecondaryPalette_Teal=0x26f7;
        public static final int ThemeOverlay_SecondaryPalette_White=0x26f8;
        public static final int ThemeOverlay_SecondaryPalette_Yellow=0x26f9;
        /**
         * 0x26fa = 9978, one above ThemeOverlay_SecondaryPalette_Yellow at 0x26f9 = 9977.
         * ThemeOverlay_ sorts before Theme_ because 'O' precedes '_'.
         */
        public static final int Theme_AppCompat=0x26fa;
        public static final int Theme_AppCompat_CompactMenu=0x26fb;
        public static final int Theme_AppCompat_DayNight=0x26fc;
        public static final int Theme_AppCompat_DayNight_DarkActionBar=0x26fd;
        public static final int Theme_AppCompat_DayNight_Dialog=0x26fe;
        public static final int Theme_AppCompat_DayNight_DialogWhenLarge=0x26ff;
        public static final int Theme_AppCompat_DayNight_Dialog_Alert=0x2700;
        public static final int Theme_AppCompat_DayNight_Dialog_MinWidth=0x2701;
        public static final int Theme_AppCompat_DayNight_NoActionBar=0x2702;
        public static final int Theme_AppCompat_Dialog=0x2703;
        public static final int Theme_AppCompat_DialogWhenLarge=0x2704;
        public static final int Theme_AppCompat_Dialog_Alert=0x2705;
        public static final int Theme_AppCompat_Dialog_MinWidth=0x2706;
        public static final int Theme_AppCompat_Empty=0x2707;
        public static final int Theme_AppCompat_Light=0x2708;
        public static final int Theme_AppCompat_Light_DarkActionBar=0x2709;
        public static final int Theme_AppCompat_Light_Dialog=0x270a;
        public static final int Theme_AppCompat_Light_DialogWhenLarge=0x270b;
        public static final int Theme_AppCompat_Light_Dialog_Alert=0x270c;
        public static final int Theme_AppCompat_Light_Dialog_MinWidth=0x270d;
        public static final int Theme_AppCompat_Light_NoActionBar=0x270e;
        public static final int Theme_AppCompat_NoActionBar=0x270f;
        /**
         * 0x2710 = 2·4096 + 7·256 + 1·16 = 10000. A hex value can be checked against its decimal
         * neighbours this way when a field is added.
         */
        public static final int Theme_Design=0x2710;
        public static final int Theme_Design_BottomSheetDialog=0x2711;
        public static final int Theme_Design_Light=0x2712;
        public static final int Theme_Design_Light_BottomSheetDialog=0x2713;
        public static final int Theme_Design_Light_NoActionBar=0x2714;
        public static final int Theme_Design_NoActionBar=0x2715;
        public static final int Theme_Flawless=0x2716;
        public static final int Theme_Flawless_Dialog=0x2717;
        public static final int Theme_Flawless_Dialog_Black=0x2718;
        public static final int Theme_Flawless_Dialog_Translucent=0x2719;
        public static final int Theme_Flawless_Dialog_White=0x271a;
        public static final int Theme_Flawless_Translucent=0x271b;
        public static final int Theme_JalteTro_Mod_Android=0x271c;
        public static final int Theme_JoJo_Dialog=0x271d;
        public static final int Theme_JoJo_Dialog_Translucent=0x271e;
        public static final int Theme_JoJo_Read=0x271f;
        public static final int Theme_JoJo_transparent=0x2720;
        public static final int Theme_JoJo_transparent_dialog=0x2721;
        public static final int Theme_MaterialComponents=0x2722;
        public static final int Theme_MaterialComponents_BottomSheetDialog=0x2723;
        public static final int Theme_MaterialComponents_Bridge=0x2724;
        public static final int Theme_MaterialComponents_CompactMenu=0x2725;
        public static final int Theme_MaterialComponents_DayNight=0x2726;
        public static final int Theme_MaterialComponents_DayNight_BottomSheetDialog=0x2727;
        public static final int Theme_MaterialComponents_DayNight_Bridge=0x2728;
        public static final int Theme_MaterialComponents_DayNight_DarkActionBar=0x2729;
        public static final int Theme_MaterialComponents_DayNight_DarkActionBar_Bridge=0x272a;
        public static final int Theme_MaterialComponents_DayNight_Dialog=0x272b;
        public static final int Theme_MaterialComponents_DayNight_DialogWhenLarge=0x272c;
        public static final int Theme_MaterialComponents_DayNight_Dialog_Alert=0x272d;
        public static final int Theme_MaterialComponents_DayNight_Dialog_Alert_Bridge=0x272e;
        public static final int Theme_MaterialComponents_DayNight_Dialog_Bridge=0x272f;
        public static final int Theme_MaterialComponents_DayNight_Dialog_FixedSize=0x2730;
        public static final int Theme_MaterialComponents_DayNight_Dialog_FixedSize_Bridge=0x2731;
        public static final int Theme_MaterialComponents_DayNight_Dialog_MinWidth=0x2732;
        public static final int Theme_MaterialComponents_DayNight_Dialog_MinWidth_Bridge=0x2733;
        public static final int Theme_MaterialComponents_DayNight_NoActionBar=0x2734;
        public static final int Theme_MaterialComponents_DayNight_NoActionBar_Bridge=0x2735;
        public static final int Theme_MaterialComponents_Dialog=0x2736;
        public static final int Theme_MaterialComponents_DialogWhenLarge=0x2737;
        public static final int Theme_MaterialComponents_Dialog_Alert=0x2738;
        public static final int Theme_MaterialComponents_Dialog_Alert_Bridge=0x2739;
        public static final int Theme_MaterialComponents_Dialog_Bridge=0x273a;
        public static final int Theme_MaterialComponents_Dialog_FixedSize=0x273b;
        public static final int Theme_MaterialComponents_Dialog_FixedSize_Bridge=0x273c;
        public static final int Theme_MaterialComponents_Dialog_MinWidth=0x273d;
        public static final int Theme_MaterialComponents_Dialog_MinWidth_Bridge=0x273e;
        public static final int Theme_MaterialComponents_Light=0x273f;
        public static final int Theme_MaterialComponents_Light_BarSize=0x2740;
        public static final int Theme_MaterialComponents_Light_BottomSheetDialog=0x2741;
        public static final int Theme_MaterialComponents_Light_Bridge=0x2742;
        public static final int Theme_MaterialComponents_Light_DarkActionBar=0x2743;
        public static final int Theme_MaterialComponents_Light_DarkActionBar_Bridge=0x2744;
        public static final int Theme_MaterialComponents_Light_Dialog=0x2745;
        public static final int Theme_MaterialComponents_Light_DialogWhenLarge=0x2746;
        public static final int Theme_MaterialComponents_Light_Dialog_Alert=0x2747;
        public static final int Theme_MaterialComponents_Light_Dialog_Alert_Bridge=0x2748;
        public static final int Theme_MaterialComponents_Light_Dialog_Bridge=0x2749;
        public static final int Theme_MaterialComponents_Light_Dialog_FixedSize=0x274a;
        public static final int Theme_MaterialComponents_Light_Dialog_FixedSize_Bridge=0x274b;
        public static final int Theme_MaterialComponents_Light_Dialog_MinWidth=0x274c;
        public static final int Theme_MaterialComponents_Light_Dialog_MinWidth_Bridge=0x274d;
        public static final int Theme_MaterialComponents_Light_LargeTouch=0x274e;
        public static final int Theme_MaterialComponents_Light_NoActionBar=0x274f;
        public static final int Theme_MaterialComponents_Light_NoActionBar_Bridge=0x2750;
        public static final int Theme_MaterialComponents_NoActionBar=0x2751;
        public static final int Theme_MaterialComponents_NoActionBar_Bridge=0x2752;
        public static final int Theme_Rainbow_Light_NoActionBar=0x2753;
        public static final int Theme_activity_Dialog=0x2754;
        public static final int TransparentDialogActivity=0x2755;
        public static final int TransparentTheme=0x2756;
        public static final int UnityThemeSelector=0x2757;
        public static final int UnityThemeSelector_Translucent=0x2758;
        /**
         * 0x2759 = 0x2710 + 0x49 = 10073, one above UnityThemeSelector_Translucent at 0x2758. The
         * Widget_ names begin here.
         */
        public static final int Widget_AppCompat_ActionBar=0x2759;
        public static final int Widget_AppCompat_ActionBar_Solid=0x275a;
        public static final int Widget_AppCompat_ActionBar_TabBar=0x275b;
        public static final int Widget_AppCompat_ActionBar_TabText=0x275c;
        public static final int Widget_AppCompat_ActionBar_TabView=0x275d;
        public static final int Widget_AppCompat_ActionButton=0x275e;
        public static final int Widget_AppCompat_ActionButton_CloseMode=0x275f;
        public static final int Widget_AppCompat_ActionButton_Overflow=0x2760;
        public static final int Widget_AppCompat_ActionMode=0x2761;
        public static final int Widget_AppCompat_ActivityChooserView=0x2762;
        public static final int Widget_AppCompat_AutoCompleteTextView=0x2763;
        public static final int Widget_AppCompat_Button=0x2764;
        public static final int Widget_AppCompat_ButtonBar=0x2765;
        public static final int Widget_AppCompat_ButtonBar_AlertDialog=0x2766;
        public static final int Widget_AppCompat_Button_Borderless=0x2767;
        public static final int Widget_AppCompat_Button_Borderless_Colored=0x2768;
        public static final int Widget_AppCompat_Button_ButtonBar_AlertDialog=0x2769;
        public static final int Widget_AppCompat_Button_Colored=0x276a;
        public static final int Widget_AppCompat_Button_Small=0x276b;
        public static final int Widget_AppCompat_CompoundButton_CheckBox=0x276c;
        public static final int Widget_AppCompat_CompoundButton_RadioButton=0x276d;
        public static final int Widget_AppCompat_CompoundButton_Switch=0x276e;
        public static final int Widget_AppCompat_DrawerArrowToggle=0x276f;
        public static final int Widget_AppCompat_DropDownItem_Spinner=0x2770;
        public static final int Widget_AppCompat_EditText=0x2771;
        public static final int Widget_AppCompat_ImageButton=0x2772;
        public static final int Widget_AppCompat_Light_ActionBar=0x2773;
        public static final int Widget_AppCompat_Light_ActionBar_Solid=0x2774;
        public static final int Widget_AppCompat_Light_ActionBar_Solid_Inverse=0x2775;
        public static final int Widget_AppCompat_Light_ActionBar_TabBar=0x2776;
        public static final int Widget_AppCompat_Light_ActionBar_TabBar_Inverse=0x2777;
        public static final int Widget_AppCompat_Light_ActionBar_TabText=0x2778;
        public static final int Widget_AppCompat_Light_ActionBar_TabText_Inverse=0x2779;
        public static final int Widget_AppCompat_Light_ActionBar_TabView=0x277a;
        public static final int Widget_AppCompat_Light_ActionBar_TabView_Inverse=0x277b;
        public static final int Widget_AppCompat_Light_ActionButton=0x277c;
        public static final int Widget_AppCompat_Light_ActionButton_CloseMode=0x277d;
        public static final int Widget_AppCompat_Light_ActionButton_Overflow=0x277e;
        public static final int Widget_AppCompat_Light_ActionMode_Inverse=0x277f;
        public static final int Widget_AppCompat_Light_ActivityChooserView=0x2780;
        public static final int Widget_AppCompat_Light_AutoCompleteTextView=0x2781;
        public static final int Widget_AppCompat_Light_DropDownItem_Spinner=0x2782;
        public static final int Widget_AppCompat_Light_ListPopupWindow=0x2783;
        public static final int Widget_AppCompat_Light_ListView_DropDown=0x2784;
        public static final int Widget_AppCompat_Light_PopupMenu=0x2785;
        public static final int Widget_AppCompat_Light_PopupMenu_Overflow=0x2786;
        public static final int Widget_AppCompat_Light_SearchView=0x2787;
        public static final int Widget_AppCompat_Light_Spinner_DropDown_ActionBar=0x2788;
        public static final int Widget_AppCompat_ListMenuView=0x2789;
        public static final int Widget_AppCompat_ListPopupWindow=0x278a;
        public static final int Widget_AppCompat_ListView=0x278b;
        public static final int Widget_AppCompat_ListView_DropDown=0x278c;
        public static final int Widget_AppCompat_ListView_Menu=0x278d;
        public static final int Widget_AppCompat_NotificationActionContainer=0x278e;
        public static final int Widget_AppCompat_NotificationActionText=0x278f;
        public static final int Widget_AppCompat_PopupMenu=0x2790;
        public static final int Widget_AppCompat_PopupMenu_Overflow=0x2791;
        public static final int Widget_AppCompat_PopupWindow=0x2792;
        public static final int Widget_AppCompat_ProgressBar=0x2793;
        public static final int Widget_AppCompat_ProgressBar_Horizontal=0x2794;
        public static final int Widget_AppCompat_RatingBar=0x2795;
        public static final int Widget_AppCompat_RatingBar_Indicator=0x2796;
        public static final int Widget_AppCompat_RatingBar_Small=0x2797;
        public static final int Widget_AppCompat_SearchView=0x2798;
        public static final int Widget_AppCompat_SearchView_ActionBar=0x2799;
        public static final int Widget_AppCompat_SeekBar=0x279a;
        public static final int Widget_AppCompat_SeekBar_Discrete=0x279b;
        public static final int Widget_AppCompat_Spinner=0x279c;
        public static final int Widget_AppCompat_Spinner_DropDown=0x279d;
        public static final int Widget_AppCompat_Spinner_DropDown_ActionBar=0x279e;
        public static final int Widget_AppCompat_Spinner_Underlined=0x279f;
        public static final int Widget_AppCompat_TextView=0x27a0;
        public static final int Widget_AppCompat_TextView_SpinnerItem=0x27a1;
        public static final int Widget_AppCompat_Toolbar=0x27a2;
        public static final int Widget_AppCompat_Toolbar_Button_Navigation=0x27a3;
        public static final int Widget_Compat_NotificationActionContainer=0x27a4;
        public static final int Widget_Compat_NotificationActionText=0x27a5;
        public static final int Widget_Design_AppBarLayout=0x27a6;
        public static final int Widget_Design_BottomNavigationView=0x27a7;
        public static final int Widget_Design_BottomSheet_Modal=0x27a8;
        public static final int Widget_Design_CollapsingToolbar=0x27a9;
        public static final int Widget_Design_FloatingActionButton=0x27aa;
        public static final int Widget_Design_NavigationView=0x27ab;
        public static final int Widget_Design_ScrimInsetsFrameLayout=0x27ac;
        public static final int Widget_Design_Snackbar=0x27ad;
        public static final int Widget_Design_TabLayout=0x27ae;
        public static final int Widget_Design_TextInputEditText=0x27af;
        public static final int Widget_Design_TextInputLayout=0x27b0;
        public static final int Widget_Flawless_Button=0x27b1;
        public static final int Widget_Flawless_Button_large=0x27b2;
        public static final int Widget_Flawless_Button_secondary=0x27b3;
        public static final int Widget_JoJo_AppBarLayout=0x27b4;
        public static final int Widget_JoJo_AppBarLayout_Transparent=0x27b5;
        public static final int Widget_JoJo_Button=0x27b6;
        public static final int Widget_JoJo_Button_OutlinedButton=0x27b7;
        public static final int Widget_JoJo_Button_WeChat=0x27b8;
        public static final int Widget_JoJo_Button_WeChat_TextButton=0x27b9;
        public static final int Widget_JoJo_Button_WeChat_TextButton_White=0x27ba;
        public static final int Widget_JoJo_Button_WeChat_White=0x27bb;
        public static final int Widget_JoJo_Button_YellowOutlinedButton=0x27bc;
        public static final int Widget_JoJo_Toolbar_Light=0x27bd;
        public static final int Widget_MaterialComponents_ActionBar_Primary=0x27be;
        public static final int Widget_MaterialComponents_ActionBar_PrimarySurface=0x27bf;
        public static final int Widget_MaterialComponents_ActionBar_Solid=0x27c0;
        public static final int Widget_MaterialComponents_ActionBar_Surface=0x27c1;
        public static final int Widget_MaterialComponents_AppBarLayout_Primary=0x27c2;
        public static final int Widget_MaterialComponents_AppBarLayout_PrimarySurface=0x27c3;
        public static final int Widget_MaterialComponents_AppBarLayout_Surface=0x27c4;
        public static final int Widget_MaterialComponents_AutoCompleteTextView_FilledBox=0x27c5;
        public static final int Widget_MaterialComponents_AutoCompleteTextView_FilledBox_Dense=0x27c6;
        public static final int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox=0x27c7;
        public static final int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense=0x27c8;
        public static final int Widget_MaterialComponents_Badge=0x27c9;
        public static final int Widget_MaterialComponents_BottomAppBar=0x27ca;
        public static final int Widget_MaterialComponents_BottomAppBar_Colored=0x27cb;
        public static final int Widget_MaterialComponents_BottomAppBar_PrimarySurface=0x27cc;
        public static final int Widget_MaterialComponents_BottomNavigationView=0x27cd;
        public static final int Widget_MaterialComponents_BottomNavigationView_Colored=0x27ce;
        public static final int Widget_MaterialComponents_BottomNavigationView_PrimarySurface=0x27cf;
        public static final int Widget_MaterialComponents_BottomSheet=0x27d0;
        public static final int Widget_MaterialComponents_BottomSheet_Modal=0x27d1;
        public static final int Widget_MaterialComponents_Button=0x27d2;
        public static final int Widget_MaterialComponents_Button_Icon=0x27d3;
        public static final int Widget_MaterialComponents_Button_OutlinedButton=0x27d4;
        public static final int Widget_MaterialComponents_Button_OutlinedButton_Icon=0x27d5;
        public static final int Widget_MaterialComponents_Button_TextButton=0x27d6;
        public static final int Widget_MaterialComponents_Button_TextButton_Dialog=0x27d7;
        public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Flush=0x27d8;
        public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Icon=0x27d9;
        public static final int Widget_MaterialComponents_Button_TextButton_Icon=0x27da;
        public static final int Widget_MaterialComponents_Button_TextButton_Snackbar=0x27db;
        public static final int Widget_MaterialComponents_Button_UnelevatedButton=0x27dc;
        public static final int Widget_MaterialComponents_Button_UnelevatedButton_Icon=0x27dd;
        public static final int Widget_MaterialComponents_CardView=0x27de;
        public static final int Widget_MaterialComponents_CheckedTextView=0x27df;
        public static final int Widget_MaterialComponents_ChipGroup=0x27e0;
        public static final int Widget_MaterialComponents_Chip_Action=0x27e1;
        public static final int Widget_MaterialComponents_Chip_Choice=0x27e2;
        public static final int Widget_MaterialComponents_Chip_Entry=0x27e3;
        public static final int Widget_MaterialComponents_Chip_Filter=0x27e4;
        public static final int Widget_MaterialComponents_CompoundButton_CheckBox=0x27e5;
        public static final int Widget_MaterialComponents_CompoundButton_RadioButton=0x27e6;
        public static final int Widget_MaterialComponents_CompoundButton_Switch=0x27e7;
        public static final int Widget_MaterialComponents_ExtendedFloatingActionButton=0x27e8;
        public static final int Widget_MaterialComponents_ExtendedFloatingActionButton_Icon=0x27e9;
        public static final int Widget_MaterialComponents_FloatingActionButton=0x27ea;
        public static final int Widget_MaterialComponents_Light_ActionBar_Solid=0x27eb;
        public static final int Widget_MaterialComponents_MaterialButtonToggleGroup=0x27ec;
        public static final int Widget_MaterialComponents_MaterialCalendar=0x27ed;
        public static final int Widget_MaterialComponents_MaterialCalendar_Day=0x27ee;
        public static final int Widget_MaterialComponents_MaterialCalendar_DayTextView=0x27ef;
        public static final int Widget_MaterialComponents_MaterialCalendar_Day_Invalid=0x27f0;
        public static final int Widget_MaterialComponents_MaterialCalendar_Day_Selected=0x27f1;
        public static final int Widget_MaterialComponents_MaterialCalendar_Day_Today=0x27f2;
        public static final int Widget_MaterialComponents_MaterialCalendar_Fullscreen=0x27f3;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderConfirmButton=0x27f4;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderDivider=0x27f5;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderLayout=0x27f6;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection=0x27f7;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection_Fullscreen=0x27f8;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderTitle=0x27f9;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderToggleButton=0x27fa;
        public static final int Widget_MaterialComponents_MaterialCalendar_Item=0x27fb;
        /**
         * The hex run ends at 0x27fb = 10000 + 235 = 10235, and decimal lines resume at 10236. The
         * change of notation leaves the sequence unbroken.
         */
        public static final int Widget_MaterialComponents_MaterialCalendar_Year = 10236;
        public static final int Widget_MaterialComponents_MaterialCalendar_Year_Selected = 10237;
        public static final int Widget_MaterialComponents_MaterialCalendar_Year_Today = 10238;
        public static final int Widget_MaterialComponents_NavigationView = 10239;
        public static final int Widget_MaterialComponents_PopupMenu = 10240;
        public static final int Widget_MaterialComponents_PopupMenu_ContextMenu = 10241;
        public static final int Widget_MaterialComponents_PopupMenu_ListPopupWindow = 10242;
        public static final int Widget_MaterialComponents_PopupMenu_Overflow = 10243;
        public static final int Widget_MaterialComponents_ShapeableImageView = 10244;
        public static final int Widget_MaterialComponents_Slider = 10245;
        public static final int Widget_MaterialComponents_Snackbar = 10246;
        public static final int Widget_MaterialComponents_Snackbar_FullWidth = 10247;
        public static final int Widget_MaterialComponents_Snackbar_TextView = 10248;
        public static final int Widget_MaterialComponents_TabLayout = 10249;
        public static final int Widget_MaterialComponents_TabLayout_Colored = 10250;
        public static final int Widget_MaterialComponents_TabLayout_PrimarySurface = 10251;
        public static final int Widget_MaterialComponents_TextInputEditText_FilledBox = 10252;
        public static final int Widget_MaterialComponents_TextInputEditText_FilledBox_Dense = 10253;
        public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox = 10254;
        public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 10255;
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox = 10256;
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense = 10257;
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense_ExposedDropdownMenu = 10258;
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_ExposedDropdownMenu = 10259;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox = 10260;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense = 10261;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense_ExposedDropdownMenu = 10262;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_ExposedDropdownMenu = 10263;
        public static final int Widget_MaterialComponents_TextView = 10264;
        public static final int Widget_MaterialComponents_Toolbar = 10265;
        public static final int Widget_MaterialComponents_Toolbar_Primary = 10266;
        public static final int Widget_MaterialComponents_Toolbar_PrimarySurface = 10267;
        public static final int Widget_MaterialComponents_Toolbar_Surface = 10268;
        public static final int Widget_MaterialComponents_Tooltip = 10269;
        public static final int Widget_Rainbow_BottomNavigationView_Colored_White = 10270;
        public static final int Widget_Rainbow_BottomNavigationView_White = 10271;
        public static final int Widget_Rainbow_Toolbar_Dark = 10272;
        public static final int Widget_Rainbow_Toolbar_Dark_BottomLine = 10273;
        public static final int Widget_Rainbow_Toolbar_Light = 10274;
        public static final int Widget_Rainbow_Toolbar_Light_BottomLine = 10275;
        public static final int Widget_Support_CoordinatorLayout = 10276;
        /**
         * bottomSheetStyleWrapper (10277) is the first lowercase name, one above
         * Widget_Support_CoordinatorLayout at 10276. Lowercase sorts after capitals and after '_'.
         */
        public static final int bottomSheetStyleWrapper = 10277;
        public static final int branch_video = 10278;
        public static final int custom_dialog2 = 10279;
        public static final int fade_Theme = 10280;
        public static final int horizontal_gray_divider = 10281;
        public static final int inputDialog = 10282;
        public static final int listpopstyle = 10283;
        public static final int picker_view_scale_anim = 10284;
        public static final int picker_view_slide_anim = 10285;
        public static final int public_Activity_Animation = 10286;
        public static final int public_AppTheme = 10287;
        public static final int public_Full_AppTheme = 10288;
        public static final int public_JojoToolbar_Theme = 10289;
        /**
         * The capitalised public_ names (public_Activity_Animation to public_JojoToolbar_Theme,
         * 10286 to 10289) come before public_black_0_text at 10290.
         */
        public static final int public_black_0_text = 10290;
        public static final int public_black_1_text = 10291;
        public static final int public_black_text = 10292;
        public static final int public_black_text_12sp = 10293;
        public static final int public_black_text_14sp = 10294;
        public static final int public_black_text_16sp = 10295;
        public static final int public_btn_bg = 10296;
        public static final int public_btn_bg_dark = 10297;
        public static final int public_btn_yellow = 10298;
        public static final int public_custom_dialog = 10299;
        public static final int public_custom_dialog_2 = 10300;
        public static final int public_custom_dialog_3 = 10301;
        public static final int public_dialog_answer_anim = 10302;
        public static final int public_dialog_answer_anim_alpha = 10303;
        public static final int public_dialog_inout_anim = 10304;
        public static final int public_gray_state_text = 10305;
        public static final int public_gray_text = 10306;
        public static final int public_gray_text_12sp = 10307;
        public static final int public_gray_text_14sp = 10308;
        public static final int public_gray_text_16sp = 10309;
        public static final int public_jojoloading_dialog = 10310;
        public static final int public_keyboard_button = 10311;
        public static final int public_math_blue_read_white_text = 10312;
        public static final int public_math_white_read_black_text = 10313;
        public static final int public_video_dialog = 10314;
        public static final int qmui_dialog_wrap = 10315;
        public static final int qmui_tab_sign_count_view = 10316;
        public static final int qmui_tip_dialog_wrap = 10317;
        public static final int roundedCornerImageStyle = 10318;
        public static final int theme_settings = 10319;
        public static final int ucrop_ImageViewWidgetIcon = 10320;
        public static final int ucrop_TextViewCropAspectRatio = 10321;
        public static final int ucrop_TextViewWidget = 10322;
        public static final int ucrop_TextViewWidgetText = 10323;
        public static final int ucrop_WrapperIconState = 10324;
        /**
         * 10325 is the highest style value. The next values held in R2 start at 10641, in
         * styleable.
         */
        public static final int ucrop_WrapperRotateButton = 10325;
    }
    /**
     * These are static final int compile-time constants, so javac copies each value into every
     * class that uses it. When a value here changes, every class that reads it must be recompiled,
     * or it keeps the old number. Being constants, they can also serve as switch case labels and
     * annotation values.
     */
    // Styleable constant table for the QMUI, Record, RecyclerView, Slider,
    // SmartRefreshLayout, SwitchCompat, TabLayout and TextInput views.
    public static final class styleable {
        /**
         * Each name is a group name, an underscore and an attribute name. The values rise by group
         * and then by attribute, starting at 10641 with the BubbleSeekBar_ fields. These are
         * separate from the attr fields of the same attribute: BubbleSeekBar_bsb_section_text_size
         * is 10642, while bsb_section_text_size in attr is 256.
         */
        public static final int BubbleSeekBar_bsb_section_text_position = 10641;
        public static final int BubbleSeekBar_bsb_section_text_size = 10642;
        public static final int BubbleSeekBar_bsb_seek_by_section = 10643;
        public static final int BubbleSeekBar_bsb_seek_step_section = 10644;
        public static final int BubbleSeekBar_bsb_show_progress_in_float = 10645;
        public static final int BubbleSeekBar_bsb_show_section_mark = 10646;
        public static final int BubbleSeekBar_bsb_show_section_text = 10647;
        public static final int BubbleSeekBar_bsb_show_thumb_text = 10648;
        public static final int BubbleSeekBar_bsb_thumb_color = 10649;
        public static final int BubbleSeekBar_bsb_thumb_radius = 10650;
        public static final int BubbleSeekBar_bsb_thumb_radius_on_dragging = 10651;
        public static final int BubbleSeekBar_bsb_thumb_text_color = 10652;
        public static final int BubbleSeekBar_bsb_thumb_text_size = 10653;
        public static final int BubbleSeekBar_bsb_touch_to_seek = 10654;
        public static final int BubbleSeekBar_bsb_track_color = 10655;
        public static final int BubbleSeekBar_bsb_track_size = 10656;
        public static final int ButtonBarLayout_allowStacking = 10657;
        public static final int CameraView_captureMode = 10658;
        public static final int CameraView_flash = 10659;
        public static final int CameraView_lensFacing = 10660;
        public static final int CameraView_pinchToZoomEnabled = 10661;
        public static final int CameraView_scaleType = 10662;
        public static final int Capability_queryPatterns = 10663;
        public static final int Capability_shortcutMatchRequired = 10664;
        /**
         * Attribute names that start with android_ sort by plain character order within their
         * group. CardView_android_minWidth is 10666 and CardView_cardBackgroundColor is 10667,
         * since 'a' precedes 'c'.
         */
        public static final int CardView_android_minHeight = 10665;
        public static final int CardView_android_minWidth = 10666;
        public static final int CardView_cardBackgroundColor = 10667;
        public static final int CardView_cardCornerRadius = 10668;
        public static final int CardView_cardElevation = 10669;
        public static final int CardView_cardMaxElevation = 10670;
        public static final int CardView_cardPreventCornerOverlap = 10671;
        public static final int CardView_cardUseCompatPadding = 10672;
        public static final int CardView_contentPadding = 10673;
        public static final int CardView_contentPaddingBottom = 10674;
        public static final int CardView_contentPaddingLeft = 10675;
        public static final int CardView_contentPaddingRight = 10676;
        public static final int CardView_contentPaddingTop = 10677;
        public static final int CheckedTextView_android_checkMark = 10678;
        public static final int CheckedTextView_checkMarkCompat = 10679;
        public static final int CheckedTextView_checkMarkTint = 10680;
        public static final int CheckedTextView_checkMarkTintMode = 10681;
        public static final int Chip_android_checkable = 10682;
        public static final int Chip_android_ellipsize = 10683;
        public static final int Chip_android_maxWidth = 10684;
        public static final int Chip_android_text = 10685;
        public static final int Chip_android_textAppearance = 10686;
        public static final int Chip_android_textColor = 10687;
        public static final int Chip_checkedIcon = 10688;
        public static final int Chip_checkedIconEnabled = 10689;
        public static final int Chip_checkedIconTint = 10690;
        public static final int Chip_checkedIconVisible = 10691;
        public static final int Chip_chipBackgroundColor = 10692;
        public static final int Chip_chipCornerRadius = 10693;
        public static final int Chip_chipEndPadding = 10694;
        public static final int Chip_chipIcon = 10695;
        public static final int Chip_chipIconEnabled = 10696;
        public static final int Chip_chipIconSize = 10697;
        public static final int Chip_chipIconTint = 10698;
        public static final int Chip_chipIconVisible = 10699;
        public static final int Chip_chipMinHeight = 10700;
        public static final int Chip_chipMinTouchTargetSize = 10701;
        public static final int Chip_chipStartPadding = 10702;
        public static final int Chip_chipStrokeColor = 10703;
        public static final int Chip_chipStrokeWidth = 10704;
        public static final int Chip_chipSurfaceColor = 10705;
        public static final int Chip_closeIcon = 10706;
        public static final int Chip_closeIconEnabled = 10707;
        public static final int Chip_closeIconEndPadding = 10708;
        public static final int Chip_closeIconSize = 10709;
        public static final int Chip_closeIconStartPadding = 10710;
        public static final int Chip_closeIconTint = 10711;
        public static final int Chip_closeIconVisible = 10712;
        public static final int Chip_ensureMinTouchTargetSize = 10713;
        public static final int Chip_hideMotionSpec = 10714;
        public static final int Chip_iconEndPadding = 10715;
        public static final int Chip_iconStartPadding = 10716;
        public static final int Chip_rippleColor = 10717;
        public static final int Chip_shapeAppearance = 10718;
        public static final int Chip_shapeAppearanceOverlay = 10719;
        public static final int Chip_showMotionSpec = 10720;
        public static final int Chip_textEndPadding = 10721;
        public static final int Chip_textStartPadding = 10722;
        /**
         * All Chip_ fields (10682 to 10722) come before the ChipGroup_ fields (10723 to 10729). By
         * whole-name character order, 'G' would sort before '_', so the order here follows group
         * names, where "Chip" is a prefix of "ChipGroup".
         */
        public static final int ChipGroup_checkedChip = 10723;
        public static final int ChipGroup_chipSpacing = 10724;
        public static final int ChipGroup_chipSpacingHorizontal = 10725;
        public static final int ChipGroup_chipSpacingVertical = 10726;
        public static final int ChipGroup_selectionRequired = 10727;
        public static final int ChipGroup_singleLine = 10728;
        public static final int ChipGroup_singleSelection = 10729;
        public static final int CircleImageView_civ_border_color = 10730;
        public static final int CircleImageView_civ_border_overlay = 10731;
        public static final int CircleImageView_civ_border_width = 10732;
        public static final int CircleImageView_civ_circle_background_color = 10733;
        public static final int CircleProgressView_cpvBlockAngle = 10734;
        public static final int CircleProgressView_cpvCirclePadding = 10735;
        public static final int CircleProgressView_cpvDuration = 10736;
        public static final int CircleProgressView_cpvLabelText = 10737;
        public static final int CircleProgressView_cpvLabelTextColor = 10738;
        public static final int CircleProgressView_cpvLabelTextSize = 10739;
        public static final int CircleProgressView_cpvMax = 10740;
        public static final int CircleProgressView_cpvNormalColor = 10741;
        public static final int CircleProgressView_cpvProgress = 10742;
        public static final int CircleProgressView_cpvProgressColor = 10743;
        public static final int CircleProgressView_cpvShowLabel = 10744;
        public static final int CircleProgressView_cpvStartAngle = 10745;
        public static final int CircleProgressView_cpvStrokeWidth = 10746;
        public static final int CircleProgressView_cpvSweepAngle = 10747;
        public static final int CircleProgressView_cpvTickSplitAngle = 10748;
        public static final int CircleProgressView_cpvTurn = 10749;
        /**
         * ClassicsFooter holds 18 fields (10750 to 10767) and ClassicsHeader holds 22 (10768 to
         * 10789). An attribute in both, such as srlAccentColor, has a separate value in each
         * group: 10750 and 10768.
         */
        public static final int ClassicsFooter_srlAccentColor = 10750;
        public static final int ClassicsFooter_srlClassicsSpinnerStyle = 10751;
        public static final int ClassicsFooter_srlDrawableArrow = 10752;
        public static final int ClassicsFooter_srlDrawableArrowSize = 10753;
        public static final int ClassicsFooter_srlDrawableMarginRight = 10754;
        public static final int ClassicsFooter_srlDrawableProgress = 10755;
        public static final int ClassicsFooter_srlDrawableProgressSize = 10756;
        public static final int ClassicsFooter_srlDrawableSize = 10757;
        public static final int ClassicsFooter_srlFinishDuration = 10758;
        public static final int ClassicsFooter_srlPrimaryColor = 10759;
        public static final int ClassicsFooter_srlTextFailed = 10760;
        public static final int ClassicsFooter_srlTextFinish = 10761;
        public static final int ClassicsFooter_srlTextLoading = 10762;
        public static final int ClassicsFooter_srlTextNothing = 10763;
        public static final int ClassicsFooter_srlTextPulling = 10764;
        public static final int ClassicsFooter_srlTextRefreshing = 10765;
        public static final int ClassicsFooter_srlTextRelease = 10766;
        public static final int ClassicsFooter_srlTextSizeTitle = 10767;
        public static final int ClassicsHeader_srlAccentColor = 10768;
        public static final int ClassicsHeader_srlClassicsSpinnerStyle = 10769;
        public static final int ClassicsHeader_srlDrawableArrow = 10770;
        public static final int ClassicsHeader_srlDrawableArrowSize = 10771;
        public static final int ClassicsHeader_srlDrawableMarginRight = 10772;
        public static final int ClassicsHeader_srlDrawableProgress = 10773;
        public static final int ClassicsHeader_srlDrawableProgressSize = 10774;
        public static final int ClassicsHeader_srlDrawableSize = 10775;
        public static final int ClassicsHeader_srlEnableLastTime = 10776;
        public static final int ClassicsHeader_srlFinishDuration = 10777;
        public static final int ClassicsHeader_srlPrimaryColor = 10778;
        public static final int ClassicsHeader_srlTextFailed = 10779;
        public static final int ClassicsHeader_srlTextFinish = 10780;
        public static final int ClassicsHeader_srlTextLoading = 10781;
        public static final int ClassicsHeader_srlTextPulling = 10782;
        public static final int ClassicsHeader_srlTextRefreshing = 10783;
        public static final int ClassicsHeader_srlTextRelease = 10784;
        public static final int ClassicsHeader_srlTextSecondary = 10785;
        public static final int ClassicsHeader_srlTextSizeTime = 10786;
        public static final int ClassicsHeader_srlTextSizeTitle = 10787;
        public static final int ClassicsHeader_srlTextTimeMarginTop = 10788;
        public static final int ClassicsHeader_srlTextUpdate = 10789;
        /**
         * These fields are listed first but numbered after the group's plain attributes.
         * CollapsingToolbarLayout_ runs 10790 to 10806, and the _Layout group takes 10807 and
         * 10808, because "CollapsingToolbarLayout" sorts before "CollapsingToolbarLayout_Layout".
         */
        public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 10807;
        public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 10808;
        public static final int CollapsingToolbarLayout_collapsedTitleGravity = 10790;
        public static final int CollapsingToolbarLayout_collapsedTitleTextAppearance = 10791;
        public static final int CollapsingToolbarLayout_contentScrim = 10792;
        public static final int CollapsingToolbarLayout_expandedTitleGravity = 10793;
        public static final int CollapsingToolbarLayout_expandedTitleMargin = 10794;
        public static final int CollapsingToolbarLayout_expandedTitleMarginBottom = 10795;
        public static final int CollapsingToolbarLayout_expandedTitleMarginEnd = 10796;
        public static final int CollapsingToolbarLayout_expandedTitleMarginStart = 10797;
        public static final int CollapsingToolbarLayout_expandedTitleMarginTop = 10798;
        public static final int CollapsingToolbarLayout_expandedTitleTextAppearance = 10799;
        public static final int CollapsingToolbarLayout_maxLines = 10800;
        public static final int CollapsingToolbarLayout_scrimAnimationDuration = 10801;
        public static final int CollapsingToolbarLayout_scrimVisibleHeightTrigger = 10802;
        public static final int CollapsingToolbarLayout_statusBarScrim = 10803;
        public static final int CollapsingToolbarLayout_title = 10804;
        public static final int CollapsingToolbarLayout_titleEnabled = 10805;
        public static final int CollapsingToolbarLayout_toolbarId = 10806;
        /**
         * alpha (10809) sorts before android_alpha (10810), and android_lStar (10812) before lStar
         * (10813). Each pair is two fields with two values.
         */
        public static final int ColorStateListItem_alpha = 10809;
        public static final int ColorStateListItem_android_alpha = 10810;
        public static final int ColorStateListItem_android_color = 10811;
        public static final int ColorStateListItem_android_lStar = 10812;
        public static final int ColorStateListItem_lStar = 10813;
        public static final int CompoundButton_android_button = 10814;
        public static final int CompoundButton_buttonCompat = 10815;
        public static final int CompoundButton_buttonTint = 10816;
        public static final int CompoundButton_buttonTintMode = 10817;
        /**
         * The same holds here: these _Layout fields come first in the text but hold 10823 to
         * 10829, above the plain group's 10818 to 10822.
         */
        public static final int ConsecutiveScrollerLayout_Layout_layout_align = 10823;
        public static final int ConsecutiveScrollerLayout_Layout_layout_isConsecutive = 10824;
        public static final int ConsecutiveScrollerLayout_Layout_layout_isNestedScroll = 10825;
        public static final int ConsecutiveScrollerLayout_Layout_layout_isSink = 10826;
        public static final int ConsecutiveScrollerLayout_Layout_layout_isSticky = 10827;
        public static final int ConsecutiveScrollerLayout_Layout_layout_isTriggerScroll = 10828;
        public static final int ConsecutiveScrollerLayout_Layout_layout_scrollChild = 10829;
        public static final int ConsecutiveScrollerLayout_adjustHeightOffset = 10818;
        public static final int ConsecutiveScrollerLayout_autoAdjustHeightAtBottomView = 10819;
        public static final int ConsecutiveScrollerLayout_disableChildHorizontalScroll = 10820;
        public static final int ConsecutiveScrollerLayout_isPermanent = 10821;
        public static final int ConsecutiveScrollerLayout_stickyOffset = 10822;
        /**
         * ConstraintLayout_Layout_ runs 10830 to 10889 and ConstraintLayout_placeholder_ runs
         * 10890 to 10891. The group "Layout" sorts before "placeholder" because capitals come
         * first.
         */
        public static final int ConstraintLayout_Layout_android_maxHeight = 10830;
        public static final int ConstraintLayout_Layout_android_maxWidth = 10831;
        public static final int ConstraintLayout_Layout_android_minHeight = 10832;
        public static final int ConstraintLayout_Layout_android_minWidth = 10833;
        public static final int ConstraintLayout_Layout_android_orientation = 10834;
        public static final int ConstraintLayout_Layout_barrierAllowsGoneWidgets = 10835;
        public static final int ConstraintLayout_Layout_barrierDirection = 10836;
        public static final int ConstraintLayout_Layout_chainUseRtl = 10837;
        public static final int ConstraintLayout_Layout_constraintSet = 10838;
        public static final int ConstraintLayout_Layout_constraint_referenced_ids = 10839;
        public static final int ConstraintLayout_Layout_layout_constrainedHeight = 10840;
        public static final int ConstraintLayout_Layout_layout_constrainedWidth = 10841;
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_creator = 10842;
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_toBaselineOf = 10843;
        public static final int ConstraintLayout_Layout_layout_constraintBottom_creator = 10844;
        public static final int ConstraintLayout_Layout_layout_constraintBottom_toBottomOf = 10845;
        public static final int ConstraintLayout_Layout_layout_constraintBottom_toTopOf = 10846;
        public static final int ConstraintLayout_Layout_layout_constraintCircle = 10847;
        public static final int ConstraintLayout_Layout_layout_constraintCircleAngle = 10848;
        public static final int ConstraintLayout_Layout_layout_constraintCircleRadius = 10849;
        public static final int ConstraintLayout_Layout_layout_constraintDimensionRatio = 10850;
        public static final int ConstraintLayout_Layout_layout_constraintEnd_toEndOf = 10851;
        public static final int ConstraintLayout_Layout_layout_constraintEnd_toStartOf = 10852;
        public static final int ConstraintLayout_Layout_layout_constraintGuide_begin = 10853;
        public static final int ConstraintLayout_Layout_layout_constraintGuide_end = 10854;
        public static final int ConstraintLayout_Layout_layout_constraintGuide_percent = 10855;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_default = 10856;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_max = 10857;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_min = 10858;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_percent = 10859;
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_bias = 10860;
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_chainStyle = 10861;
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_weight = 10862;
        public static final int ConstraintLayout_Layout_layout_constraintLeft_creator = 10863;
        public static final int ConstraintLayout_Layout_layout_constraintLeft_toLeftOf = 10864;
        public static final int ConstraintLayout_Layout_layout_constraintLeft_toRightOf = 10865;
        public static final int ConstraintLayout_Layout_layout_constraintRight_creator = 10866;
        public static final int ConstraintLayout_Layout_layout_constraintRight_toLeftOf = 10867;
        public static final int ConstraintLayout_Layout_layout_constraintRight_toRightOf = 10868;
        public static final int ConstraintLayout_Layout_layout_constraintStart_toEndOf = 10869;
        public static final int ConstraintLayout_Layout_layout_constraintStart_toStartOf = 10870;
        public static final int ConstraintLayout_Layout_layout_constraintTop_creator = 10871;
        public static final int ConstraintLayout_Layout_layout_constraintTop_toBottomOf = 10872;
        public static final int ConstraintLayout_Layout_layout_constraintTop_toTopOf = 10873;
        public static final int ConstraintLayout_Layout_layout_constraintVertical_bias = 10874;
        public static final int ConstraintLayout_Layout_layout_constraintVertical_chainStyle = 10875;
        public static final int ConstraintLayout_Layout_layout_constraintVertical_weight = 10876;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_default = 10877;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_max = 10878;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_min = 10879;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_percent = 10880;
        public static final int ConstraintLayout_Layout_layout_editor_absoluteX = 10881;
        public static final int ConstraintLayout_Layout_layout_editor_absoluteY = 10882;
        public static final int ConstraintLayout_Layout_layout_goneMarginBottom = 10883;
        public static final int ConstraintLayout_Layout_layout_goneMarginEnd = 10884;
        public static final int ConstraintLayout_Layout_layout_goneMarginLeft = 10885;
        public static final int ConstraintLayout_Layout_layout_goneMarginRight = 10886;
        public static final int ConstraintLayout_Layout_layout_goneMarginStart = 10887;
        public static final int ConstraintLayout_Layout_layout_goneMarginTop = 10888;
        public static final int ConstraintLayout_Layout_layout_optimizationLevel = 10889;
        public static final int ConstraintLayout_placeholder_content = 10890;
        public static final int ConstraintLayout_placeholder_emptyVisibility = 10891;
        /**
         * ConstraintSet_ continues at 10892 with no value skipped after
         * ConstraintLayout_placeholder_emptyVisibility at 10891.
         */
        public static final int ConstraintSet_android_alpha = 10892;
        public static final int ConstraintSet_android_elevation = 10893;
        public static final int ConstraintSet_android_id = 10894;
        public static final int ConstraintSet_android_layout_height = 10895;
        public static final int ConstraintSet_android_layout_marginBottom = 10896;
        public static final int ConstraintSet_android_layout_marginEnd = 10897;
        public static final int ConstraintSet_android_layout_marginLeft = 10898;
        public static final int ConstraintSet_android_layout_marginRight = 10899;
        public static final int ConstraintSet_android_layout_marginStart = 10900;
        public static final int ConstraintSet_android_layout_marginTop = 10901;
        public static final int ConstraintSet_android_layout_width = 10902;
        public static final int ConstraintSet_android_maxHeight = 10903;
        public static final int ConstraintSet_android_maxWidth = 10904;
        public static final int ConstraintSet_android_minHeight = 10905;
        public static final int ConstraintSet_android_minWidth = 10906;
        public static final int ConstraintSet_android_orientation = 10907;
        public static final int ConstraintSet_android_rotation = 10908;
        public static final int ConstraintSet_android_rotationX = 10909;
        public static final int ConstraintSet_android_rotationY = 10910;
        public static final int ConstraintSet_android_scaleX = 10911;
        public static final int ConstraintSet_android_scaleY = 10912;
        public static final int ConstraintSet_android_transformPivotX = 10913;
        public static final int ConstraintSet_android_transformPivotY = 10914;
        public static final int ConstraintSet_android_translationX = 10915;
        public static final int ConstraintSet_android_translationY = 10916;
        public static final int ConstraintSet_android_translationZ = 10917;
        public static final int ConstraintSet_android_visibility = 10918;
        public static final int ConstraintSet_barrierAllowsGoneWidgets = 10919;
        public static final int ConstraintSet_barrierDirection = 10920;
        public static final int ConstraintSet_chainUseRtl = 10921;
        public static final int ConstraintSet_constraint_referenced_ids = 10922;
        public static final int ConstraintSet_layout_constrainedHeight = 10923;
        public static final int ConstraintSet_layout_constrainedWidth = 10924;
        public static final int ConstraintSet_layout_constraintBaseline_creator = 10925;
        public static final int ConstraintSet_layout_constraintBaseline_toBaselineOf = 10926;
        public static final int ConstraintSet_layout_constraintBottom_creator = 10927;
        public static final int ConstraintSet_layout_constraintBottom_toBottomOf = 10928;
        public static final int ConstraintSet_layout_constraintBottom_toTopOf = 10929;
        public static final int ConstraintSet_layout_constraintCircle = 10930;
        public static final int ConstraintSet_layout_constraintCircleAngle = 10931;
        public static final int ConstraintSet_layout_constraintCircleRadius = 10932;
        public static final int ConstraintSet_layout_constraintDimensionRatio = 10933;
        public static final int ConstraintSet_layout_constraintEnd_toEndOf = 10934;
        public static final int ConstraintSet_layout_constraintEnd_toStartOf = 10935;
        public static final int ConstraintSet_layout_constraintGuide_begin = 10936;
        public static final int ConstraintSet_layout_constraintGuide_end = 10937;
        public static final int ConstraintSet_layout_constraintGuide_percent = 10938;
        public static final int ConstraintSet_layout_constraintHeight_default = 10939;
        public static final int ConstraintSet_layout_constraintHeight_max = 10940;
        public static final int ConstraintSet_layout_constraintHeight_min = 10941;
        public static final int ConstraintSet_layout_constraintHeight_percent = 10942;
        public static final int ConstraintSet_layout_constraintHorizontal_bias = 10943;
        public static final int ConstraintSet_layout_constraintHorizontal_chainStyle = 10944;
        public static final int ConstraintSet_layout_constraintHorizontal_weight = 10945;
        public static final int ConstraintSet_layout_constraintLeft_creator = 10946;
        public static final int ConstraintSet_layout_constraintLeft_toLeftOf = 10947;
        public static final int ConstraintSet_layout_constraintLeft_toRightOf = 10948;
        /**
         * 10949 is the last ConstraintSet value. The next line jumps to 11630, and no styleable
         * field holds any value from 10950 to 11569.
         */
        public static final int ConstraintSet_layout_constraintRight_creator = 10949;
    /**
     * From here the lines hold 11570 to 11913, but not in value order. RecordButtonView through
     * TextInputLayout_hintTextColor take 11630 to 11892, and the QMUI lines after them take 11570
     * to 11629.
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
     * RecyclerView_android_clipToPadding (11641) and SmartRefreshLayout_android_clipToPadding
     * (11726) name the same attribute under two groups, with two values.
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

    /**
     * SVGAImageView (11653 to 11659) comes before ScrimInsetsFrameLayout (11660) because 'V' sorts
     * before 'c'. SVGAImageView_antiAlias is 11653, unrelated to antiAlias in attr at 175.
     */
    public static final int SVGAImageView_antiAlias = 11653;

    public static final int SVGAImageView_autoPlay = 11654;

    public static final int SVGAImageView_clearsAfterDetached = 11655;

    public static final int SVGAImageView_clearsAfterStop = 11656;

    public static final int SVGAImageView_fillMode = 11657;

    public static final int SVGAImageView_loopCount = 11658;

    public static final int SVGAImageView_source = 11659;

    public static final int ScrimInsetsFrameLayout_insetForeground = 11660;

    /**
     * ScrollingViewBehavior_Layout_behavior_overlapTop is 11661, while behavior_overlapTop in attr
     * is 212.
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

    /**
     * ShapeAppearance_ (11687 to 11696) comes before ShapeableImageView_ (11697) because 'A' sorts
     * before 'a'. ShapedImageView_ follows at 11701 because 'd' follows 'a'.
     */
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

    /**
     * shapeAppearance appears under several groups with a value in each: Chip_shapeAppearance
     * 10718, ShapeableImageView_shapeAppearance 11697, TextInputLayout_shapeAppearance 11904.
     */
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
     * Slider_ starts at 11706. RangeSlider_values, further down, holds 11629 because 'R' sorts
     * before 'S'.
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
     * SmartRefreshLayout holds 37 fields, 11725 to 11761, starting with its android_ attributes
     * since 'a' precedes 's'.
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
     * This _Layout group follows its plain group in the text as well as in value (11762 and
     * 11763). The values would be the same wherever the lines stood.
     */
    public static final int SmartRefreshLayout_Layout_layout_srlBackgroundColor = 11762;

    public static final int SmartRefreshLayout_Layout_layout_srlSpinnerStyle = 11763;

    /**
     * Snackbar (11764 to 11766) comes before SnackbarLayout (11767 to 11774) because the shorter
     * group name sorts first.
     */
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

    /**
     * StateListDrawable takes 11780 to 11785 and StateListDrawableItem takes 11786, by the same
     * prefix rule.
     */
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
     * TextAppearance_android_fontFamily (11835) and TextAppearance_fontFamily (11847) are distinct
     * fields twelve values apart. QMUITextAppearance_android_textColor (11590) is separate again
     * from TextAppearance_android_textColor (11840).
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
     * TextInputEditText (11851) comes before TextInputLayout (from 11852) because 'E' sorts before
     * 'L'.
     */
    public static final int TextInputEditText_textInputLayoutFocusedRectEnabled = 11851;

    /**
     * TextInputLayout's fields are split in the text: 11852 to 11892 here, and 11893 to 11913
     * after the QMUI lines. The values run on as if the lines sat together.
     */
    public static final int TextInputLayout_android_enabled = 11852;

    public static final int TextInputLayout_android_hint = 11853;

    public static final int TextInputLayout_android_textColorHint = 11854;

    /**
     * TextInputLayout_boxBackgroundColor is 11855, while boxBackgroundColor in attr is 224.
     */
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
     * These QMUI groups hold 11570 to 11629, lower than the RecordButtonView value of 11630
     * written above them, because 'Q' sorts before 'R'.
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
     * QMUITabSegment (11578) comes before QMUITextAppearance (11586) because 'a' precedes 'e'.
     * QMUITextAppearance comes before QMUITextCommonStyleDef (11596) because 'A' precedes 'C'.
     */
    public static final int QMUITabSegment_android_textSize = 11578;

    public static final int QMUITabSegment_qmui_tab_has_indicator = 11579;

    public static final int QMUITabSegment_qmui_tab_icon_position = 11580;

    public static final int QMUITabSegment_qmui_tab_indicator_height = 11581;

    public static final int QMUITabSegment_qmui_tab_indicator_top = 11582;

    public static final int QMUITabSegment_qmui_tab_mode = 11583;

    public static final int QMUITabSegment_qmui_tab_space = 11584;

    public static final int QMUITabSegment_qmui_tab_typeface_provider = 11585;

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

    /**
     * qmui_topbar_title_text_size (11627) comes just before
     * qmui_topbar_title_text_size_with_subtitle (11628) because the shorter name sorts first.
     */
    public static final int QMUITopBar_qmui_topbar_title_text_size = 11627;

    public static final int QMUITopBar_qmui_topbar_title_text_size_with_subtitle = 11628;

    /**
     * 11629 is one below RecordButtonView_record_border_color at 11630, so the Q and R groups join
     * with no value skipped.
     */
    public static final int RangeSlider_values = 11629;
        /**
         * This resumes the TextInputLayout run one above TextInputLayout_hintTextColor at 11892.
         */
        public static final int TextInputLayout_passwordToggleContentDescription = 11893;
        public static final int TextInputLayout_passwordToggleDrawable = 11894;
        public static final int TextInputLayout_passwordToggleEnabled = 11895;
        public static final int TextInputLayout_passwordToggleTint = 11896;
        public static final int TextInputLayout_passwordToggleTintMode = 11897;
        public static final int TextInputLayout_placeholderText = 11898;
        public static final int TextInputLayout_placeholderTextAppearance = 11899;
        public static final int TextInputLayout_placeholderTextColor = 11900;
        public static final int TextInputLayout_prefixText = 11901;
        public static final int TextInputLayout_prefixTextAppearance = 11902;
        public static final int TextInputLayout_prefixTextColor = 11903;
        public static final int TextInputLayout_shapeAppearance = 11904;
        public static final int TextInputLayout_shapeAppearanceOverlay = 11905;
        public static final int TextInputLayout_startIconCheckable = 11906;
        public static final int TextInputLayout_startIconContentDescription = 11907;
        public static final int TextInputLayout_startIconDrawable = 11908;
        public static final int TextInputLayout_startIconTint = 11909;
        public static final int TextInputLayout_startIconTintMode = 11910;
        public static final int TextInputLayout_suffixText = 11911;
        public static final int TextInputLayout_suffixTextAppearance = 11912;
        public static final int TextInputLayout_suffixTextColor = 11913;
        public static final int ThemeEnforcement_android_textAppearance = 11914;
        public static final int ThemeEnforcement_enforceMaterialTheme = 11915;
        public static final int ThemeEnforcement_enforceTextAppearance = 11916;
        public static final int Toolbar_android_gravity = 11917;
        public static final int Toolbar_android_minHeight = 11918;
        public static final int Toolbar_buttonGravity = 11919;
        public static final int Toolbar_collapseContentDescription = 11920;
        public static final int Toolbar_collapseIcon = 11921;
        public static final int Toolbar_contentInsetEnd = 11922;
        public static final int Toolbar_contentInsetEndWithActions = 11923;
        public static final int Toolbar_contentInsetLeft = 11924;
        public static final int Toolbar_contentInsetRight = 11925;
        public static final int Toolbar_contentInsetStart = 11926;
        public static final int Toolbar_contentInsetStartWithNavigation = 11927;
        public static final int Toolbar_logo = 11928;
        public static final int Toolbar_logoDescription = 11929;
        public static final int Toolbar_maxButtonHeight = 11930;
        public static final int Toolbar_menu = 11931;
        public static final int Toolbar_navigationContentDescription = 11932;
        public static final int Toolbar_navigationIcon = 11933;
        public static final int Toolbar_popupTheme = 11934;
        public static final int Toolbar_subtitle = 11935;
        public static final int Toolbar_subtitleTextAppearance = 11936;
        public static final int Toolbar_subtitleTextColor = 11937;
        /**
         * Toolbar_title (11938) and CollapsingToolbarLayout_title (10804) share an attribute name
         * but are separate fields.
         */
        public static final int Toolbar_title = 11938;
        public static final int Toolbar_titleMargin = 11939;
        public static final int Toolbar_titleMarginBottom = 11940;
        public static final int Toolbar_titleMarginEnd = 11941;
        public static final int Toolbar_titleMarginStart = 11942;
        public static final int Toolbar_titleMarginTop = 11943;
        public static final int Toolbar_titleMargins = 11944;
        public static final int Toolbar_titleTextAppearance = 11945;
        public static final int Toolbar_titleTextColor = 11946;
        public static final int Tooltip_android_layout_margin = 11947;
        public static final int Tooltip_android_minHeight = 11948;
        public static final int Tooltip_android_minWidth = 11949;
        public static final int Tooltip_android_padding = 11950;
        public static final int Tooltip_android_text = 11951;
        public static final int Tooltip_android_textAppearance = 11952;
        public static final int Tooltip_backgroundTint = 11953;
        public static final int TwoLevelHeader_srlEnablePullToCloseTwoLevel = 11954;
        /**
         * TwoLevelHeader_srlEnableRefresh (11955) and SmartRefreshLayout_srlEnableRefresh (11745)
         * are distinct.
         */
        public static final int TwoLevelHeader_srlEnableRefresh = 11955;
        public static final int TwoLevelHeader_srlEnableTwoLevel = 11956;
        public static final int TwoLevelHeader_srlFloorDuration = 11957;
        /**
         * srlFloorRage (11958) and srlFloorRate (11959) differ by one letter and hold adjacent
         * values. Choosing the wrong one compiles and gives the other number.
         */
        public static final int TwoLevelHeader_srlFloorRage = 11958;
        public static final int TwoLevelHeader_srlFloorRate = 11959;
        public static final int TwoLevelHeader_srlMaxRage = 11960;
        public static final int TwoLevelHeader_srlMaxRate = 11961;
        public static final int TwoLevelHeader_srlRefreshRage = 11962;
        public static final int TwoLevelHeader_srlRefreshRate = 11963;
        /**
         * UnderLineTextView (11964 to 11969) comes before UnderlinedTextView (11970) because 'L'
         * sorts before 'l'. UnderLineTextView_strokeWidth (11966) is unrelated to
         * ShapeableImageView_strokeWidth (11700).
         */
        public static final int UnderLineTextView_linePaddingTop = 11964;
        public static final int UnderLineTextView_showTouch = 11965;
        public static final int UnderLineTextView_strokeWidth = 11966;
        public static final int UnderLineTextView_touchAlpha = 11967;
        public static final int UnderLineTextView_touchColor = 11968;
        public static final int UnderLineTextView_touchWidth = 11969;
        public static final int UnderlinedTextView_underlineTopMargin = 11970;
        public static final int UnderlinedTextView_underlineWidth = 11971;
        /**
         * This group is listed before View_ but numbered after it. View_ holds 11972 to 11976 and
         * ViewBackgroundHelper starts at 11977, because "View" is a prefix of
         * "ViewBackgroundHelper".
         */
        public static final int ViewBackgroundHelper_android_background = 11977;
        public static final int ViewBackgroundHelper_backgroundTint = 11978;
        public static final int ViewBackgroundHelper_backgroundTintMode = 11979;
        public static final int ViewPager2_android_orientation = 11980;
        public static final int ViewStubCompat_android_id = 11981;
        public static final int ViewStubCompat_android_inflatedId = 11982;
        public static final int ViewStubCompat_android_layout = 11983;
        public static final int View_android_focusable = 11972;
        public static final int View_android_theme = 11973;
        public static final int View_paddingEnd = 11974;
        public static final int View_paddingStart = 11975;
        public static final int View_theme = 11976;
        /**
         * This is the first lowercase group, one above ViewStubCompat_android_layout at 11983.
         * Lowercase group names sort after all capitalised ones.
         */
        public static final int gap_filling_view_contentSize = 11984;
        public static final int gap_filling_view_cursorColor = 11985;
        public static final int gap_filling_view_cursorVisible = 11986;
        public static final int gap_filling_view_cursorWidth = 11987;
        public static final int gap_filling_view_fillMaxLength = 11988;
        public static final int gap_filling_view_gapDefaultLength = 11989;
        public static final int gap_filling_view_gapFillingColor = 11990;
        public static final int gap_filling_view_normalTextColor = 11991;
        public static final int gap_filling_view_rowSpace = 11992;
        public static final int gap_filling_view_underlineColor = 11993;
        public static final int gap_filling_view_underlineHeight = 11994;
        public static final int gap_filling_view_underlineVisible = 11995;
        public static final int gap_filling_view_view_content = 11996;
        /**
         * These pickerview_wheelview_ fields live in styleable.
         * color.pickerview_wheelview_textcolor_center (1876) is a different field in a different
         * class.
         */
        public static final int pickerview_wheelview_dividerColor = 11997;
        public static final int pickerview_wheelview_dividerWidth = 11998;
        public static final int pickerview_wheelview_gravity = 11999;
        public static final int pickerview_wheelview_lineSpacingMultiplier = 12000;
        public static final int pickerview_wheelview_textColorCenter = 12001;
        public static final int pickerview_wheelview_textColorOut = 12002;
        public static final int pickerview_wheelview_textSize = 12003;
        /**
         * public_ShadowFrameLayout and public_ShadowLinearLayout each define public_radius,
         * public_shadowAlpha and public_shadowElevation, at 12004 to 12006 and 12007 to 12009. The
         * group prefix is all that tells them apart.
         */
        public static final int public_ShadowFrameLayout_public_radius = 12004;
        public static final int public_ShadowFrameLayout_public_shadowAlpha = 12005;
        public static final int public_ShadowFrameLayout_public_shadowElevation = 12006;
        public static final int public_ShadowLinearLayout_public_radius = 12007;
        public static final int public_ShadowLinearLayout_public_shadowAlpha = 12008;
        public static final int public_ShadowLinearLayout_public_shadowElevation = 12009;
        /**
         * public_actionitem (12010) follows the capitalised public_Shadow groups because lowercase
         * sorts after capitals.
         */
        public static final int public_actionitem_public_content = 12010;
        public static final int public_actionitem_public_image = 12011;
        public static final int public_actionitem_public_show_divider = 12012;
        public static final int public_actionitem_public_show_img = 12013;
        public static final int public_actionitem_public_title = 12014;
        public static final int public_bubble_public_bubble_img = 12015;
        public static final int public_camera_public_interactiveViewColor = 12016;
        public static final int public_camera_public_interactiveViewMaskColor = 12017;
        public static final int public_camera_public_recognizeRectHeightInDp = 12018;
        public static final int public_camera_public_recognizeRectWidthInDp = 12019;
        public static final int public_camera_public_useDefaultInteractiveView = 12020;
        public static final int public_stateView_public_emptyResource = 12021;
        public static final int public_stateView_public_errorResource = 12022;
        public static final int public_stateView_public_loadingResource = 12023;
        /**
         * The ucrop_ groups come last. AspectRatioTextView takes 12024 to 12026 and UCropView
         * takes 12027 to 12039, since 'A' precedes 'U'.
         */
        public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_title = 12024;
        public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_x = 12025;
        public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_y = 12026;
        public static final int ucrop_UCropView_ucrop_aspect_ratio_x = 12027;
        public static final int ucrop_UCropView_ucrop_aspect_ratio_y = 12028;
        public static final int ucrop_UCropView_ucrop_circle_dimmed_layer = 12029;
        public static final int ucrop_UCropView_ucrop_dimmed_color = 12030;
        public static final int ucrop_UCropView_ucrop_frame_color = 12031;
        public static final int ucrop_UCropView_ucrop_frame_stroke_size = 12032;
        public static final int ucrop_UCropView_ucrop_grid_color = 12033;
        public static final int ucrop_UCropView_ucrop_grid_column_count = 12034;
        public static final int ucrop_UCropView_ucrop_grid_row_count = 12035;
        public static final int ucrop_UCropView_ucrop_grid_stroke_size = 12036;
        public static final int ucrop_UCropView_ucrop_show_frame = 12037;
        public static final int ucrop_UCropView_ucrop_show_grid = 12038;
        /**
         * 12039 is the largest value any field in R2 holds.
         */
        public static final int ucrop_UCropView_ucrop_show_oval_crop_frame = 12039;
    }
}
