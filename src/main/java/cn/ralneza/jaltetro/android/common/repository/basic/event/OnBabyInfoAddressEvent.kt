/*
 * Event carrying a country, province and city, each of which may be null.
 */
package cn.ralneza.jaltetro.android.common.repository.basic.event

data class OnBabyInfoAddressEvent(val country: String?, val province: String?, val city: String?)
