package app.graphql2

import com.google.android.gms.internal.firebase_auth_api.a_2
import app.graphql.selections.PageInfoFields
import app.graphql.types.CourseSectionConnectionType
import app.graphql.types.CourseType
import app.graphql.types.IdType
import app.graphql.types.PageInfoType
import app.graphql.types.SectionType
import app.graphql.types.Status2
import app.graphql.types.StringType
import v6.o_2
import v6.p_2
import v6.r_2
import v6.v_2

/** Compiled selection sets of the course sections query. */
object CourseSectionsSelections2 {
    /**
     * The PageInfo fragment matches the one in ViewerQuerySelections. It is declared here again so
     * this object initializes on its own.
     */
    val pageInfoSelections: List<v_2> = listOf(
        p_2(
            "__typename",
            a_2.m(StringType.type, "__typename", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        a_2.l(
            PageInfoFields.fields,
            "selections",
            "PageInfo",
            a_2.h("PageInfo", "PageInfo", "typeCondition", "possibleTypes"),
            emptyList(),
            PageInfoFields.fields
        )
    )

    /**
     * Each section returns id, title, description and status. Only status is wrapped through
     * r_2.b; the other scalars use a_2 helpers.
     */
    val sectionFieldSelections: List<p_2> = listOf(
        p_2(
            "__typename",
            a_2.m(StringType.type, "__typename", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        p_2(
            "id",
            a_2.n(IdType.type, "id", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        p_2(
            "title",
            a_2.s(StringType.type, "title", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        p_2(
            "description",
            a_2.s(StringType.type, "description", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        p_2(
            "status",
            r_2.b(
                Status2.type
            ),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        )
    )

    /**
     * This is the connection shape for sections: pageInfo first, then nodes of SectionType using
     * sectionFieldSelections.
     */
    val sectionNodeSelections: List<p_2> = listOf(
        p_2(
            "__typename",
            a_2.m(StringType.type, "__typename", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        p_2(
            "pageInfo",
            a_2.o(PageInfoType.type, "pageInfo", "name", "type", pageInfoSelections, "selections"),
            null,
            emptyList(),
            emptyList(),
            pageInfoSelections
        ),
        p_2(
            "nodes",
            r_2.b(
                r_2.a(
                    r_2.b(
                        SectionType.type
                    )
                )
            ),
            null,
            emptyList(),
            emptyList(),
            sectionFieldSelections
        )
    )

    /**
     * sections accepts filter where the viewer chart accepts sort. The other four arguments are
     * after, before, first and last. Each is read from the variable of the same name.
     */
    val sectionsSelections: List<p_2> = listOf(
        p_2(
            "__typename",
            a_2.m(StringType.type, "__typename", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        p_2(
            "id",
            a_2.n(IdType.type, "id", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        p_2(
            "sections",
            r_2.b(
                CourseSectionConnectionType.type
            ),
            null,
            emptyList(),
            a_2.j(
                arrayOf(
                    o_2("after", a_2.r("after", "after", "name"), false, false),
                    o_2("before", a_2.r("before", "before", "name"), false, false),
                    o_2("filter", a_2.r("filter", "filter", "name"), false, false),
                    o_2("first", a_2.r("first", "first", "name"), false, false),
                    o_2("last", a_2.r("last", "last", "name"), false, false)
                ),
                "arguments",
                sectionNodeSelections,
                "selections"
            ),
            sectionNodeSelections
        )
    )

    /**
     * The argument id pairs with courseId, so this query shares its variable name with the course
     * detail query.
     */
    val courseSelections: List<p_2> = listOf(
        p_2(
            "course",
            a_2.A(CourseType.type, "course", "name", "type"),
            null,
            emptyList(),
            a_2.i(
                "id",
                a_2.r("courseId", "id", "name"),
                false,
                false,
                "arguments"
            ),
            sectionsSelections
        )
    )
}
