package cn.ralneza.jaltetro.android.client.feat.account.ui.activity.privacy

import cn.ralneza.jaltetro.android.client.feat.account.core.storage.data.AuthDialogInfo
import cn.ralneza.jaltetro.android.client.feat.account.ui.BtnActionHandlerRegister

/**
 * 租户授权弹框参数：弹框内容、加载框、按钮动作的处理者（为空时用默认处理者）
 */
class AuthorizationPromptDialogConfig(
    val dialogInfo: AuthDialogInfo,
    val loadingDialog: ((Boolean) -> Unit)?,
    val clickHandler: BtnActionHandlerRegister? = null
)
