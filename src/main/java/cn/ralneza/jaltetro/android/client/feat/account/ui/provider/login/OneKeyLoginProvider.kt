package cn.ralneza.jaltetro.android.client.feat.account.ui.provider.login

/**
 * Adds one-key login views to WeChatLoginProvider; only the banner may be absent.
 */
interface OneKeyLoginProvider : WeChatLoginProvider {

    fun getPhoneTextViewId(): Int

    fun getBannerId(): Int?

    fun getServiceProviderTextViewId(): Int

    fun getOneKeyLoginButtonId(): Int

    fun getOtherPhoneLoginButtonId(): Int

    /**
     * The default builds a new OtherLoginWayDialogProviderImpl on every call.
     */
    fun getLandOtherLoginWayDialogProvider(): OtherLoginWayDialogProvider = OtherLoginWayDialogProviderImpl()

    fun getOtherLogin(): Int
}
