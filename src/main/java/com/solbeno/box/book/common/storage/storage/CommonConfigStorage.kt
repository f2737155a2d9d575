/*
 * Persists app-wide configuration under its own map id: grade dictionary, feature switches, home
 * entry type, teenage-mode resources, and a few ids and timestamps. Each property delegates reads
 * and writes to a typed field of BaseFieldStorage. The type gives how the value is stored, and the
 * argument is its default. getGradeNameByCode looks a grade code up in the stored grade
 * dictionary.
 */
package com.solbeno.box.book.common.storage.storage

import com.solbeno.box.book.common.model.storage.BaseFieldStorage
import com.solbeno.box.book.common.storage.data.BabyGradeBean
import com.solbeno.box.book.common.storage.data.GradeDictList
import com.solbeno.box.book.common.storage.data.SubDict
import com.solbeno.box.book.common.storage.data.TeenageAbResponse

object CommonConfigStorage : BaseFieldStorage() {
    override val mMapId: String get() = "mmkvModeCommonConfig"

    // 年级信息配置
    var babyGradeConfigInfo: BabyGradeBean? by ObjectField(BabyGradeBean::class.java)

    // 是否需要加密网络通信数据
    var isNetworkEncode by BoolField(true)

    // 内存不足开关
    var isMemoryFullSwitch by BoolField(false)

    // 当前包绑定的filing
    var filingSwitch by BoolField(false)

    // 是否教师包
    var isTeacherPack by BoolField(false)

    // flutter代理页面开关
    var flutterProxySwitch by BoolField(false)

    /**
     * 入口类型
     */
    var homePageType by IntField(2)

    //青少年模式开关
    var teenageSwitch by BoolField(false)

    //青少年模式相关的资源配置
    var teenageModeResourceInfo: TeenageAbResponse? by ObjectField(TeenageAbResponse::class.java)

    var taskId by StringField( "")

    var adChannelId by StringField( "")

    var tokenUpdateTime by LongField(0)

    var screenRecordMonitorSwitch by BoolField(false)


    /**
     * Walks every sub-dictionary entry of every grade list without stopping early, so the last
     * entry whose code matches wins. It returns "" when no config is stored, nothing matches, or
     * the matched name is null.
     */
    fun getGradeNameByCode(code: Int): String {
        var name = ""
        CommonConfigStorage.babyGradeConfigInfo?.run {
            this.gradeDictList?.forEach {
                it.subDict?.forEach {
                    if (it?.code == code) {
                        name = it.name.orEmpty()
                    }
                }
            }
        }

        return name
    }
}
