/*
 * Writes and reads an AndroidVersion as a structure with a single required element, "android", at
 * index 0, and delegates its content to VersionSpecSerializer. Serialize, deserialize and
 * childSerializers all address that element by the same index. Deserialization records each
 * arrival in a bitmask, so a missing element fails instead of producing null.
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
object AndroidVersionSerializer : GeneratedSerializer<AndroidVersion> {
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
      "com.landeto.redi.ui.usecase.ApiVersionResponse.AndroidVersion", this, 1).apply {
    // false marks the element as required, which matches the bit 0 check in deserialize.
    addElement("android", false)
  }

  override fun serialize(
    encoder: Encoder,
    value: AndroidVersion,
  ) {
    val compositeOutput = encoder.beginStructure(descriptor)
    compositeOutput.encodeSerializableElement(descriptor, 0, VersionSpecSerializer, value.android)
    compositeOutput.endStructure(descriptor)
  }

  override fun deserialize(decoder: Decoder): AndroidVersion {
    var android: VersionSpec? = null
    var seen = 0

    val dec = decoder.beginStructure(descriptor)
    // The result is ignored; elements are always read by index.
    dec.decodeSequentially()
    loop@ while (true) {
      when (val i = dec.decodeElementIndex(descriptor)) {
        CompositeDecoder.DECODE_DONE -> break@loop
        0 -> {
          android =
              dec.decodeSerializableElement(descriptor, i, VersionSpecSerializer, android)
          // A repeated key decodes again with the earlier value passed in and leaves seen at 1.
          seen = seen or 1
        }
        else -> throw UnknownFieldException(i)
      }
    }
    dec.endStructure(descriptor)

    // For input {} the loop ends at once with seen = 0, so 0 and 1 != 1 and the missing-field
    // exception is thrown before the !! below is reached.
    if ((seen and 1) != 1) throwMissingFieldException(seen, 1, descriptor)
    return AndroidVersion(android!!)
  }

  override fun childSerializers(): Array<KSerializer<*>> {
    return arrayOf(VersionSpecSerializer)
  }
}
