package cn.ralneza.unity.unityconfig;

/**
 * The Unity modules the app can ask about (GameTools.GetUnityModuleSupport); a constant's name
 * is matched against ModuleFunc.ModuleName in UnityConfig.json. No caller in this app asks about
 * a module yet, so none is listed.
 */
public enum EModuleFuncEnum {
}
