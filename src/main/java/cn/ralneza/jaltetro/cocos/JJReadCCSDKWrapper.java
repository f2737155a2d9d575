/*
 * A single eagerly created instance records an Android Context and loads the native Cocos
 * libraries, logging versions and load times. setUpEnvironment loads the Cocos2dx SDK through
 * Cocos2dxSDKWrapper and then the cocos2dbll library. setUpEnvironmentWithoutCocos2dx loads only
 * cocos2dbll. Both store the context before loading, so getContext returns it afterwards.
 */
package cn.ralneza.jaltetro.cocos;

import android.content.Context;
import android.util.Log;

import org.cocos2dx.lib.Cocos2dxSDKWrapper;

public class JJReadCCSDKWrapper {
    public static final String TAG = "JJReadCCSDKWrapper";
    public static final String LIBRARY_COCOS2DJS = "cocos2djs";
    public static final String LIBRARY_BLL = "cocos2dbll";

    private Context context = null;

    private JJReadCCSDKWrapper() {
    }

    /**
     * Created when the class initialises, so getInstance never builds a second instance.
     */
    private static final JJReadCCSDKWrapper _instance = new JJReadCCSDKWrapper();

    public synchronized static JJReadCCSDKWrapper getInstance() {
        return _instance;
    }

    public void setUpEnvironment(Context context) {
        JJReadCCSDKWrapper.logVersion();

        setContext(context);

        // 加载cocos lib
        long loadTimeConsume = System.currentTimeMillis();
        Log.i(TAG, "开始加载Cocos2dxSDK，版本:" + getCocos2dxSDKVersion());
        // In this method the SDK is loaded before cocos2dbll; the other set-up method skips this
        // step.
        Cocos2dxSDKWrapper.loadLibrary();
        // The variable first holds the start time and then the elapsed milliseconds. For example,
        // a start of 1000 and an end of 1250 logs 250.
        loadTimeConsume = System.currentTimeMillis() - loadTimeConsume;
        Log.i(TAG, "完成加载Cocos2dxSDK，耗时:" + loadTimeConsume);

        loadTimeConsume = System.currentTimeMillis();
        Log.i(TAG, "开始加载Cocos2dxBLL，版本:" + getVersion());
        System.loadLibrary(LIBRARY_BLL);
        loadTimeConsume = System.currentTimeMillis() - loadTimeConsume;
        Log.i(TAG, "完成加载Cocos2dxBLL，耗时:" + loadTimeConsume);
    }

    public void setUpEnvironmentWithoutCocos2dx(Context context) {
        JJReadCCSDKWrapper.logVersion();

        setContext(context);

        long loadTimeConsume = System.currentTimeMillis();
        Log.i(TAG, "开始加载Cocos2dxBLL，版本:" + getVersion());
        System.loadLibrary(LIBRARY_BLL);
        loadTimeConsume = System.currentTimeMillis() - loadTimeConsume;
        Log.i(TAG, "完成加载Cocos2dxBLL，耗时:" + loadTimeConsume);
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public static String getVersion() {
        // Joins a fixed bridge version string with the SDK's reported version after "/cc:".
        return "4.2.1.0(25092416)/cc:" + Cocos2dxSDKWrapper.getVersion();
    }

    public static String getCocos2dxSDKVersion() {
        return Cocos2dxSDKWrapper.getVersion();
    }

    public static void logVersion() {
        Log.i(TAG, "Bridge:" + getBridgeVersion() + "\tVersion:" + getVersion());
    }

    public static int getBridgeVersion() {
        return 300;
    }

}
