/*
 * Returns the shared ApiVersionResponseSerializer.INSTANCE on every call; no serializer is created
 * here.
 */
package app.deck;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class CompanionSerializer {
    public final @NotNull KSerializer serializer() {
        return ApiVersionResponseSerializer.INSTANCE;
    }
}
