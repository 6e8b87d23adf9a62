package app.searchinput

import to.e0_2
import app.ui.compose3.n0_2

/** Scrolls the list back to its first item. */
fun scrollToTop(listState: n0_2): suspend e0_2.() -> Unit = {
    n0_2.i(listState, 0)
}
