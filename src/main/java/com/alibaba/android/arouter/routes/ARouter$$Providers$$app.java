/*
 * Builds the map that ARouter uses to find a service by its interface name. It loads the whole
 * route table from ARouter$$Group$$app into a fresh local map. Then, for each interface name, it
 * looks up the route registered at that name's path and copies that RouteMeta into the caller's
 * map. A path with no route in the table is skipped, so that interface is left out of the
 * providers map rather than mapped to null.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;

import java.util.HashMap;
import java.util.Map;

/**
 * The app's services looked up by interface (ARouter.getInstance().navigation(X::class.java)), in
 * the form ARouter's annotation processor generates: interface name to the route of its class.
 */
public class ARouter$$Providers$$app implements IProviderGroup {

  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    Map<String, RouteMeta> atlas = new HashMap<>();
    // The group table has to be filled before the put calls, because put finds each route in it by
    // path.
    new ARouter$$Group$$app().loadInto(atlas);
    // Each of the ten service names and each path appears once, so no entry here overwrites
    // another.
    put(providers, atlas, "com.alibaba.android.arouter.facade.service.PathReplaceService", "/common_router/replace");
    put(providers, atlas, "cn.ralneza.android.core.base.routerfit.service.LoginService", "/featureLogin/service");
    put(providers, atlas, "cn.ralneza.android.core.base.routerfit.service.WebRouterService", "/commonlib/web_router_service");
    put(providers, atlas, "cn.ralneza.jaltetro.client.feat.share.export.IFeatureShareService", "/featureShareExport/service");
    put(providers, atlas, "cn.ralneza.jaltetro.client.feat.resourcemanager.export.bridge.ResourceManagerBridge", "/resource_manager/bridge");
    put(providers, atlas, "cn.ralneza.jaltetro.client.feat.resourcemanager.export.bridge.ResourceManagerCacheBridge", "/resource_manager/cache_bridge");
    put(providers, atlas, "cn.ralneza.jaltetro.client.feat.resourcemanager.export.bridge.ResourceTesterService", "/resource_manager/tester");
    put(providers, atlas, "cn.ralneza.jaltetro.client.feat.resourcemanager.export.service.IResourceManagerFilterService", "/resource_manager/filter");
    put(providers, atlas, "cn.ralneza.jaltetro.client.feat.resourcemanager.export.service.IResourceManagerDownloaderService", "/resource_manager/downloader");
    put(providers, atlas, "cn.ralneza.jaltetro.client.feat.resourcemanager.export.service.IResourceManagerUtilService", "/resource_manager/util");
  }

  private static void put(Map<String, RouteMeta> providers, Map<String, RouteMeta> atlas, String service, String path) {
    // For example, a route at "/featureLogin/service" is stored under LoginService's interface
    // name. The same RouteMeta object is shared by both maps.
    RouteMeta meta = atlas.get(path);
    if (meta != null) {
      providers.put(service, meta);
    }
  }
}
