package cn.ralneza.jaltetro.android.client.feat.webview.pkg;

import android.os.Bundle;
import com.alibaba.android.arouter.facade.template.ISyringe;

/**
 * Fills WebViewActivity's @Autowired fields from the intent extras (what ARouter's annotation
 * processor writes; ARouter.inject finds this class by name). A missing extra leaves the field's
 * current value.
 */
public class WebViewActivity$$ARouter$$Autowired implements ISyringe {

    @Override
    public void inject(Object target) {
        WebViewActivity substitute = (WebViewActivity) target;
        Bundle extras = substitute.getIntent().getExtras();
        if (extras == null) {
            return;
        }
        Object share = extras.get("showShareMenu");
        if (share instanceof Boolean) {
            substitute.showShareMenu = (Boolean) share;
        } else if (share instanceof String) {
            substitute.showShareMenu = Boolean.parseBoolean((String) share);
        }
        substitute.url = extras.getString("url", substitute.url);
        substitute.title = extras.getString("title", substitute.title);
        substitute.shareType = extras.getString("shareType", substitute.shareType);
        substitute.loreId = extras.getString("loreId", substitute.loreId);
        substitute.classId = extras.getString("classId", substitute.classId);
    }
}
