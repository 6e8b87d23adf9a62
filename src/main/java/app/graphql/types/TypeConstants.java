package app.graphql.types;

import schema.ScalarFieldType;

public abstract class TypeConstants {
   public static final AssetType defaultSpacing = new AssetType(9, 0);
   /**
    * Maps the schema Boolean scalar onto kotlin.Boolean.
    */
   public static final ScalarFieldType booleanType = new ScalarFieldType("Boolean", "kotlin.Boolean");
}
