/*
 * Defines an unchecked exception that carries a numeric error code with its message, and keeps the
 * known codes as constants in the companion object. The section comments group the codes: 2300xx
 * for general engine errors, 2302xx for the dual-stream interface and 2303xx for the single-stream
 * interface.
 */
package cn.ralneza.android.core.base.voicedictation.bean.exception

/**
 * message overrides Throwable.message as a non-null String and is also passed to the
 * RuntimeException constructor.
 */
class VoiceDictationException(val code : Int, override val message: String) : RuntimeException(message)  {

    override fun toString(): String {
        // The class name is left out here, so a printed exception reads, for example,
        // "code=230001, message=...".
        return "code=$code, message=$message"
    }


    /**
     * These are const Int values, so they can be used directly as when branches when matching
     * code.
     */
    companion object{
        /**
         * 引擎已经在运行中
         */
        const val ENGINE_ALREADY_RUNNING = 230001


        /**
         * 识别引擎未识别到的错误
         */
        const val RECOGNITION_UNKNOWN_ERROR = 230002


        /**
         * 不支持的功能
         */
        const val ERROR_NOT_SUPPORT_FUNCTION = 230003


        /***************** 双流式接口识别异常 ********************/
        /**
         * 双流式接口-授权地址为空
         */
        const val AUTH_URL_IS_NULL = 230201

        /**
         * 双流式接口-未知的onFailure码
         */

        const val SOCKET_FAILURE_UNKNOWN_CODE = 230202


        /**
         * 双流式接口-未知onMessage码
         */

        const val SOCKET_MESSAGE_UNKNOWN_CODE = 230203


        /**
         * 双流式接口-需要发stop码，但却没有message返回
         */

        const val STOP_NO_MESSAGE = 230204





        /*************** 单流式接口识别异常 ******************/

        /**
         * 文件没找到
         */
        const val ERROR_FILE_NOT_FOUND = 230301


        /**
         * 文件读取失败
         */
        const val ERROR_FILE_READ_FAILED = 230302


        /**
         * 网络请求失败
         */
        const val ERROR_NETWORK_REQUEST_FAILED = 230303


        /**
         * 签名失败
         */
        const val ERROR_SIGNATURE_FAILED = 230304


        /**
         * 响应结果解析错误
         */
        const val ERROR_RESPONSE_PARSE_FAILED = 230305


        /**
         * http接口响应失败
         */
        const val ERROR_API_RESPONSE_ERROR = 230306
    }
}
