// Stand-in for MVPArms (com.jess.arms): the app-wide component (Dagger in the library) that the
// AppDelegate builds in onCreate. Members are added here as callers need them.
package com.jess.arms.di.component

import android.app.Application
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.IRepositoryManager

interface AppComponent {
    fun application(): Application

    fun repositoryManager(): IRepositoryManager

    fun imageLoader(): ImageLoader
}
