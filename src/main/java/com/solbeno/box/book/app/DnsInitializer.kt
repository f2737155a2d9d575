/*
 * Starts the resource manager with two config URLs built on the global API base URL, the step
 * directory and the current environment.
 */
package com.solbeno.box.book.app

import android.app.Application
import android.content.Context

import cn.ralneza.jaltetro.android.common.environment.ui.EnvironmentSwitcher
import cn.ralneza.jaltetro.client.feat.resourcemanager.export.ResourceManager

import com.solbeno.box.book.common.constant.Constant
import com.braronix.commonsdk.http.Api

object DnsInitializer {

    /**
     * Computed once, when the object is first accessed, so later changes to the global URL are not
     * seen.
     */
    private val DNS_CDN_URL: String = Api.getGlobalUrl() + "/api/nuwa/config/getConfig?configKey=CJOUPXRYZLW"

    private val PRE_DOWNLOAD_URL: String = Api.getGlobalUrl() + "/api/nuwa/config/getConfig?configKey=CJKYM6DMK2E"

    fun init(application: Application) {
        initResourceManager(application)
    }

    private fun initResourceManager(context: Context) {
        ResourceManager.initResourceManager(context, DNS_CDN_URL, Constant.Step_DIR, EnvironmentSwitcher.instance().environment(), PRE_DOWNLOAD_URL)
    }

}
