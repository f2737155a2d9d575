/*
 * Supplies Retrofit services for uploads through a singleton IRepositoryManager whose services are
 * dynamic proxies. obtainRetrofitService returns a proxy at once. When a proxied method returning
 * Observable or Single is subscribed, the proxy builds the Retrofit client on first use, creates
 * the real service and invokes the matching method with the same arguments. The Retrofit instance
 * is kept in mRetrofit and reused by later calls.
 */
package com.braronix.common.studylib.net;

import android.content.Context;

import cn.ralneza.jaltetro.android.common.repository.basic.network.NetworkClientInitializer;

import com.blankj.utilcode.util.Utils;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.utils.Preconditions;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.concurrent.TimeUnit;

import me.jessyan.progressmanager.ProgressManager;

import retrofit2.Retrofit;

public class UploadRepositoryManager implements IRepositoryManager {

    /**
     * Built lazily by getRetrofitService on first use and kept for the lifetime of the singleton.
     */
    Retrofit mRetrofit;

    private UploadRepositoryManager() {

    }

    public static UploadRepositoryManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * 用以获取对应的 RetrofitService
     */
    @Override
    public synchronized <T> T obtainRetrofitService(Class<T> serviceClass) {
        // Returns the proxy directly; no network client is created at this point.
        return createWrapperService(serviceClass);
    }

    @Override
    public synchronized <T> T obtainCacheService(Class<T> cacheClass) {
        return null;
    }

    @Override
    public Context getContext() {
        return Utils.getApp();
    }

    @Override
    public void clearAllCache() {
    }

    private <T> T createWrapperService(final Class<T> serviceClass) {
        Preconditions.checkNotNull(serviceClass, "serviceClass == null");
        return (T) Proxy.newProxyInstance(
                serviceClass.getClassLoader(),
                new Class[]{serviceClass},
                new InvocationHandler() {
                    @Override
                    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                        // 延迟到订阅时再获取真正的服务并调用
                        if (method.getReturnType() == Observable.class) {
                            // For Observable and Single, both service creation and the real call
                            // wait until subscription. Each subscription repeats them, so a
                            // re-subscribe gets a freshly created real Observable.
                            return Observable.defer(() -> {
                                T typeService = getRetrofitService(serviceClass);
                                Method typeMethod = getRetrofitMethod(typeService, method);
                                return (Observable) typeMethod.invoke(typeService, args);
                            });
                        }

                        // 延迟到订阅时再获取真正的服务并调用
                        if (method.getReturnType() == Single.class) {
                            return Single.defer(() -> {
                                T typeService = getRetrofitService(serviceClass);
                                Method typeMethod = getRetrofitMethod(typeService, method);
                                return (Single) typeMethod.invoke(typeService, args);
                            });
                        }

                        // For any other return type, the service is resolved and the method
                        // invoked immediately, when the proxy method is called.
                        T typeService = getRetrofitService(serviceClass);
                        Method typeMethod = getRetrofitMethod(typeService, method);
                        return typeMethod.invoke(typeService, args);
                    }
                });
    }

    private <T> T getRetrofitService(final Class<T> serviceClass) {
        if (mRetrofit == null) {
            mRetrofit = getRetrofit(Utils.getApp());
        }
        // create runs on every lookup and yields a new service object each time, while the
        // Retrofit instance is shared.
        return mRetrofit.create(serviceClass);
    }

    private <T> Method getRetrofitMethod(T typeService, Method method) throws NoSuchMethodException {
        // The method is matched by name and parameter types on the generated service's class;
        // getMethod finds only public methods.
        return typeService.getClass().getMethod(method.getName(), method.getParameterTypes());
    }

    /**
     * 创建 Retrofit 对象
     */
    private Retrofit getRetrofit(Context context) {
        // The client gets a network interceptor, ProgressManager progress tracking and a
        // five-minute timeout for each whole call.
        return new NetworkClientInitializer(context, false, builder -> {
            builder.addNetworkInterceptor(new OldUploadHeaderInterceptor());
            ProgressManager.getInstance().with(builder);
            builder.callTimeout(5, TimeUnit.MINUTES);
            return null;
        }).createRetrofit();
    }

    /**
     * 静态内部类的单例
     */
    private static class SingletonHolder {
        /**
         * The JVM creates this on first access to the holder class, which happens on the first
         * getInstance call, and class initialization runs only once.
         */
        private static final UploadRepositoryManager INSTANCE = new UploadRepositoryManager();
    }
}
