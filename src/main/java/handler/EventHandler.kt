package handler

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * The experiments a paywall ran: each remote experiment variable's name mapped to its encoded
 * value (ExperimentParamsImpl.experimentParams). In an event payload it is written as one flat
 * object of those pairs.
 */
@Serializable(with = EventHandler.MapForm::class)
data class EventHandler(val params: Map<String, String>) {
    object MapForm : KSerializer<EventHandler> {
        private val map = MapSerializer(String.serializer(), String.serializer())
        override val descriptor: SerialDescriptor = SerialDescriptor("handler.EventHandler", map.descriptor)
        override fun serialize(encoder: Encoder, value: EventHandler) = encoder.encodeSerializableValue(map, value.params)
        override fun deserialize(decoder: Decoder): EventHandler = EventHandler(decoder.decodeSerializableValue(map))
    }
}
