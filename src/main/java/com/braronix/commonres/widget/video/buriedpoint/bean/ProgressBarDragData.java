/*
 * Holds one progress-bar drag tracking record: the shared base fields plus the seek's start and
 * end points, the total video length and playback details. The full constructor stores its
 * arguments as given, and getters and setters read or replace them afterwards. The constructor
 * sets every field here except player_type, which only its setter fills.
 */
package com.braronix.commonres.widget.video.buriedpoint.bean;

/**
 * 进度条
 **/
public class ProgressBarDragData extends BasicDataBuriedPoint {

  private String video_id;// 视频ID
  private String direction;// 操作方向(快进or快退)
  /**
   * Start and end points are plain ints with no ordering check, and direction is stored on its own
   * rather than derived from them.
   */
  private int start_point;// 操作起点
  private int end_point;// 操作终点
  private long video_time;// 视频总时长
  /**
   * No constructor sets this field, so it stays null unless setPlayer_type runs.
   */
  private String player_type;//视频播放器类型
  /**
   * Resolution and video type are written only by the constructor, and this class has no accessors
   * for them.
   */
  private String video_resolution;//视频清晰度
  private String video_type;//视频类型

  public ProgressBarDragData() {
  }

  /**
   * Stores each argument as given, with no unit conversion: video_time is kept as a long, and the
   * points stay ints.
   */
  public ProgressBarDragData(String course_key, String lesson_key, String class_key,
                             String learn_step, String learn_step_name, String learn_step_type,
                             String learn_page_id, String teacher_id, String teacher_name,
                             String video_id, String direction, int start_point, int end_point,
                             long video_time ,String video_resolution,String video_type) {
    super(course_key, lesson_key, class_key, learn_step, learn_step_name, learn_step_type,
            learn_page_id, teacher_id, teacher_name);
    this.video_id = video_id;
    this.direction = direction;
    this.start_point = start_point;
    this.end_point = end_point;
    this.video_time = video_time;
    this.video_resolution = video_resolution;
    this.video_type = video_type;
  }

  public String getVideo_id() {
    return video_id;
  }

  public void setVideo_id(String video_id) {
    this.video_id = video_id;
  }

  public String getDirection() {
    return direction;
  }

  public void setDirection(String direction) {
    this.direction = direction;
  }

  public int getStart_point() {
    return start_point;
  }

  public void setStart_point(int start_point) {
    this.start_point = start_point;
  }

  public int getEnd_point() {
    return end_point;
  }

  public void setEnd_point(int end_point) {
    this.end_point = end_point;
  }

  public long getVideo_time() {
    return video_time;
  }

  public void setVideo_time(long video_time) {
    this.video_time = video_time;
  }

  public String getPlayer_type() {
    return player_type;
  }

  public void setPlayer_type(String player_type) {
    this.player_type = player_type;
  }
}
