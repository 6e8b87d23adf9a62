package app.adapter

import app.graphql.CompleteOnboarding
import app.graphql.CompleteOnboardingData
import v6.a_2
import v6.d_2
import v6.y_2
import z6.f_2
import z6.g_2

object CompleteOnboardingAdapter : a_2<CompleteOnboardingData> {
  val responseNames = listOf("completeOnboarding")

  override fun a(reader: f_2, customScalarAdapters: y_2): CompleteOnboardingData {
    var completeOnboarding: CompleteOnboarding? = null
    // Index 0 maps to "completeOnboarding", and any other result ends the loop.
    loop@while (true) {
      when (reader.F0(responseNames)) {
        0 -> completeOnboarding = d_2.c(TypenameOnlyRecordAdapter, false).a(reader,
            customScalarAdapters)
        else -> break@loop
      }
    }
    // The !! makes completeOnboarding mandatory, so an absent field throws NullPointerException.
    return CompleteOnboardingData(
      completeOnboarding = completeOnboarding!!
    )

  }


  override fun b(writer: g_2, customScalarAdapters: y_2,
      value: CompleteOnboardingData) {
    writer.R0("completeOnboarding")
    // Uses the same arguments as the read path.
    d_2.c(TypenameOnlyRecordAdapter, false).b(writer, customScalarAdapters,
        value.completeOnboarding)
  }
}
