/*
 * Builds the mid-lesson exit tracking record and, as a side effect of construction, updates a
 * running clean-study total kept in MMKV storage under TOTAL_CLEAN_TIME. Depending on
 * is_clean_time, the constructor either takes that stored total as this record's clean time and
 * resets it to zero, or works out clean time from used_time minus the stored STOP_TIME and adds it
 * to the total. The order in which records are built therefore decides which record reports the
 * accumulated time.
 */
package com.braronix.commonres.widget.video.buriedpoint.bean;

import com.braronix.commonres.widget.video.buriedpoint.BuriedPointConstants;
import com.braronix.commonsdk.cache.MMKVUtil;

import java.util.List;

/**
 * 中途退出
 **/
public class LearnOutData extends BasicDataBuriedPoint {
  private String learn_parent_step;// 母模块
  private String learn_business_step;// 业务流程
  private String test_key;// 随堂考key
  private long used_time;// 小节总时
  /**
   * Held in whole seconds, while the constructor and setVideoOutTime take milliseconds.
   */
  private int video_point;// 视频播放位置（秒）
  private String first_learn;//首学 ：1首次，0非首次
  private int unlock_days;// 解锁天数
  private long used_time_clean;// 净学习时间
  private int video_id;//视频id
  private String learn_step_pattern;//学习流程模式
  private List<String>emotion_list;//学习留下的表情
  private String video_url;//学习的视频链接

  public LearnOutData() {
  }

  public LearnOutData(String course_key, String lesson_key, String class_key,
                      String learn_parent_step, String learn_step, String learn_step_name,
                      String learn_step_type, String learn_page_id, String teacher_id,
                      String teacher_name, long used_time, String learn_business_step,
                      String test_key,boolean is_clean_time,long video_time,String first_learn,int unlock_days,int video_id,
                      String learn_step_pattern,List<String>emotion_list,String video_url) {
    super(course_key, lesson_key, class_key, learn_step, learn_step_name, learn_step_type, learn_page_id,
            teacher_id, teacher_name);
    this.used_time = used_time;
    // Converts milliseconds to whole seconds by integer division, for example 90500 ms becomes 90.
    this.video_point = (int)(video_time/1000);
    this.first_learn = first_learn;
    this.unlock_days = unlock_days;
    this.video_id = video_id;

    if(is_clean_time){
      // Reads the stored total twice; a negative total is reported as 0, and otherwise it is used
      // as is.
      used_time_clean = MMKVUtil.getInstance().get(BuriedPointConstants.TOTAL_CLEAN_TIME, 0L) >= 0 ?
              MMKVUtil.getInstance().get(BuriedPointConstants.TOTAL_CLEAN_TIME, 0L) : 0;//当前净学习时间
      // Resetting after the read makes the next accumulation start from zero, so the same time is
      // not reported again by a later clean-time record.
      MMKVUtil.getInstance().put(BuriedPointConstants.TOTAL_CLEAN_TIME, 0L);//重置净学习时间
    }else{
      // Clean time is used_time minus the stored pause time, floored at 0; for example, used_time
      // 60000 with STOP_TIME 15000 gives 45000, while STOP_TIME 70000 gives 0. STOP_TIME itself is
      // only read here.
      long i = used_time-MMKVUtil.getInstance().get(BuriedPointConstants.STOP_TIME, 0L);
      used_time_clean = i>=0?i:0;//当前净学习时间
      // Adds this record's clean time to the stored total that a later clean-time record reads and
      // resets.
      calculateTotalStopTime(used_time_clean);
    }

    this.learn_business_step = learn_business_step;
    this.learn_parent_step = learn_parent_step;
    this.test_key = test_key;
    this.learn_step_pattern = learn_step_pattern;
    this.emotion_list = emotion_list;
    this.video_url = video_url;
  }

  /**
   * 累加净时间
   */
  private void calculateTotalStopTime(long cleanTime) {
    // A missing key counts as 0, so on the first call the total stored is just cleanTime.
    long totalCleanTime = MMKVUtil.getInstance().get(BuriedPointConstants.TOTAL_CLEAN_TIME, 0L) + cleanTime;
    MMKVUtil.getInstance().put(BuriedPointConstants.TOTAL_CLEAN_TIME, totalCleanTime);
  }

  public long getUsed_time_clean() {
    return used_time_clean;
  }

  public void setUsed_time_clean(long used_time_clean) {
    this.used_time_clean = used_time_clean;
  }

  public long getUsed_time() {
    return used_time;
  }

  public void setUsed_time(long used_time) {
    this.used_time = used_time;
  }

  public String getLearn_business_step() {
    return learn_business_step;
  }

  public void setLearn_business_step(String learn_business_step) {
    this.learn_business_step = learn_business_step;
  }

  public String getLearn_parent_step() {
    return learn_parent_step;
  }

  public void setLearn_parent_step(String learn_parent_step) {
    this.learn_parent_step = learn_parent_step;
  }

  public String getTest_key() {
    return test_key;
  }

  public void setTest_key(String test_key) {
    this.test_key = test_key;
  }

  /**
   * Applies the same millisecond-to-second truncation as the constructor; the getter below returns
   * seconds.
   */
  public void setVideoOutTime(long time) {
    this.video_point = (int)(time/1000);
  }
  public int getVideoOutTime() {
    return this.video_point;
  }

  public String isFirst_learn() {
    return first_learn;
  }

  public void setFirst_learn(String first_learn) {
    this.first_learn = first_learn;
  }

  public void setUnlock_days(int unlock_days) {
    this.unlock_days = unlock_days;
  }

  public int getUnlock_days() {
    return unlock_days;
  }

  public int getVideo_id() {
    return video_id;
  }

  public void setVideo_id(int video_id) {
    this.video_id = video_id;
  }
}
