/*
 * Wraps one URL-encoded event list in a form string that carries a hash and a gzip flag.
 */
package cn.ralneza.jaltetro.android.common.buriedpoint.data

import android.net.Uri

data class SensorTrackEvent(val data: String, val ext: String = "") {
    companion object {
        fun build(dataList: String, gzip: String): SensorTrackEvent {
            val encode = Uri.encode(dataList)
            // For example, "a b" encodes to "a%20b", which gives crc=<hashCode of
            // "a%20b">&gzip=...&data_list=a%20b.
            val crc: String = "crc=" + encode.hashCode() + "&gzip=" + gzip + "&data_list=" + encode
            return SensorTrackEvent(crc)
        }
    }
}
