/*
 * Groups string constants used by the service manager: module names, the key under which the
 * deeplink activity class is stored, and the parameter type names that routes may carry.
 */
package cn.ralneza.build.jservice

class JServiceConstant {

    interface ModuleName {
        companion object {
            /**
             * 全量包
             */
            const val WHOLE_APP = "app"

            /**
             * 未知组建名称
             */
            const val UNKNOWN          = "unknown"
        }
    }

    interface Deeplink {

        companion object {
            /**
             * JServiceManager looks up this key in its deeplink map to find the one activity class
             * whose launches it forwards to callMethod.
             */
            const val DEEPLINK_KEYWWORD = "deeplink_activity"
        }
    }

    interface ParamType {
        companion object {

            /**
             * 目前只支持以下基本类型和string，context类型
             */
            const val PARAM_BOOLEAN = "boolean"
            const val PARAM_INT = "int"
            const val PARAM_LONG = "long"

            const val PARAM_DOUBLE = "double"
            const val PARAM_FLOAT = "float"
            /**
             * Reference types are named by their fully qualified class names, unlike the primitive
             * names above.
             */
            const val PARAM_STRING = "java.lang.String"
            const val PARAM_CONTEXT = "android.content.Context"
        }
    }
}
