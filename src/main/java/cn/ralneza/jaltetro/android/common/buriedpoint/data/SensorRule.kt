/*
 * Carries two optional lists of string-to-string maps and moves them across a Parcel by hand.
 * writeToParcel writes each list as a presence flag, then its size, then for each map its entry
 * count followed by alternating key and value strings. Creator.createFromParcel reads the same
 * sequence back in the same order: discard first, then jojoService. Both sides must stay in step,
 * because any change to field order or encoding on only one side shifts every later read out of
 * alignment.
 */
package cn.ralneza.jaltetro.android.common.buriedpoint.data

import android.os.Parcel
import android.os.Parcelable

/**
 * @desc: 神策上传事件配置
 */
data class SensorRule(val discard: List<HashMap<String, String>>?,
                      val jojoService: List<HashMap<String, String>>?
) : Parcelable {

    /**
     * No file descriptors are written, so no special content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A 0 flag marks a null list, which keeps it distinct from an empty list; an empty list
        // writes 1 and then a size of 0.
        if (discard == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(discard.size)
            discard.forEach { map ->
                dest.writeInt(map.size)
                // Entries are written in the map's iteration order, so a map {a=1} writes the
                // count 1, then "a", then "1".
                map.entries.forEach {
                    dest.writeString(it.key)
                    dest.writeString(it.value)
                }
            }
        }


        // This is written after every entry of discard, so the reader must consume discard
        // completely before reading this flag.
        if (jojoService == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(jojoService.size)
            jojoService.forEach { map ->
                dest.writeInt(map.size)
                map.entries.forEach {
                    dest.writeString(it.key)
                    dest.writeString(it.value)
                }
            }
        }
    }

    class Creator : Parcelable.Creator<SensorRule> {
        override fun newArray(size: Int): Array<SensorRule?> {
            return arrayOfNulls(size)
        }

        /**
         * Each map is built with nullable types because readString can return null, and it is then
         * cast to the declared non-null type without checking its entries.
         */
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(dest: Parcel): SensorRule {
            // The first flag that is read belongs to discard, matching the write order.
            val discard = if (dest.readInt() == 0) {
                null
            } else {
                val listSize = dest.readInt()
                val discard1 = ArrayList<HashMap<String, String>>(listSize)
                for (i in 0 until listSize) {
                    val mapSize = dest.readInt()
                    val hashMap = HashMap<String?, String?>(mapSize)
                    for (j in 0 until mapSize) {
                        val key = dest.readString()
                        val value = dest.readString()
                        hashMap[key] = value
                    }
                    discard1.add(hashMap as HashMap<String, String>)
                }
                discard1
            }
            val jojoService = if (dest.readInt() == 0) {
                null
            } else {
                val listSize = dest.readInt()
                val jojoService1 = ArrayList<HashMap<String, String>>(listSize)
                for (i in 0 until listSize) {
                    val mapSize = dest.readInt()
                    val hashMap = HashMap<String?, String?>(mapSize)
                    for (j in 0 until mapSize) {
                        val key = dest.readString()
                        val value = dest.readString()
                        hashMap[key] = value
                    }
                    jojoService1.add(hashMap as HashMap<String, String>)
                }
                jojoService1
            }
            // The lists are passed back in constructor order, so discard and jojoService keep
            // their roles after the round trip.
            return SensorRule(
                    discard,
                    jojoService
            )
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<SensorRule> = Creator()
    }

}
