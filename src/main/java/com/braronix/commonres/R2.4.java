package com.braronix.commonres;

/**
 * Holds integer constants grouped by resource kind, with one nested class per kind. Every field is
 * a static final int with a literal initializer, so each is a compile-time constant. Any class
 * that reads one gets the number copied into its own bytecode. After a value changes here, every
 * user must be recompiled, or it keeps the old number. Being constants, these fields can also
 * appear in annotation arguments and switch case labels, where a non-final field would not
 * compile.
 */
public final class R2 {
  /**
   * Entries run with no gaps from 10926 to 10994: 10994 - 10926 + 1 = 69 fields, one per line.
   * Numbers follow the names in plain character order, so adding or removing a name shifts every
   * later value by one. All values here are distinct, and none falls in the 8228..8453 range used
   * by style, so the two kinds cannot clash.
   */
  public static final class styleable {
    /**
     * Names follow the pattern group_attribute. Here the group is UnderlinedTextView and the
     * attribute is underlineWidth. The numbers count across all groups and do not restart at zero
     * for each group.
     */
    public static final int UnderlinedTextView_underlineWidth = 10926;

    public static final int View_android_focusable = 10927;

    /**
     * The android_ prefix marks the framework namespace attribute. View_theme below is a separate
     * entry with its own number (10931), not an alias of this one.
     */
    public static final int View_android_theme = 10928;

    public static final int View_paddingEnd = 10929;

    public static final int View_paddingStart = 10930;

    public static final int View_theme = 10931;

    public static final int ViewBackgroundHelper_android_background = 10932;

    public static final int ViewBackgroundHelper_backgroundTint = 10933;

    public static final int ViewBackgroundHelper_backgroundTintMode = 10934;

    public static final int ViewPager2_android_orientation = 10935;

    public static final int ViewStubCompat_android_id = 10936;

    public static final int ViewStubCompat_android_inflatedId = 10937;

    public static final int ViewStubCompat_android_layout = 10938;

    /**
     * Uppercase letters sort before lowercase in character order. That is why every lowercase
     * group, starting here at 10939, comes after all the capitalised groups ending with
     * ViewStubCompat at 10938.
     */
    public static final int gap_filling_view_contentSize = 10939;

    public static final int gap_filling_view_cursorColor = 10940;

    public static final int gap_filling_view_cursorVisible = 10941;

    public static final int gap_filling_view_cursorWidth = 10942;

    public static final int gap_filling_view_fillMaxLength = 10943;

    public static final int gap_filling_view_gapDefaultLength = 10944;

    public static final int gap_filling_view_gapFillingColor = 10945;

    public static final int gap_filling_view_normalTextColor = 10946;

    public static final int gap_filling_view_rowSpace = 10947;

    public static final int gap_filling_view_underlineColor = 10948;

    public static final int gap_filling_view_underlineHeight = 10949;

    public static final int gap_filling_view_underlineVisible = 10950;

    public static final int gap_filling_view_view_content = 10951;

    /**
     * Like every group, pickerview_wheelview occupies a contiguous block: 10952..10958, seven
     * attributes. A new attribute for this group belongs inside that block, which pushes all later
     * groups up by one.
     */
    public static final int pickerview_wheelview_dividerColor = 10952;

    public static final int pickerview_wheelview_dividerWidth = 10953;

    public static final int pickerview_wheelview_gravity = 10954;

    public static final int pickerview_wheelview_lineSpacingMultiplier = 10955;

    public static final int pickerview_wheelview_textColorCenter = 10956;

    public static final int pickerview_wheelview_textColorOut = 10957;

    public static final int pickerview_wheelview_textSize = 10958;

    /**
     * The public_ groups keep their capitalised members first, for the same character-order
     * reason. public_ShadowFrameLayout (10959) and public_ShadowLinearLayout (10962) therefore
     * come before public_actionitem (10965).
     */
    public static final int public_ShadowFrameLayout_public_radius = 10959;

    public static final int public_ShadowFrameLayout_public_shadowAlpha = 10960;

    public static final int public_ShadowFrameLayout_public_shadowElevation = 10961;

    public static final int public_ShadowLinearLayout_public_radius = 10962;

    public static final int public_ShadowLinearLayout_public_shadowAlpha = 10963;

    public static final int public_ShadowLinearLayout_public_shadowElevation = 10964;

    public static final int public_actionitem_public_content = 10965;

    public static final int public_actionitem_public_image = 10966;

    public static final int public_actionitem_public_show_divider = 10967;

    public static final int public_actionitem_public_show_img = 10968;

