package com.braronix.common.studylib.model.step

import com.braronix.common.studylib.model.TagInfo
import com.braronix.common.studylib.mvp.model.bean.writing.WritingUploadBanner
import com.braronix.common.studylib.mvp.model.bean.writing.WritingUploadModule
import com.braronix.step_data_service.common.model.step.StudyConfirmInfo

//模块节点的settings
data class StepSettings(
        var enable_camera: Int = 0,//是否启用摄像头
        var live_intro: String? = null,//直播的介绍
        var live_video: String? = null,//视频地址
        var report_image: String? = null,//用于生成学习报告的图片
        var screen_type: Int = 1,
        var video_pause_infos: ArrayList<StepVideoPauseContent>? = null,
        var video_pause_times: ArrayList<Int>? = null,
        var steps: ArrayList<StepChildStepInfo>? = null,//子题型的key
        var show_star: Int = 1,//是否展示星星
        var show_progress: Int = 0,//是否展示进度
        var show_inspiration_collector: Int = 0,//是否展示灵思收集器
        var result_style: Int = 1,
        var test_key: String? = null,
        var step_praise: StepPraise? = null,
        var end_ccb_info: StepCCBInfo? = null,
        var ui_style: Int = 1,//页面ui样式，0：默认，1：全屏，2：分屏
        var show_perish_wrong: Int = 0,//是否收集错题
        var video_scale_type: Int = 0,//0：视频充满视窗（超出截掉）1：视频不超出视窗
        var show_pk_rank: Int? = 0,//显示pk排名
        var ref_output_data_keys: List<String>? = null,//引用的输出
        var answer_sort: Int? = null,//选项排列0:纵向排列，字数如果都少于5的情况下进行横向排列a:横向排列
        var showCommit: Int? = null,//是否提交0:不提交，1:提交
        var question_location: Int? = null,//问题位置
        var uploadScreenshots: Boolean = false,//专题课是否上传截图
        var bg_audio: String? = null,//语音
        var artVideosInfo: List<ArtVideoInfo>? = null,
        var subject_info: List<StepSubjectInfo>? = null,//题目附加信息
        var step_over: StepOverInfo? = null,

        var tag: TagInfo? = null,//额外扩展信息

        val npcTipVoice: List<String>? = null,
        var npcStageVoices: List<StudyConfirmInfo.Voice>? = null,
        val npcAnimation: String? = null,
        val cardkeys: String? = null,
        var clean_res: StepErrorQuestionRes? = null,
        var need_show_error_questions: Int? = null, //是否需要展示错题功能->false:不展示    true:在本场考试结束后进行展示
        val show_error_in_step_end: Int = 0, //任务流程结束，弹出错题弹窗(1:是;0:不是)
        val banner: ArrayList<WritingUploadBanner>? = null,
        val title: String = "",

        var showComment: Int? = null, //显示评价 1:显示  0:不显示 2:最后一题显示
        var commentContent: CommentContent? = null, //评价内容模版,评价内容
        var video_show_lock: Int = 1, //视频播放中是否展示上一题下一题的lock小图标,1:可跳转      2:不可跳转
        var prepare_material_img: String? = null,
        var module: ArrayList<WritingUploadModule>? = null,
        var hide_progress_bar_unfinished: Int? = null, //是否展示没有进入的模块0:否  1:展示
        var backgroud: String? = null
)
