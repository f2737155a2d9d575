package com.solbeno.box.book.features.home.pkg.model.bean

/**
 * 游客课程展示卡数据
 */
class GuestCourseCardBean
