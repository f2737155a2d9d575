/*
 * Holds a game package's mutable URL list and CDN list, both null by default.
 */
package cn.ralneza.jaltetro.android.common.repository.step.course

data class GameResourcesInfo (
    var gamePackageUrl: MutableList<String>? = null,
    // 游戏包下载地址cdn列表数据
    var cdnList: MutableList<String>? = null,
) {

}
