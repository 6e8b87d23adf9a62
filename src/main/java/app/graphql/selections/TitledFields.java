/*
 * Builds a three-entry selection list of id, title and description in a static block and publishes
 * it under two static names, fields and __root, which point to the same list object.
 */
package app.graphql.selections;

import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.CompiledField;
import java.util.List;
import com.apollographql.apollo3.api.CompiledSelection;
import app.graphql.types.IdType;
import app.graphql.types.StringType;

/** Selection of id, title and description. */
public abstract class TitledFields {
    public static final List<com.apollographql.apollo3.api.CompiledSelection> fields;
    /** The same list under the name the Kotlin selection sets read. */
    public static final List<CompiledSelection> __root;
    static {
        EmptyList emptyList = EmptyList.INSTANCE;
        fields = CollectionsKt.listOf(
            new CompiledField("id", a_2.n(IdType.INSTANCE, "id", "name", "type"), null, emptyList, emptyList, emptyList),
            new CompiledField("title", a_2.s(StringType.INSTANCE, "title", "name", "type"), null, emptyList, emptyList, emptyList),
            new CompiledField("description", a_2.s(StringType.INSTANCE, "description", "name", "type"), null, emptyList, emptyList, emptyList)
        );
        // This assignment must follow the fields assignment. Assigning __root first would leave it
        // null, since both are final and set only here.
        __root = fields;
    }
}
