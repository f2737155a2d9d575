/*
 * Registers one implementation object for each service interface in a caller-supplied map, keyed
 * by the interface's Class object. All eight instances are constructed every time load runs,
 * before any caller asks for them, so their constructors run at load time. How entries are later
 * looked up is left to the map's owner, and only put is used here.
 */
package cn.ralneza.build.jservice.loader;

import cn.ralneza.build.jservice.inter.IServiceLoader;

import com.solbeno.box.book.features.course.export.IFeatureCourseService;
import com.solbeno.box.book.features.course.pkg.FeatureCourseServiceImpl;
import com.solbeno.box.book.features.devtool.export.IFeatureDevToolPageService;
import com.solbeno.box.book.features.devtool.pkg.FeatureDevToolPageService;
import com.solbeno.box.book.features.guide.export.IFeatureIntroductionService;
import com.solbeno.box.book.features.guide.pkg.introduction.FeatureIntroductionServiceImpl;
import com.solbeno.box.book.features.home.export.IFeatureHomeService;
import com.solbeno.box.book.features.home.pkg.FeatureHomeServiceImpl;
import com.solbeno.box.book.features.login.export.IFeatureLoginService;
import com.solbeno.box.book.features.login.export.IPolicyConstantsService;
import com.solbeno.box.book.features.login.pkg.FeatureLoginServiceImpl;
import com.solbeno.box.book.features.login.pkg.PolicyConstantsServiceImpl;
import com.solbeno.box.book.features.video.export.IFeatureGuideVideoService;
import com.solbeno.box.book.features.video.pkg.export.FeatureGuideVideoService;
import com.solbeno.box.book.features.web.export.IFeatureWebPageService;
import com.solbeno.box.book.features.web.pkg.export.FeatureWePageService;

import java.util.Map;

public class ComponentServiceLoader implements IServiceLoader {

  /**
   * Put replaces any existing entry for the same interface, so calling load on a map that already
   * holds these keys swaps in fresh instances.
   */
  @Override
  public void load(Map mCacheService) {
    mCacheService.put(IFeatureWebPageService.class, new FeatureWePageService());
    mCacheService.put(IFeatureHomeService.class, new FeatureHomeServiceImpl());
    mCacheService.put(IFeatureIntroductionService.class, new FeatureIntroductionServiceImpl());
    mCacheService.put(IFeatureDevToolPageService.class, new FeatureDevToolPageService());
    mCacheService.put(IFeatureCourseService.class, new FeatureCourseServiceImpl());
    // Implementations come from different feature packages, and only the interface used as the key
    // links a caller to them.
    mCacheService.put(IPolicyConstantsService.class, new PolicyConstantsServiceImpl());
    mCacheService.put(IFeatureGuideVideoService.class,new FeatureGuideVideoService());
    mCacheService.put(IFeatureLoginService.class, new FeatureLoginServiceImpl());

  }

}
