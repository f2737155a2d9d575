/*
 * Carries a chain of String keys (subject, course, segment, chapter, class and lesson) plus a
 * segment start and end time. All are plain Strings with direct getters and setters and no
 * validation.
 */
package com.braronix.step_data_service.common.mvp.model.entity;

public class MajorDataInfo {

    /**
     * All keys default to null and none is required by this class, so a partly filled instance is
     * accepted here.
     */
    private String subjectKey;
    private String courseKey;
    private String segmentKey;
    private String chapterKey;
    private String classKey;
    private String lessonKey;
    /**
     * Start and end times are Strings, not parsed dates. Nothing here checks their format or that
     * the start comes before the end.
     */
    private String segmentStartTime;
    private String segmentEndTime;

    public String getSubjectKey() {
        return subjectKey;
    }

    public void setSubjectKey(String subjectKey) {
        this.subjectKey = subjectKey;
    }

    public String getCourseKey() {
        return courseKey;
    }

    public void setCourseKey(String courseKey) {
        this.courseKey = courseKey;
    }

    public String getSegmentKey() {
        return segmentKey;
    }

    public void setSegmentKey(String segmentKey) {
        this.segmentKey = segmentKey;
    }

    public String getChapterKey() {
        return chapterKey;
    }

    public void setChapterKey(String chapterKey) {
        this.chapterKey = chapterKey;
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

    public String getSegmentStartTime() {
        return segmentStartTime;
    }

    public void setSegmentStartTime(String segmentStartTime) {
        this.segmentStartTime = segmentStartTime;
    }

    public String getSegmentEndTime() {
        return segmentEndTime;
    }

    public void setSegmentEndTime(String segmentEndTime) {
        this.segmentEndTime = segmentEndTime;
    }
}
