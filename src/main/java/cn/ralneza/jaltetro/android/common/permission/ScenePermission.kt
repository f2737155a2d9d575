/*
 * Groups string constants for permission request scenes and permission kinds, plus two marker
 * annotations whose RUNTIME retention keeps them visible to reflection.
 */
package cn.ralneza.jaltetro.android.common.permission

object ScenePermission {
  const val SCENE_TYPE_INTERACTIVE_LEARNING = "互动学习"

  /**
   * h5页面需要权限时的场景值
   */
  const val SCENE_H5_PERMISSION = "h5权限请求"

  /**
   * 互动学习
   */
  const val SCENE_GAME_LAUNCHER = "互动学习"

  /**
   * 个人资料
   */
  const val SCENE_HEADER_SELECT = "个人资料管理"

  /**
   * 权限场景
   */
  @Retention(AnnotationRetention.RUNTIME)
  annotation class PermissionScene

  /**
   * 可以使用权限的场景
   */
  @Retention(AnnotationRetention.RUNTIME)
  annotation class CanUsePermission

  /**
   * Each key pairs with one of the four kind names below, in the same order: calendar, microphone,
   * camera, storage.
   */
  const val CALENDAR_KEY = "CalenderPermissionInteractiveBusiness"
  const val MICROPHONE_KEY = "MicPermissionInteractiveBusiness"
  const val CAMERA_KEY = "CameraPermissionInteractiveBusiness"
  const val STORAGE_KEY = "PhotoPermissionInteractiveBusiness"
  const val CALENDAR = "Calendar"
  const val MICROPHONE = "Microphone"
  const val CAMERA = "Camera"
  const val STORAGE = "Storage"
}
