/*
 * Static helpers for step types and scores. A raw type is cut to its last four digits before it is
 * checked against the game type sets. A correct/all count becomes a 0 to 3 score through a ratio
 * rounded to two decimals.
 */
package cn.ralneza.jaltetro.android.common.repository.step.course;

import java.math.BigDecimal;

/**
 * 类型方法管理类，封装关于类型的操作
 */
public class StepTypeUtil {
    /**
     * 获取实际的类型，兼容DEBUG还是RELEASE版本的 类型
     *
     * @param type 构造过程中可能传入两个版本的TYPE 比如 10024和20024，
     * @return 去掉版本前缀后的类型
     */
    public static int getRealStepType(int type) {
       // Removes the version prefix, so 10024 and 20024 both give 24; a negative input keeps its
       // sign under Java's %.
       return type % 10000;
    }

    public static int getRealScore(int correct, int all) {
        // An empty total scores the full 3 without dividing, which also avoids the
        // ArithmeticException BigDecimal.divide throws on zero.
        if (all == 0) return 3;
        // The ratio is rounded before the thresholds: 1 of 201 (0.004975) becomes 0.00 and scores
        // 0, while 199 of 200 (0.995) becomes 1.00 and scores 3.
        double ratio = div(correct, all);
        if (ratio <= 0) {
            return 0;
        }
        if (ratio < 0.5) {
            return 1;
        }

        if (ratio < 1) {
            return 2;
        }

        return 3;
    }

    private static double div(int d1, int d2) {
        BigDecimal b1 = new BigDecimal(String.valueOf(d1));
        BigDecimal b2 = new BigDecimal(String.valueOf(d2));
        return b1.divide(b2, 2, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * 判断是否为游戏类型
     *
     * @param stepType 原始类型
     * @return 是否为游戏类型
     */
    public static boolean isGameType(int stepType) {
        int type = getRealStepType(stepType);
       return type == 22 || type == 23
               || type == 27 || type == 29 ||
               type == 30 || type == 35;
    }

    /**
     * True for every game type, and also for 21, 32 and 34 after the prefix is removed.
     */
    public static boolean isContainGameType(int stepType) {
        if (isGameType(stepType)) {
            return true;
        }
        int type = getRealStepType(stepType);
        return type == 21
                || type == 32
                || type == 34;
    }
}
