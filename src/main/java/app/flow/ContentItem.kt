/*
 * Boundary function that maps an offset to a TextRange: mode 0 finds the enclosing paragraph of a
 * CharSequence receiver, and mode 1 asks an ImageSizeResult receiver for the word.
 */
package app.flow

import app.text.ImageSizeResult
import app.text.TextRange
import app.textfield.ComposeUtils

class ContentItem(boundReceiver: Any, private val expiresAt: Int) : kotlin.jvm.internal.n_2(1, boundReceiver, if (expiresAt != 1) app.textfield.ComposeUtils::class.java else ImageSizeResult::class.java, if (expiresAt != 1) "getParagraphBoundary" else "getWordBoundary", if (expiresAt != 1) "getParagraphBoundary(Ljava/lang/CharSequence;I)J" else "getWordBoundary--jx7JFs(I)J", if (expiresAt == 1) 0 else 1), Function1<Int, TextRange> {
    override fun invoke(p1: Int): TextRange {
        return TextRange(when (this.expiresAt) {
            // Scans back from i - 1 until the character before acc is a newline. In ab\ncd with i
            // = 4 the start is 3, and i = 0 gives -1, which is clamped to 0.
            0 -> { val i = p1; var acc = i - 1; while (acc > 0 && (receiver as CharSequence)[acc - 1] != '\n') acc--; if (acc < 0) acc = 0; kotlin.jvm.internal.p_2.N(acc, ComposeUtils.findParagraphEnd(i, receiver as CharSequence)) }
            else -> { (receiver as ImageSizeResult).getWordBoundary(p1) }
        })
    }
}
