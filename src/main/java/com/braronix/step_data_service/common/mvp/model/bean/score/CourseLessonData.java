/*
 * Pairs one CourseLessonBean with a list of LessonScoreListData entries and adds no logic of its
 * own; both fields are null until their setters are called.
 */
package com.braronix.step_data_service.common.mvp.model.bean.score;

import com.braronix.step_data_service.common.mvp.model.score.CourseLessonBean;
import com.braronix.step_data_service.common.mvp.model.score.LessonScoreListData;

import java.util.List;

public class CourseLessonData {

    /**
     * The field name starts with a capital letter, so the setter can assign it without "this."
     * because the parameter name differs from it in case.
     */
    private CourseLessonBean ClassScheduleItemInfoV2;
    private List<LessonScoreListData> dataList;

    public CourseLessonBean getClassScheduleItemInfoV2() {
        return ClassScheduleItemInfoV2;
    }

    public void setClassScheduleItemInfoV2(CourseLessonBean classScheduleItemInfoV2) {
        ClassScheduleItemInfoV2 = classScheduleItemInfoV2;
    }

    public List<LessonScoreListData> getDataList() {
        return dataList;
    }

    public void setDataList(List<LessonScoreListData> dataList) {
        this.dataList = dataList;
    }
}
