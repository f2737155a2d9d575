package cn.ralneza.jaltetro.android.client.feat.account.ui.provider.bind;

/**
 * Provider of the Huawei bind page; the page that reads it is not in the build yet, so no member is declared.
 */
public interface BindHwProvider {
}
