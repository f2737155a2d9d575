package cn.ralneza.jaltetro.android.client.feat.account.ui.provider.helper;

/**
 * Provider of the WeChat check page; the page that reads it is not in the build yet, so no member is declared.
 */
public interface CheckWeChatProvider {
}
