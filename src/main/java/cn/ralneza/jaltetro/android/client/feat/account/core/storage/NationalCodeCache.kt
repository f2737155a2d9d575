/*
 * Saves the national-code list as one JSON string in the configured account storage and reads it
 * back from there. The locale lookup searches that stored list, so it can only find a match after
 * cache has saved one. Every failure path returns an empty list or the default entry instead of
 * throwing.
 */
package cn.ralneza.jaltetro.android.client.feat.account.core.storage

import cn.ralneza.jaltetro.android.client.feat.account.core.log.AccountLogger
import cn.ralneza.jaltetro.android.client.feat.account.core.network.bean.NationalCodeInfo
import cn.ralneza.jaltetro.android.client.feat.account.manager.AccountCoreManager
import com.google.gson.Gson

/**
 * desc   : 区域码获取
 */
object NationalCodeCache {

	private const val cacheKey = "account_nation_code_chahe"


	/**
	 * 区域数据缓存
	 */
	fun cache(nationalCodeInfo: List<NationalCodeInfo>) {
		AccountCoreManager.me.coreConfig.accountStorage?.put(cacheKey,Gson().toJson(nationalCodeInfo))
	}

	val cache:List<NationalCodeInfo> get() {
		val data = AccountCoreManager.me.coreConfig.accountStorage?.get(cacheKey,"")
		return try {
			if (data.isNullOrEmpty())
				return listOf()

			// Parses into an array and then converts it to a list; a null parse result or any
			// exception gives an empty list, so callers never receive null.
			Gson().fromJson(data,Array<NationalCodeInfo>::class.java)?.toList() ?: emptyList()
		}catch (e:Exception){
			AccountLogger.e(":区域码获取", "区域码数据解析失败："+ e.message + " ")
			emptyList()
		}
	}

	val localeNationalCodeInfo:NationalCodeInfo get() {

		try {
			val regionCode = AccountCoreManager.me.coreConfig.localCountryProvider.invoke()?:""

			if (regionCode.isNullOrEmpty())
				return NationalCodeInfo.defaultNationCodeInfo

			// Region codes are compared ignoring case, so "cn" matches "CN"; when nothing matches,
			// the default entry is returned.
			return cache.firstOrNull { it.regionCode.equals(regionCode,true) }
				?: NationalCodeInfo.defaultNationCodeInfo
		} catch (e: Exception) {
			AccountLogger.e(":区域码获取", "获取本地国家区号失败: ${e.message}")
			return NationalCodeInfo.defaultNationCodeInfo
		}
	}

}
