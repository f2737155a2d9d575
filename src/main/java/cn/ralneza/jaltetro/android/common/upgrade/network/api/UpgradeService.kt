package cn.ralneza.jaltetro.android.common.upgrade.network.api

import cn.ralneza.jaltetro.android.common.flawless.network.bean.BaseResponse
import cn.ralneza.jaltetro.android.common.upgrade.network.bean.NewVersionInfo
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface UpgradeService {

    /**
     * abis is the device's supported ABIs joined with "/", so the server can pick a package.
     */
    @POST(CHECK_UPDATE)
    fun checkUpdate(
        @Header("abis") abis: String,
        @Body body: RequestBody
    ): Observable<BaseResponse<NewVersionInfo>>
}
