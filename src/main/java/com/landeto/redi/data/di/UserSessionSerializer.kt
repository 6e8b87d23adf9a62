/*
 * Lets a DataStore read and write the CardSessionList protobuf message. The default instance
 * stands in when nothing is stored, a parse failure becomes CorruptionException, and writes
 * serialize the message straight to the stream.
 */
package com.landeto.redi.data.di

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import androidx.datastore.preferences.protobuf.InvalidProtocolBufferException
import com.landeto.redi.data.session.CardSessionList
import java.io.InputStream
import java.io.OutputStream

internal object UserSessionSerializer : Serializer<CardSessionList> {

    override val defaultValue: CardSessionList = CardSessionList.getDefaultInstance()

    override suspend fun readFrom(input: InputStream): CardSessionList {
        try {
            return CardSessionList.parseFrom(input)
        } catch (exception: InvalidProtocolBufferException) {
            // DataStore treats CorruptionException as unreadable data and passes it to a
            // corruption handler when one is configured.
            throw CorruptionException("Cannot read proto.", exception)
        }
    }

    override suspend fun writeTo(t: CardSessionList, output: OutputStream) = t.writeTo(output)
}
