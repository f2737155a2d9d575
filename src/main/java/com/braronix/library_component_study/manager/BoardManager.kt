/*
 * Shows and hides the answering board for a study step, sending each board either to a native view
 * inside a FrameLayout or to the Cocos2dx or Unity engine helpers. Construction registers one data
 * provider and one question callback with both helpers. The provider reads mutable fields at call
 * time, so the show methods set gameData, globalConfigData and containerExtraData before they ask
 * an engine to show anything. When an engine reports a finished question, the callback builds a
 * StudyInfo from the engine's JSON, merges property values into the current board's study data,
 * and sends commit, score and navigation events to boardListener.
 */
package com.braronix.library_component_study.manager

import android.content.Context
import android.os.Handler
import android.view.View
import android.widget.FrameLayout

import androidx.core.widget.NestedScrollView

import cn.ralneza.jaltetro.android.common.logger.JoJoLogger
import cn.ralneza.jaltetro.android.common.repository.step.storage.LessonDataStorage

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.braronix.common.studylib.model.BoardInfo
import com.braronix.common.studylib.model.GameBoardInfo
import com.braronix.common.studylib.model.OutputData
import com.braronix.common.studylib.model.StudyInfo
import com.braronix.common.studylib.model.cocos.CocosStepData
import com.braronix.common.studylib.utils.Cocos2dxViewControllerHelper
import com.braronix.common.studylib.utils.CocosBuriedUtils
import com.braronix.common.studylib.utils.gamedata.CocosStepInfo
import com.braronix.common.studylib.utils.gamedata.CocosUserData
import com.braronix.common.studylib.utils.gamedata.GameEventData
import com.braronix.common.studylib.utils.unity.UnityViewControllerHelper
import com.braronix.library_component_study.service.OnBoardListener
import com.braronix.library_component_study.ui.board.AbstractBoardView
import com.braronix.library_component_study.ui.board.DefaultBoardView
import com.braronix.library_component_study.ui.board.ReadBoardView
import com.braronix.library_component_study.ui.board.SeniorBoardView
import com.braronix.step_data_service.common.mvp.model.entity.PropertyInfo

/**
 * context is only used to build the native board views in getBoardView.
 */
class BoardManager(private val context: Context) {

    /**
     * globalConfigData and gameData reach the engines through getGlobalConfig and
     * getQuestionConfig, and are refreshed on each show call.
     */
    private var globalConfigData: String? = null
    private var gameData: String? = null
    /**
     * Returned to the engines as the step praise text.
     */
    var cocosPraise: String? = null

    // 容器里传递的json配置
    private var containerExtraData: String? = null
    /**
     * Read when a native view is built and on every engine callback, so it can be assigned after
     * construction.
     */
    var boardListener: OnBoardListener? = null
    /**
     * Consulted lazily by the engine provider; while it is null, every provider call returns null,
     * or 0 for the scale type.
     */
    var mDataProvider: BoardManagerDataProvider? = null
    var mIBoardView: IBoardView? = null
    var containerView: FrameLayout? = null
    /**
     * The board currently shown; it is null during game steps and after hide or close, and the
     * code then falls back to the stepId field and to the engine's pageId.
     */
    private var board: BoardInfo? = null
    /**
     * Stays -1 when the shown question has no local study data; onQuestionOver turns -1 into
     * firstAnswer 1 and any other value into 0.
     */
    private var oldStatus = -1

    /**
     * Set true by getStudyInfo when the game asks to jump to another question, which stops
     * onQuestionOver from calling next().
     */
    private var showCocosNext: Boolean = false
    private var gameBoardInfo: GameBoardInfo? = null
    /**
     * Chooses whether hideBoardView looks at gameBoardInfo or at board, and prevents commit and
     * rank uploads for game steps.
     */
    private var isGameStep: Boolean = false
    /**
     * lessonKey and stepType only feed logging and buried-point events; stepId is the fallback
     * when no board carries one.
     */
    var lessonKey: String? = null
    var stepType: Int? = null
    var stepId: Int? = null

    /**
     * Supplies step-level data to the engine provider and takes back navigation and property
     * updates.
     */
    interface BoardManagerDataProvider {

