/*
 * Empty marker interface that the package's action singletons, such as ResetSelections, implement.
 */
package app.profile.question;

public interface ProfileQuestionAction {
}
