/*
 * Carries a robot id and rank, and makes them Parcelable by hand by writing and reading the two
 * fields in matching order.
 */
package com.braronix.step_data_service.common.mvp.model.entity

import android.os.Parcel
import android.os.Parcelable

data class RobotPkDetailBean(
    val robotId: Long,//机器人id
    val robotRank: Int) :Parcelable{//排名
     override fun describeContents(): Int = 0
     /**
      * Writes robotId, then robotRank; createFromParcel must read them back in this same order, or
      * the values will be mixed up.
      */
     override fun writeToParcel(out: Parcel, flags: Int) {
          out.apply {
               writeLong(robotId)
               writeInt(robotRank)
          }
     }

     companion object {
          @JvmField val CREATOR: Parcelable.Creator<RobotPkDetailBean> = Creator()
     }

     class Creator : Parcelable.Creator<RobotPkDetailBean>{
          override fun createFromParcel(parcel: Parcel): RobotPkDetailBean = RobotPkDetailBean(
               parcel.readLong(),
               parcel.readInt()
          )
          /**
           * Returns an array of nulls of the requested size.
           */
          override fun newArray(size: Int): Array<out RobotPkDetailBean?> = arrayOfNulls(size)
     }

}
