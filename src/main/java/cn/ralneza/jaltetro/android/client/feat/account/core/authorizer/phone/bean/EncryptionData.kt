/*
 * Holds an algorithm name, key and version as nullable strings.
 */
package cn.ralneza.jaltetro.android.client.feat.account.core.authorizer.phone.bean

class EncryptionData(val alg: String?, val key: String?, val version: String?) {
}
