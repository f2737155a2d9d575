package cn.ralneza.jaltetro.android.common.repository.data.info.companionstudy

/**
 * Every parameter has a default, so a no-argument constructor exists. Both timestamps read as 0L
 * when absent, and nullable strings may still arrive as null.
 */
data class CompanionGrayTrialWindowInfo(
    val buttonName: String? = "",
    //倒计时时间 毫秒级时间戳
    val countDownTime: Long = 0L,
    //当前时间 毫秒级时间戳
    val currentTime: Long = 0L,
    /**规则描述，规则描述, 免费试听 免费体验*/
    val desc: String? = "",
    //左侧icon
    val icon: String? = "",
    //跳转link，试听点击跳转
    val jumpRoute: String? = "",

    //是否展示拇指 0：显示 双拇指按钮，1： 不显示拇指按钮 单个按钮，2：拇指都不显示
    val thumbButton: String? = "",

    /**封面  配置*/
    val coverUrl: String? = "",

    /**按钮描述，试听总课时*/
    val buttonDesc: String? = "",

    /**年级描述 灰度展示年级*/
    val gradeDesc: String? = "",

    /**背景色 */
    val backgroundColor: String? = ""
    )
