/*
 * Holds one static, ordered list of eight compiled GraphQL field selections for a content vector
 * entry, built once when the class is initialized. Callers read the list directly, since the
 * abstract class cannot be instantiated.
 */
package app.graphql.selections;

import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.CompiledField;
import java.util.List;
import app.graphql.types.IdType;
import app.graphql.types.IntType;
import app.graphql.types.StringType;

/** Selection of a content vector entry: type name, content identity, text and vector position. */
public abstract class ContentFields2 {
    /**
     * Assigned once in the static block below. Each entry is a flat field with no alias, so the
     * list order is the order in which the fields appear in the selection.
     */
    public static final List<com.apollographql.apollo3.api.CompiledSelection> fields;
    static {
        // This one empty list instance fills the condition, arguments and sub-selection slots of
        // every CompiledField, which follow the null alias in that argument order.
        EmptyList emptyList = EmptyList.INSTANCE;
        fields = CollectionsKt.listOf(
            new CompiledField("__typename", a_2.m(StringType.INSTANCE, "__typename", "name", "type"), null, emptyList, emptyList, emptyList),
            new CompiledField("contentId", a_2.n(IdType.INSTANCE, "contentId", "name", "type"), null, emptyList, emptyList, emptyList),
            new CompiledField("contentLevel", a_2.m(StringType.INSTANCE, "contentLevel", "name", "type"), null, emptyList, emptyList, emptyList),
            new CompiledField("contentType", a_2.m(StringType.INSTANCE, "contentType", "name", "type"), null, emptyList, emptyList, emptyList),
            new CompiledField("field", a_2.m(StringType.INSTANCE, "field", "name", "type"), null, emptyList, emptyList, emptyList),
            new CompiledField("text", a_2.m(StringType.INSTANCE, "text", "name", "type"), null, emptyList, emptyList, emptyList),
            new CompiledField("vectorIndex", a_2.p(IntType.INSTANCE, "vectorIndex", "name", "type"), null, emptyList, emptyList, emptyList),
            new CompiledField("vectorType", a_2.m(StringType.INSTANCE, "vectorType", "name", "type"), null, emptyList, emptyList, emptyList)
        );
    }
}
