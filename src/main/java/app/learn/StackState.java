/*
 * Four LearnAction constants without fields; with no equals override, each one equals only itself.
 */
package app.learn;

public final class StackState implements LearnAction {
    public static final StackState FIRST = new StackState();
    public static final StackState SECOND = new StackState();
    public static final StackState THIRD = new StackState();
    public static final StackState FOURTH = new StackState();
}
