/*
 * Hands out a serializer: serializer() returns the shared CardDisplayItemSerializer.INSTANCE on
 * every call.
 */
package app.learn;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class LoadErrorCompanion {

        @NotNull
        public final KSerializer serializer() {
            return CardDisplayItemSerializer.INSTANCE;
        }
    }
