/*
 * Free-study repository that forwards its single home-info request to the shared remote
 * repository.
 */
package com.solbeno.box.book.features.home.pkg.model.repo

import com.solbeno.box.book.common.repository.BaseRepo
import com.solbeno.box.book.common.retrofit.ICommonRemoteRepository

/**
 * 自由学习-仓库层
 */
class FeatureFreeCourseRepo : BaseRepo() {

    fun getHomeInfo() = ICommonRemoteRepository.instance.getHomeInfo()
}
