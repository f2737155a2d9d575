/*
 * Keeps A/B test tags for each page location and publishes them as one dynamic super property.
 * setParams replaces the list for a single location and then calls updateParams. updateParams
 * joins the lists from every location into a JSON array under public_ab_v2 and registers it on the
 * marker that BuriedPoint resolves. The lazy singleton `me` is created under synchronization, and
 * all callers share its paramsMap.
 */
package cn.ralneza.jaltetro.android.common.buriedpoint

import cn.ralneza.jaltetro.android.common.repository.basic.data.info.GrayInfo
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class ABTestParamsStorage private constructor() {

    companion object {
        val me: ABTestParamsStorage by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            ABTestParamsStorage()
        }

        const val BUTTON = "Button"
        const val SQUARE_PAGE = "Square_Page"
        const val COURSE_HEMERA = "coures_hemera"
        const val INTEREST_SHOT_HEMERA = "interest_shot_hemera"
        const val GET_COURSE = "Get_Course"
        const val BANNER = "Banner"
        const val LEARN_COURSE = "learnPageCourse"
        const val COMPANION_STUDY = "Companion_Study"
        const val COMPANION_STUDY_AGE = "Companion_Study_Age"
        const val COMPANION_STUDY_TAB = "Companion_Study_Tab"
        const val COURSE_PLAN_GRAY = "Course_Plan_Gray"
        const val COMPANION_VIDEO_RECOMMEND = "Revideo"
        const val COMPANION_VIDEO_PROJECTION = "toupingEntry"
        const val PRE_CLASS = "introduce"
        const val ADD_TEACHER = "addTeacher"
        const val SQUARE_NEW = "Square_New"
        const val USER_WORKOUTS = "User_Workouts"
        const val COURSE_PLAN_ENCOURAGE_GRAY = "Course_Plan_Encourage_Gray"
        const val KNOWLEDGE_CARD = "Knowledge_Card"
        const val DIALOG = "Dialog"
        const val AD = "Ad"
        const val ME_GRAY = "userPageGray"
        const val FIX_AROUTER = "FIX_AROUTER"
    }

    /**
     * ab测试格式为 %s-%d，例如灰度策略id为1234，测试值为2，则该用户加入ab_test的值为 1234-2。
     */
    private val format = "%s-%d"

    /**
     * Maps each location key to its tag list. Each setParams call overwrites the entry for one key
     * and leaves the other keys as they are.
     */
    private val paramsMap = HashMap<String, ArrayList<String>>()

    @Throws(JSONException::class)
    fun setParams(location: String, params: ArrayList<GrayInfo>? = null): HashMap<String, ArrayList<String>> {
        // 参数为空时，该位置的值会被置为空列表
        paramsMap[location] = ArrayList<String>().apply {
            // The set drops duplicates. Two GrayInfo entries with id 1234 and test value 2 both
            // yield 1234-2, which is kept once. The list then follows the set's iteration order,
            // not the input order.
            val tempSet = hashSetOf<String>().apply {
                params?.forEach {
                    // 两个条件要同时满足：1.字段参与ab测试 2.灰度id非空
                    if (it.grayCover && !it.grayScaleId.isNullOrBlank()) {
                        val abParam = String.format(format, it.grayScaleId, it.testValue)
                        add(abParam)
                    }
                }
            }
            tempSet.forEach {
                add(it)
            }
        }
        updateParams()
        // Returns the live shared map, not a snapshot, so later setParams calls change what
        // callers see.
        return paramsMap
    }

    private fun getParams(): List<String> {
        val resultList = mutableListOf<String>()
        // Joins the lists across locations without removing duplicates. A tag stored under two
        // locations appears twice in the uploaded array.
        paramsMap.values.forEach {
            resultList.addAll(it)
        }
        return resultList
    }

    @Throws(JSONException::class)
    private fun updateParams() {
        // Sends the whole joined list each time, replacing the earlier public_ab_v2 value instead
        // of adding to it.
        BuriedPoint.marker.registerDynamicSuperProperties(
            JSONObject().put("public_ab_v2", JSONArray(getParams()))
        )
    }
}
