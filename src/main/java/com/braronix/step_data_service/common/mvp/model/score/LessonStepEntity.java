/*
 * Mutable bean for one step of a lesson, carrying its completion state, score, total score and
 * star settings, its name, type, display order and layout type, lock and comment flags, background
 * and icon strings, a nested LessonStepExtra, and the URLs and CDN list tied to the step. Each
 * accessor reads or writes one field directly, with nothing computed or checked.
 */
package com.braronix.step_data_service.common.mvp.model.score;

import java.util.List;

public class LessonStepEntity {
  /**
   * Class-level string constants shared by every step; their text is used as it stands.
   */
  public static String CALL_STEP_BG = "****callBG****";
  public static String CALL_STEP_ICON = "****callIcon****";

  /**
   * Class-level int layout value, of the same int type as the stepLayoutType field.
   */
  public static int STEP_LAYOUT_TYPE_CALL = 1;

  private boolean finished;
  private int score;
  private int maxStar;
  private int type;
  private String name;
  /**
   * needFinish and needReport are ints rather than booleans, so an unset step reads 0 for both.
   */
  private int needFinish;
  private int needReport;
  //课程步骤布局类型
  private int stepLayoutType;
  private int showOrder;
  /**
   * Starts true, so a freshly built step reads as locked until setIsLock(false) is called.
   */
  private boolean isLock = true;
  private boolean showNotFishIcon;
  private String stepBg;
  private String stepIcon;
  private boolean needConfigStar;
  //总分
  private int totalScore;
  /**
   * Nested extra object, null until setAndroidExtra is called.
   */
  private LessonStepExtra androidExtra;

  private boolean isComment;
  private String stepBgElementUrl;
  private String jsonRootUrl;
  /**
   * Held and handed back by reference, so later changes to the list passed in show through
   * getCdnList.
   */
  private List<String> cdnList;

  public String getStepBg() {
    return stepBg;
  }

  public void setStepBg(String stepBg) {
    this.stepBg = stepBg;
  }

  public String getStepIcon() {
    return stepIcon;
  }

  public void setStepIcon(String stepIcon) {
    this.stepIcon = stepIcon;
  }

  public boolean isFinished() {
    return finished;
  }

  public void setFinished(boolean finished) {
    this.finished = finished;
  }

  public int getScore() {
    return score;
  }

  public void setScore(int score) {
    this.score = score;
  }

  public void setMaxStar(int maxStar) {
    this.maxStar = maxStar;
  }

  public int getType() {
    return type;
  }

  public void setType(int type) {
    this.type = type;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public int getNeedFinish() {
    return needFinish;
  }

  public void setNeedFinish(int needFinish) {
    this.needFinish = needFinish;
  }

  public int getNeedReport() {
    return needReport;
  }

  public void setNeedReport(int needReport) {
    this.needReport = needReport;
  }

  public int getShowOrder() {
    return showOrder;
  }

  public void setShowOrder(int showOrder) {
    this.showOrder = showOrder;
  }

  public boolean isLock() {
    return isLock;
  }

  /**
   * Named setIsLock to pair with the isLock() getter; setIsComment follows the same pattern.
   */
  public void setIsLock(boolean isLock) {
    this.isLock = isLock;
  }

  public void setNeedConfigStar(boolean needConfigStar) {
    this.needConfigStar = needConfigStar;
  }

  public boolean isShowNotFishIcon() {
    return showNotFishIcon;
  }

  public void setShowNotFishIcon(boolean showNotFishIcon) {
    this.showNotFishIcon = showNotFishIcon;
  }

  public int getTotalScore() {
    return totalScore;
  }

  public void setTotalScore(int totalScore) {
    this.totalScore = totalScore;
  }

  public boolean isComment() {
    return isComment;
  }

  public void setIsComment(boolean isComment) {
    this.isComment = isComment;
  }

  public int getStepLayoutType() {
    return stepLayoutType;
  }

  public void setStepLayoutType(int stepLayoutType) {
    this.stepLayoutType = stepLayoutType;
  }

  public LessonStepExtra getAndroidExtra() {
    return androidExtra;
  }

  public void setAndroidExtra(LessonStepExtra androidExtra) {
    this.androidExtra = androidExtra;
  }

  public String getStepBgElementUrl() {
    return stepBgElementUrl;
  }

  public void setStepBgElementUrl(String stepBgElementUrl) {
    this.stepBgElementUrl = stepBgElementUrl;
  }

  public String getJsonRootUrl() {
    return jsonRootUrl;
  }

  public void setJsonRootUrl(String jsonRootUrl) {
    this.jsonRootUrl = jsonRootUrl;
  }

  public List<String> getCdnList() {
    return cdnList;
  }

  public void setCdnList(List<String> cdnList) {
    this.cdnList = cdnList;
  }
}
