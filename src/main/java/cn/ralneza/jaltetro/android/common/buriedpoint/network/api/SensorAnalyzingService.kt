/*
 * Declares a Retrofit POST that sends a caller-built JSON body to the sensor report path with
 * fixed headers, and returns an unexecuted Call of the raw response.
 */
package cn.ralneza.jaltetro.android.common.buriedpoint.network.api

import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface SensorAnalyzingService {
    @POST("/sensorsdataReport")
    @Headers("Domain-Name: JoJoSa", "Content-Type: application/json", "X-Fc-Invocation-Type: Async")
    fun syncPostSensorDataRelease(@Body body: RequestBody): Call<ResponseBody>
}
