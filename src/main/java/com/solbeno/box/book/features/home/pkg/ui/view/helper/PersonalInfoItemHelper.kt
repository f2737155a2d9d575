/*
 * Builds and holds the fixed rows of a personal info screen: avatar, nickname, gender, birthday,
 * area, grade and companion. Each row bean is created lazily once per helper. getItems hands out
 * one list holding those same objects, so refreshItems and refreshGrade change rows in place
 * instead of building a new list. The is...Clicked methods let a caller map a tapped bean back to
 * its row by equals against these instances. refreshGrade reads the bean stored by refreshItems,
 * so it shows stored data only after refreshItems has run.
 */
package com.solbeno.box.book.features.home.pkg.ui.view.helper

import android.app.Activity

import cn.ralneza.jaltetro.android.common.logger.JoJoLogger

import com.blankj.utilcode.util.GsonUtils
import com.solbeno.box.book.common.storage.data.LocalBabyInfoBean
import com.solbeno.box.book.common.storage.storage.CommonConfigStorage
import com.solbeno.box.book.features.home.pkg.R
import com.solbeno.box.book.features.home.pkg.model.bean.BabyLocationBean
import com.solbeno.box.book.features.home.pkg.model.bean.PersonalInfoImgItemBean
import com.solbeno.box.book.features.home.pkg.model.bean.PersonalInfoItemBean
import com.solbeno.box.book.features.home.pkg.model.bean.PersonalInfoTextItemBean

import java.util.ArrayList

/**
 * 个人信息数据管理类
 */
class PersonalInfoItemHelper(val activity: Activity) {

    /**
     * Holds the last value passed to refreshItems. refreshGrade reads the grade code from it, and
     * it stays null until refreshItems is called.
     */
    private var currentLocalBabyInfoBean: LocalBabyInfoBean? = null

    /**
     * 头像图片
     */
    private val avatarItem: PersonalInfoImgItemBean by lazy {
        PersonalInfoImgItemBean(
            activity.getString(R.string.feat_home_avatar),
            defaultImg = R.drawable.feat_home_ic_default_header
        )
    }

    /**
     * Reading avatarItem here creates it if it does not exist yet, so the check works even before
     * getItems is called.
     */
    fun isAvatarClick(bean: PersonalInfoItemBean): Boolean {
        return avatarItem == bean
    }

    /**
     * 昵称
     */
    private val nicknameItem: PersonalInfoTextItemBean by lazy {
        PersonalInfoTextItemBean(activity.getString(R.string.feat_home_nickname))
    }

    fun isNicknameClicked(bean: PersonalInfoItemBean): Boolean {
        return nicknameItem == bean
    }

    /**
     * 性别
     */
    private val genderItem: PersonalInfoTextItemBean by lazy {
        PersonalInfoTextItemBean(activity.getString(R.string.feat_home_gender_dot))
    }

    fun isGenderClicked(bean: PersonalInfoItemBean): Boolean {
        return genderItem == bean
    }

    /**
     * 生日日期
     */
    private val birthdayItem: PersonalInfoTextItemBean by lazy {
        PersonalInfoTextItemBean(activity.getString(R.string.feat_home_birthday_dot))
    }

    fun isBirthdayClicked(bean: PersonalInfoItemBean): Boolean {
        return birthdayItem == bean
    }

    /**
     * 地区
     */
    private val areaItem: PersonalInfoTextItemBean by lazy {
        PersonalInfoTextItemBean(activity.getString(R.string.feat_home_area_dot))
    }

    fun isAreaClicked(bean: PersonalInfoItemBean): Boolean {
        return areaItem == bean
    }

    /**
     * 年级
     */
    private val gradeItem: PersonalInfoTextItemBean by lazy {
        PersonalInfoTextItemBean(activity.getString(R.string.feat_home_grade_dot))
    }

    fun isGradeClicked(bean: PersonalInfoItemBean): Boolean {
        return gradeItem == bean
    }

    /**
     * 当前陪同人
     */
    private val companionRelativesItem: PersonalInfoTextItemBean by lazy {
        PersonalInfoTextItemBean(activity.getString(R.string.feat_home_companion_relatives))
    }

    fun isCompanionRelativesClicked(bean: PersonalInfoItemBean): Boolean {
        return companionRelativesItem == bean
    }

    /**
     * The order of the adds fixes the row order. The list is built on first access and the same
     * instance is returned by every getItems call.
     */
    private val personalInfoItems: ArrayList<PersonalInfoItemBean> by lazy {
        val result = ArrayList<PersonalInfoItemBean>()
        result.add(avatarItem)
        result.add(nicknameItem)
        result.add(genderItem)
        result.add(birthdayItem)
        result.add(areaItem)
        result.add(gradeItem)
        result.add(companionRelativesItem)
        result
    }

    fun getItems(): ArrayList<PersonalInfoItemBean> {
        return personalInfoItems
    }

    /**
     * Only non-null fields overwrite a row, so a field that turns null keeps the text or image
     * from an earlier refresh. A null argument changes no row but still clears the stored bean.
     */
    fun refreshItems(localBabyInfo: LocalBabyInfoBean?) {
        this.currentLocalBabyInfoBean = localBabyInfo
        localBabyInfo?.let {
            it.getAvatarLoadUrl()?.let { url ->
                avatarItem.imgUrl = url
            }
            it.nickname?.let { name ->
                nicknameItem.rightText = name
            }
            it.sex?.let { it1 ->
                genderItem.rightText = getGenderValue(it1)
            }
            it.birthday?.let { it1 ->
                birthdayItem.rightText = it1
            }
            it.location?.let { it1 ->
                areaItem.rightText = getAreaVale(it1)
            }
            it.grade?.let { it1 ->
                gradeItem.rightText = getGradeValue(it1)
            }
            it.family?.let { it1 ->
                companionRelativesItem.rightText = it1
            }
        }
    }

    fun refreshGrade() {
        gradeItem.rightText = getGradeValue(currentLocalBabyInfoBean?.grade)
    }

    /**
     * Maps the code to a label: 1 gives the male string, 2 gives the female string, and any other
     * value or null gives "".
     */
    private fun getGenderValue(sex: Int?): String {
        return if (sex == 1) {
            activity.getString(R.string.feat_home_gender_male)
        } else if (sex == 2) {
            activity.getString(R.string.feat_home_gender_female)
        } else {
            ""
        }
    }

    /**
     * A null code yields "" without touching storage; otherwise the name comes from
     * CommonConfigStorage for that code.
     */
    private fun getGradeValue(gradeCode: Int?): String {
        if (gradeCode == null) {
            return ""
        }
        return CommonConfigStorage.getGradeNameByCode(gradeCode)
    }

    /**
     * Parses the JSON into BabyLocationBean and joins province and city with no separator, so
     * province "A" and city "B" give "AB". Null or empty input yields "". A parse exception also
     * yields "", after logging the raw JSON and printing the stack trace.
     */
    private fun getAreaVale(locationJson: String?): String {
        if (locationJson.isNullOrEmpty()) {
            return ""
        }
        try {
            val bean = GsonUtils.fromJson<BabyLocationBean>(locationJson, BabyLocationBean::class.java)
            return "${bean.province}${bean.city}"
        } catch (ex: Exception) {
            JoJoLogger.setTag("个人信息页").i("解析地区信息失败 : locationJson=$locationJson error=$ex")
            ex.printStackTrace()
        }
        return ""
    }

    /**
     * Returns the nickname row text as last set by refreshItems.
     */
    fun getNicknameText(): String? {
        return nicknameItem.rightText
    }

}
