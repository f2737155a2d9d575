package com.braronix.step_data_service.common.model

/**
 * 老师信息
 */
data class LiveTeacher(
    var lecturerId: String? = null,     //讲解老师编号
    var name: String? = null,           //老师姓名
    var roleType: String? = null,       //身份：0:不推流 1推流
    var headImage : String? = null,      //头像
)
