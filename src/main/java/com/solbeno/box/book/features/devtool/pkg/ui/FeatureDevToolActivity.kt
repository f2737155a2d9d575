/*
 * Shows a developer settings screen whose switches mirror flags held in FeatureDevToolViewModel,
 * and whose buttons start test crashes, exit the app or open a hard-coded course link. onViewInit
 * fixes the order: get the view model, observe its LiveData flags into the switches, wire click
 * handlers, then call load. Taps flow from a switch to a change call on the view model. The view
 * model's LiveData pushes state back into the switches.
 */
package com.solbeno.box.book.features.devtool.pkg.ui

import android.content.Intent
import android.net.Uri
import androidx.appcompat.widget.SwitchCompat
import androidx.lifecycle.ViewModelProvider
import cn.ralneza.jaltetro.android.base.bugly.BuglyCrashTestService
import cn.ralneza.jaltetro.android.base.bugly.BuglyCrashUtil
import cn.ralneza.jaltetro.android.common.router.RouterManager
import cn.ralneza.jaltetro.android.common.router.annotation.RouterLoginState
import com.blankj.utilcode.util.AppUtils
import com.solbeno.box.book.common.view.BaseActivity
import com.solbeno.box.book.features.devtool.pkg.databinding.ActivityDevToolBinding
import com.solbeno.box.book.features.devtool.pkg.vm.FeatureDevToolViewModel
import com.braronix.commonres.widget.toast.ToastUtil

@RouterLoginState(needLogin = false)
class FeatureDevToolActivity : BaseActivity<ActivityDevToolBinding>() {
    /**
     * Set only by initViewModel. The activity-scoped ViewModelProvider keeps the same instance
     * across configuration changes.
     */
    lateinit var viewModel: FeatureDevToolViewModel

    override fun onViewInit() {
        super.onViewInit()
        initViewModel()
        initObserve()
        initEvent()
        // Observers are already registered when load runs, so whatever load publishes reaches the
        // switches.
        viewModel.load()

        binding.viewDevToolbar.setOnClickListener { finish() }
    }


