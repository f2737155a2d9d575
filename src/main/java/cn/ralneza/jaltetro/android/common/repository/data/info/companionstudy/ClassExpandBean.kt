/*
 * Wraps a list of class expansion entries parsed from a material's JSON detail and compares two
 * such wrappers. createFromData parses the list through a TypeToken so Gson keeps the element
 * type. It then builds the bean around the list and passes it to
 * CompanionStudyCardBaseBean.dealData.
 */
package cn.ralneza.jaltetro.android.common.repository.data.info.companionstudy

import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken

import java.lang.reflect.Type

class ClassExpandBean constructor(
    val list: List<ClassExpandInfo>
) : FunctionMaterialDetailBean() {

    /**
     * Returns true only if the supertype check passes, the other bean is a ClassExpandBean, both
     * lists have the same size and each pair at the same index is same. Two empty lists therefore
     * compare as same.
     */
    override fun isSame(iCompanionStudyBean: ICompanionStudyBean): Boolean {
        if (super.isSame(iCompanionStudyBean).not()) {
            return false
        }
        if (iCompanionStudyBean !is ClassExpandBean) {
            return false
        }

        val itemList = list
        val iCompanionStudyBeanList = iCompanionStudyBean.list
        if (itemList.size != iCompanionStudyBeanList.size) {
            return false
        }
        itemList.forEachIndexed { index, item ->
            if (item.isSame(iCompanionStudyBeanList[index]).not()) {
                return false
            }
        }
        return true
    }

    companion object {
        fun createFromData(
            material: Material,
            index: Int,
            plate: Plate
        ): ClassExpandBean {
            val listType: Type = object : TypeToken<List<ClassExpandInfo>>() {}.type
            val list: List<ClassExpandInfo> =
                GsonUtils.fromJson<List<ClassExpandInfo>>(
                    material.functionMaterialDetail,
                    listType
                )
            val categories = ClassExpandBean(list)
            CompanionStudyCardBaseBean.dealData(
                categories,
                material,
                index,
                plate
            )
            return categories
        }
    }

}
