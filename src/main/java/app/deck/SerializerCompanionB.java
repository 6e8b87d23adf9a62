/*
 * Returns the shared PayloadSerializer.INSTANCE on every call; no serializer is created here.
 */
package app.deck;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SerializerCompanionB {
    @NotNull
    public final KSerializer serializer() {
        return PayloadSerializer.INSTANCE;
    }

}
