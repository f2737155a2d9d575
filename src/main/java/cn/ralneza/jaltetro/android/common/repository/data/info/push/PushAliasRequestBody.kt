/*
 * Builds the push alias request body from the stored user id, the Android id given by
 * ComplianceAppUtils and the device manufacturer.
 */
package cn.ralneza.jaltetro.android.common.repository.data.info.push

import cn.ralneza.jaltetro.android.common.repository.basic.network.utls.ComplianceAppUtils
import cn.ralneza.jaltetro.android.common.repository.basic.storage.UserStorage
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.Utils

class PushAliasRequestBody {

    companion object {

        /**
         * The fields are private with no other setter, so this is the only way to fill them; each
         * value is read at call time.
         */
        fun getRequestBody(): PushAliasRequestBody {
            return PushAliasRequestBody().apply {
                userUid = UserStorage.me.getUserId().toString()
                deviceToken = ComplianceAppUtils.me.complianceAndroidId(Utils.getApp())
                romType = DeviceUtils.getManufacturer()
            }
        }

    }

    private var userUid: String? = null

    private var deviceToken: String? = null

    private var romType: String? = null
}
