package com.braronix.app_step_32_focusgame;

/**
 * Every field is static final with a literal initializer, so javac copies the number into each
 * class that reads it. Editing a value here changes nothing in already compiled callers until they
 * are rebuilt as well. These are also constant expressions, so they are accepted in annotation
 * arguments and switch case labels, where a non-final field would be rejected.
 */
public final class R2 {

    /**
     * No two names in this class share a value. A duplicate would make two case labels in one
     * switch collide and the switch would fail to compile. The 158 entries run without gaps from
     * 0x2418 (9240) to 0x24b5 (9397): 0x24b5 minus 0x2418 is 0x9d, or 157, plus one for the first
     * entry.
     */
    public static final class style {
        /**
         * First style value; each later entry is exactly one more than the line above it.
         */
        public static final int ActionBarBase=0x00002418;
        public static final int ActionBarTitleTextBase=0x00002419;
        public static final int ActivityTranslucent=0x0000241a;
        public static final int AlertDialog_AppCompat=0x0000241b;
        public static final int AlertDialog_AppCompat_Light=0x0000241c;
        public static final int AndroidThemeColorAccentYellow=0x0000241d;
        public static final int Animation_AppCompat_Dialog=0x0000241e;
        public static final int Animation_AppCompat_DropDownUp=0x0000241f;
        public static final int Animation_AppCompat_Tooltip=0x00002420;
        public static final int Animation_Design_BottomSheetDialog=0x00002421;
        public static final int Animation_MaterialComponents_BottomSheetDialog=0x00002422;
        public static final int AppBaseTheme=0x00002423;
        public static final int AppBaseTheme_Compat=0x00002424;
        public static final int AppConfigTheme=0x00002425;
        public static final int AppConfigTheme_Compat=0x00002426;
        public static final int AppRootTheme=0x00002427;
        public static final int AppRootTheme_Compat=0x00002428;
        public static final int AppTheme=0x00002429;
        public static final int AutoCompleteTextView=0x0000242a;
        /**
         * This class, by contrast, follows a plain character sort of the whole name.
         * AutoCompleteTextViewBase_Compat therefore sits before AutoCompleteTextView_Compat, since
         * 'B' sorts below '_'. Base_ThemeOverlay likewise precedes Base_Theme_AppCompat because
         * 'O' sorts below '_'.
         */
        public static final int AutoCompleteTextViewBase=0x0000242b;
        public static final int AutoCompleteTextViewBase_Compat=0x0000242c;
        public static final int AutoCompleteTextView_Compat=0x0000242d;
        public static final int BaseDialog=0x0000242e;
        public static final int BaseUnityTheme=0x0000242f;
        public static final int Base_AlertDialog_AppCompat=0x00002430;
        public static final int Base_AlertDialog_AppCompat_Light=0x00002431;
        public static final int Base_Animation_AppCompat_Dialog=0x00002432;
        public static final int Base_Animation_AppCompat_DropDownUp=0x00002433;
        public static final int Base_Animation_AppCompat_Tooltip=0x00002434;
        public static final int Base_CardView=0x00002435;
        public static final int Base_DialogWindowTitleBackground_AppCompat=0x00002436;
        public static final int Base_DialogWindowTitle_AppCompat=0x00002437;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon=0x00002438;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel=0x00002439;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text=0x0000243a;
        public static final int Base_TextAppearance_AppCompat=0x0000243b;
        public static final int Base_TextAppearance_AppCompat_Body1=0x0000243c;
        public static final int Base_TextAppearance_AppCompat_Body2=0x0000243d;
        public static final int Base_TextAppearance_AppCompat_Button=0x0000243e;
        public static final int Base_TextAppearance_AppCompat_Caption=0x0000243f;
        public static final int Base_TextAppearance_AppCompat_Display1=0x00002440;
        public static final int Base_TextAppearance_AppCompat_Display2=0x00002441;
        public static final int Base_TextAppearance_AppCompat_Display3=0x00002442;
        public static final int Base_TextAppearance_AppCompat_Display4=0x00002443;
        public static final int Base_TextAppearance_AppCompat_Headline=0x00002444;
        public static final int Base_TextAppearance_AppCompat_Inverse=0x00002445;
        public static final int Base_TextAppearance_AppCompat_Large=0x00002446;
        public static final int Base_TextAppearance_AppCompat_Large_Inverse=0x00002447;
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large=0x00002448;
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small=0x00002449;
        public static final int Base_TextAppearance_AppCompat_Medium=0x0000244a;
        public static final int Base_TextAppearance_AppCompat_Medium_Inverse=0x0000244b;
        public static final int Base_TextAppearance_AppCompat_Menu=0x0000244c;
        public static final int Base_TextAppearance_AppCompat_SearchResult=0x0000244d;
        public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle=0x0000244e;
        public static final int Base_TextAppearance_AppCompat_SearchResult_Title=0x0000244f;
        public static final int Base_TextAppearance_AppCompat_Small=0x00002450;
        public static final int Base_TextAppearance_AppCompat_Small_Inverse=0x00002451;
        public static final int Base_TextAppearance_AppCompat_Subhead=0x00002452;
        public static final int Base_TextAppearance_AppCompat_Subhead_Inverse=0x00002453;
        public static final int Base_TextAppearance_AppCompat_Title=0x00002454;
        public static final int Base_TextAppearance_AppCompat_Title_Inverse=0x00002455;
        public static final int Base_TextAppearance_AppCompat_Tooltip=0x00002456;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu=0x00002457;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle=0x00002458;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse=0x00002459;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title=0x0000245a;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse=0x0000245b;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle=0x0000245c;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title=0x0000245d;
        public static final int Base_TextAppearance_AppCompat_Widget_Button=0x0000245e;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored=0x0000245f;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored=0x00002460;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse=0x00002461;
        public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem=0x00002462;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header=0x00002463;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large=0x00002464;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small=0x00002465;
        public static final int Base_TextAppearance_AppCompat_Widget_Switch=0x00002466;
        public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem=0x00002467;
        public static final int Base_TextAppearance_MaterialComponents_Badge=0x00002468;
        public static final int Base_TextAppearance_MaterialComponents_Button=0x00002469;
        public static final int Base_TextAppearance_MaterialComponents_Headline6=0x0000246a;
        public static final int Base_TextAppearance_MaterialComponents_Subtitle2=0x0000246b;
        public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item=0x0000246c;
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle=0x0000246d;
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title=0x0000246e;
        public static final int Base_ThemeOverlay_AppCompat=0x0000246f;
        public static final int Base_ThemeOverlay_AppCompat_ActionBar=0x00002470;
        public static final int Base_ThemeOverlay_AppCompat_Dark=0x00002471;
        public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar=0x00002472;
        public static final int Base_ThemeOverlay_AppCompat_Dialog=0x00002473;
        public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert=0x00002474;
        public static final int Base_ThemeOverlay_AppCompat_Light=0x00002475;
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog=0x00002476;
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert=0x00002477;
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert_Framework=0x00002478;
        public static final int Base_ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework=0x00002479;
        public static final int Base_ThemeOverlay_MaterialComponents_MaterialAlertDialog=0x0000247a;
        public static final int Base_ThemeOverlay_PrimaryPalette=0x0000247b;
        public static final int Base_Theme_AppCompat=0x0000247c;
        public static final int Base_Theme_AppCompat_CompactMenu=0x0000247d;
        public static final int Base_Theme_AppCompat_Dialog=0x0000247e;
        public static final int Base_Theme_AppCompat_DialogWhenLarge=0x0000247f;
        public static final int Base_Theme_AppCompat_Dialog_Alert=0x00002480;
        public static final int Base_Theme_AppCompat_Dialog_FixedSize=0x00002481;
        public static final int Base_Theme_AppCompat_Dialog_MinWidth=0x00002482;
        public static final int Base_Theme_AppCompat_Light=0x00002483;
        public static final int Base_Theme_AppCompat_Light_DarkActionBar=0x00002484;
        public static final int Base_Theme_AppCompat_Light_Dialog=0x00002485;
        public static final int Base_Theme_AppCompat_Light_DialogWhenLarge=0x00002486;
        public static final int Base_Theme_AppCompat_Light_Dialog_Alert=0x00002487;
        public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize=0x00002488;
        public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth=0x00002489;
        public static final int Base_Theme_Camera=0x0000248a;
        public static final int Base_Theme_JoJo=0x0000248b;
        public static final int Base_Theme_MaterialComponents=0x0000248c;
        public static final int Base_Theme_MaterialComponents_Bridge=0x0000248d;
        public static final int Base_Theme_MaterialComponents_CompactMenu=0x0000248e;
        public static final int Base_Theme_MaterialComponents_Dialog=0x0000248f;
        public static final int Base_Theme_MaterialComponents_DialogWhenLarge=0x00002490;
        public static final int Base_Theme_MaterialComponents_Dialog_Alert=0x00002491;
        public static final int Base_Theme_MaterialComponents_Dialog_Bridge=0x00002492;
        public static final int Base_Theme_MaterialComponents_Dialog_FixedSize=0x00002493;
        public static final int Base_Theme_MaterialComponents_Dialog_MinWidth=0x00002494;
        public static final int Base_Theme_MaterialComponents_Light=0x00002495;
        public static final int Base_Theme_MaterialComponents_Light_Bridge=0x00002496;
        public static final int Base_Theme_MaterialComponents_Light_DarkActionBar=0x00002497;
        public static final int Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge=0x00002498;
        public static final int Base_Theme_MaterialComponents_Light_Dialog=0x00002499;
        public static final int Base_Theme_MaterialComponents_Light_DialogWhenLarge=0x0000249a;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_Alert=0x0000249b;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_Bridge=0x0000249c;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_FixedSize=0x0000249d;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_MinWidth=0x0000249e;
        public static final int Base_V11_ThemeOverlay_AppCompat_Dialog=0x0000249f;
        public static final int Base_V11_Theme_AppCompat_Dialog=0x000024a0;
        public static final int Base_V11_Theme_AppCompat_Light_Dialog=0x000024a1;
        public static final int Base_V12_Widget_AppCompat_AutoCompleteTextView=0x000024a2;
        public static final int Base_V12_Widget_AppCompat_EditText=0x000024a3;
        public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog=0x000024a4;
        public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert=0x000024a5;
        public static final int Base_V14_ThemeOverlay_MaterialComponents_MaterialAlertDialog=0x000024a6;
        public static final int Base_V14_Theme_MaterialComponents=0x000024a7;
        public static final int Base_V14_Theme_MaterialComponents_Bridge=0x000024a8;
        public static final int Base_V14_Theme_MaterialComponents_Dialog=0x000024a9;
        public static final int Base_V14_Theme_MaterialComponents_Dialog_Bridge=0x000024aa;
        public static final int Base_V14_Theme_MaterialComponents_Light=0x000024ab;
        public static final int Base_V14_Theme_MaterialComponents_Light_Bridge=0x000024ac;
        public static final int Base_V14_Theme_MaterialComponents_Light_DarkActionBar_Bridge=0x000024ad;
        public static final int Base_V14_Theme_MaterialComponents_Light_Dialog=0x000024ae;
        public static final int Base_V14_Theme_MaterialComponents_Light_Dialog_Bridge=0x000024af;
        public static final int Base_V21_ThemeOverlay_AppCompat_Dialog=0x000024b0;
        public static final int Base_V21_Theme_AppCompat=0x000024b1;
        public static final int Base_V21_Theme_AppCompat_Dialog=0x000024b2;
        public static final int Base_V21_Theme_AppCompat_Light=0x000024b3;
        public static final int Base_V21_Theme_AppCompat_Light_Dialog=0x000024b4;
        /**
         * Last style value. Appending a new name after this line with 0x24b6 keeps the run
         * consecutive. Inserting one higher up would mean renumbering every later line, and
         * callers built against the old numbers would still hold them.
         */
        public static final int Base_V21_Theme_MaterialComponents=0x000024b5;
    }

