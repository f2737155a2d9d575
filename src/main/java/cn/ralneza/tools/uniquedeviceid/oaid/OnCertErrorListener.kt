package cn.ralneza.tools.uniquedeviceid.oaid

/**
 * Receives the OAID certificate fetched from the server after the local one was refused
 * (null or blank when there is none).
 */
interface OnCertErrorListener {
    fun getRemoteCertFinish(remoteCert: String?)
}
