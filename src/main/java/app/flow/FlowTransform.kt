package app.flow

/**
 * The view models' name for app.socket.ViewModelCollector: collects an upstream flow through the
 * collector that kind picks, handing it the payload (kind 11: NextUpCollector with the next-up
 * view model).
 */
typealias FlowTransform = app.socket.ViewModelCollector