        fun getStudyConfig(): String?

        fun getStepInfo(): CocosStepInfo?

        fun getCdn(): String?

        fun getCdnList(): List<String>?

        fun nextQuestion(questionId: Int)

        fun getScaleType(): Int

        /**
         * No-op by default; it receives each property list after the local merge in saveProperty.
         */
        fun saveProperty(propertyListNew: List<PropertyInfo>) {}

        /**
         * Null by default; it is exposed to the engines as getNextPreConfig.
         */
        fun getNextUnityConfig(): String?{
            return null
        }

        fun getErrorIds(): List<Int>?{
            return null
        }

    }

    /**
     * Registration happens here, before a caller can set mDataProvider or boardListener, which
     * works only because every callback reads those fields when it runs.
     */
    init{
        initGameEngine()
    }

    /**
     * 展示答题view
     */
    fun showAnswerView(board: BoardInfo) {
        this.board = board
        isGameStep = false
        oldStatus = board.question?.studyData?.status ?: -1
        // Type 3 goes to Cocos2dx and type 4 to Unity; any other type is drawn natively.
        if (board.type == 3) {
            gameData = board.question?.gameData
            globalConfigData = board.globalConfig
            Cocos2dxViewControllerHelper.getInstance().showQuestion()
        } else if (board.type == 4){
            gameData = board.question?.gameData
            globalConfigData = board.globalConfig?.toString()
            UnityViewControllerHelper.topInstance?.showQuestion()
        }else {
            // For example, type 2 gives a ReadBoardView, type 5 a SeniorBoardView and anything
            // else a DefaultBoardView.
            mIBoardView = getBoardView(board)
            mIBoardView?.apply {
                setOnBoardListener(this@BoardManager.boardListener)
                update(board)
                // The view is appended to containerView without clearing it first; hideBoardView
                // is what removes it again.
                getView()?.let {
                    containerView?.addView(it)
                    containerView?.visibility = View.VISIBLE
                    showBoardView()
                }
            }
        }
    }

    fun showGameBoard(gameBoardInfo: GameBoardInfo){
        // A status of 0 means every game-board result is submitted with firstAnswer 0.
        oldStatus = 0
        // With board null, getStudyInfo takes questionId from the engine's pageId and stepId from
        // the field.
        board = null
        isGameStep = true
        this.gameBoardInfo = gameBoardInfo
        // globalConfigData is left as the previous board set it.
        gameData = gameBoardInfo.gameConfig
        // A platform other than 3 or 4 shows nothing, but the state above is still updated.
        if (gameBoardInfo.platform == 3){
            Cocos2dxViewControllerHelper.getInstance().showQuestion()
        }else if (gameBoardInfo.platform == 4){
            UnityViewControllerHelper.topInstance?.showMultiQuestion()
        }
    }



    fun showUnityGameContainer(){
        // Clearing it makes getExtraData return null for this container.
        containerExtraData = null
        UnityViewControllerHelper.topInstance?.showGameContainerFormBoard()
    }

    fun showUnityGameContainerWithQuestionId(){
        // For questionKey q1 this yields {"questionKey": "q1"}; with no board, question or key,
        // the previous containerExtraData stays in place.
        board?.question?.let {
            it.questionKey?.let {qid ->
                containerExtraData = "{\"questionKey\": \"$qid\"}"
            }
        }
        UnityViewControllerHelper.topInstance?.showGameContainerFormBoard()
    }

    /**
     * 展示答题view
     */
    fun showAnswerViewAndScroll() {
        mIBoardView?.showAnswerView()
    }

    /**
     * 滑动答题view
     */
    fun scrollAnswerView() {
        mIBoardView?.scrollAnswerView()
    }

    /**
     * 隐藏答题view 直接销毁
     */
    fun hideBoardView() {
        // For game steps any platform other than 3 is hidden through Unity, and board is not
        // touched because showGameBoard already nulled it.
        if (isGameStep){
            if (gameBoardInfo?.platform == 3){
                Cocos2dxViewControllerHelper.getInstance().hideQuestion()
            }else {
                UnityViewControllerHelper.topInstance?.hideQuestion()
            }
        }else {
            if (board?.type == 3){
                Cocos2dxViewControllerHelper.getInstance().hideQuestion()
            }else if (board?.type == 4){
                UnityViewControllerHelper.topInstance?.hideQuestion()
            }else{
                // The native view is removed, but mIBoardView is kept, so getNextView and
                // getContentScrollView still reach it.
                containerView?.visibility = View.GONE
                containerView?.removeAllViews()
            }
            board = null
        }
    }

