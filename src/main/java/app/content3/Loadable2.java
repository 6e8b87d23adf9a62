/*
 * Contract for an item that reports its name, whether it is ready, and a size read through a
 * Composer.
 */
package app.content3;

import app.compose.Composer;

public interface Loadable2 {
    long getSize(Composer composer);

    String getName();

    boolean isReady();
}
