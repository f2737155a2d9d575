package com.braronix.common.studylib;

/**
 * Each field is a static final int initialised with a literal, so it is a compile-time constant.
 * It can be used in annotation arguments and switch case labels. Classes that read it get the
 * number copied into their own bytecode, so after any value here changes, every class that uses it
 * must be recompiled or it keeps the old number.
 */
public final class R2 {

    /**
     * Style constants run without gaps from 9232 to 9389, which makes 158 entries, one per line.
     * No value repeats, and none overlaps the styleable range 11893 to 12039. Keep that property
     * when entries are added or removed, because a repeated number makes two names equal in a
     * switch and the compiler rejects the duplicate case label.
     */
    public static final class style {
        /**
         * Fields are listed in plain character order, where an upper-case letter sorts before an
         * underscore. That is why AutoCompleteTextViewBase (9251) comes before
         * AutoCompleteTextView_Compat (9253). Each value is one more than the line above, so an
         * entry inserted mid-list shifts every later number by one.
         */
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
         * BaseDialog and BaseUnityTheme sort before every Base_ entry because 'D' and 'U' come
         * before '_'. The numbers follow this order: 9254 and 9255, then 9256 for
         * Base_AlertDialog_AppCompat.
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
         * The Base_V11 to Base_V21 groups sort after the plain Base_Theme_ entries because 'V'
         * comes after 'T'. They are still ordinary names with their own numbers, 9367 to 9389, not
         * a separate table.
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
         * Base_V21_Theme_MaterialComponents ends the style range at 9389. A style added after it
         * would take 9390 only if nothing else in the program already claims that number.
         */
        public static final int Base_V21_Theme_MaterialComponents = 9389;
    }

    /**
     * Styleable constants cover 11893 to 12039 without gaps, 147 entries, but the declaration
     * order does not match the numeric order. Code that walks these fields in source order cannot
     * assume each one is one more than the one before.
     */
    public static final class styleable {
        /**
         * The first shown value, 11893, sits well above the last style value, 9389. A number check
         * alone therefore tells a style constant from a styleable one in this class.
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
        /**
         * srlFloorRage (11958) and srlFloorRate (11959) are separate constants, and so are the Max
         * and Refresh pairs. Renaming one spelling to match the other would make two fields
         * collide on the same name, and the class would no longer compile.
         */
        public static final int TwoLevelHeader_srlEnablePullToCloseTwoLevel = 11954;
        public static final int TwoLevelHeader_srlEnableRefresh = 11955;
        public static final int TwoLevelHeader_srlEnableTwoLevel = 11956;
        public static final int TwoLevelHeader_srlFloorDuration = 11957;
        public static final int TwoLevelHeader_srlFloorRage = 11958;
        public static final int TwoLevelHeader_srlFloorRate = 11959;
        public static final int TwoLevelHeader_srlMaxRage = 11960;
        public static final int TwoLevelHeader_srlMaxRate = 11961;
        public static final int TwoLevelHeader_srlRefreshRage = 11962;
        public static final int TwoLevelHeader_srlRefreshRate = 11963;
        /**
         * UnderLineTextView and UnderlinedTextView are two different prefixes that differ only in
         * letter case and one letter. Their constants run 11964 to 11969 and 11970 to 11971, and
         * swapping them silently reads the wrong attribute.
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
         * The numbers jump here. ViewBackgroundHelper_android_background is 11977, not 11972,
         * because the View_ group below holds 11972 to 11976.
         */
        public static final int ViewBackgroundHelper_android_background = 11977;
        public static final int ViewBackgroundHelper_backgroundTint = 11978;
        public static final int ViewBackgroundHelper_backgroundTintMode = 11979;
        public static final int ViewPager2_android_orientation = 11980;
        public static final int ViewStubCompat_android_id = 11981;
        public static final int ViewStubCompat_android_inflatedId = 11982;
        public static final int ViewStubCompat_android_layout = 11983;
        /**
         * The View_ group appears after ViewStubCompat in the listing, since '_' sorts after 'S'.
         * Numerically it comes before ViewBackgroundHelper: 11971 for
         * UnderlinedTextView_underlineWidth, then 11972 here, up to 11976 for View_theme, then
         * 11977. Moving these lines does not change their values, but renumbering by position
         * would.
         */
        public static final int View_android_focusable = 11972;
        public static final int View_android_theme = 11973;
        public static final int View_paddingEnd = 11974;
        public static final int View_paddingStart = 11975;
        public static final int View_theme = 11976;
        /**
         * Lower-case prefixes sort after every upper-case name, so gap_filling_view resumes the
         * count at 11984, right after ViewStubCompat_android_layout (11983).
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
        /**
         * gap_filling_view_view_content keeps the doubled "view" in its name. The name must match
         * exactly wherever it is referenced, so code using a shortened form will not compile.
         */
        public static final int gap_filling_view_view_content = 11996;
        public static final int pickerview_wheelview_dividerColor = 11997;
        public static final int pickerview_wheelview_dividerWidth = 11998;
        public static final int pickerview_wheelview_gravity = 11999;
        public static final int pickerview_wheelview_lineSpacingMultiplier = 12000;
        public static final int pickerview_wheelview_textColorCenter = 12001;
        public static final int pickerview_wheelview_textColorOut = 12002;
        public static final int pickerview_wheelview_textSize = 12003;
        /**
         * The public_ prefix appears twice in each of these names, as in
         * public_ShadowFrameLayout_public_radius. Both parts are part of the identifier, and
         * dropping either gives a name that does not exist here.
         */
        public static final int public_ShadowFrameLayout_public_radius = 12004;
        public static final int public_ShadowFrameLayout_public_shadowAlpha = 12005;
        public static final int public_ShadowFrameLayout_public_shadowElevation = 12006;
        public static final int public_ShadowLinearLayout_public_radius = 12007;
        public static final int public_ShadowLinearLayout_public_shadowAlpha = 12008;
        public static final int public_ShadowLinearLayout_public_shadowElevation = 12009;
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
         * The ucrop_ groups close the styleable list. AspectRatioTextView sorts before UCropView,
         * so the ratio title, x and y take 12024 to 12026 before the crop view attributes begin at
         * 12027.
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
         * ucrop_UCropView_ucrop_show_oval_crop_frame ends the styleable range at 12039. Together
         * with 11893 at the start, that gives exactly 147 numbers for 147 declared fields.
         */
        public static final int ucrop_UCropView_ucrop_show_oval_crop_frame = 12039;
    }
}
