/*
 * Holds the editable baby profile behind the personal info page and pushes each change to the page
 * through LiveData. loadUserBabyInfo reads the cached server profile from UserStorage and converts
 * it into one LocalBabyInfoBean. The update* methods and the avatar flow (compress, then upload,
 * then save) change fields on that same bean. realSaveBabyInfo sends the bean to the repo, caches
 * the server's reply and records profile tracking. loadGradeList feeds the grade picker
 * separately.
 */
package com.solbeno.box.book.features.home.pkg.vm

import android.content.Context
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import cn.ralneza.android.core.base.util.ktx.DateUtils
import cn.ralneza.jaltetro.android.base.uploader.bean.UploadResult
import cn.ralneza.jaltetro.android.common.buriedpoint.BuriedPoint
import cn.ralneza.jaltetro.android.common.logger.JoJoLogger
import cn.ralneza.jaltetro.android.common.repository.basic.data.info.user.UserBabyInfo
import cn.ralneza.jaltetro.android.common.repository.basic.event.OnBabyInfoAddressEvent
import cn.ralneza.jaltetro.android.common.repository.basic.storage.UserStorage
import cn.ralneza.jaltetro.android.common.uploader.JoJoUploader
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.solbeno.box.book.common.storage.data.BabyGradeBean
import com.solbeno.box.book.common.storage.data.GradeDictList
import com.solbeno.box.book.common.storage.data.LocalBabyInfoBean
import com.solbeno.box.book.common.storage.data.req.BabyInfoReqBean
import com.solbeno.box.book.common.storage.storage.CommonConfigStorage
import com.solbeno.box.book.common.viewmodel.BaseStateViewModel
import com.solbeno.box.book.features.home.pkg.R
import com.solbeno.box.book.features.home.pkg.model.repo.FeaturePersonalInfoRepo
import com.braronix.commonsdk.utils.RxUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.util.Locale
import org.json.JSONObject
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

private const val lo_tag = "个人中心"

