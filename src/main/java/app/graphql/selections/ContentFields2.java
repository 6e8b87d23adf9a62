package app.graphql.selections;

import collections.EmptyList;
import kotlin.collections.CollectionsKt;
import com.google.android.gms.internal.firebase_auth_api.a_2;
import graphql.FieldNode;
import java.util.List;
import app.graphql.types.IdType;
import app.graphql.types.IntType;
import app.graphql.types.StringType;

/** Selection of a content vector entry: type name, content identity, text and vector position. */
public abstract class ContentFields2 {
    /**
     * Built once at class load. __typename stays the first of the eight entries.
     */
    public static final List fields;
    static {
        EmptyList emptyList = EmptyList.INSTANCE;
        // contentId is the only IdType field and vectorIndex the only IntType field. Each of them
        // uses its own helper, while the other six fields are strings built through m. Changing a
        // field's type means changing its helper as well.
        fields = CollectionsKt.listOf(
            new FieldNode("__typename", a_2.m(StringType.INSTANCE, "__typename", "name", "type"), null, emptyList, emptyList, emptyList),
            new FieldNode("contentId", a_2.n(IdType.INSTANCE, "contentId", "name", "type"), null, emptyList, emptyList, emptyList),
            new FieldNode("contentLevel", a_2.m(StringType.INSTANCE, "contentLevel", "name", "type"), null, emptyList, emptyList, emptyList),
            new FieldNode("contentType", a_2.m(StringType.INSTANCE, "contentType", "name", "type"), null, emptyList, emptyList, emptyList),
            new FieldNode("field", a_2.m(StringType.INSTANCE, "field", "name", "type"), null, emptyList, emptyList, emptyList),
            new FieldNode("text", a_2.m(StringType.INSTANCE, "text", "name", "type"), null, emptyList, emptyList, emptyList),
            new FieldNode("vectorIndex", a_2.p(IntType.INSTANCE, "vectorIndex", "name", "type"), null, emptyList, emptyList, emptyList),
            new FieldNode("vectorType", a_2.m(StringType.INSTANCE, "vectorType", "name", "type"), null, emptyList, emptyList, emptyList)
        );
    }
}
