/*
 * Builds an ordered three-entry selection list for an id with its short and long names once at
 * class initialization, and exposes it through the static fields list.
 */
package app.graphql.selections;

import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.CompiledField;
import java.util.List;
import app.graphql.types.IdType;
import app.graphql.types.StringType;

/** Selection of id, shortName and longName. */
public abstract class ShortNameFields {
    public static final List<com.apollographql.apollo3.api.CompiledSelection> fields;
    static {
        EmptyList emptyList = EmptyList.INSTANCE;
        // Entries use a null alias and empty condition, argument and sub-selection lists, so the
        // list holds only flat fields in the order id, shortName, longName.
        fields = CollectionsKt.listOf(
            new CompiledField("id", a_2.n(IdType.INSTANCE, "id", "name", "type"), null, emptyList, emptyList, emptyList),
            new CompiledField("shortName", a_2.s(StringType.INSTANCE, "shortName", "name", "type"), null, emptyList, emptyList, emptyList),
            new CompiledField("longName", a_2.s(StringType.INSTANCE, "longName", "name", "type"), null, emptyList, emptyList, emptyList)
        );
    }
}
