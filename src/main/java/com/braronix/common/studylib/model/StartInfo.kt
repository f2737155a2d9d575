package com.braronix.common.studylib.model

/**
 * A step's start screen as the study screens use it (ConfigDataMapper.getStart makes it from the
 * config's StepStartInfo).
 */
class StartInfo {
    var audio: String? = null
    var video: String? = null
    var image: String? = null
    var bgImage: String? = null
    var imageStyle: Int = 0
    var introInfo: List<StepIntroInfo>? = null
    var bgAudio: String? = null
    var showSkip: Boolean = false
    var u3dAndroidGameSharePack: String? = null
}
