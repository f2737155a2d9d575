package com.braronix.commonres;

/**
 * Holder for generated integer IDs. Every field is a static final int with a literal initializer,
 * so each is a compile-time constant. Java therefore accepts them in switch case labels and
 * annotation arguments, where plain static fields are rejected. The same rule means the compiler
 * copies each value into every class that uses it. Callers compiled against older numbers keep
 * those numbers until they are rebuilt, so this file and its users must be compiled together.
 */
public final class R2 {
  /**
   * Style IDs, one per field, numbered consecutively from 0x2106 to 0x223a with no gaps and no
   * repeats within this class. That span holds 0x223a - 0x2106 + 1 = 309 values, matching the 309
   * fields. The numbering follows the order of the names, so adding or removing one name moves
   * every value after it by one.
   */
  public static final class style {
    /**
     * First entry and lowest value in this block. Nothing here fixes the 0x2106 start. Values
     * below it, or in other nested classes, are not shown and may differ in range.
     */
    public static final int Base_Widget_AppCompat_SearchView_ActionBar=0x2106;
    public static final int Base_Widget_AppCompat_SeekBar=0x2107;
    public static final int Base_Widget_AppCompat_SeekBar_Discrete=0x2108;
    public static final int Base_Widget_AppCompat_Spinner=0x2109;
    public static final int Base_Widget_AppCompat_Spinner_Underlined=0x210a;
    public static final int Base_Widget_AppCompat_TextView=0x210b;
    public static final int Base_Widget_AppCompat_TextView_SpinnerItem=0x210c;
    public static final int Base_Widget_AppCompat_Toolbar=0x210d;
    public static final int Base_Widget_AppCompat_Toolbar_Button_Navigation=0x210e;
    public static final int Base_Widget_Design_TabLayout=0x210f;
    public static final int Base_Widget_MaterialComponents_AutoCompleteTextView=0x2110;
    public static final int Base_Widget_MaterialComponents_CheckedTextView=0x2111;
    public static final int Base_Widget_MaterialComponents_Chip=0x2112;
    public static final int Base_Widget_MaterialComponents_PopupMenu=0x2113;
    public static final int Base_Widget_MaterialComponents_PopupMenu_ContextMenu=0x2114;
    public static final int Base_Widget_MaterialComponents_PopupMenu_ListPopupWindow=0x2115;
    public static final int Base_Widget_MaterialComponents_PopupMenu_Overflow=0x2116;
    public static final int Base_Widget_MaterialComponents_Slider=0x2117;
    public static final int Base_Widget_MaterialComponents_TextInputEditText=0x2118;
    public static final int Base_Widget_MaterialComponents_TextInputLayout=0x2119;
    public static final int Base_Widget_MaterialComponents_TextView=0x211a;
    public static final int BottomSheetDialog=0x211b;
    public static final int Bottom_up_Activity_Animation=0x211c;
    /**
     * Names sort by raw character code, not alphabetically ignoring case or punctuation. Uppercase
     * 'B' (0x42) comes before '_' (0x5F), so ButtonBase (0x211e) and ButtonBase_Compat (0x211f)
     * sit between Button (0x211d) and Button_Compat (0x2120). The same rule places
     * BottomSheetDialog before Bottom_up_Activity_Animation.
     */
    public static final int Button=0x211d;
    public static final int ButtonBase=0x211e;
    public static final int ButtonBase_Compat=0x211f;
    public static final int Button_Compat=0x2120;
    public static final int CardView=0x2121;
    public static final int CardView_Dark=0x2122;
    public static final int CardView_Light=0x2123;
    public static final int DialogActivity=0x2124;
    public static final int DropDownListView=0x2125;
    public static final int DropDownListViewBase=0x2126;
    public static final int DropDownListViewBase_Compat=0x2127;
    public static final int DropDownListView_Compat=0x2128;
    public static final int EditText=0x2129;
    public static final int EditTextBase=0x212a;
    public static final int EditTextBase_Compat=0x212b;
    public static final int EditText_Compat=0x212c;
    public static final int EmptyTheme=0x212d;
    public static final int Fade_Activity_Animation=0x212e;
    public static final int GridView=0x212f;
    public static final int GridViewBase=0x2130;
    public static final int GridViewBase_Compat=0x2131;
    public static final int GridView_Compat=0x2132;
    public static final int ImageButton=0x2133;
    public static final int ImageButtonBase=0x2134;
    public static final int ImageButtonBase_Compat=0x2135;
    public static final int ImageButton_Compat=0x2136;
    public static final int ListView=0x2137;
    public static final int ListViewBase=0x2138;
    public static final int ListViewBase_Compat=0x2139;
    public static final int ListView_Compat=0x213a;
    /**
     * Uppercase 'D' (0x44) sorts before lowercase 'a' (0x61), so the MD_ entries come before
     * MaterialAlertDialog_ entries even though "Ma" would come first alphabetically.
     */
    public static final int MD_ActionButton=0x213b;
    public static final int MD_Dark=0x213c;
    public static final int MD_Dialog_Message=0x213d;
    public static final int MD_Dialog_ScrollView_FrameContent=0x213e;
    public static final int MD_Dialog_Title_Text=0x213f;
    public static final int MD_Light=0x2140;
    public static final int MD_ListItem=0x2141;
    public static final int MD_ListItemText=0x2142;
    public static final int MD_ListItemText_Choice=0x2143;
    public static final int MD_ListItem_Choice=0x2144;
    public static final int MD_ListItem_Control=0x2145;
    public static final int MD_WindowAnimation=0x2146;
    public static final int MaterialAlertDialog_MaterialComponents=0x2147;
    public static final int MaterialAlertDialog_MaterialComponents_Body_Text=0x2148;
    public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Calendar=0x2149;
    public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Spinner=0x214a;
    public static final int MaterialAlertDialog_MaterialComponents_Title_Icon=0x214b;
    public static final int MaterialAlertDialog_MaterialComponents_Title_Icon_CenterStacked=0x214c;
    public static final int MaterialAlertDialog_MaterialComponents_Title_Panel=0x214d;
    public static final int MaterialAlertDialog_MaterialComponents_Title_Panel_CenterStacked=0x214e;
    public static final int MaterialAlertDialog_MaterialComponents_Title_Text=0x214f;
    public static final int MaterialAlertDialog_MaterialComponents_Title_Text_CenterStacked=0x2150;
    public static final int Platform_AppCompat=0x2151;
    public static final int Platform_AppCompat_Light=0x2152;
    public static final int Platform_MaterialComponents=0x2153;
    public static final int Platform_MaterialComponents_Dialog=0x2154;
    public static final int Platform_MaterialComponents_Light=0x2155;
    public static final int Platform_MaterialComponents_Light_Dialog=0x2156;
    public static final int Platform_ThemeOverlay_AppCompat=0x2157;
    public static final int Platform_ThemeOverlay_AppCompat_Dark=0x2158;
    public static final int Platform_ThemeOverlay_AppCompat_Light=0x2159;
    public static final int Platform_V11_AppCompat=0x215a;
    public static final int Platform_V11_AppCompat_Light=0x215b;
    public static final int Platform_V14_AppCompat=0x215c;
    public static final int Platform_V14_AppCompat_Light=0x215d;
    public static final int Platform_V21_AppCompat=0x215e;
    public static final int Platform_V21_AppCompat_Light=0x215f;
    public static final int Platform_V25_AppCompat=0x2160;
    public static final int Platform_V25_AppCompat_Light=0x2161;
    public static final int Platform_Widget_AppCompat_Spinner=0x2162;
    /**
     * QMUI, QMUITextAppearance and then QMUI_Animation follow the same code-point order. The bare
     * name comes first, a longer name continuing with a letter comes next, and names continuing
     * with '_' come last.
     */
    public static final int QMUI=0x2163;
    public static final int QMUITextAppearance=0x2164;
    public static final int QMUITextAppearance_GridItem=0x2165;
    public static final int QMUITextAppearance_GridItem_Small=0x2166;
    public static final int QMUITextAppearance_ListItem=0x2167;
    public static final int QMUITextAppearance_Title=0x2168;
    public static final int QMUITextAppearance_Title_Gray=0x2169;
    public static final int QMUITextAppearance_Title_Large=0x216a;
    public static final int QMUI_Animation=0x216b;
    public static final int QMUI_Animation_PopDownMenu=0x216c;
    public static final int QMUI_Animation_PopDownMenu_Center=0x216d;
    public static final int QMUI_Animation_PopDownMenu_Left=0x216e;
    public static final int QMUI_Animation_PopDownMenu_Right=0x216f;
    public static final int QMUI_Animation_PopUpMenu=0x2170;
    public static final int QMUI_Animation_PopUpMenu_Center=0x2171;
    public static final int QMUI_Animation_PopUpMenu_Left=0x2172;
    public static final int QMUI_Animation_PopUpMenu_Right=0x2173;
    public static final int QMUI_BottomSheet=0x2174;
    public static final int QMUI_CollapsingTopBarLayoutCollapsed=0x2175;
    public static final int QMUI_CollapsingTopBarLayoutExpanded=0x2176;
    public static final int QMUI_CommonListItemView=0x2177;
    public static final int QMUI_Compat=0x2178;
    public static final int QMUI_Compat_NoActionBar=0x2179;
    public static final int QMUI_Dialog=0x217a;
    public static final int QMUI_Dialog_Action=0x217b;
    public static final int QMUI_Dialog_ActionContainer=0x217c;
    public static final int QMUI_Dialog_EditContent=0x217d;
    public static final int QMUI_Dialog_FullWidth=0x217e;
    public static final int QMUI_Dialog_FullWidth_NoAnimation=0x217f;
    public static final int QMUI_Dialog_MenuContainer=0x2180;
    public static final int QMUI_Dialog_MenuItem=0x2181;
    public static final int QMUI_Dialog_MessageContent=0x2182;
    public static final int QMUI_Dialog_Title=0x2183;
    public static final int QMUI_Dialog_Wrapper=0x2184;
    public static final int QMUI_Dialog_Wrapper_FullScreen=0x2185;
    public static final int QMUI_GroupListSectionView=0x2186;
    public static final int QMUI_GroupListView=0x2187;
    public static final int QMUI_Loading=0x2188;
    public static final int QMUI_Loading_White=0x2189;
    public static final int QMUI_NoActionBar=0x218a;
    public static final int QMUI_PullRefreshLayout=0x218b;
    public static final int QMUI_QQFaceView=0x218c;
    public static final int QMUI_RadiusImageView=0x218d;
    public static final int QMUI_RoundButton=0x218e;
    public static final int QMUI_TabSegment=0x218f;
    public static final int QMUI_TipDialog=0x2190;
    public static final int QMUI_TipNew=0x2191;
    public static final int QMUI_TipPoint=0x2192;
    public static final int QMUI_TopBar=0x2193;
    public static final int RtlOverlay_DialogWindowTitle_AppCompat=0x2194;
    public static final int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem=0x2195;
    public static final int RtlOverlay_Widget_AppCompat_DialogTitle_Icon=0x2196;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem=0x2197;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup=0x2198;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Shortcut=0x2199;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_SubmenuArrow=0x219a;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text=0x219b;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Title=0x219c;
    public static final int RtlOverlay_Widget_AppCompat_SearchView_MagIcon=0x219d;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown=0x219e;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1=0x219f;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2=0x21a0;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Query=0x21a1;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Text=0x21a2;
    public static final int RtlUnderlay_Widget_AppCompat_ActionButton=0x21a3;
    public static final int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow=0x21a4;
    public static final int ShapeAppearanceOverlay=0x21a5;
    public static final int ShapeAppearanceOverlay_BottomLeftDifferentCornerSize=0x21a6;
    public static final int ShapeAppearanceOverlay_BottomRightCut=0x21a7;
    public static final int ShapeAppearanceOverlay_Cut=0x21a8;
    public static final int ShapeAppearanceOverlay_DifferentCornerSize=0x21a9;
    public static final int ShapeAppearanceOverlay_MaterialComponents_BottomSheet=0x21aa;
    public static final int ShapeAppearanceOverlay_MaterialComponents_Chip=0x21ab;
    public static final int ShapeAppearanceOverlay_MaterialComponents_ExtendedFloatingActionButton=0x21ac;
    public static final int ShapeAppearanceOverlay_MaterialComponents_FloatingActionButton=0x21ad;
    public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day=0x21ae;
    public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Window_Fullscreen=0x21af;
    public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Year=0x21b0;
    public static final int ShapeAppearanceOverlay_MaterialComponents_TextInputLayout_FilledBox=0x21b1;
    public static final int ShapeAppearanceOverlay_TopLeftCut=0x21b2;
    public static final int ShapeAppearanceOverlay_TopRightDifferentCornerSize=0x21b3;
    public static final int ShapeAppearance_Flawless_LargeComponent=0x21b4;
    public static final int ShapeAppearance_Flawless_MediumComponent=0x21b5;
    public static final int ShapeAppearance_Flawless_SmallComponent=0x21b6;
    public static final int ShapeAppearance_JoJo_LargeComponent=0x21b7;
    public static final int ShapeAppearance_JoJo_MediumComponent=0x21b8;
    public static final int ShapeAppearance_JoJo_SmallComponent=0x21b9;
    public static final int ShapeAppearance_MaterialComponents=0x21ba;
    public static final int ShapeAppearance_MaterialComponents_LargeComponent=0x21bb;
    public static final int ShapeAppearance_MaterialComponents_MediumComponent=0x21bc;
    public static final int ShapeAppearance_MaterialComponents_SmallComponent=0x21bd;
    public static final int ShapeAppearance_MaterialComponents_Test=0x21be;
    public static final int ShapeAppearance_MaterialComponents_Tooltip=0x21bf;
    public static final int SplashTheme=0x21c0;
    /**
     * TestStyleWithoutLineHeight (0x21c4) comes after TestStyleWithThemeLineHeightAttribute
     * (0x21c3) because uppercase 'T' sorts before lowercase 'o'. The Test_ entries from 0x21c7
     * onward follow every TestTheme entry for the same reason.
     */
    public static final int TestStyleWithLineHeight=0x21c1;
    public static final int TestStyleWithLineHeightAppearance=0x21c2;
    public static final int TestStyleWithThemeLineHeightAttribute=0x21c3;
    public static final int TestStyleWithoutLineHeight=0x21c4;
    public static final int TestThemeWithLineHeight=0x21c5;
    public static final int TestThemeWithLineHeightDisabled=0x21c6;
    public static final int Test_ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day=0x21c7;
    public static final int Test_Theme_MaterialComponents_MaterialCalendar=0x21c8;
    public static final int Test_Widget_MaterialComponents_MaterialCalendar=0x21c9;
    public static final int Test_Widget_MaterialComponents_MaterialCalendar_Day=0x21ca;
    public static final int Test_Widget_MaterialComponents_MaterialCalendar_Day_Selected=0x21cb;
    /**
     * TextAppearanceBase (0x21cc) precedes the whole TextAppearance_ group. A new name starting
     * with TextAppearance plus a letter would land here and renumber every entry after it, up to
     * 0x223a.
     */
    public static final int TextAppearanceBase=0x21cc;
    public static final int TextAppearance_AppCompat=0x21cd;
    public static final int TextAppearance_AppCompat_Body1=0x21ce;
    public static final int TextAppearance_AppCompat_Body2=0x21cf;
    public static final int TextAppearance_AppCompat_Button=0x21d0;
    public static final int TextAppearance_AppCompat_Caption=0x21d1;
    public static final int TextAppearance_AppCompat_Display1=0x21d2;
    public static final int TextAppearance_AppCompat_Display2=0x21d3;
    public static final int TextAppearance_AppCompat_Display3=0x21d4;
    public static final int TextAppearance_AppCompat_Display4=0x21d5;
    public static final int TextAppearance_AppCompat_Headline=0x21d6;
    public static final int TextAppearance_AppCompat_Inverse=0x21d7;
    public static final int TextAppearance_AppCompat_Large=0x21d8;
    public static final int TextAppearance_AppCompat_Large_Inverse=0x21d9;
    public static final int TextAppearance_AppCompat_Light_SearchResult_Subtitle=0x21da;
    public static final int TextAppearance_AppCompat_Light_SearchResult_Title=0x21db;
    public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large=0x21dc;
    public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small=0x21dd;
    public static final int TextAppearance_AppCompat_Medium=0x21de;
    public static final int TextAppearance_AppCompat_Medium_Inverse=0x21df;
    public static final int TextAppearance_AppCompat_Menu=0x21e0;
    public static final int TextAppearance_AppCompat_Notification=0x21e1;
    public static final int TextAppearance_AppCompat_Notification_Info=0x21e2;
    public static final int TextAppearance_AppCompat_Notification_Info_Media=0x21e3;
    public static final int TextAppearance_AppCompat_Notification_Line2=0x21e4;
    public static final int TextAppearance_AppCompat_Notification_Line2_Media=0x21e5;
    public static final int TextAppearance_AppCompat_Notification_Media=0x21e6;
    public static final int TextAppearance_AppCompat_Notification_Time=0x21e7;
    public static final int TextAppearance_AppCompat_Notification_Time_Media=0x21e8;
    public static final int TextAppearance_AppCompat_Notification_Title=0x21e9;
    public static final int TextAppearance_AppCompat_Notification_Title_Media=0x21ea;
    public static final int TextAppearance_AppCompat_SearchResult_Subtitle=0x21eb;
    public static final int TextAppearance_AppCompat_SearchResult_Title=0x21ec;
    public static final int TextAppearance_AppCompat_Small=0x21ed;
    public static final int TextAppearance_AppCompat_Small_Inverse=0x21ee;
    public static final int TextAppearance_AppCompat_Subhead=0x21ef;
    public static final int TextAppearance_AppCompat_Subhead_Inverse=0x21f0;
    public static final int TextAppearance_AppCompat_Title=0x21f1;
    public static final int TextAppearance_AppCompat_Title_Inverse=0x21f2;
    public static final int TextAppearance_AppCompat_Tooltip=0x21f3;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Menu=0x21f4;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle=0x21f5;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse=0x21f6;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Title=0x21f7;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse=0x21f8;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle=0x21f9;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse=0x21fa;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Title=0x21fb;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse=0x21fc;
    public static final int TextAppearance_AppCompat_Widget_Button=0x21fd;
    public static final int TextAppearance_AppCompat_Widget_Button_Borderless_Colored=0x21fe;
    public static final int TextAppearance_AppCompat_Widget_Button_Colored=0x21ff;
    public static final int TextAppearance_AppCompat_Widget_Button_Inverse=0x2200;
    public static final int TextAppearance_AppCompat_Widget_DropDownItem=0x2201;
    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Header=0x2202;
    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Large=0x2203;
    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Small=0x2204;
    public static final int TextAppearance_AppCompat_Widget_Switch=0x2205;
    public static final int TextAppearance_AppCompat_Widget_TextView_SpinnerItem=0x2206;
    public static final int TextAppearance_Compat_Notification=0x2207;
    public static final int TextAppearance_Compat_Notification_Info=0x2208;
    public static final int TextAppearance_Compat_Notification_Info_Media=0x2209;
    public static final int TextAppearance_Compat_Notification_Line2=0x220a;
    public static final int TextAppearance_Compat_Notification_Line2_Media=0x220b;
    public static final int TextAppearance_Compat_Notification_Media=0x220c;
    public static final int TextAppearance_Compat_Notification_Time=0x220d;
    public static final int TextAppearance_Compat_Notification_Time_Media=0x220e;
    public static final int TextAppearance_Compat_Notification_Title=0x220f;
    public static final int TextAppearance_Compat_Notification_Title_Media=0x2210;
    public static final int TextAppearance_Design_CollapsingToolbar_Expanded=0x2211;
    public static final int TextAppearance_Design_Counter=0x2212;
    public static final int TextAppearance_Design_Counter_Overflow=0x2213;
    public static final int TextAppearance_Design_Error=0x2214;
    public static final int TextAppearance_Design_HelperText=0x2215;
    public static final int TextAppearance_Design_Hint=0x2216;
    public static final int TextAppearance_Design_Placeholder=0x2217;
    public static final int TextAppearance_Design_Prefix=0x2218;
    public static final int TextAppearance_Design_Snackbar_Message=0x2219;
    public static final int TextAppearance_Design_Suffix=0x221a;
    public static final int TextAppearance_Design_Tab=0x221b;
    public static final int TextAppearance_Flawless_BaseOutlineButton=0x221c;
    public static final int TextAppearance_JoJo_BaseButton=0x221d;
    public static final int TextAppearance_JoJo_BaseButton_WeChat=0x221e;
    public static final int TextAppearance_JoJo_BaseOutlineButton=0x221f;
    public static final int TextAppearance_JoJo_BaseText=0x2220;
    public static final int TextAppearance_JoJo_BaseTextButton=0x2221;
    public static final int TextAppearance_JoJo_BaseTextButton_Wechat=0x2222;
    public static final int TextAppearance_JoJo_BaseText_BrownOne=0x2223;
    public static final int TextAppearance_JoJo_BaseText_TextView=0x2224;
    public static final int TextAppearance_JoJo_BaseText_TextView_Black=0x2225;
    public static final int TextAppearance_JoJo_BaseText_TextView_Black_One=0x2226;
    public static final int TextAppearance_JoJo_BaseText_TextView_Blue=0x2227;
    public static final int TextAppearance_JoJo_BaseText_TextView_Body_1=0x2228;
    public static final int TextAppearance_JoJo_BaseText_TextView_Body_1_BlackOne=0x2229;
    public static final int TextAppearance_JoJo_BaseText_TextView_Body_1_BrownOne=0x222a;
    public static final int TextAppearance_JoJo_BaseText_TextView_Body_1_Gray1=0x222b;
    public static final int TextAppearance_JoJo_BaseText_TextView_Body_1_Gray3=0x222c;
    public static final int TextAppearance_JoJo_BaseText_TextView_Body_1_White=0x222d;
    public static final int TextAppearance_JoJo_BaseText_TextView_Body_1_Yellow=0x222e;
    public static final int TextAppearance_JoJo_BaseText_TextView_Bold=0x222f;
    public static final int TextAppearance_JoJo_BaseText_TextView_Bold_Big=0x2230;
    public static final int TextAppearance_JoJo_BaseText_TextView_Bold_Big_Black=0x2231;
    public static final int TextAppearance_JoJo_BaseText_TextView_Bold_Big_Brown=0x2232;
    public static final int TextAppearance_JoJo_BaseText_TextView_Bold_Black1=0x2233;
    public static final int TextAppearance_JoJo_BaseText_TextView_Bold_Brown=0x2234;
    public static final int TextAppearance_JoJo_BaseText_TextView_Bold_Content=0x2235;
    public static final int TextAppearance_JoJo_BaseText_TextView_Bold_Content_Red=0x2236;
    public static final int TextAppearance_JoJo_BaseText_TextView_Bold_DialogTitle=0x2237;
    public static final int TextAppearance_JoJo_BaseText_TextView_Bold_DialogTitleLight=0x2238;
    public static final int TextAppearance_JoJo_BaseText_TextView_Bold_HeadLine=0x2239;
    /**
     * Last and highest value in this block. A name sorting after it could be appended here as
     * 0x223b without shifting any earlier field.
     */
    public static final int TextAppearance_JoJo_BaseText_TextView_Bold_HeadLine2=0x223a;
  }
}
