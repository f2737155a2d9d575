// Stand-in for MVPArms (com.jess.arms): the app-wide component (Dagger in the library) that the
// AppDelegate builds in onCreate. Members are added here as callers need them.
package com.jess.arms.di.component

import android.app.Application

interface AppComponent {
    fun application(): Application
}
