/*
 * An empty class with no members, so instances compare only by identity.
 */
package cn.ralneza.jaltetro.android.common.repository.data.info.qrcode

class JoJoQrCode
