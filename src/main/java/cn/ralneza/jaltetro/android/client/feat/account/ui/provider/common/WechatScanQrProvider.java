package cn.ralneza.jaltetro.android.client.feat.account.ui.provider.common;

/**
 * Provider of the WeChat QR scan dialog; the page that reads it is not in the build yet, so no member is declared.
 */
public interface WechatScanQrProvider {
}
