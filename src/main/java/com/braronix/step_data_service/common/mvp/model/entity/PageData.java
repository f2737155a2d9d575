/*
 * Holds one page's answer: a data String, the int flags isCorrect and isMultiAnswer, and a list of
 * PropertyInfo entries.
 */
package com.braronix.step_data_service.common.mvp.model.entity;

import java.util.List;

public class PageData {

    private String data;
    /**
     * The flags are ints rather than booleans, so callers compare them to specific values; both
     * default to 0.
     */
    private int isCorrect;

    private int isMultiAnswer;

    private List<PropertyInfo> property;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public int getIsCorrect() {
        return isCorrect;
    }

    public void setIsCorrect(int isCorrect) {
        this.isCorrect = isCorrect;
    }

    public int getIsMultiAnswer() {
        return isMultiAnswer;
    }

    public void setIsMultiAnswer(int isMultiAnswer) {
        this.isMultiAnswer = isMultiAnswer;
    }

    public List<PropertyInfo> getProperty() {
        return property;
    }

    public void setProperty(List<PropertyInfo> property) {
        this.property = property;
    }
}
