/*
 * Decides, for each outgoing OkHttp request, whether the stored auth token can be used as is,
 * should be refreshed in the background, or must be refreshed before the request goes on. Token
 * data is parsed again from the authInfo JSON of tokenInternal on every check, and age is measured
 * from tokenUpdateTime on the boot-time clock. Refreshes are serialized through pLock, and
 * requestMap lets callers that queued on that lock pick up the result of the refresh that ran
 * before them instead of repeating it. initialize must run first; getProgressToken,
 * refreshAccessTokenSync and the getters enforce this through ensureInitialized.
 */
package cn.ralneza.jaltetro.android.client.feat.account.manager

import android.content.Context

import cn.ralneza.jaltetro.android.client.feat.account.core.jwt.JwtTokenUtils
import cn.ralneza.jaltetro.android.client.feat.account.core.log.AccountLogger
import cn.ralneza.jaltetro.android.client.feat.account.core.storage.AccountSwitchStorage
import cn.ralneza.jaltetro.android.client.feat.account.core.storage.data.UserAuthInfo
import cn.ralneza.jaltetro.android.client.feat.account.core.storage.data.UserPackInfo
import cn.ralneza.jaltetro.android.client.feat.account.util.ProgressUtils

import com.google.gson.Gson

import java.util.concurrent.ConcurrentHashMap

import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.runBlocking

import okhttp3.Request

/**
 * 多进程 Token 获取与刷新管理
 */
object ProgressTokenHelper {
    const val tag = ":JWT刷新:ProgressTokenHelper"
    /**
     * Lock from MultProgressLockHelper: taken blocking in refreshAccessTokenSync and only
     * attempted with tryLock in tryRefreshToken.
     */
    private lateinit var pLock: MultProgressLockHelper
    /**
     * One entry per caller waiting in refreshAccessTokenSync. It is added before the lock is taken
     * and removed on return, and a successful refresh overwrites every pending entry with its
     * result.
     */
    private val requestMap = ConcurrentHashMap<Request, TokenInfo>()
    /**
     * Runs the background refreshes queued by tryRefreshToken; tasks wait in the unbounded queue.
     */
    private val executor = ThreadPoolExecutor(
        1,          // 核心线程数
        64,            // 最大线程数
        10, TimeUnit.SECONDS,      // 空闲线程超时时间
        LinkedBlockingQueue()      // 无界任务队列
    )

    // 内部支持动态传入 JWT刷新用的 PackageName packageName
    internal lateinit var refreshPackageName:String
    /**
     * Source of authInfo JSON, tokenUpdateTime and userInfo, and the place where refreshed auth
     * data and its time are written back.
     */
    internal lateinit var tokenInternal: ITokenInternal



    // 是否为 JWT token
    fun isJwtToken():Boolean{
      // A null parse result gives false; otherwise the token needs a non-empty refreshToken and
      // authVersion "V2".
      Gson().fromJson(tokenInternal.authInfo, UserAuthInfo::class.java)?.apply {
           return refreshToken?.isNotEmpty()==true && authVersion=="V2"
       }
        return false
    }

    // 临期
    private fun isTokenTempInValid():Boolean{
        Gson().fromJson(tokenInternal.authInfo, UserAuthInfo::class.java)?.apply {
            // authTokenExpireIn is a lifetime in seconds, while elapsed time is in milliseconds; a
            // missing or non-positive lifetime never counts as near expiry.
            val authTokenExpireThreshold = authTokenExpireIn?:0L
            if (authTokenExpireThreshold > 0) {
                val updateTime = tokenInternal.tokenUpdateTime
                val nowTime =  JwtTokenUtils.getCurrentBootTimeMillis()
                val threshold =  JwtTokenUtils.getRemainingTimeThreshold(authToken,authTokenExpireThreshold)
                //总秒数（used 这里 除以1000 = 秒）- 已过去的秒数
                val remainingSeconds = authTokenExpireThreshold - (nowTime - updateTime) / 1000
                // Example: lifetime 3600 s, updated 3,300,000 ms ago, so elapsed is 3300 s and
                // remaining is 300; with a threshold of 600, 300 lies in 1..599 and the token is
                // near expiry. A negative remaining value is left to isTokenInValid.
                return remainingSeconds in 1..<threshold
            }
        }
        return false
    }

