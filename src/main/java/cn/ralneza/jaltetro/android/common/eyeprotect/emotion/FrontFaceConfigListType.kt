/*
 * Keeps List<FrontFaceConfig> as a runtime type so Gson can parse the stored JSON list.
 */
package cn.ralneza.jaltetro.android.common.eyeprotect.emotion

import cn.ralneza.jaltetro.android.common.repository.basic.data.info.emotionrecognition.FrontFaceConfig
import com.google.gson.reflect.TypeToken

class FrontFaceConfigListType : TypeToken<List<FrontFaceConfig>>() {
}
