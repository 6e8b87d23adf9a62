package app.graphql.types;

/**
 * Declares no members. CardType2.Companion holds its single shared instance.
 */
public final class CardType2Companion {
}
