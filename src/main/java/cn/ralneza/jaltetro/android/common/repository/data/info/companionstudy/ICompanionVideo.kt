package cn.ralneza.jaltetro.android.common.repository.data.info.companionstudy

/**
 * 是一个视频
 */
interface ICompanionVideo {


    /**
     * 是同样的一个资源
     */
    fun isSame(data: ICompanionVideo) : Boolean
}
