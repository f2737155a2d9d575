package cn.ralneza.jaltetro.android.client.feat.account.ui.provider.unbind;

/**
 * Provider of the unbind-WeChat page; the page that reads it is not in the build yet, so no member is declared.
 */
public interface UnbindWeChatProvider {
}
