/*
 * Builds JSONObject property payloads for analytics events as an IDataProvider. addStudyData looks
 * up stored step info by lesson key and step, then copies course, class, teacher and step fields,
 * the element name and the page id into one object. The other overrides each wrap a single value
 * in a new object. addAppViewScreen also records the screen name and page path in the marker, if
 * the marker is a BuriedPointMarkerJojoUp.
 */
package com.solbeno.box.book.app

import cn.ralneza.jaltetro.android.common.buriedpoint.BuriedPoint
import cn.ralneza.jaltetro.android.common.buriedpoint.IDataProvider
import cn.ralneza.jaltetro.android.common.repository.step.course.CourseStorageBean
import cn.ralneza.jaltetro.android.common.repository.step.storage.LessonDataStorage

import com.solbeno.box.book.features.home.pkg.utils.BuriedPointMarkerJojoUp

import org.json.JSONException
import org.json.JSONObject

class BuriedPointDataProviderJojoUp: IDataProvider {

    override fun addStudyData(
        lessonKey: String,
        step: Int,
        elementName: String?,
        elementValue: String?,
        pageId: String?,
        needAssemble: Boolean
    ): JSONObject {
        val studyData = JSONObject()
        // With no stored step info it returns an empty object. A JSONException leaves in place any
        // keys already put before the failure.
        LessonDataStorage.getMe().getLessonStepInfo(lessonKey = lessonKey, step = step)?.let {
            try {
                handleStudaData(studyData, it, elementName, needAssemble, elementValue, pageId)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
        return studyData
    }

    private fun handleStudaData(
        studyData: JSONObject,
        courseData: CourseStorageBean,
        elementName: String?,
        needAssemble: Boolean,
        elementValue: String?,
        pageId: String?
    ) {
        // org.json's put removes the key for a null value, so null course fields are simply
        // absent.
        studyData.put("course_key", courseData.courseKey)
        studyData.put("lesson_key", courseData.lessonKey)
        studyData.put("class_key", courseData.classKey)
        studyData.put("teacher_id", courseData.teacherId)
        studyData.put("teacher_name", courseData.teacherName)
        studyData.put("class_id", courseData.classId)
        studyData.put("lesson_name", courseData.scheduleName)
        studyData.put("course_name", courseData.courseName)
        // The three step fields are written only when lessonStep is non-null.
        courseData.lessonStep?.let {
            studyData.put("learn_step", it.stepId)
            studyData.put("learn_step_name", it.lessonName)
            studyData.put("learn_step_type", it.stepType)
        }
        handleStudyDataElementName(elementName, needAssemble, studyData, courseData, elementValue)
        pageId?.let {
            studyData.put("learn_page_id", it)
        }
    }

    private fun handleStudyDataElementName(
        elementName: String?,
        needAssemble: Boolean,
        studyData: JSONObject,
        courseData: CourseStorageBean,
        elementValue: String?
    ) {
        // The element name is added only when it is non-null.
        elementName?.let { elementName1 ->
            if (needAssemble) {
                // Example: course "C1", lesson "L2", class "K3", step 4, type 5, element "btn",
                // value "ok" gives "L_C1_L2_K3_4_5_btn_ok". Null parts become the text "null"
                // through string concatenation.
                studyData.put(
                    "\$element_name",
                    "L_" + courseData.courseKey + "_" + courseData.lessonKey + "_" + courseData.classKey + "_" +
                            courseData.lessonStep?.stepId + "_" + courseData.lessonStep?.stepType + "_" +
                            elementName1 + "_" + elementValue
                )
            } else {
                studyData.put("\$element_name", elementName1)
            }
        }
    }

    override fun addElementName(value: String): JSONObject {
        val studyData = JSONObject()
        studyData.put("\$element_name", value)
        return studyData
    }

    override fun add_C_elementName(value: String): JSONObject {
        val studyData = JSONObject()
        studyData.put("c_element_name", value)
        return studyData
    }

    override fun addElementContent(value: String): JSONObject {
        val studyData = JSONObject()
        studyData.put("\$element_content", value)
        return studyData
    }

    override fun addAppViewScreen(value: String, pagePath: String): JSONObject {
        val studyData = JSONObject()
        studyData.put("\$screen_name", value)
        val marker = BuriedPoint.marker
        // A safe cast. For any other marker type, or a null marker, the path map is not updated,
        // but the screen name is still returned.
        val buriedPointMarkerJojoUp = marker as? BuriedPointMarkerJojoUp
        buriedPointMarkerJojoUp?.manualScreenNameHandler?.updateManualAppViewScreenPathMap(value, pagePath)
        return studyData
    }
}
