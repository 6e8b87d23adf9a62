/*
 * Builds the compiled selection tree for resetAllProgress, a field with no arguments whose
 * non-null payload is read only for its __typename.
 */
package app.graphql2

import app.graphql.types.ResetAllProgressPayloadType
import app.graphql.types.StringType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

/**
 * Selections for the resetAllProgress field.
 */
object ResetAllProgressOperation {

    val typenameSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringType.notNull()).build()
    )

    /**
     * No arguments are attached here, so this field needs no request variables.
     */
    val resetAllProgressSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("resetAllProgress", ResetAllProgressPayloadType.fieldType().notNull()).selections(typenameSelections).build()
    )
}
