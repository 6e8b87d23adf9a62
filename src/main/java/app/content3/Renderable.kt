package app.content3

/**
 * Marks a slide piece drawn from a media asset of its own (an image or an animation).
 */
interface Renderable