    public static final int public_actionitem_public_title = 10969;

    /**
     * public_bubble has a single attribute. It still takes one slot in the sequence (10970), so
     * removing it would lower every later number by one.
     */
    public static final int public_bubble_public_bubble_img = 10970;

    public static final int public_camera_public_interactiveViewColor = 10971;

    public static final int public_camera_public_interactiveViewMaskColor = 10972;

    public static final int public_camera_public_recognizeRectHeightInDp = 10973;

    public static final int public_camera_public_recognizeRectWidthInDp = 10974;

    public static final int public_camera_public_useDefaultInteractiveView = 10975;

    public static final int public_stateView_public_emptyResource = 10976;

    public static final int public_stateView_public_errorResource = 10977;

    public static final int public_stateView_public_loadingResource = 10978;

    /**
     * The ucrop groups sort after public because 'u' follows 'p'. They fill the tail of the range
     * from 10979 to 10994.
     */
    public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_title = 10979;

    public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_x = 10980;

    public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_y = 10981;

    public static final int ucrop_UCropView_ucrop_aspect_ratio_x = 10982;

    public static final int ucrop_UCropView_ucrop_aspect_ratio_y = 10983;

    public static final int ucrop_UCropView_ucrop_circle_dimmed_layer = 10984;

    public static final int ucrop_UCropView_ucrop_dimmed_color = 10985;

    public static final int ucrop_UCropView_ucrop_frame_color = 10986;

    public static final int ucrop_UCropView_ucrop_frame_stroke_size = 10987;

    public static final int ucrop_UCropView_ucrop_grid_color = 10988;

    public static final int ucrop_UCropView_ucrop_grid_column_count = 10989;

    public static final int ucrop_UCropView_ucrop_grid_row_count = 10990;

    public static final int ucrop_UCropView_ucrop_grid_stroke_size = 10991;

    public static final int ucrop_UCropView_ucrop_show_frame = 10992;

    public static final int ucrop_UCropView_ucrop_show_grid = 10993;

    /**
     * Last styleable entry. 10994 is the highest value in this class and closes the 69-entry run
     * that began at 10926.
     */
    public static final int ucrop_UCropView_ucrop_show_oval_crop_frame = 10994;
  }

  /**
   * Style names use underscores between their parts. Entries run with no gaps from 8228 to 8453:
   * 8453 - 8228 + 1 = 226 fields. As with styleable, the numbers follow plain character order of
   * the names, so an insertion renumbers everything after it.
   */
  public static final class style {
    public static final int ActionBarBase = 8228;

    public static final int ActionBarTitleTextBase = 8229;

    public static final int ActivityTranslucent = 8230;

    public static final int AlertDialog_AppCompat = 8231;

    public static final int AlertDialog_AppCompat_Light = 8232;

    public static final int AndroidThemeColorAccentYellow = 8233;

    public static final int Animation_AppCompat_Dialog = 8234;

    public static final int Animation_AppCompat_DropDownUp = 8235;

    public static final int Animation_AppCompat_Tooltip = 8236;

    public static final int Animation_Design_BottomSheetDialog = 8237;

    public static final int Animation_MaterialComponents_BottomSheetDialog = 8238;

    public static final int AppBaseTheme = 8239;

    public static final int AppBaseTheme_Compat = 8240;

    public static final int AppConfigTheme = 8241;

    public static final int AppConfigTheme_Compat = 8242;

    public static final int AppRootTheme = 8243;

    public static final int AppRootTheme_Compat = 8244;

    public static final int AppTheme = 8245;

    /**
     * AutoCompleteTextViewBase (8247) and AutoCompleteTextViewBase_Compat (8248) sort before
     * AutoCompleteTextView_Compat (8249). This is because 'B' comes before '_' in character order.
     */
    public static final int AutoCompleteTextView = 8246;

    public static final int AutoCompleteTextViewBase = 8247;

    public static final int AutoCompleteTextViewBase_Compat = 8248;

    public static final int AutoCompleteTextView_Compat = 8249;

    /**
     * For the same reason, BaseDialog (8250) precedes every Base_ entry.
     * Base_AlertDialog_AppCompat follows it at 8251.
     */
    public static final int BaseDialog = 8250;

    public static final int Base_AlertDialog_AppCompat = 8251;

    public static final int Base_AlertDialog_AppCompat_Light = 8252;

    public static final int Base_Animation_AppCompat_Dialog = 8253;

    public static final int Base_Animation_AppCompat_DropDownUp = 8254;

    public static final int Base_Animation_AppCompat_Tooltip = 8255;

