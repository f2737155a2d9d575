/*
 * Holds a theme entry with integer hub, album and story ids and passes it through an Android
 * Parcel. writeToParcel and CREATOR.createFromParcel must visit the fields in one shared order.
 * Each nullable Int and the nullable lock flag is written as a presence int and is followed by its
 * value only when present. Tags are written last, after lock, which is a different layout from the
 * story bean. Parcels written by one class therefore cannot be read by the other.
 */
package cn.ralneza.jaltetro.android.common.repository.data.info.companionstudy

import android.os.Parcel
import android.os.Parcelable

data class FeatureReadAloudThemeBean(
    var hubId :Int?=null,
    var hubName : String?=null,
    var albumId : Int?=null,
    var albumName : String?=null,
    var storyId:Int?=null,
    var storyName: String?=null,
    var description: String?=null,
    var linkUrl:String?=null,
    var pictureUrl: String?=null,
    var title: String?=null,
    var lock: Boolean?=false,
    var tags: List<String>?=null
):Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcelout: Parcel, flags: Int) {
        // A null hubId writes a single 0, and 42 writes 1 then 42. The let always runs here
        // because the else branch only executes when hubId is non-null.
        if (hubId == null) parcelout.writeInt(0) else {
            parcelout.writeInt(1)
            hubId?.let { parcelout.writeInt(it) }
        }
        parcelout.writeString(hubName)
        if (albumId == null) parcelout.writeInt(0) else {
            parcelout.writeInt(1)
            albumId?.let { parcelout.writeInt(it) }
        }
        parcelout.writeString(albumName)
        if (storyId == null) parcelout.writeInt(0) else {
            parcelout.writeInt(1)
            storyId?.let { parcelout.writeInt(it) }
        }
        parcelout.writeString(storyName)
        parcelout.writeString(description)
        parcelout.writeString(linkUrl)
        parcelout.writeString(pictureUrl)
        parcelout.writeString(title)
        // lock is encoded as 0 for null, 1,1 for true and 1,0 for false.
        if (lock == null) parcelout.writeInt(0) else {
            parcelout.writeInt(1)
            parcelout.writeInt(if (lock == true) 1 else 0)
        }
        // Tags come after lock in this layout, and createFromParcel reads them last to match.
        parcelout.writeStringList(tags)
    }
    companion object CREATOR : Parcelable.Creator<FeatureReadAloudThemeBean> {
        /**
         * Each id's value is read only when its flag is non-zero, so a null id consumes one int
         * and a present id consumes two, just as they were written.
         */
        override fun createFromParcel(parcel: Parcel): FeatureReadAloudThemeBean {
            return FeatureReadAloudThemeBean(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.createStringArrayList(),
            )
        }

        override fun newArray(size: Int): Array<FeatureReadAloudThemeBean?> {
            return arrayOfNulls(size)
        }
    }
}
