/*
 * Base tracking record shared by the answer, exit and drag records. Nine identifying fields for
 * course, lesson, class, step, page and teacher are set together by the full constructor. Eight
 * further context fields start null and are filled one by one through setters. Every field is a
 * String that is stored and read back as is, with no checks or conversion.
 */
package com.braronix.commonres.widget.video.buriedpoint.bean;

/**
 * 基础埋点数据结构
 **/
public class BasicDataBuriedPoint {
  /**
   * The first nine fields have package access, so subclasses in this package can reach them
   * directly; the full constructor sets exactly these nine.
   */
  String course_key;// 课程key
  String lesson_key;// 小节key
  String class_key;// 班级key
  String learn_step;// 流程id
  String learn_step_name;// 学习流程名称
  String learn_step_type;// 流程类型
  String learn_page_id;// 当前页面
  String teacher_id;// 老师ID
  String teacher_name;// 老师姓名
  /**
   * No constructor touches these eight private fields, so they stay null until their setters run.
   */
  private String class_id;//班级id
  private String course_name;//课程名称
  private String lesson_name;// 小节名称
  private String custom_state; // 自定义参数
  private String session_id;//用户登录session
  private String first_answer; //是否第一次答题
  /**
   * BuriedPointConstants offers "1", "0" and null for this flag, but the setter stores whatever
   * string it gets, so nothing limits it to those three.
   */
  private String continue_to_play;//1：是 0：否
  private String lesson_version;//小节版本

  /**
   * Leaves every field null, so a record built this way carries nothing until setters fill it.
   */
  public BasicDataBuriedPoint() {
  }

  /**
   * Copies the nine arguments in order with no null or empty checks; since all are Strings,
   * swapped arguments would still compile.
   */
  public BasicDataBuriedPoint(String course_key, String lesson_key, String class_key,
                              String learn_step, String learn_step_name, String learn_step_type,
                              String learn_page_id, String teacher_id, String teacher_name) {
    this.course_key = course_key;
    this.lesson_key = lesson_key;
    this.class_key = class_key;
    this.learn_step = learn_step;
    this.learn_step_name = learn_step_name;
    this.learn_step_type = learn_step_type;
    this.learn_page_id = learn_page_id;
    this.teacher_id = teacher_id;
    this.teacher_name = teacher_name;
  }

  public String getCourse_key() {
    return course_key;
  }

  public void setCourse_key(String course_key) {
    this.course_key = course_key;
  }

  public String getLesson_key() {
    return lesson_key;
  }

  public void setLesson_key(String lesson_key) {
    this.lesson_key = lesson_key;
  }

  public String getClass_key() {
    return class_key;
  }

  public void setClass_key(String class_key) {
    this.class_key = class_key;
  }

  public String getLearn_step() {
    return learn_step;
  }

  public void setLearn_step(String learn_step) {
    this.learn_step = learn_step;
  }

  public String getLearn_step_name() {
    return learn_step_name;
  }

  public void setLearn_step_name(String learn_step_name) {
    this.learn_step_name = learn_step_name;
  }

  public String getLearn_step_type() {
    return learn_step_type;
  }

  public void setLearn_step_type(String learn_step_type) {
    this.learn_step_type = learn_step_type;
  }

  public String getLearn_page_id() {
    return learn_page_id;
  }

  public void setLearn_page_id(String learn_page_id) {
    this.learn_page_id = learn_page_id;
  }

  public String getTeacher_id() {
    return teacher_id;
  }

  public void setTeacher_id(String teacher_id) {
    this.teacher_id = teacher_id;
  }

  public String getTeacher_name() {
    return teacher_name;
  }

  public void setTeacher_name(String teacher_name) {
    this.teacher_name = teacher_name;
  }

  /**
   * Plain field writes; class id, course name and lesson name can only be filled here, never
   * through a constructor.
   */
  public void setClass_id(String class_id) {
    this.class_id = class_id;
  }

  public void setCourse_name(String course_name) {
    this.course_name = course_name;
  }

  public void setLesson_name(String lesson_name) {
    this.lesson_name = lesson_name;
  }

  public String getClass_id() {
    return class_id;
  }

  public String getCourse_name() {
    return course_name;
  }

  public String getLesson_name() {
    return lesson_name;
  }

  public String getCustom_state() {
    return custom_state;
  }

  public void setCustom_state(String custom_state) {
    this.custom_state = custom_state;
  }

  public String getSession_id() {
    return session_id;
  }

  public void setSession_id(String session_id) {
    this.session_id = session_id;
  }

  public String getFirst_answer() {
    return first_answer;
  }

  public void setFirst_answer(String first_answer) {
    this.first_answer = first_answer;
  }

  public String getContinue_to_play() {
    return continue_to_play;
  }

  public void setContinue_to_play(String continue_to_play) {
    this.continue_to_play = continue_to_play;
  }
  public String getLesson_version() {
    return lesson_version;
  }

  public void setLesson_version(String lesson_version) {
    this.lesson_version = lesson_version;
  }
}
