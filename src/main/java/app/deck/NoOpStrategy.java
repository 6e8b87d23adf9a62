/*
 * A field-free RecommendationsEngine whose shared object is held in Instance.
 */
package app.deck;

public final class NoOpStrategy implements RecommendationsEngine {
   public static final NoOpStrategy Instance = new NoOpStrategy();
}
