package app.content

import dp.q_2
import fp.g_2

@g_2
data class ContentCardHistory(
    val date: q_2,
) : ContentCardGridType {
    /**
     * toString prints only the date, under the short name History.
     */
    override fun toString(): String {
        return "History(date=$date)"
    }
}
