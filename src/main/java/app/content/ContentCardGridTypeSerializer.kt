package app.content

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.internal.ObjectSerializer

object ContentCardGridTypeSerializer {
    /**
     * Serializer for the four grid types. The subclass array and the serializer array are matched
     * by position, so an entry added to one needs the same index in the other. Bookmarks, Improve
     * and PrepForYou are field-less objects, while History carries a date and uses
     * HistoryCardSerializer.
     */
    fun serializer(): KSerializer<ContentCardGridType> =
        SealedClassSerializer(
            "com.landeto.redi.ui.components.contentCardList.ContentCardGridType",
            ContentCardGridType::class,
            arrayOf(
                ContentCardGridType.Bookmarks::class,
                ContentCardGridType.History::class,
                ContentCardGridType.Improve::class,
                ContentCardGridType.PrepForYou::class,
            ),
            arrayOf<KSerializer<*>>(
                ObjectSerializer(
                    "com.landeto.redi.ui.components.contentCardList.ContentCardGridType.Bookmarks",
                    ContentCardGridType.Bookmarks,
                    emptyArray(),
                ),
                HistoryCardSerializer,
                ObjectSerializer(
                    "com.landeto.redi.ui.components.contentCardList.ContentCardGridType.Improve",
                    ContentCardGridType.Improve,
                    emptyArray(),
                ),
                ObjectSerializer(
                    "com.landeto.redi.ui.components.contentCardList.ContentCardGridType.PrepForYou",
                    ContentCardGridType.PrepForYou,
                    emptyArray(),
                ),
            ),
            emptyArray(),
        )
}
