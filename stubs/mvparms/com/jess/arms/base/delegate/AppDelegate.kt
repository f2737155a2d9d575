// Stand-in for MVPArms (com.jess.arms): the Application delegate. attachBaseContext keeps the
// context; onCreate applies the options of the app's ConfigModules (read from the manifest by
// ManifestParser) and builds the AppComponent of the application it is given.
package com.jess.arms.base.delegate

import android.app.Application
import android.content.Context
import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.module.GlobalConfigModule
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.integration.ManifestParser
import com.jess.arms.integration.RepositoryManager

class AppDelegate(context: Context) {

    private var baseContext: Context = context
    private var application: Application? = null
    private var component: AppComponent? = null

    val appComponent: AppComponent
        get() = component ?: throw IllegalStateException("AppComponent is built in AppDelegate.onCreate; call it from Application.onCreate first")

    fun attachBaseContext(base: Context) {
        baseContext = base
    }

    fun onCreate(application: Application) {
        this.application = application
        val config = GlobalConfigModule.builder()
        ManifestParser(application).parse().forEach { it.applyOptions(application, config) }
        val repositoryManager = RepositoryManager(application, config.build())
        val imageLoader = ImageLoader()
        component = object : AppComponent {
            override fun application(): Application = application
            override fun repositoryManager(): IRepositoryManager = repositoryManager
            override fun imageLoader(): ImageLoader = imageLoader
        }
    }

    fun onTerminate(application: Application) {
        this.application = null
        component = null
    }
}
