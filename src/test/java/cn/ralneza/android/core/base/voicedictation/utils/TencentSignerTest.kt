package cn.ralneza.android.core.base.voicedictation.utils

import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The TC3-HMAC-SHA256 signature of Tencent Cloud's signature v3 example request (CVM
 * DescribeInstances), signed for the service the caller names.
 */
class TencentSignerTest {

    @Test
    fun signsForTheGivenService() {
        val body = """{"Limit": 1, "Filters": [{"Values": ["\u672a\u547d\u540d"], "Name": "instance-name"}]}"""
        val authorization = TencentSigner.generateSignature(
            "AKIDEXAMPLE", "SECRETEXAMPLE", "cvm.tencentcloudapi.com", "application/json; charset=utf-8",
            body, 1551113065, service = "cvm"
        )
        assertEquals(
            "TC3-HMAC-SHA256 Credential=AKIDEXAMPLE/2019-02-25/cvm/tc3_request, SignedHeaders=content-type;host, " +
                "Signature=ecc24b51eb4a64a24e3fb46bd0020703f82bc5fd263a3ce55e009ade28ed9b35",
            authorization
        )
    }
}
