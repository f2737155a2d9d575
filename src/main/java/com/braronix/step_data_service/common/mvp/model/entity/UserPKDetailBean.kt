/*
 * Holds a rank plus robot PK details, parcelled as the rank, then a count, then each detail
 * through RobotPkDetailBean's own parcel code. The rank list is kept only in memory and is not
 * parcelled. It is stored by setPkRankList and handed out once by getPkRankListAndClear.
 */
package com.braronix.step_data_service.common.mvp.model.entity

import android.os.Parcel
import android.os.Parcelable

data class UserPKDetailBean(
        val userRank: Int,
        val robotPkDetail: List<RobotPkDetailBean>
): Parcelable {
    /**
     * 获取排行榜信息
     * 获取后从内存中清除
     */
    fun getPkRankListAndClear(): List<RankInfo> {
        // The caller gets a copy while the field is reset to empty. A second call before the next
        // setPkRankList therefore returns an empty list.
        val copy = ArrayList<RankInfo>()
        copy.addAll(rankList)
        rankList = emptyList()
        return copy
    }

    fun setPkRankList(list: List<RankInfo>) { rankList = list }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(userRank)
        dest.writeInt(robotPkDetail.size)
        for (robotPkDetailBean in robotPkDetail)
            robotPkDetailBean.writeToParcel(dest, flags)
    }

    companion object CREATOR : Parcelable.Creator<UserPKDetailBean> {
        override fun createFromParcel(parcel: Parcel): UserPKDetailBean {
            val userRank = parcel.readInt()

            // The count written ahead of the details tells how many records to read back.
            val size = parcel.readInt()
            val robotPkDetail = ArrayList<RobotPkDetailBean>(size)

            for (i in 0 until size)
                robotPkDetail.add(RobotPkDetailBean.CREATOR.createFromParcel(parcel))
            return UserPKDetailBean(userRank, robotPkDetail)
        }

        override fun newArray(size: Int): Array<UserPKDetailBean?> {
            return arrayOfNulls(size)
        }
    }

    private var rankList: List<RankInfo> = emptyList()
}
