/*
 * Holds one story entry's hub, album and story details and carries it across an Android Parcel.
 * writeToParcel writes every field in a fixed order, and CREATOR rebuilds the object by reading
 * the same order back, so the two sides must stay in step. Strings and the tag list go through the
 * Parcel's own nullable writers. The nullable Booleans use a flag int followed by a value int.
 */
package cn.ralneza.jaltetro.android.common.repository.data.info.companionstudy

import android.os.Parcel
import android.os.Parcelable

data class FeatureReadAloudStoryBean(
    var hubId: String? = null,
    var hubName: String? = null,
    var albumId: String? = null,
    var albumName: String? = null,
    var storyId: String? = null,
    var storyName: String? = null,
    var storyDescription: String? = null,
    var storyLinkUrl: String? = null,
    var storyPictureUrl: String? = null,
    var storyTitle: String? = null,
    var tags: List<String>? = null,
    var read: Boolean? = null,
    var lock: Boolean? = false
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(hubId)
        parcel.writeString(hubName)
        parcel.writeString(albumId)
        parcel.writeString(albumName)
        parcel.writeString(storyId)
        parcel.writeString(storyName)
        parcel.writeString(storyDescription)
        parcel.writeString(storyLinkUrl)
        parcel.writeString(storyPictureUrl)
        parcel.writeString(storyTitle)
        parcel.writeStringList(tags)
        // A null read writes only 0. Otherwise it writes 1 and then the value, so true becomes 1,1
        // and false becomes 1,0. lock uses the same scheme below, so a null lock still round-trips
        // even though its default is false.
        if (read == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(if (read == true) 1 else 0)
        }
        if (lock == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(if (lock == true) 1 else 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<FeatureReadAloudStoryBean> {
        /**
         * Values are read positionally as constructor arguments, which Kotlin evaluates left to
         * right, so they follow the write order exactly. For each Boolean the flag is read first,
         * and the second readInt runs only when the flag is non-zero. This keeps the parcel
         * position aligned with what writeToParcel wrote.
         */
        override fun createFromParcel(parcel: Parcel): FeatureReadAloudStoryBean {
            return FeatureReadAloudStoryBean(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.createStringArrayList(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        /**
         * Required by Parcelable.Creator so that arrays of this type can be unparcelled.
         */
        override fun newArray(size: Int): Array<FeatureReadAloudStoryBean?> {
            return arrayOfNulls(size)
        }
    }
}
