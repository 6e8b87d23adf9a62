package app.graphql2

import app.graphql.selections.AwardSelections
import app.graphql.types.IdType
import app.graphql.types.StringType
import app.graphql.types.UpcomingAwardType
import app.graphql.types.UserAwardType
import app.graphql.types.UserType
import com.google.android.gms.internal.firebase_auth_api.a_2
import v6.p_2
import v6.q_2
import v6.r_2
import v6.v_2

/**
 * Selection sets for the viewer's earned and upcoming awards.
 */
object AwardsSelections {
    /**
     * Lists used by later properties must stay declared above them. Object properties initialize
     * top to bottom, so moving this below awardsSelections would hand that list a null entry.
     */
    @JvmField
    val earnableFieldSelections: List<v_2> =
        listOf(
            p_2("__typename", a_2.m(StringType.dispatchingFactory, "__typename", "name", "type"), null, emptyList(), emptyList(), emptyList()),
            a_2.l(
                AwardSelections.awardSelections,
                "selections",
                "Earnable",
                listOf("Award", "UpcomingAward", "UserAward"),
                emptyList(),
                AwardSelections.awardSelections
            )
        )

    /**
     * Same Earnable type condition and possible types (Award, UpcomingAward, UserAward) as
     * earnableFieldSelections, but built through q_2. upcomingAwards uses this list, while awards
     * uses the other one.
     */
    @JvmField
    val earnableInlineSelections: List<v_2> =
        listOf(
            p_2("__typename", a_2.m(StringType.dispatchingFactory, "__typename", "name", "type"), null, emptyList(), emptyList(), emptyList()),
            q_2("Earnable", listOf("Award", "UpcomingAward", "UserAward"), emptyList(), AwardSelections.awardSelections)
        )

    /**
     * The viewer-level fields are __typename, id, awards and upcomingAwards, in that order.
     */
    @JvmField
    val awardsSelections: List<p_2> =
        listOf(
            p_2(
                "__typename",
                a_2.m(StringType.dispatchingFactory, "__typename", "name", "type"),
                null,
                emptyList(),
                emptyList(),
                emptyList()
            ),
            p_2(
                "id",
                a_2.n(IdType.dispatchingFactory, "id", "name", "type"),
                null,
                emptyList(),
                emptyList(),
                emptyList()
            ),
            p_2(
                "awards",
                r_2.b(
                    r_2.a(
                        r_2.b(
                            UserAwardType.objectType()
                        )
                    )
                ),
                null,
                emptyList(),
                emptyList(),
                earnableFieldSelections
            ),
            p_2(
                "upcomingAwards",
                r_2.b(
                    r_2.a(
                        r_2.b(
                            UpcomingAwardType.objectType()
                        )
                    )
                ),
                null,
                emptyList(),
                emptyList(),
                earnableInlineSelections
            )
        )

    /**
     * Root of this file. Declared last because it reads awardsSelections.
     */
    @JvmField
    val viewerSelections: List<p_2> =
        listOf(
            p_2("viewer", r_2.b(UserType.objectType()), null, emptyList(), emptyList(), awardsSelections)
        )
}
