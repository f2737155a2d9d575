package cn.ralneza.jaltetro.android.common.uploader

/**
 * @Description common 模块所需的 oss 参数声明
 */
internal class PropsUpload: ResultRule() {
    /**
     * Only the property names w and h matter, because filterMap reads the rule's JSON keys and
     * never these values.
     */
    var w: Int? = null
    var h: Int? = null
}
