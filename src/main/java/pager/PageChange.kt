package pager

/** Which way the pager moved when it settled. */
enum class PageDirection { Forward, Back, Unchanged }

/** The page the pager settled on and the direction it moved in. */
data class PageChange(val targetPage: Int, val direction: PageDirection)

/** Tells its listener, when one is attached, which page the pager settled on. */
class PagerController(var listener: ((Int) -> Unit)? = null) {
    fun onPageChanged(page: Int) {
        listener?.invoke(page)
    }
}
