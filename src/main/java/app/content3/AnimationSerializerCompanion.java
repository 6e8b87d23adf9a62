/*
 * Exposes one serializer method that always returns the shared UnknownSerializer.INSTANCE
 * singleton.
 */
package app.content3;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class AnimationSerializerCompanion {
    public AnimationSerializerCompanion() {
    }

    @NotNull
    public final KSerializer serializer() {
        return UnknownSerializer.INSTANCE;
    }
}
