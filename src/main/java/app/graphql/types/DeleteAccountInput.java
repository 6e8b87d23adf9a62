/*
 * Immutable input holding one confirmation flag, with value equality on that flag and a toString
 * built through Helpers.
 */
package app.graphql.types;

import app.util.Helpers;

public final class DeleteAccountInput {
  public final boolean didConfirmToSendGlobalDeletionRequest;

  public DeleteAccountInput(boolean didConfirmToSendGlobalDeletionRequest) {
    this.didConfirmToSendGlobalDeletionRequest = didConfirmToSendGlobalDeletionRequest;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) { return true; }
    return (other instanceof DeleteAccountInput) && didConfirmToSendGlobalDeletionRequest == ((DeleteAccountInput) other).didConfirmToSendGlobalDeletionRequest;
  }

  @Override
  public final int hashCode() {
    // Yields 1 for true and 0 for false; the conditional below keeps both as they are, so inputs
    // that are equal share a hash.
    int hash = didConfirmToSendGlobalDeletionRequest ? 1 : 0;
    return hash != 0 ? 1 : hash;
  }

  @Override
  public final String toString() {
    return Helpers.appendBooleanThenString(new StringBuilder("DeleteAccountInput(didConfirmToSendGlobalDeletionRequest="), didConfirmToSendGlobalDeletionRequest, ")");
  }
}
