package app.content

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer

object ContentCardGridTypeSerializer {
    /**
     * Serializer for the four grid types. The subclass array and the serializer array are matched
     * by position, so an entry added to one needs the same index in the other. Bookmarks, Improve
     * and PrepForYou are field-less objects, while History carries a date and uses
     * its plugin-made serializer.
     */
    @OptIn(InternalSerializationApi::class)
    fun serializer(): KSerializer<ContentCardGridType> =
        SealedClassSerializer(
            "com.landeto.redi.ui.components.contentCardList.ContentCardGridType",
            ContentCardGridType::class,
            arrayOf(
                ContentCardGridType.Bookmarks::class,
                ContentCardHistory::class,
                ContentCardGridType.Improve::class,
                ContentCardGridType.PrepForYou::class,
            ),
            arrayOf<KSerializer<out ContentCardGridType>>(
                ObjectSerializer(
                    "com.landeto.redi.ui.components.contentCardList.ContentCardGridType.Bookmarks",
                    ContentCardGridType.Bookmarks,
                    emptyArray(),
                ),
                ContentCardHistory.serializer(),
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
        )
}
