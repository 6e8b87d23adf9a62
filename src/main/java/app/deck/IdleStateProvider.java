/*
 * A field-free BookmarkResult whose shared object sits in Instance.
 */
package app.deck;

public final class IdleStateProvider implements BookmarkResult {
    public static final IdleStateProvider Instance = new IdleStateProvider();
}
