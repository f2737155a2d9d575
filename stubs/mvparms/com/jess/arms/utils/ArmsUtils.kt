// Stand-in for MVPArms (com.jess.arms): ArmsUtils, with the members the code calls. registerApp
// keeps the application; obtainAppComponentFromContext asks the application (an App) for its
// AppComponent.
package com.jess.arms.utils

import android.app.Application
import android.content.Context
import com.jess.arms.base.App
import com.jess.arms.di.component.AppComponent

object ArmsUtils {

    private var app: Application? = null

    @JvmStatic
    fun registerApp(application: Application) {
        app = application
    }

    @JvmStatic
    fun obtainAppComponentFromContext(context: Context): AppComponent {
        val application = context.applicationContext as? App ?: app as? App
            ?: throw IllegalStateException("${context.applicationContext?.javaClass?.name} does not implement com.jess.arms.base.App")
        return application.getAppComponent()
    }
}
