/*
 * Wraps an optional list of course language entries and parcels it as a presence flag, then a
 * count, then each I18nCourseBean in turn.
 */
package cn.ralneza.jaltetro.android.common.repository.basic.i18n

import android.os.Parcel
import android.os.Parcelable

data class I18nLanguageInfo(
   var languages: MutableList<I18nCourseBean>? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
       // A 0 flag marks a null list, which keeps null apart from empty: an empty list writes 1 and
       // then a size of 0.
       if (languages == null){
           parcel.writeInt(0)
       }else{
           parcel.writeInt(1)
           parcel.writeInt(languages!!.size)
           for (bean in languages!!) {
               bean.writeToParcel(parcel, flags)
           }
       }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<I18nLanguageInfo> {
        override fun createFromParcel(parcel: Parcel): I18nLanguageInfo {
            return I18nLanguageInfo(
                if (parcel.readInt() == 0)null else mutableListOf<I18nCourseBean>().apply {
                    repeat(parcel.readInt()){
                        add(I18nCourseBean.createFromParcel(parcel))
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<I18nLanguageInfo?> {
            return arrayOfNulls(size)
        }
    }

}
