package com.braronix.library_component_study;

/**
 * Every field here is a compile-time int constant, so any class that reads one gets the number
 * inlined when it is compiled. If a value here changes, each class that reads these fields must be
 * recompiled too, or it keeps the old number. Because the fields are static final with constant
 * initializers, they also count as constant expressions. That lets them be used as annotation
 * element values and switch case labels, where a non-final field is rejected.
 */
public final class R2 {

    /**
     * The nested class takes its name from the resource type in lowercase, so references read
     * R2.style.Name. Every field in it must hold a distinct value: in a switch over these
     * constants, two case labels with the same value are a compile error.
     */
    public static final class style {

        /**
         * Values start at 0x2629 here and rise by exactly one per field, with no gaps, up to
         * 0x2763 on the last field. That is 0x2763 - 0x2629 = 0x13A = 314 steps, which matches the
         * 315 fields. A new field given a number already in use would collide with an existing
         * name.
         */
        public static final int Base_Widget_AppCompat_DropDownItem_Spinner = 0x2629;
        public static final int Base_Widget_AppCompat_EditText = 0x262a;
        public static final int Base_Widget_AppCompat_ImageButton = 0x262b;
        public static final int Base_Widget_AppCompat_Light_ActionBar = 0x262c;
        public static final int Base_Widget_AppCompat_Light_ActionBar_Solid = 0x262d;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar = 0x262e;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabText = 0x262f;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse = 0x2630;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabView = 0x2631;
        public static final int Base_Widget_AppCompat_Light_PopupMenu = 0x2632;
        public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow = 0x2633;
        public static final int Base_Widget_AppCompat_ListMenuView = 0x2634;
        public static final int Base_Widget_AppCompat_ListPopupWindow = 0x2635;
        public static final int Base_Widget_AppCompat_ListView = 0x2636;
        public static final int Base_Widget_AppCompat_ListView_DropDown = 0x2637;
        public static final int Base_Widget_AppCompat_ListView_Menu = 0x2638;
        public static final int Base_Widget_AppCompat_PopupMenu = 0x2639;
        public static final int Base_Widget_AppCompat_PopupMenu_Overflow = 0x263a;
        public static final int Base_Widget_AppCompat_PopupWindow = 0x263b;
        public static final int Base_Widget_AppCompat_ProgressBar = 0x263c;
        public static final int Base_Widget_AppCompat_ProgressBar_Horizontal = 0x263d;
        public static final int Base_Widget_AppCompat_RatingBar = 0x263e;
        public static final int Base_Widget_AppCompat_RatingBar_Indicator = 0x263f;
        public static final int Base_Widget_AppCompat_RatingBar_Small = 0x2640;
        public static final int Base_Widget_AppCompat_SearchView = 0x2641;
        public static final int Base_Widget_AppCompat_SearchView_ActionBar = 0x2642;
        public static final int Base_Widget_AppCompat_SeekBar = 0x2643;
        public static final int Base_Widget_AppCompat_SeekBar_Discrete = 0x2644;
        public static final int Base_Widget_AppCompat_Spinner = 0x2645;
        public static final int Base_Widget_AppCompat_Spinner_Underlined = 0x2646;
        public static final int Base_Widget_AppCompat_TextView = 0x2647;
        public static final int Base_Widget_AppCompat_TextView_SpinnerItem = 0x2648;
        public static final int Base_Widget_AppCompat_Toolbar = 0x2649;
        public static final int Base_Widget_AppCompat_Toolbar_Button_Navigation = 0x264a;
        public static final int Base_Widget_Design_TabLayout = 0x264b;
        public static final int Base_Widget_MaterialComponents_AutoCompleteTextView = 0x264c;
        public static final int Base_Widget_MaterialComponents_CheckedTextView = 0x264d;
        public static final int Base_Widget_MaterialComponents_Chip = 0x264e;
        public static final int Base_Widget_MaterialComponents_PopupMenu = 0x264f;
        public static final int Base_Widget_MaterialComponents_PopupMenu_ContextMenu = 0x2650;
        public static final int Base_Widget_MaterialComponents_PopupMenu_ListPopupWindow = 0x2651;
        public static final int Base_Widget_MaterialComponents_PopupMenu_Overflow = 0x2652;
        public static final int Base_Widget_MaterialComponents_Slider = 0x2653;
        public static final int Base_Widget_MaterialComponents_TextInputEditText = 0x2654;
        public static final int Base_Widget_MaterialComponents_TextInputLayout = 0x2655;
        public static final int Base_Widget_MaterialComponents_TextView = 0x2656;
        public static final int BottomSheetDialog = 0x2657;
        public static final int Bottom_up_Activity_Animation = 0x2658;
        /**
         * Fields are ordered by plain character-code comparison of their names, and values follow
         * that order. A name that is a prefix of another comes first. 'B' (0x42) sorts before '_'
         * (0x5F), so the order is Button (0x2659), ButtonBase (0x265a), ButtonBase_Compat
         * (0x265b), then Button_Compat (0x265c).
         */
        public static final int Button = 0x2659;
        public static final int ButtonBase = 0x265a;
        public static final int ButtonBase_Compat = 0x265b;
        public static final int Button_Compat = 0x265c;
        public static final int CardView = 0x265d;
        public static final int CardView_Dark = 0x265e;
        public static final int CardView_Light = 0x265f;
        public static final int DialogActivity = 0x2660;
        public static final int DropDownListView = 0x2661;
        public static final int DropDownListViewBase = 0x2662;
        public static final int DropDownListViewBase_Compat = 0x2663;
        public static final int DropDownListView_Compat = 0x2664;
        public static final int EditText = 0x2665;
        public static final int EditTextBase = 0x2666;
        public static final int EditTextBase_Compat = 0x2667;
        public static final int EditText_Compat = 0x2668;
        public static final int EmptyTheme = 0x2669;
        public static final int Fade_Activity_Animation = 0x266a;
        public static final int GridView = 0x266b;
        public static final int GridViewBase = 0x266c;
        public static final int GridViewBase_Compat = 0x266d;
        public static final int GridView_Compat = 0x266e;
        public static final int ImageButton = 0x266f;
        public static final int ImageButtonBase = 0x2670;
        public static final int ImageButtonBase_Compat = 0x2671;
        public static final int ImageButton_Compat = 0x2672;
        public static final int ListView = 0x2673;
        public static final int ListViewBase = 0x2674;
        public static final int ListViewBase_Compat = 0x2675;
        public static final int ListView_Compat = 0x2676;
        public static final int MD_ActionButton = 0x2677;
        public static final int MD_Dark = 0x2678;
        public static final int MD_Dialog_Message = 0x2679;
        public static final int MD_Dialog_ScrollView_FrameContent = 0x267a;
        public static final int MD_Dialog_Title_Text = 0x267b;
        public static final int MD_Light = 0x267c;
        public static final int MD_ListItem = 0x267d;
        public static final int MD_ListItemText = 0x267e;
        /**
         * MD_ListItemText_Choice (0x267f) comes before MD_ListItem_Choice (0x2680) because 'T'
         * sorts before '_'. This holds even though the shorter stem reads as the parent.
         */
        public static final int MD_ListItemText_Choice = 0x267f;
        public static final int MD_ListItem_Choice = 0x2680;
        public static final int MD_ListItem_Control = 0x2681;
        public static final int MD_WindowAnimation = 0x2682;
        public static final int MaterialAlertDialog_MaterialComponents = 0x2683;
        public static final int MaterialAlertDialog_MaterialComponents_Body_Text = 0x2684;
        public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Calendar = 0x2685;
        public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Spinner = 0x2686;
        public static final int MaterialAlertDialog_MaterialComponents_Title_Icon = 0x2687;
        public static final int MaterialAlertDialog_MaterialComponents_Title_Icon_CenterStacked = 0x2688;
        public static final int MaterialAlertDialog_MaterialComponents_Title_Panel = 0x2689;
        public static final int MaterialAlertDialog_MaterialComponents_Title_Panel_CenterStacked = 0x268a;
        public static final int MaterialAlertDialog_MaterialComponents_Title_Text = 0x268b;
        public static final int MaterialAlertDialog_MaterialComponents_Title_Text_CenterStacked = 0x268c;
        public static final int OperateTextView = 0x268d;
        public static final int Platform_AppCompat = 0x268e;
        public static final int Platform_AppCompat_Light = 0x268f;
        public static final int Platform_MaterialComponents = 0x2690;
        public static final int Platform_MaterialComponents_Dialog = 0x2691;
        public static final int Platform_MaterialComponents_Light = 0x2692;
        public static final int Platform_MaterialComponents_Light_Dialog = 0x2693;
        public static final int Platform_ThemeOverlay_AppCompat = 0x2694;
        public static final int Platform_ThemeOverlay_AppCompat_Dark = 0x2695;
        public static final int Platform_ThemeOverlay_AppCompat_Light = 0x2696;
        public static final int Platform_V11_AppCompat = 0x2697;
        public static final int Platform_V11_AppCompat_Light = 0x2698;
        public static final int Platform_V14_AppCompat = 0x2699;
        public static final int Platform_V14_AppCompat_Light = 0x269a;
        public static final int Platform_V21_AppCompat = 0x269b;
        public static final int Platform_V21_AppCompat_Light = 0x269c;
        public static final int Platform_V25_AppCompat = 0x269d;
        public static final int Platform_V25_AppCompat_Light = 0x269e;
        public static final int Platform_Widget_AppCompat_Spinner = 0x269f;
        /**
         * QMUI comes first as a prefix, followed by every QMUITextAppearance name, and only then
         * the QMUI_ names. Letters sort before the underscore, so the two QMUI groups are split
         * around QMUITextAppearance.
         */
        public static final int QMUI = 0x26a0;
        public static final int QMUITextAppearance = 0x26a1;
        public static final int QMUITextAppearance_GridItem = 0x26a2;
        public static final int QMUITextAppearance_GridItem_Small = 0x26a3;
        public static final int QMUITextAppearance_ListItem = 0x26a4;
        public static final int QMUITextAppearance_Title = 0x26a5;
        public static final int QMUITextAppearance_Title_Gray = 0x26a6;
        public static final int QMUITextAppearance_Title_Large = 0x26a7;
        public static final int QMUI_Animation = 0x26a8;
        public static final int QMUI_Animation_PopDownMenu = 0x26a9;
        public static final int QMUI_Animation_PopDownMenu_Center = 0x26aa;
        public static final int QMUI_Animation_PopDownMenu_Left = 0x26ab;
        public static final int QMUI_Animation_PopDownMenu_Right = 0x26ac;
        public static final int QMUI_Animation_PopUpMenu = 0x26ad;
        public static final int QMUI_Animation_PopUpMenu_Center = 0x26ae;
        public static final int QMUI_Animation_PopUpMenu_Left = 0x26af;
        public static final int QMUI_Animation_PopUpMenu_Right = 0x26b0;
        public static final int QMUI_BottomSheet = 0x26b1;
        public static final int QMUI_CollapsingTopBarLayoutCollapsed = 0x26b2;
        public static final int QMUI_CollapsingTopBarLayoutExpanded = 0x26b3;
        public static final int QMUI_CommonListItemView = 0x26b4;
        public static final int QMUI_Compat = 0x26b5;
        public static final int QMUI_Compat_NoActionBar = 0x26b6;
        public static final int QMUI_Dialog = 0x26b7;
        public static final int QMUI_Dialog_Action = 0x26b8;
        public static final int QMUI_Dialog_ActionContainer = 0x26b9;
        public static final int QMUI_Dialog_EditContent = 0x26ba;
        public static final int QMUI_Dialog_FullWidth = 0x26bb;
        public static final int QMUI_Dialog_FullWidth_NoAnimation = 0x26bc;
        public static final int QMUI_Dialog_MenuContainer = 0x26bd;
        public static final int QMUI_Dialog_MenuItem = 0x26be;
        public static final int QMUI_Dialog_MessageContent = 0x26bf;
        public static final int QMUI_Dialog_Title = 0x26c0;
        public static final int QMUI_Dialog_Wrapper = 0x26c1;
        public static final int QMUI_Dialog_Wrapper_FullScreen = 0x26c2;
        public static final int QMUI_GroupListSectionView = 0x26c3;
        public static final int QMUI_GroupListView = 0x26c4;
        public static final int QMUI_Loading = 0x26c5;
        public static final int QMUI_Loading_White = 0x26c6;
        public static final int QMUI_NoActionBar = 0x26c7;
        public static final int QMUI_PullRefreshLayout = 0x26c8;
        public static final int QMUI_QQFaceView = 0x26c9;
        public static final int QMUI_RadiusImageView = 0x26ca;
        public static final int QMUI_RoundButton = 0x26cb;
        public static final int QMUI_TabSegment = 0x26cc;
        public static final int QMUI_TipDialog = 0x26cd;
        public static final int QMUI_TipNew = 0x26ce;
        public static final int QMUI_TipPoint = 0x26cf;
        public static final int QMUI_TopBar = 0x26d0;
        public static final int RtlOverlay_DialogWindowTitle_AppCompat = 0x26d1;
        public static final int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem = 0x26d2;
        public static final int RtlOverlay_Widget_AppCompat_DialogTitle_Icon = 0x26d3;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem = 0x26d4;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup = 0x26d5;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Shortcut = 0x26d6;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_SubmenuArrow = 0x26d7;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text = 0x26d8;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Title = 0x26d9;
        public static final int RtlOverlay_Widget_AppCompat_SearchView_MagIcon = 0x26da;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown = 0x26db;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1 = 0x26dc;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2 = 0x26dd;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Query = 0x26de;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Text = 0x26df;
        public static final int RtlUnderlay_Widget_AppCompat_ActionButton = 0x26e0;
        public static final int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow = 0x26e1;
        /**
         * ShapeAppearanceOverlay and all its variants (0x26e2 to 0x26f0) come before the
         * ShapeAppearance_ names because 'O' sorts before '_'.
         */
        public static final int ShapeAppearanceOverlay = 0x26e2;
        public static final int ShapeAppearanceOverlay_BottomLeftDifferentCornerSize = 0x26e3;
        public static final int ShapeAppearanceOverlay_BottomRightCut = 0x26e4;
        public static final int ShapeAppearanceOverlay_Cut = 0x26e5;
        public static final int ShapeAppearanceOverlay_DifferentCornerSize = 0x26e6;
        public static final int ShapeAppearanceOverlay_MaterialComponents_BottomSheet = 0x26e7;
        public static final int ShapeAppearanceOverlay_MaterialComponents_Chip = 0x26e8;
        public static final int ShapeAppearanceOverlay_MaterialComponents_ExtendedFloatingActionButton = 0x26e9;
        public static final int ShapeAppearanceOverlay_MaterialComponents_FloatingActionButton = 0x26ea;
        public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day = 0x26eb;
        public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Window_Fullscreen = 0x26ec;
        public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Year = 0x26ed;
        public static final int ShapeAppearanceOverlay_MaterialComponents_TextInputLayout_FilledBox = 0x26ee;
        public static final int ShapeAppearanceOverlay_TopLeftCut = 0x26ef;
        public static final int ShapeAppearanceOverlay_TopRightDifferentCornerSize = 0x26f0;
        public static final int ShapeAppearance_Flawless_LargeComponent = 0x26f1;
        public static final int ShapeAppearance_Flawless_MediumComponent = 0x26f2;
        public static final int ShapeAppearance_Flawless_SmallComponent = 0x26f3;
        public static final int ShapeAppearance_JoJo_LargeComponent = 0x26f4;
        public static final int ShapeAppearance_JoJo_MediumComponent = 0x26f5;
        public static final int ShapeAppearance_JoJo_SmallComponent = 0x26f6;
        public static final int ShapeAppearance_MaterialComponents = 0x26f7;
        public static final int ShapeAppearance_MaterialComponents_LargeComponent = 0x26f8;
        public static final int ShapeAppearance_MaterialComponents_MediumComponent = 0x26f9;
        public static final int ShapeAppearance_MaterialComponents_SmallComponent = 0x26fa;
        public static final int ShapeAppearance_MaterialComponents_Test = 0x26fb;
        public static final int ShapeAppearance_MaterialComponents_Tooltip = 0x26fc;
        public static final int SplashTheme = 0x26fd;
        /**
         * Uppercase letters sort before lowercase ones. 'L' and 'T' come before 'o', so
         * TestStyleWithLineHeight, its Appearance variant and
         * TestStyleWithThemeLineHeightAttribute all precede TestStyleWithoutLineHeight.
         */
        public static final int TestStyleWithLineHeight = 0x26fe;
        public static final int TestStyleWithLineHeightAppearance = 0x26ff;
        public static final int TestStyleWithThemeLineHeightAttribute = 0x2700;
        public static final int TestStyleWithoutLineHeight = 0x2701;
        public static final int TestThemeWithLineHeight = 0x2702;
        public static final int TestThemeWithLineHeightDisabled = 0x2703;
        /**
         * The Test_ names come after every TestStyle and TestTheme name, for the same reason: 'S'
         * and 'T' sort before '_'.
         */
        public static final int Test_ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day = 0x2704;
        public static final int Test_Theme_MaterialComponents_MaterialCalendar = 0x2705;
        public static final int Test_Widget_MaterialComponents_MaterialCalendar = 0x2706;
        public static final int Test_Widget_MaterialComponents_MaterialCalendar_Day = 0x2707;
        public static final int Test_Widget_MaterialComponents_MaterialCalendar_Day_Selected = 0x2708;
        /**
         * TextAppearanceBase (0x2709) comes before all TextAppearance_ names because 'B' sorts
         * before '_'. The TextAppearance_ block therefore starts one value later, at 0x270a.
         */
        public static final int TextAppearanceBase = 0x2709;
        public static final int TextAppearance_AppCompat = 0x270a;
        public static final int TextAppearance_AppCompat_Body1 = 0x270b;
        public static final int TextAppearance_AppCompat_Body2 = 0x270c;
        public static final int TextAppearance_AppCompat_Button = 0x270d;
        public static final int TextAppearance_AppCompat_Caption = 0x270e;
        public static final int TextAppearance_AppCompat_Display1 = 0x270f;
        public static final int TextAppearance_AppCompat_Display2 = 0x2710;
        public static final int TextAppearance_AppCompat_Display3 = 0x2711;
        public static final int TextAppearance_AppCompat_Display4 = 0x2712;
        public static final int TextAppearance_AppCompat_Headline = 0x2713;
        public static final int TextAppearance_AppCompat_Inverse = 0x2714;
        public static final int TextAppearance_AppCompat_Large = 0x2715;
        public static final int TextAppearance_AppCompat_Large_Inverse = 0x2716;
        public static final int TextAppearance_AppCompat_Light_SearchResult_Subtitle = 0x2717;
        public static final int TextAppearance_AppCompat_Light_SearchResult_Title = 0x2718;
        public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 0x2719;
        public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 0x271a;
        public static final int TextAppearance_AppCompat_Medium = 0x271b;
        public static final int TextAppearance_AppCompat_Medium_Inverse = 0x271c;
        public static final int TextAppearance_AppCompat_Menu = 0x271d;
        public static final int TextAppearance_AppCompat_Notification = 0x271e;
        public static final int TextAppearance_AppCompat_Notification_Info = 0x271f;
        public static final int TextAppearance_AppCompat_Notification_Info_Media = 0x2720;
        public static final int TextAppearance_AppCompat_Notification_Line2 = 0x2721;
        public static final int TextAppearance_AppCompat_Notification_Line2_Media = 0x2722;
        public static final int TextAppearance_AppCompat_Notification_Media = 0x2723;
        public static final int TextAppearance_AppCompat_Notification_Time = 0x2724;
        public static final int TextAppearance_AppCompat_Notification_Time_Media = 0x2725;
        public static final int TextAppearance_AppCompat_Notification_Title = 0x2726;
        public static final int TextAppearance_AppCompat_Notification_Title_Media = 0x2727;
        public static final int TextAppearance_AppCompat_SearchResult_Subtitle = 0x2728;
        public static final int TextAppearance_AppCompat_SearchResult_Title = 0x2729;
        public static final int TextAppearance_AppCompat_Small = 0x272a;
        public static final int TextAppearance_AppCompat_Small_Inverse = 0x272b;
        public static final int TextAppearance_AppCompat_Subhead = 0x272c;
        public static final int TextAppearance_AppCompat_Subhead_Inverse = 0x272d;
        public static final int TextAppearance_AppCompat_Title = 0x272e;
        public static final int TextAppearance_AppCompat_Title_Inverse = 0x272f;
        public static final int TextAppearance_AppCompat_Tooltip = 0x2730;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Menu = 0x2731;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 0x2732;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 0x2733;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Title = 0x2734;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 0x2735;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 0x2736;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse = 0x2737;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Title = 0x2738;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse = 0x2739;
        public static final int TextAppearance_AppCompat_Widget_Button = 0x273a;
        public static final int TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 0x273b;
        public static final int TextAppearance_AppCompat_Widget_Button_Colored = 0x273c;
        public static final int TextAppearance_AppCompat_Widget_Button_Inverse = 0x273d;
        public static final int TextAppearance_AppCompat_Widget_DropDownItem = 0x273e;
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Header = 0x273f;
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Large = 0x2740;
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Small = 0x2741;
        public static final int TextAppearance_AppCompat_Widget_Switch = 0x2742;
        public static final int TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 0x2743;
        public static final int TextAppearance_Compat_Notification = 0x2744;
        public static final int TextAppearance_Compat_Notification_Info = 0x2745;
        public static final int TextAppearance_Compat_Notification_Info_Media = 0x2746;
        public static final int TextAppearance_Compat_Notification_Line2 = 0x2747;
        public static final int TextAppearance_Compat_Notification_Line2_Media = 0x2748;
        public static final int TextAppearance_Compat_Notification_Media = 0x2749;
        public static final int TextAppearance_Compat_Notification_Time = 0x274a;
        public static final int TextAppearance_Compat_Notification_Time_Media = 0x274b;
        public static final int TextAppearance_Compat_Notification_Title = 0x274c;
        public static final int TextAppearance_Compat_Notification_Title_Media = 0x274d;
        public static final int TextAppearance_Design_CollapsingToolbar_Expanded = 0x274e;
        public static final int TextAppearance_Design_Counter = 0x274f;
        public static final int TextAppearance_Design_Counter_Overflow = 0x2750;
        public static final int TextAppearance_Design_Error = 0x2751;
        public static final int TextAppearance_Design_HelperText = 0x2752;
        public static final int TextAppearance_Design_Hint = 0x2753;
        public static final int TextAppearance_Design_Placeholder = 0x2754;
        public static final int TextAppearance_Design_Prefix = 0x2755;
        public static final int TextAppearance_Design_Snackbar_Message = 0x2756;
        public static final int TextAppearance_Design_Suffix = 0x2757;
        public static final int TextAppearance_Design_Tab = 0x2758;
        public static final int TextAppearance_Flawless_BaseOutlineButton = 0x2759;
        public static final int TextAppearance_JoJo_BaseButton = 0x275a;
        public static final int TextAppearance_JoJo_BaseButton_WeChat = 0x275b;
        public static final int TextAppearance_JoJo_BaseOutlineButton = 0x275c;
        public static final int TextAppearance_JoJo_BaseText = 0x275d;
        public static final int TextAppearance_JoJo_BaseTextButton = 0x275e;
        public static final int TextAppearance_JoJo_BaseTextButton_Wechat = 0x275f;
        public static final int TextAppearance_JoJo_BaseText_BrownOne = 0x2760;
        public static final int TextAppearance_JoJo_BaseText_TextView = 0x2761;
        public static final int TextAppearance_JoJo_BaseText_TextView_Black = 0x2762;
        /**
         * This is the last and highest value. To keep the ascending order, a new name that sorts
         * after this one takes 0x2764. A new name that sorts earlier needs every value after its
         * position moved up by one so the numbers stay distinct and gap-free.
         */
        public static final int TextAppearance_JoJo_BaseText_TextView_Black_One = 0x2763;

    }
}
