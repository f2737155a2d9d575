package com.braronix.app_step_32_focusgame;

/**
 * Every field in this class is a static final int with a constant initializer, so Java copies the
 * value into each class that reads it when that class is compiled. Changing a value here without
 * recompiling every user leaves the old number in place elsewhere, with no error at run time.
 */
public final class R2 {

  /**
   * Each name holds one int, and within this listing no two names share a value. Keep it that way:
   * because these are compile-time constants, users may put them in switch case labels or
   * annotation arguments, and two equal values would make the same switch fail to compile with a
   * duplicate label.
   */
  public static final class style {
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
  }
}
