package app.content

import app.model.ContentCardItem
import app.compose.j_2

object ContentCardLabelProvider : Function3<ContentCardItem, j_2, Int, String> {

    /**
     * Every card gets the same empty label, whatever the item.
     */
    override fun invoke(it: ContentCardItem, composer: j_2, changed: Int): String {
        // An empty group: no label is provided for grid cards
        composer.e(-1746925130)
        composer.F()
        return ""
    }
}
