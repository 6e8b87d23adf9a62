/*
 * kotlinx.serialization serializer that stores an Instant as a primitive string named "Instant".
 * Decoding runs the same normalizeTimeOffset step as InstantAdapter before parsing. Encoding
 * writes Instant.toString(), which is ISO-8601 in UTC.
 */
package app.units

import kotlinx.datetime.Instant as Timestamp2
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor

class InstantSerializer : KSerializer<Timestamp2> {
    override fun deserialize(decoder: Decoder): Timestamp2 = Timestamp2.parse(normalizeTimeOffset(decoder.decodeString()))
    override val descriptor: SerialDescriptor get() = PrimitiveSerialDescriptor("Instant", PrimitiveKind.STRING)
    override fun serialize(encoder: Encoder, value: Timestamp2) = encoder.encodeString(value.toString())
}
