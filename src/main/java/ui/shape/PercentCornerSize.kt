/*
 * Corner size expressed as a percentage of a length taken from the packed shape size.
 */
package ui.shape

import unit.Density

class PercentCornerSize:CornerSize{

val percent:Float

constructor(percent:Float){
this.percent = percent
// The bounds are inclusive, so 0 and 100 are both accepted.
if(percent<0.0f||percent>100.0f){
throw IllegalArgumentException("The percent should be in the range of [0, 100]")}
}

override fun cornerRadius(shapeSize:Long,density:Density):Float{
val shortestShapeEdge= b1.f_2.d(shapeSize)
// For example, 25% of 80 px gives a 20 px radius.
return this.percent/100.0f*shortestShapeEdge
}override fun equals(other:Any?):Boolean{
if(this===other)return true
if(other !is PercentCornerSize)return false
if(percent.compareTo(other.percent)!=0)return false
return true
}override fun hashCode(): Int {
return percent.hashCode()}override fun toString():String{
return "CornerSize(size = "+percent+"%)"}
}
