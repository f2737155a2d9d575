package com.braronix.common.studylib;

/**
 * Holds int identifiers for colors and dimensions, grouped into nested classes named by kind.
 * Every field is public static final and set from a constant, so each is a compile-time constant.
 * That lets callers use these values in annotation attributes and switch case labels, where a
 * non-constant field would not compile. It also means the compiler copies the value into each
 * class that reads it, so changing a number here has no effect on such a class until that class is
 * recompiled.
 */
public final class R2 {
  /**
   * Color identifiers in this class run from 1519 to 1884 with no gaps and no repeats, which is
   * 366 fields. Fields are sorted by name in character-code order, and each value is one more than
   * the field before it.
   */
  public static final class color {
    /**
     * This first value, 1519, sets the lower bound of the color block. Any value written by hand
     * should stay outside 1519 to 1884 so it never matches a listed color.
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
     * This sorts ahead of color_20_black because 'A' has a lower character code than '_'. For the
     * same reason, names beginning with color_ come after every other name starting with color.
     */
    public static final int colorAccent = 1592;
    public static final int colorOnPrimary = 1593;
    public static final int colorPrimary = 1594;
    public static final int colorPrimaryDark = 1595;
    public static final int color_20_black = 1596;
    /**
     * This field and the next differ only in letter case. Java identifiers are case-sensitive, so
     * they are separate fields with separate values, 1597 and 1598. Code that picks the wrong one
     * still compiles.
     */
    public static final int color_2B323C = 1597;
    public static final int color_2b323c = 1598;
    /**
     * This field and color_5ac849 further down differ only in letter case. They are separate
     * fields, 1599 and 1602, and a mix-up between them compiles without error.
     */
    public static final int color_4DBD60 = 1599;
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
     * This field is 1616, and color_FFFF9500 below is a different field with value 1622. A name
     * that shares a suffix with another name does not share its value.
     */
    public static final int color_FF9500 = 1616;
    public static final int color_FFD738 = 1617;
    public static final int color_FFE465 = 1618;
    public static final int color_FFECEC = 1619;
    public static final int color_FFF7ED = 1620;
    public static final int color_FFFCEF = 1621;
    /**
     * This name ends with the same six characters as color_FF9500 but has its own value, 1622.
     */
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
     * This field and the next differ in a single character. They hold 1647 and 1648, so a typo
     * between them still compiles and yields a different identifier.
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
    /**
     * Names in the common_ group sort uppercase-hex-style suffixes such as common_FFD738 ahead of
     * lowercase words such as common_back_wechat, because uppercase letters have lower character
     * codes than lowercase ones.
     */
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
    /**
     * This last color value, 1884, is the upper bound of the color block. The next field would
     * have to be 1885 to keep the run unbroken.
     */
    public static final int primary_text_default_material_dark = 1884;
  }

  /**
   * Dimension identifiers in this class run from 5426 to 5479 with no gaps, which is 54 fields, in
   * the same name order as the color block. The two blocks do not overlap, so no color field
   * shares a value with a dimension field.
   */
  public static final class dimen {
    /**
     * This first value, 5426, is well above the last color value of 1884. The space between the
     * two blocks belongs to neither class.
     */
    public static final int qmui_tab_sign_count_view_minSize = 5426;
    public static final int qmui_tab_sign_count_view_minSize_with_text = 5427;
    public static final int qmui_tips_point_size = 5428;
    /**
     * This name sorts between the qmui_ and subtitle_ names by plain character-code order, not by
     * what it measures.
     */
    public static final int sp_14 = 5429;
    public static final int subtitle_corner_radius = 5430;
    public static final int subtitle_outline_width = 5431;
    public static final int subtitle_shadow_offset = 5432;
    public static final int subtitle_shadow_radius = 5433;
    /**
     * The test_ prefix marks no special behavior here. It is an ordinary constant in the same
     * numbered run, 5434.
     */
    public static final int test_mtrl_calendar_day_cornerSize = 5434;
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
     * All identifiers here are plain int, so the compiler does not stop a color field from being
     * passed where a dimension is expected, or the reverse. Only the field name tells the two
     * kinds apart.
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
     * This last dimension value, 5479, is the upper bound of the dimension block.
     */
    public static final int ucrop_width_middle_wheel_progress_line = 5479;
  }
}
