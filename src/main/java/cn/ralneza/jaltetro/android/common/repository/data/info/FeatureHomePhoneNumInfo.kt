/*
 * Declares a final class with an empty body and only the default constructor.
 */
package cn.ralneza.jaltetro.android.common.repository.data.info

class FeatureHomePhoneNumInfo
