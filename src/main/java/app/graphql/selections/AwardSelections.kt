package app.graphql.selections

import app.graphql.types.AwardCategoryType
import app.graphql.types.AwardType
import app.graphql.types.DateTimeType
import app.graphql.types.StringType
import app.graphql.types.UrlType
import v6.p_2
import v6.q_2
import v6.r_2
import v6.v_2

// Selection sets for an award, with the fields specific to earned and upcoming awards.
object AwardSelections {
    /**
     * Read only through the UserAward fragment in awardSelections. earnedAt therefore comes back
     * only for awards whose __typename is UserAward.
     */
    val userAwardSelections: List<v_2> = listOf(
        p_2(
            "earnedAt",
            type = r_2.b(DateTimeType.type),
            alias = null,
            condition = emptyList(),
            arguments = emptyList(),
            selections = emptyList()
        )
    )

    /**
     * Read only through the UpcomingAward fragment, so needs comes back only for awards whose
     * __typename is UpcomingAward.
     */
    val upcomingAwardSelections: List<v_2> = listOf(
        p_2(
            "needs",
            type = r_2.b(StringType.type),
            alias = null,
            condition = emptyList(),
            arguments = emptyList(),
            selections = emptyList()
        )
    )

    /**
     * Every award type gets the fields before the two fragments. __typename lets the client decide
     * which fragment, if either, applies; an award of any other type gets only the common fields.
     * This list must stay below the two lists it reads.
     */
    val awardSelections: List<v_2> = listOf(
        p_2(
            "__typename",
            type = r_2.b(StringType.type),
            alias = null,
            condition = emptyList(),
            arguments = emptyList(),
            selections = emptyList()
        ),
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
        q_2(
            typeCondition = "UserAward",
            possibleTypes = listOf("UserAward"),
            condition = emptyList(),
            selections = userAwardSelections
        ),
        q_2(
            typeCondition = "UpcomingAward",
            possibleTypes = listOf("UpcomingAward"),
            condition = emptyList(),
            selections = upcomingAwardSelections
        )
    )
}
