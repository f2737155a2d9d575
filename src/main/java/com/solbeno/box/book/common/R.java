package com.solbeno.box.book.common;

public final class R {
  private R() {
  }

  public static final class anim {
    public static int fragment_slide_bottom_in=0x7f010027;

    public static int fragment_slide_bottom_out=0x7f010028;

    public static int fragment_slide_nomal=0x7f01002b;

    public static int fragment_slide_up_in=0x7f01002e;

    public static int fragment_slide_up_out=0x7f01002f;

    private anim() {
    }
  }

  public static final class animator {
    public static int anim_jojo_loading_rotate=0x7f020000;

    private animator() {
    }
  }

  public static final class attr {
    public static int maxWidth=0x7f04045a;

    private attr() {
    }
  }

  public static final class color {
    public static int common_bg=0x7f0600d0;

    public static int common_bg2=0x7f0600d1;

    public static int common_bg3=0x7f0600d2;

    public static int common_box_selector_btn_bg_enable=0x7f0600d8;

    public static int common_box_selector_btn_orange_bg_enable=0x7f0600d9;

    public static int common_button_bg=0x7f0600db;

    public static int common_orange=0x7f0600ee;

    public static int common_text_brown=0x7f0600fb;

    public static int common_text_brown2=0x7f0600fc;

    public static int common_text_grey=0x7f0600fe;

    public static int common_text_tip_brown3=0x7f060100;

    public static int common_text_tip_brown4=0x7f060101;

    private color() {
    }
  }

  public static final class dimen {
    public static int base_land_dp_10=0x7f070057;

    public static int base_land_dp_15=0x7f07008e;

    public static int base_land_dp_5=0x7f070212;

    private dimen() {
    }
  }

  public static final class drawable {
    public static int bg_common_dialog_btn_cancel=0x7f0800c8;

    public static int bg_common_dialog_btn_confirm=0x7f0800c9;

    public static int bg_common_jojo_loading_view=0x7f0800ca;

    public static int btn_common_confirm=0x7f0800f6;

    public static int ic_common_error_tips=0x7f080298;

    public static int ic_common_load_error=0x7f08029a;

    public static int ic_common_loading=0x7f08029b;

    public static int ic_common_placeholder=0x7f08029c;

    private drawable() {
    }
  }

  public static final class id {
    public static int ivLoading=0x7f0a030e;

    public static int jojo_custom_dialog_cancel=0x7f0a0367;

    public static int jojo_custom_dialog_tv=0x7f0a0368;

    public static int jojo_custom_dialog_yes=0x7f0a036a;

    public static int public_btn_refresh=0x7f0a0521;

    public static int public_iv_error=0x7f0a0541;

    public static int public_iv_state_loading=0x7f0a0543;

    public static int public_lottie_loading=0x7f0a0549;

    public static int public_tv_error_details=0x7f0a0556;

    public static int tv_title=0x7f0a07a9;

    private id() {
    }
  }

  public static final class layout {
    public static int common_dialog_jojo_custom=0x7f0d0087;

    public static int common_layout_empty=0x7f0d0096;

    public static int common_layout_error=0x7f0d0097;

    public static int common_layout_loading=0x7f0d009a;

    public static int dialog_jojo_loading=0x7f0d00e7;

    public static int item_recycler_empty=0x7f0d0112;

    public static int public_layout_error=0x7f0d01bd;

    private layout() {
    }
  }

  public static final class raw {
    public static int feat_home_btn_click_sound=0x7f120027;

    private raw() {
    }
  }

  public static final class string {
    public static int app_in_update=0x7f13013a;

    public static int app_update=0x7f13013d;

    public static int common_error_retry_btn=0x7f13018c;

    public static int common_error_retry_tips=0x7f13018d;

    public static int common_loading_text=0x7f13018f;

    public static int permission_dialog_denied_message=0x7f130420;

    public static int permission_message=0x7f130438;

    public static int toast_need_camera_permission=0x7f13075c;

    public static int toast_need_storage_permission=0x7f13075e;

    private string() {
    }
  }

  public static final class style {
    public static int BaseDialog=0x7f140132;

    public static int BottomInBottomOutActivity=0x7f140136;

    public static int BottomInBottomOutActivity_Light=0x7f140137;

    public static int BottomInBottomOutTheme=0x7f140138;

    public static int BoxAppTheme=0x7f14013b;

    public static int BoxBookTheme=0x7f14013c;

    public static int BoxEnvironmentTheme=0x7f14013d;

    public static int BoxReadFullScreenTheme=0x7f14013e;

    public static int EnvironmentButtonStyle=0x7f140150;

    public static int RightInRightOutActivity=0x7f1401cb;

    public static int RightInRightOutTheme=0x7f1401cc;

    public static int TextAppearance_Box_BaseButton=0x7f14026e;

    public static int TextAppearance_Box_BaseButton_Orange=0x7f14026f;

    public static int TextAppearance_Box_BaseOutlineButton=0x7f140270;

    public static int TextAppearance_Box_BaseText=0x7f140271;

    public static int TextAppearance_Box_BaseText_TextView=0x7f140272;

    public static int TextAppearance_Box_BaseText_TextView_Light=0x7f140273;

    public static int TextAppearance_Box_BaseText_TextView_Light_Small=0x7f140274;

    public static int TextAppearance_Box_BaseText_TextView_Tip=0x7f140275;

    public static int TextAppearance_Box_BaseText_TextView_Tip_Light=0x7f140276;

    public static int TextAppearance_Box_BaseText_TextView_Tip_Small=0x7f140277;

    public static int TextAppearance_JoJo_BaseButton=0x7f14028e;

    public static int TextAppearance_JoJo_BaseOutlineButton=0x7f140290;

    public static int circleStyle=0x7f1405fd;

    private style() {
    }
  }

  public static final class styleable {
    public static int MaxWidthRecyclerView_maxWidth=0;

    public static int[] MaxWidthRecyclerView= {
      0x7f04045a
    };

    private styleable() {
    }
  }
}
