package app.graphql.types;

import schema.ScalarFieldType;

public abstract class IdentifierConstants {
   public static final CappedType defaultPadding = new CappedType(8, 0);
   /**
    * Maps the schema scalar XID onto a plain Kotlin String.
    */
   public static final ScalarFieldType xidType = new ScalarFieldType("XID", "kotlin.String");
}
