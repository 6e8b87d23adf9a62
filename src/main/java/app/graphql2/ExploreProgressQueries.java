/*
 * Builds two Apollo compiled selection lists once, at class load. One holds only a __typename
 * field of StringType; the other holds a resetExploreProgress field of ResetExploreProgressType
 * that selects that typename.
 */
package app.graphql2;

import app.graphql.types.ResetExploreProgressType;
import app.graphql.types.StringType;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledSelection;
import app.graphql.selections.a_2;

import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;

import java.util.List;

public abstract class ExploreProgressQueries {
    public static final List<CompiledSelection> resetProgressSelections;
    public static final List typenameSelections;

    static {
        List typenameFieldList = CollectionsKt.listOf(
                new CompiledField("__typename", a_2.m(StringType.size, "__typename", "name", "type"), null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE)
        );
        typenameSelections = typenameFieldList;
        // The reset field nests the same typename list object as its sub-selections, so both
        // public lists share one instance of it.
        List resetFieldList = CollectionsKt.listOf(
                new CompiledField("resetExploreProgress", a_2.o(ResetExploreProgressType.type, "resetExploreProgress", "name", "type", typenameFieldList, "selections"), null, EmptyList.INSTANCE, EmptyList.INSTANCE, typenameFieldList)
        );
        resetProgressSelections = resetFieldList;
    }
}
