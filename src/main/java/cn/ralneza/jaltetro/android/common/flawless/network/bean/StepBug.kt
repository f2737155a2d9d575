/*
 * Holds one bug report on course content, where only the account email, bug round and description
 * are required and every other field defaults to null.
 */
package cn.ralneza.jaltetro.android.common.flawless.network.bean

import java.io.Serializable

/**
 * Implements Serializable, so every field, including the content id list, must stay serializable
 * for Java serialization of an instance to succeed.
 */
data class StepBug(
    // 填写人邮箱
    val accountEmail:String,
    // bug轮次
    val bugRound:Int,
    // 课程key
    val courseKey:String?=null,
    // 章节key（标题回）
    val lessonKey:String?=null,
    // 步骤名（步骤回）
    val stepName:String?=null,
    // 步骤id（步骤回）
    val stepId:Int?=null,
    // bug描述
    val bugDescribe:String,
    // 内容id（单元回）
    val contentIdList:List<Int>?=null,
    // 截图路径oss
    val screenshotOssUrl:String?=null,
    // 名称
    val name:String?=null,
    // 课程名
    val courseName:String?=null,
    // 章节名
    val lessonName:String?=null,
    // 回归的类型
    val directoryType:Int?=null,
    // 题目key
    val questionKey:String?=null
):RequestBodyTransformBean(), Serializable
