package cn.ralneza.jaltetro.android.client.feat.account.ui.provider.bind;

/**
 * Provider of the bind-WeChat page; the page that reads it is not in the build yet, so no member is declared.
 */
public interface BindWechatProvider {
}
