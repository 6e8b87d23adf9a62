/*
 * On each call, returns a new b0_2 built from the PrepForYou serial name, the PrepForYou object
 * and an empty array.
 */
package app.content

import jp.b0_2

object PrepForYouGridTypeSerializer : () -> Any {
    override fun invoke(): Any {
        return b0_2(
            "com.landeto.redi.ui.components.contentCardList.ContentCardGridType.PrepForYou",
            PrepForYou,
            arrayOf(),
        )
    }
}
