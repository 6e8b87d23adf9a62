/*
 * Stateless singleton implementation of NextAwardState that declares no members of its own.
 */
package app.completion;

public final class DefaultBreakOption implements NextAwardState {
    public static final DefaultBreakOption INSTANCE = new DefaultBreakOption();
}
