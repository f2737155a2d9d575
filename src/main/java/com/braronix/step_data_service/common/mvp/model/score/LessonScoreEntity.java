/*
 * Plain mutable pair of an int score and an int step type, both 0 until set, with no validation.
 */
package com.braronix.step_data_service.common.mvp.model.score;

public class LessonScoreEntity {
    private int score;
    private int stepType;

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public int getStepType() {
        return stepType;
    }

    public void setStepType(int stepType) {
        this.stepType = stepType;
    }
}
