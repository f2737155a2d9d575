/*
 * Course repository whose only call fetches all plan info from the shared remote repository.
 */
package com.solbeno.box.book.features.home.pkg.model.repo

import com.solbeno.box.book.common.repository.BaseRepo
import com.solbeno.box.book.common.retrofit.ICommonRemoteRepository

/**
 * 课程-仓库层
 */
class FeatureCourseRepo : BaseRepo() {

    fun getAllPlanInfo() = ICommonRemoteRepository.instance.getAllPlan()
}
