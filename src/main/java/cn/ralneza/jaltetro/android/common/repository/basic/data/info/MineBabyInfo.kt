package cn.ralneza.jaltetro.android.common.repository.basic.data.info

/**
 * Every field is nullable and defaults to null, so any subset may be absent. Only nickname,
 * avatarUrl and birthdayBlessing can be reassigned after construction.
 */
data class MineBabyInfo(
        var nickname: String? = null,     // 名称
        val sex: Int? = null,             // 性别
        var avatarUrl: String? = null,    // 头像
        val birthday: String? = null,     // 生日
        val grade: Int? = null,           // 年级
        val userId: Long? = null,         // 用户 id
        val location: String? = null,     // 所在地区
        val family: String? = null,       // 家庭

        val registerTime: Long? = null,    // 注册时间
        val userPoints: Int? = null,        // 用户积分
        val userPointsLink: String? = null,  // 点击积分跳转链接

        var birthdayBlessing: MineBirthdayBlessing? = null,    // 生日祝福
)
