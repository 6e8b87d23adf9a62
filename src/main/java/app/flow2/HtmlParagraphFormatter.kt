/*
 * Works as a string transform that rebuilds only paragraph text; any other input is returned
 * exactly as given. The rebuilt text is cut on spaces, processed by WordAction 21 using the tag
 * pairs and by WordAction 20, then joined again with single spaces.
 */
package app.flow2

import app.text.WordAction

class HtmlParagraphFormatter(val tags: List<Pair<String, String>>) : (String) -> String {

    override fun invoke(string: String): String {
        var string = string
        val trimmed = kotlin.text.w_2.c0(string).toString()
        // Only a trimmed form that passes the "<p>" check and holds no "<img" is rewritten.
        if (kotlin.text.s_2.t(trimmed, "<p>", false) && !kotlin.text.w_2.v(trimmed, "<img")) {
            val words = kotlin.text.w_2.S(kotlin.text.w_2.M(trimmed, "<p>", "</p>"), arrayOf(" "))
            val mapped = lo.d0_2.s(
                    lo.d0_2.y(lo.w_2.j(lo.l_2(words)), ho.d_2.b.d(0, lo.d0_2.k(words) - 1)),
                    WordAction(21, tags))
            val zippedMapped = lo.d0_2.A(words)
            lo.d0_2.v(mapped, WordAction(20, zippedMapped))
            string = sn.j0.M(zippedMapped, " ", null, null, null, 62)
        }
        return string
    }
}
