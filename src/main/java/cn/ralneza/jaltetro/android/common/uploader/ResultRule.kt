package cn.ralneza.jaltetro.android.common.uploader

/**
 * 对象存储地址 props 参数的规则：子类声明的属性名即允许写入 props 的键（见 PropsOptionUtil.filterMap）。
 */
abstract class ResultRule
