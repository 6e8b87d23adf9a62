package app.graphql2

import app.graphql.selections.StudyContentSelections
import app.graphql.selections.StudyStatsFields
import app.graphql.types.GlobalProgressType
import app.graphql.types.IdType
import app.graphql.types.StringType
import app.graphql.types.TimelineDefaults
import app.graphql.types.UserType
import com.google.android.gms.internal.firebase_auth_api.a_2
import compiled.Argument
import compiled.FieldNode
import compiled.Selection
import compiled.TypeWrappers
import collections.EmptyList
import collections.ListUtils
import collections.Lists

/**
 * Progress and timeline selections under viewer, declared leaf-first because each list reads ones
 * above it while the object initialises.
 */
object TimelineSelections {
    /**
     * Timeline fields come only from StudyContentSelections under the Timeline type condition.
     */
    val timelineFragmentSelections: List<Selection> =
        ListUtils.of(
            FieldNode(
                "__typename",
                a_2.m(StringType.type, "__typename", "name", "type"),
                null,
                EmptyList,
                EmptyList,
                EmptyList
            ),
            a_2.l(
                StudyContentSelections.contentSelections,
                "selections",
                "Timeline",
                a_2.h("Timeline", "Timeline", "typeCondition", "possibleTypes"),
                EmptyList,
                StudyContentSelections.contentSelections
            )
        )

    /**
     * Sibling selections under progress: GlobalProgress stats from StudyStatsFields, plus a
     * timeline field bounded by the startDate and endDate arguments. timelineFragmentSelections
     * appears both in the argument bundle and as the field's selections, and the two must match.
     */
    val timelineFieldSelections: List<Selection> =
        ListUtils.of(
            FieldNode(
                "__typename",
                a_2.m(StringType.type, "__typename", "name", "type"),
                null,
                EmptyList,
                EmptyList,
                EmptyList
            ),
            a_2.l(
                StudyStatsFields.fields,
                "selections",
                "GlobalProgress",
                a_2.h("GlobalProgress", "GlobalProgress", "typeCondition", "possibleTypes"),
                EmptyList,
                StudyStatsFields.fields
            ),
            FieldNode(
                "timeline",
                a_2.A(
                    TimelineDefaults.Companion,
                    "timeline",
                    "name",
                    "type"
                ),
                null,
                EmptyList,
                a_2.j(
                    arrayOf(
                        Argument(
                            "endDate",
                            a_2.r("endDate", "endDate", "name"),
                            false,
                            false
                        ),
                        Argument(
                            "startDate",
                            a_2.r("startDate", "startDate", "name"),
                            false,
                            false
                        )
                    ),
                    "arguments",
                    timelineFragmentSelections,
                    "selections"
                ),
                timelineFragmentSelections
            ),
        )

    /**
     * The user's id sits next to progress. progress is scoped by the clientTimezone and courseUrn
     * arguments, and everything under it uses timelineFieldSelections.
     */
    val progressSelections: List<FieldNode> =
        ListUtils.of(
            FieldNode(
                "__typename",
                a_2.m(StringType.type, "__typename", "name", "type"),
                null,
                EmptyList,
                EmptyList,
                EmptyList
            ),
            FieldNode(
                "id",
                a_2.n(IdType.type, "id", "name", "type"),
                null,
                EmptyList,
                EmptyList,
                EmptyList
            ),
            FieldNode(
                "progress",
                a_2.A(
                    GlobalProgressType.Companion,
                    "progress",
                    "name",
                    "type"
                ),
                null,
                EmptyList,
                a_2.j(
                    arrayOf(
                        Argument(
                            "clientTimezone",
                            a_2.r("clientTimezone", "clientTimezone", "name"),
                            false,
                            false
                        ),
                        Argument(
                            "courseUrn",
                            a_2.r("courseUrn", "courseUrn", "name"),
                            false,
                            false
                        )
                    ),
                    "arguments",
                    timelineFieldSelections,
                    "selections"
                ),
                timelineFieldSelections
            ),
        );

    /**
     * Query root: viewer is wrapped non-null and all progress data hangs beneath it.
     */
    val viewerRootSelections: List<FieldNode> =
        Lists.singleton(
            FieldNode(
                "viewer",
                TypeWrappers.notNull(UserType.type),
                null,
                EmptyList,
                EmptyList,
                progressSelections
            ),
        )

}
