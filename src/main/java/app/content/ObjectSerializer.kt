/*
 * Builds a serializer for a singleton object. Its descriptor is an OBJECT-kind structure with no
 * elements that carries the given annotations. Encoding writes an empty structure, and decoding
 * checks that the structure is empty, then returns the one shared instance.
 */
package app.content

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * The serializer of a field-less object ([objectInstance]) under [serialName]: it writes an empty
 * structure and reads back the same instance (kotlinx's own object serializer is internal to it).
 */
@OptIn(InternalSerializationApi::class)
fun <T : Any> ObjectSerializer(serialName: String, objectInstance: T, classAnnotations: Array<Annotation>): KSerializer<T> =
    object : KSerializer<T> {
        override val descriptor: SerialDescriptor = buildSerialDescriptor(serialName, StructureKind.OBJECT) {
            annotations = classAnnotations.toList()
        }

        override fun serialize(encoder: Encoder, value: T) {
            // Opening and closing at once writes nothing inside the structure, for example {} in
            // JSON.
            encoder.beginStructure(descriptor).endStructure(descriptor)
        }

        override fun deserialize(decoder: Decoder): T {
            val composite = decoder.beginStructure(descriptor)
            val index = composite.decodeElementIndex(descriptor)
            // Any element index other than DECODE_DONE means the input holds a field that an
            // object cannot have, so decoding fails instead of skipping it.
            if (index != CompositeDecoder.DECODE_DONE) throw SerializationException("Unexpected index $index in $serialName")
            composite.endStructure(descriptor)
            return objectInstance
        }
    }
