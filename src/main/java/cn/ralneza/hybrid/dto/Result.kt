/*
 * Pairs a returned value with a res_sn string; either may be null.
 */
package cn.ralneza.hybrid.dto

data class Result(val value: Any?, val res_sn: String?)
