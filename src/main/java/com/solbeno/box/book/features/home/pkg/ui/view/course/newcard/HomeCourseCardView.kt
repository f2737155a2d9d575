/*
 * Renders one course card on the home screen and sends users on from its buttons. setData stores
 * the bean, fills the title, picks a middle section from the card status, and builds a bottom row
 * of one or two buttons. Bound layouts call back into onCardClick, which reads the stored bean to
 * tag a click event. The status handlers share the same three views (tip icon, content text,
 * description), and each sets their visibility again on every bind.
 */
package com.solbeno.box.book.features.home.pkg.ui.view.course.newcard

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import cn.ralneza.android.core.base.util.ktx.gone
import cn.ralneza.android.core.base.util.ktx.invisible
import cn.ralneza.android.core.base.util.ktx.visible
import cn.ralneza.jaltetro.android.common.buriedpoint.BuriedPoint
import cn.ralneza.jaltetro.android.common.router.RouterManager
import com.blankj.utilcode.util.SizeUtils
import com.solbeno.box.book.common.storage.data.CardBtnInfo
import com.solbeno.box.book.features.home.pkg.BR
import com.solbeno.box.book.features.home.pkg.R
import com.solbeno.box.book.features.home.pkg.databinding.ViewHomeCardCourseBinding
import com.solbeno.box.book.features.home.pkg.databinding.ViewHomeCardCourseBottomType1Binding
import com.solbeno.box.book.features.home.pkg.model.bean.HomeCardCourseBean
import com.solbeno.box.book.features.home.pkg.ui.dialog.DiskSpaceDialog
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import org.json.JSONObject

class HomeCourseCardView : FrameLayout {

