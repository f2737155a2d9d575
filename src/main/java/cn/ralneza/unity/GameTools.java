/*
 * A lazily created single instance loads the Unity configuration from the UnityConfig.json asset
 * and answers whether a module is listed in it. GetUnityConfig reads and parses the file once
 * through AssetHelper and JsonTool, then caches the result. GetUnityModuleSupport uses that cached
 * config to search the module list for the requested enum's name.
 */
package cn.ralneza.unity;

import android.app.Activity;
import android.app.Application;
import android.util.Log;

import cn.ralneza.unity.unityconfig.EModuleFuncEnum;
import cn.ralneza.unity.unityconfig.ModuleFunc;
import cn.ralneza.unity.unityconfig.UnityConfig;

import com.unity3d.player.UnityPlayer;

public class GameTools {
    //region 变量
    private UnityConfig unityConfig;
    //endregion

    //region 静态属性
    private static GameTools instance = null;

    public static GameTools getInstance() {
        if (instance == null) instance = new GameTools();
        return instance;
    }
    //endregion

    //region 系统变量
    private final String TAG = "GameTools";
    //endregion

    //region 系统方法

    /**
     * 获取当前Activity
     *
     * @return activity
     */
    private Activity getActivity() {
        return UnityPlayer.currentActivity;
    }
    //endregion

    //region 对外方法
    public UnityConfig GetUnityConfig(Application appContext) {
        if (unityConfig == null) {
            String readStr = AssetHelper.readString(appContext, "UnityConfig.json");
            // A missing asset gives a null string, and unparsable JSON is caught inside JsonTool,
            // so both cases arrive here as null.
            unityConfig = JsonTool.toObj(readStr, UnityConfig.class);
            if (unityConfig == null) {
                Log.e(TAG, " GetUnityConfig Error , Read Str:" + readStr);
                // The empty default is cached as well, so a bad or missing file is read only once
                // and later calls get the default.
                unityConfig = new UnityConfig();
            }
        }
        return unityConfig;
    }

    /**
     * 从Unity内判断功能是否集成
     *
     * @param module 模块名
     * @return 是否集成
     */
    public boolean GetUnityModuleSupport(EModuleFuncEnum module, Application appContext) {
        //获取Unity支持的功能
        ModuleFunc[] moduleFuncs = GetUnityConfig(appContext).ModuleFuncs;
        if (moduleFuncs == null) {
            return false;
        }
        // Matching uses the enum constant's exact name, so a ModuleName that differs only in case
        // counts as not integrated.
        String m = module.name();
        for (ModuleFunc mf : moduleFuncs) {
            if (mf.ModuleName.equals(m)) {
                Log.d(TAG, "Unity已集成此功能: " + m + ",版本为:" + mf.ModuleVersion);
                return true;
            }
        }
        return false;
    }
    //endregion
}
