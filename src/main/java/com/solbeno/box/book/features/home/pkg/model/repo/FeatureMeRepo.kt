/*
 * Repository for the "Me" page that forwards grade-list, user-info and baby-info save requests to
 * the shared remote repository and returns each result unchanged.
 */
package com.solbeno.box.book.features.home.pkg.model.repo

import com.solbeno.box.book.common.repository.BaseRepo
import com.solbeno.box.book.common.retrofit.ICommonRemoteRepository
import com.solbeno.box.book.common.storage.data.req.BabyInfoReqBean

/**
 * 我的-仓库层
 */
class FeatureMeRepo : BaseRepo() {

    fun getGradeList() = ICommonRemoteRepository.instance.getGradeList()

    fun getUserInfo() = ICommonRemoteRepository.instance.getUserInfo()

    fun saveBabyInfo(babyInfo: BabyInfoReqBean)
        = ICommonRemoteRepository.instance.saveBabyInfo(babyInfo)
}
