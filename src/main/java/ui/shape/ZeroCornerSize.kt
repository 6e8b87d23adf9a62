/*
 * Corner size of zero for any shape size or density.
 */
package ui.shape

import unit.Density

class ZeroCornerSize:CornerSize{

override fun cornerRadius(shapeSize:Long,density:Density):Float{
return 0.0f}override fun toString():String{
return "ZeroCornerSize"}
}
