/*
 * Holds one answered-question tracking record on top of the shared base fields. The full
 * constructor passes the base part to the superclass and fills the question fields here, and
 * getters and setters read or replace them afterwards.
 */
package com.braronix.commonres.widget.video.buriedpoint.bean;

/**
 * 答题
 **/
public class AnswerQuestionData extends BasicDataBuriedPoint {
  /**
   * The question fields below are private, so only this class's constructor and accessors touch
   * them.
   */
  private String question_key;
  private String question_id;// 题目ID
  private String is_right;// 是否正确
  private long used_time;// 答题时间
  private long used_time_clean;// 净答题时间
  private String test_key;// 随堂考key
  private String u_tag;// 学员特征标记
  private String level_1;// 学习程度

  public AnswerQuestionData() {
  }

  public AnswerQuestionData(String course_key, String lesson_key, String class_key, String learn_step,
                            String learn_step_name, String learn_step_type, String learn_page_id,
                            String teacher_id, String teacher_name, String question_id, String question_key, String is_right,
                            long used_time, String test_key, String u_tag, String level_1) {
    super(course_key, lesson_key, class_key, learn_step, learn_step_name, learn_step_type, learn_page_id, teacher_id, teacher_name);
    this.question_id = question_id;
    this.question_key = question_key;
    this.is_right = is_right;
    this.used_time = used_time;
    // The clean answer time starts equal to the raw answer time, and this class has no setter for
    // it, so it keeps the constructor value.
    this.used_time_clean = used_time;
    this.test_key = test_key;
    this.u_tag = u_tag;
    this.level_1 = level_1;
  }

  public String getQuestion_id() {
    return question_id;
  }

  public void setQuestion_id(String question_id) {
    this.question_id = question_id;
  }

  public String isis_right() {
    return is_right;
  }

  public void setis_right(String is_right) {
    this.is_right = is_right;
  }

  public long getUsed_time() {
    return used_time;
  }

  /**
   * Takes an int, which widens into the long field, so answer times beyond the int range can only
   * come in through the constructor.
   */
  public void setUsed_time(int used_time) {
    this.used_time = used_time;
  }

  public String getTest_key() {
    return test_key;
  }

  public void setTest_key(String test_key) {
    this.test_key = test_key;
  }

  public String getU_tag() {
    return u_tag;
  }

  public void setU_tag(String u_tag) {
    this.u_tag = u_tag;
  }

  /**
   * The study-level accessors read and write the level_1 field under a different name.
   */
  public void setStudy_level_tag(String level_1) {
    this.level_1 = level_1;
  }

  public String getStudy_level_tag() {
    return level_1;
  }

  public String getQuestion_key() {
    return question_key;
  }

  public void setQuestion_key(String question_key) {
    this.question_key = question_key;
  }
}
