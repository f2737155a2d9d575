package cn.ralneza.unity.unityconfig;

/**
 * The asset UnityConfig.json: the modules the bundled Unity player was built with.
 */
public class UnityConfig {
    public ModuleFunc[] ModuleFuncs;
}