    public static final int Base_CardView = 8256;

    public static final int Base_DialogWindowTitleBackground_AppCompat = 8257;

    public static final int Base_DialogWindowTitle_AppCompat = 8258;

    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon = 8259;

    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel = 8260;

    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text = 8261;

    public static final int Base_TextAppearance_AppCompat = 8262;

    public static final int Base_TextAppearance_AppCompat_Body1 = 8263;

    public static final int Base_TextAppearance_AppCompat_Body2 = 8264;

    public static final int Base_TextAppearance_AppCompat_Button = 8265;

    public static final int Base_TextAppearance_AppCompat_Caption = 8266;

    public static final int Base_TextAppearance_AppCompat_Display1 = 8267;

    public static final int Base_TextAppearance_AppCompat_Display2 = 8268;

    public static final int Base_TextAppearance_AppCompat_Display3 = 8269;

    public static final int Base_TextAppearance_AppCompat_Display4 = 8270;

    public static final int Base_TextAppearance_AppCompat_Headline = 8271;

    public static final int Base_TextAppearance_AppCompat_Inverse = 8272;

    public static final int Base_TextAppearance_AppCompat_Large = 8273;

    public static final int Base_TextAppearance_AppCompat_Large_Inverse = 8274;

    public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 8275;

    public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 8276;

    public static final int Base_TextAppearance_AppCompat_Medium = 8277;

    public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 8278;

    public static final int Base_TextAppearance_AppCompat_Menu = 8279;

    public static final int Base_TextAppearance_AppCompat_SearchResult = 8280;

    public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 8281;

    public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 8282;

    public static final int Base_TextAppearance_AppCompat_Small = 8283;

    public static final int Base_TextAppearance_AppCompat_Small_Inverse = 8284;

    public static final int Base_TextAppearance_AppCompat_Subhead = 8285;

    public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 8286;

    public static final int Base_TextAppearance_AppCompat_Title = 8287;

    public static final int Base_TextAppearance_AppCompat_Title_Inverse = 8288;

    public static final int Base_TextAppearance_AppCompat_Tooltip = 8289;

    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 8290;

    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 8291;

    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 8292;

    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 8293;

    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 8294;

    public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 8295;

    public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 8296;

    public static final int Base_TextAppearance_AppCompat_Widget_Button = 8297;

    public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 8298;

    public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = 8299;

    public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 8300;

    public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 8301;

    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 8302;

    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 8303;

    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 8304;

    public static final int Base_TextAppearance_AppCompat_Widget_Switch = 8305;

    public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 8306;

    public static final int Base_TextAppearance_MaterialComponents_Badge = 8307;

    public static final int Base_TextAppearance_MaterialComponents_Button = 8308;

    public static final int Base_TextAppearance_MaterialComponents_Headline6 = 8309;

    public static final int Base_TextAppearance_MaterialComponents_Subtitle2 = 8310;

    public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 8311;

    public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 8312;

    public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 8313;

    /**
     * Base_ThemeOverlay_ entries (8314..8326) sort before Base_Theme_ entries (8327 onward)
     * because 'O' comes before '_'. The shorter prefix does not come first.
     */
    public static final int Base_ThemeOverlay_AppCompat = 8314;

    public static final int Base_ThemeOverlay_AppCompat_ActionBar = 8315;

    public static final int Base_ThemeOverlay_AppCompat_Dark = 8316;

    public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 8317;

    public static final int Base_ThemeOverlay_AppCompat_Dialog = 8318;

    public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 8319;

    public static final int Base_ThemeOverlay_AppCompat_Light = 8320;

    public static final int Base_ThemeOverlay_MaterialComponents_Dialog = 8321;

    public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert = 8322;

    public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert_Framework = 8323;

    public static final int Base_ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework = 8324;

    public static final int Base_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 8325;

    public static final int Base_ThemeOverlay_PrimaryPalette = 8326;

    public static final int Base_Theme_AppCompat = 8327;

    public static final int Base_Theme_AppCompat_CompactMenu = 8328;

    public static final int Base_Theme_AppCompat_Dialog = 8329;

    public static final int Base_Theme_AppCompat_DialogWhenLarge = 8330;

    public static final int Base_Theme_AppCompat_Dialog_Alert = 8331;

    public static final int Base_Theme_AppCompat_Dialog_FixedSize = 8332;

    public static final int Base_Theme_AppCompat_Dialog_MinWidth = 8333;

    public static final int Base_Theme_AppCompat_Light = 8334;

    public static final int Base_Theme_AppCompat_Light_DarkActionBar = 8335;

