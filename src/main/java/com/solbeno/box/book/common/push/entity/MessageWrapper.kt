/*
 * Holds one push message as all-nullable fields with nested PushDataBean routing data; only msgId
 * and channel can be reassigned.
 */
package com.solbeno.box.book.common.push.entity

data class MessageWrapper(
    val data: PushDataBean? = null,
    val actionType: String? = null,
    val pushServer: String? = null,
    val img: String? = null,
    val title: String? = null,
    val body: String? = null,
    var msgId: String? = null,
    var channel: String? = null,
)
