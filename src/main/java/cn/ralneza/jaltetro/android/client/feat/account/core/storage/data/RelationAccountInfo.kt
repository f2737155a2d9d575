package cn.ralneza.jaltetro.android.client.feat.account.core.storage.data

import android.os.Parcel
import android.os.Parcelable

data class RelationAccountInfo(
    val avatarUrl : String,
    val defaultAcct : Boolean,
    val id : Int,
    val jojoId : Int,
    val nationalCode : String,
    val nickName : String,
    val pureMobile : String,
    val userHashId : String,
) : Parcelable {
    /**
     * Field order is the wire format and must match createFromParcel exactly.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(avatarUrl)
        parcel.writeInt(if(defaultAcct) 1 else 0)
        // id and jojoId are both ints, so swapping their order on one side would not fail, just
        // exchange the values.
        parcel.writeInt(id)
        parcel.writeInt(jojoId)
        parcel.writeString(nationalCode)
        parcel.writeString(nickName)
        parcel.writeString(pureMobile)
        parcel.writeString(userHashId)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<RelationAccountInfo> {
        override fun createFromParcel(parcel: Parcel): RelationAccountInfo {
            return RelationAccountInfo(
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<RelationAccountInfo?> {
            return arrayOfNulls(size)
        }
    }
}
