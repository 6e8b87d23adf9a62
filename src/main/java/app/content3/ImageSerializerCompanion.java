/*
 * Exposes one serializer method that always returns the shared
 * CaptionDescriptorSerializer.INSTANCE singleton.
 */
package app.content3;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ImageSerializerCompanion {
    public ImageSerializerCompanion() {
    }

    @NotNull
    public final KSerializer serializer() {
        return CaptionDescriptorSerializer.INSTANCE;
    }
}
