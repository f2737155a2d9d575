package cn.ralneza.jaltetro.android.client.feat.account;

import android.app.Application;

import cn.ralneza.jaltetro.android.client.feat.account.auth.AuthData;
import cn.ralneza.jaltetro.android.client.feat.account.basic.buried.PageSensor;
import cn.ralneza.jaltetro.android.client.feat.account.verification.code.ISendVerificationCode;

/**
 * Human verification before an SMS code is sent. No captcha service is configured in this build
 * (env and humanUrl are only kept), so a click passes straight on to the page's send step.
 */
public class HumanVerificationInteraction {
    private static String env;
    private static String humanUrl;

    public static void initVerificationCodeDialog(Application app, String env, String humanUrl) {
        HumanVerificationInteraction.env = env;
        HumanVerificationInteraction.humanUrl = humanUrl;
    }

    public static void clear() {
    }

    private String phone;
    private final ISendVerificationCode sendCode;

    public HumanVerificationInteraction(String phone, ISendVerificationCode sendCode) {
        this.phone = phone;
        this.sendCode = sendCode;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void showByClick() {
        showByClick(null);
    }

    public void showByClick(PageSensor pageSensor) {
        sendCode.sendVerification(new AuthData(null), phone);
    }
}
