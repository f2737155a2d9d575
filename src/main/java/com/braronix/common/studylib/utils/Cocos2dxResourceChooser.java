/*
 * Builds the list of download URLs for a game's script package and picks the shared resource
 * directory name. One fixed subject key is treated as the test case. When no CDN-based URL can be
 * built, the fixed shared package path is used instead.
 */
package com.braronix.common.studylib.utils;

import cn.ralneza.jaltetro.android.common.repository.step.course.GameResourcesInfo;

import com.braronix.commonsdk.utils.CdnUtil;

import java.util.ArrayList;
import java.util.List;

public class Cocos2dxResourceChooser {

    public static final String TEST_SUBJECT_KEY = "99999";

    public static String getSharePkgUrl() {
        return "\"/ccbres/cocos_game_script.zip\"";
    }

    /**
     * info must not be null. A missing package list, a null or empty CDN list, or an empty package
     * list each leave the result holding only the shared package path. Otherwise getResourceCdn is
     * called once per package path and its result is prefixed to that path.
     */
    public static List<String> getGamePackageUrl(GameResourcesInfo info) {
        List<String> urls = new ArrayList<>();
        if (info.getGamePackageUrl() != null && info.getCdnList() != null && info.getCdnList().size() > 0) {
            for (int i = 0; i < info.getGamePackageUrl().size(); i++) {
                urls.add(CdnUtil.INSTANCE.getResourceCdn(info.getCdnList()) + info.getGamePackageUrl().get(i));
            }
        }
        if (urls.size() == 0) {
            urls.add(getSharePkgUrl());
        }
        return urls;
    }


    //通过subjectKey返回共享资源包名称
    public static String getShareDirName(String subjectKey){
        if(TEST_SUBJECT_KEY.equals(subjectKey))return  "ccbres_test";
        return "ccbres";
    }


    public static boolean isTest(String subjectKey){
        return TEST_SUBJECT_KEY.equals(subjectKey);
    }

}
