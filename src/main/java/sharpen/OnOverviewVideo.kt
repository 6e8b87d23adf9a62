/*
 * Pairs a __typename with overview video data built by VideoNodeAdapter.
 */
package sharpen

data class OnOverviewVideo(
  val __typename: String,
  val sharpenOverviewVideo: SharpenOverviewVideo,
)
