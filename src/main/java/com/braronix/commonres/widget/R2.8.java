package com.braronix.commonres.widget;

// Holds the nested resource-id classes for dimens and colors.
@SuppressWarnings("all")
public final class R2 {
  /**
   * Every field in this class and in dimen is a static final int set to a literal, which makes it
   * a compile-time constant. Javac copies the number into each class that reads it instead of
   * loading it from here. A changed value therefore reaches a caller only after that caller is
   * recompiled, and until then the caller keeps the old number. Because these are constants, they
   * can also be used in annotation arguments and in switch case labels, which a non-final or
   * computed field could not be.
   */
  public static final class color {
    /**
     * Color ids run from 1531 here to 1815 on the last entry, rising by one with no gaps: 285
     * names with 285 distinct numbers. The numbers follow the order of the names. Inserting a name
     * at its sorted place moves every later id up by one. For example, a name added between black
     * and black_1 would make black_1 1576 and mtrl_chip_text_color 1816.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 1531;

    public static final int abc_background_cache_hint_selector_material_light = 1532;

    public static final int abc_btn_colored_borderless_text_material = 1533;

    public static final int abc_btn_colored_text_material = 1534;

    public static final int abc_color_highlight_material = 1535;

    public static final int abc_decor_view_status_guard = 1536;

    public static final int abc_decor_view_status_guard_light = 1537;

    public static final int abc_hint_foreground_material_dark = 1538;

    public static final int abc_hint_foreground_material_light = 1539;

    public static final int abc_input_method_navigation_guard = 1540;

    public static final int abc_primary_text_disable_only_material_dark = 1541;

    public static final int abc_primary_text_disable_only_material_light = 1542;

    public static final int abc_primary_text_material_dark = 1543;

    public static final int abc_primary_text_material_light = 1544;

    public static final int abc_search_url_text = 1545;

    public static final int abc_search_url_text_normal = 1546;

    public static final int abc_search_url_text_pressed = 1547;

    public static final int abc_search_url_text_selected = 1548;

    public static final int abc_secondary_text_material_dark = 1549;

    public static final int abc_secondary_text_material_light = 1550;

    public static final int abc_tint_btn_checkable = 1551;

    public static final int abc_tint_default = 1552;

    public static final int abc_tint_edittext = 1553;

    public static final int abc_tint_seek_thumb = 1554;

    public static final int abc_tint_spinner = 1555;

    public static final int abc_tint_switch_thumb = 1556;

    public static final int abc_tint_switch_track = 1557;

    public static final int accent_material_dark = 1558;

    public static final int accent_material_light = 1559;

    public static final int account_btn_bg_color_selector = 1560;

    public static final int account_btn_text_color_selector = 1561;

    public static final int addteacher_back_color = 1562;

    public static final int addteacher_bt_back_color = 1563;

    public static final int addteacher_circle_back = 1564;

    public static final int addteacher_text_color = 1565;

    public static final int androidx_core_ripple_material_light = 1566;

    public static final int androidx_core_secondary_text_default_material_light = 1567;

    public static final int background_color = 1568;

    public static final int background_floating_material_dark = 1569;

    public static final int background_floating_material_light = 1570;

    public static final int background_material_dark = 1571;

    public static final int background_material_light = 1572;

    public static final int background_white = 1573;

    public static final int black = 1574;

    public static final int black_1 = 1575;

    public static final int black_66 = 1576;

    public static final int black_9516 = 1577;

    public static final int blue = 1578;

    public static final int blue_light = 1579;

    public static final int bottom_container_bg = 1580;

    public static final int bright_foreground_disabled_material_dark = 1581;

    public static final int bright_foreground_disabled_material_light = 1582;

    public static final int bright_foreground_inverse_material_dark = 1583;

    public static final int bright_foreground_inverse_material_light = 1584;

    public static final int bright_foreground_material_dark = 1585;

    public static final int bright_foreground_material_light = 1586;

    public static final int brown_1 = 1587;

    public static final int btn_filled_blue_bg_disabled = 1588;

    public static final int btn_filled_blue_bg_normal = 1589;

    public static final int btn_filled_blue_bg_pressed = 1590;

    public static final int btn_ghost_blue_border_disabled = 1591;

    public static final int btn_ghost_blue_border_normal = 1592;

    public static final int btn_ghost_blue_border_pressed = 1593;

    public static final int btn_ghost_blue_text_disabled = 1594;

    public static final int btn_ghost_blue_text_normal = 1595;

    public static final int btn_ghost_blue_text_pressed = 1596;

    public static final int btn_open_photos = 1597;

    public static final int button_material_dark = 1598;

    public static final int button_material_light = 1599;

    public static final int cardview_dark_background = 1600;

    public static final int cardview_light_background = 1601;

    public static final int cardview_shadow_end_color = 1602;

    public static final int cardview_shadow_start_color = 1603;

    public static final int checkbox_themeable_attribute_color = 1604;

    /**
     * Names are sorted by character code, not alphabetically regardless of case. Uppercase letters
     * come before the underscore, and the underscore comes before lowercase letters. That is why
     * colorAccent (1605) through colorPrimaryDark (1608) come before color_2b323c (1609). It is
     * also why colorPrimary (1607) and color_primary (1622) are two separate ids far apart.
     */
    public static final int colorAccent = 1605;

