package app.graphql.selections

import app.graphql.types.AccountInfoType
import app.graphql.types.AccountPlanType
import app.graphql.types.AccountType
import app.graphql.types.CourseType
import app.graphql.types.DateTimeType
import app.graphql.types.IdType
import app.graphql.types.IdentifierConstants
import app.graphql.types.LibraryCourseConnectionType
import app.graphql.types.LibraryCourseEdgeType
import app.graphql.types.LibraryType
import app.graphql.types.OnboardingType
import app.graphql.types.PageInfoType
import app.graphql.types.PreferencesType
import app.graphql.types.Role
import app.graphql.types.StringType
import app.graphql.types.UrnType
import app.graphql.types.UserAwardType
import com.google.android.gms.internal.firebase_auth_api.a_2
import sn.a0_2
import sn.z_2
import v6.o_2
import v6.p_2
import v6.q_2
import v6.r_2
import v6.v_2

/**
 * Selection sets for the viewer's account, onboarding, preferences, library and awards.
 */
object SelectionSets {

    // Selection set 0
    @JvmField
    val accountSelections: List<v_2> = a0_2.g(
        p_2("__typename", a_2.m(StringType.instance, "__typename", "name", "type"), null, sn.l0_2.b, sn.l0_2.b, sn.l0_2.b),
        p_2("id", a_2.n(IdType.instance, "id", "name", "type"), null, sn.l0_2.b, sn.l0_2.b, sn.l0_2.b),
        p_2("urn", a_2.q(UrnType.instance, "urn", "name", "type"), null, sn.l0_2.b, sn.l0_2.b, sn.l0_2.b),
        p_2("plan", r_2.b(AccountPlanType.type), null, sn.l0_2.b, sn.l0_2.b, sn.l0_2.b),
        p_2("type", r_2.b(AccountType.type), null, sn.l0_2.b, sn.l0_2.b, sn.l0_2.b)
    )

    // Selection set 1
    @JvmField
    val onboardingSelections: List<v_2> = a0_2.g(
        p_2("__typename", a_2.m(StringType.instance, "__typename", "name", "type"), null, sn.l0_2.b, sn.l0_2.b, sn.l0_2.b),
        p_2("id", a_2.n(IdType.instance, "id", "name", "type"), null, sn.l0_2.b, sn.l0_2.b, sn.l0_2.b),
        p_2("startedAt", a_2.m(DateTimeType.instance, "startedAt", "name", "type"), null, sn.l0_2.b, sn.l0_2.b, sn.l0_2.b),
        p_2("completedAt", a_2.s(DateTimeType.instance, "completedAt", "name", "type"), null, sn.l0_2.b, sn.l0_2.b, sn.l0_2.b)
    )

    // Selection set 2
    @JvmField
    val preferencesSelections: List<v_2> = a0_2.g(
        p_2("__typename", a_2.m(StringType.instance, "__typename", "name", "type"), null, sn.l0_2.b, sn.l0_2.b, sn.l0_2.b),
        a_2.l(
            SettingsSelections.settingsSelections,
            "selections",
            "Preferences",
            a_2.h("Preferences", "Preferences", "typeCondition", "possibleTypes"),
            sn.l0_2.b,
            SettingsSelections.settingsSelections
        )
    )

    // Selection set 3
    @JvmField
    val courseSelections: List<v_2> = a0_2.g(
        p_2("__typename", a_2.m(StringType.instance, "__typename", "name", "type"), null, sn.l0_2.b, sn.l0_2.b, sn.l0_2.b),
        a_2.l(
            LibraryItemSelections.librarySelections,
            "selections",
            "Course",
            a_2.h("Course", "Course", "typeCondition", "possibleTypes"),
            sn.l0_2.b,
            LibraryItemSelections.librarySelections
        )
    )

    // Selection set 4
    @JvmField
    val pageInfoSelections: List<v_2> = a0_2.g(
        p_2("__typename", a_2.m(StringType.instance, "__typename", "name", "type"), null, sn.l0_2.b, sn.l0_2.b, sn.l0_2.b),
        a_2.l(
            PageInfoFields.fields,
            "selections",
            "PageInfo",
            a_2.h("PageInfo", "PageInfo", "typeCondition", "possibleTypes"),
            sn.l0_2.b,
            PageInfoFields.fields
        )
    )

    // Selection set 5
    @JvmField
    val courseFragmentSelections: List<v_2> = a0_2.g(
        p_2("__typename", a_2.m(StringType.instance, "__typename", "name", "type"), null, sn.l0_2.b, sn.l0_2.b, sn.l0_2.b),
        q_2(
            "Course",
            z_2.b("Course"),
            sn.l0_2.b,
            LibraryItemSelections.librarySelections
        )
    )

