/*
 * Builds a static two-entry selection list, id then name, once when the class is initialized. The
 * abstract class carries nothing but this list.
 */
package app.graphql.selections;

import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.CompiledField;
import java.util.List;
import app.graphql.types.IdType;
import app.graphql.types.StringType;

/** Selection of id and name. */
public abstract class SubjectFields {
    public static final List<com.apollographql.apollo3.api.CompiledSelection> fields;
    static {
        EmptyList emptyList = EmptyList.INSTANCE;
        // Neither field takes arguments or nested selections, as the three empty lists show.
        fields = CollectionsKt.listOf(
            new CompiledField("id", a_2.n(IdType.INSTANCE, "id", "name", "type"), null, emptyList, emptyList, emptyList),
            new CompiledField("name", a_2.s(StringType.INSTANCE, "name", "name", "type"), null, emptyList, emptyList, emptyList)
        );
    }
}
