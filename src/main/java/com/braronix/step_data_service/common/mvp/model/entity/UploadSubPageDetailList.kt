/*
 * Nullable record of one sub-page's score, two no-pass values and audio and video URLs.
 */
package com.braronix.step_data_service.common.mvp.model.entity

data class UploadSubPageDetailList(
     var subPageId:Int?=null,
     var score:Int?=null,
     var firstNoPass:Int?=null,
     var secondNoPass:Int?=null,
     var audioUrl:String?=null,
     var videoUrl:String?=null
)
