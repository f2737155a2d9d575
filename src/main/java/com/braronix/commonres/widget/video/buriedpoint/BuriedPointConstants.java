/*
 * Shared string constants for learning analytics: the storage keys for session ids and timing
 * values, and the three values a continue-to-play flag can take.
 */
package com.braronix.commonres.widget.video.buriedpoint;

/**
 * 埋点公共参数
 **/
public class BuriedPointConstants {
  //子账号sessionid
  public static final String SESSION_ID_CHILD = "sessionIdChild";
  //主账号sessionid
  public static final String SESSION_ID_PARENT = "sessionIdParent";
  //累计开始时间
  public static final String TOTAL_START_TIME = "total_start_time";
  //当次学习的开始时间
  public static final String START_CLEAN_TIME = "start_time";
  //累计净学习时间
  public static final String TOTAL_CLEAN_TIME = "total_clean_time";
  //暂停时间
  public static final String STOP_TIME = "stop_time";

  // 学习流程开始时间
  public static final String LEARN_START_TIME = "learn_start_time";
  //1：是 0：否 null 两端无该字段
  public static final String CONTINUE_PLAY_YES = "1";
  public static final String CONTINUE_PLAY_NO = "0";
  /**
   * Null stands for the field being absent on both ends, as opposed to the strings for yes and no.
   */
  public static final String CONTINUE_PLAY_NOT = null;
}
