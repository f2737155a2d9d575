package cn.ralneza.jaltetro.android.common.repository.data.info.classservice

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

// Body properties are not parcelled; only the empty instance is written and restored.
@Parcelize
class ServiceContentDescBean : Parcelable {
    /**
     * A restored instance always has all three fields null.
     */
    var contentResType: String? = null
    var contentInfoVos: List<ServiceDescImageBean>? = null
    var contentDescBackGroundPic: String? = null
}
