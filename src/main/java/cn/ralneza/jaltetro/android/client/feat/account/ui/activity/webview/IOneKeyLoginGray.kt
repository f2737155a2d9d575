/*
 * Reports its result through callbacks: a BannerData on success, a String on failure.
 */
package cn.ralneza.jaltetro.android.client.feat.account.ui.activity.webview

interface IOneKeyLoginGray {

    fun getOneKeyLoginGray(success: (BannerData) -> Unit, failed: (String) -> Unit)

}
