/*
 * Mutable bean for a story linked to a lesson: a story id, a message, album, hub id and hub type
 * strings, and an unlock flag.
 */
package com.braronix.step_data_service.common.mvp.model.score;

public class LessonStoryInfo {
  /**
   * storyId is a boxed Long, so it stays null until set, unlike the int isUnlock, which reads 0.
   */
  private Long storyId;
  private String message;
  /*专辑id*/
  private String albumId;
  private String hubId;
  private String hubType;
  /**
   * Unlock state is kept as an int, not a boolean.
   */
  private int isUnlock;

  public int getIsUnlock() {
    return isUnlock;
  }

  public void setIsUnlock(int isUnlock) {
    this.isUnlock = isUnlock;
  }

  public String getHubId() {
    return hubId;
  }

  public void setHubId(String hubId) {
    this.hubId = hubId;
  }

  public String getHubType() {
    return hubType;
  }

  public void setHubType(String hubType) {
    this.hubType = hubType;
  }

  public String getAlbumId() {
    return albumId;
  }

  public void setAlbumId(String albumId) {
    this.albumId = albumId;
  }

  public Long getStoryId() {
    return storyId;
  }

  public void setStoryId(Long storyId) {
    this.storyId = storyId;
  }

  public String getMessage() {
    return message;
  }

  public void setMessage(String message) {
    this.message = message;
  }
}
