/*
 * Abstracts fetching config data by key, with the payload as an insertion-ordered string map.
 */
package cn.ralneza.jaltetro.android.common.repository.basic

import cn.ralneza.jaltetro.android.common.repository.basic.data.info.ConfigData

import io.reactivex.Observable

import java.util.LinkedHashMap

interface ICommonRepository {
    fun getConfigs(configKey: String): Observable<ConfigData<LinkedHashMap<String, String>>>
}
