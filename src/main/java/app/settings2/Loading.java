/*
 * A ContentBlock with no members of its own, shared through INSTANCE.
 */
package app.settings2;

import app.progress.ContentBlock;

public final class Loading extends ContentBlock {
   public static final Loading INSTANCE = new Loading();
}
