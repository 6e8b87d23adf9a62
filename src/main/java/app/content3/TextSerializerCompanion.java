/*
 * Exposes one serializer method that always returns the shared VideoDescriptorSerializer.INSTANCE
 * singleton.
 */
package app.content3;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class TextSerializerCompanion {
    public TextSerializerCompanion() {
    }

    @NotNull
    public final KSerializer serializer() {
        return VideoDescriptorSerializer.INSTANCE;
    }
}
