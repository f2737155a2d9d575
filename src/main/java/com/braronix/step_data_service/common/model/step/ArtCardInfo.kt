/*
 * Holds one art card's lesson id, key, type, cover image and two status codes, read from JSON
 * where the cover comes from "staticImage", and makes it a Parcelable. writeToParcel and
 * Creator.createFromParcel must handle the fields in the same order, so any new or reordered field
 * must change both.
 */
package com.braronix.step_data_service.common.model.step

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * description ：美术卡牌信息
 */
data class ArtCardInfo(

    val lessonId: Long? = null,
    val cardKey: String? = null,
    val cardType: Int? = null,
    @SerializedName("staticImage")
    val cardCover: String? = null,
    val cardStatus: Int? = null,
    val readStatus: Int? = null

) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null number writes only a 0 flag; otherwise flag 1 then the value, e.g. lessonId 42
        // writes 1, 42.
        if (lessonId == null) parcel.writeInt(0) else {
            parcel.writeInt(1); parcel.writeLong(lessonId)
        }
        // Strings take no flag because Parcel.writeString records null itself.
        parcel.writeString(cardKey)
        if (cardType == null) parcel.writeInt(0) else {
            parcel.writeInt(1); parcel.writeInt(cardType)
        }
        parcel.writeString(cardCover)
        if (cardStatus == null) parcel.writeInt(0) else {
            parcel.writeInt(1); parcel.writeInt(cardStatus)
        }
        if (readStatus == null) parcel.writeInt(0) else {
            parcel.writeInt(1); parcel.writeInt(readStatus)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ArtCardInfo> {
        override fun createFromParcel(parcel: Parcel): ArtCardInfo {
            // Reads in exactly the write order; a 0 flag gives null without reading a value.
            return ArtCardInfo(
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<ArtCardInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ArtCardInfo> = Creator()
    }
}
