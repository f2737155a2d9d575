package com.braronix.library_component_study;

/**
 * Every member is a static final int with a constant initializer, so Java treats each one as a
 * compile-time constant. The value is copied into every class that reads it, so changing a number
 * here does not reach an already compiled user until that user is compiled again.
 */
public final class R2 {
  /**
   * The values in this class run from 12275 to 12375 with no gaps or repeats, which makes 101
   * constants. A switch over any of them therefore never has two case labels with the same number.
   */
  public static final class styleable {
    /**
     * This is the lowest value in this class. Every later entry is exactly one higher than the
     * line before it, so the count always equals the last value minus this one, plus one.
     */
    public static final int Toolbar_titleMargin = 12275;
    public static final int Toolbar_titleMarginBottom = 12276;
    public static final int Toolbar_titleMarginEnd = 12277;
    public static final int Toolbar_titleMarginStart = 12278;
    public static final int Toolbar_titleMarginTop = 12279;
    public static final int Toolbar_titleMargins = 12280;
    public static final int Toolbar_titleTextAppearance = 12281;
    public static final int Toolbar_titleTextColor = 12282;
    public static final int Tooltip_android_layout_margin = 12283;
    public static final int Tooltip_android_minHeight = 12284;
    public static final int Tooltip_android_minWidth = 12285;
    public static final int Tooltip_android_padding = 12286;
    public static final int Tooltip_android_text = 12287;
    public static final int Tooltip_android_textAppearance = 12288;
    public static final int Tooltip_backgroundTint = 12289;
    /**
     * Each name under this prefix is its own constant with its own number. A caller that picks one
     * spelling gets only that number, even where another name here looks nearly the same.
     */
    public static final int TwoLevelHeader_srlEnablePullToCloseTwoLevel = 12290;
    public static final int TwoLevelHeader_srlEnableRefresh = 12291;
    public static final int TwoLevelHeader_srlEnableTwoLevel = 12292;
    public static final int TwoLevelHeader_srlFloorDuration = 12293;
    /**
     * This name and the one below it are separate constants, 12294 and 12295. Code that compares
     * against one of them will not match the other.
     */
    public static final int TwoLevelHeader_srlFloorRage = 12294;
    public static final int TwoLevelHeader_srlFloorRate = 12295;
    public static final int TwoLevelHeader_srlMaxRage = 12296;
    public static final int TwoLevelHeader_srlMaxRate = 12297;
    public static final int TwoLevelHeader_srlRefreshRage = 12298;
    public static final int TwoLevelHeader_srlRefreshRate = 12299;
    public static final int UnderLineTextView_linePaddingTop = 12300;
    public static final int UnderLineTextView_showTouch = 12301;
    public static final int UnderLineTextView_strokeWidth = 12302;
    public static final int UnderLineTextView_touchAlpha = 12303;
    public static final int UnderLineTextView_touchColor = 12304;
    public static final int UnderLineTextView_touchWidth = 12305;
    public static final int UnderlinedTextView_underlineTopMargin = 12306;
    public static final int UnderlinedTextView_underlineWidth = 12307;
    public static final int View_android_focusable = 12308;
    public static final int View_android_theme = 12309;
    public static final int View_paddingEnd = 12310;
    public static final int View_paddingStart = 12311;
    public static final int View_theme = 12312;
    public static final int ViewBackgroundHelper_android_background = 12313;
    public static final int ViewBackgroundHelper_backgroundTint = 12314;
    public static final int ViewBackgroundHelper_backgroundTintMode = 12315;
    public static final int ViewPager2_android_orientation = 12316;
    public static final int ViewStubCompat_android_id = 12317;
    public static final int ViewStubCompat_android_inflatedId = 12318;
    public static final int ViewStubCompat_android_layout = 12319;
    /**
     * The lower-case prefixes that start here still continue the same run, 12320 onward. The jump
     * in naming style does not reset or skip any values.
     */
    public static final int gap_filling_view_contentSize = 12320;
    public static final int gap_filling_view_cursorColor = 12321;
    public static final int gap_filling_view_cursorVisible = 12322;
    public static final int gap_filling_view_cursorWidth = 12323;
    public static final int gap_filling_view_fillMaxLength = 12324;
    public static final int gap_filling_view_gapDefaultLength = 12325;
    public static final int gap_filling_view_gapFillingColor = 12326;
    public static final int gap_filling_view_normalTextColor = 12327;
    public static final int gap_filling_view_rowSpace = 12328;
    public static final int gap_filling_view_underlineColor = 12329;
    public static final int gap_filling_view_underlineHeight = 12330;
    public static final int gap_filling_view_underlineVisible = 12331;
    public static final int gap_filling_view_view_content = 12332;
    public static final int pickerview_wheelview_dividerColor = 12333;
    public static final int pickerview_wheelview_dividerWidth = 12334;
    public static final int pickerview_wheelview_gravity = 12335;
    public static final int pickerview_wheelview_lineSpacingMultiplier = 12336;
    public static final int pickerview_wheelview_textColorCenter = 12337;
    public static final int pickerview_wheelview_textColorOut = 12338;
    public static final int pickerview_wheelview_textSize = 12339;
    public static final int public_ShadowFrameLayout_public_radius = 12340;
    public static final int public_ShadowFrameLayout_public_shadowAlpha = 12341;
    public static final int public_ShadowFrameLayout_public_shadowElevation = 12342;
    public static final int public_ShadowLinearLayout_public_radius = 12343;
    public static final int public_ShadowLinearLayout_public_shadowAlpha = 12344;
    public static final int public_ShadowLinearLayout_public_shadowElevation = 12345;
    public static final int public_actionitem_public_content = 12346;
    public static final int public_actionitem_public_image = 12347;
    public static final int public_actionitem_public_show_divider = 12348;
    public static final int public_actionitem_public_show_img = 12349;
    public static final int public_actionitem_public_title = 12350;
    public static final int public_bubble_public_bubble_img = 12351;
    public static final int public_camera_public_interactiveViewColor = 12352;
    public static final int public_camera_public_interactiveViewMaskColor = 12353;
    public static final int public_camera_public_recognizeRectHeightInDp = 12354;
    public static final int public_camera_public_recognizeRectWidthInDp = 12355;
    public static final int public_camera_public_useDefaultInteractiveView = 12356;
    public static final int public_stateView_public_emptyResource = 12357;
    public static final int public_stateView_public_errorResource = 12358;
    public static final int public_stateView_public_loadingResource = 12359;
    public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_title = 12360;
    public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_x = 12361;
    public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_y = 12362;
    public static final int ucrop_UCropView_ucrop_aspect_ratio_x = 12363;
    public static final int ucrop_UCropView_ucrop_aspect_ratio_y = 12364;
    public static final int ucrop_UCropView_ucrop_circle_dimmed_layer = 12365;
    public static final int ucrop_UCropView_ucrop_dimmed_color = 12366;
    public static final int ucrop_UCropView_ucrop_frame_color = 12367;
    public static final int ucrop_UCropView_ucrop_frame_stroke_size = 12368;
    public static final int ucrop_UCropView_ucrop_grid_color = 12369;
    public static final int ucrop_UCropView_ucrop_grid_column_count = 12370;
    public static final int ucrop_UCropView_ucrop_grid_row_count = 12371;
    public static final int ucrop_UCropView_ucrop_grid_stroke_size = 12372;
    public static final int ucrop_UCropView_ucrop_show_frame = 12373;
    public static final int ucrop_UCropView_ucrop_show_grid = 12374;
    /**
     * This is the highest value in this class, 12375. Appending after it while keeping the
     * one-step rule would give 12376, which is still clear of the range used by the class below.
     */
    public static final int ucrop_UCropView_ucrop_show_oval_crop_frame = 12375;
  }
  /**
   * The values in this class run from 9567 to 9768 with no gaps or repeats, which makes 202
   * constants.
   */
  public static final class style {
    /**
     * This is the lowest value in this class. Each following entry adds one, so the last one,
     * 9768, is 9567 plus 201.
     */
    public static final int ActionBarBase = 9567;
    public static final int ActionBarTitleTextBase = 9568;
    public static final int ActivityTranslucent = 9569;
    public static final int AlertDialog_AppCompat = 9570;
    public static final int AlertDialog_AppCompat_Light = 9571;
    public static final int AndroidThemeColorAccentYellow = 9572;
    public static final int Animation_AppCompat_Dialog = 9573;
    public static final int Animation_AppCompat_DropDownUp = 9574;
    public static final int Animation_AppCompat_Tooltip = 9575;
    public static final int Animation_Design_BottomSheetDialog = 9576;
    public static final int Animation_MaterialComponents_BottomSheetDialog = 9577;
    public static final int AppBaseTheme = 9578;
    public static final int AppBaseTheme_Compat = 9579;
    public static final int AppConfigTheme = 9580;
    public static final int AppConfigTheme_Compat = 9581;
    public static final int AppRootTheme = 9582;
    public static final int AppRootTheme_Compat = 9583;
    public static final int AppTheme = 9584;
    public static final int AutoCompleteTextView = 9585;
    public static final int AutoCompleteTextViewBase = 9586;
    public static final int AutoCompleteTextViewBase_Compat = 9587;
    public static final int AutoCompleteTextView_Compat = 9588;
    public static final int BaseDialog = 9589;
    public static final int BaseUnityTheme = 9590;
    public static final int Base_AlertDialog_AppCompat = 9591;
    public static final int Base_AlertDialog_AppCompat_Light = 9592;
    public static final int Base_Animation_AppCompat_Dialog = 9593;
    public static final int Base_Animation_AppCompat_DropDownUp = 9594;
    public static final int Base_Animation_AppCompat_Tooltip = 9595;
    public static final int Base_CardView = 9596;
    public static final int Base_DialogWindowTitleBackground_AppCompat = 9597;
    public static final int Base_DialogWindowTitle_AppCompat = 9598;
    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon = 9599;
    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel = 9600;
    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text = 9601;
    public static final int Base_TextAppearance_AppCompat = 9602;
    public static final int Base_TextAppearance_AppCompat_Body1 = 9603;
    public static final int Base_TextAppearance_AppCompat_Body2 = 9604;
    public static final int Base_TextAppearance_AppCompat_Button = 9605;
    public static final int Base_TextAppearance_AppCompat_Caption = 9606;
    public static final int Base_TextAppearance_AppCompat_Display1 = 9607;
    public static final int Base_TextAppearance_AppCompat_Display2 = 9608;
    public static final int Base_TextAppearance_AppCompat_Display3 = 9609;
    public static final int Base_TextAppearance_AppCompat_Display4 = 9610;
    public static final int Base_TextAppearance_AppCompat_Headline = 9611;
    public static final int Base_TextAppearance_AppCompat_Inverse = 9612;
    public static final int Base_TextAppearance_AppCompat_Large = 9613;
    public static final int Base_TextAppearance_AppCompat_Large_Inverse = 9614;
    public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 9615;
    public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 9616;
    public static final int Base_TextAppearance_AppCompat_Medium = 9617;
    public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 9618;
    public static final int Base_TextAppearance_AppCompat_Menu = 9619;
    public static final int Base_TextAppearance_AppCompat_SearchResult = 9620;
    public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 9621;
    public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 9622;
    public static final int Base_TextAppearance_AppCompat_Small = 9623;
    public static final int Base_TextAppearance_AppCompat_Small_Inverse = 9624;
    public static final int Base_TextAppearance_AppCompat_Subhead = 9625;
    public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 9626;
    public static final int Base_TextAppearance_AppCompat_Title = 9627;
    public static final int Base_TextAppearance_AppCompat_Title_Inverse = 9628;
    public static final int Base_TextAppearance_AppCompat_Tooltip = 9629;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 9630;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 9631;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 9632;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 9633;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 9634;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 9635;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 9636;
    public static final int Base_TextAppearance_AppCompat_Widget_Button = 9637;
    public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 9638;
    public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = 9639;
    public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 9640;
    public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 9641;
    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 9642;
    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 9643;
    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 9644;
    public static final int Base_TextAppearance_AppCompat_Widget_Switch = 9645;
    public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 9646;
    public static final int Base_TextAppearance_MaterialComponents_Badge = 9647;
    public static final int Base_TextAppearance_MaterialComponents_Button = 9648;
    public static final int Base_TextAppearance_MaterialComponents_Headline6 = 9649;
    public static final int Base_TextAppearance_MaterialComponents_Subtitle2 = 9650;
    public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 9651;
    public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 9652;
    public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 9653;
    public static final int Base_ThemeOverlay_AppCompat = 9654;
    public static final int Base_ThemeOverlay_AppCompat_ActionBar = 9655;
    public static final int Base_ThemeOverlay_AppCompat_Dark = 9656;
    public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 9657;
    public static final int Base_ThemeOverlay_AppCompat_Dialog = 9658;
    public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 9659;
    public static final int Base_ThemeOverlay_AppCompat_Light = 9660;
    public static final int Base_ThemeOverlay_MaterialComponents_Dialog = 9661;
    public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert = 9662;
    public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert_Framework = 9663;
    public static final int Base_ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework = 9664;
    public static final int Base_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 9665;
    public static final int Base_ThemeOverlay_PrimaryPalette = 9666;
    public static final int Base_Theme_AppCompat = 9667;
    public static final int Base_Theme_AppCompat_CompactMenu = 9668;
    public static final int Base_Theme_AppCompat_Dialog = 9669;
    public static final int Base_Theme_AppCompat_DialogWhenLarge = 9670;
    public static final int Base_Theme_AppCompat_Dialog_Alert = 9671;
    public static final int Base_Theme_AppCompat_Dialog_FixedSize = 9672;
    public static final int Base_Theme_AppCompat_Dialog_MinWidth = 9673;
    public static final int Base_Theme_AppCompat_Light = 9674;
    public static final int Base_Theme_AppCompat_Light_DarkActionBar = 9675;
    public static final int Base_Theme_AppCompat_Light_Dialog = 9676;
    public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 9677;
    public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 9678;
    public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 9679;
    public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 9680;
    public static final int Base_Theme_Camera = 9681;
    public static final int Base_Theme_JoJo = 9682;
    public static final int Base_Theme_MaterialComponents = 9683;
    public static final int Base_Theme_MaterialComponents_Bridge = 9684;
    public static final int Base_Theme_MaterialComponents_CompactMenu = 9685;
    public static final int Base_Theme_MaterialComponents_Dialog = 9686;
    public static final int Base_Theme_MaterialComponents_DialogWhenLarge = 9687;
    public static final int Base_Theme_MaterialComponents_Dialog_Alert = 9688;
    public static final int Base_Theme_MaterialComponents_Dialog_Bridge = 9689;
    public static final int Base_Theme_MaterialComponents_Dialog_FixedSize = 9690;
    public static final int Base_Theme_MaterialComponents_Dialog_MinWidth = 9691;
    public static final int Base_Theme_MaterialComponents_Light = 9692;
    public static final int Base_Theme_MaterialComponents_Light_Bridge = 9693;
    public static final int Base_Theme_MaterialComponents_Light_DarkActionBar = 9694;
    public static final int Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 9695;
    public static final int Base_Theme_MaterialComponents_Light_Dialog = 9696;
    public static final int Base_Theme_MaterialComponents_Light_DialogWhenLarge = 9697;
    public static final int Base_Theme_MaterialComponents_Light_Dialog_Alert = 9698;
    public static final int Base_Theme_MaterialComponents_Light_Dialog_Bridge = 9699;
    public static final int Base_Theme_MaterialComponents_Light_Dialog_FixedSize = 9700;
    public static final int Base_Theme_MaterialComponents_Light_Dialog_MinWidth = 9701;
    /**
     * Names that differ only by a version-like segment, as here, are still separate constants with
     * consecutive values. Picking one does not pick the others.
     */
    public static final int Base_V11_ThemeOverlay_AppCompat_Dialog = 9702;
    public static final int Base_V11_Theme_AppCompat_Dialog = 9703;
    public static final int Base_V11_Theme_AppCompat_Light_Dialog = 9704;
    public static final int Base_V12_Widget_AppCompat_AutoCompleteTextView = 9705;
    public static final int Base_V12_Widget_AppCompat_EditText = 9706;
    public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog = 9707;
    public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert = 9708;
    public static final int Base_V14_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 9709;
    public static final int Base_V14_Theme_MaterialComponents = 9710;
    public static final int Base_V14_Theme_MaterialComponents_Bridge = 9711;
    public static final int Base_V14_Theme_MaterialComponents_Dialog = 9712;
    public static final int Base_V14_Theme_MaterialComponents_Dialog_Bridge = 9713;
    public static final int Base_V14_Theme_MaterialComponents_Light = 9714;
    public static final int Base_V14_Theme_MaterialComponents_Light_Bridge = 9715;
    public static final int Base_V14_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 9716;
    public static final int Base_V14_Theme_MaterialComponents_Light_Dialog = 9717;
    public static final int Base_V14_Theme_MaterialComponents_Light_Dialog_Bridge = 9718;
    public static final int Base_V21_ThemeOverlay_AppCompat_Dialog = 9719;
    public static final int Base_V21_Theme_AppCompat = 9720;
    public static final int Base_V21_Theme_AppCompat_Dialog = 9721;
    public static final int Base_V21_Theme_AppCompat_Light = 9722;
    public static final int Base_V21_Theme_AppCompat_Light_Dialog = 9723;
    public static final int Base_V21_Theme_MaterialComponents = 9724;
    public static final int Base_V21_Theme_MaterialComponents_Dialog = 9725;
    public static final int Base_V21_Theme_MaterialComponents_Light = 9726;
    public static final int Base_V21_Theme_MaterialComponents_Light_Dialog = 9727;
    public static final int Base_V22_Theme_AppCompat = 9728;
    public static final int Base_V22_Theme_AppCompat_Light = 9729;
    public static final int Base_V23_Theme_AppCompat = 9730;
    public static final int Base_V23_Theme_AppCompat_Light = 9731;
    public static final int Base_V26_Theme_AppCompat = 9732;
    public static final int Base_V26_Theme_AppCompat_Light = 9733;
    public static final int Base_V26_Widget_AppCompat_Toolbar = 9734;
    public static final int Base_V28_Theme_AppCompat = 9735;
    public static final int Base_V28_Theme_AppCompat_Light = 9736;
    public static final int Base_V7_ThemeOverlay_AppCompat_Dialog = 9737;
    public static final int Base_V7_Theme_AppCompat = 9738;
    public static final int Base_V7_Theme_AppCompat_Dialog = 9739;
    public static final int Base_V7_Theme_AppCompat_Light = 9740;
    public static final int Base_V7_Theme_AppCompat_Light_Dialog = 9741;
    public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView = 9742;
    public static final int Base_V7_Widget_AppCompat_EditText = 9743;
    public static final int Base_V7_Widget_AppCompat_Toolbar = 9744;
    public static final int Base_Widget_AppCompat_ActionBar = 9745;
    public static final int Base_Widget_AppCompat_ActionBar_Solid = 9746;
    public static final int Base_Widget_AppCompat_ActionBar_TabBar = 9747;
    public static final int Base_Widget_AppCompat_ActionBar_TabText = 9748;
    public static final int Base_Widget_AppCompat_ActionBar_TabView = 9749;
    public static final int Base_Widget_AppCompat_ActionButton = 9750;
    public static final int Base_Widget_AppCompat_ActionButton_CloseMode = 9751;
    public static final int Base_Widget_AppCompat_ActionButton_Overflow = 9752;
    public static final int Base_Widget_AppCompat_ActionMode = 9753;
    public static final int Base_Widget_AppCompat_ActivityChooserView = 9754;
    public static final int Base_Widget_AppCompat_AutoCompleteTextView = 9755;
    public static final int Base_Widget_AppCompat_Button = 9756;
    public static final int Base_Widget_AppCompat_ButtonBar = 9757;
    public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog = 9758;
    public static final int Base_Widget_AppCompat_Button_Borderless = 9759;
    public static final int Base_Widget_AppCompat_Button_Borderless_Colored = 9760;
    public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog = 9761;
    public static final int Base_Widget_AppCompat_Button_Colored = 9762;
    public static final int Base_Widget_AppCompat_Button_Small = 9763;
    public static final int Base_Widget_AppCompat_CompoundButton_CheckBox = 9764;
    public static final int Base_Widget_AppCompat_CompoundButton_RadioButton = 9765;
    public static final int Base_Widget_AppCompat_CompoundButton_Switch = 9766;
    public static final int Base_Widget_AppCompat_DrawerArrowToggle = 9767;
    /**
     * This is the highest value in this class, 9768. The class closes well before 12275, so the
     * two ranges stay apart by several thousand numbers.
     */
    public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common = 9768;
  }
}
