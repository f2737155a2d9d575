/*
 * Sends a nullable validType and an int validSwitch through Android Parcels, and writeToParcel and
 * CREATOR must keep the same int order.
 */
package cn.ralneza.jaltetro.android.common.repository.basic.data.info

import android.os.Parcel
import android.os.Parcelable

data class ValidBean(
    val validType: Int?,
    val validSwitch: Int = 1
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            validType.let {
                if (it == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    writeInt(it)
                }
            }
            writeInt(validSwitch)
        }
    }

    companion object CREATOR : Parcelable.Creator<ValidBean> {
        override fun createFromParcel(parcel: Parcel): ValidBean {
            parcel.run {
                // Kotlin evaluates these arguments left to right: the flag is read first, the
                // value is read only when the flag is non-zero, and validSwitch comes last, so
                // ints 1,5,0 give ValidBean(5, 0).
                return ValidBean(if (readInt() == 0) null else readInt(), readInt()
                )
            }
        }

        override fun newArray(size: Int): Array<ValidBean?> {
            return arrayOfNulls(size)
        }
    }
}