    public static final int colorOnPrimary = 1606;

    public static final int colorPrimary = 1607;

    public static final int colorPrimaryDark = 1608;

    public static final int color_2b323c = 1609;

    public static final int color_616161 = 1610;

    public static final int color_account_btn_text_disable = 1611;

    public static final int color_account_title = 1612;

    public static final int color_btn_disable = 1613;

    public static final int color_btn_secondary = 1614;

    public static final int color_btn_text = 1615;

    public static final int color_btn_text_disable = 1616;

    public static final int color_btn_text_secondary = 1617;

    public static final int color_cc2f16 = 1618;

    public static final int color_dark_gray = 1619;

    public static final int color_e5e5e5 = 1620;

    public static final int color_ff644d = 1621;

    public static final int color_primary = 1622;

    public static final int color_text_account_input_bg = 1623;

    public static final int color_text_close = 1624;

    public static final int color_text_label = 1625;

    public static final int color_text_primary = 1626;

    public static final int color_text_sub = 1627;

    /**
     * The same character-code order puts the suffixes starting with a digit or a capital,
     * common_6B410B (1628) through common_FFD738 (1636), ahead of common_back_wechat (1637). Each
     * suffix is only part of a name; the int stored is an id, not the color itself.
     */
    public static final int common_6B410B = 1628;

    public static final int common_6B430B = 1629;

    public static final int common_7A7F84 = 1630;

    public static final int common_ACB2BB = 1631;

    public static final int common_E4E9F2 = 1632;

    public static final int common_E9ECF0 = 1633;

    public static final int common_F0F3F5 = 1634;

    public static final int common_F8F8FA = 1635;

    public static final int common_FFD738 = 1636;

    public static final int common_back_wechat = 1637;

    public static final int common_bbk_bg_color = 1638;

    public static final int common_bg_yellow = 1639;

    public static final int common_black = 1640;

    public static final int common_black_70 = 1641;

    public static final int common_black_80 = 1642;

    public static final int common_border = 1643;

    public static final int common_button_back = 1644;

    public static final int common_checked_text_color = 1645;

    public static final int common_content_textcolor = 1646;

    public static final int common_content_textcolor_line = 1647;

    public static final int common_content_textcolor_unsel = 1648;

    public static final int common_dialog_button = 1649;

    public static final int common_dialog_title = 1650;

    public static final int common_disenable_text_color = 1651;

    public static final int common_divider = 1652;

    public static final int common_enable_text_color = 1653;

    public static final int common_ff2b323c = 1654;

    public static final int common_ff41474f = 1655;

