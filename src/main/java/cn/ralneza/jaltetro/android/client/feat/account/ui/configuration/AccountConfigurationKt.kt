/*
 * Renders a PrivacyConfiguration's privacy text into a TextView with clickable agreement links.
 * renderPrivacyAgreement takes the link color from the theme, builds the text and may insert an
 * extra arg. It then runs processSpan for that arg and for each configured one, which marks the
 * first match of a name with a PrivacyAgreementClickableSpan.
 */
@file:JvmName("AccountConfigurationKt")

package cn.ralneza.jaltetro.android.client.feat.account.ui.configuration

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.widget.TextView

import cn.ralneza.jaltetro.android.client.feat.account.basic.buried.PageSensor
import cn.ralneza.jaltetro.android.client.feat.account.ui.R
import cn.ralneza.jaltetro.android.client.feat.account.ui.click.PrivacyAgreementClickableSpan

fun PrivacyConfiguration.renderPrivacyAgreement(
    tv: TextView,
    arg: PrivacyAgreementConfigurationArg? = null,
    pageSensor: PageSensor? = null,
    spanClickListener: ((url: String) -> Unit)? = null
) {
    // 获取自定义属性
    val ta = tv.context.obtainStyledAttributes(
        R.styleable.ThemeAccount
    )

    // 从主题中读取协议链接颜色
    val linkColor = ta.getColor(
        R.styleable.ThemeAccount_account_login_privacy_agreement_text_link_color,
        Color.parseColor("#ff9500")
    )

    // The color is read before recycling, because the TypedArray must not be used afterwards.
    ta.recycle()

    // When args and arg are both present, arg's name goes just before the first arg's name. For
    // example, content 我已阅读A和B with first name A and arg X gives 我已阅读XA和B.
    val stringBuilder = if (args.isNotEmpty() && arg != null) {
        val splitStr = privacyContent.split(args.first().name)

        if (splitStr.isNotEmpty()) {
            val sb = StringBuilder()
            sb.append(splitStr[0])
            sb.append(arg.name)
            sb.append(args.first().name)

            for (i in 1 until splitStr.size) {
                sb.append(splitStr[i])
            }

            sb
        } else {
            null
        }
    } else {
        StringBuilder(privacyContent)
    } ?: if (arg != null) {

        // Fallback: the agree-with resource text, then arg's name, then the content with that text
        // removed from its end.
        val hafStr = tv.context.getString(R.string.account_privacy_agree_with)
        val sb = StringBuilder(hafStr)
        sb.append(arg.name)
        sb.append(privacyContent.removeSuffix(hafStr))
        sb
    } else {
        return
    }

    val spannableString = SpannableString(stringBuilder)

    if (arg != null) {
        processSpan(spannableString, arg, linkColor, pageSensor, spanClickListener)
    }

    // 设置链接点击事件
    for (item in args) {

        // processSpan skips any name it cannot find in the text.
        processSpan(spannableString, item, linkColor, pageSensor, spanClickListener)
    }

    // Without LinkMovementMethod the TextView would not pass taps to the clickable spans.
    tv.movementMethod = LinkMovementMethod.getInstance()
    tv.text = spannableString
}

private fun processSpan(
    spannableString: SpannableString,
    arg: PrivacyAgreementConfigurationArg,
    linkColor: Int,
    // 埋点
    pageSensor: PageSensor? = null,
    spanClickListener: ((url: String) -> Unit)? = null
) {
    val privacyAgreeStart =
        spannableString.indexOf(arg.name)

    val privacyAgreeEnd = privacyAgreeStart + arg.name.length
    // indexOf gives -1 when the name is absent, so no span is set. Only the first occurrence of a
    // name is ever linked.
    if (privacyAgreeStart == -1) return

    val clickableSpan = PrivacyAgreementClickableSpan(
        arg.url,
        linkColor,
        // 埋点
        pageSensor,
        arg.name,
        spanClickListener
    )

    spannableString.setSpan(
        clickableSpan,
        privacyAgreeStart,
        privacyAgreeEnd,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
}
