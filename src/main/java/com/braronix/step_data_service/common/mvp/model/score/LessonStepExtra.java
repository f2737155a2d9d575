package com.braronix.step_data_service.common.mvp.model.score;

/**
 * The extra data of one downloaded lesson step score (LessonStepEntity.extra). No code reads its
 * fields.
 */
public class LessonStepExtra {
}