    public static final int common_font_button = 1656;

    public static final int common_item_tab_tip_color = 1657;

    public static final int common_line = 1658;

    public static final int common_line2 = 1659;

    public static final int common_line_setting = 1660;

    public static final int common_ltext_bg = 1661;

    public static final int common_ltext_color = 1662;

    public static final int common_orange = 1663;

    public static final int common_orange_per_15 = 1664;

    public static final int common_point_red = 1665;

    public static final int common_red = 1666;

    public static final int common_selector_btn_bg = 1667;

    public static final int common_selector_btn_bg_enable = 1668;

    public static final int common_story_list_bg = 1669;

    public static final int common_story_notify_orange = 1670;

    public static final int common_story_notify_text_orange = 1671;

    public static final int common_tab_bt1 = 1672;

    public static final int common_tab_noclass_reason = 1673;

    public static final int common_tab_text1 = 1674;

    public static final int common_text_bg = 1675;

    public static final int common_text_coupon_red = 1676;

    public static final int common_text_grey = 1677;

    public static final int common_text_net_error = 1678;

    public static final int common_text_title_color = 1679;

    public static final int common_text_white = 1680;

    public static final int common_unchecked_text_color = 1681;

    public static final int common_white = 1682;

    public static final int common_yellow_normal = 1683;

    public static final int companion_btn_content_other_color = 1684;

    public static final int companion_btn_content_sys_color = 1685;

    public static final int companion_expire_time_other_color = 1686;

    public static final int companion_expire_time_sys_color = 1687;

    public static final int companion_rights_msg_other_color = 1688;

    public static final int companion_rights_msg_sys_color = 1689;

    public static final int companion_user_name_other_color = 1690;

    public static final int companion_user_name_sys_color = 1691;

    public static final int design_bottom_navigation_shadow_color = 1692;

    public static final int design_box_stroke_color = 1693;

    public static final int design_dark_default_color_background = 1694;

    public static final int design_dark_default_color_error = 1695;

    public static final int design_dark_default_color_on_background = 1696;

    public static final int design_dark_default_color_on_error = 1697;

    public static final int design_dark_default_color_on_primary = 1698;

    public static final int design_dark_default_color_on_secondary = 1699;

    public static final int design_dark_default_color_on_surface = 1700;

    public static final int design_dark_default_color_primary = 1701;

    public static final int design_dark_default_color_primary_dark = 1702;

    public static final int design_dark_default_color_primary_variant = 1703;

    public static final int design_dark_default_color_secondary = 1704;

    public static final int design_dark_default_color_secondary_variant = 1705;

    public static final int design_dark_default_color_surface = 1706;

    public static final int design_default_color_background = 1707;

    public static final int design_default_color_error = 1708;

    public static final int design_default_color_on_background = 1709;

    public static final int design_default_color_on_error = 1710;

    public static final int design_default_color_on_primary = 1711;

    public static final int design_default_color_on_secondary = 1712;

    public static final int design_default_color_on_surface = 1713;

    public static final int design_default_color_primary = 1714;

    public static final int design_default_color_primary_dark = 1715;

    public static final int design_default_color_primary_variant = 1716;

    public static final int design_default_color_secondary = 1717;

    public static final int design_default_color_secondary_variant = 1718;

    public static final int design_default_color_surface = 1719;

    public static final int design_error = 1720;

    public static final int design_fab_shadow_end_color = 1721;

    public static final int design_fab_shadow_mid_color = 1722;

    public static final int design_fab_shadow_start_color = 1723;

    public static final int design_fab_stroke_end_inner_color = 1724;

    public static final int design_fab_stroke_end_outer_color = 1725;

    public static final int design_fab_stroke_top_inner_color = 1726;

    public static final int design_fab_stroke_top_outer_color = 1727;

    public static final int design_icon_tint = 1728;

    public static final int design_snackbar_background_color = 1729;

    public static final int design_tint_password_toggle = 1730;