    /**
     * The 147 entries run without gaps from 0x2e7e (11902) to 0x2f10 (12048): the difference is
     * 0x92, or 146, plus one for the first entry. The whole range lies above the last style value,
     * so no number here equals any number in the style class.
     */
    public static final class styleable {
        /**
         * First styleable value; as in the style class, each later entry adds exactly one.
         */
        public static final int TextInputLayout_passwordToggleContentDescription=0x00002e7e;
        public static final int TextInputLayout_passwordToggleDrawable=0x00002e7f;
        public static final int TextInputLayout_passwordToggleEnabled=0x00002e80;
        public static final int TextInputLayout_passwordToggleTint=0x00002e81;
        public static final int TextInputLayout_passwordToggleTintMode=0x00002e82;
        public static final int TextInputLayout_placeholderText=0x00002e83;
        public static final int TextInputLayout_placeholderTextAppearance=0x00002e84;
        public static final int TextInputLayout_placeholderTextColor=0x00002e85;
        public static final int TextInputLayout_prefixText=0x00002e86;
        public static final int TextInputLayout_prefixTextAppearance=0x00002e87;
        public static final int TextInputLayout_prefixTextColor=0x00002e88;
        public static final int TextInputLayout_shapeAppearance=0x00002e89;
        public static final int TextInputLayout_shapeAppearanceOverlay=0x00002e8a;
        public static final int TextInputLayout_startIconCheckable=0x00002e8b;
        public static final int TextInputLayout_startIconContentDescription=0x00002e8c;
        public static final int TextInputLayout_startIconDrawable=0x00002e8d;
        public static final int TextInputLayout_startIconTint=0x00002e8e;
        public static final int TextInputLayout_startIconTintMode=0x00002e8f;
        public static final int TextInputLayout_suffixText=0x00002e90;
        public static final int TextInputLayout_suffixTextAppearance=0x00002e91;
        public static final int TextInputLayout_suffixTextColor=0x00002e92;
        public static final int ThemeEnforcement_android_textAppearance=0x00002e93;
        public static final int ThemeEnforcement_enforceMaterialTheme=0x00002e94;
        public static final int ThemeEnforcement_enforceTextAppearance=0x00002e95;
        public static final int Toolbar_android_gravity=0x00002e96;
        public static final int Toolbar_android_minHeight=0x00002e97;
        public static final int Toolbar_buttonGravity=0x00002e98;
        public static final int Toolbar_collapseContentDescription=0x00002e99;
        public static final int Toolbar_collapseIcon=0x00002e9a;
        public static final int Toolbar_contentInsetEnd=0x00002e9b;
        public static final int Toolbar_contentInsetEndWithActions=0x00002e9c;
        public static final int Toolbar_contentInsetLeft=0x00002e9d;
        public static final int Toolbar_contentInsetRight=0x00002e9e;
        public static final int Toolbar_contentInsetStart=0x00002e9f;
        public static final int Toolbar_contentInsetStartWithNavigation=0x00002ea0;
        public static final int Toolbar_logo=0x00002ea1;
        public static final int Toolbar_logoDescription=0x00002ea2;
        public static final int Toolbar_maxButtonHeight=0x00002ea3;
        public static final int Toolbar_menu=0x00002ea4;
        public static final int Toolbar_navigationContentDescription=0x00002ea5;
        public static final int Toolbar_navigationIcon=0x00002ea6;
        public static final int Toolbar_popupTheme=0x00002ea7;
        public static final int Toolbar_subtitle=0x00002ea8;
        public static final int Toolbar_subtitleTextAppearance=0x00002ea9;
        public static final int Toolbar_subtitleTextColor=0x00002eaa;
        public static final int Toolbar_title=0x00002eab;
        public static final int Toolbar_titleMargin=0x00002eac;
        public static final int Toolbar_titleMarginBottom=0x00002ead;
        public static final int Toolbar_titleMarginEnd=0x00002eae;
        public static final int Toolbar_titleMarginStart=0x00002eaf;
        public static final int Toolbar_titleMarginTop=0x00002eb0;
        public static final int Toolbar_titleMargins=0x00002eb1;
        public static final int Toolbar_titleTextAppearance=0x00002eb2;
        public static final int Toolbar_titleTextColor=0x00002eb3;
        public static final int Tooltip_android_layout_margin=0x00002eb4;
        public static final int Tooltip_android_minHeight=0x00002eb5;
        public static final int Tooltip_android_minWidth=0x00002eb6;
        public static final int Tooltip_android_padding=0x00002eb7;
        public static final int Tooltip_android_text=0x00002eb8;
        public static final int Tooltip_android_textAppearance=0x00002eb9;
        public static final int Tooltip_backgroundTint=0x00002eba;
        public static final int TwoLevelHeader_srlEnablePullToCloseTwoLevel=0x00002ebb;
        public static final int TwoLevelHeader_srlEnableRefresh=0x00002ebc;
        public static final int TwoLevelHeader_srlEnableTwoLevel=0x00002ebd;
        public static final int TwoLevelHeader_srlFloorDuration=0x00002ebe;
        /**
         * srlFloorRage and srlFloorRate are two separate names with different values, and the same
         * holds for the Max and Refresh pairs below. Using one spelling in place of the other
         * hands the caller a different number.
         */
        public static final int TwoLevelHeader_srlFloorRage=0x00002ebf;
        public static final int TwoLevelHeader_srlFloorRate=0x00002ec0;
        public static final int TwoLevelHeader_srlMaxRage=0x00002ec1;
        public static final int TwoLevelHeader_srlMaxRate=0x00002ec2;
        public static final int TwoLevelHeader_srlRefreshRage=0x00002ec3;
        public static final int TwoLevelHeader_srlRefreshRate=0x00002ec4;
        public static final int UnderLineTextView_linePaddingTop=0x00002ec5;
        public static final int UnderLineTextView_showTouch=0x00002ec6;
        public static final int UnderLineTextView_strokeWidth=0x00002ec7;
        public static final int UnderLineTextView_touchAlpha=0x00002ec8;
        public static final int UnderLineTextView_touchColor=0x00002ec9;
        public static final int UnderLineTextView_touchWidth=0x00002eca;
        /**
         * Uppercase 'L' sorts before lowercase 'l', so UnderLineTextView and UnderlinedTextView
         * form two separate groups with their own numbers. Renaming either would move its entries
         * in the order.
         */
        public static final int UnderlinedTextView_underlineTopMargin=0x00002ecb;
        public static final int UnderlinedTextView_underlineWidth=0x00002ecc;
        public static final int View_android_focusable=0x00002ecd;
        public static final int View_android_theme=0x00002ece;
        public static final int View_paddingEnd=0x00002ecf;
        public static final int View_paddingStart=0x00002ed0;
        public static final int View_theme=0x00002ed1;
        /**
         * Entries that share a leading word stay together, so every View_ name comes before
         * ViewBackgroundHelper_. A plain character-by-character sort of the full names would
         * reverse them, because 'B' sorts below '_'. Numbers here follow that grouped order, not a
         * pure string sort.
         */
        public static final int ViewBackgroundHelper_android_background=0x00002ed2;
        public static final int ViewBackgroundHelper_backgroundTint=0x00002ed3;
        public static final int ViewBackgroundHelper_backgroundTintMode=0x00002ed4;
        public static final int ViewPager2_android_orientation=0x00002ed5;
        public static final int ViewStubCompat_android_id=0x00002ed6;
        public static final int ViewStubCompat_android_inflatedId=0x00002ed7;
        public static final int ViewStubCompat_android_layout=0x00002ed8;
        /**
         * Lowercase names begin here, after every capitalized one, which matches character order
         * where all uppercase letters sort before lowercase ones.
         */
        public static final int gap_filling_view_contentSize=0x00002ed9;
        public static final int gap_filling_view_cursorColor=0x00002eda;
        public static final int gap_filling_view_cursorVisible=0x00002edb;
        public static final int gap_filling_view_cursorWidth=0x00002edc;
        public static final int gap_filling_view_fillMaxLength=0x00002edd;
        public static final int gap_filling_view_gapDefaultLength=0x00002ede;
        public static final int gap_filling_view_gapFillingColor=0x00002edf;
        public static final int gap_filling_view_normalTextColor=0x00002ee0;
        public static final int gap_filling_view_rowSpace=0x00002ee1;
        public static final int gap_filling_view_underlineColor=0x00002ee2;
        public static final int gap_filling_view_underlineHeight=0x00002ee3;
        public static final int gap_filling_view_underlineVisible=0x00002ee4;
        public static final int gap_filling_view_view_content=0x00002ee5;
        public static final int pickerview_wheelview_dividerColor=0x00002ee6;
        public static final int pickerview_wheelview_dividerWidth=0x00002ee7;
        public static final int pickerview_wheelview_gravity=0x00002ee8;
        public static final int pickerview_wheelview_lineSpacingMultiplier=0x00002ee9;
        public static final int pickerview_wheelview_textColorCenter=0x00002eea;
        public static final int pickerview_wheelview_textColorOut=0x00002eeb;
        public static final int pickerview_wheelview_textSize=0x00002eec;
        public static final int public_ShadowFrameLayout_public_radius=0x00002eed;
        public static final int public_ShadowFrameLayout_public_shadowAlpha=0x00002eee;
        public static final int public_ShadowFrameLayout_public_shadowElevation=0x00002eef;
        public static final int public_ShadowLinearLayout_public_radius=0x00002ef0;
        public static final int public_ShadowLinearLayout_public_shadowAlpha=0x00002ef1;
        public static final int public_ShadowLinearLayout_public_shadowElevation=0x00002ef2;
        public static final int public_actionitem_public_content=0x00002ef3;
        public static final int public_actionitem_public_image=0x00002ef4;
        public static final int public_actionitem_public_show_divider=0x00002ef5;
        public static final int public_actionitem_public_show_img=0x00002ef6;
        public static final int public_actionitem_public_title=0x00002ef7;
        public static final int public_bubble_public_bubble_img=0x00002ef8;
        public static final int public_camera_public_interactiveViewColor=0x00002ef9;
        public static final int public_camera_public_interactiveViewMaskColor=0x00002efa;
        public static final int public_camera_public_recognizeRectHeightInDp=0x00002efb;
        public static final int public_camera_public_recognizeRectWidthInDp=0x00002efc;
        public static final int public_camera_public_useDefaultInteractiveView=0x00002efd;
        public static final int public_stateView_public_emptyResource=0x00002efe;
        public static final int public_stateView_public_errorResource=0x00002eff;
        public static final int public_stateView_public_loadingResource=0x00002f00;
        public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_title=0x00002f01;
        public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_x=0x00002f02;
        public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_y=0x00002f03;
        public static final int ucrop_UCropView_ucrop_aspect_ratio_x=0x00002f04;
        public static final int ucrop_UCropView_ucrop_aspect_ratio_y=0x00002f05;
        public static final int ucrop_UCropView_ucrop_circle_dimmed_layer=0x00002f06;
        public static final int ucrop_UCropView_ucrop_dimmed_color=0x00002f07;
        public static final int ucrop_UCropView_ucrop_frame_color=0x00002f08;
        public static final int ucrop_UCropView_ucrop_frame_stroke_size=0x00002f09;
        public static final int ucrop_UCropView_ucrop_grid_color=0x00002f0a;
        public static final int ucrop_UCropView_ucrop_grid_column_count=0x00002f0b;
        public static final int ucrop_UCropView_ucrop_grid_row_count=0x00002f0c;
        public static final int ucrop_UCropView_ucrop_grid_stroke_size=0x00002f0d;
        public static final int ucrop_UCropView_ucrop_show_frame=0x00002f0e;
        public static final int ucrop_UCropView_ucrop_show_grid=0x00002f0f;
        /**
         * Last styleable value. A new name appended after it would take 0x2f11 to keep the run
         * consecutive.
         */
        public static final int ucrop_UCropView_ucrop_show_oval_crop_frame=0x00002f10;
    }
}
