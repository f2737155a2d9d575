/*
 * Callback action that, when invoked, reports an unzip failure to the download callback as a
 * ResourceManagerException.
 */
package cn.ralneza.jaltetro.android.client.feat.resourcemanager.pkg

import cn.ralneza.jaltetro.client.feat.resourcemanager.export.callback.ResourceDownloaderCallBack
import cn.ralneza.jaltetro.client.feat.resourcemanager.export.exception.ResourceManagerException

import com.blankj.utilcode.util.Utils

internal class UnzipFailAction(
    private val resourceDownloaderCallBack: ResourceDownloaderCallBack,
    private val unzip: Pair<Boolean, String>,
) : () -> Unit {
    /**
     * The message is the localized unzip-failure text followed by the pair's string half; the
     * Boolean half is not read.
     */
    override fun invoke() {
        resourceDownloaderCallBack.fail(
            ResourceManagerException(
                Utils.getApp().getString(R.string.resource_manager_service_impl_unzip_fail) + unzip.second
            )
        )
    }
}
