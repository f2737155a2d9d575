/*
 * Mutable bean describing one lesson of a course: string keys tying it to a chapter, subject and
 * segment, a start and end time held as longs, a nested LessonInfo and a schedule id. Each field
 * is set and read only through its plain getter and setter, with no checks and no derived values.
 */
package com.braronix.step_data_service.common.mvp.model.score;

public class CourseLessonBean {

  private String lessonKey;
  private String chapterKey;
  private String subjectKey;
  private String segmentKey;
  /**
   * Both times are raw longs with no unit or ordering enforced here, and they read as 0 until set.
   */
  private long lessonStartTime;
  private long lessonEndTime;
  private LessonInfo lessonInfo;

  /**
   * scheduleId is a primitive int, so an unset id reads as 0 rather than null.
   */
  private int scheduleId;
  public int getScheduleId() {
    return scheduleId;
  }

  public void setScheduleId(int scheduleId) {
    this.scheduleId = scheduleId;
  }

  public String getLessonKey() {
    return lessonKey;
  }

  public void setLessonKey(String lessonKey) {
    this.lessonKey = lessonKey;
  }

  public String getChapterKey() {
    return chapterKey;
  }

  public void setChapterKey(String chapterKey) {
    this.chapterKey = chapterKey;
  }

  public String getSubjectKey() {
    return subjectKey;
  }

  public void setSubjectKey(String subjectKey) {
    this.subjectKey = subjectKey;
  }

  public String getSegmentKey() {
    return segmentKey;
  }

  public void setSegmentKey(String segmentKey) {
    this.segmentKey = segmentKey;
  }

  public long getLessonStartTime() {
    return lessonStartTime;
  }

  public void setLessonStartTime(long lessonStartTime) {
    this.lessonStartTime = lessonStartTime;
  }

  public long getLessonEndTime() {
    return lessonEndTime;
  }

  public void setLessonEndTime(long lessonEndTime) {
    this.lessonEndTime = lessonEndTime;
  }

  public LessonInfo getLessonInfo() {
    return lessonInfo;
  }

  public void setLessonInfo(LessonInfo lessonInfo) {
    this.lessonInfo = lessonInfo;
  }
}