    public static final int dim_foreground_disabled_material_dark = 1731;

    public static final int dim_foreground_disabled_material_light = 1732;

    public static final int dim_foreground_material_dark = 1733;

    public static final int dim_foreground_material_light = 1734;

    public static final int empty_text_tips_color = 1735;

    public static final int error_color_material_dark = 1736;

    public static final int error_color_material_light = 1737;

    public static final int exo_edit_mode_background_color = 1738;

    public static final int exo_error_message_background_color = 1739;

    public static final int floating_button_text_color = 1740;

    public static final int foreground_material_dark = 1741;

    public static final int foreground_material_light = 1742;

    public static final int green = 1743;

    public static final int green_1 = 1744;

    public static final int green_light = 1745;

    public static final int grey_1 = 1746;

    public static final int grey_2 = 1747;

    public static final int grey_3 = 1748;

    public static final int grey_50 = 1749;

    public static final int grey_bg = 1750;

    public static final int grey_stroke = 1751;

    public static final int highlight_text_color = 1752;

    public static final int highlighted_text_material_dark = 1753;

    public static final int highlighted_text_material_light = 1754;

    public static final int hint_foreground_material_dark = 1755;

    public static final int hint_foreground_material_light = 1756;

    public static final int knowledge_button_back_color = 1757;

    public static final int line_grey = 1758;

    public static final int material_blue_grey_800 = 1759;

    public static final int material_blue_grey_900 = 1760;

    public static final int material_blue_grey_950 = 1761;

    public static final int material_deep_teal_200 = 1762;

    public static final int material_deep_teal_500 = 1763;

    public static final int material_grey_100 = 1764;

    public static final int material_grey_300 = 1765;

    public static final int material_grey_50 = 1766;

    public static final int material_grey_600 = 1767;

    public static final int material_grey_800 = 1768;

    public static final int material_grey_850 = 1769;

    public static final int material_grey_900 = 1770;

    public static final int material_on_background_disabled = 1771;

    public static final int material_on_background_emphasis_high_type = 1772;

    public static final int material_on_background_emphasis_medium = 1773;

    public static final int material_on_primary_disabled = 1774;

    public static final int material_on_primary_emphasis_high_type = 1775;

    public static final int material_on_primary_emphasis_medium = 1776;

    public static final int material_on_surface_disabled = 1777;

    public static final int material_on_surface_emphasis_high_type = 1778;

    public static final int material_on_surface_emphasis_medium = 1779;

    public static final int material_on_surface_stroke = 1780;

    public static final int material_slider_active_tick_marks_color = 1781;

    public static final int material_slider_active_track_color = 1782;

    public static final int material_slider_halo_color = 1783;

    public static final int material_slider_inactive_tick_marks_color = 1784;

    public static final int material_slider_inactive_track_color = 1785;

    public static final int material_slider_thumb_color = 1786;

    public static final int md_btn_selected = 1787;

    public static final int md_btn_selected_dark = 1788;

    public static final int md_disabled_text_dark_theme = 1789;

    public static final int md_disabled_text_light_theme = 1790;

    public static final int md_divider_dark_theme = 1791;

    public static final int md_divider_light_theme = 1792;

    public static final int md_list_item_textcolor = 1793;

    public static final int mtrl_bottom_nav_colored_item_tint = 1794;

    public static final int mtrl_bottom_nav_colored_ripple_color = 1795;

    public static final int mtrl_bottom_nav_item_tint = 1796;

    public static final int mtrl_bottom_nav_ripple_color = 1797;

    public static final int mtrl_btn_bg_color_disabled = 1798;

    public static final int mtrl_btn_bg_color_selector = 1799;

    public static final int mtrl_btn_ripple_color = 1800;

    public static final int mtrl_btn_stroke_color_selector = 1801;

    public static final int mtrl_btn_text_btn_bg_color_selector = 1802;

    public static final int mtrl_btn_text_btn_ripple_color = 1803;

    public static final int mtrl_btn_text_color_disabled = 1804;

