package app.tips

/**
 * An effect sent to the video tip dispatcher view model (check a tip, set its seen flag).
 */
interface TipEffect
