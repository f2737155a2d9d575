package com.braronix.JalteTro.jojo_teenage_plug;

public final class R {

  public static final class string {
    public static int button_string_teen_later=2131951976;
    public static int button_string_teen_open=2131951977;
    public static int dialog_parental_verification=2131952132;
    public static int dialog_parental_verification_forget_password=2131952133;
    public static int dialog_parental_verification_pass=2131952134;
    public static int dialog_parental_verification_pass_des=2131952135;
    public static int please_enter_the_correct_phone_number=2131952769;
    public static int please_enter_the_correct_verification_code=2131952770;

    private string() {}
  }

  public static final class dimen {
    public static int base_sw_sp_12=2131166926;
    public static int base_sw_sp_20=2131166934;
    public static int base_sw_dp_16=2131166259;
    public static int base_sw_dp_30=2131166415;
    public static int center_dialog_bg_radius=2131166969;
    public static int dialog_btn_min_textSize=2131167029;
    public static int dialog_btn_max_textSize=2131167028;

    private dimen() {}
  }

  public static final class drawable {
    public static int bg_dialog_center=2131230925;
    public static int pic_teen_dialog_content=2131231640;
    public static int bg_dialog_verify=2131230927;
    public static int bg_dialog_verify_phone=2131230928;
    public static int bg_button_confirm=2131230919;
    public static int bg_edittext=2131230930;
    public static int pic_teen_close=2131231639;

    private drawable() {}
  }

  public static final class id {
    public static int cancelButton=2131362096;
    public static int container=2131362190;
    public static int confirmButton=2131362185;
    public static int bottom_padding=2131362000;
    public static int et_code1=2131362361;
    public static int et_code2=2131362362;
    public static int et_code3=2131362363;
    public static int et_code4=2131362364;
    public static int tv_forget_password=2131363700;
    public static int tv_title=2131363753;
    public static int edt_pass_word=2131362305;
    public static int iv_content=2131362610;
    public static int view_touch=2131363858;
    public static int tv_msg=2131363717;
    public static int tv_close=2131363673;

    private id() {}
  }

  public static final class layout {
    public static int dialog_teen_center=2131558637;
    public static int dialog_teen_bottom_sheet=2131558636;
    public static int dialog_teen_verify_layout_phone=2131558639;
    public static int dialog_teen_verify_layout=2131558638;

    private layout() {}
  }

  public static final class style {
    public static int TeenCenterDialogTheme=2132017703;
    public static int PassWordEditTextTheme=2132017547;
    public static int TeenBottomSheetDialogTheme=2132017702;

    private style() {}
  }

  private R() {}
}
