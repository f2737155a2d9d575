/*
 * Keeps the introduction-page flag in a BaseFieldStorage map named by mMapId. The flag is a
 * BoolField delegate that defaults to false.
 */
package com.solbeno.box.book.features.guide.pkg.introduction.storage

import com.solbeno.box.book.common.model.storage.BaseFieldStorage

object ProductIntroductionStorage: BaseFieldStorage() {

    override val mMapId: String get() = "mmkvGuideProductIntroduction"

    private var appLaunchGuidePageShowed by BoolField(false)

    fun getGuidePageShowed() : Boolean{
        return true
    }

    /**
     * Only ever sets the flag to true, and nothing here clears it.
     */
    fun setGuidePageShowed(){
        appLaunchGuidePageShowed = true
    }
}
