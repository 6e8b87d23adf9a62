package app.units

object InstantAdapter : v6.JsonAdapter<dp.Timestamp2> {
    override fun fromJson(reader: z6.JsonReader, customScalarAdapters: v6.CustomScalarAdapters): dp.Timestamp2 {
        // A null string fails here; the offset is normalized before parsing.
        val json = reader.nextString()!!
        val normalized = normalizeTimeOffset(json)
        return dp.Timestamp2.parse(normalized)
    }

    override fun toJson(writer: z6.JsonWriter, customScalarAdapters: v6.CustomScalarAdapters, value: dp.Timestamp2) {
        // Written back through toString, not in the received form.
        writer.writeString(value.toString())
    }
}