    public static final int Base_Theme_AppCompat_Light_Dialog = 8336;

    public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 8337;

    public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 8338;

    public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 8339;

    public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 8340;

    public static final int Base_Theme_Camera = 8341;

    public static final int Base_Theme_JoJo = 8342;

    public static final int Base_Theme_MaterialComponents = 8343;

    public static final int Base_Theme_MaterialComponents_Bridge = 8344;

    public static final int Base_Theme_MaterialComponents_CompactMenu = 8345;

    public static final int Base_Theme_MaterialComponents_Dialog = 8346;

    public static final int Base_Theme_MaterialComponents_DialogWhenLarge = 8347;

    public static final int Base_Theme_MaterialComponents_Dialog_Alert = 8348;

    public static final int Base_Theme_MaterialComponents_Dialog_Bridge = 8349;

    public static final int Base_Theme_MaterialComponents_Dialog_FixedSize = 8350;

    public static final int Base_Theme_MaterialComponents_Dialog_MinWidth = 8351;

    public static final int Base_Theme_MaterialComponents_Light = 8352;

    public static final int Base_Theme_MaterialComponents_Light_Bridge = 8353;

    public static final int Base_Theme_MaterialComponents_Light_DarkActionBar = 8354;

    public static final int Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 8355;

    public static final int Base_Theme_MaterialComponents_Light_Dialog = 8356;

    public static final int Base_Theme_MaterialComponents_Light_DialogWhenLarge = 8357;

    public static final int Base_Theme_MaterialComponents_Light_Dialog_Alert = 8358;

    public static final int Base_Theme_MaterialComponents_Light_Dialog_Bridge = 8359;

    public static final int Base_Theme_MaterialComponents_Light_Dialog_FixedSize = 8360;

    public static final int Base_Theme_MaterialComponents_Light_Dialog_MinWidth = 8361;

    /**
     * Version parts such as V11, V21 and V7 compare as text, not as numbers. V11 starts at 8362,
     * while V7 appears later at 8397, after V28. Inserting a new V-numbered entry must follow this
     * text order.
     */
    public static final int Base_V11_ThemeOverlay_AppCompat_Dialog = 8362;

    public static final int Base_V11_Theme_AppCompat_Dialog = 8363;

    public static final int Base_V11_Theme_AppCompat_Light_Dialog = 8364;

    public static final int Base_V12_Widget_AppCompat_AutoCompleteTextView = 8365;

    public static final int Base_V12_Widget_AppCompat_EditText = 8366;

    public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog = 8367;

    public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert = 8368;

    public static final int Base_V14_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 8369;

    public static final int Base_V14_Theme_MaterialComponents = 8370;

    public static final int Base_V14_Theme_MaterialComponents_Bridge = 8371;

    public static final int Base_V14_Theme_MaterialComponents_Dialog = 8372;

    public static final int Base_V14_Theme_MaterialComponents_Dialog_Bridge = 8373;

    public static final int Base_V14_Theme_MaterialComponents_Light = 8374;

    public static final int Base_V14_Theme_MaterialComponents_Light_Bridge = 8375;

    public static final int Base_V14_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 8376;

    public static final int Base_V14_Theme_MaterialComponents_Light_Dialog = 8377;

    public static final int Base_V14_Theme_MaterialComponents_Light_Dialog_Bridge = 8378;

    public static final int Base_V21_ThemeOverlay_AppCompat_Dialog = 8379;

    public static final int Base_V21_Theme_AppCompat = 8380;

    public static final int Base_V21_Theme_AppCompat_Dialog = 8381;

    public static final int Base_V21_Theme_AppCompat_Light = 8382;

    public static final int Base_V21_Theme_AppCompat_Light_Dialog = 8383;

    public static final int Base_V21_Theme_MaterialComponents = 8384;

    public static final int Base_V21_Theme_MaterialComponents_Dialog = 8385;

    public static final int Base_V21_Theme_MaterialComponents_Light = 8386;

    public static final int Base_V21_Theme_MaterialComponents_Light_Dialog = 8387;

    public static final int Base_V22_Theme_AppCompat = 8388;

    public static final int Base_V22_Theme_AppCompat_Light = 8389;

    public static final int Base_V23_Theme_AppCompat = 8390;

    public static final int Base_V23_Theme_AppCompat_Light = 8391;

    public static final int Base_V26_Theme_AppCompat = 8392;

    public static final int Base_V26_Theme_AppCompat_Light = 8393;

    public static final int Base_V26_Widget_AppCompat_Toolbar = 8394;

