package cn.ralneza.jaltetro.android.client.feat.account.ui

import cn.ralneza.jaltetro.android.client.feat.account.core.storage.data.BtnActionInfo
import java.util.concurrent.Future

/**
 * 服务端按钮动作的执行者
 */
interface IFunctionActionInvoke {

    /**
     * 串行执行：完成后回调是否成功，成功才继续下一个动作
     */
    fun actionSerial(actionInfo: BtnActionInfo, resultCallBack: ((Boolean) -> Unit)? = null)

    /**
     * 并行执行：不等待结果，可返回 null
     */
    fun actionParallel(actionInfo: BtnActionInfo): Future<Boolean>?
}
