package cn.ralneza.jaltetro.android.client.feat.account.ui.provider.unbind

/**
 * Default provider of a page that is not in the build yet.
 */
class UnbindPhoneProviderImpl : UnbindPhoneProvider
