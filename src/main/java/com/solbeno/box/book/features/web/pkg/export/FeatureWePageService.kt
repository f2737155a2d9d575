/*
 * The working web-page service: openUrl passes a URL on to a web view screen through a
 * Routerfit-made OldBridgeRouter, and initConfig asks the remote repository for the allowed
 * WebView hosts.
 */
package com.solbeno.box.book.features.web.pkg.export

import android.content.Context
import cn.ralneza.android.core.base.routerfit.Routerfit
import cn.ralneza.jaltetro.android.client.feat.oldBridge.export.OldBridgeRouter
import cn.ralneza.jaltetro.android.common.repository.ReadRemoteRepository
import com.solbeno.box.book.features.web.export.IFeatureWebPageService
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class FeatureWePageService: IFeatureWebPageService {

    override fun init(context: Context?) {

    }

    override fun openUrl(context: Context?, url: String?) {
        // A null context, or a null or empty URL, is dropped without notice; the context itself is
        // never passed on.
        if (context != null && !url.isNullOrEmpty()) {
            Routerfit.create(OldBridgeRouter::class.java).launchWebView(url = url)
        }
    }

    override fun initConfig(context: Context?) {
        // The request runs on the IO scheduler, and its result or error comes back on the main
        // thread, where both handlers are empty.
        ReadRemoteRepository.me.getWebViewAvailableHost()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({

            }, {

            })
    }
}
