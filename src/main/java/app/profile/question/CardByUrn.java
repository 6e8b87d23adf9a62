package app.profile.question;

/** The onboarding contexts of the profile questions (anonymous or signed-in user). */
public interface CardByUrn extends PendingSelectionState {
}
