/*
 * Records launch-time state in the mmkvLaunch store. This includes dialog-shown flags, an audit
 * mode switch, a dialog time, a set of guide and sticker flags and a default selected position.
 * Each key has its own setter and getter. Setters other than setChildKeepDialogShowed return
 * kv.put's Boolean, and every getter defaults to false except getDefaultSelected, which defaults
 * to 0. No method here links or resets one key from another, so callers decide the order in which
 * flags are set and checked.
 */
package cn.ralneza.jaltetro.android.common.repository.basic.storage

class LaunchStorage : BaseStandardStorage() {
    companion object {
        // 是否已显示过隐私协议弹窗
        private const val KEY_IS_PRIVACY_POLICY_SHOWN = "privacy_policy_shown"
        private const val BUKE_DIALOG_SHOW = "buke_dialog_show"
        private const val NORMAL_DIALOG_TIME = "normal_dialog_time"

        private const val KEY_AUDIT = "key_audit"
        private const val SUBACCOUNT_DIALOG_SHOW = "subaccount_dialog_show"
        /**
         * 儿童策略小黑板弹窗显示
         */
        private const val CHILD_POLICY_KEEP_DIALOG_SHOW="child_policy_keep_dialog_show"

        /**
         * getMe and me return the same singleton; the meInstance JvmName keeps the property getter
         * from clashing with getMe for Java callers.
         */
        fun getMe() = me
        @get:JvmName("meInstance")
        val me: LaunchStorage by lazy { LaunchStorage() }
        /**
         * Each string is a separate key in mmkvLaunch, so changing one leaves values already saved
         * under the old string unreadable through this class.
         */
        private const val SHOW_GUIDE = "show_guide"
        private const val SHOW_CLASS_GUIDE = "show_class_guide"
        private const val SHOW_STORY_GUIDE = "show_story_guide"
        private const val SHOW_GUIDE_NO_LOGIN = "show_guide_no_login"
        private const val SHOW_GUIDE_WAITACTIVATE = "show_guide_waitActivate"
        private const val SHOW_GUIDE_FINISHCOURSE = "show_guide_finishcourse"
        private const val FINISH_GUIDE = "finish_guide"
        private const val SELECT_GUIDE = "select_guide"
        private const val DEFAULT_SELECTED = "default_selected"
        /**
         * The pending and already-shown flags for the select and request guides use separate keys,
         * so setting one never changes its partner.
         */
        private const val GUIDE_REQUEST = "guide_request"
        private const val SQUARE_SHOW_GUIDE = "square_show_guide"
        private const val SHOWED_SELECT_GUIDE = "showed_select_guide"
        private const val SHOWED_GUIDE_REQUEST = "showed_guide_request"
    }

    override fun mmapId(): String {
        return "mmkvLaunch"
    }

    fun getPrivacyPolicyShown(): Boolean {
        return kv.getBoolean(KEY_IS_PRIVACY_POLICY_SHOWN, false)
    }

    /**
     * 补课弹窗
     * 设置补课弹窗显示状态
     */
    fun setBuKeDialog(isBuke: Boolean):Boolean {
        return kv.put(BUKE_DIALOG_SHOW, isBuke)
    }

    /**
     * 审核模式
     */
    fun setAuditModel(isOpen: Boolean):Boolean {
        return kv.put(KEY_AUDIT, isOpen)
    }

    /**
     *  获取审核模式开关
     */
    fun getAuditModel(): Boolean {
        // Defaults to false, so audit mode reads off until setAuditModel(true) has been stored.
        return kv.getBoolean(KEY_AUDIT, false)
    }


    /**
     * 补课弹窗
     * 获取补课弹窗显示状态
     */
    fun getBuKeDialog(): Boolean {
        return kv.getBoolean(BUKE_DIALOG_SHOW, false)
    }

    /**
     * Stores the Long exactly as passed, with no unit or clock applied here.
     */
    fun setNormalDialogTime(time:Long):Boolean{
        return kv.put(NORMAL_DIALOG_TIME,time)
    }

    //设置子账号弹窗状态
    fun setIsSubAccountDialogShowed( isShow: Boolean) :Boolean{
        // this.kv is the same inherited store that the other methods reach as kv.
        return this.kv.put(SUBACCOUNT_DIALOG_SHOW, isShow)
    }

    fun getIsSubAccountDialogShowed() :Boolean{
        return kv.getBoolean(SUBACCOUNT_DIALOG_SHOW,false)
    }

    fun setShowGuide( isShow: Boolean) :Boolean{
        return kv.put(SHOW_GUIDE, isShow)
    }
    /**
     * The square guide has its own key, independent of SHOW_GUIDE read by getShowGuide.
     */
    fun setSquareGuide( isShow: Boolean) :Boolean{
        return kv.put(SQUARE_SHOW_GUIDE, isShow)
    }
    fun getShowGuide() :Boolean{
        return kv.getBoolean(SHOW_GUIDE,false)
    }
    fun getSquareGuide() :Boolean{
        return kv.getBoolean(SQUARE_SHOW_GUIDE,false)
    }

