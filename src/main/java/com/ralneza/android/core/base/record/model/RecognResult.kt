/*
 * Holds one chunk of a recognition result as an immutable data class, with a default for every
 * field so partial data still builds.
 */
package com.ralneza.android.core.base.record.model

data class RecognResult(val sn: Int = 0,
                        /** 是否最后一块识别结果 */
                        val ls: Boolean = false,
                        /** 返回结果采用的候选字机制，响应为空（缺省）或者 "append" 表示追加（默认），为 "replace" 表示覆盖、为"delete" 表示删除  */
                        val pgs: String? = null,
                        val rg: List<Int>? = null,
                        val ws: List<RecognWS>? = null)
