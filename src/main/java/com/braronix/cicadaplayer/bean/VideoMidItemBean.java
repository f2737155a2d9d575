/*
 * Holds mutable keys, a definition and a list of source lines for one video item. Two getters
 * derive their results instead of returning the raw field, so they can differ from what was set:
 * the course key falls back to one built from the scene key, and the step type is reduced modulo
 * 10000.
 */
package com.braronix.cicadaplayer.bean;

import android.text.TextUtils;

import java.util.List;

public class VideoMidItemBean {

    private String mid;

    private String courseKey;

    private String classKey;

    private String lessonKey;

    private String sceneKey;

    private int stepType;

    private String definition;

    private List<SourceLineBean> sourceList;


    public String getMid() {
        return mid;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    public String getCourseKey() {
        // The fallback uses the raw stepType field, not getStepType(): sceneKey "s" with stepType
        // 10003 gives "s_10003". The result is written back into courseKey, so later changes to
        // sceneKey or stepType no longer affect it.
        if (TextUtils.isEmpty(courseKey) && !TextUtils.isEmpty(sceneKey)) {
            courseKey = sceneKey + "_" + stepType;
        }
        return courseKey;
    }

    public void setCourseKey(String courseKey) {
        this.courseKey = courseKey;
    }

    public String getClassKey() {
        return classKey;
    }

    public void setClassKey(String classKey) {
        this.classKey = classKey;
    }

    public String getLessonKey() {
        return lessonKey;
    }

    public void setLessonKey(String lessonKey) {
        this.lessonKey = lessonKey;
    }


    public int getStepType() {
        // Only the last four decimal digits are returned, so 10003 gives 3. A negative value keeps
        // its sign in Java, so -10003 gives -3.
        return stepType % 10000;
    }

    /**
     * The raw value is stored whole; only the getter reduces it.
     */
    public void setStepType(int stepTime) {
        this.stepType = stepTime;
    }

    public List<SourceLineBean> getSourceList() {
        return sourceList;
    }

    public void setSourceList(List<SourceLineBean> sourceList) {
        this.sourceList = sourceList;
    }

    public void setDefinition(String definition) {
        this.definition = definition;
    }

    public String getDefinition() {
        return definition;
    }

    public String getSceneKey() {
        return sceneKey;
    }

    public void setSceneKey(String sceneKey) {
        this.sceneKey = sceneKey;
    }
}
