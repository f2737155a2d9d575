package com.braronix.step_data_service.common.mvp.model.score;

/**
 * The lesson part of a lesson score download (CourseLessonBean.lessonInfo). No code reads its
 * fields. (common.studylib.model.bridge.LessonInfo is a different, three-field class.)
 */
public class LessonInfo {
}
