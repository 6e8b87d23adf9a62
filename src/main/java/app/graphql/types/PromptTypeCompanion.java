/*
 * Empty final class; PromptType2 keeps one instance as its Companion.
 */
package app.graphql.types;

public final class PromptTypeCompanion {
  
}