    public static final int Base_V28_Theme_AppCompat = 8395;

    public static final int Base_V28_Theme_AppCompat_Light = 8396;

    /**
     * The V7 entries start here, after all V28 entries (8395, 8396), because '7' sorts after '2'
     * as a character.
     */
    public static final int Base_V7_ThemeOverlay_AppCompat_Dialog = 8397;

    public static final int Base_V7_Theme_AppCompat = 8398;

    public static final int Base_V7_Theme_AppCompat_Dialog = 8399;

    public static final int Base_V7_Theme_AppCompat_Light = 8400;

    public static final int Base_V7_Theme_AppCompat_Light_Dialog = 8401;

    public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView = 8402;

    public static final int Base_V7_Widget_AppCompat_EditText = 8403;

    public static final int Base_V7_Widget_AppCompat_Toolbar = 8404;

    public static final int Base_Widget_AppCompat_ActionBar = 8405;

    public static final int Base_Widget_AppCompat_ActionBar_Solid = 8406;

    public static final int Base_Widget_AppCompat_ActionBar_TabBar = 8407;

    public static final int Base_Widget_AppCompat_ActionBar_TabText = 8408;

    public static final int Base_Widget_AppCompat_ActionBar_TabView = 8409;

    public static final int Base_Widget_AppCompat_ActionButton = 8410;

    public static final int Base_Widget_AppCompat_ActionButton_CloseMode = 8411;

    public static final int Base_Widget_AppCompat_ActionButton_Overflow = 8412;

    public static final int Base_Widget_AppCompat_ActionMode = 8413;

    public static final int Base_Widget_AppCompat_ActivityChooserView = 8414;

    public static final int Base_Widget_AppCompat_AutoCompleteTextView = 8415;

    public static final int Base_Widget_AppCompat_Button = 8416;

    public static final int Base_Widget_AppCompat_ButtonBar = 8417;

    public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog = 8418;

    public static final int Base_Widget_AppCompat_Button_Borderless = 8419;

    public static final int Base_Widget_AppCompat_Button_Borderless_Colored = 8420;

    public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog = 8421;

    public static final int Base_Widget_AppCompat_Button_Colored = 8422;

    public static final int Base_Widget_AppCompat_Button_Small = 8423;

    public static final int Base_Widget_AppCompat_CompoundButton_CheckBox = 8424;

    public static final int Base_Widget_AppCompat_CompoundButton_RadioButton = 8425;

    public static final int Base_Widget_AppCompat_CompoundButton_Switch = 8426;

    public static final int Base_Widget_AppCompat_DrawerArrowToggle = 8427;

    public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common = 8428;

    public static final int Base_Widget_AppCompat_DropDownItem_Spinner = 8429;

    public static final int Base_Widget_AppCompat_EditText = 8430;

    public static final int Base_Widget_AppCompat_ImageButton = 8431;

    public static final int Base_Widget_AppCompat_Light_ActionBar = 8432;

    public static final int Base_Widget_AppCompat_Light_ActionBar_Solid = 8433;

    public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar = 8434;

    public static final int Base_Widget_AppCompat_Light_ActionBar_TabText = 8435;

    public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse = 8436;

    public static final int Base_Widget_AppCompat_Light_ActionBar_TabView = 8437;

    public static final int Base_Widget_AppCompat_Light_PopupMenu = 8438;

    public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow = 8439;

    public static final int Base_Widget_AppCompat_ListMenuView = 8440;

    public static final int Base_Widget_AppCompat_ListPopupWindow = 8441;

    public static final int Base_Widget_AppCompat_ListView = 8442;

    public static final int Base_Widget_AppCompat_ListView_DropDown = 8443;

    public static final int Base_Widget_AppCompat_ListView_Menu = 8444;

    public static final int Base_Widget_AppCompat_PopupMenu = 8445;

    public static final int Base_Widget_AppCompat_PopupMenu_Overflow = 8446;

    public static final int Base_Widget_AppCompat_PopupWindow = 8447;

    public static final int Base_Widget_AppCompat_ProgressBar = 8448;

    public static final int Base_Widget_AppCompat_ProgressBar_Horizontal = 8449;

    public static final int Base_Widget_AppCompat_RatingBar = 8450;

    public static final int Base_Widget_AppCompat_RatingBar_Indicator = 8451;

    public static final int Base_Widget_AppCompat_RatingBar_Small = 8452;

    /**
     * Last style entry. 8453 is the highest value in this class and closes the 226-entry run that
     * began at 8228.
     */
    public static final int Base_Widget_AppCompat_SearchView = 8453;
  }
}
