/*
 * A no-op version of the web-page service: every method takes its arguments and does nothing, so
 * openUrl opens no page.
 */
package com.solbeno.box.book.features.web.export.mock

import android.content.Context
import com.solbeno.box.book.features.web.export.IFeatureWebPageService

class FeatureWebPageServiceMock: IFeatureWebPageService {

    override fun init(context: Context?) {

    }

    override fun openUrl(context: Context?, url: String?) {

    }

    override fun initConfig(context: Context?) {

    }
}