    fun hideGameContainer(){
        UnityViewControllerHelper.topInstance?.hideQuestion()
    }

    /**
     * 隐藏答题view
     */
    fun closeBoardView() {
        // Unlike hideBoardView, this ignores isGameStep, notifies onBoardContainerHide for engine
        // boards and lets the native view hide itself instead of removing it.
        if (board?.type == 3){
            boardListener?.onBoardContainerHide()
            Cocos2dxViewControllerHelper.getInstance().hideQuestion()
        }else if(board?.type == 4){
            boardListener?.onBoardContainerHide()
            UnityViewControllerHelper.topInstance?.hideQuestion()
        } else {
            mIBoardView?.hideBoardView()
        }
        board = null
    }

    /**
     * 根据答题内容 加载不同答题布局
     */
    private fun getBoardView(board: BoardInfo): IBoardView? {
        // context is non-null, so each let block runs and every board type yields a view.
        var boardView: AbstractBoardView<*>? = null
        when (board.type) {
            2 -> {
                //老绘本-朗读评测
                context?.let {
                    boardView = ReadBoardView(it)
                }
            }
            5 -> {
                //新绘本
                context?.let {
                    boardView = SeniorBoardView(it)
                }
            }

            else -> {
                //其他
                context?.let {
                    boardView = DefaultBoardView(it)
                }
            }
        }
        return boardView
    }

