/*
 * On each call, returns a new b0_2 built from the Improve serial name, the Improve object and an
 * empty array.
 */
package app.content

import jp.b0_2

object ImproveGridTypeSerializer : () -> Any {
    override fun invoke(): Any {
        return b0_2(
            "com.landeto.redi.ui.components.contentCardList.ContentCardGridType.Improve",
            Improve,
            arrayOf(),
        )
    }
}
