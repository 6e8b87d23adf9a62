/*
 * Enumerates five asset kinds plus UNKNOWN__ with their raw strings and registers them with Apollo
 * under the GraphQL name AssetType.
 */
package app.graphql.types;

import kotlin.collections.CollectionsKt;
import kotlin.enums.EnumEntries;
import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntriesKt;
import com.apollographql.apollo3.api.EnumType;

public enum AssetType3 {
  IMAGE("IMAGE"),

  VIDEO("VIDEO"),

  ANIMATION("ANIMATION"),

  CAPTION("CAPTION"),

  UNTRUSTED_URL("UNTRUSTED_URL"),

  UNKNOWN__("UNKNOWN__");

  @NotNull
  private final String rawValue;

  AssetType3(String rawValue) {
    this.rawValue = rawValue;
  }

  @NotNull
  public final String getRawValue() {
    return rawValue;
  }

  @NotNull
  public static final AssetTypeCompanion Companion = new AssetTypeCompanion();

  /**
   * The descriptor's name is AssetType, not the Java name AssetType3, and its value list omits
   * UNKNOWN__; keep the list in step with the constants above.
   */
  @NotNull
  public static final EnumType type = new EnumType("AssetType", CollectionsKt.listOf(new String[]{"IMAGE", "VIDEO", "ANIMATION", "CAPTION", "UNTRUSTED_URL"}));

  @NotNull
  private static final EnumEntries<AssetType3> $ENTRIES = EnumEntriesKt.enumEntries(AssetType3.values());

  @NotNull
  public static EnumEntries<AssetType3> getEntries() {
    return $ENTRIES;
  }
}