    public static final int mtrl_btn_text_color_selector = 1805;

    public static final int mtrl_btn_transparent_bg_color = 1806;

    public static final int mtrl_calendar_item_stroke_color = 1807;

    public static final int mtrl_calendar_selected_range = 1808;

    public static final int mtrl_card_view_foreground = 1809;

    public static final int mtrl_card_view_ripple = 1810;

    public static final int mtrl_chip_background_color = 1811;

    public static final int mtrl_chip_close_icon_tint = 1812;

    public static final int mtrl_chip_ripple_color = 1813;

    public static final int mtrl_chip_surface_color = 1814;

    /**
     * This is the last color id, 1815. Dimen ids start at 5293, so the ranges of the two nested
     * classes do not overlap, and no color id equals a dimen id here.
     */
    public static final int mtrl_chip_text_color = 1815;
  }

  /**
   * Dimension ids follow the same rules as color: ascending by name in character-code order,
   * consecutive, one number per name. References read R2.dimen.name, so the lowercase nested class
   * name is part of every such reference, and renaming it breaks them all.
   */
  public static final class dimen {
    public static final int public_pt_58 = 5293;

    public static final int public_pt_59 = 5294;

    /**
     * Digit suffixes compare as text, not as numbers. public_pt_6 (5295) comes right before
     * public_pt_60 (5296) and public_pt_600 (5297), and public_pt_61 follows at 5298. Reordering
     * these by numeric size would break the name order the ids follow and shift every id in
     * between.
     */
    public static final int public_pt_6 = 5295;

    public static final int public_pt_60 = 5296;

    public static final int public_pt_600 = 5297;

    public static final int public_pt_61 = 5298;

    public static final int public_pt_62 = 5299;

    public static final int public_pt_63 = 5300;

    public static final int public_pt_64 = 5301;

    public static final int public_pt_640 = 5302;

    public static final int public_pt_65 = 5303;

    public static final int public_pt_66 = 5304;

    public static final int public_pt_67 = 5305;

    public static final int public_pt_68 = 5306;

    public static final int public_pt_69 = 5307;

    /**
     * public_pt_7 (5308) comes after public_pt_69 (5307) for the same reason, just as public_pt_8
     * (5321) comes after public_pt_79 (5320) and public_pt_9 (5332) after public_pt_89 (5331).
     */
    public static final int public_pt_7 = 5308;

    public static final int public_pt_70 = 5309;

    public static final int public_pt_71 = 5310;

    public static final int public_pt_72 = 5311;

    public static final int public_pt_720 = 5312;

    public static final int public_pt_721 = 5313;

    public static final int public_pt_73 = 5314;

    public static final int public_pt_74 = 5315;

    public static final int public_pt_75 = 5316;

    public static final int public_pt_76 = 5317;

    public static final int public_pt_77 = 5318;

    public static final int public_pt_78 = 5319;

    public static final int public_pt_79 = 5320;

    public static final int public_pt_8 = 5321;

    public static final int public_pt_80 = 5322;

    public static final int public_pt_81 = 5323;

    public static final int public_pt_82 = 5324;

    public static final int public_pt_83 = 5325;

    public static final int public_pt_84 = 5326;

    public static final int public_pt_85 = 5327;

    public static final int public_pt_86 = 5328;

    public static final int public_pt_87 = 5329;

    public static final int public_pt_88 = 5330;

    public static final int public_pt_89 = 5331;

    public static final int public_pt_9 = 5332;

    public static final int public_pt_90 = 5333;

    public static final int public_pt_91 = 5334;

    public static final int public_pt_92 = 5335;

    public static final int public_pt_93 = 5336;

    public static final int public_pt_94 = 5337;

    public static final int public_pt_95 = 5338;

    public static final int public_pt_96 = 5339;

    public static final int public_pt_97 = 5340;

    public static final int public_pt_98 = 5341;

    public static final int public_pt_99 = 5342;

