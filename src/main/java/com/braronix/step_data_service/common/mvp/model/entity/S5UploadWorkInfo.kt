package com.braronix.step_data_service.common.mvp.model.entity

/**
 * Every URL defaults to null, so callers must handle any of them being absent.
 */
data class S5UploadWorkInfo(//上传作品 保存在后台的 完成情况
        val introducePageUrl: String? = null,//渲染页面的地址
        val introduceVideoUrl: String? = null,//渲染视频的地址
        val workReportUrl: String? = null//上传作品时 跳转报告页的 H5 地址
)
