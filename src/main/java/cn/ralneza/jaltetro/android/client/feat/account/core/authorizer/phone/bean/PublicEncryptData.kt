/*
 * Holds an algorithm name, cipher text and version as nullable strings.
 */
package cn.ralneza.jaltetro.android.client.feat.account.core.authorizer.phone.bean

class PublicEncryptData(val alg: String?, val cipherText: String?, val version: String?) {
}
