/*
 * Fills a caller-supplied map with route strings as keys and string descriptors as values; each
 * descriptor gives a slash-separated class path, then a method name, then a parameter name and its
 * type after a dash and an equals sign. Nothing is invoked here, and the map only records which
 * method each route points to.
 */
package cn.ralneza.build.jservice.loader;

import cn.ralneza.build.jservice.inter.IRouterLoader;

import java.util.Map;

public class ComponentMethodLoader implements IRouterLoader {

  /**
   * Each put replaces any entry already held under the same route, so a route loaded earlier is
   * overwritten.
   */
  @Override
  public void load(Map map) {
    map.put("/setting/about",
        "com/solbeno/box/book/features/home/pkg/FeatureHomeServiceImpl.startAboutActivity.-context=android.content.Context");
    map.put("/setting/privacyAuth",
        "com/solbeno/box/book/features/home/pkg/FeatureHomeServiceImpl.startAuthorizationManagementActivity.-context=android.content.Context");
    map.put("/boxFeatureCourse/guestContainer",
        "com/solbeno/box/book/features/course/pkg/FeatureCourseServiceImpl.startGuestContainerActivity.-cotnext=android.content.Context");
    // This key has no leading slash, so it matches only a lookup written exactly the same way.
    map.put("devTool/settings",
        "com/solbeno/box/book/features/devtool/pkg/FeatureDevToolPageService.toDevSetting.-context=android.content.Context");
    map.put("/course_home/allCourse",
        "com/solbeno/box/book/features/home/pkg/FeatureHomeServiceImpl.startCourseAllPlanActivity.-context=android.content.Context");
    map.put("/setting/uploadLog",
        "com/solbeno/box/book/features/home/pkg/FeatureHomeServiceImpl.startUploadLogActivity.-context=android.content.Context");
    map.put("setting/base/reloadapp",
        "com/solbeno/box/book/features/home/pkg/FeatureHomeServiceImpl.reloadApp.-context=android.content.Context");
    map.put("/account/manage",
        "com/solbeno/box/book/features/login/pkg/FeatureLoginServiceImpl.showAccountManager.-context=android.content.Context");
    map.put("/user/setting",
        "com/solbeno/box/book/features/home/pkg/FeatureHomeServiceImpl.startSettingActivity.-context=android.content.Context");
  }
}
