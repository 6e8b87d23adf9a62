/*
 * Reads and writes OnboardingSession protos for DataStore. DataStore uses defaultValue when the
 * file does not yet exist.
 */
package com.landeto.redi.data.di

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import com.google.protobuf.InvalidProtocolBufferException
import com.landeto.redi.data.onboarding.OnboardingSession
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream

public object OnboardingSessionSerializer : Serializer<OnboardingSession> {
  public override val defaultValue: OnboardingSession = OnboardingSession.getDefaultInstance()

  @Throws(CorruptionException::class)
  public override suspend fun readFrom(input: InputStream): OnboardingSession = try {
    OnboardingSession.parseFrom(input)
  } catch (exception: InvalidProtocolBufferException) {
    throw CorruptionException("Cannot read proto.", exception)
  }

  @Throws(IOException::class)
  public override suspend fun writeTo(t: OnboardingSession, output: OutputStream): Unit {
    t.writeTo(output)
  }
}
