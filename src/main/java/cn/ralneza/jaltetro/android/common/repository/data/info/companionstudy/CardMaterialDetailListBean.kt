/*
 * Builds and compares the picture lists of a card, with one subclass for each card style from 1 to
 * 7. creator picks the subclass from material.materialStyle and calls init(plate, material,
 * index). That init derives the plate group info and forwards it to the field-setting overload,
 * together with the material's picture list, style, plate name and id. buriedDataCreate is a
 * separate step that copies material and plate values onto the resources of a created card. isSame
 * compares two cards by their picture lists and style after the supertype's check.
 */
package cn.ralneza.jaltetro.android.common.repository.data.info.companionstudy

/** card的图片的bean */
sealed class CardMaterialDetailListBean : CompanionStudyCardBaseBean() {
    /** 与此card对应的图片的列表 */
    var list: List<CardMaterialDetailBean>? = null

    /** card的样式 */
    var materialStyle: Int? = null

    /**
     * Needs the supertype check to pass, the other bean to be of this type, both lists non-null
     * and equal in size, each pair to be same and materialStyle to be equal. Anything else returns
     * false.
     */
    override fun isSame(iCompanionStudyBean: ICompanionStudyBean): Boolean {
        if (super.isSame(iCompanionStudyBean).not()) {
            return false
        }
        if (iCompanionStudyBean is CardMaterialDetailListBean) {
            val newContentList = iCompanionStudyBean.list
            val oldContentList = list
            if (oldContentList != null && newContentList != null) {
                if (oldContentList.size != newContentList.size) {
                    return false
                }
                oldContentList.forEachIndexed { index, oldItem ->
                    val newItem = newContentList[index]
                    if (oldItem.isSame(newItem).not()) {
                        return false
                    }
                }

                if (materialStyle != iCompanionStudyBean.materialStyle) {
                    return false
                }

                return true
            }
        }
        return false
    }

    fun init(
        plate: Plate,
        material: Material,
        index: Int
    ) {
        // Only the card at index 0 gets plate group info, built from the plate, with
        // showMyExclusive falling back to false when null. Every later index stores null.
        val plateLocalGroupInfo = if (index == 0) {
            PlateLocalGroupBean(
                plate.backgroundUrl,
                plate.plateBackground,
                plate.plateDescription,
                plate.plateIcon,
                plate.plateId,
                plate.plateName,
                plate.plateColor,
                plate.showMyExclusive ?: false,
                plate.userExclusive
            )
        } else {
            null
        }
        init(
            plateLocalGroupInfo,
            material.cardMaterialDetailList,
            material.materialStyle,
            plate.plateName,
            material.materialId
        )
    }

    companion object {
        private const val CARD_ONE = 1
        private const val CARD_TWO = 2
        private const val CARD_THREE = 3
        private const val CARD_FOUR = 4
        private const val CARD_FIVE = 5
        private const val CARD_SIX = 6
        private const val CARD_SEVEN = 7

        /**
         * Maps the style number to a subclass; for example, style 4 gives
         * CardMaterialDetailCard4Bean. A null style or any value outside 1 to 7 returns null, and
         * nothing is initialised.
         */
        fun creator(plate: Plate, material: Material, index: Int): CardMaterialDetailListBean? {
            return when (material.materialStyle) {
                CARD_ONE -> CardMaterialDetailCard1Bean().apply { init(plate, material, index) }
                CARD_TWO -> CardMaterialDetailCard2Bean().apply { init(plate, material, index) }
                CARD_THREE -> CardMaterialDetailCard3Bean().apply { init(plate, material, index) }
                CARD_FOUR -> CardMaterialDetailCard4Bean().apply { init(plate, material, index) }
                CARD_FIVE -> CardMaterialDetailCard5Bean().apply { init(plate, material, index) }
                CARD_SIX -> CardMaterialDetailCard6Bean().apply { init(plate, material, index) }
                CARD_SEVEN -> CardMaterialDetailCard7Bean().apply { init(plate, material, index) }
                else -> null
            }

        }

        /**
         * Sets material type, style description, material id and plate name on every resource of
         * every picture. A null card, picture list or resource list is skipped without error.
         */
        fun buriedDataCreate(cardInfo: CardMaterialDetailListBean?, plate: Plate, material: Material) {
            if (cardInfo == null) {
                return
            }
            cardInfo.list?.forEach { detail ->
                detail.cardResourceList?.forEach { resource ->
                    resource.materialType = material.materialType
                    resource.materialStyleDesc = material.materialStyleDesc
                    resource.materialId = material.materialId
                    resource.plateName = plate.plateName
                }
            }
        }
    }

    
    /**
     * Every argument defaults to null, and each one overwrites its field, including the inherited
     * plate info, plate name and material id.
     */
    fun init(
        plateLocalGroupInfo: PlateLocalGroupBean? = null,
        list: List<CardMaterialDetailBean>? = null,
        materialStyle: Int? = null,
        plateNameBuried: String? = null,
        materialId: Int? = null,
    ) {
        this.plateLocalGroupInfo = plateLocalGroupInfo
        this.list = list
        this.materialStyle = materialStyle
        this.plateNameBuried = plateNameBuried
        this.materialId = materialId
    }
}
