package com.braronix.common.studylib.model

import com.braronix.common.studylib.model.step.StepMergeContent
import com.braronix.common.studylib.model.step.StepQuestionNpcInfo

/**
 * Every property has a default, so the class can be built with no arguments, and
 * showQuestionImageInComment starts at 1 so the question image shows unless it is set to 0. Lists
 * and texts default to null rather than empty, so readers must handle null. All fields are mutable
 * and all take part in equals and hashCode, so an instance changed after being used as a map key
 * or set element can no longer be found. copy() shares the same ArrayList objects with the
 * original.
 */
data class QuestionInfo(
    var id: Int = 0,
    var outputKey: String? = null,
    var type: Int = 0,//问题类型 1.仅展示的题 2.单选 3.多选 4.主客观 5.词语听写 6.选择短选 7.选择长选 8.语音朗读 9.单词听写(句子)
        //10.连线（仅词语）11.换一换（单个） 12.连线（带标点）  13.学习游戏 14.连词成句  15.分类（单个） 16.连线（带换一换）
        //17.听音辩音 18.连线（无序号）19.词语换色  20.看视频做题（新课改） 21.填空 22.点读 23.追字 24.连词成句（分组）
        //25.动态分类（单个） 26.动态分类（多个）27.英语填空 28.英语听写 29.听写（文字） 30.听写（图片，K1&K2版本）
        //31.英语填空（多选+手写）32.看视频做题（英语）33.英语短文理解（英语）34.课文理解（练习+考试） 35.基础卷（英语）
        //36.古诗词听写 37.听图写话  38.列表选择题 39.多选（带换一换）40.英语听写（取消手写）
    var correctCount: Int = 0,//正确答案数量(适用于单选题)
    var images: ArrayList<String>? = null,//题目图片
    var content: String? = null,//题目文字
    var titleInfo: TitleInfo? = null,//填空题的填空信息
    var tips: TipsInfo? = null,//提示板词语信息
    var analysis: AnswerAnalysis? = null,//解析
    var read: ReadInfo? = null,//朗读信息
    var answers: ArrayList<AnswerInfo>? = null,//选项信息/追字信息
    var dataRef: ArrayList<AnswerInfo>? = null,
    var linkAnswers: ArrayList<LinkInfo>? = null,//连线题的答案信息(type=10)
    var matchingInfo: MatchingInfo? = null,//连线题信息(type=18)
    var extraInfo: ExtraInfo? = null,//答案补充回答项(type=10)
    var fills: ArrayList<QuestionFillInfo>? = null,//多空填空(type=21)
    var studyData: StudyInfo? = null,
    var gameData: String? = null,
    var classify: String? = null,//classify Json(type=15/16/25/26)
    var collect: Int = 0,//问题收集(0不允许收集，1-允许收集^忽略）
    var collectTitle: String? = null,//问题收集提示语
    var buttonText: String? = null,//自定义按钮名称,显示在按钮上,仅含有按钮的项目
    var showQuestionImageInComment: Int = 1,//点评问题的时候显示题目图片 0-不显示；1-显示
    var recordStartType: Int = 0,//(0-未开始、1-准备好了、2-录制中、3-录制完成、4-放弃录制、5-正在审核)
    var recordText: String? = null,
    var recordCorrectCount: Int = 0,
    var recordPinYin: String? = null,//语音评测新增拼音段数据
    var recordTime: Int = 0,//录音时间（秒）
    var answerTime: Int = 0,//单题耗时（秒）
    var emotionScore: Int? = null,//情绪评分
    var loopVideo: String? = null,
    var questionBeforeSvga: String? = null,
    var questionBeforeVideo: String? = null,
    var questionContentTitle: String? = null,
    var questionEmotion: Int? = null,
    var rightFeedbackSvga: String? = null,
    var rightFeedbackVideo: String? = null,
    var rightVideo: String? = null,
    var stickerResArray: ArrayList<String>? = null,
    var stickerHemeraResArray: ArrayList<String>? = null,
    var wrongVideoArray: ArrayList<String>? = null,
    var classifyColor: String? = null,
    var classifyIcon: String? = null,
    var animated_characters: List<StepQuestionNpcInfo>? = null, //角色形象
    var richText: String? = null,
    var openQuestion: Int = 0,
    var questionKey: String? = null,
    var stepContent: List<StepMergeContent>? = null,
)
