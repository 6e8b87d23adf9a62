/*
 * Builds its result from a CacheInitializer over the count of SampleTexts, passes it with 9
 * through lo.d0_2.y, and then maps it through an HtmlParagraphFormatter. That formatter is given
 * four tag pairs: bold, italic, underline and strike.
 */
package app.flow2

import flow.cache.CacheInitializer

class StyledTextFactory: l2.a_2 {
    override fun a(): lo.g0_2 {
        val index = kotlin.jvm.internal.d0_2()
        val length = SampleTexts.texts.size
        val open_tags = listOf("<b>", "<i>", "<u>", "<s>")
        val close_tags = listOf("</b>", "</i>", "</u>", "</s>")
        val context3 = lo.w_2.h(CacheInitializer(index, length, 3))
        val z = lo.d0_2.s(lo.d0_2.y(context3, 9), HtmlParagraphFormatter(
            sn.a0_2.g(
                    *arrayOf(
                            Pair(open_tags[0], close_tags[0]),
                            Pair(open_tags[1], close_tags[1]),
                            Pair(open_tags[2], close_tags[2]),
                            Pair(open_tags[3], close_tags[3]))))
        )
        return z
    }
}
