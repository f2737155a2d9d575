package cn.ralneza.jaltetro.client.feat.resourcemanager.export.bridge

import com.alibaba.android.arouter.facade.template.IProvider

/**
 * The cache service as an ARouter provider (/resource_manager/cache_bridge).
 */
interface ResourceManagerCacheBridge : ResourceManagerCache, IProvider
