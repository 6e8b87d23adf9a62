/*
 * Corner size given in dp and turned into pixels by the density; the shape size argument is
 * ignored.
 */
package ui.shape

import unit.Density
import unit.Dp

class DpCornerSize:CornerSize{

val size:Float

constructor(dp:Float){
size=dp}

override fun cornerRadius(shapeSize:Long,density:Density):Float{
return density.toPx(size)}override fun equals(other:Any?):Boolean{
if(this===other)return true
if(other !is DpCornerSize)return false
// Equality compares the dp values through Dp.areEqual.
if(!Dp.areEqual(size,other.size))return false
return true
}override fun hashCode(): Int {
return size.hashCode()}override fun toString():String{
return "CornerSize(size = "+size+".dp)"}
}