    // Selection set 6
    @JvmField
    val edgeSelections: List<v_2> = a0_2.g(
        p_2("__typename", a_2.m(StringType.instance, "__typename", "name", "type"), null, sn.l0_2.b, sn.l0_2.b, sn.l0_2.b),
        p_2("cursor", a_2.m(StringType.instance, "cursor", "name", "type"), null, sn.l0_2.b, sn.l0_2.b, sn.l0_2.b),
        p_2("node", a_2.o(CourseType.instance, "node", "name", "type", courseFragmentSelections, "selections"), null, sn.l0_2.b, sn.l0_2.b, courseFragmentSelections)
    )

    // Selection set 7
    @JvmField
    val coursesConnectionSelections: List<v_2> = a0_2.g(
        p_2("__typename", a_2.m(StringType.instance, "__typename", "name", "type"), null, sn.l0_2.b, sn.l0_2.b, sn.l0_2.b),
        p_2("pageInfo", a_2.o(PageInfoType.instance, "pageInfo", "name", "type", pageInfoSelections, "selections"), null, sn.l0_2.b, sn.l0_2.b, pageInfoSelections),
        p_2("edges", r_2.b(r_2.a(
            r_2.b(LibraryCourseEdgeType.instance.getType())
        )), null, sn.l0_2.b, sn.l0_2.b, edgeSelections)
    )

    // Selection set 8
    @JvmField
    val libraryCoursesSelections: List<v_2> = a0_2.g(
        p_2("__typename", a_2.m(StringType.instance, "__typename", "name", "type"), null, sn.l0_2.b, sn.l0_2.b, sn.l0_2.b),
        p_2("id", a_2.n(IdType.instance, "id", "name", "type"), null, sn.l0_2.b, sn.l0_2.b, sn.l0_2.b),
        p_2("currentSelection", CourseType.instance.getObjectType(), null, sn.l0_2.b, sn.l0_2.b, courseSelections),
        p_2("courses", r_2.b(LibraryCourseConnectionType.instance.getObjectType()), null, sn.l0_2.b,
            a_2.j(
                arrayOf(
                    o_2("after", null, false, false),
                    o_2("before", null, false, false),
                    o_2("first", a_2.r("libraryCoursesFirst", "first", "name"), false, false),
                    o_2("last", null, false, false)
                ), "arguments", coursesConnectionSelections, "selections"
            ), coursesConnectionSelections)
    )

    // Selection set 9
    @JvmField
    val awardsSelections: List<v_2> = a0_2.g(
        p_2("__typename", a_2.m(StringType.instance, "__typename", "name", "type"), null, sn.l0_2.b, sn.l0_2.b, sn.l0_2.b),
        a_2.l(
            AwardBaseSelections.baseSelections,
            "selections",
            "UserAward",
            a_2.h("UserAward", "UserAward", "typeCondition", "possibleTypes"),
            sn.l0_2.b,
            AwardBaseSelections.baseSelections
        )
    )

    // Selection set 10
    @JvmField
    val viewerSelections: List<v_2> = a0_2.g(
        p_2("id", a_2.n(IdType.instance, "id", "name", "type"), null, sn.l0_2.b, sn.l0_2.b, sn.l0_2.b),
        p_2("xid", a_2.q(IdentifierConstants.defaultPadding, "xid", "name", "type"), null, sn.l0_2.b, sn.l0_2.b, sn.l0_2.b),
        p_2("urn", a_2.q(UrnType.instance, "urn", "name", "type"), null, sn.l0_2.b, sn.l0_2.b, sn.l0_2.b),
        p_2("name", a_2.s(StringType.instance, "name", "name", "type"), null, sn.l0_2.b, sn.l0_2.b, sn.l0_2.b),
        p_2("email", a_2.s(StringType.instance, "email", "name", "type"), null, sn.l0_2.b, sn.l0_2.b, sn.l0_2.b),
        p_2("role", r_2.b(Role.type), null, sn.l0_2.b, sn.l0_2.b, sn.l0_2.b),
        p_2("account", r_2.b(AccountInfoType.instance.getType()), null, sn.l0_2.b, sn.l0_2.b, accountSelections),
        p_2("onboarding", r_2.b(OnboardingType.instance.getType()), null, sn.l0_2.b, sn.l0_2.b, onboardingSelections),
        p_2("preferences", r_2.b(PreferencesType.instance.getType()), null, sn.l0_2.b, sn.l0_2.b, preferencesSelections),
        p_2("library", r_2.b(LibraryType.instance.getCompiledType()), null, sn.l0_2.b, sn.l0_2.b, libraryCoursesSelections),
        p_2("awards", r_2.b(r_2.a(
            r_2.b(UserAwardType.instance.getCompiledType())
        )), null, sn.l0_2.b, sn.l0_2.b, awardsSelections)
    )


}
