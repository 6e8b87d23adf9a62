/*
 * Shape with four separately set corner sizes. copy builds a new shape from replacement corners,
 * and equals and hashCode use all four corners in the order topStart, topEnd, bottomEnd,
 * bottomStart.
 */
package ui.shape

class RoundedCornerShape:TextStyle2<RoundedCornerShape>{

constructor(topStart:CornerSize,topEnd:CornerSize,bottomEnd:CornerSize,bottomStart:CornerSize):super(topStart,topEnd,bottomEnd,bottomStart){}

override fun copy(topStart:CornerSize,topEnd:CornerSize,bottomEnd:CornerSize,bottomStart:CornerSize):RoundedCornerShape{
return RoundedCornerShape(topStart,topEnd,bottomEnd,bottomStart)
}override fun equals(other:Any?):Boolean{
if(this===other)return true
if(other !is RoundedCornerShape)return false
// Corners are compared with their own equals, so two DpCornerSize corners with equal dp values
// match even when they are different objects.
if(topStart!=other.topStart)return false
if(topEnd!=other.topEnd)return false
if(bottomEnd!=other.bottomEnd)return false
if(bottomStart!=other.bottomStart)return false
return true
}override fun hashCode(): Int {
var result=topStart.hashCode()
result=31*result+topEnd.hashCode()
result=31*result+bottomEnd.hashCode()
result=31*result+bottomStart.hashCode()
return result
}override fun toString():String{
return "RoundedCornerShape(topStart = "+topStart+", topEnd = "+topEnd+", "
+"bottomEnd = "+bottomEnd+", bottomStart = "+bottomStart+")"}
}
