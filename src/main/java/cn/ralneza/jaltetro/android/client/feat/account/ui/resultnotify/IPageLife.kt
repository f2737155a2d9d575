package cn.ralneza.jaltetro.android.client.feat.account.ui.resultnotify

/**
 * A page of an account flow that ResultNotify closes when the flow ends.
 */
interface IPageLife {
    fun openBackFinish(): Boolean
    fun pageLifeDestroy()
}