    // 过期
    private fun isTokenInValid():Boolean{
        if(isJwtToken()){
            val info = Gson().fromJson(tokenInternal.authInfo, UserAuthInfo::class.java)
            val updateTime = tokenInternal.tokenUpdateTime                         //上一次更新时间
            val usedSeconds = (JwtTokenUtils.getCurrentBootTimeMillis() - updateTime) / 1000  //已使用的秒数
            val authTokenExpireThreshold = info?.authTokenExpireIn?:0L             //token 需要刷新的时间
            AccountLogger.d(tag, "Token过期检查 - 已使用: ${usedSeconds}s, 总有效期: ${authTokenExpireThreshold}s")
            // Expired only when elapsed whole seconds strictly exceed the lifetime.
            return usedSeconds > authTokenExpireThreshold
        }
        return false
    }

    /**
     * 检查ProgressTokenHelper是否已初始化
     * 在使用前必须先调用initialize()方法
     */
    private fun ensureInitialized() {
        if (isInitialized()){
            return
        }
        if (!isInitialized()) {
            AccountLogger.e(tag, "ProgressTokenHelper初始化检查失败，请确保在Application.onCreate()中调用initialize()")
            // Throws, so no caller reaches the lateinit fields before initialize has set them.
            throw IllegalStateException("ProgressTokenHelper初始化失败，请检查Application.onCreate()中的initialize()调用")
        }
    }

    /**
     * 获取当前token 信息
     *  可用检查 刷新检查 异常检查
     */
    fun getProgressToken(
        request: Request,
        lastToken: String? =  getToken(),
        refreshToken:String,
    ): TokenInfo {
        // 确保已经初始化
        ensureInitialized()
        
        // Non-JWT tokens skip all timing checks and are always reported VALID.
        if(!isJwtToken()){
            return  TokenInfo(getToken(), TokenStatus.VALID)
        }
        //1、token 临期 异步刷新
        if(isTokenTempInValid()){
            AccountLogger.i(tag, "token 临期刷新 触发接口 ${request.url.encodedPath}")
            // Near expiry: a refresh is started in the background and this request goes on with
            // the current token. newBuilder().build() gives the background refresh its own Request
            // object as its requestMap key.
            tryRefreshToken(request.newBuilder().build(),lastToken,refreshToken)
        } else if(isTokenInValid()){//2、token 过期 刷新 并且阻塞请求
            AccountLogger.i(tag, "token 过期刷新 触发接口 ${request.url.encodedPath}")
            // Expired: the caller blocks until the refresh finishes and gets its result, which can
            // be REFRESH_FAILED.
            return refreshAccessTokenSync(request,lastToken,refreshToken)
        }
        // Read again here, but the background refresh runs asynchronously, so this is normally
        // still the old token.
        return  TokenInfo(getToken(), TokenStatus.VALID)
    }

    /**
     * 获取当前token
     */
    internal fun getToken():String?{
        // 确保已经初始化
        ensureInitialized()
        return Gson().fromJson(tokenInternal.authInfo, UserAuthInfo::class.java)?.authToken
    }

    /**
     * 获取authVersion
     */
    fun getAuthVersion():String{
        // 确保已经初始化
        ensureInitialized()
        // Falls back to "V1" when the JSON or its authVersion is missing.
        return Gson().fromJson(tokenInternal.authInfo, UserAuthInfo::class.java)?.authVersion?:"V1"
    }

    /**
     * 获取refreshToken
     */
    fun getRefreshToken():String{
        // 确保已经初始化
        ensureInitialized()
        // Falls back to an empty string; tokenCanRefresh compares the caller's refresh token
        // against this value.
        return Gson().fromJson(tokenInternal.authInfo, UserAuthInfo::class.java)?.refreshToken?:""
    }


    /**
     * 独立尝试刷新
     */
    private fun tryRefreshToken(
        request: Request,
        lastToken: String? =  getToken(),
        refreshToken:String,
    ){
        // If the lock is busy, nothing is queued. The lock is released as soon as the task is
        // queued; the task itself takes it again in refreshAccessTokenSync.
        if( pLock.tryLock() ){
            // The conditions are checked again under the lock, because another caller may already
            // have replaced the token.
            if(isJwtToken() && isTokenTempInValid() && tokenCanRefresh(lastToken,refreshToken))
                executor.execute{
                  try {
                      refreshAccessTokenSync(request,lastToken,refreshToken)
                  }catch (e:Exception){
                      AccountLogger.e(tag, e.message.toString())
                  }
                }
            pLock.unlock()
        }
    }

    /**
     * 检查是否可以刷新
     */
    private fun tokenCanRefresh(lastToken: String?,refreshToken:String):Boolean{
        //已经变更了内存的账号
        if(lastToken != getToken()){
            // The in-memory token no longer matches what the caller read, so another refresh or an
            // account change has already replaced it.
            return  false
        }
        return  lastToken != null && lastToken.isNotEmpty()
                && refreshToken == getRefreshToken()
    }

