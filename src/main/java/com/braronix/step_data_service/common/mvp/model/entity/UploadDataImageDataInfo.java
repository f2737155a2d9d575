/*
 * Describes one screenshot entry: step, page and sub-question ids, screenshot, background image
 * and colour Strings, a correctness flag, and study-data and parent-page ids. It is the element
 * type of UploadDataImageInfo's screenShotDataList.
 */
package com.braronix.step_data_service.common.mvp.model.entity;

public class UploadDataImageDataInfo {

    /**
     * A boxed Integer so it can be null, unlike pageId and subQuestionId, which default to 0.
     */
    private Integer stepId;
    private int pageId;
    private int subQuestionId;
    private String screenShot;
    private String bgImage;
    private String bgColor;
    /**
     * An int flag that defaults to 0. The class does not restrict it to particular values.
     */
    private int isCorrect;

    private String studyDataId;
    /**
     * Kept as a String even though pageId is an int, so the two cannot be compared directly
     * without conversion.
     */
    private String parentPageId;

    public Integer getStepId() {
        return stepId;
    }

    public void setStepId(Integer stepId) {
        this.stepId = stepId;
    }

    public int getPageId() {
        return pageId;
    }

    public void setPageId(int pageId) {
        this.pageId = pageId;
    }

    public int getSubQuestionId() {
        return subQuestionId;
    }

    public void setSubQuestionId(int subQuestionId) {
        this.subQuestionId = subQuestionId;
    }

    public String getScreenShot() {
        return screenShot;
    }

    public void setScreenShot(String screenShot) {
        this.screenShot = screenShot;
    }

    public String getBgImage() {
        return bgImage;
    }

    public void setBgImage(String bgImage) {
        this.bgImage = bgImage;
    }

    public String getBgColor() {
        return bgColor;
    }

    public void setBgColor(String bgColor) {
        this.bgColor = bgColor;
    }

    public int getIsCorrect() {
        return isCorrect;
    }

    public void setIsCorrect(int isCorrect) {
        this.isCorrect = isCorrect;
    }

    public String getStudyDataId() {
        return studyDataId;
    }

    public void setStudyDataId(String studyDataId) {
        this.studyDataId = studyDataId;
    }

    public String getParentPageId() {
        return parentPageId;
    }

    public void setParentPageId(String parentPageId) {
        this.parentPageId = parentPageId;
    }
}
