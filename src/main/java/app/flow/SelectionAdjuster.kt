/*
 * Adjusts a raw packed selection range, with its start in the high 32 bits and its end read by
 * TextRange.end, according to mode. The modes expand a collapsed range, snap the dragged handle to
 * words, pass the range through, or widen it to paragraph or word boundaries. In mode 1,
 * adjustBoundary decides whether the moving handle snaps, and adjustNearest picks the nearer word
 * edge clipped to that handle's line.
 */
package app.flow

import app.ui.support.ComposeSupport
import app.text.ImageSizeResult
import app.text.TextRange

class SelectionAdjuster(private val mode: Int) : SelectionAdjustment {
    override fun adjust(textLayoutResult: ImageSizeResult, rawRange: Long, previousHandleOffset: Int, isStartHandle: Boolean, previousRange: TextRange?): Long {
        val layoutInput = textLayoutResult.layoutInput
        return when (this.mode) {
            // Mode 0 changes only collapsed ranges, through TextUtil.expandCollapsed; with no
            // previous range the direction flag is false.
            0 -> { if (TextRange.collapsed(rawRange)) { app.textutil.TextUtil.expandCollapsed(layoutInput.text.rawText, (rawRange shr 32).toInt(), kotlin.text.w_2.y(layoutInput.text), isStartHandle, if (previousRange != null) TextRange.reversed(previousRange.packedValue) else false) } else { rawRange } }
            1 -> {
                if (previousRange == null) { ComposeSupport.defaultAdjustment.adjust(textLayoutResult, rawRange, previousHandleOffset, isStartHandle, previousRange) }
                else {
                    val previous = previousRange.packedValue
                    if (TextRange.collapsed(rawRange)) { app.textutil.TextUtil.expandCollapsed(layoutInput.text.rawText, (rawRange shr 32).toInt(), kotlin.text.w_2.y(layoutInput.text), isStartHandle, TextRange.reversed(previous)) }
                    else {
                        // Only the dragged end is adjusted and the other raw end is kept. That
                        // other end is also passed as dragged, so adjustNearest will not snap onto
                        // it.
                        if (isStartHandle) { kotlin.jvm.internal.p_2.N(adjustBoundary(textLayoutResult, (rawRange shr 32).toInt(), previousHandleOffset, (previous shr 32).toInt(), TextRange.end(rawRange), true, TextRange.reversed(rawRange)), TextRange.end(rawRange)) }
                        else { kotlin.jvm.internal.p_2.N((rawRange shr 32).toInt(), adjustBoundary(textLayoutResult, TextRange.end(rawRange), previousHandleOffset, TextRange.end(previous), (rawRange shr 32).toInt(), false, TextRange.reversed(rawRange))) }
                    }
                }
            }
            2 -> rawRange
            // Mode 3 widens to paragraphs of the raw text; any other unlisted mode widens to words
            // from the layout result.
            3 -> ComposeSupport.adjustByBoundary(textLayoutResult, rawRange, ContentItem(layoutInput.text, 0))
            else -> ComposeSupport.adjustByBoundary(textLayoutResult, rawRange, ContentItem(textLayoutResult, 1))
        }
    }
    companion object {
        /**
         * Here previousOffset holds a line index, and the word around proposedOffset is clipped to
         * that line. For example, word 10..20 has mid 15, so proposed 15 returns 20, unless
         * startHandle xor isStart, which then needs proposed > 15.
         */
        fun adjustNearest(textLayoutResult: ImageSizeResult, proposedOffset: Int, previousOffset: Int, currentOffset: Int, startHandle: Boolean, isStart: Boolean): Int {
            val wordBoundary = textLayoutResult.getWordBoundary(proposedOffset)
            var start = (wordBoundary shr 32).toInt()
            if (textLayoutResult.getLineForOffset(start) != previousOffset) { start = textLayoutResult.getLineStart(previousOffset) }
            val end = if (textLayoutResult.getLineForOffset(TextRange.end(wordBoundary)) == previousOffset) { TextRange.end(wordBoundary) } else { textLayoutResult.getLineEnd(previousOffset, false) }
            // When one edge equals currentOffset, the other edge is returned so that the selection
            // does not collapse.
            if (start == currentOffset) { return end }
            if (end == currentOffset) { return start }
            val mid = (start + end) / 2
            val candidate = if (startHandle xor isStart) { proposedOffset > mid } else { proposedOffset >= mid }
            return if (candidate) { end } else { start }
        }
        fun adjustBoundary(textLayoutResult: ImageSizeResult, proposedOffset: Int, previousHandleOffset: Int, fixedOffset: Int, dragged: Int, isStart: Boolean, sameAsLongPress: Boolean): Int {
            // A handle that has not moved from previousHandleOffset returns fixedOffset.
            if (proposedOffset == previousHandleOffset) { return fixedOffset }
            val prevLine = textLayoutResult.getLineForOffset(proposedOffset)
            // On a different line from fixedOffset, the handle snaps to the nearest word edge on
            // its new line.
            if (prevLine != textLayoutResult.getLineForOffset(fixedOffset)) { return adjustNearest(textLayoutResult, proposedOffset, prevLine, dragged, isStart, sameAsLongPress) }
            // This is true when there is no previous handle (-1) or the handle moved outward: left
            // for a start handle and right for an end handle, with the sense flipped when
            // sameAsLongPress is true.
            val beyondPrevious = if (previousHandleOffset == -1 || (proposedOffset != previousHandleOffset && (if (isStart xor sameAsLongPress) proposedOffset < previousHandleOffset else proposedOffset > previousHandleOffset))) { true } else { false }
            if (!beyondPrevious) { return proposedOffset }
            val wordBoundary = textLayoutResult.getWordBoundary(fixedOffset)
            val onWordBoundary = if (fixedOffset != (wordBoundary shr 32).toInt()) { fixedOffset == TextRange.end(wordBoundary) } else { true }
            // Snapping applies only once fixedOffset sits on a word edge; otherwise the handle
            // moves by character.
            if (!onWordBoundary) { return proposedOffset }
            return adjustNearest(textLayoutResult, proposedOffset, prevLine, dragged, isStart, sameAsLongPress)
        }
    }
}
