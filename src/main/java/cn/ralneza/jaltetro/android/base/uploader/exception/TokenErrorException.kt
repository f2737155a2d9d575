/*
 * Unchecked exception for token failures, carrying the server message and an optional numeric
 * code.
 */
package cn.ralneza.jaltetro.android.base.uploader.exception

class TokenErrorException(message: String, val code: Int? = null) : RuntimeException(message)
