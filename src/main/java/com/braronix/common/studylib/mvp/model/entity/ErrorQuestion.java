package com.braronix.common.studylib.mvp.model.entity;

/**
 * One page of a lesson's wrong questions (GET /api/college/lesson/getErrorQuestionJson): the
 * question JSON of that page (a JSON array) and the number of the next page, if any.
 */
public class ErrorQuestion {
    private String questionJson;
    private Object nextPageNum;

    public String getQuestionJson() {
        return questionJson;
    }

    public void setQuestionJson(String questionJson) {
        this.questionJson = questionJson;
    }

    public Object getNextPageNum() {
        return nextPageNum;
    }

    public void setNextPageNum(Object nextPageNum) {
        this.nextPageNum = nextPageNum;
    }
}
