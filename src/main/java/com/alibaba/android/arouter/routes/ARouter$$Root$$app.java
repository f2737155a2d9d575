package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.HashMap;
import java.util.Map;

/**
 * The app's route root, in the form ARouter's annotation processor generates: each group of
 * ARouter$$Group$$app's paths maps to that one table.
 */
public class ARouter$$Root$$app implements IRouteRoot {

  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    Map<String, RouteMeta> atlas = new HashMap<>();
    new ARouter$$Group$$app().loadInto(atlas);
    for (String path : atlas.keySet()) {
      routes.put(ARouter$$Group$$app.group(path), ARouter$$Group$$app.class);
    }
  }
}
