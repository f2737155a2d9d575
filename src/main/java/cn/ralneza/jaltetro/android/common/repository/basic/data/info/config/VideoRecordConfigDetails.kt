package cn.ralneza.jaltetro.android.common.repository.basic.data.info.config

/*屏幕能录制的机型配置*/
data class VideoRecordConfigDetails(
    var device:List<String>,
    var config:VideoRecordParameterConfig
)
