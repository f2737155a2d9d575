package cn.ralneza.unity.unityconfig;

/** One module of the Unity player ({"ModuleName": ..., "ModuleVersion": ...}). */
public class ModuleFunc {
    public String ModuleName;
    public String ModuleVersion;
}
