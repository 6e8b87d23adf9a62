/*
 * Builds a static selection list of id, isValid and name once at class initialization and exposes
 * the identical list as both fields and __root.
 */
package app.graphql.selections;

import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.CompiledField;
import java.util.List;
import com.apollographql.apollo3.api.CompiledSelection;
import app.graphql.types.IdType;
import app.graphql.types.StringType;
import app.graphql.types.TypeConstants;

/** Selection of id, isValid and name. */
public abstract class ValidityFields {
    public static final List<com.apollographql.apollo3.api.CompiledSelection> fields;
    /** The same list under the name the Kotlin selection sets read. */
    public static final List<CompiledSelection> __root;
    static {
        EmptyList emptyList = EmptyList.INSTANCE;
        // isValid is typed with the shared boolean constant from TypeConstants, while the id and
        // string fields use a type INSTANCE.
        fields = CollectionsKt.listOf(
            new CompiledField("id", a_2.n(IdType.INSTANCE, "id", "name", "type"), null, emptyList, emptyList, emptyList),
            new CompiledField("isValid", a_2.p(TypeConstants.booleanType, "isValid", "name", "type"), null, emptyList, emptyList, emptyList),
            new CompiledField("name", a_2.m(StringType.INSTANCE, "name", "name", "type"), null, emptyList, emptyList, emptyList)
        );
        // This runs after fields is built, so __root receives the finished list rather than null.
        __root = fields;
    }
}
