/*
 * Writes and reads an ApiVersionResponse as a structure holding one required element, "version",
 * at index 0, and hands its content to AndroidVersionSerializer. Because of that nested call, a
 * response decodes only if its inner android element is also present, since the inner serializer
 * throws on its own missing field. As in the inner serializer, a seen bitmask guards the final
 * non-null assertion.
 */
package app.deck

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@InternalSerializationApi
object ApiVersionResponseSerializer : GeneratedSerializer<ApiVersionResponse> {
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
      "com.landeto.redi.ui.usecase.ApiVersionResponse", this, 1).apply {
    addElement("version", false)
  }

  override fun serialize(
    encoder: Encoder,
    value: ApiVersionResponse,
  ) {
    val compositeOutput = encoder.beginStructure(descriptor)
    // The nested serializer opens and closes its own structure inside this one.
    compositeOutput.encodeSerializableElement(descriptor, 0, AndroidVersionSerializer, value.version)
    compositeOutput.endStructure(descriptor)
  }

  override fun deserialize(decoder: Decoder): ApiVersionResponse {
    var version: AndroidVersion? = null
    var seen = 0

    val dec = decoder.beginStructure(descriptor)
    // The result is ignored; elements are always read by index.
    dec.decodeSequentially()
    loop@ while (true) {
      when (val i = dec.decodeElementIndex(descriptor)) {
        CompositeDecoder.DECODE_DONE -> break@loop
        0 -> {
          version =
              dec.decodeSerializableElement(descriptor, i, AndroidVersionSerializer, version)
          // Bit 0 is set only after version has been assigned.
          seen = seen or 1
        }
        else -> throw UnknownFieldException(i)
      }
    }
    dec.endStructure(descriptor)

    // If the version key never arrives, seen stays 0 and this throws, so the !! below is only
    // reached with a decoded value.
    if ((seen and 1) != 1) throwMissingFieldException(seen, 1, descriptor)
    return ApiVersionResponse(version!!)
  }

  override fun childSerializers(): Array<KSerializer<*>> {
    return arrayOf(AndroidVersionSerializer)
  }
}