    /**
     * 初始化游戏引擎（CoCos2dx）
     */
    private fun initGameEngine() {

        // Each method reads the manager's fields at call time, so values set after registration
        // are seen by the engines.
        val questionDataProvider = object : Cocos2dxViewControllerHelper.CocosQuestionDataProvider {
            override fun getStudyConfig(): String? {
                return mDataProvider?.getStudyConfig()
            }

            override fun getQuestionConfig(): String? {
                return gameData
            }

            override fun getStepPraise(): String? {
                return cocosPraise
            }

            override fun getCdn(): String? {
                return mDataProvider?.getCdn()
            }

            override fun getExtraData(): String? {
                return containerExtraData
            }

            override fun getCdnList(): List<String>? {
                return mDataProvider?.getCdnList()
            }

            override fun getScaleType(): Int {
                return mDataProvider?.getScaleType() ?: 0
            }

            override fun getStepInfo(): CocosStepInfo? {
                return mDataProvider?.getStepInfo()
            }

            override fun getGlobalConfig(): String? {
                return globalConfigData
            }

            override fun getNextPreConfig(): String? {
                return mDataProvider?.getNextUnityConfig()
            }

        }
        Cocos2dxViewControllerHelper.getInstance().setQuestionDataProvider(questionDataProvider)
        // If topInstance is null at construction, Unity never receives this provider or the
        // callback below.
        UnityViewControllerHelper.topInstance?.setQuestionDataProvider(questionDataProvider)

        val questionCallback = object : Cocos2dxViewControllerHelper.OnQuestionCallback {
            override fun onQuestionStart() {
            }

            override fun onQuestionOver(data: String, star: Int, starMax: Int, stepData: String?, continueNext: Int?) {
                LogUtils.d(
                    "onQuestionOver",
                    "data=" + data + ";star=" + star + ";starMax=" + starMax + ";stepData=" + stepData + ";continueNext=" + continueNext
                )
                // Reset before getStudyInfo, which may set it again for a jump event.
                showCocosNext = false
                val studyInfo = getStudyInfo(data, star, starMax)
                if (oldStatus != -1) {//本地已有数据
                    //提交的数据标记非首次
                    studyInfo.firstAnswer = 0
                } else {
                    //提交的数据标记首次
                    studyInfo.firstAnswer = 1
                }
                //获取模板配置
                val template = board?.template
                //  判断陪跑提交策略
                if ((board == null || template == null || template.needUploadUserData != 0)
                    &&!isGameStep) {
                    //调用提交
                    boardListener?.onCommit(studyInfo)
                    //调用更新排行
                    boardListener?.onUpdateRank(studyInfo)
                }
                // Commit and rank run only for non-game steps whose template is missing or has
                // needUploadUserData other than 0; this completion notice is sent in every case.
                boardListener?.onEveryQuestionComplete(studyInfo)
                // stepData is optional JSON carrying score and totalScore; a parse failure is
                // logged and only the score commit is skipped.
                if (!stepData.isNullOrEmpty()) {
                    try {
                        val cocosStepData = GsonUtils.fromJson(stepData, CocosStepData::class.java)
                        boardListener?.onCommitStepScore(studyInfo, cocosStepData.score, cocosStepData.totalScore)
                    } catch (e: Exception) {
                        LogUtils.e(e.message)
                    }
                }

                // continueNext 1 leaves advancing to the engine; otherwise, unless a jump event
                // was handled, the step advances and the container is hidden 1000 ms later on the
                // calling thread's Looper.
                if (continueNext==1){

                } else if (!showCocosNext){
                    boardListener?.next()

                    Handler().postDelayed({
                        //销毁容器
                        boardListener?.onBoardContainerHide()
                    }, 1000)
                }
            }

            override fun onQuestionPause() {
            }

            override fun onQuestionResume() {
            }

            override fun onQuestionSkip() {
                boardListener?.onQuestionSkip()
            }

            override fun onQuestionErrorImagePath(imagePath: String?, questionId: Int, subQuestionId: Int, studyDataId: String?, parentPageId: String?) {
                // The step id falls back from the board to the stepId field and then to 0; the
                // flag 0 marks an error screenshot, and the correct-answer variant passes 1.
                boardListener?.uploadScreenshots(board?.stepId?:stepId?:0, imagePath, questionId, subQuestionId, null, null, 0, studyDataId, parentPageId)
            }

            override fun onQuestionCorrectImagePath(imagePath: String?, questionId: Int, subQuestionId: Int, studyDataId: String?, parentPageId: String?) {
                boardListener?.uploadScreenshots(board?.stepId?:stepId?:0, imagePath, questionId, subQuestionId, null, null, 1, studyDataId, parentPageId)
            }

            override fun onQuestionScreenshotPath(pathData: String?) {
                // A null path is dropped without notifying the listener.
                if (pathData != null) {
                    boardListener?.onQuestionScreenshotPath(board?.stepId?:stepId?:0, pathData)
                }
            }

            override fun onCommonBackAction() {
                boardListener?.onBackAction()
            }

            override fun onCommonBackActionNoTip() {
                boardListener?.onBackActionNoTip()
            }

            override fun sensorsEvent(type: Int, data: String?) {
                // Forwards engine tracking events tagged with the current lessonKey and stepType.
                CocosBuriedUtils.commonAddCocosPoint(lessonKey,stepType,type,data)
            }
        }
        Cocos2dxViewControllerHelper.getInstance().setOnQuestionCallback(questionCallback)
        UnityViewControllerHelper.topInstance?.setOnQuestionCallback(questionCallback)
    }

