package com.braronix.commonres;

/**
 * Generated resource id constants for dimensions and colours.
 */
public final class R2 {

    /**
     * Nested class names are lowercase because callers write them as R2.color.name, so renaming a
     * class breaks every reference. Every field is static final int with a literal value, which
     * makes it a compile-time constant. Such constants are legal in annotation arguments and
     * switch case labels, and javac copies the value into the calling class. If a value changes,
     * callers compiled earlier keep the old number until they are rebuilt.
     */
    public static final class color {
        /**
         * Ids in this class run without gaps from 1488 to 1764, one per field, in the order the
         * names sort. Adding or removing a name shifts the value of every name after it, so no
         * stored or serialized int should be expected to keep meaning the same entry.
         */
        public static final int abc_background_cache_hint_selector_material_dark = 1488;
        public static final int abc_background_cache_hint_selector_material_light = 1489;
        public static final int abc_btn_colored_borderless_text_material = 1490;
        public static final int abc_btn_colored_text_material = 1491;
        public static final int abc_color_highlight_material = 1492;
        public static final int abc_decor_view_status_guard = 1493;
        public static final int abc_decor_view_status_guard_light = 1494;
        public static final int abc_hint_foreground_material_dark = 1495;
        public static final int abc_hint_foreground_material_light = 1496;
        public static final int abc_input_method_navigation_guard = 1497;
        public static final int abc_primary_text_disable_only_material_dark = 1498;
        public static final int abc_primary_text_disable_only_material_light = 1499;
        public static final int abc_primary_text_material_dark = 1500;
        public static final int abc_primary_text_material_light = 1501;
        public static final int abc_search_url_text = 1502;
        public static final int abc_search_url_text_normal = 1503;
        public static final int abc_search_url_text_pressed = 1504;
        public static final int abc_search_url_text_selected = 1505;
        public static final int abc_secondary_text_material_dark = 1506;
        public static final int abc_secondary_text_material_light = 1507;
        public static final int abc_tint_btn_checkable = 1508;
        public static final int abc_tint_default = 1509;
        public static final int abc_tint_edittext = 1510;
        public static final int abc_tint_seek_thumb = 1511;
        public static final int abc_tint_spinner = 1512;
        public static final int abc_tint_switch_thumb = 1513;
        public static final int abc_tint_switch_track = 1514;
        public static final int accent_material_dark = 1515;
        public static final int accent_material_light = 1516;
        public static final int account_btn_bg_color_selector = 1517;
        public static final int account_btn_text_color_selector = 1518;
        public static final int addteacher_back_color = 1519;
        public static final int addteacher_bt_back_color = 1520;
        public static final int addteacher_circle_back = 1521;
        public static final int addteacher_text_color = 1522;
        public static final int androidx_core_ripple_material_light = 1523;
        public static final int androidx_core_secondary_text_default_material_light = 1524;
        public static final int background_color = 1525;
        public static final int background_floating_material_dark = 1526;
        public static final int background_floating_material_light = 1527;
        public static final int background_material_dark = 1528;
        public static final int background_material_light = 1529;
        public static final int background_white = 1530;
        public static final int black = 1531;
        public static final int black_1 = 1532;
        public static final int black_66 = 1533;
        public static final int black_9516 = 1534;
        public static final int blue = 1535;
        public static final int blue_light = 1536;
        public static final int bright_foreground_disabled_material_dark = 1537;
        public static final int bright_foreground_disabled_material_light = 1538;
        public static final int bright_foreground_inverse_material_dark = 1539;
        public static final int bright_foreground_inverse_material_light = 1540;
        public static final int bright_foreground_material_dark = 1541;
        public static final int bright_foreground_material_light = 1542;
        public static final int brown_1 = 1543;
        public static final int btn_filled_blue_bg_disabled = 1544;
        public static final int btn_filled_blue_bg_normal = 1545;
        public static final int btn_filled_blue_bg_pressed = 1546;
        public static final int btn_ghost_blue_border_disabled = 1547;
        public static final int btn_ghost_blue_border_normal = 1548;
        public static final int btn_ghost_blue_border_pressed = 1549;
        public static final int btn_ghost_blue_text_disabled = 1550;
        public static final int btn_ghost_blue_text_normal = 1551;
        public static final int btn_ghost_blue_text_pressed = 1552;
        public static final int btn_open_photos = 1553;
        public static final int button_material_dark = 1554;
        public static final int button_material_light = 1555;
        public static final int cardview_dark_background = 1556;
        public static final int cardview_light_background = 1557;
        public static final int cardview_shadow_end_color = 1558;
        public static final int cardview_shadow_start_color = 1559;
        public static final int checkbox_themeable_attribute_color = 1560;
        /**
         * These camelCase names sort among the snake_case ones by plain character order.
         * colorAccent gets 1561, before color_2b323c at 1565, because the uppercase letters sort
         * ahead of the underscore.
         */
        public static final int colorAccent = 1561;
        public static final int colorOnPrimary = 1562;
        public static final int colorPrimary = 1563;
        public static final int colorPrimaryDark = 1564;
        /**
         * The value is an id, not a colour. Hex digits in a name say nothing about the int stored
         * under it, which is 1565 here.
         */
        public static final int color_2b323c = 1565;
        public static final int color_616161 = 1566;
        public static final int color_account_btn_text_disable = 1567;
        public static final int color_account_title = 1568;
        public static final int color_btn_disable = 1569;
        public static final int color_btn_secondary = 1570;
        public static final int color_btn_text = 1571;
        public static final int color_btn_text_disable = 1572;
        public static final int color_btn_text_secondary = 1573;
        public static final int color_cc2f16 = 1574;
        public static final int color_dark_gray = 1575;
        public static final int color_e5e5e5 = 1576;
        public static final int color_ff644d = 1577;
        public static final int color_primary = 1578;
        public static final int color_text_account_input_bg = 1579;
        public static final int color_text_close = 1580;
        public static final int color_text_label = 1581;
        public static final int color_text_primary = 1582;
        public static final int color_text_sub = 1583;
        public static final int common_6B410B = 1584;
        public static final int common_6B430B = 1585;
        public static final int common_7A7F84 = 1586;
        public static final int common_ACB2BB = 1587;
        public static final int common_E4E9F2 = 1588;
        public static final int common_E9ECF0 = 1589;
        public static final int common_F0F3F5 = 1590;
        public static final int common_F8F8FA = 1591;
        public static final int common_FFD738 = 1592;
        public static final int common_back_wechat = 1593;
        public static final int common_bbk_bg_color = 1594;
        public static final int common_bg_yellow = 1595;
        public static final int common_black = 1596;
        public static final int common_black_70 = 1597;
        public static final int common_black_80 = 1598;
        public static final int common_border = 1599;
        public static final int common_button_back = 1600;
        public static final int common_checked_text_color = 1601;
        public static final int common_content_textcolor = 1602;
        public static final int common_content_textcolor_line = 1603;
        public static final int common_content_textcolor_unsel = 1604;
        public static final int common_dialog_button = 1605;
        public static final int common_dialog_title = 1606;
        public static final int common_disenable_text_color = 1607;
        public static final int common_divider = 1608;
        public static final int common_enable_text_color = 1609;
        public static final int common_ff2b323c = 1610;
        public static final int common_ff41474f = 1611;
        public static final int common_font_button = 1612;
        public static final int common_item_tab_tip_color = 1613;
        public static final int common_line = 1614;
        public static final int common_line2 = 1615;
        public static final int common_line_setting = 1616;
        public static final int common_ltext_bg = 1617;
        public static final int common_ltext_color = 1618;
        public static final int common_orange = 1619;
        public static final int common_orange_per_15 = 1620;
        public static final int common_point_red = 1621;
        public static final int common_red = 1622;
        public static final int common_selector_btn_bg = 1623;
        public static final int common_selector_btn_bg_enable = 1624;
        public static final int common_story_list_bg = 1625;
        public static final int common_story_notify_orange = 1626;
        public static final int common_story_notify_text_orange = 1627;
        public static final int common_tab_bt1 = 1628;
        public static final int common_tab_noclass_reason = 1629;
        public static final int common_tab_text1 = 1630;
        public static final int common_text_bg = 1631;
        public static final int common_text_coupon_red = 1632;
        public static final int common_text_grey = 1633;
        public static final int common_text_net_error = 1634;
        public static final int common_text_title_color = 1635;
        public static final int common_text_white = 1636;
        public static final int common_unchecked_text_color = 1637;
        public static final int common_white = 1638;
        public static final int common_yellow_normal = 1639;
        public static final int companion_btn_content_other_color = 1640;
        public static final int companion_btn_content_sys_color = 1641;
        public static final int companion_expire_time_other_color = 1642;
        public static final int companion_expire_time_sys_color = 1643;
        public static final int companion_rights_msg_other_color = 1644;
        public static final int companion_rights_msg_sys_color = 1645;
        public static final int companion_user_name_other_color = 1646;
        public static final int companion_user_name_sys_color = 1647;
        public static final int design_bottom_navigation_shadow_color = 1648;
        public static final int design_box_stroke_color = 1649;
        public static final int design_dark_default_color_background = 1650;
        public static final int design_dark_default_color_error = 1651;
        public static final int design_dark_default_color_on_background = 1652;
        public static final int design_dark_default_color_on_error = 1653;
        public static final int design_dark_default_color_on_primary = 1654;
        public static final int design_dark_default_color_on_secondary = 1655;
        public static final int design_dark_default_color_on_surface = 1656;
        public static final int design_dark_default_color_primary = 1657;
        public static final int design_dark_default_color_primary_dark = 1658;
        public static final int design_dark_default_color_primary_variant = 1659;
        public static final int design_dark_default_color_secondary = 1660;
        public static final int design_dark_default_color_secondary_variant = 1661;
        public static final int design_dark_default_color_surface = 1662;
        public static final int design_default_color_background = 1663;
        public static final int design_default_color_error = 1664;
        public static final int design_default_color_on_background = 1665;
        public static final int design_default_color_on_error = 1666;
        public static final int design_default_color_on_primary = 1667;
        public static final int design_default_color_on_secondary = 1668;
        public static final int design_default_color_on_surface = 1669;
        public static final int design_default_color_primary = 1670;
        public static final int design_default_color_primary_dark = 1671;
        public static final int design_default_color_primary_variant = 1672;
        public static final int design_default_color_secondary = 1673;
        public static final int design_default_color_secondary_variant = 1674;
        public static final int design_default_color_surface = 1675;
        public static final int design_error = 1676;
        public static final int design_fab_shadow_end_color = 1677;
        public static final int design_fab_shadow_mid_color = 1678;
        public static final int design_fab_shadow_start_color = 1679;
        public static final int design_fab_stroke_end_inner_color = 1680;
        public static final int design_fab_stroke_end_outer_color = 1681;
        public static final int design_fab_stroke_top_inner_color = 1682;
        public static final int design_fab_stroke_top_outer_color = 1683;
        public static final int design_icon_tint = 1684;
        public static final int design_snackbar_background_color = 1685;
        public static final int design_tint_password_toggle = 1686;
        public static final int dim_foreground_disabled_material_dark = 1687;
        public static final int dim_foreground_disabled_material_light = 1688;
        public static final int dim_foreground_material_dark = 1689;
        public static final int dim_foreground_material_light = 1690;
        public static final int empty_text_tips_color = 1691;
        public static final int error_color_material_dark = 1692;
        public static final int error_color_material_light = 1693;
        public static final int floating_button_text_color = 1694;
        public static final int foreground_material_dark = 1695;
        public static final int foreground_material_light = 1696;
        public static final int green = 1697;
        public static final int green_1 = 1698;
        public static final int green_light = 1699;
        public static final int grey_1 = 1700;
        public static final int grey_2 = 1701;
        public static final int grey_3 = 1702;
        public static final int grey_50 = 1703;
        public static final int grey_bg = 1704;
        public static final int grey_stroke = 1705;
        public static final int highlight_text_color = 1706;
        public static final int highlighted_text_material_dark = 1707;
        public static final int highlighted_text_material_light = 1708;
        public static final int hint_foreground_material_dark = 1709;
        public static final int hint_foreground_material_light = 1710;
        public static final int knowledge_button_back_color = 1711;
        public static final int line_grey = 1712;
        public static final int material_blue_grey_800 = 1713;
        public static final int material_blue_grey_900 = 1714;
        public static final int material_blue_grey_950 = 1715;
        public static final int material_deep_teal_200 = 1716;
        public static final int material_deep_teal_500 = 1717;
        public static final int material_grey_100 = 1718;
        public static final int material_grey_300 = 1719;
        public static final int material_grey_50 = 1720;
        public static final int material_grey_600 = 1721;
        public static final int material_grey_800 = 1722;
        public static final int material_grey_850 = 1723;
        public static final int material_grey_900 = 1724;
        public static final int material_on_background_disabled = 1725;
        public static final int material_on_background_emphasis_high_type = 1726;
        public static final int material_on_background_emphasis_medium = 1727;
        public static final int material_on_primary_disabled = 1728;
        public static final int material_on_primary_emphasis_high_type = 1729;
        public static final int material_on_primary_emphasis_medium = 1730;
        public static final int material_on_surface_disabled = 1731;
        public static final int material_on_surface_emphasis_high_type = 1732;
        public static final int material_on_surface_emphasis_medium = 1733;
        public static final int material_on_surface_stroke = 1734;
        public static final int material_slider_active_tick_marks_color = 1735;
        public static final int material_slider_active_track_color = 1736;
        public static final int material_slider_halo_color = 1737;
        public static final int material_slider_inactive_tick_marks_color = 1738;
        public static final int material_slider_inactive_track_color = 1739;
        public static final int material_slider_thumb_color = 1740;
        public static final int md_btn_selected = 1741;
        public static final int md_btn_selected_dark = 1742;
        public static final int md_disabled_text_dark_theme = 1743;
        public static final int md_disabled_text_light_theme = 1744;
        public static final int md_divider_dark_theme = 1745;
        public static final int md_divider_light_theme = 1746;
        public static final int md_list_item_textcolor = 1747;
        public static final int mtrl_bottom_nav_colored_item_tint = 1748;
        public static final int mtrl_bottom_nav_colored_ripple_color = 1749;
        public static final int mtrl_bottom_nav_item_tint = 1750;
        public static final int mtrl_bottom_nav_ripple_color = 1751;
        public static final int mtrl_btn_bg_color_disabled = 1752;
        public static final int mtrl_btn_bg_color_selector = 1753;
        public static final int mtrl_btn_ripple_color = 1754;
        public static final int mtrl_btn_stroke_color_selector = 1755;
        public static final int mtrl_btn_text_btn_bg_color_selector = 1756;
        public static final int mtrl_btn_text_btn_ripple_color = 1757;
        public static final int mtrl_btn_text_color_disabled = 1758;
        public static final int mtrl_btn_text_color_selector = 1759;
        public static final int mtrl_btn_transparent_bg_color = 1760;
        public static final int mtrl_calendar_item_stroke_color = 1761;
        public static final int mtrl_calendar_selected_range = 1762;
        public static final int mtrl_card_view_foreground = 1763;
        /**
         * This is the highest id in color (1764). No value in this class falls in dimen's range of
         * 5240 to 5408, so the same int never names both a colour and a dimension.
         */
        public static final int mtrl_card_view_ripple = 1764;
    }