    /**
     *   存在 队列逻辑
     *   相同过期请求者 只会走一次请求 其他则共享 解决瞬间并发 限流问题
     *
     *  请求逻辑 先检查 是否有同线程刷新，否则 刷新 更换token & 更新入库
     */
    fun refreshAccessTokenSync(
        request: Request,
        lastToken: String?,
        refreshToken:String,
    ): TokenInfo {
        // 确保已经初始化
        ensureInitialized()
        
        //1.标记当前请求为刷新中
        requestMap[request] = TokenInfo(getToken(), TokenStatus.REFRESHING ,"Token refresh in progress")
        //2.进入阻塞状态
        pLock.lock()
        // The entry was written before lock(), so a refresh that finishes while this caller waits
        // overwrites it through the forEach below.
        try {
            // 不管什么请求 保证同一时间只有一个状态 永远只是锁头的那一个
            // 下一个来的时候 是上个锁头成功后透传的状态
            var tokenInfo = requestMap[request]
            AccountLogger.i("$tag:refreshToken", " start refreshToken:${request.url.encodedPath}  ${Thread.currentThread().name} tokenInfo : $tokenInfo ")
            // If the entry is still REFRESHING, nobody refreshed on this caller's behalf. Example:
            // A and B expire together; A locks, refreshes and writes VALID into both entries; B
            // then locks, finds VALID and returns it without a second network call.
            if(tokenInfo == null || tokenInfo.status == TokenStatus.REFRESHING){
                // 如果可以刷新 则刷新
                if(tokenCanRefresh(lastToken,refreshToken)){
                    // A tryCount of 1 allows up to two attempts.
                    val refreshed = realRefreshToken(1,refreshToken)
                    tokenInfo = refreshed
                    requestMap.forEach {
                        requestMap[it.key] = refreshed
                    }
                }else{
                    // Refreshing is not allowed because the token already changed, so the current
                    // token is returned as valid.
                    tokenInfo = TokenInfo(getToken(), TokenStatus.VALID)
                    requestMap[request] = tokenInfo
                }
            }
            AccountLogger.i("$tag:refreshToken", " end refreshToken:${request.url.encodedPath}  ${Thread.currentThread().name} tokenInfo : $tokenInfo  =============")
            // Removing the entry keeps the map from growing; the fallback covers an entry that is
            // already gone.
            return requestMap.remove(request)?: TokenInfo(getToken(), TokenStatus.VALID)
        } finally {
            //3.解锁
            pLock.unlock()
        }

    }