    fun setShowClassGuide( isShow: Boolean) :Boolean{
        return kv.put(SHOW_CLASS_GUIDE, isShow)
    }
    fun getShowClassGuide() :Boolean{
        return kv.getBoolean(SHOW_CLASS_GUIDE,false)
    }

    fun setShowStoryGuide( isShow: Boolean) :Boolean{
        return kv.put(SHOW_STORY_GUIDE, isShow)
    }
    fun getShowStoryGuide() :Boolean{
        return kv.getBoolean(SHOW_STORY_GUIDE,false)
    }

    //展示游客模式弹窗
    fun setShowGuideNoLogin( isShow: Boolean) :Boolean{
        return kv.put(SHOW_GUIDE_NO_LOGIN, isShow)
    }
    fun getShowGuideNoLogin() :Boolean{
        return kv.getBoolean(SHOW_GUIDE_NO_LOGIN,false)
    }
    //展示待请求贴纸弹窗
    fun setUnReadWaitActivate( unRead:Boolean):Boolean{
        // Writes the SHOW_GUIDE_WAITACTIVATE key, which getUnReadWaitActivate reads back despite
        // the different method name.
        return kv.put(SHOW_GUIDE_WAITACTIVATE, unRead)
    }

    fun setUnReadFinishCourse( unRead:Boolean):Boolean{
        return kv.put(SHOW_GUIDE_FINISHCOURSE, unRead)
    }
    fun getUnReadWaitActivate() :Boolean{
        return kv.getBoolean(SHOW_GUIDE_WAITACTIVATE,false)
    }
    fun getUnReadFinishCourse() :Boolean{
        return kv.getBoolean(SHOW_GUIDE_FINISHCOURSE,false)
    }

    //保存完成课程的贴纸
    fun setFinishGuide( unRead:Boolean):Boolean{
        // FINISH_GUIDE is a different key from SHOW_GUIDE_FINISHCOURSE used by
        // setUnReadFinishCourse, so the two flags are stored independently.
        return kv.put(FINISH_GUIDE, unRead)
    }

    fun getFinishGuide() :Boolean{
        return kv.getBoolean(FINISH_GUIDE,false)
    }

    //保存待选择贴纸
    fun setSelectGuide( select:Boolean):Boolean{
        return kv.put(SELECT_GUIDE, select)
    }

    fun getSelectGuide() :Boolean{
        return kv.getBoolean(SELECT_GUIDE,false)
    }

    //保存选择贴纸已弹出
    fun setShowedSelectGuide( select:Boolean):Boolean{
        return kv.put(SHOWED_SELECT_GUIDE, select)
    }

    fun isShowedSelectGuide() :Boolean{
        return kv.getBoolean(SHOWED_SELECT_GUIDE,false)
    }

    //保存待请求贴纸
    fun setGuideRequest( unRead:Boolean):Boolean{
        return kv.put(GUIDE_REQUEST, unRead)
    }

    fun getGuideRequest() :Boolean{
        return kv.getBoolean(GUIDE_REQUEST,false)
    }

    //保存请求贴纸已弹出
    fun setShowedGuideRequest( unRead:Boolean):Boolean{
        return kv.put(SHOWED_GUIDE_REQUEST, unRead)
    }
    fun isShowedGuideRequest() :Boolean{
        return kv.getBoolean(SHOWED_GUIDE_REQUEST,false)
    }

    //保存选中项目
    fun setDefaultSelected( pos :Int):Boolean{
        // Stores pos without a range check, and getDefaultSelected returns 0 when nothing has been
        // saved.
        return kv.put(DEFAULT_SELECTED, pos)
    }

    fun getDefaultSelected() :Int{
        return kv.getInt(DEFAULT_SELECTED,0)
    }

    /**
     * 获取儿童策略小黑板弹窗显示状态
     * @return Boolean true:弹窗已经显示过false:弹窗没有显示过
     */
    fun isChildKeepDialogShow():Boolean{
        return kv.getBoolean(CHILD_POLICY_KEEP_DIALOG_SHOW,false)
    }

    /**
     * 儿童策略小黑板设置已经显示
     */
    fun setChildKeepDialogShowed(){
        // This is a one-way write that always stores true and returns nothing, so no method here
        // sets the flag back to false apart from clearing the store.
        kv.put(CHILD_POLICY_KEEP_DIALOG_SHOW, true)
    }


    // Property forms of the getters above, for the Kotlin callers that read them as properties.
    @get:JvmName("privacyPolicyShownProperty")
    val privacyPolicyShown: Boolean get() = getPrivacyPolicyShown()
}
