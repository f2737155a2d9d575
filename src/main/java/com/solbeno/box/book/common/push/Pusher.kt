/*
 * Contract a push backend implements so it can be initialized and can bind or unbind a user id.
 */
package com.solbeno.box.book.common.push

import android.content.Context

interface Pusher {
    fun init(context: Context)

    fun bindUid(uid: String)

    fun unBindUid()
}
