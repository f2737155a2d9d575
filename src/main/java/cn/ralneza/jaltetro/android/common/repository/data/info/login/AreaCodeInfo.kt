/*
 * Declares an empty final class whose instances carry no fields or data.
 */
package cn.ralneza.jaltetro.android.common.repository.data.info.login

class AreaCodeInfo
