package app.progress2

import style.ContentStyle

/** A scope whose content takes a style; [configure] sets the style (and, when given, its target). */
interface ContentScope {
    fun configure(target: Any?, style: ContentStyle)
}
