package com.braronix.common.studylib;

/**
 * Holder for int constants only, reached through its nested classes. Every field is static final
 * with a literal value, so it is a compile-time constant. Such values can appear in annotation
 * arguments and switch case labels, where a plain static int could not.
 */
public final class R2 {

    /**
     * Style constants, one int per style name. The values run without gaps from 0x26dd to 0x27fb,
     * which is 0x11e + 1 = 287 entries, one per field below. Lookups elsewhere go by field name;
     * nothing here links a name to a style beyond that name.
     */
    public static final class style {
        /**
         * Values rise by exactly one per line, in ascending character-code order of the field
         * names. Inserting a name anywhere shifts the value of every field after it. Because
         * constants are copied into the classes that use them, all of those classes must be
         * recompiled after such a change, or they keep the old numbers.
         */
        public static final int ThemeOverlay_PrimaryPalette_Lime=0x26dd;
        public static final int ThemeOverlay_PrimaryPalette_Orange=0x26de;
        public static final int ThemeOverlay_PrimaryPalette_Pink=0x26df;
        public static final int ThemeOverlay_PrimaryPalette_Purple=0x26e0;
        public static final int ThemeOverlay_PrimaryPalette_Red=0x26e1;
        public static final int ThemeOverlay_PrimaryPalette_Teal=0x26e2;
        public static final int ThemeOverlay_PrimaryPalette_White=0x26e3;
        public static final int ThemeOverlay_PrimaryPalette_Yellow=0x26e4;
        /**
         * ThemeOverlay_SecondaryPalette sorts after every ThemeOverlay_PrimaryPalette_* name and
         * before its own suffixed variants. A bare prefix comes before any longer name that starts
         * with it, so this one gets 0x26e5 and Amber gets 0x26e6.
         */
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
         * The Theme_* block starts here, after all ThemeOverlay* names. 'O' (0x4f) sorts before
         * '_' (0x5f), so "ThemeOverlay" precedes "Theme_" even though it is the longer word.
         */
        public static final int Theme_AppCompat=0x26fa;
        public static final int Theme_AppCompat_CompactMenu=0x26fb;
        public static final int Theme_AppCompat_DayNight=0x26fc;
        public static final int Theme_AppCompat_DayNight_DarkActionBar=0x26fd;
        public static final int Theme_AppCompat_DayNight_Dialog=0x26fe;
        /**
         * DialogWhenLarge (0x26ff) comes before Dialog_Alert (0x2700), because 'W' (0x57) sorts
         * before '_' (0x5f). The same rule puts DialogWhenLarge ahead of the Dialog_* variants in
         * every group below.
         */
        public static final int Theme_AppCompat_DayNight_DialogWhenLarge=0x26ff;
        public static final int Theme_AppCompat_DayNight_Dialog_Alert=0x2700;
        public static final int Theme_AppCompat_DayNight_Dialog_MinWidth=0x2701;
        public static final int Theme_AppCompat_DayNight_NoActionBar=0x2702;
        public static final int Theme_AppCompat_Dialog=0x2703;
        public static final int Theme_AppCompat_DialogWhenLarge=0x2704;
        public static final int Theme_AppCompat_Dialog_Alert=0x2705;
        public static final int Theme_AppCompat_Dialog_MinWidth=0x2706;
        public static final int Theme_AppCompat_Empty=0x2707;
        /**
         * The Light variants sort after Empty and before NoActionBar, following letter order on
         * the segment after AppCompat_.
         */
        public static final int Theme_AppCompat_Light=0x2708;
        public static final int Theme_AppCompat_Light_DarkActionBar=0x2709;
        public static final int Theme_AppCompat_Light_Dialog=0x270a;
        public static final int Theme_AppCompat_Light_DialogWhenLarge=0x270b;
        public static final int Theme_AppCompat_Light_Dialog_Alert=0x270c;
        public static final int Theme_AppCompat_Light_Dialog_MinWidth=0x270d;
        public static final int Theme_AppCompat_Light_NoActionBar=0x270e;
        public static final int Theme_AppCompat_NoActionBar=0x270f;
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
        /**
         * Theme_MaterialComponents_* spans 0x2722 to 0x2752, 49 consecutive values. Each *_Bridge
         * name directly follows its base name, because the base name is a prefix of it.
         */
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
        /**
         * Theme_activity_Dialog sorts after every capitalised Theme_* name, because lowercase
         * letters have higher character codes than uppercase ones. This puts it at 0x2754 rather
         * than near the Theme_AppCompat_* entries.
         */
        public static final int Theme_activity_Dialog=0x2754;
        /**
         * TransparentDialogActivity and TransparentTheme follow all Theme* names, since 'r' sorts
         * after 'h'.
         */
        public static final int TransparentDialogActivity=0x2755;
        public static final int TransparentTheme=0x2756;
        public static final int UnityThemeSelector=0x2757;
        public static final int UnityThemeSelector_Translucent=0x2758;
        /**
         * The Widget_* block runs from 0x2759 to the end of the class at 0x27fb, 163 values.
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
        /**
         * ButterBar precedes Button_Borderless (0x2767) because 'B' (0x42) sorts before '_'
         * (0x5f). Button itself (0x2764) comes first as the shared prefix.
         */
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
        /**
         * Widget_AppCompat_Light_* names sit between ImageButton and ListMenuView. They are
         * ordered by the "Light" segment, not grouped with their non-Light counterparts.
         */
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
        /**
         * Widget_Compat_* follows all Widget_AppCompat_* names, since 'C' sorts after 'A'.
         */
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
        /**
         * Widget_MaterialComponents_* continues to the last field. Its numbering depends on every
         * name above it, so any addition or removal earlier in the list changes these values too.
         */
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
        /**
         * ChipGroup (0x27e0) precedes Chip_Action (0x27e1), because 'G' sorts before '_'.
         */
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
        /**
         * The bare MaterialCalendar name sorts first in its family at 0x27ed. Day (0x27ee)
         * precedes DayTextView (0x27ef), which in turn precedes Day_Invalid (0x27f0), because 'T'
         * sorts before '_'.
         */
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
        /**
         * This is the highest value in the class. A new name that sorts after
         * MaterialCalendar_Item would take 0x27fc without shifting any existing field.
         */
        public static final int Widget_MaterialComponents_MaterialCalendar_Item=0x27fb;
    }

}
