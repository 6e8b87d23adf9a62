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
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledVariable

/**
 * Selection sets for the viewer's account, onboarding, preferences, library and awards.
 */
object SelectionSets {

    // Selection set 0
    @JvmField
    val accountSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringType.instance.notNull()).build(),
        CompiledField.Builder("id", IdType.instance.notNull()).build(),
        CompiledField.Builder("urn", UrnType.instance.notNull()).build(),
        CompiledField.Builder("plan", AccountPlanType.type.notNull()).build(),
        CompiledField.Builder("type", AccountType.type.notNull()).build()
    )

    // Selection set 1
    @JvmField
    val onboardingSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringType.instance.notNull()).build(),
        CompiledField.Builder("id", IdType.instance.notNull()).build(),
        CompiledField.Builder("startedAt", DateTimeType.instance.notNull()).build(),
        CompiledField.Builder("completedAt", DateTimeType.instance).build()
    )

    // Selection set 2
    @JvmField
    val preferencesSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringType.instance.notNull()).build(),
        CompiledFragment.Builder("Preferences", listOf("Preferences")).selections(SettingsSelections.settingsSelections).build()
    )

    // Selection set 3
    @JvmField
    val courseSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringType.instance.notNull()).build(),
        CompiledFragment.Builder("Course", listOf("Course")).selections(LibraryItemSelections.librarySelections).build()
    )

    // Selection set 4
    @JvmField
    val pageInfoSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringType.instance.notNull()).build(),
        CompiledFragment.Builder("PageInfo", listOf("PageInfo")).selections(PageInfoFields.fields).build()
    )

    // Selection set 5
    @JvmField
    val courseFragmentSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringType.instance.notNull()).build(),
        CompiledFragment.Builder("Course", listOf("Course")).selections(LibraryItemSelections.librarySelections).build()
    )

    // Selection set 6
    @JvmField
    val edgeSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringType.instance.notNull()).build(),
        CompiledField.Builder("cursor", StringType.instance.notNull()).build(),
        CompiledField.Builder("node", CourseType.instance.notNull()).selections(courseFragmentSelections).build()
    )

    // Selection set 7
    @JvmField
    val coursesConnectionSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringType.instance.notNull()).build(),
        CompiledField.Builder("pageInfo", PageInfoType.instance.notNull()).selections(pageInfoSelections).build(),
        CompiledField.Builder("edges", LibraryCourseEdgeType.instance.getType().notNull().list().notNull()).selections(edgeSelections).build()
    )

    // Selection set 8
    @JvmField
    val libraryCoursesSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringType.instance.notNull()).build(),
        CompiledField.Builder("id", IdType.instance.notNull()).build(),
        CompiledField.Builder("currentSelection", CourseType.instance.getObjectType()).selections(courseSelections).build(),
        CompiledField.Builder("courses", LibraryCourseConnectionType.instance.getObjectType().notNull()).arguments(listOf(
                    CompiledArgument("after", null, false),
                    CompiledArgument("before", null, false),
                    CompiledArgument("first", CompiledVariable("libraryCoursesFirst"), false),
                    CompiledArgument("last", null, false)
                )).selections(coursesConnectionSelections).build()
    )

    // Selection set 9
    @JvmField
    val awardsSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringType.instance.notNull()).build(),
        CompiledFragment.Builder("UserAward", listOf("UserAward")).selections(AwardBaseSelections.baseSelections).build()
    )

    // Selection set 10
    @JvmField
    val viewerSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("id", IdType.instance.notNull()).build(),
        CompiledField.Builder("xid", IdentifierConstants.defaultPadding.notNull()).build(),
        CompiledField.Builder("urn", UrnType.instance.notNull()).build(),
        CompiledField.Builder("name", StringType.instance).build(),
        CompiledField.Builder("email", StringType.instance).build(),
        CompiledField.Builder("role", Role.type.notNull()).build(),
        CompiledField.Builder("account", AccountInfoType.instance.getType().notNull()).selections(accountSelections).build(),
        CompiledField.Builder("onboarding", OnboardingType.instance.getType().notNull()).selections(onboardingSelections).build(),
        CompiledField.Builder("preferences", PreferencesType.instance.getType().notNull()).selections(preferencesSelections).build(),
        CompiledField.Builder("library", LibraryType.instance.getCompiledType().notNull()).selections(libraryCoursesSelections).build(),
        CompiledField.Builder("awards", UserAwardType.instance.getCompiledType().notNull().list().notNull()).selections(awardsSelections).build()
    )


}
