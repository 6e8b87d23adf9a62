/*
 * Returns the shared VersionSpecSerializer.INSTANCE on every call; no serializer is created here.
 */
package app.deck;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SerializerCompanion {
    @NotNull
    public final KSerializer serializer() {
        return VersionSpecSerializer.INSTANCE;
    }
}
