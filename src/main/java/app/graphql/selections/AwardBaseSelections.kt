package app.graphql.selections

import app.graphql.types.AwardCategoryType
import app.graphql.types.AwardType
import app.graphql.types.DateTimeType
import app.graphql.types.StringType
import app.graphql.types.UrlType
import v6.p_2
import v6.r_2

// Selection set for the common award fields including the earned date.
object AwardBaseSelections {
    /**
     * Unlike AwardSelections.awardSelections, earnedAt sits here beside the common fields, with no
     * UserAward fragment and no __typename. Under GraphQL validation, this list therefore fits
     * only a parent type that itself declares earnedAt along with the other seven fields.
     */
    val baseSelections: List<p_2> = listOf(
        p_2(
            "type",
            type = r_2.b(AwardType.type),
            alias = null,
            condition = emptyList(),
            arguments = emptyList(),
            selections = emptyList()
        ),
        p_2(
            "name",
            type = r_2.b(StringType.type),
            alias = null,
            condition = emptyList(),
            arguments = emptyList(),
            selections = emptyList()
        ),
        p_2(
            "description",
            type = r_2.b(StringType.type),
            alias = null,
            condition = emptyList(),
            arguments = emptyList(),
            selections = emptyList()
        ),
        p_2(
            "category",
            type = r_2.b(AwardCategoryType.type),
            alias = null,
            condition = emptyList(),
            arguments = emptyList(),
            selections = emptyList()
        ),
        p_2(
            "bgColorInHex",
            type = r_2.b(StringType.type),
            alias = null,
            condition = emptyList(),
            arguments = emptyList(),
            selections = emptyList()
        ),
        p_2(
            "iconUrl",
            type = r_2.b(UrlType.type),
            alias = null,
            condition = emptyList(),
            arguments = emptyList(),
            selections = emptyList()
        ),
        p_2(
            "animationUrl",
            type = r_2.b(UrlType.type),
            alias = null,
            condition = emptyList(),
            arguments = emptyList(),
            selections = emptyList()
        ),
        p_2(
            "earnedAt",
            type = r_2.b(DateTimeType.type),
            alias = null,
            condition = emptyList(),
            arguments = emptyList(),
            selections = emptyList()
        )
    )
}
