/*
 * Shows the baby's profile as an editable list and sends each edit to
 * FeaturePersonalInfoViewModel. PersonalInfoItemHelper builds the rows, and MultiTypeAdapter draws
 * them with one text binder and one image binder. A tapped row is matched by the helper's
 * predicates to a dialog or picker, whose callback calls a viewModel update method. LiveData from
 * the viewModel then refreshes the rows and the loading dialog, or shows a tip or closes the page.
 * Back never closes the page directly: it asks the viewModel to save, and only finishAfterSaveInfo
 * or the tip's confirm button finishes the activity.
 */
package com.solbeno.box.book.features.home.pkg.ui

import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import cn.ralneza.android.core.base.routerfit.Routerfit
import cn.ralneza.jaltetro.android.client.feat.oldBridge.export.OldBridgeRouter
import cn.ralneza.jaltetro.android.common.appcompact.widget.dialog.JoJoCustomDialog
import cn.ralneza.jaltetro.android.common.logger.JoJoLogger
import cn.ralneza.jaltetro.android.common.repository.basic.event.OnBabyInfoAddressEvent
import com.solbeno.box.book.common.course_sdk.CourseSdkRouterDelegate
import com.solbeno.box.book.common.storage.data.LocalBabyInfoBean
import com.solbeno.box.book.common.storage.data.SubDict
import com.solbeno.box.book.common.view.BaseActivity
import com.solbeno.box.book.common.view.widge.BoxCustomDialog
import com.solbeno.box.book.common.viewmodel.JojoViewModelFactor
import com.solbeno.box.book.features.home.pkg.R
import com.solbeno.box.book.features.home.pkg.databinding.ActivityFeaturePersonalInfoBinding
import com.solbeno.box.book.features.home.pkg.model.bean.PersonalInfoImgItemBean
import com.solbeno.box.book.features.home.pkg.model.bean.PersonalInfoItemBean
import com.solbeno.box.book.features.home.pkg.model.bean.PersonalInfoTextItemBean
import com.solbeno.box.book.features.home.pkg.model.repo.FeaturePersonalInfoRepo
import com.solbeno.box.book.features.home.pkg.ui.dialog.GradeSelectDialog
import com.solbeno.box.book.features.home.pkg.ui.dialog.HeaderSelectDialog
import com.solbeno.box.book.features.home.pkg.ui.dialog.NickNameEditDialog
import com.solbeno.box.book.features.home.pkg.ui.picker.BirthdayPicker
import com.solbeno.box.book.features.home.pkg.ui.picker.CompanionRelativesPicker
import com.solbeno.box.book.features.home.pkg.ui.picker.GenderPicker
import com.solbeno.box.book.features.home.pkg.ui.view.helper.PersonalInfoItemHelper
import com.solbeno.box.book.features.home.pkg.ui.viewbinder.PersonalInfoImgViewBinder
import com.solbeno.box.book.features.home.pkg.ui.viewbinder.PersonalInfoTextViewBinder
import com.solbeno.box.book.features.home.pkg.vm.FeaturePersonalInfoViewModel
import com.braronix.commonres.widget.dialog.JojoLoadingDialog
import me.drakeet.multitype.MultiTypeAdapter
import me.everything.android.ui.overscroll.OverScrollDecoratorHelper
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FeaturePersonalInfoActivity : BaseActivity<ActivityFeaturePersonalInfoBinding>() {

    /**
     * Single adapter instance; refreshUserInfo never reassigns its items and only notifies it
     * after the helper refreshes.
     */
    private val adapter = MultiTypeAdapter()

    /**
     * Built on first use, which is initPersonalInfoRv, and bound to this activity.
     */
    private val itemHelper: PersonalInfoItemHelper by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        PersonalInfoItemHelper(this)
    }

    /**
     * Built once and reused for every loading toggle, so show and dismiss always act on the same
     * dialog.
     */
    private val updateLoading: JojoLoadingDialog by lazy {
        JojoLoadingDialog.build().setContent(getString(R.string.feat_home_please_wait))
    }

    /**
     * Activity-scoped viewModel; the factory supplies a new FeaturePersonalInfoRepo when the
     * viewModel is first created.
     */
    private val viewModel: FeaturePersonalInfoViewModel by viewModels {
        JojoViewModelFactor(FeaturePersonalInfoRepo())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered here so that OnBabyInfoAddressEvent, posted after the address web page,
        // reaches onBabyInfoLocation.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Guarded so unregister only runs when this activity is actually registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun onViewInit() {
        initToolbar()
        initPersonalInfoRv()
    }

    private fun initToolbar() {
        // The toolbar's back icon goes through the overridden onBackPressed, so it triggers the
        // same save as the system back key.
        binding.viewPersonalInfoToolbar.setNavigationOnClickListener {
            onBackPressed()
        }
    }

    private fun initPersonalInfoRv() {
        adapter.items = itemHelper.getItems()
        binding.viewPersonalInfoRv.apply {
            layoutManager = LinearLayoutManager(this@FeaturePersonalInfoActivity)
            adapter = this@FeaturePersonalInfoActivity.adapter
            OverScrollDecoratorHelper.setUpOverScroll(
                this,
                OverScrollDecoratorHelper.ORIENTATION_VERTICAL
            )
        }
        // Both row types send clicks to onItemClicked, so one dispatcher handles text and image
        // rows alike.
        adapter.register(
            PersonalInfoTextItemBean::class.java,
            PersonalInfoTextViewBinder(object : PersonalInfoTextViewBinder.ItemClickListener {
                override fun onClick(bean: PersonalInfoTextItemBean) {
                    onItemClicked(bean)
                }
            })
        )
        adapter.register(
            PersonalInfoImgItemBean::class.java,
            PersonalInfoImgViewBinder(object : PersonalInfoImgViewBinder.ItemClickListener {
                override fun onClick(bean: PersonalInfoImgItemBean) {
                    onItemClicked(bean)
                }
            })
        )
    }

    private fun onItemClicked(bean: PersonalInfoItemBean) {
        // Predicates are checked in order and the first match wins; a row that matches none does
        // nothing.
        when {
            itemHelper.isAvatarClick(bean) -> {
                onAvatarClick()
            }

            itemHelper.isNicknameClicked(bean) -> {
                onNicknameClick()
            }

            itemHelper.isGenderClicked(bean) -> {
                onGenderClick()
            }

            itemHelper.isBirthdayClicked(bean) -> {
                onBirthdayClick()
            }

            itemHelper.isAreaClicked(bean) -> {
                onAreaClick()
            }

            itemHelper.isGradeClicked(bean) -> {
                onGradeClick()
            }

            itemHelper.isCompanionRelativesClicked(bean) -> {
                onCompanionRelativesClick()
            }
        }
    }

    override fun onLoadData() {
        super.onLoadData()
        // Both loads are started here; gradeListInfo must have a value before onGradeClick can
        // open its dialog.
        viewModel.loadUserBabyInfo()
        viewModel.loadGradeList()
    }

    override fun onObserve() {
        super.onObserve()

        viewModel.loadingStatus.observe(this) {
            refreshLoading(it)
        }

        viewModel.userBabyInfo.observe(this) {
            refreshUserInfo(it)
        }

        // The emitted list is not used here; onGradeClick reads gradeListInfo.value itself when
        // the row is tapped.
        viewModel.gradeListInfo.observe(this) {
            refreshGrade()
        }

        // Shown instead of closing, so the user can choose to leave or stay.
        viewModel.showUserInfoCompleteTip.observe(this) {
            tipSaveUserInfo()
        }

        viewModel.finishAfterSaveInfo.observe(this) {
            finish()
        }
    }

    override fun onBackPressed() {
        // No super call, so the activity stays open until the viewModel emits finishAfterSaveInfo
        // or the tip's confirm is pressed.
        viewModel.realSaveBabyInfo()
    }

    private fun refreshLoading(show: Boolean) {
        if (show) {
            updateLoading.show(supportFragmentManager)
        } else {
            updateLoading.dismiss()
        }
    }

    private fun refreshUserInfo(info: LocalBabyInfoBean) {
        itemHelper.refreshItems(info)
        // The whole list is redrawn after the helper updates its rows from the new info.
        binding.viewPersonalInfoRv.adapter?.notifyDataSetChanged()
    }

    private fun refreshGrade() {
        itemHelper.refreshGrade()
    }

    private fun tipSaveUserInfo() {
        BoxCustomDialog(this)
            .setCustomTitle(getString(R.string.feat_home_user_warm_prompt))
            .setContent(getString(R.string.feat_home_user_info_complete_tip))
            .setSingleButton(false)
            .setButtonYesContent(getString(R.string.feat_home_confirm))
            .setButtonCancelContent(getString(R.string.feat_home_cancel))
            .setClickCallBack(object : JoJoCustomDialog.CustomDialogCallBack {
                // Confirm closes the page; cancel is empty and leaves the user on the page.
                override fun clickYes() {
                    finish()
                }

                override fun clickCancel() {
                }
            })
            .show()
    }

    private fun onAvatarClick() {
        HeaderSelectDialog(this, object : HeaderSelectDialog.OnImageSelectCallback {
            override fun onSelect(url: String) {
                // The activity is passed along with the chosen URL.
                viewModel.updateAvatar(this@FeaturePersonalInfoActivity, url)
            }
        }).show()
    }

    private fun onNicknameClick() {
        val dialog = NickNameEditDialog(this, object : NickNameEditDialog.CallBack {
            override fun onConfirm(nickname: String) {
                // The nickname is trimmed before it is sent, so leading and trailing spaces are
                // never saved.
                viewModel.updateNickName(nickname.trim())
            }
        })
        dialog.show()
        // The edit field is filled with the current nickname only when the helper returns non-null
        // text.
        itemHelper.getNicknameText()?.let {
            dialog.setEditNickName(it)
        }
    }

    private fun onGenderClick() {
        // Current sex is the picker's starting value; it is null if user info has not loaded yet.
        val gender = viewModel.userBabyInfo.value?.sex
        GenderPicker(this, gender, object : GenderPicker.Callback {
            override fun onSelectText(intSex: Int) {
                viewModel.updateSex(intSex)
            }
        }).show()
    }

    private fun onBirthdayClick() {
        // Current birthday is the picker's starting value; it is null when no info has loaded.
        val birthDay = viewModel.userBabyInfo.value?.birthday
        BirthdayPicker(this, birthDay, object : BirthdayPicker.Callback {
            override fun onSelectText(birthday: String) {
                viewModel.updateBirthday(birthday)
            }
        }).show()
    }

    private fun onAreaClick() {
        // The address page URL is the H5 host plus a fixed path, with the token added by
        // covertUrlWithJoJoToken. No result comes back from this call; the chosen address arrives
        // later through onBabyInfoLocation.
        val url = CourseSdkRouterDelegate.getNewH5Host() + "/read/fe/addressSelect"
        Routerfit.create(OldBridgeRouter::class.java).launchLandscapeWebView(
            "",
            CourseSdkRouterDelegate.covertUrlWithJoJoToken(url)
        )
    }

    /**
     * Runs on the main thread, so the viewModel is updated from the UI thread; a null event is
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBabyInfoLocation(event: OnBabyInfoAddressEvent?) {
        event?.let {
            viewModel.updateArea(it)
        }
    }

    private fun onGradeClick() {
        val grade = viewModel.userBabyInfo.value?.grade
        // Without a loaded grade list no dialog opens and only an info log is written.
        val data = viewModel.gradeListInfo.value
        if (data != null) {
            GradeSelectDialog(this, object : GradeSelectDialog.Callback {
                override fun onSelect(item: SubDict) {
                    // A selected grade with a null code is ignored.
                    item.code?.let {
                        viewModel.updateGrade(it)
                    }
                }
            }).apply {
                // The dialog is shown first, then given the current grade and the grade list.
                show()
                setData(grade, data)
            }
        } else {
            JoJoLogger.setTag("个人信息页").i("年级配置为空")
        }
    }

    private fun onCompanionRelativesClick() {
        // The current family value is the picker's starting value; the chosen text is sent as is.
        val companionRelatives = viewModel.userBabyInfo.value?.family

        CompanionRelativesPicker(this, companionRelatives, object : CompanionRelativesPicker.Callback {
            override fun onSelectText(text: String) {
                viewModel.updateFamily(text)
            }
        }).show()
    }

}
