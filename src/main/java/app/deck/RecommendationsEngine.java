package app.deck;

/**
 * The strategy type that NoOpStrategy stands for; its one implementation adds no members, so the
 * type declares none.
 */
public interface RecommendationsEngine {
}
