package cn.ralneza.jaltetro.android.client.feat.account.ui.provider.login

/**
 * Provider of the landscape "other ways to log in" dialog of the one-key page; the dialog is not
 * in the build yet, so no member is declared.
 */
interface OtherLoginWayDialogProvider

class OtherLoginWayDialogProviderImpl : OtherLoginWayDialogProvider
