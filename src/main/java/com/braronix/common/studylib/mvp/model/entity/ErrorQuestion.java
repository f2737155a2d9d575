package com.braronix.common.studylib.mvp.model.entity;

/**
 * One page of a lesson's wrong questions (GET /api/college/lesson/getErrorQuestionJson): the
 * question JSON of that page. No code reads its fields yet.
 */
public class ErrorQuestion {
}
