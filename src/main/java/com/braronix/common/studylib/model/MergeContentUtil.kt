/*
 * Builds one HTML string from step merge content for rich-text display. getContent wraps the
 * entries, and getMergeContent joins an optional centered title, an optional date/week/weather
 * line and every sorted paragraph. replaceOutputData then swaps each {id} placeholder for the
 * matching answer. Text between ∑ marks becomes green font spans, and every font size is titleSize
 * or textSize times 4. Answers with audio become audioquote tags whose src is resolved through
 * StepResourceManager.
 */
package com.braronix.common.studylib.model

import android.text.TextUtils
import com.blankj.utilcode.util.DeviceUtils
import com.braronix.common.studylib.model.step.MergeContentInfo
import com.braronix.common.studylib.model.step.MultiStepContent
import com.braronix.common.studylib.model.step.StepMergeContent
import com.braronix.common.studylib.utils.StepResourceManager
import java.util.regex.Matcher
import java.util.regex.Pattern

/**
 * merge_content转化和解析
 *
 *
 */
class MergeContentUtil(val titleSize: Int, val textSize: Int) {
    /**
     * 获取merge_cont
     *
     * @param content   merge_cont集合
     * @param answers   用户提交的答案集合
     * @return
     */
    fun getContent(content: List<StepMergeContent>, answers: List<AnswerInfo>?): String? {
        // Only content is given, so the title, diary and answers fields take the defaults that
        // MultiStepContent declares.
        return getContent(MultiStepContent(content = content), answers)
    }

    /**
     * 获取merge_cont
     *
     * @param content   multiStepContent
     * @param answers   用户提交的答案集合
     *
     *
     * @return
     */
    fun getContent(content: MultiStepContent, answers: List<AnswerInfo>?): String? {
        // With no content the result is null and answers are never applied. Title placeholders
        // were already filled in getTitle, from the content's own answers or with underscores.
        return getMergeContent(content)?.run { replaceOutputData(this, answers) }
    }

    /**
     * 将StepMergeContent文件转换成文本
     *
     * @param multiStepContent
     * @return
     */
    private fun getMergeContent(multiStepContent: MultiStepContent): String? {
        // Empty content yields null even when a title or diary fields are set.
        if (multiStepContent.content.isNullOrEmpty()) {
            return null
        }
        val stringBuffer = StringBuffer()
        // 增加日记题目信息
        getDiaryTitle(multiStepContent).let {
            // 拼接title信息
            stringBuffer.append(getTitle(multiStepContent))
            // 拼接标题栏日期、周、天气信息
            stringBuffer.append(it)
        }
        // For each item, its all_content and content entries are pooled into one list, sorted, and
        // each entry is rendered as a paragraph.
        multiStepContent.content?.forEach { mergeContentInfoMiddle ->
            //将所有数据存到一个集合中，排序后再解析
            mutableListOf<MergeContentInfo>().apply {
                mergeContentInfoMiddle.all_content?.run { addAll(this) }
                mergeContentInfoMiddle.content?.run { addAll(this) }
            }.run {
                // 排序
                if (size > 1) {
                    // MergeContentComparator defines the order; a single entry needs no sort.
                    sortWith(MergeContentComparator())
                }
                forEach {
                    val newDefaultText = it.new_default_text
                    // Without new_default_text, default_text goes in an indented paragraph:
                    // textSize 4 gives a 32px indent and a 16px font.
                    if (newDefaultText.isNullOrEmpty()) {
                        stringBuffer.append("<p style=\"text-indent:${textSize * 8}px;font-size:${textSize * 4}px\">")
                            .append(setLightContent(it.default_text))
                            .append("</p>")
                    } else {
                        // new_default_text already holds HTML paragraphs, so only the size style
                        // is injected into them.
                        stringBuffer.append(replaceDefaultText(newDefaultText))
                    }
                }
            }
        }

        return stringBuffer.toString()
    }

    /**
     * 处理 一整段 merge_content
     */
    private fun replaceDefaultText(newDefaultText: String): String {
        // Only text that starts with a bare <p> gets the indent; other text gets only the font
        // size.
        val sizeStr = if (newDefaultText.startsWith("<p>")) {
            "style=\"text-indent:${textSize * 8}px;font-size:${textSize * 4}px"
        } else {
            "style=\"font-size:${textSize * 4}px"
        }
        setLightContent(newDefaultText)?.let {
            // Bare <p> tags gain a style attribute, and tags that already have one get the size
            // declarations prepended before a semicolon.
            return it.replace("<p>", "<p $sizeStr\">")
                .replace("<p style=\"", "<p $sizeStr;")
        }
        return ""
    }

    /**
     * multiStepContent 内 题目信息
     */
    private fun getTitle(multiStepContent: MultiStepContent): String {
        // A null or empty title produces no title block at all.
        if (multiStepContent.title.isNullOrEmpty()) {
            return ""
        }

        // The title is highlighted and placeholder-filled at titleSize*4 px using the content's
        // own answers. A zero-size paragraph follows it as spacing.
        return StringBuffer().let {
            it.append("<p style=\"text-align:center;font-size:${titleSize * 4}px\">")
                .append("<b>")
                .append(
                    replaceOutputData(
                        setLightContent(
                            multiStepContent.run {
                                title
                            },
                            titleSize * 4
                        ) ?: "",
                        multiStepContent.run { answers },
                        titleSize * 4
                    )
                )
                .append("</b>")
                .append("</p>")
                .run {
                    // 增加空行
                    append("<p><font style=\"font-size:0px\">&nbsp;&nbsp</font></p>")
                }
                .toString()
        }
    }

