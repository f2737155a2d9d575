package com.braronix.commonsdk.utils;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * The study screens' navigation: a step opens through the trampoline /study/router (RouterActivity
 * picks the step screen), a test the same way with stepType -1, a report in the web view.
 * Written from its callers (GroupActivity, FocusGameActivity, StudyEndFragment, TestingEndFragment,
 * TestEndView); the argument keys are RouterActivity's and WebViewActivity's.
 */
public class ARouterUtils {

    public static final String PATH_STUDY_ROUTER = "/study/router";
    public static final String PATH_WEB_VIEW = "/commonlib/webview";

    /** A child step of a group: the group's step type goes along. */
    public static void navigationStudy(int stepType, String classKey, String lessonKey, String lessonTitle,
                                       int groupStepType, boolean fromStep) {
        ARouter.getInstance().build(PATH_STUDY_ROUTER)
                .withInt("stepType", stepType)
                .withString("classKey", classKey)
                .withString("lessonKey", lessonKey)
                .withString("lessonTitle", lessonTitle)
                .withInt("groupStepType", groupStepType)
                .withBoolean("fromStep", fromStep)
                .navigation();
    }

    /** The next step (or the same again) from a step screen. */
    public static void navigationStudy(int stepType, String classKey, String lessonKey, String lessonTitle,
                                       boolean fromStep, int cacheCleanType) {
        ARouter.getInstance().build(PATH_STUDY_ROUTER)
                .withInt("stepType", stepType)
                .withString("classKey", classKey)
                .withString("lessonKey", lessonKey)
                .withString("lessonTitle", lessonTitle)
                .withBoolean("fromStep", fromStep)
                .withInt("cacheCleanType", cacheCleanType)
                .navigation();
    }

    /** A test: RouterActivity takes stepType -1 with its testType to the test screens. */
    public static void navigationTesting(String classKey, String testKey, String configUrl, int testType) {
        ARouter.getInstance().build(PATH_STUDY_ROUTER)
                .withInt("stepType", -1)
                .withString("classKey", classKey)
                .withString("testKey", testKey)
                .withString("configUrl", configUrl)
                .withInt("testType", testType)
                .navigation();
    }

    public static void navigationWebWithShare(String title, String url) {
        ARouter.getInstance().build(PATH_WEB_VIEW)
                .withString("title", title)
                .withString("url", url)
                .withBoolean("showShareMenu", true)
                .navigation();
    }
}
