/*
 * Holds whether a step has a comment and a URL for its detail, as a boolean plus a String with
 * plain accessors.
 */
package com.braronix.step_data_service.common.mvp.model.entity;

public class StepCommentBean {


    /**
     * isComment : false
     * commentDetailUrl : string
     */

    private boolean isComment;
    private String commentDetailUrl;

    /**
     * The getter is named isIsComment because the field itself is called isComment.
     */
    public boolean isIsComment() {
        return isComment;
    }

    public void setIsComment(boolean isComment) {
        this.isComment = isComment;
    }

    public String getCommentDetailUrl() {
        return commentDetailUrl;
    }

    public void setCommentDetailUrl(String commentDetailUrl) {
        this.commentDetailUrl = commentDetailUrl;
    }
}
