package cn.ralneza.jaltetro.android.common.flawless.network.bean

/**
 * The error a failed Flawless request reports: 10000 / 10011 come from the server's answer
 * (RemoteRepository.dispatch), 10010 from the network (start).
 */
data class OperationError(val code: Int, val message: String) {

    /** True when the server answered with the error, false for a network failure. */
    fun inServerError(): Boolean = code != NETWORK_ERROR_CODE

    companion object {
        const val NETWORK_ERROR_CODE = 10010
    }
}