    /**
     * Dimension ids run without gaps from 5240 to 5408. The same ordering rule as in color
     * applies: names are sorted as text and numbered in that order.
     */
    public static final class dimen {
        /**
         * The digits in a name are sorted as text, not as numbers. That is why public_pt_540
         * (5240) comes before public_pt_55 (5241), and public_pt_600 (5248) sits between
         * public_pt_60 and public_pt_61. Code that needs these sizes in numeric order must sort by
         * the parsed suffix, not by id.
         */
        public static final int public_pt_540 = 5240;
        public static final int public_pt_55 = 5241;
        public static final int public_pt_56 = 5242;
        public static final int public_pt_57 = 5243;
        public static final int public_pt_58 = 5244;
        public static final int public_pt_59 = 5245;
        /**
         * public_pt_6 (5246) sits after public_pt_59 and before public_pt_60, and public_pt_7,
         * public_pt_8 and public_pt_9 are placed the same way. An id's size compared with its
         * neighbours says nothing about the size its name suggests.
         */
        public static final int public_pt_6 = 5246;
        public static final int public_pt_60 = 5247;
        public static final int public_pt_600 = 5248;
        public static final int public_pt_61 = 5249;
        public static final int public_pt_62 = 5250;
        public static final int public_pt_63 = 5251;
        public static final int public_pt_64 = 5252;
        public static final int public_pt_640 = 5253;
        public static final int public_pt_65 = 5254;
        public static final int public_pt_66 = 5255;
        public static final int public_pt_67 = 5256;
        public static final int public_pt_68 = 5257;
        /**
         * The int 5258 is the id, not 69 of any unit. A dimension has to be resolved through its
         * id before it can be used as a size.
         */
        public static final int public_pt_69 = 5258;
        public static final int public_pt_7 = 5259;
        public static final int public_pt_70 = 5260;
        public static final int public_pt_71 = 5261;
        public static final int public_pt_72 = 5262;
        public static final int public_pt_720 = 5263;
        public static final int public_pt_721 = 5264;
        public static final int public_pt_73 = 5265;
        public static final int public_pt_74 = 5266;
        public static final int public_pt_75 = 5267;
        public static final int public_pt_76 = 5268;
        public static final int public_pt_77 = 5269;
        public static final int public_pt_78 = 5270;
        public static final int public_pt_79 = 5271;
        public static final int public_pt_8 = 5272;
        public static final int public_pt_80 = 5273;
        public static final int public_pt_81 = 5274;
        public static final int public_pt_82 = 5275;
        public static final int public_pt_83 = 5276;
        public static final int public_pt_84 = 5277;
        public static final int public_pt_85 = 5278;
        public static final int public_pt_86 = 5279;
        public static final int public_pt_87 = 5280;
        public static final int public_pt_88 = 5281;
        public static final int public_pt_89 = 5282;
        public static final int public_pt_9 = 5283;
        public static final int public_pt_90 = 5284;
        public static final int public_pt_91 = 5285;
        public static final int public_pt_92 = 5286;
        public static final int public_pt_93 = 5287;
        public static final int public_pt_94 = 5288;
        public static final int public_pt_95 = 5289;
        public static final int public_pt_96 = 5290;
        public static final int public_pt_97 = 5291;
        public static final int public_pt_98 = 5292;
        public static final int public_pt_99 = 5293;
        /**
         * Names with the m segment follow every plain public_pt_ number because "m" sorts after
         * the digits. Among themselves they are sorted as text too: m_1, m_10, m_12, m_2, m_20 and
         * so on.
         */
        public static final int public_pt_m_1 = 5294;
        public static final int public_pt_m_10 = 5295;
        public static final int public_pt_m_12 = 5296;
        public static final int public_pt_m_2 = 5297;
        public static final int public_pt_m_20 = 5298;
        public static final int public_pt_m_30 = 5299;
        public static final int public_pt_m_5 = 5300;
        public static final int public_pt_m_60 = 5301;
        public static final int public_pt_m_8 = 5302;
        public static final int public_read_sp_22 = 5303;
        public static final int public_recite_dp_30 = 5304;
        public static final int public_recite_dp_40 = 5305;
        /**
         * The public_sp_ block restarts at two-digit names. public_sp_6 through public_sp_9 come
         * last (5334 to 5338) for the same text-sorting reason.
         */
        public static final int public_sp_10 = 5306;
        public static final int public_sp_11 = 5307;
        public static final int public_sp_12 = 5308;
        public static final int public_sp_13 = 5309;
        public static final int public_sp_14 = 5310;
        public static final int public_sp_15 = 5311;
        public static final int public_sp_16 = 5312;
        public static final int public_sp_17 = 5313;
        public static final int public_sp_18 = 5314;
        public static final int public_sp_19 = 5315;
        public static final int public_sp_20 = 5316;
        public static final int public_sp_21 = 5317;
        public static final int public_sp_22 = 5318;
        public static final int public_sp_23 = 5319;
        public static final int public_sp_24 = 5320;
        public static final int public_sp_25 = 5321;
        public static final int public_sp_26 = 5322;
        public static final int public_sp_28 = 5323;
        public static final int public_sp_30 = 5324;
        public static final int public_sp_32 = 5325;
        public static final int public_sp_34 = 5326;
        public static final int public_sp_35 = 5327;
        public static final int public_sp_36 = 5328;
        public static final int public_sp_38 = 5329;
        public static final int public_sp_40 = 5330;
        public static final int public_sp_42 = 5331;
        public static final int public_sp_45 = 5332;
        public static final int public_sp_48 = 5333;
        public static final int public_sp_6 = 5334;
        public static final int public_sp_7 = 5335;
        public static final int public_sp_70 = 5336;
        public static final int public_sp_8 = 5337;
        public static final int public_sp_9 = 5338;
        public static final int qmui_btn_border_width = 5339;
        public static final int qmui_btn_text_size = 5340;
        public static final int qmui_content_padding_horizontal = 5341;
        public static final int qmui_content_spacing_horizontal = 5342;
        public static final int qmui_dialog_radius = 5343;
        public static final int qmui_group_list_section_header_footer_padding_vertical = 5344;
        /**
         * This name and the next one differ only in textSize versus text_size, yet they are
         * separate fields with separate ids (5345 and 5346). Swapping one for the other points at
         * a different entry.
         */
        public static final int qmui_group_list_section_header_footer_textSize = 5345;
        public static final int qmui_group_list_section_header_footer_text_size = 5346;
        public static final int qmui_list_divider_height = 5347;
        public static final int qmui_list_divider_height_negative = 5348;
        public static final int qmui_list_item_height = 5349;
        public static final int qmui_list_item_height_higher = 5350;
        public static final int qmui_list_item_inset_left = 5351;
        public static final int qmui_switch_size = 5352;
        public static final int qmui_tab_segment_indicator_height = 5353;
        public static final int qmui_tab_segment_text_size = 5354;
        /**
         * The minSize and minSize_with_text names likewise get adjacent but distinct ids. Picking
         * by prefix alone can pick the wrong one.
         */
        public static final int qmui_tab_sign_count_view_minSize = 5355;
        public static final int qmui_tab_sign_count_view_minSize_with_text = 5356;
        public static final int qmui_tips_point_size = 5357;
        /**
         * sp_14 (5358) and public_sp_14 (5310) are separate constants. The shared suffix does not
         * make them interchangeable, and code using one does not pick up changes made to the
         * other.
         */
        public static final int sp_14 = 5358;
        public static final int subtitle_corner_radius = 5359;
        public static final int subtitle_outline_width = 5360;
        public static final int subtitle_shadow_offset = 5361;
        public static final int subtitle_shadow_radius = 5362;
        public static final int test_mtrl_calendar_day_cornerSize = 5363;
        public static final int text_size_body_1 = 5364;
        public static final int text_size_body_2 = 5365;
        public static final int text_size_body_3 = 5366;
        public static final int text_size_body_middle = 5367;
        public static final int text_size_button = 5368;
        public static final int text_size_headline = 5369;
        public static final int text_size_headline2 = 5370;
        public static final int text_size_large = 5371;
        public static final int text_size_large1 = 5372;
        public static final int text_size_menu = 5373;
        public static final int text_size_middle = 5374;
        public static final int text_size_min = 5375;
        public static final int text_size_tip = 5376;
        public static final int text_size_tip_big = 5377;
        public static final int text_size_title_toolbar = 5378;
        public static final int tooltip_corner_radius = 5379;
        public static final int tooltip_horizontal_padding = 5380;
        public static final int tooltip_margin = 5381;
        public static final int tooltip_precise_anchor_extra_offset = 5382;
        public static final int tooltip_precise_anchor_threshold = 5383;
        public static final int tooltip_vertical_padding = 5384;
        public static final int tooltip_y_offset_non_touch = 5385;
        public static final int tooltip_y_offset_touch = 5386;
        /**
         * The ucrop_ names use "stoke" in their spelling. Callers must use the names exactly as
         * declared, because a corrected spelling would not compile against this class.
         */
        public static final int ucrop_default_crop_frame_stoke_width = 5387;
        public static final int ucrop_default_crop_grid_stoke_width = 5388;
        public static final int ucrop_default_crop_logo_size = 5389;
        public static final int ucrop_default_crop_rect_corner_touch_area_line_length = 5390;
        public static final int ucrop_default_crop_rect_corner_touch_threshold = 5391;
        public static final int ucrop_default_crop_rect_min_size = 5392;
        public static final int ucrop_height_crop_aspect_ratio_text = 5393;
        public static final int ucrop_height_divider_shadow = 5394;
        public static final int ucrop_height_horizontal_wheel_progress_line = 5395;
        public static final int ucrop_height_wrapper_controls = 5396;
        public static final int ucrop_height_wrapper_states = 5397;
        public static final int ucrop_margin_horizontal_wheel_progress_line = 5398;
        public static final int ucrop_margin_top_controls_text = 5399;
        public static final int ucrop_margin_top_widget_text = 5400;
        public static final int ucrop_padding_crop_frame = 5401;
        public static final int ucrop_progress_size = 5402;
        public static final int ucrop_size_dot_scale_text_view = 5403;
        public static final int ucrop_size_wrapper_rotate_button = 5404;
        public static final int ucrop_text_size_controls_text = 5405;
        public static final int ucrop_text_size_widget_text = 5406;
        public static final int ucrop_width_horizontal_wheel_progress_line = 5407;
        /**
         * This is the highest id in dimen (5408). An id added after this name, or anywhere earlier
         * in the sort order, changes the numbers from that point to the end of the class.
         */
        public static final int ucrop_width_middle_wheel_progress_line = 5408;
    }

}
