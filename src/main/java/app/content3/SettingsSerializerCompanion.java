/*
 * Exposes one serializer method that always returns the shared ChoiceSerializer.instance
 * singleton.
 */
package app.content3;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SettingsSerializerCompanion {
    public SettingsSerializerCompanion() {
    }

    @NotNull
    public final KSerializer serializer() {
        return ChoiceSerializer.instance;
    }
}
