package app.graphql.selections;

import collections.EmptyList;
import kotlin.collections.CollectionsKt;
import com.google.android.gms.internal.firebase_auth_api.a_2;
import graphql.FieldNode;
import java.util.List;
import app.graphql.types.IntType;
import app.graphql.types.StringType;
import app.graphql.types.TypeConstants;

/** Paging selection: total count, page flags and cursors. */
public abstract class PageInfoFields {
    /**
     * The five entries keep the order listed here: the count, then the next-page flag and cursor,
     * then the previous-page flag and cursor.
     */
    public static final List fields;
    static {
        EmptyList emptyList = EmptyList.INSTANCE;
        // The count and both flags go through a different helper than the two cursors. The flags
        // take TypeConstants.booleanType rather than a type INSTANCE.
        fields = CollectionsKt.listOf(
            new FieldNode("totalCount", a_2.p(IntType.INSTANCE, "totalCount", "name", "type"), null, emptyList, emptyList, emptyList),
            new FieldNode("hasNextPage", a_2.p(TypeConstants.booleanType, "hasNextPage", "name", "type"), null, emptyList, emptyList, emptyList),
            new FieldNode("endCursor", a_2.s(StringType.INSTANCE, "endCursor", "name", "type"), null, emptyList, emptyList, emptyList),
            new FieldNode("hasPreviousPage", a_2.p(TypeConstants.booleanType, "hasPreviousPage", "name", "type"), null, emptyList, emptyList, emptyList),
            new FieldNode("startCursor", a_2.s(StringType.INSTANCE, "startCursor", "name", "type"), null, emptyList, emptyList, emptyList)
        );
    }
}
