/*
 * Wraps a Room database to persist a single privacy-agreement flag and exposes it both through the
 * DAO interface and through get/set helpers. Every write builds the entity with its default key,
 * which equals KEY, so reads and writes hit the same row. The database is opened lazily on the
 * first DAO call, and all calls run synchronously on the calling thread.
 */
package cn.ralneza.jaltetro.android.common.repository.basic.data.database

import android.content.Context
import androidx.room.Room
import cn.ralneza.android.core.base.util.ktx.single.SingletonHolder

/**
 * 隐私协议
 */
class PrivacyPolicyRepository(context: Context) : PrivacyPolicyDao {

    /**
     * Passes the constructor reference to SingletonHolder with Context as the argument type; KEY
     * must equal PrivacyPolicyInfo's default key or reads miss the written row.
     */
    companion object : SingletonHolder<PrivacyPolicyRepository, Context>(::PrivacyPolicyRepository) {
        //数据key
        private const val KEY = "PrivacyPolicyInfo"
    }

    //ROOM数据库句柄相关
    private val db: PrivacyPolicyDatabase by lazy {
        // Built on first access only. Without allowMainThreadQueries, Room throws when these
        // synchronous calls run on the main thread. A version change drops the table, which resets
        // the flag to false.
        Room.databaseBuilder(
            context,
            PrivacyPolicyDatabase::class.java,
            "privacy_policy_database"
        )
            //开启多实例失效通知
            .enableMultiInstanceInvalidation()
            //版本更新允许数据丢失
            .fallbackToDestructiveMigration()
            //允许主线程读写
            .allowMainThreadQueries()
            .build()
    }

    //根据键值查询数据
    override fun findByKey(key: String): PrivacyPolicyInfo? {
        return db.privacyPolicyDao().findByKey(key)
    }

    //写入数据
    override fun insertPrivacyPolicyInfo(privacyPolicyInfo: PrivacyPolicyInfo) {
        db.privacyPolicyDao().insertPrivacyPolicyInfo(privacyPolicyInfo)
    }


    /**
     * 设置隐私协议
     */
    fun setPrivacyPolicyShown(isAgree: Boolean) {
        // Uses the entity's default key, so repeated calls replace the same row rather than adding
        // new ones.
        insertPrivacyPolicyInfo(PrivacyPolicyInfo(isAgree))
    }

    /**
     * 获取隐私协议
     */
    fun getPrivacyPolicyShown(): Boolean {
        // A missing row yields false: before any write this returns false, and after
        // setPrivacyPolicyShown(true) it returns true.
        return findByKey(KEY)?.isAgree ?: false
    }

    // Property forms of the flag, for the Kotlin callers that read and write it as a property.
    @get:JvmName("privacyPolicyShownProperty") @set:JvmName("privacyPolicyShownProperty")
    var privacyPolicyShown: Boolean get() = getPrivacyPolicyShown(); set(value) { setPrivacyPolicyShown(value) }
    /**
     * Both properties forward to the methods above. The JvmName overrides are needed because their
     * default accessor names would clash on the JVM with getPrivacyPolicyShown and
     * setPrivacyPolicyShown.
     */
    @get:JvmName("isPrivacyPolicyShownProperty") @set:JvmName("isPrivacyPolicyShownProperty")
    var isPrivacyPolicyShown: Boolean get() = getPrivacyPolicyShown(); set(value) { setPrivacyPolicyShown(value) }
}
