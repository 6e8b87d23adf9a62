package app.player2

/**
 * An event of the video overview screen: new content, transcript or Mux tracking id, video state,
 * a video player event or a completed video.
 */
interface ScreenEvent2
