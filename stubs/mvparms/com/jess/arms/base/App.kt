// Stand-in for MVPArms (me.jessyan:arms, com.jess.arms), which no registry serves: the app-level
// interface an Application implements to hand out the AppComponent.
package com.jess.arms.base

import com.jess.arms.di.component.AppComponent

interface App {
    fun getAppComponent(): AppComponent
}
