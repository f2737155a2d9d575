/*
 * Contract for fetching three H5 domain allow-lists from remote config, each emitted as an
 * Observable list of host strings.
 */
package cn.ralneza.jaltetro.android.common.repository.web

import io.reactivex.Observable

interface IWebRepository {
    // H5 允许接入的域名列表
    fun getWebViewAvailableHost(): Observable<ArrayList<String>>
    // H5 允许重新加载的域名列表
    fun getWebViewReloadAvailableHost(): Observable<ArrayList<String>>
    // H5 允许加载JOJO_UP信息的域名列表
    fun getJojoUpWebViewAvailableHost(): Observable<ArrayList<String>>
}