    private fun initEvent() {
        // Returns early if initViewModel has not run, so no handler touches an unset lateinit
        // field. In the onViewInit order it has always run.
        if (!::viewModel.isInitialized) return

        // Click listeners are used instead of checked-change listeners. The observers set
        // isChecked from code, which does not fire a click, so those updates never loop back into
        // the view model. By the time the click fires, the switch has already toggled, so
        // isChecked is the new state.
        binding.switchIsOpenMultipleProcesses.setOnClickListener {
            val isChecked = (it as SwitchCompat).isChecked
            viewModel.changeMultipleProcessesDebug(isChecked)
        }
        binding.switchIsOpenGameDevMode.setOnClickListener {
            val isChecked = (it as SwitchCompat).isChecked
            viewModel.changeGameDevMode(isChecked)
        }
        binding.switchIsOpenNetworkEncode.setOnClickListener {
            val isChecked = (it as SwitchCompat).isChecked
            viewModel.changeNetworkEncode(isChecked)
        }
        binding.switchMockMemoryFull.setOnClickListener {
            val isChecked = (it as SwitchCompat).isChecked
            viewModel.changeMemoryFull(isChecked)
        }
        binding.btnJavaCrash.setOnClickListener {
            // The crash test service is started only when BuglyCrashUtil reports it is
            // initialized. Otherwise only an error toast is shown.
            if (BuglyCrashUtil.isInit) {
                ToastUtil.showErrorLong("Java崩溃生效，30秒后自动执行")
                // 1: Java crash
                testBuglyCrash(1)
            } else {
                ToastUtil.showErrorLong("Bugly未初始化")
            }
        }
        binding.btnNativeCrash.setOnClickListener {
            if (BuglyCrashUtil.isInit) {
                ToastUtil.showErrorLong("Native崩溃生效，30秒后自动执行")
                // 2: native crash
                testBuglyCrash(2)
            } else {
                ToastUtil.showErrorLong("Bugly未初始化")
            }
        }
        binding.switchIsOpenDns.setOnClickListener {
            val isChecked = (it as SwitchCompat).isChecked
            viewModel.changeDnsOpen(isChecked)
        }
        binding.switchIsOpenFlutterProxy.setOnClickListener {
            val isChecked = (it as SwitchCompat).isChecked
            viewModel.changeFlutterProxySwitch(isChecked)
            ToastUtil.showErrorLong("重启生效, 2秒自动关闭")
            // The toast says the change takes effect after a restart. The 2000 ms wait runs on a
            // separate thread so the main thread stays free to show the toast before
            // AppUtils.exitApp closes the app.
            Thread {
                Thread.sleep(2000)
                AppUtils.exitApp()
            }.start()
        }
        binding.llOpenGame.setOnClickListener {
            // The extra value is JSON that contains quotes, braces and an embedded '&' inside a
            // nested link. encodeExtraParam percent-encodes it so the router does not split the
            // query at that '&'.
            RouterManager.navigation(encodeExtraParam(
                """box-router://com.read.box.book/boxFeatureCourse/guestContainer?stepType=21&loadingType=5&classKey=27455_388&lessonKey=35149_0221&extra={"gameCourseType":44,"stepParams":"{\"courseInfo\":{\"courseId\":6578,\"courseKey\":\"27455\",\"courseName\":\"27455前台测试初中语文年课（勿动）\",\"courseType\":3,\"courseTypeDesc\":\"年课\",\"courseSegment\":\"YW-C系列\",\"courseSegmentCode\":46,\"subjectType\":8,\"language\":\"zh-CN\"},\"classInfo\":{\"classId\":60692,\"classKey\":\"27455_388\",\"className\":\"自动化测试期_1744184606\",\"teacherId\":null,\"teacherName\":null},\"lessonInfo\":{\"id\":31750,\"orderDesc\":\"第2次\",\"scheduleId\":2,\"subjectKey\":\"35149\",\"key\":\"35149_0221\",\"name\":\"道具测试\",\"isSubtitle\":1,\"isUnLock\":true,\"isFinish\":1,\"coverImageUrl\":\"https://cdn.example/cc/cc-admin/course/755438361821875201/1736750544663591b08bb752cd0cf653169a7bc4c13a5.png\",\"version\":\"2025.0422.143816\",\"segmentKey\":\"27455_01\",\"segmentId\":7252,\"weekId\":0,\"startTime\":1711900800000,\"endTime\":1711987199000,\"stepList\":[{\"stepId\":125194,\"type\":21,\"name\":\"21标准题\",\"needFinish\":0,\"needSkip\":0,\"deviceOrientation\":2,\"showOrder\":1,\"needReport\":1,\"isFinish\":1,\"isUnlock\":true,\"stepBgUrl\":\"https://cdn.example/cc/cc-admin/course/755438361821875201/1736750544663591b08bb752cd0cf653169a7bc4c13a5.png\",\"stepIconUrl\":\"https://cdn.example/cc/cc-admin/course/755438361821875201/1736750544663591b08bb752cd0cf653169a7bc4c13a5.png\",\"cocosGameScriptUrl\":\"/cc/cc-admin/course/490182534421956608.zip?fileName=/ccbres/cocos_game_script.zip\",\"jsonRootUrl\":\"/cc/cc-admin/course/790960824496657409.json\",\"cdnList\":[\"https://cdn.example\"],\"score\":0,\"totalScore\":12,\"showStar\":0,\"supportUnity\":0,\"isShow\":1},{\"stepId\":125195,\"type\":23,\"name\":\"23标准题\",\"needFinish\":0,\"needSkip\":0,\"deviceOrientation\":2,\"showOrder\":2,\"needReport\":1,\"isFinish\":0,\"isUnlock\":true,\"stepBgUrl\":\"https://cdn.example/cc/cc-admin/course/755438361826069505/173675054470389fe78f2dbf1d2dc15805c66d15be657.png\",\"stepIconUrl\":\"https://cdn.example/cc/cc-admin/course/755438361826069505/173675054470389fe78f2dbf1d2dc15805c66d15be657.png\",\"cocosGameScriptUrl\":\"/cc/cc-admin/course/490182534421956608.zip?fileName=/ccbres/cocos_game_script.zip\",\"jsonRootUrl\":\"/cc/cc-admin/course/790960824970613761.json\",\"cdnList\":[\"https://cdn.example\"],\"score\":null,\"totalScore\":null,\"showStar\":0,\"supportUnity\":0,\"isShow\":1},{\"stepId\":125196,\"type\":41,\"name\":\"41\",\"needFinish\":0,\"needSkip\":0,\"deviceOrientation\":2,\"showOrder\":3,\"needReport\":1,\"isFinish\":0,\"isUnlock\":true,\"stepBgUrl\":\"https://cdn.example/cc/cc-admin/course/755438361842846721/173675054470975c690ca854ce899159b412f160bc773.png\",\"stepIconUrl\":\"https://cdn.example/cc/cc-admin/course/755438361842846721/173675054470975c690ca854ce899159b412f160bc773.png\",\"cocosGameScriptUrl\":\"/cc/cc-admin/course/490182534421956608.zip?fileName=/ccbres/cocos_game_script.zip\",\"jsonRootUrl\":\"/cc/cc-admin/course/782701184897552385.json\",\"cdnList\":[\"https://cdn.example\"],\"score\":null,\"totalScore\":null,\"showStar\":0,\"supportUnity\":0,\"isShow\":1}]},\"buttonList\":[{\"isLock\":1,\"buttonName\":\"commonStudyReportBtn\",\"icon\":\"https://cdn.example/vulcan/nuwa-admin/appicon/780882262770743297/report.png\",\"audio\":null,\"tip\":\"完成计划后才能查看报告哦\",\"text\":\"查看学情\",\"router\":\"https://pages.example/read/fe/notes/junior?classKey=27455_388&lessonKey=35149_0221\",\"isRead\":1,\"extend\":null}],\"extraData\":{\"putOnRecords\":{\"name\":\"\",\"internetNum\":\"\"},\"bgInfo\":{\"bgColor\":null},\"stepLockedAudioUrl\":\"\",\"isEmotionDiscriminate\":0,\"engineType\":1,\"gameCourseType\":44},\"outerFunc\":null,\"lessonRefFunc\":[{\"type\":1,\"name\":\"学习已完成\",\"icon\":\"https://cdn.example/cc/cc-admin/course/792038020678044673/1745476586070b21ffa6901467f489486da18c579f848.png\",\"contentList\":[\"表现不错！最长十个字\"],\"btnList\":[{\"type\":\"commonStudyReportBtn\",\"name\":\"查看学情\",\"router\":\"https://pages.example/read/fe/notes/junior?classKey=27455_388&lessonKey=35149_0221\"}]}]}"}"""
            ))
        }
        // Fixed text. It is set only after the guard at the top of initEvent passes.
        binding.tvInfo.text = "Flutter: t_2.25.0_12\n"
    }

