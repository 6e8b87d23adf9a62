package app.profile.question

/**
 * The choice taps that the reset pipeline watches: the view model's last question collector
 * (variant 29: CaseFlowCollector case 2) passes them to StateSelectingFlow's kind 1, which reads a
 * [UserSelectedId].
 */
typealias MessageState = UserSelectedId
