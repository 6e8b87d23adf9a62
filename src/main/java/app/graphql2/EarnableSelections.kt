package app.graphql2

import app.collections.ListUtils
import app.collections.Lists
import app.collections.SharedEmptyList
import app.graphql.model.FieldNode
import app.graphql.model.Selection
import app.graphql.model.TypeWrappers
import app.graphql.selections.AwardSelections
import app.graphql.types.AwardType
import app.graphql.types.StringType
import com.google.android.gms.internal.firebase_auth_api.a_2

/**
 * Selection sets of the awards query.
 */
object EarnableSelections {
    @JvmField
    val earnableSelections: List<*>

    @JvmField
    val awardsSelections: List<*>

    init {
        val typenameType = a_2.m(StringType.type, "__typename", "name", "type")
        val empty = SharedEmptyList.INSTANCE
        val typenameField = FieldNode("__typename", typenameType, null, empty, empty, empty)
        // The Earnable fragment covers these three concrete types. Any other __typename gets only
        // that field.
        val possibleTypes = ListUtils.listOfItems(arrayOf("Award", "UpcomingAward", "UserAward"))
        // All three types share upcomingAwardSelections.
        val earnableFields = AwardSelections.upcomingAwardSelections
        val earnableFragment = a_2.l(earnableFields, "selections", "Earnable", possibleTypes, empty, earnableFields)
        earnableSelections = ListUtils.listOfItems(arrayOf<Selection>(typenameField, earnableFragment))
        // The type is [Award!]!, so neither the list nor any award may be null.
        val awardsType = TypeWrappers.nonNull(TypeWrappers.list(TypeWrappers.nonNull(AwardType.Companion.getType())))
        awardsSelections = Lists.listOfOne(FieldNode("awards", awardsType, null, empty, empty, earnableSelections))
    }
}