    /**
     * The underscore sorts after every digit, so the public_pt_m_ names (5343 to 5351) follow
     * every public_pt_ name whose next character is a digit, ending with public_pt_99 (5342).
     * Within this run the text order still holds: m_1, m_10, m_12, then m_2.
     */
    public static final int public_pt_m_1 = 5343;

    public static final int public_pt_m_10 = 5344;

    public static final int public_pt_m_12 = 5345;

    public static final int public_pt_m_2 = 5346;

    public static final int public_pt_m_20 = 5347;

    public static final int public_pt_m_30 = 5348;

    public static final int public_pt_m_5 = 5349;

    public static final int public_pt_m_60 = 5350;

    public static final int public_pt_m_8 = 5351;

    /**
     * Lowercase r sorts after p, so the public_read_ and public_recite_ names (5352 to 5354) sit
     * between the last public_pt_ entry and the first public_sp_ entry.
     */
    public static final int public_read_sp_22 = 5352;

    public static final int public_recite_dp_30 = 5353;

    public static final int public_recite_dp_40 = 5354;

    public static final int public_sp_10 = 5355;

    public static final int public_sp_11 = 5356;

    public static final int public_sp_12 = 5357;

    public static final int public_sp_13 = 5358;

    public static final int public_sp_14 = 5359;

    public static final int public_sp_15 = 5360;

    public static final int public_sp_16 = 5361;

    public static final int public_sp_17 = 5362;

    public static final int public_sp_18 = 5363;

    public static final int public_sp_19 = 5364;

    public static final int public_sp_20 = 5365;

    public static final int public_sp_21 = 5366;

    public static final int public_sp_22 = 5367;

    public static final int public_sp_23 = 5368;

    public static final int public_sp_24 = 5369;

    public static final int public_sp_25 = 5370;

    public static final int public_sp_26 = 5371;

    public static final int public_sp_28 = 5372;

    public static final int public_sp_30 = 5373;

    public static final int public_sp_32 = 5374;

    public static final int public_sp_34 = 5375;

    public static final int public_sp_35 = 5376;

    public static final int public_sp_36 = 5377;

    public static final int public_sp_38 = 5378;

    public static final int public_sp_40 = 5379;

    public static final int public_sp_42 = 5380;

    public static final int public_sp_45 = 5381;

    public static final int public_sp_48 = 5382;

    /**
     * public_sp_6 (5383), public_sp_7 (5384) and public_sp_70 (5385) come after public_sp_48
     * (5382). The smallest suffixes therefore sit near the end of the public_sp_ run, not at its
     * start.
     */
    public static final int public_sp_6 = 5383;

    public static final int public_sp_7 = 5384;

    public static final int public_sp_70 = 5385;

    public static final int public_sp_8 = 5386;

    public static final int public_sp_9 = 5387;

    /**
     * The qmui_ names (5388 to 5406) follow all public_ names because q sorts after p. The
     * seek_bar_, sp_, subtitle_ and later groups continue the same order to the end of the class.
     */
    public static final int qmui_btn_border_width = 5388;

    public static final int qmui_btn_text_size = 5389;

    public static final int qmui_content_padding_horizontal = 5390;

    public static final int qmui_content_spacing_horizontal = 5391;

    public static final int qmui_dialog_radius = 5392;

    public static final int qmui_group_list_section_header_footer_padding_vertical = 5393;

    public static final int qmui_group_list_section_header_footer_textSize = 5394;

    /**
     * This name and qmui_group_list_section_header_footer_textSize differ only in how the last
     * word is written. They are two separate entries with two ids, 5394 and 5395, and the capital
     * S puts the camel-case one first.
     */
    public static final int qmui_group_list_section_header_footer_text_size = 5395;

    public static final int qmui_list_divider_height = 5396;

    public static final int qmui_list_divider_height_negative = 5397;

    public static final int qmui_list_item_height = 5398;

    public static final int qmui_list_item_height_higher = 5399;

