/*
 * Returns MediaSource's lazily created serializer; the first call triggers creation and later
 * calls reuse that value.
 */
package app.content3;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ModelCompanion {
    public ModelCompanion() {
    }

    @NotNull
    public final KSerializer serializer() {
        return (KSerializer) MediaSource.lazySerializer.getValue();
    }
}
