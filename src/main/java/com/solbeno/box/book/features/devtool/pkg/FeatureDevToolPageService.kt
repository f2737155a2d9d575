/*
 * Implements the dev-tool page service: ARouter's init hook needs no setup here, and toDevSetting
 * opens FeatureDevToolActivity only when a non-null Context is given.
 */
package com.solbeno.box.book.features.devtool.pkg

import android.content.Context
import android.content.Intent

import com.solbeno.box.book.features.devtool.export.IFeatureDevToolPageService
import com.solbeno.box.book.features.devtool.pkg.ui.FeatureDevToolActivity

class FeatureDevToolPageService : IFeatureDevToolPageService {

    override fun init(context: Context?) {
    }

    override fun toDevSetting(context: Context?) {
        context?.startActivity(Intent(context, FeatureDevToolActivity::class.java))
    }

}
