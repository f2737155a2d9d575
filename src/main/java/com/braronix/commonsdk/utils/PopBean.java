/*
 * Holds the four texts of a two-button pop-up dialog. Because it is Serializable, the whole set
 * can be passed as a single extra.
 */
package com.braronix.commonsdk.utils;

import java.io.Serializable;

/**
 * The texts of a pop-up dialog: title, content and the two button labels.
 */
public class PopBean implements Serializable {
    private String title;
    private String content;
    private String leftMsg;
    private String rightMsg;

    /**
     * The empty constructor lets callers fill the texts through the setters one at a time. Any
     * field that is never set stays null.
     */
    public PopBean() {
    }

    public PopBean(String title, String content, String leftMsg, String rightMsg) {
        this.title = title;
        this.content = content;
        this.leftMsg = leftMsg;
        this.rightMsg = rightMsg;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getLeftMsg() {
        return leftMsg;
    }

    public void setLeftMsg(String leftMsg) {
        this.leftMsg = leftMsg;
    }

    public String getRightMsg() {
        return rightMsg;
    }

    public void setRightMsg(String rightMsg) {
        this.rightMsg = rightMsg;
    }
}
