/*
 * The serializer method returns UserTraitsSerializer.INSTANCE as a KSerializer each time it is
 * called.
 */
package analytics;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SerializerProvider {
    @NotNull
    public final KSerializer serializer() {
        return UserTraitsSerializer.INSTANCE;
    }
}
