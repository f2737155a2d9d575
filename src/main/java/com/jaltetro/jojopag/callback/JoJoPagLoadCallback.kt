/*
 * Reports load outcome: a file path on success, else code and message.
 */
package com.jaltetro.jojopag.callback

interface JoJoPagLoadCallback {

    fun loadSuccess(filePath: String)

    fun loadFail(code: Int, message: String)
}
