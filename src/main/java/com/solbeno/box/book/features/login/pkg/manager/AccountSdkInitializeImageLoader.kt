/*
 * Adapts the account UI's image-loading hook to Titian, passing the error and placeholder
 * resources through a TitianOption.
 */
package com.solbeno.box.book.features.login.pkg.manager

import android.widget.ImageView

import cn.ralneza.android.core.titian.Titian
import cn.ralneza.android.core.titian.option.TitianOption
import cn.ralneza.jaltetro.android.client.feat.account.ui.IImageLoader

class AccountSdkInitializeImageLoader : IImageLoader {
    override fun loadImage(imageView: ImageView, url: String?, placeHolder: Int?, errorId: Int?) {
        // A null url is passed to Titian as an empty string.
        Titian.loadImage(imageView, url ?: "", TitianOption(errorId, placeHolder))
    }
}