    /**
     * Percent-encodes everything after the first "&extra=" and leaves the part up to and including
     * the key untouched. For example, "a?x=1&extra={"k":1}" has the key at index 5, so start is 12
     * and the result is "a?x=1&extra=%7B%22k%22%3A1%7D". Any later "&name=" pairs fall inside the
     * encoded tail.
     */
    private fun encodeExtraParam(link: String): String {
        val key = "&extra="
        val index = link.indexOf(key)
        // With no "&extra=" key, the link is returned unchanged. A "?extra=" form is not matched.
        if (index < 0) return link
        val start = index + key.length
        return link.substring(0, start) + Uri.encode(link.substring(start))
    }

    private fun initViewModel() {
        viewModel = ViewModelProvider(this).get(FeatureDevToolViewModel::class.java)
    }

    private fun initObserve() {
        // Same guard as initEvent. Observing an unset lateinit view model would throw.
        if (!::viewModel.isInitialized) return

        // Each observer is bound to this activity's lifecycle and copies one flag into its switch.
        // LiveData delivers the latest value again after recreation.
        viewModel.isMultipleProcessesDebug.observe(this) {
            binding.switchIsOpenMultipleProcesses.isChecked = it
        }
        viewModel.isGameDevModeOn.observe(this) {
            binding.switchIsOpenGameDevMode.isChecked = it
        }
        viewModel.isNetworkEncode.observe(this) {
            binding.switchIsOpenNetworkEncode.isChecked = it
        }
        viewModel.isMockMemoryFull.observe(this) {
            binding.switchMockMemoryFull.isChecked = it
        }
        viewModel.isDnsOpen.observe(this) {
            binding.switchIsOpenDns.isChecked = it
        }
        viewModel.isFlutterProxyOpen.observe(this) {
            binding.switchIsOpenFlutterProxy.isChecked = it
        }
    }

    /**
     * Starts BuglyCrashTestService with an explicit Intent carrying the crash type (1 or 2 from
     * the buttons) and a delay.
     */
    private fun testBuglyCrash(type: Int) {
        Intent(this, BuglyCrashTestService::class.java).apply {
            putExtra("test_crash_type", type)
            // The delay is 30000 ms, matching the 30 seconds announced in the button toasts.
            putExtra("test_crash_delay", 30000)
            startService(this)
        }
    }
}
