package com.braronix.commonsdk.config;

/**
 * The course modules' name for the step-type rules, which live in the data layer's
 * cn.ralneza.jaltetro.android.common.repository.step.course.StepTypeUtil (one set of rules).
 */
public final class StepTypeUtil {

    private StepTypeUtil() {
    }

    /** The step type the app handles for a server step type. */
    public static int getRealStepType(int type) {
        return cn.ralneza.jaltetro.android.common.repository.step.course.StepTypeUtil.getRealStepType(type);
    }

    /** The score for correct answers out of all. */
    public static int getRealScore(int correct, int all) {
        return cn.ralneza.jaltetro.android.common.repository.step.course.StepTypeUtil.getRealScore(correct, all);
    }

    public static boolean isGameType(int stepType) {
        return cn.ralneza.jaltetro.android.common.repository.step.course.StepTypeUtil.isGameType(stepType);
    }

    public static boolean isContainGameType(int stepType) {
        return cn.ralneza.jaltetro.android.common.repository.step.course.StepTypeUtil.isContainGameType(stepType);
    }
}
