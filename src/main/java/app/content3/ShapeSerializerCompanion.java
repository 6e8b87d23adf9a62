/*
 * Exposes one serializer method that always returns the shared AnimationSerializer.instance
 * singleton.
 */
package app.content3;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ShapeSerializerCompanion {
    public ShapeSerializerCompanion() {
    }

    @NotNull
    public final KSerializer serializer() {
        return AnimationSerializer.instance;
    }
}
