package com.braronix.app_step_32_focusgame;

/**
 * This class holds only int constants, and every member is static. Callers read a value as
 * R2.style.NAME and never need an instance of R2.
 */
public final class R2 {
  /**
   * Each field here is a static final int with a constant initializer, so Java treats it as a
   * compile-time constant. javac copies the literal value into every class that uses it, so a
   * changed value only reaches those classes once they are recompiled as well. The same property
   * lets these fields appear in switch case labels and annotation arguments, where a non-constant
   * expression would not compile.
   */
  public static final class style {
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

  }
}
