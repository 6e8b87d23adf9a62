package app.graphql.selections

import app.graphql.types.BooleanType
import app.graphql.types.CaptionAssetType
import app.graphql.types.FloatType
import app.graphql.types.IdType
import app.graphql.types.StringType
import app.graphql.types.UrlType
import v6.p_2
import v6.r_2

// Selection sets for video fields and their caption asset.
object VideoFragmentSelections {
    /**
     * Shared by the caption field in captionSelections, so adding or removing an entry here also
     * changes what is fetched for a caption. Under GraphQL rules, __typename names the concrete
     * type of each returned object.
     */
    val urlSelections: List<p_2> = listOf(
        p_2(
            "__typename",
            type = r_2.b(StringType.type),
            alias = null,
            condition = emptyList(),
            arguments = emptyList(),
            selections = emptyList()
        ),
        p_2(
            "id",
            type = r_2.b(IdType.type),
            alias = null,
            condition = emptyList(),
            arguments = emptyList(),
            selections = emptyList()
        ),
        p_2(
            "url",
            type = r_2.b(UrlType.type),
            alias = null,
            condition = emptyList(),
            arguments = emptyList(),
            selections = emptyList()
        )
    )

    /**
     * Must stay declared after urlSelections. Object properties initialize top to bottom, and the
     * caption entry reads urlSelections during this initializer. Only caption has a nested
     * selection; every other entry has an empty selections list. A new field of object type added
     * here would need its own list, declared above this one.
     */
    val captionSelections: List<p_2> = listOf(
        p_2(
            "id",
            type = r_2.b(IdType.type),
            alias = null,
            condition = emptyList(),
            arguments = emptyList(),
            selections = emptyList()
        ),
        p_2(
            "mp4LowResolutionUrl",
            type = StringType.type,
            alias = null,
            condition = emptyList(),
            arguments = emptyList(),
            selections = emptyList()
        ),
        p_2(
            "mp4MediumResolutionUrl",
            type = StringType.type,
            alias = null,
            condition = emptyList(),
            arguments = emptyList(),
            selections = emptyList()
        ),
        p_2(
            "mp4HighResolutionUrl",
            type = StringType.type,
            alias = null,
            condition = emptyList(),
            arguments = emptyList(),
            selections = emptyList()
        ),
        p_2(
            "thumbnailUrl",
            type = StringType.type,
            alias = null,
            condition = emptyList(),
            arguments = emptyList(),
            selections = emptyList()
        ),
        p_2(
            "animatedGifUrl",
            type = StringType.type,
            alias = null,
            condition = emptyList(),
            arguments = emptyList(),
            selections = emptyList()
        ),
        p_2(
            "ready",
            type = r_2.b(BooleanType.type),
            alias = null,
            condition = emptyList(),
            arguments = emptyList(),
            selections = emptyList()
        ),
        p_2(
            "duration",
            type = FloatType.type,
            alias = null,
            condition = emptyList(),
            arguments = emptyList(),
            selections = emptyList()
        ),
        p_2(
            "ratio",
            type = StringType.type,
            alias = null,
            condition = emptyList(),
            arguments = emptyList(),
            selections = emptyList()
        ),
        p_2(
            "caption",
            type = CaptionAssetType.type,
            alias = null,
            condition = emptyList(),
            arguments = emptyList(),
            selections = urlSelections
        )
    )
}
