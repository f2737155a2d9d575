package cn.ralneza.unity;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import com.unity3d.player.IUnityPlayerLifecycleEvents;
import com.unity3d.player.UnityPlayer;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class JJCUnitySDK implements IUnityPlayerLifecycleEvents {
    private static final String TAG = "[JJCUnitySDK]";
    /**
     * Every routed call goes to this Unity object and method, and the route string itself is the
     * message.
     */
    private static final String BRIDGE_OBJECT = "Bridge";
    private static final String BRIDGE_METHOD = "NativeCallUnity";

    /**
     * V2 routes address NativeCallUnity. The V1 routes below address UnityNewBridgeHandle and are
     * used only by the methods after the first divider and by the unload callback.
     */
    private static final String API_V2_UNLOAD_UNITY = "jojo://JoJoUnity.Bridge.NativeCallUnity/UnloadUnity";
    private static final String API_V2_GENERAL = "jojo://JoJoUnity.Bridge.NativeCallUnity/General";
    private static final String API_V2_RECYCLE = "jojo://JoJoUnity.Bridge.NativeCallUnity/Recycle";
    private static final String API_V2_START_GAME = "jojo://JoJoUnity.Bridge.NativeCallUnity/StartGame";
    private static final String API_V1_UNLOAD_UNITY = "jojo://JoJo.Bridge.UnityNewBridgeHandle/UnloadUnity";
    private static final String API_V1_START_LOGIC = "jojo://JoJo.Bridge.UnityNewBridgeHandle/OnStartLogic";
    private static final String API_V1_CLEAR_SCENE = "jojo://JoJo.Bridge.UnityNewBridgeHandle/ClearScene";
    private static final String API_V1_REFRESH_SCENE = "jojo://JoJo.Bridge.UnityNewBridgeHandle/RefreshScene";
    private static JJCUnitySDK instance;
    private Context context = null;
    private UnityPlayer unityPlayer = null;
    /**
     * Stays null if the reflective lookup fails, and then nativeCallUnity only logs a warning.
     */
    private Method invokeGameMethod = null;

    private JJCUnitySDK() {
        try {
            Class<?> unityPlayerClass = Class.forName("com.unity3d.player.UnityPlayer");
            // UnitySendMessage is static, which is why it is later invoked with a null receiver.
            invokeGameMethod = unityPlayerClass.getMethod("UnitySendMessage", String.class, String.class, String.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Synchronized so that concurrent first calls share one instance.
     */
    public synchronized static JJCUnitySDK getInstance() {
        if (instance == null) {
            instance = new JJCUnitySDK();
        }
        return instance;
    }

    public void setUpEnvironment(Context context) {
        this.context = context;
    }

    public void initUnity() {
    }

    /**
     * Each of the view methods below checks this first and only logs a warning when it is false.
     */
    public boolean isUnityInitialized() {
        return unityPlayer != null;
    }

    public UnityPlayer getUnityView() {
        return unityPlayer;
    }

    /**
     * 获取游戏的主容器
     *
     * @return 主容器
     */
    public UnityPlayer getGameRootView() {
        return unityPlayer;
    }

    /**
     * 显示游戏
     */
    public void show() {
        if (!isUnityInitialized()) {
            Log.w(TAG, "Invoke <show> method failed. Because unity not init");
            return;
        }

        unityPlayer.setAlpha(1f);
        // Focus is requested so that the player receives input once it is visible.
        unityPlayer.requestFocus();
        unityPlayer.setVisibility(View.VISIBLE);
    }

    /**
     * 隐藏游戏
     */
    public void hide() {
        if (!isUnityInitialized()) {
            Log.w(TAG, "Invoke <hide> method failed. Because unity not init");
            return;
        }

        unityPlayer.setAlpha(1f);
        unityPlayer.setVisibility(View.INVISIBLE);
    }

    /**
     * 暂停或继续游戏
     *
     * @param paused true ： 暂停，false : 继续
     */
    public void pause(boolean paused) {
        if (!isUnityInitialized()) {
            Log.w(TAG, "Invoke <pause> method failed. Because unity not init");
            return;
        }

        // Maps the flag onto the player's own pause and resume.
        if (paused) {
            unityPlayer.pause();
        } else {
            unityPlayer.resume();
        }
    }

    /**
     * 启动游戏
     *
     * @param param 传给 Unity 的参数，会先做 URL 编码
     */
    public void startGame(String param) {
        // The param is URL-encoded so that & or = cannot break the query. For example, a=1&b=2 is
        // sent as ?param=a%3D1%26b%3D2.
        nativeCallUnity(API_V2_START_GAME + "?param=" + URLEncodedString(param));
    }

    /**
     * 通知 Unity 执行 Recycle
     */
    public void recycle() {
        nativeCallUnity(API_V2_RECYCLE);
    }

    /**
     * 卸载游戏
     */
    public void unloadUnity() {
        // 1. 通知 Unity 卸载
        nativeCallUnity(API_V2_UNLOAD_UNITY);

        // The unload route is sent before this check, so Unity is still told to unload when no
        // player is held here.
        if (!isUnityInitialized()) {
            Log.w(TAG, "Invoke <unloadUnity> method failed. Because unity not init");
            return;
        }

        // 2. 卸载 UnityPlayer
        unityPlayer.unload();
    }

    /**
     * 通用调用
     *
     * @param param 协议路由参数，会先做 URL 编码
     */
    public void general(String param) {
        nativeCallUnity(API_V2_GENERAL + "?param=" + URLEncodedString(param));
    }

    /**
     * 设置播放视图背景色，目前只检查 Unity 是否已初始化
     *
     * @param color 背景色
     */
    public void setPlayerViewBackgroundColor(Color color) {
        if (!isUnityInitialized()) {
            Log.w(TAG, "Invoke <setPlayerViewBackgroundColor> method failed. Because unity not init");
        }
    }

    // ----------------------------------------------------------------------

    public void onStartLogic(String param) {
        // The V1 start call URL-encodes its param in the same way as the V2 startGame.
        nativeCallUnity(API_V1_START_LOGIC + "?param=" + URLEncodedString(param));
    }

    public void clearScene() {
        nativeCallUnity(API_V1_CLEAR_SCENE);
    }

    public void refreshScene() {
        nativeCallUnity(API_V1_REFRESH_SCENE);
    }

    public void unloadUnityOld() {
        nativeCallUnity(API_V1_UNLOAD_UNITY);
    }

    // ----------------------------------------------------------------------
    // 内部方法
    // ----------------------------------------------------------------------

    /**
     * 调用 Unity 桥接方法
     *
     * @param message Unity 桥接方法
     */
    private void nativeCallUnity(String message) {
        nativeCallUnity(BRIDGE_OBJECT, BRIDGE_METHOD, message);
    }

    /**
     * 调用 Unity 方法
     *
     * @param object  Unity 对象
     * @param method  Unity 对象下的方法
     * @param message Unity 入参
     */
    private void nativeCallUnity(String object, String method, String message) {
        // All routed calls pass through here, and without the reflected method nothing is sent.
        if (invokeGameMethod == null) {
            Log.w(TAG, "Invoke <show> method failed. Because unity not init");
            return;
        }
        try {
            // The receiver is null because the target is static. An exception thrown inside Unity
            // arrives wrapped in InvocationTargetException and is only printed.
            invokeGameMethod.invoke(null, object, method, message);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
    }

    /**
     * URL 编码
     *
     * @param s 原始字符串
     * @return 编码后的字符串
     */
    private String URLEncodedString(String s) {
        // Uri.encode leaves only letters, digits and -_.!~*'() unescaped, so a space becomes %20
        // rather than +.
        return Uri.encode(s);
    }

    /**
     * URL 解码
     *
     * @param s 原始字符串
     * @return 解码后的字符串
     */
    private String URLDecodedString(String s) {
        return Uri.decode(s);
    }

    @Override
    public void onUnityPlayerUnloaded() {
        Log.i(TAG, "onUnityPlayerUnloaded");
        // After the player has unloaded, the V1 unload route is also sent through the bridge.
        unloadUnityOld();
    }

    @Override
    public void onUnityPlayerQuitted() {
        Log.i(TAG, "onUnityPlayerQuitted");
    }
}
