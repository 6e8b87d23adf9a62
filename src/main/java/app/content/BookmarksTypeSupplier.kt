/*
 * Builds, on each call, a new kotlinx ObjectSerializer for the field-less Bookmarks grid type,
 * under a fixed serial name and with no class annotations.
 */
package app.content

import kotlin.jvm.internal.Lambda
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.ObjectSerializer

object BookmarksTypeSupplier :
    Lambda<KSerializer<ContentCardGridType.Bookmarks>>(0),
    Function0<KSerializer<ContentCardGridType.Bookmarks>> {
    override fun invoke(): KSerializer<ContentCardGridType.Bookmarks> =
        ObjectSerializer(
            "com.landeto.redi.ui.components.contentCardList.ContentCardGridType.Bookmarks",
            ContentCardGridType.Bookmarks,
            emptyArray(),
        )
}
