package cn.ralneza.jaltetro.android.client.feat.account.ui.provider.account;

/**
 * Provider of the change-WeChat page; the page that reads it is not in the build yet, so no member is declared.
 */
public interface ChangeWechatProvider {
}
