/*
 * Personal-info repository with the same three forwarding calls as FeatureMeRepo: grade list, user
 * info, and saving baby info.
 */
package com.solbeno.box.book.features.home.pkg.model.repo

import com.solbeno.box.book.common.repository.BaseRepo
import com.solbeno.box.book.common.retrofit.ICommonRemoteRepository
import com.solbeno.box.book.common.storage.data.req.BabyInfoReqBean

class FeaturePersonalInfoRepo : BaseRepo() {

    fun getGradeList() = ICommonRemoteRepository.instance.getGradeList()

    fun getUserInfo() = ICommonRemoteRepository.instance.getUserInfo()

    fun saveBabyInfo(babyInfo: BabyInfoReqBean)
            = ICommonRemoteRepository.instance.saveBabyInfo(babyInfo)
}
