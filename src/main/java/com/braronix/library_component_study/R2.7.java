package com.braronix.library_component_study;

/**
 * Every field below is a static final int initialised with a literal, so javac treats it as a
 * compile-time constant. Callers get the number copied into their own class files, which lets them
 * use it in annotation arguments and switch cases. It also means a changed value here reaches
 * those callers only after they are recompiled too.
 */
public final class R2 {
    /**
     * Values in this class run consecutively without gaps, from 0x2764 (10084) on the first field
     * to 0x286a (10346) on the last. That is 263 entries, each one higher than the line before, so
     * no two fields share a value. Names are in plain character-code order: uppercase letters
     * before '_' (0x5F), and '_' before lowercase letters. Adding or removing a name anywhere but
     * the end shifts every later value by one. A number copied out of this class then points at a
     * different style.
     */
    public static final class style {
        /**
         * The value minus 0x2764 gives the entry's position in this class. Here that is 0. For
         * Theme_Flawless_Translucent it is 0x286a - 0x2764 = 0x106 = 262, the 263rd and last
         * entry.
         */
        public static final int TextAppearance_JoJo_BaseText_TextView_Blue=0x00002764;
        public static final int TextAppearance_JoJo_BaseText_TextView_Body_1=0x00002765;
        public static final int TextAppearance_JoJo_BaseText_TextView_Body_1_BlackOne=0x00002766;
        public static final int TextAppearance_JoJo_BaseText_TextView_Body_1_BrownOne=0x00002767;
        public static final int TextAppearance_JoJo_BaseText_TextView_Body_1_Gray1=0x00002768;
        public static final int TextAppearance_JoJo_BaseText_TextView_Body_1_Gray3=0x00002769;
        public static final int TextAppearance_JoJo_BaseText_TextView_Body_1_White=0x0000276a;
        public static final int TextAppearance_JoJo_BaseText_TextView_Body_1_Yellow=0x0000276b;
        public static final int TextAppearance_JoJo_BaseText_TextView_Bold=0x0000276c;
        public static final int TextAppearance_JoJo_BaseText_TextView_Bold_Big=0x0000276d;
        public static final int TextAppearance_JoJo_BaseText_TextView_Bold_Big_Black=0x0000276e;
        public static final int TextAppearance_JoJo_BaseText_TextView_Bold_Big_Brown=0x0000276f;
        public static final int TextAppearance_JoJo_BaseText_TextView_Bold_Black1=0x00002770;
        public static final int TextAppearance_JoJo_BaseText_TextView_Bold_Brown=0x00002771;
        public static final int TextAppearance_JoJo_BaseText_TextView_Bold_Content=0x00002772;
        public static final int TextAppearance_JoJo_BaseText_TextView_Bold_Content_Red=0x00002773;
        public static final int TextAppearance_JoJo_BaseText_TextView_Bold_DialogTitle=0x00002774;
        public static final int TextAppearance_JoJo_BaseText_TextView_Bold_DialogTitleLight=0x00002775;
        public static final int TextAppearance_JoJo_BaseText_TextView_Bold_HeadLine=0x00002776;
        public static final int TextAppearance_JoJo_BaseText_TextView_Bold_HeadLine2=0x00002777;
        /**
         * HeadLine_Couponred sorts after HeadLine2 because '2' (0x32) is below '_' (0x5F). The
         * same rule places Bold_Large1 before Bold_Large_Black.
         */
        public static final int TextAppearance_JoJo_BaseText_TextView_Bold_HeadLine_Couponred=0x00002778;
        public static final int TextAppearance_JoJo_BaseText_TextView_Bold_Large=0x00002779;
        public static final int TextAppearance_JoJo_BaseText_TextView_Bold_Large1=0x0000277a;
        public static final int TextAppearance_JoJo_BaseText_TextView_Bold_Large_Black=0x0000277b;
        public static final int TextAppearance_JoJo_BaseText_TextView_Bold_Large_White=0x0000277c;
        /**
         * Bold_Light precedes Bold_Min and Bold_Orange by plain letter order. Each Bold_ variant
         * is a flat field here, so the nesting its name suggests has no effect in this class.
         */
        public static final int TextAppearance_JoJo_BaseText_TextView_Bold_Light=0x0000277d;
        public static final int TextAppearance_JoJo_BaseText_TextView_Bold_Min=0x0000277e;
        public static final int TextAppearance_JoJo_BaseText_TextView_Bold_Min_Couponred=0x0000277f;
        public static final int TextAppearance_JoJo_BaseText_TextView_Bold_Orange=0x00002780;
        public static final int TextAppearance_JoJo_BaseText_TextView_Bold_Origin=0x00002781;
        public static final int TextAppearance_JoJo_BaseText_TextView_Bold_Red=0x00002782;
        public static final int TextAppearance_JoJo_BaseText_TextView_Bold_Red2=0x00002783;
        public static final int TextAppearance_JoJo_BaseText_TextView_Bold_Small=0x00002784;
        public static final int TextAppearance_JoJo_BaseText_TextView_Bold_Small_Light=0x00002785;
        public static final int TextAppearance_JoJo_BaseText_TextView_Bold_Small_Orange=0x00002786;
        public static final int TextAppearance_JoJo_BaseText_TextView_Bold_Small_White=0x00002787;
        public static final int TextAppearance_JoJo_BaseText_TextView_Bold_Tip=0x00002788;
        public static final int TextAppearance_JoJo_BaseText_TextView_Bold_Tip_Brown=0x00002789;
        public static final int TextAppearance_JoJo_BaseText_TextView_Bold_Tip_Brown2=0x0000278a;
        public static final int TextAppearance_JoJo_BaseText_TextView_Bold_Tip_Couponred=0x0000278b;
        public static final int TextAppearance_JoJo_BaseText_TextView_Bold_Tip_Grey=0x0000278c;
        public static final int TextAppearance_JoJo_BaseText_TextView_Bold_Tip_Light=0x0000278d;
        public static final int TextAppearance_JoJo_BaseText_TextView_Bold_Tip_Red=0x0000278e;
        /**
         * Bold_Tip_white stays after Bold_Tip_Red for the same reason: lowercase 'w' (0x77) is
         * above 'R' (0x52). It is a separate constant from Bold_White at 0x2790, not another
         * spelling of it.
         */
        public static final int TextAppearance_JoJo_BaseText_TextView_Bold_Tip_white=0x0000278f;
        public static final int TextAppearance_JoJo_BaseText_TextView_Bold_White=0x00002790;
        /**
         * Lowercase "body" sorts after every uppercase sibling such as Bold_White, because 'b'
         * (0x62) is above 'W' (0x57). That puts the three body groups after all the capitalised
         * Bold_ names.
         */
        public static final int TextAppearance_JoJo_BaseText_TextView_Bold_body_1=0x00002791;
        public static final int TextAppearance_JoJo_BaseText_TextView_Bold_body_1_Empty=0x00002792;
        public static final int TextAppearance_JoJo_BaseText_TextView_Bold_body_1_White=0x00002793;
        public static final int TextAppearance_JoJo_BaseText_TextView_Bold_body_2=0x00002794;
        public static final int TextAppearance_JoJo_BaseText_TextView_Bold_body_2_Brown=0x00002795;
        public static final int TextAppearance_JoJo_BaseText_TextView_Bold_body_2_White=0x00002796;
        public static final int TextAppearance_JoJo_BaseText_TextView_Bold_body_3=0x00002797;
        public static final int TextAppearance_JoJo_BaseText_TextView_Brown=0x00002798;
        public static final int TextAppearance_JoJo_BaseText_TextView_Error=0x00002799;
        public static final int TextAppearance_JoJo_BaseText_TextView_Gray1=0x0000279a;
        public static final int TextAppearance_JoJo_BaseText_TextView_Gray3=0x0000279b;
        public static final int TextAppearance_JoJo_BaseText_TextView_Grey=0x0000279c;
        public static final int TextAppearance_JoJo_BaseText_TextView_HeadLine2=0x0000279d;
        public static final int TextAppearance_JoJo_BaseText_TextView_Large=0x0000279e;
        public static final int TextAppearance_JoJo_BaseText_TextView_Large2=0x0000279f;
        public static final int TextAppearance_JoJo_BaseText_TextView_Large2_Error=0x000027a0;
        /**
         * Large_Brow at 0x27a1 and Large_Brown at 0x27a2 are two distinct constants with their own
         * values. Changing a reference from one to the other selects a different style.
         */
        public static final int TextAppearance_JoJo_BaseText_TextView_Large_Brow=0x000027a1;
        public static final int TextAppearance_JoJo_BaseText_TextView_Large_Brown=0x000027a2;
        /**
         * Large_Gay is spelled as its own entry. Tip_Gay, Tip_Grey_1 and Tip_grey are likewise all
         * distinct, each with a value of its own.
         */
        public static final int TextAppearance_JoJo_BaseText_TextView_Large_Gay=0x000027a3;
        public static final int TextAppearance_JoJo_BaseText_TextView_Large_Light=0x000027a4;
        public static final int TextAppearance_JoJo_BaseText_TextView_Large_White=0x000027a5;
        public static final int TextAppearance_JoJo_BaseText_TextView_Light=0x000027a6;
        public static final int TextAppearance_JoJo_BaseText_TextView_Min=0x000027a7;
        public static final int TextAppearance_JoJo_BaseText_TextView_Min_Couponred=0x000027a8;
        public static final int TextAppearance_JoJo_BaseText_TextView_Red=0x000027a9;
        public static final int TextAppearance_JoJo_BaseText_TextView_Red_Body_One=0x000027aa;
        public static final int TextAppearance_JoJo_BaseText_TextView_Small=0x000027ab;
        public static final int TextAppearance_JoJo_BaseText_TextView_Small_Brown=0x000027ac;
        public static final int TextAppearance_JoJo_BaseText_TextView_Tip=0x000027ad;
        public static final int TextAppearance_JoJo_BaseText_TextView_Tip_Brown=0x000027ae;
        public static final int TextAppearance_JoJo_BaseText_TextView_Tip_BrownNew=0x000027af;
        public static final int TextAppearance_JoJo_BaseText_TextView_Tip_Gay=0x000027b0;
        public static final int TextAppearance_JoJo_BaseText_TextView_Tip_Green=0x000027b1;
        public static final int TextAppearance_JoJo_BaseText_TextView_Tip_Green2=0x000027b2;
        public static final int TextAppearance_JoJo_BaseText_TextView_Tip_Grey_1=0x000027b3;
        public static final int TextAppearance_JoJo_BaseText_TextView_Tip_Hui=0x000027b4;
        public static final int TextAppearance_JoJo_BaseText_TextView_Tip_Light=0x000027b5;
        public static final int TextAppearance_JoJo_BaseText_TextView_Tip_Orange=0x000027b6;
        public static final int TextAppearance_JoJo_BaseText_TextView_Tip_Time=0x000027b7;
        public static final int TextAppearance_JoJo_BaseText_TextView_Tip_White=0x000027b8;
        public static final int TextAppearance_JoJo_BaseText_TextView_Tip_White_title=0x000027b9;
        /**
         * Tip_grey sorts after Tip_White_title because lowercase 'g' (0x67) is above 'W' (0x57).
         * Tip_grey2, Tip_grey_big and Tip_grey_body_1 follow in that order: '2' (0x32) is below
         * '_' (0x5F), and "big" sorts before "body".
         */
        public static final int TextAppearance_JoJo_BaseText_TextView_Tip_grey=0x000027ba;
        public static final int TextAppearance_JoJo_BaseText_TextView_Tip_grey2=0x000027bb;
        public static final int TextAppearance_JoJo_BaseText_TextView_Tip_grey_big=0x000027bc;
        public static final int TextAppearance_JoJo_BaseText_TextView_Tip_grey_body_1=0x000027bd;
        public static final int TextAppearance_JoJo_BaseText_TextView_Title=0x000027be;
        /**
         * Title_Brow at 0x27bf and Title_Brown at 0x27c0 are separate entries in the same way as
         * the Large_ pair. Neither is an alias of the other.
         */
        public static final int TextAppearance_JoJo_BaseText_TextView_Title_Brow=0x000027bf;
        public static final int TextAppearance_JoJo_BaseText_TextView_Title_Brown=0x000027c0;
        public static final int TextAppearance_JoJo_BaseText_TextView_Title_DarkYellow=0x000027c1;
        public static final int TextAppearance_JoJo_BaseText_TextView_Title_Light=0x000027c2;
        public static final int TextAppearance_JoJo_BaseText_TextView_Title_Orange=0x000027c3;
        public static final int TextAppearance_JoJo_BaseText_TextView_Title_Orange2=0x000027c4;
        public static final int TextAppearance_JoJo_BaseText_TextView_Title_Red=0x000027c5;
        public static final int TextAppearance_JoJo_BaseText_TextView_Title_Red_Large=0x000027c6;
        public static final int TextAppearance_JoJo_BaseText_TextView_Title_Red_small=0x000027c7;
        public static final int TextAppearance_JoJo_BaseText_TextView_White=0x000027c8;
        public static final int TextAppearance_JoJo_Headline1=0x000027c9;
        public static final int TextAppearance_JoJo_Headline2=0x000027ca;
        /**
         * Headline20 sits between Headline2 and Headline3 because ordering is by character, not by
         * number. "Headline2" is a prefix of "Headline20", and '2' (0x32) is below '3' (0x33).
         */
        public static final int TextAppearance_JoJo_Headline20=0x000027cb;
        public static final int TextAppearance_JoJo_Headline3=0x000027cc;
        public static final int TextAppearance_JoJo_Headline4=0x000027cd;
        public static final int TextAppearance_JoJo_Headline5=0x000027ce;
        public static final int TextAppearance_JoJo_NewVersionOutlineButton=0x000027cf;
        public static final int TextAppearance_JoJo_Toolbar=0x000027d0;
        public static final int TextAppearance_JoJo_UpGradeOutlineButton=0x000027d1;
        /**
         * These MaterialComponents entries sit in the same numbered sequence as the JoJo ones.
         * Nothing in the values marks which styles come from a library and which are local; only
         * the name tells them apart.
         */
        public static final int TextAppearance_MaterialComponents_Badge=0x000027d2;
        public static final int TextAppearance_MaterialComponents_Body1=0x000027d3;
        public static final int TextAppearance_MaterialComponents_Body2=0x000027d4;
        public static final int TextAppearance_MaterialComponents_Button=0x000027d5;
        public static final int TextAppearance_MaterialComponents_Caption=0x000027d6;
        public static final int TextAppearance_MaterialComponents_Chip=0x000027d7;
        public static final int TextAppearance_MaterialComponents_Headline1=0x000027d8;
        public static final int TextAppearance_MaterialComponents_Headline2=0x000027d9;
        public static final int TextAppearance_MaterialComponents_Headline3=0x000027da;
        public static final int TextAppearance_MaterialComponents_Headline4=0x000027db;
        public static final int TextAppearance_MaterialComponents_Headline5=0x000027dc;
        public static final int TextAppearance_MaterialComponents_Headline6=0x000027dd;
        public static final int TextAppearance_MaterialComponents_Overline=0x000027de;
        public static final int TextAppearance_MaterialComponents_Subtitle1=0x000027df;
        public static final int TextAppearance_MaterialComponents_Subtitle2=0x000027e0;
        public static final int TextAppearance_MaterialComponents_Tab=0x000027e1;
        public static final int TextAppearance_MaterialComponents_Tooltip=0x000027e2;
        public static final int TextAppearance_StatusBar_EventContent=0x000027e3;
        public static final int TextAppearance_StatusBar_EventContent_Info=0x000027e4;
        public static final int TextAppearance_StatusBar_EventContent_Line2=0x000027e5;
        public static final int TextAppearance_StatusBar_EventContent_Time=0x000027e6;
        public static final int TextAppearance_StatusBar_EventContent_Title=0x000027e7;
        public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item=0x000027e8;
        public static final int TextAppearance_Widget_AppCompat_Toolbar_Subtitle=0x000027e9;
        public static final int TextAppearance_Widget_AppCompat_Toolbar_Title=0x000027ea;
        /**
         * TextView comes after every TextAppearance name because 'V' (0x56) is above 'A' (0x41) in
         * the fifth character. TextView_Compat follows it because a name sorts after its own
         * prefix.
         */
        public static final int TextView=0x000027eb;
        public static final int TextView_Compat=0x000027ec;
        /**
         * This name sorts before ThemeOverlay_AppCompat because 'C' (0x43) comes before '_'
         * (0x5F). Keep it here rather than grouping it with the underscore entries, or the run of
         * values breaks.
         */
        public static final int ThemeOverlayColorAccentRed=0x000027ed;
        public static final int ThemeOverlay_AppCompat=0x000027ee;
        public static final int ThemeOverlay_AppCompat_ActionBar=0x000027ef;
        public static final int ThemeOverlay_AppCompat_Dark=0x000027f0;
        public static final int ThemeOverlay_AppCompat_Dark_ActionBar=0x000027f1;
        public static final int ThemeOverlay_AppCompat_DayNight=0x000027f2;
        public static final int ThemeOverlay_AppCompat_DayNight_ActionBar=0x000027f3;
        public static final int ThemeOverlay_AppCompat_Dialog=0x000027f4;
        public static final int ThemeOverlay_AppCompat_Dialog_Alert=0x000027f5;
        public static final int ThemeOverlay_AppCompat_Light=0x000027f6;
        public static final int ThemeOverlay_Design_TextInputEditText=0x000027f7;
        /**
         * ThemeOverlay_JoJo_ entries sort after ThemeOverlay_Design_ and before
         * ThemeOverlay_MaterialComponents_ because 'J' (0x4A) lies between 'D' (0x44) and 'M'
         * (0x4D).
         */
        public static final int ThemeOverlay_JoJo_PrimaryPalette_Read=0x000027f8;
        public static final int ThemeOverlay_JoJo_SecondaryPalette_Read=0x000027f9;
        public static final int ThemeOverlay_MaterialComponents=0x000027fa;
        public static final int ThemeOverlay_MaterialComponents_ActionBar=0x000027fb;
        public static final int ThemeOverlay_MaterialComponents_ActionBar_Primary=0x000027fc;
        public static final int ThemeOverlay_MaterialComponents_ActionBar_Surface=0x000027fd;
        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView=0x000027fe;
        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox=0x000027ff;
        /**
         * 0x27ff is followed directly by 0x2800. The carry into the next hex digit is an ordinary
         * increment, not a gap or a new block.
         */
        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox_Dense=0x00002800;
        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox=0x00002801;
        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense=0x00002802;
        public static final int ThemeOverlay_MaterialComponents_BottomAppBar_Primary=0x00002803;
        public static final int ThemeOverlay_MaterialComponents_BottomAppBar_Surface=0x00002804;
        public static final int ThemeOverlay_MaterialComponents_BottomSheetDialog=0x00002805;
        public static final int ThemeOverlay_MaterialComponents_Dark=0x00002806;
        public static final int ThemeOverlay_MaterialComponents_Dark_ActionBar=0x00002807;
        public static final int ThemeOverlay_MaterialComponents_DayNight_BottomSheetDialog=0x00002808;
        public static final int ThemeOverlay_MaterialComponents_Dialog=0x00002809;
        public static final int ThemeOverlay_MaterialComponents_Dialog_Alert=0x0000280a;
        public static final int ThemeOverlay_MaterialComponents_Dialog_Alert_Framework=0x0000280b;
        public static final int ThemeOverlay_MaterialComponents_Light=0x0000280c;
        public static final int ThemeOverlay_MaterialComponents_Light_BottomSheetDialog=0x0000280d;
        public static final int ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework=0x0000280e;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog=0x0000280f;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Centered=0x00002810;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date=0x00002811;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Calendar=0x00002812;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text=0x00002813;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text_Day=0x00002814;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Spinner=0x00002815;
        public static final int ThemeOverlay_MaterialComponents_MaterialCalendar=0x00002816;
        public static final int ThemeOverlay_MaterialComponents_MaterialCalendar_Fullscreen=0x00002817;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText=0x00002818;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox=0x00002819;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox_Dense=0x0000281a;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox=0x0000281b;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox_Dense=0x0000281c;
        public static final int ThemeOverlay_MaterialComponents_Toolbar_Primary=0x0000281d;
        public static final int ThemeOverlay_MaterialComponents_Toolbar_Surface=0x0000281e;
        /**
         * PrimaryPalette and SecondaryPalette each start with a bare name followed by twenty
         * colour variants in alphabetical order. The two lists hold the same colours in the same
         * order, so the matching Secondary entry is always 21 higher. For example,
         * PrimaryPalette_Amber is 0x2820 and SecondaryPalette_Amber is 0x2835.
         */
        public static final int ThemeOverlay_PrimaryPalette=0x0000281f;
        public static final int ThemeOverlay_PrimaryPalette_Amber=0x00002820;
        public static final int ThemeOverlay_PrimaryPalette_Blue=0x00002821;
        public static final int ThemeOverlay_PrimaryPalette_BlueGrey=0x00002822;
        public static final int ThemeOverlay_PrimaryPalette_Brown=0x00002823;
        public static final int ThemeOverlay_PrimaryPalette_Cyan=0x00002824;
        public static final int ThemeOverlay_PrimaryPalette_DeepOrange=0x00002825;
        public static final int ThemeOverlay_PrimaryPalette_DeepPurple=0x00002826;
        public static final int ThemeOverlay_PrimaryPalette_Green=0x00002827;
        public static final int ThemeOverlay_PrimaryPalette_Grey=0x00002828;
        public static final int ThemeOverlay_PrimaryPalette_Indigo=0x00002829;
        public static final int ThemeOverlay_PrimaryPalette_LightBlue=0x0000282a;
        public static final int ThemeOverlay_PrimaryPalette_LightGreen=0x0000282b;
        public static final int ThemeOverlay_PrimaryPalette_Lime=0x0000282c;
        public static final int ThemeOverlay_PrimaryPalette_Orange=0x0000282d;
        public static final int ThemeOverlay_PrimaryPalette_Pink=0x0000282e;
        public static final int ThemeOverlay_PrimaryPalette_Purple=0x0000282f;
        public static final int ThemeOverlay_PrimaryPalette_Red=0x00002830;
        public static final int ThemeOverlay_PrimaryPalette_Teal=0x00002831;
        public static final int ThemeOverlay_PrimaryPalette_White=0x00002832;
        public static final int ThemeOverlay_PrimaryPalette_Yellow=0x00002833;
        public static final int ThemeOverlay_SecondaryPalette=0x00002834;
        public static final int ThemeOverlay_SecondaryPalette_Amber=0x00002835;
        public static final int ThemeOverlay_SecondaryPalette_Blue=0x00002836;
        public static final int ThemeOverlay_SecondaryPalette_BlueGrey=0x00002837;
        public static final int ThemeOverlay_SecondaryPalette_Brown=0x00002838;
        public static final int ThemeOverlay_SecondaryPalette_Cyan=0x00002839;
        public static final int ThemeOverlay_SecondaryPalette_DeepOrange=0x0000283a;
        public static final int ThemeOverlay_SecondaryPalette_DeepPurple=0x0000283b;
        public static final int ThemeOverlay_SecondaryPalette_Green=0x0000283c;
        public static final int ThemeOverlay_SecondaryPalette_Grey=0x0000283d;
        public static final int ThemeOverlay_SecondaryPalette_Indigo=0x0000283e;
        public static final int ThemeOverlay_SecondaryPalette_LightBlue=0x0000283f;
        public static final int ThemeOverlay_SecondaryPalette_LightGreen=0x00002840;
        public static final int ThemeOverlay_SecondaryPalette_Lime=0x00002841;
        public static final int ThemeOverlay_SecondaryPalette_Orange=0x00002842;
        public static final int ThemeOverlay_SecondaryPalette_Pink=0x00002843;
        public static final int ThemeOverlay_SecondaryPalette_Purple=0x00002844;
        public static final int ThemeOverlay_SecondaryPalette_Red=0x00002845;
        public static final int ThemeOverlay_SecondaryPalette_Teal=0x00002846;
        public static final int ThemeOverlay_SecondaryPalette_White=0x00002847;
        public static final int ThemeOverlay_SecondaryPalette_Yellow=0x00002848;
        /**
         * Theme_ entries follow every ThemeOverlay entry because 'O' (0x4F) sorts before '_'
         * (0x5F) in the sixth character. That is why these come last even though "Theme" is the
         * shorter prefix.
         */
        public static final int Theme_AppCompat=0x00002849;
        public static final int Theme_AppCompat_CompactMenu=0x0000284a;
        public static final int Theme_AppCompat_DayNight=0x0000284b;
        public static final int Theme_AppCompat_DayNight_DarkActionBar=0x0000284c;
        public static final int Theme_AppCompat_DayNight_Dialog=0x0000284d;
        public static final int Theme_AppCompat_DayNight_DialogWhenLarge=0x0000284e;
        public static final int Theme_AppCompat_DayNight_Dialog_Alert=0x0000284f;
        public static final int Theme_AppCompat_DayNight_Dialog_MinWidth=0x00002850;
        public static final int Theme_AppCompat_DayNight_NoActionBar=0x00002851;
        public static final int Theme_AppCompat_Dialog=0x00002852;
        public static final int Theme_AppCompat_DialogWhenLarge=0x00002853;
        public static final int Theme_AppCompat_Dialog_Alert=0x00002854;
        public static final int Theme_AppCompat_Dialog_MinWidth=0x00002855;
        public static final int Theme_AppCompat_Empty=0x00002856;
        public static final int Theme_AppCompat_Light=0x00002857;
        public static final int Theme_AppCompat_Light_DarkActionBar=0x00002858;
        public static final int Theme_AppCompat_Light_Dialog=0x00002859;
        public static final int Theme_AppCompat_Light_DialogWhenLarge=0x0000285a;
        public static final int Theme_AppCompat_Light_Dialog_Alert=0x0000285b;
        public static final int Theme_AppCompat_Light_Dialog_MinWidth=0x0000285c;
        public static final int Theme_AppCompat_Light_NoActionBar=0x0000285d;
        public static final int Theme_AppCompat_NoActionBar=0x0000285e;
        public static final int Theme_Design=0x0000285f;
        public static final int Theme_Design_BottomSheetDialog=0x00002860;
        public static final int Theme_Design_Light=0x00002861;
        public static final int Theme_Design_Light_BottomSheetDialog=0x00002862;
        public static final int Theme_Design_Light_NoActionBar=0x00002863;
        public static final int Theme_Design_NoActionBar=0x00002864;
        /**
         * The Theme_Flawless group ends this class. Its last field, 0x286a, is the highest value
         * here, so a name that sorts after it can be appended without moving any existing value.
         */
        public static final int Theme_Flawless=0x00002865;
        public static final int Theme_Flawless_Dialog=0x00002866;
        public static final int Theme_Flawless_Dialog_Black=0x00002867;
        public static final int Theme_Flawless_Dialog_Translucent=0x00002868;
        public static final int Theme_Flawless_Dialog_White=0x00002869;
        public static final int Theme_Flawless_Translucent=0x0000286a;
    }
}
