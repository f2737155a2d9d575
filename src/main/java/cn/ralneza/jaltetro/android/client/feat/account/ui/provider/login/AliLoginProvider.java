package cn.ralneza.jaltetro.android.client.feat.account.ui.provider.login;

/**
 * Provider of the Ali one-key login page; the page that reads it is not in the build yet, so no member is declared.
 */
public interface AliLoginProvider {
}
