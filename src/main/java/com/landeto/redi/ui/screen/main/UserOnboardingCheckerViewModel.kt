/*
 * Runs an onboarding check for the user on each incoming event and reports the outcome as a
 * StatusState, starting from Initial.
 */
package com.landeto.redi.ui.screen.main

import androidx.lifecycle.viewModelScope
import com.landeto.redi.data.user.UserRepository
import app.login2.LoginTransformLambda
import app.login2.SuspendingStep
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.transformLatest
import app.navigation2.OnboardingCheckSuspend
import app.navigation2.StatusState
import app.units.DispatcherHolder
import app.di.EventSink

class UserOnboardingCheckerViewModel(
  userRepository: UserRepository,
  dispatcherProvider: DispatcherHolder
) : EventSink<StatusState>(StatusState.Initial, LoginTransformLambda.handleNavigationEvent) {

  init {
    val userActions = events
    val onboardingCheck = OnboardingCheckSuspend(userRepository, this, dispatcherProvider)
    // transformLatest cancels a check still in progress when a newer event arrives. flowOn(io)
    // then runs the whole chain on the io dispatcher.
    val checkFlow = SuspendingStep(userActions, 19).transformLatest(onboardingCheck)
    checkFlow.flowOn(dispatcherProvider.io).launchIn(viewModelScope)
  }
}
