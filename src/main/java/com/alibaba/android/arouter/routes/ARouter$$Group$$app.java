package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.enums.TypeKind;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.HashMap;
import java.util.Map;

/**
 * The app's route table, in the form ARouter's annotation processor generates (the project's
 * classes lost their @Route annotations, and ARouter's dex scan finds no table on a JVM).
 * Only the paths the code looks up or navigates to; ARouter$$Root$$app registers this one class
 * under every group, so loading any group loads them all (and ReplaceRouter sees them all).
 * Destinations are named, not linked: a class missing from the build leaves its path unknown,
 * and ReplaceRouter sends unknown paths to the not-found handling (/common_router/old_bridge).
 * A screen with @Autowired fields (its own and its superclasses') lists them with their types, as
 * the processor does: ARouter copies a link's query into the extras only for the names listed.
 */
public class ARouter$$Group$$app implements IRouteGroup {

  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Services: I*Service.instance() and the other lookups by path.
    provider(atlas, "/featureLoginService/provider", "com.solbeno.box.book.features.login.pkg.FeatureLoginServiceImpl");
    provider(atlas, "/featureLogin/service", "com.solbeno.box.book.app.LoginManager");
    provider(atlas, "/featureHome/service", "com.solbeno.box.book.features.home.pkg.FeatureHomeServiceImpl");
    provider(atlas, "/featureGuide/service", "com.solbeno.box.book.features.guide.pkg.introduction.FeatureIntroductionServiceImpl");
    provider(atlas, "/featureWeb/service", "com.solbeno.box.book.features.web.pkg.export.FeatureWePageService");
    provider(atlas, "/featureDevTool/service", "com.solbeno.box.book.features.devtool.pkg.FeatureDevToolPageService");
    provider(atlas, "/featureVideo/service", "com.solbeno.box.book.features.video.pkg.export.FeatureGuideVideoService");
    provider(atlas, "/policyConstantsService/policyService", "com.solbeno.box.book.features.login.pkg.PolicyConstantsServiceImpl");
    provider(atlas, "/jojo/old_bridge_service", "com.solbeno.box.book.app.OldBridgeServiceImpl");
    provider(atlas, "/featureShare/shareService", "cn.ralneza.jaltetro.android.client.feat.share.pkg.impl.ShareServiceImpl");
    provider(atlas, "/featureShareExport/service", "cn.ralneza.jaltetro.android.client.feat.share.pkg.impl.FeatureShareServiceImpl");
    provider(atlas, "/jojo_buried_point/buriedPointMarker", "com.solbeno.box.book.features.home.pkg.utils.BuriedPointMarkerJojoUp");
    provider(atlas, "/jojo_buried_point/buriedPointDataProvider", "com.solbeno.box.book.app.BuriedPointDataProviderJojoUp");
    provider(atlas, "/common_study_lib/cache_clean/", "com.braronix.common.studylib.mvp.model.provider.StepCacheCleanImpl");
    provider(atlas, "/step_data_service/cache_interceptor", "com.braronix.step_data_center.net.StepRequestInterceptor");
    provider(atlas, "/step_data_service/step", "com.braronix.step_data_center.repo.StepDataRepository");
    provider(atlas, "/step_data_service/common", "com.braronix.step_data_center.repo.CommonDataRepository");
    provider(atlas, "/step_data_service/cache", "com.braronix.step_data_center.repo.CacheDataRepository");
    provider(atlas, "/step_data_service/config", "com.braronix.step_data_center.repo.JsonConfigRepository");
    provider(atlas, "/featureUpgrade/notification/channel", "com.braronix.jojo.read.featureUpgrade.pkg.down.notification.UpgradeNotificationManager");
    // Services looked up only by their interface (ARouter$$Providers$$app); the path is this table's own.
    provider(atlas, "/common_router/replace", "cn.ralneza.jaltetro.android.common.router.replace.ReplaceRouter");
    provider(atlas, "/commonlib/web_router_service", "cn.ralneza.jaltetro.android.client.feat.webview.WebRouterServiceImpl");
    provider(atlas, "/resource_manager/bridge", "cn.ralneza.jaltetro.android.client.feat.resourcemanager.pkg.ResourceManagerServiceImpl");
    provider(atlas, "/resource_manager/cache_bridge", "cn.ralneza.jaltetro.android.client.feat.resourcemanager.pkg.cache.StudyCacheFileManager");
    provider(atlas, "/resource_manager/tester", "cn.ralneza.jaltetro.android.client.feat.resourcemanager.pkg.service.ResourceTesterServiceImpl");
    provider(atlas, "/resource_manager/filter", "cn.ralneza.jaltetro.android.client.feat.resourcemanager.pkg.service.ResourceManagerFilterServiceImpl");
    provider(atlas, "/resource_manager/downloader", "cn.ralneza.jaltetro.android.client.feat.resourcemanager.pkg.service.ResourceManagerDownloaderServiceImpl");
    provider(atlas, "/resource_manager/util", "cn.ralneza.jaltetro.android.client.feat.resourcemanager.pkg.service.ResourceManagerUtilServiceImpl");

