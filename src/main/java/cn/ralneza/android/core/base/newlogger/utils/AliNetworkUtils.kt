package cn.ralneza.android.core.base.newlogger.utils

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

import java.net.InetAddress

/**
 * Network facts for a failed request's log: the addresses the system resolver gives for the
 * CDN names the app loads from.
 */
object AliNetworkUtils {

    private val PROBE_HOSTS = listOf("www.aliyun.com", "dns.alidns.com")

    /** One line per host with its addresses, or the lookup error; never fails. */
    fun getDnsInfo(): Observable<String> = Observable.fromCallable {
        PROBE_HOSTS.joinToString("; ") { host ->
            try {
                host + ":" + InetAddress.getAllByName(host).joinToString(",") { it.hostAddress ?: "" }
            } catch (e: Exception) {
                "$host:${e.message}"
            }
        }
    }.onErrorReturn { it.message.toString() }
        .subscribeOn(Schedulers.io())
}
