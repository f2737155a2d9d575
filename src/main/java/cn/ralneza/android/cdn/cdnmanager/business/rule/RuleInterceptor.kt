/*
 * Chain step that rewrites each request from the currently stored rule through RuleParser, then
 * passes it on.
 */
package cn.ralneza.android.cdn.cdnmanager.business.rule

import cn.ralneza.android.cdn.cdnmanager.business.rule.data.RuleOrigin
import cn.ralneza.android.cdn.cdnmanager.chain.Chain
import cn.ralneza.android.cdn.cdnmanager.chain.Interceptor
import cn.ralneza.android.cdn.cdnmanager.chain.Req
import cn.ralneza.android.cdn.cdnmanager.chain.Resp

class RuleInterceptor : Interceptor {

    override fun intercept(chain: Chain): Resp {
        val req = chain.request()
        val newReq = processURL(req)

        // Fields are copied back onto the original request object, so later steps see the
        // rewritten url, cdnType and supposedCollect.
        req.url = newReq.url
        req.cdnType = newReq.cdnType
        req.supposedCollect = newReq.supposedCollect

        return chain.proceed(req)
    }

    private fun getRule(): RuleOrigin {
        return DataStorage.instance.getRule()
    }

    private fun processURL(req: Req): Req {
        return RuleParser.instance.switchUrl(req, getRule())
    }

}
