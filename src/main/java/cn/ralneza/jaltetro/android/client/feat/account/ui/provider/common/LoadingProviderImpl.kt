package cn.ralneza.jaltetro.android.client.feat.account.ui.provider.common

/**
 * Default provider of a page that is not in the build yet.
 */
class LoadingProviderImpl : LoadingProvider
