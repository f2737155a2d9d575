/*
 * Holds whether to show a dialog and its DialogInfo, both nullable and reassignable after
 * construction, plus a createTime Long the constructor requires.
 */
package com.solbeno.box.book.common.storage.data

import cn.ralneza.jaltetro.android.client.feat.account.core.storage.data.DialogInfo

data class AuthorizationInfo(
    var showDialog: Boolean?,
    var dialogInfo: DialogInfo?,
    val createTime: Long
)