class FeaturePersonalInfoViewModel(personalInfoRepo: FeaturePersonalInfoRepo) :
    BaseStateViewModel<FeaturePersonalInfoRepo>(personalInfoRepo) {

    // 是否显示loading状态
    val loadingStatus = MutableLiveData<Boolean>()

    // 本地用户信息
    val userBabyInfo = MutableLiveData<LocalBabyInfoBean>()

    // 年级列表信息
    val gradeListInfo = MutableLiveData<BabyGradeBean>()

    // 是否显示用户信息完整性提示
    val showUserInfoCompleteTip = MutableLiveData<Boolean>()

    // 保存信息后关闭页面
    val finishAfterSaveInfo = MutableLiveData<Boolean>()

    /**
     * 显示上传loading
     */
    private fun showUploadLoading() {
        // postValue is used because this runs from compress and upload callbacks, which are not
        // guaranteed to be on the main thread.
        loadingStatus.postValue(true)
    }

    /**
     * 隐藏上传loading
     */
    private fun hideUploadLoading() {
        loadingStatus.postValue(false)
    }

    /**
     * 将服务端的宝宝信息转换为本地的宝宝信息存储bean对象
     */
    private fun convertBabyInfo2LocalBabyInfo(babyInfoBean: UserBabyInfo?): LocalBabyInfoBean {
        // The same default nickname fills in both when there is no cached profile and when the
        // cached nickname is null or empty, so realSaveBabyInfo's nickname check passes after a
        // load.
        val name = Utils.getApp().resources.getString(R.string.feature_home_default_nickname)
        val babyInfo = if (babyInfoBean == null) {
            // 服务端没返回任何用户数据时，返回只带默认昵称的数据
            LocalBabyInfoBean(nickname = name)
        } else {
            val info = LocalBabyInfoBean.convert(babyInfoBean)
            // 服务端返回的nickname为null，则赋值成默认昵称
            if (info.nickname.isNullOrEmpty()) {
                info.nickname = name
            }
            info
        }
        return babyInfo
    }

    /**
     * 从缓存里读取服务端查询到的宝宝信息
     */
    private fun loadUserBabyInfoFromCache(): UserBabyInfo? =
        UserStorage.me.getUserBabyInfo()

    /**
     * 压缩头像图片
     */
    private fun compress(context: Context, path: String?) {
        // A null or empty path does nothing: no loading is shown and nothing is uploaded.
        if (path.isNullOrEmpty()) {
            return
        }
        // Luban skips files smaller than ignoreBy (in KB) and any path that fails the filter, so
        // GIFs are not compressed; the filter tests the captured path, not its lambda argument.
        Luban.with(context).load(path)
            // 设置小于该值则不压缩
            .ignoreBy(100)
            // gif图片不压缩
            .filter { !TextUtils.isEmpty(path) && !path.lowercase(Locale.ROOT).endsWith(".gif") }
            .setCompressListener(object : OnCompressListener {
                override fun onStart() {
                    showUploadLoading()
                }

                override fun onSuccess(file: File) {
                    // The loading started in onStart stays visible until realUploadAvatar hides it
                    // on upload success or failure.
                    realUploadAvatar(file)
                }

                override fun onError(throwable: Throwable) {
                    // Compression failure only hides loading and logs, so the avatar shown on the
                    // page stays unchanged.
                    hideUploadLoading()
                    JoJoLogger.setTag(lo_tag)
                        .i("压缩头像失败：$throwable")
                }
            }).launch()
    }

    /**
     * 真正上传头像的真实调用方法
     */
    private fun realUploadAvatar(file: File) {
        // The upload result carries both the remote path and the local file, and saveLocalBabyInfo
        // stores both.
        JoJoUploader.me.uploadAvatar(file)
            .compose(RxUtil.io2main())
            .subscribe({ uploadResult ->
                hideUploadLoading()
                saveLocalBabyInfo(avatar = uploadResult)
            }, { throwable ->
                hideUploadLoading()
                JoJoLogger.setTag(lo_tag)
                    .i("上传头像失败: $throwable")
                throwable.printStackTrace()
            })
            .bindLife()
    }

    /**
     * 获取本地缓存的宝宝信息
     */
    private fun getLocalUserInfo(): LocalBabyInfoBean {
        // setValue rather than postValue, so the empty bean exists immediately; this means the
        // call needs the main thread.
        if (userBabyInfo.value == null) {
            userBabyInfo.value = LocalBabyInfoBean()
        }
        // Non-null here because the value was set just above when it was missing.
        return userBabyInfo.value!!
    }

    private fun saveLocalBabyInfo(
        sex: Int? = null,
        nickname: String? = null,
        birthday: String? = null,
        grade: Int? = null,
        location: String? = null,
        avatar: UploadResult? = null,
        family: String? = null
    ) {
        // Only arguments that are not null overwrite fields. Each update* call therefore changes a
        // single field, and earlier edits stay on the same bean instance.
        val info = getLocalUserInfo()
        sex?.let { info.sex = it }
        nickname?.let { info.nickname = it }
        birthday?.let { info.birthday = it }
        grade?.let { info.grade = it }
        location?.let { info.location = it }
        avatar?.let {
            // ralnezaPath is stored as the remote address, and the uploaded file's path is kept for
            // local display.
            info.avatarOssUrl = it.ralnezaPath
            info.localPathUrl = it.file.path
        }
        family?.let { info.family = family }
        // The same mutated instance is posted again, so observers receive the object they already
        // hold with the new field values.
        refreshUserInfoView(info)
    }

    /**
     * 更新用户信息显示
     */
    private fun refreshUserInfoView(info: LocalBabyInfoBean) {
        userBabyInfo.postValue(info)
    }

    /**
     * 埋点
     */
    private fun buriedUserInfo(babyInfo: UserBabyInfo?) {
        // Only a non-null profile is tracked; a missing profile sends no event.
        if (null != babyInfo) {
            val jsonObject = JSONObject()
            // Any sex value other than 1, including null, is reported as "女".
            jsonObject.put("baby_gender", if (babyInfo.sex == 1) "男" else "女")
            jsonObject.put(
                "baby_month_age",
                DateUtils.covertBirthDayToMonth(babyInfo.birthday)
            )
            // A null grade is looked up as code -1.
            jsonObject.put(
                "grade",
                CommonConfigStorage.getGradeNameByCode(
                    babyInfo.grade ?: -1
                )
            )
            BuriedPoint.marker.profileSet(jsonObject)
        }
    }

    /**
     * 真正保存用户信息
     */
    fun realSaveBabyInfo() {
        val info = userBabyInfo.value
        // Saving is blocked when there is no bean or its nickname is empty. Instead, the
        // incomplete-info tip is shown and nothing is sent.
        if (info == null || TextUtils.isEmpty(info.nickname)) {
            showUserInfoCompleteTip.postValue(true)
            return
        }
        showUploadLoading()
        // The whole local bean is converted into one request, so every edited field is saved
        // together in a single call.
        repo.saveBabyInfo(BabyInfoReqBean.convert2BabyInfoReq(info))
            .compose(RxUtil.io2main())
            .subscribe({ save ->
                save?.babyInfo?.let { baby ->
                    UserStorage.me.putUserBabyInfo(baby)
                }
                // Caching the returned babyInfo in UserStorage (above) means the next
                // loadUserBabyInfo shows the saved values. buriedUserInfo does nothing when
                // babyInfo is null.
                buriedUserInfo(save.babyInfo)
                hideUploadLoading()
                // finishAfterSaveInfo is posted on both success and failure, so the page closes
                // either way. A failure is shown only by the toast.
                finishAfterSaveInfo.postValue(true)
            }, { throwable ->
                hideUploadLoading()
                ToastUtils.showShort(Utils.getApp().getString(R.string.feat_home_user_info_save_fail))
                finishAfterSaveInfo.postValue(true)
                JoJoLogger.setTag(lo_tag)
                    .i("更新用户信息失败: $throwable")
                throwable.printStackTrace()
            })
            .bindLife()
    }

    /**
     * 从缓存里读取并转换好用户信息，刷新到页面上
     */
    fun loadUserBabyInfo() {
        // The cache is read synchronously, and the result replaces any unsaved local edits in
        // userBabyInfo.
        val cacheUseBabyInfo = loadUserBabyInfoFromCache()
        val babyInfo = convertBabyInfo2LocalBabyInfo(cacheUseBabyInfo)
        refreshUserInfoView(babyInfo)
    }

    /**
     * 加载年级列表数据
     */
    fun loadGradeList() {
        repo.getGradeList()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ grade ->
                val filterGrade = filterGradeList(grade)
                // The page receives the filtered list, while CommonConfigStorage keeps the full
                // unfiltered list that buriedUserInfo uses for grade-name lookups.
                gradeListInfo.postValue(filterGrade)
                CommonConfigStorage.babyGradeConfigInfo = grade
            }, { throwable ->
                JoJoLogger.setTag(lo_tag)
                    .i("获取年级列表失败:$throwable")
                throwable.printStackTrace()
            })
            .bindLife()
    }

    /**
     * 过滤掉学前和幼儿园年级
     */
    private fun filterGradeList(grade: BabyGradeBean): BabyGradeBean {
        val gradeDictList = grade.gradeDictList
        // A null or empty list returns the original bean unchanged.
        if (gradeDictList.isNullOrEmpty()) {
            return grade
        }
        val filterList = arrayListOf<GradeDictList>()
        for (i in gradeDictList) {
            // Names are compared exactly; for example, [学前, 幼儿园, 一年级] becomes [一年级].
            if (i.name != "学前" && i.name !="幼儿园"){
                filterList.add(i)
            }
        }
        // A new bean is built with null as its first constructor argument and only the filtered
        // list kept.
        return BabyGradeBean(null, filterList)
    }

    /**
     * 更新头像
     */
    fun updateAvatar(context: Context, path: String?) {
        // An empty path is logged and ignored before compress is called, so loading is never
        // shown.
        if (StringUtils.isEmpty(path)) {
            JoJoLogger.setTag(lo_tag)
                .i("头像地址为空")
            return
        }
        compress(context, path)
    }

    /**
     * 更新昵称
     */
    fun updateNickName(nickName: String) = saveLocalBabyInfo(nickname = nickName)

    /**
     * 更新性别
     */
    fun updateSex(sex: Int) = saveLocalBabyInfo(sex = sex)

    /**
     * 更新生日
     */
    fun updateBirthday(birthday: String) = saveLocalBabyInfo(birthday = birthday)

    /**
     * 更新年级
     */
    fun updateGrade(grade: Int) = saveLocalBabyInfo(grade = grade)

    /**
     * 更新地区
     */
    fun updateArea(babyInfo: OnBabyInfoAddressEvent) = saveLocalBabyInfo(location = GsonUtils.toJson(babyInfo))

    /**
     * 更新家庭关系
     */
    fun updateFamily(family: String) = saveLocalBabyInfo(family = family)
}
