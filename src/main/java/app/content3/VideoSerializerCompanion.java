/*
 * Exposes one serializer method that always returns the shared ImageSerializer.INSTANCE singleton.
 */
package app.content3;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class VideoSerializerCompanion {
    public VideoSerializerCompanion() {
    }

    @NotNull
    public final KSerializer serializer() {
        return ImageSerializer.INSTANCE;
    }
}
