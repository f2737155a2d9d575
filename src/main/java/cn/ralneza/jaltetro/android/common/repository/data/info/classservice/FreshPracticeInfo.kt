/*
 * An empty class that holds no state and defines no behaviour.
 */
package cn.ralneza.jaltetro.android.common.repository.data.info.classservice

class FreshPracticeInfo
