/*
 * Builds a rights-card group bean from a Material by parsing its functionMaterialDetail JSON into
 * a private middle bean. It copies the card list, type text and error tips, then passes the result
 * with index and plate to CompanionStudyCardBaseBean.dealData. isSame compares it with another
 * ICompanionStudyBean: the parent check must pass, the other must be of this type, and then type
 * text, error tips and card lists must all match.
 */
package cn.ralneza.jaltetro.android.common.repository.data.info.companionstudy

import com.blankj.utilcode.util.GsonUtils

/**
 * 实体类
 */
class RightsCardGroupInfoBean : FunctionMaterialDetailBean() {
    //卡券列表
    var rightsCardVos: List<RightsCardInfo>? = null

    //类型描述文案
    var cardTypeDes: String? = null

    //报错描述
    var errorTips: ErrorTips? = null

    companion object {

        /**
         * 解析字段
         */
        fun createFromData(
            material: Material,
            index: Int,
            plate: Plate,
        ): RightsCardGroupInfoBean {
            val rightsCardGroupInfoBean = RightsCardGroupInfoBean()
            // If parsing gives null, the safe calls below leave cardTypeDes, rightsCardVos and
            // errorTips null; materialId is still copied.
            val rightsMiddleBean: RightsMiddleBean? = GsonUtils.fromJson(
                material.functionMaterialDetail,
                RightsMiddleBean::class.java,
            )
            rightsCardGroupInfoBean.cardTypeDes = rightsMiddleBean?.cardTypeDes
            rightsCardGroupInfoBean.rightsCardVos = rightsMiddleBean?.rightsCardVos
            rightsCardGroupInfoBean.materialId = (material.materialId)
            rightsCardGroupInfoBean.errorTips = rightsMiddleBean?.errorTips
            // Runs after this class's own fields are set, so dealData receives a filled bean.
            CompanionStudyCardBaseBean.dealData(rightsCardGroupInfoBean, material, index, plate)

            return rightsCardGroupInfoBean
        }

    }

    /**
     * The parent comparison runs first, so a mismatch there returns false before the type check or
     * any field is compared.
     */
    override fun isSame(iCompanionStudyBean: ICompanionStudyBean): Boolean {
        if (!super.isSame(iCompanionStudyBean)) return false
        if (iCompanionStudyBean !is RightsCardGroupInfoBean) return false
        return (cardTypeDes == iCompanionStudyBean.cardTypeDes)
                && with(ErrorTips) { errorTips.isSame(iCompanionStudyBean.errorTips) } &&
                isListEqual(rightsCardVos, iCompanionStudyBean.rightsCardVos)
    }


    /**
     * Order matters: [a, b] against [b, a] matches only if a.isSame(b) and b.isSame(a) both hold;
     * an empty list equals another empty list.
     */
    private fun isListEqual(old: List<RightsCardInfo>?, list: List<RightsCardInfo>?): Boolean {
        //  两个list都为null也算相等
        if (old == null && list == null) return true
        //  一个为null一个不为null，都不为null但长度不同都不相等
        if (old == null || list == null || old.size != list.size) return false
        for (i in old.indices) {
            //  遍历list的所有元素，有一个不相同则两个list就不相同
            if (!old[i].isSame(list[i])) return false
        }
        return true
    }

    //中间JavaBean
    private data class RightsMiddleBean(
        val cardTypeDes: String? = null,
        val rightsCardVos: List<RightsCardInfo>? = null,
        val errorTips: ErrorTips? = null
    )
}
