package cn.ralneza.bll.providers;

/**
 * What CocosJSGameHelper.runQuestion needs to start an exercise game (values written into the
 * call as JavaScript literals).
 */
public interface JSGameRunQuestionConfigProvider {
    int getBridgeVersion();

    String getQuestionConfig();

    String getUserData();

    String getStepPraiseCocos();

    String getSubjectKey();

    boolean isLandscape();

    boolean isNotchScreen();

    boolean isAnimreadAutoFlip();

    boolean isAnimreadEnableBGM();

    boolean isTeachingAudit();
}
