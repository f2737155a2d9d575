/*
 * Implements the introduction provider registered under IFeatureIntroductionService.PATH. It
 * answers isShowed from ProductIntroductionStorage and opens ProductIntroductionActivity.
 */
package com.solbeno.box.book.features.guide.pkg.introduction

import android.content.Context
import android.content.Intent

import com.alibaba.android.arouter.facade.annotation.Route
import com.solbeno.box.book.features.guide.export.IFeatureIntroductionService
import com.solbeno.box.book.features.guide.pkg.introduction.storage.ProductIntroductionStorage
import com.solbeno.box.book.features.guide.pkg.introduction.ui.ProductIntroductionActivity

@Route(path = IFeatureIntroductionService.PATH)
class FeatureIntroductionServiceImpl : IFeatureIntroductionService {
    override fun isShowed(): Boolean {
        return ProductIntroductionStorage.getGuidePageShowed()
    }

    override fun showIntroductionPage(context: Context){
        // Uses the caller's context directly, and the intent carries no extras or flags.
        context.startActivity(Intent(context,ProductIntroductionActivity::class.java))
    }

    /**
     * ARouter calls init when it creates the provider, and nothing here needs setting up.
     */
    override fun init(context: Context?) {
    }
}
