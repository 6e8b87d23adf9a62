package com.landeto.redi.data.di

import androidx.datastore.preferences.protobuf.m0_2
import com.landeto.redi.data.onboarding.OnboardingSession
import io.sentry.instrumentation.file.c_2
import java.io.IOException
import s3.b_2
import s3.j1_2
import s3.v1_2

/**
 * When no data has been stored yet, OnboardingSession's default instance is returned.
 */
public object OnboardingSessionSerializer : j1_2 {
  private val defaultValue: OnboardingSession = OnboardingSession.getDefaultInstance()

  public override fun a(): Any = defaultValue

  @Throws(b_2::class)
  public override fun b(input: c_2): Any = try {
    OnboardingSession.parseFrom(input)
  } catch (exception: m0_2) {
    throw b_2("Cannot read proto.", exception)
  }

  @Throws(IOException::class)
  public override fun c(t: Any, output: v1_2): Unit {
    (t as OnboardingSession).writeTo(output)
  }
}