    /**
     * 获取study数据模型
     *
     * @param data   游戏返回的数据包
     * @param star   游戏返回的分数
     * @param starMax 游戏返回的分数总分
     */
    private fun getStudyInfo(data: String, star: Int, starMax: Int): StudyInfo {
        // Any exception below is only logged, so the returned StudyInfo keeps whatever fields were
        // set before the failure.
        val studyInfo = StudyInfo()
        try {
            val userData = GsonUtils.getGson().fromJson(data, CocosUserData::class.java)
            studyInfo.stepId = board?.stepId ?: (stepId ?: 0)
            // 没有题目时取游戏返回的pageId
            studyInfo.questionId = if (board != null && board?.question != null) {
                    board?.question!!.id
                } else {
                    userData.pageId
                }
            // Logs a mismatch whenever there is no board question or its id differs from pageId,
            // which includes every game-step result.
            if (board == null || board?.question == null || board?.question?.id != userData.pageId){
                JoJoLogger.setTag("学习数据ID异常").e("lessonKey:"+ lessonKey + " classKey:" + LessonDataStorage.me.getLessonStepInfo(lessonKey, stepType?:0)?.classKey+" 游戏data：" + data + " 原生data：" + GsonUtils.toJson(board?.question))
            }
            studyInfo.questionKey = userData.questionKey
            val pageData = userData?.pageData
            // Missing pageData or isCorrect gives status -1.
            studyInfo.status = pageData?.isCorrect ?: -1
            studyInfo.groupAnswerDetailList = pageData?.groupAnswerDetailList
            studyInfo.cards = pageData?.cards
            // 秒
            studyInfo.duration = userData.time * 1000L
            studyInfo.pointData = userData.buriedPointData
            studyInfo.childPageData = userData.childPageData
            studyInfo.combinationData = userData.pageData?.combinationData
            val outputData = userData.pageData?.outputData
            if (outputData != null) {
                try {
                    // Converted through JSON so the page's output data becomes an OutputData
                    // instance; failure leaves it null.
                    studyInfo.outputData = GsonUtils.getGson().fromJson(GsonUtils.toJson(outputData), OutputData::class.java)
                } catch (e: java.lang.Exception) {
                    LogUtils.e(e.message)
                    studyInfo.outputData = null
                }
            }
            if (userData!= null && userData.pageData != null){
                val imageUrl = userData.pageData.imageUrl
                if (imageUrl != null){
                    studyInfo.imageUrl = imageUrl
                }
            }
            studyInfo.score = star
            studyInfo.totalScore = starMax
            // A template with needCalcScore 0 zeroes the score, so star 3 of 5 is submitted as 0
            // of 0.
            if (board != null && board?.template != null && board?.template?.needCalcScore == 0) {
                studyInfo.score = 0
                studyInfo.totalScore = 0
            }
            studyInfo.answerIds = userData.pageData?.answers as ArrayList<Int>?
            studyInfo.type = userData.dataType
            val gameEventData = userData.pageData?.gameEvent
            // Event type 1 with event data means a jump: it hides the board and asks the provider
            // for toQuestionId before onQuestionOver sends any commit.
            if (gameEventData != null && gameEventData.eventType == 1) {
                val eventData = gameEventData.eventData
                if (eventData != null) {
                    showCocosNext = true
                    boardListener?.onBoardHide()
                    val gameData = GsonUtils.fromJson(eventData, GameEventData::class.java)
                    mDataProvider?.nextQuestion(gameData.toQuestionId)
                }
            }
            // Properties are merged into the local board first and then handed to the provider.
            userData?.pageData?.property?.let {
                studyInfo.property = it
                saveProperty(it)
                mDataProvider?.saveProperty(it)
            }
        } catch (e: Exception) {
            LogUtils.e(e.message)
        }
        return studyInfo
    }

    /**
     * Entries matching on type and actionType add their value to the existing entry. For example,
     * existing (A,X,2) with new (A,X,3) and (B,Y,1) gives [(B,Y,1), (A,X,5)]: unmatched new
     * entries come first, then the existing ones. With no existing list, the new list is stored as
     * is.
     */
    private fun saveProperty(propertyListNew: MutableList<PropertyInfo>) {
        val propertyList = mutableListOf<PropertyInfo>()
        board?.question?.studyData?.property?.let {
            for (propertyNew in propertyListNew)  {
                var boolean = false
                for (property in it) {
                    if (propertyNew.type == property.type && propertyNew.actionType == property.actionType) {
                        property.value += propertyNew.value
                        boolean = true
                    }
                }
                if (!boolean) {
                    propertyList.add(propertyNew)
                }
            }
            propertyList.addAll(it)
            board?.question?.studyData?.property = propertyList
        } ?: run {
            board?.question?.studyData?.property = propertyListNew
        }
    }

    /**
     * Returns what the last native board view provides, or null if none has been created.
     */
    fun getNextView(): View? {
        return mIBoardView?.getNextView()
    }

    fun getContentScrollView():NestedScrollView?{
        return mIBoardView?.getScrollContentView()
    }

}
