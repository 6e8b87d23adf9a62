/*
 * Exposes one serializer method that always returns the shared VideoSerializer.INSTANCE singleton.
 */
package app.content3;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class UnknownSerializerCompanion {
    public UnknownSerializerCompanion() {
    }

    @NotNull
    public final KSerializer serializer() {
        return VideoSerializer.INSTANCE;
    }
}
