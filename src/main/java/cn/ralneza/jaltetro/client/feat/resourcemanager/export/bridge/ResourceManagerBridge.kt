package cn.ralneza.jaltetro.client.feat.resourcemanager.export.bridge

import com.alibaba.android.arouter.facade.template.IProvider

/**
 * The download service as an ARouter provider (/resource_manager/bridge).
 */
interface ResourceManagerBridge : ResourceManagerService, IProvider
