/*
 * A field-free BookmarkResult whose shared object is Instance.
 */
package app.deck;

public final class DefaultStateProvider implements BookmarkResult {
    public static final DefaultStateProvider Instance = new DefaultStateProvider();
}
