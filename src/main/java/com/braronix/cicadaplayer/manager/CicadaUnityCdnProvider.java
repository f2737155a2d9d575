/*
 * Hook that CicadaUnityPlayerManager.resolveCdnUrl delegates URL rewriting to when one is
 * registered.
 */
package com.braronix.cicadaplayer.manager;

import com.braronix.cicadaplayer.bean.CdnRuleParams;

public interface CicadaUnityCdnProvider {

    String resolveUrl(String url, CdnRuleParams ruleParams);

}