    /**
     * 获取横向标题栏 日期、周、天气信息
     * 样式居中
     */
    private fun getDiaryTitle(multiStepContent: MultiStepContent): String {
        val stringBuffer = StringBuffer()
        // Tablets get eight non-breaking spaces between items, phones four.
        val blank = if (DeviceUtils.isTablet()) {
            "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;"
        } else {
            "&nbsp;&nbsp;&nbsp;&nbsp;"
        }
        // Date, week and weather are appended in that order, and the spacer goes before week and
        // weather only. With no date, the line therefore starts with a spacer.
        multiStepContent.diary_title_date_text?.run {
            if (this.isNotEmpty()) {
                stringBuffer.append(this)
            }
        }
        multiStepContent.diary_title_week_text?.run {
            if (this.isNotEmpty()) {
                stringBuffer.append(blank).append(this)
            }
        }
        multiStepContent.diary_title_weather_text?.run {
            if (this.isNotEmpty()) {
                stringBuffer.append(blank).append(this)
            }
        }
        // 包含内容 才进行标签包裹
        if (stringBuffer.toString().isNotEmpty()) {
            // The centered paragraph wrapper is added only when at least one part was present.
            stringBuffer.insert(0, "<p style=\"text-align:center;font-size:${textSize * 4}px\">")
                .append("</p>")
        }
        return stringBuffer.toString()
    }

    /**
     * 文案进行高亮处理
     * "∑ASFS∑" 格式进行高亮处理
     *
     * @param mergeContent
     * @return
     */
    private fun setLightContent(mergeContent: String?, fontsSize: Int? = null): String? {
        // A null input passes through as null.
        if (mergeContent == null) {
            return null
        }
        // getTitle passes titleSize*4; every other caller gets textSize*4.
        val size = fontsSize ?: textSize * 4
        // The match is non-greedy and does not cross line breaks, so "∑a∑ ∑b∑" gives two spans and
        // an unpaired ∑ stays as plain text.
        val pattern = Pattern.compile("∑.*?∑")
        val matcher = pattern.matcher(mergeContent)

        val stringBuffer = StringBuffer()
        //遍历找到的内容
        while (matcher.find()) {
            matcher.group().apply {
                // quoteReplacement keeps any $ or \ in the text literal. For example, "say ∑hi∑"
                // with textSize 4 becomes "say " followed by a 16px green font tag around hi.
                matcher.appendReplacement(
                    stringBuffer,
                    Matcher.quoteReplacement(
                        "<font style=\"font-size:${size}px\" color=\"#4DBD60\">${
                            this.replace(
                                "∑",
                                ""
                            )
                        }</font>"
                    )
                )
            }
        }
        //将尚未处理的语句补齐
        matcher.appendTail(stringBuffer)
        return stringBuffer.toString()
    }

    /**
     * Each distinct placeholder is matched to the first answer whose id, wrapped in braces, equals
     * it. A missing answer or empty text gives "______"; otherwise the text is HTML-encoded inside
     * a green span. An audio answer replaces either form.
     */
    private fun replaceOutputData(
        content: String,
        answers: List<AnswerInfo>?,
        txSize: Int? = null
    ): String {
        var returnContent = content
        val outPutList = getOutPutId(returnContent)
        val size = txSize ?: textSize * 4
        outPutList.forEach {
            val answerInfo = answers?.find { info -> "{${info.id}}" == it }
            var realContent: String =
                if (answerInfo?.text.isNullOrEmpty()) "______" else "<font style=\"font-size:${size}px\" color=\"#4DBD60\">${TextUtils.htmlEncode(answerInfo?.text ?: "")}</font>"
            //录音答案题
            answerInfo?.audio?.let { answer ->
                val result = answerInfo.text
                // For audio answers, the text serves only as the short label.
                realContent = getAudioContent(result ?: "", answer, answerInfo.audioFileName)
            }
            // String.replace swaps every occurrence, which is why getOutPutId removes duplicates.
            returnContent = returnContent.replace(it, realContent)
        }
        return returnContent
    }

    private fun getAudioContent(result: String, audio: String, audioFile: String?): String {
        // The audioFileName lookup is tried first, and the audio value is used only when that
        // lookup returns null.
        var audioLabel = StepResourceManager.getResourceUrl(audioFile)
        if (audioLabel == null) {
            audioLabel = StepResourceManager.getResourceUrl(audio)
        }
        var realContent = ""
        // Labels longer than four characters are cut: "hello" becomes "hell...". An empty label
        // becomes "______".
        if (result.length > 4) {
            val prefix = result.substring(0, 4)
            realContent = prefix + "..."
        } else if (result.isEmpty()) {
            realContent = "______"
        } else {
            realContent = result
        }
        //<audioquote src="">录音答案</audioquote>;
        return "<audioquote src=\"$audioLabel\" icon=file:///android_asset/rich_text_trumpet.gif style=\"color:#4DBD60\">${TextUtils.htmlEncode(realContent)}</audioquote>"
    }

    /**
     * 在文案中查找对应的占位符
     */
    private fun getOutPutId(content: String): List<String> {
        // The match keeps its braces, so "{a}{b}{a}" yields ["{a}", "{b}"] after distinct, in the
        // same form replaceOutputData compares.
        val pattern: Pattern = Pattern.compile("\\{([^}]*)\\}")
        val matcher: Matcher = pattern.matcher(content)
        val result: MutableList<String> = mutableListOf()
        while (matcher.find()) {
            matcher.group(0)?.let {
                result.add(it)
            }
        }
        return result.distinct().toMutableList()
    }
}
