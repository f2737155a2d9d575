package com.braronix.common.studylib.utils.pre_download

import cn.ralneza.jaltetro.client.feat.resourcemanager.export.ResourceManagerServiceProvider
import cn.ralneza.jaltetro.client.feat.resourcemanager.export.service.IResourceManagerFilterService
import cn.ralneza.jaltetro.client.feat.resourcemanager.export.service.IResourceManagerUtilService

// The services CourseLinkBuriedPoint creates lazily (the first commit does not have these
// factories): the step config pre-download service, and the resource manager's filter and util
// services from its provider.

internal fun createPreDownloadConfigService(): PreDownloadConfigServiceImpl = PreDownloadConfigServiceImpl()

internal fun createResourceManagerFilterService(): IResourceManagerFilterService =
    ResourceManagerServiceProvider.getResourceManagerFilterService()

internal fun createResourceManagerUtilService(): IResourceManagerUtilService =
    ResourceManagerServiceProvider.getResourceManagerUtilService()
