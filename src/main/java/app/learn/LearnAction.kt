package app.learn

/**
 * An action the learn tab reduces into [LearnState].
 */
interface LearnAction