    // Screens.
    Map<String, Integer> web = params("showShareMenu", TypeKind.BOOLEAN, "url", TypeKind.STRING,
        "title", TypeKind.STRING, "shareType", TypeKind.STRING, "loreId", TypeKind.STRING, "classId", TypeKind.STRING);
    activity(atlas, "/commonlib/webview", "cn.ralneza.jaltetro.android.client.feat.webview.pkg.WebViewActivity", web);
    activity(atlas, "/commonlib/landscapewebview", "cn.ralneza.jaltetro.android.client.feat.webview.pkg.LandscapeWebViewActivity", web);
    activity(atlas, "/study/router", "com.braronix.common.studylib.base.RouterActivity", params(
        "stepType", TypeKind.INT, "classKey", TypeKind.STRING, "lessonKey", TypeKind.STRING,
        "lessonTitle", TypeKind.STRING, "testKey", TypeKind.STRING, "testType", TypeKind.INT,
        "scheduleId", TypeKind.INT, "name", TypeKind.STRING, "loadingType", TypeKind.INT,
        "configUrl", TypeKind.STRING, "cacheCleanType", TypeKind.INT, "groupStepType", TypeKind.INT,
        "extraType", TypeKind.STRING, "extra", TypeKind.STRING, "fromStep", TypeKind.BOOLEAN,
        "isSupportUnity", TypeKind.INT, "processName", TypeKind.STRING));
    // FocusGameActivity's fields by the names its syringe (FocusGameActivity$$ARouter$$Autowired) reads.
    Map<String, Integer> game = params("classKey", TypeKind.STRING, "lessonKey", TypeKind.STRING,
        "stepType", TypeKind.INT, "extra", TypeKind.STRING, "loadingType", TypeKind.INT, "deviceOrientation", TypeKind.INT);
    activity(atlas, "/study_step32/type", "com.braronix.app_step_32_focusgame.mvp.ui.FocusGameActivity", game);
    activity(atlas, "/study_step/container-router", "com.braronix.app_step_32_focusgame.mvp.ui.FocusGameActivity", game);
    activity(atlas, "/study_step999/type", "com.braronix.lib_component_group.mvp.ui.activity.GroupActivity", params(
        "stepType", TypeKind.INT, "classKey", TypeKind.STRING, "lessonKey", TypeKind.STRING));
    activity(atlas, "/app/launch", "com.solbeno.box.book.app.LaunchActivity");
    activity(atlas, "/featureUpgrade/upgrade", "com.braronix.jojo.read.featureUpgrade.pkg.ui.UpgradeActivity");
    // Home's screens under the paths FeatureHomeMethodPathConstant names for them.
    activity(atlas, "/course_home/home", "com.solbeno.box.book.features.home.pkg.HomeRouterPatchActivity");
    activity(atlas, "/course_home/freeCourseList", "com.solbeno.box.book.features.home.pkg.ui.FeatureFreeCourseActivity");
    activity(atlas, "/trialClass/courseList", "com.solbeno.box.book.features.home.pkg.ui.FeatureGuestStepListActivity");
    activity(atlas, "/home/mine", "com.solbeno.box.book.features.home.pkg.ui.FeatureMineActivity");
    activity(atlas, "/mine/personalInfo", "com.solbeno.box.book.features.home.pkg.ui.FeaturePersonalInfoActivity");
    activity(atlas, "/setting/base", "com.solbeno.box.book.features.home.pkg.ui.FeatureSettingActivity");
    activity(atlas, "/dev/tool", "com.solbeno.box.book.features.devtool.pkg.ui.FeatureDevToolActivity");
    // ReplaceRouter's bridge for paths with no route: NotExistPathInInterceptor hands them to the method routes.
    activity(atlas, "/common_router/old_bridge", "cn.ralneza.jaltetro.android.common.router.NotExistActivity");
  }

  private static void provider(Map<String, RouteMeta> atlas, String path, String className) {
    put(atlas, RouteType.PROVIDER, path, className, null);
  }

  private static void activity(Map<String, RouteMeta> atlas, String path, String className) {
    put(atlas, RouteType.ACTIVITY, path, className, null);
  }

  private static void activity(Map<String, RouteMeta> atlas, String path, String className, Map<String, Integer> params) {
    put(atlas, RouteType.ACTIVITY, path, className, params);
  }

  /** An @Autowired field's name and kind, pairwise, as the processor's paramsType map holds them. */
  private static Map<String, Integer> params(Object... nameAndKind) {
    Map<String, Integer> params = new HashMap<>();
    for (int i = 0; i < nameAndKind.length; i += 2) {
      params.put((String) nameAndKind[i], ((TypeKind) nameAndKind[i + 1]).ordinal());
    }
    return params;
  }

  private static void put(Map<String, RouteMeta> atlas, RouteType type, String path, String className,
      Map<String, Integer> params) {
    Class<?> destination = destination(className);
    if (destination != null) {
      atlas.put(path, RouteMeta.build(type, destination, path, group(path), params, -1, Integer.MIN_VALUE));
    }
  }

  /** The group ARouter derives from a path: its first segment. */
  static String group(String path) {
    return path.substring(1, path.indexOf('/', 1));
  }

  /** The class by name, not initialized; null when the build lacks it. */
  static Class<?> destination(String className) {
    try {
      return Class.forName(className, false, ARouter$$Group$$app.class.getClassLoader());
    } catch (ClassNotFoundException | LinkageError e) {
      return null;
    }
  }
}