    public static final int qmui_list_item_inset_left = 5400;

    public static final int qmui_switch_size = 5401;

    public static final int qmui_tab_segment_indicator_height = 5402;

    public static final int qmui_tab_segment_text_size = 5403;

    public static final int qmui_tab_sign_count_view_minSize = 5404;

    public static final int qmui_tab_sign_count_view_minSize_with_text = 5405;

    public static final int qmui_tips_point_size = 5406;

    public static final int seek_bar_image = 5407;

    /**
     * sp_14 (5408) is a different entry from public_sp_14 (5359), with its own id. Code that reads
     * one never gets the other's number.
     */
    public static final int sp_14 = 5408;

    public static final int subtitle_corner_radius = 5409;

    public static final int subtitle_outline_width = 5410;

    public static final int subtitle_shadow_offset = 5411;

    public static final int subtitle_shadow_radius = 5412;

    public static final int test_mtrl_calendar_day_cornerSize = 5413;

    public static final int text_size_body_1 = 5414;

    public static final int text_size_body_2 = 5415;

    public static final int text_size_body_3 = 5416;

    public static final int text_size_body_middle = 5417;

    public static final int text_size_button = 5418;

    public static final int text_size_headline = 5419;

    public static final int text_size_headline2 = 5420;

    public static final int text_size_large = 5421;

    public static final int text_size_large1 = 5422;

    public static final int text_size_menu = 5423;

    public static final int text_size_middle = 5424;

    public static final int text_size_min = 5425;

    public static final int text_size_tip = 5426;

    public static final int text_size_tip_big = 5427;

    public static final int text_size_title_toolbar = 5428;

    public static final int tooltip_corner_radius = 5429;

    public static final int tooltip_horizontal_padding = 5430;

    public static final int tooltip_margin = 5431;

    public static final int tooltip_precise_anchor_extra_offset = 5432;

    public static final int tooltip_precise_anchor_threshold = 5433;

    public static final int tooltip_vertical_padding = 5434;

    public static final int tooltip_y_offset_non_touch = 5435;

    public static final int tooltip_y_offset_touch = 5436;

    public static final int ucrop_default_crop_frame_stoke_width = 5437;

    public static final int ucrop_default_crop_grid_stoke_width = 5438;

    public static final int ucrop_default_crop_logo_size = 5439;

    public static final int ucrop_default_crop_rect_corner_touch_area_line_length = 5440;

    public static final int ucrop_default_crop_rect_corner_touch_threshold = 5441;

    public static final int ucrop_default_crop_rect_min_size = 5442;

    public static final int ucrop_height_crop_aspect_ratio_text = 5443;

    public static final int ucrop_height_divider_shadow = 5444;

    public static final int ucrop_height_horizontal_wheel_progress_line = 5445;

    public static final int ucrop_height_wrapper_controls = 5446;

    public static final int ucrop_height_wrapper_states = 5447;

    public static final int ucrop_margin_horizontal_wheel_progress_line = 5448;

    public static final int ucrop_margin_top_controls_text = 5449;

    public static final int ucrop_margin_top_widget_text = 5450;

    public static final int ucrop_padding_crop_frame = 5451;

    public static final int ucrop_progress_size = 5452;

    public static final int ucrop_size_dot_scale_text_view = 5453;

    public static final int ucrop_size_wrapper_rotate_button = 5454;

    public static final int ucrop_text_size_controls_text = 5455;

    public static final int ucrop_text_size_widget_text = 5456;

    public static final int ucrop_width_horizontal_wheel_progress_line = 5457;

    public static final int ucrop_width_middle_wheel_progress_line = 5458;

    public static final int video_progress_dialog_margin_top = 5459;

    /**
     * This is the last dimen id, 5460; 5293 through 5460 gives 168 entries. A new name sorting
     * after this one would take 5461, and a name sorting anywhere earlier would push this entry to
     * 5461 instead.
     */
    public static final int video_volume_dialog_margin_left = 5460;
  }
}