    /**
     * 真实刷新 失败时按 tryCount 次数重试
     */
    private fun realRefreshToken(tryCount:Int,refreshToken: String): TokenInfo {
        var tokenInfo :TokenInfo? = null
        // tryCount downTo 0 gives tryCount + 1 attempts, but only errors that are not token errors
        // lead to another one.
        for(tryIndex in tryCount downTo  0 ){
            AccountLogger.i(tag, "Token 刷新 开始 $tryIndex 线程名字 ${Thread.currentThread().name} 进程名字： ${ProgressUtils.getCurrentProcessName(
                AccountCoreManager.me.app)}")
            var nextRetry = false
            try {
                // Blocks the calling thread, and join() waits for the refresh job, so the loop
                // decides only after that job ends.
                runBlocking {
                    AccountCoreManager.me.refreshToken(
                        refreshToken= refreshToken,
                        packageName = refreshPackageName,
                        succeed = { userInfoData ->
                            updateUserInfo(
                                refreshToken= refreshToken,
                            ){  isEqual ->
                                if(isEqual){//refreshToken 相等 走该逻辑
                                    //四、 替换内存中的 accountInfo
                                    tokenInfo =  TokenInfo(userInfoData.authInfo?.authToken, TokenStatus.VALID)
                                    val authInfoStr = Gson().toJson(userInfoData.authInfo)
                                    // Stores the new auth JSON and resets the update time, so the
                                    // expiry checks measure from this refresh.
                                    tokenInternal.updateAuthInfo(authInfoStr)
                                    tokenInternal.upDateTokenGetTime(JwtTokenUtils.getCurrentBootTimeMillis())

                                    // 五、收到回调结果之后 更新 token sp 同时刷新关联关系 拿到 userId 更新到本地
                                    runCatching {
                                        tokenInternal.userInfo?.apply {
                                            val userPack = Gson().fromJson(this, UserPackInfo::class.java)
                                            // A missing user id throws here; runCatching turns
                                            // that into a log line, and the refreshed token is
                                            // still kept.
                                            AccountSwitchStorage.saveRelativeUserInfoByUid(userPack.userInfo?.id!!, this)
                                        }
                                    }.exceptionOrNull()?.let {
                                        AccountLogger.e(tag, "更新本地账号关联关系异常 ${it.message}")
                                    }
                                }else{//如果不相等 走旧的token 去吧
                                    // The stored refresh token changed during the call, so another
                                    // refresh already won and its token is used.
                                    tokenInfo =  TokenInfo(getToken(), TokenStatus.VALID)
                                }
                            }

                            AccountLogger.i(tag, "Token 刷新完成 成功 线程名字 ${Thread.currentThread().name} 进程名字： ${ProgressUtils.getCurrentProcessName(AccountCoreManager.me.app)}")

                        },
                        failed = { it ->
                            if(it.isTokenError()){
                                AccountLogger.i(tag, "Token 刷新失败 $tryIndex ${it.message}")
                                // Token errors are never retried. The result is REFRESH_FAILED
                                // only if the stored refresh token is still the one that was used.
                                updateUserInfo(refreshToken){ isEqual ->
                                    tokenInfo = if(isEqual){
                                        TokenInfo(getToken(), TokenStatus.REFRESH_FAILED, it.message)
                                    }else{// 已被其他进程刷新 使用当前 token
                                        TokenInfo(getToken(), TokenStatus.VALID)
                                    }
                                }
                            }else if(tryIndex > 0){
                                AccountLogger.i(tag, "Token 刷新失败 $tryIndex 重试 ${it.message} 线程名字 ${Thread.currentThread().name} 进程名字： ${ProgressUtils.getCurrentProcessName(AccountCoreManager.me.app)}")
                                // Not a token error and attempts remain: the loop runs again.
                                nextRetry = true
                            } else{
                                AccountLogger.e(tag, "Token 刷新失败 $tryIndex ${it.message} 线程名字 ${Thread.currentThread().name} 进程名字： ${ProgressUtils.getCurrentProcessName(AccountCoreManager.me.app)}")
                                // Last attempt failed with an error that is not a token error.
                                tokenInfo =  TokenInfo(getToken(), TokenStatus.REFRESH_FAILED,it.message)
                            }}
                    ).join()
                    AccountLogger.i(tag, "Token 刷新完成 " + tryIndex)
                }
            } catch (e: Exception) {
                AccountLogger.e(tag, "Token 刷新异常 $tryIndex")
                tokenInfo = TokenInfo(getToken(), TokenStatus.REFRESH_FAILED,"Token refresh exception: ${e.message}")
                // Any exception ends the retries immediately with REFRESH_FAILED.
                break
            }
            // 不进行下一次重试 跳出
            if(!nextRetry || ( tokenInfo?.status == TokenStatus.VALID )){
                // Leaves the loop unless a retry was requested and no VALID result exists yet.
                break
            }
            // 进行下一次重试
        }
        // Fallback when no callback set a result.
        return tokenInfo?:TokenInfo(getToken(), TokenStatus.REFRESH_FAILED,"Token refresh failed after all retries")
    }

    /**
     * 判断 refreshToken 是否与当前一致
     * exec 回调 参数为是否一致
     */
    internal fun updateUserInfo(
        refreshToken: String,  //原来的 refreshToken
        exec: (isEqual:Boolean) -> Unit
    ) {
        // A mismatch means the stored auth was replaced by someone else while this caller's
        // refresh was in flight.
        exec(refreshToken == getRefreshToken())
    }

    /**
     * 初始化ProgressTokenHelper
     * 必须在App启动时调用
     * 
     * @param context 应用上下文
     * @param jwtRefreshPackageName JWT刷新包名，可以为空
     * @param tokenInternal Token接口实例
     * @return 初始化是否成功
     */
    fun initialize(
        context: Context,
        jwtRefreshPackageName: String?,
        tokenInternal: ITokenInternal
    ): Boolean {
        return try {
            // If this throws, the method returns false and isInitialized stays false, because
            // pLock is not set.
            pLock = MultProgressLockHelper.getInstance(context)
            // A null name falls back to the app's own package name.
            refreshPackageName = jwtRefreshPackageName ?: context.packageName
            this.tokenInternal = tokenInternal
            AccountLogger.i(tag, "ProgressTokenHelper初始化成功")
            true
        } catch (e: Exception) {
            AccountLogger.e(tag, "ProgressTokenHelper初始化失败: ${e.message}")
            false
        }
    }
    
    /**
     * 检查ProgressTokenHelper是否已初始化
     * 
     * @return 是否已初始化
     */
    fun isInitialized(): Boolean {
        // All three lateinit fields must be set; pLock is assigned first, so a failed lock setup
        // leaves all of them unset.
        return ::pLock.isInitialized && ::refreshPackageName.isInitialized && ::tokenInternal.isInitialized
    }
}