    /**
     * Inflated and attached once in the constructor; every handler below writes to its views.
     */
    private val binding: ViewHomeCardCourseBinding
    /**
     * Kept only so onCardClick can report the bound course and class; it stays null until setData
     * runs.
     */
    private var currentData: HomeCardCourseBean? = null

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_home_card_course, this, true)
    }

    /**
     * Assigning the bean, the view and currentData first means any layout click already sees the
     * new data.
     */
    fun setData(data: HomeCardCourseBean) {
        binding.data = data
        binding.view = this
        currentData = data

        binding.tvCourseName.text = data.courseInfo?.courseName ?: ""
        // The course key view is hidden for every status.
        binding.tvCourseKey.gone()
        dealContent(data)
        dealBottomBtn(data.btnList)
    }

    /**
     * Called from the bound layouts with the tapped button's info.
     */
    fun onCardClick(btnInfo: CardBtnInfo) {
        // If the disk-space interceptor handles the route, the method returns before navigating
        // and before sending the click event. A null route is checked as an empty string.
        if (DiskSpaceDialog.onRouterInterceptor(context, btnInfo.btnRoute ?: ""))
            return
        btnInfo.btnRoute?.let {
            RouterManager.navigation(it)
        }
        // The event is sent even when the route is null and nothing was navigated.
        BuriedPoint.marker.setClick(
            JSONObject().apply {
                put("\$screen_name", "JOJOUP主页")
                put("course_key", currentData?.courseInfo?.courseKey)
                put("course_name", currentData?.courseInfo?.courseName)
                put("class_key", currentData?.classInfo?.classKey)
                put("class_id", currentData?.classInfo?.classId)
                put("teacher_id", currentData?.classInfo?.teacherId)
                put("teacher_name", currentData?.classInfo?.teacherName)
            }
        )
    }

    private fun dealContent(data: HomeCardCourseBean) {
        // Status 1 is waiting for activation, 2 is waiting to begin, 5 is pre-activation and 4 is
        // finished. Any other value is shown as studying.
        when (data.cardStatus) {
            1 -> dealContentWaitActive(data)
            2 -> dealContentWaitBegin(data)
            5 -> dealContentPreActive(data)
            4 -> dealContentFinish(data)
            else -> dealContentStudying(data)
        }
    }

    private fun dealContentWaitActive(data: HomeCardCourseBean) {
        binding.ivTip.visible()
        binding.tvDesc.visible()
        // An activateStatus of 0 shows the disabled tip with the server's prompt. Any other value,
        // including a missing activateInfo, takes the enabled branch with the latest class date.
        if (data.activateInfo?.activateStatus == 0) {
            binding.ivTip.setImageResource(R.drawable.ic_home_card_tip_disable)
            binding.tvContent.text = resources.getString(R.string.home_card_course_wait_active_disable)
            binding.tvDesc.text = data.activateInfo?.nonActivePrompt ?: ""
        } else {
            binding.ivTip.setImageResource(R.drawable.ic_home_card_tip_enable)
            binding.tvContent.text = resources.getString(R.string.home_card_course_wait_active_enable)
            val time = data.activateInfo?.latestClassTime
            // runCatching is inline, so the return exits dealContentWaitActive itself. It leaves
            // the description empty when there is no time.
            runCatching {
                if (time == null) {
                    binding.tvDesc.text = ""
                    return
                }
                val cal = Calendar.getInstance()
                cal.timeInMillis = time
                // Calendar.MONTH counts from zero, so a March timestamp gives 2 + 1 = 3.
                binding.tvDesc.text =
                    resources.getString(R.string.home_card_course_active_time_format, cal.get(Calendar.MONTH) + 1, cal.get(Calendar.DAY_OF_MONTH))
            }
        }
    }

    private fun dealContentFinish(data: HomeCardCourseBean) {
        binding.ivTip.visible()
        // INVISIBLE keeps the description's space in the layout, while GONE on the tip icon
        // collapses it.
        binding.tvDesc.invisible()

        binding.ivTip.setImageResource(R.drawable.ic_home_card_tip_finish)
        binding.tvContent.text = resources.getString(R.string.home_card_course_finish)
    }

    private fun dealContentStudying(data: HomeCardCourseBean) {
        binding.ivTip.gone()
        binding.tvDesc.invisible()
        binding.tvContent.text = data.courseInfo?.courseBrief ?: ""
    }

    private fun dealContentWaitBegin(data: HomeCardCourseBean) {
        binding.ivTip.visible()
        binding.tvDesc.visible()
        binding.ivTip.setImageResource(R.drawable.ic_home_card_tip_enable)
        binding.tvContent.text = resources.getString(R.string.home_card_course_wait_begin)
        val time = data.classInfo?.startTime
        // Exceptions from parsing or formatting are swallowed, so the description keeps whatever
        // text it had before.
        runCatching {
            if (time == null) {
                binding.tvDesc.text = ""
                return
            }
            val cal = Calendar.getInstance()
            cal.timeInMillis = time
            val month = cal.get(Calendar.MONTH) + 1
            val day = cal.get(Calendar.DAY_OF_MONTH)

            val diffDays = getDiffDay(time)
            // The full month/day form is used only beyond 7 days. For example, a start 10 days
            // away shows the date, and one 3 days away shows the count 3.
            if (diffDays > 7) {
                binding.tvDesc.text = resources.getString(R.string.home_card_course_class_time_full_format, month, day)
            } else {
                binding.tvDesc.text = resources.getString(R.string.home_card_course_class_time_short_format, diffDays)
            }
        }
    }

    private fun dealContentPreActive(data: HomeCardCourseBean) {
        binding.ivTip.visible()
        binding.tvDesc.visible()
        binding.ivTip.setImageResource(R.drawable.ic_home_card_tip_enable)
        binding.tvContent.text = resources.getString(R.string.home_card_course_pre_active_content)
        // px2dp turns the pixel dimension into a dp number, and setting textSize with a float
        // reads that number as sp.
        binding.tvContent.textSize = SizeUtils.px2dp(
            resources.getDimension(cn.ralneza.jaltetro.android.common.appcompact.R.dimen.base_sw_sp_14)
        ).toFloat()
        val time = data.classInfo?.startTime
        runCatching {
            if (time == null) {
                binding.tvDesc.text = ""
                return
            }
            val diffDays = getDiffDay(time)
            if (diffDays > 7) {
                binding.tvDesc.text = getPreActiveFormatTime(time)
            } else {
                binding.tvDesc.text = resources.getString(R.string.home_card_course_class_time_short_format, diffDays)
            }
        }
    }

    /**
     * Both calendars are cut to midnight before subtracting, so a start tomorrow at 09:00 checked
     * today at 23:00 counts as 1 day, not 0. The abs makes past dates count as positive days too.
     */
    private fun getDiffDay(time: Long): Long {
        val cal = Calendar.getInstance()
        cal.timeInMillis = time
        adjustToStartOfDay(cal)
        val todayCal = Calendar.getInstance()
        adjustToStartOfDay(todayCal)
        // toDays truncates, so any leftover part of a day is dropped.
        val diffInMillis = abs(cal.timeInMillis - todayCal.timeInMillis)
        return TimeUnit.MILLISECONDS.toDays(diffInMillis)
    }

    /**
     * The pattern comes from a string resource and is formatted with Locale.CHINA. A new
     * SimpleDateFormat is built on each call.
     */
    private fun getPreActiveFormatTime(startTime: Long): String {
        val cal = Calendar.getInstance()
        cal.timeInMillis = startTime
        val dateFormat = SimpleDateFormat(
            resources.getString(R.string.home_card_course_class_time_pre_active_format),
            Locale.CHINA
        )
        return dateFormat.format(cal.time)
    }

    /**
     * Sets the calendar to local midnight in place, keeping its date.
     */
    private fun adjustToStartOfDay(cal: Calendar) {
        cal.set(Calendar.HOUR_OF_DAY, 0)
        cal.set(Calendar.MINUTE, 0)
        cal.set(Calendar.SECOND, 0)
        cal.set(Calendar.MILLISECOND, 0)
    }

    private fun dealBottomBtn(btnList: List<CardBtnInfo>?) {
        // Clearing first stops a rebind from stacking a new button row on top of the old one.
        binding.btnLayout.removeAllViews()
        if (btnList.isNullOrEmpty()) {
            return
        }
        // 1个按钮 样式一  2个按钮 样式2
        val pairBtnList = if (btnList.size >= 2) btnList.take(2) else btnList
        val bottomViewBinding: ViewDataBinding =
            if (pairBtnList.size == 1) {
                //样式一
                DataBindingUtil.inflate<ViewHomeCardCourseBottomType1Binding>(
                    LayoutInflater.from(context), R.layout.view_home_card_course_bottom_type_1, binding.btnLayout, true
                ).apply {
                    // btnList.first() is the same element as pairBtnList[0] here.
                    data = btnList.first()
                    view = this@HomeCourseCardView
                }
            } else {
                val leftData = pairBtnList[0]
                val rightData = pairBtnList[1]
                // 左侧按钮类型为 2 时使用样式三
                if (leftData.btnType == 2) {
                    DataBindingUtil.inflate<ViewDataBinding>(
                        LayoutInflater.from(context), R.layout.view_home_card_course_bottom_type_3, binding.btnLayout, true
                    )
                } else {
                    DataBindingUtil.inflate<ViewDataBinding>(
                        LayoutInflater.from(context), R.layout.view_home_card_course_bottom_type_2, binding.btnLayout, true
                    )
                }.apply {
                    // Both pair layouts are bound through generic variable ids, so each must
                    // declare leftData, rightData and view.
                    setVariable(BR.leftData, leftData)
                    setVariable(BR.rightData, rightData)
                    setVariable(BR.view, this@HomeCourseCardView)
                }
            }
    }
}
