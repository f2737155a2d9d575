/*
 * Links recognised words to character positions in their sentence. Punctuation is replaced by a
 * marker that gets skipped, and each remaining character's index goes to the next word in order.
 */
package com.ralneza.android.core.base.record.util

import com.ralneza.android.core.base.record.model.RecordWord
import kotlin.jvm.JvmStatic
import kotlin.text.Regex

object SentenceUtil {
    @JvmStatic fun ArrayList<RecordWord>.toIndex(sentence: String): ArrayList<RecordWord> {
        //句子去除标点 替换为 @
        val sentePun = sentence.trimPunct("@")
        var index = 0
        try {
            // For example, "ab,c" becomes "ab@c", giving the words indexes 0, 1 and 3. Any extra
            // characters past the last word throw, and the empty catch hides this.
            for (i in 0 until sentePun.length) {
                //跳过替换的字符
                if (sentePun[i].toString() == "@") continue
                this[index].index = i
                index++
            }
        } catch (e: Exception) { }
        return this
    }

    @JvmStatic fun String?.trimPunct(replacement: String): String {
        if (null==this || this.isEmpty()) return ""
        var result: String = this
        try {
            //标点符号正则表达
            val reg = Regex("[\\p{P}\\p{Punct}]")
            result = result.replace(reg, replacement)
        } catch (e: Exception) { }
        return result
    }
}
