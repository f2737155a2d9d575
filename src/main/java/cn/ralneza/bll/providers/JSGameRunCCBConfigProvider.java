package cn.ralneza.bll.providers;

/**
 * What CocosJSGameHelper.runCCB needs to start a CCB animation (values written into the call as
 * JavaScript literals).
 */
public interface JSGameRunCCBConfigProvider {
    int getBridgeVersion();

    String getCCBConfig();

    String getSubjectKey();

    boolean isLandscape();

    boolean isNotchScreen();
}
