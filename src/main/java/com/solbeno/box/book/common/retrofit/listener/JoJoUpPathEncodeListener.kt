/*
 * A single-method callback that reports whether the newer path encoding applies.
 */
package com.solbeno.box.book.common.retrofit.listener

interface JoJoUpPathEncodeListener {
    fun isUseNewPathEncode(): Boolean
}
