/*
 * Exposes one serializer method that always returns the shared
 * ScreenIdentifiersSerializer.INSTANCE singleton.
 */
package app.content3;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ContentSerializerCompanion {
    public ContentSerializerCompanion() {
    }

    @NotNull
    public final KSerializer serializer() {
        return ScreenIdentifiersSerializer.INSTANCE;
    }
}
