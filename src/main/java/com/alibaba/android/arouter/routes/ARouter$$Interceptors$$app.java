package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.alibaba.android.arouter.facade.template.IInterceptorGroup;

import java.util.Map;

/**
 * The app's route interceptors, in the form ARouter's annotation processor generates: priority
 * (lower runs first) to class. Login runs before NotExistPathInInterceptor hands a bridged path to
 * its method route, so a method route that needs login is stopped first.
 */
public class ARouter$$Interceptors$$app implements IInterceptorGroup {

  @Override
  public void loadInto(Map<Integer, Class<? extends IInterceptor>> interceptors) {
    put(interceptors, 1, "cn.ralneza.jaltetro.android.common.router.interceptor.LoginInterceptor");
    put(interceptors, 2, "cn.ralneza.jaltetro.android.common.router.interceptor.NotExistPathInInterceptor");
    put(interceptors, 3, "com.braronix.common.studylib.mvp.model.provider.StepCacheCleanInterceptor");
  }

  private static void put(Map<Integer, Class<? extends IInterceptor>> interceptors, int priority, String className) {
    Class<?> interceptor = ARouter$$Group$$app.destination(className);
    if (interceptor != null) {
      interceptors.put(priority, interceptor.asSubclass(IInterceptor.class));
    }
  }
}
