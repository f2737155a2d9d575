/*
 * Holds one shared helper that turns game configuration providers into JavaScript calls on the
 * Cocos2d-x view controller. A caller first stores a controller with setCocos2dxController, then
 * calls run, runCCB or runQuestion. Each of those reads the provider's getters, splices the values
 * into a JSGame call string and hands it to evalJavascriptString. Until a controller is stored,
 * every run method only logs an error and returns, so the order of those two calls matters. The
 * controller is state on the single instance, so a later set replaces it for all callers.
 */
package cn.ralneza.bll;

import android.util.Log;

import cn.ralneza.bll.providers.JSGameRunCCBConfigProvider;
import cn.ralneza.bll.providers.JSGameRunConfigProvider;
import cn.ralneza.bll.providers.JSGameRunQuestionConfigProvider;

import org.cocos2dx.lib.Cocos2dxViewController;

public class CocosJSGameHelper {

    private static final String TAG = "[CocosJSGame]";

    /**
     * Set only through setCocos2dxController and null until then, which is why each run method
     * checks it before building any script.
     */
    private Cocos2dxViewController cocos2dxController;
    private static CocosJSGameHelper _instance = null;

    private CocosJSGameHelper() {;}

    /**
     * 单例模式获取 CocosJSGameHelper 对象
     * @return CocosJSGameHelper实现类
     */
    public static synchronized CocosJSGameHelper getInstance() {
        // Created lazily on the first call; the method is synchronized, so two threads cannot each
        // build their own instance.
        if (_instance == null) {
            _instance = new CocosJSGameHelper();
        }
        return _instance;
    }

    /**
     * Returns this so calls can be chained, e.g.
     * getInstance().setCocos2dxController(c).run(config).
     */
    public CocosJSGameHelper setCocos2dxController(Cocos2dxViewController newController) {
        cocos2dxController = newController;
        return this;
    }

    public Cocos2dxViewController getCocos2dxController() {
        return this.cocos2dxController;
    }

    /**
     * 运行动画游戏
     * @param config 配置项
     */
    public void run(JSGameRunConfigProvider config) {
        if (this.cocos2dxController == null) {
            Log.e(TAG, "cocos2dxController is null!");
            return;
        }

        // Getter values are concatenated as raw text with no quoting, so each must already be a
        // JavaScript expression; a step config of {"a":1} lands as stepConfig: {"a":1}. Landscape
        // becomes orientation 2 and portrait becomes 1, a notch screen becomes 1 and any other
        // screen 0, and the remaining booleans print as true or false.
        String jsStr = "JSGame.run({version: " + config.getBridgeVersion()
                + ", stepConfig: " + config.getStepConfig()
                + ", stepType: " + config.getStepType()
                + ", userData: " + config.getUserData()
                + ", subjectKey: " + config.getSubjectKey()
                + ", orientation: " + (config.isLandscape() ? "2" : "1")
                + ", isNotchScreen: " + (config.isNotchScreen() ? 1 : 0)
                + ", animreadAutoFlip: " + (config.isAnimreadAutoFlip())
                + ", animreadEnableBGM: " + config.isAnimreadEnableBGM()
                + ", isTeachingAudit: " + config.isTeachingAudit()
                + "})";

        this.cocos2dxController.evalJavascriptString(jsStr);
    }

    /**
     * 运行ccb动画游戏
     * @param config 配置项
     */
    public void runCCB(JSGameRunCCBConfigProvider config) {
        if (this.cocos2dxController == null) {
            Log.e(TAG, "cocos2dxController is null!");
            return;
        }

        String jsStr = "JSGame.runCCB({version: " + config.getBridgeVersion()
                + ", ccbConfig: " + config.getCCBConfig()
                + ", subjectKey: " + config.getSubjectKey()
                + ", orientation: " + (config.isLandscape() ? "2" : "1")
                + ", isNotchScreen: " + (config.isNotchScreen() ? 1 : 0)
                + "})";

        this.cocos2dxController.evalJavascriptString(jsStr);
    }

    /**
     * 运行习题游戏
     * @param config 配置项
     */
    public void runQuestion(JSGameRunQuestionConfigProvider config) {
        if (this.cocos2dxController == null) {
            Log.e(TAG, "cocos2dxController is null!");
            return;
        }

        String jsStr = "JSGame.runQuestion({version: " + config.getBridgeVersion()
                + ", questionConfig: " + config.getQuestionConfig()
                + ", userData: " + config.getUserData()
                + ", stepPraiseCocos: " + config.getStepPraiseCocos()
                + ", subjectKey: " + config.getSubjectKey()
                + ", orientation: " + (config.isLandscape() ? "2" : "1")
                + ", isNotchScreen: " + (config.isNotchScreen() ? 1 : 0)
                + ", animreadAutoFlip: " + (config.isAnimreadAutoFlip())
                + ", animreadEnableBGM: " + config.isAnimreadEnableBGM()
                + ", isTeachingAudit: " + config.isTeachingAudit()
                + "})";

        this.cocos2dxController.evalJavascriptString(jsStr);
    }

}
