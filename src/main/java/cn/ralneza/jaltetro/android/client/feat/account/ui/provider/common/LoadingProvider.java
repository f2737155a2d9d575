package cn.ralneza.jaltetro.android.client.feat.account.ui.provider.common;

/**
 * Provider of the loading view; the page that reads it is not in the build yet, so no member is declared.
 */
public interface LoadingProvider {
}
