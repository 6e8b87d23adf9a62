package app.units

import kotlinx.datetime.Instant
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor

/**
 * Decoding matches InstantAdapter, normalizing the offset before parsing; encoding writes toString
 * as a plain string.
 */
class InstantSerializer : KSerializer<Instant> {
    override fun deserialize(decoder: Decoder): Instant = Instant.parse(normalizeTimeOffset(decoder.decodeString()))
    override val descriptor: SerialDescriptor get() = PrimitiveSerialDescriptor("Instant", PrimitiveKind.STRING)
    override fun serialize(encoder: Encoder, value: Instant) = encoder.encodeString(value.toString())
}
