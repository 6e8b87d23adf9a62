/*
 * Builds shapes that use one corner size for all four corners; the 50% shape is created once and
 * shared.
 */
package ui.shape

val fiftyPercentCorner:RoundedCornerShape=PercentCornerSize(50.0f).let{RoundedCornerShape(it,it,it,it)}
fun roundedCornerShape(size:Float):RoundedCornerShape{
return DpCornerSize(size).let{RoundedCornerShape(it,it,it,it)}}fun getDefaultShape(): RoundedCornerShape{
return fiftyPercentCorner}
