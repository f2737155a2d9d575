package cn.ralneza.jaltetro.android.common.repository.basic.network

/**
 * These values are the keys registered with ServiceDomainSwitcher and written into the Domain-Name
 * header.
 */
object ServiceNameConstants {

    //大数据
    const val JOJO_SA = "jojosa"

    //支付
    const val JOJO_FB = "jojofb"

    //用户中心
    const val JOJO_UC = "jojouc"

    //后台系统
    const val JOJO_BS = "jojobs"

    //EDU
    const val JOJO_EDU = "jojoedu"

    //GA
    const val JOJO_GLOBAL = "jojoglobal"

    //JOJO
    const val JOJO_READ = "jaltetro" //默认也是这个

    //CMS
    const val JOJO_PAGANI = "jojopagani"

    //推送sdk
    const val JOJO_PUSH_SDK = "jojopushsdk"

}
