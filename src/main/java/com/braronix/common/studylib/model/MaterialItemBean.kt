/*
 * Carries a name plus optional image and voice strings so they can be passed between Android
 * components as a Parcel. writeToParcel writes name, image and voice in that order, and CREATOR
 * rebuilds the bean by reading them back in the same order.
 */
package com.braronix.common.studylib.model

import android.os.Parcel
import android.os.Parcelable

data class MaterialItemBean(val name: String, val image: String?, val voice: String?) :
    Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MaterialItemBean> = object : Parcelable.Creator<MaterialItemBean>{
            override fun createFromParcel(source: Parcel): MaterialItemBean {
               // The read order must match writeToParcel. The non-null assertion holds for parcels
               // written by this class, since name comes from a non-null field.
               return MaterialItemBean(source.readString()!!, source.readString(),source.readString())
            }

            override fun newArray(size: Int): Array<MaterialItemBean?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(image)
        dest.writeString(voice)
    }
}
