/*
 * Renders HTML into a TextView through JojoHtmlCompact and inspects the resulting text. One test
 * checks the plain text and the range of the bold span. The other checks that an image that cannot
 * be fetched still leaves the surrounding text in place.
 */
package cn.ralneza.jaltetro.android.common.richtext

import android.graphics.Typeface
import android.text.Spanned
import android.text.style.StyleSpan
import android.widget.TextView
import cn.ralneza.jaltetro.android.common.richtext.html.JojoHtmlCompact
import com.solbeno.box.book.idleUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The HTML rich text of the question views: the markup becomes styled text and the line breaks
 * at its end are removed.
 */
@RunWith(RobolectricTestRunner::class)
class JojoHtmlCompactTest {

    @Test
    fun htmlBecomesStyledTextWithoutTrailingBreaks() {
        val textView = TextView(RuntimeEnvironment.getApplication())
        // Everything after "aloud" must be gone, the newline and both br tags. That leaves exactly
        // the 10 characters of "Read aloud".
        JojoHtmlCompact.parseFromHtml("<b>Read</b> aloud\n<br><br>", textView)

        val text = textView.text as Spanned
        assertEquals("Read aloud", text.toString())
        val bold = text.getSpans(0, text.length, StyleSpan::class.java).single { it.style == Typeface.BOLD }
        assertEquals(0, text.getSpanStart(bold))
        // The bold span covers "Read", from offset 0 up to the exclusive end 4.
        assertEquals(4, text.getSpanEnd(bold))
    }

    @Test
    fun textWithAnImageThatFailsToLoadStillShows() {
        val textView = TextView(RuntimeEnvironment.getApplication())
        JojoHtmlCompact.parseFromHtmlAndImage(
            "Look <img src=\"http://127.0.0.1:18765/img/missing.png\"> here", textView, JojoHtmlCompact.DrawableUpdater()
        )

        // The image text is set later, so the test waits until the view's text is no longer empty.
        idleUntil(idleAfter = true) { textView.text.isNotEmpty() }
        assertEquals("Look \uFFFC here", textView.text.toString())
    }
}
