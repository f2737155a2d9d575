/*
 * Holds one nullable playUrl string, null unless supplied.
 */
package com.braronix.step_data_service.common.mvp.model.entity

data class DownloadPageData(var playUrl: String? = null)
