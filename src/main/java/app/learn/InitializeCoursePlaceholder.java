/*
 * A stateless LearnAction shared through its single INSTANCE, compared by identity.
 */
package app.learn;

public final class InitializeCoursePlaceholder implements LearnAction {

    public static final InitializeCoursePlaceholder INSTANCE = new InitializeCoursePlaceholder();
}
