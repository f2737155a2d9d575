package cn.ralneza.bll.providers;

/**
 * What CocosJSGameHelper.run needs to start an animation game: the values are written into the
 * JSGame.run call as they are, so strings must already be JavaScript literals (JSON text).
 */
public interface JSGameRunConfigProvider {
    int getBridgeVersion();

    String getStepConfig();

    int getStepType();

    String getUserData();

    String getSubjectKey();

    boolean isLandscape();

    boolean isNotchScreen();

    boolean isAnimreadAutoFlip();

    boolean isAnimreadEnableBGM();

    boolean isTeachingAudit();
}
