/*
 * Builds one ordered list of five paging field selections in a static block and exposes it under
 * four public names, so every name refers to the same list object.
 */
package app.graphql.selections;

import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.CompiledField;
import java.util.List;
import com.apollographql.apollo3.api.CompiledSelection;
import app.graphql.types.IntType;
import app.graphql.types.StringType;
import app.graphql.types.TypeConstants;

/** Paging selection: total count, page flags and cursors. */
public abstract class PageInfoFields {
    public static final List<CompiledSelection> fields;
    static {
        EmptyList emptyList = EmptyList.INSTANCE;
        // Every field passes a null alias and empty lists for condition, arguments and
        // sub-selections, so none of the five takes arguments or nests further selections.
        fields = CollectionsKt.listOf(
            new CompiledField("totalCount", a_2.p(IntType.INSTANCE, "totalCount", "name", "type"), null, emptyList, emptyList, emptyList),
            new CompiledField("hasNextPage", a_2.p(TypeConstants.booleanType, "hasNextPage", "name", "type"), null, emptyList, emptyList, emptyList),
            new CompiledField("endCursor", a_2.s(StringType.INSTANCE, "endCursor", "name", "type"), null, emptyList, emptyList, emptyList),
            new CompiledField("hasPreviousPage", a_2.p(TypeConstants.booleanType, "hasPreviousPage", "name", "type"), null, emptyList, emptyList, emptyList),
            new CompiledField("startCursor", a_2.s(StringType.INSTANCE, "startCursor", "name", "type"), null, emptyList, emptyList, emptyList)
        );
    }

    // The names its callers read this selection under.
    public static final List<CompiledSelection> pageInfoSelections = fields;
    /**
     * These initializers run after the static block because Java runs static initializers in
     * textual order. Placed above the block, they would copy a fields value that is still null.
     */
    public static final List<CompiledSelection> pageInfoFields = fields;
    public static final List<CompiledSelection> selections = fields;
}
