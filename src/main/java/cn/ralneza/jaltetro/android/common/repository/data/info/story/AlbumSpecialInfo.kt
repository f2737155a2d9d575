/*
 * Holds one album card's fields as an IStoryMain item. toImageInfo copies a subset of them into an
 * AlbumSpecialImageInfo, and isSame compares two instances field by field, passing the child card
 * lists to isListEqual, which checks each element with its own isSame.
 */
package cn.ralneza.jaltetro.android.common.repository.data.info.story

import cn.ralneza.jaltetro.android.common.repository.data.info.companionstudy.SpecialChildInfo

/**
 * The generated data-class equals covers every constructor property, including sortResourcesCycle,
 * which isSame does not compare.
 */
data class AlbumSpecialInfo(
    val id: Int?,
    val sourceMaterialId: Int?,
    val thematicName:String?,
    val thematicId:Int?,
    val nameColor:String?,
    val thematicIcon:String?,
    val cardType:Int?,

    val showType:Int?,
    val pictureHeight:Int?,
    val pictureWidth:Int?,
    val wordColor: String?,
    val thematicBackground:String?,
    val materialLink:String?,
    val coverUrl:String?,
    val activityUrl:String?,
    val hisResourcesCycle:String?,
    val sortResourcesCycle:Long?,
    val sort:Int?,
    val hubCardList: List<SpecialChildInfo>?,
    var hasHistory: Boolean? = null,
): IStoryMain {

    //cardType 为 2 表示活动卡
    val isActivityCard:Boolean get() = cardType== 2



    /**
     * Arguments are positional, so their order must match AlbumSpecialImageInfo's constructor;
     * cardType, showType, the colour and link fields and hubCardList are not carried over.
     */
    fun toImageInfo():AlbumSpecialImageInfo{
        return AlbumSpecialImageInfo(
            id, sourceMaterialId, thematicName, thematicId, nameColor, thematicIcon,
            pictureHeight,
            pictureWidth,
            coverUrl,
            activityUrl,
            hasHistory
            )
    }

    /**
     * Checks every property except sortResourcesCycle and returns false at the first mismatch; two
     * nulls count as equal. hasHistory is a var, so its current value is what gets compared.
     */
    fun isSame(iCompanionStudyBean:AlbumSpecialInfo):Boolean{
        if(id!=iCompanionStudyBean.id){
            return false
        }
        if(sourceMaterialId!=iCompanionStudyBean.sourceMaterialId){
            return false
        }
        if(thematicName!=iCompanionStudyBean.thematicName){
            return false
        }
        if(thematicId!=iCompanionStudyBean.thematicId){
            return false
        }
        if(nameColor!=iCompanionStudyBean.nameColor){
            return false
        }

        if(thematicIcon!=iCompanionStudyBean.thematicIcon){
            return false
        }
        if(cardType!=iCompanionStudyBean.cardType){
            return false
        }

        if(showType!=iCompanionStudyBean.showType){
            return false
        }
        if(pictureHeight!=iCompanionStudyBean.pictureHeight){
            return false
        }
        if(pictureWidth!=iCompanionStudyBean.pictureWidth){
            return false
        }
        if(wordColor!=iCompanionStudyBean.wordColor){
            return false
        }
        if(materialLink!=iCompanionStudyBean.materialLink){
            return false
        }
        if(thematicBackground!=iCompanionStudyBean.thematicBackground){
            return false
        }
        if(coverUrl!=iCompanionStudyBean.coverUrl){
            return false
        }
        if(activityUrl!=iCompanionStudyBean.activityUrl){
            return false
        }
        if(hisResourcesCycle!=iCompanionStudyBean.hisResourcesCycle){
            return false
        }
        if(sort!=iCompanionStudyBean.sort){
            return false
        }
        if(hasHistory!=iCompanionStudyBean.hasHistory){
            return false
        }
        // Child cards are compared with SpecialChildInfo.isSame rather than equals.
        if(!isListEqual(hubCardList,iCompanionStudyBean.hubCardList)){
            return false
        }
        return true
    }

    /**
     * Two null lists match, but null against an empty list does not.
     */
    private fun isListEqual(old:List<SpecialChildInfo>?,list:List<SpecialChildInfo>?):Boolean{
        if(old==null&&list==null){
            return true
        }

        if(old==null||list==null){
            return false
        }
        if(old.size!=list.size){
            return false
        }

        // Items are paired by index, so [a, b] against [b, a] fails unless a.isSame(b) and
        // b.isSame(a) both hold.
        for(index in old.indices){
            val oldItem = old[index]
            val newItem = list[index]
            if(!oldItem.isSame(newItem)){
                return false
            }
        }
        return true
    }

}
