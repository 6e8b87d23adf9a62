/*
 * Provides a static, ordered selection list of an id and a title. It is built once in the static
 * initializer and shared by every reader of fields.
 */
package app.graphql.selections;

import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.CompiledField;
import java.util.List;
import app.graphql.types.IdType;
import app.graphql.types.StringType;

/** Selection of id and title. */
public abstract class TitleFields2 {
    public static final List<com.apollographql.apollo3.api.CompiledSelection> fields;
    static {
        EmptyList emptyList = EmptyList.INSTANCE;
        // A null alias means each field is returned under its own name, id or title.
        fields = CollectionsKt.listOf(
            new CompiledField("id", a_2.n(IdType.INSTANCE, "id", "name", "type"), null, emptyList, emptyList, emptyList),
            new CompiledField("title", a_2.s(StringType.INSTANCE, "title", "name", "type"), null, emptyList, emptyList, emptyList)
        );
    }
}
