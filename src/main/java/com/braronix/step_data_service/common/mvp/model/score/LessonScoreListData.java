/*
 * Groups a lesson key with a list of LessonScoreEntity entries; the list is stored and returned by
 * reference and stays null until set.
 */
package com.braronix.step_data_service.common.mvp.model.score;

import java.util.List;

public class LessonScoreListData {
    private String lessonKey;
    private List<LessonScoreEntity> stepList;

    public String getLessonKey() {
        return lessonKey;
    }

    public void setLessonKey(String lessonKey) {
        this.lessonKey = lessonKey;
    }

    public List<LessonScoreEntity> getStepList() {
        return stepList;
    }

    public void setStepList(List<LessonScoreEntity> stepList) {
        this.stepList = stepList;
    }
}
